/*
 * Builds a 10 by 10 crossword card of 100 letter cells, each pairing a grid Button with a
 * CrossLetterCell stored in cellsByKey under "lettre_data_cross_N". The constructor looks up the
 * buttons, creates and registers the cells, seeds storage when it is empty, enables every button
 * and then lays out fourteen fixed placements. For each placement, collectCells finds the cell
 * whose answer matches the placement label and walks a run of cells along the grid, and
 * pickStartCell chooses one of them by counting animate neighbours. countUnsolved then sets
 * isFinalAnswer when at most one chosen cell is incomplete, and a task posted for half a second
 * later marks animate cells with two animate neighbours as revealed. setWordOnGrid forwards its
 * arguments and isFinalAnswer to the question screen, and onWordFound disables the whole grid.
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
 * Every use of context casts it to Carte_Cross_Question, so the Context given to the constructor
 * must be that activity or a ClassCastException follows; all level setup happens inside the
 * constructor, with no separate init call.
 */
public final class CarteCrossLevel38 implements CarteCrossLevel {
    /**
     * Compared with each placement's code in collectCells; this value walks the run toward lower
     * indices, one cell at a time. A code equal to neither this nor downDirection leaves the run
     * empty.
     */
    String rightDirection = "right";
    /**
     * Walks the run toward higher indices in steps of 10, which is one row down in the 10-wide
     * grid.
     */
    String downDirection = "down";
    /**
     * Answer length from the most recent loadWordLength call; collectCells makes that call on
     * every loop check, so the value changes many times during buildPlacements.
     */
    public Integer wordLength;
    /**
     * After buildPlacements this is the same list object as letterData.entries, not a copy, so
     * edits to either show in both.
     */
    public ArrayList<ToggleSetF.Item> placements = new ArrayList<>();
    /**
     * Supplies the Item type, the two direction values and a separate flag field for each of the
     * 100 cells; it is created before the cells because every CrossLetterCell constructor call
     * reads one of its fields.
     */
    public ToggleSetF letterData;
    /**
     * One start cell per placement, in placement order; if pickStartCell returns the same cell for
     * two placements it appears twice and is counted twice by countUnsolved.
     */
    ArrayList<CrossLetterCell> placedCells = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so iteration runs from key 1 to 100 as registered in
     * the constructor, and initStorage writes rows in that order. Keys are built from an int, and
     * a number outside 1..100 finds no entry and yields null.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from placedCells by addAllCells and read only by countUnsolved.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set true by countUnsolved when at most one placed cell is incomplete, and sent to the
     * question screen by setWordOnGrid; nothing in this class sets it back to false.
     */
    Boolean isFinalAnswer = false;
    /**
     * The activity passed to the constructor; the button lookups, the intent and
     * startActivityForResult all go through it.
     */
    Context context;
    /**
     * Starts at 0 and is only incremented, so it reflects a single pass because countUnsolved runs
     * once per instance; a second call would add to the first total.
     */
    Integer unsolvedCount = 0;
    /**
     * Target of the rows written in initStorage, while the emptiness check there reads through
     * wordManager.database, a separate field of the repository.
     */
    WasslaDatabase database;
    /**
     * Supplies the questions read by loadWordLength and the database read by initStorage.
     */
    LevelRepository wordManager;

    /**
     * Replaced on each loadWordLength call by the repository's list for the given id.
     */
    ArrayList<Question> wordList;
    /**
     * First entry of wordList; its answer length becomes wordLength.
     */
    Question selectedWord;

