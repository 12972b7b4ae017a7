/*
 * Drives a 100-cell letter grid inside a Carte_Cross_Question activity. The constructor pairs each
 * button btn_lettre_n with a CrossLetterCell keyed "lettre_data_cross_n", registers every cell in
 * cellsByKey, seeds the letter table on first run, enables the buttons and then builds 15 words.
 * For each word, collectWordCells walks from the word's key cell for a length taken from the
 * repository. pickStartCell then chooses the cell that carries the word, and countUnsolved sets
 * finalAnswer from those start cells. A check posted 500 ms later flags active cells with active
 * neighbours. setWordOnGrid opens the question screen for a result, and onWordFound disables the
 * grid.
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
 * This controller drives a board of 100 cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". It treats index i-1 and i+1 as the side neighbours and i-10 and i+10 as
 * the cells above and below.
 */
public final class CarteCrossLevel77 implements CarteCrossLevel {
    /**
     * The activity this controller works in. Each later use casts it back to Carte_Cross_Question,
     * and the constructor's first cast already requires that type.
     */
    Context context;
    /**
     * Supplies the per-cell objects cell00 to cell99 that are handed to the cells at construction.
     * After buildWords it also holds the list of word entries.
     */
    public ScreenLayoutG wordData;
    /**
     * Filled by collectCells with the same start cells as crossWords, in the same order.
     * countUnsolved counts over this list.
     */
    ArrayList<CrossLetterCell> placedCells;
    /**
     * Receives one start cell per word entry, 15 in entry order. A cell chosen by two entries
     * appears twice.
     */
    ArrayList<CrossLetterCell> crossWords;
    /**
     * The only path to the cells after construction. Keys "lettre_data_cross_1" to
     * "lettre_data_cross_100" map to letterCell1 to letterCell100. Any other key, such as index 0
     * or 101, returns null.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Used only by initStore, to insert one row per cell key.
     */
    WasslaDatabase store;
    /**
     * Together with downDirection, these are the only direction strings collectWordCells acts on.
     * Both are set once in the constructor.
     */
    String rightDirection;
    String downDirection;
    /**
     * Gives the question list for a word number in loadWordLength. initStore reads its database
     * field to test whether rows already exist.
     */
    LevelRepository repository;
    /**
     * Set on each loadWordLength call to the question list for the number asked. Only its first
     * element is read.
     */
    ArrayList<Question> words;
    /**
     * Set only by countUnsolved, which runs once during construction. setWordOnGrid therefore
     * always sends the value computed then.
     */
    Boolean finalAnswer;
    /**
     * Starts at 0 and is only ever incremented.
     */
    Integer unsolvedCount;
    /**
     * First question of the most recent lookup; the length of its answer becomes wordLength.
     */
    Question firstWord;
    /**
     * Holds the length from the most recent loadWordLength call.
     */
    public Integer wordLength;
    /**
     * After buildWords this refers to the same list object as wordData.entries, so a change made
     * through either field shows in both.
     */
    public ArrayList<ScreenLayoutG.Entry> wordEntries;
    /**
     * One cell per grid index. Each of these fields is used only in the constructor; all later
     * code reaches the cells through cellsByKey.
     */
    private CrossLetterCell letterCell1, letterCell2, letterCell3, letterCell4, letterCell5, letterCell6, letterCell7, letterCell8, letterCell9, letterCell10, letterCell11, letterCell12, letterCell13, letterCell14, letterCell15, letterCell16, letterCell17, letterCell18, letterCell19, letterCell20, letterCell21, letterCell22, letterCell23, letterCell24, letterCell25, letterCell26, letterCell27, letterCell28, letterCell29, letterCell30, letterCell31, letterCell32, letterCell33, letterCell34, letterCell35, letterCell36, letterCell37, letterCell38, letterCell39, letterCell40, letterCell41, letterCell42, letterCell43, letterCell44, letterCell45, letterCell46, letterCell47, letterCell48, letterCell49, letterCell50, letterCell51, letterCell52, letterCell53, letterCell54, letterCell55, letterCell56, letterCell57, letterCell58, letterCell59, letterCell60, letterCell61, letterCell62, letterCell63, letterCell64, letterCell65, letterCell66, letterCell67, letterCell68, letterCell69, letterCell70, letterCell71, letterCell72, letterCell73, letterCell74, letterCell75, letterCell76, letterCell77, letterCell78, letterCell79, letterCell80, letterCell81, letterCell82, letterCell83, letterCell84, letterCell85, letterCell86, letterCell87, letterCell88, letterCell89, letterCell90, letterCell91, letterCell92, letterCell93, letterCell94, letterCell95, letterCell96, letterCell97, letterCell98, letterCell99, letterCell100;
    /**
     * Button n is found by the view id btn_lettre_n and given to letterCell n, so button and cell
     * indices match one to one.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;

    /**
     * Builds the whole grid before returning. Buttons and cells are created first, then the
     * neighbour check is posted and cellsByKey is filled. initStore, enableCells and buildWords
     * then run in that order, and each of them reads the map. unsolvedCount and finalAnswer start
     * at 0 and false here because countUnsolved, at the end of buildWords, only adds to the count
     * and only ever sets the flag to true.
     */
    public CarteCrossLevel77(Context con) {
        // The Context passed in must be a Carte_Cross_Question; any other type fails this cast.
        Carte_Cross_Question l = (Carte_Cross_Question) con;
        String pkg = l.getPackageName();
        // Crash deliberately when running under another package name
        if (pkg.compareTo("com.lantatia.wasla2019") != 0) {
            String str = null;
            byte[] b = str.getBytes();
            return;
        }
        // collectWordCells compares each entry's direction with these two strings. An entry whose
        // direction text matches neither gets no cells.
        rightDirection = "right";
        downDirection = "down";
        // Replaced by buildWords with wordData.entries before the constructor returns.
        wordEntries = new ArrayList<ScreenLayoutG.Entry>();
        finalAnswer = false;
        // Filled by buildWords; collectCells then copies it into placedCells.
        crossWords = new ArrayList<CrossLetterCell>();
        // LinkedHashMap makes iteration follow insertion order, 1 to 100, which initStore relies
        // on.
        cellsByKey = new LinkedHashMap<>();
        // countUnsolved adds one for each unanswered start cell, so the count must be zero before
        // buildWords runs.
        unsolvedCount = 0;
        context = con;
        placedCells = new ArrayList<CrossLetterCell>();
        // store and repository are both built from the same activity. store handles the inserts
        // and repository handles the lookups.
        store = new WasslaDatabase((Carte_Cross_Question) con);
        repository = new LevelRepository((Carte_Cross_Question) con);
        // Created before the cells, because each CrossLetterCell below takes one of its cellNN
        // fields.
        wordData = new ScreenLayoutG();
        // findViewById returns null when the id is not in the activity's current layout. The
        // activity must therefore have set its layout before this controller is built.
        letterButton1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // Key n gets button n and the wordData cell whose two-digit suffix is n-1: key 1 takes
        // cell00, key 37 takes cell36 and key 100 takes cell99. The suffix digits are (n-1)/10 and
        // (n-1)%10, the same row and column split the neighbour checks in this class use.
        letterCell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, wordData.cell00);
        letterCell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, wordData.cell01);
        letterCell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, wordData.cell02);
        letterCell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, wordData.cell03);
        letterCell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, wordData.cell04);
        letterCell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, wordData.cell05);
        letterCell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, wordData.cell06);
        letterCell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, wordData.cell07);
        letterCell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, wordData.cell08);
        letterCell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, wordData.cell09);
        letterCell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, wordData.cell10);
        letterCell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, wordData.cell11);
        letterCell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, wordData.cell12);
        letterCell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, wordData.cell13);
        letterCell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, wordData.cell14);
        letterCell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, wordData.cell15);
        letterCell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, wordData.cell16);
        letterCell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, wordData.cell17);
        letterCell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, wordData.cell18);
        letterCell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, wordData.cell19);
        letterCell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, wordData.cell20);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, wordData.cell21);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, wordData.cell22);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, wordData.cell23);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, wordData.cell24);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, wordData.cell25);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, wordData.cell26);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, wordData.cell27);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, wordData.cell28);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, wordData.cell29);
        letterCell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, wordData.cell30);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, wordData.cell31);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, wordData.cell32);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, wordData.cell33);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, wordData.cell34);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, wordData.cell35);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, wordData.cell36);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", letterButton38, wordData.cell37);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", letterButton39, wordData.cell38);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", letterButton40, wordData.cell39);
        letterCell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", letterButton41, wordData.cell40);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", letterButton42, wordData.cell41);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", letterButton43, wordData.cell42);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", letterButton44, wordData.cell43);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", letterButton45, wordData.cell44);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", letterButton46, wordData.cell45);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", letterButton47, wordData.cell46);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", letterButton48, wordData.cell47);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", letterButton49, wordData.cell48);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", letterButton50, wordData.cell49);
        letterCell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", letterButton51, wordData.cell50);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", letterButton52, wordData.cell51);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", letterButton53, wordData.cell52);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", letterButton54, wordData.cell53);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", letterButton55, wordData.cell54);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", letterButton56, wordData.cell55);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", letterButton57, wordData.cell56);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", letterButton58, wordData.cell57);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", letterButton59, wordData.cell58);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", letterButton60, wordData.cell59);
        letterCell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", letterButton61, wordData.cell60);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", letterButton62, wordData.cell61);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", letterButton63, wordData.cell62);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", letterButton64, wordData.cell63);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", letterButton65, wordData.cell64);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", letterButton66, wordData.cell65);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", letterButton67, wordData.cell66);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", letterButton68, wordData.cell67);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", letterButton69, wordData.cell68);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", letterButton70, wordData.cell69);
        letterCell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", letterButton71, wordData.cell70);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", letterButton72, wordData.cell71);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", letterButton73, wordData.cell72);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", letterButton74, wordData.cell73);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", letterButton75, wordData.cell74);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", letterButton76, wordData.cell75);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", letterButton77, wordData.cell76);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", letterButton78, wordData.cell77);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", letterButton79, wordData.cell78);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", letterButton80, wordData.cell79);
        letterCell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", letterButton81, wordData.cell80);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", letterButton82, wordData.cell81);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", letterButton83, wordData.cell82);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", letterButton84, wordData.cell83);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", letterButton85, wordData.cell84);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", letterButton86, wordData.cell85);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", letterButton87, wordData.cell86);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", letterButton88, wordData.cell87);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", letterButton89, wordData.cell88);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", letterButton90, wordData.cell89);
        letterCell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", letterButton91, wordData.cell90);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", letterButton92, wordData.cell91);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", letterButton93, wordData.cell92);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", letterButton94, wordData.cell93);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", letterButton95, wordData.cell94);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", letterButton96, wordData.cell95);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", letterButton97, wordData.cell96);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", letterButton98, wordData.cell97);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", letterButton99, wordData.cell98);
        letterCell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", letterButton100, wordData.cell99);
        final Handler handler = new Handler();
        // The check is posted rather than run now, so it fires only after the rest of the
        // constructor has filled cellsByKey and bound every word. Handler() binds to the calling
        // thread's Looper, so the constructor has to run on a thread that has one, such as the
        // main thread.
        handler.postDelayed(new Runnable() {
            // Runs once, 500 milliseconds after it is posted, on the Handler's thread. By then the
            // constructor has finished, so each cellsByKey lookup here finds a cell and the
            // animate flags are read as they stand after buildWords.
            @Override
            public void run() {
                // Flag active cells that touch two active neighbours in one of the checked pairings
                for (Integer i = 1; i <= 100; i++) {
                    // Every pairing of a cell's neighbours is tried below. As a result, a cell
                    // whose animate is true gets revealed set to true when at least two of its
                    // neighbours have animate true. For cell 45 with 35 and 46 active, the pair
                    // (i+1, i-10) matches even though those cells are not opposite. revealed is
                    // never cleared here, so a cell that fails the test keeps its earlier value.
                    Integer droiteW = i - 1;
                    Integer gaucheW = i + 1;
                    Integer topW = i - 10;
                    Integer downW = i + 10;
                    ArrayList<Integer> allContactBoxes = new ArrayList<Integer>();
                    // The i%10 tests keep a side neighbour in the same row. i%10 == 1 marks the
                    // first column (1, 11, ..., 91), where i-1 would be the last cell of the row
                    // above, for example 10 when i = 11. i%10 == 0 marks the last column (10, 20,
                    // ..., 100), where i+1 would start the next row.
                    if (droiteW > 0 && droiteW <= 100 && i % 10 != 1) {
                        allContactBoxes.add(droiteW);
                    }
                    if (gaucheW > 0 && gaucheW <= 100 && i % 10 != 0) {
                        allContactBoxes.add(gaucheW);
                    }
                    // i-10 is in range only from i = 11 on, and i+10 only up to i = 90, so the top
                    // and bottom rows lose one vertical neighbour each.
                    if (topW > 0 && topW <= 100) {
                        allContactBoxes.add(topW);
                    }
                    if (downW > 0 && downW <= 100) {
                        allContactBoxes.add(downW);
                    }
                    // Every index has 2, 3 or 4 neighbours in range and in its row. Only the corners
                    // 1, 10, 91 and 100 have 2; the other edge cells have 3; every other cell has 4.
                    if (allContactBoxes.size() >= 2) {
                        // The count depends only on the position of i, not on cell state. Every
                        // cell in the same position class, such as all corners, therefore takes
                        // the same branch.
                        switch (allContactBoxes.size()) {
                            case 2:
                                // The list holds neighbours that exist by index, not active ones;
                                // activity is tested pair by pair. For cell 1 the pair is 2 and
                                // 11, and for cell 100 it is 99 and 90.
                                if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(1)).animate) {
                                    // The cell itself must be active as well; active neighbours
                                    // alone never flag an inactive cell.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            case 3:
                                // For cells 2 to 9 the list is [i-1, i+1, i+10], and for 92 to 99
                                // it is [i-1, i+1, i-10]; on the left and right edges i+1 or i-1
                                // is missing. All three pairings are tried.
                                if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(1)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(2)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            case 4:
                                // The pairs tried are (i-1, i+1), (i+1, i-10), (i-10, i+10),
                                // (i+10, i-1), (i-1, i-10) and (i+1, i+10). crossing is only ever
                                // set to true here.
                                if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(1)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(2)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(3)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(1)).animate && cellsByKey.get("lettre_data_cross_" + allContactBoxes.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);
        // Each key is "lettre_data_cross_" followed by n, the same string every lookup in this
        // class builds by concatenation. The prefix therefore has to stay identical in all of
        // those places.
        cellsByKey.put("lettre_data_cross_1", letterCell1);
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
        cellsByKey.put("lettre_data_cross_100", letterCell100);
        // initStore iterates cellsByKey, so it must follow the puts above. It inserts one row per
        // key only when the table is empty; when rows already exist, they are left as they are.
        initStore();
        // Every button is enabled before the words are built. onWordFound is the matching call
        // that disables them all again.
        enableCells();
        // buildWords looks up indices 1 to 100 through cellsByKey and dereferences each result, so
        // it must run after the map is filled.
        buildWords();
    }

    /**
     * Disables all 100 grid buttons through their cells, the reverse of enableCells. Nothing in
     * this class enables them again afterwards.
     */
    @Override
    public final void onWordFound() {
        // The constructor puts every key from 1 to 100, so each lookup here finds a cell.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }

    }

    /**
     * Packs the arguments into an Intent for Level_Ladder_online and starts it for a result, so
     * the outcome comes back to the activity's onActivityResult under its questionRequestCode.
     * Every extra except finalAnswer comes straight from the parameters, and no grid state changes
     * here.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // questionNumber and the other Integer arguments are boxed values, so Java selects the
        // putExtra(String, Serializable) overload for them. The receiving screen has to read each
        // value under exactly these key strings.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // The positions and letters travel as list extras, so they are read back with the matching
        // ArrayList getters.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // finalAnswer was fixed by countUnsolved during construction; answers given after that do
        // not change what is sent here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Reaches each button through its cell rather than the letterButton fields, so every key from
     * 1 to 100 must already be in cellsByKey.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Creates the entry list and handles each of the 15 entries: it collects the word's cells,
     * picks a start cell and hands it the word. The start cells are then copied into placedCells
     * and counted. Called once, from the constructor, after cellsByKey is filled and the buttons
     * are enabled.
     */
    private void buildWords() {
        // Only the entry list starts fresh here. crossWords, placedCells and unsolvedCount are not
        // cleared, so a second call would add to them.
        wordData.entries = new ArrayList<>();
        // Each entry names its key cell, its direction and a number. The number goes to the
        // repository to size the word and then to bindWord. Cell 50 appears in both groups, so it
        // begins two words.
        wordData.entries.add(wordData.new Entry("lettre_data_cross_9", wordData.horizontalDirection, 1086));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_29", wordData.horizontalDirection, 1087));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_50", wordData.horizontalDirection, 1088));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_43", wordData.horizontalDirection, 1089));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_80", wordData.horizontalDirection, 1090));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_74", wordData.horizontalDirection, 1091));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_88", wordData.horizontalDirection, 1092));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_96", wordData.horizontalDirection, 1093));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_50", wordData.verticalDirection, 1094));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_8", wordData.verticalDirection, 1095));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_6", wordData.verticalDirection, 1096));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_76", wordData.verticalDirection, 1097));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_25", wordData.verticalDirection, 1098));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_13", wordData.verticalDirection, 1099));
        wordData.entries.add(wordData.new Entry("lettre_data_cross_41", wordData.verticalDirection, 1100));
        wordEntries = wordData.entries;

        // Entries are handled in list order, so crossWords ends up in the same order as the
        // entries above.
        for (ScreenLayoutG.Entry wordEntry : wordEntries) {
            String word = wordEntry.label;
            String a_dir = wordEntry.value;
            // The entry's number is used twice: loadWordLength sends it to the repository to size
            // the word, and setupCell receives it along with the start cell.
            Integer i = wordEntry.count;
            ArrayList<CrossLetterCell> wordCells = new ArrayList<CrossLetterCell>();
            // collectWordCells returns its own list, so the one built on the line above is
            // dropped. The returned list starts with the key cell and follows the walking
            // direction.
            wordCells = collectWordCells(word, a_dir, i);
            CrossLetterCell startingCell = pickStartCell(wordCells);
            // The chosen start cell, not the key cell, carries the word. If two entries pick the
            // same start cell, it is added to crossWords twice.
            startingCell.setupCell(i, AppConfig.getButtonLetterRes11(), wordCells);
            crossWords.add(startingCell);
        }

        // Both steps run after the loop, so countUnsolved sees every start cell.
        collectCells(crossWords);
        countUnsolved();
    }

    /**
     * The start cells are copied as they are, duplicates included.
     */
    private void collectCells(ArrayList<CrossLetterCell> crossWords) {
        // placedCells is only ever appended to, so another call would add the same cells again.
        for (CrossLetterCell word : crossWords) {
            placedCells.add(word);
        }
    }

    /**
     * Reads each start cell's complete flag as it stands during construction. A start cell that
     * appears twice and is not complete is counted twice. For 15 start cells with 13 complete,
     * unsolvedCount becomes 2 and finalAnswer stays false.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell : placedCells) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }
        // The flag turns true when at most one listed start cell is unanswered, for example 15
        // entries with 14 answered. unsolvedCount is never reset, so this must run only once per
        // controller.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Each call overwrites words, firstWord and wordLength. After construction they hold the
     * values from the last lookup.
     */
    private Integer loadWordLength(Integer number) {
        // The next line replaces this list with the repository's result, so only the returned list
        // is kept.
        words = new ArrayList<Question>();
        words = repository.getQuestionsByLadder(number);
        // Only the first record is used. An empty result from getWords makes get(0) throw.
        // length() counts UTF-16 code units.
        firstWord = words.get(0);

        // For a five-character answer, wordLength and the return value are both 5.
        wordLength = firstWord.answer.length();

        return wordLength;
    }

    // The word length is reloaded on every loop check
    private ArrayList<CrossLetterCell> collectWordCells(String wordReference, String direction, Integer i) {
        // Cells are added in walking order with the key cell first, and pickStartCell depends on
        // that order.
        ArrayList<CrossLetterCell> res = new ArrayList<CrossLetterCell>();
        // 0 is not a grid index, so it also means "not found". With fcell at 0, both walks start
        // outside the grid.
        Integer fcell = 0;
        // The key cell is found through each cell's own key field rather than by its map name. If
        // no cell matches, fcell stays 0.
        for (int j = 1; j <= 100; j++) {
            if (wordReference.equals(cellsByKey.get("lettre_data_cross_" + j).answer)) {
                fcell = j;
                break;
            }
        }

        // A direction equal to neither "right" nor "down" returns an empty list, and pickStartCell
        // then fails on it.
        if (direction.equals(rightDirection)) {
            // "right" walks to lower indices. Key cell 9 with a 4-letter word gives 9, 8, 7, 6.
            // The key index must be at least the word length, otherwise keys below 1 are looked up
            // and null is added to the list.
            for (int j = fcell; j >= fcell + 1 - loadWordLength(i); j--) {
                res.add(cellsByKey.get("lettre_data_cross_" + j));
            }
        } else if (direction.equals(downDirection)) {
            // "down" steps by 10. Key cell 50 with a 3-letter word gives 50, 60, 70. The last
            // index must stay at or below 100, otherwise null is added to the list.
            for (int j = fcell; j <= fcell + ((loadWordLength(i) - 1) * 10); j += 10) {
                res.add(cellsByKey.get("lettre_data_cross_" + j));
            }
        }
        return res;
    }

    // Picks the last cell (in reversed order) with exactly one active neighbour, else the last one lying
    // between two opposite active neighbours, else the last cell of the reversed list
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {

        // The copy is reversed, so the caller's list keeps its key-cell-first order while the
        // scans below visit the key cell last.
        ArrayList<CrossLetterCell> reservedWord = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell cell : cells) {
            reservedWord.add(cell);
        }
        Collections.reverse(reservedWord);

        // Stays null if neither pass finds a candidate; the fallback at the end then takes the key
        // cell.
        CrossLetterCell c = null;

        nextCell:
        for (CrossLetterCell cell : reservedWord) {

            // Grid positions are found by matching answer strings, not by object identity. When a
            // match does not qualify, the scan goes on, so another cell with the same answer is
            // tested too.
            for (int j = 1; j <= 100; j++) {
                if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer)) {
                    Integer droiteW = j - 1;
                    Integer gaucheW = j + 1;
                    Integer topW = j - 10;
                    Integer downW = j + 10;
                    ArrayList<Integer> allContactBoxes = new ArrayList<Integer>();
                    // Uses the same row-aware neighbour test as the delayed check, but keeps only
                    // neighbours whose animate is true, in the order j-1, j+1, j-10, j+10. For
                    // cell 9 with only 19 active, the list is [19] and the cell qualifies.
                    if (droiteW > 0 && droiteW <= 100 && j % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + droiteW).animate) {
                            allContactBoxes.add(droiteW);
                        }
                    }
                    if (gaucheW > 0 && gaucheW <= 100 && j % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + gaucheW).animate) {
                            allContactBoxes.add(gaucheW);
                        }
                    }
                    if (topW > 0 && topW <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + topW).animate) {
                            allContactBoxes.add(topW);
                        }
                    }
                    if (downW > 0 && downW <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + downW).animate) {
                            allContactBoxes.add(downW);
                        }
                    }
                    // A cell with no active neighbour is skipped here and can only be returned by
                    // the fallback. Two or more active neighbours fall through to the default
                    // branch, and the scan moves on.
                    if (allContactBoxes.size() > 0) {
                        switch (allContactBoxes.size()) {
                            case 1:
                                c = cell;
                                // This uses continue rather than break, so a later match in the
                                // reversed list overwrites c. The result is the match nearest the
                                // word's key cell, because the reversed list ends with that cell.
                                continue nextCell;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // The second pass repeats the same scan and builds the same neighbour lists, but it
        // accepts only a cell whose two active neighbours are opposite.
        if (c == null) {
            nextReversedCell:
            for (CrossLetterCell cell : reservedWord) {
                for (int j = 1; j <= 100; j++) {
                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer)) {
                        Integer droiteW = j - 1;
                        Integer gaucheW = j + 1;
                        Integer topW = j - 10;
                        Integer downW = j + 10;
                        ArrayList<Integer> allContactBoxes = new ArrayList<Integer>();
                        if (droiteW > 0 && droiteW <= 100 && j % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + droiteW).animate) {
                                allContactBoxes.add(droiteW);
                            }
                        }
                        if (gaucheW > 0 && gaucheW <= 100 && j % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + gaucheW).animate) {
                                allContactBoxes.add(gaucheW);
                            }
                        }
                        if (topW > 0 && topW <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + topW).animate) {
                                allContactBoxes.add(topW);
                            }
                        }
                        if (downW > 0 && downW <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + downW).animate) {
                                allContactBoxes.add(downW);
                            }
                        }

                        if (allContactBoxes.size() > 0) {
                            switch (allContactBoxes.size()) {
                                case 1:
                                case 2:
                                    // This pass runs only when no cell had exactly one active
                                    // neighbour, so the list here always holds two or more entries
                                    // and get(1) stays in range. Neighbours are added as i-1, i+1,
                                    // i-10, i+10, so a difference of ±2 or ±20 means the two
                                    // active cells sit on opposite sides. For example, cell 45
                                    // with 44 and 46 active gives 44 - 46 = -2, and that cell is
                                    // taken. Cells with three or four active neighbours are never
                                    // taken in this pass.
                                    if (allContactBoxes.get(0) - allContactBoxes.get(1) != 2 && allContactBoxes.get(0) - allContactBoxes.get(1) != -2 && allContactBoxes.get(0) - allContactBoxes.get(1) != 20 && allContactBoxes.get(0) - allContactBoxes.get(1) != -20) {
                                        // break leaves only the switch; the j loop then carries on
                                        // to any other cell with the same answer.
                                        break;
                                    }
                                    c = cell;
                                    // As in the first pass, continue lets a later cell in the
                                    // reversed list replace c, so the qualifying cell nearest the
                                    // key cell is the one kept.
                                    continue nextReversedCell;
                                default:
                                    break;
                            }
                        }
                    }
                }

            }
        }
        if (c == null) {
            // collectWordCells always puts the key cell first, so after the reverse it is last
            // here. The fallback is therefore the cell the entry was declared on. An empty list
            // throws at this get.
            c = reservedWord.get(reservedWord.size() - 1);
        }
        // For a non-empty list, c is never null here, since one of the two passes or the fallback
        // has assigned it.
        return c;
    }

    /**
     * The emptiness test reads through repository.database while the inserts go through store, so
     * skipping on later runs depends on both reaching the same table. The test is all or nothing:
     * a table holding some rows, even fewer than 100, gets no rows added.
     */
    private void initStore() {
        repository.database.getLettreData();
        if (repository.database.getLettreData().size() == 0) {
            // LinkedHashMap keeps insertion order, so the rows go in as keys 1 to 100.
            for (String itemKey : cellsByKey.keySet()) {
                // Every key gets the same starting values, so the 100 rows differ only in their
                // key.
                store.insertLettreData(itemKey, "false", 0, 1, 1, 1);
            }
        }
    }

}
