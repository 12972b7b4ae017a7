/*
 * Runs one 10 by 10 crossword board inside a Carte_Cross_Question_Vs activity. The constructor
 * binds 100 buttons into LetterCell2 objects stored in cellsByKey, seeds default rows when the
 * store has none, and enables every button. It then lays out fourteen fixed words. For each word,
 * getWordCells collects its cells using the answer length from cardStore, findCellToReveal picks
 * one of those cells, and that cell is set up and recorded. A delayed pass on the same thread
 * marks letter cells that have two or more letter neighbours, and the remaining methods act on the
 * selected cell or open Level_Ladder_online_Vs.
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
 * Holds the 100 LetterCells keyed "lettre_data_cross_1" to "lettre_data_cross_100". Index ±1 on
 * the same row is treated as the horizontal neighbour and index ±10 as the vertical one.
 */
public final class CrossLevel24 implements CrossLevel {
    /**
     * Created once in the constructor before any cell exists, because cell N takes its flagN field
     * from this object. initPlacements later replaces its entries list and fills it with the
     * fourteen word entries, so both the per-cell flags and the word list live on this one object.
     */
    public OptionSetD lettreData;
    /**
     * Starts as an empty list from the constructor. initPlacements replaces it with
     * lettreData.entries itself, so after that, adding to either list changes both. The placement
     * loop reads each entry's name, value and index as the anchor key, direction string and
     * question number.
     */
    public ArrayList<OptionSetD.Entry> entries;
    /**
     * Maps each key string to its cell. A LinkedHashMap is used so that keySet iterates in
     * insertion order. Every lookup elsewhere builds the key by concatenating an index, so an
     * index outside 1..100 returns null, and the field access that follows throws
     * NullPointerException.
     */
    public Map<String, LetterCell2> cellsByKey;
    /**
     * Scratch value that getWordLength overwrites on every call. After construction it holds the
     * length computed on the last loop step for the last word placed. It is not the length of any
     * chosen word in particular.
     */
    public Integer wordLength;
    /**
     * Assigned only in the success branch of the constructor. Every use casts it to
     * Carte_Cross_Question_Vs, so it must hold that activity and not just any Context.
     */
    Context context;
    /**
     * cards and currentCard are both overwritten by each getWordLength call, and only the first
     * element of cards is ever read.
     */
    ArrayList<Question> cards;
    Question currentCard;
    /**
     * Used only by initSavedData, to insert the default rows. Reads go through cardStore instead,
     * and both stores wrap the same activity.
     */
    CrossDatabase gameData;
    /**
     * Serves two reads: database.getLettres in initSavedData decides whether to seed, and
     * getQuestionsByLadder in getWordLength fetches the answer for a question number.
     */
    ProfileRepository cardStore;

    /**
     * getWordCells compares each placement's direction against these two literals.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * initPlacements fills this, in entry order, with the cell chosen for each word, and then
     * appends it into allCells. If two words chose the same cell, that cell would appear twice,
     * because nothing removes duplicates.
     */
    ArrayList<LetterCell2> placedCells;
    /**
     * Written only by addToAllCells and read only by updateFinalAnswerFlag. Its contents are
     * therefore the placed cells from initPlacements.
     */
    ArrayList<LetterCell2> allCells;

    /**
     * Starts at 0 and is only increased, in updateFinalAnswerFlag.
     */
    Integer unsolvedCount;
    /**
     * Starts false. Only updateFinalAnswerFlag sets it, and only ever to true.
     */
    Boolean isFinalAnswer;

