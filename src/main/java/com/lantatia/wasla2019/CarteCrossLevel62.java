/*
 * Sets up one crossword board on a 10x10 grid numbered 1 to 100 row by row, wrapping each layout
 * button in a CrossLetterCell stored in cellsByKey under "lettre_data_cross_N". The constructor
 * fills that map, seeds saved cell rows when none exist, enables every button, then lays out
 * fourteen words. For each word, collectCells walks from its anchor across or down for the answer
 * length fetched from LevelRepository, and pickStartCell chooses the cell that setupCell
 * configures. Those cells feed checkFinished, whose flag setWordOnGrid forwards when opening the
 * question activity. Half a second later a posted task marks active cells with active neighbours
 * as revealed.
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
 * Builds the 10x10 crossword grid of letter cells and opens the question screen for its words.
 */
public final class CarteCrossLevel62 implements CarteCrossLevel {
    /**
     * Holds the first question from the most recent wordLength lookup. It is overwritten on every
     * call, and collectCells triggers several calls per word, so after construction it reflects
     * only the last word laid out, question 902.
     */
    Question selectedWord;
    /**
     * List returned by getQuestionsByLadder inside wordLength; only element 0 is read, and the
     * whole list is replaced on each call.
     */
    ArrayList<Question> words;

    /**
     * Answer length stored by the last wordLength call. It changes every time collectCells
     * evaluates its loop bound, so it only describes the word most recently laid out.
     */
    public Integer wordLength;
    /**
     * collectCells compares each entry's text with this value and with downDirection using equals.
     * A right word steps to lower indexes and a down word to higher rows; text that matches
     * neither leaves the word with an empty cell list, on which pickStartCell's fallback throws.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * After setUpEntries this is the very same list object as letterData.tiles, not a copy, so
     * adding or removing through either reference changes both.
     */
    public ArrayList<BoardOptionsE.Tile> entries = new ArrayList<>();
    /**
     * Start cells returned by pickStartCell, one per entry in entry order. Nothing removes
     * duplicates, so a cell chosen for two words is listed twice and later counted twice by
     * checkFinished.
     */
    ArrayList<CrossLetterCell> wordCells = new ArrayList<>();
    /**
     * Maps "lettre_data_cross_1" to "lettre_data_cross_100" onto the cells. The linked map keeps
     * insertion order, so iterating keySet yields 1 to 100 in order. Every lookup elsewhere builds
     * its key from an integer; a key outside 1..100 returns null, and dereferencing that throws
     * NullPointerException.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled once by addAllCells from wordCells and scanned by checkFinished; it keeps the same
     * order and any duplicates.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<>();
    /**
     * Set to true by checkFinished during construction and never cleared. setWordOnGrid sends it
     * with every question intent, so a word solved later does not change the value this instance
     * reports.
     */
    Boolean finalReached = false;
    /**
     * Number of incomplete start cells. It starts at 0 and is only ever increased, so it is
     * accurate for the one checkFinished call the constructor makes; a second call would add to
     * the old total.
     */
    Integer unsolvedCount = 0;
    /**
     * Expected to be a Carte_Cross_Question: every use below casts it to that type, so any other
     * Context fails with ClassCastException.
     */
    Context context;
    /**
     * Source of the question lists used by wordLength and of the saved cell data that initProgress
     * reads through its database field.
     */
    LevelRepository questions;
    /**
     * Target of the default cell rows that initProgress inserts when no saved data is found.
     */
    WasslaDatabase progress;
    /**
     * Provides optionN for each cell constructor and later holds the tile list built in
     * setUpEntries; it is created before the cells because they read from it.
     */
    public BoardOptionsE letterData;

