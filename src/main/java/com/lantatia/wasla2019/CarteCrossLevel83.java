/*
 * Sets up one 10-by-10 crossword level: it binds 100 layout buttons to CrossLetterCell objects
 * keyed lettre_data_cross_1 to lettre_data_cross_100 in row-major order, seeds the stored letter
 * data when it is empty, enables the buttons and builds thirteen answers from fixed start keys,
 * directions and card ids. For each answer, the word length comes from the first question the
 * repository returns for its card id. cellsForAnswer then walks that many cells from the start
 * cell, and pickStartCell chooses which of them receives setupCell. Half a second after
 * construction, a posted task marks as revealed every animate cell that has at least two animate
 * in-grid neighbours. The number of incomplete chosen cells decides checkFinalResponse, which
 * setWordOnGrid sends to Level_Ladder_online with the question data when it starts that activity
 * for a result.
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
 * Holds one level's grid state. Every field is filled during construction, and the two overriding
 * methods, onWordFound and setWordOnGrid, only read what the constructor left behind.
 */
public final class CarteCrossLevel83 implements CarteCrossLevel
{
    /**
     * Host activity. Every use casts it to Carte_Cross_Question, so any other context type fails
     * with ClassCastException at the constructor's first statement.
     */
    Context context;

    /**
     * Used only by initStore, to insert one default row per cell key when the stored letter data
     * is empty.
     */
    WasslaDatabase tableStore;

    /**
     * Supplies the stored letter rows that initStore checks through its database field, and the
     * questions whose first answer sets each word's length in loadWordLength.
     */
    LevelRepository crossCardsData;

    /**
     * Created before any cell, because each cell takes one of its flag fields; setupAnswers later
     * replaces its entries list.
     */
    public ConfigSetG letterTable;

    /**
     * After setupAnswers this points to the same list as letterTable.entries, so a change through
     * either name shows in both; the initial empty list is discarded.
     */
    public ArrayList<ConfigSetG.Entry> answers = new ArrayList<>();

    /**
     * Receives one chosen cell per entry, in entry order; nothing removes duplicates, so a cell
     * chosen for two answers appears twice.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();

    /**
     * Index of all 100 cells by the key lettre_data_cross_N. N runs row by row over a 10-column
     * grid, so N-1 and N+1 are horizontal neighbours and N-10 and N+10 are vertical ones.
     * LinkedHashMap keeps insertion order 1 to 100, and initStore writes its rows in that order.
     */
    Map<String, CrossLetterCell> cellsByName = new LinkedHashMap<>();

    /**
     * Filled once by addAllCells from answerCells; countUnsolved reads only this list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();

    /**
     * Becomes true in countUnsolved when at most one chosen answer cell is incomplete, and
     * setWordOnGrid sends it on as an extra.
     */
    Boolean checkFinalResponse = false;

    /**
     * countUnsolved adds to this without resetting it, so the value is meaningful only after a
     * single call.
     */
    Integer unsolvedCount = 0;

    /**
     * Length of the most recent answer read by loadWordLength. Each call overwrites it, so after
     * setupAnswers it holds the last answer's length.
     */
    public Integer wordLength;

    /* Answer directions */
    String right  = "right";
    /**
     * cellsForAnswer compares each entry's value with right and down using equals; a value equal
     * to neither produces an empty cell list.
     */
    String down  = "down";
    /**
     * Questions for the last card id passed to loadWordLength, replaced on every call.
     */
    ArrayList<Question> candidates;
    /**
     * First element of candidates; the length of its answer text becomes wordLength.
     */
    Question current;

