/*
 * Builds and drives one crossword board of 100 letter buttons laid out ten per row, pairing each
 * button with a LetterCell2 stored under the key "lettre_data_cross_N". The constructor wires
 * buttons to cells, schedules a delayed pass that flags crossing cells, and fills cellsByKey. It
 * then seeds the progress store, enables every button and places the fourteen fixed words. Each
 * placement becomes a run of cells through cellsOf, which asks lengthOf for the word length;
 * pickStartCell chooses one of those cells, which is set up with the word, and the chosen cells
 * feed the count that sets finalCheck. The remaining methods react to the activity: they disable
 * buttons, open the question screen with finalCheck and other extras, or forward reveal and solve
 * actions to the cell named by SelectionState.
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
 * A 10x10 crossword grid of letter cells.
 * Each square is a GridCell keyed by its "lettre_data_cross_N" name.
 * Words come from WordRepository and are placed at the fixed positions listed in CrossLayout.
 */
public final class CrossLevel18 implements CrossLevel {
    // ---------- FIELDS ----------
    // A reference to the real Carte_Cross_Question_Vs context (which is an Activity).
    Context context;
    // Source of the words.
    ProfileRepository wordSource;
    // Cell data and word placements.
    public RouteOptionsD layout;
    // Words returned by the last lookup.
    ArrayList<Question> words;
    // Length of the last looked-up word.
    public Integer wordLength;
    /**
     * Compared against each placement's direction in cellsOf; a match collects cells leftward,
     * lowering the cell number by one per letter.
     */
    String rightDirection = "right";
    /**
     * Compared in cellsOf; a match collects cells downward, adding ten per letter because each row
     * holds ten cells.
     */
    String downDirection = "down";
    /**
     * Set in buildPlacements to the very list held in layout.items, so both names refer to the
     * same fourteen entries.
     */
    public ArrayList<RouteOptionsD.Item> placements = new ArrayList<>();
    /**
     * Insertion order is kept, so iterating keySet yields keys 1 to 100 in numeric order. Every
     * lookup in this class builds its key as "lettre_data_cross_" plus a number, so a number
     * outside 1..100 returns null.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Stores one progress row per cell.
     */
    CrossDatabase database;
    /**
     * Last word looked up.
     */
    Question currentWord;
    /**
     * Starting cell of each placed word.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Filled by addCells from placedCells once all placements are done; countUnfilled reads it.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Becomes true in countUnfilled when at most one placed start cell is incomplete, and
     * showQuestion sends it to the question screen.
     */
    Boolean finalCheck = false;
    /**
     * A running total that is never reset; countUnfilled runs once per instance, from the
     * constructor, so it holds the count from that single pass.
     */
    Integer unfilledCount = 0;

    // ---------- 100 Buttons ----------
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11
            , button12, button13, button14, button15, button16, button17, button18, button19, button20
            , button21, button22, button23, button24, button25, button26, button27, button28, button29, button30
            , button31, button32, button33, button34, button35, button36, button37, button38, button39, button40
            , button41, button42, button43, button44, button45, button46, button47, button48, button49, button50
            , button51, button52, button53, button54, button55, button56, button57, button58, button59, button60
            , button61, button62, button63, button64, button65, button66, button67, button68, button69, button70
            , button71, button72, button73, button74, button75, button76, button77, button78, button79, button80
            , button81, button82, button83, button84, button85, button86, button87, button88, button89, button90
            , button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;
    /**
     * Cell N wraps buttonN and the layout field cellRC, where R is (N-1)/10 and C is (N-1)%10; for
     * example, cell 45 uses cell44 and cell 100 uses cell99.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11
            , cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20
            , cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30
            , cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40
            , cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50
            , cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60
            , cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70
            , cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80
            , cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90
            , cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    // ---------- INITIALIZATION ----------

    /**
     * Initialization code.
     */
    public CrossLevel18(Context PARAMETER_CONTEXT) {
        // The cast requires the context to be a Carte_Cross_Question_Vs; any other Context makes
        // the constructor throw ClassCastException before any field is assigned here.
        Carte_Cross_Question_Vs mother_profile_activity = (Carte_Cross_Question_Vs) PARAMETER_CONTEXT;
        // Setup continues only when the running package name equals the literal. Otherwise the
        // first branch ends construction with a NullPointerException, and every field keeps its
        // declared initial value.
        if (mother_profile_activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String why_did_you_hack_me = null;
            why_did_you_hack_me.getBytes();
        } else {
            // context is stored first because every findViewById call below goes through it.
            context = PARAMETER_CONTEXT;
            // seedDatabase writes rows through this object, while its emptiness check reads
            // through wordSource.database instead.
            database = new CrossDatabase((Carte_Cross_Question_Vs) PARAMETER_CONTEXT);
            wordSource = new ProfileRepository((Carte_Cross_Question_Vs) PARAMETER_CONTEXT);
            // layout must exist before the cells are built, since each cell receives one of its
            // cell fields; buildPlacements later replaces its items list.
            layout = new RouteOptionsD();
            // Buttons
            button1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            // findViewById returns null when the activity's view lacks the id, so each
            // btn_lettre_N id must exist for the enable and disable loops to work on that button.
            button2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            button3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            button4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            button5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            button6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            button7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            button8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            button9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            button10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            button11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            button12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            button13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            button14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            button15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            button16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            button17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            button18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            button19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            button20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            button21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            button22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            button23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            button24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            button25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            button26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            button27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            button28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            button29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            button30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);

            button31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            button32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            button33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            button34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            button35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            button36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            button37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            button38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            button39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            button40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            button41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            button42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            button43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            button44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            button45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            button46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            button47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            button48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            button49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            button50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);

