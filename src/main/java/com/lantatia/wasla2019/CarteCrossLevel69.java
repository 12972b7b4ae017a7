/*
 * Builds one 10×10 crossword board for a Carte_Cross_Question activity. The constructor binds the
 * 100 letter buttons to CrossLetterCell objects keyed "lettre_data_cross_N" in lettersByKey, seeds
 * the letter table when it is empty, enables every button and then calls setupLinks. setupLinks
 * turns fifteen fixed steps into words: collectWordLetters walks the grid from a matched cell for
 * a length read from the question store, findStartLetter picks the cell that gets setupCell, and
 * updateFinalState sets isFinalAnswer from the incomplete words. setWordOnGrid forwards that flag
 * and its arguments to Level_Ladder_online. A delayed task marks cells revealed from their
 * neighbours' animate flags.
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
 * Every per-cell loop in the class assumes cells numbered 1 to 100 in rows of ten, so index N sits
 * in row (N − 1) / 10 and column (N − 1) % 10, both counted from 0. Example: 45 is row 4, column
 * 4, with 44 and 46 beside it and 35 and 55 above and below.
 */
public final class CarteCrossLevel69 implements CarteCrossLevel {
    /**
     * Supplies flag1 to flag100, each handed to the cell with the same number. It also owns the
     * steps list that setupLinks fills and that this class then reads through entries.
     */
    public LevelSetupEpsilon crossData;
    /**
     * After setupLinks this is the same list object as crossData.steps, not a copy, so a change
     * made through either reference is seen through both.
     */
    public ArrayList<LevelSetupEpsilon.Step> entries = new ArrayList<>();
    Context context;
    /**
     * Counts pending words whose complete flag is false. updateFinalState only adds to it and
     * nothing here resets it, so it holds a true count only after the single call made from
     * setupLinks.
     */
    Integer unresolvedCount = 0;
    /**
     * Becomes true when at most one word is still incomplete; setWordOnGrid sends it as the
     * Check_If_Reponse_Final_In_This_Carte_Cross extra.
     */
    Boolean isFinalAnswer = false;
    /**
     * Holds the answer length from the latest getWordLength call; each call overwrites it,
     * together with questionList and currentQuestion.
     */
    public Integer length;
    /**
     * Both direction strings are compared in collectWordLetters against each step's direction; a
     * step whose direction equals neither yields an empty letter list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Set by getWordLength: the questions returned for the last queried id, and the first of them,
     * whose answer length becomes length.
     */
    ArrayList<Question> questionList;
    Question currentQuestion;
    /**
     * Cell N wraps button N and flag N. The constructor builds all hundred and then indexes them
     * in lettersByKey, which is how every other method in the class reaches them.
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
     * Buttons looked up from the activity layout by the ids btn_lettre_1 to btn_lettre_100;
     * onWordFound and enableLetters switch all of them off or on through the cells.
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
     * One start cell per step, in step order, as chosen by findStartLetter; the same cell appears
     * twice if two steps pick the same start.
     */
    ArrayList<CrossLetterCell> words = new ArrayList<>();
    /**
     * Maps "lettre_data_cross_N" to cell N. As a LinkedHashMap it iterates keys in insertion order
     * 1 to 100, which fixes the order of the database rows written by initStoreIfEmpty. A key
     * outside that range returns null.
     */
    Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<>();
    /**
     * Receives every entry of words through addToPending; updateFinalState reads the complete
     * flags of its cells.
     */
    ArrayList<CrossLetterCell> pending = new ArrayList<>();
    /**
     * Written by initStoreIfEmpty, while questionStore is read there through its database field
     * and again by getWordLength.
     */
    WasslaDatabase dataStore;
    LevelRepository questionStore;

