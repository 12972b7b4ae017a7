/*
 * Runs one 10 by 10 crossword board. It binds 100 layout buttons to LetterCell2 cells keyed
 * "lettre_data_cross_1" to "lettre_data_cross_100", seeds the letter table when it is empty, lays
 * out fourteen answer paths, and starts the Level_Ladder_online_Vs activity with the chosen
 * question's data. The constructor does all setup in a fixed order: view lookup, cell creation, a
 * delayed pass that marks hinted cells, filling letterMap, then loadDatabase, initGridData and
 * initAnswers. initAnswers turns each answer entry into a list of cells through buildLetterPath
 * and getWordLength, picks one cell of it through pickStartLetter, and collects that cell in
 * letterList, from which checkFinished derives isFinished. The remaining CrossLevel callbacks look
 * up a selected cell key in letterMap, which the delayed pass and every helper also share.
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
 * One instance per shown board; all state lives in instance fields shared by the constructor, the
 * delayed Runnable and the CrossLevel callbacks.
 */
public final class CrossLevel72 implements CrossLevel {

    //String of Absolute direction
    String directionRight = "right";
    /**
     * These two strings are what buildLetterPath compares an entry's direction value against; any
     * other value yields an empty path.
     */
    String directionDown = "down";


    /**
     * Holds the activity passed to the constructor; every use casts it to Carte_Cross_Question_Vs.
     */
    Context context;
    /**
     * Receives the seed rows inserted by loadDatabase.
     */
    CrossDatabase database;
    /**
     * Queried for stored letters in loadDatabase and for questions by ladder number in
     * getWordLength.
     */
    ProfileRepository dataManager;
    /**
     * Supplies one flag field to each cell at construction and, after initAnswers, holds the list
     * of answer entries.
     */
    public OptionSetC2 crossData;
    /**
     * Answer length from the most recent getWordLength call; every call overwrites it.
     */
    public Integer wordLength;

    /**
     * Last question list fetched by getWordLength; only its first element is read.
     */
    ArrayList<Question> words;
    /**
     * First question of that list, whose answer length becomes wordLength.
     */
    Question currentWord;
    /**
     * Replaced in initAnswers by crossData.entries itself, so this initial empty list is
     * discarded.
     */
    public ArrayList<OptionSetC2.Entry> answerPaths = new ArrayList<>();//Les chemins de réponse pour cette grid Cross

    /**
     * Filled by initAnswers with one picked cell per answer entry, in entry order.
     */
    ArrayList<LetterCell2> letterList = new ArrayList<>();//Les lettres de départ des réponses pour cette grid Cross
    /**
     * Keys follow "lettre_data_cross_N" with N numbered row by row like the buttons, so N - 1 is
     * the cell to the left and N + 10 the cell below.
     */
    public Map<String, LetterCell2> letterMap = new LinkedHashMap<>();//The Main LinkedHashmap which store the 100 lettre of this grid Cross
    /**
     * Holds the same cell objects as letterList, appended by addLetters; checkFinished reads this
     * list.
     */
    ArrayList<LetterCell2> letterListCopy = new ArrayList<>();//Copy de letterList
    /**
     * Set once in checkFinished and passed on in the Intent built by showQuestion.
     */
    Boolean isFinished = false;//Used to check if this is last réponses in this grid Cross
    /**
     * Accumulates in checkFinished and is not reset anywhere in this class.
     */
    Integer unsolvedCount = 0;//Nombre de lettres de départ non résolues


