/*
 * Builds a 10 by 10 letter board for one cross level, binding each btn_lettre_N button to a
 * LetterCell2 kept in cellsByKey under lettre_data_cross_N. The constructor seeds the store with
 * one row per key when the repository has none, enables all buttons and lays out 16 fixed answer
 * entries. For each entry, collectCells walks the word left or down from its start, findBestCell
 * picks one anchor, and the anchors decide finalAnswerFlag, which showQuestion sends on in an
 * Intent. A runnable posted to run 500 ms later sets hinted on cells, and the remaining interface
 * methods act on the cell named by a key.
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
 * Board of 100 letter buttons in a 10 by 10 grid. Each cell is keyed "lettre_data_cross_N" with N
 * from 1 to 100. Adjacent cells sit at N-1 and N+1 on the row of N and at N-10 and N+10, and
 * every loop below depends on that numbering.
 */
public final class CrossLevel29 implements CrossLevel {

    /**
     * One button per grid cell. The constructor fills buttonN from the view with id btn_lettre_N,
     * so this numbering matches the key numbering in the class comment.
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
     * cellN wraps buttonN under key lettre_data_cross_N, each with its own flag field of layout.
     * After construction the class reaches the cells only through cellsByKey.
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
     * The activity passed to the constructor. Every use casts it to Carte_Cross_Question_Vs, so it
     * must be that activity or a subclass of it.
     */
    Context context;

    /**
     * Receives the initial per-key rows in initStore, and nothing else in the class writes to it.
     */
    CrossDatabase store;
    /**
     * Used for two separate jobs: its database reports whether rows already exist, and
     * getQuestionsByLadder supplies the words whose answer lengths size each entry's run of cells.
     */
    ProfileRepository wordProvider;

    /**
     * Holds one anchor cell per answer entry, in entry order. If two entries pick the same anchor,
     * that cell is added twice.
     */
    ArrayList<LetterCell2> placedCells;
    /**
     * Maps lettre_data_cross_N to cellN for N from 1 to 100. The LinkedHashMap keeps insertion
     * order, so keySet in initStore yields keys 1 to 100 in turn. Any key outside that set makes
     * get return null.
     */
    public Map<String, LetterCell2> cellsByKey;
    /**
     * Supplies the per-cell flags and the Entry type. buildAnswerEntries replaces its entries
     * list.
     */
    public SettingsFlagsTwo layout;

    /**
     * After buildAnswerEntries this field points to the same list object as layout.entries; it is
     * not a copy.
     */
    public ArrayList<SettingsFlagsTwo.Entry> answerEntries;

    /**
     * collectCells compares each entry's direction against these two strings. A direction equal to
     * neither yields an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * wordList, currentWord and wordLength are overwritten on every loadWordLength call, so they
     * hold whatever word was fetched last.
     */
    ArrayList<Question> wordList;
    Question currentWord;
    public Integer wordLength;
    /**
     * Filled from placedCells by trackCells and scanned by updateFinalAnswerFlag.
     */
    ArrayList<LetterCell2> trackedCells;
    /**
     * Starts false and is only ever set to true, by updateFinalAnswerFlag. showQuestion passes it
     * on as an Intent extra.
     */
    Boolean finalAnswerFlag;
    /**
     * Running count of incomplete tracked cells. It starts at 0, and updateFinalAnswerFlag adds to
     * it without resetting it first.
     */
    Integer unsolvedCount;

