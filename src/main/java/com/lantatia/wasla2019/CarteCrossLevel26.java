/*
 * Builds a 10 by 10 letter board inside a Carte_Cross_Question activity and opens a question
 * screen through setWordOnGrid. The constructor wraps each of the 100 buttons in a CrossLetterCell
 * and registers all of them in cellsByKey. It then seeds the storage table when that table is
 * empty, enables the buttons and lays out 14 words. For each word it walks the grid from a start
 * cell, picks one answer cell and binds the question number and the word's cells to it. A Runnable
 * posted to run 500 ms later sets revealed on a lettered cell when at least two of its neighbours
 * carry letters, and every grid loop depends on the map holding keys 1 to 100.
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
 * A 10 by 10 letter grid. Cells are numbered 1 to 100 row by row, so index ±10 is the cell above
 * or below. Cell N always pairs button btn_lettre_N, map key "lettre_data_cross_N" and
 * lettreData.lettreN. The Context passed in must be a Carte_Cross_Question whose layout holds all
 * 100 buttons, since every use casts it.
 */
public final class CarteCrossLevel26  implements CarteCrossLevel{

     /**
      * Used only by initStorage, to insert the first row for each cell key.
      */
     WasslaDatabase helper;

    /**
     * Supplies the per-cell values handed to each CrossLetterCell and, after initWords, holds the
     * word entries. It is public, so code outside this class can reach the entries list that
     * wordEntries also refers to.
     */
    public BoardLayoutSettings lettreData;
    /**
     * Assigned only after the package check passes. Every method here casts it to
     * Carte_Cross_Question, so any other Context type throws ClassCastException at the first cast.
     */
    Context context;


    /**
     * These strings are compared in collectCells with each WordEntry's direction, which comes from
     * lettreData.directionRight and directionDown. If the two sets differ, a word collects no
     * cells and pickAnswer fails on the empty list.
     */
    String directionRight="right";
    /**
     * collectCells compares each entry's text field with these two strings using equals, which is
     * case-sensitive, so a value such as "Down" would match neither and the word would get no
     * cells.
     */
    String directionDown="down";
    /**
     * After initWords this names the same list object as lettreData.entries, not a copy, so an
     * entry added through either field is seen through both.
     */
    public ArrayList<BoardLayoutSettings.BoardEntry>wordEntries=new ArrayList<BoardLayoutSettings.BoardEntry>();
    /**
     * Holds one answer cell per word entry, in the order of lettreData.entries.
     */
    ArrayList<CrossLetterCell> answers=new ArrayList<CrossLetterCell>();
    /**
     * Replaced on every computeWordLength call, so it holds only the questions from the latest
     * length lookup.
     */
    ArrayList<Question>questions;
     /**
      * The first question from the latest lookup. Its answer text sets wordLength.
      */
     Question current;
    /**
     * Updated on every loop-bound check in collectCells. After the constructor it holds the answer
     * length for question 334, the last entry processed.
     */
    public Integer wordLength;
    /**
     * Keys are put in order 1..100, so keySet iteration in initStorage follows that order. Every
     * loop here looks up all 100 keys and dereferences the result, so a missing key ends in a
     * NullPointerException.
     */
    Map<String,CrossLetterCell> cellsByKey=new LinkedHashMap<>();
    /**
     * Filled by addCells from answers, so it holds the same cells in the same order.
     * updateFinished reads only this list.
     */
    ArrayList<CrossLetterCell>allCells=new ArrayList<CrossLetterCell>();
    /**
     * Set once in updateFinished and never set back to false. It is sent along with every question
     * opened.
     */
    Boolean reponseFinale=false;
    /**
     * updateFinished adds to this without resetting it first, so the count holds only because that
     * method runs once per board.
     */
    Integer remaining=0;
    /**
     * Provides both the stored cell table checked in initStorage and the questions whose answers
     * fix each word's length.
     */
    LevelRepository storage;

