/*
 * Sets up one crossword grid of 100 letter cells on a Carte_Cross_Question_Vs activity, places
 * fourteen answer words on it and opens the ladder question screen. The constructor looks up the
 * buttons, wraps each in a LetterCell2 and links the cells by key in cellsByKey. It then seeds
 * stored progress, enables the buttons and runs buildEntries, while a check posted to a Handler
 * sets hinted 500 ms later on used cells that have two used neighbours. buildEntries gets each
 * word's cells from cellsFor, which sizes the word from a ladder question's answer through
 * lengthOf, chooses one carrier with pickCell and registers that carrier with GameSettings.
 * checkFinal decides from the carriers' completion whether the flag passed by showQuestion is
 * true, and the remaining overrides act on the cell whose key SelectionState reports.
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
 * Owns the 100 letter cells of one cross grid, numbered 1 to 100 in rows of ten, so index i has
 * i-10 above it and i+10 below it. It places the answer words on those cells and hands off to the
 * ladder screen.
 */
public final class CrossLevel60 implements CrossLevel {

    /**
     * Every use casts this to Carte_Cross_Question_Vs, so any other Context fails with
     * ClassCastException.
     */
    Context context;

    /**
     * One Button per grid slot, found by the id btn_lettre_N in the constructor and handed to the
     * LetterCell2 of the same slot. update and enableButtons reach the buttons through each cell's
     * button field, not through these fields, which are not read again once the cells are built.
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
     * One LetterCell2 per slot, built from the activity, its key, its button and the matching
     * option field of crossData. The same objects are put in cellsByKey under the same keys, and
     * every later access goes through that map, so these fields matter only while the constructor
     * links them.
     */
    private LetterCell2 lettre1;
    private LetterCell2 lettre2;
    private LetterCell2 lettre3;
    private LetterCell2 lettre4;
    private LetterCell2 lettre5;
    private LetterCell2 lettre6;
    private LetterCell2 lettre7;
    private LetterCell2 lettre8;
    private LetterCell2 lettre9;
    private LetterCell2 lettre10;
    private LetterCell2 lettre11;
    private LetterCell2 lettre12;
    private LetterCell2 lettre13;
    private LetterCell2 lettre14;
    private LetterCell2 lettre15;
    private LetterCell2 lettre16;
    private LetterCell2 lettre17;
    private LetterCell2 lettre18;
    private LetterCell2 lettre19;
    private LetterCell2 lettre20;
    private LetterCell2 lettre21;
    private LetterCell2 lettre22;
    private LetterCell2 lettre23;
    private LetterCell2 lettre24;
    private LetterCell2 lettre25;
    private LetterCell2 lettre26;
    private LetterCell2 lettre27;
    private LetterCell2 lettre28;
    private LetterCell2 lettre29;
    private LetterCell2 lettre30;
    private LetterCell2 lettre31;
    private LetterCell2 lettre32;
    private LetterCell2 lettre33;
    private LetterCell2 lettre34;
    private LetterCell2 lettre35;
    private LetterCell2 lettre36;
    private LetterCell2 lettre37;
    private LetterCell2 lettre38;
    private LetterCell2 lettre39;
    private LetterCell2 lettre40;
    private LetterCell2 lettre41;
    private LetterCell2 lettre42;
    private LetterCell2 lettre43;
    private LetterCell2 lettre44;
    private LetterCell2 lettre45;
    private LetterCell2 lettre46;
    private LetterCell2 lettre47;
    private LetterCell2 lettre48;
    private LetterCell2 lettre49;
    private LetterCell2 lettre50;
    private LetterCell2 lettre51;
    private LetterCell2 lettre52;
    private LetterCell2 lettre53;
    private LetterCell2 lettre54;
    private LetterCell2 lettre55;
    private LetterCell2 lettre56;
    private LetterCell2 lettre57;
    private LetterCell2 lettre58;
    private LetterCell2 lettre59;
    private LetterCell2 lettre60;
    private LetterCell2 lettre61;
    private LetterCell2 lettre62;
    private LetterCell2 lettre63;
    private LetterCell2 lettre64;
    private LetterCell2 lettre65;
    private LetterCell2 lettre66;
    private LetterCell2 lettre67;
    private LetterCell2 lettre68;
    private LetterCell2 lettre69;
    private LetterCell2 lettre70;
    private LetterCell2 lettre71;
    private LetterCell2 lettre72;
    private LetterCell2 lettre73;
    private LetterCell2 lettre74;
    private LetterCell2 lettre75;
    private LetterCell2 lettre76;
    private LetterCell2 lettre77;
    private LetterCell2 lettre78;
    private LetterCell2 lettre79;
    private LetterCell2 lettre80;
    private LetterCell2 lettre81;
    private LetterCell2 lettre82;
    private LetterCell2 lettre83;
    private LetterCell2 lettre84;
    private LetterCell2 lettre85;
    private LetterCell2 lettre86;
    private LetterCell2 lettre87;
    private LetterCell2 lettre88;
    private LetterCell2 lettre89;
    private LetterCell2 lettre90;
    private LetterCell2 lettre91;
    private LetterCell2 lettre92;
    private LetterCell2 lettre93;
    private LetterCell2 lettre94;
    private LetterCell2 lettre95;
    private LetterCell2 lettre96;
    private LetterCell2 lettre97;
    private LetterCell2 lettre98;
    private LetterCell2 lettre99;
    private LetterCell2 lettre100;

