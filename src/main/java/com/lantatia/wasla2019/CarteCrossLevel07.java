/*
 * Runs one crossword card on a Carte_Cross_Question screen: it binds 100 layout buttons to
 * CrossLetterCell objects, registers them in cellsByKey, seeds stored progress when the read
 * returns nothing, enables the buttons and sets up 13 word entries. For each entry, collectSlots
 * walks the grid from the cell matching the entry's label, for a length that loadWordLength reads
 * from the repository. pickStartSlot then picks the cell of that run that setupCell configures.
 * About half a second later, a pass marks revealed each animate cell with at least two animate
 * neighbours. Every method reads cellsByKey, so the constructor fills it before calling any of
 * them.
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
 * Drives a 10 by 10 crossword card of 100 letter cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". Cells are numbered in rows of ten, so the cell above i is i-10 and the
 * one below is i+10. Neighbours are found by that arithmetic, kept within 1..100 and, for i-1 and
 * i+1, within i's row.
 */
public final class CarteCrossLevel07 implements CarteCrossLevel {
    /**
     * Button N is looked up from the layout id btn_lettre_N in the constructor, and its number
     * always matches cell N and key "lettre_data_cross_N".
     */
    private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5, lettreButton6, lettreButton7, lettreButton8, lettreButton9, lettreButton10, lettreButton11, lettreButton12, lettreButton13, lettreButton14, lettreButton15, lettreButton16, lettreButton17, lettreButton18, lettreButton19, lettreButton20, lettreButton21, lettreButton22, lettreButton23, lettreButton24, lettreButton25, lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30, lettreButton31, lettreButton32, lettreButton33, lettreButton34, lettreButton35, lettreButton36, lettreButton37, lettreButton38, lettreButton39, lettreButton40, lettreButton41, lettreButton42, lettreButton43, lettreButton44, lettreButton45, lettreButton46, lettreButton47, lettreButton48, lettreButton49, lettreButton50, lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55, lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60, lettreButton61, lettreButton62, lettreButton63, lettreButton64, lettreButton65, lettreButton66, lettreButton67, lettreButton68, lettreButton69, lettreButton70, lettreButton71, lettreButton72, lettreButton73, lettreButton74, lettreButton75, lettreButton76, lettreButton77, lettreButton78, lettreButton79, lettreButton80, lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85, lettreButton86, lettreButton87, lettreButton88, lettreButton89, lettreButton90, lettreButton91, lettreButton92, lettreButton93, lettreButton94, lettreButton95, lettreButton96, lettreButton97, lettreButton98, lettreButton99, lettreButton100;
    /**
     * Cell N is built from button N, key "lettre_data_cross_N" and letterData.flagN. After
     * construction the code reaches cells through cellsByKey rather than through these fields.
     */
    private CrossLetterCell lettreData1, lettreData2, lettreData3, lettreData4, lettreData5, lettreData6, lettreData7, lettreData8, lettreData9, lettreData10, lettreData11, lettreData12, lettreData13, lettreData14, lettreData15, lettreData16, lettreData17, lettreData18, lettreData19, lettreData20, lettreData21, lettreData22, lettreData23, lettreData24, lettreData25, lettreData26, lettreData27, lettreData28, lettreData29, lettreData30, lettreData31, lettreData32, lettreData33, lettreData34, lettreData35, lettreData36, lettreData37, lettreData38, lettreData39, lettreData40, lettreData41, lettreData42, lettreData43, lettreData44, lettreData45, lettreData46, lettreData47, lettreData48, lettreData49, lettreData50, lettreData51, lettreData52, lettreData53, lettreData54, lettreData55, lettreData56, lettreData57, lettreData58, lettreData59, lettreData60, lettreData61, lettreData62, lettreData63, lettreData64, lettreData65, lettreData66, lettreData67, lettreData68, lettreData69, lettreData70, lettreData71, lettreData72, lettreData73, lettreData74, lettreData75, lettreData76, lettreData77, lettreData78, lettreData79, lettreData80, lettreData81, lettreData82, lettreData83, lettreData84, lettreData85, lettreData86, lettreData87, lettreData88, lettreData89, lettreData90, lettreData91, lettreData92, lettreData93, lettreData94, lettreData95, lettreData96, lettreData97, lettreData98, lettreData99, lettreData100;
    /**
     * Every use casts this to Carte_Cross_Question, so the constructor needs that activity type;
     * any other Context fails at the first cast with a ClassCastException.
     */
    Context context;
    /**
     * Supplies the flag1..flag100 values passed to each cell, and holds the steps list that
     * buildWordSlots replaces.
     */
    public LevelSetupZeta letterData;
    /**
     * Written to only by initProgress, which adds one row per cell key.
     */
    WasslaDatabase progressStore;
    /**
     * Read through its database in initProgress, and through getQuestionsByLadder in
     * loadWordLength.
     */
    LevelRepository questionRepo;
    /**
     * Overwritten by every loadWordLength call, so after construction it holds the questions of
     * the last word set up.
     */
    ArrayList<Question> items;
    /**
     * collectSlots compares each step's direction with these two strings by equals. A step whose
     * direction matches neither gets an empty slot list.
     */
    String directionRight="right", directionDown="down";
    /**
     * Set by loadWordLength as the answer length of the question it loaded last.
     */
    public Integer wordLength;
    /**
     * The first question returned for the id most recently passed to loadWordLength.
     */
    Question selectedItem;
    /**
     * After buildWordSlots this is the same list object as letterData.steps, not a copy.
     */
    public ArrayList<LevelSetupZeta.Step> wordEntries = new ArrayList<>();

