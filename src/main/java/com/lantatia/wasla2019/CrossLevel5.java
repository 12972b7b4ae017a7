/*
 * Runs one 10 by 10 crossword grid screen. The constructor binds 100 buttons to 100 LetterCell2
 * objects keyed "lettre_data_cross_1" to "lettre_data_cross_100" and writes starting storage rows
 * when none exist. It then lays out twelve fixed answer entries: for each one it walks the grid
 * from a start cell by number (down by one for "right", up by ten for "down"), picks one cell of
 * the run to reveal from counts of neighbours whose animate flag is set, and records it. The
 * revealed cells decide finalResponse, which showQuestion passes on to the next activity. The
 * CrossLevel overrides reach single cells or all buttons through cellsByKey, and a delayed task
 * sets hinted on cells using the same neighbour numbering.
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
 * Every grid operation builds a key from a number and goes through cellsByKey, so the numbered
 * button and cell fields are read only while the constructor fills that map.
 */
public final class CrossLevel5 implements CrossLevel {
    /**
     * cellsForAnswer compares each entry's direction with this string; a match walks the grid
     * toward lower numbers one cell at a time, so a run of 4 from cell 19 takes 19, 18, 17, 16.
     */
    String directionRight = "right";
    /**
     * A match steps by +10, so a run of 3 from cell 38 takes 38, 48, 58.
     */
    String directionDown = "down";

    /**
     * setupAnswers points this at the same list object as crossData.entries rather than a copy, so
     * a change made through either reference shows in both.
     */
    public ArrayList<PuzzleConfigE.Entry> answers = new ArrayList<>();

    /**
     * Holds one revealed cell per answer entry, in entry order; if one cell is picked for two
     * entries it is added twice.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Keys are "lettre_data_cross_" plus 1 to 100. LinkedHashMap keeps insertion order, so keySet
     * in initStorage visits 1 to 100 in order, and any other key, such as index 0 or 101, returns
     * null.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled only by addCells from placedCells; checkFinalResponse counts over this list, so it
     * must run after addCells or it counts nothing.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>();
    /**
     * Becomes true when at most one entry in cells is incomplete; it is set once in the
     * constructor, never reset to false, and sent as an extra by showQuestion.
     */
    Boolean finalResponse = false;
    /**
     * Running total of incomplete cells. It starts at 0 and nothing resets it, so a second call to
     * checkFinalResponse would add to the first count instead of replacing it.
     */
    Integer unsolvedCount = 0;
    /**
     * Each computeWordLength call overwrites words, word and wordLength together, so after
     * construction they hold the lookup from the last loop test of the last answer entry.
     */
    ArrayList<Question> words;
    Question word;
    /**
     * Public, so other classes can read the length from the last lookup; an answer "ABCD" would
     * leave 4 here.
     */
    public Integer wordLength;

    /**
     * Every use casts this to Carte_Cross_Question_Vs, so a Context of any other type fails with
     * ClassCastException in the constructor.
     */
    Context context;
    /**
     * Receives the starting per-cell rows written by initStorage.
     */
    CrossDatabase store;
    /**
     * Read twice over: its database supplies the stored row count in initStorage, and
     * getQuestionsByLadder supplies answers whose lengths size each run.
     */
    ProfileRepository levelData;
    /**
     * A fresh PuzzleConfigE per level; it provides the flag passed to each cell, the direction
     * constants and the entries list that setupAnswers replaces.
     */
    public PuzzleConfigE crossData;

