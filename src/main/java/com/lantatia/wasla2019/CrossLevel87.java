/*
 * Builds one fixed crossword level on a 10x10 grid of letter buttons owned by a
 * Carte_Cross_Question_Vs activity. The constructor wraps the 100 buttons in LetterCell2 objects
 * keyed by name in cellMap. It seeds cellStore when questionStore's database reports no records,
 * then walks fourteen entries: each word's cells come from its start name, its direction and its
 * answer length, and pickStartCell picks the one cell that receives setupGrid. Those start cells
 * drive the unsolved count and finalWord, which showQuestion passes on. A delayed pass flags
 * active cells that touch two active cells, and the remaining methods forward to a selected or
 * named cell.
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

//in this class we are going to calculate the word setting in the crossword and the cells
public final class CrossLevel87 implements CrossLevel {
    /**
     * These are the only direction values cellsForWord acts on, compared with equals.
     */
    String rightDirection = "right", downDirection = "down";
    /**
     * Length of the answer last fetched by wordLengthOf. It holds only the most recent word's
     * length and stays null until the first lookup.
     */
    public Integer wordLength;
    /**
     * After setupEntries this is the same list object as data.items, not a copy, so a change made
     * through either one is seen through the other.
     */
    public ArrayList<ToggleSetF3.ToggleSetFEntry> entries = new ArrayList<>();
    /**
     * Receives one start cell per entry, in entry order, from setupEntries. A cell chosen as start
     * cell by two words is added twice.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>();
    /**
     * Maps each name lettre_data_cross_1 to lettre_data_cross_100 to its cell. Almost every method
     * builds keys from an index in 1..100, so those are the only keys expected, and get on any
     * other name returns null.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();
    /**
     * Set only after the package check passes. It is cast back to Carte_Cross_Question_Vs wherever
     * activity members are needed.
     */
    Context context;
    /**
     * Cell N wraps button N and data.flagN. These fields exist only to fill cellMap, and all later
     * code reaches the cells through the map.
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
     * Button N is found by the id btn_lettre_N in the activity's current view tree. If an id is
     * absent there, findViewById returns null, the cell gets a null button, and the setEnabled
     * loops would dereference it.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button20;
    private Button button21;
    private Button button22;
    private Button button23;
    private Button button24;
    private Button button25;
    private Button button26;
    private Button button27;
    private Button button28;
    private Button button29;
    private Button button30;
    private Button button31;
    private Button button32;
    private Button button33;
    private Button button34;
    private Button button35;
    private Button button36;
    private Button button37;
    private Button button38;
    private Button button39;
    private Button button40;
    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button47;
    private Button button48;
    private Button button49;
    private Button button50;
    private Button button51;
    private Button button52;
    private Button button53;
    private Button button54;
    private Button button55;
    private Button button56;
    private Button button57;
    private Button button58;
    private Button button59;
    private Button button60;
    private Button button61;
    private Button button62;
    private Button button63;
    private Button button64;
    private Button button65;
    private Button button66;
    private Button button67;
    private Button button68;
    private Button button69;
    private Button button70;
    private Button button71;
    private Button button72;
    private Button button73;
    private Button button74;
    private Button button75;
    private Button button76;
    private Button button77;
    private Button button78;
    private Button button79;
    private Button button80;
    private Button button81;
    private Button button82;
    private Button button83;
    private Button button84;
    private Button button85;
    private Button button86;
    private Button button87;
    private Button button88;
    private Button button89;
    private Button button90;
    private Button button91;
    private Button button92;
    private Button button93;
    private Button button94;
    private Button button95;
    private Button button96;
    private Button button97;
    private Button button98;
    private Button button99;
    private Button button100;
    /**
     * Overwritten on every wordLengthOf call with the rows for one question number. Only its first
     * element is ever read.
     */
    ArrayList<Question> words;
    /**
     * The first row from the last lookup. The length of its answer becomes wordLength.
     */
    Question currentWord;
    /**
     * Counts unsolved words. countUnsolved adds to it without resetting.
     */
    Integer unsolved = 0;
    /**
     * Must exist before any cell is built, because each cell takes one of its flagN fields.
     * setupEntries later gives it the entry list.
     */
    public ToggleSetF3 data;
    /**
     * Holds one start cell per word, never every cell of a word.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Receives the seeded per-cell rows in saveInitialState.
     */
    CrossDatabase cellStore;
    /**
     * Serves two purposes: its database's getLettres count decides whether seeding happens, and
     * getQuestionsByLadder supplies the answer lengths.
     */
    ProfileRepository questionStore;
    /**
     * Passed to the question screen, and true once at most one word is unsolved.
     */
    Boolean finalWord = false;

    /**
     * Builds the 100 cells from the activity's layout, then seeds storage, enables the buttons and
     * lays out the words. mainContext must be a Carte_Cross_Question_Vs; any other Context fails
     * the cast with ClassCastException.
     */
    public CrossLevel87(Context mainContext) {
        // refuse to run outside the original package
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) mainContext;
        // For any package name other than the literal, the null dereference below throws
        // NullPointerException, so the constructor never completes and no grid is built.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            // Never reached, because the dereference above always throws first.
            return;
        }
        // Every later cast of context relies on this assignment, which happens only after the
        // first cast has succeeded.
        this.context = mainContext;
        // creating db instances
        this.cellStore = new CrossDatabase(activity);
        this.questionStore = new ProfileRepository(activity);
        // data is created before the cells because each LetterCell is handed its cellDataN from
        // it.
        this.data = new ToggleSetF3();

        //setting up cells and buttons
        button1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        button2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        button11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        button21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        button31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        button41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        button51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        button61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        button67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        button71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        button81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        button91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell's name is also its cellMap key. cellsForWord and pickStartCell find a cell's
        // index by matching this name.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", button1, this.data.flag1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", button2, this.data.flag2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", button3, this.data.flag3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", button4, this.data.flag4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", button5, this.data.flag5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", button6, this.data.flag6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", button7, this.data.flag7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", button8, this.data.flag8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", button9, this.data.flag9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", button10, this.data.flag10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", button11, this.data.flag11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", button12, this.data.flag12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", button13, this.data.flag13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", button14, this.data.flag14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", button15, this.data.flag15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", button16, this.data.flag16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", button17, this.data.flag17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", button18, this.data.flag18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", button19, this.data.flag19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", button20, this.data.flag20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", button21, this.data.flag21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", button22, this.data.flag22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", button23, this.data.flag23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", button24, this.data.flag24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", button25, this.data.flag25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", button26, this.data.flag26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", button27, this.data.flag27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", button28, this.data.flag28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", button29, this.data.flag29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", button30, this.data.flag30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", button31, this.data.flag31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", button32, this.data.flag32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", button33, this.data.flag33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", button34, this.data.flag34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", button35, this.data.flag35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", button36, this.data.flag36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", button37, this.data.flag37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", button38, this.data.flag38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", button39, this.data.flag39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", button40, this.data.flag40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", button41, this.data.flag41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", button42, this.data.flag42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", button43, this.data.flag43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", button44, this.data.flag44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", button45, this.data.flag45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", button46, this.data.flag46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", button47, this.data.flag47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", button48, this.data.flag48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", button49, this.data.flag49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", button50, this.data.flag50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", button51, this.data.flag51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", button52, this.data.flag52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", button53, this.data.flag53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", button54, this.data.flag54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", button55, this.data.flag55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", button56, this.data.flag56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", button57, this.data.flag57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", button58, this.data.flag58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", button59, this.data.flag59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", button60, this.data.flag60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", button61, this.data.flag61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", button62, this.data.flag62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", button63, this.data.flag63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", button64, this.data.flag64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", button65, this.data.flag65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", button66, this.data.flag66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", button67, this.data.flag67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", button68, this.data.flag68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", button69, this.data.flag69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", button70, this.data.flag70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", button71, this.data.flag71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", button72, this.data.flag72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", button73, this.data.flag73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", button74, this.data.flag74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", button75, this.data.flag75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", button76, this.data.flag76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", button77, this.data.flag77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", button78, this.data.flag78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", button79, this.data.flag79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", button80, this.data.flag80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", button81, this.data.flag81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", button82, this.data.flag82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", button83, this.data.flag83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", button84, this.data.flag84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", button85, this.data.flag85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", button86, this.data.flag86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", button87, this.data.flag87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", button88, this.data.flag88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", button89, this.data.flag89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", button90, this.data.flag90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", button91, this.data.flag91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", button92, this.data.flag92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", button93, this.data.flag93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", button94, this.data.flag94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", button95, this.data.flag95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", button96, this.data.flag96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", button97, this.data.flag97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", button98, this.data.flag98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", button99, this.data.flag99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", button100, this.data.flag100);

        //after a short delay, mark active cells that have two active neighbours
        new Handler().postDelayed(new Runnable() {
            // This runs 500 ms after posting, on the looper of the thread that built the grid. By
            // then the cellMap.put calls that follow the posting have filled all 100 keys, which
            // every get below needs.
            @Override
            public final void run() {
                // Cells are numbered 1..100 and handled as a 10x10 grid: ±1 is the horizontal
                // neighbour and ±10 the vertical one.
                for (int i = 1; i <= 100; i++) {
                    // For i=20 this gives prev 19, next 21, top 10 and bottom 30. next is then
                    // dropped, because 20 ends a row.
                    Integer prev = i - 1;
                    Integer next = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    // A fresh list is built for each index, so each cell is judged only on its own
                    // neighbours.
                    ArrayList<Integer> checks = new ArrayList<>();

                    // Neighbours outside 1..100 are dropped, and checks keeps the order prev,
                    // next, top, bottom. prev and next must also be in the row of i, so 10 and 11
                    // are not neighbours while 10 and 20 are. For example, i=1 gives [2, 11], i=5
                    // gives [4, 6, 15] and i=55 gives [54, 56, 45, 65].
                    if (prev > 0 && prev <= 100 && i % 10 != 1) {
                        checks.add(prev);
                    }
                    if (next > 0 && next <= 100 && i % 10 != 0) {
                        checks.add(next);
                    }
                    // top needs only the 1..100 test, because a step of 10 never changes the
                    // column. For i=7, top is -3 and is dropped.
                    if (top > 0 && top <= 100) {
                        checks.add(top);
                    }
                    // The same applies below the grid: i=95 gives bottom 105, which is dropped.
                    if (bottom > 0 && bottom <= 100) {
                        checks.add(bottom);
                    }
                    // Every index in 1..100 keeps at least two neighbours (1 keeps 2 and 11, 100
                    // keeps 99 and 90), so this continue is never taken.
                    if (checks.size() < 2)
                        continue;

                    // Taken together, the branches try every pair of listed neighbours. So hinted
                    // ends up true exactly when cell i is active and at least two of its
                    // neighbours are active, and the order of the tests decides only which branch
                    // fires, not the outcome.
                    switch (checks.size()) {
                        // Pairs are tested in list order: prev+next, next+top, top+bottom,
                        // bottom+prev, then prev+top and next+bottom. Any one of them, together
                        // with an active cell i, sets crossing.
                        case 4:
                            // Example: at i=55, with 54 and 45 active but 56 and 65 inactive, only
                            // the prev+top test in the fifth branch succeeds, and 55 is hinted if
                            // it is active itself.
                            if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(0)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(1)).animate
                                    && CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                // This pass only ever sets hinted to true and never clears it, so
                                // a cell stays flagged once marked.
                                CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                            } else if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(1)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(2)).animate) {
                                // Entering this branch ends the else-if chain, so an inactive cell
                                // i stops here without further tests. Every branch needs i active
                                // anyway, so the result is the same.
                                if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(2)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(3)).animate) {
                                if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(3)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(0)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                            } else if ((CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(0)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(2)).animate || CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(1)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(3)).animate)
                                    && CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                        // Which neighbour is missing decides the list. For i=5 it is [4, 6, 15],
                        // so the pairs tried are 4+6, 6+15 and 15+4.
                        case 3:
                            // At i=5 with 6 and 15 active, the first test fails because 4 is
                            // inactive, and the second test sets hinted if 5 is active.
                            if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(0)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(1)).animate) {
                                if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(1)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(2)).animate) {
                                if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                    CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(2)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(0)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                        // Only i=1 ([2, 11]), i=10 ([9, 20]), i=91 ([92, 81]) and i=100 ([99,
                        // 90]) have exactly two neighbours.
                        case 2:
                            // For i=1, cells 2, 11 and 1 itself must all be active.
                            if (CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(0)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + checks.get(1)).animate && CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).animate) {
                                CrossLevel87.this.cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                    }
                }
            }
        }, 500);

        // The map is filled after the delayed check is posted but before it runs. It is also
        // filled before saveInitialState, enableButtons and setupEntries, which all read it.
        // LinkedHashMap keeps the keys in insertion order, 1 to 100.
        cellMap.put("lettre_data_cross_1", cell1);
        cellMap.put("lettre_data_cross_2", cell2);
        cellMap.put("lettre_data_cross_3", cell3);
        cellMap.put("lettre_data_cross_4", cell4);
        cellMap.put("lettre_data_cross_5", cell5);
        cellMap.put("lettre_data_cross_6", cell6);
        cellMap.put("lettre_data_cross_7", cell7);
        cellMap.put("lettre_data_cross_8", cell8);
        cellMap.put("lettre_data_cross_9", cell9);
        cellMap.put("lettre_data_cross_10", cell10);
        cellMap.put("lettre_data_cross_11", cell11);
        cellMap.put("lettre_data_cross_12", cell12);
        cellMap.put("lettre_data_cross_13", cell13);
        cellMap.put("lettre_data_cross_14", cell14);
        cellMap.put("lettre_data_cross_15", cell15);
        cellMap.put("lettre_data_cross_16", cell16);
        cellMap.put("lettre_data_cross_17", cell17);
        cellMap.put("lettre_data_cross_18", cell18);
        cellMap.put("lettre_data_cross_19", cell19);
        cellMap.put("lettre_data_cross_20", cell20);
        cellMap.put("lettre_data_cross_21", cell21);
        cellMap.put("lettre_data_cross_22", cell22);
        cellMap.put("lettre_data_cross_23", cell23);
        cellMap.put("lettre_data_cross_24", cell24);
        cellMap.put("lettre_data_cross_25", cell25);
        cellMap.put("lettre_data_cross_26", cell26);
        cellMap.put("lettre_data_cross_27", cell27);
        cellMap.put("lettre_data_cross_28", cell28);
        cellMap.put("lettre_data_cross_29", cell29);
        cellMap.put("lettre_data_cross_30", cell30);
        cellMap.put("lettre_data_cross_31", cell31);
        cellMap.put("lettre_data_cross_32", cell32);
        cellMap.put("lettre_data_cross_33", cell33);
        cellMap.put("lettre_data_cross_34", cell34);
        cellMap.put("lettre_data_cross_35", cell35);
        cellMap.put("lettre_data_cross_36", cell36);
        cellMap.put("lettre_data_cross_37", cell37);
        cellMap.put("lettre_data_cross_38", cell38);
        cellMap.put("lettre_data_cross_39", cell39);
        cellMap.put("lettre_data_cross_40", cell40);
        cellMap.put("lettre_data_cross_41", cell41);
        cellMap.put("lettre_data_cross_42", cell42);
        cellMap.put("lettre_data_cross_43", cell43);
        cellMap.put("lettre_data_cross_44", cell44);
        cellMap.put("lettre_data_cross_45", cell45);
        cellMap.put("lettre_data_cross_46", cell46);
        cellMap.put("lettre_data_cross_47", cell47);
        cellMap.put("lettre_data_cross_48", cell48);
        cellMap.put("lettre_data_cross_49", cell49);
        cellMap.put("lettre_data_cross_50", cell50);
        cellMap.put("lettre_data_cross_51", cell51);
        cellMap.put("lettre_data_cross_52", cell52);
        cellMap.put("lettre_data_cross_53", cell53);
        cellMap.put("lettre_data_cross_54", cell54);
        cellMap.put("lettre_data_cross_55", cell55);
        cellMap.put("lettre_data_cross_56", cell56);
        cellMap.put("lettre_data_cross_57", cell57);
        cellMap.put("lettre_data_cross_58", cell58);
        cellMap.put("lettre_data_cross_59", cell59);
        cellMap.put("lettre_data_cross_60", cell60);
        cellMap.put("lettre_data_cross_61", cell61);
        cellMap.put("lettre_data_cross_62", cell62);
        cellMap.put("lettre_data_cross_63", cell63);
        cellMap.put("lettre_data_cross_64", cell64);
        cellMap.put("lettre_data_cross_65", cell65);
        cellMap.put("lettre_data_cross_66", cell66);
        cellMap.put("lettre_data_cross_67", cell67);
        cellMap.put("lettre_data_cross_68", cell68);
        cellMap.put("lettre_data_cross_69", cell69);
        cellMap.put("lettre_data_cross_70", cell70);
        cellMap.put("lettre_data_cross_71", cell71);
        cellMap.put("lettre_data_cross_72", cell72);
        cellMap.put("lettre_data_cross_73", cell73);
        cellMap.put("lettre_data_cross_74", cell74);
        cellMap.put("lettre_data_cross_75", cell75);
        cellMap.put("lettre_data_cross_76", cell76);
        cellMap.put("lettre_data_cross_77", cell77);
        cellMap.put("lettre_data_cross_78", cell78);
        cellMap.put("lettre_data_cross_79", cell79);
        cellMap.put("lettre_data_cross_80", cell80);
        cellMap.put("lettre_data_cross_81", cell81);
        cellMap.put("lettre_data_cross_82", cell82);
        cellMap.put("lettre_data_cross_83", cell83);
        cellMap.put("lettre_data_cross_84", cell84);
        cellMap.put("lettre_data_cross_85", cell85);
        cellMap.put("lettre_data_cross_86", cell86);
        cellMap.put("lettre_data_cross_87", cell87);
        cellMap.put("lettre_data_cross_88", cell88);
        cellMap.put("lettre_data_cross_89", cell89);
        cellMap.put("lettre_data_cross_90", cell90);
        cellMap.put("lettre_data_cross_91", cell91);
        cellMap.put("lettre_data_cross_92", cell92);
        cellMap.put("lettre_data_cross_93", cell93);
        cellMap.put("lettre_data_cross_94", cell94);
        cellMap.put("lettre_data_cross_95", cell95);
        cellMap.put("lettre_data_cross_96", cell96);
        cellMap.put("lettre_data_cross_97", cell97);
        cellMap.put("lettre_data_cross_98", cell98);
        cellMap.put("lettre_data_cross_99", cell99);
        cellMap.put("lettre_data_cross_100", cell100);

        // saveInitialState runs first, so any seeding of cellStore is finished before setupGrid is
        // called on a start cell.
        saveInitialState();
        // Every button is enabled before the words are set up, whatever state it had. update can
        // disable them all again later.
        enableButtons();
        // The delayed runnable runs on this same thread, so it can start only after the
        // constructor returns, at least 500 ms after posting. It therefore reads the animate flags
        // as they stand once setupEntries has finished.
        setupEntries();
    }

    /**
     * Registers the fixed list of words. Each entry gives its first cell, a direction and a
     * question number used to look up the answer length, and cell 19 starts one word in each
     * direction. For each word, one start cell is chosen and set up, and only that cell is added
     * to cells.
     */
    private void setupEntries() {
        // -- START GROUPS --
        data.items = new ArrayList<>();
        // Each entry holds a cell name, a direction and a question number, and the loop below
        // reads them back as name, text and code.
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_19", data.horizontalDirection, 1236));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_40", data.horizontalDirection, 1237));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_55", data.horizontalDirection, 1238));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_70", data.horizontalDirection, 1239));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_87", data.horizontalDirection, 1240));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_100", data.horizontalDirection, 1241));
        // The vertical entries follow the horizontal ones. The order matters, because cells,
        // allCells and the pending entries are filled in this order.
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_60", data.verticalDirection, 1242));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_19", data.verticalDirection, 1244));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_37", data.verticalDirection, 1245));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_6", data.verticalDirection, 1246));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_35", data.verticalDirection, 1247));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_4", data.verticalDirection, 1248));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_53", data.verticalDirection, 1249));
        data.items.add(data.new ToggleSetFEntry("lettre_data_cross_41", data.verticalDirection, 1250));
        // -- END GROUPS --
        entries = this.data.items;

        // Each pass queries the store several times: cellsForWord asks for the answer length on
        // every loop test, so a word of n letters costs n+1 queries.
        for (ToggleSetF3.ToggleSetFEntry entry : entries) {
            String cellName = entry.name;
            String direction = entry.text;
            Integer entryNumber = entry.code;

            ArrayList<LetterCell2> wordCells = new ArrayList<>();

            // The empty list made above is dropped. If the direction matches neither right nor
            // down, cellsForWord returns an empty list, and pickStartCell then throws
            // IndexOutOfBoundsException.
            wordCells = cellsForWord(cellName, direction, entryNumber);
            LetterCell2 startCell = pickStartCell(wordCells);
            // The start cell receives the question number, the button style from GameSettings and
            // the full list of word cells, so from here on this one cell stands for the word.
            startCell.setupGrid(entryNumber, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            cells.add(startCell);
            // Only the first word's start cell becomes the GameState start cell.
            if (!GameSettings.getDataLoaded()) {
                // getDataLoaded becomes true only after this loop. So while it starts out false,
                // every one of the fourteen start cells reaches addPendingEntry, and once it is
                // true, no cell is added here.
                GameSettings.addPendingEntry(startCell);
            }
            // With counting on, the question count grows by one per entry, fourteen for this
            // level, on every construction.
            if (GameSettings.getCountingEnabled()) {
                Integer questionCount = GameSettings.getQuestionCount();
                GameSettings.setQuestionCount(questionCount + 1);
            }
        }
        // The grid is flagged ready only after every word is set up. unsolved is then counted from
        // the start cells.
        GameSettings.setDataLoaded(true);
        // allCells receives the same start cells as cells, in the same order.
        addCells(cells);
        // Must follow addCells, because countUnsolved reads only allCells. Called earlier, it
        // would find an empty list, leave unsolved at 0 and set finalWord.
        countUnsolved();
    }

    /**
     * Seeds one row per cell in cellStore, all with the same default values, but only when
     * questionStore holds no records. Otherwise stored states are left untouched. Iteration
     * follows cellMap's order, 1 to 100.
     */
    private void saveInitialState() {
        questionStore.database.getLettres();
        // Seeding depends only on this count. With zero records all 100 rows are written, and with
        // one or more, none is written.
        if (this.questionStore.database.getLettres().size() == 0) {
            for (String cell : cellMap.keySet()) {
                // On an empty store this makes 100 insertLettreDataCross calls, each with the same
                // five values after the key.
                this.cellStore.insertLettreDataCross(cell, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Requires all 100 keys in cellMap. A missing key makes get return null, and the call throws
     * NullPointerException.
     */
    @Override
    // disables all letter buttons
    public final void update() {
        // Buttons are disabled one at a time from 1 to 100. If one lookup fails, the
        // lower-numbered buttons are already disabled and the higher ones are left as they were.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Has the same precondition as disableButtons and is called from the constructor only after
     * the map is filled.
     */
    private void enableButtons() {
        // Mirrors update: every one of the 100 buttons ends up enabled, whatever its earlier
        // state.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * The Intent is built on every call, but the question screen starts only when
     * GameState.canOpenQuestion() allows it. The activity's active flag is cleared in either case.
     * finalWord carries the value set by countUnsolved.
     */
    @Override
    // opens the question screen for the given word
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> positions, ArrayList<String> letters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        (((Carte_Cross_Question_Vs) context)).regularExit = false;
        // The Intent targets Level_Ladder_online_Vs. The receiving screen must read each extra
        // under exactly the keys written below.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, (Level_Ladder_online_Vs.class));
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", letters);
        // finalWord is read when this method runs. It reflects the last countUnsolved result, and
        // in this class countUnsolved runs only during construction.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalWord);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        // When GameSettings.getMyTurn() is false, nothing is started, although regularExit has
        // already been set to false. When it is true, closeActivity is called right after
        // startActivity on the same activity.
        intent.putExtra("unity_carte_cross", unity);

        // onQuestionLaunched runs only on this branch, after startActivity.
        if (GameSettings.getMyTurn())
        {
            (((Carte_Cross_Question_Vs) context)).startActivity(intent);
            (((Carte_Cross_Question_Vs) context)).closeActivity();
        }
    }

    // -- WORD BOOK KEEPING --
    private void addCells(ArrayList<LetterCell2> cells) {
        // cells holds only start cells, one per entry, so allCells does too.
        for (LetterCell2 cell : cells) {
            // Appends rather than replaces, so allCells grows with each call. The constructor
            // calls this once, which gives one element per entry, fourteen in all.
            this.allCells.add(cell);
        }
    }

    /**
     * Counts the unsolved start cells, that is, the unsolved words. unsolved is not reset here, so
     * a second call adds to the old total. finalWord is set when at most one word is left, which
     * includes zero, and it is never set back to false here.
     */
    private void countUnsolved() {
        // Reads each start cell's complete flag as it is at this moment. A cell listed twice in
        // allCells is counted twice.
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                this.unsolved++;
            }
        }
        // Worked example: with fourteen start cells of which thirteen are complete, unsolved
        // becomes 1 and finalWord is set. With two incomplete cells, it stays false.
        if (unsolved <= 1) {
            finalWord = true;
        }
    }

    /**
     * Looks up the answer for question q and returns its length, also overwriting words,
     * currentWord and wordLength. An empty result throws IndexOutOfBoundsException at get(0).
     */
    private Integer wordLengthOf(Integer questionNumber) {
        words = new ArrayList<>();
        // Only the first row is used. A four-letter answer in that row makes this method return 4.
        words = questionStore.getQuestionsByLadder(questionNumber);
        currentWord = words.get(0);
        // String.length counts UTF-16 units, so each unit of the answer takes one cell.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, beginning at the named cell. The name is matched against the
     * 100 cells, and if none matches, startIndex stays 0. The direction must equal "right" or "down"
     * exactly; any other value gives an empty list.
     */
    private ArrayList<LetterCell2> cellsForWord(String startName, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> wordCells = new ArrayList<>();
        // Zero means no match. Index 0 is not a key, so a word left at 0 gets null cells: "down"
        // with two letters gives [null, cell 10], and "right" gives two nulls.
        Integer startIndex = 0;
        for (int i = 1; i <= 100; i++) {
            // Compares against each cell's letter field, so an entry name must equal a cell's name
            // exactly, including case.
            if (startName.equals(cellMap.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }
        // "right" walks toward lower indices. A start of 19 with a 4-letter answer gives 19, 18,
        // 17, 16. wordLengthOf is called again on every loop test, so the store is queried once
        // per step.
        if (direction.equals(rightDirection)) {
            // The cells are added start first, in walking order, and setupGrid and pickStartCell
            // receive them in that order. Nothing stops the walk at a row edge: a start of 12 with
            // three letters gives 12, 11, 10, and 10 ends the row above.
            for (int i = startIndex; i >= (startIndex + 1 - wordLengthOf(questionNumber)); i--) {
                wordCells.add(cellMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // "down" steps by 10. A start of 60 with a 3-letter answer gives 60, 70, 80. Indices
            // past 100 or below 1 get null from cellMap, so each word must fit inside the grid.
            for (int i = startIndex; i <= (startIndex + ((wordLengthOf(questionNumber) - 1) * 10)); i += 10) {
                // From 6 with four letters the loop gives 6, 16, 26, 36, and a fifth test at 46
                // ends it.
                wordCells.add(cellMap.get("lettre_data_cross_" + i));
            }
        }
        return wordCells;
    }

    /**
     * Chooses which cell of a word gets setupWord, searching the word's cells in reverse. Pass one
     * takes a cell with exactly one active neighbour. Pass two takes a cell with active neighbours
     * on two opposite sides. Failing both, the first cell of mCells is used.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> mCells) {

        // Stays null until a pass finds a match. A null value is what lets the next pass run.
        LetterCell2 startCell = null;
        // The copy is reversed so that mCells, which the caller also hands to setupGrid, keeps its
        // order.
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();
        for (LetterCell2 cell : mCells) {
            reversedCells.add(cell);
        }
        // After reversal, the last cell of the word is examined first.
        Collections.reverse(reversedCells);
        for (LetterCell2 cell : reversedCells) {
            // The inner loop finds the cell's index by name. Here prev and next are
            // ±1, and top and bottom are ±10.
            for (int i = 1; i <= 100; i++) {
                // Names are compared with equals. A null cell in mCells, which comes from a failed
                // lookup in cellsForWord, throws NullPointerException here.
                if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer prev = i - 1;
                    Integer next = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    ArrayList<Integer> checks = new ArrayList<>();
                    // Unlike the delayed pass, only active neighbours are listed here, so
                    // checks.size() is the number of active neighbours, from 0 to 4.
                    if (prev > 0 && prev <= 100 && i % 10 != 1) {
                        if (cellMap.get("lettre_data_cross_" + prev).animate) {
                            checks.add(prev);
                        }
                    }
                    if (next > 0 && next <= 100 && i % 10 != 0) {
                        if (cellMap.get("lettre_data_cross_" + next).animate) {
                            checks.add(next);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (cellMap.get("lettre_data_cross_" + top).animate) {
                            checks.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (cellMap.get("lettre_data_cross_" + bottom).animate) {
                            checks.add(bottom);
                        }
                    }
                    // A cell with no active neighbour, or with two or more, is passed over in this
                    // pass.
                    if (checks.size() > 0) {
                        switch (checks.size()) {
                            case 1:
                                // Example: the word 19, 18, 17, 16 is examined as 16, 17, 18, 19.
                                // If only 16 and 19 each have a single active neighbour, 16 is
                                // taken first and then replaced by 19.
                                startCell = cell;
                                break;
                        }
                        // This break leaves only the index loop. The outer loop goes on, so a
                        // later cell in the reversed list that also has one active neighbour
                        // replaces startCell. The result is the last match in reversed order,
                        // which is the earliest such cell in mCells.
                        if (startCell != null) {
                            break;
                        }
                    }
                }
            }
        }
        // Pass two runs only when no cell of the word had exactly one active neighbour.
        if (startCell == null) {
            for (LetterCell2 cell : reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer prev = i - 1;
                        Integer next = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> checks = new ArrayList<>();
                        if (prev > 0 && prev <= 100 && i % 10 != 1) {
                            if (cellMap.get("lettre_data_cross_" + prev).animate) {
                                checks.add(prev);
                            }
                        }
                        if (next > 0 && next <= 100 && i % 10 != 0) {
                            if (cellMap.get("lettre_data_cross_" + next).animate) {
                                checks.add(next);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (cellMap.get("lettre_data_cross_" + top).animate) {
                                checks.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (cellMap.get("lettre_data_cross_" + bottom).animate) {
                                checks.add(bottom);
                            }
                        }
                        if (checks.size() > 0) {
                            switch (checks.size()) {
                                // Case 1 cannot happen here. Active flags do not change between
                                // the passes, so any cell with exactly one active neighbour was
                                // already taken in pass one. With two neighbours, checks are in
                                // the order i-1, i+1, i-10, i+10, so only i-1 with i+1 (difference
                                // -2) or i-10 with i+10 (difference -20) pass: the cell sits in
                                // the middle of a straight run. As in pass one, a later match
                                // replaces an earlier one.
                                case 1:
                                case 2:
                                    // Example: for cell 55 with only 54 and 56 active, checks is
                                    // [54, 56] and 54 - 56 = -2, so 55 qualifies. With only 54 and
                                    // 45 active, the difference is 9 and it does not qualify.
                                    if ((checks.get(0) - checks.get(1) == 2) ||
                                            (checks.get(0) - checks.get(1) == -2) ||
                                            (checks.get(0) - checks.get(1) == 20) ||
                                            (checks.get(0) - checks.get(1) == -20)) {
                                        startCell = cell;
                                    }
                                    break;
                            }
                            if (startCell != null) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Reached when every cell has zero, three or four active neighbours, or two that are not
        // on opposite sides.
        if (startCell == null) {
            // The last element of the reversed list is the first cell of mCells. An empty mCells
            // throws IndexOutOfBoundsException here.
            startCell = reversedCells.get(reversedCells.size() - 1);
        }
        // The result is always an element of mCells, never a new object.
        return startCell;
    }

    /**
     * Acts only when GameState allows it and a cell is selected; the literal name
     * lettre_data_cross_i is treated like no selection. A selected name that is not a cellMap key
     * gets null from get, and the call then throws NullPointerException.
     */
    @Override
    public final void showBonus() {
        // getWordFlashEnabled is the gate here. While it is false the call does nothing, whatever
        // is selected.
        if (GameSettings.getWordFlashEnabled()) {
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                // revealLetters goes to whichever cell the selection names, which may be any of
                // the 100 cells, not only a start cell.
                cellMap.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Uses the same selection rule as applyPrimaryToSelected, but with no GameState gate.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Only the selected cell receives solveAll. allCells, unsolved and finalWord are not
            // updated here, so finalWord keeps the value set during construction.
            cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Uses the same selection rule, also with no GameState gate.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // refreshColors goes only to the selected cell, and no counter in this class changes.
            cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Ignores null, the empty string and the literal lettre_data_cross_i. Any other value must be
     * a cellMap key, or get returns null and the call throws NullPointerException.
     */
    @Override
    public final void markSolved(String button) {
        if (button != null && !button.equals("lettre_data_cross_i") && !button.equals("")) {
            // solveAllWithHint is applied to exactly one cell. As with markFound, unsolved and
            // finalWord stay as the constructor left them.
            cellMap.get(button).solveAllWithHint();
        }
    }

}
