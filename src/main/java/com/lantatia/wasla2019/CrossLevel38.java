/*
 * Sets up and drives a 10-by-10 letter grid shown in a Carte_Cross_Question_Vs activity. It looks
 * up 100 letter buttons, wraps each in a LetterCell2 under its grid key, seeds the stored letter
 * table when it is empty, enables every button and lays out fourteen answer words, each given by a
 * starting key, a direction and a question index. A word's length comes from the first stored
 * question for its index, and its cells run from the key toward lower numbers for "right" or
 * downward in steps of 10 for "down". One start cell per word is chosen and set up with the word's
 * cells, and these start cells feed the unsolved count that decides the final-answer flag sent
 * when a question is opened. After construction, the CrossLevel methods route disable, question,
 * bonus and result events to the cell named by SelectionState or by the caller, and a one-time
 * pass posted on the calling thread's Looper reads the grid flags 500 ms later.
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
 * Builds and drives a 10-by-10 letter grid whose cells are keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". Cell N+1 and N-1 are treated as horizontal neighbours and N+10 and N-10
 * as vertical ones. Horizontal neighbours stay in N's row, so cells 10 and 11 are not neighbours.
 */
public final class CrossLevel38 implements CrossLevel {
    /**
     * Question read by the last wordLength call; every call overwrites it, so it only ever
     * reflects the most recent lookup.
     */
    Question card;
    /**
     * Used only in initSavedData, to write one seed row per grid key when the stored letter table
     * has no rows.
     */
    CrossDatabase helper;
    /**
     * Host passed to the constructor; every use casts it to Carte_Cross_Question_Vs, so any other
     * Context type fails with ClassCastException at the first cast.
     */
    Context context;
    /**
     * Supplies one flag field to each LetterCell2 and the direction strings used when building
     * options, and holds the option list itself in its options field once setupAnswers has run.
     */
    public ConfigE letterData;
    /**
     * Copy of answerCells made by addAllCells; countUnsolved walks this list, not answerCells.
     */
    ArrayList<LetterCell2> placedCells;
    /**
     * After setupAnswers this refers to the same list object as letterData.options, so a change
     * made through either field is seen through both.
     */
    public ArrayList<ConfigE.Option> answers;
    /**
     * Result of the last getQuestionsByLadder call made by wordLength; only its first entry is
     * ever used.
     */
    ArrayList<Question> cards;
    /**
     * Reads the stored letter rows in initSavedData and the questions whose answer lengths size
     * each word in cellsFor.
     */
    ProfileRepository dataStore;
    /**
     * Start cell chosen by pickStartCell for each option, in option order; the list keeps
     * duplicates, so a cell chosen for two options appears twice.
     */
    ArrayList<LetterCell2> answerCells;
    /**
     * Insertion-ordered map from lettre_data_cross_1 to lettre_data_cross_100; every walk in this
     * class builds a key from a number and looks it up here, so a number outside 1 to 100 yields
     * null.
     */
    public Map<String, LetterCell2> cellsByKey;
    /**
     * Both direction names are compared in cellsFor against each option's direction string; an
     * option whose direction equals neither yields an empty cell list.
     */
    String rightDirection;
    String downDirection;
    /**
     * Answer length found by the last wordLength call; the field and the method share a name,
     * which Java keeps apart.
     */
    public Integer wordLength;
    /**
     * Starts at 0 in the constructor and countUnsolved only adds to it; it is never reset, so a
     * second countUnsolved call would add to the old total.
     */
    Integer unsolved;
    /**
     * Turned true by countUnsolved when at most one placed cell is incomplete, and sent as an
     * extra in showQuestion.
     */
    Boolean isFinalAnswer;
    /**
     * buttonK holds the view with id btn_lettre_K, for K from 1 to 100.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15, button16, button17, button18, button19, button20, button21, button22, button23, button24, button25, button26, button27, button28, button29, button30, button31, button32, button33, button34, button35, button36, button37, button38, button39, button40, button41, button42, button43, button44, button45, button46, button47, button48, button49, button50, button51, button52, button53, button54, button55, button56, button57, button58, button59, button60, button61, button62, button63, button64, button65, button66, button67, button68, button69, button70, button71, button72, button73, button74, button75, button76, button77, button78, button79, button80, button81, button82, button83, button84, button85, button86, button87, button88, button89, button90, button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;
    /**
     * cellK wraps buttonK under key lettre_data_cross_K; these fields are read only to fill
     * cellsByKey.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18,cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36,cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48,cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60,cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72,cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84,cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96,cell97, cell98, cell99, cell100;

    /**
     * Every field is set here and the order matters: cellsByKey must hold all 100 cells before
     * initSavedData, enableCells and setupAnswers run, because each of them walks the map by key.
     */
    public CrossLevel38(final Context context) {
        // When the host's package name is anything other than com.lantatia.wasla2019,
        // dereferencing a null String throws NullPointerException, so construction stops before
        // any field below is set.
        if(((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019")!=0)((String)null).getBytes();
        else {
            // These are the strings cellsFor matches against each option's direction, which
            // setupAnswers takes from letterData rather than from these fields.
            rightDirection = "right";
            downDirection = "down";
            answers = new ArrayList<>();
            answerCells = new ArrayList<LetterCell2>();
            cellsByKey = new LinkedHashMap<String, LetterCell2>();
            placedCells = new ArrayList<LetterCell2>();
            isFinalAnswer = false;
            // The unsolved count must start at zero here, since countUnsolved only increments it.
            unsolved = 0;
            this.context = context;
            // Both stores are built on the same activity: helper writes the seed rows and
            // dataStore reads rows and questions.
            helper = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
            dataStore = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
            // Must exist before any cell is built, because each LetterCell2 takes one of its flag
            // fields.
            letterData = new ConfigE();
            // The hundred lookups map id btn_lettre_K to buttonK; findViewById returns null for an
            // id absent from the activity's current layout, and that null would be handed to the
            // matching cell.
            button1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            button2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            button3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            button4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            button5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            button6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            button7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            button8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            button9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            button10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            button11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            button12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            button13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            button14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            button15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            button16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            button17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            button18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            button19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            button20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            button21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            button22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            button23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            button24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            button25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            button26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            button27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            button28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            button29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            button30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            button31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            button32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            button33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            button34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            button35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            button36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            button37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            button38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            button39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            button40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            button41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            button42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            button43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            button44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            button45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            button46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            button47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            button48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            button49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            button50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            button51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            button52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            button53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            button54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            button55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            button56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            button57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            button58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            button59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            button60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            button61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            button62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            button63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            button64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            button65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            button66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            button67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            button68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            button69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            button70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            button71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            button72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            button73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            button74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            button75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            button76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            button77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            button78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            button79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            button80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            button81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            button82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            button83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            button84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            button85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            button86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            button87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            button88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            button89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            button90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            button91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            button92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            button93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            button94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            button95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            button96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            button97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            button98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            button99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            button100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
            // Cell K gets key lettre_data_cross_K, buttonK and its own flag field of letterData;
            // cellsFor and pickStartCell later locate cells by comparing their letter field with
            // key strings of this form.
            cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", button1, letterData.flagB);
            cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", button2, letterData.flagC);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", button3, letterData.flagD);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", button4, letterData.flagE);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", button5, letterData.flagF);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", button6, letterData.flagG);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", button7, letterData.flagH);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", button8, letterData.flagI);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", button9, letterData.flagJ);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", button10, letterData.flagK);
            cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", button11, letterData.flagL);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", button12, letterData.flagM);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", button13, letterData.flagN);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", button14, letterData.flagO);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", button15, letterData.flagP);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", button16, letterData.flagQ);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", button17, letterData.flagR);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", button18, letterData.flagS);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", button19, letterData.flagT);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", button20, letterData.flagU);
            cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", button21, letterData.flagV);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", button22, letterData.flagW);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", button23, letterData.flagX);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", button24, letterData.flagY);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", button25, letterData.flagZ);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", button26, letterData.flagUpperA);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", button27, letterData.flagUpperB);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", button28, letterData.flagUpperC);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", button29, letterData.flagUpperD);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", button30, letterData.flagUpperE);
            cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", button31, letterData.flagUpperF);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", button32, letterData.flagUpperG);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", button33, letterData.flagUpperH);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", button34, letterData.flagUpperI);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", button35, letterData.flagUpperJ);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", button36, letterData.flagUpperK);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", button37, letterData.flagUpperL);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", button38, letterData.flagUpperM);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", button39, letterData.flagUpperN);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", button40, letterData.flagUpperO);
            cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", button41, letterData.flagUpperP);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", button42, letterData.flagUpperQ);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", button43, letterData.flagUpperR);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", button44, letterData.flagUpperS);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", button45, letterData.flagUpperT);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", button46, letterData.flagUpperU);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", button47, letterData.flagUpperV);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", button48, letterData.flagUpperW);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", button49, letterData.flagUpperX);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", button50, letterData.flagUpperY);
            cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", button51, letterData.flagUpperZ);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", button52, letterData.flagAa);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", button53, letterData.flagAb);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", button54, letterData.flagAc);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_55", button55, letterData.flagAd);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", button56, letterData.flagAe);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_57", button57, letterData.flagAf);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_58", button58, letterData.flagAg);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_59", button59, letterData.flagAh);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_60", button60, letterData.flagAi);
            cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_61", button61, letterData.flagAj);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_62", button62, letterData.flagAk);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_63", button63, letterData.flagAl);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_64", button64, letterData.flagAm);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_65", button65, letterData.flagAn);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_66", button66, letterData.flagAo);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_67", button67, letterData.flagAp);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_68", button68, letterData.flagAq);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_69", button69, letterData.flagAr);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_70", button70, letterData.flagAs);
            cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_71", button71, letterData.flagAt);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_72", button72, letterData.flagAu);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_73", button73, letterData.flagAv);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_74", button74, letterData.flagAw);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_75", button75, letterData.flagAx);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_76", button76, letterData.flagAy);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_77", button77, letterData.flagAz);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_78", button78, letterData.flagAUpperA);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_79", button79, letterData.flagAUpperB);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_80", button80, letterData.flagAUpperC);
            cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_81", button81, letterData.flagAUpperD);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_82", button82, letterData.flagAUpperE);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_83", button83, letterData.flagAUpperF);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_84", button84, letterData.flagAUpperG);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_85", button85, letterData.flagAUpperH);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_86", button86, letterData.flagAUpperI);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_87", button87, letterData.flagAUpperJ);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_88", button88, letterData.flagAUpperK);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_89", button89, letterData.flagAUpperL);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_90", button90, letterData.flagAUpperM);
            cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_91", button91, letterData.flagAUpperN);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_92", button92, letterData.flagAUpperO);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_93", button93, letterData.flagAUpperP);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_94", button94, letterData.flagAUpperQ);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_95", button95, letterData.flagAUpperR);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_96", button96, letterData.flagAUpperS);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_97", button97, letterData.flagAUpperT);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_98", button98, letterData.flagAUpperU);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", button99, letterData.flagAUpperV);
            cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_100", button100, letterData.flagAUpperW);
            // new Handler() binds to the calling thread's Looper, so the constructor must run on a
            // thread that has one, such as the main thread; otherwise it throws before any cell is
            // registered.
            Handler handler = new Handler();
            // The pass is posted before the cells are put into cellsByKey; this holds up because
            // it runs on the same Looper at least 500 ms later, after the constructor has returned
            // and the map is full.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Marks a used cell as linked when any two of its neighbours are both used. It
                    // only ever sets isLinked to true and never clears it.
                    Integer i = 1;
                    // The pass runs once over all 100 cells. It first lists each cell's positional
                    // neighbours regardless of flags: corners get two, other border cells three
                    // and inner cells four, so the size test below always holds.
                    while (i <= 100) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;
                        ArrayList<Integer> neighbors = new ArrayList<Integer>();
                        // Column edges use i % 10: remainder 1 marks the left column (1, 11, ...,
                        // 91) and remainder 0 the right column (10, 20, ..., 100). Example: i = 21
                        // gets no left neighbour, since 20 ends the row above, and i = 20 gets no
                        // right one.
                        if (left > 0 && left <= 100 && i % 10 != 1) neighbors.add(left);
                        if (right > 0 && right <= 100 && i % 10 != 0) neighbors.add(right);
                        // Rows need only the range test: for i = 5, up = -5 is dropped and down =
                        // 15 is kept; for i = 95, down = 105 is dropped.
                        if (up > 0 && up <= 100) neighbors.add(up);
                        if (down > 0 && down <= 100) neighbors.add(down);
                        // Neighbours are stored in the order left, right, up, down, skipping any
                        // that were dropped, and the pair tests below index into that order.
                        if (neighbors.size() >= 2) {
                            switch (neighbors.size()) {
                                // A corner has one pair to test. Example: cell 100 has neighbours
                                // [99, 90]; if both have animate set and cell 100 does too, cell
                                // 100 gets hinted = true.
                                case 2: {
                                    if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                        // hinted is set only when the cell itself also has animate
                                        // set; two flagged neighbours around an unflagged cell
                                        // change nothing.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // Three neighbours form three pairs, tried as 0-1, 1-2 and 2-0,
                                // and the else chain stops at the first pair with both flags set.
                                // Example: cell 5 has [4, 6, 15], so the pairs tried are 4-6, 6-15
                                // and 15-4.
                                case 3: {
                                    if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else {
                                        if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        } else {
                                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                                if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 4: {
                                    // With four neighbours, all six pairs are tried: left-right,
                                    // right-up, up-down, down-left, left-up and right-down.
                                    if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else {
                                        if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        } else {
                                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                                if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            } else {
                                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        i++;
                    }
                }
            }, 500);
            // The 100 puts happen in ascending key order, which the LinkedHashMap keeps, so
            // initSavedData seeds rows for keys 1 to 100 in that order.
            cellsByKey.put("lettre_data_cross_1", cell1);
            cellsByKey.put("lettre_data_cross_2", cell2);
            cellsByKey.put("lettre_data_cross_3", cell3);
            cellsByKey.put("lettre_data_cross_4", cell4);
            cellsByKey.put("lettre_data_cross_5", cell5);
            cellsByKey.put("lettre_data_cross_6", cell6);
            cellsByKey.put("lettre_data_cross_7", cell7);
            cellsByKey.put("lettre_data_cross_8", cell8);
            cellsByKey.put("lettre_data_cross_9", cell9);
            cellsByKey.put("lettre_data_cross_10", cell10);
            cellsByKey.put("lettre_data_cross_11", cell11);
            cellsByKey.put("lettre_data_cross_12", cell12);
            cellsByKey.put("lettre_data_cross_13", cell13);
            cellsByKey.put("lettre_data_cross_14", cell14);
            cellsByKey.put("lettre_data_cross_15", cell15);
            cellsByKey.put("lettre_data_cross_16", cell16);
            cellsByKey.put("lettre_data_cross_17", cell17);
            cellsByKey.put("lettre_data_cross_18", cell18);
            cellsByKey.put("lettre_data_cross_19", cell19);
            cellsByKey.put("lettre_data_cross_20", cell20);
            cellsByKey.put("lettre_data_cross_21", cell21);
            cellsByKey.put("lettre_data_cross_22", cell22);
            cellsByKey.put("lettre_data_cross_23", cell23);
            cellsByKey.put("lettre_data_cross_24", cell24);
            cellsByKey.put("lettre_data_cross_25", cell25);
            cellsByKey.put("lettre_data_cross_26", cell26);
            cellsByKey.put("lettre_data_cross_27", cell27);
            cellsByKey.put("lettre_data_cross_28", cell28);
            cellsByKey.put("lettre_data_cross_29", cell29);
            cellsByKey.put("lettre_data_cross_30", cell30);
            cellsByKey.put("lettre_data_cross_31", cell31);
            cellsByKey.put("lettre_data_cross_32", cell32);
            cellsByKey.put("lettre_data_cross_33", cell33);
            cellsByKey.put("lettre_data_cross_34", cell34);
            cellsByKey.put("lettre_data_cross_35", cell35);
            cellsByKey.put("lettre_data_cross_36", cell36);
            cellsByKey.put("lettre_data_cross_37", cell37);
            cellsByKey.put("lettre_data_cross_38", cell38);
            cellsByKey.put("lettre_data_cross_39", cell39);
            cellsByKey.put("lettre_data_cross_40", cell40);
            cellsByKey.put("lettre_data_cross_41", cell41);
            cellsByKey.put("lettre_data_cross_42", cell42);
            cellsByKey.put("lettre_data_cross_43", cell43);
            cellsByKey.put("lettre_data_cross_44", cell44);
            cellsByKey.put("lettre_data_cross_45", cell45);
            cellsByKey.put("lettre_data_cross_46", cell46);
            cellsByKey.put("lettre_data_cross_47", cell47);
            cellsByKey.put("lettre_data_cross_48", cell48);
            cellsByKey.put("lettre_data_cross_49", cell49);
            cellsByKey.put("lettre_data_cross_50", cell50);
            cellsByKey.put("lettre_data_cross_51", cell51);
            cellsByKey.put("lettre_data_cross_52", cell52);
            cellsByKey.put("lettre_data_cross_53", cell53);
            cellsByKey.put("lettre_data_cross_54", cell54);
            cellsByKey.put("lettre_data_cross_55", cell55);
            cellsByKey.put("lettre_data_cross_56", cell56);
            cellsByKey.put("lettre_data_cross_57", cell57);
            cellsByKey.put("lettre_data_cross_58", cell58);
            cellsByKey.put("lettre_data_cross_59", cell59);
            cellsByKey.put("lettre_data_cross_60", cell60);
            cellsByKey.put("lettre_data_cross_61", cell61);
            cellsByKey.put("lettre_data_cross_62", cell62);
            cellsByKey.put("lettre_data_cross_63", cell63);
            cellsByKey.put("lettre_data_cross_64", cell64);
            cellsByKey.put("lettre_data_cross_65", cell65);
            cellsByKey.put("lettre_data_cross_66", cell66);
            cellsByKey.put("lettre_data_cross_67", cell67);
            cellsByKey.put("lettre_data_cross_68", cell68);
            cellsByKey.put("lettre_data_cross_69", cell69);
            cellsByKey.put("lettre_data_cross_70", cell70);
            cellsByKey.put("lettre_data_cross_71", cell71);
            cellsByKey.put("lettre_data_cross_72", cell72);
            cellsByKey.put("lettre_data_cross_73", cell73);
            cellsByKey.put("lettre_data_cross_74", cell74);
            cellsByKey.put("lettre_data_cross_75", cell75);
            cellsByKey.put("lettre_data_cross_76", cell76);
            cellsByKey.put("lettre_data_cross_77", cell77);
            cellsByKey.put("lettre_data_cross_78", cell78);
            cellsByKey.put("lettre_data_cross_79", cell79);
            cellsByKey.put("lettre_data_cross_80", cell80);
            cellsByKey.put("lettre_data_cross_81", cell81);
            cellsByKey.put("lettre_data_cross_82", cell82);
            cellsByKey.put("lettre_data_cross_83", cell83);
            cellsByKey.put("lettre_data_cross_84", cell84);
            cellsByKey.put("lettre_data_cross_85", cell85);
            cellsByKey.put("lettre_data_cross_86", cell86);
            cellsByKey.put("lettre_data_cross_87", cell87);
            cellsByKey.put("lettre_data_cross_88", cell88);
            cellsByKey.put("lettre_data_cross_89", cell89);
            cellsByKey.put("lettre_data_cross_90", cell90);
            cellsByKey.put("lettre_data_cross_91", cell91);
            cellsByKey.put("lettre_data_cross_92", cell92);
            cellsByKey.put("lettre_data_cross_93", cell93);
            cellsByKey.put("lettre_data_cross_94", cell94);
            cellsByKey.put("lettre_data_cross_95", cell95);
            cellsByKey.put("lettre_data_cross_96", cell96);
            cellsByKey.put("lettre_data_cross_97", cell97);
            cellsByKey.put("lettre_data_cross_98", cell98);
            cellsByKey.put("lettre_data_cross_99", cell99);
            cellsByKey.put("lettre_data_cross_100", cell100);
            // Seeds storage, then enables every button, then lays out the answers; countUnsolved,
            // called at the end of setupAnswers, reads each start cell's complete flag after
            // setupGrid has run on all of them.
            initSavedData();
            enableCells();
            setupAnswers();
        }
    }

    /**
     * Builds the option list, turns each option into a run of cells plus one start cell, registers
     * the start cells, and finally counts the ones still incomplete.
     */
    private void setupAnswers() {
        // A fresh list replaces any earlier options each time this runs.
        letterData.options = new ArrayList<>();
        // Each option is a starting key, a direction and a question index. Seven use the right
        // direction from keys 10, 28, 50, 46, 70, 86 and 100, and seven use the down direction
        // from keys 10, 8, 68, 6, 46, 24 and 72, so keys 10 and 46 start one word each way.
        letterData.options.add(letterData.new Option("lettre_data_cross_10", letterData.rightDirection, 499));
        letterData.options.add(letterData.new Option("lettre_data_cross_28", letterData.rightDirection, 500));
        letterData.options.add(letterData.new Option("lettre_data_cross_50", letterData.rightDirection, 501));
        letterData.options.add(letterData.new Option("lettre_data_cross_46", letterData.rightDirection, 502));
        letterData.options.add(letterData.new Option("lettre_data_cross_70", letterData.rightDirection, 503));
        letterData.options.add(letterData.new Option("lettre_data_cross_86", letterData.rightDirection, 504));
        letterData.options.add(letterData.new Option("lettre_data_cross_100", letterData.rightDirection, 505));
        letterData.options.add(letterData.new Option("lettre_data_cross_10", letterData.downDirection, 506));
        letterData.options.add(letterData.new Option("lettre_data_cross_8", letterData.downDirection, 507));
        letterData.options.add(letterData.new Option("lettre_data_cross_68", letterData.downDirection, 508));
        letterData.options.add(letterData.new Option("lettre_data_cross_6", letterData.downDirection, 509));
        letterData.options.add(letterData.new Option("lettre_data_cross_46", letterData.downDirection, 510));
        letterData.options.add(letterData.new Option("lettre_data_cross_24", letterData.downDirection, 511));
        letterData.options.add(letterData.new Option("lettre_data_cross_72", letterData.downDirection, 512));
        // From here answers and letterData.options are the same list, not a copy.
        answers = letterData.options;
        // Options are handled in list order, and that order fixes the order of answerCells and
        // placedCells.
        for (ConfigE.Option answer : answers) {
            String name = answer.label;
            String direction = answer.value;
            Integer number = answer.score;
            ArrayList<LetterCell2> cells = new ArrayList<LetterCell2>();
            // The option's index sizes the run through wordLength inside cellsFor, and the same
            // number is later passed to setupGrid.
            cells = cellsFor(name, direction, number);
            // pickStartCell needs a non-empty list, since its last resort reads the final element
            // of its reversed copy.
            LetterCell2 answerCell = pickStartCell(cells);
            // Only the chosen start cell receives the whole run; the other cells in the run are
            // not set up here.
            answerCell.setupGrid(number, GameSettings.getLetterButtonPlain11Vs(), cells);
            answerCells.add(answerCell);
            // Start cells are queued while GameSettings reports data as not loaded; this class
            // sets that flag true only after the loop, so within one construction either every
            // start cell is queued or none is.
            if(!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(answerCell);
            // When counting is enabled the shared question count rises by one per option, fourteen
            // per construction.
            if( GameSettings.getCountingEnabled() ) GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
        }
        GameSettings.setDataLoaded(true);
        // Start cells are copied into placedCells before counting, because countUnsolved reads
        // only that list.
        addAllCells(answerCells);
        countUnsolved();
    }

    /**
     * Seeds one row per grid key, in map order, only when the stored letter table has no rows;
     * rows already present are left as they are.
     */
    private void initSavedData() {
        dataStore.database.getLettres();
        // Only a count of exactly zero triggers seeding; a table holding fewer than 100 rows is
        // not topped up.
        if (dataStore.database.getLettres().size() == 0) {
            for (String key : cellsByKey.keySet()) helper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
        }
    }

    /**
     * Disables all 100 buttons by walking the keys 1 to 100; enableCells is its reverse.
     */
    @Override
    public final void update() {
        // Each key is built from the counter, so a key missing from cellsByKey would give a null
        // cell and a NullPointerException on its button.
        Integer i = 1;
        while (i <= 100) {
            Integer next = i + 1;
            LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + i);
            cell.button.setEnabled(false);
            i = next;
        }
    }

    /**
     * Called once from the constructor after the map is filled, so every button starts enabled
     * whatever state the layout gave it.
     */
    private void enableCells() {
        Integer i = 1;
        while (i <= 100) {
            Integer next = i + 1;
            LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + i);
            cell.button.setEnabled(true);
            i = next;
        }
    }

    /**
     * Clears the activity's regularExit before the turn test, so it ends up false even when no
     * activity is started. The intent carries the given question data plus this grid's
     * final-answer flag to Level_Ladder_online_Vs, and it is only sent when
     * GameSettings.getMyTurn() is true.
     */
    @Override
    public final void showQuestion(Integer numberQuestion, ArrayList<Integer> position_of_lettre_commun, ArrayList<String> name_of_lettre_reponse, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        // Each value is stored under the key string given here, so any reader must use exactly the
        // same string.
        intent.putExtra("numero_of_question_from_catre_cross_online", numberQuestion);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse);
        // isFinalAnswer was fixed by countUnsolved during construction and is not recomputed here,
        // so later changes in the cells' complete flags do not show up in this extra.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);

        // startActivity runs before closeActivity, so the new screen is launched while this one
        // still exists; when it is not the player's turn, the built intent is dropped.
        if(GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends in order and keeps duplicates; placedCells is never cleared, so a second call would
     * list each cell twice.
     */
    private void addAllCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells) {
            placedCells.add(cell);
        }
    }

    /**
     * Example: with fourteen start cells of which twelve are complete, unsolved becomes 2 and
     * isFinalAnswer stays false; with thirteen complete it becomes 1 and the flag turns true. A
     * cell listed twice is counted twice.
     */
    private void countUnsolved() {
        for (LetterCell2 cell : placedCells) {
            if (!cell.complete) {
                unsolved = unsolved + 1;
            }
        }
        // Zero incomplete cells also sets the flag, since the test is at most one rather than
        // exactly one.
        if (unsolved <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first question stored for the index, and overwrites cards,
     * card and the wordLength field on every call.
     */
    private Integer wordLength(Integer questionIndex) {

        cards = new ArrayList<Question>();
        cards =  dataStore.getQuestionsByLadder(questionIndex);
        // ArrayList.get(0) throws IndexOutOfBoundsException when no question exists for the index.
        card = cards.get(0);
        wordLength = card.answer.length();

        return wordLength;
    }

    /**
     * Finds the first grid number whose cell's letter equals key, then lists the word's cells from
     * there. Example: key lettre_data_cross_10 with a 4-letter answer in the right direction gives
     * 10, 9, 8, 7; key lettre_data_cross_8 with 3 letters in the down direction gives 8, 18, 28.
     */
    private ArrayList<LetterCell2> cellsFor(String key, String direction, Integer questionIndex) {
        ArrayList<LetterCell2> list = new ArrayList<LetterCell2>();
        // Stays 0 when no cell matches, and the walks below then start from number 0, which has no
        // key in the map.
        Integer baseNumber = 0;
        Integer i = 1;
        while (i <= 100) {
            LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + i);
            if (key.equals(cell.letter)) {
                baseNumber = i;
                break;
            }
            i = i + 1;
        }

        // The right walk goes toward lower numbers, so the list runs from the key's cell back
        // along the row. Its loop test calls wordLength again on every pass, so each step queries
        // dataStore once more.
        if (direction.equals(rightDirection)) {
            Integer cellNumber = baseNumber;
            // The bound baseNumber + 1 - length gives exactly length steps. No row or grid edge is
            // checked here, so the option data must keep the whole word inside the key's row.
            while (cellNumber >= baseNumber + 1 - wordLength(questionIndex)) {
                LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + cellNumber);
                list.add(cell);
                cellNumber = cellNumber - 1;
            }
        } else if (direction.equals(downDirection)) {
            Integer cellNumber = baseNumber;
            // The bound baseNumber + (length - 1) * 10 gives exactly length steps down; the option
            // data must keep the last cell at or below 100.
            while (cellNumber <= baseNumber + ((wordLength(questionIndex) - 1) * 10)) {
                LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + cellNumber);
                list.add(cell);
                cellNumber = cellNumber + 10;
            }
        }

        return list;
    }

    // Picks the last cell (in reversed order) with exactly one used neighbour; failing that,
    // the last one lying between two opposite used neighbours; failing that, the first cell.
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        // Works on a reversed copy so the caller's list keeps its order; in the copy, the caller's
        // first cell comes last.
        ArrayList<LetterCell2> preferred = new ArrayList<LetterCell2>();
        for (LetterCell2 cell : cells) {
            preferred.add(cell);
        }
        Collections.reverse(preferred);
        // Stays null until one of the two scans below picks a cell.
        LetterCell2 chosen = null;
        loop:
        for (LetterCell2 cell : preferred) {
            // Finds the cell's grid number by scanning for a matching letter field, then counts
            // its row-aware neighbours that have animate set.
            Integer i = 1;
            while (i <= 100) {
                LetterCell2 c = cellsByKey.get("lettre_data_cross_" + i);
                if (c.letter.equals(cell.letter)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;
                    ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // Same column rule as the delayed pass: remainder 1 has no left neighbour and
                    // remainder 0 no right one, so a word's cells never count a cell in the next
                    // row as beside them.
                    if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) neighbors.add(left);
                    if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) neighbors.add(right);
                    if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate) neighbors.add(up);
                    if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate) neighbors.add(down);
                    // Exactly one flagged neighbour picks this cell and moves on, so a later match
                    // in the reversed copy overwrites chosen. Example: cell 55 with only 45
                    // flagged qualifies; with 45 and 65 both flagged it does not.
                    if (neighbors.size() > 0) {
                        switch (neighbors.size()) {
                            case 1: {
                                chosen = cell;
                                // continue loop leaves the grid scan early; without a match the
                                // scan runs on to 100 for every cell in the copy.
                                continue loop;
                            }
                            default:
                                break;
                        }
                    }
                }
                i = i + 1;
            }
        }
        // Reached only when no cell in the copy had exactly one flagged neighbour.
        if (chosen == null) {
            loop2:
            for (LetterCell2 cell : preferred) {
                Integer i = 1;
                while (i <= 100) {
                    LetterCell2 c = cellsByKey.get("lettre_data_cross_" + i);
                    if (c.letter.equals(cell.letter)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;
                        ArrayList<Integer> neighbors = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) neighbors.add(left);
                        if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) neighbors.add(right);
                        if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate) neighbors.add(up);
                        if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate) neighbors.add(down);
                        if (neighbors.size() > 0) {
                            switch (neighbors.size()) {
                                case 1:
                                case 2: {
                                    // Opposite neighbours differ by 2 (left and right) or 20 (up
                                    // and down). Example: cell 55 with 54 and 56 flagged gives
                                    // [54, 56], and 54 - 56 = -2 picks it; with 54 and 45 flagged
                                    // the difference is 9 and the cell is skipped.
                                    if ((neighbors.get(0) - neighbors.get(1) == 2) ||
                                            (neighbors.get(0) - neighbors.get(1) == -2) ||
                                            (neighbors.get(0) - neighbors.get(1) == 20) ||
                                            (neighbors.get(0) - neighbors.get(1) == -20)) {
                                        chosen = cell;
                                        continue loop2;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    i = i + 1;
                }
            }
        }
        // Last resort: the final element of the reversed copy, which is the caller's first cell.
        if (chosen == null) {
            chosen = preferred.get(preferred.size() - 1);
        }

        return chosen;
    }

    /**
     * Reveals the letters of the selected cell, only when word flash is enabled and SelectionState
     * holds a grid key.
     */
    @Override
    public final void showBonus() {
        // The literal lettre_data_cross_i is not one of the numbered keys, so without this test
        // the lookup would return null and revealLetters would throw; any other key absent from
        // the map still yields null.
        if(GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            LetterCell2 cell = cellsByKey.get(SelectionState.getDataKey());
            cell.revealLetters();
        }
    }

    /**
     * Calls solveAll on the selected cell under the same key tests as showBonus, without the
     * word-flash condition.
     */
    @Override
    public final void markFound() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            LetterCell2 cell = cellsByKey.get(SelectionState.getDataKey());
            cell.solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell under the same key tests as markFound.
     */
    @Override
    public final void markMissed() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            LetterCell2 cell = cellsByKey.get(SelectionState.getDataKey());
            cell.refreshColors();
        }
    }

    /**
     * Uses the key passed in rather than the one in SelectionState, then calls solveAllWithHint on
     * that cell.
     */
    @Override
    public final void markSolved(String s) {
        // Also rejects an empty string; any other key outside the grid still looks up null and
        // fails on the call below.
        if(s != null && !s.equals("lettre_data_cross_i") && !s.equals("")){
            LetterCell2 cell = cellsByKey.get(s);
            cell.solveAllWithHint();
        }
    }

}
