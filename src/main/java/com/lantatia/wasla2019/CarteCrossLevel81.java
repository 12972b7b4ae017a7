/*
 * Sets up one crossword level on a ten-by-ten grid held by a Carte_Cross_Question activity. The
 * constructor does the work in a fixed order. It ties each of the 100 layout buttons to a
 * CrossLetterCell and indexes the cells by key in cellsByKey. It seeds the letter table when that
 * table is empty, enables every button, then lays out thirteen words. For each word it gathers the
 * cells from a start cell, a direction and the stored answer length, and picks one cell to carry
 * the question. The picked cells decide the solved flag, which setWordOnGrid passes on when it
 * opens the question screen. A delayed task marks cells that sit between flagged neighbours,
 * treating a step of 1 as one column and a step of 10 as one row.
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
 * The only overriding methods are onWordFound and setWordOnGrid. All other work runs from the
 * constructor, so an instance is fully set up, or has thrown, by the time the constructor returns.
 */
public final class CarteCrossLevel81 implements CarteCrossLevel {
    /**
     * Answer length of the question last read by computeWordLength. It is overwritten on every
     * call, so after setup it holds the length from whichever lookup ran last.
     */
    public Integer wordLength;
    /**
     * Questions returned for the ladder number last passed to computeWordLength. Only the first
     * element is ever read.
     */
    ArrayList<Question> candidates;
    /**
     * First element of candidates; the length of its answer string becomes wordLength.
     */
    Question selected;
    /**
     * Supplies the flag value handed to each CrossLetterCell, the two direction strings stored in
     * the entries, and the Entry list built in setupEntries.
     */
    public ConfigSetE lettreData;
    /**
     * Empty list from the constructor until setupEntries runs. After that it is the same list
     * object as lettreData.entries, not a copy.
     */
    public ArrayList<ConfigSetE.Entry> entries;
    /**
     * One cell per entry, in entry order: the cell that pickStartCell chose to carry that entry's
     * question. A cell chosen by two entries is added twice.
     */
    ArrayList<CrossLetterCell> answerCells;
    /**
     * Keys run from "lettre_data_cross_1" to "lettre_data_cross_100" and are inserted in number
     * order, so iteration also runs 1 to 100. Every lookup in this class builds a key from a
     * number and dereferences the result at once. A number outside 1..100 gives null and then a
     * NullPointerException.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Copy of answerCells, made once by addToCellList. countUnsolved reads only this list.
     */
    ArrayList<CrossLetterCell> cellList;
    /**
     * Set to true by countUnsolved when at most one recorded cell is incomplete. Nothing here sets
     * it back to false. setWordOnGrid forwards it as an intent extra.
     */
    Boolean solved;
    /**
     * Running count of incomplete cells. It starts at 0 and is only ever incremented, so it holds
     * a correct total only after a single countUnsolved call.
     */
    Integer unsolvedCount;
    /**
     * Always cast to Carte_Cross_Question before use, so any other Context type fails with a
     * ClassCastException. It stays null when the package check in the constructor throws.
     */
    Context context;
    /**
     * Used only by seedStore, which inserts one row per grid key through it.
     */
    WasslaDatabase store;
    /**
     * Answers computeWordLength's question lookups by ladder number. Its database field is what
     * seedStore reads to decide whether seeding is needed.
     */
    LevelRepository questionStore;

    /**
     * Buttons btn_lettre_1 to btn_lettre_100 of the activity layout. Button N is wrapped by cell
     * N, so these numbers match the grid numbering used everywhere else.
     */
    private Button letterButton1;
    private Button letterButton2;
    private Button letterButton3;
    private Button letterButton4;
    private Button letterButton5;
    private Button letterButton6;
    private Button letterButton7;
    private Button letterButton8;
    private Button letterButton9;
    private Button letterButton10;
    private Button letterButton11;
    private Button letterButton12;
    private Button letterButton13;
    private Button letterButton14;
    private Button letterButton15;
    private Button letterButton16;
    private Button letterButton17;
    private Button letterButton18;
    private Button letterButton19;
    private Button letterButton20;
    private Button letterButton21;
    private Button letterButton22;
    private Button letterButton23;
    private Button letterButton24;
    private Button letterButton25;
    private Button letterButton26;
    private Button letterButton27;
    private Button letterButton28;
    private Button letterButton29;
    private Button letterButton30;
    private Button letterButton31;
    private Button letterButton32;
    private Button letterButton33;
    private Button letterButton34;
    private Button letterButton35;
    private Button letterButton36;
    private Button letterButton37;
    private Button letterButton38;
    private Button letterButton39;
    private Button letterButton40;
    private Button letterButton41;
    private Button letterButton42;
    private Button letterButton43;
    private Button letterButton44;
    private Button letterButton45;
    private Button letterButton46;
    private Button letterButton47;
    private Button letterButton48;
    private Button letterButton49;
    private Button letterButton50;
    private Button letterButton51;
    private Button letterButton52;
    private Button letterButton53;
    private Button letterButton54;
    private Button letterButton55;
    private Button letterButton56;
    private Button letterButton57;
    private Button letterButton58;
    private Button letterButton59;
    private Button letterButton60;
    private Button letterButton61;
    private Button letterButton62;
    private Button letterButton63;
    private Button letterButton64;
    private Button letterButton65;
    private Button letterButton66;
    private Button letterButton67;
    private Button letterButton68;
    private Button letterButton69;
    private Button letterButton70;
    private Button letterButton71;
    private Button letterButton72;
    private Button letterButton73;
    private Button letterButton74;
    private Button letterButton75;
    private Button letterButton76;
    private Button letterButton77;
    private Button letterButton78;
    private Button letterButton79;
    private Button letterButton80;
    private Button letterButton81;
    private Button letterButton82;
    private Button letterButton83;
    private Button letterButton84;
    private Button letterButton85;
    private Button letterButton86;
    private Button letterButton87;
    private Button letterButton88;
    private Button letterButton89;
    private Button letterButton90;
    private Button letterButton91;
    private Button letterButton92;
    private Button letterButton93;
    private Button letterButton94;
    private Button letterButton95;
    private Button letterButton96;
    private Button letterButton97;
    private Button letterButton98;
    private Button letterButton99;
    private Button letterButton100;

