/*
 * Builds and drives a 10 by 10 letter grid for a Carte_Cross_Question activity. The constructor
 * finds 100 buttons and wraps each in a CrossLetterCell. It stores the cells in cellsByKey under
 * keys lettre_data_cross_1 to lettre_data_cross_100, seeds one database row per key when the table
 * is empty, enables every button and then sets up 13 words. For each word, collectCells walks from
 * a start key, either toward lower positions or down the column, for as many cells as the first
 * stored answer for that word number has characters. pickStartCell then chooses one of those cells
 * from the animate flags of its neighbours, and that cell receives the word through setupCell. The
 * chosen cells decide finalAnswer, which setWordOnGrid sends with its other extras when it opens
 * the question screen, and half a second after construction a posted task sets revealed on every
 * animate cell with at least two animate neighbours.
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
 * A 10 x 10 crossword grid of 100 letter cells, looked up by key lettre_data_cross_N. The context
 * passed in must be a Carte_Cross_Question.
 */
public final class CarteCrossLevel10 implements CarteCrossLevel {

    /**
     * Buttons for grid positions 1 to 100, looked up once in the constructor and handed to the
     * matching CrossLetterCell. No other method reads these fields; onWordFound and enableButtons
     * reach buttons through each cell's button field in cellsByKey instead.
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
     * collectCells compares link directions against these two strings by equality.
     */
    String directionRight = "right";
    /**
     * collectCells walks a link in steps of +10, one row per letter, when its value equals this
     * literal, and one position at a time toward lower numbers when it equals directionRight. A
     * value equal to neither produces no cells, so the direction constants used in setupLinks must
     * match one of these two strings exactly, case included.
     */
    String directionDown = "down";

    /**
     * Holds the answer length from the most recent wordLengthOf call.
     */
    public Integer currentWordLength;
    /**
     * Replaced on every wordLengthOf call by the repository's question list for the word number
     * just looked up. Only its first entry is read, and the list stays in place afterwards, so
     * once the constructor has finished it belongs to the last number queried, 106.
     */
    ArrayList<Question> items;
    /**
     * The first question of items; wordLengthOf takes the answer length from it. Like items, it
     * describes the last number queried.
     */
    Question selected;

    /**
     * cellN holds the cell for grid position N. These fields only carry each cell from its
     * construction to its cellsByKey entry; every method after the constructor finds cells by key
     * string instead.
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
     * Points at the same list as letters.links once setupLinks has run.
     */
    public ArrayList<MenuSettings.Item> links = new ArrayList<>();
    /**
     * One start cell per link, in the order the links were added.
     */
    ArrayList<CrossLetterCell> chains = new ArrayList<>();

    /**
     * Insertion order is kept, so iterating keySet gives keys 1 to 100 in order.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    /**
     * Filled from chains. unsolvedCount is counted over it.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * True once at most one word in answerCells is unsolved.
     */
    Boolean finalAnswer = false;
    /**
     * Incremented once per entry of answerCells whose complete flag is false. answerCells holds
     * start cells, so a cell that serves as the start for two words is counted twice.
     */
    Integer unsolvedCount = 0;

    /**
     * Held as a plain Context and cast to Carte_Cross_Question at every use, because findViewById,
     * the cell and database constructors, the Intent and startActivityForResult all need the
     * activity type.
     */
    Context context;
    /**
     * Used only to insert seed rows in loadSavedState; the emptiness check before that reads
     * through repository.database instead.
     */
    WasslaDatabase helper;

    /**
     * setupLinks later replaces its items list and reads its two direction constants, and the cell
     * constructors read its flag fields.
     */
    public MenuSettings letters;

