/*
 * Builds a 10 by 10 grid of letter cells for one crossword level from 100 layout buttons, and
 * links twelve fixed word entries to runs of those cells. The constructor does the setup in order:
 * it builds the cells, fills the string-keyed map cellsByKey, seeds the cell table when it is
 * empty and enables every button. setupCells then finds each word's run of cells, picks one cell
 * per word and calls setupGrid on it, and records whether at most one picked cell is incomplete. A
 * delayed task flags active cells that touch two active neighbours. The interface methods act on
 * the cell named by SelectionState or by a key, or open the question screen through an Intent.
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
 * All later lookups go through cellsByKey with keys made of "lettre_data_cross_" plus a number
 * from 1 to 100. Any key built outside that range gets null from the map.
 */
public final class CrossLevel17 implements CrossLevel {

    /**
     * Used here only to insert the starting row for each cell in initCellStore. It is built from
     * the same activity as questionStore.
     */
    CrossDatabase cellStore;
    /**
     * Read for two things: its database lists the stored letter rows in initCellStore, and
     * getQuestionsByLadder supplies the answer whose length sets each word's span.
     */
    ProfileRepository questionStore;

    /**
     * Supplies the per-cell data handed to each LetterCell2 and, after setupCells, the list of
     * word entries. It is created before any cell is built, because each cell reads one of its
     * fields.
     */
    public RouteOptionsC lettreData;

    /**
     * Compared with each entry's text in getCellsForWord. An entry whose text is neither this nor
     * downDirection yields an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";


    /**
     * After setupCells this refers to the same list object as lettreData.items, not a copy, so a
     * change made through either name shows in both.
     */
    public ArrayList<RouteOptionsC.Item> cellLinks = new ArrayList<RouteOptionsC.Item>();

    /**
     * Holds one entry per word entry, in the order of cellLinks: the cell that buildCell picked
     * for that word. The same cell can be added twice when two words pick it.
     */
    ArrayList<LetterCell2> builtCells = new ArrayList<LetterCell2>();

    /**
     * Maps each key from lettre_data_cross_1 to lettre_data_cross_100 to its cell. Insertion order
     * is kept, so iterating keySet visits the cells from 1 to 100.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<String, LetterCell2>();
    /**
     * Filled from builtCells by addAllCells and read by updateFinalResponse. It holds the picked
     * word cells, not all 100 grid cells.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<LetterCell2>();

    /**
     * Cell n wraps button n and is stored under key lettre_data_cross_n. These fields are used
     * only to fill cellsByKey; all later code reaches the cells through the map.
     */
    private LetterCell2 cell1;
    private LetterCell2 cell2;
    private LetterCell2 cell3;
    private LetterCell2 cell4;
    private LetterCell2 cell5;
    private LetterCell2 cell6;
    private LetterCell2 cell7;
    private LetterCell2 cell8;
    private LetterCell2 cell9;
    private LetterCell2 cell10;
    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell20;
    private LetterCell2 cell21;
    private LetterCell2 cell22;
    private LetterCell2 cell23;
    private LetterCell2 cell24;
    private LetterCell2 cell25;
    private LetterCell2 cell26;
    private LetterCell2 cell27;
    private LetterCell2 cell28;
    private LetterCell2 cell29;
    private LetterCell2 cell30;
    private LetterCell2 cell31;
    private LetterCell2 cell32;
    private LetterCell2 cell33;
    private LetterCell2 cell34;
    private LetterCell2 cell35;
    private LetterCell2 cell36;
    private LetterCell2 cell37;
    private LetterCell2 cell38;
    private LetterCell2 cell39;
    private LetterCell2 cell40;
    private LetterCell2 cell41;
    private LetterCell2 cell42;
    private LetterCell2 cell43;
    private LetterCell2 cell44;
    private LetterCell2 cell45;
    private LetterCell2 cell46;
    private LetterCell2 cell47;
    private LetterCell2 cell48;
    private LetterCell2 cell49;
    private LetterCell2 cell50;
    private LetterCell2 cell51;
    private LetterCell2 cell52;
    private LetterCell2 cell53;
    private LetterCell2 cell54;
    private LetterCell2 cell55;
    private LetterCell2 cell56;
    private LetterCell2 cell57;
    private LetterCell2 cell58;
    private LetterCell2 cell59;
    private LetterCell2 cell60;
    private LetterCell2 cell61;
    private LetterCell2 cell62;
    private LetterCell2 cell63;
    private LetterCell2 cell64;
    private LetterCell2 cell65;
    private LetterCell2 cell66;
    private LetterCell2 cell67;
    private LetterCell2 cell68;
    private LetterCell2 cell69;
    private LetterCell2 cell70;
    private LetterCell2 cell71;
    private LetterCell2 cell72;
    private LetterCell2 cell73;
    private LetterCell2 cell74;
    private LetterCell2 cell75;
    private LetterCell2 cell76;
    private LetterCell2 cell77;
    private LetterCell2 cell78;
    private LetterCell2 cell79;
    private LetterCell2 cell80;
    private LetterCell2 cell81;
    private LetterCell2 cell82;
    private LetterCell2 cell83;
    private LetterCell2 cell84;
    private LetterCell2 cell85;
    private LetterCell2 cell86;
    private LetterCell2 cell87;
    private LetterCell2 cell88;
    private LetterCell2 cell89;
    private LetterCell2 cell90;
    private LetterCell2 cell91;
    private LetterCell2 cell92;
    private LetterCell2 cell93;
    private LetterCell2 cell94;
    private LetterCell2 cell95;
    private LetterCell2 cell96;
    private LetterCell2 cell97;
    private LetterCell2 cell98;
    private LetterCell2 cell99;
    private LetterCell2 cell100;

