/*
 * Runs one fixed crossword of 100 letter cells, numbered 1 to 100 in rows of ten, each tied to the
 * activity's button btn_lettre_N. The constructor builds every cell and registers it under its key
 * in lettersByKey. It then seeds storage if it is empty, enables the buttons and places sixteen
 * words. Each word is tied to a question number, and that question's stored answer length decides
 * how many cells the word spans. One start cell per word receives the word and feeds the
 * unanswered count behind finalAnswer. A delayed pass flags hinted cells, and the interface
 * methods later act on the selected cell or open the question activity.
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
 * Setup reads and updates static state in GameSettings, such as the data-loaded flag, the pending
 * entries and the question count, which this class does not own.
 */
public final class CrossLevel37 implements CrossLevel{
    /**
     * The hosting activity, assigned only after the package-name check passes. Every use casts it
     * back to Carte_Cross_Question_Vs.
     */
    Context context;
    /**
     * One cell object per grid position, numbered like its key. After the constructor, cells are
     * reached only through lettersByKey, never through these fields.
     */
    private LetterCell2 lettre1, lettre2, lettre3, lettre4, lettre5, lettre6, lettre7, lettre8, lettre9, lettre10, lettre11, lettre12, lettre13, lettre14, lettre15, lettre16, lettre17,lettre18,lettre19,lettre20,lettre21,lettre22,lettre23,lettre24,lettre25,lettre26,lettre27,lettre28,lettre29,lettre30,lettre31,lettre32,lettre33,lettre34,lettre35,lettre36,lettre37,lettre38,lettre39,lettre40,lettre41,lettre42,lettre43,lettre44,lettre45,lettre46,lettre47,lettre48,lettre49,lettre50,lettre51,lettre52,lettre53,lettre54,lettre55,lettre56,lettre57,lettre58,lettre59,lettre60,lettre61,lettre62,lettre63,lettre64,lettre65,lettre66,lettre67,lettre68,lettre69,lettre70,lettre71,lettre72,lettre73,lettre74,lettre75,lettre76,lettre77,lettre78,lettre79,lettre80,lettre81,lettre82,lettre83,lettre84,lettre85,lettre86,lettre87,lettre88,lettre89,lettre90,lettre91,lettre92,lettre93,lettre94,lettre95,lettre96,lettre97, lettre98, lettre99,lettre100;
    /**
     * Found in the activity layout by id. findViewById returns null for an id the current layout
     * lacks, and that null is passed on to the matching cell.
     */
    private Button btnLettre1, btnLettre2, btnLettre3, btnLettre4, btnLettre5, btnLettre6, btnLettre7, btnLettre8, btnLettre9, btnLettre10, btnLettre11, btnLettre12, btnLettre13, btnLettre14, btnLettre15, btnLettre16, btnLettre17,btnLettre18,btnLettre19,btnLettre20,btnLettre21,btnLettre22,btnLettre23,btnLettre24,btnLettre25,btnLettre26,btnLettre27,btnLettre28,btnLettre29,btnLettre30,btnLettre31,btnLettre32,btnLettre33,btnLettre34,btnLettre35,btnLettre36,btnLettre37,btnLettre38,btnLettre39,btnLettre40,btnLettre41,btnLettre42,btnLettre43,btnLettre44,btnLettre45,btnLettre46,btnLettre47,btnLettre48,btnLettre49,btnLettre50,btnLettre51,btnLettre52,btnLettre53,btnLettre54,btnLettre55,btnLettre56,btnLettre57,btnLettre58,btnLettre59,btnLettre60,btnLettre61,btnLettre62,btnLettre63,btnLettre64,btnLettre65,btnLettre66,btnLettre67,btnLettre68,btnLettre69,btnLettre70,btnLettre71,btnLettre72,btnLettre73,btnLettre74,btnLettre75,btnLettre76,btnLettre77,btnLettre78,btnLettre79,btnLettre80,btnLettre81,btnLettre82,btnLettre83,btnLettre84,btnLettre85,btnLettre86,btnLettre87,btnLettre88,btnLettre89,btnLettre90,btnLettre91,btnLettre92,btnLettre93,btnLettre94,btnLettre95,btnLettre96,btnLettre97;
    private Button btnLettre98, btnLettre99,btnLettre100;
    /**
     * Key-to-cell map for all 100 positions. Every method here looks cells up by rebuilding a key,
     * so a key absent from the map yields null.
     */
    public Map<String, LetterCell2> lettersByKey;
    /**
     * The start cell chosen for each placement, in placement order. A cell chosen for two
     * placements appears twice.
     */
    ArrayList<LetterCell2> lettersList;
    /**
     * Filled once from lettersList by addLettersToList. checkFinished counts over it.
     */
    ArrayList<LetterCell2> allLetters;
    /**
     * Used only to insert the seed rows in initStorage.
     */
    CrossDatabase hvHelper;
    /**
     * Its database gives the stored rows tested in initStorage, and getQuestionsByLadder gives the
     * question whose answer length sizes a word.
     */
    ProfileRepository snHelper;
    /**
     * Supplies the flag value passed to each LetterCell2 and owns the options list that
     * setupLetters fills.
     */
    public ConfigD questionData;
    /**
     * cards, selectedCard and wordLength hold the result of the most recent wordLengthFor call and
     * are overwritten on every lookup.
     */
    ArrayList<Question> cards;
    Question selectedCard;
    public Integer wordLength;
    /**
     * Starts empty. After setupLetters it holds the sixteen placements in the order they were
     * added.
     */
    public ArrayList<ConfigD.Option> crossAnswers;
    /**
     * These strings are compared against each placement's direction in lettersForWord, so the
     * values must match exactly.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Set only by checkFinished and sent with the question intent. Nothing in this class sets it
     * back to false.
     */
    Boolean finalAnswer = false;
    /**
     * Accumulates across calls to checkFinished and is never reset.
     */
    Integer unansweredCount = 0;