    /**
     * Serves two readers: seedProgress reads the stored letter rows through its database field,
     * and lengthOf asks it for the questions of a question number. It is built from the activity
     * before any cell exists.
     */
    ProfileRepository dataSource;
    /**
     * Receives the default row per key that seedProgress writes when the store holds no letter
     * rows at all.
     */
    CrossDatabase progress;
    /**
     * Created once, before the cells, because each cell takes one of its option fields.
     * buildEntries replaces its items list and reads horizontalDirection and verticalDirection
     * from it.
     */
    public GridSettingsC crossData;

    /**
     * cellsFor compares each word's direction with these two strings using equals. A direction
     * equal to neither gives an empty cell list, and pickCell then throws when it reads the last
     * element of that empty list.
     */
    String directionRight = "right";
    String directionDown = "down";

    /**
     * Once buildEntries has run this refers to the same list object as crossData.items, so a
     * change made through either name shows in both. Before that it is an empty list of its own.
     */
    public ArrayList<GridSettingsC.Item> entries = new ArrayList<GridSettingsC.Item>();

    /**
     * Keys run from "lettre_data_cross_1" to "lettre_data_cross_100" in insertion order, and
     * seedProgress walks them in that order. Every index lookup below assumes all 100 keys are
     * present.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<String, LetterCell2>();
    /**
     * Holds the picked cell of each word once buildEntries ends. checkFinal counts over this list.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<LetterCell2>();
    /**
     * Set only by checkFinal. startLadder sends this field, not its own parameter, as the
     * final-answer extra.
     */
    Boolean isFinalAnswer = false;
    /**
     * Never reset, so the count holds only because checkFinal runs once per grid.
     */
    Integer unsolvedCount = 0;
    /**
     * One picked cell per entry, in entry order.
     */
    ArrayList<LetterCell2> createdCells = new ArrayList<LetterCell2>();

    /**
     * Overwritten by each lengthOf call with the questions for the latest question number; only
     * its first element is ever read.
     */
    ArrayList<Question> items;
    /**
     * The first question of items; only the length of its answer is used, to size the word that
     * cellsFor walks.
     */
    Question firstItem;
    /**
     * Holds the length from the most recent lengthOf call only.
     */
    public Integer wordLength;

