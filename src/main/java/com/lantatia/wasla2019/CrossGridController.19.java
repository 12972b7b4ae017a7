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
 * Drives the 10x10 crossword grid: binds 100 buttons to cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100", builds the answers and opens a question screen for a card. Cell indices
 * run 1..100 and the code treats +/-10 as the cell above or below, so there are ten cells per row.
 */
public final class CrossGridController implements CrossGridHost
{
    /**
     * Every use casts this to Carte_Cross_Question, so the controller works only with that
     * activity.
     */
    Context context;

    CrossCellStore tableStore;

    /**
     * Supplies the cards whose answer length sets word size; its cellStore is also the store
     * checked for emptiness in initStore.
     */
    CrossCardsDataSource crossCardsData;

    public LetterTable letterTable;

    /**
     * After setupAnswers this is the same list object as letterTable.answers, so changes through
     * either reference show in both.
     */
    public ArrayList<LetterTable.Answer> answers = new ArrayList<>();

    /**
     * One start cell per answer, in answer order. Two answers can yield the same cell object, so
     * duplicates are possible.
     */
    ArrayList<CrossCell> answerCells = new ArrayList<>();

    /**
     * Insertion order 1..100 is kept, and initStore inserts store rows in that order. Every lookup
     * in this class assumes all 100 keys are present; a missing key gives null and a
     * NullPointerException at the first field access.
     */
    Map<String, CrossCell> cellsByName = new LinkedHashMap<>();

    ArrayList<CrossCell> allCells = new ArrayList<>();

    /**
     * Sent to the question screen; set to true once at most one start cell is unsolved.
     */
    Boolean checkFinalResponse = false;

    /**
     * Only ever incremented, never reset, so countUnsolved must run once per controller.
     */
    Integer unsolvedCount = 0;

    /**
     * Holds the length from the most recent loadWordLength call only.
     */
    public Integer wordLength;

    /* Answer directions */
    String right  = "right";
    /**
     * Answer directions are compared with these by equals in cellsForAnswer; any other value
     * yields an empty cell list.
     */
    String down  = "down";
    /**
     * Both are overwritten by every loadWordLength call, so they describe the last card looked up.
     */
    ArrayList<CrossCard> candidates;
    CrossCard current;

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
     * cellN is built from letterButtonN and letterTable.letterN under key "lettre_data_cross_N";
     * the number must match across all three.
     */
    private CrossCell cell1;
    private CrossCell cell2;
    private CrossCell cell3;
    private CrossCell cell4;
    private CrossCell cell5;
    private CrossCell cell6;
    private CrossCell cell7;
    private CrossCell cell8;
    private CrossCell cell9;
    private CrossCell cell10;
    private CrossCell cell11;
    private CrossCell cell12;
    private CrossCell cell13;
    private CrossCell cell14;
    private CrossCell cell15;
    private CrossCell cell16;
    private CrossCell cell17;
    private CrossCell cell18;
    private CrossCell cell19;
    private CrossCell cell20;
    private CrossCell cell21;
    private CrossCell cell22;
    private CrossCell cell23;
    private CrossCell cell24;
    private CrossCell cell25;
    private CrossCell cell26;
    private CrossCell cell27;
    private CrossCell cell28;
    private CrossCell cell29;
    private CrossCell cell30;
    private CrossCell cell31;
    private CrossCell cell32;
    private CrossCell cell33;
    private CrossCell cell34;
    private CrossCell cell35;
    private CrossCell cell36;
    private CrossCell cell37;
    private CrossCell cell38;
    private CrossCell cell39;
    private CrossCell cell40;
    private CrossCell cell41;
    private CrossCell cell42;
    private CrossCell cell43;
    private CrossCell cell44;
    private CrossCell cell45;
    private CrossCell cell46;
    private CrossCell cell47;
    private CrossCell cell48;
    private CrossCell cell49;
    private CrossCell cell50;
    private CrossCell cell51;
    private CrossCell cell52;
    private CrossCell cell53;
    private CrossCell cell54;
    private CrossCell cell55;
    private CrossCell cell56;
    private CrossCell cell57;
    private CrossCell cell58;
    private CrossCell cell59;
    private CrossCell cell60;
    private CrossCell cell61;
    private CrossCell cell62;
    private CrossCell cell63;
    private CrossCell cell64;
    private CrossCell cell65;
    private CrossCell cell66;
    private CrossCell cell67;
    private CrossCell cell68;
    private CrossCell cell69;
    private CrossCell cell70;
    private CrossCell cell71;
    private CrossCell cell72;
    private CrossCell cell73;
    private CrossCell cell74;
    private CrossCell cell75;
    private CrossCell cell76;
    private CrossCell cell77;
    private CrossCell cell78;
    private CrossCell cell79;
    private CrossCell cell80;
    private CrossCell cell81;
    private CrossCell cell82;
    private CrossCell cell83;
    private CrossCell cell84;
    private CrossCell cell85;
    private CrossCell cell86;
    private CrossCell cell87;
    private CrossCell cell88;
    private CrossCell cell89;
    private CrossCell cell90;
    private CrossCell cell91;
    private CrossCell cell92;
    private CrossCell cell93;
    private CrossCell cell94;
    private CrossCell cell95;
    private CrossCell cell96;
    private CrossCell cell97;
    private CrossCell cell98;
    private CrossCell cell99;
    private CrossCell cell100;