    /**
     * One cell per word entry, in step order: the cell pickStartSlot chose for that word.
     */
    ArrayList<CrossLetterCell> wordSlots = new ArrayList<>();
    /**
     * Maps "lettre_data_cross_N" to cell N. LinkedHashMap keeps insertion order, which is 1 to
     * 100, so initProgress meets the keys in that order. Any number outside 1..100 has no entry,
     * and get returns null for it.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    /**
     * Filled from wordSlots by addAllSlots and read only by countUnsolved.
     */
    ArrayList<CrossLetterCell> allSlots = new ArrayList<>();
    /**
     * True once countUnsolved finds at most one incomplete cell in allSlots. setWordOnGrid sends
     * the value it holds at call time.
     */
    Boolean isFinalAnswer =false;
    /**
     * Never reset, so each countUnsolved call adds to the previous total. In the shown code it is
     * counted once, at construction.
     */
    Integer unsolvedCount = 0;

    /**
     * The steps run in a fixed order: views and cells first, then the deferred neighbour pass is
     * posted, then the map is filled, stored progress is seeded, the buttons are enabled and the
     * word slots are built. Each step after the cells depends on cellsByKey being complete.
     */
    public CarteCrossLevel07(Context context) {
        // Deliberately crash when running under another package name
        if(((Carte_Cross_Question)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            final String verifier = null;
            verifier.getBytes();
            return;
        }
        // Kept for every later cast, such as the Intent in setWordOnGrid and the
        // startActivityForResult call.
        this.context = context;
        // Two separate store objects are built on the same activity. Reads in initProgress go
        // through questionRepo and writes go through progressStore.
        this.progressStore = new WasslaDatabase((Carte_Cross_Question)this.context);
        this.questionRepo = new LevelRepository((Carte_Cross_Question)this.context);
        // Must exist before the cells are built, because each cell takes one of its flagN fields.
        letterData = new LevelSetupZeta();
        // findViewById returns null when the id is not in the activity's current content view. The
        // layout must therefore hold all 100 ids, or the setEnabled calls in enableButtons will
        // hit a null button.
        lettreButton1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        lettreButton11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        lettreButton21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        lettreButton31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        lettreButton41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        lettreButton51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        lettreButton61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        lettreButton71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        lettreButton81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        lettreButton91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // Each cell gets the activity, its own key, its button and the matching flag. The key
        // string is the same one later used to put the cell into cellsByKey.
        lettreData1 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_1", lettreButton1, this.letterData.flag1);
        lettreData2 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_2", lettreButton2, this.letterData.flag2);
        lettreData3 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_3", lettreButton3, this.letterData.flag3);
        lettreData4 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_4", lettreButton4, this.letterData.flag4);
        lettreData5 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_5", lettreButton5, this.letterData.flag5);
        lettreData6 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_6", lettreButton6, this.letterData.flag6);
        lettreData7 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_7", lettreButton7, this.letterData.flag7);
        lettreData8 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_8", lettreButton8, this.letterData.flag8);
        lettreData9 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_9", lettreButton9, this.letterData.flag9);
        lettreData10 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_10", lettreButton10, this.letterData.flag10);
        lettreData11 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_11", lettreButton11, this.letterData.flag11);
        lettreData12 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_12", lettreButton12, this.letterData.flag12);
        lettreData13 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_13", lettreButton13, this.letterData.flag13);
        lettreData14 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_14", lettreButton14, this.letterData.flag14);
        lettreData15 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_15", lettreButton15, this.letterData.flag15);
        lettreData16 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_16", lettreButton16, this.letterData.flag16);
        lettreData17 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_17", lettreButton17, this.letterData.flag17);
        lettreData18 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_18", lettreButton18, this.letterData.flag18);
        lettreData19 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_19", lettreButton19, this.letterData.flag19);
        lettreData20 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_20", lettreButton20, this.letterData.flag20);
        lettreData21 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_21", lettreButton21, this.letterData.flag21);
        lettreData22 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_22", lettreButton22, this.letterData.flag22);
        lettreData23 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_23", lettreButton23, this.letterData.flag23);
        lettreData24 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_24", lettreButton24, this.letterData.flag24);
        lettreData25 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_25", lettreButton25, this.letterData.flag25);
        lettreData26 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_26", lettreButton26, this.letterData.flag26);
        lettreData27 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_27", lettreButton27, this.letterData.flag27);
        lettreData28 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_28", lettreButton28, this.letterData.flag28);
        lettreData29 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_29", lettreButton29, this.letterData.flag29);
        lettreData30 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_30", lettreButton30, this.letterData.flag30);
        lettreData31 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_31", lettreButton31, this.letterData.flag31);
        lettreData32 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_32", lettreButton32, this.letterData.flag32);
        lettreData33 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_33", lettreButton33, this.letterData.flag33);
        lettreData34 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_34", lettreButton34, this.letterData.flag34);
        lettreData35 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_35", lettreButton35, this.letterData.flag35);
        lettreData36 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_36", lettreButton36, this.letterData.flag36);
        lettreData37 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_37", lettreButton37, this.letterData.flag37);
        lettreData38 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_38", lettreButton38, this.letterData.flag38);
        lettreData39 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_39", lettreButton39, this.letterData.flag39);
        lettreData40 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_40", lettreButton40, this.letterData.flag40);
        lettreData41 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_41", lettreButton41, this.letterData.flag41);
        lettreData42 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_42", lettreButton42, this.letterData.flag42);
        lettreData43 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_43", lettreButton43, this.letterData.flag43);
        lettreData44 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_44", lettreButton44, this.letterData.flag44);
        lettreData45 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_45", lettreButton45, this.letterData.flag45);
        lettreData46 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_46", lettreButton46, this.letterData.flag46);
        lettreData47 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_47", lettreButton47, this.letterData.flag47);
        lettreData48 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_48", lettreButton48, this.letterData.flag48);
        lettreData49 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_49", lettreButton49, this.letterData.flag49);
        lettreData50 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_50", lettreButton50, this.letterData.flag50);
        lettreData51 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_51", lettreButton51, this.letterData.flag51);
        lettreData52 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_52", lettreButton52, this.letterData.flag52);
        lettreData53 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_53", lettreButton53, this.letterData.flag53);
        lettreData54 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_54", lettreButton54, this.letterData.flag54);
        lettreData55 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_55", lettreButton55, this.letterData.flag55);
        lettreData56 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_56", lettreButton56, this.letterData.flag56);
        lettreData57 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_57", lettreButton57, this.letterData.flag57);
        lettreData58 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_58", lettreButton58, this.letterData.flag58);
        lettreData59 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_59", lettreButton59, this.letterData.flag59);
        lettreData60 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_60", lettreButton60, this.letterData.flag60);
        lettreData61 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_61", lettreButton61, this.letterData.flag61);
        lettreData62 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_62", lettreButton62, this.letterData.flag62);
        lettreData63 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_63", lettreButton63, this.letterData.flag63);
        lettreData64 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_64", lettreButton64, this.letterData.flag64);
        lettreData65 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_65", lettreButton65, this.letterData.flag65);
        lettreData66 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_66", lettreButton66, this.letterData.flag66);
        lettreData67 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_67", lettreButton67, this.letterData.flag67);
        lettreData68 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_68", lettreButton68, this.letterData.flag68);
        lettreData69 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_69", lettreButton69, this.letterData.flag69);
        lettreData70 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_70", lettreButton70, this.letterData.flag70);
        lettreData71 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_71", lettreButton71, this.letterData.flag71);
        lettreData72 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_72", lettreButton72, this.letterData.flag72);
        lettreData73 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_73", lettreButton73, this.letterData.flag73);
        lettreData74 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_74", lettreButton74, this.letterData.flag74);
        lettreData75 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_75", lettreButton75, this.letterData.flag75);
        lettreData76 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_76", lettreButton76, this.letterData.flag76);
        lettreData77 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_77", lettreButton77, this.letterData.flag77);
        lettreData78 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_78", lettreButton78, this.letterData.flag78);
        lettreData79 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_79", lettreButton79, this.letterData.flag79);
        lettreData80 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_80", lettreButton80, this.letterData.flag80);
        lettreData81 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_81", lettreButton81, this.letterData.flag81);
        lettreData82 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_82", lettreButton82, this.letterData.flag82);
        lettreData83 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_83", lettreButton83, this.letterData.flag83);
        lettreData84 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_84", lettreButton84, this.letterData.flag84);
        lettreData85 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_85", lettreButton85, this.letterData.flag85);
        lettreData86 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_86", lettreButton86, this.letterData.flag86);
        lettreData87 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_87", lettreButton87, this.letterData.flag87);
        lettreData88 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_88", lettreButton88, this.letterData.flag88);
        lettreData89 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_89", lettreButton89, this.letterData.flag89);
        lettreData90 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_90", lettreButton90, this.letterData.flag90);
        lettreData91 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_91", lettreButton91, this.letterData.flag91);
        lettreData92 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_92", lettreButton92, this.letterData.flag92);
        lettreData93 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_93", lettreButton93, this.letterData.flag93);
        lettreData94 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_94", lettreButton94, this.letterData.flag94);
        lettreData95 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_95", lettreButton95, this.letterData.flag95);
        lettreData96 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_96", lettreButton96, this.letterData.flag96);
        lettreData97 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_97", lettreButton97, this.letterData.flag97);
        lettreData98 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_98", lettreButton98, this.letterData.flag98);
        lettreData99 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_99", lettreButton99, this.letterData.flag99);
        lettreData100 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_100", lettreButton100, this.letterData.flag100);
        // A no-argument Handler posts to the Looper of the calling thread, so the Runnable runs on
        // that thread at least 500 ms later. That can only happen after this constructor returns,
        // so cellsByKey is already filled below when the pass reads it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            // Visits every cell once, in row order. Each cell's revealed flag depends only on
            // animate flags, which this pass does not change, so the visiting order does not
            // affect the result.
            for(Integer i=1; i<=100; i++){

                // The 1..100 bounds below filter neighbours, and i-1 or i+1 is dropped when it
                // lies in the previous or next row.
                Integer position_left=(i%10==1)?0:i-1;
                // Example: i=20 gives 20%10==0, so right becomes 0 and cell 21 of the next row is
                // left out. i=21 gives 21%10==1, so left becomes 0 and cell 20 is left out.
                Integer position_right=(i%10==0)?0:i+1;
                // This is 0 or less for the first row. For example, i=10 gives 0, which the >0
                // test drops.
                Integer position_up=i-10;
                // This is over 100 for the last row. For example, i=95 gives 105, which the <=100
                // test drops.
                Integer position_down=i+10;
                // Entries go in as left, right, up, then down, skipping any that are dropped. The
                // index pairs tested in the cases below depend on that order.
                ArrayList<Integer> posibilite = new ArrayList<Integer>();
                if((position_left>0)&&(position_left<=100)) posibilite.add(position_left);
                if((position_right>0)&&(position_right<=100)) posibilite.add(position_right);
                if((position_up>0)&&(position_up<=100)) posibilite.add(position_up);
                if((position_down>0)&&(position_down<=100)) posibilite.add(position_down);
                // The list always has 2 to 4 entries. Cells 1, 10, 91 and 100 get 2 (for 1: 2
                // and 11). The other edge cells get 3. The inner cells get 4.
                if(posibilite.size()>=2)
                    switch(posibilite.size()){
                        // For the corner cells the list is 1: [2, 11], 10: [9, 20], 91: [92, 81]
                        // and 100: [99, 90].
                        case 2:
                            // Cells 1, 10, 91 and 100 only: both neighbours and the cell itself
                            // must be letters.
                            if((cellsByKey.get("lettre_data_cross_"+posibilite.get(0)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(1)).animate)&&(cellsByKey.get("lettre_data_cross_"+i).animate))
                                cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            // Breaks with revealed untouched when any of the three flags is false.
                            // This pass only ever sets revealed to true and never clears it.
                            break;
                        // Edge cells that are not corners. The three pairs cover every pair of the
                        // three neighbours, so the cell is revealed when it is animate itself and
                        // any two of its neighbours are. Example: cell 5 has [4, 6, 15], and the
                        // pairs checked are 4 with 6, 6 with 15, and 15 with 4.
                        case 3:
                            // Once one pair matches, the later else-if pairs are skipped. The
                            // cell's own animate flag is then the only test left, and each branch
                            // needs it, so skipping loses no case.
                            if((cellsByKey.get("lettre_data_cross_"+posibilite.get(0)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(1)).animate)){
                                if(cellsByKey.get("lettre_data_cross_"+i).animate)
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            else if((cellsByKey.get("lettre_data_cross_"+posibilite.get(1)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(2)).animate)){
                                if(cellsByKey.get("lettre_data_cross_"+i).animate)
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            else if((cellsByKey.get("lettre_data_cross_"+posibilite.get(2)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(0)).animate))
                            {
                                if((cellsByKey.get("lettre_data_cross_"+i).animate))
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            // Example: cell 41 has [42, 31, 51]. With only 31 and 51 animate, the
                            // second pair matches and cell 41 is revealed if it is animate.
                            break;
                        // Pairs checked are (left,right), (right,up), (up,down), (down,left),
                        // (left,up) and (right,down). For 45 that means 44 with 46, 46 with 35,
                        // 35 with 55, 55 with 44, 44 with 35, and 46 with 55.
                        case 4:
                            // The six pairs are all pairs that can be made from four neighbours,
                            // so an inner cell is revealed exactly when it is animate and at least
                            // two of its neighbours are.
                            if((cellsByKey.get("lettre_data_cross_"+posibilite.get(0)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(1)).animate)){
                                if((cellsByKey.get("lettre_data_cross_"+i).animate))
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            else if((cellsByKey.get("lettre_data_cross_"+posibilite.get(1)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(2)).animate)){
                                if((cellsByKey.get("lettre_data_cross_"+i).animate))
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            else if((cellsByKey.get("lettre_data_cross_"+posibilite.get(2)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(3)).animate)){
                                if((cellsByKey.get("lettre_data_cross_"+i).animate))
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            else if((cellsByKey.get("lettre_data_cross_"+posibilite.get(3)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(0)).animate))
                            {
                                if((cellsByKey.get("lettre_data_cross_"+i).animate))
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            else if((cellsByKey.get("lettre_data_cross_"+posibilite.get(0)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(2)).animate)){
                                if((cellsByKey.get("lettre_data_cross_"+i).animate))
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            else if((cellsByKey.get("lettre_data_cross_"+posibilite.get(1)).animate)&&(cellsByKey.get("lettre_data_cross_"+posibilite.get(3)).animate)){
                                if((cellsByKey.get("lettre_data_cross_"+i).animate))
                                    cellsByKey.get("lettre_data_cross_"+i).revealed=true;
                            }
                            // Any inner cell with fewer than two animate neighbours falls through
                            // all six tests, and its revealed flag stays as it was.
                            break;
                    }
            }
        }
        },500);
        // The map is filled after the Handler post but before initProgress, enableButtons and
        // buildWordSlots, because all three look cells up by key.
        cellsByKey.put("lettre_data_cross_1", lettreData1);
        cellsByKey.put("lettre_data_cross_2", lettreData2);
        cellsByKey.put("lettre_data_cross_3", lettreData3);
        cellsByKey.put("lettre_data_cross_4", lettreData4);
        cellsByKey.put("lettre_data_cross_5", lettreData5);
        cellsByKey.put("lettre_data_cross_6", lettreData6);
        cellsByKey.put("lettre_data_cross_7", lettreData7);
        cellsByKey.put("lettre_data_cross_8", lettreData8);
        cellsByKey.put("lettre_data_cross_9", lettreData9);
        cellsByKey.put("lettre_data_cross_10", lettreData10);
        cellsByKey.put("lettre_data_cross_11", lettreData11);
        cellsByKey.put("lettre_data_cross_12", lettreData12);
        cellsByKey.put("lettre_data_cross_13", lettreData13);
        cellsByKey.put("lettre_data_cross_14", lettreData14);
        cellsByKey.put("lettre_data_cross_15", lettreData15);
        cellsByKey.put("lettre_data_cross_16", lettreData16);
        cellsByKey.put("lettre_data_cross_17", lettreData17);
        cellsByKey.put("lettre_data_cross_18", lettreData18);
        cellsByKey.put("lettre_data_cross_19", lettreData19);
        cellsByKey.put("lettre_data_cross_20", lettreData20);
        cellsByKey.put("lettre_data_cross_21", lettreData21);
        cellsByKey.put("lettre_data_cross_22", lettreData22);
        cellsByKey.put("lettre_data_cross_23", lettreData23);
        cellsByKey.put("lettre_data_cross_24", lettreData24);
        cellsByKey.put("lettre_data_cross_25", lettreData25);
        cellsByKey.put("lettre_data_cross_26", lettreData26);
        cellsByKey.put("lettre_data_cross_27", lettreData27);
        cellsByKey.put("lettre_data_cross_28", lettreData28);
        cellsByKey.put("lettre_data_cross_29", lettreData29);
        cellsByKey.put("lettre_data_cross_30", lettreData30);
        cellsByKey.put("lettre_data_cross_31", lettreData31);
        cellsByKey.put("lettre_data_cross_32", lettreData32);
        cellsByKey.put("lettre_data_cross_33", lettreData33);
        cellsByKey.put("lettre_data_cross_34", lettreData34);
        cellsByKey.put("lettre_data_cross_35", lettreData35);
        cellsByKey.put("lettre_data_cross_36", lettreData36);
        cellsByKey.put("lettre_data_cross_37", lettreData37);
        cellsByKey.put("lettre_data_cross_38", lettreData38);
        cellsByKey.put("lettre_data_cross_39", lettreData39);
        cellsByKey.put("lettre_data_cross_40", lettreData40);
        cellsByKey.put("lettre_data_cross_41", lettreData41);
        cellsByKey.put("lettre_data_cross_42", lettreData42);
        cellsByKey.put("lettre_data_cross_43", lettreData43);
        cellsByKey.put("lettre_data_cross_44", lettreData44);
        cellsByKey.put("lettre_data_cross_45", lettreData45);
        cellsByKey.put("lettre_data_cross_46", lettreData46);
        cellsByKey.put("lettre_data_cross_47", lettreData47);
        cellsByKey.put("lettre_data_cross_48", lettreData48);
        cellsByKey.put("lettre_data_cross_49", lettreData49);
        cellsByKey.put("lettre_data_cross_50", lettreData50);
        cellsByKey.put("lettre_data_cross_51", lettreData51);
        cellsByKey.put("lettre_data_cross_52", lettreData52);
        cellsByKey.put("lettre_data_cross_53", lettreData53);
        cellsByKey.put("lettre_data_cross_54", lettreData54);
        cellsByKey.put("lettre_data_cross_55", lettreData55);
        cellsByKey.put("lettre_data_cross_56", lettreData56);
        cellsByKey.put("lettre_data_cross_57", lettreData57);
        cellsByKey.put("lettre_data_cross_58", lettreData58);
        cellsByKey.put("lettre_data_cross_59", lettreData59);
        cellsByKey.put("lettre_data_cross_60", lettreData60);
        cellsByKey.put("lettre_data_cross_61", lettreData61);
        cellsByKey.put("lettre_data_cross_62", lettreData62);
        cellsByKey.put("lettre_data_cross_63", lettreData63);
        cellsByKey.put("lettre_data_cross_64", lettreData64);
        cellsByKey.put("lettre_data_cross_65", lettreData65);
        cellsByKey.put("lettre_data_cross_66", lettreData66);
        cellsByKey.put("lettre_data_cross_67", lettreData67);
        cellsByKey.put("lettre_data_cross_68", lettreData68);
        cellsByKey.put("lettre_data_cross_69", lettreData69);
        cellsByKey.put("lettre_data_cross_70", lettreData70);
        cellsByKey.put("lettre_data_cross_71", lettreData71);
        cellsByKey.put("lettre_data_cross_72", lettreData72);
        cellsByKey.put("lettre_data_cross_73", lettreData73);
        cellsByKey.put("lettre_data_cross_74", lettreData74);
        cellsByKey.put("lettre_data_cross_75", lettreData75);
        cellsByKey.put("lettre_data_cross_76", lettreData76);
        cellsByKey.put("lettre_data_cross_77", lettreData77);
        cellsByKey.put("lettre_data_cross_78", lettreData78);
        cellsByKey.put("lettre_data_cross_79", lettreData79);
        cellsByKey.put("lettre_data_cross_80", lettreData80);
        cellsByKey.put("lettre_data_cross_81", lettreData81);
        cellsByKey.put("lettre_data_cross_82", lettreData82);
        cellsByKey.put("lettre_data_cross_83", lettreData83);
        cellsByKey.put("lettre_data_cross_84", lettreData84);
        cellsByKey.put("lettre_data_cross_85", lettreData85);
        cellsByKey.put("lettre_data_cross_86", lettreData86);
        cellsByKey.put("lettre_data_cross_87", lettreData87);
        cellsByKey.put("lettre_data_cross_88", lettreData88);
        cellsByKey.put("lettre_data_cross_89", lettreData89);
        cellsByKey.put("lettre_data_cross_90", lettreData90);
        cellsByKey.put("lettre_data_cross_91", lettreData91);
        cellsByKey.put("lettre_data_cross_92", lettreData92);
        cellsByKey.put("lettre_data_cross_93", lettreData93);
        cellsByKey.put("lettre_data_cross_94", lettreData94);
        cellsByKey.put("lettre_data_cross_95", lettreData95);
        cellsByKey.put("lettre_data_cross_96", lettreData96);
        cellsByKey.put("lettre_data_cross_97", lettreData97);
        cellsByKey.put("lettre_data_cross_98", lettreData98);
        cellsByKey.put("lettre_data_cross_99", lettreData99);
        cellsByKey.put("lettre_data_cross_100", lettreData100);
        // Seeds stored progress only when the store returns no rows, so a later construction keeps
        // the rows already saved.
        initProgress();
        // Turns on all 100 buttons. onWordFound is the matching call that turns them all off.
        enableButtons();
        // Runs last because it reads answer, animate and complete from cells that are already
        // registered.
        buildWordSlots();
    }

    /**
     * Replaces letterData.steps with the 13 fixed word entries of this card. For each entry it
     * gathers the run of cells, chooses one start cell and configures it with setupCell. It then
     * fills allSlots and computes isFinalAnswer from the chosen cells.
     */
    private void buildWordSlots() {
        // A new list each time, so calling this twice would not mix steps. wordSlots and allSlots,
        // however, are only appended to.
        letterData.steps = new ArrayList<>();
        // A Step holds a cell key, a direction and a number, which the loop below reads from the
        // length field and uses as the question id: 54 to 59 for the horizontal entries and 60 to
        // 66 for the vertical ones. Cells 10 and 76 each start one horizontal and one vertical
        // entry.
        letterData.steps.add(letterData.new Step("lettre_data_cross_10", letterData.horizontalDirection, 54));
        letterData.steps.add(letterData.new Step("lettre_data_cross_30", letterData.horizontalDirection, 55));
        letterData.steps.add(letterData.new Step("lettre_data_cross_26", letterData.horizontalDirection, 56));
        letterData.steps.add(letterData.new Step("lettre_data_cross_50", letterData.horizontalDirection, 57));
        letterData.steps.add(letterData.new Step("lettre_data_cross_76", letterData.horizontalDirection, 58));
        letterData.steps.add(letterData.new Step("lettre_data_cross_99", letterData.horizontalDirection, 59));
        letterData.steps.add(letterData.new Step("lettre_data_cross_10", letterData.verticalDirection, 60));
        letterData.steps.add(letterData.new Step("lettre_data_cross_49", letterData.verticalDirection, 61));
        letterData.steps.add(letterData.new Step("lettre_data_cross_8", letterData.verticalDirection, 62));
        letterData.steps.add(letterData.new Step("lettre_data_cross_16", letterData.verticalDirection, 63));
        letterData.steps.add(letterData.new Step("lettre_data_cross_76", letterData.verticalDirection, 64));
        letterData.steps.add(letterData.new Step("lettre_data_cross_74", letterData.verticalDirection, 65));
        letterData.steps.add(letterData.new Step("lettre_data_cross_23", letterData.verticalDirection, 66));
        // Aliases the list rather than copying it, so a change made through either field shows
        // through the other.
        wordEntries = letterData.steps;

        for (LevelSetupZeta.Step entry : wordEntries) {
            // The label is a cell key. collectSlots matches it against each cell's answer field,
            // not against the map key.
            String answer = entry.label;
            String direction = entry.direction;
            // The step's length field is passed on as a question id. The real word length comes
            // later, from loadWordLength.
            Integer questionId = entry.length;

            // An unmatched label or an unknown direction gives either an empty list or one holding
            // nulls, and pickStartSlot then throws.
            ArrayList<CrossLetterCell> slots = collectSlots(answer, direction, questionId);
            // Picks one cell of the run. When neither neighbour test matches, that cell is the
            // run's first cell, the one matching the label.
            CrossLetterCell startSlot = pickStartSlot(slots);

            // Only the chosen cell is configured, but it gets the whole run in slots along with
            // the question id and a resource value from AppConfig.
            startSlot.setupCell(questionId, AppConfig.getButtonLetterRes11(), slots);

            // One entry per step even when two steps choose the same cell, so such a cell appears
            // twice.
            wordSlots.add(startSlot);
        }

        // Copies the 13 chosen cells into allSlots in step order.
        addAllSlots(wordSlots);
        // Counts after every cell has been configured, so the complete flags reflect the setup
        // just done.
        countUnsolved();
    }

    /**
     * Seeds one progress row per cell key when the stored data read back is empty. A store that
     * already holds rows is left unchanged.
     */
    private void initProgress() {
        // The result of this first read is not used. The test on the next line reads the data a
        // second time.
        this.questionRepo.database.getLettreData();
        if (this.questionRepo.database.getLettreData().size() == 0) {
            for (String cellKey : this.cellsByKey.keySet()) {
                // Iterates cellsByKey in insertion order, so the rows go in as keys 1 to 100.
                // Every row gets the same values: "false", 0, 1, 1 and 1.
                this.progressStore.insertLettreData(cellKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables every button on the card, for example to block input while a found word is being
     * handled. enableButtons is the reverse.
     */
    @Override
    public final void onWordFound() {
        // Looks each cell up by key. A missing key would give null and throw, but the constructor
        // registers all 100.
        for (Integer i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once by the constructor after cellsByKey is filled. It needs a non-null button in
     * every cell.
     */
    private void enableButtons() {
        for (Integer i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for a result and passes the question number, the common-letter
     * positions, the answer labels, the timing, principal label and social values, and
     * isFinalAnswer. The activity's questionRequestCode identifies the result when it comes back.
     */
    @Override
    public final void setWordOnGrid(Integer index_of_question_to_display, ArrayList<Integer> lettre_commun_to_display, ArrayList<String> label_lettre_to_display, Integer timedOut, String prinipal_lable, Integer socialFacebook, Integer socialTwitter, Integer socialUnity) {
        // The explicit Intent targets Level_Ladder_online within the same activity context.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", index_of_question_to_display);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettre_commun_to_display);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", label_lettre_to_display);
        // Sends the value countUnsolved set at construction. A cell completed later changes
        // nothing here unless the count is redone.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", timedOut);
        intent.putExtra("name_principal_button", prinipal_lable);
        intent.putExtra("facebook_carte_cross", socialFacebook);
        intent.putExtra("twitter_carte_cross", socialTwitter);
        intent.putExtra("unity_carte_cross", socialUnity);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }


    /**
     * Appends every cell in order and keeps duplicates, so a cell chosen for two words is counted
     * twice by countUnsolved.
     */
    private void addAllSlots(ArrayList<CrossLetterCell> letters) {
        for (CrossLetterCell b : letters) {
            allSlots.add(b);
        }
    }
    /**
     * Adds one to unsolvedCount for each cell in allSlots whose complete flag is false, then marks
     * this the final answer when at most one remains.
     */
    private void countUnsolved() {
        for (CrossLetterCell b : allSlots) {
            if(!b.complete) unsolvedCount=unsolvedCount+1;
        }
        // Example: of 13 chosen cells, 12 complete gives a count of 1 and isFinalAnswer becomes
        // true. With 11 complete the count is 2 and it stays false. A count of 0 also sets it
        // true.
        if(unsolvedCount <=1) isFinalAnswer = true;
    }

    /**
     * Loads the questions for the given id, keeps the first one in selectedItem and returns the
     * length in chars of its answer, also stored in wordLength.
     */
    private Integer loadWordLength(Integer id_of_question) {
        // This empty list is replaced at once by the repository result on the next line.
        this.items = new ArrayList<>();
        this.items = questionRepo.getQuestionsByLadder(id_of_question);
        // An empty result makes get(0) throw IndexOutOfBoundsException, so every id used by
        // buildWordSlots must have at least one question.
        selectedItem = items.get(0);
        wordLength = selectedItem.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting at the first cell whose answer equals the given
     * label. A "right" word is read leftwards along the row, and a "down" word is read downwards
     * along the column.
     */
    private ArrayList<CrossLetterCell> collectSlots(String answer, String direction, Integer id_of_question) {
        ArrayList<CrossLetterCell> slots = new ArrayList<>();
        // Stays 0 when no cell matches. The loops below then ask for key 0 and keys below it,
        // which have no map entry, so null is added for those.
        Integer index_in_grid = 0;
        // The first match in order 1..100 wins, and any later cell with the same answer is
        // ignored.
        for(Integer i=1;i<=100;i++){
            if(answer.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                index_in_grid=i;
                break;
            }
        }
        // Example: a start cell of 10 with a length of 4 gives cells 10, 9, 8 and 7. Nothing here
        // keeps the run inside one row, so the step data must fit within its row.
        if(direction.equals(directionRight)){
            // The bound calls loadWordLength at every test of the loop condition. The question is
            // loaded again on each pass, and the bound stays the same for one id.
            for(Integer i=index_in_grid;i>=index_in_grid+1-loadWordLength(id_of_question);i--){
                slots.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }else  if(direction.equals(directionDown)){
            // Example: a start cell of 8 with a length of 5 gives cells 8, 18, 28, 38 and 48,
            // since the last index is 8+(5-1)*10=48. A run that would pass 100 meets keys that
            // have no entry.
            for(Integer i=index_in_grid;i<= index_in_grid+(loadWordLength(id_of_question)-1)*10;i=i+10){
                slots.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        // The list runs from the matched cell outward, so the cell matching the label is always at
        // index 0 when the list is not empty.
        return slots;
    }


    /**
     * Chooses which cell of a word run to configure, in three passes over the run in reverse. The
     * first pass prefers a cell with exactly one animate neighbour. The second prefers one lying
     * between two opposite animate neighbours. Otherwise the run's start cell is used.
     */
    private CrossLetterCell pickStartSlot(ArrayList<CrossLetterCell> slots) {
        // Works on a copy, so reversing it leaves the caller's slots list, which is later passed
        // to setupCell, in its original order.
        ArrayList<CrossLetterCell> list = new ArrayList<>();
        for (CrossLetterCell cs : slots) list.add(cs);
        // Example: run [10, 9, 8, 7] becomes [7, 8, 9, 10], and run [8, 18, 28] becomes [28, 18,
        // 8]. The passes below therefore scan from the run's far end back toward its start cell.
        Collections.reverse(list);
        // Stays null until a pass picks a cell. Each later pass runs only while it is still null.
        CrossLetterCell chosen = null;

        // المرحلة 1: آخر خانة لها جار واحد فقط
        firstPass:
        for (CrossLetterCell cs : list) {
            // Checks every grid cell whose answer equals this slot's answer, so one slot can be
            // tested at several grid positions when answers repeat.
            for (Integer j = 1; j <= 100; j++) {
                // The slot's answer must be non-null, or equals cannot be called on it. A null
                // slot from collectSlots would throw here.
                if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cs.answer)) {

                    // Same row-edge rule as the delayed pass: a cell in the first column has no
                    // left neighbour and one in the last column has no right neighbour.
                    Integer position_left  = (j % 10 == 1) ? 0 : j - 1;
                    Integer position_right = (j % 10 == 0) ? 0 : j + 1;
                    Integer position_up    = j - 10;
                    Integer position_down  = j + 10;

                    // Unlike the delayed pass, only neighbours whose animate flag is set go into
                    // this list, in left, right, up, down order.
                    ArrayList<Integer> possibilite = new ArrayList<>();
                    if (position_left  > 0 && position_left  <= 100 && cellsByKey.get("lettre_data_cross_" + position_left ).animate)
                        possibilite.add(position_left);
                    if (position_right > 0 && position_right<= 100 && cellsByKey.get("lettre_data_cross_" + position_right).animate)
                        possibilite.add(position_right);
                    if (position_up    > 0 && position_up   <= 100 && cellsByKey.get("lettre_data_cross_" + position_up   ).animate)
                        possibilite.add(position_up);
                    if (position_down  > 0 && position_down <= 100 && cellsByKey.get("lettre_data_cross_" + position_down ).animate)
                        possibilite.add(position_down);

                    // A list of size 0 or of 2 or more leaves chosen as it is.
                    if (possibilite.size() > 0) {
                        switch (possibilite.size()) {
                            case 1:
                                // Later slots in the reversed list overwrite earlier picks.
                                // Example: for [7, 8, 9, 10], if both 7 and 9 qualify, the final
                                // pick is 9.
                                chosen = cs;
                                // Moves straight to the next slot, skipping the remaining grid
                                // positions for this one.
                                continue firstPass;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // المرحلة 2: آخر خانة بين جارين متقابلين أفقياً أو عمودياً
        if (chosen == null) {
            // Runs only when no grid position of any slot had exactly one animate neighbour.
            outerLoop:
            for (CrossLetterCell cs : list) {
                // Scans the same slots, grid cells and animate flags as the first pass, none of
                // which changed between passes.
                for (Integer j = 1; j <= 100; j++) {
                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cs.answer)) {

                        Integer position_left  = (j % 10 == 1) ? 0 : j - 1;
                        Integer position_right = (j % 10 == 0) ? 0 : j + 1;
                        Integer position_up    = j - 10;
                        Integer position_down  = j + 10;

                        ArrayList<Integer> possibilite = new ArrayList<>();
                        if (position_left  > 0 && position_left  <= 100 && cellsByKey.get("lettre_data_cross_" + position_left ).animate)
                            possibilite.add(position_left);
                        if (position_right > 0 && position_right<= 100 && cellsByKey.get("lettre_data_cross_" + position_right).animate)
                            possibilite.add(position_right);
                        if (position_up    > 0 && position_up   <= 100 && cellsByKey.get("lettre_data_cross_" + position_up   ).animate)
                            possibilite.add(position_up);
                        if (position_down  > 0 && position_down <= 100 && cellsByKey.get("lettre_data_cross_" + position_down ).animate)
                            possibilite.add(position_down);

                        // Only a list of size 2 is tested. Size 3 or 4 goes to default and is
                        // skipped.
                        if (possibilite.size() > 0) {
                            switch (possibilite.size()) {
                                // Size 1 cannot reach this point, because the first pass would
                                // already have set chosen for it. Case 1 therefore always has a
                                // second element here.
                                case 1:
                                case 2:
                                    // Because entries are in left, right, up, down order, a
                                    // difference of -2 means left and right, and -20 means up and
                                    // down. Any other pair differs by 9, 11 or their negatives.
                                    // Example: for cell 45, [44, 46] gives -2 and [35, 55] gives
                                    // -20.
                                    if ((possibilite.get(0) - possibilite.get(1) == 2)
                                            || (possibilite.get(0) - possibilite.get(1) == -2)
                                            || (possibilite.get(0) - possibilite.get(1) == 20)
                                            || (possibilite.get(0) - possibilite.get(1) == -20)) {
                                        // As in the first pass, a later matching slot replaces an
                                        // earlier pick, so the last one in reversed order is kept.
                                        chosen = cs;
                                        continue outerLoop;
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

        // المرحلة 3: إذا لم يُختَر شيء، خُذ آخر عنصر بعد الـ reverse
        if (chosen == null) {
            // The last element of the reversed copy is slots.get(0), which is the cell
            // collectSlots matched to the label. An empty list makes this get(-1) and throws.
            chosen = list.get(list.size() - 1);
        }

        // Never returns null for a list that is not empty, since the third pass always picks an
        // element.
        return chosen;
    }

}
