/*
 * Sets up a 10-by-10 letter grid on a Carte_Cross_Question activity. It binds 100 buttons to 100
 * CrossLetterCell objects keyed "lettre_data_cross_1" to "lettre_data_cross_100", adds storage
 * rows for them on first run, and registers twelve word entries. For each entry it walks the grid
 * from a matched cell, either leftward or downward, picks one of those cells as the word's start
 * from the active state of its neighbours, and hands the word's cells to that start cell. The
 * start cells decide whether the final answer is allowed, a flag that setWordOnGrid passes on when
 * it launches Level_Ladder_online. About 500 ms after construction, a posted task marks every
 * active cell that has at least two active neighbours as revealed. All methods work through the
 * shared lettresByKey map, so it must be full before anything reads it.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cells are numbered row by row, ten to a row: cell N sits in 0-based row (N-1)/10 and column
 * (N-1)%10. Cell 26 is row 2, column 5, so its horizontal neighbours are N±1 and its vertical
 * neighbours are N±10. Every neighbour test and word walk in this class depends on that numbering.
 */
public final class CarteCrossLevel08 implements CarteCrossLevel {
/**
 * Compared with each entry's direction value in buildLettreList. A match walks from the matched
 * cell towards lower indices, one step at a time.
 */
String directionRight = "right";
/**
 * Compared the same way. A match walks from the matched cell in steps of +10, down one row per
 * letter.
 */
String directionDown = "down";
/**
 * Starts as an empty list in the constructor. initCrossEntries then points it at layout.entries,
 * so afterwards both names refer to one list.
 */
public ArrayList<ConfigSetC.Entry> crossEntries;
/**
 * Used only by seedStorage, which writes one row per cell when the stored cell data is empty.
 */
WasslaDatabase storage;
/**
 * Read in two places: seedStorage checks its database's stored cell data, and lengthOf fetches the
 * questions for an entry's question number.
 */
LevelRepository dataSource;
/**
 * Created before the cells because each CrossLetterCell receives one of its flag fields.
 * initCrossEntries also replaces its entries list.
 */
public ConfigSetC layout;
/**
 * Overwritten by every lengthOf call. After construction it holds the questions for the last
 * length lookup.
 */
ArrayList<Question> words;
/**
 * First question of the last lengthOf lookup. Its answer length is what lengthOf returns.
 */
Question firstWord;
/**
 * button1 to button100 come from R.id.btn_lettre_1 to btn_lettre_100. Each one is wrapped by the
 * CrossLetterCell with the same number.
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
 * lettre1 to lettre100 are reached by number only through lettresByKey, under the key
 * "lettre_data_cross_" plus the same number.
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
 * Must be a Carte_Cross_Question, because the constructor and setWordOnGrid cast it to that type
 * for view lookup and for starting the next activity.
 */
Context context;
/**
 * Answer length from the most recent lengthOf call. buildLettreList calls lengthOf on every pass
 * of its loop check, so this value keeps being rewritten.
 */
public Integer wordLength;
/**
 * One start cell per word entry, in entry order. If two entries pick the same cell, it appears
 * twice and is counted twice later.
 */
ArrayList<CrossLetterCell> answerLettres = new ArrayList<CrossLetterCell>();
/**
 * LinkedHashMap keeps insertion order, so iterating its keys gives cell 1 through cell 100 in
 * order. seedStorage relies on this for the order of its inserts.
 */
Map<String, CrossLetterCell> lettresByKey = new LinkedHashMap<String, CrossLetterCell>();
/**
 * Filled only by addAllLettres and never cleared, so a second run of initCrossEntries would append
 * the start cells again.
 */
ArrayList<CrossLetterCell> allLettres = new ArrayList<CrossLetterCell>();
/**
 * Becomes true only in countUnfilled, and only when at most one start cell is incomplete.
 * setWordOnGrid sends it as an Intent extra.
 */
Boolean allowFinal = false;
/**
 * Incremented in countUnfilled and never reset. It ends as the number of incomplete start cells
 * found during construction.
 */
Integer unfilledCount = 0;

/**
 * Steps must run in this order: build the layout, find the buttons, build the cells, post the
 * delayed reveal task, fill lettresByKey, seed storage, enable the buttons, then register the
 * entries. Every step from seeding onward reads the map.
 */
public CarteCrossLevel08(final Context context) {
    super();
    this.crossEntries = new ArrayList<ConfigSetC.Entry>();
    // The cast throws ClassCastException if the caller passes any other Context, before any field
    // except crossEntries is set.
    final Carte_Cross_Question question = (Carte_Cross_Question)context;
    // crash on purpose when running under another package name
    if (question.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
        ((String)null).getBytes();
        return;
    }
    // Stored only after the package check passes. Every later cast of this.context relies on it.
    this.context = context;
    // The WasslaDatabase and the LevelRepository are both built from the same activity instance.
    this.storage = new WasslaDatabase(question);
    this.dataSource = new LevelRepository(question);
    this.layout = new ConfigSetC();
    // The activity's content view must already include these ids. findViewById returns null
    // otherwise, and the cell would then wrap a null button.
    this.button1 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
    this.button2 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
    this.button3 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
    this.button4 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
    this.button5 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
    this.button6 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
    this.button7 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
    this.button8 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
    this.button9 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
    this.button10 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
    this.button11 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
    this.button12 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
    this.button13 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
    this.button14 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
    this.button15 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
    this.button16 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
    this.button17 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
    this.button18 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
    this.button19 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
    this.button20 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
    this.button21 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
    this.button22 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
    this.button23 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
    this.button24 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
    this.button25 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
    this.button26 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
    this.button27 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
    this.button28 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
    this.button29 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
    this.button30 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
    this.button31 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
    this.button32 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
    this.button33 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
    this.button34 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
    this.button35 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
    this.button36 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
    this.button37 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
    this.button38 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
    this.button39 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
    this.button40 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
    this.button41 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
    this.button42 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
    this.button43 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
    this.button44 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
    this.button45 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
    this.button46 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
    this.button47 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
    this.button48 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
    this.button49 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
    this.button50 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
    this.button51 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
    this.button52 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
    this.button53 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
    this.button54 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
    this.button55 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
    this.button56 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
    this.button57 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
    this.button58 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
    this.button59 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
    this.button60 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
    this.button61 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
    this.button62 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
    this.button63 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
    this.button64 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
    this.button65 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
    this.button66 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
    this.button67 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
    this.button68 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
    this.button69 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
    this.button70 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
    this.button71 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
    this.button72 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
    this.button73 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
    this.button74 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
    this.button75 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
    this.button76 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
    this.button77 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
    this.button78 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
    this.button79 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
    this.button80 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
    this.button81 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
    this.button82 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
    this.button83 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
    this.button84 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
    this.button85 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
    this.button86 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
    this.button87 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
    this.button88 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
    this.button89 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
    this.button90 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
    this.button91 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
    this.button92 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
    this.button93 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
    this.button94 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
    this.button95 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
    this.button96 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
    this.button97 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
    this.button98 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
    this.button99 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
    this.button100 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);
    // The key string given to each cell is the same one used for it in lettresByKey and in
    // storage. Flags are paired in sequence, flagb for cell 1 through flagaW for cell 100.
    this.lettre1 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_1", this.button1, this.layout.flagb);
    this.lettre2 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_2", this.button2, this.layout.flagc);
    this.lettre3 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_3", this.button3, this.layout.flagd);
    this.lettre4 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_4", this.button4, this.layout.flage);
    this.lettre5 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_5", this.button5, this.layout.flagf);
    this.lettre6 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_6", this.button6, this.layout.flagg);
    this.lettre7 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_7", this.button7, this.layout.flagh);
    this.lettre8 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_8", this.button8, this.layout.flagi);
    this.lettre9 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_9", this.button9, this.layout.flagj);
    this.lettre10 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_10", this.button10, this.layout.flagk);
    this.lettre11 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_11", this.button11, this.layout.flagl);
    this.lettre12 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_12", this.button12, this.layout.flagm);
    this.lettre13 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_13", this.button13, this.layout.flagn);
    this.lettre14 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_14", this.button14, this.layout.flago);
    this.lettre15 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_15", this.button15, this.layout.flagp);
    this.lettre16 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_16", this.button16, this.layout.flagq);
    this.lettre17 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_17", this.button17, this.layout.flagr);
    this.lettre18 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_18", this.button18, this.layout.flags);
    this.lettre19 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_19", this.button19, this.layout.flagt);
    this.lettre20 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_20", this.button20, this.layout.flagu);
    this.lettre21 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_21", this.button21, this.layout.flagv);
    this.lettre22 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_22", this.button22, this.layout.flagw);
    this.lettre23 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_23", this.button23, this.layout.flagx);
    this.lettre24 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_24", this.button24, this.layout.flagy);
    this.lettre25 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_25", this.button25, this.layout.flagz);
    this.lettre26 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_26", this.button26, this.layout.flagA);
    this.lettre27 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_27", this.button27, this.layout.flagB);
    this.lettre28 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_28", this.button28, this.layout.flagC);
    this.lettre29 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_29", this.button29, this.layout.flagD);
    this.lettre30 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_30", this.button30, this.layout.flagE);
    this.lettre31 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_31", this.button31, this.layout.flagF);
    this.lettre32 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_32", this.button32, this.layout.flagG);
    this.lettre33 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_33", this.button33, this.layout.flagH);
    this.lettre34 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_34", this.button34, this.layout.flagI);
    this.lettre35 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_35", this.button35, this.layout.flagJ);
    this.lettre36 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_36", this.button36, this.layout.flagK);
    this.lettre37 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_37", this.button37, this.layout.flagL);
    this.lettre38 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_38", this.button38, this.layout.flagM);
    this.lettre39 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_39", this.button39, this.layout.flagN);
    this.lettre40 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_40", this.button40, this.layout.flagO);
    this.lettre41 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_41", this.button41, this.layout.flagP);
    this.lettre42 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_42", this.button42, this.layout.flagQ);
    this.lettre43 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_43", this.button43, this.layout.flagR);
    this.lettre44 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_44", this.button44, this.layout.flagS);
    this.lettre45 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_45", this.button45, this.layout.flagT);
    this.lettre46 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_46", this.button46, this.layout.flagU);
    this.lettre47 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_47", this.button47, this.layout.flagV);
    this.lettre48 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_48", this.button48, this.layout.flagW);
    this.lettre49 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_49", this.button49, this.layout.flagX);
    this.lettre50 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_50", this.button50, this.layout.flagY);
    this.lettre51 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_51", this.button51, this.layout.flagZ);
    this.lettre52 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_52", this.button52, this.layout.flagaa);
    this.lettre53 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_53", this.button53, this.layout.flagab);
    this.lettre54 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_54", this.button54, this.layout.flagac);
    this.lettre55 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_55", this.button55, this.layout.flagad);
    this.lettre56 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_56", this.button56, this.layout.flagae);
    this.lettre57 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_57", this.button57, this.layout.flagaf);
    this.lettre58 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_58", this.button58, this.layout.flagag);
    this.lettre59 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_59", this.button59, this.layout.flagah);
    this.lettre60 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_60", this.button60, this.layout.flagai);
    this.lettre61 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_61", this.button61, this.layout.flagaj);
    this.lettre62 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_62", this.button62, this.layout.flagak);
    this.lettre63 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_63", this.button63, this.layout.flagal);
    this.lettre64 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_64", this.button64, this.layout.flagam);
    this.lettre65 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_65", this.button65, this.layout.flagan);
    this.lettre66 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_66", this.button66, this.layout.flagao);
    this.lettre67 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_67", this.button67, this.layout.flagap);
    this.lettre68 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_68", this.button68, this.layout.flagaq);
    this.lettre69 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_69", this.button69, this.layout.flagar);
    this.lettre70 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_70", this.button70, this.layout.flagas);
    this.lettre71 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_71", this.button71, this.layout.flagat);
    this.lettre72 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_72", this.button72, this.layout.flagau);
    this.lettre73 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_73", this.button73, this.layout.flagav);
    this.lettre74 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_74", this.button74, this.layout.flagaw);
    this.lettre75 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_75", this.button75, this.layout.flagax);
    this.lettre76 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_76", this.button76, this.layout.flagay);
    this.lettre77 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_77", this.button77, this.layout.flagaz);
    this.lettre78 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_78", this.button78, this.layout.flagaA);
    this.lettre79 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_79", this.button79, this.layout.flagaB);
    this.lettre80 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_80", this.button80, this.layout.flagaC);
    this.lettre81 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_81", this.button81, this.layout.flagaD);
    this.lettre82 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_82", this.button82, this.layout.flagaE);
    this.lettre83 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_83", this.button83, this.layout.flagaF);
    this.lettre84 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_84", this.button84, this.layout.flagaG);
    this.lettre85 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_85", this.button85, this.layout.flagaH);
    this.lettre86 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_86", this.button86, this.layout.flagaI);
    this.lettre87 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_87", this.button87, this.layout.flagaJ);
    this.lettre88 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_88", this.button88, this.layout.flagaK);
    this.lettre89 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_89", this.button89, this.layout.flagaL);
    this.lettre90 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_90", this.button90, this.layout.flagaM);
    this.lettre91 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_91", this.button91, this.layout.flagaN);
    this.lettre92 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_92", this.button92, this.layout.flagaO);
    this.lettre93 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_93", this.button93, this.layout.flagaP);
    this.lettre94 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_94", this.button94, this.layout.flagaQ);
    this.lettre95 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_95", this.button95, this.layout.flagaR);
    this.lettre96 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_96", this.button96, this.layout.flagaS);
    this.lettre97 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_97", this.button97, this.layout.flagaT);
    this.lettre98 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_98", this.button98, this.layout.flagaU);
    this.lettre99 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_99", this.button99, this.layout.flagaV);
    this.lettre100 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_100", this.button100, this.layout.flagaW);
    // new Handler() binds to the calling thread's Looper, so the constructor needs a thread that
    // has one. The task cannot run until the current message finishes, which includes the rest of
    // this constructor. By then lettresByKey is full and setupCell has run for every entry, so the
    // check reads the active state as construction left it.
    new Handler().postDelayed(new Runnable() {
        @Override
        public final void run() {
            // Taken together, the switch marks a cell revealed exactly when it is active and at
            // least two of its in-grid neighbours are active.
            final CarteCrossLevel08 grid = CarteCrossLevel08.this;
            // flag active cells that have a pair of active neighbours
            for (int i = 1; i <= 100; ++i) {
                // Neighbours are found by index arithmetic on a 10-wide grid, limited to 1..100
                // and, for left and right, to the cell's own row. Cell 1 gets 2 and 11, cell 55
                // gets 54, 56, 45 and 65, and cell 11 gets 12, 1 and 21.
                final Integer left = i - 1;
                final Integer right = i + 1;
                final Integer up = i - 10;
                final Integer down = i + 10;
                final ArrayList<Integer> list = new ArrayList<Integer>();
                // i % 10 == 1 means the first column, such as cell 21. Without this check, cell 20
                // at the end of the previous row would count as its left neighbour.
                if (left > 0 && left <= 100 && i % 10 != 1) {
                    list.add(left);
                }
                // i % 10 == 0 means the last column, such as cell 30. The check keeps cell 31 in
                // the next row from counting as its right neighbour.
                if (right > 0 && right <= 100 && i % 10 != 0) {
                    list.add(right);
                }
                // Only cells 11 and up have an upper neighbour, because for cells 1 to 10 the
                // value i - 10 is 0 or less.
                if (up > 0 && up <= 100) {
                    list.add(up);
                }
                // Only cells up to 90 have a lower neighbour; for cells 91 to 100, i + 10 passes
                // 100.
                if (down > 0 && down <= 100) {
                    list.add(down);
                }
                if (list.size() < 2) {
                    continue;
                }
                // The list is always in the order left, right, up, down, minus any out-of-range
                // entries. Pairs are tested cyclically: (0,1), (1,2), (2,0) for three, and (0,1),
                // (1,2), (2,3), (3,0) for four. With all four present, left+up (0,2) and
                // right+down (1,3) are tested too.
                switch (list.size()) {
                    // Only the corner cells 1, 10, 91 and 100 have exactly two neighbours.
                    case 2: {
                        // Cell 1 has the list [2, 11], so it is revealed only when cells 2, 11 and
                        // 1 are all active. Cell 100 uses [99, 90].
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(0)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(1)).animate && grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                            grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                        }
                        break;
                    }
                    // This case covers the edge cells that are not corners, where one of left,
                    // right, up or down falls outside the grid.
                    case 3: {
                        // Stopping after the first active pair loses nothing, because every later
                        // pair can only set the same flag under the same condition that the cell
                        // itself is active.
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(0)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(1)).animate) {
                            if (grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            break;
                        }
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(1)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(2)).animate) {
                            if (grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            break;
                        }
                        // Cell 5 has the list [4, 6, 15]. The pairs are 4 and 6 (a horizontal run
                        // through 5), 6 and 15, and 15 and 4. For three neighbours these are all
                        // the possible pairs.
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(2)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(0)).animate && grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                            grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                        }
                        break;
                    }
                    // Cell 55 has the list [54, 56, 45, 65]. The tests below cover left+right,
                    // right+up, up+down, down+left, left+up and right+down, which is all six pairs
                    // of four neighbours.
                    case 4: {
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(0)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(1)).animate) {
                            if (grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            break;
                        }
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(1)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(2)).animate) {
                            if (grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            break;
                        }
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(2)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(3)).animate) {
                            if (grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                                grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            break;
                        }
                        // This test and the two after it have no break between them. Each one only
                        // sets revealed to true, so if several match, the result is the same.
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(3)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(0)).animate && grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                            grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                        }
                        // For cell 55 this is 54 and 45, the left+up pair that the cyclic order
                        // skips.
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(0)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(2)).animate && grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                            grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                        }
                        // For cell 55 this is 56 and 65, the right+down pair that the cyclic order
                        // also skips.
                        if (grid.lettresByKey.get("lettre_data_cross_" + list.get(1)).animate && grid.lettresByKey.get("lettre_data_cross_" + list.get(3)).animate && grid.lettresByKey.get("lettre_data_cross_" + i).animate) {
                            grid.lettresByKey.get("lettre_data_cross_" + i).revealed = true;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }, 500L);
    // Filled after postDelayed, but before the posted task can run, so the task's lookups all find
    // a cell. The keys match those given to the CrossLetterCell constructors above.
    this.lettresByKey.put("lettre_data_cross_1", this.lettre1);
    this.lettresByKey.put("lettre_data_cross_2", this.lettre2);
    this.lettresByKey.put("lettre_data_cross_3", this.lettre3);
    this.lettresByKey.put("lettre_data_cross_4", this.lettre4);
    this.lettresByKey.put("lettre_data_cross_5", this.lettre5);
    this.lettresByKey.put("lettre_data_cross_6", this.lettre6);
    this.lettresByKey.put("lettre_data_cross_7", this.lettre7);
    this.lettresByKey.put("lettre_data_cross_8", this.lettre8);
    this.lettresByKey.put("lettre_data_cross_9", this.lettre9);
    this.lettresByKey.put("lettre_data_cross_10", this.lettre10);
    this.lettresByKey.put("lettre_data_cross_11", this.lettre11);
    this.lettresByKey.put("lettre_data_cross_12", this.lettre12);
    this.lettresByKey.put("lettre_data_cross_13", this.lettre13);
    this.lettresByKey.put("lettre_data_cross_14", this.lettre14);
    this.lettresByKey.put("lettre_data_cross_15", this.lettre15);
    this.lettresByKey.put("lettre_data_cross_16", this.lettre16);
    this.lettresByKey.put("lettre_data_cross_17", this.lettre17);
    this.lettresByKey.put("lettre_data_cross_18", this.lettre18);
    this.lettresByKey.put("lettre_data_cross_19", this.lettre19);
    this.lettresByKey.put("lettre_data_cross_20", this.lettre20);
    this.lettresByKey.put("lettre_data_cross_21", this.lettre21);
    this.lettresByKey.put("lettre_data_cross_22", this.lettre22);
    this.lettresByKey.put("lettre_data_cross_23", this.lettre23);
    this.lettresByKey.put("lettre_data_cross_24", this.lettre24);
    this.lettresByKey.put("lettre_data_cross_25", this.lettre25);
    this.lettresByKey.put("lettre_data_cross_26", this.lettre26);
    this.lettresByKey.put("lettre_data_cross_27", this.lettre27);
    this.lettresByKey.put("lettre_data_cross_28", this.lettre28);
    this.lettresByKey.put("lettre_data_cross_29", this.lettre29);
    this.lettresByKey.put("lettre_data_cross_30", this.lettre30);
    this.lettresByKey.put("lettre_data_cross_31", this.lettre31);
    this.lettresByKey.put("lettre_data_cross_32", this.lettre32);
    this.lettresByKey.put("lettre_data_cross_33", this.lettre33);
    this.lettresByKey.put("lettre_data_cross_34", this.lettre34);
    this.lettresByKey.put("lettre_data_cross_35", this.lettre35);
    this.lettresByKey.put("lettre_data_cross_36", this.lettre36);
    this.lettresByKey.put("lettre_data_cross_37", this.lettre37);
    this.lettresByKey.put("lettre_data_cross_38", this.lettre38);
    this.lettresByKey.put("lettre_data_cross_39", this.lettre39);
    this.lettresByKey.put("lettre_data_cross_40", this.lettre40);
    this.lettresByKey.put("lettre_data_cross_41", this.lettre41);
    this.lettresByKey.put("lettre_data_cross_42", this.lettre42);
    this.lettresByKey.put("lettre_data_cross_43", this.lettre43);
    this.lettresByKey.put("lettre_data_cross_44", this.lettre44);
    this.lettresByKey.put("lettre_data_cross_45", this.lettre45);
    this.lettresByKey.put("lettre_data_cross_46", this.lettre46);
    this.lettresByKey.put("lettre_data_cross_47", this.lettre47);
    this.lettresByKey.put("lettre_data_cross_48", this.lettre48);
    this.lettresByKey.put("lettre_data_cross_49", this.lettre49);
    this.lettresByKey.put("lettre_data_cross_50", this.lettre50);
    this.lettresByKey.put("lettre_data_cross_51", this.lettre51);
    this.lettresByKey.put("lettre_data_cross_52", this.lettre52);
    this.lettresByKey.put("lettre_data_cross_53", this.lettre53);
    this.lettresByKey.put("lettre_data_cross_54", this.lettre54);
    this.lettresByKey.put("lettre_data_cross_55", this.lettre55);
    this.lettresByKey.put("lettre_data_cross_56", this.lettre56);
    this.lettresByKey.put("lettre_data_cross_57", this.lettre57);
    this.lettresByKey.put("lettre_data_cross_58", this.lettre58);
    this.lettresByKey.put("lettre_data_cross_59", this.lettre59);
    this.lettresByKey.put("lettre_data_cross_60", this.lettre60);
    this.lettresByKey.put("lettre_data_cross_61", this.lettre61);
    this.lettresByKey.put("lettre_data_cross_62", this.lettre62);
    this.lettresByKey.put("lettre_data_cross_63", this.lettre63);
    this.lettresByKey.put("lettre_data_cross_64", this.lettre64);
    this.lettresByKey.put("lettre_data_cross_65", this.lettre65);
    this.lettresByKey.put("lettre_data_cross_66", this.lettre66);
    this.lettresByKey.put("lettre_data_cross_67", this.lettre67);
    this.lettresByKey.put("lettre_data_cross_68", this.lettre68);
    this.lettresByKey.put("lettre_data_cross_69", this.lettre69);
    this.lettresByKey.put("lettre_data_cross_70", this.lettre70);
    this.lettresByKey.put("lettre_data_cross_71", this.lettre71);
    this.lettresByKey.put("lettre_data_cross_72", this.lettre72);
    this.lettresByKey.put("lettre_data_cross_73", this.lettre73);
    this.lettresByKey.put("lettre_data_cross_74", this.lettre74);
    this.lettresByKey.put("lettre_data_cross_75", this.lettre75);
    this.lettresByKey.put("lettre_data_cross_76", this.lettre76);
    this.lettresByKey.put("lettre_data_cross_77", this.lettre77);
    this.lettresByKey.put("lettre_data_cross_78", this.lettre78);
    this.lettresByKey.put("lettre_data_cross_79", this.lettre79);
    this.lettresByKey.put("lettre_data_cross_80", this.lettre80);
    this.lettresByKey.put("lettre_data_cross_81", this.lettre81);
    this.lettresByKey.put("lettre_data_cross_82", this.lettre82);
    this.lettresByKey.put("lettre_data_cross_83", this.lettre83);
    this.lettresByKey.put("lettre_data_cross_84", this.lettre84);
    this.lettresByKey.put("lettre_data_cross_85", this.lettre85);
    this.lettresByKey.put("lettre_data_cross_86", this.lettre86);
    this.lettresByKey.put("lettre_data_cross_87", this.lettre87);
    this.lettresByKey.put("lettre_data_cross_88", this.lettre88);
    this.lettresByKey.put("lettre_data_cross_89", this.lettre89);
    this.lettresByKey.put("lettre_data_cross_90", this.lettre90);
    this.lettresByKey.put("lettre_data_cross_91", this.lettre91);
    this.lettresByKey.put("lettre_data_cross_92", this.lettre92);
    this.lettresByKey.put("lettre_data_cross_93", this.lettre93);
    this.lettresByKey.put("lettre_data_cross_94", this.lettre94);
    this.lettresByKey.put("lettre_data_cross_95", this.lettre95);
    this.lettresByKey.put("lettre_data_cross_96", this.lettre96);
    this.lettresByKey.put("lettre_data_cross_97", this.lettre97);
    this.lettresByKey.put("lettre_data_cross_98", this.lettre98);
    this.lettresByKey.put("lettre_data_cross_99", this.lettre99);
    this.lettresByKey.put("lettre_data_cross_100", this.lettre100);
    // Must follow the map fill, because it iterates lettresByKey to decide which keys get storage
    // rows.
    this.seedStorage();
    // Enables all 100 buttons; onWordFound later disables them again.
    this.enableAll();
    // Runs last because it matches entry keys against the cells' answer fields and reads their
    // animate flags through the full map.
    this.initCrossEntries();
}

