/*
 * Builds a 10 by 10 crossword board for the Carte_Cross_Question_Vs screen. Each of the 100 cells
 * is made from the button with the same number, a key of the form lettre_data_cross_N and the
 * matching toggle of one shared MenuToggles, and all later code reaches a cell only through
 * cellMap by that key. The constructor seeds default storage rows when none exist, enables every
 * button and builds sixteen word entries. For each entry, cellsFor collects the word's cells using
 * the answer length from the repository, findStart picks one of them by counting animate
 * neighbours, and that cell receives setupGrid. A Handler task 500 ms later sets hinted on animate
 * cells that have at least two animate neighbours, the callbacks act on the cell named by
 * SelectionState or by an argument, and showQuestion starts the ladder screen with the finished
 * flag that countRemaining set once during construction.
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
 * This class drives a 10×10 crossword grid of 100 LetterCell objects shown in a
 * Carte_Cross_Question_Vs. It maps each cell by its "lettre_data_cross_N" key, builds the word
 * entries and handles the grid callbacks.
 */
public final class CrossLevel82 implements CrossLevel {
    /**
     * Answer length of the question most recently fetched by wordLength(Integer). cellsFor
     * triggers that fetch on every loop test, so once construction completes this holds the length
     * for the last entry built, number 1178.
     */
    public Integer wordLength;
    /**
     * List returned by the latest getQuestionsByLadder call. Only its first element is ever read,
     * inside wordLength.
     */
    ArrayList<Question> words;
    /**
     * Used in two ways: its database field is asked for the saved letter rows in initStorage, and
     * getQuestionsByLadder supplies the question behind each entry number.
     */
    ProfileRepository wordRepo;
    /**
     * Each cellN field is set once in the constructor and then put into cellMap under the key
     * lettre_data_cross_N. Every other method in this class goes through cellMap, so these fields
     * are not read again after the puts.
     */
    private LetterCell2 cell1;
    private LetterCell2 cell10;
    private LetterCell2 cell100;
    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell2;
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
    private LetterCell2 cell3;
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
    private LetterCell2 cell4;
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
    private LetterCell2 cell5;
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
    private LetterCell2 cell6;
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
    private LetterCell2 cell7;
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
    private LetterCell2 cell8;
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
    private LetterCell2 cell9;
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
    /**
     * Start cells appended by initEntries in entry order, one per entry. addToAll later copies
     * them into allCells.
     */
    ArrayList<LetterCell2> cells = new ArrayList();
    /**
     * The only route from a lettre_data_cross_N key to its cell. The constructor fills it before
     * initStorage, enableButtons and initEntries run, and all three depend on it. Because it is
     * public, code outside this class can also read cells by key.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap();
    /**
     * Host screen. Each use casts it to Carte_Cross_Question_Vs for view lookups, starting the
     * next activity and setting regularExit.
     */
    Context context;
    /**
     * cellsFor compares each entry's direction value with this string to choose the downward walk,
     * and with directionRight to choose the backward walk along a row.
     */
    String directionDown = "down";
    String directionRight = "right";
    /**
     * Until initEntries runs, this is a separate empty list. After that it is the very list held
     * by letters.entries.
     */
    public ArrayList<MenuToggles.Entry> entries = new ArrayList();
    /**
     * Stays false unless countRemaining finds at most one unsolved start cell. Within this class
     * it is set only once, during construction, and showQuestion then only reads it.
     */
    Boolean finished = Boolean.valueOf(false);
    /**
     * Shared toggle holder. Each cell takes its own toggleN from it, and it also provides the
     * Entry inner class and the rightKey and downKey values used to build entries.
     */
    public MenuToggles letters;
    /**
     * Copy of the start cells made by addToAll. countRemaining reads this list, not cells.
     */
    ArrayList<LetterCell2> allCells = new ArrayList();
    /**
     * First question returned for the number passed to the latest wordLength call.
     */
    Question currentWord;
    /**
     * Each buttonN is bound in the constructor to the view with id btn_lettre_N and handed to the
     * cell with the same number. findViewById returns null when the layout lacks that id, and the
     * cell would then receive null.
     */
    private Button button1;
    private Button button10;
    private Button button100;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button2;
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
    private Button button3;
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
    private Button button4;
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
    private Button button5;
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
    private Button button6;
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
    private Button button7;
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
    private Button button8;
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
    private Button button9;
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
    /**
     * Number of start cells whose complete flag was false when countRemaining ran. Within this
     * class only countRemaining changes it, and only by adding one.
     */
    Integer remaining = Integer.valueOf(0);
    /**
     * Write side of the saved cell rows. initStorage uses it to insert one default row per key.
     */
    CrossDatabase storage;

