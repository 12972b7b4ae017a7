/*
 * Builds a 100-cell crossword board on a Carte_Cross_Question_Vs screen: each cell's button is
 * wrapped in a LetterCell2 and registered in letterMap, stored cell rows are seeded if none exist,
 * and every button is enabled. For each of 16 entries, collectLetters walks from the labelled cell
 * towards lower numbers in its row or down its column, for as many cells as the question's answer
 * has characters, and pickStartLetter picks the cell that gets setupGrid. Half a second later a
 * posted task marks as hinted each animate cell with two or more animate neighbours. The interface
 * methods act on the cell named by SelectionState, disable the board, or open
 * Level_Ladder_online_Vs.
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
 * Board of a 10 × 10 crossword. Cells are numbered 1 to 100 row by row and are looked up by the
 * key "lettre_data_cross_" + number; the neighbours of cell n are n ± 1 in its row and n ± 10.
 */
public final class CrossLevel51 implements CrossLevel
{
    /**
     * Character count of the answer of the question last loaded by computeLength; it is
     * overwritten on every call, so it only reflects the most recent entry and loop check.
     */
    public Integer wordLength;
    /**
     * Used only by initProgress here, to write one starting row per cell key when the repository
     * reports no stored cells.
     */
    CrossDatabase progress;
    /**
     * The activity given to the constructor; every use casts it back to Carte_Cross_Question_Vs,
     * so it must be that type.
     */
    Context context;
    /**
     * Read side of storage: initProgress checks its stored cell list and computeLength fetches
     * questions from it by ladder id.
     */
    ProfileRepository dataSource;
    /**
     * Created before the cells, since each LetterCell2 receives one of its flag fields;
     * setupAnswers then replaces its entries list with the 16 entries of this board.
     */
    public PuzzleConfigG crossData;
    /**
     * Matched against each entry's text in collectLetters. A "right" entry runs from its labelled
     * cell towards lower numbers in the row, a "down" entry runs to higher rows in steps of 10,
     * and any other text yields no cells.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * After setupAnswers this refers to the very list held in crossData.entries, so a change made
     * through either name is seen through both.
     */
    public ArrayList<PuzzleConfigG.Entry> answerList = new ArrayList<>();
    /**
     * Start cells in entry order, one per entry, so 16 after setupAnswers; the same LetterCell2
     * appears twice if two entries pick the same cell.
     */
    ArrayList<LetterCell2> letters = new ArrayList<>();
    /**
     * Maps key "lettre_data_cross_" + n to cell n for n in 1..100. Insertion order is kept, so
     * initProgress writes rows in cell order. Any other key, such as "lettre_data_cross_0",
     * "lettre_data_cross_101" or "lettre_data_cross_i", is absent and get returns null.
     */
    public Map<String, LetterCell2> letterMap = new LinkedHashMap<>();
    /**
     * Copy of letters filled by addLetters; updateFinalAnswer counts over it, so a cell listed
     * twice is counted twice.
     */
    ArrayList<LetterCell2> allLetters = new ArrayList<>();
    /**
     * Result of the last getQuestionsByLadder call made by computeLength; currentItem is its first
     * element.
     */
    ArrayList<Question> items;
    Question currentItem;
    /**
     * Sent with every showQuestion intent; set true by updateFinalAnswer when at most one start
     * cell is incomplete.
     */
    Boolean finalAnswer = false;
    /**
     * Never reset; it equals the number of incomplete start cells only because updateFinalAnswer
     * is called once per board, from the constructor.
     */
    Integer incompleteCount = 0;

    /**
     * Builds the board in a fixed order: cast and package check, stores, buttons, cells, the
     * delayed hint task, the key map, then initProgress, enableLetters and setupAnswers. The last
     * three read letterMap, so they must stay after the 100 puts. The context must be a
     * Carte_Cross_Question_Vs, or the first cast throws ClassCastException.
     */
    public CrossLevel51(Context mContext) {

        // Crash deliberately when running under another package name
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) mContext;
        if (!activity.getPackageName().equals("com.lantatia.wasla2019")) {
            String s = null;
            s.getBytes();
            return;
        }
        context = mContext;
        // Both stores are built from the activity; progress is written by initProgress and
        // dataSource is read by initProgress and computeLength during this constructor.
        progress = new CrossDatabase(activity);
        dataSource = new ProfileRepository(activity);
        // Must exist before the cells below, which read its flag fields as they are built.
        crossData = new PuzzleConfigG();