/**
 * For each of twelve fixed entries it builds the entry's cell list, picks a start cell, and calls
 * setupCell on that start cell alone. It then copies the start cells into allLettres and counts
 * how many are incomplete, which sets allowFinal. The entries list replaces whatever the layout
 * held.
 */
private void initCrossEntries() {
    layout.entries = new ArrayList<ConfigSetC.Entry>();
    // Each entry gives a key matched against cell answer fields, a direction, and a question
    // number. The question number goes both to getQuestionsByLadder for the word length and to
    // setupCell. Numbers 67 to 72 are horizontal and 73 to 78 are vertical; key 49 appears in both
    // directions.
    layout.entries.add(layout.new Entry("lettre_data_cross_26", layout.horizontalDirection, Integer.valueOf(67)));
    layout.entries.add(layout.new Entry("lettre_data_cross_49", layout.horizontalDirection, Integer.valueOf(68)));
    layout.entries.add(layout.new Entry("lettre_data_cross_65", layout.horizontalDirection, Integer.valueOf(69)));
    layout.entries.add(layout.new Entry("lettre_data_cross_80", layout.horizontalDirection, Integer.valueOf(70)));
    layout.entries.add(layout.new Entry("lettre_data_cross_87", layout.horizontalDirection, Integer.valueOf(71)));
    layout.entries.add(layout.new Entry("lettre_data_cross_100", layout.horizontalDirection, Integer.valueOf(72)));
    layout.entries.add(layout.new Entry("lettre_data_cross_49", layout.verticalDirection, Integer.valueOf(73)));
    layout.entries.add(layout.new Entry("lettre_data_cross_37", layout.verticalDirection, Integer.valueOf(74)));
    layout.entries.add(layout.new Entry("lettre_data_cross_25", layout.verticalDirection, Integer.valueOf(75)));
    layout.entries.add(layout.new Entry("lettre_data_cross_13", layout.verticalDirection, Integer.valueOf(76)));
    layout.entries.add(layout.new Entry("lettre_data_cross_63", layout.verticalDirection, Integer.valueOf(77)));
    layout.entries.add(layout.new Entry("lettre_data_cross_41", layout.verticalDirection, Integer.valueOf(78)));
    // Both fields now refer to one list, so adding an entry through either one is seen through the
    // other.
    this.crossEntries = layout.entries;
    for (final ConfigSetC.Entry entry : this.crossEntries) {
        final String key = entry.name;
        final String direction = entry.value;
        final Integer questionNumber = entry.position;
        new ArrayList<CrossLetterCell>();
        // Cells come in walk order starting at the matched cell. Each call also queries the
        // repository for the word length on every loop check.
        final ArrayList<CrossLetterCell> lettres = this.buildLettreList(key, direction, questionNumber);
        // Chosen only from this entry's cells, using the animate flags of their grid neighbours.
        final CrossLetterCell start = this.pickStartLettre(lettres);
        // Only the start cell receives the question number, the AppConfig button resource and the
        // full cell list. The other cells of the word get no call here.
        start.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), lettres);
        // Twelve entries add twelve items, with a repeat if two entries settle on the same start
        // cell.
        this.answerLettres.add(start);
    }
    // countUnfilled reads allLettres, so it must come after this copy.
    this.addAllLettres(this.answerLettres);
    // Runs after every setupCell call, so the complete flags it reads are the ones the cells hold
    // after setup.
    this.countUnfilled();
}