    /**
     * One cell per button, built in the constructor with the matching key string. After the
     * constructor these cells are reached only through cellsByKey.
     */
    private CrossLetterCell letterCell1;
    private CrossLetterCell letterCell2;
    private CrossLetterCell letterCell3;
    private CrossLetterCell letterCell4;
    private CrossLetterCell letterCell5;
    private CrossLetterCell letterCell6;
    private CrossLetterCell letterCell7;
    private CrossLetterCell letterCell8;
    private CrossLetterCell letterCell9;
    private CrossLetterCell letterCell10;
    private CrossLetterCell letterCell11;
    private CrossLetterCell letterCell12;
    private CrossLetterCell letterCell13;
    private CrossLetterCell letterCell14;
    private CrossLetterCell letterCell15;
    private CrossLetterCell letterCell16;
    private CrossLetterCell letterCell17;
    private CrossLetterCell letterCell18;
    private CrossLetterCell letterCell19;
    private CrossLetterCell letterCell20;
    private CrossLetterCell letterCell21;
    private CrossLetterCell letterCell22;
    private CrossLetterCell letterCell23;
    private CrossLetterCell letterCell24;
    private CrossLetterCell letterCell25;
    private CrossLetterCell letterCell26;
    private CrossLetterCell letterCell27;
    private CrossLetterCell letterCell28;
    private CrossLetterCell letterCell29;
    private CrossLetterCell letterCell30;
    private CrossLetterCell letterCell31;
    private CrossLetterCell letterCell32;
    private CrossLetterCell letterCell33;
    private CrossLetterCell letterCell34;
    private CrossLetterCell letterCell35;
    private CrossLetterCell letterCell36;
    private CrossLetterCell letterCell37;
    private CrossLetterCell letterCell38;
    private CrossLetterCell letterCell39;
    private CrossLetterCell letterCell40;
    private CrossLetterCell letterCell41;
    private CrossLetterCell letterCell42;
    private CrossLetterCell letterCell43;
    private CrossLetterCell letterCell44;
    private CrossLetterCell letterCell45;
    private CrossLetterCell letterCell46;
    private CrossLetterCell letterCell47;
    private CrossLetterCell letterCell48;
    private CrossLetterCell letterCell49;
    private CrossLetterCell letterCell50;
    private CrossLetterCell letterCell51;
    private CrossLetterCell letterCell52;
    private CrossLetterCell letterCell53;
    private CrossLetterCell letterCell54;
    private CrossLetterCell letterCell55;
    private CrossLetterCell letterCell56;
    private CrossLetterCell letterCell57;
    private CrossLetterCell letterCell58;
    private CrossLetterCell letterCell59;
    private CrossLetterCell letterCell60;
    private CrossLetterCell letterCell61;
    private CrossLetterCell letterCell62;
    private CrossLetterCell letterCell63;
    private CrossLetterCell letterCell64;
    private CrossLetterCell letterCell65;
    private CrossLetterCell letterCell66;
    private CrossLetterCell letterCell67;
    private CrossLetterCell letterCell68;
    private CrossLetterCell letterCell69;
    private CrossLetterCell letterCell70;
    private CrossLetterCell letterCell71;
    private CrossLetterCell letterCell72;
    private CrossLetterCell letterCell73;
    private CrossLetterCell letterCell74;
    private CrossLetterCell letterCell75;
    private CrossLetterCell letterCell76;
    private CrossLetterCell letterCell77;
    private CrossLetterCell letterCell78;
    private CrossLetterCell letterCell79;
    private CrossLetterCell letterCell80;
    private CrossLetterCell letterCell81;
    private CrossLetterCell letterCell82;
    private CrossLetterCell letterCell83;
    private CrossLetterCell letterCell84;
    private CrossLetterCell letterCell85;
    private CrossLetterCell letterCell86;
    private CrossLetterCell letterCell87;
    private CrossLetterCell letterCell88;
    private CrossLetterCell letterCell89;
    private CrossLetterCell letterCell90;
    private CrossLetterCell letterCell91;
    private CrossLetterCell letterCell92;
    private CrossLetterCell letterCell93;
    private CrossLetterCell letterCell94;
    private CrossLetterCell letterCell95;
    private CrossLetterCell letterCell96;
    private CrossLetterCell letterCell97;
    private CrossLetterCell letterCell98;
    private CrossLetterCell letterCell99;
    private CrossLetterCell letterCell100;

    /**
     * collectCells compares each entry's direction with these two strings. An entry whose
     * direction equals neither gets an empty cell list, and pickStartCell then throws on it.
     */
    String rightDirection;
    /**
     * Marks words that advance in steps of 10 cell numbers, one row per letter.
     */
    String downDirection;

