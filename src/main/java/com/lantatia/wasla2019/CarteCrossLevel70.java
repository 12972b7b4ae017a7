/*
 * Builds and runs a 10×10 crossword grid of 100 letter cells inside a Carte_Cross_Question
 * activity. The constructor binds each button by id and wraps it, with its preset flag, in a
 * CrossLetterCell. It registers the cells by key in cellsByKey, then seeds the letter store,
 * enables the buttons and lays out thirteen words. For each word, collectCells walks from its
 * start cell toward lower positions or downward, for as many cells as the answer of the word's
 * question has letters. pickCell then chooses one cell to carry the word, and checkUnsolved counts
 * the chosen cells not yet complete to set finalAnswer. Half a second after construction, a posted
 * task marks occupied cells that have two occupied neighbours as revealed, while setWordOnGrid
 * hands a question to Level_Ladder_online and onWordFound disables every button.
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

// Online version of the crossword grid
public final class CarteCrossLevel70 implements CarteCrossLevel {
    // letter cells
    private CrossLetterCell letterData1;
    /**
     * Each letterDataN wraps button letterButtonN and sits in cellsByKey under key
     * lettre_data_cross_N. Position N lies in row (N-1)/10 and column (N-1)%10, counted from zero:
     * 55 is row 5, column 4, and 100 is row 9, column 9. All grid arithmetic in this class assumes
     * this layout.
     */
    private CrossLetterCell letterData2;
    private CrossLetterCell letterData3;
    private CrossLetterCell letterData4;
    private CrossLetterCell letterData5;
    private CrossLetterCell letterData6;
    private CrossLetterCell letterData7;
    private CrossLetterCell letterData8;
    private CrossLetterCell letterData9;
    private CrossLetterCell letterData10;
    private CrossLetterCell letterData11;
    private CrossLetterCell letterData12;
    private CrossLetterCell letterData13;
    private CrossLetterCell letterData14;
    private CrossLetterCell letterData15;
    private CrossLetterCell letterData16;
    private CrossLetterCell letterData17;
    private CrossLetterCell letterData18;
    private CrossLetterCell letterData19;
    private CrossLetterCell letterData20;
    private CrossLetterCell letterData21;
    private CrossLetterCell letterData22;
    private CrossLetterCell letterData23;
    private CrossLetterCell letterData24;
    private CrossLetterCell letterData25;
    private CrossLetterCell letterData26;
    private CrossLetterCell letterData27;
    private CrossLetterCell letterData28;
    private CrossLetterCell letterData29;
    private CrossLetterCell letterData30;
    private CrossLetterCell letterData31;
    private CrossLetterCell letterData32;
    private CrossLetterCell letterData33;
    private CrossLetterCell letterData34;
    private CrossLetterCell letterData35;
    private CrossLetterCell letterData36;
    private CrossLetterCell letterData37;
    private CrossLetterCell letterData38;
    private CrossLetterCell letterData39;
    private CrossLetterCell letterData40;
    private CrossLetterCell letterData41;
    private CrossLetterCell letterData42;
    private CrossLetterCell letterData43;
    private CrossLetterCell letterData44;
    private CrossLetterCell letterData45;
    private CrossLetterCell letterData46;
    private CrossLetterCell letterData47;
    private CrossLetterCell letterData48;
    private CrossLetterCell letterData49;
    private CrossLetterCell letterData50;
    private CrossLetterCell letterData51;
    private CrossLetterCell letterData52;
    private CrossLetterCell letterData53;
    private CrossLetterCell letterData54;
    private CrossLetterCell letterData55;
    private CrossLetterCell letterData56;
    private CrossLetterCell letterData57;
    private CrossLetterCell letterData58;
    private CrossLetterCell letterData59;
    private CrossLetterCell letterData60;
    private CrossLetterCell letterData61;
    private CrossLetterCell letterData62;
    private CrossLetterCell letterData63;
    private CrossLetterCell letterData64;
    private CrossLetterCell letterData65;
    private CrossLetterCell letterData66;
    private CrossLetterCell letterData67;
    private CrossLetterCell letterData68;
    private CrossLetterCell letterData69;
    private CrossLetterCell letterData70;
    private CrossLetterCell letterData71;
    private CrossLetterCell letterData72;
    private CrossLetterCell letterData73;
    private CrossLetterCell letterData74;
    private CrossLetterCell letterData75;
    private CrossLetterCell letterData76;
    private CrossLetterCell letterData77;
    private CrossLetterCell letterData78;
    private CrossLetterCell letterData79;
    private CrossLetterCell letterData80;
    private CrossLetterCell letterData81;
    private CrossLetterCell letterData82;
    private CrossLetterCell letterData83;
    private CrossLetterCell letterData84;
    private CrossLetterCell letterData85;
    private CrossLetterCell letterData86;
    private CrossLetterCell letterData87;
    private CrossLetterCell letterData88;
    private CrossLetterCell letterData89;
    private CrossLetterCell letterData90;
    private CrossLetterCell letterData91;
    private CrossLetterCell letterData92;
    private CrossLetterCell letterData93;
    private CrossLetterCell letterData94;
    private CrossLetterCell letterData95;
    private CrossLetterCell letterData96;
    private CrossLetterCell letterData97;
    private CrossLetterCell letterData98;
    private CrossLetterCell letterData99;
    private CrossLetterCell letterData100;
    // vars des boutton
    private Button letterButton1;
    /**
     * Each letterButtonN is bound to R.id.btn_lettre_N in the constructor and read once, to build
     * its cell. Later code reaches a button only through the button field of the cell in
     * cellsByKey.
     */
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
    //vars
    String rightDirection = "right";
    /**
     * A down word steps by 10 per letter, one grid row at a time, starting at its origin.
     */
    String downDirection = "down";
    /**
     * Holds keys lettre_data_cross_1 to lettre_data_cross_100 and is the only lookup path used
     * after construction. A key outside that range returns null, and the field access that follows
     * then throws NullPointerException.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Filled only by copyCells with the answer cells chosen in setupPresets, in placement order.
     * checkUnsolved counts over this list.
     */
    ArrayList<CrossLetterCell> allCells;
    /**
     * Holds one entry per placement, the cell returned by pickCell, in placement order. If
     * pickCell returns the same cell for two placements, that cell is added twice and counted
     * twice by checkUnsolved.
     */
    ArrayList<CrossLetterCell> answerCells;
    // vars
    Boolean finalAnswer = false;
    /**
     * Every use casts this to Carte_Cross_Question, so in practice it must be that activity.
     */
    Context context;
    /**
     * Used here only to insert the initial rows in initStore. The existence check reads through
     * dataSource.database instead.
     */
    WasslaDatabase store;
    /**
     * Supplies the row check in initStore and the question lookups in measureWord.
     */
    LevelRepository dataSource;
    /**
     * Last question list fetched by measureWord, replaced on each call.
     */
    ArrayList<Question> entries;
    /**
     * First question of the last fetch; its answer length sets wordLength.
     */
    Question currentEntry;
    /**
     * Letter count of the most recently measured answer. After construction it holds the length
     * for the last word measured, not for any fixed word.
     */
    public Integer wordLength;
    /**
     * Provides the per-cell flags passed to each cell, the two direction values and the step list
     * used to lay out words.
     */
    public LevelSetupEta presets;
    /**
     * After setupPresets this refers to the same list object as presets.steps, so changes through
     * either name are seen by both.
     */
    public ArrayList<LevelSetupEta.Step> presetList;
    /**
     * Incremented by checkUnsolved and never reset. It is only meaningful after the single call
     * that setupPresets makes during construction.
     */
    Integer unsolvedCount = 0;

    // constructor
    public CarteCrossLevel70(Context context) {
        // only run inside the original package
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        // Every cast below assumes the context is a Carte_Cross_Question; any other Context fails
        // with ClassCastException at the package check above.
        this.cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
        this.allCells = new ArrayList<CrossLetterCell>();
        this.answerCells = new ArrayList<CrossLetterCell>();
        this.presetList = new ArrayList<LevelSetupEta.Step>();
        this.context = context;
        // Two helpers are built on the same activity: store writes the initial rows in initStore,
        // and dataSource reads rows and questions.
        this.store = new WasslaDatabase((Carte_Cross_Question) context);
        this.dataSource = new LevelRepository((Carte_Cross_Question) context);

        // The presets must exist before the LetterCells are built, because each cell takes its
        // matching cellPresetN field.
        this.presets = new LevelSetupEta();


        // findViewById searches the activity's current layout, so the layout must already be set;
        // an id missing from it yields null, and enableCells would then fail on that cell.
        letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // Ids are matched to fields by the same index, btn_lettre_N to letterButtonN. A mismatch
        // would silently pair a cell with the wrong on-screen button.
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
        // The placements in setupPresets name cells by these same strings, and collectCells and
        // pickCell compare them with each cell's key.
        letterData1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, this.presets.flag1);
        letterData2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, this.presets.flag2);
        letterData3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, this.presets.flag3);
        letterData4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, this.presets.flag4);
        letterData5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, this.presets.flag5);
        letterData6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, this.presets.flag6);
        letterData7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, this.presets.flag7);
        letterData8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, this.presets.flag8);
        letterData9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, this.presets.flag9);
        letterData10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, this.presets.flag10);
        letterData11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, this.presets.flag11);
        letterData12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, this.presets.flag12);
        letterData13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, this.presets.flag13);
        letterData14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, this.presets.flag14);
        letterData15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, this.presets.flag15);
        letterData16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, this.presets.flag16);
        letterData17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, this.presets.flag17);
        letterData18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, this.presets.flag18);
        letterData19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, this.presets.flag19);
        letterData20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, this.presets.flag20);
        letterData21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, this.presets.flag21);
        letterData22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, this.presets.flag22);
        letterData23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, this.presets.flag23);
        letterData24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, this.presets.flag24);
        letterData25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, this.presets.flag25);
        letterData26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, this.presets.flag26);
        letterData27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, this.presets.flag27);
        letterData28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, this.presets.flag28);
        letterData29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, this.presets.flag29);
        letterData30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, this.presets.flag30);
        letterData31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, this.presets.flag31);
        letterData32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, this.presets.flag32);
        letterData33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, this.presets.flag33);
        letterData34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, this.presets.flag34);
        letterData35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, this.presets.flag35);
        letterData36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, this.presets.flag36);
        letterData37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, this.presets.flag37);
        letterData38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, this.presets.flag38);
        letterData39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, this.presets.flag39);
        letterData40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, this.presets.flag40);
        letterData41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, this.presets.flag41);
        letterData42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, this.presets.flag42);
        letterData43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, this.presets.flag43);
        letterData44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, this.presets.flag44);
        letterData45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, this.presets.flag45);
        letterData46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, this.presets.flag46);
        letterData47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, this.presets.flag47);
        letterData48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, this.presets.flag48);
        letterData49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, this.presets.flag49);
        letterData50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, this.presets.flag50);
        letterData51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, this.presets.flag51);
        letterData52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, this.presets.flag52);
        letterData53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, this.presets.flag53);
        letterData54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, this.presets.flag54);
        letterData55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, this.presets.flag55);
        letterData56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, this.presets.flag56);
        letterData57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, this.presets.flag57);
        letterData58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, this.presets.flag58);
        letterData59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, this.presets.flag59);
        letterData60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, this.presets.flag60);
        letterData61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, this.presets.flag61);
        letterData62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, this.presets.flag62);
        letterData63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, this.presets.flag63);
        letterData64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, this.presets.flag64);
        letterData65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, this.presets.flag65);
        letterData66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, this.presets.flag66);
        letterData67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, this.presets.flag67);
        letterData68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, this.presets.flag68);
        letterData69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, this.presets.flag69);
        letterData70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, this.presets.flag70);
        letterData71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, this.presets.flag71);
        letterData72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, this.presets.flag72);
        letterData73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, this.presets.flag73);
        letterData74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, this.presets.flag74);
        letterData75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, this.presets.flag75);
        letterData76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, this.presets.flag76);
        letterData77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, this.presets.flag77);
        letterData78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, this.presets.flag78);
        letterData79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, this.presets.flag79);
        letterData80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, this.presets.flag80);
        letterData81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, this.presets.flag81);
        letterData82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, this.presets.flag82);
        letterData83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, this.presets.flag83);
        letterData84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, this.presets.flag84);
        letterData85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, this.presets.flag85);
        letterData86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, this.presets.flag86);
        letterData87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, this.presets.flag87);
        letterData88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, this.presets.flag88);
        letterData89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, this.presets.flag89);
        letterData90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, this.presets.flag90);
        letterData91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, this.presets.flag91);
        letterData92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, this.presets.flag92);
        letterData93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, this.presets.flag93);
        letterData94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, this.presets.flag94);
        letterData95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, this.presets.flag95);
        letterData96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, this.presets.flag96);
        letterData97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, this.presets.flag97);
        letterData98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, this.presets.flag98);
        letterData99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, this.presets.flag99);
        // Each cell receives presets.flagN with the same N as its key and button, so index, key,
        // button and flag must stay aligned across all four blocks.
        letterData100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, this.presets.flag100);
        // after a short delay, flag occupied cells that have two occupied neighbours
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Positions run from 1 to 100 with ten per row; up and down are ±10. Neighbours
                // must be in the 1–100 range, and left and right on the same row.
                for (Integer originPosition = 1; originPosition<=100; originPosition++){
                    Integer left = originPosition - 1;
                    Integer right = originPosition + 1;
                    Integer up = originPosition -10;
                    Integer down = originPosition +10;
                    ArrayList<Integer> test = new ArrayList<Integer>();
                    // The column test stops wrapping across rows: for position 11, left is 10, but
                    // 11%10 is 1, so 10 on the previous row is skipped.
                    if (left>0 && left <=100 && originPosition%10 != 1){
                        test.add(left);
                    }
                    // For position 20, right is 21, but 20%10 is 0, so 21 on the next row is
                    // skipped.
                    if (right>0 && right <=100 && originPosition%10 != 0){
                        test.add(right);
                    }
                    // Up is missing only on the first row, where positions 1 to 10 give 0 or less.
                    if (up>0 && up <=100){
                        test.add(up);
                    }
                    // Down is missing only on the last row, where positions 91 to 100 give more
                    // than 100.
                    if (down>0 && down <=100){
                        test.add(down);
                    }
                    // Every position in 1–100 has at least two in-range neighbours, so this test
                    // always passes and one of the cases below applies.
                    if (test.size()>=2){
                        // Edge positions that are not corners have three neighbours, and inner
                        // positions 12–19, 22–29 and so on up to 82–89 have four.
                        switch (test.size()){
                            case 2:
                                // Only the corner positions reach this case, e.g. 1 (neighbours 2
                                // and 11) and 100 (neighbours 99 and 90).
                                if (cellsByKey.get("lettre_data_cross_"+test.get(0)).animate && cellsByKey.get("lettre_data_cross_"+test.get(1)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        // crossing is only ever set to true in this class and is
                                        // never cleared.
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }
                                break;
                            case 3:
                                // With three neighbours every pair is tested, so any two occupied
                                // ones qualify. Position 5 gives 4, 6 and 15.
                                if ( cellsByKey.get("lettre_data_cross_"+test.get(0)).animate && cellsByKey.get("lettre_data_cross_"+test.get(1)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(1)).animate && cellsByKey.get("lettre_data_cross_"+test.get(2)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(2)).animate && cellsByKey.get("lettre_data_cross_"+test.get(0)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }
                                break;
                            case 4:
                                // The list order is left, right, up, down, and all six pairs are
                                // tested. Position 55 gives 54, 56, 45 and 65.
                                if ( cellsByKey.get("lettre_data_cross_"+test.get(0)).animate && cellsByKey.get("lettre_data_cross_"+test.get(1)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(1)).animate && cellsByKey.get("lettre_data_cross_"+test.get(2)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(2)).animate && cellsByKey.get("lettre_data_cross_"+test.get(3)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(3)).animate && cellsByKey.get("lettre_data_cross_"+test.get(0)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(0)).animate && cellsByKey.get("lettre_data_cross_"+test.get(2)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(1)).animate && cellsByKey.get("lettre_data_cross_"+test.get(3)).animate){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).animate){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).revealed = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        },500);

        // A LinkedHashMap keeps this insertion order, so keySet() visits keys 1 to 100 in
        // sequence.
        cellsByKey.put("lettre_data_cross_1", letterData1);
        cellsByKey.put("lettre_data_cross_2", letterData2);
        cellsByKey.put("lettre_data_cross_3", letterData3);
        cellsByKey.put("lettre_data_cross_4", letterData4);
        cellsByKey.put("lettre_data_cross_5", letterData5);
        cellsByKey.put("lettre_data_cross_6", letterData6);
        cellsByKey.put("lettre_data_cross_7", letterData7);
        cellsByKey.put("lettre_data_cross_8", letterData8);
        cellsByKey.put("lettre_data_cross_9", letterData9);
        cellsByKey.put("lettre_data_cross_10", letterData10);
        cellsByKey.put("lettre_data_cross_11", letterData11);
        cellsByKey.put("lettre_data_cross_12", letterData12);
        cellsByKey.put("lettre_data_cross_13", letterData13);
        cellsByKey.put("lettre_data_cross_14", letterData14);
        cellsByKey.put("lettre_data_cross_15", letterData15);
        cellsByKey.put("lettre_data_cross_16", letterData16);
        cellsByKey.put("lettre_data_cross_17", letterData17);
        cellsByKey.put("lettre_data_cross_18", letterData18);
        cellsByKey.put("lettre_data_cross_19", letterData19);
        cellsByKey.put("lettre_data_cross_20", letterData20);
        cellsByKey.put("lettre_data_cross_21", letterData21);
        cellsByKey.put("lettre_data_cross_22", letterData22);
        cellsByKey.put("lettre_data_cross_23", letterData23);
        cellsByKey.put("lettre_data_cross_24", letterData24);
        cellsByKey.put("lettre_data_cross_25", letterData25);
        cellsByKey.put("lettre_data_cross_26", letterData26);
        cellsByKey.put("lettre_data_cross_27", letterData27);
        cellsByKey.put("lettre_data_cross_28", letterData28);
        cellsByKey.put("lettre_data_cross_29", letterData29);
        cellsByKey.put("lettre_data_cross_30", letterData30);
        cellsByKey.put("lettre_data_cross_31", letterData31);
        cellsByKey.put("lettre_data_cross_32", letterData32);
        cellsByKey.put("lettre_data_cross_33", letterData33);
        cellsByKey.put("lettre_data_cross_34", letterData34);
        cellsByKey.put("lettre_data_cross_35", letterData35);
        cellsByKey.put("lettre_data_cross_36", letterData36);
        cellsByKey.put("lettre_data_cross_37", letterData37);
        cellsByKey.put("lettre_data_cross_38", letterData38);
        cellsByKey.put("lettre_data_cross_39", letterData39);
        cellsByKey.put("lettre_data_cross_40", letterData40);
        cellsByKey.put("lettre_data_cross_41", letterData41);
        cellsByKey.put("lettre_data_cross_42", letterData42);
        cellsByKey.put("lettre_data_cross_43", letterData43);
        cellsByKey.put("lettre_data_cross_44", letterData44);
        cellsByKey.put("lettre_data_cross_45", letterData45);
        cellsByKey.put("lettre_data_cross_46", letterData46);
        cellsByKey.put("lettre_data_cross_47", letterData47);
        cellsByKey.put("lettre_data_cross_48", letterData48);
        cellsByKey.put("lettre_data_cross_49", letterData49);
        cellsByKey.put("lettre_data_cross_50", letterData50);
        cellsByKey.put("lettre_data_cross_51", letterData51);
        cellsByKey.put("lettre_data_cross_52", letterData52);
        cellsByKey.put("lettre_data_cross_53", letterData53);
        cellsByKey.put("lettre_data_cross_54", letterData54);
        cellsByKey.put("lettre_data_cross_55", letterData55);
        cellsByKey.put("lettre_data_cross_56", letterData56);
        cellsByKey.put("lettre_data_cross_57", letterData57);
        cellsByKey.put("lettre_data_cross_58", letterData58);
        cellsByKey.put("lettre_data_cross_59", letterData59);
        cellsByKey.put("lettre_data_cross_60", letterData60);
        cellsByKey.put("lettre_data_cross_61", letterData61);
        cellsByKey.put("lettre_data_cross_62", letterData62);
        cellsByKey.put("lettre_data_cross_63", letterData63);
        cellsByKey.put("lettre_data_cross_64", letterData64);
        cellsByKey.put("lettre_data_cross_65", letterData65);
        cellsByKey.put("lettre_data_cross_66", letterData66);
        cellsByKey.put("lettre_data_cross_67", letterData67);
        cellsByKey.put("lettre_data_cross_68", letterData68);
        cellsByKey.put("lettre_data_cross_69", letterData69);
        cellsByKey.put("lettre_data_cross_70", letterData70);
        cellsByKey.put("lettre_data_cross_71", letterData71);
        cellsByKey.put("lettre_data_cross_72", letterData72);
        cellsByKey.put("lettre_data_cross_73", letterData73);
        cellsByKey.put("lettre_data_cross_74", letterData74);
        cellsByKey.put("lettre_data_cross_75", letterData75);
        cellsByKey.put("lettre_data_cross_76", letterData76);
        cellsByKey.put("lettre_data_cross_77", letterData77);
        cellsByKey.put("lettre_data_cross_78", letterData78);
        cellsByKey.put("lettre_data_cross_79", letterData79);
        cellsByKey.put("lettre_data_cross_80", letterData80);
        cellsByKey.put("lettre_data_cross_81", letterData81);
        cellsByKey.put("lettre_data_cross_82", letterData82);
        cellsByKey.put("lettre_data_cross_83", letterData83);
        cellsByKey.put("lettre_data_cross_84", letterData84);
        cellsByKey.put("lettre_data_cross_85", letterData85);
        cellsByKey.put("lettre_data_cross_86", letterData86);
        cellsByKey.put("lettre_data_cross_87", letterData87);
        cellsByKey.put("lettre_data_cross_88", letterData88);
        cellsByKey.put("lettre_data_cross_89", letterData89);
        cellsByKey.put("lettre_data_cross_90", letterData90);
        cellsByKey.put("lettre_data_cross_91", letterData91);
        cellsByKey.put("lettre_data_cross_92", letterData92);
        cellsByKey.put("lettre_data_cross_93", letterData93);
        cellsByKey.put("lettre_data_cross_94", letterData94);
        cellsByKey.put("lettre_data_cross_95", letterData95);
        cellsByKey.put("lettre_data_cross_96", letterData96);
        cellsByKey.put("lettre_data_cross_97", letterData97);
        cellsByKey.put("lettre_data_cross_98", letterData98);
        cellsByKey.put("lettre_data_cross_99", letterData99);
        cellsByKey.put("lettre_data_cross_100", letterData100);

        // These three steps need the map filled first: initStore iterates its keys, enableCells
        // looks up all 100 cells, and setupPresets reads cells through it.
        initStore();
        // enableCells needs every key present. A null button from a missing layout id fails here,
        // during construction.
        enableCells();
        setupPresets();
    }
    /**
     * Builds the fixed list of placements, picks one answer cell per placement, and then derives
     * finalAnswer. Run it only once per instance: answerCells, allCells and unsolvedCount only
     * grow.
     */
    private void setupPresets() {
        // configure presets
        this.presets.steps = new ArrayList();
        // The third argument is a question number (998 to 1010 here), not a length. collectCells
        // looks up the answer of that question to get the word length.
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_20", this.presets.horizontalDirection,998));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_39", this.presets.horizontalDirection, 999));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_70", this.presets.horizontalDirection, 1000));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_64", this.presets.horizontalDirection, 1001));
        // The horizontal words start at cells 20, 39, 70, 64, 100 and 94. Because these words are
        // read toward lower positions, the starts 20, 70 and 100 lie at the last column of their
        // rows.
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_100", this.presets.horizontalDirection, 1002));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_94", this.presets.horizontalDirection, 1003));
        // The secondDirection placements start here. collectCells only handles a direction equal
        // to "right" or "down"; any other value gives an empty cell list.
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_9", this.presets.verticalDirection, 1004));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_7", this.presets.verticalDirection, 1005));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_67", this.presets.verticalDirection, 1006));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_36", this.presets.verticalDirection, 1007));
        // The vertical starts 9, 7 and 5 lie on the first row and 11 on the second, so these words
        // read downward from the top of the grid.
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_5", this.presets.verticalDirection, 1008));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_34", this.presets.verticalDirection, 1009));
        this.presets.steps.add(this.presets.new Step("lettre_data_cross_11", this.presets.verticalDirection, 1010));

        // This assigns the same list, so presetList and presets.placements are one object.
        this.presetList = this.presets.steps;
        // calc cells for config
        for (LevelSetupEta.Step set : this.presetList){
            // label names the word's starting cell. collectCells finds it by comparing the label
            // with each cell's answer field, not with the map key.
            String originPosition = set.label;
            String presetDirection = set.direction;
            // This value is passed on as a question number; the real word length is the length of
            // that question's answer text.
            Integer presetLength = set.length;
            ArrayList<CrossLetterCell> allConfigCellsOrigionalOrder = new ArrayList<CrossLetterCell>();
            // collectCells re-evaluates its loop bound on every pass, so a word of n letters makes
            // n+1 question lookups through measureWord.
            allConfigCellsOrigionalOrder = collectCells(
                    originPosition,
                    presetDirection,
                    presetLength
            );
            // pickCell chooses one cell of the word to stand for it. setWord below is given the
            // question number, the current style and the full cell list, and the chosen cell is
            // added to answerCells.
            CrossLetterCell responseCeil = this.pickCell(allConfigCellsOrigionalOrder);
            // configure the word
            responseCeil.setupCell(
                    presetLength,
                    AppConfig.getButtonLetterRes11(),
                    allConfigCellsOrigionalOrder
            );
            // add answers to the array of all answer cell
            answerCells.add(responseCeil);
        }
        // copy all data to global
        copyCells(answerCells);
        // check if the user can check the response
        checkUnsolved();
    }
    /**
     * Seeds one store row per cell key, but only when dataSource.database.getAll() returns no
     * rows; otherwise the store is left untouched.
     */
    private void initStore() {
        this.dataSource.database.getLettreData();
        // Rows are added in key order 1 to 100 because cellsByKey is a LinkedHashMap.
        if (this.dataSource.database.getLettreData().size() == 0){
            for (String key : cellsByKey.keySet()) {
                // Each key gets a row with the string "false" and the numbers 0, 1, 1 and 1,
                // always the same values for every cell.
                this.store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }
    /**
     * All 100 keys must be present in cellsByKey; a missing one makes get() return null and the
     * call fails.
     */
    @Override
    public final void onWordFound() {
        // Every one of the 100 cells is disabled, including cells that hold no letter, so the
        // whole grid stops taking taps at once.
        for (Integer i = 1; i<=100; i++){
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }
    /**
     * Runs once from the constructor, before setupPresets, so all 100 buttons start enabled.
     */
    private void enableCells() {
        // Enables all 100 buttons. A null button from a missing layout id throws
        // NullPointerException here, which aborts the constructor.
        for (Integer i =1; i<=100; i++){
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }
    /**
     * Starts Level_Ladder_online for a result, using the activity's questionRequestCode, so the
     * answer comes back to the activity and not to this grid.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber , ArrayList<Integer> commonPositions , ArrayList<String> commonLetters ,Integer timeCheat,String principalButton,Integer facebook , Integer twitter , Integer unity) {
        // The parameters are passed through as extras; this class neither checks nor stores any of
        // them.
        Intent go_to_question_online=new Intent((Carte_Cross_Question) this.context,Level_Ladder_online.class);
        // Extras are read back by these exact key strings, so a key changed here must also change
        // wherever it is read.
        go_to_question_online.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
        go_to_question_online.putIntegerArrayListExtra("position_of_lettre_commun_afficher",commonPositions);
        go_to_question_online.putStringArrayListExtra("name_of_lettre_reponse_afficher",commonLetters);
        // finalAnswer is the value worked out by checkUnsolved during construction; it is not
        // recomputed here.
        go_to_question_online.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",this.finalAnswer);
        // timeCheat, principalButton, facebook, twitter and unity are forwarded unchanged under
        // their own keys for the receiving screen to read.
        go_to_question_online.putExtra("time_cheat_carte_cross",timeCheat);
        go_to_question_online.putExtra("name_principal_button",principalButton);
        go_to_question_online.putExtra("facebook_carte_cross",facebook);
        go_to_question_online.putExtra("twitter_carte_cross",twitter);
        go_to_question_online.putExtra("unity_carte_cross",unity);

        ((Carte_Cross_Question) this.context).startActivityForResult(go_to_question_online,((Carte_Cross_Question) this.context).questionRequestCode);
    }
    /**
     * Appends and never clears, so copying the same list twice would put each cell in allCells
     * twice.
     */
    private void copyCells(ArrayList<CrossLetterCell> src) {
        // Order is kept, so allCells lists the answer cells in the same placement order as
        // answerCells.
        for (CrossLetterCell cell : src){
            this.allCells.add(cell);
        }
    }
    /**
     * Counts unsolved cells in allCells, which holds only the chosen answer cells, one per
     * placement. The count adds to the previous total because unsolvedCount is never reset.
     */
    private void checkUnsolved() {
        // check if the user can check the response
        for (CrossLetterCell cell : this.allCells){
            // complete is read once, as it stands during construction. Later changes to a cell
            // update neither unsolvedCount nor finalAnswer, because this method is only called
            // from setupPresets.
            if (!cell.complete){
                this.unsolvedCount = this.unsolvedCount + 1;
            }
        }
        // With 13 placements and 12 of them solved, the count is 1 and finalAnswer becomes true;
        // with 11 solved it is 2 and finalAnswer stays false.
        if (this.unsolvedCount<=1){
            // finalAnswer only moves from false to true here; nothing in this class sets it back
            // to false.
            this.finalAnswer = true;
        }
    }
    /**
     * Side effects: entries, currentEntry and wordLength are replaced on every call. If no
     * question exists for the number, get(0) throws IndexOutOfBoundsException.
     */
    private  Integer measureWord(Integer measureLastnumber){
        // get data(word) metas for the given number
        this.entries = new ArrayList<Question>();
        // The argument is the placement's question number, from 998 to 1010 here. Only the first
        // question returned is used, and any others are ignored.
        this.entries = this.dataSource.getQuestionsByLadder(measureLastnumber);
        this.currentEntry = this.entries.get(0);
        // calc character number of the given word
        this.wordLength = this.currentEntry.answer.length();
        return  this.wordLength;
    }
    /**
     * Returns the word's cells starting at the origin cell. The direction must equal
     * rightDirection or downDirection; anything else returns an empty list.
     */
    private ArrayList<CrossLetterCell> collectCells(String origine , String directionToRead , Integer length){

        ArrayList<CrossLetterCell> dataOfNumber = new ArrayList<CrossLetterCell>();
        // If no key matches, this stays 0, and the lookups below ask for keys such as
        // "lettre_data_cross_0", which return null entries.
        Integer originPosition = 0;
        // get origin position
        for (Integer i = 1; i<=100; i++){
            // equals is called on origine, so a cell with a null answer is passed over, but
            // origine itself must not be null.
            if (origine.equals(cellsByKey.get("lettre_data_cross_"+i).answer)){
                originPosition = i;
                break;
            }
        }

        // get all given number cells
        if (directionToRead.equals(this.rightDirection)){// walk the row toward lower positions
            // The bound calls measureWord on every pass, so the question is looked up again each
            // time. Example: origin 20 with a 4-letter answer gives 20, 19, 18, 17.
            for (Integer p = originPosition; p>=(originPosition+1)-this.measureWord(length);p--){
                dataOfNumber.add(this.cellsByKey.get("lettre_data_cross_"+p));
            }
        }else if(directionToRead.equals(this.downDirection)){// move to the down
            // Example: origin 9 with a 3-letter answer gives 9, 19, 29, stepping one row per
            // letter.
            for (Integer p = originPosition; p<=(originPosition+(this.measureWord(length)-1)*10);p+=10){
                dataOfNumber.add(this.cellsByKey.get("lettre_data_cross_"+p));
            }
        }


        // An unknown direction skips both loops, so measureWord is never called for that placement
        // and the list comes back empty.
        return  dataOfNumber;
    }
    /**
     * Picks one cell from a word's cells. It tries, in order: a cell with exactly one occupied
     * neighbour, then a cell whose two occupied neighbours lie on one line, then the origin cell.
     */
    private CrossLetterCell pickCell(ArrayList<CrossLetterCell> source) {
        // A copy is made so that reversing does not reorder the caller's list, which setupPresets
        // still passes to setupCell in walk order.
        ArrayList<CrossLetterCell> right2left = new ArrayList();
        // retCell stays null until a rule matches. The second and third passes run only while it
        // is still null.
        CrossLetterCell retCell = null;
        for (CrossLetterCell cips : source){
            right2left.add(cips);
        }
        // collectCells puts the origin first, so after reversing the origin is the last element.
        // In every pass below, the latest match overwrites earlier ones, so matches nearer the
        // origin win.
        Collections.reverse(right2left); // reversed
        // prefer the last cell that has exactly one occupied neighbour
        for (CrossLetterCell c : right2left){
            // The whole grid is scanned to find the candidate's position by matching answers. A
            // candidate with no matching cell contributes nothing.
            for (Integer position = 1; position<=100; position++){
                // equals is called on the grid cell's answer, so every one of the 100 cells must
                // have a non-null answer, or this throws.
                if (this.cellsByKey.get("lettre_data_cross_"+position).answer.equals(c.answer)){
                    // Neighbour order is left, right, up, down; neighbours must be in the 1–100
                    // range, and left and right on the same row.
                    Integer left = position-1, right =  position+1, top = position-10,  bottom = position+10;
                    ArrayList<Integer> positions = new ArrayList<Integer>();

                    // Neighbours count only when animate. Example: at 20, on the last column, with
                    // 19 and 30 animate, the list is [19, 30], which has two entries, so the first
                    // pass does not take 20.
                    if (left>0 && left <=100 && position%10 != 1 && this.cellsByKey.get("lettre_data_cross_"+left).animate){
                        positions.add(left);
                    }
                    if (right>0 && right <=100 && position%10 != 0 && this.cellsByKey.get("lettre_data_cross_"+right).animate){
                        positions.add(right);
                    }
                    if (top>0 && top <=100 && this.cellsByKey.get("lettre_data_cross_"+top).animate){
                        positions.add(top);
                    }
                    if (bottom>0 && bottom <=100 && this.cellsByKey.get("lettre_data_cross_"+bottom).animate){
                        positions.add(bottom);
                    }
                    // A cell with no animate neighbour is passed over here and in the next pass,
                    // so it can only be chosen by the final fallback.
                    if (positions.size()>0){
                        // The break inside the switch only leaves the switch.
                        switch (positions.size()){
                            // Only a count of exactly one sets retCell. Counts of two to four
                            // leave it unchanged, and the scan goes on.
                            case 1:
                                retCell = c;
                                break;
                        }
                        // This break only leaves the position loop; the outer loop keeps going and a
                        // later cell with one neighbour replaces retCell. With reversed list [17,
                        // 18, 19, 20], if 18 and 20 both qualify, 20 is returned.
                        if (retCell != null){
                            break;
                        }
                    }
                }
            }
        }

        // otherwise take the last cell whose two occupied neighbours lie on one line
        if (retCell == null){
            // Label used by continue below to move straight to the next candidate cell.
            l:for (CrossLetterCell c : right2left){
                for (Integer position = 1; position<=100; position++){
                    // This repeats the same position lookup and neighbour gathering as the first
                    // pass, with the same order of left, right, up and down.
                    if (this.cellsByKey.get("lettre_data_cross_"+position).answer.equals(c.answer)){
                        Integer left = position-1, right =  position+1, top = position-10,  bottom = position+10;
                        ArrayList<Integer> positions = new ArrayList<Integer>();

                        if (left>0 && left <=100 && position%10 != 1 && this.cellsByKey.get("lettre_data_cross_"+left).animate){
                            positions.add(left);
                        }
                        if (right>0 && right <=100 && position%10 != 0 && this.cellsByKey.get("lettre_data_cross_"+right).animate){
                            positions.add(right);
                        }
                        if (top>0 && top <=100 && this.cellsByKey.get("lettre_data_cross_"+top).animate){
                            positions.add(top);
                        }
                        if (bottom>0 && bottom <=100 && this.cellsByKey.get("lettre_data_cross_"+bottom).animate){
                            positions.add(bottom);
                        }
                        if (positions.size()>0){

                            switch (positions.size()){
                                case 1:
                                // Case 1 falls through to the two-element check. It is never
                                // reached with one neighbour, because the first pass would already
                                // have taken such a cell; if it were, get(1) would throw.
                                case 2:
                                    // A difference of ±2 means left and right neighbours, and ±20
                                    // means up and down, so the cell sits inside a straight run.
                                    // At 45, neighbours 44 and 46 give -2 and qualify; 44 and 35
                                    // give 9 and do not.
                                    if (positions.get(0)-positions.get(1) == 2 || positions.get(0)-positions.get(1) == -2 || positions.get(0)-positions.get(1) == 20 || positions.get(0)-positions.get(1) == -20){
                                        retCell = c;
                                        // This moves on to the next candidate instead of
                                        // returning, so a later straight-run cell replaces this
                                        // one.
                                        continue l;
                                    }
                                    // A cell whose two neighbours form a corner, such as 44 with
                                    // 45 and 54 (difference −9), is not taken. Neither is a cell
                                    // with three or four neighbours, because the switch has no
                                    // case for those counts.
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // fall back to the last cell of the reversed list
        if (retCell == null){
            // The last element of the reversed list is the origin cell. An empty source makes this
            // index -1 and throws IndexOutOfBoundsException.
            retCell = right2left.get(right2left.size()-1);
        }

        // For a non-empty list, some element of it is always returned. The chosen cell is one of
        // the word's own cells, never a neighbour.
        return retCell;
    }


}
