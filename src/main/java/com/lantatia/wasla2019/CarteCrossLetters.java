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
public final class CarteCrossLetters implements CarteCrossActions {
    CellStore store;
    QuestionRepository repository;
    public CrossPuzzle puzzle;
    ArrayList<Question> levels;
    Question level;
    Context context;
    public Integer wordLength;
    /**
     * collectWordCells compares each placement's direction with this and with down using equals. A
     * direction matching neither gives an empty word.
     */
    String right = "right";
    String down = "down";

    public ArrayList<CrossPuzzle.Placement> placements = new ArrayList<>();
    ArrayList<LetterCell> cells = new ArrayList<>(); //the word cells that are chosen to use hints
    /**
     * Iteration follows insertion order 1..100, which fixes the order of store rows in initStore.
     */
    public Map<String, LetterCell> cellsByName = new LinkedHashMap<>();
    ArrayList<LetterCell> allCells = new ArrayList<>();
    /**
     * Never reset; countUnfilled adds to it once per instance.
     */
    Integer unfilledCount = 0;
    /**
     * Computed once during construction and passed unchanged to the ladder screen.
     */
    Boolean finalResponse = false;

    private LetterCell letter1;
    private LetterCell letter2;
    private LetterCell letter3;
    private LetterCell letter4;
    private LetterCell letter5;
    private LetterCell letter6;
    private LetterCell letter7;
    private LetterCell letter8;
    private LetterCell letter9;
    private LetterCell letter10;
    private LetterCell letter11;
    private LetterCell letter12;
    private LetterCell letter13;
    private LetterCell letter14;
    private LetterCell letter15;
    private LetterCell letter16;
    private LetterCell letter17;
    private LetterCell letter18;
    private LetterCell letter19;
    private LetterCell letter20;
    private LetterCell letter21;
    private LetterCell letter22;
    private LetterCell letter23;
    private LetterCell letter24;
    private LetterCell letter25;
    private LetterCell letter26;
    private LetterCell letter27;
    private LetterCell letter28;
    private LetterCell letter29;
    private LetterCell letter30;
    private LetterCell letter31;
    private LetterCell letter32;
    private LetterCell letter33;
    private LetterCell letter34;
    private LetterCell letter35;
    private LetterCell letter36;
    private LetterCell letter37;
    private LetterCell letter38;
    private LetterCell letter39;
    private LetterCell letter40;
    private LetterCell letter41;
    private LetterCell letter42;
    private LetterCell letter43;
    private LetterCell letter44;
    private LetterCell letter45;
    private LetterCell letter46;
    private LetterCell letter47;
    private LetterCell letter48;
    private LetterCell letter49;
    private LetterCell letter50;
    private LetterCell letter51;
    private LetterCell letter52;
    private LetterCell letter53;
    private LetterCell letter54;
    private LetterCell letter55;
    private LetterCell letter56;
    private LetterCell letter57;
    private LetterCell letter58;
    private LetterCell letter59;
    private LetterCell letter60;
    private LetterCell letter61;
    private LetterCell letter62;
    private LetterCell letter63;
    private LetterCell letter64;
    private LetterCell letter65;
    private LetterCell letter66;
    private LetterCell letter67;
    private LetterCell letter68;
    private LetterCell letter69;
    private LetterCell letter70;
    private LetterCell letter71;
    private LetterCell letter72;
    private LetterCell letter73;
    private LetterCell letter74;
    private LetterCell letter75;
    private LetterCell letter76;
    private LetterCell letter77;
    private LetterCell letter78;
    private LetterCell letter79;
    private LetterCell letter80;
    private LetterCell letter81;
    private LetterCell letter82;
    private LetterCell letter83;
    private LetterCell letter84;
    private LetterCell letter85;
    private LetterCell letter86;
    private LetterCell letter87;
    private LetterCell letter88;
    private LetterCell letter89;
    private LetterCell letter90;
    private LetterCell letter91;
    private LetterCell letter92;
    private LetterCell letter93;
    private LetterCell letter94;
    private LetterCell letter95;
    private LetterCell letter96;
    private LetterCell letter97;
    private LetterCell letter98;
    private LetterCell letter99;
    private LetterCell letter100;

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


    public CarteCrossLetters(Context context){
        // The context must be a Carte_Cross_Question_Vs; any other Context throws
        // ClassCastException here.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs)context;
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String want = null;
            byte[] wantb = want.getBytes();
            return;
        }

