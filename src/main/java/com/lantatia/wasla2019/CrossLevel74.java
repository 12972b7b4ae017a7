/*
 * Builds and runs one 10 by 10 crossword level. The constructor binds 100 grid buttons to
 * LetterCell2 cells keyed "lettre_data_cross_1" to "lettre_data_cross_100", seeds the letter store
 * when it is empty, enables every button and then lays out 14 hard-coded words. For each word,
 * collectWordCells walks from the word's labelled cell for as many cells as the answer fetched
 * from ProfileRepository has letters, either down a row towards lower numbers or down the columns
 * in steps of 10. findStartCell then picks which of those cells carries the question, and the
 * chosen cells are gathered to count how many words are still incomplete. A task posted for 500 ms
 * later marks junction cells as hinted. The remaining public methods are callbacks from the
 * hosting activity: they open the question screen with the level's state, disable the grid, or
 * forward reveal and solve actions to the cell named by the current selection key.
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

public final class CrossLevel74 implements CrossLevel {
    /**
     * Set by getWordLength to the first question returned for the most recent question number, and
     * overwritten on every call, including each loop test in collectWordCells.
     */
    Question firstQuestion;
    /**
     * Holds the full result of the latest getQuestionsByLadder call; it is replaced, not appended
     * to, on each getWordLength call.
     */
    ArrayList<Question> questions;
    /**
     * Answer length of the latest question looked up; collectWordCells re-reads it through
     * getWordLength on every loop test rather than reading this field.
     */
    public Integer wordLength;
    /**
     * collectWordCells compares an entry's direction with these two exact strings; an entry whose
     * direction equals neither yields an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Ends up as the same list object as gridData.entries, assigned in setupLettres, so a change
     * through either reference shows in the other.
     */
    public ArrayList<OptionSetE2.Entry> words = new ArrayList<>();
    /**
     * Start cells chosen for this level's words, one per entry and in entry order; addStartCells
     * copies them into allStartCells.
     */
    ArrayList<LetterCell2> startCells = new ArrayList<>();
    /**
     * Cell lookup by key. As a LinkedHashMap it iterates in insertion order, 1 to 100, which
     * initStore uses when it seeds rows. Every lookup in this class builds its key from a number
     * or a selection key, and any key outside the 100 inserted ones returns null.
     */
    public Map<String, LetterCell2> lettres = new LinkedHashMap<>();
    /**
     * Copy of startCells made by addStartCells; countUnsolved reads this list, not startCells.
     */
    ArrayList<LetterCell2> allStartCells = new ArrayList<>();
    /**
     * Sent with the question intent. countUnsolved sets it true once at most one word is
     * incomplete, and nothing here sets it back to false.
     */
    Boolean finalAnswer = false;
    /**
     * Incremented once per incomplete word in countUnsolved and never reset, so it holds a
     * meaningful count only after the single call made from setupLettres.
     */
    Integer unsolvedCount = 0;
    Context context;
    /**
     * Writes the seed rows in initStore, one per cell key.
     */
    CrossDatabase lettreHelper;
    /**
     * Read for the stored letters in initStore and for each word's questions in getWordLength.
     */
    ProfileRepository dataSource;
    /**
     * Supplies the flag handed to each cell and holds the word entries built in setupLettres; a
     * fresh instance is made for each level object.
     */
    public OptionSetE2 gridData;
    /**
     * One button per grid cell, found by the ids btn_lettre_1 to btn_lettre_100 in the
     * constructor; button N is wrapped only by cell N.
     */
    private Button lettreButton1;
    private Button lettreButton2;
    private Button lettreButton3;
    private Button lettreButton4;
    private Button lettreButton5;
    private Button lettreButton6;
    private Button lettreButton7;
    private Button lettreButton8;
    private Button lettreButton9;
    private Button lettreButton10;
    private Button lettreButton11;
    private Button lettreButton12;
    private Button lettreButton13;
    private Button lettreButton14;
    private Button lettreButton15;
    private Button lettreButton16;
    private Button lettreButton17;
    private Button lettreButton18;
    private Button lettreButton19;
    private Button lettreButton20;
    private Button lettreButton21;
    private Button lettreButton22;
    private Button lettreButton23;
    private Button lettreButton24;
    private Button lettreButton25;
    private Button lettreButton26;
    private Button lettreButton27;
    private Button lettreButton28;
    private Button lettreButton29;
    private Button lettreButton30;
    private Button lettreButton31;
    private Button lettreButton32;
    private Button lettreButton33;
    private Button lettreButton34;
    private Button lettreButton35;
    private Button lettreButton36;
    private Button lettreButton37;
    private Button lettreButton38;
    private Button lettreButton39;
    private Button lettreButton40;
    private Button lettreButton41;
    private Button lettreButton42;
    private Button lettreButton43;
    private Button lettreButton44;
    private Button lettreButton45;
    private Button lettreButton46;
    private Button lettreButton47;
    private Button lettreButton48;
    private Button lettreButton49;
    private Button lettreButton50;
    private Button lettreButton51;
    private Button lettreButton52;
    private Button lettreButton53;
    private Button lettreButton54;
    private Button lettreButton55;
    private Button lettreButton56;
    private Button lettreButton57;
    private Button lettreButton58;
    private Button lettreButton59;
    private Button lettreButton60;
    private Button lettreButton61;
    private Button lettreButton62;
    private Button lettreButton63;
    private Button lettreButton64;
    private Button lettreButton65;
    private Button lettreButton66;
    private Button lettreButton67;
    private Button lettreButton68;
    private Button lettreButton69;
    private Button lettreButton70;
    private Button lettreButton71;
    private Button lettreButton72;
    private Button lettreButton73;
    private Button lettreButton74;
    private Button lettreButton75;
    private Button lettreButton76;
    private Button lettreButton77;
    private Button lettreButton78;
    private Button lettreButton79;
    private Button lettreButton80;
    private Button lettreButton81;
    private Button lettreButton82;
    private Button lettreButton83;
    private Button lettreButton84;
    private Button lettreButton85;
    private Button lettreButton86;
    private Button lettreButton87;
    private Button lettreButton88;
    private Button lettreButton89;
    private Button lettreButton90;
    private Button lettreButton91;
    private Button lettreButton92;
    private Button lettreButton93;
    private Button lettreButton94;
    private Button lettreButton95;
    private Button lettreButton96;
    private Button lettreButton97;
    private Button lettreButton98;
    private Button lettreButton99;
    private Button lettreButton100;
    /**
     * Cell N wraps button N under the key "lettre_data_cross_N". After construction every method
     * reaches the cells through lettres, not through these fields.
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
     * Needs the context to be the Carte_Cross_Question_Vs activity whose layout holds all 100
     * buttons. The order of set-up matters: the cells must exist before they enter the map, and
     * the map must be full before the store is seeded and the words are laid out.
     */
    public CrossLevel74(Context context) {
        // Any other Context type makes this cast throw ClassCastException before any field is set,
        // and later lines recast this.context in the same way.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        // Deliberately crashes when running under a foreign package name
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        // The database helper and the repository are built from the activity, one pair per level
        // object, and are kept for initStore and getWordLength.
        this.lettreHelper = new CrossDatabase(activity);
        this.dataSource = new ProfileRepository(activity);
        // gridData has to exist before the cells are built, because each cell takes one of its
        // flags.
        this.gridData = new OptionSetE2();
        // findViewById returns null for an id that the current layout lacks, so every btn_lettre
        // id must be present in the activity's layout before this object is built.
        this.lettreButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        this.lettreButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        this.lettreButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        this.lettreButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        this.lettreButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        this.lettreButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        this.lettreButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        this.lettreButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        this.lettreButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        this.lettreButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        this.lettreButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        this.lettreButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        this.lettreButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        this.lettreButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        this.lettreButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        this.lettreButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        this.lettreButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        this.lettreButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        this.lettreButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        this.lettreButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        this.lettreButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        this.lettreButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        this.lettreButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        this.lettreButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        this.lettreButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        this.lettreButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        this.lettreButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        this.lettreButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        this.lettreButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        this.lettreButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        this.lettreButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        this.lettreButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        this.lettreButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        this.lettreButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        this.lettreButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        this.lettreButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        this.lettreButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        this.lettreButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        this.lettreButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        this.lettreButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        this.lettreButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        this.lettreButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        this.lettreButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        this.lettreButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        this.lettreButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        this.lettreButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        this.lettreButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        this.lettreButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        this.lettreButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        this.lettreButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        this.lettreButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        this.lettreButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        this.lettreButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        this.lettreButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        this.lettreButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        this.lettreButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        this.lettreButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        this.lettreButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        this.lettreButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        this.lettreButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        this.lettreButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        this.lettreButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        this.lettreButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        this.lettreButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        this.lettreButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        this.lettreButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        this.lettreButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        this.lettreButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        this.lettreButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        this.lettreButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        this.lettreButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        this.lettreButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        this.lettreButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        this.lettreButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        this.lettreButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        this.lettreButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        this.lettreButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        this.lettreButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        this.lettreButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        this.lettreButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        this.lettreButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        this.lettreButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        this.lettreButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        this.lettreButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        this.lettreButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        this.lettreButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        this.lettreButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        this.lettreButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        this.lettreButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        this.lettreButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        this.lettreButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        this.lettreButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        this.lettreButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        this.lettreButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        this.lettreButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        this.lettreButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        this.lettreButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        this.lettreButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        this.lettreButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        this.lettreButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
        // Cells take gridData flags in the order the fields are listed, not by alphabet position:
        // cell 1 takes flagB, cell 25 flagZ and cell 26 flagA, and the two-letter fields follow
        // from cell 27 on.
        this.lettre1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.lettreButton1, this.gridData.flagB);
        this.lettre2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.lettreButton2, this.gridData.flagC);
        this.lettre3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.lettreButton3, this.gridData.flagD);
        this.lettre4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.lettreButton4, this.gridData.flagE);
        this.lettre5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.lettreButton5, this.gridData.flagF);
        this.lettre6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.lettreButton6, this.gridData.flagG);
        this.lettre7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.lettreButton7, this.gridData.flagH);
        this.lettre8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.lettreButton8, this.gridData.flagI);
        this.lettre9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.lettreButton9, this.gridData.flagJ);
        this.lettre10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.lettreButton10, this.gridData.flagK);
        this.lettre11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.lettreButton11, this.gridData.flagL);
        this.lettre12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.lettreButton12, this.gridData.flagM);
        this.lettre13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.lettreButton13, this.gridData.flagN);
        this.lettre14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.lettreButton14, this.gridData.flagO);
        this.lettre15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.lettreButton15, this.gridData.flagP);
        this.lettre16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.lettreButton16, this.gridData.flagQ);
        this.lettre17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.lettreButton17, this.gridData.flagR);
        this.lettre18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.lettreButton18, this.gridData.flagS);
        this.lettre19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.lettreButton19, this.gridData.flagT);
        this.lettre20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.lettreButton20, this.gridData.flagU);
        this.lettre21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.lettreButton21, this.gridData.flagV);
        this.lettre22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.lettreButton22, this.gridData.flagW);
        this.lettre23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.lettreButton23, this.gridData.flagX);
        this.lettre24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.lettreButton24, this.gridData.flagY);
        this.lettre25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.lettreButton25, this.gridData.flagZ);
        this.lettre26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.lettreButton26, this.gridData.flagA);
        this.lettre27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.lettreButton27, this.gridData.flagBu);
        this.lettre28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.lettreButton28, this.gridData.flagCu);
        this.lettre29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.lettreButton29, this.gridData.flagDu);
        this.lettre30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.lettreButton30, this.gridData.flagEu);
        this.lettre31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.lettreButton31, this.gridData.flagFu);
        this.lettre32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.lettreButton32, this.gridData.flagGu);
        this.lettre33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.lettreButton33, this.gridData.flagHu);
        this.lettre34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.lettreButton34, this.gridData.flagIu);
        this.lettre35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.lettreButton35, this.gridData.flagJu);
        this.lettre36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.lettreButton36, this.gridData.flagKu);
        this.lettre37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.lettreButton37, this.gridData.flagLu);
        this.lettre38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.lettreButton38, this.gridData.flagMu);
        this.lettre39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.lettreButton39, this.gridData.flagNu);
        this.lettre40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.lettreButton40, this.gridData.flagOu);
        this.lettre41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.lettreButton41, this.gridData.flagPu);
        this.lettre42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.lettreButton42, this.gridData.flagQu);
        this.lettre43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.lettreButton43, this.gridData.flagRu);
        this.lettre44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.lettreButton44, this.gridData.flagSu);
        this.lettre45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.lettreButton45, this.gridData.flagTu);
        this.lettre46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.lettreButton46, this.gridData.flagUu);
        this.lettre47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.lettreButton47, this.gridData.flagVu);
        this.lettre48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.lettreButton48, this.gridData.flagWu);
        this.lettre49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.lettreButton49, this.gridData.flagXu);
        this.lettre50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.lettreButton50, this.gridData.flagYu);
        this.lettre51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.lettreButton51, this.gridData.flagZu);
        this.lettre52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.lettreButton52, this.gridData.flagAa);
        this.lettre53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.lettreButton53, this.gridData.flagAb);
        this.lettre54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.lettreButton54, this.gridData.flagAc);
        this.lettre55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.lettreButton55, this.gridData.flagAd);
        this.lettre56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.lettreButton56, this.gridData.flagAe);
        this.lettre57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.lettreButton57, this.gridData.flagAf);
        this.lettre58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.lettreButton58, this.gridData.flagAg);
        this.lettre59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.lettreButton59, this.gridData.flagAh);
        this.lettre60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.lettreButton60, this.gridData.flagAi);
        this.lettre61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.lettreButton61, this.gridData.flagAj);
        this.lettre62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.lettreButton62, this.gridData.flagAk);
        this.lettre63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.lettreButton63, this.gridData.flagAl);
        this.lettre64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.lettreButton64, this.gridData.flagAm);
        this.lettre65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.lettreButton65, this.gridData.flagAn);
        this.lettre66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.lettreButton66, this.gridData.flagAo);
        this.lettre67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.lettreButton67, this.gridData.flagAp);
        this.lettre68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.lettreButton68, this.gridData.flagAq);
        this.lettre69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.lettreButton69, this.gridData.flagAr);
        this.lettre70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.lettreButton70, this.gridData.flagAs);
        this.lettre71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.lettreButton71, this.gridData.flagAt);
        this.lettre72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.lettreButton72, this.gridData.flagAu);
        this.lettre73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.lettreButton73, this.gridData.flagAv);
        this.lettre74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.lettreButton74, this.gridData.flagAw);
        this.lettre75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.lettreButton75, this.gridData.flagAx);
        this.lettre76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.lettreButton76, this.gridData.flagAy);
        this.lettre77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.lettreButton77, this.gridData.flagAz);
        this.lettre78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.lettreButton78, this.gridData.flagAA);
        this.lettre79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.lettreButton79, this.gridData.flagAB);
        this.lettre80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.lettreButton80, this.gridData.flagAC);
        this.lettre81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.lettreButton81, this.gridData.flagAD);
        this.lettre82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.lettreButton82, this.gridData.flagAE);
        this.lettre83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.lettreButton83, this.gridData.flagAF);
        this.lettre84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.lettreButton84, this.gridData.flagAG);
        this.lettre85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.lettreButton85, this.gridData.flagAH);
        this.lettre86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.lettreButton86, this.gridData.flagAI);
        this.lettre87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.lettreButton87, this.gridData.flagAJ);
        this.lettre88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.lettreButton88, this.gridData.flagAK);
        this.lettre89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.lettreButton89, this.gridData.flagAL);
        this.lettre90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.lettreButton90, this.gridData.flagAM);
        this.lettre91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.lettreButton91, this.gridData.flagAN);
        this.lettre92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.lettreButton92, this.gridData.flagAO);
        this.lettre93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.lettreButton93, this.gridData.flagAP);
        this.lettre94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.lettreButton94, this.gridData.flagAQ);
        this.lettre95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.lettreButton95, this.gridData.flagAR);
        this.lettre96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.lettreButton96, this.gridData.flagAS);
        this.lettre97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.lettreButton97, this.gridData.flagAT);
        this.lettre98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.lettreButton98, this.gridData.flagAU);
        this.lettre99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.lettreButton99, this.gridData.flagAV);
        this.lettre100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.lettreButton100, this.gridData.flagAW);
        // Once the grid is filled, mark used cells that join two used neighbours
        new Handler().postDelayed(new Runnable() {
            // Runs once, on the looper of the thread that built this object, after the constructor
            // has returned. By then all 100 keys are in lettres, which this task reads and
            // updates.
            @Override
            public final void run() {
                // Neighbours use the flat 1..100 numbering, with previous and next kept within
                // a row. Cell 11 has no previous neighbour, and cell 10 no next one.
                for (int i = 1; i <= 100; i++) {
                    // above is zero or negative for the top row, 1 to 10, and below exceeds 100
                    // for the bottom row, 91 to 100; the range checks below drop those.
                    Integer previous = i - 1;
                    Integer next = i + 1;
                    Integer above = i - 10;
                    Integer below = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Keeps only indexes inside 1..100, and previous and next only inside the
                    // row of i.
                    if (previous.intValue() > 0 && previous.intValue() <= 100 && i % 10 != 1) {
                        neighbours.add(previous);
                    }
                    if (next.intValue() > 0 && next.intValue() <= 100 && i % 10 != 0) {
                        neighbours.add(next);
                    }
                    // The vertical range checks alone keep cells 1 to 10 from getting an above
                    // neighbour and cells 91 to 100 from getting a below one.
                    if (above.intValue() > 0 && above.intValue() <= 100) {
                        neighbours.add(above);
                    }
                    if (below.intValue() > 0 && below.intValue() <= 100) {
                        neighbours.add(below);
                    }
                    // All three cases come to the same rule: a cell with animate set becomes
                    // hinted when at least two of its kept neighbours have animate set. This task
                    // only sets hinted; it never clears it.
                    if (neighbours.size() >= 2) {
                        switch (neighbours.size()) {
                            // Only cells 1, 10, 91 and 100 land here: cell 1 has 2 and 11, and
                            // cell 100 has 99 and 90.
                            case 2:
                                // Cell 10 has the list 9, 20, and cell 91 has 92, 81, because
                                // previous is dropped at a row start and above falls outside 1 to
                                // 100.
                                if (lettres.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && lettres.get("lettre_data_cross_" + i).animate) {
                                    // These cells become junctions only when both of their
                                    // neighbours and the cell itself are used.
                                    lettres.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // The other cells of the outer rows and columns land here. Cell 20,
                            // for example, has 19, 10 and 30, because next (21) is dropped. The
                            // list order shifts with whichever neighbour was dropped.
                            case 3:
                                // The three tests cover every pair of the three neighbours: (0,1),
                                // then (1,2), then (2,0). For cell 20 these are 19+10, 10+30 and
                                // 30+19.
                                if (lettres.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (lettres.get("lettre_data_cross_" + i).animate) {
                                        lettres.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    // Breaking after the first fully used pair loses nothing,
                                    // since any later pair would again depend only on the cell's
                                    // own animate flag.
                                    break;
                                }
                                if (lettres.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (lettres.get("lettre_data_cross_" + i).animate) {
                                        lettres.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // The last pair closes the cycle; here the cell's own flag is
                                // tested in the same condition instead of a nested one.
                                if (lettres.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && lettres.get("lettre_data_cross_" + i).animate) {
                                    lettres.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // The inner cells land here, with the list in the order previous,
                            // next, above, below. Six pairs are tested: previous+next, next+above,
                            // above+below, below+previous, previous+above and next+below.
                            case 4:
                                // For cell 45 the list is 44, 46, 35, 55, so this first test is
                                // the row pair 44 and 46.
                                if (lettres.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (lettres.get("lettre_data_cross_" + i).animate) {
                                        lettres.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // For cell 45 this is 46 and 35, one of the corner-shaped pairs.
                                if (lettres.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (lettres.get("lettre_data_cross_" + i).animate) {
                                        lettres.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // For cell 45 this is the column pair 35 and 55.
                                if (lettres.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (lettres.get("lettre_data_cross_" + i).animate) {
                                        lettres.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // These last pairs are tested only when none of the three earlier
                                // pairs was fully used.
                                if ((lettres.get("lettre_data_cross_" + neighbours.get(3)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        || lettres.get("lettre_data_cross_" + neighbours.get(0)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(2)).animate
                                        || lettres.get("lettre_data_cross_" + neighbours.get(1)).animate
                                        && lettres.get("lettre_data_cross_" + neighbours.get(3)).animate)
                                        && lettres.get("lettre_data_cross_" + i).animate) {
                                    lettres.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500L);
        // These puts run before the posted task fires, because the task waits 500 ms on this
        // thread's looper, so the task sees all 100 keys. initStore, enableLettres and
        // setupLettres below also need the map to be full.
        this.lettres.put("lettre_data_cross_1", this.lettre1);
        this.lettres.put("lettre_data_cross_2", this.lettre2);
        this.lettres.put("lettre_data_cross_3", this.lettre3);
        this.lettres.put("lettre_data_cross_4", this.lettre4);
        this.lettres.put("lettre_data_cross_5", this.lettre5);
        this.lettres.put("lettre_data_cross_6", this.lettre6);
        this.lettres.put("lettre_data_cross_7", this.lettre7);
        this.lettres.put("lettre_data_cross_8", this.lettre8);
        this.lettres.put("lettre_data_cross_9", this.lettre9);
        this.lettres.put("lettre_data_cross_10", this.lettre10);
        this.lettres.put("lettre_data_cross_11", this.lettre11);
        this.lettres.put("lettre_data_cross_12", this.lettre12);
        this.lettres.put("lettre_data_cross_13", this.lettre13);
        this.lettres.put("lettre_data_cross_14", this.lettre14);
        this.lettres.put("lettre_data_cross_15", this.lettre15);
        this.lettres.put("lettre_data_cross_16", this.lettre16);
        this.lettres.put("lettre_data_cross_17", this.lettre17);
        this.lettres.put("lettre_data_cross_18", this.lettre18);
        this.lettres.put("lettre_data_cross_19", this.lettre19);
        this.lettres.put("lettre_data_cross_20", this.lettre20);
        this.lettres.put("lettre_data_cross_21", this.lettre21);
        this.lettres.put("lettre_data_cross_22", this.lettre22);
        this.lettres.put("lettre_data_cross_23", this.lettre23);
        this.lettres.put("lettre_data_cross_24", this.lettre24);
        this.lettres.put("lettre_data_cross_25", this.lettre25);
        this.lettres.put("lettre_data_cross_26", this.lettre26);
        this.lettres.put("lettre_data_cross_27", this.lettre27);
        this.lettres.put("lettre_data_cross_28", this.lettre28);
        this.lettres.put("lettre_data_cross_29", this.lettre29);
        this.lettres.put("lettre_data_cross_30", this.lettre30);
        this.lettres.put("lettre_data_cross_31", this.lettre31);
        this.lettres.put("lettre_data_cross_32", this.lettre32);
        this.lettres.put("lettre_data_cross_33", this.lettre33);
        this.lettres.put("lettre_data_cross_34", this.lettre34);
        this.lettres.put("lettre_data_cross_35", this.lettre35);
        this.lettres.put("lettre_data_cross_36", this.lettre36);
        this.lettres.put("lettre_data_cross_37", this.lettre37);
        this.lettres.put("lettre_data_cross_38", this.lettre38);
        this.lettres.put("lettre_data_cross_39", this.lettre39);
        this.lettres.put("lettre_data_cross_40", this.lettre40);
        this.lettres.put("lettre_data_cross_41", this.lettre41);
        this.lettres.put("lettre_data_cross_42", this.lettre42);
        this.lettres.put("lettre_data_cross_43", this.lettre43);
        this.lettres.put("lettre_data_cross_44", this.lettre44);
        this.lettres.put("lettre_data_cross_45", this.lettre45);
        this.lettres.put("lettre_data_cross_46", this.lettre46);
        this.lettres.put("lettre_data_cross_47", this.lettre47);
        this.lettres.put("lettre_data_cross_48", this.lettre48);
        this.lettres.put("lettre_data_cross_49", this.lettre49);
        this.lettres.put("lettre_data_cross_50", this.lettre50);
        this.lettres.put("lettre_data_cross_51", this.lettre51);
        this.lettres.put("lettre_data_cross_52", this.lettre52);
        this.lettres.put("lettre_data_cross_53", this.lettre53);
        this.lettres.put("lettre_data_cross_54", this.lettre54);
        this.lettres.put("lettre_data_cross_55", this.lettre55);
        this.lettres.put("lettre_data_cross_56", this.lettre56);
        this.lettres.put("lettre_data_cross_57", this.lettre57);
        this.lettres.put("lettre_data_cross_58", this.lettre58);
        this.lettres.put("lettre_data_cross_59", this.lettre59);
        this.lettres.put("lettre_data_cross_60", this.lettre60);
        this.lettres.put("lettre_data_cross_61", this.lettre61);
        this.lettres.put("lettre_data_cross_62", this.lettre62);
        this.lettres.put("lettre_data_cross_63", this.lettre63);
        this.lettres.put("lettre_data_cross_64", this.lettre64);
        this.lettres.put("lettre_data_cross_65", this.lettre65);
        this.lettres.put("lettre_data_cross_66", this.lettre66);
        this.lettres.put("lettre_data_cross_67", this.lettre67);
        this.lettres.put("lettre_data_cross_68", this.lettre68);
        this.lettres.put("lettre_data_cross_69", this.lettre69);
        this.lettres.put("lettre_data_cross_70", this.lettre70);
        this.lettres.put("lettre_data_cross_71", this.lettre71);
        this.lettres.put("lettre_data_cross_72", this.lettre72);
        this.lettres.put("lettre_data_cross_73", this.lettre73);
        this.lettres.put("lettre_data_cross_74", this.lettre74);
        this.lettres.put("lettre_data_cross_75", this.lettre75);
        this.lettres.put("lettre_data_cross_76", this.lettre76);
        this.lettres.put("lettre_data_cross_77", this.lettre77);
        this.lettres.put("lettre_data_cross_78", this.lettre78);
        this.lettres.put("lettre_data_cross_79", this.lettre79);
        this.lettres.put("lettre_data_cross_80", this.lettre80);
        this.lettres.put("lettre_data_cross_81", this.lettre81);
        this.lettres.put("lettre_data_cross_82", this.lettre82);
        this.lettres.put("lettre_data_cross_83", this.lettre83);
        this.lettres.put("lettre_data_cross_84", this.lettre84);
        this.lettres.put("lettre_data_cross_85", this.lettre85);
        this.lettres.put("lettre_data_cross_86", this.lettre86);
        this.lettres.put("lettre_data_cross_87", this.lettre87);
        this.lettres.put("lettre_data_cross_88", this.lettre88);
        this.lettres.put("lettre_data_cross_89", this.lettre89);
        this.lettres.put("lettre_data_cross_90", this.lettre90);
        this.lettres.put("lettre_data_cross_91", this.lettre91);
        this.lettres.put("lettre_data_cross_92", this.lettre92);
        this.lettres.put("lettre_data_cross_93", this.lettre93);
        this.lettres.put("lettre_data_cross_94", this.lettre94);
        this.lettres.put("lettre_data_cross_95", this.lettre95);
        this.lettres.put("lettre_data_cross_96", this.lettre96);
        this.lettres.put("lettre_data_cross_97", this.lettre97);
        this.lettres.put("lettre_data_cross_98", this.lettre98);
        this.lettres.put("lettre_data_cross_99", this.lettre99);
        this.lettres.put("lettre_data_cross_100", this.lettre100);
        // Must follow the puts, since it seeds one row for each key present in the map.
        initStore();
        // All 100 buttons are enabled before the words are laid out; update later disables them
        // all again.
        enableLettres();
        // Runs last, when every cell is already looked up by key, because collectWordCells and
        // findStartCell walk the map by number.
        setupLettres();
    }

    /**
     * Lays out the level's 14 words. It builds the entry list, then for each entry gathers the
     * word's cells, picks a start cell and hands it the question and the cells, and finally counts
     * the incomplete words. It also changes shared GameSettings state: pending entries, the
     * question count and the data-loaded flag.
     */
    private void setupLettres() {
        OptionSetE2 data = this.gridData;
        // A new list on each call, so entries from an earlier setup of the same OptionSetE2 do not
        // pile up.
        data.entries = new ArrayList<>();
        // Each entry gives the key of the word's labelled cell, its direction and the question
        // number used to fetch the answer. The numbers run 1053 to 1066: seven entries with
        // horizontalDirection, then seven with verticalDirection.
        data.entries.add(data.new Entry("lettre_data_cross_17", data.horizontalDirection, Integer.valueOf(1053)));
        data.entries.add(data.new Entry("lettre_data_cross_37", data.horizontalDirection, Integer.valueOf(1054)));
        data.entries.add(data.new Entry("lettre_data_cross_50", data.horizontalDirection, Integer.valueOf(1055)));
        data.entries.add(data.new Entry("lettre_data_cross_56", data.horizontalDirection, Integer.valueOf(1056)));
        data.entries.add(data.new Entry("lettre_data_cross_70", data.horizontalDirection, Integer.valueOf(1057)));
        data.entries.add(data.new Entry("lettre_data_cross_73", data.horizontalDirection, Integer.valueOf(1058)));
        data.entries.add(data.new Entry("lettre_data_cross_90", data.horizontalDirection, Integer.valueOf(1059)));
        data.entries.add(data.new Entry("lettre_data_cross_39", data.verticalDirection, Integer.valueOf(1060)));
        data.entries.add(data.new Entry("lettre_data_cross_7", data.verticalDirection, Integer.valueOf(1061)));
        data.entries.add(data.new Entry("lettre_data_cross_67", data.verticalDirection, Integer.valueOf(1062)));
        data.entries.add(data.new Entry("lettre_data_cross_5", data.verticalDirection, Integer.valueOf(1063)));
        // Cell 73 labels two words, 1058 with horizontalDirection and 1064 with verticalDirection,
        // so the same cell starts two cell lists.
        data.entries.add(data.new Entry("lettre_data_cross_73", data.verticalDirection, Integer.valueOf(1064)));
        data.entries.add(data.new Entry("lettre_data_cross_12", data.verticalDirection, Integer.valueOf(1065)));
        data.entries.add(data.new Entry("lettre_data_cross_51", data.verticalDirection, Integer.valueOf(1066)));
        // Plain assignment: words and data.entries are the same list.
        this.words = data.entries;
        for (OptionSetE2.Entry word : this.words) {
            // An entry's label, value and index hold the cell key, the direction string and the
            // question number.
            String lettreName = word.label;
            String direction = word.value;
            Integer questionNumber = word.index;
            new ArrayList<>();
            // For a horizontal entry at cell 17 whose answer has 4 letters, and a direction equal
            // to directionRight, this yields cells 17, 16, 15, 14 in that order.
            ArrayList<LetterCell2> cells = collectWordCells(lettreName, direction, questionNumber);
            // Chosen from the animate flags of the grid neighbours of the word's cells, so those
            // flags must already be set when this runs.
            LetterCell2 startCell = findStartCell(cells);
            // Only the chosen start cell is given the question number, the button style from
            // GameSettings and the full list of the word's cells.
            startCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cells);
            this.startCells.add(startCell);
            // Entries are added as pending only while GameSettings reports the data as not yet
            // loaded. The flag is set true after this loop, so within one call either every word
            // is added or none is.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(startCell);
            }
            // When counting is on, the shared question count grows by one per word, that is by 14
            // for each call of this method.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount().intValue() + 1));
            }
        }
        // Set after the loop, so the pending check above saw the value from before this call; a
        // later setup skips the pending step unless something resets the flag.
        GameSettings.setDataLoaded(Boolean.valueOf(true));
        // addStartCells must run before countUnsolved, which reads allStartCells.
        addStartCells(this.startCells);
        countUnsolved();
    }

    /**
     * Seeds the letter store once. Only when the repository returns no letters does it insert a
     * row for each of the 100 keys, each with "false" and the numbers 0, 1, 1, 1. When rows
     * already exist, nothing is written.
     */
    private void initStore() {
        this.dataSource.database.getLettres();
        if (this.dataSource.database.getLettres().size() == 0) {
            // Keys come out in insertion order, 1 to 100, because lettres is a LinkedHashMap.
            for (String name : this.lettres.keySet()) {
                this.lettreHelper.insertLettreDataCross(name, "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }
    }

    /**
     * Disables every grid button, the reverse of enableLettres. It changes only the enabled state
     * of the buttons, not any cell data.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) {
            this.lettres.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables every one of the 100 cell buttons; the constructor calls it once, before the words
     * are laid out.
     */
    private void enableLettres() {
        for (int i = 1; i <= 100; i++) {
            this.lettres.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen for one word. regularExit on the activity is cleared first. Then
     * an intent to Level_Ladder_online_Vs carries the question number, the common-letter
     * positions, the answer letters, the finalAnswer flag, the cheat time, the principal button
     * name and the three trailing integers, each under its own extra key.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> answerLettres, Integer cheatTime, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        Intent intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLettres);
        // finalAnswer reflects the count taken once in setupLettres, not the state of the words at
        // the time of this call.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        // The intent is started, and the current activity closed, only on the player's turn;
        // otherwise the built intent is dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends each given cell to allStartCells in order. The list is not cleared first, so a
     * second call would add the same cells again.
     */
    private void addStartCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells) {
            this.allStartCells.add(cell);
        }
    }

    // The answer is final when at most one word is left unsolved
    private void countUnsolved() {
        // Counts the start cells in allStartCells whose complete flag is false, adding to the
        // field's current value, which is 0 on the one call made. With 14 words and 13 complete
        // the count is 1 and finalAnswer becomes true; with 2 incomplete it stays false.
        for (LetterCell2 cell : this.allStartCells) {
            if (!cell.complete) {
                this.unsolvedCount = Integer.valueOf(this.unsolvedCount.intValue() + 1);
            }
        }
        if (this.unsolvedCount.intValue() <= 1) {
            this.finalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first question that dataSource lists for this number, and
     * leaves that question, the list and the length in fields. The repository must return at least
     * one question, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private Integer getWordLength(Integer questionNumber) {
        this.questions = new ArrayList<>();
        this.questions = this.dataSource.getQuestionsByLadder(questionNumber);
        this.firstQuestion = this.questions.get(0);
        // The length counts the chars of the answer string, so each char of the answer maps to one
        // grid cell.
        this.wordLength = Integer.valueOf(this.firstQuestion.answer.length());
        return this.wordLength;
    }

    // Right-running words go towards lower indexes, down-running words step by a row of 10
    private ArrayList<LetterCell2> collectWordCells(String lettreName, String direction, Integer questionNumber) {
        // Finds the first grid number whose cell letter equals the entry label, then walks from it
        // for the answer's length. If no cell matches, start stays 0. Lookups of numbers outside 1
        // to 100, such as 0, return null, and those nulls are added to the list.
        ArrayList<LetterCell2> cells = new ArrayList<>();
        Integer start = 0;
        for (int i = 1; i <= 100; i++) {
            // The first match wins, and the search stops there.
            if (lettreName.equals(this.lettres.get("lettre_data_cross_" + i).letter)) {
                start = i;
                break;
            }
        }
        if (direction.equals(this.directionRight)) {
            // The bound calls getWordLength, and so the repository, again on every pass. For start
            // 17 and length 4 the bound is 14, giving 17, 16, 15, 14.
            for (int index = start; index >= start.intValue() + 1 - getWordLength(questionNumber).intValue(); index--) {
                cells.add(this.lettres.get("lettre_data_cross_" + index));
            }
        } else if (direction.equals(this.directionDown)) {
            // For start 39 and length 3 the bound is 59, giving 39, 49, 59. A bound above 100
            // would look up keys the map lacks, and the resulting nulls would be added.
            for (int index = start; index <= start.intValue() + (getWordLength(questionNumber).intValue() - 1) * 10; index += 10) {
                cells.add(this.lettres.get("lettre_data_cross_" + index));
            }
        }
        // The list is in walk order, so its first element is the labelled cell; findStartCell's
        // fallback depends on that.
        return cells;
    }

    /**
     * Picks which of a word's cells receives its question, judged by how many grid neighbours of
     * each cell have animate set. The cells are scanned in reverse order and each match replaces
     * the previous choice, so of the qualifying cells the one earliest in the caller's list is
     * kept. When no cell qualifies in either pass, the result is the caller's first cell, the
     * labelled one.
     */
    private LetterCell2 findStartCell(ArrayList<LetterCell2> cells) {
        // The copy leaves the caller's list order unchanged; only the copy is reversed.
        ArrayList<LetterCell2> reversed = new ArrayList<>();
        for (LetterCell2 cell : cells) {
            reversed.add(cell);
        }
        Collections.reverse(reversed);
        LetterCell2 startCell = null;
        // First choice: the last cell with exactly one used neighbour
        firstPass:
        for (LetterCell2 cell : reversed) {
            // Every grid number whose letter equals this cell's letter is visited, with no break,
            // so a repeated letter value would have several positions tested.
            for (int i = 1; i <= 100; i++) {
                if (this.lettres.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer previous = i - 1;
                    Integer next = i + 1;
                    Integer above = i - 10;
                    Integer below = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Only neighbours with animate set count here, while the hinting task counts
                    // every in-grid neighbour when it sizes its list.
                    if (previous.intValue() > 0 && previous.intValue() <= 100 && i % 10 != 1 && this.lettres.get("lettre_data_cross_" + previous).animate) {
                        neighbours.add(previous);
                    }
                    if (next.intValue() > 0 && next.intValue() <= 100 && i % 10 != 0 && this.lettres.get("lettre_data_cross_" + next).animate) {
                        neighbours.add(next);
                    }
                    if (above.intValue() > 0 && above.intValue() <= 100 && this.lettres.get("lettre_data_cross_" + above).animate) {
                        neighbours.add(above);
                    }
                    if (below.intValue() > 0 && below.intValue() <= 100 && this.lettres.get("lettre_data_cross_" + below).animate) {
                        neighbours.add(below);
                    }
                    // Cells with no used neighbour are skipped in both passes.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            // Example: for cells 17, 16, 15, 14 where both 14 and 17 have one used
                            // neighbour, 14 is picked first and 17 then replaces it.
                            case 1:
                                startCell = cell;
                                // Continuing the outer loop moves on to the next cell without
                                // testing any further grid numbers for this one.
                                continue firstPass;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // Otherwise: the last cell whose two used neighbours lie on one line
        if (startCell == null) {
            secondPass:
            for (LetterCell2 cell : reversed) {
                for (int i = 1; i <= 100; i++) {
                    if (this.lettres.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer previous = i - 1;
                        Integer next = i + 1;
                        Integer above = i - 10;
                        Integer below = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (previous.intValue() > 0 && previous.intValue() <= 100 && i % 10 != 1 && this.lettres.get("lettre_data_cross_" + previous).animate) {
                            neighbours.add(previous);
                        }
                        if (next.intValue() > 0 && next.intValue() <= 100 && i % 10 != 0 && this.lettres.get("lettre_data_cross_" + next).animate) {
                            neighbours.add(next);
                        }
                        if (above.intValue() > 0 && above.intValue() <= 100 && this.lettres.get("lettre_data_cross_" + above).animate) {
                            neighbours.add(above);
                        }
                        if (below.intValue() > 0 && below.intValue() <= 100 && this.lettres.get("lettre_data_cross_" + below).animate) {
                            neighbours.add(below);
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                // A cell with one neighbour cannot reach this shared branch,
                                // because it would already have set startCell in the first pass;
                                // so get(1) below always finds a second element.
                                case 1:
                                case 2:
                                    // A difference of 2 or 20 means the two used neighbours sit on
                                    // opposite sides of the cell, as 24 and 26 around 25, or 15
                                    // and 35 around 25. A corner pair such as 24 and 35 differs by
                                    // 11 and is rejected.
                                    if (neighbours.get(0).intValue() - neighbours.get(1).intValue() == 2 || neighbours.get(0).intValue() - neighbours.get(1).intValue() == -2 || neighbours.get(0).intValue() - neighbours.get(1).intValue() == 20 || neighbours.get(0).intValue() - neighbours.get(1).intValue() == -20) {
                                        startCell = cell;
                                        continue secondPass;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // reversed.get(size - 1) is the caller's first cell. An empty list, such as one from a
        // direction that matches neither string, would make this throw IndexOutOfBoundsException.
        return startCell == null ? reversed.get(reversed.size() - 1) : startCell;
    }

    /**
     * Reveals the letters of the cell named by the selection key, but only when word flash is
     * enabled in GameSettings and a key is set. "lettre_data_cross_i" is rejected because it is
     * not one of the 100 map keys, and get would return null for it.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.lettres.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Calls solveAll on the selected cell. It uses the same key checks as showBonus but does not
     * depend on the word-flash setting.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.lettres.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell, with the same key checks as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.lettres.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key as an argument instead of reading the selection state, and also rejects the
     * empty string. Any other key outside the 100 in the map would still get null from lettres.
     */
    @Override
    public final void markSolved(String name) {
        if (name != null && !name.equals("lettre_data_cross_i") && !name.equals("")) {
            this.lettres.get(name).solveAllWithHint();
        }
    }
}
