/*
 * Drives one fixed crossword layout on a 10 by 10 grid of 100 LetterCell2 cells, each bound to a
 * button of the hosting Carte_Cross_Question_Vs activity and stored in cellsByKey under
 * lettre_data_cross_N. The constructor wires cells to buttons, posts a delayed scan that sets
 * hinted on animated cells with two animated neighbours, fills the map, seeds storage, enables the
 * buttons and builds the word entries. Each entry's cells come from its start cell, its direction
 * and an answer length fetched through ProfileRepository, and one cell per word is picked to carry
 * the question. The later callbacks act on the cell named by SelectionState or by the caller, and
 * showQuestion launches the question screen.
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
 * Implements CrossLevel for this one layout. It keeps no static state of its own, but buildEntries
 * reads and writes the static GameSettings flags and counters, so a second instance sees whatever
 * the first one left there.
 */
public final class CrossLevel50 implements CrossLevel {
    /**
     * Answer list last returned by snStore.getQuestionsByLadder. getWordLength replaces it on
     * every call, so it only reflects the most recent entry built. buildEntries declares a local
     * of the same name, and that local does not touch this field.
     */
    ArrayList<Question> items;
    /**
     * First question of that list. getWordLength overwrites it together with items and wordLength.
     */
    Question current;
    /**
     * Read side: initStorage checks its cell table through it, and getWordLength fetches answers
     * through it.
     */
    ProfileRepository snStore;
    /**
     * Write side, used by initStorage to insert one row per cell when the table read through
     * snStore is empty.
     */
    CrossDatabase hvStore;
    /**
     * Length of current's answer. It is set as a side effect of getWordLength and used by getCells
     * to size each word; like items, it holds only the last entry's value.
     */
    public Integer wordLength;

    /**
     * Hosting activity. Every use casts it to Carte_Cross_Question_Vs, so any other Context type
     * fails with ClassCastException at the first cast in the constructor.
     */
    Context context;

    /**
     * Each numbered pair below is one grid cell and its button. Numbering is row-major: N-1 and
     * N+1 are side by side, N-10 and N+10 are the rows above and below, and 1 to 10 form the first
     * row. After construction the cells are reached only through cellsByKey.
     */
    private LetterCell2 lettre1;
    /**
     * Looked up by the id btn_lettre_1 in the constructor and handed to lettre1. enableButtons and
     * update reach buttons through each cell's button field, not through these fields.
     */
    private Button btnLettre1;

    private LetterCell2 lettre2;
    private Button btnLettre2;

    private LetterCell2 lettre3;
    private Button btnLettre3;

    private LetterCell2 lettre4;
    private Button btnLettre4;

    private LetterCell2 lettre5;
    private Button btnLettre5;

    private LetterCell2 lettre6;
    private Button btnLettre6;

    private LetterCell2 lettre7;
    private Button btnLettre7;

    private LetterCell2 lettre8;
    private Button btnLettre8;

    private LetterCell2 lettre9;
    private Button btnLettre9;

    private LetterCell2 lettre10;
    private Button btnLettre10;

    private LetterCell2 lettre11;
    private Button btnLettre11;

    private LetterCell2 lettre12;
    private Button btnLettre12;

    private LetterCell2 lettre13;
    private Button btnLettre13;

    private LetterCell2 lettre14;
    private Button btnLettre14;

    private LetterCell2 lettre15;
    private Button btnLettre15;

    private LetterCell2 lettre16;
    private Button btnLettre16;

    private LetterCell2 lettre17;
    private Button btnLettre17;

    private LetterCell2 lettre18;
    private Button btnLettre18;

    private LetterCell2 lettre19;
    private Button btnLettre19;

    private LetterCell2 lettre20;
    private Button btnLettre20;

    private LetterCell2 lettre21;
    private Button btnLettre21;

    private LetterCell2 lettre22;
    private Button btnLettre22;

    private LetterCell2 lettre23;
    private Button btnLettre23;

    private LetterCell2 lettre24;
    private Button btnLettre24;

    private LetterCell2 lettre25;
    private Button btnLettre25;

    private LetterCell2 lettre26;
    private Button btnLettre26;

    private LetterCell2 lettre27;
    private Button btnLettre27;

    private LetterCell2 lettre28;
    private Button btnLettre28;

    private LetterCell2 lettre29;
    private Button btnLettre29;

    private LetterCell2 lettre30;
    private Button btnLettre30;

    private LetterCell2 lettre31;
    private Button btnLettre31;

    private LetterCell2 lettre32;
    private Button btnLettre32;

    private LetterCell2 lettre33;
    private Button btnLettre33;

    private LetterCell2 lettre34;
    private Button btnLettre34;

    private LetterCell2 lettre35;
    private Button btnLettre35;

    private LetterCell2 lettre36;
    private Button btnLettre36;

    private LetterCell2 lettre37;
    private Button btnLettre37;

    private LetterCell2 lettre38;
    private Button btnLettre38;

    private LetterCell2 lettre39;
    private Button btnLettre39;

    private LetterCell2 lettre40;
    private Button btnLettre40;

    private LetterCell2 lettre41;
    private Button btnLettre41;

    private LetterCell2 lettre42;
    private Button btnLettre42;

    private LetterCell2 lettre43;
    private Button btnLettre43;

    private LetterCell2 lettre44;
    private Button btnLettre44;

    private LetterCell2 lettre45;
    private Button btnLettre45;

