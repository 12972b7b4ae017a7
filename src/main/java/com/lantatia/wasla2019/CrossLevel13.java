/*
 * Builds a 10x10 letter grid on a Carte_Cross_Question_Vs screen, wrapping each btn_lettre button
 * in a LetterCell2 kept by name in cellsByName. The constructor then seeds one storage row per
 * cell when the table is empty, enables the buttons and, in placeCells, picks for each of 12 words
 * one cell to carry its hint. collectWordCells turns a placement into the word's cells using an
 * answer length reloaded from the repository, and chooseHintCell picks among them by counting
 * active neighbours. The picked cells decide finalResponse, which showQuestion sends to the ladder
 * screen; the other CrossLevel methods act on one named cell.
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
 * Owns the 100 letter cells of the 10x10 grid, keyed by name lettre_data_cross_N, and places one
 * hint per word. Cell N sits in row (N-1)/10, column (N-1)%10, counting from 0, so cell 45 is row
 * 4, column 4; the i-10 and i+10 neighbour arithmetic below relies on rows of ten.
 */
public final class CrossLevel13 implements CrossLevel {
    /**
     * Used only in initStore, to insert the starting row of each cell; the check for existing rows
     * goes through repository instead.
     */
    CrossDatabase store;
    /**
     * Supplies questions by ladder number to the constructor and to loadWordLength, and its
     * database field tells initStore whether cell rows already exist.
     */
    ProfileRepository repository;
    /**
     * Supplies the flagN value each cell is built with, and owns the placement list that
     * placeCells rebuilds.
     */
    public CrosswordBoardSix puzzle;
    /**
     * Holds the list from the latest question query; each loadWordLength call replaces it, and
     * only its first element is ever read.
     */
    ArrayList<Question> levels;
    /**
     * Always element 0 of the latest query, so an empty result throws before this field changes.
     */
    Question level;
    /**
     * Assigned in the constructor; every use casts it back to Carte_Cross_Question_Vs, so it must
     * be that activity.
     */
    Context context;
    /**
     * Answer length of level as String.length counts it, in UTF-16 units; collectWordCells uses
     * the same count as the number of squares a word covers.
     */
    public Integer wordLength;
    /**
     * collectWordCells compares each placement's direction with this and with down using equals. A
     * direction matching neither gives an empty word.
     */
    String right = "right";
    /**
     * Matched by collectWordCells against a placement's direction; a down word takes one square
     * per row, so its square number grows by 10 per letter.
     */
    String down = "down";

    /**
     * Becomes the very list object held by puzzle.placements once placeCells runs; before that it
     * is a separate empty list.
     */
    public ArrayList<CrosswordBoardSix.Entry> placements = new ArrayList<>();
    /**
     * One entry per placement in list order, so 12 after placeCells; a cell chosen for two words
     * is listed twice.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>(); //the word cells that are chosen to use hints
    /**
     * Iteration follows insertion order 1..100, which fixes the order of store rows in initStore.
     */
    public Map<String, LetterCell2> cellsByName = new LinkedHashMap<>();
    /**
     * Receives the same entries as cells through addAllCells, duplicates kept, and is the only
     * list countUnfilled inspects.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Never reset; countUnfilled adds to it once per instance.
     */
    Integer unfilledCount = 0;
    /**
     * Computed once during construction and passed unchanged to the ladder screen.
     */
    Boolean finalResponse = false;

    /**
     * One field per grid square, assigned once in the constructor; afterwards the class reaches
     * the cells only through cellsByName, never through these fields.
     */
    private LetterCell2 letter1;
    private LetterCell2 letter2;
    private LetterCell2 letter3;
    private LetterCell2 letter4;
    private LetterCell2 letter5;
    private LetterCell2 letter6;
    private LetterCell2 letter7;
    private LetterCell2 letter8;
    private LetterCell2 letter9;
    private LetterCell2 letter10;
    private LetterCell2 letter11;
    private LetterCell2 letter12;
    private LetterCell2 letter13;
    private LetterCell2 letter14;
    private LetterCell2 letter15;
    private LetterCell2 letter16;
    private LetterCell2 letter17;
    private LetterCell2 letter18;
    private LetterCell2 letter19;
    private LetterCell2 letter20;
    private LetterCell2 letter21;
    private LetterCell2 letter22;
    private LetterCell2 letter23;
    private LetterCell2 letter24;
    private LetterCell2 letter25;
    private LetterCell2 letter26;
    private LetterCell2 letter27;
    private LetterCell2 letter28;
    private LetterCell2 letter29;
    private LetterCell2 letter30;
    private LetterCell2 letter31;
    private LetterCell2 letter32;
    private LetterCell2 letter33;
    private LetterCell2 letter34;
    private LetterCell2 letter35;
    private LetterCell2 letter36;
    private LetterCell2 letter37;
    private LetterCell2 letter38;
    private LetterCell2 letter39;
    private LetterCell2 letter40;
    private LetterCell2 letter41;
    private LetterCell2 letter42;
    private LetterCell2 letter43;
    private LetterCell2 letter44;
    private LetterCell2 letter45;
    private LetterCell2 letter46;
    private LetterCell2 letter47;
    private LetterCell2 letter48;
    private LetterCell2 letter49;
    private LetterCell2 letter50;
    private LetterCell2 letter51;
    private LetterCell2 letter52;
    private LetterCell2 letter53;
    private LetterCell2 letter54;
    private LetterCell2 letter55;
    private LetterCell2 letter56;
    private LetterCell2 letter57;
    private LetterCell2 letter58;
    private LetterCell2 letter59;
    private LetterCell2 letter60;
    private LetterCell2 letter61;
    private LetterCell2 letter62;
    private LetterCell2 letter63;
    private LetterCell2 letter64;
    private LetterCell2 letter65;
    private LetterCell2 letter66;
    private LetterCell2 letter67;
    private LetterCell2 letter68;
    private LetterCell2 letter69;
    private LetterCell2 letter70;
    private LetterCell2 letter71;
    private LetterCell2 letter72;
    private LetterCell2 letter73;
    private LetterCell2 letter74;
    private LetterCell2 letter75;
    private LetterCell2 letter76;
    private LetterCell2 letter77;
    private LetterCell2 letter78;
    private LetterCell2 letter79;
    private LetterCell2 letter80;
    private LetterCell2 letter81;
    private LetterCell2 letter82;
    private LetterCell2 letter83;
    private LetterCell2 letter84;
    private LetterCell2 letter85;
    private LetterCell2 letter86;
    private LetterCell2 letter87;
    private LetterCell2 letter88;
    private LetterCell2 letter89;
    private LetterCell2 letter90;
    private LetterCell2 letter91;
    private LetterCell2 letter92;
    private LetterCell2 letter93;
    private LetterCell2 letter94;
    private LetterCell2 letter95;
    private LetterCell2 letter96;
    private LetterCell2 letter97;
    private LetterCell2 letter98;
    private LetterCell2 letter99;
    private LetterCell2 letter100;

