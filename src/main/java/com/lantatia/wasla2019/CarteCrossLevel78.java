/*
 * Builds and runs a 10 by 10 letter board inside a Carte_Cross_Question activity. The constructor
 * binds 100 buttons to 100 CrossLetterCell objects keyed lettre_data_cross_1 to
 * lettre_data_cross_100, fills the letter table on the first run, enables every button and sets up
 * twelve fixed answers. For each answer, buildCells gathers the word's cells from its start key,
 * toward lower indices or down in steps of 10 depending on whether the direction equals "right" or
 * "down"; the length comes from the question loaded for the answer's id. pickStartCell then
 * chooses one of those cells by counting hinted neighbours. The chosen cells go into answerCells
 * and allCells, and countUnsolved sets finished when at most one of them is incomplete. Half a
 * second after construction a posted task locks each hinted cell that has at least two hinted
 * neighbours, and setWordOnGrid passes finished to the next screen.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One CarteCrossLevel for a fixed grid. All lookups go through cellsByKey by index 1 to 100 in
 * row-major order, ten cells per row, so the index arithmetic in the neighbour scans depends on
 * that width of 10. The constructor must finish before any other method is used, since every
 * method reads cellsByKey or the fields it sets.
 */
public final class CarteCrossLevel78 implements CarteCrossLevel {

    /**
     * Created in the constructor before any cell, because each cell takes one of its flag fields.
     * setupAnswers later replaces its entries list with the twelve answers of this board.
     */
    public ConfigSetA letterData;
    /**
     * After setupAnswers this refers to the same list object as letterData.entries, not a copy, so
     * a change through either name shows in both.
     */
    public ArrayList<ConfigSetA.Entry> answers = new ArrayList<ConfigSetA.Entry>();
    /**
     * Holds the length of the answer most recently loaded by loadWord. buildCells calls loadWord
     * on every pass of its loop, so after setup it holds the length for the last answer processed.
     */
    public Integer wordLength;

    /**
     * Used for two things: getQuestionsByLadder in loadWord, and its database field in initStorage
     * to see whether the letter table is empty.
     */
    LevelRepository provider;
    /**
     * Replaced on every loadWord call with the list for the requested ladder id. Only its first
     * element is ever read.
     */
    ArrayList<Question> words;
    /**
     * First question of words. Its answer string sets the length of the word being laid out.
     */
    Question currentWord;

    /**
     * The same object as the Carte_Cross_Question passed to the constructor. It is stored as a
     * plain Context and cast back wherever views, activity results or the request code are needed.
     */
    Context context;

    /**
     * One start cell per answer, added in the order of letterData.entries. addAllCells copies
     * these into allCells.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<CrossLetterCell>();

    /**
     * Compared with each answer's direction in buildCells. A match lays the word out toward lower
     * indices, from the start cell backward.
     */
    String rightDirection = "right";
    /**
     * A match in buildCells lays the word out downward, in steps of 10, which is one row.
     */
    String downDirection = "down";

    /**
     * Written only by initStorage, which inserts one row per cell key when the table read through
     * provider.database is empty.
     */
    WasslaDatabase storage;

    /**
     * One field per board button. Button N is bound below to view id btn_lettre_N. These fields
     * are read only when the matching cell is built; after that, buttons are reached through each
     * cell's button field via cellsByKey.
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
     * One field per board cell. The same objects are stored in cellsByKey, which every other
     * method uses to find a cell by its index.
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
     * A LinkedHashMap, so keys iterate in the order they were put, 1 to 100. initStorage relies on
     * this when it walks keySet. Keys are "lettre_data_cross_" followed by the index, so
     * "lettre_data_cross_" + 45 finds cell45.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * Setup order matters. The views and cells are created first, then the lock task is posted,
     * then the map is filled, and only then come storage init, enabling and answer setup.
     * buildCells and pickStartCell call get for every key from 1 to 100 and would dereference null
     * if the map were not yet full.
     */
    public CarteCrossLevel78(Context vcontext) {
        // The context must be a Carte_Cross_Question. Any other Context makes this cast throw
        // ClassCastException before anything else is built.
        Carte_Cross_Question questionRender = (Carte_Cross_Question) vcontext;
        // crash on purpose when running under another package name
        if (questionRender.getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            ((String) null).getBytes();
            return;
        }
        // Reached only when the package name compares equal. Otherwise the null dereference above
        // throws NullPointerException and the constructor does not complete.
        this.context = vcontext;
        // Both helpers are built from the activity. storage writes rows, while provider supplies
        // questions and, through its database field, the read that decides whether rows must be
        // written.
        this.storage = new WasslaDatabase(questionRender);
        this.provider = new LevelRepository(questionRender);
        // Must exist before the cells below, because each cell constructor reads one of its flag
        // fields.
        letterData = new ConfigSetA();

        //First line
        this.button1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Ids follow row-major order, ten per row, so button N sits in zero-based row (N - 1) / 10
        // and column (N - 1) % 10. For example, button 45 is in row 4, column 4.
        this.button2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        this.button3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        this.button4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        this.button5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        this.button6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        this.button7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        this.button8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        this.button9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        this.button10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        //second line
        this.button11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        // Row two holds ids 11 to 20. Index 20 ends this row and 21 starts the next, which matches
        // the % 10 tests the neighbour scans use: 20 % 10 is 0, so it has no right neighbour, and
        // 21 % 10 is 1, so it has no left one.
        this.button12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        this.button13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        this.button14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        this.button15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        this.button16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        this.button17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        this.button18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        this.button19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        this.button20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);

