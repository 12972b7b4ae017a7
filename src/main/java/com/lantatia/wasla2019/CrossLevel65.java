/*
 * Builds a 10 by 10 crossword board on an activity and routes the activity's word actions to its
 * cells. The constructor looks up 100 buttons and wraps each in a LetterCell2 stored in cellMap
 * under its name. It seeds the state database when empty, enables every button, then binds twelve
 * fixed answers to start cells through collectCells, getWordLength and pickStartCell. A task run
 * 500 ms later sets hinted on each cell whose animate is true and that has two or more neighbours
 * with animate true. The remaining methods reveal, solve or recolour a word, disable the board or
 * open the question activity.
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
 * Board of 100 letter cells numbered 1 to 100 in rows of ten, so the cell above k is k - 10 and
 * the cell below is k + 10. It maps cell names to cells, binds the twelve answers to their cells,
 * and passes selection actions on to the chosen cell.
 */
public final class CrossLevel65 implements CrossLevel {

    /**
     * Button k is looked up by R.id.btn_lettre_k, and it becomes the button of lettreCellk.
     */
    private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5, lettreButton6, lettreButton7, lettreButton8, lettreButton9, lettreButton10, lettreButton11, lettreButton12, lettreButton13, lettreButton14, lettreButton15, lettreButton16, lettreButton17, lettreButton18, lettreButton19, lettreButton20, lettreButton21, lettreButton22, lettreButton23, lettreButton24, lettreButton25, lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30, lettreButton31, lettreButton32, lettreButton33, lettreButton34, lettreButton35, lettreButton36, lettreButton37, lettreButton38, lettreButton39, lettreButton40, lettreButton41, lettreButton42, lettreButton43, lettreButton44, lettreButton45, lettreButton46, lettreButton47, lettreButton48, lettreButton49, lettreButton50, lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55, lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60, lettreButton61, lettreButton62, lettreButton63, lettreButton64, lettreButton65, lettreButton66, lettreButton67, lettreButton68, lettreButton69, lettreButton70, lettreButton71, lettreButton72, lettreButton73, lettreButton74, lettreButton75, lettreButton76, lettreButton77, lettreButton78, lettreButton79, lettreButton80, lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85, lettreButton86, lettreButton87, lettreButton88, lettreButton89, lettreButton90, lettreButton91, lettreButton92, lettreButton93, lettreButton94, lettreButton95, lettreButton96, lettreButton97, lettreButton98, lettreButton99, lettreButton100;

    /**
     * Holds one start cell per answer, in the same order as the answers in initAnswers.
     */
    ArrayList<LetterCell2> answerCells = new ArrayList<>();

    /**
     * Cell k is built from key "lettre_data_cross_k", button k and cross.cellDatak. All index
     * arithmetic on this board depends on these three numbers being equal.
     */
    private LetterCell2 lettreCell1, lettreCell2, lettreCell3, lettreCell4, lettreCell5, lettreCell6, lettreCell7, lettreCell8, lettreCell9, lettreCell10, lettreCell11, lettreCell12, lettreCell13, lettreCell14, lettreCell15, lettreCell16, lettreCell17, lettreCell18, lettreCell19, lettreCell20, lettreCell21, lettreCell22, lettreCell23, lettreCell24, lettreCell25, lettreCell26, lettreCell27, lettreCell28, lettreCell29, lettreCell30, lettreCell31, lettreCell32, lettreCell33, lettreCell34, lettreCell35, lettreCell36, lettreCell37, lettreCell38, lettreCell39, lettreCell40, lettreCell41, lettreCell42, lettreCell43, lettreCell44, lettreCell45, lettreCell46, lettreCell47, lettreCell48, lettreCell49, lettreCell50, lettreCell51, lettreCell52, lettreCell53, lettreCell54, lettreCell55, lettreCell56, lettreCell57, lettreCell58, lettreCell59, lettreCell60, lettreCell61, lettreCell62, lettreCell63, lettreCell64, lettreCell65, lettreCell66, lettreCell67, lettreCell68, lettreCell69, lettreCell70, lettreCell71, lettreCell72, lettreCell73, lettreCell74, lettreCell75, lettreCell76, lettreCell77, lettreCell78, lettreCell79, lettreCell80, lettreCell81, lettreCell82, lettreCell83, lettreCell84, lettreCell85, lettreCell86, lettreCell87, lettreCell88, lettreCell89, lettreCell90, lettreCell91, lettreCell92, lettreCell93, lettreCell94, lettreCell95, lettreCell96, lettreCell97, lettreCell98, lettreCell99, lettreCell100;

    /**
     * Maps key "lettre_data_cross_k" to cell k. A LinkedHashMap keeps the insertion order 1 to
     * 100, and initStateStore inserts its rows in that order. A lookup with any key outside 1 to
     * 100 returns null.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();

    /**
     * Set only as a side effect of getWordLength. It holds the first question of the last lookup.
     */
    Question slot;
    /**
     * Created in the constructor before any cell, because each cell takes one of its fields.
     * initAnswers later replaces its entries list and reads its direction values from it.
     */
    public BoardConfigTwo cross;
    /**
     * Starts as its own empty list, but initAnswers points it at cross.entries, so after
     * construction a change through either field is seen through both. Index i here matches index
     * i of answerCells.
     */
    public ArrayList<BoardConfigTwo.Entry> answers = new ArrayList<>();
    /**
     * Holds the list from the most recent getQuestionsByLadder call made by getWordLength. Only
     * its first element is ever read.
     */
    ArrayList<Question> slots;

