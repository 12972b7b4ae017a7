/*
 * Builds a 100-cell crossword board on a Carte_Cross_Question_Vs screen and passes player actions
 * to its cells. The constructor looks up the buttons and wraps each in a LetterCell2 keyed
 * "lettre_data_cross_N". It then fills lettresByKey, which every later method reads, seeds default
 * rows if the store is empty, and enables the buttons. Finally loadResponses places ten fixed
 * words: collectLetters, loadWordLength and findStartLetter bind each word to one principal cell.
 * At least 500 ms later a posted task sets hinted on each cell whose own animate flag is set along
 * with at least two neighbours' flags. Later calls from the screen disable the buttons, start
 * Level_Ladder_online_Vs, or apply an action to the cell named by a key.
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
 * Drives a 10-wide grid of 100 cells numbered 1 to 100, where cell i+1 is to the right of i and
 * cell i+10 is below it. Each cell pairs a button with a CrossLetter stored under the key
 * "lettre_data_cross_" + i.
 */
public final class CrossLevel66 implements CrossLevel {
    /**
     * Holds the list that getQuestionsByLadder returned for the last questionNumber passed to
     * loadWordLength. It is reassigned on every such call, and nothing else here reads it.
     */
    ArrayList<Question> lettres;
    /**
     * Each btnLettreN field is read only in the constructor, where it is handed to the matching
     * LetterCell2. Later code reaches buttons only through each cell's button field.
     */
    private Button btnLettre1;

    private Button btnLettre10;
    private Button btnLettre100;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre2;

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
    private Button btnLettre3;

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
    private Button btnLettre4;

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
    private Button btnLettre5;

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
    private Button btnLettre6;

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
    private Button btnLettre7;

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
    private Button btnLettre8;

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
    private Button btnLettre9;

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
    /**
     * The screen this board lives on. Every use casts it to Carte_Cross_Question_Vs, which the
     * constructor's first cast has already checked.
     */
    Context context;
    /**
     * Created before the cells, because each cell constructor takes one of its flag fields.
     * loadResponses later replaces its entries with a fresh list of ten words.
     */
    public BoardConfigThree grid;
    /**
     * Used only by loadSavedLetters, to insert the default rows.
     */
    CrossDatabase hvHelper;
    /**
     * The first question of the list last loaded by loadWordLength. Its answer length becomes
     * wordLength.
     */
    Question lettre;
    /**
     * Every lettreN field is put into lettresByKey under its own key. All code after the
     * constructor reaches the cells only through that map, never through these fields.
     */
    private LetterCell2 lettre1;
    private LetterCell2 lettre10;
    private LetterCell2 lettre100;
    private LetterCell2 lettre11;
    private LetterCell2 lettre12;
    private LetterCell2 lettre13;
    private LetterCell2 lettre14;
    private LetterCell2 lettre15;
    private LetterCell2 lettre16;
    private LetterCell2 lettre17;
    private LetterCell2 lettre18;
    private LetterCell2 lettre19;
    private LetterCell2 lettre2;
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
    private LetterCell2 lettre3;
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
    private LetterCell2 lettre4;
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
    private LetterCell2 lettre5;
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
    private LetterCell2 lettre6;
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
    private LetterCell2 lettre7;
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
    private LetterCell2 lettre8;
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
    private LetterCell2 lettre9;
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
    /**
     * Insertion order is kept, so iterating the keys yields cells 1 to 100 in order. Every lookup
     * in this class assumes all 100 keys are present, because a missing key returns null.
     */
    public Map<String, LetterCell2> lettresByKey = new LinkedHashMap<>();
    /**
     * After loadResponses this is the same list object as grid.answers, not a copy.
     */
    public ArrayList<BoardConfigThree.Entry> responses = new ArrayList<>();
    /**
     * Serves both the row count in loadSavedLetters and the question lookups in loadWordLength.
     */
    ProfileRepository snHelper;
    /**
     * collectLetters compares each entry's label with directionRight and directionDown. A label
     * equal to neither collects no cells.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * This is overwritten on every call to loadWordLength. It holds the answer length of the last
     * question looked up.
     */
    public Integer wordLength;
    /**
     * Holds one entry per placed word: the letter chosen by findStartLetter for that word.
     */
    ArrayList<LetterCell2> placedLetters = new ArrayList<>();
    /**
     * Filled once by addToCompleted from placedLetters, then scanned by checkFinalResponse.
     */
    ArrayList<LetterCell2> completedLetters = new ArrayList<>();
    /**
     * Set to true at most once, by checkFinalResponse. showQuestion sends whatever value it holds
     * at that moment.
     */
    Boolean isFinalResponse = false;
    /**
     * This is only ever incremented. Each call to checkFinalResponse adds to the previous total
     * instead of starting again from zero.
     */
    Integer uncompletedCount = 0;

