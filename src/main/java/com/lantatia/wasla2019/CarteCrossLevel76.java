/*
 * Builds a 10 by 10 letter grid for one crossword card, binding the activity's 100 letter buttons
 * to CrossLetterCell objects kept in lettersByKey, which every other method reads. The constructor
 * checks the package name, builds the stores and cells, posts a 500 ms marking pass, fills the
 * map, then calls initStore, enableButtons and setupAnswers, in that order. setupAnswers walks
 * each of five answers with collectWord, sized by lengthOf, picks a start cell with findStart and
 * hands that cell the word's cells. checkFinal counts unfinished start cells to set
 * isFinalReponse, which setWordOnGrid sends with its own arguments to Level_Ladder_online.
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
 * La classe CarteCrossBoard gère la grille de lettres de la Carte Cross Question.
 */

public final class CarteCrossLevel76 implements CarteCrossLevel {
    /**
     * Length of the last word looked up by lengthOf, overwritten on every call.
     */
    public Integer wordLength;
    /**
     * Built in the constructor before any cell, so cell00 to cell99 and the entries list all come
     * from this one object, and each CrossLetterCell receives one of its cellNN objects.
     */
    public ScreenLayoutF lettreData;
    /**
     * The same list object as lettreData.answers once setupAnswers has run.
     */
    public ArrayList<ScreenLayoutF.Entry> entries = new ArrayList<>();
    /**
     * Read in two places: initStore asks it whether any progress rows exist, and lengthOf asks it
     * for the questions of a ladder number to learn each answer's length.
     */
    LevelRepository carteStore;
    /**
     * Written only by initStore, which inserts one row per grid key when carteStore reports no
     * rows at all.
     */
    WasslaDatabase progressStore;
    /**
     * The hosting activity; every use casts it to Carte_Cross_Question, for findViewById, the
     * stores, the cells and startActivityForResult.
     */
    Context context;
    /**
     * Holds the first question of the most recent lengthOf query; its answer length becomes
     * wordLength.
     */
    Question currentCarte;
    /**
     * Replaced on each lengthOf call by the list getQuestionsByLadder returns; only its first
     * element is ever read.
     */
    ArrayList<Question> cartes;

    /**
     * collectWord compares each AnswerEntry.direction with these two values. An entry that matches
     * neither gets no cells.
     */
    String rightDirection = "right";
    /**
     * Both values are matched with String.equals, so the match is exact and case sensitive: a
     * direction of "Down" or " down" falls through both branches of collectWord.
     */
    String downDirection = "down";
    /**
     * One start letter per answer, in the order the answers were added.
     */
    ArrayList<CrossLetterCell> startLetters = new ArrayList<>();
    /**
     * Holds all 100 cells under "lettre_data_cross_1" to "lettre_data_cross_100". Every loop over
     * 1..100 depends on all 100 keys being present.
     */
    Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<>();
    /**
     * Filled only with start letters through addLetters, not with every cell.
     */
    ArrayList<CrossLetterCell> allLetters = new ArrayList<>();
    /**
     * Set during construction by checkFinal and sent as an extra in openLevelLadder.
     */
    Boolean isFinalReponse = false;
    /**
     * Accumulates across checkFinal calls and starts at 0.
     */
    Integer missingCount = 0;

    ////////////////////// Les Buttons /////////////
    private Button button1;
    /**
     * Together with button1, these button fields are read only in the constructor, where buttonN
     * is found by R.id.btn_lettre_N and passed to letterN; every later method reaches a button
     * through a cell's button field in lettersByKey.
     */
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

