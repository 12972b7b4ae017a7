/*
 * Connects 100 letter buttons, numbered in rows of ten, to LetterCell2 objects keyed
 * "lettre_data_cross_1" to "lettre_data_cross_100", then lays twelve fixed answers over them. The
 * constructor finds the buttons, creates the cells and puts them in cellsByKey. It then seeds the
 * letter store when that store is empty, enables every button and runs buildAnswers. buildAnswers
 * uses collectCells and lengthOf to find each answer's cells, uses pickCell to choose one cell,
 * and asks that cell to build the word. Half a second later a posted task flags cells as hinted
 * based on their neighbours. The public methods look up a cell by key to reveal, solve or recolour
 * it, switch all buttons on or off, or open the question screen.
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
 * <p>Builds and controls the 100 letter cells of the cross grid.</p>
 */
public final class CrossLevel6 implements CrossLevel {

    /**
     * buildAnswers sets this to the same list object as crossData.items, so both references see
     * the same entries; it is empty until then.
     */
    public ArrayList<GridSettingsB.Item> answers = new ArrayList<>();
    /**
     * Holds one cell per answer, the one pickCell chose, in the order of crossData.items;
     * buildAnswers copies these same cells into finishedCells.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>();
    /**
     * Every cell lookup in this class goes through this map, using "lettre_data_cross_" plus a
     * number from 1 to 100. A number outside that range returns null, and the member access that
     * follows throws a NullPointerException. LinkedHashMap keeps insertion order, so initStore
     * walks the keys from 1 to 100.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Only addFinished fills this list and only countUnsolved reads it; after construction it
     * holds the same cells as cells.
     */
    ArrayList<LetterCell2> finishedCells = new ArrayList<>();

    /**
     * Must be a Carte_Cross_Question_Vs, because every use casts it to that type; any other
     * Context makes the constructor throw ClassCastException.
     */
    Context context;
    /**
     * Used only by initStore, to insert the starting letter rows.
     */
    CrossDatabase helper;
    /**
     * initStore reads it to test whether letter rows exist, and lengthOf reads it to fetch the
     * question behind an answer.
     */
    ProfileRepository wordStore;
    /**
     * Provides optionN for each cell, the two direction constants, and the item list that
     * buildAnswers fills.
     */
    public GridSettingsB crossData;
    /**
     * collectCells compares each item's direction against this and downDirection. An item whose
     * direction equals neither gets an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * countUnsolved sets this to true when at most one answer cell is incomplete; showQuestion
     * passes it on to the next screen.
     */
    Boolean solved = false;
    /**
     * countUnsolved only adds to this and never resets it; it runs once, from buildAnswers inside
     * the constructor.
     */
    Integer unsolvedCount = 0;

    /**
     * Length of the answer that lengthOf fetched most recently; each call overwrites it.
     */
    public Integer wordLength;
    /**
     * List returned by the latest getQuestionsByLadder call in lengthOf.
     */
    ArrayList<Question> wordList;
    /**
     * First entry of wordList; the length of its answer becomes wordLength.
     */
    Question currentWord;

