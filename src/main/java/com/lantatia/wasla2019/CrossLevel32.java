/*
 * Builds and runs one crossword board on a Carte_Cross_Question_Vs activity. The constructor binds
 * 100 buttons to LetterCell2 objects and registers them by key. It then seeds the letter store
 * when that is empty, enables every button and lays out sixteen fixed word placements. For each
 * placement, collectCells turns the entry into a run of cells sized by the first question found
 * for its word id, and pickStartCell chooses the cell of that run that receives setupGrid. The
 * chosen cells fill placedCells and allCells, their complete flags decide finalReached, and
 * showQuestion forwards that flag to Level_Ladder_online_Vs; half a second after construction a
 * posted task marks cells as hinted from their neighbours' animate flags. The remaining interface
 * methods act on the cell named either by SelectionState's data key or by an explicit key.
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
 * Controls a grid of 100 letter cells numbered 1 to 100 in rows of 10. For cell n, n-1 and n+1 in
 * the same row are side neighbours and n-10 and n+10 are vertical neighbours. Each cell is
 * reached through the key "lettre_data_cross_" + n.
 */
public final class CrossLevel32 implements CrossLevel {
    /**
     * Once buildPlacements has run, this holds the same list object as layout.entries, not a copy;
     * each entry carries a cell key in label, a direction in value and a word id in count.
     */
    public ArrayList<SettingsFlagsSix.Entry> placements = new ArrayList<>();
    /**
     * Supplies three things: the flag handed to each LetterCell2, the horizontal and vertical
     * direction values, and the Entry list. It is created in the constructor before any cell,
     * because every cell constructor call reads one of its flags.
     */
    public SettingsFlagsSix layout;
    /**
     * Answer length of the question most recently loaded by loadWordLength; every call overwrites
     * it, so after construction it describes the last placement processed.
     */
    public Integer wordLength;
    /**
     * Maps "lettre_data_cross_1" through "lettre_data_cross_100" to their cells. As a
     * LinkedHashMap it iterates in insertion order, 1 to 100, and that is the order in which
     * seedStoreIfEmpty writes rows. The methods here dereference get's result without a check, so
     * any key they receive must be one of these 100.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * cell1 to cell100 hold the board's cells; after the constructor has put them into cellsByKey,
     * the rest of the class reaches them only through that map.
     */
    private LetterCell2 cell1;
    private LetterCell2 cell2;
    private LetterCell2 cell3;
    private LetterCell2 cell4;
    private LetterCell2 cell5;
    private LetterCell2 cell6;
    private LetterCell2 cell7;
    private LetterCell2 cell8;
    private LetterCell2 cell9;
    private LetterCell2 cell10;
    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell20;
    private LetterCell2 cell21;
    private LetterCell2 cell22;
    private LetterCell2 cell23;
    private LetterCell2 cell24;
    private LetterCell2 cell25;
    private LetterCell2 cell26;
    private LetterCell2 cell27;
    private LetterCell2 cell28;
    private LetterCell2 cell29;
    private LetterCell2 cell30;
    private LetterCell2 cell31;
    private LetterCell2 cell32;
    private LetterCell2 cell33;
    private LetterCell2 cell34;
    private LetterCell2 cell35;
    private LetterCell2 cell36;
    private LetterCell2 cell37;
    private LetterCell2 cell38;
    private LetterCell2 cell39;
    private LetterCell2 cell40;
    private LetterCell2 cell41;
    private LetterCell2 cell42;
    private LetterCell2 cell43;
    private LetterCell2 cell44;
    private LetterCell2 cell45;
    private LetterCell2 cell46;
    private LetterCell2 cell47;
    private LetterCell2 cell48;
    private LetterCell2 cell49;
    private LetterCell2 cell50;
    private LetterCell2 cell51;
    private LetterCell2 cell52;
    private LetterCell2 cell53;
    private LetterCell2 cell54;
    private LetterCell2 cell55;
    private LetterCell2 cell56;
    private LetterCell2 cell57;
    private LetterCell2 cell58;
    private LetterCell2 cell59;
    private LetterCell2 cell60;
    private LetterCell2 cell61;
    private LetterCell2 cell62;
    private LetterCell2 cell63;
    private LetterCell2 cell64;
    private LetterCell2 cell65;
    private LetterCell2 cell66;
    private LetterCell2 cell67;
    private LetterCell2 cell68;
    private LetterCell2 cell69;
    private LetterCell2 cell70;
    private LetterCell2 cell71;
    private LetterCell2 cell72;
    private LetterCell2 cell73;
    private LetterCell2 cell74;
    private LetterCell2 cell75;
    private LetterCell2 cell76;
    private LetterCell2 cell77;
    private LetterCell2 cell78;
    private LetterCell2 cell79;
    private LetterCell2 cell80;
    private LetterCell2 cell81;
    private LetterCell2 cell82;
    private LetterCell2 cell83;
    private LetterCell2 cell84;
    private LetterCell2 cell85;
    private LetterCell2 cell86;
    private LetterCell2 cell87;
    private LetterCell2 cell88;
    private LetterCell2 cell89;
    private LetterCell2 cell90;
    private LetterCell2 cell91;
    private LetterCell2 cell92;
    private LetterCell2 cell93;
    private LetterCell2 cell94;
    private LetterCell2 cell95;
    private LetterCell2 cell96;
    private LetterCell2 cell97;
    private LetterCell2 cell98;
    private LetterCell2 cell99;
    private LetterCell2 cell100;
    /**
     * letterButton1 to letterButton100 are the views btn_lettre_1 to btn_lettre_100, looked up
     * once in the constructor and each handed to the cell of the same number.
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
     * collectCells compares each placement's direction with these two strings; a direction equal
     * to neither produces an empty run.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Gets one cell per placement, the one chosen by pickStartCell, in placement order; a cell
     * chosen for two placements appears twice.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Filled from placedCells by addAllCells, and read by updateFinalState to count incomplete
     * cells.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * The hosting activity, stored only after the package check passes; every use casts it back to
     * Carte_Cross_Question_Vs.
     */
    Context context;
    /**
     * Target of the seed rows written by seedStoreIfEmpty.
     */
    CrossDatabase store;
    /**
     * Questions returned by the latest loadWordLength call; only the first element is read.
     */
    ArrayList<Question> words;
    /**
     * First question of the latest lookup; its answer length sets how many cells a word takes.
     */
    Question currentWord;
    /**
     * Used twice: its database field answers the emptiness check in seedStoreIfEmpty, and
     * getQuestionsByLadder supplies the questions per word id.
     */
    ProfileRepository wordSource;
    /**
     * Set to true by updateFinalState when at most one placed cell is incomplete; showQuestion
     * passes it on as an intent extra.
     */
    Boolean finalReached = false;
    /**
     * Counts incomplete placed cells; it starts at 0 and updateFinalState adds to it without
     * resetting it.
     */
    Integer unansweredCount = 0;

