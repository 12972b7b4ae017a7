/*
 * Builds one crossword board whose 100 letter cells form ten rows of ten, numbered 1 to 100 by
 * rows. The constructor wraps each layout button in a LetterCell2 keyed lettre_data_cross_N, seeds
 * the letter table when it is empty, enables the buttons and builds twelve word entries. For each
 * entry, cellsFrom collects the word's cells from its start cell using the answer length from the
 * store, and anchorOf picks the cell that setupGrid hands the question. A delayed scan sets hinted
 * on flanked cells, and the CrossLevel callbacks act on the cell named by SelectionState or by an
 * argument.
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
 * All board state lives in this instance and is filled in by the constructor, so the CrossLevel
 * callbacks below assume all 100 keys are already in cells. Several steps also read or set values
 * through static methods of GameSettings, and the callbacks read the selected key from
 * SelectionState.
 */
public final class CrossLevel73 implements CrossLevel {
    /**
     * Declared as Context but cast to Carte_Cross_Question_Vs at every use, so a context of any
     * other type makes the first cast throw ClassCastException.
     */
    Context context;
    /**
     * Read in two places: saveCellsIfEmpty checks its stored letter rows, and lengthOf reads the
     * questions for one question id.
     */
    ProfileRepository store;
    /**
     * In this class it is used only to insert the default row for each cell key when the letter
     * table is empty.
     */
    CrossDatabase
            dataHelper;
    /**
     * Created before the cells because each LetterCell2 constructor is handed one of its flag
     * fields; buildLinks later replaces its entries list.
     */
    public OptionSetD2
            puzzle;
    /**
     * After buildLinks this is the same list object as puzzle.entries, so a change made through
     * either name is seen through both.
     */
    public ArrayList<OptionSetD2.Entry> links = new ArrayList<>();
    /**
     * Maps lettre_data_cross_N to the cell that wraps button N. Because it is a LinkedHashMap, it
     * iterates in insertion order, which is 1 to 100, so saveCellsIfEmpty writes its rows in cell
     * order.
     */
    public Map<String, LetterCell2> cells = new LinkedHashMap<>();
    /**
     * Answer length of the question that lengthOf read most recently; every call overwrites it, so
     * after buildLinks it holds the last value read.
     */
    public Integer wordLength;
    /**
     * First question returned for the id that lengthOf was last called with.
     */
    Question currentWord;
    /**
     * Questions returned by the store for the last id passed to lengthOf; replaced on every call.
     */
    ArrayList<Question> words;
    /**
     * cellsFrom compares an entry's direction with this text; a match walks to lower cell numbers,
     * one step per letter.
     */
    String rightDirection = "right";
    /**
     * A match with this text makes cellsFrom walk to higher cell numbers in steps of 10, one row
     * per letter.
     */
    String downDirection = "down";
    /**
     * Receives the anchor cell of each entry in entry order; addOrdered copies it into ordered.
     */
    ArrayList<LetterCell2> placed = new ArrayList<>();
    /**
     * Holds the same cell objects as placed, in the same order; updateUnsolved reads their
     * complete flags.
     */
    ArrayList<LetterCell2> ordered = new ArrayList<>();
    /**
     * Becomes true when at most one anchor cell is incomplete, and showQuestion passes it on as an
     * extra. Once it is true, nothing in this class sets it back to false.
     */
    Boolean finalReponse = false;
    /**
     * Count of incomplete anchor cells. updateUnsolved adds to it and never resets it; that method
     * runs once, from buildLinks, so the count starts from 0.
     */
    Integer unsolved = 0;

