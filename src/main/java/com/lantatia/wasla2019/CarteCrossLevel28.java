/*
 * Builds and runs the 10 x 10 letter grid for one crossword level on a Carte_Cross_Question
 * screen. The constructor checks the package name, wraps the 100 layout buttons in CrossLetterCell
 * objects, and fills cellsByKey. It then seeds the cell table, enables the buttons and calls
 * initWords, in that order. For each of the 15 words, initWords has cellsOf measure the answer
 * through the repository and walk the grid, pickAnchor choose one cell to carry the word, and
 * checkSolved count the unfinished anchors. Half a second later, a pass on the main looper sets
 * the revealed flag on cells that have the animate flag and at least two animate neighbours.
 * setWordOnGrid hands one word to the question screen through an intent, and onWordFound disables
 * every button.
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
 * Drives a 10 x 10 grid of letter cells numbered 1 to 100 row by row, keyed "lettre_data_cross_"
 * plus the number. The left and right neighbours of cell N are N - 1 and N + 1 within its row;
 * the cells above and below are N - 10 and N + 10. Every loop here rebuilds keys that way, so all
 * 100 keys must be in cellsByKey.
 */
public final class CarteCrossLevel28 implements CarteCrossLevel {
    /**
     * Created in the constructor before any cell. It supplies the values grid.option1 to
     * grid.option100 and the two direction constants, and it holds the entry list that initWords
     * rebuilds.
     */
    public ConfigG grid;
    /**
     * Holds one anchor cell per word entry, in entry order.
     */
    ArrayList<CrossLetterCell> wordCells = new ArrayList<>();
    /**
     * Maps each key "lettre_data_cross_N" to its cell. It is filled late in the constructor, after
     * the delayed crossing pass is posted but before that pass runs. A missing key makes get
     * return null, and the field access on that null throws.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Holds the cells that checkSolved inspects; filled from wordCells.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Declared as a plain Context, but every use casts it to Carte_Cross_Question. Any other
     * Context type therefore fails with ClassCastException at the first cast, which is in the
     * package check.
     */
    Context context;
    /**
     * Set true by checkSolved; sent to the question screen at the time openQuestion is called.
     */
    Boolean solved = false;
    /**
     * Counts unanswered cells; checkSolved only adds to it, never starting again from zero.
     */
    Integer unsolved = 0;
    /**
     * Used only by seedStoreIfEmpty, which writes one row per cell key through it.
     */
    WasslaDatabase store;
    /**
     * Serves two jobs: its database field is read to see whether cell rows already exist, and
     * getQuestionsByLadder supplies the questions that wordLength measures.
     */
    LevelRepository repo;
    /**
     * After initWords this is the same list object as grid.items, so an entry added or removed
     * through either field is seen through both.
     */
    public ArrayList<ConfigG.Entry> entries = new ArrayList<>();
    /**
     * Scratch state for wordLength. Each call replaces items and first with the question list and
     * the first question for the number being measured, so they hold only the last lookup.
     */
    ArrayList<Question> items;
    Question first;
    /**
     * Answer length of the word most recently measured by wordLength.
     */
    public Integer length;
    /**
     * These strings are compared with WordEntry.direction in cellsOf; only these two values yield
     * cells.
     */
    String horizontal = "right";
    /**
     * cellsOf compares an entry's direction with these two fields, not with the grid's own
     * constants. grid.horizontalDirection and grid.verticalDirection must hold the same strings
     * for the entries to get any cells.
     */
    String vertical = "down";
    /**
     * One field per layout button, btn_lettre_1 to btn_lettre_100. Each is read only in the
     * constructor, to build the matching letterN cell; later code reaches the buttons through each
     * cell's button field.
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
     * One field per cell, letter1 to letter100. Each is set in the constructor and then put into
     * cellsByKey; outside the constructor the class reaches cells only through that map or through
     * wordCells and allCells.
     */
    private CrossLetterCell letter1;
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


