/*
 * Builds a 10 by 10 crossword grid on a Carte_Cross_Question screen and ties 14 answers to its
 * cells. The constructor wraps 100 buttons in CrossLetterCell objects keyed in letterDataMap,
 * seeds an empty cell store, enables the buttons and runs initAnswers. initAnswers walks from each
 * answer's named cell to gather its cells, picks a start cell by counting active neighbours, binds
 * the word there, and checks whether at most one answer is unsolved. A task posted for half a
 * second later marks active cells with two or more active neighbours as revealed. setWordOnGrid
 * opens Level_Ladder_online, and onWordFound disables the grid.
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
 * Controller for a 10 by 10 letter grid made of 100 buttons and 100 LetterCell objects. Each cell
 * is stored in letterDataMap under "lettre_data_cross_N", with N from 1 to 100; moving one row
 * down adds 10 to N.
 */
public final class CarteCrossLevel31 implements CarteCrossLevel {
    /**
     * Created in the constructor before any cell, because each CrossLetterCell takes its matching
     * optionN field from it. initAnswers later replaces its items list and reads its
     * horizontalDirection and verticalDirection fields for the answer entries.
     */
    public ConfigK letterSource;
    /**
     * Stored only when the package check passes. Every later use casts it back to
     * Carte_Cross_Question, so view lookups, cell creation and starting the next screen all go
     * through that activity.
     */
    Context context;
    /**
     * collectCells compares answer directions against these strings with equals. An answer whose
     * direction matches neither collects no cells, and pickStartCell then throws on the empty
     * list.
     */
    String rightDirection = "right";
    /**
     * The directions compared against these strings come from letterSource.horizontalDirection and
     * letterSource.verticalDirection in initAnswers. Those two fields must hold exactly "right"
     * and "down" for collectCells to gather any cells.
     */
    String downDirection = "down";
    /**
     * Written by computeWordLength each time collectCells evaluates a loop bound. After
     * initAnswers it holds the answer length looked up last, not a value tied to any particular
     * answer.
     */
    public Integer wordLength;
    /**
     * Starts as an empty list, but initAnswers points it at letterSource.items. After that, adding
     * to either one changes both.
     */
    public ArrayList<ConfigK.Entry> answerList = new ArrayList<>();
    /**
     * Used only by loadWords, which inserts one row per cell key. Nothing in this class reads from
     * it.
     */
    WasslaDatabase dataStore;
    /**
     * Set to the first element of words on each computeWordLength call, and its answer string
     * supplies the word length.
     */
    Question currentWord;
    /**
     * Replaced on each computeWordLength call by the list that getQuestionsByLadder returns for
     * the current question number.
     */
    ArrayList<Question> words;
    /**
     * Receives the start cell chosen for each answer, in the order of letterSource.items, so it
     * ends with one entry per answer. Cell 6 names two answers, so the same cell object can appear
     * twice when pickStartCell returns it for both.
     */
    ArrayList<CrossLetterCell> answerData = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so iteration runs from cell 1 to cell 100.
     */
    Map<String, CrossLetterCell> letterDataMap = new LinkedHashMap<>();
    /**
     * Filled from answerData by addAnswerData and scanned by checkFinished. Neither list is
     * cleared, so a second pass through initAnswers would list each start cell again.
     */
    ArrayList<CrossLetterCell> allAnswerData = new ArrayList<>();
    /**
     * Set once at most one answer is left unsolved, and passed to the question screen as is.
     */
    Boolean isFinalAnswer = false;
    /**
     * Its database decides whether loadWords seeds the store, and getQuestionsByLadder supplies
     * the words that fix each answer's length.
     */
    LevelRepository wordSource;
    /**
     * Accumulates in checkFinished and is never reset in this class.
     */
    Integer unsolvedCount = 0;
    /**
     * Button N is looked up by the id btn_lettre_N and wrapped by cell N, so the numbering of ids,
     * fields and map keys must stay aligned.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    /**
     * After construction, each cell is reached through letterDataMap rather than through these
     * fields, which serve only to build the map.
     */
    private CrossLetterCell letterData1, letterData2, letterData3, letterData4, letterData5, letterData6, letterData7, letterData8, letterData9, letterData10, letterData11, letterData12, letterData13, letterData14, letterData15, letterData16, letterData17, letterData18, letterData19, letterData20, letterData21, letterData22, letterData23, letterData24, letterData25, letterData26, letterData27, letterData28, letterData29, letterData30, letterData31, letterData32, letterData33, letterData34, letterData35, letterData36, letterData37, letterData38, letterData39, letterData40, letterData41, letterData42, letterData43, letterData44, letterData45, letterData46, letterData47, letterData48, letterData49, letterData50, letterData51, letterData52, letterData53, letterData54, letterData55, letterData56, letterData57, letterData58, letterData59, letterData60, letterData61, letterData62, letterData63, letterData64, letterData65, letterData66, letterData67, letterData68, letterData69, letterData70, letterData71, letterData72, letterData73, letterData74, letterData75, letterData76, letterData77, letterData78, letterData79, letterData80, letterData81, letterData82, letterData83, letterData84, letterData85, letterData86, letterData87, letterData88, letterData89, letterData90, letterData91, letterData92, letterData93, letterData94, letterData95, letterData96, letterData97, letterData98, letterData99, letterData100;

