/*
 * Builds a 100-cell crossword board and turns a fixed set of answers into spans of cells. Each
 * cell is a LetterCell2 tied to one layout button and stored in cellsByKey under
 * "lettre_data_cross_n". The constructor binds the buttons, builds the cells, fills the map, seeds
 * the cell store when its letter list is empty, enables every button and then runs setupAnswers.
 * setupAnswers walks the grid from each entry's cell, using the answer length read from the
 * question source, and picks one controlling cell per span by counting its animate neighbours. A
 * delayed task marks animate cells that have an animate pair of neighbours. The public methods
 * look cells up by key to disable buttons, open the question screen, or pass bonus, found, missed
 * and solved events to the selected cell.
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
 * Builds and drives a 10 by 10 crossword grid. Cell n sits in row (n - 1) / 10 and column (n - 1)
 * % 10, counted from 0, so its left and right neighbours are n - 1 and n + 1 when on its row, and
 * the cells above and below are n - 10 and n + 10. For example, cell 57 is row 5, column 6.
 */
public final class CrossLevel22 implements CrossLevel {
    /**
     * The hosting activity. Every use casts it to Carte_Cross_Question_Vs, and the constructor
     * casts its argument before assigning anything, so any other Context type fails with
     * ClassCastException at once.
     */
    Context context;
    /**
     * Written only by initStore, which inserts one row per grid key when the letter list read
     * through wordSource is empty.
     */
    CrossDatabase cellStore;
    /**
     * Read in two ways: its database's letter list decides whether initStore seeds the store, and
     * getQuestionsByLadder supplies the answer whose length sizes each span in collectCells.
     */
    ProfileRepository wordSource;
    /**
     * Length of the answer most recently read by loadWordLength. It is overwritten on every bound
     * test in collectCells, so after setupAnswers it holds the length for the last entry's
     * question.
     */
    public Integer wordLength;
    /**
     * First question in the list returned for the latest number passed to loadWordLength; its
     * answer gives the span length.
     */
    Question word;
    /**
     * Whole list returned for that number. Only element 0 is read, and it is replaced on each
     * call.
     */
    ArrayList<Question> letters;

    /**
     * Compared with each entry's value in collectCells. A value equal to neither this nor
     * downDirection leaves the span empty.
     */
    String rightDirection = "right";
    /**
     * Selects the walk in steps of 10, one row at a time, down the grid.
     */
    String downDirection = "down";

    /**
     * After setupAnswers this refers to the same list object as puzzleData.entries, not a copy, so
     * a change through either name is seen through both.
     */
    public ArrayList<OptionSetB.Entry> answers = new ArrayList<>();
    /**
     * Controlling cells, one per answer, in entry order, so the n-th element belongs to the n-th
     * entry added in setupAnswers.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();

    /**
     * Holds keys lettre_data_cross_1 to lettre_data_cross_100. LinkedHashMap keeps that insertion
     * order for keySet iteration. Every lookup by number in this class assumes all 100 keys are
     * present: a missing key yields null from get, and the field access or call that follows then
     * throws NullPointerException.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();

    /**
     * Filled by addChecked from cellList. countRemaining reads each element's complete flag from
     * here.
     */
    ArrayList<LetterCell2> checkedCells = new ArrayList<>();
    /**
     * Set only by countRemaining during construction. Later changes to the cells do not update it,
     * and showQuestion sends whatever it held then.
     */
    Boolean finished = false;

    /**
     * Supplies the per-cell flags given to each LetterCell2, the direction constants for the
     * entries and the entry list itself. It must exist before any cell is built.
     */
    public OptionSetB puzzleData;
    /**
     * Number of incomplete controlling cells. It starts at 0 and is only ever incremented, so the
     * count is correct only because countRemaining runs once per instance.
     */
    Integer remaining = 0;

    /**
     * Buttons 1 to 100 are bound in the constructor to R.id.btn_lettre_1 through
     * R.id.btn_lettre_100. Field n is used only to build cell n.
     */
    private Button letterButton1;

    private Button letterButton2;

    private Button letterButton3;

    private Button letterButton4;

    private Button letterButton5;

    private Button letterButton6;

    private Button letterButton7;

    private Button letterButton8;

    private Button letterButton9;

    private Button letterButton10;

    private Button letterButton11;

    private Button letterButton12;

    private Button letterButton13;

