/*
 * Turns the letter buttons of a Carte_Cross_Question screen into a word grid in which index n+10
 * lies below n, and keeps the cells in cellsByKey for later lookups. The constructor builds the
 * cells, seeds saved rows when none exist and enables the buttons. It then places 13 fixed words,
 * each sized by the first repository question for its id and bound to one cell chosen by its
 * used-neighbour count. Half a second later a posted task flags used cells that lie between used
 * neighbours. setWordOnGrid starts the ladder screen, and onWordFound disables every button.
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
 * Drives a grid of 100 letter buttons indexed 1 to 100, each wrapped in a LetterCell keyed
 * "lettre_data_cross_N". The context is cast to Carte_Cross_Question everywhere, so any other
 * Context type throws ClassCastException.
 */
public final class CarteCrossLevel65 implements CarteCrossLevel {

    /**
     * One button per grid index 1 to 100, bound to R.id.btn_lettre_N in the constructor.
     */
    private Button btnLettre1;
    /**
     * Each button field is read only once, when the constructor wraps it in the cell of the same
     * number; after that the grid reaches buttons only through the cells in cellsByKey.
     */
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
    /**
     * In the code's index arithmetic this is the last cell of the last row: n % 10 == 0 marks a
     * right edge, and n+10 past 100 has no cell below.
     */
    private Button btnLettre100;

    /**
     * One LetterCell per button. Its key "lettre_data_cross_N" is the lookup key used by every
     * loop in this class.
     */
    private CrossLetterCell cell1;
    /**
     * The cell fields are read only when the constructor copies them into cellsByKey. All later
     * access goes through the map, so a cell left out of the map could not be reached by any
     * lookup.
     */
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
     * Cast to Carte_Cross_Question at each use, and used for findViewById, the database objects,
     * the Intent and startActivityForResult.
     */
    Context context;
    /**
     * Supplies the questions behind wordLength and the database whose getLettreData decides
     * whether initSavedCells seeds rows.
     */
    LevelRepository wordData;
    /**
     * Gives each cell its numbered flag value and owns the Step list that setupWords replaces and
     * fills.
     */
    public LevelSetupAlpha crossData;
    /**
     * Only written through, in initSavedCells, which inserts one default row per key.
     */
    WasslaDatabase storage;

    /**
     * Overwritten by each wordLength call. After setupWords, these fields describe the last word
     * measured.
     */
    ArrayList<Question> candidateWords;
    /**
     * Holds element 0 of candidateWords from the latest wordLength call; the length of its answer
     * becomes wordLength.
     */
    Question selectedWord;

    public Integer wordLength;

    /**
     * Matched with equals in collectWordCells, so spelling and case must agree exactly: "Right"
     * would match neither branch.
     */
    String dirRight = "right";
    /**
     * A down word steps by 10 per letter in collectWordCells, which matches the grid's rule that
     * n+10 is the cell below n.
     */
    String dirDown = "down";

    /**
     * Public; once setupWords has run it holds the 13 placements in the order they were added.
     */
    public ArrayList<LevelSetupAlpha.Step> entries = new ArrayList<>();
    /**
     * One entry per placement, the cell chosen by pickStartCell, in placement order.
     */
    ArrayList<CrossLetterCell> wordCells = new ArrayList<>();
    /**
     * Insertion-ordered, so keySet walks cells 1 to 100. It is empty until the end of the
     * constructor.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled once by addAllCells from wordCells, so it holds the same cell references in placement
     * order; countUnsolved reads only this list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();

    /**
     * Set once by countUnsolved and passed to the ladder screen by openLadder.
     */
    Boolean allSolved = false;
    /**
     * Starts at 0 and only grows; with 13 words and one count it ends between 0 and 13.
     */
    Integer unsolvedCount = 0;

    /**
     * Build this only after the activity has set its layout, since findViewById returns null for
     * IDs missing from the current view hierarchy. crossData must exist before the LetterCells,
     * which take its letterData fields.
     */
    public CarteCrossLevel65(Context context) {
        // Declared null so that the getBytes call below throws NullPointerException when the
        // package name differs.
        String nullString = null;

        // Crash deliberately when running under another package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // getBytes on the null reference throws NullPointerException, so the constructor ends
            // here before any storage, cell or delayed task is created.
            nullString.getBytes();
            return;
        }

        // Context
        this.context = context;

        // Storage
        storage = new WasslaDatabase((Carte_Cross_Question) context);

        // Word data
        wordData = new LevelRepository((Carte_Cross_Question) context);

        // Cross data
        crossData = new LevelSetupAlpha();

