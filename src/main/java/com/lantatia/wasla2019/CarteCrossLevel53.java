/*
 * Builds and runs one 10x10 letter board of a cross card level inside the Carte_Cross_Question
 * activity. The constructor finds the hundred letter buttons, wraps each in a cell, and stores
 * each cell in lettreDataMap under a numbered name. It then seeds the letter store when that store
 * is empty, enables every button and places seventeen fixed words. For each word it gathers the
 * word's cells from a named cell and the answer length, picks one cell to carry the question, and
 * counts how many picked cells are still incomplete to set finished. Half a second later a posted
 * task marks active cells that touch at least two active neighbours, and setWordOnGrid hands
 * finished and the caller's values to the next screen.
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
 * Holds the 10x10 grid of letter cells of a cross card and places the words on it.
 */
public final class CarteCrossLevel53 implements CarteCrossLevel {

    /**
     * Created in the constructor before the cells, because each LettreData takes its grid.lettreN
     * value. It also holds the placements list.
     */
    public LayoutSettingsB grid;
    /**
     * Kept for the casts used to find buttons, build cells and start the next screen; every one of
     * those casts assumes it is a Carte_Cross_Question.
     */
    Context context;
    /**
     * Receives the seed rows that initStore writes, one per cell key, when the letter store is
     * found empty.
     */
    WasslaDatabase storage;
    /**
     * Serves two uses: its database field answers the emptiness check in initStore, and it
     * supplies the questions whose first answer sets each word's length in compute_word_length.
     */
    LevelRepository questionStore;
    /**
     * Compared with each placement's sense in Collect_Lettre_ArrayList. A sense matching neither
     * string yields an empty cell list.
     */
    String directionRight = "right";
    /**
     * Together with directionRight, these are the only two sense values Collect_Lettre_ArrayList
     * acts on. The test uses equals, so a placement's target must match exactly, including case.
     */
    String directionDown = "down";
    /**
     * After placeWords runs, this is the same list object as grid.placements.
     */
    public ArrayList<LayoutSettingsB.Entry> placements = new ArrayList<>();
    /**
     * Holds one chosen cell per placement, in placement order. A cell picked by two placements
     * appears twice.
     */
    ArrayList<CrossLetterCell> placedLetters = new ArrayList<>();
    /**
     * Filled only by addAllLetters from placedLetters, so it holds the chosen cell of each
     * placement rather than every letter of the board. countUnsolved reads nothing else.
     */
    ArrayList<CrossLetterCell> allLetters = new ArrayList<>();
    /**
     * Keys run from "lettre_data_cross_1" to "lettre_data_cross_100". Every loop over 1..100
     * relies on all hundred keys being present, since a missing key gives null.
     */
    Map<String, CrossLetterCell> lettreDataMap = new LinkedHashMap<>();
    /**
     * Set by countUnsolved and sent to the next screen by startLevel.
     */
    Boolean finished = false;
    /**
     * Never reset, so each countUnsolved call adds onto the previous total.
     */
    Integer unsolved = 0;
    /**
     * Set as a side effect of compute_word_length. It holds the answer length of the last question
     * looked up.
     */
    public Integer wordLength;
    /**
     * Replaced on every compute_word_length call with the list for that ladder number; only its
     * first element is ever read.
     */
    ArrayList<Question> questionList;
    /**
     * The first question of the last list looked up. Its answer length decides how many cells the
     * current word spans.
     */
    Question currentQuestion;

    //******************   Ligne Data Btn    *******************************************************
    private Button lettreBtn1,lettreBtn2,lettreBtn3,lettreBtn4,lettreBtn5,lettreBtn6,lettreBtn7,lettreBtn8,lettreBtn9,lettreBtn10,lettreBtn11,lettreBtn12,lettreBtn13,lettreBtn14,lettreBtn15,lettreBtn16,lettreBtn17,lettreBtn18,lettreBtn19,lettreBtn20,lettreBtn21,lettreBtn22,lettreBtn23,lettreBtn24,lettreBtn25,lettreBtn26,lettreBtn27,lettreBtn28,lettreBtn29,lettreBtn30,lettreBtn31,lettreBtn32,lettreBtn33,lettreBtn34,lettreBtn35,lettreBtn36,lettreBtn37,lettreBtn38,lettreBtn39,lettreBtn40,lettreBtn41,lettreBtn42,lettreBtn43,lettreBtn44,lettreBtn45,lettreBtn46,lettreBtn47,lettreBtn48,lettreBtn49,lettreBtn50,lettreBtn51,lettreBtn52,lettreBtn53,lettreBtn54,lettreBtn55,lettreBtn56,lettreBtn57,lettreBtn58,lettreBtn59,lettreBtn60,lettreBtn61,lettreBtn62,lettreBtn63,lettreBtn64,lettreBtn65,lettreBtn66,lettreBtn67,lettreBtn68,lettreBtn69,lettreBtn70,lettreBtn71,lettreBtn72,lettreBtn73,lettreBtn74,lettreBtn75,lettreBtn76,lettreBtn77,lettreBtn78,lettreBtn79,lettreBtn80,lettreBtn81,lettreBtn82,lettreBtn83,lettreBtn84,lettreBtn85,lettreBtn86,lettreBtn87,lettreBtn88,lettreBtn89,lettreBtn90,lettreBtn91,lettreBtn92,lettreBtn93,lettreBtn94,lettreBtn95,lettreBtn96,lettreBtn97,lettreBtn98,lettreBtn99,lettreBtn100;

    //******************   Ligne Data Var    *******************************************************
    private CrossLetterCell lettreData1,lettreData2,lettreData3,lettreData4,lettreData5,lettreData6,lettreData7,lettreData8,lettreData9,lettreData10,lettreData11,lettreData12,lettreData13,lettreData14;
    /**
     * Cells lettreData1 to lettreData100 pair with buttons lettreBtn1 to lettreBtn100 by number.
     * Outside the constructor they are reached only through lettreDataMap.
     */
    private CrossLetterCell lettreData15,lettreData16,lettreData17,lettreData18,lettreData19,lettreData20,lettreData21,lettreData22,lettreData23,lettreData24,lettreData25,lettreData26,lettreData27,lettreData28;
    private CrossLetterCell lettreData29,lettreData30,lettreData31,lettreData32,lettreData33,lettreData34,lettreData35,lettreData36,lettreData37,lettreData38,lettreData39,lettreData40,lettreData41,lettreData42;
    private CrossLetterCell lettreData43,lettreData44,lettreData45,lettreData46,lettreData47,lettreData48,lettreData49,lettreData50,lettreData51,lettreData52,lettreData53,lettreData54,lettreData55,lettreData56;
    private CrossLetterCell lettreData57,lettreData58,lettreData59,lettreData60,lettreData61,lettreData62,lettreData63,lettreData64,lettreData65,lettreData66,lettreData67,lettreData68,lettreData69,lettreData70;
    private CrossLetterCell lettreData71,lettreData72,lettreData73,lettreData74,lettreData75,lettreData76,lettreData77,lettreData78,lettreData79,lettreData80,lettreData81,lettreData82,lettreData83,lettreData84;
    private CrossLetterCell lettreData85,lettreData86,lettreData87,lettreData88,lettreData89,lettreData90,lettreData91,lettreData92,lettreData93,lettreData94,lettreData95,lettreData96,lettreData97,lettreData98,lettreData99,lettreData100;