    /**
     * Looked up by id in the constructor, with button n handed to cell n. update and enableCells
     * toggle the buttons through the cells, not through these fields.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15, button16, button17, button18, button19, button20,
            button21, button22, button23, button24, button25, button26, button27, button28, button29, button30, button31, button32, button33, button34, button35, button36, button37, button38, button39, button40,
            button41, button42, button43, button44, button45, button46, button47, button48, button49, button50, button51, button52, button53, button54, button55, button56, button57, button58, button59, button60,
            button61, button62, button63, button64, button65, button66, button67, button68, button69, button70, button71, button72, button73, button74, button75, button76, button77, button78, button79, button80,
            button81, button82, button83, button84, button85, button86, button87, button88, button89, button90, button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;

    /**
     * Needs a Carte_Cross_Question_Vs as context, and must run on a thread with a Looper, because
     * the no-argument Handler constructor throws otherwise.
     */
    public CrossLevel17(Context context) {
        // Every use of context is cast to Carte_Cross_Question_Vs, so any other Context type fails
        // with ClassCastException here before anything is built. compareTo is zero only for an
        // equal string. When it differs, the else branch throws NullPointerException and no field
        // is set.
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") == 0) {
            this.context = context;
            this.cellStore = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
            this.questionStore = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
            // Created before the cells because each LetterCell2 below takes one of its fields.
            this.lettreData = new RouteOptionsC();

            // findViewById returns null when the activity's layout lacks an id. The layout
            // therefore has to define btn_lettre_1 through btn_lettre_100.
            this.button1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            this.button2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            this.button3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            this.button4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            this.button5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            this.button6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            this.button7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            this.button8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            this.button9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            this.button10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);