    /**
     * The context must be a Carte_Cross_Question_Vs; any other Context type fails the cast on the
     * first line with ClassCastException. The order of the steps matters. layout must exist before
     * the cells read its flags. cellsByKey must be filled before seedStoreIfEmpty, enableCells and
     * buildPlacements, because all three look cells up by key.
     */
    public CrossLevel32(Context context) {
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        // compareTo returns 0 only for an exact match. For any other package name, the next
        // statement dereferences null and throws NullPointerException, so construction fails
        // before a single field is set.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        // Reached only when the package name matched, so context and the objects below are set
        // only in that case.
        this.context = context;
        // store and wordSource are separate objects built on the same activity; seedStoreIfEmpty
        // checks rows through wordSource but inserts through store.
        store = new CrossDatabase(((Carte_Cross_Question_Vs) context));
        wordSource = new ProfileRepository(((Carte_Cross_Question_Vs) context));
        // Must come before the LetterCell2 constructor calls below, which read this object's flag
        // fields.
        this.layout = new SettingsFlagsSix();

        // findViewById searches the activity's current content view, so the layout containing
        // btn_lettre_1 to btn_lettre_100 must already be set when this controller is built; a
        // missing id yields a null button.
        letterButton1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

        // Cell n gets the key "lettre_data_cross_" + n, button n and one flag field of layout. The
        // flag is chosen line by line here, so changing a cell's flag means editing its line.
        cell1 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_1", letterButton1, this.layout.flagB);
        cell2 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_2", letterButton2, this.layout.flagC);
        cell3 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_3", letterButton3, this.layout.flagD);
        cell4 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_4", letterButton4, this.layout.flagE);
        cell5 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_5", letterButton5, this.layout.flagF);
        cell6 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_6", letterButton6, this.layout.flagG);
        cell7 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_7", letterButton7, this.layout.flagH);
        cell8 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_8", letterButton8, this.layout.flagI);
        cell9 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_9", letterButton9, this.layout.flagJ);
        cell10 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_10", letterButton10, this.layout.flagK);
        cell11 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_11", letterButton11, this.layout.flagL);
        cell12 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_12", letterButton12, this.layout.flagM);
        cell13 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_13", letterButton13, this.layout.flagN);
        cell14 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_14", letterButton14, this.layout.flagO);
        cell15 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_15", letterButton15, this.layout.flagP);
        cell16 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_16", letterButton16, this.layout.flagQ);
        cell17 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_17", letterButton17, this.layout.flagR);
        cell18 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_18", letterButton18, this.layout.flagS);
        cell19 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_19", letterButton19, this.layout.flagT);
        cell20 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_20", letterButton20, this.layout.flagU);
        cell21 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_21", letterButton21, this.layout.flagV);
        cell22 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_22", letterButton22, this.layout.flagW);
        cell23 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_23", letterButton23, this.layout.flagX);
        cell24 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_24", letterButton24, this.layout.flagY);
        cell25 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_25", letterButton25, this.layout.flagZ);
        cell26 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_26", letterButton26, this.layout.flagA);
        cell27 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_27", letterButton27, this.layout.flagB2);
        cell28 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_28", letterButton28, this.layout.flagC2);
        cell29 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_29", letterButton29, this.layout.flagD2);
        cell30 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_30", letterButton30, this.layout.flagE2);
        cell31 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_31", letterButton31, this.layout.flagF2);
        cell32 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_32", letterButton32, this.layout.flagG2);
        cell33 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_33", letterButton33, this.layout.flagH2);
        cell34 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_34", letterButton34, this.layout.flagI2);
        cell35 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_35", letterButton35, this.layout.flagJ2);
        cell36 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_36", letterButton36, this.layout.flagK2);
        cell37 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_37", letterButton37, this.layout.flagL2);
        cell38 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_38", letterButton38, this.layout.flagM2);
        cell39 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_39", letterButton39, this.layout.flagN2);
        cell40 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_40", letterButton40, this.layout.flagO2);
        cell41 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_41", letterButton41, this.layout.flagP2);
        cell42 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_42", letterButton42, this.layout.flagQ2);
        cell43 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_43", letterButton43, this.layout.flagR2);
        cell44 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_44", letterButton44, this.layout.flagS2);
        cell45 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_45", letterButton45, this.layout.flagT2);
        cell46 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_46", letterButton46, this.layout.flagU2);
        cell47 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_47", letterButton47, this.layout.flagV2);
        cell48 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_48", letterButton48, this.layout.flagW2);
        cell49 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_49", letterButton49, this.layout.flagX2);
        cell50 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_50", letterButton50, this.layout.flagY2);
        cell51 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_51", letterButton51, this.layout.flagZ2);
        cell52 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_52", letterButton52, this.layout.flagAA);
        cell53 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_53", letterButton53, this.layout.flagAB);
        cell54 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_54", letterButton54, this.layout.flagAC);
        cell55 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_55", letterButton55, this.layout.flagAD);
        cell56 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_56", letterButton56, this.layout.flagAE);
        cell57 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_57", letterButton57, this.layout.flagAF);
        cell58 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_58", letterButton58, this.layout.flagAG);
        cell59 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_59", letterButton59, this.layout.flagAH);
        cell60 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_60", letterButton60, this.layout.flagAI);
        cell61 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_61", letterButton61, this.layout.flagAJ);
        cell62 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_62", letterButton62, this.layout.flagAK);
        cell63 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_63", letterButton63, this.layout.flagAL);
        cell64 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_64", letterButton64, this.layout.flagAM);
        cell65 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_65", letterButton65, this.layout.flagAN);
        cell66 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_66", letterButton66, this.layout.flagAO);
        cell67 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_67", letterButton67, this.layout.flagAP);
        cell68 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_68", letterButton68, this.layout.flagAQ);
        cell69 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_69", letterButton69, this.layout.flagAR);
        cell70 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_70", letterButton70, this.layout.flagAS);
        cell71 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_71", letterButton71, this.layout.flagAT);
        cell72 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_72", letterButton72, this.layout.flagAU);
        cell73 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_73", letterButton73, this.layout.flagAV);
        cell74 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_74", letterButton74, this.layout.flagAW);
        cell75 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_75", letterButton75, this.layout.flagAX);
        cell76 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_76", letterButton76, this.layout.flagAY);
        cell77 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_77", letterButton77, this.layout.flagAZ);
        cell78 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_78", letterButton78, this.layout.flagAAA);
        cell79 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_79", letterButton79, this.layout.flagABA);
        cell80 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_80", letterButton80, this.layout.flagACA);
        cell81 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_81", letterButton81, this.layout.flagADA);
        cell82 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_82", letterButton82, this.layout.flagAEA);
        cell83 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_83", letterButton83, this.layout.flagAFA);
        cell84 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_84", letterButton84, this.layout.flagAGA);
        cell85 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_85", letterButton85, this.layout.flagAHA);
        cell86 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_86", letterButton86, this.layout.flagAIA);
        cell87 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_87", letterButton87, this.layout.flagAJA);
        cell88 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_88", letterButton88, this.layout.flagAKA);
        cell89 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_89", letterButton89, this.layout.flagALA);
        cell90 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_90", letterButton90, this.layout.flagAMA);
        cell91 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_91", letterButton91, this.layout.flagANA);
        cell92 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_92", letterButton92, this.layout.flagAOA);
        cell93 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_93", letterButton93, this.layout.flagAPA);
        cell94 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_94", letterButton94, this.layout.flagAQA);
        cell95 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_95", letterButton95, this.layout.flagARA);
        cell96 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_96", letterButton96, this.layout.flagASA);
        cell97 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_97", letterButton97, this.layout.flagATA);
        cell98 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_98", letterButton98, this.layout.flagAUA);
        cell99 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_99", letterButton99, this.layout.flagAVA);
        cell100 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_100", letterButton100, this.layout.flagAWA);
        // The no-argument Handler binds to the current thread's Looper, so the constructor has to
        // run on a thread that has one, such as the main thread; the Runnable then runs on that
        // same thread about 500 ms later.
        Handler handler = new Handler();
        // The task runs only after the constructor has returned. By then the puts below have
        // filled cellsByKey and every buildPlacements step has finished, so each lookup inside
        // finds a cell.
        handler.postDelayed(new Runnable() {
            public void run() {
                CrossLevel32 controller;
                Integer index;
                // Visits each of the 100 cells once, in key order, and only ever sets hinted to
                // true; this task never clears a flag set earlier.
                for (index = Integer.valueOf(1); index.intValue() <= 100; index = Integer.valueOf(index.intValue() + 1)) {
                    // Neighbours are added in the fixed order previous, next, above, below, and
                    // the switch below reaches them by position through neighbors.get(i), so that
                    // order decides which pairs are compared.
                    int rowSize = 10;
                    Integer previous = Integer.valueOf(index.intValue() - 1);
                    Integer next = Integer.valueOf(index.intValue() + 1);
                    // Top-row cells get above values from -9 to 0, and bottom-row cells get below
                    // values from 101 to 110; the range tests drop both, so no key outside 1..100
                    // is built.
                    Integer above = Integer.valueOf(index.intValue() - rowSize);
                    Integer below = Integer.valueOf(index.intValue() + rowSize);
                    ArrayList<Integer> neighbors = new ArrayList<>();
                    // Side neighbours must be in 1..100 and in the same row. The last cell of one
                    // row and the first of the next are not adjacent, for example 10 and 11.
                    if (previous.intValue() > 0 && previous.intValue() <= 100 && index.intValue() % 10 != 1) {
                        neighbors.add(previous);
                    }

                    // For cell 20, next would be 21, the first cell of the following row; index %
                    // 10 == 0 excludes it, just as the test above excludes 10 as the previous cell
                    // of 11.
                    if (next.intValue() > 0 && next.intValue() <= 100 && index.intValue() % 10 != 0) {
                        neighbors.add(next);
                    }

                    if (above.intValue() > 0 && above.intValue() <= 100) {
                        neighbors.add(above);
                    }

                    if (below.intValue() > 0 && below.intValue() <= 100) {
                        neighbors.add(below);
                    }

                    // Every cell in this 10 by 10 grid has at least two neighbours, so the switch
                    // is reached for all 100 cells, with sizes 2, 3 or 4.
                    if (neighbors.size() >= 2) {
                        switch (neighbors.size()) {
                            // Only corners 1, 10, 91 and 100 have exactly two neighbours. Cell 1 has
                            // 2 and 11; cell 100 has 99 and 90. Both neighbours and the cell itself
                            // must be active.
                            case 2:
                                // The other two corners list their neighbours as follows: cell 10
                                // has 9 and 20, and cell 91 has 92 and 81, because 90 lies in the
                                // row above and 101 is out of range.
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + index).animate) {
                                    cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                }

                                break;
                            // Three neighbours occur for the other edge cells. Together the
                            // nested tests cover all three pairs, so an active cell is linked when
                            // any two of its three neighbours are active.
                            case 3:
                                // For top-edge cell 5 the list is 4, 6, 15, and for left-edge cell
                                // 11 it is 12, 1, 21. If 4 and 6 are not both active, the next
                                // test checks 6 and 15; if that also fails, the innermost test
                                // checks 15 and 4 together with cell 5 itself.
                                if (!cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate || !cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (!cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate || !cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                        // Each of the three branches still requires the cell's own
                                        // animate flag, so a cell that is not active is never
                                        // hinted, however many neighbours are.
                                        if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            controller = CrossLevel32.this;
                                            controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else {
                                        controller = CrossLevel32.this;
                                        if (cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    }
                                } else {
                                    controller = CrossLevel32.this;
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }

                                break;
                            // Interior cells have neighbours in the order previous, next, above,
                            // below. All six pairs are tested, so an active cell is linked when any
                            // two of its four neighbours are active. For cell 45 these are 44+46,
                            // 46+35, 35+55, 55+44, 44+35 and 46+55.
                            case 4:
                                // The first pair in the chain whose cells are both active picks
                                // the branch. Every branch then still checks the cell itself, so,
                                // as in case 3, a cell that is not active is never hinted.
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    controller = CrossLevel32.this;
                                    if (cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                } else {
                                    if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                        controller = CrossLevel32.this;
                                        if (cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                        controller = CrossLevel32.this;
                                        if (cellsByKey.get("lettre_data_cross_" + index).animate) {
                                            controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        controller = CrossLevel32.this;
                                        controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate && cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        controller = CrossLevel32.this;
                                        controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate && cellsByKey.get("lettre_data_cross_" + index).animate) {
                                        controller = CrossLevel32.this;
                                        controller.cellsByKey.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                }

                                break;
                        }
                    }
                }
            }
        }, 500);
        // Insertion order here fixes how cellsByKey iterates: keys 1 to 100 in sequence, which is
        // the order of the rows written by seedStoreIfEmpty.
        this.cellsByKey.put("lettre_data_cross_1", cell1);
        this.cellsByKey.put("lettre_data_cross_2", cell2);
        this.cellsByKey.put("lettre_data_cross_3", cell3);
        this.cellsByKey.put("lettre_data_cross_4", cell4);
        this.cellsByKey.put("lettre_data_cross_5", cell5);
        this.cellsByKey.put("lettre_data_cross_6", cell6);
        this.cellsByKey.put("lettre_data_cross_7", cell7);
        this.cellsByKey.put("lettre_data_cross_8", cell8);
        this.cellsByKey.put("lettre_data_cross_9", cell9);
        this.cellsByKey.put("lettre_data_cross_10", cell10);
        this.cellsByKey.put("lettre_data_cross_11", cell11);
        this.cellsByKey.put("lettre_data_cross_12", cell12);
        this.cellsByKey.put("lettre_data_cross_13", cell13);
        this.cellsByKey.put("lettre_data_cross_14", cell14);
        this.cellsByKey.put("lettre_data_cross_15", cell15);
        this.cellsByKey.put("lettre_data_cross_16", cell16);
        this.cellsByKey.put("lettre_data_cross_17", cell17);
        this.cellsByKey.put("lettre_data_cross_18", cell18);
        this.cellsByKey.put("lettre_data_cross_19", cell19);
        this.cellsByKey.put("lettre_data_cross_20", cell20);
        this.cellsByKey.put("lettre_data_cross_21", cell21);
        this.cellsByKey.put("lettre_data_cross_22", cell22);
        this.cellsByKey.put("lettre_data_cross_23", cell23);
        this.cellsByKey.put("lettre_data_cross_24", cell24);
        this.cellsByKey.put("lettre_data_cross_25", cell25);
        this.cellsByKey.put("lettre_data_cross_26", cell26);
        this.cellsByKey.put("lettre_data_cross_27", cell27);
        this.cellsByKey.put("lettre_data_cross_28", cell28);
        this.cellsByKey.put("lettre_data_cross_29", cell29);
        this.cellsByKey.put("lettre_data_cross_30", cell30);
        this.cellsByKey.put("lettre_data_cross_31", cell31);
        this.cellsByKey.put("lettre_data_cross_32", cell32);
        this.cellsByKey.put("lettre_data_cross_33", cell33);
        this.cellsByKey.put("lettre_data_cross_34", cell34);
        this.cellsByKey.put("lettre_data_cross_35", cell35);
        this.cellsByKey.put("lettre_data_cross_36", cell36);
        this.cellsByKey.put("lettre_data_cross_37", cell37);
        this.cellsByKey.put("lettre_data_cross_38", cell38);
        this.cellsByKey.put("lettre_data_cross_39", cell39);
        this.cellsByKey.put("lettre_data_cross_40", cell40);
        this.cellsByKey.put("lettre_data_cross_41", cell41);
        this.cellsByKey.put("lettre_data_cross_42", cell42);
        this.cellsByKey.put("lettre_data_cross_43", cell43);
        this.cellsByKey.put("lettre_data_cross_44", cell44);
        this.cellsByKey.put("lettre_data_cross_45", cell45);
        this.cellsByKey.put("lettre_data_cross_46", cell46);
        this.cellsByKey.put("lettre_data_cross_47", cell47);
        this.cellsByKey.put("lettre_data_cross_48", cell48);
        this.cellsByKey.put("lettre_data_cross_49", cell49);
        this.cellsByKey.put("lettre_data_cross_50", cell50);
        this.cellsByKey.put("lettre_data_cross_51", cell51);
        this.cellsByKey.put("lettre_data_cross_52", cell52);
        this.cellsByKey.put("lettre_data_cross_53", cell53);
        this.cellsByKey.put("lettre_data_cross_54", cell54);
        this.cellsByKey.put("lettre_data_cross_55", cell55);
        this.cellsByKey.put("lettre_data_cross_56", cell56);
        this.cellsByKey.put("lettre_data_cross_57", cell57);
        this.cellsByKey.put("lettre_data_cross_58", cell58);
        this.cellsByKey.put("lettre_data_cross_59", cell59);
        this.cellsByKey.put("lettre_data_cross_60", cell60);
        this.cellsByKey.put("lettre_data_cross_61", cell61);
        this.cellsByKey.put("lettre_data_cross_62", cell62);
        this.cellsByKey.put("lettre_data_cross_63", cell63);
        this.cellsByKey.put("lettre_data_cross_64", cell64);
        this.cellsByKey.put("lettre_data_cross_65", cell65);
        this.cellsByKey.put("lettre_data_cross_66", cell66);
        this.cellsByKey.put("lettre_data_cross_67", cell67);
        this.cellsByKey.put("lettre_data_cross_68", cell68);
        this.cellsByKey.put("lettre_data_cross_69", cell69);
        this.cellsByKey.put("lettre_data_cross_70", cell70);
        this.cellsByKey.put("lettre_data_cross_71", cell71);
        this.cellsByKey.put("lettre_data_cross_72", cell72);
        this.cellsByKey.put("lettre_data_cross_73", cell73);
        this.cellsByKey.put("lettre_data_cross_74", cell74);
        this.cellsByKey.put("lettre_data_cross_75", cell75);
        this.cellsByKey.put("lettre_data_cross_76", cell76);
        this.cellsByKey.put("lettre_data_cross_77", cell77);
        this.cellsByKey.put("lettre_data_cross_78", cell78);
        this.cellsByKey.put("lettre_data_cross_79", cell79);
        this.cellsByKey.put("lettre_data_cross_80", cell80);
        this.cellsByKey.put("lettre_data_cross_81", cell81);
        this.cellsByKey.put("lettre_data_cross_82", cell82);
        this.cellsByKey.put("lettre_data_cross_83", cell83);
        this.cellsByKey.put("lettre_data_cross_84", cell84);
        this.cellsByKey.put("lettre_data_cross_85", cell85);
        this.cellsByKey.put("lettre_data_cross_86", cell86);
        this.cellsByKey.put("lettre_data_cross_87", cell87);
        this.cellsByKey.put("lettre_data_cross_88", cell88);
        this.cellsByKey.put("lettre_data_cross_89", cell89);
        this.cellsByKey.put("lettre_data_cross_90", cell90);
        this.cellsByKey.put("lettre_data_cross_91", cell91);
        this.cellsByKey.put("lettre_data_cross_92", cell92);
        this.cellsByKey.put("lettre_data_cross_93", cell93);
        this.cellsByKey.put("lettre_data_cross_94", cell94);
        this.cellsByKey.put("lettre_data_cross_95", cell95);
        this.cellsByKey.put("lettre_data_cross_96", cell96);
        this.cellsByKey.put("lettre_data_cross_97", cell97);
        this.cellsByKey.put("lettre_data_cross_98", cell98);
        this.cellsByKey.put("lettre_data_cross_99", cell99);
        this.cellsByKey.put("lettre_data_cross_100", cell100);

        // Runs in this order: seed the store when it is empty, enable all 100 buttons, then lay
        // out the words; update() later disables every button again.
        this.seedStoreIfEmpty();
        this.enableCells();
        this.buildPlacements();
    }

    /**
     * Turns sixteen fixed entries into board state. For each entry it collects the run of cells,
     * picks one cell of the run and calls setupGrid on that cell with the word id and the whole
     * run. Entries are handled in list order, so placedCells and the GameSettings pending list
     * follow that order. It reads cellsByKey throughout, so it has to run after the map is filled,
     * and it ends by computing finalReached.
     */
    private void buildPlacements() {
        layout.entries = new ArrayList<>();
        // Each Entry holds a cell key, a direction taken from layout and a word id. The id serves
        // both as the question lookup in loadWordLength and as the id passed to setupGrid. Keys 10
        // and 55 each appear once per direction, so one cell can begin both a horizontal and a
        // vertical word.
        layout.entries.add(layout.new Entry("lettre_data_cross_10", layout.horizontalDirection, Integer.valueOf(408)));
        layout.entries.add(layout.new Entry("lettre_data_cross_27", layout.horizontalDirection, Integer.valueOf(409)));
        layout.entries.add(layout.new Entry("lettre_data_cross_50", layout.horizontalDirection, Integer.valueOf(410)));
        layout.entries.add(layout.new Entry("lettre_data_cross_43", layout.horizontalDirection, Integer.valueOf(411)));
        layout.entries.add(layout.new Entry("lettre_data_cross_55", layout.horizontalDirection, Integer.valueOf(412)));
        layout.entries.add(layout.new Entry("lettre_data_cross_69", layout.horizontalDirection, Integer.valueOf(413)));
        layout.entries.add(layout.new Entry("lettre_data_cross_63", layout.horizontalDirection, Integer.valueOf(414)));
        layout.entries.add(layout.new Entry("lettre_data_cross_87", layout.horizontalDirection, Integer.valueOf(415)));
        layout.entries.add(layout.new Entry("lettre_data_cross_100", layout.horizontalDirection, Integer.valueOf(416)));
        // The seven vertical entries follow the nine horizontal ones, and their ids continue the
        // same sequence, running from 417 to 423.
        layout.entries.add(layout.new Entry("lettre_data_cross_10", layout.verticalDirection, Integer.valueOf(417)));
        layout.entries.add(layout.new Entry("lettre_data_cross_49", layout.verticalDirection, Integer.valueOf(418)));
        layout.entries.add(layout.new Entry("lettre_data_cross_47", layout.verticalDirection, Integer.valueOf(419)));
        layout.entries.add(layout.new Entry("lettre_data_cross_6", layout.verticalDirection, Integer.valueOf(420)));
        layout.entries.add(layout.new Entry("lettre_data_cross_55", layout.verticalDirection, Integer.valueOf(421)));
        layout.entries.add(layout.new Entry("lettre_data_cross_13", layout.verticalDirection, Integer.valueOf(422)));
        layout.entries.add(layout.new Entry("lettre_data_cross_31", layout.verticalDirection, Integer.valueOf(423)));
        // From here on, placements and layout.entries are one list, so a change made through
        // either is visible through the other.
        this.placements = layout.entries;

        for (SettingsFlagsSix.Entry placement : this.placements) {
            String key = placement.label;
            String direction = placement.value;
            Integer wordId = placement.count;
            new ArrayList<>();
            // collectCells calls loadWordLength for wordId inside its loop, so every placement
            // triggers several question lookups for the same id.
            ArrayList<LetterCell2> cells = collectCells(key, direction, wordId);
            // If the direction matches neither string, cells is empty and pickStartCell throws
            // IndexOutOfBoundsException.
            LetterCell2 start = pickStartCell(cells);
            // Only the chosen cell is set up; it receives the run so that it can reach the other
            // cells of its word.
            start.setupGrid(wordId, GameSettings.getLetterButtonPlain11Vs(), cells);
            this.placedCells.add(start);
            // Cells are queued only while GameSettings reports data as not loaded. The flag is set
            // to true after this loop, so any later board built while it stays true queues
            // nothing.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(start);
            }

            // With counting enabled, each placement adds one, so a full pass over the sixteen
            // entries raises the question count by 16.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount().intValue() + 1));
            }
        }

        // Set only after every placement has been handled, so all sixteen cells of this pass are
        // queued when the flag starts out false.
        GameSettings.setDataLoaded(true);
        // allCells must be filled before updateFinalState, which reads it rather than placedCells.
        this.addAllCells(this.placedCells);
        this.updateFinalState();
    }

