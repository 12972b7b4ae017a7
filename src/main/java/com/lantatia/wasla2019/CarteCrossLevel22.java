/*
 * Builds and runs one crossword-style level on a 10 by 10 grid of letter buttons for the
 * Carte_Cross_Question activity. The constructor pairs each of the 100 buttons with a
 * CrossLetterCell and registers the cells in cellsByKey. It then seeds stored letter data when the
 * database has none, enables every button, and resolves 15 hard-coded word entries. For each entry
 * it collects the word's cells, using the answer length read from the database, and picks one of
 * those cells by counting its active neighbours; the picked cells decide finalAnswer. Half a
 * second later a posted task flags cells inside word crossings, setWordOnGrid hands a question on
 * to another activity, and onWordFound disables the grid.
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
 * Drives a 10 by 10 letter grid whose cells are numbered 1 to 100, ten per row, so the cell above
 * position i is i - 10 and the one below is i + 10. Every loop here looks cells up as
 * "lettre_data_cross_" plus a number in cellsByKey and assumes all 100 keys are present; a
 * missing key makes get return null and the next field access throws.
 */
public final class CarteCrossLevel22 implements CarteCrossLevel {
    /**
     * Answer length of the question most recently passed to computeWordLength. Each call
     * overwrites it, so after construction it holds the length for the last question measured.
     */
    public Integer wordLength;
    /**
     * Compared with each placement's text in collectWordCells; an entry whose text equals this
     * string is walked through decreasing positions within its row.
     */
    String directionRight;
    /**
     * An entry whose text equals this string is walked down the grid in steps of 10. Text that
     * matches neither this string nor directionRight yields an empty cell list.
     */
    String directionDown;
    /**
     * Every use casts this to Carte_Cross_Question, so it must be that activity. It is assigned
     * only on the branch where the package check passes.
     */
    Context context;
    /**
     * Supplies the 100 cellNN objects handed to the cells in the constructor, and owns the entries
     * list that buildPlacements replaces and fills.
     */
    public ButtonLayoutSettings layout;
    /**
     * Write side of the stored letter data: initProgress inserts one row per cell through it when
     * the stored table is empty.
     */
    WasslaDatabase progress;
    /**
     * Read side: initProgress checks its database's letter data, and computeWordLength asks it for
     * the question rows of each entry.
     */
    LevelRepository dpHelper;

    /**
     * After buildPlacements this is the same list object as layout.entries, not a copy, so a
     * change made through either reference shows in both.
     */
    public ArrayList<ButtonLayoutSettings.ButtonEntry> placements;
    /**
     * One chosen cell per entry, in entry order, as returned by findStartCell. Two entries that
     * resolve to the same cell add it twice.
     */
    ArrayList<CrossLetterCell> topWordCells;
    /**
     * Key-to-cell lookup for all 100 positions. The LinkedHashMap keeps insertion order, so
     * iterating keySet, as initProgress does, yields the keys for positions 1 to 100 in order.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Filled once by addAllCells from topWordCells, so it holds only the chosen cells, duplicates
     * included, not all 100. updateFinalAnswer counts over it.
     */
    ArrayList<CrossLetterCell> cells;

    /**
     * Button N is bound to R.id.btn_lettre_N in the constructor. findViewById returns null for an
     * id that the activity's current view hierarchy lacks, and such a null is passed on to the
     * matching cell.
     */
    private Button lettre_button1;
    private Button lettre_button2;
    private Button lettre_button3;
    private Button lettre_button4;
    private Button lettre_button5;
    private Button lettre_button6;
    private Button lettre_button7;
    private Button lettre_button8;
    private Button lettre_button9;
    private Button lettre_button10;
    private Button lettre_button11;
    private Button lettre_button12;
    private Button lettre_button13;
    private Button lettre_button14;
    private Button lettre_button15;
    private Button lettre_button16;
    private Button lettre_button17;
    private Button lettre_button18;
    private Button lettre_button19;
    private Button lettre_button20;
    private Button lettre_button21;
    private Button lettre_button22;
    private Button lettre_button23;
    private Button lettre_button24;
    private Button lettre_button25;
    private Button lettre_button26;
    private Button lettre_button27;
    private Button lettre_button28;
    private Button lettre_button29;
    private Button lettre_button30;
    private Button lettre_button31;
    private Button lettre_button32;
    private Button lettre_button33;
    private Button lettre_button34;
    private Button lettre_button35;
    private Button lettre_button36;
    private Button lettre_button37;
    private Button lettre_button38;
    private Button lettre_button39;
    private Button lettre_button40;
    private Button lettre_button41;
    private Button lettre_button42;
    private Button lettre_button43;
    private Button lettre_button44;
    private Button lettre_button45;
    private Button lettre_button46;
    private Button lettre_button47;
    private Button lettre_button48;
    private Button lettre_button49;
    private Button lettre_button50;
    private Button lettre_button51;
    private Button lettre_button52;
    private Button lettre_button53;
    private Button lettre_button54;
    private Button lettre_button55;
    private Button lettre_button56;
    private Button lettre_button57;
    private Button lettre_button58;
    private Button lettre_button59;
    private Button lettre_button60;
    private Button lettre_button61;
    private Button lettre_button62;
    private Button lettre_button63;
    private Button lettre_button64;
    private Button lettre_button65;
    private Button lettre_button66;
    private Button lettre_button67;
    private Button lettre_button68;
    private Button lettre_button69;
    private Button lettre_button70;
    private Button lettre_button71;
    private Button lettre_button72;
    private Button lettre_button73;
    private Button lettre_button74;
    private Button lettre_button75;
    private Button lettre_button76;
    private Button lettre_button77;
    private Button lettre_button78;
    private Button lettre_button79;
    private Button lettre_button80;
    private Button lettre_button81;
    private Button lettre_button82;
    private Button lettre_button83;
    private Button lettre_button84;
    private Button lettre_button85;
    private Button lettre_button86;
    private Button lettre_button87;
    private Button lettre_button88;
    private Button lettre_button89;
    private Button lettre_button90;
    private Button lettre_button91;
    private Button lettre_button92;
    private Button lettre_button93;
    private Button lettre_button94;
    private Button lettre_button95;
    private Button lettre_button96;
    private Button lettre_button97;
    private Button lettre_button98;
    private Button lettre_button99;
    private Button lettre_button100;

