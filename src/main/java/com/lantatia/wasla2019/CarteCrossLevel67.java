/*
 * Runs one 10-by-10 crossword board. The constructor finds 100 grid buttons and wraps each in a
 * CrossLetterCell keyed "lettre_data_cross_" plus its index. It registers every cell in
 * cellsByKey, seeds the letter store if it is empty, enables every button and then builds fifteen
 * word entries. For each entry, cellsOf walks over as many cells as the answer from
 * LevelRepository has letters, and chooseCell picks one of those cells to bind to the question
 * through setupCell. checkFinished then sets finalAnswerReached, which setWordOnGrid sends to
 * Level_Ladder_online with the caller's question data. A Runnable posted for 500 ms later marks
 * each animate cell that is flanked by animate neighbours as revealed, and every loop, including
 * that one, needs all 100 keys registered first.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A 10-by-10 letter grid of 100 cells keyed "lettre_data_cross_1" to "lettre_data_cross_100". Grid
 * neighbours are found by index ±1 and ±10.
 */
public final class CarteCrossLevel67 implements CarteCrossLevel {

    /**
     * Holds the answer length from the most recent wordLength call. After buildEntries it holds
     * whatever was computed last, which is the final loop test for the fifteenth entry, question
     * 966.
     */
    public Integer wordLength;
    /**
     * One cell per grid index. After the constructor these fields are not read again, because
     * every later access goes through cellsByKey with a key built from the index.
     */
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20,
            cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40,
            cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60,
            cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80,
            cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;
    /**
     * The 100 buttons found in the activity layout, one per index. Each is handed to the cell of
     * the same index, and later enabling or disabling goes through that cell's button field rather
     * than through these fields.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15, button16,
            button17, button18, button19, button20, button21, button22, button23, button24, button25, button26, button27, button28, button29, button30, button31, button32, button33,
            button34, button35, button36, button37, button38, button39, button40, button41, button42, button43, button44, button45, button46, button47, button48, button49, button50, button51,
            button52, button53, button54, button55, button56, button57, button58, button59, button60, button61, button62, button63, button64, button65, button66, button67, button68, button69,
            button70, button71, button72, button73, button74, button75, button76, button77, button78, button79, button80, button81, button82, button83, button84, button85, button86, button87,
            button88, button89, button90, button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;

    /**
     * Created fresh in the constructor before any cell is built, because each CrossLetterCell
     * receives one of its flag fields and buildEntries stores its step list in it.
     */
    public LevelSetupGamma lettreData;
    /**
     * buildEntries replaces this with lettreData.steps itself, so afterwards both names refer to
     * one list object and the empty list created here is dropped.
     */
    public ArrayList<LevelSetupGamma.Step> entries = new ArrayList<>();
    /**
     * The cells that chooseCell picked, one per entry and in entry order. If two entries pick the
     * same cell, the list holds it twice.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<>();
    /**
     * This map is the single lookup from key to cell for every loop in this class.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * addAll fills this from cells. checkFinished counts over this list and not over cells, so a
     * cell missing here is ignored by the final-answer test.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Used only to insert the seed rows in initStore. The emptiness check before it reads through
     * manager.database instead.
     */
    WasslaDatabase dataHelper;
    /**
     * cellsOf compares each step's direction with these two strings, and a direction equal to
     * neither gives an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Set at most once, by checkFinished during construction, and sent as an extra by
     * setWordOnGrid. Nothing in this class sets it back to false.
     */
    Boolean finalAnswerReached = false;
    /**
     * It counts up across calls and is never reset.
     */
    Integer unansweredCount = 0;
    /**
     * The activity passed to the constructor, stored as a Context and cast back to
     * Carte_Cross_Question at every use.
     */
    Context context;
    /**
     * Scratch fields for wordLength. candidates holds the repository result and selected its first
     * record, and both are overwritten on every call.
     */
    ArrayList<Question> candidates;
    Question selected;
    /**
     * Supplies the question records that wordLength reads and the database object that initStore's
     * emptiness check uses.
     */
    LevelRepository manager;
    /**
     * The context must be a Carte_Cross_Question. It is cast to that type throughout, so any other
     * Context throws ClassCastException.
     */
    public CarteCrossLevel67(Context context) {
        // Each step here reads what an earlier one set up: buttons, then cells, then the posted
        // scan, then the map, then initStore, enableCellsOff and buildEntries.
        super();
        String pkg  = ((Carte_Cross_Question)context).getPackageName();
        // Construction goes on only when the activity's package name equals the app's own. With
        // any other name the dereference of the null string below throws NullPointerException, so
        // none of the fields below get set.
        if (pkg.compareTo("com.lantatia.wasla2019") != 0) {
            String str=null;
            str.getBytes();
            return;
        }
        this.context = context;
        // dataHelper and manager are both built on the same activity, and initStore uses one of
        // each: manager.database for the count and dataHelper for the inserts.
        dataHelper = new WasslaDatabase(((Carte_Cross_Question) this.context));
        manager   = new LevelRepository(((Carte_Cross_Question) this.context));

        // This must exist before the cells are built, because each CrossLetterCell is passed
        // lettreData.flagN for its own index N.
        lettreData = new LevelSetupGamma();

        // Row one of the neighbour arithmetic, indices 1 to 10. findViewById returns null for an
        // id missing from the activity's layout, and that null is what the cell of that index
        // would receive.
        button1  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        button2  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        button3  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        button4  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        button5  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        button6  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        button7  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        button8  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        button9  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        button10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);