    /**
     * The activity given to the constructor. Every use casts it to Carte_Cross_Question_Vs, so it
     * must stay that type for the whole life of the board.
     */
    Context context;
    /**
     * Used only by initStateStore, to insert one state row per cell name.
     */
    CrossDatabase stateStore;
    /**
     * Read in two places: initStateStore asks its database for the stored letters, and
     * getWordLength asks it for the questions of an answer number.
     */
    ProfileRepository repository;
    /**
     * Filled by addCells from answerCells in the same order, with no sorting, and read only by
     * countUnsolved.
     */
    ArrayList<LetterCell2> sortedCells = new ArrayList<>();
    /**
     * Becomes true when at most one answer cell is unsolved at construction. The same value is
     * sent with every question this board opens.
     */
    Boolean finalAnswer = false;
    /**
     * This value is only ever increased, never reset.
     */
    Integer unsolvedCount = 0;
    /**
     * collectCells compares directions with equals against these two fields. The text must match
     * cross.rightDirection and cross.downDirection, which initAnswers passes in.
     */
    String rightDirection = "right";
    /**
     * Compared with equals in collectCells. A direction that matches neither this value nor
     * rightDirection makes collectCells return an empty list.
     */
    String downDirection = "down";
    /**
     * Length of the answer from the most recent getWordLength call.
     */
    public Integer wordLength;