        //Third line
        this.button21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        this.button22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        this.button23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        this.button24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        this.button25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        this.button26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        this.button27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        this.button28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        this.button29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        this.button30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        //Fourth line
        this.button31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        this.button32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        this.button33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        this.button34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        this.button35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        this.button36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        this.button37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        this.button38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        this.button39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        this.button40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        //fifth line
        this.button41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        this.button42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        this.button43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        this.button44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        this.button45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        this.button46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        this.button47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        this.button48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        this.button49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        this.button50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        //sixth line
        this.button51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        this.button52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        this.button53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        this.button54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        this.button55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        this.button56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        this.button57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        this.button58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        this.button59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        this.button60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        //seventh line
        this.button61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        this.button62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        this.button63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        this.button64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        this.button65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        this.button66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        this.button67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        this.button68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        this.button69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        this.button70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        //eighth line
        this.button71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        this.button72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        this.button73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        this.button74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        this.button75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        this.button76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        this.button77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        this.button78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        this.button79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        this.button80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        //ninth line
        this.button81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        this.button82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        this.button83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        this.button84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        this.button85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        this.button86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        this.button87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        this.button88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        this.button89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        this.button90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        //tenth line
        this.button91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        this.button92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        this.button93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        this.button94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        this.button95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        this.button96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        this.button97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        this.button98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        this.button99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        this.button100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        //Create Cells

        //First line cells
        this.cell1 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_1",this.button1,this.letterData.flagb);
        // The key string given to each cell matches the key it is stored under in cellsByKey, and
        // the number in the key matches its button's id. Both the lock task and pickStartCell
        // build keys from bare indices and rely on that match.
        this.cell2 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_2",this.button2,this.letterData.flagc);
        this.cell3 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_3",this.button3,this.letterData.flagd);
        this.cell4 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_4",this.button4,this.letterData.flage);
        this.cell5 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_5",this.button5,this.letterData.flagf);
        this.cell6 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_6",this.button6,this.letterData.flagg);
        this.cell7 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_7",this.button7,this.letterData.flagh);
        this.cell8 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_8",this.button8,this.letterData.flagi);
        this.cell9 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_9",this.button9,this.letterData.flagj);
        this.cell10 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_10",this.button10,this.letterData.flagk);

        //second line
        this.cell11= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_11",this.button11,this.letterData.flagl);
        this.cell12= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_12",this.button12,this.letterData.flagm);
        this.cell13= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_13",this.button13,this.letterData.flagn);
        this.cell14= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_14",this.button14,this.letterData.flago);
        this.cell15= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_15",this.button15,this.letterData.flagp);
        this.cell16= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_16",this.button16,this.letterData.flagq);
        this.cell17= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_17",this.button17,this.letterData.flagr);
        this.cell18= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_18",this.button18,this.letterData.flags);
        this.cell19= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_19",this.button19,this.letterData.flagt);
        this.cell20= new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_20",this.button20,this.letterData.flagu);

        //third line
        this.cell21 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_21",this.button21,this.letterData.flagv);
        this.cell22 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_22",this.button22,this.letterData.flagw);
        this.cell23 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_23",this.button23,this.letterData.flagx);
        this.cell24 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_24",this.button24,this.letterData.flagy);
        this.cell25 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_25",this.button25,this.letterData.flagz);
        // Each cell takes the next flag field of letterData in this fixed sequence. The suffixes
        // go from lower case to capitals and then to two-letter names, but the pairing is still
        // one field per cell in index order.
        this.cell26 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_26",this.button26,this.letterData.flagA);
        this.cell27 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_27",this.button27,this.letterData.flagB);
        this.cell28 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_28",this.button28,this.letterData.flagC);
        this.cell29 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_29",this.button29,this.letterData.flagD);
        this.cell30 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_30",this.button30,this.letterData.flagE);

        //fourth line
        this.cell31 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_31",this.button31,this.letterData.flagF);
        this.cell32 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_32",this.button32,this.letterData.flagG);
        this.cell33 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_33",this.button33,this.letterData.flagH);
        this.cell34 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_34",this.button34,this.letterData.flagI);
        this.cell35 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_35",this.button35,this.letterData.flagJ);
        this.cell36 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_36",this.button36,this.letterData.flagK);
        this.cell37 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_37",this.button37,this.letterData.flagL);
        this.cell38 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_38",this.button38,this.letterData.flagM);
        this.cell39 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_39",this.button39,this.letterData.flagN);
        this.cell40 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_40",this.button40,this.letterData.flagO);

        //fifth line
        this.cell41 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_41",this.button41,this.letterData.flagP);
        this.cell42 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_42",this.button42,this.letterData.flagQ);
        this.cell43 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_43",this.button43,this.letterData.flagR);
        this.cell44 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_44",this.button44,this.letterData.flagS);
        this.cell45 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_45",this.button45,this.letterData.flagT);
        this.cell46 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_46",this.button46,this.letterData.flagU);
        this.cell47 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_47",this.button47,this.letterData.flagV);
        this.cell48 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_48",this.button48,this.letterData.flagW);
        this.cell49 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_49",this.button49,this.letterData.flagX);
        this.cell50 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_50",this.button50,this.letterData.flagY);

        //sixth line
        this.cell51 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_51",this.button51,this.letterData.flagZ);
        this.cell52 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_52",this.button52,this.letterData.flagaa);
        this.cell53 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_53",this.button53,this.letterData.flagab);
        this.cell54 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_54",this.button54,this.letterData.flagac);
        this.cell55 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_55",this.button55,this.letterData.flagad);
        this.cell56 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_56",this.button56,this.letterData.flagae);
        this.cell57 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_57",this.button57,this.letterData.flagaf);
        this.cell58 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_58",this.button58,this.letterData.flagag);
        this.cell59 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_59",this.button59,this.letterData.flagah);
        this.cell60 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_60",this.button60,this.letterData.flagai);

        //seventh line
        this.cell61 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_61",this.button61,this.letterData.flagaj);
        this.cell62 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_62",this.button62,this.letterData.flagak);
        this.cell63 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_63",this.button63,this.letterData.flagal);
        this.cell64 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_64",this.button64,this.letterData.flagam);
        this.cell65 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_65",this.button65,this.letterData.flagan);
        this.cell66 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_66",this.button66,this.letterData.flagao);
        this.cell67 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_67",this.button67,this.letterData.flagap);
        this.cell68 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_68",this.button68,this.letterData.flagaq);
        this.cell69 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_69",this.button69,this.letterData.flagar);
        this.cell70 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_70",this.button70,this.letterData.flagas);

