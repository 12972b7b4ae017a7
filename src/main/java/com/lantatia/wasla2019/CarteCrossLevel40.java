/*
 * Sets up a 10 by 10 crossword board. The constructor pairs 100 layout buttons with model fields
 * in CrossLetterCells keyed 1 to 100, seeds storage when its table is empty, enables the buttons
 * and calls loadAnswers. loadAnswers walks thirteen fixed answers across the grid with
 * collectCells, lets pickStartCell choose the cell that carries each word, and counts incomplete
 * start cells to set isFinal. Half a second after construction, a posted task marks revealed each
 * cell whose animate flag is set and that has at least two set neighbours. setWordOnGrid sends a
 * word's data and isFinal to the question screen, and onWordFound disables every button.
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
 * Drives a grid of 100 letter buttons keyed "lettre_data_cross_1" to "lettre_data_cross_100".
 * Index ±1 is the horizontal neighbour and ±10 the vertical one, so a down word steps by 10. All
 * lookups go through these keys, so every method assumes all 100 are in cellsByKey.
 */
public final class CarteCrossLevel40 implements CarteCrossLevel {
    /**
     * Set as a side effect of loadWordLength and holds the answer length of the last question
     * fetched.
     */
    public Integer wordLength;
    /**
     * Holds the hosting activity. setWordOnGrid casts it back to Carte_Cross_Question twice: once
     * to build the intent and once to read questionRequestCode when starting the question screen.
     * It must therefore stay that activity for as long as the board is used.
     */
    Context context;
    /**
     * Used only by initStorage, to insert the seed rows. The emptiness check before those inserts
     * reads through dataSource.database instead. Seeding happens once only if the inserted rows
     * are counted by that check.
     */
    WasslaDatabase storage;
    /**
     * loadAnswers points this at model.entries itself rather than at a copy. After loading, the
     * board and the model share one list of thirteen entries, and adding to either list changes
     * both.
     */
    public ArrayList<BoardSettingsB.MoveEntryB> answers;
    /**
     * Direction tags that collectCells compares with each answer's direction. An answer whose
     * direction matches neither collects no cells.
     */
    String right;
    String down;
    /**
     * Created before any cell, because each CrossLetterCell constructor receives one of its
     * fields, cell00 to cell99. It also provides rightLabel and downLabel for the answer entries,
     * and the entries list that loadAnswers rebuilds on each call.
     */
    public BoardSettingsB model;
    /**
     * Supplies questions to loadWordLength through getQuestionsByLadder. It also exposes the
     * database whose lettre data initStorage counts before deciding whether to seed.
     */
    LevelRepository dataSource;
    /**
     * Both this field and current are overwritten on every loadWordLength call. collectCells calls
     * loadWordLength on each test of its loop bound. After loading, both describe the last
     * question fetched, the one with id 542 from the final entry.
     */
    ArrayList<Question> questions;
    Question current;
    /**
     * Holds one start cell per answer, in the order of model.entries, so it has thirteen entries
     * after loading. If pickStartCell returns the same cell for two answers, that cell appears
     * twice.
     */
    ArrayList<CrossLetterCell> cells;
    /**
     * Receives a copy of every start cell in cells, one per answer, so a cell shared by two
     * answers is counted twice.
     */
    ArrayList<CrossLetterCell> filledCells;
    /**
     * A LinkedHashMap keeps insertion order 1 to 100, which initStorage relies on when it walks
     * keySet.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Starts false in the constructor and becomes true only in updateFinalState. Nothing in the
     * class sets it back to false. setWordOnGrid forwards whatever value it holds at that moment
     * as an intent extra.
     */
    Boolean isFinal;
    /**
     * Counts unanswered start cells. updateFinalState adds to its current value, so it must be 0
     * when that method runs.
     */
    Integer remaining;
    /**
     * Buttons 1 to 100 are looked up once and handed to the matching cells. After construction,
     * every method reaches a button through the button field of a cell found by key in cellsByKey,
     * never through these fields.
     */
    private Button btnLettre1;
    private Button btnLettre2;
    private Button btnLettre3;
    private Button btnLettre4;
    private Button btnLettre5;
    private Button btnLettre6;
    private Button btnLettre7;
    private Button btnLettre8;
    private Button btnLettre9;
    private Button btnLettre10;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre20;
    private Button btnLettre21;
    private Button btnLettre22;
    private Button btnLettre23;
    private Button btnLettre24;
    private Button btnLettre25;
    private Button btnLettre26;
    private Button btnLettre27;
    private Button btnLettre28;
    private Button btnLettre29;
    private Button btnLettre30;
    private Button btnLettre31;
    private Button btnLettre32;
    private Button btnLettre33;
    private Button btnLettre34;
    private Button btnLettre35;
    private Button btnLettre36;
    private Button btnLettre37;
    private Button btnLettre38;
    private Button btnLettre39;
    private Button btnLettre40;
    private Button btnLettre41;
    private Button btnLettre42;
    private Button btnLettre43;
    private Button btnLettre44;
    private Button btnLettre45;
    private Button btnLettre46;
    private Button btnLettre47;
    private Button btnLettre48;
    private Button btnLettre49;
    private Button btnLettre50;
    private Button btnLettre51;
    private Button btnLettre52;
    private Button btnLettre53;
    private Button btnLettre54;
    private Button btnLettre55;
    private Button btnLettre56;
    private Button btnLettre57;
    private Button btnLettre58;
    private Button btnLettre59;
    private Button btnLettre60;
    private Button btnLettre61;
    private Button btnLettre62;
    private Button btnLettre63;
    private Button btnLettre64;
    private Button btnLettre65;
    private Button btnLettre66;
    private Button btnLettre67;
    private Button btnLettre68;
    private Button btnLettre69;
    private Button btnLettre70;
    private Button btnLettre71;
    private Button btnLettre72;
    private Button btnLettre73;
    private Button btnLettre74;
    private Button btnLettre75;
    private Button btnLettre76;
    private Button btnLettre77;
    private Button btnLettre78;
    private Button btnLettre79;
    private Button btnLettre80;
    private Button btnLettre81;
    private Button btnLettre82;
    private Button btnLettre83;
    private Button btnLettre84;
    private Button btnLettre85;
    private Button btnLettre86;
    private Button btnLettre87;
    private Button btnLettre88;
    private Button btnLettre89;
    private Button btnLettre90;
    private Button btnLettre91;
    private Button btnLettre92;
    private Button btnLettre93;
    private Button btnLettre94;
    private Button btnLettre95;
    private Button btnLettre96;
    private Button btnLettre97;
    private Button btnLettre98;
    private Button btnLettre99;
    private Button btnLettre100;
    /**
     * Cells 1 to 100 are held both here and in cellsByKey. Construction uses these fields only to
     * fill the map, and every later method looks cells up by key. Reassigning one of these fields
     * afterwards would not change what the methods see.
     */
    private CrossLetterCell cell1;
    private CrossLetterCell cell2;
    private CrossLetterCell cell3;
    private CrossLetterCell cell4;
    private CrossLetterCell cell5;
    private CrossLetterCell cell6;
    private CrossLetterCell cell7;
    private CrossLetterCell cell8;
    private CrossLetterCell cell9;
    private CrossLetterCell cell10;
    private CrossLetterCell cell11;
    private CrossLetterCell cell12;
    private CrossLetterCell cell13;
    private CrossLetterCell cell14;
    private CrossLetterCell cell15;
    private CrossLetterCell cell16;
    private CrossLetterCell cell17;
    private CrossLetterCell cell18;
    private CrossLetterCell cell19;
    private CrossLetterCell cell20;
    private CrossLetterCell cell21;
    private CrossLetterCell cell22;
    private CrossLetterCell cell23;
    private CrossLetterCell cell24;
    private CrossLetterCell cell25;
    private CrossLetterCell cell26;
    private CrossLetterCell cell27;
    private CrossLetterCell cell28;
    private CrossLetterCell cell29;
    private CrossLetterCell cell30;
    private CrossLetterCell cell31;
    private CrossLetterCell cell32;
    private CrossLetterCell cell33;
    private CrossLetterCell cell34;
    private CrossLetterCell cell35;
    private CrossLetterCell cell36;
    private CrossLetterCell cell37;
    private CrossLetterCell cell38;
    private CrossLetterCell cell39;
    private CrossLetterCell cell40;
    private CrossLetterCell cell41;
    private CrossLetterCell cell42;
    private CrossLetterCell cell43;
    private CrossLetterCell cell44;
    private CrossLetterCell cell45;
    private CrossLetterCell cell46;
    private CrossLetterCell cell47;
    private CrossLetterCell cell48;
    private CrossLetterCell cell49;
    private CrossLetterCell cell50;
    private CrossLetterCell cell51;
    private CrossLetterCell cell52;
    private CrossLetterCell cell53;
    private CrossLetterCell cell54;
    private CrossLetterCell cell55;
    private CrossLetterCell cell56;
    private CrossLetterCell cell57;
    private CrossLetterCell cell58;
    private CrossLetterCell cell59;
    private CrossLetterCell cell60;
    private CrossLetterCell cell61;
    private CrossLetterCell cell62;
    private CrossLetterCell cell63;
    private CrossLetterCell cell64;
    private CrossLetterCell cell65;
    private CrossLetterCell cell66;
    private CrossLetterCell cell67;
    private CrossLetterCell cell68;
    private CrossLetterCell cell69;
    private CrossLetterCell cell70;
    private CrossLetterCell cell71;
    private CrossLetterCell cell72;
    private CrossLetterCell cell73;
    private CrossLetterCell cell74;
    private CrossLetterCell cell75;
    private CrossLetterCell cell76;
    private CrossLetterCell cell77;
    private CrossLetterCell cell78;
    private CrossLetterCell cell79;
    private CrossLetterCell cell80;
    private CrossLetterCell cell81;
    private CrossLetterCell cell82;
    private CrossLetterCell cell83;
    private CrossLetterCell cell84;
    private CrossLetterCell cell85;
    private CrossLetterCell cell86;
    private CrossLetterCell cell87;
    private CrossLetterCell cell88;
    private CrossLetterCell cell89;
    private CrossLetterCell cell90;
    private CrossLetterCell cell91;
    private CrossLetterCell cell92;
    private CrossLetterCell cell93;
    private CrossLetterCell cell94;
    private CrossLetterCell cell95;
    private CrossLetterCell cell96;
    private CrossLetterCell cell97;
    private CrossLetterCell cell98;
    private CrossLetterCell cell99;
    private CrossLetterCell cell100;