            this.button11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            this.button12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            this.button13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            this.button14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            this.button15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            this.button16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            this.button17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            this.button18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            this.button19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            this.button20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);

            this.button21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            this.button22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            this.button23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            this.button24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            this.button25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            this.button26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            this.button27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            this.button28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            this.button29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            this.button30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);

            this.button31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            this.button32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            this.button33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            this.button34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            this.button35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            this.button36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            this.button37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            this.button38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            this.button39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            this.button40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);

            this.button41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            this.button42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            this.button43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            this.button44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            this.button45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            this.button46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            this.button47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            this.button48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            this.button49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            this.button50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);

            this.button51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            this.button52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            this.button53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            this.button54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            this.button55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            this.button56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            this.button57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            this.button58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            this.button59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            this.button60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);

            this.button61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            this.button62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            this.button63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            this.button64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            this.button65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            this.button66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            this.button67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            this.button68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            this.button69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            this.button70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);

            this.button71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            this.button72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            this.button73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            this.button74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            this.button75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            this.button76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            this.button77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            this.button78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            this.button79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            this.button80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);

            this.button81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            this.button82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            this.button83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            this.button84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            this.button85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            this.button86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            this.button87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            this.button88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            this.button89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            this.button90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);

            this.button91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            this.button92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            this.button93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            this.button94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            this.button95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            this.button96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            this.button97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            this.button98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            this.button99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            this.button100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

            // Each cell number is one higher than the lettreData field it takes. Key
            // lettre_data_cross_1 gets cell00, lettre_data_cross_11 gets cell10, and
            // lettre_data_cross_100 gets cell99.
            this.cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.button1, this.lettreData.cell00);
            this.cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.button2, this.lettreData.cell01);
            this.cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.button3, this.lettreData.cell02);
            this.cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.button4, this.lettreData.cell03);
            this.cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.button5, this.lettreData.cell04);
            this.cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.button6, this.lettreData.cell05);
            this.cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.button7, this.lettreData.cell06);
            this.cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.button8, this.lettreData.cell07);
            this.cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.button9, this.lettreData.cell08);
            this.cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.button10, this.lettreData.cell09);
            this.cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.button11, this.lettreData.cell10);
            this.cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.button12, this.lettreData.cell11);
            this.cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.button13, this.lettreData.cell12);
            this.cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.button14, this.lettreData.cell13);
            this.cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.button15, this.lettreData.cell14);
            this.cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.button16, this.lettreData.cell15);
            this.cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.button17, this.lettreData.cell16);
            this.cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.button18, this.lettreData.cell17);
            this.cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.button19, this.lettreData.cell18);
            this.cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.button20, this.lettreData.cell19);

            this.cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.button21, this.lettreData.cell20);
            this.cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.button22, this.lettreData.cell21);
            this.cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.button23, this.lettreData.cell22);
            this.cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.button24, this.lettreData.cell23);
            this.cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.button25, this.lettreData.cell24);
            this.cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.button26, this.lettreData.cell25);
            this.cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.button27, this.lettreData.cell26);
            this.cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.button28, this.lettreData.cell27);
            this.cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.button29, this.lettreData.cell28);
            this.cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.button30, this.lettreData.cell29);
            this.cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.button31, this.lettreData.cell30);
            this.cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.button32, this.lettreData.cell31);
            this.cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.button33, this.lettreData.cell32);
            this.cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.button34, this.lettreData.cell33);
            this.cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.button35, this.lettreData.cell34);
            this.cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.button36, this.lettreData.cell35);
            this.cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.button37, this.lettreData.cell36);
            this.cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.button38, this.lettreData.cell37);
            this.cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.button39, this.lettreData.cell38);
            this.cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.button40, this.lettreData.cell39);

            this.cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.button41, this.lettreData.cell40);
            this.cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.button42, this.lettreData.cell41);
            this.cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.button43, this.lettreData.cell42);
            this.cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.button44, this.lettreData.cell43);
            this.cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.button45, this.lettreData.cell44);
            this.cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.button46, this.lettreData.cell45);
            this.cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.button47, this.lettreData.cell46);
            this.cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.button48, this.lettreData.cell47);
            this.cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.button49, this.lettreData.cell48);
            this.cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.button50, this.lettreData.cell49);
            this.cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.button51, this.lettreData.cell50);
            this.cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.button52, this.lettreData.cell51);
            this.cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.button53, this.lettreData.cell52);
            this.cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.button54, this.lettreData.cell53);
            this.cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.button55, this.lettreData.cell54);
            this.cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.button56, this.lettreData.cell55);
            this.cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.button57, this.lettreData.cell56);
            this.cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.button58, this.lettreData.cell57);
            this.cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.button59, this.lettreData.cell58);
            this.cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.button60, this.lettreData.cell59);

            this.cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.button61, this.lettreData.cell60);
            this.cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.button62, this.lettreData.cell61);
            this.cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.button63, this.lettreData.cell62);
            this.cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.button64, this.lettreData.cell63);
            this.cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.button65, this.lettreData.cell64);
            this.cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.button66, this.lettreData.cell65);
            this.cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.button67, this.lettreData.cell66);
            this.cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.button68, this.lettreData.cell67);
            this.cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.button69, this.lettreData.cell68);
            this.cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.button70, this.lettreData.cell69);
            this.cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.button71, this.lettreData.cell70);
            this.cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.button72, this.lettreData.cell71);
            this.cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.button73, this.lettreData.cell72);
            this.cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.button74, this.lettreData.cell73);
            this.cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.button75, this.lettreData.cell74);
            this.cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.button76, this.lettreData.cell75);
            this.cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.button77, this.lettreData.cell76);
            this.cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.button78, this.lettreData.cell77);
            this.cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.button79, this.lettreData.cell78);
            this.cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.button80, this.lettreData.cell79);

            this.cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.button81, this.lettreData.cell80);
            this.cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.button82, this.lettreData.cell81);
            this.cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.button83, this.lettreData.cell82);
            this.cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.button84, this.lettreData.cell83);
            this.cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.button85, this.lettreData.cell84);
            this.cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.button86, this.lettreData.cell85);
            this.cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.button87, this.lettreData.cell86);
            this.cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.button88, this.lettreData.cell87);
            this.cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.button89, this.lettreData.cell88);
            this.cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.button90, this.lettreData.cell89);

            this.cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.button91, this.lettreData.cell90);
            this.cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.button92, this.lettreData.cell91);
            this.cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.button93, this.lettreData.cell92);
            this.cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.button94, this.lettreData.cell93);
            this.cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.button95, this.lettreData.cell94);
            this.cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.button96, this.lettreData.cell95);
            this.cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.button97, this.lettreData.cell96);
            this.cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.button98, this.lettreData.cell97);
            this.cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.button99, this.lettreData.cell98);
            this.cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.button100, this.lettreData.cell99);

            // mark active cells that have two active neighbours as crossing cells
            new Handler().postDelayed(new Runnable()
            {
                // The Handler posts to the constructing thread's Looper and runs this at least 500
                // ms later, after the constructor has returned. By then all 100 puts into
                // cellsByKey below have run, so every lookup here finds an entry. The animate
                // flags are read as they stand at that moment, not as they were during
                // construction.
                @Override
                public final void run() {
                    // Cells are numbered 1..100 on a grid 10 wide, so ±1 is the horizontal
                    // neighbour and ±10 the vertical one. Indexes are kept only if they fall
                    // within 1..100, so every map lookup below finds an entry, and ±1 only if it
                    // stays on the row of co.
                    for (int co = 1; co <= 100; co++) {
                        // The order of this array sets the pair order used in the switch below.
                        Integer[] neighbors = {co - 1, co + 1, co - 10, co + 10};
                        // Holds the in-grid neighbours in the order left, right, up, down,
                        // skipping any that are absent. Its size is 2 for the four corners, 3 for
                        // the other border cells and 4 inside the grid.
                        ArrayList<Integer> listCells = new ArrayList<Integer>();
                        // co % 10 == 1 marks the first column (1, 11, ..., 91), where co - 1 would
                        // be the last cell of the row above. For co = 11 this drops 10.
                        if (neighbors[0] > 0 && neighbors[0] <= 100 && co % 10 != 1)
                            listCells.add(neighbors[0]);

                        // co % 10 == 0 marks the last column (10, 20, ..., 100), where co + 1
                        // would start the next row. For co = 20 this drops 21.
                        if (neighbors[1] > 0 && neighbors[1] <= 100 && co % 10 != 0)
                            listCells.add(neighbors[1]);

                        // Vertically only the range check is needed. For co = 5, co - 10 = -5 is
                        // dropped; for co = 95, co + 10 = 105 is dropped.
                        if (neighbors[2] > 0 && neighbors[2] <= 100)
                            listCells.add(neighbors[2]);

                        if (neighbors[3] > 0 && neighbors[3] <= 100)
                            listCells.add(neighbors[3]);
                        // With the bounds above, every cell of the 10 by 10 grid has at least two
                        // listed neighbours, so this test passes for every co from 1 to 100.
                        if (listCells.size() >= 2) {
                            switch (listCells.size()) {
                                // A corner has a single pair to test: (2, 11) for co = 1, and (99,
                                // 90) for co = 100.
                                case 2:
                                    // The neighbour pair is tested first and the cell's own
                                    // animate flag second. An inactive cell is therefore never
                                    // flagged, even when both its neighbours are active.
                                    if (cellsByKey.get("lettre_data_cross_"+listCells.get(0)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(1)).animate){
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    break;
                                // A border cell has three neighbours, and all three pairs are
                                // tried in turn. For co = 5 the list is (4, 6, 15), giving the
                                // pairs (4, 6), (6, 15) and (15, 4).
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_"+listCells.get(0)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(1)).animate)
                                    {
                                        // Nothing in this task sets hinted back to false. A cell
                                        // that fails every pair keeps whatever value it already
                                        // had.
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(1)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(2)).animate) {
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(2)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(0)).animate){
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    break;
                                case 4:
                                    // Neighbours next to each other in list order are paired,
                                    // wrapping at the end, then the two left over: (co-1, co+1),
                                    // (co+1, co-10), (co-10, co+10), (co+10, co-1), (co-1, co-10),
                                    // (co+1, co+10). For co = 55 these are (54,56), (56,45),
                                    // (45,65), (65,54), (54,45), (56,65). The first matching pair
                                    // sets crossing, and only if cell co itself is active.
                                    if (cellsByKey.get("lettre_data_cross_"+listCells.get(0)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(1)).animate){
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(1)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(2)).animate)
                                    {
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(2)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(3)).animate)
                                    {
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(3)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(0)).animate){
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(0)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(2)).animate){
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(1)).animate && cellsByKey.get("lettre_data_cross_"+listCells.get(3)).animate){
                                        if(cellsByKey.get("lettre_data_cross_"+co).animate)
                                            cellsByKey.get("lettre_data_cross_"+co).hinted = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // The keys are the same strings passed to each LetterCell2 constructor, so a cell's
            // key here matches the name it was built with.
            this.cellsByKey.put("lettre_data_cross_1", this.cell1);
            this.cellsByKey.put("lettre_data_cross_2", this.cell2);
            this.cellsByKey.put("lettre_data_cross_3", this.cell3);
            this.cellsByKey.put("lettre_data_cross_4", this.cell4);
            this.cellsByKey.put("lettre_data_cross_5", this.cell5);
            this.cellsByKey.put("lettre_data_cross_6", this.cell6);
            this.cellsByKey.put("lettre_data_cross_7", this.cell7);
            this.cellsByKey.put("lettre_data_cross_8", this.cell8);
            this.cellsByKey.put("lettre_data_cross_9", this.cell9);
            this.cellsByKey.put("lettre_data_cross_10", this.cell10);
            this.cellsByKey.put("lettre_data_cross_11", this.cell11);
            this.cellsByKey.put("lettre_data_cross_12", this.cell12);
            this.cellsByKey.put("lettre_data_cross_13", this.cell13);
            this.cellsByKey.put("lettre_data_cross_14", this.cell14);
            this.cellsByKey.put("lettre_data_cross_15", this.cell15);
            this.cellsByKey.put("lettre_data_cross_16", this.cell16);
            this.cellsByKey.put("lettre_data_cross_17", this.cell17);
            this.cellsByKey.put("lettre_data_cross_18", this.cell18);
            this.cellsByKey.put("lettre_data_cross_19", this.cell19);
            this.cellsByKey.put("lettre_data_cross_20", this.cell20);

            this.cellsByKey.put("lettre_data_cross_21", this.cell21);
            this.cellsByKey.put("lettre_data_cross_22", this.cell22);
            this.cellsByKey.put("lettre_data_cross_23", this.cell23);
            this.cellsByKey.put("lettre_data_cross_24", this.cell24);
            this.cellsByKey.put("lettre_data_cross_25", this.cell25);
            this.cellsByKey.put("lettre_data_cross_26", this.cell26);
            this.cellsByKey.put("lettre_data_cross_27", this.cell27);
            this.cellsByKey.put("lettre_data_cross_28", this.cell28);
            this.cellsByKey.put("lettre_data_cross_29", this.cell29);
            this.cellsByKey.put("lettre_data_cross_30", this.cell30);

            this.cellsByKey.put("lettre_data_cross_31", this.cell31);
            this.cellsByKey.put("lettre_data_cross_32", this.cell32);
            this.cellsByKey.put("lettre_data_cross_33", this.cell33);
            this.cellsByKey.put("lettre_data_cross_34", this.cell34);
            this.cellsByKey.put("lettre_data_cross_35", this.cell35);
            this.cellsByKey.put("lettre_data_cross_36", this.cell36);
            this.cellsByKey.put("lettre_data_cross_37", this.cell37);
            this.cellsByKey.put("lettre_data_cross_38", this.cell38);
            this.cellsByKey.put("lettre_data_cross_39", this.cell39);
            this.cellsByKey.put("lettre_data_cross_40", this.cell40);

            this.cellsByKey.put("lettre_data_cross_41", this.cell41);
            this.cellsByKey.put("lettre_data_cross_42", this.cell42);
            this.cellsByKey.put("lettre_data_cross_43", this.cell43);
            this.cellsByKey.put("lettre_data_cross_44", this.cell44);
            this.cellsByKey.put("lettre_data_cross_45", this.cell45);
            this.cellsByKey.put("lettre_data_cross_46", this.cell46);
            this.cellsByKey.put("lettre_data_cross_47", this.cell47);
            this.cellsByKey.put("lettre_data_cross_48", this.cell48);
            this.cellsByKey.put("lettre_data_cross_49", this.cell49);
            this.cellsByKey.put("lettre_data_cross_50", this.cell50);

            this.cellsByKey.put("lettre_data_cross_51", this.cell51);
            this.cellsByKey.put("lettre_data_cross_52", this.cell52);
            this.cellsByKey.put("lettre_data_cross_53", this.cell53);
            this.cellsByKey.put("lettre_data_cross_54", this.cell54);
            this.cellsByKey.put("lettre_data_cross_55", this.cell55);
            this.cellsByKey.put("lettre_data_cross_56", this.cell56);
            this.cellsByKey.put("lettre_data_cross_57", this.cell57);
            this.cellsByKey.put("lettre_data_cross_58", this.cell58);
            this.cellsByKey.put("lettre_data_cross_59", this.cell59);
            this.cellsByKey.put("lettre_data_cross_60", this.cell60);

            this.cellsByKey.put("lettre_data_cross_61", this.cell61);
            this.cellsByKey.put("lettre_data_cross_62", this.cell62);
            this.cellsByKey.put("lettre_data_cross_63", this.cell63);
            this.cellsByKey.put("lettre_data_cross_64", this.cell64);
            this.cellsByKey.put("lettre_data_cross_65", this.cell65);
            this.cellsByKey.put("lettre_data_cross_66", this.cell66);
            this.cellsByKey.put("lettre_data_cross_67", this.cell67);
            this.cellsByKey.put("lettre_data_cross_68", this.cell68);
            this.cellsByKey.put("lettre_data_cross_69", this.cell69);
            this.cellsByKey.put("lettre_data_cross_70", this.cell70);

            this.cellsByKey.put("lettre_data_cross_71", this.cell71);
            this.cellsByKey.put("lettre_data_cross_72", this.cell72);
            this.cellsByKey.put("lettre_data_cross_73", this.cell73);
            this.cellsByKey.put("lettre_data_cross_74", this.cell74);
            this.cellsByKey.put("lettre_data_cross_75", this.cell75);
            this.cellsByKey.put("lettre_data_cross_76", this.cell76);
            this.cellsByKey.put("lettre_data_cross_77", this.cell77);
            this.cellsByKey.put("lettre_data_cross_78", this.cell78);
            this.cellsByKey.put("lettre_data_cross_79", this.cell79);
            this.cellsByKey.put("lettre_data_cross_80", this.cell80);

            this.cellsByKey.put("lettre_data_cross_81", this.cell81);
            this.cellsByKey.put("lettre_data_cross_82", this.cell82);
            this.cellsByKey.put("lettre_data_cross_83", this.cell83);
            this.cellsByKey.put("lettre_data_cross_84", this.cell84);
            this.cellsByKey.put("lettre_data_cross_85", this.cell85);
            this.cellsByKey.put("lettre_data_cross_86", this.cell86);
            this.cellsByKey.put("lettre_data_cross_87", this.cell87);
            this.cellsByKey.put("lettre_data_cross_88", this.cell88);
            this.cellsByKey.put("lettre_data_cross_89", this.cell89);
            this.cellsByKey.put("lettre_data_cross_90", this.cell90);

            this.cellsByKey.put("lettre_data_cross_91", this.cell91);
            this.cellsByKey.put("lettre_data_cross_92", this.cell92);
            this.cellsByKey.put("lettre_data_cross_93", this.cell93);
            this.cellsByKey.put("lettre_data_cross_94", this.cell94);
            this.cellsByKey.put("lettre_data_cross_95", this.cell95);
            this.cellsByKey.put("lettre_data_cross_96", this.cell96);
            this.cellsByKey.put("lettre_data_cross_97", this.cell97);
            this.cellsByKey.put("lettre_data_cross_98", this.cell98);
            this.cellsByKey.put("lettre_data_cross_99", this.cell99);
            this.cellsByKey.put("lettre_data_cross_100", this.cell100);

            // Iterates cellsByKey's keys, so it has to come after the puts above; with an empty
            // map no rows would be seeded.
            this.initCellStore();

            // Turns on all 100 buttons; update does the reverse. Neither touches any other cell
            // state.
            this.enableCells();

            // Runs last in the constructor, so the cells, the map and the seeded store it reads
            // are already in place.
            setupCells();

        } else {
            // crash on purpose when running under another package name
            ((String) null).getBytes();
        }
    }

    /**
     * The last question read by computeWordLength. It is overwritten on each call, so after
     * setupCells it belongs to the final word entry.
     */
    Question question;
    /**
     * The list from the last getQuestionsByLadder call; only its first element is used.
     */
    ArrayList< Question > questions;
    /**
     * The answer length from the most recent computeWordLength call. Because it is public, outside
     * code sees the last word's length, not that of any particular word.
     */
    public Integer wordLength;

    /**
     * For each of the twelve entries, finds the word's run of cells, picks one cell from the run
     * with buildCell and calls setupGrid on it. The entry's rank is passed as the question id,
     * along with a value from GameSettings. The picked cells fill builtCells and then allCells,
     * from which finalResponse is worked out at the end.
     */
    private void setupCells() {

        // A new list is assigned rather than an old one cleared, so the entries added below are
        // the only ones in it.
        this.lettreData.items = new ArrayList<RouteOptionsC.Item>();

        // Each Item holds a start key, a direction text and a rank. The loop below reads them back
        // as label, text and rank, and uses rank as the question id.
        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_19",this.lettreData.horizontalDirection,194));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_35",this.lettreData.horizontalDirection,195));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_49",this.lettreData.horizontalDirection,196));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_55",this.lettreData.horizontalDirection,197));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_75",this.lettreData.horizontalDirection,199));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_90",this.lettreData.horizontalDirection,200));


        // Keys 49 and 35 each start both a horizontal and a vertical entry, so the same start cell
        // is looked up twice with different directions.
        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_49",this.lettreData.verticalDirection,201));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_8",this.lettreData.verticalDirection,202));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_47",this.lettreData.verticalDirection,203));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_35",this.lettreData.verticalDirection,204));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_4",this.lettreData.verticalDirection,205));

        this.lettreData.items.add(this.lettreData.new Item("lettre_data_cross_32",this.lettreData.verticalDirection,206));

        this.cellLinks = this.lettreData.items;


        // Runs once per entry in list order, horizontal entries first. That order fixes the order
        // of builtCells and of the GameSettings calls below.
        for (RouteOptionsC.Item link : this.cellLinks) {

            String wordKey = link.label;
            String linkDir = link.text;
            Integer questId = link.rank;

            ArrayList< LetterCell2 > cellsForWord = new ArrayList<>();
            // The list created on the line above is replaced by the returned one. Its cells come
            // in walk order from the start cell, which buildCell relies on when it reverses them.
            cellsForWord = this.getCellsForWord(wordKey, linkDir, questId);

            // Picks the cell that setupGrid is called on: the end, middle or first cell, as
            // decided in buildCell.
            LetterCell2 containerCell = this.buildCell(cellsForWord);

            // Every word gets the same GameSettings value here. questId, passed alongside it, is
            // the same id computeWordLength used to size the word.
            Integer responseCell = GameSettings.getLetterButtonPlain11Vs();
            containerCell.setupGrid(questId, responseCell, cellsForWord);
            this.builtCells.add(containerCell);

            // While GameSettings reports the data as not loaded, each picked cell is queued with
            // addPendingEntry. This method sets that flag to true only after the loop has
            // finished.
            if(!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(containerCell);

            // When counting is on, the shared question count rises by one per entry, so by twelve
            // for this level while the flag stays on.
            if(GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);

        }

        // Set after the loop, so none of this method's entries sees the flag turned on by this
        // call.
        Boolean stopGame = true;
        GameSettings.setDataLoaded(stopGame);
        // Copies the picked cells into allCells before updateFinalResponse reads that list.
        this.addAllCells(builtCells);

        // Check if the response is final or not
        this.updateFinalResponse();

    }

    /**
     * Seeds the cell table only when the stored letter list is empty, so on later runs the
     * existing rows are left as they are.
     */
    private void initCellStore() {
        this.questionStore.database.getLettres();

        // init table cell if it is empty
        if (this.questionStore.database.getLettres().size() == 0) {

            // loop through each cell in cellsByKey
            for (String key : this.cellsByKey.keySet()) {
                // Every key gets the same fixed starting values, inserted in map order from
                // lettre_data_cross_1 to lettre_data_cross_100.
                this.cellStore.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }

        }
    }

    /**
     * Disables all 100 buttons through their cells and changes no other state; enableCells undoes
     * it.
     */
    @Override
    public final void update() {
        for (Integer co = 1; co <= 100; co++) {
            // A disabled button stops responding to taps; the cell's own flags are left as they
            // were.
            this.cellsByKey.get("lettre_data_cross_"+co).button.setEnabled(false);
        }
    }

    private void enableCells() {
        for (Integer co = 1; co <= 100; co++) {
            this.cellsByKey.get("lettre_data_cross_"+co).button.setEnabled(true);
        }
    }

    /**
     * Opens the ladder question screen for the chosen question, passing the caller's values
     * through as Intent extras along with this level's finalResponse. The new activity starts, and
     * this one closes, only when GameSettings says it is the player's turn. Otherwise nothing is
     * launched, but regularExit has already been set to false.
     */
    @Override
    public final void showQuestion(Integer pos_question, ArrayList<Integer> pos_common_lettres, ArrayList<String> lettre_reponse , Integer time__cheat_carte_cross, String btn_name_principal , Integer Fb_carte_cross, Integer Tw_carte_cross, Integer U_carte_cross) {

            ((Carte_Cross_Question_Vs) this.context).regularExit = false;

            // The Intent targets Level_Ladder_online_Vs, and the receiving screen must read the
            // extras under these exact key strings.
            Intent myIntent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);

            myIntent.putExtra("numero_of_question_from_catre_cross_online", pos_question);

            myIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", pos_common_lettres);

            myIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_reponse);

            // Passes the finalResponse value set by updateFinalResponse during construction; it is
            // not recomputed here.
            myIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalResponse);


        myIntent.putExtra("time_cheat_carte_cross", time__cheat_carte_cross);


        myIntent.putExtra("name_principal_button", btn_name_principal);

        myIntent.putExtra("facebook_carte_cross", Fb_carte_cross);

        myIntent.putExtra("twitter_carte_cross", Tw_carte_cross);

        myIntent.putExtra("unity_carte_cross", U_carte_cross);

        // startActivity is called before closeActivity, so the next screen is requested while this
        // activity still exists.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(myIntent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }

    }

    /**
     * Assigned in the constructor only when the package check passes, and every use casts it to
     * Carte_Cross_Question_Vs.
     */
    Context context;

    /**
     * Appends each cell in order without checking for duplicates, so a cell picked for two words
     * appears twice.
     */
    private void addAllCells(ArrayList< LetterCell2 > rowCellsList){

        // loop through each cell in the list and add it to the complete array
        for (LetterCell2 cell : rowCellsList) {
            this.allCells.add(cell);
        }

    }

    /**
     * Becomes true when at most one picked cell is incomplete, and is read by showQuestion.
     */
    Boolean finalResponse = false;

    /**
     * A running total of incomplete cells. It starts at zero and is only ever added to.
     */
    Integer unsolvedCount = 0;

    /**
     * Counts the cells in allCells whose complete flag is false, and sets finalResponse when that
     * count is at most one. With twelve picked cells and eleven complete, the count is 1 and
     * finalResponse becomes true; with two incomplete it stays false. unsolvedCount is not reset
     * here, so a second call would add to the first total.
     */
    private void updateFinalResponse(){
        // update the final response
        for (LetterCell2 cell : this.allCells) {
            if(!cell.complete)
                this.unsolvedCount+=1;
        }
        // finalResponse is only ever set to true here, never back to false.
        if(this.unsolvedCount<=1){
            this.finalResponse = true;
        }
    }

    /**
     * Looks up the questions for the given id and returns the length of the first one's answer,
     * storing question, questions and wordLength along the way. An empty result makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer computeWordLength(Integer questionId) {

        this.questions = new ArrayList< Question >();
        this.questions = this.questionStore.getQuestionsByLadder(questionId);
        this.question = this.questions.get(0);
        // The answer text's length sets how many cells the word spans in getCellsForWord.
        this.wordLength = this.question.answer.length();
        return this.wordLength;
    }

    /**
     * Finds the start cell whose letter equals wordKey, then walks from it: downward by one index
     * for the right direction, or forward by ten for down, over wordLength cells. For start 19 and
     * length 4 going right, endIndex is 19 + 1 - 4 = 16 and the cells are 19, 18, 17, 16. For
     * start 8 and length 5 going down, endIndex is 8 + 40 = 48 and the cells are 8, 18, 28, 38,
     * 48.
     */
    private ArrayList< LetterCell2 > getCellsForWord(String wordKey, String linkDir, Integer questId) {

        ArrayList< LetterCell2 > cellsList = new ArrayList<>();

        // Stays 0 when no cell's letter matches. The walks below then ask the map for keys such as
        // lettre_data_cross_0, which are absent, so null entries go into the list.
        Integer startIndex = 0;

        // loop to get the start index for our word
        for (int i = 1; i <= 100; i++) {
            // Compares against the cell's letter field, not its map key, and stops at the lowest
            // matching index.
            if (wordKey.equals(this.cellsByKey.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }

        if (linkDir.equals(this.rightDirection)) {
            // The walk is not clamped to a row: start 12 with length 4 gives 12, 11, 10, 9.
            Integer endIndex = (startIndex + 1) - this.computeWordLength(questId);
            for (int i = startIndex; i >= endIndex; i--) {
                cellsList.add(this.cellsByKey.get("lettre_data_cross_"+i));
            }
        }

        if (linkDir.equals(this.downDirection)) {
            // Each step adds 10, which is one row down. An endIndex past 100 makes the later
            // lookups return null.
            Integer endIndex = startIndex + ((this.computeWordLength(questId) - 1) * 10);
            for (int i = startIndex; i <= endIndex; i = i + 10) {
                cellsList.add(this.cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        // The list is empty when linkDir is neither "right" nor "down", because neither branch
        // runs.
        return cellsList;
    }

    /**
     * Chooses the cell of a word that setupGrid is called on. The first pass takes a cell with
     * exactly one active neighbour. The second takes a cell whose two active neighbours lie
     * opposite each other. The last falls back to the word's first cell.
     */
    private LetterCell2 buildCell(ArrayList< LetterCell2 > cellsList){
        LetterCell2 lastCell = null;

        // A copy is reversed, so the caller's list keeps its order.
        ArrayList<LetterCell2> reversedCellsList = new ArrayList<LetterCell2>();

        for(LetterCell2 cellItem : cellsList){
            reversedCellsList.add(cellItem);
        }

        Collections.reverse(reversedCellsList);

        lastCell = null;
        // Each qualifying cell overwrites lastCell and the loop moves on, so the result is the
        // last match in reversed order, which is the one nearest the start of cellsList. For cells
        // 19, 18, 17, 16, where 19 and 16 each have one active neighbour, 16 is set first and 19
        // then replaces it.
        cellLoop:
        for (LetterCell2 cell : reversedCellsList) {

            // Scans the whole grid for any cell whose letter equals this cell's letter. A cell
            // that shares its letter value with another cell is therefore also judged by that
            // other cell's neighbours.
            for (int co = 1; co <= 100; co++) {

                if (this.cellsByKey.get("lettre_data_cross_" + co).letter.equals(cell.letter)) {

                    // Uses the same neighbour order and bounds as the delayed scan (left, right,
                    // up, down, with row wrap excluded), but here only active neighbours are kept.
                    Integer[] coList = {co - 1, co + 1, co - 10, co + 10};
                    ArrayList<Integer> listColOfCells = new ArrayList<Integer>();

                    if (coList[0] > 0 && coList[0] <= 100 && co % 10 != 1)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[0]).animate)
                            listColOfCells.add(coList[0]);

                    if (coList[1] > 0 && coList[1] <= 100 && co % 10 != 0)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[1]).animate)
                            listColOfCells.add(coList[1]);

                    if (coList[2] > 0 && coList[2] <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[2]).animate)
                            listColOfCells.add(coList[2]);

                    if (coList[3] > 0 && coList[3] <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[3]).animate)
                            listColOfCells.add(coList[3]);

                    // Only a count of exactly one sets lastCell. Two, three or four active
                    // neighbours match no label, fall out of the switch and leave lastCell
                    // unchanged while the grid scan goes on.
                    if (listColOfCells.size() > 0) {

                        switch (listColOfCells.size()) {
                            case 1:
                                lastCell = cell;
                                continue cellLoop;
                        }
                    }
                }
            }
        }

        // otherwise take a cell whose two active neighbours lie opposite each other
        if(lastCell==null){
            // Reached only when no matched cell had exactly one active neighbour in the first
            // pass. The same cells are checked again with the same flags, so a list of size 1 does
            // not reach get(1) here.
            fallbackLoop:
            for (LetterCell2 cell : reversedCellsList) {
                for (int co = 1; co <= 100; co++) {
                    if (this.cellsByKey.get("lettre_data_cross_" + co).letter.equals(cell.letter)) {

                        Integer[] coList = {co - 1, co + 1, co - 10, co + 10};
                        ArrayList<Integer> listColOfCells = new ArrayList<Integer>();

                        if (coList[0] > 0 && coList[0] <= 100 && co % 10 != 1)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[0]).animate)
                                listColOfCells.add(coList[0]);

                        if (coList[1] > 0 && coList[1] <= 100 && co % 10 != 0)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[1]).animate)
                                listColOfCells.add(coList[1]);

                        if (coList[2] > 0 && coList[2] <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[2]).animate)
                                listColOfCells.add(coList[2]);

                        if (coList[3] > 0 && coList[3] <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[3]).animate)
                                listColOfCells.add(coList[3]);


                        if (listColOfCells.size() > 0) {

                            switch (listColOfCells.size()) {
                                case 1:
                                case 2:
                                    // The list is in left, right, up, down order, so a difference
                                    // of ±2 means left and right, and ±20 means up and down; any
                                    // corner pair gives ±9 or ±11. For co = 55, neighbours 54 and
                                    // 56 differ by -2 and qualify, while 54 and 45 differ by 9 and
                                    // do not.
                                    if (listColOfCells.get(0) - listColOfCells.get(1) == 2 || listColOfCells.get(0) - listColOfCells.get(1) == -2 || listColOfCells.get(0) - listColOfCells.get(1) == 20 || listColOfCells.get(0) - listColOfCells.get(1) == - 20) {
                                        lastCell = cell;
                                        // As in the first pass, a later match replaces this one,
                                        // so the qualifying cell nearest the start of cellsList
                                        // wins.
                                        continue fallbackLoop;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        if(lastCell==null){
            // The last element of the reversed list is the first cell of cellsList, which is the
            // word's start cell. An empty cellsList makes get(-1) throw IndexOutOfBoundsException.
            lastCell = reversedCellsList.get(reversedCellsList.size() - 1);
        }

        return lastCell;
    }

    /**
     * Reveals the letters of the selected cell. It skips a null key and the literal key
     * lettre_data_cross_i.
     */
    @Override
    public final void showBonus() {

        // When the word flash setting is off, the call does nothing at all.
        if(GameSettings.getWordFlashEnabled()) {
            // Any other non-null key must be one of the 100 map keys, or get returns null before
            // revealLetters is called.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                this.cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }

    }

    /**
     * Calls solveAll on the selected cell, with the same key checks as showBonus but without the
     * word flash setting.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell under the same key checks as markFound.
     */
    @Override
    public final void markMissed() {

        if (SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Works on the key passed in rather than on SelectionState. Unlike the other three methods it
     * also skips an empty key, so null, empty and lettre_data_cross_i all do nothing.
     */
    @Override
    public final void markSolved(String key) {
        if(key!=null){
           if(!key.equals("lettre_data_cross_i") && !key.equals("")){
               // Uses solveAllWithHint here, where markFound uses solveAll.
               this.cellsByKey.get(key).solveAllWithHint();
           }
        }
    }



}
