/*
 * Builds and drives one crossword board: the constructor fetches 100 buttons from a
 * Carte_Cross_Question activity, wraps each in a CrossLetterCell with a matching ScreenLayoutE
 * field, and registers the cells in cellsByKey under keys 1 to 100. It then seeds one database
 * record per key if the table is empty, enables every button, and in initAnswers turns 14 fixed
 * word definitions into cell lists, picks one start cell per word and calls setupCell on it. A
 * pass posted with a 500 ms delay later sets the revealed flag on cells whose neighbours have
 * animate set. setWordOnGrid opens Level_Ladder_online for one question, and onWordFound disables
 * all 100 buttons. cellsByKey, the answer lists and the fields written by getWordLength are shared
 * by these methods, so the order of steps in the constructor matters.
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
import java.util.Set;

/**
 * Controls a crossword board of 100 letter cells, keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". All neighbour arithmetic treats the board as 10 cells wide: index ±1 is
 * left or right, ±10 is up or down, and only indices 1 to 100 are looked up. The controller builds
 * every cell, binds each answer word to one start cell, and opens the question screen for a word.
 */
public final class CarteCrossLevel75 implements CarteCrossLevel {
    /**
     * Must be created before any LetterCell, because each cell takes its letterN field from this
     * object.
     */
    public ScreenLayoutE letters;
    /**
     * Set once in the constructor. Every use casts it to Carte_Cross_Question, so a Context of any
     * other type fails with ClassCastException at its first use.
     */
    Context context;
    /**
     * Used in two places: loadProgress reads its database field to see whether records already
     * exist, and getWordLength asks it for the questions of a given id.
     */
    LevelRepository catalog;
    /**
     * Cell N is stored under key N in cellsByKey. After construction the class reaches cells only
     * through that map or through the cells and allCells lists, never through these fields.
     */
    private CrossLetterCell letterCell1, letterCell2, letterCell3, letterCell4, letterCell5, letterCell6, letterCell7, letterCell8, letterCell9, letterCell10, letterCell11, letterCell12, letterCell13, letterCell14, letterCell15, letterCell16, letterCell17, letterCell18, letterCell19, letterCell20, letterCell21, letterCell22, letterCell23, letterCell24, letterCell25, letterCell26, letterCell27, letterCell28, letterCell29, letterCell30, letterCell31, letterCell32, letterCell33, letterCell34, letterCell35, letterCell36, letterCell37, letterCell38, letterCell39, letterCell40, letterCell41, letterCell42, letterCell43, letterCell44, letterCell45, letterCell46, letterCell47, letterCell48, letterCell49, letterCell50, letterCell51, letterCell52, letterCell53, letterCell54, letterCell55, letterCell56, letterCell57, letterCell58, letterCell59, letterCell60, letterCell61, letterCell62, letterCell63, letterCell64, letterCell65, letterCell66, letterCell67, letterCell68, letterCell69, letterCell70, letterCell71, letterCell72, letterCell73, letterCell74, letterCell75, letterCell76, letterCell77, letterCell78, letterCell79, letterCell80, letterCell81, letterCell82, letterCell83, letterCell84, letterCell85, letterCell86, letterCell87, letterCell88, letterCell89, letterCell90, letterCell91, letterCell92, letterCell93, letterCell94, letterCell95, letterCell96, letterCell97, letterCell98, letterCell99, letterCell100;
    /**
     * Button N comes from view id btn_lettre_N and is passed to cell N. These fields are read only
     * inside the constructor.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    /**
     * Written only by loadProgress, and only when the catalog's database reports no records. Both
     * helpers are built from the same activity.
     */
    WasslaDatabase store;
    /**
     * getCellsOf compares an entry's direction string with this value using equals. On a match it
     * walks from the start index toward lower indices, one step at a time.
     */
    String directionRight = "right";
    /**
     * A direction equal to this value makes getCellsOf step by +10 per letter. A direction that
     * matches neither string gives an empty cell list.
     */
    String directionDown = "down";

    /**
     * initAnswers replaces this with the same list object as letters.words, so a change made
     * through either reference shows in both.
     */
    public ArrayList<ScreenLayoutE.Entry> answers = new ArrayList<>();
    /**
     * Holds one start cell per word, in the same order as answers. A cell appears twice if two
     * words pick the same start cell.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<>();
    /**
     * Must hold every key from 1 to 100, because callers use the result of get() without a null
     * check. LinkedHashMap keeps iteration in insertion order, 1 to 100, which loadProgress relies
     * on.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled only by addCells, from cells, after every word is bound, and read only by
     * checkFinished. It therefore holds one start cell per word, 14 in all, duplicates included.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();

    /**
     * candidates, wordLength and selectedItem hold whatever the last getWordLength call left.
     * After construction that is the data for the last word in answers.
     */
    ArrayList<Question> candidates;
    /**
     * Public, so code outside this class can read the length of the answer measured most recently.
     * An empty answer string leaves it at 0.
     */
    public Integer wordLength;
    /**
     * Always the first element of candidates. When the repository returns an empty list,
     * getWordLength throws before this is assigned, so it keeps its previous value.
     */
    Question selectedItem;
    /**
     * Becomes true when at most one word was unsolved at construction time, and is passed to the
     * question screen unchanged.
     */
    Boolean isFinal = false;
    /**
     * Only ever increased, and only by checkFinished, so it is meaningful after a single call.
     */
    Integer unsolvedCount = 0;

