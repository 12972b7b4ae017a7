/*
 * Builds one ten by ten cross level on a Carte_Cross_Question_Vs screen. It binds 100 buttons to
 * LetterCell2 objects kept by key in a map, and writes one database row per cell when the stored
 * lettre list is empty. For each of fourteen fixed entries it collects the cells the answer
 * covers, using the entry's start cell, its direction and a word length read from the question
 * store, and pickLetter then chooses one of those cells by how many of its neighbours have animate
 * set. A task that runs 500 ms after construction sets hinted on animate cells that sit between
 * two animate neighbours. The number of incomplete chosen cells sets isFinalAnswer, which
 * showQuestion sends to the next screen along with the caller's question data, while the other
 * CrossLevel methods enable or disable the buttons or act on the cell whose key SelectionState
 * holds.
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
 * Holds the 100 lettre cells of one cross and, when built, places one letter for each answer.
 * Cells are numbered 1 to 100 in rows of ten. The code treats i-1 and i+1 on the row of i as the
 * side neighbours of cell i, and i-10 and i+10 as the cells above and below. Any number outside 1
 * to 100 is dropped. Every map key, Letter name and database row uses "lettre_data_cross_" plus
 * that number.
 * collectLetters and pickLetter find cells by comparing an answer name with a Letter's name field,
 * so the key and the name passed to each Letter must stay the same.
 */
public final class CrossLevel30 implements CrossLevel {

    /**
     * collectLetters compares an entry's value with this string. A match walks the covered cells
     * by decreasing number, starting at the named cell.
     */
    String rightDirection = "right";
    /**
     * collectLetters compares an entry's value with this string. A match walks the covered cells
     * in steps of ten. A value equal to neither string collects no cell.
     */
    String downDirection = "down";

    /**
     * setupAnswers assigns crossData.entries to this field, so both names then refer to the same
     * list object. Adding to one changes the other.
     */
    public ArrayList<SettingsFlagsFour.Entry> answers = new ArrayList<>();
    /**
     * Holds one chosen cell per entry, in entry order, and setupAnswers fills it. Two entries that
     * choose the same cell put it here twice.
     */
    ArrayList<LetterCell2> placedLetters = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so keySet returns cell 1 first and cell 100 last.
     * seedDatabase relies on this order when it inserts rows. After construction it holds exactly
     * 100 keys, and update, enableLetters and the link task all look up 1 to 100 without a null
     * check.
     */
    public Map<String, LetterCell2> lettres = new LinkedHashMap<>();

    /**
     * Receives the contents of placedLetters through addPlacedLetters. updateUnsolvedCount reads
     * only this list.
     */
    ArrayList<LetterCell2> checkedLetters = new ArrayList<>();

    /**
     * Set only by updateUnsolvedCount during construction. showQuestion sends the value as it
     * stood then, and later changes to the cells do not update it.
     */
    Boolean isFinalAnswer = false;
    /**
     * Adds up across calls and is never reset. Its value is correct only because
     * updateUnsolvedCount runs once per instance.
     */
    Integer unsolvedCount = 0;

    /**
     * loadWordLength overwrites this, question and wordLength on every call. After setupAnswers
     * they hold the data of the last lookup made for the last entry.
     */
    ArrayList<Question> questions;
    Question question;
    public Integer wordLength;

    /**
     * Each use casts this to Carte_Cross_Question_Vs, so any other Context type fails with
     * ClassCastException. The failure comes at the first line of the constructor, before any field
     * is set.
     */
    Context context;

    /**
     * Used only to insert the initial rows in seedDatabase. The row count that seedDatabase checks
     * is read through store instead.
     */
    CrossDatabase dbHelper;

    /**
     * Gives the lettre rows that seedDatabase checks and the question lists that loadWordLength
     * reads.
     */
    ProfileRepository store;

    /**
     * Gives one flag field to each new cell and holds the entry list that setupAnswers fills.
     */
    public SettingsFlagsFour crossData;