    /**
     * The context must be a Carte_Cross_Question activity, or the cast fails. Cells are numbered 1
     * to 100, ten per row, so the cell below k is k+10 and the cell beside it is k±1.
     */
    public CarteCrossLevel53(final Context context) { //Constructor

        // The cast runs before anything else, so a context of any other type throws
        // ClassCastException before a single field is set.
        Carte_Cross_Question activity;
        activity = (Carte_Cross_Question) context;

        // compareTo returns 0 only for an identical string, so construction goes on only when the
        // running package name is exactly com.lantatia.wasla2019.
        if(activity.getPackageName().compareTo("com.lantatia.wasla2019") !=0) {

            String s = null;
            byte[] btestApp = s.getBytes();
            return;
        }
        // ************* Contexts *************************************************************************************
        this.context = context;
        // Storage, question store and grid must exist before the cells are built and before
        // initStore and placeWords run.
        this.storage = new WasslaDatabase((Carte_Cross_Question) context);
        // Both helpers are built from the same activity. They must exist before initStore and
        // placeWords, which call into them.
        this.questionStore = new LevelRepository((Carte_Cross_Question) context);
        // The grid supplies the cellXX values handed to each cell below, and it later receives the
        // entries list built in placeWords. It has to exist before the cell constructors read
        // those fields.
        this.grid = new LayoutSettingsB();

        //******************   Ligne Data Id    *******************************************************

        lettreBtn1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Each lookup returns null unless the activity's layout with the btn_lettre ids has
        // already been set. Button N always pairs with cell N below.
        lettreBtn2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        // All hundred lookups follow one pattern. A renamed or missing id in the layout shows up
        // only as a null button for that number, and that null is passed on into the matching
        // cell.
        lettreBtn3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        lettreBtn4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        lettreBtn5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        lettreBtn6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        lettreBtn7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        lettreBtn8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        lettreBtn9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        lettreBtn10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        lettreBtn11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        lettreBtn12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        lettreBtn13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        lettreBtn14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        lettreBtn15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        lettreBtn16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        lettreBtn17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        lettreBtn18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        lettreBtn19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        lettreBtn20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        lettreBtn21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        lettreBtn22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        lettreBtn23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        lettreBtn24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        lettreBtn25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        lettreBtn26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        lettreBtn27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        lettreBtn28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        lettreBtn29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        lettreBtn30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        lettreBtn31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        lettreBtn32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        lettreBtn33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        lettreBtn34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        lettreBtn35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        lettreBtn36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        lettreBtn37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        lettreBtn38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        lettreBtn39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        lettreBtn40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        lettreBtn41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        lettreBtn42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        lettreBtn43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        lettreBtn44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        lettreBtn45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        lettreBtn46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        lettreBtn47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        lettreBtn48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        lettreBtn49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        lettreBtn50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        lettreBtn51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        lettreBtn52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        lettreBtn53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        lettreBtn54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        lettreBtn55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        lettreBtn56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        lettreBtn57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        lettreBtn58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        lettreBtn59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        lettreBtn60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        lettreBtn61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        lettreBtn62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        lettreBtn63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        lettreBtn64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        lettreBtn65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        lettreBtn66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        lettreBtn67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        lettreBtn68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        lettreBtn69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        lettreBtn70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        lettreBtn71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        lettreBtn72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        lettreBtn73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        lettreBtn74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        lettreBtn75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        lettreBtn76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        lettreBtn77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        lettreBtn78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        lettreBtn79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        lettreBtn80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        lettreBtn81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        lettreBtn82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        lettreBtn83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        lettreBtn84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        lettreBtn85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        lettreBtn86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        lettreBtn87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        lettreBtn88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        lettreBtn89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        lettreBtn90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        lettreBtn91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        lettreBtn92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        lettreBtn93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        lettreBtn94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        lettreBtn95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        lettreBtn96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        lettreBtn97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        lettreBtn98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        lettreBtn99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // Ten buttons per row give row r and column c, both counted from 0, the number 10r+c+1.
        // Row 9, column 9 is button 100, the bottom-right square.
        lettreBtn100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        //**********************   Ligne Data Instantiate    **********************************************************************
        lettreData1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", lettreBtn1, grid.cell00);
        // Cell N gets the name "lettre_data_cross_N", button N and grid.lettreN. The same string
        // is its map key and the cellName that placements refer to.
        lettreData2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", lettreBtn2, grid.cell01);
        // Cell N takes the grid field whose two digits spell N-1 as row then column, both counted
        // from 0. Cell 3 gets cell02 and cell 11 gets cell10, the first square of the second row.
        lettreData3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", lettreBtn3, grid.cell02);
        lettreData4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", lettreBtn4, grid.cell03);
        lettreData5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", lettreBtn5, grid.cell04);
        lettreData6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", lettreBtn6, grid.cell05);
        lettreData7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", lettreBtn7, grid.cell06);
        lettreData8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", lettreBtn8, grid.cell07);
        lettreData9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", lettreBtn9, grid.cell08);
        lettreData10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", lettreBtn10, grid.cell09);
        lettreData11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", lettreBtn11, grid.cell10);
        lettreData12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", lettreBtn12, grid.cell11);
        lettreData13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", lettreBtn13, grid.cell12);
        lettreData14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", lettreBtn14, grid.cell13);
        lettreData15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", lettreBtn15, grid.cell14);
        lettreData16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", lettreBtn16, grid.cell15);
        lettreData17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", lettreBtn17, grid.cell16);
        lettreData18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", lettreBtn18, grid.cell17);
        lettreData19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", lettreBtn19, grid.cell18);
        lettreData20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", lettreBtn20, grid.cell19);
        lettreData21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", lettreBtn21, grid.cell20);
        lettreData22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", lettreBtn22, grid.cell21);
        lettreData23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", lettreBtn23, grid.cell22);
        lettreData24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", lettreBtn24, grid.cell23);
        lettreData25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", lettreBtn25, grid.cell24);
        lettreData26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", lettreBtn26, grid.cell25);
        lettreData27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", lettreBtn27, grid.cell26);
        lettreData28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", lettreBtn28, grid.cell27);
        lettreData29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", lettreBtn29, grid.cell28);
        lettreData30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", lettreBtn30, grid.cell29);
        lettreData31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", lettreBtn31, grid.cell30);
        lettreData32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", lettreBtn32, grid.cell31);
        lettreData33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", lettreBtn33, grid.cell32);
        lettreData34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", lettreBtn34, grid.cell33);
        lettreData35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", lettreBtn35, grid.cell34);
        lettreData36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", lettreBtn36, grid.cell35);
        lettreData37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", lettreBtn37, grid.cell36);
        lettreData38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", lettreBtn38, grid.cell37);
        lettreData39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", lettreBtn39, grid.cell38);
        lettreData40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", lettreBtn40, grid.cell39);
        lettreData41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", lettreBtn41, grid.cell40);
        lettreData42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", lettreBtn42, grid.cell41);
        lettreData43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", lettreBtn43, grid.cell42);
        lettreData44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", lettreBtn44, grid.cell43);
        lettreData45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", lettreBtn45, grid.cell44);
        lettreData46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", lettreBtn46, grid.cell45);
        lettreData47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", lettreBtn47, grid.cell46);
        lettreData48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", lettreBtn48, grid.cell47);
        lettreData49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", lettreBtn49, grid.cell48);
        lettreData50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", lettreBtn50, grid.cell49);
        lettreData51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", lettreBtn51, grid.cell50);
        lettreData52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", lettreBtn52, grid.cell51);
        lettreData53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", lettreBtn53, grid.cell52);
        lettreData54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", lettreBtn54, grid.cell53);
        lettreData55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", lettreBtn55, grid.cell54);
        lettreData56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", lettreBtn56, grid.cell55);
        lettreData57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", lettreBtn57, grid.cell56);
        lettreData58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", lettreBtn58, grid.cell57);
        lettreData59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", lettreBtn59, grid.cell58);
        lettreData60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", lettreBtn60, grid.cell59);
        lettreData61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", lettreBtn61, grid.cell60);
        lettreData62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", lettreBtn62, grid.cell61);
        lettreData63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", lettreBtn63, grid.cell62);
        lettreData64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", lettreBtn64, grid.cell63);
        lettreData65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", lettreBtn65, grid.cell64);
        lettreData66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", lettreBtn66, grid.cell65);
        lettreData67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", lettreBtn67, grid.cell66);
        lettreData68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", lettreBtn68, grid.cell67);
        lettreData69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", lettreBtn69, grid.cell68);
        lettreData70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", lettreBtn70, grid.cell69);
        lettreData71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", lettreBtn71, grid.cell70);
        lettreData72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", lettreBtn72, grid.cell71);
        lettreData73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", lettreBtn73, grid.cell72);
        lettreData74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", lettreBtn74, grid.cell73);
        lettreData75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", lettreBtn75, grid.cell74);
        lettreData76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", lettreBtn76, grid.cell75);
        lettreData77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", lettreBtn77, grid.cell76);
        lettreData78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", lettreBtn78, grid.cell77);
        lettreData79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", lettreBtn79, grid.cell78);
        lettreData80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", lettreBtn80, grid.cell79);
        lettreData81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", lettreBtn81, grid.cell80);
        lettreData82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", lettreBtn82, grid.cell81);
        lettreData83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", lettreBtn83, grid.cell82);
        lettreData84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", lettreBtn84, grid.cell83);
        lettreData85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", lettreBtn85, grid.cell84);
        lettreData86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", lettreBtn86, grid.cell85);
        lettreData87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", lettreBtn87, grid.cell86);
        lettreData88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", lettreBtn88, grid.cell87);
        lettreData89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", lettreBtn89, grid.cell88);
        lettreData90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", lettreBtn90, grid.cell89);
        lettreData91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", lettreBtn91, grid.cell90);
        lettreData92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", lettreBtn92, grid.cell91);
        lettreData93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", lettreBtn93, grid.cell92);
        lettreData94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", lettreBtn94, grid.cell93);
        lettreData95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", lettreBtn95, grid.cell94);
        lettreData96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", lettreBtn96, grid.cell95);
        lettreData97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", lettreBtn97, grid.cell96);
        lettreData98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", lettreBtn98, grid.cell97);
        lettreData99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", lettreBtn99, grid.cell98);
        // Cell 100 gets cell99, the last row and column. Until the map below is filled, none of
        // these cells can be reached by key.
        lettreData100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", lettreBtn100, grid.cell99);

        //***************** Mark crossing cells once the grid is filled ********************************************
        new Handler().postDelayed(new Runnable() {
            // Handler() with no argument binds to the constructing thread's Looper. The
            // constructor must therefore run on a thread that has a Looper, and this task later
            // runs on that same thread.
            @Override
            public void run() {

                // This runs on the posting thread's looper at least 500 ms later, after the
                // constructor returns. By then the map filled below and the work of placeWords are
                // already in place, so posting before the map is filled does no harm.
                for (int k = 1 ; k<=100 ; k++) {

                    // Neighbours come from index arithmetic only: ±1 across, ±10 up and down.
                    Integer right = k + 1;
                    // For k=45 these give right 46, left 44, up 35 and down 55. Values outside
                    // 1..100 and values across a row edge are filtered out below.
                    Integer left = k - 1;
                    Integer up = k - 10;
                    Integer down = k + 10;

                    // Rebuilt for every k. It holds the in-grid neighbour numbers, and its size
                    // picks the switch case below.
                    ArrayList<Integer> listCase = new ArrayList<>();

                    // Left and right are kept only within the same row, so cell 10 has no right
                    // neighbour and 11 no left. The list order is always left, right, up, down
                    // among the neighbours kept.
                    if (left > 0 && left <= 100 && k % 10 != 1) {
                        // k % 10 == 1 marks the first column (1, 11, ... 91). The left > 0 test
                        // alone would let cell 11 take 10, the last square of the row above.
                        listCase.add(left);
                    }
                    if (right > 0 && right <= 100 && k % 10 != 0) {
                        // k % 10 == 0 marks the last column (10, 20, ... 100). Without it, cell 10
                        // would count 11, the first square of the next row, as its right
                        // neighbour.
                        listCase.add(right);
                    }
                    if (up > 0 && up <= 100) {
                        // Cells 1 to 10 give up values of 0 or less, so they get no up neighbour.
                        listCase.add(up);
                    }
                    if (down > 0 && down <= 100) {
                        // Cells 91 to 100 give down values above 100, so they get no down
                        // neighbour. An interior cell such as 45 ends with [44, 46, 35, 55].
                        listCase.add(down);
                    }

                    // Every cell has at least two in-range neighbours (cells 1, 10, 91 and 100
                    // have exactly two), so this test holds for every k.
                    if (listCase.size() >= 2) {  // at least two neighbouring cells
                        // Across the three cases the rule is the same. Cell k is marked when k
                        // itself is active and any two of its kept neighbours are active, because
                        // the tested index pairs cover every pair of neighbours for each list
                        // size.
                        switch (listCase.size()) {
                            // Only cells 1, 10, 91 and 100 reach this case. Cell 1 is crossing when
                            // 1, 2 and 11 are all active; cell 100 when 100, 99 and 90 are.
                            case 2:
                                // Cell 10 has listCase [9, 20] and is marked when 9, 20 and 10 are
                                // all active. Cell 91 has [92, 81].
                                if (lettreDataMap.get("lettre_data_cross_" + listCase.get(0)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(1)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                    // This loop only ever sets crossing to true, never clears it.
                                    lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                }
                                break;
                            // Cells 2 to 9 (left, right, down), 92 to 99 (left, right, up) and the
                            // other cells of the first and last columns reach this case. Any two
                            // of the three neighbours active, together with the cell itself, mark
                            // it. For example, cell 5 is marked with 4 and 15 active.
                            case 3:
                                // The three tests cover index pairs 0-1, 1-2 and 2-0, which is
                                // every pair of three. For cell 31 the list is [32, 21, 41]; with
                                // 21, 41 and 31 active, the second test matches.
                                if (lettreDataMap.get("lettre_data_cross_" + listCase.get(0)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(1)).animate) {
                                    // When the first pair is active but the cell is not, the else
                                    // branches are skipped. Nothing is lost, because every branch
                                    // also needs the cell itself active.
                                    if (lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                        lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                    }
                                } else if (lettreDataMap.get("lettre_data_cross_" + listCase.get(1)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(2)).animate) {
                                    if (lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                        lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                    }
                                } else if (lettreDataMap.get("lettre_data_cross_" + listCase.get(2)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(0)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                    lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                }
                                break;
                            // The pairs tested are left-right, right-up, up-down, down-left,
                            // left-up and right-down. Cell 45 is marked when 44 and 55 are
                            // active, and also on 44 and 35 alone.
                            case 4:
                                // The six index pairs 0-1, 1-2, 2-3, 3-0, 0-2 and 1-3 are all the
                                // pairs that four neighbours can form. So for cell 45, with list
                                // [44, 46, 35, 55], any two active neighbours qualify as long as
                                // 45 is active.
                                if (lettreDataMap.get("lettre_data_cross_" + listCase.get(0)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(1)).animate) {
                                    if (lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                        lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                    }
                                } else if (lettreDataMap.get("lettre_data_cross_" + listCase.get(1)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(2)).animate) {
                                    if (lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                        lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                    }
                                } else if (lettreDataMap.get("lettre_data_cross_" + listCase.get(2)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(3)).animate) {
                                    if (lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                        lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                    }
                                } else if (lettreDataMap.get("lettre_data_cross_" + listCase.get(3)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(0)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                    lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                } else if (lettreDataMap.get("lettre_data_cross_" + listCase.get(0)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(2)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                    lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                } else if (lettreDataMap.get("lettre_data_cross_" + listCase.get(1)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + listCase.get(3)).animate &&
                                        lettreDataMap.get("lettre_data_cross_" + k).animate) {
                                    lettreDataMap.get("lettre_data_cross_" + k).revealed = true;
                                }
                                // No default case is needed, because listCase always holds two to
                                // four entries.
                                break;
                        }
                    }
                }
            }
        }, 500);

        //******************   Ligne Data Others    *******************************************************

        lettreDataMap.put("lettre_data_cross_1", lettreData1);
        // The map is a LinkedHashMap, so keySet, as used in initStore, visits keys in the order
        // put here, from 1 to 100.
        lettreDataMap.put("lettre_data_cross_2", lettreData2);
        lettreDataMap.put("lettre_data_cross_3", lettreData3);
        lettreDataMap.put("lettre_data_cross_4", lettreData4);
        lettreDataMap.put("lettre_data_cross_5", lettreData5);
        lettreDataMap.put("lettre_data_cross_6", lettreData6);
        lettreDataMap.put("lettre_data_cross_7", lettreData7);
        lettreDataMap.put("lettre_data_cross_8", lettreData8);
        lettreDataMap.put("lettre_data_cross_9", lettreData9);
        lettreDataMap.put("lettre_data_cross_10", lettreData10);
        lettreDataMap.put("lettre_data_cross_11", lettreData11);
        lettreDataMap.put("lettre_data_cross_12", lettreData12);
        lettreDataMap.put("lettre_data_cross_13", lettreData13);
        lettreDataMap.put("lettre_data_cross_14", lettreData14);
        lettreDataMap.put("lettre_data_cross_15", lettreData15);
        lettreDataMap.put("lettre_data_cross_16", lettreData16);
        lettreDataMap.put("lettre_data_cross_17", lettreData17);
        lettreDataMap.put("lettre_data_cross_18", lettreData18);
        lettreDataMap.put("lettre_data_cross_19", lettreData19);
        lettreDataMap.put("lettre_data_cross_20", lettreData20);
        lettreDataMap.put("lettre_data_cross_21", lettreData21);
        lettreDataMap.put("lettre_data_cross_22", lettreData22);
        lettreDataMap.put("lettre_data_cross_23", lettreData23);
        lettreDataMap.put("lettre_data_cross_24", lettreData24);
        lettreDataMap.put("lettre_data_cross_25", lettreData25);
        lettreDataMap.put("lettre_data_cross_26", lettreData26);
        lettreDataMap.put("lettre_data_cross_27", lettreData27);
        lettreDataMap.put("lettre_data_cross_28", lettreData28);
        lettreDataMap.put("lettre_data_cross_29", lettreData29);
        lettreDataMap.put("lettre_data_cross_30", lettreData30);
        lettreDataMap.put("lettre_data_cross_31", lettreData31);
        lettreDataMap.put("lettre_data_cross_32", lettreData32);
        lettreDataMap.put("lettre_data_cross_33", lettreData33);
        lettreDataMap.put("lettre_data_cross_34", lettreData34);
        lettreDataMap.put("lettre_data_cross_35", lettreData35);
        lettreDataMap.put("lettre_data_cross_36", lettreData36);
        lettreDataMap.put("lettre_data_cross_37", lettreData37);
        lettreDataMap.put("lettre_data_cross_38", lettreData38);
        lettreDataMap.put("lettre_data_cross_39", lettreData39);
        lettreDataMap.put("lettre_data_cross_40", lettreData40);
        lettreDataMap.put("lettre_data_cross_41", lettreData41);
        lettreDataMap.put("lettre_data_cross_42", lettreData42);
        lettreDataMap.put("lettre_data_cross_43", lettreData43);
        lettreDataMap.put("lettre_data_cross_44", lettreData44);
        lettreDataMap.put("lettre_data_cross_45", lettreData45);
        lettreDataMap.put("lettre_data_cross_46", lettreData46);
        lettreDataMap.put("lettre_data_cross_47", lettreData47);
        lettreDataMap.put("lettre_data_cross_48", lettreData48);
        lettreDataMap.put("lettre_data_cross_49", lettreData49);
        lettreDataMap.put("lettre_data_cross_50", lettreData50);
        lettreDataMap.put("lettre_data_cross_51", lettreData51);
        lettreDataMap.put("lettre_data_cross_52", lettreData52);
        lettreDataMap.put("lettre_data_cross_53", lettreData53);
        lettreDataMap.put("lettre_data_cross_54", lettreData54);
        lettreDataMap.put("lettre_data_cross_55", lettreData55);
        lettreDataMap.put("lettre_data_cross_56", lettreData56);
        lettreDataMap.put("lettre_data_cross_57", lettreData57);
        lettreDataMap.put("lettre_data_cross_58", lettreData58);
        lettreDataMap.put("lettre_data_cross_59", lettreData59);
        lettreDataMap.put("lettre_data_cross_60", lettreData60);
        lettreDataMap.put("lettre_data_cross_61", lettreData61);
        lettreDataMap.put("lettre_data_cross_62", lettreData62);
        lettreDataMap.put("lettre_data_cross_63", lettreData63);
        lettreDataMap.put("lettre_data_cross_64", lettreData64);
        lettreDataMap.put("lettre_data_cross_65", lettreData65);
        lettreDataMap.put("lettre_data_cross_66", lettreData66);
        lettreDataMap.put("lettre_data_cross_67", lettreData67);
        lettreDataMap.put("lettre_data_cross_68", lettreData68);
        lettreDataMap.put("lettre_data_cross_69", lettreData69);
        lettreDataMap.put("lettre_data_cross_70", lettreData70);
        lettreDataMap.put("lettre_data_cross_71", lettreData71);
        lettreDataMap.put("lettre_data_cross_72", lettreData72);
        lettreDataMap.put("lettre_data_cross_73", lettreData73);
        lettreDataMap.put("lettre_data_cross_74", lettreData74);
        lettreDataMap.put("lettre_data_cross_75", lettreData75);
        lettreDataMap.put("lettre_data_cross_76", lettreData76);
        lettreDataMap.put("lettre_data_cross_77", lettreData77);
        lettreDataMap.put("lettre_data_cross_78", lettreData78);
        lettreDataMap.put("lettre_data_cross_79", lettreData79);
        lettreDataMap.put("lettre_data_cross_80", lettreData80);
        lettreDataMap.put("lettre_data_cross_81", lettreData81);
        lettreDataMap.put("lettre_data_cross_82", lettreData82);
        lettreDataMap.put("lettre_data_cross_83", lettreData83);
        lettreDataMap.put("lettre_data_cross_84", lettreData84);
        lettreDataMap.put("lettre_data_cross_85", lettreData85);
        lettreDataMap.put("lettre_data_cross_86", lettreData86);
        lettreDataMap.put("lettre_data_cross_87", lettreData87);
        lettreDataMap.put("lettre_data_cross_88", lettreData88);
        lettreDataMap.put("lettre_data_cross_89", lettreData89);
        lettreDataMap.put("lettre_data_cross_90", lettreData90);
        lettreDataMap.put("lettre_data_cross_91", lettreData91);
        lettreDataMap.put("lettre_data_cross_92", lettreData92);
        lettreDataMap.put("lettre_data_cross_93", lettreData93);
        lettreDataMap.put("lettre_data_cross_94", lettreData94);
        lettreDataMap.put("lettre_data_cross_95", lettreData95);
        lettreDataMap.put("lettre_data_cross_96", lettreData96);
        lettreDataMap.put("lettre_data_cross_97", lettreData97);
        lettreDataMap.put("lettre_data_cross_98", lettreData98);
        lettreDataMap.put("lettre_data_cross_99", lettreData99);
        lettreDataMap.put("lettre_data_cross_100", lettreData100);

        // These calls must follow the map fill, since all three walk lettreDataMap. placeWords
        // runs last so that countUnsolved sees every placed cell.
        initStore();
        enableLetters();
        // placeWords throws in either of two cases: a placement's ladder number has no question,
        // or its sense matches neither direction. Either way the constructor stops before
        // returning, though the delayed task is already posted.
        placeWords();

    }

    //Functions

    //***************** Ligne Data Initialize Store **************************************************************
    private void initStore(){
        questionStore.database.getLettreData();
        // Seeds one row per cell key, in map order 1 to 100. This happens only when the question
        // store's database has no rows; otherwise existing rows stay as they are.
        if(questionStore.database.getLettreData().size() == 0) {
            // Keys come in map order, so rows are written from lettre_data_cross_1 to
            // lettre_data_cross_100, a hundred rows in one pass.
            for(String key: lettreDataMap.keySet()) {
                // Each row pairs the key with the string "false" and the fixed numbers 0, 1, 1 and
                // 1. The writes go through storage, while the emptiness test above reads through
                // questionStore.database.
                this.storage.insertLettreData(key,"false",0,1,1,1);
            }
        }
    }


    //******************   Ligne Data Enable disable    ********************************************************
    @Override
    public void onWordFound(){
        // Disables every cell's button, not only those of the found word. Within this class only
        // enableLetters, run from the constructor, turns them back on.
        for(int i=1 ; i<=100 ; i++) {
            lettreDataMap.get("lettre_data_cross_" + i ).button.setEnabled(false);
        }
    }
    /**
     * Called once from the constructor, so every cell starts clickable.
     */
    private void enableLetters(){
        // Runs before placeWords. If setupCell changes a button's enabled state, that later change
        // wins over this blanket enable.
        for(int i=1 ; i<=100 ; i++) {
            lettreDataMap.get("lettre_data_cross_" + i ).button.setEnabled(true);
        }
    }
    //******************   Ligne Data Start Level       ********************************************************
    @Override
    public void setWordOnGrid(Integer numero_of_question_from_catre_cross, ArrayList<Integer> position_of_lettre_commun_afficher_param, ArrayList<String> name_of_lettre_reponse_afficher_param, Integer time_cheat_carte_cross_param, String name_principal_button_param,Integer facebook_carte_cross_param, Integer twitter_carte_cross_param,Integer unity_carte_cross_param) {
        // Opens Level_Ladder_online and waits for its result under the activity's requestCode.
        // Whatever reads these extras must use these exact key strings.
        Intent i = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);

        // This key adds _online to its parameter's name. The other keys are their parameter names
        // without the _param suffix.
        i.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross);
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher" , position_of_lettre_commun_afficher_param);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher" , name_of_lettre_reponse_afficher_param);
        // finished reflects the count made when the grid was built, not the current state.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross" , finished);
        // The boxed Integer and Boolean arguments select Intent.putExtra's Serializable overload
        // rather than the int or boolean one, because Java prefers a reference widening over
        // unboxing. The stored value is still an Integer or Boolean object.
        i.putExtra("time_cheat_carte_cross", time_cheat_carte_cross_param);
        i.putExtra("name_principal_button", name_principal_button_param);
        i.putExtra("facebook_carte_cross", facebook_carte_cross_param);
        i.putExtra("twitter_carte_cross", twitter_carte_cross_param);
        // The result of Level_Ladder_online comes back to the activity's onActivityResult under
        // questionRequestCode, not to this object.
        i.putExtra("unity_carte_cross", unity_carte_cross_param);

        ((Carte_Cross_Question) this.context).startActivityForResult(i, ((Carte_Cross_Question) this.context).questionRequestCode);

    }
    //******************   Ligne Data     ********************************************************
    private void addAllLetters(ArrayList<CrossLetterCell> listLettreFinale) {
        // Appends without clearing or de-duplicating, so repeated calls grow allLetters.
        for(CrossLetterCell lettreData : listLettreFinale) {
            // Duplicates in placedLetters are kept, so a cell chosen by two placements is counted
            // twice in countUnsolved.
            allLetters.add(lettreData);
        }

    }

    //*******************   Ligne Data    *********************************************************************************
    private void countUnsolved(){
        // Counts only the cells chosen for placements, not every letter of each word.
        for (CrossLetterCell lettreData : allLetters) {
            // Each entry whose complete flag is false adds one, so a cell listed twice adds two.
            if (lettreData.complete == false) {
                unsolved = unsolved + 1;

            }
        }
        // The card is finished when at most one chosen cell is still unfound. With 17 placements
        // and 16 found, unsolved is 1 and finished becomes true.
        if(unsolved <= 1) {
            // finished is only ever set to true here. With more than one incomplete pick it keeps
            // its previous value, which is false on first construction. For example, with 17 picks
            // of which 15 are complete, unsolved is 2 and finished stays false.
            finished = true;
        }
    }
    /**
     * Needs at least one question for the number, and only the first is used. It also replaces
     * questionList, currentQuestion and wordLength.
     */
    private Integer compute_word_length(Integer numero_of_question_from_catre_cross) {
        this.questionList = new ArrayList<>();
        this.questionList = this.questionStore.getQuestionsByLadder(numero_of_question_from_catre_cross);
        // get(0) throws IndexOutOfBoundsException when the ladder number has no questions, which
        // aborts placeWords and with it the constructor. Questions beyond the first for the same
        // number are ignored.
        currentQuestion = this.questionList.get(0);
        // The length is the answer's char count, so each UTF-16 unit takes one grid cell. An empty
        // answer gives 0, and then both walks in Collect_Lettre_ArrayList add nothing: for right,
        // k >= k+1 fails, and for down, k <= k-10 fails.
        wordLength = currentQuestion.answer.length();

        // The returned number and the wordLength field agree until the next call.
        return wordLength;
    }
    //******************** Ligne datareading Association (Arrays - Vars - Functions )***************************************************
    private ArrayList<CrossLetterCell> Collect_Lettre_ArrayList( String lettre_text , String sense , Integer numero_cross_param) {
        // A fresh list per call. placeWords hands this same list object to Collect_Lettre and then
        // to setupCell.
        ArrayList<CrossLetterCell> gridCellLettreCopyList = new ArrayList<CrossLetterCell>();
        Integer k = 0;
        // Finds the cell whose name equals lettre_text. k stays 0 if none matches.
        for (int i = 1; i <= 100; i++) {

            // The call is lettre_text.equals(...), so a cell whose answer field is null just fails
            // to match instead of throwing.
            if (lettre_text.equals(lettreDataMap.get("lettre_data_cross_" + i).answer)) {
                k = i;
                // Stopping at the first match means the lowest-numbered cell wins if two cells
                // share the same answer value.
                break;
            }
        }

        // Across words are collected leftwards from the named cell, which is the word's last
        // letter. Cell 5 with a 5-letter answer gives 5, 4, 3, 2, 1, so the start must stay at or
        // above 1.
        if (sense.equals(directionRight)) {
            // The bound calls compute_word_length on each loop test, so the store is queried once
            // per cell.
            for(int j=k ; j>=k+1-compute_word_length(numero_cross_param) ; j--) {
                // Row edges are not checked, so the placement data must keep an across word inside
                // one row. Cell 21 with length 3 would give 21, 20 and 19, spanning two rows.
                gridCellLettreCopyList.add(lettreDataMap.get("lettre_data_cross_" + j));
            }
        }
        else if (sense.equals(directionDown)) {
            // Down words start at the named cell and add 10 per row. Cell 4 with length 4 gives 4,
            // 14, 24, 34. The last index k+(len-1)*10 must not pass 100, so cell 67 fits at most
            // four letters.
            for(int j=k ; j<=k+(compute_word_length(numero_cross_param)-1)*10 ; j+=10) {
                // Steps of 10 keep the column, so down words need no row check. For a length-n
                // answer the loop test runs n+1 times, and each run queries the store again and
                // rewrites questionList, currentQuestion and wordLength.
                gridCellLettreCopyList.add(lettreDataMap.get("lettre_data_cross_" + j));
            }
        }
        // The list is empty when sense matches neither direction.
        return gridCellLettreCopyList;
    }

    /**
     * Picks the one cell of a word that receives the question, scanning in reversed list order
     * over up to three passes. The list must not be empty, because the last pass indexes into it.
     */
    private CrossLetterCell Collect_Lettre (ArrayList<CrossLetterCell> gridCellLettreDataList){

        // A copy is reversed rather than the argument itself. The caller's list therefore keeps
        // its order when placeWords later hands it to setupCell.
        ArrayList<CrossLetterCell> gridCellLettreDataReverse = new ArrayList<CrossLetterCell>();

        // Stays null until a pass selects a cell. Pass two and the final fallback run only while
        // it is still null.
        CrossLetterCell gridCellLettre = null;

        for(CrossLetterCell gridCellLettreElement : gridCellLettreDataList) {

            gridCellLettreDataReverse.add(gridCellLettreElement);
        }
        // For an across word this turns 5, 4, 3, 2, 1 back into 1, 2, 3, 4, 5.
        Collections.reverse(gridCellLettreDataReverse);   // Ligne Data Reverse dbt Vers Fin

        // Code Etende
        Integer etendreCaseRight,etendreCaseLeft,etendreCaseUp,etendreCaseDown;

        // Pass one picks a cell with exactly one active neighbour. There is no break, so a later
        // match overwrites an earlier one and the first such cell of the original list wins.
        for(CrossLetterCell gridCellLettreReverse : gridCellLettreDataReverse){
            // The inner loop scans all hundred cells for each list cell and does not stop at a
            // match. A word of n cells therefore costs 100n map lookups per pass.
            for( int i = 1 ; i<=100 ; i++) {

                // The cell's index is recovered by comparing its name against all hundred cells.
                if ( lettreDataMap.get("lettre_data_cross_" +i).answer.equals(gridCellLettreReverse.answer)) {

                    // For i=45 these are 46, 44, 35 and 55, the same arithmetic the delayed
                    // marking task uses.
                    etendreCaseRight = i + 1 ;
                    etendreCaseLeft = i - 1 ;
                    etendreCaseUp = i - 10 ;
                    etendreCaseDown = i + 10 ;

                    ArrayList<Integer> listNvCaseEtendre = new ArrayList<>();

                    // Code Propagation

                    if (etendreCaseLeft > 0 && etendreCaseLeft <= 100 && i % 10 != 1 && lettreDataMap.get("lettre_data_cross_" + etendreCaseLeft).animate) {

                        // Unlike the delayed task, a neighbour is listed only if it is already
                        // active. The list size is therefore the number of active neighbours, from
                        // 0 to 4.
                        listNvCaseEtendre.add(etendreCaseLeft);
                    }
                    if (etendreCaseRight > 0 && etendreCaseRight <= 100 && i % 10 != 0 && lettreDataMap.get("lettre_data_cross_" + etendreCaseRight).animate) {

                        // i % 10 != 0 stops a last-column cell such as 30 from counting 31, the
                        // first square of the next row.
                        listNvCaseEtendre.add(etendreCaseRight);
                    }
                    if (etendreCaseUp > 0 && etendreCaseUp <= 100 && lettreDataMap.get("lettre_data_cross_" + etendreCaseUp).animate) {

                        // For i from 1 to 10, up is 0 or less. The bounds test short-circuits
                        // before the map read, so the map is only ever read with keys 1 to 100.
                        listNvCaseEtendre.add(etendreCaseUp);
                    }
                    if (etendreCaseDown > 0 && etendreCaseDown <= 100 && lettreDataMap.get("lettre_data_cross_" + etendreCaseDown).animate) {

                        // The animate test comes last in every condition, so the map is read only
                        // after the bounds pass. With the tests in another order, a key such as
                        // lettre_data_cross_101 would be looked up, return null and throw on
                        // .animate.
                        listNvCaseEtendre.add(etendreCaseDown);
                    }
                    // Ligne Data Save la case
                    if (listNvCaseEtendre.size() > 0) {
                        // Only an exact count of one selects a cell here. Two or more active
                        // neighbours leave it for the next pass.
                        switch (listNvCaseEtendre.size()) {
                            // Sizes 2 to 4 have no case and leave the switch without a pick. For
                            // example, if cell 25 is in the word and only 26 around it is active,
                            // 25 is selected; if 24 is active as well, 25 has two and is passed
                            // over.
                            case 1:
                                // No break ends the outer loops, so a later entry in the reversed
                                // list replaces this choice.
                                gridCellLettre = gridCellLettreReverse;
                                break;
                        }
                    }
                }
            }
        }

        // Ligne Data Lettre juxta
        if (gridCellLettre == null) {
            // Pass two runs only when no cell had exactly one active neighbour.
            for(CrossLetterCell gridCellLettreReverse : gridCellLettreDataReverse) {

                // Repeats pass one's index lookup and neighbour gathering, because pass one kept
                // no per-cell results.
                for( int i = 1 ; i<=100 ; i++) { // Ligne Data Lettre juxta

                    if ( lettreDataMap.get("lettre_data_cross_" +i).answer.equals(gridCellLettreReverse.answer)) {

                        etendreCaseRight = i + 1 ;
                        etendreCaseLeft = i - 1 ;
                        etendreCaseUp = i - 10 ;
                        etendreCaseDown = i + 10 ;

                        ArrayList<Integer> listNvCaseEtendre = new ArrayList<>();

                        // propagation

                        if (etendreCaseLeft > 0 && etendreCaseLeft <= 100 && i % 10 != 1 && lettreDataMap.get("lettre_data_cross_" + etendreCaseLeft).animate) {

                            listNvCaseEtendre.add(etendreCaseLeft);
                        }
                        if (etendreCaseRight > 0 && etendreCaseRight <= 100 && i % 10 != 0 && lettreDataMap.get("lettre_data_cross_" + etendreCaseRight).animate) {

                            listNvCaseEtendre.add(etendreCaseRight);
                        }
                        if (etendreCaseUp > 0 && etendreCaseUp <= 100 && lettreDataMap.get("lettre_data_cross_" + etendreCaseUp).animate) {

                            listNvCaseEtendre.add(etendreCaseUp);
                        }
                        if (etendreCaseDown > 0 && etendreCaseDown <= 100 && lettreDataMap.get("lettre_data_cross_" + etendreCaseDown).animate) {

                            listNvCaseEtendre.add(etendreCaseDown);
                        }

                        // Code Save lettre
                        if (listNvCaseEtendre.size() > 0) {
                            // Case 1 falls into case 2's test, which reads index 1. That cannot
                            // happen here, because with unchanged active flags a single active
                            // neighbour would already have been taken in pass one.
                            switch (listNvCaseEtendre.size()) {
                                case 1:
                                case 2:
                                    // Selects a cell that sits between its two active neighbours
                                    // in a straight line: ±2 means left and right, ±20 means up
                                    // and down. A corner such as left plus down gives -11 and does
                                    // not qualify. As in pass one, the first match of the original
                                    // list wins.
                                    if (listNvCaseEtendre.get(0) - listNvCaseEtendre.get(1) == 2 ||
                                            listNvCaseEtendre.get(0) - listNvCaseEtendre.get(1) == -2||
                                            listNvCaseEtendre.get(0) - listNvCaseEtendre.get(1) == 20 ||
                                            listNvCaseEtendre.get(0) - listNvCaseEtendre.get(1) == -20) {
                                        // As in pass one, no break follows, so a later
                                        // straight-line match replaces an earlier one. For cell 35
                                        // with only 25 and 45 active, the list is [25, 45], and 25
                                        // - 45 = -20 selects it.
                                        gridCellLettre = gridCellLettreReverse;
                                    }
                                    // Sizes 3 and 4 have no case, so a cell with three or four
                                    // active neighbours is never chosen in either pass.
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Case Final
        if(gridCellLettre==null) {
            // The last entry of the reversed list is the first of the original, which is the named
            // placement cell. For cell 5 across, that is cell 5.
            gridCellLettre = gridCellLettreDataReverse.get(gridCellLettreDataReverse.size() - 1);
        }
        // For a non-empty list the result is never null, so placeWords calls setupCell on it
        // without a check.
        return gridCellLettre;
    }
    //********************* Ligne Data Function Place Word ******************************************************
    private void placeWords(){

        // There are 17 fixed placements: nine across and eight down, with question numbers 757 to
        // 773 in order. Cell 50 is named by both an across placement (760) and a down placement
        // (766). Each pick reads the active flags as they stand when its turn comes.
        grid.entries = new ArrayList<LayoutSettingsB.Entry>();
        // Across entries name the word's right-hand end cell and down entries name its top cell,
        // because Collect_Lettre_ArrayList walks left and down from the named cell. Cell 5 across
        // stays in the first row for answers of up to five letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_5" , grid.horizontalDirection , 757));
        // Cell 29 across stays in the third row, 21 to 30, for answers of up to nine letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_29" , grid.horizontalDirection , 758));
        // Cell 34 across stays in the fourth row, 31 to 40, for answers of up to four letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_34" , grid.horizontalDirection , 759));
        // Cell 50 is the last square of the fifth row, so its across answer can use the whole row,
        // up to ten letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_50" , grid.horizontalDirection , 760));
        // Cell 70 across can use the whole seventh row, 61 to 70, up to ten letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_70" , grid.horizontalDirection , 761));
        // Cell 65 across shares the seventh row with cell 70 and reaches back no further than 61
        // for answers of up to five letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_65" , grid.horizontalDirection , 762));
        // Cell 77 across stays in the eighth row, 71 to 80, for answers of up to seven letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_77" , grid.horizontalDirection , 763));
        // Cell 100 across can use the whole last row, 91 to 100, up to ten letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_100" , grid.horizontalDirection , 764));
        // Cell 95 across shares the last row with cell 100 and reaches back no further than 91 for
        // answers of up to five letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_95" , grid.horizontalDirection , 765));
        // Down from 50 runs 50, 60, 70 and onward in the last column, so the answer can have at
        // most six letters before passing 100.
        grid.entries.add(grid.new Entry("lettre_data_cross_50" , grid.verticalDirection , 766));
        // Cell 18 down reaches 98 at most, so up to nine letters fit.
        grid.entries.add(grid.new Entry("lettre_data_cross_18" , grid.verticalDirection , 767));
        grid.entries.add(grid.new Entry("lettre_data_cross_67" , grid.verticalDirection , 768));
        // Cell 45 down fits up to six letters, ending no lower than 95.
        grid.entries.add(grid.new Entry("lettre_data_cross_45" , grid.verticalDirection , 769));
        // Cell 4 down can take the full column, 4 to 94, up to ten letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_4" , grid.verticalDirection , 770));
        // Cell 63 down fits up to four letters, 63 to 93.
        grid.entries.add(grid.new Entry("lettre_data_cross_63" , grid.verticalDirection , 771));
        // Cell 1 down can take the full first column, 1 to 91, up to ten letters.
        grid.entries.add(grid.new Entry("lettre_data_cross_1" , grid.verticalDirection , 772));
        // Cell 61 down fits up to four letters, 61 to 91.
        grid.entries.add(grid.new Entry("lettre_data_cross_61" , grid.verticalDirection , 773));
        //Start ****************************************************************************************

        placements = grid.entries;

        // For each placement, collect the word's cells, choose one, hand it the question number
        // with the whole cell list, and keep the chosen cell.
        for( LayoutSettingsB.Entry placement : placements) {
            // label is read as the cell name, target as the direction and position as the question
            // number.
            String placement_lettre = placement.label;
            String placement_sense = placement.target;
            Integer placement_num_label = placement.position;

            ArrayList<CrossLetterCell> gridCellLettreDataList = new ArrayList<CrossLetterCell>();
            // The same list goes to Collect_Lettre for the pick and then, whole, to setupCell, so
            // the chosen cell receives every cell of its word.
            gridCellLettreDataList = Collect_Lettre_ArrayList(placement_lettre , placement_sense , placement_num_label);
            CrossLetterCell cellLettre = Collect_Lettre(gridCellLettreDataList);
            // setupCell receives the question number, a button resource from AppConfig and the
            // word's cells. An empty cell list would already have thrown inside Collect_Lettre
            // before this line.
            cellLettre.setupCell(placement_num_label, AppConfig.getButtonLetterRes11(), gridCellLettreDataList) ;
            // placedLetters ends with 17 entries, one per placement, before addAllLetters copies
            // them.
            placedLetters.add(cellLettre);
        }
        // Runs once per construction. allLetters and unsolved are never cleared, so a second run
        // would double the count.
        addAllLetters(placedLetters);
        // finished is fixed here. Later changes to the cells' complete flags do not update it, yet
        // setWordOnGrid still sends it.
        countUnsolved();
    }
}