    private LetterCell2 lettre46;
    private Button btnLettre46;

    private LetterCell2 lettre47;
    private Button btnLettre47;

    private LetterCell2 lettre48;
    private Button btnLettre48;

    private LetterCell2 lettre49;
    private Button btnLettre49;

    private LetterCell2 lettre50;
    private Button btnLettre50;

    private LetterCell2 lettre51;
    private Button btnLettre51;

    private LetterCell2 lettre52;
    private Button btnLettre52;

    private LetterCell2 lettre53;
    private Button btnLettre53;

    private LetterCell2 lettre54;
    private Button btnLettre54;

    private LetterCell2 lettre55;
    private Button btnLettre55;

    private LetterCell2 lettre56;
    private Button btnLettre56;

    private LetterCell2 lettre57;
    private Button btnLettre57;

    private LetterCell2 lettre58;
    private Button btnLettre58;

    private LetterCell2 lettre59;
    private Button btnLettre59;

    private LetterCell2 lettre60;
    private Button btnLettre60;

    private LetterCell2 lettre61;
    private Button btnLettre61;

    private LetterCell2 lettre62;
    private Button btnLettre62;

    private LetterCell2 lettre63;
    private Button btnLettre63;

    private LetterCell2 lettre64;
    private Button btnLettre64;

    private LetterCell2 lettre65;
    private Button btnLettre65;

    private LetterCell2 lettre66;
    private Button btnLettre66;

    private LetterCell2 lettre67;
    private Button btnLettre67;

    private LetterCell2 lettre68;
    private Button btnLettre68;

    private LetterCell2 lettre69;
    private Button btnLettre69;

    private LetterCell2 lettre70;
    private Button btnLettre70;

    private LetterCell2 lettre71;
    private Button btnLettre71;

    private LetterCell2 lettre72;
    private Button btnLettre72;

    private LetterCell2 lettre73;
    private Button btnLettre73;

    private LetterCell2 lettre74;
    private Button btnLettre74;

    private LetterCell2 lettre75;
    private Button btnLettre75;

    private LetterCell2 lettre76;
    private Button btnLettre76;

    private LetterCell2 lettre77;
    private Button btnLettre77;

    private LetterCell2 lettre78;
    private Button btnLettre78;

    private LetterCell2 lettre79;
    private Button btnLettre79;

    private LetterCell2 lettre80;
    private Button btnLettre80;

    private LetterCell2 lettre81;
    private Button btnLettre81;

    private LetterCell2 lettre82;
    private Button btnLettre82;

    private LetterCell2 lettre83;
    private Button btnLettre83;

    private LetterCell2 lettre84;
    private Button btnLettre84;

    private LetterCell2 lettre85;
    private Button btnLettre85;

    private LetterCell2 lettre86;
    private Button btnLettre86;

    private LetterCell2 lettre87;
    private Button btnLettre87;

    private LetterCell2 lettre88;
    private Button btnLettre88;

    private LetterCell2 lettre89;
    private Button btnLettre89;

    private LetterCell2 lettre90;
    private Button btnLettre90;

    private LetterCell2 lettre91;
    private Button btnLettre91;

    private LetterCell2 lettre92;
    private Button btnLettre92;

    private LetterCell2 lettre93;
    private Button btnLettre93;

    private LetterCell2 lettre94;
    private Button btnLettre94;

    private LetterCell2 lettre95;
    private Button btnLettre95;

    private LetterCell2 lettre96;
    private Button btnLettre96;

    private LetterCell2 lettre97;
    private Button btnLettre97;

    private LetterCell2 lettre98;
    private Button btnLettre98;

    private LetterCell2 lettre99;
    private Button btnLettre99;

    /**
     * Bottom-right corner of the grid; its only neighbours are 99 and 90.
     */
    private LetterCell2 lettre100;
    private Button btnLettre100;

    /**
     * Source of the per-cell flags given to each LetterCell2 and holder of the entry list. It must
     * be created before the cells, because their constructors read its flag fields.
     */
    public PuzzleConfigF lettreData;

    /**
     * Maps the key lettre_data_cross_N to its cell, for N from 1 to 100. Insertion order is 1 to
     * 100, so initStorage inserts rows in that order. A get for any other key, including the
     * sentinel lettre_data_cross_i, returns null.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();

    /**
     * Compared with each entry's direction in getCells. A match walks to lower indices in the same
     * row.
     */
    String rightDir = "right";
    /**
     * The other direction getCells handles. A match walks downward in steps of 10; a direction
     * equal to neither string yields no cells.
     */
    String downDir = "down";

    /**
     * buildEntries sets this to the same list object as lettreData.entries, not a copy, so a
     * change made through either reference shows in both.
     */
    public ArrayList<PuzzleConfigF.Entry> crossEntries = new ArrayList<>();
    /**
     * One cell per entry, in entry order: the cell that pickCellToAnswer chose and setupGrid
     * prepared.
     */
    ArrayList<LetterCell2> placed = new ArrayList<>();
    /**
     * Filled from placed by addToAnswered and scanned by countUnsolved.
     */
    ArrayList<LetterCell2> answered = new ArrayList<>();

    /**
     * Set to true once countUnsolved finds at most one unsolved word. showQuestion passes it to
     * the question screen.
     */
    Boolean finalCheck = false;

    /**
     * Running count of chosen cells whose complete is false. It starts at 0 and is never reset.
     */
    Integer unsolved = 0;

