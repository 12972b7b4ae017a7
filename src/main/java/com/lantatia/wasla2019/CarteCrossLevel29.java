/*
 * Builds one crossword level on a grid of 100 cells treated as ten rows of ten. The constructor
 * looks up the buttons, pairs each one with a CrossLetterCell under a lettre_data_cross_N key and
 * fills the cells map. It then seeds storage when its table is empty, enables all buttons and lays
 * out 17 fixed words. Each word's cells come from collectCells, which walks from the entry's start
 * key by a length read from LevelRepository; pickStartWord then chooses the word's start cell by
 * counting used neighbours. The start cells go into crossWords and allWords, countUnfilled sets
 * finalAnswer from how many are not complete, and at least 500 ms later a pass on the same thread
 * flags used cells that have two used neighbours as revealed. onWordFound disables all 100
 * buttons, and setWordOnGrid launches Level_Ladder_online for a result.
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
 * Wires the 100 letter buttons of this grid to LetterCell objects keyed lettre_data_cross_1 to
 * lettre_data_cross_100. It builds the grid's fixed words from CrossLetters entries and marks
 * crossing cells after a delay.
 */
public final class CarteCrossLevel29 implements CarteCrossLevel {

    /**
     * letterButton1 to letterButton100 are set once in the constructor from ids btn_lettre_1 to
     * btn_lettre_100. They are read only there, where each is handed to the CrossLetterCell with
     * the same number.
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
     * cell1 to cell100 are also read only in the constructor. Every later method reaches a cell
     * through the cells map by its lettre_data_cross_N key, so each field must sit under the key
     * with its own number.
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
     * Every use casts this to Carte_Cross_Question: for view lookup, for the repository and
     * database constructors, and for startActivityForResult.
     */
    Context context;
    /**
     * Used only by initData, to insert one seed row per cell key.
     */
    WasslaDatabase dataStore;
    /**
     * Read in two places: initData asks its database for the existing rows, and lengthOf asks it
     * for the questions bound to a number.
     */
    LevelRepository wordRepo;
    /**
     * Replaced on each lengthOf call, and only its first element is ever read.
     */
    ArrayList<Question> words;
    /**
     * The first question of the latest lengthOf lookup. Its answer length sets how many cells
     * collectCells gathers for a word.
     */
    Question currentWord;
    /**
     * Overwritten by every lengthOf call. After construction it holds the length measured for the
     * last entry, question 379.
     */
    public Integer wordLength;
    /**
     * collectCells compares Entry.direction against these two strings, so the values in
     * CrossLetters must equal one of them for a word to get any cells.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Supplies the optionN value handed to each cell, the two direction values used by the
     * entries, and the items list that setupCrossWords fills.
     */
    public ConfigH letters;
    /**
     * Starts as its own empty list and is replaced in setupCrossWords by letters.items.
     */
    public ArrayList<ConfigH.Entry> entries = new ArrayList<>();
    /**
     * One start cell per entry, in entry order.
     */
    ArrayList<CrossLetterCell> crossWords = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, lettre_data_cross_1 to lettre_data_cross_100, and
     * initData seeds rows in that order.
     */
    Map<String, CrossLetterCell> cells = new LinkedHashMap<>();
    /**
     * Filled by addToAllWords from crossWords and read only by countUnfilled.
     */
    ArrayList<CrossLetterCell> allWords = new ArrayList<>();
    /**
     * Set only by countUnfilled, and never set back to false here.
     */
    Boolean finalAnswer = false;
    /**
     * Counts start cells whose complete flag is false. It starts at 0 and is only ever increased.
     */
    Integer unfilledCount = 0;

