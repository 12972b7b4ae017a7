/*
 * Builds and runs one 10 by 10 crossword board inside a Carte_Cross_Question activity. The
 * constructor looks up buttons btn_lettre_1 to btn_lettre_100, wraps each in a CrossLetterCell
 * with a key and a data cell, and indexes them in lettersByKey, which every later step uses to
 * reach the grid. It then seeds the stored rows when there are none, enables all buttons, and lays
 * out 14 words from a fixed placement list. Each word's cells come from its start key, its
 * direction and the answer length of its question, and one cell per word is chosen and set up.
 * Those chosen cells are counted once to set finalAnswer, which setWordOnGrid later sends to the
 * Level_Ladder_online screen along with the caller's values. A runnable that fires 500 ms after
 * construction sets revealed on each cell that has animate set and has at least two neighbours
 * with animate set.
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
 * Drives a 10 by 10 letter grid. It keeps one LetterCell per square under the key
 * "lettre_data_cross_N", with N from 1 to 100 and 10 squares per row. It places the answers from a
 * fixed list of placements and opens the question screen through CrossGridListener.
 */
public final class CarteCrossLevel41 implements CarteCrossLevel {

    //region Variables
    Context context;
    /**
     * Written to only in initProgress, which inserts default rows through it. The emptiness check
     * that guards those inserts reads through repository.database instead, so seeding stops on
     * later constructions only if both objects reach the same stored rows.
     */
    WasslaDatabase store;
    /**
     * Holds the length from the most recent computeWordLength call, so it reflects the last word
     * looked up.
     */
    public Integer wordLength;
    /**
     * Each buttonN is found by id btn_lettre_N in the constructor and is passed only to the
     * constructor of letterN; no other method here reads these fields. findViewById returns null
     * for an id that the current layout lacks.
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
     * letterN is built with key lettre_data_cross_N, buttonN and the data field whose two digits
     * spell N - 1, so the digits give the zero-based row and column. For example, letter13 gets
     * cell12 (row 1, column 2), and letter100 gets cell99.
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
     * Used in two ways here: computeWordLength asks it for the questions of a clue id, and
     * initProgress reads its database field to decide whether the store is empty.
     */
    LevelRepository repository;
    /**
     * Replaced on every computeWordLength call by the list the repository returns for that clue
     * id; only its first element is ever read.
     */
    ArrayList<Question> candidates;
    /**
     * The first candidate from the latest computeWordLength call; the length of its answer is what
     * wordLength and the word's cell count come from.
     */
    Question selected;
    /**
     * Created in the constructor before any cell, because each cell takes one of its cellXY
     * fields. buildPlacements replaces its entries list and reads its rightLabel and downLabel.
     */
    public BoardSettingsC data;
    /**
     * collectCells compares these strings with Placement.direction. data.directionRight and
     * data.directionDown must hold these same strings; otherwise collectCells returns an empty
     * list and pickStartLetter throws.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * buildPlacements replaces this with data.placements itself, so both names then refer to the
     * same list.
     */
    public ArrayList<BoardSettingsC.MoveEntryC> placements = new ArrayList();
    /**
     * Start letters chosen by pickStartLetter, one per placement. The same cell appears twice if
     * two placements pick it.
     */
    ArrayList<CrossLetterCell> placedLetters = new ArrayList<CrossLetterCell>();
    /**
     * Holds all 100 cells under "lettre_data_cross_N". Every lookup assumes all those keys are
     * present.
     */
    Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<String, CrossLetterCell>();
    /**
     * Filled once, by addPlacedLetters at the end of buildPlacements, with the start letters from
     * placedLetters in placement order. countUnsolved iterates over this list alone.
     */
    ArrayList<CrossLetterCell> allLetters = new ArrayList<CrossLetterCell>();
    /**
     * Sent to the question screen. It is set to true in countUnsolved once at most one start
     * letter is unsolved.
     */
    Boolean finalAnswer = false;
    /**
     * Only a new instance starts this at 0. Calling countUnsolved again would add to the old
     * total.
     */
    Integer unsolvedCount = 0;
    //endregion