    // declare lettres type = btn
    private Button btnLettre1, btnLettre2, btnLettre3, btnLettre4, btnLettre5, btnLettre6, btnLettre7, btnLettre8, btnLettre9, btnLettre10, btnLettre11, btnLettre12, btnLettre13, btnLettre14, btnLettre15, btnLettre16, btnLettre17, btnLettre18, btnLettre19, btnLettre20, btnLettre21, btnLettre22, btnLettre23, btnLettre24, btnLettre25, btnLettre26, btnLettre27, btnLettre28, btnLettre29, btnLettre30, btnLettre31, btnLettre32, btnLettre33, btnLettre34, btnLettre35, btnLettre36, btnLettre37, btnLettre38, btnLettre39, btnLettre40, btnLettre41, btnLettre42, btnLettre43, btnLettre44, btnLettre45, btnLettre46, btnLettre47, btnLettre48, btnLettre49, btnLettre50, btnLettre51, btnLettre52, btnLettre53, btnLettre54, btnLettre55, btnLettre56, btnLettre57, btnLettre58, btnLettre59, btnLettre60, btnLettre61, btnLettre62, btnLettre63, btnLettre64, btnLettre65, btnLettre66, btnLettre67, btnLettre68, btnLettre69, btnLettre70, btnLettre71, btnLettre72, btnLettre73, btnLettre74, btnLettre75, btnLettre76, btnLettre77, btnLettre78, btnLettre79, btnLettre80, btnLettre81, btnLettre82, btnLettre83, btnLettre84, btnLettre85, btnLettre86, btnLettre87, btnLettre88, btnLettre89, btnLettre90, btnLettre91, btnLettre92, btnLettre93, btnLettre94, btnLettre95, btnLettre96, btnLettre97, btnLettre98, btnLettre99, btnLettre100;
    /**
     * Each of these is used only in the constructor, to build a cell and put it in the map. All
     * later code reaches the cells through lettres.
     */
    private LetterCell2 lettre1, lettre2, lettre3, lettre4, lettre5, lettre6, lettre7, lettre8, lettre9, lettre10, lettre11, lettre12, lettre13, lettre14, lettre15, lettre16, lettre17, lettre18, lettre19, lettre20, lettre21, lettre22, lettre23, lettre24, lettre25, lettre26, lettre27, lettre28, lettre29, lettre30, lettre31, lettre32, lettre33, lettre34, lettre35, lettre36, lettre37, lettre38, lettre39, lettre40, lettre41, lettre42, lettre43, lettre44, lettre45, lettre46, lettre47, lettre48, lettre49, lettre50, lettre51, lettre52, lettre53, lettre54, lettre55, lettre56, lettre57, lettre58, lettre59, lettre60, lettre61, lettre62, lettre63, lettre64, lettre65, lettre66, lettre67, lettre68, lettre69, lettre70, lettre71, lettre72, lettre73, lettre74, lettre75, lettre76, lettre77, lettre78, lettre79, lettre80, lettre81, lettre82, lettre83, lettre84, lettre85, lettre86, lettre87, lettre88, lettre89, lettre90, lettre91, lettre92, lettre93, lettre94, lettre95, lettre96, lettre97, lettre98, lettre99, lettre100;