        //findLetterButtons
        this.btnLetter1 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_1);
        // Buttons 1 to 100 come from the activity's current layout by the ids btn_lettre_n;
        // findViewById returns null for an id that layout lacks, so the content view must be set
        // before this board is built.
        this.btnLetter2 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_2);
        this.btnLetter3 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_3);
        this.btnLetter4 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_4);
        this.btnLetter5 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_5);
        this.btnLetter6 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_6);
        this.btnLetter7 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_7);
        this.btnLetter8 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_8);
        this.btnLetter9 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_9);
        this.btnLetter10 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_10);
        this.btnLetter11 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_11);
        this.btnLetter12 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_12);
        this.btnLetter13 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_13);
        this.btnLetter14 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_14);
        this.btnLetter15 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_15);
        this.btnLetter16 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_16);
        this.btnLetter17 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_17);
        this.btnLetter18 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_18);
        this.btnLetter19 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_19);
        this.btnLetter20 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_20);
        this.btnLetter21 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_21);
        this.btnLetter22 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_22);
        this.btnLetter23 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_23);
        this.btnLetter24 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_24);
        this.btnLetter25 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_25);
        this.btnLetter26 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_26);
        this.btnLetter27 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_27);
        this.btnLetter28 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_28);
        this.btnLetter29 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_29);
        this.btnLetter30 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_30);
        this.btnLetter31 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_31);
        this.btnLetter32 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_32);
        this.btnLetter33 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_33);
        this.btnLetter34 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_34);
        this.btnLetter35 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_35);
        this.btnLetter36 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_36);
        this.btnLetter37 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_37);
        this.btnLetter38 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_38);
        this.btnLetter39 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_39);
        this.btnLetter40 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_40);
        this.btnLetter41 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_41);
        this.btnLetter42 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_42);
        this.btnLetter43 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_43);
        this.btnLetter44 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_44);
        this.btnLetter45 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_45);
        this.btnLetter46 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_46);
        this.btnLetter47 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_47);
        this.btnLetter48 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_48);
        this.btnLetter49 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_49);
        this.btnLetter50 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_50);
        this.btnLetter51 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_51);
        this.btnLetter52 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_52);
        this.btnLetter53 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_53);
        this.btnLetter54 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_54);
        this.btnLetter55 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_55);
        this.btnLetter56 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_56);
        this.btnLetter57 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_57);
        this.btnLetter58 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_58);
        this.btnLetter59 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_59);
        this.btnLetter60 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_60);
        this.btnLetter61 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_61);
        this.btnLetter62 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_62);
        this.btnLetter63 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_63);
        this.btnLetter64 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_64);
        this.btnLetter65 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_65);
        this.btnLetter66 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_66);
        this.btnLetter67 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_67);
        this.btnLetter68 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_68);
        this.btnLetter69 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_69);
        this.btnLetter70 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_70);
        this.btnLetter71 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_71);
        this.btnLetter72 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_72);
        this.btnLetter73 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_73);
        this.btnLetter74 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_74);
        this.btnLetter75 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_75);
        this.btnLetter76 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_76);
        this.btnLetter77 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_77);
        this.btnLetter78 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_78);
        this.btnLetter79 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_79);
        this.btnLetter80 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_80);
        this.btnLetter81 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_81);
        this.btnLetter82 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_82);
        this.btnLetter83 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_83);
        this.btnLetter84 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_84);
        this.btnLetter85 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_85);
        this.btnLetter86 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_86);
        this.btnLetter87 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_87);
        this.btnLetter88 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_88);
        this.btnLetter89 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_89);
        this.btnLetter90 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_90);
        this.btnLetter91 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_91);
        this.btnLetter92 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_92);
        this.btnLetter93 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_93);
        this.btnLetter94 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_94);
        this.btnLetter95 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_95);
        this.btnLetter96 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_96);
        this.btnLetter97 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_97);
        this.btnLetter98 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_98);
        this.btnLetter99 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_99);
        this.btnLetter100 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_100);

        //initLettres
        letterCross1 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_1", btnLetter1, crossData.flagB);
        // Cell n is built with key "lettre_data_cross_" + n, button n and its own flag field of
        // crossData; the key given here is also the letterMap key for cell n below.
        letterCross2 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_2", btnLetter2, crossData.flagC);
        letterCross3 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_3", btnLetter3, crossData.flagD);
        letterCross4 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_4", btnLetter4, crossData.flagE);
        letterCross5 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_5", btnLetter5, crossData.flagF);
        letterCross6 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_6", btnLetter6, crossData.flagG);
        letterCross7 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_7", btnLetter7, crossData.flagH);
        letterCross8 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_8", btnLetter8, crossData.flagI);
        letterCross9 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_9", btnLetter9, crossData.flagJ);
        letterCross10 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_10", btnLetter10, crossData.flagK);
        letterCross11 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_11", btnLetter11, crossData.flagL);
        letterCross12 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_12", btnLetter12, crossData.flagM);
        letterCross13 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_13", btnLetter13, crossData.flagN);
        letterCross14 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_14", btnLetter14, crossData.flagO);
        letterCross15 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_15", btnLetter15, crossData.flagP);
        letterCross16 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_16", btnLetter16, crossData.flagQ);
        letterCross17 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_17", btnLetter17, crossData.flagR);
        letterCross18 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_18", btnLetter18, crossData.flagS);
        letterCross19 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_19", btnLetter19, crossData.flagT);
        letterCross20 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_20", btnLetter20, crossData.flagU);
        letterCross21 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_21", btnLetter21, crossData.flagV);
        letterCross22 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_22", btnLetter22, crossData.flagW);
        letterCross23 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_23", btnLetter23, crossData.flagX);
        letterCross24 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_24", btnLetter24, crossData.flagY);
        letterCross25 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_25", btnLetter25, crossData.flagZ);
        letterCross26 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_26", btnLetter26, crossData.flagA);
        letterCross27 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_27", btnLetter27, crossData.flagBa);
        letterCross28 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_28", btnLetter28, crossData.flagCa);
        letterCross29 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_29", btnLetter29, crossData.flagDa);
        letterCross30 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_30", btnLetter30, crossData.flagEa);
        letterCross31 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_31", btnLetter31, crossData.flagFa);
        letterCross32 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_32", btnLetter32, crossData.flagGa);
        letterCross33 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_33", btnLetter33, crossData.flagHa);
        letterCross34 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_34", btnLetter34, crossData.flagIa);
        letterCross35 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_35", btnLetter35, crossData.flagJa);
        letterCross36 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_36", btnLetter36, crossData.flagKa);
        letterCross37 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_37", btnLetter37, crossData.flagLa);
        letterCross38 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_38", btnLetter38, crossData.flagMa);
        letterCross39 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_39", btnLetter39, crossData.flagNa);
        letterCross40 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_40", btnLetter40, crossData.flagOa);
        letterCross41 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_41", btnLetter41, crossData.flagPa);
        letterCross42 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_42", btnLetter42, crossData.flagQa);
        letterCross43 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_43", btnLetter43, crossData.flagRa);
        letterCross44 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_44", btnLetter44, crossData.flagSa);
        letterCross45 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_45", btnLetter45, crossData.flagTa);
        letterCross46 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_46", btnLetter46, crossData.flagUa);
        letterCross47 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_47", btnLetter47, crossData.flagVa);
        letterCross48 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_48", btnLetter48, crossData.flagWa);
        letterCross49 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_49", btnLetter49, crossData.flagXa);
        letterCross50 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_50", btnLetter50, crossData.flagYa);
        letterCross51 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_51", btnLetter51, crossData.flagZa);
        letterCross52 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_52", btnLetter52, crossData.flagAa);
        letterCross53 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_53", btnLetter53, crossData.flagAb);
        letterCross54 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_54", btnLetter54, crossData.flagAc);
        letterCross55 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_55", btnLetter55, crossData.flagAd);
        letterCross56 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_56", btnLetter56, crossData.flagAe);
        letterCross57 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_57", btnLetter57, crossData.flagAf);
        letterCross58 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_58", btnLetter58, crossData.flagAg);
        letterCross59 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_59", btnLetter59, crossData.flagAh);
        letterCross60 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_60", btnLetter60, crossData.flagAi);
        letterCross61 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_61", btnLetter61, crossData.flagAj);
        letterCross62 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_62", btnLetter62, crossData.flagAk);
        letterCross63 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_63", btnLetter63, crossData.flagAl);
        letterCross64 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_64", btnLetter64, crossData.flagAm);
        letterCross65 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_65", btnLetter65, crossData.flagAn);
        letterCross66 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_66", btnLetter66, crossData.flagAo);
        letterCross67 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_67", btnLetter67, crossData.flagAp);
        letterCross68 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_68", btnLetter68, crossData.flagAq);
        letterCross69 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_69", btnLetter69, crossData.flagAr);
        letterCross70 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_70", btnLetter70, crossData.flagAs);
        letterCross71 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_71", btnLetter71, crossData.flagAt);
        letterCross72 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_72", btnLetter72, crossData.flagAu);
        letterCross73 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_73", btnLetter73, crossData.flagAv);
        letterCross74 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_74", btnLetter74, crossData.flagAw);
        letterCross75 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_75", btnLetter75, crossData.flagAx);
        letterCross76 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_76", btnLetter76, crossData.flagAy);
        letterCross77 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_77", btnLetter77, crossData.flagAz);
        letterCross78 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_78", btnLetter78, crossData.flagAA);
        letterCross79 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_79", btnLetter79, crossData.flagAB);
        letterCross80 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_80", btnLetter80, crossData.flagAC);
        letterCross81 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_81", btnLetter81, crossData.flagAD);
        letterCross82 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_82", btnLetter82, crossData.flagAE);
        letterCross83 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_83", btnLetter83, crossData.flagAF);
        letterCross84 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_84", btnLetter84, crossData.flagAG);
        letterCross85 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_85", btnLetter85, crossData.flagAH);
        letterCross86 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_86", btnLetter86, crossData.flagAI);
        letterCross87 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_87", btnLetter87, crossData.flagAJ);
        letterCross88 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_88", btnLetter88, crossData.flagAK);
        letterCross89 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_89", btnLetter89, crossData.flagAL);
        letterCross90 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_90", btnLetter90, crossData.flagAM);
        letterCross91 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_91", btnLetter91, crossData.flagAN);
        letterCross92 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_92", btnLetter92, crossData.flagAO);
        letterCross93 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_93", btnLetter93, crossData.flagAP);
        letterCross94 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_94", btnLetter94, crossData.flagAQ);
        letterCross95 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_95", btnLetter95, crossData.flagAR);
        letterCross96 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_96", btnLetter96, crossData.flagAS);
        letterCross97 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_97", btnLetter97, crossData.flagAT);
        letterCross98 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_98", btnLetter98, crossData.flagAU);
        letterCross99 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_99", btnLetter99, crossData.flagAV);
        letterCross100 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_100", btnLetter100, crossData.flagAW);

        // Handler() binds to the calling thread's Looper, so the constructor must run on a thread
        // that has one, such as the main thread. The task runs 500 ms later on that thread, after
        // the constructor has returned, which is why it can read letterMap although the puts come
        // after this post. The anonymous Runnable keeps this board, and through context the
        // activity, reachable until it runs.
        final Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {

                //recherches
                for(int i = 1; i <= 100; i++){
                    // Neighbour numbers on the 10-wide grid are ±1 within a row and ±10 to the row
                    // above or below. Numbers outside 1..100 or, for ±1, outside the row are
                    // dropped below.
                    Integer Precedent = i - 1;
                    Integer Suivant = i + 1;
                    Integer Haut = i - 10;
                    Integer Bas = i + 10;
                    ArrayList<Integer> ListRecherche = new ArrayList<>();

                    // Cells 1, 11, ..., 91 start a row: for 11, i − 1 is 10, the end of the row
                    // above, so it is dropped; for cell 1 the range test fails as well.
                    if(Precedent > 0 && Precedent <= 100 && i % 10 != 1)
                        ListRecherche.add(Precedent);
                    // Cells 10, 20, ..., 100 end a row: for 20, i + 1 is 21, the start of the next
                    // row, so it is dropped.
                    if(Suivant > 0 && Suivant <= 100 && i % 10 != 0)
                        ListRecherche.add(Suivant);
                    // Vertically only the range matters: for cell 5, 5 − 10 = −5 is dropped; for
                    // cell 95, 105 is dropped.
                    if(Haut > 0 && Haut <= 100)
                        ListRecherche.add(Haut);
                    if(Bas > 0 && Bas <= 100)
                        ListRecherche.add(Bas);

                    // The list keeps the order previous, next, up, down, minus dropped numbers.
                    // Every cell passes this test: the four corners have two neighbours, other
                    // border cells three and inner cells four. Across the three cases the effect
                    // is the same: a cell that is itself animate and has at least two animate
                    // neighbours gets hinted = true. Nothing here sets hinted back to false.
                    if(ListRecherche.size() >= 2)
                        switch(ListRecherche.size()){
                            //gestionVoisins
                            case 2:
                                // Only the corners 1, 10, 91 and 100 have two neighbours; for cell
                                // 1 the list is [2, 11], and both must be animate.
                                if (letterMap.get("lettre_data_cross_" + ListRecherche.get(0)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(1)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            //gestionVoisins
                            case 3:
                                // Border cells other than corners, e.g. cell 5 with [4, 6, 15];
                                // the three pairs tested are every pair of the three, so any two
                                // animate neighbours suffice.
                                if (letterMap.get("lettre_data_cross_" + ListRecherche.get(0)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(1)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if (letterMap.get("lettre_data_cross_" + ListRecherche.get(1)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(2)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if (letterMap.get("lettre_data_cross_" + ListRecherche.get(2)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(0)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            //gestionVoisins
                            case 4:
                                // With four neighbours every pair is tested: previous-next,
                                // next-up, up-down, down-previous, previous-up and next-down.
                                // Example: cell 55 has [54, 56, 45, 65].
                                if (letterMap.get("lettre_data_cross_" + ListRecherche.get(0)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(1)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if (letterMap.get("lettre_data_cross_" + ListRecherche.get(1)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(2)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if (letterMap.get("lettre_data_cross_" + ListRecherche.get(2)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(3)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if (letterMap.get("lettre_data_cross_" + ListRecherche.get(3)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(0)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if (letterMap.get("lettre_data_cross_" + ListRecherche.get(0)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(2)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if (letterMap.get("lettre_data_cross_" + ListRecherche.get(1)).animate && letterMap.get("lettre_data_cross_" + ListRecherche.get(3)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                        }
                }
            }
        },500);

        //MapLettres
        letterMap.put("lettre_data_cross_1", letterCross1);
        // Filled after the hint task is posted but before it runs; any code reading letterMap must
        // run after these puts, which holds for the task and for the three calls that follow.
        letterMap.put("lettre_data_cross_2", letterCross2);
        letterMap.put("lettre_data_cross_3", letterCross3);
        letterMap.put("lettre_data_cross_4", letterCross4);
        letterMap.put("lettre_data_cross_5", letterCross5);
        letterMap.put("lettre_data_cross_6", letterCross6);
        letterMap.put("lettre_data_cross_7", letterCross7);
        letterMap.put("lettre_data_cross_8", letterCross8);
        letterMap.put("lettre_data_cross_9", letterCross9);
        letterMap.put("lettre_data_cross_10", letterCross10);
        letterMap.put("lettre_data_cross_11", letterCross11);
        letterMap.put("lettre_data_cross_12", letterCross12);
        letterMap.put("lettre_data_cross_13", letterCross13);
        letterMap.put("lettre_data_cross_14", letterCross14);
        letterMap.put("lettre_data_cross_15", letterCross15);
        letterMap.put("lettre_data_cross_16", letterCross16);
        letterMap.put("lettre_data_cross_17", letterCross17);
        letterMap.put("lettre_data_cross_18", letterCross18);
        letterMap.put("lettre_data_cross_19", letterCross19);
        letterMap.put("lettre_data_cross_20", letterCross20);
        letterMap.put("lettre_data_cross_21", letterCross21);
        letterMap.put("lettre_data_cross_22", letterCross22);
        letterMap.put("lettre_data_cross_23", letterCross23);
        letterMap.put("lettre_data_cross_24", letterCross24);
        letterMap.put("lettre_data_cross_25", letterCross25);
        letterMap.put("lettre_data_cross_26", letterCross26);
        letterMap.put("lettre_data_cross_27", letterCross27);
        letterMap.put("lettre_data_cross_28", letterCross28);
        letterMap.put("lettre_data_cross_29", letterCross29);
        letterMap.put("lettre_data_cross_30", letterCross30);
        letterMap.put("lettre_data_cross_31", letterCross31);
        letterMap.put("lettre_data_cross_32", letterCross32);
        letterMap.put("lettre_data_cross_33", letterCross33);
        letterMap.put("lettre_data_cross_34", letterCross34);
        letterMap.put("lettre_data_cross_35", letterCross35);
        letterMap.put("lettre_data_cross_36", letterCross36);
        letterMap.put("lettre_data_cross_37", letterCross37);
        letterMap.put("lettre_data_cross_38", letterCross38);
        letterMap.put("lettre_data_cross_39", letterCross39);
        letterMap.put("lettre_data_cross_40", letterCross40);
        letterMap.put("lettre_data_cross_41", letterCross41);
        letterMap.put("lettre_data_cross_42", letterCross42);
        letterMap.put("lettre_data_cross_43", letterCross43);
        letterMap.put("lettre_data_cross_44", letterCross44);
        letterMap.put("lettre_data_cross_45", letterCross45);
        letterMap.put("lettre_data_cross_46", letterCross46);
        letterMap.put("lettre_data_cross_47", letterCross47);
        letterMap.put("lettre_data_cross_48", letterCross48);
        letterMap.put("lettre_data_cross_49", letterCross49);
        letterMap.put("lettre_data_cross_50", letterCross50);
        letterMap.put("lettre_data_cross_51", letterCross51);
        letterMap.put("lettre_data_cross_52", letterCross52);
        letterMap.put("lettre_data_cross_53", letterCross53);
        letterMap.put("lettre_data_cross_54", letterCross54);
        letterMap.put("lettre_data_cross_55", letterCross55);
        letterMap.put("lettre_data_cross_56", letterCross56);
        letterMap.put("lettre_data_cross_57", letterCross57);
        letterMap.put("lettre_data_cross_58", letterCross58);
        letterMap.put("lettre_data_cross_59", letterCross59);
        letterMap.put("lettre_data_cross_60", letterCross60);
        letterMap.put("lettre_data_cross_61", letterCross61);
        letterMap.put("lettre_data_cross_62", letterCross62);
        letterMap.put("lettre_data_cross_63", letterCross63);
        letterMap.put("lettre_data_cross_64", letterCross64);
        letterMap.put("lettre_data_cross_65", letterCross65);
        letterMap.put("lettre_data_cross_66", letterCross66);
        letterMap.put("lettre_data_cross_67", letterCross67);
        letterMap.put("lettre_data_cross_68", letterCross68);
        letterMap.put("lettre_data_cross_69", letterCross69);
        letterMap.put("lettre_data_cross_70", letterCross70);
        letterMap.put("lettre_data_cross_71", letterCross71);
        letterMap.put("lettre_data_cross_72", letterCross72);
        letterMap.put("lettre_data_cross_73", letterCross73);
        letterMap.put("lettre_data_cross_74", letterCross74);
        letterMap.put("lettre_data_cross_75", letterCross75);
        letterMap.put("lettre_data_cross_76", letterCross76);
        letterMap.put("lettre_data_cross_77", letterCross77);
        letterMap.put("lettre_data_cross_78", letterCross78);
        letterMap.put("lettre_data_cross_79", letterCross79);
        letterMap.put("lettre_data_cross_80", letterCross80);
        letterMap.put("lettre_data_cross_81", letterCross81);
        letterMap.put("lettre_data_cross_82", letterCross82);
        letterMap.put("lettre_data_cross_83", letterCross83);
        letterMap.put("lettre_data_cross_84", letterCross84);
        letterMap.put("lettre_data_cross_85", letterCross85);
        letterMap.put("lettre_data_cross_86", letterCross86);
        letterMap.put("lettre_data_cross_87", letterCross87);
        letterMap.put("lettre_data_cross_88", letterCross88);
        letterMap.put("lettre_data_cross_89", letterCross89);
        letterMap.put("lettre_data_cross_90", letterCross90);
        letterMap.put("lettre_data_cross_91", letterCross91);
        letterMap.put("lettre_data_cross_92", letterCross92);
        letterMap.put("lettre_data_cross_93", letterCross93);
        letterMap.put("lettre_data_cross_94", letterCross94);
        letterMap.put("lettre_data_cross_95", letterCross95);
        letterMap.put("lettre_data_cross_96", letterCross96);
        letterMap.put("lettre_data_cross_97", letterCross97);
        letterMap.put("lettre_data_cross_98", letterCross98);
        letterMap.put("lettre_data_cross_99", letterCross99);
        letterMap.put("lettre_data_cross_100", letterCross100);

        // Seeds stored rows for all 100 keys, in map order, before the entries are laid out.
        initProgress();
        // Every button starts enabled; update() later turns them all off.
        enableLetters();
        // Needs letterMap complete and queries the repository on every loop check in
        // collectLetters, so it stays last.
        setupAnswers();
    }

    /**
     * Declares the board's 16 entries, each a labelled cell key, a direction and a question id,
     * and turns each into a word: collectLetters finds its cells, pickStartLetter picks one, and
     * that cell is set up with the id and all the word's cells. It then records the start cells
     * and sets finalAnswer. It runs during construction, before the hint task, so pickStartLetter
     * reads animate values while no hinted flag has been set by this board yet.
     */
    private void setupAnswers(){
        crossData.entries = new ArrayList<>();
        // Eight horizontal entries; the third argument is the question id that computeLength and
        // setupGrid later receive.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_5", crossData.horizontalDirection,726));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_20", crossData.horizontalDirection,727));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_26", crossData.horizontalDirection,728));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_40", crossData.horizontalDirection,729));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_48", crossData.horizontalDirection,730));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_53", crossData.horizontalDirection,731));       
        crossData.entries.add(crossData.new Entry("lettre_data_cross_70", crossData.horizontalDirection,732));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_90", crossData.horizontalDirection,733));
        // Eight vertical entries; cell 20 is labelled both here and in the horizontal list, so two
        // words start from the same key.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_20", crossData.verticalDirection,734));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_69", crossData.verticalDirection,735));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_8", crossData.verticalDirection,736));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_67", crossData.verticalDirection,737));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_25", crossData.verticalDirection,738));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_3", crossData.verticalDirection,739));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_43", crossData.verticalDirection,740));
        // answerList now refers to crossData.entries itself, not to a copy.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_1", crossData.verticalDirection,741));               answerList = crossData.entries;
        // Entries are handled in list order, so letters, the pending queue and the question count
        // all follow that order.
        for(PuzzleConfigG.Entry item : answerList){
            String startName = item.label;
            String direction = item.text;
            // The same id serves to look up the answer length in collectLetters and to set up the
            // chosen cell.
            Integer questionId = item.score;

            ArrayList<LetterCell2> innerLetters = new ArrayList<>();
            innerLetters = collectLetters(startName, direction, questionId);
            // One cell of the word is chosen to carry it; an empty cell list, from an unknown
            // direction text, would make pickStartLetter end in get(-1) and throw
            // IndexOutOfBoundsException.
            LetterCell2 firstLetter = pickStartLetter(innerLetters);

            // The chosen cell receives the question id, a button style from GameSettings and every
            // cell of the word, so one cell stands for the whole word.
            firstLetter.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), innerLetters);
            letters.add(firstLetter);

            // While the data-loaded flag is false every start cell is queued; setDataLoaded(true)
            // after the loop means a later board skips the queue as long as the flag stays true.
            if(!GameSettings.getDataLoaded()){
                GameSettings.addPendingEntry(firstLetter);
            }

            // When counting is on, the total grows by one per entry, 16 for this board.
            if(GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        GameSettings.setDataLoaded(true);
        // Copies the start cells into allLetters before updateFinalAnswer counts them; with these
        // two calls swapped the count would run over an empty list, stay 0 and make finalAnswer
        // true.
        addLetters(letters);
        updateFinalAnswer();
    }

    /**
     * Writes one row per cell key with fixed starting values, in letterMap order 1 to 100, only
     * when the stored cell list is empty; when it already holds rows nothing is written.
     */
    private void initProgress(){
        dataSource.database.getLettres();
        if(dataSource.database.getLettres().size() == 0)
            for (String key : letterMap.keySet())
                progress.insertLettreDataCross(key, "false", 0, 1, 1, 1);
    }

    /**
     * Disables all 100 buttons, the reverse of enableLetters; every key from 1 to 100 must be in
     * letterMap, since a missing one would make get return null and throw NullPointerException.
     */
    @Override
    public final void update(){
        for(int i = 1; i <= 100; i++){
            LetterCell2 letter = letterMap.get("lettre_data_cross_" + i);
            letter.button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor, after letterMap is filled, so all 100 lookups find a cell.
     */
    private void enableLetters(){
        for(int i = 1; i <= 100; i++){
            LetterCell2 letter = letterMap.get("lettre_data_cross_" + i);
            letter.button.setEnabled(true);
        }
    }

    /**
     * Hands the given question and its display data to Level_Ladder_online_Vs. regularExit is
     * cleared before the turn check, so it is false even when nothing is launched. Only on the
     * player's turn is the new activity started and this one closed, in that order. The extra keys
     * below are the names the receiving activity must read.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> postions, ArrayList<String> names, Integer timeCheat, String principalButton, Integer shareFace, Integer twitter, Integer unity){
        ((Carte_Cross_Question_Vs)context).regularExit = false;
        Intent backToQuizActivity = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
        backToQuizActivity.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        backToQuizActivity.putIntegerArrayListExtra("position_of_lettre_commun_afficher", postions);
        backToQuizActivity.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        // finalAnswer is the value fixed during construction; it is not recomputed here.
        backToQuizActivity.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        backToQuizActivity.putExtra("time_cheat_carte_cross", timeCheat);
        backToQuizActivity.putExtra("name_principal_button", principalButton);
        backToQuizActivity.putExtra("facebook_carte_cross", shareFace);
        backToQuizActivity.putExtra("twitter_carte_cross", twitter);
        backToQuizActivity.putExtra("unity_carte_cross", unity);

        if(GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs)context).startActivity(backToQuizActivity);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }
    }

    /**
     * Appends, so a second call would list each cell twice; the constructor calls it once.
     */
    private void addLetters(ArrayList<LetterCell2> inputLetters){
        for (LetterCell2 letter : inputLetters)
            allLetters.add(letter);
    }

    /**
     * Counts incomplete start cells and sets finalAnswer when there are 0 or 1. Example: of 16
     * start cells, 15 complete gives a count of 1 and true; 14 complete gives 2 and leaves it
     * false. finalAnswer never goes back to false here.
     */
    private void updateFinalAnswer(){
        for (LetterCell2 letter : allLetters)
            if (!letter.complete)
                incompleteCount++;

        if(incompleteCount <= 1)
            finalAnswer = true;
    }

    /**
     * Loads the questions for a ladder id and returns the character count of the first one's
     * answer, also kept in wordLength. The repository must return at least one question, or get(0)
     * throws IndexOutOfBoundsException. length() counts UTF-16 code units.
     */
    private Integer computeLength(Integer itemId){
        String raw;

        items = new ArrayList<>();
        items = dataSource.getQuestionsByLadder(itemId);
        // Only the first question of the list is used; any others are ignored.
        currentItem = items.get(0);
        raw = currentItem.answer;
        wordLength = raw.length();

        return wordLength;
    }

    //collectLetters
    private ArrayList<LetterCell2> collectLetters(String targetLetter, String direction, Integer itemId){
        // Returns the cells of one word. It finds the number of the cell whose letter field equals
        // targetLetter, then steps from there by −1 for "right" or +10 for "down" for as many
        // cells as the answer has characters, so with a length of at least 1 the labelled cell
        // comes first. With no match startPosition stays 0 and the lookups use keys the map lacks,
        // so null entries are added.
        ArrayList<LetterCell2> rawLetters = new ArrayList<>();
        Integer startPosition = 0;

        // The scan stops at the first matching cell, so the lowest-numbered match is used.
        for(int i = 1; i <= 100; i++){
            LetterCell2 letter = letterMap.get("lettre_data_cross_" + i);
            if(targetLetter.equals(letter.letter)){
                startPosition = i;
                break;
            }
        }

        if(direction.equals(directionRight)){

            // Runs from startPosition down to startPosition + 1 − length, inclusive: cell 20 with
            // length 4 gives 20, 19, 18, 17. The labelled cell must be at least length − 1 cells
            // from its row's start, else the range enters the row above: 21 with length 3 gives
            // 21, 20, 19. The bound calls computeLength at every check, length + 1 queries in all.
            for(int j = startPosition; j >= (startPosition + 1 - computeLength(itemId)); j--){
                rawLetters.add(letterMap.get("lettre_data_cross_" + j));
            }

        }else if(direction.equals(directionDown)){

            // Runs down the column to startPosition + (length − 1) × 10: cell 3 with length 5
            // gives 3, 13, 23, 33, 43. The last number must be at most 100; cell 69 with length 5
            // would ask for key 109, which the map lacks. Here too computeLength runs at every
            // check.
            for(int j = startPosition; j <= (startPosition + (computeLength(itemId) - 1) * 10); j += 10){
                rawLetters.add(letterMap.get("lettre_data_cross_" + j));
            }

        }

        // The list order matters to pickStartLetter, which tries these cells in reverse.
        return rawLetters;
    }

    //pickStartLetter
    private LetterCell2 pickStartLetter(ArrayList<LetterCell2> rawLetters){
        // Picks one cell of a word by counting each cell's animate grid neighbours. It works on a
        // reversed copy, so for [20, 19, 18, 17] candidates are tried 17, 18, 19, 20, and a later
        // match overwrites an earlier one. The input must be non-empty.
        LetterCell2 result = null;
        ArrayList<LetterCell2> lettersList = new ArrayList<>();

        for (LetterCell2 letter : rawLetters){
            lettersList.add(letter);
        }
        // Because later matches win, reversing makes the chosen cell the one nearest the front of
        // rawLetters, that is nearest the labelled cell.
        Collections.reverse(lettersList);

        // The last letter with exactly one active neighbour wins
        nextLetter:
        for (LetterCell2 letter : lettersList){
            // Finds the candidate's grid number by matching its letter field against all 100
            // cells; the neighbour rules are those of the hint task, but only animate neighbours
            // are added.
            for(int i = 1; i <= 100; i++){
                LetterCell2 lettre = letterMap.get("lettre_data_cross_" + i);
                if(lettre.letter.equals(letter.letter)){
                    Integer Precedent = i - 1;
                    Integer Suivant = i + 1;
                    Integer Haut = i - 10;
                    Integer Bas = i + 10;
                    ArrayList<Integer> ListeRechercheDeux = new ArrayList<>();

                    if(Precedent > 0 && Precedent <= 100 && i % 10 != 1){
                        LetterCell2 ItemPrecedent = letterMap.get("lettre_data_cross_" + Precedent);
                        if (ItemPrecedent.animate){
                            ListeRechercheDeux.add(Precedent);
                        }
                    }
                    if(Suivant > 0 && Suivant <= 100 && i % 10 != 0){
                        LetterCell2 ItemSuivant = letterMap.get("lettre_data_cross_" + Suivant);
                        if (ItemSuivant.animate){
                            ListeRechercheDeux.add(Suivant);
                        }
                    }
                    if(Haut > 0 && Haut <= 100){
                        LetterCell2 ItemHaut = letterMap.get("lettre_data_cross_" + Haut);
                        if (ItemHaut.animate){
                            ListeRechercheDeux.add(Haut);
                        }
                    }
                    if(Bas > 0 && Bas <= 100){
                        LetterCell2 ItemBas = letterMap.get("lettre_data_cross_" + Bas);
                        if (ItemBas.animate){
                            ListeRechercheDeux.add(Bas);
                        }
                    }

                    // Exactly one animate neighbour selects the candidate and jumps to the next
                    // one; two to four leave result as it is, and none is skipped by this size
                    // test. Example: in [17, 18, 19, 20], if 17 and 20 each have one animate
                    // neighbour, 17 is taken first and then replaced by 20.
                    if(ListeRechercheDeux.size() > 0)
                        switch (ListeRechercheDeux.size()){
                            case 1:
                                result = letter;
                                continue nextLetter;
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

        // Reached only when no candidate had exactly one animate neighbour.
        if(result == null){
            // Otherwise the last letter whose two active neighbours lie on a straight line
            nextCandidate:
            for (LetterCell2 letter : lettersList){
                // Neighbours are counted exactly as in the first pass, with only animate ones
                // listed.
                for(int j = 1; j <= 100; j++){
                    LetterCell2 lettre = letterMap.get("lettre_data_cross_" + j);
                    if(lettre.letter.equals(letter.letter)){
                        Integer Precedent = j - 1;
                        Integer Suivant = j + 1;
                        Integer Haut = j - 10;
                        Integer Bas = j + 10;
                        ArrayList<Integer> ListeRechercheTrois = new ArrayList<>();

                        if(Precedent > 0 && Precedent <= 100 && j % 10 != 1){
                            LetterCell2 ItemPrecedent = letterMap.get("lettre_data_cross_" + Precedent);
                            if (ItemPrecedent.animate){
                                ListeRechercheTrois.add(Precedent);
                            }
                        }
                        if(Suivant > 0 && Suivant <= 100 && j % 10 != 0){
                            LetterCell2 ItemSuivant = letterMap.get("lettre_data_cross_" + Suivant);
                            if (ItemSuivant.animate){
                                ListeRechercheTrois.add(Suivant);
                            }
                        }
                        if(Haut > 0 && Haut <= 100){
                            LetterCell2 ItemHaut = letterMap.get("lettre_data_cross_" + Haut);
                            if (ItemHaut.animate){
                                ListeRechercheTrois.add(Haut);
                            }
                        }
                        if(Bas > 0 && Bas <= 100){
                            LetterCell2 ItemBas = letterMap.get("lettre_data_cross_" + Bas);
                            if (ItemBas.animate){
                                ListeRechercheTrois.add(Bas);
                            }
                        }

                        if(ListeRechercheTrois.size() > 0)
                            switch (ListeRechercheTrois.size()){
                                case 1:
                                    result = letter;
                                    continue nextCandidate;
                                case 2:
                                    // Two animate neighbours on opposite sides differ by 2 (left
                                    // and right) or 20 (above and below). They are listed
                                    // previous, next, up, down, so for cell 45 with 44 and 46 the
                                    // difference is −2 and the cell qualifies; with 44 and 35 it
                                    // is 9, a corner, and it does not.
                                    if(ListeRechercheTrois.get(0) - ListeRechercheTrois.get(1) == 2 || ListeRechercheTrois.get(0) - ListeRechercheTrois.get(1) == -2 || ListeRechercheTrois.get(0) - ListeRechercheTrois.get(1) == 20 || ListeRechercheTrois.get(0) - ListeRechercheTrois.get(1) == -20){
                                        result = letter;
                                        continue nextCandidate;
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

        if(result == null){
            // With no match in either pass the last entry of the reversed list is used, which is
            // the first element of rawLetters: the labelled cell, when collectLetters found it.
            result = lettersList.get(lettersList.size() - 1);
        }
        return result;
    }

    /**
     * Reveals the letters of the selected cell, only while the word-flash setting is on.
     */
    @Override
    public final void showBonus() {
        if(GameSettings.getWordFlashEnabled()){
            // "lettre_data_cross_i" is not a map key, so it is skipped along with null; any other
            // key outside 1..100 would make get return null and throw.
            if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
                letterMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Applies solveAll to the selected cell, behind the same key guard as showBonus but without
     * the setting check.
     */
    @Override
    public final void markFound() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            letterMap.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Applies refreshColors to the selected cell, behind the same key guard.
     */
    @Override
    public final void markMissed() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            letterMap.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Takes the key as an argument instead of reading SelectionState, and also skips an empty
     * name, which is not a map key either.
     */
    @Override
    public final void markSolved(String nameLetter){
        if(nameLetter != null && !nameLetter.equals("lettre_data_cross_i") && !nameLetter.equals(""))
            letterMap.get(nameLetter).solveAllWithHint();
    }

    //Lettres
    private Button btnLetter1;
    /**
     * Button n and cell n for n in 1..100 are assigned only in the constructor; after that the
     * code reaches the cells through letterMap by key and the buttons through each cell's button
     * field.
     */
    private LetterCell2 letterCross1;
    private Button btnLetter2;
    private LetterCell2 letterCross2;
    private Button btnLetter3;
    private LetterCell2 letterCross3;
    private Button btnLetter4;
    private LetterCell2 letterCross4;
    private Button btnLetter5;
    private LetterCell2 letterCross5;
    private Button btnLetter6;
    private LetterCell2 letterCross6;
    private Button btnLetter7;
    private LetterCell2 letterCross7;
    private Button btnLetter8;
    private LetterCell2 letterCross8;
    private Button btnLetter9;
    private LetterCell2 letterCross9;
    private Button btnLetter10;
    private LetterCell2 letterCross10;
    private Button btnLetter11;
    private LetterCell2 letterCross11;
    private Button btnLetter12;
    private LetterCell2 letterCross12;
    private Button btnLetter13;
    private LetterCell2 letterCross13;
    private Button btnLetter14;
    private LetterCell2 letterCross14;
    private Button btnLetter15;
    private LetterCell2 letterCross15;
    private Button btnLetter16;
    private LetterCell2 letterCross16;
    private Button btnLetter17;
    private LetterCell2 letterCross17;
    private Button btnLetter18;
    private LetterCell2 letterCross18;
    private Button btnLetter19;
    private LetterCell2 letterCross19;
    private Button btnLetter20;
    private LetterCell2 letterCross20;
    private Button btnLetter21;
    private LetterCell2 letterCross21;
    private Button btnLetter22;
    private LetterCell2 letterCross22;
    private Button btnLetter23;
    private LetterCell2 letterCross23;
    private Button btnLetter24;
    private LetterCell2 letterCross24;
    private Button btnLetter25;
    private LetterCell2 letterCross25;
    private Button btnLetter26;
    private LetterCell2 letterCross26;
    private Button btnLetter27;
    private LetterCell2 letterCross27;
    private Button btnLetter28;
    private LetterCell2 letterCross28;
    private Button btnLetter29;
    private LetterCell2 letterCross29;
    private Button btnLetter30;
    private LetterCell2 letterCross30;
    private Button btnLetter31;
    private LetterCell2 letterCross31;
    private Button btnLetter32;
    private LetterCell2 letterCross32;
    private Button btnLetter33;
    private LetterCell2 letterCross33;
    private Button btnLetter34;
    private LetterCell2 letterCross34;
    private Button btnLetter35;
    private LetterCell2 letterCross35;
    private Button btnLetter36;
    private LetterCell2 letterCross36;
    private Button btnLetter37;
    private LetterCell2 letterCross37;
    private Button btnLetter38;
    private LetterCell2 letterCross38;
    private Button btnLetter39;
    private LetterCell2 letterCross39;
    private Button btnLetter40;
    private LetterCell2 letterCross40;
    private Button btnLetter41;
    private LetterCell2 letterCross41;
    private Button btnLetter42;
    private LetterCell2 letterCross42;
    private Button btnLetter43;
    private LetterCell2 letterCross43;
    private Button btnLetter44;
    private LetterCell2 letterCross44;
    private Button btnLetter45;
    private LetterCell2 letterCross45;
    private Button btnLetter46;
    private LetterCell2 letterCross46;
    private Button btnLetter47;
    private LetterCell2 letterCross47;
    private Button btnLetter48;
    private LetterCell2 letterCross48;
    private Button btnLetter49;
    private LetterCell2 letterCross49;
    private Button btnLetter50;
    private LetterCell2 letterCross50;
    private Button btnLetter51;
    private LetterCell2 letterCross51;
    private Button btnLetter52;
    private LetterCell2 letterCross52;
    private Button btnLetter53;
    private LetterCell2 letterCross53;
    private Button btnLetter54;
    private LetterCell2 letterCross54;
    private Button btnLetter55;
    private LetterCell2 letterCross55;
    private Button btnLetter56;
    private LetterCell2 letterCross56;
    private Button btnLetter57;
    private LetterCell2 letterCross57;
    private Button btnLetter58;
    private LetterCell2 letterCross58;
    private Button btnLetter59;
    private LetterCell2 letterCross59;
    private Button btnLetter60;
    private LetterCell2 letterCross60;
    private Button btnLetter61;
    private LetterCell2 letterCross61;
    private Button btnLetter62;
    private LetterCell2 letterCross62;
    private Button btnLetter63;
    private LetterCell2 letterCross63;
    private Button btnLetter64;
    private LetterCell2 letterCross64;
    private Button btnLetter65;
    private LetterCell2 letterCross65;
    private Button btnLetter66;
    private LetterCell2 letterCross66;
    private Button btnLetter67;
    private LetterCell2 letterCross67;
    private Button btnLetter68;
    private LetterCell2 letterCross68;
    private Button btnLetter69;
    private LetterCell2 letterCross69;
    private Button btnLetter70;
    private LetterCell2 letterCross70;
    private Button btnLetter71;
    private LetterCell2 letterCross71;
    private Button btnLetter72;
    private LetterCell2 letterCross72;
    private Button btnLetter73;
    private LetterCell2 letterCross73;
    private Button btnLetter74;
    private LetterCell2 letterCross74;
    private Button btnLetter75;
    private LetterCell2 letterCross75;
    private Button btnLetter76;
    private LetterCell2 letterCross76;
    private Button btnLetter77;
    private LetterCell2 letterCross77;
    private Button btnLetter78;
    private LetterCell2 letterCross78;
    private Button btnLetter79;
    private LetterCell2 letterCross79;
    private Button btnLetter80;
    private LetterCell2 letterCross80;
    private Button btnLetter81;
    private LetterCell2 letterCross81;
    private Button btnLetter82;
    private LetterCell2 letterCross82;
    private Button btnLetter83;
    private LetterCell2 letterCross83;
    private Button btnLetter84;
    private LetterCell2 letterCross84;
    private Button btnLetter85;
    private LetterCell2 letterCross85;
    private Button btnLetter86;
    private LetterCell2 letterCross86;
    private Button btnLetter87;
    private LetterCell2 letterCross87;
    private Button btnLetter88;
    private LetterCell2 letterCross88;
    private Button btnLetter89;
    private LetterCell2 letterCross89;
    private Button btnLetter90;
    private LetterCell2 letterCross90;
    private Button btnLetter91;
    private LetterCell2 letterCross91;
    private Button btnLetter92;
    private LetterCell2 letterCross92;
    private Button btnLetter93;
    private LetterCell2 letterCross93;
    private Button btnLetter94;
    private LetterCell2 letterCross94;
    private Button btnLetter95;
    private LetterCell2 letterCross95;
    private Button btnLetter96;
    private LetterCell2 letterCross96;
    private Button btnLetter97;
    private LetterCell2 letterCross97;
    private Button btnLetter98;
    private LetterCell2 letterCross98;
    private Button btnLetter99;
    private LetterCell2 letterCross99;
    private Button btnLetter100;
    private LetterCell2 letterCross100;
}