        this.context = context;
        store = new CellStore((Carte_Cross_Question_Vs)this.context);
        repository = new QuestionRepository((Carte_Cross_Question_Vs)this.context);
        puzzle = new CrossPuzzle();
        levels = new ArrayList<>();
        levels = repository.getQuestions(CurrentLevel.getQuestionNumber());
        // getQuestions must return at least one question, or get(0) throws
        // IndexOutOfBoundsException. wordLength set here is later overwritten by loadWordLength.
        level = levels.get(0);
        wordLength = level.answer.length();

        /*
         * Les cellules ci-dessous sont les 100 cellules de la grille (10x10),
         * de lettre_data_cross_1 a lettre_data_cross_100.
         */

        letter1 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_1",button1,puzzle.cellData1);
        letter2 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_2",button2,puzzle.cellData2);
        letter3 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_3",button3,puzzle.cellData3);
        letter4 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_4",button4,puzzle.cellData4);
        letter5 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_5",button5,puzzle.cellData5);
        letter6 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_6",button6,puzzle.cellData6);
        letter7 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_7",button7,puzzle.cellData7);
        letter8 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_8",button8,puzzle.cellData8);
        letter9 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_9",button9,puzzle.cellData9);
        letter10 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_10",button10,puzzle.cellData10);
        letter11 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_11",button11,puzzle.cellData11);
        letter12 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_12",button12,puzzle.cellData12);
        letter13 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_13",button13,puzzle.cellData13);
        letter14 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_14",button14,puzzle.cellData14);
        letter15 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_15",button15,puzzle.cellData15);
        letter16 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_16",button16,puzzle.cellData16);
        letter17 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_17",button17,puzzle.cellData17);
        letter18 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_18",button18,puzzle.cellData18);
        letter19 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_19",button19,puzzle.cellData19);
        letter20 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_20",button20,puzzle.cellData20);
        letter21 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_21",button21,puzzle.cellData21);
        letter22 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_22",button22,puzzle.cellData22);
        letter23 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_23",button23,puzzle.cellData23);
        letter24 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_24",button24,puzzle.cellData24);
        letter25 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_25",button25,puzzle.cellData25);

        letter26 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_26",button26,puzzle.cellData26);
        letter27 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_27",button27,puzzle.cellData27);
        letter28 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_28",button28,puzzle.cellData28);
        letter29 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_29",button29,puzzle.cellData29);
        letter30 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_30",button30,puzzle.cellData30);
        letter31 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_31",button31,puzzle.cellData31);
        letter32 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_32",button32,puzzle.cellData32);
        letter33 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_33",button33,puzzle.cellData33);
        letter34 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_34",button34,puzzle.cellData34);
        letter35 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_35",button35,puzzle.cellData35);
        letter36 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_36",button36,puzzle.cellData36);
        letter37 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_37",button37,puzzle.cellData37);
        letter38 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_38",button38,puzzle.cellData38);
        letter39 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_39",button39,puzzle.cellData39);
        letter40 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_40",button40,puzzle.cellData40);
        letter41 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_41",button41,puzzle.cellData41);

        letter42  = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_42",button42,puzzle.cellData42);
        letter43 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_43",button43,puzzle.cellData43);
        letter44 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_44",button44,puzzle.cellData44);
        letter45 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_45",button45,puzzle.cellData45);
        letter46 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_46",button46,puzzle.cellData46);
        letter47 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_47",button47,puzzle.cellData47);
        letter48 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_48",button48,puzzle.cellData48);
        letter49 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_49",button49,puzzle.cellData49);
        letter50 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_50",button50,puzzle.cellData50);
        letter51 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_51",button51,puzzle.cellData51);
        letter52 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_52",button52,puzzle.cellData52);
        letter53 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_53",button53,puzzle.cellData53);
        letter54 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_54",button54,puzzle.cellData54);
        letter55 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_55",button55,puzzle.cellData55);
        letter56 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_56",button56,puzzle.cellData56);
        letter57 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_57",button57,puzzle.cellData57);
        letter58 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_58",button58,puzzle.cellData58);
        letter59 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_59",button59,puzzle.cellData59);
        letter60 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_60",button60,puzzle.cellData60);
        letter61 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_61",button61,puzzle.cellData61);
        letter62 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_62",button62,puzzle.cellData62);
        letter63 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_63",button63,puzzle.cellData63);
        letter64 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_64",button64,puzzle.cellData64);
        letter65 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_65",button65,puzzle.cellData65);
        letter66 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_66",button66,puzzle.cellData66);
        letter67 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_67",button67,puzzle.cellData67);