/**
 * If the stored cell data is already non-empty, nothing is inserted, even when some keys have no
 * row. Only a fully empty store is seeded.
 */
private void seedStorage() {
    // The result of this call is discarded; the check below queries the data again.
    this.dataSource.database.getLettreData();
    // first run: store every cell as not yet found
    if (this.dataSource.database.getLettreData().size() == 0) {
        // Follows the map's insertion order, so rows are inserted for keys 1 through 100 in turn,
        // each with the same fixed values.
        final Iterator<String> iterator = this.lettresByKey.keySet().iterator();
        while (iterator.hasNext()) {
            this.storage.insertLettreData(iterator.next(), "false", 0, 1, 1, 1);
        }
    }
}

/**
 * Disables all 100 buttons by looking up each key "lettre_data_cross_1" to
 * "lettre_data_cross_100". Any missing key would throw NullPointerException on the button access.
 */
@Override
public final void onWordFound() {
    for (int i = 1; i <= 100; ++i) {
        this.lettresByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }
}

/**
 * Mirror of onWordFound: the same 1 to 100 key lookups, turning every button on.
 */
private void enableAll() {
    for (int i = 1; i <= 100; ++i) {
        this.lettresByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }
}

/**
 * Leaves the grid unchanged. It packs the parameters and allowFinal into an Intent for
 * Level_Ladder_online and starts it for a result. The result comes back to the activity's
 * onActivityResult under the activity's questionRequestCode, so that field must be non-null when
 * this runs.
 */