    /**
     * Must be given the activity whose layout holds the 100 letter buttons. The grid is fully
     * built and its words placed before this returns.
     */
    public CrossLevel37(Context context){
        lettersList = new ArrayList<>();
        lettersByKey = new LinkedHashMap<>();
        allLetters = new ArrayList<>();
        crossAnswers = new ArrayList<>();
        // The context must be a Carte_Cross_Question_Vs. Any other Context throws
        // ClassCastException here, and every later cast relies on the same type.
        Carte_Cross_Question_Vs currentActivity = (Carte_Cross_Question_Vs) context;
        // Crashes on purpose when running under another package name
        if (currentActivity.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            // The null dereference throws NullPointerException out of the constructor, so the
            // return is never reached and no instance is handed back.
            String s = null;
            s.getBytes();
            return;
        }
        // Stored only once the package check has passed.
        this.context = context;
        // Both helpers are built from the activity. They must exist before initStorage and
        // setupLetters, which use them.
        hvHelper = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
        snHelper = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
        // Created before any cell, because each LetterCell2 below receives one of its flag values
        // when it is built.
        questionData = new ConfigD();
        // The ids run btn_lettre_1 to btn_lettre_100 in step with the cell numbers, so button N
        // always belongs to cell N.
        btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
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
        // Each cell's key must be "lettre_data_cross_" followed by its number from 1 to 100. Every
        // lookup in this class rebuilds keys in that form, and a key that is missing from the map
        // makes get return null, which then throws on use.
        lettre1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", btnLettre1, questionData.flagB);
        lettre2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", btnLettre2, questionData.flagC);
        lettre3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", btnLettre3, questionData.flagD);
        lettre4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", btnLettre4, questionData.flagE);
        lettre5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", btnLettre5, questionData.flagF);
        lettre6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", btnLettre6, questionData.flagG);
        lettre7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", btnLettre7, questionData.flagH);
        lettre8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", btnLettre8, questionData.flagI);
        lettre9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", btnLettre9, questionData.flagJ);
        lettre10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", btnLettre10, questionData.flagK);
        lettre11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", btnLettre11, questionData.flagL);
        lettre12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", btnLettre12, questionData.flagM);
        lettre13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", btnLettre13, questionData.flagN);
        lettre14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", btnLettre14, questionData.flagO);
        lettre15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", btnLettre15, questionData.flagP);
        lettre16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", btnLettre16, questionData.flagQ);
        lettre17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", btnLettre17, questionData.flagR);
        lettre18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", btnLettre18, questionData.flagS);
        lettre19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", btnLettre19, questionData.flagT);
        lettre20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", btnLettre20, questionData.flagU);
        lettre21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", btnLettre21, questionData.flagV);
        lettre22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", btnLettre22, questionData.flagW);
        lettre23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", btnLettre23, questionData.flagX);
        lettre24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", btnLettre24, questionData.flagY);
        lettre25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", btnLettre25, questionData.flagZ);
        lettre26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", btnLettre26, questionData.flagUpperA);
        lettre27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", btnLettre27, questionData.flagUpperB);
        lettre28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", btnLettre28, questionData.flagUpperC);
        lettre29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", btnLettre29, questionData.flagUpperD);
        lettre30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", btnLettre30, questionData.flagUpperE);
        lettre31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", btnLettre31, questionData.flagUpperF);
        lettre32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", btnLettre32, questionData.flagUpperG);
        lettre33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", btnLettre33, questionData.flagUpperH);
        lettre34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", btnLettre34, questionData.flagUpperI);
        lettre35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", btnLettre35, questionData.flagUpperJ);
        lettre36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", btnLettre36, questionData.flagUpperK);
        lettre37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", btnLettre37, questionData.flagUpperL);
        lettre38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", btnLettre38, questionData.flagUpperM);
        lettre39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", btnLettre39, questionData.flagUpperN);
        lettre40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", btnLettre40, questionData.flagUpperO);
        lettre41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", btnLettre41, questionData.flagUpperP);
        lettre42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", btnLettre42, questionData.flagUpperQ);
        lettre43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", btnLettre43, questionData.flagUpperR);
        lettre44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", btnLettre44, questionData.flagUpperS);
        lettre45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", btnLettre45, questionData.flagUpperT);
        lettre46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", btnLettre46, questionData.flagUpperU);
        lettre47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", btnLettre47, questionData.flagUpperV);
        lettre48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", btnLettre48, questionData.flagUpperW);
        lettre49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", btnLettre49, questionData.flagUpperX);
        lettre50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", btnLettre50, questionData.flagUpperY);
        lettre51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", btnLettre51, questionData.flagUpperZ);
        lettre52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", btnLettre52, questionData.flagAa);
        lettre53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", btnLettre53, questionData.flagAb);
        lettre54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", btnLettre54, questionData.flagAc);
        lettre55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", btnLettre55, questionData.flagAd);
        lettre56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", btnLettre56, questionData.flagAe);
        lettre57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", btnLettre57, questionData.flagAf);
        lettre58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", btnLettre58, questionData.flagAg);
        lettre59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", btnLettre59, questionData.flagAh);
        lettre60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", btnLettre60, questionData.flagAi);
        lettre61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", btnLettre61, questionData.flagAj);
        lettre62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", btnLettre62, questionData.flagAk);
        lettre63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", btnLettre63, questionData.flagAl);
        lettre64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", btnLettre64, questionData.flagAm);
        lettre65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", btnLettre65, questionData.flagAn);
        lettre66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", btnLettre66, questionData.flagAo);
        lettre67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", btnLettre67, questionData.flagAp);
        lettre68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", btnLettre68, questionData.flagAq);
        lettre69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", btnLettre69, questionData.flagAr);
        lettre70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", btnLettre70, questionData.flagAs);
        lettre71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", btnLettre71, questionData.flagAt);
        lettre72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", btnLettre72, questionData.flagAu);
        lettre73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", btnLettre73, questionData.flagAv);
        lettre74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", btnLettre74, questionData.flagAw);
        lettre75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", btnLettre75, questionData.flagAx);
        lettre76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", btnLettre76, questionData.flagAy);
        lettre77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", btnLettre77, questionData.flagAz);
        lettre78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", btnLettre78, questionData.flagAUpperA);
        lettre79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", btnLettre79, questionData.flagAUpperB);
        lettre80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", btnLettre80, questionData.flagAUpperC);
        lettre81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", btnLettre81, questionData.flagAUpperD);
        lettre82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", btnLettre82, questionData.flagAUpperE);
        lettre83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", btnLettre83, questionData.flagAUpperF);
        lettre84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", btnLettre84, questionData.flagAUpperG);
        lettre85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", btnLettre85, questionData.flagAUpperH);
        lettre86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", btnLettre86, questionData.flagAUpperI);
        lettre87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", btnLettre87, questionData.flagAUpperJ);
        lettre88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", btnLettre88, questionData.flagAUpperK);
        lettre89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", btnLettre89, questionData.flagAUpperL);
        lettre90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", btnLettre90, questionData.flagAUpperM);
        lettre91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", btnLettre91, questionData.flagAUpperN);
        lettre92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", btnLettre92, questionData.flagAUpperO);
        lettre93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", btnLettre93, questionData.flagAUpperP);
        lettre94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", btnLettre94, questionData.flagAUpperQ);
        lettre95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", btnLettre95, questionData.flagAUpperR);
        lettre96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", btnLettre96, questionData.flagAUpperS);
        lettre97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", btnLettre97, questionData.flagAUpperT);
        lettre98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", btnLettre98, questionData.flagAUpperU);
        lettre99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", btnLettre99, questionData.flagAUpperV);
        lettre100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", btnLettre100, questionData.flagAUpperW);

        // Marks letters whose two neighbours in a row or column are also used
        new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The 500 ms delay posts to the Looper of the thread running the constructor.
                    // This therefore runs only after the constructor, including setupLetters, has
                    // returned, and it reads the animate flags as they are at that time.
                    map_aces();
                }
                // Sets hinted on every animate cell that has at least two animate neighbours. The
                // branches below cover every pair among the two, three or four neighbours, so
                // which two are animate does not matter. hinted is only ever set to true here,
                // never cleared, and the pass is posted once per constructed object.
                public void map_aces(){
                    // next holds i-1, previous holds i+1, bottom holds i-10 and top holds i+10,
                    // and they are added to the list in that order.
                    Integer next;
                    Integer previous;
                    Integer bottom;
                    Integer top;
                    // Neighbour indices are i-1, i+1, i-10 and i+10, in that order, and only those
                    // within 1..100 (and i-1, i+1 within i's row) are kept. The pair checks below
                    // depend on this order.
                    for (int i = 1; i <= 100; i++) {
                        next = i - 1;
                        previous = i + 1;
                        bottom = i - 10;
                        top = i + 10;
                        ArrayList<Integer> list = new ArrayList<>();
                        // i % 10 == 1 marks the first cell of a row (1, 11, ..., 91). For cell 11,
                        // index 10 ends the row above, so it is not taken as a neighbour.
                        if (next > 0 && next <= 100 && i % 10 != 1) { list.add(next); }
                        // i % 10 == 0 marks the last cell of a row (10, 20, ..., 100). Cell 20
                        // does not take 21, which starts the next row.
                        if (previous > 0 && previous <= 100 && i % 10 != 0) { list.add(previous); }
                        // Vertical neighbours need only the range check: cell 5 gets 15 but not
                        // -5, and cell 95 gets 85 but not 105.
                        if (bottom > 0 && bottom <= 100) { list.add(bottom); }
                        if (top > 0 && top <= 100) { list.add(top); }
                        // Every index keeps at least two neighbours, so this check always passes.
                        // Only cells 1, 10, 91 and 100 keep exactly two. The other outer cells keep
                        // three, and all the rest keep four.
                        if (list.size() >= 2) {
                            switch (list.size()){
                                case 2:
                                    // For a corner cell, both neighbours and the cell itself must
                                    // be used.
                                    if (lettersByKey.get("lettre_data_cross_" + list.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + list.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        // Example: cell 1 has neighbours 2 and 11, so it is hinted
                                        // only when cells 1, 2 and 11 are all animate.
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                break;
                                case 3:
                                    // With three neighbours, any of the pairs (0,1), (1,2) or
                                    // (2,0) being used, together with the cell itself, sets
                                    // junction.
                                    if (    lettersByKey.get("lettre_data_cross_" + list.get(0)).animate && 
                                            lettersByKey.get("lettre_data_cross_" + list.get(1)).animate) {
                                        if(lettersByKey.get("lettre_data_cross_" + i).animate) {
                                         // Example: edge cell 5 has [4, 6, 15]. With 5 animate,
                                         // any of 4 and 6, 6 and 15, or 15 and 4 being animate
                                         // sets hinted. If a pair matches while the cell is not
                                         // animate, the later branches are skipped. They would
                                         // need the cell animate too, so the outcome does not
                                         // change.
                                         lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + list.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + list.get(2)).animate) {
                                        if(lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + list.get(2)).animate &&
                                             lettersByKey.get("lettre_data_cross_" + list.get(0)).animate &&
                                            lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                break;
                                case 4:
                                    // With four neighbours, the pairs checked are (i-1,i+1),
                                    // (i+1,i-10), (i-10,i+10), (i+10,i-1), (i-1,i-10) and
                                    // (i+1,i+10), and the cell itself must also be used.
                                    if (    lettersByKey.get("lettre_data_cross_" + list.get(0)).animate && 
                                            lettersByKey.get("lettre_data_cross_" + list.get(1)).animate) {
                                        if(lettersByKey.get("lettre_data_cross_" + i).animate) {
                                         // Example: cell 45 has [44, 46, 35, 55]. The six branches
                                         // here are all six pairs of these, so any two animate
                                         // neighbours suffice when 45 itself is animate. A
                                         // matching pair with 45 not animate skips the rest, as in
                                         // the three-neighbour case.
                                         lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + list.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + list.get(2)).animate) {
                                        if(lettersByKey.get("lettre_data_cross_" + i).animate) {
                                           lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + list.get(2)).animate &&
                                             lettersByKey.get("lettre_data_cross_" + list.get(3)).animate) {
                                        if(lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + list.get(3)).animate &&
                                             lettersByKey.get("lettre_data_cross_" + list.get(0)).animate &&
                                            lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + list.get(0)).animate &&
                                             lettersByKey.get("lettre_data_cross_" + list.get(2)).animate &&
                                            lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + list.get(1)).animate &&
                                             lettersByKey.get("lettre_data_cross_" + list.get(3)).animate &&
                                            lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                break;
                                default:
                                break;
                            }
                        }
                    }
                }}, 500);


