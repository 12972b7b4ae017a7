/*
 * Sets up one level's letter grid on the hosting question activity. It binds 100 buttons to 100
 * cells, registers the cells in cellsByKey, seeds progress rows when the question store's letter
 * data is empty, and lays out 17 word placements. For each placement, collectWordCells turns a
 * start key, a direction and an answer length into a run of cells, and pickStartCell chooses which
 * of them receives the question through setupCell. The map must be complete before initProgress,
 * enableLetterButtons and setUpEntries run, because each of them reads cells through it. A delayed
 * pass later sets revealed flags, and setWordOnGrid opens the question screen with the stored
 * completion flag.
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
 * Grid of 100 letter cells numbered 1 to 100, ten to a row, each stored under the key
 * "lettre_data_cross_" plus its number. All neighbour arithmetic depends on that width: left and
 * right are -1 and +1, up and down are -10 and +10.
 */
public final class CarteCrossLevel35 implements CarteCrossLevel {
    /**
     * First question row from the most recent getWordLength call. Every lookup overwrites it.
     */
    Question currentEntry;
    /**
     * The number in each field name matches the key the cell is built with and the key it is
     * stored under below. Other methods never read these fields and reach cells only through
     * cellsByKey.
     */
    private CrossLetterCell letterCell1;
    private CrossLetterCell letterCell2;
    private CrossLetterCell letterCell3;
    private CrossLetterCell letterCell4;
    private CrossLetterCell letterCell5;
    private CrossLetterCell letterCell6;
    private CrossLetterCell letterCell7;
    private CrossLetterCell letterCell8;
    private CrossLetterCell letterCell9;
    private CrossLetterCell letterCell10;
    private CrossLetterCell letterCell11;
    private CrossLetterCell letterCell12;
    private CrossLetterCell letterCell13;
    private CrossLetterCell letterCell14;
    private CrossLetterCell letterCell15;
    private CrossLetterCell letterCell16;
    private CrossLetterCell letterCell17;
    private CrossLetterCell letterCell18;
    private CrossLetterCell letterCell19;
    private CrossLetterCell letterCell20;
    private CrossLetterCell letterCell21;
    private CrossLetterCell letterCell22;
    private CrossLetterCell letterCell23;
    private CrossLetterCell letterCell24;
    private CrossLetterCell letterCell25;
    private CrossLetterCell letterCell26;
    private CrossLetterCell letterCell27;
    private CrossLetterCell letterCell28;
    private CrossLetterCell letterCell29;
    private CrossLetterCell letterCell30;
    private CrossLetterCell letterCell31;
    private CrossLetterCell letterCell32;
    private CrossLetterCell letterCell33;
    private CrossLetterCell letterCell34;
    private CrossLetterCell letterCell35;
    private CrossLetterCell letterCell36;
    private CrossLetterCell letterCell37;
    private CrossLetterCell letterCell38;
    private CrossLetterCell letterCell39;
    private CrossLetterCell letterCell40;
    private CrossLetterCell letterCell41;
    private CrossLetterCell letterCell42;
    private CrossLetterCell letterCell43;
    private CrossLetterCell letterCell44;
    private CrossLetterCell letterCell45;
    private CrossLetterCell letterCell46;
    private CrossLetterCell letterCell47;
    private CrossLetterCell letterCell48;
    private CrossLetterCell letterCell49;
    private CrossLetterCell letterCell50;
    private CrossLetterCell letterCell51;
    private CrossLetterCell letterCell52;
    private CrossLetterCell letterCell53;
    private CrossLetterCell letterCell54;
    private CrossLetterCell letterCell55;
    private CrossLetterCell letterCell56;
    private CrossLetterCell letterCell57;
    private CrossLetterCell letterCell58;
    private CrossLetterCell letterCell59;
    private CrossLetterCell letterCell60;
    private CrossLetterCell letterCell61;
    private CrossLetterCell letterCell62;
    private CrossLetterCell letterCell63;
    private CrossLetterCell letterCell64;
    private CrossLetterCell letterCell65;
    private CrossLetterCell letterCell66;
    private CrossLetterCell letterCell67;
    private CrossLetterCell letterCell68;
    private CrossLetterCell letterCell69;
    private CrossLetterCell letterCell70;
    private CrossLetterCell letterCell71;
    private CrossLetterCell letterCell72;
    private CrossLetterCell letterCell73;
    private CrossLetterCell letterCell74;
    private CrossLetterCell letterCell75;
    private CrossLetterCell letterCell76;
    private CrossLetterCell letterCell77;
    private CrossLetterCell letterCell78;
    private CrossLetterCell letterCell79;
    private CrossLetterCell letterCell80;
    private CrossLetterCell letterCell81;
    private CrossLetterCell letterCell82;
    private CrossLetterCell letterCell83;
    private CrossLetterCell letterCell84;
    private CrossLetterCell letterCell85;
    private CrossLetterCell letterCell86;
    private CrossLetterCell letterCell87;
    private CrossLetterCell letterCell88;
    private CrossLetterCell letterCell89;
    private CrossLetterCell letterCell90;
    private CrossLetterCell letterCell91;
    private CrossLetterCell letterCell92;
    private CrossLetterCell letterCell93;
    private CrossLetterCell letterCell94;
    private CrossLetterCell letterCell95;
    private CrossLetterCell letterCell96;
    private CrossLetterCell letterCell97;
    private CrossLetterCell letterCell98;
    private CrossLetterCell letterCell99;
    private CrossLetterCell letterCell100;
    /**
     * Kept for setWordOnGrid, which casts it to Carte_Cross_Question to build the intent and start
     * the activity. The constructor itself keeps using its parameter.
     */
    Context context;
    /**
     * Created in the constructor before any cell, because each CrossLetterCell constructor call
     * reads one of its flag fields. setUpEntries later replaces its entries list with the 17
     * placements.
     */
    public ToggleSetC letterPool;
    /**
     * Start cells of every placement, in placement order. The list does not filter duplicates, so
     * a cell chosen as the start by two placements appears twice.
     */
    ArrayList<CrossLetterCell> filledCells = new ArrayList<>();
    /**
     * Written to only by initProgress, once per grid key, and only when the letter-data query on
     * wordStore's database comes back empty.
     */
    WasslaDatabase progressStore;
    /**
     * Answer length from the most recent getWordLength call. It is overwritten on every lookup,
     * including each iteration of collectWordCells' loops.
     */
    public Integer wordLength;
    /**
     * Holds the list returned by the most recent getQuestionsByLadder call. Only its first element
     * is ever read.
     */
    ArrayList<Question> entries;
    /**
     * Serves two reads: getQuestionsByLadder for answer lengths in getWordLength, and
     * database.getLettreData for the emptiness check in initProgress.
     */
    LevelRepository wordStore;
    /**
     * Placement directions are compared to these strings with equals. A direction matching neither
     * collects no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * After setUpEntries this is the same list object as letterPool.entries, so a change through
     * either reference shows in both.
     */
    public ArrayList<ToggleSetC.Item> crossEntries = new ArrayList<>();
    /**
     * Receives the cell chosen by pickStartCell for each placement, one per placement in list
     * order, so after setUpEntries it has 17 elements. addFilledCells then copies them into
     * filledCells.
     */
    ArrayList<CrossLetterCell> entryCells = new ArrayList<>();
    /**
     * A LinkedHashMap, so keySet iterates in insertion order, 1 to 100. Every loop here builds
     * keys with numbers 1 to 100 and expects get to return a non-null cell for each one.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Looked up by id in the constructor and each handed to the cell with the same number. Later
     * code enables and disables them only through each cell's button field.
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
     * The context must be a Carte_Cross_Question, because every step casts it. The order is: find
     * the buttons, build the cells, post the delayed shared-cell pass, fill cellsByKey, seed
     * progress, enable the buttons, then lay out the words.
     */
    public CarteCrossLevel35(final Context context) {
        // Deliberately crashes when running under another package name.
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) (((byte)1 <= (byte)0) ? "" : null)).getBytes();
            return;
        }

        // Stored for setWordOnGrid. The rest of the constructor still uses the parameter and casts
        // it each time, so a context of another type throws ClassCastException at the first cast.
        this.context = context;
        // Both stores are built on the same activity. progressStore receives the inserts in
        // initProgress, and wordStore answers the question lookups that set every word's length.
        this.progressStore = new WasslaDatabase((Carte_Cross_Question) context);
        this.wordStore = new LevelRepository((Carte_Cross_Question) context);
        // Must come before the cell constructors, which read letterPool's flag fields. A null
        // letterPool there would throw NullPointerException.
        this.letterPool = new ToggleSetC();
        // Each id must exist in the current layout. enableLetterButtons later calls setEnabled on
        // the button of every cell, 1 to 100.
        letterButton1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        // Every id from btn_lettre_1 to btn_lettre_100 is looked up. findViewById returns null for
        // an id that is absent from the current content view, and that null then goes to the
        // matching cell.
        letterButton100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // The key string, button and letterData field all carry the same number. The same key is
        // used below as this cell's map key, and placements refer to it.
        letterCell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, letterPool.flagLowB);
        letterCell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, letterPool.flagLowC);
        letterCell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, letterPool.flagLowD);
        letterCell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, letterPool.flagLowE);
        letterCell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, letterPool.flagLowF);
        letterCell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, letterPool.flagLowG);
        letterCell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, letterPool.flagLowH);
        letterCell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, letterPool.flagLowI);
        letterCell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, letterPool.flagLowJ);
        letterCell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, letterPool.flagLowK);
        letterCell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, letterPool.flagLowL);
        letterCell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, letterPool.flagLowM);
        letterCell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, letterPool.flagLowN);
        letterCell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, letterPool.flagLowO);
        letterCell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, letterPool.flagLowP);
        letterCell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, letterPool.flagLowQ);
        letterCell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, letterPool.flagLowR);
        letterCell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, letterPool.flagLowS);
        letterCell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, letterPool.flagLowT);
        letterCell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, letterPool.flagLowU);
        letterCell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, letterPool.flagLowV);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, letterPool.flagLowW);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, letterPool.flagLowX);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, letterPool.flagLowY);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, letterPool.flagLowZ);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, letterPool.flagA);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, letterPool.flagB);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, letterPool.flagC);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, letterPool.flagD);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, letterPool.flagE);
        letterCell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, letterPool.flagF);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, letterPool.flagG);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, letterPool.flagH);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, letterPool.flagI);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, letterPool.flagJ);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, letterPool.flagK);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, letterPool.flagL);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", letterButton38, letterPool.flagM);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", letterButton39, letterPool.flagN);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", letterButton40, letterPool.flagO);
        letterCell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", letterButton41, letterPool.flagP);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", letterButton42, letterPool.flagQ);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", letterButton43, letterPool.flagR);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", letterButton44, letterPool.flagS);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", letterButton45, letterPool.flagT);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", letterButton46, letterPool.flagU);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", letterButton47, letterPool.flagV);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", letterButton48, letterPool.flagW);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", letterButton49, letterPool.flagX);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", letterButton50, letterPool.flagY);
        letterCell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", letterButton51, letterPool.flagZ);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", letterButton52, letterPool.flagLowAa);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", letterButton53, letterPool.flagLowAb);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", letterButton54, letterPool.flagLowAc);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", letterButton55, letterPool.flagLowAd);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", letterButton56, letterPool.flagLowAe);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", letterButton57, letterPool.flagLowAf);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", letterButton58, letterPool.flagLowAg);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", letterButton59, letterPool.flagLowAh);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", letterButton60, letterPool.flagLowAi);
        letterCell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", letterButton61, letterPool.flagLowAj);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", letterButton62, letterPool.flagLowAk);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", letterButton63, letterPool.flagLowAl);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", letterButton64, letterPool.flagLowAm);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", letterButton65, letterPool.flagLowAn);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", letterButton66, letterPool.flagLowAo);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", letterButton67, letterPool.flagLowAp);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", letterButton68, letterPool.flagLowAq);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", letterButton69, letterPool.flagLowAr);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", letterButton70, letterPool.flagLowAs);
        letterCell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", letterButton71, letterPool.flagLowAt);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", letterButton72, letterPool.flagLowAu);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", letterButton73, letterPool.flagLowAv);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", letterButton74, letterPool.flagLowAw);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", letterButton75, letterPool.flagLowAx);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", letterButton76, letterPool.flagLowAy);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", letterButton77, letterPool.flagLowAz);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", letterButton78, letterPool.flagLowAA);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", letterButton79, letterPool.flagLowAB);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", letterButton80, letterPool.flagLowAC);
        letterCell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", letterButton81, letterPool.flagLowAD);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", letterButton82, letterPool.flagLowAE);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", letterButton83, letterPool.flagLowAF);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", letterButton84, letterPool.flagLowAG);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", letterButton85, letterPool.flagLowAH);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", letterButton86, letterPool.flagLowAI);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", letterButton87, letterPool.flagLowAJ);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", letterButton88, letterPool.flagLowAK);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", letterButton89, letterPool.flagLowAL);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", letterButton90, letterPool.flagLowAM);
        letterCell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", letterButton91, letterPool.flagLowAN);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", letterButton92, letterPool.flagLowAO);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", letterButton93, letterPool.flagLowAP);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", letterButton94, letterPool.flagLowAQ);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", letterButton95, letterPool.flagLowAR);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", letterButton96, letterPool.flagLowAS);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", letterButton97, letterPool.flagLowAT);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", letterButton98, letterPool.flagLowAU);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", letterButton99, letterPool.flagLowAV);
        // Until the puts below, cellsByKey is still empty, so no code may look a cell up by key
        // between here and there.
        letterCell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", letterButton100, letterPool.flagLowAW);
        // Marks used cells that touch two used neighbours as shared cells.
        new Handler().postDelayed(new Runnable() {
            // postDelayed schedules run once, at least 500 ms later, on the same looper. By then
            // setUpEntries has also finished, so the pass reads each cell's animate flag as it
            // stands at that moment, after every placement was set up. It only sets revealed and
            // never adds or removes map entries.
            @Override
            public void run() {
            	// Handler() binds to this thread's looper, so the task cannot run until the
            	// constructor has returned. By then all 100 cells are in cellsByKey, even though
            	// the puts come after the post.
            	Integer previousCell, nextCell, aboveCell, belowCell, allCellsSize;
                // Rebuilt for each grid number, so each list holds only the neighbours of the cell
                // being tested.
                ArrayList<Integer> allCells;
            	// Visits every grid number once, in order. A cell's revealed flag is set at most
            	// once per run and is never cleared here.
            	for (int i = 1; i <= 100; i++) {
                    // First-column numbers (1, 11, ..., 91) get no left neighbour and last-column
                    // numbers (10, 20, ..., 100) get no right one, so the end of a row never links
                    // to the start of the next. For example, 21 yields previous 0 rather than 20,
                    // and 30 yields next 0 rather than 31.
                    previousCell = (i % 10 == 1) ? 0 : i - 1;
                    nextCell = (i % 10 == 0) ? 0 : i + 1;
                    // These are not clamped here. Top-row numbers give zero or less (3 gives -7)
                    // and bottom-row numbers give more than 100 (95 gives 105), and the range
                    // checks below drop them.
                    aboveCell = i - 10;
                    belowCell = i + 10;
                    // Candidate neighbours are collected in a fixed order: previous, next, above,
                    // below. The case branches below refer to them by that index.
                    allCells = new ArrayList();

                	 // Only numbers in 1..100 are kept. Cell 1 keeps 2 and 11. Cell 5 keeps 4, 6
                	 // and 15. Cell 55 keeps all of 54, 56, 45 and 65.
                	 if (previousCell > 0 && previousCell <= 100) {
                         allCells.add(previousCell);
                     }

                     // nextCell never exceeds 100, because 100 itself maps to 0, so only the lower
                     // bound can reject a next value.
                     if (nextCell > 0 && nextCell <= 100) {
                         allCells.add(nextCell);
                     }

                     // Rejects every top-row value, where i - 10 is at most 0.
                     if (aboveCell > 0 && aboveCell <= 100) {
                         allCells.add(aboveCell);
                     }

                     // Rejects every bottom-row value, where i + 10 is at least 101.
                     if (belowCell > 0 && belowCell <= 100) {
                         allCells.add(belowCell);
                     }

                     // A number in the range always has at least two kept neighbours. Corner cells
                     // such as 1 and 100 have exactly two.
                     allCellsSize = allCells.size();

                     if(allCellsSize >= 2)
                     {

                         // The list size reflects the cell's position: 2 for the four corners 1,
                         // 10, 91 and 100, 3 for the other border cells, and 4 for interior cells
                         // such as 55.
                         switch (allCellsSize) {
                             // With two neighbours, the cell is marked shared only if it and both
                             // neighbours are used.
                             case 2:
                                     // Only the corners reach this case. Corner 10, for instance,
                                     // checks 9 and 20, and corner 91 checks 92 and 81.
                                     if(cellsByKey.get("lettre_data_cross_" + allCells.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(1)).animate &&
                                       cellsByKey.get("lettre_data_cross_" + i).animate)
                                     {  cellsByKey.get("lettre_data_cross_" + i).revealed = true; } break;      
                             // With three neighbours, any of the pairs (0,1), (1,2) or (2,0) both
                             // being used is enough, provided the cell itself is used.
                             case 3:
                                 // Border cells arrive with their three in-range neighbours in
                                 // list order: cell 11 has [12, 1, 21] and cell 5 has [4, 6, 15].
                                 // Three pairs are every pair of three items, so any two used
                                 // neighbours qualify, whether they are in line (1 and 21 around
                                 // 11) or meet at a corner (12 and 21).
                                 if(cellsByKey.get("lettre_data_cross_" + allCells.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(1)).animate)
                                 {
                                     // The cell's own flag is checked only after a neighbour pair
                                     // matches. If the first pair matches but the cell is unused,
                                     // the else-if branches are skipped. The outcome is the same
                                     // either way, because every branch also needs the cell
                                     // itself.
                                     if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                     {cellsByKey.get("lettre_data_cross_" + i).revealed = true; }

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(1)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(2)).animate)
                                 {
                                     // Reached only when pair (0, 1) is not fully used. For cell
                                     // 11 this is the vertical pair 1 and 21. For cell 5 it is 6
                                     // and 15, which meet at a corner.
                                     if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                     {  cellsByKey.get("lettre_data_cross_" + i).revealed = true;}

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(2)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(0)).animate)
                                 { if(cellsByKey.get("lettre_data_cross_" + i).animate){  cellsByKey.get("lettre_data_cross_" + i).revealed = true;} }
                                 break;                                 
                             // With four neighbours, every pair is tested: (0,1), (1,2), (2,3),
                             // (3,0), (0,2) and (1,3). By list order these are previous+next,
                             // next+above, above+below, below+previous, previous+above and next+below.
                             case 4:
                                 if(cellsByKey.get("lettre_data_cross_" + allCells.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(1)).animate)
                                 {
                                     // For 55 the first pair is 54 and 56, the horizontal line
                                     // through it.
                                     if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                     {cellsByKey.get("lettre_data_cross_" + i).revealed = true; }

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(1)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(2)).animate)
                                 {
                                     // For 55 this pair is 56 and 45, which meet at a corner of
                                     // 55.
                                     if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                     {cellsByKey.get("lettre_data_cross_" + i).revealed = true; }

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(2)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(3)).animate)
                                 {
                                     // For 55 this pair is 45 and 65, the cells directly above and
                                     // below it.
                                     if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                     { cellsByKey.get("lettre_data_cross_" + i).revealed = true;}

                                 }
                                 else if((cellsByKey.get("lettre_data_cross_" + allCells.get(3)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(0)).animate) || (cellsByKey.get("lettre_data_cross_" + allCells.get(0)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(2)).animate) || (cellsByKey.get("lettre_data_cross_" + allCells.get(1)).animate && cellsByKey.get("lettre_data_cross_" + allCells.get(3)).animate))
                                 {
                                     // The last three pairs share one branch joined by ||,
                                     // evaluated left to right. For 55, pair (0, 2) is 54 and 45,
                                     // another corner. Like the other branches, it sets revealed
                                     // only when cell i itself has animate set.
                                     if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                     {cellsByKey.get("lettre_data_cross_" + i).revealed = true; }

                                 }
                                 break;
                             default:
                                 break;

                         }

                     }

                }
            }
        }, 500L);
        // The map must be complete before the three calls below. Each of them looks up every key
        // from 1 to 100.
        cellsByKey.put("lettre_data_cross_1", letterCell1);
        cellsByKey.put("lettre_data_cross_2", letterCell2);
        cellsByKey.put("lettre_data_cross_3", letterCell3);
        cellsByKey.put("lettre_data_cross_4", letterCell4);
        cellsByKey.put("lettre_data_cross_5", letterCell5);
        cellsByKey.put("lettre_data_cross_6", letterCell6);
        cellsByKey.put("lettre_data_cross_7", letterCell7);
        cellsByKey.put("lettre_data_cross_8", letterCell8);
        cellsByKey.put("lettre_data_cross_9", letterCell9);
        cellsByKey.put("lettre_data_cross_10", letterCell10);
        cellsByKey.put("lettre_data_cross_11", letterCell11);
        cellsByKey.put("lettre_data_cross_12", letterCell12);
        cellsByKey.put("lettre_data_cross_13", letterCell13);
        cellsByKey.put("lettre_data_cross_14", letterCell14);
        cellsByKey.put("lettre_data_cross_15", letterCell15);
        cellsByKey.put("lettre_data_cross_16", letterCell16);
        cellsByKey.put("lettre_data_cross_17", letterCell17);
        cellsByKey.put("lettre_data_cross_18", letterCell18);
        cellsByKey.put("lettre_data_cross_19", letterCell19);
        cellsByKey.put("lettre_data_cross_20", letterCell20);
        cellsByKey.put("lettre_data_cross_21", letterCell21);
        cellsByKey.put("lettre_data_cross_22", letterCell22);
        cellsByKey.put("lettre_data_cross_23", letterCell23);
        cellsByKey.put("lettre_data_cross_24", letterCell24);
        cellsByKey.put("lettre_data_cross_25", letterCell25);
        cellsByKey.put("lettre_data_cross_26", letterCell26);
        cellsByKey.put("lettre_data_cross_27", letterCell27);
        cellsByKey.put("lettre_data_cross_28", letterCell28);
        cellsByKey.put("lettre_data_cross_29", letterCell29);
        cellsByKey.put("lettre_data_cross_30", letterCell30);
        cellsByKey.put("lettre_data_cross_31", letterCell31);
        cellsByKey.put("lettre_data_cross_32", letterCell32);
        cellsByKey.put("lettre_data_cross_33", letterCell33);
        cellsByKey.put("lettre_data_cross_34", letterCell34);
        cellsByKey.put("lettre_data_cross_35", letterCell35);
        cellsByKey.put("lettre_data_cross_36", letterCell36);
        cellsByKey.put("lettre_data_cross_37", letterCell37);
        cellsByKey.put("lettre_data_cross_38", letterCell38);
        cellsByKey.put("lettre_data_cross_39", letterCell39);
        cellsByKey.put("lettre_data_cross_40", letterCell40);
        cellsByKey.put("lettre_data_cross_41", letterCell41);
        cellsByKey.put("lettre_data_cross_42", letterCell42);
        cellsByKey.put("lettre_data_cross_43", letterCell43);
        cellsByKey.put("lettre_data_cross_44", letterCell44);
        cellsByKey.put("lettre_data_cross_45", letterCell45);
        cellsByKey.put("lettre_data_cross_46", letterCell46);
        cellsByKey.put("lettre_data_cross_47", letterCell47);
        cellsByKey.put("lettre_data_cross_48", letterCell48);
        cellsByKey.put("lettre_data_cross_49", letterCell49);
        cellsByKey.put("lettre_data_cross_50", letterCell50);
        cellsByKey.put("lettre_data_cross_51", letterCell51);
        cellsByKey.put("lettre_data_cross_52", letterCell52);
        cellsByKey.put("lettre_data_cross_53", letterCell53);
        cellsByKey.put("lettre_data_cross_54", letterCell54);
        cellsByKey.put("lettre_data_cross_55", letterCell55);
        cellsByKey.put("lettre_data_cross_56", letterCell56);
        cellsByKey.put("lettre_data_cross_57", letterCell57);
        cellsByKey.put("lettre_data_cross_58", letterCell58);
        cellsByKey.put("lettre_data_cross_59", letterCell59);
        cellsByKey.put("lettre_data_cross_60", letterCell60);
        cellsByKey.put("lettre_data_cross_61", letterCell61);
        cellsByKey.put("lettre_data_cross_62", letterCell62);
        cellsByKey.put("lettre_data_cross_63", letterCell63);
        cellsByKey.put("lettre_data_cross_64", letterCell64);
        cellsByKey.put("lettre_data_cross_65", letterCell65);
        cellsByKey.put("lettre_data_cross_66", letterCell66);
        cellsByKey.put("lettre_data_cross_67", letterCell67);
        cellsByKey.put("lettre_data_cross_68", letterCell68);
        cellsByKey.put("lettre_data_cross_69", letterCell69);
        cellsByKey.put("lettre_data_cross_70", letterCell70);
        cellsByKey.put("lettre_data_cross_71", letterCell71);
        cellsByKey.put("lettre_data_cross_72", letterCell72);
        cellsByKey.put("lettre_data_cross_73", letterCell73);
        cellsByKey.put("lettre_data_cross_74", letterCell74);
        cellsByKey.put("lettre_data_cross_75", letterCell75);
        cellsByKey.put("lettre_data_cross_76", letterCell76);
        cellsByKey.put("lettre_data_cross_77", letterCell77);
        cellsByKey.put("lettre_data_cross_78", letterCell78);
        cellsByKey.put("lettre_data_cross_79", letterCell79);
        cellsByKey.put("lettre_data_cross_80", letterCell80);
        cellsByKey.put("lettre_data_cross_81", letterCell81);
        cellsByKey.put("lettre_data_cross_82", letterCell82);
        cellsByKey.put("lettre_data_cross_83", letterCell83);
        cellsByKey.put("lettre_data_cross_84", letterCell84);
        cellsByKey.put("lettre_data_cross_85", letterCell85);
        cellsByKey.put("lettre_data_cross_86", letterCell86);
        cellsByKey.put("lettre_data_cross_87", letterCell87);
        cellsByKey.put("lettre_data_cross_88", letterCell88);
        cellsByKey.put("lettre_data_cross_89", letterCell89);
        cellsByKey.put("lettre_data_cross_90", letterCell90);
        cellsByKey.put("lettre_data_cross_91", letterCell91);
        cellsByKey.put("lettre_data_cross_92", letterCell92);
        cellsByKey.put("lettre_data_cross_93", letterCell93);
        cellsByKey.put("lettre_data_cross_94", letterCell94);
        cellsByKey.put("lettre_data_cross_95", letterCell95);
        cellsByKey.put("lettre_data_cross_96", letterCell96);
        cellsByKey.put("lettre_data_cross_97", letterCell97);
        cellsByKey.put("lettre_data_cross_98", letterCell98);
        cellsByKey.put("lettre_data_cross_99", letterCell99);
        // After the last put the map holds exactly 100 entries. Putting a key that is already
        // present replaces its cell instead of adding one, which would leave a field's cell
        // unreachable from every method that uses the map.
        cellsByKey.put("lettre_data_cross_100", letterCell100);
        // Seeding walks cellsByKey.keySet(), so it needs the full map and inserts in order 1 to
        // 100.
        initProgress();
        // Runs before setUpEntries, so every button is enabled before any placement is laid out. A
        // null button from a missing id throws NullPointerException here.
        enableLetterButtons();
        // Runs last because it needs the full map and both stores created above. Each placement
        // triggers question lookups through wordStore.
        setUpEntries();
    }

    /**
     * Replaces letterPool.entries with a new list on every call, then adds one start cell per
     * placement to entryCells and filledCells.
     */
    private void setUpEntries() {
        // Item is an inner class of ToggleSetC, so each placement is created with letterPool.new
        // and belongs to this letterPool instance.
        letterPool.entries = new ArrayList<>();
        // Each placement gives a starting cell key, a direction and the question number used to
        // look up its answer. Cells 19 and 60 each start two placements, one right and one down.
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_19", letterPool.horizontalDirection, Integer.valueOf(451)));
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_25", letterPool.horizontalDirection, Integer.valueOf(452)));
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_40", letterPool.horizontalDirection, Integer.valueOf(453)));
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_45", letterPool.horizontalDirection, Integer.valueOf(454)));
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_60", letterPool.horizontalDirection, Integer.valueOf(455)));
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_67", letterPool.horizontalDirection, Integer.valueOf(456)));
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_90", letterPool.horizontalDirection, Integer.valueOf(457)));
        letterPool.entries.add(letterPool.new Item("lettre_data_cross_84", letterPool.horizontalDirection, Integer.valueOf(458)));
		// The vertical placements follow the horizontal ones. There are 17 in all, with question
		// numbers 451 to 467 in one unbroken run. Each start key is matched to a grid cell, but
		// the question may land on another cell of the word.
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_60", letterPool.verticalDirection, Integer.valueOf(459)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_19", letterPool.verticalDirection, Integer.valueOf(460)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_7", letterPool.verticalDirection, Integer.valueOf(461)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_57", letterPool.verticalDirection, Integer.valueOf(462)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_15", letterPool.verticalDirection, Integer.valueOf(463)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_64", letterPool.verticalDirection, Integer.valueOf(464)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_23", letterPool.verticalDirection, Integer.valueOf(465)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_2", letterPool.verticalDirection, Integer.valueOf(466)));
		letterPool.entries.add(letterPool.new Item("lettre_data_cross_31", letterPool.verticalDirection, Integer.valueOf(467)));
        crossEntries = letterPool.entries;

        // Placements are processed in list order. Each one's cells are built from its answer
        // length, and one start cell is chosen and given the question.
        for (final ToggleSetC.Item entry : crossEntries) {
            // label is the start key matched against each cell's answer field, code is the
            // direction, and priority is the question number whose answer sets the word's length.
            String wordLetter = entry.label;
            String direction = entry.code;
            Integer wordNumber = entry.priority;
            ArrayList<CrossLetterCell> wordCells = new ArrayList<CrossLetterCell>();
            // The list created on the line above is replaced by the one collectWordCells returns.
            wordCells = collectWordCells(wordLetter, direction, wordNumber);
            // Runs after this placement's cells are collected and before setupCell runs for it.
            // Any change setupCell made to cells for earlier placements is therefore visible to
            // this choice, and later placements are not yet set up. Reordering the placement list
            // can change which cell each question lands on.
            CrossLetterCell startCell = pickStartCell(wordCells);
            // The question number, the button resource fetched from AppConfig on each pass, and
            // the full word cell list all go to the chosen cell. That cell is not necessarily the
            // placement's start cell.
            startCell.setupCell(wordNumber, AppConfig.getButtonLetterRes11(), wordCells);
            // Appended even when the same cell is chosen for two placements, so entryCells, and
            // filledCells after it, can hold one cell twice.
            entryCells.add(startCell);
        }

        // Runs once, after all 17 placements, so filledCells receives every chosen cell in
        // placement order.
        addFilledCells(entryCells);
        // Must follow addFilledCells, since it counts over filledCells. Called earlier, it would
        // see an empty list and set finalAnswerCorrect to true.
        updateFinalAnswerState();
    }

    /**
     * Set once, in setUpEntries, and passed unchanged to every question opened later.
     */
    Boolean finalAnswerCorrect = false;
    /**
     * Never reset, so it only holds a meaningful count after the single call from setUpEntries.
     */
    Integer unfinishedCount = 0;

    /**
     * Writes a progress row for every grid key, but only when the question store's database
     * returns no rows. The progress store itself is not consulted.
     */
    private void initProgress() {
        wordStore.database.getLettreData();
        // Only the size of the second query's result is used. Any non-empty result skips seeding
        // entirely, so no partial set of rows is ever filled in.
        final int size = wordStore.database.getLettreData().size();
        if (size == 0) {
            for (String key : cellsByKey.keySet()) {
                // Keys come from keySet in insertion order, so rows are written for
                // lettre_data_cross_1 through lettre_data_cross_100. Every row gets the same
                // remaining values.
                progressStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns off all 100 buttons through cellsByKey. Like enableLetterButtons, it needs every key
     * from 1 to 100 to be mapped, because get returns null for a missing key and the call then
     * throws NullPointerException.
     */
    @Override
    public final void onWordFound() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Same precondition as disableLetterButtons. It is called from the constructor after the map
     * is filled.
     */
    private void enableLetterButtons() {
        // Walks by number rather than by keySet. The effect is the same here, since both cover
        // keys 1 to 100.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Does not read or change the grid. Every argument is passed into the intent as given, and the
     * only value taken from this object is finalAnswerCorrect.
     */
    @Override
    public final void setWordOnGrid(final Integer numero_de_Question, final ArrayList<Integer> position_du_lettre_qui_commun, final ArrayList<String> name_lettre_Reponse, final Integer time_cheat_carte_cross, final String principal_button, final Integer facebook_carte_cross, Integer twitter_carte_cross, final Integer unity_carte_cross) {
        // The launch goes through the Carte_Cross_Question context and uses that activity's
        // requestCode, so the result comes back to it. Extras are keyed by plain strings that the
        // receiving activity must read under the same names.
        final Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // The two list extras use the typed ArrayList puts, so the receiver has to read them with
        // the matching Integer and String list getters.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_de_Question);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_du_lettre_qui_commun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_lettre_Reponse);
        // This is the value computed when the grid was built. Later answers do not change it here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerCorrect);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends without checking for duplicates.
     */
    private void addFilledCells(final ArrayList<CrossLetterCell> cells) {
        // Copies references in order, so filledCells and entryCells hold the same cell objects,
        // and a change to a cell through one list shows through the other.
        for (CrossLetterCell cell : cells) {
            filledCells.add(cell);
        }
    }

    /**
     * Counts unanswered cells in filledCells. Duplicate entries are counted once per occurrence.
     */
    private void updateFinalAnswerState() {
        // Reads each cell's complete flag once, as it stands when the grid is built.
        for (CrossLetterCell cell : filledCells) {
            if (!cell.complete) {
                unfinishedCount++;
            }
        }

        // At most one unanswered start cell counts as done. For example, 17 start cells with 16
        // answered give a count of 1, which is true. With no cells at all the count stays 0, which
        // is also true.
        if (unfinishedCount <= 1) {
            // Only ever sets true. With more than one incomplete entry, the field keeps its
            // initial false.
            finalAnswerCorrect = true;
        }
    }

    /**
     * Uses the first row returned for this question number. An empty result makes get(0) throw
     * IndexOutOfBoundsException. The length is the answer's char count.
     */
    private Integer getWordLength(final Integer wordNumber) {
        entries = new ArrayList<Question>();
        // Each call queries wordStore again. Nothing is cached between calls, even for the same
        // question number.
        entries = wordStore.getQuestionsByLadder(wordNumber);
        // Only the first row matters, and any extra rows for the same number are ignored.
        currentEntry = entries.get(0);
        // String.length counts UTF-16 code units, so a five-letter answer of ordinary characters
        // gives 5. A null answer throws NullPointerException here.
        wordLength = currentEntry.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells that make up one placement. It finds the lowest grid number whose cell has
     * an answer field equal to wordLetter, then steps by -1 or by +10 from it, once for each
     * letter in the answer to question wordNumber. The matched cell comes first, and the list goes
     * on to pickStartCell and setupCell.
     */
    private ArrayList<CrossLetterCell> collectWordCells(final String wordLetter, final String wordDirection, final Integer wordNumber) {
        // A new list on every call, so no two words share a list object. The caller hands this
        // same list to setupCell.
        ArrayList<CrossLetterCell> wordCells = new ArrayList<CrossLetterCell>();
        // Stays 0 when no cell matches. The loops below then build keys starting from 0, such as
        // lettre_data_cross_0, for which get returns null, and those nulls are added to the list.
        Integer currentCellPosition = 0;
        for (int i = 1; i <= 100; i++) {
            // Finds the grid number of the placement's start key by comparing each cell's key
            // field. If no cell matches, the position stays 0.
            if (wordLetter.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                // Stops at the first match, so if two cells held the same answer value the smaller
                // number would be used.
                currentCellPosition = i;
                break;
            }
        }

        // The direction is compared with the fields holding "right" and "down". The placements
        // pass letterPool.horizontalDirection and verticalDirection, so they collect cells only if
        // those fields hold the same text. A null direction throws NullPointerException here.
        if (wordDirection.equals(rightDirection)) {
            // "right" walks toward lower numbers: the start cell, then start-1, and so on for the
            // whole answer length. For example, start 19 with length 4 gives 19, 18, 17, 16. The
            // bound calls getWordLength on every check, so the store is queried once per
            // iteration.
            for (int i = currentCellPosition; i >= (currentCellPosition + 1) - getWordLength(wordNumber); i--) {
                // Nothing stops the walk at a row edge. Start 22 with length 4 gives 22, 21, 20,
                // 19, and 20 and 19 lie in the row above. Numbers below 1 build keys for which get
                // returns null.
                wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (wordDirection.equals(downDirection)) {
            // Steps one row down (+10) per letter. For example, start 7 with length 3 gives 7, 17,
            // 27, with a bound of 7 + 2×10 = 27.
            for (int i = currentCellPosition; i <= currentCellPosition + ((getWordLength(wordNumber) - 1) * 10); i += 10) {
                // There is no bottom check either. Start 84 with length 3 gives 84, 94, 104, and
                // get returns null for lettre_data_cross_104. The bound is recomputed on every
                // pass, as in the other loop.
                wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        // The start cell is always element 0 when any cells were collected.
        return wordCells;
    }

    // Prefers the last cell with exactly one used neighbour, then one lying between two used
    // neighbours, else the first cell of the word.
    private CrossLetterCell pickStartCell(final ArrayList<CrossLetterCell> wordCells) {
        // Reverses a copy so the caller's list keeps its order. The reversed list visits the
        // word's last cell first.
        final ArrayList<CrossLetterCell> reversedWordCells = new ArrayList<CrossLetterCell>();
        // Copies one element at a time. The copy holds the same cell objects, so only the order
        // differs.
        for (int i = 0; i < wordCells.size(); i++) {
            reversedWordCells.add(wordCells.get(i));
        }
        // After this, index 0 is the word's last cell and the final index is its first cell, the
        // one collectWordCells matched.
        Collections.reverse(reversedWordCells);
        // null means nothing is chosen yet. The two later null checks decide whether the second
        // pass and the fallback run.
        CrossLetterCell start = null;
        Integer previous, next, topNeighbour, bottomNeighbour;
        ArrayList<Integer> neighbours;

        // The loop never breaks, so a later match overwrites start. The result is the qualifying
        // cell nearest the front of wordCells. For example, for word 19, 18, 17, 16 where 18 and
        // 16 each have one used neighbour, 16 is visited first and 18 last, so 18 is chosen.
        for (CrossLetterCell wordCell : reversedWordCells) {
            // Scans the grid for the number whose cell key equals this word cell's key, so that
            // its neighbours can be computed.
            for (int j = 1; j <= 100; j++) {
                // The inner loop does not stop at a match, so if several grid cells held an equal
                // answer value, each would be evaluated. A null answer on a grid cell throws
                // NullPointerException here, and so does a null word cell from a word that ran
                // past the grid.
                if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(wordCell.answer)) {
                    // Neighbour numbers follow the same column rules as the delayed pass: 0 for a
                    // missing left or right neighbour, and out-of-range values above and below
                    // that the range checks drop.
                    previous = (j % 10 == 1) ? 0 : j - 1;
                    next = (j % 10 == 0) ? 0 : j + 1;
                    topNeighbour = j - 10;
                    bottomNeighbour = j + 10;
                    neighbours = new ArrayList<Integer>();
                    // Unlike the delayed pass, a neighbour counts only when its own cell has
                    // animate set, so the list holds used neighbours only. The word cell's own
                    // flag is not consulted.
                    if (previous > 0 && previous <= 100 && cellsByKey.get("lettre_data_cross_" + previous).animate) {
                        neighbours.add(previous);
                    }

                    if (next > 0 && next <= 100 && cellsByKey.get("lettre_data_cross_" + next).animate) {
                        neighbours.add(next);
                    }

                    if (topNeighbour > 0 && topNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + topNeighbour).animate) {
                        neighbours.add(topNeighbour);
                    }

                    if (bottomNeighbour > 0 && bottomNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + bottomNeighbour).animate) {
                        neighbours.add(bottomNeighbour);
                    }

                    // Only a cell with exactly one used neighbour qualifies. Cells with two or
                    // more are left for the second pass.
                    if (neighbours.size() > 0) {
                        // Example: for cell 45 with 44 used and 35, 46 and 55 unused, neighbours
                        // is [44], so 45 becomes start unless a cell nearer the front of the word
                        // also qualifies.
                        switch (neighbours.size()) {
                            case 1:
                                    // Assigns the word cell being examined, not grid cell j,
                                    // though both carry the same answer value.
                                    start = wordCell;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

        }

        // The second pass runs only when no cell qualified in the first.
        if (start == null) {
            // Uses the same scan, order and neighbour rules as the first pass. No cell state
            // changes between the passes, so each cell gets the same neighbour list again.
            for (CrossLetterCell wordCell : reversedWordCells) {
                for (int j = 1; j <= 100; j++) {
                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(wordCell.answer)) {
                        previous = (j % 10 == 1) ? 0 : j - 1;
                        next = (j % 10 == 0) ? 0 : j + 1;
                        topNeighbour = j - 10;
                        bottomNeighbour = j + 10;
                        neighbours = new ArrayList<Integer>();
                        if (previous > 0 && previous <= 100 && cellsByKey.get("lettre_data_cross_" + previous).animate) {
                            neighbours.add(previous);
                        }

                        if (next > 0 && next <= 100 && cellsByKey.get("lettre_data_cross_" + next).animate) {
                            neighbours.add(next);
                        }

                        if (topNeighbour > 0 && topNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + topNeighbour).animate) {
                            neighbours.add(topNeighbour);
                        }

                        if (bottomNeighbour > 0 && bottomNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + bottomNeighbour).animate) {
                            neighbours.add(bottomNeighbour);
                        }

                        // A cell with no used neighbour qualifies in neither pass.
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                // Size 1 cannot reach this label. Any cell with exactly one used
                                // neighbour would already have set start in the first pass, so
                                // falling through into the case 2 code never reads a missing
                                // second element.
                                case 2:
                                    // Checks that the two used neighbours lie on opposite sides.
                                    // Previous and next differ by 2, for example 44 and 46 around
                                    // 45. Above and below differ by 20, for example 35 and 55
                                    // around 45. As in the first pass, the last match in reversed
                                    // order wins.
                                    if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20) {
                                            // Pairs meeting at a corner are rejected: 44 and 35
                                            // around 45 differ by 9, and 46 and 35 differ by 11.
                                            // Three or four used neighbours fall to default and
                                            // never qualify.
                                            start = wordCell;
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

        // Falls back to the last element of the reversed list, which is wordCells' first element,
        // the placement's own starting cell. wordCells must be non-empty for this read to succeed.
        if (start == null) {
            // Example: for a word 19, 18, 17, 16 with no qualifying cell, reversedWordCells is 16,
            // 17, 18, 19, and this picks 19.
            start = reversedWordCells.get(reversedWordCells.size() - 1);
        }

        // Not null here for a non-empty word, since the fallback assigns a list element. That
        // element can itself be null if the word's first key had no cell.
        return start;
    }
}