    // Not assigned in this class; passed to the cells as they are.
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
    /**
     * Declarations run 1 to 41, 68 to 93, 42 to 67, then 94 to 100; order has no effect, since
     * each field is assigned by its own name in the constructor.
     */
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
    private Button button94;
    private Button button95;
    private Button button96;
    private Button button97;
    private Button button98;
    private Button button99;
    private Button button100;


    /**
     * Besides building the grid, this constructor writes shared GameSettings state in placeCells
     * and may insert 100 rows through store, so creating a second instance has effects beyond the
     * new object.
     */
    public CrossLevel13(Context context){
        // The context must be a Carte_Cross_Question_Vs; any other Context throws
        // ClassCastException here.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs)context;
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String want = null;
            byte[] wantb = want.getBytes();
            return;
        }

        this.context = context;
        // Both helpers are created from the same activity, and both must exist before the first
        // question query below.
        store = new CrossDatabase((Carte_Cross_Question_Vs)this.context);
        repository = new ProfileRepository((Carte_Cross_Question_Vs)this.context);
        puzzle = new CrosswordBoardSix();
        levels = new ArrayList<>();
        // The ladder number comes from GameConstants.getQuestionCount(); of the returned list only
        // element 0 is used.
        levels = repository.getQuestionsByLadder(GameConstants.getQuestionCount());
        // getQuestions must return at least one question, or get(0) throws
        // IndexOutOfBoundsException. wordLength set here is later overwritten by loadWordLength.
        level = levels.get(0);
        wordLength = level.answer.length();
        // The 100 buttons of the grid, looked up before the cells below are built on them.
        button1 = (Button) activity.findViewById(R.id.btn_lettre_1); button2 = (Button) activity.findViewById(R.id.btn_lettre_2); button3 = (Button) activity.findViewById(R.id.btn_lettre_3); button4 = (Button) activity.findViewById(R.id.btn_lettre_4); button5 = (Button) activity.findViewById(R.id.btn_lettre_5); button6 = (Button) activity.findViewById(R.id.btn_lettre_6); button7 = (Button) activity.findViewById(R.id.btn_lettre_7); button8 = (Button) activity.findViewById(R.id.btn_lettre_8); button9 = (Button) activity.findViewById(R.id.btn_lettre_9); button10 = (Button) activity.findViewById(R.id.btn_lettre_10);
        // Each id btn_lettre_N is stored in buttonN, and cell N below is built on buttonN.
        // findViewById returns null for an id absent from the current layout, and that null is
        // passed on to the cell unchanged.
        button11 = (Button) activity.findViewById(R.id.btn_lettre_11); button12 = (Button) activity.findViewById(R.id.btn_lettre_12); button13 = (Button) activity.findViewById(R.id.btn_lettre_13); button14 = (Button) activity.findViewById(R.id.btn_lettre_14); button15 = (Button) activity.findViewById(R.id.btn_lettre_15); button16 = (Button) activity.findViewById(R.id.btn_lettre_16); button17 = (Button) activity.findViewById(R.id.btn_lettre_17); button18 = (Button) activity.findViewById(R.id.btn_lettre_18); button19 = (Button) activity.findViewById(R.id.btn_lettre_19); button20 = (Button) activity.findViewById(R.id.btn_lettre_20);
        button21 = (Button) activity.findViewById(R.id.btn_lettre_21); button22 = (Button) activity.findViewById(R.id.btn_lettre_22); button23 = (Button) activity.findViewById(R.id.btn_lettre_23); button24 = (Button) activity.findViewById(R.id.btn_lettre_24); button25 = (Button) activity.findViewById(R.id.btn_lettre_25); button26 = (Button) activity.findViewById(R.id.btn_lettre_26); button27 = (Button) activity.findViewById(R.id.btn_lettre_27); button28 = (Button) activity.findViewById(R.id.btn_lettre_28); button29 = (Button) activity.findViewById(R.id.btn_lettre_29); button30 = (Button) activity.findViewById(R.id.btn_lettre_30);
        button31 = (Button) activity.findViewById(R.id.btn_lettre_31); button32 = (Button) activity.findViewById(R.id.btn_lettre_32); button33 = (Button) activity.findViewById(R.id.btn_lettre_33); button34 = (Button) activity.findViewById(R.id.btn_lettre_34); button35 = (Button) activity.findViewById(R.id.btn_lettre_35); button36 = (Button) activity.findViewById(R.id.btn_lettre_36); button37 = (Button) activity.findViewById(R.id.btn_lettre_37); button38 = (Button) activity.findViewById(R.id.btn_lettre_38); button39 = (Button) activity.findViewById(R.id.btn_lettre_39); button40 = (Button) activity.findViewById(R.id.btn_lettre_40);
        button41 = (Button) activity.findViewById(R.id.btn_lettre_41); button42 = (Button) activity.findViewById(R.id.btn_lettre_42); button43 = (Button) activity.findViewById(R.id.btn_lettre_43); button44 = (Button) activity.findViewById(R.id.btn_lettre_44); button45 = (Button) activity.findViewById(R.id.btn_lettre_45); button46 = (Button) activity.findViewById(R.id.btn_lettre_46); button47 = (Button) activity.findViewById(R.id.btn_lettre_47); button48 = (Button) activity.findViewById(R.id.btn_lettre_48); button49 = (Button) activity.findViewById(R.id.btn_lettre_49); button50 = (Button) activity.findViewById(R.id.btn_lettre_50);
        button51 = (Button) activity.findViewById(R.id.btn_lettre_51); button52 = (Button) activity.findViewById(R.id.btn_lettre_52); button53 = (Button) activity.findViewById(R.id.btn_lettre_53); button54 = (Button) activity.findViewById(R.id.btn_lettre_54); button55 = (Button) activity.findViewById(R.id.btn_lettre_55); button56 = (Button) activity.findViewById(R.id.btn_lettre_56); button57 = (Button) activity.findViewById(R.id.btn_lettre_57); button58 = (Button) activity.findViewById(R.id.btn_lettre_58); button59 = (Button) activity.findViewById(R.id.btn_lettre_59); button60 = (Button) activity.findViewById(R.id.btn_lettre_60);
        button61 = (Button) activity.findViewById(R.id.btn_lettre_61); button62 = (Button) activity.findViewById(R.id.btn_lettre_62); button63 = (Button) activity.findViewById(R.id.btn_lettre_63); button64 = (Button) activity.findViewById(R.id.btn_lettre_64); button65 = (Button) activity.findViewById(R.id.btn_lettre_65); button66 = (Button) activity.findViewById(R.id.btn_lettre_66); button67 = (Button) activity.findViewById(R.id.btn_lettre_67); button68 = (Button) activity.findViewById(R.id.btn_lettre_68); button69 = (Button) activity.findViewById(R.id.btn_lettre_69); button70 = (Button) activity.findViewById(R.id.btn_lettre_70);
        button71 = (Button) activity.findViewById(R.id.btn_lettre_71); button72 = (Button) activity.findViewById(R.id.btn_lettre_72); button73 = (Button) activity.findViewById(R.id.btn_lettre_73); button74 = (Button) activity.findViewById(R.id.btn_lettre_74); button75 = (Button) activity.findViewById(R.id.btn_lettre_75); button76 = (Button) activity.findViewById(R.id.btn_lettre_76); button77 = (Button) activity.findViewById(R.id.btn_lettre_77); button78 = (Button) activity.findViewById(R.id.btn_lettre_78); button79 = (Button) activity.findViewById(R.id.btn_lettre_79); button80 = (Button) activity.findViewById(R.id.btn_lettre_80);
        button81 = (Button) activity.findViewById(R.id.btn_lettre_81); button82 = (Button) activity.findViewById(R.id.btn_lettre_82); button83 = (Button) activity.findViewById(R.id.btn_lettre_83); button84 = (Button) activity.findViewById(R.id.btn_lettre_84); button85 = (Button) activity.findViewById(R.id.btn_lettre_85); button86 = (Button) activity.findViewById(R.id.btn_lettre_86); button87 = (Button) activity.findViewById(R.id.btn_lettre_87); button88 = (Button) activity.findViewById(R.id.btn_lettre_88); button89 = (Button) activity.findViewById(R.id.btn_lettre_89); button90 = (Button) activity.findViewById(R.id.btn_lettre_90);
        button91 = (Button) activity.findViewById(R.id.btn_lettre_91); button92 = (Button) activity.findViewById(R.id.btn_lettre_92); button93 = (Button) activity.findViewById(R.id.btn_lettre_93); button94 = (Button) activity.findViewById(R.id.btn_lettre_94); button95 = (Button) activity.findViewById(R.id.btn_lettre_95); button96 = (Button) activity.findViewById(R.id.btn_lettre_96); button97 = (Button) activity.findViewById(R.id.btn_lettre_97); button98 = (Button) activity.findViewById(R.id.btn_lettre_98); button99 = (Button) activity.findViewById(R.id.btn_lettre_99); button100 = (Button) activity.findViewById(R.id.btn_lettre_100);

