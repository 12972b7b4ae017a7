/*
 * Builds and runs a 10 by 10 letter board whose 100 cells each pair a layout button with a
 * numbered store flag and are reached through cellsByKey. The constructor runs the whole setup in
 * a fixed order: it looks up views, creates cells, posts a delayed pass that sets revealed on
 * cells, fills the key map, seeds default rows when the database has none, enables buttons, and
 * binds fifteen entries. For each entry, getCellsOnBoard walks a run of cells whose length comes
 * from the question stored under the entry's number, and pickStartCell chooses the one cell that
 * carries the question. The chosen cells then set finalCheck. Afterwards onWordFound disables
 * every button, and setWordOnGrid hands a question's details to Level_Ladder_online.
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
 * Drives a crossword board of 100 letter cells numbered 1 to 100. Cell N is built from button
 * btn_lettre_N and store.cellDataN, and is registered under key "lettre_data_cross_N". All
 * neighbour arithmetic treats N-1 and N+1 in N's row as the cells beside N and N-10 and N+10 as
 * the cells above and below it, so that numbering must stay consistent across buttons, keys and
 * data fields.
 */
public final class CarteCrossLevel09 implements CarteCrossLevel {
    /**
     * Set by GetWordLength to the first question returned for the most recent question number. It
     * stays null until the first entry's run is measured during construction.
     */
    Question currentItem;
    /**
     * Holds the whole list from the latest getQuestionsByLadder call. GetWordLength replaces it on
     * every call, so it always reflects the question number queried last.
     */
    ArrayList<Question> items;
    /**
     * This holds the length from the most recent GetWordLength call and is overwritten for each
     * entry while the entries are built.
     */
    public Integer wordLength;
    /**
     * An entry's direction is compared against this string and downDirection. Any other value
     * produces an empty cell run.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Starts as its own empty list and is replaced during buildEntries by the store's list. Code
     * that kept a reference to the initial list would not see the entries.
     */
    public ArrayList<PanelLayoutSeven.Entry> entries = new ArrayList<>();
    /**
     * Filled by buildEntries with the cell chosen for each entry, in entry order. addCells then
     * copies these into allCells, so after construction both lists hold the same cells.
     */
    ArrayList<CrossLetterCell> cellList = new ArrayList<>();
    /**
     * Maps each key "lettre_data_cross_N" to cell N. Insertion order runs from 1 to 100, and
     * seeding follows that order.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Holds one chosen cell per entry, which is what the unsolved count is taken from.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * This becomes true when at most one chosen cell is left unanswered, and it is passed to the
     * question screen.
     */
    Boolean finalCheck = false;
    /**
     * This is a running total that is never reset, so it stays correct only if the count is run
     * once.
     */
    Integer unsolvedCount = 0;
    /**
     * Assigned only after the package check passes. Every use casts it back to
     * Carte_Cross_Question, which relies on the cast at the top of the constructor having
     * succeeded.
     */
    Context context;
    /**
     * Used only in initData, to insert the seed row for each key. Every read goes through
     * dataSource instead.
     */
    WasslaDatabase cellWriter;
    /**
     * Serves two reads: its database is asked for the stored cell rows during seeding, and
     * getQuestionsByLadder supplies the question whose answer length fixes each entry's run.
     */
    LevelRepository dataSource;
    /**
     * Supplies the flagN value handed to each cell, the Entry type and the two direction values
     * used by buildEntries. It also keeps the entry list that this.entries ends up sharing. It is
     * created fresh in the constructor, so its state starts from PanelLayoutSeven's own defaults.
     */
    public PanelLayoutSeven store;
    /**
     * Buttons 1 to 100 are assigned in the constructor and passed into the cells. After that no
     * method reads these fields; every later button access goes through a cell's button field.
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
     * These fields are read only while the cells are put into cellsByKey. Every later lookup goes
     * through the map by key, so replacing a cell in the map is enough to change what the rest of
     * the class sees.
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
     * Builds everything in one fixed sequence, with no separate init call: view lookups, cell
     * creation, posting the delayed neighbour pass, filling the key map, then seeding, enabling
     * and entry binding. When it returns the board is fully set up, except for revealed, which is
     * set only once the delayed pass runs.
     */
    public CarteCrossLevel09(Context context) {
        // The context must be a Carte_Cross_Question; any other Context throws ClassCastException
        // here, before anything else is set up.
        Carte_Cross_Question activity = (Carte_Cross_Question) context;
        // Deliberately crashes when running under a different package name
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // The context is stored only after the package check. If the check throws, no field has
        // been set beyond its initializer.
        this.context = context;
        this.cellWriter = new WasslaDatabase(activity);
        this.dataSource = new LevelRepository(activity);
        // The store must exist before the cells are created, because each cell constructor below
        // is handed the store's flagN value with the same number.
        this.store = new PanelLayoutSeven();
        // Each btn_lettre_N id must be present in the activity's current layout. Otherwise
        // findViewById returns null, and the later setEnabled calls on that cell's button fail.
        this.button1 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        // findViewById searches the activity's current content view. The cast to Button throws
        // ClassCastException if an id resolves to a view of another type.
        this.button2 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        this.button3 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        this.button4 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        this.button5 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        this.button6 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        this.button7 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        this.button8 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        this.button9 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        this.button10 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        this.button11 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        this.button12 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        this.button13 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        this.button14 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        this.button15 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        this.button16 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        this.button17 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        this.button18 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        this.button19 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        this.button20 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        this.button21 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        this.button22 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        this.button23 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        this.button24 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        this.button25 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        this.button26 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        this.button27 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        this.button28 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        this.button29 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        this.button30 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        this.button31 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        this.button32 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        this.button33 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        this.button34 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        this.button35 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        this.button36 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        this.button37 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        this.button38 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        this.button39 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        this.button40 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        this.button41 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        this.button42 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        this.button43 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        this.button44 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        this.button45 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        this.button46 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        this.button47 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        this.button48 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        this.button49 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        this.button50 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        this.button51 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        this.button52 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        this.button53 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        this.button54 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        this.button55 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        this.button56 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        this.button57 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        this.button58 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        this.button59 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        this.button60 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        this.button61 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        this.button62 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        this.button63 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        this.button64 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        this.button65 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        this.button66 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        this.button67 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        this.button68 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        this.button69 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        this.button70 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        this.button71 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        this.button72 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        this.button73 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        this.button74 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        this.button75 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        this.button76 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        this.button77 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        this.button78 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        this.button79 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        this.button80 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        this.button81 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        this.button82 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        this.button83 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        this.button84 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        this.button85 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        this.button86 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        this.button87 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        this.button88 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        this.button89 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        this.button90 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        this.button91 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        this.button92 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        this.button93 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        this.button94 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        this.button95 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        this.button96 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        this.button97 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        this.button98 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        this.button99 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        this.button100 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);
        // The key passed here is the one looked up everywhere as "lettre_data_cross_" + N. Cell N
        // must pair with button N and cellDataN.
        this.cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.button1, this.store.flag1);
        // Cells are created in key order. Passing a button, key or flag with a different number
        // from the others would attach that button or flag to the wrong board position, and every
        // neighbour calculation would then use the wrong cell.
        this.cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.button2, this.store.flag2);
        this.cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.button3, this.store.flag3);
        this.cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.button4, this.store.flag4);
        this.cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.button5, this.store.flag5);
        this.cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.button6, this.store.flag6);
        this.cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.button7, this.store.flag7);
        this.cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.button8, this.store.flag8);
        this.cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.button9, this.store.flag9);
        this.cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.button10, this.store.flag10);
        this.cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.button11, this.store.flag11);
        this.cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.button12, this.store.flag12);
        this.cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.button13, this.store.flag13);
        this.cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.button14, this.store.flag14);
        this.cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.button15, this.store.flag15);
        this.cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.button16, this.store.flag16);
        this.cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.button17, this.store.flag17);
        this.cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.button18, this.store.flag18);
        this.cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.button19, this.store.flag19);
        this.cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.button20, this.store.flag20);
        this.cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.button21, this.store.flag21);
        this.cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.button22, this.store.flag22);
        this.cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.button23, this.store.flag23);
        this.cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.button24, this.store.flag24);
        this.cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.button25, this.store.flag25);
        this.cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.button26, this.store.flag26);
        this.cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.button27, this.store.flag27);
        this.cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.button28, this.store.flag28);
        this.cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.button29, this.store.flag29);
        this.cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.button30, this.store.flag30);
        this.cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.button31, this.store.flag31);
        this.cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.button32, this.store.flag32);
        this.cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.button33, this.store.flag33);
        this.cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.button34, this.store.flag34);
        this.cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.button35, this.store.flag35);
        this.cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.button36, this.store.flag36);
        this.cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.button37, this.store.flag37);
        this.cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.button38, this.store.flag38);
        this.cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.button39, this.store.flag39);
        this.cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.button40, this.store.flag40);
        this.cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.button41, this.store.flag41);
        this.cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.button42, this.store.flag42);
        this.cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.button43, this.store.flag43);
        this.cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.button44, this.store.flag44);
        this.cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.button45, this.store.flag45);
        this.cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.button46, this.store.flag46);
        this.cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.button47, this.store.flag47);
        this.cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.button48, this.store.flag48);
        this.cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.button49, this.store.flag49);
        this.cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.button50, this.store.flag50);
        this.cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.button51, this.store.flag51);
        this.cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.button52, this.store.flag52);
        this.cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.button53, this.store.flag53);
        this.cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.button54, this.store.flag54);
        this.cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.button55, this.store.flag55);
        this.cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.button56, this.store.flag56);
        this.cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.button57, this.store.flag57);
        this.cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.button58, this.store.flag58);
        this.cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.button59, this.store.flag59);
        this.cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.button60, this.store.flag60);
        this.cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.button61, this.store.flag61);
        this.cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.button62, this.store.flag62);
        this.cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.button63, this.store.flag63);
        this.cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.button64, this.store.flag64);
        this.cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.button65, this.store.flag65);
        this.cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.button66, this.store.flag66);
        this.cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.button67, this.store.flag67);
        this.cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.button68, this.store.flag68);
        this.cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.button69, this.store.flag69);
        this.cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.button70, this.store.flag70);
        this.cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.button71, this.store.flag71);
        this.cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.button72, this.store.flag72);
        this.cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.button73, this.store.flag73);
        this.cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.button74, this.store.flag74);
        this.cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.button75, this.store.flag75);
        this.cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.button76, this.store.flag76);
        this.cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.button77, this.store.flag77);
        this.cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.button78, this.store.flag78);
        this.cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.button79, this.store.flag79);
        this.cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.button80, this.store.flag80);
        this.cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.button81, this.store.flag81);
        this.cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.button82, this.store.flag82);
        this.cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.button83, this.store.flag83);
        this.cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.button84, this.store.flag84);
        this.cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.button85, this.store.flag85);
        this.cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.button86, this.store.flag86);
        this.cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.button87, this.store.flag87);
        this.cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.button88, this.store.flag88);
        this.cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.button89, this.store.flag89);
        this.cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.button90, this.store.flag90);
        this.cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.button91, this.store.flag91);
        this.cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.button92, this.store.flag92);
        this.cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.button93, this.store.flag93);
        this.cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.button94, this.store.flag94);
        this.cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.button95, this.store.flag95);
        this.cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.button96, this.store.flag96);
        this.cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.button97, this.store.flag97);
        this.cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.button98, this.store.flag98);
        this.cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.button99, this.store.flag99);
        this.cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.button100, this.store.flag100);
        // After a short delay, flag active cells whose neighbours are active as well
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The 1 to 100 range, and for previous and next the row of i, limit which
                // neighbours are collected, and they are added in the fixed order previous, next,
                // above, below. Index 1 yields [2, 11], index 100 yields [99, 90], the corners 10
                // and 91 also yield two, and every other index yields three or four entries.
                for (int i = 1; i <= 100; i++) {
                    // The values are boxed, but the comparisons below use plain ints. For i = 1,
                    // previous is 0 and above is -9, and the range checks reject both.
                    Integer previous = i - 1;
                    Integer next = i + 1;
                    Integer above = i - 10;
                    Integer below = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // The i % 10 != 1 test stops previous from wrapping into the row above. For i
                    // = 21, previous would be 20, the last cell of the row above, so it is left
                    // out.
                    if (previous.intValue() > 0 && previous.intValue() <= 100 && i % 10 != 1) {
                        neighbours.add(previous);
                    }
                    // The i % 10 != 0 test stops next from wrapping into the following row. For i
                    // = 30, next would be 31, which starts the next row, so it is left out.
                    if (next.intValue() > 0 && next.intValue() <= 100 && i % 10 != 0) {
                        neighbours.add(next);
                    }
                    // Above and below need only the range check, because adding or subtracting 10
                    // keeps the column. Cell 5 has no above (-5) and cell 95 has no below (105).
                    if (above.intValue() > 0 && above.intValue() <= 100) {
                        neighbours.add(above);
                    }
                    if (below.intValue() > 0 && below.intValue() <= 100) {
                        neighbours.add(below);
                    }
                    // With fewer than two neighbours nothing is checked, but every index from 1 to
                    // 100 has at least two.
                    if (neighbours.size() >= 2) {
                        // The list size follows board position: two for the four corners, three
                        // for the other edge cells, four for interior cells. Each case tests every
                        // pair of neighbours, and every outcome also needs the cell itself active.
                        // So a cell ends with revealed set exactly when it is active and at least
                        // two of its in-grid neighbours are active.
                        switch (neighbours.size()) {
                            case 2:
                                // With exactly two neighbours, the cell is flagged only when both
                                // neighbours and the cell itself are active.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            case 3:
                                // Pairs are tested in the order (0,1), (1,2), (2,0). The first
                                // pair found fully active ends the check, whether or not the cell
                                // itself is active. An inactive cell is never flagged.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    // Reached only when the first two listed neighbours are both
                                    // active. For top-row cell 5, whose list is [4, 6, 15], that
                                    // pair is the two cells beside it.
                                    if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // For top-row cell 5 this pair is 6 and 15. For left-column cell
                                // 21, whose list is [22, 11, 31], it is 11 and 31, the cells above
                                // and below.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // The wrap-around pair is the last chance. Here the cell's own
                                // animate is part of the same condition, and the case ends after
                                // this test whatever the result.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            case 4:
                                // Pairs are tested in the order (previous,next), (next,above),
                                // (above,below), (below,previous), (previous,above) and
                                // (next,below). The first fully active pair decides the outcome.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    // For an interior cell the list is always [i-1, i+1, i-10,
                                    // i+10]. For cell 25 that is [24, 26, 15, 35], so this first
                                    // pair is the two cells beside it.
                                    if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // For cell 25 this pair is 26 and 15, one neighbour beside and one
                                // above.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // For cell 25 this pair is 15 and 35, the cells above and below.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // From here on the checks do not break after a match. The pairs
                                // (below, previous), (previous, above) and (next, below) are each
                                // tested in turn, and any of them sets revealed when the cell
                                // itself is active. Since revealed is only ever set to true,
                                // several matches leave the same result as one.
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                if (CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate
                                        && CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel09.this.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // Only sizes 2, 3 and 4 can come out of the neighbour checks on this
                            // grid, so this branch never runs.
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500L);
        // These map entries are in place before the delayed task reads them. The task is queued on
        // the current thread's Looper and cannot run until this constructor has returned. This
        // also means the constructor must run on a thread that has a Looper, since the no-argument
        // Handler constructor needs one.
        this.cellsByKey.put("lettre_data_cross_1", this.cell1);
        // A second put with the same key would silently replace the first cell, leaving that cell
        // reachable only through its field. Every key listed here is distinct.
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
        // The order matters. Seeding looks at cellsByKey, so the map must already be filled.
        // Buttons are enabled before the entries are bound. buildEntries must run exactly once,
        // because it appends to cellList and allCells and adds to unsolvedCount without resetting
        // them.
        initData();
        enableButtons();
        buildEntries();
    }

    /**
     * Each entry is handled in list order. getCellsOnBoard collects its run, pickStartCell picks
     * the cell that carries the question, and setupCell on that cell receives the question number,
     * a button resource from AppConfig and the whole run. The cells chosen this way then feed the
     * unsolved count that decides finalCheck.
     */
    private void buildEntries() {
        // The store's list is replaced before the entries are added, not appended to, so the store
        // holds only the entries listed below.
        store.entries = new ArrayList<>();
        // Fifteen entries are built: seven in firstDirection and eight in secondDirection,
        // numbered 79 to 93. Cells 14 and 77 each start two entries, one in each direction.
        store.entries.add(store.new Entry("lettre_data_cross_14", store.horizontalDirection, Integer.valueOf(79)));
        // Each question number is the value getCellsOnBoard later passes to getQuestionsByLadder.
        // The question stored under that number therefore fixes how many cells the entry's run
        // takes.
        store.entries.add(store.new Entry("lettre_data_cross_30", store.horizontalDirection, Integer.valueOf(80)));
        store.entries.add(store.new Entry("lettre_data_cross_34", store.horizontalDirection, Integer.valueOf(81)));
        store.entries.add(store.new Entry("lettre_data_cross_50", store.horizontalDirection, Integer.valueOf(82)));
        store.entries.add(store.new Entry("lettre_data_cross_70", store.horizontalDirection, Integer.valueOf(83)));
        store.entries.add(store.new Entry("lettre_data_cross_77", store.horizontalDirection, Integer.valueOf(84)));
        store.entries.add(store.new Entry("lettre_data_cross_97", store.horizontalDirection, Integer.valueOf(85)));
        // A run is collected only when the entry's direction value equals rightDirection or
        // downDirection. That holds only if store.horizontalDirection and store.verticalDirection
        // carry those strings.
        store.entries.add(store.new Entry("lettre_data_cross_20", store.verticalDirection, Integer.valueOf(86)));
        store.entries.add(store.new Entry("lettre_data_cross_18", store.verticalDirection, Integer.valueOf(87)));
        store.entries.add(store.new Entry("lettre_data_cross_77", store.verticalDirection, Integer.valueOf(88)));
        store.entries.add(store.new Entry("lettre_data_cross_26", store.verticalDirection, Integer.valueOf(89)));
        store.entries.add(store.new Entry("lettre_data_cross_14", store.verticalDirection, Integer.valueOf(90)));
        store.entries.add(store.new Entry("lettre_data_cross_54", store.verticalDirection, Integer.valueOf(91)));
        store.entries.add(store.new Entry("lettre_data_cross_62", store.verticalDirection, Integer.valueOf(92)));
        store.entries.add(store.new Entry("lettre_data_cross_11", store.verticalDirection, Integer.valueOf(93)));
        // This shares the same list instance as store.entries rather than holding a separate list.
        this.entries = store.entries;
        for (PanelLayoutSeven.Entry entry : this.entries) {
            // The Entry fields are read back in the order they were passed: title holds the cell
            // key, detail the direction value and order the question number.
            String cellKey = entry.title;
            String direction = entry.detail;
            Integer questionNumber = entry.order;
            new ArrayList<>();
            // The run is read from the active flags as they stand now, which is before the delayed
            // crossing pass has run.
            ArrayList<CrossLetterCell> cells = getCellsOnBoard(cellKey, direction, questionNumber);
            CrossLetterCell startCell = pickStartCell(cells);
            // If the run came back empty, pickStartCell has already thrown before this line, so
            // setupCell always receives a chosen cell.
            startCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), cells);
            // One chosen cell is collected per entry. If two entries pick the same LetterCell, it
            // is added twice.
            this.cellList.add(startCell);
        }
        // allCells is only ever appended to, so it ends up holding the chosen cell of each entry,
        // in entry order.
        addCells(this.cellList);
        // The count must come after every entry has been bound, because it reads each chosen
        // cell's answered flag.
        countUnsolvedCells();
    }

    /**
     * Seeding is all-or-nothing. If the database already holds at least one cell row, nothing is
     * inserted, even when some of the 100 keys have no row.
     */
    private void initData() {
        this.dataSource.database.getLettreData();
        // Seed the default state of every cell on first launch
        if (this.dataSource.database.getLettreData().size() == 0) {
            // LinkedHashMap iterates in insertion order, so rows are inserted for keys 1 through
            // 100 in that order.
            for (String key : this.cellsByKey.keySet()) {
                // Every key gets the same seed values, and only the key differs between rows.
                this.cellWriter.insertLettreData(key, "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void onWordFound() {
        // Every one of the 100 keys must be in the map. A missing key would make get return null
        // and throw here.
        for (int i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Reaches each button through its cell's button field rather than the button fields.
     * onWordFound is its counterpart and disables the same 100 buttons.
     */
    private void enableButtons() {
        // All 100 buttons are enabled, whether or not their cell is active.
        for (int i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetters,
            Integer cheatTime, String principalButtonName, Integer facebookValue, Integer twitterValue, Integer unityValue) {
        // The extra names are the keys the question activity reads back, so renaming any of them
        // breaks the hand-off.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        // Each argument is passed on unchanged under its own extra, and nothing here checks the
        // values.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetters);
        // finalCheck is passed exactly as countUnsolvedCells left it when the entries were built.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalCheck);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookValue);
        intent.putExtra("twitter_carte_cross", twitterValue);
        intent.putExtra("unity_carte_cross", unityValue);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }

    /**
     * Appends rather than replaces, so allCells grows by the size of the given list on every call.
     */
    private void addCells(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells) {
            this.allCells.add(cell);
        }
    }

    /**
     * Counts the chosen cells that are not answered. A cell chosen for two entries is counted
     * twice. For example, with 15 entries and 14 answered, the count is 1 and finalCheck becomes
     * true.
     */
    private void countUnsolvedCells() {
        // complete is read from each chosen cell after setupCell has run on it, so the count
        // reflects the state each cell has once it is bound.
        for (CrossLetterCell cell : this.allCells) {
            if (!cell.complete) {
                // This adds to the running total and never resets it, so calling the method a
                // second time would double the count.
                this.unsolvedCount = this.unsolvedCount.intValue() + 1;
            }
        }
        // At most one unanswered entry left means the next answer is the final one
        if (this.unsolvedCount.intValue() <= 1) {
            // Nothing in this class sets finalCheck back to false. With zero unanswered chosen
            // cells the condition also holds, so finalCheck is true then as well.
            this.finalCheck = true;
        }
    }

    /**
     * Returns the answer length of the first question stored under questionNumber. As a side
     * effect it also sets items, currentItem and wordLength.
     */
    private Integer GetWordLength(Integer questionNumber) {
        this.items = new ArrayList<>();
        // Whatever getQuestionsByLadder returns replaces items, and only its first element is
        // used.
        this.items = this.dataSource.getQuestionsByLadder(questionNumber);
        // Throws IndexOutOfBoundsException when the data source returns no question for this
        // number.
        this.currentItem = this.items.get(0);
        // String.length counts UTF-16 chars, and that count is the number of cells the run takes.
        // For example, a 5-char answer makes a down run cover start, start+10, start+20, start+30
        // and start+40.
        this.wordLength = this.currentItem.answer.length();
        return this.wordLength;
    }

    /**
     * Finds the board index whose cell's answer field equals the entry's key, then collects cells
     * from that index in the given direction, one per char of the entry's answer. The list it
     * returns starts with the start cell, or with null when no cell matched.
     */
    private ArrayList<CrossLetterCell> getCellsOnBoard(String cellKey, String direction, Integer questionNumber) {
        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        Integer start = 0;
        // The scan stops at the first match, so if two cells carried the same answer the lower
        // index would be used.
        for (int i = 1; i <= 100; i++) {
            // When no cell carries the given key, start stays 0 and the walk below begins at a key
            // that is not in the map.
            if (cellKey.equals(this.cellsByKey.get("lettre_data_cross_" + i).answer)) {
                start = i;
                break;
            }
        }
        // A direction equal to neither rightDirection nor downDirection leaves the list empty.
        if (direction.equals(this.rightDirection)) {
            // "right" entries run towards lower indices
            int index = start.intValue();
            // The bound calls GetWordLength again on every iteration, which re-queries the data
            // source and overwrites items, currentItem and wordLength. For example, start 14 with
            // a 4-letter answer gives a bound of 14 + 1 - 4 = 11, so cells 14, 13, 12 and 11 are
            // collected.
            while (index >= (start.intValue() + 1) - GetWordLength(questionNumber).intValue()) {
                // The walk is not stopped at the grid's edges. Any index outside 1 to 100 adds the
                // null that map.get returns for a missing key.
                cells.add(this.cellsByKey.get("lettre_data_cross_" + index));
                // Decrementing by one crosses into the row above once the index passes the row's
                // first cell. For example, from 12 with a 4-letter answer the run is 12, 11, 10,
                // 9.
                index--;
            }
        } else if (direction.equals(this.downDirection)) {
            // Adding 10 per step keeps the column, so a down run lists its cells from the start
            // cell downward.
            int index = start.intValue();
            // For example, start 20 with a 3-letter answer gives a bound of 20 + 2 * 10 = 40, so
            // cells 20, 30 and 40 are collected.
            while (index <= start.intValue() + ((GetWordLength(questionNumber).intValue() - 1) * 10)) {
                cells.add(this.cellsByKey.get("lettre_data_cross_" + index));
                // With start 0 (no cell matched) and a 3-letter answer, the bound is 0 + 2 * 10 =
                // 20, so the loop visits 0, 10 and 20. That adds null for key 0, then cells 10 and
                // 20.
                index += 10;
            }
        }
        // The list is in walk order from the start cell, which pickStartCell relies on for its
        // last-resort choice.
        return cells;
    }

    /**
     * Picks the one cell of a run that shows the entry's question. The first choice is a cell with
     * exactly one active neighbour. The fallback is a cell whose active neighbours lie on opposite
     * sides, and the last resort is the run's start cell.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {
        // The run is copied so that the reverse below reorders only this local list and leaves the
        // caller's list in walk order.
        ArrayList<CrossLetterCell> reversed = new ArrayList<>();
        for (CrossLetterCell cell : cells) {
            reversed.add(cell);
        }
        // Iterating in reverse makes the overwrite-on-match loops below settle on the earliest
        // qualifying cell of the original order.
        Collections.reverse(reversed);
        // Stays null until one of the passes finds a qualifying cell, and the return line treats
        // null as no match.
        CrossLetterCell chosen = null;
        // Prefer a cell that has exactly one active neighbour
        Iterator<CrossLetterCell> iterator = reversed.iterator();
        nextCell:
        while (iterator.hasNext()) {
            CrossLetterCell candidate = iterator.next();
            // Finds the candidate's grid index by comparing keys, so the neighbour arithmetic
            // works on board positions rather than positions within the run.
            for (int i = 1; i <= 100; i++) {
                // A candidate is located by an equal answer value. After a match that does not
                // qualify, the scan over indices goes on, so any other board cell with the same
                // answer is also tested for this candidate.
                if (this.cellsByKey.get("lettre_data_cross_" + i).answer.equals(candidate.answer)) {
                    Integer previous = i - 1;
                    Integer next = i + 1;
                    Integer above = i - 10;
                    Integer below = i + 10;
                    ArrayList<Integer> activeNeighbours = new ArrayList<>();
                    // These neighbour conditions are the same as in the delayed pass, plus the
                    // neighbour's own animate. Only active in-grid neighbours are counted, listed
                    // in the order previous, next, above, below.
                    if (previous.intValue() > 0 && previous.intValue() <= 100 && i % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + previous).animate) {
                        activeNeighbours.add(previous);
                    }
                    if (next.intValue() > 0 && next.intValue() <= 100 && i % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + next).animate) {
                        activeNeighbours.add(next);
                    }
                    if (above.intValue() > 0 && above.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + above).animate) {
                        activeNeighbours.add(above);
                    }
                    if (below.intValue() > 0 && below.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + below).animate) {
                        activeNeighbours.add(below);
                    }
                    // Only a count of exactly one counts as a match in this pass. Zero, two, three
                    // or four active neighbours leave the candidate unchosen.
                    if (activeNeighbours.size() > 0) {
                        // For example, if cell 14's only active neighbour is 24, the list is [24]
                        // and 14 qualifies. With both 13 and 24 active the list has two entries
                        // and 14 is passed over in this pass.
                        switch (activeNeighbours.size()) {
                            case 1:
                                // The loop keeps going after a match, so a later candidate
                                // overwrites this one. Because the list is reversed, the cell that
                                // wins is the earliest one in the original run that has exactly
                                // one active neighbour.
                                chosen = candidate;
                                continue nextCell;
                            default:
                                // A count other than one only leaves the switch. The index scan
                                // then continues for the same candidate.
                                break;
                        }
                    }
                }
            }
        }
        // Otherwise take a cell whose two active neighbours lie on opposite sides
        if (chosen == null) {
            // This pass runs only when no candidate had exactly one active neighbour. That means
            // case 1 below can never be reached here, and the get(1) calls always have two
            // elements to read.
            nextFallback:
            for (CrossLetterCell candidate : reversed) {
                // Each candidate is again located by scanning indices for an equal answer, and its
                // active neighbours are gathered exactly as in the first pass.
                for (int i = 1; i <= 100; i++) {
                    if (this.cellsByKey.get("lettre_data_cross_" + i).answer.equals(candidate.answer)) {
                        Integer previous = i - 1;
                        Integer next = i + 1;
                        Integer above = i - 10;
                        Integer below = i + 10;
                        ArrayList<Integer> activeNeighbours = new ArrayList<>();
                        if (previous.intValue() > 0 && previous.intValue() <= 100 && i % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + previous).animate) {
                            activeNeighbours.add(previous);
                        }
                        if (next.intValue() > 0 && next.intValue() <= 100 && i % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + next).animate) {
                            activeNeighbours.add(next);
                        }
                        if (above.intValue() > 0 && above.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + above).animate) {
                            activeNeighbours.add(above);
                        }
                        if (below.intValue() > 0 && below.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + below).animate) {
                            activeNeighbours.add(below);
                        }
                        // A count of zero is excluded by this check, and counts of three or four
                        // fall to default. So only a cell with exactly two active neighbours can
                        // qualify in this pass.
                        if (activeNeighbours.size() > 0) {
                            switch (activeNeighbours.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed in the order previous, next, above,
                                    // below, so only an opposite pair gives a difference of ±2 or
                                    // ±20. For example, cell 25 with 24 and 26 active gives 24 -
                                    // 26 = -2 and is chosen. Cell 25 with 15 and 35 active gives
                                    // -20 and is also chosen. Cell 25 with 24 and 15 active gives
                                    // 9 and is skipped.
                                    if (activeNeighbours.get(0).intValue() - activeNeighbours.get(1).intValue() != 2
                                            && activeNeighbours.get(0).intValue() - activeNeighbours.get(1).intValue() != -2
                                            && activeNeighbours.get(0).intValue() - activeNeighbours.get(1).intValue() != 20
                                            && activeNeighbours.get(0).intValue() - activeNeighbours.get(1).intValue() != -20) {
                                        // A pair that is not opposite, such as one neighbour
                                        // beside and one above, breaks out of the switch, and the
                                        // candidate is passed over for this index.
                                        break;
                                    }
                                    chosen = candidate;
                                    // As in the first pass, later matches overwrite earlier ones,
                                    // so the earliest qualifying cell of the original run is kept.
                                    continue nextFallback;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // With no match in either pass, the last element of the reversed list is used, which is
        // the first cell of the run, the entry's start cell. An empty run throws
        // IndexOutOfBoundsException here.
        return chosen == null ? reversed.get(reversed.size() - 1) : chosen;
    }
}