        //eighth line
        this.cell71 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_71",this.button71,this.letterData.flagat);
        this.cell72 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_72",this.button72,this.letterData.flagau);
        this.cell73 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_73",this.button73,this.letterData.flagav);
        this.cell74 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_74",this.button74,this.letterData.flagaw);
        this.cell75 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_75",this.button75,this.letterData.flagax);
        this.cell76 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_76",this.button76,this.letterData.flagay);
        this.cell77 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_77",this.button77,this.letterData.flagaz);
        this.cell78 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_78",this.button78,this.letterData.flagaA);
        this.cell79 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_79",this.button79,this.letterData.flagaB);
        this.cell80 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_80",this.button80,this.letterData.flagaC);

        //ninth line
        this.cell81 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_81",this.button81,this.letterData.flagaD);
        this.cell82 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_82",this.button82,this.letterData.flagaE);
        this.cell83 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_83",this.button83,this.letterData.flagaF);
        this.cell84 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_84",this.button84,this.letterData.flagaG);
        this.cell85 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_85",this.button85,this.letterData.flagaH);
        this.cell86 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_86",this.button86,this.letterData.flagaI);
        this.cell87 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_87",this.button87,this.letterData.flagaJ);
        this.cell88 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_88",this.button88,this.letterData.flagaK);
        this.cell89 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_89",this.button89,this.letterData.flagaL);
        this.cell90 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_90",this.button90,this.letterData.flagaM);

        //tenth line
        this.cell91 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_91",this.button91,this.letterData.flagaN);
        this.cell92 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_92",this.button92,this.letterData.flagaO);
        this.cell93 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_93",this.button93,this.letterData.flagaP);
        this.cell94 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_94",this.button94,this.letterData.flagaQ);
        this.cell95 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_95",this.button95,this.letterData.flagaR);
        this.cell96 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_96",this.button96,this.letterData.flagaS);
        this.cell97 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_97",this.button97,this.letterData.flagaT);
        this.cell98 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_98",this.button98,this.letterData.flagaU);
        this.cell99 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_99",this.button99,this.letterData.flagaV);
        this.cell100 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_100",this.button100,this.letterData.flagaW);

