/*
 * Builds and runs one fixed puzzle board of 100 letter cells, laid out as ten rows of ten with
 * indexes 1 to 100 and keys "lettre_data_cross_N". The constructor binds each Button to a
 * CrossLetterCell, registers the cells in cellsByKey, seeds the database when it holds no letter
 * rows, enables every button and then lays out the fifteen words of setupPresets. For each word,
 * collectWordCells walks the grid from its start cell using the answer length loaded from
 * LevelRepository, and pickAnswerCell picks the one cell that receives the question through
 * setupCell. A delayed pass flags cells as revealed according to which of their neighbours are
 * animate, and setWordOnGrid hands a chosen question to another activity through an Intent.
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
 * Drives the 10x10 cross grid of letter cells.
 */

public final class CarteCrossLevel60 implements CarteCrossLevel {

    /**
     * The hosting activity, stored as a plain Context; each use casts it back to
     * Carte_Cross_Question, so a Context of any other type fails at the first cast in the
     * constructor.
     */
    Context context=null;
    /**
     * Database helper used here only by initStoreIfEmpty, which inserts one default row per cell
     * key.
     */
    WasslaDatabase store = null;
    /**
     * Source of question rows: loadWordLength asks it for the questions of a number, and
     * initStoreIfEmpty reads its database to see whether any letter rows exist yet.
     */
    LevelRepository wordProvider = null;
    /**
     * words, currentWord and wordLength are overwritten by every loadWordLength call, so after
     * setupPresets they describe the last question loaded, question 868, not any word chosen by
     * the player.
     */
    ArrayList<Question> words = null;
    Question currentWord = null;
    public Integer wordLength = null;
    /**
     * collectWordCells compares each tile's direction text with these two strings using equals; a
     * direction that matches neither yields an empty word list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Supplies the per-cell data objects option1 to option100 handed to each CrossLetterCell, and
     * holds the tile list that setupPresets builds.
     */
    public BoardOptionsC grid = null;
    /**
     * Starts as its own empty list, but setupPresets replaces it with grid.tiles, so afterwards
     * both names refer to the same list.
     */
    public ArrayList<BoardOptionsC.Tile> presets = new ArrayList<BoardOptionsC.Tile>();
    /**
     * One entry per tile, in tile order: the cell that pickAnswerCell chose to carry that word's
     * question.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<CrossLetterCell>();
    /**
     * LinkedHashMap keeps insertion order, so iterating keySet in initStoreIfEmpty visits keys 1
     * to 100 in order; elsewhere keys are built by joining the prefix with an index, and an index
     * outside 1 to 100 finds no entry and returns null.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
    /**
     * Filled from answerCells by addAllCells and then scanned by checkFinished.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();
    /**
     * Set to true by checkFinished when at most one answer cell is incomplete, and sent as an
     * Intent extra by setWordOnGrid.
     */
    Boolean finalAnswer = false;
    /**
     * Only ever incremented and never reset; its value is meaningful because checkFinished runs
     * once, from the constructor path.
     */
    Integer unsolvedCount = 0;

