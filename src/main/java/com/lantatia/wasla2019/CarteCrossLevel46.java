/*
 * Runs one crossword level on a ten-by-ten grid of 100 buttons indexed row by row, so index N lies
 * in row (N-1)/10 and column (N-1)%10, both counted from 0. The constructor wraps each button in a
 * CrossLetterCell and maps every cell under "lettre_data_cross_N". It then seeds stored progress
 * when none exists, enables the grid and calls buildWords, which turns twelve fixed word
 * definitions into runs of cells, picks one answer cell per run and counts unsolved words into
 * finished. A handler pass 500 ms later marks cells by their letter neighbours, and setWordOnGrid
 * passes level state to another activity.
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
 * The handler pass in the constructor, enableCells, onWordFound, cellsForWord and pickAnswerCell
 * all rebuild keys from indices 1 to 100 and read cellsByKey with them. A key missing from the map
 * returns null, and the field access that follows throws NullPointerException, so all 100 keys
 * must be present before any of these run.
 */
public final class CarteCrossLevel46 implements CarteCrossLevel {

    // ********** General parameters *********

    public ToggleSetA2 lettres;

    /**
     * Holds the answer length from the latest computeWordLength call. cellsForWord calls it on
     * every loop test, so the value left behind after buildWords belongs to the last word whose
     * direction matched.
     */
    public Integer wordLength;

    /**
     * cellsForWord compares each definition's direction text with these two strings through
     * equals. A definition whose text matches neither gets an empty cell list.
     */
    String rightDirection = "right";
    /**
     * Selects the column walk, which moves the index by ten per letter, one row at a time.
     */
    String downDirection = "down";

    /**
     * After buildWords this field holds the same list object as lettres.entries, not a copy, so a
     * change made through either field shows in both.
     */
    public ArrayList<ToggleSetA2.Entry> wordDefs = new ArrayList<>();

    /**
     * One answer cell per word definition, in definition order, added by buildWords after
     * setupCell has run on that cell.
     */
    ArrayList<CrossLetterCell> generatedWords = new ArrayList<>();

    /**
     * Maps "lettre_data_cross_N" to cell N. Because LinkedHashMap iterates in insertion order,
     * initProgress walks the keys from 1 up to 100.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    /**
     * Answer cells that countUnsolved reads. addAllWords only appends to this list, so each call
     * to it adds every entry of generatedWords once more.
     */
    ArrayList<CrossLetterCell> allWords = new ArrayList<>();

    /**
     * Set to true by countUnsolved when at most one answer cell is incomplete, and sent as an
     * extra by setWordOnGrid. Nothing shown sets it back to false.
     */
    Boolean finished = false;

    /**
     * Starts at 0 and grows by one for each incomplete answer cell that countUnsolved sees. It is
     * never reset, so it sums over every call to countUnsolved.
     */
    Integer unsolvedCount = 0;

    /**
     * Receives the initial per-cell rows that initProgress inserts when no stored rows exist.
     */
    WasslaDatabase progress;

    /**
     * Supplies both the stored cell data that initProgress checks and the question lists whose
     * first answer sets the length of each word.
     */
    LevelRepository puzzle;

    /**
     * The question list for the last ladder number passed to computeWordLength. Every call
     * replaces it.
     */
    ArrayList<Question> items;

    /**
     * The first question of that list; the length of its answer becomes wordLength.
     */
    Question firstItem;

    /**
     * The Carte_Cross_Question activity passed in. Every use casts it back to that type, so any
     * other Context fails with ClassCastException.
     */
    Context context;

    // ===================================================================================
    // *********** Grid Buttons And Cells *************

