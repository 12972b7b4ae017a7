/*
 * Builds one 10 by 10 crossword board of 100 letter cells for a Carte_Cross_Question activity and
 * lays 14 words onto it. The constructor binds each numbered button to a CrossLetterCell and
 * registers the cells in letterMap under "lettre_data_cross_N" keys. It then seeds saved cell rows
 * when the database has none, enables every button and runs initAnswers. initAnswers walks each
 * word's cells with collectLetters, lets pickStart choose the cell that gets setupCell, and
 * checkFinished sets allDone from how many chosen cells are still incomplete. A pass posted 500 ms
 * later marks set cells with two set neighbours as revealed, and setWordOnGrid hands a question to
 * Level_Ladder_online with allDone attached.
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
 * All cell access goes through letterMap keys made of "lettre_data_cross_" and a number from 1 to
 * 100. The neighbour tests treat the numbers as running row by row: cells 1 to 10 form the top
 * row, N-1 and N+1 are the left and right neighbours inside a row, and N-10 and N+10 are the cells
 * directly above and below.
 */
public final class CarteCrossLevel44 implements CarteCrossLevel {
    /**
     * The activity the board was built on; every method casts it back to Carte_Cross_Question for
     * view lookups, cell construction and startActivityForResult.
     */
    Context context;
    /**
     * Supplies the per-cell values cell00 to cell99 passed to the cells, the right and down
     * labels, and, once initAnswers has run, the list of word entries.
     */
    public BoardSettingsF letterData;
    /**
     * After initAnswers this is the very same list object as letterData.entries, so a change made
     * through either name shows in both.
     */
    public ArrayList<BoardSettingsF.MoveEntryF> answers = new ArrayList<>();
    /**
     * Start cells chosen by pickStart, one per entry in entry order; a cell chosen for two words
     * appears twice.
     */
    ArrayList<CrossLetterCell> letterList = new ArrayList<>();
    /**
     * Maps each key to its cell; LinkedHashMap keeps insertion order, 1 to 100, which the keySet
     * loop in initSaveData follows when it writes rows.
     */
    Map<String, CrossLetterCell> letterMap = new LinkedHashMap<>();
    /**
     * Copy of letterList filled by addLetters and read only by checkFinished.
     */
    ArrayList<CrossLetterCell> selected = new ArrayList<>();

    /**
     * rightDir and downDir are compared with each entry's direction in collectLetters; a direction
     * equal to neither string yields an empty cell list.
     */
    String rightDir = "right";
    String downDir = "down";
    /**
     * words, word and wordLength hold the result of the latest lengthOf call and are overwritten
     * on every call.
     */
    ArrayList<Question> words;
    Question word;
    public Integer wordLength;
    /**
     * Set to true by checkFinished when at most one start cell is incomplete. It is sent with
     * every setWordOnGrid intent, and since checkFinished runs only from the constructor it is not
     * recomputed afterwards.
     */
    Boolean allDone = false;
    /**
     * Count of incomplete start cells; checkFinished adds to it without resetting it, and it runs
     * once per board.
     */
    Integer unfinished = 0;

    /**
     * Repository used to read saved cell rows in initSaveData and to look questions up by id in
     * lengthOf.
     */
    LevelRepository session;
    /**
     * Database helper that inserts the initial cell rows in initSaveData.
     */
    WasslaDatabase store;