    /**
     * Wires the board in a set order: views, cells, the delayed reveal task, the key map, the
     * database seed, enabling all buttons, and finally the word layout. Cells read crossData
     * flags, and initStoreIfEmpty, enableLetters and setupLinks all go through lettersByKey, so
     * each step relies on the ones before it.
     */
    public CarteCrossLevel69(Context context) {
        // package name check
        Carte_Cross_Question activity = (Carte_Cross_Question) context;
        // The cast above throws ClassCastException unless context is a Carte_Cross_Question. When
        // the package name differs, calling getBytes on a null String throws NullPointerException,
        // so construction stops there and no field is assigned.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Every later use casts this field back to Carte_Cross_Question, which the cast at the top
        // has already shown to succeed.
        this.context = context;
        this.dataStore = new WasslaDatabase((Carte_Cross_Question) this.context);
        this.questionStore = new LevelRepository((Carte_Cross_Question) this.context);
        // Created before the cells because each CrossLetterCell constructor call below reads one
        // of its flag fields.
        this.crossData = new LevelSetupEpsilon();
        // findViewById returns null when no view with that id is in the activity's current content
        // view, and such a null button is then handed to the matching cell.
        this.button1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        this.button2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        this.button3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        this.button4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        this.button5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        this.button6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        this.button7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        this.button8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        this.button9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        this.button10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        this.button11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        this.button12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        this.button13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        this.button14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        this.button15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        this.button16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        this.button17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        this.button18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        this.button19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        this.button20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        this.button21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        this.button22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        this.button23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        this.button24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        this.button25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        this.button26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        this.button27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        this.button28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        this.button29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        this.button30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        this.button31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        this.button32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        this.button33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        this.button34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        this.button35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        this.button36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        this.button37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        this.button38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        this.button39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        this.button40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        this.button41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        this.button42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        this.button43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        this.button44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        this.button45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        this.button46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        this.button47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        this.button48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        this.button49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        this.button50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        this.button51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        this.button52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        this.button53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        this.button54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        this.button55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        this.button56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        this.button57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        this.button58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        this.button59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        this.button60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        this.button61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        this.button62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        this.button63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        this.button64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        this.button65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        this.button66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        this.button67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        this.button68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        this.button69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        this.button70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        this.button71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        this.button72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        this.button73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        this.button74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        this.button75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        this.button76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        this.button77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        this.button78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        this.button79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        this.button80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        this.button81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        this.button82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        this.button83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        this.button84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        this.button85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        this.button86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        this.button87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        this.button88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        this.button89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        this.button90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        this.button91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        this.button92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        this.button93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        this.button94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        this.button95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        this.button96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        this.button97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        this.button98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        this.button99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        this.button100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
        // Each cell gets its key, the button with the same number and the flag with the same
        // number. The key string is the same one later used in lettersByKey, so the two lists must
        // keep matching numbers.
        this.letter1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.button1, this.crossData.flag1);
        this.letter2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.button2, this.crossData.flag2);
        this.letter3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.button3, this.crossData.flag3);
        this.letter4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.button4, this.crossData.flag4);
        this.letter5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.button5, this.crossData.flag5);
        this.letter6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.button6, this.crossData.flag6);
        this.letter7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.button7, this.crossData.flag7);
        this.letter8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.button8, this.crossData.flag8);
        this.letter9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.button9, this.crossData.flag9);
        this.letter10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.button10, this.crossData.flag10);
        this.letter11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.button11, this.crossData.flag11);
        this.letter12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.button12, this.crossData.flag12);
        this.letter13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.button13, this.crossData.flag13);
        this.letter14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.button14, this.crossData.flag14);
        this.letter15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.button15, this.crossData.flag15);
        this.letter16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.button16, this.crossData.flag16);
        this.letter17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.button17, this.crossData.flag17);
        this.letter18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.button18, this.crossData.flag18);
        this.letter19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.button19, this.crossData.flag19);
        this.letter20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.button20, this.crossData.flag20);
        this.letter21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.button21, this.crossData.flag21);
        this.letter22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.button22, this.crossData.flag22);
        this.letter23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.button23, this.crossData.flag23);
        this.letter24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.button24, this.crossData.flag24);
        this.letter25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.button25, this.crossData.flag25);
        this.letter26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.button26, this.crossData.flag26);
        this.letter27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.button27, this.crossData.flag27);
        this.letter28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.button28, this.crossData.flag28);
        this.letter29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.button29, this.crossData.flag29);
        this.letter30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.button30, this.crossData.flag30);
        this.letter31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.button31, this.crossData.flag31);
        this.letter32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.button32, this.crossData.flag32);
        this.letter33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.button33, this.crossData.flag33);
        this.letter34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.button34, this.crossData.flag34);
        this.letter35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.button35, this.crossData.flag35);
        this.letter36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.button36, this.crossData.flag36);
        this.letter37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.button37, this.crossData.flag37);
        this.letter38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.button38, this.crossData.flag38);
        this.letter39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.button39, this.crossData.flag39);
        this.letter40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.button40, this.crossData.flag40);
        this.letter41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.button41, this.crossData.flag41);
        this.letter42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.button42, this.crossData.flag42);
        this.letter43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.button43, this.crossData.flag43);
        this.letter44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.button44, this.crossData.flag44);
        this.letter45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.button45, this.crossData.flag45);
        this.letter46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.button46, this.crossData.flag46);
        this.letter47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.button47, this.crossData.flag47);
        this.letter48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.button48, this.crossData.flag48);
        this.letter49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.button49, this.crossData.flag49);
        this.letter50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.button50, this.crossData.flag50);
        this.letter51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.button51, this.crossData.flag51);
        this.letter52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.button52, this.crossData.flag52);
        this.letter53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.button53, this.crossData.flag53);
        this.letter54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.button54, this.crossData.flag54);
        this.letter55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.button55, this.crossData.flag55);
        this.letter56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.button56, this.crossData.flag56);
        this.letter57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.button57, this.crossData.flag57);
        this.letter58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.button58, this.crossData.flag58);
        this.letter59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.button59, this.crossData.flag59);
        this.letter60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.button60, this.crossData.flag60);
        this.letter61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.button61, this.crossData.flag61);
        this.letter62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.button62, this.crossData.flag62);
        this.letter63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.button63, this.crossData.flag63);
        this.letter64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.button64, this.crossData.flag64);
        this.letter65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.button65, this.crossData.flag65);
        this.letter66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.button66, this.crossData.flag66);
        this.letter67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.button67, this.crossData.flag67);
        this.letter68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.button68, this.crossData.flag68);
        this.letter69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.button69, this.crossData.flag69);
        this.letter70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.button70, this.crossData.flag70);
        this.letter71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.button71, this.crossData.flag71);
        this.letter72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.button72, this.crossData.flag72);
        this.letter73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.button73, this.crossData.flag73);
        this.letter74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.button74, this.crossData.flag74);
        this.letter75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.button75, this.crossData.flag75);
        this.letter76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.button76, this.crossData.flag76);
        this.letter77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.button77, this.crossData.flag77);
        this.letter78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.button78, this.crossData.flag78);
        this.letter79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.button79, this.crossData.flag79);
        this.letter80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.button80, this.crossData.flag80);
        this.letter81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.button81, this.crossData.flag81);
        this.letter82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.button82, this.crossData.flag82);
        this.letter83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.button83, this.crossData.flag83);
        this.letter84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.button84, this.crossData.flag84);
        this.letter85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.button85, this.crossData.flag85);
        this.letter86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.button86, this.crossData.flag86);
        this.letter87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.button87, this.crossData.flag87);
        this.letter88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.button88, this.crossData.flag88);
        this.letter89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.button89, this.crossData.flag89);
        this.letter90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.button90, this.crossData.flag90);
        this.letter91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.button91, this.crossData.flag91);
        this.letter92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.button92, this.crossData.flag92);
        this.letter93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.button93, this.crossData.flag93);
        this.letter94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.button94, this.crossData.flag94);
        this.letter95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.button95, this.crossData.flag95);
        this.letter96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.button96, this.crossData.flag96);
        this.letter97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.button97, this.crossData.flag97);
        this.letter98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.button98, this.crossData.flag98);
        this.letter99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.button99, this.crossData.flag99);
        this.letter100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.button100, this.crossData.flag100);
        // Handler() binds to the Looper of the constructing thread, so the task runs on that
        // thread at least 500 ms later, after this constructor, including the lettersByKey fill
        // and setupLinks below, has returned. It only sets revealed flags, while findStartLetter
        // reads animate flags, so it does not change the layout chosen by setupLinks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Neighbours are collected in the order left, right, up, down, keeping only
                // indices in 1..100; a left or right index outside the cell's row is set to 0 and
                // so dropped. Activity is checked later, in the cases. Example: cell 1 gets [2,
                // 11], cell 45 gets [44, 46, 35, 55].
                for (Integer position = 1; position <= 100; position = position + 1) {
                    // Column edges: position 10 has 10 % 10 == 0, so right becomes 0; position 11
                    // has 11 % 10 == 1, so left becomes 0. Without this, 10 and 11 would count
                    // each other as neighbours across the row break.
                    Integer left = position % 10 == 1 ? 0 : position - 1;
                    Integer right = position % 10 == 0 ? 0 : position + 1;
                    // Top and bottom need no row test; they leave the grid only in the first and
                    // last rows, where the range checks below drop them. Example: position 95
                    // gives top 85 and bottom 105, and 105 is dropped.
                    Integer top = position - 10;
                    Integer bottom = position + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    if (left > 0 && left <= 100) {
                        neighbours.add(left);
                    }
                    if (right > 0 && right <= 100) {
                        neighbours.add(right);
                    }
                    if (top > 0 && top <= 100) {
                        neighbours.add(top);
                    }
                    if (bottom > 0 && bottom <= 100) {
                        neighbours.add(bottom);
                    }
                    if (neighbours.size() < 2) continue;
                    // Each case tests pairs of list positions: the two entries, then neighbouring
                    // positions, wrapping from last to first, and with four entries also left+up
                    // and right+down. The first pair whose two neighbours are both active settles
                    // the cell. A later pair is not tried even if the cell itself turns out
                    // inactive.
                    switch (neighbours.size()) {
                        // Two neighbours occur only at the four corners. Example: cell 100 has
                        // left 99 and top 90 and is marked revealed only when 99, 90 and 100 are
                        // all active; otherwise continue moves on to the next position.
                        case 2: {
                            if (!lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate ||
                                    !lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate ||
                                    !lettersByKey.get("lettre_data_cross_" + position).animate)
                                continue; {
                            // The block after continue always runs when the condition fails, so
                            // this line is reached exactly when both neighbours and the cell
                            // itself are active; break then leaves the switch.
                            lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                            break;
                        }
                        }
                        // Three neighbours mean a non-corner edge cell. Example: cell 5 gives [4,
                        // 6, 15], tried as 4+6, 6+15 and 15+4; cell 11 has no left, giving [12, 1,
                        // 21], tried as 12+1, 1+21 and 21+12.
                        case 3: {
                            if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + position).animate) {
                                    lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                                break;
                            }
                            if (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + position).animate) {
                                    lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                                break;
                            }
                            // Last pair, entry 2 with entry 0. Unlike the first two tests, a
                            // failure here, or an inactive cell, skips to the next position
                            // through continue.
                            if (!lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate ||
                                    !lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate ||
                                    !lettersByKey.get("lettre_data_cross_" + position).animate)
                                continue;
                            lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                            break;
                        }
                        // For an inner cell the positions mean left, right, up, down. The pairs
                        // tested are left+right, right+up, up+down, down+left, left+up and
                        // right+down.
                        case 4: {
                            // Example for cell 45: if 44 and 46 are active the cell is decided
                            // here; if only 35 and 55 are active, the first two tests fail and the
                            // third decides.
                            if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + position).animate) {
                                    lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                                break;
                            }
                            if (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + position).animate) {
                                    lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                                break;
                            }
                            if (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                if (lettersByKey.get("lettre_data_cross_" + position).animate) {
                                    lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                                break;
                            }
                            // This is the wrap-around pair down+left, with left+up and right+down.
                            // All six pairs are tried before the cell is left unmarked.
                            if (!(lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate ||
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate ||
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate &&
                                    lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) ||
                                    !lettersByKey.get("lettre_data_cross_" + position).animate) continue;
                            // Reached when one of the last three pairs holds and the cell is
                            // active. Example: cell 45 with only 44 and 35 active fails the first
                            // three tests, passes left+up in the check above, and is marked
                            // revealed.
                            lettersByKey.get("lettre_data_cross_" + position).revealed = true;
                            break;
                        }
                    }
                }
            }
        }, 500L);

        // The map is filled after the task is posted but before it can run, since the task runs
        // later on this thread. initStoreIfEmpty, enableLetters and setupLinks below also need
        // every key present, or get returns null.
        this.lettersByKey.put("lettre_data_cross_1", this.letter1);
        this.lettersByKey.put("lettre_data_cross_2", this.letter2);
        this.lettersByKey.put("lettre_data_cross_3", this.letter3);
        this.lettersByKey.put("lettre_data_cross_4", this.letter4);
        this.lettersByKey.put("lettre_data_cross_5", this.letter5);
        this.lettersByKey.put("lettre_data_cross_6", this.letter6);
        this.lettersByKey.put("lettre_data_cross_7", this.letter7);
        this.lettersByKey.put("lettre_data_cross_8", this.letter8);
        this.lettersByKey.put("lettre_data_cross_9", this.letter9);
        this.lettersByKey.put("lettre_data_cross_10", this.letter10);
        this.lettersByKey.put("lettre_data_cross_11", this.letter11);
        this.lettersByKey.put("lettre_data_cross_12", this.letter12);
        this.lettersByKey.put("lettre_data_cross_13", this.letter13);
        this.lettersByKey.put("lettre_data_cross_14", this.letter14);
        this.lettersByKey.put("lettre_data_cross_15", this.letter15);
        this.lettersByKey.put("lettre_data_cross_16", this.letter16);
        this.lettersByKey.put("lettre_data_cross_17", this.letter17);
        this.lettersByKey.put("lettre_data_cross_18", this.letter18);
        this.lettersByKey.put("lettre_data_cross_19", this.letter19);
        this.lettersByKey.put("lettre_data_cross_20", this.letter20);
        this.lettersByKey.put("lettre_data_cross_21", this.letter21);
        this.lettersByKey.put("lettre_data_cross_22", this.letter22);
        this.lettersByKey.put("lettre_data_cross_23", this.letter23);
        this.lettersByKey.put("lettre_data_cross_24", this.letter24);
        this.lettersByKey.put("lettre_data_cross_25", this.letter25);
        this.lettersByKey.put("lettre_data_cross_26", this.letter26);
        this.lettersByKey.put("lettre_data_cross_27", this.letter27);
        this.lettersByKey.put("lettre_data_cross_28", this.letter28);
        this.lettersByKey.put("lettre_data_cross_29", this.letter29);
        this.lettersByKey.put("lettre_data_cross_30", this.letter30);
        this.lettersByKey.put("lettre_data_cross_31", this.letter31);
        this.lettersByKey.put("lettre_data_cross_32", this.letter32);
        this.lettersByKey.put("lettre_data_cross_33", this.letter33);
        this.lettersByKey.put("lettre_data_cross_34", this.letter34);
        this.lettersByKey.put("lettre_data_cross_35", this.letter35);
        this.lettersByKey.put("lettre_data_cross_36", this.letter36);
        this.lettersByKey.put("lettre_data_cross_37", this.letter37);
        this.lettersByKey.put("lettre_data_cross_38", this.letter38);
        this.lettersByKey.put("lettre_data_cross_39", this.letter39);
        this.lettersByKey.put("lettre_data_cross_40", this.letter40);
        this.lettersByKey.put("lettre_data_cross_41", this.letter41);
        this.lettersByKey.put("lettre_data_cross_42", this.letter42);
        this.lettersByKey.put("lettre_data_cross_43", this.letter43);
        this.lettersByKey.put("lettre_data_cross_44", this.letter44);
        this.lettersByKey.put("lettre_data_cross_45", this.letter45);
        this.lettersByKey.put("lettre_data_cross_46", this.letter46);
        this.lettersByKey.put("lettre_data_cross_47", this.letter47);
        this.lettersByKey.put("lettre_data_cross_48", this.letter48);
        this.lettersByKey.put("lettre_data_cross_49", this.letter49);
        this.lettersByKey.put("lettre_data_cross_50", this.letter50);
        this.lettersByKey.put("lettre_data_cross_51", this.letter51);
        this.lettersByKey.put("lettre_data_cross_52", this.letter52);
        this.lettersByKey.put("lettre_data_cross_53", this.letter53);
        this.lettersByKey.put("lettre_data_cross_54", this.letter54);
        this.lettersByKey.put("lettre_data_cross_55", this.letter55);
        this.lettersByKey.put("lettre_data_cross_56", this.letter56);
        this.lettersByKey.put("lettre_data_cross_57", this.letter57);
        this.lettersByKey.put("lettre_data_cross_58", this.letter58);
        this.lettersByKey.put("lettre_data_cross_59", this.letter59);
        this.lettersByKey.put("lettre_data_cross_60", this.letter60);
        this.lettersByKey.put("lettre_data_cross_61", this.letter61);
        this.lettersByKey.put("lettre_data_cross_62", this.letter62);
        this.lettersByKey.put("lettre_data_cross_63", this.letter63);
        this.lettersByKey.put("lettre_data_cross_64", this.letter64);
        this.lettersByKey.put("lettre_data_cross_65", this.letter65);
        this.lettersByKey.put("lettre_data_cross_66", this.letter66);
        this.lettersByKey.put("lettre_data_cross_67", this.letter67);
        this.lettersByKey.put("lettre_data_cross_68", this.letter68);
        this.lettersByKey.put("lettre_data_cross_69", this.letter69);
        this.lettersByKey.put("lettre_data_cross_70", this.letter70);
        this.lettersByKey.put("lettre_data_cross_71", this.letter71);
        this.lettersByKey.put("lettre_data_cross_72", this.letter72);
        this.lettersByKey.put("lettre_data_cross_73", this.letter73);
        this.lettersByKey.put("lettre_data_cross_74", this.letter74);
        this.lettersByKey.put("lettre_data_cross_75", this.letter75);
        this.lettersByKey.put("lettre_data_cross_76", this.letter76);
        this.lettersByKey.put("lettre_data_cross_77", this.letter77);
        this.lettersByKey.put("lettre_data_cross_78", this.letter78);
        this.lettersByKey.put("lettre_data_cross_79", this.letter79);
        this.lettersByKey.put("lettre_data_cross_80", this.letter80);
        this.lettersByKey.put("lettre_data_cross_81", this.letter81);
        this.lettersByKey.put("lettre_data_cross_82", this.letter82);
        this.lettersByKey.put("lettre_data_cross_83", this.letter83);
        this.lettersByKey.put("lettre_data_cross_84", this.letter84);
        this.lettersByKey.put("lettre_data_cross_85", this.letter85);
        this.lettersByKey.put("lettre_data_cross_86", this.letter86);
        this.lettersByKey.put("lettre_data_cross_87", this.letter87);
        this.lettersByKey.put("lettre_data_cross_88", this.letter88);
        this.lettersByKey.put("lettre_data_cross_89", this.letter89);
        this.lettersByKey.put("lettre_data_cross_90", this.letter90);
        this.lettersByKey.put("lettre_data_cross_91", this.letter91);
        this.lettersByKey.put("lettre_data_cross_92", this.letter92);
        this.lettersByKey.put("lettre_data_cross_93", this.letter93);
        this.lettersByKey.put("lettre_data_cross_94", this.letter94);
        this.lettersByKey.put("lettre_data_cross_95", this.letter95);
        this.lettersByKey.put("lettre_data_cross_96", this.letter96);
        this.lettersByKey.put("lettre_data_cross_97", this.letter97);
        this.lettersByKey.put("lettre_data_cross_98", this.letter98);
        this.lettersByKey.put("lettre_data_cross_99", this.letter99);
        this.lettersByKey.put("lettre_data_cross_100", this.letter100);

        // initStoreIfEmpty seeds rows for all keys, enableLetters turns every button on, and
        // setupLinks lays out the words; all three depend on the full map built above.
        this.initStoreIfEmpty();
        this.enableLetters();
        this.setupLinks();
    }


    /**
     * Defines the fifteen words as steps and turns each into a start cell: for each step it
     * collects the word's cells, picks a start cell, calls setupCell on it with the step's number,
     * a resource from AppConfig and the word's cells, and appends it to words. After the loop the
     * start cells go into pending and updateFinalState sets isFinalAnswer.
     */
    private void setupLinks() {
        LevelSetupEpsilon data = this.crossData;
        data.steps = new ArrayList<>();
        // Each step holds a label matched against the cells' answer fields, a direction, and a
        // number stored in the step's length field; that number is used as the question id whose
        // answer gives the word's length. Seven steps use horizontalDirection and eight use
        // verticalDirection.
        data.steps.add(data.new Step("lettre_data_cross_18", data.horizontalDirection, 983));
        data.steps.add(data.new Step("lettre_data_cross_37", data.horizontalDirection, 984));
        data.steps.add(data.new Step("lettre_data_cross_60", data.horizontalDirection, 985));
        data.steps.add(data.new Step("lettre_data_cross_54", data.horizontalDirection, 986));
        data.steps.add(data.new Step("lettre_data_cross_80", data.horizontalDirection, 987));
        data.steps.add(data.new Step("lettre_data_cross_84", data.horizontalDirection, 988));
        data.steps.add(data.new Step("lettre_data_cross_100", data.horizontalDirection, 989));
        data.steps.add(data.new Step("lettre_data_cross_80", data.verticalDirection, 990));
        data.steps.add(data.new Step("lettre_data_cross_49", data.verticalDirection, 991));
        data.steps.add(data.new Step("lettre_data_cross_78", data.verticalDirection, 992));
        data.steps.add(data.new Step("lettre_data_cross_17", data.verticalDirection, 993));
        data.steps.add(data.new Step("lettre_data_cross_56", data.verticalDirection, 994));
        data.steps.add(data.new Step("lettre_data_cross_14", data.verticalDirection, 995));
        data.steps.add(data.new Step("lettre_data_cross_52", data.verticalDirection, 996));
        data.steps.add(data.new Step("lettre_data_cross_21", data.verticalDirection, 997));
        this.entries = data.steps;

        for (LevelSetupEpsilon.Step entry : this.entries) {
            String lettre = entry.label;
            String direction = entry.direction;
            // no comes from the step's length field but serves as a question id in
            // collectWordLetters and is also passed to setupCell.
            Integer no = entry.length;

            ArrayList<CrossLetterCell> lettres_du_reponse = new ArrayList<>();
            // The empty list created above is replaced by the returned one. The returned list is
            // empty when the direction matches neither direction string, and findStartLetter then
            // throws on it.
            lettres_du_reponse = this.collectWordLetters(lettre, direction, no);
            CrossLetterCell lettre_start = this.findStartLetter(lettres_du_reponse);
            // setupCell runs on the start cell only; it also receives the full list of the word's
            // cells in collected order.
            lettre_start.setupCell(no, AppConfig.getButtonLetterRes11(), lettres_du_reponse);

            // words keeps step order, so words.get(i) is the start cell of the i-th step added
            // above.
            this.words.add(lettre_start);
        }

        // pending must be filled before updateFinalState counts it; with an empty pending list the
        // count stays 0 and isFinalAnswer becomes true.
        this.addToPending(this.words);
        this.updateFinalState();

    }

    /**
     * Inserts one letter row per map key only when getLettreData returns an empty list, so
     * existing rows keep their saved values. It must run after lettersByKey is filled, or the loop
     * finds no keys and inserts nothing.
     */
    private void initStoreIfEmpty() {
        this.questionStore.database.getLettreData();
        if (questionStore.database.getLettreData().size() == 0) {
            for (String letterKey : this.lettersByKey.keySet()) {
                // Rows are written in key order lettre_data_cross_1 to lettre_data_cross_100, each
                // with the same fixed starting values.
                this.dataStore.insertLettreData(letterKey, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void onWordFound() {
        for (Integer position = 1; position <= 100; position = position + 1) {
            this.lettersByKey.get("lettre_data_cross_" + position).button.setEnabled(false);
        }
    }

    private void enableLetters() {
        for (Integer position = 1; position <= 100; position = position + 1) {
            this.lettersByKey.get("lettre_data_cross_" + position).button.setEnabled(true);
        }
    }

    /**
     * Packs its arguments, plus isFinalAnswer as computed by updateFinalState, into extras and
     * opens Level_Ladder_online for a result. The result returns to the activity's
     * onActivityResult under its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(
            Integer questionsNumber,
            ArrayList<Integer> common,
            ArrayList<String> reponseName,
            Integer timeCheat,
            String pause,
            Integer facebook,
            Integer twitter,
            Integer unity
    ) {
        Intent bottom_menu_intent = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);
        // Extra keys are plain strings, and the receiving activity can read each value back only
        // with the identical string.
        bottom_menu_intent.putExtra("numero_of_question_from_catre_cross_online", questionsNumber);
        bottom_menu_intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", common);
        bottom_menu_intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponseName);
        // isFinalAnswer is read at call time, so it reflects the count made once during
        // construction.
        bottom_menu_intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinalAnswer);
        bottom_menu_intent.putExtra("time_cheat_carte_cross", timeCheat);
        bottom_menu_intent.putExtra("name_principal_button", pause);
        bottom_menu_intent.putExtra("facebook_carte_cross", facebook);
        bottom_menu_intent.putExtra("twitter_carte_cross", twitter);
        bottom_menu_intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(bottom_menu_intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends every item in order; a second call would add each start cell again and double its
     * weight in updateFinalState.
     */
    private void addToPending(ArrayList<CrossLetterCell> resultList) {
        for (CrossLetterCell item : resultList) this.pending.add(item);
    }

    /**
     * Adds one to unresolvedCount per pending cell whose complete flag is false, then sets
     * isFinalAnswer when the count is 0 or 1. Example: with the fifteen start cells, 14 complete
     * leaves 1 and sets it true; 13 complete leaves 2 and leaves it false.
     */
    private void updateFinalState() {
        for (CrossLetterCell item : this.pending) {
            if (!item.complete)
                this.unresolvedCount++;
        }

        // isFinalAnswer is only ever set to true here; a count above 1 leaves its initial false.
        if (this.unresolvedCount <= 1) {
            this.isFinalAnswer = true;
        }
    }

    /**
     * Looks up the questions for the given id, keeps the first, and returns the length of its
     * answer, storing the list, the question and the length in fields as a side effect. An empty
     * result list makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer getWordLength(Integer questionId) {
        this.questionList = new ArrayList<>();
        this.questionList = this.questionStore.getQuestionsByLadder(questionId);
        this.currentQuestion = this.questionList.get(0);
        this.length = this.currentQuestion.answer.length();
        return this.length;
    }

    /**
     * Returns the cells of one word: it finds the first grid index, scanning 1 to 100, whose
     * cell's answer equals the label, then walks from there for the answer length given by
     * getWordLength. When the direction matches, the list has one entry per answer character.
     */
    private ArrayList<CrossLetterCell> collectWordLetters(String letter, String direction, Integer questionId) {

        Integer start = 0;
        // find the grid index of the letter with this key
        for (Integer position = 1; position <= 100; position = position + 1) {
            // If no cell has this key, start stays 0 and the walks start from index 0.
            if (letter.equals(this.lettersByKey.get("lettre_data_cross_" + position).answer)) {
                // break keeps the lowest matching index when several cells share the same answer
                // value.
                start = position;
                break;
            }
        }

        // collect the answer's letters in the given direction
        ArrayList<CrossLetterCell> lettres_de_reponse = new ArrayList<CrossLetterCell>();
        // For rightDirection the walk goes backwards from start: indices start, start − 1, down to
        // start + 1 − length. Example: start 18 and length 3 give 18, 17, 16. No row test is made,
        // so a long word continues into the end of the previous row.
        if (direction.equals(rightDirection)) {
            // The bound is re-evaluated on every pass, so getWordLength queries the store each
            // time; the bound stays fixed only while the stored answer does. Indices below 1 have
            // no key and add null.
            for (Integer position = start; position >= start + 1 - this.getWordLength(questionId); position = position - 1) {
                lettres_de_reponse.add(this.lettersByKey.get("lettre_data_cross_" + position));
            }
        } else if (direction.equals(downDirection)) {
            // The last index is start + (length − 1) × 10. Example: start = 52 and length 4 gives 52, 62,
            // 72, 82.
            for (Integer position = start; position <= start + ((this.getWordLength(questionId) - 1) * 10); position = position + 10) {
                // An index above 100 has no key, so get returns null and a null is added to the
                // list.
                lettres_de_reponse.add(this.lettersByKey.get("lettre_data_cross_" + position));
            }
        }
        // Empty when the direction is neither rightDirection nor downDirection.
        return lettres_de_reponse;
    }

    /**
     * Chooses the cell that starts a word, in three tries. First, a word cell qualifies when some
     * grid cell with the same answer value has exactly one active neighbour; later qualifiers in
     * reversed order replace earlier ones, so the qualifier nearest the front of the collected
     * list wins. Failing that, the same scan looks for exactly two active neighbours on opposite
     * sides. Failing both, the collected list's first cell is returned.
     */
    private CrossLetterCell findStartLetter(ArrayList<CrossLetterCell> lettres_de_reponse) {

        CrossLetterCell lettre_start = null;

        // reversed copy of the answer's letters
        ArrayList<CrossLetterCell> lettres_de_reponse_reverse = new ArrayList<>();
        // Copies before reversing, so the caller's list, which is later passed to setupCell, keeps
        // its collected order.
        for (CrossLetterCell s_item : lettres_de_reponse) lettres_de_reponse_reverse.add(s_item);
        Collections.reverse(lettres_de_reponse_reverse);

        // last letter in reversed order with exactly one active neighbour
        nextLetter:
        for (CrossLetterCell item : lettres_de_reponse_reverse) {
            // Scans every grid index, not just the item's own cell, so any cell whose answer
            // equals the item's answer can qualify the item.
            for (Integer position = 1; position <= 100; position = position + 1) {
                if (this.lettersByKey.get("lettre_data_cross_" + position).answer.equals(item.answer)) {
                    Integer left = position % 10 == 1 ? 0 : position - 1;
                    Integer right = position % 10 == 0 ? 0 : position + 1;
                    Integer top = position - 10;
                    Integer bottom = position + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Unlike the delayed task, a neighbour counts here only when its cell is
                    // active. Example: cell 18 with only 17 active among its neighbours gives
                    // [17], so it qualifies.
                    if (left > 0 && left <= 100 && this.lettersByKey.get("lettre_data_cross_" + left).animate) {
                        neighbours.add(left);
                    }
                    if (right > 0 && right <= 100 && this.lettersByKey.get("lettre_data_cross_" + right).animate) {
                        neighbours.add(right);
                    }
                    if (top > 0 && top <= 100 && this.lettersByKey.get("lettre_data_cross_" + top).animate) {
                        neighbours.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && this.lettersByKey.get("lettre_data_cross_" + bottom).animate) {
                        neighbours.add(bottom);
                    }
                    if (neighbours.size() <= 0) continue;
                    // Only a size of one is handled; any other count falls out of the switch and
                    // the scan moves to the next index.
                    switch (neighbours.size()) {
                        case 1: {
                            // continue nextLetter skips the remaining indices for this item but
                            // keeps going through the other items, so a later item can overwrite
                            // lettre_start.
                            lettre_start = item;
                            continue nextLetter;
                        }
                    }
                }
            }
        }
        // else the last one with two active neighbours in a straight line
        if (lettre_start == null) {
            // Runs only when no cell qualified in the first pass; it overwrites lettre_start the
            // same way, so again the last qualifier in reversed order wins.
            nextCandidate:
            for (CrossLetterCell item : lettres_de_reponse_reverse) {
                for (Integer position = 1; position <= 100; position = position + 1) {
                    if (this.lettersByKey.get("lettre_data_cross_" + position).answer.equals(item.answer)) {
                        Integer left = position % 10 == 1 ? 0 : position - 1;
                        Integer right = position % 10 == 0 ? 0 : position + 1;
                        Integer top = position - 10;
                        Integer bottom = position + 10;
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && this.lettersByKey.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                        if (right > 0 && right <= 100 && this.lettersByKey.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                        if (top > 0 && top <= 100 && this.lettersByKey.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && this.lettersByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }
                        if (neighbours.size() <= 0) continue;
                        switch (neighbours.size()) {
                            case 2: {
                                // Neighbours are listed left, right, up, down, so two opposite
                                // neighbours differ by 2 (left and right) or 20 (up and down).
                                // Example: cell 45 with 44 and 46 active gives 44 − 46 = −2 and
                                // qualifies; with 44 and 35 active it gives 9 and the scan
                                // continues.
                                if (!(neighbours.get(0) - neighbours.get(1) == 2)) {
                                    if (!(neighbours.get(0) - neighbours.get(1) == -2)) {
                                        if (!(neighbours.get(0) - neighbours.get(1) == 20)) {
                                            if (!(neighbours.get(0) - neighbours.get(1) == -20)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                                // Same rule as the first pass: the item is recorded and the next
                                // item is tried.
                                lettre_start = item;
                                continue nextCandidate;
                            }
                        }
                    }
                }
            }
        }
        // fall back to the word's first letter
        if (lettre_start == null) {
            // The last element of the reversed copy is the first collected cell, the one at the
            // matched start index. With an empty list the index is −1 and get throws
            // IndexOutOfBoundsException.
            lettre_start = lettres_de_reponse_reverse.get(lettres_de_reponse_reverse.size() - 1);
        }
        return lettre_start;
    }
}