@Override
public final void setWordOnGrid(final Integer questionNumber, final ArrayList<Integer> positions, final ArrayList<String> names, final Integer cheatTime, final String principalButton, final Integer facebook, final Integer twitter, final Integer unity) {
    Intent intent = new Intent((Carte_Cross_Question)this.context, Level_Ladder_online.class);
    intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
    intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
    intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
    // Carries the value countUnfilled set during construction. Any cells completed after that are
    // not reflected here.
    intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.allowFinal);
    intent.putExtra("time_cheat_carte_cross", cheatTime);
    intent.putExtra("name_principal_button", principalButton);
    intent.putExtra("facebook_carte_cross", facebook);
    intent.putExtra("twitter_carte_cross", twitter);
    intent.putExtra("unity_carte_cross", unity);
    ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode.intValue());
}

/**
 * Appends the list to allLettres without clearing it first.
 */
private void addAllLettres(final ArrayList<CrossLetterCell> list) {
    for (final CrossLetterCell lettre : list) {
        this.allLettres.add(lettre);
    }
}

/**
 * Counts start cells whose complete flag is false. With twelve start cells and eleven complete,
 * the count is 1 and allowFinal becomes true. With ten complete, the count is 2 and allowFinal
 * stays false.
 */
private void countUnfilled() {
    for (final CrossLetterCell lettre : this.allLettres) {
        if (!lettre.complete) {
            this.unfilledCount++;
        }
    }
    // The threshold accepts zero or one incomplete start cell.
    if (this.unfilledCount <= 1) {
        this.allowFinal = true;
    }
}

