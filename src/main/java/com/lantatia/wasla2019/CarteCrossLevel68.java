/*
 * Builds a 100-cell crossword grid inside the Carte_Cross_Question activity and places a fixed set
 * of sixteen words on it. The constructor wraps each btn_lettre_N button in a CrossLetterCell
 * keyed "lettre_data_cross_N", seeds saved rows, enables the buttons, then runs setupPlacements.
 * For each word, setupPlacements gets a length from the repository, collects the word's cells,
 * picks one of them through neighbour counts, and hands it the question id. A delayed Runnable
 * later sets revealed on cells where words touch. setWordOnGrid opens Level_Ladder_online with the
 * chosen question's data, and onWordFound disables the whole grid.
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
 * The neighbour arithmetic throughout treats index i (1 to 100) as a 10 by 10 grid with i-1 and
 * i+1 in the same row and i-10 and i+10 in the rows above and below. Under that layout i % 10 == 1
 * is the first column and i % 10 == 0 is the last, so cell 23 sits in row 3, column 3.
 */
public final class CarteCrossLevel68 implements CarteCrossLevel {

    /**
     * Holds the same object the constructor casts to Carte_Cross_Question, and every later use
     * casts it back to that type. A context of any other class fails at the first cast.
     */
    Context context;

    /**
     * Each buttonN is looked up from R.id.btn_lettre_N and then wrapped in cellN. After that, the
     * rest of the code reaches the buttons only through a cell's button field.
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
     * cellN pairs buttonN with the key "lettre_data_cross_N" and is stored in cellsByKey under
     * that key. All the index-based logic reads the cells through the map rather than through
     * these fields.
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
     * Used only by initSavedState, which inserts one row per cell key when the saved table is
     * empty.
     */
    WasslaDatabase storage;
    /**
     * Supplies the saved rows that initSavedState checks through its database field, and supplies
     * the answers whose length fixes each word's span in computeWordLength.
     */
    LevelRepository clueProvider;
    /**
     * Both clues and currentClue are overwritten on each computeWordLength call, so they hold only
     * the most recent lookup.
     */
    ArrayList<Question> clues;
    Question currentClue;

    /**
     * collectWordCells compares a step's direction with these two strings using equals. A
     * direction matching neither string yields an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * Set to the answer length from the latest computeWordLength call.
     */
    public Integer wordLength;

    /**
     * Created fresh in the constructor. Its flagN fields are read once when cellN is built, and
     * its steps list is replaced in setupPlacements.
     */
    public LevelSetupDelta cellData;

    /**
     * After setupPlacements this is the same list object as cellData.steps, not a copy, so changes
     * made through either reference show in both.
     */
    public ArrayList<LevelSetupDelta.Step> placements = new ArrayList<LevelSetupDelta.Step>();
    /**
     * Gets one start cell per step, in step order. If two steps pick the same cell, it appears
     * twice.
     */
    ArrayList<CrossLetterCell> anchors = new ArrayList<CrossLetterCell>();
    /**
     * A LinkedHashMap, so keys iterate in insertion order 1 to 100, which fixes the order of the
     * rows initSavedState inserts. Lookups build the key by string concatenation, so an index
     * outside 1 to 100 has no entry and get returns null.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
    /**
     * Filled by addAllCells from anchors and read only by checkFinished.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();
    /**
     * Set only by checkFinished during construction, and sent unchanged as an extra by
     * setWordOnGrid.
     */
    Boolean finalAnswer = false;
    /**
     * Counted from 0 by the single checkFinished call, which adds one for each entry of allCells
     * whose complete flag is false.
     */
    Integer unsolvedCount = 0;

    /**
     * The order matters: views and cells are created first, then the junction pass is queued, then
     * the map is filled, and only after that do the saved-state, enable and placement steps run,
     * since all three read cellsByKey.
     */
    public CarteCrossLevel68(Context c) {
        // Throws ClassCastException if the context is not a Carte_Cross_Question.
        Carte_Cross_Question activity = (Carte_Cross_Question) c;
        // Crash deliberately when running under a different package name.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // Calling getBytes on the null s throws NullPointerException, so the constructor stops
            // here. The return is never reached, and none of the fields below is assigned.
            String s = null;
            byte[] b = s.getBytes();
            return;
        }
        // The two database helpers are built from the activity before any view lookup, because
        // initSavedState needs them later in this constructor.
        context = c;
        storage = new WasslaDatabase(activity);
        clueProvider = new LevelRepository(activity);
        // A new LevelSetupDelta, so each cell receives the flag values that object starts with.
        cellData = new LevelSetupDelta();