        /*
         * Les cellules ci-dessous sont les 100 cellules de la grille (10x10),
         * de lettre_data_cross_1 a lettre_data_cross_100.
         */

        letter1 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_1",button1,puzzle.flag1);
        // Cell N is built from the name lettre_data_cross_N, buttonN and puzzle.flagN; the three
        // numbers must agree, because the grid arithmetic elsewhere turns a name back into a
        // square by its number alone.
        letter2 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_2",button2,puzzle.flag2);
        letter3 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_3",button3,puzzle.flag3);
        letter4 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_4",button4,puzzle.flag4);
        letter5 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_5",button5,puzzle.flag5);
        letter6 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_6",button6,puzzle.flag6);
        letter7 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_7",button7,puzzle.flag7);
        letter8 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_8",button8,puzzle.flag8);
        letter9 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_9",button9,puzzle.flag9);
        letter10 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_10",button10,puzzle.flag10);
        letter11 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_11",button11,puzzle.flag11);
        letter12 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_12",button12,puzzle.flag12);
        letter13 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_13",button13,puzzle.flag13);
        letter14 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_14",button14,puzzle.flag14);
        letter15 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_15",button15,puzzle.flag15);
        letter16 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_16",button16,puzzle.flag16);
        letter17 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_17",button17,puzzle.flag17);
        letter18 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_18",button18,puzzle.flag18);
        letter19 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_19",button19,puzzle.flag19);
        letter20 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_20",button20,puzzle.flag20);
        letter21 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_21",button21,puzzle.flag21);
        letter22 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_22",button22,puzzle.flag22);
        letter23 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_23",button23,puzzle.flag23);
        letter24 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_24",button24,puzzle.flag24);
        letter25 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_25",button25,puzzle.flag25);