    /**
     * One field per grid button, loaded from R.id.btn_lettre_1 to R.id.btn_lettre_100 in the
     * constructor and handed to the cell with the same number.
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
     * Cell N is built with button N and key "lettre_data_cross_N"; the crossData flag passed with
     * it follows a letter sequence of its own rather than the number.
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
     * Order matters: all 100 cells are built and put into cellsByKey before initStorage,
     * enableCells and setupAnswers run, since each of these looks cells up by key or iterates the
     * keys, and a missing key gives null or nothing to iterate.
     */
    public CrossLevel5(Context context) {
        // Unless the activity's package name equals "com.lantatia.wasla2019", the null string
        // below is dereferenced and construction ends with a NullPointerException before any field
        // is set; the return after it is never reached.
        if (((Carte_Cross_Question_Vs)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String s = null;
            s.getBytes();
            return;
        }
        this.context = context;
        // Both helpers are built on the same activity; store is written by initStorage, while
        // levelData is read there for its row count and later for answer lengths.
        this.store = new CrossDatabase((Carte_Cross_Question_Vs)context);
        this.levelData = new ProfileRepository((Carte_Cross_Question_Vs)context);
        this.crossData=new PuzzleConfigE();

        // findViewById searches the activity's current layout, so that layout must already be set
        // when this level is built; an id that is not in it gives a null button.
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

        // Each cell gets the activity, its key, its button and its flag; entry labels are later
        // matched against each cell's letter field in cellsForAnswer and pickCellToReveal.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1",letterButton1,crossData.flagB);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2",letterButton2,crossData.flagC);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3",letterButton3,crossData.flagD);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4",letterButton4,crossData.flagE);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5",letterButton5,crossData.flagF);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6",letterButton6,crossData.flagG);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7",letterButton7,crossData.flagH);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8",letterButton8,crossData.flagI);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9",letterButton9,crossData.flagJ);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10",letterButton10,crossData.flagK);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11",letterButton11,crossData.flagL);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12",letterButton12,crossData.flagM);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13",letterButton13,crossData.flagN);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14",letterButton14,crossData.flagO);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15",letterButton15,crossData.flagP);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16",letterButton16,crossData.flagQ);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17",letterButton17,crossData.flagR);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18",letterButton18,crossData.flagS);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19",letterButton19,crossData.flagT);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20",letterButton20,crossData.flagU);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21",letterButton21,crossData.flagV);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22",letterButton22,crossData.flagW);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23",letterButton23,crossData.flagX);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24",letterButton24,crossData.flagY);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25",letterButton25,crossData.flagZ);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26",letterButton26,crossData.flagA);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27",letterButton27,crossData.flagBa);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28",letterButton28,crossData.flagCa);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29",letterButton29,crossData.flagDa);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30",letterButton30,crossData.flagEa);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31",letterButton31,crossData.flagFa);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32",letterButton32,crossData.flagGa);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33",letterButton33,crossData.flagHa);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34",letterButton34,crossData.flagIa);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35",letterButton35,crossData.flagJa);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36",letterButton36,crossData.flagKa);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37",letterButton37,crossData.flagLa);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38",letterButton38,crossData.flagMa);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39",letterButton39,crossData.flagNa);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40",letterButton40,crossData.flagOa);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41",letterButton41,crossData.flagPa);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42",letterButton42,crossData.flagQa);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43",letterButton43,crossData.flagRa);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44",letterButton44,crossData.flagSa);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45",letterButton45,crossData.flagTa);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46",letterButton46,crossData.flagUa);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47",letterButton47,crossData.flagVa);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48",letterButton48,crossData.flagWa);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49",letterButton49,crossData.flagXa);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50",letterButton50,crossData.flagYa);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51",letterButton51,crossData.flagZa);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52",letterButton52,crossData.flagAa);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53",letterButton53,crossData.flagAb);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54",letterButton54,crossData.flagAc);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55",letterButton55,crossData.flagAd);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56",letterButton56,crossData.flagAe);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57",letterButton57,crossData.flagAf);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58",letterButton58,crossData.flagAg);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59",letterButton59,crossData.flagAh);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60",letterButton60,crossData.flagAi);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61",letterButton61,crossData.flagAj);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62",letterButton62,crossData.flagAk);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63",letterButton63,crossData.flagAl);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64",letterButton64,crossData.flagAm);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65",letterButton65,crossData.flagAn);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66",letterButton66,crossData.flagAo);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67",letterButton67,crossData.flagAp);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68",letterButton68,crossData.flagAq);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69",letterButton69,crossData.flagAr);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70",letterButton70,crossData.flagAs);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71",letterButton71,crossData.flagAt);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72",letterButton72,crossData.flagAu);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73",letterButton73,crossData.flagAv);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74",letterButton74,crossData.flagAw);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75",letterButton75,crossData.flagAx);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76",letterButton76,crossData.flagAy);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77",letterButton77,crossData.flagAz);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78",letterButton78,crossData.flagAA);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79",letterButton79,crossData.flagAB);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80",letterButton80,crossData.flagAC);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81",letterButton81,crossData.flagAD);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82",letterButton82,crossData.flagAE);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83",letterButton83,crossData.flagAF);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84",letterButton84,crossData.flagAG);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85",letterButton85,crossData.flagAH);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86",letterButton86,crossData.flagAI);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87",letterButton87,crossData.flagAJ);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88",letterButton88,crossData.flagAK);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89",letterButton89,crossData.flagAL);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90",letterButton90,crossData.flagAM);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91",letterButton91,crossData.flagAN);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92",letterButton92,crossData.flagAO);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93",letterButton93,crossData.flagAP);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94",letterButton94,crossData.flagAQ);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95",letterButton95,crossData.flagAR);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96",letterButton96,crossData.flagAS);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97",letterButton97,crossData.flagAT);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98",letterButton98,crossData.flagAU);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99",letterButton99,crossData.flagAV);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100",letterButton100,crossData.flagAW);

        // after a short delay, flag used cells that have a pair of used neighbours
        new Handler().postDelayed(new Runnable()
        {
            // The Handler uses the looper of the constructing thread, and the task runs there no
            // sooner than 500 ms later and only after the current code returns to that looper. So
            // the map puts that follow the post, initStorage and setupAnswers have all finished
            // before the task reads any cell.
            @Override
            public void run() {
                // Neighbours are taken by number as i-1, i+1, i-10 and i+10, and kept only within
                // 1..100, i-1 and i+1 only on the row of i. Every cell keeps at least two, so each
                // lands in case 2, 3 or 4: cell 1 gets [2, 11], cell 5 gets [4, 6, 15], and cell
                // 55 gets [54, 56, 45, 65].
                for (Integer i = 1; i <= 100; i++) {
                    Integer upper_neighbor_1 = i - 1;
                    Integer upper_neighbor_2 = i + 1;
                    Integer lower_neighbor_1 = i - 10;
                    Integer lower_neighbor_2 = i + 10;

                    // Neighbours are added in the order i-1, i+1, i-10, i+10, and the pair tests
                    // below pick them by index in that order.
                    ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // i % 10 == 1 marks the first cell of a row (1, 11, ..., 91), which has no i-1
                    // in its own row.
                    if (upper_neighbor_1 > 0 && upper_neighbor_1 <= 100 && i % 10 != 1)
                        neighbors.add(upper_neighbor_1);
                    // i % 10 == 0 marks the last cell of a row (10, 20, ..., 100), so cell 10 does
                    // not list cell 11.
                    if (upper_neighbor_2 > 0 && upper_neighbor_2 <= 100 && i % 10 != 0)
                        neighbors.add(upper_neighbor_2);
                    if (lower_neighbor_1 > 0 && lower_neighbor_1 <= 100)
                        neighbors.add(lower_neighbor_1);
                    if (lower_neighbor_2 > 0 && lower_neighbor_2 <= 100)
                        neighbors.add(lower_neighbor_2);

                    // Fewer than two listed neighbours cannot form a pair, so such a cell is
                    // passed over.
                    if (neighbors.size() < 2)
                        continue;
                    // Across the three cases every pair of listed neighbours is tested, so the
                    // outcome equals this rule: a cell whose own animate is true gets hinted set
                    // once two or more of its neighbours have animate true. Which branch matches
                    // first does not change the result, and this task only ever sets hinted to
                    // true, never clears it.
                    switch (neighbors.size()) {
                        // Six pairs are tested: each entry with the next, the last with the first,
                        // then the first with the third and the second with the fourth. For cell 55
                        // these are 54&56, 56&45, 45&65, 65&54, 54&45 and 56&65. A cell is flagged
                        // only if it is used itself.
                        case 4:
                            // For cell 55 with 54 false and 56 and 45 true, the first test fails
                            // and the second (56 and 45) passes, so hinted is set on 55 if 55
                            // itself has animate true.
                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                // When the cell's own animate is false, the matching branch still
                                // ends the else-if chain so no later pair is tried; that changes
                                // nothing, because no branch could set hinted on such a cell.
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            }
                            // Leaves only the switch; the for loop moves on to the next cell.
                            break;
                        // Edge cells that are not corners list three neighbours; cell 5 lists [4,
                        // 6, 15], and the tests 4 and 6, 6 and 15, 15 and 4 are all three possible
                        // pairs.
                        case 3:
                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                        // Corner cells list two neighbours; cell 100 lists [99, 90], since 101 is
                        // off its row and 110 is past 100, leaving one pair to test.
                        case 2:
                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                if (cellsByKey.get("lettre_data_cross_" + i).animate == true)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                    }
                }
            }
        },500);

        //add cell inside cellsByKey map
        cellsByKey.put("lettre_data_cross_1", cell1);
        // These puts follow the post of the delayed task but finish long before it runs. Keys are
        // distinct, so each put adds an entry and none replaces another.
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

        // init stored cell states
        initStorage();

        //enable cells
        enableCells();

        //setup answers and common letters
        setupAnswers();
    }