    /**
     * Needs a thread with a Looper, because of the Handler created below, and a content view that
     * already holds the btn_lettre ids. The steps run in a fixed sequence: fields, buttons, cells,
     * delayed pass, map, storage, enabled buttons, word links. Each step reads what the steps
     * before it built.
     */
    public CarteCrossLevel10(final Context context) {
        // The cast runs before the comparison, so a context that is not a Carte_Cross_Question
        // throws ClassCastException. compareTo returning non-zero means the package name differs
        // from the literal.
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // deliberately crash when running under another package name
            String missing = null;
            // Invoking a method on the null reference throws NullPointerException, so in this
            // branch the constructor never completes and the caller gets no usable instance.
            missing.getBytes();
        } else {
            // Assigned first in this branch because every statement after it casts this field
            // rather than the parameter.
            this.context = context;
            // helper and repository must exist before loadSavedState and setupLinks run below.
            this.helper = new WasslaDatabase((Carte_Cross_Question) this.context);
            // Both database objects are built on the same activity. Reads of saved letter rows go
            // through repository.database, while inserts go through helper.
            this.repository = new LevelRepository((Carte_Cross_Question) this.context);
            // Built before the cells because each cell constructor below receives one of its flag
            // fields; a cell built first would throw NullPointerException when reading
            // this.letters.
            this.letters = new MenuSettings();
            // These ids must exist in the activity's current layout, or findViewById returns null
            // and the LetterCell gets no button.
            this.btnLettre1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            // A view with this id that is not a Button throws ClassCastException here, while a
            // missing id gives null, which the cast lets through unchanged.
            this.btnLettre2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            this.btnLettre3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            this.btnLettre4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            this.btnLettre5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            this.btnLettre6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            this.btnLettre7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            this.btnLettre8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            this.btnLettre9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            this.btnLettre10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            this.btnLettre11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            this.btnLettre12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            this.btnLettre13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            this.btnLettre14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            this.btnLettre15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            this.btnLettre16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            this.btnLettre17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            this.btnLettre18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            this.btnLettre19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            this.btnLettre20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            this.btnLettre21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            this.btnLettre22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            this.btnLettre23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            this.btnLettre24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            this.btnLettre25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            this.btnLettre26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            this.btnLettre27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            this.btnLettre28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            this.btnLettre29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            this.btnLettre30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            this.btnLettre31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            this.btnLettre32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            this.btnLettre33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            this.btnLettre34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            this.btnLettre35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            this.btnLettre36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            this.btnLettre37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            this.btnLettre38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            this.btnLettre39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            this.btnLettre40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            this.btnLettre41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            this.btnLettre42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            this.btnLettre43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            this.btnLettre44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            this.btnLettre45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            this.btnLettre46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            this.btnLettre47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            this.btnLettre48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            this.btnLettre49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            this.btnLettre50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            this.btnLettre51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            this.btnLettre52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            this.btnLettre53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            this.btnLettre54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            this.btnLettre55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            this.btnLettre56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            this.btnLettre57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            this.btnLettre58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            this.btnLettre59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            this.btnLettre60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            this.btnLettre61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            this.btnLettre62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            this.btnLettre63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            this.btnLettre64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            this.btnLettre65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            this.btnLettre66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            this.btnLettre67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            this.btnLettre68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            this.btnLettre69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            this.btnLettre70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            this.btnLettre71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            this.btnLettre72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            this.btnLettre73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            this.btnLettre74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            this.btnLettre75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            this.btnLettre76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            this.btnLettre77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            this.btnLettre78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            this.btnLettre79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            this.btnLettre80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            this.btnLettre81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            this.btnLettre82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            this.btnLettre83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            this.btnLettre84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            this.btnLettre85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            this.btnLettre86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            this.btnLettre87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            this.btnLettre88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            this.btnLettre89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            this.btnLettre90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            this.btnLettre91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            this.btnLettre92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            this.btnLettre93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            this.btnLettre94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            this.btnLettre95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            this.btnLettre96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            this.btnLettre97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            this.btnLettre98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            this.btnLettre99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            this.btnLettre100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            // Each cell pairs key lettre_data_cross_N with button N and letterN of letters. N runs
            // 1 to 100 in row-major order on a 10 x 10 grid, so N ± 1 is a horizontal neighbour
            // and N ± 10 a vertical one.
            this.cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.btnLettre1, this.letters.flagB);
            // The key string given here must be identical to the map key used for the same cell
            // further down, since later code finds cells only through the map.
            this.cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.btnLettre2, this.letters.flagC);
            this.cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.btnLettre3, this.letters.flagD);
            this.cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.btnLettre4, this.letters.flagE);
            this.cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.btnLettre5, this.letters.flagF);
            this.cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.btnLettre6, this.letters.flagG);
            this.cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.btnLettre7, this.letters.flagH);
            this.cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.btnLettre8, this.letters.flagI);
            this.cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.btnLettre9, this.letters.flagJ);
            this.cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.btnLettre10, this.letters.flagK);
            this.cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.btnLettre11, this.letters.flagL);
            this.cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.btnLettre12, this.letters.flagM);
            this.cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.btnLettre13, this.letters.flagN);
            this.cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.btnLettre14, this.letters.flagO);
            this.cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.btnLettre15, this.letters.flagP);
            this.cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.btnLettre16, this.letters.flagQ);
            this.cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.btnLettre17, this.letters.flagR);
            this.cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.btnLettre18, this.letters.flagS);
            this.cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.btnLettre19, this.letters.flagT);
            this.cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.btnLettre20, this.letters.flagU);
            this.cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.btnLettre21, this.letters.flagV);
            this.cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.btnLettre22, this.letters.flagW);
            this.cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.btnLettre23, this.letters.flagX);
            this.cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.btnLettre24, this.letters.flagY);
            this.cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.btnLettre25, this.letters.flagZ);
            // Flags follow a fixed sequence: positions 1 to 25 take flagB to flagZ, 26 to 51 take
            // flagBigA to flagBigZ, 52 to 77 take flagAa to flagAz and 78 to 100 take flagAA to
            // flagAW. A slip in this sequence still compiles and pairs a cell with the wrong flag.
            this.cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.btnLettre26, this.letters.flagBigA);
            this.cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.btnLettre27, this.letters.flagBigB);
            this.cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.btnLettre28, this.letters.flagBigC);
            this.cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.btnLettre29, this.letters.flagBigD);
            this.cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.btnLettre30, this.letters.flagBigE);
            this.cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.btnLettre31, this.letters.flagBigF);
            this.cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.btnLettre32, this.letters.flagBigG);
            this.cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.btnLettre33, this.letters.flagBigH);
            this.cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.btnLettre34, this.letters.flagBigI);
            this.cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.btnLettre35, this.letters.flagBigJ);
            this.cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.btnLettre36, this.letters.flagBigK);
            this.cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.btnLettre37, this.letters.flagBigL);
            this.cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.btnLettre38, this.letters.flagBigM);
            this.cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.btnLettre39, this.letters.flagBigN);
            this.cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.btnLettre40, this.letters.flagBigO);
            this.cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.btnLettre41, this.letters.flagBigP);
            this.cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.btnLettre42, this.letters.flagBigQ);
            this.cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.btnLettre43, this.letters.flagBigR);
            this.cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.btnLettre44, this.letters.flagBigS);
            this.cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.btnLettre45, this.letters.flagBigT);
            this.cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.btnLettre46, this.letters.flagBigU);
            this.cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.btnLettre47, this.letters.flagBigV);
            this.cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.btnLettre48, this.letters.flagBigW);
            this.cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.btnLettre49, this.letters.flagBigX);
            this.cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.btnLettre50, this.letters.flagBigY);
            this.cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.btnLettre51, this.letters.flagBigZ);
            this.cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.btnLettre52, this.letters.flagAa);
            this.cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.btnLettre53, this.letters.flagAb);
            this.cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.btnLettre54, this.letters.flagAc);
            this.cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.btnLettre55, this.letters.flagAd);
            this.cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.btnLettre56, this.letters.flagAe);
            this.cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.btnLettre57, this.letters.flagAf);
            this.cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.btnLettre58, this.letters.flagAg);
            this.cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.btnLettre59, this.letters.flagAh);
            this.cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.btnLettre60, this.letters.flagAi);
            this.cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.btnLettre61, this.letters.flagAj);
            this.cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.btnLettre62, this.letters.flagAk);
            this.cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.btnLettre63, this.letters.flagAl);
            this.cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.btnLettre64, this.letters.flagAm);
            this.cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.btnLettre65, this.letters.flagAn);
            this.cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.btnLettre66, this.letters.flagAo);
            this.cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.btnLettre67, this.letters.flagAp);
            this.cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.btnLettre68, this.letters.flagAq);
            this.cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.btnLettre69, this.letters.flagAr);
            this.cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.btnLettre70, this.letters.flagAs);
            this.cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.btnLettre71, this.letters.flagAt);
            this.cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.btnLettre72, this.letters.flagAu);
            this.cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.btnLettre73, this.letters.flagAv);
            this.cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.btnLettre74, this.letters.flagAw);
            this.cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.btnLettre75, this.letters.flagAx);
            this.cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.btnLettre76, this.letters.flagAy);
            this.cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.btnLettre77, this.letters.flagAz);
            this.cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.btnLettre78, this.letters.flagAA);
            this.cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.btnLettre79, this.letters.flagAB);
            this.cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.btnLettre80, this.letters.flagAC);
            this.cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.btnLettre81, this.letters.flagAD);
            this.cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.btnLettre82, this.letters.flagAE);
            this.cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.btnLettre83, this.letters.flagAF);
            this.cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.btnLettre84, this.letters.flagAG);
            this.cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.btnLettre85, this.letters.flagAH);
            this.cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.btnLettre86, this.letters.flagAI);
            this.cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.btnLettre87, this.letters.flagAJ);
            this.cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.btnLettre88, this.letters.flagAK);
            this.cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.btnLettre89, this.letters.flagAL);
            this.cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.btnLettre90, this.letters.flagAM);
            this.cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.btnLettre91, this.letters.flagAN);
            this.cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.btnLettre92, this.letters.flagAO);
            this.cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.btnLettre93, this.letters.flagAP);
            this.cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.btnLettre94, this.letters.flagAQ);
            this.cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.btnLettre95, this.letters.flagAR);
            this.cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.btnLettre96, this.letters.flagAS);
            this.cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.btnLettre97, this.letters.flagAT);
            this.cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.btnLettre98, this.letters.flagAU);
            this.cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.btnLettre99, this.letters.flagAV);
            // At this point all 100 cells exist but cellsByKey is still empty, so nothing that
            // reads the map may run before the puts below.
            this.cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.btnLettre100, this.letters.flagAW);

            // once the grid is filled, mark filled cells lying between two filled neighbours
            new Handler().postDelayed(new Runnable() {
                // The anonymous Runnable keeps a reference to this grid, and through context to
                // the activity, until it has run 500 ms later.
                @Override
                public void run() {
                    // Runs on the looper of the thread that built the grid, 500 ms later, so the
                    // constructor has returned and cellsByKey holds all 100 entries even though
                    // this is posted before the map is filled. The grid needs a looper thread
                    // because Handler() with no arguments binds to the calling thread's looper.
                    for (Integer i = 1; i <= 100; i++) {

                        // Column edges come from the position modulo 10. Positions 1, 11, ..., 91
                        // start a row and get left 0, positions 10, 20, ..., 100 end a row and get
                        // right 0, and the range tests below then drop the 0. Without this,
                        // position 11 would count 10, the end of the row above, as its left
                        // neighbour.
                        Integer left = (i - 1) % 10 == 0 ? 0 : i - 1;
                        Integer right = i % 10 == 0 ? 0 : i + 1;
                        // Vertical steps cannot wrap to another column, so only the range tests
                        // below are needed: position 5 has top -5 and position 95 has bottom 105,
                        // and both are dropped.
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        // Collects in-grid positions regardless of their animate flags, which are
                        // only checked in the switch below. The size therefore depends on the
                        // cell's place in the grid, not on the puzzle.
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100) {
                            neighbours.add(left);
                        }
                        if (right > 0 && right <= 100) {
                            neighbours.add(right);
                        }
                        if (top > 0 && top <= 100) {
                            neighbours.add(top);
                        }
                        if (bottom > 0 && bottom <= 100) {
                            neighbours.add(bottom);
                        }

                        // Every position from 1 to 100 has at least two in-range neighbours, so
                        // this is true for every cell. For example, corner 1 has 2 and 11.
                        if (neighbours.size() >= 2) {

                            // neighbours lists neighbours in the order left, right, up, down,
                            // skipping any that fall outside the grid. The pairs tested below are
                            // consecutive entries, wrapping from the last entry back to the first,
                            // plus the two other pairs when there are four.
                            switch (neighbours.size()) {

                                // Only corners 1, 10, 91 and 100 have two in-grid neighbours, e.g. 2
                                // and 11 for position 1, and 99 and 90 for position 100.
                                case 2:
                                    // Taken across the three cases, every pair of in-grid
                                    // neighbours is tested, so the rule is that a cell with
                                    // animate true that has any two neighbours with animate true
                                    // gets revealed set. Corner 1, for instance, is marked when
                                    // cells 1, 2 and 11 are all animate.
                                    if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {

                                        // Only a filled cell is flagged. Nothing in this pass ever
                                        // resets surrounded to false.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            // This pass writes only revealed and never changes
                                            // animate, so later positions in the loop see the same
                                            // animate flags as earlier ones, and the visiting
                                            // order does not affect the result.
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    }
                                    break;
                                // Three in-range neighbours occur on the outer rows and columns.
                                // For example, 5 gives 4, 6 and 15.
                                case 3:
                                    // Left-edge position 41 gives the list 42, 31, 51, so the
                                    // tests are right/up, up/down and down/right. The else-if
                                    // chain stops at the first matching pair, which changes
                                    // nothing because every branch sets the same flag.
                                    if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    }
                                    break;
                                // For an interior cell the tested pairs are left/right, right/up,
                                // up/down, down/left, left/up and right/down.
                                case 4:
                                    // For interior position 15 the list is 14, 16, 5, 25. If only
                                    // 14 and 25 are animate among them, the first three tests fail
                                    // and the fourth, the down/left pair at indexes 3 and 0, marks
                                    // cell 15 when cell 15 itself is animate.
                                    if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {

                                        // This left/up branch and the right/down one after it
                                        // cover the two pairs that are not next to each other in
                                        // the list, which completes all six pairs of four
                                        // neighbours.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                    }
                                    break;
                            }

                        }

                    }
                }
            }, 500);

            // Keys here must match the keys given to the LetterCell constructors, because lookups
            // go by these strings and collectCells compares them with each cell's key.
            cellsByKey.put("lettre_data_cross_1", cell1);
            // Entries are put in key order 1 to 100, and that insertion order is the
            // LinkedHashMap's iteration order, so it is also the order of the rows loadSavedState
            // inserts. A repeated key here would replace the earlier cell and leave that cell out
            // of the map.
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

            // The order matters: storage is seeded, then buttons are enabled, then words are
            // linked. All three steps need the filled map.
            loadSavedState();


            // Every button starts enabled after construction; onWordFound is the method here that
            // disables them, and nothing in this class enables them again afterwards.
            enableButtons();

            // Runs last because it needs the map, the repository for answer lengths, letters for
            // its items list and the animate flags of cells for pickStartCell.
            setupLinks();
        }
    }

    /**
     * Builds 13 words, six across and seven down, numbered 94 to 106. Each word's cells are
     * collected, the word is attached to one start cell, and the start cell is kept in chains in
     * link order.
     */
    private void setupLinks() {
        // Replaces any previous list in letters. The links field below then refers to that same
        // list object, not a copy.
        this.letters.items = new ArrayList<>();
        // Each entry gives a start key, a direction constant and a question number. The adds run
        // from 94 to 106, and this order carries over to chains and answerCells.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_7", this.letters.horizontalDirection, 94));
        // Walked toward lower positions, key 24 has room for at most 4 letters, 24 down to 21,
        // before the row that starts at 21 runs out.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_24", this.letters.horizontalDirection, 95));
        // Key 39 fits at most 9 letters in its row, 39 down to 31.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_39", this.letters.horizontalDirection, 96));
        // Key 44 fits at most 4 letters, 44 down to 41.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_44", this.letters.horizontalDirection, 97));
        // Key 70 ends the row 61 to 70, so its word can span the whole row, up to 10 letters.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_70", this.letters.horizontalDirection, 98));
        // Key 100 is the last cell of the bottom row and can hold a word of up to 10 letters, 100
        // down to 91.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_100", this.letters.horizontalDirection, 99));
        // Key 70 also starts word 98 above. Both word lists begin with cell 70, so pickStartCell
        // can return the same cell object for both, which then appears twice in chains and
        // receives setupCell twice.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_70", this.letters.verticalDirection, 100));
        // Going down in steps of 10, key 68 fits at most 4 letters: 68, 78, 88 and 98. Keys 65 and
        // 63 below have the same limit of 4.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_68", this.letters.verticalDirection, 101));
        // Key 6 and key 4 below can run the full column, up to 10 letters ending at 96 and 94.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_6", this.letters.verticalDirection, 102));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_65", this.letters.verticalDirection, 103));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_4", this.letters.verticalDirection, 104));
        this.letters.items.add(this.letters.new Item("lettre_data_cross_63", this.letters.verticalDirection, 105));
        // Key 11 fits at most 9 letters going down, 11 to 91; a tenth would need key 101, which is
        // not in the map.
        this.letters.items.add(this.letters.new Item("lettre_data_cross_11", this.letters.verticalDirection, 106));
        links = this.letters.items;
        // Iterates the same list object that letters.items refers to, so adding to letters.items
        // inside this loop would throw ConcurrentModificationException.
        for (MenuSettings.Item link : this.links) {
            final String startKey = link.name;
            final String direction = link.value;
            // The rank serves twice: as the number that wordLengthOf queries and as the first
            // argument of setupCell.
            final Integer wordNumber = link.rank;
            // A new list for each word, since setupCell receives this list object; sharing one
            // list across iterations would give every start cell the same growing list.
            final ArrayList<CrossLetterCell> wordCells = new ArrayList<>();

            // collectCells reads cellsByKey and the repository, so this must run after the map is
            // filled and the repository is set in the constructor.
            wordCells.addAll(collectCells(startKey, direction, wordNumber));

            // wordCells must not be empty. A direction matching neither literal, or an answer of
            // length 0, leaves it empty, and pickStartCell then throws IndexOutOfBoundsException
            // on get(-1).
            CrossLetterCell beginningCell = pickStartCell(wordCells);
            // The start cell receives the question number, the current session and every cell of
            // the word.
            beginningCell.setupCell(wordNumber, AppConfig.getButtonLetterRes11(), wordCells);
            // One entry per link, even when two links resolve to the same cell, so chains holds 13
            // entries after this loop.
            this.chains.add(beginningCell);
        }
        // countUnsolved must follow addAnswerCells, because it only counts cells already in
        // answerCells.
        addAnswerCells(this.chains);
        // countUnsolved is the only method in this class that sets finalAnswer, and it runs here
        // once per construction.
        countUnsolved();
    }

    /**
     * Seeds one row per cell only when the letters table is empty, so rows from earlier runs are
     * left as they are.
     */
    private void loadSavedState() {
        this.repository.database.getLettreData();
        // Seeding happens only when the table has no rows at all. A single existing row skips the
        // whole loop, so a partly filled table is left as it is.
        if (this.repository.database.getLettreData().size() == 0) {
            // cellsByKey is a LinkedHashMap, so rows are inserted in key order 1 to 100. This must
            // run after the map is filled, or nothing is inserted.
            for (String lettre_data : this.cellsByKey.keySet()) {
                // All 100 rows get the same fixed values after their key, so every key starts from
                // the same stored state whatever its cell holds.
                this.helper.insertLettreData(lettre_data, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void onWordFound() {
        // Uses keys 1 to 100 in turn; a key missing from the map would make get return null and
        // this line throw NullPointerException.
        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableButtons() {
        // Called from the constructor after loadSavedState, so all 100 cells start clickable.
        for (Integer i = 1; i <= 100; i++) {
            // Stored rows are not consulted, so a cell's saved state has no effect on whether its
            // button starts enabled.
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen for one word and waits for its result under the activity's
     * requestCode. Extra keys are matched by exact string, so renaming one here needs the same
     * change where it is read.
     */
    @Override
    public final void setWordOnGrid(Integer numberID, ArrayList<Integer> commonLettersPosition, ArrayList<String> answerLettersName, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // The activity is both the launching context and, through startActivityForResult below,
        // the receiver of the result under questionRequestCode.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        // numberID, the two lists and the five trailing arguments are passed on exactly as given;
        // only the final-answer flag comes from this grid's own state.
        intent.putExtra("numero_of_question_from_catre_cross_online", numberID);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLettersPosition);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLettersName);
        // Passes finalAnswer as set by countUnsolved when the grid was built. It is not recomputed
        // here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        // These five values are not read by this class; they only travel to the question screen
        // under their extra keys.
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }

    /**
     * Appends without clearing, so a second call would duplicate entries. setupLinks calls it once
     * with chains, which gives answerCells the same 13 entries in the same order.
     */
    private void addAnswerCells(ArrayList<CrossLetterCell> triggeringCells) {
        for (CrossLetterCell cell : triggeringCells) {
            this.answerCells.add(cell);
        }
    }

    /**
     * unsolvedCount is only ever incremented and starts at 0, so a second call would double the
     * count. This is called once, from setupLinks.
     */
    private void countUnsolved() {
        // Reads complete on start cells only, one per entry, so the count is per entry of
        // answerCells rather than per letter cell.
        for (CrossLetterCell gcell : this.answerCells) {
            if (!gcell.complete) {
                this.unsolvedCount++;
            }
        }
        // finalAnswer is set when at most one word is unsolved. For example, 12 of 13 solved
        // leaves 1, which sets it, and all 13 solved leaves 0, which also sets it.
        if (this.unsolvedCount <= 1) {
            // Nothing in this class sets it back to false, so the value that setWordOnGrid passes
            // reflects the complete flags at construction.
            this.finalAnswer = true;
        }
    }

    /**
     * Overwrites items, selected and currentWordLength on every call, so they always describe the
     * last question looked up. getQuestions must return at least one entry, or get(0) throws.
     */
    private Integer wordLengthOf(Integer wordNumber) {
        this.items = new ArrayList<>();
        // The word number is the link's question number, 94 to 106, and the repository's result
        // list is assigned directly.
        this.items = this.repository.getQuestionsByLadder(wordNumber);
        // Only the first question is used; any further entries for the same number are ignored.
        this.selected = this.items.get(0);
        // The length is the answer's char count, one grid cell per char.
        this.currentWordLength = this.selected.answer.length();
        // An empty answer returns 0. The right walk then needs i >= start + 1 and the down walk i
        // <= start - 10, so neither loop runs and the word gets no cells.
        return this.currentWordLength;
    }

    /**
     * Returns the cells of a word starting at the link's cell, in walk order. A direction equal to
     * neither directionRight nor directionDown gives an empty list.
     */
    private ArrayList<CrossLetterCell> collectCells(String cellKey, String direction, Integer wordNumber) {
        // If no cell matches, position 0 remains. The right walk then collects only null lookups
        // for key 0 and below, while a down walk collects null for key 0 and then the real cells
        // 10, 20 and so on.
        Integer startPosition = 0;
        ArrayList<CrossLetterCell> cells = new ArrayList<>();

        // find the grid position of the cell with this key
        for (Integer k = 1; k <= 100; k++) {
            // cellKey must match one of the 100 keys. If it matches none, the walk starts from
            // position 0, which has no entry in the map.
            if (cellKey.equals(this.cellsByKey.get("lettre_data_cross_" + k).answer)) {
                // The first match wins, so if two cells ever carried equal answer values the lower
                // position would be used.
                startPosition = k;
                break;
            }
        }

        // direction right: walk backwards along the row
        if (direction.equals(this.directionRight)) {

            // The bound is re-read through wordLengthOf on every pass. For start 7 and length 4, i
            // runs 7, 6, 5, 4, which is exactly 4 cells, with the link's cell first.
            for (Integer i = startPosition; i >= (startPosition + 1) - this.wordLengthOf(wordNumber); i--) {
                // Nothing here stops at a row edge, so the start key and answer length must keep
                // the walk in one row. From 24 a length of 4 ends at 21, while a length of 5 would
                // continue to 20, the last cell of the row above.
                cells.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }

            // direction down: walk down the column
        } else if (direction.equals(this.directionDown)) {

            // Steps of 10 move one row down. For start 6 and length 3, i runs 6, 16, 26.
            for (Integer i = startPosition; i <= startPosition + ((this.wordLengthOf(wordNumber) - 1) * 10); i += 10) {
                // Keys above 100 are not in the map, so get returns null and a null is added. From
                // start 70 a length of 4 ends exactly at 100, and a length of 5 would add a null
                // for 110.
                cells.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }

        }

        // When the link's key was found and the length is at least 1, index 0 is the link's own
        // cell, which the final fallback in pickStartCell relies on.
        return cells;
    }

    /**
     * Chooses which cell of a word carries the word via attachWord. The list must be non-empty,
     * because the final fallback indexes size - 1.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> wordCells) {
        // Copying first keeps the caller's list, which setupCell receives afterwards, in walk
        // order; only this copy is reversed.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();
        for (CrossLetterCell cell : wordCells) {
            reversedCells.add(cell);
        }
        // Candidates are scanned in reverse, and every match overwrites result. The match that
        // survives is therefore the earliest one in collected order, starting from the link's own
        // cell.
        Collections.reverse(reversedCells);

        // Stays null only if neither pass finds a candidate; the fallback at the end then fills
        // it.
        CrossLetterCell result = null;

        // take the last cell that has exactly one filled neighbour
        nextCandidate:
        for (CrossLetterCell candidate : reversedCells) {
            // Finds the candidate's grid position by key so its four neighbours can be computed. A
            // filled neighbour counts whether or not it belongs to this word.
            for (Integer i = 1; i <= 100; i++) {
                // Cells are matched by their answer field, the same value collectCells compares
                // with the link key. The scan runs on through all positions after a match unless
                // the count is exactly 1.
                if (this.cellsByKey.get("lettre_data_cross_" + i).answer.equals(candidate.answer)) {
                    Integer left = (i - 1) % 10 == 0 ? 0 : i - 1;
                    Integer right = i % 10 == 0 ? 0 : i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    // Same neighbour arithmetic as the delayed pass in the constructor, except
                    // that a neighbour is kept only when its animate flag is true.
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    if (left > 0 && left <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                    }
                    if (right > 0 && right <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }
                    }

                    // Counts of 0, 2, 3 and 4 leave result as it was and let the scan go on to the
                    // next position.
                    if (neighbours.size() > 0) {

                        switch (neighbours.size()) {

                            case 1:

                                // For word cells 7, 6, 5, 4 the scan order is 4, 5, 6, 7. If only
                                // 4 and 6 have exactly one animate neighbour each, result becomes
                                // 4 and then 6, and 6 is returned.
                                result = candidate;

                                // Jumps to the next candidate without breaking, so a later match
                                // in the reversed list replaces this one.
                                continue nextCandidate;

                        }
                    }
                }
            }
        }

        // otherwise take the last cell whose filled neighbours lie on opposite sides
        if (result == null) {
            // Reached only when no candidate has exactly one animate neighbour. The counts below
            // are rebuilt the same way and nothing in between changes the flags, so of the two
            // case labels only 2 can actually occur here.
            nextCell:
            for (CrossLetterCell candidate : reversedCells) {
                for (Integer i = 1; i <= 100; i++) {
                    if (this.cellsByKey.get("lettre_data_cross_" + i).answer.equals(candidate.answer)) {
                        Integer left = (i - 1) % 10 == 0 ? 0 : i - 1;
                        Integer right = i % 10 == 0 ? 0 : i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + left).animate) {
                                neighbours.add(left);
                            }
                        }
                        if (right > 0 && right <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + right).animate) {
                                neighbours.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + top).animate) {
                                neighbours.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                                neighbours.add(bottom);
                            }
                        }

                        // Counts of 3 or 4 match no case label, so a cell with three or more
                        // animate neighbours is never picked in this pass.
                        if (neighbours.size() > 0) {

                            switch (neighbours.size()) {

                                case 2:
                                case 1:

                                    // Filled neighbours are added as left, right, up, down. Only
                                    // left/right gives -2 and only up/down gives -20. For cell 25,
                                    // neighbours 15 and 35 give -20. Any other pair, such as
                                    // left/up giving 9, is skipped.
                                    if ((neighbours.get(0) - neighbours.get(1)) != 2 && (neighbours.get(0) - neighbours.get(1)) != -2
                                            && (neighbours.get(0) - neighbours.get(1)) != 20 && (neighbours.get(0) - neighbours.get(1)) != -20) {
                                        // This break leaves the switch only; the position scan
                                        // carries on, and the outer loop then moves to the next
                                        // candidate.
                                        break;
                                    }
                                    // As in the first pass, a later match replaces this one. For
                                    // word cells 65, 75, 85 where the only animate cells around
                                    // them are 74 and 76, cells 65 and 85 have no animate
                                    // neighbour, 75 has two on opposite sides, and 75 is returned.
                                    result = candidate;

                                    continue nextCell;

                            }
                        }
                    }
                }
            }
        }

        // No candidate qualified, so the last reversed entry is used. That is the first cell
        // collected, the cell named by the link.
        if (result == null) {
            // With an empty list this throws IndexOutOfBoundsException, since the index is -1.
            result = reversedCells.get(reversedCells.size() - 1);
        }
        return result;
    }

    /**
     * Has no initializer, so it is null until the constructor assigns it; its place at the end of
     * the class has no effect on when that happens.
     */
    LevelRepository repository;

}