    //Data for Grid Cross 1 :
    private Button letterButton1;
    /**
     * Each letterButtonN and letterDataN pair is cell N of the grid drawn at the end of the
     * constructor; the button comes from id btn_lettre_N and the cell wraps it.
     */
    private LetterCell2 letterData1;
    private Button letterButton2;
    private LetterCell2 letterData2;
    private Button letterButton3;
    private LetterCell2 letterData3;
    private Button letterButton4;
    private LetterCell2 letterData4;
    private Button letterButton5;
    private LetterCell2 letterData5;
    private Button letterButton6;
    private LetterCell2 letterData6;
    private Button letterButton7;
    private LetterCell2 letterData7;
    private Button letterButton8;
    private LetterCell2 letterData8;
    private Button letterButton9;
    private LetterCell2 letterData9;
    private Button letterButton10;
    private LetterCell2 letterData10;
    private Button letterButton11;
    private LetterCell2 letterData11;
    private Button letterButton12;
    private LetterCell2 letterData12;
    private Button letterButton13;
    private LetterCell2 letterData13;
    private Button letterButton14;
    private LetterCell2 letterData14;
    private Button letterButton15;
    private LetterCell2 letterData15;
    private Button letterButton16;
    private LetterCell2 letterData16;
    private Button letterButton17;
    private LetterCell2 letterData17;
    private Button letterButton18;
    private LetterCell2 letterData18;
    private Button letterButton19;
    private LetterCell2 letterData19;
    private Button letterButton20;
    private LetterCell2 letterData20;
    private Button letterButton21;
    private LetterCell2 letterData21;
    private Button letterButton22;
    private LetterCell2 letterData22;
    private Button letterButton23;
    private LetterCell2 letterData23;
    private Button letterButton24;
    private LetterCell2 letterData24;
    private Button letterButton25;
    private LetterCell2 letterData25;
    private Button letterButton26;
    private LetterCell2 letterData26;
    private Button letterButton27;
    private LetterCell2 letterData27;
    private Button letterButton28;
    private LetterCell2 letterData28;
    private Button letterButton29;
    private LetterCell2 letterData29;
    private Button letterButton30;
    private LetterCell2 letterData30;
    private Button letterButton31;
    private LetterCell2 letterData31;
    private Button letterButton32;
    private LetterCell2 letterData32;
    private Button letterButton33;
    private LetterCell2 letterData33;
    private Button letterButton34;
    private LetterCell2 letterData34;
    private Button letterButton35;
    private LetterCell2 letterData35;
    private Button letterButton36;
    private LetterCell2 letterData36;
    private Button letterButton37;
    private LetterCell2 letterData37;
    private Button letterButton38;
    private LetterCell2 letterData38;
    private Button letterButton39;
    private LetterCell2 letterData39;
    private Button letterButton40;
    private LetterCell2 letterData40;
    private Button letterButton41;
    private LetterCell2 letterData41;
    private Button letterButton42;
    private LetterCell2 letterData42;
    private Button letterButton43;
    private LetterCell2 letterData43;
    private Button letterButton44;
    private LetterCell2 letterData44;
    private Button letterButton45;
    private LetterCell2 letterData45;
    private Button letterButton46;
    private LetterCell2 letterData46;
    private Button letterButton47;
    private LetterCell2 letterData47;
    private Button letterButton48;
    private LetterCell2 letterData48;
    private Button letterButton49;
    private LetterCell2 letterData49;
    private Button letterButton50;
    private LetterCell2 letterData50;
    private Button letterButton51;
    private LetterCell2 letterData51;
    private Button letterButton52;
    private LetterCell2 letterData52;
    private Button letterButton53;
    private LetterCell2 letterData53;
    private Button letterButton54;
    private LetterCell2 letterData54;
    private Button letterButton55;
    private LetterCell2 letterData55;
    private Button letterButton56;
    private LetterCell2 letterData56;
    private Button letterButton57;
    private LetterCell2 letterData57;
    private Button letterButton58;
    private LetterCell2 letterData58;
    private Button letterButton59;
    private LetterCell2 letterData59;
    private Button letterButton60;
    private LetterCell2 letterData60;
    private Button letterButton61;
    private LetterCell2 letterData61;
    private Button letterButton62;
    private LetterCell2 letterData62;
    private Button letterButton63;
    private LetterCell2 letterData63;
    private Button letterButton64;
    private LetterCell2 letterData64;
    private Button letterButton65;
    private LetterCell2 letterData65;
    private Button letterButton66;
    private LetterCell2 letterData66;
    private Button letterButton67;
    private LetterCell2 letterData67;
    private Button letterButton68;
    private LetterCell2 letterData68;
    private Button letterButton69;
    private LetterCell2 letterData69;
    private Button letterButton70;
    private LetterCell2 letterData70;
    private Button letterButton71;
    private LetterCell2 letterData71;
    private Button letterButton72;
    private LetterCell2 letterData72;
    private Button letterButton73;
    private LetterCell2 letterData73;
    private Button letterButton74;
    private LetterCell2 letterData74;
    private Button letterButton75;
    private LetterCell2 letterData75;
    private Button letterButton76;
    private LetterCell2 letterData76;
    private Button letterButton77;
    private LetterCell2 letterData77;
    private Button letterButton78;
    private LetterCell2 letterData78;
    private Button letterButton79;
    private LetterCell2 letterData79;
    private Button letterButton80;
    private LetterCell2 letterData80;
    private Button letterButton81;
    private LetterCell2 letterData81;
    private Button letterButton82;
    private LetterCell2 letterData82;
    private Button letterButton83;
    private LetterCell2 letterData83;
    private Button letterButton84;
    private LetterCell2 letterData84;
    private Button letterButton85;
    private LetterCell2 letterData85;
    private Button letterButton86;
    private LetterCell2 letterData86;
    private Button letterButton87;
    private LetterCell2 letterData87;
    private Button letterButton88;
    private LetterCell2 letterData88;
    private Button letterButton89;
    private LetterCell2 letterData89;
    private Button letterButton90;
    private LetterCell2 letterData90;
    private Button letterButton91;
    private LetterCell2 letterData91;
    private Button letterButton92;
    private LetterCell2 letterData92;
    private Button letterButton93;
    private LetterCell2 letterData93;
    private Button letterButton94;
    private LetterCell2 letterData94;
    private Button letterButton95;
    private LetterCell2 letterData95;
    private Button letterButton96;
    private LetterCell2 letterData96;
    private Button letterButton97;
    private LetterCell2 letterData97;
    private Button letterButton98;
    private LetterCell2 letterData98;
    private Button letterButton99;
    private LetterCell2 letterData99;
    private Button letterButton100;
    private LetterCell2 letterData100;