        // Cells
        btnLettre1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Ids run from btn_lettre_1 to btn_lettre_100 in step with the field numbers. A mismatch
        // would wire a button to the wrong grid index, and the index is all that later code uses.
        btnLettre2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        btnLettre6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        btnLettre10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        btnLettre11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        btnLettre12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        btnLettre13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        btnLettre14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        btnLettre15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        btnLettre16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        btnLettre17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        btnLettre18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        btnLettre19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        btnLettre20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        btnLettre21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        btnLettre22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        btnLettre23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        btnLettre24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        btnLettre25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        btnLettre26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        btnLettre27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        btnLettre28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        btnLettre29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        btnLettre30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        btnLettre31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        btnLettre32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        btnLettre33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        btnLettre34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        btnLettre35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        btnLettre36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        btnLettre37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        btnLettre38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        btnLettre39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        btnLettre40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        btnLettre41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        btnLettre42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        btnLettre43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        btnLettre44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        btnLettre45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        btnLettre46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        btnLettre47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        btnLettre48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        btnLettre49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        btnLettre50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        btnLettre51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        btnLettre52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        btnLettre53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        btnLettre54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        btnLettre55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        btnLettre56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        btnLettre57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        btnLettre58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        btnLettre59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        btnLettre60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        btnLettre61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        btnLettre62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        btnLettre63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        btnLettre64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        btnLettre65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        btnLettre66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        btnLettre67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        btnLettre68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        btnLettre69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        btnLettre70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        btnLettre71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        btnLettre72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        btnLettre73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        btnLettre74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        btnLettre75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        btnLettre76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        btnLettre77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        btnLettre78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        btnLettre79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        btnLettre80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        btnLettre81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        btnLettre82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        btnLettre83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        btnLettre84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        btnLettre85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        btnLettre86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        btnLettre87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        btnLettre88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        btnLettre89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        btnLettre90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        btnLettre91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        btnLettre92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        btnLettre93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        btnLettre94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        btnLettre95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        btnLettre96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        btnLettre97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        btnLettre98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        btnLettre99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        btnLettre100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // LETTRES INITIALIZATION
        this.cell1 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", btnLettre1, crossData.flag1);
        // Each cell receives the activity, its key, its button and the crossData flag of the same
        // number. The same key string is used again for this cell's map entry below.
        this.cell2 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", btnLettre2, crossData.flag2);
        this.cell3 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", btnLettre3, crossData.flag3);
        this.cell4 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", btnLettre4, crossData.flag4);
        this.cell5 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", btnLettre5, crossData.flag5);
        this.cell6 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", btnLettre6, crossData.flag6);
        this.cell7 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", btnLettre7, crossData.flag7);
        this.cell8 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", btnLettre8, crossData.flag8);
        this.cell9 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", btnLettre9, crossData.flag9);
        this.cell10 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", btnLettre10, crossData.flag10);
        this.cell11 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", btnLettre11, crossData.flag11);
        this.cell12 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", btnLettre12, crossData.flag12);
        this.cell13 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", btnLettre13, crossData.flag13);
        this.cell14 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", btnLettre14, crossData.flag14);
        this.cell15 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", btnLettre15, crossData.flag15);
        this.cell16 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", btnLettre16, crossData.flag16);
        this.cell17 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", btnLettre17, crossData.flag17);
        this.cell18 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", btnLettre18, crossData.flag18);
        this.cell19 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", btnLettre19, crossData.flag19);
        this.cell20 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", btnLettre20, crossData.flag20);
        this.cell21 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", btnLettre21, crossData.flag21);
        this.cell22 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", btnLettre22, crossData.flag22);
        this.cell23 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", btnLettre23, crossData.flag23);
        this.cell24 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", btnLettre24, crossData.flag24);
        this.cell25 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", btnLettre25, crossData.flag25);
        this.cell26 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", btnLettre26, crossData.flag26);
        this.cell27 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", btnLettre27, crossData.flag27);
        this.cell28 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", btnLettre28, crossData.flag28);
        this.cell29 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", btnLettre29, crossData.flag29);
        this.cell30 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", btnLettre30, crossData.flag30);
        this.cell31 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", btnLettre31, crossData.flag31);
        this.cell32 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", btnLettre32, crossData.flag32);
        this.cell33 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", btnLettre33, crossData.flag33);
        this.cell34 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", btnLettre34, crossData.flag34);
        this.cell35 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", btnLettre35, crossData.flag35);
        this.cell36 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", btnLettre36, crossData.flag36);
        this.cell37 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", btnLettre37, crossData.flag37);
        this.cell38 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", btnLettre38, crossData.flag38);
        this.cell39 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", btnLettre39, crossData.flag39);
        this.cell40 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", btnLettre40, crossData.flag40);
        this.cell41 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", btnLettre41, crossData.flag41);
        this.cell42 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", btnLettre42, crossData.flag42);
        this.cell43 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", btnLettre43, crossData.flag43);
        this.cell44 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", btnLettre44, crossData.flag44);
        this.cell45 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", btnLettre45, crossData.flag45);
        this.cell46 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", btnLettre46, crossData.flag46);
        this.cell47 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", btnLettre47, crossData.flag47);
        this.cell48 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", btnLettre48, crossData.flag48);
        this.cell49 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", btnLettre49, crossData.flag49);
        this.cell50 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", btnLettre50, crossData.flag50);
        this.cell51 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", btnLettre51, crossData.flag51);
        this.cell52 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", btnLettre52, crossData.flag52);
        this.cell53 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", btnLettre53, crossData.flag53);
        this.cell54 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", btnLettre54, crossData.flag54);
        this.cell55 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", btnLettre55, crossData.flag55);
        this.cell56 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", btnLettre56, crossData.flag56);
        this.cell57 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", btnLettre57, crossData.flag57);
        this.cell58 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", btnLettre58, crossData.flag58);
        this.cell59 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", btnLettre59, crossData.flag59);
        this.cell60 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", btnLettre60, crossData.flag60);
        this.cell61 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", btnLettre61, crossData.flag61);
        this.cell62 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", btnLettre62, crossData.flag62);
        this.cell63 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", btnLettre63, crossData.flag63);
        this.cell64 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", btnLettre64, crossData.flag64);
        this.cell65 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", btnLettre65, crossData.flag65);
        this.cell66 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", btnLettre66, crossData.flag66);
        this.cell67 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", btnLettre67, crossData.flag67);
        this.cell68 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", btnLettre68, crossData.flag68);
        this.cell69 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", btnLettre69, crossData.flag69);
        this.cell70 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", btnLettre70, crossData.flag70);
        this.cell71 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", btnLettre71, crossData.flag71);
        this.cell72 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", btnLettre72, crossData.flag72);
        this.cell73 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", btnLettre73, crossData.flag73);
        this.cell74 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", btnLettre74, crossData.flag74);
        this.cell75 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", btnLettre75, crossData.flag75);
        this.cell76 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", btnLettre76, crossData.flag76);
        this.cell77 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", btnLettre77, crossData.flag77);
        this.cell78 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", btnLettre78, crossData.flag78);
        this.cell79 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", btnLettre79, crossData.flag79);
        this.cell80 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", btnLettre80, crossData.flag80);
        this.cell81 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", btnLettre81, crossData.flag81);
        this.cell82 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", btnLettre82, crossData.flag82);
        this.cell83 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", btnLettre83, crossData.flag83);
        this.cell84 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", btnLettre84, crossData.flag84);
        this.cell85 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", btnLettre85, crossData.flag85);
        this.cell86 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", btnLettre86, crossData.flag86);
        this.cell87 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", btnLettre87, crossData.flag87);
        this.cell88 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", btnLettre88, crossData.flag88);
        this.cell89 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", btnLettre89, crossData.flag89);
        this.cell90 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", btnLettre90, crossData.flag90);
        this.cell91 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", btnLettre91, crossData.flag91);
        this.cell92 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", btnLettre92, crossData.flag92);
        this.cell93 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", btnLettre93, crossData.flag93);
        this.cell94 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", btnLettre94, crossData.flag94);
        this.cell95 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", btnLettre95, crossData.flag95);
        this.cell96 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", btnLettre96, crossData.flag96);
        this.cell97 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", btnLettre97, crossData.flag97);
        this.cell98 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", btnLettre98, crossData.flag98);
        this.cell99 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", btnLettre99, crossData.flag99);
        // All 100 cells exist now, but cellsByKey is still empty, so nothing between here and the
        // puts may look a cell up.
        this.cell100 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", btnLettre100, crossData.flag100);

