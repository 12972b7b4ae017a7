/*
 * Builds and runs one 10 by 10 crossword board. Each of the 100 grid buttons is wrapped in a
 * LetterCell2 and stored in letterMap under the key "lettre_data_cross_N", where N runs from 1 to
 * 100 in rows of ten. The constructor binds the buttons, wraps them and fills letterMap. It then
 * seeds the letter table when that table is empty, enables the buttons and runs setupAnswers,
 * which turns twelve fixed entries into lists of word cells, picks a start cell for each and
 * configures it through setupGrid. A task posted from the constructor runs 500 ms later and flags
 * used cells that have two used neighbours. The remaining methods act on the cell key selected in
 * SelectionState or given as an argument, or open the question screen with the board's state in
 * the Intent extras.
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
 * Of the six overrides in the lower part, update disables the grid, showQuestion starts another
 * activity, and the last four act on one cell looked up by key. Every grid lookup in the class
 * builds a "lettre_data_cross_N" string and assumes letterMap holds all 100 keys.
 */
public final class CrossLevel46 implements CrossLevel {

    //////////////////////////////////// Atrributes declaration ////////////////////////////////////

    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    /**
     * One LetterCell2 per button, built with the same index N. Each one is also put into
     * letterMap, and after that every other part of the class reaches cells only through the map,
     * so these fields only carry the references until the map is filled.
     */
    private LetterCell2 letterData1, letterData2, letterData3, letterData4, letterData5, letterData6, letterData7, letterData8, letterData9, letterData10, letterData11, letterData12, letterData13, letterData14, letterData15, letterData16, letterData17, letterData18, letterData19, letterData20, letterData21, letterData22, letterData23, letterData24, letterData25, letterData26, letterData27, letterData28, letterData29, letterData30, letterData31, letterData32, letterData33, letterData34, letterData35, letterData36, letterData37, letterData38, letterData39, letterData40, letterData41, letterData42, letterData43, letterData44, letterData45, letterData46, letterData47, letterData48, letterData49, letterData50, letterData51, letterData52, letterData53, letterData54, letterData55, letterData56, letterData57, letterData58, letterData59, letterData60, letterData61, letterData62, letterData63, letterData64, letterData65, letterData66, letterData67, letterData68, letterData69, letterData70, letterData71, letterData72, letterData73, letterData74, letterData75, letterData76, letterData77, letterData78, letterData79, letterData80, letterData81, letterData82, letterData83, letterData84, letterData85, letterData86, letterData87, letterData88, letterData89, letterData90, letterData91, letterData92, letterData93, letterData94, letterData95, letterData96, letterData97, letterData98, letterData99, letterData100;
    /**
     * Supplies the flag value passed to each LetterCell2, and holds the entries list that
     * setupAnswers replaces. It must exist before the cells are built, because their constructors
     * read its flag fields.
     */
    public PuzzleConfigA crossData;
    /**
     * Maps the key "lettre_data_cross_N" to the cell at grid index N. LinkedHashMap keeps
     * insertion order 1 to 100, and initDatabase follows that order when it seeds one row per key.
     * A key outside this set returns null, which is why the lower methods guard against
     * "lettre_data_cross_i".
     */
    public Map<String, LetterCell2> letterMap;
    /**
     * Holds the start cell that findStartLetter chose for each answer entry, in entry order, so it
     * ends with twelve items. The same cell can appear more than once when two entries pick it,
     * for example when two entries start at the same index.
     */
    ArrayList<LetterCell2> placedLetters = new ArrayList<>();
    /**
     * A copy of placedLetters made by addToAllLetters, and the only list countUnfilled reads.
     */
    ArrayList<LetterCell2> allLetters = new ArrayList<>();
    /**
     * Set to true by countUnfilled when at most one start cell is incomplete. It is sent to the
     * question screen as the extra "Check_If_Reponse_Final_In_This_Carte_Cross".
     */
    Boolean finalAnswer;
    /**
     * A running count of incomplete start cells. It starts at 0 in the constructor and
     * countUnfilled only adds to it, so a second call would count every cell again.
     */
    Integer unfilledCount;

    /**
     * Compared with each entry's text in collectCells. A match walks the word towards lower
     * indices, one cell per letter, for example 10, 9, 8.
     */
    String rightDirection = "right";
    /**
     * Compared with each entry's text in collectCells. A match walks the word down the grid in
     * steps of 10, for example 8, 18, 28.
     */
    String downDirection = "down";

    /**
     * The answer length from the last getWordLength call. It is overwritten on every call,
     * including each loop test inside collectCells.
     */
    public Integer wordLength;
    /**
     * The Carte_Cross_Question_Vs activity that built this level. Every use casts it to that type,
     * so any other Context fails with a ClassCastException.
     */
    Context context;

    /**
     * Used only by initDatabase to insert the starting rows of the letter table.
     */
    CrossDatabase dbHelper;
    /**
     * Read in two places: its database field in initDatabase, and its question lookup in
     * getWordLength.
     */
    ProfileRepository dataSource;
    /**
     * The question list last returned for a question number. getWordLength reads only its first
     * item.
     */
    ArrayList<Question> cards;
    /**
     * The first question of cards. The length of its answer string sets how many cells a word
     * takes.
     */
    Question currentCard;

    /**
     * After setupAnswers this is the same list object as crossData.entries, holding the twelve
     * entries in the order they were added.
     */
    public ArrayList<PuzzleConfigA.Entry> answerEntries;

    //////////////////////////////////// Constructor ////////////////////////////////////