    /**
     * The context must be a Carte_Cross_Question_Vs, otherwise the cast throws ClassCastException.
     * Steps run in a fixed order: buttons, letters, map, saved rows, enabling, then answers.
     */
    public CrossLevel66(Context context) {
        Carte_Cross_Question_Vs vs = (Carte_Cross_Question_Vs) context;
        // Deliberately crashes when the app runs under another package name.
        if (vs.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        // Both helpers are built from the same activity object that this.context holds.
        hvHelper = new CrossDatabase(vs);
        snHelper = new ProfileRepository(vs);
        // The layout must exist before the letters are built, since each CrossLetter is handed its
        // matching grid.cellN.
        this.grid = new BoardConfigThree();
        // findViewById searches the activity's current view hierarchy. A layout holding all 100
        // btn_lettre ids must already be set, and an id missing from it gives null here.
        this.btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        this.btnLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        this.btnLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        this.btnLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        this.btnLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        this.btnLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        this.btnLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        this.btnLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        this.btnLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        this.btnLettre10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        this.btnLettre11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        this.btnLettre12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        this.btnLettre13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        this.btnLettre14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        this.btnLettre15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        this.btnLettre16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        this.btnLettre17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        this.btnLettre18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        this.btnLettre19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        this.btnLettre20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        this.btnLettre21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        this.btnLettre22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        this.btnLettre23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        this.btnLettre24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        this.btnLettre25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        this.btnLettre26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        this.btnLettre27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        this.btnLettre28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        this.btnLettre29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        this.btnLettre30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        this.btnLettre31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        this.btnLettre32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        this.btnLettre33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        this.btnLettre34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        this.btnLettre35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        this.btnLettre36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        this.btnLettre37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        this.btnLettre38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        this.btnLettre39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        this.btnLettre40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        this.btnLettre41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        this.btnLettre42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        this.btnLettre43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        this.btnLettre44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        this.btnLettre45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        this.btnLettre46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        this.btnLettre47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        this.btnLettre48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        this.btnLettre49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        this.btnLettre50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        this.btnLettre51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        this.btnLettre52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        this.btnLettre53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        this.btnLettre54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        this.btnLettre55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        this.btnLettre56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        this.btnLettre57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        this.btnLettre58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        this.btnLettre59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        this.btnLettre60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        this.btnLettre61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        this.btnLettre62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        this.btnLettre63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        this.btnLettre64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        this.btnLettre65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        this.btnLettre66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        this.btnLettre67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        this.btnLettre68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        this.btnLettre69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        this.btnLettre70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        this.btnLettre71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        this.btnLettre72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        this.btnLettre73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        this.btnLettre74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        this.btnLettre75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        this.btnLettre76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        this.btnLettre77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        this.btnLettre78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        this.btnLettre79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        this.btnLettre80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        this.btnLettre81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        this.btnLettre82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        this.btnLettre83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        this.btnLettre84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        this.btnLettre85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        this.btnLettre86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        this.btnLettre87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        this.btnLettre88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        this.btnLettre89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        this.btnLettre90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        this.btnLettre91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        this.btnLettre92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        this.btnLettre93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        this.btnLettre94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        this.btnLettre95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        this.btnLettre96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        this.btnLettre97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        this.btnLettre98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        this.btnLettre99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        this.btnLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
        // Flags are handed out in a fixed order. Cells 1 to 25 get flagB to flagZ, cells 26 to 51
        // get flagUpperA to flagUpperZ, cells 52 to 77 get flagAa to flagAz, and cells 78 to 100
        // get flagAA to flagAW.
        this.lettre1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.btnLettre1, this.grid.flagB);
        this.lettre2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.btnLettre2, this.grid.flagC);
        this.lettre3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.btnLettre3, this.grid.flagD);
        this.lettre4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.btnLettre4, this.grid.flagE);
        this.lettre5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.btnLettre5, this.grid.flagF);
        this.lettre6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.btnLettre6, this.grid.flagG);
        this.lettre7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.btnLettre7, this.grid.flagH);
        this.lettre8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.btnLettre8, this.grid.flagI);
        this.lettre9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.btnLettre9, this.grid.flagJ);
        this.lettre10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.btnLettre10, this.grid.flagK);
        this.lettre11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.btnLettre11, this.grid.flagL);
        this.lettre12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.btnLettre12, this.grid.flagM);
        this.lettre13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.btnLettre13, this.grid.flagN);
        this.lettre14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.btnLettre14, this.grid.flagO);
        this.lettre15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.btnLettre15, this.grid.flagP);
        this.lettre16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.btnLettre16, this.grid.flagQ);
        this.lettre17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.btnLettre17, this.grid.flagR);
        this.lettre18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.btnLettre18, this.grid.flagS);
        this.lettre19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.btnLettre19, this.grid.flagT);
        this.lettre20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.btnLettre20, this.grid.flagU);
        this.lettre21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.btnLettre21, this.grid.flagV);
        this.lettre22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.btnLettre22, this.grid.flagW);
        this.lettre23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.btnLettre23, this.grid.flagX);
        this.lettre24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.btnLettre24, this.grid.flagY);
        this.lettre25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.btnLettre25, this.grid.flagZ);
        this.lettre26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.btnLettre26, this.grid.flagUpperA);
        this.lettre27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.btnLettre27, this.grid.flagUpperB);
        this.lettre28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.btnLettre28, this.grid.flagUpperC);
        this.lettre29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.btnLettre29, this.grid.flagUpperD);
        this.lettre30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.btnLettre30, this.grid.flagUpperE);
        this.lettre31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.btnLettre31, this.grid.flagUpperF);
        this.lettre32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.btnLettre32, this.grid.flagUpperG);
        this.lettre33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.btnLettre33, this.grid.flagUpperH);
        this.lettre34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.btnLettre34, this.grid.flagUpperI);
        this.lettre35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.btnLettre35, this.grid.flagUpperJ);
        this.lettre36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.btnLettre36, this.grid.flagUpperK);
        this.lettre37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.btnLettre37, this.grid.flagUpperL);
        this.lettre38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.btnLettre38, this.grid.flagUpperM);
        this.lettre39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.btnLettre39, this.grid.flagUpperN);
        this.lettre40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.btnLettre40, this.grid.flagUpperO);
        this.lettre41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.btnLettre41, this.grid.flagUpperP);
        this.lettre42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.btnLettre42, this.grid.flagUpperQ);
        this.lettre43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.btnLettre43, this.grid.flagUpperR);
        this.lettre44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.btnLettre44, this.grid.flagUpperS);
        this.lettre45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.btnLettre45, this.grid.flagUpperT);
        this.lettre46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.btnLettre46, this.grid.flagUpperU);
        this.lettre47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.btnLettre47, this.grid.flagUpperV);
        this.lettre48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.btnLettre48, this.grid.flagUpperW);
        this.lettre49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.btnLettre49, this.grid.flagUpperX);
        this.lettre50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.btnLettre50, this.grid.flagUpperY);
        this.lettre51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.btnLettre51, this.grid.flagUpperZ);
        this.lettre52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.btnLettre52, this.grid.flagAa);
        this.lettre53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.btnLettre53, this.grid.flagAb);
        this.lettre54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.btnLettre54, this.grid.flagAc);
        this.lettre55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.btnLettre55, this.grid.flagAd);
        this.lettre56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.btnLettre56, this.grid.flagAe);
        this.lettre57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.btnLettre57, this.grid.flagAf);
        this.lettre58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.btnLettre58, this.grid.flagAg);
        this.lettre59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.btnLettre59, this.grid.flagAh);
        this.lettre60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.btnLettre60, this.grid.flagAi);
        this.lettre61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.btnLettre61, this.grid.flagAj);
        this.lettre62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.btnLettre62, this.grid.flagAk);
        this.lettre63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.btnLettre63, this.grid.flagAl);
        this.lettre64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.btnLettre64, this.grid.flagAm);
        this.lettre65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.btnLettre65, this.grid.flagAn);
        this.lettre66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.btnLettre66, this.grid.flagAo);
        this.lettre67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.btnLettre67, this.grid.flagAp);
        this.lettre68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.btnLettre68, this.grid.flagAq);
        this.lettre69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.btnLettre69, this.grid.flagAr);
        this.lettre70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.btnLettre70, this.grid.flagAs);
        this.lettre71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.btnLettre71, this.grid.flagAt);
        this.lettre72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.btnLettre72, this.grid.flagAu);
        this.lettre73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.btnLettre73, this.grid.flagAv);
        this.lettre74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.btnLettre74, this.grid.flagAw);
        this.lettre75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.btnLettre75, this.grid.flagAx);
        this.lettre76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.btnLettre76, this.grid.flagAy);
        this.lettre77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.btnLettre77, this.grid.flagAz);
        this.lettre78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.btnLettre78, this.grid.flagAA);
        this.lettre79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.btnLettre79, this.grid.flagAB);
        this.lettre80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.btnLettre80, this.grid.flagAC);
        this.lettre81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.btnLettre81, this.grid.flagAD);
        this.lettre82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.btnLettre82, this.grid.flagAE);
        this.lettre83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.btnLettre83, this.grid.flagAF);
        this.lettre84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.btnLettre84, this.grid.flagAG);
        this.lettre85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.btnLettre85, this.grid.flagAH);
        this.lettre86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.btnLettre86, this.grid.flagAI);
        this.lettre87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.btnLettre87, this.grid.flagAJ);
        this.lettre88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.btnLettre88, this.grid.flagAK);
        this.lettre89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.btnLettre89, this.grid.flagAL);
        this.lettre90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.btnLettre90, this.grid.flagAM);
        this.lettre91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.btnLettre91, this.grid.flagAN);
        this.lettre92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.btnLettre92, this.grid.flagAO);
        this.lettre93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.btnLettre93, this.grid.flagAP);
        this.lettre94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.btnLettre94, this.grid.flagAQ);
        this.lettre95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.btnLettre95, this.grid.flagAR);
        this.lettre96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.btnLettre96, this.grid.flagAS);
        this.lettre97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.btnLettre97, this.grid.flagAT);
        this.lettre98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.btnLettre98, this.grid.flagAU);
        this.lettre99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.btnLettre99, this.grid.flagAV);
        this.lettre100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.btnLettre100, this.grid.flagAW);
        // Marks a grid cell as a crossing when it and a pair of its neighbours are part of the grid.
        new Handler().postDelayed(new Runnable() {
            // This runs on the looper of the constructing thread at least 500 ms later, after the
            // constructor has returned. By then lettresByKey, which is filled further down, holds
            // all 100 cells.
            @Override
            public final void run() {
                // Neighbour indices come from index arithmetic, checked against the 1..100 bounds
                // and the row edges. Cells 1, 10, 91 and 100 get two neighbours, the other cells of
                // the outer rows and columns get three, and every other cell gets four.
                for (int i = 1; i <= 100; i = i + 1) {
                    // The boxed values are unboxed for each comparison below. For cell 23 they are
                    // 22, 24, 13 and 33.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    // Entries are always in the order left, right, top, bottom, skipping any out
                    // of range. For cell 5 this gives [4, 6, 15], and for cell 55 it gives [54,
                    // 56, 45, 65].
                    ArrayList<Integer> neighborIndices = new ArrayList<>();
                    // i % 10 == 1 marks the first column (1, 11, …, 91), where i - 1 is the last
                    // cell of the row before. For cell 11, index 10 is therefore skipped.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neighborIndices.add(left);
                    }
                    // i % 10 == 0 marks the last column (10, 20, …, 100), where i + 1 starts the
                    // next row. For cell 20, index 21 is skipped.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neighborIndices.add(right);
                    }
                    // Only the first row, cells 1 to 10, has a top index of 0 or less.
                    if (top > 0 && top <= 100) {
                        neighborIndices.add(top);
                    }
                    // Only the last row, cells 91 to 100, has a bottom index above 100.
                    if (bottom > 0 && bottom <= 100) {
                        neighborIndices.add(bottom);
                    }
                    // The size is never below 2, so this test always passes. The switch then
                    // chooses which neighbour pairs to test.
                    if (neighborIndices.size() >= 2) {
                        // Taken together, the cases give one rule: a cell gets hinted when its own
                        // animate is true and at least two neighbours have animate true. This
                        // holds because the pairs tried for three and four neighbours cover every
                        // possible pair. hinted is only ever set to true here, never cleared.
                        switch (neighborIndices.size()) {
                            case 2:
                                // A corner needs all three cells. For cell 1 the neighbours are
                                // [2, 11], so cells 1, 2 and 11 must all have animate set.
                                if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                    // hinted is set on the cell being scanned, never on its
                                    // neighbours.
                                    CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    // Each break here leaves only the switch, so the loop goes on
                                    // with the next cell.
                                    break;
                                }
                                break;
                            // Pairs are tried in order: entries 0 and 1, then 1 and 2, then 2 and
                            // 0. For cell 5 these are (4, 6), (6, 15) and (15, 4). Once a pair
                            // matches, later pairs are skipped. That does not change the result,
                            // because the cell's own inGrid value decides it either way.
                            case 3:
                                // If this first pair matches but the cell itself has animate
                                // false, the other branches are skipped and the final break ends
                                // the case. They could not mark it either, since each also needs
                                // the cell's own flag.
                                if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).animate) {
                                    if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                } else if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).animate) {
                                    if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                } else if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                }
                                // Reached when no branch marked the cell, so hinted keeps whatever
                                // value it already had.
                                break;
                            // Pairs are tried in order: left and right, right and top, top and
                            // bottom, bottom and left, then left with top or right with bottom.
                            // For cell 55, exactly 54 and 45 in the grid marks it.
                            case 4:
                                // Take cell 55 with only 56 and 65 set besides itself. The list is
                                // [54, 56, 45, 65], the first four pairs fail, and the last branch
                                // matches through right and bottom.
                                if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).animate) {
                                    if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                } else if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).animate) {
                                    if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                } else if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(3)).animate) {
                                    if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                } else if (CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(3)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                } else if ((CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).animate
                                        || CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).animate
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(3)).animate)
                                        && CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                    // && binds tighter than ||, so the test reads as (left and
                                    // top) or (right and bottom). The cell's own flag must hold as
                                    // well.
                                    CrossLevel66.this.lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500L);
        // The map is filled after the crossing task was posted. This works only because that task
        // reads the map when it runs, not when it is posted.
        this.lettresByKey.put("lettre_data_cross_1", this.lettre1);
        this.lettresByKey.put("lettre_data_cross_2", this.lettre2);
        this.lettresByKey.put("lettre_data_cross_3", this.lettre3);
        this.lettresByKey.put("lettre_data_cross_4", this.lettre4);
        this.lettresByKey.put("lettre_data_cross_5", this.lettre5);
        this.lettresByKey.put("lettre_data_cross_6", this.lettre6);
        this.lettresByKey.put("lettre_data_cross_7", this.lettre7);
        this.lettresByKey.put("lettre_data_cross_8", this.lettre8);
        this.lettresByKey.put("lettre_data_cross_9", this.lettre9);
        this.lettresByKey.put("lettre_data_cross_10", this.lettre10);
        this.lettresByKey.put("lettre_data_cross_11", this.lettre11);
        this.lettresByKey.put("lettre_data_cross_12", this.lettre12);
        this.lettresByKey.put("lettre_data_cross_13", this.lettre13);
        this.lettresByKey.put("lettre_data_cross_14", this.lettre14);
        this.lettresByKey.put("lettre_data_cross_15", this.lettre15);
        this.lettresByKey.put("lettre_data_cross_16", this.lettre16);
        this.lettresByKey.put("lettre_data_cross_17", this.lettre17);
        this.lettresByKey.put("lettre_data_cross_18", this.lettre18);
        this.lettresByKey.put("lettre_data_cross_19", this.lettre19);
        this.lettresByKey.put("lettre_data_cross_20", this.lettre20);
        this.lettresByKey.put("lettre_data_cross_21", this.lettre21);
        this.lettresByKey.put("lettre_data_cross_22", this.lettre22);
        this.lettresByKey.put("lettre_data_cross_23", this.lettre23);
        this.lettresByKey.put("lettre_data_cross_24", this.lettre24);
        this.lettresByKey.put("lettre_data_cross_25", this.lettre25);
        this.lettresByKey.put("lettre_data_cross_26", this.lettre26);
        this.lettresByKey.put("lettre_data_cross_27", this.lettre27);
        this.lettresByKey.put("lettre_data_cross_28", this.lettre28);
        this.lettresByKey.put("lettre_data_cross_29", this.lettre29);
        this.lettresByKey.put("lettre_data_cross_30", this.lettre30);
        this.lettresByKey.put("lettre_data_cross_31", this.lettre31);
        this.lettresByKey.put("lettre_data_cross_32", this.lettre32);
        this.lettresByKey.put("lettre_data_cross_33", this.lettre33);
        this.lettresByKey.put("lettre_data_cross_34", this.lettre34);
        this.lettresByKey.put("lettre_data_cross_35", this.lettre35);
        this.lettresByKey.put("lettre_data_cross_36", this.lettre36);
        this.lettresByKey.put("lettre_data_cross_37", this.lettre37);
        this.lettresByKey.put("lettre_data_cross_38", this.lettre38);
        this.lettresByKey.put("lettre_data_cross_39", this.lettre39);
        this.lettresByKey.put("lettre_data_cross_40", this.lettre40);
        this.lettresByKey.put("lettre_data_cross_41", this.lettre41);
        this.lettresByKey.put("lettre_data_cross_42", this.lettre42);
        this.lettresByKey.put("lettre_data_cross_43", this.lettre43);
        this.lettresByKey.put("lettre_data_cross_44", this.lettre44);
        this.lettresByKey.put("lettre_data_cross_45", this.lettre45);
        this.lettresByKey.put("lettre_data_cross_46", this.lettre46);
        this.lettresByKey.put("lettre_data_cross_47", this.lettre47);
        this.lettresByKey.put("lettre_data_cross_48", this.lettre48);
        this.lettresByKey.put("lettre_data_cross_49", this.lettre49);
        this.lettresByKey.put("lettre_data_cross_50", this.lettre50);
        this.lettresByKey.put("lettre_data_cross_51", this.lettre51);
        this.lettresByKey.put("lettre_data_cross_52", this.lettre52);
        this.lettresByKey.put("lettre_data_cross_53", this.lettre53);
        this.lettresByKey.put("lettre_data_cross_54", this.lettre54);
        this.lettresByKey.put("lettre_data_cross_55", this.lettre55);
        this.lettresByKey.put("lettre_data_cross_56", this.lettre56);
        this.lettresByKey.put("lettre_data_cross_57", this.lettre57);
        this.lettresByKey.put("lettre_data_cross_58", this.lettre58);
        this.lettresByKey.put("lettre_data_cross_59", this.lettre59);
        this.lettresByKey.put("lettre_data_cross_60", this.lettre60);
        this.lettresByKey.put("lettre_data_cross_61", this.lettre61);
        this.lettresByKey.put("lettre_data_cross_62", this.lettre62);
        this.lettresByKey.put("lettre_data_cross_63", this.lettre63);
        this.lettresByKey.put("lettre_data_cross_64", this.lettre64);
        this.lettresByKey.put("lettre_data_cross_65", this.lettre65);
        this.lettresByKey.put("lettre_data_cross_66", this.lettre66);
        this.lettresByKey.put("lettre_data_cross_67", this.lettre67);
        this.lettresByKey.put("lettre_data_cross_68", this.lettre68);
        this.lettresByKey.put("lettre_data_cross_69", this.lettre69);
        this.lettresByKey.put("lettre_data_cross_70", this.lettre70);
        this.lettresByKey.put("lettre_data_cross_71", this.lettre71);
        this.lettresByKey.put("lettre_data_cross_72", this.lettre72);
        this.lettresByKey.put("lettre_data_cross_73", this.lettre73);
        this.lettresByKey.put("lettre_data_cross_74", this.lettre74);
        this.lettresByKey.put("lettre_data_cross_75", this.lettre75);
        this.lettresByKey.put("lettre_data_cross_76", this.lettre76);
        this.lettresByKey.put("lettre_data_cross_77", this.lettre77);
        this.lettresByKey.put("lettre_data_cross_78", this.lettre78);
        this.lettresByKey.put("lettre_data_cross_79", this.lettre79);
        this.lettresByKey.put("lettre_data_cross_80", this.lettre80);
        this.lettresByKey.put("lettre_data_cross_81", this.lettre81);
        this.lettresByKey.put("lettre_data_cross_82", this.lettre82);
        this.lettresByKey.put("lettre_data_cross_83", this.lettre83);
        this.lettresByKey.put("lettre_data_cross_84", this.lettre84);
        this.lettresByKey.put("lettre_data_cross_85", this.lettre85);
        this.lettresByKey.put("lettre_data_cross_86", this.lettre86);
        this.lettresByKey.put("lettre_data_cross_87", this.lettre87);
        this.lettresByKey.put("lettre_data_cross_88", this.lettre88);
        this.lettresByKey.put("lettre_data_cross_89", this.lettre89);
        this.lettresByKey.put("lettre_data_cross_90", this.lettre90);
        this.lettresByKey.put("lettre_data_cross_91", this.lettre91);
        this.lettresByKey.put("lettre_data_cross_92", this.lettre92);
        this.lettresByKey.put("lettre_data_cross_93", this.lettre93);
        this.lettresByKey.put("lettre_data_cross_94", this.lettre94);
        this.lettresByKey.put("lettre_data_cross_95", this.lettre95);
        this.lettresByKey.put("lettre_data_cross_96", this.lettre96);
        this.lettresByKey.put("lettre_data_cross_97", this.lettre97);
        this.lettresByKey.put("lettre_data_cross_98", this.lettre98);
        this.lettresByKey.put("lettre_data_cross_99", this.lettre99);
        this.lettresByKey.put("lettre_data_cross_100", this.lettre100);
        // This must follow the map being filled, because it iterates lettresByKey to create the
        // default rows.
        loadSavedLetters();
        // Every button is enabled when construction ends, and update() later turns all 100 off.
        enableButtons();
        // This runs last, because binding words reads inGrid and name on the letters already set
        // up above.
        loadResponses();
    }

    /**
     * Places each answer word on the grid. For each answer it collects the word's cells, picks one
     * of them as the principal letter, binds the word to it, and counts it. Afterwards it works
     * out whether at most one word is still unsolved.
     */
    private void loadResponses() {
        // placedLetters and completedLetters are never cleared here. They hold exactly one
        // principal per word only because the constructor is the only caller.
        BoardConfigThree layout = this.grid;
        layout.entries = new ArrayList<>();
        // The arguments are the starting cell name, the direction, and the question number used to
        // look up the answer length. Cell 50 starts one word in each direction.
        layout.entries.add(layout.new Entry("lettre_data_cross_29", layout.horizontalDirection, 941));
        layout.entries.add(layout.new Entry("lettre_data_cross_50", layout.horizontalDirection, 942));
        layout.entries.add(layout.new Entry("lettre_data_cross_68", layout.horizontalDirection, 943));
        layout.entries.add(layout.new Entry("lettre_data_cross_80", layout.horizontalDirection, 944));
        layout.entries.add(layout.new Entry("lettre_data_cross_50", layout.verticalDirection, 946));
        layout.entries.add(layout.new Entry("lettre_data_cross_28", layout.verticalDirection, 947));
        layout.entries.add(layout.new Entry("lettre_data_cross_7", layout.verticalDirection, 948));
        layout.entries.add(layout.new Entry("lettre_data_cross_5", layout.verticalDirection, 949));
        layout.entries.add(layout.new Entry("lettre_data_cross_53", layout.verticalDirection, 950));
        layout.entries.add(layout.new Entry("lettre_data_cross_51", layout.verticalDirection, 951));
        this.responses = layout.entries;
        // Words are processed in the order they were added above, so the first entry's principal
        // is the first added to placedLetters.
        for (BoardConfigThree.Entry entry : this.responses) {
            // name is matched against the cells' letter fields, label against the two direction
            // strings, and count is the question number for the length lookup and setupGrid.
            String regionKey = entry.name;
            String direction = entry.label;
            Integer questionNumber = entry.count;
            ArrayList<LetterCell2> regionLetters = new ArrayList<>();
            // The list returned here replaces the empty list created on the line above.
            regionLetters = collectLetters(regionKey, direction, questionNumber);
            // regionLetters must not be empty, since findStartLetter ends by reading an element of
            // it.
            LetterCell2 principal = findStartLetter(regionLetters);
            // Each call passes the same GameState.getStartTime(), so every word gets the start
            // time current at load.
            principal.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), regionLetters);
            // placedLetters gains one entry per word, ten in all, with duplicates kept. A cell
            // chosen as principal for two words appears twice.
            this.placedLetters.add(principal);
            // Only the principal of the first word placed becomes the main letter, and only if
            // none was set before.
            if (!GameSettings.getDataLoaded()) {
                // setDataLoaded(true) runs only after this loop. This method's own update
                // therefore does not keep later words out of addPendingEntry within the same load.
                GameSettings.addPendingEntry(principal);
            }
            if (GameSettings.getCountingEnabled()) {
                // With counting on, the count rises by one per word. A count of 5 before loading
                // ends at 15.
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount().intValue() + 1));
            }
        }
        // The grid is flagged as loaded only after all ten words are bound and counted.
        GameSettings.setDataLoaded(true);
        // This must come before checkFinalResponse, which only counts letters already in
        // completedLetters.
        addToCompleted(this.placedLetters);
        // checkFinalResponse adds to uncompletedCount without resetting it. Calling it once, here,
        // limits the total to this load's principals.
        checkFinalResponse();
    }

    /**
     * When the question store has no rows, this inserts one default row for each of the 100 letter
     * keys, in key order 1 to 100. Otherwise it inserts nothing.
     */
    private void loadSavedLetters() {
        this.snHelper.database.getLettres();
        // Seeding happens only when this count is exactly 0. With even one stored row, no default
        // rows are added for any key.
        if (this.snHelper.database.getLettres().size() == 0) {
            for (String key : this.lettresByKey.keySet()) {
                // Keys come from lettresByKey in insertion order, so the row for
                // lettre_data_cross_1 is written first and the row for lettre_data_cross_100 last.
                // Every row gets the same literal values.
                this.hvHelper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns off every button from cell 1 to cell 100. The constructor's call to enableButtons does
     * the opposite.
     */
    @Override
    public final void update() {
        // Every key from 1 to 100 must be in lettresByKey, or get returns null and setEnabled
        // throws.
        for (int letterIndex = 1; letterIndex <= 100; letterIndex++) {
            this.lettresByKey.get("lettre_data_cross_" + letterIndex).button.setEnabled(false);
        }
    }

    /**
     * Called once by the constructor, after loadSavedLetters. It reads the same 100 keys as update
     * and fails the same way if one is missing.
     */
    private void enableButtons() {
        for (int letterIndex = 1; letterIndex <= 100; letterIndex++) {
            this.lettresByKey.get("lettre_data_cross_" + letterIndex).button.setEnabled(true);
        }
    }

    /**
     * Builds the intent for the ladder screen with all arguments as extras. The screen is marked
     * inactive even when GameState.canOpenLadder() refuses and nothing is started.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer time_carte_cross_cheat, String name_principal, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // Each argument is passed on unchanged under a fixed extra name, so the receiving screen
        // must read exactly these keys.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // This carries the value computed once by checkFinalResponse when the grid loaded. It is
        // not recomputed here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalResponse);
        intent.putExtra("time_cheat_carte_cross", time_carte_cross_cheat);
        intent.putExtra("name_principal_button", name_principal);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // onLadderOpened is called only after startActivity, and only when the ladder is allowed
        // to open.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends every entry in order. Duplicates are kept, and an empty list leaves completedLetters
     * unchanged.
     */
    private void addToCompleted(ArrayList<LetterCell2> aplace) {
        // Runs once from loadResponses with placedLetters, so completedLetters ends up with the
        // same principals in the same order.
        for (LetterCell2 place : aplace) {
            completedLetters.add(place);
        }
    }

    /**
     * Sets isFinalResponse when at most one letter in completedLetters is unsolved. For example,
     * 10 words with 9 solved gives 1, so it is true. An empty list gives 0, which is also true.
     * Nothing here sets it back to false.
     */
    private void checkFinalResponse() {
        // addToCompleted runs only after every word's setupGrid call, so complete is read on each
        // principal as it stands after binding.
        for (LetterCell2 letter : completedLetters) {
            if (!letter.complete) {
                uncompletedCount = uncompletedCount + 1;
            }
        }
        // With ten principals and two not complete, the total is 2. isFinalResponse then keeps its
        // earlier value, which is false on a fresh object.
        if (uncompletedCount <= 1) {
            isFinalResponse = true;
        }
    }

    /**
     * Returns the answer length of the first question that getQuestions returns for questionNumber.
     * That list must not be empty, since get(0) throws IndexOutOfBoundsException on an empty
     * ArrayList. This also overwrites lettres, lettre and wordLength.
     */
    private Integer loadWordLength(Integer questionNumber) {
        // Only the list from the latest lookup is kept. Earlier results are dropped on each call.
        lettres = new ArrayList<>();
        lettres = snHelper.getQuestionsByLadder(questionNumber);
        // Any questions after the first in the returned list are ignored.
        lettre = lettres.get(0);
        // answer must not be null. length() counts the UTF-16 code units of the stored answer.
        wordLength = lettre.answer.length();
        // The same value is stored in wordLength and returned. collectLetters uses only the
        // returned value.
        return wordLength;
    }

    /**
     * Returns the word's cells, with the starting cell first. The start is found by comparing key
     * with each letter's name field, not with the map key. A direction other than right or down
     * returns an empty list.
     */
    private ArrayList<LetterCell2> collectLetters(String key, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> placeList = new ArrayList<>();
        Integer foundIndex = 0;
        // If no letter's name matches, foundIndex stays 0.
        for (int i = 1; i <= 100; i = i + 1) {
            // equals is called on key, so a cell whose letter is null simply fails to match here.
            // findStartLetter instead calls equals on each cell's letter, so a null letter there
            // would throw.
            if (key.equals(lettresByKey.get("lettre_data_cross_" + i).letter)) {
                foundIndex = i;
                break;
            }
        }
        // "right" words are collected from the start cell towards lower indices, "down" words by steps of one row.
        if (direction.equals(directionRight)) {
            // loadWordLength runs again on every loop test. For example, start 29 with length 4
            // collects cells 29, 28, 27 and 26.
            for (int i = foundIndex; i >= foundIndex + 1 - loadWordLength(questionNumber); i = i - 1) {
                // The loop stops neither at a row edge nor at cell 1. Start 22 with length 4 gives
                // 22, 21, 20 and 19. A start index smaller than the length asks for keys such as
                // lettre_data_cross_0 that are not in the map. So a "right" word must fit inside
                // its own row.
                placeList.add(lettresByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // For example, start 7 with length 3 collects cells 7, 17 and 27, since the limit is 7
            // + (3 − 1) * 10 = 27.
            for (int i = foundIndex; i <= foundIndex + (loadWordLength(questionNumber) - 1) * 10; i = i + 10) {
                // Start 53 with length 4 gives 53, 63, 73 and 83. Any index past 100 has no key,
                // so a "down" word must end by the last row.
                placeList.add(lettresByKey.get("lettre_data_cross_" + i));
            }
        }
        return placeList;
    }

    /**
     * Picks the principal letter of a word. The first pass looks for a cell with exactly one
     * in-grid neighbour. The second pass looks for a cell whose two in-grid neighbours sit on one
     * line. Otherwise it falls back to the first cell of placeList. placeList must not be empty.
     */
    private LetterCell2 findStartLetter(ArrayList<LetterCell2> placeList) {
        // The copy leaves placeList in its original order, and loadResponses passes that list on
        // to setupGrid right after this returns.
        ArrayList<LetterCell2> reversedList = new ArrayList<>();
        Iterator<LetterCell2> li = placeList.iterator();
        while (li.hasNext()) {
            reversedList.add(li.next());
        }
        // After reversing, the starting cell of collectLetters comes last.
        Collections.reverse(reversedList);
        LetterCell2 startLetter = null;
        Iterator<LetterCell2> it = reversedList.iterator();
        // Each match overwrites startLetter, so the last match in reversed order wins. That is the
        // match nearest the start of placeList. For [29, 28, 27, 26] with 29 and 26 both matching,
        // 29 is chosen.
        loop1:
        while (it.hasNext()) {
            // The cell index is found by searching for the letter's name. The scan does not stop
            // at the first match.
            LetterCell2 currentLetter = it.next();
            // Every cell's letter must be non-null, since equals is called on it. The scan finds
            // all cells whose letter equals this one's, the cell itself included.
            for (int i = 1; i <= 100; i = i + 1) {
                if (lettresByKey.get("lettre_data_cross_" + i).letter.equals(currentLetter.letter)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighborIndices = new ArrayList<>();
                    // Unlike the hint task in the constructor, a neighbour counts here only when
                    // its animate flag is true. Range and row-edge checks are the same as there.
                    if (left > 0 && left <= 100 && i % 10 != 1 && lettresByKey.get("lettre_data_cross_" + left).animate) {
                        neighborIndices.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0 && lettresByKey.get("lettre_data_cross_" + right).animate) {
                        neighborIndices.add(right);
                    }
                    if (top > 0 && top <= 100 && lettresByKey.get("lettre_data_cross_" + top).animate) {
                        neighborIndices.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && lettresByKey.get("lettre_data_cross_" + bottom).animate) {
                        neighborIndices.add(bottom);
                    }
                    if (neighborIndices.size() > 0) {
                        switch (neighborIndices.size()) {
                            // This takes only cells with exactly one in-grid neighbour. Any other
                            // count falls out of the switch and the scan goes on.
                            case 1:
                                // Take the word [29, 28, 27, 26] where cell 26's only animate
                                // neighbour is 27. Then 26 qualifies, and continue loop1 skips its
                                // remaining indices and moves to the next letter.
                                startLetter = currentLetter;
                                continue loop1;
                        }
                    }
                }
            }
        }
        // This is reached only when no letter had exactly one in-grid neighbour. So every cell
        // that reaches the switch below has at least two entries, and get(1) is always valid.
        if (startLetter == null) {
            // Runs only when the first pass chose nothing. It reuses the same neighbour test, so
            // the neighbour lists match those of the first pass.
            loop3:
            for (LetterCell2 currentLetter : reversedList) {
                for (int i = 1; i <= 100; i = i + 1) {
                    if (lettresByKey.get("lettre_data_cross_" + i).letter.equals(currentLetter.letter)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighborIndices = new ArrayList<>();

                        if (left > 0 && left <= 100 && i % 10 != 1 && lettresByKey.get("lettre_data_cross_" + left).animate) {
                            neighborIndices.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && lettresByKey.get("lettre_data_cross_" + right).animate) {
                            neighborIndices.add(right);
                        }
                        if (top > 0 && top <= 100 && lettresByKey.get("lettre_data_cross_" + top).animate) {
                            neighborIndices.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && lettresByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighborIndices.add(bottom);
                        }
                        if (neighborIndices.size() > 0) {
                            // Cells with three or four animate neighbours match neither case and
                            // are passed over, so neither pass ever picks them.
                            switch (neighborIndices.size()) {
                                // With one neighbour, control falls into the two-neighbour test.
                                // The first pass has already ruled that case out.
                                case 1:
                                // The list keeps the order left, right, top, bottom, so a straight
                                // pair gives only -2 or -20. For cell 55, neighbours 54 and 56
                                // give -2 and neighbours 45 and 65 give -20. Neighbours 54 and 45
                                // give 9 and are rejected.
                                case 2:
                                    // Only two neighbours on the same line (left/right or top/bottom) qualify.
                                    if (neighborIndices.get(0) - neighborIndices.get(1) != 2
                                            && neighborIndices.get(0) - neighborIndices.get(1) != -2
                                            && neighborIndices.get(0) - neighborIndices.get(1) != 20
                                            && neighborIndices.get(0) - neighborIndices.get(1) != -20) {
                                        // This break leaves only the switch, so the scan goes on
                                        // with the next index for the same letter.
                                        break;
                                    }
                                    // As in the first pass, a later match overwrites an earlier
                                    // one.
                                    startLetter = currentLetter;
                                    // Once a straight-line index is found for this letter,
                                    // continue loop3 moves to the next letter.
                                    continue loop3;
                            }
                        }
                    }
                }
            }
        }
        if (startLetter == null) {
            // The last element of reversedList is the first element of placeList, which is the
            // cell the word was collected from.
            startLetter = reversedList.get(reversedList.size() - 1);
        }
        return startLetter;
    }

    /**
     * "lettre_data_cross_i" is not a key in lettresByKey, so it is skipped here along with null.
     * Any other value must be one of the 100 keys.
     */
    @Override
    public final void showBonus() {
        // Unlike the other actions, this one is also gated on GameState.isPrimaryActionAllowed().
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // The lookup runs only when getWordFlashEnabled() is true and the selected key is
            // neither null nor lettre_data_cross_i.
            lettresByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Calls solveAll on the currently selected cell. The key is read from SelectionState three
     * times, so it must not change between the test and the lookup.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // The key must be one of the 100 map keys, or get returns null.
            lettresByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Uses the same selection test as markFound, but calls refreshColors on the selected cell.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettresByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * The key comes from the argument rather than from SelectionState, and solveAllWithHint is
     * called on that cell.
     */
    @Override
    public final void markSolved(String nameLetter) {
        // Unlike the other actions, this one takes the key as an argument and also skips the empty
        // string. Any other value must be one of the 100 keys.
        if (nameLetter != null && !nameLetter.equals("lettre_data_cross_i") && !nameLetter.equals("")) {
            lettresByKey.get(nameLetter).solveAllWithHint();
        }
    }
}
