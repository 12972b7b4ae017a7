/*
 * Drives one crossword board of 100 letter cells. The constructor binds each cell to a button and
 * a ConfigB flag, seeds the cell store when the question store has no letters, enables every
 * button, and then places sixteen answer entries. For each entry, collectCells finds the cell
 * whose letter matches the entry key and walks as many cells as the answer is long. It walks
 * toward lower indices for the right direction and in steps of ten for the down direction.
 * pickStartCell then picks the cell that hosts the entry, and checkFinished counts the unfinished
 * entries to set finalAnswer. Half a second after construction, a posted task flags active cells
 * that touch at least two active neighbours. The interface methods then act on the cell whose key
 * SelectionState holds, or they launch the question screen with this board's state as intent
 * extras.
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
 * Controller for a grid of 100 letter cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". Index n has n - 1 and n + 1 in its row as horizontal neighbours and
 * n - 10 and n + 10 as vertical ones, so the grid reads as ten rows of ten.
 */
public final class CrossLevel35 implements CrossLevel {
    /**
     * The hosting activity. Every use casts it back to Carte_Cross_Question_Vs, so only that
     * activity type can be passed in.
     */
    Context context;
    /**
     * Supplies the flag value given to each LetterCell2 at construction. After setupAnswers it
     * also holds the list of answer options.
     */
    public ConfigB letterData;
    /**
     * Receives one default row per cell key in seedCellData, and only when the question store
     * reports no stored letters.
     */
    CrossDatabase cellDataStore;
    /**
     * Read in two places: seedCellData checks its database's letter list, and getWordLength looks
     * up answer rows by question number.
     */
    ProfileRepository questionStore;
    /**
     * Holds the row fetched by the most recent getWordLength call. Every call overwrites it, so it
     * only reflects the last entry looked up.
     */
    Question currentQuestion;
    /**
     * Holds every row returned for the last question number passed to getWordLength; only its
     * first element is used.
     */
    ArrayList<Question> questionRows;
    /**
     * Holds the answer length from the most recent getWordLength call, overwritten on each call.
     */
    public Integer wordLength;
    /**
     * collectCells compares each option's direction against this string and downDirection. A
     * direction equal to neither yields an empty cell list.
     */
    String rightDirection = "right";
    /**
     * The second direction string that collectCells checks. A match makes it walk down the grid in
     * steps of ten.
     */
    String downDirection = "down";
    /**
     * After setupAnswers, this refers to the same list object as letterData.options, not a copy,
     * so a change made through either reference shows in both.
     */
    public ArrayList<ConfigB.Option> answerEntries = new ArrayList<>();
    /**
     * Holds one chosen start cell per answer entry, in option order. A cell chosen by two entries
     * appears twice and is counted twice later.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Maps each cell key to its cell. The LinkedHashMap keeps insertion order 1 to 100, so
     * iterating its keySet visits the keys in that numeric order.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from placedCells by addAllToValid and read only by checkFinished.
     */
    ArrayList<LetterCell2> validCells = new ArrayList<>();
    /**
     * Set to true by checkFinished when at most one entry is left incomplete. showQuestion sends
     * it as an intent extra.
     */
    Boolean finalAnswer = false;
    /**
     * A running count that checkFinished adds to and never resets. Because the constructor calls
     * checkFinished once, it equals the number of incomplete placed cells at construction time.
     */
    Integer unsolvedCount = 0;