/**
 * Returns the answer length of the first question stored for the question number; an answer of
 * five characters returns 5. The repository must return at least one question, or get(0) throws
 * IndexOutOfBoundsException. The method also overwrites words, firstWord and wordLength as a side
 * effect.
 */
private Integer lengthOf(final Integer questionNumber) {
    this.words = new ArrayList<Question>();
    this.words = this.dataSource.getQuestionsByLadder(questionNumber);
    this.firstWord = this.words.get(0);
    this.wordLength = this.firstWord.answer.length();
    return this.wordLength;
}

/**
 * Finds the first cell whose answer field equals the key, then collects as many cells as lengthOf
 * returns. It goes leftward for "right" and downward for "down". Any other direction value returns
 * an empty list.
 */
private ArrayList<CrossLetterCell> buildLettreList(final String key, final String direction, final Integer questionNumber) {
    final ArrayList<CrossLetterCell> list = new ArrayList<CrossLetterCell>();
    Integer startIndex = 0;
    // Stops at the lowest-numbered match. If no cell matches, startIndex stays 0, and
    // "lettre_data_cross_0" is not a map key.
    for (int i = 1; i <= 100; ++i) {
        if (key.equals(this.lettresByKey.get("lettre_data_cross_" + i).answer)) {
            startIndex = i;
            break;
        }
    }
    if (direction.equals(this.directionRight)) {
        // From 26 with length 4, j takes 26, 25, 24, 23, since the bound is 26 + 1 - 4 = 23. No
        // row bound is checked, so the word must fit within the row: from 26 at most 6 cells (21
        // to 26) stay in the same row.
        for (int j = startIndex; j >= startIndex + 1 - this.lengthOf(questionNumber); --j) {
            list.add(this.lettresByKey.get("lettre_data_cross_" + j));
        }
    }
    else if (direction.equals(this.directionDown)) {
        // From 13 with length 4, k takes 13, 23, 33, 43. No grid bound is checked: from 13 at most
        // 9 cells stay within 1 to 100, and a longer word would ask for keys past 100.
        for (int k = startIndex; k <= startIndex + (this.lengthOf(questionNumber) - 1) * 10; k += 10) {
            list.add(this.lettresByKey.get("lettre_data_cross_" + k));
        }
    }
    // The matched cell is always first. A "right" list runs right to left and a "down" list runs
    // top to bottom.
    return list;
}