    /**
     * Builds the model, buttons and cells, fills cellsByKey, then seeds storage, enables the
     * buttons and binds answers, in that order.
     */
    public CarteCrossLevel40(Context context) {
        // collectCells compares each answer's direction with these two strings using equals.
        // loadAnswers builds its entries with model.rightLabel and model.downLabel, so those
        // labels must hold the same text for any word to collect cells.
        this.right = "right";
        this.down = "down";
        // Each of these collections starts empty. answers is later replaced by model.entries,
        // while cells and filledCells are only ever appended to during loadAnswers.
        this.answers = new ArrayList<>();
        this.cells = new ArrayList<>();
        this.cellsByKey = new LinkedHashMap<>();
        this.filledCells = new ArrayList<>();
        // isFinal starts false, so it becomes true only if the single count in updateFinalState
        // finds one or zero incomplete start cells.
        this.isFinal = false;
        this.remaining = 0;
        // The context must be a Carte_Cross_Question; any other Context throws ClassCastException
        // here and again in each later cast.
        final String packageName = ((Carte_Cross_Question) context).getPackageName();
        // Deliberately crashes when running under a different package name
        if (packageName.compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }
        else {
            // The fields below are assigned only on this branch, so every other method assumes
            // this branch ran.
            this.context = context;
            // Both helpers wrap the same activity. storage performs the seed inserts in
            // initStorage, and dataSource serves the table check in initStorage and the question
            // lookups in loadWordLength.
            this.storage = new WasslaDatabase((Carte_Cross_Question)context);
            this.dataSource = new LevelRepository((Carte_Cross_Question)context);
            // The model must exist before the LetterCell constructors below, because each one
            // reads its model.letterN.
            this.model = new BoardSettingsB();
            // findViewById returns null for an id that is not in the activity's current layout, so
            // the layout must already be set and must hold all 100 buttons.
            this.btnLettre1 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
            this.btnLettre2 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
            this.btnLettre3 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
            this.btnLettre4 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
            this.btnLettre5 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
            this.btnLettre6 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
            this.btnLettre7 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
            this.btnLettre8 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
            this.btnLettre9 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
            this.btnLettre10 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
            this.btnLettre11 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
            this.btnLettre12 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
            this.btnLettre13 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
            this.btnLettre14 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
            this.btnLettre15 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
            this.btnLettre16 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
            this.btnLettre17 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
            this.btnLettre18 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
            this.btnLettre19 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
            this.btnLettre20 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
            this.btnLettre21 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
            this.btnLettre22 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
            this.btnLettre23 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
            this.btnLettre24 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
            this.btnLettre25 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
            this.btnLettre26 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
            this.btnLettre27 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
            this.btnLettre28 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
            this.btnLettre29 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
            this.btnLettre30 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
            this.btnLettre31 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
            this.btnLettre32 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
            this.btnLettre33 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
            this.btnLettre34 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
            this.btnLettre35 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
            this.btnLettre36 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
            this.btnLettre37 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
            this.btnLettre38 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
            this.btnLettre39 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
            this.btnLettre40 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
            this.btnLettre41 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
            this.btnLettre42 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
            this.btnLettre43 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
            this.btnLettre44 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
            this.btnLettre45 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
            this.btnLettre46 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
            this.btnLettre47 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
            this.btnLettre48 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
            this.btnLettre49 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
            this.btnLettre50 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
            this.btnLettre51 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
            this.btnLettre52 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
            this.btnLettre53 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
            this.btnLettre54 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
            this.btnLettre55 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
            this.btnLettre56 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
            this.btnLettre57 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
            this.btnLettre58 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
            this.btnLettre59 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
            this.btnLettre60 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
            this.btnLettre61 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
            this.btnLettre62 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
            this.btnLettre63 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
            this.btnLettre64 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
            this.btnLettre65 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
            this.btnLettre66 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
            this.btnLettre67 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
            this.btnLettre68 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
            this.btnLettre69 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
            this.btnLettre70 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
            this.btnLettre71 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
            this.btnLettre72 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
            this.btnLettre73 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
            this.btnLettre74 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
            this.btnLettre75 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
            this.btnLettre76 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
            this.btnLettre77 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
            this.btnLettre78 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
            this.btnLettre79 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
            this.btnLettre80 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
            this.btnLettre81 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
            this.btnLettre82 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
            this.btnLettre83 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
            this.btnLettre84 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
            this.btnLettre85 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
            this.btnLettre86 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
            this.btnLettre87 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
            this.btnLettre88 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
            this.btnLettre89 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
            this.btnLettre90 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
            this.btnLettre91 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
            this.btnLettre92 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
            this.btnLettre93 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
            this.btnLettre94 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
            this.btnLettre95 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
            this.btnLettre96 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
            this.btnLettre97 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
            this.btnLettre98 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
            this.btnLettre99 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
            this.btnLettre100 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);
            // Each cell ties together the key, button and model letter with the same number. A
            // mismatch would make key lookups reach the wrong button.
            this.cell1 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_1", this.btnLettre1, this.model.cell00);
            // The model fields lag the key numbers by one and are written with two digits. Key 2
            // pairs with cell01, key 11 with cell10 and key 100 with cell99, so the model field
            // for index n is the one named after n - 1.
            this.cell2 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_2", this.btnLettre2, this.model.cell01);
            this.cell3 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_3", this.btnLettre3, this.model.cell02);
            this.cell4 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_4", this.btnLettre4, this.model.cell03);
            this.cell5 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_5", this.btnLettre5, this.model.cell04);
            this.cell6 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_6", this.btnLettre6, this.model.cell05);
            this.cell7 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_7", this.btnLettre7, this.model.cell06);
            this.cell8 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_8", this.btnLettre8, this.model.cell07);
            this.cell9 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_9", this.btnLettre9, this.model.cell08);
            this.cell10 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_10", this.btnLettre10, this.model.cell09);
            this.cell11 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_11", this.btnLettre11, this.model.cell10);
            this.cell12 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_12", this.btnLettre12, this.model.cell11);
            this.cell13 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_13", this.btnLettre13, this.model.cell12);
            this.cell14 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_14", this.btnLettre14, this.model.cell13);
            this.cell15 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_15", this.btnLettre15, this.model.cell14);
            this.cell16 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_16", this.btnLettre16, this.model.cell15);
            this.cell17 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_17", this.btnLettre17, this.model.cell16);
            this.cell18 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_18", this.btnLettre18, this.model.cell17);
            this.cell19 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_19", this.btnLettre19, this.model.cell18);
            this.cell20 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_20", this.btnLettre20, this.model.cell19);
            this.cell21 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_21", this.btnLettre21, this.model.cell20);
            this.cell22 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_22", this.btnLettre22, this.model.cell21);
            this.cell23 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_23", this.btnLettre23, this.model.cell22);
            this.cell24 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_24", this.btnLettre24, this.model.cell23);
            this.cell25 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_25", this.btnLettre25, this.model.cell24);
            this.cell26 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_26", this.btnLettre26, this.model.cell25);
            this.cell27 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_27", this.btnLettre27, this.model.cell26);
            this.cell28 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_28", this.btnLettre28, this.model.cell27);
            this.cell29 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_29", this.btnLettre29, this.model.cell28);
            this.cell30 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_30", this.btnLettre30, this.model.cell29);
            this.cell31 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_31", this.btnLettre31, this.model.cell30);
            this.cell32 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_32", this.btnLettre32, this.model.cell31);
            this.cell33 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_33", this.btnLettre33, this.model.cell32);
            this.cell34 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_34", this.btnLettre34, this.model.cell33);
            this.cell35 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_35", this.btnLettre35, this.model.cell34);
            this.cell36 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_36", this.btnLettre36, this.model.cell35);
            this.cell37 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_37", this.btnLettre37, this.model.cell36);
            this.cell38 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_38", this.btnLettre38, this.model.cell37);
            this.cell39 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_39", this.btnLettre39, this.model.cell38);
            this.cell40 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_40", this.btnLettre40, this.model.cell39);
            this.cell41 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_41", this.btnLettre41, this.model.cell40);
            this.cell42 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_42", this.btnLettre42, this.model.cell41);
            this.cell43 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_43", this.btnLettre43, this.model.cell42);
            this.cell44 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_44", this.btnLettre44, this.model.cell43);
            this.cell45 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_45", this.btnLettre45, this.model.cell44);
            this.cell46 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_46", this.btnLettre46, this.model.cell45);
            this.cell47 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_47", this.btnLettre47, this.model.cell46);
            this.cell48 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_48", this.btnLettre48, this.model.cell47);
            this.cell49 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_49", this.btnLettre49, this.model.cell48);
            this.cell50 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_50", this.btnLettre50, this.model.cell49);
            this.cell51 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_51", this.btnLettre51, this.model.cell50);
            this.cell52 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_52", this.btnLettre52, this.model.cell51);
            this.cell53 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_53", this.btnLettre53, this.model.cell52);
            this.cell54 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_54", this.btnLettre54, this.model.cell53);
            this.cell55 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_55", this.btnLettre55, this.model.cell54);
            this.cell56 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_56", this.btnLettre56, this.model.cell55);
            this.cell57 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_57", this.btnLettre57, this.model.cell56);
            this.cell58 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_58", this.btnLettre58, this.model.cell57);
            this.cell59 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_59", this.btnLettre59, this.model.cell58);
            this.cell60 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_60", this.btnLettre60, this.model.cell59);
            this.cell61 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_61", this.btnLettre61, this.model.cell60);
            this.cell62 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_62", this.btnLettre62, this.model.cell61);
            this.cell63 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_63", this.btnLettre63, this.model.cell62);
            this.cell64 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_64", this.btnLettre64, this.model.cell63);
            this.cell65 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_65", this.btnLettre65, this.model.cell64);
            this.cell66 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_66", this.btnLettre66, this.model.cell65);
            this.cell67 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_67", this.btnLettre67, this.model.cell66);
            this.cell68 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_68", this.btnLettre68, this.model.cell67);
            this.cell69 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_69", this.btnLettre69, this.model.cell68);
            this.cell70 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_70", this.btnLettre70, this.model.cell69);
            this.cell71 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_71", this.btnLettre71, this.model.cell70);
            this.cell72 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_72", this.btnLettre72, this.model.cell71);
            this.cell73 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_73", this.btnLettre73, this.model.cell72);
            this.cell74 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_74", this.btnLettre74, this.model.cell73);
            this.cell75 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_75", this.btnLettre75, this.model.cell74);
            this.cell76 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_76", this.btnLettre76, this.model.cell75);
            this.cell77 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_77", this.btnLettre77, this.model.cell76);
            this.cell78 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_78", this.btnLettre78, this.model.cell77);
            this.cell79 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_79", this.btnLettre79, this.model.cell78);
            this.cell80 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_80", this.btnLettre80, this.model.cell79);
            this.cell81 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_81", this.btnLettre81, this.model.cell80);
            this.cell82 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_82", this.btnLettre82, this.model.cell81);
            this.cell83 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_83", this.btnLettre83, this.model.cell82);
            this.cell84 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_84", this.btnLettre84, this.model.cell83);
            this.cell85 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_85", this.btnLettre85, this.model.cell84);
            this.cell86 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_86", this.btnLettre86, this.model.cell85);
            this.cell87 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_87", this.btnLettre87, this.model.cell86);
            this.cell88 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_88", this.btnLettre88, this.model.cell87);
            this.cell89 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_89", this.btnLettre89, this.model.cell88);
            this.cell90 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_90", this.btnLettre90, this.model.cell89);
            this.cell91 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_91", this.btnLettre91, this.model.cell90);
            this.cell92 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_92", this.btnLettre92, this.model.cell91);
            this.cell93 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_93", this.btnLettre93, this.model.cell92);
            this.cell94 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_94", this.btnLettre94, this.model.cell93);
            this.cell95 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_95", this.btnLettre95, this.model.cell94);
            this.cell96 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_96", this.btnLettre96, this.model.cell95);
            this.cell97 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_97", this.btnLettre97, this.model.cell96);
            this.cell98 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_98", this.btnLettre98, this.model.cell97);
            this.cell99 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_99", this.btnLettre99, this.model.cell98);
            this.cell100 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_100", this.btnLettre100, this.model.cell99);
            // Once the grid is built, mark filled cells that have two filled neighbours in a row
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Posted through a Handler on the constructing thread's looper, which must
                    // exist. This runs at least 500 ms later, after the constructor has returned,
                    // so cellsByKey is complete by then even though the puts come after the post.
                    ArrayList<Integer> neighbors;
                    // Neighbours are collected in the fixed order left, right, up, down, keeping
                    // only indices in 1..100 and, for left and right, in the same row. For
                    // example, 5 gives [4, 6, 15] and 15 gives [14, 16, 5, 25].
                    for (int counter = 1; counter <= 100; ++counter) {
                        // Together, the three switch cases below amount to one rule, because every
                        // pair of list entries is tried. An index is marked when its own animate
                        // flag is set and at least two of its in-range neighbours have their flags
                        // set. For index 15, set flags on 14 and 25 are enough, and so are set
                        // flags on 16 and 5.
                        final Integer left = counter - 1;
                        final Integer right = counter + 1;
                        final Integer top = counter - 10;
                        final Integer bottom = counter + 10;
                        // A new list per index keeps one index's neighbours from carrying over
                        // into the next pass of the loop.
                        neighbors = new ArrayList<Integer>();
                        // Without the counter % 10 != 1 test, index 11 would take 10 as its left
                        // neighbour, even though 10 ends the row above. With the test, 11 keeps
                        // only 12, 1 and 21.
                        if (left > 0 && left <= 100 && counter % 10 != 1) {
                            neighbors.add(left);
                        }
                        // The counter % 10 != 0 test does the same at the right edge. Index 30
                        // does not take 31, the first cell of the next row, so its list is [29,
                        // 20, 40].
                        if (right > 0 && right <= 100 && counter % 10 != 0) {
                            neighbors.add(right);
                        }
                        // A vertical step keeps the column, so only the range test matters here.
                        // top is always below counter and therefore never above 100. bottom is
                        // always above counter and therefore never below 1.
                        if (top > 0 && top <= 100) {
                            neighbors.add(top);
                        }
                        // Cells on the bottom row lose this neighbour. Index 95 has [94, 96, 85],
                        // three entries, and the corner 91 has [92, 81], two entries.
                        if (bottom > 0 && bottom <= 100) {
                            neighbors.add(bottom);
                        }
                        // Every index from 1 to 100 has at least two neighbours in range, e.g. 1
                        // gives [2, 11] and 100 gives [99, 90].
                        if (neighbors.size() < 2) {
                            continue;
                        }
                        // A filled cell is marked crossing only when both cells of some checked
                        // pair of list entries are filled; the cell's own filled flag is tested
                        // last.
                        switch (neighbors.size()) {
                            // With two neighbours, both must be filled. For index 1 that means 2
                            // and 11.
                            case 2: {
                                // For a two-neighbour corner such as 10, whose list is [9, 20],
                                // both 9 and 20 must be set. If either is not, the index is
                                // skipped and its revealed flag keeps whatever value it already
                                // had.
                                if (!cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate || !cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    continue;
                                }
                                // The own-flag test comes after the neighbour tests in every
                                // branch. All the conditions must hold together, so this order
                                // does not change which cells end up marked.
                                if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                    continue;
                                }
                                // Only revealed is written by this task, and animate flags are
                                // read but never changed. Because of this, walking the indices
                                // from 1 to 100 cannot make one cell's mark depend on another cell
                                // marked earlier in the same run.
                                cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                continue;
                            }
                            // With three neighbours, the pairs checked are (0,1), (1,2) and (2,0).
                            // For index 5 these are 4&6, 6&15 and 15&4.
                            case 3: {
                                // The pairs (0,1), (1,2) and (2,0) are every pair a three-entry
                                // list has. The first fully set pair only decides which branch
                                // runs; any two set neighbours lead to the same outcome.
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                                else {
                                    // Reached only when neither earlier pair was fully filled;
                                    // this tests the remaining pair, first and last.
                                    if (!cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate || !cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                        continue;
                                    }
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                            }
                            // With four neighbours, the pairs checked are left&right, right&up,
                            // up&down, left&up, right&down and down&left. For index 15 these are
                            // 14&16, 16&5, 5&25, 14&5, 16&25 and 25&14.
                            case 4: {
                                // Six pairs cover every combination of four entries, so an
                                // interior cell qualifies with any two set neighbours. These can
                                // form a line, such as 14 and 16 around 15, or a corner, such as
                                // 16 and 5.
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                                else {
                                    // Last pair, down&left.
                                    if (!cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate || !cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                        continue;
                                    }
                                    if (!cellsByKey.get("lettre_data_cross_" + counter).animate) {
                                        continue;
                                    }
                                    cellsByKey.get("lettre_data_cross_" + counter).revealed = true;
                                    continue;
                                }
                            }
                        }
                    }
                }
            }, 500L);
            // These puts run before initStorage, enableCells and loadAnswers, which all look cells
            // up by key; a missing key would return null and throw on use.
            this.cellsByKey.put("lettre_data_cross_1", this.cell1);
            // Each put pairs a key with the cell that was built with the same key string, so a
            // lookup by key returns the cell holding that key's button. A mismatch here would send
            // every keyed read and write to a different cell.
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
            // The three calls need the fully populated cellsByKey, so they must stay after the
            // puts.
            this.initStorage();
            // Enabling comes after seeding and before loadAnswers, so every button is enabled
            // while the start cells are bound. onWordFound is the only method in the class that
            // disables the buttons again.
            this.enableCells();
            // loadAnswers runs last because it fetches question data through dataSource and reads
            // the animate flags of neighbouring cells. Both steps need every cell to be present in
            // cellsByKey.
            this.loadAnswers();
        }
    }

    /**
     * Registers the fixed answer list, binds each answer's word cells to a chosen start cell, and
     * then works out whether only one answer is left.
     */
    private void loadAnswers() {
        // A fresh list replaces model.entries on each call, so the thirteen entries added below
        // are the only ones it holds afterwards.
        model.entries = new ArrayList<>();
        // The question ids 530 to 542 are fetched through dataSource.getQuestions. Each one needs
        // at least one stored question, or loadWordLength fails on get(0).
        model.entries.add(model.new MoveEntryB("lettre_data_cross_16", model.rightLabel, 530));
        // The loop below reads each entry's word, direction and length fields. It treats word as
        // the start key and length as the question id that it passes to collectCells and
        // setupCell.
        model.entries.add(model.new MoveEntryB("lettre_data_cross_36", model.rightLabel, 531));
        model.entries.add(model.new MoveEntryB("lettre_data_cross_50", model.rightLabel, 532));
        model.entries.add(model.new MoveEntryB("lettre_data_cross_54", model.rightLabel, 533));
        // Seven right entries come first and six down entries follow. The cells list is filled in
        // this same order.
        model.entries.add(model.new MoveEntryB("lettre_data_cross_70", model.rightLabel, 534));
        model.entries.add(model.new MoveEntryB("lettre_data_cross_74", model.rightLabel, 535));
        // Starting at 90, a right walk visits 90, 89, 88 and onward toward 81 as far as the answer
        // length requires. For answers of up to ten characters, the walk stays on that one row.
        model.entries.add(model.new MoveEntryB("lettre_data_cross_90", model.rightLabel, 536));
        // Cells 50 and 16 start answers in both directions, so the same start key can be bound
        // twice.
        model.entries.add(model.new MoveEntryB("lettre_data_cross_50", model.downLabel, 537));
        // A down word covers its start cell and every tenth index after it. With key 38 and a
        // four-character answer, collectCells returns the cells at 38, 48, 58 and 68.
        model.entries.add(model.new MoveEntryB("lettre_data_cross_38", model.downLabel, 538));
        model.entries.add(model.new MoveEntryB("lettre_data_cross_16", model.downLabel, 539));
        model.entries.add(model.new MoveEntryB("lettre_data_cross_34", model.downLabel, 540));
        // Key 3 is on the top row, so its down word steps 3, 13, 23 and onward, moving one row per
        // character.
        model.entries.add(model.new MoveEntryB("lettre_data_cross_3", model.downLabel, 541));
        model.entries.add(model.new MoveEntryB("lettre_data_cross_11", model.downLabel, 542));
        // This shares the same list object as model.answers rather than copying it.
        this.answers = model.entries;
        // Entries are handled one at a time. Each pickStartCell call sees the animate flags as
        // they stand at the moment that entry is processed.
        for (final BoardSettingsB.MoveEntryB answer : this.answers) {
            // questionId comes from the entry's length field, but it holds the question id that
            // collectCells passes to loadWordLength. The word's character count is fetched
            // separately from the stored answer.
            final String cellKey = answer.word;
            final String direction = answer.direction;
            final Integer questionId = answer.length;
            new ArrayList<CrossLetterCell>();
            // The result must not be empty: pickStartCell ends with reversedCells.get(size - 1),
            // which throws on an empty list.
            final ArrayList<CrossLetterCell> collectCells = this.collectCells(cellKey, direction, questionId);
            // The chosen cell may be any member of the word's list, not only its first cell. For a
            // right word at 16, the candidates are 16, 15, 14 and onward, depending on how many
            // neighbours of each have animate set.
            final CrossLetterCell pickStartCell = this.pickStartCell(collectCells);
            // bind receives the whole word's cells along with the question id, not just the start
            // cell.
            pickStartCell.setupCell(questionId, AppConfig.getButtonLetterRes11(), collectCells);
            this.cells.add(pickStartCell);
        }
        // This must run before updateFinalState, which counts over filledCells.
        this.addAllFilled(this.cells);
        // The count is taken once, after all thirteen answers are bound. setWordOnGrid later sends
        // the resulting isFinal without recounting.
        this.updateFinalState();
    }

    /**
     * Seeds one storage row per key, in key order 1 to 100, only while the table is empty, so
     * later constructions do not add duplicate rows.
     */
    private void initStorage() {
        // This result is discarded; the test below calls readAll a second time.
        this.dataSource.database.getLettreData();
        // Seeding is all or nothing. A table with any rows, even fewer than 100, is left as it is,
        // while an empty table receives exactly one row per key.
        if (this.dataSource.database.getLettreData().size() == 0) {
            for (final String next : this.cellsByKey.keySet()) {
                // Every row starts from the same default values and differs only in its key.
                this.storage.insertLettreData(next, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Assumes all 100 keys are mapped; a missing one throws NullPointerException on .button.
     */
    @Override
    public final void onWordFound() {
        // Disables all 100 buttons by key, undoing enableCells. The cells and their flags are left
        // unchanged, so only clicks on the board are blocked.
        for (int i = 1; i <= 100; ++i) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables the buttons in key order 1 to 100. The constructor calls it once, after seeding and
     * before loading answers, so the board starts with every button clickable. Like onWordFound,
     * it throws on the first key that is missing from cellsByKey.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; ++i) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen with the word's data. The extra key strings form the contract with
     * Level_Ladder_online and must match what it reads.
     */
    @Override
    public final void setWordOnGrid(final Integer data_ids, final ArrayList<Integer> commun_positions, final ArrayList<String> response_names, final Integer time_cheat_Carte_Online_cross, final String button_name, final Integer facebook_from_carte_cross, final Integer twitter_from_carte_cross, final Integer unity_from_carte_cross) {
        // The question screen is started from the hosting activity. Its result therefore returns
        // to that activity under questionRequestCode, not to this class.
        final Intent intent = new Intent((Carte_Cross_Question)this.context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", data_ids);
        // The typed list extras accept only ArrayList, so these parameters must stay ArrayList for
        // the calls to compile.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commun_positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", response_names);
        // Tells the question screen whether this is the last open answer, as computed by
        // updateFinalState.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinal);
        // The remaining values are forwarded unchanged; this method neither reads nor checks them.
        intent.putExtra("time_cheat_carte_cross", time_cheat_Carte_Online_cross);
        intent.putExtra("name_principal_button", button_name);
        intent.putExtra("facebook_carte_cross", facebook_from_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_from_carte_cross);
        intent.putExtra("unity_carte_cross", unity_from_carte_cross);
        ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode);
    }

    /**
     * Appends each element of the given list to filledCells without clearing it first, so
     * filledCells grows by the list's size on each call. loadAnswers calls it once, with the
     * thirteen start cells.
     */
    private void addAllFilled(final ArrayList<CrossLetterCell> list) {
        for (final CrossLetterCell element : list) {
            this.filledCells.add(element);
        }
    }

    // The grid is on its final answer when at most one start cell is still unanswered
    private void updateFinalState() {
        // Adds to remaining instead of resetting it, so a second call would count unanswered cells
        // again. loadAnswers calls this once, with remaining still 0 from the constructor.
        final Iterator<CrossLetterCell> iterator = this.filledCells.iterator();
        // Every entry is visited, repeats included. If all thirteen start cells are incomplete,
        // remaining ends at 13 and isFinal stays false; a cell whose complete flag is set adds
        // nothing.
        while (iterator.hasNext()) {
            if (iterator.next().complete) {
                continue;
            }
            this.remaining = this.remaining + 1;
        }
        // Zero or one unanswered start cell sets isFinal. For example, 13 start cells with 12
        // answered gives remaining = 1. isFinal is never set back to false here.
        if (this.remaining <= 1) {
            this.isFinal = true;
        }
    }

    /**
     * Returns the answer length of the first question stored for answer_data, and sets questions,
     * current and wordLength as side effects.
     */
    private Integer loadWordLength(final Integer answer_data) {
        this.questions = new ArrayList<Question>();
        // This replaces the list created on the line above.
        this.questions = this.dataSource.getQuestionsByLadder(answer_data);
        // Throws IndexOutOfBoundsException when no question is stored for this id.
        this.current = this.questions.get(0);
        // wordLength is assigned and returned in the same step, so the field always matches the
        // last result. The value is String.length of the stored answer, counted in UTF-16 code
        // units.
        return this.wordLength = this.current.answer.length();
    }

    /**
     * Returns the cells of one word, starting at first_letter_key, in order from the start cell
     * along the given direction.
     */
    private ArrayList<CrossLetterCell> collectCells(final String first_letter_key, final String direction, final Integer question_data_from_answer) {
        // Cells are appended in walk order, so the cell at the found index comes first and the far
        // end of the word comes last. pickStartCell works on a reversed copy of this list.
        final ArrayList<CrossLetterCell> list = new ArrayList<CrossLetterCell>();
        // Stays 0 if no cell key matches, and the walks below then start from index 0.
        Integer i = 0;
        // Finds the grid index whose cell key equals first_letter_key.
        for (int j = 1; j <= 100; ++j) {
            // Cells are tested in index order, and the loop stops at the first cell whose answer
            // field equals the key. If two cells held the same value, the lower index would be
            // used.
            if (first_letter_key.equals(this.cellsByKey.get("lettre_data_cross_" + j).answer)) {
                i = j;
                break;
            }
        }
        // A "right" word walks to lower indices. For example, i = 16 with length 4 gives 16, 15,
        // 14, 13.
        if (direction.equals(this.right)) {
            // The bound calls loadWordLength on every pass, so the question is fetched again each
            // time, and the length must not change between calls.
            for (int k = i; k >= i + 1 - this.loadWordLength(question_data_from_answer); --k) {
                // The walk does not stop at a row edge. Starting at 12 with length 4, it visits
                // 12, 11, 10 and 9, and 10 and 9 lie on the row above.
                list.add(this.cellsByKey.get("lettre_data_cross_" + k));
            }
        }
        else if (direction.equals(this.down)) {
            // A "down" word steps by 10. For example, i = 3 with length 5 gives 3, 13, 23, 33, 43.
            // An index outside 1..100 has no key in cellsByKey and adds null to the list.
            for (int l = i; l <= i + (this.loadWordLength(question_data_from_answer) - 1) * 10; l += 10) {
                list.add(this.cellsByKey.get("lettre_data_cross_" + l));
            }
        }
        return list;
    }

    /**
     * Chooses which cell of the word becomes its start cell, based on how many of its grid
     * neighbours are filled.
     */
    private CrossLetterCell pickStartCell(final ArrayList<CrossLetterCell> cells) {
        final ArrayList<CrossLetterCell> reversedCells = new ArrayList<CrossLetterCell>();
        for (final CrossLetterCell cell : cells) {
            reversedCells.add(cell);
        }
        // reversedCells runs from the word's last cell to its first, and the caller's list is left
        // in its original order.
        Collections.reverse(reversedCells);
        // Stays null until one of the two passes accepts a cell. The null tests further down
        // decide whether the second pass and the fallback run.
        CrossLetterCell start_cell = null;
        // Prefer the last cell that has exactly one filled neighbour
        for (final CrossLetterCell cell : reversedCells) {
            // Looks up the grid index of this cell so its four neighbours can be checked.
            for (int i = 1; i <= 100; ++i) {
                // The cell's grid index is found by comparing its answer field with every cell's
                // answer field. On a hit with exactly one set neighbour, i = 100 ends this search;
                // otherwise the search runs on to 100.
                if (this.cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    // Neighbours are left, right, up and down; only indices in 1..100 whose cell
                    // is filled, and for left and right on the same row, are kept.
                    final Integer left = i - 1;
                    final Integer right = i + 1;
                    final Integer top = i - 10;
                    final Integer bottom = i + 10;
                    final ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // For index 16, the candidates are 15, 17, 6 and 26, and only those whose
                    // animate flag is set enter the list. The delayed task works differently: it
                    // lists neighbours first and checks their flags afterwards.
                    if (left > 0 && left <= 100 && i % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + left).animate) {
                        neighbors.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + right).animate) {
                        neighbors.add(right);
                    }
                    if (top > 0 && top <= 100 && this.cellsByKey.get("lettre_data_cross_" + top).animate) {
                        neighbors.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && this.cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                        neighbors.add(bottom);
                    }
                    // The outer loop does not stop on a match, so a later match in reversedCells
                    // overwrites an earlier one. The result is the qualifying cell nearest the
                    // front of the caller's list. For example, with [16, 15, 14, 13], if 13 and 15
                    // both qualify, 15 is chosen.
                    if (neighbors.size() > 0) {
                        // Only a count of exactly one is accepted here. A cell with two, three or
                        // four set neighbours leaves start_cell as it was. For a right word at 16,
                        // cell 13 would qualify if 3 were its only set neighbour.
                        switch (neighbors.size()) {
                            case 1: {
                                start_cell = cell;
                                // This only ends the index search for the current cell; the outer
                                // loop over reversedCells continues.
                                i = 100;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Otherwise take the last cell whose two filled neighbours lie on one line
        if (start_cell == null) {
            // Reached only when no cell had exactly one filled neighbour. That is why size 1
            // cannot occur in this pass and the case 1 label never reaches neighbors.get(1).
            for (final CrossLetterCell cell : reversedCells) {
                // Neighbours are recomputed here with the same rules as in the first pass, because
                // the first pass kept no neighbour lists.
                for (int index = 1; index <= 100; ++index) {
                    if (this.cellsByKey.get("lettre_data_cross_" + index).answer.equals(cell.answer)) {
                        final Integer left = index - 1;
                        final Integer right = index + 1;
                        final Integer top = index - 10;
                        final Integer bottom = index + 10;
                        final ArrayList<Integer> neighbors = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && index % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighbors.add(left);
                        }
                        if (right > 0 && right <= 100 && index % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighbors.add(right);
                        }
                        if (top > 0 && top <= 100 && this.cellsByKey.get("lettre_data_cross_" + top).animate) {
                            neighbors.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && this.cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighbors.add(bottom);
                        }
                        // Sizes three and four match no case and are ignored, so this pass never
                        // chooses a cell with three or more set neighbours.
                        if (neighbors.size() > 0) {
                            switch (neighbors.size()) {
                                // Case 1 falls through to case 2 on purpose; for the reason size 1
                                // never arrives here, see the note on this pass.
                                case 1:
                                case 2: {
                                    // The list order left, right, up, down makes a left&right pair
                                    // differ by -2 and an up&down pair by -20. For example, at 25,
                                    // neighbours 24 and 26 give -2 and are accepted, while 24 and
                                    // 15 give 9 and are rejected.
                                    if (neighbors.get(0) - neighbors.get(1) != 2 && neighbors.get(0) - neighbors.get(1) != -2 && neighbors.get(0) - neighbors.get(1) != 20 && neighbors.get(0) - neighbors.get(1) != -20) {
                                        // This break leaves only the switch. A cell whose two set
                                        // neighbours form a corner, such as 26 and 15 around 25 (a
                                        // difference of 11), is passed over while the index search
                                        // goes on.
                                        break;
                                    }
                                    start_cell = cell;
                                    // As in the first pass, this ends only the index search, so
                                    // the match nearest the front of the caller's list wins.
                                    index = 100;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls back to the last element of reversedCells, which is the first cell of the caller's
        // list, i.e. the word's start cell. This throws when the list is empty.
        if (start_cell == null) {
            start_cell = reversedCells.get(reversedCells.size() - 1);
        }
        // A cell is always returned when the list is non-empty, because the fallback covers any
        // case that both passes leave open. The caller binds the whole word to whatever cell is
        // returned.
        return start_cell;
    }

}
