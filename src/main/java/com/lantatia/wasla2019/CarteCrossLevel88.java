/*
 * Builds and runs one 10 x 10 crossword board on a Carte_Cross_Question screen. The constructor
 * ties a CrossLetterCell to each letter button, registers the cells in lettersByKey, seeds the
 * letter table when it is empty, enables the buttons and lays out the 16 preset words. For each
 * word, collectLetters gathers a run of cells whose length comes from a fetched question's answer,
 * and findStartLetter picks the cell that receives setupCell. Those chosen cells feed allLetters
 * and the finalReponse flag, which setWordOnGrid sends to Level_Ladder_online. A task posted for
 * 500 ms later marks each used cell that has at least two used neighbours.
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
 * A 10 x 10 crossword board of 100 LetterCells, numbered 1..100 row by row. Left and right are -1
 * and +1, and up and down are -10 and +10. Cells are reached by the key "lettre_data_cross_" +
 * number. Every loop here assumes all 100 keys are present; a missing key gives a null cell and a
 * NullPointerException.
 */
public final class CarteCrossLevel88 implements CarteCrossLevel {
    /**
     * One Button per board cell, found by the resource id btn_lettre_N in the constructor and then
     * handed to the cell of the same number. After construction, the class reaches the buttons
     * only through each cell's button field in lettersByKey, never through these fields, so
     * swapping a button here would not change what onWordFound and enableLetterButtons touch.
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
     * The 100 cells, where letterN is built from letterButtonN and presets.flagN. The same objects
     * are then stored in lettersByKey, and every method other than the constructor reaches them
     * through that map rather than through these fields.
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
     * LinkedHashMap keeps insertion order, so keySet() yields keys 1..100 in order in
     * loadSavedData.
     */
    Map<String, CrossLetterCell> lettersByKey;
    /**
     * Set only by checkFinalReponse and passed to the ladder activity. Nothing in this class sets
     * it back to false.
     */
    Boolean finalReponse = false;
    /**
     * Start cells of the preset words, one entry per word even when two words end up with the same
     * start cell.
     */
    ArrayList<CrossLetterCell> allLetters;
    /**
     * Only checkFinalReponse increments this, and it is never reset, so it holds a correct count
     * only after a single call.
     */
    Integer unansweredCount;

    /**
     * Assigned only after the package-name check has passed. Every use casts it back to
     * Carte_Cross_Question, which owns the buttons, starts the ladder activity and supplies the
     * request code.
     */
    Context context;
    /**
     * Used only by loadSavedData to insert the seed rows. Reads of the same letter data go through
     * dataManager.database, a different object built from the same activity.
     */
    WasslaDatabase dataHelper;
    /**
     * Supplies both the question lists that fix each word's length and the database whose letter
     * rows decide whether seeding is needed.
     */
    LevelRepository dataManager;

    /**
     * The full question list from the most recent wordLength call. Each call replaces it, so after
     * initPresets it holds the list for the last length lookup of the last preset word.
     */
    ArrayList<Question> options;
    /**
     * The first question of options. Its answer string is what wordLength measures.
     */
    Question current;

    /**
     * Answer length of the question last fetched by wordLength(Integer), overwritten on each call.
     */
    public Integer wordLength;
    /**
     * Compared with PresetWord.direction using equals. A direction equal to neither string
     * collects no cells.
     */
    String rightDirection = "right";
    /**
     * Direction string for words that collectLetters lays out in steps of +10, one row lower per
     * letter.
     */
    String downDirection = "down";
    /**
     * After initPresets this names the same list object as presets.entries, not a copy, so a
     * change made through either name is seen through the other.
     */
    public ArrayList<PanelLayoutFive.Entry> presetList;

    /**
     * Holds two things: the per-cell flag values given to the cell constructors, and, once
     * initPresets has run, the word entries that drive placement.
     */
    public PanelLayoutFive presets;
    /**
     * One start cell per preset word, in the order of presetWords.
     */
    ArrayList<CrossLetterCell> crossList;


