/*
 * Binds 100 buttons of the Carte_Cross_Question activity to CrossLetterCell objects, indexes them
 * by key in cellsByKey, and builds thirteen word entries, each turned into a run of cells with one
 * start cell set up with its word number. The constructor works in a set order: buttons and cells
 * first, then a delayed pass that sets revealed on animate cells with at least two animate
 * neighbours, then the map, storage seeding, enabling of buttons and entry building.
 * findCellsOfWord sizes each run from the answer length that LevelRepository returns, and
 * pickStartCell chooses the start cell by counting animate neighbours. countUnsolved sets
 * isFinalAnswer once, setWordOnGrid sends it with the player's data to Level_Ladder_online for a
 * result, and onWordFound disables every button.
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
 * Controller for a grid of 100 lettre cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". All neighbour arithmetic treats index i as adjacent to i-1 and i+1 in
 * its row and to i-10 and i+10, which is rows of ten.
 */
public final class CarteCrossLevel17 implements CarteCrossLevel {

    /**
     * Supplies flag1 to flag100, one per cell, when the cells are built, and later the items list
     * and the two direction values that buildEntries uses; buildEntries replaces items with a new
     * list.
     */
    public SettingsProfileThree lettreData;

    /**
     * Buttons 1 to 100 come from the views btn_lettre_1 to btn_lettre_100 of the activity; button
     * N is handed to cell N, and after construction the methods here reach it only through that
     * cell's button field.
     */
    private Button lettreButton1,lettreButton2,lettreButton3,lettreButton4,lettreButton5,lettreButton6,lettreButton7,lettreButton8,lettreButton9,lettreButton10,lettreButton11,lettreButton12,lettreButton13,lettreButton14,lettreButton15,lettreButton16,lettreButton17,lettreButton18,lettreButton19,lettreButton20,lettreButton21,lettreButton22,lettreButton23,lettreButton24,lettreButton25,lettreButton26,lettreButton27,lettreButton28,lettreButton29,lettreButton30,lettreButton31,lettreButton32,lettreButton33,lettreButton34,lettreButton35,lettreButton36,lettreButton37,lettreButton38,lettreButton39,lettreButton40,lettreButton41,lettreButton42,lettreButton43,lettreButton44,lettreButton45,lettreButton46,lettreButton47,lettreButton48,lettreButton49,lettreButton50,lettreButton51,lettreButton52,lettreButton53,lettreButton54,lettreButton55,lettreButton56,lettreButton57,lettreButton58,lettreButton59,lettreButton60,lettreButton61,lettreButton62,lettreButton63,lettreButton64,lettreButton65,lettreButton66,lettreButton67,lettreButton68,lettreButton69,lettreButton70,lettreButton71,lettreButton72,lettreButton73,lettreButton74,lettreButton75,lettreButton76,lettreButton77,lettreButton78,lettreButton79,lettreButton80,lettreButton81,lettreButton82,lettreButton83,lettreButton84,lettreButton85,lettreButton86,lettreButton87,lettreButton88,lettreButton89,lettreButton90,lettreButton91,lettreButton92,lettreButton93,lettreButton94,lettreButton95,lettreButton96,lettreButton97,lettreButton98,lettreButton99,lettreButton100;
    /**
     * One cell per grid position; cell N owns key lettre_data_cross_N, button N and flagN. After
     * the constructor the methods here reach cells through cellsByKey, not through these fields.
     */
    private CrossLetterCell lettreCell1,lettreCell2,lettreCell3,lettreCell4,lettreCell5,lettreCell6,lettreCell7,lettreCell8,lettreCell9,lettreCell10,lettreCell11,lettreCell12,lettreCell13,lettreCell14,lettreCell15,lettreCell16,lettreCell17,lettreCell18,lettreCell19,lettreCell20,lettreCell21,lettreCell22,lettreCell23,lettreCell24,lettreCell25,lettreCell26,lettreCell27,lettreCell28,lettreCell29,lettreCell30,lettreCell31,lettreCell32,lettreCell33,lettreCell34,lettreCell35,lettreCell36,lettreCell37,lettreCell38,lettreCell39,lettreCell40,lettreCell41,lettreCell42,lettreCell43,lettreCell44,lettreCell45,lettreCell46,lettreCell47,lettreCell48,lettreCell49,lettreCell50,lettreCell51,lettreCell52,lettreCell53,lettreCell54,lettreCell55,lettreCell56,lettreCell57,lettreCell58,lettreCell59,lettreCell60,lettreCell61,lettreCell62,lettreCell63,lettreCell64,lettreCell65,lettreCell66,lettreCell67,lettreCell68,lettreCell69,lettreCell70,lettreCell71,lettreCell72,lettreCell73,lettreCell74,lettreCell75,lettreCell76,lettreCell77,lettreCell78,lettreCell79,lettreCell80,lettreCell81,lettreCell82,lettreCell83,lettreCell84,lettreCell85,lettreCell86,lettreCell87,lettreCell88,lettreCell89,lettreCell90,lettreCell91,lettreCell92,lettreCell93,lettreCell94,lettreCell95,lettreCell96,lettreCell97,lettreCell98,lettreCell99,lettreCell100;


    /**
     * The owning activity; every use casts it to Carte_Cross_Question, so any other Context fails
     * with ClassCastException in the constructor.
     */
    Context context;