        // findViewById returns null when the id is not in the activity's current view hierarchy,
        // so the activity's content view must already contain all 100 btn_lettre ids when this
        // constructor runs.
        button1 = ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        button2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        button3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        button4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        button5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        button6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        button7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        button8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        button9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        button10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);

        button11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        button12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        button13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        button14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        button15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        button16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        button17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        button18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        button19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        button20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);

        button21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        button22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        button23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        button24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        button25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        button26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        button27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        button28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        button29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        button30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);

        button31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        button32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        button33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        button34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        button35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        button36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        button37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        button38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        button39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        button40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);

        button41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        button42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        button43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        button44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        button45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        button46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        button47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        button48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        button49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        button50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);

        button51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        button52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        button53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        button54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        button55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        button56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);

        button61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);

        button71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);

        button81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);

        button91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);

        // The key string passed here must match the "lettre_data_cross_" + N pattern used for the
        // map and for every index lookup below. Otherwise the cell and its map entry would refer
        // to different positions.
        cell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", button1, cellData.flag1);
        cell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", button2, cellData.flag2);
        cell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", button3, cellData.flag3);
        cell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", button4, cellData.flag4);
        cell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", button5, cellData.flag5);
        cell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", button6, cellData.flag6);
        cell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", button7, cellData.flag7);
        cell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", button8, cellData.flag8);
        cell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", button9, cellData.flag9);
        cell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", button10, cellData.flag10);

        cell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", button11, cellData.flag11);
        cell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", button12, cellData.flag12);
        cell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", button13, cellData.flag13);
        cell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", button14, cellData.flag14);
        cell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", button15, cellData.flag15);
        cell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", button16, cellData.flag16);
        cell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", button17, cellData.flag17);
        cell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", button18, cellData.flag18);
        cell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", button19, cellData.flag19);
        cell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", button20, cellData.flag20);

        cell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", button21, cellData.flag21);
        cell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", button22, cellData.flag22);
        cell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", button23, cellData.flag23);
        cell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", button24, cellData.flag24);
        cell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", button25, cellData.flag25);
        cell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", button26, cellData.flag26);
        cell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", button27, cellData.flag27);
        cell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", button28, cellData.flag28);
        cell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", button29, cellData.flag29);
        cell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", button30, cellData.flag30);

        cell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", button31, cellData.flag31);
        cell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", button32, cellData.flag32);
        cell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", button33, cellData.flag33);
        cell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", button34, cellData.flag34);
        cell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", button35, cellData.flag35);
        cell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", button36, cellData.flag36);
        cell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", button37, cellData.flag37);
        cell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", button38, cellData.flag38);
        cell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", button39, cellData.flag39);
        cell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", button40, cellData.flag40);

        cell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", button41, cellData.flag41);
        cell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", button42, cellData.flag42);
        cell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", button43, cellData.flag43);
        cell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", button44, cellData.flag44);
        cell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", button45, cellData.flag45);
        cell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", button46, cellData.flag46);
        cell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", button47, cellData.flag47);
        cell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", button48, cellData.flag48);
        cell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", button49, cellData.flag49);
        cell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", button50, cellData.flag50);

        cell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", button51, cellData.flag51);
        cell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", button52, cellData.flag52);
        cell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", button53, cellData.flag53);
        cell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", button54, cellData.flag54);
        cell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", button55, cellData.flag55);
        cell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", button56, cellData.flag56);
        cell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", button57, cellData.flag57);
        cell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", button58, cellData.flag58);
        cell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", button59, cellData.flag59);
        cell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", button60, cellData.flag60);

        cell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", button61, cellData.flag61);
        cell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", button62, cellData.flag62);
        cell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", button63, cellData.flag63);
        cell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", button64, cellData.flag64);
        cell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", button65, cellData.flag65);
        cell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", button66, cellData.flag66);
        cell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", button67, cellData.flag67);
        cell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", button68, cellData.flag68);
        cell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", button69, cellData.flag69);
        cell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", button70, cellData.flag70);

        cell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", button71, cellData.flag71);
        cell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", button72, cellData.flag72);
        cell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", button73, cellData.flag73);
        cell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", button74, cellData.flag74);
        cell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", button75, cellData.flag75);
        cell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", button76, cellData.flag76);
        cell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", button77, cellData.flag77);
        cell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", button78, cellData.flag78);
        cell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", button79, cellData.flag79);
        cell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", button80, cellData.flag80);

        cell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", button81, cellData.flag81);
        cell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", button82, cellData.flag82);
        cell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", button83, cellData.flag83);
        cell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", button84, cellData.flag84);
        cell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", button85, cellData.flag85);
        cell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", button86, cellData.flag86);
        cell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", button87, cellData.flag87);
        cell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", button88, cellData.flag88);
        cell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", button89, cellData.flag89);
        cell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", button90, cellData.flag90);

        cell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", button91, cellData.flag91);
        cell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", button92, cellData.flag92);
        cell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", button93, cellData.flag93);
        cell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", button94, cellData.flag94);
        cell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", button95, cellData.flag95);
        cell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", button96, cellData.flag96);
        cell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", button97, cellData.flag97);
        cell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", button98, cellData.flag98);
        cell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", button99, cellData.flag99);
        cell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", button100, cellData.flag100);


        // Mark used cells that have two used neighbours as junctions.
        new Handler().postDelayed(new Runnable() {
            // The no-argument Handler posts to the looper of the thread running the constructor,
            // so this run cannot start until the constructor has returned and the map below is
            // full, and at least 0.5 s has passed. setupPlacements has therefore already run on
            // these cells before any revealed flag is set here.
            @Override
            public void run() {

                // Visits every cell once and only reads animate flags. It can set revealed to true
                // but never sets it to false.
                for (int i = 1; i <= 100; i++) {
                    // For i = 35 these give 34, 36, 25 and 45. Range and row-edge tests below drop
                    // those that fall off the grid.
                    Integer ind_left = i - 1;
                    Integer ind_right = i + 1;
                    Integer ind_up = i - 10;
                    Integer ind_down = i + 10;

                    ArrayList<Integer> indexes = new ArrayList<Integer>();

                    // The 1–100 range and the row edge are checked. For i = 10 the right index
                    // 11 is not counted, and for i = 11 the left index 10 is not counted. Every i
                    // yields at least two indices: i = 1 gives [2, 11] and i = 100 gives [99, 90].
                    if (ind_left > 0 && ind_left <= 100 && i % 10 != 1) {
                        indexes.add(ind_left);
                    }
                    if (ind_right > 0 && ind_right <= 100 && i % 10 != 0) {
                        indexes.add(ind_right);
                    }
                    if (ind_up > 0 && ind_up <= 100) {
                        indexes.add(ind_up);
                    }
                    if (ind_down > 0 && ind_down <= 100) {
                        indexes.add(ind_down);
                    }
                    // Taken together, the case branches below set revealed on cell i exactly when
                    // cell i and at least two of its in-grid neighbours have animate set,
                    // whichever two they are.
                    if (indexes.size() >= 2) {
                        // Indices are added in the order left, right, up, down, and the pairs
                        // tested below depend on that order. Only the corners i = 1, 10, 91 and
                        // 100 give 2 entries; the other cells of the grid's edge give 3; all the
                        // rest give 4.
                        switch (indexes.size()) {
                            // Reached only for corners. For i = 10 the list is [9, 20], so cells
                            // 9, 20 and 10 must all have animate set.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // The three pairs (0,1), (1,2) and (2,0) cover every pair of the three
                            // neighbours. For i = 5 the list is [4, 6, 15], so the pairs tried are
                            // 4+6, 6+15 and 15+4.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate) {
                                    // The self test sits inside each pair branch. If a pair
                                    // matches but cell i is not animate, the later branches are
                                    // skipped, and they would have needed the same self test
                                    // anyway.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // Six pairs out of four neighbours is every possible pair, so any two
                            // animate neighbours, together with an animate cell i, are enough.
                            case 4:
                                // For i = 55 the list is [54, 56, 45, 65], so the pairs tried are
                                // 54+56, 56+45, 45+65 and 65+54, then left with up (54+45) and
                                // right with down (56+65). isJunction is only ever set to true
                                // here, never cleared.
                                if (cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate)
                                        || (cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(3)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                        }
                    }
                }

            }
        }, 500); // 0.5 second.


        // Filled after the Runnable is posted but before it can run, since the Runnable waits for
        // the constructor to finish. The three calls after this block also depend on every key 1
        // to 100 being present.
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

        // Fill status.
        initSavedState();

        // Enable all buttons on start
        enableAllButtons();

        // Put answers.
        setupPlacements();
    }

    /**
     * Defines the level's sixteen words and places each one. For every step it collects the cells
     * the word covers, picks one of them as the start cell, calls setupCell on it with the step's
     * number, and records it in anchors. The finish check is done last. Runs once, from the
     * constructor, after cellsByKey is full.
     */
    private void setupPlacements() {
        // Replaces any steps list the LevelSetupDelta already held, so only the sixteen steps
        // below are placed.
        cellData.steps = new ArrayList<LevelSetupDelta.Step>();
        // Eight horizontal words with numbers 967 to 974, each keyed by the label of its starting
        // cell.
        cellData.steps.add(cellData.new Step("lettre_data_cross_19", cellData.horizontalDirection,
                Integer.valueOf(967)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_25", cellData.horizontalDirection,
                Integer.valueOf(968)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_40", cellData.horizontalDirection,
                Integer.valueOf(969)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_47", cellData.horizontalDirection,
                Integer.valueOf(970)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_60", cellData.horizontalDirection,
                Integer.valueOf(971)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_67", cellData.horizontalDirection,
                Integer.valueOf(972)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_80", cellData.horizontalDirection,
                Integer.valueOf(973)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_98", cellData.horizontalDirection,
                Integer.valueOf(974)));

        // Eight vertical words numbered 975 to 982. Cell 40 begins both step 969 across and step
        // 975 down, so it lies on two words.
        cellData.steps.add(cellData.new Step("lettre_data_cross_40", cellData.verticalDirection,
                Integer.valueOf(975)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_8", cellData.verticalDirection,
                Integer.valueOf(976)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_78", cellData.verticalDirection,
                Integer.valueOf(977)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_37", cellData.verticalDirection,
                Integer.valueOf(978)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_5", cellData.verticalDirection,
                Integer.valueOf(979)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_64", cellData.verticalDirection,
                Integer.valueOf(980)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_23", cellData.verticalDirection,
                Integer.valueOf(981)));
        cellData.steps.add(cellData.new Step("lettre_data_cross_62", cellData.verticalDirection,
                Integer.valueOf(982)));

        // Aliases the list, so placements and cellData.steps see the same sixteen entries.
        placements = cellData.steps;

        // Steps are handled in list order. setupCell runs before the next step, so anything it
        // changes on these cells is already visible to the next step's pickStartCell.
        for (LevelSetupDelta.Step p : placements) {
            String keyName = p.label;
            String direction = p.direction;
            // The step's length field is what gets passed along as the question id, both to
            // computeWordLength through collectWordCells and to setupCell.
            Integer questionId = p.length;

            // The empty list is replaced at once by the one collectWordCells returns.
            ArrayList<CrossLetterCell> lettre = new ArrayList<CrossLetterCell>();
            lettre = collectWordCells(keyName, direction, questionId);

            // Chooses one cell of the word by counting neighbours with animate set. The choice
            // depends on the animate values in place at this point.
            CrossLetterCell current = pickStartCell(lettre);
            // The start cell receives the question id, a resource from AppConfig, and the full
            // list of the word's cells.
            current.setupCell(questionId, AppConfig.getButtonLetterRes11(), lettre);

            // One anchor per step, so anchors ends with sixteen entries, which may include
            // repeats.
            anchors.add(current);
        }

        // Copies the anchors only after every step has been placed, so checkFinished sees the
        // complete set.
        addAllCells(anchors);
        // Sets finalAnswer from the complete flags as they stand right after placement.
        checkFinished();
    }

    /**
     * Seeds one saved row per cell key, but only when getLettreData returns no rows. Once any row
     * exists, nothing is inserted, even if some keys are missing. The first getLettreData call's
     * result is not used; the second call's size decides.
     */
    private void initSavedState() {
        clueProvider.database.getLettreData();
        if (clueProvider.database.getLettreData().size() == 0) {

            // Inserts in map order, from lettre_data_cross_1 to lettre_data_cross_100, each with
            // the same starting values "false", 0, 1, 1, 1. If the map were still empty, this loop
            // would insert nothing.
            for (String key : cellsByKey.keySet()) {
                storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Called through the CarteCrossLevel interface. It turns off all 100 buttons, which only
     * enableAllButtons turns back on.
     */
    @Override
    public final void onWordFound() {
        // Disable buttons.
        for (int i = 1; i <= 100; i++) {
            // All keys 1 to 100 are in the map, so c is never null here.
            CrossLetterCell c = cellsByKey.get("lettre_data_cross_" + i);
            c.button.setEnabled(false);
        }
    }

    /**
     * Runs once during construction, before setupPlacements, so every button starts enabled
     * whatever state it had in the layout.
     */
    private void enableAllButtons() {
        for (int i = 1; i <= 100; i++) {
            CrossLetterCell c = cellsByKey.get("lettre_data_cross_" + i);
            c.button.setEnabled(true);
        }

    }

    /**
     * Packs the given question data, plus this level's finalAnswer, into an Intent for
     * Level_Ladder_online. The activity's questionRequestCode tags the launch, so the result comes
     * back to the activity's onActivityResult with that code. The extra keys are plain strings
     * that the receiving activity must read under exactly these names.
     */
    @Override
    public final void setWordOnGrid(Integer number_question,
                                  ArrayList<Integer> lettre_commun, ArrayList<String> lettre_afficher,
                                  Integer time, String name_main,
                                  Integer facebook, Integer twitter, Integer unity) {

        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", number_question);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettre_commun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_afficher);
        // finalAnswer is fixed when the level is built, so it does not reflect words solved after
        // construction.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);

        intent.putExtra("time_cheat_carte_cross", time);
        intent.putExtra("name_principal_button", name_main);

        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends in order and keeps duplicates, so a cell that anchors two words is added twice.
     */
    private void addAllCells(ArrayList<CrossLetterCell> letters) {
        for (CrossLetterCell letter : letters) {
            allCells.add(letter);
        }
    }

    /**
     * Counts start cells whose complete flag is false. A cell listed twice in allCells is counted
     * twice. Private and called only from setupPlacements, which runs once, so unsolvedCount
     * starts from 0.
     */
    private void checkFinished() {
        for (CrossLetterCell c : allCells) {
            if (!c.complete) {
                unsolvedCount++;
            }
        }

        // With sixteen anchors, fifteen complete leaves 1 unsolved and sets finalAnswer, while
        // fourteen complete leaves 2 and keeps it false. An empty allCells gives 0 and also sets
        // it.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Looks up the questions for the given id and takes the length of the first one's answer.
     * Every call replaces clues, currentClue and wordLength. An empty result list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    private Integer computeWordLength(Integer numero_ou_indice) {
        clues = new ArrayList<Question>();
        clues = clueProvider.getQuestionsByLadder(numero_ou_indice);
        // Only the first question is used, even if the repository returns several for this id.
        currentClue = clues.get(0);
        wordLength = currentClue.answer.length();
        return wordLength;
    }

    /**
     * Finds the cell whose answer equals keyName and walks from it by the word's length. A "right"
     * word goes toward lower indices, and a "down" word goes in steps of 10. Returns the cells in
     * walking order, so the found cell is always first.
     */
    private ArrayList<CrossLetterCell> collectWordCells(String keyName,
                                                                        String direction, Integer answer_ID) {
        ArrayList<CrossLetterCell> out = new ArrayList<CrossLetterCell>();

        Integer start_ind = 0;

        // Stops at the first index whose cell answer equals keyName. With no match, start_ind
        // stays 0. Key 0 and any key below 1 or above 100 are not in the map, so the walk then
        // adds null entries.
        for (int i = 1; i <= 100; i++) {
            if (keyName.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                start_ind = i;
                break;
            }

        }

        // For start 19 and length 4, the loop yields 19, 18, 17, 16. There is no row-edge test, so
        // start 12 with length 4 yields 12, 11, 10, 9 across two rows.
        if (direction.equals(rightDirection)) {

            // The bound calls computeWordLength on every test, so the repository is queried once
            // per loop check rather than once per word.
            for (int i = start_ind; i >= start_ind + 1 - computeWordLength(answer_ID); i--) {
                out.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // For start 8 and length 5 the bound is 8 + 4 * 10 = 48, giving 8, 18, 28, 38, 48.
            // Indices past 100 have no map entry and add null.
            for (int i = start_ind; i <= (start_ind + (computeWordLength(answer_ID) - 1) * 10); i = i + 10) {
                out.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return out;
    }

    /**
     * Picks the start cell of a word in up to three tries. First it looks for a cell with exactly
     * one animate neighbour, then for a cell whose two animate neighbours are opposite each other,
     * and otherwise it takes the word's first collected cell. Neighbour counts use the same
     * row-edge rules as the junction pass.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> letters) {
        CrossLetterCell out = null;

        ArrayList<CrossLetterCell> letter_1 = new ArrayList<CrossLetterCell>();

        for (CrossLetterCell l : letters) {
            letter_1.add(l);
        }
        // Reversing means the "continue" in each pass overwrites out with later candidates, so the
        // winner is the candidate nearest the front of the original list. For [19, 18, 17, 16], if
        // both 16 and 19 qualify, 19 is chosen.
        Collections.reverse(letter_1);

        // The last cell in reversed order with exactly one used neighbour wins.
        firstPass:
        for (CrossLetterCell l : letter_1) {
            // Tests every cell whose answer equals l.answer. A qualifying match ends the search
            // for this l through the labelled continue, while a non-qualifying one lets the scan
            // go on to other matching indices.
            for (int i = 1; i <= 100; i++) {
                if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(l.answer)) {
                    Integer ind_left = i - 1;
                    Integer ind_right = i + 1;
                    Integer ind_up = i - 10;
                    Integer ind_down = i + 10;

                    ArrayList<Integer> indexes = new ArrayList<Integer>();

                    // Unlike the junction pass, only neighbours with animate set are added, so the
                    // size here is a count of used neighbours, from 0 to 4.
                    if (ind_left > 0 && ind_left <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_left).animate) {
                            indexes.add(ind_left);
                        }
                    }
                    if (ind_right > 0 && ind_right <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_right).animate) {
                            indexes.add(ind_right);
                        }
                    }
                    if (ind_up > 0 && ind_up <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_up).animate) {
                            indexes.add(ind_up);
                        }
                    }
                    if (ind_down > 0 && ind_down <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_down).animate) {
                            indexes.add(ind_down);
                        }
                    }

                    // Counts of 2, 3 or 4 used neighbours are ignored in this pass. The row edge
                    // is checked here too, so a cell at a row end does not count a used cell in
                    // the adjacent row.
                    if (indexes.size()>0){
                        // A cell with exactly one used neighbour qualifies. For example, cell 16
                        // with only 26 animate has a list of [26].
                        switch (indexes.size()) {
                            case 1:
                                out = l;
                                // Moves on to the next l without breaking out, which is why a
                                // later qualifying candidate replaces an earlier one.
                                continue firstPass;
                        }
                    }

                }
            }
        }

        // Otherwise the last cell whose two used neighbours lie on opposite sides wins.
        if (out == null) {
            // Runs only when no candidate had exactly one used neighbour. The same neighbour test
            // is applied to the same cells with nothing changed in between, so a size of 1 does
            // not reach this switch, and the fall-through from case 1 into indexes.get(1) is not
            // exercised.
            secondPass:
            for (CrossLetterCell l : letter_1) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(l.answer)) {
                        Integer ind_left = i - 1;
                        Integer ind_right = i + 1;
                        Integer ind_up = i - 10;
                        Integer ind_down = i + 10;

                        ArrayList<Integer> indexes = new ArrayList<Integer>();

                        if (ind_left > 0 && ind_left <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_left).animate) {
                                indexes.add(ind_left);
                            }
                        }
                        if (ind_right > 0 && ind_right <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_right).animate) {
                                indexes.add(ind_right);
                            }
                        }
                        if (ind_up > 0 && ind_up <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_up).animate) {
                                indexes.add(ind_up);
                            }
                        }
                        if (ind_down > 0 && ind_down <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_down).animate) {
                                indexes.add(ind_down);
                            }
                        }

                        // Sizes 3 and 4 match no case, so such cells are passed over in this pass
                        // too.
                        if (indexes.size()>0){
                            switch (indexes.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are added in the order left, right, up, down, so
                                    // a difference of magnitude 2 can only be left with right (i-1
                                    // and i+1), and 20 only up with down. Mixed pairs differ by 9
                                    // or 11, so for i = 45 the pair 44 and 35 gives 9 and does not
                                    // qualify.
                                    if ((indexes.get(0) - indexes.get(1)) == 2
                                            || (indexes.get(0) - indexes.get(1)) == -2){
                                        out = l;
                                        continue secondPass;
                                    }else if ((indexes.get(0) - indexes.get(1)) == 20
                                            || (indexes.get(0) - indexes.get(1)) == -20){
                                        out = l;
                                        continue secondPass;
                                    }
                                    // Two used neighbours that meet at a corner, such as left and
                                    // up, fall through to here and leave out unchanged.
                                    break;
                            }
                        }

                    }
                }
            }
        }

        // The last element of the reversed list is the first collected cell, which is the one
        // matched to the step's label. An empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        if (out== null){
            out = letter_1.get((letter_1.size() - 1));
        }

        return out;
    }
}