        // Mark used cells lying between two adjacent used neighbours as crossings
        new Handler().postDelayed(new Runnable() {
            // Handler() binds to the looper of the constructing thread, so the grid must be built
            // on a thread that has one, such as the main thread. The task runs 500 ms later, after
            // the constructor returns, so cellsByKey is full and setupWords has run. Running this
            // loop inline would find an empty map and throw on the first get.
            public void run()
            {
                // Indices are 1 to 100 with n+10 treated as the cell below n. Only neighbours
                // in 1..100, and on the same row for left and right, are kept, always in the
                // order left, right, top, bottom. For example, n=1 gives [2, 11], n=5 gives [4,
                // 6, 15] and n=55 gives [54, 56, 45, 65].
                for (int n = 1; n <= 100; n++) {

                    // A value of 0 means there is no neighbour on that side; the range checks
                    // below drop it because they require a value above 0. For n=31, left is 0 and
                    // right is 32.
                    Integer left = (n % 10 == 1) ? 0 : n-1;
                    Integer right = (n % 10 == 0) ? 0 : n+1;
                    // Top and bottom need no edge test of their own: n-10 is 0 or less on the
                    // first row and n+10 is over 100 on the last, and the range checks drop both.
                    // For n=95, top is 85 and bottom is 105, so only 85 is kept.
                    Integer top = n-10;
                    Integer bottom = n+10;

                    // Built anew for each n and holding grid indices, not keys; every index added
                    // is in 1..100, so each lookup below finds a cell.
                    ArrayList<Integer> linkedElements = new ArrayList<>();

                    if (left > 0 && left <= 100) {
                        linkedElements.add(left);
                    }

                    if (right > 0 && right <= 100) {
                        linkedElements.add(right);
                    }

                    // Cells 1 to 10 give a top of 0 or less and are dropped; for example, n=7
                    // gives -3.
                    if (top > 0 && top <= 100) {
                        linkedElements.add(top);
                    }

                    // Cells 91 to 100 give a bottom over 100 and are dropped; for example, n=93
                    // gives 103.
                    if (bottom > 0 && bottom <= 100) {
                        linkedElements.add(bottom);
                    }

                    // Every index in 1..100 has at least two in-range neighbours, so this branch
                    // is never taken and the switch always sees 2, 3 or 4.
                    if (linkedElements.size() < 2) {}
                    else {
                        // Corners such as 1, 10, 91 and 100 reach case 2, other border cells reach
                        // case 3, and inner cells such as 22 reach case 4. For n=10 the list is
                        // [9, 20], because right is 0 and top is 0.
                        switch (linkedElements.size()) {
                            case 2:
                                // With two neighbours, both must be used for cell n to be marked.
                                // The flag is only ever set to true here and never cleared.
                                if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(0)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(1)).animate))
                                {
                                    // The cell's own used flag is checked last, so an unused cell
                                    // between two used ones is left alone. For n=1 with cells 2
                                    // and 11 used, cell 1 is flagged only if it is used itself.
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }
                                break;

                            case 3:
                                // With three neighbours, the three pairs (0,1), (1,2) and (2,0)
                                // cover every combination, so any two used neighbours are enough.
                                if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(0)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(1)).animate))
                                {
                                    // The else-if chain stops at the first matching pair. Every
                                    // branch sets the same flag, so which pair matched does not
                                    // change the result.
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                else if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(1)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(2)).animate))
                                {
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                else if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(2)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(0)).animate))
                                {
                                    // Pair (2,0) closes the triangle. For n=5 with neighbours [4,
                                    // 6, 15], used cells 15 and 4 are caught here when 6 is
                                    // unused.
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                break;

                            case 4:
                                // With four neighbours, every pair of neighbours is tested, as in
                                // the three-neighbour case.
                                if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(0)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(1)).animate))
                                {
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                else if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(1)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(2)).animate))
                                {
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                else if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(2)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(3)).animate))
                                {
                                    // Pair (2,3) is top with bottom, a straight vertical run
                                    // through n. For n=55 with 45 and 65 used, this branch matches
                                    // unless an earlier pair already did.
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                else if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(3)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(0)).animate))
                                {
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                else if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(0)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(2)).animate))
                                {
                                    // For an inner n the list is left, right, top, bottom, so
                                    // pairs (0,1) and (2,3) are straight runs and the other four
                                    // are bends. For n=55 with only 54 and 45 used among its
                                    // neighbours, every earlier pair fails and this pair (0,2)
                                    // matches.
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                else if (((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(1)).animate) && ((boolean) cellsByKey.get("lettre_data_cross_" + linkedElements.get(3)).animate))
                                {
                                    if ((boolean) cellsByKey.get("lettre_data_cross_" + n).animate) cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }

                                break;
                        }
                    }
                }
            }
        }, 500);


        // The map is filled after the delayed task is posted but before initSavedCells,
        // enableCells and setupWords, which all read it. Those three calls must stay below these
        // puts. Keys must keep the exact "lettre_data_cross_" + n form, because every lookup
        // builds them that way.
        this.cellsByKey.put("lettre_data_cross_1", cell1);
        // Each put uses a distinct number. A repeated key would replace the earlier cell and
        // remove it from every lookup.
        this.cellsByKey.put("lettre_data_cross_2", cell2);
        this.cellsByKey.put("lettre_data_cross_3", cell3);
        this.cellsByKey.put("lettre_data_cross_4", cell4);
        this.cellsByKey.put("lettre_data_cross_5", cell5);
        this.cellsByKey.put("lettre_data_cross_6", cell6);
        this.cellsByKey.put("lettre_data_cross_7", cell7);
        this.cellsByKey.put("lettre_data_cross_8", cell8);
        this.cellsByKey.put("lettre_data_cross_9", cell9);
        this.cellsByKey.put("lettre_data_cross_10", cell10);
        this.cellsByKey.put("lettre_data_cross_11", cell11);
        this.cellsByKey.put("lettre_data_cross_12", cell12);
        this.cellsByKey.put("lettre_data_cross_13", cell13);
        this.cellsByKey.put("lettre_data_cross_14", cell14);
        this.cellsByKey.put("lettre_data_cross_15", cell15);
        this.cellsByKey.put("lettre_data_cross_16", cell16);
        this.cellsByKey.put("lettre_data_cross_17", cell17);
        this.cellsByKey.put("lettre_data_cross_18", cell18);
        this.cellsByKey.put("lettre_data_cross_19", cell19);
        this.cellsByKey.put("lettre_data_cross_20", cell20);
        this.cellsByKey.put("lettre_data_cross_21", cell21);
        this.cellsByKey.put("lettre_data_cross_22", cell22);
        this.cellsByKey.put("lettre_data_cross_23", cell23);
        this.cellsByKey.put("lettre_data_cross_24", cell24);
        this.cellsByKey.put("lettre_data_cross_25", cell25);
        this.cellsByKey.put("lettre_data_cross_26", cell26);
        this.cellsByKey.put("lettre_data_cross_27", cell27);
        this.cellsByKey.put("lettre_data_cross_28", cell28);
        this.cellsByKey.put("lettre_data_cross_29", cell29);
        this.cellsByKey.put("lettre_data_cross_30", cell30);
        this.cellsByKey.put("lettre_data_cross_31", cell31);
        this.cellsByKey.put("lettre_data_cross_32", cell32);
        this.cellsByKey.put("lettre_data_cross_33", cell33);
        this.cellsByKey.put("lettre_data_cross_34", cell34);
        this.cellsByKey.put("lettre_data_cross_35", cell35);
        this.cellsByKey.put("lettre_data_cross_36", cell36);
        this.cellsByKey.put("lettre_data_cross_37", cell37);
        this.cellsByKey.put("lettre_data_cross_38", cell38);
        this.cellsByKey.put("lettre_data_cross_39", cell39);
        this.cellsByKey.put("lettre_data_cross_40", cell40);
        this.cellsByKey.put("lettre_data_cross_41", cell41);
        this.cellsByKey.put("lettre_data_cross_42", cell42);
        this.cellsByKey.put("lettre_data_cross_43", cell43);
        this.cellsByKey.put("lettre_data_cross_44", cell44);
        this.cellsByKey.put("lettre_data_cross_45", cell45);
        this.cellsByKey.put("lettre_data_cross_46", cell46);
        this.cellsByKey.put("lettre_data_cross_47", cell47);
        this.cellsByKey.put("lettre_data_cross_48", cell48);
        this.cellsByKey.put("lettre_data_cross_49", cell49);
        this.cellsByKey.put("lettre_data_cross_50", cell50);
        this.cellsByKey.put("lettre_data_cross_51", cell51);
        this.cellsByKey.put("lettre_data_cross_52", cell52);
        this.cellsByKey.put("lettre_data_cross_53", cell53);
        this.cellsByKey.put("lettre_data_cross_54", cell54);
        this.cellsByKey.put("lettre_data_cross_55", cell55);
        this.cellsByKey.put("lettre_data_cross_56", cell56);
        this.cellsByKey.put("lettre_data_cross_57", cell57);
        this.cellsByKey.put("lettre_data_cross_58", cell58);
        this.cellsByKey.put("lettre_data_cross_59", cell59);
        this.cellsByKey.put("lettre_data_cross_60", cell60);
        this.cellsByKey.put("lettre_data_cross_61", cell61);
        this.cellsByKey.put("lettre_data_cross_62", cell62);
        this.cellsByKey.put("lettre_data_cross_63", cell63);
        this.cellsByKey.put("lettre_data_cross_64", cell64);
        this.cellsByKey.put("lettre_data_cross_65", cell65);
        this.cellsByKey.put("lettre_data_cross_66", cell66);
        this.cellsByKey.put("lettre_data_cross_67", cell67);
        this.cellsByKey.put("lettre_data_cross_68", cell68);
        this.cellsByKey.put("lettre_data_cross_69", cell69);
        this.cellsByKey.put("lettre_data_cross_70", cell70);
        this.cellsByKey.put("lettre_data_cross_71", cell71);
        this.cellsByKey.put("lettre_data_cross_72", cell72);
        this.cellsByKey.put("lettre_data_cross_73", cell73);
        this.cellsByKey.put("lettre_data_cross_74", cell74);
        this.cellsByKey.put("lettre_data_cross_75", cell75);
        this.cellsByKey.put("lettre_data_cross_76", cell76);
        this.cellsByKey.put("lettre_data_cross_77", cell77);
        this.cellsByKey.put("lettre_data_cross_78", cell78);
        this.cellsByKey.put("lettre_data_cross_79", cell79);
        this.cellsByKey.put("lettre_data_cross_80", cell80);
        this.cellsByKey.put("lettre_data_cross_81", cell81);
        this.cellsByKey.put("lettre_data_cross_82", cell82);
        this.cellsByKey.put("lettre_data_cross_83", cell83);
        this.cellsByKey.put("lettre_data_cross_84", cell84);
        this.cellsByKey.put("lettre_data_cross_85", cell85);
        this.cellsByKey.put("lettre_data_cross_86", cell86);
        this.cellsByKey.put("lettre_data_cross_87", cell87);
        this.cellsByKey.put("lettre_data_cross_88", cell88);
        this.cellsByKey.put("lettre_data_cross_89", cell89);
        this.cellsByKey.put("lettre_data_cross_90", cell90);
        this.cellsByKey.put("lettre_data_cross_91", cell91);
        this.cellsByKey.put("lettre_data_cross_92", cell92);
        this.cellsByKey.put("lettre_data_cross_93", cell93);
        this.cellsByKey.put("lettre_data_cross_94", cell94);
        this.cellsByKey.put("lettre_data_cross_95", cell95);
        this.cellsByKey.put("lettre_data_cross_96", cell96);
        this.cellsByKey.put("lettre_data_cross_97", cell97);
        this.cellsByKey.put("lettre_data_cross_98", cell98);
        this.cellsByKey.put("lettre_data_cross_99", cell99);
        this.cellsByKey.put("lettre_data_cross_100", cell100);

        // STORAGE
        initSavedCells();

        // INTERACTION
        enableCells();

        // WORDS
        setupWords();
    }


    /**
     * Binds each placed word to one chosen cell, collects those cells in placement order and
     * counts how many are unsolved. This relies on cellsByKey being complete.
     */
    private void setupWords() {

        String currentCell;
        String currentWordDirection;
        Integer currentWordID;
        ArrayList<CrossLetterCell> currentWord;
        CrossLetterCell firstWordLetter;


        // Replacing the list means only the 13 steps added below exist, whatever LevelSetupAlpha
        // held before.
        crossData.steps = new ArrayList<>();
        // Each placement gives a start cell key, a direction and the id passed to
        // wordData.getWords. The word must fit from that start in its direction: for example, a
        // "down" word at 9 with length 3 ends at 29. The direction must equal "right" or "down";
        // any other value yields an empty cell list and an exception in pickStartCell.
        crossData.steps.add(crossData.new Step("lettre_data_cross_19", crossData.horizontalDirection, 928));
        // Step is an inner class of LevelSetupAlpha, so each Step is created through the crossData
        // instance with crossData.new.
        crossData.steps.add(crossData.new Step("lettre_data_cross_39", crossData.horizontalDirection, 929));
        crossData.steps.add(crossData.new Step("lettre_data_cross_56", crossData.horizontalDirection, 930));
        crossData.steps.add(crossData.new Step("lettre_data_cross_70", crossData.horizontalDirection, 931));
        crossData.steps.add(crossData.new Step("lettre_data_cross_76", crossData.horizontalDirection, 932));
        crossData.steps.add(crossData.new Step("lettre_data_cross_98", crossData.horizontalDirection, 933));
        // The first six steps use horizontalDirection and the remaining seven use
        // verticalDirection; the third arguments run from 928 to 940, one per step.
        crossData.steps.add(crossData.new Step("lettre_data_cross_9", crossData.verticalDirection, 934));
        crossData.steps.add(crossData.new Step("lettre_data_cross_38", crossData.verticalDirection, 935));
        crossData.steps.add(crossData.new Step("lettre_data_cross_16", crossData.verticalDirection, 936));
        crossData.steps.add(crossData.new Step("lettre_data_cross_14", crossData.verticalDirection, 937));
        crossData.steps.add(crossData.new Step("lettre_data_cross_54", crossData.verticalDirection, 938));
        crossData.steps.add(crossData.new Step("lettre_data_cross_33", crossData.verticalDirection, 939));
        // These 13 steps are the only placements. The order in which they are added is the order
        // the loop below processes them and the order of wordCells.
        crossData.steps.add(crossData.new Step("lettre_data_cross_52", crossData.verticalDirection, 940));

        // entries and crossData.placements refer to the same list object.
        entries = crossData.steps;

        for (LevelSetupAlpha.Step entry : entries) {
            // label is the start key, and collectWordCells matches it against each cell's answer
            // field rather than using it directly as a map key.
            currentCell = entry.label;
            currentWordDirection = entry.direction;
            // The Step's third value, read through length, serves as the word id for both the
            // repository lookup and setupCell.
            currentWordID = entry.length;
            currentWord = new ArrayList<>();

            // The returned list is in walk order with the start first, so a right word's cells
            // come in descending index order.
            currentWord = collectWordCells(currentCell, currentWordDirection, currentWordID);
            firstWordLetter = pickStartCell(currentWord);
            // The chosen cell, which need not be the placement's start, receives the word id and
            // every cell of the word.
            firstWordLetter.setupCell(currentWordID, AppConfig.getButtonLetterRes11(), currentWord);
            // wordCells gains exactly one cell per step and ends with 13 entries. The same cell
            // can appear twice if two crossing words both pick it.
            wordCells.add(firstWordLetter);
        }

        // allCells holds one cell per word, 13 here, and no per-letter cells.
        addAllCells(wordCells);
        // countUnsolved must come after addAllCells because it reads only allCells. Called
        // earlier, it would count 0 and set allSolved to true.
        countUnsolved();
    }


    /**
     * Seeds default rows for all 100 keys in map order, 1 to 100, only when nothing has been saved
     * yet. Reads go through wordData.storage, but writes go through this grid's own storage.
     */
    private void initSavedCells() {
        wordData.database.getLettreData();
        // The preceding call's result is discarded. The check uses a fresh call.
        if (wordData.database.getLettreData().size() == 0) {
            // keySet is walked in map order, so rows are written for keys 1 to 100. When the table
            // is not empty nothing is written, even if some keys have no row.
            for (String cellKey : cellsByKey.keySet()) {
                // Every key gets the same literal arguments, and "false" is passed as text, not as
                // a boolean.
                storage.insertLettreData(cellKey,"false",0,1,1,1);
            }
        }
    }


    /**
     * Walks keys 1 to 100, so calling it before cellsByKey is filled throws NullPointerException.
     */
    @Override
    public final void onWordFound() {
        // Disables all 100 buttons; within this class only enableCells, called from the
        // constructor, turns them back on.
        for (int n = 1; n<=100; n++) cellsByKey.get("lettre_data_cross_" + n).button.setEnabled(false);
    }


    /**
     * Enables all 100 buttons. It runs once, from the constructor after the puts, because each
     * lookup needs a filled map.
     */
    private void enableCells() {
        for (int n = 1; n<=100; n++) cellsByKey.get("lettre_data_cross_" + n).button.setEnabled(true);
    }


    /**
     * allSolved is the value computed once in the constructor and is not recomputed here. The
     * result comes back to the activity under its ladderRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // The cast activity serves both as the Intent's package context and, further down, as the
        // caller of startActivityForResult.
        Intent gotoLadder = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        // Each value travels under a fixed string key, and the receiving screen can read it back
        // only under the identical string, so renaming a key on one side alone loses that value.
        gotoLadder.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        gotoLadder.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        gotoLadder.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        gotoLadder.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", allSolved);
        gotoLadder.putExtra("time_cheat_carte_cross", timeCheat);
        gotoLadder.putExtra("name_principal_button", principalButton);
        gotoLadder.putExtra("facebook_carte_cross", facebook);
        gotoLadder.putExtra("twitter_carte_cross", twitter);
        gotoLadder.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) CarteCrossLevel65.this.context).startActivityForResult(gotoLadder, ((Carte_Cross_Question) CarteCrossLevel65.this.context).questionRequestCode);
    }


    private void addAllCells(ArrayList<CrossLetterCell> wordFirstLetters) {
        // Appends references one at a time; allCells is never cleared, so a second call would list
        // every cell twice and double what countUnsolved counts.
        for (CrossLetterCell cell : wordFirstLetters) allCells.add(cell);
    }


    /**
     * Counts unsolved cells among the bound word cells only. unsolvedCount is not reset, so a
     * second call adds to the first count. allSolved becomes true with zero or one unsolved cell,
     * so 12 solved words out of 13 is enough.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell : allCells) {
            // complete is read from each word's bound cell, and a cell listed twice in allCells is
            // counted twice.
            if (!cell.complete) unsolvedCount++;
        }
        // The flag is never set back to false here; it starts false and changes only when the
        // count is 0 or 1. For example, 2 unsolved of 13 leaves it false.
        if (unsolvedCount <= 1) allSolved = true;
    }


    /**
     * Uses the first word returned for this id. An empty result throws IndexOutOfBoundsException.
     * This call overwrites candidateWords, selectedWord and wordLength on every call.
     */
    private Integer wordLength(Integer wordID) {
        candidateWords = new ArrayList<>();
        // Returns every question for this id, but only element 0 is used, so any further entries
        // are ignored.
        candidateWords = wordData.getQuestionsByLadder(wordID);

        selectedWord = candidateWords.get(0);
        // length() counts UTF-16 char units, and each unit takes one grid cell, so an answer of 5
        // units covers 5 cells.
        wordLength = selectedWord.answer.length();
        return wordLength;
    }


    private ArrayList<CrossLetterCell> collectWordCells(String currentCell, String currentWordDirection, Integer currentWordID) {
        // A new list per call; the caller keeps it as the word's cell list and passes it on to
        // pickStartCell and setupCell.
        ArrayList<CrossLetterCell> collectedWordCells = new ArrayList<>();
        Integer n;
        Integer firstWordLetterIndex = 0;

        // If no cell has this key, the index stays 0 and the walk starts from a key that is not in
        // the map.
        for (n = 1; n<=100; n++) {
            // The start is found by comparing the label with each cell's answer, and the scan
            // stops at the first equal answer, so the lowest matching index wins. currentCell must
            // not be null, because equals is called on it.
            if (currentCell.equals(cellsByKey.get("lettre_data_cross_" + n).answer)) {
                firstWordLetterIndex = n;
                break;
            }
        }

        if (currentWordDirection.equals(dirRight)) {
            // A "right" word is collected toward lower indices, from the start cell down to
            // start+1-length. For example, start 19 with length 4 gives 19, 18, 17, 16. An index
            // below 1 has no map entry and adds null.
            for (Integer cellIndex =  firstWordLetterIndex; cellIndex >= (firstWordLetterIndex+1) - wordLength(currentWordID); cellIndex--) {
                // wordLength sits in the loop condition, so the repository query and the
                // overwriting of candidateWords, selectedWord and wordLength happen on every
                // check; for length 4 that is five calls. Placements must keep the word on one
                // row, since the walk only decrements: start 21 with length 3 would give 21, 20
                // and 19.
                collectedWordCells.add(cellsByKey.get("lettre_data_cross_" + cellIndex));
            }
        }

        else if (currentWordDirection.equals(dirDown)) {
            // A "down" word steps by 10 from the start. For example, start 9 with length 3 gives
            // 9, 19, 29. Indices past 100 have no map entry and add null, which pickStartCell then
            // dereferences.
            for (Integer cellIndex =  firstWordLetterIndex; cellIndex <= (firstWordLetterIndex + (wordLength(currentWordID) - 1) * 10); cellIndex = cellIndex + 10) {
                // The bound is (length-1)*10 past the start, so length 1 collects only the start
                // cell. As in the right branch, wordLength runs on every condition check.
                collectedWordCells.add(cellsByKey.get("lettre_data_cross_" + cellIndex));
            }
        }

        return collectedWordCells;
    }


    /**
     * Chooses which cell of a word receives bindWord. The first choice is a cell with exactly one
     * used neighbour. The second is a cell whose two used neighbours are opposite each other. The
     * last is the word's start cell.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> currentWord) {
        ArrayList<CrossLetterCell> allCellsReverse = new ArrayList<>();
        // Stays null until one of the passes picks a cell; null after both passes sends control to
        // the fallback.
        CrossLetterCell firstLetter = null;

        // The copy keeps the caller's list order intact. Reversing it makes the overwrite-on-match
        // loops below favour the cells nearest the word's start.
        for (CrossLetterCell cell : currentWord) allCellsReverse.add(cell);
        Collections.reverse(allCellsReverse);

        // Prefer a cell with exactly one used neighbour
        for (CrossLetterCell cell : allCellsReverse) {

            // These locals are recomputed for each matching n, so nothing carries over from one
            // word cell to the next.
            Integer n, left, right, up, down;

            cellSearch: for (n = 1; n<=100; n++) {

                // A word cell is placed on the grid by matching answer values, so two cells with
                // equal answers both get the first one's position and neighbours. A grid cell
                // whose answer is null throws NullPointerException here.
                if (cellsByKey.get("lettre_data_cross_" + n).answer.equals(cell.answer)) {

                    // Same edge rules as the delayed task, but only neighbours whose used flag is
                    // true are kept, so the list size is the used-neighbour count, from 0 to 4.
                    left = ((Integer) (n % 10 == 1 ? 0 : n-1));
                    right = ((Integer) (n % 10 == 0 ? 0 : n+1));
                    up = ((Integer) (n-10));
                    down = ((Integer) (n+10));

                    ArrayList<Integer> linkedElements = new ArrayList<>();

                    if (left > 0 && left <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + left).animate) linkedElements.add(left); }

                    if (right > 0 && right <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + right).animate) linkedElements.add(right); }

                    if (up > 0 && up <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + up).animate) linkedElements.add(up); }

                    if (down > 0 && down <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + down).animate) linkedElements.add(down); }

                    // Zero used neighbours skips the switch, and two or more match no case, so
                    // such a cell is left for the second pass.
                    if (linkedElements.size() > 0) {
                        switch(linkedElements.size()) {
                            case 1:
                                firstLetter = cell;
                                // This leaves only the index scan. The outer loop keeps going and
                                // later matches overwrite firstLetter, so the pick is the last
                                // qualifying cell of the reversed list, which is the earliest one
                                // in currentWord.
                                break cellSearch;
                        }
                    }
                }
            }
        }
        // Otherwise a cell whose first two used neighbours lie on one straight line
        if (firstLetter == null) {
            // Only reached when no cell has exactly one used neighbour. That guarantees a size of
            // 2 or more here, which keeps get(1) in range for the case 1 fall-through.
            secondPass: for (CrossLetterCell cell : allCellsReverse) {

                Integer n, left, right, up, down;

                // Unlike the first pass, this scan has no early exit after a non-qualifying match,
                // so every n with an equal answer is examined.
                for (n = 1; n <= 100; n++) {

                    if (cellsByKey.get("lettre_data_cross_" + n).answer.equals(cell.answer)) {

                        left = ((Integer) (n % 10 == 1 ? 0 : n-1));
                        right = ((Integer) (n % 10 == 0 ? 0 : n+1));
                        up = ((Integer) (n-10));
                        down = ((Integer) (n+10));

                        ArrayList<Integer> linkedElements = new ArrayList<>();

                        if (left > 0 && left <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + left).animate) linkedElements.add(left); }

                        if (right > 0 && right <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + right).animate) linkedElements.add(right); }

                        if (up > 0 && up <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + up).animate) linkedElements.add(up); }

                        if (down > 0 && down <= 100) { if ((boolean) cellsByKey.get("lettre_data_cross_" + down).animate) linkedElements.add(down); }

                        if (linkedElements.size() > 0) {
                            switch(linkedElements.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, up, down, so an opposite
                                    // pair differs by -2 (n-1 minus n+1) or -20 (n-10 minus n+10).
                                    // For example, cell 25 with used 24 and 26 gives -2 and
                                    // qualifies, while 24 and 15 gives 9 and does not. The break
                                    // leaves only the switch, and the scan over n goes on.
                                    if (linkedElements.get(0) - linkedElements.get(1) != 2 && linkedElements.get(0) - linkedElements.get(1) != -2 && linkedElements.get(0) - linkedElements.get(1) != 20 && linkedElements.get(0) - linkedElements.get(1) != -20) {
                                        break;
                                    }
                                    firstLetter = cell;
                                    // Jumps to the next cell rather than stopping, so a later
                                    // qualifying cell replaces this one. Cells with three or four
                                    // used neighbours never qualify.
                                    continue secondPass;
                            }
                        }
                    }
                }
            }
        }

        if (firstLetter == null) {
            // The fallback is the last element of the reversed list, i.e. the placement's own
            // start cell. An empty currentWord makes this get(-1) and throws
            // IndexOutOfBoundsException.
            firstLetter = allCellsReverse.get(allCellsReverse.size()-1);
        }

        // The returned cell always belongs to currentWord, since each assignment takes it from
        // allCellsReverse.
        return firstLetter;
    }
}