    /**
     * buttonN is the view with id btn_lettre_N and belongs to cell N; the matching letterN field
     * below wraps the same button.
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
     * letterN is cell N; after construction the methods reach it only through letterMap under
     * "lettre_data_cross_N".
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
     * Requires an activity whose current layout already holds all 100 btn_lettre ids.
     * Activity.findViewById returns null for an id it cannot find, and enableLetters then fails on
     * the first missing button.
     */
    public CarteCrossLevel44(Context context) {
        // The cast happens before the package check, so a Context that is not a
        // Carte_Cross_Question fails here with ClassCastException.
        Carte_Cross_Question ladder = (Carte_Cross_Question) context;

        // compareTo returns 0 only for an equal string, so any other package name takes the first
        // branch.
        if (ladder.getPackageName().compareTo("com.lantatia.wasla2019") != 0 ) {
            // Repackaged build: crash on purpose
            ((String) null).getBytes();
            return;
        } else {        this.context = context;
            // Both helpers are built on the activity; store is written and session is read while
            // the constructor is still running.
            store = new WasslaDatabase(ladder);
            session = new LevelRepository(ladder);
            letterData = new BoardSettingsF();
            // Delay in milliseconds before the neighbour pass posted below runs.
            final Integer timeDefridCross = 500;
        button1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        button2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        button3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        button4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        button5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        button6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        button7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        button8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        button9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        button10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        button11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        button12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        button13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        button14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        button15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        button16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        button17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        button18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        button19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        button20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        button21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        button22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        button23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        button24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        button25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        button26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        button27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        button28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        button29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        button30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        button31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        button32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        button33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        button34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        button35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        button36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        button37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        button38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        button39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        button40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        button41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        button42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        button43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        button44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        button45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        button46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        button47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        button48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        button49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        button50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        button51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        button52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        button53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        button54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        button55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        button56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        button61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        button71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        button81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        button91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

            // Cell N takes key "lettre_data_cross_N", button N and the letterData value whose
            // two-digit suffix is N-1, so cell 1 gets cell00 and cell 23 gets cell22.
            letter1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", button1, letterData.cell00);
            letter2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", button2, letterData.cell01);
            letter3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", button3, letterData.cell02);
            letter4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", button4, letterData.cell03);
            letter5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", button5, letterData.cell04);
            letter6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", button6, letterData.cell05);
            letter7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", button7, letterData.cell06);
            letter8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", button8, letterData.cell07);
            letter9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", button9, letterData.cell08);
            letter10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", button10, letterData.cell09);
            letter11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", button11, letterData.cell10);
            letter12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", button12, letterData.cell11);
            letter13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", button13, letterData.cell12);
            letter14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", button14, letterData.cell13);
            letter15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", button15, letterData.cell14);
            letter16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", button16, letterData.cell15);
            letter17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", button17, letterData.cell16);
            letter18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", button18, letterData.cell17);
            letter19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", button19, letterData.cell18);
            letter20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", button20, letterData.cell19);
            letter21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", button21, letterData.cell20);
            letter22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", button22, letterData.cell21);
            letter23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", button23, letterData.cell22);
            letter24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", button24, letterData.cell23);
            letter25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", button25, letterData.cell24);
            letter26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", button26, letterData.cell25);
            letter27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", button27, letterData.cell26);
            letter28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", button28, letterData.cell27);
            letter29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", button29, letterData.cell28);
            letter30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", button30, letterData.cell29);
            letter31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", button31, letterData.cell30);
            letter32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", button32, letterData.cell31);
            letter33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", button33, letterData.cell32);
            letter34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", button34, letterData.cell33);
            letter35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", button35, letterData.cell34);
            letter36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", button36, letterData.cell35);
            letter37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", button37, letterData.cell36);
            letter38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", button38, letterData.cell37);
            letter39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", button39, letterData.cell38);
            letter40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", button40, letterData.cell39);
            letter41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", button41, letterData.cell40);
            letter42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", button42, letterData.cell41);
            letter43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", button43, letterData.cell42);
            letter44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", button44, letterData.cell43);
            letter45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", button45, letterData.cell44);
            letter46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", button46, letterData.cell45);
            letter47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", button47, letterData.cell46);
            letter48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", button48, letterData.cell47);
            letter49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", button49, letterData.cell48);
            letter50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", button50, letterData.cell49);
            letter51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", button51, letterData.cell50);
            letter52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", button52, letterData.cell51);
            letter53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", button53, letterData.cell52);
            letter54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", button54, letterData.cell53);
            letter55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", button55, letterData.cell54);
            letter56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", button56, letterData.cell55);
            letter57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", button57, letterData.cell56);
            letter58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", button58, letterData.cell57);
            letter59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", button59, letterData.cell58);
            letter60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", button60, letterData.cell59);
            letter61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", button61, letterData.cell60);
            letter62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", button62, letterData.cell61);
            letter63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", button63, letterData.cell62);
            letter64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", button64, letterData.cell63);
            letter65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", button65, letterData.cell64);
            letter66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", button66, letterData.cell65);
            letter67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", button67, letterData.cell66);
            letter68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", button68, letterData.cell67);
            letter69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", button69, letterData.cell68);
            letter70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", button70, letterData.cell69);
            letter71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", button71, letterData.cell70);
            letter72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", button72, letterData.cell71);
            letter73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", button73, letterData.cell72);
            letter74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", button74, letterData.cell73);
            letter75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", button75, letterData.cell74);
            letter76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", button76, letterData.cell75);
            letter77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", button77, letterData.cell76);
            letter78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", button78, letterData.cell77);
            letter79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", button79, letterData.cell78);
            letter80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", button80, letterData.cell79);
            letter81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", button81, letterData.cell80);
            letter82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", button82, letterData.cell81);
            letter83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", button83, letterData.cell82);
            letter84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", button84, letterData.cell83);
            letter85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", button85, letterData.cell84);
            letter86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", button86, letterData.cell85);
            letter87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", button87, letterData.cell86);
            letter88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", button88, letterData.cell87);
            letter89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", button89, letterData.cell88);
            letter90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", button90, letterData.cell89);
            letter91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", button91, letterData.cell90);
            letter92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", button92, letterData.cell91);
            letter93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", button93, letterData.cell92);
            letter94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", button94, letterData.cell93);
            letter95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", button95, letterData.cell94);
            letter96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", button96, letterData.cell95);
            letter97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", button97, letterData.cell96);
            letter98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", button98, letterData.cell97);
            letter99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", button99, letterData.cell98);
            letter100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", button100, letterData.cell99);
            // The no-argument Handler posts to the Looper of the constructing thread, so the
            // runnable runs only after this constructor has returned. By then letterMap holds all
            // 100 keys, even though the puts come later in source order, and none of the lookups
            // inside the runnable can return null.
            final Handler handler = new Handler();
            // Marks a filled cell as common when two of its neighbours are filled too
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Left and right neighbours are kept within the cell's own row, so cell 11
                    // has no left neighbour.
                    for (Integer i = 1; i <= 100; i++) {
                        // For cell 45 the candidates are 44 on the left, 46 on the right, 35 above
                        // and 55 below.
                        final Integer baseLeftLetter = i - 1;
                        final Integer rightLetter = i + 1;
                        final Integer upLetter = i - 10;
                        final Integer downLetter = i + 10;

                        // The add order left, right, up, down fixes what get(0) to get(3) mean in
                        // the switch; a missing side shifts the later entries forward.
                        ArrayList<Integer> neighbors = new ArrayList<>();
                            // The column test drops the left candidate for cells 1, 11 up to 91;
                            // for cell 21, cell 20 ends the row above and is not counted.
                            if (baseLeftLetter > 0 && baseLeftLetter <= 100 && i % 10 != 1) {
                                neighbors.add(baseLeftLetter);
                            }
                            // Cells 10, 20 up to 100 have no right neighbour, so cell 30 does not
                            // see cell 31.
                            if (rightLetter > 0 && rightLetter <= 100 && i % 10 != 0) {
                                neighbors.add(rightLetter);
                            }
                            // Cells 1 to 10 have no cell above.
                            if (upLetter > 0 && upLetter <= 100) {
                                neighbors.add(upLetter);
                            }
                            // Cells 91 to 100 have no cell below.
                            if (downLetter > 0 && downLetter <= 100) {
                               neighbors.add(downLetter);
                            }

                            // Every cell of the grid has between two and four neighbours, so this
                            // test always passes, each cell reaches case 2, 3 or 4, and default is
                            // never taken.
                            if (neighbors.size() >= 2) {
                                switch (neighbors.size()) {
                                        // Exactly two neighbours occur only at cells 1, 10, 91
                                        // and 100. The cell is marked common only when it and
                                        // both neighbours are filled.
                                        case 2:
                                            // For cell 100 the pair checked is 99 on the left and
                                            // 90 above; for cell 1 it is 2 on the right and 11
                                            // below.
                                            if(letterMap
                                                           .get("lettre_data_cross_" + neighbors.get(0))
                                                           .animate != false
                                                   &&
                                                    letterMap
                                                            .get("lettre_data_cross_" + neighbors.get(1))
                                                            .animate != false
                                                   &&
                                                    letterMap
                                                           .get("lettre_data_cross_" + i)
                                                           .animate != false
                                               ) {
                                               letterMap
                                                       .get("lettre_data_cross_" + i)
                                                       .revealed = true;
                                           }
                                        break;
                                    // Edge cells have three neighbours, and the three tests cover
                                    // every pair: get(0) with get(1), get(1) with get(2), and
                                    // get(2) with get(0). Each test also needs the cell's own
                                    // flag. For top-edge cell 5 the list is 4, 6, 15.
                                    case 3:
                                        if (letterMap.get("lettre_data_cross_" + neighbors.get(0)).animate != false
                                                &&
                                                letterMap.get("lettre_data_cross_" + neighbors.get(1)).animate != false
                                           ) {
                                            // The cell's own flag is tested inside this branch.
                                            // When the first pair matches but the cell is not set,
                                            // the other pairs are skipped, which gives the same
                                            // result because every branch needs the cell's flag.
                                            if (letterMap.get("lettre_data_cross_" + i).animate != false)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        } else if (letterMap.get("lettre_data_cross_" + neighbors.get(1)).animate != false
                                                &&
                                                letterMap.get("lettre_data_cross_" + neighbors.get(2)).animate != false
                                                ) {
                                                    // Second pair: for left-edge cell 41 the list is 42,
                                                    // 31, 51, so this branch checks 31 and 51, the cells
                                                    // above and below.
                                                    if (
                                                            letterMap
                                                            .get("lettre_data_cross_" + i)
                                                           .animate != false)
                                                               letterMap
                                                                   .get("lettre_data_cross_" + i)
                                                                   .revealed = true;
                                        }
                                        else if (letterMap.get("lettre_data_cross_" + neighbors.get(2)).animate != false
                                              && letterMap.get("lettre_data_cross_" + neighbors.get(0)).animate != false
                                              && letterMap.get("lettre_data_cross_" + i).animate != false
                                            ) {
                                                        // Third pair wraps round to get(2) and get(0); for
                                                        // bottom-edge cell 95 the list is 94, 96, 85, so
                                                        // this branch checks 85 above and 94 on the left.
                                                        letterMap
                                                            .get("lettre_data_cross_" + i)
                                                            .revealed = true;
                                        }
                                        break;
                                    // With four neighbours in the order left, right, up, down, the
                                    // pairs tried are left+right, right+up, up+down, down+left,
                                    // left+up and right+down. The cell becomes common when it is
                                    // filled and one such pair is filled.
                                    case 4:
                                        // Interior cell 45 has the list 44, 46, 35, 55; this first
                                        // test is the left and right pair, 44 and 46.
                                        if (letterMap.get("lettre_data_cross_" + neighbors.get(0)).animate != false
                                               && letterMap.get("lettre_data_cross_" + neighbors.get(1)).animate != false
                                                ) {
                                            // As in the three-neighbour case, the first two
                                            // branches test the cell's own flag inside and the
                                            // later ones fold it into the condition; either way a
                                            // cell whose own flag is not set is never marked.
                                            if (letterMap.get("lettre_data_cross_" + i).animate != false)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                            }
                                        else if (
                                                letterMap.get("lettre_data_cross_" + neighbors.get(1)).animate != false
                                                && letterMap.get("lettre_data_cross_" + neighbors.get(2)).animate != false) {
                                                    // Right and up pair, 46 and 35 for cell 45.
                                                    if (letterMap.get("lettre_data_cross_" + i).animate != false)
                                                        letterMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbors.get(2)).animate != false
                                        &&
                                        letterMap.get("lettre_data_cross_" + neighbors.get(3)).animate != false) {
                                // Up and down pair, 35 and 55 for cell 45.
                                if (letterMap.get("lettre_data_cross_" + i).animate != false)
                                    letterMap.get("lettre_data_cross_" + i).revealed = true;
                             }
                                else if (letterMap.get("lettre_data_cross_" + neighbors.get(3)).animate != false
                                    && letterMap.get("lettre_data_cross_" + neighbors.get(0)).animate != false
                                        &&
                                        letterMap.get("lettre_data_cross_" + i).animate != false
                                   ) {
                            // Down and left pair, 55 and 44 for cell 45.
                            letterMap.get("lettre_data_cross_" + i).revealed = true;
                        }
                        else if (letterMap.get("lettre_data_cross_" + neighbors.get(0)).animate != false
                                && letterMap.get("lettre_data_cross_" + neighbors.get(2)).animate != false
                                && letterMap.get("lettre_data_cross_" + i).animate != false) {
                            // Left and up pair, 44 and 35 for cell 45.
                            letterMap.get("lettre_data_cross_" + i).revealed = true;
                        }
                        else if (letterMap.get("lettre_data_cross_" + neighbors.get(1)).animate != false
                                && letterMap.get("lettre_data_cross_" + neighbors.get(3)).animate != false
                                && letterMap.get("lettre_data_cross_" + i).animate != false) {
                            // Right and down pair, 46 and 55. With these six tests every pair of
                            // the four neighbours is tried, so a set cell with any two set
                            // neighbours is marked revealed.
                            letterMap.get("lettre_data_cross_" + i).revealed = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
        }, timeDefridCross);


        // These puts must come before initSaveData, enableLetters and initAnswers, which all read
        // letterMap, and they finish before the delayed runnable runs.
        letterMap.put("lettre_data_cross_1", letter1);
        letterMap.put("lettre_data_cross_2", letter2);
        letterMap.put("lettre_data_cross_3", letter3);
        letterMap.put("lettre_data_cross_4", letter4);
        letterMap.put("lettre_data_cross_5", letter5);
        letterMap.put("lettre_data_cross_6", letter6);
        letterMap.put("lettre_data_cross_7", letter7);
        letterMap.put("lettre_data_cross_8", letter8);
        letterMap.put("lettre_data_cross_9", letter9);
        letterMap.put("lettre_data_cross_10", letter10);
        letterMap.put("lettre_data_cross_11", letter11);
        letterMap.put("lettre_data_cross_12", letter12);
        letterMap.put("lettre_data_cross_13", letter13);
        letterMap.put("lettre_data_cross_14", letter14);
        letterMap.put("lettre_data_cross_15", letter15);
        letterMap.put("lettre_data_cross_16", letter16);
        letterMap.put("lettre_data_cross_17", letter17);
        letterMap.put("lettre_data_cross_18", letter18);
        letterMap.put("lettre_data_cross_19", letter19);
        letterMap.put("lettre_data_cross_20", letter20);
        letterMap.put("lettre_data_cross_21", letter21);
        letterMap.put("lettre_data_cross_22", letter22);
        letterMap.put("lettre_data_cross_23", letter23);
        letterMap.put("lettre_data_cross_24", letter24);
        letterMap.put("lettre_data_cross_25", letter25);
        letterMap.put("lettre_data_cross_26", letter26);
        letterMap.put("lettre_data_cross_27", letter27);
        letterMap.put("lettre_data_cross_28", letter28);
        letterMap.put("lettre_data_cross_29", letter29);
        letterMap.put("lettre_data_cross_30", letter30);
        letterMap.put("lettre_data_cross_31", letter31);
        letterMap.put("lettre_data_cross_32", letter32);
        letterMap.put("lettre_data_cross_33", letter33);
        letterMap.put("lettre_data_cross_34", letter34);
        letterMap.put("lettre_data_cross_35", letter35);
        letterMap.put("lettre_data_cross_36", letter36);
        letterMap.put("lettre_data_cross_37", letter37);
        letterMap.put("lettre_data_cross_38", letter38);
        letterMap.put("lettre_data_cross_39", letter39);
        letterMap.put("lettre_data_cross_40", letter40);
        letterMap.put("lettre_data_cross_41", letter41);
        letterMap.put("lettre_data_cross_42", letter42);
        letterMap.put("lettre_data_cross_43", letter43);
        letterMap.put("lettre_data_cross_44", letter44);
        letterMap.put("lettre_data_cross_45", letter45);
        letterMap.put("lettre_data_cross_46", letter46);
        letterMap.put("lettre_data_cross_47", letter47);
        letterMap.put("lettre_data_cross_48", letter48);
        letterMap.put("lettre_data_cross_49", letter49);
        letterMap.put("lettre_data_cross_50", letter50);
        letterMap.put("lettre_data_cross_51", letter51);
        letterMap.put("lettre_data_cross_52", letter52);
        letterMap.put("lettre_data_cross_53", letter53);
        letterMap.put("lettre_data_cross_54", letter54);
        letterMap.put("lettre_data_cross_55", letter55);
        letterMap.put("lettre_data_cross_56", letter56);
        letterMap.put("lettre_data_cross_57", letter57);
        letterMap.put("lettre_data_cross_58", letter58);
        letterMap.put("lettre_data_cross_59", letter59);
        letterMap.put("lettre_data_cross_60", letter60);
        letterMap.put("lettre_data_cross_61", letter61);
        letterMap.put("lettre_data_cross_62", letter62);
        letterMap.put("lettre_data_cross_63", letter63);
        letterMap.put("lettre_data_cross_64", letter64);
        letterMap.put("lettre_data_cross_65", letter65);
        letterMap.put("lettre_data_cross_66", letter66);
        letterMap.put("lettre_data_cross_67", letter67);
        letterMap.put("lettre_data_cross_68", letter68);
        letterMap.put("lettre_data_cross_69", letter69);
        letterMap.put("lettre_data_cross_70", letter70);
        letterMap.put("lettre_data_cross_71", letter71);
        letterMap.put("lettre_data_cross_72", letter72);
        letterMap.put("lettre_data_cross_73", letter73);
        letterMap.put("lettre_data_cross_74", letter74);
        letterMap.put("lettre_data_cross_75", letter75);
        letterMap.put("lettre_data_cross_76", letter76);
        letterMap.put("lettre_data_cross_77", letter77);
        letterMap.put("lettre_data_cross_78", letter78);
        letterMap.put("lettre_data_cross_79", letter79);
        letterMap.put("lettre_data_cross_80", letter80);
        letterMap.put("lettre_data_cross_81", letter81);
        letterMap.put("lettre_data_cross_82", letter82);
        letterMap.put("lettre_data_cross_83", letter83);
        letterMap.put("lettre_data_cross_84", letter84);
        letterMap.put("lettre_data_cross_85", letter85);
        letterMap.put("lettre_data_cross_86", letter86);
        letterMap.put("lettre_data_cross_87", letter87);
        letterMap.put("lettre_data_cross_88", letter88);
        letterMap.put("lettre_data_cross_89", letter89);
        letterMap.put("lettre_data_cross_90", letter90);
        letterMap.put("lettre_data_cross_91", letter91);
        letterMap.put("lettre_data_cross_92", letter92);
        letterMap.put("lettre_data_cross_93", letter93);
        letterMap.put("lettre_data_cross_94", letter94);
        letterMap.put("lettre_data_cross_95", letter95);
        letterMap.put("lettre_data_cross_96", letter96);
        letterMap.put("lettre_data_cross_97", letter97);
        letterMap.put("lettre_data_cross_98", letter98);
        letterMap.put("lettre_data_cross_99", letter99);
        letterMap.put("lettre_data_cross_100", letter100);

        // Order matters here. Saved rows are seeded from letterMap's keys, the buttons are
        // enabled, and only then are the words laid out and allDone computed.
        initSaveData();
        enableLetters();
        initAnswers();
    }
    }

    /**
     * Fills letterData.entries with the 14 words and, for each word, gathers its cells, picks one
     * with pickStart and calls setupCell on that cell with the word's cells. The chosen cells then
     * go through addLetters into checkFinished, which fixes allDone for the board.
     */
    private void initAnswers() {
        // Replaces whatever list letterData held before, so the entries are exactly the 14 below.
        letterData.entries = new ArrayList<>();
        // Each entry gives a start key, a direction label and a number; seven words use the right
        // label and seven the down label, and the numbers run in order from 628 to 641.
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_9", letterData.rightLabel, 628));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_26", letterData.rightLabel, 629));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_40", letterData.rightLabel, 630));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_46", letterData.rightLabel, 631));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_69", letterData.rightLabel, 632));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_88", letterData.rightLabel, 633));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_94", letterData.rightLabel, 634));
        // Cell 9 starts both a right word and a down word, so pickStart can return the same cell
        // for both, and letterList then holds it twice.
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_9", letterData.downLabel, 635));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_68", letterData.downLabel, 636));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_6", letterData.downLabel, 637));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_66", letterData.downLabel, 638));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_44", letterData.downLabel, 639));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_3", letterData.downLabel, 640));
        letterData.entries.add(letterData.new MoveEntryF("lettre_data_cross_42", letterData.downLabel, 641));


        answers = letterData.entries;

        // The loop reads each entry's word, direction and length fields and uses length as a
        // question id. lengthOf sizes the word from it, and setupCell receives the same id.
        for (BoardSettingsF.MoveEntryF ans : answers) {
            final String name = ans.word;
            final String dir = ans.direction;
            final Integer wordid = ans.length;
            ArrayList<CrossLetterCell> selectedLetters = new ArrayList<>();
            selectedLetters = collectLetters(name, dir, wordid);

            // If collectLetters returns no cells, for a direction that is neither "right" nor
            // "down", pickStart ends with get(-1) and throws IndexOutOfBoundsException.
            CrossLetterCell start= pickStart(selectedLetters);
            // setupCell receives the question id, a value from AppConfig.getButtonLetterRes11()
            // and the word's full cell list in collection order, not the reversed order pickStart
            // searched.
            start.setupCell(wordid, AppConfig.getButtonLetterRes11(), selectedLetters);
            letterList.add(start);
        }
        // Copies the start cells into selected, which checkFinished reads next.
        addLetters(letterList);
        checkFinished();
    }

    /**
     * Seeds the saved cell table once. When getLettreData returns no rows, it inserts one row per
     * key in letterMap, 100 rows with the same values. When any row exists nothing is written, so
     * rows saved earlier are kept.
     */
    private void initSaveData() {
        session.database.getLettreData();
        if(session.database.getLettreData().size() == 0) {
            for (String key: letterMap.keySet()) {
                store.insertLettreData(key,"false",0,1,1,1);
            }
        }
    }

    /**
     * Disables all 100 buttons, so a disabled Button takes no further clicks; enableLetters does
     * the reverse and is called from the constructor.
     */
    @Override
    public void onWordFound() {
        for (Integer i = 1; i <= 100; i++) {
            letterMap.get("lettre_data_cross_" + i)
                    .button.setEnabled(false);
        }

    }
    /**
     * Turns every button on; called from the constructor once the cells are registered, so a new
     * board starts with all 100 buttons enabled.
     */
    private void enableLetters() {
        for (Integer i = 1; i <= 100; i++) {
            letterMap.get("lettre_data_cross_" + i)
                    .button.setEnabled(true);
        }

    }

    /**
     * Opens Level_Ladder_online and waits for its result under the activity's questionRequestCode.
     * Each parameter goes out as an extra under its own key, and allDone is added under
     * "Check_If_Reponse_Final_In_This_Carte_Cross".
     */
    @Override
    public void setWordOnGrid(Integer WorStart, ArrayList<Integer> name_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross){
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);

        intent.putExtra("numero_of_question_from_catre_cross_online",WorStart);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",name_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);
        // allDone is the value checkFinished fixed during construction.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",allDone);
        intent.putExtra("time_cheat_carte_cross",time_cheat_carte_cross);
        intent.putExtra("name_principal_button",name_principal_button);
        intent.putExtra("facebook_carte_cross",facebook_carte_cross);
        intent.putExtra("twitter_carte_cross",twitter_carte_cross);
        intent.putExtra("unity_carte_cross",unity_carte_cross);
        ((Carte_Cross_Question) context).startActivityForResult(intent,((Carte_Cross_Question) context).questionRequestCode);
    }
    /**
     * Appends every start cell to selected in order; a cell listed twice in letterList is listed
     * twice here too.
     */
    private void addLetters(ArrayList<CrossLetterCell> letterList) {
        for (CrossLetterCell letter: letterList) {
            selected.add(letter);
        }

    }

    /**
     * Counts the start cells whose complete flag is false and sets allDone when the count is at
     * most one. With 14 start cells, 13 complete leaves unfinished at 1 and allDone true, while 12
     * complete gives 2 and allDone stays false. A cell listed twice is counted twice.
     */
    private void checkFinished() {
        for (CrossLetterCell letter: selected) {
            if(letter.complete == false) {
                unfinished ++;
            }
        }
        if(unfinished <= 1) {
            allDone = true;
        }

    }

    /**
     * Returns the answer length of the first question that getQuestionsByLadder returns for the
     * id. The list must hold at least one question, or get(0) throws IndexOutOfBoundsException.
     */
    private Integer lengthOf(Integer wordid) {
        words = new ArrayList<>();
        words = session.getQuestionsByLadder(wordid);
        word = words.get(0);
        wordLength = word.answer.length();

        return wordLength;
    }

    /**
     * Returns a word's cells in order from its start. The start is the lowest-numbered cell whose
     * answer equals name. When no cell matches, firstLetter stays 0, the walk begins at a key
     * letterMap does not hold, and null entries are added.
     */
    private ArrayList<CrossLetterCell> collectLetters(String name, String dir, Integer wordid) {
        Integer firstLetter = 0;
        final ArrayList<CrossLetterCell> selectedLetter = new ArrayList<>();

        final String firstLetterName = name;
        for (Integer i = 1; i <= 100; i++)  {
            if (firstLetterName.equals( letterMap.get("lettre_data_cross_"+i).answer)) {
               firstLetter = i;
               break;
            }
        }

        // Neither walk checks row or grid edges, so the entries must keep each word inside cells 1
        // to 100; a key outside that range adds null to the list.
        if(dir.equals(rightDir)) {

            // A right word is gathered from its start leftward, so start 9 with length 4 gives
            // cells 9, 8, 7 and 6. lengthOf sits in the loop condition, so the repository is
            // queried again on each check.
            for (Integer x = firstLetter; x >= firstLetter + 1 - lengthOf(wordid); x--) {
                selectedLetter.add(letterMap.get("lettre_data_cross_"+x));
            }
        } else if(dir.equals(downDir)) {
            // A down word steps by 10, so start 6 with length 3 gives cells 6, 16 and 26; the
            // bound is 6 + 2 * 10 = 26.
            for (Integer x = firstLetter; x <= firstLetter + ( lengthOf(wordid) - 1) * 10 ; x+=10) {
                selectedLetter.add(letterMap.get("lettre_data_cross_"+x));
            }
        }
    return selectedLetter;
    }

    /**
     * Chooses the word cell that setupCell is called on, searching from the last collected cell to
     * the first. It prefers a cell with exactly one neighbour whose animate flag is set, then a
     * cell between two opposite set neighbours, and otherwise returns the first collected cell.
     */
    private CrossLetterCell pickStart(ArrayList<CrossLetterCell> letters) {
        ArrayList<CrossLetterCell> bottomLetters = new ArrayList<>();
        for (CrossLetterCell letter: letters) {
            bottomLetters.add(letter);
        }

        // Reversing makes later assignments favour earlier collected cells. For a right word
        // collected as 9, 8, 7, 6, the order checked is 6, 7, 8, 9, so if both 7 and 9 qualify, 9
        // is returned.
        Collections.reverse(bottomLetters);

        CrossLetterCell largest = null;

        // The last letter that has exactly one filled neighbour wins
        nextLetter:
        for (CrossLetterCell iletter: bottomLetters) {
            // Filled neighbours are counted within the cell's own row and the 1 to 100 range, as
            // in the neighbour pass.
            for (Integer i = 1; i <= 100; i++) {

                // The scan matches cells by answer and does not stop at the first match, so any
                // other cell with the same answer is tested too.
                if(letterMap.get("lettre_data_cross_" + i).answer.equals(iletter.answer)) {

                    final Integer baseLeftLetter = i - 1;
                    final Integer rightLetter  = i + 1;
                    final Integer topLetter = i - 10;
                    final Integer bottomLetter = i + 10;

                    final ArrayList<Integer> neighbors = new ArrayList<>();

                    if (baseLeftLetter > 0 && baseLeftLetter <= 100 && i % 10 != 1 && letterMap.get("lettre_data_cross_" + baseLeftLetter).animate) {
                        neighbors.add(baseLeftLetter);
                    }
                    if (rightLetter > 0 && rightLetter <= 100 && i % 10 != 0 && letterMap.get("lettre_data_cross_" + rightLetter).animate) {
                        neighbors.add(rightLetter);
                    }
                    if (topLetter > 0 && topLetter <= 100 && letterMap.get("lettre_data_cross_" + topLetter).animate) {
                        neighbors.add(topLetter);
                    }
                    if (bottomLetter > 0 && bottomLetter <= 100 && letterMap.get("lettre_data_cross_" +  bottomLetter).animate) {
                        neighbors.add(bottomLetter);
                    }

                    // A cell with no set neighbour is passed over, and the scan goes on to the
                    // next i.
                    if(neighbors.size() <= 0) {
                        continue;
                    }

                    // Only a count of exactly one chooses the cell; counts of two to four fall out
                    // of the switch and the scan continues.
                    switch (neighbors.size()) {
                        case 1:
                            largest = iletter;
                            // Jumping to the next word cell means each word cell can set largest
                            // at most once in this pass.
                            continue nextLetter;
                    }
                }
            }
        }
        // Reached only when no word cell has exactly one set neighbour.
        if(largest == null) {
            // Otherwise the last letter lying between two opposite filled neighbours
            nextOpenLetter:
            for (CrossLetterCell iletter: bottomLetters) {
                for (Integer i = 1; i <= 100; i++) {
                    if (letterMap.get("lettre_data_cross_" + i).answer.equals(iletter.answer)) {
                        final Integer baseLeftLetter = i - 1;
                        final Integer rightLetter  = i + 1;
                        final Integer topLetter = i - 10;
                        final Integer bottomLetter = i + 10;

                        ArrayList<Integer> neighbors = new ArrayList<>();

                        if (baseLeftLetter > 0 && baseLeftLetter <= 100 && i % 10 != 1 && letterMap.get("lettre_data_cross_" + baseLeftLetter).animate) {
                            neighbors.add(baseLeftLetter);
                        }
                        if (rightLetter > 0 && rightLetter <= 100 && i % 10 != 0 && letterMap.get("lettre_data_cross_" + rightLetter).animate) {
                            neighbors.add(rightLetter);
                        }
                        if (topLetter > 0 && topLetter <= 100 && letterMap.get("lettre_data_cross_" + topLetter).animate) {
                            neighbors.add(topLetter);
                        }
                        if (bottomLetter > 0 && bottomLetter <= 100 && letterMap.get("lettre_data_cross_" +  bottomLetter).animate) {
                            neighbors.add(bottomLetter);
                        }

                        if(neighbors.size() <= 0) {
                            continue;
                        }

                            // This method changes no flags between the passes, so the counts match
                            // the first pass. A count of one cannot occur here, case 1 never
                            // reaches get(1), and counts of three or four are ignored.
                            switch (neighbors.size()) {
                                case 1:
                                case 2:
                                   // Opposite neighbours differ by 2 or 20 in list order. For cell
                                   // 45 with 44 and 46 set, 44 - 46 is -2 and the cell is chosen;
                                   // with 44 and 35 set, the difference is 9 and it is not.
                                   if (
                                        neighbors.get(0) - neighbors.get(1) !=  2 &&
                                        neighbors.get(0) - neighbors.get(1) != -2  &&
                                        neighbors.get(0) - neighbors.get(1) !=  20 &&
                                        neighbors.get(0) - neighbors.get(1) != -20
                                        ) {
                                           // This break leaves only the switch; the scan over i
                                           // goes on.
                                           break;
                                   }
                                   largest = iletter;
                                   continue nextOpenLetter;
                            }
                    }
                }
            }
        }

        // Last resort: the final element of the reversed list is the first collected cell, the
        // word's start, for example cell 9 for the word collected as 9, 8, 7, 6.
        if(largest == null) {
            largest = bottomLetters.get(bottomLetters.size() - 1);
        }
        return largest;
    }
    //Count of Letters:  100, Count of answers: 14
}