    /**
     * Button N comes from the layout id btn_lettre_N and is wrapped only by cell N. Later code
     * reaches the buttons through the cells' button field, not through these fields.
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
     * Cell N pairs button N with the text lettre_data_cross_N. These fields are used only to fill
     * the map; every later step rebuilds the key from a number and looks the cell up in cells.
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

    /**
     * Requires a Carte_Cross_Question_Vs whose content view holds the 100 btn_lettre_N buttons.
     * The order of steps matters: puzzle comes before the cells that take its flags, the cells
     * before the map, and the map before saveCellsIfEmpty, enableCells and buildLinks, which all
     * look cells up by key.
     */
    public CrossLevel73(Context context) {
        // Deliberately crash when running under another package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }
        else {
            // Stored first because every later step reaches the activity through this.context.
            this.context = context;
            /**Context Helper*/
            this.dataHelper = new CrossDatabase(((Carte_Cross_Question_Vs) context));
            // Both helpers are built on the same activity; the store is only read here, in
            // saveCellsIfEmpty and lengthOf, while dataHelper only inserts rows.
            this.store = new ProfileRepository(((Carte_Cross_Question_Vs) context));
            puzzle = new OptionSetD2();
            /**Context Cellules Cross*/
            btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            // Each id btn_lettre_N must exist in the layout already set on the activity, because
            // findViewById returns null for an id it cannot find.
            btnLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            btnLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            btnLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            btnLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            btnLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            btnLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            btnLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            btnLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            btnLettre10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            btnLettre11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            btnLettre12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            btnLettre13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            btnLettre14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            btnLettre15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            btnLettre16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            btnLettre17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            btnLettre18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            btnLettre19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            btnLettre20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            btnLettre21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            btnLettre22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            btnLettre23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            btnLettre24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            btnLettre25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            btnLettre26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            btnLettre27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            btnLettre28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            btnLettre29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            btnLettre30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            btnLettre31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            btnLettre32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            btnLettre33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            btnLettre34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            btnLettre35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            btnLettre36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            btnLettre37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            btnLettre38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            btnLettre39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            btnLettre40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            btnLettre41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            btnLettre42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            btnLettre43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            btnLettre44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            btnLettre45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            btnLettre46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            btnLettre47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            btnLettre48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            btnLettre49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            btnLettre50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            btnLettre51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            btnLettre52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            btnLettre53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            btnLettre54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            btnLettre55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            btnLettre56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            btnLettre57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            btnLettre58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            btnLettre59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            btnLettre60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            btnLettre61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            btnLettre62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            btnLettre63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            btnLettre64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            btnLettre65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            btnLettre66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            btnLettre67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            btnLettre68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            btnLettre69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            btnLettre70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            btnLettre71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            btnLettre72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            btnLettre73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            btnLettre74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            btnLettre75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            btnLettre76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            btnLettre77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            btnLettre78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            btnLettre79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            btnLettre80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            btnLettre81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            btnLettre82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            btnLettre83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            btnLettre84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            btnLettre85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            btnLettre86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            btnLettre87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            btnLettre88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            btnLettre89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            btnLettre90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            btnLettre91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            btnLettre92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            btnLettre93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            btnLettre94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            btnLettre95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            btnLettre96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            btnLettre97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            btnLettre98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            btnLettre99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            btnLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
            /**Cellules Cross*/
            cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_1", btnLettre1,this.puzzle.flagB);
            // Cell N is handed the text lettre_data_cross_N, the same text it is stored under in
            // cells and the row name saveCellsIfEmpty writes, so these must stay in step if cells
            // are renumbered.
            cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_2",btnLettre2,this.puzzle.flagC);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_3",btnLettre3,this.puzzle.flagD);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_4",btnLettre4,this.puzzle.flagE);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_5",btnLettre5,this.puzzle.flagF);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_6",btnLettre6,this.puzzle.flagG);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_7",btnLettre7,this.puzzle.flagH);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_8",btnLettre8,this.puzzle.flagI);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_9",btnLettre9,this.puzzle.flagJ);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_10",btnLettre10,this.puzzle.flagK);
            cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_11",btnLettre11,this.puzzle.flagL);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_12",btnLettre12,this.puzzle.flagM);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_13",btnLettre13,this.puzzle.flagN);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_14",btnLettre14,this.puzzle.flagO);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_15",btnLettre15,this.puzzle.flagP);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_16",btnLettre16,this.puzzle.flagQ);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_17",btnLettre17,this.puzzle.flagR);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_18",btnLettre18,this.puzzle.flagS);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_19",btnLettre19,this.puzzle.flagT);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_20",btnLettre20,this.puzzle.flagU);
            cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_21",btnLettre21,this.puzzle.flagV);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_22",btnLettre22,this.puzzle.flagW);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_23",btnLettre23,this.puzzle.flagX);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_24",btnLettre24,this.puzzle.flagY);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_25",btnLettre25,this.puzzle.flagZ);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_26",btnLettre26,this.puzzle.flagA);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_27",btnLettre27,this.puzzle.flagBu);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_28",btnLettre28,this.puzzle.flagCu);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_29",btnLettre29,this.puzzle.flagDu);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_30",btnLettre30,this.puzzle.flagEu);
            cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_31",btnLettre31,this.puzzle.flagFu);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_32",btnLettre32,this.puzzle.flagGu);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_33",btnLettre33,this.puzzle.flagHu);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_34",btnLettre34,this.puzzle.flagIu);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_35",btnLettre35,this.puzzle.flagJu);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_36",btnLettre36,this.puzzle.flagKu);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_37",btnLettre37,this.puzzle.flagLu);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_38",btnLettre38,this.puzzle.flagMu);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_39",btnLettre39,this.puzzle.flagNu);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_40",btnLettre40,this.puzzle.flagOu);
            cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_41",btnLettre41,this.puzzle.flagPu);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_42",btnLettre42,this.puzzle.flagQu);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_43",btnLettre43,this.puzzle.flagRu);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_44",btnLettre44,this.puzzle.flagSu);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_45",btnLettre45,this.puzzle.flagTu);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_46",btnLettre46,this.puzzle.flagUu);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_47",btnLettre47,this.puzzle.flagVu);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_48",btnLettre48,this.puzzle.flagWu);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_49",btnLettre49,this.puzzle.flagXu);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_50",btnLettre50,this.puzzle.flagYu);
            cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_51",btnLettre51,this.puzzle.flagZu);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_52",btnLettre52,this.puzzle.flagAa);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_53",btnLettre53,this.puzzle.flagAb);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_54",btnLettre54,this.puzzle.flagAc);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_55",btnLettre55,this.puzzle.flagAd);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_56",btnLettre56,this.puzzle.flagAe);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_57",btnLettre57,this.puzzle.flagAf);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_58",btnLettre58,this.puzzle.flagAg);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_59",btnLettre59,this.puzzle.flagAh);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_60",btnLettre60,this.puzzle.flagAi);
            cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_61",btnLettre61,this.puzzle.flagAj);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_62",btnLettre62,this.puzzle.flagAk);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_63",btnLettre63,this.puzzle.flagAl);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_64",btnLettre64,this.puzzle.flagAm);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_65",btnLettre65,this.puzzle.flagAn);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_66",btnLettre66,this.puzzle.flagAo);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_67",btnLettre67,this.puzzle.flagAp);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_68",btnLettre68,this.puzzle.flagAq);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_69",btnLettre69,this.puzzle.flagAr);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_70",btnLettre70,this.puzzle.flagAs);
            cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_71",btnLettre71,this.puzzle.flagAt);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_72",btnLettre72,this.puzzle.flagAu);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_73",btnLettre73,this.puzzle.flagAv);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_74",btnLettre74,this.puzzle.flagAw);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_75",btnLettre75,this.puzzle.flagAx);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_76",btnLettre76,this.puzzle.flagAy);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_77",btnLettre77,this.puzzle.flagAz);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_78",btnLettre78,this.puzzle.flagAA);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_79",btnLettre79,this.puzzle.flagAB);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_80",btnLettre80,this.puzzle.flagAC);
            cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_81",btnLettre81,this.puzzle.flagAD);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_82",btnLettre82,this.puzzle.flagAE);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_83",btnLettre83,this.puzzle.flagAF);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_84",btnLettre84,this.puzzle.flagAG);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_85",btnLettre85,this.puzzle.flagAH);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_86",btnLettre86,this.puzzle.flagAI);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_87",btnLettre87,this.puzzle.flagAJ);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_88",btnLettre88,this.puzzle.flagAK);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_89",btnLettre89,this.puzzle.flagAL);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_90",btnLettre90,this.puzzle.flagAM);
            cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_91",btnLettre91,this.puzzle.flagAN);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_92",btnLettre92,this.puzzle.flagAO);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_93",btnLettre93,this.puzzle.flagAP);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_94",btnLettre94,this.puzzle.flagAQ);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_95",btnLettre95,this.puzzle.flagAR);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_96",btnLettre96,this.puzzle.flagAS);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_97",btnLettre97,this.puzzle.flagAT);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_98",btnLettre98,this.puzzle.flagAU);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_99",btnLettre99,this.puzzle.flagAV);
            cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_100",btnLettre100,this.puzzle.flagAW);
            // A Handler built with no arguments attaches to the looper of the calling thread, and
            // throws if that thread has none. The posted scan therefore runs on this thread after
            // the current work ends, by which time the map below has been filled.
            Handler handler = new Handler();
            // Mark letter cells that sit between two letter neighbours
            handler.postDelayed(new Runnable() {
                // Visits every cell once and sets hinted on an animate cell when a qualifying pair
                // of its neighbours is also animate. A cell that does not qualify keeps whatever
                // hinted value it already had.
                public final void run() {
                    Integer leftIndex = 0;
                    Integer cellNo = 0;
                    // The post-increment makes cellNo run from 1 to 100 inside the body. The
                    // loop ends when cellNo reaches 100 before the increment.
                    while (cellNo++ < 100) {
                        // The four neighbours are left (-1), right (+1), up (-10) and down (+10).
                        // Both the range 1..100 and the row are checked, so cell 11 has no left
                        // neighbour and cell 10 no right one.
                        leftIndex = cellNo - 1;
                        // For cell 45 this gives 44, 46, 35 and 55. For cell 91 it gives 90, 92,
                        // 81 and 101, of which 90 fails the row test and 101 the range test.
                        Integer rightIndex = cellNo + 1;
                        Integer upIndex = cellNo - 10;
                        Integer downIndex = cellNo + 10;
                        // Collects in-range neighbour numbers whether or not those cells are
                        // animate; the animate tests happen in the switch. The order in which the
                        // ifs add them, left, right, up, down, decides which pair each index
                        // picks.
                        ArrayList<Integer> occupied = new ArrayList<>();
                        if (leftIndex > 0 && leftIndex <= 100 && cellNo % 10 != 1) {
                            occupied.add(leftIndex);
                        }
                        if (rightIndex > 0 && rightIndex <= 100 && cellNo % 10 != 0) {
                            occupied.add(rightIndex);
                        }
                        // Up and down need only the range test, since the column stays the same:
                        // cell 5 has no up neighbour (-5) and cell 95 has no down neighbour (105).
                        if (upIndex > 0 && upIndex <= 100) {
                            occupied.add(upIndex);
                        }
                        if (downIndex > 0 && downIndex <= 100) {
                            occupied.add(downIndex);
                        }
                        // Every cell in ten rows of ten has at least two in-range neighbours, so
                        // this test holds for all 100 cells and the list size alone picks the
                        // case: 2 at the corners, 3 along the edges and 4 inside.
                        if (occupied.size() >= 2) {
                            switch (occupied.size()) {
                                // Reached only for cells 1, 10, 91 and 100. Cell 1 has neighbours
                                // 2 and 11; cell 100 has neighbours 99 and 90.
                                case 2:
                                    // Both neighbours and the corner itself must be animate; for
                                    // cell 10 the pair tested is 9 and 20.
                                    if (cells.get("lettre_data_cross_" + occupied.get(0)).animate && cells.get("lettre_data_cross_" + occupied.get(1)).animate) {
                                        if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                            cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    }
                                    // Each break ends the switch only; the while loop goes on to
                                    // the next cell.
                                    break;
                                // Reached for the outer cells other than the corners. For cell 5
                                // the list is 4, 6, 15, and the pairs tried are (4,6), (6,15) and
                                // (15,4).
                                case 3:
                                    // Which pair comes first depends on the edge: for left-edge
                                    // cell 21 the list is 22, 11, 31, so the straight pair 11 and
                                    // 31 is only the second test, while for top-edge cell 5 the
                                    // straight pair 4 and 6 is the first.
                                    if (cells.get("lettre_data_cross_" + occupied.get(0)).animate && cells.get("lettre_data_cross_" + occupied.get(1)).animate) {
                                        if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                            cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    } else {
                                        if (cells.get("lettre_data_cross_" + occupied.get(1)).animate && cells.get("lettre_data_cross_" + occupied.get(2)).animate) {
                                            if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                                cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                            }
                                        } else {
                                            // The last pair closes the ring back to the first
                                            // neighbour, so all three pairs of the three
                                            // neighbours are tried before the cell is left
                                            // unmarked.
                                            if (cells.get("lettre_data_cross_" + occupied.get(2)).animate && cells.get("lettre_data_cross_" + occupied.get(0)).animate) {
                                                if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                                    cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                // Tries the pairs left+right, right+up, up+down and down+left in
                                // that order, stopping at the first pair where both cells hold
                                // letters. The pairs left+up and right+down are tested last.
                                case 4:
                                    // For cell 45 this first test is 44 with 46, the two cells on
                                    // either side in the same row.
                                    if (cells.get("lettre_data_cross_" + occupied.get(0)).animate && cells.get("lettre_data_cross_" + occupied.get(1)).animate) {
                                        if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                            cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                        }
                                    } else {
                                        if (cells.get("lettre_data_cross_" + occupied.get(1)).animate && cells.get("lettre_data_cross_" + occupied.get(2)).animate) {
                                            if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                                cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                            }
                                        } else {
                                            if (cells.get("lettre_data_cross_" + occupied.get(2)).animate && cells.get("lettre_data_cross_" + occupied.get(3)).animate) {
                                                if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                                    cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                                }
                                            } else {
                                                // Reached only after the first three pairs failed.
                                                // Because && binds tighter than ||, the three pairs
                                                // are tested as separate alternatives, and any one
                                                // of them is enough.
                                                if (cells.get("lettre_data_cross_" + occupied.get(3)).animate && cells.get("lettre_data_cross_" + occupied.get(0)).animate
                                                        || cells.get("lettre_data_cross_" + occupied.get(0)).animate && cells.get("lettre_data_cross_" + occupied.get(2)).animate
                                                        || cells.get("lettre_data_cross_" + occupied.get(1)).animate && cells.get("lettre_data_cross_" + occupied.get(3)).animate) {
                                                    if (cells.get("lettre_data_cross_" + cellNo).animate) {
                                                        cells.get("lettre_data_cross_" + cellNo).hinted = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);
            /**Cells MAP */
            cells.put("lettre_data_cross_" + 1, cell1);
            // Concatenating the int gives unpadded keys such as lettre_data_cross_2 and
            // lettre_data_cross_100, the same form every later lookup builds from a number.
            cells.put("lettre_data_cross_" + 2, cell2);
            cells.put("lettre_data_cross_" + 3, cell3);
            cells.put("lettre_data_cross_" + 4, cell4);
            cells.put("lettre_data_cross_" + 5, cell5);
            cells.put("lettre_data_cross_" + 6, cell6);
            cells.put("lettre_data_cross_" + 7, cell7);
            cells.put("lettre_data_cross_" + 8, cell8);
            cells.put("lettre_data_cross_" + 9, cell9);
            cells.put("lettre_data_cross_" + 10, cell10);
            cells.put("lettre_data_cross_" + 11, cell11);
            cells.put("lettre_data_cross_" + 12, cell12);
            cells.put("lettre_data_cross_" + 13, cell13);
            cells.put("lettre_data_cross_" + 14, cell14);
            cells.put("lettre_data_cross_" + 15, cell15);
            cells.put("lettre_data_cross_" + 16, cell16);
            cells.put("lettre_data_cross_" + 17, cell17);
            cells.put("lettre_data_cross_" + 18, cell18);
            cells.put("lettre_data_cross_" + 19, cell19);
            cells.put("lettre_data_cross_" + 20, cell20);
            cells.put("lettre_data_cross_" + 21, cell21);
            cells.put("lettre_data_cross_" + 22, cell22);
            cells.put("lettre_data_cross_" + 23, cell23);
            cells.put("lettre_data_cross_" + 24, cell24);
            cells.put("lettre_data_cross_" + 25, cell25);
            cells.put("lettre_data_cross_" + 26, cell26);
            cells.put("lettre_data_cross_" + 27, cell27);
            cells.put("lettre_data_cross_" + 28, cell28);
            cells.put("lettre_data_cross_" + 29, cell29);
            cells.put("lettre_data_cross_" + 30, cell30);
            cells.put("lettre_data_cross_" + 31, cell31);
            cells.put("lettre_data_cross_" + 32, cell32);
            cells.put("lettre_data_cross_" + 33, cell33);
            cells.put("lettre_data_cross_" + 34, cell34);
            cells.put("lettre_data_cross_" + 35, cell35);
            cells.put("lettre_data_cross_" + 36, cell36);
            cells.put("lettre_data_cross_" + 37, cell37);
            cells.put("lettre_data_cross_" + 38, cell38);
            cells.put("lettre_data_cross_" + 39, cell39);
            cells.put("lettre_data_cross_" + 40, cell40);
            cells.put("lettre_data_cross_" + 41, cell41);
            cells.put("lettre_data_cross_" + 42, cell42);
            cells.put("lettre_data_cross_" + 43, cell43);
            cells.put("lettre_data_cross_" + 44, cell44);
            cells.put("lettre_data_cross_" + 45, cell45);
            cells.put("lettre_data_cross_" + 46, cell46);
            cells.put("lettre_data_cross_" + 47, cell47);
            cells.put("lettre_data_cross_" + 48, cell48);
            cells.put("lettre_data_cross_" + 49, cell49);
            cells.put("lettre_data_cross_" + 50, cell50);
            cells.put("lettre_data_cross_" + 51, cell51);
            cells.put("lettre_data_cross_" + 52, cell52);
            cells.put("lettre_data_cross_" + 53, cell53);
            cells.put("lettre_data_cross_" + 54, cell54);
            cells.put("lettre_data_cross_" + 55, cell55);
            cells.put("lettre_data_cross_" + 56, cell56);
            cells.put("lettre_data_cross_" + 57, cell57);
            cells.put("lettre_data_cross_" + 58, cell58);
            cells.put("lettre_data_cross_" + 59, cell59);
            cells.put("lettre_data_cross_" + 60, cell60);
            cells.put("lettre_data_cross_" + 61, cell61);
            cells.put("lettre_data_cross_" + 62, cell62);
            cells.put("lettre_data_cross_" + 63, cell63);
            cells.put("lettre_data_cross_" + 64, cell64);
            cells.put("lettre_data_cross_" + 65, cell65);
            cells.put("lettre_data_cross_" + 66, cell66);
            cells.put("lettre_data_cross_" + 67, cell67);
            cells.put("lettre_data_cross_" + 68, cell68);
            cells.put("lettre_data_cross_" + 69, cell69);
            cells.put("lettre_data_cross_" + 70, cell70);
            cells.put("lettre_data_cross_" + 71, cell71);
            cells.put("lettre_data_cross_" + 72, cell72);
            cells.put("lettre_data_cross_" + 73, cell73);
            cells.put("lettre_data_cross_" + 74, cell74);
            cells.put("lettre_data_cross_" + 75, cell75);
            cells.put("lettre_data_cross_" + 76, cell76);
            cells.put("lettre_data_cross_" + 77, cell77);
            cells.put("lettre_data_cross_" + 78, cell78);
            cells.put("lettre_data_cross_" + 79, cell79);
            cells.put("lettre_data_cross_" + 80, cell80);
            cells.put("lettre_data_cross_" + 81, cell81);
            cells.put("lettre_data_cross_" + 82, cell82);
            cells.put("lettre_data_cross_" + 83, cell83);
            cells.put("lettre_data_cross_" + 84, cell84);
            cells.put("lettre_data_cross_" + 85, cell85);
            cells.put("lettre_data_cross_" + 86, cell86);
            cells.put("lettre_data_cross_" + 87, cell87);
            cells.put("lettre_data_cross_" + 88, cell88);
            cells.put("lettre_data_cross_" + 89, cell89);
            cells.put("lettre_data_cross_" + 90, cell90);
            cells.put("lettre_data_cross_" + 91, cell91);
            cells.put("lettre_data_cross_" + 92, cell92);
            cells.put("lettre_data_cross_" + 93, cell93);
            cells.put("lettre_data_cross_" + 94, cell94);
            cells.put("lettre_data_cross_" + 95, cell95);
            cells.put("lettre_data_cross_" + 96, cell96);
            cells.put("lettre_data_cross_" + 97, cell97);
            cells.put("lettre_data_cross_" + 98, cell98);
            cells.put("lettre_data_cross_" + 99, cell99);
            cells.put("lettre_data_cross_" + 100, cell100);

            // Runs after the map is full because it writes one row per key in it; it writes
            // nothing once the table already has rows.
            saveCellsIfEmpty();

            // Enables all 100 buttons, undoing what update does.
            enableCells();
            // Needs the full map and the store, since it looks cells up by key and reads answer
            // lengths per question id.
            buildLinks();
        }
    }



    /**
     * Replaces the puzzle's entry list with twelve fixed entries, then for each entry collects its
     * cells, picks and sets up one anchor cell and records it. Afterwards it marks the data as
     * loaded in GameSettings and works out finalReponse.
     */
    private void buildLinks() {
        this.puzzle.entries = new ArrayList<>();
        // Each Entry holds the key of its start cell, a direction and the question id later passed
        // to lengthOf and setupGrid, so each id must have a question in the store and each start
        // name must match some cell.
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_20", this.puzzle.horizontalDirection, Integer.valueOf(1040)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_40", this.puzzle.horizontalDirection, Integer.valueOf(1042)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_35", this.puzzle.horizontalDirection, Integer.valueOf(1043)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_69", this.puzzle.horizontalDirection, Integer.valueOf(1044)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_89", this.puzzle.horizontalDirection, Integer.valueOf(1045)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_10", this.puzzle.verticalDirection, Integer.valueOf(1046)));
        // Two entries can start from the same cell, as with lettre_data_cross_69, once in each
        // direction; each gets its own word list and anchor.
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_69", this.puzzle.verticalDirection, Integer.valueOf(1047)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_18", this.puzzle.verticalDirection, Integer.valueOf(1048)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_56", this.puzzle.verticalDirection, Integer.valueOf(1049)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_5", this.puzzle.verticalDirection, Integer.valueOf(1050)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_34", this.puzzle.verticalDirection, Integer.valueOf(1051)));
        this.puzzle.entries.add(this.puzzle.new Entry("lettre_data_cross_12", this.puzzle.verticalDirection, Integer.valueOf(1052)));
        links = this.puzzle.entries;

        // Entries are handled in list order, and placed, the pending queue and the question count
        // all follow that order.
        for (OptionSetD2.Entry link : links) {
            String startName = link.label;
            String direction = link.value;
            Integer questionId = link.index;
            ArrayList<LetterCell2> possibleCellsList = new ArrayList<>();
            LetterCell2 cell;
            // The list runs from the start cell outward, which anchorOf relies on when it falls
            // back to the word's first cell.
            possibleCellsList = cellsFrom(startName, direction, questionId);
            cell = anchorOf(possibleCellsList);
            // The anchor receives the question id, a value from GameSettings and the whole word
            // list, so it gets every cell of the word and not only itself.
            cell.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), possibleCellsList);
            placed.add(cell);
            // While GameSettings reports the data as not loaded, each anchor is also queued there
            // as a pending entry.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(cell);
            }
            // When counting is enabled, the question count rises by one per entry, so twelve per
            // build.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount() + 1));
            }
        }
        // Set only after every entry was processed, so while it stays true a later build queues no
        // pending entries.
        GameSettings.setDataLoaded(Boolean.valueOf(true));
        // Must come before updateUnsolved, which counts over ordered.
        addOrdered(placed);
        updateUnsolved();
    }

    /**
     * Seeds the letter table with one row per cell key when the store returns no rows, so each
     * cell has a row from the first run on; when rows exist nothing is written.
     */
    private void saveCellsIfEmpty() {
        this.store.database.getLettres();
        if (this.store.database.getLettres().size() == 0) {
            for (String keyCel : this.cells.keySet()) {
                // Every key gets the same literal values, and rows are inserted in map order,
                // starting with lettre_data_cross_1.
                this.dataHelper.insertLettreDataCross(keyCel, "false", 0, 1, 1, 1);//Supprimer la reonse du cell
            }
        }
    }

    @Override
    public final void update() {
        for (Integer cellNo = 1; cellNo <= 100; cellNo++) {
            this.cells.get("lettre_data_cross_" + cellNo.intValue()).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons by the same key walk that update uses.
     */
    private void enableCells() {
        for (Integer cellNo = 1; cellNo <= 100; cellNo++) {
            this.cells.get("lettre_data_cross_" + cellNo.intValue()).button.setEnabled(true);
        }
    }

    /**
     * Hands the chosen question, its common-letter positions, its answer letters, finalReponse and
     * the remaining values to Level_Ladder_online_Vs. regularExit is cleared before the turn
     * check, so it is false afterwards even when no activity starts.
     */
    @Override
    public final void showQuestion(Integer questionNo, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // The extra names are the keys the receiving activity reads, so renaming one here breaks
        // the hand-off unless the reader changes with it.
        Intent i = new Intent((Carte_Cross_Question_Vs)this.context, Level_Ladder_online_Vs.class);

        i.putExtra("numero_of_question_from_catre_cross_online", questionNo);
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetters);
        // This value was worked out once by updateUnsolved during the build and is not recomputed
        // here.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalReponse);
        i.putExtra("time_cheat_carte_cross", timeCheat);
        i.putExtra("name_principal_button", principalButton);
        i.putExtra("facebook_carte_cross", facebook);
        i.putExtra("twitter_carte_cross", twitter);
        i.putExtra("unity_carte_cross", unity);

        // When it is not the player's turn, nothing starts and the current activity stays open.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(i);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends every cell of the given list to ordered, keeping its order; ordered is not cleared
     * first.
     */
    private void addOrdered(ArrayList<LetterCell2> placed) {
        for (LetterCell2 c : placed) {
            ordered.add(c);
        }
    }

    /**
     * Counts the anchors in ordered whose complete flag is false and sets finalReponse when the
     * total is 0 or 1. With twelve anchors and eleven complete, unsolved is 1 and finalReponse
     * becomes true; with ten complete it is 2 and stays false.
     */
    private void updateUnsolved() {
        for (LetterCell2 cell : ordered) {
            if (!cell.complete) {
                unsolved = unsolved + 1;
            }
        }
        if (unsolved <= 1) {
            finalReponse = true;
        }
    }

    /**
     * Reads the questions for an id, keeps the first one in currentWord and returns its answer's
     * length, so a four-letter answer gives 4. An empty result makes words.get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer lengthOf(Integer questionId) {
        words = new ArrayList<>();
        words = this.store.getQuestionsByLadder(questionId);
        currentWord = words.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Finds the number of the first cell whose letter equals startName, then walks from it for the
     * answer length of questionId. The local list shadows the cells field, which is why the map is
     * always reached as this.cells.
     */
    private ArrayList<LetterCell2> cellsFrom(String startName, String direction, Integer questionId) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        Integer startCellNo = 0;
        for (Integer cellNo = 1; cellNo <= 100; cellNo++) {
            // If no cell matches, startCellNo stays 0 and the walks below ask the map for keys
            // such as lettre_data_cross_0, which it lacks, so null entries are added for those.
            if (startName.equals(this.cells.get("lettre_data_cross_" + cellNo).letter)) {
                startCellNo = cellNo;
                break;
            }
        }
        // Steps down one number per letter, with the bound included: start 20 with length 4 gives
        // 20, 19, 18 and 17, since the bound is 20 + 1 - 4.
        if (direction.equals(rightDirection)) {
            // The bound calls lengthOf at every test, so the store is read once per step plus once
            // more at the end, each time replacing words and currentWord.
            for (Integer cellNo = startCellNo; cellNo >= startCellNo + 1 - lengthOf(questionId); cellNo--) {
                cells.add(this.cells.get("lettre_data_cross_" + cellNo));
            }
        }
        else if (direction.equals(downDirection)) {
            // Steps 10 per letter, one row down: start 5 with length 4 gives 5, 15, 25 and 35,
            // since the bound is 5 + 3 * 10. A length of 0 fails the first test in either walk and
            // yields nothing.
            for (Integer cellNo = startCellNo; cellNo <= startCellNo + (lengthOf(questionId) - 1) * 10; cellNo += 10) {
                cells.add(this.cells.get("lettre_data_cross_" + cellNo));
            }
        }
        // Empty when the direction equals neither text or the length is 0; it holds nulls wherever
        // a walked key is missing from the map.
        return cells;
    }

    // Picks the cell of a word that carries its question: first one with a single letter neighbour,
    // else one lying between two letter neighbours, else the word's first cell
    private LetterCell2 anchorOf(ArrayList<LetterCell2> wordCells) {
        // Works on a copy so the reverse below leaves the caller's list, which setupGrid later
        // receives, in its original order.
        ArrayList<LetterCell2> reversed = new ArrayList<>();
        for (LetterCell2 c : wordCells) {
            reversed.add(c);
        }
        // After reversal the word's first cell is last: 20, 19, 18, 17 becomes 17, 18, 19, 20.
        Collections.reverse(reversed);
        LetterCell2 anchor = null;
        // The label lets a candidate that qualifies move on at once instead of finishing its scan
        // of all 100 cells.
        nextCandidate:
        for (LetterCell2 candidate : reversed) {
            // Locates the candidate on the grid by scanning for a map cell with the same letter
            // value; when several cells share that value, each match is tested.
            for (int cellNo = 1; cellNo <= 100; cellNo++) {
                if (this.cells.get("lettre_data_cross_" + cellNo).letter.equals(candidate.letter)) {
                    Integer leftIndex = cellNo - 1;
                    Integer rightIndex = cellNo + 1;
                    Integer upIndex = cellNo - 10;
                    Integer downIndex = cellNo + 10;
                    ArrayList<Integer> letterNeighbours = new ArrayList<>();
                    // Unlike the hint scan, a neighbour counts here only when its cell is animate;
                    // the range and row tests are the same.
                    if (leftIndex > 0 && leftIndex <= 100 && cellNo % 10 != 1 && this.cells.get("lettre_data_cross_" + leftIndex).animate) {
                        letterNeighbours.add(leftIndex);
                    }
                    if (rightIndex > 0 && rightIndex <= 100 && cellNo % 10 != 0 && this.cells.get("lettre_data_cross_" + rightIndex).animate) {
                        letterNeighbours.add(rightIndex);
                    }
                    if (upIndex > 0 && upIndex <= 100 && this.cells.get("lettre_data_cross_" + upIndex).animate) {
                        letterNeighbours.add(upIndex);
                    }
                    if (downIndex > 0 && downIndex <= 100 && this.cells.get("lettre_data_cross_" + downIndex).animate) {
                        letterNeighbours.add(downIndex);
                    }
                    // Each qualifying candidate overwrites anchor, so the last one in reversed
                    // order wins, which is the earliest in the word's own order. If 18 and 19 both
                    // have one animate neighbour in a word listed 20, 19, 18, 17, anchor ends as
                    // 19.
                    if (letterNeighbours.size() == 1) {
                        anchor = candidate;
                        continue nextCandidate;
                    }
                }
            }
        }
        // The second pass runs only when no candidate had exactly one animate neighbour, and reads
        // the same flags again.
        if (anchor == null) {
            nextFallback:
            for (LetterCell2 candidate : reversed) {
                for (int cellNo = 1; cellNo <= 100; cellNo++) {
                    if (this.cells.get("lettre_data_cross_" + cellNo).letter.equals(candidate.letter)) {
                        Integer leftIndex = cellNo - 1;
                        Integer rightIndex = cellNo + 1;
                        Integer upIndex = cellNo - 10;
                        Integer downIndex = cellNo + 10;
                        ArrayList<Integer> letterNeighbours = new ArrayList<>();
                        if (leftIndex > 0 && leftIndex <= 100 && cellNo % 10 != 1 && this.cells.get("lettre_data_cross_" + leftIndex).animate) {
                            letterNeighbours.add(leftIndex);
                        }
                        if (rightIndex > 0 && rightIndex <= 100 && cellNo % 10 != 0 && this.cells.get("lettre_data_cross_" + rightIndex).animate) {
                            letterNeighbours.add(rightIndex);
                        }
                        if (upIndex > 0 && upIndex <= 100 && this.cells.get("lettre_data_cross_" + upIndex).animate) {
                            letterNeighbours.add(upIndex);
                        }
                        if (downIndex > 0 && downIndex <= 100 && this.cells.get("lettre_data_cross_" + downIndex).animate) {
                            letterNeighbours.add(downIndex);
                        }
                        // Size 1 cannot come up here, since such a candidate would have set anchor
                        // in the first pass and this pass would not run. Sizes 0, 3 and 4 go to
                        // default and leave anchor unchanged.
                        switch (letterNeighbours.size()) {
                            case 1:
                            case 2:
                                // The list keeps left, right, up, down order, so opposite
                                // neighbours give -2 (left and right) or -20 (up and down). For
                                // cell 45 with 44 and 46 animate, 44 - 46 = -2 and it qualifies,
                                // while 44 and 55 give -11 and it does not.
                                int gap = letterNeighbours.get(0) - letterNeighbours.get(1);
                                if (gap != 2 && gap != -2 && gap != 20 && gap != -20) {
                                    // This break leaves the switch only, so the scan carries on
                                    // with the next cell number.
                                    break;
                                }
                                // As in the first pass, a later qualifying candidate overwrites
                                // this one, so the earliest in the word's order wins.
                                anchor = candidate;
                                continue nextFallback;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // A word list with no cells makes reversed.get(-1) throw IndexOutOfBoundsException.
        return anchor == null ? reversed.get(reversed.size() - 1) : anchor;
    }

    @Override
    public final void showBonus() {
        // Reveals the letters of the selected cell only when word flash is enabled in GameSettings
        // and a key is selected. lettre_data_cross_i is excluded because it is not one of the 100
        // keys, so cells.get would return null for it.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cells.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    @Override
    public final void markFound() {
        // Same key guard as showBonus but without the word-flash condition; solveAll then runs on
        // the selected cell.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cells.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {
        // Same key guard as markFound; refreshColors runs on the selected cell instead.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cells.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public final void markSolved(String cellId) {
        // Takes the key as an argument instead of reading SelectionState, and also rejects the
        // empty string, which is not a map key either.
        if (cellId != null) {
            if (!cellId.equals("lettre_data_cross_i") && !cellId.equals("")) {
                this.cells.get(cellId).solveAllWithHint();
            }
        }
    }
}