    /**
     * The context must be a Carte_Cross_Question whose layout is already set. Every use casts to
     * it, and the 100 buttons are looked up in its views.
     */
    public CarteCrossLevel28(final Context applicationContext) {
        // Crashes on purpose when the app runs under another package name.
        String NAME = ((Carte_Cross_Question) applicationContext).getPackageName();
        // compareTo returns 0 only for an identical string, so any other package name enters this
        // branch. There the dereference of the null string throws NullPointerException before any
        // field is assigned, and the constructor never completes.
        if (NAME.compareTo("com.lantatia.wasla2019") != 0) {
            String TAB = null;
            TAB.getBytes();
            return;
        }
        // Assigned only after the package check passes, so an instance that fails the check never
        // reaches this point.
        context = applicationContext;
        // store and repo are built on the same activity. Both are needed before seedStoreIfEmpty
        // runs later in this constructor.
        store = new WasslaDatabase(((Carte_Cross_Question) context));
        repo = new LevelRepository(((Carte_Cross_Question) context));
        // The grid must exist before the letter cells, because each cell takes its value from
        // grid.cellValueN.
        grid = new ConfigG();

        // findViewById searches the activity's current content view and returns null for an id it
        // cannot find. A null button would make the later setEnabled loops throw when they reach
        // that cell.
        letterButton1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // Each cell's key must equal "lettre_data_cross_" plus its own number; cellsOf and
        // pickAnchor find cells by comparing this key.
        letter1 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_1", letterButton1, grid.option1);
        letter2 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_2", letterButton2, grid.option2);
        letter3 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_3", letterButton3, grid.option3);
        letter4 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_4", letterButton4, grid.option4);
        letter5 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_5", letterButton5, grid.option5);
        letter6 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_6", letterButton6, grid.option6);
        letter7 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_7", letterButton7, grid.option7);
        letter8 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_8", letterButton8, grid.option8);
        letter9 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_9", letterButton9, grid.option9);
        letter10 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_10", letterButton10, grid.option10);
        letter11 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_11", letterButton11, grid.option11);
        letter12 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_12", letterButton12, grid.option12);
        letter13 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_13", letterButton13, grid.option13);
        letter14 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_14", letterButton14, grid.option14);
        letter15 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_15", letterButton15, grid.option15);
        letter16 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_16", letterButton16, grid.option16);
        letter17 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_17", letterButton17, grid.option17);
        letter18 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_18", letterButton18, grid.option18);
        letter19 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_19", letterButton19, grid.option19);
        letter20 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_20", letterButton20, grid.option20);
        letter21 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_21", letterButton21, grid.option21);
        letter22 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_22", letterButton22, grid.option22);
        letter23 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_23", letterButton23, grid.option23);
        letter24 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_24", letterButton24, grid.option24);
        letter25 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_25", letterButton25, grid.option25);
        letter26 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_26", letterButton26, grid.option26);
        letter27 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_27", letterButton27, grid.option27);
        letter28 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_28", letterButton28, grid.option28);
        letter29 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_29", letterButton29, grid.option29);
        letter30 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_30", letterButton30, grid.option30);
        letter31 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_31", letterButton31, grid.option31);
        letter32 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_32", letterButton32, grid.option32);
        letter33 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_33", letterButton33, grid.option33);
        letter34 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_34", letterButton34, grid.option34);
        letter35 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_35", letterButton35, grid.option35);
        letter36 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_36", letterButton36, grid.option36);
        letter37 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_37", letterButton37, grid.option37);
        letter38 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_38", letterButton38, grid.option38);
        letter39 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_39", letterButton39, grid.option39);
        letter40 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_40", letterButton40, grid.option40);
        letter41 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_41", letterButton41, grid.option41);
        letter42 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_42", letterButton42, grid.option42);
        letter43 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_43", letterButton43, grid.option43);
        letter44 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_44", letterButton44, grid.option44);
        letter45 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_45", letterButton45, grid.option45);
        letter46 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_46", letterButton46, grid.option46);
        letter47 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_47", letterButton47, grid.option47);
        letter48 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_48", letterButton48, grid.option48);
        letter49 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_49", letterButton49, grid.option49);
        letter50 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_50", letterButton50, grid.option50);
        letter51 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_51", letterButton51, grid.option51);
        letter52 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_52", letterButton52, grid.option52);
        letter53 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_53", letterButton53, grid.option53);
        letter54 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_54", letterButton54, grid.option54);
        letter55 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_55", letterButton55, grid.option55);
        letter56 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_56", letterButton56, grid.option56);
        letter57 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_57", letterButton57, grid.option57);
        letter58 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_58", letterButton58, grid.option58);
        letter59 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_59", letterButton59, grid.option59);
        letter60 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_60", letterButton60, grid.option60);
        letter61 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_61", letterButton61, grid.option61);
        letter62 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_62", letterButton62, grid.option62);
        letter63 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_63", letterButton63, grid.option63);
        letter64 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_64", letterButton64, grid.option64);
        letter65 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_65", letterButton65, grid.option65);
        letter66 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_66", letterButton66, grid.option66);
        letter67 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_67", letterButton67, grid.option67);
        letter68 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_68", letterButton68, grid.option68);
        letter69 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_69", letterButton69, grid.option69);
        letter70 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_70", letterButton70, grid.option70);
        letter71 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_71", letterButton71, grid.option71);
        letter72 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_72", letterButton72, grid.option72);
        letter73 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_73", letterButton73, grid.option73);
        letter74 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_74", letterButton74, grid.option74);
        letter75 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_75", letterButton75, grid.option75);
        letter76 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_76", letterButton76, grid.option76);
        letter77 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_77", letterButton77, grid.option77);
        letter78 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_78", letterButton78, grid.option78);
        letter79 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_79", letterButton79, grid.option79);
        letter80 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_80", letterButton80, grid.option80);
        letter81 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_81", letterButton81, grid.option81);
        letter82 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_82", letterButton82, grid.option82);
        letter83 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_83", letterButton83, grid.option83);
        letter84 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_84", letterButton84, grid.option84);
        letter85 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_85", letterButton85, grid.option85);
        letter86 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_86", letterButton86, grid.option86);
        letter87 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_87", letterButton87, grid.option87);
        letter88 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_88", letterButton88, grid.option88);
        letter89 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_89", letterButton89, grid.option89);
        letter90 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_90", letterButton90, grid.option90);
        letter91 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_91", letterButton91, grid.option91);
        letter92 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_92", letterButton92, grid.option92);
        letter93 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_93", letterButton93, grid.option93);
        letter94 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_94", letterButton94, grid.option94);
        letter95 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_95", letterButton95, grid.option95);
        letter96 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_96", letterButton96, grid.option96);
        letter97 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_97", letterButton97, grid.option97);
        letter98 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_98", letterButton98, grid.option98);
        letter99 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_99", letterButton99, grid.option99);
        letter100 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_100", letterButton100, grid.option100);


        // After a short delay, flag used cells that have two used neighbours as crossings.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Visits cells 1 to 100 in number order. The pass reads only the animate flags and
                // writes only revealed, so the visiting order does not change the result.
                for (int i = 1; i <= 100; i = i + 1) {
                    // Worked example: i = 15 gives neighbours 14, 16, 5 and 25.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Neighbours are kept only when their number lies in 1..100 and, for left and
                    // right, in the cell's row. Cell 1 keeps 2 and 11, cell 5 keeps 4, 6 and 15,
                    // and cell 55 keeps all four.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neighbours.add(left);
                    }
                    // i % 10 is 0 only in the last column (10, 20 … 100), whose cells have no
                    // right neighbour. Likewise i % 10 is 1 only in the first column (1, 11 … 91),
                    // whose cells have no left neighbour.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neighbours.add(right);
                    }
                    // top is 0 or less for row 1 (cells 1 to 10), and bottom exceeds 100 for row
                    // 10 (cells 91 to 100). These two tests drop the missing neighbours on those
                    // edges.
                    if (top > 0 && top <= 100) {
                        neighbours.add(top);
                    }
                    if (bottom > 0 && bottom <= 100) {
                        neighbours.add(bottom);
                    }
                    // Every cell has at least two neighbours (the corners 1, 10, 91 and 100 have
                    // exactly two), so this test always passes.
                    if (neighbours.size() >= 2) {
                        // Over all three cases, the net rule is that a cell with the animate flag
                        // is flagged when at least two of its in-grid neighbours have it. For
                        // cells with only two neighbours, that means both.
                        switch (neighbours.size()) {
                            // Only the four corners have two neighbours, and those are at right
                            // angles. Cell 1 has 2 and 11, cell 10 has 9 and 20, cell 91 has 92
                            // and 81, and cell 100 has 99 and 90.
                            case 2:
                                // With two neighbours, the cell is a crossing only if both
                                // neighbours and the cell itself are used.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // This pass only ever sets crossing to true; it never clears
                                    // it.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // With three neighbours, the pairs are tried in list order (0,1),
                            // (1,2), (2,0). The list order is left, right, up, down. For cell 5
                            // the pairs are 4/6, 6/15 and 15/4.
                            case 3:
                                // The test on the pair and the test on the cell are split here.
                                // Every later branch also requires the cell's own animate flag, so
                                // an unused cell is never flagged whichever branch is entered.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // With four neighbours, the ring-adjacent pairs are tried:
                            // left/right, right/up, up/down, down/left; then left/up and
                            // right/down.
                            case 4:
                                // In this chain, the first pair that matches decides; later pairs
                                // are skipped even when the cell itself is unused. Every branch
                                // also requires the cell to be used.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);
        // Insertion order 1..100 is kept by the LinkedHashMap, and seedStoreIfEmpty iterates in
        // that order.
        cellsByKey.put("lettre_data_cross_1", letter1);
        cellsByKey.put("lettre_data_cross_2", letter2);
        cellsByKey.put("lettre_data_cross_3", letter3);
        cellsByKey.put("lettre_data_cross_4", letter4);
        cellsByKey.put("lettre_data_cross_5", letter5);
        cellsByKey.put("lettre_data_cross_6", letter6);
        cellsByKey.put("lettre_data_cross_7", letter7);
        cellsByKey.put("lettre_data_cross_8", letter8);
        cellsByKey.put("lettre_data_cross_9", letter9);
        cellsByKey.put("lettre_data_cross_10", letter10);
        cellsByKey.put("lettre_data_cross_11", letter11);
        cellsByKey.put("lettre_data_cross_12", letter12);
        cellsByKey.put("lettre_data_cross_13", letter13);
        cellsByKey.put("lettre_data_cross_14", letter14);
        cellsByKey.put("lettre_data_cross_15", letter15);
        cellsByKey.put("lettre_data_cross_16", letter16);
        cellsByKey.put("lettre_data_cross_17", letter17);
        cellsByKey.put("lettre_data_cross_18", letter18);
        cellsByKey.put("lettre_data_cross_19", letter19);
        cellsByKey.put("lettre_data_cross_20", letter20);
        cellsByKey.put("lettre_data_cross_21", letter21);
        cellsByKey.put("lettre_data_cross_22", letter22);
        cellsByKey.put("lettre_data_cross_23", letter23);
        cellsByKey.put("lettre_data_cross_24", letter24);
        cellsByKey.put("lettre_data_cross_25", letter25);
        cellsByKey.put("lettre_data_cross_26", letter26);
        cellsByKey.put("lettre_data_cross_27", letter27);
        cellsByKey.put("lettre_data_cross_28", letter28);
        cellsByKey.put("lettre_data_cross_29", letter29);
        cellsByKey.put("lettre_data_cross_30", letter30);
        cellsByKey.put("lettre_data_cross_31", letter31);
        cellsByKey.put("lettre_data_cross_32", letter32);
        cellsByKey.put("lettre_data_cross_33", letter33);
        cellsByKey.put("lettre_data_cross_34", letter34);
        cellsByKey.put("lettre_data_cross_35", letter35);
        cellsByKey.put("lettre_data_cross_36", letter36);
        cellsByKey.put("lettre_data_cross_37", letter37);
        cellsByKey.put("lettre_data_cross_38", letter38);
        cellsByKey.put("lettre_data_cross_39", letter39);
        cellsByKey.put("lettre_data_cross_40", letter40);
        cellsByKey.put("lettre_data_cross_41", letter41);
        cellsByKey.put("lettre_data_cross_42", letter42);
        cellsByKey.put("lettre_data_cross_43", letter43);
        cellsByKey.put("lettre_data_cross_44", letter44);
        cellsByKey.put("lettre_data_cross_45", letter45);
        cellsByKey.put("lettre_data_cross_46", letter46);
        cellsByKey.put("lettre_data_cross_47", letter47);
        cellsByKey.put("lettre_data_cross_48", letter48);
        cellsByKey.put("lettre_data_cross_49", letter49);
        cellsByKey.put("lettre_data_cross_50", letter50);
        cellsByKey.put("lettre_data_cross_51", letter51);
        cellsByKey.put("lettre_data_cross_52", letter52);
        cellsByKey.put("lettre_data_cross_53", letter53);
        cellsByKey.put("lettre_data_cross_54", letter54);
        cellsByKey.put("lettre_data_cross_55", letter55);
        cellsByKey.put("lettre_data_cross_56", letter56);
        cellsByKey.put("lettre_data_cross_57", letter57);
        cellsByKey.put("lettre_data_cross_58", letter58);
        cellsByKey.put("lettre_data_cross_59", letter59);
        cellsByKey.put("lettre_data_cross_60", letter60);
        cellsByKey.put("lettre_data_cross_61", letter61);
        cellsByKey.put("lettre_data_cross_62", letter62);
        cellsByKey.put("lettre_data_cross_63", letter63);
        cellsByKey.put("lettre_data_cross_64", letter64);
        cellsByKey.put("lettre_data_cross_65", letter65);
        cellsByKey.put("lettre_data_cross_66", letter66);
        cellsByKey.put("lettre_data_cross_67", letter67);
        cellsByKey.put("lettre_data_cross_68", letter68);
        cellsByKey.put("lettre_data_cross_69", letter69);
        cellsByKey.put("lettre_data_cross_70", letter70);
        cellsByKey.put("lettre_data_cross_71", letter71);
        cellsByKey.put("lettre_data_cross_72", letter72);
        cellsByKey.put("lettre_data_cross_73", letter73);
        cellsByKey.put("lettre_data_cross_74", letter74);
        cellsByKey.put("lettre_data_cross_75", letter75);
        cellsByKey.put("lettre_data_cross_76", letter76);
        cellsByKey.put("lettre_data_cross_77", letter77);
        cellsByKey.put("lettre_data_cross_78", letter78);
        cellsByKey.put("lettre_data_cross_79", letter79);
        cellsByKey.put("lettre_data_cross_80", letter80);
        cellsByKey.put("lettre_data_cross_81", letter81);
        cellsByKey.put("lettre_data_cross_82", letter82);
        cellsByKey.put("lettre_data_cross_83", letter83);
        cellsByKey.put("lettre_data_cross_84", letter84);
        cellsByKey.put("lettre_data_cross_85", letter85);
        cellsByKey.put("lettre_data_cross_86", letter86);
        cellsByKey.put("lettre_data_cross_87", letter87);
        cellsByKey.put("lettre_data_cross_88", letter88);
        cellsByKey.put("lettre_data_cross_89", letter89);
        cellsByKey.put("lettre_data_cross_90", letter90);
        cellsByKey.put("lettre_data_cross_91", letter91);
        cellsByKey.put("lettre_data_cross_92", letter92);
        cellsByKey.put("lettre_data_cross_93", letter93);
        cellsByKey.put("lettre_data_cross_94", letter94);
        cellsByKey.put("lettre_data_cross_95", letter95);
        cellsByKey.put("lettre_data_cross_96", letter96);
        cellsByKey.put("lettre_data_cross_97", letter97);
        cellsByKey.put("lettre_data_cross_98", letter98);
        cellsByKey.put("lettre_data_cross_99", letter99);
        // From here on the map holds all 100 keys in order, which every 1 to 100 loop in this
        // class and the delayed pass depend on.
        cellsByKey.put("lettre_data_cross_100", letter100);
        // Seeding, enabling and word setup all read cellsByKey, so they must come after it is
        // filled. initWords goes last because it also needs repo and the seeded store.
        seedStoreIfEmpty();
        // Every button is enabled before the words are set up. In the shown code onWordFound is
        // the only place that disables them again.
        enableAll();
        // Runs last. The neighbour tests inside pickAnchor read the animate flags as they stand
        // now, before the delayed crossing pass has run 500 ms later.
        initWords();
    }

    /**
     * Builds 15 word entries: 7 in firstDirection and 8 in secondDirection. The third argument
     * becomes questionNumber and is passed to repo.findQuestions. Each entry starts at the cell
     * named by its key.
     */
    private void initWords() {
        // Replaces any earlier entry list on the grid.
        grid.items = new ArrayList<>();
        // Horizontal starts are the highest-numbered cell of the word, because cellsOf walks left
        // from them. Start 17 stays inside row 2 (cells 11 to 20) only for answers of up to 7
        // letters, 17 down to 11.
        grid.items.add(grid.new Entry("lettre_data_cross_17", grid.horizontalDirection, 348));
        // Row room for the other horizontal starts: 24 allows 4 letters (24 down to 21), 40 and 60
        // allow 10, 55 allows 5, 78 allows 8 and 98 allows 8.
        grid.items.add(grid.new Entry("lettre_data_cross_24", grid.horizontalDirection, 349));
        grid.items.add(grid.new Entry("lettre_data_cross_40", grid.horizontalDirection, 350));
        grid.items.add(grid.new Entry("lettre_data_cross_60", grid.horizontalDirection, 351));
        grid.items.add(grid.new Entry("lettre_data_cross_55", grid.horizontalDirection, 352));
        grid.items.add(grid.new Entry("lettre_data_cross_78", grid.horizontalDirection, 353));
        grid.items.add(grid.new Entry("lettre_data_cross_98", grid.horizontalDirection, 354));
        // Vertical starts are the top cell, since cellsOf steps down by 10. Start 30 fits up to 8
        // letters (30 to 100); 37 and 35 fit 7, 6 and 4 fit 10, 74 fits 3, 53 fits 5 and 21 fits
        // 8.
        grid.items.add(grid.new Entry("lettre_data_cross_30", grid.verticalDirection, 355));
        grid.items.add(grid.new Entry("lettre_data_cross_37", grid.verticalDirection, 356));
        grid.items.add(grid.new Entry("lettre_data_cross_6", grid.verticalDirection, 357));
        grid.items.add(grid.new Entry("lettre_data_cross_35", grid.verticalDirection, 358));
        grid.items.add(grid.new Entry("lettre_data_cross_4", grid.verticalDirection, 359));
        grid.items.add(grid.new Entry("lettre_data_cross_74", grid.verticalDirection, 360));
        grid.items.add(grid.new Entry("lettre_data_cross_53", grid.verticalDirection, 361));
        // Question numbers run 348 to 362 in entry order. wordCells and allCells therefore list
        // the anchors in that order too.
        grid.items.add(grid.new Entry("lettre_data_cross_21", grid.verticalDirection, 362));
        // entries and grid.entries refer to the same list object.
        entries = grid.items;
        // label, text and count are used as the start key, the direction and the question number.
        for (ConfigG.Entry entry : entries) {
            String startKey = entry.label;
            String direction = entry.text;
            Integer questionNumber = entry.count;
            ArrayList<CrossLetterCell> cells = new ArrayList<>();
            // cellsOf asks repo for the answer length. Each question number must therefore return
            // at least one question, or wordLength throws at items.get(0).
            cells = cellsOf(startKey, direction, questionNumber);
            // The anchor is the one cell that gets the word bound to it and is added to wordCells.
            CrossLetterCell anchor = pickAnchor(cells);
            // The same letter resource is fetched for every entry, so all 15 anchors receive the
            // same value.
            Integer letterRes = AppConfig.getButtonLetterRes11();
            // setupCell receives the whole list of the word's cells along with the question
            // number, not just the anchor itself.
            anchor.setupCell(questionNumber, letterRes, cells);
            wordCells.add(anchor);
        }
        // allCells must be filled before checkSolved, which reads only allCells.
        addToAll(wordCells);
        // Runs once here, with unsolved still at its initial 0. The count it produces therefore
        // covers exactly the 15 anchors set up above.
        checkSolved();
    }

    @Override
    public void onWordFound() {
        // Every key from 1 to 100 must be present; a missing key makes get return null and the
        // call throws.
        for (int i = 1; i <= 100; i = i + 1) {
            // Disables all 100 buttons at once. In the shown code only enableAll turns them back
            // on, and it runs only from the constructor.
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableAll() {
        for (int i = 1; i <= 100; i = i + 1) {
            // Depends on the same full set of keys, which is why the constructor calls it only
            // after cellsByKey is filled.
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetterNames, Integer cheatTime, String principalButtonName, Integer facebookCount, Integer twitterCount, Integer unityCount) {
        // Passes question data to Level_Ladder_online. The result comes back to the activity under
        // its questionRequestCode.
        Intent intent = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        // Intent extras are retrieved by these exact key strings. The receiving side must read the
        // same names, so renaming a key here breaks the hand-off of that value.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // Sends the value of solved as it stands when this method runs.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", solved);
        // These values are forwarded exactly as received. Only solved comes from this object's
        // state, and in the shown code solved changes only when initWords calls checkSolved.
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookCount);
        intent.putExtra("twitter_carte_cross", twitterCount);
        intent.putExtra("unity_carte_cross", unityCount);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    private void addToAll(ArrayList<CrossLetterCell> cells) {
        // Appends without clearing first. A second call with the same list would put each anchor
        // in allCells twice, and checkSolved would then count each unfinished anchor twice.
        for (CrossLetterCell cell : cells) {
            allCells.add(cell);
        }
    }

    /**
     * Solved means at most one cell in allCells is unanswered. With 15 anchors, 14 answered gives
     * a count of 1, which counts as solved. A second call adds to the previous count.
     */
    private void checkSolved() {
        // Only the anchors are checked. allCells holds the 15 cells copied from wordCells, not the
        // 100 grid cells.
        for (CrossLetterCell cell : allCells) {
            if (!cell.complete) {
                unsolved = unsolved + 1;
            }
        }
        // Example: if 13 of the 15 anchors are complete, unsolved becomes 2 and solved keeps its
        // current value. This method never sets solved back to false.
        if (unsolved <= 1) {
            solved = true;
        }
    }

    /**
     * Uses the first question returned for the number. An empty result throws at items.get(0).
     * Also overwrites the items, first and length fields.
     */
    private Integer wordLength(Integer questionNumber) {
        items = new ArrayList<>();
        // The repository is queried on every call; nothing is cached. A word whose length is
        // needed several times is therefore looked up several times.
        items = repo.getQuestionsByLadder(questionNumber);
        first = items.get(0);
        // String.length counts UTF-16 units, so this is the number of cells the walk in cellsOf
        // covers for the answer.
        length = first.answer.length();
        // After initWords finishes, length and first hold the values from the last lookup, which
        // is question 362.
        return length;
    }

    /**
     * Finds the start cell by key, then collects wordLength(questionNumber) cells along
     * direction. If no key matches, start stays 0.
     */
    private ArrayList<CrossLetterCell> cellsOf(String startKey, String direction, Integer questionNumber) {
        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        // 0 is not a cell number. It stays 0 only when no cell's answer matched startKey.
        Integer start = 0;
        for (int i = 1; i <= 100; i = i + 1) {
            // Matching is on each cell's answer field, not on its map key. The break keeps the
            // lowest-numbered cell whose answer equals startKey.
            if (startKey.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                start = i;
                break;
            }
        }
        // A direction that is neither horizontal nor vertical leaves the list empty.
        if (direction.equals(horizontal)) {
            // Horizontal words walk towards lower cell numbers: start 17 with a 4-letter answer
            // gives cells 17, 16, 15, 14.
            for (int i = start; i >= start + 1 - wordLength(questionNumber); i = i - 1) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(vertical)) {
            // Vertical words step by 10, one row down each time: start 6 with a 4-letter answer
            // gives 6, 16, 26, 36.
            for (int i = start; i <= start + (wordLength(questionNumber) - 1) * 10; i = i + 10) {
                // Each step adds whatever the map returns for that number. The list holds real
                // cells only while every number stays between 1 and 100.
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        // Cells come back in walk order, so index 0 is the start cell. The fallback in pickAnchor
        // relies on that ordering.
        return cells;
    }

    // Picks the last cell (in reversed order) with exactly one used neighbour, otherwise the last one
    // lying between two opposite used neighbours, otherwise the first cell of the word.
    private CrossLetterCell pickAnchor(ArrayList<CrossLetterCell> cellsOfWord) {
        // Stays null until a pass chooses a cell. Each later pass runs only while it is still
        // null.
        CrossLetterCell anchor = null;
        // Works on a copy so that reversing does not reorder the caller's list.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell cell : cellsOfWord) {
            reversedCells.add(cell);
        }
        // After reversing, the word's start cell is last. Because later qualifiers overwrite
        // anchor, this makes the cell nearest the start win in each pass.
        Collections.reverse(reversedCells);
        // firstIndex is 1 and is never changed, so each search scans the grid from cell 1.
        int firstIndex = 1;
        cells:
        for (CrossLetterCell cell : reversedCells) {
            // For each cell of the word, scans the whole grid for cells whose answer equals that
            // cell's answer. If an answer value is shared, several grid positions are tested for
            // one word cell.
            for (int i = firstIndex; i <= 100; i = i + 1) {
                if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Unlike the delayed pass, a neighbour is added here only when its animate
                    // flag is set. neighbours.size() is therefore the number of used neighbours,
                    // from 0 to 4.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }
                    }
                    // Only a cell with exactly one used neighbour qualifies in this first pass.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                                anchor = cell;
                                // continue cells moves on to the next reversed cell, and a later
                                // qualifier overwrites anchor. For the word 17, 16, 15, 14, with
                                // 14 and 16 both qualifying, the reversed order is 14, 15, 16, 17,
                                // so anchor ends as 16.
                                continue cells;
                        }
                    }
                }
            }
        }

        // Reached only when no cell of the word has exactly one used neighbour.
        if (anchor == null) {
            anchors:
            for (CrossLetterCell cell : reversedCells) {
                // Uses the same grid scan and the same used-neighbour count as the first pass;
                // only the test applied to the count differs.
                for (int i = 1; i <= 100; i = i + 1) {
                    if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                                neighbours.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                                neighbours.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                                neighbours.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                                neighbours.add(bottom);
                            }
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                    if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20) {
                                        anchor = cell;
                                        continue anchors;
                                    }
                                    break;
                                // A difference of 2 means the two used neighbours are left and
                                // right (34 and 36 around 35). A difference of 20 means they are
                                // above and below (25 and 45 around 35).
                                case 2:
                                    if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20) {
                                        anchor = cell;
                                        // As in the first pass, later matches overwrite anchor, so
                                        // the qualifying cell nearest the word's start is kept.
                                        // Neighbours at a right angle, such as 34 and 25 around
                                        // 35, differ by 9 and do not qualify.
                                        continue anchors;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // The last element of the reversed copy is the first cell of the word as given. An empty
        // word list throws here.
        if (anchor == null) {
            // For a horizontal word this is the rightmost cell, the entry's start key. For a
            // vertical word it is the top cell.
            anchor = reversedCells.get(reversedCells.size() - 1);
        }
        return anchor;
    }

    /**
     * Writes one row per cell key, in key order 1..100, only when the cell table has no rows. This
     * keeps any stored rows from being overwritten.
     */
    private void seedStoreIfEmpty() {
        repo.database.getLettreData();
        // Example: on a fresh install the table is empty and one row is written for each of the
        // 100 keys. On a later construction the rows already exist, size() is non-zero and the
        // loop is skipped.
        if (repo.database.getLettreData().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                // Every row gets the same fixed values; only the key differs between rows.
                store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }
}
