/*
 * Builds a 10 by 10 crossword board on top of a Carte_Cross_Question activity: each of 100 buttons
 * is wrapped in a CrossLetterCell and registered in letterMap under its numbered key, and 20 fixed
 * words are then laid out as tiles that give a start key, a direction and a question number. For
 * each tile, getCells walks the board from the cell whose answer matches the tile's label, sized
 * by the answer length that getWordLength reads from LevelRepository, and pickStart chooses which
 * of those cells receives setupCell. The chosen cells fill allLetters, and the count of incomplete
 * ones sets isFinal, which setWordOnGrid sends along when it opens Level_Ladder_online for a
 * result. The constructor also seeds the letter store when it is empty, enables every button, and
 * posts a pass that sets revealed on active cells that have an active pair of neighbours, while
 * onWordFound disables every button.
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

public final class CarteCrossLevel61
implements CarteCrossLevel
{
    /**
     * Host activity, stored only after the package check passes. Every later use casts it back to
     * Carte_Cross_Question to reach findViewById, startActivityForResult and questionRequestCode.
     */
    Context context;
    /**
     * Start cells chosen by pickStart, with one appended per tile in setupEntries. The same cell
     * object is appended again if two tiles pick it, so the list can hold a cell twice.
     */
    ArrayList<CrossLetterCell> placed;
    /**
     * Maps the key text lettre_data_cross_N, N from 1 to 100, to its cell. Almost every method
     * rebuilds that key with a StringBuilder and calls get. A number outside 1..100 makes get
     * return null, and reading a field of that null throws NullPointerException. LinkedHashMap
     * keeps insertion order, which is 1 to 100 as filled in the constructor, so initStorage sees
     * the keys in that order.
     */
    Map<String, CrossLetterCell> letterMap;
    /**
     * Filled once by addToAllLetters from placed. It is the only list countRemaining scans, so
     * isFinal depends only on the tile start cells and not on the other cells of each word.
     */
    ArrayList<CrossLetterCell> allLetters;
    /**
     * Starts false. countRemaining sets it to true when at most one cell in allLetters is
     * incomplete, and nothing in this class sets it back to false. setWordOnGrid forwards its
     * current value as an extra.
     */
    Boolean isFinal;
    /**
     * Running count of incomplete start cells. countRemaining adds to it without resetting it
     * first, so the count is right only because it starts at 0 in the constructor and the count
     * runs once.
     */
    Integer remaining;
    /**
     * Letter count of the answer most recently read by getWordLength. Each call overwrites it, so
     * after setupEntries it holds the length for the last lookup made.
     */
    public Integer wordLength;
    /**
     * getCells compares each tile's direction text with these two strings. A direction equal to
     * neither yields an empty cell list, and pickStart then fails on that list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Supplies the option100 through option1 values handed to the CrossLetterCell constructors,
     * the right and down keys used for the tiles, and the tile list that setupEntries rebuilds.
     */
    public BoardOptionsD crossData;
    /**
     * After setupEntries this is the same list object as crossData.tiles, not a copy, so a change
     * through either reference shows in both.
     */
    public ArrayList<BoardOptionsD.Tile> entries;
    /**
     * Used only by initStorage, which inserts one seed row per cell key through it.
     */
    WasslaDatabase storage;
    /**
     * Scratch fields written by getWordLength: items receives the query result for a question
     * number and item its first element. Neither is read anywhere else in this class.
     */
    ArrayList<Question> items;
    Question item;
    /**
     * Source of answers for getWordLength. Its database field is also what initStorage reads to
     * decide whether the seed rows are needed.
     */
    LevelRepository wordStore;
    /**
     * Buttons for the 100 board positions. They are declared from 100 down to 1 but looked up by
     * id in the constructor from 1 to 100, and each is paired with the letterData field that has
     * the same number.
     */
    private Button btnLettre100;
    private Button btnLettre99;
    private Button btnLettre98;
    private Button btnLettre97;
    private Button btnLettre96;
    private Button btnLettre95;
    private Button btnLettre94;
    private Button btnLettre93;
    private Button btnLettre92;
    private Button btnLettre91;
    private Button btnLettre90;
    private Button btnLettre89;
    private Button btnLettre88;
    private Button btnLettre87;
    private Button btnLettre86;
    private Button btnLettre85;
    private Button btnLettre84;
    private Button btnLettre83;
    private Button btnLettre82;
    private Button btnLettre81;
    private Button btnLettre80;
    private Button btnLettre79;
    private Button btnLettre78;
    private Button btnLettre77;
    private Button btnLettre76;
    private Button btnLettre75;
    private Button btnLettre74;
    private Button btnLettre73;
    private Button btnLettre72;
    private Button btnLettre71;
    private Button btnLettre70;
    private Button btnLettre69;
    private Button btnLettre68;
    private Button btnLettre67;
    private Button btnLettre66;
    private Button btnLettre65;
    private Button btnLettre64;
    private Button btnLettre63;
    private Button btnLettre62;
    private Button btnLettre61;
    private Button btnLettre60;
    private Button btnLettre59;
    private Button btnLettre58;
    private Button btnLettre57;
    private Button btnLettre56;
    private Button btnLettre55;
    private Button btnLettre54;
    private Button btnLettre53;
    private Button btnLettre52;
    private Button btnLettre51;
    private Button btnLettre50;
    private Button btnLettre49;
    private Button btnLettre48;
    private Button btnLettre47;
    private Button btnLettre46;
    private Button btnLettre45;
    private Button btnLettre44;
    private Button btnLettre43;
    private Button btnLettre42;
    private Button btnLettre41;
    private Button btnLettre40;
    private Button btnLettre39;
    private Button btnLettre38;
    private Button btnLettre37;
    private Button btnLettre36;
    private Button btnLettre35;
    private Button btnLettre34;
    private Button btnLettre33;
    private Button btnLettre32;
    private Button btnLettre31;
    private Button btnLettre30;
    private Button btnLettre29;
    private Button btnLettre28;
    private Button btnLettre27;
    private Button btnLettre26;
    private Button btnLettre25;
    private Button btnLettre24;
    private Button btnLettre23;
    private Button btnLettre22;
    private Button btnLettre21;
    private Button btnLettre20;
    private Button btnLettre19;
    private Button btnLettre18;
    private Button btnLettre17;
    private Button btnLettre16;
    private Button btnLettre15;
    private Button btnLettre14;
    private Button btnLettre13;
    private Button btnLettre12;
    private Button btnLettre11;
    private Button btnLettre10;
    private Button btnLettre9;
    private Button btnLettre8;
    private Button btnLettre7;
    private Button btnLettre6;
    private Button btnLettre5;
    private Button btnLettre4;
    private Button btnLettre3;
    private Button btnLettre2;
    private Button btnLettre1;
    /**
     * Cell wrappers in which letterDataN joins btnLettreN with crossData.optionN under the key
     * lettre_data_cross_N. These fields are read only in the constructor, to fill letterMap, and
     * after that every method reaches the cells through the map.
     */
    private CrossLetterCell letterData100;
    private CrossLetterCell letterData99;
    private CrossLetterCell letterData98;
    private CrossLetterCell letterData97;
    private CrossLetterCell letterData96;
    private CrossLetterCell letterData95;
    private CrossLetterCell letterData94;
    private CrossLetterCell letterData93;
    private CrossLetterCell letterData92;
    private CrossLetterCell letterData91;
    private CrossLetterCell letterData90;
    private CrossLetterCell letterData89;
    private CrossLetterCell letterData88;
    private CrossLetterCell letterData87;
    private CrossLetterCell letterData86;
    private CrossLetterCell letterData85;
    private CrossLetterCell letterData84;
    private CrossLetterCell letterData83;
    private CrossLetterCell letterData82;
    private CrossLetterCell letterData81;
    private CrossLetterCell letterData80;
    private CrossLetterCell letterData79;
    private CrossLetterCell letterData78;
    private CrossLetterCell letterData77;
    private CrossLetterCell letterData76;
    private CrossLetterCell letterData75;
    private CrossLetterCell letterData74;
    private CrossLetterCell letterData73;
    private CrossLetterCell letterData72;
    private CrossLetterCell letterData71;
    private CrossLetterCell letterData70;
    private CrossLetterCell letterData69;
    private CrossLetterCell letterData68;
    private CrossLetterCell letterData67;
    private CrossLetterCell letterData66;
    private CrossLetterCell letterData65;
    private CrossLetterCell letterData64;
    private CrossLetterCell letterData63;
    private CrossLetterCell letterData62;
    private CrossLetterCell letterData61;
    private CrossLetterCell letterData60;
    private CrossLetterCell letterData59;
    private CrossLetterCell letterData58;
    private CrossLetterCell letterData57;
    private CrossLetterCell letterData56;
    private CrossLetterCell letterData55;
    private CrossLetterCell letterData54;
    private CrossLetterCell letterData53;
    private CrossLetterCell letterData52;
    private CrossLetterCell letterData51;
    private CrossLetterCell letterData50;
    private CrossLetterCell letterData49;
    private CrossLetterCell letterData48;
    private CrossLetterCell letterData47;
    private CrossLetterCell letterData46;
    private CrossLetterCell letterData45;
    private CrossLetterCell letterData44;
    private CrossLetterCell letterData43;
    private CrossLetterCell letterData42;
    private CrossLetterCell letterData41;
    private CrossLetterCell letterData40;
    private CrossLetterCell letterData39;
    private CrossLetterCell letterData38;
    private CrossLetterCell letterData37;
    private CrossLetterCell letterData36;
    private CrossLetterCell letterData35;
    private CrossLetterCell letterData34;
    private CrossLetterCell letterData33;
    private CrossLetterCell letterData32;
    private CrossLetterCell letterData31;
    private CrossLetterCell letterData30;
    private CrossLetterCell letterData29;
    private CrossLetterCell letterData28;
    private CrossLetterCell letterData27;
    private CrossLetterCell letterData26;
    private CrossLetterCell letterData25;
    private CrossLetterCell letterData24;
    private CrossLetterCell letterData23;
    private CrossLetterCell letterData22;
    private CrossLetterCell letterData21;
    private CrossLetterCell letterData20;
    private CrossLetterCell letterData19;
    private CrossLetterCell letterData18;
    private CrossLetterCell letterData17;
    private CrossLetterCell letterData16;
    private CrossLetterCell letterData15;
    private CrossLetterCell letterData14;
    private CrossLetterCell letterData13;
    private CrossLetterCell letterData12;
    private CrossLetterCell letterData11;
    private CrossLetterCell letterData10;
    private CrossLetterCell letterData9;
    private CrossLetterCell letterData8;
    private CrossLetterCell letterData7;
    private CrossLetterCell letterData6;
    private CrossLetterCell letterData5;
    private CrossLetterCell letterData4;
    private CrossLetterCell letterData3;
    private CrossLetterCell letterData2;
    private CrossLetterCell letterData1;

    /**
     * The work happens in a fixed order: collections and counters, then the package check, views,
     * cells, the delayed reveal pass, the map, storage seeding, enabling the buttons, and last
     * setupEntries, which needs everything before it.
     */
    public CarteCrossLevel61(Context context) {
        this.placed = new ArrayList<>();
        this.letterMap = new LinkedHashMap<>();
        this.entries = new ArrayList<>();
        this.allLetters = new ArrayList<>();
        // isFinal begins false and remaining at 0. countRemaining relies on this zero start
        // because it only ever adds to remaining.
        this.isFinal = false;
        this.remaining = 0;
        // The cast runs before the package check, so a Context that is not a Carte_Cross_Question
        // throws ClassCastException here whatever its package.
        Carte_Cross_Question activity = (Carte_Cross_Question)context;
        // String.compareTo returns 0 only for identical strings, so this branch runs only when the
        // package name matches the literal exactly. On any other name none of the fields below are
        // set and the constructor never completes normally.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") == 0) {
            this.context = context;
            // Two store objects are opened on the same activity: storage for the inserts in
            // initStorage, and wordStore for answer lookups and for the emptiness check.
            this.storage = new WasslaDatabase(activity);
            this.wordStore = new LevelRepository(activity);
            // Must exist before the cells are built, because each cell takes one of its optionN
            // fields.
            this.crossData = new BoardOptionsD();
            // Activity.findViewById searches the current content view, so the activity's layout
            // must already be set and contain btn_lettre_1 to btn_lettre_100 before this object is
            // built.
            this.btnLettre1 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
            this.btnLettre2 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
            this.btnLettre3 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
            this.btnLettre4 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
            this.btnLettre5 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
            this.btnLettre6 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
            this.btnLettre7 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
            this.btnLettre8 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
            this.btnLettre9 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
            this.btnLettre10 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
            this.btnLettre11 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
            this.btnLettre12 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
            this.btnLettre13 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
            this.btnLettre14 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
            this.btnLettre15 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
            this.btnLettre16 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
            this.btnLettre17 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
            this.btnLettre18 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
            this.btnLettre19 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
            this.btnLettre20 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
            this.btnLettre21 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
            this.btnLettre22 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
            this.btnLettre23 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
            this.btnLettre24 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
            this.btnLettre25 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
            this.btnLettre26 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
            this.btnLettre27 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
            this.btnLettre28 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
            this.btnLettre29 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
            this.btnLettre30 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
            this.btnLettre31 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
            this.btnLettre32 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
            this.btnLettre33 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
            this.btnLettre34 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
            this.btnLettre35 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
            this.btnLettre36 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
            this.btnLettre37 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
            this.btnLettre38 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
            this.btnLettre39 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
            this.btnLettre40 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
            this.btnLettre41 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
            this.btnLettre42 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
            this.btnLettre43 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
            this.btnLettre44 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
            this.btnLettre45 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
            this.btnLettre46 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
            this.btnLettre47 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
            this.btnLettre48 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
            this.btnLettre49 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
            this.btnLettre50 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
            this.btnLettre51 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
            this.btnLettre52 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
            this.btnLettre53 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
            this.btnLettre54 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
            this.btnLettre55 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
            this.btnLettre56 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
            this.btnLettre57 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
            this.btnLettre58 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
            this.btnLettre59 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
            this.btnLettre60 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
            this.btnLettre61 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
            this.btnLettre62 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
            this.btnLettre63 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
            this.btnLettre64 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
            this.btnLettre65 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
            this.btnLettre66 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
            this.btnLettre67 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
            this.btnLettre68 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
            this.btnLettre69 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
            this.btnLettre70 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
            this.btnLettre71 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
            this.btnLettre72 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
            this.btnLettre73 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
            this.btnLettre74 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
            this.btnLettre75 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
            this.btnLettre76 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
            this.btnLettre77 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
            this.btnLettre78 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
            this.btnLettre79 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
            this.btnLettre80 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
            this.btnLettre81 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
            this.btnLettre82 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
            this.btnLettre83 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
            this.btnLettre84 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
            this.btnLettre85 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
            this.btnLettre86 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
            this.btnLettre87 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
            this.btnLettre88 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
            this.btnLettre89 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
            this.btnLettre90 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
            this.btnLettre91 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
            this.btnLettre92 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
            this.btnLettre93 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
            this.btnLettre94 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
            this.btnLettre95 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
            this.btnLettre96 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
            this.btnLettre97 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
            this.btnLettre98 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
            this.btnLettre99 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
            this.btnLettre100 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);
            // For each cell, N stays the same across the key text, the button and the option. The
            // key text passed here is the same string used later as its letterMap key.
            this.letterData1 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_1", this.btnLettre1, this.crossData.option1);
            this.letterData2 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_2", this.btnLettre2, this.crossData.option2);
            this.letterData3 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_3", this.btnLettre3, this.crossData.option3);
            this.letterData4 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_4", this.btnLettre4, this.crossData.option4);
            this.letterData5 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_5", this.btnLettre5, this.crossData.option5);
            this.letterData6 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_6", this.btnLettre6, this.crossData.option6);
            this.letterData7 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_7", this.btnLettre7, this.crossData.option7);
            this.letterData8 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_8", this.btnLettre8, this.crossData.option8);
            this.letterData9 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_9", this.btnLettre9, this.crossData.option9);
            this.letterData10 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_10", this.btnLettre10, this.crossData.option10);
            this.letterData11 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_11", this.btnLettre11, this.crossData.option11);
            this.letterData12 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_12", this.btnLettre12, this.crossData.option12);
            this.letterData13 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_13", this.btnLettre13, this.crossData.option13);
            this.letterData14 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_14", this.btnLettre14, this.crossData.option14);
            this.letterData15 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_15", this.btnLettre15, this.crossData.option15);
            this.letterData16 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_16", this.btnLettre16, this.crossData.option16);
            this.letterData17 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_17", this.btnLettre17, this.crossData.option17);
            this.letterData18 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_18", this.btnLettre18, this.crossData.option18);
            this.letterData19 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_19", this.btnLettre19, this.crossData.option19);
            this.letterData20 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_20", this.btnLettre20, this.crossData.option20);
            this.letterData21 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_21", this.btnLettre21, this.crossData.option21);
            this.letterData22 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_22", this.btnLettre22, this.crossData.option22);
            this.letterData23 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_23", this.btnLettre23, this.crossData.option23);
            this.letterData24 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_24", this.btnLettre24, this.crossData.option24);
            this.letterData25 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_25", this.btnLettre25, this.crossData.option25);
            this.letterData26 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_26", this.btnLettre26, this.crossData.option26);
            this.letterData27 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_27", this.btnLettre27, this.crossData.option27);
            this.letterData28 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_28", this.btnLettre28, this.crossData.option28);
            this.letterData29 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_29", this.btnLettre29, this.crossData.option29);
            this.letterData30 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_30", this.btnLettre30, this.crossData.option30);
            this.letterData31 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_31", this.btnLettre31, this.crossData.option31);
            this.letterData32 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_32", this.btnLettre32, this.crossData.option32);
            this.letterData33 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_33", this.btnLettre33, this.crossData.option33);
            this.letterData34 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_34", this.btnLettre34, this.crossData.option34);
            this.letterData35 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_35", this.btnLettre35, this.crossData.option35);
            this.letterData36 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_36", this.btnLettre36, this.crossData.option36);
            this.letterData37 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_37", this.btnLettre37, this.crossData.option37);
            this.letterData38 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_38", this.btnLettre38, this.crossData.option38);
            this.letterData39 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_39", this.btnLettre39, this.crossData.option39);
            this.letterData40 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_40", this.btnLettre40, this.crossData.option40);
            this.letterData41 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_41", this.btnLettre41, this.crossData.option41);
            this.letterData42 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_42", this.btnLettre42, this.crossData.option42);
            this.letterData43 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_43", this.btnLettre43, this.crossData.option43);
            this.letterData44 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_44", this.btnLettre44, this.crossData.option44);
            this.letterData45 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_45", this.btnLettre45, this.crossData.option45);
            this.letterData46 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_46", this.btnLettre46, this.crossData.option46);
            this.letterData47 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_47", this.btnLettre47, this.crossData.option47);
            this.letterData48 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_48", this.btnLettre48, this.crossData.option48);
            this.letterData49 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_49", this.btnLettre49, this.crossData.option49);
            this.letterData50 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_50", this.btnLettre50, this.crossData.option50);
            this.letterData51 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_51", this.btnLettre51, this.crossData.option51);
            this.letterData52 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_52", this.btnLettre52, this.crossData.option52);
            this.letterData53 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_53", this.btnLettre53, this.crossData.option53);
            this.letterData54 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_54", this.btnLettre54, this.crossData.option54);
            this.letterData55 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_55", this.btnLettre55, this.crossData.option55);
            this.letterData56 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_56", this.btnLettre56, this.crossData.option56);
            this.letterData57 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_57", this.btnLettre57, this.crossData.option57);
            this.letterData58 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_58", this.btnLettre58, this.crossData.option58);
            this.letterData59 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_59", this.btnLettre59, this.crossData.option59);
            this.letterData60 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_60", this.btnLettre60, this.crossData.option60);
            this.letterData61 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_61", this.btnLettre61, this.crossData.option61);
            this.letterData62 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_62", this.btnLettre62, this.crossData.option62);
            this.letterData63 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_63", this.btnLettre63, this.crossData.option63);
            this.letterData64 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_64", this.btnLettre64, this.crossData.option64);
            this.letterData65 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_65", this.btnLettre65, this.crossData.option65);
            this.letterData66 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_66", this.btnLettre66, this.crossData.option66);
            this.letterData67 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_67", this.btnLettre67, this.crossData.option67);
            this.letterData68 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_68", this.btnLettre68, this.crossData.option68);
            this.letterData69 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_69", this.btnLettre69, this.crossData.option69);
            this.letterData70 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_70", this.btnLettre70, this.crossData.option70);
            this.letterData71 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_71", this.btnLettre71, this.crossData.option71);
            this.letterData72 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_72", this.btnLettre72, this.crossData.option72);
            this.letterData73 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_73", this.btnLettre73, this.crossData.option73);
            this.letterData74 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_74", this.btnLettre74, this.crossData.option74);
            this.letterData75 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_75", this.btnLettre75, this.crossData.option75);
            this.letterData76 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_76", this.btnLettre76, this.crossData.option76);
            this.letterData77 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_77", this.btnLettre77, this.crossData.option77);
            this.letterData78 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_78", this.btnLettre78, this.crossData.option78);
            this.letterData79 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_79", this.btnLettre79, this.crossData.option79);
            this.letterData80 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_80", this.btnLettre80, this.crossData.option80);
            this.letterData81 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_81", this.btnLettre81, this.crossData.option81);
            this.letterData82 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_82", this.btnLettre82, this.crossData.option82);
            this.letterData83 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_83", this.btnLettre83, this.crossData.option83);
            this.letterData84 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_84", this.btnLettre84, this.crossData.option84);
            this.letterData85 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_85", this.btnLettre85, this.crossData.option85);
            this.letterData86 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_86", this.btnLettre86, this.crossData.option86);
            this.letterData87 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_87", this.btnLettre87, this.crossData.option87);
            this.letterData88 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_88", this.btnLettre88, this.crossData.option88);
            this.letterData89 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_89", this.btnLettre89, this.crossData.option89);
            this.letterData90 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_90", this.btnLettre90, this.crossData.option90);
            this.letterData91 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_91", this.btnLettre91, this.crossData.option91);
            this.letterData92 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_92", this.btnLettre92, this.crossData.option92);
            this.letterData93 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_93", this.btnLettre93, this.crossData.option93);
            this.letterData94 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_94", this.btnLettre94, this.crossData.option94);
            this.letterData95 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_95", this.btnLettre95, this.crossData.option95);
            this.letterData96 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_96", this.btnLettre96, this.crossData.option96);
            this.letterData97 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_97", this.btnLettre97, this.crossData.option97);
            this.letterData98 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_98", this.btnLettre98, this.crossData.option98);
            this.letterData99 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_99", this.btnLettre99, this.crossData.option99);
            this.letterData100 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_100", this.btnLettre100, this.crossData.option100);
            // Marks every active cell that sits between two active neighbours of its neighbour list
            new Handler().postDelayed(new Runnable(){
                // new Handler() binds to the calling thread's Looper and throws on a thread that
                // has none. This body therefore runs on that same thread at least 500 ms later,
                // after the constructor has returned and letterMap below is full. By then
                // pickStart has already run, and this pass only reads animate and writes revealed.
                public final void run() {
                    CarteCrossLevel61 grid = CarteCrossLevel61.this;
                    // Visits each index once in ascending order. A mark made earlier in the loop
                    // cannot change a later decision because only animate is tested, never
                    // revealed.
                    for (int i = 1; i <= 100; ++i) {
                        // Indices run row by row, ten to a row starting at 1, so the cell to the
                        // left is i - 1, to the right i + 1, above i - 10 and below i + 10.
                        Integer left = Integer.valueOf(i - 1);
                        Integer right = Integer.valueOf(i + 1);
                        Integer up = Integer.valueOf(i - 10);
                        Integer down = Integer.valueOf(i + 10);
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        // Each bound check drops indices outside 1..100, and left or right
                        // outside i's row. For i = 1 that leaves right 2 and down 11; for i = 55
                        // all four (54, 56, 45, 65) remain.
                        if (left.intValue() > 0 && left.intValue() <= 100 && i % 10 != 1) {
                            list.add(left);
                        }
                        if (right.intValue() > 0 && right.intValue() <= 100 && i % 10 != 0) {
                            list.add(right);
                        }
                        if (up.intValue() > 0 && up.intValue() <= 100) {
                            list.add(up);
                        }
                        if (down.intValue() > 0 && down.intValue() <= 100) {
                            list.add(down);
                        }
                        // The list has 2 entries at the four corners (1 gives [2, 11], 10 gives
                        // [9, 20], 91 gives [92, 81], 100 gives [99, 90]), 3 on the other border
                        // cells and 4 inside. Those are the three sizes the switch handles.
                        if (list.size() < 2) {
                            continue;
                        }

                        // Checks pairs of consecutive entries in the list, wrapping from last to
                        // first, and with four entries also left with up and right with down. A
                        // cell is marked only if it and both members of one pair are active.
                        // Corner pairs such as right with up count as well as straight lines.
                        switch (list.size()) {
                            // A corner's two entries are always one horizontal and one vertical
                            // neighbour, so a corner can be marked only through an L shape. For 1
                            // this means 2, 11 and 1 itself must all be active.
                            case 2: {
                                if (!grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(0)).toString()).animate || !grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(1)).toString()).animate || !grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                    continue;
                                }

                                grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                continue;
                            }
                            // Border cells keep the order left, right, up, down with one entry
                            // missing: top-row 5 gives [4, 6, 15] and left-column 11 gives [12, 1,
                            // 21]. A fully active first pair ends the check even when the cell is
                            // inactive. That skips nothing useful, because every branch also
                            // requires the cell itself to be active.
                            case 3: {
                                if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(0)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(1)).toString()).animate) {
                                    if (!grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                        continue;
                                    }

                                    grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                    continue;
                                }

                                // Reached only when the first pair is not fully active. For 5 this
                                // tests 6 with 15, and for 11 it tests 1 with 21.
                                if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(1)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(2)).toString()).animate) {
                                    if (!grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                        continue;
                                    }

                                    grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                    continue;
                                }

                                // The closing pair joins the last entry with the first: for 5 that
                                // is 15 with 4, and for 11 it is 21 with 12. If this pair also
                                // fails, the cell stays unmarked.
                                if (!grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(2)).toString()).animate || !grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(0)).toString()).animate || !grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                    continue;
                                }

                                grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                continue;
                            }
                            // Four candidates are tried as pairs (left, right), (right, up), (up,
                            // down), (down, left), then (left, up) and (right, down). For i = 55
                            // that is (54, 56), (56, 45), (45, 65), (65, 54), then (54, 45) and
                            // (56, 65). The first pair that is fully active decides the outcome.
                            case 4: {
                                // Example: with 54, 56 and 55 all active this first test marks 55
                                // at once. If 55 itself is inactive the cell is skipped without
                                // trying the other five pairs, which could not mark it anyway.
                                if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(0)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(1)).toString()).animate) {
                                    if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                        grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                        continue;
                                    } else {
                                        continue;
                                    }
                                }

                                // Tried only after the left and right pair failed, meaning at
                                // least one of them is inactive. For 55 this tests 56 with 45.
                                if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(1)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(2)).toString()).animate) {
                                    if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                        grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                        continue;
                                    } else {
                                        continue;
                                    }
                                }

                                // Pairs above with below. For 55 that is 45 with 65, a vertical
                                // straight line through the cell.
                                if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(2)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(3)).toString()).animate) {
                                    if (grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                        grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                        continue;
                                    } else {
                                        continue;
                                    }
                                }

                                // The wrap-around pair, down with left, then left with up and
                                // right with down.
                                if (!(grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(3)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(0)).toString()).animate || grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(0)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(2)).toString()).animate || grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(1)).toString()).animate && grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(list.get(3)).toString()).animate) || !grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).animate) {
                                    continue;
                                }

                                // revealed is only ever set to true in this class and never
                                // cleared, so a second run of this pass could add marks but not
                                // remove them.
                                grid.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).revealed = true;
                                continue;
                            }
                        }
                    }
                }
            }, 500);
            // These puts run after postDelayed returns but before the posted pass can start, so
            // the pass sees all 100 entries. initStorage, enableButtons, getCells and pickStart
            // also read the map and need every key present.
            this.letterMap.put("lettre_data_cross_1", this.letterData1);
            this.letterMap.put("lettre_data_cross_2", this.letterData2);
            this.letterMap.put("lettre_data_cross_3", this.letterData3);
            this.letterMap.put("lettre_data_cross_4", this.letterData4);
            this.letterMap.put("lettre_data_cross_5", this.letterData5);
            this.letterMap.put("lettre_data_cross_6", this.letterData6);
            this.letterMap.put("lettre_data_cross_7", this.letterData7);
            this.letterMap.put("lettre_data_cross_8", this.letterData8);
            this.letterMap.put("lettre_data_cross_9", this.letterData9);
            this.letterMap.put("lettre_data_cross_10", this.letterData10);
            this.letterMap.put("lettre_data_cross_11", this.letterData11);
            this.letterMap.put("lettre_data_cross_12", this.letterData12);
            this.letterMap.put("lettre_data_cross_13", this.letterData13);
            this.letterMap.put("lettre_data_cross_14", this.letterData14);
            this.letterMap.put("lettre_data_cross_15", this.letterData15);
            this.letterMap.put("lettre_data_cross_16", this.letterData16);
            this.letterMap.put("lettre_data_cross_17", this.letterData17);
            this.letterMap.put("lettre_data_cross_18", this.letterData18);
            this.letterMap.put("lettre_data_cross_19", this.letterData19);
            this.letterMap.put("lettre_data_cross_20", this.letterData20);
            this.letterMap.put("lettre_data_cross_21", this.letterData21);
            this.letterMap.put("lettre_data_cross_22", this.letterData22);
            this.letterMap.put("lettre_data_cross_23", this.letterData23);
            this.letterMap.put("lettre_data_cross_24", this.letterData24);
            this.letterMap.put("lettre_data_cross_25", this.letterData25);
            this.letterMap.put("lettre_data_cross_26", this.letterData26);
            this.letterMap.put("lettre_data_cross_27", this.letterData27);
            this.letterMap.put("lettre_data_cross_28", this.letterData28);
            this.letterMap.put("lettre_data_cross_29", this.letterData29);
            this.letterMap.put("lettre_data_cross_30", this.letterData30);
            this.letterMap.put("lettre_data_cross_31", this.letterData31);
            this.letterMap.put("lettre_data_cross_32", this.letterData32);
            this.letterMap.put("lettre_data_cross_33", this.letterData33);
            this.letterMap.put("lettre_data_cross_34", this.letterData34);
            this.letterMap.put("lettre_data_cross_35", this.letterData35);
            this.letterMap.put("lettre_data_cross_36", this.letterData36);
            this.letterMap.put("lettre_data_cross_37", this.letterData37);
            this.letterMap.put("lettre_data_cross_38", this.letterData38);
            this.letterMap.put("lettre_data_cross_39", this.letterData39);
            this.letterMap.put("lettre_data_cross_40", this.letterData40);
            this.letterMap.put("lettre_data_cross_41", this.letterData41);
            this.letterMap.put("lettre_data_cross_42", this.letterData42);
            this.letterMap.put("lettre_data_cross_43", this.letterData43);
            this.letterMap.put("lettre_data_cross_44", this.letterData44);
            this.letterMap.put("lettre_data_cross_45", this.letterData45);
            this.letterMap.put("lettre_data_cross_46", this.letterData46);
            this.letterMap.put("lettre_data_cross_47", this.letterData47);
            this.letterMap.put("lettre_data_cross_48", this.letterData48);
            this.letterMap.put("lettre_data_cross_49", this.letterData49);
            this.letterMap.put("lettre_data_cross_50", this.letterData50);
            this.letterMap.put("lettre_data_cross_51", this.letterData51);
            this.letterMap.put("lettre_data_cross_52", this.letterData52);
            this.letterMap.put("lettre_data_cross_53", this.letterData53);
            this.letterMap.put("lettre_data_cross_54", this.letterData54);
            this.letterMap.put("lettre_data_cross_55", this.letterData55);
            this.letterMap.put("lettre_data_cross_56", this.letterData56);
            this.letterMap.put("lettre_data_cross_57", this.letterData57);
            this.letterMap.put("lettre_data_cross_58", this.letterData58);
            this.letterMap.put("lettre_data_cross_59", this.letterData59);
            this.letterMap.put("lettre_data_cross_60", this.letterData60);
            this.letterMap.put("lettre_data_cross_61", this.letterData61);
            this.letterMap.put("lettre_data_cross_62", this.letterData62);
            this.letterMap.put("lettre_data_cross_63", this.letterData63);
            this.letterMap.put("lettre_data_cross_64", this.letterData64);
            this.letterMap.put("lettre_data_cross_65", this.letterData65);
            this.letterMap.put("lettre_data_cross_66", this.letterData66);
            this.letterMap.put("lettre_data_cross_67", this.letterData67);
            this.letterMap.put("lettre_data_cross_68", this.letterData68);
            this.letterMap.put("lettre_data_cross_69", this.letterData69);
            this.letterMap.put("lettre_data_cross_70", this.letterData70);
            this.letterMap.put("lettre_data_cross_71", this.letterData71);
            this.letterMap.put("lettre_data_cross_72", this.letterData72);
            this.letterMap.put("lettre_data_cross_73", this.letterData73);
            this.letterMap.put("lettre_data_cross_74", this.letterData74);
            this.letterMap.put("lettre_data_cross_75", this.letterData75);
            this.letterMap.put("lettre_data_cross_76", this.letterData76);
            this.letterMap.put("lettre_data_cross_77", this.letterData77);
            this.letterMap.put("lettre_data_cross_78", this.letterData78);
            this.letterMap.put("lettre_data_cross_79", this.letterData79);
            this.letterMap.put("lettre_data_cross_80", this.letterData80);
            this.letterMap.put("lettre_data_cross_81", this.letterData81);
            this.letterMap.put("lettre_data_cross_82", this.letterData82);
            this.letterMap.put("lettre_data_cross_83", this.letterData83);
            this.letterMap.put("lettre_data_cross_84", this.letterData84);
            this.letterMap.put("lettre_data_cross_85", this.letterData85);
            this.letterMap.put("lettre_data_cross_86", this.letterData86);
            this.letterMap.put("lettre_data_cross_87", this.letterData87);
            this.letterMap.put("lettre_data_cross_88", this.letterData88);
            this.letterMap.put("lettre_data_cross_89", this.letterData89);
            this.letterMap.put("lettre_data_cross_90", this.letterData90);
            this.letterMap.put("lettre_data_cross_91", this.letterData91);
            this.letterMap.put("lettre_data_cross_92", this.letterData92);
            this.letterMap.put("lettre_data_cross_93", this.letterData93);
            this.letterMap.put("lettre_data_cross_94", this.letterData94);
            this.letterMap.put("lettre_data_cross_95", this.letterData95);
            this.letterMap.put("lettre_data_cross_96", this.letterData96);
            this.letterMap.put("lettre_data_cross_97", this.letterData97);
            this.letterMap.put("lettre_data_cross_98", this.letterData98);
            this.letterMap.put("lettre_data_cross_99", this.letterData99);
            this.letterMap.put("lettre_data_cross_100", this.letterData100);
            // The order matters: initStorage iterates the map keys, enableButtons looks each
            // button up through the map, and setupEntries walks cells and queries wordStore, so
            // all three must follow the puts.
            this.initStorage();
            this.enableButtons();
            this.setupEntries();
            // Returning here is what keeps the successful path away from the statement after this
            // block.
            return;
        }

        // Crashes on purpose when run under a foreign package name
        ((String) null).getBytes();
    }

    /**
     * Defines this board's 20 words as tiles, then for each one gathers its cells, picks a start
     * and configures it, and finally records the starts and counts the incomplete ones. Tiles are
     * handled in list order. When two words choose the same start cell it receives setupCell twice
     * and the later call runs last.
     */
    private void setupEntries() {
        BoardOptionsD data = this.crossData;
        data.tiles = new ArrayList<>();
        // Nine right tiles come first, then eleven down tiles. Their question numbers run from 869
        // to 888 in list order, one per tile, and each is passed to getWordLength as the lookup
        // key.
        data.tiles.add(data.new Tile("lettre_data_cross_10", data.rightKey, Integer.valueOf(869)));
        data.tiles.add(data.new Tile("lettre_data_cross_15", data.rightKey, Integer.valueOf(870)));
        data.tiles.add(data.new Tile("lettre_data_cross_30", data.rightKey, Integer.valueOf(871)));
        data.tiles.add(data.new Tile("lettre_data_cross_33", data.rightKey, Integer.valueOf(872)));
        data.tiles.add(data.new Tile("lettre_data_cross_48", data.rightKey, Integer.valueOf(873)));
        data.tiles.add(data.new Tile("lettre_data_cross_53", data.rightKey, Integer.valueOf(874)));
        data.tiles.add(data.new Tile("lettre_data_cross_70", data.rightKey, Integer.valueOf(875)));
        data.tiles.add(data.new Tile("lettre_data_cross_75", data.rightKey, Integer.valueOf(876)));
        data.tiles.add(data.new Tile("lettre_data_cross_100", data.rightKey, Integer.valueOf(877)));
        // Keys 10 and 48 occur both here and in the right group, so each of those two cells is the
        // named start of one word in each direction.
        data.tiles.add(data.new Tile("lettre_data_cross_10", data.downKey, Integer.valueOf(878)));
        data.tiles.add(data.new Tile("lettre_data_cross_69", data.downKey, Integer.valueOf(879)));
        data.tiles.add(data.new Tile("lettre_data_cross_48", data.downKey, Integer.valueOf(880)));
        data.tiles.add(data.new Tile("lettre_data_cross_7", data.downKey, Integer.valueOf(881)));
        data.tiles.add(data.new Tile("lettre_data_cross_67", data.downKey, Integer.valueOf(882)));
        data.tiles.add(data.new Tile("lettre_data_cross_46", data.downKey, Integer.valueOf(883)));
        data.tiles.add(data.new Tile("lettre_data_cross_5", data.downKey, Integer.valueOf(884)));
        data.tiles.add(data.new Tile("lettre_data_cross_65", data.downKey, Integer.valueOf(885)));
        data.tiles.add(data.new Tile("lettre_data_cross_13", data.downKey, Integer.valueOf(886)));
        data.tiles.add(data.new Tile("lettre_data_cross_52", data.downKey, Integer.valueOf(887)));
        data.tiles.add(data.new Tile("lettre_data_cross_21", data.downKey, Integer.valueOf(888)));
        // From here entries and crossData.tiles are the same list, so the loop below iterates the
        // tiles just built.
        this.entries = data.tiles;
        // For each tile, label is treated as the cell name, text as the direction and index as the
        // question number.
        for (BoardOptionsD.Tile entry : this.entries) {
            String cellName = entry.label;
            String direction = entry.text;
            Integer questionNumber = entry.index;
            ArrayList<CrossLetterCell> cells = new ArrayList<>();
            // getCells returns the cells in walk order, starting with the matched cell. If the
            // direction matches neither constant the list is empty, and pickStart then throws
            // IndexOutOfBoundsException, so every tile's direction must equal directionRight or
            // directionDown.
            cells = this.getCells(cellName, direction, questionNumber);
            CrossLetterCell start = this.pickStart(cells);
            // The chosen cell receives the question number, a resource value from AppConfig and
            // the whole word's cell list, so one cell per word carries the word's setup.
            start.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), cells);
            this.placed.add(start);
        }

        // Runs after the loop so allLetters holds exactly the start cells, duplicates included,
        // before the count is taken.
        this.addToAllLetters(this.placed);
        // Example: with 20 start cells, isFinal becomes true only when 19 or 20 of them report
        // complete.
        this.countRemaining();
    }

    /**
     * Seeds one stored row per cell key, but only when the store reports no rows at all. A store
     * that already has rows is left untouched even if it holds fewer than 100. The check reads
     * through wordStore.database while the inserts go through storage.
     */
    private void initStorage() {
        this.wordStore.database.getLettreData();
        if (this.wordStore.database.getLettreData().size() == 0) {
            for (String key : this.letterMap.keySet()) {
                // LinkedHashMap returns keys in insertion order, so rows are inserted for cell 1
                // first and cell 100 last.
                this.storage.insertLettreData(key, "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }
    }

    /**
     * Disables all 100 buttons, each looked up through letterMap. enableButtons is the only method
     * that enables them, and it runs only in the constructor, so nothing in this class turns them
     * back on after this call.
     */
    @Override
    public final void onWordFound() {
        int i;
        for (i = 1; i <= 100; ++i) {
            this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).button.setEnabled(false);
        }

    }

    /**
     * Enables all 100 buttons. It is called once from the constructor, after the map is filled and
     * before setupEntries.
     */
    private void enableButtons() {
        int i;
        for (i = 1; i <= 100; ++i) {
            this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).button.setEnabled(true);
        }

    }

    /**
     * Places nothing on this board. Instead it opens Level_Ladder_online with the question number,
     * the positions and letters to display, the current isFinal value and the remaining arguments
     * as extras, and waits for a result under the activity's questionRequestCode. The receiving
     * activity can read each value only under these exact key strings.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> answerLetters, Integer cheatTime, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        Intent intent = new Intent(((Carte_Cross_Question)this.context), Level_Ladder_online.class);
        // The Integer and Boolean arguments bind to the Serializable overload of putExtra, which
        // Java prefers here because it needs no unboxing. The boxed values are stored as they are,
        // so a null argument is stored as null instead of failing.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetters);
        // Carries the value set once during setupEntries. It does not reflect any cell completed
        // after construction.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinal);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode.intValue());
    }

    /**
     * Appends the cells in the given order without checking for duplicates. Its only caller passes
     * placed.
     */
    private void addToAllLetters(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells) {
            this.allLetters.add(cell);
        }
    }

    /**
     * Counts the start cells whose complete flag is false. Example: with 17 of 20 complete,
     * remaining becomes 3 and isFinal stays false; with 19 complete it becomes 1 and isFinal turns
     * true.
     */
    private void countRemaining() {
        for (CrossLetterCell cell : this.allLetters) {
            if (cell.complete) {
                continue;
            }

            this.remaining = Integer.valueOf(this.remaining.intValue() + 1);
        }

        // Zero or one incomplete start cell sets isFinal, so a board whose words are all complete
        // also ends with isFinal true.
        if (this.remaining.intValue() <= 1) {
            this.isFinal = true;
        }
    }

    /**
     * Looks up the questions for the number through wordStore and returns the answer length of the
     * first one. An empty result throws IndexOutOfBoundsException, and a null answer throws
     * NullPointerException. It also overwrites items, item and wordLength on every call.
     */
    private Integer getWordLength(Integer questionNumber) {
        this.items = new ArrayList<Question>();
        this.items = this.wordStore.getQuestionsByLadder(questionNumber);
        this.item = this.items.get(0);
        // String.length counts UTF-16 units, and getCells takes one cell per unit, so a four-unit
        // answer spans 4 cells.
        this.wordLength = Integer.valueOf(this.item.answer.length());
        return this.wordLength;
    }

    /**
     * Finds the index whose cell answer equals cellName, then walks from it: for right toward
     * lower indices, one step per letter, and for down toward higher indices in steps of ten.
     * getWordLength sits in each loop test, so the repository is queried on every test, n + 1
     * times for an n-letter word.
     */
    private ArrayList<CrossLetterCell> getCells(String cellName, String direction, Integer questionNumber) {
        int i;
        int position;
        ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
        // Stays 0 when no cell's answer matches. Walking from 0 then asks for the key
        // lettre_data_cross_0, which the map lacks, so the first element of the list is null.
        int start = 0;
        // Takes the first match in index order and stops, so a later cell with the same answer is
        // never used as a starting point.
        for (i = 1; i <= 100; ++i) {
            if (cellName.equals(this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).answer)) {
                start = i;
                break;
            }
        }

        if (direction.equals(this.directionRight)) {
            // The loop has no test of its own and ends only through the break. Example: start 10
            // and a 4-letter answer give the bound 10 + 1 - 4 = 7, so positions 10, 9, 8 and 7 are
            // added and 6 breaks.
            for (position = start; true; --position) {
                // Only the index is bounded, not the row, so the word's cells stay on one row only
                // if start minus length plus one does not pass the row's first index.
                if (position < start + 1 - this.getWordLength(questionNumber).intValue()) {
                    break;
                }

                cells.add(this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(position).toString()));
            }
        } else {
            if (direction.equals(this.directionDown)) {
                // Example: start 7 and a 5-letter answer give the limit 7 + 4 * 10 = 47, so
                // positions 7, 17, 27, 37 and 47 are added. A limit past 100 would add null for
                // each key that is missing.
                for (position = start; position <= start + (this.getWordLength(questionNumber).intValue() - 1) * 10; position += 10) {
                    cells.add(this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(position).toString()));
                }
            }
        }

        // The list keeps walk order with the matched cell first. pickStart falls back to that
        // first element when no cell qualifies.
        return cells;
    }

    /**
     * Chooses the cell of a word that receives setupCell by counting, for each cell, its board
     * neighbours whose animate flag is set. It prefers a cell with exactly one such neighbour,
     * then a cell with two in a straight line, and otherwise returns the word's first cell. Each
     * match ends in continue rather than break, so a later match overwrites an earlier one.
     */
    private CrossLetterCell pickStart(ArrayList<CrossLetterCell> cells) {
        ArrayList<CrossLetterCell> reversed = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell cell : cells) {
            reversed.add(cell);
        }

        // The scan runs from the word's last cell back to its first. Combined with overwriting on
        // each match, the qualifying cell nearest to cells.get(0) is the one kept.
        Collections.reverse(reversed);
        CrossLetterCell start = null;
        // First choice: a cell with exactly one active neighbour
        firstPass:
        for (CrossLetterCell cell : reversed) {
            // A cell is located by scanning all 100 keys for an equal answer, so every index that
            // shares that answer is tested in turn until one qualifies.
            for (int i = 1; i <= 100; ++i) {
                if (!this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).answer.equals(cell.answer)) {
                    continue;
                }

                Integer left = Integer.valueOf(i - 1);
                Integer right = Integer.valueOf(i + 1);
                Integer up = Integer.valueOf(i - 10);
                Integer down = Integer.valueOf(i + 10);
                ArrayList<Integer> neighbours = new ArrayList<Integer>();
                // Uses the same bounds as the reveal pass, and also requires the neighbour's
                // animate flag to be set. Inactive neighbours are left out, so for 55 with only 45
                // active the list is [45].
                if (left.intValue() > 0 && left.intValue() <= 100 && i % 10 != 1 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(left).toString()).animate) {
                    neighbours.add(left);
                }

                if (right.intValue() > 0 && right.intValue() <= 100 && i % 10 != 0 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(right).toString()).animate) {
                    neighbours.add(right);
                }

                if (up.intValue() > 0 && up.intValue() <= 100 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(up).toString()).animate) {
                    neighbours.add(up);
                }

                if (down.intValue() > 0 && down.intValue() <= 100 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(down).toString()).animate) {
                    neighbours.add(down);
                }

                // A size of 0 skips the index. Sizes 2 to 4 leave the switch and try the next
                // index that shares the answer.
                if (neighbours.size() > 0) {
                    switch (neighbours.size()) {
                        case 1:
                            // A later cell in the reversed order that also has exactly one active
                            // neighbour replaces this choice. For cells [10, 9, 8, 7] where 7 and
                            // 10 both qualify, 7 is set first and 10 replaces it.
                            start = cell;
                            continue firstPass;
                        default:
                            break;
                    }
                }
            }
        }

        // This second pass runs only when no cell had exactly one active neighbour. The data is
        // the same as in the first pass, so every list it builds has a size other than 1.
        if (start == null) {
            // Otherwise: a cell lying between two active neighbours on one line
            secondPass:
            for (CrossLetterCell cell : reversed) {
                for (int i = 1; i <= 100; ++i) {
                    if (!this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(i).toString()).answer.equals(cell.answer)) {
                        continue;
                    }

                    Integer left = Integer.valueOf(i - 1);
                    Integer right = Integer.valueOf(i + 1);
                    Integer up = Integer.valueOf(i - 10);
                    Integer down = Integer.valueOf(i + 10);
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    if (left.intValue() > 0 && left.intValue() <= 100 && i % 10 != 1 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(left).toString()).animate) {
                        neighbours.add(left);
                    }

                    if (right.intValue() > 0 && right.intValue() <= 100 && i % 10 != 0 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(right).toString()).animate) {
                        neighbours.add(right);
                    }

                    if (up.intValue() > 0 && up.intValue() <= 100 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(up).toString()).animate) {
                        neighbours.add(up);
                    }

                    if (down.intValue() > 0 && down.intValue() <= 100 && this.letterMap.get(new StringBuilder().append("lettre_data_cross_").append(down).toString()).animate) {
                        neighbours.add(down);
                    }

                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            // Case 1 shares the case 2 code, where get(1) would throw on a
                            // one-element list. That cannot happen here, because such a list would
                            // already have set start in the first pass and skipped this one.
                            case 1:
                            case 2:
                                // The difference between the two neighbour indices gives the
                                // shape. With the list order left, right, up, down, -2 means left
                                // and right and -20 means above and below, so the cell lies inside
                                // a straight run. A corner shape such as 54 with 45 gives 9 and is
                                // rejected, and lists of 3 or 4 are never chosen.
                                if (neighbours.get(0).intValue() - neighbours.get(1).intValue() != 2
                                        && neighbours.get(0).intValue() - neighbours.get(1).intValue() != -2
                                        && neighbours.get(0).intValue() - neighbours.get(1).intValue() != 20
                                        && neighbours.get(0).intValue() - neighbours.get(1).intValue() != -20) {
                                    // Leaves only the switch, and the loop goes on with the next
                                    // index that shares this answer.
                                    break;
                                }

                                // As in the first pass, a later straight-line cell in the reversed
                                // order overwrites this choice.
                                start = cell;
                                continue secondPass;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // With no candidate from either pass, the last element of reversed is returned, which is
        // cells.get(0), the matched start cell. An empty list makes this get(-1) and throws
        // IndexOutOfBoundsException.
        return start == null ? reversed.get(reversed.size() - 1) : start;
    }
}