    /**
     * One field per grid button, numbered like the grid. Each is looked up once in the constructor
     * and handed to the CrossLetterCell of the same number; afterwards code reaches a button only
     * through cell.button, never through these fields.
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
     * One field per grid cell. They only serve to build cellsByKey; after the constructor the map
     * is the single way the methods reach a cell, so a cell created here but not put into the map
     * would be invisible to them.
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
     * Order matters: views and cells come first, the map is filled next, and initProgress,
     * enableLetterButtons and setUpEntries all read the map, so calling any of them above the puts
     * would find an empty map or null cells. The delayed task is posted before the puts but cannot
     * run until this constructor has returned.
     */
    public CarteCrossLevel62(final Context context) {
        String packageId1 = "com.lantatia.wasla2019";
        String packageId2 = ((Carte_Cross_Question) context).getPackageName();
        // compareTo returns 0 only for identical strings, so any difference in the running package
        // name, including case, takes the branch below before any field is set.
        if (packageId2.compareTo(packageId1) != 0) {
            // deliberately crash when running under another package name
            ((String) null).getBytes();
            return;
        }

        this.context = context;
        // Both helpers are built on the same activity. progress is the one that writes default
        // rows, while the emptiness check in initProgress reads through questions.database.
        progress = new WasslaDatabase((Carte_Cross_Question) context);
        questions = new LevelRepository((Carte_Cross_Question) context);

        // Must exist before the cells, since each CrossLetterCell constructor below receives one
        // of its optionN values.
        letterData = new BoardOptionsE();

        // findViewById searches the activity's current layout, so its content view must already be
        // set; an id missing from that layout yields null, which the cell then holds as its
        // button.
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

        // Cell N pairs key "lettre_data_cross_N", button N and optionN. The neighbour arithmetic
        // and every map lookup assume that N is the tile's position in the grid, so the three
        // numbers must stay aligned when editing.
        cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letterData.option1);
        cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letterData.option2);
        cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letterData.option3);
        cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letterData.option4);
        cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letterData.option5);
        cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letterData.option6);
        cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letterData.option7);
        cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letterData.option8);
        cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letterData.option9);
        cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letterData.option10);
        cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letterData.option11);
        cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letterData.option12);
        cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letterData.option13);
        cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letterData.option14);
        cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letterData.option15);
        cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letterData.option16);
        cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letterData.option17);
        cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterData.option18);
        cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterData.option19);
        cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterData.option20);
        cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterData.option21);
        cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterData.option22);
        cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterData.option23);
        cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterData.option24);
        cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterData.option25);
        cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterData.option26);
        cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterData.option27);
        cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterData.option28);
        cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterData.option29);
        cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterData.option30);
        cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterData.option31);
        cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterData.option32);
        cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterData.option33);
        cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterData.option34);
        cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterData.option35);
        cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterData.option36);
        cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterData.option37);
        cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterData.option38);
        cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterData.option39);
        cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterData.option40);
        cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterData.option41);
        cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterData.option42);
        cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterData.option43);
        cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterData.option44);
        cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterData.option45);
        cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterData.option46);
        cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterData.option47);
        cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterData.option48);
        cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterData.option49);
        cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterData.option50);
        cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterData.option51);
        cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterData.option52);
        cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterData.option53);
        cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterData.option54);
        cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterData.option55);
        cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterData.option56);
        cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterData.option57);
        cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterData.option58);
        cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterData.option59);
        cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterData.option60);
        cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterData.option61);
        cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterData.option62);
        cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterData.option63);
        cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterData.option64);
        cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterData.option65);
        cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterData.option66);
        cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterData.option67);
        cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterData.option68);
        cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterData.option69);
        cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterData.option70);
        cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterData.option71);
        cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterData.option72);
        cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterData.option73);
        cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterData.option74);
        cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterData.option75);
        cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterData.option76);
        cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterData.option77);
        cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterData.option78);
        cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterData.option79);
        cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterData.option80);
        cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterData.option81);
        cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterData.option82);
        cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterData.option83);
        cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterData.option84);
        cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterData.option85);
        cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterData.option86);
        cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterData.option87);
        cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterData.option88);
        cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterData.option89);
        cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterData.option90);
        cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterData.option91);
        cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterData.option92);
        cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterData.option93);
        cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterData.option94);
        cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterData.option95);
        cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterData.option96);
        cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterData.option97);
        cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterData.option98);
        cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterData.option99);
        cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterData.option100);


        // The task reads every cell's animate flag and writes revealed. Posting it with a delay
        // lets the constructor, including setUpEntries and its setupCell calls, finish first, so
        // the flags it sees are the ones set during board setup.
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                CarteCrossLevel62 crosswordBoard = CarteCrossLevel62.this;
                // check every tile
                for (int i = 1; i <= 100; i++) {
                    // Neighbours are index ±1 on the same row and ±10, kept only when inside
                    // 1..100. For example, tile 5 gets 4, 6 and 15; tile 100 gets 99 and 90.
                    Integer left = i - 1;
                    // Tiles run row by row, ten per row: tile i sits in row (i - 1) / 10 and
                    // column (i - 1) % 10, counting from zero. Example: 37 is row 3, column 6; its
                    // candidate neighbours are 36, 38, 27 and 47.
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    // Neighbours are added in the fixed order left, right, top, bottom, and the
                    // switch refers to them only by position, so this order decides which pairs
                    // are compared below.
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // i % 10 == 1 marks the first column (1, 11, ..., 91). Without it tile 11
                    // would take 10, the last tile of the row above, as its left neighbour.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neighbours.add(left);
                    }
                    // i % 10 == 0 marks the last column (10, 20, ..., 100), keeping tile 10 from
                    // pairing with 11 at the start of the next row.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neighbours.add(right);
                    }
                    // No column test is needed vertically: i - 10 falls below 1 exactly on the
                    // first row, so the range check alone drops it.
                    if (top > 0 && top <= 100) {
                        neighbours.add(top);
                    }
                    // Likewise i + 10 passes 100 exactly on the last row, so only the range check
                    // is needed.
                    if (bottom > 0 && bottom <= 100) {
                        neighbours.add(bottom);
                    }
                    // On this grid corners have two neighbours, edge tiles three and inner tiles
                    // four, so every tile reaches the switch and the three cases cover them all.
                    if (neighbours.size() >= 2) {
                        // mark an active tile as a junction when two of its neighbours are active too
                        switch (neighbours.size()) {
                            // Corners: 1 has [2, 11], 10 has [9, 20] and 91 has [92, 81]. A corner
                            // is marked only when both of its neighbours and the corner itself are
                            // active.
                            case 2:
                                if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate &&
                                    crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // Edge tiles test pairs (0,1), (1,2), (2,0). On the top edge tile 7
                            // has [6, 8, 17], giving left-right, right-below and below-left; on
                            // the left edge tile 11 has [12, 1, 21], giving right-above,
                            // above-below and below-right.
                            case 3:
                                // Here the tile's own flag is tested only after an active pair is
                                // found. The first active pair ends the chain, but since every
                                // branch also requires the tile itself to be active, the outcome
                                // matches testing all three pairs.
                                if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                ) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                ) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // Pairs are (left,right), (right,top), (top,bottom), (bottom,left),
                            // then (left,top) and (right,bottom). One active pair is enough, so a
                            // tile between two active cells on one line is also marked.
                            case 4:
                                // Example: tile 45 has [44, 46, 35, 55]. If 44 and 46 are active,
                                // this first test marks 45 when 45 is active too; with only 46 and
                                // 35 active, the second test (right, top) does it.
                                if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                ) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                ) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate
                                ) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) ||
                                        (crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate &&
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate)) {
                                    if (crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        crosswordBoard.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        };
        // new Handler() binds to the calling thread's Looper, so the task runs on this same thread
        // after the constructor returns and no sooner than 500 ms; a thread without a Looper makes
        // this line throw. The task runs once and is not repeated.
        new Handler().postDelayed(runnable, 500L);

        // Store all tiles in a map.
        cellsByKey.put("lettre_data_cross_1", cell1);
        // Although these puts follow the post, they complete before the task can run, because the
        // task waits for the thread to return to its Looper.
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

        // 1. Ensure progress is tracking this crossword
        initProgress();

        // 2. Enable all buttons
        enableLetterButtons();

        // 3. Set up the words of this crossword
        setUpEntries();
    }

    /**
     * Builds the fourteen word anchors and, for each, gathers its cells, picks a start cell and
     * configures it; wordCells, cells and finalReached are only meaningful after this has run,
     * which is why the constructor calls it last.
     */
    private void setUpEntries() {
        BoardOptionsE data = letterData;
        // fresh entries for every crossword
        data.tiles = new ArrayList<>();
        // Each call passes a cell key, one of BoardOptionsE's two direction keys and a question
        // number. Six words run across (anchors 8, 20, 40, 59, 79, 97) and eight run down (20, 59,
        // 8, 37, 6, 55, 4, 63), numbered 889 to 902 in list order; anchors 8, 20 and 59 each start
        // one word in both directions.
        data.tiles.add(data.new Tile("lettre_data_cross_8", data.rightKey, 889));
        data.tiles.add(data.new Tile("lettre_data_cross_20", data.rightKey, 890));
        data.tiles.add(data.new Tile("lettre_data_cross_40", data.rightKey, 891));
        data.tiles.add(data.new Tile("lettre_data_cross_59", data.rightKey, 892));
        data.tiles.add(data.new Tile("lettre_data_cross_79", data.rightKey, 893));
        data.tiles.add(data.new Tile("lettre_data_cross_97", data.rightKey, 894));
        data.tiles.add(data.new Tile("lettre_data_cross_20", data.downKey, 895));
        data.tiles.add(data.new Tile("lettre_data_cross_59", data.downKey, 896));
        data.tiles.add(data.new Tile("lettre_data_cross_8", data.downKey, 897));
        data.tiles.add(data.new Tile("lettre_data_cross_37", data.downKey, 898));
        data.tiles.add(data.new Tile("lettre_data_cross_6", data.downKey, 899));
        data.tiles.add(data.new Tile("lettre_data_cross_55", data.downKey, 900));
        data.tiles.add(data.new Tile("lettre_data_cross_4", data.downKey, 901));
        data.tiles.add(data.new Tile("lettre_data_cross_63", data.downKey, 902));
        // Assignment shares the list, so entries and letterData.tiles now name the same object.
        CarteCrossLevel62.this.entries = data.tiles;

        // set up every word of the crossword
        for (BoardOptionsE.Tile entry : entries) {
            // The loop reads each entry back as label, text and index. collectCells compares text
            // with the local "right" and "down" strings, not with BoardOptionsE's keys, so those
            // keys must hold the same values for a word to get any cells.
            String letterTag = entry.label;
            String direction = entry.text;
            Integer questionIndex = entry.index;

            // 1. Finds all letters for this word, and stores them in order
            ArrayList<CrossLetterCell> tiles = new ArrayList<>();
            // The list order follows the walk: a right word lists its anchor and then lower
            // indexes, a down word its anchor and then each row below. The empty list built on the
            // previous line is discarded.
            tiles = collectCells(letterTag, direction, questionIndex);

            // 2. Finds the correct tile at the start the word
            CrossLetterCell firstLetter = pickStartCell(tiles);

            // 3. Assigns attributes to the first tile
            firstLetter.setupCell(questionIndex, AppConfig.getButtonLetterRes11(), tiles);
            // Added once per entry even when an earlier entry already chose the same cell, so a
            // shared start cell appears twice here.
            wordCells.add(firstLetter);
        }

        // keep the start cells of all words
        addAllCells(wordCells);
        // mark the final answer as reachable when at most one word is unsolved
        checkFinished();
    }

    /**
     * Must run after cellsByKey is filled: with an empty map keySet would be empty and nothing
     * would be inserted. The emptiness test reads through questions.database, while inserts go
     * through progress.
     */
    private void initProgress() {
        questions.database.getLettreData();
        // no saved state yet: store a default entry for every cell
        if (questions.database.getLettreData().size() == 0) {
            // Rows are seeded only when no saved data exists at all, so an existing partial set is
            // left as is; otherwise the 100 keys are written in order 1 to 100 with identical
            // default values.
            for (String key : cellsByKey.keySet()) {
                progress.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    // disable all letters buttons
    @Override
    public final void onWordFound() {
        // Walks the numbered keys rather than iterating the map, so a key missing from cellsByKey
        // would throw NullPointerException at cell.button. Within this class only
        // enableLetterButtons sets buttons back to enabled, and it runs only from the constructor.
        for (int i = 1; i <= 100; i++) {
            CrossLetterCell cell = cellsByKey.get("lettre_data_cross_" + i);
            cell.button.setEnabled(false);
        }
    }

    /**
     * Runs after the map is filled and before setUpEntries, so all 100 buttons start enabled
     * whatever state the layout left them in.
     */
    private void enableLetterButtons() {
        for (int i = 1; i <= 100; i++) {
            CrossLetterCell cell = cellsByKey.get("lettre_data_cross_" + i);
            cell.button.setEnabled(true);
        }
    }

    /**
     * Only starts the question activity; the grid and the cells are not touched here. It forwards
     * the question number, the shared letter positions and letters, finalReached and the values
     * the caller supplies, and the result comes back through the Carte_Cross_Question's
     * onActivityResult with its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // Open the question screen for the selected word
        Intent intent = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        // Extras are looked up by key, so each string here must match the one the receiving
        // activity reads; a renamed key silently delivers nothing.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // Sends the value computed once at construction, not a fresh count of incomplete words.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalReached);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    // Collects the start cells of all words
    private void addAllCells(ArrayList<CrossLetterCell> wordCells) {
        // Appends rather than replaces, so the single call from setUpEntries leaves cells as a
        // copy of wordCells with the same order and duplicates.
        int length = wordCells.size();
        for (int i = 0; i < length; i++) {
            CrossLetterCell cell = wordCells.get(i);
            cells.add(cell);
        }
    }

    // Marks the final answer as reachable when at most one word is unsolved
    private void checkFinished() {
        // Example: with fourteen start cells of which thirteen are complete the count is 1 and
        // finalReached becomes true; with two incomplete it stays false. An empty list leaves the
        // count at 0, which also sets it.
        for (CrossLetterCell c : cells) {
            if (!c.complete) {
                unsolvedCount = unsolvedCount + 1;
            }
        }
        if (unsolvedCount <= 1) {
            finalReached = true;
        }
    }

    // returns the answer length of a question
    private Integer wordLength(Integer questionIndex) {
        words = new ArrayList<>();
        // The repository is queried on every call, and collectCells calls this from its loop test,
        // so a word of length n triggers n + 1 queries: four passes and one failing test for a
        // four-letter word.
        words = questions.getQuestionsByLadder(questionIndex);
        // Only the first question in the returned list decides the length; an empty result makes
        // get(0) throw IndexOutOfBoundsException.
        selectedWord = words.get(0);
        // String.length counts UTF-16 units, and each unit gets one grid cell in collectCells.
        wordLength = selectedWord.answer.length();
        return wordLength;
    }

    /**
     * Finds the grid index whose cell answer equals the anchor key, then steps from it for the
     * answer length: right subtracts 1 per cell and down adds 10. Example: anchor 8 with a
     * three-letter answer gives 8, 7, 6 across and 8, 18, 28 down.
     */
    private ArrayList<CrossLetterCell> collectCells(String letterPos, String direction, Integer wordIndex) {
        ArrayList<CrossLetterCell> tiles = new ArrayList<>();
        Integer startPos = 0;
        // The scan stops at the first match, so if several cells share that answer the lowest
        // index wins. With no match startPos stays 0, and the keys built below, such as
        // lettre_data_cross_0, are absent from the map, so the list fills with nulls.
        for (int i = 1; i <= 100; i++) {
            CrossLetterCell v = cellsByKey.get("lettre_data_cross_" + i);
            if (letterPos.equals(v.answer)) {
                startPos = i;
                break;
            }
        }
        if (direction.equals(rightDirection)) {
            // The walk has no column check, so each across word must fit inside its row: anchor 32
            // with four letters would take 32, 31, 30 and 29, the last two in the row above.
            for (int i = startPos; i >= startPos + 1 - wordLength(wordIndex); i--) {
                tiles.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // Steps of 10 keep the column. A word running past the tenth row asks for keys above
            // 100, which the map does not hold, so nulls are added.
            for (int i = startPos; i <= startPos + (wordLength(wordIndex) - 1) * 10; i += 10) {
                tiles.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        return tiles;
    }

    /**
     * The two neighbour passes below only differ in which neighbour counts they accept; both
     * locate each word cell on the grid the same way, and an empty list skips both and reaches the
     * fallback, which throws.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> c) {
        // Get the word in the right order
        ArrayList<CrossLetterCell> mutableCells = new ArrayList<>();
        for (int i = 0; i < c.size(); i++) {
            CrossLetterCell cell = c.get(i);
            mutableCells.add(cell);
        }
        // After reversing, an across word runs from its lowest index up to the anchor and a down
        // word from its bottom row up to the anchor, so the anchor is last; the fallback depends
        // on that.
        Collections.reverse(mutableCells);

        // Try to find a starting tile with exactly 1 active neighbour
        CrossLetterCell firstTile = null;
        // The label makes continue stop the grid scan and move on to the next word cell. Later
        // matches overwrite firstTile, so the winner is the last qualifying cell in the reversed
        // order, which is the one nearest the anchor.
        firstPass:
        for (CrossLetterCell cell : mutableCells) {
            for (int i = 1; i <= 100; i++) {
                // A word cell is located by comparing answer values, so every grid cell with an
                // equal answer is checked, not only the cell itself.
                CrossLetterCell gridCell = cellsByKey.get("lettre_data_cross_" + i);
                if (gridCell.answer.equals(cell.answer)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        // Only neighbours whose animate flag is set are counted, unlike the
                        // delayed task, which collects every in-grid neighbour before looking at
                        // flags.
                        if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }
                    }
                    // Example: tile 6 with only 7 active has one active neighbour and is taken;
                    // with 5 and 7 both active it has two and is left for the second pass.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                                firstTile = cell;
                                continue firstPass;
                        }
                    }
                }
            }
        }

        // if no tile with exactly 1 neighbour, try looking for one with 2 neighbours that are in line
        if (firstTile == null) {
            // Runs only when no word cell had exactly one active neighbour, and repeats the same
            // neighbour collection on unchanged flags.
            secondPass:
            for (CrossLetterCell cell : mutableCells) {
                for (int i = 1; i <= 100; i++) {
                    CrossLetterCell gridCell = cellsByKey.get("lettre_data_cross_" + i);
                    if (gridCell.answer.equals(cell.answer)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                                neighbours.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                                neighbours.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                                neighbours.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                                neighbours.add(bottom);
                            }
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                // A one-neighbour match would already have been taken in the first
                                // pass with the same flags, so only two-neighbour cells reach
                                // these cases; the fall-through from case 1 relies on that, since
                                // get(1) needs a second entry.
                                case 1:
                                case 2:
                                    // Neighbours are stored left, right, top, bottom, so a
                                    // straight pair gives left - right = -2 or top - bottom = -20.
                                    // Example: tile 45 with 44 and 46 gives -2 and is taken; with
                                    // 44 and 35 it gives 9, break leaves only the switch, and the
                                    // grid scan goes on.
                                    if (neighbours.get(0) - neighbours.get(1) != 2 &&
                                            neighbours.get(0) - neighbours.get(1) != -2 &&
                                            neighbours.get(0) - neighbours.get(1) != 20 &&
                                            neighbours.get(0) - neighbours.get(1) != -20) {
                                        break;
                                    }
                                    firstTile = cell;
                                    continue secondPass;
                            }
                        }
                    }
                }
            }
        }

        // Otherwise just take the last letter
        if (firstTile == null) {
            // Because of the reverse, the last element is c.get(0), the anchor found by
            // collectCells. An empty list makes get(-1) throw IndexOutOfBoundsException.
            firstTile = mutableCells.get(mutableCells.size() - 1);
        }

        return firstTile;
    }

}