        letter26 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_26",button26,puzzle.flag26);
        letter27 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_27",button27,puzzle.flag27);
        letter28 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_28",button28,puzzle.flag28);
        letter29 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_29",button29,puzzle.flag29);
        letter30 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_30",button30,puzzle.flag30);
        letter31 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_31",button31,puzzle.flag31);
        letter32 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_32",button32,puzzle.flag32);
        letter33 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_33",button33,puzzle.flag33);
        letter34 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_34",button34,puzzle.flag34);
        letter35 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_35",button35,puzzle.flag35);
        letter36 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_36",button36,puzzle.flag36);
        letter37 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_37",button37,puzzle.flag37);
        letter38 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_38",button38,puzzle.flag38);
        letter39 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_39",button39,puzzle.flag39);
        letter40 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_40",button40,puzzle.flag40);
        letter41 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_41",button41,puzzle.flag41);

        letter42  = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_42",button42,puzzle.flag42);
        letter43 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_43",button43,puzzle.flag43);
        letter44 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_44",button44,puzzle.flag44);
        letter45 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_45",button45,puzzle.flag45);
        letter46 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_46",button46,puzzle.flag46);
        letter47 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_47",button47,puzzle.flag47);
        letter48 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_48",button48,puzzle.flag48);
        letter49 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_49",button49,puzzle.flag49);
        letter50 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_50",button50,puzzle.flag50);
        letter51 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_51",button51,puzzle.flag51);
        letter52 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_52",button52,puzzle.flag52);
        letter53 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_53",button53,puzzle.flag53);
        letter54 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_54",button54,puzzle.flag54);
        letter55 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_55",button55,puzzle.flag55);
        letter56 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_56",button56,puzzle.flag56);
        letter57 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_57",button57,puzzle.flag57);
        letter58 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_58",button58,puzzle.flag58);
        letter59 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_59",button59,puzzle.flag59);
        letter60 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_60",button60,puzzle.flag60);
        letter61 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_61",button61,puzzle.flag61);
        letter62 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_62",button62,puzzle.flag62);
        letter63 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_63",button63,puzzle.flag63);
        letter64 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_64",button64,puzzle.flag64);
        letter65 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_65",button65,puzzle.flag65);
        letter66 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_66",button66,puzzle.flag66);
        letter67 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_67",button67,puzzle.flag67);

        letter68 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_68",button68,puzzle.flag68);
        letter69 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_69",button69,puzzle.flag69);
        letter70 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_70",button70,puzzle.flag70);
        letter71 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_71",button71,puzzle.flag71);
        letter72 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_72",button72,puzzle.flag72);
        letter73 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_73",button73,puzzle.flag73);
        letter74 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_74",button74,puzzle.flag74);
        letter75 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_75",button75,puzzle.flag75);
        letter76 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_76",button76,puzzle.flag76);
        letter77 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_77",button77,puzzle.flag77);
        letter78 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_78",button78,puzzle.flag78);
        letter79 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_79",button79,puzzle.flag79);
        letter80 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_80",button80,puzzle.flag80);

        letter81 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_81",button81,puzzle.flag81);
        letter82 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_82",button82,puzzle.flag82);
        letter83 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_83",button83,puzzle.flag83);
        letter84= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_84",button84,puzzle.flag84);
        letter85 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_85",button85,puzzle.flag85);
        letter86 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_86",button86,puzzle.flag86);
        letter87 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_87",button87,puzzle.flag87);
        letter88 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_88",button88,puzzle.flag88);
        letter89 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_89",button89,puzzle.flag89);
        letter90 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_90",button90,puzzle.flag90);
        letter91 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_91",button91,puzzle.flag91);
        letter92 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_92",button92,puzzle.flag92);



        letter93 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_93",button93,puzzle.flag93);
        letter94 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_94",button94,puzzle.flag94);
        letter95 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_95",button95,puzzle.flag95);
        letter96 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_96",button96,puzzle.flag96);
        letter97 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_97",button97,puzzle.flag97);
        letter98 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_98",button98,puzzle.flag98);
        letter99 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_99",button99,puzzle.flag99);
        letter100 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_100",button100,puzzle.flag100);