    /**
     * Grid buttons for indices 1 to 100. The neighbour code treats index N as row (N-1)/10 and
     * column (N-1)%10, so N = 1 is the first cell of the top row and N = 100 the last cell of the
     * bottom row.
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
     * One cell per button, with the same number; the constructor registers each under
     * "lettre_data_cross_N" in cellsByKey, and all code after the constructor reaches cells
     * through that map rather than these fields.
     */
    private CrossLetterCell lettreData1;
    private CrossLetterCell lettreData2;
    private CrossLetterCell lettreData3;
    private CrossLetterCell lettreData4;
    private CrossLetterCell lettreData5;
    private CrossLetterCell lettreData6;
    private CrossLetterCell lettreData7;
    private CrossLetterCell lettreData8;
    private CrossLetterCell lettreData9;
    private CrossLetterCell lettreData10;
    private CrossLetterCell lettreData11;
    private CrossLetterCell lettreData12;
    private CrossLetterCell lettreData13;
    private CrossLetterCell lettreData14;
    private CrossLetterCell lettreData15;
    private CrossLetterCell lettreData16;
    private CrossLetterCell lettreData17;
    private CrossLetterCell lettreData18;
    private CrossLetterCell lettreData19;
    private CrossLetterCell lettreData20;
    private CrossLetterCell lettreData21;
    private CrossLetterCell lettreData22;
    private CrossLetterCell lettreData23;
    private CrossLetterCell lettreData24;
    private CrossLetterCell lettreData25;
    private CrossLetterCell lettreData26;
    private CrossLetterCell lettreData27;
    private CrossLetterCell lettreData28;
    private CrossLetterCell lettreData29;
    private CrossLetterCell lettreData30;
    private CrossLetterCell lettreData31;
    private CrossLetterCell lettreData32;
    private CrossLetterCell lettreData33;
    private CrossLetterCell lettreData34;
    private CrossLetterCell lettreData35;
    private CrossLetterCell lettreData36;
    private CrossLetterCell lettreData37;
    private CrossLetterCell lettreData38;
    private CrossLetterCell lettreData39;
    private CrossLetterCell lettreData40;
    private CrossLetterCell lettreData41;
    private CrossLetterCell lettreData42;
    private CrossLetterCell lettreData43;
    private CrossLetterCell lettreData44;
    private CrossLetterCell lettreData45;
    private CrossLetterCell lettreData46;
    private CrossLetterCell lettreData47;
    private CrossLetterCell lettreData48;
    private CrossLetterCell lettreData49;
    private CrossLetterCell lettreData50;
    private CrossLetterCell lettreData51;
    private CrossLetterCell lettreData52;
    private CrossLetterCell lettreData53;
    private CrossLetterCell lettreData54;
    private CrossLetterCell lettreData55;
    private CrossLetterCell lettreData56;
    private CrossLetterCell lettreData57;
    private CrossLetterCell lettreData58;
    private CrossLetterCell lettreData59;
    private CrossLetterCell lettreData60;
    private CrossLetterCell lettreData61;
    private CrossLetterCell lettreData62;
    private CrossLetterCell lettreData63;
    private CrossLetterCell lettreData64;
    private CrossLetterCell lettreData65;
    private CrossLetterCell lettreData66;
    private CrossLetterCell lettreData67;
    private CrossLetterCell lettreData68;
    private CrossLetterCell lettreData69;
    private CrossLetterCell lettreData70;
    private CrossLetterCell lettreData71;
    private CrossLetterCell lettreData72;
    private CrossLetterCell lettreData73;
    private CrossLetterCell lettreData74;
    private CrossLetterCell lettreData75;
    private CrossLetterCell lettreData76;
    private CrossLetterCell lettreData77;
    private CrossLetterCell lettreData78;
    private CrossLetterCell lettreData79;
    private CrossLetterCell lettreData80;
    private CrossLetterCell lettreData81;
    private CrossLetterCell lettreData82;
    private CrossLetterCell lettreData83;
    private CrossLetterCell lettreData84;
    private CrossLetterCell lettreData85;
    private CrossLetterCell lettreData86;
    private CrossLetterCell lettreData87;
    private CrossLetterCell lettreData88;
    private CrossLetterCell lettreData89;
    private CrossLetterCell lettreData90;
    private CrossLetterCell lettreData91;
    private CrossLetterCell lettreData92;
    private CrossLetterCell lettreData93;
    private CrossLetterCell lettreData94;
    private CrossLetterCell lettreData95;
    private CrossLetterCell lettreData96;
    private CrossLetterCell lettreData97;
    private CrossLetterCell lettreData98;
    private CrossLetterCell lettreData99;
    private CrossLetterCell lettreData100;