    /**
     * Requires a Carte_Cross_Question as context. It must run on a thread with a Looper, because
     * it creates a Handler with no arguments. The steps run in order: collections and flags, views
     * and cells, the delayed task, the key map, seeding, enabling, then the word layout. The key
     * map must be complete before seedStore, enableButtons and setupEntries run, since all three
     * look cells up by key.
     */
    public CarteCrossLevel81(Context context) {
        this.entries = new ArrayList<>();
        this.answerCells = new ArrayList<>();
        this.cellsByKey = new LinkedHashMap<>();
        this.cellList = new ArrayList<>();
        this.solved = false;
        this.unsolvedCount = 0;
        this.rightDirection = "right";
        this.downDirection = "down";

        // deliberately crashes when running under a foreign package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();

        else {
        // Reached only when the package name matches. Otherwise the throw above ends the
        // constructor, leaving context, both stores and every cell unset.
        this.context = context;

        // Both stores are built on the same activity. store writes the seed rows, while
        // questionStore supplies the table check in seedStore and the question lookups in
        // computeWordLength.
        this.store = new WasslaDatabase((Carte_Cross_Question) context);

        this.questionStore = new LevelRepository((Carte_Cross_Question) context);

        // Created before the cells, because each CrossLetterCell takes one of its flag fields as
        // its last constructor argument.
        this.lettreData = new ConfigSetE();

        // Each lookup returns the view with that id from the activity's current layout, so the
        // layout must already be set. An id not found in it yields null, which is then handed to
        // the matching cell.
        this.letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        this.letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        this.letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        this.letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        this.letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        this.letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        this.letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        this.letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        this.letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        this.letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        this.letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        this.letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        this.letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        this.letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        this.letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        this.letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        this.letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        this.letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        this.letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        this.letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        this.letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        this.letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        this.letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        this.letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        this.letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        this.letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        this.letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        this.letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        this.letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        this.letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        this.letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        this.letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        this.letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        this.letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        this.letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        this.letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        this.letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        this.letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        this.letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        this.letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        this.letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        this.letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        this.letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        this.letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        this.letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        this.letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        this.letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        this.letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        this.letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        this.letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        this.letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        this.letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        this.letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        this.letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        this.letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        this.letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        this.letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        this.letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        this.letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        this.letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        this.letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        this.letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        this.letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        this.letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        this.letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        this.letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        this.letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        this.letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        this.letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        this.letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        this.letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        this.letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        this.letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        this.letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        this.letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        this.letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        this.letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        this.letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        this.letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        this.letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        this.letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        this.letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        this.letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        this.letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        this.letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        this.letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        this.letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        this.letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        this.letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        this.letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        this.letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        this.letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        this.letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        this.letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        this.letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        this.letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        this.letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        this.letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        this.letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        this.letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Cell N gets button N, key "lettre_data_cross_N" and one flag of lettreData. The flags
        // follow the order flagb to flagz, then flagA to flagZ, then flagaa onward. So cell 1
        // takes flagb, cell 26 takes flagA, cell 52 takes flagaa and cell 100 takes flagaW.
        this.letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.letterButton1, this.lettreData.flagb);
        this.letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.letterButton2, this.lettreData.flagc);
        this.letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.letterButton3, this.lettreData.flagd);
        this.letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.letterButton4, this.lettreData.flage);
        this.letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.letterButton5, this.lettreData.flagf);
        this.letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.letterButton6, this.lettreData.flagg);
        this.letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.letterButton7, this.lettreData.flagh);
        this.letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.letterButton8, this.lettreData.flagi);
        this.letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.letterButton9, this.lettreData.flagj);
        this.letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.letterButton10, this.lettreData.flagk);
        this.letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.letterButton11, this.lettreData.flagl);
        this.letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.letterButton12, this.lettreData.flagm);
        this.letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.letterButton13, this.lettreData.flagn);
        this.letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.letterButton14, this.lettreData.flago);
        this.letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.letterButton15, this.lettreData.flagp);
        this.letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.letterButton16, this.lettreData.flagq);
        this.letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.letterButton17, this.lettreData.flagr);
        this.letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.letterButton18, this.lettreData.flags);
        this.letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.letterButton19, this.lettreData.flagt);
        this.letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.letterButton20, this.lettreData.flagu);
        this.letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.letterButton21, this.lettreData.flagv);
        this.letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.letterButton22, this.lettreData.flagw);
        this.letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.letterButton23, this.lettreData.flagx);
        this.letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.letterButton24, this.lettreData.flagy);
        this.letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.letterButton25, this.lettreData.flagz);
        this.letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.letterButton26, this.lettreData.flagA);
        this.letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.letterButton27, this.lettreData.flagB);
        this.letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.letterButton28, this.lettreData.flagC);
        this.letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.letterButton29, this.lettreData.flagD);
        this.letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.letterButton30, this.lettreData.flagE);
        this.letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.letterButton31, this.lettreData.flagF);
        this.letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.letterButton32, this.lettreData.flagG);
        this.letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.letterButton33, this.lettreData.flagH);
        this.letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.letterButton34, this.lettreData.flagI);
        this.letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.letterButton35, this.lettreData.flagJ);
        this.letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.letterButton36, this.lettreData.flagK);
        this.letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.letterButton37, this.lettreData.flagL);
        this.letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.letterButton38, this.lettreData.flagM);
        this.letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.letterButton39, this.lettreData.flagN);
        this.letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.letterButton40, this.lettreData.flagO);
        this.letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.letterButton41, this.lettreData.flagP);
        this.letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.letterButton42, this.lettreData.flagQ);
        this.letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.letterButton43, this.lettreData.flagR);
        this.letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.letterButton44, this.lettreData.flagS);
        this.letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.letterButton45, this.lettreData.flagT);
        this.letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.letterButton46, this.lettreData.flagU);
        this.letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.letterButton47, this.lettreData.flagV);
        this.letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.letterButton48, this.lettreData.flagW);
        this.letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.letterButton49, this.lettreData.flagX);
        this.letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.letterButton50, this.lettreData.flagY);
        this.letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.letterButton51, this.lettreData.flagZ);
        this.letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.letterButton52, this.lettreData.flagaa);
        this.letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.letterButton53, this.lettreData.flagab);
        this.letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.letterButton54, this.lettreData.flagac);
        this.letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.letterButton55, this.lettreData.flagad);
        this.letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.letterButton56, this.lettreData.flagae);
        this.letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.letterButton57, this.lettreData.flagaf);
        this.letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.letterButton58, this.lettreData.flagag);
        this.letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.letterButton59, this.lettreData.flagah);
        this.letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.letterButton60, this.lettreData.flagai);
        this.letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.letterButton61, this.lettreData.flagaj);
        this.letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.letterButton62, this.lettreData.flagak);
        this.letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.letterButton63, this.lettreData.flagal);
        this.letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.letterButton64, this.lettreData.flagam);
        this.letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.letterButton65, this.lettreData.flagan);
        this.letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.letterButton66, this.lettreData.flagao);
        this.letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.letterButton67, this.lettreData.flagap);
        this.letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.letterButton68, this.lettreData.flagaq);
        this.letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.letterButton69, this.lettreData.flagar);
        this.letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.letterButton70, this.lettreData.flagas);
        this.letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.letterButton71, this.lettreData.flagat);
        this.letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.letterButton72, this.lettreData.flagau);
        this.letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.letterButton73, this.lettreData.flagav);
        this.letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.letterButton74, this.lettreData.flagaw);
        this.letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.letterButton75, this.lettreData.flagax);
        this.letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.letterButton76, this.lettreData.flagay);
        this.letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.letterButton77, this.lettreData.flagaz);
        this.letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.letterButton78, this.lettreData.flagaA);
        this.letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.letterButton79, this.lettreData.flagaB);
        this.letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.letterButton80, this.lettreData.flagaC);
        this.letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.letterButton81, this.lettreData.flagaD);
        this.letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.letterButton82, this.lettreData.flagaE);
        this.letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.letterButton83, this.lettreData.flagaF);
        this.letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.letterButton84, this.lettreData.flagaG);
        this.letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.letterButton85, this.lettreData.flagaH);
        this.letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.letterButton86, this.lettreData.flagaI);
        this.letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.letterButton87, this.lettreData.flagaJ);
        this.letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.letterButton88, this.lettreData.flagaK);
        this.letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.letterButton89, this.lettreData.flagaL);
        this.letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.letterButton90, this.lettreData.flagaM);
        this.letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.letterButton91, this.lettreData.flagaN);
        this.letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.letterButton92, this.lettreData.flagaO);
        this.letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.letterButton93, this.lettreData.flagaP);
        this.letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.letterButton94, this.lettreData.flagaQ);
        this.letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.letterButton95, this.lettreData.flagaR);
        this.letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.letterButton96, this.lettreData.flagaS);
        this.letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.letterButton97, this.lettreData.flagaT);
        this.letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.letterButton98, this.lettreData.flagaU);
        this.letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.letterButton99, this.lettreData.flagaV);
        this.letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.letterButton100, this.lettreData.flagaW);

            // marks letter cells that have letters on two adjacent sides
            new Handler().postDelayed(new Runnable() {
            // The task is posted to the Looper of the constructor's thread, so it cannot start
            // before the constructor returns. That is why it may use cellsByKey even though the
            // map is filled after this post, and why setupEntries has already run when it starts.
            // It only ever sets revealed to true; it never clears the flag.
            @Override
            public final void run() {
                // i walks the cell numbers 1 to 100 as a boxed Integer. j always holds i + 1 and
                // becomes the next i, so the update amounts to adding one.
                Integer i;
                int j;
                for (i = Integer.valueOf(1),
                        j = i.intValue() + 1;
                     i.intValue() <= 100; i = Integer.valueOf(j),
                        j = i.intValue() + 1) {

                    // Neighbours are i - 1, i + 1, i - 10 and i + 10, within the 1..100 range.
                    // Row edges are tested too, so cells 10 and 11 are not neighbours here.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    // Rows are ten cells wide, so up is ten lower and down is ten higher. Cell 35
                    // gives left 34, right 36, up 25 and down 45.
                    Integer up = i - 10;
                    Integer down = i + 10;

                    // Rebuilt for each cell. It holds the numbers of neighbours that lie on the
                    // grid; whether those neighbours carry the animate flag is tested afterwards.
                    ArrayList<Integer> my_list = new ArrayList();

                    // The left test drops numbers ending in 1 and the right test drops multiples
                    // of 10; up and down only need the 1..100 range. For cell 20, left 19 is kept,
                    // right 21 is dropped, and up 10 and down 30 are kept, leaving three entries.
                    if (left > 0 && left <= 100 && i % 10 != 1) my_list.add(left);
                    if (right > 0 && right <= 100 && i % 10 != 0) my_list.add(right);
                    if (up > 0 && up <= 100) my_list.add(up);
                    if (down > 0 && down <= 100) my_list.add(down);

                    // The list holds 2 entries only for cells 1, 10, 91 and 100, 3 for the other
                    // edge cells, and 4 for every other cell. It keeps the order left, right, up,
                    // down, minus any index that is out of range or across a row edge.
                    if (my_list.size() >= 2)
                        switch (my_list.size()) {
                            // Reached only for cells 1, 10, 91 and 100. Both in-range neighbours
                            // and the cell itself must hold letters.
                            case 2:
                                // Cell 1 checks 2 and 11, cell 10 checks 9 and 20, cell 91 checks
                                // 92 and 81, and cell 100 checks 99 and 90. The inner break leaves
                                // the switch just as the outer one would.
                                if (cellsByKey.get("lettre_data_cross_" + my_list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;
                                }
                                break;
                            // Three neighbours give exactly three pairs, and all three are tried,
                            // so any two flagged neighbours qualify. Cell 5 tries (4, 6), (6, 15)
                            // and (15, 4); cell 40 tries (39, 30), (30, 50) and (50, 39).
                            case 3:
                                // Once a pair matches, the later pairs are skipped even when the
                                // cell itself lacks the animate flag. The outcome is the same
                                // either way, since every branch also needs that flag.
                                if ((cellsByKey.get("lettre_data_cross_" + my_list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(1)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                } else if ((cellsByKey.get("lettre_data_cross_" + my_list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(2)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + my_list.get(2)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(0)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // With four neighbours the pairs tested are (left, right), (right,
                            // up), (up, down), (down, left), (left, up) and (right, down). The
                            // first pair found with two letters decides, and the cell is marked
                            // only if it holds a letter itself.
                            case 4:
                                // For cell 35 the pairs are (34, 36), (36, 25), (25, 45), (45,
                                // 34), (34, 25) and (36, 45). These are all six ways to choose two
                                // of the four neighbours, so both straight and corner pairs count.
                                if ((cellsByKey.get("lettre_data_cross_" + my_list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(1)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + my_list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(2)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + my_list.get(2)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(3)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + my_list.get(3)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(0)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + my_list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(2)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + my_list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + my_list.get(3)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // Not reached, because the list always holds two to four entries.
                            default:
                                break;
                        }
                }
            }
        }, 500);

        // Filled after the delayed task is posted but before anything reads the map. seedStore
        // iterates these keys, and enableButtons, setupEntries, collectCells and pickStartCell all
        // look cells up by key.
        this.cellsByKey.put("lettre_data_cross_1", this.letterCell1);
        this.cellsByKey.put("lettre_data_cross_2", this.letterCell2);
        this.cellsByKey.put("lettre_data_cross_3", this.letterCell3);
        this.cellsByKey.put("lettre_data_cross_4", this.letterCell4);
        this.cellsByKey.put("lettre_data_cross_5", this.letterCell5);
        this.cellsByKey.put("lettre_data_cross_6", this.letterCell6);
        this.cellsByKey.put("lettre_data_cross_7", this.letterCell7);
        this.cellsByKey.put("lettre_data_cross_8", this.letterCell8);
        this.cellsByKey.put("lettre_data_cross_9", this.letterCell9);
        this.cellsByKey.put("lettre_data_cross_10", this.letterCell10);
        this.cellsByKey.put("lettre_data_cross_11", this.letterCell11);
        this.cellsByKey.put("lettre_data_cross_12", this.letterCell12);
        this.cellsByKey.put("lettre_data_cross_13", this.letterCell13);
        this.cellsByKey.put("lettre_data_cross_14", this.letterCell14);
        this.cellsByKey.put("lettre_data_cross_15", this.letterCell15);
        this.cellsByKey.put("lettre_data_cross_16", this.letterCell16);
        this.cellsByKey.put("lettre_data_cross_17", this.letterCell17);
        this.cellsByKey.put("lettre_data_cross_18", this.letterCell18);
        this.cellsByKey.put("lettre_data_cross_19", this.letterCell19);
        this.cellsByKey.put("lettre_data_cross_20", this.letterCell20);
        this.cellsByKey.put("lettre_data_cross_21", this.letterCell21);
        this.cellsByKey.put("lettre_data_cross_22", this.letterCell22);
        this.cellsByKey.put("lettre_data_cross_23", this.letterCell23);
        this.cellsByKey.put("lettre_data_cross_24", this.letterCell24);
        this.cellsByKey.put("lettre_data_cross_25", this.letterCell25);
        this.cellsByKey.put("lettre_data_cross_26", this.letterCell26);
        this.cellsByKey.put("lettre_data_cross_27", this.letterCell27);
        this.cellsByKey.put("lettre_data_cross_28", this.letterCell28);
        this.cellsByKey.put("lettre_data_cross_29", this.letterCell29);
        this.cellsByKey.put("lettre_data_cross_30", this.letterCell30);
        this.cellsByKey.put("lettre_data_cross_31", this.letterCell31);
        this.cellsByKey.put("lettre_data_cross_32", this.letterCell32);
        this.cellsByKey.put("lettre_data_cross_33", this.letterCell33);
        this.cellsByKey.put("lettre_data_cross_34", this.letterCell34);
        this.cellsByKey.put("lettre_data_cross_35", this.letterCell35);
        this.cellsByKey.put("lettre_data_cross_36", this.letterCell36);
        this.cellsByKey.put("lettre_data_cross_37", this.letterCell37);
        this.cellsByKey.put("lettre_data_cross_38", this.letterCell38);
        this.cellsByKey.put("lettre_data_cross_39", this.letterCell39);
        this.cellsByKey.put("lettre_data_cross_40", this.letterCell40);
        this.cellsByKey.put("lettre_data_cross_41", this.letterCell41);
        this.cellsByKey.put("lettre_data_cross_42", this.letterCell42);
        this.cellsByKey.put("lettre_data_cross_43", this.letterCell43);
        this.cellsByKey.put("lettre_data_cross_44", this.letterCell44);
        this.cellsByKey.put("lettre_data_cross_45", this.letterCell45);
        this.cellsByKey.put("lettre_data_cross_46", this.letterCell46);
        this.cellsByKey.put("lettre_data_cross_47", this.letterCell47);
        this.cellsByKey.put("lettre_data_cross_48", this.letterCell48);
        this.cellsByKey.put("lettre_data_cross_49", this.letterCell49);
        this.cellsByKey.put("lettre_data_cross_50", this.letterCell50);
        this.cellsByKey.put("lettre_data_cross_51", this.letterCell51);
        this.cellsByKey.put("lettre_data_cross_52", this.letterCell52);
        this.cellsByKey.put("lettre_data_cross_53", this.letterCell53);
        this.cellsByKey.put("lettre_data_cross_54", this.letterCell54);
        this.cellsByKey.put("lettre_data_cross_55", this.letterCell55);
        this.cellsByKey.put("lettre_data_cross_56", this.letterCell56);
        this.cellsByKey.put("lettre_data_cross_57", this.letterCell57);
        this.cellsByKey.put("lettre_data_cross_58", this.letterCell58);
        this.cellsByKey.put("lettre_data_cross_59", this.letterCell59);
        this.cellsByKey.put("lettre_data_cross_60", this.letterCell60);
        this.cellsByKey.put("lettre_data_cross_61", this.letterCell61);
        this.cellsByKey.put("lettre_data_cross_62", this.letterCell62);
        this.cellsByKey.put("lettre_data_cross_63", this.letterCell63);
        this.cellsByKey.put("lettre_data_cross_64", this.letterCell64);
        this.cellsByKey.put("lettre_data_cross_65", this.letterCell65);
        this.cellsByKey.put("lettre_data_cross_66", this.letterCell66);
        this.cellsByKey.put("lettre_data_cross_67", this.letterCell67);
        this.cellsByKey.put("lettre_data_cross_68", this.letterCell68);
        this.cellsByKey.put("lettre_data_cross_69", this.letterCell69);
        this.cellsByKey.put("lettre_data_cross_70", this.letterCell70);
        this.cellsByKey.put("lettre_data_cross_71", this.letterCell71);
        this.cellsByKey.put("lettre_data_cross_72", this.letterCell72);
        this.cellsByKey.put("lettre_data_cross_73", this.letterCell73);
        this.cellsByKey.put("lettre_data_cross_74", this.letterCell74);
        this.cellsByKey.put("lettre_data_cross_75", this.letterCell75);
        this.cellsByKey.put("lettre_data_cross_76", this.letterCell76);
        this.cellsByKey.put("lettre_data_cross_77", this.letterCell77);
        this.cellsByKey.put("lettre_data_cross_78", this.letterCell78);
        this.cellsByKey.put("lettre_data_cross_79", this.letterCell79);
        this.cellsByKey.put("lettre_data_cross_80", this.letterCell80);
        this.cellsByKey.put("lettre_data_cross_81", this.letterCell81);
        this.cellsByKey.put("lettre_data_cross_82", this.letterCell82);
        this.cellsByKey.put("lettre_data_cross_83", this.letterCell83);
        this.cellsByKey.put("lettre_data_cross_84", this.letterCell84);
        this.cellsByKey.put("lettre_data_cross_85", this.letterCell85);
        this.cellsByKey.put("lettre_data_cross_86", this.letterCell86);
        this.cellsByKey.put("lettre_data_cross_87", this.letterCell87);
        this.cellsByKey.put("lettre_data_cross_88", this.letterCell88);
        this.cellsByKey.put("lettre_data_cross_89", this.letterCell89);
        this.cellsByKey.put("lettre_data_cross_90", this.letterCell90);
        this.cellsByKey.put("lettre_data_cross_91", this.letterCell91);
        this.cellsByKey.put("lettre_data_cross_92", this.letterCell92);
        this.cellsByKey.put("lettre_data_cross_93", this.letterCell93);
        this.cellsByKey.put("lettre_data_cross_94", this.letterCell94);
        this.cellsByKey.put("lettre_data_cross_95", this.letterCell95);
        this.cellsByKey.put("lettre_data_cross_96", this.letterCell96);
        this.cellsByKey.put("lettre_data_cross_97", this.letterCell97);
        this.cellsByKey.put("lettre_data_cross_98", this.letterCell98);
        this.cellsByKey.put("lettre_data_cross_99", this.letterCell99);
        this.cellsByKey.put("lettre_data_cross_100", this.letterCell100);

        // Runs before the words are laid out and inserts rows only when the table is empty, so a
        // table that already holds rows is left as it is.
        this.seedStore();


        // All 100 buttons start enabled. onWordFound is the only method here that disables them.
        this.enableButtons();

        // Last step of the constructor. It needs the complete key map and the direction fields set
        // at the top of the constructor.
        this.setupEntries();}
    }

    /**
     * Lays out every word, then settles the solved flag. Each entry gives a start name, a
     * direction and a question number. collectCells turns these into cells, pickStartCell chooses
     * one, and that cell's setupCell receives the question number, a resource from AppConfig and
     * the word's cells. A failure here throws out of the constructor, such as an empty question
     * list, a start name that matches no cell, or a direction that matches neither string.
     */
    private void setupEntries() {
        // A fresh list replaces whatever ConfigSetE held, so a second call would not duplicate
        // entries. answerCells and cellList, however, would keep growing.
        lettreData.entries = new ArrayList<>();
        // Seven entries use horizontalDirection, with question numbers 1150 to 1156, and six use
        // verticalDirection, with 1157 to 1162. Each name must equal the answer field of some
        // cell, since collectCells finds the start cell by that field rather than by map key.
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_19", lettreData.horizontalDirection, 1150));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_40", lettreData.horizontalDirection, 1151));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_34", lettreData.horizontalDirection, 1152));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_59", lettreData.horizontalDirection, 1153));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_80", lettreData.horizontalDirection, 1154));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_73", lettreData.horizontalDirection, 1155));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_97", lettreData.horizontalDirection, 1156));
        // This entry and the first one share the name lettre_data_cross_19, one per direction, so
        // both words grow from the same start cell. If both fall back to that cell, it is recorded
        // twice.
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_19", lettreData.verticalDirection, 1157));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_37", lettreData.verticalDirection, 1158));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_6", lettreData.verticalDirection, 1159));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_45", lettreData.verticalDirection, 1160));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_23", lettreData.verticalDirection, 1161));
        lettreData.entries.add(lettreData.new Entry("lettre_data_cross_21", lettreData.verticalDirection, 1162));
        // From here on, this.entries and lettreData.entries are one list object.
        this.entries = lettreData.entries;

        // Entries are handled in list order, and answerCells keeps that order. Each collectCells
        // call also queries the question store several times through computeWordLength.
        for (ConfigSetE.Entry entry : this.entries) {
            String start = entry.name;
            String text = entry.value;
            // collectCells treats value as the direction string and position as the ladder number
            // used to look up the question.
            Integer intText = entry.position;
            // The list is empty when the direction equals neither rightDirection nor
            // downDirection, and pickStartCell then throws on its final fallback.
            ArrayList<CrossLetterCell> my_list = this.collectCells(start, text, intText);
            CrossLetterCell intCell = this.pickStartCell(my_list);
            // setupCell gets the whole word's cell list, not just the chosen cell, together with
            // the question number and the AppConfig resource.
            intCell.setupCell(intText, AppConfig.getButtonLetterRes11(), my_list);

            // The same cell can be added for two entries, and countUnsolved then counts it twice.
            this.answerCells.add(intCell);
        }

        // cellList is filled only here, so countUnsolved must come after this call or it would
        // count nothing and mark the grid solved.
        this.addToCellList(this.answerCells);
        this.countUnsolved();
    }

    /**
     * Inserts one row per grid key when the letter table is empty, and leaves a table that already
     * has rows untouched. The keys come from cellsByKey, so the map must be full first. Each row
     * is written with the text "false" and the numbers 0, 1, 1 and 1.
     */
    private void seedStore() {
        // The result of this first read is discarded; the next line reads the table again for the
        // size test.
        this.questionStore.database.getLettreData();
        if (this.questionStore.database.getLettreData().size() == 0) {
            // LinkedHashMap iterates in insertion order, so the rows go in as lettre_data_cross_1
            // through lettre_data_cross_100.
            for (String key : this.cellsByKey.keySet()) {
                this.store.insertLettreData(key, "false", 0, 1,
                        1, 1);
            }
        }
    }

    /**
     * Disables every grid button by looking up each of the 100 keys in turn. enableButtons is its
     * counterpart.
     */
    @Override
    public final void onWordFound() {
        for (int i = 1; i <= 100; ++i)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    /**
     * Turns every grid button on. It runs once from the constructor, after seeding and before the
     * words are laid out.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; ++i)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    /**
     * Leaves the grid unchanged and opens the Level_Ladder_online screen for a question, returning
     * at once. The result is delivered to the activity's onActivityResult under its
     * questionRequestCode, not to this class.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> letter_commun_position, ArrayList<String> letter_commun_name,
                        Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {

        // The intent names Level_Ladder_online explicitly, with the activity as its source.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);

        // Every argument is forwarded under a fixed extra key. The receiving screen must read the
        // same key strings, so renaming one here breaks the hand-off.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", letter_commun_position);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", letter_commun_name);
        // Sends the solved flag as countUnsolved left it during construction; later changes to
        // cell state are not recounted before sending.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.solved);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent,((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends the given cells in their order. It is called once with answerCells, so any duplicate
     * there becomes a duplicate in cellList.
     */
    private void addToCellList(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells){
            this.cellList.add(cell);
        }
    }

    /**
     * Counts recorded cells whose complete flag is false, and marks the grid solved when at most
     * one is left. With 13 recorded cells, 12 complete leaves a count of 1 and sets solved; 11
     * complete leaves 2 and solved stays false. The count adds to the existing value, so a second
     * call would double it.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell : this.cellList) {
            if (!cell.complete) {
                this.unsolvedCount = this.unsolvedCount + 1;
            }
        }
        // A count of zero also sets solved, and so does an empty cellList.
        if (this.unsolvedCount <= 1) {
            this.solved = true;
        }
    }

    // "right" words run towards lower cell numbers, "down" words in steps of one grid row
    private ArrayList<CrossLetterCell> collectCells(String start, String direction, Integer wordIndexInGrid) {
        // Built fresh for each call and returned. Its order runs from the start cell outward,
        // which pickStartCell relies on when it reverses a copy.
        ArrayList<CrossLetterCell> cellList = new ArrayList();
        // Stays 0 when no cell's answer equals start. The loops below then build keys from 0
        // downward, or 0, 10, 20 and so on. Numbers outside 1..100 map to null, so the list gets
        // null entries.
        Integer intCellKey = 0;
        for (int cellKeyIndex = 1; cellKeyIndex <= 100; ++cellKeyIndex) {
            // The start is found by each cell's answer field, not its map key, and the first match
            // in number order wins.
            if (start.equals(cellsByKey.get("lettre_data_cross_" + cellKeyIndex).answer)) {
                intCellKey = cellKeyIndex;
                break;
            }
        }
        if (direction.equals(rightDirection)) {
            // computeWordLength runs in the loop test, so the store is queried once per pass plus
            // once more to end the loop. For start 19 and length 4 the bound is 19 + 1 − 4 = 16,
            // giving cells 19, 18, 17 and 16. No row-edge test is made, so the start must leave
            // room in its own row.
            for (int cellKeyIndex = intCellKey; cellKeyIndex >= intCellKey + 1 - computeWordLength(wordIndexInGrid); --cellKeyIndex) {
                cellList.add(cellsByKey.get("lettre_data_cross_" + cellKeyIndex));
            }
        } else if (direction.equals(downDirection)) {
            // For start 6 and length 5 the bound is 6 + 4 × 10 = 46, giving cells 6, 16, 26, 36
            // and 46. The last cell must stay at or below 100, or the list gets null entries. As
            // above, the length is queried again on every pass.
            for (int cellKeyIndex = intCellKey; cellKeyIndex <= intCellKey + (computeWordLength(wordIndexInGrid) - 1) * 10; cellKeyIndex += 10) {
                cellList.add(cellsByKey.get("lettre_data_cross_" + cellKeyIndex));
            }
        }
        return cellList;
    }


    /**
     * Looks up the questions for a ladder number and returns the length of the first one's answer,
     * storing candidates, selected and wordLength along the way. An empty result makes get(0)
     * throw IndexOutOfBoundsException. The length counts UTF-16 units of the answer string.
     */
    private Integer computeWordLength(Integer wordIndexInGrid) {
        // This list is replaced on the next line, so it is never read.
        this.candidates = new ArrayList();

            this.candidates = this.questionStore.getQuestionsByLadder(wordIndexInGrid);

            // Only the first returned question counts; any others are ignored.
            this.selected = this.candidates.get(0);

            this.wordLength = this.selected.answer.length();

        return this.wordLength;
    }

    // picks the cell that carries the question: the last match (in reversed order) with one letter
    // neighbour, else the last one between two opposite letter neighbours, else the word's first cell
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cellList) {
        // Works on a copy, so the caller's list keeps its order; setupEntries passes that same
        // list on to setupCell.
        ArrayList<CrossLetterCell> cellList2 = new ArrayList();
        for (CrossLetterCell cellKey : cellList) {
            cellList2.add(cellKey);
        }
        // A right word from 19 of length 4 arrives as 19, 18, 17, 16 and is scanned as 16, 17, 18,
        // 19. A down word is scanned from its bottom cell upward. Later matches overwrite earlier
        // ones, so in both passes the qualifying cell nearest the start wins.
        Collections.reverse(cellList2);

        // Stays null until a rule matches; the final line falls back when both passes find
        // nothing.
        CrossLetterCell constant_reponse=null;

        for (CrossLetterCell cellKey : cellList2) {
            // Finds grid positions by comparing answer fields. If two cells share an answer, each
            // of their positions is tested for the same word cell.
            for (int cellKeyIndex = 1; cellKeyIndex <= 100; ++cellKeyIndex) {
                if (cellsByKey.get("lettre_data_cross_" + cellKeyIndex).answer.equals(cellKey.answer)) {

                    Integer left = cellKeyIndex - 1;
                    Integer right = cellKeyIndex + 1;
                    Integer up = cellKeyIndex - 10;
                    Integer down = cellKeyIndex + 10;

                    // Only neighbours carrying the animate flag are kept here. The delayed task in
                    // the constructor instead keeps every in-range neighbour and tests the flags
                    // afterwards.
                    ArrayList<Integer> my_list = new ArrayList();

                    // These neighbour tests repeat the rule used for junctions: the 1..100 bounds
                    // and the row edges are checked.
                    if (left > 0 && left <= 100 && cellKeyIndex % 10 != 1) if ((cellsByKey.get("lettre_data_cross_" + left).animate)) my_list.add(left);
                    if (right > 0 && right <= 100 && cellKeyIndex % 10 != 0) if ((cellsByKey.get("lettre_data_cross_" + right).animate)) my_list.add(right);
                    if (up > 0 && up <= 100) if ((cellsByKey.get("lettre_data_cross_" + up).animate)) my_list.add(up);
                    if (down > 0 && down <= 100) if ((cellsByKey.get("lettre_data_cross_" + down).animate)) my_list.add(down);

                    // Exactly one flagged neighbour selects this word cell; none, two or more
                    // leave the current choice unchanged. For cell 35 with only 45 flagged, the
                    // list is [45], and cell 35 is chosen unless a cell nearer the start also has
                    // exactly one.
                    if (my_list.size() > 0)
                        switch (my_list.size()) {
                            case 2:
                            break;
                            case 1:
                                constant_reponse=cellKey;
                            break;
                            default:
                            break;
                        }
                }
            }
        }

        // The second pass runs only when no word cell had exactly one flagged neighbour.
        if (constant_reponse==null){


        for (CrossLetterCell cellKey : cellList2){
        for (int cellKeyIndex = 1; cellKeyIndex <= 100; ++cellKeyIndex) {
            if (cellsByKey.get("lettre_data_cross_" + cellKeyIndex).answer.equals(cellKey.answer)) {

                Integer left = cellKeyIndex - 1;
                Integer right = cellKeyIndex + 1;
                Integer up = cellKeyIndex - 10;
                Integer down = cellKeyIndex + 10;

                ArrayList<Integer> my_list = new ArrayList();

                if (left > 0 && left <= 100 && cellKeyIndex % 10 != 1) if ((cellsByKey.get("lettre_data_cross_" + left).animate)) my_list.add(left);
                if (right > 0 && right <= 100 && cellKeyIndex % 10 != 0) if ((cellsByKey.get("lettre_data_cross_" + right).animate)) my_list.add(right);
                if (up > 0 && up <= 100) if ((cellsByKey.get("lettre_data_cross_" + up).animate)) my_list.add(up);
                if (down > 0 && down <= 100) if ((cellsByKey.get("lettre_data_cross_" + down).animate)) my_list.add(down);

                if (my_list.size() > 0)
                    switch (my_list.size()) {
                        case 2:
                            // The list keeps the order left, right, up, down, so a difference of
                            // −2 means left and right, and −20 means up and down. Perpendicular
                            // pairs differ by 9 or 11 and never match. For cell 35 with 34 and 36
                            // flagged, 34 − 36 = −2, so the cell is chosen.
                            if (my_list.get(0)-my_list.get(1)==2 || my_list.get(0)-my_list.get(1)==-2 ||
                                  my_list.get(0)-my_list.get(1)==20 || my_list.get(0)-my_list.get(1)==-20)
                                constant_reponse=cellKey;
                            break;
                        // One flagged neighbour cannot occur here. The flags are the same as in
                        // the first pass, which would already have chosen such a cell.
                        case 1:

                            break;
                        default:
                            break;
                    }
            }
        }
    }}

        // The last element of the reversed copy is the first collected cell, which is the start
        // cell found by collectCells. An empty list makes this get(-1) throw.
        if (constant_reponse==null) constant_reponse=cellList2.get(cellList2.size() - 1);
        return constant_reponse;
    }

}