        // The map must hold all 100 keys before initStorage, enableButtons and setupLetters run,
        // because each of them walks it or looks cells up by key. As a LinkedHashMap it iterates
        // in insertion order, 1 to 100.
        lettersByKey.put("lettre_data_cross_1", lettre1);
        lettersByKey.put("lettre_data_cross_2", lettre2);
        lettersByKey.put("lettre_data_cross_3", lettre3);
        lettersByKey.put("lettre_data_cross_4", lettre4);
        lettersByKey.put("lettre_data_cross_5", lettre5);
        lettersByKey.put("lettre_data_cross_6", lettre6);
        lettersByKey.put("lettre_data_cross_7", lettre7);
        lettersByKey.put("lettre_data_cross_8", lettre8);
        lettersByKey.put("lettre_data_cross_9", lettre9);
        lettersByKey.put("lettre_data_cross_10", lettre10);
        lettersByKey.put("lettre_data_cross_11", lettre11);
        lettersByKey.put("lettre_data_cross_12", lettre12);
        lettersByKey.put("lettre_data_cross_13", lettre13);
        lettersByKey.put("lettre_data_cross_14", lettre14);
        lettersByKey.put("lettre_data_cross_15", lettre15);
        lettersByKey.put("lettre_data_cross_16", lettre16);
        lettersByKey.put("lettre_data_cross_17", lettre17);
        lettersByKey.put("lettre_data_cross_18", lettre18);
        lettersByKey.put("lettre_data_cross_19", lettre19);
        lettersByKey.put("lettre_data_cross_20", lettre20);
        lettersByKey.put("lettre_data_cross_21", lettre21);
        lettersByKey.put("lettre_data_cross_22", lettre22);
        lettersByKey.put("lettre_data_cross_23", lettre23);
        lettersByKey.put("lettre_data_cross_24", lettre24);
        lettersByKey.put("lettre_data_cross_25", lettre25);
        lettersByKey.put("lettre_data_cross_26", lettre26);
        lettersByKey.put("lettre_data_cross_27", lettre27);
        lettersByKey.put("lettre_data_cross_28", lettre28);
        lettersByKey.put("lettre_data_cross_29", lettre29);
        lettersByKey.put("lettre_data_cross_30", lettre30);
        lettersByKey.put("lettre_data_cross_31", lettre31);
        lettersByKey.put("lettre_data_cross_32", lettre32);
        lettersByKey.put("lettre_data_cross_33", lettre33);
        lettersByKey.put("lettre_data_cross_34", lettre34);
        lettersByKey.put("lettre_data_cross_35", lettre35);
        lettersByKey.put("lettre_data_cross_36", lettre36);
        lettersByKey.put("lettre_data_cross_37", lettre37);
        lettersByKey.put("lettre_data_cross_38", lettre38);
        lettersByKey.put("lettre_data_cross_39", lettre39);
        lettersByKey.put("lettre_data_cross_40", lettre40);
        lettersByKey.put("lettre_data_cross_41", lettre41);
        lettersByKey.put("lettre_data_cross_42", lettre42);
        lettersByKey.put("lettre_data_cross_43", lettre43);
        lettersByKey.put("lettre_data_cross_44", lettre44);
        lettersByKey.put("lettre_data_cross_45", lettre45);
        lettersByKey.put("lettre_data_cross_46", lettre46);
        lettersByKey.put("lettre_data_cross_47", lettre47);
        lettersByKey.put("lettre_data_cross_48", lettre48);
        lettersByKey.put("lettre_data_cross_49", lettre49);
        lettersByKey.put("lettre_data_cross_50", lettre50);
        lettersByKey.put("lettre_data_cross_51", lettre51);
        lettersByKey.put("lettre_data_cross_52", lettre52);
        lettersByKey.put("lettre_data_cross_53", lettre53);
        lettersByKey.put("lettre_data_cross_54", lettre54);
        lettersByKey.put("lettre_data_cross_55", lettre55);
        lettersByKey.put("lettre_data_cross_56", lettre56);
        lettersByKey.put("lettre_data_cross_57", lettre57);
        lettersByKey.put("lettre_data_cross_58", lettre58);
        lettersByKey.put("lettre_data_cross_59", lettre59);
        lettersByKey.put("lettre_data_cross_60", lettre60);
        lettersByKey.put("lettre_data_cross_61", lettre61);
        lettersByKey.put("lettre_data_cross_62", lettre62);
        lettersByKey.put("lettre_data_cross_63", lettre63);
        lettersByKey.put("lettre_data_cross_64", lettre64);
        lettersByKey.put("lettre_data_cross_65", lettre65);
        lettersByKey.put("lettre_data_cross_66", lettre66);
        lettersByKey.put("lettre_data_cross_67", lettre67);
        lettersByKey.put("lettre_data_cross_68", lettre68);
        lettersByKey.put("lettre_data_cross_69", lettre69);
        lettersByKey.put("lettre_data_cross_70", lettre70);
        lettersByKey.put("lettre_data_cross_71", lettre71);
        lettersByKey.put("lettre_data_cross_72", lettre72);
        lettersByKey.put("lettre_data_cross_73", lettre73);
        lettersByKey.put("lettre_data_cross_74", lettre74);
        lettersByKey.put("lettre_data_cross_75", lettre75);
        lettersByKey.put("lettre_data_cross_76", lettre76);
        lettersByKey.put("lettre_data_cross_77", lettre77);
        lettersByKey.put("lettre_data_cross_78", lettre78);
        lettersByKey.put("lettre_data_cross_79", lettre79);
        lettersByKey.put("lettre_data_cross_80", lettre80);
        lettersByKey.put("lettre_data_cross_81", lettre81);
        lettersByKey.put("lettre_data_cross_82", lettre82);
        lettersByKey.put("lettre_data_cross_83", lettre83);
        lettersByKey.put("lettre_data_cross_84", lettre84);
        lettersByKey.put("lettre_data_cross_85", lettre85);
        lettersByKey.put("lettre_data_cross_86", lettre86);
        lettersByKey.put("lettre_data_cross_87", lettre87);
        lettersByKey.put("lettre_data_cross_88", lettre88);
        lettersByKey.put("lettre_data_cross_89", lettre89);
        lettersByKey.put("lettre_data_cross_90", lettre90);
        lettersByKey.put("lettre_data_cross_91", lettre91);
        lettersByKey.put("lettre_data_cross_92", lettre92);
        lettersByKey.put("lettre_data_cross_93", lettre93);
        lettersByKey.put("lettre_data_cross_94", lettre94);
        lettersByKey.put("lettre_data_cross_95", lettre95);
        lettersByKey.put("lettre_data_cross_96", lettre96);
        lettersByKey.put("lettre_data_cross_97", lettre97);
        lettersByKey.put("lettre_data_cross_98", lettre98);
        lettersByKey.put("lettre_data_cross_99", lettre99);
        lettersByKey.put("lettre_data_cross_100", lettre100);

