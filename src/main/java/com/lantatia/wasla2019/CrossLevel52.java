/*
 * Builds the state behind a ten by ten grid of letter buttons on a Carte_Cross_Question_Vs screen
 * and implements CrossLevel for it. The constructor must be given that activity and must run on a
 * thread with a looper. It finds the 100 btn_lettre_n buttons, wraps each in a LetterCell2 stored
 * under its key in cellsByKey, and inserts one row per key through CrossDatabase when getLettres
 * returns an empty list. It then enables every button and places the fixed entries. For each
 * entry, cellsForEntry collects the cells its answer covers, pickCell chooses one of them to carry
 * the question, and countUnsolved then sets isFinalAnswer. Half a second later a posted pass sets
 * hinted on every animate cell with at least two animate neighbours, while the other methods act
 * on a selected key or start Level_Ladder_online_Vs.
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
 * A ten by ten letter grid for the cross screen. It holds 100 cells, binds each question entry to
 * one cell and marks which letter cells are crossings. Cell n's neighbours are n-1 and n+1 in its
 * row, n-10 and n+10.
 */
public final class CrossLevel52 implements CrossLevel {

    /**
     * Each wordLength call replaces this with the questions returned for one question number, so
     * after construction it holds the list for the last entry placed. Only its first element is
     * ever read.
     */
    ArrayList<Question> cards;

    /**
     * This is the first element of cards, and its answer length becomes the word length. Like
     * cards, it is left holding the question looked up by the last wordLength call.
     */
    Question card;

    /**
     * This is overwritten on each wordLength call, so it holds the length of the last question
     * looked up.
     */
    public Integer wordLength; //LONGUEUR DU MOT DU CARD

    //DIRCTIONS

    String
            rightDirection = "right",
            downDirection = "down";

    //BASE DE DONNEE GRILLE CROIS

    public LayoutProfileT crossData;

    //OTHERS

    public ArrayList<LayoutProfileT.Segment> crossEntries = new ArrayList<>();

    /**
     * The constructor, showQuestion and every LetterCell2 built here reach the activity through
     * this field cast to Carte_Cross_Question_Vs, so it must stay that activity for the object's
     * whole life.
     */
    Context context;

    /**
     * This holds one cell per entry, chosen by pickCell, in entry order.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();

    /**
     * Keys run from "lettre_data_cross_1" to "lettre_data_cross_100" in insertion order. Every
     * lookup by number in this class assumes all 100 are present.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();

    /**
     * This is filled from placedCells once the entries are set, and countUnsolved counts over it.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();

    /**
     * This stays false unless countUnsolved finds at most one placed cell whose complete flag is
     * false. showQuestion sends it unchanged as the Check_If_Reponse_Final_In_This_Carte_Cross
     * extra.
     */
    Boolean isFinalAnswer = false;

    /**
     * This starts at 0 and only grows, by one for each entry in allCells whose complete flag is
     * false. Nothing in this class lowers it.
     */
    Integer unsolvedCount = 0;

    /**
     * Only countWordsIfEmpty uses this, to insert one row for each of the 100 grid keys.
     */
    CrossDatabase dbHelper;

    /**
     * This has two roles here. Its database's getLettres decides whether countWordsIfEmpty inserts
     * rows, and getQuestionsByLadder supplies the questions whose first answer gives each entry
     * its word length.
     */
    ProfileRepository wordManager;

