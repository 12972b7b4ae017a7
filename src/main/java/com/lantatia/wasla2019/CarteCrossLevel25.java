/*
 * Builds a 10 by 10 crossword board for one level on the Carte_Cross_Question screen that is
 * passed in as the context. The constructor binds a hundred letter buttons to CrossLetterCell
 * objects keyed "lettre_data_cross_1" to "lettre_data_cross_100", numbered row by row from the top
 * left, and stores them in cellsByKey, which every later step reads. It then seeds the cell store
 * on first run, enables every button, and lays out sixteen words. For each word it collects the
 * cells from a start key, a direction and a ladder question that gives the word's length, and
 * picks one start cell by counting that cell's used neighbours. Half a second after construction,
 * a posted task flags used cells that lie between two used neighbours. setWordOnGrid hands a
 * question to Level_Ladder_online, along with whether the board is down to its last open word.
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
 * Implements the level contract through onWordFound and setWordOnGrid. The private setup methods
 * (initCellStore, enableCells, buildPlacements and the helpers they call) are called only from the
 * constructor, so the board layout is built once per instance.
 */
public final class CarteCrossLevel25 implements CarteCrossLevel {
    /**
     * After buildPlacements this is the same list object as grid.entries, not a copy. It holds the
     * sixteen word entries in the order they were added, which is also the order in which start
     * cells are chosen and set up.
     */
    public ArrayList<HintLayoutSettings.HintEntry> placements = new ArrayList<>();
    /**
     * Supplies the hundred per-cell objects handed to the CrossLetterCell constructors, and the
     * entry list built in buildPlacements.
     */
    public HintLayoutSettings grid;
    /**
     * Answer length from the most recent loadWordLength call. After buildPlacements it holds the
     * length looked up for the last entry, not a value for any particular word.
     */
    public Integer wordLength;
    /**
     * The screen passed to the constructor. It is cast back to Carte_Cross_Question wherever
     * activity methods or fields are needed.
     */
    Context context;
    /**
     * Used only to insert the default cell rows in initCellStore.
     */
    WasslaDatabase store;
    /**
     * Source of the ladder questions that give word lengths. It also provides the database handle
     * whose row count decides whether default rows are inserted.
     */
    LevelRepository wordRepo;
    /**
     * Questions returned by the last getQuestionsByLadder call; only the first element is ever
     * read.
     */
    ArrayList<Question> words;
    /**
     * First question of the last lookup; the length of its answer becomes wordLength.
     */
    Question currentWord;
    /**
     * These two strings are compared with each entry's direction text in collectCells. An entry
     * whose text equals neither one produces an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * One chosen start cell per word entry, in entry order. The same cell can appear twice if two
     * words pick it.
     */
    ArrayList<CrossLetterCell> startCells = new ArrayList<>();
    /**
     * Maps each key to its cell; every lookup in this class assumes all hundred keys are present,
     * since a missing key makes get return null and the following field access throw. The map is
     * filled after the delayed task is posted but before that task runs. Its insertion order, 1 to
     * 100, is the order in which initCellStore writes rows.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Start cells copied from startCells by addCells; updateRemaining counts the incomplete ones
     * among them.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set to true by updateRemaining when at most one start cell is incomplete, and passed on to
     * the next screen by setWordOnGrid.
     */
    Boolean finalAnswerReached = false;
    /**
     * Running count of incomplete start cells. It is only ever increased, so its value matches the
     * board only because updateRemaining runs once per instance.
     */
    Integer remaining = 0;
    /**
     * Letter buttons looked up by the ids btn_lettre_1 to btn_lettre_100. buttonN is cell N on the
     * board, counted left to right and top to bottom in rows of ten.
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
     * letterN gets the key lettre_data_cross_N, buttonN, and the grid cell named by N minus one
     * written as two digits. For example, letter1 uses cell00, letter11 uses cell10 and letter100
     * uses cell99.
     */
    private CrossLetterCell letter1;
    private CrossLetterCell letter2;
    private CrossLetterCell letter3;
    private CrossLetterCell letter4;
    private CrossLetterCell letter5;
    private CrossLetterCell letter6;
    private CrossLetterCell letter7;
    private CrossLetterCell letter8;
    private CrossLetterCell letter9;
    private CrossLetterCell letter10;
    private CrossLetterCell letter11;
    private CrossLetterCell letter12;
    private CrossLetterCell letter13;
    private CrossLetterCell letter14;
    private CrossLetterCell letter15;
    private CrossLetterCell letter16;
    private CrossLetterCell letter17;
    private CrossLetterCell letter18;
    private CrossLetterCell letter19;
    private CrossLetterCell letter20;
    private CrossLetterCell letter21;
    private CrossLetterCell letter22;
    private CrossLetterCell letter23;
    private CrossLetterCell letter24;
    private CrossLetterCell letter25;
    private CrossLetterCell letter26;
    private CrossLetterCell letter27;
    private CrossLetterCell letter28;
    private CrossLetterCell letter29;
    private CrossLetterCell letter30;
    private CrossLetterCell letter31;
    private CrossLetterCell letter32;
    private CrossLetterCell letter33;
    private CrossLetterCell letter34;
    private CrossLetterCell letter35;
    private CrossLetterCell letter36;
    private CrossLetterCell letter37;
    private CrossLetterCell letter38;
    private CrossLetterCell letter39;
    private CrossLetterCell letter40;
    private CrossLetterCell letter41;
    private CrossLetterCell letter42;
    private CrossLetterCell letter43;
    private CrossLetterCell letter44;
    private CrossLetterCell letter45;
    private CrossLetterCell letter46;
    private CrossLetterCell letter47;
    private CrossLetterCell letter48;
    private CrossLetterCell letter49;
    private CrossLetterCell letter50;
    private CrossLetterCell letter51;
    private CrossLetterCell letter52;
    private CrossLetterCell letter53;
    private CrossLetterCell letter54;
    private CrossLetterCell letter55;
    private CrossLetterCell letter56;
    private CrossLetterCell letter57;
    private CrossLetterCell letter58;
    private CrossLetterCell letter59;
    private CrossLetterCell letter60;
    private CrossLetterCell letter61;
    private CrossLetterCell letter62;
    private CrossLetterCell letter63;
    private CrossLetterCell letter64;
    private CrossLetterCell letter65;
    private CrossLetterCell letter66;
    private CrossLetterCell letter67;
    private CrossLetterCell letter68;
    private CrossLetterCell letter69;
    private CrossLetterCell letter70;
    private CrossLetterCell letter71;
    private CrossLetterCell letter72;
    private CrossLetterCell letter73;
    private CrossLetterCell letter74;
    private CrossLetterCell letter75;
    private CrossLetterCell letter76;
    private CrossLetterCell letter77;
    private CrossLetterCell letter78;
    private CrossLetterCell letter79;
    private CrossLetterCell letter80;
    private CrossLetterCell letter81;
    private CrossLetterCell letter82;
    private CrossLetterCell letter83;
    private CrossLetterCell letter84;
    private CrossLetterCell letter85;
    private CrossLetterCell letter86;
    private CrossLetterCell letter87;
    private CrossLetterCell letter88;
    private CrossLetterCell letter89;
    private CrossLetterCell letter90;
    private CrossLetterCell letter91;
    private CrossLetterCell letter92;
    private CrossLetterCell letter93;
    private CrossLetterCell letter94;
    private CrossLetterCell letter95;
    private CrossLetterCell letter96;
    private CrossLetterCell letter97;
    private CrossLetterCell letter98;
    private CrossLetterCell letter99;
    private CrossLetterCell letter100;