    /**
     * Steps run in a fixed order: services and letterData, buttons, cells, the delayed neighbour
     * task, map registration, then storage, enabling and placement. Each later step reads state
     * that an earlier one created.
     */
    public CarteCrossLevel38(Context Context) {
        // Deliberately crashes when the app runs under a different package name
        int packageCompare = ((Carte_Cross_Question) Context).getPackageName().compareTo("com.lantatia.wasla2019");
        // The crash is a NullPointerException from calling getBytes on a null String; it is thrown
        // before any field is assigned, so the constructor never returns an object in that case.
        if (packageCompare != 0) {
            ((String) null).getBytes();
        } else {
            // The repository and the database both receive the same activity; letterData must
            // exist before the cell constructors below read its fields.
            context = Context;
            database = new WasslaDatabase((Carte_Cross_Question) context);
            wordManager = new LevelRepository((Carte_Cross_Question) context);
            letterData = new ToggleSetF();

            // The Nth lookup uses R.id.btn_lettre_N, so button number, field number and cell key
            // number agree across this block.
            btnLettre1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
            btnLettre2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
            btnLettre3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
            btnLettre4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
            btnLettre5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
            btnLettre6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
            btnLettre7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
            btnLettre8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
            btnLettre9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
            btnLettre10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
            btnLettre11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
            btnLettre12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
            btnLettre13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
            btnLettre14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
            btnLettre15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
            btnLettre16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
            btnLettre17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
            btnLettre18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
            btnLettre19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
            btnLettre20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
            btnLettre21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
            btnLettre22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
            btnLettre23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
            btnLettre24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
            btnLettre25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
            btnLettre26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
            btnLettre27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
            btnLettre28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
            btnLettre29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
            btnLettre30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
            btnLettre31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
            btnLettre32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
            btnLettre33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
            btnLettre34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
            btnLettre35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
            btnLettre36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
            btnLettre37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
            btnLettre38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
            btnLettre39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
            btnLettre40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
            btnLettre41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
            btnLettre42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
            btnLettre43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
            btnLettre44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
            btnLettre45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
            btnLettre46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
            btnLettre47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
            btnLettre48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
            btnLettre49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
            btnLettre50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
            btnLettre51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
            btnLettre52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
            btnLettre53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
            btnLettre54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
            btnLettre55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
            btnLettre56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
            btnLettre57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
            btnLettre58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
            btnLettre59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
            btnLettre60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
            btnLettre61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
            btnLettre62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
            btnLettre63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
            btnLettre64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
            btnLettre65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
            btnLettre66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
            btnLettre67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
            btnLettre68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
            btnLettre69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
            btnLettre70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
            btnLettre71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
            btnLettre72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
            btnLettre73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
            btnLettre74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
            btnLettre75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
            btnLettre76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
            btnLettre77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
            btnLettre78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
            btnLettre79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
            btnLettre80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
            btnLettre81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
            btnLettre82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
            btnLettre83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
            btnLettre84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
            btnLettre85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
            btnLettre86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
            btnLettre87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
            btnLettre88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
            btnLettre89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
            btnLettre90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
            btnLettre91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
            btnLettre92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
            btnLettre93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
            btnLettre94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
            btnLettre95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
            btnLettre96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
            btnLettre97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
            btnLettre98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
            btnLettre99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
            btnLettre100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
            // Each cell receives the activity, its key, its button and a different letterData
            // field; the same key string is used for its map entry below, and later lookups only
            // go through that map.
            lettreData1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", btnLettre1, this.letterData.flagLowB);
            lettreData2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", btnLettre2, this.letterData.flagLowC);
            lettreData3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", btnLettre3, this.letterData.flagLowD);
            lettreData4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", btnLettre4, this.letterData.flagLowE);
            lettreData5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", btnLettre5, this.letterData.flagLowF);
            lettreData6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", btnLettre6, this.letterData.flagLowG);
            lettreData7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", btnLettre7, this.letterData.flagLowH);
            lettreData8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", btnLettre8, this.letterData.flagLowI);
            lettreData9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", btnLettre9, this.letterData.flagLowJ);
            lettreData10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", btnLettre10, this.letterData.flagLowK);
            lettreData11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", btnLettre11, this.letterData.flagLowL);
            lettreData12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", btnLettre12, this.letterData.flagLowM);
            lettreData13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", btnLettre13, this.letterData.flagLowN);
            lettreData14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", btnLettre14, this.letterData.flagLowO);
            lettreData15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", btnLettre15, this.letterData.flagLowP);
            lettreData16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", btnLettre16, this.letterData.flagLowQ);
            lettreData17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", btnLettre17, this.letterData.flagLowR);
            lettreData18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", btnLettre18, this.letterData.flagLowS);
            lettreData19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", btnLettre19, this.letterData.flagLowT);
            lettreData20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", btnLettre20, this.letterData.flagLowU);
            lettreData21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", btnLettre21, this.letterData.flagLowV);
            lettreData22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", btnLettre22, this.letterData.flagLowW);
            lettreData23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", btnLettre23, this.letterData.flagLowX);
            lettreData24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", btnLettre24, this.letterData.flagLowY);
            lettreData25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", btnLettre25, this.letterData.flagLowZ);
            lettreData26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", btnLettre26, this.letterData.flagA);
            lettreData27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", btnLettre27, this.letterData.flagB);
            lettreData28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", btnLettre28, this.letterData.flagC);
            lettreData29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", btnLettre29, this.letterData.flagD);
            lettreData30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", btnLettre30, this.letterData.flagE);
            lettreData31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", btnLettre31, this.letterData.flagF);
            lettreData32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", btnLettre32, this.letterData.flagG);
            lettreData33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", btnLettre33, this.letterData.flagH);
            lettreData34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", btnLettre34, this.letterData.flagI);
            lettreData35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", btnLettre35, this.letterData.flagJ);
            lettreData36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", btnLettre36, this.letterData.flagK);
            lettreData37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", btnLettre37, this.letterData.flagL);
            lettreData38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", btnLettre38, this.letterData.flagM);
            lettreData39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", btnLettre39, this.letterData.flagN);
            lettreData40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", btnLettre40, this.letterData.flagO);
            lettreData41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", btnLettre41, this.letterData.flagP);
            lettreData42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", btnLettre42, this.letterData.flagQ);
            lettreData43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", btnLettre43, this.letterData.flagR);
            lettreData44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", btnLettre44, this.letterData.flagS);
            lettreData45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", btnLettre45, this.letterData.flagT);
            lettreData46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", btnLettre46, this.letterData.flagU);
            lettreData47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", btnLettre47, this.letterData.flagV);
            lettreData48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", btnLettre48, this.letterData.flagW);
            lettreData49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", btnLettre49, this.letterData.flagX);
            lettreData50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", btnLettre50, this.letterData.flagY);
            lettreData51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", btnLettre51, this.letterData.flagZ);
            lettreData52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", btnLettre52, this.letterData.flagLowAa);
            lettreData53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", btnLettre53, this.letterData.flagLowAb);
            lettreData54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", btnLettre54, this.letterData.flagLowAc);
            lettreData55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", btnLettre55, this.letterData.flagLowAd);
            lettreData56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", btnLettre56, this.letterData.flagLowAe);
            lettreData57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", btnLettre57, this.letterData.flagLowAf);
            lettreData58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", btnLettre58, this.letterData.flagLowAg);
            lettreData59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", btnLettre59, this.letterData.flagLowAh);
            lettreData60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", btnLettre60, this.letterData.flagLowAi);
            lettreData61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", btnLettre61, this.letterData.flagLowAj);
            lettreData62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", btnLettre62, this.letterData.flagLowAk);
            lettreData63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", btnLettre63, this.letterData.flagLowAl);
            lettreData64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", btnLettre64, this.letterData.flagLowAm);
            lettreData65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", btnLettre65, this.letterData.flagLowAn);
            lettreData66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", btnLettre66, this.letterData.flagLowAo);
            lettreData67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", btnLettre67, this.letterData.flagLowAp);
            lettreData68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", btnLettre68, this.letterData.flagLowAq);
            lettreData69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", btnLettre69, this.letterData.flagLowAr);
            lettreData70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", btnLettre70, this.letterData.flagLowAs);
            lettreData71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", btnLettre71, this.letterData.flagLowAt);
            lettreData72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", btnLettre72, this.letterData.flagLowAu);
            lettreData73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", btnLettre73, this.letterData.flagLowAv);
            lettreData74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", btnLettre74, this.letterData.flagLowAw);
            lettreData75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", btnLettre75, this.letterData.flagLowAx);
            lettreData76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", btnLettre76, this.letterData.flagLowAy);
            lettreData77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", btnLettre77, this.letterData.flagLowAz);
            lettreData78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", btnLettre78, this.letterData.flagLowAA);
            lettreData79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", btnLettre79, this.letterData.flagLowAB);
            lettreData80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", btnLettre80, this.letterData.flagLowAC);
            lettreData81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", btnLettre81, this.letterData.flagLowAD);
            lettreData82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", btnLettre82, this.letterData.flagLowAE);
            lettreData83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", btnLettre83, this.letterData.flagLowAF);
            lettreData84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", btnLettre84, this.letterData.flagLowAG);
            lettreData85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", btnLettre85, this.letterData.flagLowAH);
            lettreData86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", btnLettre86, this.letterData.flagLowAI);
            lettreData87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", btnLettre87, this.letterData.flagLowAJ);
            lettreData88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", btnLettre88, this.letterData.flagLowAK);
            lettreData89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", btnLettre89, this.letterData.flagLowAL);
            lettreData90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", btnLettre90, this.letterData.flagLowAM);
            lettreData91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", btnLettre91, this.letterData.flagLowAN);
            lettreData92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", btnLettre92, this.letterData.flagLowAO);
            lettreData93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", btnLettre93, this.letterData.flagLowAP);
            lettreData94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", btnLettre94, this.letterData.flagLowAQ);
            lettreData95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", btnLettre95, this.letterData.flagLowAR);
            lettreData96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", btnLettre96, this.letterData.flagLowAS);
            lettreData97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", btnLettre97, this.letterData.flagLowAT);
            lettreData98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", btnLettre98, this.letterData.flagLowAU);
            lettreData99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", btnLettre99, this.letterData.flagLowAV);
            lettreData100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", btnLettre100, this.letterData.flagLowAW);

            // After the grid is set up, flag active cells that have two active neighbours
            new Handler().postDelayed(new Runnable() {
                // Handler's no-argument constructor binds to the calling thread's Looper, so this
                // body runs on that thread after at least 500 ms, once the constructor has
                // finished filling cellsByKey. It only ever sets revealed to true and never clears
                // it.
                public final void run() {
                    // Neighbours follow a row width of 10: j-1 is left, j+1 is right, j-10 is up
                    // and j+10 is down. Each is kept only if it falls in 1..100, and j-1 and j+1
                    // only if they are on the same row. For j = 10, index 11 is therefore not
                    // kept as its right neighbour.
                    for (int j = 1; j <= 100; j++) {
                        // The four candidates are boxed Integers; the range tests unbox them, and
                        // the list stores the boxed values.
                        Integer j_lettre_juxte_gauche = j - 1;
                        Integer j_lettre_juxte_droite = j + 1;
                        Integer j_lettre_juxte_haute = j - 10;
                        Integer j_lettre_juxte_basse = j + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        // The j % 10 != 1 test drops the left neighbour for cells in the first
                        // column: for j = 11, index 10 ends the row above and is excluded.
                        if ((j_lettre_juxte_gauche > 0) && (j_lettre_juxte_gauche <= 100) && (j % 10 != 1)) {
                            neighbours.add(j_lettre_juxte_gauche);
                        }
                        if ((j_lettre_juxte_droite > 0) && (j_lettre_juxte_droite <= 100) && (j % 10 != 0)) {
                            neighbours.add(j_lettre_juxte_droite);
                        }
                        // Up and down need only the range test, since adding or subtracting 10
                        // keeps the column; for j = 5, index -5 fails and only 15 below is kept.
                        if ((j_lettre_juxte_haute > 0) && (j_lettre_juxte_haute <= 100)) {
                            neighbours.add(j_lettre_juxte_haute);
                        }
                        // For the bottom row j + 10 exceeds 100 and is dropped, so j = 95 keeps
                        // only 94, 96 and 85.
                        if ((j_lettre_juxte_basse > 0) && (j_lettre_juxte_basse <= 100)) {
                            neighbours.add(j_lettre_juxte_basse);
                        }
                        // The list size depends only on position. It is 2 for the corners j = 1,
                        // 10, 91 and 100, 3 for the other edge cells, and 4 for interior cells. It
                        // never drops below 2, so this guard always passes.
                        if (neighbours.size() >= 2) {
                            // Neighbours sit in the list in the order left, right, up, down, minus
                            // those out of range. Each case tests every pair in that list. For an
                            // interior cell j = 45 the pairs are (44,46), (46,35), (35,55),
                            // (55,44), (44,35) and (46,55).
                            switch (neighbours.size()) {
                                case 2:
                                    // Only the corners reach this case, such as j = 1 with
                                    // neighbours (2, 11) and j = 100 with (99, 90). Both
                                    // neighbours and the cell itself must be active.
                                    if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + j).animate) {
                                        // Only the cell at j is written and neighbours are only
                                        // read through animate, so the outcome for one cell does
                                        // not depend on what earlier iterations set, as revealed
                                        // is never read here.
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    }
                                    break;
                                // Edge cells reach this case. A top-row cell such as j = 5 has
                                // neighbours (4, 6, 15), giving the pairs (4,6), (6,15) and
                                // (15,4); a left-column cell such as j = 11 has (12, 1, 21),
                                // giving (12,1), (1,21) and (21,12).
                                case 3:
                                    // When a pair matches but the cell itself is not animate, the
                                    // else-if chain stops without testing the other pairs. The
                                    // result is the same as testing them all, because every branch
                                    // also needs the cell at j to be animate.
                                    if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + j).animate) {
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    }
                                    break;
                                // Interior cells reach this case. The first three branches test
                                // consecutive pairs, the fourth wraps from down back to left, and
                                // the last two test left with up and right with down.
                                case 4:
                                    if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + j).animate) {
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + j).animate) {
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && cellsByKey.get("lettre_data_cross_" + j).animate) {
                                        cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // The map is filled after the delayed task is posted; this works because the task can
            // only run on this thread's Looper, which cannot process it until this constructor has
            // returned.
            cellsByKey.put("lettre_data_cross_1", lettreData1);
            cellsByKey.put("lettre_data_cross_2", lettreData2);
            cellsByKey.put("lettre_data_cross_3", lettreData3);
            cellsByKey.put("lettre_data_cross_4", lettreData4);
            cellsByKey.put("lettre_data_cross_5", lettreData5);
            cellsByKey.put("lettre_data_cross_6", lettreData6);
            cellsByKey.put("lettre_data_cross_7", lettreData7);
            cellsByKey.put("lettre_data_cross_8", lettreData8);
            cellsByKey.put("lettre_data_cross_9", lettreData9);
            cellsByKey.put("lettre_data_cross_10", lettreData10);
            cellsByKey.put("lettre_data_cross_11", lettreData11);
            cellsByKey.put("lettre_data_cross_12", lettreData12);
            cellsByKey.put("lettre_data_cross_13", lettreData13);
            cellsByKey.put("lettre_data_cross_14", lettreData14);
            cellsByKey.put("lettre_data_cross_15", lettreData15);
            cellsByKey.put("lettre_data_cross_16", lettreData16);
            cellsByKey.put("lettre_data_cross_17", lettreData17);
            cellsByKey.put("lettre_data_cross_18", lettreData18);
            cellsByKey.put("lettre_data_cross_19", lettreData19);
            cellsByKey.put("lettre_data_cross_20", lettreData20);
            cellsByKey.put("lettre_data_cross_21", lettreData21);
            cellsByKey.put("lettre_data_cross_22", lettreData22);
            cellsByKey.put("lettre_data_cross_23", lettreData23);
            cellsByKey.put("lettre_data_cross_24", lettreData24);
            cellsByKey.put("lettre_data_cross_25", lettreData25);
            cellsByKey.put("lettre_data_cross_26", lettreData26);
            cellsByKey.put("lettre_data_cross_27", lettreData27);
            cellsByKey.put("lettre_data_cross_28", lettreData28);
            cellsByKey.put("lettre_data_cross_29", lettreData29);
            cellsByKey.put("lettre_data_cross_30", lettreData30);
            cellsByKey.put("lettre_data_cross_31", lettreData31);
            cellsByKey.put("lettre_data_cross_32", lettreData32);
            cellsByKey.put("lettre_data_cross_33", lettreData33);
            cellsByKey.put("lettre_data_cross_34", lettreData34);
            cellsByKey.put("lettre_data_cross_35", lettreData35);
            cellsByKey.put("lettre_data_cross_36", lettreData36);
            cellsByKey.put("lettre_data_cross_37", lettreData37);
            cellsByKey.put("lettre_data_cross_38", lettreData38);
            cellsByKey.put("lettre_data_cross_39", lettreData39);
            cellsByKey.put("lettre_data_cross_40", lettreData40);
            cellsByKey.put("lettre_data_cross_41", lettreData41);
            cellsByKey.put("lettre_data_cross_42", lettreData42);
            cellsByKey.put("lettre_data_cross_43", lettreData43);
            cellsByKey.put("lettre_data_cross_44", lettreData44);
            cellsByKey.put("lettre_data_cross_45", lettreData45);
            cellsByKey.put("lettre_data_cross_46", lettreData46);
            cellsByKey.put("lettre_data_cross_47", lettreData47);
            cellsByKey.put("lettre_data_cross_48", lettreData48);
            cellsByKey.put("lettre_data_cross_49", lettreData49);
            cellsByKey.put("lettre_data_cross_50", lettreData50);
            cellsByKey.put("lettre_data_cross_51", lettreData51);
            cellsByKey.put("lettre_data_cross_52", lettreData52);
            cellsByKey.put("lettre_data_cross_53", lettreData53);
            cellsByKey.put("lettre_data_cross_54", lettreData54);
            cellsByKey.put("lettre_data_cross_55", lettreData55);
            cellsByKey.put("lettre_data_cross_56", lettreData56);
            cellsByKey.put("lettre_data_cross_57", lettreData57);
            cellsByKey.put("lettre_data_cross_58", lettreData58);
            cellsByKey.put("lettre_data_cross_59", lettreData59);
            cellsByKey.put("lettre_data_cross_60", lettreData60);
            cellsByKey.put("lettre_data_cross_61", lettreData61);
            cellsByKey.put("lettre_data_cross_62", lettreData62);
            cellsByKey.put("lettre_data_cross_63", lettreData63);
            cellsByKey.put("lettre_data_cross_64", lettreData64);
            cellsByKey.put("lettre_data_cross_65", lettreData65);
            cellsByKey.put("lettre_data_cross_66", lettreData66);
            cellsByKey.put("lettre_data_cross_67", lettreData67);
            cellsByKey.put("lettre_data_cross_68", lettreData68);
            cellsByKey.put("lettre_data_cross_69", lettreData69);
            cellsByKey.put("lettre_data_cross_70", lettreData70);
            cellsByKey.put("lettre_data_cross_71", lettreData71);
            cellsByKey.put("lettre_data_cross_72", lettreData72);
            cellsByKey.put("lettre_data_cross_73", lettreData73);
            cellsByKey.put("lettre_data_cross_74", lettreData74);
            cellsByKey.put("lettre_data_cross_75", lettreData75);
            cellsByKey.put("lettre_data_cross_76", lettreData76);
            cellsByKey.put("lettre_data_cross_77", lettreData77);
            cellsByKey.put("lettre_data_cross_78", lettreData78);
            cellsByKey.put("lettre_data_cross_79", lettreData79);
            cellsByKey.put("lettre_data_cross_80", lettreData80);
            cellsByKey.put("lettre_data_cross_81", lettreData81);
            cellsByKey.put("lettre_data_cross_82", lettreData82);
            cellsByKey.put("lettre_data_cross_83", lettreData83);
            cellsByKey.put("lettre_data_cross_84", lettreData84);
            cellsByKey.put("lettre_data_cross_85", lettreData85);
            cellsByKey.put("lettre_data_cross_86", lettreData86);
            cellsByKey.put("lettre_data_cross_87", lettreData87);
            cellsByKey.put("lettre_data_cross_88", lettreData88);
            cellsByKey.put("lettre_data_cross_89", lettreData89);
            cellsByKey.put("lettre_data_cross_90", lettreData90);
            cellsByKey.put("lettre_data_cross_91", lettreData91);
            cellsByKey.put("lettre_data_cross_92", lettreData92);
            cellsByKey.put("lettre_data_cross_93", lettreData93);
            cellsByKey.put("lettre_data_cross_94", lettreData94);
            cellsByKey.put("lettre_data_cross_95", lettreData95);
            cellsByKey.put("lettre_data_cross_96", lettreData96);
            cellsByKey.put("lettre_data_cross_97", lettreData97);
            cellsByKey.put("lettre_data_cross_98", lettreData98);
            cellsByKey.put("lettre_data_cross_99", lettreData99);
            cellsByKey.put("lettre_data_cross_100", lettreData100);

            // initStorage must follow the map registration, since it writes one row per map key
            // and would write none on an empty map. enableLetters then turns on all 100 buttons,
            // and buildPlacements runs last because it reads the answers and animate flags of the
            // registered cells through the map.
            initStorage();
            enableLetters();
            buildPlacements();
        }

    }

