/*
 * Sets up one crossword board of 100 letter buttons, laid out in rows of ten, and answers the
 * CrossLevel callbacks for it. The constructor pairs each button with a LetterCell2 and files the
 * cells in cellsByKey under lettre_data_cross_1 to lettre_data_cross_100. It then writes default
 * rows to storage when clueProvider's database has none, enables every button and places 16
 * answers. Each answer becomes a run of cells whose length comes from its question's answer;
 * pickStartCell chooses one cell of the run, setupGrid prepares it and it is kept in anchors. The
 * number of anchors not yet complete sets finalAnswer. Half a second after construction, a posted
 * task sets hinted on cells whose own and neighbours' animate flags pass the pair tests.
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
 * The overridden callbacks act on the board after construction. update disables every cell's
 * button, and showQuestion hands the level over to the next activity. showBonus, markFound,
 * markMissed and markSolved each act on the one cell named by a key.
 */
public final class CrossLevel68 implements CrossLevel {

    /**
     * Every use casts this back to Carte_Cross_Question_Vs, so it must hold that activity for any
     * method here to run.
     */
    Context context;

    /**
     * Each of button1 to button100 holds the view btn_lettre_N and is passed once, to the
     * LetterCell2 with the same number N.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;

    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button20;

    private Button button21;
    private Button button22;
    private Button button23;
    private Button button24;
    private Button button25;
    private Button button26;
    private Button button27;
    private Button button28;
    private Button button29;
    private Button button30;

    private Button button31;
    private Button button32;
    private Button button33;
    private Button button34;
    private Button button35;
    private Button button36;
    private Button button37;
    private Button button38;
    private Button button39;
    private Button button40;

    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button47;
    private Button button48;
    private Button button49;
    private Button button50;

    private Button button51;
    private Button button52;
    private Button button53;
    private Button button54;
    private Button button55;
    private Button button56;
    private Button button57;
    private Button button58;
    private Button button59;
    private Button button60;

    private Button button61;
    private Button button62;
    private Button button63;
    private Button button64;
    private Button button65;
    private Button button66;
    private Button button67;
    private Button button68;
    private Button button69;
    private Button button70;

    private Button button71;
    private Button button72;
    private Button button73;
    private Button button74;
    private Button button75;
    private Button button76;
    private Button button77;
    private Button button78;
    private Button button79;
    private Button button80;

    private Button button81;
    private Button button82;
    private Button button83;
    private Button button84;
    private Button button85;
    private Button button86;
    private Button button87;
    private Button button88;
    private Button button89;
    private Button button90;

    private Button button91;
    private Button button92;
    private Button button93;
    private Button button94;
    private Button button95;
    private Button button96;
    private Button button97;
    private Button button98;
    private Button button99;
    private Button button100;

    /**
     * Cell N sits in zero-based row (N-1)/10 and column (N-1)%10, which is the layout the
     * neighbour arithmetic below assumes. For example, cell 55 is in row 5, column 4, with
     * neighbours 54, 56, 45 and 65.
     */
    private LetterCell2 cell1;
    private LetterCell2 cell2;
    private LetterCell2 cell3;
    private LetterCell2 cell4;
    private LetterCell2 cell5;
    private LetterCell2 cell6;
    private LetterCell2 cell7;
    private LetterCell2 cell8;
    private LetterCell2 cell9;
    private LetterCell2 cell10;

    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell20;

    private LetterCell2 cell21;
    private LetterCell2 cell22;
    private LetterCell2 cell23;
    private LetterCell2 cell24;
    private LetterCell2 cell25;
    private LetterCell2 cell26;
    private LetterCell2 cell27;
    private LetterCell2 cell28;
    private LetterCell2 cell29;
    private LetterCell2 cell30;

