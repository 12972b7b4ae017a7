/*
 * Sets up one crossword level on a letter grid and hands question data to the next screen. The
 * constructor builds each cell from its button and a letterSet flag, fills letterMap, seeds stored
 * progress when the word bank has no rows, enables the buttons, and then calls setupLinks. For
 * each of the 13 listed words, setupLinks uses collectWord to gather the word's cells from
 * letterMap, sizing the word from the word bank. pickAnswerWord then chooses the cell to bind with
 * setupCell. The complete flags of the chosen cells decide finalAnswer. Half a second after
 * construction, say_true sets revealed on every animate cell that has at least two animate
 * neighbours. setWordOnGrid, which nothing in this class calls, sends finalAnswer and its own
 * arguments to Level_Ladder_online.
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
 * Drives a grid of 100 letter cells on the Carte_Cross_Question screen. Cell N is button
 * btn_lettre_N, field letterDataN, map key "lettre_data_cross_N" and letterSet.letterN. All index
 * arithmetic here assumes N runs 1..100 row by row, ten to a row, so N+10 is the cell below and
 * N-1 the cell to the left.
 */
public final class CarteCrossLevel80 implements CarteCrossLevel {
    /**
     * Holds the answer length from the latest wordLength(...) call. It shares its name with that
     * method and is overwritten on every call.
     */
    public Integer wordLength;
    /**
     * Stored as a plain Context, but every use in this class casts it to Carte_Cross_Question: for
     * findViewById, the two database helpers, the Intent and startActivityForResult. A Context of
     * another type fails at the cast in the constructor's first test.
     */
    Context context;
    /**
     * Created in the constructor before any cell, because each CrossLetterCell takes one of its
     * flag fields. setupLinks later replaces its entries list with this level's 13 word links, and
     * the links field then shares that list.
     */
    public ConfigSetD letterSet;
    WasslaDatabase progressStore;
    LevelRepository wordBank;
    /**
     * Replaced on each wordLength call by the word bank's list for that question number. After
     * setupLinks it holds the list from the most recent call.
     */
    ArrayList<Question> wordList;
    /**
     * First element of wordList from the latest wordLength call. The length of its answer is the
     * word length that collectWord walks.
     */
    Question currentWord;
    /**
     * collectWord recognises only these exact strings. A link whose direction equals neither
     * yields an empty word.
     */
    String rightDirection = "right";
    /**
     * A link whose direction equals this string is walked in steps of +10 from the start cell, one
     * grid row per letter.
     */
    String downDirection = "down";
    /**
     * The empty list built here is replaced inside setupLinks, so code that reads it before then
     * sees no links at all.
     */
    public ArrayList<ConfigSetD.Entry> links = new ArrayList<>();
    /**
     * Holds one answer cell per link, in link order. setupLinks appends to it and nothing here
     * clears it.
     */
    ArrayList<CrossLetterCell> crossWords = new ArrayList<>();
    /**
     * Insertion order is cell 1 to 100, which is also the order initStorage saves keys in. Lookups
     * build the key from an index, and an index outside 1..100 returns null.
     */
    Map<String, CrossLetterCell> letterMap = new LinkedHashMap<>();
    /**
     * One field per layout button, btn_lettre_1 to btn_lettre_100. No method reads these fields
     * after the constructor; enableLetters and onWordFound reach each button through the button
     * field of its cell.
     */
    private Button letterButton1;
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
    /**
     * One cell per grid position, built in the constructor. Later methods reach cells only through
     * letterMap by key, never through these fields, so a cell left out of the map would be
     * invisible to them.
     */
    private CrossLetterCell letterData1;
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
    /**
     * Filled from crossWords by addAllWords; countUnsolved reads this list.
     */
    ArrayList<CrossLetterCell> allWords = new ArrayList<>();
    /**
     * Passed to the question screen. It becomes true once at most one word is unsolved.
     */
    Boolean finalAnswer = false;
    /**
     * Only ever incremented, so it totals across every countUnsolved call.
     */
    Integer unsolvedCount = 0;