    /**
     * Buttons 1 to 100, bound to R.id.btn_lettre_1 through R.id.btn_lettre_100. Each one belongs
     * to the cell with the same number.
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
     * Cells 1 to 100. Each is built around the button with the same number and registered in
     * cellsByKey under the key carrying that number.
     */
    private LetterCell2 letterCell1;
    private LetterCell2 letterCell2;
    private LetterCell2 letterCell3;
    private LetterCell2 letterCell4;
    private LetterCell2 letterCell5;
    private LetterCell2 letterCell6;
    private LetterCell2 letterCell7;
    private LetterCell2 letterCell8;
    private LetterCell2 letterCell9;
    private LetterCell2 letterCell10;
    private LetterCell2 letterCell11;
    private LetterCell2 letterCell12;
    private LetterCell2 letterCell13;
    private LetterCell2 letterCell14;
    private LetterCell2 letterCell15;
    private LetterCell2 letterCell16;
    private LetterCell2 letterCell17;
    private LetterCell2 letterCell18;
    private LetterCell2 letterCell19;
    private LetterCell2 letterCell20;
    private LetterCell2 letterCell21;
    private LetterCell2 letterCell22;
    private LetterCell2 letterCell23;
    private LetterCell2 letterCell24;
    private LetterCell2 letterCell25;
    private LetterCell2 letterCell26;
    private LetterCell2 letterCell27;
    private LetterCell2 letterCell28;
    private LetterCell2 letterCell29;
    private LetterCell2 letterCell30;
    private LetterCell2 letterCell31;
    private LetterCell2 letterCell32;
    private LetterCell2 letterCell33;
    private LetterCell2 letterCell34;
    private LetterCell2 letterCell35;
    private LetterCell2 letterCell36;
    private LetterCell2 letterCell37;
    private LetterCell2 letterCell38;
    private LetterCell2 letterCell39;
    private LetterCell2 letterCell40;
    private LetterCell2 letterCell41;
    private LetterCell2 letterCell42;
    private LetterCell2 letterCell43;
    private LetterCell2 letterCell44;
    private LetterCell2 letterCell45;
    private LetterCell2 letterCell46;
    private LetterCell2 letterCell47;
    private LetterCell2 letterCell48;
    private LetterCell2 letterCell49;
    private LetterCell2 letterCell50;
    private LetterCell2 letterCell51;
    private LetterCell2 letterCell52;
    private LetterCell2 letterCell53;
    private LetterCell2 letterCell54;
    private LetterCell2 letterCell55;
    private LetterCell2 letterCell56;
    private LetterCell2 letterCell57;
    private LetterCell2 letterCell58;
    private LetterCell2 letterCell59;
    private LetterCell2 letterCell60;
    private LetterCell2 letterCell61;
    private LetterCell2 letterCell62;
    private LetterCell2 letterCell63;
    private LetterCell2 letterCell64;
    private LetterCell2 letterCell65;
    private LetterCell2 letterCell66;
    private LetterCell2 letterCell67;
    private LetterCell2 letterCell68;
    private LetterCell2 letterCell69;
    private LetterCell2 letterCell70;
    private LetterCell2 letterCell71;
    private LetterCell2 letterCell72;
    private LetterCell2 letterCell73;
    private LetterCell2 letterCell74;
    private LetterCell2 letterCell75;
    private LetterCell2 letterCell76;
    private LetterCell2 letterCell77;
    private LetterCell2 letterCell78;
    private LetterCell2 letterCell79;
    private LetterCell2 letterCell80;
    private LetterCell2 letterCell81;
    private LetterCell2 letterCell82;
    private LetterCell2 letterCell83;
    private LetterCell2 letterCell84;
    private LetterCell2 letterCell85;
    private LetterCell2 letterCell86;
    private LetterCell2 letterCell87;
    private LetterCell2 letterCell88;
    private LetterCell2 letterCell89;
    private LetterCell2 letterCell90;
    private LetterCell2 letterCell91;
    private LetterCell2 letterCell92;
    private LetterCell2 letterCell93;
    private LetterCell2 letterCell94;
    private LetterCell2 letterCell95;
    private LetterCell2 letterCell96;
    private LetterCell2 letterCell97;
    private LetterCell2 letterCell98;
    private LetterCell2 letterCell99;
    private LetterCell2 letterCell100;