    /**
     * Needs the hosting Carte_Cross_Question_Vs activity with its content view already set; the
     * whole board is built here, ending with the three init calls.
     */
    public CrossLevel72(Context activity) {
        // The context is cast to Carte_Cross_Question_Vs here and at every later use, so any other
        // Context type throws ClassCastException; construction goes on only when the package name
        // equals this literal.
        if (((Carte_Cross_Question_Vs) activity).getPackageName().compareTo("com.lantatia.wasla2019") != 0
                ) {
            // Dereferencing this null throws NullPointerException out of the constructor, so the
            // return after it is not reached and no field below is set.
            String str = null;
            str.getBytes();
            return;
        }
        // Stored before the helpers below, which all take the same activity.
        this.context = activity;
        // Two separate helpers built on the same activity: database receives inserts in
        // loadDatabase, while dataManager is queried for letters and questions.
        this.database = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
        this.dataManager = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));
        // Created before the cells because each LetterCell2 takes one of its flag fields, and
        // initAnswers later fills its entries list.
        crossData = new OptionSetC2();

        //Déclaration et initailisation de Grid Cross1 :
        letterButton1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        // Button N is found by id btn_lettre_N; findViewById on an activity returns null when its
        // content view does not contain that id.
        letterButton2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets its map key, its button and one flag field of crossData; the flags follow
        // a fixed sequence that starts at flagB for cell 1, reaches flagZ at cell 25 and flagA at
        // cell 26, then runs through the u-suffixed names, flagAa to flagAz and flagAA to flagAW
        // for cell 100.
        letterData1 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_1",letterButton1,this.crossData.flagB);
        letterData2 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_2",letterButton2,this.crossData.flagC);
        letterData3 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_3",letterButton3,this.crossData.flagD);
        letterData4 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_4",letterButton4,this.crossData.flagE);
        letterData5 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_5",letterButton5,this.crossData.flagF);
        letterData6 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_6",letterButton6,this.crossData.flagG);
        letterData7 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_7",letterButton7,this.crossData.flagH);
        letterData8 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_8",letterButton8,this.crossData.flagI);
        letterData9 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_9",letterButton9,this.crossData.flagJ);
        letterData10 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_10",letterButton10,this.crossData.flagK);
        letterData11 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_11",letterButton11,this.crossData.flagL);
        letterData12 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_12",letterButton12,this.crossData.flagM);
        letterData13 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_13",letterButton13,this.crossData.flagN);
        letterData14 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_14",letterButton14,this.crossData.flagO);
        letterData15 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_15",letterButton15,this.crossData.flagP);
        letterData16 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_16",letterButton16,this.crossData.flagQ);
        letterData17 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_17",letterButton17,this.crossData.flagR);
        letterData18 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_18",letterButton18,this.crossData.flagS);
        letterData19 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_19",letterButton19,this.crossData.flagT);
        letterData20 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_20",letterButton20,this.crossData.flagU);
        letterData21 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_21",letterButton21,this.crossData.flagV);
        letterData22 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_22",letterButton22,this.crossData.flagW);
        letterData23 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_23",letterButton23,this.crossData.flagX);
        letterData24 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_24",letterButton24,this.crossData.flagY);
        letterData25 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_25",letterButton25,this.crossData.flagZ);
        letterData26 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_26",letterButton26,this.crossData.flagA);
        letterData27 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_27",letterButton27,this.crossData.flagBu);
        letterData28 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_28",letterButton28,this.crossData.flagCu);
        letterData29 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_29",letterButton29,this.crossData.flagDu);
        letterData30 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_30",letterButton30,this.crossData.flagEu);
        letterData31 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_31",letterButton31,this.crossData.flagFu);
        letterData32 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_32",letterButton32,this.crossData.flagGu);
        letterData33 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_33",letterButton33,this.crossData.flagHu);
        letterData34 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_34",letterButton34,this.crossData.flagIu);
        letterData35 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_35",letterButton35,this.crossData.flagJu);
        letterData36 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_36",letterButton36,this.crossData.flagKu);
        letterData37 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_37",letterButton37,this.crossData.flagLu);
        letterData38 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_38",letterButton38,this.crossData.flagMu);
        letterData39 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_39",letterButton39,this.crossData.flagNu);
        letterData40 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_40",letterButton40,this.crossData.flagOu);
        letterData41 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_41",letterButton41,this.crossData.flagPu);
        letterData42 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_42",letterButton42,this.crossData.flagQu);
        letterData43 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_43",letterButton43,this.crossData.flagRu);
        letterData44 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_44",letterButton44,this.crossData.flagSu);
        letterData45 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_45",letterButton45,this.crossData.flagTu);
        letterData46 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_46",letterButton46,this.crossData.flagUu);
        letterData47 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_47",letterButton47,this.crossData.flagVu);
        letterData48 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_48",letterButton48,this.crossData.flagWu);
        letterData49 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_49",letterButton49,this.crossData.flagXu);
        letterData50 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_50",letterButton50,this.crossData.flagYu);
        letterData51 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_51",letterButton51,this.crossData.flagZu);
        letterData52 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_52",letterButton52,this.crossData.flagAa);
        letterData53 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_53",letterButton53,this.crossData.flagAb);
        letterData54 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_54",letterButton54,this.crossData.flagAc);
        letterData55 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_55",letterButton55,this.crossData.flagAd);
        letterData56 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_56",letterButton56,this.crossData.flagAe);
        letterData57 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_57",letterButton57,this.crossData.flagAf);
        letterData58 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_58",letterButton58,this.crossData.flagAg);
        letterData59 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_59",letterButton59,this.crossData.flagAh);
        letterData60 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_60",letterButton60,this.crossData.flagAi);
        letterData61 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_61",letterButton61,this.crossData.flagAj);
        letterData62 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_62",letterButton62,this.crossData.flagAk);
        letterData63 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_63",letterButton63,this.crossData.flagAl);
        letterData64 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_64",letterButton64,this.crossData.flagAm);
        letterData65 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_65",letterButton65,this.crossData.flagAn);
        letterData66 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_66",letterButton66,this.crossData.flagAo);
        letterData67 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_67",letterButton67,this.crossData.flagAp);
        letterData68 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_68",letterButton68,this.crossData.flagAq);
        letterData69 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_69",letterButton69,this.crossData.flagAr);
        letterData70 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_70",letterButton70,this.crossData.flagAs);
        letterData71 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_71",letterButton71,this.crossData.flagAt);
        letterData72 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_72",letterButton72,this.crossData.flagAu);
        letterData73 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_73",letterButton73,this.crossData.flagAv);
        letterData74 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_74",letterButton74,this.crossData.flagAw);
        letterData75 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_75",letterButton75,this.crossData.flagAx);
        letterData76 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_76",letterButton76,this.crossData.flagAy);
        letterData77 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_77",letterButton77,this.crossData.flagAz);
        letterData78 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_78",letterButton78,this.crossData.flagAA);
        letterData79 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_79",letterButton79,this.crossData.flagAB);
        letterData80 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_80",letterButton80,this.crossData.flagAC);
        letterData81 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_81",letterButton81,this.crossData.flagAD);
        letterData82 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_82",letterButton82,this.crossData.flagAE);
        letterData83 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_83",letterButton83,this.crossData.flagAF);
        letterData84 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_84",letterButton84,this.crossData.flagAG);
        letterData85 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_85",letterButton85,this.crossData.flagAH);
        letterData86 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_86",letterButton86,this.crossData.flagAI);
        letterData87 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_87",letterButton87,this.crossData.flagAJ);
        letterData88 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_88",letterButton88,this.crossData.flagAK);
        letterData89 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_89",letterButton89,this.crossData.flagAL);
        letterData90 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_90",letterButton90,this.crossData.flagAM);
        letterData91 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_91",letterButton91,this.crossData.flagAN);
        letterData92 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_92",letterButton92,this.crossData.flagAO);
        letterData93 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_93",letterButton93,this.crossData.flagAP);
        letterData94 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_94",letterButton94,this.crossData.flagAQ);
        letterData95 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_95",letterButton95,this.crossData.flagAR);
        letterData96 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_96",letterButton96,this.crossData.flagAS);
        letterData97 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_97",letterButton97,this.crossData.flagAT);
        letterData98 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_98",letterButton98,this.crossData.flagAU);
        letterData99 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_99",letterButton99,this.crossData.flagAV);
        letterData100 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_100",letterButton100,this.crossData.flagAW);

        //Algorithme des lettres cachés :

          Handler  handler = new Handler();
            // The Handler is bound to the constructing thread's Looper, so this Runnable runs no
            // sooner than 500 ms later and only after the constructor has returned; that is why it
            // may read letterMap although the map is filled further down. It marks a cell hinted
            // when the cell and at least two of its in-grid neighbours have animate set.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Each cell is judged only on current animate flags, and hinted is only ever
                    // set to true, so the visiting order does not change the outcome.
                    for (Integer u = 1; u <= 100; u++) {
                        // For u = 45 these give 44, 46, 35 and 55; for u = 10 they give 9, 11, 0
                        // and 20, of which only 9 and 20 survive the tests below.
                        Integer leftNumber = u - 1;
                        Integer rightNumber = u + 1;
                        Integer upNumber = u - 10;
                        Integer downNumber = u + 10;

                        // Built fresh for each cell; the order of additions, left, right, above,
                        // below, fixes the indexes that the pair checks rely on.
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();

                        // Only numbers off the grid or off the row are dropped, so every cell keeps
                        // at least two candidates. Cells 1, 10, 91 and 100 have exactly two, the
                        // other cells of the outer rows and columns have three, and all others
                        // have four.
                        if (leftNumber > 0 && leftNumber <= 100 && u % 10 != 1) {
                            // u % 10 == 1 marks the left column, so cell 11 does not count cell
                            // 10, which ends the row above, as its left neighbour.
                            neighbours.add(leftNumber);
                        }
                        if (rightNumber > 0 && rightNumber <= 100 && u % 10 != 0) {
                            // u % 10 == 0 marks the right column, so cell 10 does not take cell 11
                            // from the next row.
                            neighbours.add(rightNumber);
                        }
                        if (upNumber > 0 && upNumber <= 100) {
                            // Above and below need only the range test, because a step of 10 stays
                            // in the same column; cells 1 to 10 have nothing above and 91 to 100
                            // nothing below.
                            neighbours.add(upNumber);
                        }
                        if (downNumber > 0 && downNumber <= 100) {
                            neighbours.add(downNumber);
                        }

                        if (neighbours.size() >= 2) {
                            switch (neighbours.size()) {
                                // Cells 1, 10, 91 and 100 need both candidates and the cell
                                // itself visible.
                                case 2:
                                    // Every key looked up here exists, because all 100 puts have
                                    // run before the Runnable fires.
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            &&
                                            letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            &&
                                            letterMap.get("lettre_data_cross_" + u).animate) {
                                        // Nothing in this class clears hinted, so a cell marked
                                        // once stays marked for this instance.
                                        letterMap.get("lettre_data_cross_" + u).hinted = true;
                                    }
                                    break;
                                // Three candidates occur on the non-corner border cells, e.g. cell
                                // 5 gives [4, 6, 15] and cell 11 gives [12, 1, 21]; the three
                                // tests cover all three pairs, so any two visible neighbours plus
                                // a visible cell set hinted.
                                case 3:
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    } else
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    } else
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    }
                                    break;
                                // With four candidates, pairs are checked cyclically in list
                                // order: left+right, right+above, above+below, below+left, then
                                // left+above and right+below.
                                case 4:
                                    // The six tests together cover every pair of the four
                                    // candidates, so the result equals "at least two of four
                                    // visible"; in the last test && binds tighter than ||, giving
                                    // (left and above) or (right and below). For cell 45 with only
                                    // 35 and 55 visible, the third test passes.
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    } else
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    } else
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    } else
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    } else
                                    if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            || letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + u).animate) {
                                            letterMap.get("lettre_data_cross_" + u).hinted = true;
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);



        //add the data lettres in letterMap :
        letterMap.put("lettre_data_cross_1",letterData1);
        // LinkedHashMap keeps insertion order 1 to 100, so loadDatabase seeds rows in that order;
        // all 100 puts must precede loadDatabase, initGridData and initAnswers, which look cells
        // up by key.
        letterMap.put("lettre_data_cross_2",letterData2);
        letterMap.put("lettre_data_cross_3",letterData3);
        letterMap.put("lettre_data_cross_4",letterData4);
        letterMap.put("lettre_data_cross_5",letterData5);
        letterMap.put("lettre_data_cross_6",letterData6);
        letterMap.put("lettre_data_cross_7",letterData7);
        letterMap.put("lettre_data_cross_8",letterData8);
        letterMap.put("lettre_data_cross_9",letterData9);
        letterMap.put("lettre_data_cross_10",letterData10);
        letterMap.put("lettre_data_cross_11",letterData11);
        letterMap.put("lettre_data_cross_12",letterData12);
        letterMap.put("lettre_data_cross_13",letterData13);
        letterMap.put("lettre_data_cross_14",letterData14);
        letterMap.put("lettre_data_cross_15",letterData15);
        letterMap.put("lettre_data_cross_16",letterData16);
        letterMap.put("lettre_data_cross_17",letterData17);
        letterMap.put("lettre_data_cross_18",letterData18);
        letterMap.put("lettre_data_cross_19",letterData19);
        letterMap.put("lettre_data_cross_20",letterData20);
        letterMap.put("lettre_data_cross_21",letterData21);
        letterMap.put("lettre_data_cross_22",letterData22);
        letterMap.put("lettre_data_cross_23",letterData23);
        letterMap.put("lettre_data_cross_24",letterData24);
        letterMap.put("lettre_data_cross_25",letterData25);
        letterMap.put("lettre_data_cross_26",letterData26);
        letterMap.put("lettre_data_cross_27",letterData27);
        letterMap.put("lettre_data_cross_28",letterData28);
        letterMap.put("lettre_data_cross_29",letterData29);
        letterMap.put("lettre_data_cross_30",letterData30);
        letterMap.put("lettre_data_cross_31",letterData31);
        letterMap.put("lettre_data_cross_32",letterData32);
        letterMap.put("lettre_data_cross_33",letterData33);
        letterMap.put("lettre_data_cross_34",letterData34);
        letterMap.put("lettre_data_cross_35",letterData35);
        letterMap.put("lettre_data_cross_36",letterData36);
        letterMap.put("lettre_data_cross_37",letterData37);
        letterMap.put("lettre_data_cross_38",letterData38);
        letterMap.put("lettre_data_cross_39",letterData39);
        letterMap.put("lettre_data_cross_40",letterData40);
        letterMap.put("lettre_data_cross_41",letterData41);
        letterMap.put("lettre_data_cross_42",letterData42);
        letterMap.put("lettre_data_cross_43",letterData43);
        letterMap.put("lettre_data_cross_44",letterData44);
        letterMap.put("lettre_data_cross_45",letterData45);
        letterMap.put("lettre_data_cross_46",letterData46);
        letterMap.put("lettre_data_cross_47",letterData47);
        letterMap.put("lettre_data_cross_48",letterData48);
        letterMap.put("lettre_data_cross_49",letterData49);
        letterMap.put("lettre_data_cross_50",letterData50);
        letterMap.put("lettre_data_cross_51",letterData51);
        letterMap.put("lettre_data_cross_52",letterData52);
        letterMap.put("lettre_data_cross_53",letterData53);
        letterMap.put("lettre_data_cross_54",letterData54);
        letterMap.put("lettre_data_cross_55",letterData55);
        letterMap.put("lettre_data_cross_56",letterData56);
        letterMap.put("lettre_data_cross_57",letterData57);
        letterMap.put("lettre_data_cross_58",letterData58);
        letterMap.put("lettre_data_cross_59",letterData59);
        letterMap.put("lettre_data_cross_60",letterData60);
        letterMap.put("lettre_data_cross_61",letterData61);
        letterMap.put("lettre_data_cross_62",letterData62);
        letterMap.put("lettre_data_cross_63",letterData63);
        letterMap.put("lettre_data_cross_64",letterData64);
        letterMap.put("lettre_data_cross_65",letterData65);
        letterMap.put("lettre_data_cross_66",letterData66);
        letterMap.put("lettre_data_cross_67",letterData67);
        letterMap.put("lettre_data_cross_68",letterData68);
        letterMap.put("lettre_data_cross_69",letterData69);
        letterMap.put("lettre_data_cross_70",letterData70);
        letterMap.put("lettre_data_cross_71",letterData71);
        letterMap.put("lettre_data_cross_72",letterData72);
        letterMap.put("lettre_data_cross_73",letterData73);
        letterMap.put("lettre_data_cross_74",letterData74);
        letterMap.put("lettre_data_cross_75",letterData75);
        letterMap.put("lettre_data_cross_76",letterData76);
        letterMap.put("lettre_data_cross_77",letterData77);
        letterMap.put("lettre_data_cross_78",letterData78);
        letterMap.put("lettre_data_cross_79",letterData79);
        letterMap.put("lettre_data_cross_80",letterData80);
        letterMap.put("lettre_data_cross_81",letterData81);
        letterMap.put("lettre_data_cross_82",letterData82);
        letterMap.put("lettre_data_cross_83",letterData83);
        letterMap.put("lettre_data_cross_84",letterData84);
        letterMap.put("lettre_data_cross_85",letterData85);
        letterMap.put("lettre_data_cross_86",letterData86);
        letterMap.put("lettre_data_cross_87",letterData87);
        letterMap.put("lettre_data_cross_88",letterData88);
        letterMap.put("lettre_data_cross_89",letterData89);
        letterMap.put("lettre_data_cross_90",letterData90);
        letterMap.put("lettre_data_cross_91",letterData91);
        letterMap.put("lettre_data_cross_92",letterData92);
        letterMap.put("lettre_data_cross_93",letterData93);
        letterMap.put("lettre_data_cross_94",letterData94);
        letterMap.put("lettre_data_cross_95",letterData95);
        letterMap.put("lettre_data_cross_96",letterData96);
        letterMap.put("lettre_data_cross_97",letterData97);
        letterMap.put("lettre_data_cross_98",letterData98);
        letterMap.put("lettre_data_cross_99",letterData99);
        letterMap.put("lettre_data_cross_100",letterData100);


        // The letter table is seeded first, then every button is enabled, and only then are answer
        // paths built and isFinished computed from the cells.
        loadDatabase();
        initGridData();
        initAnswers();

        /*Grid lettres number : 1 | 2 | 3 | 4 | 5 | 6 | 7 | 8 | 9 | 10
                                11 | 12| 13| 14| 15| 16| 17| 18| 19| 20
                                21 | 22| 23| 24| 25| 26| 27| 28| 29| 30
                                31 | 32| 33| 34| 35| 36| 37| 38| 39| 40
                                41 | 42| 43| 44| 45| 46| 47| 48| 49| 50
                                51 | 52| 53| 54| 55| 56| 57| 58| 59| 60
                                61 | 62| 63| 64| 65| 66| 67| 68| 69| 70
                                71 | 72| 73| 74| 75| 76| 77| 78| 79| 80
                                81 | 82| 83| 84| 85| 86| 87| 88| 89| 90
                                91 | 92| 93| 94| 95| 96| 97| 98| 99| 100 */

    }




    /**
     * Registers fourteen answer entries, builds each entry's cell path, picks one cell per path,
     * sets it up with the question number and the whole path, and collects it in letterList.
     * Afterwards it sets the shared loaded flag, copies the picked cells into letterListCopy and
     * computes isFinished from them.
     */
    private void initAnswers() {

        //Init answers for grid 1 :
        crossData.entries = new ArrayList<OptionSetC2.Entry>();

        // Each Entry holds the start cell key, read back as label, a direction, read back as
        // value, and a question number, read back as index; 1026 to 1033 are horizontal and 1034
        // to 1039 vertical.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_6",crossData.horizontalDirection, 1026));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_27",crossData.horizontalDirection, 1027));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_46",crossData.horizontalDirection, 1028));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_59",crossData.horizontalDirection, 1029));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_64",crossData.horizontalDirection, 1030));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_80",crossData.horizontalDirection, 1031));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_84",crossData.horizontalDirection, 1032));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_100",crossData.horizontalDirection, 1033));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_70",crossData.verticalDirection, 1034));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58",crossData.verticalDirection, 1035));
        // Cell 6 starts both a horizontal answer (1026) and a vertical one (1036), as cell 84 does
        // with 1032 and 1038.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_6",crossData.verticalDirection, 1036));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_4",crossData.verticalDirection, 1037));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_84",crossData.verticalDirection, 1038));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_22",crossData.verticalDirection, 1039));

        // answerPaths now refers to the same list object as crossData.entries, not a copy, so a
        // change through either is seen by both.
        answerPaths = crossData.entries;

        // Entries are processed in the order added above, so letterList ends up in that order too.
        for (OptionSetC2.Entry path : answerPaths) {
            String startName = path.label;
            String direction = path.value;
            Integer questionNumber = path.index;

            ArrayList<LetterCell2> listLetters = new ArrayList<>();
            // The empty list made on the line above is discarded; the returned path runs outward
            // from the start cell, e.g. [6, 5, 4] for a three-letter answer at cell 6 whose
            // direction equals directionRight.
            listLetters = buildLetterPath(startName, direction, questionNumber);


            // The picked cell is always a member of listLetters, chosen from the animate flags
            // around each path cell.
            LetterCell2 lastLetter = pickStartLetter(listLetters);
            // The picked cell receives the question number, a button value from GameSettings and
            // the full path listLetters.
            lastLetter.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(),listLetters);
            letterList.add(lastLetter);

            // Pending entries are added only while the shared loaded flag is false; because the
            // flag is set right after this loop, later runs that find it true skip this step.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(lastLetter);
            }

            // With counting enabled, each run adds 14 to the shared question count, one per entry.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
            }

        }

        // Set after the loop rather than inside it, so all fourteen cells of this run still reach
        // addPendingEntry.
        GameSettings.setDataLoaded(true);
        // Must come before checkFinished, which counts over letterListCopy; with that list empty,
        // unsolvedCount stays 0 and isFinished would turn true.
        addLetters(letterList);
        checkFinished();
    }

    /**
     * Seeds the letter table once: when dataManager reports no stored letters, one row per cell
     * key is inserted through this.database with the fixed values "false", 0, 1, 1, 1. A non-empty
     * table is left untouched, so existing rows are not overwritten here.
     */
    private void loadDatabase() {


        // This call's result is not used; the test below queries again.
        dataManager.database.getLettres();

        if (dataManager.database.getLettres().size() == 0) {

            for (String key : letterMap.keySet()) {
                // One insert per key of letterMap, 100 in all, in numeric order; the map has to be
                // filled before this runs.
                this.database.insertLettreDataCross(key,"false",0, 1,1, 1);
            }

        }

    }

    /**
     * Disables all 100 cell buttons and changes nothing else; initGridData is the matching step
     * that enables them.
     */
    @Override
    public final void update(){
        for (Integer u = 1; u <= 100; u++) {
            ((Button) letterMap.get("lettre_data_cross_" + u).button).setEnabled(false);
        }
    }

    /**
     * Enables every cell button; the constructor calls it after seeding and before the answer
     * paths are built.
     */
    private void initGridData() {

        for (Integer u = 1; u <= 100; u++) {
            ((Button) letterMap.get("lettre_data_cross_" + u).button).setEnabled(true);
        }

    }


    /**
     * Packs the question number, common letter positions, answer cell names, cheat time, main
     * button name and three counters into an Intent for Level_Ladder_online_Vs, together with
     * isFinished. The activity is started, and the current one closed, only when GameSettings
     * reports the player's turn; otherwise the Intent is dropped.
     */
    @Override
    public final void showQuestion(Integer numero,ArrayList<Integer> positionsLettresCommun,ArrayList<String> nomsLettresReponse, Integer timeCheat,String nomPrincipalButton, Integer facebook ,Integer twitter ,Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        Intent intent = new Intent(((Carte_Cross_Question_Vs) this.context), Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online",numero);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",positionsLettresCommun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",nomsLettresReponse);
        // isFinished is the value computed once by checkFinished during construction; no code in
        // this class changes it later.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",isFinished);
        intent.putExtra("time_cheat_carte_cross",timeCheat);
        intent.putExtra("name_principal_button",nomPrincipalButton);
        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity);

        // startActivity runs before closeActivity, so the new screen is launched while the current
        // activity is still open.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }

    }

    /**
     * Appends every element of letters to letterListCopy in order; the same cell objects are
     * shared, so checkFinished reads their live complete flags, and duplicates are kept.
     */
    private void addLetters(ArrayList<LetterCell2> letters) {

        //ajouter les lettres générees par le chemin de reponse à la liste
        Iterator<LetterCell2> iterator = letters.iterator();

        while (iterator.hasNext()) {
            LetterCell2 letter = iterator.next();
            letterListCopy.add(letter);

        }


    }

    /**
     * Counts the collected cells whose complete flag is false and sets isFinished when at most one
     * remains. With 14 cells of which 13 are complete the count is 1 and isFinished becomes true;
     * with 12 complete it is 2 and isFinished stays false. Because unsolvedCount is not reset, the
     * result holds for the single call made by initAnswers.
     */
    private void checkFinished() {

        //Compter les lettres de départ dont la réponse n'est pas encore résolue
        for (LetterCell2 letter : letterListCopy) {

                // A cell picked for two answers appears twice in the list and is then counted
                // twice.
                if (!letter.complete) {
                    unsolvedCount+=1;
                }

        }

        //C'est la derniere réponse s'il en reste au plus une non résolue
        if (unsolvedCount <= 1) {
            // Otherwise isFinished keeps its initial false.
            isFinished = true;
        }

    }



    /**
     * Returns the character length of the answer of the first question for questionNumber. As a
     * side effect it leaves words, currentWord and wordLength set. An empty result from
     * getQuestions makes get(0) throw.
     */
    private Integer getWordLength(Integer questionNumber){

        words = new ArrayList<Question>();
        // Replaces the empty list assigned above; the lookup is keyed by the question number, e.g.
        // 1026.
        words = dataManager.getQuestionsByLadder(questionNumber);
        currentWord = words.get(0);
        // String.length of the answer, e.g. 5 for a five-character answer, which sets how many
        // cells buildLetterPath walks.
        wordLength = currentWord.answer.length();

        return wordLength;
    }

    /**
     * Lists the cells of one answer, beginning at the cell whose name equals startName. If no name
     * matches, startNumber stays 0. Only directionRight and directionDown are recognised. Any
     * other direction returns an empty list, which pickStartLetter cannot handle.
     */
    private ArrayList<LetterCell2> buildLetterPath(String startName, String direction, Integer questionNumber){
        ArrayList<LetterCell2> list = new ArrayList<>();


        Integer startNumber = 0;

        // Linear scan in cell order; the first cell whose letter field equals startName wins, so
        // any later match is ignored.
        for(Integer u = 1; u <= 100; u++){
            if(startName.equals(letterMap.get("lettre_data_cross_" + u).letter)){
                startNumber = u;
                break;
            }
        }

        // A rightward answer is collected toward lower numbers: start 6 with length 3 gives u = 6,
        // 5, 4, the loop ending when u drops below 6 + 1 - 3 = 4.
        if(direction.equals(directionRight)){
            // getWordLength is evaluated again at every test of the loop condition, so it queries
            // the ladder data length + 1 times and leaves words, currentWord and wordLength set to
            // the last result.
            for(Integer u = startNumber; u >= (startNumber + 1) - getWordLength(questionNumber); u--){
                list.add(letterMap.get("lettre_data_cross_" + u));
            }
        } else if(direction.equals(directionDown)) {

                // A downward answer steps by 10 through one column: start 4 with length 3 gives 4,
                // 14, 24, stopping at 4 + 2 * 10 = 24; this condition is likewise re-evaluated on
                // each pass.
                for (Integer u = startNumber; u <= startNumber + (getWordLength(questionNumber)-1)*10; u+=10) {
                    list.add(letterMap.get("lettre_data_cross_" + u));
                }

        }
        // The list runs from the start cell outward; pickStartLetter reverses only its own copy of
        // it.
        return list;
    }

    /**
     * Chooses which cell of a path represents it. The first pass keeps a cell with exactly one
     * visible neighbour; failing that, a second pass keeps a cell whose two visible neighbours lie
     * on opposite sides; failing both, the path's start cell is returned. Later matches overwrite
     * earlier ones, and since each pass walks the reversed list, the match nearest the start cell
     * wins.
     */
    private LetterCell2 pickStartLetter(ArrayList<LetterCell2> letters) {
        // A copy, so the reversal below leaves the caller's list, which setupGrid also receives,
        // in its original order.
        ArrayList<LetterCell2> lettersCopy = new ArrayList<LetterCell2>();
        Iterator<LetterCell2> iterator = letters.iterator();

        //copier la liste des lettres pour le tester
        while (iterator.hasNext()) {
            LetterCell2 letter = iterator.next();
            lettersCopy.add(letter);

        }

        //Renverser
        Collections.reverse(lettersCopy);

        // Stays null until some cell passes a test; both the fallback pass and the final return
        // depend on that.
        LetterCell2 letterSelected = null;

        //IsLettre Visibles
        Iterator<LetterCell2> letterIterator = lettersCopy.iterator();
        // Labelled so that a match can jump straight to the next path cell without scanning the
        // remaining grid numbers.
        nextLetter:
        while (letterIterator.hasNext()) {

            LetterCell2 lettreIsChecked = letterIterator.next();


            // The grid position of a path cell is found again by comparing letter fields; each
            // matching number is tested until one qualifies.
            for(Integer u = 1; u <= 100; u++) {

                if (letterMap.get("lettre_data_cross_" + u).letter.equals(lettreIsChecked.letter)) {

                    Integer leftNumber = u - 1;
                    Integer rightNumber = u + 1;
                    Integer upNumber = u - 10;
                    Integer downNumber = u + 10;

                    ArrayList<Integer> neighbours = new ArrayList<Integer>();

                    // Unlike the delayed hint pass, only neighbours with animate set are added, so
                    // the size counts visible neighbours; the row and grid bounds are the same as
                    // there.
                    if (leftNumber > 0 && leftNumber <= 100 && u % 10 != 1 && letterMap.get("lettre_data_cross_" + leftNumber).animate) {
                        neighbours.add(leftNumber);
                    }
                    if (rightNumber > 0 && rightNumber <= 100 && u % 10 != 0 && letterMap.get("lettre_data_cross_" + rightNumber).animate) {
                        neighbours.add(rightNumber);
                    }
                    if (upNumber > 0 && upNumber <= 100 && letterMap.get("lettre_data_cross_" + upNumber).animate) {
                        neighbours.add(upNumber);
                    }
                    if (downNumber > 0 && downNumber <= 100 && letterMap.get("lettre_data_cross_" + downNumber).animate) {
                        neighbours.add(downNumber);
                    }

                    // With only case 1 in the switch, a cell qualifies when exactly one neighbour
                    // is visible: cell 45 with only 46 visible qualifies, with both 44 and 46
                    // visible it does not.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                                letterSelected = lettreIsChecked;
                                // Continuing the outer loop lets a later cell of the reversed list
                                // still replace this choice.
                                continue nextLetter;
                        }
                    }


                }

            }

        }


        // The second pass runs only when no path cell had exactly one visible neighbour.
        if(letterSelected == null){
            //IsLettre Visibles
            Iterator<LetterCell2> fallbackIterator = lettersCopy.iterator();
            nextLetterFallback:
            while (fallbackIterator.hasNext()) {

                LetterCell2 lettreIsChecked = fallbackIterator.next();


                for(Integer u = 1; u <= 100; u++) {

                    if (letterMap.get("lettre_data_cross_" + u).letter.equals(lettreIsChecked.letter)) {

                        Integer leftNumber = u - 1;
                        Integer rightNumber = u + 1;
                        Integer upNumber = u - 10;
                        Integer downNumber = u + 10;

                        ArrayList<Integer> neighbours = new ArrayList<Integer>();

                        if (leftNumber > 0 && leftNumber <= 100 && u % 10 != 1 && letterMap.get("lettre_data_cross_" + leftNumber).animate) {
                            neighbours.add(leftNumber);
                        }
                        if (rightNumber > 0 && rightNumber <= 100 && u % 10 != 0 && letterMap.get("lettre_data_cross_" + rightNumber).animate) {
                            neighbours.add(rightNumber);
                        }
                        if (upNumber > 0 && upNumber <= 100 && letterMap.get("lettre_data_cross_" + upNumber).animate) {
                            neighbours.add(upNumber);
                        }
                        if (downNumber > 0 && downNumber <= 100 && letterMap.get("lettre_data_cross_" + downNumber).animate) {
                            neighbours.add(downNumber);
                        }

                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                case 2:
                                    // With two visible neighbours listed left, right, above,
                                    // below, the difference is -2 only for left and right and -20
                                    // only for above and below; mixed pairs give 9, -11, 11 or -9.
                                    // So cell 45 with 44 and 46 visible passes (44 - 46 = -2),
                                    // while 44 and 35 (difference 9) do not.
                                    if (neighbours.get(0) - neighbours.get(1) == 2
                                            || neighbours.get(0) - neighbours.get(1) == -2
                                            || neighbours.get(0) - neighbours.get(1) == 20
                                            || neighbours.get(0) - neighbours.get(1) == -20) {
                                        // As in the first pass, a later match in the reversed
                                        // order replaces this one.
                                        letterSelected = lettreIsChecked;
                                        continue nextLetterFallback;
                                    }
                                    break;
                            }
                        }

                    }

                }

            }
        }




        // Without any match the last element of the reversed copy is returned, which is the first
        // element of the path, the start cell found by buildLetterPath.
        if (letterSelected != null) {
            return letterSelected;
        } else {
            //Si aucune lettres n'a pas remplis les conditions pour etre lettre debut + visibles
            return lettersCopy.get(lettersCopy.size() - 1);
        }

    }



    /**
     * Reveals the letters of the selected cell when word flash is enabled in GameSettings; the key
     * comes from SelectionState, and a null key or the literal "lettre_data_cross_i" leaves
     * everything as it is.
     */
    @Override
    public final void showBonus(){

        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {

            // The key is used directly in letterMap, so it has to be one of the hundred
            // "lettre_data_cross_N" names for get to return a cell.
            letterMap.get(SelectionState.getDataKey()).revealLetters();

        }

    }

    /**
     * Calls solveAll on the selected cell under the same key checks as showBonus, but regardless
     * of the word-flash setting.
     */
    @Override
    public final void markFound(){

        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){

            letterMap.get(SelectionState.getDataKey()).solveAll();

        }

    }

    /**
     * Calls refreshColors on the selected cell; the null and "lettre_data_cross_i" checks match
     * markFound.
     */
    @Override
    public final void markMissed(){

        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){

            letterMap.get(SelectionState.getDataKey()).refreshColors();

        }

    }

    /**
     * Takes the key from the caller instead of SelectionState and also rejects the empty string
     * before calling solveAllWithHint on that cell.
     */
    @Override
    public final void markSolved(String tag){

        if (tag != null && !tag.equals("") &&
                !tag.equals("lettre_data_cross_i") ){


                // tag has to name a key present in letterMap for get to return a cell.
                letterMap.get(tag).solveAllWithHint();


        }

    }


}