    /**
     * The context must be a Carte_Cross_Question activity whose layout is already set. It is cast
     * on every use, and the 100 buttons are fetched from it with findViewById. The Handler below
     * is created without a Looper argument, so this must run on a thread that has one.
     */
    public CarteCrossLevel75(Context context) {

        // Compared with the activity's runtime package name. compareTo returns 0 only for
        // identical strings, so the check needs an exact match, case included.
        String validPackageName = "com.lantatia.wasla2019";

        // getPackageName reports the package the app runs under. Any other value takes this branch
        // before a single field of the controller is set.
        if (((Carte_Cross_Question) context).getPackageName().compareTo(validPackageName) != 0)
        {
            String test = null;
            // Calling getBytes on the null reference throws a NullPointerException, so
            // construction stops here and the caller receives no controller.
            test.getBytes();
            return;
        }
        // Stored before the lookups below, which all read this.context rather than the constructor
        // parameter.
        this.context = context;
        // The database helper and the repository are both built from the same activity, before any
        // cell exists.
        store = new WasslaDatabase(((Carte_Cross_Question) context));
        // catalog has to exist before initAnswers runs, because every word length comes from
        // catalog.getQuestionsByLadder through getWordLength.
        catalog = new LevelRepository(((Carte_Cross_Question) context));
        // Created before the first CrossLetterCell, since each cell constructor below receives one
        // of its cell fields.
        letters = new ScreenLayoutE();
        // findViewById returns null when the id is missing from the current layout. The result is
        // stored as is, and the null only shows up later when a cell's button is used.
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
        // All 100 buttons are fetched before any cell is built, because every cell constructor
        // below takes its button as an argument.
        letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
        // Key N, button N and letters.letterN must stay aligned for each cell, because the
        // neighbour arithmetic maps key N to grid position N.
        letterCell1 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1",
                letterButton1, letters.cell00);
        // Each cell N receives the field with the two-digit suffix N-1: key 2 takes cell01, key 50
        // takes cell49 and key 100 takes cell99.
        letterCell2 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2",
                letterButton2, letters.cell01);
        letterCell3 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3",
                letterButton3, letters.cell02);
        letterCell4 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4",
                letterButton4, letters.cell03);
        letterCell5 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5",
                letterButton5, letters.cell04);
        letterCell6 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6",
                letterButton6, letters.cell05);
        letterCell7 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7",
                letterButton7, letters.cell06);
        letterCell8 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8",
                letterButton8, letters.cell07);
        letterCell9 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9",
                letterButton9, letters.cell08);
        letterCell10 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10",
                letterButton10, letters.cell09);
        // The suffix moves into the next ten here: key 10 took cell09, and key 11 takes cell10.
        // Keep this offset when editing any single line.
        letterCell11 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11",
                letterButton11, letters.cell10);
        letterCell12 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12",
                letterButton12, letters.cell11);
        letterCell13 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13",
                letterButton13, letters.cell12);
        letterCell14 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14",
                letterButton14, letters.cell13);
        letterCell15 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15",
                letterButton15, letters.cell14);
        letterCell16 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16",
                letterButton16, letters.cell15);
        letterCell17 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17",
                letterButton17, letters.cell16);
        letterCell18 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18",
                letterButton18, letters.cell17);
        letterCell19 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19",
                letterButton19, letters.cell18);
        letterCell20 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20",
                letterButton20, letters.cell19);
        letterCell21 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21",
                letterButton21, letters.cell20);
        letterCell22 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22",
                letterButton22, letters.cell21);
        letterCell23 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23",
                letterButton23, letters.cell22);
        letterCell24 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24",
                letterButton24, letters.cell23);
        letterCell25 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25",
                letterButton25, letters.cell24);
        letterCell26 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26",
                letterButton26, letters.cell25);
        letterCell27 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27",
                letterButton27, letters.cell26);
        letterCell28 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28",
                letterButton28, letters.cell27);
        letterCell29 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29",
                letterButton29, letters.cell28);
        letterCell30 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30",
                letterButton30, letters.cell29);
        letterCell31 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31",
                letterButton31, letters.cell30);
        letterCell32 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32",
                letterButton32, letters.cell31);
        letterCell33 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33",
                letterButton33, letters.cell32);
        letterCell34 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34",
                letterButton34, letters.cell33);
        letterCell35 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35",
                letterButton35, letters.cell34);
        letterCell36 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36",
                letterButton36, letters.cell35);
        letterCell37 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37",
                letterButton37, letters.cell36);
        letterCell38 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38",
                letterButton38, letters.cell37);
        letterCell39 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39",
                letterButton39, letters.cell38);
        letterCell40 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40",
                letterButton40, letters.cell39);
        letterCell41 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41",
                letterButton41, letters.cell40);
        letterCell42 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42",
                letterButton42, letters.cell41);
        letterCell43 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43",
                letterButton43, letters.cell42);
        letterCell44 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44",
                letterButton44, letters.cell43);
        letterCell45 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45",
                letterButton45, letters.cell44);
        letterCell46 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46",
                letterButton46, letters.cell45);
        letterCell47 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47",
                letterButton47, letters.cell46);
        letterCell48 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48",
                letterButton48, letters.cell47);
        letterCell49 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49",
                letterButton49, letters.cell48);
        letterCell50 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50",
                letterButton50, letters.cell49);
        letterCell51 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51",
                letterButton51, letters.cell50);
        letterCell52 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52",
                letterButton52, letters.cell51);
        letterCell53 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53",
                letterButton53, letters.cell52);
        letterCell54 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54",
                letterButton54, letters.cell53);
        letterCell55 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55",
                letterButton55, letters.cell54);
        letterCell56 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56",
                letterButton56, letters.cell55);
        letterCell57 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57",
                letterButton57, letters.cell56);
        letterCell58 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58",
                letterButton58, letters.cell57);
        letterCell59 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59",
                letterButton59, letters.cell58);
        letterCell60 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60",
                letterButton60, letters.cell59);
        letterCell61 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61",
                letterButton61, letters.cell60);
        letterCell62 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62",
                letterButton62, letters.cell61);
        letterCell63 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63",
                letterButton63, letters.cell62);
        letterCell64 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64",
                letterButton64, letters.cell63);
        letterCell65 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65",
                letterButton65, letters.cell64);
        letterCell66 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66",
                letterButton66, letters.cell65);
        letterCell67 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67",
                letterButton67, letters.cell66);
        letterCell68 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68",
                letterButton68, letters.cell67);
        letterCell69 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69",
                letterButton69, letters.cell68);
        letterCell70 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70",
                letterButton70, letters.cell69);
        letterCell71 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71",
                letterButton71, letters.cell70);
        letterCell72 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72",
                letterButton72, letters.cell71);
        letterCell73 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73",
                letterButton73, letters.cell72);
        letterCell74 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74",
                letterButton74, letters.cell73);
        letterCell75 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75",
                letterButton75, letters.cell74);
        letterCell76 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76",
                letterButton76, letters.cell75);
        letterCell77 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77",
                letterButton77, letters.cell76);
        letterCell78 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78",
                letterButton78, letters.cell77);
        letterCell79 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79",
                letterButton79, letters.cell78);
        letterCell80 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80",
                letterButton80, letters.cell79);
        letterCell81 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81",
                letterButton81, letters.cell80);
        letterCell82 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82",
                letterButton82, letters.cell81);
        letterCell83 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83",
                letterButton83, letters.cell82);
        letterCell84 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84",
                letterButton84, letters.cell83);
        letterCell85 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85",
                letterButton85, letters.cell84);
        letterCell86 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86",
                letterButton86, letters.cell85);
        letterCell87 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87",
                letterButton87, letters.cell86);
        letterCell88 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88",
                letterButton88, letters.cell87);
        letterCell89 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89",
                letterButton89, letters.cell88);
        letterCell90 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90",
                letterButton90, letters.cell89);
        letterCell91 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91",
                letterButton91, letters.cell90);
        letterCell92 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92",
                letterButton92, letters.cell91);
        letterCell93 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93",
                letterButton93, letters.cell92);
        letterCell94 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94",
                letterButton94, letters.cell93);
        letterCell95 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95",
                letterButton95, letters.cell94);
        letterCell96 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96",
                letterButton96, letters.cell95);
        letterCell97 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97",
                letterButton97, letters.cell96);
        letterCell98 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98",
                letterButton98, letters.cell97);
        letterCell99 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99",
                letterButton99, letters.cell98);
        // The last key, 100, takes cell99, so the ScreenLayoutE fields passed run from cell00 to
        // cell99, one per key.
        letterCell100 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100",
                letterButton100, letters.cell99);
        // marks used cells that have two used neighbours as junctions, once the grid is filled
        new Handler().postDelayed(new Runnable() {
            // The anonymous Runnable holds a reference to this controller. It reads cellsByKey as
            // the map stands when the delay runs out, not as it stood when posted.
            @Override
            public void run() {
                // This runs 500 ms after being posted, on the Looper of the thread that built the
                // controller. It is posted before the cellsByKey.put calls below, so it depends on
                // that delay: run at posting time, every get() in it would return null, since the
                // map is still empty.
                for (int position = 1; position <= 100; position++) {
                    // The values derived from this index range from -9 (top of cell 1) to 110
                    // (bottom of cell 100). The bounds checks below filter out anything outside 1
                    // to 100.
                    Integer cellIndex = position;
                    // Example: cell 45 gets neighbours 44, 46, 35 and 55. Cell 1 gets only 2 and
                    // 11, because 0 and -9 fall outside 1 to 100. Cell 10 gets only 9 and 20,
                    // because left and right stay in the row. Cell 100 gets only 99 and 90.
                    Integer leftCellIndex = cellIndex % 10 == 1 ? 0 : cellIndex - 1;
                    // Example: 20 % 10 is 0, so cell 20 gets no right neighbour. That stops the
                    // board from wrapping from 20 to 21, the first cell of the next row.
                    Integer rightCellIndex = cellIndex % 10 == 0 ? 0 : cellIndex + 1;
                    // For the first row, 1 to 10, this is 0 or less and gets filtered out. For
                    // example, cell 7 gives -3.
                    Integer topCellIndex = cellIndex - 10;
                    // For the last row, 91 to 100, this is above 100 and gets filtered out. For
                    // example, cell 94 gives 104.
                    Integer bottomCellIndex = cellIndex + 10;

                    // Rebuilt for each cell and holds only in-range indices. Unlike pickStartCell,
                    // this list ignores whether a neighbour has animate set; the switch checks
                    // that afterwards.
                    ArrayList<Integer> neighbours = new ArrayList<>();

                    // A left value of 0 marks a cell in the first column, so the > 0 test removes
                    // both that case and the wrap from one row's start back to the previous row's
                    // end.
                    if (leftCellIndex > 0 && leftCellIndex <= 100) {
                        neighbours.add(leftCellIndex);
                    }
                    // Indices that are multiples of 10 got 0 above, so this test drops the wrap
                    // from a row's end to the next row's start, for example 30 to 31.
                    if (rightCellIndex > 0 && rightCellIndex <= 100) {
                        neighbours.add(rightCellIndex);
                    }
                    // Neighbours are added in the fixed order left, right, top, bottom. That order
                    // decides which list positions the switch below pairs up.
                    if (topCellIndex > 0 && topCellIndex <= 100) {
                        neighbours.add(topCellIndex);
                    }
                    if (bottomCellIndex > 0 && bottomCellIndex <= 100) {
                        neighbours.add(bottomCellIndex);
                    }
                    // Every index from 1 to 100 keeps at least two neighbours, so this test always
                    // passes and the default branch is never reached.
                    if (neighbours.size() >= 2) {
                        // The count is 2 for the four corners 1, 10, 91 and 100, 3 for the 32
                        // other edge cells, and 4 for the 64 interior cells.
                        switch (neighbours.size()) {
                            // Only the one pair is tested here. The junction flag is only ever set
                            // to true in this pass, never cleared.
                            case 2: {
                                // Example: corner 1 has the list [2, 11], so cell 1 is marked
                                // revealed only when cells 2, 11 and 1 all have animate set.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        // Each get returns the object stored under that key, so
                                        // setting revealed here changes the same cell that the
                                        // rest of the class reads through the map.
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                }
                                break;
                            }
                            // The list is always in the order left, right, top, bottom, with
                            // out-of-range entries dropped. Pairs are tested in list order with
                            // wrap-around: first with second, second with third, third with first.
                            case 3: {
                                // Example: edge cell 5 has the list [4, 6, 15]. The three branches
                                // test 4 with 6, 6 with 15, and 15 with 4, which together cover
                                // every pair. So cell 5, if its own animate is set, is revealed
                                // whenever any two of its neighbours have animate set.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {

                                    // Every branch sets the same flag. The else-if chain only
                                    // stops testing once one pair matches, and which pair matched
                                    // makes no difference.
                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                }
                                break;
                            }
                            // With all four neighbours present, the pairs tested are left with
                            // right, right with top, top with bottom, bottom or top with left, and
                            // right with bottom.
                            case 4: {
                                // Example: interior cell 45 has the list [44, 46, 35, 55]. Across
                                // the four branches all six pairs of these neighbours are tested,
                                // so cell 45, if its own animate is set, is revealed whenever any
                                // two of its neighbours have animate set.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate
                                        || cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate)
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        || cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {

                                    // In Java && binds tighter than ||, so the condition above is
                                    // true when left is set with top or bottom, or when right and
                                    // bottom are both set.
                                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellIndex).revealed = true;
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);
        // These 100 entries must be in place before loadProgress, enableAllButtons and initAnswers
        // run, because all three read the map.
        cellsByKey.put("lettre_data_cross_1", letterCell1);
        // Each key is put exactly once. A second put with the same key would replace the earlier
        // cell and break the key N to cell N alignment.
        cellsByKey.put("lettre_data_cross_2", letterCell2);
        cellsByKey.put("lettre_data_cross_3", letterCell3);
        cellsByKey.put("lettre_data_cross_4", letterCell4);
        cellsByKey.put("lettre_data_cross_5", letterCell5);
        cellsByKey.put("lettre_data_cross_6", letterCell6);
        cellsByKey.put("lettre_data_cross_7", letterCell7);
        cellsByKey.put("lettre_data_cross_8", letterCell8);
        cellsByKey.put("lettre_data_cross_9", letterCell9);
        cellsByKey.put("lettre_data_cross_10", letterCell10);
        cellsByKey.put("lettre_data_cross_11", letterCell11);
        cellsByKey.put("lettre_data_cross_12", letterCell12);
        cellsByKey.put("lettre_data_cross_13", letterCell13);
        cellsByKey.put("lettre_data_cross_14", letterCell14);
        cellsByKey.put("lettre_data_cross_15", letterCell15);
        cellsByKey.put("lettre_data_cross_16", letterCell16);
        cellsByKey.put("lettre_data_cross_17", letterCell17);
        cellsByKey.put("lettre_data_cross_18", letterCell18);
        cellsByKey.put("lettre_data_cross_19", letterCell19);
        cellsByKey.put("lettre_data_cross_20", letterCell20);
        cellsByKey.put("lettre_data_cross_21", letterCell21);
        cellsByKey.put("lettre_data_cross_22", letterCell22);
        cellsByKey.put("lettre_data_cross_23", letterCell23);
        cellsByKey.put("lettre_data_cross_24", letterCell24);
        cellsByKey.put("lettre_data_cross_25", letterCell25);
        cellsByKey.put("lettre_data_cross_26", letterCell26);
        cellsByKey.put("lettre_data_cross_27", letterCell27);
        cellsByKey.put("lettre_data_cross_28", letterCell28);
        cellsByKey.put("lettre_data_cross_29", letterCell29);
        cellsByKey.put("lettre_data_cross_30", letterCell30);
        cellsByKey.put("lettre_data_cross_31", letterCell31);
        cellsByKey.put("lettre_data_cross_32", letterCell32);
        cellsByKey.put("lettre_data_cross_33", letterCell33);
        cellsByKey.put("lettre_data_cross_34", letterCell34);
        cellsByKey.put("lettre_data_cross_35", letterCell35);
        cellsByKey.put("lettre_data_cross_36", letterCell36);
        cellsByKey.put("lettre_data_cross_37", letterCell37);
        cellsByKey.put("lettre_data_cross_38", letterCell38);
        cellsByKey.put("lettre_data_cross_39", letterCell39);
        cellsByKey.put("lettre_data_cross_40", letterCell40);
        cellsByKey.put("lettre_data_cross_41", letterCell41);
        cellsByKey.put("lettre_data_cross_42", letterCell42);
        cellsByKey.put("lettre_data_cross_43", letterCell43);
        cellsByKey.put("lettre_data_cross_44", letterCell44);
        cellsByKey.put("lettre_data_cross_45", letterCell45);
        cellsByKey.put("lettre_data_cross_46", letterCell46);
        cellsByKey.put("lettre_data_cross_47", letterCell47);
        cellsByKey.put("lettre_data_cross_48", letterCell48);
        cellsByKey.put("lettre_data_cross_49", letterCell49);
        cellsByKey.put("lettre_data_cross_50", letterCell50);
        cellsByKey.put("lettre_data_cross_51", letterCell51);
        cellsByKey.put("lettre_data_cross_52", letterCell52);
        cellsByKey.put("lettre_data_cross_53", letterCell53);
        cellsByKey.put("lettre_data_cross_54", letterCell54);
        cellsByKey.put("lettre_data_cross_55", letterCell55);
        cellsByKey.put("lettre_data_cross_56", letterCell56);
        cellsByKey.put("lettre_data_cross_57", letterCell57);
        cellsByKey.put("lettre_data_cross_58", letterCell58);
        cellsByKey.put("lettre_data_cross_59", letterCell59);
        cellsByKey.put("lettre_data_cross_60", letterCell60);
        cellsByKey.put("lettre_data_cross_61", letterCell61);
        cellsByKey.put("lettre_data_cross_62", letterCell62);
        cellsByKey.put("lettre_data_cross_63", letterCell63);
        cellsByKey.put("lettre_data_cross_64", letterCell64);
        cellsByKey.put("lettre_data_cross_65", letterCell65);
        cellsByKey.put("lettre_data_cross_66", letterCell66);
        cellsByKey.put("lettre_data_cross_67", letterCell67);
        cellsByKey.put("lettre_data_cross_68", letterCell68);
        cellsByKey.put("lettre_data_cross_69", letterCell69);
        cellsByKey.put("lettre_data_cross_70", letterCell70);
        cellsByKey.put("lettre_data_cross_71", letterCell71);
        cellsByKey.put("lettre_data_cross_72", letterCell72);
        cellsByKey.put("lettre_data_cross_73", letterCell73);
        cellsByKey.put("lettre_data_cross_74", letterCell74);
        cellsByKey.put("lettre_data_cross_75", letterCell75);
        cellsByKey.put("lettre_data_cross_76", letterCell76);
        cellsByKey.put("lettre_data_cross_77", letterCell77);
        cellsByKey.put("lettre_data_cross_78", letterCell78);
        cellsByKey.put("lettre_data_cross_79", letterCell79);
        cellsByKey.put("lettre_data_cross_80", letterCell80);
        cellsByKey.put("lettre_data_cross_81", letterCell81);
        cellsByKey.put("lettre_data_cross_82", letterCell82);
        cellsByKey.put("lettre_data_cross_83", letterCell83);
        cellsByKey.put("lettre_data_cross_84", letterCell84);
        cellsByKey.put("lettre_data_cross_85", letterCell85);
        cellsByKey.put("lettre_data_cross_86", letterCell86);
        cellsByKey.put("lettre_data_cross_87", letterCell87);
        cellsByKey.put("lettre_data_cross_88", letterCell88);
        cellsByKey.put("lettre_data_cross_89", letterCell89);
        cellsByKey.put("lettre_data_cross_90", letterCell90);
        cellsByKey.put("lettre_data_cross_91", letterCell91);
        cellsByKey.put("lettre_data_cross_92", letterCell92);
        cellsByKey.put("lettre_data_cross_93", letterCell93);
        cellsByKey.put("lettre_data_cross_94", letterCell94);
        cellsByKey.put("lettre_data_cross_95", letterCell95);
        cellsByKey.put("lettre_data_cross_96", letterCell96);
        cellsByKey.put("lettre_data_cross_97", letterCell97);
        cellsByKey.put("lettre_data_cross_98", letterCell98);
        cellsByKey.put("lettre_data_cross_99", letterCell99);
        // After this put the map holds exactly 100 entries. The delayed junction pass, still
        // pending at this point, will find every key when it runs.
        cellsByKey.put("lettre_data_cross_100", letterCell100);
        // Called only after the map is complete. It seeds records only when the table is empty, so
        // a later construction leaves existing records alone.
        loadProgress();
        // Sets all 100 buttons enabled, including buttons of cells that belong to no word,
        // whatever state the layout gave them.
        enableAllButtons();
        // Runs last because binding a word needs every cell in cellsByKey. It also computes
        // isFinal.
        initAnswers();
    }

    /**
     * Defines the 14 answer words as start key, direction and question id: nine run right and five
     * run down. Each word is then bound to a start cell, and the unsolved words are counted.
     */
    private void initAnswers() {
        // A fresh list replaces whatever letters.entries held before, so the 14 entries below are
        // the complete word list for this board.
        letters.entries = new ArrayList<ScreenLayoutE.Entry>();
        // getCellsOf compares the direction with this class's own "right" and "down" strings.
        // letters.directionRight and letters.directionDown must hold equal values, or the word
        // gets no cells and pickStartCell throws.
        letters.entries.add(letters.new Entry("lettre_data_cross_10", letters.horizontalDirection, 1067));
        // Each entry is start key, direction and question id. The ids run in list order from 1067
        // to 1080, one id per word.
        letters.entries.add(letters.new Entry("lettre_data_cross_16", letters.horizontalDirection, 1068));
        // Right words are walked toward lower indices. For example, key 40 with a 4-letter answer
        // covers 40, 39, 38 and 37.
        letters.entries.add(letters.new Entry("lettre_data_cross_40", letters.horizontalDirection, 1069));
        letters.entries.add(letters.new Entry("lettre_data_cross_59", letters.horizontalDirection, 1070));
        letters.entries.add(letters.new Entry("lettre_data_cross_53", letters.horizontalDirection, 1071));
        letters.entries.add(letters.new Entry("lettre_data_cross_65", letters.horizontalDirection, 1072));
        letters.entries.add(letters.new Entry("lettre_data_cross_79", letters.horizontalDirection, 1073));
        letters.entries.add(letters.new Entry("lettre_data_cross_73", letters.horizontalDirection, 1074));
        letters.entries.add(letters.new Entry("lettre_data_cross_95", letters.horizontalDirection, 1075));
        // Key 10 starts both a right word and a down word, so both may resolve to the same start
        // cell.
        letters.entries.add(letters.new Entry("lettre_data_cross_10", letters.verticalDirection, 1076));
        letters.entries.add(letters.new Entry("lettre_data_cross_8", letters.verticalDirection, 1077));
        // Down words step by 10. For example, key 15 with a 4-letter answer covers 15, 25, 35 and
        // 45.
        letters.entries.add(letters.new Entry("lettre_data_cross_15", letters.verticalDirection, 1078));
        letters.entries.add(letters.new Entry("lettre_data_cross_13", letters.verticalDirection, 1079));
        // Key 31 with a 7-letter answer reaches 91. An 8-letter answer would need index 101, which
        // is not a key and adds a null entry.
        letters.entries.add(letters.new Entry("lettre_data_cross_31", letters.verticalDirection, 1080));
        // The words list must be complete here, since answers now refers to that same list.
        answers = letters.entries;

        // Each word's length comes from the first catalog question for its id, so every id in the
        // list needs at least one question.
        for (ScreenLayoutE.Entry entry : answers) {
            // label holds the start key, value the direction string and count the question id, in
            // the order passed to the Entry constructor above.
            String cellIndex = entry.label;
            String cellDirection = entry.value;
            Integer categoryId = entry.count;
            // This list is replaced on the next line by the list that getCellsOf builds.
            ArrayList<CrossLetterCell> entireWordCells = new ArrayList<CrossLetterCell>();
            entireWordCells = getCellsOf(cellIndex, cellDirection, categoryId);
            // The chosen cell can be any cell of the word, not just the one at the start key,
            // depending on which of its neighbours have animate set.
            CrossLetterCell firstLetter = pickStartCell(entireWordCells);
            // binds the word's cells to its start cell
            firstLetter.setupCell(categoryId, AppConfig.getButtonLetterRes11(), entireWordCells);

            // The cell is added after setupCell, so every entry already carries its word's data
            // when addCells copies the list into allCells.
            cells.add(firstLetter);
        }

        // Copies the 14 start cells, in word order, into allCells, which nothing else in the class
        // adds to.
        addCells(cells);
        // Must follow addCells, because checkFinished reads allCells.
        checkFinished();

    }

    /**
     * Runs only if the question DAO returns no rows; it then stores one record per cell key, in
     * order 1 to 100, with the fixed values shown. It must run after cellsByKey is filled, or the
     * key set is empty and nothing is stored.
     */
    private void loadProgress() {
        catalog.database.getLettreData();
        // One existing record is enough to skip seeding, so a table with only some keys present is
        // not completed here.
        if (catalog.database.getLettreData().size() == 0) {
            // The existence check reads through catalog, but the writes go through store. Both
            // were built from the same activity in the constructor.
            Set<String> keys = cellsByKey.keySet();
            for (String key : keys) {
                // One insert per key, 100 in total on an empty table, each with the same fixed
                // values.
                store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Reaches the buttons through cellsByKey, so any missing key from 1 to 100 throws a
     * NullPointerException.
     */
    @Override
    public final void onWordFound() {
        // Disables all 100 buttons, including those of cells that belong to no word. Nothing in
        // this class enables them again after this runs.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Same rule as disableAllButtons: every key from 1 to 100 must be present.
     */
    private void enableAllButtons() {
        // Called once, from the constructor, after the map is filled.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, using the activity's questionRequestCode. The extra
     * names form the contract with that screen and must match the names it reads. isFinal is the
     * value computed once at construction, not a fresh count.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions,
                        ArrayList<String> commonLetters,
                        Integer timeCheat,
                        String principalButton,
                        Integer facebook,
                        Integer twitter,
                        Integer unity) {

        // The activity serves both as the Intent's context and as the caller of
        // startActivityForResult, so the result comes back to that activity.
        Intent intent = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // Positions go in as an integer list and letters as a string list. The receiving screen
        // has to read them with getIntegerArrayListExtra and getStringArrayListExtra under these
        // exact names.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinal);
        // The remaining values are passed through unchanged. A null Integer or String is stored as
        // a null extra rather than rejected.
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);

    }

    /**
     * Appends in order and keeps duplicates.
     */
    private void addCells(ArrayList<CrossLetterCell> cells) {
        // Only reads the given list and never changes it. Called once, with the cells list of
        // start cells.
        for (CrossLetterCell cell : cells) {
            allCells.add(cell);
        }
    }

    /**
     * Counts the allCells entries whose solved flag is false. Example: 14 words with 13 solved
     * gives 1, so isFinal becomes true; with all 14 solved it is 0 and also true. A start cell
     * listed twice is counted twice.
     */
    private void checkFinished() {
        // complete is read from each start cell as it stands after setupCell, once, during
        // construction.
        for (CrossLetterCell cell : allCells) {
            if (!cell.complete) {
                unsolvedCount += 1;
            }
        }
        // Example: with 2 of the 14 start cells unsolved the count is 2, so isFinal stays false.
        if (unsolvedCount <= 1) {
            isFinal = true;
        }
    }

    /**
     * Returns the String.length of the first answer found for the id, counted in UTF-16 chars. An
     * empty result throws IndexOutOfBoundsException. Each call also overwrites candidates,
     * selectedItem and wordLength.
     */
    private Integer getWordLength(Integer categoryId) {
        candidates = new ArrayList<>();
        // The repository is queried on every call. getCellsOf calls this once per loop test, so a
        // 5-letter right word causes 6 queries: 5 tests that pass and 1 that ends the loop.
        candidates = catalog.getQuestionsByLadder(categoryId);
        // Only the first question decides the length, even if later questions for the same id have
        // answers of other lengths.
        selectedItem = candidates.get(0);
        // Example: an answer of "ABCD" gives 4. A null answer throws a NullPointerException here.
        wordLength = selectedItem.answer.length();
        return wordLength;
    }

    /**
     * Returns a word's cells in order from its start cell. Right words run toward lower indices:
     * start 10 with length 4 gives 10, 9, 8, 7. Down words step by 10: start 8 with length 3 gives
     * 8, 18, 28. An answer of length 0 gives an empty list.
     */
    private ArrayList<CrossLetterCell> getCellsOf(String firstLetterCellIndex, String wordDirection, Integer categoryId) {
        // The list returned is never null. It may contain null entries, and it is empty when the
        // direction matches neither string.
        ArrayList<CrossLetterCell> entireWordCells = new ArrayList<CrossLetterCell>();
        Integer firstLetterIndex = 0;
        // If no cell carries the key, the index stays 0. Key 0 is not in the map, so the list then
        // starts with null.
        for (int k = 1; k <= 100; k++) {
            // equals is called on the key string, so a cell whose answer is null simply does not
            // match. The lowest index whose answer equals the key wins.
            if (firstLetterCellIndex.equals(cellsByKey.get("lettre_data_cross_" + k).answer)) {
                firstLetterIndex = k;
                break;
            }
        }
        // Both direction checks use equals, so case and spelling must match this class's strings
        // exactly.
        if (wordDirection.equals(directionRight)) {
            // The bound calls getWordLength, so the catalog is queried on every loop test. Indices
            // below 1 are not keys in the map, so they add null entries, and pickStartCell then
            // fails on cell.key.
            for (int m = firstLetterIndex; m >= firstLetterIndex + 1 - getWordLength(categoryId); m--) {
                // Example: start 53 with a 3-letter answer adds the cells at 53, 52 and 51, in
                // that order.
                entireWordCells.add(cellsByKey.get("lettre_data_cross_" + m));
            }
        } else if (wordDirection.equals(directionDown)) {
            // Indices above 100 are not keys in the map either, so they add null entries.
            for (int n = firstLetterIndex; n <= firstLetterIndex + (getWordLength(categoryId) - 1) * 10; n += 10) {
                // Example: start 13 with a 4-letter answer adds the cells at 13, 23, 33 and 43.
                entireWordCells.add(cellsByKey.get("lettre_data_cross_" + n));
            }
        }
        return entireWordCells;
    }

    // the last matching cell in reversed order wins; falls back to the first cell of the word
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {
        // Works on a reversed copy, so the caller's list keeps its order. After reversal the
        // word's start cell is the last element.
        ArrayList<CrossLetterCell> revert = new ArrayList<CrossLetterCell>();
        // The list is copied element by element instead of reversing the argument in place,
        // because initAnswers then passes that same list to setupCell in its original order.
        for (CrossLetterCell cell : cells) {
            revert.add(cell);
        }
        // Example: a right word covering [10, 9, 8] becomes [8, 9, 10] here, so the start cell 10
        // comes last.
        Collections.reverse(revert);
        CrossLetterCell selectedCell = null;
        // First pass: looks for a cell with exactly one used neighbour. The loop keeps going after
        // a match, so the match nearest the word's start is the one kept.
        nextCell:
        for (CrossLetterCell cell : revert) {
            // A linear scan that turns the cell's key back into its index from 1 to 100.
            for (int j = 1; j <= 100; j++) {
                // Cells are located by comparing answer fields, not by key. A null answer on a
                // cell reached in this scan throws a NullPointerException here.
                if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer)) {
                    Integer cellIndex = j;
                    // This is the same row-aware neighbour arithmetic as in the delayed pass: a
                    // value of 0 marks a missing left or right neighbour.
                    Integer leftCellIndex = cellIndex % 10 == 1 ? 0 : cellIndex - 1;
                    Integer rightCellIndex = cellIndex % 10 == 0 ? 0 : cellIndex + 1;
                    Integer topCellIndex = cellIndex - 10;
                    Integer bottomCellIndex = cellIndex + 10;

                    ArrayList<Integer> neighbours = new ArrayList<>();

                    // Unlike the junction pass, a neighbour counts here only if its cell is used.
                    if (leftCellIndex > 0 && leftCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + leftCellIndex).animate) {
                        neighbours.add(leftCellIndex);
                    }
                    if (rightCellIndex > 0 && rightCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + rightCellIndex).animate) {
                        neighbours.add(rightCellIndex);
                    }
                    if (topCellIndex > 0 && topCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + topCellIndex).animate) {
                        neighbours.add(topCellIndex);
                    }
                    if (bottomCellIndex > 0 && bottomCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + bottomCellIndex).animate) {
                        neighbours.add(bottomCellIndex);
                    }
                    // A cell with no neighbours that have animate set gives size 0 and is skipped
                    // in both passes.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1: {
                                // Example: for [8, 9, 10], if only 9 has exactly one neighbour
                                // with animate set, 9 is kept. If 10 also qualified, it would
                                // replace 9, because it comes later.
                                selectedCell = cell;
                                // Moves straight to the next cell of the word, skipping the rest
                                // of the index scan for this cell.
                                continue nextCell;
                            }
                            default:
                                // Two to four neighbours with animate set leave the current
                                // selection unchanged in this pass.
                                break;
                        }
                    }
                }
            }
        }

        // This second pass runs only when no cell had exactly one used neighbour in the first
        // pass. A size of 1 therefore cannot occur here, and get(1) below always exists.
        if (selectedCell == null) {
            nextCandidate:
            for (CrossLetterCell cell : revert) {
                for (int j = 1; j <= 100; j++) {
                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer)) {
                        Integer cellIndex = j;
                        Integer leftCellIndex = cellIndex % 10 == 1 ? 0 : cellIndex - 1;
                        Integer rightCellIndex = cellIndex % 10 == 0 ? 0 : cellIndex + 1;
                        Integer topCellIndex = cellIndex - 10;
                        Integer bottomCellIndex = cellIndex + 10;

                        ArrayList<Integer> neighbours = new ArrayList<>();

                        if (leftCellIndex > 0 && leftCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + leftCellIndex).animate) {
                            neighbours.add(leftCellIndex);
                        }
                        if (rightCellIndex > 0 && rightCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + rightCellIndex).animate) {
                            neighbours.add(rightCellIndex);
                        }
                        if (topCellIndex > 0 && topCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + topCellIndex).animate) {
                            neighbours.add(topCellIndex);
                        }
                        if (bottomCellIndex > 0 && bottomCellIndex <= 100 && cellsByKey.get("lettre_data_cross_" + bottomCellIndex).animate) {
                            neighbours.add(bottomCellIndex);
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                case 2: {
                                    // A difference of ±2 means the two used neighbours are left
                                    // and right, and ±20 means top and bottom, so the cell sits in
                                    // the middle of a straight run. Example: cell 45 with 44 and
                                    // 46 used gives -2 and is picked; with 44 and 35 used it gives
                                    // 9 and is skipped.
                                    if (neighbours.get(0) - neighbours.get(1) == 2
                                            || neighbours.get(0) - neighbours.get(1) == -2
                                            || neighbours.get(0) - neighbours.get(1) == 20
                                            || neighbours.get(0) - neighbours.get(1) == -20) {
                                        selectedCell = cell;
                                        // Moves to the next cell of the word as soon as this one
                                        // qualifies, so a later qualifying cell can still replace
                                        // it.
                                        continue nextCandidate;
                                    }
                                    // Any other pair, such as 44 with 35 around a corner, falls
                                    // through here without changing the selection.
                                    break;
                                }
                                // Three or four neighbours with animate set never select a cell in
                                // this pass.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // Throws IndexOutOfBoundsException when the word has no cells.
        if (selectedCell == null) {
            // Example: for [10, 9, 8], reversed to [8, 9, 10], this picks 10, the cell that
            // getCellsOf placed first.
            selectedCell = revert.get(revert.size() - 1);
        }

        // initAnswers binds the returned cell with setupCell and records it in cells as the word's
        // start cell.
        return selectedCell;
    }
}
