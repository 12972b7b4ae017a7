/*
 * Builds one 10 by 10 crossword board on a Carte_Cross_Question_Vs activity: the constructor pairs
 * each of the 100 letter buttons with a LetterCell2 under the key "lettre_data_cross_N", registers
 * them in cellMap, seeds the letter store when it holds nothing, enables every button and then
 * places twelve answers. Cell N sits in row (N-1)/10 and column (N-1)%10, so its left and right
 * neighbours are N-1 and N+1 and its vertical ones N-10 and N+10. Each answer becomes a run of
 * cells from a start key, a direction and a question number whose answer length comes from the
 * question repository, and one cell of that run, chosen by how many filled (animate) neighbours it
 * has, is set up for the whole word. A delayed pass flags cells with at least two filled
 * neighbours, and the remaining methods either open the question screen with the board's state or
 * forward game events to a cell looked up in cellMap.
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

/**
 * Every use of the context casts it to Carte_Cross_Question_Vs, so a board can only be built on
 * that activity; any other Context fails with a ClassCastException at the first cast in the
 * constructor.
 */
public final class CrossLevel14 implements CrossLevel {

    /**
     * Assigned only after the package-name check passes; each later use casts it back to
     * Carte_Cross_Question_Vs to reach the activity's views, fields and navigation methods.
     */
    Context context;
    /**
     * Button N is the view with id btn_lettre_N; it is only read in the constructor to build cell
     * N, and afterwards is reached through that cell's button field.
     */
    private Button btnLettre1, btnLettre2, btnLettre3, btnLettre4, btnLettre5, btnLettre6, btnLettre7, btnLettre8, btnLettre9
            , btnLettre10, btnLettre11, btnLettre12, btnLettre13, btnLettre14, btnLettre15, btnLettre16, btnLettre17
            , btnLettre18, btnLettre19, btnLettre20, btnLettre21, btnLettre22, btnLettre23, btnLettre24, btnLettre25
            , btnLettre26, btnLettre27, btnLettre28, btnLettre29, btnLettre30, btnLettre31, btnLettre32, btnLettre33
            , btnLettre34, btnLettre35, btnLettre36, btnLettre37, btnLettre38, btnLettre39, btnLettre40, btnLettre41
            , btnLettre42, btnLettre43, btnLettre44, btnLettre45, btnLettre46, btnLettre47, btnLettre48, btnLettre49
            , btnLettre50, btnLettre51, btnLettre52, btnLettre53, btnLettre54, btnLettre55, btnLettre56, btnLettre57
            , btnLettre58, btnLettre59, btnLettre60, btnLettre61, btnLettre62, btnLettre63, btnLettre64, btnLettre65
            , btnLettre66, btnLettre67, btnLettre68, btnLettre69, btnLettre70, btnLettre71, btnLettre72, btnLettre73
            , btnLettre74, btnLettre75, btnLettre76, btnLettre77, btnLettre78, btnLettre79, btnLettre80, btnLettre81
            , btnLettre82, btnLettre83, btnLettre84, btnLettre85, btnLettre86, btnLettre87, btnLettre88, btnLettre89
            , btnLettre90, btnLettre91, btnLettre92, btnLettre93, btnLettre94, btnLettre95, btnLettre96, btnLettre97
            , btnLettre98, btnLettre99, btnLettre100;

    /**
     * Created in the constructor before any cell, because cell N takes data.flagN at construction;
     * placeAnswers also rebuilds data.placements on it.
     */
    public CrosswordBoardSeven data;

    /**
     * Cell N wraps button N under the key "lettre_data_cross_N"; after the constructor these
     * fields are not read again, and all lookups go through cellMap with the same key.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14
            , cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27
            , cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40
            , cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53
            , cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66
            , cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79
            , cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92
            , cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * After placeAnswers this refers to the same list object as data.placements, since it is
     * assigned, not copied; a change through either field shows in both.
     */
    public ArrayList<CrosswordBoardSeven.Placement> answers;
    /**
     * Holds the length of the answer last loaded by loadWordLength; each call overwrites it, so it
     * only reflects the most recent question number asked for.
     */
    public Integer wordLength;