    public CrossLevel52(Context context) {
        // The context must be a Carte_Cross_Question_Vs; any other context throws
        // ClassCastException here.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        // Crash on purpose when running under another package name
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        } else {
            // Every later step reads this field rather than the parameter, so it is set before the
            // helpers, the buttons and the cells are made.
            this.context = context;

            // Both helpers get the activity, and they must exist before countWordsIfEmpty and
            // setUpEntries run at the end of the constructor.
            dbHelper = new CrossDatabase(activity);
            wordManager = new ProfileRepository(activity);

            // crossData must exist before the cells are built, since each LetterCell2 takes one of
            // its flag fields, and setUpEntries later gives it a new segments list.
            crossData = new LayoutProfileT();

            // Buttons are found first because each CrossCell below takes its button. findViewById
            // gives null if the activity's current layout lacks the id.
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
            // The ids run from btn_lettre_1 to btn_lettre_100 with no gaps, matching the 1 to 100
            // loops in update, enableButtons and the neighbour checks.
            btnLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

            // Cell n pairs key number n with button n and crossData.cellDataN. A mismatch in any
            // of the three numbers ties a cell to the wrong button or data.
            cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", btnLettre1, crossData.flag1);
            cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", btnLettre2, crossData.flag2);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", btnLettre3, crossData.flag3);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", btnLettre4, crossData.flag4);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", btnLettre5, crossData.flag5);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", btnLettre6, crossData.flag6);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", btnLettre7, crossData.flag7);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", btnLettre8, crossData.flag8);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", btnLettre9, crossData.flag9);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", btnLettre10, crossData.flag10);

            cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", btnLettre11, crossData.flag11);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", btnLettre12, crossData.flag12);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", btnLettre13, crossData.flag13);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", btnLettre14, crossData.flag14);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", btnLettre15, crossData.flag15);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", btnLettre16, crossData.flag16);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", btnLettre17, crossData.flag17);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", btnLettre18, crossData.flag18);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", btnLettre19, crossData.flag19);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", btnLettre20, crossData.flag20);

            cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", btnLettre21, crossData.flag21);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", btnLettre22, crossData.flag22);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", btnLettre23, crossData.flag23);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", btnLettre24, crossData.flag24);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", btnLettre25, crossData.flag25);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", btnLettre26, crossData.flag26);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", btnLettre27, crossData.flag27);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", btnLettre28, crossData.flag28);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", btnLettre29, crossData.flag29);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", btnLettre30, crossData.flag30);

            cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", btnLettre31, crossData.flag31);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", btnLettre32, crossData.flag32);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", btnLettre33, crossData.flag33);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", btnLettre34, crossData.flag34);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", btnLettre35, crossData.flag35);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", btnLettre36, crossData.flag36);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", btnLettre37, crossData.flag37);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", btnLettre38, crossData.flag38);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", btnLettre39, crossData.flag39);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", btnLettre40, crossData.flag40);

            cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", btnLettre41, crossData.flag41);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", btnLettre42, crossData.flag42);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", btnLettre43, crossData.flag43);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", btnLettre44, crossData.flag44);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", btnLettre45, crossData.flag45);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", btnLettre46, crossData.flag46);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", btnLettre47, crossData.flag47);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", btnLettre48, crossData.flag48);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", btnLettre49, crossData.flag49);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", btnLettre50, crossData.flag50);

            cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", btnLettre51, crossData.flag51);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", btnLettre52, crossData.flag52);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", btnLettre53, crossData.flag53);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", btnLettre54, crossData.flag54);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", btnLettre55, crossData.flag55);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", btnLettre56, crossData.flag56);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", btnLettre57, crossData.flag57);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", btnLettre58, crossData.flag58);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", btnLettre59, crossData.flag59);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", btnLettre60, crossData.flag60);

            cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", btnLettre61, crossData.flag61);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", btnLettre62, crossData.flag62);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", btnLettre63, crossData.flag63);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", btnLettre64, crossData.flag64);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", btnLettre65, crossData.flag65);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", btnLettre66, crossData.flag66);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", btnLettre67, crossData.flag67);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", btnLettre68, crossData.flag68);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", btnLettre69, crossData.flag69);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", btnLettre70, crossData.flag70);

            cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", btnLettre71, crossData.flag71);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", btnLettre72, crossData.flag72);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", btnLettre73, crossData.flag73);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", btnLettre74, crossData.flag74);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", btnLettre75, crossData.flag75);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", btnLettre76, crossData.flag76);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", btnLettre77, crossData.flag77);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", btnLettre78, crossData.flag78);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", btnLettre79, crossData.flag79);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", btnLettre80, crossData.flag80);

            cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", btnLettre81, crossData.flag81);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", btnLettre82, crossData.flag82);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", btnLettre83, crossData.flag83);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", btnLettre84, crossData.flag84);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", btnLettre85, crossData.flag85);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", btnLettre86, crossData.flag86);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", btnLettre87, crossData.flag87);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", btnLettre88, crossData.flag88);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", btnLettre89, crossData.flag89);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", btnLettre90, crossData.flag90);

            cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", btnLettre91, crossData.flag91);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", btnLettre92, crossData.flag92);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", btnLettre93, crossData.flag93);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", btnLettre94, crossData.flag94);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", btnLettre95, crossData.flag95);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", btnLettre96, crossData.flag96);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", btnLettre97, crossData.flag97);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", btnLettre98, crossData.flag98);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", btnLettre99, crossData.flag99);
            // At this point every cellN field is set but cellsByKey is still empty, which is why
            // the neighbour pass below has to be deferred.
            cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", btnLettre100, crossData.flag100);

            // The pass is posted on this thread's looper, so it cannot run before the constructor
            // returns. By then cellsByKey holds all 100 cells and setUpEntries has bound every
            // entry, and the isLetter reads below depend on both. Run inline here, it would look
            // up an empty map and dereference null.
            new Handler().postDelayed(new Runnable() {
                // This pass runs once on the looper of the thread that built the object. new
                // Handler() with no arguments binds to that thread's looper, so building this
                // object on a thread without one fails. The pass only ever sets hinted to true and
                // never clears it.
                public void run() {
                    // Cell i's neighbours are i-1, i+1, i-10 and i+10, kept only when inside 1 to
                    // 100 (i-1 and i+1 only in i's row). For example, cell 1 keeps 2 and 11, and
                    // cell 55 keeps 54, 56, 45 and 65.
                    for (Integer i = 1; i <= 100; i++) {
                        // Each neighbour number is turned into a string and parsed back before
                        // every test. For cell 1 this gives left "0" and up "-9", which the range
                        // tests drop.
                        String
                                left = i - 1 + "",
                                right = i + 1 + "",
                                up = i - 10 + "",
                                down = i + 10 + "";

                        // This list holds every in-range neighbour, animate or not, so its size is
                        // 2 at a corner, 3 on an edge and 4 inside. For example, cell 10 gives [9,
                        // 20], cell 5 gives [4, 6, 15], and cell 100 gives [99, 90].
                        ArrayList<Integer> directions = new ArrayList<>();

                        // Neighbours enter the list in the order left, right, up, down, and the
                        // pair checks below rely on that order.
                        if (Integer.parseInt(left) > 0 && Integer.parseInt(left) <= 100 && i % 10 != 1) {
                            directions.add(Integer.parseInt(left));
                        }

                        // The test i % 10 != 0 keeps cells 10, 20 and so on up to 100 from taking
                        // i+1, which is the first cell of the next row. The i % 10 != 1 test above
                        // does the same for the i-1 of cells 1, 11 and so on up to 91.
                        if (Integer.parseInt(right) > 0 && Integer.parseInt(right) <= 100 && i % 10 != 0) {
                            directions.add(Integer.parseInt(right));
                        }

                        // Up and down need only the range test, because adding or subtracting 10
                        // stays in the same column. For example, cell 3 gets up -7, which is
                        // dropped, and down 13.
                        if (Integer.parseInt(up) > 0 && Integer.parseInt(up) <= 100) {
                            directions.add(Integer.parseInt(up));
                        }

                        if (Integer.parseInt(down) > 0 && Integer.parseInt(down) <= 100) {
                            directions.add(Integer.parseInt(down));
                        }

                        // A letter cell becomes a crossing when two of its neighbours are letter cells

                        if (directions.size() >= 2) {
                            // A crossing needs the cell itself and one checked pair of neighbours
                            // to be letters. Every pair in the list is checked. For four
                            // neighbours that is left-right, right-up, up-down, down-left,
                            // left-up and right-down.
                            switch (directions.size()) {
                                // A corner cell has only one pair to check, so it is hinted only
                                // when the cell and both of its neighbours are animate. For
                                // example, cell 1 needs 1, 2 and 11 to be animate.
                                case 2:
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(0)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(1)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + i).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                // With three neighbours the pairs are (0,1), (1,2) and (2,0). For
                                // example, cell 5 keeps 4, 6 and 15, so it checks 4 with 6, 6 with
                                // 15, and 15 with 4.
                                case 3:
                                    // The else-if chain stops at the first animate pair and hints
                                    // the cell only if it is animate too. A cell that is not
                                    // animate is never hinted whichever pair matches, so the
                                    // result equals testing the cell first and then any pair.
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(0)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(1)).animate
                                            ) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(1)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(2)).animate
                                            ) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(2)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(0)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + i).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                // These six branches cover every pair drawn from left, right, up
                                // and down. For example, cell 55 with animate 54 and 45 forms a
                                // corner shape and is caught by the (0,2) branch, while animate 45
                                // and 65 is caught by (2,3).
                                case 4:
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(0)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(1)).animate
                                            ) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(1)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(2)).animate
                                            ) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(2)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(3)).animate
                                            ) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(3)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(0)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + i).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(0)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(2)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + i).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (
                                            cellsByKey.get("lettre_data_cross_" + directions.get(1)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + directions.get(3)).animate &&
                                                    cellsByKey.get("lettre_data_cross_" + i).animate
                                            ) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);
            // Fill order matters. The delayed pass, countWordsIfEmpty, enableButtons and
            // setUpEntries all look cells up here. Insertion order 1 to 100 is also the order
            // keySet walks in countWordsIfEmpty.
            cellsByKey.put("lettre_data_cross_" + 1, cell1);
            cellsByKey.put("lettre_data_cross_" + 2, cell2);
            cellsByKey.put("lettre_data_cross_" + 3, cell3);
            cellsByKey.put("lettre_data_cross_" + 4, cell4);
            cellsByKey.put("lettre_data_cross_" + 5, cell5);

            cellsByKey.put("lettre_data_cross_" + 6, cell6);
            cellsByKey.put("lettre_data_cross_" + 7, cell7);
            cellsByKey.put("lettre_data_cross_" + 8, cell8);
            cellsByKey.put("lettre_data_cross_" + 9, cell9);
            cellsByKey.put("lettre_data_cross_" + 10, cell10);

            cellsByKey.put("lettre_data_cross_" + 11, cell11);
            cellsByKey.put("lettre_data_cross_" + 12, cell12);
            cellsByKey.put("lettre_data_cross_" + 13, cell13);
            cellsByKey.put("lettre_data_cross_" + 14, cell14);
            cellsByKey.put("lettre_data_cross_" + 15, cell15);

            cellsByKey.put("lettre_data_cross_" + 16, cell16);
            cellsByKey.put("lettre_data_cross_" + 17, cell17);
            cellsByKey.put("lettre_data_cross_" + 18, cell18);
            cellsByKey.put("lettre_data_cross_" + 19, cell19);
            cellsByKey.put("lettre_data_cross_" + 20, cell20);

            cellsByKey.put("lettre_data_cross_" + 21, cell21);
            cellsByKey.put("lettre_data_cross_" + 22, cell22);
            cellsByKey.put("lettre_data_cross_" + 23, cell23);
            cellsByKey.put("lettre_data_cross_" + 24, cell24);
            cellsByKey.put("lettre_data_cross_" + 25, cell25);

            cellsByKey.put("lettre_data_cross_" + 26, cell26);
            cellsByKey.put("lettre_data_cross_" + 27, cell27);
            cellsByKey.put("lettre_data_cross_" + 28, cell28);
            cellsByKey.put("lettre_data_cross_" + 29, cell29);
            cellsByKey.put("lettre_data_cross_" + 30, cell30);

            cellsByKey.put("lettre_data_cross_" + 31, cell31);
            cellsByKey.put("lettre_data_cross_" + 32, cell32);
            cellsByKey.put("lettre_data_cross_" + 33, cell33);
            cellsByKey.put("lettre_data_cross_" + 34, cell34);
            cellsByKey.put("lettre_data_cross_" + 35, cell35);

            cellsByKey.put("lettre_data_cross_" + 36, cell36);
            cellsByKey.put("lettre_data_cross_" + 37, cell37);
            cellsByKey.put("lettre_data_cross_" + 38, cell38);
            cellsByKey.put("lettre_data_cross_" + 39, cell39);
            cellsByKey.put("lettre_data_cross_" + 40, cell40);

            cellsByKey.put("lettre_data_cross_" + 41, cell41);
            cellsByKey.put("lettre_data_cross_" + 42, cell42);
            cellsByKey.put("lettre_data_cross_" + 43, cell43);
            cellsByKey.put("lettre_data_cross_" + 44, cell44);
            cellsByKey.put("lettre_data_cross_" + 45, cell45);

            cellsByKey.put("lettre_data_cross_" + 46, cell46);
            cellsByKey.put("lettre_data_cross_" + 47, cell47);
            cellsByKey.put("lettre_data_cross_" + 48, cell48);
            cellsByKey.put("lettre_data_cross_" + 49, cell49);
            cellsByKey.put("lettre_data_cross_" + 50, cell50);

            cellsByKey.put("lettre_data_cross_" + 51, cell51);
            cellsByKey.put("lettre_data_cross_" + 52, cell52);
            cellsByKey.put("lettre_data_cross_" + 53, cell53);
            cellsByKey.put("lettre_data_cross_" + 54, cell54);
            cellsByKey.put("lettre_data_cross_" + 55, cell55);

            cellsByKey.put("lettre_data_cross_" + 56, cell56);
            cellsByKey.put("lettre_data_cross_" + 57, cell57);
            cellsByKey.put("lettre_data_cross_" + 58, cell58);
            cellsByKey.put("lettre_data_cross_" + 59, cell59);
            cellsByKey.put("lettre_data_cross_" + 60, cell60);

            cellsByKey.put("lettre_data_cross_" + 61, cell61);
            cellsByKey.put("lettre_data_cross_" + 62, cell62);
            cellsByKey.put("lettre_data_cross_" + 63, cell63);
            cellsByKey.put("lettre_data_cross_" + 64, cell64);
            cellsByKey.put("lettre_data_cross_" + 65, cell65);

            cellsByKey.put("lettre_data_cross_" + 66, cell66);
            cellsByKey.put("lettre_data_cross_" + 67, cell67);
            cellsByKey.put("lettre_data_cross_" + 68, cell68);
            cellsByKey.put("lettre_data_cross_" + 69, cell69);
            cellsByKey.put("lettre_data_cross_" + 70, cell70);

            cellsByKey.put("lettre_data_cross_" + 71, cell71);
            cellsByKey.put("lettre_data_cross_" + 72, cell72);
            cellsByKey.put("lettre_data_cross_" + 73, cell73);
            cellsByKey.put("lettre_data_cross_" + 74, cell74);
            cellsByKey.put("lettre_data_cross_" + 75, cell75);

            cellsByKey.put("lettre_data_cross_" + 76, cell76);
            cellsByKey.put("lettre_data_cross_" + 77, cell77);
            cellsByKey.put("lettre_data_cross_" + 78, cell78);
            cellsByKey.put("lettre_data_cross_" + 79, cell79);
            cellsByKey.put("lettre_data_cross_" + 80, cell80);

            cellsByKey.put("lettre_data_cross_" + 81, cell81);
            cellsByKey.put("lettre_data_cross_" + 82, cell82);
            cellsByKey.put("lettre_data_cross_" + 83, cell83);
            cellsByKey.put("lettre_data_cross_" + 84, cell84);
            cellsByKey.put("lettre_data_cross_" + 85, cell85);

            cellsByKey.put("lettre_data_cross_" + 86, cell86);
            cellsByKey.put("lettre_data_cross_" + 87, cell87);
            cellsByKey.put("lettre_data_cross_" + 88, cell88);
            cellsByKey.put("lettre_data_cross_" + 89, cell89);
            cellsByKey.put("lettre_data_cross_" + 90, cell90);

            cellsByKey.put("lettre_data_cross_" + 91, cell91);
            cellsByKey.put("lettre_data_cross_" + 92, cell92);
            cellsByKey.put("lettre_data_cross_" + 93, cell93);
            cellsByKey.put("lettre_data_cross_" + 94, cell94);
            cellsByKey.put("lettre_data_cross_" + 95, cell95);

            cellsByKey.put("lettre_data_cross_" + 96, cell96);
            cellsByKey.put("lettre_data_cross_" + 97, cell97);
            cellsByKey.put("lettre_data_cross_" + 98, cell98);
            cellsByKey.put("lettre_data_cross_" + 99, cell99);
            cellsByKey.put("lettre_data_cross_" + 100, cell100);

            // This runs after the 100 puts, so the insert loop sees every key, in the order 1 to
            // 100.
            countWordsIfEmpty();

            // All buttons are enabled before any entry is placed, so buttons of cells that no
            // entry covers are enabled too.
            enableButtons();

            // This goes last because cellsForEntry and pickCell look cells up by key across the
            // full map. Its countUnsolved call also fixes isFinalAnswer before the constructor
            // returns.
            setUpEntries();
        }
    }

    /**
     * Each button here is found by its btn_lettre_n id and handed only to the LetterCell2 of the
     * same number. After the constructor, the buttons are reached only through the cells in
     * cellsByKey.
     */
    private Button
            btnLettre1,
            btnLettre2,
            btnLettre3,
            btnLettre4,
            btnLettre5,
            btnLettre6,
            btnLettre7,
            btnLettre8,
            btnLettre9,
            btnLettre10;

    private Button
            btnLettre11,
            btnLettre12,
            btnLettre13,
            btnLettre14,
            btnLettre15,
            btnLettre16,
            btnLettre17,
            btnLettre18,
            btnLettre19,
            btnLettre20;

    private Button
            btnLettre21,
            btnLettre22,
            btnLettre23,
            btnLettre24,
            btnLettre25,
            btnLettre26,
            btnLettre27,
            btnLettre28,
            btnLettre29,
            btnLettre30;

    private Button
            btnLettre31,
            btnLettre32,
            btnLettre33,
            btnLettre34,
            btnLettre35,
            btnLettre36,
            btnLettre37,
            btnLettre38,
            btnLettre39,
            btnLettre40;

    private Button
            btnLettre41,
            btnLettre42,
            btnLettre43,
            btnLettre44,
            btnLettre45,
            btnLettre46,
            btnLettre47,
            btnLettre48,
            btnLettre49,
            btnLettre50;

    private Button
            btnLettre51,
            btnLettre52,
            btnLettre53,
            btnLettre54,
            btnLettre55,
            btnLettre56,
            btnLettre57,
            btnLettre58,
            btnLettre59,
            btnLettre60;

    private Button
            btnLettre61,
            btnLettre62,
            btnLettre63,
            btnLettre64,
            btnLettre65,
            btnLettre66,
            btnLettre67,
            btnLettre68,
            btnLettre69,
            btnLettre70;

    private Button
            btnLettre71,
            btnLettre72,
            btnLettre73,
            btnLettre74,
            btnLettre75,
            btnLettre76,
            btnLettre77,
            btnLettre78,
            btnLettre79,
            btnLettre80;

    private Button
            btnLettre81,
            btnLettre82,
            btnLettre83,
            btnLettre84,
            btnLettre85,
            btnLettre86,
            btnLettre87,
            btnLettre88,
            btnLettre89,
            btnLettre90;

    private Button
            btnLettre91,
            btnLettre92,
            btnLettre93,
            btnLettre94,
            btnLettre95,
            btnLettre96,
            btnLettre97,
            btnLettre98,
            btnLettre99,
            btnLettre100;

    /**
     * These fields are read only when cellsByKey is filled. After construction every cell is
     * reached by key, so keeping field n, key n and button n in step is what matters.
     */
    private LetterCell2
            cell1,
            cell2,
            cell3,
            cell4,
            cell5,
            cell6,
            cell7,
            cell8,
            cell9,
            cell10;

    private LetterCell2
            cell11,
            cell12,
            cell13,
            cell14,
            cell15,
            cell16,
            cell17,
            cell18,
            cell19,
            cell20;

    private LetterCell2
            cell21,
            cell22,
            cell23,
            cell24,
            cell25,
            cell26,
            cell27,
            cell28,
            cell29,
            cell30;

    private LetterCell2
            cell31,
            cell32,
            cell33,
            cell34,
            cell35,
            cell36,
            cell37,
            cell38,
            cell39,
            cell40;

    private LetterCell2
            cell41,
            cell42,
            cell43,
            cell44,
            cell45,
            cell46,
            cell47,
            cell48,
            cell49,
            cell50;

    private LetterCell2
            cell51,
            cell52,
            cell53,
            cell54,
            cell55,
            cell56,
            cell57,
            cell58,
            cell59,
            cell60;

    private LetterCell2
            cell61,
            cell62,
            cell63,
            cell64,
            cell65,
            cell66,
            cell67,
            cell68,
            cell69,
            cell70;

    private LetterCell2
            cell71,
            cell72,
            cell73,
            cell74,
            cell75,
            cell76,
            cell77,
            cell78,
            cell79,
            cell80;

    private LetterCell2
            cell81,
            cell82,
            cell83,
            cell84,
            cell85,
            cell86,
            cell87,
            cell88,
            cell89,
            cell90;

    private LetterCell2
            cell91,
            cell92,
            cell93,
            cell94,
            cell95,
            cell96,
            cell97,
            cell98,
            cell99,
            cell100;

    /**
     * This places every entry in list order. Each entry's cells come from cellsForEntry, one of
     * them is chosen by pickCell and set up with the whole list, and the chosen cells are then
     * copied into allCells and counted. It must run after cellsByKey is filled, because both
     * helpers throw on a missing key.
     */
    private void setUpEntries() {
        // A fresh list replaces any earlier segments, so entries are not added twice to crossData.
        crossData.segments = new ArrayList<>();
        // Each entry gives a start key, a direction and a question number. Entries match
        // cellsForEntry only while crossData.right and crossData.down hold the same strings as
        // rightDirection and downDirection. One start key may carry both directions, as cells 10
        // and 49 do.
        crossData.segments.add(crossData.new Segment("lettre_data_cross_10", crossData.rightLabel, 742));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_30", crossData.rightLabel, 743));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_49", crossData.rightLabel, 744));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_69", crossData.rightLabel, 745));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_75", crossData.rightLabel, 746));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_96", crossData.rightLabel, 748));
        // Entries are handled in this list order, so all six right entries are placed, recorded
        // and counted before the eight down entries.
        crossData.segments.add(crossData.new Segment("lettre_data_cross_10", crossData.downLabel, 749));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_49", crossData.downLabel, 750));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_8", crossData.downLabel, 751));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_47", crossData.downLabel, 752));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_6", crossData.downLabel, 753));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_45", crossData.downLabel, 754));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_73", crossData.downLabel, 755));
        crossData.segments.add(crossData.new Segment("lettre_data_cross_12", crossData.downLabel, 756));
        // crossEntries and crossData.entries are now the same list, not copies, so a change
        // through either shows in both.
        crossEntries = crossData.segments;

        // Each pass does one cellsForEntry call, one pickCell call and one setupGrid call, in that
        // order.
        for (LayoutProfileT.Segment entry : crossEntries) {
            String lettre_data_cross_n = entry.label;
            String direction = entry.direction;
            // The third Segment argument, from 742 to 756 here, is read through the length field
            // but used as a question number. The entry's real word length comes from wordLength,
            // inside cellsForEntry.
            Integer questionNumber = entry.length;

            ArrayList<LetterCell2> possibleCells = new ArrayList<>();

            // Any empty list made on the line above is replaced at once by the list cellsForEntry
            // returns.
            possibleCells = cellsForEntry(lettre_data_cross_n, direction, questionNumber);

            // pickCell returns one element of this same list, or throws when the list is empty.
            LetterCell2 cellToBeApplied = pickCell(possibleCells);

            // The chosen cell receives the full list of cells the entry covers along with the
            // question number, so it carries the whole word and not just its own letter.
            cellToBeApplied.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), possibleCells);

            // Nothing here checks for repeats. If two entries pick the same cell, it appears twice
            // in placedCells and later in allCells, and countUnsolved counts it twice.
            placedCells.add(cellToBeApplied);

            // Only the first placed cell is recorded while GameSettings has none, so entry order
            // decides which cell that is.
            if (!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(cellToBeApplied);

            // The count rises once per entry, and only while counting is on.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }

        // This is set only after every entry has been placed and counted.
        GameSettings.setDataLoaded(true);

        // The field and the parameter share the name placedCells, but the call passes the field,
        // so allCells gets one element per entry.
        addAllCells(placedCells);

        // This must follow addAllCells, since it counts over allCells.
        countUnsolved();
    }

    //BASE DE DONNEE WORDS

    private void countWordsIfEmpty() {
        wordManager.database.getLettres();

        // One cell row is seeded per grid key, and only when the word store is empty. This must
        // run after cellsByKey is filled; with an empty map nothing is inserted.
        if (wordManager.database.getLettres().size() == 0) {
            // keySet on a LinkedHashMap walks in insertion order, so rows are inserted for keys 1
            // to 100 in that order.
            for (String entryKey : cellsByKey.keySet()) {
                dbHelper.insertLettreDataCross(entryKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * This disables all 100 buttons, reversing enableButtons. It assumes cellsByKey is fully
     * filled, so it must not be called before the constructor has finished.
     */
    @Override
    public final void update() {
        // This expects all 100 keys to be present; a missing one throws.
        for (Integer i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * This runs before setUpEntries, so all 100 buttons are enabled whether or not they hold
     * letters.
     */
    private void enableButtons() {
        // Each button is reached through its cell, so this must run after the 100 puts into
        // cellsByKey.
        for (Integer i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Apart from regularExit, this method changes no state in this class. Every argument except
     * the turn check is forwarded as an intent extra.
     */
    @Override
    public final void showQuestion(Integer numero_of_question_from_catre_cross, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;

        // The extra names form the contract with Level_Ladder_online_Vs. Renaming one here needs
        // the same rename where it is read.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        // The boxed Integer and Boolean arguments match putExtra's Serializable overload in Java's
        // first overload phase, before any unboxing to the int or boolean forms is tried.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // This carries the flag set by countUnsolved.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        // The time, name and three trailing integers are passed through as received, with no
        // checks on their values.
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button);

        intent.putExtra("facebook_carte_cross", facebook_carte_cross);

        intent.putExtra("twitter_carte_cross", twitter_carte_cross);

        intent.putExtra("unity_carte_cross", unity_carte_cross);

        // The extras are built either way, but the activity only starts, and this screen only
        // closes, when GameSettings allows it.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * This appends to allCells without clearing it first, so a second call would add every placed
     * cell again.
     */
    private void addAllCells(ArrayList<LetterCell2> placedCells) {
        for (LetterCell2 arrayCell : placedCells) {
            allCells.add(arrayCell);
        }
    }

    /**
     * unsolvedCount is never reset here, so a second call would add to the first total. Only
     * setUpEntries calls this, and only setUpEntries is run from the constructor.
     */
    private void countUnsolved() {
        // The complete flags are read straight after setupGrid has run for every entry, so the
        // count reflects the cells' state at construction time.
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }

        // The flag is set when at most one placed cell is unsolved. For example, 14 entries with
        // 13 solved leave a count of 1, so isFinalAnswer becomes true. openQuestion passes the
        // flag on.
        if (unsolvedCount <= 1) {
            // An empty allCells also sets the flag, since its count stays at 0.
            isFinalAnswer = true;
        }
    }

    /**
     * The result is also stored in the wordLength field, and cards and card are overwritten on
     * every call.
     */
    private Integer wordLength(Integer questionNumber) {

        // The new empty list is replaced on the next line, so cards ends up as the list returned
        // by getQuestionsByLadder.
        cards = new ArrayList<>();

        cards = wordManager.getQuestionsByLadder(questionNumber);

        // The first card's word sets the length, so an empty card list throws here.
        card = cards.get(0);

        // The length is the number of Java chars in the answer string. The loops in cellsForEntry
        // cover that many cells.
        wordLength = card.answer.length();

        return wordLength;
    }

    /**
     * This returns the cells an entry covers, starting at the cell whose letter field equals the
     * given label and running for wordLength(questionNumber) cells. The list is in walking order,
     * start cell first, and pickCell depends on that order.
     */
    private ArrayList<LetterCell2> cellsForEntry(String lettre_data_cross_n, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> arrayCells = new ArrayList<>();

        // This stays 0 when no cell has the given key. The loops below then look up keys outside 1
        // to 100 and add null entries.
        Integer startIndex = 0;

        // Only the first cell whose letter field equals the label is used, and the scan stops
        // there. Keys are built from i, so the map must hold all 100 of them.
        for (Integer i = 1; i <= 100; i++) {
            if (lettre_data_cross_n.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }

        // Directions are compared by string value. An entry matching neither rightDirection nor
        // downDirection yields an empty list, and pickCell then throws.
        if (direction.equals(rightDirection)) {
            // Right entries step down one index per letter from the start key: start 10 with
            // length 4 gives cells 10, 9, 8, 7. The loop bound calls wordLength on every pass, so
            // it re-reads the cards and rewrites the wordLength field each time.
            for (Integer i = startIndex; i >= startIndex + 1 - wordLength(questionNumber); i--) {
                // Each step asks for key i, so a start index of 3 with length 5 would ask for keys
                // 0 and -1, which are absent, and add nulls.
                arrayCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // Down entries step by 10 per letter: start 10 with length 3 gives cells 10, 20, 30.
            // The last index must stay within 100, or get returns null for it.
            for (Integer i = startIndex; i <= startIndex + (wordLength(questionNumber) - 1) * 10; i = i + 10) {
                // For example, start 49 with length 4 gives keys 49, 59, 69 and 79.
                arrayCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return arrayCells;
    }

    // Picks the cell that carries the question: a cell with a single letter neighbour,
    // else one lying between two opposite letter neighbours, else the last one
    private LetterCell2 pickCell(ArrayList<LetterCell2> possibleCells) {
        // The copy is a new list of the same cells, so reversing it changes only the order here.
        ArrayList<LetterCell2> possibleCellsToBeApplied = new ArrayList<>();

        // The list is copied so that reversing it leaves the caller's list unchanged.
        for (LetterCell2 possibleCell : possibleCells) {
            possibleCellsToBeApplied.add(possibleCell);
        }

        // The list is reversed so the scan starts at the far end of the word and finishes at its
        // start key. For example, a right entry from cell 10 of length 4 gives [10, 9, 8, 7],
        // which is scanned as 7, 8, 9, 10.
        Collections.reverse(possibleCellsToBeApplied);

        // A null result here means no pass has chosen a cell yet, and it selects the second pass
        // and then the fallback below.
        LetterCell2 appliedCell = null;

        // The labelled continue moves on to the next candidate instead of stopping, so a later
        // match overwrites an earlier one. With the reversed order, the match nearest the start
        // key wins.
        GetCellToBeApplied:
        for (LetterCell2 possibleCellToBeApplied : possibleCellsToBeApplied) {
            // The index is found again by key so the neighbours can be worked out. A candidate
            // whose key matches no cell is skipped.
            for (Integer i = 1; i <= 100; i++) {
                // The index scan has no break, so if several cells share the same letter value,
                // each one is checked and any of them can set appliedCell.
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(possibleCellToBeApplied.letter)) {
                    String
                            left = i - 1 + "",
                            right = i + 1 + "",
                            up = i - 10 + "",
                            down = i + 10 + "";

                    // Unlike the delayed pass, this list holds only animate neighbours. For a
                    // right entry 10, 9, 8, 7, cell 7 gets only 8 when 6 and 17 are not animate,
                    // so it qualifies as a word end with one letter neighbour.
                    ArrayList<Integer> directions = new ArrayList<>();

                    if (Integer.parseInt(left) > 0 && Integer.parseInt(left) <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + left).animate)
                            directions.add(Integer.parseInt(left));
                    }

                    if (Integer.parseInt(right) > 0 && Integer.parseInt(right) <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate)
                            directions.add(Integer.parseInt(right));
                    }

                    if (Integer.parseInt(up) > 0 && Integer.parseInt(up) <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + up).animate)
                            directions.add(Integer.parseInt(up));
                    }

                    if (Integer.parseInt(down) > 0 && Integer.parseInt(down) <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + down).animate)
                            directions.add(Integer.parseInt(down));
                    }

                    // The first pass takes only a cell with exactly one letter neighbour.
                    if (directions.size() > 0) {
                        // Sizes 2 to 4 match no case and leave appliedCell unchanged for this
                        // candidate.
                        switch (directions.size()) {
                            case 1:
                                appliedCell = possibleCellToBeApplied;
                                continue GetCellToBeApplied;
                        }
                    }
                }
            }
        }

        // The second pass runs only when no candidate had a single letter neighbour.
        if (appliedCell == null) {
            // This pass uses the same reversed order and the same neighbour rules, so again the
            // last match, nearest the start key, wins.
            GetCellToBeApplied2:
            for (LetterCell2 possibleCell : possibleCellsToBeApplied) {
                for (Integer i = 1; i <= 100; i++) {
                    // The neighbour lists here are built from the same unchanged animate flags as
                    // in the first pass.
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(possibleCell.letter)) {
                        String
                                left = i - 1 + "",
                                right = i + 1 + "",
                                up = i - 10 + "",
                                down = i + 10 + "";

                        ArrayList<Integer> directions = new ArrayList<>();

                        if (Integer.parseInt(left) > 0 && Integer.parseInt(left) <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate)
                                directions.add(Integer.parseInt(left));
                        }

                        if (Integer.parseInt(right) > 0 && Integer.parseInt(right) <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate)
                                directions.add(Integer.parseInt(right));
                        }

                        if (Integer.parseInt(up) > 0 && Integer.parseInt(up) <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + up).animate)
                                directions.add(Integer.parseInt(up));
                        }

                        if (Integer.parseInt(down) > 0 && Integer.parseInt(down) <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + down).animate)
                                directions.add(Integer.parseInt(down));
                        }

                        if (directions.size() > 0) {
                            switch (directions.size()) {
                                // Case 1 cannot arise here, since the first pass would already
                                // have chosen any candidate with one animate neighbour. A size-2
                                // list that fails the opposite test falls through to case 3 and
                                // breaks, while sizes 3 and 4 are never chosen.
                                case 1:
                                case 2:
                                    // Opposite neighbours differ by 2 (left and right) or by 20
                                    // (up and down). This test therefore accepts a cell lying
                                    // straight between two letter cells, not one at a corner.
                                    if (
                                            (directions.get(0) - directions.get(1)) == 2 ||
                                                    (directions.get(0) - directions.get(1)) == -2 ||
                                                    (directions.get(0) - directions.get(1)) == 20 ||
                                                    (directions.get(0) - directions.get(1)) == -20
                                            ) {
                                        appliedCell = possibleCell;

                                        continue GetCellToBeApplied2;
                                    }
                                // This also ends the fall-through from case 2 when its two
                                // neighbours form a corner. For example, [54, 45] around cell 55
                                // differs by 9 and is rejected.
                                case 3:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // The reversed list ends with the entry's start cell, so that cell is the fallback. An
        // empty candidate list gives index -1 here and throws.
        if (appliedCell == null) {
            // The fallback is the last element of the reversed copy, which is the first element of
            // the list cellsForEntry returned.
            appliedCell = possibleCellsToBeApplied.get(possibleCellsToBeApplied.size() - 1);
        }

        return appliedCell;
    }

    /**
     * This does nothing unless word flash is enabled in GameSettings and SelectionState holds a
     * key. Otherwise it calls revealLetters on the selected cell.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled()) {
            if (SelectionState.getDataKey() != null) {
                // The literal key ending in i means no selection. It is not one of the 100 map
                // keys, so looking it up would give null.
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                    cellsByKey.get(SelectionState.getDataKey()).revealLetters();
                }
            }
        }
    }

    /**
     * The null test comes first because calling equals on a null key would throw. Any other key
     * must be one of the 100 map keys, or get returns null and solveAll throws.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).solveAll();
            }
        }
    }

    /**
     * This has the same key rules as markFound, but it calls refreshColors on the selected cell.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }

    /**
     * The key comes from the caller rather than from SelectionState. The short-circuit && order
     * keeps equals from being called on null.
     */
    @Override
    public final void markSolved(String lettre_pressed) {
        // Null, empty and the placeholder key are ignored. Any other key must be one of the 100
        // map keys.
        if ((lettre_pressed != null) && (!lettre_pressed.equals("lettre_data_cross_i")) && (!lettre_pressed.equals(""))) {
            // solveAllWithHint is called only on a key that passed all three tests above.
            cellsByKey.get(lettre_pressed).solveAllWithHint();
        }
    }
}