        // Flags an active cell as crossing when a pair of its neighbours is active too
        Handler mainScore = new Handler();
        // The Handler is bound to the calling thread's Looper, so this runnable cannot run before
        // the constructor returns. By then cellsByName holds all 100 entries, and placeCells has
        // already chosen hint cells without seeing any crossing flag.
        mainScore.postDelayed(new Runnable() {
            // Reads animate values as they stand after the whole constructor, including any
            // changes made while hints were placed. hinted is only set to true here and nothing in
            // this class clears it, so a flagged cell stays flagged.
            public void run() {
                // Horizontal neighbours are i-1 and i+1 on the row of i, vertical ones i-10 and
                // i+10, and only indices in 1..100 are kept. For i = 55 the list is 54, 56, 45, 65;
                // for i = 5 it is 4, 6, 15; for i = 1 it is 2, 11.
                for (int i = 1;i<=100;i++){
                    // Raw 1-based neighbour numbers: left, right, up, down. The tests below drop
                    // those outside 1..100 and those that wrap across a row edge.
                    Integer toP = i-1;
                    Integer toR = i+1;
                    Integer toS = i-10;
                    Integer toT = i+10;
                    ArrayList<Integer>indexs = new ArrayList<>();
                    // i % 10 == 1 marks the first column (1, 11, ..., 91); there i - 1 is the end
                    // of the row above, for example 11 - 1 = 10, so it is skipped.
                    if ((toP > 0) && (toP <= 100) && (i % 10 != 1))
                    { indexs.add(toP); }
                    // i % 10 == 0 marks the last column (10, 20, ..., 100); there i + 1 starts the
                    // next row, for example 20 + 1 = 21, so it is skipped.
                    if ((toR > 0) && (toR <= 100) && (i % 10 != 0))
                    { indexs.add(toR); }
                    // Vertical steps keep the column, so only the range test matters: for i = 95
                    // the value 105 is dropped, and for i = 5 the value -5 is dropped.
                    if ((toS > 0) && (toS <= 100))
                    { indexs.add(toS); }
                    if ((toT > 0) && (toT <= 100))
                    { indexs.add(toT); }
                    // Every square has at least two neighbours, so this test always passes. The
                    // size is 2 at the four corners, 3 elsewhere on the border and 4 inside, and
                    // it selects the case below.
                    if (indexs.size() > 1)
                    switch (indexs.size()) {
                        case 2:
                            // A corner has a single pair, so both neighbours must be active, for i
                            // = 1 squares 2 and 11. The square itself must also be active,
                            // otherwise nothing changes.
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(0)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(1)).animate == true)
                                    if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                        cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            break;
                        case 3:
                            // The three tests cover all three pairs of a border square's
                            // neighbours, so any two active neighbours are enough. For i = 5 the
                            // list is 4, 6, 15; with only 4 and 15 active, the first two tests
                            // fail and the third flags it.
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(0)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(1)).animate == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(1)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(2)).animate == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            else
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(2)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(0)).animate == true){
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            break;
                        case 4:
                            // The six tests cover all six pairs of four neighbours, so an active
                            // inner square is flagged when any two neighbours are active, in line
                            // or at a corner. Around 45 the list is 44, 46, 35, 55; with only 44
                            // and 35 active, the fifth test, entries 0 and 2, matches.
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(0)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(1)).animate == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(1)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(2)).animate == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(2)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(3)).animate == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            else
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(3)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(0)).animate == true){
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(0)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(2)).animate == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(1)).animate == true && cellsByName.get("lettre_data_cross_"+ indexs.get(3)).animate == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).animate == true)
                                    cellsByName.get("lettre_data_cross_"+ i).hinted = true;
                            }
                            break;
                    }
                }
            }
        }, 500);

        // Every loop in this class builds names as lettre_data_cross_ plus 1..100, so all 100 keys
        // must be present. LinkedHashMap keeps this insertion order for the keySet loop in
        // initStore.
        cellsByName.put("lettre_data_cross_1", letter1);
        cellsByName.put("lettre_data_cross_2", letter2);
        cellsByName.put("lettre_data_cross_3", letter3);
        cellsByName.put("lettre_data_cross_4", letter4);
        cellsByName.put("lettre_data_cross_5", letter5);
        cellsByName.put("lettre_data_cross_6", letter6);
        cellsByName.put("lettre_data_cross_7", letter7);
        cellsByName.put("lettre_data_cross_8", letter8);
        cellsByName.put("lettre_data_cross_9", letter9);
        cellsByName.put("lettre_data_cross_10", letter10);
        cellsByName.put("lettre_data_cross_11", letter11);
        cellsByName.put("lettre_data_cross_12", letter12);
        cellsByName.put("lettre_data_cross_13", letter13);
        cellsByName.put("lettre_data_cross_14", letter14);
        cellsByName.put("lettre_data_cross_15", letter15);
        cellsByName.put("lettre_data_cross_16", letter16);
        cellsByName.put("lettre_data_cross_17", letter17);
        cellsByName.put("lettre_data_cross_18", letter18);
        cellsByName.put("lettre_data_cross_19", letter19);
        cellsByName.put("lettre_data_cross_20", letter20);
        cellsByName.put("lettre_data_cross_21", letter21);
        cellsByName.put("lettre_data_cross_22", letter22);
        cellsByName.put("lettre_data_cross_23", letter23);
        cellsByName.put("lettre_data_cross_24", letter24);
        cellsByName.put("lettre_data_cross_25", letter25);
        cellsByName.put("lettre_data_cross_26", letter26);
        cellsByName.put("lettre_data_cross_27", letter27);
        cellsByName.put("lettre_data_cross_28", letter28);
        cellsByName.put("lettre_data_cross_29", letter29);
        cellsByName.put("lettre_data_cross_30", letter30);
        cellsByName.put("lettre_data_cross_31", letter31);
        cellsByName.put("lettre_data_cross_32", letter32);
        cellsByName.put("lettre_data_cross_33", letter33);
        cellsByName.put("lettre_data_cross_34", letter34);
        cellsByName.put("lettre_data_cross_35", letter35);
        cellsByName.put("lettre_data_cross_36", letter36);
        cellsByName.put("lettre_data_cross_37", letter37);
        cellsByName.put("lettre_data_cross_38", letter38);
        cellsByName.put("lettre_data_cross_39", letter39);
        cellsByName.put("lettre_data_cross_40", letter40);
        cellsByName.put("lettre_data_cross_41", letter41);
        cellsByName.put("lettre_data_cross_42", letter42);
        cellsByName.put("lettre_data_cross_43", letter43);
        cellsByName.put("lettre_data_cross_44", letter44);
        cellsByName.put("lettre_data_cross_45", letter45);
        cellsByName.put("lettre_data_cross_46", letter46);
        cellsByName.put("lettre_data_cross_47", letter47);
        cellsByName.put("lettre_data_cross_48", letter48);
        cellsByName.put("lettre_data_cross_49", letter49);
        cellsByName.put("lettre_data_cross_50", letter50);
        cellsByName.put("lettre_data_cross_51", letter51);
        cellsByName.put("lettre_data_cross_52", letter52);
        cellsByName.put("lettre_data_cross_53", letter53);
        cellsByName.put("lettre_data_cross_54", letter54);
        cellsByName.put("lettre_data_cross_55", letter55);
        cellsByName.put("lettre_data_cross_56", letter56);
        cellsByName.put("lettre_data_cross_57", letter57);
        cellsByName.put("lettre_data_cross_58", letter58);
        cellsByName.put("lettre_data_cross_59", letter59);
        cellsByName.put("lettre_data_cross_60", letter60);
        cellsByName.put("lettre_data_cross_61", letter61);
        cellsByName.put("lettre_data_cross_62", letter62);
        cellsByName.put("lettre_data_cross_63", letter63);
        cellsByName.put("lettre_data_cross_64", letter64);
        cellsByName.put("lettre_data_cross_65", letter65);
        cellsByName.put("lettre_data_cross_66", letter66);
        cellsByName.put("lettre_data_cross_67", letter67);
        cellsByName.put("lettre_data_cross_68", letter68);
        cellsByName.put("lettre_data_cross_69", letter69);
        cellsByName.put("lettre_data_cross_70", letter70);
        cellsByName.put("lettre_data_cross_71", letter71);
        cellsByName.put("lettre_data_cross_72", letter72);
        cellsByName.put("lettre_data_cross_73", letter73);
        cellsByName.put("lettre_data_cross_74", letter74);
        cellsByName.put("lettre_data_cross_75", letter75);
        cellsByName.put("lettre_data_cross_76", letter76);
        cellsByName.put("lettre_data_cross_77", letter77);
        cellsByName.put("lettre_data_cross_78", letter78);
        cellsByName.put("lettre_data_cross_79", letter79);
        cellsByName.put("lettre_data_cross_80", letter80);
        cellsByName.put("lettre_data_cross_81", letter81);
        cellsByName.put("lettre_data_cross_82", letter82);
        cellsByName.put("lettre_data_cross_83", letter83);
        cellsByName.put("lettre_data_cross_84", letter84);
        cellsByName.put("lettre_data_cross_85", letter85);
        cellsByName.put("lettre_data_cross_86", letter86);
        cellsByName.put("lettre_data_cross_87", letter87);
        cellsByName.put("lettre_data_cross_88", letter88);
        cellsByName.put("lettre_data_cross_89", letter89);
        cellsByName.put("lettre_data_cross_90", letter90);
        cellsByName.put("lettre_data_cross_91", letter91);
        cellsByName.put("lettre_data_cross_92", letter92);
        cellsByName.put("lettre_data_cross_93", letter93);
        cellsByName.put("lettre_data_cross_94", letter94);
        cellsByName.put("lettre_data_cross_95", letter95);
        cellsByName.put("lettre_data_cross_96", letter96);
        cellsByName.put("lettre_data_cross_97", letter97);
        cellsByName.put("lettre_data_cross_98", letter98);
        cellsByName.put("lettre_data_cross_99", letter99);
        cellsByName.put("lettre_data_cross_100", letter100);

        // initiiate store
        initStore();
        // Both calls look cells up by name, so they must stay after the puts above.
        enableButtons();
        placeCells();
    }

    /**
     * Pour chaque mot de la grille, choisit une cellule et y place l'indice.
     */
    private void placeCells() {
        // Replaces the board's list on each call, while cells and allCells are only ever appended
        // to; placeCells runs once, from the constructor.
        puzzle.placements = new ArrayList<>();
        // Each entry gives the word's named cell, its direction and the question number whose
        // answer length fixes the word length. Cells 18 and 40 each name two words, so the same
        // LetterCell can be chosen for both.
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_18", puzzle.directionRight , 136));
        // Right words run from the named square toward lower numbers: square 24 with a 4-letter
        // answer covers 24, 23, 22, 21.
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_24", puzzle.directionRight , 137));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_40", puzzle.directionRight , 138));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_44", puzzle.directionRight , 139));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_58", puzzle.directionRight , 140));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_75", puzzle.directionRight , 142));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_95", puzzle.directionRight , 143));
        // Down words add 10 per letter, so start + (length - 1) * 10 must not pass 100: square 55
        // holds at most 5 letters, ending at 95, and one more would ask the map for 105.
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_40", puzzle.directionDown , 144));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_18", puzzle.directionDown , 145));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_55", puzzle.directionDown , 146));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_14", puzzle.directionDown , 147));
        puzzle.placements.add(puzzle.new Entry("lettre_data_cross_22", puzzle.directionDown , 148));
        // This is a reference assignment: this.placements and puzzle.placements are the same list
        // object, not a copy.
        placements = puzzle.placements;

        // Each entry yields exactly one chosen cell and nothing in the loop skips an entry, so the
        // 12 entries produce 12 additions to cells, in list order.
        for (CrosswordBoardSix.Entry placement: placements){
            // value is matched against cell names, key against the direction strings, and position
            // is the question number, following the three parameters of collectWordCells.
            String fir = placement.value;
            String sec = placement.key;
            Integer thi = placement.position;
            ArrayList<LetterCell2> bars = new ArrayList();
            bars = collectWordCells(fir,sec,thi); //collect the cells that belongs to a word of given beginner with his direction
            // The chosen cell is one of bars: one found by either neighbour pass, or else the
            // named start cell.
            LetterCell2 fu = chooseHintCell(bars); //choose finally which cell for the word is the good one to put hints
            // Only the chosen cell receives the question number, the button style from
            // GameSettings and the word's full cell list; the word's other cells get nothing here.
            fu.setupGrid(thi,GameSettings.getLetterButtonPlain11Vs(), bars); //place the hint on that cell
            // cells gets one entry per placement, so a cell chosen for two words appears twice
            // here and later in allCells.
            cells.add(fu);
            // Only the first chosen cell is stored, and only when no hint cell is set yet.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(fu);
            // Adds one per placement, only while hint counting is on.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        // Marked ready only after every placement has its hint.
        GameSettings.setDataLoaded(true);
        // setDataLoaded(true) sits after the loop, so the loop itself never changes that flag
        // between entries; addAllCells then copies the 12 choices into allCells.
        addAllCells(cells);
        // Must follow addAllCells, because it counts only what allCells holds at that moment.
        countUnfilled();
    }

    /**
     * Seeds one store row per cell, in key order 1..100, only when the cell table is empty;
     * existing rows are left as they are. It must run after cellsByName is filled, because with an
     * empty map nothing is inserted.
     */
    private void initStore(){
        repository.database.getLettres();
        // Existence is read through repository.database, while the inserts go through store, a
        // separate CrossDatabase created from the same activity.
        if (repository.database.getLettres().size() == 0)
            for (String o : cellsByName.keySet()) {
                // Every row takes the cell name as its key and the same remaining values, so the
                // 100 rows differ only in their name.
                store.insertLettreDataCross(o, "false", 0, 1, 1, 1);
            }
    }

    /**
     * Turns off every grid button, the reverse of enableButtons; nothing in this class turns them
     * back on afterwards.
     */
    @Override
    public final void update(){
        // Requires all 100 keys; a missing one gives null from get and throws
        // NullPointerException.
        for (int i = 1; i <= 100; i++) {
            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Turns on all 100 grid buttons; called once, from the constructor, before placeCells.
     */
    private void enableButtons(){
        for (int i = 1; i <= 100; i++) {
            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Sends the question and its display data to the ladder screen as Intent extras, then closes
     * this screen, but only when GameSettings.getMyTurn() is true. finalResponse is the value
     * counted during construction, so it reflects the board as built, not any later play.
     */
    @Override
    public final void showQuestion(Integer questionNum, ArrayList<Integer>commonLetters, ArrayList<String> reponses, Integer timeCheat, String finalButton,Integer facebook,Integer twitter,Integer unity) {
            ((Carte_Cross_Question_Vs)context).regularExit = false;
            // Each extra is stored under a fixed key string, and an Intent extra can only be read
            // back under exactly that key, so renaming one here must be matched by the receiving
            // screen.
            Intent i = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
            i.putExtra("numero_of_question_from_catre_cross_online", questionNum);
            i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetters);
            i.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponses);
            i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalResponse);
            i.putExtra("time_cheat_carte_cross", timeCheat);
            i.putExtra("name_principal_button", finalButton);
            i.putExtra("facebook_carte_cross", facebook);
            i.putExtra("twitter_carte_cross", twitter);
            i.putExtra("unity_carte_cross", unity);
            // The showing flag cleared above stays false even when canOpenLadder() refuses and no
            // activity starts.
            if (GameSettings.getMyTurn() == true){
                ((Carte_Cross_Question_Vs)context).startActivity(i);
                ((Carte_Cross_Question_Vs)context).closeActivity();

            }
    }

    /**
     * Appends each cell of lett in order, so duplicates are kept and anything already in allCells
     * stays.
     */
    private void addAllCells(ArrayList<LetterCell2> lett){
        for (LetterCell2 cc : lett)
            allCells.add(cc);

    }

    /**
     * Called once per instance. unfilledCount is never reset, so a second call would add to the
     * earlier total. With 12 entries and only one unfilled, the count is 1 and finalResponse
     * becomes true. If a duplicated cell is unfilled it counts as 2, and finalResponse stays
     * false.
     */
    private void countUnfilled(){
        for (LetterCell2 xc : allCells){
            if (xc.complete == false)
                unfilledCount++;
        }
        // The test also holds for an empty allCells, where the count stays 0 and finalResponse
        // becomes true.
        if (unfilledCount <= 1)
            finalResponse = true;

    }

    /**
     * Overwrites levels, level and wordLength. After placeCells they therefore hold the values for
     * the last question loaded (148), not for CurrentLevel. An empty result from getQuestions
     * throws IndexOutOfBoundsException.
     */
    private Integer loadWordLength(Integer qn){
        levels = new ArrayList<>();
        // Queries the repository on every call; collectWordCells calls this in its loop test, so a
        // word of n letters costs n + 1 queries.
        levels = repository.getQuestionsByLadder(qn);
        level = levels.get(0);
        wordLength = level.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word starting at the named cell. Right words run toward lower
     * numbers: cell 18 with a 3-letter answer gives 18, 17, 16. Down words step by 10: cell 40
     * with 3 letters gives 40, 50, 60. The answer length is reloaded from the repository on every
     * loop test.
     */
    private ArrayList<LetterCell2> collectWordCells(String fir, String sec, Integer thi){
        ArrayList<LetterCell2> colLt = new ArrayList<>();
        // 0 is never a square number, so it stands for no square found below.
        Integer keyRight = 0;
        // If no cell has this name, keyRight stays 0. Any index outside 1..100 has no map entry,
        // so get adds null to the list for it.
        for (int i = 1;i<=100;i++){
            // The placement name is compared with each cell's letter field, not with the map key,
            // and the first match ends the scan; a null fir throws NullPointerException here.
            if (fir.equals(cellsByName.get("lettre_data_cross_"+ i).letter)) {
                keyRight = i;
                break;}
        }
        // For right, the lower bound keyRight + 1 - length is the last square: 24 with 4 letters
        // gives 24 + 1 - 4 = 21, so 24, 23, 22, 21.
        if (sec.equals(right))
        for (int j = keyRight;j>=((keyRight+1)-loadWordLength(thi));j--)
            colLt.add(cellsByName.get("lettre_data_cross_"+ j));
        else if (sec.equals(down))
        for (int j = keyRight;j<=((keyRight+((loadWordLength(thi)-1)*10)));j+=10)
                colLt.add(cellsByName.get("lettre_data_cross_"+ j));
        // A direction that equals neither right nor down, or a zero-length answer, returns an
        // empty list, and chooseHintCell then throws.
        return colLt;
    }


    // Prefers a cell with a single active neighbour, then one lying between two opposite
    // active neighbours, else the first cell of the word.
    private LetterCell2 chooseHintCell(ArrayList<LetterCell2> cells){
        // Works on a reversed copy, so the caller's list is not reordered. For a right word 18,
        // 17, 16 the copy is 16, 17, 18. Its last element, used as the fallback, is always the
        // placement's named cell.
        ArrayList<LetterCell2> co = new ArrayList<>();
        // The parameter cells hides the field of the same name, so inside this method it means the
        // word's list, not the class's list of chosen cells.
        for (LetterCell2 ce : cells)
            co.add(ce);
        Collections.reverse(co);
        // null means nothing chosen yet; the first pass, the second pass and the fallback fill it
        // in that order, each only if those before left it null.
        LetterCell2 cellFinal = null;
        // There is no break, so every match overwrites cellFinal and the last qualifying cell in
        // the reversed order wins.
        for (LetterCell2 cs : co) {
            // Finds the cell's index by scanning names. Keys are unique, so at most one k matches.
            for (int k = 1; k <= 100; k++) {
                // Scanning k by name recovers the grid number of cs, which the neighbour
                // arithmetic needs. For down word 40, 50, 60 the copy is 60, 50, 40, so if both 60
                // and 40 have one active neighbour, 40 is kept.
                if (cellsByName.get("lettre_data_cross_"+ k).letter.equals(cs.letter)) {
                Integer toP = k - 1;
                Integer toR = k + 1;
                Integer toS = k - 10;
                Integer toT = k + 10;
                ArrayList<Integer> indexs = new ArrayList<>();
                // Each && chain tests range and column before the map lookup, so get is only asked
                // for 1..100, and a wrapped neighbour such as 21 beside 20 is never read.
                if ((toP > 0) && (toP <= 100) && (k % 10 != 1) && cellsByName.get("lettre_data_cross_" + toP).animate == true) {indexs.add(toP);}
                if ((toR > 0) && (toR <= 100) && (k % 10 != 0) && cellsByName.get("lettre_data_cross_" + toR).animate == true) {indexs.add(toR);}
                if ((toS > 0) && (toS <= 100) && cellsByName.get("lettre_data_cross_" + toS).animate == true) {indexs.add(toS);}
                if ((toT > 0) && (toT <= 100) && cellsByName.get("lettre_data_cross_" + toT).animate == true) {indexs.add(toT);}
                // Only a count of exactly one selects the cell in this pass; counts of two to four
                // leave cellFinal unchanged.
                if (indexs.size() > 0)
                switch (indexs.size()) {
                    case 1:
                        cellFinal = cs;
                        break;
                }
                }
            }
        }
        // This pass runs only when no cell had exactly one active neighbour. That means case 1
        // never sees a one-element list, so its fall-through into indexs.get(1) does not throw.
        if (cellFinal == null){
            // Same reversed order and the same last-match-wins rule as the first pass, over the
            // same word cells.
            for (LetterCell2 cs : co){
                for (int k=1;k<=100;k++){
                    if (cellsByName.get("lettre_data_cross_"+ k).letter.equals(cs.letter)){
                        Integer toP = k-1;
                        Integer toR = k+1;
                        Integer toS = k-10;
                        Integer toT = k+10;
                        ArrayList<Integer> indexs = new ArrayList<>();
                        // The nested ifs give the same short-circuit as the && chains above: the
                        // map is read only after the range and column tests pass.
                        if ((toP > 0) && (toP <= 100) && (k % 10 != 1))
                        if (cellsByName.get("lettre_data_cross_" + toP).animate)
                            {indexs.add(toP);}
                        if ((toR > 0) && (toR <= 100) && (k % 10 != 0))
                        if (cellsByName.get("lettre_data_cross_" + toR).animate)
                            {indexs.add(toR);}
                        if ((toS > 0) && (toS <= 100))
                        if (cellsByName.get("lettre_data_cross_" + toS).animate)
                            {indexs.add(toS);}
                        if ((toT > 0) && (toT <= 100))
                        if (cellsByName.get("lettre_data_cross_" + toT).animate)
                            {indexs.add(toT);}
                        if (indexs.size() > 0)
                            switch (indexs.size()) {
                                // Cells with three or four active neighbours match no case in
                                // either pass, so such a cell is chosen only when it is the named
                                // start cell reached by the fallback.
                                case 1:
                                case 2:
                                    // With neighbours in left, right, up, down order, an opposite
                                    // pair differs by -2 or -20. Around cell 45, the pair 44 and
                                    // 46 gives -2 and the pair 35 and 55 gives -20. A corner pair
                                    // such as 44 and 35 does not select the cell.
                                    if (indexs.get(0)-indexs.get(1) == 2 || indexs.get(0)-indexs.get(1) == -2 || indexs.get(0)-indexs.get(1) == 20 || indexs.get(0)-indexs.get(1) == -20) {
                                        cellFinal = cs;
                                    }
                                    break;
                            }
                    }
                }
            }
        }
        // Falls back to the named start cell. With an empty word list, co.size()-1 is -1 and get
        // throws IndexOutOfBoundsException.
        if (cellFinal == null){cellFinal = co.get(co.size()-1);}
        return cellFinal;
    }

    @Override
    public final void showBonus(){
        // Runs only when GameSettings.getWordFlashEnabled() is true; revealLetters is then called
        // on the cell named by SelectionState.
        if (GameSettings.getWordFlashEnabled()){
            // The selected name must be null, the lettre_data_cross_i value, or a key of
            // cellsByName. Any other string gets null from the map, and the call throws
            // NullPointerException.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByName.get(SelectionState.getDataKey()).revealLetters();
        }
    }
    /**
     * Calls solveAll on the cell named by SelectionState, skipping a null name and the
     * lettre_data_cross_i value.
     */
    @Override
    public final void markFound(){
        // Same rule on the selected name as in playSelected, but applied whether or not sound is
        // on.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            cellsByName.get(SelectionState.getDataKey()).solveAll();
    }
    /**
     * Calls refreshColors on the selected cell under the same name guard as markFound, with no
     * settings check.
     */
    @Override
    public final void markMissed(){
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            cellsByName.get(SelectionState.getDataKey()).refreshColors();
    }
    /**
     * Takes the cell name as an argument instead of reading SelectionState, then calls
     * solveAllWithHint on that cell.
     */
    @Override
    public final void markSolved(String pos){
        // The empty string is also skipped here. Any other name must be a key of cellsByName.
        if (pos != null && !pos.equals("lettre_data_cross_i") && !pos.equals(""))
            cellsByName.get(pos).solveAllWithHint();
    }
}