    /**
     * The layout holding btn_lettre_1 to btn_lettre_100 must already be set on the activity,
     * because the buttons are looked up here. A missing id leaves that button null.
     */
    public CrossLevel60 (Context context) {   // context must be a Carte_Cross_Question_Vs

        // crash deliberately when running under another package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        // Stored before the repositories and cells are built, because each later step casts this
        // field rather than the constructor parameter.
        this.context = context;

        // Both stores must exist before seedProgress runs at the end of this constructor, which
        // reads through dataSource and writes through progress.
        progress = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
        dataSource = new ProfileRepository((Carte_Cross_Question_Vs) this.context);

        // CrossData must exist before the cells are built, because each cell takes one of its
        // cellData fields.
        crossData = new GridSettingsC ();

        // The number in each id is the grid index that the keys below use, so slot N of the layout
        // must be cell N of the row-of-ten numbering for the neighbour arithmetic to match what is
        // shown on screen.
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

        // buttons handling
        lettre1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", btnLettre1, crossData.option1);
        // Each key is lettre_data_cross_ followed by the slot index from 1 to 100. The same string
        // is used as the map key below and as the progress row key, so the key given here and the
        // key used when linking must match exactly.
        lettre2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", btnLettre2, crossData.option2);
        lettre3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", btnLettre3, crossData.option3);
        lettre4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", btnLettre4, crossData.option4);
        lettre5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", btnLettre5, crossData.option5);
        lettre6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", btnLettre6, crossData.option6);
        lettre7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", btnLettre7, crossData.option7);
        lettre8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", btnLettre8, crossData.option8);
        lettre9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", btnLettre9, crossData.option9);
        lettre10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", btnLettre10, crossData.option10);
        lettre11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", btnLettre11, crossData.option11);
        lettre12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", btnLettre12, crossData.option12);
        lettre13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", btnLettre13, crossData.option13);
        lettre14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", btnLettre14, crossData.option14);
        lettre15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", btnLettre15, crossData.option15);
        lettre16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", btnLettre16, crossData.option16);
        lettre17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", btnLettre17, crossData.option17);
        lettre18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", btnLettre18, crossData.option18);
        lettre19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", btnLettre19, crossData.option19);
        lettre20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", btnLettre20, crossData.option20);
        lettre21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", btnLettre21, crossData.option21);
        lettre22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", btnLettre22, crossData.option22);
        lettre23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", btnLettre23, crossData.option23);
        lettre24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", btnLettre24, crossData.option24);
        lettre25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", btnLettre25, crossData.option25);
        lettre26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", btnLettre26, crossData.option26);
        lettre27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", btnLettre27, crossData.option27);
        lettre28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", btnLettre28, crossData.option28);
        lettre29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", btnLettre29, crossData.option29);
        lettre30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", btnLettre30, crossData.option30);
        lettre31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", btnLettre31, crossData.option31);
        lettre32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", btnLettre32, crossData.option32);
        lettre33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", btnLettre33, crossData.option33);
        lettre34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", btnLettre34, crossData.option34);
        lettre35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", btnLettre35, crossData.option35);
        lettre36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", btnLettre36, crossData.option36);
        lettre37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", btnLettre37, crossData.option37);
        lettre38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", btnLettre38, crossData.option38);
        lettre39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", btnLettre39, crossData.option39);
        lettre40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", btnLettre40, crossData.option40);
        lettre41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", btnLettre41, crossData.option41);
        lettre42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", btnLettre42, crossData.option42);
        lettre43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", btnLettre43, crossData.option43);
        lettre44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", btnLettre44, crossData.option44);
        lettre45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", btnLettre45, crossData.option45);
        lettre46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", btnLettre46, crossData.option46);
        lettre47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", btnLettre47, crossData.option47);
        lettre48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", btnLettre48, crossData.option48);
        lettre49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", btnLettre49, crossData.option49);
        lettre50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", btnLettre50, crossData.option50);
        lettre51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", btnLettre51, crossData.option51);
        lettre52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", btnLettre52, crossData.option52);
        lettre53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", btnLettre53, crossData.option53);
        lettre54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", btnLettre54, crossData.option54);
        lettre55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", btnLettre55, crossData.option55);
        lettre56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", btnLettre56, crossData.option56);
        lettre57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", btnLettre57, crossData.option57);
        lettre58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", btnLettre58, crossData.option58);
        lettre59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", btnLettre59, crossData.option59);
        lettre60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", btnLettre60, crossData.option60);
        lettre61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", btnLettre61, crossData.option61);
        lettre62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", btnLettre62, crossData.option62);
        lettre63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", btnLettre63, crossData.option63);
        lettre64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", btnLettre64, crossData.option64);
        lettre65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", btnLettre65, crossData.option65);
        lettre66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", btnLettre66, crossData.option66);
        lettre67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", btnLettre67, crossData.option67);
        lettre68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", btnLettre68, crossData.option68);
        lettre69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", btnLettre69, crossData.option69);
        lettre70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", btnLettre70, crossData.option70);
        lettre71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", btnLettre71, crossData.option71);
        lettre72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", btnLettre72, crossData.option72);
        lettre73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", btnLettre73, crossData.option73);
        lettre74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", btnLettre74, crossData.option74);
        lettre75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", btnLettre75, crossData.option75);
        lettre76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", btnLettre76, crossData.option76);
        lettre77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", btnLettre77, crossData.option77);
        lettre78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", btnLettre78, crossData.option78);
        lettre79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", btnLettre79, crossData.option79);
        lettre80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", btnLettre80, crossData.option80);
        lettre81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", btnLettre81, crossData.option81);
        lettre82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", btnLettre82, crossData.option82);
        lettre83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", btnLettre83, crossData.option83);
        lettre84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", btnLettre84, crossData.option84);
        lettre85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", btnLettre85, crossData.option85);
        lettre86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", btnLettre86, crossData.option86);
        lettre87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", btnLettre87, crossData.option87);
        lettre88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", btnLettre88, crossData.option88);
        lettre89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", btnLettre89, crossData.option89);
        lettre90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", btnLettre90, crossData.option90);
        lettre91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", btnLettre91, crossData.option91);
        lettre92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", btnLettre92, crossData.option92);
        lettre93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", btnLettre93, crossData.option93);
        lettre94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", btnLettre94, crossData.option94);
        lettre95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", btnLettre95, crossData.option95);
        lettre96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", btnLettre96, crossData.option96);
        lettre97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", btnLettre97, crossData.option97);
        lettre98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", btnLettre98, crossData.option98);
        lettre99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", btnLettre99, crossData.option99);
        lettre100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", btnLettre100, crossData.option100);

        // check neighbors
        Handler handler = new Handler();
        // Marks a used cell as crossing when two of its in-range neighbours are used. It reads
        // cellsByKey, which is filled only further down in this constructor, so it must not run
        // synchronously here.
        Runnable check = new Runnable() {
            @Override
            public void run() {
                // The check reads only animate and writes only hinted, so the order in which cells
                // are visited cannot change the result; each cell is judged from the animate flags
                // as they stand when the check runs.
                for (Integer i = 1; i <= 100; i++) {
                    // The 1..100 bounds and the row edges are checked, so i-1 and i+1 never step
                    // across rows. For i = 11, index 10 is not a neighbour.
                    Integer right = i - 1;
                    // left holds i+1 and is dropped for any i ending in 0, so for i = 20 index 21,
                    // the first cell of the next row, does not count as a neighbour.
                    Integer left = i + 1;
                    // Adding or subtracting 10 keeps the column, so up and down need only the
                    // 1..100 bound; for i = 7 up is -3 and is dropped, and for i = 97 down is 107
                    // and is dropped.
                    Integer up = i - 10;
                    Integer down = i + 10;

                    // With these bounds only 1, 10, 91 and 100 get two neighbours, the other edge
                    // cells get three, and inner cells get four. For i = 10 the list is 9, 20,
                    // with 11 and 0 dropped. The list order is always i-1, i+1, i-10, i+10, minus
                    // any that are out of bounds.
                    ArrayList<Integer> neighbors = new ArrayList<Integer>();

                    if (right > 0 && right <= 100 && i % 10 != 1) {
                        neighbors.add(right);
                    }
                    if (left > 0 && left <= 100 && i % 10 != 0) {
                        neighbors.add(left);
                    }
                    if (up > 0 && up <= 100) {
                        neighbors.add(up);
                    }
                    if (down > 0 && down <= 100) {
                        neighbors.add(down);
                    }
                    if (neighbors.size() < 2) continue;
                    // Each case tests its pairs in a fixed order and stops at the first pair that
                    // are both used. Every branch does the same thing, so the order only decides
                    // how many lookups are made, not which cells end up hinted.
                    switch (neighbors.size()) {
                        case 2:
                            // A cell is marked only when it is used itself. isCrossing is only
                            // ever set to true here, never back to false.
                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                                    cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                // For corner 1 the neighbours are 2 and 11; when both are used,
                                // cell 1 is hinted only if it is used itself.
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            }
                            break;
                        // For three neighbours all three pairs are tested. For i = 5 with
                        // neighbours 4, 6 and 15, used cells 4 and 15 mark a used 5 as crossing.
                        case 3:
                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                // For edge cell 50 the list is 49, 40, 60, with 51 dropped because
                                // 50 ends in 0; used 40 and 60 meet this second pair and hint a
                                // used 50.
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            }
                            break;
                        // All six pairs are tested: (i-1, i+1), (i+1, i-10), (i-10, i+10),
                        // (i+10, i-1), (i-1, i-10) and (i+1, i+10).
                        case 4:
                            // For inner cell 45 the neighbours are 44, 46, 35, 55. Used 44 and 35
                            // meet the fifth pair and hint a used 45, so two neighbours on
                            // adjacent sides count the same as two on opposite sides.
                            if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate &&
                            cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                if (cellsByKey.get("lettre_data_cross_"+i).animate) {
                                    cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                }
                            }
                            break;
                    }
                }
            }
        };
        // The no-argument Handler posts to the looper of the constructing thread, so the check
        // runs after 500 ms, once this constructor, including buildEntries, has returned. By then
        // cellsByKey holds all 100 cells, and every lookup inside the check finds one.
        handler.postDelayed(check, 500);

        // linking
        cellsByKey.put("lettre_data_cross_1", lettre1);
        // cellsFor finds a word's start by comparing the start key with each cell's letter field,
        // and the other methods build keys from indices, so every index from 1 to 100 needs
        // exactly one entry here, and the map key and that cell's letter value must agree for the
        // start to be found.
        cellsByKey.put("lettre_data_cross_2", lettre2);
        cellsByKey.put("lettre_data_cross_3", lettre3);
        cellsByKey.put("lettre_data_cross_4", lettre4);
        cellsByKey.put("lettre_data_cross_5", lettre5);
        cellsByKey.put("lettre_data_cross_6", lettre6);
        cellsByKey.put("lettre_data_cross_7", lettre7);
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

        // fill data
        seedProgress();
        // This runs only after all 100 cells are linked. Both the progress seeding and
        // enableButtons walk cellsByKey, and an empty map would seed nothing.
        enableButtons();
        // Must come last, since it looks up cells by key, reads neighbour flags and marks the grid
        // ready.
        buildEntries();
    }

    /**
     * Places each answer word from its start key, direction and question number. It picks one cell
     * per word to carry it, then marks the grid ready and computes isFinalAnswer.
     */
    private void buildEntries() {

        // Start putting answers on it's places
        GridSettingsC data = this.crossData;
        // A fresh list replaces the old one on each call. The entries field below shares this same
        // list object.
        data.items = new ArrayList<>();
        // Entries are handled in list order. pickCell reads isUsed as it stands when each word is
        // reached, so if setupWord changes those flags, reordering these lines can change the
        // picked cells. cellsFor recognises only "right" and "down", so data.right and data.down
        // must equal those strings.
        data.items.add(data.new Item("lettre_data_cross_9", data.horizontalDirection, 854));
        // Each Item carries a start key, a direction field of crossData and a question number; the
        // number is both passed to getQuestionsByLadder to size the word and given to the carrier
        // cell through setupGrid.
        data.items.add(data.new Item("lettre_data_cross_26", data.horizontalDirection, 855));
        data.items.add(data.new Item("lettre_data_cross_40", data.horizontalDirection, 856));
        data.items.add(data.new Item("lettre_data_cross_60", data.horizontalDirection, 857));
        data.items.add(data.new Item("lettre_data_cross_79", data.horizontalDirection, 858));
        data.items.add(data.new Item("lettre_data_cross_99", data.horizontalDirection, 859));
        data.items.add(data.new Item("lettre_data_cross_93", data.horizontalDirection, 860));
        // The first seven items run horizontally and the last seven vertically; with fourteen
        // items the loop below picks fourteen carriers, which is the total that checkFinal later
        // counts over.
        data.items.add(data.new Item("lettre_data_cross_20", data.verticalDirection, 861));
        data.items.add(data.new Item("lettre_data_cross_59", data.verticalDirection, 862));
        data.items.add(data.new Item("lettre_data_cross_8", data.verticalDirection, 863));
        data.items.add(data.new Item("lettre_data_cross_46", data.verticalDirection, 864));
        data.items.add(data.new Item("lettre_data_cross_24", data.verticalDirection, 866));
        data.items.add(data.new Item("lettre_data_cross_73", data.verticalDirection, 867));
        data.items.add(data.new Item("lettre_data_cross_51", data.verticalDirection, 868));
        // From here entries and crossData.items are one list, so the loop below iterates exactly
        // the fourteen items added above, in that order.
        entries = data.items;

        for (GridSettingsC.Item ans : entries) { // this loop to get th infos of one word (answer)

            String startName = ans.label; // pos component
            String direction = ans.value; // direction
            // questionNumber is used twice: cellsFor sizes the word from the first question it
            // selects, and setupGrid receives it on the carrier cell.
            Integer questionNumber = ans.count; // number

            ArrayList<LetterCell2> cells = new ArrayList<>();
            // A "down" word from lettre_data_cross_20 whose answer has 5 characters gets cells 20,
            // 30, 40, 50, 60.
            cells = cellsFor(startName, direction, questionNumber);
            // pickCell returns one of the word's own cells, never one from another word. It reads
            // the animate flags as they are now, so flags set while earlier words were handled can
            // change which cell carries this one.
            LetterCell2 here = pickCell(cells);

            // The picked cell receives the question number, the session and the full list of the
            // word's cells.
            here.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cells);

            // Carriers are kept in entry order. Two words may pick the same crossing cell, and
            // then that cell appears twice here and is counted twice by checkFinal.
            createdCells.add(here);

            // Only the word processed while no first cell is set becomes the first cell, so later
            // words never replace it.
            if (!GameSettings.getDataLoaded()) {

                // The flag is set true only after this loop, so in a build that starts with it
                // false, every one of the fourteen carriers is passed to addPendingEntry; in a
                // build that starts with it true, none is.
                GameSettings.addPendingEntry(here);
            }
            // The word count grows by one per word, and only while counting is on.
            if (GameSettings.getCountingEnabled()) {
                // Read and written once per word, so with counting on the count rises by fourteen
                // for this grid, one step at a time.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
            }
        }
        // Set before the picked cells are counted for the final-answer check.
        GameSettings.setDataLoaded(true);
        // allCells starts empty for a new instance and buildEntries runs once, from the
        // constructor, so after this call it holds exactly the carriers in createdCells.
        addToAllCells (createdCells);
        // Must follow addToAllCells, because it counts over allCells; called earlier it would see
        // an empty list, leave unsolvedCount at 0 and set isFinalAnswer to true.
        checkFinal();
    }

    /**
     * Writes a default row for every key only when readProgress returns nothing, and writes
     * nothing when anything is stored. It relies on cellsByKey already being filled.
     */
    private void seedProgress() {
        dataSource.database.getLettres();

        // seed progress for every cell when nothing is stored yet
        if (dataSource.database.getLettres().size() == 0) {
            // One stored row of any key is enough to skip all 100 inserts, so seeding happens
            // either for every key or for none.
            for (String key : cellsByKey.keySet()) {
                // Writes one row per key, in order 1 to 100.
                this.progress.insertLettreDataCross(key,"false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Assumes all 100 keys are present. A missing key makes get return null, and the button call
     * throws NullPointerException.
     */
    @Override
    public void update () {
        // Disables every button in index order through the cells; enableButtons undoes it the same
        // way.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }

    /**
     * Turns every cell's button on. The constructor calls this after seedProgress, so all 100
     * buttons start enabled whatever state the layout gave them; a null button here would throw.
     */
    private void enableButtons () {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * Marks the activity inactive even when the ladder does not start. The extras go under fixed
     * names for the ladder screen.
     */
    @Override
    public void showQuestion(Integer num_quest_of_mot_from_carte_cross,
                             ArrayList<Integer> position_of_trous_qui_va_afficher,
                             ArrayList<String> nom_mot_reponse_qui_va_afficher,
                             Integer timeCheat,
                             String qui_commence_le_jeu,
                             Integer score_facebook,
                             Integer score_twitter,
                             Integer score_unity) {

        ((Carte_Cross_Question_Vs) this.context).regularExit = false;

        // Every parameter is copied into one extra, and isFinalAnswer into one more, so the
        // receiving ladder screen must read them under these exact names.
        Intent intent = new Intent ((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);

        intent.putExtra("numero_of_question_from_catre_cross_online", num_quest_of_mot_from_carte_cross);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_trous_qui_va_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", nom_mot_reponse_qui_va_afficher);
        // The final flag comes from isFinalAnswer.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra ("name_principal_button", qui_commence_le_jeu);
        intent.putExtra ("facebook_carte_cross", score_facebook);
        intent.putExtra ("twitter_carte_cross", score_twitter);
        intent.putExtra ("unity_carte_cross", score_unity);

        // The ladder starts only when GameState allows it. The new activity is launched before
        // this screen closes.
        if (GameSettings.getMyTurn()) {

            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends the cells and keeps any already present. It is called once, from buildEntries.
     */
    private void addToAllCells (ArrayList<LetterCell2> cells) {
        // Adds in list order and keeps duplicates, so the list grows by exactly the number of
        // cells passed in.
        for (LetterCell2 c : cells) {
            allCells.add(c);
        }
    }

    /**
     * Counts unsolved picked cells. With 14 words and 13 solved the count is 1, which makes this
     * the final answer; with none solved it is 14.
     */
    private void checkFinal () {
        // Each incomplete carrier adds one. With fourteen carriers of which twelve are complete
        // the count reaches 2, and isFinalAnswer stays false.
        for (LetterCell2 c : allCells) {
            if (!c.complete) unsolvedCount+=1;

        }
        // A count of 0 passes too, so a grid whose carriers are all complete is flagged final; the
        // flag is only ever set to true here, never back to false.
        if (unsolvedCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * getQuestions(num) must return at least one question, or get(0) throws
     * IndexOutOfBoundsException. The length is the number of UTF-16 chars in the first question's
     * answer. Each call overwrites items, firstItem and wordLength.
     */
    private Integer lengthOf (Integer num) {
        items = new ArrayList<>();
        // The repository is queried on every call, and cellsFor calls this in its loop test, so a
        // five-cell down word makes six queries: five passing tests and one failing test.
        items = dataSource.getQuestionsByLadder(num);
        firstItem = items.get(0);
        wordLength = firstItem.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting at the cell whose key equals startName. "right"
     * walks indices down by 1 and "down" walks them up by 10; any other direction yields an empty list.
     */
    private ArrayList<LetterCell2> cellsFor (String startName, String direction, Integer num) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        Integer start = 0;
        // Takes the first index whose cell letter equals startName. When none matches, start stays
        // 0, both walks begin at lettre_data_cross_0, which the map lacks, and get adds null to
        // the list.
        for (int i = 1; i <= 100; i++) {
            if (startName.equals(cellsByKey.get("lettre_data_cross_"+i).letter)) {
                start = i;
                break;
            }
        }
        if (direction.equals(directionRight)) {
            // Start 9 with a 4-char answer gives cells 9, 8, 7, 6. lengthOf sits in the loop
            // condition, so dataSource is queried on every pass.
            for (int i = start; i >= start+1 - lengthOf(num); i--) {
                // No row or bound check is made, so start and length must keep the walk within
                // start's row: for start 12 and length 4 the walk gives 12, 11, 10, 9, and an
                // index below 1 yields an absent key and a null entry.
                cells.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        } else if (direction.equals(directionDown)) {
            // The bound is start plus ten per extra letter: for start 59 and a 4-char answer it is
            // 89, giving 59, 69, 79, 89. An index past 100 yields an absent key, and null is
            // added.
            for (int i = start; i <= start+(lengthOf(num)-1)*10; i+=10) {
                cells.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        // The list runs from the start cell outwards, so index 0 holds the start cell when one was
        // found; pickCell's fallback depends on this order.
        return cells;
    }

    /**
     * Picks the cell that carries a word, judged by how many of its neighbours are used. The list
     * must not be empty, because the final fallback reads its last element.
     */
    private LetterCell2 pickCell (ArrayList<LetterCell2> cells) {
        // Works on a copy, so reversing it leaves the order of the list that buildEntries later
        // hands to setupGrid unchanged.
        ArrayList<LetterCell2> allCellsArray = new ArrayList<>();
        LetterCell2 cell = null;
        for (LetterCell2 c : cells) { allCellsArray.add(c); }

        // The scans run from the word's last cell back to its start. A later match overwrites
        // cell, so among qualifying cells the one nearest the start wins.
        Collections.reverse(allCellsArray);
        for (LetterCell2 c : allCellsArray) {
            // Finds the grid index of c by key. Only one i matches, but the scan still runs all
            // 100.
            for (int i = 1; i <= 100; i++) {
                // Matches by equal letter values, not by identity, to find the one index whose
                // cell has the same letter as c, and then measures the neighbours around that
                // index.
                if (cellsByKey.get("lettre_data_cross_"+i).letter.equals(c.letter)) {
                    Integer right = i - 1;
                    Integer left = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;

                    ArrayList<Integer> neighbors = new ArrayList<Integer>();

                    // Uses the same bounds (1..100, row edges) as the crossing check, but keeps
                    // only neighbours that are used.
                    if (right > 0 && right <= 100 && i % 10 != 1) {
                        // Only the neighbours' animate flags count here; the cell's own flag plays
                        // no part, unlike the crossing check, which also needs the cell itself
                        // used.
                        if (cellsByKey.get("lettre_data_cross_"+right).animate) {
                            neighbors.add(right);
                        }
                    }
                    if (left > 0 && left <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_"+left).animate) {
                            neighbors.add(left);
                        }
                    }
                    if (up > 0 && up <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+up).animate) {
                            neighbors.add(up);
                        }
                    }
                    if (down > 0 && down <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+down).animate) {
                            neighbors.add(down);
                        }
                    }
                    // A cell with no used neighbour qualifies in neither pass, though it can still
                    // be returned by the fallback when it is the start cell.
                    if (neighbors.size() == 0) continue;
                    // First pass: a cell qualifies when exactly one neighbour is used.
                    switch (neighbors.size()) {
                        // For the right word 9, 8, 7, 6 the scan order is 6, 7, 8, 9; if 7 and 8
                        // each have exactly one used neighbour, 8 is set last and is returned.
                        case 1:
                            cell = c;
                            break;
                    }
                }
            }
        }
        // Second pass, run only when no cell had exactly one used neighbour.
        if (cell == null) {
            // The counts are recomputed from the same animate flags as the first pass, since
            // nothing between the two passes changes them.
            for (LetterCell2 c : allCellsArray) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_"+i).letter.equals(c.letter)) {
                        Integer right = i - 1;
                        Integer left = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;

                        ArrayList<Integer> neighbors = new ArrayList<Integer>();

                        if (right > 0 && right <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_"+right).animate) {
                                neighbors.add(right);
                            }
                        }
                        if (left > 0 && left <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_"+left).animate) {
                                neighbors.add(left);
                            }
                        }
                        if (up > 0 && up <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+up).animate) {
                                neighbors.add(up);
                            }
                        }
                        if (down > 0 && down <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+down).animate) {
                                neighbors.add(down);
                            }
                        }
                        if (neighbors.size() == 0) continue;
                        switch (neighbors.size()) {
                            // Case 1 shares this branch but cannot occur here, because any cell
                            // with exactly one used neighbour would already have been chosen in
                            // the first pass; that keeps neighbors.get(1) in range.
                            case 2:
                            case 1:
                                // A cell qualifies when its two used neighbours sit on opposite
                                // sides of it. Around 35, the pair 34 and 36 differs by 2, and the
                                // pair 25 and 45 differs by 20. Three or four used neighbours
                                // never qualify.
                                if (neighbors.get(0)-neighbors.get(1) == 2 ||
                                        neighbors.get(0)-neighbors.get(1) == -2 ||
                                        neighbors.get(0)-neighbors.get(1) == 20 ||
                                        neighbors.get(0)-neighbors.get(1) == -20) {
                                    // Given the add order i-1, i+1, i-10, i+10, an opposite pair
                                    // shows up as -2 or -20. Around 35 the adjacent-side pair 34
                                    // and 25 gives 9, so that cell is not chosen.
                                    cell = c;
                                }
                                break;
                        }
                    }
                }
            }
        }
        // Fallback: the reversed list ends with the word's start cell, so that cell is returned.
        if (cell == null) {
            cell = allCellsArray.get(allCellsArray.size() - 1);
        }
        return cell;
    }

    /**
     * Acts only when GameState allows a restore.
     */
    @Override
    public void showBonus () {
        // The flash setting and a real selected key are both needed; with the setting off, nothing
        // is revealed even for a valid key.
        if (GameSettings.getWordFlashEnabled()) {
            // "lettre_data_cross_i" ends in the literal letter i, not an index, and is treated
            // like no selection. Any other selected key must be one of the 100 in cellsByKey.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                // Only the selected cell is touched, looked up by the key as given; a key outside
                // the 100 makes get return null, and the call throws NullPointerException.
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }
    /**
     * Calls solveAll on the selected cell whenever a real key is selected, without checking any
     * GameSettings flag.
     */
    @Override
    public void markFound () {
        // Uses the same guard as restoreCell, without the GameState check.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell; unlike showBonus it runs whatever the GameSettings
     * flags are.
     */
    @Override
    public void markMissed () {
        // Uses the same guard as pauseCell.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key as a parameter instead of reading SelectionState, so the caller decides which
     * cell is solved with a hint.
     */
    @Override
    public void markSolved (String cell) {
        // Skips null, the empty string and the literal "lettre_data_cross_i". Any other value must
        // be a key in cellsByKey.
        if (cell != null && !cell.equals("lettre_data_cross_i") && !cell.equals("")) {
            // Any other non-empty key that is not in the map makes get return null, and
            // solveAllWithHint then throws NullPointerException.
            cellsByKey.get(cell).solveAllWithHint();
        }
    }
}