    /////////////////////////  Les Lettres //////////////////
    private CrossLetterCell letter1;
    /**
     * Like letter1, each letterN is put into lettersByKey under lettre_data_cross_N; after
     * construction the other methods read the map, not these fields, so reassigning a field alone
     * would not change the grid.
     */
    private CrossLetterCell letter2;
    private CrossLetterCell letter3;
    private CrossLetterCell letter4;
    private CrossLetterCell letter5;
    private CrossLetterCell letter6;
    private CrossLetterCell letter7;
    private CrossLetterCell letter8;
    private CrossLetterCell letter9;
    private CrossLetterCell letter10;
    private CrossLetterCell letter11;
    private CrossLetterCell letter12;
    private CrossLetterCell letter13;
    private CrossLetterCell letter14;
    private CrossLetterCell letter15;
    private CrossLetterCell letter16;
    private CrossLetterCell letter17;
    private CrossLetterCell letter18;
    private CrossLetterCell letter19;
    private CrossLetterCell letter20;
    private CrossLetterCell letter21;
    private CrossLetterCell letter22;
    private CrossLetterCell letter23;
    private CrossLetterCell letter24;
    private CrossLetterCell letter25;
    private CrossLetterCell letter26;
    private CrossLetterCell letter27;
    private CrossLetterCell letter28;
    private CrossLetterCell letter29;
    private CrossLetterCell letter30;
    private CrossLetterCell letter31;
    private CrossLetterCell letter32;
    private CrossLetterCell letter33;
    private CrossLetterCell letter34;
    private CrossLetterCell letter35;
    private CrossLetterCell letter36;
    private CrossLetterCell letter37;
    private CrossLetterCell letter38;
    private CrossLetterCell letter39;
    private CrossLetterCell letter40;
    private CrossLetterCell letter41;
    private CrossLetterCell letter42;
    private CrossLetterCell letter43;
    private CrossLetterCell letter44;
    private CrossLetterCell letter45;
    private CrossLetterCell letter46;
    private CrossLetterCell letter47;
    private CrossLetterCell letter48;
    private CrossLetterCell letter49;
    private CrossLetterCell letter50;
    private CrossLetterCell letter51;
    private CrossLetterCell letter52;
    private CrossLetterCell letter53;
    private CrossLetterCell letter54;
    private CrossLetterCell letter55;
    private CrossLetterCell letter56;
    private CrossLetterCell letter57;
    private CrossLetterCell letter58;
    private CrossLetterCell letter59;
    private CrossLetterCell letter60;
    private CrossLetterCell letter61;
    private CrossLetterCell letter62;
    private CrossLetterCell letter63;
    private CrossLetterCell letter64;
    private CrossLetterCell letter65;
    private CrossLetterCell letter66;
    private CrossLetterCell letter67;
    private CrossLetterCell letter68;
    private CrossLetterCell letter69;
    private CrossLetterCell letter70;
    private CrossLetterCell letter71;
    private CrossLetterCell letter72;
    private CrossLetterCell letter73;
    private CrossLetterCell letter74;
    private CrossLetterCell letter75;
    private CrossLetterCell letter76;
    private CrossLetterCell letter77;
    private CrossLetterCell letter78;
    private CrossLetterCell letter79;
    private CrossLetterCell letter80;
    private CrossLetterCell letter81;
    private CrossLetterCell letter82;
    private CrossLetterCell letter83;
    private CrossLetterCell letter84;
    private CrossLetterCell letter85;
    private CrossLetterCell letter86;
    private CrossLetterCell letter87;
    private CrossLetterCell letter88;
    private CrossLetterCell letter89;
    private CrossLetterCell letter90;
    private CrossLetterCell letter91;
    private CrossLetterCell letter92;
    private CrossLetterCell letter93;
    private CrossLetterCell letter94;
    private CrossLetterCell letter95;
    private CrossLetterCell letter96;
    private CrossLetterCell letter97;
    private CrossLetterCell letter98;
    private CrossLetterCell letter99;
    private CrossLetterCell letter100;

