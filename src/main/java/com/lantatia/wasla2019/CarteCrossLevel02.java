/*
 * Builds and runs one crossword board of 100 letter cells in a 10 by 10 grid, numbered 1 to 100
 * row by row. For any cell, the cells one number lower and higher are its left and right
 * neighbours, and the cells ten lower and higher are above and below it. The constructor binds
 * each cell to a button and registers it in cellMap under its key. It then seeds the letter table
 * when that table is empty, enables the buttons, and sets up five fixed answers. Each answer has a
 * start key, a direction and a word number, and the repository supplies the word's length. For
 * each answer, the cells of the word are collected, one of them is chosen by counting neighbours
 * whose animate flag is set, and that cell is set up for the word. checkFinished turns the chosen
 * cells into the isFinalAnswer flag that setWordOnGrid sends to the online level screen. A task
 * posted with a delay sets revealed on animate cells that have two animate neighbours.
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
 * Implements the CarteCrossLevel callbacks for one board. Every method reaches the host through
 * context cast to Carte_Cross_Question, so the Context passed in must be that activity, or the
 * first cast throws ClassCastException.
 */
public final class CarteCrossLevel02 implements CarteCrossLevel {

    /**
     * Holds whatever length the most recent computeLength call stored. It is overwritten on every
     * call, including each test of the collectCells loops, so after setupAnswers it reflects only
     * the last word measured.
     */
    public Integer wordLength;
    /**
     * After setupAnswers this refers to the same list object as letterData.items, not a copy, so a
     * change made through either name shows through the other.
     */
    public ArrayList<SettingsProfileSix.Entry> answers = new ArrayList<>();
    /**
     * Supplies the per-cell flag passed to each CrossLetterCell, the two direction values used in
     * the answer entries, and the Entry type those entries are built from.
     */
    public SettingsProfileSix letterData;
    /**
     * Compared with each entry's value inside collectCells. An entry whose value equals neither
     * this nor downDirection produces an empty cell group.
     */
    String rightDirection = "right";
    /**
     * The second direction string; a match makes collectCells step through the grid by ten instead
     * of by one.
     */
    String downDirection = "down";
    /**
     * Host activity; every use casts it to Carte_Cross_Question, to reach views, the request code
     * and the activity start call.
     */
    Context context;
    /**
     * Used only to write the seed rows in loadStorage. The count that decides whether seeding
     * happens is read through wordSource.database instead.
     */
    WasslaDatabase storage;
    /**
     * Gives the question list for a word number, used by computeLength, and exposes the database
     * whose letter rows loadStorage counts.
     */
    LevelRepository wordSource;
    /**
     * Scratch state of computeLength: replaced by the repository's list on every call, so its
     * contents depend on the last word number asked for.
     */
    ArrayList<Question> entries;
    /**
     * The first question of entries at the last computeLength call; its answer string supplies the
     * word length.
     */
    Question currentEntry;
    /**
     * One chosen cell per answer entry, in the order of letterData.items. It ends with five cells,
     * and the same cell object can appear twice if two entries choose it.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * Maps 'lettre_data_cross_N' to cell N. Every index loop in this class calls get on keys 1 to
     * 100 and uses the result at once, so all hundred entries must be present before any of those
     * loops runs.
     */
    Map<String, CrossLetterCell> cellMap = new LinkedHashMap<>();
    /**
     * Filled from answerCells by addAllCells; checkFinished counts the incomplete cells here,
     * duplicates included.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set during construction by checkFinished and passed unchanged in every setWordOnGrid call;
     * nothing in this class sets it back to false.
     */
    Boolean isFinalAnswer = false;
    /**
     * Not reset between checkFinished calls, so it would keep growing if that method ran again. In
     * the constructor path it runs once and ends as the number of chosen cells whose complete flag
     * is false.
     */
    Integer unsolvedCount = 0;
    /**
     * Cell N wraps lettreButtonN and is stored under key 'lettre_data_cross_N'. After construction
     * the code reaches cells only through cellMap, never through these fields.
     */
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;
    /**
     * Looked up once in the constructor by ids btn_lettre_1 to btn_lettre_100. Each button is then
     * handed to the cell with the same number and not used directly again.
     */
    private Button
            lettreButton1,
            lettreButton2,
            lettreButton3,
            lettreButton4,
            lettreButton5,
            lettreButton6,
            lettreButton7,
            lettreButton8,
            lettreButton9,
            lettreButton10,
            lettreButton11,
            lettreButton12,
            lettreButton13,
            lettreButton14,
            lettreButton15,
            lettreButton16,
            lettreButton17,
            lettreButton18,
            lettreButton19,
            lettreButton20,
            lettreButton21,
            lettreButton22,
            lettreButton23,
            lettreButton24,
            lettreButton25,
            lettreButton26,
            lettreButton27,
            lettreButton28,
            lettreButton29,
            lettreButton30,
            lettreButton31,
            lettreButton32,
            lettreButton33,
            lettreButton34,
            lettreButton35,
            lettreButton36,
            lettreButton37,
            lettreButton38,
            lettreButton39,
            lettreButton40,
            lettreButton41,
            lettreButton42,
            lettreButton43,
            lettreButton44,
            lettreButton45,
            lettreButton46,
            lettreButton47,
            lettreButton48,
            lettreButton49,
            lettreButton50,
            lettreButton51,
            lettreButton52,
            lettreButton53,
            lettreButton54,
            lettreButton55,
            lettreButton56,
            lettreButton57,
            lettreButton58,
            lettreButton59,
            lettreButton60,
            lettreButton61,
            lettreButton62,
            lettreButton63,
            lettreButton64,
            lettreButton65,
            lettreButton66,
            lettreButton67,
            lettreButton68,
            lettreButton69,
            lettreButton70,
            lettreButton71,
            lettreButton72,
            lettreButton73,
            lettreButton74,
            lettreButton75,
            lettreButton76,
            lettreButton77,
            lettreButton78,
            lettreButton79,
            lettreButton80,
            lettreButton81,
            lettreButton82,
            lettreButton83,
            lettreButton84,
            lettreButton85,
            lettreButton86,
            lettreButton87,
            lettreButton88,
            lettreButton89,
            lettreButton90,
            lettreButton91,
            lettreButton92,
            lettreButton93,
            lettreButton94,
            lettreButton95,
            lettreButton96,
            lettreButton97,
            lettreButton98,
            lettreButton99,
            lettreButton100;