    /**
     * context must be a Carte_Cross_Question_Vs whose layout already holds the btn_lettre_1..100
     * views. Any other Context fails on the first cast with ClassCastException. The no-argument
     * Handler below needs a thread with a Looper, normally the main thread.
     */
    public CrossLevel82(Context context) {
        // Crash on purpose when running under a foreign package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String ale = null;
            ale.getBytes();
            return;
        }
        // context is stored first because every later line in the constructor reads this.context
        // rather than the parameter.
        this.context = context;
        // Both data helpers are built on the same activity instance. storage only writes rows
        // here, while wordRepo reads saved rows and questions.
        this.storage = new CrossDatabase((Carte_Cross_Question_Vs) context);
        this.wordRepo = new ProfileRepository((Carte_Cross_Question_Vs) context);
        // letters must exist before the cells are built, because each LetterCell2 constructor call
        // reads this.letters.toggleN. Moving this line below the cell creation would throw
        // NullPointerException on the first such read.
        this.letters = new MenuToggles();
        // The views are looked up by id during construction, so the activity's layout must already
        // be set. Every lookup uses the same number as the field it fills, and the cell creation
        // below relies on that pairing.
        this.button1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        this.button2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        this.button3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        this.button4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        this.button5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        this.button6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        this.button7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        this.button8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        this.button9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        this.button10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        this.button11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        this.button12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        this.button13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        this.button14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        this.button15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        this.button16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        this.button17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        this.button18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        this.button19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        this.button20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        this.button21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        this.button22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        this.button23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        this.button24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        this.button25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        this.button26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        this.button27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        this.button28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        this.button29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        this.button30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        this.button31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        this.button32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        this.button33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        this.button34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        this.button35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        this.button36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        this.button37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        this.button38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        this.button39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        this.button40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        this.button41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        this.button42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        this.button43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        this.button44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        this.button45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        this.button46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        this.button47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        this.button48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        this.button49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        this.button50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        this.button51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        this.button52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        this.button53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        this.button54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        this.button55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        this.button56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        this.button57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        this.button58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        this.button59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        this.button60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        this.button61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        this.button62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        this.button63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        this.button64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        this.button65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        this.button66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        this.button67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        this.button68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        this.button69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        this.button70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        this.button71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        this.button72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        this.button73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        this.button74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        this.button75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        this.button76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        this.button77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        this.button78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        this.button79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        this.button80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        this.button81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        this.button82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        this.button83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        this.button84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        this.button85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        this.button86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        this.button87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        this.button88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        this.button89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        this.button90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        this.button91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        this.button92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        this.button93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        this.button94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        this.button95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        this.button96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        this.button97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        this.button98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        this.button99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        this.button100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
        // Cell N always pairs key "lettre_data_cross_N", button btn_lettre_N and letters.valueN.
        // The string lookups elsewhere rely on this shared index.
        this.cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.button1, this.letters.toggle1);
        this.cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.button2, this.letters.toggle2);
        this.cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.button3, this.letters.toggle3);
        this.cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.button4, this.letters.toggle4);
        this.cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.button5, this.letters.toggle5);
        this.cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.button6, this.letters.toggle6);
        this.cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.button7, this.letters.toggle7);
        this.cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.button8, this.letters.toggle8);
        this.cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.button9, this.letters.toggle9);
        this.cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.button10, this.letters.toggle10);
        this.cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.button11, this.letters.toggle11);
        this.cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.button12, this.letters.toggle12);
        this.cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.button13, this.letters.toggle13);
        this.cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.button14, this.letters.toggle14);
        this.cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.button15, this.letters.toggle15);
        this.cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.button16, this.letters.toggle16);
        this.cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.button17, this.letters.toggle17);
        this.cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.button18, this.letters.toggle18);
        this.cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.button19, this.letters.toggle19);
        this.cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.button20, this.letters.toggle20);
        this.cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.button21, this.letters.toggle21);
        this.cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.button22, this.letters.toggle22);
        this.cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.button23, this.letters.toggle23);
        this.cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.button24, this.letters.toggle24);
        this.cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.button25, this.letters.toggle25);
        this.cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.button26, this.letters.toggle26);
        this.cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.button27, this.letters.toggle27);
        this.cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.button28, this.letters.toggle28);
        this.cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.button29, this.letters.toggle29);
        this.cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.button30, this.letters.toggle30);
        this.cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.button31, this.letters.toggle31);
        this.cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.button32, this.letters.toggle32);
        this.cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.button33, this.letters.toggle33);
        this.cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.button34, this.letters.toggle34);
        this.cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.button35, this.letters.toggle35);
        this.cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.button36, this.letters.toggle36);
        this.cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.button37, this.letters.toggle37);
        this.cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.button38, this.letters.toggle38);
        this.cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.button39, this.letters.toggle39);
        this.cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.button40, this.letters.toggle40);
        this.cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.button41, this.letters.toggle41);
        this.cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.button42, this.letters.toggle42);
        this.cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.button43, this.letters.toggle43);
        this.cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.button44, this.letters.toggle44);
        this.cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.button45, this.letters.toggle45);
        this.cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.button46, this.letters.toggle46);
        this.cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.button47, this.letters.toggle47);
        this.cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.button48, this.letters.toggle48);
        this.cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.button49, this.letters.toggle49);
        this.cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.button50, this.letters.toggle50);
        this.cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.button51, this.letters.toggle51);
        this.cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.button52, this.letters.toggle52);
        this.cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.button53, this.letters.toggle53);
        this.cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.button54, this.letters.toggle54);
        this.cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.button55, this.letters.toggle55);
        this.cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.button56, this.letters.toggle56);
        this.cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.button57, this.letters.toggle57);
        this.cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.button58, this.letters.toggle58);
        this.cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.button59, this.letters.toggle59);
        this.cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.button60, this.letters.toggle60);
        this.cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.button61, this.letters.toggle61);
        this.cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.button62, this.letters.toggle62);
        this.cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.button63, this.letters.toggle63);
        this.cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.button64, this.letters.toggle64);
        this.cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.button65, this.letters.toggle65);
        this.cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.button66, this.letters.toggle66);
        this.cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.button67, this.letters.toggle67);
        this.cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.button68, this.letters.toggle68);
        this.cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.button69, this.letters.toggle69);
        this.cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.button70, this.letters.toggle70);
        this.cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.button71, this.letters.toggle71);
        this.cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.button72, this.letters.toggle72);
        this.cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.button73, this.letters.toggle73);
        this.cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.button74, this.letters.toggle74);
        this.cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.button75, this.letters.toggle75);
        this.cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.button76, this.letters.toggle76);
        this.cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.button77, this.letters.toggle77);
        this.cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.button78, this.letters.toggle78);
        this.cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.button79, this.letters.toggle79);
        this.cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.button80, this.letters.toggle80);
        this.cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.button81, this.letters.toggle81);
        this.cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.button82, this.letters.toggle82);
        this.cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.button83, this.letters.toggle83);
        this.cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.button84, this.letters.toggle84);
        this.cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.button85, this.letters.toggle85);
        this.cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.button86, this.letters.toggle86);
        this.cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.button87, this.letters.toggle87);
        this.cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.button88, this.letters.toggle88);
        this.cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.button89, this.letters.toggle89);
        this.cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.button90, this.letters.toggle90);
        this.cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.button91, this.letters.toggle91);
        this.cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.button92, this.letters.toggle92);
        this.cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.button93, this.letters.toggle93);
        this.cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.button94, this.letters.toggle94);
        this.cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.button95, this.letters.toggle95);
        this.cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.button96, this.letters.toggle96);
        this.cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.button97, this.letters.toggle97);
        this.cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.button98, this.letters.toggle98);
        this.cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.button99, this.letters.toggle99);
        this.cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.button100, this.letters.toggle100);
        // Once the grid is laid out, mark filled cells that sit between two filled neighbours
        new Handler().postDelayed(new Runnable() {
            // The no-argument Handler posts to the Looper of the constructing thread, so this task
            // cannot run until the constructor has returned. By then cellMap holds all 100 keys
            // and initEntries has finished, and every lookup below needs both.
            @Override
            public void run() {
                // Each index from 1 to 100 is visited once. In this task hinted is only ever set
                // to true, never cleared, so a cell that is already hinted stays hinted.
                for (int i = 1; i <= 100; i++) {
                    // The arithmetic treats N±1 as horizontal and N±10 as vertical neighbours of
                    // cell N.
                    Integer leftIndex = Integer.valueOf(i - 1);
                    // i + 1 is dropped below for the tenth column, where i % 10 is 0. For example,
                    // cell 20 does not treat 21 as its right neighbour.
                    Integer rightIndex = Integer.valueOf(i + 1);
                    // i - 10 drops to 0 or below only in the first row, so the range check alone
                    // handles the top edge. Cell 7 gives -3 and gets no upper neighbour.
                    Integer topIndex = Integer.valueOf(i - 10);
                    // i + 10 goes past 100 only in the last row. Cell 95 gives 105 and gets no
                    // lower neighbour.
                    Integer bottomIndex = Integer.valueOf(i + 10);
                    // Only positions go into this list. Whether each neighbour is animate is
                    // tested later, inside the switch.
                    ArrayList arrayList = new ArrayList();
                    // The 1..100 range and the row are checked. Index 0 for cell 1 and 101 for
                    // cell 100 are dropped. For cell 5 the list is 4, 6, 15. For cell 91 it is 92,
                    // 81, so 90 does not count as a neighbour of 91.
                    if (leftIndex.intValue() > 0 && leftIndex.intValue() <= 100 && i % 10 != 1) {
                        arrayList.add(leftIndex);
                    }
                    if (rightIndex.intValue() > 0 && rightIndex.intValue() <= 100 && i % 10 != 0) {
                        arrayList.add(rightIndex);
                    }
                    if (topIndex.intValue() > 0 && topIndex.intValue() <= 100) {
                        arrayList.add(topIndex);
                    }
                    if (bottomIndex.intValue() > 0 && bottomIndex.intValue() <= 100) {
                        arrayList.add(bottomIndex);
                    }
                    // Every index in 1..100 keeps at least two candidates: cell 1 keeps 2 and 11,
                    // and cell 100 keeps 99 and 90. So this always holds, and the switch only sees
                    // sizes 2 to 4.
                    if (arrayList.size() >= 2) {
                        // The neighbour pairs are tested in list order: (0,1), (1,2), then (2,3)
                        // and (3,0) when present. With all four neighbours the list is left,
                        // right, up, down, and left+up and right+down are tested last. The first
                        // filled pair ends the test whether or not cell i itself is filled.
                        switch (arrayList.size()) {
                            // Size 2 occurs only at the four corners: cell 1 lists 2 and 11, cell
                            // 10 lists 9 and 20, cell 91 lists 92 and 81, and cell 100 lists 99
                            // and 90.
                            case 2:
                                // A corner cell needs itself and both of its neighbours animate.
                                // Its two neighbours always form a bend, because a corner has no
                                // straight pair.
                                if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // Size 3 is an edge cell that is not a corner. Cell 5 lists 4, 6, 15,
                            // and cell 11 lists 12, 1, 21, because its left index 10 fails the row
                            // test.
                            case 3:
                                // When a pair matches but cell i is not animate, the break still
                                // leaves the switch. Every later pair would also have needed cell
                                // i to be animate, so the outcome does not change.
                                if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate) {
                                    if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // For cell 11 this is the pair 1 and 21, the straight vertical
                                // one. For cell 5 it is 6 and 15, a bent pair.
                                if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate) {
                                    if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // This third test closes the triangle, so all three pairs of an
                                // edge cell are tried. Any two animate neighbours are enough, in a
                                // line or at a bend.
                                if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // Size 4 is any interior cell. Cell 45 lists 44, 46, 35, 55 in that
                            // order.
                            case 4:
                                // For cell 45 this is 44 with 46, the straight horizontal pair.
                                if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate) {
                                    if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // For cell 45 this is 46 with 35, a bent pair.
                                if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate) {
                                    if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // For cell 45 this is 35 with 55, the straight vertical pair.
                                if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(3)).animate) {
                                    if (CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // For cell 45, the three remaining pairs are 55 with 44, 44 with
                                // 35 and 46 with 55, so all six pairs of four neighbours are
                                // covered. Across every case, the switch sets hinted exactly when
                                // cell i is animate and at least two of its listed neighbours are
                                // animate, whether those two lie in a line or at a bend.
                                if ((CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(3)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate || CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(0)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(2)).animate || CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(1)).animate && CrossLevel82.this.cellMap.get("lettre_data_cross_" + arrayList.get(3)).animate) && CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel82.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);
        // Keys are built as "lettre_data_cross_" + N everywhere. Any key outside 1..100 is absent
        // from the map and yields null.
        this.cellMap.put("lettre_data_cross_1", this.cell1);
        this.cellMap.put("lettre_data_cross_2", this.cell2);
        this.cellMap.put("lettre_data_cross_3", this.cell3);
        this.cellMap.put("lettre_data_cross_4", this.cell4);
        this.cellMap.put("lettre_data_cross_5", this.cell5);
        this.cellMap.put("lettre_data_cross_6", this.cell6);
        this.cellMap.put("lettre_data_cross_7", this.cell7);
        this.cellMap.put("lettre_data_cross_8", this.cell8);
        this.cellMap.put("lettre_data_cross_9", this.cell9);
        this.cellMap.put("lettre_data_cross_10", this.cell10);
        this.cellMap.put("lettre_data_cross_11", this.cell11);
        this.cellMap.put("lettre_data_cross_12", this.cell12);
        this.cellMap.put("lettre_data_cross_13", this.cell13);
        this.cellMap.put("lettre_data_cross_14", this.cell14);
        this.cellMap.put("lettre_data_cross_15", this.cell15);
        this.cellMap.put("lettre_data_cross_16", this.cell16);
        this.cellMap.put("lettre_data_cross_17", this.cell17);
        this.cellMap.put("lettre_data_cross_18", this.cell18);
        this.cellMap.put("lettre_data_cross_19", this.cell19);
        this.cellMap.put("lettre_data_cross_20", this.cell20);
        this.cellMap.put("lettre_data_cross_21", this.cell21);
        this.cellMap.put("lettre_data_cross_22", this.cell22);
        this.cellMap.put("lettre_data_cross_23", this.cell23);
        this.cellMap.put("lettre_data_cross_24", this.cell24);
        this.cellMap.put("lettre_data_cross_25", this.cell25);
        this.cellMap.put("lettre_data_cross_26", this.cell26);
        this.cellMap.put("lettre_data_cross_27", this.cell27);
        this.cellMap.put("lettre_data_cross_28", this.cell28);
        this.cellMap.put("lettre_data_cross_29", this.cell29);
        this.cellMap.put("lettre_data_cross_30", this.cell30);
        this.cellMap.put("lettre_data_cross_31", this.cell31);
        this.cellMap.put("lettre_data_cross_32", this.cell32);
        this.cellMap.put("lettre_data_cross_33", this.cell33);
        this.cellMap.put("lettre_data_cross_34", this.cell34);
        this.cellMap.put("lettre_data_cross_35", this.cell35);
        this.cellMap.put("lettre_data_cross_36", this.cell36);
        this.cellMap.put("lettre_data_cross_37", this.cell37);
        this.cellMap.put("lettre_data_cross_38", this.cell38);
        this.cellMap.put("lettre_data_cross_39", this.cell39);
        this.cellMap.put("lettre_data_cross_40", this.cell40);
        this.cellMap.put("lettre_data_cross_41", this.cell41);
        this.cellMap.put("lettre_data_cross_42", this.cell42);
        this.cellMap.put("lettre_data_cross_43", this.cell43);
        this.cellMap.put("lettre_data_cross_44", this.cell44);
        this.cellMap.put("lettre_data_cross_45", this.cell45);
        this.cellMap.put("lettre_data_cross_46", this.cell46);
        this.cellMap.put("lettre_data_cross_47", this.cell47);
        this.cellMap.put("lettre_data_cross_48", this.cell48);
        this.cellMap.put("lettre_data_cross_49", this.cell49);
        this.cellMap.put("lettre_data_cross_50", this.cell50);
        this.cellMap.put("lettre_data_cross_51", this.cell51);
        this.cellMap.put("lettre_data_cross_52", this.cell52);
        this.cellMap.put("lettre_data_cross_53", this.cell53);
        this.cellMap.put("lettre_data_cross_54", this.cell54);
        this.cellMap.put("lettre_data_cross_55", this.cell55);
        this.cellMap.put("lettre_data_cross_56", this.cell56);
        this.cellMap.put("lettre_data_cross_57", this.cell57);
        this.cellMap.put("lettre_data_cross_58", this.cell58);
        this.cellMap.put("lettre_data_cross_59", this.cell59);
        this.cellMap.put("lettre_data_cross_60", this.cell60);
        this.cellMap.put("lettre_data_cross_61", this.cell61);
        this.cellMap.put("lettre_data_cross_62", this.cell62);
        this.cellMap.put("lettre_data_cross_63", this.cell63);
        this.cellMap.put("lettre_data_cross_64", this.cell64);
        this.cellMap.put("lettre_data_cross_65", this.cell65);
        this.cellMap.put("lettre_data_cross_66", this.cell66);
        this.cellMap.put("lettre_data_cross_67", this.cell67);
        this.cellMap.put("lettre_data_cross_68", this.cell68);
        this.cellMap.put("lettre_data_cross_69", this.cell69);
        this.cellMap.put("lettre_data_cross_70", this.cell70);
        this.cellMap.put("lettre_data_cross_71", this.cell71);
        this.cellMap.put("lettre_data_cross_72", this.cell72);
        this.cellMap.put("lettre_data_cross_73", this.cell73);
        this.cellMap.put("lettre_data_cross_74", this.cell74);
        this.cellMap.put("lettre_data_cross_75", this.cell75);
        this.cellMap.put("lettre_data_cross_76", this.cell76);
        this.cellMap.put("lettre_data_cross_77", this.cell77);
        this.cellMap.put("lettre_data_cross_78", this.cell78);
        this.cellMap.put("lettre_data_cross_79", this.cell79);
        this.cellMap.put("lettre_data_cross_80", this.cell80);
        this.cellMap.put("lettre_data_cross_81", this.cell81);
        this.cellMap.put("lettre_data_cross_82", this.cell82);
        this.cellMap.put("lettre_data_cross_83", this.cell83);
        this.cellMap.put("lettre_data_cross_84", this.cell84);
        this.cellMap.put("lettre_data_cross_85", this.cell85);
        this.cellMap.put("lettre_data_cross_86", this.cell86);
        this.cellMap.put("lettre_data_cross_87", this.cell87);
        this.cellMap.put("lettre_data_cross_88", this.cell88);
        this.cellMap.put("lettre_data_cross_89", this.cell89);
        this.cellMap.put("lettre_data_cross_90", this.cell90);
        this.cellMap.put("lettre_data_cross_91", this.cell91);
        this.cellMap.put("lettre_data_cross_92", this.cell92);
        this.cellMap.put("lettre_data_cross_93", this.cell93);
        this.cellMap.put("lettre_data_cross_94", this.cell94);
        this.cellMap.put("lettre_data_cross_95", this.cell95);
        this.cellMap.put("lettre_data_cross_96", this.cell96);
        this.cellMap.put("lettre_data_cross_97", this.cell97);
        this.cellMap.put("lettre_data_cross_98", this.cell98);
        this.cellMap.put("lettre_data_cross_99", this.cell99);
        this.cellMap.put("lettre_data_cross_100", this.cell100);
        // initStorage must follow the puts because it iterates cellMap's keys; an earlier call
        // would save nothing. initEntries also needs the full map for cellsFor and findStart.
        initStorage();
        // enableButtons reaches each button through cellMap, so it also needs the full map.
        // Because it runs before initEntries, it does not overwrite any enabled state that
        // setupGrid sets later.
        enableButtons();
        initEntries();
    }

    /**
     * Entries are rebuilt from scratch on every construction. Each entry's number is passed both
     * to the repository lookup in wordLength and to the start cell's setup.
     */
    private void initEntries() {
        // A new list replaces whatever letters.entries held. letters was created earlier in this
        // constructor, so the sixteen entries added below are the only ones in it.
        this.letters.entries = new ArrayList();
        // Each Entry holds the name of the cell a word is walked from, a direction value and a
        // question number. The sixteen numbers run from 1163 to 1178 with no gaps. The first nine
        // entries use rightKey and the last seven use downKey.
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_10", this.letters.rightKey, Integer.valueOf(1163)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_3", this.letters.rightKey, Integer.valueOf(1164)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_29", this.letters.rightKey, Integer.valueOf(1165)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_46", this.letters.rightKey, Integer.valueOf(1166)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_60", this.letters.rightKey, Integer.valueOf(1167)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_64", this.letters.rightKey, Integer.valueOf(1168)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_79", this.letters.rightKey, Integer.valueOf(1169)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_84", this.letters.rightKey, Integer.valueOf(1170)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_100", this.letters.rightKey, Integer.valueOf(1171)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_9", this.letters.downKey, Integer.valueOf(1172)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_49", this.letters.downKey, Integer.valueOf(1173)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_57", this.letters.downKey, Integer.valueOf(1174)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_6", this.letters.downKey, Integer.valueOf(1175)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_44", this.letters.downKey, Integer.valueOf(1176)));
        // lettre_data_cross_3 also names the second entry above. Two entries with different
        // direction values start from that cell.
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_3", this.letters.downKey, Integer.valueOf(1177)));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_41", this.letters.downKey, Integer.valueOf(1178)));
        // Both fields now refer to the same list object, so a change made through one is seen
        // through the other.
        this.entries = this.letters.entries;
        // Entries are processed in list order. For each one, cellsFor, findStart and setupGrid run
        // in that order, because findStart needs the list from cellsFor and setupGrid needs both
        // that list and the chosen cell.
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            MenuToggles.Entry entry = (MenuToggles.Entry) it.next();
            // cellsFor matches name against each cell's letter field. It is not used as a map key.
            String name = entry.name;
            // cellsFor takes a walk only when this value equals the string "right" or "down".
            // letters.rightKey and letters.downKey must therefore hold exactly those strings.
            String direction = entry.value;
            // The question number is used twice: as the ladder key for the answer length inside
            // cellsFor, and as the first argument to setupGrid.
            Integer number = entry.count;
            ArrayList<LetterCell2> list = new ArrayList();
            list = cellsFor(name, direction, number);
            // findStart reads the animate flags of neighbouring cells, and those can include cells
            // of this same word. The choice therefore depends on the grid state at the moment this
            // entry is built.
            LetterCell2 cell = findStart(list);
            // The start cell receives the entry number, the current lock state and the whole word
            // list.
            cell.setupGrid(number, GameSettings.getLetterButtonPlain11Vs(), list);
            // This list holds one start cell per entry, as returned by findStart. If two entries
            // pick the same start cell, it appears twice, and countRemaining counts it twice.
            this.cells.add(cell);
            // The start cell is saved only when progress has not been saved yet. The count is
            // raised once per entry only on the first run, so later runs keep the stored total.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(cell);
            }
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount().intValue() + 1));
            }
        }
        // Ready is set only after every entry is built. openLadder refuses to start the next
        // activity until then.
        GameSettings.setDataLoaded(Boolean.valueOf(true));
        // allCells is empty before this call, so afterwards it holds exactly the start cells in
        // entry order.
        addToAll(this.cells);
        // Order matters here. countRemaining reads allCells, so calling it before addToAll would
        // count 0, and finished would still become true because 0 is at most 1.
        countRemaining();
    }

    /**
     * Seeds one default row per cell key, but only when the saved row list is empty. A store that
     * already holds some rows gets nothing added, even if some keys are missing from it.
     */
    private void initStorage() {
        this.wordRepo.database.getLettres();
        // A default row is written for every cell only when the store is empty. An existing store
        // is left as it is. The getAll call on the line above is discarded.
        if (this.wordRepo.database.getLettres().size() == 0) {
            // cellMap is a LinkedHashMap, so the defaults are saved in insertion order, key 1
            // through 100.
            for (String cell : this.cellMap.keySet()) {
                // All 100 rows receive the same values, passed as given. How CrossDatabase and the
                // cells read the text and four numbers decides what they mean.
                this.storage.insertLettreDataCross(cell, "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }
    }

    /**
     * Turns off every one of the 100 buttons, the reverse of enableButtons. Only the enabled flag
     * changes; the other fields of each cell are not touched here.
     */
    @Override
    public void update() {
        // Lookups go through cellMap by key, so a null button from a missing layout id would throw
        // NullPointerException here.
        for (int i = 1; i <= 100; i++) {
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * All 100 buttons are enabled before the entries are set up. disableButtons, called through
     * the callback, turns off the same 100.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; i++) {
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen for one card. The arguments go into the intent under fixed extra
     * keys together with finished, and the receiving activity has to read the same keys.
     */
    @Override
    public void showQuestion(Integer numero_of_cette_carte, ArrayList<Integer> positionDeLettreCommun, ArrayList<String> list, Integer integer, String name_of_principal_btn, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // The intent is built on every call but used only when it is this player's turn.
        Intent intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_cette_carte);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionDeLettreCommun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", list);
        // This is the value countRemaining set during construction. Solving words afterwards does
        // not change it within this class.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finished);
        intent.putExtra("time_cheat_carte_cross", integer);
        intent.putExtra("name_principal_button", name_of_principal_btn);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        // startActivity comes before leave(), so the next screen is launched before this one is
        // left.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends without clearing, so every call would add the whole list again. It is called once,
     * from initEntries.
     */
    private void addToAll(ArrayList<LetterCell2> cells) {
        Iterator it = cells.iterator();
        while (it.hasNext()) {
            // The raw Iterator returns Object, hence the cast. The declared list type means every
            // element is a LetterCell2.
            this.allCells.add((LetterCell2) it.next());
        }
    }

    /**
     * remaining starts at 0 and is only ever incremented. The count is right only because this
     * runs once per instance, from initEntries.
     */
    private void countRemaining() {
        // Adds one for every start cell in allCells whose complete flag is false. The flags are
        // read as they stand during construction, so later solving is not reflected in remaining.
        Iterator it = this.allCells.iterator();
        while (it.hasNext()) {
            if (!((LetterCell2) it.next()).complete) {
                this.remaining = Integer.valueOf(this.remaining.intValue() + 1);
            }
        }
        // finished becomes true when at most one start cell is unsolved. For 16 entries with 15
        // solved, remaining is 1. The flag is passed to the next screen with the card being
        // opened.
        if (this.remaining.intValue() <= 1) {
            this.finished = Boolean.valueOf(true);
        }
    }

    /**
     * This also overwrites the words, currentWord and wordLength fields as a side effect. Each
     * call replaces the values left by the previous entry.
     */
    private Integer wordLength(Integer number) {
        this.words = new ArrayList();
        // number is the entry's question number, from 1163 to 1178 for this board.
        this.words = this.wordRepo.getQuestionsByLadder(number);
        // Only the first row returned for number is used. An empty result throws
        // IndexOutOfBoundsException here.
        this.currentWord = this.words.get(0);
        // The length is String.length() of the answer. A five-letter answer gives 5, which makes
        // cellsFor collect five cells.
        this.wordLength = Integer.valueOf(this.currentWord.answer.length());
        return this.wordLength;
    }

    /**
     * Returns the word's cells in walk order, starting from the cell whose letter equals name. Any
     * key outside 1..100 that the walk reaches puts a null into the list.
     */
    private ArrayList<LetterCell2> cellsFor(String name, String direction, Integer number) {
        ArrayList<LetterCell2> cells = new ArrayList();
        // 0 means not found. It stays 0 unless the search below finds a match.
        Integer cellNumber = Integer.valueOf(0);
        // The entry name is compared with each cell's letter field, not with the map key. The
        // first match from 1 upward wins.
        for (int i = 1; i <= 100; i++) {
            // equals is called on the entry name, so a cell whose letter is null fails to match
            // instead of throwing.
            if (name.equals(this.cellMap.get("lettre_data_cross_" + i).letter)) {
                cellNumber = Integer.valueOf(i);
                break;
            }
        }
        // When no cell's letter equals name, cellNumber stays 0. The keys then built (0 and below,
        // or 0, 10, ...) include ones absent from cellMap, so null entries end up in the list. A
        // direction matching neither string returns an empty list.
        if (direction.equals(this.directionRight)) {
            // A "right" word is collected walking backwards from its named cell. With start 10 and
            // length 4, this yields cells 10, 9, 8, 7. The loop bound calls wordLength(number) on
            // every test, so the repository is queried once per cell plus once more.
            for (int index = cellNumber.intValue(); index >= (cellNumber.intValue() + 1) - wordLength(number).intValue(); index--) {
                // The walk only subtracts and makes no row check, so each right entry must fit
                // between its named cell and the start of that row. Cell 64 allows at most 4
                // letters (64 to 61), and cell 100 allows up to 10.
                cells.add(this.cellMap.get("lettre_data_cross_" + index));
            }
        } else if (direction.equals(this.directionDown)) {
            // A "down" word steps by 10 from its named cell. With start 3 and length 3, this
            // yields cells 3, 13, 23.
            for (int index = cellNumber.intValue(); index <= cellNumber.intValue() + ((wordLength(number).intValue() - 1) * 10); index += 10) {
                // Adding 10 keeps the same column, so the only limit is the bottom edge. From cell
                // 49, a word of up to 6 letters ends at 99 at most.
                cells.add(this.cellMap.get("lettre_data_cross_" + index));
            }
        }
        return cells;
    }

    // Picks the last cell (in reversed order) with exactly one filled neighbour, else one lying
    // between two filled neighbours on the same line, else the first cell of the word.
    private LetterCell2 findStart(ArrayList<LetterCell2> cells) {
        // The copy is reversed so the caller's list keeps its original order, which initEntries
        // then passes to setupGrid.
        ArrayList<LetterCell2> reversedCells = new ArrayList();
        Iterator it = cells.iterator();
        while (it.hasNext()) {
            reversedCells.add((LetterCell2) it.next());
        }
        Collections.reverse(reversedCells);
        // null means no candidate has matched yet. Both later null checks depend on this.
        LetterCell2 cell = null;
        // Example for the word 10, 9, 8, 7: the reversed order is 7, 8, 9, 10. If 7 and 9 each
        // have exactly one animate neighbour, 7 is chosen first and then replaced by 9, so 9 is
        // returned.
        Iterator firstPassIterator = reversedCells.iterator();
        firstLoop:
        while (firstPassIterator.hasNext()) {
            // A null candidate, which cellsFor leaves for a name it cannot find, throws on
            // candidate.letter in the loop below. Every candidate is reached, so the exception
            // occurs wherever that null sits in the list.
            LetterCell2 candidate = (LetterCell2) firstPassIterator.next();
            // All 100 letter fields are compared for each candidate, and the candidate itself
            // always matches. A grid cell whose letter is null throws at the equals call.
            for (int i = 1; i <= 100; i++) {
                if (this.cellMap.get("lettre_data_cross_" + i).letter.equals(candidate.letter)) {
                    Integer leftIndex = Integer.valueOf(i - 1);
                    Integer rightIndex = Integer.valueOf(i + 1);
                    Integer topIndex = Integer.valueOf(i - 10);
                    Integer bottomIndex = Integer.valueOf(i + 10);
                    ArrayList neighbours = new ArrayList();
                    // The row and bounds rules are the same as in the hinted scan, but here a
                    // neighbour is listed only when it is animate. The list size is therefore the
                    // count of animate neighbours.
                    if (leftIndex.intValue() > 0 && leftIndex.intValue() <= 100 && i % 10 != 1 && this.cellMap.get("lettre_data_cross_" + leftIndex).animate) {
                        neighbours.add(leftIndex);
                    }
                    if (rightIndex.intValue() > 0 && rightIndex.intValue() <= 100 && i % 10 != 0 && this.cellMap.get("lettre_data_cross_" + rightIndex).animate) {
                        neighbours.add(rightIndex);
                    }
                    if (topIndex.intValue() > 0 && topIndex.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + topIndex).animate) {
                        neighbours.add(topIndex);
                    }
                    if (bottomIndex.intValue() > 0 && bottomIndex.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + bottomIndex).animate) {
                        neighbours.add(bottomIndex);
                    }
                    // A count of zero is skipped, so a cell with no animate neighbour is never
                    // picked in this pass.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            // Exactly one filled neighbour selects this cell, and the scan of
                            // indexes stops. Later cells in reversed order overwrite the choice,
                            // so the surviving cell is the one nearest the front of the original
                            // list.
                            case 1:
                                cell = candidate;
                                continue firstLoop;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // The second pass runs only when no cell had exactly one filled neighbour. Cells with
        // three or four filled neighbours are ignored in both passes.
        if (cell == null) {
            // The second pass uses the same reversed order, so again the last match, nearest the
            // word's first cell, is the one kept.
            Iterator secondPassIterator = reversedCells.iterator();
            outerLoop:
            while (secondPassIterator.hasNext()) {
                LetterCell2 candidate = (LetterCell2) secondPassIterator.next();
                for (int i = 1; i <= 100; i++) {
                    // Neighbours are listed in the fixed order left, right, up, down. A straight
                    // pair therefore always appears as left before right, or up before down.
                    if (this.cellMap.get("lettre_data_cross_" + i).letter.equals(candidate.letter)) {
                        Integer leftIndex = Integer.valueOf(i - 1);
                        Integer rightIndex = Integer.valueOf(i + 1);
                        Integer topIndex = Integer.valueOf(i - 10);
                        Integer bottomIndex = Integer.valueOf(i + 10);
                        ArrayList neighbours = new ArrayList();
                        if (leftIndex.intValue() > 0 && leftIndex.intValue() <= 100 && i % 10 != 1 && this.cellMap.get("lettre_data_cross_" + leftIndex).animate) {
                            neighbours.add(leftIndex);
                        }
                        if (rightIndex.intValue() > 0 && rightIndex.intValue() <= 100 && i % 10 != 0 && this.cellMap.get("lettre_data_cross_" + rightIndex).animate) {
                            neighbours.add(rightIndex);
                        }
                        if (topIndex.intValue() > 0 && topIndex.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + topIndex).animate) {
                            neighbours.add(topIndex);
                        }
                        if (bottomIndex.intValue() > 0 && bottomIndex.intValue() <= 100 && this.cellMap.get("lettre_data_cross_" + bottomIndex).animate) {
                            neighbours.add(bottomIndex);
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                // Size 1 cannot reach this point, so the fall-through never calls
                                // get(1) on a one-element list. A cell with exactly one filled
                                // neighbour would already have been chosen by the first pass, and
                                // that pass skips this one.
                                case 1:
                                case 2:
                                    // The two neighbours must face each other across the cell.
                                    // Left and right differ by 2 and up and down by 20. For cell
                                    // 45, the pair 44/46 gives -2 and 35/55 gives -20. A bent pair
                                    // such as 44/35 gives 9 and is skipped.
                                    if (((Integer) neighbours.get(0)).intValue() - ((Integer) neighbours.get(1)).intValue() != 2 && ((Integer) neighbours.get(0)).intValue() - ((Integer) neighbours.get(1)).intValue() != -2 && ((Integer) neighbours.get(0)).intValue() - ((Integer) neighbours.get(1)).intValue() != 20 && ((Integer) neighbours.get(0)).intValue() - ((Integer) neighbours.get(1)).intValue() != -20) {
                                        break;
                                    }
                                    // A straight pair picks this candidate and moves on to the
                                    // next one. The index scan for the current candidate stops at
                                    // this point.
                                    cell = candidate;
                                    continue outerLoop;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // If neither pass matched, the result is the last of reversedCells, which is the first
        // cell of the original list. An empty list reaches get(-1) here and throws.
        if (cell == null) {
            cell = reversedCells.get(reversedCells.size() - 1);
        }
        // The returned cell is one of the list's own elements, so setupGrid acts on a cell that
        // belongs to this word.
        return cell;
    }

    /**
     * Reveals letters in the cell named by SelectionState, but only when word flash is enabled in
     * GameSettings. Otherwise the call does nothing.
     */
    @Override
    public void showBonus() {
        // Hints also require an active state, which check and clear do not. The key
        // "lettre_data_cross_i" is not in cellMap, so it is filtered to avoid a null lookup.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // The key comes from shared state rather than a parameter, so this acts on whichever
            // cell was last selected. Any other key outside 1..100 still returns null and throws.
            this.cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Solves every letter of the selected cell through solveAll. The key is read from
     * SelectionState at the moment of the call, and no GameSettings flag is checked.
     */
    @Override
    public void markFound() {
        // null and "lettre_data_cross_i" are skipped because neither is a key in cellMap.
        if (!(SelectionState.getDataKey() == null || SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
            this.cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Recolours the selected cell through refreshColors. Like markFound, it takes its key from
     * SelectionState and checks no setting.
     */
    @Override
    public void markMissed() {
        if (!(SelectionState.getDataKey() == null || SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
            this.cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Unlike the other callbacks, this one receives the key as an argument, so the caller chooses
     * which cell is solved with hints.
     */
    @Override
    public void markSolved(String name) {
        // Besides null and "lettre_data_cross_i", the empty name is also rejected. Any other key
        // outside 1..100 would still give null and throw.
        if (!(name == null || name.equals("lettre_data_cross_i") || name.equals(""))) {
            this.cellMap.get(name).solveAllWithHint();
        }
    }
}