    /// 1) contractuer /////////////////////////
    public CarteCrossLevel76(Context context) {
        // The context must be a Carte_Cross_Question. Any other Context throws ClassCastException
        // here, before any field is set.
        String compare = ((Carte_Cross_Question) context).getPackageName();

        // compareTo returns 0 only for an identical string, so any other package name takes the
        // branch below.
        int comparison = ("com.lantatia.wasla2019").compareTo(compare);

        // A nonzero result means the running package is not com.lantatia.wasla2019; the branch
        // then throws a NullPointerException, so the caller gets an exception instead of a built
        // grid.
        if (comparison != 0) {
            // nom de paquet différent : plantage volontaire.
            ((String) null).getBytes();
            return;
        }

        // lettreData must exist before the LetterCell constructions below, because each one takes
        // a cellData object from it.
        this.context = context;
        // Both stores get the same activity; progressStore is the only one written here, while
        // carteStore is only queried, in initStore and lengthOf.
        this.progressStore = new WasslaDatabase((Carte_Cross_Question) context);
        this.carteStore = new LevelRepository((Carte_Cross_Question) context);
        this.lettreData = new ScreenLayoutF();

        // findViewById searches the activity's current content view. The layout holding
        // btn_lettre_1..100 must therefore be set before this constructor runs, otherwise these
        // fields are null.
        button1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Each lookup goes through the activity's current content view with the same cast
        // repeated; an id not found leaves that field null, and letterN then receives that null
        // button.
        button2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        button3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        button4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        button5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        button6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        button7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        button8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        button9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        // In the index arithmetic used later, cell N sits in row (N - 1) / 10 and column (N - 1) %
        // 10, counting from zero; button 10 closes the first row and button 45 sits at row 4,
        // column 4.
        button10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        // Index 11 starts the second row, which is why the neighbour tests drop i - 1 when i % 10
        // == 1: cell 11 is never paired with cell 10.
        button11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        button12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        button13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        button14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        button15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        button16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        button17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        button18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        button19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        button20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        button21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        button22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        button23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        button24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        button25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        button26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        button27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        button28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        button29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        button30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        button31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        button32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        button33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        button34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        button35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        button36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        button37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        button38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        button39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        button40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        button41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        button42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        button43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        button44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        button45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        button46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        button47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        button48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        button49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        button50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        button51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        button52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        button53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        button54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        button55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        button56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        button61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        button71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        button81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        button91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each key string must be identical to the key this cell is stored under in lettersByKey.
        // collectWord and findStart compare LetterCell.key with the key of the cell found by
        // index.
        letter1 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", button1, lettreData.cell00);
        // letterN always takes the data object one lower, written with two digits: letter2 gets
        // cell01 and letter100 gets cell99, so the data numbering starts at 00 while the keys
        // start at 1.
        letter2 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", button2, lettreData.cell01);
        letter3 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", button3, lettreData.cell02);
        letter4 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", button4, lettreData.cell03);
        letter5 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", button5, lettreData.cell04);
        letter6 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", button6, lettreData.cell05);
        letter7 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", button7, lettreData.cell06);
        letter8 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", button8, lettreData.cell07);
        letter9 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", button9, lettreData.cell08);
        letter10 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", button10, lettreData.cell09);
        // letter11 takes cell10, the first data object of the second row; shifting this offset for
        // one letter would bind that button to its neighbour's data.
        letter11 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", button11, lettreData.cell10);
        letter12 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", button12, lettreData.cell11);
        letter13 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", button13, lettreData.cell12);
        letter14 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", button14, lettreData.cell13);
        letter15 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", button15, lettreData.cell14);
        letter16 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", button16, lettreData.cell15);
        letter17 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", button17, lettreData.cell16);
        letter18 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", button18, lettreData.cell17);
        letter19 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", button19, lettreData.cell18);
        letter20 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", button20, lettreData.cell19);
        letter21 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", button21, lettreData.cell20);
        letter22 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", button22, lettreData.cell21);
        letter23 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", button23, lettreData.cell22);
        letter24 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", button24, lettreData.cell23);
        letter25 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", button25, lettreData.cell24);
        letter26 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", button26, lettreData.cell25);
        letter27 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", button27, lettreData.cell26);
        letter28 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", button28, lettreData.cell27);
        letter29 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", button29, lettreData.cell28);
        letter30 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", button30, lettreData.cell29);
        letter31 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", button31, lettreData.cell30);
        letter32 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", button32, lettreData.cell31);
        letter33 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", button33, lettreData.cell32);
        letter34 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", button34, lettreData.cell33);
        letter35 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", button35, lettreData.cell34);
        letter36 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", button36, lettreData.cell35);
        letter37 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", button37, lettreData.cell36);
        letter38 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", button38, lettreData.cell37);
        letter39 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", button39, lettreData.cell38);
        letter40 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", button40, lettreData.cell39);
        letter41 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", button41, lettreData.cell40);
        letter42 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", button42, lettreData.cell41);
        letter43 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", button43, lettreData.cell42);
        letter44 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", button44, lettreData.cell43);
        letter45 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", button45, lettreData.cell44);
        letter46 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", button46, lettreData.cell45);
        letter47 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", button47, lettreData.cell46);
        letter48 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", button48, lettreData.cell47);
        letter49 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", button49, lettreData.cell48);
        letter50 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", button50, lettreData.cell49);
        letter51 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", button51, lettreData.cell50);
        letter52 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", button52, lettreData.cell51);
        letter53 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", button53, lettreData.cell52);
        letter54 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", button54, lettreData.cell53);
        letter55 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", button55, lettreData.cell54);
        letter56 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", button56, lettreData.cell55);
        letter57 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", button57, lettreData.cell56);
        letter58 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", button58, lettreData.cell57);
        letter59 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", button59, lettreData.cell58);
        letter60 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", button60, lettreData.cell59);
        letter61 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", button61, lettreData.cell60);
        letter62 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", button62, lettreData.cell61);
        letter63 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", button63, lettreData.cell62);
        letter64 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", button64, lettreData.cell63);
        letter65 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", button65, lettreData.cell64);
        letter66 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", button66, lettreData.cell65);
        letter67 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", button67, lettreData.cell66);
        letter68 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", button68, lettreData.cell67);
        letter69 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", button69, lettreData.cell68);
        letter70 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", button70, lettreData.cell69);
        letter71 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", button71, lettreData.cell70);
        letter72 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", button72, lettreData.cell71);
        letter73 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", button73, lettreData.cell72);
        letter74 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", button74, lettreData.cell73);
        letter75 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", button75, lettreData.cell74);
        letter76 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", button76, lettreData.cell75);
        letter77 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", button77, lettreData.cell76);
        letter78 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", button78, lettreData.cell77);
        letter79 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", button79, lettreData.cell78);
        letter80 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", button80, lettreData.cell79);
        letter81 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", button81, lettreData.cell80);
        letter82 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", button82, lettreData.cell81);
        letter83 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", button83, lettreData.cell82);
        letter84 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", button84, lettreData.cell83);
        letter85 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", button85, lettreData.cell84);
        letter86 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", button86, lettreData.cell85);
        letter87 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", button87, lettreData.cell86);
        letter88 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", button88, lettreData.cell87);
        letter89 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", button89, lettreData.cell88);
        letter90 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", button90, lettreData.cell89);
        letter91 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", button91, lettreData.cell90);
        letter92 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", button92, lettreData.cell91);
        letter93 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", button93, lettreData.cell92);
        letter94 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", button94, lettreData.cell93);
        letter95 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", button95, lettreData.cell94);
        letter96 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", button96, lettreData.cell95);
        letter97 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", button97, lettreData.cell96);
        letter98 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", button98, lettreData.cell97);
        letter99 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", button99, lettreData.cell98);
        // After letter100 all 100 cells exist, but none is in lettersByKey yet; only the puts
        // further down make them reachable by key.
        letter100 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", button100, lettreData.cell99);

        // après 500 ms : une case utilisée ayant deux voisines utilisées devient une case de croisement
        (new Handler()).postDelayed(new Runnable() {
            // The pass over indices 1 to 100 reads only animate and writes only revealed, so a
            // cell marked early in the pass never changes the test for a later cell, and the
            // result does not depend on scan order.
            @Override
            public final void run() {
                // This Runnable is posted before the puts into lettersByKey further down. Handler
                // runs it on this thread's looper only after the constructor has returned, so the
                // map is already full when it runs. Running it any earlier would get null cells.
                for (int i = 1; i <= 100; i++) {
                    // Index i is read as a 10 by 10 grid. The cells checked are i-1, i+1, i-10 and
                    // i+10, and any index outside 1..100 or, for i-1 and i+1, outside the row of i
                    // is dropped. Example: cell 1 keeps [2, 11], cell 10 keeps [9, 20] and cell 45
                    // keeps [44, 46, 35, 55].
                    Integer a = i - 1;
                    Integer b = i + 1;
                    Integer c = i - 10;
                    Integer d = i + 10;
                    // Neighbour indices are added in the fixed order left, right, above, below;
                    // the switch pairs them by list position, so that order decides which two
                    // cells a given branch tests.
                    ArrayList<Integer> allNeighbour = new ArrayList<>();
                    // i % 10 != 1 drops the left neighbour for 1, 11, 21 up to 91, the first index
                    // of each row; a > 0 alone would still let 11 see 10.
                    if (a > 0 && a <= 100 && i % 10 != 1) {
                        allNeighbour.add(a);
                    }
                    // i % 10 != 0 drops the right neighbour for 10, 20 up to 100, so 20 is never
                    // paired with 21 on the next row.
                    if (b > 0 && b <= 100 && i % 10 != 0) {
                        allNeighbour.add(b);
                    }
                    // c is always below i, so c <= 100 always holds; c > 0 drops the above
                    // neighbour for the first row, indices 1 to 10.
                    if (c > 0 && c <= 100) {
                        allNeighbour.add(c);
                    }
                    // d is always above i, so d > 0 always holds; d <= 100 drops the below
                    // neighbour for the last row, indices 91 to 100.
                    if (d > 0 && d <= 100) {
                        allNeighbour.add(d);
                    }
                    if (allNeighbour.size() < 2) {
                        continue;
                    }
                    // Neighbours are paired in list order, with wrap-around. For [a, b, c, d] the
                    // pairs are (a,b), (b,c), (c,d) and (d,a), then (a,c) and (b,d). For cell 45
                    // that gives (44,46), (46,35), (35,55), (55,44), (44,35) and (46,55).
                    switch (allNeighbour.size()) {
                        // Two neighbours occur only at the four corners: 1 has [2, 11], 10 has [9,
                        // 20], 91 has [92, 81] and 100 has [99, 90]. The single pair tested is
                        // those two.
                        case 2:
                            // Each key is built from an index held in allNeighbour, all within
                            // 1..100, so every get finds a cell as long as the map holds all 100
                            // keys.
                            if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).animate) {
                                // A cell is marked only when it is used itself. This code only
                                // ever sets crossing to true and never clears it.
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    // revealed is set on the map's cell object, which is the same
                                    // object as the matching letterN field, so the mark is visible
                                    // through both.
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            break;
                        // Three neighbours occur on the edges away from the corners. Cell 5 has
                        // [4, 6, 15], cell 11 has [12, 1, 21], cell 20 has [19, 10, 30] and cell
                        // 95 has [94, 96, 85]. The three pairs tested are every pair of those
                        // three.
                        case 3:
                            // Every branch of the chain sets the same flag, so the first pair
                            // whose two cells are both used decides, and skipping the later pairs
                            // does not change the outcome.
                            if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            break;
                        // Four neighbours occur for the 64 interior cells, rows 2 to 9 and columns
                        // 2 to 9. The six pairs tested are every possible pair of four, so across
                        // all three cases the rule amounts to this: a used cell with at least two
                        // used neighbours gets revealed set to true.
                        case 4:
                            if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(3)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(3)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).animate && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(3)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            break;
                    }/// fi switch
                } // fi boucle 1 to 100
            } // fi de la methode run
        } // fi de la class Runable.
                , 500);

        // store the data in map data:
        lettersByKey.put("lettre_data_cross_1", letter1);
        // LinkedHashMap keeps insertion order, so keySet yields lettre_data_cross_1 to
        // lettre_data_cross_100 in ascending number, the order initStore seeds rows in; putting a
        // key a second time would replace its cell but keep its first position.
        lettersByKey.put("lettre_data_cross_2", letter2);
        lettersByKey.put("lettre_data_cross_3", letter3);
        lettersByKey.put("lettre_data_cross_4", letter4);
        lettersByKey.put("lettre_data_cross_5", letter5);
        lettersByKey.put("lettre_data_cross_6", letter6);
        lettersByKey.put("lettre_data_cross_7", letter7);
        lettersByKey.put("lettre_data_cross_8", letter8);
        lettersByKey.put("lettre_data_cross_9", letter9);
        lettersByKey.put("lettre_data_cross_10", letter10);
        lettersByKey.put("lettre_data_cross_11", letter11);
        lettersByKey.put("lettre_data_cross_12", letter12);
        lettersByKey.put("lettre_data_cross_13", letter13);
        lettersByKey.put("lettre_data_cross_14", letter14);
        lettersByKey.put("lettre_data_cross_15", letter15);
        lettersByKey.put("lettre_data_cross_16", letter16);
        lettersByKey.put("lettre_data_cross_17", letter17);
        lettersByKey.put("lettre_data_cross_18", letter18);
        lettersByKey.put("lettre_data_cross_19", letter19);
        lettersByKey.put("lettre_data_cross_20", letter20);
        lettersByKey.put("lettre_data_cross_21", letter21);
        lettersByKey.put("lettre_data_cross_22", letter22);
        lettersByKey.put("lettre_data_cross_23", letter23);
        lettersByKey.put("lettre_data_cross_24", letter24);
        lettersByKey.put("lettre_data_cross_25", letter25);
        lettersByKey.put("lettre_data_cross_26", letter26);
        lettersByKey.put("lettre_data_cross_27", letter27);
        lettersByKey.put("lettre_data_cross_28", letter28);
        lettersByKey.put("lettre_data_cross_29", letter29);
        lettersByKey.put("lettre_data_cross_30", letter30);
        lettersByKey.put("lettre_data_cross_31", letter31);
        lettersByKey.put("lettre_data_cross_32", letter32);
        lettersByKey.put("lettre_data_cross_33", letter33);
        lettersByKey.put("lettre_data_cross_34", letter34);
        lettersByKey.put("lettre_data_cross_35", letter35);
        lettersByKey.put("lettre_data_cross_36", letter36);
        lettersByKey.put("lettre_data_cross_37", letter37);
        lettersByKey.put("lettre_data_cross_38", letter38);
        lettersByKey.put("lettre_data_cross_39", letter39);
        lettersByKey.put("lettre_data_cross_40", letter40);
        lettersByKey.put("lettre_data_cross_41", letter41);
        lettersByKey.put("lettre_data_cross_42", letter42);
        lettersByKey.put("lettre_data_cross_43", letter43);
        lettersByKey.put("lettre_data_cross_44", letter44);
        lettersByKey.put("lettre_data_cross_45", letter45);
        lettersByKey.put("lettre_data_cross_46", letter46);
        lettersByKey.put("lettre_data_cross_47", letter47);
        lettersByKey.put("lettre_data_cross_48", letter48);
        lettersByKey.put("lettre_data_cross_49", letter49);
        lettersByKey.put("lettre_data_cross_50", letter50);
        lettersByKey.put("lettre_data_cross_51", letter51);
        lettersByKey.put("lettre_data_cross_52", letter52);
        lettersByKey.put("lettre_data_cross_53", letter53);
        lettersByKey.put("lettre_data_cross_54", letter54);
        lettersByKey.put("lettre_data_cross_55", letter55);
        lettersByKey.put("lettre_data_cross_56", letter56);
        lettersByKey.put("lettre_data_cross_57", letter57);
        lettersByKey.put("lettre_data_cross_58", letter58);
        lettersByKey.put("lettre_data_cross_59", letter59);
        lettersByKey.put("lettre_data_cross_60", letter60);
        lettersByKey.put("lettre_data_cross_61", letter61);
        lettersByKey.put("lettre_data_cross_62", letter62);
        lettersByKey.put("lettre_data_cross_63", letter63);
        lettersByKey.put("lettre_data_cross_64", letter64);
        lettersByKey.put("lettre_data_cross_65", letter65);
        lettersByKey.put("lettre_data_cross_66", letter66);
        lettersByKey.put("lettre_data_cross_67", letter67);
        lettersByKey.put("lettre_data_cross_68", letter68);
        lettersByKey.put("lettre_data_cross_69", letter69);
        lettersByKey.put("lettre_data_cross_70", letter70);
        lettersByKey.put("lettre_data_cross_71", letter71);
        lettersByKey.put("lettre_data_cross_72", letter72);
        lettersByKey.put("lettre_data_cross_73", letter73);
        lettersByKey.put("lettre_data_cross_74", letter74);
        lettersByKey.put("lettre_data_cross_75", letter75);
        lettersByKey.put("lettre_data_cross_76", letter76);
        lettersByKey.put("lettre_data_cross_77", letter77);
        lettersByKey.put("lettre_data_cross_78", letter78);
        lettersByKey.put("lettre_data_cross_79", letter79);
        lettersByKey.put("lettre_data_cross_80", letter80);
        lettersByKey.put("lettre_data_cross_81", letter81);
        lettersByKey.put("lettre_data_cross_82", letter82);
        lettersByKey.put("lettre_data_cross_83", letter83);
        lettersByKey.put("lettre_data_cross_84", letter84);
        lettersByKey.put("lettre_data_cross_85", letter85);
        lettersByKey.put("lettre_data_cross_86", letter86);
        lettersByKey.put("lettre_data_cross_87", letter87);
        lettersByKey.put("lettre_data_cross_88", letter88);
        lettersByKey.put("lettre_data_cross_89", letter89);
        lettersByKey.put("lettre_data_cross_90", letter90);
        lettersByKey.put("lettre_data_cross_91", letter91);
        lettersByKey.put("lettre_data_cross_92", letter92);
        lettersByKey.put("lettre_data_cross_93", letter93);
        lettersByKey.put("lettre_data_cross_94", letter94);
        lettersByKey.put("lettre_data_cross_95", letter95);
        lettersByKey.put("lettre_data_cross_96", letter96);
        lettersByKey.put("lettre_data_cross_97", letter97);
        lettersByKey.put("lettre_data_cross_98", letter98);
        lettersByKey.put("lettre_data_cross_99", letter99);
        // With this put the map holds exactly 100 keys, the count that every loop over 1..100 and
        // the posted pass rely on.
        lettersByKey.put("lettre_data_cross_100", letter100);


        // These three calls must stay after the puts above, since each one reads lettersByKey.
        // setupAnswers ends with checkFinal, which sets the isFinalReponse flag that
        // openLevelLadder sends later.
        initStore();
        // activer les buttons
        enableButtons();

        // setup answers:
        setupAnswers();

    }

    /**
     * Registers the five answers of this card, each as a start cell, a direction and a question
     * number. It then binds each word's cells to its chosen start letter and recomputes
     * isFinalReponse. data.answers and the entries field end up as the same list object.
     */
    private void setupAnswers() {
        // keys et positions associées.
        ScreenLayoutF data = this.lettreData;
        // Assigning a new list means only the five entries added below are processed, whatever the
        // list held before.
        data.entries = new ArrayList<>();
        // Each Entry carries a start key, a direction and a ladder number, read back below as
        // label, value and count. collectWord matches the start key against the cells' answer
        // fields, and the number selects the question whose answer length sets the word length.
        data.entries.add(data.new Entry("lettre_data_cross_38", data.horizontalDirection, 1081));
        data.entries.add(data.new Entry("lettre_data_cross_58", data.horizontalDirection, 1082));
        // The last three entries use verticalDirection; collectWord only walks a word whose
        // direction equals "right" or "down", so these two values decide whether an entry gets any
        // cells.
        data.entries.add(data.new Entry("lettre_data_cross_27", data.verticalDirection, 1083));
        data.entries.add(data.new Entry("lettre_data_cross_35", data.verticalDirection, 1084));
        data.entries.add(data.new Entry("lettre_data_cross_23", data.verticalDirection, 1085));

        // After this the field and data.entries are one list; an add through either shows in both,
        // and the loop below iterates it in insertion order, 1081 first.
        entries = data.entries;
        // parcourir tabline:
        for (ScreenLayoutF.Entry entry : entries) {
            // logic de rempli par lettre:
            String keyBtnStart = entry.label;
            String direction = entry.value;
            // count is used twice: collectWord passes it to lengthOf to size the walk, and
            // setupCell receives it together with the chosen start cell.
            Integer positionReponse = entry.count;
            ArrayList<CrossLetterCell> allBtnsByDirection = new ArrayList<>();
            // An unknown direction gives an empty list here, and findStart then throws on it.
            allBtnsByDirection = collectWord(keyBtnStart, direction, positionReponse);

            // findStart runs now, during construction, while the posted 500 ms pass has not yet
            // run; it reads only animate, so revealed marks cannot influence the choice of start
            // letter.
            CrossLetterCell startButon = findStart(allBtnsByDirection);

            // The start letter receives the cells of the whole word, not just its own.
            startButon.setupCell(positionReponse, AppConfig.getButtonLetterRes11(), allBtnsByDirection);

            // startLetters grows by one per answer. Running this loop again would add five more
            // and count them again in checkFinal.
            startLetters.add(startButon);

        }

        // allLetters holds one start letter per answer, so checkFinal counts words, not individual
        // cells.
        addLetters(startLetters);


        /// final answer check
        checkFinal();

    }

    /**
     * Seeds one progress row per cell, in grid order, only when carteStore holds no rows. The
     * emptiness test reads carteStore, while the rows are written through progressStore.
     */
    private void initStore() {
        carteStore.database.getLettreData();
        // Seeding happens only when no row exists at all; if some but not all rows exist, nothing
        // is inserted and the keys without rows stay without rows.
        if (carteStore.database.getLettreData().size() == 0) {
            // Iteration follows the map's insertion order, so rows are inserted for keys 1 to 100
            // in ascending number, one insert per key.
            for (String key : lettersByKey.keySet()) {
                // Every key gets the same literal values; only the key differs between the 100
                // inserts.
                this.progressStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns every one of the 100 buttons off, the reverse of enableButtons; it changes no cell
     * flags, stores or counts, and this class never calls it itself.
     */
    @Override
    public final void onWordFound() {

        // Keys are built from 1 to 100, so a key absent from the map would make get return null
        // and the setEnabled call throw NullPointerException.
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Same rule as disableButtons: all 100 cells must be in the map before this runs.
     */
    private void enableButtons() {
        // Called from the constructor right after initStore, once the map is full; before the
        // puts, every get here would return null.
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Changes no cell: it packs its arguments and isFinalReponse into an Intent for
     * Level_Ladder_online and starts that activity for a result.
     */
    @Override
    public final void setWordOnGrid(Integer numero_carte_cross, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat, String name_principal_button, Integer facebook, Integer twitter, Integer unity) {

        // The result returns to Carte_Cross_Question.onActivityResult under that activity's
        // requestCode. Renaming any extra key here changes the contract with Level_Ladder_online.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // Every argument is forwarded unchanged under its own key; the two lists go through the
        // typed ArrayList extra methods.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_carte_cross);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);

        // This is the value checkFinal computed once during construction, not a fresh check.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalReponse);
        intent.putExtra("time_cheat_carte_cross", time_cheat);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    //////////////////////////////////////////// fonction interne //////////////////////////////////////////////

    // ajouter les lettres de départ dans allLetters.
    private void addLetters(ArrayList<CrossLetterCell> startLetters) {
        // Appends without clearing, so each call adds more. setupAnswers calls it once, leaving
        // five entries; a cell chosen as start for two words appears twice and is counted twice by
        // checkFinal.
        for (CrossLetterCell letter : startLetters) {
            allLetters.add(letter);
        }
    }

    /**
     * Counts start letters whose found flag is false. missingCount is not reset here, so the count
     * is only right for the single call made from setupAnswers. Example: 5 answers with 4 found
     * give 1.
     */
    private void checkFinal() {
        // Reads complete on each start letter as it stands right after setupCell during
        // construction; a later change of that flag has no effect, because the shown code calls
        // checkFinal only once.
        for (CrossLetterCell letter : allLetters) {
            if (!letter.complete) {
                missingCount = missingCount + 1;
            }
        }

        // Zero or one unfound start letter marks the card as on its final answer. This method only
        // sets the flag to true, never back to false.
        if (missingCount <= 1) {
            // Example: five starts with three complete give missingCount 2, and the flag stays
            // false; four or five complete give 1 or 0, and it becomes true.
            isFinalReponse = true;
        }
    }

    /**
     * Looks up the card with this number and returns the length of its word. It throws
     * IndexOutOfBoundsException if the list from carteStore is empty, and it overwrites cartes,
     * currentCarte and wordLength as a side effect.
     */
    private Integer lengthOf(Integer positionReponseCorrect) {

        cartes = new ArrayList<>();
        // The ladder number is the count from the Entry; the query runs again for every loop test
        // in collectWord, each time replacing cartes.
        cartes = carteStore.getQuestionsByLadder(positionReponseCorrect);
        // Only the first question counts; any further questions returned for the same number are
        // ignored.
        currentCarte = cartes.get(0);
        // String.length counts UTF-16 units, so the walk covers one cell per char value of the
        // answer: a 4 char answer gives a walk of 4 cells.
        wordLength = currentCarte.answer.length();

        return wordLength;
    }

    /**
     * Walks from the start cell for lengthOf cells. "right" steps the index down by 1 and "down"
     * steps it up by 10. Example with length 4: start 38 right gives 38, 37, 36, 35, and start 27
     * down gives 27, 37, 47, 57. Any other direction returns an empty list.
     */
    private ArrayList<CrossLetterCell> collectWord(String keybuttonStart, String direction, Integer positionReponseCorrect) {

        // Filled in walk order, so the start cell comes first; setupCell receives this list, and
        // findStart's fallback relies on that order.
        ArrayList<CrossLetterCell> letters = new ArrayList<>();

        Integer key = 0;
        // If no cell carries keybuttonStart, key stays 0 and the walks below start from index 0.
        for (int i = 1; i <= 100; i++) {
            // keybuttonStart is compared with each cell's answer field, not with its map key; the
            // first index whose answer equals it wins, so a repeated value resolves to the lowest
            // index.
            if (keybuttonStart.equals(lettersByKey.get("lettre_data_cross_" + i).answer)) {
                key = i;
                break;
            }

        }
        // equals is called on direction, so a null direction throws NullPointerException here
        // instead of returning an empty list.
        if (direction.equals(rightDirection)) {
            // The bound is evaluated on every pass. So lengthOf queries carteStore once per cell
            // plus once more, and it rewrites cartes, currentCarte and wordLength each time.
            for (int i = key; i >= (key + 1 - (lengthOf(positionReponseCorrect))); i--) {
                // Bound arithmetic: key 58 with a 3 char answer gives 58 + 1 - 3 = 56, so i runs
                // 58, 57, 56 and three cells are added.
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }

        } else if (direction.equals(downDirection)) {
            // The last index reached is key + 10 * (length - 1). Example: 27 + 10 * 3 = 57.
            for (int i = key; i <= (key + (10 * ((lengthOf(positionReponseCorrect)) - 1))); i += 10) {
                // Example: key 35 with a 5 char answer gives a bound of 35 + 10 * 4 = 75, so i
                // takes 35, 45, 55, 65, 75.
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }

        }
        return letters;
    }

    /**
     * Picks which cell of a word becomes its start letter. The first pass looks for a cell with
     * one used neighbour. The second looks for a cell between two opposite used neighbours.
     * Otherwise the cell at the start key is taken.
     */
    private CrossLetterCell findStart(ArrayList<CrossLetterCell> allLetters) {

        // Working on a copy keeps the caller's list in walk order; setupAnswers passes that same
        // list to setupCell afterwards, so reversing it in place would hand the cells over
        // backwards.
        ArrayList<CrossLetterCell> collectionStartLetters = new ArrayList<>();
        // null means no pick yet; it is tested after the first pass to decide whether the second
        // runs, and after the second to decide on the fallback.
        CrossLetterCell givenStart = null;
        Integer mykey;
        // Copies element by element, so the copy holds the same cell objects and givenStart is
        // always one of the caller's cells.
        for (CrossLetterCell l : allLetters) {
            collectionStartLetters.add(l);
        }
        // The copy is reversed, and each later match overwrites givenStart. So the winner is the
        // qualifying cell nearest the front of the list collectWord returned. Example: word [38,
        // 37, 36, 35] is scanned as 35, 36, 37, 38, and if both 35 and 38 qualify, 38 is kept.
        Collections.reverse(collectionStartLetters);
        // une lettre avec une seule voisine utilisée
        nextLetter:
        for (CrossLetterCell le : collectionStartLetters) {
            // The index search finds this letter's position by key, then counts its used
            // neighbours among i-1, i+1 (same row only), i-10 and i+10 within 1..100.
            for (int i = 1; i <= 100; i++) {
                mykey = i;
                // A letter is located by equality of answer fields, and the search over i does not
                // stop at a match, so every index sharing that value is examined for the same
                // letter.
                if ((lettersByKey.get("lettre_data_cross_" + mykey)).answer.equals(le.answer)) {

                    Integer aGauch = mykey - 1;

                    Integer aDroit = mykey + 1;

                    Integer uDessus = mykey - 10;

                    Integer aDessous = mykey + 10;

                    // Holds only neighbours whose animate flag is true; indices off the grid or in
                    // another row are never added.
                    ArrayList<Integer> spaceLibre = new ArrayList<>();

                    // Same row rule as the posted pass: mykey % 10 != 1 keeps the first cell of a
                    // row from seeing the last cell of the row above.
                    if (aGauch > 0 && aGauch <= 100 && mykey % 10 != 1) {
                        if (lettersByKey.get("lettre_data_cross_" + aGauch).animate) {
                            spaceLibre.add(aGauch);
                        }
                    }

                    if (aDroit > 0 && aDroit <= 100 && mykey % 10 != 0) {
                        if (lettersByKey.get("lettre_data_cross_" + aDroit).animate) {
                            spaceLibre.add(aDroit);
                        }
                    }

                    if (uDessus > 0 && uDessus <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + uDessus).animate) {
                            spaceLibre.add(uDessus);
                        }
                    }

                    if (aDessous > 0 && aDessous <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + aDessous).animate) {
                            spaceLibre.add(aDessous);
                        }
                    }

                    // With two, three or four used neighbours, the default branch breaks out of
                    // the switch and the search over i continues; only exactly one moves on at
                    // once to the next letter.
                    if (spaceLibre.size() > 0) {
                        switch (spaceLibre.size()) {
                            default:
                                break;

                            // Only a cell with exactly one used neighbour qualifies in this pass.
                            // continue nextLetter skips the rest of the index search and goes to
                            // the next letter.
                            case 1:
                                givenStart = le;
                                continue nextLetter;

                        }
                    }
                }// fi equals letter
            }// fi for i
        } // fi post first LE letter
        // The second pass runs only when no cell of the word had exactly one used neighbour at any
        // index where it was matched.
        if (givenStart == null) {
            // sinon une lettre entre deux voisines opposées (gauche/droite ou dessus/dessous)
            nextCandidate:
            for (CrossLetterCell le : collectionStartLetters) {
                // Same location search as the first pass, matching by answer field and continuing
                // past matches that do not qualify.
                for (int i = 1; i <= 100; i++) {

                    if ((lettersByKey.get("lettre_data_cross_" + i)).answer.equals(le.answer)) {

                        Integer aGauch = i - 1;

                        Integer aDroit = i + 1;

                        Integer uDessus = i - 10;

                        Integer aDessous = i + 10;

                        // Collected in the same left, right, above, below order as the first pass,
                        // again only for used neighbours.
                        ArrayList<Integer> left_and_right = new ArrayList<>();

                        if (aGauch > 0 && aGauch <= 100 && i % 10 != 1) {
                            if (lettersByKey.get("lettre_data_cross_" + aGauch).animate) {
                                left_and_right.add(aGauch);

                            }
                        }

                        if (aDroit > 0 && aDroit <= 100 && i % 10 != 0) {
                            if (lettersByKey.get("lettre_data_cross_" + aDroit).animate) {
                                left_and_right.add(aDroit);
                            }
                        }

                        if (uDessus > 0 && uDessus <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + uDessus).animate) {
                                left_and_right.add(uDessus);
                            }
                        }

                        if (aDessous > 0 && aDessous <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + aDessous).animate) {
                                left_and_right.add(aDessous);
                            }
                        }

                        // Counts other than one or two go to default and leave this cell unchosen.
                        switch (left_and_right.size()) {
                            default:
                                break;
                            case 1:
                            case 2:

                                // diff compares the first two used neighbours, which are collected
                                // in the order left, right, above, below. Cell 45 with 44 and 46
                                // used gives 44 - 46 = -2. With 35 and 55 used it gives -20. A
                                // mixed pair such as 44 and 35 gives 9 and does not qualify.
                                Integer diff = left_and_right.get(0) - left_and_right.get(1);

                                // The test looks only at the first two entries, so it asks whether
                                // both used neighbours lie on one straight line through the cell;
                                // cell 45 with 46 and 55 used gives 46 - 55 = -9 and is rejected.
                                boolean up_and_down = (diff == 2 || diff == -2 || diff == 20 || diff == -20);

                                if (up_and_down) {
                                    // As in the first pass, a later match overwrites the earlier
                                    // pick, so among qualifying cells the one nearest the start of
                                    // the walk wins.
                                    givenStart = le;
                                    continue nextCandidate;
                                }
                                // A failed line test returns to the search over i, which keeps
                                // looking for other cells with the same answer value.
                                break;
                        }//fi switch
                    }
                }
            }
        }

        // check here if we find the start else we take the last one of the reversed list
        if (givenStart == null) {
            // take and return the last letter.
            givenStart = collectionStartLetters.get(collectionStartLetters.size() - 1);
        }

        // When neither pass matches, the fallback is the last element of the reversed copy. That
        // is the first cell collectWord returned, the cell at the answer's start key. An empty
        // word list makes that lookup get(-1) and throw IndexOutOfBoundsException.
        return givenStart;
    }


////////////////////////////////////////////////////////////
}
