/*
 * Drives one 10x10 letter grid hosted by the Carte_Cross_Question activity. The constructor wraps
 * each of the 100 layout buttons in a CrossLetterCell and registers them in cellMap under keys
 * lettre_data_cross_1 to lettre_data_cross_100. It then seeds the lettre data store if it is
 * empty, enables the buttons, and lays out fourteen word entries through initLetters. For each
 * entry, buildPath turns a start value, a direction and a question number into an ordered run of
 * cells, with the run length from computeLength, and pickEndCell picks one cell of that run to
 * carry the word. Index arithmetic treats cell n as row (n-1)/10 and column (n-1)%10, so ±1 moves
 * along a row and ±10 along a column. A Runnable posted 500 ms after construction sets revealed on
 * each animate cell with at least two animate neighbours, and cellMap must be complete before any
 * method here touches a cell.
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

// Controller of the 10x10 letter grid shown by Carte_Cross_Question.
public final class CarteCrossLevel15 implements CarteCrossLevel
{

    // grid state: word entries, selected cells and the key -> cell registry.
    public ArrayList<SettingsProfileOne.Entry> letterEntries = new ArrayList<>();          // word entries of this grid (start cell, direction, question number).
    /**
     * Filled by initLetters in entry order. If pickEndCell returns the same cell for two entries,
     * that cell appears twice here, and both copies are later counted by countUnsolved.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<>();                                     // cell chosen for each word entry.
    /**
     * Keys are "lettre_data_cross_" followed by 1..100, the same number as the layout button;
     * every index computation below rebuilds its key this way. As a LinkedHashMap, keySet iterates
     * in insertion order 1 to 100, which fixes the order of the default rows initStore inserts. A
     * lookup with any other number returns null.
     */
    Map<String, CrossLetterCell> cellMap = new LinkedHashMap<>();                             // quick map of cell-key -> cell wrapper instance for lookups.
    /**
     * Filled only by addAllCells, so it holds the same cells as cells, duplicates included.
     * countUnsolved reads this list, not cells, so addAllCells must run before it.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();                                  // copy of the chosen cells, used to count unsolved ones.

    // helpers and values used while building word paths.
    ArrayList<Question> items;                                                            // words loaded for a question number.
    /**
     * Overwritten by every computeLength call; after initLetters it holds the length from the most
     * recent question loaded.
     */
    public Integer length;                                                               // computed word length used in path creation.
    /**
     * Written only through insertLettreData in initStore; the emptiness check there reads through
     * words.database instead.
     */
    WasslaDatabase store;                                                                     // persistence of the cell states.
    /**
     * Created fresh in the constructor before any cell, because each CrossLetterCell takes its
     * flagN from it and initLetters fills its items list.
     */
    public SettingsProfileOne letterSet;                                                        // layout data of the grid cells and word entries.
    /**
     * Set by computeLength to element 0 of the list returned for a question number; the length of
     * its answer string is the path length.
     */
    Question current;                                                                    // first word of the loaded question.
    /**
     * buildPath compares an entry's direction string to this value and to directionDown with
     * equals; a direction matching neither leaves the path empty.
     */
    String directionRight = "right";                                                    // direction value of words laid out along a row.
	String directionDown = "down";
    /**
     * Starts at 0 and is only increased by countUnsolved, never reset, so a second countUnsolved
     * call would add to the first count.
     */
    Integer unsolvedCount = 0;
    /**
     * Holds the same object the constructor casts, so every later cast to Carte_Cross_Question
     * succeeds once the constructor's cast has.
     */
    Context context;
    /**
     * Supplies question lists through getQuestionsByLadder in computeLength, and its database
     * field is what initStore checks for existing rows.
     */
    LevelRepository words;
    
	/**
	 * Button n is found by id btn_lettre_n and handed to the cell keyed lettre_data_cross_n; after
	 * construction the class reaches buttons only through cellMap, as cell.button.
	 */
	private Button buttonLettre1;
	private Button buttonLettre2;
	private Button buttonLettre3;
    private Button buttonLettre4;
	private Button buttonLettre5;
	private Button buttonLettre6;
    private Button buttonLettre7;
	private Button buttonLettre8;
	private Button buttonLettre9;
    private Button buttonLettre10;
	private Button buttonLettre11;
	private Button buttonLettre12;
    private Button buttonLettre13;
	private Button buttonLettre14;
	private Button buttonLettre15;
    private Button buttonLettre16;
	private Button buttonLettre17;
	private Button buttonLettre18;
    private Button buttonLettre19;
	private Button buttonLettre20;
	private Button buttonLettre21;
    private Button buttonLettre22;
	private Button buttonLettre23;
	private Button buttonLettre24;
    private Button buttonLettre25;
	private Button buttonLettre26;
	private Button buttonLettre27;
    private Button buttonLettre28;
	private Button buttonLettre29;
	private Button buttonLettre30;
    private Button buttonLettre31;
	private Button buttonLettre32;
	private Button buttonLettre33;
    private Button buttonLettre34;
	private Button buttonLettre35;
	private Button buttonLettre36;
    private Button buttonLettre37;
	private Button buttonLettre38;
	private Button buttonLettre39;
    private Button buttonLettre40;
	private Button buttonLettre41;
	private Button buttonLettre42;
    private Button buttonLettre43;
	private Button buttonLettre44;
	private Button buttonLettre45;
    private Button buttonLettre46;
	private Button buttonLettre47;
	private Button buttonLettre48;
    private Button buttonLettre49;
	private Button buttonLettre50;
	private Button buttonLettre51;
    private Button buttonLettre52;
	private Button buttonLettre53;
	private Button buttonLettre54;
    private Button buttonLettre55;
	private Button buttonLettre56;
	private Button buttonLettre57;
    private Button buttonLettre58;
	private Button buttonLettre59;
	private Button buttonLettre60;
    private Button buttonLettre61;
	private Button buttonLettre62;
	private Button buttonLettre63;
    private Button buttonLettre64;
	private Button buttonLettre65;
	private Button buttonLettre66;
    private Button buttonLettre67;
	private Button buttonLettre68;
	private Button buttonLettre69;
    private Button buttonLettre70;
	private Button buttonLettre71;
	private Button buttonLettre72;
    private Button buttonLettre73;
	private Button buttonLettre74;
	private Button buttonLettre75;
    private Button buttonLettre76;
	private Button buttonLettre77;
	private Button buttonLettre78;
    private Button buttonLettre79;
	private Button buttonLettre80;
	private Button buttonLettre81;
    private Button buttonLettre82;
	private Button buttonLettre83;
	private Button buttonLettre84;
    private Button buttonLettre85;
	private Button buttonLettre86;
	private Button buttonLettre87;
    private Button buttonLettre88;
	private Button buttonLettre89;
	private Button buttonLettre90;
    private Button buttonLettre91;
	private Button buttonLettre92;
	private Button buttonLettre93;
    private Button buttonLettre94;
	private Button buttonLettre95;
	private Button buttonLettre96;
    private Button buttonLettre97;
	private Button buttonLettre98;
	private Button buttonLettre99;
    private Button buttonLettre100;
	/**
	 * Cell wrappers numbered like the buttons; these fields only serve to fill cellMap, and all
	 * later logic goes through the map.
	 */
	private CrossLetterCell lettreDataCross1;
	private CrossLetterCell lettreDataCross2;
    private CrossLetterCell lettreDataCross3;
	private CrossLetterCell lettreDataCross4;
    private CrossLetterCell lettreDataCross5;
	private CrossLetterCell lettreDataCross6;
    private CrossLetterCell lettreDataCross7;
	private CrossLetterCell lettreDataCross8;
    private CrossLetterCell lettreDataCross9;
	private CrossLetterCell lettreDataCross10;
	private CrossLetterCell lettreDataCross11;
	private CrossLetterCell lettreDataCross12;
	private CrossLetterCell lettreDataCross13;
	private CrossLetterCell lettreDataCross14;
	private CrossLetterCell lettreDataCross15;
	private CrossLetterCell lettreDataCross16;
	private CrossLetterCell lettreDataCross17;
	private CrossLetterCell lettreDataCross18;
	private CrossLetterCell lettreDataCross19;
	private CrossLetterCell lettreDataCross20;
	private CrossLetterCell lettreDataCross21;
	private CrossLetterCell lettreDataCross22;
	private CrossLetterCell lettreDataCross23;
	private CrossLetterCell lettreDataCross24;
	private CrossLetterCell lettreDataCross25;
	private CrossLetterCell lettreDataCross26;
	private CrossLetterCell lettreDataCross27;
	private CrossLetterCell lettreDataCross28;
	private CrossLetterCell lettreDataCross29;
	private CrossLetterCell lettreDataCross30;
	private CrossLetterCell lettreDataCross31;
	private CrossLetterCell lettreDataCross32;
	private CrossLetterCell lettreDataCross33;
	private CrossLetterCell lettreDataCross34;
	private CrossLetterCell lettreDataCross35;
	private CrossLetterCell lettreDataCross36;
	private CrossLetterCell lettreDataCross37;
	private CrossLetterCell lettreDataCross38;
	private CrossLetterCell lettreDataCross39;
	private CrossLetterCell lettreDataCross40;
	private CrossLetterCell lettreDataCross41;
	private CrossLetterCell lettreDataCross42;
	private CrossLetterCell lettreDataCross43;
	private CrossLetterCell lettreDataCross44;
	private CrossLetterCell lettreDataCross45;
	private CrossLetterCell lettreDataCross46;
	private CrossLetterCell lettreDataCross47;
	private CrossLetterCell lettreDataCross48;
	private CrossLetterCell lettreDataCross49;
	private CrossLetterCell lettreDataCross50;
	private CrossLetterCell lettreDataCross51;
	private CrossLetterCell lettreDataCross52;
	private CrossLetterCell lettreDataCross53;
	private CrossLetterCell lettreDataCross54;
	private CrossLetterCell lettreDataCross55;
	private CrossLetterCell lettreDataCross56;
	private CrossLetterCell lettreDataCross57;
	private CrossLetterCell lettreDataCross58;
	private CrossLetterCell lettreDataCross59;
	private CrossLetterCell lettreDataCross60;
	private CrossLetterCell lettreDataCross61;
	private CrossLetterCell lettreDataCross62;
	private CrossLetterCell lettreDataCross63;
	private CrossLetterCell lettreDataCross64;
	private CrossLetterCell lettreDataCross65;
	private CrossLetterCell lettreDataCross66;
	private CrossLetterCell lettreDataCross67;
	private CrossLetterCell lettreDataCross68;
	private CrossLetterCell lettreDataCross69;
	private CrossLetterCell lettreDataCross70;
	private CrossLetterCell lettreDataCross71;
	private CrossLetterCell lettreDataCross72;
	private CrossLetterCell lettreDataCross73;
	private CrossLetterCell lettreDataCross74;
	private CrossLetterCell lettreDataCross75;
	private CrossLetterCell lettreDataCross76;
	private CrossLetterCell lettreDataCross77;
	private CrossLetterCell lettreDataCross78;
	private CrossLetterCell lettreDataCross79;
	private CrossLetterCell lettreDataCross80;
	private CrossLetterCell lettreDataCross81;
	private CrossLetterCell lettreDataCross82;
	private CrossLetterCell lettreDataCross83;
	private CrossLetterCell lettreDataCross84;
	private CrossLetterCell lettreDataCross85;
	private CrossLetterCell lettreDataCross86;
	private CrossLetterCell lettreDataCross87;
	private CrossLetterCell lettreDataCross88;
	private CrossLetterCell lettreDataCross89;
	private CrossLetterCell lettreDataCross90;
	private CrossLetterCell lettreDataCross91;
	private CrossLetterCell lettreDataCross92;
	private CrossLetterCell lettreDataCross93;
	private CrossLetterCell lettreDataCross94;
	private CrossLetterCell lettreDataCross95;
	private CrossLetterCell lettreDataCross96;
	private CrossLetterCell lettreDataCross97;
	private CrossLetterCell lettreDataCross98;
	private CrossLetterCell lettreDataCross99;
	private CrossLetterCell lettreDataCross100;

    /**
     * Set to true by countUnsolved when at most one chosen cell is incomplete, and sent as an
     * extra each time setWordOnGrid opens the question screen; nothing in this class sets it back
     * to false.
     */
    Boolean finalAnswer = false;

    // checks the package name, then binds the 100 letter buttons to cell wrappers and sets up the words of the grid.
    public CarteCrossLevel15(Context ctx) {
        // compareTo returns 0 only for identical strings, so the grid is built only when the
        // running package name equals that literal. The cast also requires ctx to be a
        // Carte_Cross_Question; any other Context throws ClassCastException before the comparison
        // is made.
        if (((Carte_Cross_Question) ctx).getPackageName().compareTo("com.lantatia.wasla2019") == 0)
        {
            this.context = ctx;
            // The store and the repository are both built on the same activity, which is also the
            // Context given to every CrossLetterCell below.
            this.store = new WasslaDatabase((Carte_Cross_Question)ctx);
            this.words = new LevelRepository((Carte_Cross_Question)ctx);
            // Must exist before the cell wrappers are built, because each wrapper constructor is
            // passed a flag field read from it.
            this.letterSet = new SettingsProfileOne();

            // bind the letter buttons of Carte_Cross_Question, then wrap each one into a grid cell.
            this.buttonLettre1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            // findViewById returns null when the current content view has no view with that id, so
            // the activity's layout must already be set and contain all 100 ids before this object
            // is constructed.
            this.buttonLettre2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            this.buttonLettre3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            this.buttonLettre4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            this.buttonLettre5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            this.buttonLettre6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            this.buttonLettre7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            this.buttonLettre8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            this.buttonLettre9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            this.buttonLettre10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            this.buttonLettre11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            this.buttonLettre12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            this.buttonLettre13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            this.buttonLettre14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            this.buttonLettre15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            this.buttonLettre16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            this.buttonLettre17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            this.buttonLettre18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            this.buttonLettre19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            this.buttonLettre20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            this.buttonLettre21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            this.buttonLettre22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            this.buttonLettre23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            this.buttonLettre24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            this.buttonLettre25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            this.buttonLettre26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            this.buttonLettre27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            this.buttonLettre28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            this.buttonLettre29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            this.buttonLettre30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            this.buttonLettre31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            this.buttonLettre32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            this.buttonLettre33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            this.buttonLettre34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            this.buttonLettre35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            this.buttonLettre36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            this.buttonLettre37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            this.buttonLettre38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            this.buttonLettre39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            this.buttonLettre40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            this.buttonLettre41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            this.buttonLettre42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            this.buttonLettre43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            this.buttonLettre44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            this.buttonLettre45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            this.buttonLettre46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            this.buttonLettre47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            this.buttonLettre48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            this.buttonLettre49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            this.buttonLettre50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            this.buttonLettre51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            this.buttonLettre52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            this.buttonLettre53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            this.buttonLettre54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            this.buttonLettre55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            this.buttonLettre56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            this.buttonLettre57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            this.buttonLettre58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            this.buttonLettre59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            this.buttonLettre60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            this.buttonLettre61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            this.buttonLettre62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            this.buttonLettre63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            this.buttonLettre64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            this.buttonLettre65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            this.buttonLettre66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            this.buttonLettre67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            this.buttonLettre68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            this.buttonLettre69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            this.buttonLettre70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            this.buttonLettre71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            this.buttonLettre72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            this.buttonLettre73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            this.buttonLettre74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            this.buttonLettre75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            this.buttonLettre76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            this.buttonLettre77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            this.buttonLettre78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            this.buttonLettre79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            this.buttonLettre80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            this.buttonLettre81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            this.buttonLettre82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            this.buttonLettre83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            this.buttonLettre84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            this.buttonLettre85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            this.buttonLettre86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            this.buttonLettre87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            this.buttonLettre88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            this.buttonLettre89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            this.buttonLettre90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            this.buttonLettre91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            this.buttonLettre92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            this.buttonLettre93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            this.buttonLettre94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            this.buttonLettre95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            this.buttonLettre96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            this.buttonLettre97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            this.buttonLettre98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            this.buttonLettre99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            this.buttonLettre100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            // Each wrapper gets its map key as a string, its button and the same-numbered flag of
            // letterSet. The key string here must match the one put into cellMap below, since
            // index-based lookups rebuild the key from the number.
            this.lettreDataCross1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.buttonLettre1, this.letterSet.flag1);
            this.lettreDataCross2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.buttonLettre2, this.letterSet.flag2);
            this.lettreDataCross3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.buttonLettre3, this.letterSet.flag3);
            this.lettreDataCross4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.buttonLettre4, this.letterSet.flag4);
            this.lettreDataCross5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.buttonLettre5, this.letterSet.flag5);
            this.lettreDataCross6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.buttonLettre6, this.letterSet.flag6);
            this.lettreDataCross7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.buttonLettre7, this.letterSet.flag7);
            this.lettreDataCross8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.buttonLettre8, this.letterSet.flag8);
            this.lettreDataCross9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.buttonLettre9, this.letterSet.flag9);
            this.lettreDataCross10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.buttonLettre10, this.letterSet.flag10);
            this.lettreDataCross11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.buttonLettre11, this.letterSet.flag11);
            this.lettreDataCross12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.buttonLettre12, this.letterSet.flag12);
            this.lettreDataCross13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.buttonLettre13, this.letterSet.flag13);
            this.lettreDataCross14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.buttonLettre14, this.letterSet.flag14);
            this.lettreDataCross15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.buttonLettre15, this.letterSet.flag15);
            this.lettreDataCross16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.buttonLettre16, this.letterSet.flag16);
            this.lettreDataCross17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.buttonLettre17, this.letterSet.flag17);
            this.lettreDataCross18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.buttonLettre18, this.letterSet.flag18);

            this.lettreDataCross19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.buttonLettre19, this.letterSet.flag19);
            this.lettreDataCross20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.buttonLettre20, this.letterSet.flag20);
            this.lettreDataCross21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.buttonLettre21, this.letterSet.flag21);
            this.lettreDataCross22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.buttonLettre22, this.letterSet.flag22);
            this.lettreDataCross23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.buttonLettre23, this.letterSet.flag23);
            this.lettreDataCross24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.buttonLettre24, this.letterSet.flag24);
            this.lettreDataCross25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.buttonLettre25, this.letterSet.flag25);
            this.lettreDataCross26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.buttonLettre26, this.letterSet.flag26);
            this.lettreDataCross27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.buttonLettre27, this.letterSet.flag27);
            this.lettreDataCross28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.buttonLettre28, this.letterSet.flag28);
            this.lettreDataCross29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.buttonLettre29, this.letterSet.flag29);
            this.lettreDataCross30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.buttonLettre30, this.letterSet.flag30);
            this.lettreDataCross31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.buttonLettre31, this.letterSet.flag31);
            this.lettreDataCross32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.buttonLettre32, this.letterSet.flag32);
            this.lettreDataCross33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.buttonLettre33, this.letterSet.flag33);
            this.lettreDataCross34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.buttonLettre34, this.letterSet.flag34);
            this.lettreDataCross35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.buttonLettre35, this.letterSet.flag35);
            this.lettreDataCross36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.buttonLettre36, this.letterSet.flag36);

            this.lettreDataCross37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.buttonLettre37, this.letterSet.flag37);
            this.lettreDataCross38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.buttonLettre38, this.letterSet.flag38);
            this.lettreDataCross39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.buttonLettre39, this.letterSet.flag39);
            this.lettreDataCross40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.buttonLettre40, this.letterSet.flag40);
            this.lettreDataCross41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.buttonLettre41, this.letterSet.flag41);

            this.lettreDataCross42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.buttonLettre42, this.letterSet.flag42);
            this.lettreDataCross43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.buttonLettre43, this.letterSet.flag43);
            this.lettreDataCross44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.buttonLettre44, this.letterSet.flag44);
            this.lettreDataCross45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.buttonLettre45, this.letterSet.flag45);
            this.lettreDataCross46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.buttonLettre46, this.letterSet.flag46);
            this.lettreDataCross47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.buttonLettre47, this.letterSet.flag47);
            this.lettreDataCross48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.buttonLettre48, this.letterSet.flag48);
            this.lettreDataCross49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.buttonLettre49, this.letterSet.flag49);
            this.lettreDataCross50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.buttonLettre50, this.letterSet.flag50);
            this.lettreDataCross51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.buttonLettre51, this.letterSet.flag51);
            this.lettreDataCross52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.buttonLettre52, this.letterSet.flag52);
            this.lettreDataCross53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.buttonLettre53, this.letterSet.flag53);
            this.lettreDataCross54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.buttonLettre54, this.letterSet.flag54);
            this.lettreDataCross55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.buttonLettre55, this.letterSet.flag55);
            this.lettreDataCross56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.buttonLettre56, this.letterSet.flag56);
            this.lettreDataCross57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.buttonLettre57, this.letterSet.flag57);
            this.lettreDataCross58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.buttonLettre58, this.letterSet.flag58);
            this.lettreDataCross59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.buttonLettre59, this.letterSet.flag59);
            this.lettreDataCross60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.buttonLettre60, this.letterSet.flag60);
            this.lettreDataCross61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.buttonLettre61, this.letterSet.flag61);
            this.lettreDataCross62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.buttonLettre62, this.letterSet.flag62);
            this.lettreDataCross63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.buttonLettre63, this.letterSet.flag63);
            this.lettreDataCross64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.buttonLettre64, this.letterSet.flag64);
            this.lettreDataCross65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.buttonLettre65, this.letterSet.flag65);
            this.lettreDataCross66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.buttonLettre66, this.letterSet.flag66);
            this.lettreDataCross67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.buttonLettre67, this.letterSet.flag67);
            this.lettreDataCross68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.buttonLettre68, this.letterSet.flag68);
            this.lettreDataCross69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.buttonLettre69, this.letterSet.flag69);
            this.lettreDataCross70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.buttonLettre70, this.letterSet.flag70);
            this.lettreDataCross71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.buttonLettre71, this.letterSet.flag71);
            this.lettreDataCross72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.buttonLettre72, this.letterSet.flag72);
            this.lettreDataCross73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.buttonLettre73, this.letterSet.flag73);
            this.lettreDataCross74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.buttonLettre74, this.letterSet.flag74);
            this.lettreDataCross75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.buttonLettre75, this.letterSet.flag75);
            this.lettreDataCross76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.buttonLettre76, this.letterSet.flag76);
            this.lettreDataCross77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.buttonLettre77, this.letterSet.flag77);
            this.lettreDataCross78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.buttonLettre78, this.letterSet.flag78);
            this.lettreDataCross79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.buttonLettre79, this.letterSet.flag79);
            this.lettreDataCross80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.buttonLettre80, this.letterSet.flag80);
            this.lettreDataCross81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.buttonLettre81, this.letterSet.flag81);
            this.lettreDataCross82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.buttonLettre82, this.letterSet.flag82);
            this.lettreDataCross83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.buttonLettre83, this.letterSet.flag83);
            this.lettreDataCross84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.buttonLettre84, this.letterSet.flag84);

            this.lettreDataCross85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.buttonLettre85, this.letterSet.flag85);
            this.lettreDataCross86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.buttonLettre86, this.letterSet.flag86);
            this.lettreDataCross87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.buttonLettre87, this.letterSet.flag87);
            this.lettreDataCross88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.buttonLettre88, this.letterSet.flag88);
            this.lettreDataCross89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.buttonLettre89, this.letterSet.flag89);
            this.lettreDataCross90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.buttonLettre90, this.letterSet.flag90);
            this.lettreDataCross91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.buttonLettre91, this.letterSet.flag91);
            this.lettreDataCross92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.buttonLettre92, this.letterSet.flag92);
            this.lettreDataCross93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.buttonLettre93, this.letterSet.flag93);
            this.lettreDataCross94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.buttonLettre94, this.letterSet.flag94);
            this.lettreDataCross95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.buttonLettre95, this.letterSet.flag95);
            this.lettreDataCross96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.buttonLettre96, this.letterSet.flag96);
            this.lettreDataCross97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.buttonLettre97, this.letterSet.flag97);
            this.lettreDataCross98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.buttonLettre98, this.letterSet.flag98);
            this.lettreDataCross99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.buttonLettre99, this.letterSet.flag99);
            this.lettreDataCross100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.buttonLettre100, this.letterSet.flag100);
            
        	// A Handler built with no arguments binds to the Looper of the constructing thread and
        	// throws if that thread has none. The Runnable therefore runs on that same thread, and
        	// a posted message cannot run while the thread is still handling the current one, so
        	// cellMap is full and initLetters has already run when the Runnable first reads the
        	// map, even though the puts come after this call.
        	final Handler handler = new Handler();
            // The delay is 500 milliseconds; the task runs once and is not posted again.
            handler.postDelayed(new Runnable() {
            @Override
            public void run() {
			        
					// Visits each cell 1..100 once. Across the switch below, the outcome for every
					// cell reduces to one rule: revealed becomes true when the cell's animate flag
					// is true and at least two of its in-grid neighbours also have animate true.
					// Otherwise revealed keeps its value and is never cleared here.
					for(Integer i = 1; i <=100; i++)
					{
                        // indices of the left, right, upper and lower neighbours of cell i.
                        Integer left = i - 1;                                                // index just below the current one.
				        Integer right = i + 1;                                               // index just above the current one.
				        // Rows hold ten cells, so a step of ten changes the row. top falls below 1
				        // on cells 1..10 and bottom rises above 100 on cells 91..100, and the
				        // range checks below drop those values.
				        Integer top = i - 10;                                                // index one row before.
				        Integer bottom = i + 10;                                             // index one row after.

                        // keep the neighbour indices inside [1..100]; a used cell with two used neighbours of a matching pair is marked as crossing.
				        ArrayList<Integer> neighbours=new ArrayList<Integer>();

				        // Indices are bounded to 1..100 and to the row. For cell 10, the
				        // index 11 at the start of the next row is not a neighbour.
				        if( (left > 0)&&(left <=100)&&(i % 10 != 1))
					{
						// Neighbours are appended in the fixed order left, right, top, bottom, and
						// the case 3 and case 4 branches index the list by that order.
						neighbours.add(left);
					}
				        // i % 10 == 0 marks the last column (10, 20, ..., 100), where i + 1 starts
				        // the next row; for cell 30, the value 31 is excluded. The left test uses
				        // i % 10 == 1 for the first column in the same way.
				        if( (right > 0)&&(right <=100)&&(i % 10 != 0))
					{
						neighbours.add(right);
					}
				        // Top and bottom need no column test because a step of ten keeps the
				        // column; only the range check applies.
				        if( (top > 0)&&(top <=100))
					{
						neighbours.add(top);
					}
				        if( (bottom > 0)&&(bottom <=100))
					{
						neighbours.add(bottom);
					}
				        // The list size is 2 for the corner cells 1, 10, 91 and 100, 3 for the
				        // other edge cells, and 4 for every other cell. So this check always passes and the
				        // default branch is never reached.
				        if(neighbours.size() >= 2)
				        {
					         // Examples of the list: cell 10 gives [9, 20] with right and top
					         // dropped, cell 5 gives [4, 6, 15], cell 21 gives [22, 11, 31], and
					         // cell 55 gives [54, 56, 45, 65].
					         switch(neighbours.size())
				             {
				 	          // Only the four corners land here, so the two neighbours are always
				 	          // at right angles; cell 1 checks 2 and 11, and cell 100 checks 99
				 	          // and 90.
				 	          case 2:

								// both neighbours and the cell itself are used.
				 	        	  if((cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate==true))
				 	        	  {
				 	        		  // The cell's own animate flag is tested only after a
				 	        		  // neighbour pair passes, so a cell without animate is never
				 	        		  // revealed, whatever its neighbours hold.
				 	        		  if(cellMap.get("lettre_data_cross_" + i).animate == true)
				 	        		  {
				 	        		      cellMap.get("lettre_data_cross_" + i).revealed = true;
				 	        		  }				  
				 	        	  }
				 	          break;
				 	      	  // The list is [i-1, i+1, i+10] for cells 2 to 9 and [i-1, i+1,
				 	      	  // i-10] for cells 92 to 99; at the row ends it holds the three
				 	      	  // neighbours in the grid. All three pairs (0,1), (1,2) and (2,0)
				 	      	  // are tried, and any one of them being used is enough.
				 	      	  case 3:

								// the first used pair of neighbours decides.
				 	        	  if((cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate==true))
				 	        	  {
				 	        		  if(cellMap.get("lettre_data_cross_" + i).animate == true)
				 	        		  {
				 	        			 cellMap.get("lettre_data_cross_" + i).revealed = true;
				 	        		  }				  
				 	        	  }
								  else
				 	        	  {
									   
									   // Second pair, neighbours 1 and 2; for cell 5 these are 6
									   // and 15.
									   if((cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate==true))
				 	        	       {
				 	        		       if(cellMap.get("lettre_data_cross_" + i).animate == true)	  	
				 	        		       {
				 	        		          cellMap.get("lettre_data_cross_" + i).revealed = true;
				 		        		   }	
				 		        	   }
									   else
				 	        		   {
										  // Third pair, neighbours 2 and 0. Example for cell 5:
										  // with 4 and 15 animate but 6 not, the first two pairs
										  // fail and this one reveals 5 if 5 itself is animate.
										  if(((cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate==true)))
				 	        		  	 {
				 	        		  		 if(cellMap.get("lettre_data_cross_" + i).animate == true)	  	
				 	        		  		 {
				 	        		  			cellMap.get("lettre_data_cross_" + i).revealed = true;
				 		        		  	 }	
				 		        		  }
				 		        		}
				 	        	      }
				 	           break;
				 	      	  // The list is [i-1, i+1, i-10, i+10]. The pairs tried are (i-1,
				 	      	  // i+1), (i+1, i-10), (i-10, i+10), (i+10, i-1), (i-1, i-10) and
				 	      	  // (i+1, i+10), and any one of them being used is enough.
				 	      	  case 4:

								// the first used pair of neighbours decides.
				 	        	  if((cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate==true))
				 	        	  {
				 	        		  if(cellMap.get("lettre_data_cross_" + i).animate == true)
				 	        		  {
				 	        			 cellMap.get("lettre_data_cross_" + i).revealed = true;
				 	        	      }				  
				 	        	  }
								  else
				 	        	  {
									  // Right and upper neighbours; for cell 55 these are 56 and
									  // 45.
									  if(((cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate==true)))
				 	        	      {
				 	        		       if(cellMap.get("lettre_data_cross_" + i).animate == true)	  	
				 	        		       {
				 	        			       cellMap.get("lettre_data_cross_" + i).revealed = true;
				 		        		   }	
				 		        	  }
									  else
				 	        		   {
										   // Upper and lower neighbours, a vertical run through
										   // the cell; for cell 55 these are 45 and 65.
										   if(((cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate==true)))
				 	        		  	 {
				 	        		  		 if(cellMap.get("lettre_data_cross_" + i).animate == true)	  	
				 	        		  		 {
				 	        			        cellMap.get("lettre_data_cross_" + i).revealed = true;
				 		        		  	 }	
				 		        		 }
				 		        	  	 else
				 		        		 {
											// The last three of the six pairs sit in one
											// condition. || stops at the first true term, and for
											// cell 55 the terms check 65 with 54, then 54 with 45,
											// then 56 with 65.
											if(((cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate==true)) || ((cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate==true)) || ((cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate==true) && (cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate==true)))
				 		        		    {
				 		        				if(cellMap.get("lettre_data_cross_" + i).animate == true)	  	
				 		        			    {
				 		        			       cellMap.get("lettre_data_cross_" + i).revealed = true;
				 		        				}	
				 		        	        }
				 		        	     }
				 		        	  }
				 	        	  }
					  			  break;		   
		                     default  :
		                     break;
				 	        }
				        }
 
   					}
			     }
			    }, 500);

            // registry map (key => cell wrapper) used for all lookups by key.
            this.cellMap.put("lettre_data_cross_1", this.lettreDataCross1);
		    // The map is filled here, after the Runnable was posted but before it can run.
		    // initStore, enableAll and initLetters below all look up every key, so they must stay
		    // after these puts.
		    this.cellMap.put("lettre_data_cross_2", this.lettreDataCross2);
		    this.cellMap.put("lettre_data_cross_3", this.lettreDataCross3);
		    this.cellMap.put("lettre_data_cross_4", this.lettreDataCross4);
		    this.cellMap.put("lettre_data_cross_5", this.lettreDataCross5);
		    this.cellMap.put("lettre_data_cross_6", this.lettreDataCross6);
		    this.cellMap.put("lettre_data_cross_7", this.lettreDataCross7);
		    this.cellMap.put("lettre_data_cross_8", this.lettreDataCross8);
		    this.cellMap.put("lettre_data_cross_9", this.lettreDataCross9);
		    this.cellMap.put("lettre_data_cross_10", this.lettreDataCross10);
		    this.cellMap.put("lettre_data_cross_11", this.lettreDataCross11);
		    this.cellMap.put("lettre_data_cross_12", this.lettreDataCross12);
		    this.cellMap.put("lettre_data_cross_13", this.lettreDataCross13);
		    this.cellMap.put("lettre_data_cross_14", this.lettreDataCross14);
		    this.cellMap.put("lettre_data_cross_15", this.lettreDataCross15);
		    this.cellMap.put("lettre_data_cross_16", this.lettreDataCross16);
			this.cellMap.put("lettre_data_cross_17", this.lettreDataCross17);
			this.cellMap.put("lettre_data_cross_18", this.lettreDataCross18);
            this.cellMap.put("lettre_data_cross_19", this.lettreDataCross19);
			this.cellMap.put("lettre_data_cross_20", this.lettreDataCross20);
			this.cellMap.put("lettre_data_cross_21", this.lettreDataCross21);
			this.cellMap.put("lettre_data_cross_22", this.lettreDataCross22);
			this.cellMap.put("lettre_data_cross_23", this.lettreDataCross23);
			this.cellMap.put("lettre_data_cross_24", this.lettreDataCross24);
			this.cellMap.put("lettre_data_cross_25", this.lettreDataCross25);
			this.cellMap.put("lettre_data_cross_26", this.lettreDataCross26);
			this.cellMap.put("lettre_data_cross_27", this.lettreDataCross27);
			this.cellMap.put("lettre_data_cross_28", this.lettreDataCross28);
			this.cellMap.put("lettre_data_cross_29", this.lettreDataCross29);
			this.cellMap.put("lettre_data_cross_30", this.lettreDataCross30);
			this.cellMap.put("lettre_data_cross_31", this.lettreDataCross31);
			this.cellMap.put("lettre_data_cross_32", this.lettreDataCross32);
			this.cellMap.put("lettre_data_cross_33", this.lettreDataCross33);
			this.cellMap.put("lettre_data_cross_34", this.lettreDataCross34);
			this.cellMap.put("lettre_data_cross_35", this.lettreDataCross35);
			this.cellMap.put("lettre_data_cross_36", this.lettreDataCross36);

            this.cellMap.put("lettre_data_cross_37", this.lettreDataCross37);
			this.cellMap.put("lettre_data_cross_38", this.lettreDataCross38);
			this.cellMap.put("lettre_data_cross_39", this.lettreDataCross39);
			this.cellMap.put("lettre_data_cross_40", this.lettreDataCross40);
			this.cellMap.put("lettre_data_cross_41", this.lettreDataCross41);
			this.cellMap.put("lettre_data_cross_42", this.lettreDataCross42);
			this.cellMap.put("lettre_data_cross_43", this.lettreDataCross43);
			this.cellMap.put("lettre_data_cross_44", this.lettreDataCross44);
			this.cellMap.put("lettre_data_cross_45", this.lettreDataCross45);
			this.cellMap.put("lettre_data_cross_46", this.lettreDataCross46);
			this.cellMap.put("lettre_data_cross_47", this.lettreDataCross47);
			this.cellMap.put("lettre_data_cross_48", this.lettreDataCross48);
			this.cellMap.put("lettre_data_cross_49", this.lettreDataCross49);
			this.cellMap.put("lettre_data_cross_50", this.lettreDataCross50);
			this.cellMap.put("lettre_data_cross_51", this.lettreDataCross51);
			this.cellMap.put("lettre_data_cross_52", this.lettreDataCross52);
			this.cellMap.put("lettre_data_cross_53", this.lettreDataCross53);
			this.cellMap.put("lettre_data_cross_54", this.lettreDataCross54);
			this.cellMap.put("lettre_data_cross_55", this.lettreDataCross55);
			this.cellMap.put("lettre_data_cross_56", this.lettreDataCross56);
			this.cellMap.put("lettre_data_cross_57", this.lettreDataCross57);
			this.cellMap.put("lettre_data_cross_58", this.lettreDataCross58);
			this.cellMap.put("lettre_data_cross_59", this.lettreDataCross59);
			this.cellMap.put("lettre_data_cross_60", this.lettreDataCross60);
			this.cellMap.put("lettre_data_cross_61", this.lettreDataCross61);
			this.cellMap.put("lettre_data_cross_62", this.lettreDataCross62);
			this.cellMap.put("lettre_data_cross_63", this.lettreDataCross63);
			this.cellMap.put("lettre_data_cross_64", this.lettreDataCross64);
			this.cellMap.put("lettre_data_cross_65", this.lettreDataCross65);
			this.cellMap.put("lettre_data_cross_66", this.lettreDataCross66);
			this.cellMap.put("lettre_data_cross_67", this.lettreDataCross67);
			this.cellMap.put("lettre_data_cross_68", this.lettreDataCross68);
			this.cellMap.put("lettre_data_cross_69", this.lettreDataCross69);
			this.cellMap.put("lettre_data_cross_70", this.lettreDataCross70);
			this.cellMap.put("lettre_data_cross_71", this.lettreDataCross71);
			this.cellMap.put("lettre_data_cross_72", this.lettreDataCross72);
			this.cellMap.put("lettre_data_cross_73", this.lettreDataCross73);
			this.cellMap.put("lettre_data_cross_74", this.lettreDataCross74);
			this.cellMap.put("lettre_data_cross_75", this.lettreDataCross75);
			this.cellMap.put("lettre_data_cross_76", this.lettreDataCross76);
			this.cellMap.put("lettre_data_cross_77", this.lettreDataCross77);
			this.cellMap.put("lettre_data_cross_78", this.lettreDataCross78);
			this.cellMap.put("lettre_data_cross_79", this.lettreDataCross79);
			this.cellMap.put("lettre_data_cross_80", this.lettreDataCross80);
			this.cellMap.put("lettre_data_cross_81", this.lettreDataCross81);
			this.cellMap.put("lettre_data_cross_82", this.lettreDataCross82);
			this.cellMap.put("lettre_data_cross_83", this.lettreDataCross83);
			this.cellMap.put("lettre_data_cross_84", this.lettreDataCross84);

			this.cellMap.put("lettre_data_cross_85", this.lettreDataCross85);
			this.cellMap.put("lettre_data_cross_86", this.lettreDataCross86);
			this.cellMap.put("lettre_data_cross_87", this.lettreDataCross87);
			this.cellMap.put("lettre_data_cross_88", this.lettreDataCross88);
			this.cellMap.put("lettre_data_cross_89", this.lettreDataCross89);
			this.cellMap.put("lettre_data_cross_90", this.lettreDataCross90);
			this.cellMap.put("lettre_data_cross_91", this.lettreDataCross91);
			this.cellMap.put("lettre_data_cross_92", this.lettreDataCross92);
			this.cellMap.put("lettre_data_cross_93", this.lettreDataCross93);
			this.cellMap.put("lettre_data_cross_94", this.lettreDataCross94);
			this.cellMap.put("lettre_data_cross_95", this.lettreDataCross95);
			this.cellMap.put("lettre_data_cross_96", this.lettreDataCross96);
			this.cellMap.put("lettre_data_cross_97", this.lettreDataCross97);
			this.cellMap.put("lettre_data_cross_98", this.lettreDataCross98);
			this.cellMap.put("lettre_data_cross_99", this.lettreDataCross99);
			this.cellMap.put("lettre_data_cross_100", this.lettreDataCross100);

            // seed the persistence store with one default record per cell when it is empty.
            this.initStore();

            // enable all cell buttons, then set up the words of the grid.
            this.enableAll();
            // Runs last because buildPath and pickEndCell look up all 100 keys and read each
            // cell's answer and animate values. Its countUnsolved call also fixes finalAnswer
            // before setWordOnGrid can be called.
            this.initLetters(); 
        } 
        else
        {
            // a repackaged app is refused with a NullPointerException.
            throw new NullPointerException();
        }
    }

    // sets up the word entries of the grid and attaches each word to one cell of its path.
    private void initLetters()
    {

        // word entries: start cell, direction, question number.
        this.letterSet.items = new ArrayList<>();
            // Entries go in this order and initLetters handles them in it, so cells and allCells
            // follow it too. Each entry gives a start value, a direction constant from letterSet
            // and a question number, 162 through 175 here, the first seven with
            // horizontalDirection.
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_20", this.letterSet.horizontalDirection, 162));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_40", this.letterSet.horizontalDirection, 163));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_57", this.letterSet.horizontalDirection, 164));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_70", this.letterSet.horizontalDirection, 165));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_73", this.letterSet.horizontalDirection, 166));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_89", this.letterSet.horizontalDirection, 167));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_93", this.letterSet.horizontalDirection, 168));
            // From here the entries use verticalDirection. Entries 162 and 169 both name
            // lettre_data_cross_20 as start, one for each direction.
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_20", this.letterSet.verticalDirection, 169));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_69", this.letterSet.verticalDirection, 170));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_17", this.letterSet.verticalDirection, 171));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_5", this.letterSet.verticalDirection, 172));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_55", this.letterSet.verticalDirection, 173));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_33", this.letterSet.verticalDirection, 174));
            this.letterSet.items.add(this.letterSet.new Entry("lettre_data_cross_61", this.letterSet.verticalDirection, 175));         

        // This shares the list object with letterSet.entries instead of copying it, so a change
        // made through either field is seen by both.
        this.letterEntries = this.letterSet.items;

        // for each entry: build the word path, pick the cell that carries the word and attach the word to it.
        for (SettingsProfileOne.Entry entry : this.letterEntries)
        {
            // The entry's name is used as the start value, its value as the direction and its
            // index as the question number, which both buildPath and setupCell receive.
            String keyOfCell = entry.name;
            String orientation = entry.value;
            Integer wordId = entry.index;
            ArrayList<CrossLetterCell> pathCells = new ArrayList<>();
            // Example: if the start value matches the answer of cell 20, the direction equals
            // directionRight and question 162's first answer has 3 letters, the path is cells 20,
            // 19, 18 in that order.
            pathCells = buildPath(keyOfCell, orientation, wordId);

            // The returned cell is always an element of pathCells, the same object that sits in
            // cellMap.
            CrossLetterCell selectCell = pickEndCell(pathCells);
            // setupCell receives the question number, the resource from
            // AppConfig.getButtonLetterRes11 and the whole path. Entries are handled one at a
            // time, so each pickEndCell call sees cell state as left by the setupCell calls of
            // earlier entries.
            selectCell.setupCell(wordId, AppConfig.getButtonLetterRes11(), pathCells);

            cells.add(selectCell);
        }
        // addAllCells must come before countUnsolved, which reads allCells; in the reverse order
        // the count would stay 0 and finalAnswer would be set to true.
        addAllCells(cells);
        countUnsolved();
    }

    // seeds the persistence store with a default record per cell key when the table is empty.
    private void initStore()
    {
        this.words.database.getLettreData();
        // Seeds only when the lettre data read back is empty; with even one existing row, nothing
        // is inserted here, even if fewer than 100 rows exist.
        if(this.words.database.getLettreData().size()==0)
        {
            // Iterates cellMap's keys in insertion order, so rows go in as lettre_data_cross_1
            // through lettre_data_cross_100; if the map were still empty here, nothing would be
            // inserted.
            for (String key : this.cellMap.keySet())
            {
                // Every key gets the same values: the string false, then 0, 1, 1 and 1.
                this.store.insertLettreData(key, "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }
    }

    /**
     * Disables all 100 buttons through cellMap; within this class only enableAll, called once from
     * the constructor, turns them on again.
     */
    @Override
    public final void onWordFound()
    {
	    // disable all 100 cell buttons.
		for(Integer i = 1; i <=100; i++)
		{
			// Each key 1..100 must be present, or get returns null and this call throws
			// NullPointerException; the map is full once the constructor has completed.
			cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
		}
    }
    // enable all 100 cell buttons.
    private void enableAll()
    {
	    // Called from the constructor after cellMap is filled and before initLetters, so every
	    // cell starts enabled while the words are laid out.
	    for(Integer i = 1; i <=100; i++)
		{
		     this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
		}
    }

    /**
     * Packs the given values into an Intent for Level_Ladder_online and starts it for a result
     * with the activity's questionRequestCode, so the reply arrives in Carte_Cross_Question's
     * onActivityResult under that code. No parameter is checked here; each is passed on under its
     * own extra name, alongside finalAnswer.
     */
    @Override
    public final void setWordOnGrid(Integer faceCross, ArrayList<Integer> lettrePosition, ArrayList<String> lettreReponse, Integer timerMinutes, String statePerAnswer, Integer facebook, Integer twitter, Integer unity)
    {
        // open the question screen and wait for its result.
        Intent intent = new Intent((Carte_Cross_Question)this.context, Level_Ladder_online.class);

		// Extra names are plain string keys; the receiving activity finds a value only under the
		// exact same string.
		intent.putExtra("numero_of_question_from_catre_cross_online", faceCross);
		intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettrePosition);
		intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettreReponse);
		// This is the value countUnsolved computed once during construction; it is not
		// recalculated for each call.
		intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross",timerMinutes);
        intent.putExtra("name_principal_button",statePerAnswer);
		intent.putExtra("facebook_carte_cross",facebook);
	    intent.putExtra("twitter_carte_cross",twitter);
	    intent.putExtra("unity_carte_cross",unity);
		((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode.intValue());
    }

    // copies the given cells into allCells.
    private void addAllCells(ArrayList<CrossLetterCell> cells)
    {
	    // Appends without clearing, so a second call would add the same cells again.
	    for (CrossLetterCell cell : cells)
	    {
	        this.allCells.add(cell);
	    }
    }

    // counts unsolved cells and sets finalAnswer when at most one remains.
    private void countUnsolved()
    {
        // Counts each entry of allCells whose complete field is false, so a cell chosen for two
        // words counts twice. Example: 14 entries with 12 complete give 2, which leaves
        // finalAnswer false.
        for (CrossLetterCell cell : this.allCells)
        {
             if(cell.complete==false)
             {
                 this.unsolvedCount = this.unsolvedCount + 1;
             }
        }

	    // The bound is inclusive: one remaining unsolved cell, or none, sets finalAnswer to true;
	    // 13 of 14 complete give 1 and set it.
	    if(this.unsolvedCount<=1)
	    {
	        this.finalAnswer = true;
	    }
    }

    // returns the length of the first word of the given question.
    private Integer computeLength(Integer faceCross)
    {
    	// Each call reloads the question list and overwrites items, current and length. The
    	// repository must return at least one question for the number, or get(0) throws
    	// IndexOutOfBoundsException. Example: a first answer of length 5 returns 5.
    	this.items = new ArrayList<>();
    	this.items = this.words.getQuestionsByLadder(faceCross);
    	this.current = this.items.get(0);
    	// length() counts the chars of the answer string, and buildPath uses one cell per char.
    	this.length =this.current.answer.length();
    	return this.length;
    }

    // builds the ordered cells of a word from its start cell and direction.
    private ArrayList<CrossLetterCell> buildPath(String keyOfCell,String direction,Integer wordLength)
    {
	    ArrayList<CrossLetterCell> path = new ArrayList<>();
	    // Cells per row; one step down the grid adds ten to the index.
	    Integer multipleTen = 10;
        
       	// Stays 0 when no cell's answer equals keyOfCell; the loops below then start from index 0,
       	// whose key is not in cellMap.
       	Integer base=0;

       	// index of the start cell (linear search by key).
	    for(Integer i = 1; i <=100; i++)
		{
			// The start is found by comparing keyOfCell with each cell's answer value, not with
			// the map key. The scan runs from 1 upward.
			if(keyOfCell.equals(this.cellMap.get("lettre_data_cross_" + i).answer))
			{
				base = i;
				// break keeps the first matching index; later cells with an equal answer are
				// ignored.
				break;
        	}
        }

		// row word: step backward from the start cell.
		if(direction.equals(this.directionRight))
		{
		     // Walks from base down to base + 1 - length, giving length cells in decreasing index
		     // order; base 20 with length 3 gives 20, 19, 18. The bound is evaluated on every
		     // test, so computeLength and its repository query run length + 1 times for this path.
		     for(Integer i = base; i >= (base +1-computeLength(wordLength)); i--)
		     {
                 // Each index is turned back into a key string; an index below 1 yields null from
                 // the map, and that null is added to the path.
                 path.add(this.cellMap.get("lettre_data_cross_" + i));
		     }
		}
		// column word: step down one row (ten cells) at a time.
		else if(direction.equals(this.directionDown))
		{
		     // Steps by ten from base, giving length cells in one column; base 20 with length 3
		     // gives 20, 30, 40. As above, computeLength runs on every bound test.
		     for(Integer i = base; i <= (base+(computeLength(wordLength)-1)*multipleTen); i=i+multipleTen)
		     {
		    	 path.add(this.cellMap.get("lettre_data_cross_" + i));
		     }
		}

	    // Empty when the direction matches neither directionRight nor directionDown.
	    return path;
    }
    
	// chooses the cell of a path that carries the word, from the used neighbours of each cell.
    private  CrossLetterCell pickEndCell(ArrayList<CrossLetterCell> path)
    {
        // Copying first means the reverse below does not reorder the caller's path list.
        ArrayList<CrossLetterCell> buffer = new ArrayList<>();                                  // path in reversed order.
        for (CrossLetterCell cell : path)
        {
            buffer.add(cell);
        }
        // After the reverse the start cell is last. Both passes overwrite activeCell as they go,
        // so the match found latest in buffer wins, which is the match nearest the start of the
        // path.
        Collections.reverse(buffer);
        // Stays null until a pass finds a cell; the fallback at the end then uses the start cell.
        CrossLetterCell activeCell = null;

        // first pass: the last cell in the reversed path with exactly one used neighbour wins.
        l1:for (CrossLetterCell cell : buffer)
        {
        	// For each path cell, every grid index whose cell has an equal answer is examined, not
        	// only the index the path cell came from.
        	for(Integer i = 1; i <=100; i++)
        	{
                 // equals is called on the grid cell's answer, so that value must be non-null for
                 // all 100 cells.
                 if(this.cellMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)==true)
		         {
			         // As in the constructor, the bounds are 1..100 and the row. For cell 20,
			         // index 21 at the start of the next row does not count.
			         Integer left = i-1;
			         Integer right = i+1;
			         Integer top = i-10;
			         Integer bottom = i+10;  
			         ArrayList<Integer> neighbours=new ArrayList<Integer>();

			         // Unlike the constructor's scan, a neighbour is listed only when its animate
			         // flag is true, so the list size counts animate neighbours, from 0 to 4.
			         if( (left > 0)&&(left <=100)&&(i % 10 != 1)&&(this.cellMap.get("lettre_data_cross_" + left).animate==true) )
			         {
				         neighbours.add(left);
			         }
			         if( (right > 0)&&(right <=100)&&(i % 10 != 0)&&(this.cellMap.get("lettre_data_cross_" + right).animate==true))
			         {
				         neighbours.add(right);
			         }
			         if( (top > 0)&&(top <=100)&&(this.cellMap.get("lettre_data_cross_" + top).animate==true))
			         {
				         neighbours.add(top);
			         }
			         if( (bottom > 0)&&(bottom <=100)&&(this.cellMap.get("lettre_data_cross_" + bottom).animate==true))
			         {
			    	     neighbours.add(bottom);
			         }
			         // Only a count of exactly one selects the cell; cell 18 with only 19 animate
			         // among 17, 19, 8 and 28 qualifies, while counts of 2, 3 or 4 are left for
			         // the second pass.
			         if(neighbours.size() > 0)
			         {
			    	     switch(neighbours.size())
			             {
			 	              case 1:
				        	       activeCell = cell;
				        	       // continue l1 ends the index scan for this cell and moves to
				        	       // the next cell in buffer, so later cells can still replace
				        	       // activeCell.
				        	       continue l1;
			 	              // Any other count leaves the switch, and the index scan goes on with
			 	              // the next i.
			 	              default:
					                  break;
			             }
			        }
		        }
        	}
        }

	// second pass: the last cell whose two used neighbours lie on opposite sides wins.
	if(activeCell == null)
	{
        // Runs only when no path cell had exactly one animate neighbour; the neighbour list is
        // rebuilt the same way for each matching index.
        l3: for (CrossLetterCell cell : buffer)
        {
        	for(Integer i = 1; i <=100; i++)
        	{
                 if(this.cellMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)==true)
		         {
			         Integer left = i-1;
			         Integer right = i+1;
			         Integer top = i-10;
			         Integer bottom = i+10;  
			         ArrayList<Integer> neighbours=new ArrayList<Integer>();

			         if( (left > 0)&&(left <=100)&&(i % 10 != 1)&&(this.cellMap.get("lettre_data_cross_" + left).animate==true) )
			         {
				         neighbours.add(left);
			         }
			         if( (right > 0)&&(right <=100)&&(i % 10 != 0)&&(this.cellMap.get("lettre_data_cross_" + right).animate==true))
			         {
				         neighbours.add(right);
			         }
			         if( (top > 0)&&(top <=100)&&(this.cellMap.get("lettre_data_cross_" + top).animate==true))
			         {
				         neighbours.add(top);
			         }
			         if( (bottom > 0)&&(bottom <=100)&&(this.cellMap.get("lettre_data_cross_" + bottom).animate==true))
			         {
			    	     neighbours.add(bottom);
			         }
			         if(neighbours.size() > 0)
			         {
			    	     switch(neighbours.size())
			             {
			 	              // A size of 1 cannot reach this case. Any cell with exactly one used
			 	              // neighbour would already have been picked in the first pass, and
			 	              // the used flags do not change between the passes. So the
			 	              // fall-through into case 2 always finds a second element in
			 	              // neighbours.
			 	              case 1:
			 	              case 2:
					               // Neighbours are listed left, right, top, bottom, so a
					               // difference of ±2 means left and right (i-1 and i+1) and ±20
					               // means top and bottom (i-10 and i+10). Example: cell 45 with
					               // animate 44 and 46 gives -2 and is chosen, while 44 and 35
					               // give 9 and are not.
					               if((neighbours.get(0)-neighbours.get(1)==2)||(neighbours.get(0)-neighbours.get(1)==-2)||(neighbours.get(0)-neighbours.get(1)==20)||(neighbours.get(0)-neighbours.get(1)==-20))
					               {
					        	       activeCell = cell;
					        	       continue l3;
					               }
						 	      // A pair at right angles leaves the switch, and the index scan
						 	      // continues.
						 	      break;
			 	              // Three or four animate neighbours never select a cell in this pass.
			 	              default:
					                  break;
			             }
			        }
		        }
        	}
        }
	}

        // no candidate: use the last element of the reversed path.
        if(activeCell == null)
        {
            // The last element of buffer is the first cell of the path, the start cell. An empty
            // path makes this get(-1) throw IndexOutOfBoundsException.
            activeCell = buffer.get(buffer.size()-1);
        }
        // Never null here when the path is non-empty: either a pass chose a path cell or the
        // fallback did.
        return activeCell;
    }
}
