/*
 * Drives one fixed crossword layout on a 10x10 board: the constructor binds the hundred letter
 * buttons of the hosting Carte_Cross_Question_Vs activity to LetterCell2 objects, registers them
 * in cellMap, seeds stored rows for them when none exist, and then sets up twelve answer segments.
 * For each segment the word's cells are collected by index stepping, one of them is chosen by
 * counting active grid neighbours and set up through setupGrid, and that pick is recorded in
 * cells, doneCells and, on first load, GameSettings. Half a second after construction a pass sets
 * hinted on active cells that have at least two active grid neighbours. cellMap is the state every
 * method shares; the interface methods act on the cell whose key SelectionState or the caller
 * supplies, and showQuestion passes the finish flag computed at construction on to the next
 * screen.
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
 * Controller for one 10x10 crossword grid. Cells are keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100", and the code treats index ±1 in the same row as the horizontal
 * neighbour and ±10 as the vertical one.
 */
public final class CrossLevel58 implements CrossLevel {
    /**
     * Rows of the question last read by getWordLength; replaced on every call, and that call
     * happens on each pass of the loops in getCellsForAnswer.
     */
    ArrayList<Question> items;
    /**
     * One chosen cell per answer segment, appended in segment order by initAnswers; its entries
     * are then copied into doneCells.
     */
    ArrayList<LetterCell2> cells;
    /**
     * Used only by initFromData, to insert the starting rows for the 100 cell names.
     */
    CrossDatabase hvHelper;
    /**
     * Source of both the stored letter rows checked in initFromData and the question rows read in
     * getWordLength.
     */
    ProfileRepository snHelper;
    /**
     * First row of the last question read; wordLength holds the length of its answer.
     */
    Question currentItem;
    Context context;
    /**
     * Starts empty and is then replaced by the very list held in data.segments, so after
     * initAnswers both fields name the same twelve segments.
     */
    public ArrayList<LayoutProfileZ.Segment> answers;
    /**
     * Maps each name "lettre_data_cross_N", N from 1 to 100, to its cell. LinkedHashMap keeps
     * insertion order 1 to 100, which the keySet loop in initFromData follows. A lookup with any
     * other key, such as index 0 or 101, returns null.
     */
    public Map<String, LetterCell2> cellMap;
    /**
     * Filled from btn_lettre_1 to btn_lettre_100 in the constructor; button N is handed only to
     * the cell of the same number.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20,
            letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30,
            letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40,
            letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50,
            letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60,
            letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70,
            letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80,
            letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90,
            letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    public Integer wordLength;
    /**
     * Compared against each segment's direction in getCellsForAnswer; a direction equal to neither
     * value yields an empty cell list.
     */
    String directionRight, directionDown;
    /**
     * Created before the cells because each cell takes its flagN from it, and initAnswers later
     * stores the segment list on it.
     */
    public LayoutProfileZ data;
    /**
     * Each cell N is built from button N and put into cellMap under the matching key; all later
     * code reaches the cells through cellMap, not through these fields.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10,
            cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20,
            cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30,
            cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40,
            cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50,
            cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60,
            cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70,
            cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80,
            cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90,
            cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;
    /**
     * Copy of cells taken by addDoneCells; checkFinished reads each entry's complete flag.
     */
    ArrayList<LetterCell2> doneCells;
    /**
     * Becomes true when at most one done cell is incomplete; showQuestion sends it as an extra to
     * the next screen.
     */
    Boolean finalFlag;
    /**
     * Running count of incomplete done cells; it starts at zero and is only ever increased, so it
     * holds a correct count only because checkFinished runs once per instance.
     */
    Integer undoneCount;