    /**
     * The input must be a Carte_Cross_Question_Vs, or the cast throws ClassCastException. If its
     * package name differs, the constructor throws NullPointerException and builds nothing.
     */
    public CrossLevel65(Context input) {
        // compareTo returns zero only for identical strings, so any difference in the package
        // name, even in letter case, takes the throwing branch.
        if (((Carte_Cross_Question_Vs) input).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();
        else {
            // Nothing from here down runs when the package check fails, so no cell, map entry or
            // database row is created in that case.
            this.context = input;
            // Both helpers get the same activity. stateStore is written to in initStateStore, and
            // repository is read there and in getWordLength.
            this.stateStore = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
            this.repository = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));

            // cross must exist before the cells are built, because each cell takes one of its
            // cellData fields.
            this.cross = new BoardConfigTwo();

            // findViewById returns null when the id is not in the activity's current layout. The
            // layout must therefore be set before this board is constructed.
            lettreButton1 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1));
            // The button fields are filled in order 1 to 100 and are not read again by this class,
            // except as arguments to the LetterCell2 constructors below.
            lettreButton2 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2));
            lettreButton3 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3));
            lettreButton4 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4));
            lettreButton5 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5));
            lettreButton6 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6));
            lettreButton7 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7));
            lettreButton8 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8));
            lettreButton9 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9));
            lettreButton10 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10));
            lettreButton11 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11));
            lettreButton12 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12));
            lettreButton13 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13));
            lettreButton14 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14));
            lettreButton15 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15));
            lettreButton16 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16));
            lettreButton17 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17));
            lettreButton18 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18));
            lettreButton19 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19));
            lettreButton20 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20));
            lettreButton21 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21));
            lettreButton22 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22));
            lettreButton23 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23));
            lettreButton24 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24));
            lettreButton25 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25));
            lettreButton26 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26));
            lettreButton27 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27));
            lettreButton28 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28));
            lettreButton29 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29));
            lettreButton30 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30));
            lettreButton31 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31));
            lettreButton32 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32));
            lettreButton33 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33));
            lettreButton34 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34));
            lettreButton35 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35));
            lettreButton36 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36));
            lettreButton37 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37));
            lettreButton38 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38));
            lettreButton39 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39));
            lettreButton40 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40));
            lettreButton41 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41));
            lettreButton42 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42));
            lettreButton43 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43));
            lettreButton44 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44));
            lettreButton45 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45));
            lettreButton46 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46));
            lettreButton47 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47));
            lettreButton48 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48));
            lettreButton49 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49));
            lettreButton50 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50));
            lettreButton51 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51));
            lettreButton52 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52));
            lettreButton53 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53));
            lettreButton54 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54));
            lettreButton55 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55));
            lettreButton56 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56));
            lettreButton57 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57));
            lettreButton58 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58));
            lettreButton59 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59));
            lettreButton60 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60));
            lettreButton61 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61));
            lettreButton62 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62));
            lettreButton63 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63));
            lettreButton64 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64));
            lettreButton65 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65));
            lettreButton66 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66));
            lettreButton67 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67));
            lettreButton68 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68));
            lettreButton69 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69));
            lettreButton70 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70));
            lettreButton71 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71));
            lettreButton72 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72));
            lettreButton73 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73));
            lettreButton74 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74));
            lettreButton75 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75));
            lettreButton76 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76));
            lettreButton77 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77));
            lettreButton78 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78));
            lettreButton79 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79));
            lettreButton80 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80));
            lettreButton81 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81));
            lettreButton82 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82));
            lettreButton83 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83));
            lettreButton84 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84));
            lettreButton85 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85));
            lettreButton86 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86));
            lettreButton87 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87));
            lettreButton88 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88));
            lettreButton89 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89));
            lettreButton90 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90));
            lettreButton91 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91));
            lettreButton92 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92));
            lettreButton93 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93));
            lettreButton94 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94));
            lettreButton95 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95));
            lettreButton96 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96));
            lettreButton97 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97));
            lettreButton98 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98));
            lettreButton99 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99));
            // A null button is passed on to LetterCell2 unchanged.
            lettreButton100 = ((Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100));


            // collectCells and pickStartCell find a cell's grid index by comparing its name across
            // the whole map. Names must therefore be unique.
            lettreCell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", lettreButton1, this.cross.flagB);
            // The fourth argument pairs each cell with one cross field by position: cell 1 takes
            // flagB, cell 26 takes flagUpperA and cell 100 takes flagAW. Moving a line moves that
            // field's data to a different cell.
            lettreCell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", lettreButton2, this.cross.flagC);
            lettreCell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", lettreButton3, this.cross.flagD);
            lettreCell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", lettreButton4, this.cross.flagE);
            lettreCell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", lettreButton5, this.cross.flagF);
            lettreCell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", lettreButton6, this.cross.flagG);
            lettreCell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", lettreButton7, this.cross.flagH);
            lettreCell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", lettreButton8, this.cross.flagI);
            lettreCell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", lettreButton9, this.cross.flagJ);
            lettreCell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", lettreButton10, this.cross.flagK);
            lettreCell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", lettreButton11, this.cross.flagL);
            lettreCell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", lettreButton12, this.cross.flagM);
            lettreCell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", lettreButton13, this.cross.flagN);
            lettreCell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", lettreButton14, this.cross.flagO);
            lettreCell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", lettreButton15, this.cross.flagP);
            lettreCell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", lettreButton16, this.cross.flagQ);
            lettreCell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", lettreButton17, this.cross.flagR);
            lettreCell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", lettreButton18, this.cross.flagS);
            lettreCell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", lettreButton19, this.cross.flagT);
            lettreCell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", lettreButton20, this.cross.flagU);
            lettreCell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", lettreButton21, this.cross.flagV);
            lettreCell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", lettreButton22, this.cross.flagW);
            lettreCell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", lettreButton23, this.cross.flagX);
            lettreCell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", lettreButton24, this.cross.flagY);
            lettreCell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", lettreButton25, this.cross.flagZ);
            lettreCell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", lettreButton26, this.cross.flagUpperA);
            lettreCell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", lettreButton27, this.cross.flagUpperB);
            lettreCell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", lettreButton28, this.cross.flagUpperC);
            lettreCell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", lettreButton29, this.cross.flagUpperD);
            lettreCell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", lettreButton30, this.cross.flagUpperE);
            lettreCell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", lettreButton31, this.cross.flagUpperF);
            lettreCell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", lettreButton32, this.cross.flagUpperG);
            lettreCell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", lettreButton33, this.cross.flagUpperH);
            lettreCell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", lettreButton34, this.cross.flagUpperI);
            lettreCell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", lettreButton35, this.cross.flagUpperJ);
            lettreCell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", lettreButton36, this.cross.flagUpperK);
            lettreCell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", lettreButton37, this.cross.flagUpperL);
            lettreCell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", lettreButton38, this.cross.flagUpperM);
            lettreCell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", lettreButton39, this.cross.flagUpperN);
            lettreCell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", lettreButton40, this.cross.flagUpperO);
            lettreCell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", lettreButton41, this.cross.flagUpperP);
            lettreCell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", lettreButton42, this.cross.flagUpperQ);
            lettreCell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", lettreButton43, this.cross.flagUpperR);
            lettreCell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", lettreButton44, this.cross.flagUpperS);
            lettreCell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", lettreButton45, this.cross.flagUpperT);
            lettreCell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", lettreButton46, this.cross.flagUpperU);
            lettreCell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", lettreButton47, this.cross.flagUpperV);
            lettreCell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", lettreButton48, this.cross.flagUpperW);
            lettreCell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", lettreButton49, this.cross.flagUpperX);
            lettreCell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", lettreButton50, this.cross.flagUpperY);
            lettreCell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", lettreButton51, this.cross.flagUpperZ);
            lettreCell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", lettreButton52, this.cross.flagAa);
            lettreCell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", lettreButton53, this.cross.flagAb);
            lettreCell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", lettreButton54, this.cross.flagAc);
            lettreCell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", lettreButton55, this.cross.flagAd);
            lettreCell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", lettreButton56, this.cross.flagAe);
            lettreCell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", lettreButton57, this.cross.flagAf);
            lettreCell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", lettreButton58, this.cross.flagAg);
            lettreCell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", lettreButton59, this.cross.flagAh);
            lettreCell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", lettreButton60, this.cross.flagAi);
            lettreCell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", lettreButton61, this.cross.flagAj);
            lettreCell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", lettreButton62, this.cross.flagAk);
            lettreCell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", lettreButton63, this.cross.flagAl);
            lettreCell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", lettreButton64, this.cross.flagAm);
            lettreCell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", lettreButton65, this.cross.flagAn);
            lettreCell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", lettreButton66, this.cross.flagAo);
            lettreCell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", lettreButton67, this.cross.flagAp);
            lettreCell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", lettreButton68, this.cross.flagAq);
            lettreCell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", lettreButton69, this.cross.flagAr);
            lettreCell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", lettreButton70, this.cross.flagAs);
            lettreCell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", lettreButton71, this.cross.flagAt);
            lettreCell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", lettreButton72, this.cross.flagAu);
            lettreCell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", lettreButton73, this.cross.flagAv);
            lettreCell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", lettreButton74, this.cross.flagAw);
            lettreCell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", lettreButton75, this.cross.flagAx);
            lettreCell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", lettreButton76, this.cross.flagAy);
            lettreCell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", lettreButton77, this.cross.flagAz);
            lettreCell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", lettreButton78, this.cross.flagAA);
            lettreCell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", lettreButton79, this.cross.flagAB);
            lettreCell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", lettreButton80, this.cross.flagAC);
            lettreCell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", lettreButton81, this.cross.flagAD);
            lettreCell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", lettreButton82, this.cross.flagAE);
            lettreCell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", lettreButton83, this.cross.flagAF);
            lettreCell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", lettreButton84, this.cross.flagAG);
            lettreCell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", lettreButton85, this.cross.flagAH);
            lettreCell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", lettreButton86, this.cross.flagAI);
            lettreCell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", lettreButton87, this.cross.flagAJ);
            lettreCell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", lettreButton88, this.cross.flagAK);
            lettreCell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", lettreButton89, this.cross.flagAL);
            lettreCell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", lettreButton90, this.cross.flagAM);
            lettreCell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", lettreButton91, this.cross.flagAN);
            lettreCell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", lettreButton92, this.cross.flagAO);
            lettreCell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", lettreButton93, this.cross.flagAP);
            lettreCell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", lettreButton94, this.cross.flagAQ);
            lettreCell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", lettreButton95, this.cross.flagAR);
            lettreCell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", lettreButton96, this.cross.flagAS);
            lettreCell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", lettreButton97, this.cross.flagAT);
            lettreCell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", lettreButton98, this.cross.flagAU);
            lettreCell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", lettreButton99, this.cross.flagAV);
            // All 100 cells exist from here, but cellMap stays empty until the puts below.
            lettreCell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", lettreButton100, this.cross.flagAW);


            // Flags lettre cells that have lettre neighbours on two sides
            new Handler().postDelayed(new Runnable() {
                // The handler posts to the looper of the constructing thread. This runs only after
                // the constructor has returned, by which time cellMap has been filled below.
                // isIntersection is only ever set to true here and is never cleared.
                @Override
                public void run() {
                    // Taken together, the switch below sets hinted exactly when the cell's own
                    // animate is true and at least two of its in-grid neighbours have animate
                    // true. A corner has two neighbours, so both must be animate. Example: cell 55
                    // with 54 and 45 animate and 56 and 65 not fails the first four pairs. It then
                    // matches previous-above in the last branch and is flagged.
                    for (int i = 1; i <= 100; i += 1) {
                        // Neighbours are listed in the order previous, next, above, below, and any
                        // index outside 1 to 100 is dropped. Cell 55 gives [54, 56, 45, 65]. Cell
                        // 5 gives [4, 6, 15]. Cell 1 gives [2, 11].
                        Integer previous = i - 1, next = i + 1, above = i - 10, below = i + 10;
                        // Holds grid indices, not cells. The cells are fetched from cellMap by key
                        // inside each case.
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        // The i % 10 != 1 test stops the left column (1, 11, ..., 91) from taking
                        // the last cell of the row above as its previous neighbour, so cell 11
                        // never lists 10.
                        if (previous > 0 && previous <= 100 && i % 10 != 1)
                            neighbours.add(previous);
                        // The i % 10 != 0 test does the same for the right column, so cell 20
                        // never lists 21 as its next neighbour.
                        if (next > 0 && next <= 100 && i % 10 != 0)
                            neighbours.add(next);
                        // Only the top row fails this test. Cell 7 has above = -3 and gets no
                        // above neighbour.
                        if (above > 0 && above <= 100)
                            neighbours.add(above);
                        // Only the bottom row fails this test. Cell 95 has below = 105 and gets no
                        // below neighbour.
                        if (below > 0 && below <= 100)
                            neighbours.add(below);
                        // Every index from 1 to 100 keeps at least two neighbours, so this test
                        // always passes. Only cells 1, 10, 91 and 100 end up with exactly two.
                        if (neighbours.size() >= 2) {
                            // Corners 1, 10, 91 and 100 reach case 2, the other 32 border cells
                            // reach case 3, and the 64 interior cells reach case 4.
                            switch (neighbours.size()) {
                                // A corner has no third neighbour to fall back on, so it qualifies
                                // only when both neighbours are animate. Cell 1 needs 2 and 11,
                                // and cell 100 needs 99 and 90.
                                case 2:
                                    // With two neighbours, both of them and the cell itself must
                                    // be letters.
                                    if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                // Three pairs drawn from three neighbours cover every pair, so an
                                // edge cell qualifies when any two of its neighbours are animate.
                                // Cell 11, with neighbours [12, 1, 21], qualifies through 1 and 21
                                // in the second branch.
                                case 3:
                                    // The pairs tested are (0,1), (1,2) and (2,0). For cell 5
                                    // these are 4-6, 6-15 and 15-4. The first pair that matches
                                    // decides the branch, and the cell itself must also be a
                                    // letter.
                                    if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        // When a pair matches but the cell itself is not animate,
                                        // the chain stops here without trying later pairs. That
                                        // gives the same result, since every later branch also
                                        // requires the cell to be animate.
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        // Second pair, neighbours 1 and 2. For cell 5 that is 6
                                        // and 15.
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                // The six pairs cover every pair of four neighbours, so an
                                // interior cell qualifies when any two of them are animate.
                                case 4:
                                    // The pairs tested are previous-next, next-above, above-below,
                                    // below-previous, previous-above and next-below. For cell 55
                                    // these are 54-56, 56-45, 45-65, 65-54, 54-45 and 56-65.
                                    if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        // Branch for previous and next, the two row neighbours.
                                        // For cell 55 that is 54 and 56.
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        // Branch for next and above. For cell 55 that is 56 and
                                        // 45.
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                        // Branch for above and below, the two column neighbours.
                                        // For cell 55 that is 45 and 65.
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    else if ((cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            || cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate)
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // These puts run synchronously right after the post, so the delayed runnable above
            // always sees all 100 entries.
            this.cellMap.put("lettre_data_cross_1", lettreCell1);
            // put replaces the value of an existing key, so each of the 100 keys appears once
            // here. collectCells and pickStartCell match names against each cell's letter field,
            // while every other lookup uses these keys.
            this.cellMap.put("lettre_data_cross_2", lettreCell2);
            this.cellMap.put("lettre_data_cross_3", lettreCell3);
            this.cellMap.put("lettre_data_cross_4", lettreCell4);
            this.cellMap.put("lettre_data_cross_5", lettreCell5);
            this.cellMap.put("lettre_data_cross_6", lettreCell6);
            this.cellMap.put("lettre_data_cross_7", lettreCell7);
            this.cellMap.put("lettre_data_cross_8", lettreCell8);
            this.cellMap.put("lettre_data_cross_9", lettreCell9);
            this.cellMap.put("lettre_data_cross_10", lettreCell10);
            this.cellMap.put("lettre_data_cross_11", lettreCell11);
            this.cellMap.put("lettre_data_cross_12", lettreCell12);
            this.cellMap.put("lettre_data_cross_13", lettreCell13);
            this.cellMap.put("lettre_data_cross_14", lettreCell14);
            this.cellMap.put("lettre_data_cross_15", lettreCell15);
            this.cellMap.put("lettre_data_cross_16", lettreCell16);
            this.cellMap.put("lettre_data_cross_17", lettreCell17);
            this.cellMap.put("lettre_data_cross_18", lettreCell18);
            this.cellMap.put("lettre_data_cross_19", lettreCell19);
            this.cellMap.put("lettre_data_cross_20", lettreCell20);
            this.cellMap.put("lettre_data_cross_21", lettreCell21);
            this.cellMap.put("lettre_data_cross_22", lettreCell22);
            this.cellMap.put("lettre_data_cross_23", lettreCell23);
            this.cellMap.put("lettre_data_cross_24", lettreCell24);
            this.cellMap.put("lettre_data_cross_25", lettreCell25);
            this.cellMap.put("lettre_data_cross_26", lettreCell26);
            this.cellMap.put("lettre_data_cross_27", lettreCell27);
            this.cellMap.put("lettre_data_cross_28", lettreCell28);
            this.cellMap.put("lettre_data_cross_29", lettreCell29);
            this.cellMap.put("lettre_data_cross_30", lettreCell30);
            this.cellMap.put("lettre_data_cross_31", lettreCell31);
            this.cellMap.put("lettre_data_cross_32", lettreCell32);
            this.cellMap.put("lettre_data_cross_33", lettreCell33);
            this.cellMap.put("lettre_data_cross_34", lettreCell34);
            this.cellMap.put("lettre_data_cross_35", lettreCell35);
            this.cellMap.put("lettre_data_cross_36", lettreCell36);
            this.cellMap.put("lettre_data_cross_37", lettreCell37);
            this.cellMap.put("lettre_data_cross_38", lettreCell38);
            this.cellMap.put("lettre_data_cross_39", lettreCell39);
            this.cellMap.put("lettre_data_cross_40", lettreCell40);
            this.cellMap.put("lettre_data_cross_41", lettreCell41);
            this.cellMap.put("lettre_data_cross_42", lettreCell42);
            this.cellMap.put("lettre_data_cross_43", lettreCell43);
            this.cellMap.put("lettre_data_cross_44", lettreCell44);
            this.cellMap.put("lettre_data_cross_45", lettreCell45);
            this.cellMap.put("lettre_data_cross_46", lettreCell46);
            this.cellMap.put("lettre_data_cross_47", lettreCell47);
            this.cellMap.put("lettre_data_cross_48", lettreCell48);
            this.cellMap.put("lettre_data_cross_49", lettreCell49);
            this.cellMap.put("lettre_data_cross_50", lettreCell50);
            this.cellMap.put("lettre_data_cross_51", lettreCell51);
            this.cellMap.put("lettre_data_cross_52", lettreCell52);
            this.cellMap.put("lettre_data_cross_53", lettreCell53);
            this.cellMap.put("lettre_data_cross_54", lettreCell54);
            this.cellMap.put("lettre_data_cross_55", lettreCell55);
            this.cellMap.put("lettre_data_cross_56", lettreCell56);
            this.cellMap.put("lettre_data_cross_57", lettreCell57);
            this.cellMap.put("lettre_data_cross_58", lettreCell58);
            this.cellMap.put("lettre_data_cross_59", lettreCell59);
            this.cellMap.put("lettre_data_cross_60", lettreCell60);
            this.cellMap.put("lettre_data_cross_61", lettreCell61);
            this.cellMap.put("lettre_data_cross_62", lettreCell62);
            this.cellMap.put("lettre_data_cross_63", lettreCell63);
            this.cellMap.put("lettre_data_cross_64", lettreCell64);
            this.cellMap.put("lettre_data_cross_65", lettreCell65);
            this.cellMap.put("lettre_data_cross_66", lettreCell66);
            this.cellMap.put("lettre_data_cross_67", lettreCell67);
            this.cellMap.put("lettre_data_cross_68", lettreCell68);
            this.cellMap.put("lettre_data_cross_69", lettreCell69);
            this.cellMap.put("lettre_data_cross_70", lettreCell70);
            this.cellMap.put("lettre_data_cross_71", lettreCell71);
            this.cellMap.put("lettre_data_cross_72", lettreCell72);
            this.cellMap.put("lettre_data_cross_73", lettreCell73);
            this.cellMap.put("lettre_data_cross_74", lettreCell74);
            this.cellMap.put("lettre_data_cross_75", lettreCell75);
            this.cellMap.put("lettre_data_cross_76", lettreCell76);
            this.cellMap.put("lettre_data_cross_77", lettreCell77);
            this.cellMap.put("lettre_data_cross_78", lettreCell78);
            this.cellMap.put("lettre_data_cross_79", lettreCell79);
            this.cellMap.put("lettre_data_cross_80", lettreCell80);
            this.cellMap.put("lettre_data_cross_81", lettreCell81);
            this.cellMap.put("lettre_data_cross_82", lettreCell82);
            this.cellMap.put("lettre_data_cross_83", lettreCell83);
            this.cellMap.put("lettre_data_cross_84", lettreCell84);
            this.cellMap.put("lettre_data_cross_85", lettreCell85);
            this.cellMap.put("lettre_data_cross_86", lettreCell86);
            this.cellMap.put("lettre_data_cross_87", lettreCell87);
            this.cellMap.put("lettre_data_cross_88", lettreCell88);
            this.cellMap.put("lettre_data_cross_89", lettreCell89);
            this.cellMap.put("lettre_data_cross_90", lettreCell90);
            this.cellMap.put("lettre_data_cross_91", lettreCell91);
            this.cellMap.put("lettre_data_cross_92", lettreCell92);
            this.cellMap.put("lettre_data_cross_93", lettreCell93);
            this.cellMap.put("lettre_data_cross_94", lettreCell94);
            this.cellMap.put("lettre_data_cross_95", lettreCell95);
            this.cellMap.put("lettre_data_cross_96", lettreCell96);
            this.cellMap.put("lettre_data_cross_97", lettreCell97);
            this.cellMap.put("lettre_data_cross_98", lettreCell98);
            this.cellMap.put("lettre_data_cross_99", lettreCell99);
            // From here cellMap holds exactly 100 entries, with keys lettre_data_cross_1 to
            // lettre_data_cross_100 in that order.
            this.cellMap.put("lettre_data_cross_100", lettreCell100);


            // The order matters. The state rows are keyed from the map filled above, and
            // initAnswers needs the complete map and each cell's isLettre value.
            initStateStore();
            // All buttons are switched on before the answers are bound. update later turns every
            // one of them off again.
            enableLettres();
            // initAnswers asks repository for each answer's questions, so question data for all
            // twelve numbers must already be present. An empty result makes getWordLength throw.
            initAnswers();
        }
    }

    /**
     * Builds the fixed answer list and binds one start cell to each answer. It then records the
     * first cell and the answer count in GameSession and computes finalAnswer.
     */
    private void initAnswers() {
        // Replaces the entries list, so cross.entries ends up holding exactly the twelve answers
        // added below, in this order.
        this.cross.entries = new ArrayList<>();
        // Each answer is given its named cell, a direction and a question number. The question
        // number is used only to fetch the answer's length from the repository.
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_19", this.cross.horizontalDirection, 928));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_39", this.cross.horizontalDirection, 929));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_56", this.cross.horizontalDirection, 930));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_76", this.cross.horizontalDirection, 932));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_98", this.cross.horizontalDirection, 933));
        // Answers 1 to 5 use horizontalDirection and answers 6 to 12 use verticalDirection.
        // collectCells walks only when the value equals "right" or "down", so these cross values
        // must be one of those two texts.
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_9", this.cross.verticalDirection, 934));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_38", this.cross.verticalDirection, 935));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_16", this.cross.verticalDirection, 936));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_14", this.cross.verticalDirection, 937));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_54", this.cross.verticalDirection, 938));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_33", this.cross.verticalDirection, 939));
        this.cross.entries.add(this.cross.new Entry("lettre_data_cross_52", this.cross.verticalDirection, 940));
        // Both fields now refer to the same list.
        this.answers = this.cross.entries;
        // Processes answers in list order, so answerCells.get(i) ends up holding the start cell of
        // answers.get(i). setDataLoaded(true) is called only after this loop, so this method does
        // not change the getDataLoaded result between answers.
        for (int i = 0; i < this.answers.size(); i += 1) {
            // Three entry fields are used: name picks the start cell, label sets the walk
            // direction, and count is the question number for the length lookup and also the first
            // argument of setupGrid.
            BoardConfigTwo.Entry answer = this.answers.get(i);
            ArrayList<LetterCell2> temporaryCells = new ArrayList<>();
            // The returned list starts at the named cell and follows the direction of the answer.
            temporaryCells = collectCells(answer.name, answer.label, answer.count);
            // pickStartCell reads the list's last element as a fallback. An empty list from
            // collectCells, as happens with a direction matching neither text, throws
            // IndexOutOfBoundsException here.
            LetterCell2 cell = pickStartCell(temporaryCells);
            // The cell receives the whole word's cell list, not only itself.
            cell.setupGrid(answer.count, GameSettings.getLetterButtonPlain11Vs(), temporaryCells);
            // If two answers pick the same start cell, it is added twice. addCells copies both
            // entries and countUnsolved counts each one.
            this.answerCells.add(cell);

            // Only the first answer processed sets this, and only when GameSession has no first
            // cell yet.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(cell);
            // The count grows by one per answer, and only while counting is switched on in
            // GameSession.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount() + 1));
        }
        // This flag is raised only after every answer has been bound.
        GameSettings.setDataLoaded(true);
        // sortedCells receives the twelve start cells in answer order.
        addCells(this.answerCells);
        // This call must come after addCells, because countUnsolved reads sortedCells.
        countUnsolved();
    }

    /**
     * Rows are inserted only when the database holds no letters yet. In that case one row is
     * inserted per map key, in the order 1 to 100.
     */
    private void initStateStore() {
        repository.database.getLettres();
        // Seeding happens only when getLettres returns an empty list. On an empty database 100
        // rows are inserted, one per key, in keySet order 1 to 100. Once the list has any entry,
        // nothing is inserted.
        if (repository.database.getLettres().size() == 0)
            for (String cellName : this.cellMap.keySet())
                this.stateStore.insertLettreDataCross(cellName, "false", 0, 1, 1, 1);
    }


    /**
     * Disables all 100 buttons, including cells that are not letters.
     */
    @Override
    public final void update() {
        // Each cell is looked up by key, so all 100 keys must be in cellMap. A missing key or a
        // null button throws NullPointerException on setEnabled.
        for (int i = 1; i <= 100; i += 1) {
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables every one of the 100 buttons, whether animate or not. The constructor calls it once,
     * after initStateStore and before initAnswers.
     */
    private void enableLettres() {
        for (int i = 1; i <= 100; i += 1)
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
    }


    /**
     * Opens the ladder question activity with the given values and finalAnswer as extras. The
     * activity is started only when GameSession allows it.
     */
    @Override
    public final void showQuestion(Integer numberOfQuestionFromLadderCarte, ArrayList<Integer> positionOfLettreCommun,
                                   ArrayList<String> nameOfLettreReponse, Integer timeCheat, String namePrincipalButton,
                                   Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // regularExit is cleared on the activity before the turn check below, so it stays false
        // even when getMyTurn returns false and no activity is started.
        Intent passToLadderActicity = new Intent(((Carte_Cross_Question_Vs) this.context), Level_Ladder_online_Vs.class);

        // These extra keys are what the receiving activity reads. Renaming a key on only one side
        // means that value no longer arrives.
        passToLadderActicity.putExtra("numero_of_question_from_catre_cross_online", numberOfQuestionFromLadderCarte);
        // The two lists travel as typed array-list extras, so the receiving side must read them
        // with getIntegerArrayListExtra and getStringArrayListExtra under the same keys.
        passToLadderActicity.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionOfLettreCommun);
        passToLadderActicity.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameOfLettreReponse);
        // This value was computed once, in the constructor.
        passToLadderActicity.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        // These four values are passed through as given, without any check or conversion.
        passToLadderActicity.putExtra("time_cheat_carte_cross", timeCheat);
        passToLadderActicity.putExtra("name_principal_button", namePrincipalButton);
        passToLadderActicity.putExtra("facebook_carte_cross", facebook);
        passToLadderActicity.putExtra("twitter_carte_cross", twitter);
        passToLadderActicity.putExtra("unity_carte_cross", unity);

        // onQuestionOpened runs only after startActivity has been called.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(passToLadderActicity);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }


    /**
     * Appends the cells in the given order. Nothing is sorted here, and duplicates are kept.
     */
    private void addCells(ArrayList<LetterCell2> cells) {
        // Each element is appended after whatever sortedCells already holds. The only call is from
        // initAnswers, with answerCells.
        for (LetterCell2 cell : cells) {
            sortedCells.add(cell);
        }
    }


    /**
     * Counts the unsolved answer cells into unsolvedCount. Since the count is added to rather than
     * reset, the result is correct only on the first call.
     */
    private void countUnsolved() {
        // Example with twelve start cells: eleven with complete true and one false give
        // unsolvedCount 1 and finalAnswer true, while two false give 2 and finalAnswer stays
        // false. Nothing else in this class updates finalAnswer, so it reflects the complete
        // values read at construction.
        for (LetterCell2 cell : this.sortedCells)
            if (!cell.complete)
                this.unsolvedCount += 1;

        // A value of zero also sets finalAnswer, as well as a value of one.
        if (this.unsolvedCount <= 1)
            this.finalAnswer = true;
    }

    /**
     * Returns the character length of the first question's answer, and stores both the length and
     * that question on the board. getQuestions must return at least one question, or get(0)
     * throws.
     */
    private Integer getWordLength(final Integer questionNumber) {
        // Example: if the first question's answer is a five-character string, this returns 5 and
        // also sets this.wordLength to 5. slot.answer must be non-null, or length() throws.
        Integer wordLength;
        slots = new ArrayList<>();
        slots = this.repository.getQuestionsByLadder(questionNumber);
        // Only the first question counts, and any further questions in the list are ignored.
        slot = slots.get(0);
        // String.length counts UTF-16 code units, so a character outside the basic plane counts as
        // two cells.
        wordLength = slot.answer.length();
        this.wordLength = wordLength;
        return wordLength;
    }

    /**
     * Returns the cells of one answer, starting at the named cell. Every index walked must stay
     * within 1 to 100, otherwise a null entry is added.
     */
    private ArrayList<LetterCell2> collectCells(String name, final String direction, final Integer questionNumber) {
        // Entries follow the walk order. For a "right" word that runs from the named cell toward
        // lower indices, and for a "down" word from the named cell toward higher rows.
        ArrayList<LetterCell2> temporaryCells = new ArrayList<>();
        String buttonPositionFormated;
        // Zero is not a key, so a name that matches no cell makes the first lookup of either walk
        // return null.
        Integer startIndex = 0;
        // If no cell carries the name, startIndex stays 0 and the walk starts from a key that does not
        // exist.
        for (Integer i = 1; i <= 100; i += 1) {
            buttonPositionFormated = "lettre_data_cross_" + i;
            // Matches against each cell's letter field, not the map key. name must be non-null,
            // while a cell with a null letter simply fails the test.
            if (name.equals(cellMap.get(buttonPositionFormated).letter)) {
                startIndex = i;
                break;
            }
        }
        // "right" walks toward lower indices. Start 19 with length 4 gives 19, 18, 17, 16. "down"
        // steps by ten, so start 9 with length 3 gives 9, 19, 29. A length of 0 yields an empty
        // list.
        if (direction.equals(rightDirection))
            for (Integer i = startIndex; i >= startIndex + 1 - getWordLength(questionNumber); i -= 1)
                temporaryCells.add(cellMap.get("lettre_data_cross_" + i));
        else if (direction.equals(downDirection))
            for (Integer i = startIndex; i <= startIndex + (getWordLength(questionNumber) - 1) * 10; i += 10)
                temporaryCells.add(cellMap.get("lettre_data_cross_" + i));
        // getWordLength runs on every test of the loop condition, so a walk of length 4 queries
        // the repository five times and leaves slot and wordLength from the last query. Neither
        // walk stops at a row or board edge: right from 12 with length 4 gives 12, 11, 10 and 9,
        // and down from 95 with length 2 gives cell 95 and then null for 105.
        return temporaryCells;
    }


    // Picks a cell with a single lettre neighbour, else one between two opposite lettre neighbours, else the word's first cell.
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        // Works on a copy, so the caller's list order is left untouched. The list must not be
        // empty, because the fallback reads its last element.
        ArrayList<LetterCell2> temporaryCells = new ArrayList<>();
        String buttonPositionFormated;
        for (LetterCell2 cell : cells)
            temporaryCells.add(cell);
        // After reversal a "right" word 19, 18, 17, 16 becomes 16, 17, 18, 19. The named start
        // cell is now last.
        Collections.reverse(temporaryCells);
        // Stays null unless one of the two passes below selects a cell.
        LetterCell2 selectedCell = null;
        // The continue only moves on to the next cell, so later matches overwrite earlier ones.
        // The qualifying cell closest to the named start cell is the one that wins.
        looping_cells1:
        for (LetterCell2 cell : temporaryCells) {
            // Finds the grid index of cell by comparing letter fields across all 100 cells. Every
            // map cell's letter and every element of cells must be non-null, or this comparison
            // throws NullPointerException, so a null added by collectCells for an out-of-range
            // index fails here.
            for (Integer i = 1; i <= 100; i += 1) {
                buttonPositionFormated = "lettre_data_cross_" + i;
                if (cellMap.get(buttonPositionFormated).letter.equals(cell.letter)) {
                    // Uses the same neighbour arithmetic as the delayed task, but keeps only
                    // neighbours whose animate is true.
                    Integer previous = i - 1, next = i + 1, above = i - 10, below = i + 10;
                    ArrayList<Integer> surroundingIntersection = new ArrayList<>();
                    if (previous > 0 && previous <= 100 && i % 10 != 1) {
                        if (cellMap.get("lettre_data_cross_" + previous).animate)
                            surroundingIntersection.add(previous);
                    }
                    if (next > 0 && next <= 100 && i % 10 != 0) {
                        if (cellMap.get("lettre_data_cross_" + next).animate)
                            surroundingIntersection.add(next);
                    }
                    if (above > 0 && above <= 100) {
                        if (cellMap.get("lettre_data_cross_" + above).animate)
                            surroundingIntersection.add(above);
                    }
                    if (below > 0 && below <= 100) {
                        if (cellMap.get("lettre_data_cross_" + below).animate)
                            surroundingIntersection.add(below);
                    }
                    // Only a cell with exactly one letter neighbour is chosen. Cells with 2, 3 or
                    // 4 letter neighbours fall through to the second pass.
                    if (surroundingIntersection.size() > 0) {
                        switch (surroundingIntersection.size()) {
                            case 1:
                                // Example: for a word visited as 16, 17, 18, 19 where only 16 and
                                // 18 have a single animate neighbour, 16 is selected first and
                                // then replaced by 18.
                                selectedCell = cell;
                                // The labelled continue also skips the rest of the inner index
                                // scan, since the cell's index has already been found.
                                continue looping_cells1;
                        }
                    }
                }
            }
        }
        // This pass runs only when no cell has exactly one letter neighbour. Since isLettre does
        // not change between the passes, no cell here has a list of size 1.
        if (selectedCell == null) {
            looping_cells2:
            for (LetterCell2 cell : temporaryCells) {
                for (Integer i = 1; i <= 100; i += 1) {
                    // The second pass repeats the index search and neighbour count from scratch,
                    // because the first pass keeps no per-cell results.
                    buttonPositionFormated = "lettre_data_cross_" + i;
                    if (cellMap.get(buttonPositionFormated).letter.equals(cell.letter)) {
                        Integer previous = i - 1, next = i + 1, above = i - 10, below = i + 10;
                        ArrayList<Integer> surroundingIntersection = new ArrayList<>();
                        if (previous > 0 && previous <= 100 && i % 10 != 1) {
                            if (cellMap.get("lettre_data_cross_" + previous).animate)
                                surroundingIntersection.add(previous);
                        }
                        if (next > 0 && next <= 100 && i % 10 != 0) {
                            if (cellMap.get("lettre_data_cross_" + next).animate)
                                surroundingIntersection.add(next);
                        }
                        if (above > 0 && above <= 100) {
                            if (cellMap.get("lettre_data_cross_" + above).animate)
                                surroundingIntersection.add(above);
                        }
                        if (below > 0 && below <= 100) {
                            if (cellMap.get("lettre_data_cross_" + below).animate)
                                surroundingIntersection.add(below);
                        }
                        // Sizes 3 and 4 match no case here, so those cells are skipped.
                        if (surroundingIntersection.size() > 0) {
                            switch (surroundingIntersection.size()) {
                                case 1:
                                // Case 1 falls into case 2. That path is never reached here, which
                                // keeps get(1) in bounds.
                                case 2:
                                    // Because the list order is previous, next, above, below, only
                                    // [i-1, i+1] (a difference of -2) or [i-10, i+10] (a
                                    // difference of -20) can match. A cell with three or four
                                    // letter neighbours is never chosen here.
                                    if (surroundingIntersection.get(0) - surroundingIntersection.get(1) == 2
                                            || surroundingIntersection.get(0) - surroundingIntersection.get(1) == -2
                                            || surroundingIntersection.get(0) - surroundingIntersection.get(1) == 20
                                            || surroundingIntersection.get(0) - surroundingIntersection.get(1) == -20) {
                                        // Example: cell 45 with only 44 and 46 animate gives [44,
                                        // 46], a difference of -2, and is selected. With only 44
                                        // and 35 animate it gives [44, 35], a difference of 9, and
                                        // is not.
                                        selectedCell = cell;
                                        continue looping_cells2;
                                    }
                            }
                        }
                    }
                }
            }
        }
        // The last element of the reversed copy is the answer's named start cell.
        if (selectedCell == null)
            selectedCell = temporaryCells.get(temporaryCells.size() - 1);

        // Whichever branch chose it, the result is an element of the given list. initAnswers then
        // calls setupGrid on it and stores it in answerCells.
        return selectedCell;
    }


    /**
     * Reveals the letters of the word whose key SelectionState holds, but only while word flash is
     * enabled in GameSettings. Any key other than the filtered sentinel must be one of the 100
     * keys, or cellMap.get returns null and the call throws.
     */
    @Override
    public final void showBonus() {
        // Only filling is gated by GameSession. Clearing and refreshing are not.
        if (GameSettings.getWordFlashEnabled())
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
                this.cellMap.get(SelectionState.getDataKey()).revealLetters();
    }

    /**
     * Solves the word whose key SelectionState holds. Unlike showBonus, it checks no GameSettings
     * flag.
     */
    @Override
    public final void markFound() {
        // "lettre_data_cross_i" is not a key in the map, so it is filtered out before the lookup.
        // Any other name must be a key from 1 to 100.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            this.cellMap.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Calls refreshColors on the cell named by SelectionState, applying the same null and sentinel
     * filter as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            this.cellMap.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Takes the cell name from the caller instead of SelectionState. Any non-empty name other than
     * the sentinel must be a key of cellMap, or solveAllWithHint is called on null.
     */
    @Override
    public final void markSolved(String cellName) {
        // An empty name is rejected as well, in addition to null and the "lettre_data_cross_i"
        // sentinel.
        if (cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals("")) {
            this.cellMap.get(cellName).solveAllWithHint();
        }
    }

}
