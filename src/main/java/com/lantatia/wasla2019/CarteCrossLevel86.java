/*
 * Sets up one crossword level on a 10 by 10 grid of letter buttons, then opens a question screen
 * when a word is chosen. The constructor binds 100 buttons to 100 CrossLetterCell objects, keyed
 * "lettre_data_cross_1" to "lettre_data_cross_100" in lettersByKey. It then seeds the letter table
 * if it is empty, enables every button and builds the level's 14 word placements. For each
 * placement, collectCells walks the grid from a start key, either towards lower indices or down by
 * rows, for the length of the stored answer; findStartCell picks the cell that receives setupCell.
 * The chosen cells feed allLetters and the unsolved count that setWordOnGrid sends with each
 * question request. A task posted for 500 ms later sets the revealed flag on used cells that sit
 * between two used neighbours.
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
 * Every method reaches cells through lettersByKey by index, so the numbered letter fields matter
 * only while the constructor fills that map. The Context must be a Carte_Cross_Question activity,
 * because the constructor, setWordOnGrid and the cell setup all cast it to that type.
 */
public final class CarteCrossLevel86
  implements CarteCrossLevel
{
  /**
   * collectCells compares each placement's direction string with these two values; a direction
   * equal to neither yields an empty cell list.
   */
  String directionRight = "right";
  String directionDown = "down";
  /**
   * After buildPlacements this is the same list object as crossData.entries, so a change through
   * either reference shows in both.
   */
  public ArrayList<PanelLayoutThree.Entry> placements = new ArrayList();
  /**
   * Holds one start cell per placement, in placement order; if two placements pick the same start
   * cell, that cell is added twice.
   */
  ArrayList<CrossLetterCell> placedLetters = new ArrayList();
  /**
   * The LinkedHashMap keeps insertion order, which is 1 to 100, so initStore inserts table rows in
   * grid order.
   */
  Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap();
  /**
   * Filled only by addPlacedLetters from placedLetters; countUnsolved scans this list, so
   * duplicates in it are counted once per occurrence.
   */
  ArrayList<CrossLetterCell> allLetters = new ArrayList();
  /**
   * Set to true only by countUnsolved when at most one placed cell is incomplete, and passed
   * unchanged into every question Intent built by setWordOnGrid.
   */
  Boolean isFinalAnswer = Boolean.valueOf(false);
  /**
   * Starts at 0 and is only ever incremented, never reset, so it is valid only after the single
   * countUnsolved call made during construction.
   */
  Integer unsolvedCount = Integer.valueOf(0);
  /**
   * Kept as the plain Context but cast to Carte_Cross_Question at every use, for view lookup,
   * database helpers and starting the question activity.
   */
  Context context;
  /**
   * Write side used by initStore to insert the starting rows for each cell key.
   */
  WasslaDatabase store;
  /**
   * Read side: initStore checks whether letter rows exist, and loadWordLength fetches the
   * questions for a number.
   */
  LevelRepository dataManager;
  /**
   * Button N is looked up from the layout id btn_lettre_N and passed to CrossLetterCell N, so
   * field index, layout id and cell key always share the same number.
   */
  private Button btnLetter1;
  private Button btnLetter2;
  private Button btnLetter3;
  private Button btnLetter4;
  private Button btnLetter5;
  private Button btnLetter6;
  private Button btnLetter7;
  private Button btnLetter8;
  private Button btnLetter9;
  private Button btnLetter10;
  private Button btnLetter11;
  private Button btnLetter12;
  private Button btnLetter13;
  private Button btnLetter14;
  private Button btnLetter15;
  private Button btnLetter16;
  private Button btnLetter17;
  private Button btnLetter18;
  private Button btnLetter19;
  private Button btnLetter20;
  private Button btnLetter21;
  private Button btnLetter22;
  private Button btnLetter23;
  private Button btnLetter24;
  private Button btnLetter25;
  private Button btnLetter26;
  private Button btnLetter27;
  private Button btnLetter28;
  private Button btnLetter29;
  private Button btnLetter30;
  private Button btnLetter31;
  private Button btnLetter32;
  private Button btnLetter33;
  private Button btnLetter34;
  private Button btnLetter35;
  private Button btnLetter36;
  private Button btnLetter37;
  private Button btnLetter38;
  private Button btnLetter39;
  private Button btnLetter40;
  private Button btnLetter41;
  private Button btnLetter42;
  private Button btnLetter43;
  private Button btnLetter44;
  private Button btnLetter45;
  private Button btnLetter46;
  private Button btnLetter47;
  private Button btnLetter48;
  private Button btnLetter49;
  private Button btnLetter50;
  private Button btnLetter51;
  private Button btnLetter52;
  private Button btnLetter53;
  private Button btnLetter54;
  private Button btnLetter55;
  private Button btnLetter56;
  private Button btnLetter57;
  private Button btnLetter58;
  private Button btnLetter59;
  private Button btnLetter60;
  private Button btnLetter61;
  private Button btnLetter62;
  private Button btnLetter63;
  private Button btnLetter64;
  private Button btnLetter65;
  private Button btnLetter66;
  private Button btnLetter67;
  private Button btnLetter68;
  private Button btnLetter69;
  private Button btnLetter70;
  private Button btnLetter71;
  private Button btnLetter72;
  private Button btnLetter73;
  private Button btnLetter74;
  private Button btnLetter75;
  private Button btnLetter76;
  private Button btnLetter77;
  private Button btnLetter78;
  private Button btnLetter79;
  private Button btnLetter80;
  private Button btnLetter81;
  private Button btnLetter82;
  private Button btnLetter83;
  private Button btnLetter84;
  private Button btnLetter85;
  private Button btnLetter86;
  private Button btnLetter87;
  private Button btnLetter88;
  private Button btnLetter89;
  private Button btnLetter90;
  private Button btnLetter91;
  private Button btnLetter92;
  private Button btnLetter93;
  private Button btnLetter94;
  private Button btnLetter95;
  private Button btnLetter96;
  private Button btnLetter97;
  private Button btnLetter98;
  private Button btnLetter99;
  private Button btnLetter100;
  /**
   * Cell N wraps button N under key "lettre_data_cross_N" with crossData.flagN; these fields are
   * read only while the constructor puts them into lettersByKey.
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
   * Supplies the flag1 to flag100 values handed to each cell, and holds the Entry list that
   * buildPlacements creates and then exposes as placements.
   */
  public PanelLayoutThree crossData;
  /**
   * Overwritten by each loadWordLength call, so these hold only the question list and word from
   * the most recent lookup.
   */
  ArrayList<Question> words;
  Question currentWord;
  public Integer wordLength;

  /**
   * The steps run in a fixed order: cells are created, then the delayed crossing pass is posted,
   * then lettersByKey is filled, and only then do initStore, enableLetters and buildPlacements
   * run, since all three look cells up through the map.
   */
  public CarteCrossLevel86(Context paramContext)
  {
    // compareTo returning 0 means the two strings are equal, so the whole setup runs only under
    // that exact package name. The cast also requires the Context to be a Carte_Cross_Question, or
    // a ClassCastException is thrown before the comparison.
    if (((Carte_Cross_Question)paramContext).getPackageName().compareTo("com.lantatia.wasla2019") == 0)
    {
      this.context = paramContext;
      // Two separate helpers are built from the same activity: rows are written through store,
      // while initStore and loadWordLength read through dataManager.
      this.store = new WasslaDatabase((Carte_Cross_Question)paramContext);
      this.dataManager = new LevelRepository((Carte_Cross_Question)paramContext);
      // Created before any cell so that the flag values it holds can be passed into each
      // CrossLetterCell constructor below.
      this.crossData = new PanelLayoutThree();
      // findViewById returns null when the layout has no view with that id; the null would only
      // surface later, when enableLetters calls setEnabled on that button.
      this.btnLetter1 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1));
      this.btnLetter2 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2));
      this.btnLetter3 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3));
      this.btnLetter4 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4));
      this.btnLetter5 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5));
      this.btnLetter6 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6));
      this.btnLetter7 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7));
      this.btnLetter8 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8));
      this.btnLetter9 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9));
      this.btnLetter10 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10));
      this.btnLetter11 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11));
      this.btnLetter12 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12));
      this.btnLetter13 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13));
      this.btnLetter14 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14));
      this.btnLetter15 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15));
      this.btnLetter16 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16));
      this.btnLetter17 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17));
      this.btnLetter18 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18));
      this.btnLetter19 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19));
      this.btnLetter20 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20));
      this.btnLetter21 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21));
      this.btnLetter22 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22));
      this.btnLetter23 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23));
      this.btnLetter24 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24));
      this.btnLetter25 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25));
      this.btnLetter26 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26));
      this.btnLetter27 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27));
      this.btnLetter28 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28));
      this.btnLetter29 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29));
      this.btnLetter30 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30));
      this.btnLetter31 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31));
      this.btnLetter32 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32));
      this.btnLetter33 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33));
      this.btnLetter34 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34));
      this.btnLetter35 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35));
      this.btnLetter36 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36));
      this.btnLetter37 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37));
      this.btnLetter38 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38));
      this.btnLetter39 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39));
      this.btnLetter40 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40));
      this.btnLetter41 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41));
      this.btnLetter42 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42));
      this.btnLetter43 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43));
      this.btnLetter44 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44));
      this.btnLetter45 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45));
      this.btnLetter46 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46));
      this.btnLetter47 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47));
      this.btnLetter48 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48));
      this.btnLetter49 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49));
      this.btnLetter50 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50));
      this.btnLetter51 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51));
      this.btnLetter52 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52));
      this.btnLetter53 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53));
      this.btnLetter54 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54));
      this.btnLetter55 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55));
      this.btnLetter56 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56));
      this.btnLetter57 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57));
      this.btnLetter58 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58));
      this.btnLetter59 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59));
      this.btnLetter60 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60));
      this.btnLetter61 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61));
      this.btnLetter62 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62));
      this.btnLetter63 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63));
      this.btnLetter64 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64));
      this.btnLetter65 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65));
      this.btnLetter66 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66));
      this.btnLetter67 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67));
      this.btnLetter68 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68));
      this.btnLetter69 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69));
      this.btnLetter70 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70));
      this.btnLetter71 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71));
      this.btnLetter72 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72));
      this.btnLetter73 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73));
      this.btnLetter74 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74));
      this.btnLetter75 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75));
      this.btnLetter76 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76));
      this.btnLetter77 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77));
      this.btnLetter78 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78));
      this.btnLetter79 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79));
      this.btnLetter80 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80));
      this.btnLetter81 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81));
      this.btnLetter82 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82));
      this.btnLetter83 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83));
      this.btnLetter84 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84));
      this.btnLetter85 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85));
      this.btnLetter86 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86));
      this.btnLetter87 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87));
      this.btnLetter88 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88));
      this.btnLetter89 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89));
      this.btnLetter90 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90));
      this.btnLetter91 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91));
      this.btnLetter92 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92));
      this.btnLetter93 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93));
      this.btnLetter94 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94));
      this.btnLetter95 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95));
      this.btnLetter96 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96));
      this.btnLetter97 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97));
      this.btnLetter98 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98));
      this.btnLetter99 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99));
      this.btnLetter100 = ((Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100));
      // The key string passed here must match the key used for the same cell in lettersByKey,
      // because every later lookup builds "lettre_data_cross_" plus the index and expects to find
      // cell N.
      this.letter1 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_1", this.btnLetter1, this.crossData.flag1);
      this.letter2 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_2", this.btnLetter2, this.crossData.flag2);
      this.letter3 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_3", this.btnLetter3, this.crossData.flag3);
      this.letter4 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_4", this.btnLetter4, this.crossData.flag4);
      this.letter5 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_5", this.btnLetter5, this.crossData.flag5);
      this.letter6 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_6", this.btnLetter6, this.crossData.flag6);
      this.letter7 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_7", this.btnLetter7, this.crossData.flag7);
      this.letter8 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_8", this.btnLetter8, this.crossData.flag8);
      this.letter9 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_9", this.btnLetter9, this.crossData.flag9);
      this.letter10 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_10", this.btnLetter10, this.crossData.flag10);
      this.letter11 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_11", this.btnLetter11, this.crossData.flag11);
      this.letter12 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_12", this.btnLetter12, this.crossData.flag12);
      this.letter13 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_13", this.btnLetter13, this.crossData.flag13);
      this.letter14 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_14", this.btnLetter14, this.crossData.flag14);
      this.letter15 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_15", this.btnLetter15, this.crossData.flag15);
      this.letter16 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_16", this.btnLetter16, this.crossData.flag16);
      this.letter17 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_17", this.btnLetter17, this.crossData.flag17);
      this.letter18 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_18", this.btnLetter18, this.crossData.flag18);
      this.letter19 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_19", this.btnLetter19, this.crossData.flag19);
      this.letter20 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_20", this.btnLetter20, this.crossData.flag20);
      this.letter21 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_21", this.btnLetter21, this.crossData.flag21);
      this.letter22 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_22", this.btnLetter22, this.crossData.flag22);
      this.letter23 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_23", this.btnLetter23, this.crossData.flag23);
      this.letter24 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_24", this.btnLetter24, this.crossData.flag24);
      this.letter25 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_25", this.btnLetter25, this.crossData.flag25);
      this.letter26 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_26", this.btnLetter26, this.crossData.flag26);
      this.letter27 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_27", this.btnLetter27, this.crossData.flag27);
      this.letter28 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_28", this.btnLetter28, this.crossData.flag28);
      this.letter29 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_29", this.btnLetter29, this.crossData.flag29);
      this.letter30 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_30", this.btnLetter30, this.crossData.flag30);
      this.letter31 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_31", this.btnLetter31, this.crossData.flag31);
      this.letter32 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_32", this.btnLetter32, this.crossData.flag32);
      this.letter33 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_33", this.btnLetter33, this.crossData.flag33);
      this.letter34 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_34", this.btnLetter34, this.crossData.flag34);
      this.letter35 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_35", this.btnLetter35, this.crossData.flag35);
      this.letter36 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_36", this.btnLetter36, this.crossData.flag36);
      this.letter37 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_37", this.btnLetter37, this.crossData.flag37);
      this.letter38 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_38", this.btnLetter38, this.crossData.flag38);
      this.letter39 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_39", this.btnLetter39, this.crossData.flag39);
      this.letter40 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_40", this.btnLetter40, this.crossData.flag40);
      this.letter41 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_41", this.btnLetter41, this.crossData.flag41);
      this.letter42 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_42", this.btnLetter42, this.crossData.flag42);
      this.letter43 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_43", this.btnLetter43, this.crossData.flag43);
      this.letter44 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_44", this.btnLetter44, this.crossData.flag44);
      this.letter45 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_45", this.btnLetter45, this.crossData.flag45);
      this.letter46 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_46", this.btnLetter46, this.crossData.flag46);
      this.letter47 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_47", this.btnLetter47, this.crossData.flag47);
      this.letter48 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_48", this.btnLetter48, this.crossData.flag48);
      this.letter49 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_49", this.btnLetter49, this.crossData.flag49);
      this.letter50 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_50", this.btnLetter50, this.crossData.flag50);
      this.letter51 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_51", this.btnLetter51, this.crossData.flag51);
      this.letter52 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_52", this.btnLetter52, this.crossData.flag52);
      this.letter53 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_53", this.btnLetter53, this.crossData.flag53);
      this.letter54 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_54", this.btnLetter54, this.crossData.flag54);
      this.letter55 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_55", this.btnLetter55, this.crossData.flag55);
      this.letter56 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_56", this.btnLetter56, this.crossData.flag56);
      this.letter57 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_57", this.btnLetter57, this.crossData.flag57);
      this.letter58 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_58", this.btnLetter58, this.crossData.flag58);
      this.letter59 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_59", this.btnLetter59, this.crossData.flag59);
      this.letter60 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_60", this.btnLetter60, this.crossData.flag60);
      this.letter61 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_61", this.btnLetter61, this.crossData.flag61);
      this.letter62 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_62", this.btnLetter62, this.crossData.flag62);
      this.letter63 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_63", this.btnLetter63, this.crossData.flag63);
      this.letter64 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_64", this.btnLetter64, this.crossData.flag64);
      this.letter65 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_65", this.btnLetter65, this.crossData.flag65);
      this.letter66 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_66", this.btnLetter66, this.crossData.flag66);
      this.letter67 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_67", this.btnLetter67, this.crossData.flag67);
      this.letter68 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_68", this.btnLetter68, this.crossData.flag68);
      this.letter69 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_69", this.btnLetter69, this.crossData.flag69);
      this.letter70 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_70", this.btnLetter70, this.crossData.flag70);
      this.letter71 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_71", this.btnLetter71, this.crossData.flag71);
      this.letter72 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_72", this.btnLetter72, this.crossData.flag72);
      this.letter73 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_73", this.btnLetter73, this.crossData.flag73);
      this.letter74 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_74", this.btnLetter74, this.crossData.flag74);
      this.letter75 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_75", this.btnLetter75, this.crossData.flag75);
      this.letter76 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_76", this.btnLetter76, this.crossData.flag76);
      this.letter77 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_77", this.btnLetter77, this.crossData.flag77);
      this.letter78 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_78", this.btnLetter78, this.crossData.flag78);
      this.letter79 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_79", this.btnLetter79, this.crossData.flag79);
      this.letter80 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_80", this.btnLetter80, this.crossData.flag80);
      this.letter81 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_81", this.btnLetter81, this.crossData.flag81);
      this.letter82 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_82", this.btnLetter82, this.crossData.flag82);
      this.letter83 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_83", this.btnLetter83, this.crossData.flag83);
      this.letter84 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_84", this.btnLetter84, this.crossData.flag84);
      this.letter85 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_85", this.btnLetter85, this.crossData.flag85);
      this.letter86 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_86", this.btnLetter86, this.crossData.flag86);
      this.letter87 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_87", this.btnLetter87, this.crossData.flag87);
      this.letter88 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_88", this.btnLetter88, this.crossData.flag88);
      this.letter89 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_89", this.btnLetter89, this.crossData.flag89);
      this.letter90 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_90", this.btnLetter90, this.crossData.flag90);
      this.letter91 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_91", this.btnLetter91, this.crossData.flag91);
      this.letter92 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_92", this.btnLetter92, this.crossData.flag92);
      this.letter93 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_93", this.btnLetter93, this.crossData.flag93);
      this.letter94 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_94", this.btnLetter94, this.crossData.flag94);
      this.letter95 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_95", this.btnLetter95, this.crossData.flag95);
      this.letter96 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_96", this.btnLetter96, this.crossData.flag96);
      this.letter97 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_97", this.btnLetter97, this.crossData.flag97);
      this.letter98 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_98", this.btnLetter98, this.crossData.flag98);
      this.letter99 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_99", this.btnLetter99, this.crossData.flag99);
      this.letter100 = new CrossLetterCell((Carte_Cross_Question)this.context, "lettre_data_cross_100", this.btnLetter100, this.crossData.flag100);
      // Once the grid is filled in, mark every used cell that sits between two used neighbours as a crossing
      new Handler().postDelayed(new Runnable()
      {
        // A no-argument Handler posts to the looper of the constructing thread, so run executes
        // there about 500 ms later, after the constructor has finished, lettersByKey holds all 100
        // cells and buildPlacements has run.
        @Override
        public final void run()
        {
          // For each cell, the candidate neighbours are added in the order left, right, up, down
          // (i-1, i+1, i-10, i+10). Only indices inside 1..100, and i-1 and i+1 only inside the
          // row of i, are kept.
          for (int i = 1; i <= 100; i++)
          {
            // The four candidate indices are one column left or right and one row up or down; for
            // cell 55 they are 54, 56, 45 and 65 before the bounds and row checks below.
            Integer left = Integer.valueOf(i - 1);
            Integer right = Integer.valueOf(i + 1);
            Integer top = Integer.valueOf(i - 10);
            Integer bottom = Integer.valueOf(i + 10);
            ArrayList neighbours = new ArrayList();
            // i % 10 equals 1 for the first column (1, 11, ..., 91); there i - 1 would be the last
            // cell of the row above, for example 10 for i = 11, so it is skipped.
            if ((left.intValue() > 0) && (left.intValue() <= 100) && (i % 10 != 1)) {
              neighbours.add(left);
            }
            // i % 10 equals 0 for the last column (10, 20, ..., 100); there i + 1 would be the
            // first cell of the next row, for example 11 for i = 10, so it is skipped.
            if ((right.intValue() > 0) && (right.intValue() <= 100) && (i % 10 != 0)) {
              neighbours.add(right);
            }
            // Only the 1 to 100 bounds limit the row above; for i from 1 to 10, i - 10 is 0 or
            // less and is dropped.
            if ((top.intValue() > 0) && (top.intValue() <= 100)) {
              neighbours.add(top);
            }
            // For i from 91 to 100, i + 10 exceeds 100 and is dropped, so the bottom row has no
            // downward neighbour.
            if ((bottom.intValue() > 0) && (bottom.intValue() <= 100)) {
              neighbours.add(bottom);
            }
            if (neighbours.size() >= 2) {
              // The list size depends only on position. Cells 1, 10, 91 and 100 have two
              // candidates, the other edge cells have three, and every other cell has four. So
              // sizes below 2 and the default branch do not occur.
              switch (neighbours.size())
              {
              // Corner cells: cell 1 gives [2, 11], cell 10 gives [9, 20], cell 91 gives [92, 81]
              // and cell 100 gives [99, 90].
              case 2:
                // A corner cell is marked only when the cell and both of its neighbours have
                // animate set; corners have no third case.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + i).animate)) {
                  lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                }
                break;
              // Edge cells give three candidates, for example cell 5 gives [4, 6, 15] and cell 11
              // gives [12, 1, 21]; the pairs tested are positions (0,1), (1,2) and (2,0).
              case 3:
                // When the first pair matches, the break skips the other pairs even if the cell
                // itself is not animated; this changes nothing, because every pair also requires
                // the cell's own animate flag.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate)) {
                  if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                  }
                  break;
                }
                // Reached only when the first pair did not both have animate set; for cell 5 this
                // tests 6 and 15.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate)) {
                  if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                  }
                  break;
                }
                // Closes the cycle of pairs, for cell 5 testing 15 with 4; no other pair remains,
                // so failure leaves revealed untouched.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + i).animate)) {
                  lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                }
                break;
              // The pairs at list positions (0,1), (1,2), (2,3), (3,0), (0,2) and (1,3) are
              // tested. For cell 55 with [54, 56, 45, 65] these are 54&56, 56&45, 45&65, 65&54,
              // 54&45 and 56&65. Crossing is only ever set to true here, never cleared.
              case 4:
                // The first three pairs each end the case with break once both neighbours have
                // animate set, so a match on (0,1) skips every later test.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate)) {
                  if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                  }
                  break;
                }
                // For cell 55 this is 56 with 45, a right and up pair, tested only when 54 and 56
                // were not both animated.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate)) {
                  if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                  }
                  break;
                }
                // For cell 55 this is 45 with 65; the two vertical neighbours together mark the
                // cell as lying on a vertical word.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate)) {
                  if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                  }
                  break;
                }
                // From here on there is no break, so (3,0), (0,2) and (1,3) are all checked in
                // turn; each can only set revealed to true, so extra matches have no further
                // effect.
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + i).animate)) {
                  lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                }
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + i).animate)) {
                  lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                }
                if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate)
                    && (lettersByKey.get("lettre_data_cross_" + i).animate)) {
                  lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                }
                break;
              default:
                break;
              }
            }
          }
        }
      }, 500L);
      // These puts run after postDelayed has been called but before the posted run executes,
      // because the constructor finishes on the same thread before the Handler delivers the task;
      // the run's lookups therefore find every key.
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
      // initStore iterates lettersByKey, and enableLetters and buildPlacements index it by number,
      // so all three must follow the 100 puts above.
      initStore();
      enableLetters();
      buildPlacements();
      return;
    }
    // Deliberate crash when running under a foreign package name
    ((String)null).getBytes();
  }

