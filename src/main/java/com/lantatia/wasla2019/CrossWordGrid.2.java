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
public final class CrossWordGrid implements CrossGridActions {
    /**
     * First question row from the most recent getWordLength call. Every lookup overwrites it.
     */
    QuestionRow currentEntry;
    private LetterCell letterCell1;
    private LetterCell letterCell2;
    private LetterCell letterCell3;
    private LetterCell letterCell4;
    private LetterCell letterCell5;
    private LetterCell letterCell6;
    private LetterCell letterCell7;
    private LetterCell letterCell8;
    private LetterCell letterCell9;
    private LetterCell letterCell10;
    private LetterCell letterCell11;
    private LetterCell letterCell12;
    private LetterCell letterCell13;
    private LetterCell letterCell14;
    private LetterCell letterCell15;
    private LetterCell letterCell16;
    private LetterCell letterCell17;
    private LetterCell letterCell18;
    private LetterCell letterCell19;
    private LetterCell letterCell20;
    private LetterCell letterCell21;
    private LetterCell letterCell22;
    private LetterCell letterCell23;
    private LetterCell letterCell24;
    private LetterCell letterCell25;
    private LetterCell letterCell26;
    private LetterCell letterCell27;
    private LetterCell letterCell28;
    private LetterCell letterCell29;
    private LetterCell letterCell30;
    private LetterCell letterCell31;
    private LetterCell letterCell32;
    private LetterCell letterCell33;
    private LetterCell letterCell34;
    private LetterCell letterCell35;
    private LetterCell letterCell36;
    private LetterCell letterCell37;
    private LetterCell letterCell38;
    private LetterCell letterCell39;
    private LetterCell letterCell40;
    private LetterCell letterCell41;
    private LetterCell letterCell42;
    private LetterCell letterCell43;
    private LetterCell letterCell44;
    private LetterCell letterCell45;
    private LetterCell letterCell46;
    private LetterCell letterCell47;
    private LetterCell letterCell48;
    private LetterCell letterCell49;
    private LetterCell letterCell50;
    private LetterCell letterCell51;
    private LetterCell letterCell52;
    private LetterCell letterCell53;
    private LetterCell letterCell54;
    private LetterCell letterCell55;
    private LetterCell letterCell56;
    private LetterCell letterCell57;
    private LetterCell letterCell58;
    private LetterCell letterCell59;
    private LetterCell letterCell60;
    private LetterCell letterCell61;
    private LetterCell letterCell62;
    private LetterCell letterCell63;
    private LetterCell letterCell64;
    private LetterCell letterCell65;
    private LetterCell letterCell66;
    private LetterCell letterCell67;
    private LetterCell letterCell68;
    private LetterCell letterCell69;
    private LetterCell letterCell70;
    private LetterCell letterCell71;
    private LetterCell letterCell72;
    private LetterCell letterCell73;
    private LetterCell letterCell74;
    private LetterCell letterCell75;
    private LetterCell letterCell76;
    private LetterCell letterCell77;
    private LetterCell letterCell78;
    private LetterCell letterCell79;
    private LetterCell letterCell80;
    private LetterCell letterCell81;
    private LetterCell letterCell82;
    private LetterCell letterCell83;
    private LetterCell letterCell84;
    private LetterCell letterCell85;
    private LetterCell letterCell86;
    private LetterCell letterCell87;
    private LetterCell letterCell88;
    private LetterCell letterCell89;
    private LetterCell letterCell90;
    private LetterCell letterCell91;
    private LetterCell letterCell92;
    private LetterCell letterCell93;
    private LetterCell letterCell94;
    private LetterCell letterCell95;
    private LetterCell letterCell96;
    private LetterCell letterCell97;
    private LetterCell letterCell98;
    private LetterCell letterCell99;
    private LetterCell letterCell100;
    Context context;
    public CrossGridData letterPool;
    /**
     * Start cells of every placement, in placement order. The list does not filter duplicates, so
     * a cell chosen as the start by two placements appears twice.
     */
    ArrayList<LetterCell> filledCells = new ArrayList<>();
    ProgressRepository progressStore;
    /**
     * Answer length from the most recent getWordLength call. It is overwritten on every lookup,
     * including each iteration of collectWordCells' loops.
     */
    public Integer wordLength;
    ArrayList<QuestionRow> entries;
    QuestionRepository wordStore;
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
    public ArrayList<CrossGridData.WordPlacement> crossEntries = new ArrayList<>();
    ArrayList<LetterCell> entryCells = new ArrayList<>();
    /**
     * A LinkedHashMap, so keySet iterates in insertion order, 1 to 100. Every loop here builds
     * keys with numbers 1 to 100 and expects get to return a non-null cell for each one.
     */
    Map<String, LetterCell> cellsByKey = new LinkedHashMap<>();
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
    public CrossWordGrid(final Context context) {
        // Deliberately crashes when running under another package name.
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            (((byte)1 <= (byte)0) ? "" : null).getBytes();
            return;
        }