    /**
     * Steps run in a fixed order: buttons, then cells, then posting the delayed hint pass, then
     * the key map, then store seeding, enabling and entry layout. The map must be filled before
     * initStore, enableButtons and buildAnswerEntries, because all three look cells up by key.
     */
    public CrossLevel29(Context context_param) {

        answerEntries = new ArrayList<SettingsFlagsTwo.Entry>();
        placedCells = new ArrayList<LetterCell2>();
        cellsByKey = new LinkedHashMap<String, LetterCell2>();
        trackedCells = new ArrayList<LetterCell2>();
        finalAnswerFlag = false;
        unsolvedCount = 0;

        // The cast throws ClassCastException for any other Context type.
        Carte_Cross_Question_Vs activityRef = ((Carte_Cross_Question_Vs) context_param);
        // compareTo is non-zero for any difference in the package name. In that case dereferencing
        // the null String throws NullPointerException, and construction ends there.
        if( activityRef.getPackageName().compareTo("com.lantatia.wasla2019") != 0 ) {
            ((String) null).getBytes();
            return;
        }

        // Reached only when the package name matches. From here on, context is cast back to the
        // activity at each use.
        context = context_param;
        store = new CrossDatabase(
          activityRef
        );
        wordProvider = new ProfileRepository(activityRef);
        // Created before the cells because each LetterCell2 takes one of its flag fields.
        layout = new SettingsFlagsTwo();

        // findViewById searches the activity's current content view, so that view must already be
        // set. An id that is not found gives a null button for that cell.
        button1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        button2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
        button11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
        button21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
        button31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
        button41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
        button51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
        button61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        button67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
        button71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
        button81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
        button91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

        // Key N, buttonN and one layout flag go into cellN. The key string must match the one used
        // with cellsByKey below, or lookups by key will miss this cell.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_1",button1, layout.flagB);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_2",button2, layout.flagC);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_3",button3, layout.flagD);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_4",button4, layout.flagE);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_5",button5, layout.flagF);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_6",button6, layout.flagG);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_7",button7, layout.flagH);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_8",button8, layout.flagI);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_9",button9, layout.flagJ);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_10",button10, layout.flagK);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_11",button11, layout.flagL);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_12",button12, layout.flagM);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_13",button13, layout.flagN);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_14",button14, layout.flagO);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_15",button15, layout.flagP);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_16",button16, layout.flagQ);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_17",button17, layout.flagR);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_18",button18, layout.flagS);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_19",button19, layout.flagT);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_20",button20, layout.flagU);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_21",button21, layout.flagV);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_22",button22, layout.flagW);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_23",button23, layout.flagX);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_24",button24, layout.flagY);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_25",button25, layout.flagZ);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_26",button26, layout.flagA);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_27",button27, layout.flagB2);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_28",button28, layout.flagC2);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_29",button29, layout.flagD2);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_30",button30, layout.flagE2);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_31",button31, layout.flagF2);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_32",button32, layout.flagG2);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_33",button33, layout.flagH2);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_34",button34, layout.flagI2);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_35",button35, layout.flagJ2);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_36",button36, layout.flagK2);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_37",button37, layout.flagL2);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_38",button38, layout.flagM2);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_39",button39, layout.flagN2);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_40",button40, layout.flagO2);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_41",button41, layout.flagP2);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_42",button42, layout.flagQ2);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_43",button43, layout.flagR2);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_44",button44, layout.flagS2);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_45",button45, layout.flagT2);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_46",button46, layout.flagU2);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_47",button47, layout.flagV2);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_48",button48, layout.flagW2);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_49",button49, layout.flagX2);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_50",button50, layout.flagY2);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_51",button51, layout.flagZ2);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_52",button52, layout.flagAA);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_53",button53, layout.flagAB);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_54",button54, layout.flagAC);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_55",button55, layout.flagAD);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_56",button56, layout.flagAE);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_57",button57, layout.flagAF);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_58",button58, layout.flagAG);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_59",button59, layout.flagAH);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_60",button60, layout.flagAI);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_61",button61, layout.flagAJ);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_62",button62, layout.flagAK);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_63",button63, layout.flagAL);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_64",button64, layout.flagAM);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_65",button65, layout.flagAN);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_66",button66, layout.flagAO);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_67",button67, layout.flagAP);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_68",button68, layout.flagAQ);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_69",button69, layout.flagAR);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_70",button70, layout.flagAS);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_71",button71, layout.flagAT);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_72",button72, layout.flagAU);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_73",button73, layout.flagAV);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_74",button74, layout.flagAW);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_75",button75, layout.flagAX);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_76",button76, layout.flagAY);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_77",button77, layout.flagAZ);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_78",button78, layout.flagAAA);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_79",button79, layout.flagABA);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_80",button80, layout.flagACA);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_81",button81, layout.flagADA);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_82",button82, layout.flagAEA);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_83",button83, layout.flagAFA);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_84",button84, layout.flagAGA);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_85",button85, layout.flagAHA);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_86",button86, layout.flagAIA);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_87",button87, layout.flagAJA);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_88",button88, layout.flagAKA);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_89",button89, layout.flagALA);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_90",button90, layout.flagAMA);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_91",button91, layout.flagANA);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_92",button92, layout.flagAOA);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_93",button93, layout.flagAPA);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_94",button94, layout.flagAQA);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_95",button95, layout.flagARA);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_96",button96, layout.flagASA);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_97",button97, layout.flagATA);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_98",button98, layout.flagAUA);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_99",button99, layout.flagAVA);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context,"lettre_data_cross_100",button100,layout.flagAWA);

        // Flag lettered cells that have two lettered neighbours
        new Handler().postDelayed(new Runnable() {
            // Runs no sooner than 500 ms after the post, on the thread whose Looper the Handler
            // took, so cellsByKey is full by then even though the puts come later in the
            // constructor. Across all cases, a cell gets hinted = true when its own animate is
            // true and at least two of its in-grid neighbours have animate true. hinted is never
            // set back to false here.
            public void run() {
                // i covers all 100 positions, with one key lookup per neighbour plus one for the
                // cell itself.
                for(Integer i=1; i<=100; i++) {
                    // For i = 55 the list is 54, 56, 45, 65. For i = 1 only 2 and 11 pass the
                    // range check. i-1 and i+1 are kept only on the row of i.
                    Integer top = i-1;
                    Integer right = i+1;
                    Integer left = i-10;
                    Integer bottom = i+10;
                    ArrayList<Integer> neighboursPositions = new ArrayList<Integer>();
                    // i % 10 == 1 marks the first column (1, 11, ..., 91), where i-1 would belong
                    // to the row above. For i = 11, position 10 is dropped.
                    if( top > 0 && top <= 100 && i % 10 != 1) {
                        neighboursPositions.add(top);
                    }
                    // i % 10 == 0 marks the last column (10, 20, ..., 100), where i+1 would belong
                    // to the row below. For i = 20, position 21 is dropped.
                    if( right > 0 && right <=100 && i % 10 != 0) {
                        neighboursPositions.add(right);
                    }
                    // i-10 and i+10 need no column test, because the range 1 to 100 alone removes
                    // the rows above row one and below row ten.
                    if( left > 0 && left <= 100) {
                        neighboursPositions.add(left);
                    }
                    if( bottom > 0 && bottom <= 100) {
                        neighboursPositions.add(bottom);
                    }

                    // Every position keeps at least two neighbours and at most four, so this test
                    // always passes and the switch always meets a case.
                    if( neighboursPositions.size() >= 2) {
                        switch (neighboursPositions.size()) {
                            // Two positions only occur at i = 1, 10, 91 and 100. Both must carry a
                            // letter, along with the cell itself.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // Edge cells that are not corners have three neighbours, and the three
                            // tests cover every pair: (0,1), (1,2) and (2,0). For i = 5 the list
                            // is 4, 6, 15, so 4 and 15 animate, with 5 animate, set hinted through
                            // the last branch.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(1)).animate) {
                                    // If the first pair matches but the cell itself lacks animate,
                                    // the other pairs are not tried. They would need the same
                                    // own-cell test and fail as well, so the outcome is unchanged.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else {
                                    if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else {
                                        if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(2)).animate &&
                                                cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(0)).animate &&
                                                cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }
                                }
                                break;
                            // Pairs are taken around the list order top, right, left, bottom:
                            // (i-1,i+1), (i+1,i-10), (i-10,i+10), (i+10,i-1), then the pairs
                            // (i-1,i-10) and (i+1,i+10).
                            case 4:
                                // With four neighbours all six pairs are tried, so any two animate
                                // neighbours are enough once the cell itself has animate.
                                if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else {
                                    if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else {
                                        if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(2)).animate &&
                                                cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(3)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        } else {
                                            // For i = 55 with 65 and 54 animate, the first three
                                            // pairs fail and this (i+10, i-1) test sets hinted.
                                            if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(3)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(0)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            } else {
                                                if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(0)).animate &&
                                                        cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(2)).animate &&
                                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                } else {
                                                    if (cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(1)).animate &&
                                                            cellsByKey.get("lettre_data_cross_" + neighboursPositions.get(3)).animate &&
                                                            cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // These puts come after the delayed post but before it can run, since the posted runnable
        // waits on this same thread's Looper. The runnable therefore sees all 100 keys.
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

        // Each of these three calls reads cellsByKey, so they must stay after the puts above.
        initStore();
        enableButtons();
        buildAnswerEntries();

        return;
    }

    /**
     * Seeds one row per key only when the repository's database returns no rows. Existing rows are
     * left alone.
     */
    private void initStore() {
        // The result of this call is discarded; the check on the next line calls getLettres again.
        wordProvider.database.getLettres();
        if( wordProvider.database.getLettres().size() == 0 ) {// 0 => new lettres to data base
            // keySet order is 1 to 100, so rows are inserted by ascending cell number, each with
            // the same fixed values.
            for (String key : cellsByKey.keySet()) {
                store.insertLettreDataCross(key, "false",0,1,1,1);
            }
        }
    }

    /**
     * Disables all 100 buttons; enableButtons does the reverse. A key missing from the map would
     * make get return null and throw here.
     */
    @Override
    public void update() {
        for(Integer i=1;i<=100;i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Lays out 16 entries, 9 horizontal and 7 vertical. Each entry is keyed by a start cell and
     * carries a number that collectCells passes on to the repository and setupGrid receives as its
     * first argument.
     */
    private void buildAnswerEntries() {
        // A fresh list replaces any earlier entries on layout.
        layout.entries = new ArrayList<>();
        layout.entries.add(layout.new Entry("lettre_data_cross_5", layout.horizontalDirection, 363));
        layout.entries.add(layout.new Entry("lettre_data_cross_19", layout.horizontalDirection, 364));
        layout.entries.add(layout.new Entry("lettre_data_cross_26", layout.horizontalDirection, 365));
        layout.entries.add(layout.new Entry("lettre_data_cross_40", layout.horizontalDirection, 366));
        layout.entries.add(layout.new Entry("lettre_data_cross_44", layout.horizontalDirection, 367));
        layout.entries.add(layout.new Entry("lettre_data_cross_60", layout.horizontalDirection, 368));
        layout.entries.add(layout.new Entry("lettre_data_cross_80", layout.horizontalDirection, 369));
        layout.entries.add(layout.new Entry("lettre_data_cross_75", layout.horizontalDirection, 370));
        layout.entries.add(layout.new Entry("lettre_data_cross_100", layout.horizontalDirection, 371));
        layout.entries.add(layout.new Entry("lettre_data_cross_30", layout.verticalDirection, 372));
        layout.entries.add(layout.new Entry("lettre_data_cross_18", layout.verticalDirection, 373));
        layout.entries.add(layout.new Entry("lettre_data_cross_77", layout.verticalDirection, 374));
        layout.entries.add(layout.new Entry("lettre_data_cross_16", layout.verticalDirection, 375));
        layout.entries.add(layout.new Entry("lettre_data_cross_24", layout.verticalDirection, 376));
        layout.entries.add(layout.new Entry("lettre_data_cross_42", layout.verticalDirection, 378));
        layout.entries.add(layout.new Entry("lettre_data_cross_1", layout.verticalDirection, 379));
        answerEntries = layout.entries;

        LetterCell2 currentCell;
        // Entries are handled in list order: collect the cells, choose an anchor, set the anchor
        // up, then record it.
        for (SettingsFlagsTwo.Entry word : answerEntries) {
            String startCase = word.label;
            String direction = word.value;
            Integer wordLangage = word.count;
            ArrayList<LetterCell2> cellsList = new ArrayList<LetterCell2>();
            //Find where the word begins
            	cellsList = collectCells(startCase,direction,wordLangage);
            	// The anchor is the cell that receives setupGrid. An empty cellsList makes
            	// findBestCell throw.
            	currentCell = findBestCell(cellsList);
            	// setupGrid receives the entry's number, not the measured word length, together
            	// with the whole run of cells.
            	currentCell.setupGrid(wordLangage,GameSettings.getLetterButtonPlain11Vs(),cellsList);

            	placedCells.add(currentCell);
                // Entries are queued only while the data-loaded flag is false. Because the flag is
                // set true after this loop, a later board built while it is still true queues
                // nothing.
                if (GameSettings.getDataLoaded()==false) {
                    GameSettings.addPendingEntry(currentCell);
                }
                // The question count grows by one per entry, so by 16 per build when counting is
                // enabled.
                if (GameSettings.getCountingEnabled() == true ) {
                    GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
                }
        }
        GameSettings.setDataLoaded(true);
        // trackedCells must be filled before updateFinalAnswerFlag scans it.
        trackCells(placedCells);
        updateFinalAnswerFlag();
    }

    /**
     * Turns every cell's button on. It runs once in the constructor, before the entries are laid
     * out.
     */
    private void enableButtons() {
        for(Integer i=1; i<=100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Hands the question data to Level_Ladder_online_Vs through Intent extras. regularExit is
     * cleared on every call, but the activity is started and this one closed only when
     * GameSettings.getMyTurn() is true.
     */
    @Override
    public void showQuestion(Integer numeroOfQuestionFromCatre_cross_Online,
                                                   ArrayList<Integer> coords_1_lettre_commun_afficher,
                                                   ArrayList<String> name_of_lettre_reponse_afficher,
                                                   Integer timer_cdc_v,
                                                   String name_principal_button,
                                                   Integer fb_cdc,
                                                   Integer tweet_cdc,
                                                   Integer unity_cdc) {


        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // Each extra goes under a literal key, so whatever reads this Intent must use the same
        // strings. finalAnswerFlag carries the value worked out during construction.
        Intent intent;
        intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online",numeroOfQuestionFromCatre_cross_Online);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",coords_1_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerFlag);
        intent.putExtra("time_cheat_carte_cross", timer_cdc_v);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", fb_cdc);
        intent.putExtra("twitter_carte_cross", tweet_cdc);
        intent.putExtra("unity_carte_cross", unity_cdc);
        // The new activity is started before closeActivity is called on this one. When getMyTurn()
        // is false no activity starts, but regularExit stays false.
        if (GameSettings.getMyTurn() == true) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }

        return;
    }

    /**
     * Appends rather than replaces, so a second call would double the tracked cells. The
     * constructor calls it once, with placedCells.
     */
    private void trackCells(ArrayList<LetterCell2> cellsList) {
        for( LetterCell2 cell : cellsList) {
            trackedCells.add(cell);
        }
    }

    // The answer counts as final when at most one tracked cell is unsolved
    private void updateFinalAnswerFlag() {

        // Adds one to the existing total for each tracked cell whose complete is false, counting
        // duplicates each time.
        for( LetterCell2 cell: trackedCells ) {
            if (!cell.complete) {
                unsolvedCount = unsolvedCount + 1;
            }
        }
        // With 16 tracked cells, 15 complete gives a count of 1 and sets the flag, while 2
        // incomplete leaves it false. An empty list also gives 0 and sets the flag.
        if( unsolvedCount <= 1) {
            finalAnswerFlag = true;
        }
    }

    /**
     * Fetches the words for the given number and returns the answer length of the first one. An
     * empty result makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer loadWordLength(Integer wordSize) {
        // This empty list is replaced on the next line by the repository's result.
        wordList = new ArrayList<>();

        wordList =  wordProvider.getQuestionsByLadder(wordSize);
        currentWord = wordList.get(0);
        // Only the first word is used, and its answer length, not the number passed in, is what
        // sizes the run.
        wordLength=currentWord.answer.length();
        return wordLength;
    }

    /**
     * Returns the run of cells for one entry, starting at the first grid position whose cell's
     * letter equals startCase. If no cell matches, the position stays 0, and positions outside 1
     * to 100 give null entries in the list.
     */
    private ArrayList<LetterCell2> collectCells(
        String startCase,
        String direction,
        Integer wordLangage
    ) {
        ArrayList<LetterCell2> cellsList = new ArrayList<LetterCell2>();
        Integer cellPosition = 0;
        for(Integer i=1;i<=100;i++) {
            if (startCase.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                cellPosition = i;
                break;
            }
        }

        if( direction.equals(rightDirection) ) {
            Integer j;
            j= cellPosition;
            LetterCell2 currentCell;
            // The right case walks toward lower numbers: start, start-1, and on down to
            // start+1-length. For start 5 and length 4 the bound is 2 and the cells are 5, 4, 3,
            // 2. loadWordLength runs again on every test, querying the repository each time. There
            // is no row check, so a run can cross into the previous row, and positions below 1
            // give null entries.
            while( j >= cellPosition + 1 -  loadWordLength(wordLangage) ) {
                currentCell = cellsByKey.get("lettre_data_cross_" + j.toString());
                cellsList.add(currentCell);
                j = j - 1;
            }
        } else if ( direction.equals(downDirection) ) {
            Integer j;
            j=cellPosition;
            LetterCell2 currentCell;
            // The down case steps by 10, from start up to start+(length-1)*10. For start 30 and
            // length 3 the cells are 30, 40, 50. Positions past 100 give null entries, and
            // loadWordLength runs again on each test.
            while(j <= cellPosition + ((loadWordLength(wordLangage)-1)*10)) {
                currentCell = cellsByKey.get("lettre_data_cross_" + j.toString());
                cellsList.add(currentCell);
                j = j + 10;
            }
        }
        return cellsList;
    }

    /**
     * Picks the anchor cell for one run. Pass one takes a cell whose matching grid position has
     * exactly one animate neighbour. Pass two runs only if pass one found none and takes a cell
     * lying straight between two animate neighbours. If both fail, the run's first cell is
     * returned.
     */
    private LetterCell2 findBestCell(ArrayList<LetterCell2> cellsList) {
        //We process the cells from the last one to the first one to find our anchor
        ArrayList<LetterCell2> reversedCellsListTmp = new ArrayList<LetterCell2>();

        for( LetterCell2 cell: cellsList ) {
            reversedCellsListTmp.add(cell);
        }
        // The reversed copy leaves cellsList untouched for setupGrid. Because later hits overwrite
        // bestCell, the winner is the last hit in reversed order, which is the first in cellsList
        // order.
        Collections.reverse(reversedCellsListTmp);

        LetterCell2 bestCell = null;
        // continue searchBestCell moves on to the next cell of the run instead of stopping, so a
        // later cell can overwrite bestCell.
        searchBestCell:
        for(LetterCell2 cell : reversedCellsListTmp) {
            for(Integer i=1;i<=100;i++) {
                // Each run cell is found again by scanning all 100 grid cells for one with an
                // equal letter. A null entry in the run makes cell.letter throw
                // NullPointerException here.
                if( cellsByKey.get("lettre_data_cross_"+i).letter.equals(cell.letter) ) {
                    Integer top = i-1;
                    Integer right = i+1;
                    Integer left = i-10;
                    Integer bottom = i+10;
                    ArrayList<Integer> neighboursPositions = new ArrayList<Integer>();
                    // Neighbour positions are gathered with the same bounds as in the hint pass,
                    // but a position is kept only if its cell has animate true.
                    if( top > 0 && top <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + top).animate ) {
                        neighboursPositions.add(top);
                    }
                    if( right > 0 && right <=100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate ) {
                        neighboursPositions.add(right);
                    }
                    if( left > 0 && left <= 100 && cellsByKey.get("lettre_data_cross_" + left).animate ) {
                        neighboursPositions.add(left);
                    }
                    if( bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate ) {
                        neighboursPositions.add(bottom);
                    }

                    if( neighboursPositions.size() > 0 ) {
                        switch (neighboursPositions.size()) {
                            // Only a count of exactly one qualifies here; counts of two to four
                            // lead to no action.
                            case 1:
                                    bestCell = cell;
                                    continue searchBestCell;
                        }
                    }
                }
            }
        }
        // Reaching this pass means no match had exactly one animate neighbour, and nothing between
        // the passes changes animate. So case 1 below is never hit, and case 2 always has two
        // entries.
        if( bestCell == null ) {
            searchBestCell:
            for (LetterCell2 cell : reversedCellsListTmp) {
                for (Integer i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer top = i - 1;
                        Integer right = i + 1;
                        Integer left = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighboursPositions = new ArrayList<Integer>();
                        if (top > 0 && top <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + top).animate) {
                            neighboursPositions.add(top);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighboursPositions.add(right);
                        }
                        if (left > 0 && left <= 100 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighboursPositions.add(left);
                        }
                        if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighboursPositions.add(bottom);
                        }

                        if (neighboursPositions.size() > 0) {
                            switch (neighboursPositions.size()) {
                                case 1:
                                case 2:
                                    // The list order is i-1, i+1, i-10, i+10. The difference is -2
                                    // for the pair i-1 and i+1 and -20 for i-10 and i+10, while
                                    // corner pairs give 9, -11, 11 or -9 and fail. For i = 45 with
                                    // 44 and 46 animate, 44 - 46 = -2 picks the cell.
                                    if ((neighboursPositions.get(0) - neighboursPositions.get(1) == 2) ||
                                            (neighboursPositions.get(0) - neighboursPositions.get(1) == -2) ||
                                            (neighboursPositions.get(0) - neighboursPositions.get(1) == 20) ||
                                            (neighboursPositions.get(0) - neighboursPositions.get(1) == -20)) {
                                        bestCell = cell;
                                        continue searchBestCell;
                                    }
                            }
                        }
                    }
                }
            }
        }

        if( bestCell == null ) {
            // The last element of the reversed copy is the first of cellsList, the start position
            // found in collectCells. An empty run makes get(-1) throw IndexOutOfBoundsException.
            return reversedCellsListTmp.get(reversedCellsListTmp.size()-1);
        } else {
            return bestCell;
        }
    }

    /**
     * Acts only when word flash is enabled and SelectionState holds a key. The literal ending in i
     * is not one of the 100 map keys and is screened out, but any other key outside the map makes
     * get return null and the call throw.
     */
    @Override
    public void showBonus() {
       if (GameSettings.getWordFlashEnabled()) {
           if (SelectionState.getDataKey() != null
                   && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
               cellsByKey.get(SelectionState.getDataKey()).revealLetters();
           }
       }
       return;
    }

    /**
     * Uses the same key screening as showBonus but skips the setting check, then calls solveAll on
     * the selected cell.
     */
    @Override
    public void markFound() {
        if (SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Uses the same key screening, then calls refreshColors on the selected cell.
     */
    @Override
    public void markMissed() {
        if (SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key from the caller instead of SelectionState, and also rejects an empty string
     * before calling solveAllWithHint.
     */
    @Override
    public void markSolved(String focusablePosition) {

        if( focusablePosition != null && !focusablePosition.equals("lettre_data_cross_i") && !focusablePosition.equals("") ) {
            cellsByKey.get(focusablePosition).solveAllWithHint();
        }
        return;
    }
}
