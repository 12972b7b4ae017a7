/*
 * Sets up the letter grid of one crossword level: it binds 100 buttons of the hosting
 * Carte_Cross_Question activity to cell objects and seeds the letter table in the database on
 * first run. It then lays out fourteen words from fixed start keys, directions and word numbers.
 * Each word's cells are collected from its start key and the length of the first answer the
 * LevelRepository returns for that word number. A start cell is then chosen by counting active
 * neighbours and set up with the whole word. A delayed pass, half a second after construction,
 * marks active cells that sit between two active neighbours. After layout the level counts
 * unfinished words to set isFinalAnswer, which setWordOnGrid forwards with the player's data to
 * the ladder activity.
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
 * Drives a 10x10 letter grid whose cells are keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". Cell n's horizontal neighbours are n-1 and n+1 within its row, and
 * its vertical neighbours are n-10 and n+10. Every lookup assumes all 100 keys are present in
 * cellsByKey; a missing key makes the lookup return null and the field access throw.
 */
public final class CarteCrossLevel19 implements CarteCrossLevel {
    /**
     * Compared by equals in cellsForWord against each entry's value; a match makes the word run
     * down the grid in steps of 10.
     */
    String downDirection;
    Context context;
    /**
     * First question returned by the most recent computeLength call; it is overwritten for every
     * word and on every loop check.
     */
    Question currentCard;
    /**
     * Compared by equals in cellsForWord against each entry's value; a match makes the word run
     * through decreasing cell numbers.
     */
    String rightDirection;
    /**
     * List from the most recent getQuestionsByLadder call in computeLength; only its first element
     * is read.
     */
    ArrayList<Question> cards;
    /**
     * Answer length from the most recent computeLength call, so after construction it holds the
     * length for the last word laid out.
     */
    public Integer wordLength;
    /**
     * Used only to insert the per-cell rows when the letter table is empty.
     */
    WasslaDatabase dataSaver;
    /**
     * Reads the letter table in initSavedData and the questions whose answer length sets each
     * word's size.
     */
    LevelRepository cardManager;
    /**
     * Supplies flag1 to flag100 to the cells at construction, then holds the word entries built in
     * initWords.
     */
    public SettingsProfileFive letterData;
    /**
     * After initWords this refers to the same list object as letterData.items, so a change through
     * either field shows in both.
     */
    public ArrayList<SettingsProfileFive.Entry> answers;
    /**
     * One start cell per word, in the order the entries were added, including a repeat if two
     * words resolve to the same start cell.
     */
    ArrayList<CrossLetterCell> crossWords;
    /**
     * A LinkedHashMap keeps the order the keys were put in, 1 to 100, so initSavedData inserts
     * rows in numeric order.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Filled from crossWords by addAllCells and read only by checkFinalAnswer.
     */
    ArrayList<CrossLetterCell> cells;
    /**
     * Becomes true in checkFinalAnswer when at most one word is unfinished; setWordOnGrid forwards
     * it.
     */
    Boolean isFinalAnswer;
    /**
     * Starts at 0 and is only ever increased, so checkFinalAnswer gives the right count only on
     * its first call.
     */
    Integer missingCount;