    private Button lettreButton1;
    /**
     * Buttons and cells come in pairs for N from 1 to 100: cell N wraps button N, takes
     * lettres.toggleN and is stored under "lettre_data_cross_N". Indices 1 to 10 form the first
     * row and 91 to 100 the last.
     */
    private CrossLetterCell lettreCell1;
    private Button lettreButton2;
    private CrossLetterCell lettreCell2;
    private Button lettreButton3;
    private CrossLetterCell lettreCell3;
    private Button lettreButton4;
    private CrossLetterCell lettreCell4;
    private Button lettreButton5;
    private CrossLetterCell lettreCell5;
    private Button lettreButton6;
    private CrossLetterCell lettreCell6;
    private Button lettreButton7;
    private CrossLetterCell lettreCell7;
    private Button lettreButton8;
    private CrossLetterCell lettreCell8;
    private Button lettreButton9;
    private CrossLetterCell lettreCell9;
    private Button lettreButton10;
    private CrossLetterCell lettreCell10;
    private Button lettreButton11;
    private CrossLetterCell lettreCell11;
    private Button lettreButton12;
    private CrossLetterCell lettreCell12;
    private Button lettreButton13;
    private CrossLetterCell lettreCell13;
    private Button lettreButton14;
    private CrossLetterCell lettreCell14;
    private Button lettreButton15;
    private CrossLetterCell lettreCell15;
    private Button lettreButton16;
    private CrossLetterCell lettreCell16;
    private Button lettreButton17;
    private CrossLetterCell lettreCell17;
    private Button lettreButton18;
    private CrossLetterCell lettreCell18;
    private Button lettreButton19;
    private CrossLetterCell lettreCell19;
    private Button lettreButton20;
    private CrossLetterCell lettreCell20;
    private Button lettreButton21;
    private CrossLetterCell lettreCell21;
    private Button lettreButton22;
    private CrossLetterCell lettreCell22;
    private Button lettreButton23;
    private CrossLetterCell lettreCell23;
    private Button lettreButton24;
    private CrossLetterCell lettreCell24;
    private Button lettreButton25;
    private CrossLetterCell lettreCell25;
    private Button lettreButton26;
    private CrossLetterCell lettreCell26;
    private Button lettreButton27;
    private CrossLetterCell lettreCell27;
    private Button lettreButton28;
    private CrossLetterCell lettreCell28;
    private Button lettreButton29;
    private CrossLetterCell lettreCell29;
    private Button lettreButton30;
    private CrossLetterCell lettreCell30;
    private Button lettreButton31;
    private CrossLetterCell lettreCell31;
    private Button lettreButton32;
    private CrossLetterCell lettreCell32;
    private Button lettreButton33;
    private CrossLetterCell lettreCell33;
    private Button lettreButton34;
    private CrossLetterCell lettreCell34;
    private Button lettreButton35;
    private CrossLetterCell lettreCell35;
    private Button lettreButton36;
    private CrossLetterCell lettreCell36;
    private Button lettreButton37;
    private CrossLetterCell lettreCell37;
    private Button lettreButton38;
    private CrossLetterCell lettreCell38;
    private Button lettreButton39;
    private CrossLetterCell lettreCell39;
    private Button lettreButton40;
    private CrossLetterCell lettreCell40;
    private Button lettreButton41;
    private CrossLetterCell lettreCell41;
    private Button lettreButton42;
    private CrossLetterCell lettreCell42;
    private Button lettreButton43;
    private CrossLetterCell lettreCell43;
    private Button lettreButton44;
    private CrossLetterCell lettreCell44;
    private Button lettreButton45;
    private CrossLetterCell lettreCell45;
    private Button lettreButton46;
    private CrossLetterCell lettreCell46;
    private Button lettreButton47;
    private CrossLetterCell lettreCell47;
    private Button lettreButton48;
    private CrossLetterCell lettreCell48;
    private Button lettreButton49;
    private CrossLetterCell lettreCell49;
    private Button lettreButton50;
    private CrossLetterCell lettreCell50;
    private Button lettreButton51;
    private CrossLetterCell lettreCell51;
    private Button lettreButton52;
    private CrossLetterCell lettreCell52;
    private Button lettreButton53;
    private CrossLetterCell lettreCell53;
    private Button lettreButton54;
    private CrossLetterCell lettreCell54;
    private Button lettreButton55;
    private CrossLetterCell lettreCell55;
    private Button lettreButton56;
    private CrossLetterCell lettreCell56;
    private Button lettreButton57;
    private CrossLetterCell lettreCell57;
    private Button lettreButton58;
    private CrossLetterCell lettreCell58;
    private Button lettreButton59;
    private CrossLetterCell lettreCell59;
    private Button lettreButton60;
    private CrossLetterCell lettreCell60;
    private Button lettreButton61;
    private CrossLetterCell lettreCell61;
    private Button lettreButton62;
    private CrossLetterCell lettreCell62;
    private Button lettreButton63;
    private CrossLetterCell lettreCell63;
    private Button lettreButton64;
    private CrossLetterCell lettreCell64;
    private Button lettreButton65;
    private CrossLetterCell lettreCell65;
    private Button lettreButton66;
    private CrossLetterCell lettreCell66;
    private Button lettreButton67;
    private CrossLetterCell lettreCell67;
    private Button lettreButton68;
    private CrossLetterCell lettreCell68;
    private Button lettreButton69;
    private CrossLetterCell lettreCell69;
    private Button lettreButton70;
    private CrossLetterCell lettreCell70;
    private Button lettreButton71;
    private CrossLetterCell lettreCell71;
    private Button lettreButton72;
    private CrossLetterCell lettreCell72;
    private Button lettreButton73;
    private CrossLetterCell lettreCell73;
    private Button lettreButton74;
    private CrossLetterCell lettreCell74;
    private Button lettreButton75;
    private CrossLetterCell lettreCell75;
    private Button lettreButton76;
    private CrossLetterCell lettreCell76;
    private Button lettreButton77;
    private CrossLetterCell lettreCell77;
    private Button lettreButton78;
    private CrossLetterCell lettreCell78;
    private Button lettreButton79;
    private CrossLetterCell lettreCell79;
    private Button lettreButton80;
    private CrossLetterCell lettreCell80;
    private Button lettreButton81;
    private CrossLetterCell lettreCell81;
    private Button lettreButton82;
    private CrossLetterCell lettreCell82;
    private Button lettreButton83;
    private CrossLetterCell lettreCell83;
    private Button lettreButton84;
    private CrossLetterCell lettreCell84;
    private Button lettreButton85;
    private CrossLetterCell lettreCell85;
    private Button lettreButton86;
    private CrossLetterCell lettreCell86;
    private Button lettreButton87;
    private CrossLetterCell lettreCell87;
    private Button lettreButton88;
    private CrossLetterCell lettreCell88;
    private Button lettreButton89;
    private CrossLetterCell lettreCell89;
    private Button lettreButton90;
    private CrossLetterCell lettreCell90;
    private Button lettreButton91;
    private CrossLetterCell lettreCell91;
    private Button lettreButton92;
    private CrossLetterCell lettreCell92;
    private Button lettreButton93;
    private CrossLetterCell lettreCell93;
    private Button lettreButton94;
    private CrossLetterCell lettreCell94;
    private Button lettreButton95;
    private CrossLetterCell lettreCell95;
    private Button lettreButton96;
    private CrossLetterCell lettreCell96;
    private Button lettreButton97;
    private CrossLetterCell lettreCell97;
    private Button lettreButton98;
    private CrossLetterCell lettreCell98;
    private Button lettreButton99;
    private CrossLetterCell lettreCell99;
    private Button lettreButton100;
    private CrossLetterCell lettreCell100;

    // ===================================================================================