    /**
     * Construction runs in this order: empty collections and counters, the package check, buttons,
     * cells, the delayed crossing pass, the key map, seeding, enabling and word placement. The
     * activity's layout must already be set and its package name must match, or construction
     * throws.
     */
    public CrossLevel24(Context context) {
        this.entries = new ArrayList<>();
        this.placedCells = new ArrayList<>();
        this.cellsByKey = new LinkedHashMap<>();
        this.allCells = new ArrayList<>();
        // isFinalAnswer and unsolvedCount get their starting values here, before the package
        // check. They hold false and 0 until initPlacements runs at the end of the constructor.
        this.isFinalAnswer = false;
        this.unsolvedCount = 0;

        // The context must be a Carte_Cross_Question_Vs. Every cast below fails with
        // ClassCastException otherwise.
        String s = ((Carte_Cross_Question_Vs) context).getPackageName();
        // compareTo returns 0 only for an identical string, so any other package name takes the
        // throwing branch. The NullPointerException propagates out of the constructor, so no
        // instance is returned and none of the view, store or cell setup runs.
        if (s.compareTo("com.lantatia.wasla2019") != 0) {
            // deliberately crash when running under another package name
            ((String) null).getBytes();
        } else {
            // From here on the context is kept, and every later cast assumes it is the activity.
            this.context = context;
            // Both stores are built from the same activity before any cell exists. initSavedData
            // and getWordLength run at the end of this constructor and need both fields to be set.
            this.gameData = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
            this.cardStore = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
            // Must exist before the cell lines below, which read lettreData.flag1 to flag100.
            this.lettreData = new OptionSetD();

            // findViewById searches the activity's current content view, so this object must be
            // created after that layout is set. A missing btn_lettre_N gives a null button, and
            // the enable and disable loops would then throw on it.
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
            // Cell N pairs key "lettre_data_cross_N" with button N and cellDataN. Every lookup in
            // this class rebuilds that key from an index, so the three numberings must stay in
            // step.
            this.cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.button1, this.lettreData.flag1);
            // The neighbour arithmetic later treats N as row (N - 1) / 10 and column (N - 1) % 10,
            // both counted from 0. For example, cell 45 is row 4, column 4 and cell 100 is row 9,
            // column 9. The key, button id and flag for a cell all carry the same N.
            this.cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.button2, this.lettreData.flag2);
            this.cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.button3, this.lettreData.flag3);
            this.cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.button4, this.lettreData.flag4);
            this.cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.button5, this.lettreData.flag5);
            this.cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.button6, this.lettreData.flag6);
            this.cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.button7, this.lettreData.flag7);
            this.cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.button8, this.lettreData.flag8);
            this.cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.button9, this.lettreData.flag9);
            this.cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.button10, this.lettreData.flag10);
            this.cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.button11, this.lettreData.flag11);
            this.cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.button12, this.lettreData.flag12);
            this.cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.button13, this.lettreData.flag13);
            this.cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.button14, this.lettreData.flag14);
            this.cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.button15, this.lettreData.flag15);
            this.cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.button16, this.lettreData.flag16);
            this.cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.button17, this.lettreData.flag17);
            this.cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.button18, this.lettreData.flag18);
            this.cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.button19, this.lettreData.flag19);
            this.cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.button20, this.lettreData.flag20);
            this.cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.button21, this.lettreData.flag21);
            this.cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.button22, this.lettreData.flag22);
            this.cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.button23, this.lettreData.flag23);
            this.cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.button24, this.lettreData.flag24);
            this.cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.button25, this.lettreData.flag25);
            this.cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.button26, this.lettreData.flag26);
            this.cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.button27, this.lettreData.flag27);
            this.cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.button28, this.lettreData.flag28);
            this.cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.button29, this.lettreData.flag29);
            this.cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.button30, this.lettreData.flag30);
            this.cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.button31, this.lettreData.flag31);
            this.cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.button32, this.lettreData.flag32);
            this.cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.button33, this.lettreData.flag33);
            this.cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.button34, this.lettreData.flag34);
            this.cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.button35, this.lettreData.flag35);
            this.cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.button36, this.lettreData.flag36);
            this.cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.button37, this.lettreData.flag37);
            this.cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.button38, this.lettreData.flag38);
            this.cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.button39, this.lettreData.flag39);
            this.cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.button40, this.lettreData.flag40);
            this.cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.button41, this.lettreData.flag41);
            this.cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.button42, this.lettreData.flag42);
            this.cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.button43, this.lettreData.flag43);
            this.cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.button44, this.lettreData.flag44);
            this.cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.button45, this.lettreData.flag45);
            this.cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.button46, this.lettreData.flag46);
            this.cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.button47, this.lettreData.flag47);
            this.cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.button48, this.lettreData.flag48);
            this.cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.button49, this.lettreData.flag49);
            this.cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.button50, this.lettreData.flag50);
            this.cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.button51, this.lettreData.flag51);
            this.cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.button52, this.lettreData.flag52);
            this.cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.button53, this.lettreData.flag53);
            this.cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.button54, this.lettreData.flag54);
            this.cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.button55, this.lettreData.flag55);
            this.cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.button56, this.lettreData.flag56);
            this.cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.button57, this.lettreData.flag57);
            this.cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.button58, this.lettreData.flag58);
            this.cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.button59, this.lettreData.flag59);
            this.cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.button60, this.lettreData.flag60);
            this.cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.button61, this.lettreData.flag61);
            this.cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.button62, this.lettreData.flag62);
            this.cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.button63, this.lettreData.flag63);
            this.cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.button64, this.lettreData.flag64);
            this.cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.button65, this.lettreData.flag65);
            this.cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.button66, this.lettreData.flag66);
            this.cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.button67, this.lettreData.flag67);
            this.cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.button68, this.lettreData.flag68);
            this.cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.button69, this.lettreData.flag69);
            this.cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.button70, this.lettreData.flag70);
            this.cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.button71, this.lettreData.flag71);
            this.cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.button72, this.lettreData.flag72);
            this.cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.button73, this.lettreData.flag73);
            this.cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.button74, this.lettreData.flag74);
            this.cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.button75, this.lettreData.flag75);
            this.cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.button76, this.lettreData.flag76);
            this.cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.button77, this.lettreData.flag77);
            this.cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.button78, this.lettreData.flag78);
            this.cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.button79, this.lettreData.flag79);
            this.cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.button80, this.lettreData.flag80);
            this.cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.button81, this.lettreData.flag81);
            this.cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.button82, this.lettreData.flag82);
            this.cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.button83, this.lettreData.flag83);
            this.cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.button84, this.lettreData.flag84);
            this.cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.button85, this.lettreData.flag85);
            this.cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.button86, this.lettreData.flag86);
            this.cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.button87, this.lettreData.flag87);
            this.cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.button88, this.lettreData.flag88);
            this.cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.button89, this.lettreData.flag89);
            this.cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.button90, this.lettreData.flag90);
            this.cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.button91, this.lettreData.flag91);
            this.cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.button92, this.lettreData.flag92);
            this.cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.button93, this.lettreData.flag93);
            this.cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.button94, this.lettreData.flag94);
            this.cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.button95, this.lettreData.flag95);
            this.cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.button96, this.lettreData.flag96);
            this.cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.button97, this.lettreData.flag97);
            this.cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.button98, this.lettreData.flag98);
            this.cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.button99, this.lettreData.flag99);
            this.cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.button100, this.lettreData.flag100);
            // After a short delay, mark letter cells that have two letter neighbours as crossings
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Each cell is judged independently. Only animate flags are read and only
                    // hinted is written, so marking one cell never changes how a later cell in
                    // this loop is judged.
                    for (Integer i = 1; i <= 100; i++) {

                        // For i = 45 these give 44, 46, 35 and 55. For i = 10, right is 11, which
                        // is the first cell of the next row, so the column test below excludes it.
                        Integer left = i - 1;
                        Integer right = i + 1;

                        Integer up = i - 10;
                        Integer down = i + 10;

                        // Unlike findCellToReveal, this list holds every in-range neighbour index,
                        // letter or not, in the order left, right, up, down, left and right only on
                        // the row of i. Its size is 2 only for cells 1, 10, 91 and 100, and 3 or 4
                        // everywhere else.
                        ArrayList<Integer> availablePositions = new ArrayList<>();

                        // i % 10 == 1 holds for 1, 11, ..., 91, the first column, so their left
                        // index is skipped; it would be the last cell of the row above. left > 0
                        // only matters for i = 1, which the modulus test already excludes.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            availablePositions.add(left);
                        }

                        // i % 10 == 0 holds for 10, 20, ..., 100, the last column. right <= 100
                        // fails only for i = 100, which the modulus test also excludes.
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            availablePositions.add(right);
                        }

                        // i never exceeds 100, so up <= 100 always holds. up > 0 is the real
                        // bound, and it fails only for the first row, cells 1 to 10.
                        if (up > 0 && up <= 100) {
                            availablePositions.add(up);
                        }

                        // down > 0 always holds here. down <= 100 fails for the last row, cells 91
                        // to 100.
                        if (down > 0 && down <= 100) {
                            availablePositions.add(down);
                        }

                        // Every index has at least two in-grid neighbours, so this test never
                        // skips a cell. The switch therefore sees every i with a size of 2, 3 or
                        // 4, and it has no default branch.
                        if (availablePositions.size() >= 2) {
                            switch (availablePositions.size()) {
                                // Case 2 occurs only for cells 1, 10, 91 and 100. Both neighbours
                                // and the cell itself must be letters.
                                case 2:
                                    // For cell 1 the list is [2, 11], its right and down
                                    // neighbours. For cell 100 it is [99, 90], its left and up
                                    // neighbours. A corner is marked only when both of its
                                    // neighbours are letters; one alone is never enough.
                                    if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // isCrossing is only ever set to true here. A cell once
                                        // marked stays marked.
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                // Non-corner edge cells land here. Cell 5 gives [4, 6, 15], so the
                                // pairs are left+right, right+down and down+left. Cell 21 gives
                                // [22, 11, 31], so they are right+up, up+down and down+right.
                                // Three pairs cover every combination of three, so any two letter
                                // neighbours mark a letter cell.
                                case 3:
                                    // Pairs are tested in a ring over list order: (0,1), (1,2),
                                    // (2,0). Any one letter pair plus a letter cell marks a
                                    // crossing.
                                    if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(1)).animate) {
                                        // In the first two branches the centre check is nested,
                                        // and in the last it is part of the condition. Either way
                                        // a non-letter centre is never marked. If the first pair
                                        // matches but the centre is not a letter, the else
                                        // branches are skipped, and they would have needed a
                                        // letter centre too.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                // Interior cells land here; cell 45 gives [44, 46, 35, 55]. The
                                // six pairs are every combination of four. So a letter cell is
                                // marked when any two of its neighbours are letters, whether in a
                                // line or around a corner.
                                case 4:
                                    // With four neighbours the ring is (0,1), (1,2), (2,3), (3,0),
                                    // followed by (0,2) and (1,3). In directions that is
                                    // left+right, right+up, up+down, down+left, left+up and
                                    // right+down.
                                    if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(3)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // Pair (3,0) is down and left, for example 55 and 44
                                        // around 45.
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // Pair (0,2) is left and up, for example 44 and 35 around
                                        // 45. The next branch tests pair (1,3), right and down,
                                        // for example 46 and 55.
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + availablePositions.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + availablePositions.get(3)).animate
                                            && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500L);

            // The LinkedHashMap keeps these keys in insertion order 1..100. initSavedData iterates
            // them in that order when seeding.
            this.cellsByKey.put("lettre_data_cross_1", cell1);
            this.cellsByKey.put("lettre_data_cross_2", cell2);
            this.cellsByKey.put("lettre_data_cross_3", cell3);
            this.cellsByKey.put("lettre_data_cross_4", cell4);
            this.cellsByKey.put("lettre_data_cross_5", cell5);
            this.cellsByKey.put("lettre_data_cross_6", cell6);
            this.cellsByKey.put("lettre_data_cross_7", cell7);
            this.cellsByKey.put("lettre_data_cross_8", cell8);
            this.cellsByKey.put("lettre_data_cross_9", cell9);
            this.cellsByKey.put("lettre_data_cross_10", cell10);
            this.cellsByKey.put("lettre_data_cross_11", cell11);
            this.cellsByKey.put("lettre_data_cross_12", cell12);
            this.cellsByKey.put("lettre_data_cross_13", cell13);
            this.cellsByKey.put("lettre_data_cross_14", cell14);
            this.cellsByKey.put("lettre_data_cross_15", cell15);
            this.cellsByKey.put("lettre_data_cross_16", cell16);
            this.cellsByKey.put("lettre_data_cross_17", cell17);
            this.cellsByKey.put("lettre_data_cross_18", cell18);
            this.cellsByKey.put("lettre_data_cross_19", cell19);
            this.cellsByKey.put("lettre_data_cross_20", cell20);
            this.cellsByKey.put("lettre_data_cross_21", cell21);
            this.cellsByKey.put("lettre_data_cross_22", cell22);
            this.cellsByKey.put("lettre_data_cross_23", cell23);
            this.cellsByKey.put("lettre_data_cross_24", cell24);
            this.cellsByKey.put("lettre_data_cross_25", cell25);
            this.cellsByKey.put("lettre_data_cross_26", cell26);
            this.cellsByKey.put("lettre_data_cross_27", cell27);
            this.cellsByKey.put("lettre_data_cross_28", cell28);
            this.cellsByKey.put("lettre_data_cross_29", cell29);
            this.cellsByKey.put("lettre_data_cross_30", cell30);
            this.cellsByKey.put("lettre_data_cross_31", cell31);
            this.cellsByKey.put("lettre_data_cross_32", cell32);
            this.cellsByKey.put("lettre_data_cross_33", cell33);
            this.cellsByKey.put("lettre_data_cross_34", cell34);
            this.cellsByKey.put("lettre_data_cross_35", cell35);
            this.cellsByKey.put("lettre_data_cross_36", cell36);
            this.cellsByKey.put("lettre_data_cross_37", cell37);
            this.cellsByKey.put("lettre_data_cross_38", cell38);
            this.cellsByKey.put("lettre_data_cross_39", cell39);
            this.cellsByKey.put("lettre_data_cross_40", cell40);
            this.cellsByKey.put("lettre_data_cross_41", cell41);
            this.cellsByKey.put("lettre_data_cross_42", cell42);
            this.cellsByKey.put("lettre_data_cross_43", cell43);
            this.cellsByKey.put("lettre_data_cross_44", cell44);
            this.cellsByKey.put("lettre_data_cross_45", cell45);
            this.cellsByKey.put("lettre_data_cross_46", cell46);
            this.cellsByKey.put("lettre_data_cross_47", cell47);
            this.cellsByKey.put("lettre_data_cross_48", cell48);
            this.cellsByKey.put("lettre_data_cross_49", cell49);
            this.cellsByKey.put("lettre_data_cross_50", cell50);
            this.cellsByKey.put("lettre_data_cross_51", cell51);
            this.cellsByKey.put("lettre_data_cross_52", cell52);
            this.cellsByKey.put("lettre_data_cross_53", cell53);
            this.cellsByKey.put("lettre_data_cross_54", cell54);
            this.cellsByKey.put("lettre_data_cross_55", cell55);
            this.cellsByKey.put("lettre_data_cross_56", cell56);
            this.cellsByKey.put("lettre_data_cross_57", cell57);
            this.cellsByKey.put("lettre_data_cross_58", cell58);
            this.cellsByKey.put("lettre_data_cross_59", cell59);
            this.cellsByKey.put("lettre_data_cross_60", cell60);
            this.cellsByKey.put("lettre_data_cross_61", cell61);
            this.cellsByKey.put("lettre_data_cross_62", cell62);
            this.cellsByKey.put("lettre_data_cross_63", cell63);
            this.cellsByKey.put("lettre_data_cross_64", cell64);
            this.cellsByKey.put("lettre_data_cross_65", cell65);
            this.cellsByKey.put("lettre_data_cross_66", cell66);
            this.cellsByKey.put("lettre_data_cross_67", cell67);
            this.cellsByKey.put("lettre_data_cross_68", cell68);
            this.cellsByKey.put("lettre_data_cross_69", cell69);
            this.cellsByKey.put("lettre_data_cross_70", cell70);
            this.cellsByKey.put("lettre_data_cross_71", cell71);
            this.cellsByKey.put("lettre_data_cross_72", cell72);
            this.cellsByKey.put("lettre_data_cross_73", cell73);
            this.cellsByKey.put("lettre_data_cross_74", cell74);
            this.cellsByKey.put("lettre_data_cross_75", cell75);
            this.cellsByKey.put("lettre_data_cross_76", cell76);
            this.cellsByKey.put("lettre_data_cross_77", cell77);
            this.cellsByKey.put("lettre_data_cross_78", cell78);
            this.cellsByKey.put("lettre_data_cross_79", cell79);
            this.cellsByKey.put("lettre_data_cross_80", cell80);
            this.cellsByKey.put("lettre_data_cross_81", cell81);
            this.cellsByKey.put("lettre_data_cross_82", cell82);
            this.cellsByKey.put("lettre_data_cross_83", cell83);
            this.cellsByKey.put("lettre_data_cross_84", cell84);
            this.cellsByKey.put("lettre_data_cross_85", cell85);
            this.cellsByKey.put("lettre_data_cross_86", cell86);
            this.cellsByKey.put("lettre_data_cross_87", cell87);
            this.cellsByKey.put("lettre_data_cross_88", cell88);
            this.cellsByKey.put("lettre_data_cross_89", cell89);
            this.cellsByKey.put("lettre_data_cross_90", cell90);
            this.cellsByKey.put("lettre_data_cross_91", cell91);
            this.cellsByKey.put("lettre_data_cross_92", cell92);
            this.cellsByKey.put("lettre_data_cross_93", cell93);
            this.cellsByKey.put("lettre_data_cross_94", cell94);
            this.cellsByKey.put("lettre_data_cross_95", cell95);
            this.cellsByKey.put("lettre_data_cross_96", cell96);
            this.cellsByKey.put("lettre_data_cross_97", cell97);
            this.cellsByKey.put("lettre_data_cross_98", cell98);
            this.cellsByKey.put("lettre_data_cross_99", cell99);
            // After this line the map holds exactly 100 entries, the keys that the delayed pass,
            // update and enableAllButtons all expect. A repeated key would only replace a value,
            // so the count depends on every key being distinct.
            this.cellsByKey.put("lettre_data_cross_100", cell100);
            // Order matters here. All 100 keys must be in cellsByKey before seeding, enabling and
            // placing, because each of those looks cells up by key.
            this.initSavedData();
            // Every button starts enabled here. update() does the opposite and disables all 100.
            this.enableAllButtons();
            // initPlacements reads answer lengths from cardStore for every word, so it must run
            // after the store above exists.
            this.initPlacements();
        }
    }

    /**
     * Button N is the view found for btn_lettre_N and is handed to cell N in the constructor.
     * Later code reaches buttons through each cell's button field.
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
     * Cell N is the same object that is stored in cellsByKey under key N. Methods after the
     * constructor look cells up through the map.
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
     * Builds the fixed word list, collects each word's cells and picks one cell per word to carry
     * the word. It then computes isFinalAnswer from the picked cells.
     */
    private void initPlacements() {
        // A fresh list replaces whatever lettreData.entries held, so the word set is exactly the
        // fourteen entries added below.
        lettreData.entries = new ArrayList<>();
        // Seven words use firstDirection and seven use secondDirection, with question numbers 291
        // to 304. getWordCells walks a word only if its direction equals "right" or "down".
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_18", lettreData.horizontalDirection, 291));
        // Entry order fixes processing order, so words are placed and counted from question 291
        // through 304 in the order written here.
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_37", lettreData.horizontalDirection, 292));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_50", lettreData.horizontalDirection, 293));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_56", lettreData.horizontalDirection, 294));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_70", lettreData.horizontalDirection, 295));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_73", lettreData.horizontalDirection, 296));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_90", lettreData.horizontalDirection, 297));
        // From question 298 on, entries pass verticalDirection. Their anchor strings are later
        // compared with each cell's letter field; they are not parsed as grid indices.
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_39", lettreData.verticalDirection, 298));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_7", lettreData.verticalDirection, 299));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_67", lettreData.verticalDirection, 300));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_5", lettreData.verticalDirection, 301));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_53", lettreData.verticalDirection, 302));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_12", lettreData.verticalDirection, 303));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_51", lettreData.verticalDirection, 304));
        // entries now refers to the same list object as lettreData.placements.
        this.entries = lettreData.entries;

        // For each word, the loop fetches its cells, picks one cell, sets that cell up with the
        // question number and the whole word, and records it. If a word's cell list comes back
        // empty, findCellToReveal throws and the constructor ends there.
        for (OptionSetD.Entry entry : this.entries) {
            String anchorKey = entry.name;
            String direction = entry.value;
            // positionValue is the question number. getWordLength uses it as the lookup key for
            // the answer length, and it is also passed on to setupGrid.
            Integer positionValue = entry.index;
            ArrayList<LetterCell2> wordCells = new ArrayList<>();
            // The empty list created just above is discarded. getWordCells returns a new list with
            // the anchor cell first.
            wordCells = this.getWordCells(anchorKey, direction, positionValue);
            LetterCell2 winCell = this.findCellToReveal(wordCells);
            // assignWord receives the full word cell list, anchor first.
            winCell.setupGrid(positionValue, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            // placedCells gains exactly one cell per word, so it ends with 14 entries.
            this.placedCells.add(winCell);

            // Only the earliest word in this list that runs while no first cell is set provides
            // it. A first cell already set is kept.
            if (!GameSettings.getDataLoaded()) {
                // In this method the loaded flag is set to true only after the loop. So if it
                // reads false on the first word and nothing else sets it in the meantime, all
                // fourteen picked cells are passed to addPendingEntry.
                GameSettings.addPendingEntry(winCell);
            }

            // The shared word count grows by one per word, but only while counting is enabled.
            if (GameSettings.getCountingEnabled()) {
                // This reads the shared count and writes it back plus one. With counting on and a
                // count of 5 before the loop, it reads 19 after all fourteen words.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Grid-ready is raised only after every word has been placed.
        GameSettings.setDataLoaded(true);
        // This appends rather than replaces, so any cells already in allCells stay there.
        this.addToAllCells(this.placedCells);
        // Must run after addToAllCells, because it counts over allCells. Run earlier, it would see
        // an empty list, leave unsolvedCount at 0 and set the flag to true.
        this.updateFinalAnswerFlag();
    }

    /**
     * Seeds the store with one default row per cell key when it holds no rows. The constructor
     * calls it before initPlacements and before the buttons are enabled.
     */
    private void initSavedData() {
        // The result of this first call is discarded; the condition below calls getLettres again.
        this.cardStore.database.getLettres();
        // Seeding happens only when there are no saved cell rows at all. Each of the 100 keys then
        // gets the state ("false", 0, 1, 1, 1). If even one row exists, nothing is written, even
        // for keys that have no row.
        if (this.cardStore.database.getLettres().size() == 0) {
            // The LinkedHashMap's keySet yields keys 1 to 100 in insertion order, so rows are
            // inserted in that order.
            for (String key : this.cellsByKey.keySet()) {
                this.gameData.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void update() {
        // Assumes keys 1..100 are all present. A missing key throws NullPointerException on
        // .button.
        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Uses the same key-building loop as update, passing true instead of false.
     */
    private void enableAllButtons() {
        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Hands the question to Level_Ladder_online_Vs through an Intent. The extra key strings must
     * match the ones that activity reads.
     */
    @Override
    public final void showQuestion(Integer numero_of_question_local, ArrayList<Integer> lettre_commun_afficher, ArrayList<String> lettre_reponse_afficher, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // isOnGrid was cleared above before canOpenQuestion() is checked. It stays false even when
        // no activity is started.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        // The extras pass through unchanged under these string keys. The two lists travel as an
        // integer list extra and a string list extra.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_local);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_reponse_afficher);
        // Sends the flag as computed once during construction. It is not recomputed per question.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinalAnswer);
        // The remaining values are forwarded exactly as received. isFinalAnswer, above, is the
        // only extra that comes from this class's own state.
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        // onQuestionOpened runs only after startActivity. Neither runs when CrossState forbids
        // opening.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Adds the cells in order. Duplicates are kept, and an empty input list leaves allCells
     * unchanged.
     */
    private void addToAllCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells)
            this.allCells.add(cell);
    }

    /**
     * allCells holds one picked cell per word, so this counts unsolved words, not letters. The
     * flag becomes true when at most one word is unsolved. With 14 words and 13 solved, the count
     * is 1. unsolvedCount is not reset here, so a second call would add to the earlier total.
     */
    private void updateFinalAnswerFlag() {
        // Each cell whose complete field is false adds one. With fourteen placed cells of which
        // twelve are complete, the count goes from 0 to 2 and the flag stays false. With all
        // fourteen complete, it stays 0 and the flag becomes true.
        for (LetterCell2 cell : this.allCells) {
            if (cell.complete == false)
                this.unsolvedCount++;
        }
        // Once true, the flag is never set back to false anywhere in this class.
        if (this.unsolvedCount <= 1)
            this.isFinalAnswer = true;
    }

    /**
     * Returns the answer length of the first card stored for the question. It also overwrites
     * cards, currentCard and wordLength. An empty result from findByQuestion makes get(0) throw.
     */
    private Integer getWordLength(Integer num_ques) {
        // This new list is discarded at once by the next assignment.
        this.cards = new ArrayList<Question>();
        this.cards = this.cardStore.getQuestionsByLadder(num_ques);
        // Only the first card is used, whatever else the store returns for this number.
        this.currentCard = this.cards.get(0);
        // String.length counts UTF-16 code units. An empty answer gives 0, and both walks in
        // getWordCells then produce an empty list: the right walk's bound becomes the anchor index
        // plus 1, and the down walk's bound becomes the anchor index minus 10.
        this.wordLength = this.currentCard.answer.length();

        return this.wordLength;
    }

    /**
     * Returns the word's cells with the anchor first. If the direction is neither "right" nor
     * "down", the list is empty.
     */
    private ArrayList<LetterCell2> getWordCells(String anchorKey, String direction, Integer position) {
        // Stays empty when the direction matches neither literal, and findCellToReveal then fails
        // on the empty list.
        ArrayList<LetterCell2> cells = new ArrayList<>();
        // 0 is not a grid index. When no cell matches, the walks start from 0 and build keys that
        // are not in the map, so they add null entries.
        Integer containingLetter = 0;

        // Scans cells 1 to 100 in order and stops at the first whose letter field equals the
        // anchor string. If two cells held the same value, the lower index wins.
        for (Integer i = 1; i <= 100; i++) {
            String key_cells = "lettre_data_cross_" + i;

            // This finds the grid index whose cell key equals anchorKey. If no key matches,
            // containingLetter stays 0.
            if (anchorKey.equals(this.cellsByKey.get(key_cells).letter)) {
                containingLetter = i;
                break;
            }
        }

        // equals is called on the entry's value, so a null direction throws here. The comparison
        // with the two field strings is by content, not identity.
        if (direction.equals(this.rightDirection)) {
            // A "right" word walks indices downward from the anchor. Anchor 18 with a 4-letter
            // answer gives 18, 17, 16, 15. The bound calls getWordLength on every iteration, so
            // the card store is queried once per step.
            for (Integer i = containingLetter; i >= containingLetter + 1 - this.getWordLength(position); i--) {
                // Nothing checks row boundaries here. Anchor 12 with a 4-letter answer yields 12,
                // 11, 10, 9, which spans two rows. Indices below 1 give keys that are not in the
                // map, so null is added for them.
                String key_cells = "lettre_data_cross_" + i;
                cells.add(this.cellsByKey.get(key_cells));
            }
        } else if (direction.equals(this.downDirection)) {
            // A "down" word steps by 10. Anchor 39 with a 3-letter answer gives 39, 49, 59.
            // Indices past 100 are not map keys, so they add null to the list.
            for (Integer i = containingLetter; i <= containingLetter + (this.getWordLength(position) - 1) * 10; i = i + 10) {
                // The step of 10 keeps the column fixed. Anchor 7 with 4 letters gives 7, 17, 27
                // and 37, all in the column of 7. As in the right walk, getWordLength is called
                // again on every step.
                String key_cells = "lettre_data_cross_" + i;
                cells.add(this.cellsByKey.get(key_cells));
            }
        }

        // The list is in walk order with the anchor first. findCellToReveal relies on this order,
        // since its last-resort choice is the anchor.
        return cells;
    }

    // Picks the last cell (in reversed word order) with exactly one letter neighbour, else the last one
    // lying between two letter neighbours in a straight line, else the first cell of the word.
    private LetterCell2 findCellToReveal(ArrayList<LetterCell2> cells) {
        // A shallow copy: the same cell objects, held in a separate list.
        ArrayList<LetterCell2> cells_reverse = new ArrayList<>();

        for (LetterCell2 cell : cells)
            cells_reverse.add(cell);

        // A copy is reversed so that the caller's list, which initPlacements then passes to
        // assignWord, keeps its anchor-first order.
        Collections.reverse(cells_reverse);
        // Stays null until one of the two passes accepts a cell.
        LetterCell2 win_cell = null;

        // The label lets the first pass jump straight to the next word cell once a cell is
        // accepted, skipping the rest of the index scan.
        outer:
        for (LetterCell2 cell : cells_reverse) {
            // This inner scan only recovers the grid index of the current cell from its key. Plus
            // or minus 1 and plus or minus 10 are then taken as its horizontal and vertical
            // neighbours.
            for (Integer i = 1; i <= 100; i++) {
                // For each word cell this rescans all 100 keys, so one call can cost up to 100
                // lookups per word cell.
                String key_cells = "lettre_data_cross_" + i;

                // The match is on the letter field. The scan does not stop after a match unless
                // the cell is accepted, so every index whose letter equals this cell's letter is
                // examined. A null word cell, which getWordCells can add, throws
                // NullPointerException here.
                if (this.cellsByKey.get(key_cells).letter.equals(cell.letter)) {
                    // Uses the same neighbour arithmetic as the delayed pass, except that only
                    // neighbours whose animate flag is set are recorded.
                    Integer left = i - 1;
                    Integer right = i + 1;

                    Integer up = i - 10;
                    Integer down = i + 10;

                    ArrayList<Integer> availablePositions = new ArrayList<>();

                    // Neighbour indices are bounded to 1..100, and left and right to the row of i.
                    // A neighbour counts only if its cell isLetter.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        String key_left = "lettre_data_cross_" + left;
                        if (this.cellsByKey.get(key_left).animate) {
                            availablePositions.add(left);
                        }
                    }

                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        String key_right = "lettre_data_cross_" + right;
                        if (this.cellsByKey.get(key_right).animate) {
                            availablePositions.add(right);
                        }
                    }

                    if (up > 0 && up <= 100) {
                        String key_up = "lettre_data_cross_" + up;
                        if (this.cellsByKey.get(key_up).animate) {
                            availablePositions.add(up);
                        }
                    }

                    if (down > 0 && down <= 100) {
                        String key_down = "lettre_data_cross_" + down;
                        if (this.cellsByKey.get(key_down).animate) {
                            availablePositions.add(down);
                        }
                    }

                    // The switch has only case 1. Cells with two, three or four letter neighbours
                    // are left to the second pass or the fallback.
                    if (availablePositions.size() > 0) {
                        switch (availablePositions.size()) {
                            // Take reversed cells 15, 16, 17, 18 where 15 and 18 each have exactly
                            // one letter neighbour. 15 is taken first, then replaced by 18, and 18
                            // is returned.
                            case 1:
                                win_cell = cell;
                                // continue outer moves on to the next word cell, so a later match
                                // overwrites an earlier one. Because the list is reversed, the
                                // cell kept is the one nearest the anchor end of the word handed
                                // in.
                                continue outer;
                        }
                    }
                }
            }
        }

        // The second pass runs only when no word cell had exactly one letter neighbour.
        if (win_cell == null) {
            loop:
            for (LetterCell2 cell : cells_reverse) {
                // Recovers the index and collects letter neighbours exactly as the first pass
                // does.
                for (Integer i = 1; i <= 100; i++) {
                    String key_cells = "lettre_data_cross_" + i;

                    if (this.cellsByKey.get(key_cells).letter.equals(cell.letter)) {
                        Integer left = i - 1;
                        Integer right = i + 1;

                        Integer up = i - 10;
                        Integer down = i + 10;

                        ArrayList<Integer> availablePositions = new ArrayList<>();

                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            String key_left = "lettre_data_cross_" + left;
                            if (this.cellsByKey.get(key_left).animate) {
                                availablePositions.add(left);
                            }
                        }

                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            String key_right = "lettre_data_cross_" + right;
                            if (this.cellsByKey.get(key_right).animate) {
                                availablePositions.add(right);
                            }
                        }

                        if (up > 0 && up <= 100) {
                            String key_up = "lettre_data_cross_" + up;
                            if (this.cellsByKey.get(key_up).animate) {
                                availablePositions.add(up);
                            }
                        }

                        if (down > 0 && down <= 100) {
                            String key_down = "lettre_data_cross_" + down;
                            if (this.cellsByKey.get(key_down).animate) {
                                availablePositions.add(down);
                            }
                        }

                        if (availablePositions.size() > 0) {
                            // Cells with three or four letter neighbours match no case and are
                            // never chosen by this pass.
                            switch (availablePositions.size()) {
                                case 1:
                                case 2:
                                    // Reached only when every word cell has at least two letter
                                    // neighbours. Any cell with exactly one was already taken by
                                    // the first pass, so case 1 never gets here and get(1) always
                                    // exists. A difference of ±2 means left and right neighbours,
                                    // e.g. 44 and 46 around 45. A difference of ±20 means up and
                                    // down, e.g. 35 and 55. A corner pair such as 44 and 55 gives
                                    // -11, and that cell is passed over.
                                    if (availablePositions.get(0) - availablePositions.get(1) != 2
                                            && availablePositions.get(0) - availablePositions.get(1) != -2
                                            && availablePositions.get(0) - availablePositions.get(1) != 20
                                            && availablePositions.get(0) - availablePositions.get(1) != -20) {
                                        // This break leaves only the switch, so the index scan
                                        // goes on and later indices with the same letter value are
                                        // still checked. The current cell is not accepted.
                                        break;
                                    }
                                    // As in the first pass, continue loop lets a later word cell
                                    // overwrite this one, so the last qualifying cell in reversed
                                    // order wins. For cell 45 with letters only at 44 and 46, 44
                                    // minus 46 is -2, so it qualifies.
                                    win_cell = cell;
                                    continue loop;
                            }
                        }
                    }
                }
            }
        }

        // The fallback is the last element of the reversed list, which is the anchor cell at index
        // 0 of the word. An empty word list makes this get(-1) throw IndexOutOfBoundsException.
        if (win_cell == null)
            win_cell = cells_reverse.get(cells_reverse.size() - 1);

        // Returns one of the word's cells, and initPlacements calls setupGrid on it directly.
        return win_cell;
    }

    /**
     * Acts on the cell whose key CrossSelection holds. Only this action is also gated by
     * isPrimaryActionEnabled.
     */
    @Override
    public final void showBonus() {
        // Nothing happens unless this returns true; the call is otherwise a no-op.
        if (GameSettings.getWordFlashEnabled()) {
            // "lettre_data_cross_i" is not one of the 100 map keys, so it is filtered out here
            // before get() would return null for it.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                // A non-null key that is neither one of the 100 map keys nor "lettre_data_cross_i"
                // gets null from the map, and the next call throws NullPointerException.
                LetterCell2 cellToReveal = this.cellsByKey.get(SelectionState.getDataKey());
                cellToReveal.revealLetters();
            }
        }
    }

    @Override
    public final void markFound() {
        // Unlike the primary action, no CrossState gate applies here.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Uses the same lookup and guard as showBonus, ending in solveAll on the selected
            // cell.
            LetterCell2 cellToReveal = this.cellsByKey.get(SelectionState.getDataKey());
            cellToReveal.solveAll();
        }
    }

    @Override
    public final void markMissed() {
        // As with the secondary action, there is no CrossState gate here.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Uses the same lookup again, ending in refreshColors. An unknown key still throws on
            // the null result.
            LetterCell2 cellToReveal = this.cellsByKey.get(SelectionState.getDataKey());
            cellToReveal.refreshColors();
        }
    }

    @Override
    public final void markSolved(String key_to_reveal) {
        // The empty string is rejected too. Any other key outside 1..100 would still get null from
        // get().
        if (key_to_reveal != null && !key_to_reveal.equals("lettre_data_cross_i") && !key_to_reveal.equals("")) {
            // Unlike the other three cell actions, this one takes its key from the caller rather
            // than from SelectionState.
            LetterCell2 cellToReveal = this.cellsByKey.get(key_to_reveal);
            cellToReveal.solveAllWithHint();
        }
    }

}