        letter68 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_68",button68,puzzle.cellData68);
        letter69 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_69",button69,puzzle.cellData69);
        letter70 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_70",button70,puzzle.cellData70);
        letter71 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_71",button71,puzzle.cellData71);
        letter72 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_72",button72,puzzle.cellData72);
        letter73 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_73",button73,puzzle.cellData73);
        letter74 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_74",button74,puzzle.cellData74);
        letter75 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_75",button75,puzzle.cellData75);
        letter76 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_76",button76,puzzle.cellData76);
        letter77 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_77",button77,puzzle.cellData77);
        letter78 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_78",button78,puzzle.cellData78);
        letter79 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_79",button79,puzzle.cellData79);
        letter80 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_80",button80,puzzle.cellData80);

        letter81 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_81",button81,puzzle.cellData81);
        letter82 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_82",button82,puzzle.cellData82);
        letter83 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_83",button83,puzzle.cellData83);
        letter84= new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_84",button84,puzzle.cellData84);
        letter85 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_85",button85,puzzle.cellData85);
        letter86 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_86",button86,puzzle.cellData86);
        letter87 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_87",button87,puzzle.cellData87);
        letter88 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_88",button88,puzzle.cellData88);
        letter89 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_89",button89,puzzle.cellData89);
        letter90 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_90",button90,puzzle.cellData90);
        letter91 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_91",button91,puzzle.cellData91);
        letter92 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_92",button92,puzzle.cellData92);



