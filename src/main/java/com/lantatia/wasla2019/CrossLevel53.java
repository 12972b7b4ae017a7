/*
 * Builds and drives a 10 × 10 crossword grid for one level. It binds the 100 letter buttons of the
 * hosting Carte_Cross_Question_Vs activity to LetterCell2 objects keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100", numbered row by row with ten cells per row. The constructor seeds the
 * cell table when it is empty and enables every button. It then lays out sixteen words from fixed
 * start cells, directions and question numbers, sizing each word by the answer length fetched for
 * its question and handing one chosen cell per word its cell list through setupGrid. The cells map
 * is the shared state that every later lookup goes through, while placedCells and allCells feed
 * the unsolved count behind checkFinal. A task posted for at least 500 ms later marks cells lying
 * between active neighbours as hinted, and the CrossLevel callbacks act on the cell named by
 * SelectionState or by the caller.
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
 * The CrossLevel callbacks here are update, showQuestion, showBonus, markFound, markMissed and
 * markSolved; all but showQuestion act on the shared cells map.
 */
public final class CrossLevel53 implements CrossLevel { // responsable d'activuer les control de la grille de words cross

    /**
     * Question list from the most recent wordLength lookup; it is replaced on every call, so it
     * only reflects the last question measured.
     */
    ArrayList<Question> items;
    /**
     * First entry of items; its answer string gives the word length.
     */
    Question current;
    /**
     * collectCells compares a segment's direction with these two strings using equals, so a
     * segment whose direction matches neither gets an empty cell list.
     */
    String rightDir = "right";
    String downDir = "down";
    /**
     * Public copy of the latest answer length. Because collectCells calls wordLength in each loop
     * test, the value left after construction belongs to the last segment processed, question 773.
     */
    public Integer wordLength;

    /**
     * Once setupAnswers runs, this points at the same list object as lettres.segments rather than
     * a copy, so a change made through either reference shows in both.
     */
    public ArrayList<LayoutProfileU.Segment> answers = new ArrayList<>();

    /**
     * One cell per segment, in segment order: the cell that pickCell chose and setupGrid
     * configured.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Maps key "lettre_data_cross_N" to cellN for N = 1..100. Nearly every method finds cells here
     * by building that key, so all 100 entries must be present. LinkedHashMap keeps the keys in
     * 1..100 order, which fixes the order in which initStore inserts rows.
     */
    public Map<String, LetterCell2> cells = new LinkedHashMap<>();
    /**
     * Copy of placedCells made by addCells; countUnsolved walks this list.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();

    /**
     * The grid activity. Every use casts it to Carte_Cross_Question_Vs, so any other Context type
     * fails with ClassCastException at the first cast.
     */
    Context context;
    /**
     * Written to by initStore to seed one row per cell.
     */
    CrossDatabase hvStore;
    /**
     * Read for the existing cell rows in initStore and for questions by number in wordLength.
     */
    ProfileRepository snStore;

    /**
     * Supplies flagN to each cellN and holds the segment list built in setupAnswers.
     */
    public LayoutProfileU lettres;

    /**
     * buttonN is bound to the view R.id.btn_lettre_N of the activity's layout and handed to cellN.
     */
    private Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10;
    private Button button11,button12,button13,button14,button15,button16,button17,button18,button19,button20;
    private Button button21,button22,button23,button24,button25,button26,button27,button28,button29,button30;
    private Button button31,button32,button33,button34,button35,button36,button37,button38,button39,button40;
    private Button button41,button42,button43,button44,button45,button46,button47,button48,button49,button50;
    private Button button51,button52,button53,button54,button55,button56,button57,button58,button59,button60;
    private Button button61,button62,button63,button64,button65,button66,button67,button68,button69,button70;
    private Button button71,button72,button73,button74,button75,button76,button77,button78,button79,button80;
    private Button button81,button82,button83,button84,button85,button86,button87,button88,button89,button90;
    private Button button91,button92,button93,button94,button95,button96,button97,button98,button99,button100;