    private LetterCell2 cell31;
    private LetterCell2 cell32;
    private LetterCell2 cell33;
    private LetterCell2 cell34;
    private LetterCell2 cell35;
    private LetterCell2 cell36;
    private LetterCell2 cell37;
    private LetterCell2 cell38;
    private LetterCell2 cell39;
    private LetterCell2 cell40;

    private LetterCell2 cell41;
    private LetterCell2 cell42;
    private LetterCell2 cell43;
    private LetterCell2 cell44;
    private LetterCell2 cell45;
    private LetterCell2 cell46;
    private LetterCell2 cell47;
    private LetterCell2 cell48;
    private LetterCell2 cell49;
    private LetterCell2 cell50;

    private LetterCell2 cell51;
    private LetterCell2 cell52;
    private LetterCell2 cell53;
    private LetterCell2 cell54;
    private LetterCell2 cell55;
    private LetterCell2 cell56;
    private LetterCell2 cell57;
    private LetterCell2 cell58;
    private LetterCell2 cell59;
    private LetterCell2 cell60;

    private LetterCell2 cell61;
    private LetterCell2 cell62;
    private LetterCell2 cell63;
    private LetterCell2 cell64;
    private LetterCell2 cell65;
    private LetterCell2 cell66;
    private LetterCell2 cell67;
    private LetterCell2 cell68;
    private LetterCell2 cell69;
    private LetterCell2 cell70;

    private LetterCell2 cell71;
    private LetterCell2 cell72;
    private LetterCell2 cell73;
    private LetterCell2 cell74;
    private LetterCell2 cell75;
    private LetterCell2 cell76;
    private LetterCell2 cell77;
    private LetterCell2 cell78;
    private LetterCell2 cell79;
    private LetterCell2 cell80;

    private LetterCell2 cell81;
    private LetterCell2 cell82;
    private LetterCell2 cell83;
    private LetterCell2 cell84;
    private LetterCell2 cell85;
    private LetterCell2 cell86;
    private LetterCell2 cell87;
    private LetterCell2 cell88;
    private LetterCell2 cell89;
    private LetterCell2 cell90;

    private LetterCell2 cell91;
    private LetterCell2 cell92;
    private LetterCell2 cell93;
    private LetterCell2 cell94;
    private LetterCell2 cell95;
    private LetterCell2 cell96;
    private LetterCell2 cell97;
    private LetterCell2 cell98;
    private LetterCell2 cell99;
    private LetterCell2 cell100;

    /**
     * Default rows are written here only from initSavedState, once per cell key.
     */
    CrossDatabase storage;
    /**
     * Used twice: its database is asked for existing rows in initSavedState, and it loads the
     * questions whose answers give word lengths in computeWordLength.
     */
    ProfileRepository clueProvider;
    /**
     * Both fields are overwritten on every computeWordLength call. After construction they
     * therefore hold the question list and first question of the last length computed.
     */
    ArrayList<Question> clues;
    Question currentClue;

    /**
     * Both strings are compared with each entry's label in collectWordCells. A label equal to
     * neither gives an empty cell list. A word labelled right runs towards lower cell numbers.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * Holds the answer length from the most recent computeWordLength call; each call replaces it.
     */
    public Integer wordLength;

    /**
     * Supplies the per-cell flag handed to each LetterCell2, the direction values and the Entry
     * type, and it holds the entries list that setupPlacements fills.
     */
    public BoardConfigFive cellData;

