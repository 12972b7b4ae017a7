/*
 * Builds one 10 by 10 letter grid. The constructor wraps 100 layout buttons in CrossLetterCell
 * objects keyed "lettre_data_cross_1" to "lettre_data_cross_100", seeds storage rows when none
 * exist, enables every button, then lays out 16 word placements. Each word's cells are found from
 * a start cell and the stored answer length for its question, stepping to lower indices for right
 * words or by 10 for down words. One cell, chosen by its neighbours' animate flags, is bound to
 * the question. A handler pass 500 ms later sets revealed on some cells, and setWordOnGrid opens
 * the question screen with finalAnswer.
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
 * Owns the 100 letter cells of the grid and the question cells chosen from the word placements.
 * Cells are numbered 1..100 in rows of ten, so index n has n - 10 above it and n + 10 below it.
 * Every index-based loop here assumes all 100 keys "lettre_data_cross_1".."lettre_data_cross_100"
 * are in cellsByKey. A missing key makes get return null and the next field access throw.
 */
public final class CarteCrossLevel12 implements CarteCrossLevel {
    /**
     * Provides the flag fields handed to the cells, the direction fields used by the placements
     * and the Item type. loadWordPlacements replaces its items list, and wordPlacements then
     * points at that same list.
     */
    public ListSettings letters;
    /**
     * Holds the question cells, one appended per placement in placement order, so entries run from
     * question 120 to 135. Once all placements are bound they are copied into allCells; nothing in
     * this class clears it.
     */
    ArrayList<CrossLetterCell> linkedCells = new ArrayList<>();
    /**
     * Used only to insert the seed rows in initSavedData. The emptiness check before that reads
     * through questionSource.database, a different object.
     */
    WasslaDatabase storage;
    /**
     * button1 to button100 hold the views looked up by ids btn_lettre_1 to btn_lettre_100. After
     * construction, the class reaches them only through each cell's button field.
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
     * cell1 to cell100 are read only while the constructor fills cellsByKey. Every later access
     * looks the cell up in the map by its key string.
     */
    private CrossLetterCell cell1;
    private CrossLetterCell cell2;
    private CrossLetterCell cell3;
    private CrossLetterCell cell4;
    private CrossLetterCell cell5;
    private CrossLetterCell cell6;
    private CrossLetterCell cell7;
    private CrossLetterCell cell8;
    private CrossLetterCell cell9;
    private CrossLetterCell cell10;
    private CrossLetterCell cell11;
    private CrossLetterCell cell12;
    private CrossLetterCell cell13;
    private CrossLetterCell cell14;
    private CrossLetterCell cell15;
    private CrossLetterCell cell16;
    private CrossLetterCell cell17;
    private CrossLetterCell cell18;
    private CrossLetterCell cell19;
    private CrossLetterCell cell20;
    private CrossLetterCell cell21;
    private CrossLetterCell cell22;
    private CrossLetterCell cell23;
    private CrossLetterCell cell24;
    private CrossLetterCell cell25;
    private CrossLetterCell cell26;
    private CrossLetterCell cell27;
    private CrossLetterCell cell28;
    private CrossLetterCell cell29;
    private CrossLetterCell cell30;
    private CrossLetterCell cell31;
    private CrossLetterCell cell32;
    private CrossLetterCell cell33;
    private CrossLetterCell cell34;
    private CrossLetterCell cell35;
    private CrossLetterCell cell36;
    private CrossLetterCell cell37;
    private CrossLetterCell cell38;
    private CrossLetterCell cell39;
    private CrossLetterCell cell40;
    private CrossLetterCell cell41;
    private CrossLetterCell cell42;
    private CrossLetterCell cell43;
    private CrossLetterCell cell44;
    private CrossLetterCell cell45;
    private CrossLetterCell cell46;
    private CrossLetterCell cell47;
    private CrossLetterCell cell48;
    private CrossLetterCell cell49;
    private CrossLetterCell cell50;
    private CrossLetterCell cell51;
    private CrossLetterCell cell52;
    private CrossLetterCell cell53;
    private CrossLetterCell cell54;
    private CrossLetterCell cell55;
    private CrossLetterCell cell56;
    private CrossLetterCell cell57;
    private CrossLetterCell cell58;
    private CrossLetterCell cell59;
    private CrossLetterCell cell60;
    private CrossLetterCell cell61;
    private CrossLetterCell cell62;
    private CrossLetterCell cell63;
    private CrossLetterCell cell64;
    private CrossLetterCell cell65;
    private CrossLetterCell cell66;
    private CrossLetterCell cell67;
    private CrossLetterCell cell68;
    private CrossLetterCell cell69;
    private CrossLetterCell cell70;
    private CrossLetterCell cell71;
    private CrossLetterCell cell72;
    private CrossLetterCell cell73;
    private CrossLetterCell cell74;
    private CrossLetterCell cell75;
    private CrossLetterCell cell76;
    private CrossLetterCell cell77;
    private CrossLetterCell cell78;
    private CrossLetterCell cell79;
    private CrossLetterCell cell80;
    private CrossLetterCell cell81;
    private CrossLetterCell cell82;
    private CrossLetterCell cell83;
    private CrossLetterCell cell84;
    private CrossLetterCell cell85;
    private CrossLetterCell cell86;
    private CrossLetterCell cell87;
    private CrossLetterCell cell88;
    private CrossLetterCell cell89;
    private CrossLetterCell cell90;
    private CrossLetterCell cell91;
    private CrossLetterCell cell92;
    private CrossLetterCell cell93;
    private CrossLetterCell cell94;
    private CrossLetterCell cell95;
    private CrossLetterCell cell96;
    private CrossLetterCell cell97;
    private CrossLetterCell cell98;
    private CrossLetterCell cell99;
    private CrossLetterCell cell100;
    /**
     * These two strings are compared against placement directions with equals, so the placement
     * values must match them exactly.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Starts as an empty list but is replaced in loadWordPlacements by letters.items. From then on
     * both names refer to one list object, so a change through either is seen through the other.
     */
    public ArrayList<ListSettings.Item> wordPlacements = new ArrayList<ListSettings.Item>();
    /**
     * questionEntries, questionEntry and answerLength are overwritten on every getAnswerLength
     * call. After construction they hold the data for question 135, because the last loop test in
     * collectWordCells belongs to the last placement.
     */
    ArrayList<Question> questionEntries;
    Question questionEntry;
    /**
     * Public, but it only keeps the length from the most recent getAnswerLength call, so readers
     * see whichever question was measured last.
     */
    public Integer answerLength;
    /**
     * Insertion order is kept, so iterating the keys visits cells 1 to 100 in order.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled by collectCells and read by checkFinalAnswer. It is only appended to, so a second
     * collectCells call with the same list would double every entry and the count built from it.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set only by checkFinalAnswer and passed to the question screen.
     */
    Boolean finalAnswer = false;
    /**
     * Starts at 0 and is only ever added to.
     */
    Integer unansweredCount = 0;
    /**
     * Stored as a plain Context, but every use casts it to Carte_Cross_Question. Any other context
     * type throws ClassCastException on the first cast.
     */
    Context context;
    /**
     * Gives the answers through getQuestionsByLadder, and the stored rows checked by initSavedData
     * through its database field.
     */
    LevelRepository questionSource;