    /**
     * The order of steps matters: buttons and cells must exist before cellMap is filled, cellMap
     * must be full before initFromData walks its keys and before initAnswers looks cells up by
     * index, and enableCells runs before the answers are set up. The cast of levelQuestionContext
     * throws ClassCastException unless it is a Carte_Cross_Question_Vs.
     */
    public CrossLevel58(Context levelQuestionContext) {
        directionRight = "right";
        directionDown = "down";
        answers = new ArrayList<>();
        cells = new ArrayList<>();
        cellMap = new LinkedHashMap<>();
        doneCells = new ArrayList<>();
        finalFlag = false;
        undoneCount = 0;
        // Crash deliberately when running under another package name
        if (((Carte_Cross_Question_Vs) levelQuestionContext).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
            (((String) null)).getBytes();
        else {

            // Every later use casts context back to Carte_Cross_Question_Vs, the type the check
            // above already required.
            context = levelQuestionContext;
            hvHelper = new CrossDatabase((Carte_Cross_Question_Vs) context);
            snHelper = new ProfileRepository((Carte_Cross_Question_Vs) context);
            data = new LayoutProfileZ();
            // findViewById returns null when the id is not in the activity's current content view,
            // so the layout holding btn_lettre_1 to btn_lettre_100 must already be set when this
            // object is built.
            letterButton1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            letterButton2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            letterButton3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            letterButton4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            letterButton5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            letterButton6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            letterButton7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            letterButton8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            letterButton9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            letterButton10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            letterButton11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            letterButton12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            letterButton13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            letterButton14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            letterButton15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            letterButton16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            letterButton17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            letterButton18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            letterButton19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            letterButton20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            letterButton21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            letterButton22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            letterButton23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            letterButton24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            letterButton25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            letterButton26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            letterButton27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            letterButton28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            letterButton29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            letterButton30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
            letterButton31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            letterButton32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            letterButton33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            letterButton34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            letterButton35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            letterButton36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            letterButton37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            letterButton38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            letterButton39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            letterButton40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            letterButton41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            letterButton42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            letterButton43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            letterButton44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            letterButton45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            letterButton46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            letterButton47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            letterButton48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            letterButton49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            letterButton50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
            letterButton51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            letterButton52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            letterButton53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            letterButton54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            letterButton55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            letterButton56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            letterButton57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            letterButton58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            letterButton59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            letterButton60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            letterButton61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            letterButton62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            letterButton63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            letterButton64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            letterButton65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            letterButton66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            letterButton67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            letterButton68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            letterButton69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            letterButton70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
            letterButton71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            letterButton72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            letterButton73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            letterButton74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            letterButton75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            letterButton76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            letterButton77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            letterButton78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            letterButton79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            letterButton80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            letterButton81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            letterButton82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            letterButton83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            letterButton84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            letterButton85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            letterButton86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            letterButton87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            letterButton88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            letterButton89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            letterButton90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
            letterButton91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            letterButton92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            letterButton93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            letterButton94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            letterButton95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            letterButton96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            letterButton97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            letterButton98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            letterButton99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            letterButton100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);
            // Cell N gets its key, button N and data.flagN. The same key strings are what
            // initAnswers passes as segment start names and what getCellsForAnswer and
            // pickLastCell compare with each cell's letter field.
            cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", letterButton1, data.flag1);
            cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", letterButton2, data.flag2);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", letterButton3, data.flag3);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", letterButton4, data.flag4);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", letterButton5, data.flag5);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", letterButton6, data.flag6);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", letterButton7, data.flag7);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", letterButton8, data.flag8);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", letterButton9, data.flag9);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", letterButton10, data.flag10);
            cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", letterButton11, data.flag11);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", letterButton12, data.flag12);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", letterButton13, data.flag13);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", letterButton14, data.flag14);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", letterButton15, data.flag15);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", letterButton16, data.flag16);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", letterButton17, data.flag17);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", letterButton18, data.flag18);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", letterButton19, data.flag19);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", letterButton20, data.flag20);
            cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", letterButton21, data.flag21);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", letterButton22, data.flag22);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", letterButton23, data.flag23);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", letterButton24, data.flag24);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", letterButton25, data.flag25);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", letterButton26, data.flag26);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", letterButton27, data.flag27);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", letterButton28, data.flag28);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", letterButton29, data.flag29);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", letterButton30, data.flag30);
            cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", letterButton31, data.flag31);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", letterButton32, data.flag32);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", letterButton33, data.flag33);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", letterButton34, data.flag34);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", letterButton35, data.flag35);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", letterButton36, data.flag36);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", letterButton37, data.flag37);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", letterButton38, data.flag38);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", letterButton39, data.flag39);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", letterButton40, data.flag40);
            cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", letterButton41, data.flag41);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", letterButton42, data.flag42);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", letterButton43, data.flag43);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", letterButton44, data.flag44);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", letterButton45, data.flag45);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", letterButton46, data.flag46);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", letterButton47, data.flag47);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", letterButton48, data.flag48);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", letterButton49, data.flag49);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", letterButton50, data.flag50);
            cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", letterButton51, data.flag51);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", letterButton52, data.flag52);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", letterButton53, data.flag53);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", letterButton54, data.flag54);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", letterButton55, data.flag55);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", letterButton56, data.flag56);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", letterButton57, data.flag57);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", letterButton58, data.flag58);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", letterButton59, data.flag59);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", letterButton60, data.flag60);
            cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", letterButton61, data.flag61);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", letterButton62, data.flag62);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", letterButton63, data.flag63);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", letterButton64, data.flag64);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", letterButton65, data.flag65);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", letterButton66, data.flag66);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", letterButton67, data.flag67);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", letterButton68, data.flag68);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", letterButton69, data.flag69);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", letterButton70, data.flag70);
            cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", letterButton71, data.flag71);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", letterButton72, data.flag72);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", letterButton73, data.flag73);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", letterButton74, data.flag74);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", letterButton75, data.flag75);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", letterButton76, data.flag76);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", letterButton77, data.flag77);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", letterButton78, data.flag78);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", letterButton79, data.flag79);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", letterButton80, data.flag80);
            cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", letterButton81, data.flag81);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", letterButton82, data.flag82);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", letterButton83, data.flag83);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", letterButton84, data.flag84);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", letterButton85, data.flag85);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", letterButton86, data.flag86);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", letterButton87, data.flag87);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", letterButton88, data.flag88);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", letterButton89, data.flag89);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", letterButton90, data.flag90);
            cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", letterButton91, data.flag91);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", letterButton92, data.flag92);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", letterButton93, data.flag93);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", letterButton94, data.flag94);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", letterButton95, data.flag95);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", letterButton96, data.flag96);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", letterButton97, data.flag97);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", letterButton98, data.flag98);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", letterButton99, data.flag99);
            cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", letterButton100, data.flag100);

            // Once the grid is filled, flag active cells whose active neighbours meet at a corner
            new Handler().postDelayed(new Runnable() {
                // Handler() binds to the Looper of the constructing thread, so this run happens on
                // that thread only after the constructor has returned; by then every cellMap.put
                // below has run, even though this post comes first in the code.
                @Override
                public void run() {
                    for (int i = 1; i <= 100; i++) {
                        // The four candidate indices can fall outside 1 to 100 (upIndex is 0 or
                        // negative for i up to 10, downIndex exceeds 100 for i from 91), and the
                        // tests below drop those before any cellMap lookup.
                        Integer leftIndex = i - 1;
                        Integer rightIndex = i + 1;
                        Integer upIndex = i - 10;
                        Integer downIndex = i + 10;

                        // The range 1 to 100 and the row edges are checked, so the neighbour list
                        // is built from the index alone. For example, i = 1 gives [2, 11], i = 100
                        // gives [99, 90], and i = 55 gives [54, 56, 45, 65]. The list always has at
                        // least two entries.
                        ArrayList<Integer> arrayList = new ArrayList<>();
                        // i % 10 == 1 marks the first column (1, 11, ..., 91), where i - 1 would
                        // be the last cell of the row above; for example i = 11 must not list 10.
                        if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1)
                            arrayList.add(leftIndex);
                        // i % 10 == 0 marks the last column (10, 20, ..., 100), where i + 1 would
                        // start the next row; for example i = 10 must not list 11.
                        if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0)
                            arrayList.add(rightIndex);
                        // Only the lower bound can fail here, since i - 10 is at most 90; for i
                        // from 1 to 10 it is 0 or less and is skipped.
                        if (upIndex > 0 && upIndex <= 100)
                            arrayList.add(upIndex);
                        // Only the upper bound can fail here: for i from 91 to 100, i + 10 exceeds
                        // 100 and is skipped.
                        if (downIndex > 0 && downIndex <= 100)
                            arrayList.add(downIndex);

                        if (arrayList.size() >= 2) {
                            // Across cases 2, 3 and 4 the else-if chains try every pair of listed
                            // neighbours, so the net rule is that cell i gets hinted = true when
                            // it is active and at least two of its listed neighbours are active.
                            // For example, i = 55 is flagged with 45 and 54 active, and also with
                            // 54 and 56 active. hinted is set here but never cleared.
                            switch (arrayList.size()) {
                                // These are the corner indices 1, 10, 91 and 100. The cell is
                                // flagged only when it and both of its listed neighbours are active.
                                case 2:
                                    if (cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                // Edge cells that are not corners land here. The list order
                                // follows the tests above, so i = 5 gives [4, 6, 15] and i = 11
                                // gives [12, 1, 21]; the three branches try the pairs 0/1, 1/2 and
                                // 2/0.
                                case 3:
                                    if (cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate) {
                                        // When a pair matches but the cell itself is inactive, the
                                        // chain stops without flagging; no later branch could flag
                                        // it either, because each one needs the cell active too.
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate) {
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                // For an interior cell the list is [i-1, i+1, i-10, i+10]. The
                                // pairs tried are therefore i-1/i+1, i+1/i-10, i-10/i+10,
                                // i+10/i-1, i-1/i-10 and i+1/i+10, in that order. The cell itself
                                // must also be active.
                                case 4:
                                    if (cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate) {
                                        // As in case 3, a matching pair with an inactive cell ends
                                        // the chain, which gives the same result as trying the
                                        // remaining pairs.
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate) {
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(3)).animate) {
                                        if (cellMap.get("lettre_data_cross_" + i).animate)
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellMap.get("lettre_data_cross_" + arrayList.get(3)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    else if (cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    else if (cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate
                                            && cellMap.get("lettre_data_cross_" + arrayList.get(3)).animate
                                            && cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // Filled in index order; the posted pass, initFromData and every later lookup rely on
            // all 100 keys being present.
            cellMap.put("lettre_data_cross_1", cell1);
            cellMap.put("lettre_data_cross_2", cell2);
            cellMap.put("lettre_data_cross_3", cell3);
            cellMap.put("lettre_data_cross_4", cell4);
            cellMap.put("lettre_data_cross_5", cell5);
            cellMap.put("lettre_data_cross_6", cell6);
            cellMap.put("lettre_data_cross_7", cell7);
            cellMap.put("lettre_data_cross_8", cell8);
            cellMap.put("lettre_data_cross_9", cell9);
            cellMap.put("lettre_data_cross_10", cell10);
            cellMap.put("lettre_data_cross_11", cell11);
            cellMap.put("lettre_data_cross_12", cell12);
            cellMap.put("lettre_data_cross_13", cell13);
            cellMap.put("lettre_data_cross_14", cell14);
            cellMap.put("lettre_data_cross_15", cell15);
            cellMap.put("lettre_data_cross_16", cell16);
            cellMap.put("lettre_data_cross_17", cell17);
            cellMap.put("lettre_data_cross_18", cell18);
            cellMap.put("lettre_data_cross_19", cell19);
            cellMap.put("lettre_data_cross_20", cell20);
            cellMap.put("lettre_data_cross_21", cell21);
            cellMap.put("lettre_data_cross_22", cell22);
            cellMap.put("lettre_data_cross_23", cell23);
            cellMap.put("lettre_data_cross_24", cell24);
            cellMap.put("lettre_data_cross_25", cell25);
            cellMap.put("lettre_data_cross_26", cell26);
            cellMap.put("lettre_data_cross_27", cell27);
            cellMap.put("lettre_data_cross_28", cell28);
            cellMap.put("lettre_data_cross_29", cell29);
            cellMap.put("lettre_data_cross_30", cell30);
            cellMap.put("lettre_data_cross_31", cell31);
            cellMap.put("lettre_data_cross_32", cell32);
            cellMap.put("lettre_data_cross_33", cell33);
            cellMap.put("lettre_data_cross_34", cell34);
            cellMap.put("lettre_data_cross_35", cell35);
            cellMap.put("lettre_data_cross_36", cell36);
            cellMap.put("lettre_data_cross_37", cell37);
            cellMap.put("lettre_data_cross_38", cell38);
            cellMap.put("lettre_data_cross_39", cell39);
            cellMap.put("lettre_data_cross_40", cell40);
            cellMap.put("lettre_data_cross_41", cell41);
            cellMap.put("lettre_data_cross_42", cell42);
            cellMap.put("lettre_data_cross_43", cell43);
            cellMap.put("lettre_data_cross_44", cell44);
            cellMap.put("lettre_data_cross_45", cell45);
            cellMap.put("lettre_data_cross_46", cell46);
            cellMap.put("lettre_data_cross_47", cell47);
            cellMap.put("lettre_data_cross_48", cell48);
            cellMap.put("lettre_data_cross_49", cell49);
            cellMap.put("lettre_data_cross_50", cell50);
            cellMap.put("lettre_data_cross_51", cell51);
            cellMap.put("lettre_data_cross_52", cell52);
            cellMap.put("lettre_data_cross_53", cell53);
            cellMap.put("lettre_data_cross_54", cell54);
            cellMap.put("lettre_data_cross_55", cell55);
            cellMap.put("lettre_data_cross_56", cell56);
            cellMap.put("lettre_data_cross_57", cell57);
            cellMap.put("lettre_data_cross_58", cell58);
            cellMap.put("lettre_data_cross_59", cell59);
            cellMap.put("lettre_data_cross_60", cell60);
            cellMap.put("lettre_data_cross_61", cell61);
            cellMap.put("lettre_data_cross_62", cell62);
            cellMap.put("lettre_data_cross_63", cell63);
            cellMap.put("lettre_data_cross_64", cell64);
            cellMap.put("lettre_data_cross_65", cell65);
            cellMap.put("lettre_data_cross_66", cell66);
            cellMap.put("lettre_data_cross_67", cell67);
            cellMap.put("lettre_data_cross_68", cell68);
            cellMap.put("lettre_data_cross_69", cell69);
            cellMap.put("lettre_data_cross_70", cell70);
            cellMap.put("lettre_data_cross_71", cell71);
            cellMap.put("lettre_data_cross_72", cell72);
            cellMap.put("lettre_data_cross_73", cell73);
            cellMap.put("lettre_data_cross_74", cell74);
            cellMap.put("lettre_data_cross_75", cell75);
            cellMap.put("lettre_data_cross_76", cell76);
            cellMap.put("lettre_data_cross_77", cell77);
            cellMap.put("lettre_data_cross_78", cell78);
            cellMap.put("lettre_data_cross_79", cell79);
            cellMap.put("lettre_data_cross_80", cell80);
            cellMap.put("lettre_data_cross_81", cell81);
            cellMap.put("lettre_data_cross_82", cell82);
            cellMap.put("lettre_data_cross_83", cell83);
            cellMap.put("lettre_data_cross_84", cell84);
            cellMap.put("lettre_data_cross_85", cell85);
            cellMap.put("lettre_data_cross_86", cell86);
            cellMap.put("lettre_data_cross_87", cell87);
            cellMap.put("lettre_data_cross_88", cell88);
            cellMap.put("lettre_data_cross_89", cell89);
            cellMap.put("lettre_data_cross_90", cell90);
            cellMap.put("lettre_data_cross_91", cell91);
            cellMap.put("lettre_data_cross_92", cell92);
            cellMap.put("lettre_data_cross_93", cell93);
            cellMap.put("lettre_data_cross_94", cell94);
            cellMap.put("lettre_data_cross_95", cell95);
            cellMap.put("lettre_data_cross_96", cell96);
            cellMap.put("lettre_data_cross_97", cell97);
            cellMap.put("lettre_data_cross_98", cell98);
            cellMap.put("lettre_data_cross_99", cell99);
            cellMap.put("lettre_data_cross_100", cell100);

            // Must follow the puts: it inserts one row per cellMap key, and an empty map would
            // insert none.
            initFromData();
            // Turns on all 100 buttons; update is the method that turns them off again.
            enableCells();
            // Runs last because it looks cells up by index through cellMap and reads their animate
            // flags in pickLastCell.
            initAnswers();

        }
    }

    /**
     * Defines the twelve answer segments, each a start cell name, a direction label and a number
     * that the loop passes on as the question number. For each segment it collects the word's
     * cells, picks one cell, calls setupGrid on it and records it; GameSettings gets each pick
     * only while its data-loaded flag is false, and the question count grows by one per segment
     * while counting is enabled. Afterwards it settles finalFlag through addDoneCells and
     * checkFinished.
     */
    private void initAnswers() {
        // A new list on each call, so segments from an earlier call are not kept.
        data.segments = new ArrayList<>();
        data.segments.add(data.new Segment("lettre_data_cross_4", data.rightLabel, 827));
        data.segments.add(data.new Segment("lettre_data_cross_40", data.rightLabel, 829));
        data.segments.add(data.new Segment("lettre_data_cross_46", data.rightLabel, 830));
        data.segments.add(data.new Segment("lettre_data_cross_69", data.rightLabel, 831));
        data.segments.add(data.new Segment("lettre_data_cross_89", data.rightLabel, 832));
        // The same start cell can head two segments, as lettre_data_cross_69 does here, once
        // across and once down.
        data.segments.add(data.new Segment("lettre_data_cross_69", data.downLabel, 833));
        data.segments.add(data.new Segment("lettre_data_cross_28", data.downLabel, 834));
        data.segments.add(data.new Segment("lettre_data_cross_67", data.downLabel, 835));
        data.segments.add(data.new Segment("lettre_data_cross_15", data.downLabel, 836));
        data.segments.add(data.new Segment("lettre_data_cross_3", data.downLabel, 837));
        data.segments.add(data.new Segment("lettre_data_cross_62", data.downLabel, 838));
        data.segments.add(data.new Segment("lettre_data_cross_1", data.downLabel, 839));
        // answers and data.segments are now the same list object, so a change through either field
        // shows in both.
        answers = data.segments;

        for (LayoutProfileZ.Segment answer : answers) {
            // Variable
            String cellResponse = answer.label;
            String Direction = answer.direction;
            // answer.length is used as a question number here: getCellsForAnswer hands it to
            // getWordLength to get the real letter count, and setupGrid receives it as well.
            Integer activeQuestion = answer.length;
            ArrayList<LetterCell2> cellsForAnswer = new ArrayList<>();

            // Action
            cellsForAnswer = getCellsForAnswer(cellResponse, Direction, activeQuestion);
            // pickLastCell needs a non-empty list; with no cells its final fallback calls get(-1)
            // and throws IndexOutOfBoundsException.
            LetterCell2 pickLastCell = pickLastCell(cellsForAnswer);
            // The chosen cell receives the question number, a button style value from GameSettings
            // and the whole cell list of its word.
            pickLastCell.setupGrid(activeQuestion, GameSettings.getLetterButtonPlain11Vs(), cellsForAnswer);

            // One entry per segment, so cells ends with twelve entries, possibly holding the same
            // cell twice if two segments pick it.
            cells.add(pickLastCell);
            // The data-loaded flag is set true only after the loop, so pending entries are added
            // only on a construction that starts with the flag false, and then for all twelve
            // segments.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(pickLastCell);
            }
            // Adds one per segment, so each construction raises the count by twelve while counting
            // stays enabled.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        GameSettings.setDataLoaded(true);
        // doneCells must be filled before checkFinished reads it.
        addDoneCells(cells);
        // finalFlag is settled here once; no other method in this class changes it.
        checkFinished();
    }

    /**
     * Seeds the stored letter rows: only when getLettres returns an empty list does it insert one
     * row per cell name, each with the value "false" and the numbers 0, 1, 1, 1.
     */
    private void initFromData() {
        snHelper.database.getLettres();
        // If any row already exists nothing is inserted, so whatever rows are stored are left as
        // they are.
        if (snHelper.database.getLettres().size() == 0) {
            // Iterates keys in insertion order, lettre_data_cross_1 through lettre_data_cross_100.
            for (String cellName : cellMap.keySet()) {
                hvHelper.insertLettreDataCross(cellName, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons through cellMap; enableCells does the reverse.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables every button once at construction; no other method here re-enables them after
     * update.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online_Vs with the question number, shared-letter positions, answer
     * names, finalFlag, a time value, a button name and three further integers as extras.
     * regularExit is set false before the turn check, so it changes even when it is not the
     * player's turn and no screen is opened.
     */
    @Override
    public final void showQuestion(Integer activeQuestionNB, ArrayList<Integer> arrayListPositionLettreComune, ArrayList<String> tab_for_name_of_lettre_id_fille, Integer
            time_to_eliminate, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {

        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // Built on every call but only used when getMyTurn is true.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class)
                .putExtra("numero_of_question_from_catre_cross_online", activeQuestionNB)
                .putIntegerArrayListExtra("position_of_lettre_commun_afficher", arrayListPositionLettreComune)
                .putStringArrayListExtra("name_of_lettre_reponse_afficher", tab_for_name_of_lettre_id_fille)
                .putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalFlag)
                .putExtra("time_cheat_carte_cross", time_to_eliminate)
                .putExtra("name_principal_button", name_principal_button)
                .putExtra("facebook_carte_cross", facebook_carte_cross)
                .putExtra("twitter_carte_cross", twitter_carte_cross)
                .putExtra("unity_carte_cross", unity_carte_cross);


        // On the player's turn the new screen is started and the current one closed; otherwise the
        // call has no effect beyond regularExit.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends rather than replaces, so a second call would add the cells again; it is called once,
     * from initAnswers.
     */
    private void addDoneCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 oneCell : cells) {
            doneCells.add(oneCell);
        }
    }

    /**
     * Counts the incomplete cells in doneCells into undoneCount and sets finalFlag when that count
     * is 0 or 1. For example, with twelve done cells of which eleven are complete, undoneCount is
     * 1 and finalFlag becomes true; with two incomplete it stays false.
     */
    private void checkFinished() {
        for (LetterCell2 done : doneCells) {
            if (!done.complete) {
                undoneCount++;
            }
        }
        if (undoneCount <= 1) {
            finalFlag = true;
        }
    }
    /**
     * Reads question questionNumber from the database and stores it in items, currentItem and wordLength as
     * side effects. items.get(0) throws if question questionNumber has no rows.
     */
    private Integer getWordLength(Integer questionNumber) {
        items = new ArrayList<>();
        items = snHelper.getQuestionsByLadder(questionNumber);

        currentItem = items.get(0);
        // wordLength is the number of characters in the stored answer string.
        wordLength = currentItem.answer.length();

        return wordLength;
    }

    /**
     * Returns the cells of one word: it finds the index whose cell letter equals cellName, then
     * steps -1 per letter for "right" or +10 per letter for "down", taking
     * getWordLength(questionNumber) as the letter count. The start cell comes first in the list
     * whenever the word has at least one letter.
     */
    private ArrayList<LetterCell2> getCellsForAnswer(String cellName, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> cellsNeeded;
        cellsNeeded = new ArrayList<>();
        // Stays 0 when no cell's letter equals cellName.
        Integer startIndex = 0;

        // Stops at the first match, so if two cells held the same letter value the lower index
        // would be used.
        for (int i = 1; i <= 100; i++) {
            if (cellName.equals(cellMap.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }
        if (direction.equals(directionRight)) {
            // Right words run to lower indices: start 40 with a length of 5 gives 40, 39, 38, 37,
            // 36. Row edges are not checked, so the segment data must keep the word inside the
            // start cell's row. The condition calls getWordLength on every pass, querying the
            // database each time.
            for (int i = startIndex; i >= (startIndex + 1 - getWordLength(questionNumber)); i--) {
                cellsNeeded.add(cellMap.get("lettre_data_cross_" + i));
            }
        }
        if (direction.equals(directionDown)) {
            // Down words step by 10: start 3 with a length of 4 gives 3, 13, 23, 33. start +
            // (length - 1) * 10 must stay at most 100, or cellMap.get returns null for the extra
            // keys. getWordLength is again called on each pass.
            for (int i = startIndex; i <= (startIndex + ((getWordLength(questionNumber) - 1) * 10)); i = i + 10) {
                cellsNeeded.add(cellMap.get("lettre_data_cross_" + i));
            }
        }
        return cellsNeeded;
    }

    /**
     * Picks one cell of a word by its active grid neighbours, visiting the cells in reversed list
     * order. Pass one keeps the last visited cell with exactly one active neighbour; if none has
     * one, pass two keeps the last visited cell whose two active neighbours lie straight across
     * from each other; if neither pass finds one, the first cell of cellsForAnswer is returned.
     * Because each match overwrites theChosenOne, the winner is the match that comes earliest in
     * cellsForAnswer.
     */
    private LetterCell2 pickLastCell(ArrayList<LetterCell2> cellsForAnswer) {
        LetterCell2 theChosenOne = null;
        // A copy is reversed so that the caller's list keeps its order.
        ArrayList<LetterCell2> reversed = new ArrayList<>();
        for (LetterCell2 cell : cellsForAnswer)
            reversed.add(cell);
        Collections.reverse(reversed);

        // Prefer the last cell that has exactly one active neighbour
        nextCell:
        for (LetterCell2 cell : reversed) {
            // Finds the cell's index by name, then counts its active neighbours at index ±1 (in
            // its row) and ±10 within 1 to 100.
            for (int i = 1; i <= 100; i++) {
                // The match is by the letter field, not by position in the word; the scan of 1 to
                // 100 goes on after a match unless continue ends it.
                if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer next_right = i - 1;
                    Integer next_left = i + 1;
                    Integer next_up = i - 10;
                    Integer next_down = i + 10;

                    ArrayList<Integer> onlyNext = new ArrayList<>();
                    // The bounds tests come before the animate read so that && stops before
                    // cellMap.get could see an index outside 1 to 100, and i % 10 != 1 and i % 10
                    // != 0 keep the horizontal neighbours in the same row.
                    if (next_right > 0 && next_right <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_" + next_right).animate)
                        onlyNext.add(next_right);

                    if (next_left > 0 && next_left <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_" + next_left).animate)
                        onlyNext.add(next_left);

                    if (next_up > 0 && next_up <= 100 && cellMap.get("lettre_data_cross_" + next_up).animate)
                        onlyNext.add(next_up);

                    if (next_down > 0 && next_down <= 100 && cellMap.get("lettre_data_cross_" + next_down).animate)
                        onlyNext.add(next_down);
                    if (onlyNext.size() > 0) {
                        switch (onlyNext.size()) {
                            // Example: for cellsForAnswer [c4, c3, c2, c1] the visit order is c1,
                            // c2, c3, c4; if c1 and c3 each have one active neighbour, c3 is kept
                            // because it is visited later.
                            case 1:
                                theChosenOne = cell;
                                continue nextCell;
                            // Two, three or four active neighbours leave theChosenOne unchanged in
                            // this pass, and the scan continues with the remaining indices.
                            case 2:

                                break;
                            case 3:

                                break;
                            case 4:

                                break;
                        }
                    }

                }
            }
        }
        // Otherwise take the last cell whose two active neighbours lie on opposite sides
        if (theChosenOne == null) {
            // Runs only when pass one found nothing, and no animate flag changes in between, so no
            // cell here has exactly one active neighbour; case 1 therefore cannot occur, and
            // get(1) below always has a second entry.
            nextFallbackCell:
            for (LetterCell2 cell : reversed) {
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer next_right = i - 1;
                        Integer next_left = i + 1;
                        Integer next_up = i - 10;
                        Integer next_down = i + 10;

                        ArrayList<Integer> onlyNext = new ArrayList<>();
                        if (next_right > 0 && next_right <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_" + next_right).animate)
                            onlyNext.add(next_right);

                        if (next_left > 0 && next_left <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_" + next_left).animate)
                            onlyNext.add(next_left);

                        if (next_up > 0 && next_up <= 100 && cellMap.get("lettre_data_cross_" + next_up).animate)
                            onlyNext.add(next_up);

                        if (next_down > 0 && next_down <= 100 && cellMap.get("lettre_data_cross_" + next_down).animate)
                            onlyNext.add(next_down);
                        if (onlyNext.size() > 0) {
                            switch (onlyNext.size()) {
                                case 1:
                                case 2:
                                    // onlyNext keeps the order i-1, i+1, i-10, i+10, so a
                                    // difference of ±2 means i-1 and i+1 and ±20 means i-10 and
                                    // i+10, while every mixed pair differs by 9 or 11. For i = 55,
                                    // [54, 56] gives -2 and [45, 65] gives -20, both kept; [54,
                                    // 45] gives 9 and is not kept.
                                    if (onlyNext.get(0) - onlyNext.get(1) == 2 || onlyNext.get(0) -
                                            onlyNext.get(1) == -2 || onlyNext.get(0) - onlyNext.get(1) == 20 || onlyNext.get(0) - onlyNext.get(1) == -20) {
                                        theChosenOne = cell;
                                        continue nextFallbackCell;
                                    }
                                    break;
                                case 3:

                                    break;
                                case 4:

                                    break;
                            }
                        }

                    }
                }
            }
        }
        // The last entry of reversed is the first of cellsForAnswer, the word's start cell.
        if (theChosenOne == null)
            theChosenOne = reversed.get(reversed.size() - 1);


        return theChosenOne;
    }

    /**
     * Runs only while word flash is enabled and a key is selected, and calls revealLetters on the
     * selected cell. The literal key lettre_data_cross_i is not among the cellMap keys, which end
     * in 1 to 100, so it is skipped to keep cellMap.get from returning null.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled()) {
            if (SelectionState.getDataKey() != null) {
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                    cellMap.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Calls solveAll on the selected cell, under the same null and lettre_data_cross_i checks as
     * showBonus but without the word flash condition.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell, under the same checks as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key from its argument instead of SelectionState, also skips an empty string, and
     * then calls solveAllWithHint on that cell.
     */
    @Override
    public final void markSolved(String recent_button_id) {
        if (recent_button_id != null) {
            if (!recent_button_id.equals("lettre_data_cross_i") && !recent_button_id.equals(""))
                cellMap.get(recent_button_id).solveAllWithHint();
        }
    }
}
