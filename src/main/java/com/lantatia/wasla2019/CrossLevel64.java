/*
 * Builds and runs one crossword board of 100 letter buttons inside a Carte_Cross_Question_Vs
 * activity. The constructor does all the setup. It fetches each button and wraps it in a
 * LetterCell2 with one field of a fresh BoardConfigOne, registers the cells in cellsByKey, seeds
 * the letter table when it is empty and enables the buttons. It then places twelve fixed words,
 * picks one cell per word, and counts how many picks are incomplete to set finalAnswer. A Runnable
 * posted 500 ms later walks the grid once and sets hinted on each animate cell that has at least
 * two animate neighbours. After construction, the CrossLevel callbacks find cells by the same
 * "lettre_data_cross_N" keys, taken from SelectionState or an argument, to reveal, solve or
 * recolour a word, disable every button, or start Level_Ladder_online_Vs with a question's
 * details, reading and writing static GameSettings state along the way.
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

/*
     **********************************************
                  OVERVIEW OF SOLUTION
                 -----------------------------------
                 - Itialize 100 cells.
                 - Place words in grid
                 - Build game data, add words and find cross coordinates
                 -----------------------------------
    **********************************************
     */
public final class CrossLevel64 implements CrossLevel  {



    /**
     * A 10x10 grid of cells numbered 1..100 row by row. Each cell pairs a letter button with its
     * data and is found by key in cellsByKey. The grid places a fixed list of words, marks
     * crossings, and opens the question screen for a word.
     */
    Context context;
    /**
     * Only initData writes through this, inserting one row per cell key when the letter table read
     * through repository is empty.
     */
    CrossDatabase database;
    /**
     * Used for two kinds of read: initData checks the rows held by its database, and getWordLength
     * fetches questions by word id to size each placed word.
     */
    ProfileRepository repository;

    /**
     * Created anew by the constructor before any cell, because each cell constructor reads one of
     * its fields. initPlacements later replaces its entries list with the twelve placements of
     * this board.
     */
    public BoardConfigOne data;

    /**
     * Each letterButtonN is filled from the activity's layout in the constructor and used only
     * there, as the button handed to cellN. Later code reaches a button only through cellsByKey
     * and the cell's button field.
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
     * Like the buttons, each cellN is assigned once in the constructor and stored in cellsByKey
     * under the key with the same number. Every later read goes through the map by key, never
     * through these fields.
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
     * collectCells compares each entry's direction against these two values with equals.
     */
    String directionRight = "right";
    /**
     * Both equals tests are case-sensitive, so an entry label such as "Down" or "Right" matches
     * neither value, and collectCells then produces no cells for that word.
     */
    String directionDown = "down";
    /**
     * Points at data.entries once initPlacements has run.
     */
    public ArrayList<BoardConfigOne.Entry> placements = new ArrayList();
    /**
     * Keyed "lettre_data_cross_1" to "lettre_data_cross_100", and iterated in that insertion
     * order.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<String, LetterCell2>();
    /**
     * Holds the question list from the most recent getWordLength call; only its first element is
     * ever read.
     */
    ArrayList<Question> words;
    /**
     * The first question of that list; its answer's length becomes the number of cells the word
     * covers.
     */
    Question word;
    /**
     * After construction this holds the length of the last word measured, that of the final
     * placement, because collectCells calls getWordLength again on every loop test and each call
     * overwrites this field.
     */
    public Integer wordLength;
    /**
     * Holds the same Cell objects as cells, one picked cell per placement; countUnsolved reads it.
     */
    ArrayList<LetterCell2> allCells = new ArrayList();
    /**
     * Only countUnsolved assigns this, and only to true; nothing here resets it, and showQuestion
     * sends its value to the question screen.
     */
    Boolean finalAnswer = false;
    /**
     * Number of picked cells not yet answered, accumulated by countUnsolved.
     */
    Integer unsolvedCount = 0;
    /**
     * Picked cells in placement order, filled by initPlacements.
     */
    ArrayList<LetterCell2> cells = new ArrayList();