    public CrossGridController(Context context)
    {
        // Throws ClassCastException if the context is not Carte_Cross_Question.
        Carte_Cross_Question contextCross = (Carte_Cross_Question) context;
        /* Crash on purpose when running under another package name */
        if (contextCross.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
           String sec = null;
           sec.getBytes();
           return ;
        }

        this.context = context;
        tableStore = new CrossCellStore( (Carte_Cross_Question) this.context );

        crossCardsData = new CrossCardsDataSource( (Carte_Cross_Question) this.context );

        // Must be created before the cells, because each cell takes one of its letter fields.
        letterTable = new LetterTable();

        // Bind the grid buttons from the layout
        letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // The activity's layout must already be set and must contain btn_lettre_1..btn_lettre_100.
        // A missing id yields a null button, and the enable loop at the end of the constructor
        // then fails.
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

        // The name passed here must equal the key used in cellsByName, because cellsForAnswer and
        // pickStartCell find a cell by comparing this name.
        cell1 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letterTable.letter1);

        cell2 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letterTable.letter2);

        cell3 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letterTable.letter3);

        cell4 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letterTable.letter4);

        cell5 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letterTable.letter5);

        cell6 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letterTable.letter6);

        cell7 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letterTable.letter7);

        cell8 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letterTable.letter8);

        cell9 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letterTable.letter9);

        cell10 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letterTable.letter10);

        cell11 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letterTable.letter11);

        cell12 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letterTable.letter12);

        cell13 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letterTable.letter13);

        cell14 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letterTable.letter14);

        cell15 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letterTable.letter15);

        cell16 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letterTable.letter16);

        cell17 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letterTable.letter17);

        cell18 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterTable.letter18);

        cell19 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterTable.letter19);

        cell20 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterTable.letter20);

        cell21 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterTable.letter21);

        cell22 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterTable.letter22);

        cell23 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterTable.letter23);

        cell24 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterTable.letter24);

        cell25 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterTable.letter25);

        cell26 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterTable.letter26);

        cell27 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterTable.letter27);

        cell28 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterTable.letter28);

        cell29 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterTable.letter29);

        cell30 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterTable.letter30);

        cell31 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterTable.letter31);

        cell32 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterTable.letter32);

        cell33 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterTable.letter33);

        cell34 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterTable.letter34);

        cell35 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterTable.letter35);

        cell36 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterTable.letter36);

        cell37 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterTable.letter37);

        cell38 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterTable.letter38);

        cell39 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterTable.letter39);

        cell40 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterTable.letter40);

        cell41 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterTable.letter41);

        cell42 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterTable.letter42);

        cell43 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterTable.letter43);

        cell44 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterTable.letter44);

        cell45 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterTable.letter45);

        cell46 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterTable.letter46);

        cell47 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterTable.letter47);

        cell48 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterTable.letter48);

        cell49 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterTable.letter49);

        cell50 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterTable.letter50);

        cell51 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterTable.letter51);

        cell52 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterTable.letter52);

        cell53 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterTable.letter53);

        cell54 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterTable.letter54);

        cell55 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterTable.letter55);

        cell56 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterTable.letter56);

        cell57 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterTable.letter57);

        cell58 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterTable.letter58);

        cell59 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterTable.letter59);

        cell60 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterTable.letter60);

        cell61 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterTable.letter61);

        cell62 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterTable.letter62);

        cell63 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterTable.letter63);

        cell64 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterTable.letter64);

        cell65 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterTable.letter65);

        cell66 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterTable.letter66);

        cell67 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterTable.letter67);

        cell68 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterTable.letter68);

        cell69 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterTable.letter69);

        cell70 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterTable.letter70);

        cell71 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterTable.letter71);

        cell72 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterTable.letter72);

        cell73 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterTable.letter73);

        cell74 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterTable.letter74);

        cell75 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterTable.letter75);

        cell76 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterTable.letter76);

        cell77 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterTable.letter77);

        cell78 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterTable.letter78);

        cell79 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterTable.letter79);

        cell80 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterTable.letter80);

        cell81 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterTable.letter81);

        cell82 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterTable.letter82);

        cell83 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterTable.letter83);

        cell84 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterTable.letter84);

        cell85 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterTable.letter85);

        cell86 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterTable.letter86);

        cell87 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterTable.letter87);

        cell88 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterTable.letter88);

        cell89 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterTable.letter89);

        cell90 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterTable.letter90);

        cell91 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterTable.letter91);

        cell92 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterTable.letter92);

        cell93 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterTable.letter93);

        cell94 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterTable.letter94);

        cell95 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterTable.letter95);

        cell96 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterTable.letter96);

        cell97 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterTable.letter97);

        cell98 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterTable.letter98);

        cell99 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterTable.letter99);

        cell100 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterTable.letter100);

        /* After a short delay, flag lettered cells that lie between lettered neighbours */
        new Handler().postDelayed(new Runnable() {
            // Handler() binds to the calling thread's Looper, so the constructor must run on a
            // Looper thread. The task runs 500 ms later, after the constructor has returned, so
            // cellsByName is already filled even though the puts appear below. It also runs after
            // setupAnswers, so pickStartCell never sees isJunction values.
            @Override
            public void run() {

                Integer currentI;
                Integer rightI;
                Integer leftI;
                Integer topI;
                Integer bottomI;
                ArrayList<Integer> cellIndexs;

                // Neighbours go into cellIndexs in the fixed order left, right, top, bottom. The
                // pair tests below depend on that order.
                for (currentI = 1; currentI <= 100; currentI += 1) {
                    leftI = currentI - 1;

                    rightI = currentI + 1;

                    topI = currentI - 10;

                    bottomI = currentI + 10;

                    cellIndexs = new ArrayList<Integer>();

                    // Only the 1..100 range is checked here.
                    if (leftI>0 && leftI<=100) {
                        cellIndexs.add(leftI);
                    }
                    if (rightI>0 && rightI<=100) {
                        cellIndexs.add(rightI);
                    }
                    if (topI>0 && topI<=100) {
                        cellIndexs.add(topI);
                    }
                    if (bottomI>0 && bottomI<=100) {
                        cellIndexs.add(bottomI);
                    }

                    // Always true for indices 1..100. Size 2 happens only for cell 1 ([2, 11]) and
                    // cell 100 ([99, 90]); edge cells get 3 and inner cells get 4.
                    if (cellIndexs.size()>=2) {

                        switch (cellIndexs.size()) {
                            // With only two neighbours, both of them and the cell itself must have
                            // a letter.
                            case 2:
                                if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + currentI).hasLetter
                                        ) {
                                    // The flag is only ever set to true here, and the scan runs
                                    // once, so letters added later do not update it.
                                    cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
                                }
                                break;
                            // Pairs tested are (0,1), (1,2) and (2,0). For cell 5 the list is [4,
                            // 6, 15], so left+right, right+bottom and bottom+left are tested. Each
                            // branch also requires the cell itself to have a letter.
                            case 3:
                                if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).hasLetter
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).hasLetter) {
                                        cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).hasLetter
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).hasLetter) {
                                        cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + currentI).hasLetter
                                        ) {
                                    cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
                                }
                                break;
                            // Pairs tested are left+right, right+top, top+bottom and bottom+left;
                            // left+top and right+bottom are not tested. For cell 55 the list is
                            // [54, 56, 45, 65].
                            case 4:
                                if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).hasLetter
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).hasLetter) {
                                        cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(1)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).hasLetter
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).hasLetter) {
                                        cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(2)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(3)).hasLetter
                                        ) {
                                    if (cellsByName.get("lettre_data_cross_" + currentI).hasLetter) {
                                        cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
                                    }
                                } else if (
                                        cellsByName.get("lettre_data_cross_" + cellIndexs.get(3)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + cellIndexs.get(0)).hasLetter &&
                                                cellsByName.get("lettre_data_cross_" + currentI).hasLetter
                                        ) {
                                    cellsByName.get("lettre_data_cross_" + currentI).isJunction = true;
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
        cellsByName.put("lettre_data_cross_100", cell100);

        /* Set Store values */
        initStore();

        /* Set Buttons enable */
        enableCells();

        /* Build the answers with their start cells, directions and card ids */
        setupAnswers();
    }

    /**
     * Registers the fixed answers, resolves each one to its grid cells and start cell, and then
     * counts unsolved start cells. The cell lookups need cellsByName to be full, so this runs last
     * in the constructor.
     */
    private void setupAnswers(){

        LetterTable table = this.letterTable;
        // Replaces any earlier list, so calling this twice would not duplicate answers in the
        // table. It would still append to answerCells and allCells again.
        table.answers = new ArrayList<>();
        // Each entry is a start cell name, a direction taken from the table and a card id.
        // firstDirection and secondDirection must equal the strings in right and down, or
        // cellsForAnswer returns an empty list.
        table.answers.add(table.new Answer("lettre_data_cross_6", table.firstDirection, 1179));
        table.answers.add(table.new Answer("lettre_data_cross_26", table.firstDirection, 1181));
        table.answers.add(table.new Answer("lettre_data_cross_40", table.firstDirection, 1182));
        table.answers.add(table.new Answer("lettre_data_cross_45", table.firstDirection, 1183));
        table.answers.add(table.new Answer("lettre_data_cross_60", table.firstDirection, 1184));
        table.answers.add(table.new Answer("lettre_data_cross_66", table.firstDirection, 1185));
        table.answers.add(table.new Answer("lettre_data_cross_89", table.firstDirection, 1186));
        table.answers.add(table.new Answer("lettre_data_cross_10", table.secondDirection, 1187));
        table.answers.add(table.new Answer("lettre_data_cross_59", table.secondDirection, 1188));
        table.answers.add(table.new Answer("lettre_data_cross_18", table.secondDirection, 1189));
        // Cell 6 starts two answers, one in each direction.
        table.answers.add(table.new Answer("lettre_data_cross_6", table.secondDirection, 1190));
        table.answers.add(table.new Answer("lettre_data_cross_56", table.secondDirection, 1191));
        table.answers.add(table.new Answer("lettre_data_cross_24", table.secondDirection, 1192));
        answers = table.answers;

        for(LetterTable.Answer buttonAnswerInitialize: answers) {

            String initialCellName = buttonAnswerInitialize.cellName;

            String direction = buttonAnswerInitialize.direction;

            Integer cardId = buttonAnswerInitialize.cardId;

            ArrayList<CrossCell>
                    cellsAnswer = new ArrayList<>(),
                    cells = cellsForAnswer(initialCellName, direction, cardId);

            // Needs a non-empty list whose entries are all non-null.
            CrossCell cellStart = pickStartCell(cells);

            // Each answer's full cell list goes to its start cell together with its card id.
            cellStart.bindAnswer(cardId, CellColors.pickColor(), cells);

            // If two answers resolve to the same start cell, that cell is added twice.
            answerCells.add(cellStart);
        }
        // Must come before countUnsolved, which iterates allCells.
        addAllCells(answerCells);
        countUnsolved();
    }

    /**
     * Seeds one store row per grid cell the first time only, so existing rows persist on later
     * launches.
     */
    private void initStore(){

        crossCardsData.cellStore.getAllCells();

        // Emptiness is checked through crossCardsData.cellStore, but rows are inserted through
        // tableStore.
        if (crossCardsData.cellStore.getAllCells().size() == 0) {
            for (String cellName : cellsByName.keySet()) {
                // Rows go in cellsByName order, 1..100; the map must be filled before this runs.
                tableStore.insertCell(cellName, "false", 0, 1, 1, 1);
            }
        }
    }
    /** Disable every cell button */
    @Override
    public void disableCells() {

        // Assumes every key 1..100 is present and has a non-null button.
        for (Integer i=1; i<=100; i = i+1) {

            cellsByName.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }
    /** Enable every cell button */
    private void enableCells()
    {
        for (Integer i=1; i<=100; i = i+1) {

            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for the given card. The result comes back to Carte_Cross_Question
     * with that activity's requestCode.
     */
    @Override
    public void openQuestion(Integer cardId, ArrayList<Integer> idsAfficher, ArrayList<String> names, Integer timeCheat, String writeText, Integer cardViewsRemaining, Integer cardFashionRemaining, Integer cardReplay)
    {

        // The context must be an Activity for startActivityForResult; it is cast to
        // Carte_Cross_Question throughout.
        Intent intentToUnity = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);

        // Extras are looked up by these exact key strings on the receiving side, so changing a key
        // here breaks the hand-off.
        intentToUnity.putExtra("numero_of_question_from_catre_cross_online", cardId);

        intentToUnity.putIntegerArrayListExtra("position_of_lettre_commun_afficher", idsAfficher);

        intentToUnity.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);

        // Carries the value computed once in countUnsolved; it is not recomputed when this method
        // is called.
        intentToUnity.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",checkFinalResponse);

        intentToUnity.putExtra("time_cheat_carte_cross", timeCheat);

        intentToUnity.putExtra("name_principal_button", writeText);

        intentToUnity.putExtra("facebook_carte_cross",cardViewsRemaining);

        intentToUnity.putExtra("twitter_carte_cross",cardFashionRemaining);

        intentToUnity.putExtra("unity_carte_cross",cardReplay);

        ((Carte_Cross_Question) this.context).startActivityForResult(intentToUnity, ((Carte_Cross_Question) this.context).requestCode);
    }

    /**
     * Appends without removing duplicates.
     */
    private void addAllCells(ArrayList<CrossCell> cells) {
        for(CrossCell _cell :cells){
            allCells.add(_cell);
        }
    }

    /**
     * Counts start cells whose solved flag is false. With 13 answers and 12 solved, the count is 1
     * and the final-response flag becomes true; with all solved it is 0 and the flag is also true.
     */
    private void countUnsolved() {
        for (CrossCell _cell : allCells) {
            if(!_cell.solved) {
                unsolvedCount += 1;
            }
        }
        // The flag is set only here and never reset to false.
        if (unsolvedCount <= 1){
            checkFinalResponse = true; }
    }

    /**
     * Returns the length of the first card's answer for the id and stores side effects in
     * candidates, current and wordLength.
     */
    private Integer loadWordLength(Integer cardId)
    {
        candidates = new ArrayList<>();
        candidates = crossCardsData.getCardsById(cardId);
        // getCardsById must return at least one card, otherwise get(0) throws
        // IndexOutOfBoundsException.
        current = candidates.get(0);
        // String.length counts UTF-16 units, and that count is the number of grid cells the answer
        // takes.
        wordLength = current.answer.length();

        return wordLength;
    }


    /**
     * Lists the answer's cells, starting with the initial cell. initialCellName must be one of the
     * 100 keys, and the word must stay inside 1..100; otherwise cellsByName.get returns null and
     * that null is put in the list.
     */
    private ArrayList<CrossCell> cellsForAnswer(String initialCellName, String direction, Integer cardId) {

        ArrayList<CrossCell> cells = new ArrayList<>();

        Integer i=0, start_i=0;

        // If no name matches, start_i stays 0, and the loops below look up the missing key
        // "lettre_data_cross_0".
        for (i=1; i<=100; i = i+1) { if (initialCellName.equals(cellsByName.get("lettre_data_cross_"+i).name)) { start_i = i;  break; } }

        if (direction.equals(right))
        {
            // A "right" answer runs toward lower indices. With start 6 and length 3 the cells are
            // 6, 5, 4. The loop condition calls loadWordLength on every pass, so the card is
            // fetched again each time.
            for (i=start_i; i>=(start_i + 1) - loadWordLength(cardId); i=i-1)
            {
                cells.add(cellsByName.get("lettre_data_cross_"+i));
            }
        } else
        {   if (direction.equals(down)) {

                // A "down" answer steps by 10. With start 10 and length 4 the cells are 10, 20,
                // 30, 40.
                for (i=start_i; i<=start_i + (loadWordLength(cardId) - 1)*10; i=i+10)
                {
                    cells.add(cellsByName.get("lettre_data_cross_"+i));
                }
            }
        }

        // Empty when the direction is neither right nor down.
        return cells;
    }

    /**
     * Chooses one cell of an answer by counting its lettered neighbours. Neighbours outside the
     * answer count too. Returns the initial cell when no rule matches.
     */
    private CrossCell pickStartCell(ArrayList<CrossCell> cells) {

        // Copy the cells, then reverse the copy
        ArrayList<CrossCell> cellsList = new ArrayList<>();
        for(CrossCell _cell :cells){
            cellsList.add(_cell);
        }
        // Reversing makes the initial cell come last. For cells [6, 5, 4] the order becomes [4, 5,
        // 6].
        Collections.reverse(cellsList);

        CrossCell picked = null;

        // Last cell (in reversed order) with exactly one lettered neighbour
        firstPass:
        for(CrossCell cell:cellsList){

            Integer i, left, right, top, bottom;
            ArrayList<Integer> connectedIndexsN;
            // Scans all 100 keys to find the cell's index by name; a match exits the scan through
            // the labelled continue.
            for (i = 1; i <= 100; i += 1) {
                if(cellsByName.get("lettre_data_cross_" + i).name.equals(cell.name)) {
                    left = i - 1;
                    right = i + 1;
                    top = i - 10;
                    bottom = i + 10;

                    connectedIndexsN = new ArrayList<Integer>();
                    if (left>0 && left<=100 && cellsByName.get("lettre_data_cross_" + left).hasLetter) {
                        connectedIndexsN.add(left);
                    }
                    if (right>0 && right<=100 && cellsByName.get("lettre_data_cross_" + right).hasLetter) {
                        connectedIndexsN.add(right);
                    }
                    if (top>0 && top<=100 && cellsByName.get("lettre_data_cross_" + top).hasLetter) {
                        connectedIndexsN.add(top);
                    }
                    if (bottom>0 && bottom<=100 && cellsByName.get("lettre_data_cross_" + bottom).hasLetter) {
                        connectedIndexsN.add(bottom);
                    }
                    if (connectedIndexsN.size()>0) {
                        switch (connectedIndexsN.size()) {
                            case 1:
                                // Later matches overwrite earlier ones, so the result is the match
                                // nearest the initial cell.
                                picked = cell;
                                continue firstPass;

                        }
                    }
                }
            }
        }

        // Reached only when no cell had exactly one lettered neighbour, so every cell seen here
        // has zero, two, three or four. The size-1 branch below never runs, and sizes 3 and 4 are
        // never picked.
        if (picked == null) {
            secondPass:
            for(CrossCell cell:cellsList){

                Integer i, left, right, top, bottom;
                ArrayList<Integer> connectedIndexsN;
                for (i = 1; i <= 100; i += 1) {
                    if(cellsByName.get("lettre_data_cross_" + i).name.equals(cell.name)) {
                        left = i - 1;
                        right = i + 1;
                        top = i - 10;
                        bottom = i + 10;

                        connectedIndexsN = new ArrayList<Integer>();
                        if (left>0 && left<=100 && cellsByName.get("lettre_data_cross_" + left).hasLetter) {
                            connectedIndexsN.add(left);
                        }
                        if (right>0 && right<=100 && cellsByName.get("lettre_data_cross_" + right).hasLetter) {
                            connectedIndexsN.add(right);
                        }
                        if (top>0 && top<=100 && cellsByName.get("lettre_data_cross_" + top).hasLetter) {
                            connectedIndexsN.add(top);
                        }
                        if (bottom>0 && bottom<=100 && cellsByName.get("lettre_data_cross_" + bottom).hasLetter) {
                            connectedIndexsN.add(bottom);
                        }
                        if (connectedIndexsN.size()>0) {
                            switch (connectedIndexsN.size()) {
                                case 2:
                                // Because neighbours are stored left, right, top, bottom, a
                                // left/right pair differs by -2 and a top/bottom pair by -20.
                                // Again the last match in reversed order wins.
                                case 1:
                                    // the two lettered neighbours lie on opposite sides of the cell
                                    if (
                                               connectedIndexsN.get(0)-connectedIndexsN.get(1) == 2 ||
                                                       connectedIndexsN.get(0)-connectedIndexsN.get(1) == -2 ||
                                                       connectedIndexsN.get(0)-connectedIndexsN.get(1) == 20 ||
                                                       connectedIndexsN.get(0)-connectedIndexsN.get(1) == -20
                                       ) {
                                        picked = cell;
                                        continue secondPass;
                                    }

                            }
                        }
                    }
                }
            }
        }

        // The fallback is the last element of the reversed list, which is the initial cell; an
        // empty list throws IndexOutOfBoundsException here.
        return picked == null ? cellsList.get(cellsList.size()-1) : picked;
    }
}