    /**
     * cellN wraps buttonN under the name "lettre_data_cross_N". With ten cells per row, N = 10 ×
     * row + column + 1 for a zero-based row and column; for example, N = 34 is row 3, column 3.
     */
    private LetterCell2 cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cell10;
    private LetterCell2 cell11,cell12,cell13,cell14,cell15,cell16,cell17,cell18,cell19,cell20;
    private LetterCell2 cell21,cell22,cell23,cell24,cell25,cell26,cell27,cell28,cell29,cell30;
    private LetterCell2 cell31,cell32,cell33,cell34,cell35,cell36,cell37,cell38,cell39,cell40;
    private LetterCell2 cell41,cell42,cell43,cell44,cell45,cell46,cell47,cell48,cell49,cell50;
    private LetterCell2 cell51,cell52,cell53,cell54,cell55,cell56,cell57,cell58,cell59,cell60;
    private LetterCell2 cell61,cell62,cell63,cell64,cell65,cell66,cell67,cell68,cell69,cell70;
    private LetterCell2 cell71,cell72,cell73,cell74,cell75,cell76,cell77,cell78,cell79,cell80;
    private LetterCell2 cell81,cell82,cell83,cell84,cell85,cell86,cell87,cell88,cell89,cell90;
    private LetterCell2 cell91,cell92,cell93,cell94,cell95,cell96,cell97,cell98,cell99,cell100;

    /**
     * Set by countUnsolved when at most one placed word is incomplete, then sent to the ladder
     * screen by showQuestion.
     */
    Boolean checkFinal = false;
    /**
     * Count of incomplete entries in allCells. It starts at 0 and is only added to, so it holds
     * the result of the single countUnsolved call that the constructor makes.
     */
    Integer unsolvedCount = 0;


