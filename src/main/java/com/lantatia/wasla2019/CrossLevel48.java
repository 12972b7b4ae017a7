/*
 * Runs one fixed 10-by-10 crossword map inside a Carte_Cross_Question_Vs activity. The constructor
 * binds 100 buttons to LetterCell2 cells keyed lettre_data_cross_1 to lettre_data_cross_100, seeds
 * per-cell storage when the letters table is empty, enables every button and lays out twelve
 * words. For each word, setupWords reads a start cell, a direction and a question number.
 * collectCells turns these into a run of cells, using the answer length from the question
 * repository, and pickCell chooses one of those cells as the word's answer cell by counting
 * neighbours whose animate flag is set. The answer cells feed a one-time count of unfilled answers
 * that sets isFinalAnswer, which showQuestion later passes to the next activity; a task run 500 ms
 * after construction sets hinted on each cell that has animate set along with at least two
 * neighbours. The other overrides act on one cell found in cellMap by SelectionState's data key or
 * by a given id.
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
 * The CrossLevel overrides (update, showBonus, markFound, markMissed, showQuestion, markSolved)
 * are what callers use after construction, and all of them work through cellMap and the state the
 * constructor leaves behind.
 */
public final class CrossLevel48 implements CrossLevel {
    /**
     * Always the Carte_Cross_Question_Vs passed to the constructor; each method casts it back to
     * that type to reach views, activity fields and startActivity, so any other Context fails at
     * the constructor's first cast.
     */
    Context context;
    /**
     * LE PREMIER MOT DE LA DERNIERE LISTE RECUPEREE PAR
     * L'OBJET dataManager
     */
    Question firstWord;
    /**
     * La liste DE LA DERNIERE MOT RECUPERE
     */
    ArrayList<Question> wordList;
    /**
     * LE LONGUEUR DE LA DERNIERE MOT RECUPERE
     */
    public Integer wordLength;
    /**
     * LES MOTS DE LA CARTE (CASE DE DEPART, DIRECTION, NUMERO DE LA QUESTION)
     */
    public ArrayList<PuzzleConfigC.Entry> wordEntries = new ArrayList<>();
    /**
     * VRAI S'IL RESTE AU PLUS UNE CASE REPONSE NON REMPLIE
     */
    Boolean isFinalAnswer = false;
    /**
     * LA VARIABLE POUR L'ETAT "DROITE" D'UNE DEMANDE
     */
    String rightDirection = "right";
    /**
     * LA VARIABLE POUR L'ETAT "BAS" D'UNE DEMANDE
     */
    String downDirection = "down";
    /**
     * LE NOMBRE DES CASES REPONSES NON REMPLIES
     */
    Integer unfilledCount = 0;
    /**
     * POUR SAUVEGARDER LES VALEURs et L'ETAT DES CASES
     */
    CrossDatabase storage;
    /**
     * POUR RECUPERER LES MOTS D'UNE QUESTION
     */
    ProfileRepository dataManager;
    /**
     * LES DONNEES DE LA CARTE CROIX
     */
    public PuzzleConfigC crossData;
    /**
     * LA CASE REPONSE CHOISIE POUR CHAQUE MOT
     */
    ArrayList<LetterCell2> answerCells = new ArrayList<>();
    /**
     * NAME (id) DE CHAQUE CASE AVEC LE CASE POINTEE
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();
    /**
     * COPIE DES CASES REPONSES, UTILISEE POUR LE COMPTAGE
     */
    ArrayList<LetterCell2> visibleCells = new ArrayList<>();
    /*VARIABLES POUR ACCEDER AUX VUES*/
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
     * One LetterCell2 per grid square, numbered 1 to 100 in rows of ten. cellN wraps buttonN and
     * is stored in cellMap under lettre_data_cross_N, and after construction the class reaches
     * cells only through that map, never through these fields.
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