    /**
     * The context must be a Carte_Cross_Question whose current layout holds the hundred letter
     * buttons, since every button is looked up on it by id.
     */
    public CarteCrossLevel25(Context param)
    {
        // A context of any other type throws ClassCastException here, before the package
        // comparison runs.
        Carte_Cross_Question question = (Carte_Cross_Question) param;

        // Package check: a repackaged build crashes here on purpose
        if(question.getPackageName().compareTo("com.lantatia.wasla2019")!=0)
        {
            ((String) null).getBytes();
            return;
        }
        else
        {
            // The screen is stored only after the package comparison succeeds. Every later cast of
            // context relies on it being this same Carte_Cross_Question.
            context = param;
            // The store and the repository are both built on the same screen. initCellStore reads
            // the row count through the repository and inserts rows through the store.
            store = new WasslaDatabase(question);
            wordRepo = new LevelRepository(question);
            // Created before any cell, because each CrossLetterCell constructor takes one of its
            // cell objects.
            grid = new HintLayoutSettings();

            //1
            button1 = question.findViewById(R.id.btn_lettre_1);
            //2
            button2 = question.findViewById(R.id.btn_lettre_2);
            //3
            button3 = question.findViewById(R.id.btn_lettre_3);
            //4
            button4 = question.findViewById(R.id.btn_lettre_4);
            //5
            button5 = question.findViewById(R.id.btn_lettre_5);
            //6
            button6 = question.findViewById(R.id.btn_lettre_6);
            //7
            button7 = question.findViewById(R.id.btn_lettre_7);
            //8
            button8 = question.findViewById(R.id.btn_lettre_8);
            //9
            button9 = question.findViewById(R.id.btn_lettre_9);
            //10
            button10 = question.findViewById(R.id.btn_lettre_10);
            //11
            button11 = question.findViewById(R.id.btn_lettre_11);
            //12
            button12 = question.findViewById(R.id.btn_lettre_12);
            //13
            button13 = question.findViewById(R.id.btn_lettre_13);
            //14
            button14 = question.findViewById(R.id.btn_lettre_14);
            //15
            button15 = question.findViewById(R.id.btn_lettre_15);
            //16
            button16 = question.findViewById(R.id.btn_lettre_16);
            //17
            button17 = question.findViewById(R.id.btn_lettre_17);
            //18
            button18 = question.findViewById(R.id.btn_lettre_18);
            //19
            button19 = question.findViewById(R.id.btn_lettre_19);
            //20
            button20 = question.findViewById(R.id.btn_lettre_20);
            //21
            button21 = question.findViewById(R.id.btn_lettre_21);
            //22
            button22 = question.findViewById(R.id.btn_lettre_22);
            //23
            button23 = question.findViewById(R.id.btn_lettre_23);
            //24
            button24 = question.findViewById(R.id.btn_lettre_24);
            //25
            button25 = question.findViewById(R.id.btn_lettre_25);
            //26
            button26 = question.findViewById(R.id.btn_lettre_26);
            //27
            button27 = question.findViewById(R.id.btn_lettre_27);
            //28
            button28 = question.findViewById(R.id.btn_lettre_28);
            //29
            button29 = question.findViewById(R.id.btn_lettre_29);
            //30
            button30 = question.findViewById(R.id.btn_lettre_30);
            //31
            button31 = question.findViewById(R.id.btn_lettre_31);
            //32
            button32 = question.findViewById(R.id.btn_lettre_32);
            //33
            button33 = question.findViewById(R.id.btn_lettre_33);
            //34
            button34 = question.findViewById(R.id.btn_lettre_34);
            //35
            button35 = question.findViewById(R.id.btn_lettre_35);
            //36
            button36 = question.findViewById(R.id.btn_lettre_36);
            //37
            button37 = question.findViewById(R.id.btn_lettre_37);
            //38
            button38 = question.findViewById(R.id.btn_lettre_38);
            //39
            button39 = question.findViewById(R.id.btn_lettre_39);
            //40
            button40 = question.findViewById(R.id.btn_lettre_40);
            //41
            button41 = question.findViewById(R.id.btn_lettre_41);
            //42
            button42 = question.findViewById(R.id.btn_lettre_42);
            //43
            button43 = question.findViewById(R.id.btn_lettre_43);
            //44
            button44 = question.findViewById(R.id.btn_lettre_44);
            //45
            button45 = question.findViewById(R.id.btn_lettre_45);
            //46
            button46 = question.findViewById(R.id.btn_lettre_46);
            //47
            button47 = question.findViewById(R.id.btn_lettre_47);
            //48
            button48 = question.findViewById(R.id.btn_lettre_48);
            //49
            button49 = question.findViewById(R.id.btn_lettre_49);
            //50
            button50 = question.findViewById(R.id.btn_lettre_50);
            //51
            button51 = question.findViewById(R.id.btn_lettre_51);
            //52
            button52 = question.findViewById(R.id.btn_lettre_52);
            //53
            button53 = question.findViewById(R.id.btn_lettre_53);
            //54
            button54 = question.findViewById(R.id.btn_lettre_54);
            //55
            button55 = question.findViewById(R.id.btn_lettre_55);
            //56
            button56 = question.findViewById(R.id.btn_lettre_56);
            //57
            button57 = question.findViewById(R.id.btn_lettre_57);
            //58
            button58 = question.findViewById(R.id.btn_lettre_58);
            //59
            button59 = question.findViewById(R.id.btn_lettre_59);
            //60
            button60 = question.findViewById(R.id.btn_lettre_60);
            //61
            button61 = question.findViewById(R.id.btn_lettre_61);
            //62
            button62 = question.findViewById(R.id.btn_lettre_62);
            //63
            button63 = question.findViewById(R.id.btn_lettre_63);
            //64
            button64 = question.findViewById(R.id.btn_lettre_64);
            //65
            button65 = question.findViewById(R.id.btn_lettre_65);
            //66
            button66 = question.findViewById(R.id.btn_lettre_66);
            //67
            button67 = question.findViewById(R.id.btn_lettre_67);
            //68
            button68 = question.findViewById(R.id.btn_lettre_68);
            //69
            button69 = question.findViewById(R.id.btn_lettre_69);
            //70
            button70 = question.findViewById(R.id.btn_lettre_70);
            //71
            button71 = question.findViewById(R.id.btn_lettre_71);
            //72
            button72 = question.findViewById(R.id.btn_lettre_72);
            //73
            button73 = question.findViewById(R.id.btn_lettre_73);
            //74
            button74 = question.findViewById(R.id.btn_lettre_74);
            //75
            button75 = question.findViewById(R.id.btn_lettre_75);
            //76
            button76 = question.findViewById(R.id.btn_lettre_76);
            //77
            button77 = question.findViewById(R.id.btn_lettre_77);
            //78
            button78 = question.findViewById(R.id.btn_lettre_78);
            //79
            button79 = question.findViewById(R.id.btn_lettre_79);
            //80
            button80 = question.findViewById(R.id.btn_lettre_80);
            //81
            button81 = question.findViewById(R.id.btn_lettre_81);
            //82
            button82 = question.findViewById(R.id.btn_lettre_82);
            //83
            button83 = question.findViewById(R.id.btn_lettre_83);
            //84
            button84 = question.findViewById(R.id.btn_lettre_84);
            //85
            button85 = question.findViewById(R.id.btn_lettre_85);
            //86
            button86 = question.findViewById(R.id.btn_lettre_86);
            //87
            button87 = question.findViewById(R.id.btn_lettre_87);
            //88
            button88 = question.findViewById(R.id.btn_lettre_88);
            //89
            button89 = question.findViewById(R.id.btn_lettre_89);
            //90
            button90 = question.findViewById(R.id.btn_lettre_90);
            //91
            button91 = question.findViewById(R.id.btn_lettre_91);
            //92
            button92 = question.findViewById(R.id.btn_lettre_92);
            //93
            button93 = question.findViewById(R.id.btn_lettre_93);
            //94
            button94 = question.findViewById(R.id.btn_lettre_94);
            //95
            button95 = question.findViewById(R.id.btn_lettre_95);
            //96
            button96 = question.findViewById(R.id.btn_lettre_96);
            //97
            button97 = question.findViewById(R.id.btn_lettre_97);
            //98
            button98 = question.findViewById(R.id.btn_lettre_98);
            //99
            button99 = question.findViewById(R.id.btn_lettre_99);
            //100
            button100 = question.findViewById(R.id.btn_lettre_100);

            //1
            letter1 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_1",button1,grid.cell00);
            //2
            letter2 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_2",button2,grid.cell01);
            //3
            letter3 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_3",button3,grid.cell02);
            //4
            letter4 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_4",button4,grid.cell03);
            //5
            letter5 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_5",button5,grid.cell04);
            //6
            letter6 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_6",button6,grid.cell05);
            //7
            letter7 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_7",button7,grid.cell06);
            //8
            letter8 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_8",button8,grid.cell07);
            //9
            letter9 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_9",button9,grid.cell08);
            //10
            letter10 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_10",button10,grid.cell09);
            //11
            letter11 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_11",button11,grid.cell10);
            //12
            letter12 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_12",button12,grid.cell11);
            //13
            letter13 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_13",button13,grid.cell12);
            //14
            letter14 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_14",button14,grid.cell13);
            //15
            letter15 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_15",button15,grid.cell14);
            //16
            letter16 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_16",button16,grid.cell15);
            //17
            letter17 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_17",button17,grid.cell16);
            //18
            letter18 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_18",button18,grid.cell17);
            //19
            letter19 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_19",button19,grid.cell18);
            //20
            letter20 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_20",button20,grid.cell19);
            //21
            letter21 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_21",button21,grid.cell20);
            //22
            letter22 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_22",button22,grid.cell21);
            //23
            letter23 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_23",button23,grid.cell22);
            //24
            letter24 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_24",button24,grid.cell23);
            //25
            letter25 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_25",button25,grid.cell24);
            //26
            letter26 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_26",button26,grid.cell25);
            //27
            letter27 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_27",button27,grid.cell26);
            //28
            letter28 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_28",button28,grid.cell27);
            //29
            letter29 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_29",button29,grid.cell28);
            //30
            letter30 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_30",button30,grid.cell29);
            //31
            letter31 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_31",button31,grid.cell30);
            //32
            letter32 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_32",button32,grid.cell31);
            //33
            letter33 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_33",button33,grid.cell32);
            //34
            letter34 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_34",button34,grid.cell33);
            //35
            letter35 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_35",button35,grid.cell34);
            //36
            letter36 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_36",button36,grid.cell35);
            //37
            letter37 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_37",button37,grid.cell36);
            //38
            letter38 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_38",button38,grid.cell37);
            //39
            letter39 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_39",button39,grid.cell38);
            //40
            letter40 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_40",button40,grid.cell39);
            //41
            letter41 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_41",button41,grid.cell40);
            //42
            letter42 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_42",button42,grid.cell41);
            //43
            letter43 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_43",button43,grid.cell42);
            //44
            letter44 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_44",button44,grid.cell43);
            //45
            letter45 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_45",button45,grid.cell44);
            //46
            letter46 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_46",button46,grid.cell45);
            //47
            letter47 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_47",button47,grid.cell46);
            //48
            letter48 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_48",button48,grid.cell47);
            //49
            letter49 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_49",button49,grid.cell48);
            //50
            letter50 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_50",button50,grid.cell49);
            //51
            letter51 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_51",button51,grid.cell50);
            //52
            letter52 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_52",button52,grid.cell51);
            //53
            letter53 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_53",button53,grid.cell52);
            //54
            letter54 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_54",button54,grid.cell53);
            //55
            letter55 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_55",button55,grid.cell54);
            //56
            letter56 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_56",button56,grid.cell55);
            //57
            letter57 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_57",button57,grid.cell56);
            //58
            letter58 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_58",button58,grid.cell57);
            //59
            letter59 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_59",button59,grid.cell58);
            //60
            letter60 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_60",button60,grid.cell59);
            //61
            letter61 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_61",button61,grid.cell60);
            //62
            letter62 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_62",button62,grid.cell61);
            //63
            letter63 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_63",button63,grid.cell62);
            //64
            letter64 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_64",button64,grid.cell63);
            //65
            letter65 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_65",button65,grid.cell64);
            //66
            letter66 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_66",button66,grid.cell65);
            //67
            letter67 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_67",button67,grid.cell66);
            //68
            letter68 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_68",button68,grid.cell67);
            //69
            letter69 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_69",button69,grid.cell68);
            //70
            letter70 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_70",button70,grid.cell69);
            //71
            letter71 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_71",button71,grid.cell70);
            //72
            letter72 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_72",button72,grid.cell71);
            //73
            letter73 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_73",button73,grid.cell72);
            //74
            letter74 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_74",button74,grid.cell73);
            //75
            letter75 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_75",button75,grid.cell74);
            //76
            letter76 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_76",button76,grid.cell75);
            //77
            letter77 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_77",button77,grid.cell76);
            //78
            letter78 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_78",button78,grid.cell77);
            //79
            letter79 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_79",button79,grid.cell78);
            //80
            letter80 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_80",button80,grid.cell79);
            //81
            letter81 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_81",button81,grid.cell80);
            //82
            letter82 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_82",button82,grid.cell81);
            //83
            letter83 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_83",button83,grid.cell82);
            //84
            letter84 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_84",button84,grid.cell83);
            //85
            letter85 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_85",button85,grid.cell84);
            //86
            letter86 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_86",button86,grid.cell85);
            //87
            letter87 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_87",button87,grid.cell86);
            //88
            letter88 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_88",button88,grid.cell87);
            //89
            letter89 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_89",button89,grid.cell88);
            //90
            letter90 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_90",button90,grid.cell89);
            //91
            letter91 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_91",button91,grid.cell90);
            //92
            letter92 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_92",button92,grid.cell91);
            //93
            letter93 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_93",button93,grid.cell92);
            //94
            letter94 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_94",button94,grid.cell93);
            //95
            letter95 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_95",button95,grid.cell94);
            //96
            letter96 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_96",button96,grid.cell95);
            //97
            letter97 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_97",button97,grid.cell96);
            //98
            letter98 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_98",button98,grid.cell97);
            //99
            letter99 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_99",button99,grid.cell98);
            //100
            letter100 = new CrossLetterCell((Carte_Cross_Question)(context), "lettre_data_cross_100",button100,grid.cell99);

            // After a short delay, flag used cells that sit between two used neighbours as junctions
            new Handler().postDelayed(new Runnable() {
                // Runs on the Looper of the thread that created the Handler, so it cannot start
                // until this constructor has returned. By then cellsByKey holds all hundred cells
                // and buildPlacements has finished.
                public void run() {

            // Cells are numbered 1 to 100 in rows of ten, so the row above or below is ten numbers
            // away.
            int start = 1;
            int end = 100;

            // Visits every cell once. The order does not change the outcome, because the task only
            // reads animate and only sets revealed.
            for (int i = start; i <= end; i++) {

                Integer currentPosition = i;
                // Row-major neighbour numbers: for cell 15 these are 14, 16, 5 and 25, before the
                // edge tests drop the ones outside the board.
                Integer leftPosition = i-1;
                Integer rightPosition = i+1;
                Integer topPosition = i-10;
                Integer bottomPosition = i+10;

                // Holds every in-grid neighbour whether used or not; the animate test on
                // neighbours happens later, inside the switch.
                ArrayList<Integer> freeCases = new ArrayList<>();


                // A remainder of 1 marks the first column (1, 11, 21 and so on), where i minus 1
                // would be the last cell of the previous row.
                if (leftPosition > 0 && leftPosition <= end && i % 10 != 1) {
                    freeCases.add(leftPosition);
                }


                // A remainder of 0 marks the last column (10, 20 and so on), where i plus 1 would
                // be the first cell of the next row.
                if (rightPosition > 0 && rightPosition <= end && i % 10 != 0) {
                    freeCases.add(rightPosition);
                }


                // Vertically only the range test is needed. Cells 1 to 10 have no top neighbour
                // because i minus 10 is 0 or less.
                if (topPosition > 0 && topPosition <= end) {
                    freeCases.add(topPosition);
                }


                // Cells 91 to 100 have no bottom neighbour because i plus 10 exceeds 100.
                if (bottomPosition > 0 && bottomPosition <= end) {
                    freeCases.add(bottomPosition);
                }



                if (freeCases.size() < 2)
                {
                    continue;
                }


                // Corners have two in-grid neighbours, other border cells three and interior cells
                // four. The list size therefore tells the cell's position and which pair tests
                // apply.
                switch (freeCases.size())
                {

                case 4 :


                // With four neighbours, freeCases is ordered left, right, top, bottom. The pairs
                // tested are left+right, right+top, top+bottom, bottom+left, left+top and
                // right+bottom. The cell itself must also be used before it is flagged as a
                // junction.
                if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(0)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(1)).animate == true) )
                {
                    // Every branch of this chain does the same thing. The effect is: if any tested
                    // pair of neighbours and the cell itself all have animate set, set revealed.
                    // Nothing in the task ever sets revealed back to false.
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true) {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                else if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(1)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(2)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                else if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(2)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(3)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true) {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                else if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(0)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(2)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                else if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(1)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(3)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                else if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(3)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(0)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }

                // The break keeps an interior cell from falling through into the three-neighbour
                // tests.
                break;


                // Border cell. freeCases holds its three neighbours in left, right, top, bottom
                // order with the missing one left out. For example, cell 5 gives 4, 6, 15 and cell
                // 11 gives 12, 1, 21, and all three pairs are tested.
                case 3 :
                if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(0)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(1)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                else if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(1)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(2)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                else if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(2)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(0)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                break;

                // Corner cell: only one pair exists. For example, cell 1 gives 2 and 11, and cell
                // 100 gives 99 and 90.
                case 2 :
                if ( (cellsByKey.get("lettre_data_cross_" + freeCases.get(0)).animate == true) && (cellsByKey.get("lettre_data_cross_" + freeCases.get(1)).animate == true) )
                {
                    if (cellsByKey.get("lettre_data_cross_" + currentPosition).animate == true)
                    {
                        cellsByKey.get("lettre_data_cross_" + currentPosition).revealed = true;
                    }
                }
                break;
                }

                    }
                }
            }, 500);


            // Filled after the task was posted; the task only reads the map later. initCellStore,
            // enableCells and buildPlacements below all need it complete.
            cellsByKey.put("lettre_data_cross_1", letter1);
            cellsByKey.put("lettre_data_cross_2", letter2);
            cellsByKey.put("lettre_data_cross_3", letter3);
            cellsByKey.put("lettre_data_cross_4", letter4);
            cellsByKey.put("lettre_data_cross_5", letter5);
            cellsByKey.put("lettre_data_cross_6", letter6);
            cellsByKey.put("lettre_data_cross_7", letter7);
            cellsByKey.put("lettre_data_cross_8", letter8);
            cellsByKey.put("lettre_data_cross_9", letter9);
            cellsByKey.put("lettre_data_cross_10", letter10);
            cellsByKey.put("lettre_data_cross_11", letter11);
            cellsByKey.put("lettre_data_cross_12", letter12);
            cellsByKey.put("lettre_data_cross_13", letter13);
            cellsByKey.put("lettre_data_cross_14", letter14);
            cellsByKey.put("lettre_data_cross_15", letter15);

            cellsByKey.put("lettre_data_cross_16", letter16);
            cellsByKey.put("lettre_data_cross_17", letter17);
            cellsByKey.put("lettre_data_cross_18", letter18);
            cellsByKey.put("lettre_data_cross_19", letter19);
            cellsByKey.put("lettre_data_cross_20", letter20);
            cellsByKey.put("lettre_data_cross_21", letter21);
            cellsByKey.put("lettre_data_cross_22", letter22);
            cellsByKey.put("lettre_data_cross_23", letter23);
            cellsByKey.put("lettre_data_cross_24", letter24);
            cellsByKey.put("lettre_data_cross_25", letter25);
            cellsByKey.put("lettre_data_cross_26", letter26);
            cellsByKey.put("lettre_data_cross_27", letter27);
            cellsByKey.put("lettre_data_cross_28", letter28);
            cellsByKey.put("lettre_data_cross_29", letter29);
            cellsByKey.put("lettre_data_cross_30", letter30);

            cellsByKey.put("lettre_data_cross_31", letter31);
            cellsByKey.put("lettre_data_cross_32", letter32);
            cellsByKey.put("lettre_data_cross_33", letter33);
            cellsByKey.put("lettre_data_cross_34", letter34);
            cellsByKey.put("lettre_data_cross_35", letter35);
            cellsByKey.put("lettre_data_cross_36", letter36);
            cellsByKey.put("lettre_data_cross_37", letter37);
            cellsByKey.put("lettre_data_cross_38", letter38);
            cellsByKey.put("lettre_data_cross_39", letter39);
            cellsByKey.put("lettre_data_cross_40", letter40);
            cellsByKey.put("lettre_data_cross_41", letter41);
            cellsByKey.put("lettre_data_cross_42", letter42);
            cellsByKey.put("lettre_data_cross_43", letter43);
            cellsByKey.put("lettre_data_cross_44", letter44);
            cellsByKey.put("lettre_data_cross_45", letter45);

            cellsByKey.put("lettre_data_cross_46", letter46);
            cellsByKey.put("lettre_data_cross_47", letter47);
            cellsByKey.put("lettre_data_cross_48", letter48);
            cellsByKey.put("lettre_data_cross_49", letter49);
            cellsByKey.put("lettre_data_cross_50", letter50);
            cellsByKey.put("lettre_data_cross_51", letter51);
            cellsByKey.put("lettre_data_cross_52", letter52);
            cellsByKey.put("lettre_data_cross_53", letter53);
            cellsByKey.put("lettre_data_cross_54", letter54);
            cellsByKey.put("lettre_data_cross_55", letter55);
            cellsByKey.put("lettre_data_cross_56", letter56);
            cellsByKey.put("lettre_data_cross_57", letter57);
            cellsByKey.put("lettre_data_cross_58", letter58);
            cellsByKey.put("lettre_data_cross_59", letter59);
            cellsByKey.put("lettre_data_cross_60", letter60);

            cellsByKey.put("lettre_data_cross_61", letter61);
            cellsByKey.put("lettre_data_cross_62", letter62);
            cellsByKey.put("lettre_data_cross_63", letter63);
            cellsByKey.put("lettre_data_cross_64", letter64);
            cellsByKey.put("lettre_data_cross_65", letter65);
            cellsByKey.put("lettre_data_cross_66", letter66);
            cellsByKey.put("lettre_data_cross_67", letter67);
            cellsByKey.put("lettre_data_cross_68", letter68);
            cellsByKey.put("lettre_data_cross_69", letter69);
            cellsByKey.put("lettre_data_cross_70", letter70);
            cellsByKey.put("lettre_data_cross_71", letter71);
            cellsByKey.put("lettre_data_cross_72", letter72);
            cellsByKey.put("lettre_data_cross_73", letter73);
            cellsByKey.put("lettre_data_cross_74", letter74);
            cellsByKey.put("lettre_data_cross_75", letter75);

            cellsByKey.put("lettre_data_cross_76", letter76);
            cellsByKey.put("lettre_data_cross_77", letter77);
            cellsByKey.put("lettre_data_cross_78", letter78);
            cellsByKey.put("lettre_data_cross_79", letter79);
            cellsByKey.put("lettre_data_cross_80", letter80);
            cellsByKey.put("lettre_data_cross_81", letter81);
            cellsByKey.put("lettre_data_cross_82", letter82);
            cellsByKey.put("lettre_data_cross_83", letter83);
            cellsByKey.put("lettre_data_cross_84", letter84);
            cellsByKey.put("lettre_data_cross_85", letter85);
            cellsByKey.put("lettre_data_cross_86", letter86);
            cellsByKey.put("lettre_data_cross_87", letter87);
            cellsByKey.put("lettre_data_cross_88", letter88);
            cellsByKey.put("lettre_data_cross_89", letter89);
            cellsByKey.put("lettre_data_cross_90", letter90);

            cellsByKey.put("lettre_data_cross_91", letter91);
            cellsByKey.put("lettre_data_cross_92", letter92);
            cellsByKey.put("lettre_data_cross_93", letter93);
            cellsByKey.put("lettre_data_cross_94", letter94);
            cellsByKey.put("lettre_data_cross_95", letter95);
            cellsByKey.put("lettre_data_cross_96", letter96);
            cellsByKey.put("lettre_data_cross_97", letter97);
            cellsByKey.put("lettre_data_cross_98", letter98);
            cellsByKey.put("lettre_data_cross_99", letter99);
            cellsByKey.put("lettre_data_cross_100", letter100);

            // initCellStore iterates cellsByKey, so it must follow the puts. buildPlacements runs
            // last, and its final step sets finalAnswerReached for setWordOnGrid.
            initCellStore();
            enableCells();
            buildPlacements();
        }

    }

    /**
     * Declares the sixteen words of this level, collects each word's cells and picks and sets up
     * one start cell per word. It then decides whether only one word is left open.
     */
    private void buildPlacements () {

        // A fresh list on each call, so entries never accumulate on top of an earlier layout.
        grid.entries = new ArrayList<>();


        // Each entry carries a start key, a direction and a ladder question number. The number
        // gives the word length through loadWordLength and is also passed to setupCell. Horizontal
        // words use questions 305 to 312.
        grid.entries.add(grid.new HintEntry("lettre_data_cross_10", grid.horizontalDirection, 305));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_40", grid.horizontalDirection, 306));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_46", grid.horizontalDirection, 307));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_60", grid.horizontalDirection, 308));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_66", grid.horizontalDirection, 309));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_80", grid.horizontalDirection, 310));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_83", grid.horizontalDirection, 311));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_97", grid.horizontalDirection, 312));

        // Vertical words use questions 313 to 320. Keys 10 and 60 start both a horizontal and a
        // vertical word, so those cells are collected twice.
        grid.entries.add(grid.new HintEntry("lettre_data_cross_10", grid.verticalDirection, 313));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_60", grid.verticalDirection, 314));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_38", grid.verticalDirection, 315));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_7", grid.verticalDirection, 316));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_36", grid.verticalDirection, 317));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_4", grid.verticalDirection, 318));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_43", grid.verticalDirection, 319));
        grid.entries.add(grid.new HintEntry("lettre_data_cross_41", grid.verticalDirection, 320));

        // Same list object as grid.entries, so later changes to one are seen through the other.
        placements = grid.entries;

        for (HintLayoutSettings.HintEntry placement : placements)
        {
            // The label is matched against cell answers to find the word's first cell. The text is
            // the direction string, and the order is the ladder question number.
            String currentLetter = placement.label;
            String currentDirection = placement.text;
            Integer currentPrecedingWordSizes = placement.order;

            ArrayList<CrossLetterCell> commonLetterCells = new ArrayList<>();

            // The empty list created just above is replaced by the list collectCells returns.
            commonLetterCells = collectCells(currentLetter, currentDirection, currentPrecedingWordSizes);

            // An empty cell list, as when the direction equals neither "right" nor "down", makes
            // findStartCell throw IndexOutOfBoundsException.
            CrossLetterCell bestCell = findStartCell(commonLetterCells);
            // The chosen cell receives the question number, the button letter resource from
            // AppConfig and the word's full cell list in collected order.
            bestCell.setupCell(currentPrecedingWordSizes, AppConfig.getButtonLetterRes11(), commonLetterCells);

            // One start cell per entry, so sixteen after the loop, duplicates included.
            startCells.add(bestCell);
        }


        // Copies the start cells into allCells, the list updateRemaining scans.
        addCells(startCells);

        // Must run after addCells. With an empty allCells, remaining stays 0 and the board counts
        // as being on its final answer.
        updateRemaining();
    }



    /**
     * Seeds the cell store on first run with one row per cell key, but only when the repository
     * reports no rows yet.
     */
    private void initCellStore()
    {

        wordRepo.database.getLettreData();

        // An empty store gives 0. Any stored rows, even fewer than a hundred, skip seeding
        // entirely.
        Integer count = wordRepo.database.getLettreData().size();

        // First run: store a default row for every cell
        if (count == 0)
        {
            // Iterating the map's keys ties the seeded rows to exactly the keys the cells use, in
            // order 1 to 100.
            for (String key : cellsByKey.keySet())
            {
                // Every row gets the same default values; only the key differs.
                store.insertLettreData(key, "false", 0,1, 1, 1);
            }
        }

    }

    /**
     * Disables every letter button, so no cell can be tapped until something enables them again.
     * enableCells does the reverse at construction.
     */
    @Override
    public final void onWordFound() {

        for (int i = 1; i <= 100; i++) {
            // Every key from 1 to 100 must be in the map. A missing cell throws
            // NullPointerException before the remaining buttons are disabled.
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }


    }

    /**
     * Called once from the constructor, so every button starts enabled whatever state the layout
     * gave it.
     */
    private void enableCells()
    {

        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }


    }

    /**
     * Opens Level_Ladder_online for one question and waits for its result on the screen, using
     * that screen's questionRequestCode. The parameters pass through unchanged as extras; only
     * finalAnswerReached comes from this board's own state.
     */
    @Override
    public final void setWordOnGrid(Integer NumberOfQuestion, ArrayList<Integer> CommonLetterCordinates,
                        ArrayList<String> CommonLetterName, Integer TimeCheat,String key_principal_button, Integer facebook, Integer twitter, Integer unity) {



        // Both the intent's source and the launch use the stored context, which must still be the
        // Carte_Cross_Question given to the constructor.
        Intent intent = new Intent((Carte_Cross_Question) this.context , Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", NumberOfQuestion);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",CommonLetterCordinates);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", CommonLetterName);


        // Carries the result of updateRemaining, so the next screen learns whether this board is
        // down to one open word.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerReached);
        intent.putExtra("time_cheat_carte_cross", TimeCheat);
        intent.putExtra("name_principal_button", key_principal_button);

        // The three counters go out under their own key strings; the receiving screen has to read
        // these exact keys.
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);



        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);

    }

    /**
     * Appends without clearing first, so calling it again would list the same cells twice.
     */
    private void addCells(ArrayList<CrossLetterCell> cells) {

        for (CrossLetterCell cell : cells) {
            allCells.add(cell);
        }
    }

    private void updateRemaining() {

        // Reads each cell's complete flag at this moment only. Later changes to a cell do not
        // update remaining.
        for (CrossLetterCell cell : allCells) {
            if (!cell.complete) {
                remaining = remaining +1;
            }
        }

        // Counts up to one incomplete cell as final. For example, sixteen start cells with fifteen
        // complete give 1 and set the flag, while fourteen complete give 2 and leave it false. A
        // cell picked by two words counts twice.
        boolean result = remaining <= 1;

        if (result) {
            finalAnswerReached = true;
        }
    }

    /**
     * Looks up the questions for one ladder number and returns the answer length of the first one.
     * An empty result throws IndexOutOfBoundsException, and a null answer throws
     * NullPointerException.
     */
    private Integer loadWordLength (Integer questionNumber) {

        // The empty list is replaced at once by the repository result.
        words = new ArrayList<>();

        words = wordRepo.getQuestionsByLadder(questionNumber);

        // Only the first question of the ladder is used, whatever the list's size.
        currentWord = words.get(0);
        // Also stored in the field, so wordLength always reflects the latest lookup.
        wordLength = currentWord.answer.length();

        return wordLength;

    }

    /**
     * Returns the cells of one word. It starts at the first cell whose answer equals the entry's
     * label, then steps left along the row or down the column for the word's length.
     */
    private ArrayList<CrossLetterCell> collectCells(String currentLetter, String currentDirection, Integer currentPrecedingWordSizes) {


        ArrayList<CrossLetterCell> commonLetterCells =  new ArrayList<>();
        // Stays 0 if no answer matches. The walk then starts at key 0, which is not in the map.
        Integer wordStartIndex = 0;

        for (int i = 1; i <= 100; i++)
        {
            // Scans in key order and stops at the first match. If several cells share that answer,
            // the lowest-numbered one is the start.
            if (currentLetter.equals(cellsByKey.get("lettre_data_cross_" + i).answer))
            {
                wordStartIndex = i;
                break;
            }
        }

        // The direction must equal "right" or "down" exactly; any other value returns an empty
        // list.
        if (currentDirection.equals(rightDirection))
        {
            // Words run right to left: walk back from the start cell
            for (int i = wordStartIndex; i >= wordStartIndex + 1 - loadWordLength(currentPrecedingWordSizes); i--)
            {
                // The loop condition calls loadWordLength on every test, so the repository is
                // queried once per step. For example, start 10 with length 4 gives keys 10, 9, 8,
                // 7. Since the step is a plain minus one, the start and length must keep the word
                // inside one row.
                commonLetterCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        else if (currentDirection.equals(downDirection))
        {
            // Steps by ten to stay in the same column; for example, start 7 with length 4 gives
            // keys 7, 17, 27, 37. A key past 100 is not in the map, so null is added to the list.
            for (int i = wordStartIndex; i <= wordStartIndex + (loadWordLength(currentPrecedingWordSizes)- 1) * 10 ; i = i + 10) {
                commonLetterCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        return commonLetterCells;
    }

    /**
     * Chooses a word's start cell by counting each cell's neighbours that have animate set. The
     * first choice is a cell with exactly one such neighbour. The second is a cell whose two such
     * neighbours face each other across it. Otherwise it takes the word's first collected cell.
     */
    private CrossLetterCell findStartCell (ArrayList<CrossLetterCell> wordCells) {

        // Works on a copy, so reversing does not reorder the list that the caller later passes to
        // setupCell.
        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        for (CrossLetterCell cell : wordCells) {
            cells.add(cell);
        }

        // Reversed, so the scan runs from the last collected cell back to the first. For example,
        // 10, 9, 8, 7 is scanned as 7, 8, 9, 10.
        Collections.reverse(cells);

        // Stays null until a pass finds a match; the null checks below decide whether the next
        // pass and the fallback run.
        CrossLetterCell bestStartCell = null;

        // First pass: a cell with exactly one used neighbour
        cells_check_1:
        for (CrossLetterCell cell : cells) {

            // Finds the cell on the board by its answer string. Every position with an equal
            // answer is examined, not only the first.
            for (int i = 1; i <= 100; i++) {

                if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {

                    // Same row-major neighbour numbers as in the delayed task; for 23 these are
                    // 22, 24, 13 and 33.
                    Integer leftPosition = i-1;
                    Integer rightPosition = i+1;
                    Integer topPosition = i-10;
                    Integer bottomPosition = i+10;

                    ArrayList<Integer> freeCases = new ArrayList<>();


                    if (leftPosition > 0 && leftPosition <= 100 && i % 10 != 1)
                    {
                        // Only neighbours with animate set are counted here. The delayed task, by
                        // contrast, lists every in-grid neighbour.
                        if (cellsByKey.get("lettre_data_cross_" + leftPosition).animate)
                        {
                            freeCases.add(leftPosition);
                        }
                    }

                    if (rightPosition > 0 && rightPosition <= 100 && i % 10 != 0)
                    {
                        if (cellsByKey.get("lettre_data_cross_" + rightPosition).animate)
                        {
                            freeCases.add(rightPosition);
                        }
                    }

                    if (topPosition > 0 && topPosition <= 100)
                    {
                        if (cellsByKey.get("lettre_data_cross_" + topPosition).animate)
                        {
                            freeCases.add(topPosition);
                        }
                    }

                    if (bottomPosition > 0 && bottomPosition <= 100)
                    {
                        if (cellsByKey.get("lettre_data_cross_" + bottomPosition).animate)
                        {
                            freeCases.add(bottomPosition);
                        }
                    }

                    // Only a single counted neighbour qualifies in this pass; zero or several
                    // leave the cell unchosen.
                    if (freeCases.size() > 0)
                    {
                        switch (freeCases.size())
                        {
                            case 1 :
                                bestStartCell = cell;
                                // This continue moves on to the next cell instead of stopping, so
                                // each later match overwrites the choice. The winner is the last
                                // qualifying cell in reversed order, which is the earliest in
                                // collected order. For example, if 8 and 9 both qualify in the
                                // scan 7, 8, 9, 10, cell 9 is returned.
                                continue cells_check_1;
                        }
                    }
                }
            }
        }
        // Second pass: a cell whose two used neighbours lie on a straight line
        if (bestStartCell == null)
        {
            // Runs only when no cell had exactly one counted neighbour in the first pass.
            cells_check_2:
            for (CrossLetterCell cell : cells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {

                        // The neighbour lists are built exactly as in the first pass, in left,
                        // right, top, bottom order, which the difference test below depends on.
                        Integer leftPosition = i-1;
                        Integer rightPosition = i+1;
                        Integer topPosition = i-10;
                        Integer bottomPosition = i+10;

                        ArrayList<Integer> freeCases = new ArrayList<>();


                        if (leftPosition > 0 && leftPosition <= 100 && i % 10 != 1)
                        {
                            if (cellsByKey.get("lettre_data_cross_" + leftPosition).animate)
                            {
                                freeCases.add(leftPosition);
                            }
                        }

                        if (rightPosition > 0 && rightPosition <= 100 && i % 10 != 0)
                        {
                            if (cellsByKey.get("lettre_data_cross_" + rightPosition).animate)
                            {
                                freeCases.add(rightPosition);
                            }
                        }

                        if (topPosition > 0 && topPosition <= 100)
                        {
                            if (cellsByKey.get("lettre_data_cross_" + topPosition).animate)
                            {
                                freeCases.add(topPosition);
                            }
                        }

                        if (bottomPosition > 0 && bottomPosition <= 100)
                        {
                            if (cellsByKey.get("lettre_data_cross_" + bottomPosition).animate)
                            {
                                freeCases.add(bottomPosition);
                            }
                        }

                        if (freeCases.size() > 0)
                        {
                            switch (freeCases.size())
                            {
                                // A size of 1 cannot arrive here, because the first pass built the
                                // same lists and would already have chosen such a cell. In effect
                                // only size 2 is tested, and sizes 3 and 4 are skipped.
                                case 1:
                                case 2:
                                    // A difference of 2 means left and right neighbours, as 14 and
                                    // 16 around 15. A difference of 20 means top and bottom, as 5
                                    // and 25 around 15. An L-shaped pair such as 14 and 5 differs
                                    // by 9 and fails.
                                    if ( (freeCases.get(0) - freeCases.get(1) == 2) || (freeCases.get(0) - freeCases.get(1) == -2)
                                            || (freeCases.get(0) - freeCases.get(1) == 20) || (freeCases.get(0) - freeCases.get(1) == -20) )
                                    {
                                        bestStartCell = cell;
                                        // As in the first pass, later matches overwrite earlier
                                        // ones, so the earliest qualifying cell in collected order
                                        // is returned.
                                        continue cells_check_2;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        if (bestStartCell == null)
            {
            // Fallback: the last element after reversal, which is the first cell collectCells
            // returned, the word's start key. An empty word list throws IndexOutOfBoundsException
            // here.
            bestStartCell = cells.get(cells.size() - 1);
        }

        return bestStartCell;

    }


}