    /**
     * Fills letterData.entries with fourteen placements, resolves each to a run of cells and a
     * start cell, hands the run to that start cell, then totals the start cells that are not
     * complete.
     */
    private void buildPlacements() {
        // A fresh list drops any entries letterData held before.
        this.letterData.entries = new ArrayList<>();
        // Each Item is built from a cell name, a direction value from letterData and a number; the
        // loop below reads each Item back through its label, code and priority. The first seven
        // use horizontalDirection, the last seven verticalDirection, with numbers 499 through 512
        // in order.
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_10", this.letterData.horizontalDirection, 499));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_28", this.letterData.horizontalDirection, 500));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_50", this.letterData.horizontalDirection, 501));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_46", this.letterData.horizontalDirection, 502));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_70", this.letterData.horizontalDirection, 503));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_86", this.letterData.horizontalDirection, 504));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_100", this.letterData.horizontalDirection, 505));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_10", this.letterData.verticalDirection, 506));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_8", this.letterData.verticalDirection, 507));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_68", this.letterData.verticalDirection, 508));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_6", this.letterData.verticalDirection, 509));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_46", this.letterData.verticalDirection, 510));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_24", this.letterData.verticalDirection, 511));
        this.letterData.entries.add(this.letterData.new Item("lettre_data_cross_72", this.letterData.verticalDirection, 512));
        placements = this.letterData.entries;
        for (ToggleSetF.Item placement : placements) {
            // The label is compared with each cell's answer field, not with its map key, and the
            // code must equal "right" or "down" for the run to be non-empty; the priority serves
            // as the question id whose answer length sets the run's length.
            ArrayList<CrossLetterCell> allKnownCells = collectCells(placement.label, placement.code, placement.priority);
            CrossLetterCell startCell = pickStartCell(allKnownCells);
            // The start cell receives the placement priority, a resource from AppConfig and the
            // whole run in the order collectCells built it, which pickStartCell leaves untouched
            // because it reverses a copy.
            startCell.setupCell(placement.priority, AppConfig.getButtonLetterRes11(), allKnownCells);
            // One cell is added per placement, so placedCells lines up index for index with
            // placements.
            placedCells.add(startCell);
        }
        // Once every placement is processed, the start cells are copied and counted; countUnsolved
        // must run after addAllCells or it would count an empty list.
        addAllCells(placedCells);
        countUnsolved();
    }

    /**
     * Loads the questions for id, keeps the first and returns its answer length; for a first
     * answer of five characters it returns 5. The repository must return at least one question,
     * since get(0) on an empty list throws IndexOutOfBoundsException. Every call also overwrites
     * wordList, selectedWord and wordLength.
     */
    private Integer loadWordLength(Integer id) {
        wordList = new ArrayList<>();
        wordList = wordManager.getQuestionsByLadder(id);
        // Only the first question is used; any further entries in the list are ignored.
        selectedWord = wordList.get(0);
        wordLength = selectedWord.answer.length();
        return wordLength;
    }

    /**
     * Appends to allCells without clearing it, so it depends on being called once per instance.
     */
    private void addAllCells(ArrayList<CrossLetterCell> placedCells) {
        for (CrossLetterCell cell : placedCells) {
            allCells.add(cell);
        }
    }

    /**
     * Counts placed cells whose complete flag is false. With fourteen placements and thirteen
     * complete, the count is 1 and isFinalAnswer becomes true; with two incomplete it stays false.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell : allCells) {
            if (!cell.complete) unsolvedCount++;
        }
        // The test is at most one, so a card with nothing left unsolved also counts as being on
        // its final answer.
        if (unsolvedCount <= 1) isFinalAnswer = true;
    }

    /**
     * Disables all 100 grid buttons; enableLetters is the only code here that turns them back on.
     */
    @Override
    public final void onWordFound() {
        for (int j = 1; j <= 100; j++) {
            cellsByKey.get("lettre_data_cross_" + j).button.setEnabled(false);
        }
    }

    /**
     * Writes one default row per cell key, but only when the stored letter data is empty, so rows
     * already present are left alone and a second construction does not add duplicates.
     */
    private void initStorage() {
        wordManager.database.getLettreData();
        if (wordManager.database.getLettreData().size() == 0) {
            for (String cellKey : cellsByKey.keySet()) {
                // Keys are written in map order, from 1 to 100.
                database.insertLettreData(cellKey, "false", 0,1,1,1);
            }
        }
    }

    /**
     * Enables all 100 grid buttons; called once from the constructor before placements are built.
     */
    private void enableLetters() {
        for (int j = 1; j <= 100; j++) {
            cellsByKey.get("lettre_data_cross_" + j).button.setEnabled(true);
        }
    }

    /**
     * Launches the Level_Ladder_online screen for a result and does not touch the grid. Every
     * argument is copied into an extra under a fixed key, so the receiving screen must read those
     * same keys; isFinalAnswer is the only value taken from this object. The result comes back to
     * the activity's onActivityResult with its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer positionCell, ArrayList<Integer> commonLetterPositions, ArrayList<String> lettre_reponse_afficher, Integer time_order, String nom_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", positionCell);
        // The integer and string lists travel as ArrayList extras, so the receiver must read them
        // with getIntegerArrayListExtra and getStringArrayListExtra.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_reponse_afficher);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", time_order);
        intent.putExtra("name_principal_button", nom_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Finds the first cell whose answer equals lettreName and collects a run of cells from there.
     * For "right", a match at 10 with a four-letter answer gives the bound 10 + 1 - 4 = 7, so
     * cells 10, 9, 8, 7 in that order. For "down", a match at 8 with a three-letter answer gives
     * the bound 8 + 2 * 10 = 28, so cells 8, 18, 28.
     */
    private ArrayList<CrossLetterCell> collectCells(String lettreName, String direction, Integer wordId) {
        ArrayList<CrossLetterCell> result = new ArrayList<>();
        Integer matchIndex = 0;
        int idx = 1;
        // The scan stops at the first match, so when two cells share an answer the lower index
        // wins; if none matches, matchIndex stays 0.
        while (idx <= 100) {
            if (lettreName.equals(cellsByKey.get("lettre_data_cross_" + idx).answer)) {
                matchIndex = idx;
                break;
            }
            idx++;
        }

        if (direction.equals(rightDirection)) {
            Integer pos = matchIndex;
            // The bound calls loadWordLength on every check, so the repository is queried one more
            // time than the run length: five times for a four-cell run.
            while (pos >= matchIndex + 1 - loadWordLength(wordId)) {
                result.add(cellsByKey.get("lettre_data_cross_" + pos));
                pos--;
            }
        } else if (direction.equals(downDirection)) {
            Integer pos = matchIndex;
            // The same per-check call happens here; each step adds 10, so the run stays in one
            // column.
            while (pos <= matchIndex + (loadWordLength(wordId) - 1) * 10) {
                result.add(cellsByKey.get("lettre_data_cross_" + pos));
                pos = pos + 10;
            }
        }
        // Empty when direction equals neither string.
        return result;
    }

    /**
     * Picks the run's start cell from the cells' animate neighbours: first any candidate with
     * exactly one, then any with two on one straight line, else the first cell of the run.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> allLetters) {
        // Copies before reversing because allLetters is the same list handed to setupCell
        // afterwards; reversing it in place would change the order that call receives.
        ArrayList<CrossLetterCell> reversed = new ArrayList<>();
        for (CrossLetterCell letter : allLetters) {
            reversed.add(letter);
        }
        Collections.reverse(reversed);

        // Prefer the last candidate whose cell has exactly one active neighbour
        CrossLetterCell startCell = null;
        // The loop never breaks out early, so each qualifying candidate overwrites startCell and
        // the winner is the last one in reversed order, which is the earliest qualifying cell in
        // allLetters.
        for (CrossLetterCell candidate : reversed) {
            int j = 1;
            while (j <= 100) {
                // Every grid position whose answer equals the candidate's answer is tested, so a
                // candidate qualifies when any such position does, including positions outside the
                // run.
                if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(candidate.answer)) {
                    Integer j_gauche = j - 1;
                    Integer j_droite = j + 1;
                    Integer j_top = j - 10;
                    Integer j_bottom = j + 10;
                    ArrayList<Integer> knownNeighbors = new ArrayList<>();
                    // Only neighbours whose animate flag is set are counted; the same row and
                    // range checks as the delayed task keep neighbours from wrapping across rows.
                    if ((j_gauche > 0) && (j_gauche <= 100) && (j % 10 != 1) && cellsByKey.get("lettre_data_cross_" + j_gauche).animate) {
                        knownNeighbors.add(j_gauche);
                    }
                    if ((j_droite > 0) && (j_droite <= 100) && (j % 10 != 0) && cellsByKey.get("lettre_data_cross_" + j_droite).animate) {
                        knownNeighbors.add(j_droite);
                    }
                    if ((j_top > 0) && (j_top <= 100) && cellsByKey.get("lettre_data_cross_" + j_top).animate) {
                        knownNeighbors.add(j_top);
                    }
                    if ((j_bottom > 0) && (j_bottom <= 100) && cellsByKey.get("lettre_data_cross_" + j_bottom).animate) {
                        knownNeighbors.add(j_bottom);
                    }
                    // Sizes 0, 2, 3 and 4 match no case and leave startCell as it was.
                    if (knownNeighbors.size() > 0) {
                        switch (knownNeighbors.size()) {
                            case 1: {
                                startCell = candidate;
                                // Setting j to 101 makes the j++ below push it past 100 and end
                                // the scan for this candidate; the break only leaves the switch.
                                j = 101;
                                break;
                            }
                        }
                    }
                }
                j++;
            }
        }

        // Otherwise take the last candidate whose two active neighbours lie on one line
        if (startCell == null) {
            // The label lets a match skip the remaining positions of the current candidate and
            // move on to the next one.
            outer:
            for (CrossLetterCell candidate : reversed) {
                int j = 1;
                while (j <= 100) {
                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(candidate.answer)) {
                        Integer j_gauche = j - 1;
                        Integer j_droite = j + 1;
                        Integer j_top = j - 10;
                        Integer j_bottom = j + 10;
                        ArrayList<Integer> knownNeighbors = new ArrayList<>();
                        if ((j_gauche > 0) && (j_gauche <= 100) && (j % 10 != 1) && cellsByKey.get("lettre_data_cross_" + j_gauche).animate) {
                            knownNeighbors.add(j_gauche);
                        }
                        if ((j_droite > 0) && (j_droite <= 100) && (j % 10 != 0) && cellsByKey.get("lettre_data_cross_" + j_droite).animate) {
                            knownNeighbors.add(j_droite);
                        }
                        if ((j_top > 0) && (j_top <= 100) && cellsByKey.get("lettre_data_cross_" + j_top).animate) {
                            knownNeighbors.add(j_top);
                        }
                        if ((j_bottom > 0) && (j_bottom <= 100) && cellsByKey.get("lettre_data_cross_" + j_bottom).animate) {
                            knownNeighbors.add(j_bottom);
                        }
                        if (knownNeighbors.size() > 0) {
                            switch (knownNeighbors.size()) {
                                // Case 1 cannot arrive here: this pass only runs when the first
                                // pass found no matching position with exactly one animate
                                // neighbour, and this method writes no animate flag. So the list
                                // has exactly two entries.
                                case 1:
                                case 2:
                                    // In list order left, right, up, down, a left and right pair
                                    // gives -2 and an up and down pair gives -20, while a left or
                                    // right paired with an up or down gives 9, 11, -9 or -11. For
                                    // j = 45 with 35 and 55 animate, 35 - 55 = -20, so the cell
                                    // lies inside a vertical line.
                                    boolean inLine =
                                            knownNeighbors.get(0) - knownNeighbors.get(1) == 2
                                                    || knownNeighbors.get(0) - knownNeighbors.get(1) == -2
                                                    || knownNeighbors.get(0) - knownNeighbors.get(1) == 20
                                                    || knownNeighbors.get(0) - knownNeighbors.get(1) == -20;
                                    if (inLine) {
                                        startCell = candidate;
                                        // Later candidates can still overwrite startCell, so as in
                                        // the first pass the earliest qualifying cell of
                                        // allLetters wins.
                                        continue outer;
                                    }
                                    // Two neighbours at a right angle end up here, and the scan
                                    // goes on with the next position.
                                    break;
                            }
                        }

                    }
                    j++;
                }
            }
        }

        // The last element of reversed is the first cell of allLetters. The list must be
        // non-empty, since get(-1) on an empty one throws IndexOutOfBoundsException.
        if (startCell == null) startCell = reversed.get(reversed.size() - 1);
        return startCell;
    }


}
