/*
 * Builds a 10 by 10 grid of CrossLetterCell objects, each tied to a layout button and a
 * ScoreLayoutSettings value and kept in cellsByKey under lettre_data_cross_1 to
 * lettre_data_cross_100. The constructor creates the cells, schedules a delayed pass that sets
 * revealed on letter cells with two letter neighbours, fills the map, seeds default rows when the
 * store is empty, enables the buttons and sets up the words. For each word, buildWordCells walks
 * from its anchor for the answer length from LevelRepository, pickCellToReveal picks one cell, and
 * checkFinished derives finalAnswerCheck from the picked cells. setWordOnGrid sends that flag to
 * Level_Ladder_online, and onWordFound disables all 100 buttons.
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
 * Holds the 100 letter cells of a grid numbered 1 to 100 with 10 per row, ties each one to its
 * button, registers the words and reveals one letter of each.
 */
public final class CarteCrossLevel23 implements CarteCrossLevel{

    //  **************************************    ATTRIBUTES  *************************************************
    Context context;
    /**
     * Public and created once in the constructor. The cell values handed to the 100 cells come
     * from it, setupAnswers stores the word entries in data.entries, and the direction values used
     * for those entries are read from it as well.
     */
    public ScoreLayoutSettings data;
    /**
     * Used here only by loadAnswersIfEmpty, which inserts one default row per cell key through it.
     */
    WasslaDatabase helper;
    /**
     * Serves two reads: its database field tells loadAnswersIfEmpty whether any letter data is
     * stored, and getQuestionsByLadder supplies the answers that give each word its length.
     */
    LevelRepository dataHelper;

    /**
     * buildWordCells compares word directions against these two strings.
     */
    String rightDirection = "right";
    String downDirection = "down";

    //  **************************************    BUTTONS BUILDER  **************************************************
    //ALL the buttons
    private Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,button11,button12,button13,button14,button15,button16,button17,button18,button19,button20,button21,button22,button23,button24,button25,button26,button27,button28,button29,button30,button31,button32,button33,button34,button35,button36,button37,button38,button39,button40,button41,button42,button43,button44,button45,button46,button47,button48,button49,button50,button51,button52,button53,button54,button55,button56,button57,button58,button59,button60,button61,button62,button63,button64,button65,button66,button67,button68,button69,button70,button71,button72,button73,button74,button75,button76,button77,button78,button79,button80,button81,button82,button83,button84,button85,button86,button87,button88,button89,button90,button91,button92,button93,button94,button95,button96,button97,button98,button99,button100;
    //ALL the cells
    private CrossLetterCell cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cell10,cell11,cell12,cell13,cell14,cell15,cell16,cell17,cell18,cell19,cell20,cell21,cell22,cell23,cell24,cell25,cell26,cell27,cell28,cell29,cell30,cell31,cell32,cell33,cell34,cell35,cell36,cell37,cell38,cell39,cell40,cell41,cell42,cell43,cell44,cell45,cell46,cell47,cell48,cell49,cell50,cell51,cell52,cell53,cell54,cell55,cell56,cell57,cell58,cell59,cell60,cell61,cell62,cell63,cell64,cell65,cell66,cell67,cell68,cell69,cell70,cell71,cell72,cell73,cell74,cell75,cell76,cell77,cell78,cell79,cell80,cell81,cell82,cell83,cell84,cell85,cell86,cell87,cell88,cell89,cell90,cell91,cell92,cell93,cell94,cell95,cell96,cell97,cell98,cell99,cell100;

    /**
     * LinkedHashMap keeps insertion order, which loadAnswersIfEmpty relies on to write states from
     * cell 1 to cell 100.
     */
    Map<String,CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled by setupAnswers with one chosen cell per word, in the order of positions. It is
     * appended to and never cleared, so a cell chosen for two crossing words appears twice.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<>();
    /**
     * Filled only by addCells from cells. checkFinished counts incomplete cells over this list, so
     * it must be filled before checkFinished runs.
     */
    ArrayList<CrossLetterCell> cellList = new ArrayList<>();
    /**
     * Starts as an empty list and is replaced in setupAnswers by the list of word entries, which
     * the reveal loop then walks.
     */
    public ArrayList<ScoreLayoutSettings.ScoreEntry> positions = new ArrayList<>();