    /**
     * The setup order matters. letterData must exist before the cells take its flags. The cells
     * must be in cellsByKey before seedCellData iterates the keys. setupAnswers runs last because
     * collectCells and pickStartCell look cells up in that map.
     */
    public CrossLevel35(Context context) {
        // This cast throws ClassCastException unless the context is a Carte_Cross_Question_Vs, so
        // callers must pass that activity itself.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;

        // Construction continues only when the running package name equals the expected one.
        // Otherwise the null dereference below throws NullPointerException before any field is
        // assigned.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        // The stores and letterData are created before any cell, because each LetterCell2
        // constructor call below reads one of letterData's flag fields.
        this.context = context;
        cellDataStore = new CrossDatabase(activity);
        questionStore = new ProfileRepository(activity);
        letterData = new ConfigB();

        // Activity.findViewById searches the activity's current content view, so the layout
        // holding these ids must already be set, or the lookups return null.
        letterButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell receives the activity, its own key, its matching button and a distinct flag
        // field of letterData. The flags run in a fixed sequence from flagB for cell 1 to
        // flagAUpperW for cell 100.
        letterCell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", letterButton1, letterData.flagB);
        letterCell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", letterButton2, letterData.flagC);
        letterCell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", letterButton3, letterData.flagD);
        letterCell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", letterButton4, letterData.flagE);
        letterCell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", letterButton5, letterData.flagF);
        letterCell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", letterButton6, letterData.flagG);
        letterCell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", letterButton7, letterData.flagH);
        letterCell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", letterButton8, letterData.flagI);
        letterCell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", letterButton9, letterData.flagJ);
        letterCell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", letterButton10, letterData.flagK);
        letterCell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", letterButton11, letterData.flagL);
        letterCell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", letterButton12, letterData.flagM);
        letterCell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", letterButton13, letterData.flagN);
        letterCell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", letterButton14, letterData.flagO);
        letterCell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", letterButton15, letterData.flagP);
        letterCell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", letterButton16, letterData.flagQ);
        letterCell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", letterButton17, letterData.flagR);
        letterCell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", letterButton18, letterData.flagS);
        letterCell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", letterButton19, letterData.flagT);
        letterCell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", letterButton20, letterData.flagU);
        letterCell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", letterButton21, letterData.flagV);
        letterCell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", letterButton22, letterData.flagW);
        letterCell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", letterButton23, letterData.flagX);
        letterCell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", letterButton24, letterData.flagY);
        letterCell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", letterButton25, letterData.flagZ);
        letterCell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", letterButton26, letterData.flagUpperA);
        letterCell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", letterButton27, letterData.flagUpperB);
        letterCell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", letterButton28, letterData.flagUpperC);
        letterCell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", letterButton29, letterData.flagUpperD);
        letterCell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", letterButton30, letterData.flagUpperE);
        letterCell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", letterButton31, letterData.flagUpperF);
        letterCell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", letterButton32, letterData.flagUpperG);
        letterCell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", letterButton33, letterData.flagUpperH);
        letterCell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", letterButton34, letterData.flagUpperI);
        letterCell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", letterButton35, letterData.flagUpperJ);
        letterCell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", letterButton36, letterData.flagUpperK);
        letterCell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", letterButton37, letterData.flagUpperL);
        letterCell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", letterButton38, letterData.flagUpperM);
        letterCell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", letterButton39, letterData.flagUpperN);
        letterCell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", letterButton40, letterData.flagUpperO);
        letterCell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", letterButton41, letterData.flagUpperP);
        letterCell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", letterButton42, letterData.flagUpperQ);
        letterCell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", letterButton43, letterData.flagUpperR);
        letterCell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", letterButton44, letterData.flagUpperS);
        letterCell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", letterButton45, letterData.flagUpperT);
        letterCell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", letterButton46, letterData.flagUpperU);
        letterCell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", letterButton47, letterData.flagUpperV);
        letterCell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", letterButton48, letterData.flagUpperW);
        letterCell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", letterButton49, letterData.flagUpperX);
        letterCell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", letterButton50, letterData.flagUpperY);
        letterCell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", letterButton51, letterData.flagUpperZ);
        letterCell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", letterButton52, letterData.flagAa);
        letterCell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", letterButton53, letterData.flagAb);
        letterCell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", letterButton54, letterData.flagAc);
        letterCell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", letterButton55, letterData.flagAd);
        letterCell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", letterButton56, letterData.flagAe);
        letterCell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", letterButton57, letterData.flagAf);
        letterCell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", letterButton58, letterData.flagAg);
        letterCell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", letterButton59, letterData.flagAh);
        letterCell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", letterButton60, letterData.flagAi);
        letterCell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", letterButton61, letterData.flagAj);
        letterCell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", letterButton62, letterData.flagAk);
        letterCell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", letterButton63, letterData.flagAl);
        letterCell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", letterButton64, letterData.flagAm);
        letterCell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", letterButton65, letterData.flagAn);
        letterCell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", letterButton66, letterData.flagAo);
        letterCell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", letterButton67, letterData.flagAp);
        letterCell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", letterButton68, letterData.flagAq);
        letterCell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", letterButton69, letterData.flagAr);
        letterCell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", letterButton70, letterData.flagAs);
        letterCell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", letterButton71, letterData.flagAt);
        letterCell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", letterButton72, letterData.flagAu);
        letterCell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", letterButton73, letterData.flagAv);
        letterCell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", letterButton74, letterData.flagAw);
        letterCell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", letterButton75, letterData.flagAx);
        letterCell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", letterButton76, letterData.flagAy);
        letterCell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", letterButton77, letterData.flagAz);
        letterCell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", letterButton78, letterData.flagAUpperA);
        letterCell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", letterButton79, letterData.flagAUpperB);
        letterCell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", letterButton80, letterData.flagAUpperC);
        letterCell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", letterButton81, letterData.flagAUpperD);
        letterCell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", letterButton82, letterData.flagAUpperE);
        letterCell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", letterButton83, letterData.flagAUpperF);
        letterCell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", letterButton84, letterData.flagAUpperG);
        letterCell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", letterButton85, letterData.flagAUpperH);
        letterCell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", letterButton86, letterData.flagAUpperI);
        letterCell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", letterButton87, letterData.flagAUpperJ);
        letterCell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", letterButton88, letterData.flagAUpperK);
        letterCell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", letterButton89, letterData.flagAUpperL);
        letterCell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", letterButton90, letterData.flagAUpperM);
        letterCell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", letterButton91, letterData.flagAUpperN);
        letterCell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", letterButton92, letterData.flagAUpperO);
        letterCell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", letterButton93, letterData.flagAUpperP);
        letterCell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", letterButton94, letterData.flagAUpperQ);
        letterCell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", letterButton95, letterData.flagAUpperR);
        letterCell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", letterButton96, letterData.flagAUpperS);
        letterCell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", letterButton97, letterData.flagAUpperT);
        letterCell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", letterButton98, letterData.flagAUpperU);
        letterCell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", letterButton99, letterData.flagAUpperV);
        letterCell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", letterButton100, letterData.flagAUpperW);

        // The no-argument Handler binds to the looper of the constructing thread, so this must run
        // on a looper thread such as the UI thread. The task reads cellsByKey, which is only
        // filled further down this constructor. That works because the task runs 500 ms later on
        // the looper, after the constructor has returned and all 100 cells are in the map.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Marks a cell as crossing when the cell is active and any two of its listed
                // neighbours are active. The flag is only ever set to true here and never cleared.
                for (int cellNum = 1; cellNum <= 100; cellNum++) {
                    // These can fall outside 1 to 100 on the first and last rows. For example,
                    // cell 3 gives up = -7 and cell 95 gives down = 105, and the range checks
                    // below drop such values.
                    Integer left = cellNum - 1;
                    Integer right = cellNum + 1;
                    Integer up = cellNum - 10;
                    Integer down = cellNum + 10;

                    // Neighbours are added in the order left, right, up, down, keeping only
                    // indices from 1 to 100, and left and right only in the cell's row. Example:
                    // for cell 1 the list is [2, 11]; for cell 55 it is [54, 56, 45, 65].
                    ArrayList<Integer> neighbors = new ArrayList<>();

                    // cellNum % 10 == 1 marks the first cell of a row (1, 11, ..., 91). Its
                    // cellNum - 1 is the last cell of the row above (11 - 1 = 10), so it is not
                    // treated as a neighbour.
                    if (left > 0 && left <= 100 && cellNum % 10 != 1) {
                        neighbors.add(left);
                    }
                    // cellNum % 10 == 0 marks the last cell of a row (10, 20, ..., 100). Its
                    // cellNum + 1 starts the next row (20 + 1 = 21), so it is excluded.
                    if (right > 0 && right <= 100 && cellNum % 10 != 0) {
                        neighbors.add(right);
                    }
                    // Only the lower bound can fail here, since cellNum - 10 is at most 90. For
                    // example, cells 1 to 10 have no up neighbour.
                    if (up > 0 && up <= 100) {
                        neighbors.add(up);
                    }
                    // Only the upper bound can fail here, since cellNum + 10 is at least 11. For
                    // example, cells 91 to 100 have no down neighbour.
                    if (down > 0 && down <= 100) {
                        neighbors.add(down);
                    }

                    // Every index from 1 to 100 keeps at least two neighbours: corners have 2,
                    // other edge cells have 3 and interior cells have 4. The size test therefore
                    // passes for every cell, and the switch picks the pair tests by size.
                    if (neighbors.size() >= 2) {
                        switch (neighbors.size()) {
                            case 2:
                                // Handles the corner cells 1, 10, 91 and 100. For example, cell 10
                                // has [9, 20], so it is flagged only when cells 9, 20 and 10
                                // itself are all active.
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    // The cell's own animate flag is tested last, so an inactive
                                    // cell is never marked even when both of its neighbours are
                                    // active.
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                break;

                            // Handles edge cells that are not corners; the three tests cover every
                            // pair of their three neighbours. For example, cell 5 has [4, 6, 15]
                            // and the tested pairs are (4,6), (6,15) and (15,4). Cell 11 has [12,
                            // 1, 21], because its left side is cut off.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                break;

                            // Interior cells: all six pairs are tested, left-right, right-up,
                            // up-down, down-left, left-up and right-down. Example for 55: (54,56),
                            // (56,45), (45,65), (65,54), (54,45), (56,65).
                            case 4:
                                // The else-if chain stops at the first active pair it finds. Every
                                // branch sets the same flag on the same cell, so the result is the
                                // same as testing all six pairs.
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + cellNum).animate) {
                                        cellsByKey.get("lettre_data_cross_" + cellNum).hinted = true;
                                    }
                                }
                                break;

                            // No neighbour list reaches any other size on this grid, so nothing is
                            // flagged through this branch.
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);