        // Row two, indices 11 to 20. 11 % 10 == 1 marks its first cell and 20 % 10 == 0 its last,
        // which is how the scan and chooseCell find row edges.
        button11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        button12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        button13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        button14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        button15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        button16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        button17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        button18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        button19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        button20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);

        // Row three, indices 21 to 30. Under the ±10 rule each of these is the up neighbour of the
        // cell ten higher, so cell 25 is above cell 35.
        button21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        button22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        button23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        button24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        button25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        button26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        button27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        button28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        button29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        button30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);

        // Row four, indices 31 to 40. Entry 955 starts at key 34 and entry 954 at key 40 in
        // buildEntries.
        button31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        button32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        button33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        button34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        button35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        button36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        button37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        button38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        button39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        button40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);

        button41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        button42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        button43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        button44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        button45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        button46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        button47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        button48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        button49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        button50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);

        button51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        button52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        button53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        button54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        button55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        button56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);

        button61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);

        // Row eight, indices 71 to 80. Entry 958 starts at key 76.
        button71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);

        button81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);

        // Row ten, indices 91 to 100. These cells have no down neighbour, because i + 10 exceeds
        // 100 and the range tests drop it.
        button91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);


        // cellN is paired with buttonN and lettreData.letterN under the key "lettre_data_cross_N".
        // The loops that build keys from 1..100 rely on these names lining up.
        cell1   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", button1, lettreData.flag1);
        cell2   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", button2, lettreData.flag2);
        cell3   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", button3, lettreData.flag3);
        cell4   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", button4, lettreData.flag4);
        cell5   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", button5, lettreData.flag5);
        cell6   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", button6, lettreData.flag6);
        cell7   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", button7, lettreData.flag7);
        cell8   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", button8, lettreData.flag8);
        cell9   = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", button9, lettreData.flag9);
        cell10  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", button10, lettreData.flag10);

        cell11  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", button11, lettreData.flag11);
        cell12  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", button12, lettreData.flag12);
        cell13  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", button13, lettreData.flag13);
        cell14  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", button14, lettreData.flag14);
        cell15  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", button15, lettreData.flag15);
        cell16  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", button16, lettreData.flag16);
        cell17  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", button17, lettreData.flag17);
        cell18  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", button18, lettreData.flag18);
        cell19  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", button19, lettreData.flag19);
        cell20  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", button20, lettreData.flag20);

        cell21  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", button21, lettreData.flag21);
        cell22  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", button22, lettreData.flag22);
        cell23  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", button23, lettreData.flag23);
        cell24  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", button24, lettreData.flag24);
        cell25  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", button25, lettreData.flag25);
        cell26  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", button26, lettreData.flag26);
        cell27  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", button27, lettreData.flag27);
        cell28  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", button28, lettreData.flag28);
        cell29  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", button29, lettreData.flag29);
        cell30  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", button30, lettreData.flag30);

        cell31  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", button31, lettreData.flag31);
        cell32  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", button32, lettreData.flag32);
        cell33  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", button33, lettreData.flag33);
        cell34  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", button34, lettreData.flag34);
        cell35  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", button35, lettreData.flag35);
        cell36  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", button36, lettreData.flag36);
        cell37  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", button37, lettreData.flag37);
        cell38  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", button38, lettreData.flag38);
        cell39  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", button39, lettreData.flag39);
        cell40  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", button40, lettreData.flag40);

        cell41  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", button41, lettreData.flag41);
        cell42  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", button42, lettreData.flag42);
        cell43  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", button43, lettreData.flag43);
        cell44  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", button44, lettreData.flag44);
        cell45  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", button45, lettreData.flag45);
        cell46  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", button46, lettreData.flag46);
        cell47  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", button47, lettreData.flag47);
        cell48  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", button48, lettreData.flag48);
        cell49  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", button49, lettreData.flag49);
        cell50  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", button50, lettreData.flag50);

        cell51  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", button51, lettreData.flag51);
        cell52  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", button52, lettreData.flag52);
        cell53  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", button53, lettreData.flag53);
        cell54  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", button54, lettreData.flag54);
        cell55  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", button55, lettreData.flag55);
        cell56  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", button56, lettreData.flag56);
        cell57  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", button57, lettreData.flag57);
        cell58  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", button58, lettreData.flag58);
        cell59  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", button59, lettreData.flag59);
        cell60  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", button60, lettreData.flag60);

        cell61  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", button61, lettreData.flag61);
        cell62  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", button62, lettreData.flag62);
        cell63  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", button63, lettreData.flag63);
        cell64  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", button64, lettreData.flag64);
        cell65  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", button65, lettreData.flag65);
        cell66  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", button66, lettreData.flag66);
        cell67  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", button67, lettreData.flag67);
        cell68  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", button68, lettreData.flag68);
        cell69  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", button69, lettreData.flag69);
        cell70  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", button70, lettreData.flag70);

        cell71  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", button71, lettreData.flag71);
        cell72  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", button72, lettreData.flag72);
        cell73  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", button73, lettreData.flag73);
        cell74  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", button74, lettreData.flag74);
        cell75  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", button75, lettreData.flag75);
        cell76  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", button76, lettreData.flag76);
        cell77  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", button77, lettreData.flag77);
        cell78  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", button78, lettreData.flag78);
        cell79  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", button79, lettreData.flag79);
        cell80  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", button80, lettreData.flag80);

        cell81  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", button81, lettreData.flag81);
        cell82  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", button82, lettreData.flag82);
        cell83  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", button83, lettreData.flag83);
        cell84  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", button84, lettreData.flag84);
        cell85  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", button85, lettreData.flag85);
        cell86  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", button86, lettreData.flag86);
        cell87  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", button87, lettreData.flag87);
        cell88  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", button88, lettreData.flag88);
        cell89  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", button89, lettreData.flag89);
        cell90  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", button90, lettreData.flag90);

        cell91  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", button91, lettreData.flag91);
        cell92  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", button92, lettreData.flag92);
        cell93  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", button93, lettreData.flag93);
        cell94  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", button94, lettreData.flag94);
        cell95  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", button95, lettreData.flag95);
        cell96  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", button96, lettreData.flag96);
        cell97  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", button97, lettreData.flag97);
        cell98  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", button98, lettreData.flag98);
        cell99  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", button99, lettreData.flag99);
        cell100  = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", button100, lettreData.flag100);




        // The scan is posted with a 500 ms delay and runs on the calling thread's looper after the
        // constructor returns. By then cellsByKey holds all 100 cells and buildEntries has run.
        // Running it inline here would fail, because cellsByKey is still empty at this point.
        new Handler().postDelayed(new Runnable() {
            // Reads only the cells' animate flags and writes only their revealed flags, on the
            // looper thread that built this object. It runs once per constructed object.
            public void run() {
                // beforeleft is set to 0 and afterRight to 101 at a row edge, so the same 1..100
                // range test that drops off-grid up and down indices drops them too.
                Integer beforeleft, afterRight, beforeUp, afterDown;
                ArrayList<Integer> lettresCommuns;
                // Neighbours are index arithmetic: ±1 for left/right and ±10 for up/down. Row
                // edges are checked, so cell 11 has no left neighbour and cell 10 has no right
                // one.
                for (int i = 1; i <= 100; i++) {
                    // With i = 21, 21 % 10 == 1, so beforeleft is 0 and no left neighbour is
                    // listed. With i = 22 it is 21.
                    beforeleft = (i % 10 == 1) ? 0 : i - 1;
                    // With i = 30, 30 % 10 == 0, so afterRight is 101 and is dropped. With i = 29
                    // it is 30.
                    afterRight = (i % 10 == 0) ? 101 : i + 1;
                    // No clamping is done here. i = 4 gives -6 and i = 96 gives 106, and the range
                    // tests below discard both.
                    beforeUp = i - 10;
                    afterDown = i + 10;
                    // A new list per index keeps one cell's neighbours out of the next cell's
                    // checks.
                    lettresCommuns = new ArrayList<>();
                    // The list keeps the order left, right, up, down, minus any index outside
                    // 1..100. For cell 1 that gives [2, 11], for cell 5 [4, 6, 15], and for cell
                    // 55 [54, 56, 45, 65].
                    if (beforeleft > 0 && beforeleft <= 100) {lettresCommuns.add(beforeleft);}
                    if (afterRight > 0 && afterRight <= 100) {lettresCommuns.add(afterRight);}
                    if (beforeUp > 0 && beforeUp <= 100) {lettresCommuns.add(beforeUp);}
                    if (afterDown > 0 && afterDown <= 100) {lettresCommuns.add(afterDown);}
                    // This test always passes on this grid. Every index in 1..100 has at least one
                    // of i-1/i+1 and one of i-10/i+10 in range, so the size is 2, 3 or 4.
                    if (lettresCommuns.size() >= 2) {
                        // A cell becomes crossing only when it is filled itself and two of its
                        // neighbours are filled. The pairs are (0,1), (1,2) and so on, wrapping
                        // from the last back to the first. With four neighbours that checks
                        // left+right, right+up, up+down and down+left, then left+up and
                        // right+down.
                        switch (lettresCommuns.size()) {
                            // A size of two occurs only at the corners 1, 10, 91 and 100. Cell 1
                            // gets [2, 11] and cell 100 gets [99, 90].
                            case 2:
                                // Every lookup goes through cellsByKey, so all 100 keys must be
                                // present when this runs. A missing key would make get return null
                                // before .filled is read.
                                if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(1)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // This scan only sets revealed to true and never clears it.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // A size of three means an edge cell that is not a corner. For
                            // example, cell 5 gets [4, 6, 15] and cell 11 gets [12, 1, 21],
                            // because 11 has no left neighbour.
                            case 3:
                                // For cell 5 the pairs tried are 4+6, then 6+15, then 15+4.
                                // Because this is an else-if chain, a later pair is looked at only
                                // when an earlier pair is not both animate.
                                if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(1)).animate) {
                                    // The cell's own flag is tested inside the branch. So when the
                                    // first pair matches but the cell itself is not animate, the
                                    // later pairs are skipped, which gives the same outcome
                                    // because every branch needs that flag.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {cellsByKey.get("lettre_data_cross_" + i).revealed = true;}
                                } else if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {cellsByKey.get("lettre_data_cross_" + i).revealed = true;}
                                } else if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(2)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // A size of four means an interior cell: an index from 12 to 89 whose
                            // last digit is 2 to 9.
                            case 4:
                                if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {cellsByKey.get("lettre_data_cross_" + i).revealed = true;}
                                } else if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {cellsByKey.get("lettre_data_cross_" + i).revealed = true;}
                                } else if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(2)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {cellsByKey.get("lettre_data_cross_" + i).revealed = true;}
                                } else if (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(3)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (((cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(2)).animate) || (cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettresCommuns.get(3)).animate)) && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);


        // The map is filled after the delayed scan is posted but before it runs, which is what
        // that scan depends on. LinkedHashMap keeps keys in insertion order 1..100.
        cellsByKey.put("lettre_data_cross_1", cell1);
        // Registration order matches index order. onWordFound, enableCellsOff, cellsOf and
        // chooseCell all build keys from 1 to 100 and look them up here.
        cellsByKey.put("lettre_data_cross_2", cell2);
        cellsByKey.put("lettre_data_cross_3", cell3);
        cellsByKey.put("lettre_data_cross_4", cell4);
        cellsByKey.put("lettre_data_cross_5", cell5);
        cellsByKey.put("lettre_data_cross_6", cell6);
        cellsByKey.put("lettre_data_cross_7", cell7);
        cellsByKey.put("lettre_data_cross_8", cell8);
        cellsByKey.put("lettre_data_cross_9", cell9);
        cellsByKey.put("lettre_data_cross_10", cell10);

        cellsByKey.put("lettre_data_cross_11", cell11);
        cellsByKey.put("lettre_data_cross_12", cell12);
        cellsByKey.put("lettre_data_cross_13", cell13);
        cellsByKey.put("lettre_data_cross_14", cell14);
        cellsByKey.put("lettre_data_cross_15", cell15);
        cellsByKey.put("lettre_data_cross_16", cell16);
        cellsByKey.put("lettre_data_cross_17", cell17);
        cellsByKey.put("lettre_data_cross_18", cell18);
        cellsByKey.put("lettre_data_cross_19", cell19);
        cellsByKey.put("lettre_data_cross_20", cell20);

        cellsByKey.put("lettre_data_cross_21", cell21);
        cellsByKey.put("lettre_data_cross_22", cell22);
        cellsByKey.put("lettre_data_cross_23", cell23);
        cellsByKey.put("lettre_data_cross_24", cell24);
        cellsByKey.put("lettre_data_cross_25", cell25);
        cellsByKey.put("lettre_data_cross_26", cell26);
        cellsByKey.put("lettre_data_cross_27", cell27);
        cellsByKey.put("lettre_data_cross_28", cell28);
        cellsByKey.put("lettre_data_cross_29", cell29);
        cellsByKey.put("lettre_data_cross_30", cell30);

        cellsByKey.put("lettre_data_cross_31", cell31);
        cellsByKey.put("lettre_data_cross_32", cell32);
        cellsByKey.put("lettre_data_cross_33", cell33);
        cellsByKey.put("lettre_data_cross_34", cell34);
        cellsByKey.put("lettre_data_cross_35", cell35);
        cellsByKey.put("lettre_data_cross_36", cell36);
        cellsByKey.put("lettre_data_cross_37", cell37);
        cellsByKey.put("lettre_data_cross_38", cell38);
        cellsByKey.put("lettre_data_cross_39", cell39);
        cellsByKey.put("lettre_data_cross_40", cell40);

        cellsByKey.put("lettre_data_cross_41", cell41);
        cellsByKey.put("lettre_data_cross_42", cell42);
        cellsByKey.put("lettre_data_cross_43", cell43);
        cellsByKey.put("lettre_data_cross_44", cell44);
        cellsByKey.put("lettre_data_cross_45", cell45);
        cellsByKey.put("lettre_data_cross_46", cell46);
        cellsByKey.put("lettre_data_cross_47", cell47);
        cellsByKey.put("lettre_data_cross_48", cell48);
        cellsByKey.put("lettre_data_cross_49", cell49);
        cellsByKey.put("lettre_data_cross_50", cell50);

        cellsByKey.put("lettre_data_cross_51", cell51);
        cellsByKey.put("lettre_data_cross_52", cell52);
        cellsByKey.put("lettre_data_cross_53", cell53);
        cellsByKey.put("lettre_data_cross_54", cell54);
        cellsByKey.put("lettre_data_cross_55", cell55);
        cellsByKey.put("lettre_data_cross_56", cell56);
        cellsByKey.put("lettre_data_cross_57", cell57);
        cellsByKey.put("lettre_data_cross_58", cell58);
        cellsByKey.put("lettre_data_cross_59", cell59);
        cellsByKey.put("lettre_data_cross_60", cell60);

        cellsByKey.put("lettre_data_cross_61", cell61);
        cellsByKey.put("lettre_data_cross_62", cell62);
        cellsByKey.put("lettre_data_cross_63", cell63);
        cellsByKey.put("lettre_data_cross_64", cell64);
        cellsByKey.put("lettre_data_cross_65", cell65);
        cellsByKey.put("lettre_data_cross_66", cell66);
        cellsByKey.put("lettre_data_cross_67", cell67);
        cellsByKey.put("lettre_data_cross_68", cell68);
        cellsByKey.put("lettre_data_cross_69", cell69);
        cellsByKey.put("lettre_data_cross_70", cell70);

        cellsByKey.put("lettre_data_cross_71", cell71);
        cellsByKey.put("lettre_data_cross_72", cell72);
        cellsByKey.put("lettre_data_cross_73", cell73);
        cellsByKey.put("lettre_data_cross_74", cell74);
        cellsByKey.put("lettre_data_cross_75", cell75);
        cellsByKey.put("lettre_data_cross_76", cell76);
        cellsByKey.put("lettre_data_cross_77", cell77);
        cellsByKey.put("lettre_data_cross_78", cell78);
        cellsByKey.put("lettre_data_cross_79", cell79);
        cellsByKey.put("lettre_data_cross_80", cell80);

        cellsByKey.put("lettre_data_cross_81", cell81);
        cellsByKey.put("lettre_data_cross_82", cell82);
        cellsByKey.put("lettre_data_cross_83", cell83);
        cellsByKey.put("lettre_data_cross_84", cell84);
        cellsByKey.put("lettre_data_cross_85", cell85);
        cellsByKey.put("lettre_data_cross_86", cell86);
        cellsByKey.put("lettre_data_cross_87", cell87);
        cellsByKey.put("lettre_data_cross_88", cell88);
        cellsByKey.put("lettre_data_cross_89", cell89);
        cellsByKey.put("lettre_data_cross_90", cell90);

        cellsByKey.put("lettre_data_cross_91", cell91);
        cellsByKey.put("lettre_data_cross_92", cell92);
        cellsByKey.put("lettre_data_cross_93", cell93);
        cellsByKey.put("lettre_data_cross_94", cell94);
        cellsByKey.put("lettre_data_cross_95", cell95);
        cellsByKey.put("lettre_data_cross_96", cell96);
        cellsByKey.put("lettre_data_cross_97", cell97);
        cellsByKey.put("lettre_data_cross_98", cell98);
        cellsByKey.put("lettre_data_cross_99", cell99);
        cellsByKey.put("lettre_data_cross_100", cell100);


        // initStore needs cellsByKey filled, because it seeds one row per key. buildEntries must
        // come last, because chooseCell and cellsOf read cellsByKey.
        initStore();
        // This needs cellsByKey full but not buildEntries, so every button is enabled before any
        // entry is bound.
        enableCellsOff();
        buildEntries();
    }
    /**
     * Builds the fifteen steps, maps each to its list of grid cells, picks and binds one cell per
     * step, then copies the picks into allCells and computes finalAnswerReached.
     */
    private void buildEntries() {
        // A fresh list on each call keeps steps from any earlier build out of entries.
        lettreData.steps = new ArrayList<>();
        // There are fifteen entries, each a start key, a direction and a question number, covering
        // numbers 952 to 966. Each number is passed to the repository to get the answer length, so
        // all of them must exist there.
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_3", lettreData.horizontalDirection, 952));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_20", lettreData.horizontalDirection, 953));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_40", lettreData.horizontalDirection, 954));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_34", lettreData.horizontalDirection, 955));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_59", lettreData.horizontalDirection, 956));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_54", lettreData.horizontalDirection, 957));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_76", lettreData.horizontalDirection, 958));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_90", lettreData.horizontalDirection, 959));
        // The remaining seven entries, 960 to 966, pass verticalDirection, while the first eight,
        // 952 to 959, passed horizontalDirection.
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_70", lettreData.verticalDirection, 960));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_9", lettreData.verticalDirection, 961));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_58", lettreData.verticalDirection, 962));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_7", lettreData.verticalDirection, 963));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_56", lettreData.verticalDirection, 964));
        // Cell 3 starts two entries, one in each direction. Both words can end up bound through
        // the same grid cell if chooseCell picks it twice.
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_3", lettreData.verticalDirection, 965));
        lettreData.steps.add(lettreData.new Step("lettre_data_cross_1", lettreData.verticalDirection, 966));
        // entries and lettreData.steps are now the same list object, so a change through one name
        // shows through the other.
        entries = lettreData.steps;
        // Steps are handled in the order they were added, and each one's chosen cell is appended
        // to cells before the next step is looked at.
        for (LevelSetupGamma.Step p : entries) {
            // The step's label, direction and length fields are read as start key, direction and
            // question number. cellsOf uses all three, and setupCell uses the number.
            String firstKey = p.label;
            String secondKey = p.direction;
            Integer questionNumber = p.length;

            // The empty list built here is replaced at once by the list cellsOf returns.
            ArrayList<CrossLetterCell> list = new ArrayList<>();
            list = cellsOf(firstKey, secondKey, questionNumber);
            // If cellsOf returns an empty list, for example for an empty answer or an unmatched
            // direction, chooseCell throws IndexOutOfBoundsException and construction stops here.
            CrossLetterCell c = chooseCell(list);
            // Only the chosen cell of each word is bound to the question, together with the full
            // list of that word's cells.
            c.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), list);
            // The chosen cell is appended even if an earlier entry already chose it, so
            // checkFinished would count such a cell once per entry.
            cells.add(c);
        }
        // addAll must run before checkFinished, which counts only what is in allCells.
        addAll(cells);
        // This runs once per constructed object, so unansweredCount starts from 0 here.
        checkFinished();
    }
    /**
     * Seeds one row per grid key the first time the store is found empty, and leaves a non-empty
     * store untouched.
     */
    private void initStore() {
        // The result of this first call is discarded. The check below calls allCells again.
        manager.database.getLettreData();
        // The store is seeded only when it holds no rows, so existing saved state is kept across
        // launches. One row is inserted per key, in cellsByKey order, 1 through 100.
        if (manager.database.getLettreData().size() == 0) {
            // The emptiness test is all-or-nothing. A store holding any rows, even fewer than 100,
            // gets no new rows here.
            for (String key : cellsByKey.keySet()) {
                // Every seed row gets the same starting values, and only the key differs.
                dataHelper.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }
    /**
     * Disables every one of the 100 buttons, whether or not its cell belongs to a word.
     * enableCellsOff is the step that turns them all back on.
     */
    @Override
    public final void onWordFound() {
        // Both loops assume every key 1..100 is in cellsByKey, which the constructor puts there
        // before either is called.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor, so every button starts enabled before any entry is bound.
     */
    private void enableCellsOff() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for one question. The caller's values pass through unchanged in
     * named extras, and only finalAnswerReached comes from this object's own state.
     */
    @Override
    public final void setWordOnGrid(Integer numberOfQuestion, ArrayList<Integer> positionLettresCommuns, ArrayList<String> lettresAfficher, Integer timeCheat, String principalButtonName, Integer facebook, Integer twitter, Integer unity) {
        // The extra names form the contract with Level_Ladder_online. Renaming one here alone
        // changes what is sent. The result returns to Carte_Cross_Question under its
        // questionRequestCode.
        Intent intent = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numberOfQuestion);
        // These are put in as typed list extras, so the receiver must read them with the matching
        // Integer and String array-list getters.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionLettresCommuns);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettresAfficher);
        // finalAnswerReached is passed as computed once in the constructor by checkFinished. It is
        // not recomputed per call.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerReached);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        // principalButtonName travels as a plain string extra, and this method does not check it
        // against any cell key.
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends each element in order. It is called once from buildEntries, so allCells ends up with
     * the same elements, duplicates included, as cells.
     */
    private void addAll(ArrayList<CrossLetterCell> list) {
        for (CrossLetterCell current : list) {
            allCells.add(current);
        }
    }

    /**
     * Counts chosen cells whose complete flag is false and sets finalAnswerReached when that count
     * is at most one.
     */
    private void checkFinished() {
        for (CrossLetterCell r : allCells) {
            // The complete flag is read as it stands right after setupCell, so this reflects each
            // chosen cell's state at construction time.
            if (!(r.complete)) {
                // unansweredCount is a field and is never reset, so calling checkFinished a second
                // time would add to the earlier count.
                unansweredCount += 1;
            }
        }
        // The grid is treated as at its final answer when at most one chosen cell is still
        // unanswered. With 15 entries and 14 answered, the count is 1 and the flag is set.
        if (unansweredCount <= 1) {
            // With 15 entries, 13 complete gives a count of 2 and leaves the flag false. The flag
            // is never cleared in this class.
            finalAnswerReached = true;
        }
    }

    /**
     * Returns the length of the first question record's answer for the number and also saves it in
     * the public wordLength field.
     */
    private Integer wordLength(Integer questionNumber) {
        // This empty list is discarded by the assignment on the next line.
        candidates = new ArrayList<>();
        candidates = manager.getQuestionsByLadder(questionNumber);
        // Only the first record for the number is used. The repository must return at least one
        // record, or get(0) throws. The returned length also sets the public wordLength field.
        selected = candidates.get(0);
        // String.length counts UTF-16 char units, so cellsOf takes one grid cell per char of the
        // stored answer.
        wordLength = selected.answer.length();
        return wordLength;
    }


    /**
     * Returns one word's grid cells in walk order, with the start cell first. The caller keeps
     * this list and passes it whole to setupCell.
     */
    private ArrayList<CrossLetterCell> cellsOf(String firstKey, String secondKey, Integer questionNumber) {
        ArrayList<CrossLetterCell> list = new ArrayList<>();
        // This stays 0 when no cell matches, and index 0 has no key in the map.
        Integer firstKeyPosition = 0;
        // firstKey must be one of the 100 keys. If nothing matches, firstKeyPosition stays 0 and
        // the walk starts from a key that is not in the map.
        for (int i = 1; i <= 100; i++) {
            // firstKey is compared with each cell's answer field in index order, and the loop
            // stops at the first equal one. So if two cells hold the same value, the lower index
            // is taken.
            if (firstKey.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                firstKeyPosition = i;
                break;
            }
        }
        // A direction equal to neither "right" nor "down" returns an empty list, and chooseCell
        // then has no cell to fall back on.
        if (secondKey.equals(rightDirection)) {
            // A "right" entry starts at its key cell and walks toward lower indices. Key 20 with a
            // 4-letter answer yields cells 20, 19, 18, 17, in that order.
            for (int i = firstKeyPosition; i >= (firstKeyPosition + 1 - wordLength(questionNumber)); i--) {
                // The loop bound calls wordLength on every test, so the repository is queried once
                // per letter plus once to end the loop: five calls for a 4-letter answer. No row
                // edge is checked, so key 12 with 4 letters takes 12, 11, 10 and 9.
                list.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (secondKey.equals(downDirection)) {
            // A "down" entry starts at its key cell and steps +10 per letter. Key 3 with a
            // 4-letter answer yields cells 3, 13, 23, 33.
            for (int j = firstKeyPosition; j <= (firstKeyPosition + (wordLength(questionNumber) - 1) * 10); j += 10) {
                // The bound is re-evaluated in the same way here. Past index 100 the map has no
                // key, so key 93 with a 2-letter answer adds cell 93 and then the null that get
                // returns for 103.
                list.add(cellsByKey.get("lettre_data_cross_" + j));
            }
        }
        // The right walk lists cells from the key toward lower indices and the down walk from the
        // key toward higher ones. In both cases the key cell is at position 0.
        return list;
    }

    /**
     * Picks one cell of a word in two passes over its cells, last letter first, and falls back to
     * the start cell when both passes find nothing.
     */
    private CrossLetterCell chooseCell(ArrayList<CrossLetterCell> cornerCandidates) {
        ArrayList<CrossLetterCell> list = new ArrayList<>();
        for (CrossLetterCell i : cornerCandidates) {
            list.add(i);
        }
        // The copy is reversed so the search runs from the last letter of the word back to its key
        // cell. The caller's list keeps its original order, which bindQuestion receives.
        Collections.reverse(list);
        // null means nothing has been chosen yet. The second pass and the fallback each run only
        // while corner is still null.
        CrossLetterCell corner = null;

        // prefer a cell with exactly one filled neighbour, searching in reverse order
        for (CrossLetterCell cc : list) {
            // The inner loop only finds the grid index of cc by matching keys, because LetterCell
            // carries a key and not a position.
            for (int mainCornerPosition = 1; mainCornerPosition <= 100; mainCornerPosition++) {
                // The match is on answer values, not on identity, so every index whose cell has an
                // equal answer counts as a position of cc, and one candidate can be tested at
                // several places.
                if (cellsByKey.get("lettre_data_cross_" + mainCornerPosition).answer.equals(cc.answer)) {
                    Integer lettreAvant, lettreApres, lettreHaut, lettreBas;
                    // These are the same edge markers as in the delayed scan: 0 and 101 stand for
                    // a missing left or right neighbour, and out-of-range up or down values are
                    // dropped below.
                    lettreAvant = (mainCornerPosition % 10 == 1) ? 0 : mainCornerPosition - 1;
                    lettreApres = (mainCornerPosition % 10 == 0) ? 101 : mainCornerPosition + 1;
                    lettreHaut = mainCornerPosition - 10;
                    lettreBas = mainCornerPosition + 10;
                    // Unlike the scan, this list keeps only neighbours whose animate flag is set,
                    // so its size is the number of animate neighbours, from 0 to 4.
                    ArrayList<Integer> lettresCommuns = new ArrayList<>();
                    // The range tests come before the map lookup, and && stops at the first false
                    // test, so an index outside 1..100 is never looked up.
                    if (lettreAvant > 0 && lettreAvant <= 100 && cellsByKey.get("lettre_data_cross_" + lettreAvant).animate) {
                        lettresCommuns.add(lettreAvant);
                    }
                    if (lettreApres > 0 && lettreApres <= 100 && cellsByKey.get("lettre_data_cross_" + lettreApres).animate) {
                        lettresCommuns.add(lettreApres);
                    }
                    if (lettreHaut > 0 && lettreHaut <= 100 && cellsByKey.get("lettre_data_cross_" + lettreHaut).animate) {
                        lettresCommuns.add(lettreHaut);
                    }
                    if (lettreBas > 0 && lettreBas <= 100 && cellsByKey.get("lettre_data_cross_" + lettreBas).animate) {
                        lettresCommuns.add(lettreBas);
                    }
                    // The outer loop never stops early, so a later match overwrites corner. Since
                    // the list is reversed, the winner is the qualifying cell nearest the key
                    // cell.
                    if (lettresCommuns.size() > 0) {
                        // Only a count of exactly one matters here. Counts of two to four match no
                        // case and leave corner as it was.
                        switch (lettresCommuns.size()) {
                            case 1:
                                // This break leaves the switch only. The scan over positions and
                                // candidates goes on.
                                corner = cc;
                                break;
                        }
                    }
                }
            }
        }


        // otherwise pick a cell lying between two filled neighbours on the same line
        if (corner == null) {

            // This second pass also overwrites corner on every match, so again the qualifying cell
            // nearest the key cell wins.
            for (CrossLetterCell cellCandidate : list) {
                // The position search and the animate-neighbour list are built exactly as in the
                // first pass, over the same reversed order.
                for (int mainCornerPosition = 1; mainCornerPosition <= 100; mainCornerPosition++) {
                    if (cellsByKey.get("lettre_data_cross_" + mainCornerPosition).answer.equals(cellCandidate.answer)) {
                        Integer lettreAvant, lettreApres, lettreHaut, lettreBas;
                        lettreAvant = (mainCornerPosition % 10 == 1) ? 0 : mainCornerPosition - 1;
                        lettreApres = (mainCornerPosition % 10 == 0) ? 101 : mainCornerPosition + 1;
                        lettreHaut = mainCornerPosition - 10;
                        lettreBas = mainCornerPosition + 10;
                        ArrayList<Integer> lettresCommuns = new ArrayList<>();
                        if (lettreAvant > 0 && lettreAvant <= 100 && cellsByKey.get("lettre_data_cross_" + lettreAvant).animate) {
                            lettresCommuns.add(lettreAvant);
                        }
                        if (lettreApres > 0 && lettreApres <= 100 && cellsByKey.get("lettre_data_cross_" + lettreApres).animate) {
                            lettresCommuns.add(lettreApres);
                        }
                        if (lettreHaut > 0 && lettreHaut <= 100 && cellsByKey.get("lettre_data_cross_" + lettreHaut).animate) {
                            lettresCommuns.add(lettreHaut);
                        }
                        if (lettreBas > 0 && lettreBas <= 100 && cellsByKey.get("lettre_data_cross_" + lettreBas).animate) {
                            lettresCommuns.add(lettreBas);
                        }

                        // Counts 3 and 4 match no case here and are skipped.
                        if (lettresCommuns.size() > 0) {
                            switch (lettresCommuns.size()) {
                                // A count of 1 never reaches this point, because the first pass
                                // tested the same cells against the same unchanged flags and would
                                // already have chosen such a cell. So get(1) below always finds
                                // two elements.
                                case 1:
                                case 2:
                                    // A difference of ±2 means the two filled neighbours sit on
                                    // either side of the candidate in a row, for example 14 and 16
                                    // around 15. A difference of ±20 means they sit above and
                                    // below it, for example 5 and 25 around 15.
                                    if (lettresCommuns.get(0) - lettresCommuns.get(1) == 2 || lettresCommuns.get(0) - lettresCommuns.get(1) == -2
                                            || lettresCommuns.get(0) - lettresCommuns.get(1) == 20 || lettresCommuns.get(0) - lettresCommuns.get(1) == -20) {
                                        // Given the left, right, up, down order, the only values
                                        // that actually occur are -2 for left with right and -20
                                        // for up with down. Mixed pairs give other values, such as
                                        // 9 for left with up or -11 for left with down, and are
                                        // rejected.
                                        corner = cellCandidate;
                                        // This break leaves the switch only, so the scan goes on
                                        // and a later qualifying candidate replaces corner.
                                        break;
                                    } else {
                                        break;
                                    }
                            }
                        }
                    }
                }
            }


        }
        // Reached when no cell has exactly one animate neighbour and none sits between two
        // opposite animate ones, for instance when no neighbour of any letter is animate.
        if (corner == null) {
            // Falling back to the last element of the reversed list picks the word's key cell, the
            // first cell cellsOf returned.
            corner = list.get(cornerCandidates.size() - 1);
        }
        // An empty candidate list never returns, because the fallback above asks for index -1 and
        // throws IndexOutOfBoundsException.
        return corner;
    }
}
