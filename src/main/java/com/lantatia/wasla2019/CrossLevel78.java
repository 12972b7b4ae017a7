/*
 * Runs one 10 by 10 crossword board of 100 letter cells, numbered row by row. Each cell pairs a
 * layout button with a toggle from a shared GridToggles object and is stored in lettreMap under a
 * numbered key. Construction binds the buttons and fills the map. It then inserts starting letter
 * rows when the store has none, enables every button and lays out twelve word entries. For each
 * entry, collect walks the answer's cells from its start cell, using a length read from the
 * question repository, and pick chooses the cell that setupGrid receives. Half a second later a
 * posted task sets hinted on every active cell that has at least two active neighbours. The
 * interface methods disable the buttons, open the question screen with the board's final-answer
 * flag, and pass reveal, solve and colour calls to the cell named by a selection key.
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
 * Implements CrossLevel. update, showQuestion, showBonus, markFound, markMissed and markSolved are
 * its entry points after construction, and each reaches the board through lettreMap rather than
 * through the numbered fields.
 */
public final class CrossLevel78 implements CrossLevel
{
    /**
     * One cell object per board square, 1 to 100 in a 10-column grid: n-1 and n+1 are row
     * neighbours, n-10 and n+10 column neighbours. n%10 is 1 in the first column and 0 in the
     * last. After the constructor every method reaches these cells by key through lettreMap.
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
     * Buttons found in the hosting activity's layout by the ids btn_lettre_1 to btn_lettre_100.
     * Each is handed to the LetterCell2 of the same number. update and enableButtons change their
     * enabled state through that cell's button field.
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
     * The hosting Carte_Cross_Question_Vs activity. Every later use casts it back to that class,
     * which succeeds because the constructor has already cast the same object.
     */
    Context context;
    /**
     * Serves two purposes. Its database reports the stored letter rows in saveInitial, and
     * getQuestionsByLadder supplies the answer whose length fixes each word's path in getLength.
     */
    ProfileRepository source;
    /**
     * Writes the starting letter rows. In this class it is used only by saveInitial.
     */
    CrossDatabase saver;
    /**
     * Source of the 100 toggles handed to the cells, of the direction keys rightKey and downKey,
     * and of the entries list that setupEntries replaces with a fresh one.
     */
    public GridToggles crossData;
    /**
     * Keys are lettre_data_cross_N for N from 1 to 100. The LinkedHashMap keeps insertion order,
     * so keySet iteration runs from 1 to 100. Any other key returns null from get, which is why
     * the selection-driven methods filter out lettre_data_cross_i.
     */
    public Map<String, LetterCell2> lettreMap;

    /**
     * Last question fetched by getLength. It is overwritten on every call, so it describes only
     * the most recent length lookup.
     */
    Question current;
    /**
     * Full result of the most recent getQuestionsByLadder call made by getLength.
     */
    ArrayList<Question>slList;
    /**
     * Answer length of current, which getLength both stores here and returns.
     */
    public Integer wordLength;

    /**
     * Direction names that collect compares each entry's direction against. A direction equal to
     * neither gives an empty path.
     */
    String right="right";
    String down="down";
    /**
     * After setupEntries this is the same list object as crossData.entries, so the twelve entries
     * are visible through either reference.
     */
    public ArrayList<GridToggles.Entry> entries;
    /**
     * One chosen cell per entry, in entry order. If pick returns the same cell for two entries, it
     * appears twice.
     */
    ArrayList<LetterCell2>cells;
    /**
     * Copy of cells made by addAllCells. updateFinal counts over this list.
     */
    ArrayList<LetterCell2>cellList;
    /**
     * Becomes true in updateFinal when at most one listed cell is incomplete. showQuestion sends
     * it to the question screen.
     */
    Boolean finalAnswer;
    /**
     * Running total of incomplete cells in cellList. Nothing resets it, so the total is right only
     * because updateFinal runs once per instance, starting from the 0 set in the constructor.
     */
    Integer unsolvedCount;