        // Each key must match the one the cell was built with, because other code rebuilds keys
        // from indices as "lettre_data_cross_" + n and looks them up here.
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

        // seedCellData only needs the keys, so it can run once the map is filled. All buttons are
        // enabled before setupAnswers places the entries and sets finalAnswer.
        seedCellData();
        enableAllCells();
        setupAnswers();
    }

    /**
     * Places each answer entry on the board and then decides finalAnswer. Each option holds a
     * start key, a direction and a question number. The question number fetches the answer length
     * and is also passed to setupGrid on the chosen cell.
     */
    private void setupAnswers() {
        // A new list replaces whatever letterData held. It then gets sixteen entries: eight use
        // letterData.rightDirection and eight use letterData.downDirection, numbered 451 to 465
        // and then 467.
        letterData.options = new ArrayList<>();

        letterData.options.add(letterData.new Option("lettre_data_cross_19", letterData.rightDirection, 451));
        letterData.options.add(letterData.new Option("lettre_data_cross_25", letterData.rightDirection, 452));
        letterData.options.add(letterData.new Option("lettre_data_cross_40", letterData.rightDirection, 453));
        letterData.options.add(letterData.new Option("lettre_data_cross_45", letterData.rightDirection, 454));
        letterData.options.add(letterData.new Option("lettre_data_cross_60", letterData.rightDirection, 455));
        letterData.options.add(letterData.new Option("lettre_data_cross_67", letterData.rightDirection, 456));
        letterData.options.add(letterData.new Option("lettre_data_cross_90", letterData.rightDirection, 457));
        letterData.options.add(letterData.new Option("lettre_data_cross_84", letterData.rightDirection, 458));
        letterData.options.add(letterData.new Option("lettre_data_cross_60", letterData.downDirection, 459));
        letterData.options.add(letterData.new Option("lettre_data_cross_19", letterData.downDirection, 460));
        letterData.options.add(letterData.new Option("lettre_data_cross_7", letterData.downDirection, 461));
        letterData.options.add(letterData.new Option("lettre_data_cross_57", letterData.downDirection, 462));
        letterData.options.add(letterData.new Option("lettre_data_cross_15", letterData.downDirection, 463));
        letterData.options.add(letterData.new Option("lettre_data_cross_64", letterData.downDirection, 464));
        letterData.options.add(letterData.new Option("lettre_data_cross_23", letterData.downDirection, 465));
        letterData.options.add(letterData.new Option("lettre_data_cross_31", letterData.downDirection, 467));

        answerEntries = letterData.options;

        for (ConfigB.Option entry : answerEntries) {
            // In each option, label carries the cell key, value carries the direction string and
            // score carries the question number.
            String cellKey = entry.label;
            String direction = entry.value;
            Integer questionNum = entry.score;

            LetterCell2 selectedCell = null;
            ArrayList<LetterCell2> candidateCells = new ArrayList<>();

            // collectCells compares the direction with this class's own rightDirection and
            // downDirection fields, not letterData's. Both pairs must hold the same text, or the
            // list comes back empty.
            candidateCells = collectCells(cellKey, direction, questionNum);
            // pickStartCell needs a non-empty list. With an empty list, its last fallback reads
            // index -1 and throws IndexOutOfBoundsException.
            selectedCell = pickStartCell(candidateCells);
            // The chosen cell receives the question number, a button resource from GameSettings
            // and every cell of the word, in collectCells order.
            selectedCell.setupGrid(questionNum, GameSettings.getLetterButtonPlain11Vs(), candidateCells);

            placedCells.add(selectedCell);

            // setDataLoaded(true) runs right after this loop. Entries are therefore queued with
            // addPendingEntry only by a construction that starts while the flag is false; any
            // later construction skips this step.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(selectedCell);
            }
            // With counting enabled, the global question count grows by one per entry, which is
            // sixteen per construction. Nothing in this class resets it.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // This runs after every entry has been queued, so all sixteen entries of the first load
        // reach addPendingEntry before the flag blocks further queuing.
        GameSettings.setDataLoaded(true);
        addAllToValid(placedCells);
        // This must follow addAllToValid, because checkFinished only counts cells that are already
        // in validCells.
        checkFinished();
    }

    /**
     * Writes one default row per cell key, but only when the question store's letter list is
     * empty, so an existing saved letter list is left untouched.
     */
    private void seedCellData() {
        questionStore.database.getLettres();

        // The emptiness check goes through questionStore's database, while the rows are inserted
        // through cellDataStore. These are two separate objects, each built on the same activity.
        if (questionStore.database.getLettres().size() == 0) {
            for (String cellKey : cellsByKey.keySet()) {
                // Each row gets its key plus the fixed values "false", 0, 1, 1 and 1. keySet order
                // inserts the keys 1 to 100 in sequence.
                cellDataStore.insertLettreDataCross(cellKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons. enableAllCells does the opposite and is the one the constructor
     * calls, so the buttons stay enabled until update runs.
     */
    @Override
    public final void update() {
        for (int n = 1; n <= 100; n++) {
            // Every index from 1 to 100 has an entry in cellsByKey, so this lookup always returns
            // a cell.
            LetterCell2 DataCell = cellsByKey.get("lettre_data_cross_" + n);
            DataCell.button.setEnabled(false);
        }
    }

    /**
     * Turns every cell's button on. The constructor calls this before setupAnswers, so all 100
     * buttons start out enabled.
     */
    private void enableAllCells() {
        for (int n = 1; n <= 100; n++) {
            LetterCell2 DataCell = cellsByKey.get("lettre_data_cross_" + n);
            DataCell.button.setEnabled(true);
        }
    }

    /**
     * Packs the question data and this board's finalAnswer into an Intent for
     * Level_Ladder_online_Vs. regularExit is cleared before the turn check, so it stays false even
     * when no screen is started.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> positions, ArrayList<String> answers, Integer timeCheat, String buttonName, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;

        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);

        // The extra keys are fixed strings, and the receiving activity must read them under
        // exactly these names.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answers);
        // finalAnswer holds whatever checkFinished set during construction; nothing else in this
        // class changes it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", buttonName);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // The next screen starts and this activity closes only on the player's turn. Otherwise the
        // method returns and the intent is dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends every cell in order, duplicates included, without clearing validCells first. A
     * second call would add the same cells again.
     */
    private void addAllToValid(ArrayList<LetterCell2> cellList) {
        for (LetterCell2 cell : cellList) {
            validCells.add(cell);
        }
    }

    /**
     * Counts the incomplete cells in validCells into unsolvedCount and sets finalAnswer when at
     * most one is left. For example, sixteen entries with fifteen complete gives 1, so finalAnswer
     * becomes true, while two incomplete entries give 2 and it stays false. Because unsolvedCount
     * is never reset, a second call would add to the first total.
     */
    private void checkFinished() {
        for (LetterCell2 cell : validCells) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }
        // This is the only place finalAnswer changes, and it only ever becomes true here.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Returns the answer length from the first row stored for the question number and caches it in
     * wordLength, currentQuestion and questionRows. An empty result makes get(0) throw
     * IndexOutOfBoundsException, so every option's question number needs at least one row.
     */
    private Integer getWordLength(Integer questionNumber) {
        questionRows = new ArrayList<>();
        questionRows = questionStore.getQuestionsByLadder(questionNumber);
        currentQuestion = questionRows.get(0);
        wordLength = currentQuestion.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word in walking order, starting at the first cell whose letter
     * field equals key. Both loop bounds call getWordLength, and a bound is evaluated again on
     * every loop test, so the store is queried once per step.
     */
    private ArrayList<LetterCell2> collectCells(String key, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> result = new ArrayList<>();
        Integer startCell = 0;

        // Scans indices 1 to 100 and keeps the first match. If no cell matches, startCell stays 0.
        for (int n = 1; n <= 100; n++) {
            if (key.equals(cellsByKey.get("lettre_data_cross_" + n).letter)) {
                startCell = n;
                break;
            }
        }

        // The right direction walks toward lower indices. For example, start 19 with a four-letter
        // answer gives n = 19, 18, 17, 16, and the loop stops below 19 + 1 - 4 = 16.
        if (direction.equals(rightDirection)) {
            for (int n = startCell; n >= startCell + 1 - getWordLength(questionNumber); n--) {
                result.add(cellsByKey.get("lettre_data_cross_" + n));
            }
        } else if (direction.equals(downDirection)) {
            // The down direction steps by ten. For example, start 7 with a three-letter answer
            // gives 7, 17, 27, where the last index is 7 + (3 - 1) * 10 = 27.
            for (int n = startCell; n <= startCell + (getWordLength(questionNumber) - 1) * 10; n += 10) {
                result.add(cellsByKey.get("lettre_data_cross_" + n));
            }
        }

        // The first element is always the cell matched by key, which pickStartCell falls back to
        // when no other cell qualifies.
        return result;
    }

    /**
     * Chooses which cell of a word receives the entry. It first prefers a cell that touches
     * exactly one active cell, then a cell between two active cells on opposite sides, and
     * otherwise takes the first cell of the list. Candidates are visited in reverse and each match
     * overwrites selected, so among qualifying cells the one nearest the front of the original
     * list wins.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        LetterCell2 selected = null;
        // A separate reversed copy is used so the caller's list keeps its order, because
        // setupAnswers passes that same list on to setupGrid.
        ArrayList<LetterCell2> reversed = new ArrayList<>();

        for (LetterCell2 cell : cells) {
            reversed.add(cell);
        }
        Collections.reverse(reversed);

        //touche 1 autre case
        candidates:
        for (LetterCell2 cell : reversed) {
            for (int n = 1; n <= 100; n++) {
                if (cellsByKey.get("lettre_data_cross_" + n).letter.equals(cell.letter)) {
                    Integer left = n - 1;
                    Integer right = n + 1;
                    Integer up = n - 10;
                    Integer down = n + 10;

                    ArrayList<Integer> neighbors = new ArrayList<>();

                    // This loop collects only active neighbours. The constructor's task differs:
                    // it lists every in-range neighbour first and tests activity afterwards.
                    if (left > 0 && left <= 100 && n % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighbors.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && n % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighbors.add(right);
                        }
                    }
                    if (up > 0 && up <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + up).animate) {
                            neighbors.add(up);
                        }
                    }
                    if (down > 0 && down <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + down).animate) {
                            neighbors.add(down);
                        }
                    }

                    // Exactly one active neighbour qualifies. For example, cell 16 qualifies when
                    // only 26 is active. Two or more fall to default, and the scan tries the next
                    // index with the same letter.
                    if (neighbors.size() > 0) {
                        switch (neighbors.size()) {
                            case 1:
                                selected = cell;
                                continue candidates;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        //touche 2 cases opposées
        if (selected == null) {
            fallbackCandidates:
            for (LetterCell2 cell : reversed) {
                for (int n = 1; n <= 100; n++) {
                    if (cellsByKey.get("lettre_data_cross_" + n).letter.equals(cell.letter)) {
                        Integer left = n - 1;
                        Integer right = n + 1;
                        Integer up = n - 10;
                        Integer down = n + 10;

                        ArrayList<Integer> neighbors = new ArrayList<>();

                        if (left > 0 && left <= 100 && n % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                                neighbors.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && n % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                                neighbors.add(right);
                            }
                        }
                        if (up > 0 && up <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + up).animate) {
                                neighbors.add(up);
                            }
                        }
                        if (down > 0 && down <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + down).animate) {
                                neighbors.add(down);
                            }
                        }

                        if (neighbors.size() > 0) {
                            switch (neighbors.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are stored in the order left, right, up, down. A
                                    // difference of ±2 therefore means left and right, such as 54
                                    // and 56 around 55, and ±20 means up and down, such as 45 and
                                    // 65. A left and up pair, 54 and 45, differs by 9 and does not
                                    // qualify.
                                    if (neighbors.get(0) - neighbors.get(1) == 2 || neighbors.get(0) - neighbors.get(1) == -2) {
                                        selected = cell;
                                        continue fallbackCandidates;
                                    } else if (neighbors.get(0) - neighbors.get(1) == 20 || neighbors.get(0) - neighbors.get(1) == -20) {
                                        selected = cell;
                                        continue fallbackCandidates;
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

        if (selected == null) {
            // The last resort is the final element of the reversed copy. That is the first cell
            // collectCells returned, the one matched by the entry's key.
            selected = reversed.get(reversed.size() - 1);
        }

        return selected;
    }

    /**
     * Only when word flashing is on and a real key is selected does the selected cell reveal its
     * letters. The literal key lettre_data_cross_i is skipped, and no entry in cellsByKey uses
     * that key.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            LetterCell2 selectedCell = cellsByKey.get(SelectionState.getDataKey());
            selectedCell.revealLetters();
        }
    }

    /**
     * Solves every letter of the cell whose key SelectionState holds. It uses the same null and
     * lettre_data_cross_i guards as showBonus but ignores the flash setting.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            LetterCell2 selectedCell = cellsByKey.get(SelectionState.getDataKey());
            selectedCell.solveAll();
        }
    }

    /**
     * Refreshes the colours of the selected cell, using the same guards on the SelectionState key
     * as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            LetterCell2 selectedCell = cellsByKey.get(SelectionState.getDataKey());
            selectedCell.refreshColors();
        }
    }

    /**
     * Takes the key as an argument instead of reading SelectionState and also skips the empty
     * string. Any other key must be one of the 100 registered in cellsByKey, since the cell is
     * used without a null check.
     */
    @Override
    public final void markSolved(String cell) {
        if (cell != null && !cell.equals("lettre_data_cross_i") && !cell.equals("")) {
            LetterCell2 selectedCell = cellsByKey.get(cell);
            selectedCell.solveAllWithHint();
        }
    }
}