    /**
     * Runs all setup synchronously on the calling thread, except the delayed crossing pass. That
     * thread must be able to create a Handler, and the activity's content view holding the 100
     * letter buttons must already be set, so this belongs after the layout is inflated.
     */
    public CrossLevel64(Context context)
    {
        // The context must be a Carte_Cross_Question_Vs, or this cast throws ClassCastException
        // before anything is built.
        Carte_Cross_Question_Vs gettgingApplicationName = (Carte_Cross_Question_Vs) context;
        String applicationName = "com.lantatia.wasla2019";
        // getPackageName returns the running application's package name, which compareTo checks
        // against the literal on the line above; 0 means the two strings are equal.
        String packageName = gettgingApplicationName.getPackageName();
        // Construction completes only when the host package name equals this string. Otherwise the
        // null string is dereferenced, NullPointerException is thrown, and no CrossGrid is
        // created.
        if ((packageName.compareTo(applicationName))!=0)
        {

            String s = null;
            byte[] sv = s.getBytes();
        }
        else
            {
                // Stored first because every cast and findViewById call that follows reads
                // this.context rather than the parameter.
                this.context=context;
                // Must exist before initData, which inserts the seed rows through it.
                this.database = new CrossDatabase((Carte_Cross_Question_Vs) context);
                // Must exist before initData and initPlacements, which read letter rows and word
                // lengths through it.
                this.repository = new ProfileRepository((Carte_Cross_Question_Vs) context);
                // Created before the cells because each LetterCell2 below receives one of its
                // fields as its fourth argument.
                data = new BoardConfigOne();
                // The activity's content view must already hold btn_lettre_1 to btn_lettre_100.
                // findViewById returns null for any id that is not in the view hierarchy.
                letterButton1 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
                // The numeric suffix of each id matches the field and the cell that will wrap it,
                // so cell N controls button btn_lettre_N, and the row and column arithmetic below
                // applies to the buttons as laid out.
                letterButton2 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
                letterButton3 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
                letterButton4 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
                letterButton5 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
                letterButton6 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
                letterButton7 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
                letterButton8 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
                letterButton9 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
                letterButton10 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
                letterButton11 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
                letterButton12 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
                letterButton13 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
                letterButton14 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
                letterButton15 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
                letterButton16 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
                letterButton17 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
                letterButton18 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
                letterButton19 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
                letterButton20 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
                letterButton21 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
                letterButton22 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
                letterButton23 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
                letterButton24 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
                letterButton25 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
                letterButton26 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
                letterButton27 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
                letterButton28 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
                letterButton29 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
                letterButton30 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
                letterButton31 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
                letterButton32 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
                letterButton33 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
                letterButton34 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
                letterButton35 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
                letterButton36 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
                letterButton37 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
                letterButton38 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
                letterButton39 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
                letterButton40 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
                letterButton41 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
                letterButton42 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
                letterButton43 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
                letterButton44 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
                letterButton45 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
                letterButton46 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
                letterButton47 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
                letterButton48 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
                letterButton49 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
                letterButton50 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
                letterButton51 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
                letterButton52 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
                letterButton53 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
                letterButton54 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
                letterButton55 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
                letterButton56 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
                letterButton57 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
                letterButton58 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
                letterButton59 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
                letterButton60 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
                letterButton61 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
                letterButton62 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
                letterButton63 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
                letterButton64 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
                letterButton65 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
                letterButton66 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
                letterButton67 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
                letterButton68 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
                letterButton69 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
                letterButton70 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
                letterButton71 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
                letterButton72 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
                letterButton73 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
                letterButton74 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
                letterButton75 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
                letterButton76 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
                letterButton77 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
                letterButton78 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
                letterButton79 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
                letterButton80 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
                letterButton81 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
                letterButton82 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
                letterButton83 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
                letterButton84 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
                letterButton85 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
                letterButton86 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
                letterButton87 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
                letterButton88 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
                letterButton89 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
                letterButton90 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
                letterButton91 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
                letterButton92 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
                letterButton93 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
                letterButton94 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
                letterButton95 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
                letterButton96 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
                letterButton97 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
                letterButton98 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
                letterButton99 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
                letterButton100 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);


                // Each cell's key is "lettre_data_cross_" plus its number. Every lookup in this
                // class builds keys the same way, so the number must match the button and
                // cellDataN passed with it.
                cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", letterButton1,data.flagB);
                // The fourth argument is a different field of data for each cell, read at this
                // moment. The order of these fields is the only link between a cell number and its
                // configuration, so reordering them moves settings to other cells.
                cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", letterButton2,data.flagC);
                cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", letterButton3,data.flagD);
                cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", letterButton4,data.flagE);
                cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", letterButton5,data.flagF);
                cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", letterButton6,data.flagG);
                cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", letterButton7,data.flagH);
                cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", letterButton8,data.flagI);
                cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", letterButton9,data.flagJ);
                cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", letterButton10,data.flagK);
                cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", letterButton11,data.flagL);
                cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", letterButton12,data.flagM);
                cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", letterButton13,data.flagN);
                cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", letterButton14,data.flagO);
                cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", letterButton15,data.flagP);
                cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", letterButton16,data.flagQ);
                cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", letterButton17,data.flagR);
                cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", letterButton18,data.flagS);
                cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", letterButton19,data.flagT);
                cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", letterButton20,data.flagU);
                cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", letterButton21,data.flagV);
                cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", letterButton22,data.flagW);
                cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", letterButton23,data.flagX);
                cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", letterButton24,data.flagY);
                cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", letterButton25,data.flagZ);
                cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", letterButton26,data.flagUpperA);
                cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", letterButton27,data.flagUpperB);
                cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", letterButton28,data.flagUpperC);
                cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", letterButton29,data.flagUpperD);
                cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", letterButton30,data.flagUpperE);
                cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", letterButton31,data.flagUpperF);
                cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", letterButton32,data.flagUpperG);
                cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", letterButton33,data.flagUpperH);
                cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", letterButton34,data.flagUpperI);
                cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", letterButton35,data.flagUpperJ);
                cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", letterButton36,data.flagUpperK);
                cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", letterButton37,data.flagUpperL);
                cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", letterButton38,data.flagUpperM);
                cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", letterButton39,data.flagUpperN);
                cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", letterButton40,data.flagUpperO);
                cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", letterButton41,data.flagUpperP);
                cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", letterButton42,data.flagUpperQ);
                cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", letterButton43,data.flagUpperR);
                cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", letterButton44,data.flagUpperS);
                cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", letterButton45,data.flagUpperT);
                cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", letterButton46,data.flagUpperU);
                cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", letterButton47,data.flagUpperV);
                cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", letterButton48,data.flagUpperW);
                cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", letterButton49,data.flagUpperX);
                cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", letterButton50,data.flagUpperY);
                cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", letterButton51,data.flagUpperZ);
                cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", letterButton52,data.flagAa);
                cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", letterButton53,data.flagAb);
                cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", letterButton54,data.flagAc);
                cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", letterButton55,data.flagAd);
                cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", letterButton56,data.flagAe);
                cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", letterButton57,data.flagAf);
                cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", letterButton58,data.flagAg);
                cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", letterButton59,data.flagAh);
                cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", letterButton60,data.flagAi);
                cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", letterButton61,data.flagAj);
                cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", letterButton62,data.flagAk);
                cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", letterButton63,data.flagAl);
                cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", letterButton64,data.flagAm);
                cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", letterButton65,data.flagAn);
                cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", letterButton66,data.flagAo);
                cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", letterButton67,data.flagAp);
                cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", letterButton68,data.flagAq);
                cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", letterButton69,data.flagAr);
                cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", letterButton70,data.flagAs);
                cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", letterButton71,data.flagAt);
                cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", letterButton72,data.flagAu);
                cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", letterButton73,data.flagAv);
                cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", letterButton74,data.flagAw);
                cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", letterButton75,data.flagAx);
                cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", letterButton76,data.flagAy);
                cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", letterButton77,data.flagAz);
                cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", letterButton78,data.flagAA);
                cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", letterButton79,data.flagAB);
                cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", letterButton80,data.flagAC);
                cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", letterButton81,data.flagAD);
                cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", letterButton82,data.flagAE);
                cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", letterButton83,data.flagAF);
                cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", letterButton84,data.flagAG);
                cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", letterButton85,data.flagAH);
                cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", letterButton86,data.flagAI);
                cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", letterButton87,data.flagAJ);
                cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", letterButton88,data.flagAK);
                cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", letterButton89,data.flagAL);
                cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", letterButton90,data.flagAM);
                cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", letterButton91,data.flagAN);
                cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", letterButton92,data.flagAO);
                cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", letterButton93,data.flagAP);
                cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", letterButton94,data.flagAQ);
                cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", letterButton95,data.flagAR);
                cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", letterButton96,data.flagAS);
                cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", letterButton97,data.flagAT);
                cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", letterButton98,data.flagAU);
                cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", letterButton99,data.flagAV);
                // Cell 100 takes the last field in the sequence. The grid has no cell 0, and the
                // neighbour code below treats 1, 10, 91 and 100 as the corners.
                cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", letterButton100,data.flagAW);


                // Mark active cells that have two active neighbours as crossings.
                final Handler handler = new Handler();
                // The no-argument Handler binds to the constructing thread's Looper, which throws
                // if that thread has none. The Runnable runs on the same thread, at least 500 ms
                // later, so it cannot start before this constructor returns. By then cellsByKey
                // holds all 100 cells and initPlacements has run.
                handler.postDelayed(new Runnable() {
                    // Runs once. It only sets hinted flags and never touches animate, buttons or
                    // the database.
                    @Override
                    public void run() {
                        // Cells are numbered 1..100 in rows of 10, so index-10 is the cell above
                        // and index+10 the one below. For 45 the candidates are 44, 46, 35 and 55.
                        for (Integer index=1; index<=100; index++)
                        {
                            // Unlike pickCell, this list keeps every in-range neighbour whatever
                            // its animate flag, and the switch below tests the flags afterwards.
                            ArrayList<Integer> neighbours = new ArrayList<>();
                            // These values range from -9 (1 - 10) to 110 (100 + 10); the range
                            // checks below drop every one outside 1..100 before any map lookup.
                            Integer iLeft = index-1;
                            Integer iRight = index+1;
                            Integer iTop = index-10;
                            Integer iBottom = index+10;
                            // The column test stops wrapping across rows. For index 11, iLeft is
                            // 10, the last cell of the row above, but 11 % 10 == 1, so 10 is
                            // skipped.
                            if (iLeft>0 && iLeft<=100 && index % 10 != 1)
                            {
                                neighbours.add(iLeft);
                            }
                            // Likewise index 20 has iRight 21, the first cell of the next row, but
                            // 20 % 10 == 0 excludes it.
                            if (iRight>0 && iRight<=100 && index % 10 != 0)
                            {
                                neighbours.add(iRight);
                            }
                            // Only the range check is needed vertically. For index 5, iTop is -5
                            // and is skipped, so first-row cells get no top candidate.
                            if (iTop>0 && iTop<=100)
                            {
                                neighbours.add(iTop);
                            }
                            // For index 95, iBottom is 105 and is skipped, so last-row cells get
                            // no bottom candidate.
                            if (iBottom>0 && iBottom<=100)
                            {
                                neighbours.add(iBottom);
                            }
                            // Every index in 1..100 has at least two in-range candidates, so this
                            // test always passes. Index 1 has 2 and 11, and index 100 has 99 and
                            // 90.
                            if (neighbours.size() >= 2)
                            {

                                // The size reflects the cell's position: interior cells have 4
                                // candidates, edge cells other than corners have 3, and the four
                                // corners have 2.
                                switch (neighbours.size())
                                {
                                    // With four candidates, pairs are tested in list order with
                                    // wrap-around: left+right, right+top, top+bottom, bottom+left,
                                    // then left+top and right+bottom.
                                    // A cell is marked as a crossing only if it is active itself,
                                    // and this pass never clears the flag.
                                    case 4:
                                        // For interior index 45 the list is [44, 46, 35, 55], so
                                        // this first test asks whether both horizontal neighbours
                                        // are animate.
                                        if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).animate)
                                        {
                                            // Even when the neighbour pair qualifies, the cell
                                            // itself must be animate; an inactive cell between two
                                            // active ones keeps its hinted value.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).animate)
                                        {
                                            // Reached only when the left and right pair failed;
                                            // for 45 this tests 46 and 35.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(3))).animate)
                                        {
                                            // For 45 this tests the vertical pair, 35 and 55.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(3))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).animate)
                                        {
                                            // For 45 this tests 55 and 44.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).animate
                                                ||
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(3))).animate)
                                        {
                                            // The condition above relies on && binding tighter
                                            // than ||, so it reads (left and top) or (right and
                                            // bottom). With the four earlier tests, all six pairs
                                            // of the four candidates are covered, so an animate
                                            // interior cell is marked whenever any two of its
                                            // neighbours are animate.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        // Ends the interior case; falling into case 3 would only
                                        // retest pairs already covered.
                                        break;
                                    // Edge cells: index 5 gives [4, 6, 15] and index 11 gives [12,
                                    // 1, 21], because the side that is out of range is simply not
                                    // added.
                                    case 3:
                                        // With three candidates all three pairs are tested, so any
                                        // two active candidates mark an active cell as a crossing.
                                        if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).animate
                                                && (cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).animate)
                                        {
                                            // For index 5 this marks the cell when its two row
                                            // neighbours, 4 and 6, are both animate.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).animate)
                                        {
                                            // For index 5 this tests 6 and 15.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).animate
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).animate)
                                        {
                                            // For index 5 this tests 15 and 4, the last of the
                                            // three pairs.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        // Keeps case 3 from also running the case 2 test on the
                                        // same list.
                                        break;
                                    // Corner cells: index 1 gives [2, 11], 10 gives [9, 20], 91
                                    // gives [92, 81] and 100 gives [99, 90].
                                    case 2:
                                        // With only two candidates, both must be animate for the
                                        // corner to be marked.
                                        if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).animate
                                                && (cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).animate)
                                        {
                                            // The corner itself must also be animate, as in the
                                            // other cases.
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).animate)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).hinted = true;
                                            }
                                        }
                                        // Last case; nothing else in the loop body follows the
                                        // switch, so the next index starts.
                                        break;
                                }
                            }
                        }
                    }
                }, 500);

                // The LinkedHashMap keeps this 1..100 insertion order, and initData iterates in
                // that order.
                cellsByKey.put("lettre_data_cross_1", cell1);
                // Each key is put once, so the map ends with 100 entries. Putting a key again
                // would replace its cell but keep the key's original place in the iteration order.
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
                // This last put completes the map that the delayed crossing pass, the three setup
                // calls below and all the callbacks depend on.
                cellsByKey.put("lettre_data_cross_100", cell100);


                // Order matters. initData seeds one row per key of cellsByKey, so it inserts
                // nothing if the map is still empty. enableCellsSetup and initPlacements look up
                // all 100 keys. finalAnswer is settled by the end of initPlacements, before
                // startLevel can read it.
                initData();
                // Enables all 100 buttons before any word is placed; update() is the matching call
                // that disables them all later.
                enableCellsSetup();
                // Runs last because it needs cellsByKey complete and reads the cells' animate
                // flags through pickCell. It also queries the repository for every word's length,
                // so it is the slowest step here.
                initPlacements();
            }

    }



    /*
         **********************************************
                       GAME INITIALIZATION
                     -----------------------------------
                     - Place words to build up the grid
                     -----------------------------------
        **********************************************
         */
    private void initPlacements() {

        // Each entry is an anchor cell key, a direction and a word id. The anchor must be one of
        // the 100 keys, and the word must fit inside 1..100 from it, or collectCells returns null
        // cells.
        data.entries = new ArrayList<>();
        // Seven words use data.firstDirection and five use data.secondDirection. collectCells acts
        // only on "right" and "down". Any other value gives an empty list, and pickCell then
        // throws.
        data.entries.add(data.new Entry("lettre_data_cross_18", data.horizontalDirection, 915));
        // Ids 915 to 921 go with the horizontal group and 922 to 926 with the vertical group. Each
        // id must return at least one question from getQuestionsByLadder, or getWordLength throws.
        // If horizontalDirection is "right", anchor 18 is in column 8 and allows up to 8 letters,
        // cells 18 to 11.
        data.entries.add(data.new Entry("lettre_data_cross_39", data.horizontalDirection, 916));
        // A "right" word runs from its anchor toward column 1 with no row check, so its length may
        // not exceed the anchor's column: anchor 34 is in column 4 and allows up to 4 letters,
        // cells 34 to 31.
        data.entries.add(data.new Entry("lettre_data_cross_34", data.horizontalDirection, 917));
        // Anchor 59 is in column 9, so a "right" word here may have up to 9 letters, cells 59 to
        // 51.
        data.entries.add(data.new Entry("lettre_data_cross_59", data.horizontalDirection, 918));
        // Anchor 79 is also in column 9, allowing up to 9 letters, cells 79 to 71.
        data.entries.add(data.new Entry("lettre_data_cross_79", data.horizontalDirection, 919));
        // Anchor 75 is in column 5, so up to 5 letters, cells 75 to 71, which share cells with the
        // word anchored at 79.
        data.entries.add(data.new Entry("lettre_data_cross_75", data.horizontalDirection, 920));
        // Anchor 96 sits in the last row, column 6, so up to 6 letters, cells 96 to 91.
        data.entries.add(data.new Entry("lettre_data_cross_96", data.horizontalDirection, 921));

        // If verticalDirection is "down", a word goes from its anchor in steps of 10 and must end
        // by row 10: anchor 29 allows up to 8 letters, 29 to 99.
        data.entries.add(data.new Entry("lettre_data_cross_29", data.verticalDirection, 922));
        // Anchor 7 is in the first row, so a "down" word here can use all 10 rows, 7 to 97.
        data.entries.add(data.new Entry("lettre_data_cross_7", data.verticalDirection, 923));
        // Anchor 5 likewise allows 10 letters, 5 to 95.
        data.entries.add(data.new Entry("lettre_data_cross_5", data.verticalDirection, 924));
        // Anchor 45 allows at most 6 letters going down, 45 to 95.
        data.entries.add(data.new Entry("lettre_data_cross_45", data.verticalDirection, 925));
        // Anchor 13 allows at most 9 letters, 13 to 93.
        data.entries.add(data.new Entry("lettre_data_cross_13", data.verticalDirection, 926));
        // placements refers to the same list object as data.entries, so changes through either are
        // seen by both.
        placements = data.entries;

        // Processes the placements in list order, which fixes the order of cells, allCells and the
        // pending entries handed to GameSettings.
        for (BoardConfigOne.Entry placement : placements) {

            // Reads the anchor key, direction and word id back from the entry's name, label and
            // count fields, which collectCells and setupGrid then receive.
            String anchorName = placement.name;
            String direction = placement.label;
            Integer wordId = placement.count;
            ArrayList<LetterCell2> areaCells = new ArrayList<>();

            // collectCells looks up the word's length in the repository, so a word id with no
            // question fails here with IndexOutOfBoundsException.
            areaCells = collectCells(anchorName, direction, wordId);
            // pickCell needs a non-empty list and judges cells by their animate flags as they
            // stand now, well before the delayed crossing pass runs.
            LetterCell2 pickedCell = pickCell(areaCells);
            // Only the picked cell is kept in cells. So countUnsolved counts one cell per word,
            // not every cell the word covers.
            pickedCell.setupGrid(wordId, GameSettings.getLetterButtonPlain11Vs(), areaCells);
            // cells thus holds one entry per placement in placement order; a cell picked for two
            // words is added twice.
            cells.add(pickedCell);


            // Only the first placement's picked cell becomes the first cell, and only if none was
            // set before this grid was built.
            if (GameSettings.getDataLoaded()) {

            } else {

                // Nothing in this method sets the loaded flag before the loop ends;
                // setDataLoaded(true) comes after it, so this branch sees the flag's value from
                // before this grid was built.
                GameSettings.addPendingEntry(pickedCell);
            }
            // When counting is on, the word count grows by one per placement, 12 for this list.
            if (GameSettings.getCountingEnabled()) {
                // Read-modify-write on a static counter: with counting on, building the grid twice
                // adds 24 in total.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Set after the loop so the branch above could see the earlier value; any grid built later
        // skips addPendingEntry.
        GameSettings.setDataLoaded(true);
        // Copies the picked cells into allCells before countUnsolved reads that list.
        addCells(cells);
        // Must follow addCells, or allCells would be empty, unsolvedCount would stay 0 and
        // finalAnswer would become true.
        countUnsolved();

    }
    /*
         **********************************************
                     DATA INITIALIZATION
                     -----------------------------------
                     - Create and populate a new database if neccesary.
                     -----------------------------------
        **********************************************
         */
    private void initData() {
        // The table is read here and again in the check below; only the second result decides
        // whether to seed.
        repository.database.getLettres();

        // Seeds one row per cell only when the table is empty, so existing rows are never
        // overwritten here. Keys are inserted in 1..100 order, taken from the LinkedHashMap.
        if (repository.database.getLettres().size() == 0) {


            // cellsByKey already holds all 100 cells when this runs, so 100 rows are inserted,
            // keyed lettre_data_cross_1 to lettre_data_cross_100.
            for (String key : cellsByKey.keySet()) {
                // Every row starts with the same values after its key; only the key differs
                // between rows.
                database.insertLettreDataCross(key, "false", 0,1,1,1);
            }
        }
    }
    /**
     * Disables all 100 buttons, the reverse of enableCellsSetup, and changes no other cell field.
     */
    @Override
    public void update() {
        // Assumes all 100 keys are present in cellsByKey; a missing one throws
        // NullPointerException.
        for (Integer i=1;i<=100;i++) {
            (cellsByKey.get("lettre_data_cross_" + i)).button.setEnabled(false);
        }
    }

    /**
     * Assumes all 100 keys are present in cellsByKey, as disableCells does.
     */
    private void enableCellsSetup() {
        // Runs once from the constructor, before initPlacements, so every button is enabled while
        // the words are placed.
        for (Integer i=1;i<=100;i++) {
            (cellsByKey.get("lettre_data_cross_" + i)).button.setEnabled(true);
        }
    }

    /*
         **********************************************
                       LEVEL START

                     -----------------------------------
                     - open the question screen for a word
                     -----------------------------------
        **********************************************
         */
    @Override
    public void showQuestion(Integer questionNumber, ArrayList<Integer> letterPositions, ArrayList<String> letterNames, Integer cheatTime, String buttonName, Integer facebookCount, Integer twitterCount, Integer unityCount)
    {

        ((Carte_Cross_Question_Vs) context).regularExit=false;
        // These extra names are the keys the receiving activity reads the values by, so they must
        // match there. The activity is marked inactive before the check, so it stays inactive even
        // when GameState.canStartLevel() refuses the start.
        Intent intent1=new Intent((Carte_Cross_Question_Vs)context,Level_Ladder_online_Vs.class);
        intent1.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
        intent1.putIntegerArrayListExtra("position_of_lettre_commun_afficher",letterPositions);
        intent1.putStringArrayListExtra("name_of_lettre_reponse_afficher",letterNames);
        // finalAnswer was fixed once by countUnsolved in the constructor.
        intent1.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswer);
        // cheatTime, buttonName and the three counts are forwarded unchanged; this method does not
        // read them itself.
        intent1.putExtra("time_cheat_carte_cross",cheatTime);
        intent1.putExtra("name_principal_button",buttonName);
        intent1.putExtra("facebook_carte_cross",facebookCount);
        intent1.putExtra("twitter_carte_cross",twitterCount);
        intent1.putExtra("unity_carte_cross",unityCount);
        // When getMyTurn() is false, no activity is started and this one stays open, although
        // regularExit was already set to false above.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent1);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }


    /*
         **********************************************
                       PICKED CELLS

                     -----------------------------------
                     - Collect the cells picked for the words.
                     -----------------------------------
        **********************************************
         */
    private void addCells(ArrayList<LetterCell2> cells) {
        // Copies references only, so allCells and cells share the same Cell objects.
        for (LetterCell2 cell : cells) {
            // Calling this twice would add every cell again, and countUnsolved would then count
            // each incomplete cell twice; here it runs once.
            allCells.add(cell);
        }
    }

    /**
     * Adds to unsolvedCount without resetting it; here it runs once, from the constructor.
     * finalAnswer becomes true when at most one picked cell is unanswered, e.g. 11 of the 12
     * answered.
     */
    private void countUnsolved() {
        // Reads each picked cell's complete flag as it stands during construction; later answers
        // do not update unsolvedCount or finalAnswer.
        for (LetterCell2 cell : allCells) {
            if (!(cell.complete)) {
                // A cell picked for two words appears twice in allCells and is counted once per
                // word.
                unsolvedCount++;
            }
        }
        // With twelve picks: none complete gives 12 and false, ten complete gives 2 and false, all
        // twelve complete gives 0 and true.
        if (unsolvedCount<=1) {
            finalAnswer=true;
        }
    }

    /*
         **********************************************
                       WORD LENGTH

                     -----------------------------------
                     - Length of the word with the given id
                     -----------------------------------
        **********************************************
         */
    private Integer getWordLength(Integer wordId) {
        // Throws IndexOutOfBoundsException if no word has this id. The length counts UTF-16 chars.
        // Each call overwrites the words, word and wordLength fields.
        words = new ArrayList<>();
        // Asks the repository for the questions stored under this word id; the empty list created
        // above is replaced by this result.
        words=repository.getQuestionsByLadder(wordId);
        // Only the first question is used, so extra questions stored under the same id do not
        // affect the length.
        word=words.get(0);
        // An answer of five characters yields 5, which collectCells turns into five cells.
        wordLength=word.answer.length();

        // Returns the value just stored in wordLength, so callers and the field agree until the
        // next call.
        return wordLength;
    }

    /*
        **********************************************
                      WORD CELLS

                     -----------------------------------
                     - Collect the cells a word covers from its anchor cell
                     -----------------------------------
        **********************************************
         */
    private ArrayList<LetterCell2> collectCells(String anchorName, String direction, Integer wordId) {

        // Returns cells starting at the anchor. "right" walks to lower indices: anchor 18 with a
        // 4-letter word gives 18, 17, 16, 15. "down" steps by 10: anchor 29 with 3 letters gives
        // 29, 39, 49. Any other direction returns an empty list.
        ArrayList<LetterCell2> areaCells = new ArrayList<>();

        // Find coordinates of anchor cell.
        Integer anchorIndex=0;
        // anchorIndex stays 0 when anchorName matches no cell. Every index built from it is then
        // outside 1..100, and the lookups add null entries.
        for (Integer i=1;i<=100;i++) {
            // Matches anchorName against each cell's letter field, not the map key, and stops at
            // the first match, so the lowest-numbered cell whose letter equals the name becomes
            // the anchor.
            if (anchorName.equals((cellsByKey.get("lettre_data_cross_" + i)).letter)) {
                anchorIndex=i;
                break;
            }
        }
        // Only the exact strings held in directionRight and directionDown select a walk, and
        // "right" is checked first.
        if (direction.equals(directionRight)){
            // The loop bound calls getWordLength on every test, so the repository is queried once
            // per cell plus once to end the loop. With anchor 18 and length 4 the bound is 15, and
            // i runs 18, 17, 16, 15.
            for (Integer i=anchorIndex;i>=anchorIndex+1-getWordLength(wordId);i--){
                // An index outside 1..100 has no key, so get returns null and a null element is
                // added.
                areaCells.add((cellsByKey.get("lettre_data_cross_" + i)));
            }

        } else if (direction.equals(directionDown)){
            // Here the bound is anchorIndex plus (length - 1) * 10. For anchor 45 and length 6 it
            // is 95, so i runs 45, 55, 65, 75, 85, 95.
            for (Integer i=anchorIndex;i<=anchorIndex+((getWordLength(wordId))-1)*10;i+=10){
                areaCells.add((cellsByKey.get("lettre_data_cross_" + i)));
            }

        }

        // For a word of at least one letter, element 0 is the anchor cell in both walks;
        // pickCell's fallback and the anchor-first order passed to setupGrid rely on this.
        return areaCells;
    }

    /*
             **********************************************
                           COMPLETED WORDS ON GRID

                         -----------------------------------
                         - Determine end cells
                         -----------------------------------
            **********************************************
             */
    private LetterCell2 pickCell(ArrayList<LetterCell2> areaCells) {

        // Picks one cell from a word's cells, in this order: the cell with exactly one active
        // neighbour that is nearest the anchor; otherwise one lying between two opposite active
        // neighbours; otherwise the anchor itself. areaCells must not be empty.
        LetterCell2 pickedCell=null;

        // A separate copy is reversed so the caller's areaCells keeps its anchor-first order for
        // setupGrid.
        ArrayList<LetterCell2> areaCellsReversed = new ArrayList<>();

        // Copies references only; both lists share the same cell objects.
        for (LetterCell2 cell : areaCells) {
            areaCellsReversed.add(cell);
        }
        // The list is reversed so the walk ends at the anchor. Each match overwrites pickedCell,
        // so a match closer to the anchor takes precedence.
        Collections.reverse(areaCellsReversed);

        // The last matching cell wins: a cell with exactly one active neighbour.
        reversedCells:
        for (LetterCell2 cell : areaCellsReversed)
        {
            // The cell's index is found by key so the neighbour arithmetic can be done. Unlike the
            // crossing pass, only active neighbours are collected here.
            for (Integer index=1;index<=100;index++)
            {
                // The index scan does not stop at a match. If several cells share a letter value,
                // each of them is evaluated, and any of them can set pickedCell.
                if ((cellsByKey.get("lettre_data_cross_" + index)).letter.equals(cell.letter))
                {

                    // Built fresh for each matching index, so counts from one cell do not carry
                    // into the next.
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Same row and column arithmetic as the crossing pass: for index 30, iRight is
                    // 31, but 30 % 10 == 0 drops it.
                    Integer iLeft = index-1;
                    Integer iRight = index+1;
                    Integer iTop = index-10;
                    Integer iBottom = index+10;
                    // The animate test comes after the range and column tests, so && stops before
                    // any lookup of an index that has no key.
                    if (iLeft>0 && iLeft<=100 && index % 10 != 1 && (cellsByKey.get("lettre_data_cross_" + iLeft)).animate)
                    {
                        neighbours.add(iLeft);
                    }
                    if (iRight>0 && iRight<=100 && index % 10 != 0 && (cellsByKey.get("lettre_data_cross_" + iRight)).animate)
                    {
                        neighbours.add(iRight);
                    }
                    // For a first-row cell iTop is negative, so the range test fails before the
                    // map is read.
                    if (iTop>0 && iTop<=100 && (cellsByKey.get("lettre_data_cross_" + iTop)).animate)
                    {
                        neighbours.add(iTop);
                    }
                    if (iBottom>0 && iBottom<=100 && (cellsByKey.get("lettre_data_cross_" + iBottom)).animate)
                    {
                        neighbours.add(iBottom);
                    }
                    // Cells with no animate neighbours are passed over in both passes.
                    if (neighbours.size()>0)
                    {

                        // Only size 1 has a case; cells with 2, 3 or 4 animate neighbours leave
                        // pickedCell unchanged in this pass.
                        switch (neighbours.size())
                        {
                            case 1:
                                // For areaCells [18, 17, 16, 15] the walk is 15, 16, 17, 18; if 15
                                // and 17 both have one animate neighbour, 15 is set first and 17
                                // replaces it.
                                pickedCell=cell;
                                // Moves straight to the next cell of the word, skipping the rest
                                // of the index scan for this one.
                                continue reversedCells;
                        }
                    }
                }
            }
        }
        // Otherwise the last cell lying between two opposite active neighbours.
        if (pickedCell==null)
        {
            // Label for the continue below, which likewise moves straight to the next cell of the
            // word.
            reversedCellsAgain:
            for (LetterCell2 cell : areaCellsReversed)
            {
                // Same index search and neighbour collection as the first pass, including the
                // search by letter field.
                for (Integer index = 1; index <= 100; index++) {
                    if ((cellsByKey.get("lettre_data_cross_" + index)).letter.equals(cell.letter)) {

                        ArrayList<Integer> neighbours = new ArrayList<>();
                        Integer iLeft = index - 1;
                        Integer iRight = index + 1;
                        Integer iTop = index - 10;
                        Integer iBottom = index + 10;
                        // Same short-circuit order as above, so no out-of-range key is looked up.
                        if (iLeft > 0 && iLeft <= 100 && index % 10 != 1 && (cellsByKey.get("lettre_data_cross_" + iLeft)).animate) {
                            neighbours.add(iLeft);
                        }
                        if (iRight > 0 && iRight <= 100 && index % 10 != 0 && (cellsByKey.get("lettre_data_cross_" + iRight)).animate) {
                            neighbours.add(iRight);
                        }
                        if (iTop > 0 && iTop <= 100 && (cellsByKey.get("lettre_data_cross_" + iTop)).animate) {
                            neighbours.add(iTop);
                        }
                        if (iBottom > 0 && iBottom <= 100 && (cellsByKey.get("lettre_data_cross_" + iBottom)).animate) {
                            neighbours.add(iBottom);
                        }
                        // Cells with three or four animate neighbours reach the switch but match
                        // no case, so they are never picked in this pass; only cells with exactly
                        // two can be.
                        if (neighbours.size() > 0) {

                            switch (neighbours.size()) {
                                // Case 1 falls through to case 2, which reads neighbours.get(1).
                                // That index stays in range because this pass only runs when the
                                // first pass found no cell with exactly one active neighbour. Both
                                // passes check the same cells against the same active flags, so
                                // this pass never sees a size of 1.
                                case 1:
                                case 2:

                                        // Neighbours are added in the order left, right, top,
                                        // bottom, so a left/right pair gives a difference of -2
                                        // and a top/bottom pair gives -20. Only a cell between two
                                        // opposite active cells is picked. The break leaves the
                                        // switch, not the loop.
                                        if (((neighbours.get(0)-neighbours.get(1)) !=2)&&
                                            ((neighbours.get(0)-neighbours.get(1)) !=-2)&&
                                            ((neighbours.get(0)-neighbours.get(1)) !=20)&&
                                            ((neighbours.get(0)-neighbours.get(1)) !=-20))
                                    {
                                        break;
                                    }
                                    // For 45 with 44 and 46 animate, the list is [44, 46] and the
                                    // difference is -2, so 45 is picked; with 44 and 35 animate,
                                    // the difference is 9 and the cell is skipped.
                                    pickedCell = cell;
                                    continue reversedCellsAgain;
                            }
                        }
                    }
                }
            }
        }
        // Reached when neither pass picked a cell, for example when no cell of the word has any
        // animate neighbour.
        if (pickedCell==null)
        {
            // The last element of the reversed list is areaCells.get(0), the anchor. An empty list
            // throws IndexOutOfBoundsException here.
            pickedCell=areaCellsReversed.get(areaCellsReversed.size()-1);
        }
        // Whenever this returns, pickedCell is an element of areaCells, because every branch
        // assigns a cell from that list.
        return pickedCell;
    }


    @Override
    public void showBonus() {
        // Does nothing unless word flashing is enabled in GameSettings.
        if (GameSettings.getWordFlashEnabled()) {
            // "lettre_data_cross_i" is not a key in cellsByKey, so it is skipped to avoid a null
            // lookup. Any other key not in the map still throws NullPointerException.
            if (SelectionState.getDataKey()!=null) {
                // The key is read again from SelectionState on each use; it must name one of the
                // 100 cells of this grid for the lookup below to return a cell.
                if (!(SelectionState.getDataKey().equals("lettre_data_cross_i")))
                {
                    (cellsByKey.get(SelectionState.getDataKey())).revealLetters();
                }
            }
        }
    }

    @Override
    public void markFound() {
        // With no selected key there is nothing to solve, so a null key does nothing.
        if (SelectionState.getDataKey()!=null) {
            // Same guard as showSelected, but without the GameState check.
            if (!(SelectionState.getDataKey().equals("lettre_data_cross_i")))
            {
                (cellsByKey.get(SelectionState.getDataKey())).solveAll();
            }
        }
    }

    @Override
    public void markMissed() {
        // Same null handling as markFound, but the selected cell's colours are refreshed instead
        // of its word being solved.
        if (SelectionState.getDataKey()!=null) {
            // Same guard as showSelected, but without the GameState check.
            if (!(SelectionState.getDataKey().equals("lettre_data_cross_i")))
            {
                (cellsByKey.get(SelectionState.getDataKey())).refreshColors();
            }
        }
    }

    @Override
    public void markSolved(String key) {
        // A null key is ignored, and so are "lettre_data_cross_i" and the empty string; no cell
        // has any of them as its key.
        if (key==null) {

        } else {
            // Unlike the other callbacks, the key comes from the caller rather than from
            // SelectionState.
            if (!(key.equals("lettre_data_cross_i")))
            {
                // Any other key must be one of the 100 cell keys, or get returns null and the call
                // throws NullPointerException.
                if (!(key.equals("")))
                {
                    (cellsByKey.get(key)).solveAllWithHint();
                }

            }

        }
    }
}