    /**
     * findViewById gives null when an id is missing from the layout. That null is then passed to
     * LettreCell and reaches enableAll.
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
     * Each cellN is assigned once in the constructor and then read only to fill cellsByKey. Every
     * later access goes through the map by key string.
     */
    private CrossLetterCell cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cell10;
    private CrossLetterCell cell11,cell12,cell13,cell14,cell15,cell16,cell17,cell18,cell19,cell20;
    private CrossLetterCell cell21,cell22,cell23,cell24,cell25,cell26,cell27,cell28,cell29,cell30;
    private CrossLetterCell cell31,cell32,cell33,cell34,cell35,cell36,cell37,cell38,cell39,cell40;
    private CrossLetterCell cell41,cell42,cell43,cell44,cell45,cell46,cell47,cell48,cell49,cell50;
    private CrossLetterCell cell51,cell52,cell53,cell54,cell55,cell56,cell57,cell58,cell59,cell60;
    private CrossLetterCell cell61,cell62,cell63,cell64,cell65,cell66,cell67,cell68,cell69,cell70;
    private CrossLetterCell cell71,cell72,cell73,cell74,cell75,cell76,cell77,cell78,cell79,cell80;
    private CrossLetterCell cell81,cell82,cell83,cell84,cell85,cell86,cell87,cell88,cell89,cell90;
    private CrossLetterCell cell91,cell92,cell93,cell94,cell95,cell96,cell97,cell98,cell99,cell100;