    /** Grid buttons */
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
     * Cell N wraps letterButtonN and is also stored in cellsByName under lettre_data_cross_N.
     * Apart from filling the map, the methods reach cells through the map and not through these
     * fields.
     */
    private CrossLetterCell cell1;
    private CrossLetterCell cell2;
    private CrossLetterCell cell3;
    private CrossLetterCell cell4;
    private CrossLetterCell cell5;
    private CrossLetterCell cell6;
    private CrossLetterCell cell7;
    private CrossLetterCell cell8;
    private CrossLetterCell cell9;
    private CrossLetterCell cell10;
    private CrossLetterCell cell11;
    private CrossLetterCell cell12;
    private CrossLetterCell cell13;
    private CrossLetterCell cell14;
    private CrossLetterCell cell15;
    private CrossLetterCell cell16;
    private CrossLetterCell cell17;
    private CrossLetterCell cell18;
    private CrossLetterCell cell19;
    private CrossLetterCell cell20;
    private CrossLetterCell cell21;
    private CrossLetterCell cell22;
    private CrossLetterCell cell23;
    private CrossLetterCell cell24;
    private CrossLetterCell cell25;
    private CrossLetterCell cell26;
    private CrossLetterCell cell27;
    private CrossLetterCell cell28;
    private CrossLetterCell cell29;
    private CrossLetterCell cell30;
    private CrossLetterCell cell31;
    private CrossLetterCell cell32;
    private CrossLetterCell cell33;
    private CrossLetterCell cell34;
    private CrossLetterCell cell35;
    private CrossLetterCell cell36;
    private CrossLetterCell cell37;
    private CrossLetterCell cell38;
    private CrossLetterCell cell39;
    private CrossLetterCell cell40;
    private CrossLetterCell cell41;
    private CrossLetterCell cell42;
    private CrossLetterCell cell43;
    private CrossLetterCell cell44;
    private CrossLetterCell cell45;
    private CrossLetterCell cell46;
    private CrossLetterCell cell47;
    private CrossLetterCell cell48;
    private CrossLetterCell cell49;
    private CrossLetterCell cell50;
    private CrossLetterCell cell51;
    private CrossLetterCell cell52;
    private CrossLetterCell cell53;
    private CrossLetterCell cell54;
    private CrossLetterCell cell55;
    private CrossLetterCell cell56;
    private CrossLetterCell cell57;
    private CrossLetterCell cell58;
    private CrossLetterCell cell59;
    private CrossLetterCell cell60;
    private CrossLetterCell cell61;
    private CrossLetterCell cell62;
    private CrossLetterCell cell63;
    private CrossLetterCell cell64;
    private CrossLetterCell cell65;
    private CrossLetterCell cell66;
    private CrossLetterCell cell67;
    private CrossLetterCell cell68;
    private CrossLetterCell cell69;
    private CrossLetterCell cell70;
    private CrossLetterCell cell71;
    private CrossLetterCell cell72;
    private CrossLetterCell cell73;
    private CrossLetterCell cell74;
    private CrossLetterCell cell75;
    private CrossLetterCell cell76;
    private CrossLetterCell cell77;
    private CrossLetterCell cell78;
    private CrossLetterCell cell79;
    private CrossLetterCell cell80;
    private CrossLetterCell cell81;
    private CrossLetterCell cell82;
    private CrossLetterCell cell83;
    private CrossLetterCell cell84;
    private CrossLetterCell cell85;
    private CrossLetterCell cell86;
    private CrossLetterCell cell87;
    private CrossLetterCell cell88;
    private CrossLetterCell cell89;
    private CrossLetterCell cell90;
    private CrossLetterCell cell91;
    private CrossLetterCell cell92;
    private CrossLetterCell cell93;
    private CrossLetterCell cell94;
    private CrossLetterCell cell95;
    private CrossLetterCell cell96;
    private CrossLetterCell cell97;
    private CrossLetterCell cell98;
    private CrossLetterCell cell99;
    private CrossLetterCell cell100;

    /**
     * Order matters here. letterTable must exist before the cells take their flags, and the cells
     * must exist before they go into cellsByName. The map must be full before initStore iterates
     * its keys, before enableCells looks up all 100 keys and before setupAnswers searches it. new
     * Handler() binds to the calling thread's Looper and throws if that thread has none. The
     * delayed task is posted before the map is filled, but it runs later on that Looper.
     */
    public CarteCrossLevel83(Context context)
    {
        // Besides getPackageName, the host type supplies findViewById and questionRequestCode,
        // which the rest of the class needs.
        Carte_Cross_Question contextCross = (Carte_Cross_Question) context;
        /* Crash on purpose when running under another package name */
        if (contextCross.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
           String sec = null;
           sec.getBytes();
           return ;
        }

        // Stored before the stores are built, because every later step reads this.context rather
        // than the parameter.
        this.context = context;
        // Both stores receive the same activity; tableStore writes rows, while crossCardsData
        // reads rows and questions.
        tableStore = new WasslaDatabase( (Carte_Cross_Question) this.context );

        crossCardsData = new LevelRepository( (Carte_Cross_Question) this.context );

        // Must come before the cells below, since each of them reads one flag field from it.
        letterTable = new ConfigSetG();

        // Bind the grid buttons from the layout
        letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Flags are assigned in field order: flagb to flagz, then flagA to flagZ, then flagaa
        // onward. When editing one of these lines, keep the key number, the button number and the
        // flag in step, because the map, the delayed task and the enable loops find a cell only by
        // its key number.
        cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letterTable.flagb);

        cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letterTable.flagc);

        cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letterTable.flagd);

        cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letterTable.flage);

        cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letterTable.flagf);

        cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letterTable.flagg);

        cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letterTable.flagh);

        cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letterTable.flagi);

        cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letterTable.flagj);

        cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letterTable.flagk);

        cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letterTable.flagl);

        cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letterTable.flagm);

        cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letterTable.flagn);

        cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letterTable.flago);

        cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letterTable.flagp);

        cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letterTable.flagq);

        cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letterTable.flagr);

        cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterTable.flags);

        cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterTable.flagt);

        cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterTable.flagu);

        cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterTable.flagv);

        cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterTable.flagw);

        cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterTable.flagx);

        cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterTable.flagy);

        cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterTable.flagz);

        cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterTable.flagA);

        cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterTable.flagB);

        cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterTable.flagC);

        cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterTable.flagD);

        cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterTable.flagE);

        cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterTable.flagF);

        cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterTable.flagG);

        cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterTable.flagH);

        cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterTable.flagI);

        cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterTable.flagJ);

        cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterTable.flagK);

        cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterTable.flagL);

        cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterTable.flagM);

        cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterTable.flagN);

        cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterTable.flagO);

        cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterTable.flagP);

        cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterTable.flagQ);

        cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterTable.flagR);

        cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterTable.flagS);

        cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterTable.flagT);

        cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterTable.flagU);

        cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterTable.flagV);

        cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterTable.flagW);

        cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterTable.flagX);

        cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterTable.flagY);

        cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterTable.flagZ);

        cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterTable.flagaa);

        cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterTable.flagab);

        cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterTable.flagac);

        cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterTable.flagad);

        cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterTable.flagae);

        cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterTable.flagaf);

        cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterTable.flagag);

        cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterTable.flagah);

        cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterTable.flagai);

        cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterTable.flagaj);

        cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterTable.flagak);

        cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterTable.flagal);

        cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterTable.flagam);

        cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterTable.flagan);

        cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterTable.flagao);

        cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterTable.flagap);

        cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterTable.flagaq);

        cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterTable.flagar);

        cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterTable.flagas);

        cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterTable.flagat);

        cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterTable.flagau);

        cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterTable.flagav);

        cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterTable.flagaw);

        cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterTable.flagax);

        cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterTable.flagay);

        cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterTable.flagaz);

        cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterTable.flagaA);

        cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterTable.flagaB);

        cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterTable.flagaC);

        cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterTable.flagaD);

        cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterTable.flagaE);

        cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterTable.flagaF);

        cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterTable.flagaG);

        cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterTable.flagaH);

        cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterTable.flagaI);

        cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterTable.flagaJ);

        cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterTable.flagaK);

        cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterTable.flagaL);

        cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterTable.flagaM);

        cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterTable.flagaN);

        cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterTable.flagaO);

        cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterTable.flagaP);

        cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterTable.flagaQ);

        cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterTable.flagaR);

        cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterTable.flagaS);

        cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterTable.flagaT);

        cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterTable.flagaU);

        cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterTable.flagaV);

        cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterTable.flagaW);

        /* After a short delay, flag lettered cells that lie between lettered neighbours */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs once, 500 ms after posting. For every cell it gathers the in-grid
                // neighbours, then sets revealed when the cell and any two of those neighbours are
                // animate; the branches below work out to that rule for 2, 3 and 4 neighbours. It
                // reads only animate and only ever writes true to revealed, so the scan order does
                // not change the result.
                Integer currentI;
                Integer rightI;
                Integer leftI;
                Integer topI;
                Integer bottomI;
                ArrayList<Integer> cellIndexs;

                // Indices follow the key numbering: row r and column c, both counted from 0 to 9,
                // give index 10*r + c + 1.
                for (currentI = 1; currentI <= 100; currentI += 1) {
                    // Raw neighbour indices may fall outside 1..100 or wrap into another row; the
                    // checks below filter them out.
                    leftI = currentI - 1;

                    rightI = currentI + 1;

                    topI = currentI - 10;

                    bottomI = currentI + 10;

                    // Fresh list for each cell, filled in the order left, right, top, bottom; that
                    // order fixes which neighbour each list index means in the branches below.
                    cellIndexs = new ArrayList<Integer>();

                    // The 1..100 range is checked here, and left and right must be in the row.
                    if (leftI>0 && leftI<=100 && currentI % 10 != 1) {
                        // Column 1 (index % 10 == 1) has no left neighbour; without this test,
                        // cell 11 would treat cell 10, the end of the row above, as adjacent.
                        cellIndexs.add(leftI);
                    }
                    // Column 10 (index % 10 == 0) has no right neighbour; without this test, cell
                    // 20 would pair with cell 21 at the start of the next row.
                    if (rightI>0 && rightI<=100 && currentI % 10 != 0) {
                        cellIndexs.add(rightI);
                    }
                    // Cells in row 1 give top indices from -9 to 0, which the lower bound drops.
                    if (topI>0 && topI<=100) {
                        cellIndexs.add(topI);
                    }
                    // Cells in row 10 give bottom indices from 101 to 110, which the upper bound
                    // drops.
                    if (bottomI>0 && bottomI<=100) {
                        cellIndexs.add(bottomI);
                    }

                    // Always true for indices 1..100. Size 2 happens only for the corners 1
                    // ([2, 11]), 10, 91 and 100 ([99, 90]); edge cells get 3 and inner cells get 4.
                    if (cellIndexs.size()>=2) {

                        // Every key built below lies in 1..100, so each get finds a cell, provided
                        // all 100 puts have run before the task fires.
                        switch (cellIndexs.size()) {
                            // Corners have two perpendicular neighbours, for example cell 10 with
                            // [9, 20], so a corner is revealed only when it and both neighbours
                            // are animate.
                            case 2:
                                if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).animate &&
                                                cellsByName.get("lettre_data_cross_" + currentI).animate
                                        ) {
                                    cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                }
                                break;
                            // The three pair tests (0,1), (1,2) and (2,0) cover every pair of the
                            // three neighbours. For cell 41 with [42, 31, 51] they test 42+31,
                            // 31+51 and 51+42, and in each branch the cell itself must also be
                            // animate.
                            case 3:
                                if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).animate
                                        ) {
                                    // If the first pair matches but the cell is not animate, the
                                    // later branches are skipped. That changes nothing, because
                                    // each of them would also require the cell to be animate.
                                    if (cellsByName.get("lettre_data_cross_" + currentI).animate) {
                                        cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).animate
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).animate) {
                                        cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).animate &&
                                                cellsByName.get("lettre_data_cross_" + currentI).animate
                                        ) {
                                    cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                }
                                break;
                            // Pairs tested are left+right, right+top, top+bottom, bottom+left,
                            // left+top and right+bottom. For cell 55 the list is [54, 56, 45, 65].
                            case 4:
                                // The six tests cover all six pairs of four neighbours. For cell
                                // 55 with only 45 and 65 animate, the first two tests fail on 54
                                // and 56, the third test (45 with 65) matches, and 55 is revealed
                                // if it is animate itself.
                                if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).animate
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).animate) {
                                        cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).animate
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).animate) {
                                        cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(3)).animate
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).animate) {
                                        cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(3)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).animate &&
                                                cellsByName.get("lettre_data_cross_" + currentI).animate
                                        ) {
                                    // Bottom with left; for cell 55 these are cells 65 and 54.
                                    cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).animate &&
                                                cellsByName.get("lettre_data_cross_" + currentI).animate
                                        ) {
                                    // Left with top, the two neighbours on the upper-left side;
                                    // for cell 55 these are cells 54 and 45.
                                    cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).animate &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(3)).animate &&
                                                cellsByName.get("lettre_data_cross_" + currentI).animate
                                        ) {
                                    // Right with bottom; for cell 55 these are cells 56 and 65.
                                    // When no test matches, revealed keeps whatever value it had.
                                    cellsByName.get("lettre_data_cross_" + currentI).revealed = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // Set cellsByName
        cellsByName.put("lettre_data_cross_1", cell1);
        cellsByName.put("lettre_data_cross_2", cell2);
        cellsByName.put("lettre_data_cross_3", cell3);
        cellsByName.put("lettre_data_cross_4", cell4);
        cellsByName.put("lettre_data_cross_5", cell5);
        cellsByName.put("lettre_data_cross_6", cell6);
        cellsByName.put("lettre_data_cross_7", cell7);
        cellsByName.put("lettre_data_cross_8", cell8);
        cellsByName.put("lettre_data_cross_9", cell9);
        cellsByName.put("lettre_data_cross_10", cell10);
        cellsByName.put("lettre_data_cross_11", cell11);
        cellsByName.put("lettre_data_cross_12", cell12);
        cellsByName.put("lettre_data_cross_13", cell13);
        cellsByName.put("lettre_data_cross_14", cell14);
        cellsByName.put("lettre_data_cross_15", cell15);
        cellsByName.put("lettre_data_cross_16", cell16);
        cellsByName.put("lettre_data_cross_17", cell17);
        cellsByName.put("lettre_data_cross_18", cell18);
        cellsByName.put("lettre_data_cross_19", cell19);
        cellsByName.put("lettre_data_cross_20", cell20);
        cellsByName.put("lettre_data_cross_21", cell21);
        cellsByName.put("lettre_data_cross_22", cell22);
        cellsByName.put("lettre_data_cross_23", cell23);
        cellsByName.put("lettre_data_cross_24", cell24);
        cellsByName.put("lettre_data_cross_25", cell25);
        cellsByName.put("lettre_data_cross_26", cell26);
        cellsByName.put("lettre_data_cross_27", cell27);
        cellsByName.put("lettre_data_cross_28", cell28);
        cellsByName.put("lettre_data_cross_29", cell29);
        cellsByName.put("lettre_data_cross_30", cell30);
        cellsByName.put("lettre_data_cross_31", cell31);
        cellsByName.put("lettre_data_cross_32", cell32);
        cellsByName.put("lettre_data_cross_33", cell33);
        cellsByName.put("lettre_data_cross_34", cell34);
        cellsByName.put("lettre_data_cross_35", cell35);
        cellsByName.put("lettre_data_cross_36", cell36);
        cellsByName.put("lettre_data_cross_37", cell37);
        cellsByName.put("lettre_data_cross_38", cell38);
        cellsByName.put("lettre_data_cross_39", cell39);
        cellsByName.put("lettre_data_cross_40", cell40);
        cellsByName.put("lettre_data_cross_41", cell41);
        cellsByName.put("lettre_data_cross_42", cell42);
        cellsByName.put("lettre_data_cross_43", cell43);
        cellsByName.put("lettre_data_cross_44", cell44);
        cellsByName.put("lettre_data_cross_45", cell45);
        cellsByName.put("lettre_data_cross_46", cell46);
        cellsByName.put("lettre_data_cross_47", cell47);
        cellsByName.put("lettre_data_cross_48", cell48);
        cellsByName.put("lettre_data_cross_49", cell49);
        cellsByName.put("lettre_data_cross_50", cell50);
        cellsByName.put("lettre_data_cross_51", cell51);
        cellsByName.put("lettre_data_cross_52", cell52);
        cellsByName.put("lettre_data_cross_53", cell53);
        cellsByName.put("lettre_data_cross_54", cell54);
        cellsByName.put("lettre_data_cross_55", cell55);
        cellsByName.put("lettre_data_cross_56", cell56);
        cellsByName.put("lettre_data_cross_57", cell57);
        cellsByName.put("lettre_data_cross_58", cell58);
        cellsByName.put("lettre_data_cross_59", cell59);
        cellsByName.put("lettre_data_cross_60", cell60);
        cellsByName.put("lettre_data_cross_61", cell61);
        cellsByName.put("lettre_data_cross_62", cell62);
        cellsByName.put("lettre_data_cross_63", cell63);
        cellsByName.put("lettre_data_cross_64", cell64);
        cellsByName.put("lettre_data_cross_65", cell65);
        cellsByName.put("lettre_data_cross_66", cell66);
        cellsByName.put("lettre_data_cross_67", cell67);
        cellsByName.put("lettre_data_cross_68", cell68);
        cellsByName.put("lettre_data_cross_69", cell69);
        cellsByName.put("lettre_data_cross_70", cell70);
        cellsByName.put("lettre_data_cross_71", cell71);
        cellsByName.put("lettre_data_cross_72", cell72);
        cellsByName.put("lettre_data_cross_73", cell73);
        cellsByName.put("lettre_data_cross_74", cell74);
        cellsByName.put("lettre_data_cross_75", cell75);
        cellsByName.put("lettre_data_cross_76", cell76);
        cellsByName.put("lettre_data_cross_77", cell77);
        cellsByName.put("lettre_data_cross_78", cell78);
        cellsByName.put("lettre_data_cross_79", cell79);
        cellsByName.put("lettre_data_cross_80", cell80);
        cellsByName.put("lettre_data_cross_81", cell81);
        cellsByName.put("lettre_data_cross_82", cell82);
        cellsByName.put("lettre_data_cross_83", cell83);
        cellsByName.put("lettre_data_cross_84", cell84);
        cellsByName.put("lettre_data_cross_85", cell85);
        cellsByName.put("lettre_data_cross_86", cell86);
        cellsByName.put("lettre_data_cross_87", cell87);
        cellsByName.put("lettre_data_cross_88", cell88);
        cellsByName.put("lettre_data_cross_89", cell89);
        cellsByName.put("lettre_data_cross_90", cell90);
        cellsByName.put("lettre_data_cross_91", cell91);
        cellsByName.put("lettre_data_cross_92", cell92);
        cellsByName.put("lettre_data_cross_93", cell93);
        cellsByName.put("lettre_data_cross_94", cell94);
        cellsByName.put("lettre_data_cross_95", cell95);
        cellsByName.put("lettre_data_cross_96", cell96);
        cellsByName.put("lettre_data_cross_97", cell97);
        cellsByName.put("lettre_data_cross_98", cell98);
        cellsByName.put("lettre_data_cross_99", cell99);
        // This put completes the map. The delayed task and the initStore, enableCells and
        // setupAnswers calls that follow all need every one of the 100 entries.
        cellsByName.put("lettre_data_cross_100", cell100);

        /* Set Store values */
        initStore();

        /* Set Buttons enable */
        enableCells();

        /* Build the answers with their start cells, directions and card ids */
        setupAnswers();
    }

    /**
     * Builds the thirteen answers. For each one it finds the cells from the start key, direction
     * and word length, lets pickStartCell choose the cell that receives setupCell, and finally
     * counts how many chosen cells are incomplete. Each word length comes from a repository query
     * per card id, so a card id for which the repository returns no questions throws here and
     * stops the constructor.
     */
    private void setupAnswers(){

        ConfigSetG table = this.letterTable;
        // Replaces any earlier entries list; answers is pointed at this same list once it is
        // filled.
        table.entries = new ArrayList<>();
        // Seven horizontal entries come first, then six vertical ones. The loop below keeps this
        // order, and so does answerCells.
        table.entries.add(table.new Entry("lettre_data_cross_6", table.horizontalDirection, 1179));
        table.entries.add(table.new Entry("lettre_data_cross_26", table.horizontalDirection, 1181));
        table.entries.add(table.new Entry("lettre_data_cross_40", table.horizontalDirection, 1182));
        table.entries.add(table.new Entry("lettre_data_cross_45", table.horizontalDirection, 1183));
        table.entries.add(table.new Entry("lettre_data_cross_60", table.horizontalDirection, 1184));
        table.entries.add(table.new Entry("lettre_data_cross_66", table.horizontalDirection, 1185));
        table.entries.add(table.new Entry("lettre_data_cross_89", table.horizontalDirection, 1186));
        table.entries.add(table.new Entry("lettre_data_cross_10", table.verticalDirection, 1187));
        table.entries.add(table.new Entry("lettre_data_cross_59", table.verticalDirection, 1188));
        table.entries.add(table.new Entry("lettre_data_cross_18", table.verticalDirection, 1189));
        // Key lettre_data_cross_6 also starts the first horizontal entry, so two answers share a
        // start key; each still gets its own cell list and its own pickStartCell call.
        table.entries.add(table.new Entry("lettre_data_cross_6", table.verticalDirection, 1190));
        table.entries.add(table.new Entry("lettre_data_cross_56", table.verticalDirection, 1191));
        table.entries.add(table.new Entry("lettre_data_cross_24", table.verticalDirection, 1192));
        answers = table.entries;

        for(ConfigSetG.Entry buttonAnswerInitialize: answers) {

            // The loop reads name as the start key, value as the direction and position as the
            // card id.
            String initialCellName = buttonAnswerInitialize.name;

            String direction = buttonAnswerInitialize.value;

            Integer cardId = buttonAnswerInitialize.position;

            // cells runs outward from the start cell: toward lower indices for right, and in steps
            // of 10 for down.
            ArrayList<CrossLetterCell>
                    cellsAnswer = new ArrayList<>(),
                    cells = cellsForAnswer(initialCellName, direction, cardId);

            // pickStartCell returns the start cell itself when no cell in the list meets either of
            // its neighbour rules.
            CrossLetterCell cellStart = pickStartCell(cells);

            // The card id, an AppConfig resource and the whole cell list go to the chosen cell,
            // which can differ from the start cell.
            cellStart.setupCell(cardId, AppConfig.getButtonLetterRes11(), cells);

            // Exactly one add per entry, so answerCells ends with thirteen elements, duplicates
            // included.
            answerCells.add(cellStart);
        }
        // countUnsolved reads allCells, so the copy has to be made first.
        addAllCells(answerCells);
        // Runs after every setupCell call, so the complete flags it reads are the ones present
        // once setup is done.
        countUnsolved();
    }

    /**
     * Writes one row per key, in cellsByName order, only when the stored letter data is empty;
     * existing rows are left alone. The map must already hold all 100 keys, or fewer rows are
     * written, and later launches then skip seeding because the data is no longer empty.
     */
    private void initStore(){

        crossCardsData.database.getLettreData();

        // Data of any non-zero size skips seeding, so a single stored row is treated the same as a
        // full set of 100.
        if (crossCardsData.database.getLettreData().size() == 0) {
            for (String cellName : cellsByName.keySet()) {
                // Every row starts from the same defaults: the text false, then 0, 1, 1 and 1.
                tableStore.insertLettreData(cellName, "false", 0, 1, 1, 1);
            }
        }
    }
    /** Disable every cell button */
    @Override
    public void onWordFound() {

        // Builds each key from 1 to 100 and looks it up; a missing key would make get return null
        // and throw NullPointerException, so the map must be complete before this is called.
        for (Integer i=1; i<=100; i = i+1) {

            // In this class the buttons are re-enabled only by enableCells, which runs once in the
            // constructor, so after this call they stay disabled.
            cellsByName.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }
    /** Enable every cell button */
    private void enableCells()
    {
        // Same key pattern as onWordFound; the constructor calls this once, right after seeding
        // the store.
        for (Integer i=1; i<=100; i = i+1) {

            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, passing as extras the question number, the shared
     * letters and their positions, the cheat time, the principal button name, three integer counts
     * and checkFinalResponse. checkFinalResponse is the value countUnsolved computed during
     * construction, and this method does not recount it. The result comes back to the host
     * activity under its questionRequestCode.
     */
    @Override
    public void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity)
    {

        // Explicit intent built from the host activity, so it targets Level_Ladder_online
        // directly.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);

        // A boxed Integer selects the putExtra(String, Serializable) overload rather than the int
        // one, so a null argument is stored as a null extra instead of failing on unboxing.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);

        // The receiving activity can find each extra only under the exact key string used here, so
        // renaming any key breaks that lookup.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);

        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);

        // A Boolean field, so it also goes through the Serializable overload.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",checkFinalResponse);

        intent.putExtra("time_cheat_carte_cross", timeCheat);

        intent.putExtra("name_principal_button", principalButton);

        intent.putExtra("facebook_carte_cross",facebook);

        intent.putExtra("twitter_carte_cross",twitter);

        intent.putExtra("unity_carte_cross",unity);

        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends every element in order. allCells starts empty and setupAnswers calls this once, so
     * allCells ends with the same thirteen cells as answerCells.
     */
    private void addAllCells(ArrayList<CrossLetterCell> cells) {
        for(CrossLetterCell _cell :cells){
            allCells.add(_cell);
        }
    }

    /**
     * Adds one to unsolvedCount for each incomplete cell in allCells, without resetting it first,
     * then sets checkFinalResponse when the total is 0 or 1. With thirteen cells of which twelve
     * are complete, the count is 1 and the flag becomes true; with two incomplete cells it stays
     * false. A cell listed twice counts twice.
     */
    private void countUnsolved() {
        for (CrossLetterCell _cell : allCells) {
            if(!_cell.complete) {
                unsolvedCount += 1;
            }
        }
        // Only ever sets the flag to true; nothing in this class sets it back to false.
        if (unsolvedCount <= 1){
            checkFinalResponse = true; }
    }

    /**
     * Queries the repository for the card id, keeps the first question and returns the length of
     * its answer text, storing the list, the question and the length in fields along the way. An
     * empty result throws IndexOutOfBoundsException at get(0). A length of 0 makes both walks in
     * cellsForAnswer add nothing.
     */
    private Integer loadWordLength(Integer cardId)
    {
        candidates = new ArrayList<>();
        candidates = crossCardsData.getQuestionsByLadder(cardId);
        current = candidates.get(0);
        // Uses the full String length, so every character of the answer, spaces included, adds one
        // cell to the walk.
        wordLength = current.answer.length();

        return wordLength;
    }


    /**
     * Finds the index of the cell whose answer field equals the start key, then collects the
     * word's cells from it: for right, indices start, start-1 down to start-len+1; for down,
     * start, start+10 up to start+(len-1)*10. For the key lettre_data_cross_6 and a four-letter
     * word, right gives 6, 5, 4, 3 and down gives 6, 16, 26, 36, provided the match is found at
     * cell 6.
     */
    private ArrayList<CrossLetterCell> cellsForAnswer(String initialCellName, String direction, Integer cardId) {

        ArrayList<CrossLetterCell> cells = new ArrayList<>();

        // start_i stays 0 when no cell matches; the walks then build keys outside the map, and get
        // returns null for them.
        Integer i=0, start_i=0;

        // Stops at the lowest matching index, so a later cell with the same answer field is never
        // used as the start.
        for (i=1; i<=100; i = i+1) { if (initialCellName.equals(cellsByName.get("lettre_data_cross_"+i).answer)) { start_i = i;  break; } }

        // The comparison uses equals, so the direction text must match right or down exactly,
        // including case.
        if (direction.equals(right))
        {
            // The loop condition calls loadWordLength on every pass, repeating the repository
            // query and resetting candidates, current and wordLength each time. The bound start_i
            // + 1 - length takes exactly length cells; start 26 with length 3 gives 26, 25, 24 and
            // stops at 23.
            for (i=start_i; i>=(start_i + 1) - loadWordLength(cardId); i=i-1)
            {
                cells.add(cellsByName.get("lettre_data_cross_"+i));
            }
        } else
        {   if (direction.equals(down)) {

                // Steps by 10, one row down each time. Start 10 with length 3 gives 10, 20, 30,
                // because the bound is 10 + 2*10 = 30; here too loadWordLength runs on every pass.
                for (i=start_i; i<=start_i + (loadWordLength(cardId) - 1)*10; i=i+10)
                {
                    cells.add(cellsByName.get("lettre_data_cross_"+i));
                }
            }
        }

        // Cells are ordered from the start cell outward; pickStartCell works on a reversed copy.
        return cells;
    }

    /**
     * Pass one takes the last cell, in reversed order, that has exactly one animate in-grid
     * neighbour. If no cell has one, pass two takes the last cell whose two animate neighbours lie
     * straight across from each other. If neither pass matches, the start cell, the first element
     * of the input, is returned. Neighbours are counted over the whole grid, not only within this
     * answer. For input [6, 5, 4, 3] where both 3 and 6 qualify, the result is 6.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {

        // Copy the cells, then reverse the copy
        ArrayList<CrossLetterCell> cellsList = new ArrayList<>();
        // The reverse below acts on this copy, so the caller's list, which goes on to setupCell,
        // stays in start-outward order.
        for(CrossLetterCell _cell :cells){
            cellsList.add(_cell);
        }
        Collections.reverse(cellsList);

        // null means nothing has been picked yet. Each match overwrites it, so the last match in
        // reversed order, which is the qualifying cell nearest the start, wins.
        CrossLetterCell picked = null;

        // Last cell (in reversed order) with exactly one lettered neighbour
        firstPass:
        for(CrossLetterCell cell:cellsList){

            Integer i, left, right, top, bottom;
            ArrayList<Integer> connectedIndexsN;
            // Finds the cell's grid index by comparing answer fields across all 100 keys. If
            // several indices match, each is tested, and the scan goes on after a match unless
            // that match is picked.
            for (i = 1; i <= 100; i += 1) {
                if(cellsByName.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    left = i - 1;
                    right = i + 1;
                    top = i - 10;
                    bottom = i + 10;

                    connectedIndexsN = new ArrayList<Integer>();
                    // The neighbour bounds are the same as in the delayed task, but here a
                    // neighbour counts only if it is animate.
                    if (left>0 && left<=100 && i % 10 != 1 && cellsByName.get("lettre_data_cross_" + left).animate) {
                        connectedIndexsN.add(left);
                    }
                    if (right>0 && right<=100 && i % 10 != 0 && cellsByName.get("lettre_data_cross_" + right).animate) {
                        connectedIndexsN.add(right);
                    }
                    if (top>0 && top<=100 && cellsByName.get("lettre_data_cross_" + top).animate) {
                        connectedIndexsN.add(top);
                    }
                    if (bottom>0 && bottom<=100 && cellsByName.get("lettre_data_cross_" + bottom).animate) {
                        connectedIndexsN.add(bottom);
                    }
                    // Only exactly one animate neighbour picks the cell; 0, 2, 3 or 4 fall through
                    // and the index scan continues.
                    if (connectedIndexsN.size()>0) {
                        switch (connectedIndexsN.size()) {
                            case 1:
                                picked = cell;
                                // Moves on to the next cell of the answer, so a later cell in
                                // reversed order can still replace this pick.
                                continue firstPass;

                        }
                    }
                }
            }
        }

        // Runs only when no index of any cell had exactly one animate neighbour, so the case 1
        // label below is never reached with a one-element list.
        if (picked == null) {
            secondPass:
            for(CrossLetterCell cell:cellsList){

                Integer i, left, right, top, bottom;
                ArrayList<Integer> connectedIndexsN;
                for (i = 1; i <= 100; i += 1) {
                    // Same index search and animate-neighbour count as in pass one.
                    if(cellsByName.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        left = i - 1;
                        right = i + 1;
                        top = i - 10;
                        bottom = i + 10;

                        connectedIndexsN = new ArrayList<Integer>();
                        if (left>0 && left<=100 && i % 10 != 1 && cellsByName.get("lettre_data_cross_" + left).animate) {
                            connectedIndexsN.add(left);
                        }
                        if (right>0 && right<=100 && i % 10 != 0 && cellsByName.get("lettre_data_cross_" + right).animate) {
                            connectedIndexsN.add(right);
                        }
                        if (top>0 && top<=100 && cellsByName.get("lettre_data_cross_" + top).animate) {
                            connectedIndexsN.add(top);
                        }
                        if (bottom>0 && bottom<=100 && cellsByName.get("lettre_data_cross_" + bottom).animate) {
                            connectedIndexsN.add(bottom);
                        }
                        if (connectedIndexsN.size()>0) {
                            switch (connectedIndexsN.size()) {
                                // Cells with 3 or 4 animate neighbours fall through without a
                                // pick. The list keeps the order left, right, top, bottom, so a
                                // difference of ±2 means left and right, and ±20 means top and
                                // bottom. Cell 45 with [44, 46] gives -2 and is picked; with [44,
                                // 35] the difference is 9 and it is not.
                                case 2:
                                case 1:
                                    // the two lettered neighbours lie on opposite sides of the cell
                                    if (
                                               connectedIndexsN.get(0)-connectedIndexsN.get(1) == 2 ||
                                                       connectedIndexsN.get(0)-connectedIndexsN.get(1) == -2 ||
                                                       connectedIndexsN.get(0)-connectedIndexsN.get(1) == 20 ||
                                                       connectedIndexsN.get(0)-connectedIndexsN.get(1) == -20
                                       ) {
                                        // Same overwrite rule as pass one: the last match in
                                        // reversed order wins.
                                        picked = cell;
                                        continue secondPass;
                                    }

                            }
                        }
                    }
                }
            }
        }

        // The last element of cellsList is the first element of the input, the start cell. An
        // empty input list makes get(-1) throw IndexOutOfBoundsException.
        return picked == null ? cellsList.get(cellsList.size()-1) : picked;
    }
}
