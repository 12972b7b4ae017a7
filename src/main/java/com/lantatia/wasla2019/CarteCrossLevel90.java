/*
 * Builds and runs a 10 by 10 crossword board of 100 letter cells for one level, where each cell is
 * tied to a button and a board rule and is stored under a key of the form lettre_data_cross_N. The
 * constructor looks up the buttons, wraps them in CrossLetterCell objects and fills the key map.
 * It then seeds the letter data in the store when there is none, enables every button and lays out
 * fourteen words, each defined by a start key, a direction and a question number. For each word,
 * wordCells walks the grid from the start cell for as many cells as the repository's answer has
 * letters. pickStartLettre then chooses the cell that gets set up, and countUnsolved sets
 * finalAnswer when at most one chosen cell is incomplete. Half a second after construction, a
 * posted task marks cells as revealed when they and a tested pair of their grid neighbours are all
 * animated; setWordOnGrid passes a chosen question to another activity and onWordFound disables
 * the whole board.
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
 * Implements CarteCrossLevel for one fixed board of 100 cells in ten rows of ten. Cell N sits in
 * row (N-1)/10 and column (N-1)%10, counting from 0, so 55 is in row 5, column 4, with 54 and 56
 * beside it and 45 and 65 above and below. Every lookup after construction goes through
 * lettresByKey with a key rebuilt from N, so keys and indices must stay in step.
 */
public final class CarteCrossLevel90 implements CarteCrossLevel {
    /**
     * Always cast to Carte_Cross_Question before use, so the constructor argument must be that
     * activity or the very first cast throws ClassCastException.
     */
    Context context;
    /**
     * Written to only by initStore, which seeds one record per cell key.
     */
    WasslaDatabase store;
    /**
     * Supplies the boardRule value passed to each cell, the horizontal and vertical direction
     * constants, and the tiles list that buildWords replaces.
     */
    public BoardDefaults wordLayout;
    /**
     * Used in two ways: initStore reads its database field to see whether letter data exists, and
     * lengthOf calls getQuestionsByLadder to learn how many cells a word spans.
     */
    LevelRepository questions;
    /**
     * wordCells compares each tile's label against these two strings; a label equal to neither
     * gives an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * wordLength, cells and firstCell are scratch fields rewritten by every lengthOf call, so they
     * hold only the result of the most recent lookup, not a value per word.
     */
    public Integer wordLength;
    ArrayList<Question> cells;
    Question firstCell;
    /**
     * After buildWords this refers to the same list object as wordLayout.tiles.
     */
    public ArrayList<BoardDefaults.Tile> wordEntries = new ArrayList<>();
    /**
     * Holds the one cell per word that pickStartLettre chose and setupCell prepared, in tile
     * order, so after construction it has fourteen entries.
     */
    ArrayList<CrossLetterCell> solvedWords = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so iterating keySet runs from key 1 to key 100. A
     * lookup with a key outside that range returns null.
     */
    Map<String,CrossLetterCell> lettresByKey = new LinkedHashMap<>();
    /**
     * Filled only from solvedWords by addAllLettres, so it holds one start cell per word rather
     * than all 100 cells, and countUnsolved reads only those.
     */
    ArrayList<CrossLetterCell> allLettres = new ArrayList<>();
    /**
     * Set to true by countUnsolved when at most one start cell is incomplete, and sent as an extra
     * in setWordOnGrid.
     */
    Boolean finalAnswer = false;
    /**
     * Never reset, so countUnsolved adds to whatever value it already holds; with the single call
     * made per instance, it equals the number of incomplete start cells.
     */
    Integer unsolved = 0;


    /**
     * The steps below depend on their order. The cells need the buttons and wordLayout, and the
     * map must be filled before initStore, enableLettres and buildWords look cells up by key. The
     * delayed task also relies on all of that being finished before it fires. The buttons are
     * found in the activity's current layout through btn_lettre_1 to btn_lettre_100.
     */
    public CarteCrossLevel90(Context context) {
        //crash on purpose when running under another package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019")!=0){((String) null).getBytes();return;}
        this.context = context;
        // store and questions are built on the same activity instance: store performs the writes
        // in initStore, while questions serves the reads.
        store = new WasslaDatabase(((Carte_Cross_Question)this.context));
        questions = new LevelRepository(((Carte_Cross_Question)this.context));
        // Created before the cells because each CrossLetterCell below takes its boardRuleNN value
        // from this object.
        this.wordLayout = new BoardDefaults();

        // Button N comes from R.id.btn_lettre_N, and the same N is used for the cell key and the
        // board rule below; that shared N is what ties a screen button to a grid position.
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
        button56 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);