        this.context = context;
        this.progressStore = new ProgressRepository((Carte_Cross_Question) context);
        this.wordStore = new QuestionRepository((Carte_Cross_Question) context);
        this.letterPool = new CrossGridData();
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
        letterButton100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // The key string, button and letterData field all carry the same number. The same key is
        // used below as this cell's map key, and placements refer to it.
        letterCell1 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, letterPool.letterData1);
        letterCell2 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, letterPool.letterData2);
        letterCell3 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, letterPool.letterData3);
        letterCell4 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, letterPool.letterData4);
        letterCell5 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, letterPool.letterData5);
        letterCell6 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, letterPool.letterData6);
        letterCell7 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, letterPool.letterData7);
        letterCell8 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, letterPool.letterData8);
        letterCell9 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, letterPool.letterData9);
        letterCell10 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, letterPool.letterData10);
        letterCell11 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, letterPool.letterData11);
        letterCell12 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, letterPool.letterData12);
        letterCell13 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, letterPool.letterData13);
        letterCell14 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, letterPool.letterData14);
        letterCell15 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, letterPool.letterData15);
        letterCell16 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, letterPool.letterData16);
        letterCell17 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, letterPool.letterData17);
        letterCell18 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, letterPool.letterData18);
        letterCell19 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, letterPool.letterData19);
        letterCell20 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, letterPool.letterData20);
        letterCell21 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, letterPool.letterData21);
        letterCell22 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, letterPool.letterData22);
        letterCell23 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, letterPool.letterData23);
        letterCell24 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, letterPool.letterData24);
        letterCell25 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, letterPool.letterData25);
        letterCell26 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, letterPool.letterData26);
        letterCell27 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, letterPool.letterData27);
        letterCell28 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, letterPool.letterData28);
        letterCell29 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, letterPool.letterData29);
        letterCell30 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, letterPool.letterData30);
        letterCell31 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, letterPool.letterData31);
        letterCell32 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, letterPool.letterData32);
        letterCell33 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, letterPool.letterData33);
        letterCell34 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, letterPool.letterData34);
        letterCell35 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, letterPool.letterData35);
        letterCell36 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, letterPool.letterData36);
        letterCell37 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, letterPool.letterData37);
        letterCell38 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", letterButton38, letterPool.letterData38);
        letterCell39 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", letterButton39, letterPool.letterData39);
        letterCell40 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", letterButton40, letterPool.letterData40);
        letterCell41 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", letterButton41, letterPool.letterData41);
        letterCell42 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", letterButton42, letterPool.letterData42);
        letterCell43 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", letterButton43, letterPool.letterData43);
        letterCell44 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", letterButton44, letterPool.letterData44);
        letterCell45 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", letterButton45, letterPool.letterData45);
        letterCell46 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", letterButton46, letterPool.letterData46);
        letterCell47 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", letterButton47, letterPool.letterData47);
        letterCell48 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", letterButton48, letterPool.letterData48);
        letterCell49 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", letterButton49, letterPool.letterData49);
        letterCell50 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", letterButton50, letterPool.letterData50);
        letterCell51 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", letterButton51, letterPool.letterData51);
        letterCell52 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", letterButton52, letterPool.letterData52);
        letterCell53 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", letterButton53, letterPool.letterData53);
        letterCell54 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", letterButton54, letterPool.letterData54);
        letterCell55 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", letterButton55, letterPool.letterData55);
        letterCell56 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", letterButton56, letterPool.letterData56);
        letterCell57 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", letterButton57, letterPool.letterData57);
        letterCell58 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", letterButton58, letterPool.letterData58);
        letterCell59 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", letterButton59, letterPool.letterData59);
        letterCell60 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", letterButton60, letterPool.letterData60);
        letterCell61 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", letterButton61, letterPool.letterData61);
        letterCell62 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", letterButton62, letterPool.letterData62);
        letterCell63 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", letterButton63, letterPool.letterData63);
        letterCell64 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", letterButton64, letterPool.letterData64);
        letterCell65 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", letterButton65, letterPool.letterData65);
        letterCell66 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", letterButton66, letterPool.letterData66);
        letterCell67 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", letterButton67, letterPool.letterData67);
        letterCell68 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", letterButton68, letterPool.letterData68);
        letterCell69 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", letterButton69, letterPool.letterData69);
        letterCell70 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", letterButton70, letterPool.letterData70);
        letterCell71 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", letterButton71, letterPool.letterData71);
        letterCell72 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", letterButton72, letterPool.letterData72);
        letterCell73 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", letterButton73, letterPool.letterData73);
        letterCell74 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", letterButton74, letterPool.letterData74);
        letterCell75 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", letterButton75, letterPool.letterData75);
        letterCell76 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", letterButton76, letterPool.letterData76);
        letterCell77 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", letterButton77, letterPool.letterData77);
        letterCell78 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", letterButton78, letterPool.letterData78);
        letterCell79 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", letterButton79, letterPool.letterData79);
        letterCell80 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", letterButton80, letterPool.letterData80);
        letterCell81 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", letterButton81, letterPool.letterData81);
        letterCell82 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", letterButton82, letterPool.letterData82);
        letterCell83 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", letterButton83, letterPool.letterData83);
        letterCell84 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", letterButton84, letterPool.letterData84);
        letterCell85 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", letterButton85, letterPool.letterData85);
        letterCell86 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", letterButton86, letterPool.letterData86);
        letterCell87 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", letterButton87, letterPool.letterData87);
        letterCell88 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", letterButton88, letterPool.letterData88);
        letterCell89 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", letterButton89, letterPool.letterData89);
        letterCell90 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", letterButton90, letterPool.letterData90);
        letterCell91 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", letterButton91, letterPool.letterData91);
        letterCell92 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", letterButton92, letterPool.letterData92);
        letterCell93 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", letterButton93, letterPool.letterData93);
        letterCell94 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", letterButton94, letterPool.letterData94);
        letterCell95 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", letterButton95, letterPool.letterData95);
        letterCell96 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", letterButton96, letterPool.letterData96);
        letterCell97 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", letterButton97, letterPool.letterData97);
        letterCell98 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", letterButton98, letterPool.letterData98);
        letterCell99 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", letterButton99, letterPool.letterData99);
        letterCell100 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", letterButton100, letterPool.letterData100);
        // Marks used cells that touch two used neighbours as shared cells.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            	// Handler() binds to this thread's looper, so the task cannot run until the
            	// constructor has returned. By then all 100 cells are in cellsByKey, even though
            	// the puts come after the post.
            	Integer previousCell, nextCell, aboveCell, belowCell, allCellsSize;
                ArrayList<Integer> allCells;
            	for (int i = 1; i <= 100; i++) {
                    previousCell = i - 1;
                    nextCell = i + 1;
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

                     if (nextCell > 0 && nextCell <= 100) {
                         allCells.add(nextCell);
                     }

                     if (aboveCell > 0 && aboveCell <= 100) {
                         allCells.add(aboveCell);
                     }

                     if (belowCell > 0 && belowCell <= 100) {
                         allCells.add(belowCell);
                     }

                     // A number in the range always has at least two kept neighbours. Corner cells
                     // such as 1 and 100 have exactly two.
                     allCellsSize = allCells.size();

                     if(allCellsSize >= 2)
                     {

                         switch (allCellsSize) {
                             // With two neighbours, the cell is marked shared only if it and both
                             // neighbours are used.
                             case 2:
                                     if(cellsByKey.get("lettre_data_cross_" + allCells.get(0)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(1)).used &&
                                       cellsByKey.get("lettre_data_cross_" + i).used)
                                     {  cellsByKey.get("lettre_data_cross_" + i).shared = true; } break;      
                             // With three neighbours, any of the pairs (0,1), (1,2) or (2,0) both
                             // being used is enough, provided the cell itself is used.
                             case 3:
                                 if(cellsByKey.get("lettre_data_cross_" + allCells.get(0)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(1)).used)
                                 {
                                     if(cellsByKey.get("lettre_data_cross_" + i).used)
                                     {cellsByKey.get("lettre_data_cross_" + i).shared = true; }

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(1)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(2)).used)
                                 {
                                     if(cellsByKey.get("lettre_data_cross_" + i).used)
                                     {  cellsByKey.get("lettre_data_cross_" + i).shared = true;}

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(2)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(0)).used)
                                 { if(cellsByKey.get("lettre_data_cross_" + i).used){  cellsByKey.get("lettre_data_cross_" + i).shared = true;} }
                                 break;                                 
                             // With four neighbours, only the pairs (0,1), (1,2), (2,3) and (3,0)
                             // are tested. By list order these are previous+next, next+above,
                             // above+below and below+previous.
                             case 4:
                                 if(cellsByKey.get("lettre_data_cross_" + allCells.get(0)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(1)).used)
                                 {
                                     if(cellsByKey.get("lettre_data_cross_" + i).used)
                                     {cellsByKey.get("lettre_data_cross_" + i).shared = true; }

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(1)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(2)).used)
                                 {
                                     if(cellsByKey.get("lettre_data_cross_" + i).used)
                                     {cellsByKey.get("lettre_data_cross_" + i).shared = true; }

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(2)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(3)).used)
                                 {
                                     if(cellsByKey.get("lettre_data_cross_" + i).used)
                                     { cellsByKey.get("lettre_data_cross_" + i).shared = true;}

                                 }
                                 else if(cellsByKey.get("lettre_data_cross_" + allCells.get(3)).used && cellsByKey.get("lettre_data_cross_" + allCells.get(0)).used)
                                 {
                                     if(cellsByKey.get("lettre_data_cross_" + i).used)
                                     {cellsByKey.get("lettre_data_cross_" + i).shared = true; }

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
        cellsByKey.put("lettre_data_cross_100", letterCell100);
        // Seeding walks cellsByKey.keySet(), so it needs the full map and inserts in order 1 to
        // 100.
        initProgress();
        enableLetterButtons();
        setUpEntries();
    }

    /**
     * Replaces letterPool.entries with a new list on every call, then adds one start cell per
     * placement to entryCells and filledCells.
     */
    private void setUpEntries() {
        letterPool.entries = new ArrayList<>();
        // Each placement gives a starting cell key, a direction and the question number used to
        // look up its answer. Cells 19 and 60 each start two placements, one right and one down.
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_19", letterPool.directionRight, Integer.valueOf(451)));
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_25", letterPool.directionRight, Integer.valueOf(452)));
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_40", letterPool.directionRight, Integer.valueOf(453)));
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_45", letterPool.directionRight, Integer.valueOf(454)));
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_60", letterPool.directionRight, Integer.valueOf(455)));
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_67", letterPool.directionRight, Integer.valueOf(456)));
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_90", letterPool.directionRight, Integer.valueOf(457)));
        letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_84", letterPool.directionRight, Integer.valueOf(458)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_60", letterPool.directionDown, Integer.valueOf(459)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_19", letterPool.directionDown, Integer.valueOf(460)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_7", letterPool.directionDown, Integer.valueOf(461)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_57", letterPool.directionDown, Integer.valueOf(462)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_15", letterPool.directionDown, Integer.valueOf(463)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_64", letterPool.directionDown, Integer.valueOf(464)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_23", letterPool.directionDown, Integer.valueOf(465)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_2", letterPool.directionDown, Integer.valueOf(466)));
		letterPool.entries.add(letterPool.new WordPlacement("lettre_data_cross_31", letterPool.directionDown, Integer.valueOf(467)));
        crossEntries = letterPool.entries;

        // Placements are processed in list order. Each one's cells are built from its answer
        // length, and one start cell is chosen and given the question.
        for (final CrossGridData.WordPlacement entry : crossEntries) {
            String wordLetter = entry.cellKey;
            String direction = entry.direction;
            Integer wordNumber = entry.questionNumber;
            ArrayList<LetterCell> wordCells = new ArrayList<LetterCell>();
            // The list created on the line above is replaced by the one collectWordCells returns.
            wordCells = collectWordCells(wordLetter, direction, wordNumber);
            LetterCell startCell = pickStartCell(wordCells);
            startCell.attachQuestion(wordNumber, CellStyle.current(), wordCells);
            entryCells.add(startCell);
        }

        addFilledCells(entryCells);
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
        wordStore.database.getAll();
        final int size = wordStore.database.getAll().size();
        if (size == 0) {
            for (String key : cellsByKey.keySet()) {
                progressStore.insertProgress(key, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void disableLetterButtons() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Same precondition as disableLetterButtons. It is called from the constructor after the map
     * is filled.
     */
    private void enableLetterButtons() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public final void openQuestion(final Integer numero_de_Question, final ArrayList<Integer> position_du_lettre_qui_commun, final ArrayList<String> name_lettre_Reponse, final Integer time_cheat_carte_cross, final String principal_button, final Integer facebook_carte_cross, Integer twitter_carte_cross, final Integer unity_carte_cross) {
        // The launch goes through the Carte_Cross_Question context and uses that activity's
        // requestCode, so the result comes back to it. Extras are keyed by plain strings that the
        // receiving activity must read under the same names.
        final Intent activityCross = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        activityCross.putExtra("numero_of_question_from_catre_cross_online", numero_de_Question);
        activityCross.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_du_lettre_qui_commun);
        activityCross.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_lettre_Reponse);
        // This is the value computed when the grid was built. Later answers do not change it here.
        activityCross.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerCorrect);
        activityCross.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        activityCross.putExtra("name_principal_button", principal_button);
        activityCross.putExtra("facebook_carte_cross", facebook_carte_cross);
        activityCross.putExtra("twitter_carte_cross", twitter_carte_cross);
        activityCross.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) this.context).startActivityForResult(activityCross, ((Carte_Cross_Question) this.context).requestCode);
    }

    /**
     * Appends without checking for duplicates.
     */
    private void addFilledCells(final ArrayList<LetterCell> cells) {
        for (LetterCell cell : cells) {
            filledCells.add(cell);
        }
    }

    /**
     * Counts unanswered cells in filledCells. Duplicate entries are counted once per occurrence.
     */
    private void updateFinalAnswerState() {
        for (LetterCell cell : filledCells) {
            if (!cell.answered) {
                unfinishedCount++;
            }
        }

        // At most one unanswered start cell counts as done. For example, 17 start cells with 16
        // answered give a count of 1, which is true. With no cells at all the count stays 0, which
        // is also true.
        if (unfinishedCount <= 1) {
            finalAnswerCorrect = true;
        }
    }

    /**
     * Uses the first row returned for this question number. An empty result makes get(0) throw
     * IndexOutOfBoundsException. The length is the answer's char count.
     */
    private Integer getWordLength(final Integer wordNumber) {
        entries = new ArrayList<QuestionRow>();
        entries = wordStore.getQuestions(wordNumber);
        currentEntry = entries.get(0);
        wordLength = currentEntry.answer.length();
        return wordLength;
    }

    private ArrayList<LetterCell> collectWordCells(final String wordLetter, final String wordDirection, final Integer wordNumber) {
        ArrayList<LetterCell> wordCells = new ArrayList<LetterCell>();
        Integer currentCellPosition = 0;
        for (int i = 1; i <= 100; i++) {
            // Finds the grid number of the placement's start key by comparing each cell's key
            // field. If no cell matches, the position stays 0.
            if (wordLetter.equals(cellsByKey.get("lettre_data_cross_" + i).key)) {
                currentCellPosition = i;
                break;
            }
        }

        if (wordDirection.equals(rightDirection)) {
            // "right" walks toward lower numbers: the start cell, then start-1, and so on for the
            // whole answer length. For example, start 19 with length 4 gives 19, 18, 17, 16. The
            // bound calls getWordLength on every check, so the store is queried once per
            // iteration.
            for (int i = currentCellPosition; i >= (currentCellPosition + 1) - getWordLength(wordNumber); i--) {
                wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (wordDirection.equals(downDirection)) {
            // Steps one row down (+10) per letter. For example, start 7 with length 3 gives 7, 17,
            // 27, with a bound of 7 + 2×10 = 27.
            for (int i = currentCellPosition; i <= currentCellPosition + ((getWordLength(wordNumber) - 1) * 10); i += 10) {
                wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        // The start cell is always element 0 when any cells were collected.
        return wordCells;
    }

    // Prefers the last cell with exactly one used neighbour, then one lying between two used
    // neighbours, else the first cell of the word.
    private LetterCell pickStartCell(final ArrayList<LetterCell> wordCells) {
        // Reverses a copy so the caller's list keeps its order. The reversed list visits the
        // word's last cell first.
        final ArrayList<LetterCell> reversedWordCells = new ArrayList<LetterCell>();
        for (int i = 0; i < wordCells.size(); i++) {
            reversedWordCells.add(wordCells.get(i));
        }
        Collections.reverse(reversedWordCells);
        LetterCell start = null;
        Integer previous, next, topNeighbour, bottomNeighbour;
        ArrayList<Integer> neighbours;

        // The loop never breaks, so a later match overwrites start. The result is the qualifying
        // cell nearest the front of wordCells. For example, for word 19, 18, 17, 16 where 18 and
        // 16 each have one used neighbour, 16 is visited first and 18 last, so 18 is chosen.
        for (LetterCell wordCell : reversedWordCells) {
            // Scans the grid for the number whose cell key equals this word cell's key, so that
            // its neighbours can be computed.
            for (int j = 1; j <= 100; j++) {
                if (cellsByKey.get("lettre_data_cross_" + j).key.equals(wordCell.key)) {
                    previous = j - 1;
                    next = j + 1;
                    topNeighbour = j - 10;
                    bottomNeighbour = j + 10;
                    neighbours = new ArrayList<Integer>();
                    if (previous > 0 && previous <= 100 && cellsByKey.get("lettre_data_cross_" + previous).used) {
                        neighbours.add(previous);
                    }

                    if (next > 0 && next <= 100 && cellsByKey.get("lettre_data_cross_" + next).used) {
                        neighbours.add(next);
                    }

                    if (topNeighbour > 0 && topNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + topNeighbour).used) {
                        neighbours.add(topNeighbour);
                    }

                    if (bottomNeighbour > 0 && bottomNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + bottomNeighbour).used) {
                        neighbours.add(bottomNeighbour);
                    }

                    // Only a cell with exactly one used neighbour qualifies. Cells with two or
                    // more are left for the second pass.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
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
            for (LetterCell wordCell : reversedWordCells) {
                for (int j = 1; j <= 100; j++) {
                    if (cellsByKey.get("lettre_data_cross_" + j).key.equals(wordCell.key)) {
                        previous = j - 1;
                        next = j + 1;
                        topNeighbour = j - 10;
                        bottomNeighbour = j + 10;
                        neighbours = new ArrayList<Integer>();
                        if (previous > 0 && previous <= 100 && cellsByKey.get("lettre_data_cross_" + previous).used) {
                            neighbours.add(previous);
                        }

                        if (next > 0 && next <= 100 && cellsByKey.get("lettre_data_cross_" + next).used) {
                            neighbours.add(next);
                        }

                        if (topNeighbour > 0 && topNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + topNeighbour).used) {
                            neighbours.add(topNeighbour);
                        }

                        if (bottomNeighbour > 0 && bottomNeighbour <= 100 && cellsByKey.get("lettre_data_cross_" + bottomNeighbour).used) {
                            neighbours.add(bottomNeighbour);
                        }

                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                case 2:
                                    // Checks that the two used neighbours lie on opposite sides.
                                    // Previous and next differ by 2, for example 44 and 46 around
                                    // 45. Above and below differ by 20, for example 35 and 55
                                    // around 45. As in the first pass, the last match in reversed
                                    // order wins.
                                    if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20) {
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
            start = reversedWordCells.get(reversedWordCells.size() - 1);
        }

        return start;
    }
}