            button51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            button52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            button53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            button54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            button55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            button56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            button57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            button58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            button59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            button60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            button61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            button62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            button63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            button64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            button65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            button66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            button67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            button68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            button69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            button70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);

            button71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            button72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            button73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            button74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            button75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            button76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            button77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            button78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            button79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            button80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            button81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            button82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            button83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            button84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            button85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            button86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            button87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            button88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            button89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            button90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);

            button91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            button92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            button93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            button94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            button95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            button96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            button97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            button98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            button99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            button100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);
            // Cells
            cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", button1, layout.cell00);
            // The second argument is the map key the cell is stored under further down; the last
            // argument is the layout entry for row 0, column 1.
            cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", button2, layout.cell01);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", button3, layout.cell02);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", button4, layout.cell03);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", button5, layout.cell04);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", button6, layout.cell05);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", button7, layout.cell06);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", button8, layout.cell07);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", button9, layout.cell08);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", button10, layout.cell09);

            // Row 1 starts here: cell 11 takes layout.cell10, so the tens digit of the layout
            // field is the row and the units digit is the column.
            cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", button11, layout.cell10);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", button12, layout.cell11);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", button13, layout.cell12);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", button14, layout.cell13);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", button15, layout.cell14);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", button16, layout.cell15);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", button17, layout.cell16);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", button18, layout.cell17);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", button19, layout.cell18);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", button20, layout.cell19);

            cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", button21, layout.cell20);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", button22, layout.cell21);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", button23, layout.cell22);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", button24, layout.cell23);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", button25, layout.cell24);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", button26, layout.cell25);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", button27, layout.cell26);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", button28, layout.cell27);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", button29, layout.cell28);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", button30, layout.cell29);

            cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", button31, layout.cell30);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", button32, layout.cell31);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", button33, layout.cell32);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", button34, layout.cell33);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", button35, layout.cell34);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", button36, layout.cell35);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", button37, layout.cell36);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", button38, layout.cell37);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", button39, layout.cell38);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", button40, layout.cell39);

            cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", button41, layout.cell40);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", button42, layout.cell41);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", button43, layout.cell42);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", button44, layout.cell43);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", button45, layout.cell44);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", button46, layout.cell45);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", button47, layout.cell46);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", button48, layout.cell47);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", button49, layout.cell48);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", button50, layout.cell49);

            cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", button51, layout.cell50);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", button52, layout.cell51);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", button53, layout.cell52);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", button54, layout.cell53);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", button55, layout.cell54);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", button56, layout.cell55);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", button57, layout.cell56);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", button58, layout.cell57);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", button59, layout.cell58);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", button60, layout.cell59);

            cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", button61, layout.cell60);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", button62, layout.cell61);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", button63, layout.cell62);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", button64, layout.cell63);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", button65, layout.cell64);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", button66, layout.cell65);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", button67, layout.cell66);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", button68, layout.cell67);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", button69, layout.cell68);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", button70, layout.cell69);

            cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", button71, layout.cell70);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", button72, layout.cell71);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", button73, layout.cell72);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", button74, layout.cell73);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", button75, layout.cell74);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", button76, layout.cell75);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", button77, layout.cell76);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", button78, layout.cell77);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", button79, layout.cell78);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", button80, layout.cell79);

            cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", button81, layout.cell80);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", button82, layout.cell81);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", button83, layout.cell82);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", button84, layout.cell83);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", button85, layout.cell84);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", button86, layout.cell85);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", button87, layout.cell86);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", button88, layout.cell87);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", button89, layout.cell88);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", button90, layout.cell89);

            cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", button91, layout.cell90);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", button92, layout.cell91);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", button93, layout.cell92);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", button94, layout.cell93);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", button95, layout.cell94);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", button96, layout.cell95);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", button97, layout.cell96);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", button98, layout.cell97);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", button99, layout.cell98);
            // Last cell: cell 100 takes layout.cell99, which is row 9, column 9.
            cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", button100, layout.cell99);

            // After half a second, mark the crossing cells.
            new Handler().postDelayed(new Runnable() {
                // The Runnable runs on the looper of the thread that built this object, and only
                // after the constructor has returned. By then cellsByKey is full and
                // buildPlacements has already run, so the lookups below find every key and read
                // the animate flags as placement left them.
                @Override
                public void run() {
                    // Each cell is visited once; this pass only ever sets hinted to true and never
                    // clears it.
                    for (Integer cell_number = 1; cell_number <= 100; cell_number ++) {

                        // Cells are numbered row by row, ten per row, so top and bottom are 10
                        // away. The range 1..100 is checked, and left and right must be on the row
                        // of the cell. For example, cell 1 keeps [2, 11], cell 5 keeps [4, 6, 15]
                        // and cell 45 keeps [44, 46, 35, 55].
                        Integer identity_left = cell_number - 1;
                        Integer identity_right = cell_number + 1;
                        Integer identity_top = cell_number - 10;
                        Integer identity_bottom = cell_number + 10;

                        // Entries are appended in the order left, right, top, bottom; the switch
                        // below picks pairs by position, so this order decides which pairs are
                        // tested.
                        ArrayList<Integer> valid_identity = new ArrayList<>();
                        // cell_number % 10 == 1 marks the first column (1, 11, ..., 91), which has
                        // no left neighbour; without this check cell 11 would pair with cell 10 at
                        // the end of the previous row.
                        if (identity_left > 0 && identity_left <= 100 && cell_number % 10 != 1) valid_identity.add(identity_left);
                        // cell_number % 10 == 0 marks the last column (10, 20, ..., 100); without
                        // this check cell 10 would pair with cell 11 at the start of the next row.
                        if (identity_right > 0 && identity_right <= 100 && cell_number % 10 != 0) valid_identity.add(identity_right);
                        // A top number below 1 means the cell is in the first row; for example,
                        // cell 5 gives -5, which is dropped.
                        if (identity_top > 0 && identity_top <= 100) valid_identity.add(identity_top);
                        // A bottom number above 100 means the cell is in the last row; for
                        // example, cell 95 gives 105, which is dropped.
                        if (identity_bottom > 0 && identity_bottom <= 100) valid_identity.add(identity_bottom);

                        // No cell of a 10x10 grid has fewer than two neighbours, so for 1..100
                        // this branch is not taken; it guards the positional lookups in the
                        // switch.
                        if (valid_identity.size() < 2) {
                            continue;
                        }

                        // A used cell becomes a crossing when two neighbouring cells in the list are used too.
                        switch (valid_identity.size()) {
                            // Only cells 1, 10, 91 and 100 have exactly two neighbours. Both
                            // neighbours and the cell itself must be used.
                            case 2:
                                // Corner lists: cell 1 gives [2, 11], cell 10 gives [9, 20], cell
                                // 91 gives [92, 81] and cell 100 gives [99, 90].
                                String intersection_name_2_cell_1 = "lettre_data_cross_" + valid_identity.get(0);
                                String intersection_name_2_cell_2 = "lettre_data_cross_" + valid_identity.get(1);
                                String intersection_name_2_cell_this = "lettre_data_cross_" + cell_number;
                                // For cell 1 this sets hinted only when cells 1, 2 and 11 all have
                                // animate set.
                                if (cellsByKey.get(intersection_name_2_cell_1).animate && cellsByKey.get(intersection_name_2_cell_2).animate && cellsByKey.get(intersection_name_2_cell_this).animate) {
                                    cellsByKey.get(intersection_name_2_cell_this).hinted = true;
                                }
                                break;
                            // The other cells of the outer rows and columns land here. The pairs
                            // tested are list entries (0,1), (1,2) and (2,0); for cell 5 that is
                            // (4,6), (6,15) and (15,4).
                            case 3:
                                String intersection_name_3_cell_1 = "lettre_data_cross_" + valid_identity.get(0);
                                String intersection_name_3_cell_2 = "lettre_data_cross_" + valid_identity.get(1);
                                String intersection_name_3_cell_3 = "lettre_data_cross_" + valid_identity.get(2);
                                String intersection_name_3_cell_this = "lettre_data_cross_" + cell_number;
                                // For a first-column cell such as 11 the list is [12, 1, 21],
                                // because the left neighbour is dropped. The chain stops at the
                                // first pair whose two neighbours are set, and each branch still
                                // needs the cell itself to be set.
                                if (cellsByKey.get(intersection_name_3_cell_1).animate && cellsByKey.get(intersection_name_3_cell_2).animate) {
                                    if (cellsByKey.get(intersection_name_3_cell_this).animate) {
                                        cellsByKey.get(intersection_name_3_cell_this).hinted = true;
                                    }
                                } else if (cellsByKey.get(intersection_name_3_cell_2).animate && cellsByKey.get(intersection_name_3_cell_3).animate) {
                                    if (cellsByKey.get(intersection_name_3_cell_this).animate) {
                                        cellsByKey.get(intersection_name_3_cell_this).hinted = true;
                                    }
                                } else if (cellsByKey.get(intersection_name_3_cell_3).animate && cellsByKey.get(intersection_name_3_cell_1).animate) {
                                    if (cellsByKey.get(intersection_name_3_cell_this).animate) {
                                        cellsByKey.get(intersection_name_3_cell_this).hinted = true;
                                    }
                                }
                                break;
                            // The inner cells land here. The pairs left-right, right-top,
                            // top-bottom, bottom-left, left-top and right-bottom are tested. For
                            // cell 45 the pairs are (44,46), (46,35), (35,55), (55,44), (44,35)
                            // and (46,55).
                            case 4:
                                String intersection_name_4_cell_1 = "lettre_data_cross_" + valid_identity.get(0);
                                String intersection_name_4_cell_2 = "lettre_data_cross_" + valid_identity.get(1);
                                String intersection_name_4_cell_3 = "lettre_data_cross_" + valid_identity.get(2);
                                String intersection_name_4_cell_4 = "lettre_data_cross_" + valid_identity.get(3);
                                String intersection_name_4_cell_this = "lettre_data_cross_" + cell_number;
                                // If the first matching pair is found but the cell itself lacks
                                // animate, the remaining pairs are skipped; the outcome is
                                // unchanged, because every branch tests that same flag.
                                if (cellsByKey.get(intersection_name_4_cell_1).animate && cellsByKey.get(intersection_name_4_cell_2).animate) {
                                    if (cellsByKey.get(intersection_name_4_cell_this).animate) {
                                        cellsByKey.get(intersection_name_4_cell_this).hinted = true;
                                    }
                                } else if (cellsByKey.get(intersection_name_4_cell_2).animate && cellsByKey.get(intersection_name_4_cell_3).animate) {
                                    if (cellsByKey.get(intersection_name_4_cell_this).animate) {
                                        cellsByKey.get(intersection_name_4_cell_this).hinted = true;
                                    }
                                } else if (cellsByKey.get(intersection_name_4_cell_3).animate && cellsByKey.get(intersection_name_4_cell_4).animate) {
                                    if (cellsByKey.get(intersection_name_4_cell_this).animate) {
                                        cellsByKey.get(intersection_name_4_cell_this).hinted = true;
                                    }
                                } else if (cellsByKey.get(intersection_name_4_cell_4).animate && cellsByKey.get(intersection_name_4_cell_1).animate) {
                                    if (cellsByKey.get(intersection_name_4_cell_this).animate) {
                                        cellsByKey.get(intersection_name_4_cell_this).hinted = true;
                                    }
                                } else if (cellsByKey.get(intersection_name_4_cell_1).animate && cellsByKey.get(intersection_name_4_cell_3).animate) {
                                    if (cellsByKey.get(intersection_name_4_cell_this).animate) {
                                        cellsByKey.get(intersection_name_4_cell_this).hinted = true;
                                    }
                                } else if (cellsByKey.get(intersection_name_4_cell_2).animate && cellsByKey.get(intersection_name_4_cell_4).animate) {
                                    if (cellsByKey.get(intersection_name_4_cell_this).animate) {
                                        cellsByKey.get(intersection_name_4_cell_this).hinted = true;
                                    }
                                }
                                break;
                            // After the size check above, only 2, 3 or 4 can occur, so this branch
                            // has nothing to do.
                            default:
                                break;
                        }
                    }
                }
            }, 500);

            // The keys match the names given to each LetterCell2 above; insertion order 1..100 is
            // the order in which seedDatabase iterates.
            cellsByKey.put("lettre_data_cross_1", cell1);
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

            // After all calculations and preparations have been done...
            seedDatabase();
            // enableButtons looks cells up by key, so it must run after the map is complete;
            // seedDatabase likewise iterates the map's keys.
            enableButtons();
            // Placement comes last, because cellsOf and pickStartCell search all 100 map entries
            // and read their letter and animate fields.
            buildPlacements();
        }
    }

    // ---------- PLACEMENT LOGIC ----------

    /**
     * Registers the fixed word placements (word ids 207 to 220), then places each word on the grid board.
     */
    private void buildPlacements() {
        // A new list replaces whatever layout held, so a second call would not stack placements on
        // earlier ones. Each Item takes the start key, a direction value from layout, and the word
        // id.
        layout.items = new ArrayList<>();
        // Seven horizontal placements use ids 207 to 213 and seven vertical ones use ids 214 to
        // 220; cell 18 starts both word 207 and word 216.
        layout.items.add(layout.new Item("lettre_data_cross_18", layout.horizontalDirection, 207));
        layout.items.add(layout.new Item("lettre_data_cross_30", layout.horizontalDirection, 208));
        layout.items.add(layout.new Item("lettre_data_cross_36", layout.horizontalDirection, 209));
        layout.items.add(layout.new Item("lettre_data_cross_50", layout.horizontalDirection, 210));
        layout.items.add(layout.new Item("lettre_data_cross_54", layout.horizontalDirection, 211));
        layout.items.add(layout.new Item("lettre_data_cross_77", layout.horizontalDirection, 212));
        // Word 213 starts at cell 99 in the last row; walking leftward it has room for nine
        // letters, down to cell 91, the first cell of that row.
        layout.items.add(layout.new Item("lettre_data_cross_99", layout.horizontalDirection, 213));
        layout.items.add(layout.new Item("lettre_data_cross_20", layout.verticalDirection, 214));
        layout.items.add(layout.new Item("lettre_data_cross_79", layout.verticalDirection, 215));
        layout.items.add(layout.new Item("lettre_data_cross_18", layout.verticalDirection, 216));
        layout.items.add(layout.new Item("lettre_data_cross_34", layout.verticalDirection, 217));
        // Words 218 and 220 start in the top row, at cells 3 and 1, so the downward walk has room
        // for up to ten letters, e.g. 1, 11, ..., 91.
        layout.items.add(layout.new Item("lettre_data_cross_3", layout.verticalDirection, 218));
        layout.items.add(layout.new Item("lettre_data_cross_52", layout.verticalDirection, 219));
        layout.items.add(layout.new Item("lettre_data_cross_1", layout.verticalDirection, 220));
        placements = layout.items;
        // Each pass resolves one placement: its cells, its start cell, that cell's setup, and the
        // bookkeeping in GameSettings.
        for (RouteOptionsD.Item placement : placements) {
            // label is the start key, text is the direction and rank is the word id, in the order
            // they were passed to the Item constructor above.
            String placement_identity_A = placement.label;
            String placement_direction_B = placement.text;
            Integer placement_word_identity_C = placement.rank;

            // The empty list made here is replaced at once by the list cellsOf returns.
            ArrayList<LetterCell2> candidate_cells = new ArrayList<>();
            candidate_cells = cellsOf(placement_identity_A, placement_direction_B, placement_word_identity_C);

            // pickStartCell chooses among the word's own cells, using the animate flags of their
            // grid neighbours at this moment.
            LetterCell2 starting_cell = pickStartCell(candidate_cells);
            // The chosen cell receives the word id, a button setting read from GameSettings, and
            // the word's full run of cells.
            starting_cell.setupGrid(placement_word_identity_C, GameSettings.getLetterButtonPlain11Vs(), candidate_cells);
            // placedCells gets one entry per placement, fourteen in all, even when two placements
            // choose the same cell object.
            placedCells.add(starting_cell);

            // Pending entries are added only while the data-loaded flag is false; because the flag
            // is set after the loop, all fourteen start cells are added in that case.
            if (!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(starting_cell);

            // Advance the counter while counting is on.
            if (GameSettings.getCountingEnabled()) {
                // With counting on, the question count grows by one per placement, so starting
                // from 0 it ends at 14 after this loop.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // Set only after the whole loop, so the pending-entry check above sees the same value for
        // all fourteen placements.
        GameSettings.setDataLoaded(true);
        // allCells receives the start cells only after the loop, so countUnfilled sees all
        // fourteen at once.
        addCells(placedCells);
        countUnfilled();
    }

    // ---------- INIT LOGIC ----------

    /**
     * Database initiation.
     *
     * When the store is empty, adds a "false" row for every cell.
     */
    private void seedDatabase() {
        wordSource.database.getLettres();
        // Rows are seeded only when the list read through wordSource.database is empty; when any
        // rows exist, this method adds none.
        if (wordSource.database.getLettres().size() == 0) {
            // keySet follows insertion order, so 100 rows are inserted for keys 1 to 100 in turn,
            // each with the value "false" and the numbers 0, 1, 1, 1.
            for (String cell_name : cellsByKey.keySet()) {
                database.insertLettreDataCross(cell_name, "false", 0, 1, 1, 1);
            }
        }
    }

    // ---------- BUTTON INTERACTION ----------

    /**
     * Just toggle the "setEnabled" property of all buttons.
     */
    @Override
    public void update() {
        // Each of the 100 buttons is set to disabled; enableButtons is the only method here that
        // sets them back to enabled.
        for (Integer cell_number = 1; cell_number <= 100; cell_number ++) {
            cellsByKey.get("lettre_data_cross_" + cell_number).button.setEnabled(false);
        }
    }

    /**
     * Called once, from the constructor, after the map is filled; each key 1..100 must map to a
     * cell whose button was found.
     */
    private void enableButtons() {
        for (Integer cell_number = 1; cell_number <= 100; cell_number ++) {
            cellsByKey.get("lettre_data_cross_" + cell_number).button.setEnabled(true);
        }
    }

    // ---------- USER ACTION LOGIC ----------

    /**
     * Passes the question data to Level_Ladder_online_Vs and opens it.
     */
    @Override
    public void showQuestion(
            Integer question_order_number
            ,  ArrayList<Integer> candidate_positions
            ,  ArrayList<String> playable_lettre_name
            ,  Integer originVS, String ButtonName0
            ,  Integer FacebookPoint, Integer TwiterPoint, Integer UnityPoint) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // The intent targets Level_Ladder_online_Vs. regularExit on the activity has already been
        // cleared, whether or not the intent is started below.
        Intent correction_check_intent = new Intent((Carte_Cross_Question_Vs)
                context, Level_Ladder_online_Vs.class);
        // These extra keys are what the receiving screen must read, so renaming one here needs the
        // same change on that side.
        correction_check_intent.putExtra("numero_of_question_from_catre_cross_online", question_order_number);
        correction_check_intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", candidate_positions);
        correction_check_intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", playable_lettre_name);

        // finalCheck is the value countUnfilled set when this object was built; it is not
        // recomputed here.
        correction_check_intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalCheck);

        // originVS goes under the time key and the three point values under their own keys,
        // unchanged.
        correction_check_intent.putExtra("time_cheat_carte_cross", originVS);
        correction_check_intent.putExtra("name_principal_button", ButtonName0);
        correction_check_intent.putExtra("facebook_carte_cross", FacebookPoint);
        correction_check_intent.putExtra("twitter_carte_cross", TwiterPoint);
        correction_check_intent.putExtra("unity_carte_cross", UnityPoint);
        // The screen is opened and the current activity closed only on the player's turn;
        // otherwise the intent is built and dropped, and only the cleared flag remains.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(correction_check_intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends in the given order; a second call would add the same cells again, and countUnfilled
     * would then count them twice.
     */
    private void addCells(ArrayList<LetterCell2> recently_placed) {
        for (LetterCell2 item : recently_placed) {
            allCells.add(item);
        }
    }

    private void countUnfilled() {
        // Counts start cells whose complete flag is false; a cell chosen for two placements is
        // counted once per placement.
        for (LetterCell2 cell_item : allCells) {
            if (!cell_item.complete) {
                unfilledCount ++;
            }
        }
        // At most one incomplete start cell turns finalCheck on. For example, 13 complete and 1
        // incomplete gives 1, so true, while 2 incomplete gives false; an empty allCells gives 0,
        // which is also true.
        if (unfilledCount <= 1) {
            finalCheck = true;
        }
    }

    // ---------- HELPER METHODS ----------

    private Integer lengthOf(Integer word_id) {
        // Besides returning the length, this overwrites words, currentWord and wordLength, so
        // those fields describe whichever id was looked up last.
        words = new ArrayList<>();
        words = wordSource.getQuestionsByLadder(word_id);
        // Only the first returned question is used; an empty result makes get(0) throw
        // IndexOutOfBoundsException, so each placed id needs at least one question.
        currentWord = words.get(0);
        // The length counts the chars of answer; for example, a four-letter answer gives 4, which
        // cellsOf turns into four cells.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    private ArrayList<LetterCell2> cellsOf(String starting_identity, String word_direction, Integer word_id) {
        ArrayList<LetterCell2> candidate_cells = new ArrayList<>();
        // Stays 0 when no cell's letter equals the start key; the walks below then start from 0,
        // whose key is not in the map.
        Integer lettre_identity_number = 0;
        lab1:
        for (Integer cell_number = 1; cell_number <= 100; cell_number ++) {
            // Matches on each cell's letter field rather than on the map key, and the labelled
            // break keeps the lowest matching number.
            if (starting_identity.equals(cellsByKey.get("lettre_data_cross_" + cell_number).letter)) {
                lettre_identity_number = cell_number;
                break lab1;
            }
        }
        // Directions come from layout; a value equal to neither "right" nor "down" returns the
        // list empty.
        if (word_direction.equals(rightDirection)) {
            // Walks downward one number at a time; for example, start 18 with length 3 gives 18,
            // 17, 16. lengthOf sits in the loop test, so the repository is queried on every pass.
            // The walk does not stop at a row edge, so the placement data must keep the word
            // inside its row.
            for (Integer cell_number_2 = lettre_identity_number; cell_number_2 >= lettre_identity_number - lengthOf(word_id) + 1; cell_number_2 --) {
                candidate_cells.add(cellsByKey.get("lettre_data_cross_" + cell_number_2));
            }
        }
        else if (word_direction.equals(downDirection)) {
            // Walks down ten per letter; for example, start 20 with length 4 gives 20, 30, 40, 50,
            // ending at start + (length - 1) * 10. lengthOf is again called on each test, and the
            // last number must stay within 100.
            for (Integer cell_number_3 = lettre_identity_number; cell_number_3 <= lettre_identity_number + (lengthOf(word_id) - 1) * 10; cell_number_3 += 10) {
                candidate_cells.add(cellsByKey.get("lettre_data_cross_" + cell_number_3));
            }
        }
        return candidate_cells;
    }

    /**
     * Picks the starting cell of a word from its cells, visited in reverse order.
     *
     * First choice is the last cell with exactly one used neighbour. Otherwise the last cell whose
     * two used neighbours lie on opposite sides of it. Otherwise the first cell of the word.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> visiting_cells) {
        // Stays null until one of the two passes below finds a match; later matches overwrite
        // earlier ones.
        LetterCell2 fallback_cell = null;
        ArrayList<LetterCell2> opposite_cells = new ArrayList<>();
        for (LetterCell2 item : visiting_cells) {
            opposite_cells.add(item);
        }
        // Reversing a copy leaves the caller's list untouched. Because each pass keeps its last
        // hit in this reversed order, the result is the qualifying cell nearest the start of the
        // word: with [a, b, c] where b and c qualify, c is set first and then b replaces it.
        Collections.reverse(opposite_cells);
        // Going through only 1 used neighbour.
        lab1:
        for (LetterCell2 element : opposite_cells) {
            Integer scannerA = 1;
            // Every grid number whose cell has the same letter value as the word cell is tested,
            // not only that cell itself.
            while (scannerA <= 100) {
                if (cellsByKey.get("lettre_data_cross_" + scannerA).letter.equals(element.letter)) {
                    Integer identity_left_1 = scannerA - 1;
                    Integer identity_right_1 = scannerA + 1;
                    Integer identity_top_1 = scannerA - 10;
                    Integer identity_bottom_1 = scannerA + 10;

                    ArrayList<Integer> valid_identity_1 = new ArrayList<>();
                    // Same edge rules as in the crossing pass: the first column has no left
                    // neighbour and the last column no right one.
                    boolean game_find_valid_identity_1 = identity_left_1 > 0 && identity_left_1 <= 100 && scannerA % 10 != 1;
                    // Only neighbours with animate set are collected, in the order left, right,
                    // top, bottom.
                    boolean game_OK_identity_left_1_filled = game_find_valid_identity_1 && cellsByKey.get("lettre_data_cross_" + identity_left_1).animate;
                    if (game_OK_identity_left_1_filled) valid_identity_1.add(identity_left_1);

                    boolean game_find_valid_identity_1_2 = identity_right_1 > 0 && identity_right_1 <= 100 && scannerA % 10 != 0;
                    boolean game_OK_identity_right_1_filled = game_find_valid_identity_1_2 && cellsByKey.get("lettre_data_cross_" + identity_right_1).animate;
                    if (game_OK_identity_right_1_filled) valid_identity_1.add(identity_right_1);

                    boolean game_find_valid_identity_1_3 = identity_top_1 > 0 && identity_top_1 <= 100;
                    boolean game_OK_identity_top_1_filled = game_find_valid_identity_1_3 && cellsByKey.get("lettre_data_cross_" + identity_top_1).animate;
                    if (game_OK_identity_top_1_filled) valid_identity_1.add(identity_top_1);

                    boolean game_find_valid_identity_1_4 = identity_bottom_1 > 0 && identity_bottom_1 <= 100;
                    boolean game_OK_identity_bottom_1_filled = game_find_valid_identity_1_4 && cellsByKey.get("lettre_data_cross_" + identity_bottom_1).animate;
                    if (game_OK_identity_bottom_1_filled) valid_identity_1.add(identity_bottom_1);

                    // Exactly one used neighbour selects this element and jumps to the next one,
                    // skipping the rest of its scan; two or more leave it unchosen, and the scan
                    // goes on.
                    if (valid_identity_1.size() > 0) {
                        switch (valid_identity_1.size()) {
                            case 1:
                                fallback_cell = element;
                                // Assignment is done, advance to the next element.
                                continue lab1;
                            default:
                                break;
                        }
                    }
                }
                // Reached on every path that does not jump to the next element, so the scan always
                // moves forward.
                scannerA ++;
            }
        }

        // Going through 2 used neighbours lying on opposite sides.
        if (fallback_cell == null) {
            // This pass runs only when the first pass found no cell with exactly one used
            // neighbour.
            lab2:
            for (LetterCell2 item : opposite_cells) {
                Integer scannerB = 1;
                while (scannerB <= 100) {
                    if (cellsByKey.get("lettre_data_cross_" + scannerB).letter.equals(item.letter)) {
                        Integer identity_left_3 = scannerB - 1;
                        Integer identity_right_3 = scannerB + 1;
                        Integer identity_top_3 = scannerB - 10;
                        Integer identity_bottom_3 = scannerB + 10;

                        ArrayList<Integer> valid_identity_3 = new ArrayList<>();
                        if (identity_left_3 > 0 && identity_left_3 <= 100 && scannerB % 10 != 1 && cellsByKey.get("lettre_data_cross_" + identity_left_3).animate)
                            valid_identity_3.add(identity_left_3);
                        if (identity_right_3 > 0 && identity_right_3 <= 100 && scannerB % 10 != 0 && cellsByKey.get("lettre_data_cross_" + identity_right_3).animate)
                            valid_identity_3.add(identity_right_3);
                        if (identity_top_3 > 0 && identity_top_3 <= 100 && cellsByKey.get("lettre_data_cross_" + identity_top_3).animate)
                            valid_identity_3.add(identity_top_3);
                        if (identity_bottom_3 > 0 && identity_bottom_3 <= 100 && cellsByKey.get("lettre_data_cross_" + identity_bottom_3).animate)
                            valid_identity_3.add(identity_bottom_3);

                        if (valid_identity_3.size() > 0) {
                            switch (valid_identity_3.size()) {
                                // Case 1 cannot be reached: a matched cell with one used neighbour
                                // would already have set fallback_cell in the first pass, and
                                // nothing in this method changes the flags between the passes.
                                case 1:
                                case 2:
                                    // With entries in the order left, right, top, bottom, a
                                    // difference of 2 or 20 in either sign means the two
                                    // neighbours are opposite. For cell 45, left 44 and right 46
                                    // give -2, top 35 and bottom 55 give -20, while left 44 and
                                    // top 35 give 9 and fail.
                                    if (valid_identity_3.get(0) - valid_identity_3.get(1) == 2 || valid_identity_3.get(0) - valid_identity_3.get(1) == -2
                                            || valid_identity_3.get(0) - valid_identity_3.get(1) == 20 || valid_identity_3.get(0) - valid_identity_3.get(1) == -20) {
                                        fallback_cell = item;
                                        continue lab2;
                                    }
                                // A failed test falls through to default, which leaves the switch
                                // so the scan continues; sizes 3 and 4 always land here.
                                default:
                                    break;
                            }
                        }
                    }
                    scannerB ++;
                }
            }
        }


        LetterCell2 emergency_cell = fallback_cell;
        // With no match in either pass, the last reversed entry is used, which is the first cell
        // of the caller's list, the start key's own cell; the list must not be empty here.
        if (fallback_cell == null) emergency_cell = opposite_cells.get(opposite_cells.size() - 1);
        return emergency_cell;

    }

    /**
     * Restores the current cell when restoring is enabled.
     */
    @Override
    public void showBonus() {
        // Both the word-flash setting and a selected key are required; null is tested before
        // equals, so a missing selection is skipped rather than dereferenced.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null) {
            // The key ending in _i is not one of the 100 map keys, so it is filtered out before a
            // lookup would return null.
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Focuses the current cell.
     */
    @Override
    public void markFound() {
        // null is tested first, so equals is never called on a missing key; any other key is
        // expected to be one of the 100 map keys.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // solveAll is called on the selected cell only.
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Clears the current cell.
     */
    @Override
    public void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Same filter as markFound; refreshColors is called on the selected cell.
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Delegate to the corresponding cell.
     */
    @Override
    public void markSolved(String key) {
        // Unlike the three methods above, the key comes from the caller, and an empty string is
        // also rejected; short-circuit order keeps equals off a null key.
        if (key != null && !key.equals("lettre_data_cross_i") && !key.equals("")) {
            cellsByKey.get(key).solveAllWithHint();
        }
    }

}