    /**
     * The context must be a Carte_Cross_Question, or the first cast throws ClassCastException. It
     * must also be on a thread with a Looper, because the no-argument Handler binds to the calling
     * thread's looper. Order of work: buttons, cells, map, initData, enableAllCells,
     * setupCrossWords, then the delayed crossing pass.
     */
    public CarteCrossLevel29(Context context) {

        // Crash on purpose when running under a different package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();

        else {

            // Stored first because every lookup below casts this field, and setWordOnGrid uses it
            // again long after the constructor returns.
            this.context = context;
            // The database object is built from the activity. In this class it only receives the
            // insertLettreData calls made by initData.
            dataStore = new WasslaDatabase((Carte_Cross_Question) context);
            wordRepo = new LevelRepository((Carte_Cross_Question) context);
            // ConfigH must exist before the cells are built, since each cell takes one of its
            // optionN values, and before setupCrossWords adds entries to it.
            letters = new ConfigH();
            // Activity.findViewById returns null for an id that is not in the current content
            // view, so the activity's layout must already hold btn_lettre_1 to btn_lettre_100. A
            // null button fails at the latest when enableAllCells calls setEnabled on it.
            letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            // Cell N pairs button N with key lettre_data_cross_N and letters.letterN. The same key
            // is used as the map key below and as the storage key seeded by initData.
            cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letters.option1);
            cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letters.option2);
            cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letters.option3);
            cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letters.option4);
            cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letters.option5);
            cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letters.option6);
            cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letters.option7);
            cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letters.option8);
            cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letters.option9);
            cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letters.option10);
            cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letters.option11);
            cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letters.option12);
            cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letters.option13);
            cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letters.option14);
            cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letters.option15);
            cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letters.option16);
            cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letters.option17);
            cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letters.option18);
            cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letters.option19);
            cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letters.option20);
            cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letters.option21);
            cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letters.option22);
            cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letters.option23);
            cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letters.option24);
            cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letters.option25);
            cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letters.option26);
            cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letters.option27);
            cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letters.option28);
            cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letters.option29);
            cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letters.option30);
            cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letters.option31);
            cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letters.option32);
            cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letters.option33);
            cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letters.option34);
            cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letters.option35);
            cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letters.option36);
            cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letters.option37);
            cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letters.option38);
            cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letters.option39);
            cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letters.option40);
            cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letters.option41);
            cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letters.option42);
            cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letters.option43);
            cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letters.option44);
            cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letters.option45);
            cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letters.option46);
            cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letters.option47);
            cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letters.option48);
            cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letters.option49);
            cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letters.option50);
            cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letters.option51);
            cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letters.option52);
            cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letters.option53);
            cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letters.option54);
            cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letters.option55);
            cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letters.option56);
            cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letters.option57);
            cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letters.option58);
            cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letters.option59);
            cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letters.option60);
            cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letters.option61);
            cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letters.option62);
            cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letters.option63);
            cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letters.option64);
            cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letters.option65);
            cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letters.option66);
            cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letters.option67);
            cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letters.option68);
            cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letters.option69);
            cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letters.option70);
            cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letters.option71);
            cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letters.option72);
            cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letters.option73);
            cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letters.option74);
            cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letters.option75);
            cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letters.option76);
            cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letters.option77);
            cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letters.option78);
            cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letters.option79);
            cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letters.option80);
            cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letters.option81);
            cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letters.option82);
            cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letters.option83);
            cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letters.option84);
            cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letters.option85);
            cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letters.option86);
            cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letters.option87);
            cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letters.option88);
            cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letters.option89);
            cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letters.option90);
            cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letters.option91);
            cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letters.option92);
            cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letters.option93);
            cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letters.option94);
            cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letters.option95);
            cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letters.option96);
            cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letters.option97);
            cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letters.option98);
            cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letters.option99);
            // On each of these lines the key number, the button number and the option number
            // match, from 1 to 100. A mismatch would tie a letter value or a storage key to the
            // wrong button.
            cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letters.option100);
            // Once the grid is built, mark used cells that sit between two used neighbours as crossings
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The ±10 offset treats the grid as rows of ten. Neighbours are index −1, +1,
                    // −10 and +10, and an index is dropped when it falls outside 1..100 or, for
                    // −1 and +1, in another row.
                    // Example: cell 1 keeps [2, 11], cell 5 keeps [4, 6, 15] and cell 55 keeps
                    // [54, 56, 45, 65].
                    for (Integer counter = 1; counter <= 100; counter++) {

                        // Plain integer offsets from counter. At counter 1, leftCell is 0 and
                        // topCell is -9, and the greater-than-zero tests below drop both.
                        Integer leftCell = counter - 1;
                        Integer rightCell = counter + 1;
                        Integer topCell = counter - 10;
                        Integer bottomCell = counter + 10;
                        // A new list is made for each counter, so the neighbours of one cell never
                        // carry over into the next.
                        ArrayList<Integer> validCell = new ArrayList<>();
                        // counter % 10 == 1 marks the first cell of a row (1, 11, ... 91). For
                        // cell 11, index 10 is the end of the row above, so it is skipped.
                        if (leftCell > 0 && leftCell <= 100 && counter % 10 != 1)
                            validCell.add(leftCell);
                        // counter % 10 == 0 marks the last cell of a row (10, 20, ... 100). For
                        // cell 20, index 21 starts the next row, so it is skipped.
                        if (rightCell > 0 && rightCell <= 100 && counter % 10 != 0)
                            validCell.add(rightCell);
                        // Only the range test applies vertically. For cell 7, topCell is -3 and is
                        // dropped, while cell 17 keeps 7.
                        if (topCell > 0 && topCell <= 100)
                            validCell.add(topCell);
                        // For cell 95, bottomCell is 105, which is above 100. Only cells 1 to 90
                        // keep a bottom neighbour.
                        if (bottomCell > 0 && bottomCell <= 100)
                            validCell.add(bottomCell);

                        // Only the corner cells 1, 10, 91 and 100 end with two candidates. The
                        // other edge cells end with three, and inner cells with four, so the
                        // size check never skips a cell.
                        if (validCell.size() >= 2) {

                            // Taken together, cases 2, 3 and 4 test every pair of a cell's
                            // neighbours. The net rule is that a cell whose own animate flag is
                            // true becomes revealed when any two of its in-grid neighbours have
                            // animate true.
                            switch (validCell.size()) {
                                // For cell 1 this needs cells 2 and 11 used; for cell 100 it needs
                                // cells 99 and 90. The flag is only ever set to true here and
                                // never cleared.
                                case 2:
                                    // cells.get returns null for a missing key, so every line in
                                    // this switch relies on all keys 1 to 100 being in the map
                                    // when the pass runs.
                                    if (cells.get("lettre_data_cross_" + validCell.get(0)).animate == true && cells.get("lettre_data_cross_" + validCell.get(1)).animate == true && cells.get("lettre_data_cross_" + counter).animate == true) {
                                        // Nothing in this pass reads revealed back, so the order
                                        // in which cells are visited does not change the outcome.
                                        cells.get("lettre_data_cross_" + counter).revealed = true;
                                    }
                                    break;
                                // Pairs are tested in list order (0,1), (1,2), (2,0); for cell 5
                                // that is 4 with 6, then 6 with 15, then 15 with 4. Every branch
                                // also requires the cell itself to be used.
                                case 3:
                                    // For cell 11 the list is [12, 1, 21], so this first test
                                    // pairs the right neighbour with the top one.
                                    if (cells.get("lettre_data_cross_" + validCell.get(0)).animate == true && cells.get("lettre_data_cross_" + validCell.get(1)).animate == true) {
                                        // The cell's own flag is checked only after a pair passes.
                                        // If that flag is false, the else-if pairs are not tried,
                                        // which changes nothing because each of them also needs it
                                        // true.
                                        if(cells.get("lettre_data_cross_" + counter).animate == true){
                                            cells.get("lettre_data_cross_" + counter).revealed = true;
                                        }
                                    }else if (cells.get("lettre_data_cross_" + validCell.get(1)).animate == true && cells.get("lettre_data_cross_" + validCell.get(2)).animate == true) {
                                        if(cells.get("lettre_data_cross_" + counter).animate == true){
                                            cells.get("lettre_data_cross_" + counter).revealed = true;
                                        }
                                    }else if (cells.get("lettre_data_cross_" + validCell.get(2)).animate == true && cells.get("lettre_data_cross_" + validCell.get(0)).animate == true && cells.get("lettre_data_cross_" + counter).animate == true) {
                                        // The third pair folds the cell's own flag into the same
                                        // condition instead of nesting it. The result is the same
                                        // as in the two branches above.
                                        cells.get("lettre_data_cross_" + counter).revealed = true;
                                    }
                                    break;
                                // The list is [left, right, top, bottom], so the pairs tried are
                                // left-right, right-top, top-bottom, bottom-left, left-top and
                                // right-bottom.
                                case 4:
                                    // Example: cell 55 with 45 and 56 used and 54 and 65 unused.
                                    // The left-right test fails, the right-top test (56, 45)
                                    // passes, and cell 55 is revealed if it is used itself.
                                    if (cells.get("lettre_data_cross_" + validCell.get(0)).animate == true && cells.get("lettre_data_cross_" + validCell.get(1)).animate == true) {
                                        if(cells.get("lettre_data_cross_" + counter).animate == true){
                                            cells.get("lettre_data_cross_" + counter).revealed = true;
                                        }
                                    }else if (cells.get("lettre_data_cross_" + validCell.get(1)).animate == true && cells.get("lettre_data_cross_" + validCell.get(2)).animate == true) {
                                        if(cells.get("lettre_data_cross_" + counter).animate == true){
                                            cells.get("lettre_data_cross_" + counter).revealed = true;
                                        }
                                    }else if (cells.get("lettre_data_cross_" + validCell.get(2)).animate == true && cells.get("lettre_data_cross_" + validCell.get(3)).animate == true) {
                                        if(cells.get("lettre_data_cross_" + counter).animate == true){
                                            cells.get("lettre_data_cross_" + counter).revealed = true;
                                        }
                                    }else if (cells.get("lettre_data_cross_" + validCell.get(3)).animate == true && cells.get("lettre_data_cross_" + validCell.get(0)).animate == true && cells.get("lettre_data_cross_" + counter).animate == true) {
                                        cells.get("lettre_data_cross_" + counter).revealed = true;
                                    }else if (cells.get("lettre_data_cross_" + validCell.get(0)).animate == true && cells.get("lettre_data_cross_" + validCell.get(2)).animate == true && cells.get("lettre_data_cross_" + counter).animate == true) {
                                        // Reached for the left-top pair, such as cell 55 with 54
                                        // and 45 used, which none of the four earlier tests
                                        // covers.
                                        cells.get("lettre_data_cross_" + counter).revealed = true;
                                    }else if (cells.get("lettre_data_cross_" + validCell.get(1)).animate == true && cells.get("lettre_data_cross_" + validCell.get(3)).animate == true && cells.get("lettre_data_cross_" + counter).animate == true) {
                                        // Reached for the right-bottom pair, such as cell 55 with
                                        // 56 and 65 used. With this branch all six pairs of four
                                        // neighbours are covered.
                                        cells.get("lettre_data_cross_" + counter).revealed = true;
                                    }
                                    break;
                            }
                        }

                    }

                }
            }, 500);
            // Map keys must carry the same number as the cell's own key string. collectCells and
            // pickStartWord turn a cell key into a grid index by matching it against these
            // entries.
            cells.put("lettre_data_cross_1", cell1);
            cells.put("lettre_data_cross_2", cell2);
            cells.put("lettre_data_cross_3", cell3);
            cells.put("lettre_data_cross_4", cell4);
            cells.put("lettre_data_cross_5", cell5);
            cells.put("lettre_data_cross_6", cell6);
            cells.put("lettre_data_cross_7", cell7);
            cells.put("lettre_data_cross_8", cell8);
            cells.put("lettre_data_cross_9", cell9);
            cells.put("lettre_data_cross_10", cell10);
            cells.put("lettre_data_cross_11", cell11);
            cells.put("lettre_data_cross_12", cell12);
            cells.put("lettre_data_cross_13", cell13);
            cells.put("lettre_data_cross_14", cell14);
            cells.put("lettre_data_cross_15", cell15);
            cells.put("lettre_data_cross_16", cell16);
            cells.put("lettre_data_cross_17", cell17);
            cells.put("lettre_data_cross_18", cell18);
            cells.put("lettre_data_cross_19", cell19);
            cells.put("lettre_data_cross_20", cell20);
            cells.put("lettre_data_cross_21", cell21);
            cells.put("lettre_data_cross_22", cell22);
            cells.put("lettre_data_cross_23", cell23);
            cells.put("lettre_data_cross_24", cell24);
            cells.put("lettre_data_cross_25", cell25);
            cells.put("lettre_data_cross_26", cell26);
            cells.put("lettre_data_cross_27", cell27);
            cells.put("lettre_data_cross_28", cell28);
            cells.put("lettre_data_cross_29", cell29);
            cells.put("lettre_data_cross_30", cell30);
            cells.put("lettre_data_cross_31", cell31);
            cells.put("lettre_data_cross_32", cell32);
            cells.put("lettre_data_cross_33", cell33);
            cells.put("lettre_data_cross_34", cell34);
            cells.put("lettre_data_cross_35", cell35);
            cells.put("lettre_data_cross_36", cell36);
            cells.put("lettre_data_cross_37", cell37);
            cells.put("lettre_data_cross_38", cell38);
            cells.put("lettre_data_cross_39", cell39);
            cells.put("lettre_data_cross_40", cell40);
            cells.put("lettre_data_cross_41", cell41);
            cells.put("lettre_data_cross_42", cell42);
            cells.put("lettre_data_cross_43", cell43);
            cells.put("lettre_data_cross_44", cell44);
            cells.put("lettre_data_cross_45", cell45);
            cells.put("lettre_data_cross_46", cell46);
            cells.put("lettre_data_cross_47", cell47);
            cells.put("lettre_data_cross_48", cell48);
            cells.put("lettre_data_cross_49", cell49);
            cells.put("lettre_data_cross_50", cell50);
            cells.put("lettre_data_cross_51", cell51);
            cells.put("lettre_data_cross_52", cell52);
            cells.put("lettre_data_cross_53", cell53);
            cells.put("lettre_data_cross_54", cell54);
            cells.put("lettre_data_cross_55", cell55);
            cells.put("lettre_data_cross_56", cell56);
            cells.put("lettre_data_cross_57", cell57);
            cells.put("lettre_data_cross_58", cell58);
            cells.put("lettre_data_cross_59", cell59);
            cells.put("lettre_data_cross_60", cell60);
            cells.put("lettre_data_cross_61", cell61);
            cells.put("lettre_data_cross_62", cell62);
            cells.put("lettre_data_cross_63", cell63);
            cells.put("lettre_data_cross_64", cell64);
            cells.put("lettre_data_cross_65", cell65);
            cells.put("lettre_data_cross_66", cell66);
            cells.put("lettre_data_cross_67", cell67);
            cells.put("lettre_data_cross_68", cell68);
            cells.put("lettre_data_cross_69", cell69);
            cells.put("lettre_data_cross_70", cell70);
            cells.put("lettre_data_cross_71", cell71);
            cells.put("lettre_data_cross_72", cell72);
            cells.put("lettre_data_cross_73", cell73);
            cells.put("lettre_data_cross_74", cell74);
            cells.put("lettre_data_cross_75", cell75);
            cells.put("lettre_data_cross_76", cell76);
            cells.put("lettre_data_cross_77", cell77);
            cells.put("lettre_data_cross_78", cell78);
            cells.put("lettre_data_cross_79", cell79);
            cells.put("lettre_data_cross_80", cell80);
            cells.put("lettre_data_cross_81", cell81);
            cells.put("lettre_data_cross_82", cell82);
            cells.put("lettre_data_cross_83", cell83);
            cells.put("lettre_data_cross_84", cell84);
            cells.put("lettre_data_cross_85", cell85);
            cells.put("lettre_data_cross_86", cell86);
            cells.put("lettre_data_cross_87", cell87);
            cells.put("lettre_data_cross_88", cell88);
            cells.put("lettre_data_cross_89", cell89);
            cells.put("lettre_data_cross_90", cell90);
            cells.put("lettre_data_cross_91", cell91);
            cells.put("lettre_data_cross_92", cell92);
            cells.put("lettre_data_cross_93", cell93);
            cells.put("lettre_data_cross_94", cell94);
            cells.put("lettre_data_cross_95", cell95);
            cells.put("lettre_data_cross_96", cell96);
            cells.put("lettre_data_cross_97", cell97);
            cells.put("lettre_data_cross_98", cell98);
            cells.put("lettre_data_cross_99", cell99);
            cells.put("lettre_data_cross_100", cell100);

            // initData must come after every cells.put; with an empty map it would seed nothing.
            this.initData();

            // setupCrossWords runs after this, so any change it makes to a button's enabled state
            // is the one that remains.
            this.enableAllCells();

            // Runs last, so words are built only once every key is in cells and every button is
            // enabled. The crossing pass queued above sees the cell state this call leaves behind.
            this.setupCrossWords();
        }
    }

    /**
     * Registers the 17 fixed entries for questions 363 to 379 and builds one start cell per entry.
     * Nine entries use letters.firstDirection and eight use letters.secondDirection. This runs
     * after the map is filled, so collectCells and pickStartWord can look up every key.
     */
    private void setupCrossWords() {

        // The list is replaced rather than cleared, so it holds exactly these 17 entries, in this
        // order, when the loop below starts.
        this.letters.items = new ArrayList<>();
        // The loop reads each Entry as start key (label), direction (text) and question number
        // (count). From cell 5, a walk toward lower indexes covers at most 5, 4, 3, 2 and 1 before
        // it reaches key lettre_data_cross_0.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_5", this.letters.horizontalDirection, 363));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_19", this.letters.horizontalDirection, 364));
        // Cell 26 is sixth in the row 21 to 30, so a word walking toward lower indexes stays in
        // that row for up to six letters.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_26", this.letters.horizontalDirection, 365));
        // Cells 40, 60, 80 and 100 each end their rows, so words starting there have room for up
        // to ten letters before leaving the row.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_40", this.letters.horizontalDirection, 366));
        // Cell 44 leaves room for four letters, 44 to 41. A fifth letter would land on 40, the end
        // of the row above, because the walk does not check row edges.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_44", this.letters.horizontalDirection, 367));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_60", this.letters.horizontalDirection, 368));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_80", this.letters.horizontalDirection, 369));
        // Entries need not follow grid order: cell 75, question 370, comes after cell 80.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_75", this.letters.horizontalDirection, 370));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_100", this.letters.horizontalDirection, 371));
        // Vertical words step by 10. From cell 30 a word reaches 100 after eight letters, and a
        // ninth would ask for key lettre_data_cross_110.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_30", this.letters.verticalDirection, 372));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_18", this.letters.verticalDirection, 373));
        // From cell 77 only three cells, 77, 87 and 97, lie inside the grid.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_77", this.letters.verticalDirection, 374));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_16", this.letters.verticalDirection, 375));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_24", this.letters.verticalDirection, 376));
        // From cell 3 a vertical word can use the whole column, 3 to 93.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_3", this.letters.verticalDirection, 377));
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_42", this.letters.verticalDirection, 378));
        // Cell 1 also lies on the word starting at cell 5 when that word has five letters, which
        // makes it a crossing of two words.
        this.letters.items.add(this.letters.new Entry("lettre_data_cross_1", this.letters.verticalDirection, 379));

        // entries now refers to the same list object as letters.entries, so a change through
        // either field shows in both.
        entries = this.letters.items;

        // An entry whose direction equals neither rightDirection nor downDirection collects no
        // cells, and pickStartWord then throws on the empty list.
        for (ConfigH.Entry entry : entries) {
            // A null label throws NullPointerException in collectCells at startWord.equals.
            String startWord = entry.label;
            String startWordDirection = entry.text;
            Integer questionNum = entry.count;

            // This empty list is discarded by the next assignment, because collectCells returns a
            // list of its own.
            ArrayList<CrossLetterCell> cellsList = new ArrayList<>();
            // collectCells queries the repository once per loop bound check, so building each word
            // costs several database lookups.
            cellsList = this.collectCells(startWord, startWordDirection, questionNum);
            // The start cell may differ from the cell at the entry's key, since it is chosen among
            // the word's cells by used-neighbour counts.
            CrossLetterCell startCell = this.pickStartWord(cellsList);
            // The start cell is given the whole cell list of its word; crossWords keeps the start
            // cells in entry order.
            startCell.setupCell(questionNum, AppConfig.getButtonLetterRes11(), cellsList);
            // Exactly one cell is added per entry, so index i of crossWords matches index i of
            // entries.
            crossWords.add(startCell);
        }

        // allWords ends up holding the same start cells as crossWords, so countUnfilled counts
        // words, not letters.
        this.addToAllWords(crossWords);

        // Must follow addToAllWords. With allWords still empty the count would stay 0 and
        // finalAnswer would be set to true.
        this.countUnfilled();

    }

    /**
     * Seeds storage only when wordRepo.database returns no rows. It then makes one insertCell call
     * per key of cells, in the map's insertion order from lettre_data_cross_1 to
     * lettre_data_cross_100. The first getAll result is discarded; only the second call decides.
     */
    private void initData() {
        wordRepo.database.getLettreData();
        // Any row at all skips the whole seed loop. A table that already holds some rows therefore
        // does not get missing keys added.
        if (wordRepo.database.getLettreData().size() == 0) {
            for (String key : cells.keySet()) {
                // Each key gets the same fixed values; only the key differs between the 100
                // inserts.
                dataStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Reads every key 1..100 from cells, so it only works after the constructor has filled the
     * map; a missing key throws NullPointerException.
     */
    @Override
    public void onWordFound() {

        // Goes by key number rather than map order, so it reaches keys 1 to 100 whatever order the
        // map returns them in.
        for (Integer count = 1; count <= 100; count++) {
            // Only the enabled state changes. enableAllCells is the matching call that turns the
            // buttons back on, and in this class only the constructor runs it.
            cells.get("lettre_data_cross_" + count).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons by key, the reverse of onWordFound. The constructor calls it after
     * the map is filled; an earlier call would get null from cells.get and throw
     * NullPointerException.
     */
    private void enableAllCells() {
        for (Integer count = 1; count <= 100; count++) {
            cells.get("lettre_data_cross_" + count).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result with the activity's requestCode, so the reply
     * arrives in Carte_Cross_Question's onActivityResult. Extras are matched by their string keys,
     * so any key renamed here must be renamed where it is read. finalAnswer is the value computed
     * once during construction.
     */
    @Override
    public void setWordOnGrid(Integer questionNum, ArrayList<Integer> commonLettresPosition, ArrayList<String> commonLettresName, Integer timeCheat, String PrincipalButton, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        // The explicit class makes Level_Ladder_online the target, and the extras below are the
        // only data this class passes to it.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNum);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLettresPosition);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLettresName);
        // Taken from the field, not recomputed, so words completed after construction do not
        // change the value sent here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        // timeCheat, the principal button name and the three Integer counters are passed through
        // unchanged from the caller.
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", PrincipalButton);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends each start cell to allWords in list order. setupCrossWords calls it once with
     * crossWords, so both lists then hold the same cells in the same order.
     */
    private void addToAllWords(ArrayList<CrossLetterCell> startCells) {

        // Appends without clearing, so calling this twice would list every start cell twice.
        for (CrossLetterCell ArrayCell : startCells) {
            allWords.add(ArrayCell);
        }

    }

    /**
     * unfilledCount is never reset here, so it holds the right total only after the first call; a
     * second call would add onto the first. finalAnswer becomes true when at most one word is
     * unanswered. Example: 16 of 17 answered gives a count of 1.
     */
    private void countUnfilled() {

        // With 17 start cells, 15 complete leaves a count of 2, so finalAnswer stays false.
        for (CrossLetterCell cellsArray : allWords) {

            if (cellsArray.complete == false) {

                unfilledCount = unfilledCount + 1;

            }

        }

        // The test also covers 0: when all 17 words are complete the flag is still set.
        if (unfilledCount <= 1) {

            finalAnswer = true;

        }

    }

    /**
     * Returns the character length of the first word the repository gives for wordNumber, and also
     * leaves that word in currentWord and wordLength. An empty result makes words.get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer lengthOf(Integer wordNumber) {

        // This empty list is replaced on the next line by the repository's result.
        words = new ArrayList<>();
        words = wordRepo.getQuestionsByLadder(wordNumber);
        // Only the first question is used; any further results for the same number are ignored.
        currentWord = words.get(0);
        // String.length counts UTF-16 code units, so a character outside the Basic Multilingual
        // Plane counts as two cells.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word. The list starts at the cell whose key equals startWord and
     * holds as many cells as the word for questionNum has characters. Any direction other than
     * "right" or "down" gives an empty list.
     */
    private ArrayList<CrossLetterCell> collectCells(String startWord, String direction, Integer questionNum) {

        // Filled in walk order, so index 0 holds the cell at startWord, or null when no key
        // matched.
        ArrayList<CrossLetterCell> collectedcells = new ArrayList<>();
        // 0 is the index both walks start from when no cell matches startWord.
        Integer count = 0;

        // If no cell's key equals startWord, count stays 0. The first key built below is then
        // lettre_data_cross_0, which is not in cells, so null is added.
        for (Integer i = 1; i <= 100; i++) {

            // The match is made against each cell's answer field, not the map key, so a cell is
            // found only when its answer equals startWord. The first match counting up from 1
            // wins.
            if (startWord.equals(cells.get("lettre_data_cross_" + i).answer)) {

                count = i;
                break;
            }
        }

        // Directions are compared by exact content, so a value differing only in case, such as
        // "Right", collects nothing.
        if (direction.equals(this.rightDirection)) {
            // Example: start index 19 and a 5-letter word give 19, 18, 17, 16, 15, so "right"
            // walks toward lower indexes. The bound calls lengthOf on every check. Each step
            // therefore queries the repository again and overwrites words, currentWord and
            // wordLength.
            for (Integer k = count; k >= (count + 1 - this.lengthOf(questionNum)); k--) {
                // Edge example: start 3 and a 5-letter word give 3, 2 and 1, then keys 0 and -1.
                // Those keys are not in the map, so two nulls are added.
                collectedcells.add(cells.get("lettre_data_cross_" + k));
            }
        } else if (direction.equals(this.downDirection)) {
            // Example: start index 30 and a 4-letter word give 30, 40, 50, 60. An index above 100
            // builds a key that is not in cells, and get then adds null to the list.
            for (Integer j = count; j <= (count + ((this.lengthOf(questionNum) - 1) * 10)); j = j + 10) {
                // A zero-length answer makes the bound count minus 10, so this loop adds nothing,
                // and neither does the one above (19 >= 20 is false), leaving the list empty.
                collectedcells.add(cells.get("lettre_data_cross_" + j));
            }
        }
        // setupCrossWords passes this same list object both to pickStartWord and to the start
        // cell's setupCell.
        return collectedcells;
    }

    /**
     * Picks which cell of a collected word becomes its start cell, judged by how many used
     * neighbours each cell has. An empty list reaches the final get with index -1 and throws
     * IndexOutOfBoundsException. A null entry from collectCells throws NullPointerException when
     * its key is read.
     */
    private CrossLetterCell pickStartWord(ArrayList<CrossLetterCell> words) {


        // wordsBackWard is a separate reversed list, so the order of words itself is unchanged.
        ArrayList<CrossLetterCell> wordsBackWard = new ArrayList<>();

        // The copy holds the same cell objects as words; only the order of the list differs.
        for (CrossLetterCell wordArray : words) {
            wordsBackWard.add(wordArray);
        }
        // After reversal the word's last collected cell comes first and its start cell comes last.
        Collections.reverse(wordsBackWard);

        // null means no cell has been chosen yet. The second pass and the fallback each run only
        // while it is still null.
        CrossLetterCell startWord = null;

        // First pass: a cell qualifies only if it has exactly one used neighbour. The loop does
        // not stop at a match, so the last qualifying cell in wordsBackWard wins. That is the
        // qualifying cell nearest the front of the original words list.
        for (CrossLetterCell wordsBackWardArray : wordsBackWard) {

            // Finds the cell's grid index by scanning keys 1..100, then builds neighbours from
            // that index the same way as the delayed crossing pass, but counts only neighbours
            // that are used.
            for(Integer j=1;j<=100;j++){

                // Finds the grid index through the answer field, as collectCells does. The loop
                // does not break, so every index whose cell has this answer is examined.
                if(cells.get("lettre_data_cross_"+j).answer.equals(wordsBackWardArray.answer)){

                    // The same offsets as the delayed pass: left, right, top and bottom of index
                    // j.
                    Integer leftCell = j -1;
                    Integer rightCell = j + 1;
                    Integer topCell = j - 10;
                    Integer bottomCell = j + 10;

                    // Unlike the delayed pass, this list keeps only neighbours whose animate flag
                    // is true, so its size is the count of used neighbours.
                    ArrayList<Integer> neighbourCell=new ArrayList<>();

                    // The range and row tests come first, and && stops before cells.get, so an
                    // index outside 1 to 100 is never looked up.
                    if(leftCell>0&&leftCell<=100&&j%10!=1&&cells.get("lettre_data_cross_"+leftCell).animate==true){neighbourCell.add(leftCell);}
                    if(rightCell>0&&rightCell<=100&&j%10!=0&&cells.get("lettre_data_cross_"+rightCell).animate==true){neighbourCell.add(rightCell);}
                    if(topCell>0&&topCell<=100&&cells.get("lettre_data_cross_"+topCell).animate==true){neighbourCell.add(topCell);}
                    if(bottomCell>0&&bottomCell<=100&&cells.get("lettre_data_cross_"+bottomCell).animate==true){neighbourCell.add(bottomCell);}

                    // A cell with no used neighbours is never chosen by either pass.
                    if(neighbourCell.size()>0){

                        switch(neighbourCell.size()){

                            // Only a count of exactly one qualifies; two, three or four used
                            // neighbours leave startWord as it was. Example: cell 55 with only 45
                            // used yields [45] and is chosen.
                            case 1:
                                // Overwrites any earlier choice, which is why the last qualifying
                                // cell of the reversed list wins.
                                startWord=wordsBackWardArray;
                                break;
                        }

                    }


                }

            }

        }

        // Second pass: a cell qualifies when its two used neighbours differ by 2 or 20. As in the
        // first pass, the last qualifying cell in wordsBackWard wins.
        if(startWord==null){

            // The same walk as the first pass; only the test applied to the neighbour list
            // changes.
            for (CrossLetterCell wordsBackWardArray : wordsBackWard) {

                for(Integer j=1;j<=100;j++){

                    if(cells.get("lettre_data_cross_"+j).answer.equals(wordsBackWardArray.answer)){

                        Integer leftCell = j -1;
                        Integer rightCell = j + 1;
                        Integer topCell = j - 10;
                        Integer bottomCell = j + 10;

                        ArrayList<Integer> neighbourCell=new ArrayList<>();

                        // Neighbours are added in the order left, right, top, bottom, which fixes
                        // the sign of the difference tested below.
                        if(leftCell>0&&leftCell<=100&&j%10!=1&&cells.get("lettre_data_cross_"+leftCell).animate==true){neighbourCell.add(leftCell);}
                        if(rightCell>0&&rightCell<=100&&j%10!=0&&cells.get("lettre_data_cross_"+rightCell).animate==true){neighbourCell.add(rightCell);}
                        if(topCell>0&&topCell<=100&&cells.get("lettre_data_cross_"+topCell).animate==true){neighbourCell.add(topCell);}
                        if(bottomCell>0&&bottomCell<=100&&cells.get("lettre_data_cross_"+bottomCell).animate==true){neighbourCell.add(bottomCell);}

                        if(neighbourCell.size()>0){

                            // Three or four used neighbours match no case, so such a cell is not
                            // chosen in this pass either.
                            switch(neighbourCell.size()){

                                // Case 1 falls through into case 2, where neighbourCell.get(1)
                                // would throw for a single neighbour. That cannot happen here:
                                // this second pass runs only when the first pass found no cell
                                // with exactly one used neighbour, so size 1 never reaches this
                                // switch.
                                case 1:
                                case 2:
                                    // Two used neighbours on opposite sides of the cell
                                    if((neighbourCell.get(0)-neighbourCell.get(1))==2||(neighbourCell.get(0)-neighbourCell.get(1))==-2||(neighbourCell.get(0)-neighbourCell.get(1))==20||(neighbourCell.get(0)-neighbourCell.get(1))==-20){
                                        // Example: cell 55 with 54 and 56 used gives [54, 56] and
                                        // a difference of -2, so it is chosen. With 54 and 45 used
                                        // it gives [54, 45] and 9, so it is not. Given the add
                                        // order, opposite pairs come out only as -2 or -20.
                                        startWord=wordsBackWardArray;
                                    }
                                    break;
                            }

                        }


                    }

                }

            }

        }

        // Fallback: the last element of the reversed copy is words.get(0), the cell at the entry's
        // own start key.
        if(startWord==null){startWord=wordsBackWard.get((wordsBackWard.size()-1));}

        // Returns a cell from the list whenever words is non-empty, since the fallback covers the
        // case where neither pass chose one.
        return startWord;
    }


}