    /**
     * The steps run in a fixed order: package check, stores, button lookup, cell creation, posting
     * the delayed neighbour scan, filling cells, then initStore, enableCells and setupAnswers, all
     * three of which read the filled map.
     */
    public CrossLevel53(final Context context) {


        // compareTo returns 0 only on an exact match. Any other package name takes the branch
        // below, where dereferencing a null String throws NullPointerException, so the constructor
        // stops before any field is assigned.
        String h = ((Carte_Cross_Question_Vs) context).getPackageName();
        if(h.compareTo("com.lantatia.wasla2019")!=0){   // if the package name is not the same, l'app est corrompu
            ((String) null).getBytes();
            return;
        }

        // gron ykoun context ta3 l'activity ta3 lgrille
        this.context = context;

        // Both stores receive the activity; in this class hvStore is only written to and snStore
        // is only read.
        hvStore = new CrossDatabase((Carte_Cross_Question_Vs) context);
        snStore = new ProfileRepository((Carte_Cross_Question_Vs) context);



        // Created before the cells because each LetterCell2 takes one of its flag fields.
        lettres = new LayoutProfileU();



        // findViewById searches the layout the activity has already set as its content view. The N
        // in R.id.btn_lettre_N matches the N in buttonN, in cellN and in its key.
        button1 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        button2 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        button3 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        button4 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        button5 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        button6 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        button7 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        button8 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        button9 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        button10 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        button11 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        button12 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        button13 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        button14 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        button15 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        button16 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        button17 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        button18 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        button19 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        button20 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        button21 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        button22 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        button23 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        button24 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        button25 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        button26 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        button27 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        button28 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        button29 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        button30 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        button31 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        button32 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        button33 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        button34 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        button35 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        button36 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        button37 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        button38 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        button39 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        button40 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        button41 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        button42 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        button43 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        button44 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        button45 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        button46 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        button47 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        button48 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        button49 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        button50 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        button51 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        button52 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        button53 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        button54 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        button55 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        button56 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        button57 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        button58 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        button59 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        button60 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        button61 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        button62 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        button63 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        button64 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        button65 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        button66 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        button67 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        button68 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        button69 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        button70 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        button71 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        button72 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        button73 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        button74 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        button75 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        button76 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        button77 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        button78 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        button79 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        button80 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        button81 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        button82 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        button83 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        button84 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        button85 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        button86 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        button87 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        button88 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        button89 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        button90 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        button91 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        button92 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        button93 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        button94 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        button95 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        button96 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        button97 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        button98 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        button99 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        button100 = (Button)((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);




        // Each cell gets the activity, its key string, its button and its flag; the key passed
        // here is the same string later used as its map key.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_1", button1,lettres.flag1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_2", button2,lettres.flag2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_3", button3,lettres.flag3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_4", button4,lettres.flag4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_5", button5,lettres.flag5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_6", button6,lettres.flag6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_7", button7,lettres.flag7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_8", button8,lettres.flag8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_9", button9,lettres.flag9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_10",button10 ,lettres.flag10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_11",button11 ,lettres.flag11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_12",button12 ,lettres.flag12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_13",button13 ,lettres.flag13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_14",button14 ,lettres.flag14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_15",button15 ,lettres.flag15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_16",button16 ,lettres.flag16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_17",button17 ,lettres.flag17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_18",button18 ,lettres.flag18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_19",button19 ,lettres.flag19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_20",button20 ,lettres.flag20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_21",button21 ,lettres.flag21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_22",button22 ,lettres.flag22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_23",button23 ,lettres.flag23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_24",button24 ,lettres.flag24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_25",button25 ,lettres.flag25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_26",button26 ,lettres.flag26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_27",button27 ,lettres.flag27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_28",button28 ,lettres.flag28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_29",button29 ,lettres.flag29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_30",button30 ,lettres.flag30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_31",button31 ,lettres.flag31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_32",button32 ,lettres.flag32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_33",button33 ,lettres.flag33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_34",button34 ,lettres.flag34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_35",button35 ,lettres.flag35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_36",button36 ,lettres.flag36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_37",button37 ,lettres.flag37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_38",button38 ,lettres.flag38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_39",button39 ,lettres.flag39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_40",button40 ,lettres.flag40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_41",button41 ,lettres.flag41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_42",button42 ,lettres.flag42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_43",button43 ,lettres.flag43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_44",button44 ,lettres.flag44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_45",button45 ,lettres.flag45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_46",button46 ,lettres.flag46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_47",button47 ,lettres.flag47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_48",button48 ,lettres.flag48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_49",button49 ,lettres.flag49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_50",button50 ,lettres.flag50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_51",button51 ,lettres.flag51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_52",button52 ,lettres.flag52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_53",button53 ,lettres.flag53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_54",button54 ,lettres.flag54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_55",button55 ,lettres.flag55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_56",button56 ,lettres.flag56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_57",button57 ,lettres.flag57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_58",button58 ,lettres.flag58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_59",button59 ,lettres.flag59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_60",button60 ,lettres.flag60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_61",button61 ,lettres.flag61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_62",button62 ,lettres.flag62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_63",button63 ,lettres.flag63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_64",button64 ,lettres.flag64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_65",button65 ,lettres.flag65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_66",button66 ,lettres.flag66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_67",button67 ,lettres.flag67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_68",button68 ,lettres.flag68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_69",button69 ,lettres.flag69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_70",button70 ,lettres.flag70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_71",button71 ,lettres.flag71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_72",button72 ,lettres.flag72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_73",button73 ,lettres.flag73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_74",button74 ,lettres.flag74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_75",button75 ,lettres.flag75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_76",button76 ,lettres.flag76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_77",button77 ,lettres.flag77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_78",button78 ,lettres.flag78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_79",button79 ,lettres.flag79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_80",button80 ,lettres.flag80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_81",button81 ,lettres.flag81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_82",button82 ,lettres.flag82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_83",button83 ,lettres.flag83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_84",button84 ,lettres.flag84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_85",button85 ,lettres.flag85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_86",button86 ,lettres.flag86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_87",button87 ,lettres.flag87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_88",button88 ,lettres.flag88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_89",button89 ,lettres.flag89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_90",button90 ,lettres.flag90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_91",button91 ,lettres.flag91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_92",button92 ,lettres.flag92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_93",button93 ,lettres.flag93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_94",button94 ,lettres.flag94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_95",button95 ,lettres.flag95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_96",button96 ,lettres.flag96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_97",button97 ,lettres.flag97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_98",button98 ,lettres.flag98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_99",button99 ,lettres.flag99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_100",button100 ,lettres.flag100);


        // after a delay, mark active cells that sit between two active neighbours as crossings
        Handler handler = new Handler();
        // Handler() binds to the constructing thread's Looper, so the scan runs on this thread at
        // least 500 ms later, after the constructor has returned and setupAnswers has run. It
        // reads the animate flags as they stand at that moment and only ever sets hinted to true.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // A neighbour is kept only when its index falls in 1..100 and, for left and right,
                // in i's row. For example, i = 1 gives [2, 11], i = 10 gives [9, 20], and i = 55
                // gives [54, 56, 45, 65].
                for (int i = 1; i <= 100; i++) {
                    // Indexes run row by row with ten per row, so left and right differ from i by
                    // 1 and top and bottom by 10.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    // left <= 100 and right > 0 always hold here. The column tests i % 10 != 1 and
                    // i % 10 != 0 keep left and right from wrapping into another row; for example,
                    // i = 11 drops 10 and i = 20 drops 21.
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neighbours.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neighbours.add(right);
                    }
                    if (top > 0 && top <= 100) {
                        neighbours.add(top);
                    }
                    if (bottom > 0 && bottom <= 100) {
                        neighbours.add(bottom);
                    }

                    // neighbours holds left, right, top and bottom in that order, minus those out of
                    // range. Each case tests every pair of entries in that list.
                    if (neighbours.size() >= 2) {
                        // On a 10 × 10 grid, corners have 2 neighbours, other border cells 3 and
                        // inner cells 4, so only these three cases occur and default is never
                        // reached.
                        switch (neighbours.size()) {
                            // Only corners land here: i = 100 gives [99, 90] and i = 91 gives [92,
                            // 81]. A corner is marked when it and both of its neighbours are
                            // active.
                            case 2:
                                if(cells.get("lettre_data_cross_" + neighbours.get(0)).animate && cells.get("lettre_data_cross_" + neighbours.get(1)).animate && cells.get("lettre_data_cross_" + i).animate) {
                                    cells.get("lettre_data_cross_" + i).hinted = true;
                                }

                                break;

                            // Border cells: i = 5 gives [4, 6, 15] and i = 41 gives [42, 31, 51].
                            // The three tests cover the pairs (0,1), (1,2) and (2,0), which is
                            // every pair, so either a straight run along the border or a turn into
                            // the grid marks the cell.
                            case 3:

                                // The else-if chain stops at the first active pair even when i
                                // itself is inactive. Every branch also needs i to be active, so
                                // no later pair could change the outcome.
                                if(cells.get("lettre_data_cross_" + neighbours.get(0)).animate && cells.get("lettre_data_cross_" + neighbours.get(1)).animate){
                                    if(cells.get("lettre_data_cross_" + i).animate) {
                                        cells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if(cells.get("lettre_data_cross_" + neighbours.get(1)).animate && cells.get("lettre_data_cross_" + neighbours.get(2)).animate){
                                    if(cells.get("lettre_data_cross_" + i).animate) {
                                        cells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if(cells.get("lettre_data_cross_" + neighbours.get(2)).animate && cells.get("lettre_data_cross_" + neighbours.get(0)).animate && cells.get("lettre_data_cross_" + i).animate) {
                                    cells.get("lettre_data_cross_" + i).hinted = true;
                                }

                                break;
                            // For i = 55 the pairs are (54,56), (56,45), (45,65), (65,54), (54,45)
                            // and (56,65), so both a straight run and any L-shaped turn mark the
                            // cell.
                            case 4:
                                // As in case 3, the order of the tests has no effect on the
                                // result; the last two tests pair left with top and right with
                                // bottom.
                                if(cells.get("lettre_data_cross_" + neighbours.get(0)).animate && cells.get("lettre_data_cross_" + neighbours.get(1)).animate){
                                    if(cells.get("lettre_data_cross_" + i).animate) {
                                        cells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if(cells.get("lettre_data_cross_" + neighbours.get(1)).animate && cells.get("lettre_data_cross_" + neighbours.get(2)).animate){
                                    if(cells.get("lettre_data_cross_" + i).animate) {
                                        cells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if(cells.get("lettre_data_cross_" + neighbours.get(2)).animate && cells.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if(cells.get("lettre_data_cross_" + i).animate) {
                                        cells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }else if(cells.get("lettre_data_cross_" + neighbours.get(3)).animate && cells.get("lettre_data_cross_" + neighbours.get(0)).animate && cells.get("lettre_data_cross_" + i).animate) {
                                    cells.get("lettre_data_cross_" + i).hinted = true;
                                }else if(cells.get("lettre_data_cross_" + neighbours.get(0)).animate && cells.get("lettre_data_cross_" + neighbours.get(2)).animate && cells.get("lettre_data_cross_" + i).animate) {
                                    cells.get("lettre_data_cross_" + i).hinted = true;
                                }else if(cells.get("lettre_data_cross_" + neighbours.get(1)).animate && cells.get("lettre_data_cross_" + neighbours.get(3)).animate && cells.get("lettre_data_cross_" + i).animate) {
                                    cells.get("lettre_data_cross_" + i).hinted = true;
                                }

                                break;

                            default:
                                break;
                        }


                    }

                }


            }
        }, 500);




        // These puts come after postDelayed but before the posted task can run, because the task
        // is queued on the looper of the thread that is still busy running this constructor; the
        // task therefore sees the full map.
        cells.put("lettre_data_cross_1", cell1);
        cells.put("lettre_data_cross_2", cell2);
        cells.put("lettre_data_cross_3", cell3);
        cells.put("lettre_data_cross_4", cell4);
        cells.put("lettre_data_cross_5", cell5);
        cells.put("lettre_data_cross_6", cell6);
        cells.put("lettre_data_cross_7", cell7);
        cells.put("lettre_data_cross_8", cell8);
        cells.put("lettre_data_cross_9", cell9);
        cells.put("lettre_data_cross_10", cell10);
        cells.put("lettre_data_cross_11", cell11);
        cells.put("lettre_data_cross_12", cell12);
        cells.put("lettre_data_cross_13", cell13);
        cells.put("lettre_data_cross_14", cell14);
        cells.put("lettre_data_cross_15", cell15);
        cells.put("lettre_data_cross_16", cell16);
        cells.put("lettre_data_cross_17", cell17);
        cells.put("lettre_data_cross_18", cell18);
        cells.put("lettre_data_cross_19", cell19);
        cells.put("lettre_data_cross_20", cell20);
        cells.put("lettre_data_cross_21", cell21);
        cells.put("lettre_data_cross_22", cell22);
        cells.put("lettre_data_cross_23", cell23);
        cells.put("lettre_data_cross_24", cell24);
        cells.put("lettre_data_cross_25", cell25);
        cells.put("lettre_data_cross_26", cell26);
        cells.put("lettre_data_cross_27", cell27);
        cells.put("lettre_data_cross_28", cell28);
        cells.put("lettre_data_cross_29", cell29);
        cells.put("lettre_data_cross_30", cell30);
        cells.put("lettre_data_cross_31", cell31);
        cells.put("lettre_data_cross_32", cell32);
        cells.put("lettre_data_cross_33", cell33);
        cells.put("lettre_data_cross_34", cell34);
        cells.put("lettre_data_cross_35", cell35);
        cells.put("lettre_data_cross_36", cell36);
        cells.put("lettre_data_cross_37", cell37);
        cells.put("lettre_data_cross_38", cell38);
        cells.put("lettre_data_cross_39", cell39);
        cells.put("lettre_data_cross_40", cell40);
        cells.put("lettre_data_cross_41", cell41);
        cells.put("lettre_data_cross_42", cell42);
        cells.put("lettre_data_cross_43", cell43);
        cells.put("lettre_data_cross_44", cell44);
        cells.put("lettre_data_cross_45", cell45);
        cells.put("lettre_data_cross_46", cell46);
        cells.put("lettre_data_cross_47", cell47);
        cells.put("lettre_data_cross_48", cell48);
        cells.put("lettre_data_cross_49", cell49);
        cells.put("lettre_data_cross_50", cell50);
        cells.put("lettre_data_cross_51", cell51);
        cells.put("lettre_data_cross_52", cell52);
        cells.put("lettre_data_cross_53", cell53);
        cells.put("lettre_data_cross_54", cell54);
        cells.put("lettre_data_cross_55", cell55);
        cells.put("lettre_data_cross_56", cell56);
        cells.put("lettre_data_cross_57", cell57);
        cells.put("lettre_data_cross_58", cell58);
        cells.put("lettre_data_cross_59", cell59);
        cells.put("lettre_data_cross_60", cell60);
        cells.put("lettre_data_cross_61", cell61);
        cells.put("lettre_data_cross_62", cell62);
        cells.put("lettre_data_cross_63", cell63);
        cells.put("lettre_data_cross_64", cell64);
        cells.put("lettre_data_cross_65", cell65);
        cells.put("lettre_data_cross_66", cell66);
        cells.put("lettre_data_cross_67", cell67);
        cells.put("lettre_data_cross_68", cell68);
        cells.put("lettre_data_cross_69", cell69);
        cells.put("lettre_data_cross_70", cell70);
        cells.put("lettre_data_cross_71", cell71);
        cells.put("lettre_data_cross_72", cell72);
        cells.put("lettre_data_cross_73", cell73);
        cells.put("lettre_data_cross_74", cell74);
        cells.put("lettre_data_cross_75", cell75);
        cells.put("lettre_data_cross_76", cell76);
        cells.put("lettre_data_cross_77", cell77);
        cells.put("lettre_data_cross_78", cell78);
        cells.put("lettre_data_cross_79", cell79);
        cells.put("lettre_data_cross_80", cell80);
        cells.put("lettre_data_cross_81", cell81);
        cells.put("lettre_data_cross_82", cell82);
        cells.put("lettre_data_cross_83", cell83);
        cells.put("lettre_data_cross_84", cell84);
        cells.put("lettre_data_cross_85", cell85);
        cells.put("lettre_data_cross_86", cell86);
        cells.put("lettre_data_cross_87", cell87);
        cells.put("lettre_data_cross_88", cell88);
        cells.put("lettre_data_cross_89", cell89);
        cells.put("lettre_data_cross_90", cell90);
        cells.put("lettre_data_cross_91", cell91);
        cells.put("lettre_data_cross_92", cell92);
        cells.put("lettre_data_cross_93", cell93);
        cells.put("lettre_data_cross_94", cell94);
        cells.put("lettre_data_cross_95", cell95);
        cells.put("lettre_data_cross_96", cell96);
        cells.put("lettre_data_cross_97", cell97);
        cells.put("lettre_data_cross_98", cell98);
        cells.put("lettre_data_cross_99", cell99);
        cells.put("lettre_data_cross_100", cell100);


        // initStore iterates the map's keys, and enableCells and setupAnswers look cells up in it,
        // so all three must follow the puts above.
        initStore();
        enableCells();

        setupAnswers();
    }

    /**
     * Defines the sixteen words of this level. For each word it collects the cells, picks one cell
     * to carry the word, configures that cell through setupGrid and records it. Afterwards it
     * marks the shared data as loaded and computes checkFinal.
     */
    private void setupAnswers() {

        lettres.segments = new ArrayList<>();
        // Each Word holds a start cell, a direction and a number. collectCells receives that
        // number as questionNumber, and wordLength uses it as a question key in snStore; the word's
        // size is the length of that question's answer.
        lettres.segments.add(lettres.new Segment("lettre_data_cross_5", lettres.rightLabel, 757));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_29", lettres.rightLabel, 758));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_34", lettres.rightLabel, 759));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_50", lettres.rightLabel, 760));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_70", lettres.rightLabel, 761));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_65", lettres.rightLabel, 762));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_100", lettres.rightLabel, 764));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_95", lettres.rightLabel, 765));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_50", lettres.downLabel, 766));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_18", lettres.downLabel, 767));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_67", lettres.downLabel, 768));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_45", lettres.downLabel, 769));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_4", lettres.downLabel, 770));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_63", lettres.downLabel, 771));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_1", lettres.downLabel, 772));
        lettres.segments.add(lettres.new Segment("lettre_data_cross_61", lettres.downLabel, 773));

        answers = lettres.segments;

        // Example: the segment starting at lettre_data_cross_18 going down with question 767
        // collects cells 18, 28, 38 and onward, one cell per letter of that question's answer.
        for (LayoutProfileU.Segment word : answers) {
            String startName = word.label;
            String dir = word.direction;
            Integer questionNumber = word.length;
            ArrayList<LetterCell2> collectedCells = new ArrayList<LetterCell2>();
            // The empty list created above is discarded, because collectCells returns a new one.
            collectedCells = collectCells(startName, dir, questionNumber);
            // Only this one cell receives setupGrid, with the full list of the word's cells, so it
            // is the only cell of the word given the question number.
            final LetterCell2 cell = pickCell(collectedCells);

            cell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(),collectedCells);
            // placedCells keeps segment order, so its Nth entry belongs to the Nth segment added
            // above.
            placedCells.add(cell);

            // While GameSettings reports the data as not loaded, each chosen cell is queued with
            // addPendingEntry.
            if(!GameSettings.getDataLoaded()){
                GameSettings.addPendingEntry(cell);
            }

            // With counting on, the global question count grows by one per segment, which is
            // sixteen per construction.
            if(GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }

        }

        // Set after the loop rather than inside it, so every segment of this construction sees the
        // same loaded state and, on a first load, all sixteen cells are queued.
        GameSettings.setDataLoaded(true);
        // allCells gets the same cells in the same order.
        addCells(placedCells);

        // Runs last, over every placed cell, so checkFinal reflects the state the cells were in
        // after setupGrid.
        countUnsolved();

    }

    // fills the cell table with default rows when it is empty
    private void initStore() {
        // Seeding happens only when the stored list is empty; a table holding even one row is left
        // as it is.
        snStore.database.getLettres();
        if (snStore.database.getLettres().size() == 0) {
            // Keys come out in insertion order, lettre_data_cross_1 through lettre_data_cross_100,
            // so the rows are written in that order.
            for (String name : cells.keySet()) {
                // Every seeded row has the same values; only the name differs.
                hvStore.insertLettreDataCross(name, "false", 0, 1, 1, 1);
            }
        }
    }

    // makes every cell of the grid not enabled
    @Override
    public final void update() {
        // Looks up each of the 100 keys, so it relies on the constructor having filled cells; it
        // changes only the buttons, not the stored rows.
        for (int i = 1; i <= 100; i++) {
            cells.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    // makes every cell of the grid enabled
    private void enableCells() {
        // Called once, from the constructor, before the words are set up.
        for (int i = 1; i <= 100; i++) {
            cells.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    // goes to the ladder screen with the data of the answered question
    @Override
    public final void showQuestion(Integer NumberQuestion,ArrayList<Integer> positions,ArrayList<String> letters,Integer time_cheat,String name_principal_btn,Integer show_facebook,Integer show_twitter,Integer show_unity) {

        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // regularExit is cleared before the turn check below, so it stays false even when no
        // activity is started.
        Intent i = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);

        //position of commun lettre
        //array of reponse
        i.putExtra("numero_of_question_from_catre_cross_online",NumberQuestion);
        // Intent extras are read back by key, so these names must match the keys
        // Level_Ladder_online_Vs reads.
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher",positions);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher",letters);
        // checkFinal was fixed at construction by countUnsolved and is not recomputed here.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",checkFinal);

        i.putExtra("time_cheat_carte_cross",time_cheat);
        i.putExtra("name_principal_button",name_principal_btn);

        i.putExtra("facebook_carte_cross",show_facebook);
        i.putExtra("twitter_carte_cross",show_twitter);
        i.putExtra("unity_carte_cross",show_unity);


        // Only when GameSettings.getMyTurn() is true does the ladder activity start and
        // closeActivity run on the grid; otherwise the Intent is built and dropped.
        if(GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(i);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends rather than replaces, so allCells gains one entry per element of scells.
     */
    private void addCells(ArrayList<LetterCell2> scells) {
        for (LetterCell2 cell : scells) {
            allCells.add(cell);
        }
    }
    // the answer is the final one when at most one word is still unsolved
    private void countUnsolved() {
        // Counts each incomplete entry; a cell listed twice is counted twice.
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                unsolvedCount = unsolvedCount + 1;
            }
        }

        // Example: sixteen placed cells with fifteen complete give a count of 1, so checkFinal
        // becomes true; with two incomplete cells it stays false.
        if (unsolvedCount <= 1) {
            checkFinal = true;
        }
    }

    /**
     * Looks up the questions for this number through snStore, takes the first match and returns
     * the character count of its answer. An empty result list makes items.get(0) throw
     * IndexOutOfBoundsException. Each call also overwrites items, current and the public
     * wordLength field.
     */
    private Integer wordLength(Integer questionNumber) {
        items = new ArrayList<>();
        items = snStore.getQuestionsByLadder(questionNumber);
        current = items.get(0);
        wordLength = current.answer.length();
        return wordLength;
    }

    // cells of the word, going to lower numbers from the given cell for "right" words, or downwards for "down" words
    private ArrayList<LetterCell2> collectCells(String startName, String dir, Integer questionNumber) {
        // Cells are returned in walk order starting at startIndex, so the first entry is always
        // the cell the walk starts from.
        ArrayList<LetterCell2> collectedCells = new ArrayList<>();
        Integer startIndex = 0;
        // Linear scan for the start cell's index; startIndex stays 0 when no cell has that name.
        for (int i = 1; i <= 100; i++) {
            if (startName.equals(cells.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }

        // Example: start 5 with a four-letter answer runs i = 5, 4, 3, 2, since the lower bound is
        // 5 + 1 − 4 = 2.
        if (dir.equals(rightDir)) {
            // wordLength(questionNumber) sits in the loop test, so the store is queried again on
            // every test, and each query rewrites the fields that wordLength sets.
            for (int i = startIndex; i >= startIndex + 1 - wordLength(questionNumber); i--) {
                collectedCells.add(cells.get("lettre_data_cross_" + i));
            }
        }
        else if (dir.equals(downDir)) {
            // Example: start 18 with a three-letter answer runs i = 18, 28, 38, since the bound is
            // 18 + (3 − 1) × 10 = 38.
            for (int i = startIndex; i <= startIndex + (wordLength(questionNumber) - 1) * 10; i += 10) {
                collectedCells.add(cells.get("lettre_data_cross_" + i));
            }
        }
        return collectedCells;
    }

    // picks the last cell (in reverse order) with a single active neighbour, else the last one lying between
    // two opposite active neighbours, else the given cell of the word
    private LetterCell2 pickCell(ArrayList<LetterCell2> collectedCells) {
        // The list is copied before reversing, so the caller's collectedCells keeps the order in
        // which setupGrid later receives it.
        ArrayList<LetterCell2> reverseCells = new ArrayList<>();
        for (LetterCell2 cell : collectedCells) {
            reverseCells.add(cell);
        }
        Collections.reverse(reverseCells);

        // Stays null until a pass below finds a match; in either pass a later match overwrites an
        // earlier one.
        LetterCell2 startCell = null;

        // Example: for cells [5, 4, 3, 2] the walk is 2, 3, 4, 5. If cells 3 and 5 each have
        // exactly one active neighbour, 5 is returned, the one nearest the word's start.
        for (LetterCell2 cell : reverseCells) {
            // Finds the grid index of the cell by matching letter fields, because the neighbours
            // can only be worked out from that index.
            for (int i = 1; i <= 100; i++) {
                if (cells.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer left = i -1;
                    Integer right = i +1;
                    Integer top = i -10;
                    Integer bottom = i +10;
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    // Unlike the delayed scan, a neighbour counts here only when it is active; the
                    // same column tests keep left and right in the cell's row.
                    if (left > 0 && left <= 100 && i % 10 != 1 && cells.get("lettre_data_cross_" + left).animate) {
                        neighbours.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0 && cells.get("lettre_data_cross_" + right).animate) {
                        neighbours.add(right);
                    }
                    if (top > 0 && top <= 100 && cells.get("lettre_data_cross_" + top).animate) {
                        neighbours.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && cells.get("lettre_data_cross_" + bottom).animate) {
                        neighbours.add(bottom);
                    }
                    // With zero active neighbours the inner loop goes on scanning the remaining
                    // indexes; any other count ends it at the break below.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            // Exactly one active neighbour selects the cell; counts of 2 to 4 fall
                            // to default and leave startCell as it was.
                            case 1:
                                startCell = cell;
                                break;


                            default:
                                break;
                        }
                        break;
                    }

                }
            }
        }

        // This pass runs only when no cell of the word has exactly one active neighbour. So case 1
        // here never sees a one-element list, and neighbours.get(1) stays in range.
        if (startCell == null) {
            // Labelled so that the match below can move straight on to the next cell of the word.
            label:
            for (LetterCell2 cell : reverseCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cells.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer left = i -1;
                        Integer right = i +1;
                        Integer top = i -10;
                        Integer bottom = i +10;
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && cells.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && cells.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                        if (top > 0 && top <= 100 && cells.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && cells.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                case 2:
                                    // A difference of ±2 means the two neighbours are left and
                                    // right, and ±20 means top and bottom. Example at i = 55:
                                    // active 54 and 56 give 54 − 56 = −2 and select the cell,
                                    // while 54 and 45 give 9 and do not.
                                    if ((neighbours.get(0) - neighbours.get(1) == 2 ||
                                            neighbours.get(0) - neighbours.get(1) == -2 ||
                                            neighbours.get(0) - neighbours.get(1) == 20 ||
                                            neighbours.get(0) - neighbours.get(1) == -20)
                                            ) {
                                        startCell = cell;
                                        // Skips the rest of the index scan for this cell. The
                                        // outer loop goes on, so a later cell with an opposite
                                        // pair replaces this one.
                                        continue label;
                                    }
                                    break;

                                default:
                                    break;
                            }
                            break;
                        }

                    }
                }
            }
        }

        // The last entry of reverseCells is the first of collectedCells, the cell at the word's
        // start index; for example, [5, 4, 3, 2] falls back to 5.
        if (startCell == null) {
            startCell = reverseCells.get(reverseCells.size()-1);
        }

        return startCell;
    }

    @Override
    public final void showBonus() {
        // Acts only when word flash is enabled in GameSettings; the remaining guard is the same
        // one markFound and markMissed use.
        if (GameSettings.getWordFlashEnabled()) {
            // SelectionState.getDataKey names the selected cell. The literal "lettre_data_cross_i"
            // is skipped; no key in cells ends in a letter, because every key ends in a number
            // from 1 to 100.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cells.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }
    @Override
    public final void markFound() {
            // Same guard as showBonus but without the settings check; solveAll runs on the
            // selected cell.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cells.get(SelectionState.getDataKey()).solveAll();
            }
    }
    @Override
    public final void markMissed() {
            // Same guard again; refreshColors runs on the selected cell.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cells.get(SelectionState.getDataKey()).refreshColors();
            }
    }
    @Override
    public final void markSolved(String cellName) {
            // Here the cell name comes from the caller instead of SelectionState; null, the empty
            // string and the literal lettre_data_cross_i are all ignored.
            if(cellName!=null){
            if (!cellName.equals("lettre_data_cross_i") && !cellName.equals("")) {
                cells.get(cellName).solveAllWithHint();
            }
        }

    }

}