    /**
     * Builds the whole level in one pass. The steps run in a fixed order because each one needs
     * the one before it: lettreData before the cells, the cells before the map, and the map before
     * storage seeding, button enabling and entry building.
     */
    public CrossLevel50(Context context) {
        // Refuse to run under a foreign package name
        String teb8 = ((Carte_Cross_Question_Vs) context).getPackageName();
        // compareTo returns 0 only for equal strings, so any other package name takes this branch.
        if (teb8.compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        this.context = context;

        // Both stores are opened on the same activity. hvStore writes cell rows; snStore reads
        // those rows and the questions.
        hvStore = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
        snStore = new ProfileRepository((Carte_Cross_Question_Vs) this.context);

        // Must come before the LetterCell2 constructions below, which read its flag fields.
        lettreData = new PuzzleConfigF();

        // findViewById returns null when the current layout has no view with that id. These
        // lookups therefore need the activity's content view set to a layout that holds all 100
        // btn_lettre ids.
        btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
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

        // Each cell gets its key, its button and one flag from lettreData. The flag names do not
        // follow the cell numbers: cell 1 takes flagB, cell 25 takes flagZ and cell 26 takes
        // flagA. Take the pairing from these lines, not from the letters.
        lettre1 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_1", btnLettre1, lettreData.flagB);
        lettre2 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_2", btnLettre2, lettreData.flagC);
        lettre3 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_3", btnLettre3, lettreData.flagD);
        lettre4 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_4", btnLettre4, lettreData.flagE);
        lettre5 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_5", btnLettre5, lettreData.flagF);
        lettre6 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_6", btnLettre6, lettreData.flagG);
        lettre7 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_7", btnLettre7, lettreData.flagH);
        lettre8 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_8", btnLettre8, lettreData.flagI);
        lettre9 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_9", btnLettre9, lettreData.flagJ);
        lettre10 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_10", btnLettre10, lettreData.flagK);
        lettre11 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_11", btnLettre11, lettreData.flagL);
        lettre12 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_12", btnLettre12, lettreData.flagM);
        lettre13 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_13", btnLettre13, lettreData.flagN);
        lettre14 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_14", btnLettre14, lettreData.flagO);
        lettre15 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_15", btnLettre15, lettreData.flagP);
        lettre16 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_16", btnLettre16, lettreData.flagQ);
        lettre17 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_17", btnLettre17, lettreData.flagR);
        lettre18 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_18", btnLettre18, lettreData.flagS);
        lettre19 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_19", btnLettre19, lettreData.flagT);
        lettre20 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_20", btnLettre20, lettreData.flagU);
        lettre21 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_21", btnLettre21, lettreData.flagV);
        lettre22 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_22", btnLettre22, lettreData.flagW);
        lettre23 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_23", btnLettre23, lettreData.flagX);
        lettre24 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_24", btnLettre24, lettreData.flagY);
        lettre25 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_25", btnLettre25, lettreData.flagZ);
        lettre26 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_26", btnLettre26, lettreData.flagA);
        // From cell 27 the flags carry an a suffix: flagBa through flagZa cover cells 27 to 51,
        // and flagAa follows for cell 52.
        lettre27 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_27", btnLettre27, lettreData.flagBa);
        lettre28 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_28", btnLettre28, lettreData.flagCa);
        lettre29 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_29", btnLettre29, lettreData.flagDa);
        lettre30 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_30", btnLettre30, lettreData.flagEa);
        lettre31 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_31", btnLettre31, lettreData.flagFa);
        lettre32 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_32", btnLettre32, lettreData.flagGa);
        lettre33 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_33", btnLettre33, lettreData.flagHa);
        lettre34 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_34", btnLettre34, lettreData.flagIa);
        lettre35 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_35", btnLettre35, lettreData.flagJa);
        lettre36 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_36", btnLettre36, lettreData.flagKa);
        lettre37 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_37", btnLettre37, lettreData.flagLa);
        lettre38 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_38", btnLettre38, lettreData.flagMa);
        lettre39 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_39", btnLettre39, lettreData.flagNa);
        lettre40 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_40", btnLettre40, lettreData.flagOa);
        lettre41 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_41", btnLettre41, lettreData.flagPa);
        lettre42 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_42", btnLettre42, lettreData.flagQa);
        lettre43 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_43", btnLettre43, lettreData.flagRa);
        lettre44 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_44", btnLettre44, lettreData.flagSa);
        lettre45 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_45", btnLettre45, lettreData.flagTa);
        lettre46 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_46", btnLettre46, lettreData.flagUa);
        lettre47 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_47", btnLettre47, lettreData.flagVa);
        lettre48 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_48", btnLettre48, lettreData.flagWa);
        lettre49 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_49", btnLettre49, lettreData.flagXa);
        lettre50 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_50", btnLettre50, lettreData.flagYa);
        lettre51 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_51", btnLettre51, lettreData.flagZa);
        lettre52 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_52", btnLettre52, lettreData.flagAa);
        // Cells 53 to 77 use flagAb to flagAz. This is a different series from the Ba to Za run
        // above.
        lettre53 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_53", btnLettre53, lettreData.flagAb);
        lettre54 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_54", btnLettre54, lettreData.flagAc);
        lettre55 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_55", btnLettre55, lettreData.flagAd);
        lettre56 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_56", btnLettre56, lettreData.flagAe);
        lettre57 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_57", btnLettre57, lettreData.flagAf);
        lettre58 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_58", btnLettre58, lettreData.flagAg);
        lettre59 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_59", btnLettre59, lettreData.flagAh);
        lettre60 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_60", btnLettre60, lettreData.flagAi);
        lettre61 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_61", btnLettre61, lettreData.flagAj);
        lettre62 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_62", btnLettre62, lettreData.flagAk);
        lettre63 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_63", btnLettre63, lettreData.flagAl);
        lettre64 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_64", btnLettre64, lettreData.flagAm);
        lettre65 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_65", btnLettre65, lettreData.flagAn);
        lettre66 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_66", btnLettre66, lettreData.flagAo);
        lettre67 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_67", btnLettre67, lettreData.flagAp);
        lettre68 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_68", btnLettre68, lettreData.flagAq);
        lettre69 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_69", btnLettre69, lettreData.flagAr);
        lettre70 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_70", btnLettre70, lettreData.flagAs);
        lettre71 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_71", btnLettre71, lettreData.flagAt);
        lettre72 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_72", btnLettre72, lettreData.flagAu);
        lettre73 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_73", btnLettre73, lettreData.flagAv);
        lettre74 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_74", btnLettre74, lettreData.flagAw);
        lettre75 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_75", btnLettre75, lettreData.flagAx);
        lettre76 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_76", btnLettre76, lettreData.flagAy);
        lettre77 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_77", btnLettre77, lettreData.flagAz);
        // Cells 78 to 100 use the capitalised series flagAA to flagAW.
        lettre78 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_78", btnLettre78, lettreData.flagAA);
        lettre79 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_79", btnLettre79, lettreData.flagAB);
        lettre80 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_80", btnLettre80, lettreData.flagAC);
        lettre81 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_81", btnLettre81, lettreData.flagAD);
        lettre82 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_82", btnLettre82, lettreData.flagAE);
        lettre83 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_83", btnLettre83, lettreData.flagAF);
        lettre84 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_84", btnLettre84, lettreData.flagAG);
        lettre85 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_85", btnLettre85, lettreData.flagAH);
        lettre86 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_86", btnLettre86, lettreData.flagAI);
        lettre87 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_87", btnLettre87, lettreData.flagAJ);
        lettre88 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_88", btnLettre88, lettreData.flagAK);
        lettre89 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_89", btnLettre89, lettreData.flagAL);
        lettre90 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_90", btnLettre90, lettreData.flagAM);
        lettre91 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_91", btnLettre91, lettreData.flagAN);
        lettre92 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_92", btnLettre92, lettreData.flagAO);
        lettre93 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_93", btnLettre93, lettreData.flagAP);
        lettre94 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_94", btnLettre94, lettreData.flagAQ);
        lettre95 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_95", btnLettre95, lettreData.flagAR);
        lettre96 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_96", btnLettre96, lettreData.flagAS);
        lettre97 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_97", btnLettre97, lettreData.flagAT);
        lettre98 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_98", btnLettre98, lettreData.flagAU);
        lettre99 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_99", btnLettre99, lettreData.flagAV);
        lettre100 = new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_100", btnLettre100, lettreData.flagAW);

        // Mark active cells that touch two active neighbours as junctions
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the Looper of the thread running this constructor. The
            // runnable therefore runs on that thread after the constructor returns, and at least
            // 500 ms later. By then every put below has happened, which is why the runnable can be
            // posted before the map is filled.
            @Override
            public void run() {
				// This scans every cell once and only ever sets junction to true; it never clears
				// a flag. Each neighbour is kept only if its index is in 1..100 (left and right
				// only in x's row), so every lookup below hits an existing key.
				int x = 1;
                // index always equals x. The four neighbour numbers are recomputed for each cell.
                Integer index,left,right,up,down;
				while (x <= 100) {
                    index = x;
                    // For cell 35 the offsets are 34, 36, 25 and 45, and all four are kept. For
                    // cell 11, left would be 10, which is the end of the row above.
                    left = x - 1;
                    right = x + 1;
                    up = x - 10;
                    down = x + 10;

                    // A fresh list for each cell, filled in the order left, right, up, down. The
                    // pair tests in the switch depend on that order.
                    ArrayList<Integer> neighbours = new ArrayList<>();

                    // x % 10 == 1 marks the first column (1, 11, ..., 91). There the left offset
                    // lies in the previous row; for 11 it would be 10.
                    if (left > 0 && left <= 100 && x % 10 != 1) {
                        neighbours.add(left);
                    }

                    // x % 10 == 0 marks the last column (10, 20, ..., 100). There the right offset
                    // lies in the next row; for 20 it would be 21.
                    if (right > 0 && right <= 100 && x % 10 != 0) {
                        neighbours.add(right);
                    }

                    // Up exists from the second row on. For x from 1 to 10, x - 10 is 0 or less.
                    if (up > 0 && up <= 100) {
                        neighbours.add(up);
                    }

                    // Down exists through the ninth row. For x from 91 to 100, x + 10 is past 100.
                    if (down > 0 && down <= 100) {
                        neighbours.add(down);
                    }

                    // A list of size 2 arises only at corners 1, 10, 91 and 100, where two of the
                    // four offsets fall outside the grid. Cell 1 gets 2 and 11; cell 100 gets 99
                    // and 90.
                    if (neighbours.size() >= 2) {
                        // Every cell in the grid has two, three or four neighbours. The size guard
                        // above is therefore always true, and only the three cases below are
                        // reached.
                        switch (neighbours.size()) {
                            case 2:
                                // At a corner, both neighbours and the cell itself must be
                                // animated for the flag to be set.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + index).animate == true
                                ) {
                                    cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                }
                                break;
                            // A list of size 3 comes from a cell with one offset out of the grid,
                            // such as cell 5 (4, 6, 15) or cell 95 (94, 96, 85). All three pairs
                            // of neighbours are tried.
                            case 3:
                                // Pairs are tried in order, and the first pair whose two
                                // neighbours are both animated ends the chain. The cell's own
                                // animate is checked only inside that branch. If the cell is not
                                // animated, later pairs are skipped, but they could not set the
                                // flag anyway, since every branch needs it.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                else if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                else if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                break;
                            // The list is built in the order left, right, up, down. So the pairs
                            // tested are left+right, right+up, up+down, down+left, left+up and
                            // right+down.
                            case 4:
                                // Same scheme over six pairs. The first pair with both neighbours
                                // animated ends the chain whether or not the cell itself is
                                // animated, which gives the same result as checking the cell
                                // first.
                                if (
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true &&
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                else if (
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true &&
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                else if (
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true &&
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                else if (
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true &&
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                else if (
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true &&
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                else if (
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true &&
                                    cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }
                                break;
                            // Not reached for x in 1..100, as the note at the switch explains.
                            default:
                                break;
                        }
                    }
                    // The increment comes after the switch, so each cell from 1 to 100 is visited
                    // exactly once per run.
                    x++;
                }
            }
        }, 500);

        // Registration comes after the post but before the runnable can run. The runnable,
        // getCells, pickCellToAnswer, enableButtons and every callback look cells up only through
        // this map.
        cellsByKey.put("lettre_data_cross_1", lettre1);
        cellsByKey.put("lettre_data_cross_2", lettre2);
        cellsByKey.put("lettre_data_cross_3", lettre3);
        cellsByKey.put("lettre_data_cross_4", lettre4);
        cellsByKey.put("lettre_data_cross_5", lettre5);
        cellsByKey.put("lettre_data_cross_6", lettre6);
        cellsByKey.put("lettre_data_cross_7",lettre7);
        cellsByKey.put("lettre_data_cross_8", lettre8);
        cellsByKey.put("lettre_data_cross_9", lettre9);
        cellsByKey.put("lettre_data_cross_10", lettre10);
        cellsByKey.put("lettre_data_cross_11", lettre11);
        cellsByKey.put("lettre_data_cross_12", lettre12);
        cellsByKey.put("lettre_data_cross_13", lettre13);
        cellsByKey.put("lettre_data_cross_14", lettre14);
        cellsByKey.put("lettre_data_cross_15", lettre15);
        cellsByKey.put("lettre_data_cross_16", lettre16);
        cellsByKey.put("lettre_data_cross_17", lettre17);
        cellsByKey.put("lettre_data_cross_18", lettre18);
        cellsByKey.put("lettre_data_cross_19", lettre19);
        cellsByKey.put("lettre_data_cross_20", lettre20);
        cellsByKey.put("lettre_data_cross_21", lettre21);
        cellsByKey.put("lettre_data_cross_22", lettre22);
        cellsByKey.put("lettre_data_cross_23", lettre23);
        cellsByKey.put("lettre_data_cross_24", lettre24);
        cellsByKey.put("lettre_data_cross_25", lettre25);
        cellsByKey.put("lettre_data_cross_26", lettre26);
        cellsByKey.put("lettre_data_cross_27", lettre27);
        cellsByKey.put("lettre_data_cross_28", lettre28);
        cellsByKey.put("lettre_data_cross_29", lettre29);
        cellsByKey.put("lettre_data_cross_30", lettre30);
        cellsByKey.put("lettre_data_cross_31", lettre31);
        cellsByKey.put("lettre_data_cross_32", lettre32);
        cellsByKey.put("lettre_data_cross_33", lettre33);
        cellsByKey.put("lettre_data_cross_34", lettre34);
        cellsByKey.put("lettre_data_cross_35", lettre35);
        cellsByKey.put("lettre_data_cross_36", lettre36);
        cellsByKey.put("lettre_data_cross_37", lettre37);
        cellsByKey.put("lettre_data_cross_38", lettre38);
        cellsByKey.put("lettre_data_cross_39", lettre39);
        cellsByKey.put("lettre_data_cross_40", lettre40);
        cellsByKey.put("lettre_data_cross_41", lettre41);
        cellsByKey.put("lettre_data_cross_42", lettre42);
        cellsByKey.put("lettre_data_cross_43", lettre43);
        cellsByKey.put("lettre_data_cross_44", lettre44);
        cellsByKey.put("lettre_data_cross_45", lettre45);
        cellsByKey.put("lettre_data_cross_46", lettre46);
        cellsByKey.put("lettre_data_cross_47", lettre47);
        cellsByKey.put("lettre_data_cross_48", lettre48);
        cellsByKey.put("lettre_data_cross_49", lettre49);
        cellsByKey.put("lettre_data_cross_50", lettre50);
        cellsByKey.put("lettre_data_cross_51", lettre51);
        cellsByKey.put("lettre_data_cross_52", lettre52);
        cellsByKey.put("lettre_data_cross_53", lettre53);
        cellsByKey.put("lettre_data_cross_54", lettre54);
        cellsByKey.put("lettre_data_cross_55", lettre55);
        cellsByKey.put("lettre_data_cross_56", lettre56);
        cellsByKey.put("lettre_data_cross_57", lettre57);
        cellsByKey.put("lettre_data_cross_58", lettre58);
        cellsByKey.put("lettre_data_cross_59", lettre59);
        cellsByKey.put("lettre_data_cross_60", lettre60);
        cellsByKey.put("lettre_data_cross_61", lettre61);
        cellsByKey.put("lettre_data_cross_62", lettre62);
        cellsByKey.put("lettre_data_cross_63", lettre63);
        cellsByKey.put("lettre_data_cross_64", lettre64);
        cellsByKey.put("lettre_data_cross_65", lettre65);
        cellsByKey.put("lettre_data_cross_66", lettre66);
        cellsByKey.put("lettre_data_cross_67", lettre67);
        cellsByKey.put("lettre_data_cross_68", lettre68);
        cellsByKey.put("lettre_data_cross_69", lettre69);
        cellsByKey.put("lettre_data_cross_70", lettre70);
        cellsByKey.put("lettre_data_cross_71", lettre71);
        cellsByKey.put("lettre_data_cross_72", lettre72);
        cellsByKey.put("lettre_data_cross_73", lettre73);
        cellsByKey.put("lettre_data_cross_74", lettre74);
        cellsByKey.put("lettre_data_cross_75", lettre75);
        cellsByKey.put("lettre_data_cross_76", lettre76);
        cellsByKey.put("lettre_data_cross_77", lettre77);
        cellsByKey.put("lettre_data_cross_78", lettre78);
        cellsByKey.put("lettre_data_cross_79", lettre79);
        cellsByKey.put("lettre_data_cross_80", lettre80);
        cellsByKey.put("lettre_data_cross_81", lettre81);
        cellsByKey.put("lettre_data_cross_82", lettre82);
        cellsByKey.put("lettre_data_cross_83", lettre83);
        cellsByKey.put("lettre_data_cross_84", lettre84);
        cellsByKey.put("lettre_data_cross_85", lettre85);
        cellsByKey.put("lettre_data_cross_86", lettre86);
        cellsByKey.put("lettre_data_cross_87", lettre87);
        cellsByKey.put("lettre_data_cross_88", lettre88);
        cellsByKey.put("lettre_data_cross_89", lettre89);
        cellsByKey.put("lettre_data_cross_90", lettre90);
        cellsByKey.put("lettre_data_cross_91", lettre91);
        cellsByKey.put("lettre_data_cross_92", lettre92);
        cellsByKey.put("lettre_data_cross_93", lettre93);
        cellsByKey.put("lettre_data_cross_94", lettre94);
        cellsByKey.put("lettre_data_cross_95", lettre95);
        cellsByKey.put("lettre_data_cross_96", lettre96);
        cellsByKey.put("lettre_data_cross_97", lettre97);
        cellsByKey.put("lettre_data_cross_98", lettre98);
        cellsByKey.put("lettre_data_cross_99", lettre99);
        cellsByKey.put("lettre_data_cross_100", lettre100);

        // Must follow the puts. initStorage iterates cellsByKey.keySet(), which would be empty
        // before them, so no rows would be seeded.
        initStorage();
        // Turns every button on. update is the only method in this class that turns them off
        // again.
        enableButtons();

        // Runs last because it needs the filled map and the answer lengths read through snStore.
        buildEntries();
    }

    /**
     * Declares the level's words as fixed entries. For each entry it collects the word's cells,
     * picks the cell that carries the question, prepares it with setupGrid and records it.
     * Afterwards the chosen cells are copied to answered, and the unsolved count decides
     * finalCheck.
     */
    private void buildEntries() {
        // A new list on each call, so repeated calls do not duplicate entries.
        lettreData.entries = new ArrayList<>();
        // Each entry gives the start cell key, a direction value from lettreData and a question
        // number; the loop below reads them back as label, text and score. Question numbers run
        // from 712 for this first entry up to 725 for the last.
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_8", lettreData.horizontalDirection, 712));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_26", lettreData.horizontalDirection, 713));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_40", lettreData.horizontalDirection, 714));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_46", lettreData.horizontalDirection, 715));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_60", lettreData.horizontalDirection, 716));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_80", lettreData.horizontalDirection, 717));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_100", lettreData.horizontalDirection, 718));
        // Seven horizontal and seven vertical entries. Cells 8 and 26 each start one word in each
        // direction, so each belongs to two words.
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_30", lettreData.verticalDirection, 719));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_8", lettreData.verticalDirection, 720));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_77", lettreData.verticalDirection, 721));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_26", lettreData.verticalDirection, 722));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_5", lettreData.verticalDirection, 723));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_24", lettreData.verticalDirection, 724));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_2", lettreData.verticalDirection, 725));

        // Aliases the list; crossEntries and lettreData.entries are now the same object.
        crossEntries  = lettreData.entries;

        for (PuzzleConfigF.Entry entry : crossEntries) {
            // The entry's label is the start cell key, text is the direction and score is the
            // question number.
            String startName = entry.label;
            String direction = entry.text;
            Integer questionNumber = entry.score;

            // This empty list is replaced by getCells' result on the next line. It is not the
            // items field.
            ArrayList<LetterCell2> items = new ArrayList<>();

            // The word's cells in walk order, with the start cell first.
            items = getCells(startName, direction, questionNumber);

            // One cell per word, chosen by the neighbour rules in pickCellToAnswer.
            LetterCell2 item = pickCellToAnswer(items);

            // setupGrid receives the question number, a button value from GameSettings and the
            // word's full cell list.
            item.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), items);

            // The chosen cells collect here in the same order as crossEntries.
            placed.add(item);

            // A chosen cell is queued only while GameSettings reports the data as not yet loaded.
            // The flag is set to true after this loop, so a later build queues nothing unless
            // something resets the flag.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(item);
            }

            // With counting on, the shared question count rises by one per entry, which is 14 for
            // this level.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Set once after all entries are placed, so the pending queue receives the whole level in
        // one build.
        GameSettings.setDataLoaded(true);

        // Copies the chosen cells into answered before anything counts them.
        addToAnswered(placed);
        // Must come after addToAnswered, because it counts only what answered holds.
        countUnsolved();
    }

    /**
     * Seeds one row per cell through hvStore, but only when snStore's table is empty. A launch
     * that finds existing rows leaves them as they are.
     */
    private void initStorage() {
        // The result of this first call is discarded; the check below fetches the list again.
        snStore.database.getLettres();

        if (snStore.database.getLettres().size() == 0) {
            for (String name : cellsByKey.keySet()) {
                // The arguments after the key are fixed values. Because keySet follows insertion
                // order, the rows go in for cells 1 to 100 in turn.
                hvStore.insertLettreDataCross(name, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Looks up keys 1 to 100 directly. A missing key would make get return null, and the call
     * would then throw NullPointerException.
     */
    private void enableButtons() {
        int index = 1;

        while (index <= 100) {
            cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(true);
            index++;
        }
    }

    /**
     * Disables all 100 buttons. enableButtons, called from the constructor, is the only place in
     * this class that turns them back on.
     */
    @Override
    public void update() {
        int index = 1;

        while (index <= 100) {
            cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(false);
            index++;
        }
    }

    /**
     * Appends rather than replaces, so answered grows by the size of placed on each call.
     */
    private void addToAnswered(ArrayList<LetterCell2> placed) {
        for (LetterCell2 item : placed) {
            answered.add(item);
        }
    }

    /**
     * Adds one to unsolved for each answered cell whose complete is false.
     */
    private void countUnsolved() {
        for (LetterCell2 item : answered) {
            if (!item.complete) {
                unsolved = unsolved + 1;
            }
        }

        // With 14 chosen cells of which 13 are complete, unsolved ends at 1 and finalCheck becomes
        // true; with 12 complete, unsolved is 2 and finalCheck stays false. Because unsolved is
        // never reset, a second call would add on top of the first count.
        if (unsolved <= 1) {
            finalCheck = true;
        }
    }

    /**
     * Solves the named cell with solveAllWithHint. A null, empty or lettre_data_cross_i name is
     * ignored. Any other name missing from the map makes get return null, and the call then throws
     * NullPointerException.
     */
    @Override
    public void markSolved(String cellName) {
        if (cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals("")) {
            cellsByKey.get(cellName).solveAllWithHint();
		}
    }

    /**
     * Packs the question data into an Intent for Level_Ladder_online_Vs. When it is this player's
     * turn, it starts that screen and closes the current one.
     */
    @Override
    public void showQuestion(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs)context).regularExit = false;
        // The receiving activity reads the extras under the keys set below.
        Intent i = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);

        // The extra keys are the contract with the receiving activity; renaming one here breaks
        // the read on the other side.
        i.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // The finalCheck value computed by countUnsolved during construction.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalCheck);
        i.putExtra("time_cheat_carte_cross",timeCheat);
        i.putExtra("name_principal_button",principalButton);
        i.putExtra("facebook_carte_cross",facebook);
        i.putExtra("twitter_carte_cross",twitter);
        i.putExtra("unity_carte_cross",unity);

        // When it is not this player's turn, the Intent is dropped, but regularExit has already
        // been set to false above.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs)context).startActivity(i);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }
    }

    /**
     * Fetches the questions for questionNumber, keeps the first one as current and returns the
     * length of its answer. items, current and wordLength are all overwritten as a side effect.
     */
    private Integer getWordLength(Integer questionNumber) {
        items = new ArrayList<>();

        items = snStore.getQuestionsByLadder(questionNumber);

        // An empty result makes get(0) throw IndexOutOfBoundsException.
        current = items.get(0);

        // The length is counted in Java chars of the answer string.
        wordLength = current.answer.length();

        return wordLength;
    }

    /**
     * Finds the grid index of the start cell, then collects the word's cells from it: toward lower
     * indices for rightDir, or downward in steps of 10 for downDir.
     */
    private ArrayList<LetterCell2> getCells(String startName, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> result = new ArrayList<>();
        Integer startIndex = 0;
        int index = 1;

        // If no cell has the name startName, startIndex stays 0 and the ranges below start from index 0.
        while (index <= 100) {
            // The start key is compared with each cell's letter field. The scan runs from 1, and
            // the break keeps the first matching index.
            if (startName.equals(cellsByKey.get("lettre_data_cross_" + index).letter)) {
                startIndex = index;
                break;
            }
            index++;
        }

        if (direction.equals(rightDir)) {
            Integer cellIndex = startIndex;
            // lastIndex is the lowest index of the word: start + 1 - length. For start 26 with length
            // 4 that is 23.
            Integer lastIndex = (startIndex + 1) - getWordLength(questionNumber);

            // Cells are collected from the start cell toward lower indices, so the first element
            // is the start cell and the last has the lowest index.
            while (cellIndex >= lastIndex) {
                result.add(cellsByKey.get("lettre_data_cross_" + cellIndex));
                cellIndex--;
            }

        } else if (direction.equals(downDir)) {
            Integer cellIndex = startIndex;
            // lastIndex is the start plus (length - 1) rows of 10. For start 2 with length 5 that is
            // 42.
            Integer lastIndex = startIndex + ((getWordLength(questionNumber) - 1) * 10);

            // Start 2 with length 5 collects 2, 12, 22, 32 and 42, in that order.
            while (cellIndex <= lastIndex) {
                result.add(cellsByKey.get("lettre_data_cross_" + cellIndex));
                cellIndex = cellIndex + 10;
            }
        }

        // A direction equal to neither rightDir nor downDir returns an empty list.
        return result;
    }

    /**
     * Chooses which cell of a word carries its question. It first looks for a cell with exactly
     * one animated neighbour, then for one whose two animated neighbours lie opposite each other,
     * and otherwise falls back to the first cell of wordCells.
     */
    private LetterCell2 pickCellToAnswer(ArrayList<LetterCell2> wordCells) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        ArrayList<Integer> neighbours = new ArrayList<>();
        LetterCell2 answerCell = null;
        Integer left,right,up,down;

        // Copies the list so the reverse below leaves the caller's wordCells order intact.
        for (LetterCell2 item : wordCells) {
            cells.add(item);
        }

        // Reversing puts the last word cell first. A match sets answerCell and moves on to the
        // next cell rather than stopping, so each pass ends holding the last match in this
        // reversed order, which is the match nearest the start of the word.
        Collections.reverse(cells);

        // Prefer a cell with exactly one active neighbour
        cellsLoop:
        for (LetterCell2 item : cells) {
            int index = 1;
            while (index <= 100) {
                // The whole grid is scanned for every position whose letter equals item's, without
                // stopping at the first; each such position is tested.
                if (cellsByKey.get("lettre_data_cross_" + index).letter.equals(item.letter)) {
                    left = index - 1;
                    right = index + 1;
                    up = index - 10;
                    down = index + 10;

                    neighbours = new ArrayList<>();

                    // Only animated neighbours count here. The junction scan works the other way:
                    // it collects positions first and checks animate afterwards.
                    if (left > 0 && left <= 100 && index % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                        neighbours.add(left);
                    }

                    if (right > 0 && right <= 100 && index % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                        neighbours.add(right);
                    }

                    if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate == true) {
                        neighbours.add(up);
                    }

                    if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate == true) {
                        neighbours.add(down);
                    }

                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            // Exactly one animated neighbour: the cell is taken, and the labelled
                            // continue moves on to the next word cell.
                            case 1:
                                answerCell = item;
                                continue cellsLoop;
                            default:
                                break;
                        }
                    }
                }
                index++;
            }
        }

        // Otherwise a cell whose two active neighbours lie on a straight line
        if (answerCell == null) {
            // Reached only if no position in the word had a single animated neighbour.
            cellsLoop:
            for (LetterCell2 item : cells) {
                int index = 1;
                while (index <= 100) {
                    if (cellsByKey.get("lettre_data_cross_" + index).letter.equals(item.letter)) {
                        left = index - 1;
                        right = index + 1;
                        up = index - 10;
                        down = index + 10;

                        neighbours = new ArrayList<>();

                        if (left > 0 && left <= 100 && index % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                            neighbours.add(left);
                        }

                        if (right > 0 && right <= 100 && index % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                            neighbours.add(right);
                        }

                        if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate == true) {
                            neighbours.add(up);
                        }

                        if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate == true) {
                            neighbours.add(down);
                        }

                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                // Case 1 shares the size-2 test. animate is not changed between
                                // the two passes, so a position with one neighbour would already
                                // have set answerCell in the first pass. This pass therefore only
                                // meets lists of two or more.
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, up, down, so first minus
                                    // second is -2 for left and right (i-1 minus i+1) and -20 for
                                    // up and down. Bent pairs give 9 for left and up, 11 for right
                                    // and up, -11 for left and down, and -9 for right and down.
                                    if ((neighbours.get(0) - neighbours.get(1)) == 2 ||
                                        (neighbours.get(0) - neighbours.get(1)) == -2 ||
                                        (neighbours.get(0) - neighbours.get(1)) == 20 ||
                                        (neighbours.get(0) - neighbours.get(1)) == -20) {
                                        answerCell = item;
                                        continue cellsLoop;
                                    }
                                    // A bent pair is not accepted, and the scan goes on with the
                                    // next position.
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    index++;
                }
            }
        }

        if (answerCell == null) {
            // After the reverse, the last element is wordCells' first, the start cell.
            answerCell = cells.get(cells.size() - 1);
        }

        return answerCell;
    }

    /**
     * Reveals the letters of the selected cell, but only when the word flash setting is on and a
     * real key is selected.
     */
    @Override
    public void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // A key that is not in the map gives null, and the call then throws
            // NullPointerException.
            cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Marks the selected cell's word as found with solveAll. A null key or lettre_data_cross_i
     * means no selection, and nothing is done.
     */
    @Override
    public void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * On a wrong answer the selected cell only refreshes its colours; no state in this class
     * changes.
     */
    @Override
    public void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }
}