    /**
     * Order matters here. letterData must exist before the cells take their flags. cellMap must be
     * full before loadStorage walks its keys and before enableCells and setupAnswers index cells 1
     * to 100. The host must already show a layout with the btn_lettre ids, since findViewById
     * searches the current view hierarchy and returns null when an id is absent.
     */
    public CarteCrossLevel02(Context context) {
        String expectedPackage = "com.lantatia.wasla2019";
        String currentPackage = ((Carte_Cross_Question) context).getPackageName();
        if (currentPackage.compareTo(expectedPackage) != 0) {
            String missing = null;
            missing.getBytes();
            return;
        }

        // Stored for all later methods, which cast it again each time rather than keeping a typed
        // reference.
        this.context = context;
        // storage and wordSource are both built on the same activity. Seed rows are written
        // through storage, while loadStorage counts rows through wordSource.database.
        this.storage = new WasslaDatabase((Carte_Cross_Question) context);
        wordSource = new LevelRepository((Carte_Cross_Question) context);
        // Created before any cell because each CrossLetterCell takes letterData.flagN in its
        // constructor, and setupAnswers later fills letterData.items.
        letterData = new SettingsProfileSix();
        lettreButton1 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        lettreButton2 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        lettreButton3 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        lettreButton4 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        lettreButton5 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        lettreButton6 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        lettreButton7 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        lettreButton8 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        lettreButton9 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        lettreButton10 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        lettreButton11 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        lettreButton12 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        lettreButton13 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        lettreButton14 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        lettreButton15 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        lettreButton16 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        lettreButton17 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        lettreButton18 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        lettreButton19 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        lettreButton20 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        lettreButton21 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        lettreButton22 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        lettreButton23 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        lettreButton24 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        lettreButton25 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        lettreButton26 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        lettreButton27 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        lettreButton28 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        lettreButton29 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        lettreButton30 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        lettreButton31 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        lettreButton32 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        lettreButton33 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        lettreButton34 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        lettreButton35 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        lettreButton36 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        lettreButton37 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        lettreButton38 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        lettreButton39 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        lettreButton40 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        lettreButton41 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        lettreButton42 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        lettreButton43 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        lettreButton44 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        lettreButton45 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        lettreButton46 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        lettreButton47 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        lettreButton48 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        lettreButton49 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        lettreButton50 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        lettreButton51 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        lettreButton52 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        lettreButton53 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        lettreButton54 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        lettreButton55 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        lettreButton56 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        lettreButton57 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        lettreButton58 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        lettreButton59 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        lettreButton60 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        lettreButton61 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        lettreButton62 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        lettreButton63 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        lettreButton64 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        lettreButton65 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        lettreButton66 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        lettreButton67 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        lettreButton68 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        lettreButton69 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        lettreButton70 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        lettreButton71 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        lettreButton72 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        lettreButton73 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        lettreButton74 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        lettreButton75 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        lettreButton76 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        lettreButton77 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        lettreButton78 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        lettreButton79 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        lettreButton80 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        lettreButton81 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        lettreButton82 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        lettreButton83 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        lettreButton84 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        lettreButton85 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        lettreButton86 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        lettreButton87 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        lettreButton88 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        lettreButton89 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        lettreButton90 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        lettreButton91 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        lettreButton92 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        lettreButton93 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        lettreButton94 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        lettreButton95 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        lettreButton96 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        lettreButton97 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        lettreButton98 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        lettreButton99 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        // Uses the short R.id form; in this package it names the same generated R class as the
        // fully qualified lookups above.
        lettreButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets the host, its key string, its button and the flag of the same number. The
        // key string is the one later used as the cellMap key and as the start name in the answer
        // entries.
        cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", lettreButton1, letterData.flag1);
        cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", lettreButton2, letterData.flag2);
        cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", lettreButton3, letterData.flag3);
        cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", lettreButton4, letterData.flag4);
        cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", lettreButton5, letterData.flag5);
        cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", lettreButton6, letterData.flag6);
        cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", lettreButton7, letterData.flag7);
        cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", lettreButton8, letterData.flag8);
        cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", lettreButton9, letterData.flag9);
        cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", lettreButton10, letterData.flag10);
        cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", lettreButton11, letterData.flag11);
        cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", lettreButton12, letterData.flag12);
        cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", lettreButton13, letterData.flag13);
        cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", lettreButton14, letterData.flag14);
        cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", lettreButton15, letterData.flag15);
        cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", lettreButton16, letterData.flag16);
        cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", lettreButton17, letterData.flag17);
        cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", lettreButton18, letterData.flag18);
        cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", lettreButton19, letterData.flag19);
        cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", lettreButton20, letterData.flag20);
        cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", lettreButton21, letterData.flag21);
        cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", lettreButton22, letterData.flag22);
        cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", lettreButton23, letterData.flag23);
        cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", lettreButton24, letterData.flag24);
        cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", lettreButton25, letterData.flag25);
        cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", lettreButton26, letterData.flag26);
        cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", lettreButton27, letterData.flag27);
        cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", lettreButton28, letterData.flag28);
        cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", lettreButton29, letterData.flag29);
        cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", lettreButton30, letterData.flag30);
        cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", lettreButton31, letterData.flag31);
        cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", lettreButton32, letterData.flag32);
        cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", lettreButton33, letterData.flag33);
        cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", lettreButton34, letterData.flag34);
        cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", lettreButton35, letterData.flag35);
        cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", lettreButton36, letterData.flag36);
        cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", lettreButton37, letterData.flag37);
        cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", lettreButton38, letterData.flag38);
        cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", lettreButton39, letterData.flag39);
        cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", lettreButton40, letterData.flag40);
        cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", lettreButton41, letterData.flag41);
        cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", lettreButton42, letterData.flag42);
        cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", lettreButton43, letterData.flag43);
        cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", lettreButton44, letterData.flag44);
        cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", lettreButton45, letterData.flag45);
        cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", lettreButton46, letterData.flag46);
        cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", lettreButton47, letterData.flag47);
        cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", lettreButton48, letterData.flag48);
        cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", lettreButton49, letterData.flag49);
        cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", lettreButton50, letterData.flag50);
        cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", lettreButton51, letterData.flag51);
        cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", lettreButton52, letterData.flag52);
        cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", lettreButton53, letterData.flag53);
        cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", lettreButton54, letterData.flag54);
        cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", lettreButton55, letterData.flag55);
        cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", lettreButton56, letterData.flag56);
        cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", lettreButton57, letterData.flag57);
        cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", lettreButton58, letterData.flag58);
        cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", lettreButton59, letterData.flag59);
        cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", lettreButton60, letterData.flag60);
        cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", lettreButton61, letterData.flag61);
        cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", lettreButton62, letterData.flag62);
        cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", lettreButton63, letterData.flag63);
        cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", lettreButton64, letterData.flag64);
        cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", lettreButton65, letterData.flag65);
        cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", lettreButton66, letterData.flag66);
        cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", lettreButton67, letterData.flag67);
        cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", lettreButton68, letterData.flag68);
        cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", lettreButton69, letterData.flag69);
        cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", lettreButton70, letterData.flag70);
        cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", lettreButton71, letterData.flag71);
        cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", lettreButton72, letterData.flag72);
        cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", lettreButton73, letterData.flag73);
        cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", lettreButton74, letterData.flag74);
        cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", lettreButton75, letterData.flag75);
        cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", lettreButton76, letterData.flag76);
        cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", lettreButton77, letterData.flag77);
        cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", lettreButton78, letterData.flag78);
        cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", lettreButton79, letterData.flag79);
        cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", lettreButton80, letterData.flag80);
        cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", lettreButton81, letterData.flag81);
        cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", lettreButton82, letterData.flag82);
        cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", lettreButton83, letterData.flag83);
        cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", lettreButton84, letterData.flag84);
        cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", lettreButton85, letterData.flag85);
        cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", lettreButton86, letterData.flag86);
        cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", lettreButton87, letterData.flag87);
        cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", lettreButton88, letterData.flag88);
        cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", lettreButton89, letterData.flag89);
        cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", lettreButton90, letterData.flag90);
        cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", lettreButton91, letterData.flag91);
        cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", lettreButton92, letterData.flag92);
        cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", lettreButton93, letterData.flag93);
        cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", lettreButton94, letterData.flag94);
        cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", lettreButton95, letterData.flag95);
        cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", lettreButton96, letterData.flag96);
        cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", lettreButton97, letterData.flag97);
        cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", lettreButton98, letterData.flag98);
        cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", lettreButton99, letterData.flag99);
        // Cell 100 is the last cell built; the map registration that follows depends on all
        // hundred existing.
        cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", lettreButton100, letterData.flag100);

        // after a short delay, mark filled cells whose neighbours are filled in two directions
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the calling thread's looper, and the task runs later on that
            // same thread. It therefore cannot start before the constructor has returned, by which
            // time all 100 keys are in cellMap. It scans every index once, so a cell marked early
            // does not affect later tests, because only animate is read.
            @Override
            public void run() {
                // Neighbours are tested against the 1..100 range and against row ends.
                for (int i = 1; i <= 100; i = i + 1) {
                    // Candidate neighbours in a 10-wide grid: one left, one right, one row up and
                    // one row down. For i = 23 these are 22, 24, 13 and 33.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    // Kept in the order i-1, i+1, i-10, i+10, skipping those outside the grid, and
                    // the case branches pair entries by position in this order. For example, 55
                    // gives [54, 56, 45, 65], 1 gives [2, 11] and 100 gives [99, 90].
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // check if i-1 is inside the grid
                    if ((left > 0) && (left <= 100) && (i % 10 != 1)) {
                        // add left to this tableau value
                        neighbours.add(left);
                    }
                    // check if i+1 is inside the grid
                    if ((right > 0) && (right <= 100) && (i % 10 != 0)) {
                        // add right to this tableau value
                        neighbours.add(right);
                    }
                    // check if i-10 is inside the grid
                    if ((top > 0) && (top <= 100)) {
                        // add top to this tableau value
                        neighbours.add(top);
                    }
                    // check if i+10 is inside the grid
                    if ((bottom > 0) && (bottom <= 100)) {
                        // add bottom to this tableau value
                        neighbours.add(bottom);
                    }

                    // tableau have two or more neighbour cells
                    if (neighbours.size() >= 2) {

                        // The list always has 2, 3 or 4 entries. Corners (1, 10, 91, 100) give 2,
                        // other border cells give 3 and inner cells give 4, so the size check
                        // above always passes and default is never taken.
                        switch (neighbours.size()) {
                            // Corner cell: both of its only neighbours must be animate, and the
                            // cell itself too. For i = 10 the list is [9, 20], so cells 9, 20 and
                            // 10 must all have animate set.
                            case 2:

                                if (cellMap.get("lettre_data_cross_" + (neighbours.get(0))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(1))).animate) {
                                    // The cell's own animate flag is tested after its neighbours.
                                    // revealed is only ever set to true in this task, so no branch
                                    // clears a mark.
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }

                                break;
                            // Border cell: the three tests cover pairs (0,1), (1,2) and (2,0),
                            // which are all pairs of three, so any two animate neighbours suffice.
                            // For i = 5 the list is [4, 6, 15]; with 6 and 15 animate the first
                            // test fails and the second one matches.
                            case 3:

                                // The else-if chain stops at the first matching pair, which makes
                                // no difference here because every matching pair leads to the same
                                // action.
                                if (cellMap.get("lettre_data_cross_" + (neighbours.get(0))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(1))).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbours.get(1))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(2))).animate) {

                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbours.get(2))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(0))).animate) {

                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }

                                break;
                            // Four neighbours: every pair of the four is tested, so any two filled
                            // neighbours are enough.
                            case 4:

                                // The six tests in order pair entries (0,1), (1,2), (2,3), (0,2),
                                // (1,3) and (3,0). For i = 55 with [54, 56, 45, 65] that is
                                // left-right, right-up, up-down, left-up, right-down and
                                // down-left.
                                if (cellMap.get("lettre_data_cross_" + (neighbours.get(0))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(1))).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbours.get(1))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(2))).animate) {

                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbours.get(2))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(3))).animate) {

                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbours.get(0))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(2))).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbours.get(1))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(3))).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbours.get(3))).animate && cellMap.get("lettre_data_cross_" + (neighbours.get(0))).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        // all this cell are good
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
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

        // Keys are inserted from 1 to 100, which fixes the LinkedHashMap iteration order, so
        // loadStorage seeds rows in ascending cell order.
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

        // Runs after the map is filled because it writes one storage row per cellMap key when the
        // table is empty.
        loadStorage();
        // Turns on all 100 buttons; onWordFound is the shown code that turns them off again.
        enableCells();
        // Runs last because it reads cells through cellMap and the repository. It also sets
        // isFinalAnswer before the object is returned, so no caller can reach setWordOnGrid before
        // the flag is known.
        setupAnswers();
    }

    /**
     * For each of the five entries, collects the word's cells, picks one with pickStartCell and
     * calls setupCell on it with the word number, a resource from AppConfig and the whole group.
     * The chosen cells are then copied to allCells, and checkFinished derives isFinalAnswer from
     * them.
     */
    private void setupAnswers() {
        // A fresh list each time, so letterData.items holds exactly the five entries below and
        // nothing from earlier.
        letterData.items = new ArrayList<>();

        // Each Entry is start key, direction value and word number. Keys 28, 58 and 87 use the
        // horizontal value, and keys 28 and 44 use the vertical one. Key 28 starts two words, so
        // cell 28 heads both of those groups.
        letterData.items.add(letterData.new Entry("lettre_data_cross_28", letterData.horizontalDirection, 8));
        letterData.items.add(letterData.new Entry("lettre_data_cross_58", letterData.horizontalDirection, 9));
        letterData.items.add(letterData.new Entry("lettre_data_cross_87", letterData.horizontalDirection, 10));
        letterData.items.add(letterData.new Entry("lettre_data_cross_28", letterData.verticalDirection, 11));
        letterData.items.add(letterData.new Entry("lettre_data_cross_44", letterData.verticalDirection, 12));

        answers = letterData.items;

        // Entries are processed in list order, and answerCells receives one cell per entry in that
        // same order.
        for (SettingsProfileSix.Entry answer : answers) {
            // name is used as the start key, value as the direction and index as the word number.
            // The word number also decides which questions computeLength reads.
            String firstCell = answer.name;
            String position = answer.value;
            Integer wordNumber = answer.index;

            ArrayList<CrossLetterCell> answerCellGroup = new ArrayList<>();
            // collectCells returns its own list. The group's order, with the start cell first, is
            // what pickStartCell's fallback relies on.
            answerCellGroup = collectCells(firstCell, position, wordNumber);

            CrossLetterCell targetCell = null;
            // Returns a member of the group chosen by animate neighbours. If nothing qualifies,
            // the group's first cell is returned.
            targetCell = pickStartCell(answerCellGroup);
            // setupCell receives the word number, the value from AppConfig.getButtonLetterRes11()
            // and the whole cell group of this word.
            targetCell.setupCell(wordNumber, AppConfig.getButtonLetterRes11(), answerCellGroup);
            // If two entries choose the same cell, it is added twice here and later counted twice
            // by checkFinished.
            answerCells.add(targetCell);
        }

        // Copied only after every entry is processed, so allCells holds all chosen cells when
        // checkFinished reads it.
        addAllCells(answerCells);
        // Must follow addAllCells, since it reads allCells and would otherwise count nothing and
        // set isFinalAnswer with a count of zero.
        checkFinished();
    }

    /**
     * Seeds the letter table with one row per cellMap key, but only when the table reads back
     * empty. Otherwise the stored rows are left as they are, so seeding happens at most once for a
     * given table.
     */
    private void loadStorage() {
        // fill the storage with every cell when the database has none
        wordSource.database.getLettreData();
        // The count comes from wordSource.database, while the rows below are written through
        // storage.
        int nombre_de_chronologie_stored = wordSource.database.getLettreData().size();
        // Zero means no rows yet. Any non-zero count, even fewer than 100, skips seeding entirely.
        if (nombre_de_chronologie_stored == 0) {
            Iterator<String> iter = cellMap.keySet().iterator();
            // The starting value is never written; each insert uses a key read from the iterator.
            String currentKey = "not found";
            while (iter.hasNext()) {
                currentKey = iter.next();
                // One insert per key, so a full seed writes 100 rows in ascending key order, each
                // with the same starting values.
                this.storage.insertLettreData(currentKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons so no cell can be tapped afterwards. The only shown code that
     * enables them again is enableCells, which runs in the constructor.
     */
    @Override
    public final void onWordFound() {

        // Relies on every key from 1 to 100 being in cellMap; a missing key would make get return
        // null and the button access throw.
        for (int i = 1; i <= 100; i = i + 1) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons, reaching them through the cells rather than the lettreButton
     * fields.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i = i + 1) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for a result, passing the caller's values plus isFinalAnswer as
     * extras. The result comes back to the host activity under its questionRequestCode, not to
     * this object. Code that reads these extras must use exactly the key strings written here.
     */
    @Override
    public final void setWordOnGrid(Integer numero_of_question_from_cartre_cross, ArrayList<Integer> position_of_lettre_commun_afficher,
                        ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat_carte_cross,
                        String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_ads) {
        // intent for back to level_online activity
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        //numero of word on grid
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_cartre_cross);
        //position cellule lettre go to level online
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        //name cellule lettre go to level online
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);

        // check if reponse is final reponse or not
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);

        //Time cheat in this carte_cross
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);


        //this main button name
        intent.putExtra("name_principal_button", name_principal_button);


        // facebook_carte_cross
        //twitter_carte_cross
        //unity_ads
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        // The key is unity_carte_cross even though the parameter is unity_ads, so readers must use
        // this string.
        intent.putExtra("unity_carte_cross", unity_ads);

        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends rather than replaces. A second call would add the same cells again, and each would
     * then be counted twice in checkFinished.
     */
    private void addAllCells(ArrayList<CrossLetterCell> answerCells) {
        for (CrossLetterCell cell : answerCells) {
            allCells.add(cell);
        }
    }

    /**
     * Counts chosen cells whose complete flag is false and marks the answer as final when at most
     * one remains. With five chosen cells, four complete gives a count of 1 and sets
     * isFinalAnswer. Three complete gives 2 and leaves it false. A cell chosen for two words is
     * counted twice.
     */
    private void checkFinished() {
        for (CrossLetterCell cell : allCells) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }

        // A count of zero also qualifies, so a board whose chosen cells are all complete is
        // treated as final as well.
        if (unsolvedCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Reads the questions for the word number and returns the length of the first question's
     * answer, counted in Java chars. The list must have at least one entry, or get(0) throws.
     * Every call overwrites entries, currentEntry and wordLength.
     */
    private Integer computeLength(Integer wordNumber) {

        entries = new ArrayList<>();
        entries = wordSource.getQuestionsByLadder(wordNumber);
        currentEntry = entries.get(0);
        wordLength = currentEntry.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting with the cell whose answer field equals targetCell.
     * For the right direction indices step down by one from the start, and for the down direction
     * they step up by ten; any other direction gives an empty list.
     */
    private ArrayList<CrossLetterCell> collectCells(String targetCell, String position, Integer wordNumber) {
        ArrayList<CrossLetterCell> groups = new ArrayList<CrossLetterCell>();
        Integer targetPosition = 0;

        // Takes the first index whose cell's answer equals targetCell. If none matches,
        // targetPosition stays 0 and the loops below start from key 0, which cellMap does not
        // contain.
        for (int i = 1; i <= 100; i++) {
            if (targetCell.equals(cellMap.get("lettre_data_cross_" + i).answer)) {
                targetPosition = i;
                break;
            }
        }

        // Walks from the start index down to start + 1 - length. For example, start 28 with length
        // 4 gives 28, 27, 26 and 25. The loop does not test row ends, so the start and length must
        // keep the word inside one row.
        if (position.equals(rightDirection)) {
            // computeLength sits in the loop condition, so the repository is queried again at
            // every test. The bound stays the same only while it returns the same first answer.
            for (int i = targetPosition; i >= ((targetPosition + 1) - computeLength(wordNumber)); i--) {
                groups.add(cellMap.get("lettre_data_cross_" + i));
            }
        } else if (position.equals(downDirection)) {
            // Walks from the start index in steps of ten up to start + 10 * (length - 1). For
            // example, start 44 with length 4 gives 44, 54, 64 and 74. The last index must be 100
            // or less, because larger keys are absent from cellMap.
            for (int i = targetPosition; i <= (targetPosition + 10 * (computeLength(wordNumber) - 1)); i = i + 10) {
                groups.add(cellMap.get("lettre_data_cross_" + i));
            }
        }

        // The start cell is always first in a non-empty result, which pickStartCell's fallback
        // depends on.
        return groups;
    }

    /**
     * Chooses one cell of a word group from how many of each cell's grid neighbours have animate
     * set. The first choice is the earliest cell in group order with exactly one such neighbour.
     * The second is the earliest with exactly two that face each other across the cell. Otherwise
     * the group's first cell is used.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> group) {
        CrossLetterCell result = null;
        ArrayList<CrossLetterCell> reversedGroup = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell cell : group) {
            reversedGroup.add(cell);
        }

        // Reversing a copy leaves the caller's list untouched. Because later matches overwrite
        // result, walking in reverse lets the earliest qualifying cell of the original order win.
        Collections.reverse(reversedGroup);

        // keep the last cell that has exactly one filled neighbour
        check_cursed_word:
        for (CrossLetterCell cell : reversedGroup) {
            // check if there is Locked word
            for (int i = 1; i <= 100; i++) {
                // A cell's grid index is found by comparing answer fields. If two cells shared an
                // answer value, the neighbour test would run for each matching index.
                if (cellMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    //begin with right and left
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    // Unlike the delayed task, only neighbours whose animate flag is set are kept,
                    // so the list length is the count of animate neighbours, from 0 to 4.
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // check if i-1 existe en text field
                    if ((left > 0) && (left <= 100) && (i % 10 != 1) && cellMap.get("lettre_data_cross_" + left).animate) {
                        // add left to this tableau value
                        neighbours.add(left);
                    }
                    // check if i+1 existe en text field
                    if ((right > 0) && (right <= 100) && (i % 10 != 0) && cellMap.get("lettre_data_cross_" + right).animate) {
                        // add right to this tableau value
                        neighbours.add(right);
                    }
                    // check if i-10 existe en text field
                    if ((top > 0) && (top <= 100) && cellMap.get("lettre_data_cross_" + top).animate) {
                        // add top to this tableau value
                        neighbours.add(top);
                    }
                    // check if i+10 existe en text field
                    if ((bottom > 0) && (bottom <= 100) && cellMap.get("lettre_data_cross_" + bottom).animate) {
                        // add bottom to this tableau value
                        neighbours.add(bottom);
                    }

                    // Only a single animate neighbour selects the cell. Zero, two, three or four
                    // leave result as it is, and the index scan goes on.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                                // For cell 28 with only cell 38 animate among 27, 29, 18 and 38,
                                // the list is [38] and cell 28 becomes the result.
                                result = cell;
                                // Moves on to the next cell of the reversed group, so a qualifying
                                // cell that comes earlier in the original group can still replace
                                // this result.
                                continue check_cursed_word;
                            default:
                                break;
                        }
                    }
                }
            }
        }


        // The second pass runs only when no cell in the group had exactly one animate neighbour.
        if (result == null) {
            check_ending_word:
            for (CrossLetterCell cell : reversedGroup) {
                // check if there is word with one cell belong to it
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        //begin with right and left
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        // check if i-1 existe en text field
                        if ((left > 0) && (left <= 100) && (i % 10 != 1) && cellMap.get("lettre_data_cross_" + left).animate) {
                            // add left to this tableau value
                            neighbours.add(left);
                        }
                        // check if i+1 existe en text field
                        if ((right > 0) && (right <= 100) && (i % 10 != 0) && cellMap.get("lettre_data_cross_" + right).animate) {
                            // add right to this tableau value
                            neighbours.add(right);
                        }
                        // check if i-10 existe en text field
                        if ((top > 0) && (top <= 100) && cellMap.get("lettre_data_cross_" + top).animate) {
                            // add top to this tableau value
                            neighbours.add(top);
                        }
                        // check if i+10 existe en text field
                        if ((bottom > 0) && (bottom <= 100) && cellMap.get("lettre_data_cross_" + bottom).animate) {
                            // add bottom to this tableau value
                            neighbours.add(bottom);
                        }

                        if (neighbours.size() > 0) {

                            switch (neighbours.size()) {
                                // Two animate neighbours count only when they face each other:
                                // left and right differ by 2, up and down by 20. Mixed pairs
                                // differ by 9 or 11 and are skipped; for i = 55, neighbours 54 and
                                // 45 differ by 9.
                                case 2: // two cell
                                    if ((neighbours.get(0)) - (neighbours.get(1)) == 2 || (neighbours.get(0)) - (neighbours.get(1)) == -2) {
                                        //word with two line horizental mode
                                        result = cell;
                                        // As in the first pass, continuing lets an earlier cell of
                                        // the original group overwrite this choice.
                                        continue check_ending_word;
                                    } else if ((neighbours.get(0)) - (neighbours.get(1)) == 20 || (neighbours.get(0)) - (neighbours.get(1)) == -20) {
                                        //word with two line vertical mode
                                        result = cell;
                                        continue check_ending_word;
                                    }
                                // A two-neighbour case that fails both tests falls through to here
                                // and just breaks. Three or four animate neighbours never select a
                                // cell in this pass.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }


        // Reached when neither pass chose a cell. The last cell of the reversed list is the
        // group's first cell, which collectCells adds first, so it is the cell at the start
        // position. With an empty group the index is -1 and get throws IndexOutOfBoundsException.
        if (result == null) {
            // fall back to the first cell of the original group
            result = reversedGroup.get(reversedGroup.size() - 1);
        }
        // For any non-empty group the result is a member of that group and never null.
        return result;
    }
}