    // constructor
    public CarteCrossLevel26(Context ctx){
        // crash on purpose when running under another package name
        if (((Carte_Cross_Question) ctx).getPackageName().compareTo("com.lantatia.wasla2019")!=0) {
            // value is null here, so the call below throws NullPointerException. The constructor
            // then ends before context, storage or any cell is assigned.
            String value = null;
            value.getBytes();

        }
        else {
            // findViewById on an Activity searches its current content view, so this activity must
            // already have set the layout that holds the btn_lettre buttons.
            context = ctx;
            // helper and storage are both built from the same activity.
            helper = new WasslaDatabase(((Carte_Cross_Question) context));
            storage=new LevelRepository(((Carte_Cross_Question) context));
            // Must exist before the cells are built, because each CrossLetterCell constructor call
            // below reads one of its cell fields.
            lettreData = new BoardLayoutSettings();
            // An id missing from the current layout gives null here, not an exception. The failure
            // shows up later, when enableAll or onWordFound calls setEnabled.
            button1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
            button2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
            button3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
            button4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
            button5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
            button6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
            button7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
            button8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
            button9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
            button10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
            button11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
            button12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
            button13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
            button14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
            button15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
            button16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
            button17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
            button18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
            button19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
            button20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
            button21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
            button22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
            button23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
            button24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
            button25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
            button26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
            button27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
            button28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
            button29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
            button30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
            button31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
            button32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
            button33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
            button34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
            button35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
            button36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
            button37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
            button38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
            button39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
            button40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
            button41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
            button42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
            button43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
            button44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
            button45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
            button46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
            button47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
            button48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
            button49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
            button50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
            button51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
            button52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
            button53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
            button54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
            button55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
            button56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
            button57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
            button58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
            button59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
            button60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
            button61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
            button62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
            button63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
            button64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
            button65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
            button66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
            button67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
            button68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
            button69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
            button70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
            button71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
            button72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
            button73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
            button74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
            button75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
            button76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
            button77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
            button78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
            button79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
            button80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
            button81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
            button82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
            button83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
            button84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
            button85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
            button86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
            button87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
            button88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
            button89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
            button90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
            button91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
            button92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
            button93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
            button94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
            button95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
            button96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
            button97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
            button98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
            button99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
            button100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);


            // The key string, button and lettreData field must carry the same number. A mismatch
            // puts a letter on another square.
            cell1 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_1", button1, lettreData.cell00);
            // The two numbering schemes are offset by one. cellN receives the lettreData field
            // numbered N − 1 with two digits, so cell1 takes cell00, cell11 takes cell10 and
            // cell100 takes cell99.
            cell2 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_2", button2, lettreData.cell01);
            cell3 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_3", button3, lettreData.cell02);
            cell4 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_4", button4, lettreData.cell03);
            cell5 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_5", button5, lettreData.cell04);
            cell6 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_6", button6, lettreData.cell05);
            cell7 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_7", button7, lettreData.cell06);
            cell8 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_8", button8, lettreData.cell07);
            cell9 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_9", button9, lettreData.cell08);
            cell10 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_10", button10, lettreData.cell09);
            cell11 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_11", button11, lettreData.cell10);
            cell12 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_12", button12, lettreData.cell11);
            cell13 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_13", button13, lettreData.cell12);
            cell14 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_14", button14, lettreData.cell13);
            cell15 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_15", button15, lettreData.cell14);
            cell16 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_16", button16, lettreData.cell15);
            cell17 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_17", button17, lettreData.cell16);
            cell18 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_18", button18, lettreData.cell17);
            cell19 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_19", button19, lettreData.cell18);
            cell20 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_20", button20, lettreData.cell19);
            cell21 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_21", button21, lettreData.cell20);
            cell22 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_22", button22, lettreData.cell21);
            cell23 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_23", button23, lettreData.cell22);
            cell24 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_24", button24, lettreData.cell23);
            cell25 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_25", button25, lettreData.cell24);
            cell26 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_26", button26, lettreData.cell25);
            cell27 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_27", button27, lettreData.cell26);
            cell28 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_28", button28, lettreData.cell27);
            cell29 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_29", button29, lettreData.cell28);
            cell30 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_30", button30, lettreData.cell29);
            cell31 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_31", button31, lettreData.cell30);
            cell32 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_32", button32, lettreData.cell31);
            cell33 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_33", button33, lettreData.cell32);
            cell34 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_34", button34, lettreData.cell33);
            cell35 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_35", button35, lettreData.cell34);
            cell36 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_36", button36, lettreData.cell35);
            cell37 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_37", button37, lettreData.cell36);
            cell38 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_38", button38, lettreData.cell37);
            cell39 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_39", button39, lettreData.cell38);
            cell40 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_40", button40, lettreData.cell39);
            cell41 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_41", button41, lettreData.cell40);
            cell42 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_42", button42, lettreData.cell41);
            cell43 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_43", button43, lettreData.cell42);
            cell44 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_44", button44, lettreData.cell43);
            cell45 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_45", button45, lettreData.cell44);
            cell46 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_46", button46, lettreData.cell45);
            cell47 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_47", button47, lettreData.cell46);
            cell48 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_48", button48, lettreData.cell47);
            cell49 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_49", button49, lettreData.cell48);
            cell50 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_50", button50, lettreData.cell49);
            cell51 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_51", button51, lettreData.cell50);
            cell52 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_52", button52, lettreData.cell51);
            cell53 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_53", button53, lettreData.cell52);
            cell54 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_54", button54, lettreData.cell53);
            cell55 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_55", button55, lettreData.cell54);
            cell56 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_56", button56, lettreData.cell55);
            cell57 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_57", button57, lettreData.cell56);
            cell58 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_58", button58, lettreData.cell57);
            cell59 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_59", button59, lettreData.cell58);
            cell60 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_60", button60, lettreData.cell59);
            cell61 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_61", button61, lettreData.cell60);
            cell62 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_62", button62, lettreData.cell61);
            cell63 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_63", button63, lettreData.cell62);
            cell64 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_64", button64, lettreData.cell63);
            cell65 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_65", button65, lettreData.cell64);
            cell66 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_66", button66, lettreData.cell65);
            cell67 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_67", button67, lettreData.cell66);
            cell68 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_68", button68, lettreData.cell67);
            cell69 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_69", button69, lettreData.cell68);
            cell70 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_70", button70, lettreData.cell69);
            cell71 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_71", button71, lettreData.cell70);
            cell72 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_72", button72, lettreData.cell71);
            cell73 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_73", button73, lettreData.cell72);
            cell74 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_74", button74, lettreData.cell73);
            cell75 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_75", button75, lettreData.cell74);
            cell76 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_76", button76, lettreData.cell75);
            cell77 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_77", button77, lettreData.cell76);
            cell78 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_78", button78, lettreData.cell77);
            cell79 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_79", button79, lettreData.cell78);
            cell80 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_80", button80, lettreData.cell79);
            cell81 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_81", button81, lettreData.cell80);
            cell82 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_82", button82, lettreData.cell81);
            cell83 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_83", button83, lettreData.cell82);
            cell84 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_84", button84, lettreData.cell83);
            cell85 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_85", button85, lettreData.cell84);
            cell86 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_86", button86, lettreData.cell85);
            cell87 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_87", button87, lettreData.cell86);
            cell88 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_88", button88, lettreData.cell87);
            cell89 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_89", button89, lettreData.cell88);
            cell90 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_90", button90, lettreData.cell89);
            cell91 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_91", button91, lettreData.cell90);
            cell92 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_92", button92, lettreData.cell91);
            cell93 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_93", button93, lettreData.cell92);
            cell94 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_94", button94, lettreData.cell93);
            cell95 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_95", button95, lettreData.cell94);
            cell96 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_96", button96, lettreData.cell95);
            cell97 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_97", button97, lettreData.cell96);
            cell98 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_98", button98, lettreData.cell97);
            cell99 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_99", button99, lettreData.cell98);
            cell100 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_100", button100, lettreData.cell99);




            // once the grid is filled, flag each lettered cell that has two
            // lettered neighbours in its neighbour list
            new Handler().postDelayed(new Runnable() {
                // Taken together, the three branches apply one rule: a cell whose animate is true
                // gets revealed set to true when at least two of its in-range neighbours also have
                // animate true. The four-neighbour chain tests all six pairs and the
                // three-neighbour chain tests all three pairs. The first matching pair ends the
                // chain, which changes nothing because every branch sets the same flag.
                @Override
                public void run() {

                    // This pass over all 100 cells sets crossing. It reads hasLetter but never
                    // changes it.
                    for (int k = 1; k <= 100; k++) {
                        // prec and apres are the left and right cells in the same row, and haut
                        // and bas are the cells one row above and below. For k = 37 they are 36,
                        // 38, 27 and 47.
                        Integer prec = k - 1;
                        Integer apres = k + 1;
                        Integer haut = k - 10;
                        Integer bas = k + 10;
                        // Holds the in-range neighbour indices in the fixed order prec, apres,
                        // haut, bas. For k in 1..100 its size is always 2, 3 or 4. Cell 1 gives
                        // [2, 11] and cell 100 gives [99, 90].
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();

                        // k % 10 == 1 marks the first column (1, 11, ..., 91), whose k − 1 sits at
                        // the end of the previous row. For k = 21 the index 20 is in range but
                        // skipped, so rows do not wrap.
                        if ((prec <= 100 && prec >= 1) && k % 10 != 1) {
                            neighbours.add(prec);
                        }
                        // k % 10 == 0 marks the last column (10, 20, ..., 100), whose k + 1 starts
                        // the next row. For k = 20 the index 21 is skipped, and the list becomes
                        // [19, 10, 30].
                        if ((apres <= 100 && apres >= 1) && k % 10 != 0) {
                            neighbours.add(apres);
                        }
                        // Fails for the top row, 1 to 10, where k − 10 is 0 or less.
                        if ((haut <= 100 && haut >= 1)) {
                            neighbours.add(haut);
                        }
                        // Fails for the bottom row, 91 to 100, where k + 10 is over 100.
                        if ((bas <= 100 && bas >= 1)) {
                            neighbours.add(bas);
                        }

                        if (neighbours.size() < 2) {
                            continue;
                        } else {
                            if (neighbours.size() > 4) {
                                continue;
                            } else {
                                // Pairs are taken by list position: 0-1, 1-2, 2-3, 3-0, 0-2 and 1-3.
                                // For k = 55 the list is [54, 56, 45, 65], so 54-56, 56-45, 45-65,
                                // 65-54, 54-45 and 56-65 are tested.
                                if (neighbours.size() == 4) { //Cross
                                    // animate is read as it stands when this Runnable runs, 500 ms
                                    // after construction, not as it was when the cells were
                                    // created.
                                    if (cellsByKey.get("lettre_data_cross_" +neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(1)).animate)
                                    {
                                        // crossing is only ever set to true, never cleared, and
                                        // only on a cell that itself has a letter.
                                        if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                            // The pass writes only revealed and leaves animate
                                            // untouched on every cell. The result therefore does
                                            // not depend on k running from 1 up to 100 rather than
                                            // in any other order.
                                            cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" +neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                            cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" +neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                            cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" +neighbours.get(3)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                            cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" +neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                            cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" +neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                            cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                        }
                                    }
                                }
                                else {
                                    // Three neighbours occur on an edge, and every pair is tested.
                                    // For k = 5 the list is [4, 6, 15], giving 4-6, 6-15 and 15-4.
                                    if (neighbours.size() == 3) { //Zawya
                                        // Reached by the 32 edge cells that are not corners, eight
                                        // on each side, such as 5 in the top row or 20 in the last
                                        // column.
                                        if (cellsByKey.get("lettre_data_cross_" +neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(1)).animate)
                                        {
                                            if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                                cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                            }

                                        } else if (cellsByKey.get("lettre_data_cross_" +neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(2)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                                cellsByKey.get("lettre_data_cross_" +k).revealed = true;
                                            }
                                        } else if (cellsByKey.get("lettre_data_cross_" +neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(0)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                                cellsByKey.get("lettre_data_cross_" +k).revealed = true;

                                            }
                                        }

                                    } else {
                                        // Straight
                                        if (cellsByKey.get("lettre_data_cross_" +neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" +neighbours.get(1)).animate)
                                        {
                                            // This else branch is reached only by the four corners
                                            // 1, 10, 91 and 100, whose lists hold two indices. For
                                            // k = 91 the list is [92, 81], and both must be
                                            // lettered.
                                            if (cellsByKey.get("lettre_data_cross_" +k).animate) {
                                                cellsByKey.get("lettre_data_cross_" +k).revealed = true;

                                            }
                                        }


                                    }

                                }

                            }
                        }

                    }


                }
            }, 500);

            // The delayed pass posted above reads this map, yet the map is filled only here. That
            // works because the Runnable runs on this thread's looper 500 ms later, after the
            // constructor has returned. The constructor must therefore run on a thread with a
            // looper. If the pass ran at once, every get() would return null.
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
            // After this last put the map holds the 100 keys lettre_data_cross_1 to
            // lettre_data_cross_100 in ascending order. A repeated key would replace the earlier
            // cell instead of adding a new one.
            cellsByKey.put("lettre_data_cross_100", cell100);

            // All three walk the full set of keys, so they must follow the map fill above.
            initStorage();
            // Runs before initWords, so every button is enabled when the words are laid out. It
            // throws NullPointerException if any findViewById above returned null.
            enableAll();
            // initWords reads each cell's answer and animate fields through the map, both to
            // locate start cells and to choose answer cells.
            initWords();
        }
    }