/**
 * Builds the level's fixed list of 14 placements, then for each one collects its cells, picks a
 * start cell, initialises that cell with the question number and cell list, and records it. After
 * the loop it fills allLetters and counts incomplete cells, which sets isFinalAnswer. It runs
 * once, at the end of the constructor.
 */
private void buildPlacements() {
PanelLayoutThree data = this.crossData;
    // A fresh list replaces any earlier entries, so the level's placements come only from the adds
    // below.
    data.entries = new ArrayList();
    // Each Entry carries a start key, a direction and a question number; here 7 use
    // horizontalDirection and 7 use verticalDirection, with numbers 1222 to 1235, and keys 6, 20
    // and 57 each start one word in each direction.
    data.entries.add(data.new Entry("lettre_data_cross_6", data.horizontalDirection, Integer.valueOf(1222)));
    data.entries.add(data.new Entry("lettre_data_cross_20", data.horizontalDirection, Integer.valueOf(1223)));
    data.entries.add(data.new Entry("lettre_data_cross_24", data.horizontalDirection, Integer.valueOf(1224)));
    data.entries.add(data.new Entry("lettre_data_cross_40", data.horizontalDirection, Integer.valueOf(1225)));
    data.entries.add(data.new Entry("lettre_data_cross_57", data.horizontalDirection, Integer.valueOf(1226)));
    data.entries.add(data.new Entry("lettre_data_cross_79", data.horizontalDirection, Integer.valueOf(1227)));
    data.entries.add(data.new Entry("lettre_data_cross_99", data.horizontalDirection, Integer.valueOf(1228)));
    data.entries.add(data.new Entry("lettre_data_cross_20", data.verticalDirection, Integer.valueOf(1229)));
    data.entries.add(data.new Entry("lettre_data_cross_59", data.verticalDirection, Integer.valueOf(1230)));
    data.entries.add(data.new Entry("lettre_data_cross_8", data.verticalDirection, Integer.valueOf(1231)));
    data.entries.add(data.new Entry("lettre_data_cross_57", data.verticalDirection, Integer.valueOf(1232)));
    data.entries.add(data.new Entry("lettre_data_cross_6", data.verticalDirection, Integer.valueOf(1233)));
    data.entries.add(data.new Entry("lettre_data_cross_35", data.verticalDirection, Integer.valueOf(1234)));
    data.entries.add(data.new Entry("lettre_data_cross_3", data.verticalDirection, Integer.valueOf(1235)));
    // After this assignment, placements and crossData.entries refer to the same list.
    this.placements = data.entries;
    Iterator iterator = this.placements.iterator();
    while (iterator.hasNext())
    {
      // The loop reads the Entry's title as the start key, detail as the direction and order as
      // the question number.
      PanelLayoutThree.Entry placement = (PanelLayoutThree.Entry)iterator.next();
      String key = placement.title;
      String direction = placement.detail;
      Integer questionNumber = placement.order;
      ArrayList<CrossLetterCell> cells = new ArrayList();
      // collectCells returns the cells in walk order starting at the start key; addAll copies them
      // into a new list.
      cells.addAll(collectCells(key, direction, questionNumber));
      // findStartCell receives the list in walk order and returns one of its cells; with an empty
      // list its fallback get(-1) throws IndexOutOfBoundsException.
      CrossLetterCell startCell = findStartCell(cells);
      // Only the chosen start cell is set up, receiving the question number, a button resource
      // from AppConfig and the full list of cells in its word.
      startCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), cells);
      // One start cell is added per placement, so placedLetters ends with 14 items, which may
      // include the same cell twice.
      this.placedLetters.add(startCell);
    }
    // allLetters must be filled before countUnsolved runs, because countUnsolved reads allLetters
    // and not placedLetters.
    addPlacedLetters(this.placedLetters);
    countUnsolved();
  }

  /**
   * Seeds one starting row per cell key, but only when the letter table holds no rows; if any rows
   * exist, nothing is inserted or updated.
   */
  private void initStore()
  {
    // The result of this first call is discarded; only the second call's size decides whether to
    // seed.
    this.dataManager.database.getLettreData();
    if (this.dataManager.database.getLettreData().size() == 0)
    {
      // Iterating keySet of the LinkedHashMap inserts rows for keys 1 to 100 in that order.
      Iterator iterator = this.lettersByKey.keySet().iterator();
      while (iterator.hasNext())
      {
        String key = (String)iterator.next();
        // Every key gets the same starting values: the string "false", then 0, 1, 1 and 1.
        this.store.insertLettreData(key, "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
      }
    }
  }

  /**
   * Disables all 100 grid buttons, so no cell can be tapped until enableLetters runs again.
   */
  @Override
  public final void onWordFound()
  {
    // Indices 1 to 100 cover every key put in lettersByKey, so get never returns null for these
    // lookups.
    for (int i = 1; i <= 100; i++)
      this.lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
  }

  /**
   * Enables all 100 grid buttons; the constructor calls it once, before placements are built.
   */
  private void enableLetters()
  {
    for (int i = 1; i <= 100; i++)
      this.lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
  }

/**
 * Opens the Level_Ladder_online activity for one question, passing the question number, the
 * positions and letters to show, the cheat time, the main button name, three integer values, and
 * the level's isFinalAnswer flag. It starts the activity for a result, using the request code held
 * by the hosting Carte_Cross_Question.
 */
@Override
public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
    // The Intent targets a fixed activity class and uses the hosting activity as its Context, so
    // the stored context must still be that activity.
    Intent intent = new Intent((Carte_Cross_Question)this.context, Level_Ladder_online.class);
    intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
    intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
    intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
    // isFinalAnswer was computed once during construction, so every request from this level
    // carries that same value.
    intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinalAnswer);
    intent.putExtra("time_cheat_carte_cross", timeCheat);
    intent.putExtra("name_principal_button", principalButton);
    intent.putExtra("facebook_carte_cross", facebook);
    intent.putExtra("twitter_carte_cross", twitter);
    intent.putExtra("unity_carte_cross", unity);
    ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode.intValue());
  }

  /**
   * Appends the given cells to allLetters without clearing it first, so calling it twice would
   * list each cell twice.
   */
  private void addPlacedLetters(ArrayList<CrossLetterCell> cells)
  {
    Iterator iterator = cells.iterator();
    while (iterator.hasNext())
    {
      CrossLetterCell cell = (CrossLetterCell)iterator.next();
      this.allLetters.add(cell);
    }
  }

  /**
   * Counts the cells in allLetters whose complete flag is false, adding to unsolvedCount, and then
   * sets isFinalAnswer when at most one is left.
   */
  private void countUnsolved()
  {
    Iterator iterator = this.allLetters.iterator();
    while (iterator.hasNext())
    {
      CrossLetterCell cell = (CrossLetterCell)iterator.next();
      // A cell that appears twice in allLetters is counted once for each appearance.
      if (!cell.complete)
        this.unsolvedCount = Integer.valueOf(this.unsolvedCount.intValue() + 1);
    }
    // With 14 placed cells, 13 complete leaves a count of 1 and sets the flag; 12 complete leaves
    // 2 and the flag stays false. Zero incomplete cells also sets it.
    if (this.unsolvedCount.intValue() <= 1)
      this.isFinalAnswer = Boolean.valueOf(true);
  }

  /**
   * Looks up the questions for one question number, keeps the first as currentWord, and returns
   * the length of its answer string.
   */
  private Integer loadWordLength(Integer questionNumber)
  {
    this.words = new ArrayList();
    // The new list created on the line above is replaced at once by the repository result.
    this.words = this.dataManager.getQuestionsByLadder(questionNumber);
    // The repository must return at least one question for the number; on an empty list get(0)
    // throws IndexOutOfBoundsException.
    this.currentWord = this.words.get(0);
    // The length is the answer's char count, and collectCells uses it directly as the number of
    // grid cells in the word.
    this.wordLength = Integer.valueOf(this.currentWord.answer.length());
    return this.wordLength;
  }

  /**
   * Finds the grid index of the start key, then walks the grid from there for the length of the
   * question's answer. Each loop condition calls loadWordLength again, so the repository is
   * queried once per step. The result is in walk order, with the start cell first.
   */
  private ArrayList<CrossLetterCell> collectCells(String startKey, String direction, Integer questionNumber)
  {
    ArrayList<CrossLetterCell> cells = new ArrayList();
    // Stays 0 when no cell's answer equals the start key, and the walk then starts from index 0.
    Integer start = Integer.valueOf(0);
    for (int i = 1; i <= 100; i++)
    {
      // The search compares the key with each cell's answer field and stops at the lowest index
      // that matches.
      if (startKey.equals(this.lettersByKey.get("lettre_data_cross_" + i).answer))
      {
        start = Integer.valueOf(i);
        break;
      }
    }
    // With the right direction and start 6 and a length of 3, the walk visits 6, 5 and 4; with the
    // down direction and start 20 and a length of 4, it visits 20, 30, 40 and 50.
    if (direction.equals(this.directionRight))
    {
      // Horizontal words run from the start cell towards lower indices
      for (int j = start.intValue(); j >= start.intValue() + 1 - loadWordLength(questionNumber).intValue(); j--)
        cells.add(this.lettersByKey.get("lettre_data_cross_" + j));
    }
    else if (direction.equals(this.directionDown))
    {
      // Vertical words step one row (10 cells) at a time
      for (int k = start.intValue(); k <= start.intValue() + (loadWordLength(questionNumber).intValue() - 1) * 10; k += 10)
        cells.add(this.lettersByKey.get("lettre_data_cross_" + k));
    }
    // If the direction matches neither field, no loop runs and the list is empty.
    return cells;
  }

  /**
   * Chooses which cell of a word gets set up, by counting each cell's grid neighbours that have
   * animate set. The last cell in walk order with exactly one such neighbour is chosen first.
   * Failing that, it takes the last cell whose two such neighbours lie on one straight line.
   * Failing both, it falls back to the word's first cell.
   */
  private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> cells)
  {
    // The reversal works on a copy, so the caller's list keeps its walk order.
    ArrayList<CrossLetterCell> reversed = new ArrayList();
    Iterator cellIterator = cells.iterator();
    while (cellIterator.hasNext())
      reversed.add((CrossLetterCell)cellIterator.next());
    Collections.reverse(reversed);
    CrossLetterCell startCell = null;
    // First choice: a cell with exactly one used neighbour
    Iterator reversedIterator = reversed.iterator();
    firstPass:
    while (reversedIterator.hasNext())
    {
      // Reversed order is walked from the last cell of the word back to the first.
      CrossLetterCell cell = (CrossLetterCell)reversedIterator.next();
      for (int i = 1; i <= 100; i++)
      {
        // The grid index is found by comparing answers; each index whose cell has an equal answer
        // is tested, until one with exactly one used neighbour is found.
        if (this.lettersByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer))
        {
          Integer left = Integer.valueOf(i - 1);
          Integer right = Integer.valueOf(i + 1);
          Integer top = Integer.valueOf(i - 10);
          Integer bottom = Integer.valueOf(i + 10);
          ArrayList neighbours = new ArrayList();
          // The same left, right, up and down rules as the delayed pass apply here, and a
          // neighbour counts only if its cell has animate set.
          if ((left.intValue() > 0) && (left.intValue() <= 100) && (i % 10 != 1) && (this.lettersByKey.get("lettre_data_cross_" + left).animate))
            neighbours.add(left);
          if ((right.intValue() > 0) && (right.intValue() <= 100) && (i % 10 != 0) && (this.lettersByKey.get("lettre_data_cross_" + right).animate))
            neighbours.add(right);
          if ((top.intValue() > 0) && (top.intValue() <= 100) && (this.lettersByKey.get("lettre_data_cross_" + top).animate))
            neighbours.add(top);
          if ((bottom.intValue() > 0) && (bottom.intValue() <= 100) && (this.lettersByKey.get("lettre_data_cross_" + bottom).animate))
            neighbours.add(bottom);
          // The first test is already implied by the second, so the branch runs exactly when one
          // neighbour has animate set.
          if ((neighbours.size() > 0) && (neighbours.size() == 1))
          {
            startCell = cell;
            // Continuing the outer loop lets later cells overwrite startCell, so the last
            // qualifying cell in reversed order wins; for walk order [6, 5, 4], cell 6 beats cell
            // 4 if both qualify.
            continue firstPass;
          }
        }
      }
    }
    // Otherwise: a cell whose two used neighbours lie on the same line
    if (startCell == null)
    {
      // Runs only when no cell had exactly one used neighbour, and walks the same reversed list
      // again.
      secondPass:
      for (CrossLetterCell cell : reversed)
      {
        for (int j = 1; j <= 100; j++)
        {
          // Each grid index whose cell has an equal answer is checked, as in the first pass.
          if (this.lettersByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer))
          {
            Integer left = Integer.valueOf(j - 1);
            Integer right = Integer.valueOf(j + 1);
            Integer top = Integer.valueOf(j - 10);
            Integer bottom = Integer.valueOf(j + 10);
            ArrayList neighbours = new ArrayList();
            if ((left.intValue() > 0) && (left.intValue() <= 100) && (j % 10 != 1) && (this.lettersByKey.get("lettre_data_cross_" + left).animate))
              neighbours.add(left);
            if ((right.intValue() > 0) && (right.intValue() <= 100) && (j % 10 != 0) && (this.lettersByKey.get("lettre_data_cross_" + right).animate))
              neighbours.add(right);
            if ((top.intValue() > 0) && (top.intValue() <= 100) && (this.lettersByKey.get("lettre_data_cross_" + top).animate))
              neighbours.add(top);
            if ((bottom.intValue() > 0) && (bottom.intValue() <= 100) && (this.lettersByKey.get("lettre_data_cross_" + bottom).animate))
              neighbours.add(bottom);
            if (neighbours.size() > 0)
            {
              switch (neighbours.size())
              {
              // A size of 1 never reaches this case: such a cell would already have been chosen in
              // the first pass, which counts neighbours from the same state, so startCell would
              // not be null.
              case 1:
              case 2:
                // Given the left, right, up, down order, a left and right pair gives a difference
                // of -2 and an up and down pair gives -20. For cell 55 with [54, 56] the
                // difference is -2 and the cell is chosen; with [54, 45] it is 9, so the switch
                // breaks and the scan goes on.
                if ((((Integer)neighbours.get(0)).intValue() - ((Integer)neighbours.get(1)).intValue() != 2)
                    && (((Integer)neighbours.get(0)).intValue() - ((Integer)neighbours.get(1)).intValue() != -2)
                    && (((Integer)neighbours.get(0)).intValue() - ((Integer)neighbours.get(1)).intValue() != 20)
                    && (((Integer)neighbours.get(0)).intValue() - ((Integer)neighbours.get(1)).intValue() != -20))
                  break;
                // As in the first pass, a later match overwrites this, so the last straight-line
                // cell in reversed order wins.
                startCell = cell;
                continue secondPass;
              // Cells with three or four used neighbours are never chosen here.
              default:
                break;
              }
            }
          }
        }
      }
    }
    // The fallback returns the last cell of the reversed copy, which is the word's first cell in
    // walk order: for [6, 5, 4] it returns cell 6.
    return startCell == null ? reversed.get(reversed.size() - 1) : startCell;
  }
}