    /**
     * Runs in a fixed sequence: package name check, view lookup, cell construction, posting of
     * crossingCheck, map fill, then seeding, enabling and word placement. It needs a thread with a
     * Looper, because new Handler() with no argument binds to the calling thread's Looper and
     * throws a RuntimeException when there is none.
     */
    public CarteCrossLevel12(Context context) {
        // Deliberately fails when the app runs under another package name.
        if (((Carte_Cross_Question)(context)).getPackageName().compareTo("com.lantatia.wasla2019") != 0){ ((String) null).getBytes();return;}
        // The context must be a Carte_Cross_Question whose layout is already set. Otherwise the
        // casts throw, or findViewById returns null and enableAllButtons fails on a null button.
        this.context = context;
        // storage and questionSource are separate objects built on the same activity.
        // initSavedData decides whether to seed by reading through questionSource.database, but
        // writes the rows through storage.
        this.storage = new WasslaDatabase((Carte_Cross_Question)this.context);
        this.questionSource = new LevelRepository((Carte_Cross_Question)this.context);
        // letters must exist before the cells are built, since each cell takes its letterN value.
        this.letters = new ListSettings();
        // The numbers line up one to one: btn_lettre_N goes into buttonN, then into cellN under
        // key lettre_data_cross_N. That N is the grid index used by every neighbour calculation in
        // this class.
        this.button1 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
        this.button2 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
        this.button3 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
        this.button4 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
        this.button5 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
        this.button6 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
        this.button7 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
        this.button8 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
        this.button9 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
        this.button10 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
        this.button11 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
        this.button12 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
        this.button13 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
        this.button14 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
        this.button15 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
        this.button16 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
        this.button17 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
        this.button18 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
        this.button19 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
        this.button20 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
        this.button21 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
        this.button22 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
        this.button23 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
        this.button24 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
        this.button25 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
        this.button26 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
        this.button27 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
        this.button28 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
        this.button29 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
        this.button30 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
        this.button31 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
        this.button32 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
        this.button33 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
        this.button34 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
        this.button35 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
        this.button36 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
        this.button37 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
        this.button38 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
        this.button39 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
        this.button40 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
        this.button41 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
        this.button42 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
        this.button43 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
        this.button44 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
        this.button45 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
        this.button46 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
        this.button47 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
        this.button48 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
        this.button49 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
        this.button50 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
        this.button51 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
        this.button52 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
        this.button53 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
        this.button54 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
        this.button55 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
        this.button56 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
        this.button57 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
        this.button58 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
        this.button59 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
        this.button60 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
        this.button61 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
        this.button62 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
        this.button63 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
        this.button64 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
        this.button65 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
        this.button66 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
        this.button67 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
        this.button68 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
        this.button69 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
        this.button70 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
        this.button71 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
        this.button72 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
        this.button73 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
        this.button74 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
        this.button75 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
        this.button76 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
        this.button77 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
        this.button78 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
        this.button79 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
        this.button80 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
        this.button81 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
        this.button82 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
        this.button83 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
        this.button84 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
        this.button85 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
        this.button86 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
        this.button87 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
        this.button88 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
        this.button89 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
        this.button90 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
        this.button91 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
        this.button92 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
        this.button93 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
        this.button94 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
        this.button95 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
        this.button96 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
        this.button97 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
        this.button98 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
        this.button99 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
        this.button100 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);
        // The fourth argument is one field of letters per cell, taken in a fixed sequence. Cells 1
        // to 25 get flagB to flagZ, 26 to 51 get flagBigA to flagBigZ, 52 to 77 get flagAa to
        // flagAz, and 78 to 100 get flagAA to flagAW.
        this.cell1 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_1", this.button1, this.letters.flagB);
        this.cell2 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_2", this.button2, this.letters.flagC);
        this.cell3 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_3", this.button3, this.letters.flagD);
        this.cell4 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_4", this.button4, this.letters.flagE);
        this.cell5 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_5", this.button5, this.letters.flagF);
        this.cell6 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_6", this.button6, this.letters.flagG);
        this.cell7 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_7", this.button7, this.letters.flagH);
        this.cell8 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_8", this.button8, this.letters.flagI);
        this.cell9 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_9", this.button9, this.letters.flagJ);
        this.cell10 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_10", this.button10, this.letters.flagK);
        this.cell11 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_11", this.button11, this.letters.flagL);
        this.cell12 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_12", this.button12, this.letters.flagM);
        this.cell13 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_13", this.button13, this.letters.flagN);
        this.cell14 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_14", this.button14, this.letters.flagO);
        this.cell15 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_15", this.button15, this.letters.flagP);
        this.cell16 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_16", this.button16, this.letters.flagQ);
        this.cell17 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_17", this.button17, this.letters.flagR);
        this.cell18 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_18", this.button18, this.letters.flagS);
        this.cell19 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_19", this.button19, this.letters.flagT);
        this.cell20 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_20", this.button20, this.letters.flagU);
        this.cell21 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_21", this.button21, this.letters.flagV);
        this.cell22 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_22", this.button22, this.letters.flagW);
        this.cell23 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_23", this.button23, this.letters.flagX);
        this.cell24 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_24", this.button24, this.letters.flagY);
        this.cell25 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_25", this.button25, this.letters.flagZ);
        this.cell26 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_26", this.button26, this.letters.flagBigA);
        this.cell27 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_27", this.button27, this.letters.flagBigB);
        this.cell28 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_28", this.button28, this.letters.flagBigC);
        this.cell29 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_29", this.button29, this.letters.flagBigD);
        this.cell30 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_30", this.button30, this.letters.flagBigE);
        this.cell31 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_31", this.button31, this.letters.flagBigF);
        this.cell32 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_32", this.button32, this.letters.flagBigG);
        this.cell33 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_33", this.button33, this.letters.flagBigH);
        this.cell34 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_34", this.button34, this.letters.flagBigI);
        this.cell35 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_35", this.button35, this.letters.flagBigJ);
        this.cell36 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_36", this.button36, this.letters.flagBigK);
        this.cell37 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_37", this.button37, this.letters.flagBigL);
        this.cell38 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_38", this.button38, this.letters.flagBigM);
        this.cell39 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_39", this.button39, this.letters.flagBigN);
        this.cell40 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_40", this.button40, this.letters.flagBigO);
        this.cell41 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_41", this.button41, this.letters.flagBigP);
        this.cell42 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_42", this.button42, this.letters.flagBigQ);
        this.cell43 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_43", this.button43, this.letters.flagBigR);
        this.cell44 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_44", this.button44, this.letters.flagBigS);
        this.cell45 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_45", this.button45, this.letters.flagBigT);
        this.cell46 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_46", this.button46, this.letters.flagBigU);
        this.cell47 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_47", this.button47, this.letters.flagBigV);
        this.cell48 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_48", this.button48, this.letters.flagBigW);
        this.cell49 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_49", this.button49, this.letters.flagBigX);
        this.cell50 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_50", this.button50, this.letters.flagBigY);
        this.cell51 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_51", this.button51, this.letters.flagBigZ);
        this.cell52 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_52", this.button52, this.letters.flagAa);
        this.cell53 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_53", this.button53, this.letters.flagAb);
        this.cell54 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_54", this.button54, this.letters.flagAc);
        this.cell55 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_55", this.button55, this.letters.flagAd);
        this.cell56 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_56", this.button56, this.letters.flagAe);
        this.cell57 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_57", this.button57, this.letters.flagAf);
        this.cell58 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_58", this.button58, this.letters.flagAg);
        this.cell59 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_59", this.button59, this.letters.flagAh);
        this.cell60 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_60", this.button60, this.letters.flagAi);
        this.cell61 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_61", this.button61, this.letters.flagAj);
        this.cell62 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_62", this.button62, this.letters.flagAk);
        this.cell63 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_63", this.button63, this.letters.flagAl);
        this.cell64 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_64", this.button64, this.letters.flagAm);
        this.cell65 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_65", this.button65, this.letters.flagAn);
        this.cell66 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_66", this.button66, this.letters.flagAo);
        this.cell67 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_67", this.button67, this.letters.flagAp);
        this.cell68 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_68", this.button68, this.letters.flagAq);
        this.cell69 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_69", this.button69, this.letters.flagAr);
        this.cell70 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_70", this.button70, this.letters.flagAs);
        this.cell71 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_71", this.button71, this.letters.flagAt);
        this.cell72 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_72", this.button72, this.letters.flagAu);
        this.cell73 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_73", this.button73, this.letters.flagAv);
        this.cell74 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_74", this.button74, this.letters.flagAw);
        this.cell75 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_75", this.button75, this.letters.flagAx);
        this.cell76 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_76", this.button76, this.letters.flagAy);
        this.cell77 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_77", this.button77, this.letters.flagAz);
        this.cell78 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_78", this.button78, this.letters.flagAA);
        this.cell79 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_79", this.button79, this.letters.flagAB);
        this.cell80 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_80", this.button80, this.letters.flagAC);
        this.cell81 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_81", this.button81, this.letters.flagAD);
        this.cell82 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_82", this.button82, this.letters.flagAE);
        this.cell83 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_83", this.button83, this.letters.flagAF);
        this.cell84 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_84", this.button84, this.letters.flagAG);
        this.cell85 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_85", this.button85, this.letters.flagAH);
        this.cell86 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_86", this.button86, this.letters.flagAI);
        this.cell87 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_87", this.button87, this.letters.flagAJ);
        this.cell88 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_88", this.button88, this.letters.flagAK);
        this.cell89 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_89", this.button89, this.letters.flagAL);
        this.cell90 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_90", this.button90, this.letters.flagAM);
        this.cell91 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_91", this.button91, this.letters.flagAN);
        this.cell92 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_92", this.button92, this.letters.flagAO);
        this.cell93 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_93", this.button93, this.letters.flagAP);
        this.cell94 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_94", this.button94, this.letters.flagAQ);
        this.cell95 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_95", this.button95, this.letters.flagAR);
        this.cell96 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_96", this.button96, this.letters.flagAS);
        this.cell97 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_97", this.button97, this.letters.flagAT);
        this.cell98 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_98", this.button98, this.letters.flagAU);
        this.cell99 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_99", this.button99, this.letters.flagAV);
        this.cell100 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_100", this.button100, this.letters.flagAW);