    /**
     * The start cell chosen for each placement, added in placement order; a cell picked for two
     * placements appears twice.
     */
    ArrayList<LetterCell2> cells;
    /**
     * Becomes true when countUnsolved finds at most one incomplete placed cell, and is sent to the
     * question screen as "Check_If_Reponse_Final_In_This_Carte_Cross".
     */
    Boolean checkFinalReponse;
    /**
     * Starts at 0 in the constructor and is only ever incremented, by countUnsolved, which the
     * constructor calls once.
     */
    Integer unsolvedCount;
    /**
     * A copy of the start cells from placeAnswers, which countUnsolved walks to count the
     * incomplete words.
     */
    ArrayList<LetterCell2> placedCells;
    /**
     * A LinkedHashMap, so iterating its keys gives cells 1 to 100 in the order they were put;
     * seedData relies on that order for its inserts, and the index loops build keys as
     * "lettre_data_cross_" + N to find cell N.
     */
    public Map<String, LetterCell2> cellMap;

    /**
     * Both overwritten on each loadWordLength call; currentQuestion is the first question returned
     * for the last question number asked for.
     */
    ArrayList<Question> questionList;
    Question currentQuestion;
    /**
     * Only used by seedData, which writes one record per cell key through it.
     */
    CrossDatabase store;
    /**
     * Read twice: its database's stored letters tell seedData whether to seed, and
     * getQuestionsByLadder supplies the answer whose length sets a word's cell count.
     */
    ProfileRepository questions;

    /**
     * cellsForAnswer compares each placement's direction against these two strings; a direction
     * equal to neither yields no cells for that answer.
     */
    String rightDirection = "right", downDirection = "down";

    /**
     * Steps run in a fixed order: the check, the repositories and lists, data, the 100 buttons,
     * the 100 cells (which need data's flags and the buttons), the delayed neighbour pass, the
     * map, and then seeding, enabling and placing, all three of which look cells up in cellMap and
     * so must follow it.
     */
    public CrossLevel14(Context arg_context) {
        // Construction goes on only when the activity's package name equals the one compared here;
        // otherwise none of the fields below are set.
        if (((Carte_Cross_Question_Vs) arg_context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        context = arg_context;

        // Both repositories are built on the same activity; store is used for writes in seedData
        // and questions for reads.
        store = new CrossDatabase((Carte_Cross_Question_Vs) context);
        questions = new ProfileRepository((Carte_Cross_Question_Vs) context);

        // Fresh, empty state for this board: no answers, no start cells, no placed cells and a
        // zero unsolved count, with the final-answer flag off until countUnsolved decides
        // otherwise.
        answers = new ArrayList<CrosswordBoardSeven.Placement>();
        cells = new ArrayList<LetterCell2>();
        checkFinalReponse = false;
        unsolvedCount = 0;
        cellMap = new LinkedHashMap<String, LetterCell2>();
        placedCells = new ArrayList<LetterCell2>();

        // Must exist before the cells below, each of which reads its flagN from it.
        data = new CrosswordBoardSeven();

        // Activity.findViewById returns null for an id that is not in the current layout, so the
        // activity's content view must already hold all 100 btn_lettre ids; a missing one only
        // shows later, when enableCells calls setEnabled on a null button.
        btnLettre1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        btnLettre2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        btnLettre6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        btnLettre10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);

        btnLettre11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        btnLettre12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        btnLettre13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        btnLettre14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        btnLettre15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        btnLettre16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        btnLettre17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        btnLettre18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        btnLettre19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        btnLettre20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);

        btnLettre21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        btnLettre22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        btnLettre23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        btnLettre24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        btnLettre25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        btnLettre26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        btnLettre27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        btnLettre28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        btnLettre29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        btnLettre30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);