        button61 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);

        button71 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);

        button81 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);

        button91 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);


        // Each cell gets the key lettre_data_cross_N, the button with the same N and boardRuleNN,
        // which has a leading zero for 1 to 9 and is 100 for the last cell. If the three numbers
        // disagree, a button is linked to another cell's key.
        lettre1 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_1",button1,wordLayout.boardRule01);
        lettre2 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_2",button2,wordLayout.boardRule02);
        lettre3 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_3",button3,wordLayout.boardRule03);
        lettre4 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_4",button4,wordLayout.boardRule04);
        lettre5 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_5",button5,wordLayout.boardRule05);
        lettre6 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_6",button6,wordLayout.boardRule06);
        lettre7 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_7",button7,wordLayout.boardRule07);
        lettre8 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_8",button8,wordLayout.boardRule08);
        lettre9 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_9",button9,wordLayout.boardRule09);
        lettre10 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_10",button10,wordLayout.boardRule10);

        lettre11 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_11",button11,wordLayout.boardRule11);
        lettre12 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_12",button12,wordLayout.boardRule12);
        lettre13 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_13",button13,wordLayout.boardRule13);
        lettre14 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_14",button14,wordLayout.boardRule14);
        lettre15 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_15",button15,wordLayout.boardRule15);
        lettre16 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_16",button16,wordLayout.boardRule16);
        lettre17 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_17",button17,wordLayout.boardRule17);
        lettre18 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_18",button18,wordLayout.boardRule18);
        lettre19 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_19",button19,wordLayout.boardRule19);
        lettre20 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_20",button20,wordLayout.boardRule20);

        lettre21 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_21",button21,wordLayout.boardRule21);
        lettre22 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_22",button22,wordLayout.boardRule22);
        lettre23 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_23",button23,wordLayout.boardRule23);
        lettre24 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_24",button24,wordLayout.boardRule24);
        lettre25 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_25",button25,wordLayout.boardRule25);
        lettre26 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_26",button26,wordLayout.boardRule26);
        lettre27 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_27",button27,wordLayout.boardRule27);
        lettre28 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_28",button28,wordLayout.boardRule28);
        lettre29 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_29",button29,wordLayout.boardRule29);
        lettre30 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_30",button30,wordLayout.boardRule30);

        lettre31 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_31",button31,wordLayout.boardRule31);
        lettre32 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_32",button32,wordLayout.boardRule32);
        lettre33 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_33",button33,wordLayout.boardRule33);
        lettre34 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_34",button34,wordLayout.boardRule34);
        lettre35 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_35",button35,wordLayout.boardRule35);
        lettre36 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_36",button36,wordLayout.boardRule36);
        lettre37 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_37",button37,wordLayout.boardRule37);
        lettre38 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_38",button38,wordLayout.boardRule38);
        lettre39 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_39",button39,wordLayout.boardRule39);
        lettre40 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_40",button40,wordLayout.boardRule40);

        lettre41 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_41",button41,wordLayout.boardRule41);
        lettre42 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_42",button42,wordLayout.boardRule42);
        lettre43 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_43",button43,wordLayout.boardRule43);
        lettre44 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_44",button44,wordLayout.boardRule44);
        lettre45 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_45",button45,wordLayout.boardRule45);
        lettre46 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_46",button46,wordLayout.boardRule46);
        lettre47 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_47",button47,wordLayout.boardRule47);
        lettre48 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_48",button48,wordLayout.boardRule48);
        lettre49 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_49",button49,wordLayout.boardRule49);
        lettre50 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_50",button50,wordLayout.boardRule50);

        lettre51 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_51",button51,wordLayout.boardRule51);
        lettre52 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_52",button52,wordLayout.boardRule52);
        lettre53 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_53",button53,wordLayout.boardRule53);
        lettre54 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_54",button54,wordLayout.boardRule54);
        lettre55 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_55",button55,wordLayout.boardRule55);
        lettre56 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_56",button56,wordLayout.boardRule56);
        lettre57 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_57",button57,wordLayout.boardRule57);
        lettre58 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_58",button58,wordLayout.boardRule58);
        lettre59 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_59",button59,wordLayout.boardRule59);
        lettre60 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_60",button60,wordLayout.boardRule60);

        lettre61 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_61",button61,wordLayout.boardRule61);
        lettre62 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_62",button62,wordLayout.boardRule62);
        lettre63 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_63",button63,wordLayout.boardRule63);
        lettre64 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_64",button64,wordLayout.boardRule64);
        lettre65 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_65",button65,wordLayout.boardRule65);
        lettre66 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_66",button66,wordLayout.boardRule66);
        lettre67 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_67",button67,wordLayout.boardRule67);
        lettre68 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_68",button68,wordLayout.boardRule68);
        lettre69 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_69",button69,wordLayout.boardRule69);
        lettre70 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_70",button70,wordLayout.boardRule70);

        lettre71 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_71",button71,wordLayout.boardRule71);
        lettre72 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_72",button72,wordLayout.boardRule72);
        lettre73 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_73",button73,wordLayout.boardRule73);
        lettre74 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_74",button74,wordLayout.boardRule74);
        lettre75 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_75",button75,wordLayout.boardRule75);
        lettre76 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_76",button76,wordLayout.boardRule76);
        lettre77 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_77",button77,wordLayout.boardRule77);
        lettre78 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_78",button78,wordLayout.boardRule78);
        lettre79 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_79",button79,wordLayout.boardRule79);
        lettre80 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_80",button80,wordLayout.boardRule80);

        lettre81 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_81",button81,wordLayout.boardRule81);
        lettre82 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_82",button82,wordLayout.boardRule82);
        lettre83 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_83",button83,wordLayout.boardRule83);
        lettre84 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_84",button84,wordLayout.boardRule84);
        lettre85 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_85",button85,wordLayout.boardRule85);
        lettre86 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_86",button86,wordLayout.boardRule86);
        lettre87 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_87",button87,wordLayout.boardRule87);
        lettre88 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_88",button88,wordLayout.boardRule88);
        lettre89 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_89",button89,wordLayout.boardRule89);
        lettre90 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_90",button90,wordLayout.boardRule90);

        lettre91 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_91",button91,wordLayout.boardRule91);
        lettre92 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_92",button92,wordLayout.boardRule92);
        lettre93 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_93",button93,wordLayout.boardRule93);
        lettre94 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_94",button94,wordLayout.boardRule94);
        lettre95 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_95",button95,wordLayout.boardRule95);
        lettre96 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_96",button96,wordLayout.boardRule96);
        lettre97 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_97",button97,wordLayout.boardRule97);
        lettre98 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_98",button98,wordLayout.boardRule98);
        lettre99 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_99",button99,wordLayout.boardRule99);
        lettre100 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_100",button100,wordLayout.boardRule100);

        // new Handler() binds to the calling thread's Looper, so the task runs on that thread 500
        // ms later, after this constructor, including buildWords, has returned. That is why the
        // task can read lettresByKey even though the map is filled further down.
        Handler handler = new Handler();
        // The task checks every cell once and reads the animate flags as they are at that moment;
        // a cell whose animate flag changes later is not checked again by this code.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                //number of the lettre
                for(int i = 1;i <= 100; i++){
                    // Upper bound for a valid index; the lower bound comes from the > 0 tests.
                    Integer lengthOfButton = 100;
                    //lettre index
                    Integer idx = i;
                    //indexes of potential neighboors
                    Integer left = idx - 1;
                    // Horizontal neighbours differ by 1 and vertical neighbours by 10; for idx 23
                    // the four candidates are 22, 24, 13 and 33.
                    Integer right = idx + 1;
                    Integer top = idx - 10;
                    Integer bottom = idx + 10;
                    //list of neighboors inside the grid
                    ArrayList<Integer> neighboors = new ArrayList<>();
                    //check if the lettre exists
                    if (left > 0 && left <= lengthOfButton && idx % 10 != 1) {neighboors.add(left);}
                    // The column tests stop neighbours from wrapping across rows. idx % 10 == 1
                    // marks the left column (1, 11, ..., 91) and idx % 10 == 0 the right column
                    // (10, 20, ..., 100), so 10 does not get 11 as a right neighbour and 11 does
                    // not get 10 as a left one.
                    if (right > 0 && right <= lengthOfButton && idx % 10 != 0) {neighboors.add(right);}
                    // The row tests need no modulo: in the top row idx - 10 is 0 or less (5 gives
                    // -5), and in the bottom row idx + 10 is above 100.
                    if (top > 0 && top <= lengthOfButton) {neighboors.add(top);}
                    if (bottom > 0 && bottom <= lengthOfButton) {neighboors.add(bottom);}


                    // In a 10-wide, 100-cell grid every index has at least two in-range
                    // neighbours in its row and column, so this test holds for all i. Only indices
                    // 1, 10, 91 and 100 have two, the other edge indices have three, and the inner
                    // ones have four.
                    if (neighboors.size() >= 2){
                        // A cell is revealed only when it is animated itself and some tested pair
                        // of its neighbours are both animated. The first pair found with both
                        // neighbours animated ends the checks for this cell through break, whether
                        // or not the cell itself was animated.
                        switch (neighboors.size()){
                            // Corner cells: the single pair is one horizontal and one vertical
                            // neighbour, such as 2 and 11 for cell 1, or 99 and 90 for cell 100.
                            case 2:
                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(0)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(1)).animate) {
                                    // This task only ever sets revealed to true; it never clears
                                    // it.
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                }
                                break;
                            // Edge cells that are not corners; their three neighbours are tested
                            // as pairs (0,1), (1,2) and (2,0). For cell 5 the list is 4, 6, 15,
                            // giving the pairs 4/6, 6/15 and 15/4; for cell 11 the list is 12, 1,
                            // 21.
                            case 3:
                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(0)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(1)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    // break leaves the switch, not the for loop, so the next index
                                    // is still checked.
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(1)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(2)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(2)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(0)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                // No pair had both neighbours animated, so the cell's revealed
                                // flag keeps its current value.
                                break;
                            // The neighbours are listed in the order idx-1, idx+1, idx-10, idx+10,
                            // and the pairs tested are (0,1), (1,2), (2,3), (3,0), (0,2) and (1,3).
                            // For 55 that means 54/56, 56/45, 45/65, 65/54, 54/45 and 56/65.
                            case 4:
                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(0)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(1)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(1)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(2)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(2)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(3)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(3)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(0)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(0)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(2)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+neighboors.get(1)).animate && lettresByKey.get("lettre_data_cross_"+neighboors.get(3)).animate) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).animate) {
                                        lettresByKey.get("lettre_data_cross_"+idx).revealed = true;
                                    }
                                    break;
                                }

                                // Reached only when none of the six pairs had both neighbours
                                // animated.
                                break;
                        }
                    }
                }
            }
        }, 500);
        // Every other method reaches cells only through these keys, rebuilt from an index as
        // "lettre_data_cross_" + i, so a key missing here would make those lookups return null.
        lettresByKey.put("lettre_data_cross_1", lettre1);
        lettresByKey.put("lettre_data_cross_2", lettre2);
        lettresByKey.put("lettre_data_cross_3", lettre3);
        lettresByKey.put("lettre_data_cross_4", lettre4);
        lettresByKey.put("lettre_data_cross_5", lettre5);
        lettresByKey.put("lettre_data_cross_6", lettre6);
        lettresByKey.put("lettre_data_cross_7", lettre7);
        lettresByKey.put("lettre_data_cross_8", lettre8);
        lettresByKey.put("lettre_data_cross_9", lettre9);
        lettresByKey.put("lettre_data_cross_10", lettre10);

        lettresByKey.put("lettre_data_cross_11", lettre11);
        lettresByKey.put("lettre_data_cross_12", lettre12);
        lettresByKey.put("lettre_data_cross_13", lettre13);
        lettresByKey.put("lettre_data_cross_14", lettre14);
        lettresByKey.put("lettre_data_cross_15", lettre15);
        lettresByKey.put("lettre_data_cross_16", lettre16);
        lettresByKey.put("lettre_data_cross_17", lettre17);
        lettresByKey.put("lettre_data_cross_18", lettre18);
        lettresByKey.put("lettre_data_cross_19", lettre19);
        lettresByKey.put("lettre_data_cross_20", lettre20);

        lettresByKey.put("lettre_data_cross_21", lettre21);
        lettresByKey.put("lettre_data_cross_22", lettre22);
        lettresByKey.put("lettre_data_cross_23", lettre23);
        lettresByKey.put("lettre_data_cross_24", lettre24);
        lettresByKey.put("lettre_data_cross_25", lettre25);
        lettresByKey.put("lettre_data_cross_26", lettre26);
        lettresByKey.put("lettre_data_cross_27", lettre27);
        lettresByKey.put("lettre_data_cross_28", lettre28);
        lettresByKey.put("lettre_data_cross_29", lettre29);
        lettresByKey.put("lettre_data_cross_30", lettre30);

        lettresByKey.put("lettre_data_cross_31", lettre31);
        lettresByKey.put("lettre_data_cross_32", lettre32);
        lettresByKey.put("lettre_data_cross_33", lettre33);
        lettresByKey.put("lettre_data_cross_34", lettre34);
        lettresByKey.put("lettre_data_cross_35", lettre35);
        lettresByKey.put("lettre_data_cross_36", lettre36);
        lettresByKey.put("lettre_data_cross_37", lettre37);
        lettresByKey.put("lettre_data_cross_38", lettre38);
        lettresByKey.put("lettre_data_cross_39", lettre39);
        lettresByKey.put("lettre_data_cross_40", lettre40);

        lettresByKey.put("lettre_data_cross_41", lettre41);
        lettresByKey.put("lettre_data_cross_42", lettre42);
        lettresByKey.put("lettre_data_cross_43", lettre43);
        lettresByKey.put("lettre_data_cross_44", lettre44);
        lettresByKey.put("lettre_data_cross_45", lettre45);
        lettresByKey.put("lettre_data_cross_46", lettre46);
        lettresByKey.put("lettre_data_cross_47", lettre47);
        lettresByKey.put("lettre_data_cross_48", lettre48);
        lettresByKey.put("lettre_data_cross_49", lettre49);
        lettresByKey.put("lettre_data_cross_50", lettre50);

        lettresByKey.put("lettre_data_cross_51", lettre51);
        lettresByKey.put("lettre_data_cross_52", lettre52);
        lettresByKey.put("lettre_data_cross_53", lettre53);
        lettresByKey.put("lettre_data_cross_54", lettre54);
        lettresByKey.put("lettre_data_cross_55", lettre55);
        lettresByKey.put("lettre_data_cross_56", lettre56);
        lettresByKey.put("lettre_data_cross_57", lettre57);
        lettresByKey.put("lettre_data_cross_58", lettre58);
        lettresByKey.put("lettre_data_cross_59", lettre59);
        lettresByKey.put("lettre_data_cross_60", lettre60);

        lettresByKey.put("lettre_data_cross_61", lettre61);
        lettresByKey.put("lettre_data_cross_62", lettre62);
        lettresByKey.put("lettre_data_cross_63", lettre63);
        lettresByKey.put("lettre_data_cross_64", lettre64);
        lettresByKey.put("lettre_data_cross_65", lettre65);
        lettresByKey.put("lettre_data_cross_66", lettre66);
        lettresByKey.put("lettre_data_cross_67", lettre67);
        lettresByKey.put("lettre_data_cross_68", lettre68);
        lettresByKey.put("lettre_data_cross_69", lettre69);
        lettresByKey.put("lettre_data_cross_70", lettre70);

        lettresByKey.put("lettre_data_cross_71", lettre71);
        lettresByKey.put("lettre_data_cross_72", lettre72);
        lettresByKey.put("lettre_data_cross_73", lettre73);
        lettresByKey.put("lettre_data_cross_74", lettre74);
        lettresByKey.put("lettre_data_cross_75", lettre75);
        lettresByKey.put("lettre_data_cross_76", lettre76);
        lettresByKey.put("lettre_data_cross_77", lettre77);
        lettresByKey.put("lettre_data_cross_78", lettre78);
        lettresByKey.put("lettre_data_cross_79", lettre79);
        lettresByKey.put("lettre_data_cross_80", lettre80);

        lettresByKey.put("lettre_data_cross_81", lettre81);
        lettresByKey.put("lettre_data_cross_82", lettre82);
        lettresByKey.put("lettre_data_cross_83", lettre83);
        lettresByKey.put("lettre_data_cross_84", lettre84);
        lettresByKey.put("lettre_data_cross_85", lettre85);
        lettresByKey.put("lettre_data_cross_86", lettre86);
        lettresByKey.put("lettre_data_cross_87", lettre87);
        lettresByKey.put("lettre_data_cross_88", lettre88);
        lettresByKey.put("lettre_data_cross_89", lettre89);
        lettresByKey.put("lettre_data_cross_90", lettre90);

        lettresByKey.put("lettre_data_cross_91", lettre91);
        lettresByKey.put("lettre_data_cross_92", lettre92);
        lettresByKey.put("lettre_data_cross_93", lettre93);
        lettresByKey.put("lettre_data_cross_94", lettre94);
        lettresByKey.put("lettre_data_cross_95", lettre95);
        lettresByKey.put("lettre_data_cross_96", lettre96);
        lettresByKey.put("lettre_data_cross_97", lettre97);
        lettresByKey.put("lettre_data_cross_98", lettre98);
        lettresByKey.put("lettre_data_cross_99", lettre99);
        lettresByKey.put("lettre_data_cross_100", lettre100);
        // Runs after the map is complete because it iterates the map's keys to seed the store.
        initStore();
        // Turns on all 100 buttons before the words are built; onWordFound later turns them all
        // off.
        enableLettres();
        // Runs last because it looks cells up by key and sets up the chosen cell of each word.
        buildWords();

    }
    /**
     * The hundred cell fields and the hundred button fields below are assigned only in the
     * constructor. After that, cells are reached through lettresByKey and buttons through each
     * cell's button field.
     */
    private CrossLetterCell lettre1;

    private CrossLetterCell lettre2;

    private CrossLetterCell lettre3;

    private CrossLetterCell lettre4;

    private CrossLetterCell lettre5;

    private CrossLetterCell lettre6;

    private CrossLetterCell lettre7;

    private CrossLetterCell lettre8;

    private CrossLetterCell lettre9;

    private CrossLetterCell lettre10;

    private CrossLetterCell lettre11;

    private CrossLetterCell lettre12;

    private CrossLetterCell lettre13;

    private CrossLetterCell lettre14;

    private CrossLetterCell lettre15;

    private CrossLetterCell lettre16;

    private CrossLetterCell lettre17;

    private CrossLetterCell lettre18;

    private CrossLetterCell lettre19;

    private CrossLetterCell lettre20;

    private CrossLetterCell lettre21;

    private CrossLetterCell lettre22;

    private CrossLetterCell lettre23;

    private CrossLetterCell lettre24;

    private CrossLetterCell lettre25;

    private CrossLetterCell lettre26;

    private CrossLetterCell lettre27;

    private CrossLetterCell lettre28;

    private CrossLetterCell lettre29;

    private CrossLetterCell lettre30;

    private CrossLetterCell lettre31;

    private CrossLetterCell lettre32;

    private CrossLetterCell lettre33;

    private CrossLetterCell lettre34;

    private CrossLetterCell lettre35;

    private CrossLetterCell lettre36;

    private CrossLetterCell lettre37;

    private CrossLetterCell lettre38;

    private CrossLetterCell lettre39;

    private CrossLetterCell lettre40;

    private CrossLetterCell lettre41;

    private CrossLetterCell lettre42;

    private CrossLetterCell lettre43;

    private CrossLetterCell lettre44;

    private CrossLetterCell lettre45;

    private CrossLetterCell lettre46;

    private CrossLetterCell lettre47;

    private CrossLetterCell lettre48;

    private CrossLetterCell lettre49;

    private CrossLetterCell lettre50;

    private CrossLetterCell lettre51;

    private CrossLetterCell lettre52;

    private CrossLetterCell lettre53;

    private CrossLetterCell lettre54;

    private CrossLetterCell lettre55;

    private CrossLetterCell lettre56;

    private CrossLetterCell lettre57;

    private CrossLetterCell lettre58;

    private CrossLetterCell lettre59;

    private CrossLetterCell lettre60;

    private CrossLetterCell lettre61;

    private CrossLetterCell lettre62;

    private CrossLetterCell lettre63;

    private CrossLetterCell lettre64;

    private CrossLetterCell lettre65;

    private CrossLetterCell lettre66;

    private CrossLetterCell lettre67;

    private CrossLetterCell lettre68;

    private CrossLetterCell lettre69;

    private CrossLetterCell lettre70;

    private CrossLetterCell lettre71;

    private CrossLetterCell lettre72;

    private CrossLetterCell lettre73;

    private CrossLetterCell lettre74;

    private CrossLetterCell lettre75;

    private CrossLetterCell lettre76;

    private CrossLetterCell lettre77;

    private CrossLetterCell lettre78;

    private CrossLetterCell lettre79;

    private CrossLetterCell lettre80;

    private CrossLetterCell lettre81;

    private CrossLetterCell lettre82;

    private CrossLetterCell lettre83;

    private CrossLetterCell lettre84;

    private CrossLetterCell lettre85;

    private CrossLetterCell lettre86;

    private CrossLetterCell lettre87;

    private CrossLetterCell lettre88;

    private CrossLetterCell lettre89;

    private CrossLetterCell lettre90;

    private CrossLetterCell lettre91;

    private CrossLetterCell lettre92;

    private CrossLetterCell lettre93;

    private CrossLetterCell lettre94;

    private CrossLetterCell lettre95;

    private CrossLetterCell lettre96;

    private CrossLetterCell lettre97;

    private CrossLetterCell lettre98;

    private CrossLetterCell lettre99;

    private CrossLetterCell lettre100;

    /**
     * Each buttonN is read only to construct lettreN.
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
     * Defines the level's fourteen words and prepares one cell per word. For each tile, wordCells
     * collects the word's cells, pickStartLettre chooses one, and setupCell prepares it with the
     * question number, a button resource and the word's cells. The chosen cells then feed the
     * completion count.
     */
    private void buildWords() {
        // A fresh list, so any tiles the BoardDefaults instance held before are dropped.
        wordLayout.tiles = new ArrayList<>();
        // Horizontal entries, each giving a start key, a direction and a question number; question
        // numbers run one after another from 1280 to 1293. wordCells walks these leftwards only if
        // horizontalDirection equals the rightDirection string.
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_17",wordLayout.horizontalDirection,1280));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_30",wordLayout.horizontalDirection,1281));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_35",wordLayout.horizontalDirection,1282));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_49",wordLayout.horizontalDirection,1283));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_68",wordLayout.horizontalDirection,1284));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_90",wordLayout.horizontalDirection,1285));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_85",wordLayout.horizontalDirection,1286));
        // Vertical entries follow; wordCells walks them by +10 only if verticalDirection equals
        // the downDirection string.
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_19",wordLayout.verticalDirection,1287));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_48",wordLayout.verticalDirection,1288));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_7",wordLayout.verticalDirection,1289));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_15",wordLayout.verticalDirection,1290));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_13",wordLayout.verticalDirection,1291));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_52",wordLayout.verticalDirection,1292));
        wordLayout.tiles.add(wordLayout.new Tile("lettre_data_cross_1",wordLayout.verticalDirection,1293));
        // wordEntries now shares this list with wordLayout.tiles.
        wordEntries = wordLayout.tiles;
        // Words are processed in tile order, so solvedWords and allLettres keep that order.
        for (BoardDefaults.Tile entry : wordEntries) {
            // A tile's value is used as the start key, its label as the direction and its order as
            // the question number.
            String firstCellKey = entry.value;
            String word_direction = entry.label;
            Integer questionNumber = entry.order;
            ArrayList<CrossLetterCell> cells = new ArrayList<>();
            // This local list of letter cells hides the field cells, which holds Question objects;
            // the empty list created above is simply replaced by the result of wordCells.
            cells = wordCells(firstCellKey,word_direction,questionNumber);
            // pickStartLettre needs a non-empty list; an empty one, as wordCells returns for an
            // unknown direction, reaches get(-1) and throws IndexOutOfBoundsException.
            CrossLetterCell firstLettre = pickStartLettre(cells);
            // setupCell receives the question number, the button resource from AppConfig and the
            // full list of the word's cells, not only the chosen cell.
            firstLettre.setupCell(questionNumber, AppConfig.getButtonLetterRes11(),cells);
            solvedWords.add(firstLettre);
        }
        // Runs once, after every word has been set up, so allLettres ends with one cell per tile.
        addAllLettres(solvedWords);
        // Must come after addAllLettres, because it counts over allLettres.
        countUnsolved();
    }


    /**
     * Seeds the store with one record per cell key, but only when the repository's database
     * reports no letter data at all; existing records are left as they are.
     */
    private void initStore() {
        // The result of this first call is not used; the test below calls getLettreData again.
        questions.database.getLettreData();
        // Only a size of 0 triggers seeding, so a store that holds some but not all keys is not
        // topped up.
        if (questions.database.getLettreData().size()==0){
            for (String key : lettresByKey.keySet()) {
                // Each of the 100 keys gets the same starting values, inserted in key order from 1
                // to 100.
                store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }


    /**
     * Disables every button on the board, looked up by index 1 to 100; only enableLettres turns
     * them back on.
     */
    @Override
    public void onWordFound(){
        for(int i = 1;i <= 100; i++){
            lettresByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }


    }

    /**
     * Enables all 100 buttons; it is called from the constructor before buildWords.
     */
    private void enableLettres(){
        for(int i = 1;i <= 100; i++){
            lettresByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * The extras are read by the receiving activity under these exact key names, so renaming one
     * here means changing it there too. The result returns to the Carte_Cross_Question under
     * questionRequestCode.
     */
    @Override
    public void setWordOnGrid(Integer numero_of_question_from_catre_cross_online, final ArrayList<Integer> position_of_lettre_commun_afficher, final ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat,String principalButton,Integer facebook,Integer twitter,Integer unity){
        // Targets Level_Ladder_online; the result returns to the activity that was passed to the
        // constructor.
        Intent data = new Intent((Carte_Cross_Question)context,Level_Ladder_online.class);
        data.putExtra("numero_of_question_from_catre_cross_online",numero_of_question_from_catre_cross_online);
        data.putIntegerArrayListExtra("position_of_lettre_commun_afficher",position_of_lettre_commun_afficher);
        data.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);
        // Sends the finalAnswer value that countUnsolved computed during construction; it is not
        // recalculated here.
        data.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswer);
        data.putExtra("time_cheat_carte_cross",time_cheat);
        //name_principal_button
        data.putExtra("name_principal_button",principalButton);

        // These three Integer arguments are passed on unchanged under their own keys.
        data.putExtra("facebook_carte_cross",facebook);
        data.putExtra("twitter_carte_cross",twitter);
        data.putExtra("unity_carte_cross",unity);
        ((Carte_Cross_Question)context).startActivityForResult(data,((Carte_Cross_Question)context).questionRequestCode);
    }

    /**
     * Appends rather than replaces, so calling it twice would list each cell twice; the
     * constructor calls it only once.
     */
    private void addAllLettres(ArrayList<CrossLetterCell> solvedWords) {
        for (CrossLetterCell cell : solvedWords) {
            allLettres.add(cell);
        }
    }

    /**
     * Counts the start cells whose complete flag is false and sets finalAnswer if the count is 0
     * or 1. With 14 words of which 13 are complete, unsolved becomes 1 and finalAnswer becomes
     * true; with 12 complete, unsolved is 2 and finalAnswer stays false.
     */
    private void countUnsolved(){
        for(CrossLetterCell lettre : allLettres){if (lettre.complete==false){unsolved = unsolved + 1;}}
        // finalAnswer only ever changes from false to true here.
        if (unsolved <= 1){finalAnswer = true;}
    }

    /**
     * Returns the answer length of the first Question the repository gives for questionNumber. The
     * repository must return at least one question, or get(0) throws; the result is also left in
     * wordLength.
     */
    private Integer lengthOf(Integer questionNumber) {
        cells = new ArrayList<>();
        // The repository's list replaces the empty list created on the line before.
        cells = questions.getQuestionsByLadder(questionNumber);
        // Only the first question's answer decides the length; any further questions returned are
        // ignored.
        firstCell = cells.get(0);
        // The length is counted in chars of the answer string, and each char becomes one grid cell
        // in wordCells.
        wordLength = firstCell.answer.length();
        return wordLength;
    }

    /**
     * Collects a word's cells starting from the cell named by the key. The start index is the
     * first cell, scanning 1 to 100, whose answer equals the key. The right direction walks to
     * lower indices and the down direction walks by +10, each for as many cells as the answer has
     * letters; any other direction returns an empty list.
     */
    private ArrayList<CrossLetterCell> wordCells(String firstCellKey,String direction,Integer questionNumber) {
        ArrayList<CrossLetterCell> cellsOfWord = new ArrayList<>();

        // Stays 0 when no cell matches. The walk then builds keys such as lettre_data_cross_0 that
        // are not in the map, so at least the first entry added is null.
        Integer idx = 0;
        for (int i = 1; i <= 100; i++) {
            if (firstCellKey.equals(lettresByKey.get("lettre_data_cross_"+i).answer)) {
                idx = i;
                break;
            }
        }

        // For start 17 and a 3-letter answer the loop runs i = 17, 16, 15, because the bound is 17
        // + 1 - 3 = 15; the start key is the rightmost cell and the word extends to its left.
        if (direction.equals(rightDirection)) {
            // The bound calls lengthOf on every loop test, so the repository is queried once per
            // pass and the scratch fields are rewritten each time, though the bound itself does
            // not change.
            for (int i = idx; i >= idx + 1 - lengthOf(questionNumber);i--) {
                cellsOfWord.add(lettresByKey.get("lettre_data_cross_"+i));
            }

        }else if (direction.equals(downDirection)) {
            // For start 19 and a 4-letter answer the loop runs 19, 29, 39, 49, since the last
            // index is 19 + (4 - 1) * 10.
            for (int i = idx;i <= idx + (lengthOf(questionNumber)-1) * 10;i = i + 10) {
                cellsOfWord.add(lettresByKey.get("lettre_data_cross_"+i));
            }
        }

        // Cells are in walk order with the start cell first; pickStartLettre relies on this when
        // it falls back to the start cell.
        return cellsOfWord;
    }

    /**
     * Chooses which cell of a word gets set up, judged by how many animated neighbours each cell
     * has. There are three passes: first a cell with exactly one animated neighbour, then a cell
     * whose two animated neighbours sit on opposite sides, and finally the word's start cell.
     * Within a pass the cells are visited in reverse order and each match overwrites the previous
     * one, so the earliest cell of the word that qualifies is kept.
     */
    private CrossLetterCell pickStartLettre(ArrayList<CrossLetterCell> cellsOfWord) {
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();
        for (CrossLetterCell cell : cellsOfWord) {
            reversedCells.add(cell);
        }
        // A reversed copy, so the caller's list keeps its order.
        Collections.reverse(reversedCells);
        // Stays null when no cell passes a test, which is what lets the later passes run.
        CrossLetterCell firstLettre = null;
        //the last cell having a single active neighboor is kept
        nextCell:
        for (CrossLetterCell originalCell : reversedCells) {
            // Each cell's grid index is found by scanning 1 to 100 for cells with the same answer,
            // as wordCells does; if several cells share that answer, each match is checked.
            for (int i = 1;i <= 100; i++) {
                if (lettresByKey.get("lettre_data_cross_"+i).answer.equals(originalCell.answer)) {
                    //index
                    Integer idx = i;
                    //indexes of potential neighboors
                    Integer left = idx - 1;
                    Integer right = idx + 1;
                    Integer top = idx - 10;
                    Integer bottom = idx + 10;
                    //list of active neighboors
                    ArrayList<Integer> neighboors = new ArrayList<>();
                    //check if the lettre exists
                    if (left > 0 && left <= 100 && idx % 10 != 1) {
                        if (lettresByKey.get("lettre_data_cross_"+left).animate) {
                            neighboors.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && idx % 10 != 0) {
                        if (lettresByKey.get("lettre_data_cross_"+right).animate) {
                            neighboors.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (lettresByKey.get("lettre_data_cross_"+top).animate) {
                            neighboors.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (lettresByKey.get("lettre_data_cross_"+bottom).animate) {
                            neighboors.add(bottom);
                        }
                    }
                    // Only a count of exactly one qualifies in this pass; cells with no animated
                    // neighbour, or with two or more, are skipped.
                    if (neighboors.size() > 0) {
                        switch (neighboors.size()){
                            case 1:
                                // For word cells 17, 16, 15 the reversed order is 15, 16, 17; if
                                // both 15 and 17 have exactly one animated neighbour, 15 is taken
                                // first and then overwritten, so 17 is returned.
                                firstLettre = originalCell;
                                // Moves on to the next cell of the word; any remaining indices
                                // that share this answer are not scanned.
                                continue nextCell;
                        }

                    }
                }
            }
        }

        // Second pass, which runs only when no cell had exactly one animated neighbour.
        if (firstLettre == null) {
            //otherwise the last cell whose active neighboors lie on opposite sides is kept
            nextOtherCell:
            for (CrossLetterCell originalCell : reversedCells) {
                // Same index search and animated-neighbour collection as the first pass; only the
                // test for accepting a cell differs.
                for (int i = 1;i <= 100; i++) {
                    if (lettresByKey.get("lettre_data_cross_"+i).answer.equals(originalCell.answer)) {
                        //index
                        Integer idx = i;
                        //indexes of potential neighboors
                        Integer left = idx - 1;
                        Integer right = idx + 1;
                        Integer top = idx - 10;
                        Integer bottom = idx + 10;
                        //list of active neighboors
                        ArrayList<Integer> neighboors = new ArrayList<>();
                        //check if the lettre exists
                        if (left > 0 && left <= 100 && idx % 10 != 1) {
                            if (lettresByKey.get("lettre_data_cross_"+left).animate) {
                                neighboors.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && idx % 10 != 0) {
                            if (lettresByKey.get("lettre_data_cross_"+right).animate) {
                                neighboors.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (lettresByKey.get("lettre_data_cross_"+top).animate) {
                                neighboors.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (lettresByKey.get("lettre_data_cross_"+bottom).animate) {
                                neighboors.add(bottom);
                            }
                        }
                        if (neighboors.size() > 0) {
                            switch (neighboors.size()){
                                case 1:
                                case 2:
                                    // Neighbours are added in the order left, right, top, bottom,
                                    // so a left-right pair differs by -2 and a top-bottom pair by
                                    // -20. Any other pair fails, such as left and top, which
                                    // differ by 9. For cell 55 with only 54 and 56 animated, 54 -
                                    // 56 = -2 and the cell qualifies.
                                    if (neighboors.get(0) - neighboors.get(1) == 2 || neighboors.get(0) - neighboors.get(1) == -2 || neighboors.get(0) - neighboors.get(1) == 20 || neighboors.get(0) - neighboors.get(1) == -20) {
                                        firstLettre = originalCell;
                                        continue nextOtherCell;
                                    }
                                    // Two animated neighbours meeting at a corner, such as left
                                    // and bottom, end up here, and the cell is not chosen in this
                                    // pass.
                                    break;
                            }

                        }
                    }
                }
            }
        }

        // Last resort: the final element of the reversed list is the first cell of the word, the
        // one at the start key.
        if (firstLettre == null) {
            firstLettre = reversedCells.get(reversedCells.size()-1);
        }
        // For a non-empty list this is never null, because the fallback always assigns a cell.
        return firstLettre;
    }
}