/**
 * Works on a reversed copy, leaving the caller's list unchanged. First pass: a cell with exactly
 * one active neighbour. Second pass: a cell whose two active neighbours lie on one line. Otherwise
 * it returns the matched cell, which is list.get(0). An empty list makes that fallback call
 * get(-1), which throws IndexOutOfBoundsException.
 */
private CrossLetterCell pickStartLettre(final ArrayList<CrossLetterCell> list) {
    final ArrayList<CrossLetterCell> reversed = new ArrayList<CrossLetterCell>();
    for (final CrossLetterCell lettre : list) {
        reversed.add(lettre);
    }
    // For the "right" list [26, 25, 24, 23] the copy becomes [23, 24, 25, 26]. For the "down" list
    // [13, 23, 33, 43] it becomes [43, 33, 23, 13].
    Collections.reverse(reversed);
    CrossLetterCell start = null;
    // prefer a cell with exactly one active neighbour
    firstPass:
    for (final CrossLetterCell candidate : reversed) {
        for (int i = 1; i <= 100; ++i) {
            // Cells are matched by equal answer value, not by identity. The scan does not stop at
            // the first match, so every cell with that answer value is tested.
            if (this.lettresByKey.get("lettre_data_cross_" + i).answer.equals(candidate.answer)) {
                final Integer left = i - 1;
                final Integer right = i + 1;
                final Integer up = i - 10;
                final Integer down = i + 10;
                final ArrayList<Integer> neighbours = new ArrayList<Integer>();
                // Uses the same row and grid bounds as the delayed reveal task, and also requires
                // the neighbour itself to be active.
                if (left > 0 && left <= 100 && i % 10 != 1 && this.lettresByKey.get("lettre_data_cross_" + left).animate) {
                    neighbours.add(left);
                }
                if (right > 0 && right <= 100 && i % 10 != 0 && this.lettresByKey.get("lettre_data_cross_" + right).animate) {
                    neighbours.add(right);
                }
                if (up > 0 && up <= 100 && this.lettresByKey.get("lettre_data_cross_" + up).animate) {
                    neighbours.add(up);
                }
                if (down > 0 && down <= 100 && this.lettresByKey.get("lettre_data_cross_" + down).animate) {
                    neighbours.add(down);
                }
                // Exactly one active neighbour selects the candidate; two or more fall to the
                // default branch and the scan continues.
                if (neighbours.size() > 0) {
                    switch (neighbours.size()) {
                        case 1:
                            start = candidate;
                            continue firstPass;
                        default:
                            break;
                    }
                }
            }
        }
    }
    // Reached only when no candidate had exactly one active neighbour in the first pass.
    if (start == null) {
        // otherwise take a cell whose two active neighbours lie on one line
        secondPass:
        for (final CrossLetterCell candidate : reversed) {
            for (int j = 1; j <= 100; ++j) {
                if (this.lettresByKey.get("lettre_data_cross_" + j).answer.equals(candidate.answer)) {
                    final Integer left = j - 1;
                    final Integer right = j + 1;
                    final Integer up = j - 10;
                    final Integer down = j + 10;
                    final ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    if (left > 0 && left <= 100 && j % 10 != 1 && this.lettresByKey.get("lettre_data_cross_" + left).animate) {
                        neighbours.add(left);
                    }
                    if (right > 0 && right <= 100 && j % 10 != 0 && this.lettresByKey.get("lettre_data_cross_" + right).animate) {
                        neighbours.add(right);
                    }
                    if (up > 0 && up <= 100 && this.lettresByKey.get("lettre_data_cross_" + up).animate) {
                        neighbours.add(up);
                    }
                    if (down > 0 && down <= 100 && this.lettresByKey.get("lettre_data_cross_" + down).animate) {
                        neighbours.add(down);
                    }
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                            case 2:
                                // Left and right neighbours differ by 2, up and down by 20, while
                                // mixed pairs differ by 9 or 11. For cell 55 with 54 and 56
                                // active, 54 - 56 = -2, so it qualifies. With 45 and 56 active, 56
                                // - 45 = 11, so it is rejected.
                                if ((int)neighbours.get(0) - (int)neighbours.get(1) != 2 && (int)neighbours.get(0) - (int)neighbours.get(1) != -2 && (int)neighbours.get(0) - (int)neighbours.get(1) != 20 && (int)neighbours.get(0) - (int)neighbours.get(1) != -20) {
                                    break;
                                }
                                // As in the first pass, later qualifying candidates overwrite this
                                // one, so the match nearest the front of the original list wins.
                                start = candidate;
                                continue secondPass;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }
    // fall back to the first cell of the word
    return start == null ? reversed.get(reversed.size() - 1) : start;
}
}
