/*
 * Sets up one 10x10 crossword board on a Carte_Cross_Question screen and links its words to their
 * questions. The constructor looks up 100 buttons and wraps each, with a slot of a ScreenLayoutA,
 * into a CrossLetterCell keyed "lettre_data_cross_N". It registers every cell in cellsByKey, which
 * all later lookups go through. It then seeds stored letter rows when none exist, enables every
 * button, and builds fifteen word entries; for each one cellsForWord derives the word's cells from
 * an anchor key and the answer length fetched by ID, and pickStartCell chooses the cell that
 * receives setupCell. A task posted before the map is filled, but run later, flags active cells
 * with two or more active neighbours, and setWordOnGrid hands a chosen word to Level_Ladder_online
 * together with the lastAnswer flag worked out once the links exist.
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

// Binds the 10x10 letter grid of a cross card to its cells and words.

public final class CarteCrossLevel71 implements CarteCrossLevel {


    /**
     * Compared with each entry's direction in cellsForWord. A direction equal to neither this
     * value nor downDirection gives an empty cell list, and pickStartCell then throws on that
     * empty list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Overwritten by every computeWordLength call, so after buildLinks it holds the first question
     * of the last ID looked up, not of any particular word.
     */
    Question currentPuzzle;
    /**
     * Replaced on each computeWordLength call by the list puzzleStore returns for that ID; only
     * its first element is ever read.
     */
    ArrayList<Question> candidates;
    Context context;
    LevelRepository puzzleStore;
    WasslaDatabase dataStore;

    // The cell where each word's input starts.
    ArrayList<CrossLetterCell> answerCells = new ArrayList<CrossLetterCell>();

    // Grid cells keyed by "lettre_data_cross_N", N going from 1 to 100.
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * Also written by computeWordLength: the answer length of the most recent ID's first question,
     * so it reflects only the last word processed.
     */
    public Integer wordLength;
    /**
     * Filled once from answerCells in buildLinks and read only by countRemaining. A start cell
     * picked by two entries appears here twice and is counted twice.
     */
    ArrayList<CrossLetterCell> placedCells = new ArrayList<CrossLetterCell>();

    /**
     * Set to true by countRemaining when at most one placed cell is incomplete, and forwarded by
     * setWordOnGrid; nothing in this class sets it back to false.
     */
    Boolean lastAnswer = false;

    /**
     * Only incremented, never reset. It gives a correct count only because countRemaining runs
     * once per instance, from buildLinks.
     */
    Integer remainingCount = 0;

    /**
     * Appends in list order, so placedCells mirrors answerCells entry for entry, duplicates
     * included.
     */
    private void addPlaced(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell c : cells) {
            placedCells.add(c);
        }
    }

    /**
     * Supplies the per-cell slot handed to each CrossLetterCell and owns the entries list that
     * buildLinks rebuilds and that links then shares.
     */
    public ScreenLayoutA letters;

    /**
     * One field per grid position, assigned from R.id.btn_lettre_1 to R.id.btn_lettre_100 in the
     * constructor. Each button is given to the CrossLetterCell with the same number and is reached
     * later only through that cell.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button20;
    private Button button21;
    private Button button22;
    private Button button23;
    private Button button24;
    private Button button25;
    private Button button26;
    private Button button27;
    private Button button28;
    private Button button29;
    private Button button30;
    private Button button31;
    private Button button32;
    private Button button33;
    private Button button34;
    private Button button35;
    private Button button36;
    private Button button37;
    private Button button38;
    private Button button39;
    private Button button40;
    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button47;
    private Button button48;
    private Button button49;
    private Button button50;
    private Button button51;
    private Button button52;
    private Button button53;
    private Button button54;
    private Button button55;
    private Button button56;
    private Button button57;
    private Button button58;
    private Button button59;
    private Button button60;
    private Button button61;
    private Button button62;
    private Button button63;
    private Button button64;
    private Button button65;
    private Button button66;
    private Button button67;
    private Button button68;
    private Button button69;
    private Button button70;
    private Button button71;
    private Button button72;
    private Button button73;
    private Button button74;
    private Button button75;
    private Button button76;
    private Button button77;
    private Button button78;
    private Button button79;
    private Button button80;
    private Button button81;
    private Button button82;
    private Button button83;
    private Button button84;
    private Button button85;
    private Button button86;
    private Button button87;
    private Button button88;
    private Button button89;
    private Button button90;
    private Button button91;
    private Button button92;
    private Button button93;
    private Button button94;
    private Button button95;
    private Button button96;
    private Button button97;
    private Button button98;
    private Button button99;
    private Button button100;

    /**
     * Cell N wraps button N under key "lettre_data_cross_N". These fields only carry the cells
     * into cellsByKey; every method after the constructor uses the map instead.
     */
    private CrossLetterCell cell1;
    private CrossLetterCell cell2;
    private CrossLetterCell cell3;
    private CrossLetterCell cell4;
    private CrossLetterCell cell5;
    private CrossLetterCell cell6;
    private CrossLetterCell cell7;
    private CrossLetterCell cell8;
    private CrossLetterCell cell9;
    private CrossLetterCell cell10;
    private CrossLetterCell cell11;
    private CrossLetterCell cell12;
    private CrossLetterCell cell13;
    private CrossLetterCell cell14;
    private CrossLetterCell cell15;
    private CrossLetterCell cell16;
    private CrossLetterCell cell17;
    private CrossLetterCell cell18;
    private CrossLetterCell cell19;
    private CrossLetterCell cell20;
    private CrossLetterCell cell21;
    private CrossLetterCell cell22;
    private CrossLetterCell cell23;
    private CrossLetterCell cell24;
    private CrossLetterCell cell25;
    private CrossLetterCell cell26;
    private CrossLetterCell cell27;
    private CrossLetterCell cell28;
    private CrossLetterCell cell29;
    private CrossLetterCell cell30;
    private CrossLetterCell cell31;
    private CrossLetterCell cell32;
    private CrossLetterCell cell33;
    private CrossLetterCell cell34;
    private CrossLetterCell cell35;
    private CrossLetterCell cell36;
    private CrossLetterCell cell37;
    private CrossLetterCell cell38;
    private CrossLetterCell cell39;
    private CrossLetterCell cell40;
    private CrossLetterCell cell41;
    private CrossLetterCell cell42;
    private CrossLetterCell cell43;
    private CrossLetterCell cell44;
    private CrossLetterCell cell45;
    private CrossLetterCell cell46;
    private CrossLetterCell cell47;
    private CrossLetterCell cell48;
    private CrossLetterCell cell49;
    private CrossLetterCell cell50;
    private CrossLetterCell cell51;
    private CrossLetterCell cell52;
    private CrossLetterCell cell53;
    private CrossLetterCell cell54;
    private CrossLetterCell cell55;
    private CrossLetterCell cell56;
    private CrossLetterCell cell57;
    private CrossLetterCell cell58;
    private CrossLetterCell cell59;
    private CrossLetterCell cell60;
    private CrossLetterCell cell61;
    private CrossLetterCell cell62;
    private CrossLetterCell cell63;
    private CrossLetterCell cell64;
    private CrossLetterCell cell65;
    private CrossLetterCell cell66;
    private CrossLetterCell cell67;
    private CrossLetterCell cell68;
    private CrossLetterCell cell69;
    private CrossLetterCell cell70;
    private CrossLetterCell cell71;
    private CrossLetterCell cell72;
    private CrossLetterCell cell73;
    private CrossLetterCell cell74;
    private CrossLetterCell cell75;
    private CrossLetterCell cell76;
    private CrossLetterCell cell77;
    private CrossLetterCell cell78;
    private CrossLetterCell cell79;
    private CrossLetterCell cell80;
    private CrossLetterCell cell81;
    private CrossLetterCell cell82;
    private CrossLetterCell cell83;
    private CrossLetterCell cell84;
    private CrossLetterCell cell85;
    private CrossLetterCell cell86;
    private CrossLetterCell cell87;
    private CrossLetterCell cell88;
    private CrossLetterCell cell89;
    private CrossLetterCell cell90;
    private CrossLetterCell cell91;
    private CrossLetterCell cell92;
    private CrossLetterCell cell93;
    private CrossLetterCell cell94;
    private CrossLetterCell cell95;
    private CrossLetterCell cell96;
    private CrossLetterCell cell97;
    private CrossLetterCell cell98;
    private CrossLetterCell cell99;
    private CrossLetterCell cell100;

    /**
     * The context must be a Carte_Cross_Question, because it is cast to that type for every view
     * lookup and every cell; any other Context fails with ClassCastException at the first cast.
     * The steps are ordered: buttons before cells, cells into cellsByKey before initStore,
     * enableCells and buildLinks, all of which read the map.
     */
    public CarteCrossLevel71(Context context) {
        Carte_Cross_Question activity = (Carte_Cross_Question) context;
        if ((activity.getPackageName()).compareTo("com.lantatia.wasla2019") != 0) {
            String code = null;
            code.getBytes();
        } else {
            // Kept as a plain Context and cast again at each use. The stores and the layout object
            // are created before any cell, since every cell takes one of the layout's slots.
            this.context = context;
            dataStore = new WasslaDatabase(activity);
            puzzleStore = new LevelRepository(activity);
            this.letters = new ScreenLayoutA();

            // findViewById returns null for an id missing from the current view hierarchy, so the
            // activity's content view must already be set when this object is built.
            button1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            button2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            button3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            button4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            button5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            button6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            button7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            button8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            button9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            button10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            button11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            button12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            button13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            button14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            button15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            button16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            button17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            button18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            button19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            button20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            button21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            button22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            button23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            button24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            button25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            button26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            button27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            button28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            button29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            button30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            button31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            button32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            button33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            button34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            button35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            button36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            button37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            button38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            button39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            button40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            button41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            button42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            button43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            button44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            button45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            button46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            button47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            button48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            button49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            button50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            button51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            button52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            button53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            button54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            button55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            button56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            button57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            button58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            button59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            button60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            button61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            button62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            button63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            button64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            button65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            button66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            button67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            button68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            button69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            button70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            button71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            button72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            button73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            button74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            button75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            button76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            button77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            button78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            button79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            button80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            button81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            button82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            button83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            button84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            button85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            button86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            button87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            button88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            button89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            button90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            button91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            button92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            button93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            button94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            button95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            button96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            button97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            button98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            button99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            button100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);


            // Cell N takes the slot whose two-digit suffix is N-1: cell 1 gets cell00, and cell 37
            // gets cell36. Shifting this pairing by one would bind each button to the wrong slot.
            cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", button1, letters.cell00);
            cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", button2, letters.cell01);
            cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", button3, letters.cell02);
            cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", button4, letters.cell03);
            cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", button5, letters.cell04);
            cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", button6, letters.cell05);
            cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", button7, letters.cell06);
            cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", button8, letters.cell07);
            cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", button9, letters.cell08);
            cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", button10, letters.cell09);

            // Second row, keys 11 to 20 with slots cell10 to cell19, keeping the same offset of
            // one that every later row keeps.
            cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", button11, letters.cell10);
            cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", button12, letters.cell11);
            cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", button13, letters.cell12);
            cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", button14, letters.cell13);
            cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", button15, letters.cell14);
            cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", button16, letters.cell15);
            cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", button17, letters.cell16);
            cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", button18, letters.cell17);
            cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", button19, letters.cell18);
            cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", button20, letters.cell19);

            cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", button21, letters.cell20);
            cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", button22, letters.cell21);
            cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", button23, letters.cell22);
            cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", button24, letters.cell23);
            cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", button25, letters.cell24);
            cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", button26, letters.cell25);
            cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", button27, letters.cell26);
            cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", button28, letters.cell27);
            cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", button29, letters.cell28);
            cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", button30, letters.cell29);

            cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", button31, letters.cell30);
            cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", button32, letters.cell31);
            cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", button33, letters.cell32);
            cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", button34, letters.cell33);
            cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", button35, letters.cell34);
            cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", button36, letters.cell35);
            cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", button37, letters.cell36);
            cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", button38, letters.cell37);
            cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", button39, letters.cell38);
            cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", button40, letters.cell39);

            cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", button41, letters.cell40);
            cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", button42, letters.cell41);
            cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", button43, letters.cell42);
            cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", button44, letters.cell43);
            cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", button45, letters.cell44);
            cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", button46, letters.cell45);
            cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", button47, letters.cell46);
            cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", button48, letters.cell47);
            cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", button49, letters.cell48);
            cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", button50, letters.cell49);

            cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", button51, letters.cell50);
            cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", button52, letters.cell51);
            cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", button53, letters.cell52);
            cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", button54, letters.cell53);
            cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", button55, letters.cell54);
            cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", button56, letters.cell55);
            cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", button57, letters.cell56);
            cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", button58, letters.cell57);
            cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", button59, letters.cell58);
            cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", button60, letters.cell59);

            cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", button61, letters.cell60);
            cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", button62, letters.cell61);
            cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", button63, letters.cell62);
            cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", button64, letters.cell63);
            cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", button65, letters.cell64);
            cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", button66, letters.cell65);
            cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", button67, letters.cell66);
            cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", button68, letters.cell67);
            cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", button69, letters.cell68);
            cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", button70, letters.cell69);

            cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", button71, letters.cell70);
            cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", button72, letters.cell71);
            cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", button73, letters.cell72);
            cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", button74, letters.cell73);
            cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", button75, letters.cell74);
            cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", button76, letters.cell75);
            cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", button77, letters.cell76);
            cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", button78, letters.cell77);
            cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", button79, letters.cell78);
            cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", button80, letters.cell79);

            // 81..90.
            cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", button81, letters.cell80);
            cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", button82, letters.cell81);
            cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", button83, letters.cell82);
            cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", button84, letters.cell83);
            cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", button85, letters.cell84);
            cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", button86, letters.cell85);
            cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", button87, letters.cell86);
            cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", button88, letters.cell87);
            cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", button89, letters.cell88);
            cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", button90, letters.cell89);

            // 91..100.
            cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", button91, letters.cell90);
            cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", button92, letters.cell91);
            cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", button93, letters.cell92);
            cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", button94, letters.cell93);
            cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", button95, letters.cell94);
            cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", button96, letters.cell95);
            cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", button97, letters.cell96);
            cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", button98, letters.cell97);
            cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", button99, letters.cell98);
            cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", button100, letters.cell99);

            // Once the grid is set up, flag the active cells that lie between active neighbours.
            final Handler handler = new Handler();
            // Handler() binds to the calling thread's Looper, and postDelayed runs this task on
            // that thread no sooner than 500 ms later. When the constructor runs on that thread,
            // the task cannot start before cellsByKey is filled further down; run earlier, each
            // get would return null and the field access would throw.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked case by case, a cell becomes revealed when it is itself active and
                    // at least two of its in-grid neighbours are active. The flag is only ever set
                    // to true here, never cleared.
                    for (Integer j = 1; j <= 100; j++) {
                        // j runs over grid indices 1 to 100, the same numbers used as key
                        // suffixes, so the neighbour values can be joined straight onto
                        // "lettre_data_cross_".
                        Integer left = j - 1;
                        Integer right = j + 1;
                        Integer top = j - 10;
                        Integer bottom = j + 10;
                        ArrayList<Integer> arrPossibleLetters = new ArrayList<Integer>();
                        // Neighbours outside 1..100, and left or right ones outside the row of
                        // j, are dropped before any lookup. The list is always built in the order
                        // left, right, top, bottom, and the cases below index into it by that
                        // order.
                        if (left > 0 && left <= 100 && j % 10 != 1) {
                            // For j = 21 the test j % 10 != 1 fails, so 20, the last cell of the
                            // row above, is not taken as a left neighbour even though it is one
                            // index away.
                            arrPossibleLetters.add(left);
                        }
                        if (right > 0 && right <= 100 && j % 10 != 0) {
                            // For j = 30, j % 10 is 0, so 31, which begins the next row, is left
                            // out.
                            arrPossibleLetters.add(right);
                        }
                        if (top > 0 && top <= 100) {
                            // Every cell of the first row has a top value of zero or less and so
                            // gets no top neighbour.
                            arrPossibleLetters.add(top);
                        }
                        if (bottom > 0 && bottom <= 100) {
                            // Every cell of the last row has a bottom value above 100 and so gets
                            // no bottom neighbour.
                            arrPossibleLetters.add(bottom);
                        }
                        // Every index has at least two neighbours, so this test always passes:
                        // corners give a list of two, other border cells three, interior cells
                        // four.
                        if (arrPossibleLetters.size() >= 2) {
                            switch (arrPossibleLetters.size()) {
                                // Only the corner indices 1, 10, 91 and 100 land here: 1 gives
                                // [2, 11] and 100 gives [99, 90]. The cell itself must be active
                                // as well as both neighbours.
                                case 2:
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(0)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(1)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + j).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    }
                                    break;
                                // A border cell that is not a corner. For j = 5 the list is [4, 6,
                                // 15] and for j = 11 it is [12, 1, 21]; the three branches
                                // together test every pair of neighbours, each time also requiring
                                // the cell itself to be active.
                                case 3:
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(0)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(1)).animate
                                            ) {
                                        // When the first pair matches but the cell is inactive,
                                        // the later branches are skipped; they could not succeed
                                        // anyway, since every branch needs the cell active.
                                        if (
                                                cellsByKey.get("lettre_data_cross_" + j).animate
                                                ) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(1)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(2)).animate
                                            ) {
                                        if (
                                                cellsByKey.get("lettre_data_cross_" + j).animate
                                                ) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(2)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(0)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + j).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    }
                                    break;

                                // An interior cell, where the list is [left, right, top, bottom].
                                // Pair (0,1) is the row line, pair (2,3) is the column line, and
                                // pairs (1,2), (3,0), (0,2) and (1,3) meet at a corner.
                                case 4:
                                    // Example with j = 45: the list is [44, 46, 35, 55]. If 35, 55
                                    // and 45 are active and 44 or 46 is not, the first two
                                    // branches fail and the third flags 45.
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(0)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(1)).animate
                                            ) {
                                        if (
                                                cellsByKey.get("lettre_data_cross_" + j).animate
                                                ) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(1)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(2)).animate
                                            ) {
                                        if (
                                                cellsByKey.get("lettre_data_cross_" + j).animate
                                                ) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(2)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(3)).animate
                                            ) {
                                        if (
                                                cellsByKey.get("lettre_data_cross_" + j).animate
                                                ) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(3)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(0)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + j).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    } else if (
                                            (cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(0)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(2)).animate
                                                    ||
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(1)).animate
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + arrPossibleLetters.get(3)).animate)
                                                    &&
                                                    cellsByKey.get("lettre_data_cross_" + j).animate
                                            ) {
                                        // Covers the two pairs left over, left with top and right
                                        // with bottom, so over all five branches any two active
                                        // neighbours flag an active cell.
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);


            // POPULATE THE MAP WITH THESE CELLS
            cellsByKey.put("lettre_data_cross_1", cell1);
            // Keys go into a LinkedHashMap in order 1 to 100, so keySet in initStore iterates in
            // that order. Every lookup in this class builds "lettre_data_cross_" plus an index, so
            // a key missing here would make that lookup return null and the field access after it
            // throw.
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

            // 81..90.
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

            // 91..100.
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


            // Must follow the map filling: initStore iterates cellsByKey's keys, and with an empty
            // map it would store no rows.
            initStore();
            // Every button starts enabled; onWordFound later disables them all.
            enableCells();
            // Runs last because it reads the filled map and the cells' answer and animate fields
            // to locate anchors and pick start cells.
            buildLinks();
        }

    }


    // <<>> - Links
    private void buildLinks() {
        // Create all of the links.
        letters.entries = new ArrayList<ScreenLayoutA.Entry>();

        // Words written across.
        letters.entries.add(letters.new Entry("lettre_data_cross_8", letters.horizontalDirection, Integer.valueOf(1011)));
        // Each Entry pairs an anchor key with a direction and a question ID. IDs 1011 to 1025 run
        // in list order, eight across and seven down, and key "lettre_data_cross_8" anchors both
        // an across word and a down word.
        letters.entries.add(letters.new Entry("lettre_data_cross_28", letters.horizontalDirection, Integer.valueOf(1012)));
        letters.entries.add(letters.new Entry("lettre_data_cross_50", letters.horizontalDirection, Integer.valueOf(1013)));
        letters.entries.add(letters.new Entry("lettre_data_cross_44", letters.horizontalDirection, Integer.valueOf(1014)));
        letters.entries.add(letters.new Entry("lettre_data_cross_68", letters.horizontalDirection, Integer.valueOf(1015)));
        letters.entries.add(letters.new Entry("lettre_data_cross_80", letters.horizontalDirection, Integer.valueOf(1016)));
        letters.entries.add(letters.new Entry("lettre_data_cross_86", letters.horizontalDirection, Integer.valueOf(1017)));
        letters.entries.add(letters.new Entry("lettre_data_cross_100", letters.horizontalDirection, Integer.valueOf(1018)));

        // Words written down.
        letters.entries.add(letters.new Entry("lettre_data_cross_40", letters.verticalDirection, Integer.valueOf(1019)));
        // Cell 8 anchors this down word too. If both of its words settle on the same start cell,
        // that cell receives setupCell twice and appears twice in answerCells and placedCells.
        letters.entries.add(letters.new Entry("lettre_data_cross_8", letters.verticalDirection, Integer.valueOf(1020)));
        letters.entries.add(letters.new Entry("lettre_data_cross_48", letters.verticalDirection, Integer.valueOf(1021)));
        letters.entries.add(letters.new Entry("lettre_data_cross_6", letters.verticalDirection, Integer.valueOf(1022)));
        letters.entries.add(letters.new Entry("lettre_data_cross_66", letters.verticalDirection, Integer.valueOf(1023)));
        letters.entries.add(letters.new Entry("lettre_data_cross_14", letters.verticalDirection, Integer.valueOf(1024)));
        letters.entries.add(letters.new Entry("lettre_data_cross_2", letters.verticalDirection, Integer.valueOf(1025)));


        // links becomes the same list object as letters.entries, replacing the empty list the
        // field started with, so a change made through either reference is seen through the other.
        links = letters.entries;


        // Entries are handled in list order, so the i-th cell added to answerCells belongs to the
        // i-th entry.
        for (ScreenLayoutA.Entry l : links) {
            String letter = l.label;
            String direction = l.value;
            Integer ID = l.count;

            // The empty list made here is replaced at once by the result of cellsForWord.
            ArrayList<CrossLetterCell> thisAnswersCells = new ArrayList<CrossLetterCell>();
            // For an across entry the list runs from the anchor towards lower indices, for a down
            // entry it steps by 10 from the anchor; when the anchor is found it is the first
            // element either way.
            thisAnswersCells = cellsForWord(letter, direction, ID);

            // Find the starting cell.
            CrossLetterCell cross = pickStartCell(thisAnswersCells);

            // Bind the question and the word's cells to its starting cell.
            cross.setupCell(ID, AppConfig.getButtonLetterRes11(), thisAnswersCells);
            // setupCell receives the question ID, the value from AppConfig.getButtonLetterRes11()
            // and the word's full cell list; the start cell is then kept so countRemaining can
            // check its complete flag.
            answerCells.add(cross);
        }
        // Called once, after all fifteen entries are set up, so placedCells receives every start
        // cell in entry order.
        addPlaced(answerCells);
        // Must come after addPlaced, since it counts over placedCells, which is empty before then.
        countRemaining();
    }


    // <<>> - Store
    private void initStore() {

        // The result of this call is discarded; the next line queries again for the size test.
        puzzleStore.database.getLettreData();

        // if the puzzleStore doesn't contain anything,
        if (puzzleStore.database.getLettreData().size() == 0) {

            // store a default row for every cell of the grid.
            for (String r : cellsByKey.keySet()) {
                // One row per key, in map order 1 to 100, every row with the same values "false",
                // 0, 1, 1, 1. Rows are written only when the read returned none, so existing rows
                // are left untouched.
                dataStore.insertLettreData(r, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables every grid button by walking keys 1 to 100. Nothing in this class enables them
     * again after the constructor's enableCells call.
     */
    @Override
    public final void onWordFound() {
        for (Integer z = 1; z <= 100; z++) {
            cellsByKey.get("lettre_data_cross_" + z).button.setEnabled(false);
        }
    }


    // <<>> - Enablement
    // Enabling and disabling the cells in the grid.
    private void enableCells() {
        // The same walk as onWordFound, enabling instead of disabling; it relies on all 100 keys
        // being present in cellsByKey.
        for (Integer z = 1; z <= 100; z++) {
            cellsByKey.get("lettre_data_cross_" + z).button.setEnabled(true);
        }
    }

    /**
     * Launches Level_Ladder_online with the word's number, positions, names, cheat time, main
     * button name and three counters as extras, plus lastAnswer. The result returns to the
     * activity's onActivityResult under questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer numero, ArrayList<Integer> position, ArrayList<String> names, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {

        // The stored context is cast again, so it must still be the Carte_Cross_Question passed to
        // the constructor.
        Intent intent = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numero);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        // lastAnswer is sent as it stands; a word answered after construction does not change the
        // value passed here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", lastAnswer);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);

        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());

    }


    // With at most one unanswered word left, the next answer is the final one.
    private void countRemaining() {
        // Counts placed start cells whose complete flag is false. With fifteen entries and
        // fourteen complete, remainingCount ends at 1 and lastAnswer becomes true; with two left
        // it stays false.
        for (CrossLetterCell c : placedCells) {
            if (!c.complete) {
                remainingCount++;
            }
        }
        // remainingCount is not reset first, so a second call would add to the earlier count
        // rather than replace it.
        if (remainingCount <= 1) {
            lastAnswer = true;
        }
    }

    /**
     * Asks puzzleStore for the questions of this ID and measures the first one's answer. An empty
     * result makes get(0) throw IndexOutOfBoundsException. It stores candidates, currentPuzzle and
     * wordLength as fields, so each call overwrites the previous ID's values.
     */
    private Integer computeWordLength(Integer ID) {

        // Check the candidates for this ID.
        candidates = new ArrayList<Question>();
        candidates = puzzleStore.getQuestionsByLadder(ID);

        currentPuzzle = candidates.get(0);

        // length() counts the UTF-16 units of the answer string, and that count is the number of
        // grid cells the word takes.
        wordLength = currentPuzzle.answer.length();

        return wordLength;
    }

    /**
     * Finds the anchor's grid index by comparing the clue with each cell's answer field, then
     * walks across or down from it for as many cells as the ID's answer has characters. Keys
     * outside 1 to 100 are absent from the map, so a word running past the grid, or a clue
     * matching no cell, puts null entries into the result.
     */
    private ArrayList<CrossLetterCell> cellsForWord(String clue, String direction, Integer ID) {

        ArrayList<CrossLetterCell> cellsForWord = new ArrayList<CrossLetterCell>();
        // Stays 0 when no cell matches; the walks below then start at key "lettre_data_cross_0",
        // which is not in the map.
        Integer c = 0;

        for (int p = 1; p <= 100; p++) {
            // The first matching index wins; the break stops the scan there.
            if (clue.equals(cellsByKey.get("lettre_data_cross_" + p).answer)) {
                c = p;
                break;
            }
        }


        //  1, 2, 3, 4, 5, 6, 7, 8, 9, 10
        // 11, 12, 13, 14, 15, 16, 17, 18, 19, 20
        // 21, 22, 23, 24, 25, 26, 27, 28, 29, 30
        // 31, 32, 33, 34, 35, 36, 37, 38, 39, 40
        // 41, 42, 43, 44, 45, 46, 47, 48, 49, 50
        // 51, 52, 53, 54, 55, 56, 57, 58, 59, 60
        // 61, 62, 63, 64, 65, 66, 67, 68, 69, 70
        // 71, 72, 73, 74, 75, 76, 77, 78, 79, 80
        // 81, 82, 83, 84, 85, 86, 87, 88, 89, 90
        // 91, 92, 93, 94, 95, 96, 97, 98, 99, 100


        // c holds the grid index of the word's anchor cell.
        if (direction.equals(rightDirection)) {
            // Across words run from the anchor cell towards lower indices.
            for (Integer k = c; k >= c + 1 - computeWordLength(ID); k--) {
                // The loop test calls computeWordLength on every check, querying puzzleStore each
                // time. Example: anchor 8 and a 3-letter answer give k = 8, 7, 6. No row edge is
                // checked, so anchor 44 with 6 letters would run from 44 down to 39, into the row
                // above.
                cellsForWord.add(cellsByKey.get("lettre_data_cross_" + k));
            }
        } else if (direction.equals(downDirection)) {
            // Example: anchor 6 and a 4-letter answer give k = 6, 16, 26, 36. With anchor 66 and 5
            // letters the last step is 106, whose key maps to null.
            for (Integer k = c; k <= (c + ((computeWordLength(ID) - 1) * 10)); k += 10) {
                cellsForWord.add(cellsByKey.get("lettre_data_cross_" + k));
            }
        }


        return cellsForWord;
    }

    /**
     * Chooses the start cell in up to three steps over the word in reverse order: any cell with
     * exactly one active neighbour, else any with two active neighbours on one line, else the
     * anchor. Within a pass a later match overwrites an earlier one, so the match nearest the
     * anchor wins. An empty list makes the final get throw, since its index is -1.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {

        // GOAL:
        //   Pick the cell of the word where input starts,
        //   judging by how many of its neighbours are active.

        ArrayList<CrossLetterCell> reversedCells = new ArrayList<CrossLetterCell>();

        for (CrossLetterCell cell : cells) {
            reversedCells.add(cell);
        }
        // For across anchor 8 with cells [8, 7, 6] the reversed order is [6, 7, 8], so the anchor
        // is visited last.
        Collections.reverse(reversedCells);


        // Stays null until a pass picks a cell; each later step runs only while it is still null.
        CrossLetterCell proposedStartingCell = null;
        cellLoop:
        for (CrossLetterCell cellToBeStart : reversedCells) {
            // Find the grid index of this cell.
            for (Integer q = 1; q <= 100; q++) {
                // Locates the cell by equality of answer fields, not by reference. The q loop has
                // no break, so it scans all indices unless a pick continues the outer loop.
                if (cellsByKey.get("lettre_data_cross_" + q).answer.equals(cellToBeStart.answer)) {
                    // The q has the current cell's index.
                    Integer l = (q % 10 == 1) ? 0 : q - 1;
                    // l becomes 0 in the first column and r becomes 101 in the last, values the
                    // range checks below reject, so no neighbour wraps to another row. Example: q
                    // = 30 gets r = 101, not 31.
                    Integer r = (q % 10 == 0) ? 101 : q + 1;
                    Integer t = q - 10;
                    // t and b fall outside 1 to 100 on the top and bottom rows; the range checks
                    // below drop them.
                    Integer b = q + 10;

                    // A list to hold active adjacent cells.
                    ArrayList<Integer> validAdjacentCells = new ArrayList<Integer>();

                    // Check to make sure that the bound is valid.
                    if (l > 0 && l <= 100 && cellsByKey.get("lettre_data_cross_" + l).animate) {
                        // Active here means the neighbour's animate flag is set; neighbours that
                        // belong to the same word count as well.
                        validAdjacentCells.add(l);
                    }
                    if (r > 0 && r <= 100 && cellsByKey.get("lettre_data_cross_" + r).animate) {
                        validAdjacentCells.add(r);
                    }
                    if (t > 0 && t <= 100 && cellsByKey.get("lettre_data_cross_" + t).animate) {
                        validAdjacentCells.add(t);
                    }
                    if (b > 0 && b <= 100 && cellsByKey.get("lettre_data_cross_" + b).animate) {
                        validAdjacentCells.add(b);
                    }

                    // In this pass only a count of exactly one matters; cells with no active
                    // neighbour or with several are passed over.
                    if (validAdjacentCells.size() > 0) {

                        switch (validAdjacentCells.size()) {
                            // Example: for cells [6, 7, 8] where 6 and 8 each have one active
                            // neighbour, 6 is picked first and 8 then replaces it.
                            case 1:
                                // A cell with a single active neighbour becomes the candidate.
                                proposedStartingCell = cellToBeStart;
                                // move on to the next cell of the word.
                                continue cellLoop;
                        }

                    }

                }
            }
        }

        if (proposedStartingCell == null) {
            // No cell with a single active neighbour: look for one
            // that lies between two active neighbours on the same line.
            fallbackLoop:
            for (CrossLetterCell cellToBeStart : reversedCells) {
                // Repeats the first pass's index search and neighbour collection unchanged; only
                // the acceptance test below differs.
                for (Integer q = 1; q <= 100; q++) {
                    if (cellsByKey.get("lettre_data_cross_" + q).answer.equals(cellToBeStart.answer)) {
                        // The q has the current cell's index.
                        Integer l = (q % 10 == 1) ? 0 : q - 1;
                        // Same column guards as in the first pass, so left and right never wrap
                        // across rows.
                        Integer r = (q % 10 == 0) ? 101 : q + 1;
                        Integer t = q - 10;
                        Integer b = q + 10;

                        // A list to hold active adjacent cells.
                        ArrayList<Integer> validAdjacentCells = new ArrayList<Integer>();

                        // Check to make sure that the bound is valid.
                        if (l > 0 && l <= 100 && cellsByKey.get("lettre_data_cross_" + l).animate) {
                            validAdjacentCells.add(l);
                        }
                        if (r > 0 && r <= 100 && cellsByKey.get("lettre_data_cross_" + r).animate) {
                            validAdjacentCells.add(r);
                        }
                        if (t > 0 && t <= 100 && cellsByKey.get("lettre_data_cross_" + t).animate) {
                            validAdjacentCells.add(t);
                        }
                        if (b > 0 && b <= 100 && cellsByKey.get("lettre_data_cross_" + b).animate) {
                            validAdjacentCells.add(b);
                        }

                        if (validAdjacentCells.size() > 0) {

                            switch (validAdjacentCells.size()) {
                                case 1:
                                // A one-element list would mean the first pass had already picked
                                // this cell, and this pass would not be running. Only two-element
                                // lists are tested; cells with three or four active neighbours are
                                // skipped.
                                case 2:
                                    // Both neighbours are on opposite sides of this cell.
                                    if (
                                            (validAdjacentCells.get(0) - validAdjacentCells.get(1) == 2)
                                                    ||
                                                    (validAdjacentCells.get(0) - validAdjacentCells.get(1) == -2)
                                                    ||
                                                    (validAdjacentCells.get(0) - validAdjacentCells.get(1) == 20)
                                                    ||
                                                    (validAdjacentCells.get(0) - validAdjacentCells.get(1) == -20)
                                            ) {
                                        // The list order is left, right, top, bottom, so the
                                        // difference is -2 for a left-right pair and -20 for a
                                        // top-bottom pair. Example: q = 45 with active 44 and 46
                                        // gives -2 and is picked; 44 and 35 give 9 and are not.
                                        proposedStartingCell = cellToBeStart;
                                        continue fallbackLoop;
                                    }
                            }

                        }

                    }
                }
            }
        }

        // The last element of the reversed list is the first element of cellsForWord's result,
        // which is the anchor cell when the clue matched.
        if (proposedStartingCell == null) {
            // fall back to the first cell of the word
            proposedStartingCell = reversedCells.get(reversedCells.size() - 1);
        }


        // Never null on return: the last fallback always assigns a cell, or throws first when the
        // list is empty.
        return proposedStartingCell;
    }


    // Links
    public ArrayList<ScreenLayoutA.Entry> links = new ArrayList<ScreenLayoutA.Entry>();

}
