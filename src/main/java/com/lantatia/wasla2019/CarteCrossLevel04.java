/*
 * Builds a 10 by 10 grid of letter cells, numbered 1 to 100 row by row, each pairing a button
 * looked up by id btn_lettre_N with a CrossLetterCell keyed "lettre_data_cross_N". The constructor
 * fills lettersByKey, writes default letter rows through saveLetters when the store has none,
 * enables every button and then runs placeLetters. placeLetters walks a fixed list of ten entries:
 * buildLetters gathers each word's cells from the first cell with a matching answer and a length
 * read through LevelRepository, findStartLetter picks one of those cells, and setupCell is called
 * on it. checkFinal then turns the number of incomplete start cells into finalAnswer, which
 * setWordOnGrid sends to Level_Ladder_online along with its arguments. A Runnable posted for 500
 * ms later sets revealed on each cell whose animate flag is set along with the flags of at least
 * two neighbours.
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

// Manages the 10x10 letter grid of a cross card: builds the cells, places the words
// and opens the question screen for a word.
public final class CarteCrossLevel04 implements CarteCrossLevel {
    /**
     * Overwritten by every wordLength call, so after placeLetters it holds the length found by the
     * last call made for the last entry; no method here reads it back except the return in
     * wordLength itself.
     */
    public Integer wordLength;
    /**
     * buildLetters compares each entry's direction with these two strings using equals; an entry
     * whose direction matches neither gets an empty cell list and no walk at all.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * After placeLetters this field and crossQuestions.entries refer to the same list object, so a
     * change made through either field is seen through the other.
     */
    public ArrayList<BoardSettingsA.MoveEntryA> answers = new ArrayList();
    /**
     * Receives exactly one start cell per entry from placeLetters, in entry order; if two entries
     * pick the same cell, that cell is added twice.
     */
    ArrayList<CrossLetterCell> lettersList = new ArrayList();
    /**
     * Maps "lettre_data_cross_N" to the cell built for button N. As a LinkedHashMap it keeps
     * insertion order, 1 to 100, so saveLetters writes rows in cell order. Every lookup here
     * builds the key from a number, and numbers outside 1 to 100 give null.
     */
    public Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<>();
    /**
     * Filled from lettersList by addLetters and scanned only by checkFinal, so it holds the start
     * cells, not all 100 cells.
     */
    ArrayList<CrossLetterCell> allLetters = new ArrayList<>();
    /**
     * Becomes true in checkFinal when at most one start cell is incomplete; it is never set back
     * to false after that and is passed on as an extra by setWordOnGrid.
     */
    Boolean finalAnswer;
    /**
     * checkFinal only adds to this counter and never resets it, so its result depends on the zero
     * the constructor sets before placeLetters runs.
     */
    Integer unsolvedCount;
    Context context;
    /**
     * Receives the default letter rows in saveLetters, one per cell key.
     */
    WasslaDatabase letterStore;
    /**
     * Serves both the row count test in saveLetters, through its database field, and the question
     * lists that wordLength reads word lengths from.
     */
    LevelRepository questionStore;
    /**
     * currentSection is always the first question of sections; wordLength replaces both on each
     * call.
     */
    Question currentSection;
    ArrayList<Question> sections;
    /**
     * Supplies the cell00 to cell99 values handed to the cells and, after placeLetters, holds the
     * entries list that drives the word placement.
     */
    public BoardSettingsA crossQuestions;
    /**
     * lettreN is the cell for button N; once stored in lettersByKey the same objects are reached
     * by key everywhere else in the class.
     */
    private CrossLetterCell lettre1;
    private CrossLetterCell lettre2;
    private CrossLetterCell lettre3;
    private CrossLetterCell lettre4;
    private CrossLetterCell lettre5;
    private CrossLetterCell lettre6;
    private CrossLetterCell lettre7;
    private CrossLetterCell lettre8;
    private CrossLetterCell lettre9;
    private CrossLetterCell lettre10;
    private CrossLetterCell lettre11;
    private CrossLetterCell lettre12;
    private CrossLetterCell lettre13;
    private CrossLetterCell lettre14;
    private CrossLetterCell lettre15;
    private CrossLetterCell lettre16;
    private CrossLetterCell lettre17;
    private CrossLetterCell lettre18;
    private CrossLetterCell lettre19;
    private CrossLetterCell lettre20;
    private CrossLetterCell lettre21;
    private CrossLetterCell lettre22;
    private CrossLetterCell lettre23;
    private CrossLetterCell lettre24;
    private CrossLetterCell lettre25;
    private CrossLetterCell lettre26;
    private CrossLetterCell lettre27;
    private CrossLetterCell lettre28;
    private CrossLetterCell lettre29;
    private CrossLetterCell lettre30;
    private CrossLetterCell lettre31;
    private CrossLetterCell lettre32;
    private CrossLetterCell lettre33;
    private CrossLetterCell lettre34;
    private CrossLetterCell lettre35;
    private CrossLetterCell lettre36;
    private CrossLetterCell lettre37;
    private CrossLetterCell lettre38;
    private CrossLetterCell lettre39;
    private CrossLetterCell lettre40;
    private CrossLetterCell lettre41;
    private CrossLetterCell lettre42;
    private CrossLetterCell lettre43;
    private CrossLetterCell lettre44;
    private CrossLetterCell lettre45;
    private CrossLetterCell lettre46;
    private CrossLetterCell lettre47;
    private CrossLetterCell lettre48;
    private CrossLetterCell lettre49;
    private CrossLetterCell lettre50;
    private CrossLetterCell lettre51;
    private CrossLetterCell lettre52;
    private CrossLetterCell lettre53;
    private CrossLetterCell lettre54;
    private CrossLetterCell lettre55;
    private CrossLetterCell lettre56;
    private CrossLetterCell lettre57;
    private CrossLetterCell lettre58;
    private CrossLetterCell lettre59;
    private CrossLetterCell lettre60;
    private CrossLetterCell lettre61;
    private CrossLetterCell lettre62;
    private CrossLetterCell lettre63;
    private CrossLetterCell lettre64;
    private CrossLetterCell lettre65;
    private CrossLetterCell lettre66;
    private CrossLetterCell lettre67;
    private CrossLetterCell lettre68;
    private CrossLetterCell lettre69;
    private CrossLetterCell lettre70;
    private CrossLetterCell lettre71;
    private CrossLetterCell lettre72;
    private CrossLetterCell lettre73;
    private CrossLetterCell lettre74;
    private CrossLetterCell lettre75;
    private CrossLetterCell lettre76;
    private CrossLetterCell lettre77;
    private CrossLetterCell lettre78;
    private CrossLetterCell lettre79;
    private CrossLetterCell lettre80;
    private CrossLetterCell lettre81;
    private CrossLetterCell lettre82;
    private CrossLetterCell lettre83;
    private CrossLetterCell lettre84;
    private CrossLetterCell lettre85;
    private CrossLetterCell lettre86;
    private CrossLetterCell lettre87;
    private CrossLetterCell lettre88;
    private CrossLetterCell lettre89;
    private CrossLetterCell lettre90;
    private CrossLetterCell lettre91;
    private CrossLetterCell lettre92;
    private CrossLetterCell lettre93;
    private CrossLetterCell lettre94;
    private CrossLetterCell lettre95;
    private CrossLetterCell lettre96;
    private CrossLetterCell lettre97;
    private CrossLetterCell lettre98;
    private CrossLetterCell lettre99;
    private CrossLetterCell lettre100;
    /**
     * buttonN is found by id btn_lettre_N and passed into cell N; onWordFound and enableLetters
     * switch the buttons through each cell's button field.
     */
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
     * The context must be a Carte_Cross_Question with its layout already set. It is cast to
     * that type, and the 100 buttons are looked up by id in it.
     */
    public CarteCrossLevel04 (Context context) {
        // These values are the starting state that later steps build on: checkFinal counts up from
        // this zero, and finalAnswer stays false unless checkFinal sets it.
        Integer unsolvedCount = 0;
        this.unsolvedCount = unsolvedCount;
        Boolean finalAnswer = false;
        this.finalAnswer = finalAnswer;
        this.allLetters = new ArrayList();
        Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<String, CrossLetterCell>();
        // The map must be empty and in place before the puts further down, which add the 100 cells
        // in key order.
        this.lettersByKey = lettersByKey;
        this.lettersList = new ArrayList();
        ArrayList<BoardSettingsA.MoveEntryA> answers = new ArrayList<BoardSettingsA.MoveEntryA>();
        this.answers = answers;
        // Only rightDirection is set again here; downDirection keeps its declared "down", and both
        // are what buildLetters compares entry directions against.
        this.rightDirection = "right";
        // Crash deliberately when running under another package name
        if (!((Carte_Cross_Question) context).getPackageName().equals("com.lantatia.wasla2019")) {
            // Calling getBytes on the null reference throws a NullPointerException, so
            // construction stops at this point and none of the stores, buttons, cells or later
            // steps below are reached.
            String aaa = null;
            aaa.getBytes();
        }
        else {
            // Kept for later use; every use casts it back to Carte_Cross_Question, for view
            // lookup, for building both stores and for starting the next activity.
            this.context = context;
            // Both stores are built on the same activity before any cell exists, since saveLetters
            // and wordLength use them during construction.
            this.letterStore = new WasslaDatabase((Carte_Cross_Question)this.context);
            this.questionStore = new LevelRepository((Carte_Cross_Question)this.context);
            // Has to exist before the cells are built, because each CrossLetterCell below receives
            // one of its cell values.
            this.crossQuestions = new BoardSettingsA();

            // findViewById returns null when an id is absent from the activity's current layout,
            // and that null is then handed to the matching cell; the lookups therefore depend on
            // the layout already being set.
            this.button1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            this.button2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            this.button3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            this.button4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            this.button5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            this.button6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            this.button7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            this.button8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            this.button9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            this.button10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);

            this.button11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            this.button12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            this.button13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            this.button14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            this.button15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            this.button16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            this.button17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            this.button18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            this.button19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            this.button20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);

            this.button21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            this.button22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            this.button23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            this.button24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            this.button25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            this.button26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            this.button27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            this.button28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            this.button29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            this.button30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);

            this.button31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            this.button32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            this.button33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            this.button34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            this.button35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            this.button36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            this.button37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            this.button38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            this.button39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            this.button40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);

            this.button41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            this.button42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            this.button43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            this.button44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            this.button45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            this.button46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            this.button47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            this.button48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            this.button49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            this.button50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);

            this.button51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            this.button52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            this.button53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            this.button54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            this.button55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            this.button56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            this.button57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            this.button58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            this.button59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            this.button60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);

            this.button61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            this.button62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            this.button63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            this.button64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            this.button65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            this.button66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            this.button67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            this.button68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            this.button69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            this.button70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);

            this.button71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            this.button72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            this.button73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            this.button74= (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            this.button75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            this.button76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            this.button77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            this.button78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            this.button79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            this.button80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);

            this.button81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            this.button82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            this.button83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            this.button84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            this.button85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            this.button86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            this.button87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            this.button88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            this.button89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            this.button90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);

            this.button91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            this.button92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            this.button93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            this.button94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            this.button95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            this.button96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            this.button97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            this.button98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            this.button99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            this.button100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            

            // Cell N gets key "lettre_data_cross_N", button N and crossQuestions.cellRC, where RC
            // is N-1 written with two digits: cell 1 takes cell00, cell 45 takes cell44 and cell
            // 100 takes cell99. The key string passed here is the same one used for the map entry
            // further down.
            this.lettre1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.button1, crossQuestions.cell00);
            this.lettre2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.button2, crossQuestions.cell01);
            this.lettre3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.button3, crossQuestions.cell02);
            this.lettre4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.button4, crossQuestions.cell03);
            this.lettre5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.button5, crossQuestions.cell04);
            this.lettre6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.button6, crossQuestions.cell05);
            this.lettre7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.button7, crossQuestions.cell06);
            this.lettre8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.button8, crossQuestions.cell07);
            this.lettre9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.button9, crossQuestions.cell08);
            this.lettre10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.button10, crossQuestions.cell09);


            this.lettre11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.button11, crossQuestions.cell10);
            this.lettre12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.button12, crossQuestions.cell11);
            this.lettre13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.button13, crossQuestions.cell12);
            this.lettre14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.button14, crossQuestions.cell13);
            this.lettre15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.button15, crossQuestions.cell14);
            this.lettre16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.button16, crossQuestions.cell15);
            this.lettre17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.button17, crossQuestions.cell16);
            this.lettre18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.button18, crossQuestions.cell17);
            this.lettre19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.button19, crossQuestions.cell18);
            this.lettre20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.button20, crossQuestions.cell19);

            this.lettre21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.button21, crossQuestions.cell20);
            this.lettre22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.button22, crossQuestions.cell21);
            this.lettre23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.button23, crossQuestions.cell22);
            this.lettre24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.button24, crossQuestions.cell23);
            this.lettre25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.button25, crossQuestions.cell24);
            this.lettre26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.button26, crossQuestions.cell25);
            this.lettre27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.button27, crossQuestions.cell26);
            this.lettre28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.button28, crossQuestions.cell27);

            this.lettre29= new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.button29, crossQuestions.cell28);
            this.lettre30= new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.button30, crossQuestions.cell29);

            this.lettre31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.button31, crossQuestions.cell30);
            this.lettre32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.button32, crossQuestions.cell31);
            this.lettre33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.button33, crossQuestions.cell32);
            this.lettre34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.button34, crossQuestions.cell33);
            this.lettre35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.button35, crossQuestions.cell34);
            this.lettre36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.button36, crossQuestions.cell35);
            this.lettre37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.button37, crossQuestions.cell36);

            this.lettre38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.button38, crossQuestions.cell37);
            this.lettre39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.button39, crossQuestions.cell38);

            this.lettre40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.button40, crossQuestions.cell39);

            this.lettre41= new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.button41, crossQuestions.cell40);

            this.lettre42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.button42, crossQuestions.cell41);
            this.lettre43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.button43, crossQuestions.cell42);
            this.lettre44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.button44, crossQuestions.cell43);

            this.lettre45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.button45, crossQuestions.cell44);
            this.lettre46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.button46, crossQuestions.cell45);
            this.lettre47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.button47, crossQuestions.cell46);
            this.lettre48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.button48, crossQuestions.cell47);
            this.lettre49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.button49, crossQuestions.cell48);
            this.lettre50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.button50, crossQuestions.cell49);

            this.lettre51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.button51, crossQuestions.cell50);
            this.lettre52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.button52, crossQuestions.cell51);
            this.lettre53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.button53, crossQuestions.cell52);
            this.lettre54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.button54, crossQuestions.cell53);
            this.lettre55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.button55, crossQuestions.cell54);
            this.lettre56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.button56, crossQuestions.cell55);
            this.lettre57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.button57, crossQuestions.cell56);
            this.lettre58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.button58, crossQuestions.cell57);
            this.lettre59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.button59, crossQuestions.cell58);
            this.lettre60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.button60, crossQuestions.cell59);
            this.lettre61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.button61, crossQuestions.cell60);
            this.lettre62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.button62, crossQuestions.cell61);
            this.lettre63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.button63, crossQuestions.cell62);
            this.lettre64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.button64, crossQuestions.cell63);
            this.lettre65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.button65, crossQuestions.cell64);

            this.lettre66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.button66, crossQuestions.cell65);
            this.lettre67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.button67, crossQuestions.cell66);
            this.lettre68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.button68, crossQuestions.cell67);
            this.lettre69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.button69, crossQuestions.cell68);
            this.lettre70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.button70, crossQuestions.cell69);
            this.lettre71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.button71, crossQuestions.cell70);
            this.lettre72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.button72, crossQuestions.cell71);

            this.lettre73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.button73, crossQuestions.cell72);
            this.lettre74= new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.button74, crossQuestions.cell73);
            this.lettre75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.button75, crossQuestions.cell74);
            this.lettre76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.button76, crossQuestions.cell75);
            this.lettre77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.button77, crossQuestions.cell76);
            this.lettre78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.button78, crossQuestions.cell77);
            this.lettre79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.button79, crossQuestions.cell78);
            this.lettre80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.button80, crossQuestions.cell79);
            this.lettre81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.button81, crossQuestions.cell80);
            this.lettre82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.button82, crossQuestions.cell81);
            this.lettre83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.button83, crossQuestions.cell82);
            this.lettre84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.button84, crossQuestions.cell83);
            this.lettre85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.button85, crossQuestions.cell84);
            this.lettre86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.button86, crossQuestions.cell85);
            this.lettre87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.button87, crossQuestions.cell86);
            this.lettre88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.button88, crossQuestions.cell87);
            this.lettre89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.button89, crossQuestions.cell88);
            this.lettre90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.button90, crossQuestions.cell89);
            this.lettre91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.button91, crossQuestions.cell90);
            this.lettre92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.button92, crossQuestions.cell91);
            this.lettre93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.button93, crossQuestions.cell92);
            this.lettre94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.button94, crossQuestions.cell93);
            this.lettre95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.button95, crossQuestions.cell94);
            this.lettre96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.button96, crossQuestions.cell95);
            this.lettre97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.button97, crossQuestions.cell96);
            this.lettre98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.button98, crossQuestions.cell97);


            this.lettre99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.button99, crossQuestions.cell98);
            this.lettre100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.button100, crossQuestions.cell99);

        }
                                                                                
        // Flags a used cell as a junction when a checked pair of its neighbours is used too
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Only animate flags are read and only revealed flags are written, so the order in
                // which cells are visited does not change the result; a cell flagged early never
                // affects the test of a later cell.
                for (int lettreOrder = 1; lettreOrder <= 100; ++lettreOrder) {
                    // Neighbours are the cells at plus or minus 1 and plus or minus 10, kept in
                    // the list in the order n-1, n+1, n-10, n+10, each only if it lies in 1..100,
                    // and n-1 and n+1 only if they lie in n's row. For cell 45 the list is 44,
                    // 46, 35, 55.
                    Integer left = lettreOrder - 1;
                    Integer right = lettreOrder + 1;
                    Integer top = lettreOrder - 10;
                    Integer bottom = lettreOrder + 10;
                    ArrayList listeLettreVicin = new ArrayList();
                    // n % 10 == 1 holds for the first column, 1, 11, up to 91, and n % 10 == 0 for
                    // the last, 10, 20, up to 100. For cell 11 this keeps out 10, which ends the
                    // row above, and for cell 20 it keeps out 21, which starts the row below.
                    if (left > 0 && left <= 100 && lettreOrder % 10 != 1) {
                        listeLettreVicin.add(left);
                    }
                    if (right > 0 && right <= 100 && lettreOrder % 10 != 0) {
                        listeLettreVicin.add(right);
                    }
                    // top > 0 drops the upper neighbour for the whole first row, 1 to 10, and
                    // bottom <= 100 drops the lower neighbour for the last row, 91 to 100.
                    if (top > 0 && top <= 100) {
                        listeLettreVicin.add(top);
                    }
                    if (bottom > 0 && bottom <= 100) {
                        listeLettreVicin.add(bottom);
                    }
                    // Every cell keeps at least two neighbours. The corner cells 1, 10, 91 and
                    // 100 keep two (1: 2 and 11; 100: 99 and 90), the other edge cells keep three,
                    // and all others keep four.
                    if (listeLettreVicin.size() >= 2) {
                        // Across the three cases the rule comes out the same: the cell's revealed
                        // flag becomes true when its own animate flag is set and any two of its
                        // neighbours have animate set. The default branch is never taken, since
                        // the list always holds two to four entries.
                        switch (listeLettreVicin.size()) {
                            default: {
                                break;
                            }
                            // Only the corner cells 1, 10, 91 and 100 land here. The cell is
                            // flagged when both neighbours and the cell itself are used.
                            case 2: {
                                // For cell 1 the list is 2 and 11, so cell 1 is flagged only when
                                // cells 2, 11 and 1 all have animate set; one used neighbour is
                                // not enough at a corner.
                                if (lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(0)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(1)).animate && lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                    lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                    break;
                                }
                                break;
                            }
                            // Edge cells come here with three neighbours in list order; the tested
                            // pairs (0,1), (1,2) and (2,0) are all pairs of three. For cell 5 the
                            // list is 4, 6, 15, and with only 4 and 15 used besides 5, the last
                            // test matches.
                            case 3: {
                                if (lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(0)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(1)).animate) {
                                    // If the first pair matches but the cell's own flag is clear,
                                    // the else-if chain is skipped and nothing is set; no later
                                    // test could have set it either, since each also needs the
                                    // cell's own animate flag.
                                    if (lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                        lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                        break;
                                    }
                                }
                                else if (lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(1)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                        lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                        break;
                                    }
                                }
                                else if (lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(2)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(0)).animate && lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                    lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                    break;
                                }
                                break;
                            }
                            // With four neighbours the pairs next to each other in list order are
                            // tested: (n-1,n+1), (n+1,n-10), (n-10,n+10) and (n+10,n-1). The last
                            // test also covers the pairs (n-1,n-10) and (n+1,n+10). The flag is only
                            // ever set to true here.
                            case 4: {
                                // Same shape as the three-neighbour case: a matching pair on a
                                // cell whose own animate flag is clear ends the chain with nothing
                                // set, which gives the same outcome as testing the cell first.
                                if (lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(0)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                        lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                        break;
                                    }
                                }
                                else if (lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(1)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                        lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                        break;
                                    }
                                }
                                else if (lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(2)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                        lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                        break;
                                    }
                                }
                                else if ((lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(3)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(0)).animate || lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(0)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(2)).animate || lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(1)).animate && lettersByKey.get("lettre_data_cross_" + listeLettreVicin.get(3)).animate) && lettersByKey.get("lettre_data_cross_" + lettreOrder).animate) {
                                    lettersByKey.get("lettre_data_cross_" + lettreOrder).revealed = true;
                                    break;
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }, 500L);
        // These puts come after the Runnable is posted but before it can run, and before
        // saveLetters, enableLetters and placeLetters below, all of which look cells up by key;
        // without them those lookups would give null and throw on first use.
        lettersByKey.put("lettre_data_cross_1", this.lettre1);
        lettersByKey.put("lettre_data_cross_2", this.lettre2);
        lettersByKey.put("lettre_data_cross_3", this.lettre3);
        lettersByKey.put("lettre_data_cross_4", this.lettre4);
        lettersByKey.put("lettre_data_cross_5", this.lettre5);
        lettersByKey.put("lettre_data_cross_6", this.lettre6);
        lettersByKey.put("lettre_data_cross_7", this.lettre7);
        lettersByKey.put("lettre_data_cross_8", this.lettre8);
        lettersByKey.put("lettre_data_cross_9", this.lettre9);
        lettersByKey.put("lettre_data_cross_10", this.lettre10);
        
        lettersByKey.put("lettre_data_cross_11", this.lettre11);
        lettersByKey.put("lettre_data_cross_12", this.lettre12); 
        lettersByKey.put("lettre_data_cross_13", this.lettre13);
        lettersByKey.put("lettre_data_cross_14", this.lettre14);
        lettersByKey.put("lettre_data_cross_15", this.lettre15);
        lettersByKey.put("lettre_data_cross_16", this.lettre16);
        lettersByKey.put("lettre_data_cross_17", this.lettre17);
        lettersByKey.put("lettre_data_cross_18", this.lettre18);
        lettersByKey.put("lettre_data_cross_19", this.lettre19);
        lettersByKey.put("lettre_data_cross_20", this.lettre20);
        
        lettersByKey.put("lettre_data_cross_21", this.lettre21);
        lettersByKey.put("lettre_data_cross_22", this.lettre22); 
        lettersByKey.put("lettre_data_cross_23", this.lettre23);
        lettersByKey.put("lettre_data_cross_24", this.lettre24);
        lettersByKey.put("lettre_data_cross_25", this.lettre25);
        lettersByKey.put("lettre_data_cross_26", this.lettre26);
        lettersByKey.put("lettre_data_cross_27", this.lettre27);
        lettersByKey.put("lettre_data_cross_28", this.lettre28);
        lettersByKey.put("lettre_data_cross_29", this.lettre29);
        lettersByKey.put("lettre_data_cross_30", this.lettre30);

        lettersByKey.put("lettre_data_cross_31", this.lettre31);
        lettersByKey.put("lettre_data_cross_32", this.lettre32); 
        lettersByKey.put("lettre_data_cross_33", this.lettre33);
        lettersByKey.put("lettre_data_cross_34", this.lettre34);
        lettersByKey.put("lettre_data_cross_35", this.lettre35);
        lettersByKey.put("lettre_data_cross_36", this.lettre36);
        lettersByKey.put("lettre_data_cross_37", this.lettre37);
        lettersByKey.put("lettre_data_cross_38", this.lettre38);
        lettersByKey.put("lettre_data_cross_39", this.lettre39);
        lettersByKey.put("lettre_data_cross_40", this.lettre40);

        lettersByKey.put("lettre_data_cross_41", this.lettre41);
        lettersByKey.put("lettre_data_cross_42", this.lettre42); 
        lettersByKey.put("lettre_data_cross_43", this.lettre43);
        lettersByKey.put("lettre_data_cross_44", this.lettre44);
        lettersByKey.put("lettre_data_cross_45", this.lettre45);
        lettersByKey.put("lettre_data_cross_46", this.lettre46);
        lettersByKey.put("lettre_data_cross_47", this.lettre47);
        lettersByKey.put("lettre_data_cross_48", this.lettre48);
        lettersByKey.put("lettre_data_cross_49", this.lettre49);
        lettersByKey.put("lettre_data_cross_50", this.lettre50);

        lettersByKey.put("lettre_data_cross_51", this.lettre51);
        lettersByKey.put("lettre_data_cross_52", this.lettre52); 
        lettersByKey.put("lettre_data_cross_53", this.lettre53);
        lettersByKey.put("lettre_data_cross_54", this.lettre54);
        lettersByKey.put("lettre_data_cross_55", this.lettre55);
        lettersByKey.put("lettre_data_cross_56", this.lettre56);
        lettersByKey.put("lettre_data_cross_57", this.lettre57);
        lettersByKey.put("lettre_data_cross_58", this.lettre58);
        lettersByKey.put("lettre_data_cross_59", this.lettre59);
        lettersByKey.put("lettre_data_cross_60", this.lettre60);

        lettersByKey.put("lettre_data_cross_61", this.lettre61);
        lettersByKey.put("lettre_data_cross_62", this.lettre62); 
        lettersByKey.put("lettre_data_cross_63", this.lettre63);
        lettersByKey.put("lettre_data_cross_64", this.lettre64);
        lettersByKey.put("lettre_data_cross_65", this.lettre65);
        lettersByKey.put("lettre_data_cross_66", this.lettre66);
        lettersByKey.put("lettre_data_cross_67", this.lettre67);
        lettersByKey.put("lettre_data_cross_68", this.lettre68);
        lettersByKey.put("lettre_data_cross_69", this.lettre69);
        lettersByKey.put("lettre_data_cross_70", this.lettre70);

        lettersByKey.put("lettre_data_cross_71", this.lettre71);
        lettersByKey.put("lettre_data_cross_72", this.lettre72); 
        lettersByKey.put("lettre_data_cross_73", this.lettre73);
        lettersByKey.put("lettre_data_cross_74", this.lettre74);
        lettersByKey.put("lettre_data_cross_75", this.lettre75);
        lettersByKey.put("lettre_data_cross_76", this.lettre76);
        lettersByKey.put("lettre_data_cross_77", this.lettre77);
        lettersByKey.put("lettre_data_cross_78", this.lettre78);
        lettersByKey.put("lettre_data_cross_79", this.lettre79);
        lettersByKey.put("lettre_data_cross_80", this.lettre80);

        lettersByKey.put("lettre_data_cross_81", this.lettre81);
        lettersByKey.put("lettre_data_cross_82", this.lettre82); 
        lettersByKey.put("lettre_data_cross_83", this.lettre83);
        lettersByKey.put("lettre_data_cross_84", this.lettre84);
        lettersByKey.put("lettre_data_cross_85", this.lettre85);
        lettersByKey.put("lettre_data_cross_86", this.lettre86);
        lettersByKey.put("lettre_data_cross_87", this.lettre87);
        lettersByKey.put("lettre_data_cross_88", this.lettre88);
        lettersByKey.put("lettre_data_cross_89", this.lettre89);
        lettersByKey.put("lettre_data_cross_90", this.lettre90);

        lettersByKey.put("lettre_data_cross_91", this.lettre91);
        lettersByKey.put("lettre_data_cross_92", this.lettre92); 
        lettersByKey.put("lettre_data_cross_93", this.lettre93);
        lettersByKey.put("lettre_data_cross_94", this.lettre94);
        lettersByKey.put("lettre_data_cross_95", this.lettre95);
        lettersByKey.put("lettre_data_cross_96", this.lettre96);
        lettersByKey.put("lettre_data_cross_97", this.lettre97);
        lettersByKey.put("lettre_data_cross_98", this.lettre98);
        lettersByKey.put("lettre_data_cross_99", this.lettre99);
        lettersByKey.put("lettre_data_cross_100", this.lettre100);

        // The order is needed: saveLetters iterates the filled map, enableLetters reaches buttons
        // through it, and placeLetters ends with checkFinal, so finalAnswer is settled when the
        // constructor returns.
        this.saveLetters();
        this.enableLetters();
        this.placeLetters();
    }
    
    /**
     * Replaces crossQuestions.entries with ten fixed entries, five with rightLabel and five with
     * downLabel. Each holds a string matched against cell answers, a direction label and a number
     * that wordLength uses as a ladder order, here 18 to 27. For each entry the word's cells are
     * gathered, one start cell is chosen and set up, and the start cells are passed to checkFinal.
     */
    private void placeLetters() {
        this.crossQuestions.entries = new ArrayList<>();
        // crossQuestions.new MoveEntryA creates an inner-class instance bound to that
        // BoardSettingsA object. rightLabel has to equal "right" for buildLetters to walk the
        // entry, just as downLabel has to equal "down" for the later five.
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_24", this.crossQuestions.rightLabel, 18));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_40", this.crossQuestions.rightLabel, 19));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_45", this.crossQuestions.rightLabel, 20));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_59", this.crossQuestions.rightLabel, 21));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_65", this.crossQuestions.rightLabel, 22));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_29", this.crossQuestions.downLabel, 23));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_27", this.crossQuestions.downLabel, 24));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_35", this.crossQuestions.downLabel, 25));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_23", this.crossQuestions.downLabel, 26));
        this.crossQuestions.entries.add(this.crossQuestions.new MoveEntryA("lettre_data_cross_21", this.crossQuestions.downLabel, 27));
        // answers now refers to the same list as crossQuestions.entries, and the loop below reads
        // it in insertion order, so the first start cell added is the one for the entry with order
        // 18.
        this.answers = this.crossQuestions.entries;
        
        for (BoardSettingsA.MoveEntryA cross : this.answers) {
            
            String key = cross.word;
            String valuePrimaryDirection = cross.direction;
            Integer valueReponsesPrimaire = cross.length;
            ArrayList<CrossLetterCell> copyLettersList = new ArrayList<>();
            
            
            // buildLetters returns the word's cells in walk order from the first cell whose answer
            // equals key: toward lower numbers for a right entry and in steps of ten toward higher
            // numbers for a down entry.
            ArrayList<CrossLetterCell> letters = this.buildLetters(key, valuePrimaryDirection, valueReponsesPrimaire);


            // findStartLetter needs a non-empty list; an empty one, as produced by a direction
            // matching neither string, makes its fallback lc.get(-1) throw
            // IndexOutOfBoundsException and stops construction.
            CrossLetterCell startItem = this.findStartLetter(letters);


            // setupCell receives the entry's own number, 18 for the first entry, not the length
            // that wordLength found, together with the value of AppConfig.getButtonLetterRes11()
            // and the full cell list of the word.
            startItem.setupCell(valueReponsesPrimaire, AppConfig.getButtonLetterRes11(), letters);
            // Only the chosen start cell is kept, so after the loop lettersList holds one cell per
            // entry, ten in all, including any repeats.
            this.lettersList.add(startItem);

            
         
        }


        // checkFinal has to follow addLetters, because it scans allLetters, which stays empty
        // until this call copies the start cells in.
        this.addLetters(this.lettersList);
        this.checkFinal();
    }

    
    // Stores a default row for every cell when no letter rows exist yet
    private void saveLetters() {
        this.questionStore.database.getLettreData();
        // Rows are written only when the store reports zero rows; if even one row exists nothing
        // is added, so a partly filled table keeps its current rows. The count is read through
        // questionStore.database while the inserts go through letterStore.
        if (this.questionStore.database.getLettreData().size() == 0) {
            for (String letterKey : this.lettersByKey.keySet()) {

                // One row per cell key in the map's insertion order, 1 to 100, each with the same
                // values "false", 0, 1, 1, 1.
                this.letterStore.insertLettreData(letterKey , "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 cell buttons, the counterpart of enableLetters. Each key from 1 to 100 has
     * to be in lettersByKey, since the lookup would otherwise give null and reading button from it
     * would throw a NullPointerException.
     */
    @Override
    public final void onWordFound() {
        for (int i = 1; i <= 100; ++i) {
            this.lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor, after saveLetters and before placeLetters, so every button
     * starts enabled; onWordFound later switches all of them off again.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; ++i) {

            this.lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online with startActivityForResult, passing the caller's values unchanged
     * plus finalAnswer as last set by checkFinal. The extra names are plain strings, so the
     * receiving activity has to read exactly these names. The result returns to the
     * Carte_Cross_Question activity under its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer cheat, String principal, Integer facebook, Integer twitter, Integer unity) {
        Intent intent = new Intent(((Carte_Cross_Question)this.context), Level_Ladder_online.class);
        // The Integer arguments and the Boolean finalAnswer are objects, so Java picks the
        // putExtra(String, Serializable) overload for them instead of the primitive ones; the two
        // lists go in through the typed ArrayList methods.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheat);
        intent.putExtra("name_principal_button",  principal);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode);
    }

    /**
     * Appends each start cell to allLetters, keeping order and repeats; it is called once, from
     * placeLetters, so allLetters ends with the same ten items as lettersList.
     */
    private void addLetters(ArrayList<CrossLetterCell> letters) {
        for (CrossLetterCell item : letters) {
            this.allLetters.add(item);
        }
    }

    // The answer is final when at most one placed word is still unsolved
    private void checkFinal() {
        // Counts every item of allLetters, so a cell that is the start cell for two entries counts
        // twice. With ten start cells of which nine are complete the count is 1 and finalAnswer
        // becomes true; with eight complete it is 2 and finalAnswer stays false.
        for (CrossLetterCell item : this.allLetters) {
            if (!item.complete) {
                this.unsolvedCount = this.unsolvedCount + 1;
            }
        }


        // The count is never reset in this method, so a second call would add to the first total;
        // the single call from placeLetters starts from the constructor's zero.
        if (this.unsolvedCount <= 1) {
            this.finalAnswer = true;
        }
    }

    /**
     * Loads the questions for the given ladder order, keeps the first one and returns the length
     * of its answer string in Java chars. An empty question list makes get(0) throw
     * IndexOutOfBoundsException. Each call replaces sections, currentSection and the wordLength
     * field.
     */
    private Integer wordLength(Integer levelOrder) {
        this.sections = new ArrayList<>();
        this.sections = this.questionStore.getQuestionsByLadder(levelOrder);
        this.currentSection = this.sections.get(0);
        this.wordLength = this.currentSection.answer.length();

        return this.wordLength;
    }

    /**
     * Finds the start cell by scanning cells 1 to 100 for the first whose answer equals key, then
     * collects the word's cells from there in the given direction. If no cell matches,
     * currentOrder stays 0.
     */
    private ArrayList<CrossLetterCell> buildLetters(String key, String valuePrimaryDirection, Integer valueReponsesPrimaire) {
        ArrayList<CrossLetterCell> letters = new ArrayList<>();

        Integer currentOrder = 0;
        
        // The loop breaks at the first match, so a key shared by several cells resolves to the
        // lowest-numbered one.
        for (Integer j = 1; j <= 100; ++j) {

            if (!key.equals(this.lettersByKey.get("lettre_data_cross_" + j.toString()).answer)) {
                continue;
            }

            currentOrder = j;
            break;
        }
        
        // A right word counts down from its start: start 24 with length 4 gives cells 24, 23, 22,
        // 21, because the loop stops below 24 + 1 - 4 = 21. The bound calls wordLength, and with
        // it the question store, again on every loop check.
        if (valuePrimaryDirection.equals(this.rightDirection)) {
            for (Integer i = currentOrder; i >= currentOrder + 1 - this.wordLength(valueReponsesPrimaire); --i) {
                letters.add(this.lettersByKey.get("lettre_data_cross_" + i));
            }
        }
        
        else if (valuePrimaryDirection.equals(this.downDirection)) {
            // A down word steps by 10 from its start: start 29 with length 3 gives 29, 39, 49,
            // since the last cell is 29 + (3 - 1) × 10 = 49.
            for (Integer i = currentOrder; i <= currentOrder + (this.wordLength(valueReponsesPrimaire) - 1) * 10; i = i + 10) {
                letters.add(this.lettersByKey.get("lettre_data_cross_" + i));
            }
        }

        return letters;
    }

    // Picks the letter a word starts from: preferably one with a single used neighbour,
    // else one lying between two used neighbours, else the last one of the reversed list
    private CrossLetterCell findStartLetter(ArrayList<CrossLetterCell> letters) {
        // Works on a reversed copy so the caller's list keeps its order. For a right word built as
        // 24, 23, 22, 21 the copy is 21, 22, 23, 24; for a down word built as 29, 39, 49 it is 49,
        // 39, 29.
        ArrayList<CrossLetterCell> lc = new ArrayList();

        for (CrossLetterCell i : letters) {
            lc.add(i);
        }

        Collections.reverse(lc);
        CrossLetterCell finalStartLettre = null;


        nextLetter:
        for (CrossLetterCell c : lc) {

            // Cells are matched by equal answer values, not by identity, so every cell whose
            // answer equals c's is tested, and the scan goes on past a match that does not
            // qualify.
            for (int h = 1; h <= 100; ++h) {
                if (!this.lettersByKey.get("lettre_data_cross_" + h).answer.equals(c.answer)) {
                    continue;
                }

                // Nord, Sud, Est and Ovest hold h-1, h+1, h-10 and h+10, and Vicin keeps, in that
                // order, those inside the grid and row whose cells have animate set.
                Integer Nord = h - 1;
                Integer Sud = h + 1;
                Integer Est = h - 10;
                Integer Ovest = h + 10;
                ArrayList<Integer> Vicin = new ArrayList();

                // h % 10 != 1 keeps out the cell that ends the previous row and h % 10 != 0 the
                // cell that starts the next row, as in the constructor's neighbour list.
                if (Nord > 0 && Nord <= 100 && h % 10 != 1 && this.lettersByKey.get("lettre_data_cross_" + Nord).animate) {
                    Vicin.add(Nord);
                }


                if (Sud > 0 && Sud <= 100 && h % 10 != 0 && this.lettersByKey.get("lettre_data_cross_" + Sud).animate) {
                    Vicin.add(Sud);
                }


                if (Est > 0 && Est <= 100 && this.lettersByKey.get("lettre_data_cross_" + Est).animate) {
                    Vicin.add(Est);
                }

                if (Ovest > 0 && Ovest <= 100 && this.lettersByKey.get("lettre_data_cross_" + Ovest).animate) {
                    Vicin.add(Ovest);
                }


                // Exactly one used neighbour picks c, and continue nextLetter moves on to the next
                // letter rather than returning, so a later letter that also qualifies replaces it;
                // the last qualifying letter of the reversed copy wins. Zero or several used
                // neighbours pick nothing in this pass.
                if (Vicin.size() > 0) {

                    switch (Vicin.size()) {
                        case 1: {

                            finalStartLettre = c;
                            continue nextLetter;
                        }

                    }

                }
            }
        }

        // This pass runs only when no tested cell had exactly one used neighbour, so Vicin.size()
        // is never 1 here; the case 1 label is never reached and Vicin.get(1) in case 2 always has
        // two entries.
        if (finalStartLettre == null) {

            nextLetter:
            for (CrossLetterCell c : lc) {

                // Same matching by answer value and same neighbour test as the first pass, so the
                // sizes seen here are the ones that pass already found.
                for (int h = 1; h <= 100; ++h) {
                    if (!this.lettersByKey.get("lettre_data_cross_" + h).answer.equals(c.answer)) {
                        continue;
                    }

                    Integer Nord = h - 1;
                    Integer Sud = h + 1;
                    Integer Est = h - 10;
                    Integer Ovest = h + 10;
                    ArrayList<Integer> Vicin = new ArrayList<>();

                    if (Nord > 0 && Nord <= 100 && h % 10 != 1 && this.lettersByKey.get("lettre_data_cross_" + Nord).animate) {
                        Vicin.add(Nord);
                    }


                    if (Sud > 0 && Sud <= 100 && h % 10 != 0 && this.lettersByKey.get("lettre_data_cross_" + Sud).animate) {
                        Vicin.add(Sud);
                    }


                    if (Est > 0 && Est <= 100 && this.lettersByKey.get("lettre_data_cross_" + Est).animate) {
                        Vicin.add(Est);
                    }


                    if (Ovest > 0 && Ovest <= 100 && this.lettersByKey.get("lettre_data_cross_" + Ovest).animate) {
                        Vicin.add(Ovest);
                    }
                    
                    if (Vicin.size() > 0) {
                        switch (Vicin.size()) {
                            case 1:
                            case 2: {
                                // A difference of 2 or 20 either way means the two used neighbours
                                // lie on opposite sides of h, left and right or above and below.
                                // With h = 45: Vicin 44, 46 gives -2 and picks c; 35, 55 gives -20
                                // and picks c; 44, 35 gives 9, so break leaves only the switch and
                                // the scan of h goes on.
                                if (Vicin.get(0) - Vicin.get(1) != 2 && Vicin.get(0) - Vicin.get(1) != -2 && Vicin.get(0) - Vicin.get(1) != 20 && Vicin.get(0) - Vicin.get(1) != -20) {
                                    break;
                                }
                                // As in the first pass, a later letter that qualifies replaces an
                                // earlier one, so the last letter of the reversed copy lying
                                // between two opposite used neighbours wins.
                                finalStartLettre = c;
                                continue nextLetter;
                            }
                        }

                    }
                }
            }
        }
        // With no pick from either pass, the last item of the reversed copy is returned, which is
        // the first cell of the caller's list and so the cell buildLetters started from: 24 for
        // the list 24, 23, 22, 21. An empty list makes lc.get(-1) throw IndexOutOfBoundsException.
        if (finalStartLettre == null) {
            finalStartLettre = lc.get(lc.size() - 1);
        }


        return finalStartLettre;
    }


}