    /**
     * Starts false and is set to true only inside checkFinished; nothing in this class sets it
     * back. setWordOnGrid passes its current value as an extra.
     */
    Boolean finalAnswerCheck = false;
    /**
     * Grows by one for each incomplete cell that checkFinished sees and is never reset, so its
     * value depends on how often checkFinished has run.
     */
    Integer unfilledCount = 0 ;
    /**
     * Holds the length returned by the latest getWordLength call; because buildWordCells calls it
     * in each loop test, it ends up with the length of the last word built.
     */
    public Integer wordLength;
    /**
     * Set by getWordLength to the first entry of answerList.
     */
    Question currentAnswer;
    /**
     * Replaced on each getWordLength call with the answers for the word index asked for.
     */
    ArrayList<Question> answerList;

    //  **************************************************************************************************************

    public CarteCrossLevel23(Context context) {

        // The context must be a Carte_Cross_Question; any other Context fails this cast with a
        // ClassCastException.
        Carte_Cross_Question question = (Carte_Cross_Question) context;
        // Refuse to run under another package name
        if (question.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        // Stored as a plain Context; each later use casts it back to Carte_Cross_Question to reach
        // findViewById, startActivityForResult and questionRequestCode.
        this.context = context;
        // Both stores are built from the activity before any cell exists, because
        // loadAnswersIfEmpty and setupAnswers, called at the end of this constructor, read and
        // write through them.
        this.helper = new WasslaDatabase(question);
        this.dataHelper = new LevelRepository(question);
        // data is created before the cells because each LetterCell is given data.cellValue1 to
        // data.cellValue100.
        this.data = new ScoreLayoutSettings();

        // List of all the button manager
        button1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // findViewById returns null when the view set on the activity has no view with that id, so
        // the layout must already be set and must contain btn_lettre_1 to btn_lettre_100; a
        // missing id gives the cell a null button, and enableCells then fails on it.
        button2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        button11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        button21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        button31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        button41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        button51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        button61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        button67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        button71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        button81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        button91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);


        // The number in each key is the cell's grid index; the neighbour logic treats index plus
        // or minus 1 as left and right, and plus or minus 10 as up and down.
        cell1 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_1", button1,this.data.cell00);
        // Cell numbers run one ahead of the data fields: cell N takes data field cell followed by
        // the two digits of N minus 1. Example: cell 1 gets cell00, cell 11 gets cell10, and cell
        // 100 gets cell99.
        cell2 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_2", button2,this.data.cell01);
        cell3 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_3", button3,this.data.cell02);
        cell4 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_4", button4,this.data.cell03);
        cell5 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_5", button5,this.data.cell04);
        cell6 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_6", button6,this.data.cell05);
        cell7 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_7", button7,this.data.cell06);
        cell8 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_8", button8,this.data.cell07);
        cell9 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_9", button9,this.data.cell08);
        cell10 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_10", button10,this.data.cell09);
        cell11 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_11", button11,this.data.cell10);
        cell12 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_12", button12,this.data.cell11);
        cell13 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_13", button13,this.data.cell12);
        cell14 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_14", button14,this.data.cell13);
        cell15 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_15", button15,this.data.cell14);
        cell16 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_16", button16,this.data.cell15);
        cell17 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_17", button17,this.data.cell16);
        cell18 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_18", button18,this.data.cell17);
        cell19 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_19", button19,this.data.cell18);
        cell20 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_20", button20,this.data.cell19);
        cell21 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_21", button21,this.data.cell20);
        cell22 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_22", button22,this.data.cell21);
        cell23 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_23", button23,this.data.cell22);
        cell24 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_24", button24,this.data.cell23);
        cell25 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_25", button25,this.data.cell24);
        cell26 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_26", button26,this.data.cell25);
        cell27 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_27", button27,this.data.cell26);
        cell28 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_28", button28,this.data.cell27);
        cell29 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_29", button29,this.data.cell28);
        cell30 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_30", button30,this.data.cell29);
        cell31 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_31", button31,this.data.cell30);
        cell32 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_32", button32,this.data.cell31);
        cell33 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_33", button33,this.data.cell32);
        cell34 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_34", button34,this.data.cell33);
        cell35 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_35", button35,this.data.cell34);
        cell36 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_36", button36,this.data.cell35);
        cell37 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_37", button37,this.data.cell36);
        cell38 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_38", button38,this.data.cell37);
        cell39 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_39", button39,this.data.cell38);
        cell40 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_40", button40,this.data.cell39);
        cell41 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_41", button41,this.data.cell40);
        cell42 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_42", button42,this.data.cell41);
        cell43 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_43", button43,this.data.cell42);
        cell44 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_44", button44,this.data.cell43);
        cell45 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_45", button45,this.data.cell44);
        cell46 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_46", button46,this.data.cell45);
        cell47 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_47", button47,this.data.cell46);
        cell48 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_48", button48,this.data.cell47);
        cell49 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_49", button49,this.data.cell48);
        cell50 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_50", button50,this.data.cell49);
        cell51 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_51", button51,this.data.cell50);
        cell52 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_52", button52,this.data.cell51);
        cell53 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_53", button53,this.data.cell52);
        cell54 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_54", button54,this.data.cell53);
        cell55 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_55", button55,this.data.cell54);
        cell56 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_56", button56,this.data.cell55);
        cell57 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_57", button57,this.data.cell56);
        cell58 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_58", button58,this.data.cell57);
        cell59 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_59", button59,this.data.cell58);
        cell60 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_60", button60,this.data.cell59);
        cell61 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_61", button61,this.data.cell60);
        cell62 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_62", button62,this.data.cell61);
        cell63 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_63", button63,this.data.cell62);
        cell64 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_64", button64,this.data.cell63);
        cell65 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_65", button65,this.data.cell64);
        cell66 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_66", button66,this.data.cell65);
        cell67 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_67", button67,this.data.cell66);
        cell68 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_68", button68,this.data.cell67);
        cell69 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_69", button69,this.data.cell68);
        cell70 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_70", button70,this.data.cell69);
        cell71 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_71", button71,this.data.cell70);
        cell72 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_72", button72,this.data.cell71);
        cell73 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_73", button73,this.data.cell72);
        cell74 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_74", button74,this.data.cell73);
        cell75 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_75", button75,this.data.cell74);
        cell76 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_76", button76,this.data.cell75);
        cell77 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_77", button77,this.data.cell76);
        cell78 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_78", button78,this.data.cell77);
        cell79 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_79", button79,this.data.cell78);
        cell80 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_80", button80,this.data.cell79);
        cell81 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_81", button81,this.data.cell80);
        cell82 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_82", button82,this.data.cell81);
        cell83 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_83", button83,this.data.cell82);
        cell84 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_84", button84,this.data.cell83);
        cell85 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_85", button85,this.data.cell84);
        cell86 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_86", button86,this.data.cell85);
        cell87 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_87", button87,this.data.cell86);
        cell88 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_88", button88,this.data.cell87);
        cell89 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_89", button89,this.data.cell88);
        cell90 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_90", button90,this.data.cell89);
        cell91 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_91", button91,this.data.cell90);
        cell92 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_92", button92,this.data.cell91);
        cell93 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_93", button93,this.data.cell92);
        cell94 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_94", button94,this.data.cell93);
        cell95 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_95", button95,this.data.cell94);
        cell96 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_96", button96,this.data.cell95);
        cell97 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_97", button97,this.data.cell96);
        cell98 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_98", button98,this.data.cell97);
        cell99 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_99", button99,this.data.cell98);
        cell100 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_100", button100,this.data.cell99);


        // Once the cells are registered, mark letter cells that sit between two neighbouring letter cells
        Handler isPrincipleLetter = new Handler();
        // Posting to a Handler made on this thread means the runnable cannot run before the
        // constructor returns, so cellsByKey is already filled when it is read below. It runs 500
        // ms later, so isCrossing is still unset while setupAnswers runs inside this constructor.
        isPrincipleLetter.postDelayed(new Runnable() {
            // Runs once on the thread that made the Handler. It only reads animate flags and only
            // sets revealed to true, never back to false, so a revealed flag set before it runs is
            // kept.
            @Override
            public void run() {
                // Counts from 1 to 100 inclusive; each pass of the loop handles the cell whose key
                // ends in i.
                Integer i=1;
                ArrayList<Integer> nearby_letters;
                Integer current;
                Integer left;
                Integer right;
                Integer bottom;
                Integer top;
                while (i<=100){

                    // The four neighbour numbers are plain arithmetic and can fall off the grid or
                    // wrap into another row; the tests below drop those before any lookup, so no
                    // key outside 1 to 100 is built.
                    left= i-1;
                    current=i;
                    right=i+1;
                    bottom=i+10;
                    top=i-10;

                    nearby_letters = new ArrayList<Integer>();

                    // The remainder test drops the left neighbour for the first column, cells 1,
                    // 11, 21 up to 91. Example: cell 11 gives left 10, but 11 % 10 is 1, so cell
                    // 10, which ends the row above, is not counted.
                    if((left>0)&&(left<=100)&&(current%10!=1)){
                        nearby_letters.add(left);
                    }
                    // The remainder test drops the right neighbour for the last column, cells 10,
                    // 20 up to 100. Example: cell 20 gives right 21, but 20 % 10 is 0, so cell 21,
                    // which starts the next row, is not counted.
                    if((right>0)&&(right<=100)&&(current%10!=0)){
                        nearby_letters.add(right);
                    }
                    // Cells 1 to 10 give a top value of 0 or less, so the first row has no upper
                    // neighbour.
                    if((top>0)&&(top<=100)){
                        nearby_letters.add(top);
                    }
                    // Cells 91 to 100 give a bottom value of 101 to 110, so the last row has no
                    // lower neighbour.
                    if((bottom>0)&&(bottom<=100)){
                        nearby_letters.add(bottom);
                    }

                    //********************************* To INITIATE ACCORDING TO THE NUMBERS of ELEMENT IN ARRAY ************************
                    if(nearby_letters.size()>=2){
                        // Here the list holds every in-grid neighbour, letter or not, so its size
                        // depends only on position: 4 for inner cells, 3 for other edge cells,
                        // and 2 for the corner cells 1, 10, 91 and 100. The size check above
                        // therefore always passes.
                        switch (nearby_letters.size()) {
                            case 4:
                                // List order is left, right, up, down. A letter cell is marked
                                // when any pair of its neighbours are both letters. Example: cell
                                // 55 checks 54 with 56, 56 with 45, 45 with 65, 65 with 54, 54
                                // with 45, and 56 with 65.
                                if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(0)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(1)).animate)
                                        ){
                                    // A pair of letter neighbours is not enough on its own; the
                                    // cell itself must have animate set, so a cell without it is
                                    // never marked revealed, whatever its neighbours hold.
                                    if(cellsByKey.get("lettre_data_cross_"+current).animate){
                                        cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                    }
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(1)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(2)).animate)
                                        ){
                                    if(cellsByKey.get("lettre_data_cross_"+current).animate){
                                        cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                    }
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(2)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(3)).animate)
                                        ){
                                    if(cellsByKey.get("lettre_data_cross_"+current).animate){
                                        cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                    }
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(3)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(0)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+current).animate)
                                        ){
                                    // The last three branches fold the cell's own animate test
                                    // into the condition instead of nesting it; both forms set
                                    // revealed under the same conditions.
                                    cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(0)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(2)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+current).animate)
                                        ){
                                    cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(1)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(3)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+current).animate)
                                        ){
                                    cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                }
                                // Each case ends with break so a cell is checked against the
                                // pattern for its own neighbour count only.
                                break;

                            case 3:
                                // With one neighbour off the grid the list holds three entries, so
                                // the pairs are first+second, second+third and third+first. For
                                // cell 5 that is 4 with 6, 6 with 15, and 15 with 4; for cell 95
                                // it is 94 with 96, 96 with 85, and 85 with 94.
                                if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(0)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(1)).animate)
                                        ){
                                    if(cellsByKey.get("lettre_data_cross_"+current).animate){
                                        cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                    }
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(1)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(2)).animate)
                                        ){
                                    if(cellsByKey.get("lettre_data_cross_"+current).animate){
                                        cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                    }
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(2)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(0)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+current).animate)
                                        ){
                                    cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                }
                                break;

                            case 2:
                                // Only the corner cells land here: cell 1 needs 2 and 11 to be
                                // letters, cell 100 needs 99 and 90.
                                if(
                                        (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(0)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+nearby_letters.get(1)).animate)&&
                                                (cellsByKey.get("lettre_data_cross_"+current).animate)
                                        ){
                                    cellsByKey.get("lettre_data_cross_"+current).revealed=true;
                                }
                                break;
                            default:break;
                        }
                    }



                    // The loop reads only animate and writes only revealed, so marking an earlier
                    // cell cannot change the outcome for a later one; the order of visiting cells
                    // does not alter the result.
                    i++;
                }
            }
        },500);

        //ATTACH EACH CELLS TO IT'S KEY
        cellsByKey.put("lettre_data_cross_1", cell1);
        // Every lookup in this class builds keys as "lettre_data_cross_" plus a number from 1 to
        // 100, so each key here must match that pattern exactly; a key spelled differently would
        // make those lookups return null. The put order also fixes the order loadAnswersIfEmpty
        // writes in.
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

        //**************************************  INITIALIZATION  **************************************************
        loadAnswersIfEmpty();
        // Like loadAnswersIfEmpty above, enableCells and setupAnswers look cells up by key and
        // need all 100 entries put first.
        enableCells();
        // enableCells runs before setupAnswers, and setupAnswers ends by calling checkFinished, so
        // finalAnswerCheck is settled before the constructor returns and before setWordOnGrid can
        // read it.
        setupAnswers();
        //********************************************************************************************************************
    }


    /**
     * Registers the words of this grid and reveals one letter of each word.
     */
    private void setupAnswers() {
        // Each entry gives an anchor cell key, a direction and the question number whose first
        // stored answer sets the word length. For right words the anchor is the highest-index cell
        // of the word.
        data.entries = new ArrayList<>();
        // Thirteen words are registered: question numbers 278 to 283 run horizontally and 284 to
        // 290 vertically. Each number must have at least one stored answer, because getWordLength
        // reads the first one for every word.
        data.entries.add(data.new ScoreEntry("lettre_data_cross_29", data.horizontalDirection, 278));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_50", data.horizontalDirection, 279));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_45", data.horizontalDirection, 280));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_53", data.horizontalDirection, 281));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_77", data.horizontalDirection, 282));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_98", data.horizontalDirection, 283));
        // For the vertical words the anchor is the top cell and the word runs down in steps of 10.
        // Example: anchor 7 with a 4-letter answer covers cells 7, 17, 27 and 37.
        data.entries.add(data.new ScoreEntry("lettre_data_cross_19", data.verticalDirection, 284));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_7", data.verticalDirection, 285));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_67", data.verticalDirection, 286));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_65", data.verticalDirection, 287));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_13", data.verticalDirection, 288));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_72", data.verticalDirection, 289));
        data.entries.add(data.new ScoreEntry("lettre_data_cross_21", data.verticalDirection, 290));

        // positions now refers to the same list as data.wordPositions, not a copy, so a change
        // through either is seen by both.
        positions = data.entries;


        //********************************** To Show One Letter In Each Answer ******************************************
        for (ScoreLayoutSettings.ScoreEntry words : positions){
            // Each entry is read as anchor key from label, direction from text and question number
            // from order; buildWordCells, pickCellToReveal and setupCell all work from these three
            // values.
            String word_key = words.label;
            String word_direction = words.text;
            Integer word_index = words.order;
            // The empty list made here is replaced by the result of buildWordCells on the next
            // line.
            ArrayList<CrossLetterCell> buttons_of_word = new ArrayList<>();
            buttons_of_word = buildWordCells(word_key, word_direction, word_index);
            // The choice depends on the animate flags present at this moment, so the same word can
            // get a different revealed cell if those flags change before setupAnswers runs.
            CrossLetterCell choosedLetter = pickCellToReveal(buttons_of_word);
            // cells collects one revealed cell per word, in the order of positions.
            choosedLetter.setupCell(word_index, AppConfig.getButtonLetterRes11(),buttons_of_word);
            // A cell picked for two crossing words is added twice, and checkFinished later counts
            // it twice.
            cells.add(choosedLetter);
        }
        // cellList must be filled before checkFinished, which reads only cellList and not cells.
        addCells(cells);
        // Runs last, after every word has its revealed cell, so the count covers all 13 picked
        // cells.
        checkFinished();
    }

    // Stores a default state for every cell when nothing has been saved yet
    private void loadAnswersIfEmpty(){
        String key;
        dataHelper.database.getLettreData();
        // Default states are written only when the store holds none at all; a store with any saved
        // state is left as it is. Keys follow cellsByKey's insertion order, cell 1 to cell 100, so
        // this must run after the map is filled.
        if (dataHelper.database.getLettreData().size()==0){
            // The keys are Strings in cellsByKey, so the cast below succeeds; with all 100 keys
            // present, a first run inserts 100 rows.
            for (Object cell : cellsByKey.keySet()) {
                key = (String) cell;
                // Each key gets the same defaults: the text "false" followed by the numbers 0, 1,
                // 1 and 1. The first value is passed as a String, not a boolean.
                helper.insertLettreData(key,
                    "false",
                    0,1,1,1);
            }
        }
    }

    /**
     * Turns off all 100 buttons by key; the constructor calls only enableCells, so buttons start
     * enabled and stay so until this runs.
     */
    @Override
    public final void onWordFound() {
        // Every key from 1 to 100 must be in cellsByKey, or the lookup returns null and setEnabled
        // throws.
        for(int i=1;i<=100;i++) {cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);}

    }

    /**
     * Enables all 100 buttons; like onWordFound it needs every key from 1 to 100 present and each
     * cell's button non-null.
     */
    private void enableCells() {
        for(int i=1;i<=100;i++) {cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);}
    }

    /**
     * Opens the Level_Ladder_online screen for the given question.
     */
    @Override
    public final void setWordOnGrid(Integer n,
                   ArrayList<Integer> positionsCommun,
                   ArrayList<String> nameReponses,
                   Integer timeCheat, String key_from_model_principal,
                   Integer bonusPoint_facebook, Integer bonusPoint_twitter, Integer bonusPoint_unity) {
        // The result comes back to the Carte_Cross_Question activity under levelLadderRequestCode;
        // a null code fails on intValue().
        Intent intent = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);
        // Each value is stored under a fixed extra name, so the opened screen can only find a
        // value under the exact name used here; renaming one side alone breaks the hand-off.
        intent.putExtra("numero_of_question_from_catre_cross_online", n);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionsCommun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameReponses);
        // This is the value computed by checkFinished when the grid was built, not a fresh check.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerCheck);
        // The bonus values and timeCheat are forwarded as given, with no checks or changes in this
        // method.
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", key_from_model_principal);
        intent.putExtra("facebook_carte_cross", bonusPoint_facebook);
        intent.putExtra("twitter_carte_cross", bonusPoint_twitter);
        intent.putExtra("unity_carte_cross", bonusPoint_unity);

        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }

    /*************************************TO FILL The CellList*************************************************************************************/
    private void addCells(ArrayList<CrossLetterCell> cells){
        // Appends without clearing, so calling it twice with the same list puts every cell in
        // cellList twice.
        for (CrossLetterCell cell:cells){
            cellList.add(cell);
        }
    }

    /***************************************** To CheckFinished **************************************************************/
    private void checkFinished(){
        // cellList holds only the one revealed cell per word, so this counts revealed cells that
        // are not filled; a cell revealed for two words is counted twice. unfilledCount is never
        // reset, so a second call would add to the first count.
        for (CrossLetterCell cell:cellList){
            // Reads the complete flag of each picked cell; cells of a word that were not picked
            // are not counted.
            if (!(cell.complete)){
                unfilledCount++;
            }
        }
        // With the 13 words set up here, this holds only when at least 12 revealed cells are
        // filled.
        if(unfilledCount<=1){
            // Once set, the flag stays true, because no branch here sets it to false when the
            // count rises later.
            finalAnswerCheck = true;
        }
    }

    /**
     * The length is that of the first answer stored for word_index; an empty answer list makes
     * get(0) throw. The result is also kept in the fields answerList, currentAnswer and
     * wordLength, so they always reflect the last word asked for.
     */
    private Integer getWordLength(Integer word_index){
        answerList = new ArrayList<>();
        answerList = dataHelper.getQuestionsByLadder(word_index);
        // Only the first stored answer matters; any other answers for the same question number are
        // ignored for the length.
        currentAnswer= answerList.get(0);
        // The length is the number of characters in that answer; for example a 5-character answer
        // gives 5, which sets how many cells buildWordCells collects.
        wordLength= currentAnswer.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word in order from its anchor cell, the cell whose key is word_key.
     */
    private ArrayList<CrossLetterCell> buildWordCells(String word_key,String word_direction,Integer word_index){
        ArrayList<CrossLetterCell> buttons_of_word =  new ArrayList<>();
        Integer key;
        // key keeps 0 if no cell matches, and the loops below then start from cell 0, which has no
        // entry in the map.
        key=0;

        // Finds the grid index whose cell key equals word_key. If none matches, key stays 0 and
        // the lookups below return null entries.
        for (int i=1;i<=100;i++){
            // Compares word_key with the answer field of each cell from 1 to 100 in order, and the
            // break keeps the first match.
            if(word_key.equals(cellsByKey.get("lettre_data_cross_"+i).answer)){
                key=i;
                break;
            }
        }

        // Directions are matched with equals against this class's rightDirection and
        // downDirection, while setupAnswers passes data.rightDirection and data.downDirection. If
        // the texts differ the word gets no cells, and pickCellToReveal then throws on the empty
        // list.
        if(word_direction.equals(rightDirection)){
            // A right word is anchored at its key cell and collected toward lower indices, so the
            // list starts at the anchor. Example: key 29 with a 4-letter answer gives 29, 28, 27,
            // 26.
            for (int i=key;i>=((key+1)-getWordLength(word_index));i--){
                buttons_of_word.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        else if(word_direction.equals(downDirection)){
            // Downward cells step by 10, one row per letter: key 19 with a 3-letter answer gives
            // 19, 29, 39. The bound calls getWordLength on every test, which reloads the answers
            // and overwrites answerList, currentAnswer and wordLength each time.
            for (int i=key;i<=(key+(10*(getWordLength(word_index)-1)));i=i+10){
                // No bottom check is made: an anchor of 72 with a 4-letter answer reaches 102,
                // which has no key, so the list gets a null entry. A down anchor plus 10 times the
                // length minus 1 must stay at 100 or below.
                buttons_of_word.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        // The list starts with the anchor cell and has one entry per letter, unless the direction
        // matched neither string or an index fell off the grid.
        return buttons_of_word;
    }

    /**
     * Chooses which cell of a word to reveal, trying in order a cell with exactly one letter
     * neighbour, then one whose two letter neighbours face each other across it, then the anchor
     * cell.
     */
    private CrossLetterCell pickCellToReveal(ArrayList<CrossLetterCell> word){
        // Stays null until one of the two passes below picks a cell; if neither does, the anchor
        // is used.
        CrossLetterCell target_button = null;
        ArrayList<CrossLetterCell> list_for_search = new ArrayList<>();
        // Works on a copy so the reversal below does not reorder the caller's list, which
        // setupAnswers then passes to setupCell in its own order.
        for(CrossLetterCell cell : word){list_for_search.add(cell);}
        // Reversed copy, so the last cell searched below is the first cell of the word list, which
        // is the anchor cell from buildWordCells. Example: the word 29, 28, 27, 26 is searched as
        // 26, 27, 28, 29.
        Collections.reverse(list_for_search);
        ArrayList<Integer> nearby_letters;
        Integer left;
        Integer right;
        Integer bottom;
        Integer top;


        // Prefer the last cell that touches exactly one other letter cell
        for(CrossLetterCell search_cell: list_for_search) {
            for(int i=1;i<=100;i++){

                // The grid index i is found by matching the answer field, so neighbours are worked
                // out from the first cell whose answer equals that of search_cell.
                if((cellsByKey.get("lettre_data_cross_"+i).answer.equals(search_cell.answer))) {

                    left= i-1;
                    right=i+1;
                    bottom=i+10;
                    top=i-10;

                    nearby_letters = new ArrayList<Integer>();

                    // Unlike the delayed pass, only neighbours with animate set enter the list, so
                    // its size is the number of letter neighbours. Example: cell 55 with letters
                    // at 54 and 65 only gives the list 54, 65.
                    if((left>0)&&(left<=100)&&(i%10!=1)){
                        if((cellsByKey.get("lettre_data_cross_"+left).animate)){
                            nearby_letters.add(left);
                        }
                    }
                    if((right>0)&&(right<=100)&&(i%10!=0)){
                        if((cellsByKey.get("lettre_data_cross_"+right).animate)){
                            nearby_letters.add(right);
                        }
                    }
                    if((top>0)&&(top<=100)){
                        if((cellsByKey.get("lettre_data_cross_"+top).animate)){
                            nearby_letters.add(top);
                        }
                    }
                    if((bottom>0)&&(bottom<=100)){
                        if((cellsByKey.get("lettre_data_cross_"+bottom).animate)){
                            nearby_letters.add(bottom);
                        }
                    }

                    //********************************* To INITIATE ACCORDING TO THE NUMBERS of ELEMENT IN ARRAY ************************
                    if(nearby_letters.size()>0){
                        switch (nearby_letters.size()) {
                            case 1:
                                target_button = search_cell;
                                break;

                            default:break;
                        }
                        // This break leaves only the index loop; the outer loop goes on to the
                        // next cell of the word.
                        if (target_button != null) {
                            break;
                        }
                    }
                }
            }
        }

        // Otherwise take the last cell whose two letter neighbours lie on the same line
        if (target_button == null) {

            // As in the first pass, later cells in the reversed list overwrite an earlier pick, so
            // the qualifying cell nearest the anchor wins.
            for (CrossLetterCell search_cell : list_for_search) {
                for(int i=1;i<=100;i++){
                    if((cellsByKey.get("lettre_data_cross_"+i).answer.equals(search_cell.answer))){

                        left= i-1;
                        right=i+1;
                        bottom=i+10;
                        top=i-10;

                        nearby_letters = new ArrayList<Integer>();

                        if((left>0)&&(left<=100)&&(i%10!=1)){
                            if((cellsByKey.get("lettre_data_cross_"+left).animate)){
                                nearby_letters.add(left);
                            }
                        }
                        if((right>0)&&(right<=100)&&(i%10!=0)){
                            if((cellsByKey.get("lettre_data_cross_"+right).animate)){
                                nearby_letters.add(right);
                            }
                        }
                        if((top>0)&&(top<=100)){
                            if((cellsByKey.get("lettre_data_cross_"+top).animate)){
                                nearby_letters.add(top);
                            }
                        }
                        if((bottom>0)&&(bottom<=100)){
                            if((cellsByKey.get("lettre_data_cross_"+bottom).animate)){
                                nearby_letters.add(bottom);
                            }
                        }

                        //********************************* To INITIATE ACCORDING TO THE NUMBERS of ELEMENT IN ARRAY ************************
                        if(nearby_letters.size()>0){
                            switch (nearby_letters.size()) {
                                case 1:
                                // Case 1 falls through to a test that reads get(1). It cannot be
                                // reached here, because a cell with exactly one letter neighbour
                                // would already have been picked by the first pass.
                                case 2:
                                    // Neighbours are listed left, right, up, down, so a difference
                                    // of 2 in either sign means letters on the left and right, and
                                    // 20 means letters above and below. Example: cell 45 with
                                    // letters at 44 and 46 gives 44 - 46 = -2. Cells with three or
                                    // four letter neighbours are never picked here.
                                    if(
                                            ((nearby_letters.get(0)-nearby_letters.get(1))==2)||
                                                    ((nearby_letters.get(0)-nearby_letters.get(1))==-2)||
                                                    ((nearby_letters.get(0)-nearby_letters.get(1))==20)||
                                                    ((nearby_letters.get(0)-nearby_letters.get(1))==-20)

                                            ){
                                        target_button = search_cell;
                                    }
                                    break;

                                default: break;
                            }
                            // Leaves only the index loop; the outer loop continues and may replace
                            // this pick.
                            if (target_button != null) {
                                break;
                            }
                        }

                    }
                }
            }
        }


        // Falls back to the anchor cell, the last entry of the reversed list. An empty word makes
        // this get(-1) throw.
        if(target_button==null){
            target_button = list_for_search.get(list_for_search.size()-1);
        }

        // The returned cell is taken from the word list passed in, so it is one of the cells
        // setupAnswers hands to setupCell.
        return target_button;
    }
}