    /**
     * Replaces the word list with 14 fixed entries, six across and eight down, with question
     * numbers 321 to 334 in entry order. It then gives each word its cells and answer cell, and
     * finally computes reponseFinale from those answer cells.
     */
    private void initWords() {
        // A new list on each call, so entries from an earlier layout are dropped rather than
        // appended to.
        lettreData.entries = new ArrayList<>();
        // Each entry is a start cell, a direction and a question number. The number is the lookup
        // key for storage.getQuestions, and the word length comes from that question's answer. A
        // word must stay inside 1..100 from its start cell.
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_8", lettreData.horizontalDirection, 321));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_25", lettreData.horizontalDirection, 322));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_40", lettreData.horizontalDirection, 323));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_59", lettreData.horizontalDirection, 324));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_77", lettreData.horizontalDirection, 325));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_98", lettreData.horizontalDirection, 326));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_19", lettreData.verticalDirection, 327));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_7", lettreData.verticalDirection, 328));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_56", lettreData.verticalDirection, 329));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_5", lettreData.verticalDirection, 330));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_24", lettreData.verticalDirection, 331));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_3", lettreData.verticalDirection, 332));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_62", lettreData.verticalDirection, 333));
        lettreData.entries.add(lettreData.new BoardEntry("lettre_data_cross_1", lettreData.verticalDirection, 334));
        wordEntries=lettreData.entries;


        // For each word, collect its cells, choose one as the answer cell, and bind the question
        // to it together with the whole word.
        for (BoardLayoutSettings.BoardEntry entry : wordEntries) {
            // collectCells compares this label with each cell's answer field, not with the map
            // key. The two must hold the same text for a start cell to be found.
            String startCellKey = entry.label;
            // Compared with directionRight and directionDown in collectCells to choose the walk.
            String cardDirection = entry.text;
            // The question number. It is used both to fetch the answer length and as the value
            // handed to the answer cell in setupCell.
            Integer cardValue = entry.order;

            ArrayList<String> values = new ArrayList<>();
            // Comes back in walk order with the start cell first. It may hold null entries when
            // the walk leaves the range 1 to 100.
            ArrayList<CrossLetterCell> wordCells = collectCells(startCellKey,cardDirection,cardValue);
            // pickAnswer runs now, before the delayed crossing pass, so it cannot use crossing and
            // counts lettered neighbours itself.
            CrossLetterCell answer = pickAnswer(wordCells);
            // Every answer cell receives the same button resource from AppConfig. Only the
            // question number and the word's cells differ between words.
            answer.setupCell(cardValue, AppConfig.getButtonLetterRes11(), wordCells);
            // One element is added per entry, in entry order, so answers has 14 elements even if
            // two words chose the same cell.
            answers.add(answer);
        }
        // allCells is filled only here, so updateFinished must come after this call.
        addCells(answers);
        updateFinished();

    }

    /**
     * Seeds one row per key, in key order, only when the table is empty. An existing table, even
     * one with fewer than 100 rows, is left as it is.
     */
    private void initStorage() {
        // The result of this call is discarded, and the check below queries again.
        storage.database.getLettreData();

        // Seeding happens only while getLettreData returns an empty list. Once a construction has
        // inserted rows, later constructions insert nothing.
        if(storage.database.getLettreData().size()==0){
            // The keySet of a LinkedHashMap yields keys in insertion order, so rows are inserted
            // for lettre_data_cross_1 through lettre_data_cross_100 in that order.
            for (String address:cellsByKey.keySet()) {
                // Every row receives the same fixed values; only the key string differs across the
                // 100 inserts.
                helper.insertLettreData(address, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns off every cell button, which requires all 100 keys to be present.
     */
    @Override
    public  void onWordFound() {

        // Buttons are disabled in index order. A null cell or null button at index N throws there,
        // leaving buttons 1 to N − 1 disabled and N to 100 unchanged.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }



    }


    /**
     * Called only from the constructor, before initWords. It is the only code in this class that
     * turns buttons back on after onWordFound.
     */
    private void enableAll() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }
    /**
     * Builds an Intent for Level_Ladder_online from the arguments and the board's reponseFinale
     * flag, then starts it for a result. No field of this board is changed.
     */
    @Override
    public void setWordOnGrid(Integer cardValue, ArrayList<Integer> indexes, ArrayList<String> letters, Integer timeCheat, String imageName, Integer facebook,Integer twitter,Integer unity) {

        // Level_Ladder_online reads these extras keys, so they must stay as written. The result
        // returns to the activity's onActivityResult under questionRequestCode, not to this class.
        Intent intentLevelLadder = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        intentLevelLadder.putExtra("numero_of_question_from_catre_cross_online", cardValue);
        intentLevelLadder.putIntegerArrayListExtra("position_of_lettre_commun_afficher", indexes);
        intentLevelLadder.putStringArrayListExtra("name_of_lettre_reponse_afficher", letters);
        // Sends the flag as computed when the board was built. Answers given later do not update
        // it here.
        intentLevelLadder.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", reponseFinale);
        // timeCheat, imageName and the three Integer counters are forwarded unchanged under their
        // own keys.
        intentLevelLadder.putExtra("time_cheat_carte_cross",timeCheat);
        intentLevelLadder.putExtra("name_principal_button", imageName);
        intentLevelLadder.putExtra("facebook_carte_cross", facebook);
        intentLevelLadder.putExtra("twitter_carte_cross", twitter);
        intentLevelLadder.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question)context).startActivityForResult(intentLevelLadder, ((Carte_Cross_Question)context).questionRequestCode);

    }

    /**
     * Appends without clearing, so a second call with the same list would count each answer twice
     * in updateFinished.
     */
    private void addCells(ArrayList<CrossLetterCell> answers){
        for (CrossLetterCell cell : answers) {
            allCells.add(cell);
        }}

    /**
     * Counts the answer cells still unanswered. reponseFinale turns true when at most one is left.
     */
    private void updateFinished() {
        // Only answer cells are counted, one per word entry. With the 14 entries here, remaining
        // can reach at most 14 on a fresh board, and the 86 cells that are not answer cells do not
        // affect the flag.
        for (CrossLetterCell cell : allCells) {
            if (cell.complete == false) {
                remaining++;
            }}

        // With 14 answer cells and 13 answered, remaining is 1 and the flag is set. With 12
        // answered it stays false.
        if (remaining<=1){ reponseFinale=true;}
    }
    /**
     * Overwrites questions, current and wordLength on every call. The length is that of the first stored
     * question's answer, counted in Java chars.
     */
    private Integer computeWordLength(Integer cardValue){
        questions=new ArrayList<>();
        // The repository is queried with the question number on every call, so repeated calls for
        // one word fetch a fresh list each time.
        questions=storage.getQuestionsByLadder(cardValue);

        // Throws IndexOutOfBoundsException when storage has no question for cardValue.
        current=questions.get(0);
        // An empty answer gives length 0. Both walks in collectCells then fail their first test
        // and collect no cells, and pickAnswer throws on the empty list.
        wordLength=current.answer.length();
        return wordLength;
    }
    /**
     * Returns the word's cells, starting at its start cell. "right" walks toward lower indices,
     * and "down" walks toward higher ones in steps of 10. An unmatched direction returns an empty
     * list.
     */
    private ArrayList<CrossLetterCell> collectCells(String startCellKey, String cardDirection, Integer cardValue) {
        ArrayList<CrossLetterCell> collectedCells=new ArrayList<CrossLetterCell>();


        Integer start = 0;
        // Scans keys 1 to 100 and stops at the first cell whose answer equals the label. If two
        // cells held the same answer text, the start would resolve to the lower index.
        for (int j = 1; j <= 100; j++) {
            // If no key matches, start stays 0 and every index walked below is out of range.
            if (startCellKey.equals(cellsByKey.get("lettre_data_cross_" + j).answer)) {

                start = j;
                break;
            }
        }if (cardDirection.equals(directionRight)) {
            // The bound calls computeWordLength, and so storage, on every check. Start 8 with
            // length 3 gives bound 6 and cells 8, 7, 6. An index below 1 has no key, so get
            // returns null and that null is added.
            for (int x = start; x >= start + 1 - computeWordLength(cardValue); x--) {

                // The loop condition also calls computeWordLength, so a three-cell word queries
                // storage four times: once per pass plus the final failing test.
                collectedCells.add(cellsByKey.get("lettre_data_cross_" +x));

            }

        } else if (cardDirection.equals(directionDown)) {
            // Start 19 with length 4 gives bound 19 + 3 * 10 = 49 and cells 19, 29, 39, 49. An
            // index above 100 likewise adds a null entry.
            for (int x = start; x <= start + (computeWordLength(cardValue) - 1) * 10; x += 10) {

                // Cells are added top to bottom, so index 0 of the list is the start cell and the
                // last index is the bottom cell of the word.
                collectedCells.add(cellsByKey.get("lettre_data_cross_" +x));

            }
        }return collectedCells;
    }
    /**
     * Chooses the cell of a word that carries the question. The list must be non-empty and hold no
     * null entries.
     */
    private CrossLetterCell pickAnswer(ArrayList<CrossLetterCell> wordCells) {
        CrossLetterCell answer = null;
        // A separate copy is reversed so that the caller's wordCells keeps walk order when it is
        // later passed to setupCell.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<CrossLetterCell>();

        for (CrossLetterCell cell : wordCells) {

            reversedCells.add(cell);

        }
        // The search runs from the word's last cell back to its start cell.
        Collections.reverse(reversedCells);

        // find a cell with a single lettered neighbour, i.e. not shared between words
        outerLoop1:
        for (CrossLetterCell cell : reversedCells) {
            // Maps the cell back to its grid index by comparing keys.
            for (int j = 1; j <= 100; j++) {
                // Each candidate is located by scanning all 100 cells for the same answer text,
                // which costs up to 100 map lookups per word cell.
                if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer)) {
                    Integer prec = j - 1;
                    Integer apres = j + 1;
                    Integer haut = j - 10;
                    Integer bas = j + 10;
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    // Only lettered neighbours are kept here, unlike the delayed pass, which keeps
                    // every in-range index.
                    if (prec > 0 && prec <= 100 && j % 10 != 1) {

                        // Lettered here means animate is true. For j = 8 with 7 and 18 lettered
                        // and 9 not, the list is [7, 18].
                        if (cellsByKey.get("lettre_data_cross_" +prec).animate) {
                            neighbours.add(prec);
                        }
                    }
                    if (apres > 0 && apres <= 100 && j % 10 != 0) {

                        if (cellsByKey.get("lettre_data_cross_" +apres).animate) {
                            neighbours.add(apres);
                        }
                    }
                    if (haut > 0 && haut <= 100) {

                        if (cellsByKey.get("lettre_data_cross_" +haut).animate) {
                            neighbours.add(haut);
                        }
                    }
                    if (bas > 0 && bas <= 100) {

                        if (cellsByKey.get("lettre_data_cross_" +bas).animate) {
                            neighbours.add(bas);
                        }
                    }


                    // With no lettered neighbour a cell is passed over by both passes and can only
                    // become the answer through the fallback at the end.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()){
                            case 1:
                                // A cell with exactly one lettered neighbour is taken. Two, three
                                // or four lettered neighbours only leave the switch, and the scan
                                // over j carries on.
                                answer = cell;
                                // continue, not break, so a later match overwrites answer and the
                                // match nearest the start cell wins. For cells [8, 7, 6], reversed
                                // to [6, 7, 8], if both 6 and 8 have one lettered neighbour the
                                // answer is 8.
                                continue outerLoop1;

                            default:
                                break;

                        }

                    }else { continue; }
                }

            }
        }

        // otherwise pick a cell whose two lettered neighbours lie on one line
        if (answer == null) {

            // Runs only if no word cell had exactly one lettered neighbour. Cells whose list is
            // empty are skipped, so every cell that reaches the switch here has two to four
            // lettered neighbours.
            outerLoop:
            for (CrossLetterCell cell : reversedCells) {
                for (int j = 1; j <= 100; j++) {
                    // Builds the same lettered-neighbour list as the first pass, in the order
                    // left, right, above, below.
                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer)) {
                        Integer prec = j - 1;
                        Integer apres = j + 1;
                        Integer haut = j - 10;
                        Integer bas = j + 10;

                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        if (prec > 0 && prec <= 100 && j % 10 != 1) {

                            if (cellsByKey.get("lettre_data_cross_" +prec).animate) {
                                neighbours.add(prec);
                            }
                        }
                        if (apres > 0 && apres <= 100 && j % 10 != 0) {

                            if (cellsByKey.get("lettre_data_cross_" +apres).animate) {
                                neighbours.add(apres);
                            }
                        }
                        if (haut > 0 && haut <= 100) {

                            if (cellsByKey.get("lettre_data_cross_" +haut).animate) {
                                neighbours.add(haut);
                            }
                        }
                        if (bas > 0 && bas <= 100) {

                            if (cellsByKey.get("lettre_data_cross_" +bas).animate) {
                                neighbours.add(bas);
                            }
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()){
                                // Size 1 cannot reach this branch. Such a cell would already have
                                // been chosen by the first pass, which builds the same list, so
                                // get(1) always has two entries to read.
                                case 1:case 2:
                                // A difference of ±2 or ±20 means the two neighbours lie on
                                // opposite sides of the cell, in one line. For j = 45 with 44 and
                                // 46 lettered, 44 - 46 = -2 and the cell is taken. With 44 and 35
                                // lettered the difference is 9 and the cell is skipped.
                                if ((neighbours.get(0) - neighbours.get(1)) == 2 || (neighbours.get(0) - neighbours.get(1)) == -2 || (neighbours.get(0) - neighbours.get(1)) == 20|| (neighbours.get(0) - neighbours.get(1)) == -20) {
                                    // ±2 can only come from left and right, and ±20 only from
                                    // above and below, since those are the opposite pairs. A
                                    // corner pair fails: left and above differ by 9, left and
                                    // below by −11, right and above by 11, and right and below by
                                    // −9.
                                    answer = cell;
                                    // As in the first pass, the last match, nearest the start
                                    // cell, is kept.
                                    continue outerLoop;
                                } break;



                                // Three or four lettered neighbours land here, so this pass does
                                // not choose such cells.
                                default:
                                    break;


                            }
                        }else { continue; }
                    }
                }

            }
        }
        // fall back to the word's start cell

        if (answer == null) {
            // The last element of the reversed list is the word's first cell. An empty list throws
            // here.
            answer = reversedCells.get(reversedCells.size() - 1);
        }

        // The result is always one of the word's own cells, because both passes and the fallback
        // assign only elements of reversedCells.
        return answer;
    }

}