        btnLettre31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        btnLettre32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        btnLettre33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        btnLettre34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        btnLettre35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        btnLettre36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        btnLettre37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        btnLettre38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        btnLettre39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        btnLettre40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);

        btnLettre41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        btnLettre42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        btnLettre43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        btnLettre44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        btnLettre45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        btnLettre46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        btnLettre47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        btnLettre48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        btnLettre49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        btnLettre50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);

        btnLettre51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        btnLettre52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        btnLettre53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        btnLettre54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        btnLettre55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        btnLettre56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        btnLettre57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        btnLettre58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        btnLettre59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        btnLettre60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);

        btnLettre61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        btnLettre62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        btnLettre63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        btnLettre64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        btnLettre65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        btnLettre66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        btnLettre67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        btnLettre68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        btnLettre69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        btnLettre70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);

        btnLettre71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        btnLettre72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        btnLettre73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        btnLettre74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        btnLettre75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        btnLettre76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        btnLettre77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        btnLettre78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        btnLettre79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        btnLettre80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);

        btnLettre81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        btnLettre82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        btnLettre83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        btnLettre84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        btnLettre85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        btnLettre86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        btnLettre87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        btnLettre88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        btnLettre89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        btnLettre90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);

        btnLettre91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        btnLettre92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        btnLettre93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        btnLettre94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        btnLettre95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        btnLettre96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        btnLettre97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        btnLettre98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        btnLettre99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        btnLettre100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

        // Each cell gets the activity, its key string, its button and the board flag with the same
        // number; the key here must match the one used for the same cell in cellMap below.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", btnLettre1, data.flag1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", btnLettre2, data.flag2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", btnLettre3, data.flag3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", btnLettre4, data.flag4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", btnLettre5, data.flag5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", btnLettre6, data.flag6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", btnLettre7, data.flag7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", btnLettre8, data.flag8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", btnLettre9, data.flag9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", btnLettre10, data.flag10);

        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", btnLettre11, data.flag11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", btnLettre12, data.flag12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", btnLettre13, data.flag13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", btnLettre14, data.flag14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", btnLettre15, data.flag15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", btnLettre16, data.flag16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", btnLettre17, data.flag17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", btnLettre18, data.flag18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", btnLettre19, data.flag19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", btnLettre20, data.flag20);

        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", btnLettre21, data.flag21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", btnLettre22, data.flag22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", btnLettre23, data.flag23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", btnLettre24, data.flag24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", btnLettre25, data.flag25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", btnLettre26, data.flag26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", btnLettre27, data.flag27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", btnLettre28, data.flag28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", btnLettre29, data.flag29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", btnLettre30, data.flag30);

        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", btnLettre31, data.flag31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", btnLettre32, data.flag32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", btnLettre33, data.flag33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", btnLettre34, data.flag34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", btnLettre35, data.flag35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", btnLettre36, data.flag36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", btnLettre37, data.flag37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", btnLettre38, data.flag38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", btnLettre39, data.flag39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", btnLettre40, data.flag40);

        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", btnLettre41, data.flag41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", btnLettre42, data.flag42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", btnLettre43, data.flag43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", btnLettre44, data.flag44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", btnLettre45, data.flag45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", btnLettre46, data.flag46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", btnLettre47, data.flag47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", btnLettre48, data.flag48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", btnLettre49, data.flag49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", btnLettre50, data.flag50);

        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", btnLettre51, data.flag51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", btnLettre52, data.flag52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", btnLettre53, data.flag53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", btnLettre54, data.flag54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", btnLettre55, data.flag55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", btnLettre56, data.flag56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", btnLettre57, data.flag57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", btnLettre58, data.flag58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", btnLettre59, data.flag59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", btnLettre60, data.flag60);

        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", btnLettre61, data.flag61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", btnLettre62, data.flag62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", btnLettre63, data.flag63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", btnLettre64, data.flag64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", btnLettre65, data.flag65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", btnLettre66, data.flag66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", btnLettre67, data.flag67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", btnLettre68, data.flag68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", btnLettre69, data.flag69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", btnLettre70, data.flag70);

        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", btnLettre71, data.flag71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", btnLettre72, data.flag72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", btnLettre73, data.flag73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", btnLettre74, data.flag74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", btnLettre75, data.flag75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", btnLettre76, data.flag76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", btnLettre77, data.flag77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", btnLettre78, data.flag78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", btnLettre79, data.flag79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", btnLettre80, data.flag80);

        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", btnLettre81, data.flag81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", btnLettre82, data.flag82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", btnLettre83, data.flag83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", btnLettre84, data.flag84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", btnLettre85, data.flag85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", btnLettre86, data.flag86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", btnLettre87, data.flag87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", btnLettre88, data.flag88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", btnLettre89, data.flag89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", btnLettre90, data.flag90);

        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", btnLettre91, data.flag91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", btnLettre92, data.flag92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", btnLettre93, data.flag93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", btnLettre94, data.flag94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", btnLettre95, data.flag95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", btnLettre96, data.flag96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", btnLettre97, data.flag97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", btnLettre98, data.flag98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", btnLettre99, data.flag99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", btnLettre100, data.flag100);

        //init surrounding cell status
        Handler mHandler = new Handler();
        // Handler() binds to the constructing thread's looper, and the runnable runs only when
        // that looper takes it up, at least 500 ms later and after the constructor has returned,
        // so the cellMap entries put below and the start cells set up by placeAnswers already
        // exist when it reads the animate flags.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Working variables for the neighbour pass; cellToShift is rebuilt for every cell.
                Integer x;
                Integer rightChoiceCell;
                Integer leftChoiceCell;
                Integer upChoiceCell;
                Integer downChoiceCell;
                ArrayList<Integer> cellToShift;

                // Neighbour numbers are x-1, x+1, x-10 and x+10, kept within the range 1 to 100
                // and, for x-1 and x+1, on the row of x. So cell 1 gets [2, 11], cell 5 gets [4, 6,
                // 15], cell 10 gets [9, 20], cell 100 gets [99, 90], and cell 55 gets [54, 56, 45,
                // 65]. The list order is always left, right, up, down.
                for (x = 1; x <= 100; x++) {
                    leftChoiceCell = x - 1;
                    rightChoiceCell = x + 1;
                    upChoiceCell = x - 10;
                    downChoiceCell = x + 10;

                    // A new list per cell, so each cell's neighbours are judged on their own.
                    cellToShift = new ArrayList<Integer>();

                    // x % 10 == 1 marks column one (1, 11, ..., 91); for x = 11, x - 1 = 10 lies
                    // at the end of the row above, so it is left out.
                    if (leftChoiceCell > 0 && leftChoiceCell <= 100 && x % 10 != 1) {
                        cellToShift.add(leftChoiceCell);
                    }
                    // x % 10 == 0 marks the last column; for x = 20, x + 1 = 21 starts the next
                    // row, so it is left out.
                    if (rightChoiceCell > 0 && rightChoiceCell <= 100 && x % 10 != 0) {
                        cellToShift.add(rightChoiceCell);
                    }
                    // For x = 5 the up number is -5 and for x = 95 the down number is 105; both
                    // fail the 1 to 100 range and are skipped.
                    if (upChoiceCell > 0 && upChoiceCell <= 100) {
                        cellToShift.add(upChoiceCell);
                    }
                    if (downChoiceCell > 0 && downChoiceCell <= 100) {
                        cellToShift.add(downChoiceCell);
                    }

                    // On this grid every cell has 2, 3 or 4 neighbours, and the cases below test
                    // every pair among them, so in effect cell x is flagged when x is animate and
                    // at least two of its neighbours are animate.
                    if (cellToShift.size() >= 2) {
                        switch (cellToShift.size()) {
                            // Corner cells 1, 10, 91 and 100 have two neighbours, and both must be
                            // animate; cell 1 needs cells 2 and 11.
                            case 2:
                                if (cellMap.get("lettre_data_cross_" + cellToShift.get(0)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        // The pass only ever sets hinted to true; a cell that
                                        // fails the test keeps whatever hinted value it already
                                        // had.
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                }
                                break;
                            // Edge cells have three neighbours, and the three pairs (0,1), (1,2)
                            // and (2,0) cover every pair; for cell 5, [4, 6, 15] gives (4,6),
                            // (6,15) and (15,4).
                            case 3:
                                if (cellMap.get("lettre_data_cross_" + cellToShift.get(0)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + cellToShift.get(1)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + cellToShift.get(2)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(0)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                }
                                break;
                            // Four neighbours: the pairs (0,1), (1,2), (2,3), (3,0), (0,2) and
                            // (1,3) are tested. For cell 55 that is (54,56), (56,45), (45,65),
                            // (65,54), (54,45) and (56,65).
                            case 4:
                                if (cellMap.get("lettre_data_cross_" + cellToShift.get(0)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + cellToShift.get(1)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + cellToShift.get(2)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + cellToShift.get(3)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(0)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + cellToShift.get(0)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + cellToShift.get(1)).animate && cellMap.get("lettre_data_cross_" + cellToShift.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + x).animate) {
                                        cellMap.get("lettre_data_cross_" + x).hinted = true;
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

        // Keys match the key strings given to the LetterCell2 constructors; putting them in order
        // 1 to 100 fixes the LinkedHashMap's iteration order used by seedData.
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


        //Store a record for every cell when nothing is stored yet
        this.seedData();


        // - - - - - - - - - - - - - Enable cells - - - - - - - - - - - -
        this.enableCells();

        // - - - - - - - - - - - - - Placing answers - - - - - - - - - - - -
        this.placeAnswers();

    }


    // - - - - - - - - - - - - - - - - Placing answers - - - - - - - - - - - - - - -

    private void placeAnswers() {
        // Builds the board's twelve placements, turns each into its cells, sets up one start cell
        // per word, registers it with GameSettings on the first load, and ends by filling
        // placedCells and counting unsolved words.
        Integer questionNumber;
        String firstLetterCell;
        String answerDirection;
        LetterCell2 startCell;
        ArrayList<LetterCell2> answerCells = new ArrayList<LetterCell2>();

        // A new list replaces any earlier placements on data, so a second call would not double
        // them up.
        data.placements = new ArrayList<CrosswordBoardSeven.Placement>();



        // Six words run in the "right" direction from cells 6, 30, 50, 54, 68 and 88, for question
        // numbers 149 to 154.
        data.placements.add(data.new Placement("lettre_data_cross_6", data.directionRight, 149));
        data.placements.add(data.new Placement("lettre_data_cross_30", data.directionRight, 150));
        data.placements.add(data.new Placement("lettre_data_cross_50", data.directionRight, 151));
        data.placements.add(data.new Placement("lettre_data_cross_54", data.directionRight, 152));
        data.placements.add(data.new Placement("lettre_data_cross_68", data.directionRight, 153));
        data.placements.add(data.new Placement("lettre_data_cross_88", data.directionRight, 154));





        // Six words run downward from cells 20, 48, 6, 65, 44 and 42, for question numbers 155 to
        // 158, 160 and 161; cell 6 starts both a right word and a down word.
        data.placements.add(data.new Placement("lettre_data_cross_20", data.directionDown, 155));
        data.placements.add(data.new Placement("lettre_data_cross_48", data.directionDown, 156));
        data.placements.add(data.new Placement("lettre_data_cross_6", data.directionDown, 157));
        data.placements.add(data.new Placement("lettre_data_cross_65", data.directionDown, 158));
        data.placements.add(data.new Placement("lettre_data_cross_44", data.directionDown, 160));
        data.placements.add(data.new Placement("lettre_data_cross_42", data.directionDown, 161));



        // answers and data.placements are now the same list.
        answers = data.placements;
        // - WordToPlace: the word to place (first letter cell , direction of the question , num of the question )

        for (CrosswordBoardSeven.Placement wordToPlace : answers) {

            // Each placement is read back as value for the start cell's string, key for the
            // direction and position for the question number.
            firstLetterCell = wordToPlace.value;
            answerDirection = wordToPlace.key;
            questionNumber = wordToPlace.position;

            answerCells = new ArrayList<LetterCell2>();
            // Gives the word's cells in reading order from its start cell, with a count equal to
            // the length of the question's answer.
            answerCells = this.cellsForAnswer(firstLetterCell, answerDirection, questionNumber);

            // The chosen cell depends on which neighbouring cells are already animate at this
            // moment, so words set up earlier in this loop can change the choice for later ones.
            startCell = this.findStartCell(answerCells);
            // The start cell receives the question number, the plain button style from
            // GameSettings and every cell of its word.
            startCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), answerCells);
            cells.add(startCell);

            // Pending entries are only recorded while GameSettings reports the data as not yet
            // loaded; the flag is set to true after this loop, so through its shared static state
            // a later board construction skips this step.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(startCell);
            }
            // When counting is on, the shared question count grows by one per placement, twelve
            // per call.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }

        }

        GameSettings.setDataLoaded(true);

        // placedCells must be filled before countUnsolved, which only walks that list.
        this.addPlacedCells(cells);
        this.countUnsolved();

    }


    /**
     * Writes one record per cell key, in map order from "lettre_data_cross_1" to
     * "lettre_data_cross_100", but only when the repository reports no stored letters; otherwise
     * existing records are left untouched. Each record is inserted with the values "false", 0, 1,
     * 1, 1.
     */
    private void seedData() {
        String key;

        questions.database.getLettres();

        // The size check makes seeding happen once: after the 100 inserts, a later board finds a
        // non-empty list and skips the loop.
        if (questions.database.getLettres().size() == 0) {
            for (Iterator<String> it = cellMap.keySet().iterator(); it.hasNext(); ) {
                key = it.next();
                store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }

    }

    /**
     * Disables all 100 letter buttons, undoing enableCells; cells are reached through cellMap by
     * number, so every key from 1 to 100 must be present.
     */
    @Override
    public void update() {
        for (int arg_i = 1; arg_i <= 100; arg_i++) {
            cellMap.get("lettre_data_cross_" + arg_i).button.setEnabled(false);
        }
    }


    /**
     * Enables all 100 letter buttons; the constructor calls it after the map is filled, and a null
     * button from a missing layout id fails here.
     */
    private void enableCells() {
        for (int arg_i = 1; arg_i <= 100; arg_i++) {
            cellMap.get("lettre_data_cross_" + arg_i).button.setEnabled(true);
        }
    }

    /**
     * Hands a question over to the Level_Ladder_online_Vs screen, passing the question number, the
     * shared-letter positions, the answer letters, the time, the main button name, the three
     * counts and this board's final-answer flag.
     */
    @Override
    public void showQuestion(Integer numero_question, ArrayList<Integer> lettre_commun, ArrayList<String> nom_reponse, Integer l_time_cheat, String principal_button, Integer l_facebook, Integer l_twitter, Integer l_unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;

        // Extra names are the keys the receiving screen reads; checkFinalReponse is taken as it
        // stands now, as set by countUnsolved during construction.
        Intent nextScreen = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        nextScreen.putExtra("numero_of_question_from_catre_cross_online", numero_question);
        nextScreen.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettre_commun);
        nextScreen.putStringArrayListExtra("name_of_lettre_reponse_afficher", nom_reponse);
        nextScreen.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinalReponse);
        nextScreen.putExtra("time_cheat_carte_cross", l_time_cheat);
        nextScreen.putExtra("name_principal_button", principal_button);
        nextScreen.putExtra("facebook_carte_cross", l_facebook);
        nextScreen.putExtra("twitter_carte_cross", l_twitter);
        nextScreen.putExtra("unity_carte_cross", l_unity);

        // Only when GameSettings reports that it is this player's turn is the screen started and
        // the current activity closed; otherwise nothing opens, but regularExit has already been
        // set to false above.
        if (GameSettings.getMyTurn()) {

            ((Carte_Cross_Question_Vs) context).startActivity(nextScreen);
            ((Carte_Cross_Question_Vs) context).closeActivity();

        }
    }

    /**
     * Appends every given cell to placedCells, keeping their order and any duplicates.
     */
    private void addPlacedCells(ArrayList<LetterCell2> cellToPlace) {
        for (LetterCell2 cell : cellToPlace) {
            placedCells.add(cell);
        }
    }

    /**
     * Each incomplete placed cell adds one to unsolvedCount; with twelve placed cells of which
     * eleven are complete the count is 1 and the flag turns true, while two incomplete cells leave
     * it false. Because the count is not reset here, a second call would add onto the first total.
     */
    private void countUnsolved() {
        for (LetterCell2 cell : placedCells) {
            if (!cell.complete) {
                unsolvedCount = unsolvedCount + 1;
            }
        }
        if (unsolvedCount <= 1) checkFinalReponse = true;
    }

    /**
     * Returns the answer length for the given question number and, as a side effect, replaces
     * questionList, currentQuestion and wordLength.
     */
    private Integer loadWordLength(Integer questionNumber) {
        questionList = new ArrayList<Question>();
        questionList = questions.getQuestionsByLadder(questionNumber);
        // Only the first question returned for the number is used, so the repository must return
        // at least one.
        currentQuestion = questionList.get(0);
        wordLength = currentQuestion.answer.length();

        return wordLength;

    }

    // --------------------------- * * MAJOR methods * * ---------------------

    // Retrieve the list of cells which contain this answer
    private ArrayList<LetterCell2> cellsForAnswer(String firstLetterCell, String answerDirection, Integer questionNumber) {
        // Stays 0 when no cell's letter matches the start string, and the loops below then start
        // from cell 0.
        Integer firstLetterPosition = 0;

        ArrayList<LetterCell2> displayLettres = new ArrayList<LetterCell2>();
        // The search stops at the first match in order 1 to 100, so only the lowest-numbered
        // matching cell is used.
        for (int arg_i = 1; arg_i <= 100; arg_i++) {
            if (firstLetterCell.equals(cellMap.get("lettre_data_cross_" + arg_i).letter)) {
                firstLetterPosition = arg_i;
                break;
            }
        }

        if (answerDirection.equals(rightDirection)) {
            // The loop runs from the start cell toward lower numbers, so a four-letter answer
            // starting at cell 6 takes cells 6, 5, 4 and 3 in that order. The bound calls
            // loadWordLength again on every iteration, re-querying the repository each time.
            for (int l_i = firstLetterPosition; l_i >= firstLetterPosition + 1 - loadWordLength(questionNumber); l_i--) {
                displayLettres.add(cellMap.get("lettre_data_cross_" + l_i));
            }
        } else if (answerDirection.equals(downDirection)) {
            // Steps of 10 move one row down; a three-letter answer starting at cell 20 takes cells
            // 20, 30 and 40, since the bound is 20 + (3 - 1) * 10 = 40.
            for (int dw_i = firstLetterPosition; dw_i <= firstLetterPosition + ((loadWordLength(questionNumber) - 1) * 10); dw_i += 10) {
                displayLettres.add(cellMap.get("lettre_data_cross_" + dw_i));
            }

        }

        // Empty when the direction matches neither "right" nor "down".
        return displayLettres;

    }

    // Pick the start cell, walking the cells in reverse order: the last one with a single filled neighbour,
    // else the last one lying between two aligned filled neighbours, else the first cell of the answer
    private LetterCell2 findStartCell(ArrayList<LetterCell2> cells) {
        // Works on a reversed copy, so the caller's answer list keeps its order for setupGrid.
        ArrayList<LetterCell2> rotatedCells = new ArrayList<LetterCell2>();
        LetterCell2 bestCell = null;
        LetterCell2 worstCell = null;
        for (LetterCell2 cell : cells) {
            rotatedCells.add(cell);
        }
        Collections.reverse(rotatedCells);

        Integer x;
        Integer rightChoiceCell;
        Integer leftChoiceCell;
        Integer upChoiceCell;
        Integer downChoiceCell;
        ArrayList<Integer> cellToShift;

        // For each cell in the reversed list, its grid number x is found by matching letters, and
        // only its animate in-grid neighbours are collected. A cell with exactly one becomes
        // bestCell and the loop moves on, so a later match overwrites an earlier one. With cells
        // [6, 5, 4, 3] reversed to [3, 4, 5, 6], if cells 3 and 5 each have one animate neighbour,
        // bestCell ends as cell 5.
        loop1:
        for (LetterCell2 cellToCheck : rotatedCells) {
            for (x = 1; x <= 100; x++) {
                // The grid number is found by comparing letter fields, not by object identity, so
                // every cell sharing that letter is examined.
                if (cellMap.get("lettre_data_cross_" + x).letter.equals(cellToCheck.letter)) {
                    leftChoiceCell = x - 1;
                    rightChoiceCell = x + 1;
                    upChoiceCell = x - 10;
                    downChoiceCell = x + 10;

                    cellToShift = new ArrayList<Integer>();

                    // Same row and range bounds as the neighbour pass in the constructor, but a
                    // neighbour is only counted when it is animate.
                    if (leftChoiceCell > 0 && leftChoiceCell <= 100 && x % 10 != 1) {
                        if (cellMap.get("lettre_data_cross_" + leftChoiceCell).animate) {

                            cellToShift.add(leftChoiceCell);
                        }
                    }
                    if (rightChoiceCell > 0 && rightChoiceCell <= 100 && x % 10 != 0) {
                        if (cellMap.get("lettre_data_cross_" + rightChoiceCell).animate) {

                            cellToShift.add(rightChoiceCell);
                        }
                    }
                    if (upChoiceCell > 0 && upChoiceCell <= 100) {
                        if (cellMap.get("lettre_data_cross_" + upChoiceCell).animate) {

                            cellToShift.add(upChoiceCell);
                        }
                    }
                    if (downChoiceCell > 0 && downChoiceCell <= 100) {
                        if (cellMap.get("lettre_data_cross_" + downChoiceCell).animate) {

                            cellToShift.add(downChoiceCell);
                        }
                    }
                    // Cells with two or more animate neighbours are passed over here; loop2 below
                    // reconsiders them.
                    if (cellToShift.size() > 0) {
                        switch (cellToShift.size()) {
                            case 1:
                                bestCell = cellToCheck;
                                continue loop1;

                            default:
                                break;

                        }
                    }
                }
            }

        }

        // Runs only when no cell had exactly one animate neighbour.
        if (bestCell == null) {
            loop2:
            for (LetterCell2 cellToCheck : rotatedCells) {
                for (x = 1; x <= 100; x++) {
                    if (cellMap.get("lettre_data_cross_" + x).letter.equals(cellToCheck.letter)) {
                        leftChoiceCell = x - 1;
                        rightChoiceCell = x + 1;
                        upChoiceCell = x - 10;
                        downChoiceCell = x + 10;

                        cellToShift = new ArrayList<Integer>();

                        if (leftChoiceCell > 0 && leftChoiceCell <= 100 && x % 10 != 1) {
                            if (cellMap.get("lettre_data_cross_" + leftChoiceCell).animate) {

                                cellToShift.add(leftChoiceCell);
                            }
                        }
                        if (rightChoiceCell > 0 && rightChoiceCell <= 100 && x % 10 != 0) {
                            if (cellMap.get("lettre_data_cross_" + rightChoiceCell).animate) {

                                cellToShift.add(rightChoiceCell);
                            }
                        }
                        if (upChoiceCell > 0 && upChoiceCell <= 100) {
                            if (cellMap.get("lettre_data_cross_" + upChoiceCell).animate) {

                                cellToShift.add(upChoiceCell);
                            }
                        }
                        if (downChoiceCell > 0 && downChoiceCell <= 100) {
                            if (cellMap.get("lettre_data_cross_" + downChoiceCell).animate) {

                                cellToShift.add(downChoiceCell);
                            }
                        }
                        if (cellToShift.size() > 0) {
                            switch (cellToShift.size()) {
                                case 1:
                                case 2:
                                    // The test accepts only two neighbours on opposite sides of
                                    // the cell: for cell 45, animate cells 44 and 46 give 44 - 46
                                    // = -2, and cells 35 and 55 give 35 - 55 = -20, but 44 and 35
                                    // give 9, so a corner-shaped pair is not chosen. As in loop1,
                                    // a later match replaces an earlier one.
                                    if (cellToShift.get(0) - cellToShift.get(1) == 2 || cellToShift.get(0) - cellToShift.get(1) == -2 || cellToShift.get(0) - cellToShift.get(1) == 20 || cellToShift.get(0) - cellToShift.get(1) == -20) {
                                        worstCell = cellToCheck;
                                        continue loop2;
                                    }


                                default:
                                    break;

                            }
                        }
                    }
                }

            }
        }

        // worstCell is only set when bestCell was null, so this never replaces a cell chosen in
        // loop1.
        if (worstCell != null) bestCell = worstCell;
        // With no match in either loop, the last element of the reversed list, which is the first
        // cell of the answer, becomes the start cell.
        if (bestCell == null) bestCell = rotatedCells.get(rotatedCells.size() - 1);

        return bestCell;
    }


    // - - - - - - - - * * * - - - Forward actions to the current cell - - - * * * - - - - - - - -

    @Override
    public void showBonus() {
        // Acts only when word flash is enabled in GameSettings and a data key is selected; the
        // literal "lettre_data_cross_i" is not among the keys put in cellMap, so it is excluded
        // before a lookup that would find nothing.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    @Override
    public void markFound() {
        // Same guard as showBonus without the word-flash condition; the selected key must be one
        // of the 100 map keys for the lookup to find a cell.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public void markMissed() {
        // Same guard as markFound; only the cell under the selected key is told to refresh its
        // colours.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }


    // - - - - - - - - * * * - - - Forward to the named cell - - - * * * - - - - - - - -

    @Override
    public void markSolved(String _cellMap_i) {
        // Unlike the three methods above, the key comes from the caller, and the empty string is
        // rejected along with null and "lettre_data_cross_i"; any other key not in cellMap would
        // still find no cell.
        if (_cellMap_i != null && !_cellMap_i.equals("lettre_data_cross_i") && !_cellMap_i.equals("")) {
            cellMap.get(_cellMap_i).solveAllWithHint();
        }
    }


}