    /**
     * Views btn_lettre_1 to btn_lettre_100, looked up once in the constructor; button N belongs to
     * the cell stored under key lettre_data_cross_N.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9,
            letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18,
            letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27,
            letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36,
            letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45,
            letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54,
            letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63,
            letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72,
            letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81,
            letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90,
            letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99,
            letterButton100;

    /**
     * cellN wraps letterButtonN and grid.optionN under key lettre_data_cross_N; all later code
     * reaches the cells through cellsByKey rather than these fields.
     */
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19,
            cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37,
            cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55,
            cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73,
            cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91,
            cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * Order matters here: cells must be built and registered in cellsByKey before
     * initStoreIfEmpty, enableButtons and setupPresets run, because all three look cells up by
     * key.
     */
    public CarteCrossLevel60(Context context) {
        // Refuse to run under a foreign package name
        Carte_Cross_Question carteCrossQuestionContext = (Carte_Cross_Question) context;
        // compareTo returns 0 only for an identical string, so any other package name enters this
        // branch.
        if (carteCrossQuestionContext.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            // Dereferencing the null String throws NullPointerException, so construction ends with
            // that exception before context or any board state is assigned, and this return is
            // never reached.
            return;
        }

        // Every later step casts this field back to Carte_Cross_Question to reach findViewById,
        // the helpers and startActivityForResult.
        this.context = context;
        // The database helper and the repository are both built on the same activity instance.
        store = new WasslaDatabase((Carte_Cross_Question)this.context);
        wordProvider = new LevelRepository((Carte_Cross_Question)this.context);

        // Created before the cells, because each CrossLetterCell below takes one of its optionN
        // objects.
        grid = new BoardOptionsC();

        // Find the 100 letter buttons of the grid
        letterButton1 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);         letterButton2 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);         letterButton3 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
        // findViewById returns null when the current content view has no view with that id, so
        // each btn_lettre_N must exist in the activity's layout for enableButtons and onWordFound
        // to work.
        letterButton4 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);         letterButton5 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);         letterButton6 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);         letterButton8 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);         letterButton9 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);      letterButton11 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);      letterButton12 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);      letterButton14 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);      letterButton15 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);      letterButton17 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);      letterButton18 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);      letterButton20 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);      letterButton21 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);      letterButton23 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);      letterButton24 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);      letterButton26 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);      letterButton27 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);      letterButton29 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);      letterButton30 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);      letterButton32 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);      letterButton33 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);      letterButton35 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);      letterButton36 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);      letterButton38 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);      letterButton39 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);      letterButton41 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);      letterButton42 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);      letterButton44 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);      letterButton45 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);      letterButton47 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);      letterButton48 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);      letterButton50 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);      letterButton51 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);      letterButton53 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);      letterButton54 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);      letterButton56 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);      letterButton57 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);      letterButton59 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);      letterButton60 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);      letterButton62 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);      letterButton63 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);      letterButton65 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);      letterButton66 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);      letterButton68 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);      letterButton69 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);      letterButton71 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);      letterButton72 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);      letterButton74 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);      letterButton75 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);      letterButton77 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);      letterButton78 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);      letterButton80 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);      letterButton81 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);      letterButton83 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);      letterButton84 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);      letterButton86 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);      letterButton87 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);      letterButton89 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);      letterButton90 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);      letterButton92 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);      letterButton93 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);      letterButton95 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);      letterButton96 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);      letterButton98 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);      letterButton99 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);

        // Wrap each button with its cell data from the grid
        cell1 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_1",letterButton1 ,grid.option1);cell2 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_2",letterButton2 ,grid.option2);cell3 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_3",letterButton3 ,grid.option3);cell4 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_4",letterButton4 ,grid.option4);cell5 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_5",letterButton5 ,grid.option5);cell6 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_6",letterButton6 ,grid.option6);cell7 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_7",letterButton7 ,grid.option7);cell8 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_8",letterButton8 ,grid.option8);cell9 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_9",letterButton9 ,grid.option9);cell10 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_10",letterButton10 ,grid.option10);cell11 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_11",letterButton11 ,grid.option11);cell12 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_12",letterButton12 ,grid.option12);cell13 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_13",letterButton13 ,grid.option13);cell14 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_14",letterButton14 ,grid.option14);cell15 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_15",letterButton15 ,grid.option15);cell16 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_16",letterButton16 ,grid.option16);cell17 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_17",letterButton17 ,grid.option17);cell18 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_18",letterButton18 ,grid.option18);cell19 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_19",letterButton19 ,grid.option19);cell20 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_20",letterButton20 ,grid.option20);
        // Each cell gets the activity, the key string for its index, the button of the same number
        // and grid's option object of the same number; if a key and a button number disagreed,
        // lookups by key would act on the wrong view.
        cell21 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_21",letterButton21 ,grid.option21);cell22 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_22",letterButton22 ,grid.option22);cell23 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_23",letterButton23 ,grid.option23);cell24 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_24",letterButton24 ,grid.option24);cell25 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_25",letterButton25 ,grid.option25);cell26 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_26",letterButton26 ,grid.option26);cell27 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_27",letterButton27 ,grid.option27);cell28 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_28",letterButton28 ,grid.option28);cell29 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_29",letterButton29 ,grid.option29);cell30 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_30",letterButton30 ,grid.option30);cell31 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_31",letterButton31 ,grid.option31);cell32 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_32",letterButton32 ,grid.option32);cell33 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_33",letterButton33 ,grid.option33);cell34 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_34",letterButton34 ,grid.option34);cell35 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_35",letterButton35 ,grid.option35);cell36 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_36",letterButton36 ,grid.option36);cell37 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_37",letterButton37 ,grid.option37);cell38 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_38",letterButton38 ,grid.option38);cell39 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_39",letterButton39 ,grid.option39);cell40 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_40",letterButton40 ,grid.option40);
        cell41 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_41",letterButton41 ,grid.option41);cell42 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_42",letterButton42 ,grid.option42);cell43 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_43",letterButton43 ,grid.option43);cell44 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_44",letterButton44 ,grid.option44);cell45 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_45",letterButton45 ,grid.option45);cell46 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_46",letterButton46 ,grid.option46);cell47 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_47",letterButton47 ,grid.option47);cell48 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_48",letterButton48 ,grid.option48);cell49 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_49",letterButton49 ,grid.option49);cell50 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_50",letterButton50 ,grid.option50);cell51 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_51",letterButton51 ,grid.option51);cell52 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_52",letterButton52 ,grid.option52);cell53 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_53",letterButton53 ,grid.option53);cell54 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_54",letterButton54 ,grid.option54);cell55 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_55",letterButton55 ,grid.option55);cell56 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_56",letterButton56 ,grid.option56);cell57 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_57",letterButton57 ,grid.option57);cell58 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_58",letterButton58 ,grid.option58);cell59 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_59",letterButton59 ,grid.option59);cell60 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_60",letterButton60 ,grid.option60);
        cell61 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_61",letterButton61 ,grid.option61);cell62 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_62",letterButton62 ,grid.option62);cell63 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_63",letterButton63 ,grid.option63);cell64 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_64",letterButton64 ,grid.option64);cell65 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_65",letterButton65 ,grid.option65);cell66 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_66",letterButton66 ,grid.option66);cell67 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_67",letterButton67 ,grid.option67);cell68 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_68",letterButton68 ,grid.option68);cell69 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_69",letterButton69 ,grid.option69);cell70 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_70",letterButton70 ,grid.option70);cell71 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_71",letterButton71 ,grid.option71);cell72 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_72",letterButton72 ,grid.option72);cell73 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_73",letterButton73 ,grid.option73);cell74 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_74",letterButton74 ,grid.option74);cell75 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_75",letterButton75 ,grid.option75);cell76 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_76",letterButton76 ,grid.option76);cell77 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_77",letterButton77 ,grid.option77);cell78 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_78",letterButton78 ,grid.option78);cell79 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_79",letterButton79 ,grid.option79);cell80 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_80",letterButton80 ,grid.option80);
        cell81 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_81",letterButton81 ,grid.option81);cell82 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_82",letterButton82 ,grid.option82);cell83 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_83",letterButton83 ,grid.option83);cell84 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_84",letterButton84 ,grid.option84);cell85 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_85",letterButton85 ,grid.option85);cell86 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_86",letterButton86 ,grid.option86);cell87 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_87",letterButton87 ,grid.option87);cell88 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_88",letterButton88 ,grid.option88);cell89 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_89",letterButton89 ,grid.option89);cell90 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_90",letterButton90 ,grid.option90);cell91 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_91",letterButton91 ,grid.option91);cell92 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_92",letterButton92 ,grid.option92);cell93 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_93",letterButton93 ,grid.option93);cell94 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_94",letterButton94 ,grid.option94);cell95 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_95",letterButton95 ,grid.option95);cell96 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_96",letterButton96 ,grid.option96);cell97 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_97",letterButton97 ,grid.option97);cell98 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_98",letterButton98 ,grid.option98);cell99 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_99",letterButton99 ,grid.option99);cell100 = new CrossLetterCell(((Carte_Cross_Question)this.context),"lettre_data_cross_100",letterButton100 ,grid.option100);

        // After a short delay, mark filled cells with two filled neighbours as junctions
        Handler handlerStop = new Handler();
        // The runnable reads cellsByKey and each cell's animate flag when it runs, not when it is
        // created; cellsByKey is only filled after postDelayed, so the pass depends on running
        // later.
        Runnable runnableStop = new Runnable() {
            @Override
            public void run() {
                // Neighbour offsets are -1 and +1 for left and right, -10 and +10 for up and down.
                // A neighbour must lie in 1 to 100, and left and right must be on the same row.
                for (Integer centerPos = 1; centerPos <=100; centerPos++)
                {
                    // The column is index % 10, where 0 means the tenth column: index 21 has no
                    // left neighbour (21 % 10 == 1) and index 30 has no right neighbour (30 % 10
                    // == 0); 0 serves as an out-of-range marker that the > 0 tests below reject.
                    Integer leftPos = (centerPos % 10 == 1) ? 0 : centerPos-1;
                    Integer rightPos = (centerPos % 10 == 0) ? 0 : centerPos+1;
                    // Vertical neighbours need no row check: for index 5, upPos is -5 and is
                    // rejected; for index 95, downPos is 105 and is rejected.
                    Integer upPos = centerPos-10;
                    Integer downPos = centerPos+10;
                    // neighbour indexes that lie inside the grid
                    ArrayList<Integer> validesIndexs = new ArrayList<Integer>();
                    // Neighbours are added in the fixed order left, right, up, down, and the
                    // switch below relies on that order to know which list slot holds which side.
                    if ( ( leftPos >0 ) && (leftPos <=100) )
                    {
                        validesIndexs.add(leftPos);
                    }
                    // For a tenth-column cell such as 40 rightPos is 0, so this test fails and no
                    // right neighbour is added.
                    if ( ( rightPos>0 ) && (rightPos<=100) )
                    {
                        validesIndexs.add(rightPos);
                    }
                    if ( ( upPos> 0 ) && (upPos <=100) )
                    {
                        validesIndexs.add(upPos);
                    }
                    if ( (downPos>0) && (downPos<=100) )
                    {
                        validesIndexs.add(downPos);
                    }
                    // Every position has at least two valid neighbours, so the size is always
                    // 2, 3 or 4. The corner cells 1, 10, 91 and 100 get 2; other border cells get
                    // 3; inner cells get 4.
                    if ( validesIndexs.size() >=2 )
                    {
                        switch (validesIndexs.size() )
                        {
                            // For cell 1 the list is [2, 11]; for cell 100 it is [99, 90], because
                            // left is added before up.
                            case 2:

                                // Case 2 covers only the corner cells 1, 10, 91 and 100; both
                                // neighbours of the corner must be filled. The center must be
                                // filled too.
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(0)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(1)).animate)
                                                && ( cellsByKey.get("lettre_data_cross_"+centerPos).animate )
                                ) )
                                {
                                    // revealed is only ever set to true in this pass; no cell is
                                    // cleared.
                                    cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                }
                                break;
                            // Case 3 tests the pairs (0,1), (1,2) and (2,0) of the list. For cells
                            // 2 to 9 these are left+right, right+down and down+left.
                            case 3:
                                // Pair (0, 1); when it matches, the break leaves the switch
                                // whether or not the center is animate, so pairs (1, 2) and (2, 0)
                                // are not tried for this center.
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(0)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(1)).animate) ))
                                {
                                    if ( cellsByKey.get("lettre_data_cross_"+centerPos).animate )
                                    {
                                        cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                    }
                                    break;
                                }
                                // Reached only when the first pair failed; for the left-edge cell
                                // 21 the list is [22, 11, 31], so this pair is up+down (11, 31).
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(1)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(2)).animate) ))
                                {
                                    if ( cellsByKey.get("lettre_data_cross_"+centerPos).animate )
                                    {
                                        cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                    }
                                    break;
                                }
                                // Unlike the first two pairs, this one folds the center test into
                                // its condition; for cell 21 it pairs 31 (down) with 22 (right).
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(2)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(0)).animate) && ( cellsByKey.get("lettre_data_cross_"+centerPos).animate ) ))
                                {
                                    cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                }
                                break;
                            // Case 4 tests the pairs (left,right), (right,up), (up,down) and
                            // (down,left) in list order, then left+up and right+down.
                            case 4:
                                // For the inner cell 45 the list is [44, 46, 35, 55], and this
                                // first pair is 44 and 46.
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(0)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(1)).animate) ))
                                {
                                    if ( cellsByKey.get("lettre_data_cross_"+centerPos).animate )
                                    {
                                        cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                    }
                                    break;
                                }
                                // For cell 45 this pair is 46 and 35; a match again ends the
                                // switch whatever the center holds.
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(1)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(2)).animate) ))
                                {
                                    if ( cellsByKey.get("lettre_data_cross_"+centerPos).animate )
                                    {
                                        cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                    }
                                    break;
                                }
                                // For cell 45 this pair is 35 and 55, the vertical line through
                                // the center.
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(2)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(3)).animate) ))
                                {
                                    if ( cellsByKey.get("lettre_data_cross_"+centerPos).animate )
                                    {
                                        cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                    }
                                    break;
                                }
                                // No break follows this test, so control also reaches the last
                                // check even when this pair matched; setting revealed a second
                                // time has no further effect.
                                if ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(3)).animate) &&
                                        ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(0)).animate) && ( cellsByKey.get("lettre_data_cross_"+centerPos).animate ) ))
                                {
                                    cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                }
                                // Reached only when none of the first three pairs matched; for
                                // cell 45 it tests 44 with 35 and 46 with 55.
                                if ( ( ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(0)).animate) && ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(2)).animate) ) ||
                                        ( ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(1)).animate) && ( cellsByKey.get("lettre_data_cross_"+validesIndexs.get(3)).animate) ) ) && ( cellsByKey.get("lettre_data_cross_"+centerPos).animate ) )
                                {
                                    cellsByKey.get("lettre_data_cross_"+centerPos).revealed = true;
                                }

                                break;
                            default:
                            // not reached
                        }
                    }
                }

            }
        };
        // new Handler() binds to the constructing thread's Looper, so the runnable runs on that
        // thread about 500 ms later and never before this constructor returns, by which time
        // cellsByKey holds all 100 cells and setupPresets has run.
        handlerStop.postDelayed(runnableStop,500);

        // Registration comes after postDelayed but before the delayed pass runs; initStoreIfEmpty,
        // enableButtons and setupPresets below all need these entries.
        cellsByKey.put("lettre_data_cross_1",cell1);
        cellsByKey.put("lettre_data_cross_2",cell2);
        cellsByKey.put("lettre_data_cross_3",cell3);
        cellsByKey.put("lettre_data_cross_4",cell4);
        cellsByKey.put("lettre_data_cross_5",cell5);
        cellsByKey.put("lettre_data_cross_6",cell6);
        cellsByKey.put("lettre_data_cross_7",cell7);
        cellsByKey.put("lettre_data_cross_8",cell8);
        cellsByKey.put("lettre_data_cross_9",cell9);
        cellsByKey.put("lettre_data_cross_10",cell10);
        cellsByKey.put("lettre_data_cross_11",cell11);
        cellsByKey.put("lettre_data_cross_12",cell12);
        cellsByKey.put("lettre_data_cross_13",cell13);
        cellsByKey.put("lettre_data_cross_14",cell14);
        cellsByKey.put("lettre_data_cross_15",cell15);
        cellsByKey.put("lettre_data_cross_16",cell16);
        cellsByKey.put("lettre_data_cross_17",cell17);
        cellsByKey.put("lettre_data_cross_18",cell18);
        cellsByKey.put("lettre_data_cross_19",cell19);
        cellsByKey.put("lettre_data_cross_20",cell20);
        cellsByKey.put("lettre_data_cross_21",cell21);
        cellsByKey.put("lettre_data_cross_22",cell22);
        cellsByKey.put("lettre_data_cross_23",cell23);
        cellsByKey.put("lettre_data_cross_24",cell24);
        cellsByKey.put("lettre_data_cross_25",cell25);
        cellsByKey.put("lettre_data_cross_26",cell26);
        cellsByKey.put("lettre_data_cross_27",cell27);
        cellsByKey.put("lettre_data_cross_28",cell28);
        cellsByKey.put("lettre_data_cross_29",cell29);
        cellsByKey.put("lettre_data_cross_30",cell30);
        cellsByKey.put("lettre_data_cross_31",cell31);
        cellsByKey.put("lettre_data_cross_32",cell32);
        cellsByKey.put("lettre_data_cross_33",cell33);
        cellsByKey.put("lettre_data_cross_34",cell34);
        cellsByKey.put("lettre_data_cross_35",cell35);
        cellsByKey.put("lettre_data_cross_36",cell36);
        cellsByKey.put("lettre_data_cross_37",cell37);
        cellsByKey.put("lettre_data_cross_38",cell38);
        cellsByKey.put("lettre_data_cross_39",cell39);
        cellsByKey.put("lettre_data_cross_40",cell40);
        cellsByKey.put("lettre_data_cross_41",cell41);
        cellsByKey.put("lettre_data_cross_42",cell42);
        cellsByKey.put("lettre_data_cross_43",cell43);
        cellsByKey.put("lettre_data_cross_44",cell44);
        cellsByKey.put("lettre_data_cross_45",cell45);
        cellsByKey.put("lettre_data_cross_46",cell46);
        cellsByKey.put("lettre_data_cross_47",cell47);
        cellsByKey.put("lettre_data_cross_48",cell48);
        cellsByKey.put("lettre_data_cross_49",cell49);
        cellsByKey.put("lettre_data_cross_50",cell50);
        cellsByKey.put("lettre_data_cross_51",cell51);
        cellsByKey.put("lettre_data_cross_52",cell52);
        cellsByKey.put("lettre_data_cross_53",cell53);
        cellsByKey.put("lettre_data_cross_54",cell54);
        cellsByKey.put("lettre_data_cross_55",cell55);
        cellsByKey.put("lettre_data_cross_56",cell56);
        cellsByKey.put("lettre_data_cross_57",cell57);
        cellsByKey.put("lettre_data_cross_58",cell58);
        cellsByKey.put("lettre_data_cross_59",cell59);
        cellsByKey.put("lettre_data_cross_60",cell60);
        cellsByKey.put("lettre_data_cross_61",cell61);
        cellsByKey.put("lettre_data_cross_62",cell62);
        cellsByKey.put("lettre_data_cross_63",cell63);
        cellsByKey.put("lettre_data_cross_64",cell64);
        cellsByKey.put("lettre_data_cross_65",cell65);
        cellsByKey.put("lettre_data_cross_66",cell66);
        cellsByKey.put("lettre_data_cross_67",cell67);
        cellsByKey.put("lettre_data_cross_68",cell68);
        cellsByKey.put("lettre_data_cross_69",cell69);
        cellsByKey.put("lettre_data_cross_70",cell70);
        cellsByKey.put("lettre_data_cross_71",cell71);
        cellsByKey.put("lettre_data_cross_72",cell72);
        cellsByKey.put("lettre_data_cross_73",cell73);
        cellsByKey.put("lettre_data_cross_74",cell74);
        cellsByKey.put("lettre_data_cross_75",cell75);
        cellsByKey.put("lettre_data_cross_76",cell76);
        cellsByKey.put("lettre_data_cross_77",cell77);
        cellsByKey.put("lettre_data_cross_78",cell78);
        cellsByKey.put("lettre_data_cross_79",cell79);
        cellsByKey.put("lettre_data_cross_80",cell80);
        cellsByKey.put("lettre_data_cross_81",cell81);
        cellsByKey.put("lettre_data_cross_82",cell82);
        cellsByKey.put("lettre_data_cross_83",cell83);
        cellsByKey.put("lettre_data_cross_84",cell84);
        cellsByKey.put("lettre_data_cross_85",cell85);
        cellsByKey.put("lettre_data_cross_86",cell86);
        cellsByKey.put("lettre_data_cross_87",cell87);
        cellsByKey.put("lettre_data_cross_88",cell88);
        cellsByKey.put("lettre_data_cross_89",cell89);
        cellsByKey.put("lettre_data_cross_90",cell90);
        cellsByKey.put("lettre_data_cross_91",cell91);
        cellsByKey.put("lettre_data_cross_92",cell92);
        cellsByKey.put("lettre_data_cross_93",cell93);
        cellsByKey.put("lettre_data_cross_94",cell94);
        cellsByKey.put("lettre_data_cross_95",cell95);
        cellsByKey.put("lettre_data_cross_96",cell96);
        cellsByKey.put("lettre_data_cross_97",cell97);
        cellsByKey.put("lettre_data_cross_98",cell98);
        cellsByKey.put("lettre_data_cross_99",cell99);
        cellsByKey.put("lettre_data_cross_100",cell100);

        // Must run after cellsByKey is filled: with an empty map the seeding loop would insert no
        // rows.
        initStoreIfEmpty();
        // Enables all 100 buttons; onWordFound does the reverse.
        enableButtons();
        // Runs last, because it reads the cells' answer and animate values and calls setupCell on
        // the chosen cells.
        setupPresets();
    }
    /**
     * Each tile names a start cell key, a direction and a question number; the loop turns every
     * tile into a list of cells and one answer cell, and checkFinished then sets finalAnswer from
     * those cells' complete flags.
     */
    private void setupPresets()
    {
        // the words of this grid: start cell, direction and question number
        grid.tiles = new ArrayList<BoardOptionsC.Tile>();
        // Question numbers run from 854 to 868 in tile order: seven tiles use rightKey, followed
        // by eight that use downKey.
        grid.tiles.add(grid.new Tile("lettre_data_cross_9", grid.rightKey, 854));
        grid.tiles.add(grid.new Tile("lettre_data_cross_26", grid.rightKey, 855));
        grid.tiles.add(grid.new Tile("lettre_data_cross_40", grid.rightKey, 856));
        grid.tiles.add(grid.new Tile("lettre_data_cross_60", grid.rightKey, 857));
        grid.tiles.add(grid.new Tile("lettre_data_cross_79", grid.rightKey, 858));
        grid.tiles.add(grid.new Tile("lettre_data_cross_99", grid.rightKey, 859));
        grid.tiles.add(grid.new Tile("lettre_data_cross_93", grid.rightKey, 860));
        grid.tiles.add(grid.new Tile("lettre_data_cross_20", grid.downKey, 861));
        grid.tiles.add(grid.new Tile("lettre_data_cross_59", grid.downKey, 862));
        grid.tiles.add(grid.new Tile("lettre_data_cross_8", grid.downKey, 863));
        grid.tiles.add(grid.new Tile("lettre_data_cross_46", grid.downKey, 864));
        grid.tiles.add(grid.new Tile("lettre_data_cross_5", grid.downKey, 865));
        grid.tiles.add(grid.new Tile("lettre_data_cross_24", grid.downKey, 866));
        grid.tiles.add(grid.new Tile("lettre_data_cross_73", grid.downKey, 867));
        grid.tiles.add(grid.new Tile("lettre_data_cross_51", grid.downKey, 868));
        // presets and grid.tiles are now the same list, so a change made through either name shows
        // in both.
        presets = grid.tiles;

        for (BoardOptionsC.Tile placement:presets) {
            // build the answer cell of each word
            String targetCellId = placement.label;
            String wordDirection = placement.text;
            Integer questionNumber = placement.index;

            // The empty list made here is replaced at once by the list that collectWordCells
            // returns.
            ArrayList<CrossLetterCell> word = new ArrayList<CrossLetterCell>();
            word = collectWordCells(targetCellId,wordDirection,questionNumber);
            // Only the cell chosen from the word's animate neighbours is passed to setupCell and
            // stored.
            CrossLetterCell answer = pickAnswerCell(word);

            // setupCell receives the question number, a button resource from AppConfig and the
            // whole word list, so the chosen cell holds references to every cell of its word.
            answer.setupCell(questionNumber,AppConfig.getButtonLetterRes11(),word);
            // answerCells ends with one entry per tile, 15 here, in tile order; the same cell is
            // added twice if two words choose it.
            answerCells.add(answer);
        }
            // Runs once, after the loop, so checkFinished sees every answer cell.
            addAllCells(answerCells);
            // Because unsolvedCount is never reset, a second call to checkFinished would add to
            // the earlier count.
            checkFinished();
    }

    /**
     * Seeds one database row per cell key, but only when the store holds no letter rows yet, so
     * rows that were already saved are kept as they are.
     */
    private void initStoreIfEmpty() {

        // The result of this first call is not used; the test below calls getLettreData again.
        wordProvider.database.getLettreData();

        if ( (wordProvider.database.getLettreData().size() ) == (0) )
        {
            // Inserts one row per key, in insertion order 1 to 100, each with the values "false",
            // 0, 1, 1, 1.
            for (String key : cellsByKey.keySet() ) {
                store.insertLettreData(key,"false",0,1,1,1);
            }
        }
    }



    //------------------------------------------------------------------------------
     @Override
     public final void  onWordFound () {
          // Works by index rather than over the map's values, so it depends on every key from
          // lettre_data_cross_1 to lettre_data_cross_100 being present; it disables the same 100
          // buttons that enableButtons turns on.
          for (Integer cellIndex = 1; cellIndex <=100; cellIndex++)
          {
            cellsByKey.get("lettre_data_cross_"+cellIndex).button.setEnabled(false);
          }
     }

    /**
     * Mirror of onWordFound: turns on every button through the same index loop and key format.
     */
    private void enableButtons() {
        for (Integer cellIndex = 1; cellIndex <=100; cellIndex++)
        {
            // Each lookup builds its key from the loop index; a missing key would make get return
            // null and the setEnabled call would throw.
            cellsByKey.get("lettre_data_cross_"+cellIndex).button.setEnabled(true);
        }
    }

    //------------------------------------------------------------------------------



    @Override
    public final void setWordOnGrid(Integer questionNumber,
                                ArrayList<Integer> commonPositions, ArrayList<String> commonLetters,
                                Integer timeCheat, String principalButton,
                                Integer facebook, Integer twitter,
                                Integer unity)
    {

        // Packs the question number, the shared letter positions and letters, finalAnswer and the
        // remaining caller values into an Intent for Level_Ladder_online; startActivityForResult
        // later delivers the result to the Carte_Cross_Question activity under its
        // questionRequestCode.
        Intent intent = new Intent(((Carte_Cross_Question)context), Level_Ladder_online.class);
        // The extra keys are plain strings; the receiving activity has to use these exact names to
        // read the values back.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // putIntegerArrayListExtra and putStringArrayListExtra take ArrayList arguments, so these
        // two parameters could not be widened to List without copying.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",  commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // finalAnswer is read when the Intent is built, so it carries the result of the single
        // checkFinished run in the constructor.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross" , finalAnswer);
        // The remaining extras pass the caller's values through unchanged under fixed keys.
        intent.putExtra("time_cheat_carte_cross" , timeCheat);
        intent.putExtra("name_principal_button" , principalButton);
        intent.putExtra("facebook_carte_cross" , facebook);
        intent.putExtra("twitter_carte_cross" , twitter);
        intent.putExtra("unity_carte_cross" , unity);


        ((Carte_Cross_Question)context).startActivityForResult(intent, ((Carte_Cross_Question)context).questionRequestCode);

    }

    //------------------------------------------------------------------------------


    private void addAllCells(ArrayList<CrossLetterCell> answerCells)
    {
        // Appends rather than replaces, so a second call would put duplicate entries into
        // allCells.
        for (CrossLetterCell  c:answerCells ) {
            allCells.add(c);
        }
    }
    /**
     * Example: with 15 answer cells of which 14 are complete, unsolvedCount becomes 1 and
     * finalAnswer turns true; with 13 complete it becomes 2 and finalAnswer stays false.
     */
    private void checkFinished() {

        for (CrossLetterCell cell:allCells ) {
            // Only cells whose complete flag is false add to the count; the loop does not stop
            // early.
            if ( cell.complete == false)
            {
                unsolvedCount+=1;
            }
        }

        // at most one word left: the next answer is the final one
        if (unsolvedCount<=1) {
            finalAnswer = true;
        }
    }


    /**
     * Fetches the questions for a number, takes the first and returns the length of its answer,
     * storing words, currentWord and wordLength as side effects; an answer of 5 characters gives
     * 5. An empty result makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer loadWordLength(Integer wordIndex)
    {
        // This empty list is replaced by the repository's result on the next line.
        words = new ArrayList<Question>();
        words = wordProvider.getQuestionsByLadder(wordIndex);
        currentWord = words.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Finds the start cell by matching its answer value against the tile key, then collects cells
     * from there in the tile's direction, using the loaded answer length as the count.
     */
    private ArrayList<CrossLetterCell> collectWordCells(String idToMatch,String direction,Integer questionNumber)
    {
        ArrayList<CrossLetterCell> word = new ArrayList<CrossLetterCell>();

        // Stays 0 when no cell's answer equals idToMatch.
        Integer startingCellIndex = 0;

        // index of the start cell
        for (Integer cellIndex = 1; cellIndex <=100; cellIndex++)
        {
            // Scans indexes 1 to 100 and stops at the first cell whose answer equals the tile's
            // key string, so the start index is the smallest match.
            if(idToMatch.equals(cellsByKey.get("lettre_data_cross_"+cellIndex).answer))
            {
                startingCellIndex = cellIndex;
                break;
            }
        }

        // Direction strings are compared exactly; text that is neither "right" nor "down" skips
        // both loops.
        if (direction.equals(rightDirection))
        {
            // from the start cell back to start - (length-1)
            for (Integer min = startingCellIndex ; min >= (startingCellIndex+1)-loadWordLength(questionNumber) ; min-- )
            {
                // The list is ordered from the start cell outwards; pickAnswerCell reverses it and
                // in the end prefers cells near the start.
                word.add(cellsByKey.get("lettre_data_cross_"+min));
            }
        }
        else if (direction.equals(downDirection))
        {
            // from the start cell down to start + (length-1)*10
            for (Integer min = startingCellIndex ; min <= startingCellIndex +(loadWordLength(questionNumber) -1) * 10 ; min+=10 )
            {
                word.add(cellsByKey.get("lettre_data_cross_"+min));
            }
        }

        // Empty when the direction matched neither string.
        return word;
    }

    /**
     * Tries three rules in turn: a cell with exactly one animate neighbour, then a cell whose two
     * animate neighbours face each other across it, then the start cell. Each rule scans
     * reverseWord and overwrites answer on every match, so the winner is the matching cell nearest
     * the start of word.
     */
    private CrossLetterCell pickAnswerCell(ArrayList<CrossLetterCell> word)
    {
        // reverseWord is a separate list in the opposite order, so word itself stays in
        // start-first order for setupCell.
        ArrayList<CrossLetterCell> reverseWord = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell  c:word) {
            reverseWord.add(c);
        }
        Collections.reverse(reverseWord);

        // null means no rule has matched yet; the two null checks below decide whether the later
        // rules run.
        CrossLetterCell answer = null;

        // first choice: a cell with exactly one filled neighbour
        wordLoop:
        for (CrossLetterCell c:reverseWord ) {
            // Looks up c's grid index by matching answer values, checking all 100 indexes without
            // stopping at the first hit.
            for (Integer cellIndex = 1; cellIndex <=100; cellIndex++)
            {
                if (cellsByKey.get("lettre_data_cross_" + cellIndex).answer.equals(c.answer))
                {
                    // Same neighbour arithmetic as the delayed pass: 0 marks a missing neighbour
                    // on the row edges, and values outside 1 to 100 are dropped.
                    Integer leftPos = (cellIndex % 10 == 1) ? 0 : cellIndex - 1;
                    Integer rightPos = (cellIndex % 10 == 0) ? 0 : cellIndex + 1;
                    Integer upPos =  cellIndex - 10;
                    Integer downPos = cellIndex + 10;

                    // filled neighbours of the cell
                    ArrayList<Integer> gravity = new ArrayList<Integer>();

                    // gravity collects, in left, right, up, down order, only those neighbours
                    // whose cell is animate.
                    if ( (leftPos>0) && (leftPos<=100) )
                    {
                        if (cellsByKey.get("lettre_data_cross_" + leftPos).animate)
                        {
                            gravity.add(leftPos);
                        }
                    }


                    if ( (rightPos>0) && (rightPos<=100) )
                    {
                        if (cellsByKey.get("lettre_data_cross_" + rightPos).animate)
                        {
                            gravity.add(rightPos);
                        }
                    }

                    if ( (upPos>0) && (upPos<=100) )
                    {
                        if (cellsByKey.get("lettre_data_cross_" + upPos).animate)
                        {
                            gravity.add(upPos);
                        }
                    }

                    if ( (downPos>0) && (downPos<=100) )
                    {
                        if (cellsByKey.get("lettre_data_cross_" + downPos).animate)
                        {
                            gravity.add(downPos);
                        }
                    }


                    // Only a count of exactly 1 selects the cell; counts from 2 to 4 leave answer
                    // unchanged and the scan moves to the next index.
                    if (gravity.size()>0)
                    {
                        switch (gravity.size())
                        {
                            case 1:
                                 answer = c;
                                 // Continuing wordLoop moves on to the next cell of reverseWord,
                                 // so a later match still replaces this answer.
                                 continue wordLoop;
                            default:
                                break;
                        }
                    }

                }

            }
        }


        // Reached only when no cell of the word has exactly one animate neighbour.
        if (answer == null) {
            // fallback: a cell whose two filled neighbours lie on a straight line
            fallbackLoop:
            for (CrossLetterCell c:reverseWord )
            {

                for (Integer cellIndex = 1; cellIndex <=100; cellIndex++)
                {
                    // Same index lookup as in the first rule, again over all 100 indexes.
                    if (cellsByKey.get("lettre_data_cross_" + cellIndex).answer.equals(c.answer))
                    {
                        Integer leftPos = (cellIndex % 10 == 1) ? 0 : cellIndex - 1;
                        Integer rightPos = (cellIndex % 10 == 0) ? 0 : cellIndex + 1;
                        Integer upPos =  cellIndex - 10;
                        Integer downPos = cellIndex + 10;

                        // Collected in left, right, up, down order, like the first rule; the
                        // difference test below depends on that order only for its sign.
                        ArrayList<Integer> gravity = new ArrayList<Integer>();

                        if ( (leftPos>0) && (leftPos<=100) )
                        {
                            if (cellsByKey.get("lettre_data_cross_" + leftPos).animate)
                            {
                                gravity.add(leftPos);
                            }
                        }


                        if ( (rightPos>0) && (rightPos<=100) )
                        {
                            if (cellsByKey.get("lettre_data_cross_" + rightPos).animate)
                            {
                                gravity.add(rightPos);
                            }
                        }

                        if ( (upPos>0) && (upPos<=100) )
                        {
                            if (cellsByKey.get("lettre_data_cross_" + upPos).animate)
                            {
                                gravity.add(upPos);
                            }
                        }

                        if ( (downPos>0) && (downPos<=100) )
                        {
                            if (cellsByKey.get("lettre_data_cross_" + downPos).animate)
                            {
                                gravity.add(downPos);
                            }
                        }


                        if (gravity.size()>0)
                        {
                            switch (gravity.size())
                            {
                                case 1:
                                case 2:
                                    // With two animate neighbours, the index difference tells the
                                    // pair apart: left+right differ by 2 and up+down by 20, so for
                                    // cell 45 the pairs (44, 46) and (35, 55) pass, while the
                                    // corner pair (44, 35) gives 9 and fails.
                                    if ( (gravity.get(0)-gravity.get(1) == 2)
                                            || (gravity.get(0)-gravity.get(1) == -2)
                                            ||  (gravity.get(0)-gravity.get(1) == 20)
                                            || (gravity.get(0)-gravity.get(1) == -20)  )
                                    {
                                        // As in the first rule, continuing the outer loop lets a
                                        // later match replace this one.
                                        answer = c;
                                        continue fallbackLoop;
                                    }
                                    // A corner pair leaves answer unchanged and the scan goes on
                                    // to the next index.
                                    break;
                                default:

                                    break;
                            }
                        }

                    }

                }
            }
        }

        // When neither rule matched, the last element of reverseWord, which is word.get(0), the
        // start cell, is used.
        if (answer == null) {
            answer = reverseWord.get(reverseWord.size()-1);
        }

        // The returned cell is always one of the word's own cells, whichever rule chose it.
        return answer;
    }


}