    /**
     * buttonN is found through R.id.btn_lettre_N and handed to cellN. After construction, the
     * buttons are reached through each cell's button field.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15, button16, button17, button18, button19, button20, button21, button22, button23, button24, button25, button26, button27, button28, button29, button30, button31, button32, button33, button34, button35, button36, button37, button38, button39, button40, button41, button42, button43, button44, button45, button46, button47, button48, button49, button50, button51, button52, button53, button54, button55, button56, button57, button58, button59, button60, button61, button62, button63, button64, button65, button66, button67, button68, button69, button70, button71, button72, button73, button74, button75, button76, button77, button78, button79, button80, button81, button82, button83, button84, button85, button86, button87, button88, button89, button90, button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;
    /**
     * cellN receives the key "lettre_data_cross_N" and is stored in cellsByKey under that same
     * key, so the key number, button id and option number always agree.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * The order of steps matters. The cells must exist before they go into cellsByKey, and the map
     * must be full before initStore, enableCells and buildAnswers run, since all three read it.
     * The neighbour task posted part way through also reads the map, but it runs on this thread's
     * Looper and so cannot start before the constructor returns.
     */
    public CrossLevel6(final Context context){

        // Compares the activity's package name with "com.lantatia.wasla2019". For any other name,
        // the constructor calls a method on a null String, throws NullPointerException and builds
        // nothing.
        if(((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            ((String)null).getBytes();

        }
        else
        {
            // The context is stored first so that every later line can cast this.context.
            this.context = context;
            // Both store objects are built from the same activity: helper for inserting rows,
            // wordStore for reading letters and questions.
            this.helper = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
            this.wordStore = new ProfileRepository((Carte_Cross_Question_Vs) this.context);


            // crossData must exist before any cell is built, because each cell takes its optionN
            // from it.
            this.crossData = new GridSettingsB();

            // assign all buttons
            this.button1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            // findViewById returns null for an id that is not in the activity's current layout,
            // and the matching cell then receives that null.
            this.button2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            this.button3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            this.button4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            this.button5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            this.button6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            this.button7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            this.button8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            this.button9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            this.button10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            this.button11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            this.button12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            this.button13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            this.button14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            this.button15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            this.button16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            this.button17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            this.button18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            this.button19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            this.button20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            this.button21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            this.button22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            this.button23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            this.button24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            this.button25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            this.button26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            this.button27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            this.button28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            this.button29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            this.button30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            this.button31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            this.button32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            this.button33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            this.button34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            this.button35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            this.button36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            this.button37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            this.button38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            this.button39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            this.button40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            this.button41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            this.button42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            this.button43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            this.button44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            this.button45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            this.button46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            this.button47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            this.button48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            this.button49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            this.button50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            this.button51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            this.button52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            this.button53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            this.button54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            this.button55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            this.button56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            this.button57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            this.button58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            this.button59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            this.button60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            this.button61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            this.button62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            this.button63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            this.button64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            this.button65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            this.button66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            this.button67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            this.button68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            this.button69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            this.button70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            this.button71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            this.button72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            this.button73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            this.button74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            this.button75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            this.button76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            this.button77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            this.button78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            this.button79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            this.button80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            this.button81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            this.button82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            this.button83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            this.button84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            this.button85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            this.button86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            this.button87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            this.button88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            this.button89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            this.button90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            this.button91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            this.button92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            this.button93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            this.button94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            this.button95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            this.button96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            this.button97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            this.button98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            this.button99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            this.button100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

            //assign for all cells
            this.cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.button1, this.crossData.option1);
            // Each cell gets the activity, its key, its button and the matching option from
            // crossData. Keys and numbers here must stay in step with the cellsByKey puts further
            // down.
            this.cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.button2, this.crossData.option2);
            this.cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.button3, this.crossData.option3);
            this.cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.button4, this.crossData.option4);
            this.cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.button5, this.crossData.option5);
            this.cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.button6, this.crossData.option6);
            this.cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.button7, this.crossData.option7);
            this.cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.button8, this.crossData.option8);
            this.cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.button9, this.crossData.option9);
            this.cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.button10, this.crossData.option10);
            this.cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.button11, this.crossData.option11);
            this.cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.button12, this.crossData.option12);
            this.cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.button13, this.crossData.option13);
            this.cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.button14, this.crossData.option14);
            this.cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.button15, this.crossData.option15);
            this.cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.button16, this.crossData.option16);
            this.cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.button17, this.crossData.option17);
            this.cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.button18, this.crossData.option18);
            this.cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.button19, this.crossData.option19);
            this.cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.button20, this.crossData.option20);
            this.cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.button21, this.crossData.option21);
            this.cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.button22, this.crossData.option22);
            this.cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.button23, this.crossData.option23);
            this.cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.button24, this.crossData.option24);
            this.cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.button25, this.crossData.option25);
            this.cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.button26, this.crossData.option26);
            this.cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.button27, this.crossData.option27);
            this.cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.button28, this.crossData.option28);
            this.cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.button29, this.crossData.option29);
            this.cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.button30, this.crossData.option30);
            this.cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.button31, this.crossData.option31);
            this.cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.button32, this.crossData.option32);
            this.cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.button33, this.crossData.option33);
            this.cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.button34, this.crossData.option34);
            this.cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.button35, this.crossData.option35);
            this.cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.button36, this.crossData.option36);
            this.cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.button37, this.crossData.option37);
            this.cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.button38, this.crossData.option38);
            this.cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.button39, this.crossData.option39);
            this.cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.button40, this.crossData.option40);
            this.cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.button41, this.crossData.option41);
            this.cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.button42, this.crossData.option42);
            this.cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.button43, this.crossData.option43);
            this.cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.button44, this.crossData.option44);
            this.cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.button45, this.crossData.option45);
            this.cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.button46, this.crossData.option46);
            this.cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.button47, this.crossData.option47);
            this.cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.button48, this.crossData.option48);
            this.cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.button49, this.crossData.option49);
            this.cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.button50, this.crossData.option50);
            this.cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.button51, this.crossData.option51);
            this.cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.button52, this.crossData.option52);
            this.cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.button53, this.crossData.option53);
            this.cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.button54, this.crossData.option54);
            this.cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.button55, this.crossData.option55);
            this.cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.button56, this.crossData.option56);
            this.cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.button57, this.crossData.option57);
            this.cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.button58, this.crossData.option58);
            this.cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.button59, this.crossData.option59);
            this.cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.button60, this.crossData.option60);
            this.cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.button61, this.crossData.option61);
            this.cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.button62, this.crossData.option62);
            this.cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.button63, this.crossData.option63);
            this.cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.button64, this.crossData.option64);
            this.cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.button65, this.crossData.option65);
            this.cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.button66, this.crossData.option66);
            this.cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.button67, this.crossData.option67);
            this.cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.button68, this.crossData.option68);
            this.cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.button69, this.crossData.option69);
            this.cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.button70, this.crossData.option70);
            this.cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.button71, this.crossData.option71);
            this.cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.button72, this.crossData.option72);
            this.cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.button73, this.crossData.option73);
            this.cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.button74, this.crossData.option74);
            this.cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.button75, this.crossData.option75);
            this.cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.button76, this.crossData.option76);
            this.cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.button77, this.crossData.option77);
            this.cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.button78, this.crossData.option78);
            this.cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.button79, this.crossData.option79);
            this.cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.button80, this.crossData.option80);
            this.cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.button81, this.crossData.option81);
            this.cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.button82, this.crossData.option82);
            this.cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.button83, this.crossData.option83);
            this.cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.button84, this.crossData.option84);
            this.cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.button85, this.crossData.option85);
            this.cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.button86, this.crossData.option86);
            this.cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.button87, this.crossData.option87);
            this.cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.button88, this.crossData.option88);
            this.cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.button89, this.crossData.option89);
            this.cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.button90, this.crossData.option90);
            this.cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.button91, this.crossData.option91);
            this.cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.button92, this.crossData.option92);
            this.cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.button93, this.crossData.option93);
            this.cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.button94, this.crossData.option94);
            this.cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.button95, this.crossData.option95);
            this.cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.button96, this.crossData.option96);
            this.cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.button97, this.crossData.option97);
            this.cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.button98, this.crossData.option98);
            this.cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.button99, this.crossData.option99);
            this.cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.button100, this.crossData.option100);

            // A Handler created with no Looper argument binds to the constructing thread's Looper.
            // Its task therefore waits until this constructor has returned, and all 100 map
            // entries are in place.
            final Handler h = new Handler();
            // The task reads each cell's animate flag after the 500 ms delay, so it sees whatever
            // state the cells hold at that moment, not their state at construction.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // These holders are reused across iterations; only resultNeighbors is created
                    // fresh for each cell.
                    Integer topCell;
                    Integer bottomCell;
                    Integer rightCell;
                    Integer leftCell;
                    ArrayList<Integer> resultNeighbors;
                    // In effect, a cell gets hinted = true when it is animate and at least two of
                    // its listed neighbours are animate; the switch spells this out for each
                    // neighbour count. Nothing in this task sets hinted back to false.
                    for(int state = 1; state <= 100; state++) {
                        // For state 45 the four numbers are 44, 46, 35 and 55.
                        topCell = state - 1;
                        rightCell = state + 1;
                        leftCell = state - 10;
                        bottomCell = state + 10;
                        // Neighbours are added in the fixed order top, right, left, bottom, and
                        // the pair indexes in the switch depend on that order.
                        resultNeighbors = new ArrayList<Integer>();
                        // The 1..100 range is checked, so every number that passes has an entry in
                        // cellsByKey and the get calls below never return null. state-1 and
                        // state+1 must also lie on the row of state.
                        if(topCell > 0 && topCell <= 100 && state % 10 != 1){
                            resultNeighbors.add(topCell);
                        }
                        if(rightCell > 0 && rightCell <= 100 && state % 10 != 0){
                            resultNeighbors.add(rightCell);
                        }
                        // For states 1 to 10, state - 10 is 0 or below, so this neighbour is
                        // skipped.
                        if(leftCell > 0 && leftCell <= 100){
                            resultNeighbors.add(leftCell);
                        }
                        // Skipped for states 91 to 100, where state + 10 exceeds 100.
                        if(bottomCell > 0 && bottomCell <= 100){
                            resultNeighbors.add(bottomCell);
                        }
                        // Every state from 1 to 100 passes this test. Corners give two neighbours
                        // (state 1 gives [2, 11], state 100 gives [99, 90]), other border cells
                        // give three, and inner cells give four.
                        if(resultNeighbors.size() >= 2){
                            switch(resultNeighbors.size()){
                                case 2: {
                                    // Corner case: both neighbours and the cell itself must be
                                    // animate. For state 1, cell 1 is hinted only if cells 2, 11
                                    // and 1 are all animate.
                                    if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + state).animate){
                                        cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                    }
                                    break;
                                }
                                case 3: {
                                    // The pairs 0/1, 1/2 and 2/0 cover every pair out of three, so
                                    // any two animate neighbours are enough. State 5 gives [4, 6,
                                    // 15]. If the first pair matches but the cell is not animate,
                                    // the later branches are skipped; every branch also needs the
                                    // cell animate, so the result is the same.
                                    if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(1)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + state).animate){
                                            cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                        }
                                    }
                                    else if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(2)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + state).animate){
                                            cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                        }
                                    }
                                    else if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + state).animate){
                                        cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                    }
                                    break;
                                }
                                // The six tested pairs are 0/1, 1/2, 2/3, 3/0, 0/2 and 1/3. For
                                // state 45, [44, 46, 35, 55] checks 44/46, 46/35, 35/55, 55/44,
                                // 44/35 and 46/55.
                                case 4: {
                                    // The six pairs are every pair out of four, so here too any
                                    // two animate neighbours plus an animate cell give hinted.
                                    if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(1)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + state).animate){
                                            cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                        }
                                    }
                                    else if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(2)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + state).animate){
                                            cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                        }
                                    }
                                    else if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(3)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + state).animate){
                                            cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                        }
                                    }
                                    else if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(3)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + state).animate){
                                        cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                    }
                                    else if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + state).animate){
                                        cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                    }
                                    else if(cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + resultNeighbors.get(3)).animate && cellsByKey.get("lettre_data_cross_" + state).animate){
                                        cellsByKey.get("lettre_data_cross_" + state).hinted = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }, 500);

            // These puts happen after the task is posted but before it can run. Each key equals
            // the key passed to that cell's constructor above.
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


            // initStore walks the full key set, so it must come after all 100 puts.
            initStore();
            // Every button starts enabled; update is the method that disables them all again.
            enableCells();
            // Runs last, because collectCells and pickCell scan cellsByKey across all 100 keys.
            this.buildAnswers();
        }
    }



    /**
     * For each of the twelve fixed items, this gathers the answer's cells starting from its key
     * and chooses one of them. It asks that cell to set up the word, using the question number and
     * the plain letter button from GameSettings, and records it. Shared GameSettings flags decide
     * whether the cell is also queued as pending and whether the global question count grows.
     * After the loop it marks data as loaded, copies the cells into finishedCells and works out
     * solved.
     */
    private void buildAnswers(){
        // start cell, direction and question number of every answer in the grid
        this.crossData.items = new ArrayList<>();
        // The question number in each item is what lengthOf passes to getQuestionsByLadder to
        // learn the answer's length. Keys 39 and 70 each start one horizontal and one vertical
        // word, so those start cells are shared by two answers.
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_18", this.crossData.horizontalDirection, 41));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_39", this.crossData.horizontalDirection, 42));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_70", this.crossData.horizontalDirection, 43));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_87", this.crossData.horizontalDirection, 44));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_70", this.crossData.verticalDirection, 46));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_39", this.crossData.verticalDirection, 47));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_8", this.crossData.verticalDirection, 48));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_67", this.crossData.verticalDirection, 49));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_16", this.crossData.verticalDirection, 50));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_65", this.crossData.verticalDirection, 51));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_4", this.crossData.verticalDirection, 52));
        this.crossData.items.add(this.crossData.new Item("lettre_data_cross_33", this.crossData.verticalDirection, 53));
        // From here on, answers and crossData.items are one and the same list.
        this.answers = this.crossData.items;

        Iterator<GridSettingsB.Item> answersItr = this.answers.iterator();

        while (answersItr.hasNext()){
            //build word one by one
            GridSettingsB.Item currentAnswer = answersItr.next();
            // label, value and count are read as start key, direction and question number, and are
            // passed on in those roles to collectCells and setupGrid.
            String answerLetterKey = currentAnswer.label;
            String direction = currentAnswer.value;
            Integer byQuestionNum = currentAnswer.count;

            // This empty list is replaced straight away by the list collectCells returns.
            ArrayList<LetterCell2> answerLetters = new ArrayList<>();
            answerLetters = this.collectCells(answerLetterKey, direction, byQuestionNum);  //returns all cell element of current word

            // pickCell needs a non-empty list. An empty one, produced when collectCells does not
            // recognise the direction, makes pickCell's last step throw IndexOutOfBoundsException.
            LetterCell2 cell = this.pickCell(answerLetters);  //return a cell to build and display word through it

            // Only the chosen cell has setupGrid called on it, but it receives the whole list of
            // the word's cells.
            cell.setupGrid(byQuestionNum, GameSettings.getLetterButtonPlain11Vs(), answerLetters); //build word
            this.cells.add(cell);

            // While GameSettings reports that data is not loaded, each chosen cell is also queued
            // as a pending entry; the flag is set to true once this loop ends.
            if (GameSettings.getDataLoaded() == false){
                GameSettings.addPendingEntry(cell);
            }

            // With counting enabled, the shared question count grows by one per answer, which is
            // twelve per build.
            if (GameSettings.getCountingEnabled()){
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }

        }

        // addFinished must fill finishedCells before countUnsolved reads it, so these two calls
        // must stay in this order.
        GameSettings.setDataLoaded(true);
        this.addFinished(this.cells);
        this.countUnsolved();
    }



    /**
     * getLettres is called twice, and only the size of the second result decides whether seeding
     * happens. If the store holds no letter rows, one row is inserted per cell key, in key order 1
     * to 100, each with "false", 0, 1, 1, 1. If any rows exist, even fewer than 100, the store is
     * left as it is.
     */
    private void initStore(){
        this.wordStore.database.getLettres();
        if (this.wordStore.database.getLettres().size() == 0){
            Iterator<String> keys = this.cellsByKey.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys come from cellsByKey, so this relies on the constructor having put all 100
                // cells in the map first.
                this.helper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons by looking up each key from 1 to 100; it is the counterpart of
     * enableCells.
     */
    @Override
    public final void update(){
        for (int listItr=1; listItr <= 100; listItr++){
            this.cellsByKey.get("lettre_data_cross_" + listItr).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons in key order; the constructor calls it once, right after seeding the
     * store.
     */
    private void enableCells(){
        for (int listItr=1; listItr <= 100; listItr++){
            this.cellsByKey.get("lettre_data_cross_" + listItr).button.setEnabled(true);
        }
    }


    /**
     * Marks the activity's exit as not regular, then packs the question number, position list,
     * name list, solved, time value, main button name and three ids into an Intent for
     * Level_Ladder_online_Vs. The activity is started and the current one closed only when
     * GameSettings reports it is this player's turn. Otherwise the Intent is dropped, although
     * regularExit has already been set to false.
     */
    @Override
    public final void showQuestion(Integer _questionNum, ArrayList<Integer> positions, ArrayList<String> names, Integer ct, String pRB, Integer facebookID, Integer twitterID, Integer unityID){

        ((Carte_Cross_Question_Vs) this.context).regularExit = false;

        Intent intent_answerPage = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);

        // Each value is stored under its key string, so any reader must use exactly the same
        // string to get it back.
        intent_answerPage.putExtra("numero_of_question_from_catre_cross_online", _questionNum);
        intent_answerPage.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent_answerPage.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        // solved holds the result countUnsolved computed during construction; it is not recomputed
        // here.
        intent_answerPage.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.solved);
        intent_answerPage.putExtra("time_cheat_carte_cross", ct);
        intent_answerPage.putExtra("name_principal_button", pRB);

        intent_answerPage.putExtra("facebook_carte_cross", facebookID);
        intent_answerPage.putExtra("twitter_carte_cross", twitterID);
        intent_answerPage.putExtra("unity_carte_cross", unityID);

        // When it is not this player's turn, nothing is launched and the current screen stays
        // open.
        if (GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent_answerPage);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }

    }

    /**
     * Appends every given cell to finishedCells without clearing the list first, so a second call
     * would add duplicates; the constructor calls it once, with cells.
     */
    private void addFinished(ArrayList<LetterCell2> finishedAnswer){
        Iterator<LetterCell2> cellsItr = finishedAnswer.iterator();

        while (cellsItr.hasNext()){
            LetterCell2 fnshdCell = cellsItr.next();
            this.finishedCells.add(fnshdCell);
        }
    }

    /**
     * Counts the cells in finishedCells whose complete flag is false, and sets solved to true when
     * that count is 0 or 1. With twelve answer cells and eleven complete, the count is 1 and
     * solved becomes true; with ten complete it is 2 and solved stays false. Nothing here sets
     * solved back to false.
     */
    private void countUnsolved(){
        Iterator<LetterCell2> cellsItr = this.finishedCells.iterator();

        while (cellsItr.hasNext()){
            LetterCell2 nextCell = cellsItr.next();
            if ( ! nextCell.complete){
                this.unsolvedCount++;
            }
        }
        // The test runs on the running total, which starts at 0 and is only ever increased here.
        if (this.unsolvedCount <= 1){
            this.solved = true;
        }
    }

    /**
     * Fetches the questions for the given number, keeps the first one in currentWord and returns
     * the length of its answer; all three fields are overwritten on every call. An empty list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer lengthOf (Integer byQuestionNum){
        this.wordList = new ArrayList<>();
        this.wordList = this.wordStore.getQuestionsByLadder(byQuestionNum);
        this.currentWord = this.wordList.get(0);
        this.wordLength = this.currentWord.answer.length();
        return this.wordLength;
    }

    /**
     * Finds the start number by scanning 1 to 100 for the first cell whose letter equals key, then
     * walks from that number. For "right" it steps down by one, for "down" it steps up by ten,
     * adding the cell at each number. For example, with start 18 and length 4, "right" gives 18,
     * 17, 16, 15 and "down" gives 18, 28, 38, 48.
     */
    private ArrayList<LetterCell2> collectCells(String key, String direction, Integer byQuestionNum){
        ArrayList<LetterCell2> answerLetter = new ArrayList<>();
        // Stays 0 when no cell's letter matches. Number 0 has no entry in cellsByKey, so the
        // returned list would then begin with null.
        Integer fnshdCellKey = 0;

        for (int listItr=1; listItr <= 100; listItr++){
            if (key.equals(this.cellsByKey.get("lettre_data_cross_" + listItr).letter)){
                fnshdCellKey = listItr;
                break;
            }
        }

        if (direction.equals(this.rightDirection)){
            // The loop bound calls lengthOf on every test, so the store is queried length + 1
            // times. The loop adds exactly length cells, from start down to start + 1 - length.
            for (int word=fnshdCellKey; word >= (fnshdCellKey + 1 - this.lengthOf(byQuestionNum)); word--){
                answerLetter.add(this.cellsByKey.get("lettre_data_cross_" + word));
            }
        }
        else if(direction.equals(this.downDirection)){
            // Adds length cells: start, start + 10, and so on up to start + (length - 1) * 10. Any
            // number above 100 has no key and adds null.
            for (int word=fnshdCellKey; word <= (fnshdCellKey + (this.lengthOf(byQuestionNum) - 1) * 10); word+=10){
                answerLetter.add(this.cellsByKey.get("lettre_data_cross_" + word));
            }
        }
        // The list is empty when direction is neither "right" nor "down".
        return answerLetter;
    }

    /**
     * <p>pickCell : Takes the cell of the word that has exactly one filled neighbour; failing that,
     * a cell between two opposite filled neighbours; failing that, the last cell of the reversed word.</p>
     * @param word cells of the word
     * @return the cell through which the word is built
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> word){
        // letters is a separate list, so reversing it leaves the caller's list in its original
        // order.
        ArrayList<LetterCell2> letters = new ArrayList<>();
        for (LetterCell2 i : word){ letters.add(i); }
        // After reversing, the word is scanned from its last cell to its first.
        Collections.reverse(letters);
        LetterCell2 cell = null;

        // Every word cell is checked, and each later match overwrites cell, so the final pick is
        // the qualifying cell nearest the start of the original word. continue letterLoop jumps to
        // the next word cell and skips the rest of the inner scan.
        letterLoop:
        for (LetterCell2 i : letters){
            for (int j =1; j <= 100; j++){
                // Finds the grid number j whose cell has the same letter as i, so that the
                // neighbours of i can be looked up by number.
                if (this.cellsByKey.get("lettre_data_cross_"+j).letter.equals(i.letter)){
                    /** get all neighbour of current cell i.*/
                    Integer topCell = j - 1;
                    Integer rightCell = j + 1;
                    Integer leftCell = j - 10;
                    Integer bottomCell = j + 10;
                    ArrayList<Integer> resultNeighbors = new ArrayList<Integer>();
                    /** start neighbours cases*/
                    if (topCell > 0 && topCell <= 100 && j % 10 != 1){
                        if (this.cellsByKey.get("lettre_data_cross_"+topCell).animate){
                            resultNeighbors.add(topCell);
                        }
                    }
                    if (rightCell > 0 && rightCell <= 100 && j % 10 != 0){
                        if (this.cellsByKey.get("lettre_data_cross_"+rightCell).animate){
                            resultNeighbors.add(rightCell);
                        }
                    }
                    // Both vertical neighbours need only the 1 to 100 range check: j - 10 drops
                    // out on the first row and j + 10 on the last.
                    if (leftCell > 0 && leftCell <= 100){
                        if (this.cellsByKey.get("lettre_data_cross_"+leftCell).animate){
                            resultNeighbors.add(leftCell);
                        }
                    }
                    if (bottomCell > 0 && bottomCell <= 100){
                        if (this.cellsByKey.get("lettre_data_cross_"+bottomCell).animate){
                            resultNeighbors.add(bottomCell);
                        }
                    }
                    /** pick the convenient cell for build word and returns it */
                    if (resultNeighbors.size() > 0){
                        switch(resultNeighbors.size()){
                            case 1: {
                                cell = i;
                                continue letterLoop;
                            }
                        }
                    }
                    /** end neighbours cases*/
                }
            }
        }
        /** This part is used if no cell has exactly one filled neighbour*/
        if (cell == null){
            // Reached only when no grid number had exactly one animate neighbour in the first
            // pass. So the case 1 label never runs with a one-element list, and get(1) below
            // always exists. As in the first pass, later matches overwrite cell, which favours the
            // start of the original word.
            fallbackLoop:
            for (LetterCell2 i : letters){
                for (int j=1; j <= 100; j++){
                    if (this.cellsByKey.get("lettre_data_cross_"+j).letter.equals(i.letter)){
                        /** get all neighbour of current cell i.*/
                        Integer topCell = j - 1;
                        Integer rightCell = j + 1;
                        Integer leftCell = j - 10;
                        Integer bottomCell = j + 10;
                        ArrayList<Integer> resultNeighbors = new ArrayList<Integer>();
                        /** start neighbours cases*/
                        if (topCell > 0 && topCell <= 100 && j % 10 != 1){
                            if (this.cellsByKey.get("lettre_data_cross_"+topCell).animate){
                                resultNeighbors.add(topCell);
                            }
                        }
                        if (rightCell > 0 && rightCell <= 100 && j % 10 != 0){
                            if (this.cellsByKey.get("lettre_data_cross_"+rightCell).animate){
                                resultNeighbors.add(rightCell);
                            }
                        }
                        if (leftCell > 0 && leftCell <= 100){
                            if (this.cellsByKey.get("lettre_data_cross_"+leftCell).animate){
                                resultNeighbors.add(leftCell);
                            }
                        }
                        if (bottomCell > 0 && bottomCell <= 100){
                            if (this.cellsByKey.get("lettre_data_cross_"+bottomCell).animate){
                                resultNeighbors.add(bottomCell);
                            }
                        }
                        /** pick the convenient cell for build word and returns it */
                        if (resultNeighbors.size() > 0){
                            // Only the two-neighbour case can choose a cell here; three or four
                            // animate neighbours never qualify in this pass.
                            switch(resultNeighbors.size()){
                                case 1:
                                case 2:{
                                    // Neighbours are listed top, right, left, bottom, so a
                                    // difference of ±2 means j - 1 and j + 1, and ±20 means j - 10
                                    // and j + 10. Either way the cell sits between two opposite
                                    // animate neighbours. For j = 45, [44, 46] gives -2 and
                                    // qualifies; [44, 35] gives 9 and does not.
                                    if ((resultNeighbors.get(0) - resultNeighbors.get(1) == 2) ||
                                            (resultNeighbors.get(0) - resultNeighbors.get(1) == -2) ||
                                            (resultNeighbors.get(0) - resultNeighbors.get(1) == 20) ||
                                            (resultNeighbors.get(0) - resultNeighbors.get(1) == -20)){
                                        cell = i;
                                        continue fallbackLoop;
                                    }
                                    // Two neighbours that form a corner leave cell unchanged, and
                                    // the scan moves on to the next grid number.
                                    break;
                                }
                            }
                        }
                        /** end neighbours cases*/
                    }
                }
            }
        }
        /** otherwise take the last cell of the reversed word */
        if (cell == null){
            // letters is the reversed word, so this is the first entry of word, the cell at the
            // start key.
            cell = letters.get(letters.size() - 1);
        }
        return cell;
    }

    /**
     * Acts on the key currently selected in SelectionState, and only when word flash is enabled. A
     * null key and the literal "lettre_data_cross_i" are ignored. Any other key missing from
     * cellsByKey makes get return null, and revealLetters then throws NullPointerException.
     */
    @Override
    public final void showBonus(){
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            this.cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Uses the same key guard as showBonus but does not depend on the word-flash setting; it calls
     * solveAll on the selected cell.
     */
    @Override
    public final void markFound(){
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            this.cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same key guard as markFound; calls refreshColors on the selected cell.
     */
    @Override
    public final void markMissed(){
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            this.cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key as an argument rather than from SelectionState, and also rejects the empty
     * string. null, "" and "lettre_data_cross_i" are all ignored; any other unknown key throws
     * NullPointerException.
     */
    @Override
    public final void markSolved(String key){
        if (key != null && !key.equals("lettre_data_cross_i") && !key.equals("")){
            this.cellsByKey.get(key).solveAllWithHint();
        }
    }
}