    /**
     * Steps run in this order: find the buttons, create the cells, post the link task, fill the
     * map, seed the database, enable the buttons, then set up the answers. seedDatabase and
     * setupAnswers both read the map, so they must come after it is filled. The no-argument
     * Handler binds to the calling thread's Looper, so the constructor must run on a thread that
     * has one, such as the main thread.
     */
    public CrossLevel30(Context context) {


        // crash on purpose when running under another package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        } else {

            // Reached only when the package name equals the literal exactly, because
            // String.compareTo returns 0 only for equal strings. On the other branch every field
            // keeps its initial value.
            this.context = context;


            // initialize DBhelper
            this.dbHelper = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));

            // initialize question helper
            this.store = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));

            // create cross data
            this.crossData = new SettingsFlagsFour();


            // initialize lettres type = btn
            btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            // Each R.id.btn_lettre_N must be in the activity's current layout. When it is not,
            // findViewById returns null, and enableLetters later throws NullPointerException on
            // that cell's button.
            btnLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            btnLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            btnLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            btnLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            btnLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            btnLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            btnLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            btnLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            btnLettre10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            btnLettre11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            btnLettre12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            btnLettre13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            btnLettre14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            btnLettre15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            btnLettre16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            btnLettre17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            btnLettre18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            btnLettre19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            btnLettre20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            btnLettre21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            btnLettre22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            btnLettre23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            btnLettre24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            btnLettre25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            btnLettre26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            btnLettre27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            btnLettre28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            btnLettre29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            btnLettre30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            btnLettre31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            btnLettre32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            btnLettre33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            btnLettre34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            btnLettre35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            btnLettre36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            btnLettre37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            btnLettre38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            btnLettre39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            btnLettre40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            btnLettre41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            btnLettre42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            btnLettre43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            btnLettre44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            btnLettre45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            btnLettre46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            btnLettre47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            btnLettre48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            btnLettre49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            btnLettre50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            btnLettre51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            btnLettre52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            btnLettre53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            btnLettre54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            btnLettre55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            btnLettre56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            btnLettre57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            btnLettre58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            btnLettre59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            btnLettre60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            btnLettre61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            btnLettre62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            btnLettre63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            btnLettre64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            btnLettre65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            btnLettre66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            btnLettre67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            btnLettre68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            btnLettre69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            btnLettre70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            btnLettre71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            btnLettre72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            btnLettre73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            btnLettre74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            btnLettre75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            btnLettre76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            btnLettre77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            btnLettre78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            btnLettre79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            btnLettre80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            btnLettre81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            btnLettre82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            btnLettre83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            btnLettre84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            btnLettre85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            btnLettre86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            btnLettre87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            btnLettre88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            btnLettre89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            btnLettre90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            btnLettre91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            btnLettre92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            btnLettre93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            btnLettre94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            btnLettre95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            btnLettre96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            btnLettre97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            btnLettre98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            btnLettre99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            btnLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);


            // create new lettre object
            lettre1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", btnLettre1, crossData.flagB);
            // Cell n takes the n-th flag in this fixed sequence: flagB to flagZ for cells 1 to 25,
            // flagA for cell 26, then the suffixed names from flagB2 to flagAWA. Reordering these
            // lines changes which flag each cell receives.
            lettre2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", btnLettre2, crossData.flagC);
            lettre3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", btnLettre3, crossData.flagD);
            lettre4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", btnLettre4, crossData.flagE);
            lettre5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", btnLettre5, crossData.flagF);
            lettre6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", btnLettre6, crossData.flagG);
            lettre7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", btnLettre7, crossData.flagH);
            lettre8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", btnLettre8, crossData.flagI);
            lettre9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", btnLettre9, crossData.flagJ);
            lettre10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", btnLettre10, crossData.flagK);
            lettre11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", btnLettre11, crossData.flagL);
            lettre12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", btnLettre12, crossData.flagM);
            lettre13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", btnLettre13, crossData.flagN);
            lettre14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", btnLettre14, crossData.flagO);
            lettre15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", btnLettre15, crossData.flagP);
            lettre16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", btnLettre16, crossData.flagQ);
            lettre17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", btnLettre17, crossData.flagR);
            lettre18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", btnLettre18, crossData.flagS);
            lettre19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", btnLettre19, crossData.flagT);
            lettre20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", btnLettre20, crossData.flagU);
            lettre21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", btnLettre21, crossData.flagV);
            lettre22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", btnLettre22, crossData.flagW);
            lettre23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", btnLettre23, crossData.flagX);
            lettre24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", btnLettre24, crossData.flagY);
            lettre25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", btnLettre25, crossData.flagZ);
            lettre26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", btnLettre26, crossData.flagA);
            lettre27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", btnLettre27, crossData.flagB2);
            lettre28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", btnLettre28, crossData.flagC2);
            lettre29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", btnLettre29, crossData.flagD2);
            lettre30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", btnLettre30, crossData.flagE2);
            lettre31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", btnLettre31, crossData.flagF2);
            lettre32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", btnLettre32, crossData.flagG2);
            lettre33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", btnLettre33, crossData.flagH2);
            lettre34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", btnLettre34, crossData.flagI2);
            lettre35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", btnLettre35, crossData.flagJ2);
            lettre36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", btnLettre36, crossData.flagK2);
            lettre37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", btnLettre37, crossData.flagL2);
            lettre38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", btnLettre38, crossData.flagM2);
            lettre39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", btnLettre39, crossData.flagN2);
            lettre40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", btnLettre40, crossData.flagO2);
            lettre41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", btnLettre41, crossData.flagP2);
            lettre42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", btnLettre42, crossData.flagQ2);
            lettre43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", btnLettre43, crossData.flagR2);
            lettre44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", btnLettre44, crossData.flagS2);
            lettre45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", btnLettre45, crossData.flagT2);
            lettre46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", btnLettre46, crossData.flagU2);
            lettre47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", btnLettre47, crossData.flagV2);
            lettre48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", btnLettre48, crossData.flagW2);
            lettre49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", btnLettre49, crossData.flagX2);
            lettre50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", btnLettre50, crossData.flagY2);
            lettre51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", btnLettre51, crossData.flagZ2);
            lettre52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", btnLettre52, crossData.flagAA);
            lettre53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", btnLettre53, crossData.flagAB);
            lettre54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", btnLettre54, crossData.flagAC);
            lettre55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", btnLettre55, crossData.flagAD);
            lettre56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", btnLettre56, crossData.flagAE);
            lettre57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", btnLettre57, crossData.flagAF);
            lettre58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", btnLettre58, crossData.flagAG);
            lettre59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", btnLettre59, crossData.flagAH);
            lettre60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", btnLettre60, crossData.flagAI);
            lettre61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", btnLettre61, crossData.flagAJ);
            lettre62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", btnLettre62, crossData.flagAK);
            lettre63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", btnLettre63, crossData.flagAL);
            lettre64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", btnLettre64, crossData.flagAM);
            lettre65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", btnLettre65, crossData.flagAN);
            lettre66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", btnLettre66, crossData.flagAO);
            lettre67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", btnLettre67, crossData.flagAP);
            lettre68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", btnLettre68, crossData.flagAQ);
            lettre69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", btnLettre69, crossData.flagAR);
            lettre70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", btnLettre70, crossData.flagAS);
            lettre71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", btnLettre71, crossData.flagAT);
            lettre72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", btnLettre72, crossData.flagAU);
            lettre73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", btnLettre73, crossData.flagAV);
            lettre74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", btnLettre74, crossData.flagAW);
            lettre75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", btnLettre75, crossData.flagAX);
            lettre76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", btnLettre76, crossData.flagAY);
            lettre77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", btnLettre77, crossData.flagAZ);
            lettre78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", btnLettre78, crossData.flagAAA);
            lettre79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", btnLettre79, crossData.flagABA);
            lettre80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", btnLettre80, crossData.flagACA);
            lettre81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", btnLettre81, crossData.flagADA);
            lettre82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", btnLettre82, crossData.flagAEA);
            lettre83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", btnLettre83, crossData.flagAFA);
            lettre84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", btnLettre84, crossData.flagAGA);
            lettre85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", btnLettre85, crossData.flagAHA);
            lettre86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", btnLettre86, crossData.flagAIA);
            lettre87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", btnLettre87, crossData.flagAJA);
            lettre88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", btnLettre88, crossData.flagAKA);
            lettre89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", btnLettre89, crossData.flagALA);
            lettre90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", btnLettre90, crossData.flagAMA);
            lettre91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", btnLettre91, crossData.flagANA);
            lettre92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", btnLettre92, crossData.flagAOA);
            lettre93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", btnLettre93, crossData.flagAPA);
            lettre94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", btnLettre94, crossData.flagAQA);
            lettre95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", btnLettre95, crossData.flagARA);
            lettre96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", btnLettre96, crossData.flagASA);
            lettre97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", btnLettre97, crossData.flagATA);
            lettre98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", btnLettre98, crossData.flagAUA);
            lettre99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", btnLettre99, crossData.flagAVA);
            lettre100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", btnLettre100, crossData.flagAWA);


            // mark open lettres that lie between two open neighbours as linked
            new Handler().postDelayed(new Runnable() {

                // The task is queued on the constructing thread's Looper, so it cannot start until
                // the constructor has returned. By then all 100 map entries exist and setupAnswers
                // has run. It reads each cell's animate flag as it stands 500 ms after posting.
                @Override
                public void run() {

                    // hinted is only ever set to true here. A cell that fails every test keeps
                    // whatever hinted value it already had.
                    for (int i = 1; i <= 100; i++) {
                        // For i = 45 these give 44, 46, 35 and 55. For i = 1 they give 0, 2, -9
                        // and 11, and the tests below drop 0 and -9.
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        // Neighbours are added in the order left, right, top, bottom, after
                        // dropping missing ones. Each case below picks its pairs by index, so this
                        // order sets which cells are paired.
                        ArrayList<Integer> toLinkArray = new ArrayList<>();

                        // add elements to array if they exists
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            // Without the modulo test, cell 11 would take 10, which ends the row
                            // above. Since 11 % 10 == 1 for every first-column cell, 1, 11, ...,
                            // 91 get no left neighbour.
                            toLinkArray.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            // Last-column cells 10, 20, ..., 100 have i % 10 == 0, so cell 20 does
                            // not take 21 from the next row.
                            toLinkArray.add(right);
                        }
                        if (top > 0 && top <= 100) {
                            // top can never be above 100 here, so only top > 0 matters. It drops 1
                            // to 10 for the first row.
                            toLinkArray.add(top);
                        }
                        if (bottom > 0 && bottom <= 100) {
                            // Drops 101 to 110 for the last row. For example, cell 95 gets no
                            // bottom neighbour because 95 + 10 = 105.
                            toLinkArray.add(bottom);
                        }

                        // Every cell in 1..100 keeps at least two neighbours, so this test always
                        // passes and the default branch is never reached. Cells 1, 10, 91 and 100
                        // keep two: 1 keeps 2 and 11, and 100 keeps 99 and 90. The other outer
                        // cells keep three, and the inner cells keep all four.
                        if (toLinkArray.size() >= 2) {
                            switch (toLinkArray.size()) {
                                // Only cells 1, 10, 91 and 100 land here. The list is [right,
                                // bottom] for cell 1 and [left, top] for cell 100.
                                case 2:
                                    // The cell itself must also have animate set. For cell 10 the
                                    // list is [9, 20] and for cell 91 it is [92, 81], so cell 10
                                    // is marked only when 9, 20 and 10 all have animate true.
                                    if (lettres.get("lettre_data_cross_" + toLinkArray.get(0)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(1)).animate){
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }

                                    break;
                                // For cells 2 to 9 the list is [left, right, bottom]; for cells 92
                                // to 99 it is [left, right, top]; the other cells of the first and
                                // last columns lack left or right. All three pairs are tested.
                                case 3:
                                    // Example for the last column: cell 20 has the list [19, 10,
                                    // 30], so it is marked when 19 and 10, or 10 and 30, or 30 and
                                    // 19 have animate true, and 20 itself does as well.
                                    if (lettres.get("lettre_data_cross_" + toLinkArray.get(0)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(1)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettres.get("lettre_data_cross_" + toLinkArray.get(1)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettres.get("lettre_data_cross_" + toLinkArray.get(2)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(0)).animate) {
                                            if (lettres.get("lettre_data_cross_" + i).animate) {
                                                lettres.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                    }
                                    break;
                                // The pairs tested are left with right, right with top, top with
                                // bottom, bottom with left, left with top, and right with bottom.
                                // Example: cell 45 is linked when 44 and 46 are both open, or 46
                                // and 35, or 35 and 55, or 55 and 44, or 44 and 35, or 46 and 55.
                                case 4:
                                    // The chain stops at the first pair that passes, but every
                                    // branch sets the same flag. The order of the tests therefore
                                    // does not change the result.
                                    if (lettres.get("lettre_data_cross_" + toLinkArray.get(0)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(1)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettres.get("lettre_data_cross_" + toLinkArray.get(1)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettres.get("lettre_data_cross_" + toLinkArray.get(2)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(3)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettres.get("lettre_data_cross_" + toLinkArray.get(3)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(0)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettres.get("lettre_data_cross_" + toLinkArray.get(0)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettres.get("lettre_data_cross_" + toLinkArray.get(1)).animate && lettres.get("lettre_data_cross_" + toLinkArray.get(3)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate) {
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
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


            // add lettre to map
            lettres.put("lettre_data_cross_1", lettre1);
            // The map is filled after the link task is posted but before it can run. seedDatabase
            // and setupAnswers, called next, both need all 100 keys present.
            lettres.put("lettre_data_cross_2", lettre2);
            lettres.put("lettre_data_cross_3", lettre3);
            lettres.put("lettre_data_cross_4", lettre4);
            lettres.put("lettre_data_cross_5", lettre5);
            lettres.put("lettre_data_cross_6", lettre6);
            lettres.put("lettre_data_cross_7", lettre7);
            lettres.put("lettre_data_cross_8", lettre8);
            lettres.put("lettre_data_cross_9", lettre9);
            lettres.put("lettre_data_cross_10", lettre10);
            lettres.put("lettre_data_cross_11", lettre11);
            lettres.put("lettre_data_cross_12", lettre12);
            lettres.put("lettre_data_cross_13", lettre13);
            lettres.put("lettre_data_cross_14", lettre14);
            lettres.put("lettre_data_cross_15", lettre15);
            lettres.put("lettre_data_cross_16", lettre16);
            lettres.put("lettre_data_cross_17", lettre17);
            lettres.put("lettre_data_cross_18", lettre18);
            lettres.put("lettre_data_cross_19", lettre19);
            lettres.put("lettre_data_cross_20", lettre20);
            lettres.put("lettre_data_cross_21", lettre21);
            lettres.put("lettre_data_cross_22", lettre22);
            lettres.put("lettre_data_cross_23", lettre23);
            lettres.put("lettre_data_cross_24", lettre24);
            lettres.put("lettre_data_cross_25", lettre25);
            lettres.put("lettre_data_cross_26", lettre26);
            lettres.put("lettre_data_cross_27", lettre27);
            lettres.put("lettre_data_cross_28", lettre28);
            lettres.put("lettre_data_cross_29", lettre29);
            lettres.put("lettre_data_cross_30", lettre30);
            lettres.put("lettre_data_cross_31", lettre31);
            lettres.put("lettre_data_cross_32", lettre32);
            lettres.put("lettre_data_cross_33", lettre33);
            lettres.put("lettre_data_cross_34", lettre34);
            lettres.put("lettre_data_cross_35", lettre35);
            lettres.put("lettre_data_cross_36", lettre36);
            lettres.put("lettre_data_cross_37", lettre37);
            lettres.put("lettre_data_cross_38", lettre38);
            lettres.put("lettre_data_cross_39", lettre39);
            lettres.put("lettre_data_cross_40", lettre40);
            lettres.put("lettre_data_cross_41", lettre41);
            lettres.put("lettre_data_cross_42", lettre42);
            lettres.put("lettre_data_cross_43", lettre43);
            lettres.put("lettre_data_cross_44", lettre44);
            lettres.put("lettre_data_cross_45", lettre45);
            lettres.put("lettre_data_cross_46", lettre46);
            lettres.put("lettre_data_cross_47", lettre47);
            lettres.put("lettre_data_cross_48", lettre48);
            lettres.put("lettre_data_cross_49", lettre49);
            lettres.put("lettre_data_cross_50", lettre50);
            lettres.put("lettre_data_cross_51", lettre51);
            lettres.put("lettre_data_cross_52", lettre52);
            lettres.put("lettre_data_cross_53", lettre53);
            lettres.put("lettre_data_cross_54", lettre54);
            lettres.put("lettre_data_cross_55", lettre55);
            lettres.put("lettre_data_cross_56", lettre56);
            lettres.put("lettre_data_cross_57", lettre57);
            lettres.put("lettre_data_cross_58", lettre58);
            lettres.put("lettre_data_cross_59", lettre59);
            lettres.put("lettre_data_cross_60", lettre60);
            lettres.put("lettre_data_cross_61", lettre61);
            lettres.put("lettre_data_cross_62", lettre62);
            lettres.put("lettre_data_cross_63", lettre63);
            lettres.put("lettre_data_cross_64", lettre64);
            lettres.put("lettre_data_cross_65", lettre65);
            lettres.put("lettre_data_cross_66", lettre66);
            lettres.put("lettre_data_cross_67", lettre67);
            lettres.put("lettre_data_cross_68", lettre68);
            lettres.put("lettre_data_cross_69", lettre69);
            lettres.put("lettre_data_cross_70", lettre70);
            lettres.put("lettre_data_cross_71", lettre71);
            lettres.put("lettre_data_cross_72", lettre72);
            lettres.put("lettre_data_cross_73", lettre73);
            lettres.put("lettre_data_cross_74", lettre74);
            lettres.put("lettre_data_cross_75", lettre75);
            lettres.put("lettre_data_cross_76", lettre76);
            lettres.put("lettre_data_cross_77", lettre77);
            lettres.put("lettre_data_cross_78", lettre78);
            lettres.put("lettre_data_cross_79", lettre79);
            lettres.put("lettre_data_cross_80", lettre80);
            lettres.put("lettre_data_cross_81", lettre81);
            lettres.put("lettre_data_cross_82", lettre82);
            lettres.put("lettre_data_cross_83", lettre83);
            lettres.put("lettre_data_cross_84", lettre84);
            lettres.put("lettre_data_cross_85", lettre85);
            lettres.put("lettre_data_cross_86", lettre86);
            lettres.put("lettre_data_cross_87", lettre87);
            lettres.put("lettre_data_cross_88", lettre88);
            lettres.put("lettre_data_cross_89", lettre89);
            lettres.put("lettre_data_cross_90", lettre90);
            lettres.put("lettre_data_cross_91", lettre91);
            lettres.put("lettre_data_cross_92", lettre92);
            lettres.put("lettre_data_cross_93", lettre93);
            lettres.put("lettre_data_cross_94", lettre94);
            lettres.put("lettre_data_cross_95", lettre95);
            lettres.put("lettre_data_cross_96", lettre96);
            lettres.put("lettre_data_cross_97", lettre97);
            lettres.put("lettre_data_cross_98", lettre98);
            lettres.put("lettre_data_cross_99", lettre99);
            lettres.put("lettre_data_cross_100", lettre100);


            // store lettres in db
            seedDatabase();

            // enable lettres
            enableLetters();

            // set up answers
            setupAnswers();

        }
    }


    /**
     * Fills the fixed entry list, then for each entry collects its cells, chooses one with
     * pickLetter, and calls setupGrid on that one cell. Afterwards it sets the data-loaded flag
     * and computes isFinalAnswer. It depends on the map and on the question store, since each
     * entry triggers store lookups inside collectLetters.
     */
    private void setupAnswers() {

        // fill the answers of the cross data
        crossData.entries = new ArrayList<>();
        // Each entry has three parts: the key of its start cell, a direction, and a number. The
        // number is passed to loadWordLength as the ladder index and to setupGrid. Creating a new
        // list drops any entries crossData held before. The seven horizontal entries come first,
        // then the seven vertical ones, with numbers 380 to 393 in order.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_10", crossData.horizontalDirection, 380));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_25", crossData.horizontalDirection, 381));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_39", crossData.horizontalDirection, 382));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_45", crossData.horizontalDirection, 383));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_69", crossData.horizontalDirection, 384));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_73", crossData.horizontalDirection, 385));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_89", crossData.horizontalDirection, 386));
        // From here on the entries use verticalDirection. collectLetters walks cells only when
        // that value equals one of the two direction strings.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_9", crossData.verticalDirection, 387));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58", crossData.verticalDirection, 388));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_7", crossData.verticalDirection, 389));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_66", crossData.verticalDirection, 390));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_5", crossData.verticalDirection, 391));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_13", crossData.verticalDirection, 392));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_11", crossData.verticalDirection, 393));

        // Plain reference assignment: answers and crossData.entries are now one list.
        answers = crossData.entries;

        // Runs once for each of the fourteen entries, in the order they were added. The picks
        // happen one after another, so later entries see the same cell flags as earlier ones
        // unless setupGrid changes them.
        for (SettingsFlagsFour.Entry answer : answers) {

            // get the reponse details using answer details
            String name_of_reponse = answer.label;
            // Matched against rightDirection and downDirection in collectLetters. Any other value
            // gives an empty list, and pickLetter then throws IndexOutOfBoundsException on
            // get(-1).
            String position_of_reponse = answer.value;
            // Used twice: collectLetters passes it to loadWordLength to fetch the word length, and
            // setupGrid receives it directly.
            Integer numero_of_reponse = answer.count;


            ArrayList<LetterCell2> letters = new ArrayList<>();

            // The list starts at the named cell and holds as many cells as the question's answer
            // has characters. For the first entry, starting at cell 10 with a four-letter answer,
            // it is [10, 9, 8, 7].
            letters = collectLetters(name_of_reponse, position_of_reponse, numero_of_reponse);

            // pick a letter from the array
            LetterCell2 currentLetter = pickLetter(letters);

            // Only the chosen cell gets setupGrid. It receives the entry number, a value from
            // GameSettings, and the full list of covered cells in collectLetters order, which
            // pickLetter leaves unchanged.
            currentLetter.setupGrid(numero_of_reponse, GameSettings.getLetterButtonPlain11Vs(), letters);

            // add the current letter to placedLetter array
            placedLetters.add(currentLetter);

            // The flag is set to true only after this loop ends. So all fourteen chosen cells of
            // the first build are added as pending, while a later build made while the flag is
            // still true adds none.
            if (!GameSettings.getDataLoaded()){

                GameSettings.addPendingEntry(currentLetter);

            }

            // When counting is on, each build adds one per entry, fourteen in total.
            if (GameSettings.getCountingEnabled()) {

                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }


        // mark the cross as ready
        GameSettings.setDataLoaded(true);

        // add placed letter to array
        addPlacedLetters(placedLetters);

        // update unsolved letters counts
        updateUnsolvedCount();


    }

    /**
     * Checks the lettre list read through store.database. If it is empty, writes one row per map
     * key. It must run after the map is filled: with an empty map, keySet yields nothing and no
     * rows are written.
     */
    private void seedDatabase() {

        store.database.getLettres();

        // check if there is already an array of lettres in the preferance files
        if (store.database.getLettres().size() == 0) {

            // loop letters list and insert them in db
            for (String key : lettres.keySet()) {
                // One row per cell, keys in order 1 to 100, each with the same starting values. If
                // even one row already exists, nothing is inserted, so a partial set of rows is
                // never filled out.
                this.dbHelper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }

        }
    }

    /**
     * Disables all 100 buttons, which undoes enableLetters. It needs every key from 1 to 100 in
     * the map and a non-null button in each cell.
     */
    @Override
    public final void update() {

        for (int i = 1; i <= 100; i++) {
            lettres.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once in the constructor, after seeding, so every cell button starts enabled before
     * setupAnswers runs.
     */
    private void enableLetters() {
        // loop items
        for (int i = 1; i <= 100; i++) {
            lettres.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }


    /**
     * Builds an intent for Level_Ladder_online_Vs that carries the caller's question data plus
     * this level's isFinalAnswer. It starts that activity and closes the current one only when
     * GameSettings reports it is this player's turn.
     */
    @Override
    public final void showQuestion(Integer numero, ArrayList<Integer> arrayList, ArrayList<String> arrayList2, Integer time_cheat, String cheat, Integer facebook, Integer twitter, Integer unity) {


        ((Carte_Cross_Question_Vs) this.context).regularExit = false;

        //new activity
        Intent intent = new Intent(
                ((Carte_Cross_Question_Vs) this.context),
                Level_Ladder_online_Vs.class);

        // pass the question data to the new activity
        intent.putExtra("numero_of_question_from_catre_cross_online", numero);
        // The extra keys must match the names the receiving activity reads. Renaming one on either
        // side drops that value without any error.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", arrayList);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", arrayList2);
        // The value computed once during construction. It is not recalculated from the cells'
        // current state.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", time_cheat);
        intent.putExtra("name_principal_button", cheat);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);



        // regularExit was already set to false above, so it stays false even when this branch is
        // skipped and no activity starts.
        if (GameSettings.getMyTurn()) {

            // start activity
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);

            ((Carte_Cross_Question_Vs) this.context).closeActivity();

        }

    }

    /**
     * Appends and never clears, so a second call would repeat every cell in checkedLetters.
     * setupAnswers is the only caller.
     */
    private void addPlacedLetters(ArrayList<LetterCell2> placedLetters) {

        for (LetterCell2 letter : placedLetters) {
            checkedLetters.add(letter);
        }
    }

    /**
     * Counts the checked cells whose complete flag is false, then sets isFinalAnswer when the
     * count is 0 or 1. A cell listed twice is counted twice.
     */
    private void updateUnsolvedCount() {
        // check unsolved letters
        for (LetterCell2 letter : checkedLetters) {
            if (!letter.complete) {
                unsolvedCount++;
            }
        }

        // Example: fourteen chosen cells with thirteen complete give a count of 1, which sets the
        // flag. Two incomplete cells give 2 and leave it false. An empty list gives 0 and also
        // sets it.
        if (unsolvedCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Asks the store for the questions of the given ladder index and returns the character count
     * of the first question's answer. It also stores the list, the question and the length in
     * fields. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer loadWordLength(Integer index) {

        // get questions
        this.questions = new ArrayList<>();
        // Each call queries the store again. collectLetters calls this method inside its loop
        // condition, so one entry triggers a lookup on every pass through that loop.
        this.questions = this.store.getQuestionsByLadder(index);

        // get the question using the current questin index
        this.question = questions.get(0);

        // get the length of the answer
        wordLength = question.answer.length();

        return wordLength;
    }

    /**
     * Finds the number of the cell whose name equals the entry's key, then collects the cells the
     * answer covers, starting with that cell. The list therefore always begins with the named cell
     * when a match exists.
     */
    private ArrayList<LetterCell2> collectLetters(String name_of_reponse, String position_of_reponse, Integer numero_of_reponse) {

        // Stays 0 when no cell's name matches. 0 is not a map key, so the walks below would then
        // add null to the list.
        Integer index_of_this_answer = 0;

        ArrayList<LetterCell2> letters = new ArrayList<>();

        // get index of letter
        for (int i = 1; i <= 100; i++) {
            // Cell names equal their map keys, so at most one cell matches. The break stops the
            // scan as soon as it is found.
            if (name_of_reponse.equals(lettres.get("lettre_data_cross_" + i).letter)) {

                index_of_this_answer = i;

                break;

            }
        }

        // collect the lettres covered by the answer
        if (position_of_reponse.equals(rightDirection)) {

            // walk back along the row
            for (int i = index_of_this_answer; i >= (index_of_this_answer + 1) - loadWordLength(numero_of_reponse); i--) {

                // The bound is start + 1 - length, counting down. For start 25 and length 3 it
                // gives 25, 24 and 23. There is no row test here, so the length alone decides how
                // far back the walk goes.
                letters.add(lettres.get("lettre_data_cross_" + i));
            }
        } else if (position_of_reponse.equals(downDirection)) {

            // walk down the column
            for (int i = index_of_this_answer; i <= index_of_this_answer + ((loadWordLength(numero_of_reponse) - 1) * 10); i += 10) {

                // The bound is start + (length - 1) * 10, in steps of ten. For start 9 and length
                // 3 it gives 9, 19 and 29.
                letters.add(lettres.get("lettre_data_cross_" + i));
            }
        }

        return letters;
    }

    /**
     * Runs up to three passes over the covered cells in reversed order. The first pass looks for a
     * cell with exactly one animate neighbour. The second looks for a cell whose two animate
     * neighbours face each other across it. The last falls back to the named start cell. In the
     * first two passes, the last qualifying cell in reversed order wins, which is the qualifying
     * cell nearest the start of the original list.
     */
    private LetterCell2 pickLetter(ArrayList<LetterCell2> letters) {

        LetterCell2 pickedCells = null;

        // A copy is made because Collections.reverse works in place. The caller's list keeps its
        // order and is passed to setupGrid afterwards.
        ArrayList<LetterCell2> reversedLetters = new ArrayList<>();

        for (LetterCell2 letter : letters) {
            reversedLetters.add(letter);
        }

        // Reverse List
        Collections.reverse(reversedLetters);

        // loop on letters to get letters with one side Open
        letterLoop:
        for (LetterCell2 letter : reversedLetters) {

            // pick a letter that it has a free side
            for (int i = 1; i <= 100; i++) {
                // Finds the cell's number by matching names, since the number is not stored in the
                // list. For cell 9 this returns i = 9, and the four neighbour checks then use 8,
                // 10, -1 and 19.
                if ((lettres.get("lettre_data_cross_" + i).letter).equals(letter.letter)) {

                    // define followers
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    Integer opennedLetter = 0;

                    ArrayList<Integer> opennedArray = new ArrayList<>();

                    // add elements to array if they exists
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        // Unlike the link task, only neighbours with animate set are added. The
                        // same row and edge rules decide which neighbours exist.
                        if (lettres.get("lettre_data_cross_" + left).animate) {
                            opennedArray.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (lettres.get("lettre_data_cross_" + right).animate) {
                            opennedArray.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (lettres.get("lettre_data_cross_" + top).animate) {
                            opennedArray.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (lettres.get("lettre_data_cross_" + bottom).animate) {
                            opennedArray.add(bottom);
                        }
                    }


                    // Neighbour numbers are always at least 1, so opennedLetter is non-zero
                    // exactly when one neighbour is animate. Two or more animate neighbours leave
                    // it at 0.
                    if (opennedArray.size() > 0) {

                        switch (opennedArray.size()) {
                            case 1:
                                // with 1 openned side
                                opennedLetter = opennedArray.get(0);
                                break;
                            default:
                                break;
                        }
                    }

                    // keep looking: the last matching letter wins
                    if (opennedLetter != 0) {
                        // Records the cell and moves to the next one, so a later qualifying cell
                        // replaces it. For the list [7, 8, 9, 10], cell 10 wins if it qualifies,
                        // even when 7 does too.
                        pickedCells = letter;
                        continue letterLoop;
                    }
                }

            }

        }


        // Reached only when no cell had exactly one animate neighbour. A single-neighbour case
        // therefore cannot occur here, which keeps get(1) inside the following switch within
        // bounds as long as the flags are unchanged.
        if (pickedCells == null) {

            letterLoop:
            for (LetterCell2 letter : reversedLetters) {

                // pick a letter that it has a free side
                for (int i = 1; i <= 100; i++) {
                    if ((lettres.get("lettre_data_cross_" + i).letter).equals(letter.letter)) {

                        // define followers
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        Integer opennedLetter = 0;

                        ArrayList<Integer> opennedArray = new ArrayList<>();

                        // add elements to array if they exists
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (lettres.get("lettre_data_cross_" + left).animate) {
                                opennedArray.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (lettres.get("lettre_data_cross_" + right).animate) {
                                opennedArray.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (lettres.get("lettre_data_cross_" + top).animate) {
                                opennedArray.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (lettres.get("lettre_data_cross_" + bottom).animate) {
                                opennedArray.add(bottom);
                            }
                        }


                        if (opennedArray.size() > 0) {

                            // two open sides facing each other
                            switch (opennedArray.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed in the order left, right, top, bottom.
                                    // Left with right gives -2 and top with bottom gives -20,
                                    // while mixed pairs give 9, 11, -9 or -11 and are rejected.
                                    // Example: cell 45 with [44, 46] gives -2 and qualifies, but
                                    // [44, 35] gives 9 and does not.
                                    if (opennedArray.get(0) - opennedArray.get(1) == 2 || opennedArray.get(0) - opennedArray.get(1) == -2 || opennedArray.get(0) - opennedArray.get(1) == 20 || opennedArray.get(0) - opennedArray.get(1) == -20) {
                                        opennedLetter++;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                        // keep looking: the last matching letter wins
                        if (opennedLetter > 0) {
                            pickedCells = letter;
                            continue letterLoop;
                        }
                    }

                }

            }
        }

        // Neither pass found a cell. The last element of the reversed copy is the first one
        // collected, so the named start cell is returned. An empty list throws here instead.
        if (pickedCells == null) {
            // pick last available letter
            pickedCells = reversedLetters.get(reversedLetters.size() - 1);
        }


        return pickedCells;

    }

    /**
     * Acts only when word flash is enabled and a key is selected. revealLetters runs on that cell.
     */
    @Override
    public final void showBonus() {

        // get last focused letter
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null) {
            // The literal ends in the letter i, not a number, so it is not a map key. This test
            // stops lettres.get from returning null for that value. Any other key missing from the
            // map would still throw on the call below.
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                lettres.get(SelectionState.getDataKey()).revealLetters();
            }
        }

    }

    /**
     * Calls solveAll on the cell of the selected key. It has the same null and literal checks as
     * showBonus but does not depend on the word flash setting.
     */
    @Override
    public final void markFound() {

        // get last focused letter
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                lettres.get(SelectionState.getDataKey()).solveAll();
            }
        }

    }

    /**
     * Calls refreshColors on the cell of the selected key, with the same null and literal checks
     * as markFound.
     */
    @Override
    public final void markMissed() {

        // get last focused letter
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                lettres.get(SelectionState.getDataKey()).refreshColors();
            }
        }

    }

    /**
     * Takes the key from its argument instead of SelectionState. It skips null, the literal key
     * and the empty string, and calls solveAllWithHint on every other key, which must be one of
     * the 100 map keys.
     */
    @Override
    public final void markSolved(String name_of_lettre_to_save) {

        if (name_of_lettre_to_save != null) {
            if (!name_of_lettre_to_save.equals("lettre_data_cross_i") && !name_of_lettre_to_save.equals("")) {
                lettres.get(name_of_lettre_to_save).solveAllWithHint();
            }
        }


    }
}