    /**
     * Writes one row per key, 100 in all, in key order 1 to 100, each with "false", 0, 1, 1, 1 as
     * its remaining arguments. It does so only when getLettres on wordSource's database returns an
     * empty list; once any rows exist, nothing is written.
     */
    private void seedStoreIfEmpty() {
        // The result of this call is discarded; the test on the next line calls getLettres again
        // and uses its size.
        wordSource.database.getLettres();
        if (wordSource.database.getLettres().size() == 0) {

            for (String key : cellsByKey.keySet()) {
                // The loop goes through cellsByKey.keySet(), so the keys written are exactly those
                // put in the constructor, with no duplicates.
                this.store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables the buttons of all 100 cells; enableCells is the reverse. After construction every
     * key from 1 to 100 is in cellsByKey, so each lookup finds a cell.
     */
    @Override
    public void update() {
        for (int i = 1; i <= 100; ++i) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons. It is called once, from the constructor, after the map is filled
     * and before buildPlacements.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; ++i) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question number, the positions list, the answers, finalReached, the cheat time,
     * the principal button name and the three counts into an intent for Level_Ladder_online_Vs.
     * regularExit is cleared on every call. The new activity is started, and the current one
     * closed, only when GameSettings.getMyTurn() is true; otherwise the intent is built and then
     * dropped.
     */
    @Override
    public void showQuestion(Integer questionNumber, ArrayList<Integer> positions, ArrayList<String> answers, Integer cheatTime, String principalButtonName, Integer facebookCount, Integer twitterCount, Integer unityCount) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // The intent's context is the same activity that startActivity and closeActivity are
        // called on below.
        Intent intent = new Intent(((Carte_Cross_Question_Vs) this.context), Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answers);
        // finalReached holds the value computed during construction; none of the methods that run
        // after the constructor changes it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalReached);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookCount);
        intent.putExtra("twitter_carte_cross", twitterCount);
        intent.putExtra("unity_carte_cross", unityCount);
        // Starting the next activity comes before closing the current one, so the intent is handed
        // over while this activity still exists.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends in order and does not clear allCells first; its only call, from buildPlacements,
     * passes placedCells.
     */
    private void addAllCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells) {
            this.allCells.add(cell);
        }
    }

    /**
     * Adds one for each cell in allCells whose complete flag is false, then sets finalReached when
     * the total is 0 or 1. With sixteen placed cells of which fifteen are complete, the total is 1
     * and finalReached becomes true; with two incomplete it stays false. A cell listed twice is
     * counted twice.
     */
    private void updateFinalState() {
        for (LetterCell2 cell : this.allCells) {
            if (!cell.complete) {
                this.unansweredCount = Integer.valueOf(this.unansweredCount + 1);
            }
        }

        // The count starts from the value already in unansweredCount, which is 0 on the single
        // call that buildPlacements makes; this method never sets finalReached back to false.
        if (this.unansweredCount <= 1) {
            this.finalReached = true;
        }
    }

    /**
     * Fetches the questions for wordId, keeps the first one as currentWord and returns the length
     * of its answer in chars. An empty result makes get(0) throw IndexOutOfBoundsException. Each
     * call replaces words, currentWord and wordLength, so they describe the latest lookup.
     */
    private Integer loadWordLength(Integer wordId) {
        this.words = new ArrayList<>();
        this.words = wordSource.getQuestionsByLadder(wordId);
        // A question whose answer is null makes the next line throw NullPointerException; an empty
        // answer gives a length of 0.
        this.currentWord = this.words.get(0);
        this.wordLength = this.currentWord.answer.length();
        return this.wordLength;
    }

    /**
     * Returns the run of cells a word occupies. The run begins at the cell whose letter field
     * equals key and takes one cell for each char of the answer loaded for wordId. For "right" it
     * steps backwards through the numbers: start, start - 1 and so on; for "down" it steps forward
     * by 10, one row at a time. Any other direction returns an empty list.
     */
    private ArrayList<LetterCell2> collectCells(String key, String direction, Integer wordId) {
        int count;

        ArrayList<LetterCell2> collected = new ArrayList<>();
        Integer start = Integer.valueOf(0);
        // The search stops at the first matching cell; if none matches, start stays 0.
        for (count = 1; count <= 100; ++count) {
            if (key.equals(this.cellsByKey.get("lettre_data_cross_" + count).letter)) {
                start = Integer.valueOf(count);
                break;
            }
        }

        if (direction.equals(this.directionRight)) {
            // Example: key 27 with a three-letter answer gives 27, 26, 25, because the loop runs
            // while count >= 27 + 1 - 3 = 25. loadWordLength sits in the condition, so it is
            // evaluated before every pass, four times here, each time with a new question lookup.
            for (count = start.intValue(); count >= start.intValue() + 1 - this.loadWordLength(wordId).intValue(); --count) {
                collected.add(this.cellsByKey.get("lettre_data_cross_" + count));
            }
        } else if (direction.equals(this.directionDown)) {
            // Example: key 6 with a four-letter answer gives 6, 16, 26, 36, because the bound is 6
            // + 3 * 10 = 36; here too loadWordLength is evaluated on every test of the condition.
            for (count = start.intValue(); count <= start.intValue() + (this.loadWordLength(wordId).intValue() - 1) * 10; count += 10) {
                collected.add(this.cellsByKey.get("lettre_data_cross_" + count));
            }
        }

        return collected;
    }

    /**
     * Chooses which cell of a run gets setupGrid, using the animate flags of each cell's
     * neighbours. The first pass looks for a cell with exactly one active neighbour. The fallback
     * pass looks for a cell whose two active neighbours lie on opposite sides. If neither pass
     * matches, the first cell of the run is returned. The run must not be empty, or the last step
     * calls get(-1) and throws.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        LetterCell2 answer = null;
        // The copy is reversed so both passes walk the run from its last cell to its first. Since
        // each match overwrites answer, the match nearest the front of the original run wins.
        ArrayList<LetterCell2> reversed = new ArrayList<>();
        for (LetterCell2 cell : cells) {
            reversed.add(cell);
        }
        Collections.reverse(reversed);
        cellLoop:
        for (LetterCell2 cell : reversed) {

            // Locates each cell's board position j by comparing letter fields, then derives its
            // neighbours from j using the same bounds and row rules as the hint task, keeping only
            // neighbours that are active.
            for (int j = 1; j <= 100; ++j) {
                if (!this.cellsByKey.get("lettre_data_cross_" + j).letter.equals(cell.letter)) {
                    continue;
                }

                Integer previous = Integer.valueOf(j - 1);
                Integer next = Integer.valueOf(j + 1);
                Integer above = Integer.valueOf(j - 10);
                Integer below = Integer.valueOf(j + 10);
                ArrayList<Integer> freeNeighbors = new ArrayList<>();
                // Unlike the hint task, the animate flag is tested while the list is built, so
                // freeNeighbors holds only active neighbours and its size is the number of them.
                if (previous.intValue() > 0 && previous.intValue() <= 100 && j % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + previous).animate) {
                    freeNeighbors.add(previous);
                }

                if (next.intValue() > 0 && next.intValue() <= 100 && j % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + next).animate) {
                    freeNeighbors.add(next);
                }

                if (above.intValue() > 0 && above.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + above).animate) {
                    freeNeighbors.add(above);
                }

                if (below.intValue() > 0 && below.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + below).animate) {
                    freeNeighbors.add(below);
                }

                // Example: the run [27, 26, 25] is visited as 25, 26, 27. If 25 and 27 each have
                // exactly one active neighbour, answer becomes 25 and then 27, and 27 is returned.
                if (freeNeighbors.size() > 0) {
                    switch (freeNeighbors.size()) {
                        case 1:
                            answer = cell;
                            // continue cellLoop moves on to the next cell of the run instead of
                            // ending the search, so a later cell can still replace answer.
                            continue cellLoop;
                        default:
                            break;
                    }

                }
            }
        }

        // This runs only when no matching position had exactly one active neighbour, so the
        // fallback scan below sees the same cells with the same flags.
        if (answer == null) {
            fallbackLoop:
            for (LetterCell2 cell : reversed) {

                for (int j = 1; j <= 100; ++j) {
                    if (!this.cellsByKey.get("lettre_data_cross_" + j).letter.equals(cell.letter)) {
                        continue;
                    }

                    Integer previous = Integer.valueOf(j - 1);
                    Integer next = Integer.valueOf(j + 1);
                    Integer above = Integer.valueOf(j - 10);
                    Integer below = Integer.valueOf(j + 10);
                    ArrayList<Integer> freeNeighbors = new ArrayList<>();
                    if (previous.intValue() > 0 && previous.intValue() <= 100 && j % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + previous).animate) {
                        freeNeighbors.add(previous);
                    }

                    if (next.intValue() > 0 && next.intValue() <= 100 && j % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + next).animate) {
                        freeNeighbors.add(next);
                    }

                    if (above.intValue() > 0 && above.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + above).animate) {
                        freeNeighbors.add(above);
                    }

                    if (below.intValue() > 0 && below.intValue() <= 100 && this.cellsByKey.get("lettre_data_cross_" + below).animate) {
                        freeNeighbors.add(below);
                    }

                    if (freeNeighbors.size() > 0) {
                        switch (freeNeighbors.size()) {
                            // Size 1 never reaches here: the first pass scanned the same cells
                            // with the same flags and would already have set answer. So only lists
                            // of size 2 reach the test below, which reads indexes 0 and 1.
                            case 1:
                            case 2:
                                // two neighbours on opposite sides of the cell
                                if ((freeNeighbors.get(0).intValue() - freeNeighbors.get(1).intValue() == 2 || freeNeighbors.get(0).intValue() - freeNeighbors.get(1).intValue() == -2 || freeNeighbors.get(0).intValue() - freeNeighbors.get(1).intValue() == 20 || freeNeighbors.get(0).intValue() - freeNeighbors.get(1).intValue() == -20)) {
                                    answer = cell;
                                    continue fallbackLoop;
                                }
                                break;
                            default:
                                break;
                        }

                    }
                }
            }
        }

        // Neither pass matched. The last element of reversed is the first cell of the original
        // run, which collectCells took from the cell whose letter equals the entry's key.
        if (answer == null) {
            return reversed.get(reversed.size() - 1);
        }

        return answer;
    }

    /**
     * Reveals the letters of the cell named by SelectionState's data key, but only when
     * GameSettings has word flashing enabled; a null key or "lettre_data_cross_i" does nothing.
     * Any other key must be one of the 100 in cellsByKey, or get returns null and the call throws
     * NullPointerException.
     */
    @Override
    public void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Calls solveAll on the selected cell, following the same key rules as showBonus but without
     * the GameSettings switch.
     */
    @Override
    public void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell; the guards are the same as in markFound, and any
     * other key must exist in cellsByKey.
     */
    @Override
    public void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }


    /**
     * Works on the key passed in rather than on the selection. Besides null and
     * "lettre_data_cross_i", it also ignores the empty string; any other key must be one of the
     * 100 in cellsByKey.
     */
    @Override
    public void markSolved(String key) {
        if (key != null && !key.equals("lettre_data_cross_i") && !key.equals("")) {
            this.cellsByKey.get(key).solveAllWithHint();
        }
    }
}