    private Button letterButton14;

    private Button letterButton15;

    private Button letterButton16;

    private Button letterButton17;

    private Button letterButton18;

    private Button letterButton19;

    private Button letterButton20;

    private Button letterButton21;

    private Button letterButton22;

    private Button letterButton23;

    private Button letterButton24;

    private Button letterButton25;

    private Button letterButton26;

    private Button letterButton27;

    private Button letterButton28;

    private Button letterButton29;

    private Button letterButton30;

    private Button letterButton31;

    private Button letterButton32;

    private Button letterButton33;

    private Button letterButton34;

    private Button letterButton35;

    private Button letterButton36;

    private Button letterButton37;

    private Button letterButton38;

    private Button letterButton39;

    private Button letterButton40;

    private Button letterButton41;

    private Button letterButton42;

    private Button letterButton43;

    private Button letterButton44;

    private Button letterButton45;

    private Button letterButton46;

    private Button letterButton47;

    private Button letterButton48;

    private Button letterButton49;

    private Button letterButton50;

    private Button letterButton51;

    private Button letterButton52;

    private Button letterButton53;

    private Button letterButton54;

    private Button letterButton55;

    private Button letterButton56;

    private Button letterButton57;

    private Button letterButton58;

    private Button letterButton59;

    private Button letterButton60;

    private Button letterButton61;

    private Button letterButton62;

    private Button letterButton63;

    private Button letterButton64;

    private Button letterButton65;

    private Button letterButton66;

    private Button letterButton67;

    private Button letterButton68;

    private Button letterButton69;

    private Button letterButton70;

    private Button letterButton71;

    private Button letterButton72;

    private Button letterButton73;

    private Button letterButton74;

    private Button letterButton75;

    private Button letterButton76;

    private Button letterButton77;

    private Button letterButton78;

    private Button letterButton79;

    private Button letterButton80;

    private Button letterButton81;

    private Button letterButton82;

    private Button letterButton83;

    private Button letterButton84;

    private Button letterButton85;

    private Button letterButton86;

    private Button letterButton87;

    private Button letterButton88;

    private Button letterButton89;

    private Button letterButton90;

    private Button letterButton91;

    private Button letterButton92;

    private Button letterButton93;

    private Button letterButton94;

    private Button letterButton95;

    private Button letterButton96;

    private Button letterButton97;

    private Button letterButton98;

    private Button letterButton99;

    private Button letterButton100;