    /**
     * setupPlacements reassigns this to the very list object in cellData.entries, so both
     * references see the same entries.
     */
    public ArrayList<BoardConfigFive.Entry> placements = new ArrayList<BoardConfigFive.Entry>();
    /**
     * Holds one chosen cell per entry, in entry order. The same cell object can appear twice if it
     * is picked for two entries.
     */
    ArrayList<LetterCell2> anchors = new ArrayList<LetterCell2>();
    /**
     * LinkedHashMap iterates in insertion order, so its keys come back from lettre_data_cross_1 to
     * lettre_data_cross_100. Every lookup in this class builds a key as "lettre_data_cross_" plus
     * a number. A number outside 1 to 100 has no entry, and get returns null for it.
     */
    Map<String, LetterCell2> cellsByKey = new LinkedHashMap<String, LetterCell2>();
    /**
     * A copy of anchors, filled by addAllCells and read only by checkFinished.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<LetterCell2>();
    /**
     * Set only in checkFinished and sent with the intent in showQuestion.
     */
    Boolean finalAnswer = false;
    /**
     * Starts at zero and is only ever incremented, in checkFinished, which counts anchors whose
     * complete flag is false.
     */
    Integer unsolvedCount = 0;

    /**
     * c must be a Carte_Cross_Question_Vs, or the cast throws ClassCastException. Its content view
     * must already hold btn_lettre_1 to btn_lettre_100, because findViewById returns null for an
     * id not in the layout. The steps that read cellsByKey (saved state, buttons, placements) must
     * stay after the puts that fill it.
     */
    public CrossLevel68(Context c) {
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) c;
        // Crash deliberately when running under a different package name.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String s = null;
            byte[] b = s.getBytes();
            return;
        }
        // Kept for all later methods, which reach the activity through this field.
        context = c;
        storage = new CrossDatabase(activity);
        clueProvider = new ProfileRepository(activity);
        // Must exist before the cells are built, because each one reads a flag from it.
        // setupPlacements later replaces its entries list.
        cellData = new BoardConfigFive();

        // btn_lettre_N is stored in buttonN, which goes to the cell keyed lettre_data_cross_N.
        // These three numberings must agree, or the neighbour arithmetic addresses the wrong
        // buttons.
        button1 = ((Carte_Cross_Question_Vs) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        button2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        button3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        button4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        button5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        button6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        button7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        button8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        button9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        button10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);

        button11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        button12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        button13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        button14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        button15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        button16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        button17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        button18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        button19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        button20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);

        button21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        button22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        button23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        button24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        button25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        button26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        button27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        button28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        button29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        button30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);

        button31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        button32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        button33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        button34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        button35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        button36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        button37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        button38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        button39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        button40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);

        button41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        button42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        button43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        button44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        button45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        button46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        button47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        button48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        button49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        button50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);

        button51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        button52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        button53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        button54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        button55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        button56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);

        button61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);

        button71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);

        button81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);

        button91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

        // Cell N gets key lettre_data_cross_N, buttonN and one flag from cellData, taken in the
        // field order flagB through flagAW. Reordering these lines moves a flag to a different
        // cell.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", button1, cellData.flagB);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", button2, cellData.flagC);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", button3, cellData.flagD);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", button4, cellData.flagE);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", button5, cellData.flagF);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", button6, cellData.flagG);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", button7, cellData.flagH);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", button8, cellData.flagI);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", button9, cellData.flagJ);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", button10, cellData.flagK);

        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", button11, cellData.flagL);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", button12, cellData.flagM);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", button13, cellData.flagN);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", button14, cellData.flagO);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", button15, cellData.flagP);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", button16, cellData.flagQ);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", button17, cellData.flagR);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", button18, cellData.flagS);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", button19, cellData.flagT);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", button20, cellData.flagU);

        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", button21, cellData.flagV);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", button22, cellData.flagW);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", button23, cellData.flagX);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", button24, cellData.flagY);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", button25, cellData.flagZ);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", button26, cellData.flagUpperA);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", button27, cellData.flagUpperB);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", button28, cellData.flagUpperC);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", button29, cellData.flagUpperD);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", button30, cellData.flagUpperE);

        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", button31, cellData.flagUpperF);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", button32, cellData.flagUpperG);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", button33, cellData.flagUpperH);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", button34, cellData.flagUpperI);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", button35, cellData.flagUpperJ);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", button36, cellData.flagUpperK);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", button37, cellData.flagUpperL);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", button38, cellData.flagUpperM);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", button39, cellData.flagUpperN);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", button40, cellData.flagUpperO);

        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", button41, cellData.flagUpperP);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", button42, cellData.flagUpperQ);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", button43, cellData.flagUpperR);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", button44, cellData.flagUpperS);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", button45, cellData.flagUpperT);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", button46, cellData.flagUpperU);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", button47, cellData.flagUpperV);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", button48, cellData.flagUpperW);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", button49, cellData.flagUpperX);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", button50, cellData.flagUpperY);

        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", button51, cellData.flagUpperZ);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", button52, cellData.flagAa);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", button53, cellData.flagAb);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", button54, cellData.flagAc);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", button55, cellData.flagAd);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", button56, cellData.flagAe);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", button57, cellData.flagAf);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", button58, cellData.flagAg);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", button59, cellData.flagAh);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", button60, cellData.flagAi);

        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", button61, cellData.flagAj);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", button62, cellData.flagAk);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", button63, cellData.flagAl);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", button64, cellData.flagAm);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", button65, cellData.flagAn);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", button66, cellData.flagAo);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", button67, cellData.flagAp);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", button68, cellData.flagAq);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", button69, cellData.flagAr);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", button70, cellData.flagAs);

        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", button71, cellData.flagAt);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", button72, cellData.flagAu);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", button73, cellData.flagAv);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", button74, cellData.flagAw);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", button75, cellData.flagAx);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", button76, cellData.flagAy);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", button77, cellData.flagAz);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", button78, cellData.flagAA);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", button79, cellData.flagAB);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", button80, cellData.flagAC);

        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", button81, cellData.flagAD);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", button82, cellData.flagAE);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", button83, cellData.flagAF);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", button84, cellData.flagAG);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", button85, cellData.flagAH);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", button86, cellData.flagAI);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", button87, cellData.flagAJ);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", button88, cellData.flagAK);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", button89, cellData.flagAL);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", button90, cellData.flagAM);

        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", button91, cellData.flagAN);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", button92, cellData.flagAO);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", button93, cellData.flagAP);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", button94, cellData.flagAQ);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", button95, cellData.flagAR);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", button96, cellData.flagAS);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", button97, cellData.flagAT);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", button98, cellData.flagAU);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", button99, cellData.flagAV);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", button100, cellData.flagAW);


        // Mark used cells that have two used neighbours from the checked pairs as junctions.
        new Handler().postDelayed(new Runnable() {
            // Handler() binds to the calling thread's Looper. When the constructor runs on that
            // thread, this run() happens only after the constructor has returned. By then the puts
            // below have filled cellsByKey and setupPlacements has run. Without the delay, every
            // get in this body would return null.
            @Override
            public void run() {

                for (int i = 1; i <= 100; i++) {
                    // Left and right neighbours differ by 1 and up and down by 10. For i = 23 the
                    // candidates are 22, 24, 13 and 33, and all four pass the checks below.
                    Integer ind_left = i - 1;
                    Integer ind_right = i + 1;
                    Integer ind_up = i - 10;
                    Integer ind_down = i + 10;

                    // A fresh list for each i holds the numbers of the in-range neighbours, used
                    // by the pair tests in the switch.
                    ArrayList<Integer> indexes = new ArrayList<Integer>();

                    // Both the 1–100 range and the row edge are checked. For i = 10 the right
                    // index 11 is not counted, nor for i = 11 the left index 10. Every i yields at
                    // least two indices: i = 1 gives [2, 11] and i = 100 gives [99, 90].
                    if (ind_left > 0 && ind_left <= 100 && i % 10 != 1) {
                        indexes.add(ind_left);
                    }
                    if (ind_right > 0 && ind_right <= 100 && i % 10 != 0) {
                        indexes.add(ind_right);
                    }
                    if (ind_up > 0 && ind_up <= 100) {
                        indexes.add(ind_up);
                    }
                    if (ind_down > 0 && ind_down <= 100) {
                        indexes.add(ind_down);
                    }
                    if (indexes.size() >= 2) {
                        // Indices are added in the order left, right, up, down, and the pairs
                        // tested below depend on that order. Only i = 1, 10, 91 and 100 give 2
                        // entries; the other cells of the outer rows and columns give 3; all the
                        // rest give 4.
                        switch (indexes.size()) {
                            // At a corner the cell itself and both neighbours must have animate
                            // set. For i = 1 that means cells 2, 11 and 1. A corner's two
                            // neighbours are never on opposite sides.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // For an edge cell such as i = 11, the left index is dropped, leaving
                            // [12, 1, 21]. The pairs tried are 12+1, 1+21 (a straight vertical
                            // run) and 21+12. A straight run and a bend both qualify, and the cell
                            // itself must also have animate set.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // The first matching pair ends the chain; hinted is set only when
                                // the cell itself also has animate set.
                                break;
                            case 4:
                                // For i = 55 the list is [54, 56, 45, 65], so the pairs tried are
                                // 54+56, 56+45, 45+65 and 65+54, then left with up (54+45) and
                                // right with down (56+65). isJunction is only ever set to true
                                // here, never cleared.
                                if (cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + indexes.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(2)).animate
                                        || cellsByKey.get("lettre_data_cross_" + indexes.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + indexes.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // Sizes other than 2, 3 and 4 have no case. The size check above
                                // already ensures at least two entries.
                                break;
                        }
                    }
                }

            }
        }, 500); // 0.5 second.


        // The keys go in as lettre_data_cross_1 to lettre_data_cross_100, the order in which the
        // map later hands them out. initSavedState, enableAllButtons and setupPlacements, called
        // right after, all read this map.
        cellsByKey.put("lettre_data_cross_1", cell1);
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
        cellsByKey.put("lettre_data_cross_100", cell100);

        // Fill status.
        initSavedState();

        // Enable all buttons on start
        enableAllButtons();

        // Put answers.
        setupPlacements();
    }

    /**
     * Lists the level's answers as entries, then for each one builds its cell run, picks a start
     * cell and sets it up. Each setupGrid call sees the animate flags from construction only,
     * because the posted junction pass has not run yet. After the loop, the anchors' complete
     * flags decide finalAnswer.
     */
    private void setupPlacements() {
        // A new list on each call, so entries from an earlier call are not kept.
        cellData.entries = new ArrayList<BoardConfigFive.Entry>();
        // Each entry holds a cell key, a direction and a question id. The key is matched against
        // cell letter fields in collectWordCells. The eight horizontal words use questions 967 to
        // 974.
        cellData.entries.add(cellData.new Entry("lettre_data_cross_19", cellData.horizontalDirection,
                Integer.valueOf(967)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_25", cellData.horizontalDirection,
                Integer.valueOf(968)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_40", cellData.horizontalDirection,
                Integer.valueOf(969)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_47", cellData.horizontalDirection,
                Integer.valueOf(970)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_60", cellData.horizontalDirection,
                Integer.valueOf(971)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_67", cellData.horizontalDirection,
                Integer.valueOf(972)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_80", cellData.horizontalDirection,
                Integer.valueOf(973)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_98", cellData.horizontalDirection,
                Integer.valueOf(974)));

        // The eight vertical words use questions 975 to 982. Key lettre_data_cross_40 also heads a
        // horizontal word, so cell 40 belongs to two words.
        cellData.entries.add(cellData.new Entry("lettre_data_cross_40", cellData.verticalDirection,
                Integer.valueOf(975)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_8", cellData.verticalDirection,
                Integer.valueOf(976)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_78", cellData.verticalDirection,
                Integer.valueOf(977)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_37", cellData.verticalDirection,
                Integer.valueOf(978)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_5", cellData.verticalDirection,
                Integer.valueOf(979)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_64", cellData.verticalDirection,
                Integer.valueOf(980)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_23", cellData.verticalDirection,
                Integer.valueOf(981)));
        cellData.entries.add(cellData.new Entry("lettre_data_cross_62", cellData.verticalDirection,
                Integer.valueOf(982)));

        // Assigns the reference, not a copy; placements and cellData.entries are then one list.
        placements = cellData.entries;

        for (BoardConfigFive.Entry p : placements) {
            String keyName = p.name;
            String direction = p.label;
            // Here the entry's count field carries the question id. It sets the word length and is
            // passed on to setupGrid.
            Integer questionId = p.count;

            ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();
            wordCells = collectWordCells(keyName, direction, questionId);

            // wordCells is in word order with the cell matching the entry's key first;
            // pickStartCell needs that order for its fallback.
            LetterCell2 current = pickStartCell(wordCells);
            // setupGrid gets the question id, a button style from GameSettings, and the full word
            // list, which stays in word order.
            current.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), wordCells);

            // The chosen cell can differ from the entry's first cell, and only the chosen cell is
            // stored here.
            anchors.add(current);
            // While GameSettings reports data not loaded, every anchor of this board is queued.
            // The flag is set true after the loop, so boards built while it stays true queue
            // nothing.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(current);
            // When counting is enabled throughout, this adds one per entry, 16 in all for this
            // board.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        GameSettings.setDataLoaded(true);

        // Must run before checkFinished, which reads only allCells.
        addAllCells(anchors);
        checkFinished();
    }

    /**
     * Inserts one default row per cell key, but only when clueProvider's database returns an empty
     * list, so existing rows are left untouched. On a first run this writes 100 rows, in key order
     * 1 to 100. It must run after cellsByKey is filled, or the loop has no keys.
     */
    private void initSavedState() {
        // The result of this first call is discarded; the condition below queries again.
        clueProvider.database.getLettres();
        if (clueProvider.database.getLettres().size() == 0) {

            for (String key : cellsByKey.keySet()) {
                storage.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void update() {
        // Disable buttons.
        for (int i = 1; i <= 100; i++) {
            LetterCell2 c = cellsByKey.get("lettre_data_cross_" + i);
            c.button.setEnabled(false);
        }
    }

    /**
     * Runs once from the constructor, before the answers are placed, and undoes update's disabling
     * for all 100 cells.
     */
    private void enableAllButtons() {
        for (int i = 1; i <= 100; i++) {
            LetterCell2 c = cellsByKey.get("lettre_data_cross_" + i);
            c.button.setEnabled(true);
        }

    }

    /**
     * Starts Level_Ladder_online_Vs and closes the activity, only while GameSettings allows it.
     * The extra names must match those the receiving activity reads. finalAnswer carries the
     * value set during construction.
     */
    @Override
    public final void showQuestion(Integer number_question,
                                  ArrayList<Integer> lettre_commun, ArrayList<String> lettre_afficher,
                                  Integer time, String name_main,
                                  Integer facebook, Integer twitter, Integer unity) {

        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // regularExit was set false just above whether or not the turn check below lets the
        // activity start.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        // number_question identifies the question for the next screen; the two lists carry the
        // shared letter positions and the letters to show.
        intent.putExtra("numero_of_question_from_catre_cross_online", number_question);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettre_commun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_afficher);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);

        intent.putExtra("time_cheat_carte_cross", time);
        intent.putExtra("name_principal_button", name_main);

        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // When getMyTurn is false, the intent is built but dropped and this activity stays open.
        // Otherwise the next activity is started before this one is closed.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends rather than replaces, so calling it again would list every anchor twice in allCells.
     */
    private void addAllCells(ArrayList<LetterCell2> letters) {
        for (LetterCell2 letter : letters) {
            allCells.add(letter);
        }
    }

    /**
     * Called once, from setupPlacements, after allCells is filled.
     */
    private void checkFinished() {
        for (LetterCell2 c : allCells) {
            if (!c.complete) {
                unsolvedCount++;
            }
        }

        // With 16 anchors, 15 complete gives a count of 1 and sets finalAnswer. None incomplete
        // also sets it, and 2 or more leave it false.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Takes the first question returned for the id and returns its answer's length in UTF-16
     * chars. An empty question list makes get(0) throw IndexOutOfBoundsException. As a side effect
     * it overwrites clues, currentClue and wordLength.
     */
    private Integer computeWordLength(Integer questionId) {
        clues = new ArrayList<Question>();
        clues = clueProvider.getQuestionsByLadder(questionId);
        currentClue = clues.get(0);
        wordLength = currentClue.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one answer, starting at the cell whose key is keyName. The length comes
     * from the answer of question questionId.
     */
    private ArrayList<LetterCell2> collectWordCells(String keyName,
                                                                        String direction, Integer questionId) {
        // Filled in word order, first cell first; the caller relies on this order.
        ArrayList<LetterCell2> out = new ArrayList<LetterCell2>();

        Integer start_ind = 0;

        // Finds the lowest cell number whose letter field equals keyName. When none matches,
        // start_ind stays 0, a number with no key in cellsByKey.
        for (int i = 1; i <= 100; i++) {
            if (keyName.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                start_ind = i;
                break;
            }

        }

        // A right word runs to lower numbers. Start 19 with length 4 gives cells 19, 18, 17 and
        // 16. No row-edge check is made, so the entry data must keep the word within one row.
        if (direction.equals(rightDirection)) {

            // The bound calls computeWordLength on every pass, reloading the question each time. A
            // number below 1 finds no key, and get adds null to the list.
            for (int i = start_ind; i >= start_ind + 1 - computeWordLength(questionId); i--) {
                out.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // A down word steps by 10, so start 8 with length 3 gives cells 8, 18 and 28. A number
            // past 100 finds no key, and get adds null.
            for (int i = start_ind; i <= (start_ind + (computeWordLength(questionId) - 1) * 10); i = i + 10) {
                out.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return out;
    }

    /**
     * Picks the cell that setupGrid will prepare, in three tiers. The first tier is a cell with
     * exactly one neighbour whose animate flag is set. The second is a cell with two such
     * neighbours on opposite sides. Otherwise the word's first cell is used. Within a tier, the
     * winner is the one nearest the start of letters.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> letters) {
        LetterCell2 out = null;

        // Collections.reverse works in place. The copy keeps the caller's list in word order for
        // setupGrid and for the fallback.
        ArrayList<LetterCell2> reversedLetters = new ArrayList<LetterCell2>();

        for (LetterCell2 l : letters) {
            reversedLetters.add(l);
        }
        // After reversal, reversedLetters runs from the word's last cell back to its first. Its last
        // element is therefore letters.get(0), the cell at which collectWordCells started.
        Collections.reverse(reversedLetters);

        // The last cell in reversed order with exactly one used neighbour wins.
        firstPass:
        for (LetterCell2 l : reversedLetters) {
            // Looks up the board number whose cell letter equals this cell's letter. The scan goes
            // on past a match, so every matching number is examined.
            for (int i = 1; i <= 100; i++) {
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(l.letter)) {
                    Integer ind_left = i - 1;
                    Integer ind_right = i + 1;
                    Integer ind_up = i - 10;
                    Integer ind_down = i + 10;

                    ArrayList<Integer> indexes = new ArrayList<Integer>();

                    // Only neighbours with animate set are counted, and the same row-edge and
                    // 1-to-100 checks as the junction pass apply.
                    if (ind_left > 0 && ind_left <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_left).animate) {
                            indexes.add(ind_left);
                        }
                    }
                    if (ind_right > 0 && ind_right <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_right).animate) {
                            indexes.add(ind_right);
                        }
                    }
                    if (ind_up > 0 && ind_up <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_up).animate) {
                            indexes.add(ind_up);
                        }
                    }
                    if (ind_down > 0 && ind_down <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + ind_down).animate) {
                            indexes.add(ind_down);
                        }
                    }

                    // Counts of 2, 3 or 4 used neighbours are ignored in this pass. The row-edge
                    // check applies here too, so a cell at a row end never counts a used cell in
                    // the adjacent row.
                    if (indexes.size()>0){
                        // A count of exactly one picks this cell. The continue skips the rest of
                        // the number scan and moves on to the next cell in reversed order.
                        switch (indexes.size()) {
                            case 1:
                                out = l;
                                continue firstPass;
                        }
                    }

                }
            }
        }

        // Otherwise the last cell whose two used neighbours lie on opposite sides wins.
        if (out == null) {
            // Runs only when pass one found no cell with exactly one animate neighbour. So here no
            // cell has a count of 1, and the case 1 label below is never reached with a single
            // entry.
            secondPass:
            for (LetterCell2 l : reversedLetters) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(l.letter)) {
                        Integer ind_left = i - 1;
                        Integer ind_right = i + 1;
                        Integer ind_up = i - 10;
                        Integer ind_down = i + 10;

                        ArrayList<Integer> indexes = new ArrayList<Integer>();

                        if (ind_left > 0 && ind_left <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_left).animate) {
                                indexes.add(ind_left);
                            }
                        }
                        if (ind_right > 0 && ind_right <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_right).animate) {
                                indexes.add(ind_right);
                            }
                        }
                        if (ind_up > 0 && ind_up <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_up).animate) {
                                indexes.add(ind_up);
                            }
                        }
                        if (ind_down > 0 && ind_down <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + ind_down).animate) {
                                indexes.add(ind_down);
                            }
                        }

                        if (indexes.size()>0){
                            switch (indexes.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, up, down, so a difference
                                    // of ±2 means left and right, and ±20 means up and down. For i
                                    // = 55, [54, 56] gives -2 and [45, 65] gives -20, so both pick
                                    // the cell. [54, 45] gives 9, so a bend is not picked.
                                    if ((indexes.get(0) - indexes.get(1)) == 2
                                            || (indexes.get(0) - indexes.get(1)) == -2){
                                        out = l;
                                        continue secondPass;
                                    }else if ((indexes.get(0) - indexes.get(1)) == 20
                                            || (indexes.get(0) - indexes.get(1)) == -20){
                                        out = l;
                                        continue secondPass;
                                    }
                                    // A bend falls through to here and leaves out unchanged.
                                    // Counts of 3 or 4 have no case and are also skipped.
                                    break;
                            }
                        }

                    }
                }
            }
        }

        // The fallback is the last element of the reversed list, which is letters.get(0), the
        // word's first cell. On an empty list this is get(-1), which throws
        // IndexOutOfBoundsException.
        if (out== null){
            out = reversedLetters.get((reversedLetters.size() - 1));
        }

        return out;
    }

    /**
     * Runs the reveal cycle on the cell the opponent pressed, while GameSettings allows it.
     */
    @Override
    public final void showBonus() {
        // The key from SelectionState must be one of the 100 map keys. The placeholder
        // lettre_data_cross_i has no entry and is excluded, and any other unknown key makes get
        // return null and the call throw NullPointerException.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    @Override
    public final void markFound() {
        // Same key rule as showBonus, but without the word-flash setting check: the selected
        // cell's solveAll runs whenever the key passes.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {
        // Same key rule as markFound; the selected cell's refreshColors runs.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public final void markSolved(String key) {
        // Unlike the three methods above, this takes the key as a parameter and also rejects the
        // empty string. Any other key outside the map makes get return null, and the call throws
        // NullPointerException.
        if (key != null && !key.equals("lettre_data_cross_i") && !key.equals("")) {
            cellsByKey.get(key).solveAllWithHint();
        }
    }
}