    /**
     * Used only by initStorage, to write one default row per cell key.
     */
    WasslaDatabase storage;
    /**
     * Gives stored cell rows through its database field, and the questions for a word number
     * through getQuestionsByLadder.
     */
    LevelRepository source;

    /**
     * findCellsOfWord compares an entry's direction string against these two values; a direction
     * equal to neither gives an empty cell run.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * Length of the answer last loaded by loadWordLength; it is overwritten on every call,
     * including each bound check of the loops in findCellsOfWord.
     */
    public Integer wordLength;


    /**
     * Questions and first question from the most recent loadWordLength call; selected is the
     * question whose answer length is used.
     */
    ArrayList<Question> selectedList;
    Question selected;


    /**
     * Starts empty and is replaced in buildEntries by lettreData.items itself, so changes made
     * through either reference are seen through both.
     */
    public ArrayList<SettingsProfileThree.Entry> entries = new ArrayList<SettingsProfileThree.Entry>();


    /**
     * Start cell picked for each entry, in entry order; when two entries pick the same cell, it
     * appears twice.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();

    /**
     * Key-to-cell index for lettre_data_cross_1 to lettre_data_cross_100. The linked map keeps
     * insertion order, so initStorage visits keys from 1 to 100; a key outside that range returns
     * null from get.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * Filled from cells by addAllCells; countUnsolved counts over this list, so it sees each
     * entry's start cell once per entry.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();

    /**
     * Set once by countUnsolved in the constructor and sent with every launch from setWordOnGrid;
     * nothing here sets it back to false.
     */
    Boolean isFinalAnswer = false;

    /**
     * Number of entries whose start cell is not complete; countUnsolved adds to its current value,
     * which starts at zero.
     */
    Integer unsolvedCount = 0;