        // These run in this order: storage is seeded before the buttons are enabled and the words
        // are laid out.
        initStorage();
        enableButtons();
        // setupLetters queries snHelper for each word's answer length and sets the data-loaded
        // flag, so it must stay the last step of construction.
        setupLetters();
    }

    /**
     * Builds the fixed word layout. Each placement gives a start key, a direction and a question
     * number, and each word's letter list is measured from the length of that question's answer.
     */
    private void setupLetters() {
        // A new list replaces any options ConfigD already held, so the sixteen added below are the
        // only placements.
        questionData.options = new ArrayList<>();
        // Each Option takes a start key, a direction and a question number, read back as label,
        // value and score in the loop below. Here cell 10 starts the right-direction word for
        // question 483.
        questionData.options.add(questionData.new Option("lettre_data_cross_10", questionData.rightDirection, 483));
        questionData.options.add(questionData.new Option("lettre_data_cross_4", questionData.rightDirection, 484));
        questionData.options.add(questionData.new Option("lettre_data_cross_30", questionData.rightDirection, 485));
        questionData.options.add(questionData.new Option("lettre_data_cross_23", questionData.rightDirection, 486));
        questionData.options.add(questionData.new Option("lettre_data_cross_36", questionData.rightDirection, 487));
        questionData.options.add(questionData.new Option("lettre_data_cross_50", questionData.rightDirection, 488));
        questionData.options.add(questionData.new Option("lettre_data_cross_58", questionData.rightDirection, 489));
        questionData.options.add(questionData.new Option("lettre_data_cross_75", questionData.rightDirection, 490));
        questionData.options.add(questionData.new Option("lettre_data_cross_95", questionData.rightDirection, 491));
        // Nine placements use rightDirection with questions 483 to 491, and seven use
        // downDirection with questions 492 to 498. Cell 10 starts one word in each direction.
        questionData.options.add(questionData.new Option("lettre_data_cross_10", questionData.downDirection, 492));
        questionData.options.add(questionData.new Option("lettre_data_cross_8", questionData.downDirection, 493));
        questionData.options.add(questionData.new Option("lettre_data_cross_26", questionData.downDirection, 494));
        questionData.options.add(questionData.new Option("lettre_data_cross_55", questionData.downDirection, 495));
        questionData.options.add(questionData.new Option("lettre_data_cross_3", questionData.downDirection, 496));
        questionData.options.add(questionData.new Option("lettre_data_cross_1", questionData.downDirection, 497));
        questionData.options.add(questionData.new Option("lettre_data_cross_41", questionData.downDirection, 498));
        // This is the same list object as questionData.placements, not a copy.
        crossAnswers = questionData.options;
        // Placements are handled in the order added above, so lettersList, and any pending
        // entries, follow questions 483 to 498 in sequence.
        for (ConfigD.Option ca:crossAnswers) {
            ArrayList<LetterCell2> set_letters;
            // label is matched against the cells' letter field to find the start index, value must
            // equal "right" or "down", and score selects the question whose answer length sets the
            // word length.
            String alias = ca.label;
            String direction = ca.value;
            Integer number = ca.score;
            // This empty list is thrown away at once, because lettersForWord returns its own list.
            set_letters = new ArrayList<>();
            set_letters = lettersForWord(alias, direction, number);
            // findStartLetter reverses only a copy, so set_letters keeps its start-to-end order
            // when it is handed to setupGrid.
            LetterCell2 letter_ = findStartLetter(set_letters);
            // Only the chosen start letter receives the word, and it gets the full list of that
            // word's cells.
            letter_.setupGrid(number, GameSettings.getLetterButtonPlain11Vs(), set_letters);
            // A cell chosen for two placements is added twice here and is later counted twice by
            // checkFinished.
            lettersList.add(letter_);
            // The first start letter becomes the selected one, but only if nothing is selected
            // yet.
            if (!GameSettings.getDataLoaded()) {
                // setDataLoaded(true) is only reached after this loop, so this class does not
                // change the flag between placements. The check therefore gives the same answer
                // for every placement within one build.
                GameSettings.addPendingEntry(letter_);
            }
            // The word count grows by one per placement, and only while counting is enabled.
            if(GameSettings.getCountingEnabled()){
                // With counting enabled for the whole loop, one build raises the count by sixteen.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
       // The grid is flagged ready only after every placement has been assigned.
       GameSettings.setDataLoaded(true);
       // allLetters must be filled before checkFinished, which counts over it.
       addLettersToList(lettersList);
       // This is the only call to checkFinished in this class, so finalAnswer reflects the
       // completion state at the end of construction.
       checkFinished();
    }

    /**
     * Seeds one stored row per key, in map order, but only when storage is empty. An existing
     * store is left untouched.
     */
    private void initStorage(){
        // This result is discarded; the next line fetches the collection again.
        snHelper.database.getLettres();
        // Only the size is tested, so a store holding any rows at all, even fewer than 100, is
        // left as it is.
        if (snHelper.database.getLettres().size() == 0) {
            for (String key:lettersByKey.keySet()) {
                // Rows are inserted in map order, keys 1 to 100, and every row gets the same
                // starting values.
                hvHelper.insertLettreDataCross(key,"false",0,1,1,1);
            }
        }
    }

    /**
     * Assumes all 100 keys are present. A missing key throws NullPointerException.
     */
    @Override
    public final void update(){
        // Disables the buttons in order 1 to 100. enableButtons does the reverse.
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Same as disableLetters: each of the 100 keys must be in the map.
     */
    private void enableButtons() {
        // Called from the constructor after the map is complete and before any word is placed.
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Builds the intent that opens the chosen question. The extra names must match the ones the
     * receiving activity reads.
     */
    @Override
    public final void showQuestion(final Integer number,
                        final ArrayList<Integer> numberTotal,
                        final ArrayList<String> nameTotal,
                        final Integer warningFinalAnswerForOnlineCarteCross,
                        final String nameF,
                        final Integer faceF,
                        final Integer twitterF,
                        final Integer unityF){
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // active is cleared even when the check below blocks the launch.
        Intent intent = new Intent(((Carte_Cross_Question_Vs) this.context), Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", number);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", numberTotal);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameTotal);
        // Sends the value left by the single checkFinished call during construction, not a fresh
        // count.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        // The remaining parameters are forwarded unchanged, each under its own fixed extra name.
        intent.putExtra("time_cheat_carte_cross", warningFinalAnswerForOnlineCarteCross);
        intent.putExtra("name_principal_button", nameF);
        intent.putExtra("facebook_carte_cross", faceF);
        intent.putExtra("twitter_carte_cross", twitterF);
        intent.putExtra("unity_carte_cross", unityF);
        // The activity starts, and onQuestionStarted runs, only when GameState allows opening a
        // question.
        if (GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends every element of the given list to allLetters in order, keeping duplicates. The
     * argument list itself is not changed.
     */
    private void addLettersToList(ArrayList<LetterCell2> alphasBet) {
        for (LetterCell2 alpha: alphasBet) {
            allLetters.add(alpha);
        }
    }

    /**
     * Counts start letters that are not yet answered. unansweredCount is a field and is never
     * reset, so only a single call gives a correct count. When at most one word is left,
     * finalAnswer is set and openQuestion passes it on.
     */
    private void checkFinished(){
        // Each incomplete entry adds one, so a cell that appears twice adds two.
        for (LetterCell2 alphaBet: allLetters) {
            if (!alphaBet.complete){
                unansweredCount += 1;
            }
        }
        // With one word left, answering it finishes the grid. With zero words left, finalAnswer is
        // set as well.
        if(unansweredCount <= 1){
             // Example: with sixteen start letters of which fifteen are complete, the count is 1
             // and finalAnswer becomes true. With two incomplete, it reaches 2 and finalAnswer
             // stays false.
             finalAnswer = true;
        }
    }

    /**
     * Looks up the question for this id and returns the length of its answer string. It also
     * overwrites cards, selectedCard and wordLength as a side effect. If no question is found,
     * cards.get(0) throws.
     */
    private Integer wordLengthFor(Integer cardID){
        // This fresh list is replaced at once by the repository's result.
        cards = new ArrayList<>();
        cards = snHelper.getQuestionsByLadder(cardID);
        // Only the first question returned is used, even when several match the id.
        selectedCard = cards.get(0);
        // The answer's char count is the word length, so a five-character answer gives 5.
        wordLength = selectedCard.answer.length();
        return wordLength;
    }

    /**
     * Returns one word's cells, ordered from the start cell outward. It finds the index whose cell
     * letter equals the placement label. From there it steps by -1 for right or +10 for down, once
     * per character of the question's answer.
     */
    private ArrayList<LetterCell2> lettersForWord(String name, String direct, Integer cardId) {
        ArrayList<LetterCell2> set_letters = new ArrayList<LetterCell2>();
        Integer tempIndex = 0;
        // If no cell has this key, tempIndex stays 0. The loops below then ask for keys at 0 or
        // below, and the map returns null for them.
        for (int i = 1; i <= 100; i++) {
            // name is the receiver of equals, so it is name that must be non-null. A cell letter
            // that is null simply does not match.
            if ( name.equals(lettersByKey.get("lettre_data_cross_" + i).letter) ) {
                // The first matching index wins, and the loop stops there. tempIndex then anchors
                // both direction loops below.
                tempIndex = i;
                break;
            }
        }
        // A direction that is neither "right" nor "down" gives an empty list. findStartLetter then
        // throws on that list, so every placement direction must equal one of these two strings.
        if (direct.equals(directionRight)) {
            // For "right" the index counts down from the start cell, so a 4-letter word starting
            // at cell 10 covers cells 10, 9, 8 and 7. wordLengthFor is evaluated again on every
            // pass of this condition, so the repository is queried once per letter plus once more.
            for (int i = tempIndex; i >= tempIndex + 1 - wordLengthFor(cardId); i--) {
                // Example: label at cell 30 with a 5-character answer gives the bound 30 + 1 - 5 =
                // 26, so the cells are 30, 29, 28, 27 and 26, in that order.
                set_letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }
        else if (direct.equals(directionDown)) {
            // For "down" the index grows by 10 per letter, so a 3-letter word starting at cell 10
            // covers cells 10, 20 and 30. The length lookup repeats on each pass here as well.
            for (int i = tempIndex; i <= (tempIndex + (wordLengthFor(cardId) - 1) * 10); i += 10) {
                // Example: label at cell 41 with a 4-character answer gives the bound 41 + 3 * 10
                // = 71, so the cells are 41, 51, 61 and 71.
                set_letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }
        return set_letters;
    }

    /**
     * Picks the cell that represents a word. It looks at how many of each letter's four neighbours
     * (index ±1 within its row and ±10, kept within 1..100) are marked used.
     */
    private LetterCell2 findStartLetter(ArrayList<LetterCell2> letterS){
        // Stays null until one of the passes matches. The fallback at the end covers the case
        // where neither does.
        LetterCell2 startLetter = null;
        // Working on a copy leaves the caller's list, which later goes to setupGrid, in its
        // original order.
        ArrayList<LetterCell2> copyList = new ArrayList<LetterCell2>();
        for (LetterCell2 originalLetter: letterS) {
            copyList.add(originalLetter);
        }
        // The copy is reversed so the scan runs from the word's last letter to its first. A later
        // match overwrites an earlier one, so the letter nearest the start of the word wins.
        Collections.reverse(copyList);
        loop_1:
        for (LetterCell2 letterGen: copyList) {
            // Finds letterGen's grid index by matching its letter against every cell. It then
            // counts how many of that index's in-row and vertical neighbours are animate, using
            // the same edge tests as the constructor's delayed pass.
            for (int i = 1; i <= 100; i++) {
                if(lettersByKey.get("lettre_data_cross_" + i).letter.equals(letterGen.letter)) {
                    Integer next = i - 1;
                    Integer previous = i + 1;
                    Integer bottom = i - 10;
                    Integer top = i + 10;
                    ArrayList<Integer> list = new ArrayList<>();
                    if (next > 0 && next <= 100 && i % 10 != 1) {
                        if (lettersByKey.get("lettre_data_cross_" + next).animate) {
                            list.add(next);
                        }
                    }
                    if (previous > 0 && previous <= 100 && i % 10 != 0) {
                        if (lettersByKey.get("lettre_data_cross_" + previous).animate) {
                            list.add(previous);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + bottom).animate) {
                            list.add(bottom);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + top).animate) {
                            list.add(top);
                        }
                    }
                    // The first pass wants exactly one animate neighbour. Example: if only cells
                    // 10, 20 and 30 of a down word are animate, 30 and 10 each have one and 20 has
                    // two. Cell 30 is set first, and cell 10 then replaces it.
                    if (list.size() > 0) {
                        switch (list.size()) {
                            case 1:
                                startLetter = letterGen;
                                // continue loop_1 moves straight to the next letter of the word
                                // and skips the rest of the index scan for this one.
                                continue loop_1;
                        }
                    }
                }
            }
        }
        // Second pass, run only when no letter had exactly one used neighbour. Since the used
        // flags do not change between the passes, the size-1 case cannot occur here, and
        // list.get(1) always has two entries to read.
        if (startLetter == null) {
            loop_1:
            for (LetterCell2 letterGen: copyList) {
                for (int i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).letter.equals(letterGen.letter)) {
                        Integer next = i - 1;
                        Integer previous = i + 1;
                        Integer bottom = i - 10;
                        Integer top = i + 10;
                        ArrayList<Integer> list = new ArrayList<>();
                        if (next > 0 && next <= 100 && i % 10 != 1) {
                            if (lettersByKey.get("lettre_data_cross_" + next).animate) {
                                list.add(next);
                            }
                        }
                        if (previous > 0 && previous <= 100 && i % 10 != 0) {
                            if (lettersByKey.get("lettre_data_cross_" + previous).animate) {
                                list.add(previous);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + bottom).animate) {
                                list.add(bottom);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + top).animate) {
                                list.add(top);
                            }
                        }
                        // The second pass wants two animate neighbours that sit opposite each
                        // other, either left and right or above and below.
                        if (list.size() > 0) {
                            switch (list.size()) {
                                case 1:
                                case 2:
                                    // Two used neighbours on opposite sides of the letter put it
                                    // in the middle of a straight run. For example, cell 45 with
                                    // 44 and 46 used gives 44 - 46 = -2, and with 35 and 55 used
                                    // it gives 35 - 55 = -20.
                                    if ( list.get(0) - list.get(1) == 2      ||
                                         list.get(0) - list.get(1) == -2  ||
                                         list.get(0) - list.get(1) == 20  ||
                                         list.get(0) - list.get(1) == -20 ) {
                                        // As in the first pass, a later match replaces an earlier
                                        // one. Among letters in the middle of a straight run, the
                                        // one nearest the word's first letter is kept.
                                        startLetter = letterGen;
                                        continue loop_1;
                                    }
                            }
                        }
                    }
                }
            }
        }
            // Fallback when neither pass matched: the last element of the reversed copy is the
            // first letter of the word. An empty word list throws IndexOutOfBoundsException here.
            if (startLetter == null) {
                startLetter = copyList.get(copyList.size() - 1);
            }
        // The returned cell is always one of the word's own cells: either a matched letterGen or
        // an element of the copy.
        return startLetter;
    }

    /**
     * Only while word flash is enabled in GameSettings, this reveals the letters of the cell named
     * by the current selection key. With no selection key, nothing happens.
     */
    @Override
    public final void showBonus(){
        // "lettre_data_cross_i" is not a key in the map, so it is filtered out before the lookup
        // that would return null. Any other key missing from the map still throws.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            lettersByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * The selection key must be one of the 100 map keys or the filtered string. Any other string
     * gets null from the map, and the call on it throws.
     */
    @Override
    public final void markFound(){
        // The same sentinel filter as applySelected, but without the GameState apply check.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettersByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Uses the same null and filtered-string tests as markFound, with no GameSettings check, and
     * acts on the selected cell.
     */
    @Override
    public final void markMissed(){
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettersByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Unlike the three methods above, the key comes from the caller rather than from
     * SelectionState.
     */
    @Override
    public final void markSolved(String letterKey){
        // An empty key is also skipped here. A null key is skipped before equals is called on it.
        if (letterKey != null && !letterKey.equals("lettre_data_cross_i") && !letterKey.equals("")) {
            lettersByKey.get(letterKey).solveAllWithHint();
        }
    }
}
