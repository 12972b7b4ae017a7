/*
 * Builds one crossword board of 100 letter cells on the Carte_Cross_Question_Vs activity it is
 * given, and answers that activity's CrossLevel callbacks. The constructor binds each layout
 * button to a LetterCell2, registers the cells in cellsByKey under keys lettre_data_cross_1 to
 * lettre_data_cross_100, seeds the cell table when it is empty, enables every button, and then
 * binds 14 word entries to questions: for each entry, cellsFor walks the word's cells using the
 * question's answer length, and pickCell chooses the cell that receives the question. The picked
 * cells then decide finalAnswer, which showQuestion later sends to the next screen. Half a second
 * after construction, a posted task sets hinted on each active cell that has at least two active
 * neighbours. The selection callbacks act on the cell whose key comes from SelectionState or from
 * the caller.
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
 * Owns the 100 letter cells and their buttons, maps each cell to a "lettre_data_cross_N" key,
 * binds questions to word start cells, and opens the question screen. Cells are laid out so that
 * index ± 1 within a row and index ± 10 are treated as neighbours.
 */
public final class CrossLevel75 implements CrossLevel {
    /**
     * Used only by seedStore, which inserts one default row per cell key through it. It wraps the
     * same activity as questionRepository, whose database field seedStore reads to decide whether
     * any inserting is needed.
     */
    CrossDatabase store;
    /**
     * Set only in the constructor, and there it always holds the Carte_Cross_Question_Vs instance,
     * because the constructor's cast would already have thrown otherwise. Every later use casts it
     * back to that type to find buttons, build LetterCell2 objects, create the Intent and start or
     * close the activity.
     */
    Context context;
    /**
     * The 100 cell fields are written once in the constructor and read only there, when they are
     * put into cellsByKey. Field N is built with key lettre_data_cross_N and button btn_lettre_N,
     * so all later code reaches a cell through its key string rather than through these fields.
     */
    private LetterCell2 lettreCross1;
    private LetterCell2 lettreCross2;
    private LetterCell2 lettreCross3;
    private LetterCell2 lettreCross4;
    private LetterCell2 lettreCross5;
    private LetterCell2 lettreCross6;
    private LetterCell2 lettreCross7;
    private LetterCell2 lettreCross8;
    private LetterCell2 lettreCross9;
    private LetterCell2 lettreCross10;
    private LetterCell2 lettreCross11;
    private LetterCell2 lettreCross12;
    private LetterCell2 lettreCross13;
    private LetterCell2 lettreCross14;
    private LetterCell2 lettreCross15;
    private LetterCell2 lettreCross16;
    private LetterCell2 lettreCross17;
    private LetterCell2 lettreCross18;
    private LetterCell2 lettreCross19;
    private LetterCell2 lettreCross20;
    private LetterCell2 lettreCross21;
    private LetterCell2 lettreCross22;
    private LetterCell2 lettreCross23;
    private LetterCell2 lettreCross24;
    private LetterCell2 lettreCross25;
    private LetterCell2 lettreCross26;
    private LetterCell2 lettreCross27;
    private LetterCell2 lettreCross28;
    private LetterCell2 lettreCross29;
    private LetterCell2 lettreCross30;
    private LetterCell2 lettreCross31;
    private LetterCell2 lettreCross32;
    private LetterCell2 lettreCross33;
    private LetterCell2 lettreCross34;
    private LetterCell2 lettreCross35;
    private LetterCell2 lettreCross36;
    private LetterCell2 lettreCross37;
    private LetterCell2 lettreCross38;
    private LetterCell2 lettreCross39;
    private LetterCell2 lettreCross40;
    private LetterCell2 lettreCross41;
    private LetterCell2 lettreCross42;
    private LetterCell2 lettreCross43;
    private LetterCell2 lettreCross44;
    private LetterCell2 lettreCross45;
    private LetterCell2 lettreCross46;
    private LetterCell2 lettreCross47;
    private LetterCell2 lettreCross48;
    private LetterCell2 lettreCross49;
    private LetterCell2 lettreCross50;
    private LetterCell2 lettreCross51;
    private LetterCell2 lettreCross52;
    private LetterCell2 lettreCross53;
    private LetterCell2 lettreCross54;
    private LetterCell2 lettreCross55;
    private LetterCell2 lettreCross56;
    private LetterCell2 lettreCross57;
    private LetterCell2 lettreCross58;
    private LetterCell2 lettreCross59;
    private LetterCell2 lettreCross60;
    private LetterCell2 lettreCross61;
    private LetterCell2 lettreCross62;
    private LetterCell2 lettreCross63;
    private LetterCell2 lettreCross64;
    private LetterCell2 lettreCross65;
    private LetterCell2 lettreCross66;
    private LetterCell2 lettreCross67;
    private LetterCell2 lettreCross68;
    private LetterCell2 lettreCross69;
    private LetterCell2 lettreCross70;
    private LetterCell2 lettreCross71;
    private LetterCell2 lettreCross72;
    private LetterCell2 lettreCross73;
    private LetterCell2 lettreCross74;
    private LetterCell2 lettreCross75;
    private LetterCell2 lettreCross76;
    private LetterCell2 lettreCross77;
    private LetterCell2 lettreCross78;
    private LetterCell2 lettreCross79;
    private LetterCell2 lettreCross80;
    private LetterCell2 lettreCross81;
    private LetterCell2 lettreCross82;
    private LetterCell2 lettreCross83;
    private LetterCell2 lettreCross84;
    private LetterCell2 lettreCross85;
    private LetterCell2 lettreCross86;
    private LetterCell2 lettreCross87;
    private LetterCell2 lettreCross88;
    private LetterCell2 lettreCross89;
    private LetterCell2 lettreCross90;
    private LetterCell2 lettreCross91;
    private LetterCell2 lettreCross92;
    private LetterCell2 lettreCross93;
    private LetterCell2 lettreCross94;
    private LetterCell2 lettreCross95;
    private LetterCell2 lettreCross96;
    private LetterCell2 lettreCross97;
    private LetterCell2 lettreCross98;
    private LetterCell2 lettreCross99;
    private LetterCell2 lettreCross100;
    /**
     * The first question returned by the latest loadWordLength call. Each call replaces it, and
     * cellsFor calls that method on every loop check, so after buildAnswers it belongs to the last
     * entry's question id, 1080.
     */
    Question question;
    /**
     * The whole result of the most recent repository lookup by question id. Only element 0 is
     * read, so any further questions in the list have no effect on the word length.
     */
    ArrayList<Question> questions;
    /**
     * Does two jobs here. Its getQuestionsByLadder supplies the answer that fixes each word's
     * length, and its database field's getLettres tells seedStore whether the cell table already
     * has rows.
     */
    ProfileRepository questionRepository;
    /**
     * Answer length from the latest loadWordLength call. It is public and is overwritten for every
     * entry, so code reading it after construction sees the length for the last entry processed,
     * question 1080.
     */
    public Integer wordLength;
    /**
     * cellsFor compares an entry's direction with these two strings. Any other direction value
     * gives an empty word and makes pickCell throw.
     */
    String directionRight = "right";
    /**
     * cellsFor compares against these values with equals, so matching is exact and case-sensitive.
     */
    String directionDown = "down";
    /**
     * Its entries list becomes the same list object as answers once buildAnswers has run.
     */
    public OptionSetF2 answerData;
    /**
     * Replaced in buildAnswers by answerData.entries, so this first list is never read.
     */
    public ArrayList<OptionSetF2.Entry> answers = new ArrayList();
    /**
     * Each button is looked up once in the constructor and passed to its LetterCell2. Afterwards,
     * update and enableCells change buttons through each cell's button field, so these fields are
     * not read once the cells are built.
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
     * The LinkedHashMap keeps insertion order 1..100, so seedStore writes rows in numeric order.
     * Every lookup here assumes all 100 keys are present. Any other key returns null.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Receives the cell that pickCell chose for each entry, in entry order, during buildAnswers,
     * so after one build it holds 14 elements. It is then passed whole to addCells, which copies
     * its elements into checkCells for checkFinished.
     */
    ArrayList<LetterCell2> cells = new ArrayList();
    /**
     * Cells whose solved flag checkFinished counts. Duplicates are kept.
     */
    ArrayList<LetterCell2> checkCells = new ArrayList();
    /**
     * Set once in the constructor by checkFinished and sent with every question opened. Later
     * changes to solved flags do not update it.
     */
    Boolean finalAnswer = false;
    /**
     * Never reset, so a second checkFinished call would add to the first total.
     */
    Integer unsolvedCount = 0;