    /**
     * The steps run in a fixed order. Cells are created before they go into lettreMap, and the map
     * must be full before saveInitial, enableButtons and setupEntries, which all look cells up by
     * key. Only the posted neighbour task reads the map after the constructor has returned.
     */
    public CrossLevel78(Context context) {
        super();
        this.entries = new ArrayList<GridToggles.Entry>();
        this.cells = new ArrayList<LetterCell2>();
        this.lettreMap = new LinkedHashMap<String, LetterCell2>();
        this.cellList = new ArrayList<LetterCell2>();
        this.finalAnswer = false;
        this.unsolvedCount = 0;
        // Class.cast throws ClassCastException when the context is of any other class, so a board
        // can only be built from that activity.
        final Carte_Cross_Question_Vs activity = Carte_Cross_Question_Vs.class.cast(context);
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String nom = null;
            ((String)nom).getBytes();
            return;
        }
        this.context = context;
        // Both database helpers are built from the activity and kept in fields for saveInitial and
        // getLength.
        this.saver = new CrossDatabase(activity);
        this.source = new ProfileRepository(activity);
        // Created before the cells, because each LetterCell2 below takes toggle N from this
        // object.
        this.crossData = new GridToggles();
        // findViewById returns null when the id is absent from the activity's current view
        // hierarchy. The layout holding btn_lettre_1 to btn_lettre_100 must therefore be in place
        // before this constructor runs. A null button here would throw later in enableButtons.
        this.btnLettre1 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_1);
        this.btnLettre2 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_2);
        this.btnLettre3 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_3);
        this.btnLettre4 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_4);
        this.btnLettre5 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_5);
        this.btnLettre6 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_6);
        this.btnLettre7 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_7);
        this.btnLettre8 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_8);
        this.btnLettre9 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_9);
        this.btnLettre10 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_10);
        this.btnLettre11 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_11);
        this.btnLettre12 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_12);
        this.btnLettre13 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_13);
        this.btnLettre14 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_14);
        this.btnLettre15 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_15);
        this.btnLettre16 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_16);
        this.btnLettre17 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_17);
        this.btnLettre18 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_18);
        this.btnLettre19 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_19);
        this.btnLettre20 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_20);
        this.btnLettre21 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_21);
        this.btnLettre22 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_22);
        this.btnLettre23 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_23);
        this.btnLettre24 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_24);
        this.btnLettre25 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_25);
        this.btnLettre26 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_26);
        this.btnLettre27 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_27);
        this.btnLettre28 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_28);
        this.btnLettre29 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_29);
        this.btnLettre30 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_30);
        this.btnLettre31 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_31);
        this.btnLettre32 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_32);
        this.btnLettre33 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_33);
        this.btnLettre34 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_34);
        this.btnLettre35 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_35);
        this.btnLettre36 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_36);
        this.btnLettre37 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_37);
        this.btnLettre38 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_38);
        this.btnLettre39 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_39);
        this.btnLettre40 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_40);
        this.btnLettre41 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_41);
        this.btnLettre42 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_42);
        this.btnLettre43 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_43);
        this.btnLettre44 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_44);
        this.btnLettre45 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_45);
        this.btnLettre46 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_46);
        this.btnLettre47 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_47);
        this.btnLettre48 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_48);
        this.btnLettre49 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_49);
        this.btnLettre50 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_50);
        this.btnLettre51 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_51);
        this.btnLettre52 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_52);
        this.btnLettre53 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_53);
        this.btnLettre54 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_54);
        this.btnLettre55 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_55);
        this.btnLettre56 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_56);
        this.btnLettre57 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_57);
        this.btnLettre58 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_58);
        this.btnLettre59 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_59);
        this.btnLettre60 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_60);
        this.btnLettre61 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_61);
        this.btnLettre62 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_62);
        this.btnLettre63 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_63);
        this.btnLettre64 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_64);
        this.btnLettre65 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_65);
        this.btnLettre66 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_66);
        this.btnLettre67 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_67);
        this.btnLettre68 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_68);
        this.btnLettre69 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_69);
        this.btnLettre70 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_70);
        this.btnLettre71 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_71);
        this.btnLettre72 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_72);
        this.btnLettre73 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_73);
        this.btnLettre74 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_74);
        this.btnLettre75 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_75);
        this.btnLettre76 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_76);
        this.btnLettre77 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_77);
        this.btnLettre78 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_78);
        this.btnLettre79 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_79);
        this.btnLettre80 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_80);
        this.btnLettre81 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_81);
        this.btnLettre82 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_82);
        this.btnLettre83 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_83);
        this.btnLettre84 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_84);
        this.btnLettre85 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_85);
        this.btnLettre86 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_86);
        this.btnLettre87 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_87);
        this.btnLettre88 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_88);
        this.btnLettre89 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_89);
        this.btnLettre90 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_90);
        this.btnLettre91 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_91);
        this.btnLettre92 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_92);
        this.btnLettre93 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_93);
        this.btnLettre94 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_94);
        this.btnLettre95 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_95);
        this.btnLettre96 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_96);
        this.btnLettre97 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_97);
        this.btnLettre98 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_98);
        this.btnLettre99 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_99);
        this.btnLettre100 = Carte_Cross_Question_Vs.class.cast(this.context).findViewById(R.id.btn_lettre_100);
        // Each cell gets the activity, its key string, its button and the toggle with the same
        // number. The key string is the same text later used as its lettreMap key. collect and
        // pick find a cell's grid number by comparing cells' letter fields against such names.
        this.lettre1 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_1", this.btnLettre1, this.crossData.toggle1);
        this.lettre2 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_2", this.btnLettre2, this.crossData.toggle2);
        this.lettre3 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_3", this.btnLettre3, this.crossData.toggle3);
        this.lettre4 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_4", this.btnLettre4, this.crossData.toggle4);
        this.lettre5 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_5", this.btnLettre5, this.crossData.toggle5);
        this.lettre6 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_6", this.btnLettre6, this.crossData.toggle6);
        this.lettre7 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_7", this.btnLettre7, this.crossData.toggle7);
        this.lettre8 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_8", this.btnLettre8, this.crossData.toggle8);
        this.lettre9 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_9", this.btnLettre9, this.crossData.toggle9);
        this.lettre10 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_10", this.btnLettre10, this.crossData.toggle10);
        this.lettre11 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_11", this.btnLettre11, this.crossData.toggle11);
        this.lettre12 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_12", this.btnLettre12, this.crossData.toggle12);
        this.lettre13 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_13", this.btnLettre13, this.crossData.toggle13);
        this.lettre14 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_14", this.btnLettre14, this.crossData.toggle14);
        this.lettre15 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_15", this.btnLettre15, this.crossData.toggle15);
        this.lettre16 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_16", this.btnLettre16, this.crossData.toggle16);
        this.lettre17 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_17", this.btnLettre17, this.crossData.toggle17);
        this.lettre18 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_18", this.btnLettre18, this.crossData.toggle18);
        this.lettre19 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_19", this.btnLettre19, this.crossData.toggle19);
        this.lettre20 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_20", this.btnLettre20, this.crossData.toggle20);
        this.lettre21 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_21", this.btnLettre21, this.crossData.toggle21);
        this.lettre22 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_22", this.btnLettre22, this.crossData.toggle22);
        this.lettre23 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_23", this.btnLettre23, this.crossData.toggle23);
        this.lettre24 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_24", this.btnLettre24, this.crossData.toggle24);
        this.lettre25 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_25", this.btnLettre25, this.crossData.toggle25);
        this.lettre26 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_26", this.btnLettre26, this.crossData.toggle26);
        this.lettre27 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_27", this.btnLettre27, this.crossData.toggle27);
        this.lettre28 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_28", this.btnLettre28, this.crossData.toggle28);
        this.lettre29 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_29", this.btnLettre29, this.crossData.toggle29);
        this.lettre30 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_30", this.btnLettre30, this.crossData.toggle30);
        this.lettre31 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_31", this.btnLettre31, this.crossData.toggle31);
        this.lettre32 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_32", this.btnLettre32, this.crossData.toggle32);
        this.lettre33 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_33", this.btnLettre33, this.crossData.toggle33);
        this.lettre34 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_34", this.btnLettre34, this.crossData.toggle34);
        this.lettre35 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_35", this.btnLettre35, this.crossData.toggle35);
        this.lettre36 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_36", this.btnLettre36, this.crossData.toggle36);
        this.lettre37 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_37", this.btnLettre37, this.crossData.toggle37);
        this.lettre38 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_38", this.btnLettre38, this.crossData.toggle38);
        this.lettre39 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_39", this.btnLettre39, this.crossData.toggle39);
        this.lettre40 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_40", this.btnLettre40, this.crossData.toggle40);
        this.lettre41 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_41", this.btnLettre41, this.crossData.toggle41);
        this.lettre42 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_42", this.btnLettre42, this.crossData.toggle42);
        this.lettre43 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_43", this.btnLettre43, this.crossData.toggle43);
        this.lettre44 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_44", this.btnLettre44, this.crossData.toggle44);
        this.lettre45 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_45", this.btnLettre45, this.crossData.toggle45);
        this.lettre46 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_46", this.btnLettre46, this.crossData.toggle46);
        this.lettre47 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_47", this.btnLettre47, this.crossData.toggle47);
        this.lettre48 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_48", this.btnLettre48, this.crossData.toggle48);
        this.lettre49 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_49", this.btnLettre49, this.crossData.toggle49);
        this.lettre50 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_50", this.btnLettre50, this.crossData.toggle50);
        this.lettre51 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_51", this.btnLettre51, this.crossData.toggle51);
        this.lettre52 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_52", this.btnLettre52, this.crossData.toggle52);
        this.lettre53 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_53", this.btnLettre53, this.crossData.toggle53);
        this.lettre54 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_54", this.btnLettre54, this.crossData.toggle54);
        this.lettre55 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_55", this.btnLettre55, this.crossData.toggle55);
        this.lettre56 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_56", this.btnLettre56, this.crossData.toggle56);
        this.lettre57 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_57", this.btnLettre57, this.crossData.toggle57);
        this.lettre58 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_58", this.btnLettre58, this.crossData.toggle58);
        this.lettre59 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_59", this.btnLettre59, this.crossData.toggle59);
        this.lettre60 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_60", this.btnLettre60, this.crossData.toggle60);
        this.lettre61 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_61", this.btnLettre61, this.crossData.toggle61);
        this.lettre62 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_62", this.btnLettre62, this.crossData.toggle62);
        this.lettre63 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_63", this.btnLettre63, this.crossData.toggle63);
        this.lettre64 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_64", this.btnLettre64, this.crossData.toggle64);
        this.lettre65 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_65", this.btnLettre65, this.crossData.toggle65);
        this.lettre66 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_66", this.btnLettre66, this.crossData.toggle66);
        this.lettre67 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_67", this.btnLettre67, this.crossData.toggle67);
        this.lettre68 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_68", this.btnLettre68, this.crossData.toggle68);
        this.lettre69 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_69", this.btnLettre69, this.crossData.toggle69);
        this.lettre70 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_70", this.btnLettre70, this.crossData.toggle70);
        this.lettre71 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_71", this.btnLettre71, this.crossData.toggle71);
        this.lettre72 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_72", this.btnLettre72, this.crossData.toggle72);
        this.lettre73 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_73", this.btnLettre73, this.crossData.toggle73);
        this.lettre74 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_74", this.btnLettre74, this.crossData.toggle74);
        this.lettre75 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_75", this.btnLettre75, this.crossData.toggle75);
        this.lettre76 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_76", this.btnLettre76, this.crossData.toggle76);
        this.lettre77 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_77", this.btnLettre77, this.crossData.toggle77);
        this.lettre78 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_78", this.btnLettre78, this.crossData.toggle78);
        this.lettre79 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_79", this.btnLettre79, this.crossData.toggle79);
        this.lettre80 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_80", this.btnLettre80, this.crossData.toggle80);
        this.lettre81 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_81", this.btnLettre81, this.crossData.toggle81);
        this.lettre82 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_82", this.btnLettre82, this.crossData.toggle82);
        this.lettre83 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_83", this.btnLettre83, this.crossData.toggle83);
        this.lettre84 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_84", this.btnLettre84, this.crossData.toggle84);
        this.lettre85 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_85", this.btnLettre85, this.crossData.toggle85);
        this.lettre86 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_86", this.btnLettre86, this.crossData.toggle86);
        this.lettre87 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_87", this.btnLettre87, this.crossData.toggle87);
        this.lettre88 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_88", this.btnLettre88, this.crossData.toggle88);
        this.lettre89 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_89", this.btnLettre89, this.crossData.toggle89);
        this.lettre90 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_90", this.btnLettre90, this.crossData.toggle90);
        this.lettre91 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_91", this.btnLettre91, this.crossData.toggle91);
        this.lettre92 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_92", this.btnLettre92, this.crossData.toggle92);
        this.lettre93 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_93", this.btnLettre93, this.crossData.toggle93);
        this.lettre94 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_94", this.btnLettre94, this.crossData.toggle94);
        this.lettre95 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_95", this.btnLettre95, this.crossData.toggle95);
        this.lettre96 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_96", this.btnLettre96, this.crossData.toggle96);
        this.lettre97 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_97", this.btnLettre97, this.crossData.toggle97);
        this.lettre98 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_98", this.btnLettre98, this.crossData.toggle98);
        this.lettre99 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_99", this.btnLettre99, this.crossData.toggle99);
        this.lettre100 = new LetterCell2(Carte_Cross_Question_Vs.class.cast(this.context), "lettre_data_cross_100", this.btnLettre100, this.crossData.toggle100);
        // new Handler() binds to the Looper of the constructing thread, and postDelayed runs the
        // task on that thread 500 ms later. By then the constructor has returned, so lettreMap
        // holds all 100 cells and setupEntries has finished. Run at this point instead, every map
        // lookup would return null because the map is still empty.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // mark active cells that have two active neighbours as crossing cells
                for (int index = 1; index <= 100; ++index) {
                    Integer indexBefore = index - 1;
                    Integer indexAfter = index + 1;
                    Integer indexUp = index - 10;
                    Integer indexDown =index+10;
                    // Neighbours are added in the order before, after, up, down, skipping those
                    // that do not exist. The pair tests below rely on that order.
                    final ArrayList<Integer>indexNeighbours =new ArrayList<Integer>();
                    // Both the 1..100 range and the row are checked. Index 10 therefore has no
                    // after neighbour, and index 11 no before neighbour.
                    if (indexBefore>0 && indexBefore<=100 && index % 10 != 1) {
                        indexNeighbours.add(indexBefore);
                    }
                    if (indexAfter>0 && indexAfter<=100 && index % 10 != 0) {
                        indexNeighbours.add(indexAfter);
                    }
                    // Up and down need only the range test, since adding or subtracting 10 keeps
                    // the column. Index 5, for example, gets no up neighbour because -5 fails the
                    // test.
                    if (indexUp>0  && indexUp<=100) {
                        indexNeighbours.add(indexUp);
                    }
                    if (indexDown>0 && indexDown<=100) {
                        indexNeighbours.add(indexDown);
                    }
                    // Every square has two to four neighbours: two at the corners 1, 10, 91 and
                    // 100, three on the other border squares and four inside. The size test
                    // therefore always passes and the default branch is not reached.
                    final int size = indexNeighbours.size();
                    if (size >= 2) {
                        switch (size) {
                            case 2: {
                                // Corner square, for example index 1 with neighbours 2 and 11.
                                // Both neighbours and the cell itself must be active.
                                if (lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(0)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(1)).animate && lettreMap.get ("lettre_data_cross_"+index).animate) {
                                    lettreMap.get ("lettre_data_cross_"+index).hinted=true;
                                }
                                break;
                            }
                            case 3: {
                                // Border square, for example index 5 with neighbours 4, 6 and 15.
                                // The pairs 4/6, 6/15 and 15/4 are tried in turn. The first pair
                                // with both neighbours active decides, and hinted is set only if
                                // the cell itself is also active.
                                if (lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(0)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(1)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + index).animate) {
                                        lettreMap.get("lettre_data_cross_" + index).hinted=true;
                                    }
                                    // Leaving after the first active pair skips the remaining
                                    // pairs, which cannot change the result because every branch
                                    // also requires the cell itself to be active.
                                    break;
                                }
                                if (lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(1)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(2)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + index).animate) {
                                        lettreMap.get("lettre_data_cross_" + index).hinted=true;
                                    }
                                    break;
                                }
                                // Last of the three pairs, closing the cycle from the third
                                // neighbour back to the first.
                                if (lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(2)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(0)).animate && lettreMap.get ("lettre_data_cross_"+index).animate) {
                                    lettreMap.get ("lettre_data_cross_"+index).hinted=true;
                                }
                                break;
                            }
                            case 4: {
                                // Four neighbours are tested as the pairs before/after,
                                // after/up, up/down and down/before, then before/up and
                                // after/down. For cell 55 that means 54/56, 56/45, 45/65, 65/54,
                                // 54/45 and 56/65.
                                if (lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(0)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(1)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + index).animate) {
                                        lettreMap.get("lettre_data_cross_" + index).hinted=true;
                                    }
                                    break;
                                }
                                if (lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(1)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(2)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + index).animate) {
                                        lettreMap.get("lettre_data_cross_" + index).hinted=true;
                                    }
                                    break;
                                }
                                if (lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(2)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(3)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + index).animate) {
                                        lettreMap.get("lettre_data_cross_" + index).hinted=true;
                                    }
                                    break;
                                }
                                // Each && binds tighter than ||, so this reads as: any of the
                                // three remaining pairs has both neighbours active, and the cell
                                // itself is active.
                                if ((lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(3)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(0)).animate || lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(0)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(2)).animate || lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(1)).animate && lettreMap.get ("lettre_data_cross_"+indexNeighbours.get(3)).animate) && lettreMap.get("lettre_data_cross_" + index).animate) {
                                    lettreMap.get("lettre_data_cross_" + index).hinted=true;
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                }
            }
        }, 500L);
        // The map is filled after the task is posted but long before it runs. It is also filled
        // before saveInitial, enableButtons and setupEntries, which read it.
        this.lettreMap.put("lettre_data_cross_1", this.lettre1);
        this.lettreMap.put("lettre_data_cross_2", this.lettre2);
        this.lettreMap.put("lettre_data_cross_3", this.lettre3);
        this.lettreMap.put("lettre_data_cross_4", this.lettre4);
        this.lettreMap.put("lettre_data_cross_5", this.lettre5);
        this.lettreMap.put("lettre_data_cross_6", this.lettre6);
        this.lettreMap.put("lettre_data_cross_7", this.lettre7);
        this.lettreMap.put("lettre_data_cross_8", this.lettre8);
        this.lettreMap.put("lettre_data_cross_9", this.lettre9);
        this.lettreMap.put("lettre_data_cross_10", this.lettre10);
        this.lettreMap.put("lettre_data_cross_11", this.lettre11);
        this.lettreMap.put("lettre_data_cross_12", this.lettre12);
        this.lettreMap.put("lettre_data_cross_13", this.lettre13);
        this.lettreMap.put("lettre_data_cross_14", this.lettre14);
        this.lettreMap.put("lettre_data_cross_15", this.lettre15);
        this.lettreMap.put("lettre_data_cross_16", this.lettre16);
        this.lettreMap.put("lettre_data_cross_17", this.lettre17);
        this.lettreMap.put("lettre_data_cross_18", this.lettre18);
        this.lettreMap.put("lettre_data_cross_19", this.lettre19);
        this.lettreMap.put("lettre_data_cross_20", this.lettre20);
        this.lettreMap.put("lettre_data_cross_21", this.lettre21);
        this.lettreMap.put("lettre_data_cross_22", this.lettre22);
        this.lettreMap.put("lettre_data_cross_23", this.lettre23);
        this.lettreMap.put("lettre_data_cross_24", this.lettre24);
        this.lettreMap.put("lettre_data_cross_25", this.lettre25);
        this.lettreMap.put("lettre_data_cross_26", this.lettre26);
        this.lettreMap.put("lettre_data_cross_27", this.lettre27);
        this.lettreMap.put("lettre_data_cross_28", this.lettre28);
        this.lettreMap.put("lettre_data_cross_29", this.lettre29);
        this.lettreMap.put("lettre_data_cross_30", this.lettre30);
        this.lettreMap.put("lettre_data_cross_31", this.lettre31);
        this.lettreMap.put("lettre_data_cross_32", this.lettre32);
        this.lettreMap.put("lettre_data_cross_33", this.lettre33);
        this.lettreMap.put("lettre_data_cross_34", this.lettre34);
        this.lettreMap.put("lettre_data_cross_35", this.lettre35);
        this.lettreMap.put("lettre_data_cross_36", this.lettre36);
        this.lettreMap.put("lettre_data_cross_37", this.lettre37);
        this.lettreMap.put("lettre_data_cross_38", this.lettre38);
        this.lettreMap.put("lettre_data_cross_39", this.lettre39);
        this.lettreMap.put("lettre_data_cross_40", this.lettre40);
        this.lettreMap.put("lettre_data_cross_41", this.lettre41);
        this.lettreMap.put("lettre_data_cross_42", this.lettre42);
        this.lettreMap.put("lettre_data_cross_43", this.lettre43);
        this.lettreMap.put("lettre_data_cross_44", this.lettre44);
        this.lettreMap.put("lettre_data_cross_45", this.lettre45);
        this.lettreMap.put("lettre_data_cross_46", this.lettre46);
        this.lettreMap.put("lettre_data_cross_47", this.lettre47);
        this.lettreMap.put("lettre_data_cross_48", this.lettre48);
        this.lettreMap.put("lettre_data_cross_49", this.lettre49);
        this.lettreMap.put("lettre_data_cross_50", this.lettre50);
        this.lettreMap.put("lettre_data_cross_51", this.lettre51);
        this.lettreMap.put("lettre_data_cross_52", this.lettre52);
        this.lettreMap.put("lettre_data_cross_53", this.lettre53);
        this.lettreMap.put("lettre_data_cross_54", this.lettre54);
        this.lettreMap.put("lettre_data_cross_55", this.lettre55);
        this.lettreMap.put("lettre_data_cross_56", this.lettre56);
        this.lettreMap.put("lettre_data_cross_57", this.lettre57);
        this.lettreMap.put("lettre_data_cross_58", this.lettre58);
        this.lettreMap.put("lettre_data_cross_59", this.lettre59);
        this.lettreMap.put("lettre_data_cross_60", this.lettre60);
        this.lettreMap.put("lettre_data_cross_61", this.lettre61);
        this.lettreMap.put("lettre_data_cross_62", this.lettre62);
        this.lettreMap.put("lettre_data_cross_63", this.lettre63);
        this.lettreMap.put("lettre_data_cross_64", this.lettre64);
        this.lettreMap.put("lettre_data_cross_65", this.lettre65);
        this.lettreMap.put("lettre_data_cross_66", this.lettre66);
        this.lettreMap.put("lettre_data_cross_67", this.lettre67);
        this.lettreMap.put("lettre_data_cross_68", this.lettre68);
        this.lettreMap.put("lettre_data_cross_69", this.lettre69);
        this.lettreMap.put("lettre_data_cross_70", this.lettre70);
        this.lettreMap.put("lettre_data_cross_71", this.lettre71);
        this.lettreMap.put("lettre_data_cross_72", this.lettre72);
        this.lettreMap.put("lettre_data_cross_73", this.lettre73);
        this.lettreMap.put("lettre_data_cross_74", this.lettre74);
        this.lettreMap.put("lettre_data_cross_75", this.lettre75);
        this.lettreMap.put("lettre_data_cross_76", this.lettre76);
        this.lettreMap.put("lettre_data_cross_77", this.lettre77);
        this.lettreMap.put("lettre_data_cross_78", this.lettre78);
        this.lettreMap.put("lettre_data_cross_79", this.lettre79);
        this.lettreMap.put("lettre_data_cross_80", this.lettre80);
        this.lettreMap.put("lettre_data_cross_81", this.lettre81);
        this.lettreMap.put("lettre_data_cross_82", this.lettre82);
        this.lettreMap.put("lettre_data_cross_83", this.lettre83);
        this.lettreMap.put("lettre_data_cross_84", this.lettre84);
        this.lettreMap.put("lettre_data_cross_85", this.lettre85);
        this.lettreMap.put("lettre_data_cross_86", this.lettre86);
        this.lettreMap.put("lettre_data_cross_87", this.lettre87);
        this.lettreMap.put("lettre_data_cross_88", this.lettre88);
        this.lettreMap.put("lettre_data_cross_89", this.lettre89);
        this.lettreMap.put("lettre_data_cross_90", this.lettre90);
        this.lettreMap.put("lettre_data_cross_91", this.lettre91);
        this.lettreMap.put("lettre_data_cross_92", this.lettre92);
        this.lettreMap.put("lettre_data_cross_93", this.lettre93);
        this.lettreMap.put("lettre_data_cross_94", this.lettre94);
        this.lettreMap.put("lettre_data_cross_95", this.lettre95);
        this.lettreMap.put("lettre_data_cross_96", this.lettre96);
        this.lettreMap.put("lettre_data_cross_97", this.lettre97);
        this.lettreMap.put("lettre_data_cross_98", this.lettre98);
        this.lettreMap.put("lettre_data_cross_99", this.lettre99);
        this.lettreMap.put("lettre_data_cross_100", this.lettre100);
        // saveInitial walks the map's keys, so it must follow the last put.
        this.saveInitial();
        this.enableButtons();
        // Runs last because collect and pick read cells and their active flags through the fully
        // built map.
        this.setupEntries();
    }

    /**
     * Builds twelve word entries, six for each direction. Each entry names a start cell key, a
     * direction key and a question number. Cells 9, 4 and 58 each start one word in each
     * direction. For every entry the path from collect and the cell chosen by pick go to
     * setupGrid. The chosen cells then feed addAllCells and updateFinal, in that order.
     */
    private void setupEntries() {
        // A fresh list replaces any earlier one on the shared GridToggles object, so the twelve
        // entries are not appended to an old list.
        crossData.entries = new ArrayList<>();
        // Question numbers 1111 to 1122 go through collect into getLength. Each must yield at
        // least one question from getQuestionsByLadder, or get(0) there throws.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_9", crossData.rightKey, 1111));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_4", crossData.rightKey, 1112));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_27", crossData.rightKey, 1113));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_40", crossData.rightKey, 1114));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58", crossData.rightKey, 1115));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_78", crossData.rightKey, 1116));

        crossData.entries.add(crossData.new Entry("lettre_data_cross_9", crossData.downKey, 1117));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58", crossData.downKey, 1118));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_7", crossData.downKey, 1119));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_46", crossData.downKey, 1120));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_4", crossData.downKey, 1121));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_2", crossData.downKey, 1122));

        this.entries = crossData.entries;
        for (final GridToggles.Entry entry : this.entries) {
            // The entry's name, value and count fields supply the start key, the direction
            // compared with right and down, and the question number.
            final String startCell = entry.name;
            final String direction = entry.value;
            final Integer questionNumber = entry.count;
            final ArrayList<LetterCell2> list = new ArrayList<LetterCell2>();
            // Building the path calls getLength repeatedly, so each entry causes several
            // repository reads.
            final ArrayList<LetterCell2> path = this.collect(startCell, direction, questionNumber);
            // pick needs a non-empty path made only of map cells. It returns one element of that
            // path and leaves the path itself unchanged.
            final LetterCell2 cell = this.pick(path);
            // The chosen cell receives the question number, the button style from GameSettings and
            // the whole path in its original order.
            cell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), path);
            this.cells.add(cell);
            // The GameSettings data-loaded flag is set to true after this loop. Cells are queued
            // as pending only while the flag is still false, so later boards skip the queue unless
            // the flag has been set back to false.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(cell);
            }
            // With counting enabled, the shared question count grows by one per entry, twelve per
            // board built.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        GameSettings.setDataLoaded(true);
        // updateFinal must come after this copy because it counts over cellList, which is empty
        // until now.
        this.addAllCells(this.cells);
        this.updateFinal();
    }

    /**
     * Inserts one starting letter row per board key, but only when the store returns no rows at
     * all, so building the board again adds no duplicates. The keys come from lettreMap in their 1
     * to 100 order.
     */
    private void saveInitial() {
        this.source.database.getLettres();
        if (this.source.database.getLettres().size() == 0) {
            for (final String s : this.lettreMap.keySet()) {
                // The same fixed values are written for every key. Only the key differs between
                // rows.
                this.saver.insertLettreDataCross(s, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons through the cells in lettreMap. enableButtons does the opposite and
     * is run once during construction.
     */
    @Override
    public final void update() {
        // Every key from 1 to 100 must be in the map, since get would otherwise return null and
        // the button access would throw. The constructor puts all 100.
        for (int i = 1; i <= 100; ++i) {
            this.lettreMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables every board button. The constructor calls it after the map is full and before the
     * entries are laid out.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; ++i) {
            this.lettreMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question number, common-letter positions, answer letters, cheat time, principal
     * button name, three counters and the board's finalAnswer flag into an Intent for
     * Level_Ladder_online_Vs. The screen is started only when GameSettings reports that it is this
     * player's turn.
     */
    @Override
    public final void showQuestion(final Integer questionNumber, final ArrayList<Integer> commonLetterPositions, final ArrayList<String> answerLetters, final Integer cheatTime, final String principalButton, final Integer facebook, final Integer twitter, final Integer unity) {
        // Cleared before the turn check, so regularExit is false even when no activity gets
        // started.
        Carte_Cross_Question_Vs.class.cast(this.context).regularExit = false;
        final Intent intent = new Intent(Carte_Cross_Question_Vs.class.cast(this.context), Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetters);
        // This is the value updateFinal computed during construction. It is not recomputed here,
        // so cells solved since then do not change it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        // When it is not this player's turn, the Intent is built and dropped and the current
        // activity stays open.
        if (GameSettings.getMyTurn()) {
            Carte_Cross_Question_Vs.class.cast(this.context).startActivity(intent);
            // closeActivity is reached only in this branch, right after the new activity has been
            // requested.
            Carte_Cross_Question_Vs.class.cast(this.context).closeActivity();
        }
    }

    /**
     * Appends each element of list to cellList in order without clearing it first, so a second
     * call would add the same cells again.
     */
    private void addAllCells(final ArrayList<LetterCell2> list) {
        final Iterator<LetterCell2> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.cellList.add(iterator.next());
        }
    }

    /**
     * Counts the incomplete cells in cellList into unsolvedCount. For example, with twelve cells
     * of which eleven are complete, the count becomes 1 and finalAnswer turns true. With two
     * incomplete cells it stays false.
     */
    private void updateFinal() {
        for (final LetterCell2 cell : this.cellList) {
            if (!cell.complete) {
                ++this.unsolvedCount;
            }
        }
        // True when none or only one listed cell is incomplete. finalAnswer is never set back to
        // false here.
        if (this.unsolvedCount <= 1) {
            this.finalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first question that the repository returns for
     * questionNumber, and records that question and its list in current and slList. An empty
     * result makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer getLength(final Integer questionNumber) {
        this.slList = new ArrayList<Question>();
        this.slList = this.source.getQuestionsByLadder(questionNumber);
        this.current = this.slList.get(0);
        this.wordLength = this.current.answer.length();
        return this.wordLength;
    }

    /**
     * Finds the grid number of the cell whose letter field equals startName, then lists the cells
     * of a word of the answer's length from there. A right word runs toward lower numbers in the
     * same row, a down word toward higher rows. Any other direction returns an empty list.
     */
    private ArrayList<LetterCell2> collect(final String startName, final String direction, final Integer questionNumber) {
        final ArrayList<LetterCell2> list = new ArrayList<LetterCell2>();
        // Stays 0 when no cell matches. The loops below then start at lettre_data_cross_0, which
        // the map lacks, so get returns null and that null goes into the list.
        int startIndex = 0;
        for (int i = 1; i <= 100; ++i) {
            if (startName.equals(this.lettreMap.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }
        if (direction.equals(this.right)) {
            // Start 9 with a four-letter answer gives 9, 8, 7, 6. The bound calls getLength at
            // every test, so the repository is queried once per step plus once for the final test.
            // There is no row check: from 13 a five-letter answer runs 13, 12, 11, 10, 9, into the
            // row above. From 4 it reaches 0, which adds null.
            for (int index = startIndex; index >= startIndex + 1 - this.getLength(questionNumber); --index) {
                list.add(this.lettreMap.get("lettre_data_cross_"+index));
            }
        }
        else if (direction.equals(this.down)) {
            // Start 7 with a three-letter answer gives 7, 17, 27. Steps of 10 stay in one column.
            // A word running past the tenth row reaches numbers above 100, for which the map
            // returns null.
            for (int index = startIndex; index <= startIndex + 10*(this.getLength(questionNumber)-1); index+=10) {
                list.add(this.lettreMap.get("lettre_data_cross_"+index));
            }
        }
        return list;
    }

    /**
     * Chooses one cell of the path in up to three passes over a reversed copy, last cell first.
     * The first pass looks for a candidate with exactly one active neighbour. Failing that, the
     * second looks for one whose two active neighbours lie on opposite sides, and the fallback
     * takes the path's first cell. Each pass keeps overwriting chosen, so the winner is the
     * qualifying cell nearest the start of the path.
     */
    private LetterCell2 pick(final ArrayList<LetterCell2> list) {
        final ArrayList<LetterCell2> reversed = new ArrayList<LetterCell2>();
        for (final LetterCell2 cell : list) {
            reversed.add(cell);
        }
        // The reversal works on a copy, so the caller's path, which setupGrid receives next, keeps
        // its original order.
        Collections.reverse(reversed);
        LetterCell2 chosen = null;
        // prefer the last cell that has exactly one active neighbour
        nextCandidate:
        for (final LetterCell2 candidate : reversed) {
            for (int i = 1; i <= 100; ++i) {
                // The candidate's grid number i is found by comparing letter fields across all 100
                // cells, and the neighbour tests then work on i.
                if (this.lettreMap.get("lettre_data_cross_" + i).letter.equals(candidate.letter)) {
                    Integer indexBefore = i - 1;
                    Integer indexAfter = i + 1;
                    Integer indexUp = i - 10;
                    Integer indexDown = i + 10;
                    final ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    // Same range and row tests as the delayed task, but here only active
                    // neighbours are counted.
                    if (indexBefore>0 && indexBefore<=100  && i % 10 != 1 && this.lettreMap.get("lettre_data_cross_"+indexBefore).animate) {
                        neighbours.add(indexBefore);
                    }
                    if (indexAfter>0 && indexAfter<=100 && i % 10 != 0 && this.lettreMap.get("lettre_data_cross_"+indexAfter).animate) {
                        neighbours.add(indexAfter);
                    }
                    if (indexUp>0 && indexUp<=100 && this.lettreMap.get("lettre_data_cross_"+indexUp).animate) {
                        neighbours.add(indexUp);
                    }
                    if (indexDown>0&& indexDown<=100 && this.lettreMap.get("lettre_data_cross_"+indexDown).animate) {
                        neighbours.add(indexDown);
                    }
                    // Only a count of exactly one selects the candidate. Any other count falls
                    // through, and the scan over i goes on without choosing.
                    if (neighbours.size()>0) {
                        switch (neighbours.size()) {
                            case 1: {
                                chosen = candidate;
                                continue nextCandidate;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when no path cell has exactly one active neighbour.
        if (chosen == null) {
            // otherwise the last cell whose two active neighbours lie on opposite sides
            nextCell:
            for (final LetterCell2 candidate : reversed) {
                for (int j = 1; j <= 100; ++j) {

                    if (this.lettreMap.get("lettre_data_cross_" + j).letter.equals(candidate.letter)) {
                        Integer indexBefore = j - 1;
                        Integer indexAfter = j + 1;
                        Integer indexUp = j - 10;
                        Integer indexDown = j + 10;
                        final ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        if (indexBefore>0 && indexBefore<=100  && j % 10 != 1 && this.lettreMap.get("lettre_data_cross_"+indexBefore).animate) {
                            neighbours.add(indexBefore);
                        }
                        if (indexAfter>0 && indexAfter<=100 && j % 10 != 0 && this.lettreMap.get("lettre_data_cross_"+indexAfter).animate) {
                            neighbours.add(indexAfter);
                        }
                        if (indexUp>0  && indexUp<=100  && this.lettreMap.get("lettre_data_cross_"+indexUp).animate) {
                            neighbours.add(indexUp);
                        }
                        if (indexDown>0 && indexDown<=100 && this.lettreMap.get("lettre_data_cross_"+indexDown).animate) {
                            neighbours.add(indexDown);
                        }
                        if (neighbours.size() <= 0) {
                            continue;
                        }
                        // Two or more active neighbours are needed here, and more than two skips
                        // the candidate.
                        switch (neighbours.size()) {
                            default: {
                                continue;
                            }
                            case 1:
                            case 2: {
                                // A count of one cannot arise in this pass, since the first pass
                                // would already have chosen such a candidate, so get(0) and get(1)
                                // both exist. Because neighbours are listed before, after, up,
                                // down, a before/after pair differs by -2 and an up/down pair by
                                // -20. Mixed pairs, with differences such as 9 or 11, are skipped.
                                // For cell 55, active 54 and 56 give -2 and select it, while 54
                                // and 45 give 9 and do not.
                                if (neighbours.get(0) - neighbours.get(1) != 2 && neighbours.get(0) - neighbours.get(1) != -2 && neighbours.get(0) - neighbours.get(1) != 20 && neighbours.get(0) - neighbours.get(1) != -20) {
                                    continue;
                                }
                                chosen = candidate;
                                continue nextCell;
                            }
                        }
                    }
                }
            }
            // When neither pass matches, the last element of the reversed copy is used. That is
            // the path's first cell, the start cell when collect found it. An empty path makes
            // this get(-1) throw IndexOutOfBoundsException.
            if (chosen == null) {
                chosen = reversed.get(reversed.size() - 1);
            }
        }
        // Non-null for any non-empty path, because the fallback assigns whenever both passes find
        // nothing.
        return chosen;
    }

    /**
     * Reveals the letters of the cell named by the current selection key, only when word flash is
     * enabled in GameSettings. lettre_data_cross_i is excluded because the map's keys run from 1
     * to 100, so its lookup would return null. Any other unknown key would also return null and
     * throw on the call.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.lettreMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Same key filtering as showBonus but with no settings check. The selected cell's solveAll is
     * called.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.lettreMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same key filtering again. The selected cell refreshes its colours through refreshColors.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.lettreMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key as a parameter instead of from SelectionState, and also rejects the empty
     * string. The named cell's solveAllWithHint is called, and an unknown key still makes get
     * return null.
     */
    @Override
    public final void markSolved(String name) {
        if (name != null && !name.equals("lettre_data_cross_i") && !name.equals("")) {
            this.lettreMap.get(name).solveAllWithHint();
        }
    }
}