    /**
     * Construction order matters. Buttons must exist before cells wrap them, and the map must hold
     * all 100 cells before loadWords, enableLetters and initAnswers run. The delayed crossing task
     * reads the map only after this constructor has returned.
     */
    public CarteCrossLevel31(Context context) {
        // Throws ClassCastException unless the context is a Carte_Cross_Question.
        Carte_Cross_Question activity = (Carte_Cross_Question) context;
        // compareTo returns 0 only for equal strings, so setup runs only under that exact package
        // name. Otherwise no field in this branch is set.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") == 0) {
            // The same object as activity, kept so that later methods can reach the screen.
            this.context = context;
            // Built from the activity, and loadWords writes its seed rows through it.
            this.dataStore = new WasslaDatabase(activity);
            // Built before loadWords, whose empty check reads its database, and before
            // initAnswers, which looks up answer lengths through it.
            this.wordSource = new LevelRepository(activity);
            // Must come before the cell construction below, which reads option1 to option100 from
            // it.
            this.letterSource = new ConfigK();
            // findViewById needs the activity's content view to be set already. Otherwise these
            // buttons are null and the setEnabled calls in enableLetters throw.
            this.letterButton1 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1));
            // Each lookup result is cast to Button, so an id that names a view of another type
            // throws ClassCastException here.
            this.letterButton2 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2));
            this.letterButton3 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3));
            this.letterButton4 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4));
            this.letterButton5 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5));
            this.letterButton6 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6));
            this.letterButton7 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7));
            this.letterButton8 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8));
            this.letterButton9 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9));
            // Button 10 ends the first row under the neighbour rules in the delayed task, which
            // treat any N with N % 10 == 0 as a right edge.
            this.letterButton10 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10));
            // Button 11 starts the second row. The neighbour rules treat N % 10 == 1 as a left
            // edge, so 11 never counts 10 as its left neighbour.
            this.letterButton11 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11));
            this.letterButton12 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12));
            this.letterButton13 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13));
            this.letterButton14 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14));
            this.letterButton15 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15));
            this.letterButton16 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16));
            this.letterButton17 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17));
            this.letterButton18 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18));
            this.letterButton19 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19));
            this.letterButton20 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20));
            this.letterButton21 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21));
            this.letterButton22 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22));
            this.letterButton23 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23));
            this.letterButton24 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24));
            this.letterButton25 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25));
            this.letterButton26 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26));
            this.letterButton27 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27));
            this.letterButton28 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28));
            this.letterButton29 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29));
            this.letterButton30 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30));
            this.letterButton31 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31));
            this.letterButton32 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32));
            this.letterButton33 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33));
            this.letterButton34 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34));
            this.letterButton35 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35));
            this.letterButton36 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36));
            this.letterButton37 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37));
            this.letterButton38 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38));
            this.letterButton39 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39));
            this.letterButton40 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40));
            this.letterButton41 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41));
            this.letterButton42 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42));
            this.letterButton43 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43));
            this.letterButton44 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44));
            this.letterButton45 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45));
            this.letterButton46 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46));
            this.letterButton47 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47));
            this.letterButton48 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48));
            this.letterButton49 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49));
            this.letterButton50 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50));
            this.letterButton51 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51));
            this.letterButton52 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52));
            this.letterButton53 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53));
            this.letterButton54 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54));
            this.letterButton55 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55));
            this.letterButton56 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56));
            this.letterButton57 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57));
            this.letterButton58 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58));
            this.letterButton59 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59));
            this.letterButton60 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60));
            this.letterButton61 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61));
            this.letterButton62 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62));
            this.letterButton63 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63));
            this.letterButton64 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64));
            this.letterButton65 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65));
            this.letterButton66 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66));
            this.letterButton67 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67));
            this.letterButton68 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68));
            this.letterButton69 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69));
            this.letterButton70 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70));
            this.letterButton71 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71));
            this.letterButton72 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72));
            this.letterButton73 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73));
            this.letterButton74 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74));
            this.letterButton75 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75));
            this.letterButton76 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76));
            this.letterButton77 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77));
            this.letterButton78 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78));
            this.letterButton79 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79));
            this.letterButton80 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80));
            this.letterButton81 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81));
            this.letterButton82 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82));
            this.letterButton83 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83));
            this.letterButton84 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84));
            this.letterButton85 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85));
            this.letterButton86 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86));
            this.letterButton87 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87));
            this.letterButton88 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88));
            this.letterButton89 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89));
            this.letterButton90 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90));
            this.letterButton91 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91));
            this.letterButton92 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92));
            this.letterButton93 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93));
            this.letterButton94 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94));
            this.letterButton95 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95));
            this.letterButton96 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96));
            this.letterButton97 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97));
            this.letterButton98 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98));
            this.letterButton99 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99));
            // Button 100 closes the bottom row. Positions 91 to 100 have no neighbour below,
            // because adding 10 passes 100.
            this.letterButton100 = (Button) (((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100));
            // The string passed to each cell is the same as the map key that cell gets below.
            this.letterData1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letterSource.option1);
            // Each cell pairs button N with optionN. No cell refers to another, so creation order
            // matters only for keeping the numbering aligned.
            this.letterData2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letterSource.option2);
            this.letterData3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letterSource.option3);
            this.letterData4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letterSource.option4);
            this.letterData5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letterSource.option5);
            this.letterData6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letterSource.option6);
            this.letterData7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letterSource.option7);
            this.letterData8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letterSource.option8);
            this.letterData9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letterSource.option9);
            this.letterData10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letterSource.option10);
            this.letterData11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letterSource.option11);
            this.letterData12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letterSource.option12);
            this.letterData13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letterSource.option13);
            this.letterData14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letterSource.option14);
            this.letterData15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letterSource.option15);
            this.letterData16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letterSource.option16);
            this.letterData17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letterSource.option17);
            this.letterData18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterSource.option18);
            this.letterData19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterSource.option19);
            this.letterData20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterSource.option20);
            this.letterData21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterSource.option21);
            this.letterData22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterSource.option22);
            this.letterData23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterSource.option23);
            this.letterData24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterSource.option24);
            this.letterData25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterSource.option25);
            this.letterData26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterSource.option26);
            this.letterData27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterSource.option27);
            this.letterData28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterSource.option28);
            this.letterData29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterSource.option29);
            this.letterData30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterSource.option30);
            this.letterData31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterSource.option31);
            this.letterData32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterSource.option32);
            this.letterData33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterSource.option33);
            this.letterData34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterSource.option34);
            this.letterData35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterSource.option35);
            this.letterData36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterSource.option36);
            this.letterData37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterSource.option37);
            this.letterData38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterSource.option38);
            this.letterData39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterSource.option39);
            this.letterData40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterSource.option40);
            this.letterData41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterSource.option41);
            this.letterData42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterSource.option42);
            this.letterData43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterSource.option43);
            this.letterData44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterSource.option44);
            this.letterData45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterSource.option45);
            this.letterData46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterSource.option46);
            this.letterData47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterSource.option47);
            this.letterData48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterSource.option48);
            this.letterData49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterSource.option49);
            this.letterData50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterSource.option50);
            this.letterData51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterSource.option51);
            this.letterData52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterSource.option52);
            this.letterData53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterSource.option53);
            this.letterData54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterSource.option54);
            this.letterData55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterSource.option55);
            this.letterData56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterSource.option56);
            this.letterData57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterSource.option57);
            this.letterData58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterSource.option58);
            this.letterData59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterSource.option59);
            this.letterData60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterSource.option60);
            this.letterData61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterSource.option61);
            this.letterData62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterSource.option62);
            this.letterData63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterSource.option63);
            this.letterData64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterSource.option64);
            this.letterData65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterSource.option65);
            this.letterData66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterSource.option66);
            this.letterData67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterSource.option67);
            this.letterData68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterSource.option68);
            this.letterData69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterSource.option69);
            this.letterData70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterSource.option70);
            this.letterData71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterSource.option71);
            this.letterData72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterSource.option72);
            this.letterData73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterSource.option73);
            this.letterData74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterSource.option74);
            this.letterData75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterSource.option75);
            this.letterData76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterSource.option76);
            this.letterData77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterSource.option77);
            this.letterData78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterSource.option78);
            this.letterData79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterSource.option79);
            this.letterData80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterSource.option80);
            this.letterData81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterSource.option81);
            this.letterData82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterSource.option82);
            this.letterData83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterSource.option83);
            this.letterData84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterSource.option84);
            this.letterData85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterSource.option85);
            this.letterData86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterSource.option86);
            this.letterData87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterSource.option87);
            this.letterData88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterSource.option88);
            this.letterData89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterSource.option89);
            this.letterData90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterSource.option90);
            this.letterData91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterSource.option91);
            this.letterData92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterSource.option92);
            this.letterData93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterSource.option93);
            this.letterData94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterSource.option94);
            this.letterData95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterSource.option95);
            this.letterData96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterSource.option96);
            this.letterData97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterSource.option97);
            this.letterData98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterSource.option98);
            this.letterData99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterSource.option99);
            // From here on every letterDataN field holds a newly created cell, so none of the map
            // puts below stores a null.
            this.letterData100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterSource.option100);
            // After a short delay, flag active cells that have two active neighbours as crossings
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Neighbours are found by index: left is -1, right +1, up -10 and down +10,
                    // and neighbours outside 1..100 or across a row edge are skipped. For example,
                    // i=1 gives [2, 11], i=10 gives [9, 20] and i=55 gives [54, 56, 45, 65].
                    for (int i = 1; i <= 100; i = i + 1) {
                        // Position i is the cell's key number. The four neighbours are plain
                        // offsets, and the range and edge tests below decide which of them exist.
                        Integer istanteCorrentePosition = i;
                        Integer gauchePosition = istanteCorrentePosition - 1;
                        Integer droitePosition = istanteCorrentePosition + 1;
                        Integer hautePosition = istanteCorrentePosition - 10;
                        Integer bassePosition = istanteCorrentePosition + 10;
                        ArrayList<Integer> locationsLettreData = new ArrayList<>();
                        // The % 10 != 1 test excludes the first column, so i=11 does not take 10,
                        // the end of the row above, as its left neighbour.
                        if (gauchePosition > 0 && gauchePosition <= 100 && istanteCorrentePosition % 10 != 1) {
                            locationsLettreData.add(gauchePosition);
                        }
                        // The % 10 != 0 test excludes the last column, so i=20 does not take 21,
                        // the start of the next row, as its right neighbour.
                        if (droitePosition > 0 && droitePosition <= 100 && istanteCorrentePosition % 10 != 0) {
                            locationsLettreData.add(droitePosition);
                        }
                        // Only the range test is needed vertically, since i - 10 is 0 or less for
                        // every i in the top row.
                        if (hautePosition > 0 && hautePosition <= 100) {
                            locationsLettreData.add(hautePosition);
                        }
                        // For i in the bottom row, i + 10 exceeds 100, so no neighbour below is
                        // added.
                        if (bassePosition > 0 && bassePosition <= 100) {
                            locationsLettreData.add(bassePosition);
                        }
                        // Every position in 1..100 has at least two in-range neighbours, so this
                        // test always passes and the size is 2, 3 or 4.
                        if (locationsLettreData.size() > 1) {
                            // The list keeps the order left, right, up, down, minus any skipped
                            // neighbour, so index 0 is not always the left cell. For i=1 the list
                            // is [2, 11], which is right then down.
                            switch (locationsLettreData.size()) {
                                // Only the four corners 1, 10, 91 and 100 have exactly two
                                // neighbours.
                                case 2:
                                    // With two neighbours, the cell is flagged only when it and
                                    // both neighbours are active.
                                    if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(0)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(1)).animate && letterDataMap.get("lettre_data_cross_" + i).animate) {
                                        // Only ever set to true here. Nothing in this class clears
                                        // revealed, and the task is posted once per controller.
                                        letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                // Out-of-range neighbours are dropped, and only the pairs (0,1),
                                // (1,2) and (2,0) are tried. The first pair whose two cells are
                                // both active is taken, and only then is the cell's own active
                                // flag checked.
                                case 3:
                                    // Non-corner edge cells have three neighbours, for example i=5
                                    // gives [4, 6, 15]. The three pairs tried are all the pairs
                                    // there are, so the cell is marked exactly when it is active
                                    // and at least two of its neighbours are active.
                                    if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(0)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(1)).animate) {
                                        if (letterDataMap.get("lettre_data_cross_" + i).animate) {
                                            letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(1)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(2)).animate) {
                                        if (letterDataMap.get("lettre_data_cross_" + i).animate) {
                                            letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(2)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(0)).animate && letterDataMap.get("lettre_data_cross_" + i).animate) {
                                        letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                // For i=55 the pairs tried are (54,56), (56,45), (45,65), (65,54),
                                // (54,45) and (56,65).
                                case 4:
                                    // The six pairs cover every pair among four neighbours. The
                                    // cell is therefore marked when it is active and any two
                                    // neighbours are active, whether they lie in a straight line
                                    // or meet at a corner.
                                    if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(0)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(1)).animate) {
                                        if (letterDataMap.get("lettre_data_cross_" + i).animate) {
                                            letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(1)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(2)).animate) {
                                        if (letterDataMap.get("lettre_data_cross_" + i).animate) {
                                            letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(2)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(3)).animate) {
                                        if (letterDataMap.get("lettre_data_cross_" + i).animate) {
                                            letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(3)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(0)).animate && letterDataMap.get("lettre_data_cross_" + i).animate) {
                                        letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                    } else if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(0)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(2)).animate && letterDataMap.get("lettre_data_cross_" + i).animate) {
                                        letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                    } else if (letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(1)).animate && letterDataMap.get("lettre_data_cross_" + locationsLettreData.get(3)).animate && letterDataMap.get("lettre_data_cross_" + i).animate) {
                                        letterDataMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);
            // loadWords, enableLetters, initAnswers and the delayed task all read cells by these
            // keys. A missing key makes get return null, and the field access then throws.
            this.letterDataMap.put("lettre_data_cross_1", this.letterData1);
            // Keys carry the plain number with no padding, matching the "lettre_data_cross_" + i
            // concatenations used elsewhere in this class.
            this.letterDataMap.put("lettre_data_cross_2", this.letterData2);
            this.letterDataMap.put("lettre_data_cross_3", this.letterData3);
            this.letterDataMap.put("lettre_data_cross_4", this.letterData4);
            this.letterDataMap.put("lettre_data_cross_5", this.letterData5);
            this.letterDataMap.put("lettre_data_cross_6", this.letterData6);
            this.letterDataMap.put("lettre_data_cross_7", this.letterData7);
            this.letterDataMap.put("lettre_data_cross_8", this.letterData8);
            this.letterDataMap.put("lettre_data_cross_9", this.letterData9);
            this.letterDataMap.put("lettre_data_cross_10", this.letterData10);
            this.letterDataMap.put("lettre_data_cross_11", this.letterData11);
            this.letterDataMap.put("lettre_data_cross_12", this.letterData12);
            this.letterDataMap.put("lettre_data_cross_13", this.letterData13);
            this.letterDataMap.put("lettre_data_cross_14", this.letterData14);
            this.letterDataMap.put("lettre_data_cross_15", this.letterData15);
            this.letterDataMap.put("lettre_data_cross_16", this.letterData16);
            this.letterDataMap.put("lettre_data_cross_17", this.letterData17);
            this.letterDataMap.put("lettre_data_cross_18", this.letterData18);
            this.letterDataMap.put("lettre_data_cross_19", this.letterData19);
            this.letterDataMap.put("lettre_data_cross_20", this.letterData20);
            this.letterDataMap.put("lettre_data_cross_21", this.letterData21);
            this.letterDataMap.put("lettre_data_cross_22", this.letterData22);
            this.letterDataMap.put("lettre_data_cross_23", this.letterData23);
            this.letterDataMap.put("lettre_data_cross_24", this.letterData24);
            this.letterDataMap.put("lettre_data_cross_25", this.letterData25);
            this.letterDataMap.put("lettre_data_cross_26", this.letterData26);
            this.letterDataMap.put("lettre_data_cross_27", this.letterData27);
            this.letterDataMap.put("lettre_data_cross_28", this.letterData28);
            this.letterDataMap.put("lettre_data_cross_29", this.letterData29);
            this.letterDataMap.put("lettre_data_cross_30", this.letterData30);
            this.letterDataMap.put("lettre_data_cross_31", this.letterData31);
            this.letterDataMap.put("lettre_data_cross_32", this.letterData32);
            this.letterDataMap.put("lettre_data_cross_33", this.letterData33);
            this.letterDataMap.put("lettre_data_cross_34", this.letterData34);
            this.letterDataMap.put("lettre_data_cross_35", this.letterData35);
            this.letterDataMap.put("lettre_data_cross_36", this.letterData36);
            this.letterDataMap.put("lettre_data_cross_37", this.letterData37);
            this.letterDataMap.put("lettre_data_cross_38", this.letterData38);
            this.letterDataMap.put("lettre_data_cross_39", this.letterData39);
            this.letterDataMap.put("lettre_data_cross_40", this.letterData40);
            this.letterDataMap.put("lettre_data_cross_41", this.letterData41);
            this.letterDataMap.put("lettre_data_cross_42", this.letterData42);
            this.letterDataMap.put("lettre_data_cross_43", this.letterData43);
            this.letterDataMap.put("lettre_data_cross_44", this.letterData44);
            this.letterDataMap.put("lettre_data_cross_45", this.letterData45);
            this.letterDataMap.put("lettre_data_cross_46", this.letterData46);
            this.letterDataMap.put("lettre_data_cross_47", this.letterData47);
            this.letterDataMap.put("lettre_data_cross_48", this.letterData48);
            this.letterDataMap.put("lettre_data_cross_49", this.letterData49);
            this.letterDataMap.put("lettre_data_cross_50", this.letterData50);
            this.letterDataMap.put("lettre_data_cross_51", this.letterData51);
            this.letterDataMap.put("lettre_data_cross_52", this.letterData52);
            this.letterDataMap.put("lettre_data_cross_53", this.letterData53);
            this.letterDataMap.put("lettre_data_cross_54", this.letterData54);
            this.letterDataMap.put("lettre_data_cross_55", this.letterData55);
            this.letterDataMap.put("lettre_data_cross_56", this.letterData56);
            this.letterDataMap.put("lettre_data_cross_57", this.letterData57);
            this.letterDataMap.put("lettre_data_cross_58", this.letterData58);
            this.letterDataMap.put("lettre_data_cross_59", this.letterData59);
            this.letterDataMap.put("lettre_data_cross_60", this.letterData60);
            this.letterDataMap.put("lettre_data_cross_61", this.letterData61);
            this.letterDataMap.put("lettre_data_cross_62", this.letterData62);
            this.letterDataMap.put("lettre_data_cross_63", this.letterData63);
            this.letterDataMap.put("lettre_data_cross_64", this.letterData64);
            this.letterDataMap.put("lettre_data_cross_65", this.letterData65);
            this.letterDataMap.put("lettre_data_cross_66", this.letterData66);
            this.letterDataMap.put("lettre_data_cross_67", this.letterData67);
            this.letterDataMap.put("lettre_data_cross_68", this.letterData68);
            this.letterDataMap.put("lettre_data_cross_69", this.letterData69);
            this.letterDataMap.put("lettre_data_cross_70", this.letterData70);
            this.letterDataMap.put("lettre_data_cross_71", this.letterData71);
            this.letterDataMap.put("lettre_data_cross_72", this.letterData72);
            this.letterDataMap.put("lettre_data_cross_73", this.letterData73);
            this.letterDataMap.put("lettre_data_cross_74", this.letterData74);
            this.letterDataMap.put("lettre_data_cross_75", this.letterData75);
            this.letterDataMap.put("lettre_data_cross_76", this.letterData76);
            this.letterDataMap.put("lettre_data_cross_77", this.letterData77);
            this.letterDataMap.put("lettre_data_cross_78", this.letterData78);
            this.letterDataMap.put("lettre_data_cross_79", this.letterData79);
            this.letterDataMap.put("lettre_data_cross_80", this.letterData80);
            this.letterDataMap.put("lettre_data_cross_81", this.letterData81);
            this.letterDataMap.put("lettre_data_cross_82", this.letterData82);
            this.letterDataMap.put("lettre_data_cross_83", this.letterData83);
            this.letterDataMap.put("lettre_data_cross_84", this.letterData84);
            this.letterDataMap.put("lettre_data_cross_85", this.letterData85);
            this.letterDataMap.put("lettre_data_cross_86", this.letterData86);
            this.letterDataMap.put("lettre_data_cross_87", this.letterData87);
            this.letterDataMap.put("lettre_data_cross_88", this.letterData88);
            this.letterDataMap.put("lettre_data_cross_89", this.letterData89);
            this.letterDataMap.put("lettre_data_cross_90", this.letterData90);
            this.letterDataMap.put("lettre_data_cross_91", this.letterData91);
            this.letterDataMap.put("lettre_data_cross_92", this.letterData92);
            this.letterDataMap.put("lettre_data_cross_93", this.letterData93);
            this.letterDataMap.put("lettre_data_cross_94", this.letterData94);
            this.letterDataMap.put("lettre_data_cross_95", this.letterData95);
            this.letterDataMap.put("lettre_data_cross_96", this.letterData96);
            this.letterDataMap.put("lettre_data_cross_97", this.letterData97);
            this.letterDataMap.put("lettre_data_cross_98", this.letterData98);
            this.letterDataMap.put("lettre_data_cross_99", this.letterData99);
            // After the last put, the map holds 100 entries in key order from 1 to 100.
            this.letterDataMap.put("lettre_data_cross_100", this.letterData100);
            // The store is seeded before the buttons are enabled and the answers are bound, and
            // initAnswers needs every map entry to be in place.
            loadWords();
            // Enables all 100 buttons, whatever their state in the layout.
            enableLetters();
            // Runs last, so every cell and its active flag are in place when collectCells and
            // pickStartCell scan the grid.
            initAnswers();
        } else {
            // Deliberately crashes when running under another package name
            String b = null;
            // Calling a method on the null reference throws NullPointerException. The constructor
            // therefore fails and no controller reaches the caller.
            b.getBytes();
        }
    }

    /**
     * Registers the 14 answers of this grid, binds each one to its start cell, then decides
     * whether only one answer is left. Each entry gives a named cell, a direction and a question
     * number. The same cell may start two answers, as cell 6 does for 394 (right) and 403 (down).
     */
    private void initAnswers() {
        // Replaces any earlier list, so a second call does not duplicate entries in
        // letterSource.answers. answerData and allAnswerData, however, keep growing.
        letterSource.items = new ArrayList<>();
        // Each Entry takes a cell key, a direction and a question number, which the loop below
        // reads back as label, text and count. Question numbers run from 394 to 407, one per
        // entry.
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_6", letterSource.horizontalDirection, 394));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_30", letterSource.horizontalDirection, 395));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_34", letterSource.horizontalDirection, 396));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_50", letterSource.horizontalDirection, 397));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_57", letterSource.horizontalDirection, 398));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_70", letterSource.horizontalDirection, 399));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_88", letterSource.horizontalDirection, 400));
        // From here on the entries use the vertical direction, which collectCells steps by 10 down
        // the grid.
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_19", letterSource.verticalDirection, 401));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_27", letterSource.verticalDirection, 402));
        // Uses the same start key as the first entry, so collectCells finds the same position 6
        // for both and only the direction differs.
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_6", letterSource.verticalDirection, 403));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_75", letterSource.verticalDirection, 404));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_4", letterSource.verticalDirection, 405));
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_32", letterSource.verticalDirection, 406));
        // Cell 1 is the top-left corner. A down word from it covers 1, 11, 21 and so on, for as
        // many cells as the answer has characters.
        letterSource.items.add(letterSource.new Entry("lettre_data_cross_1", letterSource.verticalDirection, 407));
        // answerList is the same list object as letterSource.answers, not a copy.
        answerList = letterSource.items;
        // Iterates in entry order, so answerData receives the start cells for questions 394 to 407
        // in that order.
        for (ConfigK.Entry answer : answerList) {
            String cellName = answer.label;
            String direction = answer.text;
            Integer questionNumber = answer.count;
            // This empty list is discarded at once by the assignment from collectCells.
            ArrayList<CrossLetterCell> possibleLettreData = new ArrayList<>();
            // The list's order depends on the direction: descending positions for right, and
            // ascending steps of 10 for down. In both cases the named cell comes first.
            possibleLettreData = collectCells(cellName, direction, questionNumber);
            // Throws when the list is empty, which happens when the direction matched neither
            // string or the looked-up answer has length 0.
            CrossLetterCell firstLettreData = pickStartCell(possibleLettreData);
            // The whole collected word is handed to the start cell, including null entries if the
            // word runs off the grid.
            firstLettreData.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), possibleLettreData);
            // Added once per entry, even when two entries pick the same cell.
            answerData.add(firstLettreData);
        }
        // Passes the field itself, so addAnswerData copies answerData's current contents into
        // allAnswerData.
        addAnswerData(answerData);
        // Must follow addAnswerData, since it only counts cells already in allAnswerData.
        checkFinished();
    }

    /**
     * Seeds the cell store with one row per grid cell, on an empty store only. A non-empty store
     * is left as it is.
     */
    private void loadWords() {
        wordSource.database.getLettreData();
        // Seeding happens only when the store returns no rows. If any rows are present, even fewer
        // than 100, nothing is inserted.
        if (wordSource.database.getLettreData().size() == 0) {
            for (String enigmeName : letterDataMap.keySet()) {
                // Rows are inserted in key order from 1 to 100, one per map entry.
                dataStore.insertLettreData(enigmeName, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns off every button and so undoes enableLetters. Nothing in this class enables the
     * buttons again afterwards.
     */
    @Override
    public void onWordFound() {
        // Relies on all 100 keys being in the map; a missing one throws.
        for (int i = 1; i <= 100; i = i + 1) {
            letterDataMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once, from the constructor, and the only place in this class that enables the
     * buttons.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; i = i + 1) {
            letterDataMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public void setWordOnGrid(Integer numberActuel, ArrayList<Integer> position, ArrayList<String> names, Integer timeCheat, String name, Integer facebookCheat, Integer twitterCheat, Integer unityCheat) {

        // The Intent names Level_Ladder_online explicitly and uses the screen as its context.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // Extras are keyed by these literal strings, so the receiving screen must read them under
        // the same names.
        intent.putExtra("numero_of_question_from_catre_cross_online", numberActuel);
        // The two lists are stored with the typed putIntegerArrayListExtra and
        // putStringArrayListExtra calls, so the receiver must use the matching typed getters to
        // read them.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        // Holds the value checkFinished set at construction; nothing in this class updates it
        // after a solve.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        // The time count and the three other cheat counts go in as Integer extras, unchanged.
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", name);
        intent.putExtra("facebook_carte_cross", facebookCheat);
        intent.putExtra("twitter_carte_cross", twitterCheat);
        intent.putExtra("unity_carte_cross", unityCheat);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends and never clears, so calling it twice lists the same cells twice. The parameter
     * shadows the field of the same name.
     */
    private void addAnswerData(ArrayList<CrossLetterCell> answerData) {
        // Copies in index order, so allAnswerData keeps answerData's order after any entries it
        // already held.
        for (int i = 0; i < answerData.size(); i = i + 1) {
            allAnswerData.add(answerData.get(i));
        }
    }

    /**
     * Because unsolvedCount is never reset, a second call would add to the earlier count. With 14
     * answers and 13 solved, the count is 1 and the next answer is final; with none left it is 0,
     * which is also final.
     */
    private void checkFinished() {
        // Each entry in allAnswerData counts separately, so a cell listed twice counts twice while
        // unsolved.
        for (CrossLetterCell eachCurrentData : allAnswerData) {
            // Counts only cells whose complete flag is false at the moment of this call.
            if (!eachCurrentData.complete) {
                unsolvedCount = unsolvedCount + 1;
            }
        }
        // The test is <= 1, so both one remaining answer and none remaining set the flag. With two
        // or more unsolved answers it stays false.
        if (unsolvedCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Looks up the words for a question number and returns the answer length of the first one; an
     * empty result makes get(0) throw. It also overwrites words, currentWord and wordLength as a
     * side effect.
     */
    private Integer computeWordLength(Integer number) {
        // Replaced immediately by the repository result.
        words = new ArrayList<>();
        // This lookup runs once per evaluation of a loop bound in collectCells. A 4-letter word
        // therefore costs five lookups: four passing tests and one failing test.
        words = wordSource.getQuestionsByLadder(number);
        currentWord = words.get(0);
        // length() counts the answer's UTF-16 chars, so a 4-character answer gives 4, and that
        // number sets how many cells collectCells gathers.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    // Collects the cells of a word, starting at the named cell and running in the given direction
    private ArrayList<CrossLetterCell> collectCells(String wordName, String direction, Integer number) {
        // Filled in walk order and returned as is. It may hold nulls but is never null itself.
        ArrayList<CrossLetterCell> possibleLettreDatas = new ArrayList<>();
        // Stays 0 when no cell carries wordName. The loops below then start from position 0, which
        // has no map entry.
        Integer firstLettreDataPosition = 0;
        // Scans keys 1 to 100 and compares wordName with each cell's answer field rather than with
        // the key. The named cell is therefore found through the value the cell holds.
        for (int i = 1; i <= 100; i = i + 1) {
            // The first cell with a matching name wins.
            if (wordName.equals(letterDataMap.get("lettre_data_cross_" + i).answer)) {
                firstLettreDataPosition = i;
                break;
            }
        }
        // A null direction throws here, because equals is called on it.
        if (direction.equals(rightDirection)) {
            // "Right" walks toward lower indexes: cell 6 with a 4-letter answer yields 6, 5, 4, 3.
            // Positions below 1 have no key, so get returns null and nulls enter the list. The
            // loop bound calls computeWordLength on every iteration, querying the word source
            // again at each step.
            for (int i = firstLettreDataPosition; i >= firstLettreDataPosition + 1 - computeWordLength(number); i = i - 1) {
                // Adds the cell at each position, or null where no key exists.
                possibleLettreDatas.add(letterDataMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // Down steps by 10: cell 19 with a 3-letter answer yields 19, 29, 39. Positions above
            // 100 have no key and give null entries.
            for (int i = firstLettreDataPosition; i <= firstLettreDataPosition + (computeWordLength(number) - 1) * 10; i = i + 10) {
                possibleLettreDatas.add(letterDataMap.get("lettre_data_cross_" + i));
            }
        }
        // In both directions the start position's cell comes first in the returned list.
        return possibleLettreDatas;
    }

    // Picks the cell of a word that carries the question, judged by its active neighbours
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> possibleLettreDatas) {
        // Works on a copy, so the caller's list, which is also passed to bindQuestion, keeps its
        // order.
        ArrayList<CrossLetterCell> possibleLettreDatasReverse = new ArrayList<>();
        // Only the list is new; the cell objects are shared with the caller's list.
        for (CrossLetterCell possibleLettreData : possibleLettreDatas) {
            possibleLettreDatasReverse.add(possibleLettreData);
        }
        // Reversed, a right word [6,5,4,3] is scanned as 3,4,5,6, and a down word [19,29,39] is
        // scanned as 39,29,19.
        Collections.reverse(possibleLettreDatasReverse);
        // Stays null until one of the passes picks a cell. The final fallback runs only if neither
        // pass picks one.
        CrossLetterCell result = null;
        // First pass: look for a cell with exactly one active neighbour. Unlike the delayed
        // crossing task, only active neighbours are counted here.
        firstloop:
        for (CrossLetterCell ld : possibleLettreDatasReverse) {
            // A cell's position is recovered by searching all 100 keys for a cell with an equal
            // answer value. Unless a match qualifies, the search goes on through the remaining
            // keys, so every cell sharing that value is tested at its own position.
            for (int i = 1; i <= 100; i = i + 1) {
                // A null entry from collectCells makes ld.name throw here.
                if (letterDataMap.get("lettre_data_cross_" + i).answer.equals(ld.answer)) {
                    Integer istanteCorrentePosition = i;
                    Integer gauchePosition = istanteCorrentePosition - 1;
                    Integer droitePosition = istanteCorrentePosition + 1;
                    Integer hautePosition = istanteCorrentePosition - 10;
                    Integer bassePosition = istanteCorrentePosition + 10;
                    ArrayList<Integer> locationsLettreData = new ArrayList<>();
                    // Uses the same edge rules as the crossing task, but a neighbour enters the
                    // list only if it is active. The list size is therefore the count of active
                    // neighbours.
                    if (gauchePosition > 0 && gauchePosition <= 100 && istanteCorrentePosition % 10 != 1) {
                        if (letterDataMap.get("lettre_data_cross_" + gauchePosition).animate) {
                            locationsLettreData.add(gauchePosition);
                        }
                    }
                    if (droitePosition > 0 && droitePosition <= 100 && istanteCorrentePosition % 10 != 0) {
                        if (letterDataMap.get("lettre_data_cross_" + droitePosition).animate) {
                            locationsLettreData.add(droitePosition);
                        }
                    }
                    if (hautePosition > 0 && hautePosition <= 100) {
                        if (letterDataMap.get("lettre_data_cross_" + hautePosition).animate) {
                            locationsLettreData.add(hautePosition);
                        }
                    }
                    if (bassePosition > 0 && bassePosition <= 100) {
                        if (letterDataMap.get("lettre_data_cross_" + bassePosition).animate) {
                            locationsLettreData.add(bassePosition);
                        }
                    }
                    // A cell with no active neighbour, or with two or more, is passed over in this
                    // pass.
                    if (locationsLettreData.size() > 0) {
                        switch (locationsLettreData.size()) {
                            case 1:
                                // For the right word [6,5,4,3], scanned as 3,4,5,6, if cells 3 and
                                // 5 each have exactly one active neighbour, 5 is kept because it
                                // comes later.
                                result = ld;
                                // Continuing the outer loop lets a later match overwrite an
                                // earlier one, so the result is the qualifying cell nearest the
                                // named start cell. For [39,29,19] with both 39 and 19 qualifying,
                                // 19 is returned.
                                continue firstloop;
                        }
                    }
                }
            }

        }
        // This second pass runs only when no cell had exactly one active neighbour. So only a size
        // of 2 reaches the test below, and get(1) is always in range there.
        if (result == null) {
            // Repeats the scan with the same neighbour rules, this time looking for a cell that
            // sits between two opposite active neighbours.
            outerloop:
            for (CrossLetterCell ld : possibleLettreDatasReverse) {
                for (int i = 1; i <= 100; i = i + 1) {
                    if (letterDataMap.get("lettre_data_cross_" + i).answer.equals(ld.answer)) {
                        Integer istanteCorrentePosition = i;
                        Integer gauchePosition = istanteCorrentePosition - 1;
                        Integer droitePosition = istanteCorrentePosition + 1;
                        Integer hautePosition = istanteCorrentePosition - 10;
                        Integer bassePosition = istanteCorrentePosition + 10;
                        ArrayList<Integer> locationsLettreData = new ArrayList<>();
                        if (gauchePosition > 0 && gauchePosition <= 100 && istanteCorrentePosition % 10 != 1) {
                            if (letterDataMap.get("lettre_data_cross_" + gauchePosition).animate) {
                                locationsLettreData.add(gauchePosition);
                            }
                        }
                        if (droitePosition > 0 && droitePosition <= 100 && istanteCorrentePosition % 10 != 0) {
                            if (letterDataMap.get("lettre_data_cross_" + droitePosition).animate) {
                                locationsLettreData.add(droitePosition);
                            }
                        }
                        if (hautePosition > 0 && hautePosition <= 100) {
                            if (letterDataMap.get("lettre_data_cross_" + hautePosition).animate) {
                                locationsLettreData.add(hautePosition);
                            }
                        }
                        if (bassePosition > 0 && bassePosition <= 100) {
                            if (letterDataMap.get("lettre_data_cross_" + bassePosition).animate) {
                                locationsLettreData.add(bassePosition);
                            }
                        }
                        // For example, cell 55 with 54 and 56 active gives [54, 56] and a
                        // difference of -2, and with 45 and 65 active it gives [45, 65] and -20.
                        // Both match.
                        if (locationsLettreData.size() > 0) {
                            switch (locationsLettreData.size()) {
                                case 2:
                                case 1:
                                    // Neighbours are listed in the order left, right, up, down. A
                                    // difference of ±2 means left and right are both active, and
                                    // ±20 means up and down are. A corner pair such as left and up
                                    // (difference 9) or right and up (difference 11) does not
                                    // match.
                                    if (locationsLettreData.get(0) - locationsLettreData.get(1) == 2 || locationsLettreData.get(0) - locationsLettreData.get(1) == -2 || locationsLettreData.get(0) - locationsLettreData.get(1) == 20 || locationsLettreData.get(0) - locationsLettreData.get(1) == -20) {
                                        // As in the first pass, a later match overwrites an
                                        // earlier one, so the qualifying cell nearest the named
                                        // cell wins.
                                        result = ld;
                                        continue outerloop;
                                    }
                            }
                        }
                    }
                }
            }
        }
        // Reached when every cell in the word has zero, three or four active neighbours, or two
        // that meet at a corner.
        if (result == null) {
            // The last reversed entry is the first collected one, which is the named cell of the
            // answer. An empty list makes this get(-1) throw.
            result = possibleLettreDatasReverse.get(possibleLettreDatasReverse.size() - 1);
        }
        // For a non-empty list of non-null cells the result is never null, because the fallback
        // always takes an element of the list.
        return result;
    }

}