    /**
     * Requires a Carte_Cross_Question activity whose layout already holds the btn_lettre views.
     * Steps run in a set order: cells before the map, the map before initStorage and buildEntries,
     * and the delayed neighbour pass reads the map only after this constructor has returned.
     */
    public CarteCrossLevel17(Context context) {

        // The cast throws ClassCastException for any other Context type, before any field is set.
        Carte_Cross_Question activity = (Carte_Cross_Question) context;
        // Crash on purpose when running under another package name
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Kept so later methods can reach the activity for views, intents and the request code.
        this.context = context;
        // Both helpers are built before any cell exists, since initStorage and findCellsOfWord
        // depend on them.
        this.storage = new WasslaDatabase(activity);
        this.source = new LevelRepository(activity);

        // Created before the cells because each CrossLetterCell constructor takes one of its
        // flags.
        this.lettreData = new SettingsProfileThree();




        // findViewById returns null for an id not in the current view hierarchy, so the activity
        // must have set its layout before this object is built; a null button here makes any call
        // on it through its cell throw NullPointerException.
        lettreButton1 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        lettreButton11 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        lettreButton21 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        lettreButton31 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        lettreButton41 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        lettreButton51 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        lettreButton61 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        lettreButton71 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        lettreButton81 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        lettreButton91 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = (Button)((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);


        // Cell N is tied to key lettre_data_cross_N, button N and flagN; keeping these three
        // numbers equal is what lets index arithmetic on N find the matching cell and button.
        lettreCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.lettreButton1, this.lettreData.flag1);
        lettreCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.lettreButton2, this.lettreData.flag2);
        lettreCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.lettreButton3, this.lettreData.flag3);
        lettreCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.lettreButton4, this.lettreData.flag4);
        lettreCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.lettreButton5, this.lettreData.flag5);
        lettreCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.lettreButton6, this.lettreData.flag6);
        lettreCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.lettreButton7, this.lettreData.flag7);
        lettreCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.lettreButton8, this.lettreData.flag8);
        lettreCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.lettreButton9, this.lettreData.flag9);
        lettreCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.lettreButton10, this.lettreData.flag10);
        lettreCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.lettreButton11, this.lettreData.flag11);
        lettreCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.lettreButton12, this.lettreData.flag12);
        lettreCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.lettreButton13, this.lettreData.flag13);
        lettreCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.lettreButton14, this.lettreData.flag14);
        lettreCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.lettreButton15, this.lettreData.flag15);
        lettreCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.lettreButton16, this.lettreData.flag16);
        lettreCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.lettreButton17, this.lettreData.flag17);
        lettreCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.lettreButton18, this.lettreData.flag18);
        lettreCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.lettreButton19, this.lettreData.flag19);
        lettreCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.lettreButton20, this.lettreData.flag20);
        lettreCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.lettreButton21, this.lettreData.flag21);
        lettreCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.lettreButton22, this.lettreData.flag22);
        lettreCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.lettreButton23, this.lettreData.flag23);
        lettreCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.lettreButton24, this.lettreData.flag24);
        lettreCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.lettreButton25, this.lettreData.flag25);
        lettreCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.lettreButton26, this.lettreData.flag26);
        lettreCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.lettreButton27, this.lettreData.flag27);
        lettreCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.lettreButton28, this.lettreData.flag28);
        lettreCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.lettreButton29, this.lettreData.flag29);
        lettreCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.lettreButton30, this.lettreData.flag30);
        lettreCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.lettreButton31, this.lettreData.flag31);
        lettreCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.lettreButton32, this.lettreData.flag32);
        lettreCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.lettreButton33, this.lettreData.flag33);
        lettreCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.lettreButton34, this.lettreData.flag34);
        lettreCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.lettreButton35, this.lettreData.flag35);
        lettreCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.lettreButton36, this.lettreData.flag36);
        lettreCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.lettreButton37, this.lettreData.flag37);
        lettreCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.lettreButton38, this.lettreData.flag38);
        lettreCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.lettreButton39, this.lettreData.flag39);
        lettreCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.lettreButton40, this.lettreData.flag40);
        lettreCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.lettreButton41, this.lettreData.flag41);
        lettreCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.lettreButton42, this.lettreData.flag42);
        lettreCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.lettreButton43, this.lettreData.flag43);
        lettreCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.lettreButton44, this.lettreData.flag44);
        lettreCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.lettreButton45, this.lettreData.flag45);
        lettreCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.lettreButton46, this.lettreData.flag46);
        lettreCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.lettreButton47, this.lettreData.flag47);
        lettreCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.lettreButton48, this.lettreData.flag48);
        lettreCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.lettreButton49, this.lettreData.flag49);
        lettreCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.lettreButton50, this.lettreData.flag50);
        lettreCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.lettreButton51, this.lettreData.flag51);
        lettreCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.lettreButton52, this.lettreData.flag52);
        lettreCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.lettreButton53, this.lettreData.flag53);
        lettreCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.lettreButton54, this.lettreData.flag54);
        lettreCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.lettreButton55, this.lettreData.flag55);
        lettreCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.lettreButton56, this.lettreData.flag56);
        lettreCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.lettreButton57, this.lettreData.flag57);
        lettreCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.lettreButton58, this.lettreData.flag58);
        lettreCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.lettreButton59, this.lettreData.flag59);
        lettreCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.lettreButton60, this.lettreData.flag60);
        lettreCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.lettreButton61, this.lettreData.flag61);
        lettreCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.lettreButton62, this.lettreData.flag62);
        lettreCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.lettreButton63, this.lettreData.flag63);
        lettreCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.lettreButton64, this.lettreData.flag64);
        lettreCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.lettreButton65, this.lettreData.flag65);
        lettreCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.lettreButton66, this.lettreData.flag66);
        lettreCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.lettreButton67, this.lettreData.flag67);
        lettreCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.lettreButton68, this.lettreData.flag68);
        lettreCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.lettreButton69, this.lettreData.flag69);
        lettreCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.lettreButton70, this.lettreData.flag70);
        lettreCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.lettreButton71, this.lettreData.flag71);
        lettreCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.lettreButton72, this.lettreData.flag72);
        lettreCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.lettreButton73, this.lettreData.flag73);
        lettreCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.lettreButton74, this.lettreData.flag74);
        lettreCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.lettreButton75, this.lettreData.flag75);
        lettreCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.lettreButton76, this.lettreData.flag76);
        lettreCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.lettreButton77, this.lettreData.flag77);
        lettreCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.lettreButton78, this.lettreData.flag78);
        lettreCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.lettreButton79, this.lettreData.flag79);
        lettreCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.lettreButton80, this.lettreData.flag80);
        lettreCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.lettreButton81, this.lettreData.flag81);
        lettreCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.lettreButton82, this.lettreData.flag82);
        lettreCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.lettreButton83, this.lettreData.flag83);
        lettreCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.lettreButton84, this.lettreData.flag84);
        lettreCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.lettreButton85, this.lettreData.flag85);
        lettreCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.lettreButton86, this.lettreData.flag86);
        lettreCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.lettreButton87, this.lettreData.flag87);
        lettreCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.lettreButton88, this.lettreData.flag88);
        lettreCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.lettreButton89, this.lettreData.flag89);
        lettreCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.lettreButton90, this.lettreData.flag90);
        lettreCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.lettreButton91, this.lettreData.flag91);
        lettreCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.lettreButton92, this.lettreData.flag92);
        lettreCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.lettreButton93, this.lettreData.flag93);
        lettreCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.lettreButton94, this.lettreData.flag94);
        lettreCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.lettreButton95, this.lettreData.flag95);
        lettreCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.lettreButton96, this.lettreData.flag96);
        lettreCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.lettreButton97, this.lettreData.flag97);
        lettreCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.lettreButton98, this.lettreData.flag98);
        lettreCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.lettreButton99, this.lettreData.flag99);
        lettreCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.lettreButton100, this.lettreData.flag100);



        // Once the grid is laid out, mark lettre cells that sit between two lettre neighbours
        Handler cancelHandler = new Handler();
        // Handler() binds to the looper of the constructing thread, so the runnable runs on that
        // thread no sooner than 500 ms later, after this constructor has returned and cellsByKey
        // has been filled below. Run inline here, it would find an empty map and throw on the
        // first get.
        cancelHandler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Visits each cell once; it only ever sets revealed to true and leaves every other
                // field as it is.
                for (Integer i = 1; i <= 100; i++) {
                    // left and right are i-1 and i+1; up and down are i-10 and i+10. For i=15 that
                    // gives 14, 16, 5 and 25. For i=1, the values 0 and -9 are dropped, leaving 2
                    // and 11.
                    Integer left = i - 1;
                    // Plain sums with no bounds, so up can be negative and down can exceed 100;
                    // the checks below filter them out before any map lookup.
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;

                    // Holds the in-range neighbour indices in the fixed order i-1, i+1, i-10,
                    // i+10, and the case branches below depend on that order. Only the 1..100
                    // range, and the row for i-1 and i+1, is checked here, not whether a
                    // neighbour is a lettre.
                    ArrayList<Integer> tempLetters = new ArrayList<Integer>();


                    // i % 10 == 1 marks the first column, whose i-1 is the last cell of the row
                    // above; for i=11, left=10 is skipped.
                    if ((left > 0) && (left <= 100) && (i % 10 != 1)) {
                        tempLetters.add(left);
                    }
                    // i % 10 == 0 marks the last column, whose i+1 starts the next row; for i=20,
                    // right=21 is skipped.
                    if ((right > 0) && (right <= 100) && (i % 10 != 0)) {
                        tempLetters.add(right);
                    }
                    // Only the range is checked for up and down; i=5 gives up=-5, which is
                    // dropped.
                    if ((up > 0) && (up <= 100)) {
                        tempLetters.add(up);
                    }
                    // For i=95, down=105 is past 100 and dropped.
                    if ((down > 0) && (down <= 100)) {
                        tempLetters.add(down);
                    }

                    // Every index has at least two in-range neighbours, so this always holds.
                    // There are two only at 1, 10, 91 and 100, three at the other edge cells, and
                    // four everywhere else.
                    if (tempLetters.size() >= 2) {

                        // Taken together, the cases reveal a cell whose animate flag is set when
                        // at least two of its in-grid neighbours are animate, whether those two
                        // lie in a line or meet at a corner.
                        switch (tempLetters.size()) {
                            // Reached only for cells 1, 10, 91 and 100; both neighbours must be
                            // lettres.
                            case 2:
                                // For i=1 the list is [2, 11]; cell 1 is revealed only if cells 1,
                                // 2 and 11 are all animate.
                                if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(0)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(1)).animate) {
                                    // The cell itself must be animate too; a cell without the flag
                                    // stays unchanged even when both neighbours have it.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // Looks the cell up by key again rather than through a
                                        // lettreCellN field; both refer to the same object, since
                                        // the map was filled from those fields.
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // Edge cells other than corners: all three pairs are tried. For i=5
                            // the list is [4, 6, 15], for i=11 it is [12, 1, 21], and for i=20 it
                            // is [19, 10, 30].
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(0)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(1)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(2)).animate) {
                                    // Second pair, indices 1 and 2; for i=5 that is cells 6 and
                                    // 15.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(2)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(0)).animate) {
                                    // Third pair, indices 2 and 0; for i=5 that is cells 15 and 4,
                                    // so every pair of the three is covered.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                // Ends case 3 so control does not fall into case 4, whose lookup
                                // of index 3 would throw on a three-element list.
                                break;
                            // The pairs tested are (0,1), (1,2), (2,3), (3,0), (0,2) and (1,3),
                            // which covers every pair of four. For i=35 that is (34,36), (36,25),
                            // (25,45), (45,34), (34,25) and (36,45).
                            case 4:
                                // Every branch makes the same assignment, so the order of the
                                // pairs only decides which branch fires; any one matching pair
                                // reveals the cell.
                                if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(0)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(1)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(2)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(3)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(0)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + tempLetters.get(1)).animate && cellsByKey.get("lettre_data_cross_" + tempLetters.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }

            }
        }, 500);



        // Filled after the delayed runnable is posted but before it runs; the runnable,
        // initStorage, enableLettres and buildEntries all look cells up here by key.
        this.cellsByKey.put("lettre_data_cross_1",lettreCell1);
        this.cellsByKey.put("lettre_data_cross_2",lettreCell2);
        this.cellsByKey.put("lettre_data_cross_3",lettreCell3);
        this.cellsByKey.put("lettre_data_cross_4",lettreCell4);
        this.cellsByKey.put("lettre_data_cross_5",lettreCell5);
        this.cellsByKey.put("lettre_data_cross_6",lettreCell6);
        this.cellsByKey.put("lettre_data_cross_7",lettreCell7);
        this.cellsByKey.put("lettre_data_cross_8",lettreCell8);
        this.cellsByKey.put("lettre_data_cross_9",lettreCell9);
        this.cellsByKey.put("lettre_data_cross_10",lettreCell10);
        this.cellsByKey.put("lettre_data_cross_11",lettreCell11);
        this.cellsByKey.put("lettre_data_cross_12",lettreCell12);
        this.cellsByKey.put("lettre_data_cross_13",lettreCell13);
        this.cellsByKey.put("lettre_data_cross_14",lettreCell14);
        this.cellsByKey.put("lettre_data_cross_15",lettreCell15);
        this.cellsByKey.put("lettre_data_cross_16",lettreCell16);
        this.cellsByKey.put("lettre_data_cross_17",lettreCell17);
        this.cellsByKey.put("lettre_data_cross_18",lettreCell18);
        this.cellsByKey.put("lettre_data_cross_19",lettreCell19);
        this.cellsByKey.put("lettre_data_cross_20",lettreCell20);
        this.cellsByKey.put("lettre_data_cross_21",lettreCell21);
        this.cellsByKey.put("lettre_data_cross_22",lettreCell22);
        this.cellsByKey.put("lettre_data_cross_23",lettreCell23);
        this.cellsByKey.put("lettre_data_cross_24",lettreCell24);
        this.cellsByKey.put("lettre_data_cross_25",lettreCell25);
        this.cellsByKey.put("lettre_data_cross_26",lettreCell26);
        this.cellsByKey.put("lettre_data_cross_27",lettreCell27);
        this.cellsByKey.put("lettre_data_cross_28",lettreCell28);
        this.cellsByKey.put("lettre_data_cross_29",lettreCell29);
        this.cellsByKey.put("lettre_data_cross_30",lettreCell30);
        this.cellsByKey.put("lettre_data_cross_31",lettreCell31);
        this.cellsByKey.put("lettre_data_cross_32",lettreCell32);
        this.cellsByKey.put("lettre_data_cross_33",lettreCell33);
        this.cellsByKey.put("lettre_data_cross_34",lettreCell34);
        this.cellsByKey.put("lettre_data_cross_35",lettreCell35);
        this.cellsByKey.put("lettre_data_cross_36",lettreCell36);
        this.cellsByKey.put("lettre_data_cross_37",lettreCell37);
        this.cellsByKey.put("lettre_data_cross_38",lettreCell38);
        this.cellsByKey.put("lettre_data_cross_39",lettreCell39);
        this.cellsByKey.put("lettre_data_cross_40",lettreCell40);
        this.cellsByKey.put("lettre_data_cross_41",lettreCell41);
        this.cellsByKey.put("lettre_data_cross_42",lettreCell42);
        this.cellsByKey.put("lettre_data_cross_43",lettreCell43);
        this.cellsByKey.put("lettre_data_cross_44",lettreCell44);
        this.cellsByKey.put("lettre_data_cross_45",lettreCell45);
        this.cellsByKey.put("lettre_data_cross_46",lettreCell46);
        this.cellsByKey.put("lettre_data_cross_47",lettreCell47);
        this.cellsByKey.put("lettre_data_cross_48",lettreCell48);
        this.cellsByKey.put("lettre_data_cross_49",lettreCell49);
        this.cellsByKey.put("lettre_data_cross_50",lettreCell50);
        this.cellsByKey.put("lettre_data_cross_51",lettreCell51);
        this.cellsByKey.put("lettre_data_cross_52",lettreCell52);
        this.cellsByKey.put("lettre_data_cross_53",lettreCell53);
        this.cellsByKey.put("lettre_data_cross_54",lettreCell54);
        this.cellsByKey.put("lettre_data_cross_55",lettreCell55);
        this.cellsByKey.put("lettre_data_cross_56",lettreCell56);
        this.cellsByKey.put("lettre_data_cross_57",lettreCell57);
        this.cellsByKey.put("lettre_data_cross_58",lettreCell58);
        this.cellsByKey.put("lettre_data_cross_59",lettreCell59);
        this.cellsByKey.put("lettre_data_cross_60",lettreCell60);
        this.cellsByKey.put("lettre_data_cross_61",lettreCell61);
        this.cellsByKey.put("lettre_data_cross_62",lettreCell62);
        this.cellsByKey.put("lettre_data_cross_63",lettreCell63);
        this.cellsByKey.put("lettre_data_cross_64",lettreCell64);
        this.cellsByKey.put("lettre_data_cross_65",lettreCell65);
        this.cellsByKey.put("lettre_data_cross_66",lettreCell66);
        this.cellsByKey.put("lettre_data_cross_67",lettreCell67);
        this.cellsByKey.put("lettre_data_cross_68",lettreCell68);
        this.cellsByKey.put("lettre_data_cross_69",lettreCell69);
        this.cellsByKey.put("lettre_data_cross_70",lettreCell70);
        this.cellsByKey.put("lettre_data_cross_71",lettreCell71);
        this.cellsByKey.put("lettre_data_cross_72",lettreCell72);
        this.cellsByKey.put("lettre_data_cross_73",lettreCell73);
        this.cellsByKey.put("lettre_data_cross_74",lettreCell74);
        this.cellsByKey.put("lettre_data_cross_75",lettreCell75);
        this.cellsByKey.put("lettre_data_cross_76",lettreCell76);
        this.cellsByKey.put("lettre_data_cross_77",lettreCell77);
        this.cellsByKey.put("lettre_data_cross_78",lettreCell78);
        this.cellsByKey.put("lettre_data_cross_79",lettreCell79);
        this.cellsByKey.put("lettre_data_cross_80",lettreCell80);
        this.cellsByKey.put("lettre_data_cross_81",lettreCell81);
        this.cellsByKey.put("lettre_data_cross_82",lettreCell82);
        this.cellsByKey.put("lettre_data_cross_83",lettreCell83);
        this.cellsByKey.put("lettre_data_cross_84",lettreCell84);
        this.cellsByKey.put("lettre_data_cross_85",lettreCell85);
        this.cellsByKey.put("lettre_data_cross_86",lettreCell86);
        this.cellsByKey.put("lettre_data_cross_87",lettreCell87);
        this.cellsByKey.put("lettre_data_cross_88",lettreCell88);
        this.cellsByKey.put("lettre_data_cross_89",lettreCell89);
        this.cellsByKey.put("lettre_data_cross_90",lettreCell90);
        this.cellsByKey.put("lettre_data_cross_91",lettreCell91);
        this.cellsByKey.put("lettre_data_cross_92",lettreCell92);
        this.cellsByKey.put("lettre_data_cross_93",lettreCell93);
        this.cellsByKey.put("lettre_data_cross_94",lettreCell94);
        this.cellsByKey.put("lettre_data_cross_95",lettreCell95);
        this.cellsByKey.put("lettre_data_cross_96",lettreCell96);
        this.cellsByKey.put("lettre_data_cross_97",lettreCell97);
        this.cellsByKey.put("lettre_data_cross_98",lettreCell98);
        this.cellsByKey.put("lettre_data_cross_99",lettreCell99);
        this.cellsByKey.put("lettre_data_cross_100",lettreCell100);





        // Runs after the map is complete because it writes one row per map key; with an empty map
        // no rows would be written.
        this.initStorage();

        // Turns every button on; onWordFound is the only method here that turns them off.
        this.enableLettres();


        // Must follow the map and storage setup, since findCellsOfWord and pickStartCell read
        // cells through cellsByKey and loadWordLength queries the repository.
        this.buildEntries();


    }


    /**
     * For each entry it finds the word's cell run, picks one start cell, sets it up with the word
     * number and records it; then it fills allCells and computes isFinalAnswer. A second call
     * would append to cells and allCells again and add to unsolvedCount.
     */
    private void buildEntries(){
        // A fresh list, so items from any earlier call are dropped; cells, allCells and
        // unsolvedCount are not reset.
        this.lettreData.items = new ArrayList<>();
        // Each Entry gives a key, a direction and a word number; words 194 to 200 use
        // horizontalDirection and words 201 to 206 use verticalDirection.
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_19", this.lettreData.horizontalDirection, 194));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_35", this.lettreData.horizontalDirection, 195));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_49", this.lettreData.horizontalDirection, 196));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_55", this.lettreData.horizontalDirection, 197));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_70", this.lettreData.horizontalDirection, 198));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_75", this.lettreData.horizontalDirection, 199));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_90", this.lettreData.horizontalDirection, 200));
        // Key 49 starts a second word here in the other direction, as key 35 does below; each such
        // entry yields its own cell run and its own start cell.
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_49", this.lettreData.verticalDirection, 201));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_8", this.lettreData.verticalDirection, 202));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_47", this.lettreData.verticalDirection, 203));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_35", this.lettreData.verticalDirection, 204));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_4", this.lettreData.verticalDirection, 205));
        this.lettreData.items.add(this.lettreData.new Entry("lettre_data_cross_32", this.lettreData.verticalDirection, 206));
        // From here on, this.entries and lettreData.items are the same list.
        this.entries = this.lettreData.items;

        // Entries are processed in list order, so cells ends up in the same order as items.
        for (SettingsProfileThree.Entry entry : this.entries) {
            // name is the key the word starts from; findCellsOfWord matches it against each cell's
            // answer field.
            String lettreKey = entry.name;
            // value holds the direction, which findCellsOfWord compares with the right and down
            // strings.
            String direction = entry.value;
            // index is the word number, used both to load the answer length and to set up the
            // start cell.
            Integer answerNumber = entry.index;

            ArrayList<CrossLetterCell> newCells = new ArrayList<CrossLetterCell>();
            // Replaces the list created just above; the run is ordered from the named cell
            // outwards.
            newCells = this.findCellsOfWord(lettreKey, direction, answerNumber);

            // pickStartCell throws on an empty run, which happens when the direction is neither
            // right nor down or the answer length is zero.
            CrossLetterCell cell = this.pickStartCell(newCells);

            // The chosen cell receives the word number, the button resource from AppConfig and the
            // whole run of its word.
            cell.setupCell(answerNumber, AppConfig.getButtonLetterRes11(), newCells);
            // Added even when the same cell was already picked for another entry.
            this.cells.add(cell);
        }


        // Fills allCells before counting, since countUnsolved reads only allCells.
        this.addAllCells(this.cells);

        // Example: thirteen start cells of which twelve are complete give unsolvedCount 1, which
        // sets isFinalAnswer.
        this.countUnsolved();

    }

    /**
     * Seeds storage only when the stored lettre data is empty, so rows written on an earlier run
     * are left as they are.
     */
    private void initStorage(){
        // The list returned by this first call is not used; the next line calls it again for the
        // size check.
        this.source.database.getLettreData();
        // Only an empty result triggers seeding; any existing rows, even fewer than 100, leave
        // storage unchanged.
        if (this.source.database.getLettreData().size() == 0) {


            // Iterates keys in insertion order, 1 to 100; the key is the only value that differs
            // between the rows written.
            for (String key : this.cellsByKey.keySet()) {
                this.storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }

        }
    }


    /**
     * Disables all 100 buttons through cellsByKey, so no cell can be pressed again until something
     * enables the buttons.
     */
    @Override
    public final void onWordFound() {

        // Builds keys 1 to 100; Integer i concatenates as its decimal value, for example
        // lettre_data_cross_7.
        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }

    /**
     * Counterpart of onWordFound that enables each button; called once, from the constructor.
     */
    private void enableLettres() {

        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, packing the word number, the two lists,
     * isFinalAnswer and the remaining parameters as extras; the result returns to the
     * Carte_Cross_Question activity under its questionRequestCode. The receiver reads each value
     * by its key string, so keys and types here must stay matched with it.
     */
    @Override
    public final void setWordOnGrid(Integer wordNumber, ArrayList<Integer> numberLetterCR, ArrayList<String> nameLetterCR, Integer overTime, String lettreClick, Integer Likefacebook, Integer Ffollowtwetter , Integer threeSubscribed) {





        // The cast fixes the activity as the intent's source; any other context type throws
        // ClassCastException here as well.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);

        intent.putExtra("numero_of_question_from_catre_cross_online", wordNumber);

        // Typed list extras keep their element types, Integer and String, for the reader.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",numberLetterCR);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",nameLetterCR);

        // Carries the value countUnsolved computed at construction, not a fresh count.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinalAnswer);

        // overTime, lettreClick and the three integers after it go in unchanged, each under its
        // own key.
        intent.putExtra("time_cheat_carte_cross",overTime);

        intent.putExtra("name_principal_button",lettreClick);

        intent.putExtra("facebook_carte_cross",Likefacebook);

        intent.putExtra("twitter_carte_cross",Ffollowtwetter);

        // The startActivityForResult call that follows unboxes questionRequestCode with intValue,
        // so a null request code throws NullPointerException there.
        intent.putExtra("unity_carte_cross",threeSubscribed);


        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }

    /**
     * Appends without clearing, so each call adds the given cells after any already present.
     */
    private void addAllCells(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells) {
            // Adds references, not copies, so a change to a cell shows through both cells and
            // allCells.
            this.allCells.add(cell);
        }
    }

    /**
     * Counts start cells whose complete is not true, then sets isFinalAnswer when at most one
     * remains. With no cells at all the count stays 0 and the flag is still set.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell : this.allCells) {
            // A start cell shared by two entries is counted once per entry.
            if (cell.complete != true) {

                unsolvedCount = unsolvedCount + 1;

            }
        }
        // Zero or one unsolved both count as final; the flag is never set back to false here.
        if(unsolvedCount <= 1){
                this.isFinalAnswer  = true;
        }
    }

    /**
     * Returns the answer length of the first question for the word number, storing the list, the
     * question and the length in fields as a side effect.
     */
    private Integer loadWordLength(Integer wordNumber){
        // This list is replaced at once by the repository's result.
        this.selectedList = new ArrayList<Question>();
        this.selectedList = source.getQuestionsByLadder(wordNumber);
        // An empty list from the repository makes get(0) throw IndexOutOfBoundsException.
        this.selected = selectedList.get(0);
        // length() counts UTF-16 units of the answer, and that count is how many cells the word
        // spans.
        this.wordLength = this.selected.answer.length();

        return this.wordLength;
    }

    /**
     * Returns the cell run of one word: it finds the lowest index whose cell answer equals
     * startCellKey, then walks to lower indices for right or in steps of ten for down.
     */
    private ArrayList<CrossLetterCell> findCellsOfWord(String startCellKey, String direction, Integer wordNumber ) {
        // Cells are added in walk order, so the named cell is always first in a non-empty run.
        ArrayList<CrossLetterCell> newCells = new ArrayList<>();

        // Stays 0 when no cell matches, and 0 is not a key in the map.
        Integer startCellIndex = 0;



        // Linear scan over the 100 cells, at most 100 lookups per entry.
        for (Integer i = 1; i <= 100; i++) {

            // Matches on each cell's answer field, not on the map key, and stops at the lowest
            // matching index.
            if (startCellKey.equals(this.cellsByKey.get("lettre_data_cross_"+i).answer)) {
                startCellIndex = i;
                break;
            }
        }



        // Example for right: start 19 with a four-letter answer gives the bound 19+1-4=16 and
        // cells 19, 18, 17, 16, so the named cell has the highest index of the run.
        if (direction.equals(rightDirection)) {
            // The bound calls loadWordLength on every check, so the repository is queried once per
            // step and wordLength and selected are rewritten each time.
            for (Integer i = startCellIndex; i >= ((startCellIndex + 1) - loadWordLength(wordNumber)); i--) {
              newCells.add(this.cellsByKey.get("lettre_data_cross_"+i));
            }



        } else if (direction.equals(downDirection)) {

            // Example for down: start 8 with a three-letter answer gives the bound 8+2*10=28 and
            // cells 8, 18, 28.
            for (Integer i = startCellIndex; i <= (startCellIndex + ((loadWordLength(wordNumber) - 1) * 10)); i+=10) {
               newCells.add(this.cellsByKey.get("lettre_data_cross_"+i));
            }
        }



        // Empty when the direction matches neither value or the answer is empty.
        return newCells;
    }

    // Picks the cell of a word that holds its clue: first one with a single lettre neighbour,
    // then one lying between two lettre neighbours in a straight line, else the last one.
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {
      // Stays null until a pass picks a cell; the fallback at the end makes the result non-null
      // for any non-empty run.
      CrossLetterCell newCell = null;
        ArrayList<CrossLetterCell> tempCells = new ArrayList<CrossLetterCell>();

        for (CrossLetterCell cell : cells) {
            // Copies first so reversing does not reorder the caller's run, which buildEntries
            // later hands to setupCell.
            tempCells.add(cell);

        }
        // Reversed so the passes scan from the far end of the run back to the named cell; since
        // each pass keeps its last match, the winner is the match nearest the named cell. A right
        // run 19, 18, 17, 16 is scanned as 16, 17, 18, 19.
        Collections.reverse(tempCells);


        // Counts each cell's neighbours whose animate flag is set; a count of exactly one records
        // the cell and moves on to the next, so later matches overwrite earlier ones.
        firstPass:
        for (CrossLetterCell cell : tempCells) {


            // Scans the 100 positions for one whose answer equals this cell's answer, which gives
            // the cell's grid index; the scan goes on past a match unless the case below jumps
            // out.
            for (Integer i = 1; i <= 100; i++) {
                // equals is called on each scanned cell's answer, so a null answer there throws
                // NullPointerException.
                if ((this.cellsByKey.get("lettre_data_cross_"+i).answer).equals(cell.answer)) {


                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;

                    ArrayList<Integer> tempLetters = new ArrayList<Integer>();


                    // Same row and range rules as the delayed pass, but here a neighbour is kept
                    // only if its animate flag is set.
                    if ((left > 0) && (left <= 100) && (i % 10 != 1)) {
                        if (this.cellsByKey.get("lettre_data_cross_"+left).animate) {
                            tempLetters.add(left);
                        }
                    }
                    if ((right > 0) && (right <= 100) && (i % 10 != 0)) {
                        if (this.cellsByKey.get("lettre_data_cross_"+right).animate) {
                            tempLetters.add(right);
                        }
                    }
                    if ((up > 0) && (up <= 100)) {
                        if (this.cellsByKey.get("lettre_data_cross_"+up).animate) {
                            tempLetters.add(up);
                        }
                    }
                    if ((down > 0) && (down <= 100)) {
                        if (this.cellsByKey.get("lettre_data_cross_"+down).animate) {
                            tempLetters.add(down);
                        }
                    }


                    // Example: at i=16 with only 17 animate among 15, 17, 6 and 26, the list is
                    // [17] and cell 16 is recorded.
                    if (tempLetters.size() > 0) {
                        switch (tempLetters.size()) {
                            case 1:
                                // Overwritten by any later single-neighbour cell in this scan.
                                newCell = cell;
                                // Jumps to the next run cell at once, skipping the rest of the
                                // 100-position scan for this one.
                                continue firstPass;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Reached only when no cell of the run has exactly one animate neighbour.
        if (newCell == null) {

            // Looks for a cell with two animate neighbours on opposite sides, in the same row or
            // the same column.
            secondPass:
            for (CrossLetterCell cell : tempCells) {


                for (Integer i = 1; i <= 100; i++) {
                    if ((this.cellsByKey.get("lettre_data_cross_"+i).answer).equals(cell.answer)) {


                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;

                        ArrayList<Integer> tempLetters = new ArrayList<Integer>();


                        if ((left > 0) && (left <= 100) && (i % 10 != 1)) {
                            if (this.cellsByKey.get("lettre_data_cross_"+left).animate) {
                                tempLetters.add(left);
                            }
                        }
                        if ((right > 0) && (right <= 100) && (i % 10 != 0)) {
                            if (this.cellsByKey.get("lettre_data_cross_"+right).animate) {
                                tempLetters.add(right);
                            }
                        }
                        if ((up > 0) && (up <= 100)) {
                            if (this.cellsByKey.get("lettre_data_cross_"+up).animate) {
                                tempLetters.add(up);
                            }
                        }
                        if ((down > 0) && (down <= 100)) {
                            if (this.cellsByKey.get("lettre_data_cross_"+down).animate) {
                                tempLetters.add(down);
                            }
                        }


                        if (tempLetters.size() > 0) {

                            // Case 1 cannot occur here: the first pass saw the same flags and
                            // would have picked such a cell, so get(1) always has an element.
                            // Cells with three or four animate neighbours fall to default and are
                            // not picked.
                            switch (tempLetters.size()) {
                                case 1:
                                case 2:

                                    // Neighbours are listed as left, right, up, down, so opposite
                                    // pairs differ by 2 (left minus right) or 20 (up minus down).
                                    // For i=35 with 34 and 36 animate, 34-36=-2 matches; with 34
                                    // and 25 animate, 34-25=9 does not.
                                    if ((tempLetters.get(0) - tempLetters.get(1) == 2) || (tempLetters.get(0) - tempLetters.get(1) == -2) || (tempLetters.get(0) - tempLetters.get(1) == 20) || (tempLetters.get(0) - tempLetters.get(1) == -20)) {
                                        // Same overwrite rule as the first pass: a later
                                        // opposite-pair cell replaces this one.
                                        newCell = cell;
                                        continue secondPass;
                                    }
                                    // Leaves only the switch; the scan over positions continues.
                                    break;
                                default:

                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Neither pass matched, so the named start cell is used, which is last in the reversed
        // list; an empty run makes get(-1) throw IndexOutOfBoundsException.
        if (newCell == null) {
            newCell = tempCells.get(tempCells.size() - 1);
        }


        // Always one of the cells passed in.
        return newCell;
    }



}