    /**
     * Cell N wraps lettre_buttonN under the key lettre_data_cross_N. These fields are only read in
     * the constructor to fill cellsByKey, and every later lookup goes through that map.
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
     * Starts false and is set to true at most once, by updateFinalAnswer during construction.
     * setWordOnGrid forwards its value as an Intent extra.
     */
    Boolean finalAnswer;
    /**
     * Count of incomplete cells found in cells. It starts at 0 and is never reset, so its value
     * only means something because updateFinalAnswer runs a single time.
     */
    Integer compteur;
    /**
     * First question row returned for the question last measured by computeWordLength; each call
     * overwrites it.
     */
    Question currentRow;
    /**
     * Whole result of the last getQuestionsByLadder call; only its first element is read.
     */
    ArrayList<Question> data;
    /**
     * Needs a thread with a Looper, because the no-argument Handler below requires one. It also
     * needs the activity's content view to already hold the btn_lettre ids. The steps run in a
     * fixed order: cells are built, the map is filled, data is seeded, buttons are enabled and
     * entries are resolved, each step relying on the ones before it.
     */
    public CarteCrossLevel22(Context context) {
        super();
        this.directionRight = "right";
        this.directionDown = "down";
        this.placements = new ArrayList<ButtonLayoutSettings.ButtonEntry>();
        this.topWordCells = new ArrayList<CrossLetterCell>();
        this.cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
        this.cells = new ArrayList<CrossLetterCell>();
        this.finalAnswer = false;
        this.compteur = 0;
        // The cast runs before the package check, so a Context that is not a Carte_Cross_Question
        // fails here with ClassCastException.
        String packageName = ((Carte_Cross_Question)context).getPackageName();

        // Only runs inside the original package; anywhere else it throws
        if(packageName.compareTo("com.lantatia.wasla2019") == 0) {
            // Stored so that setWordOnGrid can later start an activity from the same host. Both
            // database helpers below are given that host when they are built.
            this.context = context;
            // Both helpers are created before any cell exists, because initProgress and
            // computeWordLength, called later in this constructor, depend on them.
            this.progress = new WasslaDatabase(((Carte_Cross_Question)this.context));
            this.dpHelper = new LevelRepository(((Carte_Cross_Question)this.context));

            // A fresh ButtonLayoutSettings for each level instance. Its cellNN members are read by
            // the cell block below, so it must exist before the cells are built.
            ButtonLayoutSettings layout = new ButtonLayoutSettings();
            this.layout = layout;

            // The lookup searches the activity's current view hierarchy. The id numbers run 1 to
            // 100, matching the grid positions used in the cell keys.
            lettre_button1 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
            lettre_button2 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
            lettre_button3 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
            lettre_button4 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
            lettre_button5 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
            lettre_button6 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
            lettre_button7 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
            lettre_button8 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
            lettre_button9 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
            lettre_button10 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
            lettre_button11 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
            lettre_button12 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
            lettre_button13 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
            lettre_button14 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
            lettre_button15 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
            lettre_button16 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
            lettre_button17 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
            lettre_button18 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
            lettre_button19 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
            lettre_button20 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
            lettre_button21 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
            lettre_button22 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
            lettre_button23 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
            lettre_button24 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
            lettre_button25 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
            lettre_button26 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
            lettre_button27 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
            lettre_button28 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
            lettre_button29 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
            lettre_button30 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
            lettre_button31 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
            lettre_button32 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
            lettre_button33 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
            lettre_button34 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
            lettre_button35 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
            lettre_button36 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
            lettre_button37 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
            lettre_button38 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
            lettre_button39 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
            lettre_button40 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
            lettre_button41 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
            lettre_button42 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
            lettre_button43 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
            lettre_button44 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
            lettre_button45 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
            lettre_button46 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
            lettre_button47 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
            lettre_button48 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
            lettre_button49 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
            lettre_button50 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
            lettre_button51 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
            lettre_button52 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
            lettre_button53 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
            lettre_button54 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
            lettre_button55 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
            lettre_button56 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
            lettre_button57 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
            lettre_button58 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
            lettre_button59 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
            lettre_button60 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
            lettre_button61 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
            lettre_button62 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
            lettre_button63 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
            lettre_button64 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
            lettre_button65 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
            lettre_button66 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
            lettre_button67 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
            lettre_button68 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
            lettre_button69 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
            lettre_button70 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
            lettre_button71 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
            lettre_button72 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
            lettre_button73 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
            lettre_button74 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
            lettre_button75 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
            lettre_button76 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
            lettre_button77 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
            lettre_button78 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
            lettre_button79 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
            lettre_button80 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
            lettre_button81 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
            lettre_button82 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
            lettre_button83 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
            lettre_button84 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
            lettre_button85 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
            lettre_button86 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
            lettre_button87 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
            lettre_button88 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
            lettre_button89 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
            lettre_button90 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
            lettre_button91 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
            lettre_button92 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
            lettre_button93 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
            lettre_button94 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
            lettre_button95 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
            lettre_button96 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
            lettre_button97 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
            lettre_button98 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
            lettre_button99 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
            lettre_button100 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);

            // The layout index is the position minus one, written as two digits: cell 1 takes
            // cell00, cell 37 takes cell36 and cell 100 takes cell99. The key string given here is
            // the one cellsByKey stores the same cell under below.
            this.cell1 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", this.lettre_button1, this.layout.cell00);
            this.cell2 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", this.lettre_button2, this.layout.cell01);
            this.cell3 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", this.lettre_button3, this.layout.cell02);
            this.cell4 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", this.lettre_button4, this.layout.cell03);
            this.cell5 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", this.lettre_button5, this.layout.cell04);
            this.cell6 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", this.lettre_button6, this.layout.cell05);
            this.cell7 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", this.lettre_button7, this.layout.cell06);
            this.cell8 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", this.lettre_button8, this.layout.cell07);
            this.cell9 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", this.lettre_button9, this.layout.cell08);
            this.cell10 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", this.lettre_button10, this.layout.cell09);
            this.cell11 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", this.lettre_button11, this.layout.cell10);
            this.cell12 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", this.lettre_button12, this.layout.cell11);
            this.cell13 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", this.lettre_button13, this.layout.cell12);
            this.cell14 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", this.lettre_button14, this.layout.cell13);
            this.cell15 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", this.lettre_button15, this.layout.cell14);
            this.cell16 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", this.lettre_button16, this.layout.cell15);
            this.cell17 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", this.lettre_button17, this.layout.cell16);
            this.cell18 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", this.lettre_button18, this.layout.cell17);
            this.cell19 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", this.lettre_button19, this.layout.cell18);
            this.cell20 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", this.lettre_button20, this.layout.cell19);
            this.cell21 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", this.lettre_button21, this.layout.cell20);
            this.cell22 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", this.lettre_button22, this.layout.cell21);
            this.cell23 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", this.lettre_button23, this.layout.cell22);
            this.cell24 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", this.lettre_button24, this.layout.cell23);
            this.cell25 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", this.lettre_button25, this.layout.cell24);
            this.cell26 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", this.lettre_button26, this.layout.cell25);
            this.cell27 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", this.lettre_button27, this.layout.cell26);
            this.cell28 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", this.lettre_button28, this.layout.cell27);
            this.cell29 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", this.lettre_button29, this.layout.cell28);
            this.cell30 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", this.lettre_button30, this.layout.cell29);
            this.cell31 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", this.lettre_button31, this.layout.cell30);
            this.cell32 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", this.lettre_button32, this.layout.cell31);
            this.cell33 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", this.lettre_button33, this.layout.cell32);
            this.cell34 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", this.lettre_button34, this.layout.cell33);
            this.cell35 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", this.lettre_button35, this.layout.cell34);
            this.cell36 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", this.lettre_button36, this.layout.cell35);
            this.cell37 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", this.lettre_button37, this.layout.cell36);
            this.cell38 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", this.lettre_button38, this.layout.cell37);
            this.cell39 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", this.lettre_button39, this.layout.cell38);
            this.cell40 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", this.lettre_button40, this.layout.cell39);
            this.cell41 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", this.lettre_button41, this.layout.cell40);
            this.cell42 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", this.lettre_button42, this.layout.cell41);
            this.cell43 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", this.lettre_button43, this.layout.cell42);
            this.cell44 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", this.lettre_button44, this.layout.cell43);
            this.cell45 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", this.lettre_button45, this.layout.cell44);
            this.cell46 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", this.lettre_button46, this.layout.cell45);
            this.cell47 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", this.lettre_button47, this.layout.cell46);
            this.cell48 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", this.lettre_button48, this.layout.cell47);
            this.cell49 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", this.lettre_button49, this.layout.cell48);
            this.cell50 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", this.lettre_button50, this.layout.cell49);
            this.cell51 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", this.lettre_button51, this.layout.cell50);
            this.cell52 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", this.lettre_button52, this.layout.cell51);
            this.cell53 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", this.lettre_button53, this.layout.cell52);
            this.cell54 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", this.lettre_button54, this.layout.cell53);
            this.cell55 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", this.lettre_button55, this.layout.cell54);
            this.cell56 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", this.lettre_button56, this.layout.cell55);
            this.cell57 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", this.lettre_button57, this.layout.cell56);
            this.cell58 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", this.lettre_button58, this.layout.cell57);
            this.cell59 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", this.lettre_button59, this.layout.cell58);
            this.cell60 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", this.lettre_button60, this.layout.cell59);
            this.cell61 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", this.lettre_button61, this.layout.cell60);
            this.cell62 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", this.lettre_button62, this.layout.cell61);
            this.cell63 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", this.lettre_button63, this.layout.cell62);
            this.cell64 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", this.lettre_button64, this.layout.cell63);
            this.cell65 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", this.lettre_button65, this.layout.cell64);
            this.cell66 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", this.lettre_button66, this.layout.cell65);
            this.cell67 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", this.lettre_button67, this.layout.cell66);
            this.cell68 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", this.lettre_button68, this.layout.cell67);
            this.cell69 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", this.lettre_button69, this.layout.cell68);
            this.cell70 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", this.lettre_button70, this.layout.cell69);
            this.cell71 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", this.lettre_button71, this.layout.cell70);
            this.cell72 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", this.lettre_button72, this.layout.cell71);
            this.cell73 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", this.lettre_button73, this.layout.cell72);
            this.cell74 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", this.lettre_button74, this.layout.cell73);
            this.cell75 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", this.lettre_button75, this.layout.cell74);
            this.cell76 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", this.lettre_button76, this.layout.cell75);
            this.cell77 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", this.lettre_button77, this.layout.cell76);
            this.cell78 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", this.lettre_button78, this.layout.cell77);
            this.cell79 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", this.lettre_button79, this.layout.cell78);
            this.cell80 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", this.lettre_button80, this.layout.cell79);
            this.cell81 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", this.lettre_button81, this.layout.cell80);
            this.cell82 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", this.lettre_button82, this.layout.cell81);
            this.cell83 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", this.lettre_button83, this.layout.cell82);
            this.cell84 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", this.lettre_button84, this.layout.cell83);
            this.cell85 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", this.lettre_button85, this.layout.cell84);
            this.cell86 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", this.lettre_button86, this.layout.cell85);
            this.cell87 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", this.lettre_button87, this.layout.cell86);
            this.cell88 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", this.lettre_button88, this.layout.cell87);
            this.cell89 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", this.lettre_button89, this.layout.cell88);
            this.cell90 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", this.lettre_button90, this.layout.cell89);
            this.cell91 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", this.lettre_button91, this.layout.cell90);
            this.cell92 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", this.lettre_button92, this.layout.cell91);
            this.cell93 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", this.lettre_button93, this.layout.cell92);
            this.cell94 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", this.lettre_button94, this.layout.cell93);
            this.cell95 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", this.lettre_button95, this.layout.cell94);
            this.cell96 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", this.lettre_button96, this.layout.cell95);
            this.cell97 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", this.lettre_button97, this.layout.cell96);
            this.cell98 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", this.lettre_button98, this.layout.cell97);
            this.cell99 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", this.lettre_button99, this.layout.cell98);
            this.cell100 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", this.lettre_button100, this.layout.cell99);

            // Marks active cells that have a pair of active neighbours as crossings
            final Handler handler = new Handler();
            // Reads cellsByKey when it runs, not when it is created, so it can be defined
            // before the map is filled below.
            final Runnable markCrossings = new Runnable(){
                // Visits each position 1 to 100 once, in a single pass. Marking a cell early
                // cannot change the result for later positions, because only animate is read and
                // only revealed is written.
                public void run() {
                    Integer i = 1;
                    while(i <= 100) {
                        // Both the 1 to 100 range and the row are checked, so for i = 11 there
                        // is no previous position and for i = 20 no next one, since 10 and 21 lie
                        // in a neighbouring row.
                        Integer previous = i - 1;
                        Integer next = i + 1;
                        Integer above = i - 10;
                        Integer below = i + 10;
                        // Built fresh for each position, in the fixed order previous, next, above,
                        // below, with absent neighbours dropped. The switch below indexes into
                        // this order, and the list is not filtered by animate here.
                        ArrayList<Integer> allConnections = new ArrayList<Integer>();

                        // i % 10 == 1 means i is in the leftmost column (1, 11, ..., 91), where
                        // previous would be the last cell of the row above. For i = 21, previous
                        // is 20, so it is skipped.
                        if(previous > 0 && previous <= 100 && i % 10 != 1) {
                            allConnections.add(previous);
                        }

                        // i % 10 == 0 means the rightmost column (10, 20, ..., 100). For i = 30,
                        // next would be 31, the first cell of the row below, so it is skipped.
                        if(next > 0 && next <= 100 && i % 10 != 0) {
                            allConnections.add(next);
                        }

                        // No row test is needed vertically, because the range check alone drops
                        // above for i = 1 to 10 and below for i = 91 to 100. For example, i = 7
                        // gives above = -3.
                        if(above > 0 && above <= 100) {
                            allConnections.add(above);
                        }

                        if(below > 0 && below <= 100) {
                            allConnections.add(below);
                        }

                        // Only positions 1, 10, 91 and 100 yield two neighbours; every other
                        // position yields three or four. The size is therefore never below 2 and
                        // this test always passes.
                        if(allConnections.size() >= 2) {
                            // Together the three cases set revealed on a cell when the cell itself
                            // is active and any two of its in-grid neighbours are active, whatever
                            // sides those neighbours are on. Case 3 tries all three pairs of its
                            // three neighbours, and case 4 tries all six pairs of its four.
                            switch(allConnections.size()) {
                                // Reached only for the corners, such as i = 1, with neighbours 2
                                // and 11, and i = 100, with neighbours 99 and 90. The cell and both
                                // neighbours must be active. Crossing is only ever set to true
                                // here, never cleared.
                                case 2: {
                                    if((cellsByKey.get("lettre_data_cross_" + allConnections.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(1)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                    break;
                                }

                                // Edge cells that are not corners. For i = 5 the list is 4, 6, 15,
                                // and for i = 11 it is 12, 1, 21. The three tests below cover
                                // pairs 0 and 1, 1 and 2, and 2 and 0, so any two active
                                // neighbours are enough.
                                case 3: {
                                    if((cellsByKey.get("lettre_data_cross_" + allConnections.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(1)).animate)) {
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if((cellsByKey.get("lettre_data_cross_" + allConnections.get(1)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(2)).animate)) {
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if((cellsByKey.get("lettre_data_cross_" + allConnections.get(2)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                    break;
                                }

                                // Tests consecutive pairs in list order, wrapping round: previous
                                // with next, next with above, above with below, below with
                                // previous; then previous with above and next with below. For
                                // i = 55 the list is 54, 56, 45, 65, so 54 and 45 active together
                                // with 55 mark it.
                                case 4: {
                                    if((cellsByKey.get("lettre_data_cross_" + allConnections.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(1)).animate)) {
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if((cellsByKey.get("lettre_data_cross_" + allConnections.get(1)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(2)).animate)) {
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if((cellsByKey.get("lettre_data_cross_" + allConnections.get(2)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(3)).animate)) {
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if((cellsByKey.get("lettre_data_cross_" + allConnections.get(3)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    else if((cellsByKey.get("lettre_data_cross_" + allConnections.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(2)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    else if((cellsByKey.get("lettre_data_cross_" + allConnections.get(1)).animate) && (cellsByKey.get("lettre_data_cross_" + allConnections.get(3)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                    break;
                                }
                            }
                        }

                        ++i;
                    }
                }
            };
            // The 500 ms is a minimum delay. The task runs only once the thread gets back to its
            // Looper, and by then the puts below have filled the map.
            handler.postDelayed(markCrossings, 500);

            // Each key matches the string given to the same cell above. These puts must come
            // before initProgress, enableCells and buildPlacements, because all three read the map
            // and would otherwise find no keys or get null back.
            cellsByKey.put("lettre_data_cross_1", cell1);
            cellsByKey.put("lettre_data_cross_2", cell2);
            cellsByKey.put("lettre_data_cross_3", cell3);
            cellsByKey.put("lettre_data_cross_4", cell4);
            cellsByKey.put("lettre_data_cross_5", cell5);
            cellsByKey.put("lettre_data_cross_6", cell6);
            cellsByKey.put("lettre_data_cross_7", cell7);
            cellsByKey.put("lettre_data_cross_8", cell8);
            cellsByKey.put("lettre_data_cross_9", cell9);
            cellsByKey.put("lettre_data_cross_10", cell10);
            cellsByKey.put("lettre_data_cross_11", cell11);
            cellsByKey.put("lettre_data_cross_12", cell12);
            cellsByKey.put("lettre_data_cross_13", cell13);
            cellsByKey.put("lettre_data_cross_14", cell14);
            cellsByKey.put("lettre_data_cross_15", cell15);
            cellsByKey.put("lettre_data_cross_16", cell16);
            cellsByKey.put("lettre_data_cross_17", cell17);
            cellsByKey.put("lettre_data_cross_18", cell18);
            cellsByKey.put("lettre_data_cross_19", cell19);
            cellsByKey.put("lettre_data_cross_20", cell20);
            cellsByKey.put("lettre_data_cross_21", cell21);
            cellsByKey.put("lettre_data_cross_22", cell22);
            cellsByKey.put("lettre_data_cross_23", cell23);
            cellsByKey.put("lettre_data_cross_24", cell24);
            cellsByKey.put("lettre_data_cross_25", cell25);
            cellsByKey.put("lettre_data_cross_26", cell26);
            cellsByKey.put("lettre_data_cross_27", cell27);
            cellsByKey.put("lettre_data_cross_28", cell28);
            cellsByKey.put("lettre_data_cross_29", cell29);
            cellsByKey.put("lettre_data_cross_30", cell30);
            cellsByKey.put("lettre_data_cross_31", cell31);
            cellsByKey.put("lettre_data_cross_32", cell32);
            cellsByKey.put("lettre_data_cross_33", cell33);
            cellsByKey.put("lettre_data_cross_34", cell34);
            cellsByKey.put("lettre_data_cross_35", cell35);
            cellsByKey.put("lettre_data_cross_36", cell36);
            cellsByKey.put("lettre_data_cross_37", cell37);
            cellsByKey.put("lettre_data_cross_38", cell38);
            cellsByKey.put("lettre_data_cross_39", cell39);
            cellsByKey.put("lettre_data_cross_40", cell40);
            cellsByKey.put("lettre_data_cross_41", cell41);
            cellsByKey.put("lettre_data_cross_42", cell42);
            cellsByKey.put("lettre_data_cross_43", cell43);
            cellsByKey.put("lettre_data_cross_44", cell44);
            cellsByKey.put("lettre_data_cross_45", cell45);
            cellsByKey.put("lettre_data_cross_46", cell46);
            cellsByKey.put("lettre_data_cross_47", cell47);
            cellsByKey.put("lettre_data_cross_48", cell48);
            cellsByKey.put("lettre_data_cross_49", cell49);
            cellsByKey.put("lettre_data_cross_50", cell50);
            cellsByKey.put("lettre_data_cross_51", cell51);
            cellsByKey.put("lettre_data_cross_52", cell52);
            cellsByKey.put("lettre_data_cross_53", cell53);
            cellsByKey.put("lettre_data_cross_54", cell54);
            cellsByKey.put("lettre_data_cross_55", cell55);
            cellsByKey.put("lettre_data_cross_56", cell56);
            cellsByKey.put("lettre_data_cross_57", cell57);
            cellsByKey.put("lettre_data_cross_58", cell58);
            cellsByKey.put("lettre_data_cross_59", cell59);
            cellsByKey.put("lettre_data_cross_60", cell60);
            cellsByKey.put("lettre_data_cross_61", cell61);
            cellsByKey.put("lettre_data_cross_62", cell62);
            cellsByKey.put("lettre_data_cross_63", cell63);
            cellsByKey.put("lettre_data_cross_64", cell64);
            cellsByKey.put("lettre_data_cross_65", cell65);
            cellsByKey.put("lettre_data_cross_66", cell66);
            cellsByKey.put("lettre_data_cross_67", cell67);
            cellsByKey.put("lettre_data_cross_68", cell68);
            cellsByKey.put("lettre_data_cross_69", cell69);
            cellsByKey.put("lettre_data_cross_70", cell70);
            cellsByKey.put("lettre_data_cross_71", cell71);
            cellsByKey.put("lettre_data_cross_72", cell72);
            cellsByKey.put("lettre_data_cross_73", cell73);
            cellsByKey.put("lettre_data_cross_74", cell74);
            cellsByKey.put("lettre_data_cross_75", cell75);
            cellsByKey.put("lettre_data_cross_76", cell76);
            cellsByKey.put("lettre_data_cross_77", cell77);
            cellsByKey.put("lettre_data_cross_78", cell78);
            cellsByKey.put("lettre_data_cross_79", cell79);
            cellsByKey.put("lettre_data_cross_80", cell80);
            cellsByKey.put("lettre_data_cross_81", cell81);
            cellsByKey.put("lettre_data_cross_82", cell82);
            cellsByKey.put("lettre_data_cross_83", cell83);
            cellsByKey.put("lettre_data_cross_84", cell84);
            cellsByKey.put("lettre_data_cross_85", cell85);
            cellsByKey.put("lettre_data_cross_86", cell86);
            cellsByKey.put("lettre_data_cross_87", cell87);
            cellsByKey.put("lettre_data_cross_88", cell88);
            cellsByKey.put("lettre_data_cross_89", cell89);
            cellsByKey.put("lettre_data_cross_90", cell90);
            cellsByKey.put("lettre_data_cross_91", cell91);
            cellsByKey.put("lettre_data_cross_92", cell92);
            cellsByKey.put("lettre_data_cross_93", cell93);
            cellsByKey.put("lettre_data_cross_94", cell94);
            cellsByKey.put("lettre_data_cross_95", cell95);
            cellsByKey.put("lettre_data_cross_96", cell96);
            cellsByKey.put("lettre_data_cross_97", cell97);
            cellsByKey.put("lettre_data_cross_98", cell98);
            cellsByKey.put("lettre_data_cross_99", cell99);
            cellsByKey.put("lettre_data_cross_100", cell100);

            // Runs after the map is filled because it iterates the map's keys; on an empty map it
            // would insert no rows at all.
            this.initProgress();

            // Every button starts enabled. onWordFound is the only path in this class that turns
            // them off again.
            this.enableCells();

            // Runs last because it reads the database and walks neighbours through cellsByKey.
            this.buildPlacements();

            // Returning here means the statement after the if block runs only on the branch where
            // the package name did not match.
            return;
        }

        ((String) null).getBytes();
    }

    /**
     * Resolves the 15 word entries into chosen cells. For each entry it collects the word's cells,
     * picks one with findStartCell, sets that cell up with the question number and the whole word,
     * and records it. It then copies the chosen cells into cells and decides finalAnswer from
     * them. Each entry triggers several database reads through computeWordLength.
     */
    private void buildPlacements() {
        // Start cell, direction and question number of each word on the grid
        this.layout.entries = new ArrayList<ButtonLayoutSettings.ButtonEntry>();

        // Seven entries use one direction and eight the other. The trailing numbers 263 to 277 are
        // the question numbers passed to computeWordLength and setupCell. A start key may appear
        // twice, once per direction, as 40 and 55 do.
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_8", this.layout.horizontalDirection, 263)); //1
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_25", this.layout.horizontalDirection, 264)); //2
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_40", this.layout.horizontalDirection, 265)); //3
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_60", this.layout.horizontalDirection, 266)); //4
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_55", this.layout.horizontalDirection, 267)); //5
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_78", this.layout.horizontalDirection, 268)); //6
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_100", this.layout.horizontalDirection, 269)); //7

        // These entries are walked downward only if verticalDirection holds the same text as
        // directionDown. Likewise, the entries above need horizontalDirection to equal
        // directionRight.
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_40", this.layout.verticalDirection, 270)); //8
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_28", this.layout.verticalDirection, 271)); //9
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_57", this.layout.verticalDirection, 272)); //10
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_5", this.layout.verticalDirection, 273)); //11
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_55", this.layout.verticalDirection, 274)); //12
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_3", this.layout.verticalDirection, 275)); //13
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_72", this.layout.verticalDirection, 276)); //14
        this.layout.entries.add(this.layout.new ButtonEntry("lettre_data_cross_1", this.layout.verticalDirection, 277)); //15

        // The loop below reads the entries in list order, so topWordCells ends up in the same
        // order as the entries declared above.
        this.placements = this.layout.entries;

        for(ButtonLayoutSettings.ButtonEntry placement: this.placements) {
            // label holds the start key, text the direction and order the question number.
            // collectWordCells looks the label up among the cells' answer fields, not among the
            // map keys.
            String letter_id = placement.label;
            ArrayList<CrossLetterCell> topCells = null;
            String direction = placement.text;
            Integer questionNumber = placement.order;
            topCells = new ArrayList<CrossLetterCell>();
            // Returns an empty list when the direction matches neither known string, and a list
            // holding nulls when the walk leaves the grid or the start key is not found.
            topCells = this.collectWordCells(letter_id, direction, questionNumber);  // all cells that belong to the word (horizontal or vertical)

            // findStartCell needs a non-empty list, because its last fallback indexes the final
            // element. Each entry must therefore yield at least one cell.
            CrossLetterCell topCell = this.findStartCell(topCells);
            // The chosen cell receives the question number together with the full list of its
            // word's cells.
            topCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), topCells);
            this.topWordCells.add(topCell);
        }

        // Runs once, after every entry is resolved, so cells holds exactly one element per entry,
        // 15 here.
        this.addAllCells(this.topWordCells);  // All cells in one arraylist
        // Must follow addAllCells because it counts over cells. Called earlier, it would see an
        // empty list, keep the count at 0 and set finalAnswer to true.
        this.updateFinalAnswer();
    }

    /**
     * Seeds the stored letter data the first time the level is opened. Rows are inserted only when
     * the stored list is empty, one per key in map order 1 to 100, so reopening the level does not
     * add duplicate rows.
     */
    private void initProgress() {
        this.dpHelper.database.getLettreData();
        // The double negation reduces to size() == 0. A single existing row is enough to skip
        // seeding entirely.
        if (!(this.dpHelper.database.getLettreData().size() != 0)) {
            for (String key:this.cellsByKey.keySet()) {
                // Keys come from cellsByKey, so all 100 positions get a row, not only the ones
                // that belong to words; each row gets the same starting values.
                this.progress.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns off all 100 buttons; every key from 1 to 100 must be in cellsByKey.
     */
    @Override
    public final void onWordFound() {
        Integer cellKey = 1;
        // A missing key stops the loop with a NullPointerException partway through, leaving the
        // buttons with higher numbers enabled.
        while (cellKey <= 100) {
            this.cellsByKey.get("lettre_data_cross_" + cellKey).button.setEnabled(false);
            cellKey++;
        }
    }
    /**
     * Counterpart of onWordFound. It is called once from the constructor after the map is filled,
     * so all 100 buttons start clickable.
     */
    private void enableCells() {
        Integer cellKey = 1;
        while (cellKey <= 100) {
            this.cellsByKey.get("lettre_data_cross_" + cellKey).button.setEnabled(true);
            cellKey++;
        }
    }
    /**
     * Opens Level_Ladder_online for one question through startActivityForResult on the host
     * activity, so the result comes back to that activity under its questionRequestCode. The
     * receiving activity must read each extra under the exact key string used here.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetterNames, Integer cheatTime, String principalButtonName, Integer facebook, Integer twitter, Integer unity) {
        // An explicit Intent that names the target by class, with the host activity as its
        // Context.
        Intent intent = new Intent(((Carte_Cross_Question)this.context), Level_Ladder_online.class);

        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);  // send numero of question to activity Level_ladder_online
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // This value was computed once in updateFinalAnswer. Nothing here recomputes it, so
        // progress made after construction does not change what is sent.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        // The remaining arguments are passed through unchanged, each under its own key.
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode);
    }

    /**
     * Appends in iteration order and keeps duplicates. It never clears cells, so each further call
     * would add the same cells again.
     */
    private void addAllCells(ArrayList<CrossLetterCell> topCells) {
        Iterator<CrossLetterCell> it = topCells.iterator();
        while (it.hasNext()) {
            this.cells.add(it.next());
        }
    }
    /**
     * Counts the cells in cells whose complete flag is false, adding to compteur, and sets
     * finalAnswer when the total is 0 or 1. With 15 chosen cells, 14 complete gives 1 and sets the
     * flag, while 13 complete gives 2 and leaves it false. It never sets the flag back to false.
     */
    private void updateFinalAnswer() {
        Iterator<CrossLetterCell> it = this.cells.iterator();

        while (it.hasNext()) {
            CrossLetterCell cell = it.next();
            if (!(cell.complete)) {
                compteur++;
            }
        }
        if (compteur <= 1) {
            this.finalAnswer = true;
        }
    }

    /**
     * Reads the question rows for questionNumber and returns the length of the first row's answer,
     * storing the list, the row and the length in fields along the way. An empty result makes
     * get(0) throw IndexOutOfBoundsException. The length is the String length in chars.
     */
    private Integer computeWordLength(Integer questionNumber) {
        this.data = new ArrayList<Question>();
        data = this.dpHelper.getQuestionsByLadder(questionNumber);
        this.currentRow = this.data.get(0);
        this.wordLength = this.currentRow.answer.length();
        return this.wordLength;
    }

    /**
     * Returns the cells of one word, beginning with the cell whose key is startKey. questionNumber
     * is the question number whose answer length sets how many cells are taken.
     */
    private ArrayList<CrossLetterCell> collectWordCells(String startKey, String directionWord, Integer questionNumber) {
        // Works in two steps. It first finds the start position by matching startKey against each
        // cell's answer field. It then steps from that position by 10 or by -1, taking as many
        // cells as the answer has letters.
        ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
        // Stays 0 if no cell's answer equals startKey. The walk then begins at the key
        // lettre_data_cross_0, which is absent from the map, so the list starts with null.
        Integer topPosition = 0;
        Integer currentPosition = 1;
        // The first matching position wins, because the scan breaks at once; a later cell with the
        // same answer is never reached.
        while (currentPosition <= 100) {
            String cellKey = "lettre_data_cross_" + currentPosition;
            // startKey is the receiver of equals, so a cell whose answer is null simply does not
            // match. A missing map key would still throw on the field access.
            if (startKey.equals(this.cellsByKey.get(cellKey).answer)) {
                topPosition = currentPosition;   // we need to know the position of the starter letter
                break;
            }
            currentPosition++;
        }
        // Vertical case
        if (directionWord.equals(this.directionDown)) {
            currentPosition = topPosition;
            // The bound is recomputed on every pass, so computeWordLength and its database read
            // run once per cell plus once more. For start 40 and a 4-letter answer the bound is 40
            // + 3 * 10 = 70, giving 40, 50, 60, 70. Positions past 100 are not in the map, so a
            // word that runs off the bottom adds null.
            while(currentPosition <= topPosition + (computeWordLength(questionNumber) - 1) * 10) {
                String cellKey = "lettre_data_cross_" + currentPosition;
                cells.add(this.cellsByKey.get(cellKey));
                currentPosition += 10; // down
            }
        }
        // Horizontal case
        else if (directionWord.equals(this.directionRight)) {
            currentPosition = topPosition;  //topPosition now holds the starter character position
            // Walks toward lower numbers and, like the vertical case, calls computeWordLength on
            // every pass. For start 8 and a 3-letter answer the bound is 8 + 1 - 3 = 6, giving 8,
            // 7, 6. No row edge stops the walk: from 25 a 7-letter answer would reach 19, in the
            // row above, so each entry must fit within its row.
            while (currentPosition >= topPosition + 1 - computeWordLength( questionNumber)) {
                String cellKey = "lettre_data_cross_" + currentPosition;
                cells.add(this.cellsByKey.get(cellKey));
                currentPosition--;
            }
        }

        // Cells come back in walk order, start first. findStartCell depends on this order when it
        // reverses the list.
        return cells;
    }

    /**
     * In this function we found the starter cell belonging to the response
     * @param wordCells, cells belongs to the response
     * @return the starter cell
     */
    private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> wordCells) {
        // Chooses one cell of a word in up to three passes over the reversed list. Pass one keeps
        // a cell with exactly one active neighbour. Pass two runs only if pass one found none and
        // keeps a cell whose two active neighbours sit on opposite sides. The fallback takes the
        // word's first cell. Within a pass a later match overwrites an earlier one, so the winner
        // is the qualifying cell nearest the start of wordCells.
        CrossLetterCell topCellL = null;
        // Copied before reversing, so the caller's list keeps its walk order.
        ArrayList<CrossLetterCell> topWordCellsReversed = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell cell : wordCells) {
            topWordCellsReversed.add(cell);
        }
        // For a vertical word 40, 50, 60, 70 the order is now 70, 60, 50, 40. Because each match
        // overwrites topCellL, 40 beats 70 when both qualify.
        Collections.reverse(topWordCellsReversed);
        Iterator<CrossLetterCell> it = topWordCellsReversed.iterator();
        // The label lets case 1 leave the position scan at once and move to the next cell. It does
        // not end the outer loop, so later cells can still replace the choice.
        nextCell:
        while (it.hasNext()) {
            CrossLetterCell cell = it.next();

            // Scans all positions to find where cell sits; keys are assumed unique, so only one
            // position matches.
            Integer cellPosition = 1;
            // A cell is located by comparing answer fields, not by identity, and a found position
            // does not stop the scan. Every cell's answer must be non-null, because equals is
            // called on the map's cell.
            while (cellPosition <= 100) {
                String cellKey = "lettre_data_cross_" + cellPosition;
                if (this.cellsByKey.get(cellKey).answer.equals(cell.answer)) {
                    Integer previous = cellPosition - 1;
                    Integer next = cellPosition + 1;
                    Integer above = cellPosition - 10;
                    Integer below = cellPosition + 10;

                    // Counts only active in-range neighbours. As in markCrossings, previous and
                    // next are range-checked and row-checked.
                    ArrayList<Integer> connections = new ArrayList<Integer>();
                    // Unlike markCrossings, a neighbour counts only if its animate flag is set,
                    // and the cell's own flag is not checked.
                    if (previous > 0 && previous <= 100 && cellPosition % 10 != 1) {
                        cellKey = "lettre_data_cross_" + previous;
                        if (this.cellsByKey.get(cellKey).animate) {
                            connections.add(previous);
                        }
                    }
                    if (next > 0 && next <= 100 && cellPosition % 10 != 0) {
                        cellKey = "lettre_data_cross_" + next;
                        if (this.cellsByKey.get(cellKey).animate) {
                            connections.add(next);
                        }
                    }
                    if (above > 0 && above <= 100) {
                        cellKey = "lettre_data_cross_" + above;
                        if (this.cellsByKey.get(cellKey).animate) {
                            connections.add(above);
                        }
                    }
                    if (below > 0 && below <= 100) {
                        cellKey = "lettre_data_cross_" + below;
                        if (this.cellsByKey.get(cellKey).animate) {
                            connections.add(below);
                        }
                    }
                    // Sizes 2 to 4 fall to default and leave the cell unchosen in this pass; a
                    // size of 0 never reaches the switch.
                    if (connections.size() >  0) {
                        switch(connections.size()) {
                            // A single active neighbour: the cell ends a line
                            case 1: {
                                // If 70's only active neighbour is 60, 70 is taken. If 40's only
                                // active neighbour is 50, 40 then replaces it, because 40 is
                                // visited later.
                                topCellL = cell;
                                continue nextCell;
                            }
                            default: { break; }
                        }
                    }
                }
                cellPosition++;
            }
        }
        // Runs only when pass one chose nothing. It rescans every cell, counting active neighbours
        // the same way.
        if (topCellL == null) {
            Iterator<CrossLetterCell> it2 = topWordCellsReversed.iterator();
            nextCandidate:
            while (it2.hasNext()) {
                CrossLetterCell cell = it2.next();
                Integer cellPosition = 1;
                while (cellPosition <= 100) {
                    String cellKey = "lettre_data_cross_" + cellPosition;
                    if (((this.cellsByKey.get(cellKey)).answer).equals(cell.answer)) {
                        Integer previous = cellPosition - 1;
                        Integer next = cellPosition + 1;
                        Integer above = cellPosition - 10;
                        Integer below = cellPosition + 10;

                        ArrayList<Integer> connexions = new ArrayList<Integer>();
                        if (previous > 0 && previous <= 100 && cellPosition % 10 != 1) {
                            cellKey = "lettre_data_cross_" + previous;
                            if (this.cellsByKey.get(cellKey).animate) {
                                connexions.add(previous);
                            }
                        }
                        if (next > 0 && next <= 100 && cellPosition % 10 != 0) {
                            cellKey = "lettre_data_cross_" + next;
                            if (this.cellsByKey.get(cellKey).animate) {
                                connexions.add(next);
                            }
                        }
                        if (above > 0 && above <= 100) {
                            cellKey = "lettre_data_cross_" + above;
                            if (this.cellsByKey.get(cellKey).animate) {
                                connexions.add(above);
                            }
                        }
                        if (below > 0 && below <= 100) {
                            cellKey = "lettre_data_cross_" + below;
                            if (this.cellsByKey.get(cellKey).animate) {
                                connexions.add(below);
                            }
                        }
                        if (connexions.size() > 0) {
                            switch(connexions.size()) {
                                case 1:
                                case 2: {
                                    // Neighbours on opposite sides of the cell, in the same row or the same column
                                    if (connexions.get(0) - connexions.get(1) == 2 || connexions.get(0) - connexions.get(1) == -2 ||
                                            connexions.get(0) - connexions.get(1) == 20 || connexions.get(0) - connexions.get(1) == -20) {
                                        // For position 55 with 54 and 56 active, the list is 54,
                                        // 56 and 54 - 56 = -2. With 45 and 65 active it is 45, 65,
                                        // giving -20. Mixed pairs such as previous with above
                                        // differ by 9 or 11 and are rejected.
                                        topCellL = cell;
                                        continue nextCandidate;
                                    }
                                    break;
                                }
                                default: { break; }
                            }
                        }
                    }
                    cellPosition++;
                }
            }
        }
        // Fallback when neither pass chose a cell. The last element of the reversed list is the
        // first element of wordCells, the cell at the entry's start key. An empty wordCells makes
        // get(-1) throw IndexOutOfBoundsException.
        if (topCellL == null) {
            topCellL = topWordCellsReversed.get(topWordCellsReversed.size() - 1);
        }
        // Not null whenever wordCells is non-empty, and buildPlacements calls setupCell on the
        // result directly.
        return topCellL;
    }
}
