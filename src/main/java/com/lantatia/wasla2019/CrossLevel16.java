/*
 * Builds and drives one crossword level on a 10-by-10 grid of letter buttons that belong to a
 * Carte_Cross_Question_Vs activity. The constructor wraps 100 layout buttons in LetterCell2
 * objects and indexes them by key in cellsByKey. It then seeds the cell table if it has no rows,
 * enables the buttons and calls setupPlacements. For each of 18 fixed placements, setupPlacements
 * gathers the covered cells through collectCells, picks one with pickStartCell and calls setupGrid
 * on it, then sets finalAnswer from how many chosen cells are unfinished. A delayed task posted
 * during construction sets hinted on occupied cells that have at least two occupied neighbours,
 * and the CrossLevel methods later act on single cells found by key or open Level_Ladder_online_Vs
 * with the caller's data plus finalAnswer.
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
 * Holds the 100 cells of a 10-by-10 grid, keyed "lettre_data_cross_1" to "lettre_data_cross_100".
 * It places the questions on them and opens a question screen on request.
 */
public final class CrossLevel16 implements CrossLevel {

    /**
     * Replaced by computeAnswerLength on each call with the questions returned for one number, of
     * which only the first is read. After setupPlacements it holds the result for the last
     * question number looked up.
     */
    ArrayList<Question> questions;
    /**
     * Set by computeAnswerLength as a side effect of each length lookup, so it follows whichever
     * placement was processed most recently.
     */
    Question question;
    /**
     * Built on the activity in the constructor. seedDatabase inserts the 100 starting cell rows
     * through it.
     */
    CrossDatabase db;
    /**
     * Used two ways: seedDatabase reads its database's cell rows to decide whether to seed, and
     * computeAnswerLength fetches questions by number from it.
     */
    ProfileRepository questionStore;
    /**
     * Public and overwritten on every computeAnswerLength call, so an outside reader sees the
     * length of the question looked up last, not one tied to a particular placement.
     */
    public Integer answerLength;
    /**
     * Held as a plain Context but cast to Carte_Cross_Question_Vs wherever activity methods are
     * needed, so the constructor's cast decides which objects may be passed in.
     */
    Context context;
    /**
     * collectCells compares a placement's direction text with this string using equals, which is
     * case-sensitive. Text that differs in any character matches neither branch and collects no
     * cells.
     */
    String rightDirection = "right";
    /**
     * When a placement's direction text equals this string, collectCells steps 10 indices per
     * letter, moving down one row per step.
     */
    String downDirection = "down";
    /**
     * Created before the cells, because each cell takes one of its numbered fields.
     * setupPlacements replaces its items list, and the placements field then refers to that same
     * list.
     */
    public RouteOptionsB letterData;
    /**
     * Reassigned in setupPlacements to letterData.items, so after that both names point to one
     * list and a change made through either is seen by both. The empty list created here is
     * dropped at that point.
     */
    public ArrayList<RouteOptionsB.Item> placements = new ArrayList<>();
    /**
     * Gets the cell that pickStartCell chose for each placement, in placement order. If two
     * placements pick the same cell, that cell appears twice.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Insertion order 1 to 100 fixes the order in which seedDatabase writes rows.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from placedCells by addAllCells. checkFinalAnswer counts its unfinished entries, so a
     * cell listed twice is counted twice.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Computed once in setupPlacements and sent with every opened question.
     */
    Boolean finalAnswer = false;
    /**
     * Starts at 0 and only grows. finalAnswer depends on comparing it with 1.
     */
    Integer unsolvedCount = 0;
    /**
     * Each of the hundred buttons comes from id btn_lettre_N and is read only while its matching
     * cell is built. After that, update and enableAll reach it through the cell's button field.
     */
    private Button button1, button2, button3, button4, button5;
    private Button button6, button7, button8, button9, button10;
    private Button button11, button12, button13, button14, button15;
    private Button button16, button17, button18, button19, button20;
    private Button button21, button22, button23, button24, button25;
    private Button button26, button27, button28, button29, button30;
    private Button button31, button32, button33, button34, button35;
    private Button button36, button37, button38, button39, button40;
    private Button button41, button42, button43, button44, button45;
    private Button button46, button47, button48, button49, button50;
    private Button button51, button52, button53, button54, button55;
    private Button button56, button57, button58, button59, button60;
    private Button button61, button62, button63, button64, button65;
    private Button button66, button67, button68, button69, button70;
    private Button button71, button72, button73, button74, button75;
    private Button button76, button77, button78, button79, button80;
    private Button button81, button82, button83, button84, button85;
    private Button button86, button87, button88, button89, button90;
    private Button button91, button92, button93, button94, button95;
    private Button button96, button97, button98, button99, button100;
    /**
     * cellN is stored in cellsByKey under "lettre_data_cross_N", and every method other than the
     * constructor reaches cells only through that map, never through these fields.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5;
    private LetterCell2 cell6, cell7, cell8, cell9, cell10;
    private LetterCell2 cell11, cell12, cell13, cell14, cell15;
    private LetterCell2 cell16, cell17, cell18, cell19, cell20;
    private LetterCell2 cell21, cell22, cell23, cell24, cell25;
    private LetterCell2 cell26, cell27, cell28, cell29, cell30;
    private LetterCell2 cell31, cell32, cell33, cell34, cell35;
    private LetterCell2 cell36, cell37, cell38, cell39, cell40;
    private LetterCell2 cell41, cell42, cell43, cell44, cell45;
    private LetterCell2 cell46, cell47, cell48, cell49, cell50;
    private LetterCell2 cell51, cell52, cell53, cell54, cell55;
    private LetterCell2 cell56, cell57, cell58, cell59, cell60;
    private LetterCell2 cell61, cell62, cell63, cell64, cell65;
    private LetterCell2 cell66, cell67, cell68, cell69, cell70;
    private LetterCell2 cell71, cell72, cell73, cell74, cell75;
    private LetterCell2 cell76, cell77, cell78, cell79, cell80;
    private LetterCell2 cell81, cell82, cell83, cell84, cell85;
    private LetterCell2 cell86, cell87, cell88, cell89, cell90;
    private LetterCell2 cell91, cell92, cell93, cell94, cell95;
    private LetterCell2 cell96, cell97, cell98, cell99, cell100;

    /**
     * Setup runs in a fixed order: helpers, buttons, cells, the posted task, the map, seeding,
     * enabling and placements. Each step reads what the earlier ones built; for example,
     * placements need the map and the map needs the cells.
     */
    public CrossLevel16(Context context) {

        // The cast runs before the package check, so any context that is not a
        // Carte_Cross_Question_Vs throws ClassCastException here. compareTo returning 0 means the
        // names are exactly equal.
        if (((Carte_Cross_Question_Vs)context).getPackageName().compareTo("com.lantatia.wasla2019") == 0){
            // Stored first, because every lookup below goes through this.context rather than the
            // parameter.
            this.context = context;
            // Both helpers are created here so that seedDatabase and computeAnswerLength can use
            // them later in this same constructor.
            db = new CrossDatabase(((Carte_Cross_Question_Vs)context));
            questionStore = new ProfileRepository(((Carte_Cross_Question_Vs)context));
            // Each level object gets its own RouteOptionsB. Its cell fields feed the LetterCell2
            // constructors below, and setupPlacements rebuilds its items list.
            this.letterData = new RouteOptionsB();

            // findViewById returns null for ids missing from the activity's current layout, so the
            // content view must be set before construction.
            button1 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
            button2 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
            button3 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
            button4 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
            button5 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
            button6 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
            button7 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
            button8 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
            button9 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
            button10 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
            button11 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
            button12 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
            button13 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
            button14 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
            button15 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
            button16 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
            button17 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
            button18 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
            button19 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
            button20 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
            button21 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
            button22 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
            button23 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
            button24 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
            button25 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
            button26 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
            button27 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
            button28 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
            button29 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
            button30 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
            button31 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
            button32 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
            button33 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
            button34 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
            button35 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
            button36 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
            button37 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
            button38 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
            button39 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
            button40 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
            button41 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
            button42 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
            button43 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
            button44 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
            button45 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
            button46 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
            button47 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
            button48 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
            button49 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
            button50 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
            button51 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
            button52 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
            button53 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
            button54 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
            button55 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
            button56 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
            button57 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
            button58 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
            button59 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
            button60 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
            button61 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
            button62 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
            button63 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
            button64 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
            button65 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
            button66 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
            button67 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
            button68 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
            button69 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
            button70 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
            button71 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
            button72 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
            button73 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
            button74 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
            button75 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
            button76 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
            button77 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
            button78 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
            button79 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
            button80 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
            button81 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
            button82 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
            button83 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
            button84 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
            button85 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
            button86 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
            button87 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
            button88 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
            button89 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
            button90 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
            button91 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
            button92 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
            button93 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
            button94 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
            button95 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
            button96 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
            button97 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
            button98 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
            button99 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
            button100 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);

            // letterData must exist before this point, because each cell takes its letter from it.
            // Each cell's key string must match the key used for it in cellsByKey below.
            cell1 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_1", button1, this.letterData.cell00);
            // The letterData suffix is the key number minus one, written as two digits. So key 2
            // gets cell01, and key 11, the first cell of the second row, gets cell10.
            cell2 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_2", button2, this.letterData.cell01);
            cell3 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_3", button3, this.letterData.cell02);
            cell4 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_4", button4, this.letterData.cell03);
            cell5 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_5", button5, this.letterData.cell04);
            cell6 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_6", button6, this.letterData.cell05);
            cell7 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_7", button7, this.letterData.cell06);
            cell8 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_8", button8, this.letterData.cell07);
            cell9 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_9", button9, this.letterData.cell08);
            cell10 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_10", button10, this.letterData.cell09);
            cell11 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_11", button11, this.letterData.cell10);
            cell12 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_12", button12, this.letterData.cell11);
            cell13 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_13", button13, this.letterData.cell12);
            cell14 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_14", button14, this.letterData.cell13);
            cell15 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_15", button15, this.letterData.cell14);
            cell16 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_16", button16, this.letterData.cell15);
            cell17 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_17", button17, this.letterData.cell16);
            cell18 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_18", button18, this.letterData.cell17);
            cell19 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_19", button19, this.letterData.cell18);
            cell20 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_20", button20, this.letterData.cell19);
            cell21 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_21", button21, this.letterData.cell20);
            cell22 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_22", button22, this.letterData.cell21);
            cell23 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_23", button23, this.letterData.cell22);
            cell24 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_24", button24, this.letterData.cell23);
            cell25 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_25", button25, this.letterData.cell24);
            cell26 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_26", button26, this.letterData.cell25);
            cell27 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_27", button27, this.letterData.cell26);
            cell28 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_28", button28, this.letterData.cell27);
            cell29 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_29", button29, this.letterData.cell28);
            cell30 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_30", button30, this.letterData.cell29);
            cell31 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_31", button31, this.letterData.cell30);
            cell32 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_32", button32, this.letterData.cell31);
            cell33 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_33", button33, this.letterData.cell32);
            cell34 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_34", button34, this.letterData.cell33);
            cell35 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_35", button35, this.letterData.cell34);
            cell36 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_36", button36, this.letterData.cell35);
            cell37 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_37", button37, this.letterData.cell36);
            cell38 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_38", button38, this.letterData.cell37);
            cell39 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_39", button39, this.letterData.cell38);
            cell40 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_40", button40, this.letterData.cell39);
            cell41 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_41", button41, this.letterData.cell40);
            cell42 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_42", button42, this.letterData.cell41);
            cell43 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_43", button43, this.letterData.cell42);
            cell44 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_44", button44, this.letterData.cell43);
            cell45 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_45", button45, this.letterData.cell44);
            cell46 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_46", button46, this.letterData.cell45);
            cell47 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_47", button47, this.letterData.cell46);
            cell48 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_48", button48, this.letterData.cell47);
            cell49 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_49", button49, this.letterData.cell48);
            cell50 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_50", button50, this.letterData.cell49);
            cell51 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_51", button51, this.letterData.cell50);
            cell52 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_52", button52, this.letterData.cell51);
            cell53 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_53", button53, this.letterData.cell52);
            cell54 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_54", button54, this.letterData.cell53);
            cell55 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_55", button55, this.letterData.cell54);
            cell56 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_56", button56, this.letterData.cell55);
            cell57 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_57", button57, this.letterData.cell56);
            cell58 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_58", button58, this.letterData.cell57);
            cell59 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_59", button59, this.letterData.cell58);
            cell60 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_60", button60, this.letterData.cell59);
            cell61 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_61", button61, this.letterData.cell60);
            cell62 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_62", button62, this.letterData.cell61);
            cell63 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_63", button63, this.letterData.cell62);
            cell64 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_64", button64, this.letterData.cell63);
            cell65 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_65", button65, this.letterData.cell64);
            cell66 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_66", button66, this.letterData.cell65);
            cell67 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_67", button67, this.letterData.cell66);
            cell68 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_68", button68, this.letterData.cell67);
            cell69 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_69", button69, this.letterData.cell68);
            cell70 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_70", button70, this.letterData.cell69);
            cell71 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_71", button71, this.letterData.cell70);
            cell72 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_72", button72, this.letterData.cell71);
            cell73 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_73", button73, this.letterData.cell72);
            cell74 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_74", button74, this.letterData.cell73);
            cell75 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_75", button75, this.letterData.cell74);
            cell76 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_76", button76, this.letterData.cell75);
            cell77 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_77", button77, this.letterData.cell76);
            cell78 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_78", button78, this.letterData.cell77);
            cell79 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_79", button79, this.letterData.cell78);
            cell80 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_80", button80, this.letterData.cell79);
            cell81 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_81", button81, this.letterData.cell80);
            cell82 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_82", button82, this.letterData.cell81);
            cell83 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_83", button83, this.letterData.cell82);
            cell84 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_84", button84, this.letterData.cell83);
            cell85 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_85", button85, this.letterData.cell84);
            cell86 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_86", button86, this.letterData.cell85);
            cell87 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_87", button87, this.letterData.cell86);
            cell88 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_88", button88, this.letterData.cell87);
            cell89 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_89", button89, this.letterData.cell88);
            cell90 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_90", button90, this.letterData.cell89);
            cell91 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_91", button91, this.letterData.cell90);
            cell92 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_92", button92, this.letterData.cell91);
            cell93 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_93", button93, this.letterData.cell92);
            cell94 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_94", button94, this.letterData.cell93);
            cell95 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_95", button95, this.letterData.cell94);
            cell96 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_96", button96, this.letterData.cell95);
            cell97 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_97", button97, this.letterData.cell96);
            cell98 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_98", button98, this.letterData.cell97);
            cell99 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_99", button99, this.letterData.cell98);
            // This is the last grid position. Key 100 pairs with cell99, and past this point all
            // hundred cellN fields are set.
            cell100 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_100", button100, this.letterData.cell99);

            // Marks occupied cells that sit between two occupied neighbours.
            final Handler handler = new Handler();
            // The task is posted before cellsByKey is filled and before setupPlacements runs, yet
            // it still sees both finished. A Handler built with no Looper argument posts to the
            // current thread's looper, and that looper cannot run the task until the constructor
            // returns, whatever the 500 ms delay does. Moving this block into another thread or
            // another looper would lose that ordering.
            handler.postDelayed(new Runnable() {
                // The task runs on the looper of the thread that built the handler, which is the
                // one that ran the constructor. It therefore shares that thread with the other
                // methods here and never runs at the same time as one of them.
                @Override
                public void run() {
                    // Cells are numbered 1 to 100, ten per row. Neighbours come from plain index
                    // arithmetic: ±1 across and ±10 up and down, within 1..100, and ±1 only on the
                    // same row, so cell 10 has no "next" neighbour.
                    for (int currentIndex  = 1; currentIndex <= 100; currentIndex ++ ) {
                        // The four candidates come from raw index offsets. The tests below drop
                        // those that fall off the grid or wrap to another row.
                        Integer previousIndex = currentIndex - 1;
                        Integer nextIndex = currentIndex + 1;
                        Integer topIndex = currentIndex - 10;
                        Integer bottomIndex = currentIndex + 10;
                        ArrayList<Integer> circles = new ArrayList<>();
                        // A remainder of 1 marks the first column (1, 11, up to 91), so no
                        // previous neighbour is taken there. For cell 11, index 10 is the end of
                        // the row above.
                        if(previousIndex > 0 && previousIndex <= 100 && currentIndex % 10 != 1){circles.add(previousIndex);}
                        // A remainder of 0 marks the last column (10, 20, up to 100), so cell 10
                        // does not take 11, the first cell of the next row.
                        if(nextIndex > 0 && nextIndex <= 100 && currentIndex % 10 != 0){circles.add(nextIndex);}
                        // Top is dropped for the first row, cells 1 to 10, where subtracting 10
                        // gives 0 or less.
                        if(topIndex > 0 && topIndex <= 100){circles.add(topIndex);}
                        // Bottom is dropped for the last row, cells 91 to 100, where adding 10
                        // passes 100.
                        if(bottomIndex > 0 && bottomIndex <= 100){circles.add(bottomIndex);}
                        // The circles list always holds the in-range neighbours in the order
                        // previous, next, top, bottom. Only corner cells get two, edge cells three
                        // and interior cells four. For cell 45 the list is 44, 46, 35, 55.
                        if(circles.size() >= 2){
                            // Every grid cell has at least two in-range neighbours, so the size
                            // check above always passes and one of the three cases runs. Across
                            // the cases the effect is the same: an occupied cell is marked when
                            // any two of its neighbours are occupied, including a turn such as
                            // previous and top.
                            switch(circles.size()) {
                                case 2:
                                    // A corner cell is marked only when both of its neighbours and
                                    // the cell itself are occupied. For cell 1 those neighbours
                                    // are 2 and 11.
                                    if(cellsByKey.get("lettre_data_cross_" + circles.get(0)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(1)).animate && cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                        // hinted is set only to true anywhere in this task, so a
                                        // cell marked once stays marked for this object.
                                        cellsByKey.get("lettre_data_cross_" + currentIndex  ).hinted = true;
                                    }
                                    break;
                                // For an edge cell such as 5, with neighbours 4, 6 and 15, the
                                // three pairs are 4+6, 6+15 and 15+4, which covers every pair that
                                // three neighbours can form.
                                case 3:
                                    // With three neighbours, the pairs tested are (0,1), (1,2) and
                                    // (2,0). One occupied pair is enough, as long as the cell
                                    // itself is also occupied.
                                    if(cellsByKey.get("lettre_data_cross_" + circles.get(0)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(1)).animate){
                                        // If the first pair is occupied but the cell is not, the
                                        // else-if chain stops here. Trying the later pairs would
                                        // change nothing, because each of them also needs the cell
                                        // itself occupied.
                                        if(cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                            cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                        }
                                    } else if(cellsByKey.get("lettre_data_cross_" + circles.get(1)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(2)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                            cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                        }
                                    } else if(cellsByKey.get("lettre_data_cross_" + circles.get(2)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(0)).animate && cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                        cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                    }
                                    break;
                                // The six tests cover all six pairs that four neighbours can form.
                                // For cell 45, with list 44, 46, 35, 55, a turn through 44 and 35
                                // is caught by the fifth test.
                                case 4:
                                    // With four neighbours, the pairs tested are previous+next,
                                    // next+top, top+bottom, bottom+previous, previous+top and
                                    // next+bottom.
                                    if(cellsByKey.get("lettre_data_cross_" + circles.get(0)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(1)).animate){
                                        // As in the three-neighbour case, a matching pair with an
                                        // unoccupied centre ends the chain without marking, which
                                        // gives the same result as testing on.
                                        if(cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                            cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                        }
                                    } else if(cellsByKey.get("lettre_data_cross_" + circles.get(1)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(2)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                            cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                        }
                                    } else if(cellsByKey.get("lettre_data_cross_" + circles.get(2)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(3)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                            cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                        }
                                    } else if(cellsByKey.get("lettre_data_cross_" + circles.get(3)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(0)).animate && cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                        cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                    } else if(cellsByKey.get("lettre_data_cross_" + circles.get(0)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(2)).animate && cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                        cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                    } else if(cellsByKey.get("lettre_data_cross_" + circles.get(1)).animate && cellsByKey.get("lettre_data_cross_" + circles.get(3)).animate && cellsByKey.get("lettre_data_cross_" + currentIndex ).animate){
                                        cellsByKey.get("lettre_data_cross_" + currentIndex ).hinted = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // Every lookup in this class assumes all 100 keys are present. A missing key makes get
            // return null and the calling line throw.
            cellsByKey.put("lettre_data_cross_1", cell1);
            // Keys join the prefix with the plain decimal number, which is the form every lookup
            // in this class builds by concatenation. A zero-padded key such as
            // "lettre_data_cross_07" would never be found.
            cellsByKey.put("lettre_data_cross_2", cell2);
            cellsByKey.put("lettre_data_cross_3", cell3);
            cellsByKey.put("lettre_data_cross_4", cell4);
            cellsByKey.put("lettre_data_cross_5", cell5);
            cellsByKey.put("lettre_data_cross_6", cell6);
            cellsByKey.put("lettre_data_cross_7", cell7);
            cellsByKey.put("lettre_data_cross_8", cell8);
            cellsByKey.put("lettre_data_cross_9", cell9);
            cellsByKey.put("lettre_data_cross_10", cell10);
            cellsByKey.put("lettre_data_cross_11", cell11);
            cellsByKey.put("lettre_data_cross_12", cell12);
            cellsByKey.put("lettre_data_cross_13", cell13);
            cellsByKey.put("lettre_data_cross_14", cell14);
            cellsByKey.put("lettre_data_cross_15", cell15);
            cellsByKey.put("lettre_data_cross_16", cell16);
            cellsByKey.put("lettre_data_cross_17", cell17);
            cellsByKey.put("lettre_data_cross_18", cell18);
            cellsByKey.put("lettre_data_cross_19", cell19);
            cellsByKey.put("lettre_data_cross_20", cell20);
            cellsByKey.put("lettre_data_cross_21", cell21);
            cellsByKey.put("lettre_data_cross_22", cell22);
            cellsByKey.put("lettre_data_cross_23", cell23);
            cellsByKey.put("lettre_data_cross_24", cell24);
            cellsByKey.put("lettre_data_cross_25", cell25);
            cellsByKey.put("lettre_data_cross_26", cell26);
            cellsByKey.put("lettre_data_cross_27", cell27);
            cellsByKey.put("lettre_data_cross_28", cell28);
            cellsByKey.put("lettre_data_cross_29", cell29);
            cellsByKey.put("lettre_data_cross_30", cell30);
            cellsByKey.put("lettre_data_cross_31", cell31);
            cellsByKey.put("lettre_data_cross_32", cell32);
            cellsByKey.put("lettre_data_cross_33", cell33);
            cellsByKey.put("lettre_data_cross_34", cell34);
            cellsByKey.put("lettre_data_cross_35", cell35);
            cellsByKey.put("lettre_data_cross_36", cell36);
            cellsByKey.put("lettre_data_cross_37", cell37);
            cellsByKey.put("lettre_data_cross_38", cell38);
            cellsByKey.put("lettre_data_cross_39", cell39);
            cellsByKey.put("lettre_data_cross_40", cell40);
            cellsByKey.put("lettre_data_cross_41", cell41);
            cellsByKey.put("lettre_data_cross_42", cell42);
            cellsByKey.put("lettre_data_cross_43", cell43);
            cellsByKey.put("lettre_data_cross_44", cell44);
            cellsByKey.put("lettre_data_cross_45", cell45);
            cellsByKey.put("lettre_data_cross_46", cell46);
            cellsByKey.put("lettre_data_cross_47", cell47);
            cellsByKey.put("lettre_data_cross_48", cell48);
            cellsByKey.put("lettre_data_cross_49", cell49);
            cellsByKey.put("lettre_data_cross_50", cell50);
            cellsByKey.put("lettre_data_cross_51", cell51);
            cellsByKey.put("lettre_data_cross_52", cell52);
            cellsByKey.put("lettre_data_cross_53", cell53);
            cellsByKey.put("lettre_data_cross_54", cell54);
            cellsByKey.put("lettre_data_cross_55", cell55);
            cellsByKey.put("lettre_data_cross_56", cell56);
            cellsByKey.put("lettre_data_cross_57", cell57);
            cellsByKey.put("lettre_data_cross_58", cell58);
            cellsByKey.put("lettre_data_cross_59", cell59);
            cellsByKey.put("lettre_data_cross_60", cell60);
            cellsByKey.put("lettre_data_cross_61", cell61);
            cellsByKey.put("lettre_data_cross_62", cell62);
            cellsByKey.put("lettre_data_cross_63", cell63);
            cellsByKey.put("lettre_data_cross_64", cell64);
            cellsByKey.put("lettre_data_cross_65", cell65);
            cellsByKey.put("lettre_data_cross_66", cell66);
            cellsByKey.put("lettre_data_cross_67", cell67);
            cellsByKey.put("lettre_data_cross_68", cell68);
            cellsByKey.put("lettre_data_cross_69", cell69);
            cellsByKey.put("lettre_data_cross_70", cell70);
            cellsByKey.put("lettre_data_cross_71", cell71);
            cellsByKey.put("lettre_data_cross_72", cell72);
            cellsByKey.put("lettre_data_cross_73", cell73);
            cellsByKey.put("lettre_data_cross_74", cell74);
            cellsByKey.put("lettre_data_cross_75", cell75);
            cellsByKey.put("lettre_data_cross_76", cell76);
            cellsByKey.put("lettre_data_cross_77", cell77);
            cellsByKey.put("lettre_data_cross_78", cell78);
            cellsByKey.put("lettre_data_cross_79", cell79);
            cellsByKey.put("lettre_data_cross_80", cell80);
            cellsByKey.put("lettre_data_cross_81", cell81);
            cellsByKey.put("lettre_data_cross_82", cell82);
            cellsByKey.put("lettre_data_cross_83", cell83);
            cellsByKey.put("lettre_data_cross_84", cell84);
            cellsByKey.put("lettre_data_cross_85", cell85);
            cellsByKey.put("lettre_data_cross_86", cell86);
            cellsByKey.put("lettre_data_cross_87", cell87);
            cellsByKey.put("lettre_data_cross_88", cell88);
            cellsByKey.put("lettre_data_cross_89", cell89);
            cellsByKey.put("lettre_data_cross_90", cell90);
            cellsByKey.put("lettre_data_cross_91", cell91);
            cellsByKey.put("lettre_data_cross_92", cell92);
            cellsByKey.put("lettre_data_cross_93", cell93);
            cellsByKey.put("lettre_data_cross_94", cell94);
            cellsByKey.put("lettre_data_cross_95", cell95);
            cellsByKey.put("lettre_data_cross_96", cell96);
            cellsByKey.put("lettre_data_cross_97", cell97);
            cellsByKey.put("lettre_data_cross_98", cell98);
            cellsByKey.put("lettre_data_cross_99", cell99);
            // After this put the map holds 100 distinct keys. Nothing in this class adds or
            // removes entries later.
            cellsByKey.put("lettre_data_cross_100", cell100);

            // seedDatabase, enableAll and setupPlacements all read cellsByKey, so they must stay
            // after the map is filled.
            seedDatabase();
            // This runs once at construction. update is the shown method that turns the same
            // buttons off again.
            enableAll();
            // Runs last and still inside the constructor, so placements are assigned and
            // finalAnswer is decided before the constructor returns.
            setupPlacements();
        } else {
            // Deliberately crashes when running under another package name.
            String empty = null;
            // The NullPointerException leaves the constructor, so the caller never receives an
            // instance.
            empty.getBytes();
        }
    }
    /**
     * Runs once, from the constructor. For each placement it resolves the covered cells, picks a
     * start cell and calls setupGrid on it, updates the pending queue and the counter in
     * GameSettings, and finally fills allCells and decides finalAnswer.
     */
    private void setupPlacements() { 
        // These locals are overwritten on each pass of the placement loop. After the loop they
        // hold the last placement's values.
        ArrayList<String> keys = new ArrayList<>(); String direction = ""; Integer questionNumber = 0; ArrayList<LetterCell2> cells = new ArrayList<>(); LetterCell2 first = null;
        // Replacing the list instead of appending keeps the placement count at 18 even if
        // letterData already held items.
        this.letterData.items = new ArrayList<>();
        // Each placement gives a start key, a direction and a question number, here 176 to 193.
        // The same key may start two placements, one per direction, as keys 5, 40 and 54 do.
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_5", this.letterData.horizontalDirection, 176));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_19", this.letterData.horizontalDirection, 177));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_40", this.letterData.horizontalDirection, 178));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_35", this.letterData.horizontalDirection, 179));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_60", this.letterData.horizontalDirection, 180));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_54", this.letterData.horizontalDirection, 181));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_76", this.letterData.horizontalDirection, 182));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_96", this.letterData.horizontalDirection, 183));
        // Key 40 begins both the horizontal placement 178 and this vertical one. The two pass
        // through collectCells separately and may pick different start cells.
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_40", this.letterData.verticalDirection, 184));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_9", this.letterData.verticalDirection, 185));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_38", this.letterData.verticalDirection, 186));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_7", this.letterData.verticalDirection, 187));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_46", this.letterData.verticalDirection, 188));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_5", this.letterData.verticalDirection, 189));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_54", this.letterData.verticalDirection, 190));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_23", this.letterData.verticalDirection, 191));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_72", this.letterData.verticalDirection, 192));
        this.letterData.items.add(this.letterData.new Item("lettre_data_cross_1", this.letterData.verticalDirection, 193));
        // From here, placements and letterData.items are the same list object.
        placements = this.letterData.items;
        // Placements are processed in list order, and pickStartCell reads occupied flags at the
        // moment it is called. Anything that changes those flags between placements can change
        // which cell is chosen for later placements.
        for(RouteOptionsB.Item placement : placements){
            keys = new ArrayList<>();
            // Each item supplies three values: text gives the direction string, rank gives the
            // question number, and label, passed first below, is matched against each cell's
            // letter field inside collectCells.
            direction = placement.text;
            questionNumber = placement.rank;
            // collectCells calls computeAnswerLength, so this line also queries the question store
            // and overwrites questions, question and answerLength.
            cells = collectCells(placement.label, direction, questionNumber);
            // The chosen cell is always one of the entries of cells, never a cell outside this
            // placement's run.
            first = pickStartCell(cells);
            // The level is read from GameState at assignment time, once per placement.
            first.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cells);
            // placedCells grows by exactly one entry per pass, so it ends with 18 entries whether
            // or not any of them repeat.
            placedCells.add(first);
            // Only the first placement processed sets the first cell. Later placements never
            // replace it.
            if (!GameSettings.getDataLoaded()){
                // This method sets the loaded flag only after its loop ends. While the loop runs,
                // this test sees whatever value the flag had when setupPlacements began.
                GameSettings.addPendingEntry(first);
            }
            // When counting is on, the count grows by one per placement, so 18 for this list.
            if (GameSettings.getCountingEnabled()){
                // The counter is read and then written back as x + 1 in two separate calls, so it
                // moves up by exactly one for each placement.
                Integer x = GameSettings.getQuestionCount();
                GameSettings.setQuestionCount(x + 1);
            }

        }
        // The grid is flagged ready before allCells is built and before finalAnswer is computed.
        GameSettings.setDataLoaded(true);
        // allCells receives placedCells in order, one entry per placement with any repeats kept.
        addAllCells(placedCells);
        // This must follow addAllCells. With allCells still empty the count would stay at 0 and
        // finalAnswer would become true regardless of progress.
        checkFinalAnswer();
    }
    /**
     * This must run after cellsByKey is filled, because it inserts one row per key. The
     * LinkedHashMap keeps those keys in order 1 to 100. Rows are written only when the cell table
     * is empty, so existing data is not reseeded. Each row starts as "false", 0, 1, 1, 1.
     */
    private void seedDatabase() {
        // x never changes, so every inserted row gets the same value in all three numeric
        // arguments.
        Integer x = 1;
        questionStore.database.getLettres();
        // The emptiness test reads rows through questionStore.database, while the inserts go
        // through db.
        if(questionStore.database.getLettres().size() == 0) {
            // On an empty table this writes one row per map key, 100 in all, keyed by the cell key
            // string. A table with even one row is left untouched.
            for(String keyCell : cellsByKey.keySet()) {
                db.insertLettreDataCross(keyCell, "false", 0, x, x, x);
            }
        }
    }

    /**
     * Disables every cell button by walking keys 1 to 100. enableAll, called only from the
     * constructor, is the shown way to turn them back on.
     */
    @Override
    public final void update() {
        // This touches all 100 buttons whether or not a cell belongs to a placement.
        for(int i = 1; i <= 100; ++i) {
            // A cell whose button came back null from findViewById throws NullPointerException
            // here, and the remaining buttons stay as they were.
            cellsByKey.get("lettre_data_cross_" + Integer.toString(i)).button.setEnabled(false);
        }
    }
    private void enableAll() {
        // The same walk as update with the opposite state, so it also needs the map filled and
        // every button present.
        for(int i = 1; i <= 100; ++i) {
            cellsByKey.get("lettre_data_cross_" + Integer.toString(i)).button.setEnabled(true);
        }
    }
    /**
     * Packs the caller's values and finalAnswer into an Intent for Level_Ladder_online_Vs. It
     * launches the screen and closes this one only when GameSettings.getMyTurn is true.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetters, Integer cheatTime, String principalButton, Integer facebookCount, Integer twitterCount, Integer unityCount) {
        ((Carte_Cross_Question_Vs)this.context).regularExit = false;
        // The intent is created and given its first extra in one statement below, through the
        // assignment in parentheses.
        Intent intent;
        (intent = new Intent(((Carte_Cross_Question_Vs)this.context), Level_Ladder_online_Vs.class)).putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // The two lists are attached under their own keys, and the receiving screen reads them
        // back by those exact strings.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetters);
        // This is the value decided at construction. Nothing here recomputes it, so cells finished
        // after construction do not change what is sent.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        // The remaining values go through unchanged from the caller, each under its own fixed key.
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebookCount);
        intent.putExtra("twitter_carte_cross", twitterCount);
        intent.putExtra("unity_carte_cross", unityCount);
        // The activity is started and this screen closed only when GameState allows it. Otherwise
        // nothing is launched.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs)this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs)this.context).closeActivity();
        }

    }

    /**
     * Appends instead of replacing, so each call adds its whole list again.
     */
    private void addAllCells(ArrayList<LetterCell2> toAdd) {
        for(LetterCell2 c : toAdd) {
            allCells.add(c);
        }
    }
    /**
     * Only start cells reach allCells, one per placement. unsolvedCount is a field that is never
     * reset, so a second call would add to the earlier total.
     */
    private void checkFinalAnswer() {
        // complete is read as it stands when this runs, which is straight after the placement
        // loop.
        for(LetterCell2 x : allCells){
            if(!x.complete) {
                // A start cell picked by two placements adds 2 here when unfinished.
                unsolvedCount++;
            }
        }
        // The flag is set when at most one start cell is unanswered. With 18 placements, 17
        // answered leaves 1, which makes it true. Nothing here sets it back to false.
        if(unsolvedCount <= 1) {
            // If allCells is empty the count is 0, so this also becomes true when no placement
            // produced a cell.
            finalAnswer = true;
        }
    }
    /**
     * Only the first returned question is used. An empty result throws IndexOutOfBoundsException.
     * The length is the character count of its answer.
     */
    private Integer computeAnswerLength(Integer questionNumber) {
        // The store call on the next line replaces this list.
        questions = new ArrayList<>();
        // Runs the question store lookup each time this method is called. collectCells calls it
        // from its loop condition, so one placement can cause several lookups for the same number.
        questions = questionStore.getQuestionsByLadder(questionNumber);
        question = questions.get(0);
        // A null answer string throws NullPointerException here, before answerLength changes.
        answerLength = question.answer.length();
        // The boxed result is unboxed in the loop arithmetic of collectCells, so a null return
        // would throw there.
        return answerLength;
    }
    /**
     * Returns the cells one answer covers, start cell first, found by key and stepping by 1 or 10
     * per letter, with the length taken from the question store.
     */
    private ArrayList<LetterCell2> collectCells(String key, String direction, Integer questionNumber) {
        Integer startCellPos = 0;
        ArrayList<LetterCell2> cells = new ArrayList<>();

        // A key that matches no cell leaves startCellPos at 0. The loops below then look up
        // "lettre_data_cross_0" and lower, which have no entries, so null lands in the list.
        for(int i = 1; i <= 100; ++i) {
            // The scan stops at the first cell whose letter equals key. If two cells held the same
            // letter value, the lower index would win.
            if(key.equals(cellsByKey.get("lettre_data_cross_" + i ).letter)) {
                startCellPos = i;
                break;
            }
        }
        // The direction is compared against the "right" and "down" field strings. Placement
        // directions come from letterData.directionRight and directionDown, so those must hold the
        // same text. Any other direction yields an empty list, and pickStartCell then fails on an
        // empty list.
        if(direction.equals(rightDirection)) {
            // For "right", cells are collected from the start index downward, one index per
            // letter. Start 19 with a 4-letter answer gives a bound of 19 + 1 - 4 = 16, so the
            // cells are 19, 18, 17, 16. The first list entry is always the start cell.
            for (int x = startCellPos; x >= startCellPos + 1 - computeAnswerLength(questionNumber); x--) {
                // The bound is recomputed at every loop test, so an answer of n letters makes n +
                // 1 store lookups; a 4-letter answer makes 5. Indices below 1 have no map entry,
                // so start 2 with a 4-letter answer adds null for 0 and -1.
                cells.add(cellsByKey.get("lettre_data_cross_" + x ));

            }
        } else if(direction.equals(downDirection)) {
            // For "down", the index steps by 10 per letter. Start 9 with a 3-letter answer gives a
            // bound of 9 + 2 * 10 = 29, so the cells are 9, 19, 29.
            for (int x = startCellPos; x <= startCellPos + ((computeAnswerLength(questionNumber) - 1) * 10); x = x + 10) {
                // Indices past 100 also return null from the map. Start 72 with a 4-letter answer
                // reaches 102, which puts null last in the list.
                cells.add(cellsByKey.get("lettre_data_cross_" + x ));

            }
        }
        // The list has one entry per answer letter when a direction matched, and is empty
        // otherwise.
        return cells;
    }
    // Prefers a cell with exactly one occupied neighbour, then one lying between two
    // occupied neighbours two steps apart, else the last cell of the reversed list.
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        // Only the copy is reversed. The caller's list is later passed as-is to assignQuestion and
        // must keep its start-cell-first order.
        ArrayList<LetterCell2> tempCells = new ArrayList<>();
        // Null entries from collectCells are copied too, and reading letter on them below throws
        // NullPointerException.
        for(LetterCell2 c : cells) {
            tempCells.add(c);
        }
        Collections.reverse(tempCells);
        // Stays null until a rule matches. The passes below only ever set it.
        LetterCell2 bestStartCell = null;
        // This pass counts the occupied neighbours of each cell; whether the cell itself is
        // occupied is not checked. A later match overwrites an earlier one. So among cells with
        // exactly one occupied neighbour, the one earliest in the original list wins.
        for(LetterCell2 cell : tempCells) {
            // cellPos is set for every index whose cell has a letter equal to this cell's, so if
            // letter values repeated, the neighbours of each such index would be checked, not only
            // this cell's own position.
            Integer cellPos = 0;
            for(int i = 1; i <= 100; ++i) {
                if(cellsByKey.get("lettre_data_cross_" + i ).letter.equals(cell.letter)) {
                    cellPos = i;
                    Integer previousIndex = cellPos - 1;
                    Integer nextIndex = cellPos + 1;
                    Integer topIndex = cellPos - 10;
                    Integer bottomIndex = cellPos + 10;
                    ArrayList<Integer> circles = new ArrayList<>();
                    // Unlike the task in the constructor, a neighbour counts here only when its
                    // animate flag is set. So circles holds occupied neighbours only, between zero
                    // and four.
                    if(previousIndex > 0 && previousIndex <= 100 && cellPos % 10 != 1 && cellsByKey.get("lettre_data_cross_" + previousIndex).animate){circles.add(previousIndex);}
                    if(nextIndex > 0 && nextIndex <= 100 && cellPos % 10 != 0 && cellsByKey.get("lettre_data_cross_" + nextIndex).animate){circles.add(nextIndex);}
                    if(topIndex > 0 && topIndex <= 100 && cellsByKey.get("lettre_data_cross_" + topIndex).animate){circles.add(topIndex);}
                    if(bottomIndex > 0 && bottomIndex <= 100 && cellsByKey.get("lettre_data_cross_" + bottomIndex).animate){circles.add(bottomIndex);}

                    // Counts of 2 to 4 match no case in this pass and leave bestStartCell as it
                    // was.
                    if(circles.size() > 0) {
                        switch(circles.size()) {
                            case 1:
                                // When the same cell matches at more than one index, this only
                                // assigns the same cell again.
                                bestStartCell = cell;
                                // This continue skips to the next i of the index loop, not the
                                // next cell. The index loop still runs all 100 steps for every
                                // cell.
                                continue;
                        }
                    }
                }


            }

        }
        // The second rule is tried only when no cell has exactly one occupied neighbour.
        if(bestStartCell == null) {
            // This pass walks the same reversed copy. No flag changes between the two passes, so
            // every count repeats the first pass.
            for(LetterCell2 cell : tempCells) {
                Integer cellPos = 0;
                for(int i = 1; i <= 100; ++i) {
                    if(cellsByKey.get("lettre_data_cross_" + i ).letter.equals(cell.letter)) {
                        cellPos = i;
                        Integer previousIndex = cellPos - 1;
                        Integer nextIndex = cellPos + 1;
                        Integer topIndex = cellPos - 10;
                        Integer bottomIndex = cellPos + 10;
                        ArrayList<Integer> circles = new ArrayList<>();
                        // The same occupancy test as the first pass, so circles again lists
                        // occupied neighbours in the order previous, next, top, bottom.
                        if(previousIndex > 0 && previousIndex <= 100 && cellPos % 10 != 1 && cellsByKey.get("lettre_data_cross_" + previousIndex).animate){circles.add(previousIndex);}
                        if(nextIndex > 0 && nextIndex <= 100 && cellPos % 10 != 0 && cellsByKey.get("lettre_data_cross_" + nextIndex).animate){circles.add(nextIndex);}
                        if(topIndex > 0 && topIndex <= 100 && cellsByKey.get("lettre_data_cross_" + topIndex).animate){circles.add(topIndex);}
                        if(bottomIndex > 0 && bottomIndex <= 100 && cellsByKey.get("lettre_data_cross_" + bottomIndex).animate){circles.add(bottomIndex);}

                        // A count of 1 cannot reach here, because the first pass would already
                        // have chosen that cell. So circles.get(1) below is read only when there
                        // are two entries.
                        if(circles.size() > 0) {
                            switch(circles.size()) {
                                case 1:
                                // Cells with three or four occupied neighbours match no case and
                                // are never chosen by this rule.
                                case 2:
                                    // A difference of ±2 means the two occupied neighbours are
                                    // previous and next. A difference of ±20 means top and bottom.
                                    // In both cases the cell sits between them on one line, as
                                    // with cell 45 between 44 and 46.
                                    if(circles.get(0) - circles.get(1) == 2 || circles.get(0) - circles.get(1) == -2 ||
                                            circles.get(0) - circles.get(1) == 20 || circles.get(0) - circles.get(1) == -20){
                                        // With the fixed neighbour order, only -2 (previous, next)
                                        // and -20 (top, bottom) can occur. As in the first pass,
                                        // the match latest in the reversed copy wins, which is the
                                        // one earliest in the original list.
                                        bestStartCell = cell;
                                        continue;
                                    }
                                    // break leaves only the switch, and the index loop goes on to
                                    // the next i.
                                    break;
                            }
                        }
                    }
                }

            }
            // Reached when neither rule matched any cell, for example when no cell in the run has
            // an occupied neighbour.
            if (bestStartCell == null) {
                // The last entry of the reversed copy is the first entry of the original list,
                // which is the placement's start cell.
                bestStartCell = tempCells.get(tempCells.size() - 1);
            }
        }
        // Never null when cells is non-empty, because the fallback covers every remaining case.
        return bestStartCell;
    }

    /**
     * Reveals the letters of the cell selected in SelectionState, but only when
     * GameSettings.getWordFlashEnabled is true. SelectionState.getDataKey is read afresh at each
     * test, and each call returns the current selection.
     */
    @Override
    public final void showBonus() {
        // With the option off nothing happens, even for a valid key.
        if(GameSettings.getWordFlashEnabled()) {
            // A null key is skipped before equals is called on it.
            if(SelectionState.getDataKey() != null) {
                // "lettre_data_cross_i" has no entry in cellsByKey, so it is skipped here. Any
                // other key missing from the map would throw.
                if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                    // The key must be one of the 100 map keys. Any other string makes get return
                    // null and this line throw.
                    cellsByKey.get(SelectionState.getDataKey()).revealLetters();
                }
            }
        }
    }
    /**
     * Uses the same key filter as showBonus without the settings check, and runs solveAll on the
     * selected cell.
     */
    @Override
    public final void markFound() {
        if(SelectionState.getDataKey() != null) {
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).solveAll();
            }
        }
    }
    /**
     * Uses the same key filter again and runs refreshColors on the selected cell.
     */
    @Override
    public final void markMissed() {
        if(SelectionState.getDataKey() != null) {
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }
    /**
     * The key comes from the argument here, not from SelectionState, so the caller chooses which
     * cell is solved with a hint.
     */
    @Override
    public final void markSolved(String cellKey) {
        if (cellKey != null) {
            if (!cellKey.equals("lettre_data_cross_i")) {
                // Null, "lettre_data_cross_i" and the empty string are ignored. Any other key must
                // be one of the 100 cell keys.
                if (!cellKey.equals("")) {
                    // Of the four key-based methods, only this one also filters the empty string.
                    // The other three would throw on it.
                    cellsByKey.get(cellKey).solveAllWithHint();
                }
            }
        }
    }

}