    /*CONSTRUCTEUR*/
    public CrossLevel48(Context ctx) {
        /* VERIFICATION DU NOM DU PAQUET */
        String packageName = ((Carte_Cross_Question_Vs) ctx).getPackageName();
        // The activity's package name must equal this string. Otherwise the call on a null String
        // throws a NullPointerException, so construction ends with that exception and no cell,
        // storage row or word is set up.
        if (packageName.compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Every later cast of context assumes it is the activity checked above; storage is used
        // only by initStorage to write seed rows, while dataManager supplies both the letters
        // table check and the questions that fix word lengths.
        context = ctx;
        Carte_Cross_Question_Vs localActivity = (Carte_Cross_Question_Vs) context;
        storage = new CrossDatabase(localActivity);
        dataManager = new ProfileRepository(localActivity);

        // A fresh PuzzleConfigC for each map: its flag fields go into the cells below, and
        // setupWords replaces its entries list.
        crossData = new PuzzleConfigC();

        // Button N is looked up by R.id.btn_lettre_N. The number in the id, the field and the
        // later cell key must stay aligned, because the neighbour arithmetic treats N as the
        // square's position on the grid.
        button1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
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

        // Each cell gets the activity, its map key, its button and one flag field of crossData.
        // The pairing of flags with cells is fixed only by these lines and does not follow letter
        // order; for example, cell 1 takes flagB and cell 26 takes flagA.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", button1, crossData.flagB);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", button2, crossData.flagC);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", button3, crossData.flagD);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", button4, crossData.flagE);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", button5, crossData.flagF);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", button6, crossData.flagG);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", button7, crossData.flagH);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", button8, crossData.flagI);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", button9, crossData.flagJ);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", button10, crossData.flagK);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", button11, crossData.flagL);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", button12, crossData.flagM);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", button13, crossData.flagN);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", button14, crossData.flagO);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", button15, crossData.flagP);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", button16, crossData.flagQ);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", button17, crossData.flagR);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", button18, crossData.flagS);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", button19, crossData.flagT);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", button20, crossData.flagU);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", button21, crossData.flagV);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", button22, crossData.flagW);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", button23, crossData.flagX);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", button24, crossData.flagY);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", button25, crossData.flagZ);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", button26, crossData.flagA);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", button27, crossData.flagBa);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", button28, crossData.flagCa);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", button29, crossData.flagDa);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", button30, crossData.flagEa);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", button31, crossData.flagFa);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", button32, crossData.flagGa);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", button33, crossData.flagHa);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", button34, crossData.flagIa);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", button35, crossData.flagJa);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", button36, crossData.flagKa);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", button37, crossData.flagLa);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", button38, crossData.flagMa);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", button39, crossData.flagNa);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", button40, crossData.flagOa);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", button41, crossData.flagPa);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", button42, crossData.flagQa);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", button43, crossData.flagRa);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", button44, crossData.flagSa);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", button45, crossData.flagTa);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", button46, crossData.flagUa);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", button47, crossData.flagVa);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", button48, crossData.flagWa);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", button49, crossData.flagXa);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", button50, crossData.flagYa);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", button51, crossData.flagZa);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", button52, crossData.flagAa);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", button53, crossData.flagAb);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", button54, crossData.flagAc);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", button55, crossData.flagAd);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", button56, crossData.flagAe);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", button57, crossData.flagAf);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", button58, crossData.flagAg);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", button59, crossData.flagAh);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", button60, crossData.flagAi);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", button61, crossData.flagAj);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", button62, crossData.flagAk);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", button63, crossData.flagAl);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", button64, crossData.flagAm);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", button65, crossData.flagAn);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", button66, crossData.flagAo);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", button67, crossData.flagAp);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", button68, crossData.flagAq);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", button69, crossData.flagAr);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", button70, crossData.flagAs);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", button71, crossData.flagAt);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", button72, crossData.flagAu);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", button73, crossData.flagAv);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", button74, crossData.flagAw);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", button75, crossData.flagAx);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", button76, crossData.flagAy);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", button77, crossData.flagAz);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", button78, crossData.flagAA);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", button79, crossData.flagAB);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", button80, crossData.flagAC);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", button81, crossData.flagAD);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", button82, crossData.flagAE);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", button83, crossData.flagAF);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", button84, crossData.flagAG);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", button85, crossData.flagAH);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", button86, crossData.flagAI);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", button87, crossData.flagAJ);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", button88, crossData.flagAK);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", button89, crossData.flagAL);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", button90, crossData.flagAM);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", button91, crossData.flagAN);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", button92, crossData.flagAO);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", button93, crossData.flagAP);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", button94, crossData.flagAQ);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", button95, crossData.flagAR);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", button96, crossData.flagAS);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", button97, crossData.flagAT);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", button98, crossData.flagAU);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", button99, crossData.flagAV);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", button100, crossData.flagAW);


        /* MARQUER COMME CROISEMENT CHAQUE CASE DU MOT DONT DEUX VOISINES SONT AUSSI DANS UN MOT */
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the constructing thread's Looper, so the constructor must run
            // on a thread that has one, and the task runs on that same thread 500 ms later.
            // cellMap is still empty when the task is posted; the lookups below work only because
            // the constructor fills all 100 keys before the delay ends.
            @Override
            public void run()
            {
                // Cells are numbered 1 to 100 in rows of ten, matching the 10-step used for down
                // words. So ±1 are the horizontal neighbours and ±10 the vertical ones, and the
                // checks below drop ids outside 1..100 and ±1 ids outside the cell's row.
                for (int currentCellId = 1; currentCellId <= 100; ++currentCellId)
                {
                    // For example, cell 35 yields 34, 36, 25 and 45, and all four are kept. Cell
                    // 40 yields 39, 41, 30 and 50, but 41 is dropped because 40 % 10 is 0 and 41
                    // starts the next row. Cell 5 loses its up neighbour, since 5 - 10 is
                    // negative.
                    Integer leftCellId = currentCellId - 1;
                    Integer rightCellId = currentCellId + 1;
                    Integer upCellId = currentCellId - 10;
                    Integer downCellId = currentCellId + 10;


                    // Neighbours are appended in the fixed order left, right, up, down, and the
                    // index pairs tested in the cases below depend on that order.
                    ArrayList<Integer> listOfCellCase = new ArrayList<>();

                    if (leftCellId > 0 && leftCellId <= 100 && currentCellId % 10 != 1) {
                        listOfCellCase.add(leftCellId);
                    }
                    if (rightCellId > 0 && rightCellId <= 100 && currentCellId % 10 != 0) {
                        listOfCellCase.add(rightCellId);
                    }
                    if (upCellId > 0 && upCellId <= 100) {
                        listOfCellCase.add(upCellId);
                    }
                    if (downCellId > 0 && downCellId <= 100) {
                        listOfCellCase.add(downCellId);
                    }
                    // Every square of a 10-by-10 grid has at least two neighbours, so the size
                    // alone chooses the branch: 2 for the four corners, 3 for the other border
                    // squares, 4 for inner squares.
                    if (listOfCellCase.size() >= 2) {


                        switch (listOfCellCase.size()) {


                            // Only corners 1, 10, 91 and 100 have exactly two neighbours in range.
                            // Cell 1 checks 2 and 11, and cell 100 checks 99 and 90.
                            case 2:

                                // A corner is marked only when it and both of its neighbours have
                                // animate set.
                                if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(0)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(1)).animate == true
                                        && cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                    // hinted is only ever set to true, here and in the branches
                                    // below; nothing in this class clears it, and pickCell, which
                                    // runs earlier during construction, does not read it.
                                    cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                }

                                break;
                            // Border squares: the three tests cover every pair of the three
                            // neighbours, so the cell is marked when it has animate set and any
                            // two of its neighbours do. For cell 5 the list is 4, 6, 15, and
                            // animate on 4 and 15 is enough.
                            case 3:




                                if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(0)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(1)).animate == true ) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(1)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(2)).animate == true) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }

                                }
                                else if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(2)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(0)).animate == true ) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }

                                }


                                break;
                            // With four neighbours, the pairs tested are left/right, right/up,
                            // up/down, down/left, left/up and right/down, in that order.
                            case 4:



                                // Together the six tests cover every pair of the four neighbours,
                                // so an inner cell is marked whenever it has animate set along
                                // with any two neighbours, whether they lie on opposite sides or
                                // form a corner turn.
                                if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(0)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(1)).animate == true ) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(1)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(2)).animate == true) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }

                                }
                                else if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(2)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(3)).animate == true) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }

                                }

                                else if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(3)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(0)).animate == true ) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }

                                }
                                else if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(0)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(2)).animate == true ) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }

                                }
                                else if (cellMap.get("lettre_data_cross_" + listOfCellCase.get(1)).animate == true
                                        && cellMap.get("lettre_data_cross_" + listOfCellCase.get(3)).animate == true ) {

                                    if (cellMap.get("lettre_data_cross_" + currentCellId).animate == true) {
                                        cellMap.get("lettre_data_cross_" + currentCellId).hinted = true;
                                    }

                                }

                                break;
                            default:
                                break;
                        }

                    }
                }
            }
        },500);




        // LinkedHashMap keeps this insertion order, so iterating keySet, as initStorage does,
        // visits lettre_data_cross_1 through lettre_data_cross_100 in numeric order. Lookups
        // elsewhere build keys as lettre_data_cross_ plus a number and use the result directly, so
        // a key absent here ends as a NullPointerException at the point of use.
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


        // These calls must follow the cellMap puts, because initStorage iterates the map and
        // enableCells and setupWords look cells up through it.
        initStorage();
        enableCells();
        setupWords();

    }

    /**
     * Seeds one storage record per cell, in key order 1 to 100, only when the letters list read
     * through dataManager is empty. An existing table is left as it is, so a later construction
     * inserts nothing, and every seed row carries the same fixed values next to its key.
     */
    private void initStorage() {
        dataManager.database.getLettres();
        if (dataManager.database.getLettres().size() ==0) {

            for (String id : cellMap.keySet()) {
                storage.insertLettreDataCross(id, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons through cellMap. enableCells is its inverse and is the one the
     * constructor calls, so buttons start enabled until a caller invokes update.
     */
    @Override
    public final void update() {

        for (int i = 1; i <= 100; ++i) {

            cellMap.get( "lettre_data_cross_" +i).button.setEnabled(false);
        }
    }
    private void enableCells() {

        for(int i = 1; i <= 100; ++i) {
            cellMap.get(   "lettre_data_cross_"+ i).button.setEnabled(true);
        }
    }

    /**
     * INITIALISATION DE LA VARIABLE wordEntries
     */
    private void setupWords() {

        // Twelve words: seven read across and five read down. Each entry names its start cell key,
        // a direction constant from crossData and the question number whose answer sets the word's
        // length. collectCells walks from the start without checking grid or row edges, so the
        // start cell and answer length must keep the run inside the grid and, for across words,
        // inside one row.
        crossData.entries = new ArrayList<>();
        crossData.entries.add(crossData.new Entry("lettre_data_cross_18", crossData.horizontalDirection, 683));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_24", crossData.horizontalDirection, 684));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_40", crossData.horizontalDirection, 685));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_46", crossData.horizontalDirection, 686));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_70", crossData.horizontalDirection, 687));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_74", crossData.horizontalDirection, 688));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_97", crossData.horizontalDirection, 690));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_29", crossData.verticalDirection, 691));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_16", crossData.verticalDirection, 692));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_4", crossData.verticalDirection, 693));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_44", crossData.verticalDirection, 694));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_12", crossData.verticalDirection, 695));



        // wordEntries and crossData.entries are the same list object, so a change made through
        // either one is seen through both.
        wordEntries = crossData.entries;

        // Entries are handled in list order: collect the cells, choose one as answer cell,
        // configure it for the question, then update GameSettings' pending queue and question
        // counter. answerCells therefore ends up in the same order as the entries above.
        for(PuzzleConfigC.Entry word : wordEntries) {

            // The direction comes from text, the start cell key from label and the question number
            // from score. collectCells compares the direction with rightDirection and
            // downDirection; an entry matching neither yields an empty list, which pickCell cannot
            // handle.
            String wordDirection = word.text;
            String wordRootCell = word.label;
            Integer wordIdentifier = word.score;
            ArrayList<LetterCell2> cellResponseList = new ArrayList<>();

            // collectCells returns the word's cells in order from the start cell, and this same
            // list object is later passed to setupGrid.
            cellResponseList = collectCells(wordRootCell,wordDirection,wordIdentifier);


            // pickCell needs the cells in collectCells order: it reverses a copy internally, and
            // its fallback is the first cell collected, which is the start cell.
            LetterCell2 answerCell = pickCell(cellResponseList);
            answerCell.setupGrid(wordIdentifier, GameSettings.getLetterButtonPlain11Vs(), cellResponseList);
            // answerCells holds one cell per entry, in entry order, and is the only list
            // addVisible receives.
            answerCells.add(answerCell);

            // While GameSettings reports the data as not loaded, each answer cell of this run is
            // queued. The flag is set to true only after the loop, so all twelve are queued
            // together, and a later construction that finds it already true queues none.
            if (!GameSettings.getDataLoaded())
            {
                GameSettings.addPendingEntry(answerCell);
            }
            // When counting is on, the question count grows by one per word, twelve for this map,
            // added to whatever value GameSettings already holds.
            if (GameSettings.getCountingEnabled())
            {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        GameSettings.setDataLoaded(true);
        // addVisible copies the answer cells into visibleCells and countUnfilled counts over that
        // copy, so both must run after the loop has added all twelve answer cells.
        addVisible(answerCells);
        countUnfilled();
    }

    /**
     * Appends each given cell to visibleCells and keeps duplicates, so a cell picked as answer
     * cell for two words appears twice and is counted twice by countUnfilled.
     */
    private void addVisible(ArrayList<LetterCell2> cells) {

                for(LetterCell2 cell : cells) {
                    visibleCells.add(cell);
        }
    }

    /**
     * compter le NOMBRE des CASES REPONSES NON REMPLIES DANS LA CARTE DE CROIX
     */
    private void countUnfilled() {

        // The count is added to unfilledCount's current value rather than reset. It is correct
        // only because the constructor calls this once on a fresh instance, where the field starts
        // at 0.
        for (LetterCell2 cell : visibleCells) {
            
            if (!(cell.complete)) {
                
                unfilledCount = unfilledCount + 1;
            }
        }
        
        // isFinalAnswer is decided once, at construction. With twelve answer cells of which eleven
        // are complete the count is 1 and the flag becomes true; with none complete the count is
        // 12 and it stays false. Nothing in this class recomputes it later, so showQuestion passes
        // on the value from construction time.
        if (unfilledCount <= 1) {
            isFinalAnswer = true;
        }
    }


    /**
     * Returns the length of the answer of the first question listed for the given number, and
     * leaves that list, question and length in wordList, firstWord and wordLength. The repository
     * must return at least one question, since an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer computeWordLength(Integer wlIdentifier)
    {
        wordList = new ArrayList<>();
          wordList = dataManager.getQuestionsByLadder(wlIdentifier);
          // Only the first question's answer sets the length; later questions in the list have no
          // effect on which cells the word covers.
          firstWord = wordList.get(0);
          wordLength = firstWord.answer.length();
        return wordLength;
    }

    /**
     * RECUPERER LES CASES
     * @param id LE NOM DE LA CASE DE DEPART
     * @param direction rightDirection OU downDirection
     * @param wordIdentifier LE NUMERO DE LA QUESTION
     * @return LES CASES DU MOT
     */
    private ArrayList<LetterCell2> collectCells(String id, String direction, Integer wordIdentifier) {
        
        ArrayList<LetterCell2> cellResponseList = new ArrayList<>();
        Integer targetNumber;
        // Stays 0 when no cell's letter equals id. Both walks then start at cell 0, whose key is
        // absent from cellMap, so null entries are added to the list.
        Integer startCellNumber = 0;
        
        // Finds the start cell's number by scanning cells 1 to 100 for the first whose letter
        // field equals the given key; the walks below need the number, not the key, to step
        // through the grid.
        for (targetNumber = 1; targetNumber <= 100; ++targetNumber) {
            
            if (id.equals(cellMap.get("lettre_data_cross_" + targetNumber).letter)) {
                startCellNumber = targetNumber;
                break;
            }
        }
    
        if (direction.equals(rightDirection)) {
            
            // Across words run toward lower ids from the start cell. With start 18 and a 3-letter
            // answer the bound is 18 + 1 - 3 = 16, giving cells 18, 17, 16. The bound calls
            // computeWordLength on every pass, so the repository is queried once per letter plus
            // once to end the loop, and wordList, firstWord and wordLength are overwritten each
            // time.
            for (Integer rightLoop = startCellNumber; rightLoop >= startCellNumber + 1 - computeWordLength(wordIdentifier); rightLoop--) {
                
                // cellMap returns null for any key outside lettre_data_cross_1 to
                // lettre_data_cross_100, and such a null is added to the list unchanged.
                cellResponseList.add( cellMap.get("lettre_data_cross_" + rightLoop));
            }
        } else if (direction.equals(downDirection)) {
            
            // Down words step by 10. With start 4 and a 3-letter answer the bound is 4 + 2 * 10 =
            // 24, giving cells 4, 14, 24. As with across words, the bound and its repository query
            // are evaluated again on each pass.
            for (Integer downLoop = startCellNumber; downLoop <= startCellNumber + (computeWordLength(wordIdentifier) -1) * 10 ; downLoop += 10) {
                        
                 cellResponseList.add(cellMap.get("lettre_data_cross_" + downLoop));
            }
        }
        // When a direction matched and the answer has at least one letter, the first element is
        // the start cell, and pickCell relies on this for its fallback.
        return cellResponseList;
    }
    
    
    /**
     * CHOISIR LA CASE REPONSE D'UN MOT SELON SES CASES VOISINES
     * @param answerCellList LES CASES DU MOT
     * @return LA CASE CHOISIE
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> answerCellList) {

        LetterCell2 cellReturn;
        cellReturn = null;

        ArrayList<LetterCell2> cellList;
        cellList = new ArrayList<>();

        Integer outerLoop;
        Integer innerLoop;

        Integer leftCellId;
        Integer rightCellId;
        Integer upCellId;
        Integer downCellId;

        // Works on a reversed copy, so the caller's list keeps its order; for an across word
        // starting at 18, the cells 18, 17, 16 become 16, 17, 18.
        for (LetterCell2 answerEntry : answerCellList) {
            cellList.add(answerEntry);
        }

        Collections.reverse(cellList);

        // First pass: a cell qualifies when exactly one of its in-range neighbours has animate
        // set. The labelled continue moves on to the next cell instead of stopping, so each
        // qualifying cell overwrites cellReturn and the last one in reversed order wins, which is
        // the qualifying cell nearest the start cell. For 16, 17, 18 with 16 and 18 both
        // qualifying, 18 is returned.
        firstPass:
        for (LetterCell2 listEntry : cellList) {

            for (outerLoop = 1; outerLoop <= 100; ++outerLoop) {

                // The cell's grid number is found by matching its letter field against every cell;
                // a cell with no match is skipped in this pass.
                if ((cellMap.get("lettre_data_cross_" + outerLoop).letter).equals(listEntry.letter)) {

                    leftCellId = outerLoop - 1;
                    rightCellId = outerLoop + 1;
                    upCellId = outerLoop - 10;
                    downCellId = outerLoop + 10;

                    /**
                     * LES CASES VOISINES (GAUCHE, DROITE, HAUT, BAS) QUI FONT PARTIE D'UN MOT
                     */
                    ArrayList<Integer> listOfFreeCases = new ArrayList<>();

                    // Same in-range and same-row rules as the delayed task in the constructor, but
                    // a neighbour is kept only when its animate flag is set.
                    if (leftCellId > 0 && leftCellId <= 100 && outerLoop % 10 != 1 && cellMap.get("lettre_data_cross_" + leftCellId).animate == true ) {
                        listOfFreeCases.add(leftCellId);
                    }
                    if (rightCellId > 0 && rightCellId <= 100 && outerLoop % 10 != 0 && cellMap.get("lettre_data_cross_" + rightCellId).animate == true ) {
                        listOfFreeCases.add(rightCellId);
                    }
                    if (upCellId > 0 && upCellId <= 100 && cellMap.get("lettre_data_cross_" + upCellId).animate == true ) {
                        listOfFreeCases.add(upCellId);
                    }
                    if (downCellId > 0 && downCellId <= 100 && cellMap.get("lettre_data_cross_" + downCellId).animate == true ) {
                        listOfFreeCases.add(downCellId);
                    }


                    // Only a count of exactly one qualifies: zero is filtered out here, and two to
                    // four fall to the default and leave cellReturn unchanged.
                    if (listOfFreeCases.size() > 0) {

                        switch (listOfFreeCases.size()) {

                            case 1:
                                {
                                cellReturn = listEntry;
                                continue firstPass;
                            }

                                default :
                            break;
                            }
                    }
                }
            }
        }

        // Second pass, reached only when no cell of the word had exactly one animated neighbour.
        if(cellReturn == null) {




            secondPass:
            for (LetterCell2 listEntry : cellList) {

                for (innerLoop = 1; innerLoop <= 100; ++innerLoop) {

                    // Neighbours are gathered as in the first pass, in left, right, up, down order
                    // and only when animate is set.
                    if ((cellMap.get("lettre_data_cross_" + innerLoop).letter).equals(listEntry.letter) ) {

                        leftCellId = innerLoop - 1;
                        rightCellId = innerLoop + 1;
                        upCellId = innerLoop - 10;
                        downCellId = innerLoop + 10;

                        ArrayList<Integer> listOfFreeCases = new ArrayList<>();

                        if (leftCellId > 0 && leftCellId <= 100 && innerLoop % 10 != 1 && cellMap.get("lettre_data_cross_" + leftCellId).animate == true) {
                            listOfFreeCases.add(leftCellId);
                        }
                        if (rightCellId > 0 && rightCellId <= 100 && innerLoop % 10 != 0 && cellMap.get("lettre_data_cross_" + rightCellId).animate == true) {
                            listOfFreeCases.add(rightCellId);
                        }
                        if (upCellId > 0 && upCellId <= 100 && cellMap.get("lettre_data_cross_" + upCellId).animate == true) {
                            listOfFreeCases.add(upCellId);
                        }
                        if (downCellId > 0 && downCellId <= 100 && cellMap.get("lettre_data_cross_" + downCellId).animate == true) {
                            listOfFreeCases.add(downCellId);
                        }


                        if (listOfFreeCases.size() > 0) {

                            switch (listOfFreeCases.size()) {

                                // A list of size 1 cannot arrive here: the first pass tested the
                                // same cells under the same conditions and would have set
                                // cellReturn, so get(1) below is only reached with two entries.
                                case 1:
                                case 2:
                                {
                                    /* LES DEUX VOISINES SONT DE PART ET D'AUTRE DE LA CASE */
                                    if (listOfFreeCases.get(0) - listOfFreeCases.get(1) == 2 ||
                                            listOfFreeCases.get(0) - listOfFreeCases.get(1) == -2 ||
                                            listOfFreeCases.get(0) - listOfFreeCases.get(1) == 20 ||
                                            listOfFreeCases.get(0) - listOfFreeCases.get(1) == -20) {
                                        cellReturn = listEntry;
                                        continue secondPass;
                                    }

                                    break;
                                }

                                default:
                                    break;
                            }
                        }
                    }
                }
            }


        }

        // With no qualifying cell in either pass, the last element of the reversed copy is used,
        // which is the first cell collectCells produced, the start cell. An empty list makes
        // get(-1) throw IndexOutOfBoundsException, so callers must pass at least one cell.
        if (cellReturn == null) {

            cellReturn = cellList.get(cellList.size() - 1);
        }

        return cellReturn;

    }


    /**
     * Acts only when the word-flash setting is on and SelectionState holds a key other than
     * lettre_data_cross_i. That key must then be one of the 100 cellMap keys, since the cell found
     * under it is used without a null check.
     */
    @Override
    public final void showBonus() {

        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !(SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
       
            cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Same key guard as showBonus without the settings check; the selected cell is marked through
     * solveAll, and an unknown key fails on the null lookup.
     */
    @Override
    public final void markFound()
    {
        if (SelectionState.getDataKey() != null && !(SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
        
            cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same key guard as markFound; the selected cell only has refreshColors called, so its letters
     * and state are left to that method.
     */
    @Override
    public final void markMissed()
    {
        if (SelectionState.getDataKey() != null && !(SelectionState.getDataKey().equals("lettre_data_cross_i")) ) {
        
            cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * regularExit on the activity is cleared before the turn check, so it is false after this call
     * even when no activity is started.
     */
    @Override
    public final void showQuestion(Integer numberOfQuestion, ArrayList<Integer> positions, ArrayList<String> names, Integer timeCheat, String principalButtonName, Integer facebook, Integer twitter, Integer unity) {

        ((Carte_Cross_Question_Vs) context).regularExit = false;

        // The target activity reads these values by the exact key strings given here, so a key
        // renamed on one side only arrives as absent on the other.
        Intent catreCrossPuzzleIntent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        catreCrossPuzzleIntent.putExtra("numero_of_question_from_catre_cross_online", numberOfQuestion);
        catreCrossPuzzleIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        catreCrossPuzzleIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        // Carries the isFinalAnswer value that countUnfilled set during construction, not a fresh
        // count.
        catreCrossPuzzleIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        catreCrossPuzzleIntent.putExtra("time_cheat_carte_cross", timeCheat);
        catreCrossPuzzleIntent.putExtra("name_principal_button", principalButtonName);
        catreCrossPuzzleIntent.putExtra("facebook_carte_cross", facebook);
        catreCrossPuzzleIntent.putExtra("twitter_carte_cross", twitter);
        catreCrossPuzzleIntent.putExtra("unity_carte_cross", unity);

        // The next activity is started, and this one closed, only when GameSettings reports that
        // it is this player's turn; otherwise the Intent is built and dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(catreCrossPuzzleIntent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }


    }

    /**
     * Unlike the other overrides, this one takes the key as a parameter and also rejects an empty
     * string; any other key must exist in cellMap, because the lookup result is used directly.
     */
    @Override
    public final void markSolved(String id) {
        
        if (id != null && !(id.equals("lettre_data_cross_i")) && !(id.equals(""))) {
            
            cellMap.get(id).solveAllWithHint();
        }
    }
}
