/*
 * Drives one 10x10 crossword grid hosted by a Carte_Cross_Question activity. The constructor looks
 * up 100 buttons, wraps each in a CrossLetterCell keyed by its index, and puts them in cellMap in
 * order 1 to 100. It then seeds storage if it is empty, enables every button and, for 14 fixed
 * answers, walks the grid from a start cell to collect each answer's cells, picks one of them by
 * its used neighbours and binds the question there. A delayed task later marks used cells that
 * have at least two used neighbours. The count of unsolved chosen cells sets finalAnswer, which
 * setWordOnGrid sends along when it opens Level_Ladder_online for a question. Every lookup
 * rebuilds the key string from an index, so cellMap is the shared state each step relies on.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CarteCrossLevel18 implements CarteCrossLevel {
    /**
     * These are the only direction strings collectWordCells accepts, and they are compared with
     * equals.
     */
    String directionRight = "right";
    /**
     * A down entry yields cells only if the direction string it carries equals this value, because
     * collectWordCells tests with equals and falls through to an empty list otherwise.
     */
    String directionDown = "down";
    /**
     * Public, and replaced in setupAnswers by letterData.items, which holds the 14 entries. Until
     * that happens it is a separate empty list.
     */
    public ArrayList<SettingsProfileFour.Entry> answerEntries = new ArrayList<>();
    /**
     * Holds one chosen cell per entry, appended in entry order, so it ends with 14 elements. If
     * one cell is chosen for two entries, it appears twice.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, 1 to 100, which is the order loadPuzzle seeds rows in.
     */
    Map<String, CrossLetterCell> cellMap = new LinkedHashMap<>();
    /**
     * Filled from answerCells by addAllCells and read only by countRemaining, so it mirrors
     * answerCells, duplicates included.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set once by countRemaining and passed to Level_Ladder_online with every question opened.
     */
    Boolean finalAnswer = false;
    /**
     * Accumulates from 0 in countRemaining. Nothing in this class lowers it or resets it.
     */
    Integer remainingCount = 0;
    /**
     * Always the hosting Carte_Cross_Question. Every use casts it back to that type for view
     * lookups, Intents and the request code.
     */
    Context context;
    /**
     * Used here only to insert the seed rows in loadPuzzle.
     */
    WasslaDatabase puzzleStore;
    /**
     * Used as the read side: loadPuzzle counts existing rows through its database, and
     * computeWordLength fetches questions through it.
     */
    LevelRepository wordStore;
    /**
     * Supplies the flag field passed to each CrossLetterCell, and later holds the entry list that
     * setupAnswers builds.
     */
    public SettingsProfileFour letterData;
    /**
     * These are the 100 grid buttons, declared in name order, not grid order. Field n holds the
     * view with id btn_lettre_n and is assigned once in the constructor.
     */
    private Button letterButton1;
    private Button letterButton10;
    private Button letterButton100;
    private Button letterButton11;
    private Button letterButton12;
    private Button letterButton13;
    private Button letterButton14;
    private Button letterButton15;
    private Button letterButton16;
    private Button letterButton17;
    private Button letterButton18;
    private Button letterButton19;
    private Button letterButton2;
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
    private Button letterButton3;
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
    private Button letterButton4;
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
    private Button letterButton5;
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
    private Button letterButton6;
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
    private Button letterButton7;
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
    private Button letterButton8;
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
    private Button letterButton9;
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
    /**
     * These are the 100 cell wrappers. letterCell n pairs button n with key lettre_data_cross_n,
     * and after the puts in the constructor it is also reachable through cellMap under that key.
     */
    private CrossLetterCell letterCell1;
    private CrossLetterCell letterCell10;
    private CrossLetterCell letterCell100;
    private CrossLetterCell letterCell11;
    private CrossLetterCell letterCell12;
    private CrossLetterCell letterCell13;
    private CrossLetterCell letterCell14;
    private CrossLetterCell letterCell15;
    private CrossLetterCell letterCell16;
    private CrossLetterCell letterCell17;
    private CrossLetterCell letterCell18;
    private CrossLetterCell letterCell19;
    private CrossLetterCell letterCell2;
    private CrossLetterCell letterCell20;
    private CrossLetterCell letterCell21;
    private CrossLetterCell letterCell22;
    private CrossLetterCell letterCell23;
    private CrossLetterCell letterCell24;
    private CrossLetterCell letterCell25;
    private CrossLetterCell letterCell26;
    private CrossLetterCell letterCell27;
    private CrossLetterCell letterCell28;
    private CrossLetterCell letterCell29;
    private CrossLetterCell letterCell3;
    private CrossLetterCell letterCell30;
    private CrossLetterCell letterCell31;
    private CrossLetterCell letterCell32;
    private CrossLetterCell letterCell33;
    private CrossLetterCell letterCell34;
    private CrossLetterCell letterCell35;
    private CrossLetterCell letterCell36;
    private CrossLetterCell letterCell37;
    private CrossLetterCell letterCell38;
    private CrossLetterCell letterCell39;
    private CrossLetterCell letterCell4;
    private CrossLetterCell letterCell40;
    private CrossLetterCell letterCell41;
    private CrossLetterCell letterCell42;
    private CrossLetterCell letterCell43;
    private CrossLetterCell letterCell44;
    private CrossLetterCell letterCell45;
    private CrossLetterCell letterCell46;
    private CrossLetterCell letterCell47;
    private CrossLetterCell letterCell48;
    private CrossLetterCell letterCell49;
    private CrossLetterCell letterCell5;
    private CrossLetterCell letterCell50;
    private CrossLetterCell letterCell51;
    private CrossLetterCell letterCell52;
    private CrossLetterCell letterCell53;
    private CrossLetterCell letterCell54;
    private CrossLetterCell letterCell55;
    private CrossLetterCell letterCell56;
    private CrossLetterCell letterCell57;
    private CrossLetterCell letterCell58;
    private CrossLetterCell letterCell59;
    private CrossLetterCell letterCell6;
    private CrossLetterCell letterCell60;
    private CrossLetterCell letterCell61;
    private CrossLetterCell letterCell62;
    private CrossLetterCell letterCell63;
    private CrossLetterCell letterCell64;
    private CrossLetterCell letterCell65;
    private CrossLetterCell letterCell66;
    private CrossLetterCell letterCell67;
    private CrossLetterCell letterCell68;
    private CrossLetterCell letterCell69;
    private CrossLetterCell letterCell7;
    private CrossLetterCell letterCell70;
    private CrossLetterCell letterCell71;
    private CrossLetterCell letterCell72;
    private CrossLetterCell letterCell73;
    private CrossLetterCell letterCell74;
    private CrossLetterCell letterCell75;
    private CrossLetterCell letterCell76;
    private CrossLetterCell letterCell77;
    private CrossLetterCell letterCell78;
    private CrossLetterCell letterCell79;
    private CrossLetterCell letterCell8;
    private CrossLetterCell letterCell80;
    private CrossLetterCell letterCell81;
    private CrossLetterCell letterCell82;
    private CrossLetterCell letterCell83;
    private CrossLetterCell letterCell84;
    private CrossLetterCell letterCell85;
    private CrossLetterCell letterCell86;
    private CrossLetterCell letterCell87;
    private CrossLetterCell letterCell88;
    private CrossLetterCell letterCell89;
    private CrossLetterCell letterCell9;
    private CrossLetterCell letterCell90;
    private CrossLetterCell letterCell91;
    private CrossLetterCell letterCell92;
    private CrossLetterCell letterCell93;
    private CrossLetterCell letterCell94;
    private CrossLetterCell letterCell95;
    private CrossLetterCell letterCell96;
    private CrossLetterCell letterCell97;
    private CrossLetterCell letterCell98;
    private CrossLetterCell letterCell99;
    /**
     * Holds the last question list fetched by computeWordLength. Each collectWordCells pass
     * overwrites it.
     */
    ArrayList<Question> wordList;
    /**
     * First element of wordList. Its answer string gives the word length.
     */
    Question currentWord;
    /**
     * Public, and overwritten on every computeWordLength call. After the constructor it holds the
     * length for the last entry processed, id 220.
     */
    public Integer wordLength;

    /**
     * Builds the 10x10 grid. It binds 100 buttons to LetterCell objects keyed
     * "lettre_data_cross_1" to "lettre_data_cross_100", seeds storage when needed, enables every
     * button, and then attaches one question to a chosen cell of each answer. It must run on a
     * thread with a Looper, because new Handler() binds to the current thread's Looper.
     */
    public CarteCrossLevel18(Context context) {
        // The casts here and below require context to be a Carte_Cross_Question. Any other Context
        // fails with ClassCastException before any field is assigned.
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // Deliberately crash when running under a foreign package name
            ((String) null).getBytes();
            return;
        }
        
        // Stored so that later methods can cast it back to the activity for findViewById, Intents
        // and questionRequestCode.
        this.context = context;
        // Both stores are built on the same activity. puzzleStore writes the seed rows, and
        // wordStore reads rows and questions.
        this.puzzleStore = new WasslaDatabase((Carte_Cross_Question) context);
        this.wordStore = new LevelRepository((Carte_Cross_Question) context);
        // This must exist before the cells are built, because each CrossLetterCell constructor
        // receives one of its flag fields.
        this.letterData = new SettingsProfileFour();

        // findViewById returns null when the id is not in the activity's current layout, so this
        // must run after the activity has set its content view.
        letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // The neighbour arithmetic below treats index - 10 as the cell above and index + 10 as the
        // cell below. Button n must therefore sit in row (n - 1) / 10 and column (n - 1) % 10 of
        // the layout, with button 100 at the bottom right.
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Cell n gets key "lettre_data_cross_n", button n and letterData field n. These keys must
        // match the cellMap keys below, because every lookup builds the key string from the index.
        letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letterData.flag1);
        letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letterData.flag2);
        letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letterData.flag3);
        letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letterData.flag4);
        letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letterData.flag5);
        letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letterData.flag6);
        letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letterData.flag7);
        letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letterData.flag8);
        letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letterData.flag9);
        letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letterData.flag10);
        letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letterData.flag11);
        letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letterData.flag12);
        letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letterData.flag13);
        letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letterData.flag14);
        letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letterData.flag15);
        letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letterData.flag16);
        letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letterData.flag17);
        letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterData.flag18);
        letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterData.flag19);
        letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterData.flag20);
        letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterData.flag21);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterData.flag22);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterData.flag23);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterData.flag24);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterData.flag25);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterData.flag26);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterData.flag27);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterData.flag28);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterData.flag29);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterData.flag30);
        letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterData.flag31);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterData.flag32);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterData.flag33);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterData.flag34);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterData.flag35);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterData.flag36);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterData.flag37);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterData.flag38);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterData.flag39);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterData.flag40);
        letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterData.flag41);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterData.flag42);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterData.flag43);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterData.flag44);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterData.flag45);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterData.flag46);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterData.flag47);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterData.flag48);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterData.flag49);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterData.flag50);
        letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterData.flag51);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterData.flag52);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterData.flag53);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterData.flag54);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterData.flag55);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterData.flag56);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterData.flag57);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterData.flag58);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterData.flag59);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterData.flag60);
        letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterData.flag61);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterData.flag62);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterData.flag63);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterData.flag64);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterData.flag65);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterData.flag66);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterData.flag67);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterData.flag68);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterData.flag69);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterData.flag70);
        letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterData.flag71);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterData.flag72);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterData.flag73);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterData.flag74);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterData.flag75);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterData.flag76);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterData.flag77);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterData.flag78);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterData.flag79);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterData.flag80);
        letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterData.flag81);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterData.flag82);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterData.flag83);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterData.flag84);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterData.flag85);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterData.flag86);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterData.flag87);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterData.flag88);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterData.flag89);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterData.flag90);
        letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterData.flag91);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterData.flag92);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterData.flag93);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterData.flag94);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterData.flag95);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterData.flag96);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterData.flag97);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterData.flag98);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterData.flag99);
        // Each line here must agree with the matching cellMap put below. If a key, button or flag
        // index is mistyped, that cell is paired with the wrong view or flag, or is missed by the
        // index-built lookups.
        letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterData.flag100);

        // Once the grid is filled, mark used cells that touch two used neighbours
        new Handler().postDelayed(new Runnable() {
            // Runs on the constructor's thread once the delay has passed. It reads animate and
            // only sets revealed, so it cannot change which cell findStartCell chose during the
            // constructor.
            @Override
            public void run() {
                // Cells are numbered 1 to 100 in rows of 10, so up and down are -10 and +10 and
                // left and right are -1 and +1. Neighbours are filtered by the 1..100 range, and
                // left and right never wrap to another row. That gives the four corner cells two
                // neighbours, the other edge cells three, and every other cell four. The list
                // order is always left, right, top, bottom, minus any that were dropped.
                for (int index = 1; index <= 100; index++) {
                    // For index 11, 11 % 10 is 1, so leftCell becomes 0 and is dropped below.
                    // Without this, cell 10, the end of the row above, would count as a left
                    // neighbour.
                    Integer leftCell = index % 10 == 1 ? 0 : index - 1;
                    // For index 20, rightCell becomes 101 and is dropped. Otherwise cell 21, the
                    // start of the next row, would count as a right neighbour.
                    Integer rightCell = index % 10 == 0 ? 101 : index + 1;
                    // For index 5, topCell is -5, and for index 95, bottomCell is 105. The range
                    // checks below remove both, so no separate row test is needed for up and down.
                    Integer topCell = index - 10;
                    Integer bottomCell = index + 10;
                    // Built fresh for each index, always in the order left, right, top, bottom.
                    // The pair checks below depend on that order only for their positions, not for
                    // the result.
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    if (leftCell.intValue() > 0 && leftCell.intValue() <= 100) {
                        neighbours.add(leftCell);
                    }
                    if (rightCell.intValue() > 0 && rightCell.intValue() <= 100) {
                        neighbours.add(rightCell);
                    }
                    if (topCell.intValue() > 0 && topCell.intValue() <= 100) {
                        neighbours.add(topCell);
                    }
                    if (bottomCell.intValue() > 0 && bottomCell.intValue() <= 100) {
                        neighbours.add(bottomCell);
                    }
                    // A cell is marked only when it is used itself and at least one tested pair of
                    // its neighbours is used. The flag is only ever set to true here and never
                    // cleared. Each inner break leaves the switch after the first pair that
                    // matches.
                    if (neighbours.size() >= 2) {
                        // Every index from 1 to 100 has two, three or four neighbours, so one of
                        // the three cases below always applies and the default branch is not
                        // reached.
                        switch (neighbours.size()) {
                            // Only the corner cells 1, 10, 91 and 100 land here. Both neighbours
                            // must be used: 2 and 11 for cell 1, 99 and 90 for cell 100.
                            case 2:
                                // Cell 10 tests left 9 and bottom 20. Cell 91 tests right 92 and
                                // top 81.
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    cellMap.get("lettre_data_cross_" + index).revealed = true;
                                }
                                break;
                            // Pairs tested are (0,1), (1,2) and (2,0). For cell 5 the list is 4,
                            // 6, 15, so the pairs are 4-6, 6-15 and 15-4.
                            case 3:
                                // Cell 11 has no left neighbour, so its list is 12, 1, 21 and the
                                // pairs are 12-1, 1-21 and 21-12. The three checks cover every
                                // pair of three, so a used edge cell is marked whenever any two of
                                // its neighbours are used.
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    // When the pair matches but the cell itself is not used, the
                                    // break still ends the switch. The later pairs could not
                                    // change that result, because they also require the cell to be
                                    // used.
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                    break;
                                }
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                    break;
                                }
                                // The last pair checks the cell in the same condition, and the
                                // switch breaks either way.
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    cellMap.get("lettre_data_cross_" + index).revealed = true;
                                }
                                break;
                            // Pairs tested are (0,1), (1,2), (2,3), (0,2), (1,3) and (3,0), that
                            // is left-right, right-top, top-bottom, left-top, right-bottom and
                            // bottom-left. For cell 45 these are 44-46, 46-35, 35-55, 44-35,
                            // 46-55 and 55-44.
                            case 4:
                                // Together the six checks cover every pair of four neighbours. So
                                // a used interior cell is marked whenever any two of its
                                // neighbours are used, whether the two are in line or form a
                                // corner.
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                    break;
                                }
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                    break;
                                }
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                    break;
                                }
                                // (0,2) is left and top. For cell 45 that is 44 and 35.
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                    break;
                                }
                                // (1,3) is right and bottom. For cell 45 that is 46 and 55.
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                    break;
                                }
                                // (3,0) is bottom and left. For cell 45 that is 55 and 44, and
                                // this last check includes the cell's own flag.
                                if (cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    cellMap.get("lettre_data_cross_" + index).revealed = true;
                                }
                                break;
                            // Only reachable for a list of size 0, 1 or above 4, which the grid
                            // never produces.
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);

        // The Runnable posted above runs at least 500 ms later on this thread's Looper, after the
        // constructor has returned. These puts and setupAnswers are therefore complete before it
        // reads cellMap.
        cellMap.put("lettre_data_cross_1", letterCell1);
        cellMap.put("lettre_data_cross_2", letterCell2);
        cellMap.put("lettre_data_cross_3", letterCell3);
        cellMap.put("lettre_data_cross_4", letterCell4);
        cellMap.put("lettre_data_cross_5", letterCell5);
        cellMap.put("lettre_data_cross_6", letterCell6);
        cellMap.put("lettre_data_cross_7", letterCell7);
        cellMap.put("lettre_data_cross_8", letterCell8);
        cellMap.put("lettre_data_cross_9", letterCell9);
        cellMap.put("lettre_data_cross_10", letterCell10);
        cellMap.put("lettre_data_cross_11", letterCell11);
        cellMap.put("lettre_data_cross_12", letterCell12);
        cellMap.put("lettre_data_cross_13", letterCell13);
        cellMap.put("lettre_data_cross_14", letterCell14);
        cellMap.put("lettre_data_cross_15", letterCell15);
        cellMap.put("lettre_data_cross_16", letterCell16);
        cellMap.put("lettre_data_cross_17", letterCell17);
        cellMap.put("lettre_data_cross_18", letterCell18);
        cellMap.put("lettre_data_cross_19", letterCell19);
        cellMap.put("lettre_data_cross_20", letterCell20);
        cellMap.put("lettre_data_cross_21", letterCell21);
        cellMap.put("lettre_data_cross_22", letterCell22);
        cellMap.put("lettre_data_cross_23", letterCell23);
        cellMap.put("lettre_data_cross_24", letterCell24);
        cellMap.put("lettre_data_cross_25", letterCell25);
        cellMap.put("lettre_data_cross_26", letterCell26);
        cellMap.put("lettre_data_cross_27", letterCell27);
        cellMap.put("lettre_data_cross_28", letterCell28);
        cellMap.put("lettre_data_cross_29", letterCell29);
        cellMap.put("lettre_data_cross_30", letterCell30);
        cellMap.put("lettre_data_cross_31", letterCell31);
        cellMap.put("lettre_data_cross_32", letterCell32);
        cellMap.put("lettre_data_cross_33", letterCell33);
        cellMap.put("lettre_data_cross_34", letterCell34);
        cellMap.put("lettre_data_cross_35", letterCell35);
        cellMap.put("lettre_data_cross_36", letterCell36);
        cellMap.put("lettre_data_cross_37", letterCell37);
        cellMap.put("lettre_data_cross_38", letterCell38);
        cellMap.put("lettre_data_cross_39", letterCell39);
        cellMap.put("lettre_data_cross_40", letterCell40);
        cellMap.put("lettre_data_cross_41", letterCell41);
        cellMap.put("lettre_data_cross_42", letterCell42);
        cellMap.put("lettre_data_cross_43", letterCell43);
        cellMap.put("lettre_data_cross_44", letterCell44);
        cellMap.put("lettre_data_cross_45", letterCell45);
        cellMap.put("lettre_data_cross_46", letterCell46);
        cellMap.put("lettre_data_cross_47", letterCell47);
        cellMap.put("lettre_data_cross_48", letterCell48);
        cellMap.put("lettre_data_cross_49", letterCell49);
        cellMap.put("lettre_data_cross_50", letterCell50);
        cellMap.put("lettre_data_cross_51", letterCell51);
        cellMap.put("lettre_data_cross_52", letterCell52);
        cellMap.put("lettre_data_cross_53", letterCell53);
        cellMap.put("lettre_data_cross_54", letterCell54);
        cellMap.put("lettre_data_cross_55", letterCell55);
        cellMap.put("lettre_data_cross_56", letterCell56);
        cellMap.put("lettre_data_cross_57", letterCell57);
        cellMap.put("lettre_data_cross_58", letterCell58);
        cellMap.put("lettre_data_cross_59", letterCell59);
        cellMap.put("lettre_data_cross_60", letterCell60);
        cellMap.put("lettre_data_cross_61", letterCell61);
        cellMap.put("lettre_data_cross_62", letterCell62);
        cellMap.put("lettre_data_cross_63", letterCell63);
        cellMap.put("lettre_data_cross_64", letterCell64);
        cellMap.put("lettre_data_cross_65", letterCell65);
        cellMap.put("lettre_data_cross_66", letterCell66);
        cellMap.put("lettre_data_cross_67", letterCell67);
        cellMap.put("lettre_data_cross_68", letterCell68);
        cellMap.put("lettre_data_cross_69", letterCell69);
        cellMap.put("lettre_data_cross_70", letterCell70);
        cellMap.put("lettre_data_cross_71", letterCell71);
        cellMap.put("lettre_data_cross_72", letterCell72);
        cellMap.put("lettre_data_cross_73", letterCell73);
        cellMap.put("lettre_data_cross_74", letterCell74);
        cellMap.put("lettre_data_cross_75", letterCell75);
        cellMap.put("lettre_data_cross_76", letterCell76);
        cellMap.put("lettre_data_cross_77", letterCell77);
        cellMap.put("lettre_data_cross_78", letterCell78);
        cellMap.put("lettre_data_cross_79", letterCell79);
        cellMap.put("lettre_data_cross_80", letterCell80);
        cellMap.put("lettre_data_cross_81", letterCell81);
        cellMap.put("lettre_data_cross_82", letterCell82);
        cellMap.put("lettre_data_cross_83", letterCell83);
        cellMap.put("lettre_data_cross_84", letterCell84);
        cellMap.put("lettre_data_cross_85", letterCell85);
        cellMap.put("lettre_data_cross_86", letterCell86);
        cellMap.put("lettre_data_cross_87", letterCell87);
        cellMap.put("lettre_data_cross_88", letterCell88);
        cellMap.put("lettre_data_cross_89", letterCell89);
        cellMap.put("lettre_data_cross_90", letterCell90);
        cellMap.put("lettre_data_cross_91", letterCell91);
        cellMap.put("lettre_data_cross_92", letterCell92);
        cellMap.put("lettre_data_cross_93", letterCell93);
        cellMap.put("lettre_data_cross_94", letterCell94);
        cellMap.put("lettre_data_cross_95", letterCell95);
        cellMap.put("lettre_data_cross_96", letterCell96);
        cellMap.put("lettre_data_cross_97", letterCell97);
        cellMap.put("lettre_data_cross_98", letterCell98);
        cellMap.put("lettre_data_cross_99", letterCell99);
        // After this put, cellMap holds all 100 keys. The fixed loops from 1 to 100 in
        // onWordFound, enableLetters, collectWordCells and findStartCell depend on that.
        cellMap.put("lettre_data_cross_100", letterCell100);

        // Order matters here. loadPuzzle iterates cellMap's keys, and enableLetters and
        // setupAnswers look cells up by key, so all three must follow the puts above. If they
        // moved earlier, nothing would be seeded and the lookups would return null.
        loadPuzzle();
        // Turns on all 100 buttons. onWordFound does the reverse.
        enableLetters();
        // This is the last constructor step. It binds the questions and computes finalAnswer, so
        // finalAnswer is final once the constructor returns.
        setupAnswers();
    }

    /**
     * Registers 14 answers, seven "right" and seven "down", with question ids 207 to 220 in order.
     * Cell 18 starts both a right and a down word. For each entry it collects the word's cells,
     * picks one cell to carry the question and binds it there. The remaining count is then taken
     * over all the chosen cells.
     */
    private void setupAnswers() {
        // Starts from an empty list, so only the 14 entries below are present in letterData.items.
        letterData.items = new ArrayList<>();
        // Ids 207 to 213 are the right words and 214 to 220 the down words. Each id serves twice:
        // computeWordLength uses it to get the answer's length, and setupCell binds it to the
        // chosen cell.
        letterData.items.add(letterData.new Entry("lettre_data_cross_18", letterData.horizontalDirection, 207));
        letterData.items.add(letterData.new Entry("lettre_data_cross_30", letterData.horizontalDirection, 208));
        letterData.items.add(letterData.new Entry("lettre_data_cross_36", letterData.horizontalDirection, 209));
        letterData.items.add(letterData.new Entry("lettre_data_cross_50", letterData.horizontalDirection, 210));
        letterData.items.add(letterData.new Entry("lettre_data_cross_54", letterData.horizontalDirection, 211));
        letterData.items.add(letterData.new Entry("lettre_data_cross_77", letterData.horizontalDirection, 212));
        letterData.items.add(letterData.new Entry("lettre_data_cross_99", letterData.horizontalDirection, 213));
        letterData.items.add(letterData.new Entry("lettre_data_cross_20", letterData.verticalDirection, 214));
        letterData.items.add(letterData.new Entry("lettre_data_cross_79", letterData.verticalDirection, 215));
        // This is the second entry on cell 18, running down. findStartCell evaluates its own cell
        // list, so it may choose a different cell than it chose for entry 207.
        letterData.items.add(letterData.new Entry("lettre_data_cross_18", letterData.verticalDirection, 216));
        letterData.items.add(letterData.new Entry("lettre_data_cross_34", letterData.verticalDirection, 217));
        letterData.items.add(letterData.new Entry("lettre_data_cross_3", letterData.verticalDirection, 218));
        letterData.items.add(letterData.new Entry("lettre_data_cross_52", letterData.verticalDirection, 219));
        // Cell 1 is the top-left corner. A down word from it covers 1, 11, 21 and so on, one cell
        // per letter.
        letterData.items.add(letterData.new Entry("lettre_data_cross_1", letterData.verticalDirection, 220));
        // answerEntries and letterData.answers refer to the same list, so a change made through
        // either one is visible through both.
        this.answerEntries = letterData.items;

        // Entries are processed in list order, so answerCells and allCells follow the same order,
        // 207 first and 220 last.
        for (SettingsProfileFour.Entry entry : this.answerEntries) {
            // The entry's name is the start cell key, its value is the direction and its index is
            // the question id.
            String cellKey = entry.name;
            String direction = entry.value;
            Integer wordId = entry.index;

            new ArrayList<CrossLetterCell>();
            // For entry 210 (cell 50, right) with a 3-letter answer, this returns cells 50, 49 and
            // 48.
            ArrayList<CrossLetterCell> wordCells = collectWordCells(cellKey, direction, wordId);
            // For that list, the first pass of findStartCell scans 48, 49, 50.
            CrossLetterCell answerCell = findStartCell(wordCells);
            // The question is bound to the cell findStartCell picks, which can be any cell of the
            // word and not necessarily the one named by cellKey.
            answerCell.setupCell(wordId, AppConfig.getButtonLetterRes11(), wordCells);
            // Kept so that countRemaining can later check whether each chosen cell is complete.
            this.answerCells.add(answerCell);
        }
        // countRemaining only adds to remainingCount, starting from 0, so its count holds only if
        // it runs once per controller.
        addAllCells(this.answerCells);
        // Runs after every setupCell call, so complete is read only once all 14 chosen cells have
        // been bound.
        countRemaining();
    }

    /**
     * Seeds one row per cell, in cellMap's order 1 to 100, but only when wordStore's database
     * returns no rows. If any rows exist, nothing is inserted. The first getAll result is
     * discarded.
     */
    private void loadPuzzle() {
        // The result is not kept. Only the size returned by the next call decides whether to seed.
        this.wordStore.database.getLettreData();
        // A size of 0 is taken to mean the storage is empty. One row per key is then inserted, 100
        // in all.
        if (this.wordStore.database.getLettreData().size() == 0) {
            for (String key : this.cellMap.keySet()) {
                // Every row gets the same arguments apart from the key. Rows are written through
                // puzzleStore but counted through wordStore.database, so seeding happens again on
                // a later construction if that count still reads 0.
                this.puzzleStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * All 100 keys must be present in cellMap; a missing one throws NullPointerException. The same
     * holds for enableLetters.
     */
    @Override
    public final void onWordFound() {
        // Disables every cell button whatever the cell's state. Within this class, only
        // enableLetters turns them back on.
        for (int i = 1; i <= 100; i++) {
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableLetters() {
        // Called once from the constructor, after cellMap is filled and loadPuzzle has run.
        for (int i = 1; i <= 100; i++) {
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for one question and delivers the result back to the activity
     * under its requestCode. Extras are matched by key string, so these names must stay in step
     * with whatever reads the Intent. finalAnswer is the value computed when this controller was
     * built.
     */
    @Override
    public final void setWordOnGrid(Integer carte_cross_number, ArrayList<Integer> cross_word_position, ArrayList<String> cross_word_word, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        // The Intent targets Level_Ladder_online within this app, built from the hosting activity.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        // The question number arrives as a parameter. This class does not derive it, so the caller
        // must pass the id bound to the tapped cell.
        intent.putExtra("numero_of_question_from_catre_cross_online", carte_cross_number);
        // The position and word lists are placed in the Intent as received, under their own keys.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", cross_word_position);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", cross_word_word);
        // This is the only extra computed here rather than passed in. It reflects the unsolved
        // count at construction time, not the current one.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        // Added last, before the launch. The result comes back to the activity's onActivityResult
        // under questionRequestCode, which must be non-null because intValue() is called on it.
        intent.putExtra("unity_carte_cross", unity_carte_cross);

        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }

    /**
     * Appends in iteration order and keeps duplicates. A cell chosen for two answers appears twice
     * and is counted twice as unsolved.
     */
    private void addAllCells(ArrayList<CrossLetterCell> cells) {
        // Walks the given list once and appends. allCells is never cleared here, so a second call
        // would double every entry.
        Iterator<CrossLetterCell> it = cells.iterator();
        while (it.hasNext()) {
            // Adds the same object references, not copies, so a later change to a cell's complete
            // flag is visible through both lists.
            this.allCells.add(it.next());
        }
    }

    /**
     * Counts unsolved cells in allCells. With 14 cells and 13 solved the count is 1 and
     * finalAnswer becomes true; with 2 unsolved it stays false. An empty allCells gives 0, which
     * also sets it to true.
     */
    private void countRemaining() {
        // Reads complete on each cell as it stands now. Later solving does not update
        // remainingCount or finalAnswer, because this runs only from setupAnswers.
        Iterator<CrossLetterCell> it = this.allCells.iterator();
        while (it.hasNext()) {
            if (!it.next().complete) {
                // Each unsolved cell adds one. With all 14 chosen cells unsolved, the total is 14.
                this.remainingCount = Integer.valueOf(this.remainingCount.intValue() + 1);
            }
        }
        // At most one unsolved word left means the next answer is the final one
        if (this.remainingCount.intValue() <= 1) {
            // Never set back to false anywhere in this class.
            this.finalAnswer = true;
        }
    }

    /**
     * The length is that of the answer string of the first question returned for wordId. An empty
     * result throws IndexOutOfBoundsException. Each call overwrites wordList, currentWord and
     * wordLength.
     */
    private Integer computeWordLength(Integer wordId) {
        this.wordList = new ArrayList<>();
        // Fetches the questions stored under wordId, which is one of 207 to 220 here.
        this.wordList = this.wordStore.getQuestionsByLadder(wordId);
        // Only the first question is used, and any further ones are ignored.
        this.currentWord = this.wordList.get(0);
        // String.length counts UTF-16 units, so a five-character answer gives 5. That value
        // becomes the number of cells walked.
        this.wordLength = Integer.valueOf(this.currentWord.answer.length());
        return this.wordLength;
    }

    /**
     * Returns the word's cells in order from the cell keyed cellKey, using the answer length
     * stored for answerId.
     */
    private ArrayList<CrossLetterCell> collectWordCells(String cellKey, String direction, Integer answerId) {
        // Filled in walk order, start cell first. findStartCell reverses a copy of it.
        ArrayList<CrossLetterCell> wordCells = new ArrayList<>();
        // 0 is not a valid cell index, so it acts as the not-found value.
        Integer startIndex = 0;
        // Finds the grid index of cellKey. If no cell key matches, startIndex stays 0 and every
        // index walked from it is out of range.
        for (int i = 1; i <= 100; i++) {
            // Compares cellKey with each cell's answer field, not with the map key. A cell is
            // found only if its answer equals the key it is stored under.
            if (cellKey.equals(this.cellMap.get("lettre_data_cross_" + i).answer)) {
                // Stops at the first match. With one key per cell, only one index can match
                // anyway.
                startIndex = i;
                break;
            }
        }

        // A direction equal to neither directionRight nor directionDown returns an empty list.
        if (direction.equals(this.directionRight)) {
            // The "right" direction walks toward lower indices, so the word runs backwards from the
            // start cell: start 18 with a 4-letter answer gives 18, 17, 16, 15. The lowest index,
            // startIndex + 1 - length, has to stay at or above 1, or cellMap.get returns null and a
            // null goes into the list. The bound calls computeWordLength on every pass, so
            // afterwards wordList, currentWord and wordLength describe this answer.
            for (int currentIndex = startIndex; currentIndex >= startIndex + 1 - computeWordLength(answerId).intValue(); currentIndex--) {
                // With start 30 and a 3-letter answer, the bound is 30 + 1 - 3 = 28. The loop adds
                // 30, 29 and 28, then stops at 27.
                wordCells.add(this.cellMap.get("lettre_data_cross_" + currentIndex));
            }
        } else if (direction.equals(this.directionDown)) {
            // The "down" direction steps one row of 10 at a time: start 20 with a 3-letter answer
            // gives 20, 30, 40. The last index, startIndex + (length - 1) * 10, has to stay at or
            // below 100, or a null from cellMap.get goes into the list.
            for (int currentIndex = startIndex; currentIndex <= startIndex + (computeWordLength(answerId).intValue() - 1) * 10; currentIndex += 10) {
                // With start 3 and a 4-letter answer, the bound is 3 + 3 * 10 = 33. The loop adds
                // 3, 13, 23 and 33, and the next step, 43, fails the test.
                wordCells.add(this.cellMap.get("lettre_data_cross_" + currentIndex));
            }
        }
        // Empty only when the direction matched neither string, since a valid direction always
        // adds at least the start position.
        return wordCells;
    }

    /**
     * Chooses the one cell of a word that carries its question, from how many of each cell's four
     * neighbours have animate set. The first pass wants exactly one such neighbour, and the
     * fallback wants exactly two on opposite sides. Failing both, it returns the word's first
     * cell. The input list is only read, never changed.
     */
    private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> letterCells) {
        // The reversed copy puts the far end of the word first: 18, 17, 16, 15 is scanned as 15,
        // 16, 17, 18, and 20, 30, 40 as 40, 30, 20. The caller's list is left in its original
        // order.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();
        // Copies element by element into a new list, so reversing it cannot reorder the caller's
        // list.
        Iterator<CrossLetterCell> it = letterCells.iterator();
        while (it.hasNext()) {
            reversedCells.add(it.next());
        }
        // Collections.reverse works in place on the copy only.
        Collections.reverse(reversedCells);
        // null means no pass has chosen a cell yet. Both the fallback test and the final return
        // check it.
        CrossLetterCell answerCell = null;

        // First choice: a cell with exactly one used neighbour
        Iterator<CrossLetterCell> it2 = reversedCells.iterator();
        // This loop never stops at a match. Each later match overwrites answerCell, so the result
        // is the last cell in reversed order that has exactly one used neighbour, which is the one
        // nearest the start cell. For the scan 15, 16, 17, 18, if both 15 and 17 qualify, 17 is
        // chosen.
        nextCell:
        while (it2.hasNext()) {
            // Each cell is looked up again by its answer, because the list holds cells and the
            // neighbour arithmetic needs the grid index.
            CrossLetterCell cell = it2.next();
            // Linear search for the cell's grid index. Keys are compared by value, so each key
            // must belong to exactly one cell.
            for (int i = 1; i <= 100; i++) {
                // Only the matching index enters this block. If it chooses nothing, the loop over
                // i runs on, but no other key matches.
                if (this.cellMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    // Same edge rules as the delayed task: 0 and 101 stand for a missing left or
                    // right neighbour.
                    Integer leftCell = i % 10 == 1 ? 0 : i - 1;
                    Integer rightCell = i % 10 == 0 ? 101 : i + 1;
                    Integer topCell = i - 10;
                    Integer bottomCell = i + 10;
                    ArrayList<Integer> possibleCells = new ArrayList<>();
                    // Unlike the delayed task, a neighbour is kept only when its animate flag is
                    // set. So possibleCells counts used neighbours, not all neighbours.
                    if (leftCell.intValue() > 0 && leftCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + leftCell).animate) {
                        possibleCells.add(leftCell);
                    }
                    if (rightCell.intValue() > 0 && rightCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + rightCell).animate) {
                        possibleCells.add(rightCell);
                    }
                    if (topCell.intValue() > 0 && topCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + topCell).animate) {
                        possibleCells.add(topCell);
                    }
                    if (bottomCell.intValue() > 0 && bottomCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + bottomCell).animate) {
                        possibleCells.add(bottomCell);
                    }
                    // A cell with no used neighbour, or with two or more, is left for the fallback
                    // pass.
                    if (possibleCells.size() > 0) {
                        // Only size 1 is accepted. Sizes 2 to 4 fall through to default and leave
                        // answerCell as it is.
                        switch (possibleCells.size()) {
                            case 1:
                                // For scan 15, 16, 17, 18: if 15 has only 14 used around it,
                                // answerCell becomes 15, and the scan then goes on to 16.
                                answerCell = cell;
                                // Skips the rest of the index loop for this cell and moves on to
                                // the next cell of the word.
                                continue nextCell;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Fallback: a cell whose two used neighbours lie on opposite sides
        if (answerCell == null) {
            // Fallback pass. Two used neighbours whose indices differ by 2 sit left and right of
            // the cell, and a difference of 20 means above and below. Only a cell with such a
            // straight-through pair is accepted, and as in the first pass the last match in
            // reversed order wins. Three or four used neighbours are skipped.
            fallbackCell:
            for (CrossLetterCell cell : reversedCells) {
                // The index search and neighbour collection match the first pass, including the
                // filter on animate.
                for (int i = 1; i <= 100; i++) {
                    if (this.cellMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        Integer leftCell = i % 10 == 1 ? 0 : i - 1;
                        Integer rightCell = i % 10 == 0 ? 101 : i + 1;
                        Integer topCell = i - 10;
                        Integer bottomCell = i + 10;
                        ArrayList<Integer> possibleCells = new ArrayList<>();
                        if (leftCell.intValue() > 0 && leftCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + leftCell).animate) {
                            possibleCells.add(leftCell);
                        }
                        if (rightCell.intValue() > 0 && rightCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + rightCell).animate) {
                            possibleCells.add(rightCell);
                        }
                        if (topCell.intValue() > 0 && topCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + topCell).animate) {
                            possibleCells.add(topCell);
                        }
                        if (bottomCell.intValue() > 0 && bottomCell.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + bottomCell).animate) {
                            possibleCells.add(bottomCell);
                        }
                        if (possibleCells.size() > 0) {
                            switch (possibleCells.size()) {
                                // Case 1 cannot happen here. animate does not change between the
                                // passes, so a cell with one used neighbour would already have
                                // been chosen and this pass would not run, which keeps get(1) in
                                // range.
                                case 1:
                                case 2:
                                    // The list is built left, right, top, bottom, so an opposite
                                    // pair gives left - right = -2 or top - bottom = -20. For cell
                                    // 45, a corner pair such as left 44 and top 35 gives 9, and
                                    // right 46 with bottom 55 gives -9, so both are rejected.
                                    if (possibleCells.get(0).intValue() - possibleCells.get(1).intValue() != 2
                                            && possibleCells.get(0).intValue() - possibleCells.get(1).intValue() != -2
                                            && possibleCells.get(0).intValue() - possibleCells.get(1).intValue() != 20
                                            && possibleCells.get(0).intValue() - possibleCells.get(1).intValue() != -20) {
                                        // This break leaves the switch only. The index loop
                                        // finishes without another match, and the scan moves to
                                        // the next cell.
                                        break;
                                    }
                                    // For cell 45 with only 44 and 46 used, the difference is -2,
                                    // so 45 is taken, and any later match in the scan replaces it.
                                    answerCell = cell;
                                    continue fallbackCell;
                                // Three or four used neighbours are never accepted here. If no
                                // cell qualifies, the return falls back to the word's first cell.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // With no match, the result is the last element of reversedCells. That is the first cell
        // of the original list, the one named by cellKey. An empty list throws
        // IndexOutOfBoundsException here.
        return answerCell == null ? reversedCells.get(reversedCells.size() - 1) : answerCell;
    }
}