        // The handler posts to the constructing thread's Looper, so crossingCheck later runs on
        // that same thread, after the constructor and everything it calls have finished.
        Handler handler = new Handler();

        // Flags filled cells next to certain pairs of filled neighbours as crossings.
        Runnable crossingCheck = new Runnable() {
            // Taken together, the branches of cases 3 and 4 test every pair of neighbours. A cell
            // gets revealed set exactly when its own animate is true and at least two of its
            // in-range neighbours have animate true. For cell 45, with neighbours [44, 46, 35,
            // 55], and animate set only on 45, 44 and 35, the first four branches of case 4 fail
            // and the fifth, pair (0, 2), sets revealed.
            public final void run() {
                // next is computed before right so that right can reuse it as index + 1.
                for(Integer index = 1, next;        index <= 100; index = next) {
                    // Neighbours come from index arithmetic, dropping anything outside 1..100.
                    // Left and right stop at row ends, so index 11 does not count 10 as its left
                    // neighbour.
                    Integer left = index - 1;
                    next = index + 1;
                    Integer right = next;
                    Integer up = index - 10;
                    Integer down = index + 10;
                    // Rebuilt for each index, with entries in the order left, right, up, down and
                    // absent ones skipped. That order decides which pair each branch below tests.
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    // left runs from 0 to 99, so the range test fails only at index 1, which the
                    // row test excludes as well. The row test is what stops 11, 21 and so on from
                    // taking the previous row's last cell.
                    if (left.intValue() > 0 && left.intValue() <= 100 && index % 10 != 1) {
                        neighbours.add(left);
                    }

                    // index % 10 != 0 excludes 10, 20 up to 100. That also covers the only
                    // out-of-range right value, 101 from index 100.
                    if (right.intValue() > 0 && right.intValue() <= 100 && index % 10 != 0) {
                        neighbours.add(right);
                    }

                    // up is in range only from index 11 on, so cells 1 to 10 have no up neighbour.
                    if (up.intValue() > 0 && up.intValue() <= 100) {
                        neighbours.add(up);
                    }

                    // down exceeds 100 for indices 91 to 100, so the last row has no down
                    // neighbour.
                    if (down.intValue() > 0 && down.intValue() <= 100) {
                        neighbours.add(down);
                    }

                    // Every index has at least two neighbours in range, so this test always holds.
                    // The corners 1, 10, 91 and 100 get exactly two: 1 gets 2 and 11, and 100
                    // gets 99 and 90.
                    if (neighbours.size() >= 2) {
                        // Only sizes 2, 3 and 4 can occur, so the switch has no default and no
                        // other size reaches it.
                        switch(neighbours.size()) {
                            case 2:
                                // Case 2 is reached only at the corners. Both neighbours and the
                                // cell itself must have animate set before revealed is written.
                                if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                    // Nothing in this class clears crossing once it has been set.
                                    CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                }
                                break;
                            // Three neighbours occur on the outer rows and at indices such as 20
                            // and 81. Index 5 gets [4, 6, 15], and the pairs tried are (0,1),
                            // (1,2) and (2,0).
                            case 3:
                                // For three neighbours, the three branches cover all three pairs.
                                // When this pair matches but the cell's own animate is false, the
                                // later branches are skipped; nothing is lost, since each of them
                                // also needs the cell's animate.
                                if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                } else if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                } else if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                    CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                }
                                break;
                            // Case 4 covers interior cells, such as 45 with [44, 46, 35, 55]. Its
                            // six branches test all six pairs: the ring pairs (0,1), (1,2), (2,3)
                            // and (3,0), then the cross pairs (0,2) and (1,3).
                            case 4:
                                if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                } else if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                } else if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                    }
                                } else if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                    CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                } else if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                    // With four neighbours the list is always [left, right, up,
                                    // down]. So this branch pairs left with up, and the next one
                                    // pairs right with down.
                                    CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                } else if (CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                    CarteCrossLevel12.this.cellsByKey.get("lettre_data_cross_" + index).revealed = true;
                                }
                        }
                    }
                }

            }
        };
        // The runnable reads cellsByKey, which is filled only after this line. That works because
        // the post runs later on this thread's looper, after the constructor has returned. It is
        // posted once and never reposts itself, so crossings are computed a single time, 500 ms
        // after construction.
        handler.postDelayed(crossingCheck, 500L);
        // Keys must be distinct. A repeated put would replace the earlier cell in its existing
        // slot and leave one grid index without a cell. The order of these puts also fixes the
        // seed order in initSavedData.
        this.cellsByKey.put("lettre_data_cross_1", this.cell1);
        this.cellsByKey.put("lettre_data_cross_2", this.cell2);
        this.cellsByKey.put("lettre_data_cross_3", this.cell3);
        this.cellsByKey.put("lettre_data_cross_4", this.cell4);
        this.cellsByKey.put("lettre_data_cross_5", this.cell5);
        this.cellsByKey.put("lettre_data_cross_6", this.cell6);
        this.cellsByKey.put("lettre_data_cross_7", this.cell7);
        this.cellsByKey.put("lettre_data_cross_8", this.cell8);
        this.cellsByKey.put("lettre_data_cross_9", this.cell9);
        this.cellsByKey.put("lettre_data_cross_10", this.cell10);
        this.cellsByKey.put("lettre_data_cross_11", this.cell11);
        this.cellsByKey.put("lettre_data_cross_12", this.cell12);
        this.cellsByKey.put("lettre_data_cross_13", this.cell13);
        this.cellsByKey.put("lettre_data_cross_14", this.cell14);
        this.cellsByKey.put("lettre_data_cross_15", this.cell15);
        this.cellsByKey.put("lettre_data_cross_16", this.cell16);
        this.cellsByKey.put("lettre_data_cross_17", this.cell17);
        this.cellsByKey.put("lettre_data_cross_18", this.cell18);
        this.cellsByKey.put("lettre_data_cross_19", this.cell19);
        this.cellsByKey.put("lettre_data_cross_20", this.cell20);
        this.cellsByKey.put("lettre_data_cross_21", this.cell21);
        this.cellsByKey.put("lettre_data_cross_22", this.cell22);
        this.cellsByKey.put("lettre_data_cross_23", this.cell23);
        this.cellsByKey.put("lettre_data_cross_24", this.cell24);
        this.cellsByKey.put("lettre_data_cross_25", this.cell25);
        this.cellsByKey.put("lettre_data_cross_26", this.cell26);
        this.cellsByKey.put("lettre_data_cross_27", this.cell27);
        this.cellsByKey.put("lettre_data_cross_28", this.cell28);
        this.cellsByKey.put("lettre_data_cross_29", this.cell29);
        this.cellsByKey.put("lettre_data_cross_30", this.cell30);
        this.cellsByKey.put("lettre_data_cross_31", this.cell31);
        this.cellsByKey.put("lettre_data_cross_32", this.cell32);
        this.cellsByKey.put("lettre_data_cross_33", this.cell33);
        this.cellsByKey.put("lettre_data_cross_34", this.cell34);
        this.cellsByKey.put("lettre_data_cross_35", this.cell35);
        this.cellsByKey.put("lettre_data_cross_36", this.cell36);
        this.cellsByKey.put("lettre_data_cross_37", this.cell37);
        this.cellsByKey.put("lettre_data_cross_38", this.cell38);
        this.cellsByKey.put("lettre_data_cross_39", this.cell39);
        this.cellsByKey.put("lettre_data_cross_40", this.cell40);
        this.cellsByKey.put("lettre_data_cross_41", this.cell41);
        this.cellsByKey.put("lettre_data_cross_42", this.cell42);
        this.cellsByKey.put("lettre_data_cross_43", this.cell43);
        this.cellsByKey.put("lettre_data_cross_44", this.cell44);
        this.cellsByKey.put("lettre_data_cross_45", this.cell45);
        this.cellsByKey.put("lettre_data_cross_46", this.cell46);
        this.cellsByKey.put("lettre_data_cross_47", this.cell47);
        this.cellsByKey.put("lettre_data_cross_48", this.cell48);
        this.cellsByKey.put("lettre_data_cross_49", this.cell49);
        this.cellsByKey.put("lettre_data_cross_50", this.cell50);
        this.cellsByKey.put("lettre_data_cross_51", this.cell51);
        this.cellsByKey.put("lettre_data_cross_52", this.cell52);
        this.cellsByKey.put("lettre_data_cross_53", this.cell53);
        this.cellsByKey.put("lettre_data_cross_54", this.cell54);
        this.cellsByKey.put("lettre_data_cross_55", this.cell55);
        this.cellsByKey.put("lettre_data_cross_56", this.cell56);
        this.cellsByKey.put("lettre_data_cross_57", this.cell57);
        this.cellsByKey.put("lettre_data_cross_58", this.cell58);
        this.cellsByKey.put("lettre_data_cross_59", this.cell59);
        this.cellsByKey.put("lettre_data_cross_60", this.cell60);
        this.cellsByKey.put("lettre_data_cross_61", this.cell61);
        this.cellsByKey.put("lettre_data_cross_62", this.cell62);
        this.cellsByKey.put("lettre_data_cross_63", this.cell63);
        this.cellsByKey.put("lettre_data_cross_64", this.cell64);
        this.cellsByKey.put("lettre_data_cross_65", this.cell65);
        this.cellsByKey.put("lettre_data_cross_66", this.cell66);
        this.cellsByKey.put("lettre_data_cross_67", this.cell67);
        this.cellsByKey.put("lettre_data_cross_68", this.cell68);
        this.cellsByKey.put("lettre_data_cross_69", this.cell69);
        this.cellsByKey.put("lettre_data_cross_70", this.cell70);
        this.cellsByKey.put("lettre_data_cross_71", this.cell71);
        this.cellsByKey.put("lettre_data_cross_72", this.cell72);
        this.cellsByKey.put("lettre_data_cross_73", this.cell73);
        this.cellsByKey.put("lettre_data_cross_74", this.cell74);
        this.cellsByKey.put("lettre_data_cross_75", this.cell75);
        this.cellsByKey.put("lettre_data_cross_76", this.cell76);
        this.cellsByKey.put("lettre_data_cross_77", this.cell77);
        this.cellsByKey.put("lettre_data_cross_78", this.cell78);
        this.cellsByKey.put("lettre_data_cross_79", this.cell79);
        this.cellsByKey.put("lettre_data_cross_80", this.cell80);
        this.cellsByKey.put("lettre_data_cross_81", this.cell81);
        this.cellsByKey.put("lettre_data_cross_82", this.cell82);
        this.cellsByKey.put("lettre_data_cross_83", this.cell83);
        this.cellsByKey.put("lettre_data_cross_84", this.cell84);
        this.cellsByKey.put("lettre_data_cross_85", this.cell85);
        this.cellsByKey.put("lettre_data_cross_86", this.cell86);
        this.cellsByKey.put("lettre_data_cross_87", this.cell87);
        this.cellsByKey.put("lettre_data_cross_88", this.cell88);
        this.cellsByKey.put("lettre_data_cross_89", this.cell89);
        this.cellsByKey.put("lettre_data_cross_90", this.cell90);
        this.cellsByKey.put("lettre_data_cross_91", this.cell91);
        this.cellsByKey.put("lettre_data_cross_92", this.cell92);
        this.cellsByKey.put("lettre_data_cross_93", this.cell93);
        this.cellsByKey.put("lettre_data_cross_94", this.cell94);
        this.cellsByKey.put("lettre_data_cross_95", this.cell95);
        this.cellsByKey.put("lettre_data_cross_96", this.cell96);
        this.cellsByKey.put("lettre_data_cross_97", this.cell97);
        this.cellsByKey.put("lettre_data_cross_98", this.cell98);
        this.cellsByKey.put("lettre_data_cross_99", this.cell99);
        this.cellsByKey.put("lettre_data_cross_100", this.cell100);
        // Order matters here. Seeding iterates the keys of cellsByKey, so the map must be full
        // first. Word placement looks cells up by key, and the buttons are enabled before any
        // question cell is bound.
        this.initSavedData();
        this.enableAllButtons();
        // This runs inside the constructor, before the delayed crossingCheck. So every question
        // cell is chosen before that pass sets revealed on any cell.
        this.loadWordPlacements();
    }

    /**
     * Builds the 16 word placements with question numbers 120 to 135. For each one it collects the
     * word's cells, picks one cell as the question cell, binds the question to it, and then
     * computes finalAnswer from those question cells.
     */
    private void loadWordPlacements() {
        // Replaces any earlier items. Placements are processed in the order added, so linkedCells
        // ends up ordered by question number, 120 to 135.
        this.letters.items = new ArrayList<>();
        this.letters.items.add(this.letters.new Item("lettre_data_cross_9", this.letters.horizontalDirection, 120));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_29", this.letters.horizontalDirection, 121));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_33", this.letters.horizontalDirection, 122));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_50", this.letters.horizontalDirection, 123));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_53", this.letters.horizontalDirection, 124));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_70", this.letters.horizontalDirection, 125));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_77", this.letters.horizontalDirection, 126));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_90", this.letters.horizontalDirection, 127));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_97", this.letters.horizontalDirection, 128));
        // Cell 50 starts both a right word and a down word; each placement gets its own question.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_50", this.letters.verticalDirection, 129));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_8", this.letters.verticalDirection, 130));
        // Like 50, cells 77 and 33 each start one right word and one down word. Cell 77 gets
        // questions 126 and 131, and cell 33 gets questions 122 and 134.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_77", this.letters.verticalDirection, 131));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_6", this.letters.verticalDirection, 132));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_45", this.letters.verticalDirection, 133));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_33", this.letters.verticalDirection, 134));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_11", this.letters.verticalDirection, 135));
        // Assigns the same list object, not a copy. The loop below therefore walks exactly the 16
        // items just added.
        this.wordPlacements = this.letters.items;
        // A raw Iterator, so each element is cast back to ListSettings.Item when read.
        Iterator placementIterator = this.wordPlacements.iterator();

        while(placementIterator.hasNext()) {
            ListSettings.Item placement = (ListSettings.Item)placementIterator.next();
            // name holds the start key, matched against cell answers. value holds the direction
            // string, and rank holds the question number passed to the repository.
            String cellKey = placement.name;
            String direction = placement.value;
            Integer questionNumber = placement.rank;
            new ArrayList<>();
            // The direction strings of the placements must equal rightDirection or downDirection.
            // Any other value gives an empty list, and findQuestionCell then throws.
            ArrayList<CrossLetterCell> wordCells = this.collectWordCells(cellKey, direction, questionNumber);
            // If wordCells holds a null entry, for example from a start key that matched no cell,
            // findQuestionCell throws a NullPointerException when it reads that entry's answer.
            CrossLetterCell questionCell = this.findQuestionCell(wordCells);
            // setupCell receives the word's cells in collection order, start cell first. For a
            // right word that is the highest index; for a down word it is the lowest.
            questionCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), wordCells);
            // If two placements pick the same question cell, that cell is added twice and counted
            // twice by checkFinalAnswer.
            this.linkedCells.add(questionCell);
        }

        // allCells is built only after every placement is bound. checkFinalAnswer therefore counts
        // all 16 question-cell entries in one pass.
        this.collectCells(this.linkedCells);
        // checkFinalAnswer reads each cell's complete state as it stands during construction.
        // Later changes to complete do not update finalAnswer in this class.
        this.checkFinalAnswer();
    }

    /**
     * Seeds one storage row per key, in insertion order 1..100, only when getCells() returns an
     * empty list. If even one row exists, nothing is added and saved progress is left as it is.
     */
    private void initSavedData() {
        // This first call's result is discarded; the test below calls getCells() again.
        this.questionSource.database.getLettreData();
        // The test is on getLettreData().size(). A store holding any rows, even fewer than 100, is
        // not topped up, and no row is checked against the keys.
        if (this.questionSource.database.getLettreData().size() == 0) {
            Iterator keyIterator = this.cellsByKey.keySet().iterator();

            while(keyIterator.hasNext()) {
                String key = (String)keyIterator.next();
                // Every key gets the same fixed values after it; only the key differs between the
                // 100 inserted rows.
                this.storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }

    }

    /**
     * Disables all 100 buttons, looking each one up through cellsByKey by index. enableAllButtons
     * does the reverse and is called only from the constructor in this class.
     */
    @Override
    public final void onWordFound() {
        for(Integer index = 1; index <= 100; index = index + 1) {
            this.cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(false);
        }

    }

    /**
     * Each index from 1 to 100 is looked up by key. A key that is absent from cellsByKey, or a
     * null button, throws a NullPointerException here.
     */
    private void enableAllButtons() {
        for(Integer index = 1; index <= 100; index = index + 1) {
            this.cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(true);
        }

    }

    /**
     * Opens the question screen for one word. The receiver must read these same extra names.
     * finalAnswer is the value computed when the grid was built. The result comes back to the
     * activity under its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetterNames, Integer cheatTime, String principalButtonName, Integer facebookCount, Integer twitterCount, Integer unityCount) {
        // Every argument is forwarded unchanged as an extra. The only grid state the method reads
        // is finalAnswer, the value fixed during construction.
        Intent intent = new Intent((Carte_Cross_Question)this.context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // Tells the question screen whether this is the last unanswered question of the grid.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookCount);
        intent.putExtra("twitter_carte_cross", twitterCount);
        intent.putExtra("unity_carte_cross", unityCount);
        ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode);
    }

    /**
     * Appends every given cell to allCells without clearing it first, so duplicates in the input
     * stay duplicated.
     */
    private void collectCells(ArrayList<CrossLetterCell> cells) {
        Iterator cellIterator = cells.iterator();

        while(cellIterator.hasNext()) {
            CrossLetterCell cell = (CrossLetterCell)cellIterator.next();
            this.allCells.add(cell);
        }

    }

    /**
     * Counts question cells that are not yet answered. finalAnswer becomes true when at most one
     * remains, for example 15 of 16 answered, which leaves 1. The count adds to the field's
     * current value rather than resetting it. In this class it runs once, from the constructor,
     * starting at 0. finalAnswer is never set back to false here.
     */
    private void checkFinalAnswer() {
        // Needs collectCells to have run first. With an empty allCells the count stays 0 and
        // finalAnswer becomes true.
        Iterator cellIterator = this.allCells.iterator();

        while(cellIterator.hasNext()) {
            CrossLetterCell cell = (CrossLetterCell)cellIterator.next();
            // With all 16 question cells incomplete, the count reaches 16 and finalAnswer stays
            // false. With 15 complete it reaches 1.
            this.unansweredCount = this.unansweredCount + (cell.complete ? 0 : 1);
        }

        // A count of 0, when every question cell is complete, also sets finalAnswer to true.
        if (this.unansweredCount <= 1) {
            this.finalAnswer = true;
        }

    }

    /**
     * Uses the answer of the first entry returned for the question. An empty result throws from
     * get(0). The length is String.length(), counted in UTF-16 units.
     */
    private Integer getAnswerLength(Integer questionNumber) {
        this.questionEntries = new ArrayList<Question>();
        // Each call queries the repository afresh. collectWordCells calls this on every loop test,
        // so a 4-letter right word starting at 9 costs five calls, at positions 9, 8, 7, 6 and 5.
        this.questionEntries = this.questionSource.getQuestionsByLadder(questionNumber);
        this.questionEntry = this.questionEntries.get(0);
        // This length alone fixes how many cells collectWordCells gathers: length 4 gives four
        // entries. Length 0 gives none.
        this.answerLength = this.questionEntry.answer.length();
        return this.answerLength;
    }

    /**
     * Returns the word's cells in collection order, starting with the start cell. The start cell
     * is found by scanning keys 1..100. If a right word runs past index 1, keys 0 or below are
     * looked up and null entries are added.
     */
    private ArrayList<CrossLetterCell> collectWordCells(String cellKey, String direction, Integer questionNumber) {
        ArrayList<CrossLetterCell> wordCells = new ArrayList<CrossLetterCell>();
        Integer startIndex = 0;
        Integer index = 1;

        while(index <= 100) {
            // The placement key is compared with each cell's answer field, not with the map key.
            // The first match wins, and startIndex stays 0 when no cell matches.
            if (cellKey.equals(this.cellsByKey.get("lettre_data_cross_" + index).answer)) {
                startIndex = index;
                break;
            }

            ++index;
        }

        Integer position;
        if (direction.equals(this.rightDirection)) {
            // A right word is collected from its start cell toward lower indices, so the start key
            // is its highest-index cell. Start 9 with a 4-letter answer gives cells 9, 8, 7, 6 in
            // that order. The bound calls getAnswerLength on every pass, querying questionSource
            // again and overwriting questionEntries, questionEntry and answerLength each time.
            for(position = startIndex; position >= startIndex + 1 - this.getAnswerLength(questionNumber); position = position - 1) {
                // Map lookups below index 1 return null. A right word starting at 2 with 4 letters
                // yields cell 2, cell 1, null and null.
                wordCells.add(this.cellsByKey.get("lettre_data_cross_" + position));
            }
        } else if (direction.equals(this.downDirection)) {
            // A down word steps by 10, one row per letter. Start 8 with a 3-letter answer gives 8,
            // 18, 28. If the key was not found, startIndex stays 0 and the lookup of
            // "lettre_data_cross_0" adds null as the first entry.
            for(position = startIndex; position <= startIndex + (this.getAnswerLength(questionNumber) - 1) * 10; position = position + 10) {
                // Positions above 100 also return null. Start 95 with 2 letters gives cell 95 and
                // then null for key lettre_data_cross_105.
                wordCells.add(this.cellsByKey.get("lettre_data_cross_" + position));
            }
        }

        // When the direction matches, the list holds exactly as many entries as the answer length,
        // nulls included. A 0-length answer gives an empty list, and findQuestionCell then throws.
        return wordCells;
    }

    /**
     * Chooses which cell of a word shows the question. The first choice is a cell with exactly one
     * filled neighbour. Failing that, it takes a cell whose two filled neighbours sit on opposite
     * sides. Otherwise it falls back to the first cell of the list. Neighbours are counted among
     * all filled cells of the grid, not only this word.
     */
    private CrossLetterCell findQuestionCell(ArrayList<CrossLetterCell> cells) {
        // The copy is reversed so both passes scan from the far end of the word back toward its
        // start cell.
        ArrayList<CrossLetterCell> reversed = new ArrayList<CrossLetterCell>();
        Iterator cellIterator = cells.iterator();

        CrossLetterCell current;
        while(cellIterator.hasNext()) {
            current = (CrossLetterCell)cellIterator.next();
            reversed.add(current);
        }

        Collections.reverse(reversed);
        CrossLetterCell found = null;
        cellIterator = reversed.iterator();

        // Prefer the last cell that has exactly one filled neighbour.
        endCells:
        while(cellIterator.hasNext()) {
            current = (CrossLetterCell)cellIterator.next();

            // Cells are mapped back to their index by comparing keys. The labelled continue ends
            // this scan once a match is taken.
            for(Integer index = 1; index <= 100; index = index + 1) {
                // A cell is located by the first index whose answer equals current.answer. The
                // index scan keeps going after a match that did not qualify, so any later index
                // with an equal answer is tested too.
                if (this.cellsByKey.get("lettre_data_cross_" + index).answer.equals(current.answer)) {
                    Integer left = index - 1;
                    Integer right = index + 1;
                    Integer up = index - 10;
                    Integer down = index + 10;
                    ArrayList<Integer> filledNeighbours = new ArrayList<Integer>();
                    // Uses the same row-end rules as crossingCheck but also requires animate.
                    // filledNeighbours therefore holds only neighbours with animate set, from any
                    // word on the grid.
                    if (left.intValue() > 0 && left.intValue() <= 100 && index % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + left).animate) {
                        filledNeighbours.add(left);
                    }

                    if (right.intValue() > 0 && right.intValue() <= 100 && index % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + right).animate) {
                        filledNeighbours.add(right);
                    }

                    if (up.intValue() > 0 && up.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + up).animate) {
                        filledNeighbours.add(up);
                    }

                    if (down.intValue() > 0 && down.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + down).animate) {
                        filledNeighbours.add(down);
                    }

                    // A cell with no neighbour that has animate set is never chosen by either
                    // pass. Only the fallback can return it.
                    if (filledNeighbours.size() > 0) {
                        switch(filledNeighbours.size()) {
                            case 1:
                                found = current;
                                // Labelled continue moves to the next cell, so found is
                                // overwritten by every later match. The result is the last match
                                // in reversed order, which is the earliest match in the caller's
                                // list. For a right word [9, 8, 7, 6] the scan order is 6, 7, 8,
                                // 9, so if 6 and 9 both qualify, 9 is returned.
                                continue endCells;
                            // Cells with two such neighbours can still qualify in the second pass.
                            // Cells with three or four qualify in neither pass.
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // The second pass runs only when no cell in the word has exactly one filled neighbour.
        if (found == null) {
            cellIterator = reversed.iterator();

            // Otherwise take the last cell whose two filled neighbours lie on opposite sides.
            middleCells:
            while(cellIterator.hasNext()) {
                current = (CrossLetterCell)cellIterator.next();

                for(Integer index = 1; index <= 100; index = index + 1) {
                    if (this.cellsByKey.get("lettre_data_cross_" + index).answer.equals(current.answer)) {
                        Integer left = index - 1;
                        Integer right = index + 1;
                        Integer up = index - 10;
                        Integer down = index + 10;
                        ArrayList<Integer> filledNeighbours = new ArrayList<Integer>();
                        if (left.intValue() > 0 && left.intValue() <= 100 && index % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + left).animate) {
                            filledNeighbours.add(left);
                        }

                        if (right.intValue() > 0 && right.intValue() <= 100 && index % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + right).animate) {
                            filledNeighbours.add(right);
                        }

                        if (up.intValue() > 0 && up.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + up).animate) {
                            filledNeighbours.add(up);
                        }

                        if (down.intValue() > 0 && down.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + down).animate) {
                            filledNeighbours.add(down);
                        }

                        if (filledNeighbours.size() > 0) {
                            switch(filledNeighbours.size()) {
                                case 1:
                                case 2:
                                    // Case 1 falls through to here but never arrives: the first
                                    // pass would already have set found for any cell with exactly
                                    // one filled neighbour, so get(1) always has an element. The
                                    // list is ordered left, right, up, down, so a difference of ±2
                                    // means left and right and ±20 means up and down. For cell 45,
                                    // neighbours 44 and 46 give 44 - 46 = -2 and pass; 44 and 35
                                    // give 9 and are skipped.
                                    if (filledNeighbours.get(0) - filledNeighbours.get(1) != 2 && filledNeighbours.get(0) - filledNeighbours.get(1) != -2 && filledNeighbours.get(0) - filledNeighbours.get(1) != 20 && filledNeighbours.get(0) - filledNeighbours.get(1) != -20) {
                                        // This break leaves only the switch; the index scan for
                                        // this cell keeps going.
                                        break;
                                    }
                                    // As in the first pass, later matches overwrite found. The
                                    // earliest qualifying cell in the caller's order is the one
                                    // kept.
                                    found = current;
                                    continue middleCells;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // With no match in either pass, the fallback returns the start cell. For a down word [8,
        // 18, 28], reversed to [28, 18, 8], get(2) gives 8.
        if (found != null) {
            return found;
        } else {
            // Fallback is the first cell of the caller's list, such as the start cell of the word.
            // An empty list makes size() - 1 equal -1, and get throws.
            return reversed.get(reversed.size() - 1);
        }
    }
}