    /**
     * Builds the 100 cells, then seeds storage, enables the buttons and places the preset words.
     * The context must be a Carte_Cross_Question whose layout is already set. Every step casts to
     * it, and any other Context fails with ClassCastException at the first cast.
     */
    public CarteCrossLevel88(Context context) {
        // The four collections and the counter are set up before the package check, so they
        // already exist if construction stops there. Afterwards crossList, lettersByKey and
        // allLetters are only appended to, while presetList is replaced in initPresets.
        this.presetList = new ArrayList<>();
        this.crossList = new ArrayList<>();
        this.lettersByKey = new LinkedHashMap<>();
        this.allLetters = new ArrayList<>();
        this.unansweredCount = 0;
        // Crashes on purpose when the app runs under a different package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            // Dereferencing a null String always throws NullPointerException, so this return is
            // never reached and construction ends with that exception. None of the fields assigned
            // further down get set.
            return;
        }
        this.context = context;
        // Two storage helpers are built from the same activity. The WasslaDatabase instance writes
        // the seed rows, and the LevelRepository is the source of questions and of the letter rows
        // read back.
        this.dataHelper = new WasslaDatabase((Carte_Cross_Question) context);
        this.dataManager = new LevelRepository((Carte_Cross_Question) context);
        // presets must exist before the cells below, each of which takes its cellDataN from it.
        this.presets = new PanelLayoutFive();
        // findViewById returns null for an id not in the activity's current layout. These 100
        // lookups therefore rely on the content view holding btn_lettre_1..100.
        this.letterButton1 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        this.letterButton2 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        this.letterButton3 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        this.letterButton4 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        this.letterButton5 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        this.letterButton6 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        this.letterButton7 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        this.letterButton8 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        this.letterButton9 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        this.letterButton10 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        this.letterButton11 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        this.letterButton12 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        this.letterButton13 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        this.letterButton14 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        this.letterButton15 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        this.letterButton16 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        this.letterButton17 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        this.letterButton18 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        this.letterButton19 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        this.letterButton20 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        this.letterButton21 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        this.letterButton22 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        this.letterButton23 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        this.letterButton24 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        this.letterButton25 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        this.letterButton26 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        this.letterButton27 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        this.letterButton28 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        this.letterButton29 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        this.letterButton30 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        this.letterButton31 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        this.letterButton32 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        this.letterButton33 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        this.letterButton34 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        this.letterButton35 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        this.letterButton36 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        this.letterButton37 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        this.letterButton38 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        this.letterButton39 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        this.letterButton40 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        this.letterButton41 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        this.letterButton42 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        this.letterButton43 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        this.letterButton44 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        this.letterButton45 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        this.letterButton46 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        this.letterButton47 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        this.letterButton48 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        this.letterButton49 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        this.letterButton50 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        this.letterButton51 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        this.letterButton52 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        this.letterButton53 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        this.letterButton54 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        this.letterButton55 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        this.letterButton56 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        this.letterButton57 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        this.letterButton58 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        this.letterButton59 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        this.letterButton60 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        this.letterButton61 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        this.letterButton62 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        this.letterButton63 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        this.letterButton64 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        this.letterButton65 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        this.letterButton66 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        this.letterButton67 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        this.letterButton68 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        this.letterButton69 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        this.letterButton70 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        this.letterButton71 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        this.letterButton72 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        this.letterButton73 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        this.letterButton74 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        this.letterButton75 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        this.letterButton76 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        this.letterButton77 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        this.letterButton78 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        this.letterButton79 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        this.letterButton80 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        this.letterButton81 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        this.letterButton82 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        this.letterButton83 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        this.letterButton84 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        this.letterButton85 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        this.letterButton86 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        this.letterButton87 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        this.letterButton88 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        this.letterButton89 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        this.letterButton90 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        this.letterButton91 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        this.letterButton92 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        this.letterButton93 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        this.letterButton94 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        this.letterButton95 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        this.letterButton96 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        this.letterButton97 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        this.letterButton98 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        this.letterButton99 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        this.letterButton100 = ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);
        // The key given here is the string that collectLetters and findStartLetter compare against
        // a cell's name field. The same string is the cell's key in lettersByKey.
        this.letter1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.letterButton1, this.presets.flag1);
        this.letter2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.letterButton2, this.presets.flag2);
        this.letter3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.letterButton3, this.presets.flag3);
        this.letter4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.letterButton4, this.presets.flag4);
        this.letter5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.letterButton5, this.presets.flag5);
        this.letter6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.letterButton6, this.presets.flag6);
        this.letter7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.letterButton7, this.presets.flag7);
        this.letter8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.letterButton8, this.presets.flag8);
        this.letter9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.letterButton9, this.presets.flag9);
        this.letter10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.letterButton10, this.presets.flag10);
        this.letter11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.letterButton11, this.presets.flag11);
        this.letter12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.letterButton12, this.presets.flag12);
        this.letter13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.letterButton13, this.presets.flag13);
        this.letter14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.letterButton14, this.presets.flag14);
        this.letter15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.letterButton15, this.presets.flag15);
        this.letter16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.letterButton16, this.presets.flag16);
        this.letter17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.letterButton17, this.presets.flag17);
        this.letter18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.letterButton18, this.presets.flag18);
        this.letter19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.letterButton19, this.presets.flag19);
        this.letter20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.letterButton20, this.presets.flag20);
        this.letter21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.letterButton21, this.presets.flag21);
        this.letter22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.letterButton22, this.presets.flag22);
        this.letter23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.letterButton23, this.presets.flag23);
        this.letter24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.letterButton24, this.presets.flag24);
        this.letter25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.letterButton25, this.presets.flag25);
        this.letter26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.letterButton26, this.presets.flag26);
        this.letter27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.letterButton27, this.presets.flag27);
        this.letter28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.letterButton28, this.presets.flag28);
        this.letter29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.letterButton29, this.presets.flag29);
        this.letter30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.letterButton30, this.presets.flag30);
        this.letter31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.letterButton31, this.presets.flag31);
        this.letter32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.letterButton32, this.presets.flag32);
        this.letter33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.letterButton33, this.presets.flag33);
        this.letter34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.letterButton34, this.presets.flag34);
        this.letter35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.letterButton35, this.presets.flag35);
        this.letter36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.letterButton36, this.presets.flag36);
        this.letter37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.letterButton37, this.presets.flag37);
        this.letter38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.letterButton38, this.presets.flag38);
        this.letter39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.letterButton39, this.presets.flag39);
        this.letter40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.letterButton40, this.presets.flag40);
        this.letter41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.letterButton41, this.presets.flag41);
        this.letter42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.letterButton42, this.presets.flag42);
        this.letter43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.letterButton43, this.presets.flag43);
        this.letter44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.letterButton44, this.presets.flag44);
        this.letter45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.letterButton45, this.presets.flag45);
        this.letter46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.letterButton46, this.presets.flag46);
        this.letter47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.letterButton47, this.presets.flag47);
        this.letter48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.letterButton48, this.presets.flag48);
        this.letter49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.letterButton49, this.presets.flag49);
        this.letter50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.letterButton50, this.presets.flag50);
        this.letter51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.letterButton51, this.presets.flag51);
        this.letter52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.letterButton52, this.presets.flag52);
        this.letter53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.letterButton53, this.presets.flag53);
        this.letter54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.letterButton54, this.presets.flag54);
        this.letter55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.letterButton55, this.presets.flag55);
        this.letter56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.letterButton56, this.presets.flag56);
        this.letter57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.letterButton57, this.presets.flag57);
        this.letter58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.letterButton58, this.presets.flag58);
        this.letter59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.letterButton59, this.presets.flag59);
        this.letter60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.letterButton60, this.presets.flag60);
        this.letter61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.letterButton61, this.presets.flag61);
        this.letter62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.letterButton62, this.presets.flag62);
        this.letter63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.letterButton63, this.presets.flag63);
        this.letter64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.letterButton64, this.presets.flag64);
        this.letter65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.letterButton65, this.presets.flag65);
        this.letter66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.letterButton66, this.presets.flag66);
        this.letter67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.letterButton67, this.presets.flag67);
        this.letter68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.letterButton68, this.presets.flag68);
        this.letter69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.letterButton69, this.presets.flag69);
        this.letter70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.letterButton70, this.presets.flag70);
        this.letter71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.letterButton71, this.presets.flag71);
        this.letter72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.letterButton72, this.presets.flag72);
        this.letter73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.letterButton73, this.presets.flag73);
        this.letter74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.letterButton74, this.presets.flag74);
        this.letter75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.letterButton75, this.presets.flag75);
        this.letter76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.letterButton76, this.presets.flag76);
        this.letter77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.letterButton77, this.presets.flag77);
        this.letter78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.letterButton78, this.presets.flag78);
        this.letter79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.letterButton79, this.presets.flag79);
        this.letter80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.letterButton80, this.presets.flag80);
        this.letter81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.letterButton81, this.presets.flag81);
        this.letter82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.letterButton82, this.presets.flag82);
        this.letter83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.letterButton83, this.presets.flag83);
        this.letter84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.letterButton84, this.presets.flag84);
        this.letter85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.letterButton85, this.presets.flag85);
        this.letter86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.letterButton86, this.presets.flag86);
        this.letter87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.letterButton87, this.presets.flag87);
        this.letter88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.letterButton88, this.presets.flag88);
        this.letter89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.letterButton89, this.presets.flag89);
        this.letter90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.letterButton90, this.presets.flag90);
        this.letter91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.letterButton91, this.presets.flag91);
        this.letter92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.letterButton92, this.presets.flag92);
        this.letter93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.letterButton93, this.presets.flag93);
        this.letter94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.letterButton94, this.presets.flag94);
        this.letter95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.letterButton95, this.presets.flag95);
        this.letter96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.letterButton96, this.presets.flag96);
        this.letter97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.letterButton97, this.presets.flag97);
        this.letter98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.letterButton98, this.presets.flag98);
        this.letter99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.letterButton99, this.presets.flag99);
        // Cell 100 is the last one built. From this point all 100 cells exist, but none of them
        // can be reached through lettersByKey until the puts below.
        this.letter100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.letterButton100, this.presets.flag100);
        // After a short delay, flag every used cell whose used neighbours meet at it
        new Handler().postDelayed(new Runnable() {
            // new Handler() with no argument binds to the Looper of the thread running the
            // constructor, and throws if that thread has none. The task therefore runs on that
            // same thread, after the constructor and the three setup calls at its end have
            // finished.
            @Override
            public final void run() {
                // This pass runs once per board and only sets crossing to true, never back to
                // false. A cell whose used state changes after it has run is not re-examined here.
                for (int i = 1; i <= 100; i++) {
                    // Neighbour numbers follow the 10-wide numbering. Cell 23 gives left 22, right
                    // 24, up 13 and down 33. Values outside 1..100 or in another row can come out
                    // of this step, and the four tests below filter them out.
                    Integer right = i + 1, left = i - 1, up = i - 10, down = i + 10;
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    // The i % 10 != 1 test drops the first column, where i - 1 would be the last
                    // cell of the row above. Cell 21 therefore gets no left neighbour, rather than
                    // 20.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        arrayList.add(left);
                    }
                    // The i % 10 != 0 test drops the last column. Without it, cell 30 would list
                    // 31, which is the first cell of the next row.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        arrayList.add(right);
                    }
                    // Only the first row fails this test; cell 4, for example, gives up = -6.
                    if (up > 0 && up <= 100) {
                        arrayList.add(up);
                    }
                    // Only the last row fails this test; cell 95, for example, gives down = 105.
                    if (down > 0 && down <= 100) {
                        arrayList.add(down);
                    }
                    // This test holds for every cell in 1..100. Cells 1, 10, 91 and 100 give two
                    // entries, the other edge cells give three, and all others give four.
                    if (arrayList.size() >= 2) {
                        // Neighbours are listed in the order left, right, up, down, keeping only
                        // numbers in 1..100 and, for left and right, in the row of i. Each case
                        // compares consecutive entries, with the last paired with the first; four
                        // entries also pair first+third and second+fourth. For cell 55 the list is
                        // [54, 56, 45, 65], so the pairs tried are 54+56, 56+45, 45+65, 65+54,
                        // 54+45 and 56+65.
                        switch (arrayList.size()) {
                            case 2:
                                // Only cells 1, 10, 91 and 100 reach this case. Cell 1 gets
                                // [2, 11] and cell 100 gets [99, 90]; the cell is marked when it
                                // and both of those are used.
                                if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(0)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(1)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    // Marking only assigns the cell's revealed field. This pass
                                    // touches neither the button nor storage.
                                    CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;
                                }
                                // Reached when any one of the three cells has animate false. The
                                // cell keeps whatever revealed value it already had.
                                break;
                            // For cells with three listed neighbours, the pairs tried are
                            // first+second, second+third and third+first. Cell 5 gives [4, 6, 15],
                            // cell 20 gives [19, 10, 30] and cell 95 gives [94, 96, 85].
                            case 3:
                                // The else-if chain stops at the first pair that is fully used.
                                // Every branch also needs the cell itself to be used, so an unused
                                // cell is never marked, whichever pair matched.
                                if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(0)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(1)).animate) {
                                    // For a top or bottom edge cell, entries 0 and 1 are left and
                                    // right, so this branch is the straight horizontal pair there.
                                    // For cell 11, which gives [12, 1, 21], the same two entries
                                    // form the corner right plus up.
                                    if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                    break;
                                } else if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(1)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(2)).animate) {
                                    if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                    break;
                                } else if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(2)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(0)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;
                                }
                                // Reached when no pair of neighbours has both animate flags set.
                                break;
                            // Only the 64 cells 12..19, 22..29 and so on up to 82..89 reach this
                            // case. These are rows 2 to 9 without their first and last columns.
                            case 4:
                                // The six tests cover all six pairs that can be drawn from four
                                // neighbours. For a cell whose animate is set, the outcome
                                // therefore equals asking whether at least two of its neighbours
                                // have animate set.
                                if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(0)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(1)).animate) {
                                    if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                    break;
                                } else if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(1)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(2)).animate) {
                                    if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                    break;
                                } else if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(2)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(3)).animate) {
                                    if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                    break;
                                } else if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(3)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(0)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;
                                } else if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(0)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(2)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;
                                } else if (CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(1)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + arrayList.get(3)).animate && CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    CarteCrossLevel88.this.lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);
        // The map is filled after the delayed task above is posted. That task reads the map only
        // after the constructor has returned and the looper runs it 500 ms later. loadSavedData,
        // enableLetterButtons and initPresets below all look cells up here, so they must stay
        // after these puts.
        this.lettersByKey.put("lettre_data_cross_1", this.letter1);
        this.lettersByKey.put("lettre_data_cross_2", this.letter2);
        this.lettersByKey.put("lettre_data_cross_3", this.letter3);
        this.lettersByKey.put("lettre_data_cross_4", this.letter4);
        this.lettersByKey.put("lettre_data_cross_5", this.letter5);
        this.lettersByKey.put("lettre_data_cross_6", this.letter6);
        this.lettersByKey.put("lettre_data_cross_7", this.letter7);
        this.lettersByKey.put("lettre_data_cross_8", this.letter8);
        this.lettersByKey.put("lettre_data_cross_9", this.letter9);
        this.lettersByKey.put("lettre_data_cross_10", this.letter10);
        this.lettersByKey.put("lettre_data_cross_11", this.letter11);
        this.lettersByKey.put("lettre_data_cross_12", this.letter12);
        this.lettersByKey.put("lettre_data_cross_13", this.letter13);
        this.lettersByKey.put("lettre_data_cross_14", this.letter14);
        this.lettersByKey.put("lettre_data_cross_15", this.letter15);
        this.lettersByKey.put("lettre_data_cross_16", this.letter16);
        this.lettersByKey.put("lettre_data_cross_17", this.letter17);
        this.lettersByKey.put("lettre_data_cross_18", this.letter18);
        this.lettersByKey.put("lettre_data_cross_19", this.letter19);
        this.lettersByKey.put("lettre_data_cross_20", this.letter20);
        this.lettersByKey.put("lettre_data_cross_21", this.letter21);
        this.lettersByKey.put("lettre_data_cross_22", this.letter22);
        this.lettersByKey.put("lettre_data_cross_23", this.letter23);
        this.lettersByKey.put("lettre_data_cross_24", this.letter24);
        this.lettersByKey.put("lettre_data_cross_25", this.letter25);
        this.lettersByKey.put("lettre_data_cross_26", this.letter26);
        this.lettersByKey.put("lettre_data_cross_27", this.letter27);
        this.lettersByKey.put("lettre_data_cross_28", this.letter28);
        this.lettersByKey.put("lettre_data_cross_29", this.letter29);
        this.lettersByKey.put("lettre_data_cross_30", this.letter30);
        this.lettersByKey.put("lettre_data_cross_31", this.letter31);
        this.lettersByKey.put("lettre_data_cross_32", this.letter32);
        this.lettersByKey.put("lettre_data_cross_33", this.letter33);
        this.lettersByKey.put("lettre_data_cross_34", this.letter34);
        this.lettersByKey.put("lettre_data_cross_35", this.letter35);
        this.lettersByKey.put("lettre_data_cross_36", this.letter36);
        this.lettersByKey.put("lettre_data_cross_37", this.letter37);
        this.lettersByKey.put("lettre_data_cross_38", this.letter38);
        this.lettersByKey.put("lettre_data_cross_39", this.letter39);
        this.lettersByKey.put("lettre_data_cross_40", this.letter40);
        this.lettersByKey.put("lettre_data_cross_41", this.letter41);
        this.lettersByKey.put("lettre_data_cross_42", this.letter42);
        this.lettersByKey.put("lettre_data_cross_43", this.letter43);
        this.lettersByKey.put("lettre_data_cross_44", this.letter44);
        this.lettersByKey.put("lettre_data_cross_45", this.letter45);
        this.lettersByKey.put("lettre_data_cross_46", this.letter46);
        this.lettersByKey.put("lettre_data_cross_47", this.letter47);
        this.lettersByKey.put("lettre_data_cross_48", this.letter48);
        this.lettersByKey.put("lettre_data_cross_49", this.letter49);
        this.lettersByKey.put("lettre_data_cross_50", this.letter50);
        this.lettersByKey.put("lettre_data_cross_51", this.letter51);
        this.lettersByKey.put("lettre_data_cross_52", this.letter52);
        this.lettersByKey.put("lettre_data_cross_53", this.letter53);
        this.lettersByKey.put("lettre_data_cross_54", this.letter54);
        this.lettersByKey.put("lettre_data_cross_55", this.letter55);
        this.lettersByKey.put("lettre_data_cross_56", this.letter56);
        this.lettersByKey.put("lettre_data_cross_57", this.letter57);
        this.lettersByKey.put("lettre_data_cross_58", this.letter58);
        this.lettersByKey.put("lettre_data_cross_59", this.letter59);
        this.lettersByKey.put("lettre_data_cross_60", this.letter60);
        this.lettersByKey.put("lettre_data_cross_61", this.letter61);
        this.lettersByKey.put("lettre_data_cross_62", this.letter62);
        this.lettersByKey.put("lettre_data_cross_63", this.letter63);
        this.lettersByKey.put("lettre_data_cross_64", this.letter64);
        this.lettersByKey.put("lettre_data_cross_65", this.letter65);
        this.lettersByKey.put("lettre_data_cross_66", this.letter66);
        this.lettersByKey.put("lettre_data_cross_67", this.letter67);
        this.lettersByKey.put("lettre_data_cross_68", this.letter68);
        this.lettersByKey.put("lettre_data_cross_69", this.letter69);
        this.lettersByKey.put("lettre_data_cross_70", this.letter70);
        this.lettersByKey.put("lettre_data_cross_71", this.letter71);
        this.lettersByKey.put("lettre_data_cross_72", this.letter72);
        this.lettersByKey.put("lettre_data_cross_73", this.letter73);
        this.lettersByKey.put("lettre_data_cross_74", this.letter74);
        this.lettersByKey.put("lettre_data_cross_75", this.letter75);
        this.lettersByKey.put("lettre_data_cross_76", this.letter76);
        this.lettersByKey.put("lettre_data_cross_77", this.letter77);
        this.lettersByKey.put("lettre_data_cross_78", this.letter78);
        this.lettersByKey.put("lettre_data_cross_79", this.letter79);
        this.lettersByKey.put("lettre_data_cross_80", this.letter80);
        this.lettersByKey.put("lettre_data_cross_81", this.letter81);
        this.lettersByKey.put("lettre_data_cross_82", this.letter82);
        this.lettersByKey.put("lettre_data_cross_83", this.letter83);
        this.lettersByKey.put("lettre_data_cross_84", this.letter84);
        this.lettersByKey.put("lettre_data_cross_85", this.letter85);
        this.lettersByKey.put("lettre_data_cross_86", this.letter86);
        this.lettersByKey.put("lettre_data_cross_87", this.letter87);
        this.lettersByKey.put("lettre_data_cross_88", this.letter88);
        this.lettersByKey.put("lettre_data_cross_89", this.letter89);
        this.lettersByKey.put("lettre_data_cross_90", this.letter90);
        this.lettersByKey.put("lettre_data_cross_91", this.letter91);
        this.lettersByKey.put("lettre_data_cross_92", this.letter92);
        this.lettersByKey.put("lettre_data_cross_93", this.letter93);
        this.lettersByKey.put("lettre_data_cross_94", this.letter94);
        this.lettersByKey.put("lettre_data_cross_95", this.letter95);
        this.lettersByKey.put("lettre_data_cross_96", this.letter96);
        this.lettersByKey.put("lettre_data_cross_97", this.letter97);
        this.lettersByKey.put("lettre_data_cross_98", this.letter98);
        this.lettersByKey.put("lettre_data_cross_99", this.letter99);
        this.lettersByKey.put("lettre_data_cross_100", this.letter100);
        // Runs after every put, so the iteration in loadSavedData sees all 100 keys in board
        // order. Seeding also happens before initPresets places any word.
        loadSavedData();
        enableLetterButtons();
        // Must run last. It reads cell state through lettersByKey, asks storage for answer
        // lengths, and ends by computing finalReponse, which setWordOnGrid later sends.
        initPresets();

    }

    /**
     * Defines the 16 preset words (named cell, direction, question number) and marks each one on
     * the board. Each question number goes to CrossDataManager.getQuestionsByNumber, and the first
     * answer returned sets the word's length. This must run after lettersByKey is filled.
     */
    private void initPresets() {
        // The local name is only an alias. All changes land on the shared presets object, which is
        // also what presetList points to afterwards.
        PanelLayoutFive crossPresets = this.presets;
        // A new list replaces any entries presets held before. crossList and allLetters, by
        // contrast, are only ever appended to.
        crossPresets.entries = new ArrayList<>();
        // For "right" words the named cell is the highest-numbered one. Key 10 with a four-letter
        // answer covers 10, 9, 8, 7.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_10", crossPresets.horizontalDirection, 1251));
        // Key 15 lies in the second row, 11..20. collectLetters makes no row check, so a right
        // word from it stays in that row only for answers of up to five letters: 15 down to 11.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_15", crossPresets.horizontalDirection, 1252));
        // Keys 40, 80 and 100 each end a row, so right words from them can use up to ten letters
        // without leaving their row.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_40", crossPresets.horizontalDirection, 1253));
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_58", crossPresets.horizontalDirection, 1254));
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_80", crossPresets.horizontalDirection, 1255));
        // Key 84 leaves room for four letters within its row: 84, 83, 82, 81.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_84", crossPresets.horizontalDirection, 1256));
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_100", crossPresets.horizontalDirection, 1257));
        // Cell 10 is the named cell of both a right word and a down word.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_10", crossPresets.verticalDirection, 1258));
        // For a down word every key must exist, which needs start + (length - 1) * 10 <= 100. Key
        // 70 allows four letters (70, 80, 90, 100), and key 78 allows three (78, 88, 98).
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_70", crossPresets.verticalDirection, 1259));
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_38", crossPresets.verticalDirection, 1260));
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_78", crossPresets.verticalDirection, 1261));
        // Down words run from the named cell to higher rows. Key 7 with a three-letter answer
        // covers 7, 17, 27.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_7", crossPresets.verticalDirection, 1262));
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_57", crossPresets.verticalDirection, 1263));
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_5", crossPresets.verticalDirection, 1264));
        // Key 13 allows up to nine letters, ending at 93. Key 5 allows ten, ending at 95.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_13", crossPresets.verticalDirection, 1265));
        // Key 61 allows up to four letters, ending at 91.
        crossPresets.entries.add(crossPresets.new Entry("lettre_data_cross_61", crossPresets.verticalDirection, 1266));
        // The loop below walks this shared list in insertion order. crossList therefore ends up in
        // the order of the 16 entries above.
        this.presetList = this.presets.entries;
        for (PanelLayoutFive.Entry presetWord : this.presetList) {
            // Each entry is read as three parts: order is the question number, detail is the
            // direction, and title is the key compared with the cells' answer fields.
            Integer questionNumber = presetWord.order;
            Integer numero = questionNumber;
            String direction_of_words_that_will_preset = presetWord.detail;
            String mot_that_will_preset = presetWord.title;
            new ArrayList<>();
            // Cells come back named cell first; findStartLetter then picks which of them carries
            // the word.
            ArrayList<CrossLetterCell> lese_commun_ensemble = collectLetters(mot_that_will_preset, direction_of_words_that_will_preset, questionNumber);
            // The cell returned is one of the cells just collected. When no cell passes either of
            // the neighbour tests, it is the named cell at index 0.
            CrossLetterCell letterStringedOfAWord = findStartLetter(lese_commun_ensemble);
            // setWord receives the question number, the preset style and every cell of the word,
            // not only the chosen one.
            letterStringedOfAWord.setupCell(numero, AppConfig.getButtonLetterRes11(), lese_commun_ensemble);
            // One entry is added per word, even when two words pick the same cell, and those
            // duplicates carry into allLetters.
            this.crossList.add(letterStringedOfAWord);
        }
        // allLetters must hold every start cell before checkFinalReponse counts them.
        addAllLetters(this.crossList);
        // Runs after all 16 setupCell calls, so any complete flag those calls set is already in
        // place when the count is taken.
        checkFinalReponse();
    }

    /**
     * Fetches the questions for this number and keeps the first; its answer length is the word
     * length. As a side effect it also replaces options and current. An empty result makes get(0)
     * throw IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer numero) {
        this.options = new ArrayList<>();
        // Asks the LevelRepository for the questions stored under this number and keeps the whole
        // list in options. An empty list fails on the next line.
        this.options = this.dataManager.getQuestionsByLadder(numero);
        this.current = this.options.get(0);
        // String.length counts UTF-16 units, so a five-letter answer gives 5. A character outside
        // the Basic Multilingual Plane would count as two.
        this.wordLength = this.current.answer.length();
        return this.wordLength;
    }

    /**
     * Seeds storage only when it holds no letters at all: one row per key, in map order 1..100,
     * each with the same fixed values. If any rows already exist, nothing is added.
     */
    private void loadSavedData() {
        this.dataManager.database.getLettreData();
        // The row count is read through dataManager.database, while the rows are written through
        // dataHelper; these are two separate objects built from the same activity.
        if (this.dataManager.database.getLettreData().size() == 0) {
            for (String key : this.lettersByKey.keySet()) {
                // Every row gets its own key and the same literal values. None of those values is
                // taken from the cell object.
                this.dataHelper.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons, which needs every key present in lettersByKey.
     */
    @Override
    public final void onWordFound() {
        // Works through the cells rather than the letterButton fields, so it disables whichever
        // button each cell holds. A missing key stops the loop at that number with
        // NullPointerException.
        for (int i = 1; i <= 100; i++) {
            this.lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called from the constructor after the map is filled and before the presets are placed.
     */
    private void enableLetterButtons() {
        // The same walk as onWordFound with the opposite setting. Calling it after onWordFound
        // switches all 100 buttons back on.
        int i = 1;
        while (i <= 100) {
            this.lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
            i++;
        }
    }

    /**
     * Appends without checking for duplicates. A cell added twice is counted twice by
     * checkFinalReponse.
     */
    private void addAllLetters(ArrayList<CrossLetterCell> letterStringedList) {
        // Called once, with crossList, so allLetters ends up holding the same 16 start cells in
        // the same order, duplicates included.
        for (CrossLetterCell cell : letterStringedList) {
            this.allLetters.add(cell);
        }
    }

    /**
     * Counts start cells not yet answered and sets finalReponse when at most one remains. With 16
     * words, 15 answered leaves 1 and sets it; 14 answered leaves 2 and does not. With an empty
     * allLetters the count stays 0 and it is set as well.
     */
    private void checkFinalReponse() {
        // Every entry is visited, so a start cell shared by two words counts twice while its
        // complete flag is false. Two such words left open therefore block finalReponse.
        for (CrossLetterCell cell : this.allLetters) {
            if (!cell.complete) {
                this.unansweredCount = Integer.valueOf(this.unansweredCount.intValue() + 1);
            }
        }
        // The test is at most one, not zero. The flag is set while a single start cell is still
        // open: with 16 entries and 15 complete, the count is 1 and the flag turns true.
        if (this.unansweredCount <= 1) {
            this.finalReponse = true;
        }
    }

    /**
     * Opens Level_Ladder_online for one question. The extra keys are plain strings that the
     * receiving side must use letter for letter. The result comes back to the activity under its
     * requestCode, and a null requestCode throws on intValue().
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        Intent in = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        // Java picks putExtra's Serializable overload for an Integer argument before it would try
        // unboxing to int. A null questionNumber is therefore stored as it is rather than throwing
        // here, and the same holds for the other Integer and Boolean extras below.
        in.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        in.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        in.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // This is the value computed during construction; it is not recomputed here.
        in.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalReponse);
        // timeCheat, principalButton, facebook, twitter and unity are passed through unchanged.
        // This class neither reads nor checks any of them.
        in.putExtra("time_cheat_carte_cross", timeCheat);
        in.putExtra("name_principal_button", principalButton);
        in.putExtra("facebook_carte_cross", facebook);
        in.putExtra("twitter_carte_cross", twitter);
        in.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(in, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }

    /**
     * Returns the cells of one word, starting at the named cell: decreasing numbers for "right",
     * steps of +10 for "down". If no cell's name equals the key, the start index stays 0 and the
     * keys built fall outside 1..100, so map.get adds null entries. A zero-length answer or a
     * direction equal to neither string gives an empty list, which findStartLetter cannot take.
     */
    private ArrayList<CrossLetterCell> collectLetters(String mot_that_will_preset, String direction_of_the_word_on_cross, Integer numero_of_mot_that_will_preset_from_the_dataBase) {
        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        Integer start = 0;
        // The first cell whose name equals the key wins, and the scan stops there.
        for (int index = 1; index <= 100; index++) {
            // String.equals is case-sensitive and returns false for a null argument, so the key
            // must match a cell's answer field exactly. A cell whose answer field is null simply
            // never matches.
            if (mot_that_will_preset.equals(this.lettersByKey.get("lettre_data_cross_" + index).answer)) {
                start = index;
                break;
            }
        }
        int y;
        // The match uses equals, so a direction that differs from "right" or "down" only in case
        // falls into neither branch and yields an empty list.
        if (direction_of_the_word_on_cross.equals(this.rightDirection)) {
            // The bound calls wordLength on every loop test, so the question is fetched length + 1
            // times, and each call also resets options, current and wordLength. Start 40 with
            // length 5 gives 40 + 1 - 5 = 36, covering 40, 39, 38, 37, 36.
            for (int x = start.intValue(); x >= (start.intValue() + 1) - wordLength(numero_of_mot_that_will_preset_from_the_dataBase).intValue(); x--) {
                // x counts down and no row boundary is checked. Start 15 with length 6 adds 15,
                // 14, 13, 12, 11 and then 10, a cell of the first row.
                cells.add(this.lettersByKey.get("lettre_data_cross_" + x));
            }
        } else if (direction_of_the_word_on_cross.equals(this.downDirection)) {
            // The upper bound is start + (length - 1) * 10. Start 13 with length 4 gives 13 + 30 =
            // 43, covering 13, 23, 33, 43.
            for (y = start.intValue(); y <= start.intValue() + ((wordLength(numero_of_mot_that_will_preset_from_the_dataBase).intValue() - 1) * 10); y += 10) {
                // y grows by 10, so consecutive cells sit in one column of consecutive rows. Any y
                // above 100 names a key that is absent from the map, and null is added.
                cells.add(this.lettersByKey.get("lettre_data_cross_" + y));
            }
        }
        return cells;
    }

    /**
     * Chooses which cell of a word carries it. The list is copied and reversed, so cells are
     * examined farthest from the named cell first. Later matches overwrite earlier ones, so the
     * cell kept is the qualifying one nearest the named cell. When nothing qualifies, the named
     * cell itself is returned. An empty list makes the final get throw IndexOutOfBoundsException.
     */
    private CrossLetterCell findStartLetter(ArrayList<CrossLetterCell> letterNeededToBegineBeforeKnowTheAnotherLetters) {
        // The copy leaves the caller's list, which initPresets also passes to setupCell, in its
        // original named-cell-first order.
        ArrayList<CrossLetterCell> reversedList = new ArrayList<>();
        for (CrossLetterCell cell : letterNeededToBegineBeforeKnowTheAnotherLetters) {
            reversedList.add(cell);
        }
        // After reversing, a right word from key 40 with length 5 is examined in the order 36, 37,
        // 38, 39, 40, with the named cell last.
        Collections.reverse(reversedList);
        // Stays null until one of the two passes finds a qualifying cell. The return expression
        // tests it to choose the fallback.
        CrossLetterCell letterStringedStartedAtBegining = null;
        // First choice: a cell with exactly one used neighbour
        firstPass:
        for (CrossLetterCell cell : reversedList) {
            // Linear search for the cell's number. Used neighbours are counted among left, right,
            // up and down where they fall in 1..100 (left and right in the same row). The cell's
            // own used flag plays no part.
            for (int i = 1; i <= 100; i++) {
                // Cells are matched by their answer field, not by identity. Each i whose cell has
                // an equal answer is examined, and this loop leaves early only once the cell
                // qualifies.
                if (this.lettersByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    // The same neighbour arithmetic and column tests as the delayed pass in the
                    // constructor.
                    Integer right = i + 1, left = i - 1, up = i - 10, down = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Unlike the delayed pass, only neighbours with animate set go into the list,
                    // so its size is the number of used neighbours, from 0 to 4.
                    if (left > 0 && left <= 100 && i % 10 != 1 && this.lettersByKey.get("lettre_data_cross_" + left).animate) {
                        neighbours.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0 && this.lettersByKey.get("lettre_data_cross_" + right).animate) {
                        neighbours.add(right);
                    }
                    if (up > 0 && up <= 100 && this.lettersByKey.get("lettre_data_cross_" + up).animate) {
                        neighbours.add(up);
                    }
                    if (down > 0 && down <= 100 && this.lettersByKey.get("lettre_data_cross_" + down).animate) {
                        neighbours.add(down);
                    }
                    // A cell with no used neighbour is skipped. One with two or more falls to the
                    // default branch and is passed over in this first pass.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                                // Example: for cell 36 with only 46 used among 35, 37, 26 and 46,
                                // neighbours is [46] and the cell is kept.
                                letterStringedStartedAtBegining = cell;
                                // continue moves on to the next cell rather than stopping, so a
                                // later qualifying cell replaces this one.
                                continue firstPass;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        if (letterStringedStartedAtBegining == null) {
            // Otherwise: a cell whose two used neighbours lie on opposite sides
            secondPass:
            for (CrossLetterCell cell : reversedList) {
                // This pass runs only when no cell had exactly one used neighbour, and it counts
                // the same neighbours the same way. So a list here never has size 1, and get(1)
                // below always has an entry even though case 1 falls through into case 2.
                for (int i = 1; i <= 100; i++) {
                    // The same match by answer field as the first pass, and each matching i gets
                    // its own neighbour count.
                    if (this.lettersByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        Integer right = i + 1, left = i - 1, up = i - 10, down = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && this.lettersByKey.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && this.lettersByKey.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                        if (up > 0 && up <= 100 && this.lettersByKey.get("lettre_data_cross_" + up).animate) {
                            neighbours.add(up);
                        }
                        if (down > 0 && down <= 100 && this.lettersByKey.get("lettre_data_cross_" + down).animate) {
                            neighbours.add(down);
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, up, down, so cells on
                                    // opposite sides differ by 2 (left and right: i-1 and i+1) or
                                    // by 20 (up and down: i-10 and i+10). For cell 45 the pairs 44
                                    // and 46, or 35 and 55, match. A corner pair such as right and
                                    // up (46 and 35) differs by 11 and does not.
                                    if (!(neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || (neighbours.get(0) - neighbours.get(1)) == 20 || (neighbours.get(0) - neighbours.get(1)) == -20)) {
                                        break;
                                    } else {
                                        // Example: for cell 27 with 17 and 37 used and 26 and 28
                                        // unused, neighbours is [17, 37]. The difference is -20,
                                        // so the cell is kept.
                                        letterStringedStartedAtBegining = cell;
                                        continue secondPass;
                                    }
                                // Three or four used neighbours land here. A cell touched on more
                                // than two sides is never chosen by this pass.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The fallback is the last entry of the reversed list, which is the named cell.
        return letterStringedStartedAtBegining == null ? reversedList.get(reversedList.size() - 1) : letterStringedStartedAtBegining;
    }
}