    /**
     * Builds twelve fixed entries, each a start key, a direction and a question number, then for
     * each one finds its run of cells, reveals one and records it. GameSettings' loaded flag is
     * read per entry but written only after the loop, so on a run that starts unloaded all twelve
     * revealed cells are queued as pending. It ends by copying the revealed cells into cells and
     * computing finalResponse.
     */
    private void setupAnswers() {
        // A new list replaces whatever crossData held. Seven entries use the horizontal constant
        // with question numbers 28 to 34, and five use the vertical one with 36 to 40.
        crossData.entries = new ArrayList<>();
        crossData.entries.add(crossData.new Entry("lettre_data_cross_19", crossData.horizontalDirection, 28));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_39", crossData.horizontalDirection, 29));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_43", crossData.horizontalDirection, 30));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58", crossData.horizontalDirection, 31));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_76", crossData.horizontalDirection, 32));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_89", crossData.horizontalDirection, 33));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_96", crossData.horizontalDirection, 34));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_38", crossData.verticalDirection, 36));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_16", crossData.verticalDirection, 37));
        // Cells 76 and 43 each start one horizontal and one vertical entry, so two runs share a
        // start cell and the same cell may be picked for both.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_76", crossData.verticalDirection, 38));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_43", crossData.verticalDirection, 39));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_31", crossData.verticalDirection, 40));
        // The loop visits entries in the order added above, which sets the order of placedCells.
        answers = crossData.entries;
        for (PuzzleConfigE.Entry answer : answers) {
            // An entry's label is the start cell key, its text the direction string and its score
            // the question number.
            String initialCellKey = answer.label;
            String direction = answer.text;
            Integer questionNumber = answer.score;

            ArrayList<LetterCell2> answerCells = new ArrayList<LetterCell2>();

            //get answer cells
            answerCells = cellsForAnswer(initialCellKey, direction, questionNumber);

            //pick a cell to display his letter
            LetterCell2 cellToReveal = pickCellToReveal(answerCells);

            //display picked cell
            cellToReveal.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), answerCells);
            // Appended once per entry, so placedCells ends with twelve elements after one call,
            // repeats included.
            placedCells.add(cellToReveal);

            // game state not saved yet
            if (!GameSettings.getDataLoaded()) {
                // save the common letter cell
                GameSettings.addPendingEntry(cellToReveal);
            }

            // With counting enabled the question count grows by twelve over one setupAnswers call,
            // one per entry.
            if (GameSettings.getCountingEnabled()) {
                //it's one player mode so we add 1 to letter number
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        //current game state is SAVED
        GameSettings.setDataLoaded(true);

        // keep the placed cells
        addCells(placedCells);

        //check final answer
        checkFinalResponse();
    }

    /**
     * Writes one starting row per key in cellsByKey, 100 in all, only when levelData reports no
     * stored rows, so rows written by an earlier construction are kept. It must run after the map
     * is filled, since an empty keySet would insert nothing.
     */
    private void initStorage() {
        levelData.database.getLettres();
        // Only a count of exactly 0 triggers seeding; a table holding any rows at all is left as
        // it is and no missing keys are added.
        if (levelData.database.getLettres().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                // Rows go in key order 1 to 100, each with the same fixed values after the key.
                store.insertLettreDataCross(key, "false", 0, 1,1,1);
            }
        }
    }

    /**
     * Disables all 100 buttons through cellsByKey. It undoes enableCells, which runs only in the
     * constructor, so after this call buttons stay disabled until some other code enables them
     * again.
     */
    @Override
    public void update() {
        for (Integer i = 1; i <= 100; i++) {
            // Uses the button field of each cell rather than the letterButton fields, so it acts
            // on whichever button the cell holds.
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Runs once in the constructor before setupAnswers; every key from 1 to 100 must already be in
     * the map, or get returns null and the button access throws NullPointerException.
     */
    private void enableCells() {
        for (Integer i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question state and finalResponse into an Intent for Level_Ladder_online_Vs and,
     * only when GameSettings reports it is this player's turn, starts that activity and closes the
     * current one. regularExit is cleared on the activity in every case, including when the turn
     * check fails and the Intent is dropped.
     */
    @Override
    public void showQuestion(Integer current_question_number,
                                                  ArrayList<Integer> position_of_lettre_commun_afficher,
                                                  ArrayList<String> name_of_lettre_reponse_afficher,
                                                  Integer time_cheat_carte_cross,
                                                  String name_principal_button,
                                                  Integer facebook_carte_cross,
                                                  Integer twitter_carte_cross,
                                                  Integer unity_carte_cross) {
        ((Carte_Cross_Question_Vs) this.context).regularExit=false;
        Intent home = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        // The question number goes under "numero_of_question_from_catre_cross_online" and
        // finalResponse under "Check_If_Reponse_Final_In_This_Carte_Cross"; each other argument is
        // stored under a key equal to its own parameter name.
        home.putExtra("numero_of_question_from_catre_cross_online", current_question_number);
        home.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        home.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);
        // finalResponse reflects the count taken during construction, not the cell states at the
        // time of this call.
        home.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalResponse);

        home.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        home.putExtra("name_principal_button", name_principal_button);

        home.putExtra("facebook_carte_cross", facebook_carte_cross);
        home.putExtra("twitter_carte_cross", twitter_carte_cross);
        home.putExtra("unity_carte_cross", unity_carte_cross);
        // startActivity is issued before closeActivity, so the next screen is requested before
        // this one closes.
        if(GameSettings.getMyTurn()==true) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(home);
            ((Carte_Cross_Question_Vs)this.context).closeActivity();
        }
    }

    /**
     * Appends every placed cell to the cells field in order, keeping duplicates; the parameter
     * shadows the placedCells field, and that list is left unchanged.
     */
    private void addCells(ArrayList<LetterCell2> placedCells) {
        for (LetterCell2 currentCell : placedCells) {
            cells.add(currentCell);
        }
    }

    /**
     * Counts cells whose complete flag is false and marks the grid final when the count is at most
     * 1. With twelve placed cells and eleven complete, unsolvedCount is 1 and finalResponse
     * becomes true; with two incomplete it is 2 and finalResponse stays false. A cell placed for
     * two entries is counted twice.
     */
    private void checkFinalResponse() {
        for (LetterCell2 cll : cells) {
            if (cll.complete == false) {
                unsolvedCount = unsolvedCount + 1;
            }
        }
        // A grid with no incomplete cells also passes, since 0 is at most 1.
        if (unsolvedCount <= 1) {
            finalResponse = true;
        }
    }

    /**
     * Asks levelData for the questions of one number and returns the length of the first
     * question's answer, storing the list, the question and the length in fields. The lookup must
     * return at least one question, or get(0) throws IndexOutOfBoundsException. cellsForAnswer
     * calls this in its loop condition, so for a word of length L it runs L+1 times per run.
     */
    private Integer computeWordLength(Integer questionNumber) {
        words = new ArrayList<Question>();
        words = levelData.getQuestionsByLadder(questionNumber);
        word = words.get(0);
        wordLength = word.answer.length();
        return wordLength;
    }

    /**
     * Finds the first cell number from 1 to 100 whose letter field equals the entry's key, then
     * collects the word-length run of cells starting there. "right" takes numbers downward by one
     * and "down" takes them upward by ten; any other direction string leaves the list empty. Start
     * 19 with length 4 gives 19, 18, 17, 16.
     */
    private ArrayList<LetterCell2> cellsForAnswer(String cellKey, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> cellsByDirection = new ArrayList<LetterCell2>();
        // Stays 0 when no cell's letter matches; the loops then begin at key 0, which is not in
        // the map, so null elements are added to the run.
        Integer answerCellNumber = 0;
        for (Integer i = 1; i <= 100; i++) {
            // The scan breaks on the first match, so if two cells held the same letter value the
            // lower number would be used as the start.
            if (cellKey.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                answerCellNumber = i;
                break;
            }
        }
        // The run does not stop at a row edge or at cell 1: start 21 with length 3 gives 21, 20,
        // 19, and numbers below 1 add null from the map.
        if (direction.equals(directionRight)) {
            for (Integer i = answerCellNumber; i >= (answerCellNumber + 1 - computeWordLength(questionNumber)); i--)
                cellsByDirection.add(cellsByKey.get("lettre_data_cross_" + i));
        } else if (direction.equals(directionDown)) {
            // Numbers above 100 are not checked either; start 95 with length 2 adds cell 95 and
            // then null for key 105.
            for (Integer i = answerCellNumber; i <= (answerCellNumber + (computeWordLength(questionNumber) - 1) * 10); i += 10)
                cellsByDirection.add(cellsByKey.get("lettre_data_cross_" + i));
        }
        return cellsByDirection;
    }

    /**
     * Chooses the cell of a run to reveal in up to three tries on a reversed copy. First, a cell
     * whose matched grid cell has exactly one neighbour with animate true; else one whose two such
     * neighbours sit on opposite sides; else the last element of the reversed copy, which is the
     * run's start cell. In both passes a later match overwrites an earlier one. An empty run
     * reaches the fallback with index -1 and get throws IndexOutOfBoundsException.
     */
    private LetterCell2 pickCellToReveal(ArrayList<LetterCell2> answerCells) {
        ArrayList<LetterCell2> reversedAnswerCells = new ArrayList<LetterCell2>();
        // The copy leaves answerCells in its original order for the caller, which passes it on to
        // setupGrid.
        for (LetterCell2 cell : answerCells) {
            reversedAnswerCells.add(cell);
        }
        // The reversed copy ends with the run's start cell, so the last qualifying cell in scan
        // order is the qualifying cell nearest the start. For a run 19, 18, 17, 16 the copy is 16,
        // 17, 18, 19.
        Collections.reverse(reversedAnswerCells);
        LetterCell2 cellOfInterest = null;
        // The inner loop does not stop at a match and the break below leaves only the switch, so
        // each qualifying cell overwrites the one before. In the copy 16, 17, 18, 19, if 17 and 19
        // each have one neighbour with animate true, 19 is chosen.
        for (LetterCell2 anscl : reversedAnswerCells) {// first choice: a cell with exactly one used neighbour
            for (Integer i = 1; i <= 100; i++) {
                // Matching is by the letter field, not by object identity; every grid cell whose
                // letter equals the run cell's letter is tested, and the neighbour count is taken
                // around that grid number i.
                if ((cellsByKey.get("lettre_data_cross_" + i).letter).equals(anscl.letter)) {
                    Integer upper_neighbor_1 = i - 1;
                    Integer upper_neighbor_2 = i + 1;
                    Integer lower_neighbor_1 = i - 10;
                    Integer lower_neighbor_2 = i + 10;

                    ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // Unlike the delayed task, a neighbour is listed only when its own animate is
                    // true, so the list size is the number of such neighbours, from 0 to 4.
                    if (upper_neighbor_1 > 0 && upper_neighbor_1 <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + upper_neighbor_1).animate)
                        neighbors.add(upper_neighbor_1);

                    if (upper_neighbor_2 > 0 && upper_neighbor_2 <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + upper_neighbor_2).animate)
                        neighbors.add(upper_neighbor_2);

                    if (lower_neighbor_1 > 0 && lower_neighbor_1 <= 100 && cellsByKey.get("lettre_data_cross_" + lower_neighbor_1).animate)
                        neighbors.add(lower_neighbor_1);

                    if (lower_neighbor_2 > 0 && lower_neighbor_2 <= 100 && cellsByKey.get("lettre_data_cross_" + lower_neighbor_2).animate)
                        neighbors.add(lower_neighbor_2);

                    // A cell with no such neighbour is skipped; counts of 2 to 4 pass through the
                    // switch with no effect in this pass.
                    if (neighbors.size() <= 0)
                        continue;
                    switch (neighbors.size()) {
                        case 1:
                            cellOfInterest = anscl;
                            break;
                    }
                }
            }
        }
        // Returning here means the second pass only ever sees runs in which no cell has exactly
        // one neighbour with animate true.
        if (cellOfInterest != null)
            return cellOfInterest;

        // The neighbour count repeats the first pass; nothing between the passes changes animate,
        // so every count here matches the one taken before.
        for (LetterCell2 anscl : reversedAnswerCells) {
            for (Integer i = 1; i <= 100; i++) {
                if ((cellsByKey.get("lettre_data_cross_" + i).letter).equals(anscl.letter)) {
                    Integer upper_neighbor_1 = i - 1;
                    Integer upper_neighbor_2 = i + 1;
                    Integer lower_neighbor_1 = i - 10;
                    Integer lower_neighbor_2 = i + 10;

                    ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    if (upper_neighbor_1 > 0 && upper_neighbor_1 <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + upper_neighbor_1).animate)
                        neighbors.add(upper_neighbor_1);

                    if (upper_neighbor_2 > 0 && upper_neighbor_2 <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + upper_neighbor_2).animate)
                        neighbors.add(upper_neighbor_2);

                    if (lower_neighbor_1 > 0 && lower_neighbor_1 <= 100 && cellsByKey.get("lettre_data_cross_" + lower_neighbor_1).animate)
                        neighbors.add(lower_neighbor_1);

                    if (lower_neighbor_2 > 0 && lower_neighbor_2 <= 100 && cellsByKey.get("lettre_data_cross_" + lower_neighbor_2).animate)
                        neighbors.add(lower_neighbor_2);

                    if (neighbors.size() <= 0)
                        continue;
                    switch (neighbors.size()) {
                        // Case 1 shares the two-neighbour test, which reads neighbors.get(1). That
                        // read stays out of reach only while the first pass returns on every count
                        // of 1, so the two passes must keep counting neighbours the same way.
                        case 1:
                        case 2:
                            // the two used neighbours lie on opposite sides of the cell
                            if (
                                    (neighbors.get(0) - neighbors.get(1)) == 2
                                            || (neighbors.get(0) - neighbors.get(1)) == -2
                                            || (neighbors.get(0) - neighbors.get(1)) == 20
                                            || (neighbors.get(0) - neighbors.get(1)) == -20

                                    ) {
                                // Neighbours are listed as i-1, i+1, i-10, i+10, so the first
                                // minus the second is -2 for a row pair and -20 for a column pair.
                                // Cell 55 with 54 and 56 gives -2 and qualifies, while 54 and 45
                                // give 9 and do not. The break leaves only the switch, so later
                                // qualifying cells still overwrite this one.
                                cellOfInterest = anscl;
                                break;
                            }

                    }
                }
            }
        }
        // With no match in either pass, the fallback is the first element of the original run, its
        // start cell, so a run starting at 19 reveals 19.
        if (cellOfInterest != null)
            return cellOfInterest;
        else
            return reversedAnswerCells.get(reversedAnswerCells.size() - 1);
    }

    /**
     * When GameSettings has word flash enabled, calls revealLetters on the cell whose key
     * SelectionState holds. A null key and the key "lettre_data_cross_i" are skipped; the latter
     * is not one of the numbered keys, so cellsByKey would return null for it.
     */
    @Override
    public void showBonus() {
        if (GameSettings.getWordFlashEnabled() == true) {
            if(SelectionState.getDataKey()!= null && SelectionState.getDataKey().equals("lettre_data_cross_i")==false){
            cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }
    }

    /**
     * Calls solveAll on the selected cell, behind the same null and "lettre_data_cross_i" guard as
     * showBonus but without a GameSettings check.
     */
    @Override
    public void markFound() {
        if(SelectionState.getDataKey()!= null && SelectionState.getDataKey().equals("lettre_data_cross_i")==false) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell behind the same guard; unlike markFound it does not
     * solve the cell.
     */
    @Override
    public void markMissed() {
        if(SelectionState.getDataKey()!= null && SelectionState.getDataKey().equals("lettre_data_cross_i")==false) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key as an argument instead of reading SelectionState, also skips the empty string,
     * and calls solveAllWithHint on that cell. A key that passes the guard but is outside 1 to 100
     * gets null from cellsByKey, and the call then throws NullPointerException.
     */
    @Override
    public void markSolved(String currentClickedCellName) {
        if(currentClickedCellName!= null && currentClickedCellName.equals("lettre_data_cross_i")==false && currentClickedCellName.equals("")==false)
            cellsByKey.get(currentClickedCellName).solveAllWithHint();
    }
}