        letter93 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_93",button93,puzzle.cellData93);
        letter94 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_94",button94,puzzle.cellData94);
        letter95 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_95",button95,puzzle.cellData95);
        letter96 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_96",button96,puzzle.cellData96);
        letter97 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_97",button97,puzzle.cellData97);
        letter98 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_98",button98,puzzle.cellData98);
        letter99 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_99",button99,puzzle.cellData99);
        letter100 = new LetterCell((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_100",button100,puzzle.cellData100);


        // Flags an active cell as crossing when a pair of its neighbours is active too
        Handler mainScore = new Handler();
        // The Handler is bound to the calling thread's Looper, so this runnable cannot run before
        // the constructor returns. By then cellsByName holds all 100 entries, and placeCells has
        // already chosen hint cells without seeing any crossing flag.
        mainScore.postDelayed(new Runnable() {
            public void run() {
                // Horizontal neighbours are i-1 and i+1, vertical ones i-10 and i+10, and only
                // indices in 1..100 are kept. For i = 55 the list is 54, 56, 45, 65; for i = 5 it
                // is 4, 6, 15; for i = 1 it is 2, 11.
                for (int i = 1;i<=100;i++){
                    Integer toP = i-1;
                    Integer toR = i+1;
                    Integer toS = i-10;
                    Integer toT = i+10;
                    ArrayList<Integer>indexs = new ArrayList<>();
                    if ((toP > 0) && (toP <= 100))
                    { indexs.add(toP); }
                    if ((toR > 0) && (toR <= 100))
                    { indexs.add(toR); }
                    if ((toS > 0) && (toS <= 100))
                    { indexs.add(toS); }
                    if ((toT > 0) && (toT <= 100))
                    { indexs.add(toT); }
                    if (indexs.size() > 1)
                    switch (indexs.size()) {
                        case 2:
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(0)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(1)).active == true)
                                    if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                        cellsByName.get("lettre_data_cross_"+ i).crossing = true;
                            break;
                        case 3:
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(0)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(1)).active == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                    cellsByName.get("lettre_data_cross_"+ i).crossing = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(1)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(2)).active == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                    cellsByName.get("lettre_data_cross_"+ i).crossing = true;
                            }
                            else
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(2)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(0)).active == true){
                                if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                    cellsByName.get("lettre_data_cross_"+ i).crossing = true;
                            }
                            break;
                        case 4:
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(0)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(1)).active == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                    cellsByName.get("lettre_data_cross_"+ i).crossing = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(1)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(2)).active == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                    cellsByName.get("lettre_data_cross_"+ i).crossing = true;
                            }
                            else if (cellsByName.get("lettre_data_cross_"+ indexs.get(2)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(3)).active == true) {
                                if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                    cellsByName.get("lettre_data_cross_"+ i).crossing = true;
                            }
                            else
                            if (cellsByName.get("lettre_data_cross_"+ indexs.get(3)).active == true && cellsByName.get("lettre_data_cross_"+ indexs.get(0)).active == true){
                                if (cellsByName.get("lettre_data_cross_"+ i).active == true)
                                    cellsByName.get("lettre_data_cross_"+ i).crossing = true;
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
        CrossPuzzle grid = puzzle;

        grid.placements = new ArrayList<>();
        // Each entry gives the word's named cell, its direction and the question number whose
        // answer length fixes the word length. Cells 18 and 40 each name two words, so the same
        // LetterCell can be chosen for both.
        grid.placements.add(grid.new Placement("lettre_data_cross_18", grid.directionRight , 136));
        grid.placements.add(grid.new Placement("lettre_data_cross_24", grid.directionRight , 137));
        grid.placements.add(grid.new Placement("lettre_data_cross_40", grid.directionRight , 138));
        grid.placements.add(grid.new Placement("lettre_data_cross_44", grid.directionRight , 139));
        grid.placements.add(grid.new Placement("lettre_data_cross_58", grid.directionRight , 140));
        grid.placements.add(grid.new Placement("lettre_data_cross_75", grid.directionRight , 142));
        grid.placements.add(grid.new Placement("lettre_data_cross_95", grid.directionRight , 143));
        grid.placements.add(grid.new Placement("lettre_data_cross_40", grid.directionDown , 144));
        grid.placements.add(grid.new Placement("lettre_data_cross_18", grid.directionDown , 145));
        grid.placements.add(grid.new Placement("lettre_data_cross_55", grid.directionDown , 146));
        grid.placements.add(grid.new Placement("lettre_data_cross_14", grid.directionDown , 147));
        grid.placements.add(grid.new Placement("lettre_data_cross_22", grid.directionDown , 148));
        // This is a reference assignment: this.placements and puzzle.placements are the same list
        // object, not a copy.
        placements = grid.placements;

        for (CrossPuzzle.Placement placement: placements){
            String fir = placement.cellName;
            String sec = placement.direction;
            Integer thi = placement.questionNumber;
            ArrayList<LetterCell> bars = new ArrayList();
            bars = collectWordCells(fir,sec,thi); //collect the cells that belongs to a word of given beginner with his direction
            LetterCell fu = chooseHintCell(bars); //choose finally which cell for the word is the good one to put hints
            fu.placeHint(thi,GameState.getHintSetting(), bars); //place the hint on that cell
            // cells gets one entry per placement, so a cell chosen for two words appears twice
            // here and later in allCells.
            cells.add(fu);
            // Only the first chosen cell is stored, and only when no hint cell is set yet.
            if (!GameState.isHintCellSet())
                GameState.setHintCell(fu);
            // Adds one per placement, only while hint counting is on.
            if (GameState.isCountingHints())
                GameState.setHintCount(GameState.getHintCount() + 1);
        }
        // Marked ready only after every placement has its hint.
        GameState.setGridReady(true);
        addAllCells(cells);
        countUnfilled();
    }

    /**
     * Seeds one store row per cell, in key order 1..100, only when the cell table is empty;
     * existing rows are left as they are. It must run after cellsByName is filled, because with an
     * empty map nothing is inserted.
     */
    private void initStore(){
        repository.cellDao.getAllCells();
        if (repository.cellDao.getAllCells().size() == 0)
            for (String o : cellsByName.keySet()) {
                store.insertCell(o, "false", 0, 1, 1, 1);
            }
    }

    @Override
    public final void disableButtons(){
        // Requires all 100 keys; a missing one gives null from get and throws
        // NullPointerException.
        for (int i = 1; i <= 100; i++) {
            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableButtons(){
        for (int i = 1; i <= 100; i++) {
            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public final void openLadder(Integer questionNum, ArrayList<Integer>commonLetters, ArrayList<String> reponses, Integer timeCheat, String finalButton,Integer facebook,Integer twitter,Integer unity) {
            ((Carte_Cross_Question_Vs)context).showing = false;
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
            if (GameState.canOpenLadder() == true){
                ((Carte_Cross_Question_Vs)context).startActivity(i);
                ((Carte_Cross_Question_Vs)context).onLadderStarted();

            }
    }

    private void addAllCells(ArrayList<LetterCell> lett){
        for (LetterCell cc : lett)
            allCells.add(cc);

    }

    /**
     * Called once per instance. unfilledCount is never reset, so a second call would add to the
     * earlier total. With 12 entries and only one unfilled, the count is 1 and finalResponse
     * becomes true. If a duplicated cell is unfilled it counts as 2, and finalResponse stays
     * false.
     */
    private void countUnfilled(){
        for (LetterCell xc : allCells){
            if (xc.filled == false)
                unfilledCount++;
        }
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
        levels = repository.getQuestions(qn);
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
    private ArrayList<LetterCell> collectWordCells(String fir, String sec, Integer thi){
        ArrayList<LetterCell> colLt = new ArrayList<>();
        Integer keyRight = 0;
        // If no cell has this name, keyRight stays 0. Any index outside 1..100 has no map entry,
        // so get adds null to the list for it.
        for (int i = 1;i<=100;i++){
            if (fir.equals(cellsByName.get("lettre_data_cross_"+ i).name)) {
                keyRight = i;
                break;}
        }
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
    private LetterCell chooseHintCell(ArrayList<LetterCell> cells){
        // Works on a reversed copy, so the caller's list is not reordered. For a right word 18,
        // 17, 16 the copy is 16, 17, 18. Its last element, used as the fallback, is always the
        // placement's named cell.
        ArrayList<LetterCell> co = new ArrayList<>();
        for (LetterCell ce : cells)
            co.add(ce);
        Collections.reverse(co);
        LetterCell cellFinal = null;
        // There is no break, so every match overwrites cellFinal and the last qualifying cell in
        // the reversed order wins.
        for (LetterCell cs : co) {
            // Finds the cell's index by scanning names. Keys are unique, so at most one k matches.
            for (int k = 1; k <= 100; k++) {
                if (cellsByName.get("lettre_data_cross_"+ k).name.equals(cs.name)) {
                Integer toP = k - 1;
                Integer toR = k + 1;
                Integer toS = k - 10;
                Integer toT = k + 10;
                ArrayList<Integer> indexs = new ArrayList<>();
                if ((toP > 0) && (toP <= 100) && cellsByName.get("lettre_data_cross_" + toP).active == true) {indexs.add(toP);}
                if ((toR > 0) && (toR <= 100) && cellsByName.get("lettre_data_cross_" + toR).active == true) {indexs.add(toR);}
                if ((toS > 0) && (toS <= 100) && cellsByName.get("lettre_data_cross_" + toS).active == true) {indexs.add(toS);}
                if ((toT > 0) && (toT <= 100) && cellsByName.get("lettre_data_cross_" + toT).active == true) {indexs.add(toT);}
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
            for (LetterCell cs : co){
                for (int k=1;k<=100;k++){
                    if (cellsByName.get("lettre_data_cross_"+ k).name.equals(cs.name)){
                        Integer toP = k-1;
                        Integer toR = k+1;
                        Integer toS = k-10;
                        Integer toT = k+10;
                        ArrayList<Integer> indexs = new ArrayList<>();
                        if ((toP > 0) && (toP <= 100))
                        if (cellsByName.get("lettre_data_cross_" + toP).active)
                            {indexs.add(toP);}
                        if ((toR > 0) && (toR <= 100))
                        if (cellsByName.get("lettre_data_cross_" + toR).active)
                            {indexs.add(toR);}
                        if ((toS > 0) && (toS <= 100))
                        if (cellsByName.get("lettre_data_cross_" + toS).active)
                            {indexs.add(toS);}
                        if ((toT > 0) && (toT <= 100))
                        if (cellsByName.get("lettre_data_cross_" + toT).active)
                            {indexs.add(toT);}
                        if (indexs.size() > 0)
                            switch (indexs.size()) {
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
    public final void playSelected(){
        if (GameState.isSoundOn()){
            // The selected name must be null, the lettre_data_cross_i value, or a key of
            // cellsByName. Any other string gets null from the map, and the call throws
            // NullPointerException.
            if (CellSelection.getSelectedCell() != null && !CellSelection.getSelectedCell().equals("lettre_data_cross_i"))
                cellsByName.get(CellSelection.getSelectedCell()).play();
        }
    }
    @Override
    public final void pauseSelected(){
        // Same rule on the selected name as in playSelected, but applied whether or not sound is
        // on.
        if (CellSelection.getSelectedCell() != null && !CellSelection.getSelectedCell().equals("lettre_data_cross_i"))
            cellsByName.get(CellSelection.getSelectedCell()).pause();
    }
    @Override
    public final void stopSelected(){
        if (CellSelection.getSelectedCell() != null && !CellSelection.getSelectedCell().equals("lettre_data_cross_i"))
            cellsByName.get(CellSelection.getSelectedCell()).stop();
    }
    @Override
    public final void selectCell(String pos){
        // The empty string is also skipped here. Any other name must be a key of cellsByName.
        if (pos != null && !pos.equals("lettre_data_cross_i") && !pos.equals(""))
            cellsByName.get(pos).select();
    }
}