    /**
     * The context must be a Carte_Cross_Question activity, or the first cast throws
     * ClassCastException. The constructor must also run on a thread with a Looper, because new
     * Handler() binds to the calling thread's Looper.
     */
    public CarteCrossLevel80(Context mContext) {
        // compareTo returns nonzero for any difference, including letter case, and that branch
        // builds nothing.
        if (((Carte_Cross_Question) mContext).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // Crash on purpose when running under another package name
            ((String) null).getBytes();
        } else {
            // This block runs only when the package name matches. The other branch throws a
            // NullPointerException from getBytes on a null String before any field in this block
            // is assigned.
            this.context = mContext;
            // progressStore is used only by initStorage, which writes one row per cell key through
            // insertLettreData.
            this.progressStore = new WasslaDatabase((Carte_Cross_Question) mContext);
            // wordBank is used in two ways: initStorage reads its database field to see whether
            // rows already exist, and wordLength asks its getQuestionsByLadder for each word's
            // answer.
            this.wordBank = new LevelRepository((Carte_Cross_Question) mContext);
            // letterSet has to exist before the cells below, because each cell is given its
            // letterN value when it is constructed.
            this.letterSet = new ConfigSetD();
            // enableLetters calls setEnabled on every one of these buttons, so all 100 ids must
            // exist in the current layout.
            this.letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            this.letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            this.letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            this.letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            this.letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            this.letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            this.letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            this.letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            this.letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            this.letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            this.letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            this.letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            this.letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            this.letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            this.letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            this.letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            this.letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            this.letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            this.letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            this.letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            this.letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            this.letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            this.letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            this.letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            this.letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            this.letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            this.letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            this.letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            this.letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            this.letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            this.letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            this.letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            this.letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            this.letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            this.letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            this.letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            this.letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            this.letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            this.letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            this.letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            this.letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            this.letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            this.letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            this.letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            this.letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            this.letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            this.letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            this.letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            this.letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            this.letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            this.letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            this.letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            this.letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            this.letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            this.letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            this.letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            this.letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            this.letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            this.letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            this.letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            this.letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            this.letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            this.letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            this.letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            this.letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            this.letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            this.letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            this.letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            this.letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            this.letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            this.letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            this.letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            this.letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            this.letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            this.letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            this.letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            this.letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            this.letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            this.letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            this.letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            this.letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            this.letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            this.letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            this.letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            this.letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            this.letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            this.letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            this.letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            this.letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            this.letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            this.letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            this.letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            this.letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            this.letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            this.letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            this.letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            this.letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            this.letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            this.letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            // findViewById returns null for an id that is not in the activity's current view
            // hierarchy, and that null would be passed to the cell built from this field below.
            this.letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            // The key passed here must match the map key used below. collectWord and
            // pickAnswerWord find cells by comparing cell.key with these names.
            this.letterData1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.letterButton1, this.letterSet.flagb);
            // Each cell takes a different letterSet flag field, written out line by line: cell 1
            // takes flagb, cell 25 flagz, cell 26 flagA, cell 51 flagZ, cell 52 flagaa and cell
            // 100 flagaW. Renumbering a cell means editing its key string, its button and its flag
            // together.
            this.letterData2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.letterButton2, this.letterSet.flagc);
            this.letterData3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.letterButton3, this.letterSet.flagd);
            this.letterData4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.letterButton4, this.letterSet.flage);
            this.letterData5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.letterButton5, this.letterSet.flagf);
            this.letterData6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.letterButton6, this.letterSet.flagg);
            this.letterData7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.letterButton7, this.letterSet.flagh);
            this.letterData8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.letterButton8, this.letterSet.flagi);
            this.letterData9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.letterButton9, this.letterSet.flagj);
            this.letterData10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.letterButton10, this.letterSet.flagk);
            this.letterData11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.letterButton11, this.letterSet.flagl);
            this.letterData12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.letterButton12, this.letterSet.flagm);
            this.letterData13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.letterButton13, this.letterSet.flagn);
            this.letterData14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.letterButton14, this.letterSet.flago);
            this.letterData15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.letterButton15, this.letterSet.flagp);
            this.letterData16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.letterButton16, this.letterSet.flagq);
            this.letterData17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.letterButton17, this.letterSet.flagr);
            this.letterData18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.letterButton18, this.letterSet.flags);
            this.letterData19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.letterButton19, this.letterSet.flagt);
            this.letterData20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.letterButton20, this.letterSet.flagu);
            this.letterData21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.letterButton21, this.letterSet.flagv);
            this.letterData22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.letterButton22, this.letterSet.flagw);
            this.letterData23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.letterButton23, this.letterSet.flagx);
            this.letterData24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.letterButton24, this.letterSet.flagy);
            this.letterData25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.letterButton25, this.letterSet.flagz);
            this.letterData26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.letterButton26, this.letterSet.flagA);
            this.letterData27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.letterButton27, this.letterSet.flagB);
            this.letterData28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.letterButton28, this.letterSet.flagC);
            this.letterData29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.letterButton29, this.letterSet.flagD);
            this.letterData30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.letterButton30, this.letterSet.flagE);
            this.letterData31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.letterButton31, this.letterSet.flagF);
            this.letterData32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.letterButton32, this.letterSet.flagG);
            this.letterData33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.letterButton33, this.letterSet.flagH);
            this.letterData34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.letterButton34, this.letterSet.flagI);
            this.letterData35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.letterButton35, this.letterSet.flagJ);
            this.letterData36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.letterButton36, this.letterSet.flagK);
            this.letterData37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.letterButton37, this.letterSet.flagL);
            this.letterData38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.letterButton38, this.letterSet.flagM);
            this.letterData39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.letterButton39, this.letterSet.flagN);
            this.letterData40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.letterButton40, this.letterSet.flagO);
            this.letterData41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.letterButton41, this.letterSet.flagP);
            this.letterData42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.letterButton42, this.letterSet.flagQ);
            this.letterData43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.letterButton43, this.letterSet.flagR);
            this.letterData44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.letterButton44, this.letterSet.flagS);
            this.letterData45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.letterButton45, this.letterSet.flagT);
            this.letterData46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.letterButton46, this.letterSet.flagU);
            this.letterData47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.letterButton47, this.letterSet.flagV);
            this.letterData48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.letterButton48, this.letterSet.flagW);
            this.letterData49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.letterButton49, this.letterSet.flagX);
            this.letterData50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.letterButton50, this.letterSet.flagY);
            this.letterData51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.letterButton51, this.letterSet.flagZ);
            this.letterData52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.letterButton52, this.letterSet.flagaa);
            this.letterData53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.letterButton53, this.letterSet.flagab);
            this.letterData54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.letterButton54, this.letterSet.flagac);
            this.letterData55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.letterButton55, this.letterSet.flagad);
            this.letterData56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.letterButton56, this.letterSet.flagae);
            this.letterData57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.letterButton57, this.letterSet.flagaf);
            this.letterData58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.letterButton58, this.letterSet.flagag);
            this.letterData59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.letterButton59, this.letterSet.flagah);
            this.letterData60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.letterButton60, this.letterSet.flagai);
            this.letterData61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.letterButton61, this.letterSet.flagaj);
            this.letterData62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.letterButton62, this.letterSet.flagak);
            this.letterData63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.letterButton63, this.letterSet.flagal);
            this.letterData64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.letterButton64, this.letterSet.flagam);
            this.letterData65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.letterButton65, this.letterSet.flagan);
            this.letterData66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.letterButton66, this.letterSet.flagao);
            this.letterData67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.letterButton67, this.letterSet.flagap);
            this.letterData68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.letterButton68, this.letterSet.flagaq);
            this.letterData69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.letterButton69, this.letterSet.flagar);
            this.letterData70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.letterButton70, this.letterSet.flagas);
            this.letterData71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.letterButton71, this.letterSet.flagat);
            this.letterData72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.letterButton72, this.letterSet.flagau);
            this.letterData73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.letterButton73, this.letterSet.flagav);
            this.letterData74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.letterButton74, this.letterSet.flagaw);
            this.letterData75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.letterButton75, this.letterSet.flagax);
            this.letterData76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.letterButton76, this.letterSet.flagay);
            this.letterData77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.letterButton77, this.letterSet.flagaz);
            this.letterData78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.letterButton78, this.letterSet.flagaA);
            this.letterData79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.letterButton79, this.letterSet.flagaB);
            this.letterData80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.letterButton80, this.letterSet.flagaC);
            this.letterData81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.letterButton81, this.letterSet.flagaD);
            this.letterData82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.letterButton82, this.letterSet.flagaE);
            this.letterData83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.letterButton83, this.letterSet.flagaF);
            this.letterData84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.letterButton84, this.letterSet.flagaG);
            this.letterData85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.letterButton85, this.letterSet.flagaH);
            this.letterData86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.letterButton86, this.letterSet.flagaI);
            this.letterData87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.letterButton87, this.letterSet.flagaJ);
            this.letterData88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.letterButton88, this.letterSet.flagaK);
            this.letterData89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.letterButton89, this.letterSet.flagaL);
            this.letterData90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.letterButton90, this.letterSet.flagaM);
            this.letterData91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.letterButton91, this.letterSet.flagaN);
            this.letterData92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.letterButton92, this.letterSet.flagaO);
            this.letterData93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.letterButton93, this.letterSet.flagaP);
            this.letterData94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.letterButton94, this.letterSet.flagaQ);
            this.letterData95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.letterButton95, this.letterSet.flagaR);
            this.letterData96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.letterButton96, this.letterSet.flagaS);
            this.letterData97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.letterButton97, this.letterSet.flagaT);
            this.letterData98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.letterButton98, this.letterSet.flagaU);
            this.letterData99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.letterButton99, this.letterSet.flagaV);
            // Last of the cells. Every cell object now exists, but none is in letterMap yet when
            // the delayed say_true is scheduled.
            this.letterData100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.letterButton100, this.letterSet.flagaW);
            // Posting this before letterMap is filled does no harm. The callback runs on this
            // thread's Looper no earlier than 500 ms later and only after the constructor has
            // returned, when all 100 keys are present. The crossing flags it sets are therefore
            // applied only after setupLinks has finished.
            new Handler().postDelayed(CarteCrossLevel80.this::say_true, (long) 500);
            // Keys are string literals repeated from the cell constructors above, so nothing
            // checks at compile time that the N in this key matches the N of the letterData field
            // stored under it.
            this.letterMap.put("lettre_data_cross_1", this.letterData1);
            this.letterMap.put("lettre_data_cross_2", this.letterData2);
            this.letterMap.put("lettre_data_cross_3", this.letterData3);
            this.letterMap.put("lettre_data_cross_4", this.letterData4);
            this.letterMap.put("lettre_data_cross_5", this.letterData5);
            this.letterMap.put("lettre_data_cross_6", this.letterData6);
            this.letterMap.put("lettre_data_cross_7", this.letterData7);
            this.letterMap.put("lettre_data_cross_8", this.letterData8);
            this.letterMap.put("lettre_data_cross_9", this.letterData9);
            this.letterMap.put("lettre_data_cross_10", this.letterData10);
            this.letterMap.put("lettre_data_cross_11", this.letterData11);
            this.letterMap.put("lettre_data_cross_12", this.letterData12);
            this.letterMap.put("lettre_data_cross_13", this.letterData13);
            this.letterMap.put("lettre_data_cross_14", this.letterData14);
            this.letterMap.put("lettre_data_cross_15", this.letterData15);
            this.letterMap.put("lettre_data_cross_16", this.letterData16);
            this.letterMap.put("lettre_data_cross_17", this.letterData17);
            this.letterMap.put("lettre_data_cross_18", this.letterData18);
            this.letterMap.put("lettre_data_cross_19", this.letterData19);
            this.letterMap.put("lettre_data_cross_20", this.letterData20);
            this.letterMap.put("lettre_data_cross_21", this.letterData21);
            this.letterMap.put("lettre_data_cross_22", this.letterData22);
            this.letterMap.put("lettre_data_cross_23", this.letterData23);
            this.letterMap.put("lettre_data_cross_24", this.letterData24);
            this.letterMap.put("lettre_data_cross_25", this.letterData25);
            this.letterMap.put("lettre_data_cross_26", this.letterData26);
            this.letterMap.put("lettre_data_cross_27", this.letterData27);
            this.letterMap.put("lettre_data_cross_28", this.letterData28);
            this.letterMap.put("lettre_data_cross_29", this.letterData29);
            this.letterMap.put("lettre_data_cross_30", this.letterData30);
            this.letterMap.put("lettre_data_cross_31", this.letterData31);
            this.letterMap.put("lettre_data_cross_32", this.letterData32);
            this.letterMap.put("lettre_data_cross_33", this.letterData33);
            this.letterMap.put("lettre_data_cross_34", this.letterData34);
            this.letterMap.put("lettre_data_cross_35", this.letterData35);
            this.letterMap.put("lettre_data_cross_36", this.letterData36);
            this.letterMap.put("lettre_data_cross_37", this.letterData37);
            this.letterMap.put("lettre_data_cross_38", this.letterData38);
            this.letterMap.put("lettre_data_cross_39", this.letterData39);
            this.letterMap.put("lettre_data_cross_40", this.letterData40);
            this.letterMap.put("lettre_data_cross_41", this.letterData41);
            this.letterMap.put("lettre_data_cross_42", this.letterData42);
            this.letterMap.put("lettre_data_cross_43", this.letterData43);
            this.letterMap.put("lettre_data_cross_44", this.letterData44);
            this.letterMap.put("lettre_data_cross_45", this.letterData45);
            this.letterMap.put("lettre_data_cross_46", this.letterData46);
            this.letterMap.put("lettre_data_cross_47", this.letterData47);
            this.letterMap.put("lettre_data_cross_48", this.letterData48);
            this.letterMap.put("lettre_data_cross_49", this.letterData49);
            this.letterMap.put("lettre_data_cross_50", this.letterData50);
            this.letterMap.put("lettre_data_cross_51", this.letterData51);
            this.letterMap.put("lettre_data_cross_52", this.letterData52);
            this.letterMap.put("lettre_data_cross_53", this.letterData53);
            this.letterMap.put("lettre_data_cross_54", this.letterData54);
            this.letterMap.put("lettre_data_cross_55", this.letterData55);
            this.letterMap.put("lettre_data_cross_56", this.letterData56);
            this.letterMap.put("lettre_data_cross_57", this.letterData57);
            this.letterMap.put("lettre_data_cross_58", this.letterData58);
            this.letterMap.put("lettre_data_cross_59", this.letterData59);
            this.letterMap.put("lettre_data_cross_60", this.letterData60);
            this.letterMap.put("lettre_data_cross_61", this.letterData61);
            this.letterMap.put("lettre_data_cross_62", this.letterData62);
            this.letterMap.put("lettre_data_cross_63", this.letterData63);
            this.letterMap.put("lettre_data_cross_64", this.letterData64);
            this.letterMap.put("lettre_data_cross_65", this.letterData65);
            this.letterMap.put("lettre_data_cross_66", this.letterData66);
            this.letterMap.put("lettre_data_cross_67", this.letterData67);
            this.letterMap.put("lettre_data_cross_68", this.letterData68);
            this.letterMap.put("lettre_data_cross_69", this.letterData69);
            this.letterMap.put("lettre_data_cross_70", this.letterData70);
            this.letterMap.put("lettre_data_cross_71", this.letterData71);
            this.letterMap.put("lettre_data_cross_72", this.letterData72);
            this.letterMap.put("lettre_data_cross_73", this.letterData73);
            this.letterMap.put("lettre_data_cross_74", this.letterData74);
            this.letterMap.put("lettre_data_cross_75", this.letterData75);
            this.letterMap.put("lettre_data_cross_76", this.letterData76);
            this.letterMap.put("lettre_data_cross_77", this.letterData77);
            this.letterMap.put("lettre_data_cross_78", this.letterData78);
            this.letterMap.put("lettre_data_cross_79", this.letterData79);
            this.letterMap.put("lettre_data_cross_80", this.letterData80);
            this.letterMap.put("lettre_data_cross_81", this.letterData81);
            this.letterMap.put("lettre_data_cross_82", this.letterData82);
            this.letterMap.put("lettre_data_cross_83", this.letterData83);
            this.letterMap.put("lettre_data_cross_84", this.letterData84);
            this.letterMap.put("lettre_data_cross_85", this.letterData85);
            this.letterMap.put("lettre_data_cross_86", this.letterData86);
            this.letterMap.put("lettre_data_cross_87", this.letterData87);
            this.letterMap.put("lettre_data_cross_88", this.letterData88);
            this.letterMap.put("lettre_data_cross_89", this.letterData89);
            this.letterMap.put("lettre_data_cross_90", this.letterData90);
            this.letterMap.put("lettre_data_cross_91", this.letterData91);
            this.letterMap.put("lettre_data_cross_92", this.letterData92);
            this.letterMap.put("lettre_data_cross_93", this.letterData93);
            this.letterMap.put("lettre_data_cross_94", this.letterData94);
            this.letterMap.put("lettre_data_cross_95", this.letterData95);
            this.letterMap.put("lettre_data_cross_96", this.letterData96);
            this.letterMap.put("lettre_data_cross_97", this.letterData97);
            this.letterMap.put("lettre_data_cross_98", this.letterData98);
            this.letterMap.put("lettre_data_cross_99", this.letterData99);
            // After this put the map holds 100 entries. The 1 to 100 scans in enableLetters,
            // onWordFound, collectWord, pickAnswerWord and say_true expect that, and each of those
            // scans dereferences the result of get directly.
            this.letterMap.put("lettre_data_cross_100", this.letterData100);
            // Order matters: initStorage, enableLetters and setupLinks all look cells up by key,
            // so they run only after the map holds all 100 entries.
            this.initStorage();
            this.enableLetters();
            // setupLinks queries the word bank and calls setupCell on each chosen cell. Any
            // exception there, such as the one from an empty question list, propagates out of this
            // constructor.
            this.setupLinks();
        }
    }


    /**
     * Collects each word's cells from the fixed link list, picks one answer cell per word and
     * binds the word to it, then counts unsolved words. Cells 8 and 60 each start two words, one
     * in each direction.
     */
    private void setupLinks() {
        // Words of this grid: first letter cell, direction and question number
        this.letterSet.entries = new ArrayList<>();
        // Each Entry is built from a start cell key, one of letterSet's two direction fields and a
        // question number, and the loop below reads them back as name, value and position.
        // Question numbers run 1137 to 1149 in list order: six horizontal links, then seven
        // vertical.
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_8", this.letterSet.horizontalDirection, 1137));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_29", this.letterSet.horizontalDirection, 1138));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_45", this.letterSet.horizontalDirection, 1139));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_60", this.letterSet.horizontalDirection, 1140));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_80", this.letterSet.horizontalDirection, 1141));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_98", this.letterSet.horizontalDirection, 1142));
        // Cell 60 also starts link 1140. collectWord finds a start by scanning cells from 1
        // upward, so both links resolve to the same index and differ only in direction and
        // question number.
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_60", this.letterSet.verticalDirection, 1143));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_8", this.letterSet.verticalDirection, 1144));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_78", this.letterSet.verticalDirection, 1145));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_6", this.letterSet.verticalDirection, 1146));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_56", this.letterSet.verticalDirection, 1147));
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_24", this.letterSet.verticalDirection, 1148));
        // List order is processing order. Words are collected, picked and appended to crossWords,
        // and so to allWords, in this order, from 1137 to 1149.
        this.letterSet.entries.add(this.letterSet.new Entry("lettre_data_cross_32", this.letterSet.verticalDirection, 1149));
        // From here on, this field and letterSet.links refer to the same list.
        this.links = this.letterSet.entries;
        // No link is skipped, so crossWords gains 13 cells per run, and a cell chosen for two
        // words is added twice.
        for (ConfigSetD.Entry link: this.links ) {
            // name is the start cell key. collectWord compares it with each cell's answer field to
            // find the starting index.
            String btnId = link.name;
            // value decides the walk. collectWord matches it against rightDirection and
            // downDirection, so a word is collected only when letterSet's direction field holds
            // right or down.
            String orientation = link.value;
            // position is the question number. collectWord passes it to wordLength for the word
            // bank lookup, and setupCell receives it as its first argument.
            Integer index = link.position;
            ArrayList<CrossLetterCell> word = new ArrayList<CrossLetterCell>();

            // The empty list created just above is discarded by this assignment.
            word = this.collectWord(btnId,orientation,index);
            // The choice depends on the isUsed flags of neighbouring cells at this moment.
            CrossLetterCell answerBtn = this.pickAnswerWord(word);
            // setupCell gets the question number, a value from AppConfig.getButtonLetterRes11 and
            // the word in collection order, start cell first. The reversed copy made inside
            // pickAnswerWord is not what is passed here.
            answerBtn.setupCell(index, AppConfig.getButtonLetterRes11(), word);
            this.crossWords.add(answerBtn);
        }

        // allWords is filled only after the loop, so countUnsolved on the next line sees every
        // chosen cell, duplicates included.
        this.addAllWords(this.crossWords);
        // This runs once per construction, and unsolvedCount is not reset beforehand.
        this.countUnsolved();
    }

    /**
     * Seeds a progress entry for every cell only when the word bank database has no rows, so this
     * method never overwrites existing progress. The first getAll result is not used; only the
     * second one is tested.
     */
    private void initStorage() {
        this.wordBank.database.getLettreData();
        // The test is all or nothing. A single stored row skips seeding for all 100 keys, and with
        // no rows one insert is made per key.
        if (this.wordBank.database.getLettreData().size() == 0) {
            // Keys come in insertion order, lettre_data_cross_1 through lettre_data_cross_100.
            for (String i : this.letterMap.keySet())
                this.progressStore.insertLettreData(i, "false", 0, 1,1,1);
        }
    }

    /**
     * Turns off all 100 buttons. A key missing from the map would make get return null and throw
     * NullPointerException here.
     */
    @Override
    public final void onWordFound() {

        // Keys are built from the loop index, so the loop covers exactly the 100 keys the
        // constructor put.
        for (int letter_id = 1; letter_id <= 100 ; letter_id++) {
            final CrossLetterCell thisLetterData = this.letterMap.get("lettre_data_cross_" + letter_id);
            // Only the enabled state changes; cells, crossWords, allWords and finalAnswer are
            // untouched. enableLetters, called once from the constructor, is the only place in
            // this class that enables buttons.
            thisLetterData.button.setEnabled(false);
        }
    }

    /**
     * Turns on all 100 buttons. It runs during construction, before the words are linked.
     */
    private void enableLetters() {
        for (int letter_id = 1; letter_id <= 100 ; letter_id++) {
            // get cannot return null here, because the constructor puts all 100 keys before it
            // calls this method.
            final CrossLetterCell thisLetterData = this.letterMap.get("lettre_data_cross_" + letter_id);
            thisLetterData.button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, with the question data as extras. The result
     * returns to the activity under its requestCode, and the extra keys must match the ones the
     * receiving screen reads.
     */
    @Override
    public final void setWordOnGrid(
            Integer numero_of_question_from_catre_cross,
            ArrayList<Integer> index_of_letter_done,
            ArrayList<String> letters_name,
            Integer numTimeCheat,
            String nameOfButton,
            Integer indexFacebook,
            Integer indexTwitter,
            Integer indexUnity
    ){

        // The explicit Intent names Level_Ladder_online. That activity has to be declared in the
        // app manifest, or starting it throws ActivityNotFoundException.
        Intent to_carte_cross_question_online = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);

        // The extra keys below are what the receiving screen sees, not the Java parameter names.
        // For example, the question number travels under
        // numero_of_question_from_catre_cross_online.
        to_carte_cross_question_online.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross);
        // putIntegerArrayListExtra and putStringArrayListExtra keep the list element types, so the
        // receiving screen can read these back with the matching getIntegerArrayListExtra and
        // getStringArrayListExtra calls.
        to_carte_cross_question_online.putIntegerArrayListExtra("position_of_lettre_commun_afficher", index_of_letter_done);
        to_carte_cross_question_online.putStringArrayListExtra("name_of_lettre_reponse_afficher", letters_name);
        // finalAnswer is read at call time, so it reflects the count made during construction.
        to_carte_cross_question_online.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        // numTimeCheat, nameOfButton and the three index arguments are forwarded as given; this
        // class neither reads nor stores any of them.
        to_carte_cross_question_online.putExtra("time_cheat_carte_cross", numTimeCheat);
        to_carte_cross_question_online.putExtra("name_principal_button", nameOfButton);
        to_carte_cross_question_online.putExtra("facebook_carte_cross", indexFacebook);
        to_carte_cross_question_online.putExtra("twitter_carte_cross", indexTwitter);
        to_carte_cross_question_online.putExtra("unity_carte_cross", indexUnity);

        ((Carte_Cross_Question) this.context).startActivityForResult(to_carte_cross_question_online, ((Carte_Cross_Question) this.context).questionRequestCode);

    }


    /**
     * Appends without clearing the list or checking for duplicates.
     */
    private void addAllWords(ArrayList<CrossLetterCell> allCommunWords) {
        for (CrossLetterCell word: allCommunWords) {
            // The list stores references to the same cell objects as crossWords. countUnsolved
            // therefore reads each cell's complete flag as it stands when it runs.
            this.allWords.add(word);
        }
    }

    /**
     * A word counts as unsolved when its isSolved is false. With the 13 words here, 12 solved
     * leaves a count of 1 and sets finalAnswer.
     */
    private void countUnsolved() {
        for ( CrossLetterCell word: this.allWords ) {
            // A cell is counted once per appearance in allWords, so a cell chosen for two words
            // adds 2 when its complete flag is false.
            if (word.complete == false) {
                // The field is boxed, so += unboxes, adds one and boxes a new Integer. It starts
                // at 0 and nothing here subtracts from it.
                this.unsolvedCount += 1;
            }
        }

        // The test includes zero, so a fully solved grid or an empty word list also sets
        // finalAnswer.
        if (this.unsolvedCount <= 1) {
            // Nothing in this class sets finalAnswer back to false, so once true it stays true for
            // this instance.
            this.finalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first word-bank entry for this question. It also sets
     * wordList, currentWord and the wordLength field. An empty result list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer indexString) {
        // The new list is discarded by the next line, and wordList ends up as whatever
        // getQuestionsByLadder returns.
        this.wordList = new ArrayList<Question>();
        // The question number from the link is the lookup argument; setupLinks passes values from
        // 1137 to 1149.
        this.wordList = this.wordBank.getQuestionsByLadder(indexString);
        // Only the first question is used, even when the list holds several.
        this.currentWord = this.wordList.get(0);
        // The value of answer.length() becomes the number of cells collectWord adds: a value of 5
        // means five cells.
        this.wordLength = this.currentWord.answer.length();
        return this.wordLength;
    }

    /**
     * Returns the cells of one word, starting at the cell with the given key. "right" walks to
     * lower indices one step at a time: start 29 with length 4 gives 29, 28, 27, 26. "down" steps
     * by 10: start 8 with length 3 gives 8, 18, 28. Neither walk stops at a row edge or at the
     * grid end, and an index outside 1..100 adds null to the word.
     */
    private ArrayList<CrossLetterCell> collectWord(String indexfirstLetter, String direction, Integer stringNumber) {
        ArrayList<CrossLetterCell> word = new ArrayList<CrossLetterCell>();
        // This stays 0 when no cell has the given key. The walk then starts at index 0, and every
        // index missing from the map adds null.
        Integer firstLetterBtnIndex = 0;

        // The scan stops at the first cell whose answer equals the start key, so if two cells held
        // the same answer, the lower index would be taken.
        for (int pos = 1; pos <= 100; pos++) {
            CrossLetterCell thisButtonData = this.letterMap.get("lettre_data_cross_" + pos);
            // equals is called on the key argument, so a null key throws NullPointerException,
            // while a cell whose answer is null just fails the test.
            if (indexfirstLetter.equals(thisButtonData.answer)) {
                firstLetterBtnIndex = pos;
                break;
            }
        }

        if (direction.equals(this.rightDirection)) {
            // The loop bound calls wordLength again on every iteration, so the word bank is
            // queried once per letter plus once more. A length of 0 makes the first test fail at
            // once and gives an empty word.
            for (Integer p = firstLetterBtnIndex; p >= (firstLetterBtnIndex + 1 - this.wordLength(stringNumber)); p--) {
                // For start 45 and length 5 the bound is 45 + 1 - 5 = 41, so cells 45, 44, 43, 42
                // and 41 are added in that order.
                CrossLetterCell letterData = this.letterMap.get("lettre_data_cross_" + p);
                // Cells are added in walk order, so the start cell comes first and the last cell
                // of the walk comes last.
                word.add(letterData);
            }
        } else if (direction.equals(this.downDirection)) {
            // (length - 1) * 10 is the offset of the last cell. For start 8 and length 3 the bound
            // is 28.
            for (Integer p = firstLetterBtnIndex; p <= (firstLetterBtnIndex + (this.wordLength(stringNumber) - 1) * 10); p = p + 10) {
                // For start 60 and length 4 the bound is 60 + 3 * 10 = 90, so cells 60, 70, 80 and
                // 90 are added.
                CrossLetterCell letterData = this.letterMap.get("lettre_data_cross_" + p);
                word.add(letterData);
            }
        }
        // A new list is built on each call. setupLinks passes this same list object to
        // pickAnswerWord and then to setupCell.
        return word;
    }

    /**
     * Picks the one cell of a word that stands for it. Preference order: a cell with exactly one
     * used neighbour, then a cell whose first two used neighbours sit on opposite sides, then the
     * word's starting cell. Each pass walks the reversed list and a later match overwrites an
     * earlier one, so the match nearest the start of the word wins. An empty word makes the
     * fallback call get(-1), which throws IndexOutOfBoundsException.
     */
    private CrossLetterCell pickAnswerWord(ArrayList<CrossLetterCell> commonWord) {
        ArrayList<CrossLetterCell> reversedCommonWord = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell i : commonWord) {
            reversedCommonWord.add(i);
        }
        // Only the copy is reversed. commonWord keeps its start-first order for setupCell, while
        // both passes below walk from the last cell of the word back to the start.
        Collections.reverse(reversedCommonWord);

        // null means nothing has been chosen yet. The second pass and the fallback each run only
        // while it is still null.
        CrossLetterCell chosen = null;


        //First look for a letter that has exactly one used neighbour
        firstPass:
        for (CrossLetterCell subletter : reversedCommonWord) {
            // The 100-cell scan finds this cell's grid index by matching answer values. It does
            // not stop at the match, so every position is compared unless a case 1 match jumps to
            // the next word cell.
            for (int pos = 1; pos <= 100; pos++) {
                CrossLetterCell referenceButtonData = this.letterMap.get("lettre_data_cross_" + pos);
                // A null entry in the word, as collectWord adds for an index outside the map,
                // throws NullPointerException at subletter.answer.
                if (referenceButtonData.answer.equals(subletter.answer)) {
                    // Neighbours are the index plus or minus 1 and plus or minus 10, kept only if
                    // they fall within 1..100 and, for left and right, in the same row. So cell 11
                    // has no left neighbour and cell 10 has no right one.
                    Integer left = pos - 1;
                    Integer right = pos + 1;
                    Integer top = pos - 10;
                    Integer bottom = pos + 10;
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();

                    //Populate all used neighbours and add in array list called neighbours. left, right, top, and bottom.
                    if ((left > 0 && left <= 100 && pos % 10 != 1) && this.letterMap.get("lettre_data_cross_" + left).animate) {
                        neighbours.add(left);
                    }
                    // For pos 20, 20 % 10 is 0, so cell 21, at the start of the next row, is not
                    // counted.
                    if ((right > 0 && right <= 100 && pos % 10 != 0) && this.letterMap.get("lettre_data_cross_" + right).animate) {
                        neighbours.add(right);
                    }
                    // A step of 10 stays in the same column, so top and bottom need only the range
                    // test. For pos 5, top is -5 and is dropped; for pos 95, bottom is 105 and is
                    // dropped.
                    if ((top > 0 && top <= 100) && this.letterMap.get("lettre_data_cross_" + top).animate) {
                        neighbours.add(top);
                    }
                    if ((bottom > 0 && bottom <= 100) && this.letterMap.get("lettre_data_cross_" + bottom).animate) {
                        neighbours.add(bottom);
                    }

                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:  //letter has a single used neighbour
                                chosen = subletter;
                                // continue firstPass skips the rest of the scan and moves to the
                                // next word cell, where a later match overwrites chosen. Take the
                                // word 29, 28, 27, 26 where cells 27 and 29 each have one animate
                                // neighbour: the reversed walk sets 27 and then 29, so 29 is
                                // returned.
                                continue firstPass;
                            case 2:
                                // This break leaves only the switch. A cell with two or more used
                                // neighbours is not selected in this pass, and the scan moves on.
                                break;
                        }
                    }

                }

            }

        }
        // Otherwise look for a letter whose two used neighbours lie on opposite sides of it
        if (chosen == null) {
            // This pass rebuilds the same neighbour lists as the first one and differs only in
            // which lists it accepts.
            secondPass:
            for (CrossLetterCell subletter : reversedCommonWord) {
                for (int pos = 1; pos <= 100; pos++) {
                    CrossLetterCell referenceButtonData = this.letterMap.get("lettre_data_cross_" + pos);
                    if (referenceButtonData.answer.equals(subletter.answer)) {
                        Integer left = pos - 1;
                        Integer right = pos + 1;
                        Integer top = pos - 10;
                        Integer bottom = pos + 10;
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        // Populate all used neighbours and add in array list called neighbours. left, right, top, and bottom.


                        if ((left > 0 && left <= 100 && pos % 10 != 1) && this.letterMap.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                        if ((right > 0 && right <= 100 && pos % 10 != 0) && this.letterMap.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                        if ((top > 0 && top <= 100) && this.letterMap.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                        if ((bottom > 0 && bottom <= 100) && this.letterMap.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }
                        // Nothing in this method changes animate between the passes. The second
                        // pass runs only when no word cell had exactly one animate neighbour, so a
                        // list of size 1 does not reach this switch. If one did, case 1 would fall
                        // into the get(1) call below and throw IndexOutOfBoundsException.
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                // A corner fails. For cell 45 with 46 and 35 animate, the list is
                                // 46, 35, and 46 - 35 = 11 matches none of the four values.
                                case 2:
                                    // Neighbours are added in the order left, right, top, bottom,
                                    // so an opposite pair differs by -2 (left, right) or -20 (top,
                                    // bottom). For example, cell 45 with 44 and 46 used gives 44 -
                                    // 46 = -2. Only the first two entries are compared, and three
                                    // or four used neighbours match no case.
                                    if ( neighbours.get(0) - neighbours.get(1) == 2
                                            || neighbours.get(0) - neighbours.get(1) == -2
                                            || neighbours.get(0) - neighbours.get(1) == 20
                                            || neighbours.get(0) - neighbours.get(1) == -20) {

                                        chosen = subletter;
                                        continue secondPass;
                                    }
                            }
                        }
                    }
                }
            }
        }

        //Otherwise fall back to the first letter of the word.
        if (chosen == null) {
            // The last item of the reversed list is the first cell collected, which is the word's
            // starting cell.
            chosen = reversedCommonWord.get(reversedCommonWord.size() - 1);
        }

        // The same cell can be returned for two words. If both links that start at cell 8 fall
        // back to their start cell, each returns cell 8, and crossWords then holds it twice.
        return chosen;
    }

    /**
     * Visits cells 1..100 and sets isCrossing on used cells, depending on which in-range
     * neighbours are also used. Neighbours are listed left, right, top, bottom, keeping only
     * indexes within 1..100, and left and right only in the same row. That gives cells 1, 10, 91
     * and 100 two neighbours, the other edge cells three, and every other cell four. Flags are
     * only set here, never cleared.
     */
    private void say_true() {
        // Flag every used cell that has two used neighbours as a crossing cell
        for (int firstIndex = 1; firstIndex <= 100; ) {

            // Unlike in pickAnswerWord, this list holds every in-range neighbour whether or not it
            // is animate; animate is tested pair by pair in the switch.
            Integer left = firstIndex - 1;
            Integer right = firstIndex + 1;
            Integer top = firstIndex - 10;
            Integer bottom = firstIndex + 10;
            ArrayList<Integer> neighbours = new ArrayList<Integer>();

            // Populate all possible neighbours and add in array list called neighbours. left, right, top, and bottom.

            if ((left > 0 && left <= 100 && firstIndex % 10 != 1)) {
                neighbours.add(left);
            }
            // For cell 10, right 11 is dropped because 10 % 10 is 0, and top 0 is out of range, so
            // the list is 9, 20.
            if ((right > 0 && right <= 100 && firstIndex % 10 != 0)) {
                neighbours.add(right);
            }
            // For cell 91, left 90 fails the row test, top 81 is kept and bottom 101 is dropped,
            // giving 92, 81.
            if ((top > 0 && top <= 100)) {
                neighbours.add(top);
            }
            // For cell 11, left is excluded by the row test, so the list is 12, 1, 21 and the cell
            // goes to case 3.
            if ((bottom > 0 && bottom <= 100)) {
                neighbours.add(bottom);
            }

            // On this grid the list always holds 2 to 4 entries, so this test always passes.
            if (neighbours.size() >= 2) {
                switch (neighbours.size()) {
                    // Only cells 1, 10, 91 and 100 reach this case.
                    case 2:
                        // Both neighbours and the cell itself must be animate. With only two
                        // neighbours this is the same rule as in the other cases: an animate cell
                        // with at least two animate neighbours.
                        if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + firstIndex).animate)) {
                            this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                        }
                        break;
                    // Pairs are checked in list order (0,1), (1,2), (2,0). A used centre with any
                    // used pair gets flagged. For cells 2..9 the list is left, right, bottom; for
                    // cells 92..99 it is left, right, top.
                    case 3:

                        // For cell 11 the pairs are 12 and 1, then 1 and 21, then 21 and 12. That
                        // is every pair of the three, so any two animate neighbours qualify.
                        if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate)) {

                            // The cell itself is tested inside the branch, so a matching pair
                            // around a cell that is not animate ends the chain without a flag.
                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }
                        } else if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate)) {

                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }
                        } else if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate)) {

                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }

                        }
                        break;
                    // The pairs left+right, right+top, top+bottom, bottom+left, left+top and
                    // right+bottom are checked. Cell 45 with 35 and 55 used is flagged through
                    // the top+bottom pair.
                    case 4:
                        // The six pairs are every pairing of the four neighbours. The result is
                        // therefore the same as testing for an animate cell with at least two
                        // animate neighbours, whichever two they are.
                        if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate)) {

                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }
                        } else if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate)) {

                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }
                        } else if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate)) {

                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }
                        } else if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate)) {

                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }

                        } else if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate)) {

                            // These last two pairs matter only when none of the first four
                            // matched, as for cell 45 with only 44 and 35 animate, which is its
                            // left and top.
                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }
                        } else if ((this.letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) &&
                                (this.letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate)) {

                            if (this.letterMap.get("lettre_data_cross_" + firstIndex).animate) {
                                this.letterMap.get("lettre_data_cross_" + firstIndex).revealed = true;
                            }
                        }
                        break;
                }
            }
            // The counter is advanced here because the for header has no update part.
            firstIndex = firstIndex + 1;

        }
    }
}