    ////////////////////////////////////////////
    ///////////// CONSTRUCTOR ///////////////
    //////////////////////////////////////////
    public CarteCrossLevel46(Context context) {
        // Compares the host package name with a fixed string. When they differ, calling getBytes
        // on a null String throws NullPointerException, so construction stops before any field
        // below is set and no grid is built.
        if (((Carte_Cross_Question)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();
        else {
            // Stored first because both helpers and every cell below receive this same activity.
            this.context = context;

            // Both helpers must exist before the grid work starts, because initProgress reads
            // puzzle and writes to progress, and computeWordLength reads puzzle, all during this
            // constructor.
            progress = new WasslaDatabase((Carte_Cross_Question) this.context);
            puzzle = new LevelRepository((Carte_Cross_Question) this.context);

            // Created before the cells because each cell constructor receives one of its toggle
            // fields. buildWords later replaces its entries list.
            lettres = new ToggleSetA2();


            // findViewById searches the activity's current content view, so the layout holding
            // btn_lettre_1 to btn_lettre_100 must already be set. An id that is not found there
            // gives a null button.
            lettreButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            lettreButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            lettreButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            lettreButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            lettreButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);

            lettreButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            lettreButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            lettreButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            lettreButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            lettreButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);

            lettreButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            lettreButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            lettreButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            lettreButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            lettreButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);

            lettreButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            lettreButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            lettreButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            lettreButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            lettreButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);

            lettreButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            lettreButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            lettreButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            lettreButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            lettreButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);

            lettreButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            lettreButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            lettreButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            lettreButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            lettreButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);

            lettreButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            lettreButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            lettreButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            lettreButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            lettreButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);

            lettreButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            lettreButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            lettreButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            lettreButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            lettreButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);

            lettreButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            lettreButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            lettreButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            lettreButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            lettreButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);

            lettreButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            lettreButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            lettreButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            lettreButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            lettreButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);

            lettreButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            lettreButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            lettreButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            lettreButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            lettreButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);

            lettreButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            lettreButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            lettreButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            lettreButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            lettreButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);

            lettreButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            lettreButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            lettreButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            lettreButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            lettreButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);

            lettreButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            lettreButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            lettreButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            lettreButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            lettreButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);

            lettreButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            lettreButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            lettreButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            lettreButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            lettreButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);

            lettreButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            lettreButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            lettreButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            lettreButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            lettreButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);

            lettreButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            lettreButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            lettreButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            lettreButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            lettreButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);

            lettreButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            lettreButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            lettreButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            lettreButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            lettreButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);

            lettreButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            lettreButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            lettreButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            lettreButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            lettreButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);

            lettreButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            lettreButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            lettreButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            lettreButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            lettreButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

            // Grid cells ///////////////////////////////////////////////////////////
            lettreCell1 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_1", lettreButton1, lettres.toggle1);
            // As for cell 1 above, every cell N here gets the activity, the key string
            // "lettre_data_cross_N", button N and toggle N. The same key string is used again as
            // its map key below.
            lettreCell2 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_2", lettreButton2, lettres.toggle2);
            lettreCell3 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_3", lettreButton3, lettres.toggle3);
            lettreCell4 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_4", lettreButton4, lettres.toggle4);
            lettreCell5 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_5", lettreButton5, lettres.toggle5);

            lettreCell6 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_6", lettreButton6, lettres.toggle6);
            lettreCell7 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_7", lettreButton7, lettres.toggle7);
            lettreCell8 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_8", lettreButton8, lettres.toggle8);
            lettreCell9 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_9", lettreButton9, lettres.toggle9);
            lettreCell10 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_10", lettreButton10, lettres.toggle10);

            lettreCell11 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_11", lettreButton11, lettres.toggle11);
            lettreCell12 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_12", lettreButton12, lettres.toggle12);
            lettreCell13 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_13", lettreButton13, lettres.toggle13);
            lettreCell14 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_14", lettreButton14, lettres.toggle14);
            lettreCell15 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_15", lettreButton15, lettres.toggle15);

            lettreCell16 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_16", lettreButton16, lettres.toggle16);
            lettreCell17 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_17", lettreButton17, lettres.toggle17);
            lettreCell18 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_18", lettreButton18, lettres.toggle18);
            lettreCell19 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_19", lettreButton19, lettres.toggle19);
            lettreCell20 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_20", lettreButton20, lettres.toggle20);

            lettreCell21 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_21", lettreButton21, lettres.toggle21);
            lettreCell22 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_22", lettreButton22, lettres.toggle22);
            lettreCell23 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_23", lettreButton23, lettres.toggle23);
            lettreCell24 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_24", lettreButton24, lettres.toggle24);
            lettreCell25 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_25", lettreButton25, lettres.toggle25);

            lettreCell26 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_26", lettreButton26, lettres.toggle26);
            lettreCell27 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_27", lettreButton27, lettres.toggle27);
            lettreCell28 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_28", lettreButton28, lettres.toggle28);
            lettreCell29 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_29", lettreButton29, lettres.toggle29);
            lettreCell30 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_30", lettreButton30, lettres.toggle30);

            lettreCell31 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_31", lettreButton31, lettres.toggle31);
            lettreCell32 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_32", lettreButton32, lettres.toggle32);
            lettreCell33 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_33", lettreButton33, lettres.toggle33);
            lettreCell34 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_34", lettreButton34, lettres.toggle34);
            lettreCell35 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_35", lettreButton35, lettres.toggle35);

            lettreCell36 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_36", lettreButton36, lettres.toggle36);
            lettreCell37 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_37", lettreButton37, lettres.toggle37);
            lettreCell38 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_38", lettreButton38, lettres.toggle38);
            lettreCell39 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_39", lettreButton39, lettres.toggle39);
            lettreCell40 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_40", lettreButton40, lettres.toggle40);

            lettreCell41 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_41", lettreButton41, lettres.toggle41);
            lettreCell42 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_42", lettreButton42, lettres.toggle42);
            lettreCell43 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_43", lettreButton43, lettres.toggle43);
            lettreCell44 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_44", lettreButton44, lettres.toggle44);
            lettreCell45 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_45", lettreButton45, lettres.toggle45);

            lettreCell46 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_46", lettreButton46, lettres.toggle46);
            lettreCell47 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_47", lettreButton47, lettres.toggle47);
            lettreCell48 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_48", lettreButton48, lettres.toggle48);
            lettreCell49 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_49", lettreButton49, lettres.toggle49);
            lettreCell50 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_50", lettreButton50, lettres.toggle50);

            lettreCell51 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_51", lettreButton51, lettres.toggle51);
            lettreCell52 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_52", lettreButton52, lettres.toggle52);
            lettreCell53 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_53", lettreButton53, lettres.toggle53);
            lettreCell54 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_54", lettreButton54, lettres.toggle54);
            lettreCell55 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_55", lettreButton55, lettres.toggle55);

            lettreCell56 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_56", lettreButton56, lettres.toggle56);
            lettreCell57 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_57", lettreButton57, lettres.toggle57);
            lettreCell58 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_58", lettreButton58, lettres.toggle58);
            lettreCell59 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_59", lettreButton59, lettres.toggle59);
            lettreCell60 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_60", lettreButton60, lettres.toggle60);

            lettreCell61 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_61", lettreButton61, lettres.toggle61);
            lettreCell62 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_62", lettreButton62, lettres.toggle62);
            lettreCell63 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_63", lettreButton63, lettres.toggle63);
            lettreCell64 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_64", lettreButton64, lettres.toggle64);
            lettreCell65 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_65", lettreButton65, lettres.toggle65);

            lettreCell66 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_66", lettreButton66, lettres.toggle66);
            lettreCell67 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_67", lettreButton67, lettres.toggle67);
            lettreCell68 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_68", lettreButton68, lettres.toggle68);
            lettreCell69 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_69", lettreButton69, lettres.toggle69);
            lettreCell70 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_70", lettreButton70, lettres.toggle70);

            lettreCell71 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_71", lettreButton71, lettres.toggle71);
            lettreCell72 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_72", lettreButton72, lettres.toggle72);
            lettreCell73 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_73", lettreButton73, lettres.toggle73);
            lettreCell74 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_74", lettreButton74, lettres.toggle74);
            lettreCell75 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_75", lettreButton75, lettres.toggle75);

            lettreCell76 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_76", lettreButton76, lettres.toggle76);
            lettreCell77 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_77", lettreButton77, lettres.toggle77);
            lettreCell78 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_78", lettreButton78, lettres.toggle78);
            lettreCell79 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_79", lettreButton79, lettres.toggle79);
            lettreCell80 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_80", lettreButton80, lettres.toggle80);

            lettreCell81 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_81", lettreButton81, lettres.toggle81);
            lettreCell82 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_82", lettreButton82, lettres.toggle82);
            lettreCell83 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_83", lettreButton83, lettres.toggle83);
            lettreCell84 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_84", lettreButton84, lettres.toggle84);
            lettreCell85 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_85", lettreButton85, lettres.toggle85);

            lettreCell86 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_86", lettreButton86, lettres.toggle86);
            lettreCell87 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_87", lettreButton87, lettres.toggle87);
            lettreCell88 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_88", lettreButton88, lettres.toggle88);
            lettreCell89 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_89", lettreButton89, lettres.toggle89);
            lettreCell90 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_90", lettreButton90, lettres.toggle90);

            lettreCell91 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_91", lettreButton91, lettres.toggle91);
            lettreCell92 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_92", lettreButton92, lettres.toggle92);
            lettreCell93 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_93", lettreButton93, lettres.toggle93);
            lettreCell94 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_94", lettreButton94, lettres.toggle94);
            lettreCell95 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_95", lettreButton95, lettres.toggle95);

            lettreCell96 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_96", lettreButton96, lettres.toggle96);
            lettreCell97 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_97", lettreButton97, lettres.toggle97);
            lettreCell98 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_98", lettreButton98, lettres.toggle98);
            lettreCell99 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_99", lettreButton99, lettres.toggle99);
            lettreCell100 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_100", lettreButton100, lettres.toggle100);


            // Flag letter cells that have a pair of letter neighbours ////////////////////////
            final Handler handler = new Handler();
            // new Handler() binds to the looper of the calling thread, which must have one. The
            // runnable cannot run until the current message on that looper, including this
            // constructor, has finished, and then only after at least 500 ms. By that time all
            // puts below and buildWords are done.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // One pass over every index. It only ever sets revealed to true and never
                    // clears it, and it reads each cell's animate flag as that flag stands when
                    // the pass runs.
                    for (int y=1; y<=100; y++) {
                        // Indices 1, 11, …, 91 open a row and get left 0; indices 10, 20, …, 100
                        // close a row and get right 101. Both values fall outside 1 to 100 and are
                        // dropped below, which keeps, for example, 11 from counting 10 as its left
                        // neighbour.
                        Integer left = (y % 10 == 1) ? 0 : y-1;
                        Integer right = (y % 10 == 0) ? 101 : y+1;
                        // Top and bottom need no row test. For 5 the top is -5 and is dropped, and
                        // for 95 the bottom is 105 and is dropped.
                        Integer top = y-10;
                        Integer bottom = y+10;

                        // Collects candidate indices whatever their animate flags; the flags are
                        // read pair by pair in the switch.
                        ArrayList<Integer> surroundings = new ArrayList<>();

                        // The range checks only keep indices inside 1 to 100, so every lookup
                        // below finds an entry; a left or right on another row was set out of
                        // range above. The list order is always left, right, top, bottom,
                        // skipping the ones out of range.
                        if (left > 0 && left <= 100) {
                            surroundings.add(left);
                        }

                        if (right > 0 && right <= 100) {
                            surroundings.add(right);
                        }

                        if (top > 0 && top <= 100) {
                            surroundings.add(top);
                        }

                        if (bottom > 0 && bottom <= 100) {
                            surroundings.add(bottom);
                        }

                        // Every index from 1 to 100 yields at least two in-range candidates. Size
                        // 2 occurs only at the corners, e.g. 1 (right 2, bottom 11) and 100 (left
                        // 99, top 90).
                        if (surroundings.size() >= 2) {

                            // A list of size 2 is a corner, 3 is an edge cell other than a corner,
                            // and 4 is an inner cell. For example, 45 gives [44, 46, 35, 55], 11
                            // gives [12, 1, 21] and 10 gives [9, 20].
                            switch (surroundings.size()) {
                                // For 1 the pair is 2 and 11, and for 91 it is 92 and 81, listed
                                // in the order right, top.
                                case 2:
                                    // At the corner cells, crossing is set only when both
                                    // candidates and the cell itself are letters.
                                    if (cellsByKey.get("lettre_data_cross_"+surroundings.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+y).animate) {
                                        cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                    }
                                    break;
                                // An edge cell has three candidates, and all three pairs are tried
                                // in the order (0,1), (1,2), (2,0). The first pair with both cells
                                // animate ends the chain, and revealed is set only if the cell
                                // itself is animate. For 11, [12, 1, 21] yields the pairs 12+1,
                                // 1+21 and 21+12.
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_"+surroundings.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(1)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_"+surroundings.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(2)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_"+surroundings.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }
                                    }
                                    break;
                                // Four candidates [left, right, top, bottom]: all six pairs are
                                // tested. These are left+right, right+top, top+bottom, bottom+left,
                                // left+top and right+bottom.
                                case 4:
                                    // As in case 3, each branch makes the same test on the cell
                                    // itself, so the order of the pairs does not change the
                                    // result. For 45 with 35 and 55 animate but 44 and 46 not, the
                                    // third test, 35+55, is the one that matches.
                                    if (cellsByKey.get("lettre_data_cross_"+surroundings.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(1)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_"+surroundings.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(2)).animate) {

                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_"+surroundings.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_"+surroundings.get(3)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_"+surroundings.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_"+surroundings.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+surroundings.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_"+y).animate) {
                                            cellsByKey.get("lettre_data_cross_"+y).revealed = true;
                                        }
                                    }
                                    break;
                            }
                        }


                    }
                }
            }, 500);

            // ============================================
            // cross list /////////////////////////////////
            cellsByKey.put("lettre_data_cross_1", lettreCell1);
            // As with cell 1 above, each key maps to the cell built with that same string, in
            // ascending order from 1 to 100. The loops that rebuild keys from an index need this
            // full set.
            cellsByKey.put("lettre_data_cross_2", lettreCell2);
            cellsByKey.put("lettre_data_cross_3", lettreCell3);
            cellsByKey.put("lettre_data_cross_4", lettreCell4);
            cellsByKey.put("lettre_data_cross_5", lettreCell5);

            cellsByKey.put("lettre_data_cross_6", lettreCell6);
            cellsByKey.put("lettre_data_cross_7", lettreCell7);
            cellsByKey.put("lettre_data_cross_8", lettreCell8);
            cellsByKey.put("lettre_data_cross_9", lettreCell9);
            cellsByKey.put("lettre_data_cross_10", lettreCell10);

            cellsByKey.put("lettre_data_cross_11", lettreCell11);
            cellsByKey.put("lettre_data_cross_12", lettreCell12);
            cellsByKey.put("lettre_data_cross_13", lettreCell13);
            cellsByKey.put("lettre_data_cross_14", lettreCell14);
            cellsByKey.put("lettre_data_cross_15", lettreCell15);

            cellsByKey.put("lettre_data_cross_16", lettreCell16);
            cellsByKey.put("lettre_data_cross_17", lettreCell17);
            cellsByKey.put("lettre_data_cross_18", lettreCell18);
            cellsByKey.put("lettre_data_cross_19", lettreCell19);
            cellsByKey.put("lettre_data_cross_20", lettreCell20);

            cellsByKey.put("lettre_data_cross_21", lettreCell21);
            cellsByKey.put("lettre_data_cross_22", lettreCell22);
            cellsByKey.put("lettre_data_cross_23", lettreCell23);
            cellsByKey.put("lettre_data_cross_24", lettreCell24);
            cellsByKey.put("lettre_data_cross_25", lettreCell25);

            cellsByKey.put("lettre_data_cross_26", lettreCell26);
            cellsByKey.put("lettre_data_cross_27", lettreCell27);
            cellsByKey.put("lettre_data_cross_28", lettreCell28);
            cellsByKey.put("lettre_data_cross_29", lettreCell29);
            cellsByKey.put("lettre_data_cross_30", lettreCell30);

            cellsByKey.put("lettre_data_cross_31", lettreCell31);
            cellsByKey.put("lettre_data_cross_32", lettreCell32);
            cellsByKey.put("lettre_data_cross_33", lettreCell33);
            cellsByKey.put("lettre_data_cross_34", lettreCell34);
            cellsByKey.put("lettre_data_cross_35", lettreCell35);

            cellsByKey.put("lettre_data_cross_36", lettreCell36);
            cellsByKey.put("lettre_data_cross_37", lettreCell37);
            cellsByKey.put("lettre_data_cross_38", lettreCell38);
            cellsByKey.put("lettre_data_cross_39", lettreCell39);
            cellsByKey.put("lettre_data_cross_40", lettreCell40);

            cellsByKey.put("lettre_data_cross_41", lettreCell41);
            cellsByKey.put("lettre_data_cross_42", lettreCell42);
            cellsByKey.put("lettre_data_cross_43", lettreCell43);
            cellsByKey.put("lettre_data_cross_44", lettreCell44);
            cellsByKey.put("lettre_data_cross_45", lettreCell45);

            cellsByKey.put("lettre_data_cross_46", lettreCell46);
            cellsByKey.put("lettre_data_cross_47", lettreCell47);
            cellsByKey.put("lettre_data_cross_48", lettreCell48);
            cellsByKey.put("lettre_data_cross_49", lettreCell49);
            cellsByKey.put("lettre_data_cross_50", lettreCell50);

            cellsByKey.put("lettre_data_cross_51", lettreCell51);
            cellsByKey.put("lettre_data_cross_52", lettreCell52);
            cellsByKey.put("lettre_data_cross_53", lettreCell53);
            cellsByKey.put("lettre_data_cross_54", lettreCell54);
            cellsByKey.put("lettre_data_cross_55", lettreCell55);

            cellsByKey.put("lettre_data_cross_56", lettreCell56);
            cellsByKey.put("lettre_data_cross_57", lettreCell57);
            cellsByKey.put("lettre_data_cross_58", lettreCell58);
            cellsByKey.put("lettre_data_cross_59", lettreCell59);
            cellsByKey.put("lettre_data_cross_60", lettreCell60);

            cellsByKey.put("lettre_data_cross_61", lettreCell61);
            cellsByKey.put("lettre_data_cross_62", lettreCell62);
            cellsByKey.put("lettre_data_cross_63", lettreCell63);
            cellsByKey.put("lettre_data_cross_64", lettreCell64);
            cellsByKey.put("lettre_data_cross_65", lettreCell65);

            cellsByKey.put("lettre_data_cross_66", lettreCell66);
            cellsByKey.put("lettre_data_cross_67", lettreCell67);
            cellsByKey.put("lettre_data_cross_68", lettreCell68);
            cellsByKey.put("lettre_data_cross_69", lettreCell69);
            cellsByKey.put("lettre_data_cross_70", lettreCell70);

            cellsByKey.put("lettre_data_cross_71", lettreCell71);
            cellsByKey.put("lettre_data_cross_72", lettreCell72);
            cellsByKey.put("lettre_data_cross_73", lettreCell73);
            cellsByKey.put("lettre_data_cross_74", lettreCell74);
            cellsByKey.put("lettre_data_cross_75", lettreCell75);

            cellsByKey.put("lettre_data_cross_76", lettreCell76);
            cellsByKey.put("lettre_data_cross_77", lettreCell77);
            cellsByKey.put("lettre_data_cross_78", lettreCell78);
            cellsByKey.put("lettre_data_cross_79", lettreCell79);
            cellsByKey.put("lettre_data_cross_80", lettreCell80);

            cellsByKey.put("lettre_data_cross_81", lettreCell81);
            cellsByKey.put("lettre_data_cross_82", lettreCell82);
            cellsByKey.put("lettre_data_cross_83", lettreCell83);
            cellsByKey.put("lettre_data_cross_84", lettreCell84);
            cellsByKey.put("lettre_data_cross_85", lettreCell85);

            cellsByKey.put("lettre_data_cross_86", lettreCell86);
            cellsByKey.put("lettre_data_cross_87", lettreCell87);
            cellsByKey.put("lettre_data_cross_88", lettreCell88);
            cellsByKey.put("lettre_data_cross_89", lettreCell89);
            cellsByKey.put("lettre_data_cross_90", lettreCell90);

            cellsByKey.put("lettre_data_cross_91", lettreCell91);
            cellsByKey.put("lettre_data_cross_92", lettreCell92);
            cellsByKey.put("lettre_data_cross_93", lettreCell93);
            cellsByKey.put("lettre_data_cross_94", lettreCell94);
            cellsByKey.put("lettre_data_cross_95", lettreCell95);

            cellsByKey.put("lettre_data_cross_96", lettreCell96);
            cellsByKey.put("lettre_data_cross_97", lettreCell97);
            cellsByKey.put("lettre_data_cross_98", lettreCell98);
            cellsByKey.put("lettre_data_cross_99", lettreCell99);
            cellsByKey.put("lettre_data_cross_100", lettreCell100);


            // Must run after the map is filled, since initProgress iterates over its keys; on an
            // empty map it would insert nothing.
            initProgress();
            // Turns on all 100 buttons before the words are built. onWordFound is the counterpart
            // that turns them off.
            enableCells();
            // Runs last because cellsForWord and pickAnswerCell search cellsByKey, which must hold
            // all 100 cells by this point.
            buildWords();
        }
    }

    // **********************************************
    // *** build words with all word definitions ***
    private void buildWords() {
        // Replaces the entries list on lettres with twelve definitions, six horizontal and six
        // vertical. Each names a start key, a direction and a ladder number from 657 to 668. The
        // number goes both to computeWordLength through cellsForWord and to setupCell, so one
        // question ladder fixes both the length and the setup of each word.
        lettres.entries = new ArrayList<>();
        // Keys 10 and 47 each appear in both a horizontal and a vertical definition, so those
        // cells belong to two runs.
        lettres.entries.add(lettres.new Entry("lettre_data_cross_10", lettres.horizontalDirection, 657));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_28", lettres.horizontalDirection, 658));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_40", lettres.horizontalDirection, 659));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_47", lettres.horizontalDirection, 660));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_70", lettres.horizontalDirection, 661));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_100", lettres.horizontalDirection, 662));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_10", lettres.verticalDirection, 663));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_8", lettres.verticalDirection, 664));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_47", lettres.verticalDirection, 665));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_6", lettres.verticalDirection, 666));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_45", lettres.verticalDirection, 667));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_23", lettres.verticalDirection, 668));
        wordDefs = lettres.entries;

        // Definitions are processed in the order added above, which is also the order of
        // generatedWords.
        for (ToggleSetA2.Entry wordDef : wordDefs) {
            String word = wordDef.key;
            // The text field serves as the direction and must equal "right" or "down" for
            // cellsForWord to return any cells.
            String direction = wordDef.text;
            Integer number = wordDef.count;

            // The empty list created here is replaced at once by the result of cellsForWord.
            ArrayList<CrossLetterCell> widgets = new ArrayList<>();
            widgets = cellsForWord(word, direction, number);
            // The answer cell is always one of the word's own cells, chosen by how many letter
            // neighbours it has.
            CrossLetterCell answerCell = pickAnswerCell(widgets);
            // setupCell is called on the answer cell only, with the ladder number, a button
            // resource from AppConfig and the full list of the word's cells.
            answerCell.setupCell(number, AppConfig.getButtonLetterRes11(), widgets);
            generatedWords.add(answerCell);
        }

        // Copying and counting must follow the loop, because countUnsolved reads the complete flag
        // of every answer cell that the loop produced.
        addAllWords(generatedWords);
        countUnsolved();
    }

    // *******************************************
    private void initProgress() {
        // Seeds stored progress: when getLettreData returns an empty list, one row is written per
        // grid key, and existing rows are left untouched otherwise.
        puzzle.database.getLettreData();
        int documentSet = puzzle.database.getLettreData().size();

        if (documentSet == 0) {
            // Keys come in insertion order, "lettre_data_cross_1" to "lettre_data_cross_100", so
            // rows are written in index order, and each row gets the same starting values "false",
            // 0, 1, 1, 1.
            for (String key : cellsByKey.keySet()) {
                progress.insertLettreData(key,
                        "false",
                        0,
                        1,
                        1,
                        1);
            }
        }
    }

    /**
     * Disables every grid button so the grid takes no more taps. The loop expects keys 1 to 100 to
     * be present; a missing key throws NullPointerException.
     */
    @Override
    public void onWordFound() {
        for (int i=1; i<=100; i++) {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }

    /**
     * Mirrors onWordFound by enabling every grid button. It is called from the constructor once
     * the map is filled.
     */
    private void enableCells() {
        for (int i=1; i<=100; i++) {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, packing the given values as extras together with
     * finished. The result comes back to the Carte_Cross_Question activity's onActivityResult with
     * its questionRequestCode, not to this object.
     */
    @Override
    public void setWordOnGrid(Integer question_of_carte_cross_online,
                  ArrayList<Integer> position_of_lettre_commun_afficher,
                  ArrayList<String> name_of_lettre_reponse_afficher,
                  Integer time_cheat_carte_cross,
                  String name_principal_button,
                  Integer facebook_carte_cross,
                  Integer twitter_carte_cross,
                  Integer unity_carte_cross) {

        Intent intent = new Intent((Carte_Cross_Question)context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", question_of_carte_cross_online);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // finished reflects the count taken once during construction and is not recomputed here,
        // so cell changes made later do not show in it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question)context).startActivityForResult(intent, ((Carte_Cross_Question)context).questionRequestCode);
    }

    /**
     * Appends each answer cell to allWords without clearing the list first, so a second call would
     * list each cell twice.
     */
    private void addAllWords(ArrayList<CrossLetterCell> s) {
        for (CrossLetterCell word : s) {
            allWords.add(word);
        }
    }

    /**
     * Counts answer cells whose complete flag is false and sets finished when at most one remains.
     * With twelve answer cells and eleven complete, the count is 1 and finished becomes true; with
     * ten complete the count is 2 and finished stays false. An empty allWords gives 0 and also
     * sets finished.
     */
    private void countUnsolved() {
        for (CrossLetterCell b : allWords) {
            if (!b.complete) {
                unsolvedCount += 1;
            }
        }

        // The test is at most one, not zero, so a single unsolved word already marks the level as
        // finished.
        if (unsolvedCount <= 1) {
            finished = true;
        }
    }

    // ***********************
    // *** word length ***
    private Integer computeWordLength(final Integer number) {
        // Returns the answer length of the first question in the ladder and stores the list, that
        // question and the length in fields as it goes. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        items = new ArrayList<>();
        items = puzzle.getQuestionsByLadder(number);
        firstItem = items.get(0);
        // length() counts UTF-16 chars, so the number of cells in a word equals the number of
        // chars in that answer string.
        wordLength = firstItem.answer.length();
        return wordLength;
    }

    //************************
    // *** word grid list ***
    private ArrayList<CrossLetterCell> cellsForWord(final String wordOrientation, final String direction, final Integer number) {
        // Builds the cell list for one word. It finds the first index whose cell's answer equals
        // the given key string, then walks from that index for as many cells as computeWordLength
        // returns.
        ArrayList<CrossLetterCell> cells = new ArrayList<>();

        // Stays 0 when no cell's answer matches. Any index outside 1 to 100 maps to no key, so the
        // walks below then add null entries.
        Integer startingX = 0;

        for (int i=1; i<=100; i++) {
            if (wordOrientation.equals(cellsByKey.get("lettre_data_cross_"+i).answer)) {
                startingX = i;
                break;
            }
        }

        // A "right" word steps the index down by one per letter from the matched cell. Start 10
        // with length 4 gives 10, 9, 8, 7, so the matched cell holds the highest index of the run.
        if (direction.equals(rightDirection)){
            // The bound is recomputed on every loop test, so getQuestionsByLadder runs once per
            // letter plus once more, and the fields set by computeWordLength are rewritten each
            // time.
            for (int x=startingX; x>=(startingX + 1)-computeWordLength(number); x--) {
                cells.add(cellsByKey.get("lettre_data_cross_"+x));
            }

        } else if (direction.equals(downDirection)) {
            // A "down" word steps by ten, one row per letter. Start 8 with length 5 gives 8, 18,
            // 28, 38 and 48, and an end past 100 adds null entries for the keys that are not
            // there.
            for (int y=startingX; y<=(startingX + (computeWordLength(number) -1) *10); y=y+10) {
                cells.add(cellsByKey.get("lettre_data_cross_"+y));
            }
        }

        // For any other direction the list is empty, and pickAnswerCell then throws
        // IndexOutOfBoundsException on reversed.get(-1).
        return cells;
    }

    /**
     * Chooses one cell of a word in up to three stages over the list in reverse. First it looks
     * for a cell with exactly one animate neighbour, then for one whose two animate neighbours lie
     * on opposite sides, and otherwise it takes the first cell of the original list. Both searches
     * overwrite their pick as they go, so the pick is the last match in reversed order, which is
     * the earliest match in the word's own order.
     */
    private CrossLetterCell pickAnswerCell(final ArrayList<CrossLetterCell> s) {
        Iterator<CrossLetterCell> iterator;
        CrossLetterCell firstWord = null;
        // Works on a copy so the caller's list keeps its order after the reverse below.
        ArrayList<CrossLetterCell> reversed = new ArrayList<>();
        for (CrossLetterCell word : s) {
            reversed.add(word);
        }
        Collections.reverse(reversed);

        iterator = reversed.iterator();

        // Last cell (in reversed order) with exactly one letter neighbour
        outer:
        while (iterator.hasNext()) {
            // For the run 10, 9, 8, 7 the cells arrive here as 7, 8, 9, 10.
            CrossLetterCell word = iterator.next();

            // Locates the cell on the grid by comparing answer strings with every cell. Matches
            // are checked in index order until one has exactly one letter neighbour.
            for (int v=1; v<=100; v++) {
                if (cellsByKey.get("lettre_data_cross_"+v).answer.equals(word.answer)) {
                    // Same edge handling as in the handler pass: a row start gets left 0 and a row
                    // end gets right 101, so a neighbour never wraps to another row.
                    Integer left = (v % 10 == 1) ? 0 : v-1;
                    Integer right = (v % 10 == 0) ? 101 : v+1;
                    Integer top = v-10;
                    Integer bottom = v+10;

                    // Unlike the handler pass, only animate neighbours are added here, so the size
                    // is the count of letter neighbours, from 0 to 4.
                    ArrayList<Integer> surroundings = new ArrayList<>();

                    if (left > 0 && left <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+left).animate) {
                            surroundings.add(left);
                        }
                    }

                    if (right > 0 && right <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+right).animate) {
                            surroundings.add(right);
                        }
                    }

                    if (top > 0 && top <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+top).animate) {
                            surroundings.add(top);
                        }
                    }

                    if (bottom > 0 && bottom <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+bottom).animate) {
                            surroundings.add(bottom);
                        }
                    }

                    // Size 0 is skipped. Size 1 records the cell and moves to the next cell in
                    // reversed order without scanning more indices, while sizes 2 to 4 only leave
                    // the switch and the index scan goes on.
                    if (surroundings.size() > 0) {
                        switch (surroundings.size()) {
                            case 1:
                                firstWord = word;
                                continue outer;
                            default:
                                break;
                        }
                    }

                }
            }
        }


        // Runs only when no cell had exactly one letter neighbour in the first search. No animate
        // flag changes in between, so a size of 1 does not come up here.
        if (firstWord == null) {
            Iterator<CrossLetterCell> fallbackIterator = reversed.iterator();
            CrossLetterCell secondWord = null;
            // Otherwise a cell whose two letter neighbours lie on opposite sides
            fallback:
            while (fallbackIterator.hasNext()) {
                CrossLetterCell word = fallbackIterator.next();

                for (int v=1; v<=100; v++) {
                    if (cellsByKey.get("lettre_data_cross_"+v).answer.equals(word.answer)) {
                        Integer left = (v % 10 == 1) ? 0 : v-1;
                        Integer right = (v % 10 == 0) ? 101 : v+1;
                        Integer top = v-10;
                        Integer bottom = v+10;

                        ArrayList<Integer> surroundings = new ArrayList<>();

                        if (left > 0 && left <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+left).animate) {
                                surroundings.add(left);
                            }
                        }

                        if (right > 0 && right <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+right).animate) {
                                surroundings.add(right);
                            }
                        }

                        if (top > 0 && top <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+top).animate) {
                                surroundings.add(top);
                            }
                        }

                        if (bottom > 0 && bottom <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+bottom).animate) {
                                surroundings.add(bottom);
                            }
                        }

                        // Only exactly two letter neighbours on opposite sides qualify; three or
                        // four go to default and the cell is passed over.
                        if (surroundings.size() > 0) {
                            switch (surroundings.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, top, bottom, so a left
                                    // and right pair differ by 2 and a top and bottom pair by 20.
                                    // For 45 with 44 and 46 animate, 44 - 46 is -2 and the cell is
                                    // picked, while 44 and 35 give 9 and do not match.
                                    if (surroundings.get(0) - surroundings.get(1) == 2 ||
                                            surroundings.get(0) - surroundings.get(1) == -2 ||
                                            surroundings.get(0) - surroundings.get(1) == 20 ||
                                            surroundings.get(0) - surroundings.get(1) == -20) {

                                        // Records the cell and moves on, so a later match in
                                        // reversed order replaces it.
                                        secondWord = word;
                                        continue fallback;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                    }
                }
            }

            if (secondWord == null) {
                // Neither search found a cell. The last element of the reversed list is the first
                // cell cellsForWord produced, such as 10 for the run 10, 9, 8, 7.
                return reversed.get(reversed.size()-1);
            } else {
                return secondWord;
            }
        } else {
            // A cell with exactly one letter neighbour always takes precedence over both fallback
            // choices.
            return firstWord;
        }
    }
}