    /**
     * Cell n wraps button n, gets puzzleData.flagn and the key string lettre_data_cross_n. These
     * fields only feed cellsByKey; every method after the constructor reaches cells through the
     * map by key.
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
     * Runs its steps synchronously on the calling thread, except the neighbour scan, which is
     * posted to a Handler and runs 500 ms later.
     */
    public CrossLevel22(Context context) {
        // The cast comes first, so a non-activity Context throws before any field is assigned.
        Carte_Cross_Question_Vs ac = (Carte_Cross_Question_Vs) context;

        // All of the setup below lies in the else branch. On the other branch no field is assigned
        // and the map stays empty.
        if (ac.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        } else {
            // Stored first because every button lookup below casts this.context back to the
            // activity.
            this.context = context;
            // Both stores are built on the same activity. initStore reads the letter list through
            // wordSource but writes rows through cellStore.
            cellStore = new CrossDatabase(ac);
            wordSource = new ProfileRepository(ac);
            // Must be created before the cells, since each LetterCell2 constructor takes one of
            // its numbered flags.
            puzzleData = new OptionSetB();

            // findViewById returns null when the id is not in the current content view, so the
            // activity's layout must already be set when this constructor runs, or the buttons
            // handed to the cells are null.
            letterButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

            // The key string given to each cell matches the key it is later stored under in
            // cellsByKey. collectCells and findStartCell find a cell's grid number by comparing
            // its letter field with such names, so span building depends on what LetterCell2 keeps
            // in letter.
            cell1 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_1", letterButton1, puzzleData.flag1);
            cell2 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_2", letterButton2, puzzleData.flag2);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_3", letterButton3, puzzleData.flag3);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_4", letterButton4, puzzleData.flag4);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_5", letterButton5, puzzleData.flag5);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_6", letterButton6, puzzleData.flag6);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_7", letterButton7, puzzleData.flag7);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_8", letterButton8, puzzleData.flag8);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_9", letterButton9, puzzleData.flag9);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_10", letterButton10, puzzleData.flag10);
            cell11 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_11", letterButton11, puzzleData.flag11);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_12", letterButton12, puzzleData.flag12);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_13", letterButton13, puzzleData.flag13);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_14", letterButton14, puzzleData.flag14);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_15", letterButton15, puzzleData.flag15);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_16", letterButton16, puzzleData.flag16);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_17", letterButton17, puzzleData.flag17);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_18", letterButton18, puzzleData.flag18);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_19", letterButton19, puzzleData.flag19);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_20", letterButton20, puzzleData.flag20);
            cell21 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_21", letterButton21, puzzleData.flag21);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_22", letterButton22, puzzleData.flag22);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_23", letterButton23, puzzleData.flag23);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_24", letterButton24, puzzleData.flag24);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_25", letterButton25, puzzleData.flag25);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_26", letterButton26, puzzleData.flag26);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_27", letterButton27, puzzleData.flag27);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_28", letterButton28, puzzleData.flag28);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_29", letterButton29, puzzleData.flag29);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_30", letterButton30, puzzleData.flag30);
            cell31 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_31", letterButton31, puzzleData.flag31);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_32", letterButton32, puzzleData.flag32);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_33", letterButton33, puzzleData.flag33);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_34", letterButton34, puzzleData.flag34);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_35", letterButton35, puzzleData.flag35);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_36", letterButton36, puzzleData.flag36);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_37", letterButton37, puzzleData.flag37);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_38", letterButton38, puzzleData.flag38);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_39", letterButton39, puzzleData.flag39);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_40", letterButton40, puzzleData.flag40);
            cell41 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_41", letterButton41, puzzleData.flag41);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_42", letterButton42, puzzleData.flag42);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_43", letterButton43, puzzleData.flag43);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_44", letterButton44, puzzleData.flag44);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_45", letterButton45, puzzleData.flag45);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_46", letterButton46, puzzleData.flag46);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_47", letterButton47, puzzleData.flag47);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_48", letterButton48, puzzleData.flag48);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_49", letterButton49, puzzleData.flag49);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_50", letterButton50, puzzleData.flag50);
            cell51 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_51", letterButton51, puzzleData.flag51);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_52", letterButton52, puzzleData.flag52);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_53", letterButton53, puzzleData.flag53);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_54", letterButton54, puzzleData.flag54);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_55", letterButton55, puzzleData.flag55);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_56", letterButton56, puzzleData.flag56);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_57", letterButton57, puzzleData.flag57);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_58", letterButton58, puzzleData.flag58);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_59", letterButton59, puzzleData.flag59);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_60", letterButton60, puzzleData.flag60);
            cell61 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_61", letterButton61, puzzleData.flag61);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_62", letterButton62, puzzleData.flag62);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_63", letterButton63, puzzleData.flag63);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_64", letterButton64, puzzleData.flag64);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_65", letterButton65, puzzleData.flag65);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_66", letterButton66, puzzleData.flag66);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_67", letterButton67, puzzleData.flag67);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_68", letterButton68, puzzleData.flag68);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_69", letterButton69, puzzleData.flag69);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_70", letterButton70, puzzleData.flag70);
            cell71 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_71", letterButton71, puzzleData.flag71);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_72", letterButton72, puzzleData.flag72);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_73", letterButton73, puzzleData.flag73);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_74", letterButton74, puzzleData.flag74);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_75", letterButton75, puzzleData.flag75);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_76", letterButton76, puzzleData.flag76);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_77", letterButton77, puzzleData.flag77);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_78", letterButton78, puzzleData.flag78);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_79", letterButton79, puzzleData.flag79);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_80", letterButton80, puzzleData.flag80);
            cell81 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_81", letterButton81, puzzleData.flag81);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_82", letterButton82, puzzleData.flag82);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_83", letterButton83, puzzleData.flag83);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_84", letterButton84, puzzleData.flag84);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_85", letterButton85, puzzleData.flag85);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_86", letterButton86, puzzleData.flag86);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_87", letterButton87, puzzleData.flag87);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_88", letterButton88, puzzleData.flag88);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_89", letterButton89, puzzleData.flag89);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_90", letterButton90, puzzleData.flag90);
            cell91 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_91", letterButton91, puzzleData.flag91);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_92", letterButton92, puzzleData.flag92);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_93", letterButton93, puzzleData.flag93);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_94", letterButton94, puzzleData.flag94);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_95", letterButton95, puzzleData.flag95);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_96", letterButton96, puzzleData.flag96);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_97", letterButton97, puzzleData.flag97);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_98", letterButton98, puzzleData.flag98);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_99", letterButton99, puzzleData.flag99);
            cell100 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_100", letterButton100, puzzleData.flag100);

            // Flags used cells with used neighbours on two sides as crossing cells
            new Handler().postDelayed(new Runnable() {
                // new Handler() binds to the constructing thread's looper, and a message posted
                // there cannot run until the current code returns. cellsByKey, filled after this
                // post, is therefore complete when run executes. The animate flags read here are
                // whatever the cells hold 500 ms later, and hinted is only ever set to true, never
                // cleared.
                @Override
                public void run() {
                    // The number of neighbours depends only on position. Cells 1, 10, 91 and 100
                    // have 2, the other outer cells have 3, and all others have 4. Neighbours are
                    // added as left, right, top, below, skipping any that are out of range or, for
                    // left and right, off the row of cellNo.
                    for (Integer cellNo = 1; cellNo <= 100; cellNo++) {
                        // Candidates are computed without checks. The tests below drop those
                        // outside 1 to 100 and, for left and right, those that would wrap onto
                        // another row.
                        Integer cellToLeft = cellNo - 1;
                        Integer cellToRight = cellNo + 1;
                        Integer cellOnTop = cellNo - 10;
                        Integer cellBelow = cellNo + 10;
                        ArrayList<Integer> adjacentCells = new ArrayList<>();
                        // cellNo % 10 == 1 marks column 0, that is cells 1, 11, up to 91. For cell
                        // 11, cellToLeft is 10, the last cell of the row above, so it is skipped.
                        if (cellToLeft > 0 && cellToLeft <= 100 && cellNo % 10 != 1) {
                            adjacentCells.add(cellToLeft);
                        }
                        // cellNo % 10 == 0 marks column 9. Cell 20's right value 21 starts the
                        // next row and is dropped.
                        if (cellToRight > 0 && cellToRight <= 100 && cellNo % 10 != 0) {
                            adjacentCells.add(cellToRight);
                        }
                        // Vertically only the range matters: cell 7 gives -3 and is dropped, while
                        // cell 17 gives 7 and is kept.
                        if (cellOnTop > 0 && cellOnTop <= 100) {
                            adjacentCells.add(cellOnTop);
                        }
                        // Cell 95 gives 105, which is beyond 100, so bottom-row cells get no lower
                        // neighbour.
                        if (cellBelow > 0 && cellBelow <= 100) {
                            adjacentCells.add(cellBelow);
                        }
                        // Every cell has at least two neighbours, so this test passes for all 100.
                        // The list size alone then tells a corner (2), an edge (3) and an inner
                        // cell (4) apart.
                        if (adjacentCells.size() >= 2) {
                            switch (adjacentCells.size()) {
                                // Corner: cell 1 has [2, 11], cell 10 has [9, 20], cell 91 has
                                // [92, 81] and cell 100 has [99, 90]. hinted is set only when both
                                // neighbours and the cell itself are animate.
                                case 2:
                                    if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + adjacentCells.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                    }
                                    break;
                                // Edge: the pairs (0,1), (1,2) and (2,0) are tried. For cell 5 the
                                // list is [4, 6, 15], giving left-right, right-below and
                                // below-left. For cell 41 it is [42, 31, 51], giving right-top,
                                // top-below and below-right.
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + adjacentCells.get(1)).animate) {
                                        // Every branch also needs the cell itself to be animate.
                                        // The net effect is that hinted is set when the cell and
                                        // any one pair are animate; the order of branches only
                                        // decides which one writes it.
                                        if (cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                            cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + adjacentCells.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                            cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + adjacentCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                    }
                                    break;
                                case 4:
                                    // Pairs are checked in list order: left and right, right and
                                    // top, top and below, below and left, then left and top and
                                    // right and below. The first used pair decides. If that pair's
                                    // cell is unused, later pairs are not tried.
                                    if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + adjacentCells.get(1)).animate) {
                                        // Worked case: cell 57 has [56, 58, 47, 67]. If 56 and 58
                                        // are animate, this branch runs, and cell 57 is hinted
                                        // when it is itself animate, whatever 47 and 67 hold. As
                                        // with edges, the result is that the cell must be animate
                                        // and at least one of the pairs must be.
                                        if (cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                            cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(1)).animate && cellsByKey.get("lettre_data_cross_" + adjacentCells.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                            cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(2)).animate && cellsByKey.get("lettre_data_cross_" + adjacentCells.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                            cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(3)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + adjacentCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + adjacentCells.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                        // Together with the pairs before it, this covers all six
                                        // pairs that four neighbours can form. So any two animate
                                        // neighbours qualify, whether they lie in a straight line
                                        // or meet at a corner.
                                        cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + adjacentCells.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + adjacentCells.get(3)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNo).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNo).hinted = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // Filled after the delayed task is posted but before it can run. The three calls that
            // end the constructor also read this map, so every key must be in place before them.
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

            // The order of these calls matters. initStore needs the full map to insert one row per
            // key, and setupAnswers needs every cell built and mapped. The delayed hint scan has
            // not run yet at this point.
            initStore();
            enableCells();
            setupAnswers();
        }

    }

    /**
     * Builds the fixed list of 14 answers, seven per direction. It resolves each answer to its
     * cells and a controlling cell, records the controlling cells, updates the shared GameSettings
     * state, and finally computes finished from the cells' completion.
     */
    private void setupAnswers() {
        // Replaces any earlier entry list held by puzzleData instead of adding to it.
        puzzleData.entries = new ArrayList<>();

        // Each entry gives a start key, a direction constant and a question number. The number is
        // passed both to the question source, to get the answer length, and to setupGrid on the
        // controlling cell.
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_8", puzzleData.horizontalDirection, 263));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_25", puzzleData.horizontalDirection,    264));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_40", puzzleData.horizontalDirection,    265));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_60",puzzleData.horizontalDirection, 266));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_55", puzzleData.horizontalDirection,    267));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_78", puzzleData.horizontalDirection,           268));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_100", puzzleData.horizontalDirection, 269));

        // Keys 40 and 55 each start one horizontal and one vertical entry, so two spans begin at
        // the same cell.
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_40", puzzleData.verticalDirection, 270));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_28",    puzzleData.verticalDirection, 271));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_57",puzzleData.verticalDirection, 272));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_5",  puzzleData.verticalDirection, 273));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_55", puzzleData.verticalDirection, 274));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_3",       puzzleData.verticalDirection, 275));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_1",      puzzleData.verticalDirection, 277));

        answers = puzzleData.entries;

        // Each answer gets its cells and one "father" cell that controls them
        for (OptionSetB.Entry entry : answers)
        {
            // The empty list created here is replaced straight away by the result of collectCells.
            ArrayList<LetterCell2> my_son = new ArrayList<LetterCell2>();
            String aCellName = entry.name;
            String direction = entry.value;
            Integer questionNumber = entry.index;

            // Worked case: key 28, downward, with a three-letter answer gives cells 28, 38 and 48
            // in that order.
            my_son = collectCells(aCellName, direction,questionNumber);

            // Needs a non-empty span, because findStartCell's last fallback reads the final index
            // of the reversed copy.
            LetterCell2 father = findStartCell(my_son);

            // Only the controlling cell receives the span, the question number and the
            // GameSettings value. The span keeps the order collectCells produced.
            father.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), my_son);

            // Added once per entry, so an entry whose controlling cell is also chosen for another
            // span puts the same object in the list twice.
            cellList.add(father);

            // While GameSettings reports that data is not loaded, each controlling cell is queued
            // there. The flag is set to true after the loop, so a later run that reads it as true
            // queues nothing.
            if (!GameSettings.getDataLoaded())
            {
                GameSettings.addPendingEntry(father);
            }

            // Adds one for each answer while counting is enabled, which is 14 for a full pass.
            if (GameSettings.getCountingEnabled())
            {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Set even when the loop queued nothing, so any later construction that reads the flag
        // skips the queuing.
        GameSettings.setDataLoaded(true);

        // Must follow the loop, since both calls need the finished list of controlling cells, and
        // countRemaining counts only what addChecked has already copied.
        addChecked(cellList);
        countRemaining();
    }

    /**
     * Seeds the store only when the letter list read through wordSource's database has size 0, so
     * when that list already has letters this method adds no rows.
     */
    private void initStore() {
        wordSource.database.getLettres();

        if (wordSource.database.getLettres().size() == 0) { //the db is empty
            // keySet follows insertion order, so rows are inserted for keys 1 to 100 in order, and
            // every row gets the same fixed arguments.
            for (String cellAnchorName : cellsByKey.keySet()) {
                cellStore.insertLettreDataCross(cellAnchorName, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons by key, the inverse of enableCells. It relies on every key from 1
     * to 100 being in the map.
     */
    @Override
    public final void update() {

        for (int Jesus = 1; Jesus <= 100; Jesus++)
        {
            String especePerdu = "lettre_data_cross_";
            cellsByKey.get(especePerdu + Jesus).button.setEnabled(false);

        }

    }

    /**
     * Called once in the constructor before setupAnswers, so every button starts enabled whatever
     * state the layout gave it.
     */
    private void enableCells() {
        for (int Jesus = 1; Jesus <= 100; Jesus++)
        {
            String especePerdu = "lettre_data_cross_";
            cellsByKey.get(especePerdu + Jesus).button.setEnabled(true);
            
        }
    }

    /**
     * Opens the Level_Ladder_online_Vs screen for questionNumber and passes the shared-letter
     * positions and names, finished, and the other values under fixed extra keys.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> position_of_lettre_commun, ArrayList<String> name_modified_lettre_commun, Integer time_ceat_in_this_level_carte_cross_online,String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        ((Carte_Cross_Question_Vs)context).regularExit =false;

        // regularExit has already been cleared before the turn check, so it stays false even when
        // no activity starts.
        Intent in = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);

        in.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        in.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun);
        in.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_modified_lettre_commun);
        // finished was fixed at construction. It tells whether at most one controlling cell was
        // incomplete when the board was built, not whether that is still so.
        in.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finished);

        in.putExtra("time_cheat_carte_cross",time_ceat_in_this_level_carte_cross_online);

        in.putExtra("name_principal_button", name_principal_button);

        in.putExtra("facebook_carte_cross", facebook_carte_cross);

        in.putExtra("twitter_carte_cross", twitter_carte_cross);

        in.putExtra("unity_carte_cross", unity_carte_cross);

        // The start and close calls happen only when GameSettings.getMyTurn() returns true.
        // Otherwise the intent is built and discarded, and only regularExit has changed.
        if (GameSettings.getMyTurn())
        {
            ((Carte_Cross_Question_Vs)context).startActivity(in);

            ((Carte_Cross_Question_Vs)context).closeActivity();
        }

    }

    /**
     * Appends rather than replaces. Because it runs once per instance, checkedCells ends up
     * holding cellList's cells in the same order.
     */
    private void addChecked(ArrayList<LetterCell2> cellList) {

        for (LetterCell2 father : cellList)
        {
            checkedCells.add(father);
        }
    }

    /**
     * Worked case: of 14 controlling cells, if 13 are complete then remaining becomes 1 and
     * finished is true, while with 2 incomplete it stays false. remaining is never reset, so a
     * second call would add to the earlier count.
     */
    private void countRemaining() {

        for (LetterCell2 father_checked : checkedCells)
        {
            if (!father_checked.complete)
            {
                remaining++;
            }
        }

        if (remaining <= 1)
        {
            finished = true;
        }
    }

    /**
     * Reads the questions for this number through wordSource and returns the length of the first
     * one's answer, also storing word, letters and wordLength. An empty list makes get(0) throw,
     * so every entry's number must have at least one question.
     */
    private Integer loadWordLength(Integer questionNumber) {
        letters = new ArrayList<>();

        letters = wordSource.getQuestionsByLadder(questionNumber);

        word = letters.get(0);
        wordLength = word.answer.length();

        return wordLength;
    }

    /**
     * Scans cells 1 to 100 for the first one whose letter equals namePrincipal, then walks from
     * that cell by the answer length. If nothing matches, the start stays 0.
     */
    private ArrayList<LetterCell2> collectCells(String namePrincipal, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> cellNamesOnLine = new ArrayList<LetterCell2>();
        String cellName;

        Integer aCellNumber = 0;

        for (Integer Jesus = 1; Jesus <= 100; Jesus++)
        {
            String especePerdu = "lettre_data_cross_";
            cellName = cellsByKey.get(especePerdu + Jesus).letter;

            if (namePrincipal.equals(cellName))
            {
                aCellNumber = Jesus;
                break;
            }
        }

        // A right entry walks to lower numbers. Key 8 with length 4 gives 8, 7, 6, 5, so the list
        // starts at the named cell and moves left along the numbering.
        if (direction.equals(rightDirection))
        {

            // The bound calls loadWordLength on every test, so for length 4 the question source is
            // read five times. It must return the same answer each time for the span to keep a
            // fixed length.
            for (Integer Jesus = aCellNumber; Jesus >= aCellNumber + 1 - loadWordLength(questionNumber); Jesus--)
            {
                String especePerdu = "lettre_data_cross_";
                cellNamesOnLine.add(cellsByKey.get(especePerdu + Jesus));
            }
        }
        else if (direction.equals(downDirection))
        {
            // Walks in steps of 10. Key 57 with length 3 tests 57, 67, 77 and stops at 87, since
            // the bound is 57 + 2 * 10 = 77. The bound is also re-read on each step.
            for (Integer Jesus = aCellNumber; Jesus <= aCellNumber + (loadWordLength(questionNumber) - 1) * 10; Jesus = Jesus + 10)
            {
                String especePerdu = "lettre_data_cross_";
                cellNamesOnLine.add(cellsByKey.get(especePerdu + Jesus));
            }
        }

        // Empty when the direction matches neither constant, and otherwise holds one cell per
        // letter, starting with the named cell.
        return cellNamesOnLine;
    }

    /**
     * Picks the span's controlling cell using the animate neighbours of each span cell. It first
     * looks for a cell with exactly one, then for a cell with two on opposite sides, and otherwise
     * takes the span's first cell. Within a pass a later match overwrites an earlier one, so the
     * match nearest the start of my_son wins.
     */
    private LetterCell2 findStartCell(ArrayList<LetterCell2> my_son) {

        // Reverses a copy so my_son keeps its order, since setupAnswers passes my_son itself to
        // setupGrid afterwards.
        ArrayList<LetterCell2> my_son_reverse = new ArrayList<LetterCell2>();

        for (LetterCell2 fils : my_son)
        {
            my_son_reverse.add(fils);
        }

        Collections.reverse(my_son_reverse);

        LetterCell2 father = null;

        // Worked case: span [8, 7, 6, 5] reverses to [5, 6, 7, 8]. If no animate cells lie next to
        // the word other than its own, 5 and 8 each have one animate neighbour. 8 is checked last,
        // so it is returned.
        outerloop:
        for (LetterCell2 cell : my_son_reverse)
        {
            String aCellName = cell.letter;

            // The grid number is recovered by comparing letter names. The scan does not stop at a
            // match, so a second cell with the same letter would also be tested and could set
            // father.
            for (Integer Jesus =1; Jesus<=100;Jesus++)
            {
                String especePerdu = "lettre_data_cross_";
                String cellName = cellsByKey.get(especePerdu+Jesus).letter;

                if (cellName.equals(aCellName)){
                    Integer cellToLeft = Jesus - 1;
                    Integer cellToRight = Jesus + 1;
                    Integer cellOnTop = Jesus - 10;
                    Integer cellBelow = Jesus + 10;
                    ArrayList<Integer> adjacentCells = new ArrayList<Integer>();

                    // Same row-edge and range rules as the delayed scan, but only neighbours whose
                    // animate flag is set are kept.
                    if (cellToLeft > 0 && cellToLeft <= 100 && Jesus % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + cellToLeft).animate) {
                            adjacentCells.add(cellToLeft);
                        }
                    }

                    if (cellToRight > 0 && cellToRight <= 100 && Jesus % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + cellToRight).animate) {
                            adjacentCells.add(cellToRight);
                        }
                    }

                    if (cellOnTop > 0 && cellOnTop <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + cellOnTop).animate) {
                            adjacentCells.add(cellOnTop);
                        }
                    }

                    if (cellBelow > 0 && cellBelow <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + cellBelow).animate) {
                            adjacentCells.add(cellBelow);
                        }
                    }

                    if (adjacentCells.size()>0)
                    {
                        // Only a single animate neighbour counts in this pass; a cell with 0, 2, 3
                        // or 4 does nothing here.
                        switch (adjacentCells.size())
                        {
                            case 1: //if one adjacent is true then the father is me
                                father = cell;
                                // Continuing the outer loop, rather than leaving it, lets later
                                // cells in the reversed span replace this choice.
                                continue outerloop;
                        }
                    }
                }
            }
        }

        if (father == null)
        {
            // Reached only when no span cell had exactly one animate neighbour. Since the flags
            // have not changed in between, size 1 does not arise here, which is why case 1 can
            // share case 2's code that reads index 1.
            outerloop:
            for (LetterCell2 cell : my_son_reverse) {
                String aCellName = cell.letter;

                for (Integer Jesus = 1; Jesus <= 100; Jesus++) {
                    String especePerdu = "lettre_data_cross_";
                    String cellName = cellsByKey.get(especePerdu + Jesus).letter;

                    if (cellName.equals(aCellName)) {
                        Integer cellToLeft = Jesus - 1;
                        Integer cellToRight = Jesus + 1;
                        Integer cellOnTop = Jesus - 10;
                        Integer cellBelow = Jesus + 10;
                        ArrayList<Integer> adjacentCells = new ArrayList<Integer>();

                        if (cellToLeft > 0 && cellToLeft <= 100 && Jesus % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + cellToLeft).animate) {
                                adjacentCells.add(cellToLeft);
                            }
                        }

                        if (cellToRight > 0 && cellToRight <= 100 && Jesus % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + cellToRight).animate) {
                                adjacentCells.add(cellToRight);
                            }
                        }

                        if (cellOnTop > 0 && cellOnTop <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + cellOnTop).animate) {
                                adjacentCells.add(cellOnTop);
                            }
                        }

                        if (cellBelow > 0 && cellBelow <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + cellBelow).animate) {
                                adjacentCells.add(cellBelow);
                            }
                        }

                        if (adjacentCells.size() > 0) {
                            // Sizes 3 and 4 match no case and are passed over, so only a cell with
                            // exactly two animate neighbours can be chosen in this pass.
                            switch (adjacentCells.size()) {
                                case 1:
                                case 2:
                                    // Neighbours were added left, right, top, below. A left-right
                                    // pair gives (n - 1) - (n + 1) = -2 and a top-below pair gives
                                    // (n - 10) - (n + 10) = -20. For cell 47 with 46 and 48
                                    // animate the difference is -2, so 47 is chosen. A corner pair
                                    // such as left and top gives 9 and does not match.
                                    if (adjacentCells.get(0) - adjacentCells.get(1) == 2) { //right and left
                                        father = cell;
                                        continue outerloop;
                                    } else if (adjacentCells.get(0) - adjacentCells.get(1) == -2) { //right and left
                                        father = cell;
                                        continue outerloop;
                                    } else if (adjacentCells.get(0) - adjacentCells.get(1) == 20) { //top and bottom
                                        father = cell;
                                        continue outerloop;
                                    } else if (adjacentCells.get(0) - adjacentCells.get(1) == -20) { //top and bottom
                                        father = cell;
                                        continue outerloop;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Last fallback: the end of the reversed copy is my_son's first cell, which is the cell
        // the entry named. An empty span makes this index -1 and throws.
        if (father ==null) father = my_son_reverse.get(my_son_reverse.size() -1);

        return father;
    }

    /**
     * Acts only when word flash is enabled and a key is selected. The selected key must be one of
     * the 100 map keys, since any other value except the excluded one yields null from get, and
     * the call that follows throws.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled())
        {
            // getDataKey is read up to three times here, so its value must not change between the
            // checks and the lookup.
            if (SelectionState.getDataKey()!=null){
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                {
                    cellsByKey.get(SelectionState.getDataKey()).revealLetters();
                }
            }
        }
    }

    /**
     * Uses the same key checks as showBonus but does not depend on the word-flash setting, and
     * calls solveAll on the selected cell.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).solveAll();
            }
        }
    }

    /**
     * Uses the same key checks as markFound and calls refreshColors on the selected cell, with no
     * setting involved.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }

    /**
     * Takes the key as an argument rather than from SelectionState, and also ignores an empty
     * string. Any other key outside the map yields null, and the call on it throws.
     */
    @Override
    public final void markSolved(String cellAnchorName) {
        if (cellAnchorName != null) {
            if (!cellAnchorName.equals("lettre_data_cross_i") && !cellAnchorName.equals("")) {
                cellsByKey.get(cellAnchorName).solveAllWithHint();
            }
        }
    }
}