    //region Constructor
    public CarteCrossLevel41(Context context0) {
        // Construction continues only when the host's package name equals wantedName. For any
        // other name, the call on a null String throws NullPointerException, so construction stops
        // before any field below is set.
        String gotName = ((Carte_Cross_Question) context0).getPackageName();
        String wantedName = "com.lantatia.wasla2019";
        if (gotName.compareTo(wantedName) != 0) {
            ((String) null).getBytes();
            return;
        }
        // Stored as a plain Context. Every later use casts it back to Carte_Cross_Question, and
        // that cast holds because the same object was already cast successfully above.
        context = context0;
        // The store and the repository are both built on the same activity before any cell,
        // because initProgress, computeWordLength and the calls at the end of this constructor
        // depend on them.
        store = new WasslaDatabase((Carte_Cross_Question) context0);
        repository = new LevelRepository((Carte_Cross_Question) context0);
        // Must exist before the cells are built below, since each CrossLetterCell takes one of
        // data's cell fields, and buildPlacements later fills data.entries.
        data = new BoardSettingsC();
        // context must be a Carte_Cross_Question whose layout holds btn_lettre_1 to
        // btn_lettre_100. Every cast here throws ClassCastException for any other context.
        button1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        button2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        button11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        button21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        button31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        button41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        button51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        button61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        button67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        button71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        button81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        button91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // Each cell ties together persistence key N, button N and data.cellN. If any one of the
        // three numbers is off, a square is linked to another square's data.
        letter1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", button1, data.cell00);
        letter2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", button2, data.cell01);
        letter3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", button3, data.cell02);
        letter4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", button4, data.cell03);
        letter5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", button5, data.cell04);
        letter6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", button6, data.cell05);
        letter7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", button7, data.cell06);
        letter8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", button8, data.cell07);
        letter9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", button9, data.cell08);
        letter10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", button10, data.cell09);
        letter11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", button11, data.cell10);
        letter12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", button12, data.cell11);
        letter13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", button13, data.cell12);
        letter14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", button14, data.cell13);
        letter15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", button15, data.cell14);
        letter16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", button16, data.cell15);
        letter17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", button17, data.cell16);
        letter18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", button18, data.cell17);
        letter19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", button19, data.cell18);
        letter20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", button20, data.cell19);
        letter21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", button21, data.cell20);
        letter22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", button22, data.cell21);
        letter23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", button23, data.cell22);
        letter24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", button24, data.cell23);
        letter25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", button25, data.cell24);
        letter26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", button26, data.cell25);
        letter27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", button27, data.cell26);
        letter28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", button28, data.cell27);
        letter29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", button29, data.cell28);
        letter30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", button30, data.cell29);
        letter31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", button31, data.cell30);
        letter32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", button32, data.cell31);
        letter33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", button33, data.cell32);
        letter34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", button34, data.cell33);
        letter35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", button35, data.cell34);
        letter36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", button36, data.cell35);
        letter37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", button37, data.cell36);
        letter38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", button38, data.cell37);
        letter39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", button39, data.cell38);
        letter40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", button40, data.cell39);
        letter41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", button41, data.cell40);
        letter42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", button42, data.cell41);
        letter43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", button43, data.cell42);
        letter44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", button44, data.cell43);
        letter45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", button45, data.cell44);
        letter46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", button46, data.cell45);
        letter47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", button47, data.cell46);
        letter48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", button48, data.cell47);
        letter49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", button49, data.cell48);
        letter50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", button50, data.cell49);
        letter51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", button51, data.cell50);
        letter52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", button52, data.cell51);
        letter53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", button53, data.cell52);
        letter54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", button54, data.cell53);
        letter55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", button55, data.cell54);
        letter56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", button56, data.cell55);
        letter57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", button57, data.cell56);
        letter58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", button58, data.cell57);
        letter59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", button59, data.cell58);
        letter60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", button60, data.cell59);
        letter61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", button61, data.cell60);
        letter62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", button62, data.cell61);
        letter63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", button63, data.cell62);
        letter64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", button64, data.cell63);
        letter65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", button65, data.cell64);
        letter66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", button66, data.cell65);
        letter67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", button67, data.cell66);
        letter68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", button68, data.cell67);
        letter69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", button69, data.cell68);
        letter70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", button70, data.cell69);
        letter71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", button71, data.cell70);
        letter72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", button72, data.cell71);
        letter73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", button73, data.cell72);
        letter74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", button74, data.cell73);
        letter75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", button75, data.cell74);
        letter76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", button76, data.cell75);
        letter77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", button77, data.cell76);
        letter78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", button78, data.cell77);
        letter79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", button79, data.cell78);
        letter80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", button80, data.cell79);
        letter81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", button81, data.cell80);
        letter82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", button82, data.cell81);
        letter83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", button83, data.cell82);
        letter84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", button84, data.cell83);
        letter85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", button85, data.cell84);
        letter86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", button86, data.cell85);
        letter87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", button87, data.cell86);
        letter88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", button88, data.cell87);
        letter89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", button89, data.cell88);
        letter90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", button90, data.cell89);
        letter91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", button91, data.cell90);
        letter92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", button92, data.cell91);
        letter93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", button93, data.cell92);
        letter94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", button94, data.cell93);
        letter95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", button95, data.cell94);
        letter96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", button96, data.cell95);
        letter97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", button97, data.cell96);
        letter98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", button98, data.cell97);
        letter99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", button99, data.cell98);
        letter100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", button100, data.cell99);

        // flag used cells that touch two used neighbours
        Handler handler = new Handler();
        // The runnable is posted before lettersByKey is filled below. It still finds every cell
        // because it runs 500 ms later on the same thread's looper, after the constructor has put
        // all 100 cells. Any lookup made before those puts would return null and throw.
        handler.postDelayed(new Runnable() {
            // Net effect of the switch below: a cell gets revealed set to true exactly when its
            // own animate is set and at least two of its in-grid neighbours have animate set,
            // because every case tests every pair of that cell's neighbours. Nothing here clears
            // revealed or changes animate.
            public final void run() {
                // The flags are read 500 ms after construction, so they reflect the cells as they
                // stand after buildPlacements has finished, not the state that any single
                // pickStartLetter call saw.
                Integer i = 1;
                // Squares are numbered row by row, so left and right are i - 1 and i + 1, and up
                // and down are i - 10 and i + 10. Neighbours outside 1..100 or across a row break
                // are dropped.
                while (i <= 100) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;
                    ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // Row breaks: for i = 11, left would be 10, the last cell of the row above, so
                    // i % 10 == 1 drops it. For i = 20, right would be 21, the first cell of the
                    // next row, so i % 10 == 0 drops it. The range tests on left and right matter
                    // only for i = 1 and i = 100, which the column tests already drop.
                    if (left > 0 && left <= 100 && i % 10 != 1)
                        neighbors.add(left);
                    if (right > 0 && right <= 100 && i % 10 != 0)
                        neighbors.add(right);
                    // Up exists only from the second row on, because for i from 1 to 10 up is 0 or
                    // less. The upper bound on up never fails.
                    if (up > 0 && up <= 100)
                        neighbors.add(up);
                    // Down exists only up to the ninth row, because for i from 91 to 100 down is
                    // 101 or more. The lower bound on down never fails.
                    if (down > 0 && down <= 100)
                        neighbors.add(down);
                    // Worked count: the corner cells 1, 10, 91 and 100 have exactly 2 neighbours,
                    // the other cells on the grid border have 3, and the inner cells have 4. So
                    // every cell lands in one of the three cases, and default is never reached.
                    if (neighbors.size() >= 2) {
                        switch (neighbors.size()) {
                            // With two neighbours, the cell is flagged only when both neighbours
                            // and the cell itself are used. In every case crossing is only ever
                            // set to true here, never cleared.
                            case 2:
                                // Only the four corners reach this case: cell 1 has [2, 11], cell
                                // 10 has [9, 20], cell 91 has [92, 81] and cell 100 has [99, 90].
                                // So cell 1 is flagged only when cells 1, 2 and 11 all have
                                // animate set.
                                if (lettersByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                            lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // With three neighbours, one of the four directions was dropped and
                            // the rest keep their order. The branches test the pairs (0,1), (1,2)
                            // and (2,0).
                            case 3:
                                // Border cells reach this case, with the dropped direction simply
                                // absent from the list. For example, cell 5 has [4, 6, 15] and
                                // cell 21 has [22, 11, 31]. The three branches cover all three
                                // pairs, so any two neighbours with animate set, together with the
                                // cell itself, flag it.
                                if (lettersByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else {
                                    // The remaining pair is (2, 0); for cell 5 that is cells 15
                                    // and 4.
                                    if (lettersByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                        if (lettersByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                            if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                                lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                }
                                break;
                            // neighbors is ordered left, right, up, down. The six branches test
                            // left+right, right+up, up+down, down+left, left+up and right+down,
                            // in that order. The first pair found used decides the outcome, and
                            // every branch sets the same flag.
                            case 4:
                                // Only inner cells reach this case, for example cell 45 with [44,
                                // 46, 35, 55]. The first branch whose pair holds wins, but all six
                                // set the same flag, so the branch order only decides how many
                                // lookups run.
                                if (lettersByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbors.get(3)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && lettersByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    i++;
                }
            }
        }, 500);

        // Key N maps to the cell built from button btn_lettre_N and data.cellN. Every loop in this
        // class rebuilds keys as "lettre_data_cross_" + index, so these names must keep exactly
        // this numbering. LinkedHashMap keeps insertion order, and initProgress seeds rows in that
        // order, 1 to 100.
        lettersByKey.put("lettre_data_cross_1", letter1);
        lettersByKey.put("lettre_data_cross_2", letter2);
        lettersByKey.put("lettre_data_cross_3", letter3);
        lettersByKey.put("lettre_data_cross_4", letter4);
        lettersByKey.put("lettre_data_cross_5", letter5);
        lettersByKey.put("lettre_data_cross_6", letter6);
        lettersByKey.put("lettre_data_cross_7", letter7);
        lettersByKey.put("lettre_data_cross_8", letter8);
        lettersByKey.put("lettre_data_cross_9", letter9);
        lettersByKey.put("lettre_data_cross_10", letter10);
        lettersByKey.put("lettre_data_cross_11", letter11);
        lettersByKey.put("lettre_data_cross_12", letter12);
        lettersByKey.put("lettre_data_cross_13", letter13);
        lettersByKey.put("lettre_data_cross_14", letter14);
        lettersByKey.put("lettre_data_cross_15", letter15);
        lettersByKey.put("lettre_data_cross_16", letter16);
        lettersByKey.put("lettre_data_cross_17", letter17);
        lettersByKey.put("lettre_data_cross_18", letter18);
        lettersByKey.put("lettre_data_cross_19", letter19);
        lettersByKey.put("lettre_data_cross_20", letter20);
        lettersByKey.put("lettre_data_cross_21", letter21);
        lettersByKey.put("lettre_data_cross_22", letter22);
        lettersByKey.put("lettre_data_cross_23", letter23);
        lettersByKey.put("lettre_data_cross_24", letter24);
        lettersByKey.put("lettre_data_cross_25", letter25);
        lettersByKey.put("lettre_data_cross_26", letter26);
        lettersByKey.put("lettre_data_cross_27", letter27);
        lettersByKey.put("lettre_data_cross_28", letter28);
        lettersByKey.put("lettre_data_cross_29", letter29);
        lettersByKey.put("lettre_data_cross_30", letter30);
        lettersByKey.put("lettre_data_cross_31", letter31);
        lettersByKey.put("lettre_data_cross_32", letter32);
        lettersByKey.put("lettre_data_cross_33", letter33);
        lettersByKey.put("lettre_data_cross_34", letter34);
        lettersByKey.put("lettre_data_cross_35", letter35);
        lettersByKey.put("lettre_data_cross_36", letter36);
        lettersByKey.put("lettre_data_cross_37", letter37);
        lettersByKey.put("lettre_data_cross_38", letter38);
        lettersByKey.put("lettre_data_cross_39", letter39);
        lettersByKey.put("lettre_data_cross_40", letter40);
        lettersByKey.put("lettre_data_cross_41", letter41);
        lettersByKey.put("lettre_data_cross_42", letter42);
        lettersByKey.put("lettre_data_cross_43", letter43);
        lettersByKey.put("lettre_data_cross_44", letter44);
        lettersByKey.put("lettre_data_cross_45", letter45);
        lettersByKey.put("lettre_data_cross_46", letter46);
        lettersByKey.put("lettre_data_cross_47", letter47);
        lettersByKey.put("lettre_data_cross_48", letter48);
        lettersByKey.put("lettre_data_cross_49", letter49);
        lettersByKey.put("lettre_data_cross_50", letter50);
        lettersByKey.put("lettre_data_cross_51", letter51);
        lettersByKey.put("lettre_data_cross_52", letter52);
        lettersByKey.put("lettre_data_cross_53", letter53);
        lettersByKey.put("lettre_data_cross_54", letter54);
        lettersByKey.put("lettre_data_cross_55", letter55);
        lettersByKey.put("lettre_data_cross_56", letter56);
        lettersByKey.put("lettre_data_cross_57", letter57);
        lettersByKey.put("lettre_data_cross_58", letter58);
        lettersByKey.put("lettre_data_cross_59", letter59);
        lettersByKey.put("lettre_data_cross_60", letter60);
        lettersByKey.put("lettre_data_cross_61", letter61);
        lettersByKey.put("lettre_data_cross_62", letter62);
        lettersByKey.put("lettre_data_cross_63", letter63);
        lettersByKey.put("lettre_data_cross_64", letter64);
        lettersByKey.put("lettre_data_cross_65", letter65);
        lettersByKey.put("lettre_data_cross_66", letter66);
        lettersByKey.put("lettre_data_cross_67", letter67);
        lettersByKey.put("lettre_data_cross_68", letter68);
        lettersByKey.put("lettre_data_cross_69", letter69);
        lettersByKey.put("lettre_data_cross_70", letter70);
        lettersByKey.put("lettre_data_cross_71", letter71);
        lettersByKey.put("lettre_data_cross_72", letter72);
        lettersByKey.put("lettre_data_cross_73", letter73);
        lettersByKey.put("lettre_data_cross_74", letter74);
        lettersByKey.put("lettre_data_cross_75", letter75);
        lettersByKey.put("lettre_data_cross_76", letter76);
        lettersByKey.put("lettre_data_cross_77", letter77);
        lettersByKey.put("lettre_data_cross_78", letter78);
        lettersByKey.put("lettre_data_cross_79", letter79);
        lettersByKey.put("lettre_data_cross_80", letter80);
        lettersByKey.put("lettre_data_cross_81", letter81);
        lettersByKey.put("lettre_data_cross_82", letter82);
        lettersByKey.put("lettre_data_cross_83", letter83);
        lettersByKey.put("lettre_data_cross_84", letter84);
        lettersByKey.put("lettre_data_cross_85", letter85);
        lettersByKey.put("lettre_data_cross_86", letter86);
        lettersByKey.put("lettre_data_cross_87", letter87);
        lettersByKey.put("lettre_data_cross_88", letter88);
        lettersByKey.put("lettre_data_cross_89", letter89);
        lettersByKey.put("lettre_data_cross_90", letter90);
        lettersByKey.put("lettre_data_cross_91", letter91);
        lettersByKey.put("lettre_data_cross_92", letter92);
        lettersByKey.put("lettre_data_cross_93", letter93);
        lettersByKey.put("lettre_data_cross_94", letter94);
        lettersByKey.put("lettre_data_cross_95", letter95);
        lettersByKey.put("lettre_data_cross_96", letter96);
        lettersByKey.put("lettre_data_cross_97", letter97);
        lettersByKey.put("lettre_data_cross_98", letter98);
        lettersByKey.put("lettre_data_cross_99", letter99);
        lettersByKey.put("lettre_data_cross_100", letter100);

        // These calls must follow the puts above, because each one reads lettersByKey. Letters are
        // enabled before the words are placed.
        initProgress();
        // All 100 buttons are enabled on every construction, whatever the store holds. onWordFound
        // is the only method here that disables them again.
        enableLetters();
        // Runs last because it needs the filled map, the repository and data. It is called only
        // from here, so the placements and start letters it picks stay fixed for this instance.
        buildPlacements();
    }
    //endregion

    private void buildPlacements() {
        // Each placement gives a start cell, a direction and a question id. That question's first
        // answer decides how many cells the word covers. Cells 13 and 27 each start both a right
        // word and a down word.
        data.entries = new ArrayList<BoardSettingsC.MoveEntryC>();
        // The arguments are the start key, the direction label and a question id. The ids run from
        // 543 to 556, one per entry, and each comes back as placement.length. Right entries extend
        // from the given cell toward lower numbers, so a three-letter answer at 40 covers 40, 39
        // and 38.
        data.entries.add(data.new MoveEntryC("lettre_data_cross_13", data.rightLabel, 543));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_27", data.rightLabel, 544));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_40", data.rightLabel, 545));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_47", data.rightLabel, 546));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_60", data.rightLabel, 547));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_67", data.rightLabel, 548));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_80", data.rightLabel, 549));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_87", data.rightLabel, 550));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_100", data.rightLabel, 551));
        // Down entries extend toward higher numbers in steps of 10, so a three-letter answer at 39
        // covers 39, 49 and 59.
        data.entries.add(data.new MoveEntryC("lettre_data_cross_39", data.downLabel, 552));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_27", data.downLabel, 553));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_15", data.downLabel, 554));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_13", data.downLabel, 555));
        data.entries.add(data.new MoveEntryC("lettre_data_cross_1", data.downLabel, 556));

        placements = data.entries;
        // pickStartLetter reads the neighbours' used flags as they are at the moment each
        // placement is handled.
        for (BoardSettingsC.MoveEntryC placement : placements) {
            // placement.word holds a grid key such as lettre_data_cross_13, and collectCells looks
            // for the cell whose answer field equals it.
            String wordName = placement.word;
            // Holds whichever of data.rightLabel or data.downLabel the entry was built with;
            // collectCells compares it with rightDirection and downDirection.
            String wordDirection = placement.direction;
            // Despite its name, this holds the entry's question id, such as 543. It is used both
            // to look up the answer length and as the first argument to setupCell.
            Integer clueId = placement.length;

            new ArrayList<String>();
            // An unknown key gives a list with null entries, and an unmatched direction gives an
            // empty list. pickStartLetter then throws NullPointerException or
            // IndexOutOfBoundsException, so every entry above must name a key present in the grid
            // and a direction equal to one of the two strings.
            ArrayList<CrossLetterCell> placedWord = collectCells(wordName, wordDirection, clueId);

            iv_comment_placeholder:
            ;
            // The pick happens before setupCell runs for this word, so this word's own setup
            // cannot affect which of its cells is chosen.
            CrossLetterCell startLetter = pickStartLetter(placedWord);//get l'indice de la 1er lettre qui
            // permet d'afficher le mot correctement

            startLetter.setupCell(clueId, AppConfig.getButtonLetterRes11(), placedWord);

            // Exactly one start letter is added per placement, in placement order. These entries
            // are all that countUnsolved looks at.
            placedLetters.add(startLetter);
        }
        // Runs once, after all 14 placements, and is passed the field itself, so allLetters ends
        // up with the same elements in the same order as placedLetters.
        addPlacedLetters(placedLetters);
        // Called only here, so unsolvedCount and finalAnswer are computed once, from the complete
        // flags as they stand right after setup. Later changes to those flags do not alter what
        // setWordOnGrid sends.
        countUnsolved();
    }

    /**
     * Seeds the store with one row per grid key, all with the same defaults. This happens only
     * when the dao returns no rows; an existing store is left as it is. It needs lettersByKey
     * filled first, since an empty map would seed nothing.
     */
    private void initProgress() {
        // Remplir la base avec des mots cle qui commun avec "lettre_data_cross_"
        repository.database.getLettreData();
        // Seeding is all or nothing: if even one row exists, no key is inserted and the stored
        // rows stay as they are. On an empty store, all 100 keys get a row, in map order.
        if (repository.database.getLettreData().size() == 0)
            for (String key : lettersByKey.keySet())
                store.insertLettreData(key, "false", 0, 1, 1, 1);
    }

    /**
     * Turns every one of the 100 buttons off, undoing enableLetters. No method here turns them
     * back on afterwards.
     */
    @Override//from interface
    public final void onWordFound() {
        // Assumes all 100 keys are present. A missing key makes get return null, and reading
        // .button then throws NullPointerException.
        for (Integer i = 1; i <= 100; i++)
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    /**
     * Runs once, from the constructor, before buildPlacements, and depends on the same 100 keys as
     * onWordFound.
     */
    private void enableLetters() {
        for (Integer i = 1; i <= 100; i++)
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    /**
     * The receiving screen looks each extra up by these exact names. The String parameter
     * principalButton is the value sent as name_principal_button. The result comes back to the
     * activity under its questionRequestCode.
     */
    @Override//from interface
    public final void setWordOnGrid(Integer currentClickedPosition, ArrayList<Integer> lettersToShowPosition, ArrayList<String> answerToShow, Integer time_cheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // The stored context must be the Carte_Cross_Question given to the constructor.
        // Level_Ladder_online must be declared as an activity for startActivityForResult to launch
        // it.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);

        // Integer and Boolean arguments resolve to putExtra(String, Serializable) under Java's
        // overload rules, because that overload needs no unboxing. Each value is therefore stored
        // as a boxed object, and a null argument is stored as null instead of throwing.
        intent.putExtra("numero_of_question_from_catre_cross_online", currentClickedPosition);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettersToShowPosition);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerToShow);
        // Sends the value countUnsolved set during construction; finalAnswer is not recomputed on
        // each call.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        intent.putExtra("time_cheat_carte_cross", time_cheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);

    }

    /**
     * Appends to whatever allLetters already holds; nothing is cleared first.
     */
    private void addPlacedLetters(ArrayList<CrossLetterCell> placedLetters) {
        // Keeps order and duplicates, so with 14 placements allLetters gains 14 entries even when
        // two placements chose the same cell.
        for (CrossLetterCell placedWord : placedLetters) {
            allLetters.add(placedWord);
        }
    }

    /**
     * allLetters holds one start letter per placement, so a cell chosen by two placements is
     * counted twice. With the 14 placements below, finalAnswer becomes true once at most one entry
     * is unsolved, meaning 13 are solved.
     */
    private void countUnsolved() {
        // Worked example: if 12 entries are complete and 2 are not, unsolvedCount becomes 2 and
        // finalAnswer stays false; with 13 complete it becomes 1 and finalAnswer turns true.
        for (CrossLetterCell letter : allLetters) {
            if (!letter.complete)
                unsolvedCount += 1;
        }
        // The test is at most one, so a board where every entry is complete (count 0) also sets
        // finalAnswer.
        if (unsolvedCount <= 1)
            finalAnswer = true;

    }

    /**
     * Takes the first question returned for clueId, and its answer length becomes the word length.
     * An empty result makes get(0) throw IndexOutOfBoundsException. Each call also overwrites
     * candidates, selected and wordLength.
     */
    private Integer computeWordLength(Integer clueId) {//Compute the length of the word using clueId
        candidates = new ArrayList<Question>();
        // Runs one repository query per call. collectCells calls this method from its loop
        // condition, so a four-letter word triggers five queries, one for each test of the bound.
        candidates = repository.getQuestionsByLadder(clueId); // Get the word that have a specific clueId and fill the candidates
        // Which question counts as first depends on the order getQuestionsByLadder returns; only
        // that question's answer is measured.
        selected = candidates.get(0);
        // length() counts UTF-16 chars, so each char of the answer takes one cell, and a character
        // outside the Basic Multilingual Plane would take two.
        wordLength = selected.answer.length();
        return wordLength;
    }

    /**
     * Returns the word's cells, beginning with the placement's cell. Right words walk backwards by
     * 1: start 13 with length 4 gives 13, 12, 11, 10. Down words step by 10: start 1 with length 3
     * gives 1, 11, 21.
     */
    private ArrayList<CrossLetterCell> collectCells(String wordName, String wordDirection, Integer clueId) {//startValue is the first position of a specific name from 1 to 100
        // Filled in walking order, so when the key matches, index 0 is the placement's own start
        // cell for both directions.
        ArrayList<CrossLetterCell> placedWord = new ArrayList<CrossLetterCell>(); //la liste des lettre qui forme le titre meme il est vide pour l'instant
        Integer startValue = 0;//Pour determiner la 1er lettre
        // If the name matches no cell, startValue stays 0 and the word begins at key 0, which is
        // not in the map. That index, like any index below 1 or above 100, puts null into
        // placedWord.
        for (Integer i = 1; i <= 100; i++)
            if (wordName.equals(lettersByKey.get("lettre_data_cross_" + i).answer)) {
                // Stops at the first index whose answer matches, so if two cells shared that
                // answer, the lower-numbered one would start the word.
                startValue = i;//finding the startValue where we posed the word
                break;
            }
        // For right words the lowest index is startValue + 1 - length, so start 40 with length 3
        // gives 40, 39 and 38. For down words the highest index is startValue + (length - 1) * 10,
        // so start 15 with length 5 ends at 55. Any index past 100 adds a null entry.
        if (wordDirection.equals(rightDirection))
            for (Integer wordLetterIdx = startValue; wordLetterIdx >= startValue + 1 - computeWordLength(clueId); wordLetterIdx--)
                placedWord.add(lettersByKey.get("lettre_data_cross_" + wordLetterIdx));
        else if (wordDirection.equals(downDirection))
            for (Integer wordLetterIdx = startValue; wordLetterIdx <= startValue + (computeWordLength(clueId) - 1) * 10; wordLetterIdx += 10)
                //startValue + (computeWordLength(clueId) - 1) * 10 ---> pour calculer la x la ligne du la derniere lettre
                placedWord.add(lettersByKey.get("lettre_data_cross_" + wordLetterIdx));

        // Holds length cells when the key and direction match, null entries for indices outside 1
        // to 100, and nothing when the direction matches neither string.
        return placedWord;
    }

    /**
     * Chooses which cell of the word receives placeWord. Rule 1 keeps a cell with exactly one used
     * neighbour. The reversed walk overwrites usedLetter on every match, so the last match in
     * reversList wins. That is the earliest matching cell in placedWord order.
     */
    private CrossLetterCell pickStartLetter(ArrayList<CrossLetterCell> placedWord) {
        // The copy is a separate list, so reversing it leaves the caller's placedWord order
        // unchanged, and setupCell later receives that original order.
        ArrayList<CrossLetterCell> reversList = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell letter : placedWord) {
            reversList.add(letter);
        }
        // After reversing, the placement's start cell is the last entry of reversList.
        Collections.reverse(reversList);
        // Stays null until one of the two rules matches; if it is still null after both rules, the
        // fallback below picks the start cell.
        CrossLetterCell usedLetter = null;
        // keep the last letter that has exactly one used neighbour
        nextLetter:
        for (CrossLetterCell letter : reversList) {
            // The word cell's grid index is found by scanning for the entry whose key equals
            // letter.key. Its neighbours then use the same ±1 and ±10 arithmetic as the
            // constructor.
            for (Integer i = 1; i <= 100; i++) {
                // The grid index is found by comparing answer fields, which costs up to 100
                // lookups per letter. If several cells shared the letter's answer, each matching
                // index is tested, and a match at any of them picks the letter.
                if (lettersByKey.get("lettre_data_cross_" + i).answer.equals(letter.answer)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;
                    ArrayList<Integer> alreadyUsedLettersAlignedWithThisLetter = new ArrayList<Integer>();
                    // Uses the same row-break and range tests as the runnable, but keeps only
                    // neighbours with animate set. Example: for cell 12 with animate set on cells
                    // 2 and 13 only, the list is [13, 2], of size 2.
                    if (left > 0 && left <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_" + left).animate)
                        alreadyUsedLettersAlignedWithThisLetter.add(left);//left
                    if (right > 0 && right <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_" + right).animate)
                        alreadyUsedLettersAlignedWithThisLetter.add(right);//right
                    if (up > 0 && up <= 100 && lettersByKey.get("lettre_data_cross_" + up).animate)
                        alreadyUsedLettersAlignedWithThisLetter.add(up);//up
                    if (down > 0 && down <= 100 && lettersByKey.get("lettre_data_cross_" + down).animate)
                        alreadyUsedLettersAlignedWithThisLetter.add(down);//down
                    // Only size 1 counts in this pass. Sizes 2 to 4 fall out of the switch, and
                    // the scan moves on to the next index. A cell with no neighbour that has
                    // animate set can match neither rule.
                    if (alreadyUsedLettersAlignedWithThisLetter.size() > 0) {
                        switch (alreadyUsedLettersAlignedWithThisLetter.size()) {
                            case 1:
                                // Overwritten by every later match; the labelled continue then
                                // skips the rest of this letter's index scan and moves on to the
                                // next letter.
                                usedLetter = letter;
                                continue nextLetter;
                        }
                    }
                }
            }
        }
        // Rule 2 runs only when no cell met rule 1. It keeps a cell with two used neighbours on
        // opposite sides, again the earliest in placedWord order. Neighbours are stored left,
        // right, up, down, so an opposite pair differs by 2 (cell 25: 24 and 26) or by 20 (cell
        // 25: 15 and 35). Cells with three or four used neighbours never match here.
        if (usedLetter == null) {
            // otherwise keep the last letter whose used neighbours lie on opposite sides
            nextCandidate:
            for (CrossLetterCell letter : reversList) {
                // Repeats the neighbour scan of rule 1; only the way the neighbour count is
                // handled differs.
                for (Integer i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).answer.equals(letter.answer)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;
                        ArrayList<Integer> alreadyUsedLettersAlignedWithThisLetter = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_" + left).animate) {
                            alreadyUsedLettersAlignedWithThisLetter.add(left); // left
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_" + right).animate) {
                            alreadyUsedLettersAlignedWithThisLetter.add(right);  // right
                        }
                        if (up > 0 && up <= 100 && lettersByKey.get("lettre_data_cross_" + up).animate) {
                            alreadyUsedLettersAlignedWithThisLetter.add(up);  // up
                        }
                        if (down > 0 && down <= 100 && lettersByKey.get("lettre_data_cross_" + down).animate) {
                            alreadyUsedLettersAlignedWithThisLetter.add(down);  // down
                        }
                        if (alreadyUsedLettersAlignedWithThisLetter.size() > 0) {
                            // Size 1 cannot occur in this pass, because rule 1 would already have
                            // picked any letter with a size-1 match, and no animate flag changes
                            // between the two passes. The case 1 label therefore only shares the
                            // code of case 2, and sizes 3 and 4 match no label.
                            switch (alreadyUsedLettersAlignedWithThisLetter.size()) {
                                case 1:
                                case 2:
                                    // Because neighbours are added in the order left, right, up,
                                    // down, an opposite pair always gives -2 (left, right) or -20
                                    // (up, down). Corner pairs give 9, 11, -9 or -11 and fail the
                                    // test. For example, cell 25 with animate set on 24 and 26
                                    // gives -2 and matches.
                                    if (alreadyUsedLettersAlignedWithThisLetter.get(0) - alreadyUsedLettersAlignedWithThisLetter.get(1) == -2 || alreadyUsedLettersAlignedWithThisLetter.get(0) - alreadyUsedLettersAlignedWithThisLetter.get(1) == 2 || alreadyUsedLettersAlignedWithThisLetter.get(0) - alreadyUsedLettersAlignedWithThisLetter.get(1) == -20 || alreadyUsedLettersAlignedWithThisLetter.get(0) - alreadyUsedLettersAlignedWithThisLetter.get(1) == 20) {
                                        usedLetter = letter;
                                        continue nextCandidate;
                                    }
                                    // A letter with two neighbours that form a corner pair ends up
                                    // here, and the scan continues with the next index.
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The last entry of reversList is the first entry of placedWord, which is the placement's
        // own start cell. An empty placedWord makes this get(-1) throw IndexOutOfBoundsException.
        if (usedLetter == null)
            usedLetter = reversList.get(reversList.size() - 1);
        // The returned cell is never null: a null entry in placedWord throws in the scans before
        // this point, and the fallback covers the case where neither rule matched.
        return usedLetter;
    }

}