    public CrossLevel46(Context context) {
        // countUnfilled adds onto unfilledCount instead of resetting it, so the count must start
        // at 0 here.
        finalAnswer = false;
        unfilledCount = 0;

        // Replaced by crossData.entries inside setupAnswers. This empty list only covers the time
        // before that.
        answerEntries = new ArrayList<>();
        // A LinkedHashMap rather than a HashMap, so that iterating keySet in initDatabase gives
        // the keys in the order they are put, 1 to 100.
        letterMap = new LinkedHashMap<>();


        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // Deliberately crashes when running under another package name
            ((String) null).getBytes();
        } else {

            // Set the context
            this.context = context;

            // Initialize the subclasses
            this.dbHelper = new CrossDatabase(
                    (Carte_Cross_Question_Vs) context
            );
            // Its database field is read in initDatabase, so it has to be created before that call
            // further down.
            this.dataSource = new ProfileRepository(
                    (Carte_Cross_Question_Vs) context
            );
            // Created before the LetterCell2 objects below, because their constructors are given
            // its flag fields.
            this.crossData = new PuzzleConfigA();

            // findViewById searches the activity's current layout, so setContentView must already
            // have run on the activity. An id missing from that layout gives null, and a null
            // button is then handed on to the LetterCell2 built for that index.
            this.letterButton1 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1));
            this.letterButton2 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2));
            this.letterButton3 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3));
            this.letterButton4 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4));
            this.letterButton5 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5));
            this.letterButton6 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6));
            this.letterButton7 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7));
            this.letterButton8 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8));
            this.letterButton9 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9));
            this.letterButton10 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10));
            this.letterButton11 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11));
            this.letterButton12 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12));
            this.letterButton13 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13));
            this.letterButton14 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14));
            this.letterButton15 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15));
            this.letterButton16 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16));
            this.letterButton17 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17));
            this.letterButton18 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18));
            this.letterButton19 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19));
            this.letterButton20 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20));
            this.letterButton21 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21));
            this.letterButton22 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22));
            this.letterButton23 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23));
            this.letterButton24 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24));
            this.letterButton25 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25));
            this.letterButton26 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26));
            this.letterButton27 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27));
            this.letterButton28 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28));
            this.letterButton29 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29));
            this.letterButton30 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30));
            this.letterButton31 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31));
            this.letterButton32 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32));
            this.letterButton33 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33));
            this.letterButton34 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34));
            this.letterButton35 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35));
            this.letterButton36 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36));
            this.letterButton37 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37));
            this.letterButton38 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38));
            this.letterButton39 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39));
            this.letterButton40 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40));
            this.letterButton41 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41));
            this.letterButton42 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42));
            this.letterButton43 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43));
            this.letterButton44 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44));
            this.letterButton45 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45));
            this.letterButton46 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46));
            this.letterButton47 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47));
            this.letterButton48 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48));
            this.letterButton49 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49));
            this.letterButton50 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50));
            this.letterButton51 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51));
            this.letterButton52 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52));
            this.letterButton53 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53));
            this.letterButton54 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54));
            this.letterButton55 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55));
            this.letterButton56 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56));
            this.letterButton57 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57));
            this.letterButton58 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58));
            this.letterButton59 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59));
            this.letterButton60 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60));
            this.letterButton61 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61));
            this.letterButton62 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62));
            this.letterButton63 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63));
            this.letterButton64 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64));
            this.letterButton65 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65));
            this.letterButton66 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66));
            this.letterButton67 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67));
            this.letterButton68 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68));
            this.letterButton69 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69));
            this.letterButton70 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70));
            this.letterButton71 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71));
            this.letterButton72 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72));
            this.letterButton73 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73));
            this.letterButton74 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74));
            this.letterButton75 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75));
            this.letterButton76 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76));
            this.letterButton77 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77));
            this.letterButton78 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78));
            this.letterButton79 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79));
            this.letterButton80 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80));
            this.letterButton81 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81));
            this.letterButton82 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82));
            this.letterButton83 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83));
            this.letterButton84 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84));
            this.letterButton85 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85));
            this.letterButton86 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86));
            this.letterButton87 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87));
            this.letterButton88 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88));
            this.letterButton89 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89));
            this.letterButton90 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90));
            this.letterButton91 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91));
            this.letterButton92 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92));
            this.letterButton93 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93));
            this.letterButton94 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94));
            this.letterButton95 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95));
            this.letterButton96 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96));
            this.letterButton97 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97));
            this.letterButton98 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98));
            this.letterButton99 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99));
            this.letterButton100 = (Button) (((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100));

            // Each cell gets its key string, its button and one flag from crossData, paired by
            // index. Entry labels in setupAnswers use this same key form, and collectCells and
            // findStartLetter find cells by comparing those labels with each cell's letter field.
            this.letterData1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", letterButton1, crossData.flagB);
            this.letterData2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", letterButton2, crossData.flagC);
            this.letterData3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", letterButton3, crossData.flagD);
            this.letterData4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", letterButton4, crossData.flagE);
            this.letterData5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", letterButton5, crossData.flagF);
            this.letterData6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", letterButton6, crossData.flagG);
            this.letterData7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", letterButton7, crossData.flagH);
            this.letterData8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", letterButton8, crossData.flagI);
            this.letterData9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", letterButton9, crossData.flagJ);
            this.letterData10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", letterButton10, crossData.flagK);
            this.letterData11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", letterButton11, crossData.flagL);
            this.letterData12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", letterButton12, crossData.flagM);
            this.letterData13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", letterButton13, crossData.flagN);
            this.letterData14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", letterButton14, crossData.flagO);
            this.letterData15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", letterButton15, crossData.flagP);
            this.letterData16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", letterButton16, crossData.flagQ);
            this.letterData17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", letterButton17, crossData.flagR);
            this.letterData18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", letterButton18, crossData.flagS);
            this.letterData19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", letterButton19, crossData.flagT);
            this.letterData20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", letterButton20, crossData.flagU);
            this.letterData21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", letterButton21, crossData.flagV);
            this.letterData22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", letterButton22, crossData.flagW);
            this.letterData23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", letterButton23, crossData.flagX);
            this.letterData24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", letterButton24, crossData.flagY);
            this.letterData25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", letterButton25, crossData.flagZ);
            // The flag names restart here: cells 1 to 25 took flagB to flagZ, and cell 26 takes
            // flagA.
            this.letterData26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", letterButton26, crossData.flagA);
            this.letterData27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", letterButton27, crossData.flagBa);
            this.letterData28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", letterButton28, crossData.flagCa);
            this.letterData29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", letterButton29, crossData.flagDa);
            this.letterData30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", letterButton30, crossData.flagEa);
            this.letterData31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", letterButton31, crossData.flagFa);
            this.letterData32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", letterButton32, crossData.flagGa);
            this.letterData33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", letterButton33, crossData.flagHa);
            this.letterData34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", letterButton34, crossData.flagIa);
            this.letterData35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", letterButton35, crossData.flagJa);
            this.letterData36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", letterButton36, crossData.flagKa);
            this.letterData37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", letterButton37, crossData.flagLa);
            this.letterData38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", letterButton38, crossData.flagMa);
            this.letterData39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", letterButton39, crossData.flagNa);
            this.letterData40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", letterButton40, crossData.flagOa);
            this.letterData41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", letterButton41, crossData.flagPa);
            this.letterData42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", letterButton42, crossData.flagQa);
            this.letterData43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", letterButton43, crossData.flagRa);
            this.letterData44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", letterButton44, crossData.flagSa);
            this.letterData45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", letterButton45, crossData.flagTa);
            this.letterData46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", letterButton46, crossData.flagUa);
            this.letterData47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", letterButton47, crossData.flagVa);
            this.letterData48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", letterButton48, crossData.flagWa);
            this.letterData49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", letterButton49, crossData.flagXa);
            this.letterData50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", letterButton50, crossData.flagYa);
            this.letterData51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", letterButton51, crossData.flagZa);
            // From here the second sequence continues: cell 52 takes flagAa, cells 53 to 77 take
            // flagAb to flagAz, and cells 78 to 100 take flagAA to flagAW.
            this.letterData52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", letterButton52, crossData.flagAa);
            this.letterData53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", letterButton53, crossData.flagAb);
            this.letterData54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", letterButton54, crossData.flagAc);
            this.letterData55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", letterButton55, crossData.flagAd);
            this.letterData56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", letterButton56, crossData.flagAe);
            this.letterData57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", letterButton57, crossData.flagAf);
            this.letterData58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", letterButton58, crossData.flagAg);
            this.letterData59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", letterButton59, crossData.flagAh);
            this.letterData60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", letterButton60, crossData.flagAi);
            this.letterData61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", letterButton61, crossData.flagAj);
            this.letterData62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", letterButton62, crossData.flagAk);
            this.letterData63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", letterButton63, crossData.flagAl);
            this.letterData64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", letterButton64, crossData.flagAm);
            this.letterData65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", letterButton65, crossData.flagAn);
            this.letterData66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", letterButton66, crossData.flagAo);
            this.letterData67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", letterButton67, crossData.flagAp);
            this.letterData68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", letterButton68, crossData.flagAq);
            this.letterData69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", letterButton69, crossData.flagAr);
            this.letterData70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", letterButton70, crossData.flagAs);
            this.letterData71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", letterButton71, crossData.flagAt);
            this.letterData72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", letterButton72, crossData.flagAu);
            this.letterData73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", letterButton73, crossData.flagAv);
            this.letterData74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", letterButton74, crossData.flagAw);
            this.letterData75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", letterButton75, crossData.flagAx);
            this.letterData76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", letterButton76, crossData.flagAy);
            this.letterData77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", letterButton77, crossData.flagAz);
            this.letterData78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", letterButton78, crossData.flagAA);
            this.letterData79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", letterButton79, crossData.flagAB);
            this.letterData80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", letterButton80, crossData.flagAC);
            this.letterData81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", letterButton81, crossData.flagAD);
            this.letterData82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", letterButton82, crossData.flagAE);
            this.letterData83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", letterButton83, crossData.flagAF);
            this.letterData84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", letterButton84, crossData.flagAG);
            this.letterData85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", letterButton85, crossData.flagAH);
            this.letterData86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", letterButton86, crossData.flagAI);
            this.letterData87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", letterButton87, crossData.flagAJ);
            this.letterData88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", letterButton88, crossData.flagAK);
            this.letterData89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", letterButton89, crossData.flagAL);
            this.letterData90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", letterButton90, crossData.flagAM);
            this.letterData91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", letterButton91, crossData.flagAN);
            this.letterData92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", letterButton92, crossData.flagAO);
            this.letterData93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", letterButton93, crossData.flagAP);
            this.letterData94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", letterButton94, crossData.flagAQ);
            this.letterData95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", letterButton95, crossData.flagAR);
            this.letterData96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", letterButton96, crossData.flagAS);
            this.letterData97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", letterButton97, crossData.flagAT);
            this.letterData98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", letterButton98, crossData.flagAU);
            this.letterData99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", letterButton99, crossData.flagAV);
            this.letterData100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", letterButton100, crossData.flagAW);

            // Marks used cells that sit between two used neighbours
            new Handler().postDelayed(
                    new Runnable() {
                        // A Handler built without arguments uses the looper of the thread running
                        // this constructor, so this task cannot start before the constructor
                        // returns. That is why posting it before letterMap is filled is harmless:
                        // by the time it runs 500 ms later, all 100 keys are present and
                        // setupAnswers has finished.
                        @Override
                        public final void run() {
                            // Grid indices run from 1 to 100 in rows of ten: left and right are
                            // plus or minus 1, top and bottom are plus or minus 10. Each neighbour
                            // is kept only if it falls within 1 to 100, left and right only within
                            // the same row.
                            Integer currentIndex;
                            Integer leftIndex, rightIndex, topIndex, bottomIndex;

                            // Every index ends up with at least two in-range neighbours. Corners 1,
                            // 10, 91 and 100 have two, other edge cells have three, and inner
                            // cells have four. So the size check below always passes.
                            for (currentIndex = 1; currentIndex <= 100; currentIndex++) {
                                // Worked example for cell 11: left is 10, right 12, top 1, bottom
                                // 21. Left is then dropped because 11 % 10 == 1, which puts 11 at
                                // the start of a row, leaving the list [12, 1, 21].
                                leftIndex = (currentIndex - 1);
                                // For cell 20, right is 21, but 20 % 10 == 0 marks the end of a
                                // row, so 21 is dropped and the list is [19, 10, 30].
                                rightIndex = (currentIndex + 1);
                                // For cells 1 to 10 this value is 0 or negative, so the range test
                                // below leaves it out.
                                topIndex = currentIndex - 10;
                                // For cells 91 to 100 this value is 101 to 110, so the range test
                                // below leaves it out.
                                bottomIndex = currentIndex + 10;

                                // A new list is built for each cell. Kept neighbours are always
                                // added in the order left, right, top, bottom, and that order
                                // fixes what list positions 0 to 3 mean in the switch below.
                                ArrayList<Integer> indexesList = new ArrayList<>();

                                // The % 10 != 1 test stops cells 11, 21 and so on from pairing
                                // with the last cell of the row before, such as 10 or 20.
                                if (leftIndex > 0 && leftIndex <= 100 && currentIndex % 10 != 1)
                                    indexesList.add(leftIndex);

                                // The % 10 != 0 test stops cells 10, 20 and so on from pairing
                                // with the first cell of the next row, such as 11 or 21.
                                if (rightIndex > 0 && rightIndex <= 100 && currentIndex % 10 != 0)
                                    indexesList.add(rightIndex);

                                if (topIndex > 0 && topIndex <= 100)
                                    indexesList.add(topIndex);

                                if (bottomIndex > 0 && bottomIndex <= 100)
                                    indexesList.add(bottomIndex);

                                if (indexesList.size() >= 2) {
                                    switch (indexesList.size()) {
                                        case 2:
                                            // Only corners 1, 10, 91 and 100 reach this case. For
                                            // cell 1 the neighbours are 2 and 11; for cell 100 they
                                            // are 99 and 90. Both neighbours and the cell itself
                                            // must be used.
                                            if (letterMap.get("lettre_data_cross_" + indexesList.get(0)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(1)).animate && letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                            }
                                            // This break keeps case 2 from falling into case 3,
                                            // whose get(2) would throw an
                                            // IndexOutOfBoundsException on a two-item list.
                                            break;

                                        // These are the other edge cells. The three
                                        // checks cover every pair among the three neighbours, and
                                        // the cell itself must also be used.
                                        case 3:
                                            // For top-edge cell 5 the list is [4, 6, 15], so this
                                            // first test pairs 4 with 6. For left-edge cell 11 the
                                            // list is [12, 1, 21], so it pairs 12 with 1.
                                            if (letterMap.get("lettre_data_cross_" + indexesList.get(0)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(1)).animate) {
                                                // When both neighbours are used but this cell is
                                                // not, the else-if branches are skipped. Nothing is
                                                // lost by that, because each of those branches also
                                                // requires this cell to be used.
                                                if (letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                    letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                                }
                                            } else if (letterMap.get("lettre_data_cross_" + indexesList.get(1)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(2)).animate) {
                                                if (letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                    letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                                }
                                            } else if (letterMap.get("lettre_data_cross_" + indexesList.get(2)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(0)).animate && letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                            }
                                            // Without this break, case 3 would fall into case 4,
                                            // and get(3) would throw on a three-item list.
                                            break;

                                        // These are the inner cells. The pairs tested are left
                                        // with right, right with top, top with bottom, bottom with
                                        // left, left with top, and right with bottom.
                                        case 4:
                                            // For cell 45 the list is [44, 46, 35, 55]. The six
                                            // branches together test every pair, so a used cell is
                                            // flagged when any two of its neighbours are used.
                                            // That includes two neighbours at a corner, such as 44
                                            // and 35, and not only opposite ones such as 44 and
                                            // 46.
                                            if (letterMap.get("lettre_data_cross_" + indexesList.get(0)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(1)).animate) {
                                                if (letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                    letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                                }
                                            } else if (letterMap.get("lettre_data_cross_" + indexesList.get(1)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(2)).animate) {
                                                if (letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                    letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                                }
                                            } else if (letterMap.get("lettre_data_cross_" + indexesList.get(2)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(3)).animate) {
                                                if (letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                    letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                                }
                                            } else if (letterMap.get("lettre_data_cross_" + indexesList.get(3)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(0)).animate && letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                            } else if (letterMap.get("lettre_data_cross_" + indexesList.get(0)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(2)).animate && letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                            } else if (letterMap.get("lettre_data_cross_" + indexesList.get(1)).animate && letterMap.get("lettre_data_cross_" + indexesList.get(3)).animate && letterMap.get("lettre_data_cross_" + currentIndex).animate) {
                                                letterMap.get("lettre_data_cross_" + currentIndex).hinted = true;
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }, 500);

            // Every key uses the same lettre_data_cross_N pattern that the string lookups
            // elsewhere build. N here must match the button id and the cell index used above, or
            // lookups reach the wrong cell.
            this.letterMap.put("lettre_data_cross_1", this.letterData1 );
            this.letterMap.put("lettre_data_cross_2", this.letterData2 );
            this.letterMap.put("lettre_data_cross_3", this.letterData3 );
            this.letterMap.put("lettre_data_cross_4", this.letterData4 );
            this.letterMap.put("lettre_data_cross_5", this.letterData5 );
            this.letterMap.put("lettre_data_cross_6", this.letterData6 );
            this.letterMap.put("lettre_data_cross_7", this.letterData7 );
            this.letterMap.put("lettre_data_cross_8", this.letterData8 );
            this.letterMap.put("lettre_data_cross_9", this.letterData9 );
            this.letterMap.put("lettre_data_cross_10", this.letterData10 );
            this.letterMap.put("lettre_data_cross_11", this.letterData11 );
            this.letterMap.put("lettre_data_cross_12", this.letterData12 );
            this.letterMap.put("lettre_data_cross_13", this.letterData13 );
            this.letterMap.put("lettre_data_cross_14", this.letterData14 );
            this.letterMap.put("lettre_data_cross_15", this.letterData15 );
            this.letterMap.put("lettre_data_cross_16", this.letterData16 );
            this.letterMap.put("lettre_data_cross_17", this.letterData17 );
            this.letterMap.put("lettre_data_cross_18", this.letterData18 );
            this.letterMap.put("lettre_data_cross_19", this.letterData19 );
            this.letterMap.put("lettre_data_cross_20", this.letterData20 );
            this.letterMap.put("lettre_data_cross_21", this.letterData21 );
            this.letterMap.put("lettre_data_cross_22", this.letterData22 );
            this.letterMap.put("lettre_data_cross_23", this.letterData23 );
            this.letterMap.put("lettre_data_cross_24", this.letterData24 );
            this.letterMap.put("lettre_data_cross_25", this.letterData25 );
            this.letterMap.put("lettre_data_cross_26", this.letterData26 );
            this.letterMap.put("lettre_data_cross_27", this.letterData27 );
            this.letterMap.put("lettre_data_cross_28", this.letterData28 );
            this.letterMap.put("lettre_data_cross_29", this.letterData29 );
            this.letterMap.put("lettre_data_cross_30", this.letterData30 );
            this.letterMap.put("lettre_data_cross_31", this.letterData31 );
            this.letterMap.put("lettre_data_cross_32", this.letterData32 );
            this.letterMap.put("lettre_data_cross_33", this.letterData33 );
            this.letterMap.put("lettre_data_cross_34", this.letterData34 );
            this.letterMap.put("lettre_data_cross_35", this.letterData35 );
            this.letterMap.put("lettre_data_cross_36", this.letterData36 );
            this.letterMap.put("lettre_data_cross_37", this.letterData37 );
            this.letterMap.put("lettre_data_cross_38", this.letterData38 );
            this.letterMap.put("lettre_data_cross_39", this.letterData39 );
            this.letterMap.put("lettre_data_cross_40", this.letterData40 );
            this.letterMap.put("lettre_data_cross_41", this.letterData41 );
            this.letterMap.put("lettre_data_cross_42", this.letterData42 );
            this.letterMap.put("lettre_data_cross_43", this.letterData43 );
            this.letterMap.put("lettre_data_cross_44", this.letterData44 );
            this.letterMap.put("lettre_data_cross_45", this.letterData45 );
            this.letterMap.put("lettre_data_cross_46", this.letterData46 );
            this.letterMap.put("lettre_data_cross_47", this.letterData47 );
            this.letterMap.put("lettre_data_cross_48", this.letterData48 );
            this.letterMap.put("lettre_data_cross_49", this.letterData49 );
            this.letterMap.put("lettre_data_cross_50", this.letterData50 );
            this.letterMap.put("lettre_data_cross_51", this.letterData51 );
            this.letterMap.put("lettre_data_cross_52", this.letterData52 );
            this.letterMap.put("lettre_data_cross_53", this.letterData53 );
            this.letterMap.put("lettre_data_cross_54", this.letterData54 );
            this.letterMap.put("lettre_data_cross_55", this.letterData55 );
            this.letterMap.put("lettre_data_cross_56", this.letterData56 );
            this.letterMap.put("lettre_data_cross_57", this.letterData57 );
            this.letterMap.put("lettre_data_cross_58", this.letterData58 );
            this.letterMap.put("lettre_data_cross_59", this.letterData59 );
            this.letterMap.put("lettre_data_cross_60", this.letterData60 );
            this.letterMap.put("lettre_data_cross_61", this.letterData61 );
            this.letterMap.put("lettre_data_cross_62", this.letterData62 );
            this.letterMap.put("lettre_data_cross_63", this.letterData63 );
            this.letterMap.put("lettre_data_cross_64", this.letterData64 );
            this.letterMap.put("lettre_data_cross_65", this.letterData65 );
            this.letterMap.put("lettre_data_cross_66", this.letterData66 );
            this.letterMap.put("lettre_data_cross_67", this.letterData67 );
            this.letterMap.put("lettre_data_cross_68", this.letterData68 );
            this.letterMap.put("lettre_data_cross_69", this.letterData69 );
            this.letterMap.put("lettre_data_cross_70", this.letterData70 );
            this.letterMap.put("lettre_data_cross_71", this.letterData71 );
            this.letterMap.put("lettre_data_cross_72", this.letterData72 );
            this.letterMap.put("lettre_data_cross_73", this.letterData73 );
            this.letterMap.put("lettre_data_cross_74", this.letterData74 );
            this.letterMap.put("lettre_data_cross_75", this.letterData75 );
            this.letterMap.put("lettre_data_cross_76", this.letterData76 );
            this.letterMap.put("lettre_data_cross_77", this.letterData77 );
            this.letterMap.put("lettre_data_cross_78", this.letterData78 );
            this.letterMap.put("lettre_data_cross_79", this.letterData79 );
            this.letterMap.put("lettre_data_cross_80", this.letterData80 );
            this.letterMap.put("lettre_data_cross_81", this.letterData81 );
            this.letterMap.put("lettre_data_cross_82", this.letterData82 );
            this.letterMap.put("lettre_data_cross_83", this.letterData83 );
            this.letterMap.put("lettre_data_cross_84", this.letterData84 );
            this.letterMap.put("lettre_data_cross_85", this.letterData85 );
            this.letterMap.put("lettre_data_cross_86", this.letterData86 );
            this.letterMap.put("lettre_data_cross_87", this.letterData87 );
            this.letterMap.put("lettre_data_cross_88", this.letterData88 );
            this.letterMap.put("lettre_data_cross_89", this.letterData89 );
            this.letterMap.put("lettre_data_cross_90", this.letterData90 );
            this.letterMap.put("lettre_data_cross_91", this.letterData91 );
            this.letterMap.put("lettre_data_cross_92", this.letterData92 );
            this.letterMap.put("lettre_data_cross_93", this.letterData93 );
            this.letterMap.put("lettre_data_cross_94", this.letterData94 );
            this.letterMap.put("lettre_data_cross_95", this.letterData95 );
            this.letterMap.put("lettre_data_cross_96", this.letterData96 );
            this.letterMap.put("lettre_data_cross_97", this.letterData97 );
            this.letterMap.put("lettre_data_cross_98", this.letterData98 );
            this.letterMap.put("lettre_data_cross_99", this.letterData99 );
            this.letterMap.put("lettre_data_cross_100", this.letterData100);

            // Init the database
            this.initDatabase();

            // Enable the grid buttons
            this.enableButtons();

            // Setup the answers
            this.setupAnswers();
        }
    }

    //////////////////////////////////// Methods declaration ////////////////////////////////////

    private void setupAnswers() {
        // The entries list is rebuilt on every call, replacing whatever crossData.entries held
        // before.
        PuzzleConfigA data = this.crossData;

        // Setup the answers array
        data.entries = new ArrayList<>();
        // Each Entry gets the key of the word's first cell, a direction and a number. collectCells
        // passes that number to getWordLength as the question number, so it must name a question
        // whose answer length gives the right number of cells.
        data.entries.add(data.new Entry("lettre_data_cross_10", data.horizontalDirection, 657));
        data.entries.add(data.new Entry("lettre_data_cross_28", data.horizontalDirection, 658));
        data.entries.add(data.new Entry("lettre_data_cross_40", data.horizontalDirection, 659));
        data.entries.add(data.new Entry("lettre_data_cross_47", data.horizontalDirection, 660));
        data.entries.add(data.new Entry("lettre_data_cross_70", data.horizontalDirection, 661));
        data.entries.add(data.new Entry("lettre_data_cross_100", data.horizontalDirection, 662));
        // Cell 10 starts both a horizontal and a vertical word, so the two entries share that
        // cell. Cell 47 is shared the same way, by the entries with 660 and 665.
        data.entries.add(data.new Entry("lettre_data_cross_10", data.verticalDirection, 663));
        data.entries.add(data.new Entry("lettre_data_cross_8", data.verticalDirection, 664));
        data.entries.add(data.new Entry("lettre_data_cross_47", data.verticalDirection, 665));
        data.entries.add(data.new Entry("lettre_data_cross_6", data.verticalDirection, 666));
        data.entries.add(data.new Entry("lettre_data_cross_45", data.verticalDirection, 667));
        data.entries.add(data.new Entry("lettre_data_cross_23", data.verticalDirection, 668));

        // Saving the answers data into the answers array
        this.answerEntries = data.entries;

        // For each entry, in order: collect the word's cells, pick one start cell, configure it
        // with setupGrid, then record it.
        for (PuzzleConfigA.Entry answerEntry : this.answerEntries ) {
            // This empty list is replaced at once by the result of collectCells.
            ArrayList<LetterCell2> letterEntries = new ArrayList<>();
            LetterCell2 startLetterEntry;

            //////////////////////////////////// Finding start letter entry ////////////////////////////////////

            letterEntries = this.collectCells(answerEntry.label, answerEntry.text, answerEntry.score);

            // letterEntries must not be empty here. A direction that matches neither "right" nor
            // "down" leaves it empty, and the fallback in findStartLetter would then call get(-1)
            // on an empty list.
            startLetterEntry = this.findStartLetter(letterEntries);

            // The start cell receives the whole list of word cells and the same number used for
            // the word-length lookup, so from here on it is the cell that represents the entry.
            startLetterEntry.setupGrid(answerEntry.score, GameSettings.getLetterButtonPlain11Vs(), letterEntries);

            // placedLetters later feeds allLetters and, through it, the count of unfilled words.
            this.placedLetters.add(startLetterEntry);

            // Entries are added as pending only while the data-loaded flag is false. This method
            // sets that flag to true after the loop, so pending entries come from the first build
            // as long as nothing else resets the flag.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(startLetterEntry);
            }

            // When counting is on, the count grows by one per entry, which is twelve per build
            // with the entries above.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }

        }

        // The flag is set after the loop rather than inside it, so every entry of the first build
        // is added as pending, not only the first one.
        GameSettings.setDataLoaded(true);

        // allLetters is filled here once, and countUnfilled needs it on the next line.
        this.addToAllLetters( this.placedLetters);

        // Runs last, after setupGrid has configured every start cell, because it reads their
        // complete flags.
        this.countUnfilled();
    }

    /**
     * Seeds the letter table only when it has no rows, with one insert per letterMap key: 100
     * rows, in key order 1 to 100. It must run after letterMap is filled, since an empty map would
     * make the loop insert nothing.
     */
    private void initDatabase() {
        // This first result is discarded; the check on the next line makes its own call.
        this.dataSource.database.getLettres();

        if (this.dataSource.database.getLettres().size() == 0) {

            for (String lm : this.letterMap.keySet()) {
                // Every row starts with the same values, and only the key differs.
                this.dbHelper.insertLettreDataCross(lm, "false", 0, 1, 1, 1);
            }

        }
    }

    /*
Disable the gridView buttons
 */
    @Override
    public final void update() {

        // Disables all 100 buttons through the map. A key missing from letterMap would make get
        // return null and throw a NullPointerException on .button.
        for (int i = 1; i <= 100; i++) {
            this.letterMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }

    }

    /**
     * The counterpart of update: it turns all 100 buttons back on. The constructor calls it once,
     * after letterMap is filled and before setupAnswers.
     */
    private void enableButtons() {

        for (int i = 1; i <= 100; i++) {
            this.letterMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }

    }

    /*
    Open the question screen for the selected word.
     */
    @Override
    public final void showQuestion( Integer questionIndice,
                ArrayList<Integer> indices_lettres,
                 ArrayList<String> reponses,
                 Integer timeBonus,
                 String idLettre,
                Integer facebook,
                Integer twitter,
                Integer unity) {

        // regularExit is cleared before the turn check, so it stays false even when no screen is
        // opened.
        Intent gameGridActivity;

        ((Carte_Cross_Question_Vs) this.context).regularExit = false;

        gameGridActivity = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        gameGridActivity.putExtra("numero_of_question_from_catre_cross_online", questionIndice);
        gameGridActivity.putIntegerArrayListExtra("position_of_lettre_commun_afficher", indices_lettres);
        gameGridActivity.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponses);
        // finalAnswer is only set by countUnfilled, which runs once during construction, so this
        // value reflects the board as it was when it was built.
        gameGridActivity.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross" , this.finalAnswer);
        gameGridActivity.putExtra("time_cheat_carte_cross", timeBonus);
        gameGridActivity.putExtra("name_principal_button", idLettre);
        gameGridActivity.putExtra("facebook_carte_cross", facebook);
        gameGridActivity.putExtra("twitter_carte_cross", twitter);
        gameGridActivity.putExtra("unity_carte_cross", unity);

        // When it is not this player's turn, nothing starts and this activity stays open; the
        // Intent that was built is simply dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(gameGridActivity);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }

    }

    /**
     * Appends every placed start cell, in order. Duplicates are kept, so a cell placed twice is
     * counted twice later.
     */
    private void addToAllLetters(ArrayList<LetterCell2> placedLetters) {
        for (LetterCell2 pl : placedLetters) {
            allLetters.add(pl);
        }
    }

    /**
     * Worked example: with twelve start cells of which eleven are complete, the count is 1 and
     * finalAnswer becomes true. With two incomplete cells it stays false. This method never sets
     * finalAnswer back to false.
     */
    private void countUnfilled() {
        for (LetterCell2 al : this.allLetters) {
            if (!al.complete) {
                this.unfilledCount = this.unfilledCount + 1;
            }
        }

        if (this.unfilledCount <= 1) {
            this.finalAnswer = true;
        }

    }

    /**
     * Fetches the question list for the number, takes its first question and returns the length of
     * its answer, so an answer of five characters gives 5. An empty list makes get(0) throw. Each
     * call also overwrites cards, currentCard and wordLength.
     */
    private Integer getWordLength(Integer questionNumber) {
        // This new list is replaced at once by the repository result on the next line.
        cards = new ArrayList<>();
        this.cards = this.dataSource.getQuestionsByLadder(questionNumber);
        this.currentCard = cards.get(0);
        this.wordLength = Integer.valueOf(this.currentCard.answer.length());
        return wordLength;
    }

    /**
     * Finds the first grid index whose cell letter equals the label, then collects as many cells
     * as getWordLength gives. If no cell matches, the index stays 0, and lookups such as
     * "lettre_data_cross_0" add null entries to the list.
     */
    private ArrayList<LetterCell2> collectCells(String commonLetter1, String totalDirection, Integer questionNumber1) {
        ArrayList<LetterCell2> letterEntries = new ArrayList<>();
        Integer currentLetterIndex = 0;
        for (int i = 1; i <= 100; i++) {
            if (commonLetter1.equals( this.letterMap.get("lettre_data_cross_" + i).letter)) {
                currentLetterIndex = i;
                break;
            }
        }


        // The "right" branch counts down from the start index. For start 10 and length 4 it adds
        // 10, 9, 8 and 7. Nothing stops it at the start of a row, so a word must fit between its
        // start cell and the first cell of that row. getWordLength is evaluated on every loop
        // test.
        if (totalDirection.equals( this.rightDirection)) {
            for (int index = currentLetterIndex; index >= currentLetterIndex + 1 - getWordLength(questionNumber1); index--) {
                letterEntries.add(letterMap.get("lettre_data_cross_" + index));
            }
        } else if (totalDirection.equals(this.downDirection)) {
            // The "down" branch steps by 10. For start 8 and length 3 it adds 8, 18 and 28. An
            // index past 100 has no key and would add null.
            for (int index = currentLetterIndex; index <= currentLetterIndex + (getWordLength(questionNumber1) - 1) * 10; index += 10) {
                letterEntries.add( letterMap.get("lettre_data_cross_" + index));
            }
        }
        // When the list is not empty, its first item is always the cell at the label's index,
        // because both branches start there. findStartLetter relies on that for its last fallback.
        return letterEntries;
    }

    /*
    Picks the cell with exactly one used neighbour, else one lying between two used neighbours,
    else the first cell of the word.
     */
    private LetterCell2 findStartLetter(ArrayList<LetterCell2> letterEntries) {
        // Works on a copy so that reversing it does not reorder the caller's list, which
        // setupAnswers passes to setupGrid in its original order.
        ArrayList<LetterCell2> letterEntries2 = new ArrayList<>();
        // Stays null unless one of the two passes below picks a cell.
        LetterCell2 startEntry = null;
        for (LetterCell2 le : letterEntries) {
            letterEntries2.add(le);
        }

        // After the reverse, both passes visit the word from its last cell to its first. Each
        // match overwrites startEntry, so the cell that survives is the earliest matching one in
        // the original word order.
        Collections.reverse(letterEntries2);

        nextEntry:
        for (LetterCell2 le2 : letterEntries2) {
            // Each word cell is located by scanning all 100 grid cells for one with the same
            // letter. Its used (animate) neighbours are then counted with the same row and range
            // rules as the delayed task.
            for (int i = 1; i <= 100; i++) {
                if ( this.letterMap.get("lettre_data_cross_" + i).letter.equals(le2.letter)) {
                    Integer leftIndex = i - 1;
                    Integer rightIndex = i + 1;
                    Integer topIndex = i - 10;
                    Integer bottomIndex = i + 10;

                    ArrayList<Integer> indexes = new ArrayList<>();

                    if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1 &&  this.letterMap.get("lettre_data_cross_" + leftIndex).animate) {
                        indexes.add(leftIndex);
                    }

                    if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0 &&  this.letterMap.get("lettre_data_cross_" + rightIndex).animate) {
                        indexes.add(rightIndex);
                    }

                    if (topIndex > 0 && topIndex <= 100 &&  this.letterMap.get("lettre_data_cross_" + topIndex).animate) {
                        indexes.add(topIndex);
                    }

                    if (bottomIndex > 0 && bottomIndex <= 100 && this.letterMap.get("lettre_data_cross_" + bottomIndex).animate) {
                        indexes.add(bottomIndex);
                    }
                    // Only a count of exactly one picks the cell, and continue nextEntry then
                    // skips the rest of the scan for this word cell. For example, on a word over
                    // 37, 36, 35 where only the word's own cells are used, 37 and 35 each have one
                    // used neighbour, and 37 is kept.
                    if (indexes.size() > 0) {
                        switch (indexes.size()) {
                            case 1:
                                startEntry = le2;
                                continue nextEntry;
                        }
                    }
                }
            }
        }
        // The second pass runs only when no word cell had exactly one used neighbour.
        if (startEntry == null) {

            nextCandidate:
            for (LetterCell2 le2 : letterEntries2) {
                for (int i = 1; i <= 100; i++) {
                    if ( this.letterMap.get("lettre_data_cross_" + i).letter.equals(le2.letter)) {
                        Integer leftIndex = i - 1;
                        Integer rightIndex = i + 1;
                        Integer topIndex = i - 10;
                        Integer bottomIndex = i + 10;

                        ArrayList<Integer> indexes = new ArrayList<>();

                        if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1 &&  this.letterMap.get("lettre_data_cross_" + leftIndex).animate) {
                            indexes.add(leftIndex);
                        }

                        if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0 && this.letterMap.get("lettre_data_cross_" + rightIndex).animate) {
                            indexes.add(rightIndex);
                        }

                        if (topIndex > 0 && topIndex <= 100 && this.letterMap.get("lettre_data_cross_" + topIndex).animate) {
                            indexes.add(topIndex);
                        }

                        if (bottomIndex > 0 && bottomIndex <= 100 && this.letterMap.get("lettre_data_cross_" + bottomIndex).animate) {
                            indexes.add(bottomIndex);
                        }
                        if (indexes.size() > 0) {
                            switch (indexes.size()) {
                                // Case 1 falls into case 2's get(1), which would throw with a
                                // single neighbour. That cannot happen here: any cell with one
                                // used neighbour was already taken by the first pass, and nothing
                                // between the passes changes animate, so only two-item lists reach
                                // this test.
                                case 1:
                                case 2:
                                    // A difference of plus or minus 2 means left and right; plus
                                    // or minus 20 means top and bottom. Cell 45 with used 44 and
                                    // 46 gives -2 and is picked. The same cell with used 44 and 35
                                    // gives 9 and is not.
                                    if (indexes.get(0) - indexes.get(1) == 2 || indexes.get(0) - indexes.get(1) == -2 || indexes.get(0) - indexes.get(1) == 20 || indexes.get(0) - indexes.get(1) == -20) {
                                        startEntry = le2;
                                        continue nextCandidate;
                                    }
                                    // A cell with three or four used neighbours matches no case,
                                    // so neither pass ever picks it.
                                    break;

                            }
                        }
                    }
                }

            }
        }
        // The fallback takes the last item of the reversed copy, which is the first item
        // collectCells added: the cell at the entry's own label.
        if (startEntry == null) {
            startEntry = letterEntries2.get(letterEntries2.size() - 1);
        }

        return startEntry;

    }

    /**
     * Reveals letters on the selected word only when the word-flash setting is on and a real key
     * is selected. The literal "lettre_data_cross_i" has no entry in letterMap, so looking it up
     * would return null.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Any other selected key must be one of the 100 map keys; an unknown key makes get
            // return null and this call throw.
            this.letterMap.get(SelectionState.getDataKey()).revealLetters();
        }

    }

    /**
     * Uses the same key guard as showBonus but without the setting check, and calls solveAll on
     * the selected cell.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.letterMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Uses the same key guard, and calls refreshColors on the selected cell so it is redrawn.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.letterMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key from its argument instead of from SelectionState, and also skips an empty
     * string. Any other key missing from letterMap would make get return null and the call throw.
     */
    @Override
    public final void markSolved(String id_lettre) {
        if (id_lettre != null && !id_lettre.equals("lettre_data_cross_i")) {
            if (!id_lettre.equals("")) {
                this.letterMap.get(id_lettre).solveAllWithHint();
            }
        }
    }


}