        // A Handler built with no arguments is tied to the looper of the calling thread.
        // postDelayed runs the task once, about 500 ms later, on that thread. Because the rest of
        // this constructor runs synchronously, the map below is full and the answers are set
        // before run() executes.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Visits each index from 1 to 100 exactly once. A cell locked earlier in the pass
                // does not change the outcome for later cells, because the checks read only
                // animate and the task writes only revealed.
                int i = 1;
                while (i <= 100){
                    // The range 1..100 is checked, and left and right stay in the row of i. For
                    // i = 10 there is no right neighbour, and for i = 11 no left one. Up and down
                    // are i - 10 and i + 10, and 2 * 5 is that row width of 10.
                    Integer leftCell = i - 1;
                    // Only reaches the row end through the % 10 test below. For i = 30, rightCell
                    // is 31, which is in range but starts the next row, so it is dropped.
                    Integer rightCell = i + 1;
                    // Can be zero or negative on the top row. For i = 7, upCell is -3, and the
                    // range test below drops it.
                    Integer upCell = i -(2 * 5);
                    // Can exceed 100 on the bottom row. For i = 95, downCell is 105 and is
                    // dropped.
                    Integer downCell = i + (2 * 5);
                    List<Integer> adjasentCells = new ArrayList<Integer>();
                    if (leftCell > 0 && leftCell <= 100 && i % 10 != 1) {// the case of board start and end
                        adjasentCells.add(leftCell);
                    }
                    if (rightCell > 0 && rightCell <= 100 && i % 10 != 0) {// the case of board start and end
                        adjasentCells.add(rightCell);
                    }
                    // No column test is needed for up and down, because adding or subtracting 10
                    // keeps the column. Only the range limits the top and bottom rows.
                    if (upCell > 0 && upCell <= 100) {// the case of board start and end
                        adjasentCells.add(upCell);
                    }
                    if (downCell > 0 && downCell <= 100) {// the case of board start and end
                        adjasentCells.add(downCell);
                    }
                    // Every index in 1..100 has at least two in-range neighbours, so this test
                    // always passes. Index 1 gets [2, 11] and index 100 gets [99, 90]. The other
                    // edge cells than the corners 1, 10, 91 and 100 get 3, and all others get 4.
                    if (adjasentCells.size() >= 2){
                        // The list holds left, right, up, down in that order, minus any out of
                        // range. Pairs are tried as neighbours (0,1), (1,2), then (2,3) and back
                        // to (0) by list position, and with four also (0,2) and (1,3). Every branch
                        // also requires the current cell to be hinted. So even though the else-if
                        // chain stops at the first matching pair, the outcome is the same as trying
                        // all pairs: the cell locks when it is hinted and any tried pair is hinted.
                        // Cells are only ever set locked here, never unlocked.
                        switch (adjasentCells.size()){
                            // Only the corners 1, 10, 91 and 100 land here. For 1 the pair is 2
                            // and 11, and for 100 it is 99 and 90.
                            case 2:
                                // The corner case puts all three tests into one condition: both
                                // neighbours hinted and the current cell hinted.
                                if(
                                        (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(0)).animate
                                        &&
                                        cellsByKey.get("lettre_data_cross_" + adjasentCells.get(1)).animate)//two successive neighbours are hinted
                                        &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate //the current cell must be hinted too
                                  )
                                {
                                    // Nothing in the shown code sets revealed back to false, so a
                                    // cell locked here stays locked.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                }
                                break;
                            // Top row (2..9) gives [left, right, down] and bottom row (92..99)
                            // gives [left, right, up]; the side columns lack left or right. For
                            // cell 5 the list is [4, 6, 15], so the pairs are 4+6, 6+15 and 15+4.
                            case 3:
                                // Example for a bottom-row cell: for 95 the list is [94, 96, 85].
                                // If 94, 96 and 95 are all hinted, 95 is locked by this first
                                // branch.
                                if(
                                   (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(0)).animate
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + adjasentCells.get(1)).animate)//two successive neighbours are hinted
                                )
                                {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                    {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                    }
                                }
                                else if
                                (
                                    (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(1)).animate
                                     &&
                                     cellsByKey.get("lettre_data_cross_" + adjasentCells.get(2)).animate)//two successive neighbours are hinted
                                )
                                {
                                    // For a left-column cell such as 31 the list is [32, 21, 41].
                                    // This pair is then the up and down neighbours, 21 and 41.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                    {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                    }
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(2)).animate
                                        &&
                                        cellsByKey.get("lettre_data_cross_" + adjasentCells.get(0)).animate)//two successive neighbours are hinted
                                        &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate //the current cell must be hinted too
                                 )
                                {
                                    // This pair closes the ring. For a right-column cell such as
                                    // 20 the list is [19, 10, 30], so the pair here is 30 and 19.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                }
                                break;
                            // For cell 45 the list is [44, 46, 35, 55], so the pairs are 44+46,
                            // 46+35, 35+55, 55+44, 44+35 and 46+55.
                            case 4:
                                // The six branches of this case try (0,1), (1,2), (2,3), (3,0),
                                // (0,2) and (1,3), which are all six ways to choose two of the
                                // four neighbours. Case 3 likewise tries all three of its pairs.
                                // So for every cell, the rule comes down to this: it locks when it
                                // is hinted and at least two of its neighbours are hinted.
                                if(
                                        (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(0)).animate
                                        &&
                                        cellsByKey.get("lettre_data_cross_" + adjasentCells.get(1)).animate)//two successive neighbours are hinted
                                )
                                {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                    {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                    }
                                }
                                else if
                                (
                                   (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(1)).animate
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + adjasentCells.get(2)).animate)//two successive neighbours are hinted
                                )
                                {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                    {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                    }
                                }
                                else if(
                                        (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(2)).animate
                                        &&
                                        cellsByKey.get("lettre_data_cross_" + adjasentCells.get(3)).animate)//two successive neighbours are hinted
                                )
                                {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                    {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                    }
                                }
                                else if
                                (
                                   (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(3)).animate
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + adjasentCells.get(0)).animate)//two successive neighbours are hinted
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + i).animate //the current cell must be hinted too
                                )
                                {
                                    // Pair (3,0) is the down and left neighbours. For 45 these are
                                    // 55 and 44.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                }
                                else if
                                (
                                   (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(0)).animate
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + adjasentCells.get(2)).animate)//left and up neighbours are hinted
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + i).animate //the current cell must be hinted too
                                )
                                {
                                    // Pair (0,2) is the left and up neighbours, 44 and 35 for cell
                                    // 45, which the ring of successive pairs does not reach.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                }
                                else if
                                (
                                   (cellsByKey.get("lettre_data_cross_" + adjasentCells.get(1)).animate
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + adjasentCells.get(3)).animate)//right and down neighbours are hinted
                                   &&
                                   cellsByKey.get("lettre_data_cross_" + i).animate //the current cell must be hinted too
                                )
                                {
                                    // Pair (1,3) is the right and down neighbours, 46 and 55 for
                                    // cell 45. This is the last of the six pairs.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true; // lock the current hinted cell
                                }
                            break;
                       }


                    }
                    // Moves on even when no branch matched, so every index from 1 to 100 is
                    // checked once and the loop ends after 100.
                    i++;
                }
            }
        }, 500);

        //add cells into array of all cells
        //first line
        this.cellsByKey.put("lettre_data_cross_" + 1, this.cell1);
        // The integer is turned into text by string concatenation, so "lettre_data_cross_" + 2
        // equals the literal key given to cell2. Putting the cells in index order fixes the order
        // in which initStorage walks the keys.
        this.cellsByKey.put("lettre_data_cross_" + 2, this.cell2);
        this.cellsByKey.put("lettre_data_cross_" + 3, this.cell3);
        this.cellsByKey.put("lettre_data_cross_" + 4, this.cell4);
        this.cellsByKey.put("lettre_data_cross_" + 5, this.cell5);
        this.cellsByKey.put("lettre_data_cross_" + 6, this.cell6);
        this.cellsByKey.put("lettre_data_cross_" + 7, this.cell7);
        this.cellsByKey.put("lettre_data_cross_" + 8, this.cell8);
        this.cellsByKey.put("lettre_data_cross_" + 9, this.cell9);
        this.cellsByKey.put("lettre_data_cross_" + 10, this.cell10);
        //second line
        this.cellsByKey.put("lettre_data_cross_" + 11, this.cell11);
        this.cellsByKey.put("lettre_data_cross_" + 12, this.cell12);
        this.cellsByKey.put("lettre_data_cross_" + 13, this.cell13);
        this.cellsByKey.put("lettre_data_cross_" + 14, this.cell14);
        this.cellsByKey.put("lettre_data_cross_" + 15, this.cell15);
        this.cellsByKey.put("lettre_data_cross_" + 16, this.cell16);
        this.cellsByKey.put("lettre_data_cross_" + 17, this.cell17);
        this.cellsByKey.put("lettre_data_cross_" + 18, this.cell18);
        this.cellsByKey.put("lettre_data_cross_" + 19, this.cell19);
        this.cellsByKey.put("lettre_data_cross_" + 20, this.cell20);
        //third line
        this.cellsByKey.put("lettre_data_cross_" + 21, this.cell21);
        this.cellsByKey.put("lettre_data_cross_" + 22, this.cell22);
        this.cellsByKey.put("lettre_data_cross_" + 23, this.cell23);
        this.cellsByKey.put("lettre_data_cross_" + 24, this.cell24);
        this.cellsByKey.put("lettre_data_cross_" + 25, this.cell25);
        this.cellsByKey.put("lettre_data_cross_" + 26, this.cell26);
        this.cellsByKey.put("lettre_data_cross_" + 27, this.cell27);
        this.cellsByKey.put("lettre_data_cross_" + 28, this.cell28);
        this.cellsByKey.put("lettre_data_cross_" + 29, this.cell29);
        this.cellsByKey.put("lettre_data_cross_" + 30, this.cell30);
        // fourth line
        this.cellsByKey.put("lettre_data_cross_" + 31, this.cell31);
        this.cellsByKey.put("lettre_data_cross_" + 32, this.cell32);
        this.cellsByKey.put("lettre_data_cross_" + 33, this.cell33);
        this.cellsByKey.put("lettre_data_cross_" + 34, this.cell34);
        this.cellsByKey.put("lettre_data_cross_" + 35, this.cell35);
        this.cellsByKey.put("lettre_data_cross_" + 36, this.cell36);
        this.cellsByKey.put("lettre_data_cross_" + 37, this.cell37);
        this.cellsByKey.put("lettre_data_cross_" + 38, this.cell38);
        this.cellsByKey.put("lettre_data_cross_" + 39, this.cell39);
        this.cellsByKey.put("lettre_data_cross_" + 40, this.cell40);
        // fifth line
        this.cellsByKey.put("lettre_data_cross_" + 41, this.cell41);
        this.cellsByKey.put("lettre_data_cross_" + 42, this.cell42);
        this.cellsByKey.put("lettre_data_cross_" + 43, this.cell43);
        this.cellsByKey.put("lettre_data_cross_" + 44, this.cell44);
        this.cellsByKey.put("lettre_data_cross_" + 45, this.cell45);
        this.cellsByKey.put("lettre_data_cross_" + 46, this.cell46);
        this.cellsByKey.put("lettre_data_cross_" + 47, this.cell47);
        this.cellsByKey.put("lettre_data_cross_" + 48, this.cell48);
        this.cellsByKey.put("lettre_data_cross_" + 49, this.cell49);
        this.cellsByKey.put("lettre_data_cross_" + 50, this.cell50);
        // sixth line
        this.cellsByKey.put("lettre_data_cross_" + 51, this.cell51);
        this.cellsByKey.put("lettre_data_cross_" + 52, this.cell52);
        this.cellsByKey.put("lettre_data_cross_" + 53, this.cell53);
        this.cellsByKey.put("lettre_data_cross_" + 54, this.cell54);
        this.cellsByKey.put("lettre_data_cross_" + 55, this.cell55);
        this.cellsByKey.put("lettre_data_cross_" + 56, this.cell56);
        this.cellsByKey.put("lettre_data_cross_" + 57, this.cell57);
        this.cellsByKey.put("lettre_data_cross_" + 58, this.cell58);
        this.cellsByKey.put("lettre_data_cross_" + 59, this.cell59);
        this.cellsByKey.put("lettre_data_cross_" + 60, this.cell60);
        // seventh line
        this.cellsByKey.put("lettre_data_cross_" + 61, this.cell61);
        this.cellsByKey.put("lettre_data_cross_" + 62, this.cell62);
        this.cellsByKey.put("lettre_data_cross_" + 63, this.cell63);
        this.cellsByKey.put("lettre_data_cross_" + 64, this.cell64);
        this.cellsByKey.put("lettre_data_cross_" + 65, this.cell65);
        this.cellsByKey.put("lettre_data_cross_" + 66, this.cell66);
        this.cellsByKey.put("lettre_data_cross_" + 67, this.cell67);
        this.cellsByKey.put("lettre_data_cross_" + 68, this.cell68);
        this.cellsByKey.put("lettre_data_cross_" + 69, this.cell69);
        this.cellsByKey.put("lettre_data_cross_" + 70, this.cell70);
        // eighth line
        this.cellsByKey.put("lettre_data_cross_" + 71, this.cell71);
        this.cellsByKey.put("lettre_data_cross_" + 72, this.cell72);
        this.cellsByKey.put("lettre_data_cross_" + 73, this.cell73);
        this.cellsByKey.put("lettre_data_cross_" + 74, this.cell74);
        this.cellsByKey.put("lettre_data_cross_" + 75, this.cell75);
        this.cellsByKey.put("lettre_data_cross_" + 76, this.cell76);
        this.cellsByKey.put("lettre_data_cross_" + 77, this.cell77);
        this.cellsByKey.put("lettre_data_cross_" + 78, this.cell78);
        this.cellsByKey.put("lettre_data_cross_" + 79, this.cell79);
        this.cellsByKey.put("lettre_data_cross_" + 80, this.cell80);
        // ninth line
        this.cellsByKey.put("lettre_data_cross_" + 81, this.cell81);
        this.cellsByKey.put("lettre_data_cross_" + 82, this.cell82);
        this.cellsByKey.put("lettre_data_cross_" + 83, this.cell83);
        this.cellsByKey.put("lettre_data_cross_" + 84, this.cell84);
        this.cellsByKey.put("lettre_data_cross_" + 85, this.cell85);
        this.cellsByKey.put("lettre_data_cross_" + 86, this.cell86);
        this.cellsByKey.put("lettre_data_cross_" + 87, this.cell87);
        this.cellsByKey.put("lettre_data_cross_" + 88, this.cell88);
        this.cellsByKey.put("lettre_data_cross_" + 89, this.cell89);
        this.cellsByKey.put("lettre_data_cross_" + 90, this.cell90);
        // tenth line
        this.cellsByKey.put("lettre_data_cross_" + 91, this.cell91);
        this.cellsByKey.put("lettre_data_cross_" + 92, this.cell92);
        this.cellsByKey.put("lettre_data_cross_" + 93, this.cell93);
        this.cellsByKey.put("lettre_data_cross_" + 94, this.cell94);
        this.cellsByKey.put("lettre_data_cross_" + 95, this.cell95);
        this.cellsByKey.put("lettre_data_cross_" + 96, this.cell96);
        this.cellsByKey.put("lettre_data_cross_" + 97, this.cell97);
        this.cellsByKey.put("lettre_data_cross_" + 98, this.cell98);
        this.cellsByKey.put("lettre_data_cross_" + 99, this.cell99);
        this.cellsByKey.put("lettre_data_cross_" + 100, this.cell100);

        // INIT LOCAL DATABASE
        this.initStorage();
        //enable cells by default
        this.enableCells();
        // Must come after the map is full. It also finishes by setting finished through
        // countUnsolved, so finished is decided before any call to setWordOnGrid.
        this.setupAnswers();
    }

    /**
     * Creates the answers and picks the start cell of each one
     */
    private void setupAnswers()
    {
        // put answers into letter data
        ConfigSetA data = this.letterData;
        // A fresh list replaces whatever entries held, so calling this twice would not stack
        // answers in letterData. answerCells and allCells, however, would keep growing.
        data.entries = new ArrayList<ConfigSetA.Entry>();
        // Twelve fixed answers: six use horizontalDirection and six use verticalDirection. Their
        // ids run from 1111 to 1122. Each id is used as a ladder id in loadWord and passed again
        // to setupCell.
        data.entries.add(data.new Entry("lettre_data_cross_9", data.horizontalDirection, Integer.valueOf(1111)));
        data.entries.add(data.new Entry("lettre_data_cross_4", data.horizontalDirection, Integer.valueOf(1112)));
        data.entries.add(data.new Entry("lettre_data_cross_27", data.horizontalDirection, Integer.valueOf(1113)));
        data.entries.add(data.new Entry("lettre_data_cross_40", data.horizontalDirection, Integer.valueOf(1114)));
        data.entries.add(data.new Entry("lettre_data_cross_58", data.horizontalDirection, Integer.valueOf(1115)));
        data.entries.add(data.new Entry("lettre_data_cross_78", data.horizontalDirection, Integer.valueOf(1116)));
        // The start keys 9, 58 and 4 also appear above with horizontalDirection, so each of those
        // keys starts two words, one per direction.
        data.entries.add(data.new Entry("lettre_data_cross_9", data.verticalDirection, Integer.valueOf(1117)));
        data.entries.add(data.new Entry("lettre_data_cross_58", data.verticalDirection, Integer.valueOf(1118)));
        data.entries.add(data.new Entry("lettre_data_cross_7", data.verticalDirection, Integer.valueOf(1119)));
        data.entries.add(data.new Entry("lettre_data_cross_46", data.verticalDirection, Integer.valueOf(1120)));
        data.entries.add(data.new Entry("lettre_data_cross_4", data.verticalDirection, Integer.valueOf(1121)));
        data.entries.add(data.new Entry("lettre_data_cross_2", data.verticalDirection, Integer.valueOf(1122)));
        // add each answer
        this.answers = data.entries;

        //setup answers in board
        for (ConfigSetA.Entry answer :this.answers)
        {
            // Each Entry's name holds the start key, value holds the direction, and position holds
            // the word id.
            String cellKey = answer.name;
            String direction = answer.value;
            Integer wordId = answer.position;

            ArrayList<CrossLetterCell> allCellOfAnswer = new ArrayList<CrossLetterCell>();
            // build answer cells
            allCellOfAnswer = this.buildCells(cellKey, direction, wordId);
            // Chooses one cell of the word by its hinted neighbours. If no cell qualifies, the
            // fallback is the word's first cell.
            CrossLetterCell answerCell = this.pickStartCell(allCellOfAnswer);
            // start select cells
            answerCell.setupCell(wordId, AppConfig.getButtonLetterRes11(), allCellOfAnswer);
            // put cell into "CellAnswer" array
            this.answerCells.add(answerCell);
        }

        //add answers cell to all cell
        this.addAllCells(this.answerCells);
        // Runs once, after allCells holds every start cell. Its count is never reset, so it gives
        // the right result only on this single call.
        this.countUnsolved();

    }

    /**
     * Set to true only by countUnsolved. setWordOnGrid sends it to the next screen.
     */
    Boolean finished=false;

    /**
     * Init board letter in storage
     */
    private void initStorage()
    {
        //check if the first creation
        provider.database.getLettreData();
        // An empty result marks the first creation. On later runs the existing rows are left as
        // they are and nothing is inserted.
        if (this.provider.database.getLettreData().size() == 0) {
            // keySet follows insertion order, so rows go in from lettre_data_cross_1 to
            // lettre_data_cross_100, one per cell, 100 rows in all.
            for (String keyOfCurrentCell : this.cellsByKey.keySet()) {
                // Every cell starts with the same fixed values. Only the key differs from row to
                // row.
                this.storage.insertLettreData(keyOfCurrentCell, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 board buttons once a word is found. Only enableCells, which the constructor
     * calls, turns them back on in the shown code.
     */
    @Override
    public final void onWordFound() {
        // Indices 1 to 100 are exactly the keys put in the constructor, so each get finds a cell.
        for (int cellIndex = 1; cellIndex <= 100; cellIndex++) {
            this.cellsByKey.get("lettre_data_cross_" + cellIndex).button.setEnabled(false);
        }
    }

    /**
     * Enable all cells
     */
    private void enableCells()
    {
        // Called once from the constructor, before setupAnswers, so every button starts enabled
        // whatever its state in the layout.
        for (int cellIndex = 1; cellIndex <= 100; cellIndex++) {
            this.cellsByKey.get("lettre_data_cross_" + cellIndex).button.setEnabled(true);
        }
    }

    /**
     * Redirection after click on button
     *
     * @param questionNumber
     * @param commonPositions
     * @param commonLetters
     */
    @Override
    public final void setWordOnGrid(final Integer questionNumber, final ArrayList<Integer> commonPositions, final ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question) this.context).startActivityForResult(new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class)
        .putExtra("numero_of_question_from_catre_cross_online",questionNumber)
        .putIntegerArrayListExtra("position_of_lettre_commun_afficher",commonPositions)
        .putStringArrayListExtra("name_of_lettre_reponse_afficher",commonLetters)
        .putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",this.finished)
        .putExtra("time_cheat_carte_cross",timeCheat)
        .putExtra("name_principal_button",principalButton)
        .putExtra("facebook_carte_cross",facebook)
        .putExtra("twitter_carte_cross",twitter)
        .putExtra("unity_carte_cross",unity), ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }


    /**
     * Holds only the answer start cells added by addAllCells, not all 100 board cells. A cell
     * picked for two answers appears twice here and is counted twice by countUnsolved.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();
    /**
     * Appends without clearing. The constructor calls it once, with answerCells.
     */
    private void addAllCells(ArrayList<CrossLetterCell> indexOfcellsAnswer)
    {
        for (CrossLetterCell indexCells:indexOfcellsAnswer){
            this.allCells.add(indexCells);
        }
    }

    // number of unsolved cells
    Integer unsolvedCount = 0;
    /**
     * Adds to the field rather than to a local total. A second call would add the same incomplete
     * cells again.
     */
    private void countUnsolved()
    {
        for (CrossLetterCell cellOfBouldIndex:this.allCells)
        {
            // Reads each start cell's complete flag. A cell counts as unsolved while that flag is
            // false.
            if (!cellOfBouldIndex.complete)
            {//count unsolved cells
                this.unsolvedCount++;
            }
        }
        // With twelve start cells of which eleven are complete, the count is 1 and finished
        // becomes true. With two incomplete cells it stays false, and with none it is also true.
        if(this.unsolvedCount<=1)
        {
            this.finished=true;
        }
    }

    /**
     * Load word from the provider
     *
     * @param wordId
     * @return  length of the word.
     */
    private Integer loadWord(Integer wordId)
    {
        // prepare from provider tables of name
        this.words = new ArrayList<Question>();
        // Only the first question of the returned list is used. An empty list makes the get below
        // throw IndexOutOfBoundsException. Each call overwrites words, currentWord and wordLength.
        this.words = this.provider.getQuestionsByLadder(wordId);
        // set current name
        this.currentWord = this.words.get(0);
        // set length with current word
        this.wordLength = this.currentWord.answer.length();

        // String.length counts char units, so an answer of four chars gives 4, and the word takes
        // four board cells in buildCells.
        return this.wordLength;
    }

    /**
     * Return cells answer from passed cell key
     *
     * @param cellKey
     * @param direction
     * @param wordId
     * @return
     */
    private ArrayList<CrossLetterCell> buildCells(String cellKey, String direction, Integer wordId)
    {
        // containt cells answer
        ArrayList<CrossLetterCell> indexOfcellsAnswer = new ArrayList<CrossLetterCell>();
        // Stays 0 when no cell's answer equals the given key. The lookups below then ask for keys
        // such as lettre_data_cross_0, and LinkedHashMap.get returns null for a key it does not
        // hold.
        Integer firstCellIndex = 0;
        // Scans the board in index order and compares the key with each cell's answer field, not
        // with the map key.
        for (int cellIndex = 1; cellIndex <= 100; cellIndex++) {
            if(cellKey.equals( this.cellsByKey.get( "lettre_data_cross_" + cellIndex).answer))
            {
                //get first integer of cell
                firstCellIndex = cellIndex;
                // Stops at the first match, so the lowest matching index becomes the start.
                break;
            }
        }
        //right direction
        if (direction.equals(this.rightDirection))
        {
            // The bound calls loadWord on every check, so the question is loaded again on each
            // pass. From start 9 with a length of 4, the bound is 9 + 1 - 4 = 6, and the loop adds
            // cells 9, 8, 7 and 6, in that order, toward lower indices.
            for (int cellIndex2 = firstCellIndex; cellIndex2 >=(firstCellIndex+1)-this.loadWord(wordId); cellIndex2--)
            {
                // add cell index into word cells PASSED cell
                indexOfcellsAnswer.add(this.cellsByKey.get("lettre_data_cross_" + cellIndex2));
            }
        }
        //down direction
        else if (direction.equals(this.downDirection))
        {
            // The bound also calls loadWord on every check. From start 9 with a length of 3, the
            // bound is 9 + (3 - 1) * 10 = 29, and the loop adds cells 9, 19 and 29.
            for (int cellIndex3 = firstCellIndex; cellIndex3 <= (firstCellIndex+((this.loadWord(wordId)-1)*10)); cellIndex3+=10)
            {
                // add cell index into word cells PASSED cell
                indexOfcellsAnswer.add(this.cellsByKey.get("lettre_data_cross_" + cellIndex3));
            }
        }
        // Empty when the direction equals neither "right" nor "down". Otherwise the first element
        // is always the start cell.
        return indexOfcellsAnswer;
    }

    /**
     * Chooses the cell of a word whose answer setup begins. It prefers a cell with exactly one
     * hinted neighbour, then one with two hinted neighbours on opposite sides, and otherwise takes
     * the word's first cell. The caller's list is not changed.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> allVerticalCell)
    {
        // Null means nothing has been picked yet. Each scan is skipped or finished based on this.
        CrossLetterCell selectedCell = null;

        // The cells are copied so that the reverse below does not change the list the caller later
        // passes to setupCell.
        ArrayList<CrossLetterCell> tempSortedArraycell = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell verticalCell:allVerticalCell)
        {
            tempSortedArraycell.add(verticalCell);
        }
        // After reversing, the word's first cell comes last. For [9, 8, 7, 6] the scan order is 6,
        // 7, 8, 9.
        Collections.reverse(tempSortedArraycell);

        //scan all cells; the last one with exactly one hinted neighbour is kept
        firstScan:
        for (CrossLetterCell verticalCell:tempSortedArraycell)
        {
            // scan all cells into board index cell
            for (int cellIndex1 = 1; cellIndex1 <= 100; cellIndex1++)
            {
                // Does not stop at the first board match. Every board cell whose answer equals
                // this cell's answer is examined, and any of them can select the cell.
                if (this.cellsByKey.get("lettre_data_cross_" + cellIndex1).answer.equals(verticalCell.answer))
                {
                    //define the index cell of cells around passed cell
                    Integer cellLeft = cellIndex1 - 1;
                    // Right and left neighbours stay inside the row through the % 10 tests below.
                    // Top and bottom need only the range tests.
                    Integer cellRight = cellIndex1 + 1;
                    Integer cellTop = cellIndex1 - 10;
                    Integer cellDown = cellIndex1 + 10;

                    // scan the arround cell of passed cell
                    List<Integer> hintedCells = new ArrayList<Integer>();
                    // scan cell left
                    if (cellLeft > 0 && cellLeft <= 100 && cellIndex1 % 10 != 1) {// the case of board start and end
                        // The neighbour's animate flag marks it as hinted. All four checks reuse
                        // this variable name for their own neighbour.
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellLeft).animate;
                        if (leftCellStat)
                        {
                            hintedCells.add(cellLeft);
                        }
                    }
                    // scan cell right
                    if (cellRight > 0 && cellRight <= 100 && cellIndex1 % 10 != 0) {// the case of board start and end
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellRight).animate;
                        if (leftCellStat)
                        {
                            hintedCells.add(cellRight);
                        }
                    }

                    // scan cell Top
                    if (cellTop > 0 && cellTop <= 100) {// the case of board start and end
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellTop).animate;
                        if (leftCellStat)
                        {
                            hintedCells.add(cellTop);
                        }
                    }

                    // scan cell Down
                    if (cellDown > 0 && cellDown <= 100) {// the case of board start and end
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellDown).animate;
                        if (leftCellStat)
                        {
                            hintedCells.add(cellDown);
                        }
                    }

                    // check if at least one hinted cell exist
                    if (hintedCells.size() > 0 )
                    {
                        // Only a count of exactly 1 selects. Two, three or four hinted neighbours
                        // leave the choice to the later scans.
                        int hinteSize = hintedCells.size();
                        switch (hinteSize){
                            case 1:
                             selectedCell = verticalCell;
                             // Moves on to the next cell of the word, which may overwrite the
                             // choice, so the last match in reversed order wins. That is the match
                             // nearest the start of the original list. For [9, 8, 7, 6], if both 7
                             // and 9 qualify, 9 is kept.
                             continue firstScan;
                        }
                    }
                }

            }
        }

    // Runs only when no cell of the word had exactly one hinted neighbour.
    if (selectedCell == null) //in the case of there is no hint, we take the cell that has hint and unhint
    {
        secondScan:
        for (CrossLetterCell verticalCell:tempSortedArraycell) {
            // scan all cells into board index cell
            for (int cellIndex1 = 1; cellIndex1 <= 100; cellIndex1++) {
                if (this.cellsByKey.get("lettre_data_cross_" + cellIndex1).answer.equals(verticalCell.answer)) {
                    //define the index cell of cells around passed cell
                    Integer cellLeft = cellIndex1 - 1;
                    Integer cellRight = cellIndex1 + 1;
                    Integer cellTop = cellIndex1 - 10;
                    Integer cellDown = cellIndex1 + 10;

                    // scan the arround cell of passed cell
                    List<Integer> hintedCells = new ArrayList<Integer>();
                    // scan cell left
                    if (cellLeft > 0 && cellLeft <= 100 && cellIndex1 % 10 != 1) {// the case of board start and end
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellLeft).animate;
                        if (leftCellStat) {
                            hintedCells.add(cellLeft);
                        }
                    }
                    // scan cell right
                    if (cellRight > 0 && cellRight <= 100 && cellIndex1 % 10 != 0) {// the case of board start and end
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellRight).animate;
                        if (leftCellStat) {
                            hintedCells.add(cellRight);
                        }
                    }

                    // scan cell Top
                    if (cellTop > 0 && cellTop <= 100) {// the case of board start and end
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellTop).animate;
                        if (leftCellStat) {
                            hintedCells.add(cellTop);
                        }
                    }

                    // scan cell Down
                    if (cellDown > 0 && cellDown <= 100) {// the case of board start and end
                        Boolean leftCellStat = this.cellsByKey.get("lettre_data_cross_" + cellDown).animate;
                        if (leftCellStat) {
                            hintedCells.add(cellDown);
                        }
                    }

                    // check if at least one hinted cell exist
                    if (hintedCells.size() > 0) {
                        int hinteSize = hintedCells.size();
                        switch (hinteSize) {
                            // Falls through into case 2. With no state change since the first
                            // scan, a count of 1 cannot occur here, because the first scan would
                            // already have picked that cell.
                            case 1:

                            // The list order is left, right, top, down, so a left and right pair
                            // differs by 2 and a top and bottom pair by 20. For cell 45, hinted 44
                            // and 46 give -2 and select the cell, while 44 and 35 give 9 and do
                            // not.
                            case 2:
                                // the two hinted neighbours lie on opposite sides of the cell
                                if (((hintedCells.get(0) - hintedCells.get(1)) == 2) || ((hintedCells.get(0) - hintedCells.get(1)) == -2) || ((hintedCells.get(0) - hintedCells.get(1)) == 20) || ((hintedCells.get(0) - hintedCells.get(1)) == -20)) {
                                    // The same rule as the first scan: the last qualifying cell in
                                    // reversed order, the one nearest the word's start, is kept.
                                    selectedCell = verticalCell;
                                    continue secondScan;
                                }
                        }
                    }
                }

            }
        }
    }
        // The fallback is the last element of the reversed copy, the word's first cell as built by
        // buildCells. An empty word list would make this get(-1) throw IndexOutOfBoundsException.
        if(selectedCell==null)
        {
            //pick last element is selected
            selectedCell = tempSortedArraycell.get(tempSortedArraycell.size() - 1);
        }


        // Never null when the word list is not empty, since the fallback above always assigns a
        // cell.
        return selectedCell;

    }
}