    /**
     * Button n is bound to the view with id btn_lettre_n and goes to cell n; findViewById returns
     * null for an id the current layout lacks.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7,
            letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14,
            letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21,
            letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28,
            letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35,
            letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42,
            letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49,
            letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56,
            letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63,
            letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70,
            letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77,
            letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84,
            letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91,
            letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98,
            letterButton99, letterButton100;
    /**
     * Cell n is built with key lettre_data_cross_n, button n and flag n; the neighbour math relies
     * on these three numbers agreeing.
     */
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12,
            cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25,
            cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38,
            cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51,
            cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64,
            cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77,
            cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90,
            cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * The steps run in a fixed order. The 100 cells are created, the delayed pass is posted, and
     * only then are the cells put into cellsByKey. That still works because the posted Runnable
     * runs on the Looper at least 500 ms later, after the constructor has returned. initSavedData,
     * enableAllCells and initWords all read cellsByKey, so they must stay after the puts. new
     * Handler() with no argument binds to the calling thread's Looper and throws if that thread
     * has none.
     */
    public CarteCrossLevel19(Context context) {
        this.rightDirection = "right";
        this.downDirection = "down";
        this.answers = new ArrayList<>();
        this.crossWords = new ArrayList<>();
        this.cellsByKey = new LinkedHashMap<>();
        this.cells = new ArrayList<>();
        this.isFinalAnswer = false;
        this.missingCount = 0;
        // The cast throws ClassCastException for any Context that is not the Carte_Cross_Question
        // activity, so this class can only be built from that activity.
        Carte_Cross_Question cct = (Carte_Cross_Question) context;
        // Deliberately crashes when running under another package name
        if (cct.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // The context is kept only after the package check, so every later cast of this.context
        // refers to the same activity.
        this.context = context;
        // The database helper and the repository are both built on the activity; letterData must
        // exist before the cells, since each cell reads one of its flags.
        this.dataSaver = new WasslaDatabase(cct);
        this.cardManager = new LevelRepository(cct);
        this.letterData = new SettingsProfileFive();

        // The activity must already have set the layout that holds btn_lettre_1 to btn_lettre_100;
        // a missing button stays null and fails later in enableAllCells.
        this.letterButton1 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1));
        this.letterButton2 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2));
        this.letterButton3 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3));
        this.letterButton4 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4));
        this.letterButton5 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5));
        this.letterButton6 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6));
        this.letterButton7 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7));
        this.letterButton8 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8));
        this.letterButton9 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9));
        this.letterButton10 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10));
        this.letterButton11 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11));
        this.letterButton12 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12));
        this.letterButton13 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13));
        this.letterButton14 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14));
        this.letterButton15 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15));
        this.letterButton16 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16));
        this.letterButton17 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17));
        this.letterButton18 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18));
        this.letterButton19 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19));
        this.letterButton20 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20));
        this.letterButton21 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21));
        this.letterButton22 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22));
        this.letterButton23 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23));
        this.letterButton24 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24));
        this.letterButton25 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25));
        this.letterButton26 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26));
        this.letterButton27 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27));
        this.letterButton28 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28));
        this.letterButton29 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29));
        this.letterButton30 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30));
        this.letterButton31 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31));
        this.letterButton32 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32));
        this.letterButton33 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33));
        this.letterButton34 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34));
        this.letterButton35 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35));
        this.letterButton36 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36));
        this.letterButton37 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37));
        this.letterButton38 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38));
        this.letterButton39 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39));
        this.letterButton40 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40));
        this.letterButton41 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41));
        this.letterButton42 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42));
        this.letterButton43 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43));
        this.letterButton44 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44));
        this.letterButton45 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45));
        this.letterButton46 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46));
        this.letterButton47 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47));
        this.letterButton48 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48));
        this.letterButton49 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49));
        this.letterButton50 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50));
        this.letterButton51 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51));
        this.letterButton52 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52));
        this.letterButton53 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53));
        this.letterButton54 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54));
        this.letterButton55 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55));
        this.letterButton56 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56));
        this.letterButton57 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57));
        this.letterButton58 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58));
        this.letterButton59 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59));
        this.letterButton60 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60));
        this.letterButton61 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61));
        this.letterButton62 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62));
        this.letterButton63 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63));
        this.letterButton64 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64));
        this.letterButton65 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65));
        this.letterButton66 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66));
        this.letterButton67 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67));
        this.letterButton68 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68));
        this.letterButton69 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69));
        this.letterButton70 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70));
        this.letterButton71 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71));
        this.letterButton72 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72));
        this.letterButton73 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73));
        this.letterButton74 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74));
        this.letterButton75 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75));
        this.letterButton76 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76));
        this.letterButton77 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77));
        this.letterButton78 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78));
        this.letterButton79 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79));
        this.letterButton80 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80));
        this.letterButton81 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81));
        this.letterButton82 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82));
        this.letterButton83 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83));
        this.letterButton84 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84));
        this.letterButton85 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85));
        this.letterButton86 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86));
        this.letterButton87 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87));
        this.letterButton88 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88));
        this.letterButton89 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89));
        this.letterButton90 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90));
        this.letterButton91 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91));
        this.letterButton92 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92));
        this.letterButton93 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93));
        this.letterButton94 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94));
        this.letterButton95 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95));
        this.letterButton96 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96));
        this.letterButton97 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97));
        this.letterButton98 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98));
        this.letterButton99 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99));
        this.letterButton100 = (Button) (((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100));
        // Each cell gets the activity, its own key, its own button and the matching flag from
        // letterData.
        this.cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.letterButton1, this.letterData.flag1);
        this.cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.letterButton2, this.letterData.flag2);
        this.cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.letterButton3, this.letterData.flag3);
        this.cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.letterButton4, this.letterData.flag4);
        this.cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.letterButton5, this.letterData.flag5);
        this.cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.letterButton6, this.letterData.flag6);
        this.cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.letterButton7, this.letterData.flag7);
        this.cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.letterButton8, this.letterData.flag8);
        this.cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.letterButton9, this.letterData.flag9);
        this.cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.letterButton10, this.letterData.flag10);
        this.cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.letterButton11, this.letterData.flag11);
        this.cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.letterButton12, this.letterData.flag12);
        this.cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.letterButton13, this.letterData.flag13);
        this.cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.letterButton14, this.letterData.flag14);
        this.cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.letterButton15, this.letterData.flag15);
        this.cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.letterButton16, this.letterData.flag16);
        this.cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.letterButton17, this.letterData.flag17);
        this.cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.letterButton18, this.letterData.flag18);
        this.cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.letterButton19, this.letterData.flag19);
        this.cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.letterButton20, this.letterData.flag20);
        this.cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.letterButton21, this.letterData.flag21);
        this.cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.letterButton22, this.letterData.flag22);
        this.cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.letterButton23, this.letterData.flag23);
        this.cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.letterButton24, this.letterData.flag24);
        this.cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.letterButton25, this.letterData.flag25);
        this.cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.letterButton26, this.letterData.flag26);
        this.cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.letterButton27, this.letterData.flag27);
        this.cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.letterButton28, this.letterData.flag28);
        this.cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.letterButton29, this.letterData.flag29);
        this.cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.letterButton30, this.letterData.flag30);
        this.cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.letterButton31, this.letterData.flag31);
        this.cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.letterButton32, this.letterData.flag32);
        this.cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.letterButton33, this.letterData.flag33);
        this.cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.letterButton34, this.letterData.flag34);
        this.cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.letterButton35, this.letterData.flag35);
        this.cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.letterButton36, this.letterData.flag36);
        this.cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.letterButton37, this.letterData.flag37);
        this.cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.letterButton38, this.letterData.flag38);
        this.cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.letterButton39, this.letterData.flag39);
        this.cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.letterButton40, this.letterData.flag40);
        this.cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.letterButton41, this.letterData.flag41);
        this.cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.letterButton42, this.letterData.flag42);
        this.cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.letterButton43, this.letterData.flag43);
        this.cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.letterButton44, this.letterData.flag44);
        this.cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.letterButton45, this.letterData.flag45);
        this.cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.letterButton46, this.letterData.flag46);
        this.cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.letterButton47, this.letterData.flag47);
        this.cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.letterButton48, this.letterData.flag48);
        this.cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.letterButton49, this.letterData.flag49);
        this.cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.letterButton50, this.letterData.flag50);
        this.cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.letterButton51, this.letterData.flag51);
        this.cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.letterButton52, this.letterData.flag52);
        this.cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.letterButton53, this.letterData.flag53);
        this.cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.letterButton54, this.letterData.flag54);
        this.cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.letterButton55, this.letterData.flag55);
        this.cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.letterButton56, this.letterData.flag56);
        this.cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.letterButton57, this.letterData.flag57);
        this.cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.letterButton58, this.letterData.flag58);
        this.cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.letterButton59, this.letterData.flag59);
        this.cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.letterButton60, this.letterData.flag60);
        this.cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.letterButton61, this.letterData.flag61);
        this.cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.letterButton62, this.letterData.flag62);
        this.cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.letterButton63, this.letterData.flag63);
        this.cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.letterButton64, this.letterData.flag64);
        this.cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.letterButton65, this.letterData.flag65);
        this.cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.letterButton66, this.letterData.flag66);
        this.cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.letterButton67, this.letterData.flag67);
        this.cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.letterButton68, this.letterData.flag68);
        this.cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.letterButton69, this.letterData.flag69);
        this.cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.letterButton70, this.letterData.flag70);
        this.cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.letterButton71, this.letterData.flag71);
        this.cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.letterButton72, this.letterData.flag72);
        this.cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.letterButton73, this.letterData.flag73);
        this.cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.letterButton74, this.letterData.flag74);
        this.cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.letterButton75, this.letterData.flag75);
        this.cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.letterButton76, this.letterData.flag76);
        this.cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.letterButton77, this.letterData.flag77);
        this.cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.letterButton78, this.letterData.flag78);
        this.cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.letterButton79, this.letterData.flag79);
        this.cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.letterButton80, this.letterData.flag80);
        this.cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.letterButton81, this.letterData.flag81);
        this.cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.letterButton82, this.letterData.flag82);
        this.cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.letterButton83, this.letterData.flag83);
        this.cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.letterButton84, this.letterData.flag84);
        this.cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.letterButton85, this.letterData.flag85);
        this.cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.letterButton86, this.letterData.flag86);
        this.cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.letterButton87, this.letterData.flag87);
        this.cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.letterButton88, this.letterData.flag88);
        this.cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.letterButton89, this.letterData.flag89);
        this.cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.letterButton90, this.letterData.flag90);
        this.cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.letterButton91, this.letterData.flag91);
        this.cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.letterButton92, this.letterData.flag92);
        this.cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.letterButton93, this.letterData.flag93);
        this.cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.letterButton94, this.letterData.flag94);
        this.cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.letterButton95, this.letterData.flag95);
        this.cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.letterButton96, this.letterData.flag96);
        this.cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.letterButton97, this.letterData.flag97);
        this.cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.letterButton98, this.letterData.flag98);
        this.cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.letterButton99, this.letterData.flag99);
        this.cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.letterButton100, this.letterData.flag100);

        // Marks active cells that have a checked pair of active neighbours as junctions
        new Handler().postDelayed(new Runnable() {
            // Runs on the thread whose Looper created the Handler, so it does not race the
            // constructor, which has already finished by then.
            @Override
            public final void run() {
                // Visits every cell once and only ever sets revealed to true; nothing here clears
                // it, and animate is only read.
                for (Integer i = 1; i <= 100; i = i + 1) {
                    // Neighbours are found by adding or subtracting 1 and 10, dropping left and
                    // right across a row edge, and then checking the 1..100 range. For cell 1
                    // that leaves 2 and 11; for cell 55 it leaves 54, 56, 45 and 65.
                    Integer leftKey = (i % 10 == 1) ? 0 : i - 1;
                    // A cell in the last column, such as 10 or 20, gets 0 here, which the range
                    // check below then drops.
                    Integer rightKey = (i % 10 == 0) ? 0 : i + 1;
                    // In the first row this goes negative, for example 3 gives -7, and is dropped
                    // by the check for a value above 0.
                    Integer topKey = i - 10;
                    // In the last row this goes past 100, for example 95 gives 105, and is dropped
                    // by the check for at most 100.
                    Integer bottomKey = i + 10;

                    // Neighbours are added in the order left, right, top, bottom, and the pair
                    // checks below index into that order.
                    ArrayList<Integer> neighborsCells = new ArrayList<Integer>();

                    if (leftKey > 0 && leftKey <= 100) neighborsCells.add(leftKey);
                    if (rightKey > 0 && rightKey <= 100) neighborsCells.add(rightKey);
                    if (topKey > 0 && topKey <= 100) neighborsCells.add(topKey);
                    if (bottomKey > 0 && bottomKey <= 100) neighborsCells.add(bottomKey);

                    // On a 10x10 grid every cell keeps at least two neighbours, so this always
                    // holds. Corners keep 2: cell 1 keeps 2 and 11, and cell 100 keeps 99 and 90.
                    if (neighborsCells.size() >= 2) {
                        // Every branch sets the same flag under the same condition on cell i, so
                        // the order of the pair checks changes nothing; the chain only stops at
                        // the first pair of active neighbours.
                        switch (neighborsCells.size()) {
                            // Corner cells: both neighbours must be active. For cell 1, cells 2
                            // and 11 both active and cell 1 active set cell 1 revealed.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // Edge cells: all three pairs are tried. For cell 5 the list is 4, 6,
                            // 15 and the pairs are 4+6, 6+15 and 15+4. For cell 11 the list is 12,
                            // 1, 21.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(2)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // With four neighbours, all six pairs are tried: left+right,
                            // right+top, top+bottom, bottom+left, left+top and right+bottom. For
                            // cell 55 the pairs are 54+56, 56+45, 45+65, 65+54, 54+45 and 56+65.
                            case 4:
                                if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(2)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(3)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighborsCells.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighborsCells.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);


        // Keys are put in numeric order 1 to 100; each key matches the one given to the cell built
        // with it.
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
        // On a first run this seeds one row per key in the map just filled. The buttons are then
        // enabled before the words are laid out.
        initSavedData();
        enableAllCells();
        initWords();
    }

    /**
     * Builds the fixed word list, resolves each word's cells and start cell, and sets
     * isFinalAnswer. It reads the repository once per loop check in cellsForWord.
     */
    private void initWords() {
        // A fresh list replaces whatever items held, so the word list is rebuilt from scratch.
        this.letterData.items = new ArrayList<SettingsProfileFive.Entry>();
        // Each entry is a start key, a direction taken from letterData and a word number that
        // computeLength passes to getQuestionsByLadder. There are seven horizontal and seven
        // vertical entries, and key 20 starts one of each.
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_6", this.letterData.horizontalDirection, 221));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_20", this.letterData.horizontalDirection, 222));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_24", this.letterData.horizontalDirection, 223));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_40", this.letterData.horizontalDirection, 224));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_47", this.letterData.horizontalDirection, 225));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_70", this.letterData.horizontalDirection, 226));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_87", this.letterData.horizontalDirection, 227));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_20", this.letterData.verticalDirection, 228));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_17", this.letterData.verticalDirection, 230));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_75", this.letterData.verticalDirection, 231));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_4", this.letterData.verticalDirection, 232));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_73", this.letterData.verticalDirection, 233));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_2", this.letterData.verticalDirection, 234));
        this.letterData.items.add(this.letterData.new Entry("lettre_data_cross_71", this.letterData.verticalDirection, 235));
        this.answers = this.letterData.items;
        // Words are processed in entry order, so crossWords and cells keep that order.
        for (SettingsProfileFive.Entry answer : this.answers) {
            String startCellKey = answer.name;
            String direction = answer.value;
            Integer cardNumber = answer.index;

            ArrayList<CrossLetterCell> crossCells = new ArrayList<CrossLetterCell>();
            // The empty list made on the line above is replaced at once by the result of
            // cellsForWord.
            crossCells = this.cellsForWord(startCellKey, direction, cardNumber);
            // An empty word list from cellsForWord makes findStartCell throw
            // IndexOutOfBoundsException, because it falls back to the last element.
            CrossLetterCell startCell = this.findStartCell(crossCells);
            // The chosen start cell receives the word number, a value from AppConfig and every
            // cell of the word.
            startCell.setupCell(cardNumber, AppConfig.getButtonLetterRes11(), crossCells);
            this.crossWords.add(startCell);
        }
        // Must come before checkFinalAnswer, which counts over cells.
        this.addAllCells(this.crossWords);
        this.checkFinalAnswer();
    }

    /**
     * Seeds the letter table only when it is completely empty: 100 rows, one per key, each with
     * the values "false", 0, 1, 1, 1. If any row already exists, nothing is added, so a table
     * holding only some keys stays as it is.
     */
    private void initSavedData()
    {
        // The result of this first call is not used; the size check below makes its own call.
        this.cardManager.database.getLettreData();
        if (this.cardManager.database.getLettreData().size() == 0) {
            for (String cellKey : this.cellsByKey.keySet()) {
                this.dataSaver.insertLettreData(cellKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons, so no cell responds to taps until something enables them again; in
     * this class only the constructor does that, through enableAllCells.
     */
    @Override
    public final void onWordFound() {
        for (Integer i = 1; i <= 100; i = i + 1) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once in the constructor. It throws NullPointerException if any button was not found
     * in the layout.
     */
    private void enableAllCells() {
        for (Integer i = 1; i <= 100; i = i + 1) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }


    /**
     * Opens the ladder activity for one question and passes every argument, plus isFinalAnswer, as
     * Intent extras. The receiving activity must read the same key strings. The result comes back
     * to the hosting activity's onActivityResult under its questionRequestCode. isFinalAnswer is
     * the value computed once at construction, not a fresh count.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> positions, ArrayList<String> names, Integer timeLeft, String questionName, Integer facebook, Integer twitter, Integer unity) {
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", timeLeft);
        intent.putExtra("name_principal_button", questionName);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Adds each start cell to cells in order. Since the constructor calls it once, cells ends up
     * with the same elements as crossWords.
     */
    private void addAllCells(ArrayList<CrossLetterCell> crossWords) {
        for (CrossLetterCell word : crossWords) {
            this.cells.add(word);
        }
    }

    /**
     * Counts start cells whose complete flag is false. With fourteen words and thirteen complete,
     * missingCount is 1 and isFinalAnswer becomes true. With two unfinished it stays false.
     * Because missingCount is never reset, a second call would add to the first count.
     */
    private void checkFinalAnswer() {
        for (CrossLetterCell cell : this.cells) {
            if (!cell.complete) this.missingCount = this.missingCount + 1;
        }
        if (this.missingCount <= 1) {
            this.isFinalAnswer = true;
        }
    }

    /**
     * Fetches the questions for a word number and returns the length of the first one's answer. It
     * throws if the repository returns an empty list. It overwrites cards, currentCard and
     * wordLength each time.
     */
    private Integer computeLength(Integer answerNumber) {
        this.cards = new ArrayList<Question>();
        this.cards = this.cardManager.getQuestionsByLadder(answerNumber);
        this.currentCard = this.cards.get(0);
        this.wordLength = this.currentCard.answer.length();
        return this.wordLength;
    }

    /**
     * Finds the grid number of the start key, then collects cells from it in the chosen direction,
     * one per letter of the answer. A direction other than the two known strings returns an empty
     * list.
     */
    private ArrayList<CrossLetterCell> cellsForWord(String startCellKey, String direction, Integer answerNumber) {
        ArrayList<CrossLetterCell> result = new ArrayList<CrossLetterCell>();
        Integer cellNumber = 0;

        // Takes the first cell whose answer field equals the start key. If none matches,
        // cellNumber stays 0 and the walk starts at key lettre_data_cross_0, which is not in the
        // map.
        for (Integer i = 1; i <= 100; i = i + 1) {
            if (startCellKey.equals(this.cellsByKey.get("lettre_data_cross_" + i).answer)) {
                cellNumber = i;
                break;
            }
        }
        // This direction walks to lower numbers: start 6 with length 4 gives cells 6, 5, 4, 3. No
        // row edge is checked, so start 11 with length 3 gives 11, 10, 9.
        if (direction.equals(this.rightDirection)) {
            // The condition calls computeLength again on every check, so the repository is queried
            // once per letter plus once more. A number below 1 adds a null entry, because the map
            // has no such key.
            for (Integer i = cellNumber; i >= cellNumber + 1 - computeLength(answerNumber); --i) {
                result.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(this.downDirection)) {
            // Steps by 10: start 20 with length 4 gives 20, 30, 40, 50. Start 75 with length 4
            // reaches 105, whose lookup returns null, so a null is added.
            for (Integer i = cellNumber; i <= cellNumber + (computeLength(answerNumber) - 1) * 10; i += 10) {
                result.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        return result;
    }

    /**
     * Picks the word cell from which setupCell is called. The first pass prefers a cell with
     * exactly one active neighbour. The second pass falls back to a cell whose two active
     * neighbours lie on opposite sides. The last fallback is the word's first cell.
     */
    private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> cells) {
        ArrayList<CrossLetterCell> cellsInv = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell cell : cells) {
            cellsInv.add(cell);
        }
        // The reversed copy is walked from the word's last cell back to its first, and each match
        // overwrites result. So the match nearest the start of the original list is the one kept.
        Collections.reverse(cellsInv);

        CrossLetterCell result = null;

        // Example for a word on cells 6, 5, 4, 3 with no crossings: the walk order is 3, 4, 5, 6.
        // Cells 3 and 6 each have one active neighbour, so result is set to 3, then to 6, and 6 is
        // returned.
        l1:
        for (CrossLetterCell cellInv : cellsInv) {
            // Looks up the grid number whose cell's answer equals this word cell's. Once a match
            // counts exactly one active neighbour, the labelled continue moves on to the next word
            // cell.
            for (Integer i = 1; i <= 100; i = i + 1) {
                if (this.cellsByKey.get("lettre_data_cross_" + i).answer.equals(cellInv.answer)) {
                    Integer leftKey = (i % 10 == 1) ? 0 : i - 1;
                    Integer rightKey = (i % 10 == 0) ? 0 : i + 1;
                    Integer topKey = i - 10;
                    Integer bottomKey = i + 10;

                    ArrayList<Integer> neighborsCells = new ArrayList<Integer>();

                    if (leftKey > 0 && leftKey <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + leftKey).animate)
                            neighborsCells.add(leftKey);
                    if (rightKey > 0 && rightKey <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + rightKey).animate)
                            neighborsCells.add(rightKey);
                    if (topKey > 0 && topKey <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + topKey).animate)
                            neighborsCells.add(topKey);
                    if (bottomKey > 0 && bottomKey <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + bottomKey).animate)
                            neighborsCells.add(bottomKey);

                    // Only a count of exactly one active neighbour is used here; cells with two,
                    // three or four are left for the second pass or the fallback.
                    if (neighborsCells.size() > 0) {
                        switch (neighborsCells.size()) {
                            case 1:
                                result = cellInv;
                                continue l1;
                        }
                    }
                }
            }
        }
        // Reached only when no cell of the word has exactly one active neighbour. The same counts
        // are computed below, so the shared case 1 label is never reached and get(1) always has an
        // element.
        if (result == null) {
            l2:
            for (CrossLetterCell cellInv : cellsInv) {
                for (Integer i = 1; i <= 100; i = i + 1) {
                    if (this.cellsByKey.get("lettre_data_cross_" + i).answer.equals(cellInv.answer)) {
                        Integer leftKey = (i % 10 == 1) ? 0 : i - 1;
                        Integer rightKey = (i % 10 == 0) ? 0 : i + 1;
                        Integer topKey = i - 10;
                        Integer bottomKey = i + 10;

                        ArrayList<Integer> neighborsCells = new ArrayList<Integer>();

                        if (leftKey > 0 && leftKey <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + leftKey).animate)
                                neighborsCells.add(leftKey);
                        if (rightKey > 0 && rightKey <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + rightKey).animate)
                                neighborsCells.add(rightKey);
                        if (topKey > 0 && topKey <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + topKey).animate)
                                neighborsCells.add(topKey);
                        if (bottomKey > 0 && bottomKey <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + bottomKey).animate)
                                neighborsCells.add(bottomKey);

                        // Three or four active neighbours match no case and are skipped.
                        if (neighborsCells.size() > 0) {
                            switch (neighborsCells.size()) {
                                case 1:
                                case 2:
                                // Neighbours are listed left, right, top, bottom, so a difference
                                // of -2 means left and right, for example 54 and 56, and -20 means
                                // top and bottom, for example 45 and 65. Both mark a cell between
                                // two opposite active neighbours. A corner pair such as 54 and 45
                                // gives 9 and is not taken.
                                if (neighborsCells.get(0) - neighborsCells.get(1) == 2 ||
                                        neighborsCells.get(0) - neighborsCells.get(1) == -2 ||
                                        neighborsCells.get(0) - neighborsCells.get(1) == 20 ||
                                        neighborsCells.get(0) - neighborsCells.get(1) == -20) {
                                    result = cellInv;
                                    continue l2;
                                }
                            }
                        }
                    }
                }
            }
        }

        // With neither pass matching, this returns the last element of the reversed copy, which is
        // the first cell of the original list, the one cellsForWord started from. An empty list
        // throws IndexOutOfBoundsException here.
        return result == null ? cellsInv.get(cellsInv.size() - 1) : result;
    }
}