    /**
     * Must be called with the activity's content view already set, and on a thread that has a
     * Looper, because new Handler() binds to the current thread's Looper and throws without one.
     * The steps run in a fixed order: buttons, cells, map, seeding, enabling, then question
     * binding. The last three all read cells by key from cellsByKey.
     */
    public CrossLevel75(Context context) {
        // Any Context that isn't this activity throws ClassCastException here.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs)context;
        // Crashes on purpose when running under another package name.
        if(activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String)null).getBytes();
        } else {
            this.context = context;
            // store and questionRepository both wrap the same activity. seedStore reads existing
            // rows through the repository's database and inserts new ones through store.
            this.store = new CrossDatabase(activity);
            this.questionRepository = new ProfileRepository(activity);
            // answerData has to exist before any LetterCell2 is built, because each cell receives
            // one of its flag fields. buildAnswers later fills its entries list, and the answers
            // field ends up referring to that same list.
            this.answerData = new OptionSetF2();
            // findViewById looks in the activity's current content view, so the layout must
            // already be set or these buttons are null.
            this.btnLettre1 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
            this.btnLettre2 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
            this.btnLettre3 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
            this.btnLettre4 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
            this.btnLettre5 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
            this.btnLettre6 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
            this.btnLettre7 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
            this.btnLettre8 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
            this.btnLettre9 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
            this.btnLettre10 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
            this.btnLettre11 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
            this.btnLettre12 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
            this.btnLettre13 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
            this.btnLettre14 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
            this.btnLettre15 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
            this.btnLettre16 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
            this.btnLettre17 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
            this.btnLettre18 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
            this.btnLettre19 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
            this.btnLettre20 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
            this.btnLettre21 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
            this.btnLettre22 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
            this.btnLettre23 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
            this.btnLettre24 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
            this.btnLettre25 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
            this.btnLettre26 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
            this.btnLettre27 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
            this.btnLettre28 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
            this.btnLettre29 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
            this.btnLettre30 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
            this.btnLettre31 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
            this.btnLettre32 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
            this.btnLettre33 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
            this.btnLettre34 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
            this.btnLettre35 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
            this.btnLettre36 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
            this.btnLettre37 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
            this.btnLettre38 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
            this.btnLettre39 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
            this.btnLettre40 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
            this.btnLettre41 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
            this.btnLettre42 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
            this.btnLettre43 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
            this.btnLettre44 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
            this.btnLettre45 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
            this.btnLettre46 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
            this.btnLettre47 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
            this.btnLettre48 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
            this.btnLettre49 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
            this.btnLettre50 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
            this.btnLettre51 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
            this.btnLettre52 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
            this.btnLettre53 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
            this.btnLettre54 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
            this.btnLettre55 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
            this.btnLettre56 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
            this.btnLettre57 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
            this.btnLettre58 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
            this.btnLettre59 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
            this.btnLettre60 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
            this.btnLettre61 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
            this.btnLettre62 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
            this.btnLettre63 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
            this.btnLettre64 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
            this.btnLettre65 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
            this.btnLettre66 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
            this.btnLettre67 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
            this.btnLettre68 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
            this.btnLettre69 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
            this.btnLettre70 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
            this.btnLettre71 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
            this.btnLettre72 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
            this.btnLettre73 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
            this.btnLettre74 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
            this.btnLettre75 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
            this.btnLettre76 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
            this.btnLettre77 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
            this.btnLettre78 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
            this.btnLettre79 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
            this.btnLettre80 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
            this.btnLettre81 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
            this.btnLettre82 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
            this.btnLettre83 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
            this.btnLettre84 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
            this.btnLettre85 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
            this.btnLettre86 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
            this.btnLettre87 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
            this.btnLettre88 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
            this.btnLettre89 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
            this.btnLettre90 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
            this.btnLettre91 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
            this.btnLettre92 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
            this.btnLettre93 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
            this.btnLettre94 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
            this.btnLettre95 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
            this.btnLettre96 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
            this.btnLettre97 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
            this.btnLettre98 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
            this.btnLettre99 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
            this.btnLettre100 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);
            // Each cell's key string matches the key it is stored under in cellsByKey, and
            // seedStore uses the same keys for its rows.
            this.lettreCross1 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_1", this.btnLettre1, this.answerData.flagB);
            this.lettreCross2 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_2", this.btnLettre2, this.answerData.flagC);
            this.lettreCross3 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_3", this.btnLettre3, this.answerData.flagD);
            this.lettreCross4 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_4", this.btnLettre4, this.answerData.flagE);
            this.lettreCross5 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_5", this.btnLettre5, this.answerData.flagF);
            this.lettreCross6 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_6", this.btnLettre6, this.answerData.flagG);
            this.lettreCross7 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_7", this.btnLettre7, this.answerData.flagH);
            this.lettreCross8 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_8", this.btnLettre8, this.answerData.flagI);
            this.lettreCross9 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_9", this.btnLettre9, this.answerData.flagJ);
            this.lettreCross10 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_10", this.btnLettre10, this.answerData.flagK);
            this.lettreCross11 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_11", this.btnLettre11, this.answerData.flagL);
            this.lettreCross12 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_12", this.btnLettre12, this.answerData.flagM);
            this.lettreCross13 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_13", this.btnLettre13, this.answerData.flagN);
            this.lettreCross14 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_14", this.btnLettre14, this.answerData.flagO);
            this.lettreCross15 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_15", this.btnLettre15, this.answerData.flagP);
            this.lettreCross16 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_16", this.btnLettre16, this.answerData.flagQ);
            this.lettreCross17 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_17", this.btnLettre17, this.answerData.flagR);
            this.lettreCross18 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_18", this.btnLettre18, this.answerData.flagS);
            this.lettreCross19 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_19", this.btnLettre19, this.answerData.flagT);
            this.lettreCross20 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_20", this.btnLettre20, this.answerData.flagU);
            this.lettreCross21 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_21", this.btnLettre21, this.answerData.flagV);
            this.lettreCross22 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_22", this.btnLettre22, this.answerData.flagW);
            this.lettreCross23 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_23", this.btnLettre23, this.answerData.flagX);
            this.lettreCross24 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_24", this.btnLettre24, this.answerData.flagY);
            this.lettreCross25 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_25", this.btnLettre25, this.answerData.flagZ);
            // Index 26 takes flagA, which breaks the run flagB to flagZ used for indices 1 to 25.
            // The flag names therefore cannot be worked out from the index by a formula; only this
            // block fixes which flag each cell gets.
            this.lettreCross26 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_26", this.btnLettre26, this.answerData.flagA);
            this.lettreCross27 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_27", this.btnLettre27, this.answerData.flagBu);
            this.lettreCross28 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_28", this.btnLettre28, this.answerData.flagCu);
            this.lettreCross29 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_29", this.btnLettre29, this.answerData.flagDu);
            this.lettreCross30 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_30", this.btnLettre30, this.answerData.flagEu);
            this.lettreCross31 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_31", this.btnLettre31, this.answerData.flagFu);
            this.lettreCross32 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_32", this.btnLettre32, this.answerData.flagGu);
            this.lettreCross33 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_33", this.btnLettre33, this.answerData.flagHu);
            this.lettreCross34 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_34", this.btnLettre34, this.answerData.flagIu);
            this.lettreCross35 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_35", this.btnLettre35, this.answerData.flagJu);
            this.lettreCross36 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_36", this.btnLettre36, this.answerData.flagKu);
            this.lettreCross37 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_37", this.btnLettre37, this.answerData.flagLu);
            this.lettreCross38 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_38", this.btnLettre38, this.answerData.flagMu);
            this.lettreCross39 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_39", this.btnLettre39, this.answerData.flagNu);
            this.lettreCross40 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_40", this.btnLettre40, this.answerData.flagOu);
            this.lettreCross41 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_41", this.btnLettre41, this.answerData.flagPu);
            this.lettreCross42 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_42", this.btnLettre42, this.answerData.flagQu);
            this.lettreCross43 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_43", this.btnLettre43, this.answerData.flagRu);
            this.lettreCross44 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_44", this.btnLettre44, this.answerData.flagSu);
            this.lettreCross45 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_45", this.btnLettre45, this.answerData.flagTu);
            this.lettreCross46 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_46", this.btnLettre46, this.answerData.flagUu);
            this.lettreCross47 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_47", this.btnLettre47, this.answerData.flagVu);
            this.lettreCross48 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_48", this.btnLettre48, this.answerData.flagWu);
            this.lettreCross49 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_49", this.btnLettre49, this.answerData.flagXu);
            this.lettreCross50 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_50", this.btnLettre50, this.answerData.flagYu);
            this.lettreCross51 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_51", this.btnLettre51, this.answerData.flagZu);
            this.lettreCross52 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_52", this.btnLettre52, this.answerData.flagAa);
            this.lettreCross53 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_53", this.btnLettre53, this.answerData.flagAb);
            this.lettreCross54 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_54", this.btnLettre54, this.answerData.flagAc);
            this.lettreCross55 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_55", this.btnLettre55, this.answerData.flagAd);
            this.lettreCross56 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_56", this.btnLettre56, this.answerData.flagAe);
            this.lettreCross57 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_57", this.btnLettre57, this.answerData.flagAf);
            this.lettreCross58 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_58", this.btnLettre58, this.answerData.flagAg);
            this.lettreCross59 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_59", this.btnLettre59, this.answerData.flagAh);
            this.lettreCross60 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_60", this.btnLettre60, this.answerData.flagAi);
            this.lettreCross61 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_61", this.btnLettre61, this.answerData.flagAj);
            this.lettreCross62 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_62", this.btnLettre62, this.answerData.flagAk);
            this.lettreCross63 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_63", this.btnLettre63, this.answerData.flagAl);
            this.lettreCross64 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_64", this.btnLettre64, this.answerData.flagAm);
            this.lettreCross65 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_65", this.btnLettre65, this.answerData.flagAn);
            this.lettreCross66 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_66", this.btnLettre66, this.answerData.flagAo);
            this.lettreCross67 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_67", this.btnLettre67, this.answerData.flagAp);
            this.lettreCross68 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_68", this.btnLettre68, this.answerData.flagAq);
            this.lettreCross69 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_69", this.btnLettre69, this.answerData.flagAr);
            this.lettreCross70 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_70", this.btnLettre70, this.answerData.flagAs);
            this.lettreCross71 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_71", this.btnLettre71, this.answerData.flagAt);
            this.lettreCross72 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_72", this.btnLettre72, this.answerData.flagAu);
            this.lettreCross73 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_73", this.btnLettre73, this.answerData.flagAv);
            this.lettreCross74 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_74", this.btnLettre74, this.answerData.flagAw);
            this.lettreCross75 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_75", this.btnLettre75, this.answerData.flagAx);
            this.lettreCross76 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_76", this.btnLettre76, this.answerData.flagAy);
            this.lettreCross77 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_77", this.btnLettre77, this.answerData.flagAz);
            this.lettreCross78 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_78", this.btnLettre78, this.answerData.flagAA);
            this.lettreCross79 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_79", this.btnLettre79, this.answerData.flagAB);
            this.lettreCross80 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_80", this.btnLettre80, this.answerData.flagAC);
            this.lettreCross81 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_81", this.btnLettre81, this.answerData.flagAD);
            this.lettreCross82 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_82", this.btnLettre82, this.answerData.flagAE);
            this.lettreCross83 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_83", this.btnLettre83, this.answerData.flagAF);
            this.lettreCross84 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_84", this.btnLettre84, this.answerData.flagAG);
            this.lettreCross85 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_85", this.btnLettre85, this.answerData.flagAH);
            this.lettreCross86 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_86", this.btnLettre86, this.answerData.flagAI);
            this.lettreCross87 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_87", this.btnLettre87, this.answerData.flagAJ);
            this.lettreCross88 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_88", this.btnLettre88, this.answerData.flagAK);
            this.lettreCross89 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_89", this.btnLettre89, this.answerData.flagAL);
            this.lettreCross90 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_90", this.btnLettre90, this.answerData.flagAM);
            this.lettreCross91 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_91", this.btnLettre91, this.answerData.flagAN);
            this.lettreCross92 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_92", this.btnLettre92, this.answerData.flagAO);
            this.lettreCross93 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_93", this.btnLettre93, this.answerData.flagAP);
            this.lettreCross94 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_94", this.btnLettre94, this.answerData.flagAQ);
            this.lettreCross95 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_95", this.btnLettre95, this.answerData.flagAR);
            this.lettreCross96 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_96", this.btnLettre96, this.answerData.flagAS);
            this.lettreCross97 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_97", this.btnLettre97, this.answerData.flagAT);
            this.lettreCross98 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_98", this.btnLettre98, this.answerData.flagAU);
            this.lettreCross99 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_99", this.btnLettre99, this.answerData.flagAV);
            this.lettreCross100 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_100", this.btnLettre100, this.answerData.flagAW);
            // After a short delay, flags active cells that have active neighbours on two sides.
            (new Handler()).postDelayed(new Runnable() {
                // The task is posted before cellsByKey is filled. It still runs on this thread's
                // message loop only after the constructor has returned and at least 500 ms have
                // passed, so every lookup of keys 1 to 100 finds its cell.
                @Override
                public final void run() {
                    // This task only ever sets hinted to true and never sets it back to false, so
                    // a cell it flags keeps the flag as far as this task is concerned.
                    CrossLevel75 grid = CrossLevel75.this;

                    // Neighbours are gathered in the order before, after, above, below, within
                    // 1..100 and, for before and after, within the row. For every index the list
                    // holds 2 to 4 entries: index 1 gets [2, 11], index 10 gets [9, 20], and
                    // index 100 gets [99, 90]. So the size check always passes and the default
                    // branch is never reached.
                    for(int index = 1; index <= 100; ++index) {
                        // Neighbour indices are computed with plain arithmetic first and kept only
                        // if they pass the tests below. At this point they may lie outside 1..100,
                        // for example before = 0 at index 1 or below = 110 at index 100.
                        Integer before = Integer.valueOf(index - 1);
                        Integer after = Integer.valueOf(index + 1);
                        Integer above = Integer.valueOf(index - 10);
                        Integer below = Integer.valueOf(index + 10);
                        // A new list is built for every index, and the pair checks below read it
                        // by position. Positions follow the order of the tests, so for index 11,
                        // which has no before, position 0 holds after (12).
                        ArrayList neighbours = new ArrayList();
                        // index % 10 != 1 marks the first column, so index 11 does not take 10,
                        // the last cell of the row above, as a neighbour.
                        if(before.intValue() > 0 && before.intValue() <= 100 && index % 10 != 1) {
                            neighbours.add(before);
                        }

                        // index % 10 != 0 marks the last column, so index 20 does not take 21, the
                        // first cell of the next row, as a neighbour.
                        if(after.intValue() > 0 && after.intValue() <= 100 && index % 10 != 0) {
                            neighbours.add(after);
                        }

                        // Cells 1 to 10 give an above value of 0 or less, so they get no above
                        // neighbour.
                        if(above.intValue() > 0 && above.intValue() <= 100) {
                            neighbours.add(above);
                        }

                        // Cells 91 to 100 give a below value over 100, so they get no below
                        // neighbour.
                        if(below.intValue() > 0 && below.intValue() <= 100) {
                            neighbours.add(below);
                        }

                        // Taken together, the three cases apply one rule: an active cell gets
                        // hinted when at least two of its in-grid neighbours are active. Case 2
                        // tests its only pair, case 3 tests all three pairs and case 4 tests all
                        // six, so no pair is left out.
                        if(neighbours.size() >= 2) {
                            // Every branch also requires the cell itself to be active, so the
                            // order of the pair tests does not change the result. When a pair
                            // matches but the cell is inactive, the later tests are skipped, but
                            // they would fail for that same reason.
                            switch(neighbours.size()) {
                                case 2:
                                    // Only indices 1, 10, 91 and 100 reach this case. Cell 1 is
                                    // flagged when 2, 11 and cell 1 itself are all active.
                                    if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        // Example: with cells 1, 2 and 11 all active, cell 1 is
                                        // flagged. If 11 is inactive, cell 1 is not flagged,
                                        // because a corner has no other pair to try.
                                        grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                    break;
                                // Edge cells reach this case, for example index 5 with [4, 6, 15]
                                // and index 11 with [12, 1, 21].
                                case 3:
                                    // With three neighbours, the pairs (0,1), (1,2) and (2,0) are
                                    // tried. An active pair plus an active cell sets junction.
                                    if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        if(grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if(grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        // For index 5, active 6 and 15 with 4 inactive match the
                                        // middle test. Active 15 and 4 with 6 inactive reach this
                                        // last test.
                                        grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                    break;
                                case 4:
                                    // With four neighbours, list-adjacent pairs are tried first:
                                    // before/after, after/above, above/below, below/before, then
                                    // before/above and after/below. For index 55 the list is [54,
                                    // 56, 45, 65], so 54 with 45, or 56 with 65, is tried last.
                                    if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        if(grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if(grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                        if(grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else if(grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    } else if((grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate || grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && grid.cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) && grid.cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        // Example for index 55 with only 54 and 45 active besides
                                        // itself: the four earlier pair tests all fail, and this
                                        // test flags 55 through the before-and-above pair.
                                        grid.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                }
            }, 500L);
            // Every index 1..100 must be stored before seedStore, enableCells and buildAnswers
            // run. All three look cells up by these keys, and a missing key gives null.
            this.cellsByKey.put("lettre_data_cross_" + 1, this.lettreCross1);
            this.cellsByKey.put("lettre_data_cross_" + 2, this.lettreCross2);
            this.cellsByKey.put("lettre_data_cross_" + 3, this.lettreCross3);
            this.cellsByKey.put("lettre_data_cross_" + 4, this.lettreCross4);
            this.cellsByKey.put("lettre_data_cross_" + 5, this.lettreCross5);
            this.cellsByKey.put("lettre_data_cross_" + 6, this.lettreCross6);
            this.cellsByKey.put("lettre_data_cross_" + 7, this.lettreCross7);
            this.cellsByKey.put("lettre_data_cross_" + 8, this.lettreCross8);
            this.cellsByKey.put("lettre_data_cross_" + 9, this.lettreCross9);
            this.cellsByKey.put("lettre_data_cross_" + 10, this.lettreCross10);
            this.cellsByKey.put("lettre_data_cross_" + 11, this.lettreCross11);
            this.cellsByKey.put("lettre_data_cross_" + 12, this.lettreCross12);
            this.cellsByKey.put("lettre_data_cross_" + 13, this.lettreCross13);
            this.cellsByKey.put("lettre_data_cross_" + 14, this.lettreCross14);
            this.cellsByKey.put("lettre_data_cross_" + 15, this.lettreCross15);
            this.cellsByKey.put("lettre_data_cross_" + 16, this.lettreCross16);
            this.cellsByKey.put("lettre_data_cross_" + 17, this.lettreCross17);
            this.cellsByKey.put("lettre_data_cross_" + 18, this.lettreCross18);
            this.cellsByKey.put("lettre_data_cross_" + 19, this.lettreCross19);
            this.cellsByKey.put("lettre_data_cross_" + 20, this.lettreCross20);
            this.cellsByKey.put("lettre_data_cross_" + 21, this.lettreCross21);
            this.cellsByKey.put("lettre_data_cross_" + 22, this.lettreCross22);
            this.cellsByKey.put("lettre_data_cross_" + 23, this.lettreCross23);
            this.cellsByKey.put("lettre_data_cross_" + 24, this.lettreCross24);
            this.cellsByKey.put("lettre_data_cross_" + 25, this.lettreCross25);
            this.cellsByKey.put("lettre_data_cross_" + 26, this.lettreCross26);
            this.cellsByKey.put("lettre_data_cross_" + 27, this.lettreCross27);
            this.cellsByKey.put("lettre_data_cross_" + 28, this.lettreCross28);
            this.cellsByKey.put("lettre_data_cross_" + 29, this.lettreCross29);
            this.cellsByKey.put("lettre_data_cross_" + 30, this.lettreCross30);
            this.cellsByKey.put("lettre_data_cross_" + 31, this.lettreCross31);
            this.cellsByKey.put("lettre_data_cross_" + 32, this.lettreCross32);
            this.cellsByKey.put("lettre_data_cross_" + 33, this.lettreCross33);
            this.cellsByKey.put("lettre_data_cross_" + 34, this.lettreCross34);
            this.cellsByKey.put("lettre_data_cross_" + 35, this.lettreCross35);
            this.cellsByKey.put("lettre_data_cross_" + 36, this.lettreCross36);
            this.cellsByKey.put("lettre_data_cross_" + 37, this.lettreCross37);
            this.cellsByKey.put("lettre_data_cross_" + 38, this.lettreCross38);
            this.cellsByKey.put("lettre_data_cross_" + 39, this.lettreCross39);
            this.cellsByKey.put("lettre_data_cross_" + 40, this.lettreCross40);
            this.cellsByKey.put("lettre_data_cross_" + 41, this.lettreCross41);
            this.cellsByKey.put("lettre_data_cross_" + 42, this.lettreCross42);
            this.cellsByKey.put("lettre_data_cross_" + 43, this.lettreCross43);
            this.cellsByKey.put("lettre_data_cross_" + 44, this.lettreCross44);
            this.cellsByKey.put("lettre_data_cross_" + 45, this.lettreCross45);
            this.cellsByKey.put("lettre_data_cross_" + 46, this.lettreCross46);
            this.cellsByKey.put("lettre_data_cross_" + 47, this.lettreCross47);
            this.cellsByKey.put("lettre_data_cross_" + 48, this.lettreCross48);
            this.cellsByKey.put("lettre_data_cross_" + 49, this.lettreCross49);
            this.cellsByKey.put("lettre_data_cross_" + 50, this.lettreCross50);
            this.cellsByKey.put("lettre_data_cross_" + 51, this.lettreCross51);
            this.cellsByKey.put("lettre_data_cross_" + 52, this.lettreCross52);
            this.cellsByKey.put("lettre_data_cross_" + 53, this.lettreCross53);
            this.cellsByKey.put("lettre_data_cross_" + 54, this.lettreCross54);
            this.cellsByKey.put("lettre_data_cross_" + 55, this.lettreCross55);
            this.cellsByKey.put("lettre_data_cross_" + 56, this.lettreCross56);
            this.cellsByKey.put("lettre_data_cross_" + 57, this.lettreCross57);
            this.cellsByKey.put("lettre_data_cross_" + 58, this.lettreCross58);
            this.cellsByKey.put("lettre_data_cross_" + 59, this.lettreCross59);
            this.cellsByKey.put("lettre_data_cross_" + 60, this.lettreCross60);
            this.cellsByKey.put("lettre_data_cross_" + 61, this.lettreCross61);
            this.cellsByKey.put("lettre_data_cross_" + 62, this.lettreCross62);
            this.cellsByKey.put("lettre_data_cross_" + 63, this.lettreCross63);
            this.cellsByKey.put("lettre_data_cross_" + 64, this.lettreCross64);
            this.cellsByKey.put("lettre_data_cross_" + 65, this.lettreCross65);
            this.cellsByKey.put("lettre_data_cross_" + 66, this.lettreCross66);
            this.cellsByKey.put("lettre_data_cross_" + 67, this.lettreCross67);
            this.cellsByKey.put("lettre_data_cross_" + 68, this.lettreCross68);
            this.cellsByKey.put("lettre_data_cross_" + 69, this.lettreCross69);
            this.cellsByKey.put("lettre_data_cross_" + 70, this.lettreCross70);
            this.cellsByKey.put("lettre_data_cross_" + 71, this.lettreCross71);
            this.cellsByKey.put("lettre_data_cross_" + 72, this.lettreCross72);
            this.cellsByKey.put("lettre_data_cross_" + 73, this.lettreCross73);
            this.cellsByKey.put("lettre_data_cross_" + 74, this.lettreCross74);
            this.cellsByKey.put("lettre_data_cross_" + 75, this.lettreCross75);
            this.cellsByKey.put("lettre_data_cross_" + 76, this.lettreCross76);
            this.cellsByKey.put("lettre_data_cross_" + 77, this.lettreCross77);
            this.cellsByKey.put("lettre_data_cross_" + 78, this.lettreCross78);
            this.cellsByKey.put("lettre_data_cross_" + 79, this.lettreCross79);
            this.cellsByKey.put("lettre_data_cross_" + 80, this.lettreCross80);
            this.cellsByKey.put("lettre_data_cross_" + 81, this.lettreCross81);
            this.cellsByKey.put("lettre_data_cross_" + 82, this.lettreCross82);
            this.cellsByKey.put("lettre_data_cross_" + 83, this.lettreCross83);
            this.cellsByKey.put("lettre_data_cross_" + 84, this.lettreCross84);
            this.cellsByKey.put("lettre_data_cross_" + 85, this.lettreCross85);
            this.cellsByKey.put("lettre_data_cross_" + 86, this.lettreCross86);
            this.cellsByKey.put("lettre_data_cross_" + 87, this.lettreCross87);
            this.cellsByKey.put("lettre_data_cross_" + 88, this.lettreCross88);
            this.cellsByKey.put("lettre_data_cross_" + 89, this.lettreCross89);
            this.cellsByKey.put("lettre_data_cross_" + 90, this.lettreCross90);
            this.cellsByKey.put("lettre_data_cross_" + 91, this.lettreCross91);
            this.cellsByKey.put("lettre_data_cross_" + 92, this.lettreCross92);
            this.cellsByKey.put("lettre_data_cross_" + 93, this.lettreCross93);
            this.cellsByKey.put("lettre_data_cross_" + 94, this.lettreCross94);
            this.cellsByKey.put("lettre_data_cross_" + 95, this.lettreCross95);
            this.cellsByKey.put("lettre_data_cross_" + 96, this.lettreCross96);
            this.cellsByKey.put("lettre_data_cross_" + 97, this.lettreCross97);
            this.cellsByKey.put("lettre_data_cross_" + 98, this.lettreCross98);
            this.cellsByKey.put("lettre_data_cross_" + 99, this.lettreCross99);
            this.cellsByKey.put("lettre_data_cross_" + 100, this.lettreCross100);
            // seedStore iterates cellsByKey, so called any earlier it would insert nothing.
            this.seedStore();
            // enableCells only calls setEnabled(true) on each cell's button. update is its
            // counterpart and sets every button to false.
            this.enableCells();
            // Must come after the map is filled. cellsFor and pickCell read neighbours from
            // cellsByKey and fail on a missing key.
            this.buildAnswers();
        }
    }

    /**
     * Builds the fixed list of word entries, binds a question to one picked cell per entry, then
     * computes finalAnswer from those cells.
     */
    private void buildAnswers() {
        // Replaces any earlier entries list with a new one. The cells and checkCells lists are
        // appended to instead and never reset, so a second build would add a second set of 14
        // picked cells.
        this.answerData.entries = new ArrayList();
        // Entries are processed in this order. Cell 10 starts two words, once with each direction.
        // Each direction value must equal "right" or "down", or cellsFor returns no cells and
        // pickCell throws.
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_10", this.answerData.horizontalDirection, Integer.valueOf(1067)));
        // Each Entry holds the start cell key, a direction and a question id. The ids run from
        // 1067 to 1080 in list order, one per entry, and the first nine entries use
        // horizontalDirection.
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_16", this.answerData.horizontalDirection, Integer.valueOf(1068)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_40", this.answerData.horizontalDirection, Integer.valueOf(1069)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_59", this.answerData.horizontalDirection, Integer.valueOf(1070)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_53", this.answerData.horizontalDirection, Integer.valueOf(1071)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_65", this.answerData.horizontalDirection, Integer.valueOf(1072)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_79", this.answerData.horizontalDirection, Integer.valueOf(1073)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_73", this.answerData.horizontalDirection, Integer.valueOf(1074)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_95", this.answerData.horizontalDirection, Integer.valueOf(1075)));
        // The last five entries use verticalDirection, with question ids 1076 to 1080.
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_10", this.answerData.verticalDirection, Integer.valueOf(1076)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_8", this.answerData.verticalDirection, Integer.valueOf(1077)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_15", this.answerData.verticalDirection, Integer.valueOf(1078)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_13", this.answerData.verticalDirection, Integer.valueOf(1079)));
        this.answerData.entries.add(this.answerData.new Entry("lettre_data_cross_31", this.answerData.verticalDirection, Integer.valueOf(1080)));
        // This is the same list object as answerData.entries, not a copy, so changes through
        // either field show in both.
        this.answers = this.answerData.entries;
        // Entries are bound strictly in list order, so cells, the pending entries and the question
        // count all receive them in that order.
        Iterator entryIterator = this.answers.iterator();

        while(entryIterator.hasNext()) {
            OptionSetF2.Entry entry = (OptionSetF2.Entry)entryIterator.next();
            // label carries the start cell key, value carries the direction string, and index
            // carries the question id.
            String cellKey = entry.label;
            String direction = entry.value;
            // The question id does two jobs: it decides the word length, through loadWordLength in
            // cellsFor, and it is the id attached to the picked cell by setupGrid.
            Integer questionId = entry.index;
            new ArrayList();
            // The word's cells come back in reading order from the start cell. The first of them
            // is the start cell itself.
            ArrayList<LetterCell2> wordCells = this.cellsFor(cellKey, direction, questionId);
            // pickCell may return any cell of the word, not only its start cell. The question is
            // attached to whichever cell comes back, and that same cell is stored in cells and
            // later counted by checkFinished.
            LetterCell2 startCell = this.pickCell(wordCells);
            // The picked cell gets the question id, the current game mode and the full list of the
            // word's cells.
            startCell.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            // Stored in entry order, so cells.get(0) is the cell picked for question 1067 and
            // cells.get(13) is the one picked for question 1080.
            this.cells.add(startCell);
            // Only the first start cell bound while GameState has none is kept. Later entries
            // never replace it.
            if(!GameSettings.getDataLoaded()) {
                // The data-loaded flag is read again for each entry, and this method sets it only
                // after the loop has finished.
                GameSettings.addPendingEntry(startCell);
            }

            // Adds one per entry while counting is on, so these 14 entries raise the count by 14.
            if(GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount().intValue() + 1));
            }
        }

        // Set only after every entry has been bound, so a ready grid always has all its questions
        // attached.
        GameSettings.setDataLoaded(Boolean.valueOf(true));
        // addCells must run before checkFinished, which only looks at checkCells.
        this.addCells(this.cells);
        this.checkFinished();
    }

    /**
     * Writes one default row per cell key, but only when the cell table is completely empty.
     * Existing rows are never overwritten, and a table that already has some rows gets nothing
     * added.
     */
    private void seedStore() {
        this.questionRepository.database.getLettres();
        // The test is all or nothing. Example: a table holding 3 rows is left as it is, so the
        // other 97 keys get no row from this method.
        if(this.questionRepository.database.getLettres().size() == 0) {
            Iterator keyIterator = this.cellsByKey.keySet().iterator();

            while(keyIterator.hasNext()) {
                String key = (String)keyIterator.next();
                // One row per map key, in key order 1..100, each with the same default values.
                this.store.insertLettreDataCross(key, String.valueOf(false), Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }

    }

    /**
     * Disables all 100 cell buttons, looking each one up through cellsByKey in index order. It
     * needs all 100 keys to be present, so it only works after the constructor has filled the map.
     */
    @Override
    public final void update() {
        for(int index = 1; index <= 100; ++index) {
            this.cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(false);
        }

    }

    /**
     * Called once from the constructor so every button starts enabled, whatever state the layout
     * gave it.
     */
    private void enableCells() {
        for(int index = 1; index <= 100; ++index) {
            // Uses the button stored in each cell rather than the btnLettre fields, so each cell's
            // button is the one that was passed to its constructor.
            this.cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(true);
        }

    }

    /**
     * Builds an Intent for Level_Ladder_online_Vs with the question number, the letter positions
     * and names to show, finalAnswer, the cheat time, the principal button name and three bonus
     * values. regularExit on the activity is set to false before the turn check, so it changes
     * even when the next activity is not started.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetterNames, Integer cheatTime, String principalButtonName, Integer facebookBonus, Integer twitterBonus, Integer unityBonus) {
        ((Carte_Cross_Question_Vs)this.context).regularExit = false;
        // boardActive was already cleared above, so it stays false even when the activity below is
        // not started.
        Intent intent = new Intent((Carte_Cross_Question_Vs)this.context, Level_Ladder_online_Vs.class);
        // Extras are read back by key, so each key string here has to match the one the receiving
        // screen reads. Changing a key on only one side loses that value.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // Takes the value computed once in checkFinished, not a fresh count of solved cells.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookBonus);
        intent.putExtra("twitter_carte_cross", twitterBonus);
        intent.putExtra("unity_carte_cross", unityBonus);
        // When this returns false, no activity starts and onQuestionOpened is not called.
        if(GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs)this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs)this.context).closeActivity();
        }
    }

    /**
     * Appends every cell to checkCells. A cell that two entries both picked appears twice and is
     * counted twice.
     */
    private void addCells(ArrayList<LetterCell2> cellList) {
        Iterator cellIterator = cellList.iterator();

        while(cellIterator.hasNext()) {
            LetterCell2 cell = (LetterCell2)cellIterator.next();
            this.checkCells.add(cell);
        }

    }

    /**
     * Counts unsolved cells in checkCells and sets finalAnswer when at most one remains. For
     * example, with 14 cells and 13 solved, the count is 1 and finalAnswer becomes true. It is
     * also true when nothing is left unsolved.
     */
    private void checkFinished() {
        // Adds to unsolvedCount as it already stands rather than starting from zero. On the
        // constructor's single call, it starts at 0.
        Iterator cellIterator = this.checkCells.iterator();

        while(cellIterator.hasNext()) {
            LetterCell2 cell = (LetterCell2)cellIterator.next();
            // complete is read once per list element, so a cell listed twice that is not complete
            // adds 2. Example: 14 elements with 12 complete give a count of 2, and finalAnswer
            // stays false.
            if(!cell.complete) {
                this.unsolvedCount = this.unsolvedCount.intValue() + 1;
            }
        }

        if(this.unsolvedCount.intValue() <= 1) {
            // Only ever set to true; nothing in this class sets it back to false.
            this.finalAnswer = true;
        }

    }

    /**
     * Returns the length of the first matching question's answer and stores that question and
     * length in fields. Each call overwrites them. An empty result list throws
     * IndexOutOfBoundsException, and a null answer throws NullPointerException.
     */
    private Integer loadWordLength(Integer questionId) {
        this.questions = new ArrayList();
        // The question id selects the rows. buildAnswers, through cellsFor, passes the entry's id,
        // one of 1067 to 1080.
        this.questions = this.questionRepository.getQuestionsByLadder(questionId);
        this.question = this.questions.get(0);
        // String.length counts UTF-16 code units, and each unit becomes one cell of the word, so
        // an answer of length 5 spans 5 cells.
        this.wordLength = Integer.valueOf(this.question.answer.length());
        return this.wordLength;
    }

    /**
     * Lists a word's cells starting from startKey. "right" steps toward lower indices and "down"
     * steps by +10. The count is the answer length of the question.
     */
    private ArrayList<LetterCell2> cellsFor(String startKey, String direction, Integer questionId) {
        // Returned in walk order, so element 0 is the start cell and the last element is the
        // word's final cell.
        ArrayList wordCells = new ArrayList();
        Integer startIndex = Integer.valueOf(0);

        int index;
        // Finds the start index by comparing each cell's key. If nothing matches, startIndex stays
        // 0 and the walks below start from index 0, which has no cell.
        for(index = 1; index <= 100; ++index) {
            // The search stops at the first match, so the lowest index whose letter value equals
            // startKey becomes the start.
            if(startKey.equals(this.cellsByKey.get("lettre_data_cross_" + index).letter)) {
                startIndex = Integer.valueOf(index);
                break;
            }
        }

        // Example for the right direction: entry 40 with a 3-letter answer walks 40, 39 and 38.
        // The bound, start + 1 - length, here 38, is inclusive.
        if(direction.equals(this.directionRight)) {
            // For example, start 10 with a 4-letter answer gives cells 10, 9, 8, 7. The bound
            // calls loadWordLength again on every check. The word must fit inside 1..100, because
            // an index outside it adds a null entry.
            for(index = startIndex.intValue(); index >= startIndex.intValue() + 1 - this.loadWordLength(questionId).intValue(); --index) {
                // The walk does not stop at a row edge: start 12 with a 3-letter answer gives 12,
                // 11 and 10, and 10 is the last cell of the row above. Each entry has to fit
                // within its row.
                wordCells.add(this.cellsByKey.get("lettre_data_cross_" + index));
            }
        } else if(direction.equals(this.directionDown)) {
            // For example, start 8 with a 3-letter answer gives cells 8, 18, 28. An index past 100
            // has no key and adds null.
            for(index = startIndex.intValue(); index <= startIndex.intValue() + (this.loadWordLength(questionId).intValue() - 1) * 10; index += 10) {
                // Example: the entry starting at 31 with a 4-letter answer yields 31, 41, 51 and
                // 61. The bound, start + (length - 1) * 10, is inclusive.
                wordCells.add(this.cellsByKey.get("lettre_data_cross_" + index));
            }
        }

        // Its size equals the answer length as long as every visited index lies in 1..100.
        return wordCells;
    }

    // Prefers a word cell with exactly one active neighbour, then one lying between two opposite
    // active neighbours; otherwise falls back to the first cell of the word.
    private LetterCell2 pickCell(ArrayList<LetterCell2> wordCells) {
        // Works on a reversed copy so the caller's word list keeps its order.
        ArrayList reversed = new ArrayList();
        Iterator cellIterator = wordCells.iterator();

        while(cellIterator.hasNext()) {
            LetterCell2 cell = (LetterCell2)cellIterator.next();
            reversed.add(cell);
        }

        // Later matches below overwrite earlier ones. Scanning in reverse therefore leaves the
        // matching cell nearest the start of the word as the winner.
        Collections.reverse(reversed);
        // Stays null until a candidate qualifies. Whether it is still null after the first pass
        // decides whether the fallback pass runs.
        LetterCell2 picked = null;
        cellIterator = reversed.iterator();

        // First pass: a cell qualifies when exactly one of its in-grid neighbours is active.
        // Example: cell 8 has neighbours 7, 9 and 18; if only 18 is active, cell 8 qualifies.
        candidateLoop:
        while(cellIterator.hasNext()) {
            LetterCell2 candidate = (LetterCell2)cellIterator.next();

            // The candidate's index is found by key. Its neighbours are index ± 1 within the row
            // and ± 10, within 1..100, counted only when active. Other cells of the same word
            // count too.
            for(int index = 1; index <= 100; ++index) {
                // The candidate's position is found by comparing its letter value with those of
                // all 100 cells, so its index depends on that value rather than on the candidate
                // object itself.
                if(this.cellsByKey.get("lettre_data_cross_" + index).letter.equals(candidate.letter)) {
                    Integer before = Integer.valueOf(index - 1);
                    Integer after = Integer.valueOf(index + 1);
                    Integer above = Integer.valueOf(index - 10);
                    Integer below = Integer.valueOf(index + 10);
                    ArrayList activeNeighbours = new ArrayList();
                    // Uses the same range and row-edge tests as the delayed task in the
                    // constructor, plus an animate test, so only active neighbours are listed,
                    // still in the order before, after, above, below.
                    if(before.intValue() > 0 && before.intValue() <= 100 && index % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + before).animate) {
                        activeNeighbours.add(before);
                    }

                    if(after.intValue() > 0 && after.intValue() <= 100 && index % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + after).animate) {
                        activeNeighbours.add(after);
                    }

                    if(above.intValue() > 0 && above.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + above).animate) {
                        activeNeighbours.add(above);
                    }

                    if(below.intValue() > 0 && below.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + below).animate) {
                        activeNeighbours.add(below);
                    }

                    // Two, three or four active neighbours leave picked unchanged in this pass,
                    // and the index scan continues.
                    if(activeNeighbours.size() > 0) {
                        switch(activeNeighbours.size()) {
                            case 1:
                                picked = candidate;
                                // Continues rather than returning, so a candidate closer to the
                                // word's start can still replace this one.
                                continue candidateLoop;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Reached only when no word cell had exactly one active neighbour. So a size of 1 cannot
        // occur below, and the fall-through into case 2 never reads a missing second element.
        if(picked == null) {
            // Second pass: a cell qualifies when exactly two neighbours are active and they lie on
            // opposite sides of it, either in the same row or in the same column.
            fallbackLoop:
            for(cellIterator = reversed.iterator(); cellIterator.hasNext(); ) {
                LetterCell2 candidate = (LetterCell2)cellIterator.next();

                for(int index = 1; index <= 100; ++index) {
                    if(this.cellsByKey.get("lettre_data_cross_" + index).letter.equals(candidate.letter)) {
                        Integer before = Integer.valueOf(index - 1);
                        Integer after = Integer.valueOf(index + 1);
                        Integer above = Integer.valueOf(index - 10);
                        Integer below = Integer.valueOf(index + 10);
                        ArrayList activeNeighbours = new ArrayList();
                        if(before.intValue() > 0 && before.intValue() <= 100 && index % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + before).animate) {
                            activeNeighbours.add(before);
                        }

                        if(after.intValue() > 0 && after.intValue() <= 100 && index % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + after).animate) {
                            activeNeighbours.add(after);
                        }

                        if(above.intValue() > 0 && above.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + above).animate) {
                            activeNeighbours.add(above);
                        }

                        if(below.intValue() > 0 && below.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + below).animate) {
                            activeNeighbours.add(below);
                        }

                        if(activeNeighbours.size() > 0) {
                            switch(activeNeighbours.size()) {
                                case 1:
                                case 2:
                                    // A difference of ±2 or ±20 means the two active neighbours
                                    // sit on opposite sides. For cell 55, neighbours 54 and 56
                                    // give -2 and 45 and 65 give -20, so 55 is picked. Neighbours
                                    // 54 and 45 give 9 and are skipped. Cells with three or four
                                    // active neighbours are never picked here.
                                    if(((Integer)activeNeighbours.get(0)).intValue() - ((Integer)activeNeighbours.get(1)).intValue() != 2 && ((Integer)activeNeighbours.get(0)).intValue() - ((Integer)activeNeighbours.get(1)).intValue() != -2 && ((Integer)activeNeighbours.get(0)).intValue() - ((Integer)activeNeighbours.get(1)).intValue() != 20 && ((Integer)activeNeighbours.get(0)).intValue() - ((Integer)activeNeighbours.get(1)).intValue() != -20) {
                                        // break only leaves the switch, so the scan over indices
                                        // continues and this candidate stays unpicked.
                                        break;
                                    }
                                    // Example: cell 25 with only 24 and 26 active gives 24 - 26 =
                                    // -2 and is picked. With only 24 and 35 active, the difference
                                    // is -11 and the cell is skipped.
                                    picked = candidate;
                                    // Moving on to the next candidate lets a later one, nearer the
                                    // word's start, overwrite this pick, just as in the first
                                    // pass.
                                    continue fallbackLoop;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // The last element of the reversed list is the word's first cell, which is its start cell.
        // An empty word list throws IndexOutOfBoundsException here.
        return picked == null?(LetterCell2)reversed.get(reversed.size() - 1):picked;
    }

    /**
     * Acts on the cell selected in SelectionState, and only while word flash is enabled. With word
     * flash off, or with no selection, nothing happens.
     */
    @Override
    public final void showBonus() {
        // "lettre_data_cross_i" is a selection value with no entry in cellsByKey and is skipped.
        // Any other selected key must be one of the 100 stored keys, or the get returns null.
        if(GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_" + "i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }

    }

    /**
     * Uses the same key guard as showBonus but checks no setting, so the selected cell's solveAll
     * runs whenever a stored key is selected.
     */
    @Override
    public final void markFound() {
        // Unlike highlighting, this ignores the highlight setting, so a cell highlighted earlier
        // can still be cleared after the setting is turned off.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_" + "i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }

    }

    /**
     * Uses the same guard as markFound, but calls the selected cell's refreshColors instead.
     */
    @Override
    public final void markMissed() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_" + "i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }

    }

    /**
     * Unlike the three methods above, the key comes from the caller instead of SelectionState, and
     * the empty string is rejected as well.
     */
    @Override
    public final void markSolved(String key) {
        // Null, empty and the "i" key are ignored. Any other key must exist in cellsByKey, or
        // select is called on null.
        if(key != null && !key.equals("lettre_data_cross_" + "i") && !key.equals("")) {
            this.cellsByKey.get(key).solveAllWithHint();
        }
    }
}
