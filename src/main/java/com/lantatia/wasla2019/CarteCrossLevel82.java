/*
 * Sets up one crossword level on a grid of 100 letter buttons numbered row by row, ten to a row,
 * so cell i has i - 1 and i + 1 beside it, i - 10 above and i + 10 below. The constructor binds
 * each button to a CrossLetterCell keyed "lettre_data_cross_N", seeds the letter store with
 * default rows when it holds none, enables every button and then places the level's sixteen words.
 * For each word, collectCells walks from the word's key cell, either to lower numbers ("right") or
 * in steps of 10 ("down"). The walk length is the answer length of the first question for the
 * word's ladder number, and findStartCell picks the cell that receives setupCell. A Handler pass
 * queued for 500 ms later marks lettered cells revealed, and the number of incomplete start cells
 * fixes finalAnswer, which setWordOnGrid forwards when it opens the ladder activity.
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
import java.util.Set;

/**
 * Implements the two CarteCrossLevel callbacks, onWordFound and setWordOnGrid; all other work runs
 * once inside the constructor, and the object then keeps the grid state for the
 * Carte_Cross_Question activity that created it.
 */
public final class CarteCrossLevel82 implements CarteCrossLevel{
    /**
     * Buttons 1 to 100 in grid order, each looked up once by id in the constructor and passed to
     * the cell with the same number.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
	/**
	 * Supplies the per-cell flag given to each CrossLetterCell and, after buildPlacements, holds
	 * the list of word entries; it must exist before any cell is built.
	 */
	public ConfigSetF puzzle;
	/**
	 * Becomes the same list object as puzzle.entries once buildPlacements assigns it; the empty
	 * list created here is dropped at that point.
	 */
	public ArrayList<ConfigSetF.Entry> placements = new ArrayList<>();
	/**
	 * Cells 1 to 100, each tied to the button with the same number and stored under
	 * "lettre_data_cross_N" in cellsByKey, which is how every later lookup reaches them.
	 */
	private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;
	/**
	 * Always the Carte_Cross_Question that built this object; every use casts it back to that
	 * type.
	 */
	Context context;
	/**
	 * Receives the default rows written by saveInitialState when no letter data exists yet.
	 */
	WasslaDatabase letterStore;
	/**
	 * Used in two ways: its database field tells saveInitialState whether letter data exists, and
	 * getQuestionsByLadder supplies the question whose answer length sizes each word.
	 */
	LevelRepository questionStore;
	/**
	 * Overwritten by every loadWordLength call, so it holds only the questions of the last ladder
	 * number looked up.
	 */
	ArrayList<Question> questions;
	/**
	 * First question of that list; its answer length becomes wordLength.
	 */
	Question currentQuestion;
	/**
	 * One start cell per placement, in placement order; the same cell can appear twice if two
	 * placements choose it.
	 */
	ArrayList<CrossLetterCell> placedCells = new ArrayList<>();
	/**
	 * Compared with each placement's direction in collectCells; a direction equal to neither
	 * string yields an empty cell list.
	 */
	String right = "right", down = "down";
	/**
	 * Answer length from the most recent loadWordLength call.
	 */
	public Integer wordLength;
	/**
	 * Maps "lettre_data_cross_1" to "lettre_data_cross_100" onto cells, and LinkedHashMap keeps
	 * insertion order, so saveInitialState writes rows from 1 to 100. The map is filled only after
	 * the reveal pass is posted. Once the constructor has finished, every lookup by a number from
	 * 1 to 100 finds a cell.
	 */
	Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
	/**
	 * Copy of placedCells made by addToAllCells; updateFinalAnswer counts over it.
	 */
	ArrayList<CrossLetterCell> allCells = new ArrayList<>();
	/**
	 * Set true once by updateFinalAnswer when at most one start cell is incomplete; setWordOnGrid
	 * sends it as an extra.
	 */
	Boolean finalAnswer = false;
	/**
	 * Number of incomplete start cells; it is never reset, so it accumulates over every
	 * updateFinalAnswer call.
	 */
	Integer unsolvedCount = 0;


	/**
	 * The steps run in a fixed order. The stores and puzzle come first, then the buttons, then the
	 * cells, which need the puzzle flags, then the map. Only after that come the seeding, enabling
	 * and word placement, all of which read the map. The reveal pass is posted before the map is
	 * filled but cannot run until this constructor has returned.
	 */
	public CarteCrossLevel82(Context context) {
		// The cast throws ClassCastException unless the context is a Carte_Cross_Question; every
		// findViewById and cell construction below relies on the same type.
		Carte_Cross_Question activity = (Carte_Cross_Question) context;
		// Security check
		if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
			// When the package name differs, calling getBytes on the null string throws
			// NullPointerException, so the constructor stops here and none of the setup below
			// runs.
			String s = null;
			s.getBytes();
			return;
		}

		// Stored before the lookups below, which all reach the activity through this field.
		this.context=context;

		// Built from the activity before saveInitialState can insert rows through it.
		letterStore = new WasslaDatabase(activity);

		// Needed by saveInitialState for its emptiness test and by loadWordLength for question
		// lookups.
		questionStore = new LevelRepository(activity);

		// Created before the cells because each cell construction reads one of its flag fields.
		puzzle = new ConfigSetF();

		// Button N comes from id btn_lettre_N; findViewById returns null when the current layout
		// has no view with that id.
		letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
		letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
		letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
		letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
		letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
		letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
		letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
		letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
		letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
		letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
		letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
		letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
		letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
		letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
		letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
		letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
		letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
		letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
		letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
		letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
		letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
		letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
		letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
		letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
		letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
		letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
		letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
		letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
		letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
		letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
		letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
		letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
		letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
		letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
		letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
		letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
		letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
		letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
		letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
		letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
		letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
		letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
		letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
		letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
		letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
		letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
		letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
		letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
		letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
		letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
		letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
		letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
		letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
		letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
		letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
		letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
		letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
		letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
		letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
		letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
		letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
		letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
		letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
		letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
		letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
		letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
		letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
		letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
		letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
		letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
		letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
		letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
		letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
		letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
		letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
		letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
		letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
		letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
		letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
		letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
		letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
		letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
		letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
		letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
		letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
		letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
		letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
		letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
		letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
		letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
		letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
		letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
		letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
		letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
		letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
		letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
		letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
		letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
		letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
		letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

		// Cell N gets key "lettre_data_cross_N", button N and a puzzle flag. The flags run flagb
		// to flagz for cells 1 to 25, flagA to flagZ for 26 to 51, flagaa to flagaz for 52 to 77,
		// and flagaA to flagaW for 78 to 100.
		cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, puzzle.flagb);
		cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, puzzle.flagc);
		cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, puzzle.flagd);
		cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, puzzle.flage);
		cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, puzzle.flagf);
		cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, puzzle.flagg);
		cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, puzzle.flagh);
		cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, puzzle.flagi);
		cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, puzzle.flagj);
		cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, puzzle.flagk);
		cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, puzzle.flagl);
		cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, puzzle.flagm);
		cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, puzzle.flagn);
		cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, puzzle.flago);
		cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, puzzle.flagp);
		cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, puzzle.flagq);
		cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, puzzle.flagr);
		cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, puzzle.flags);
		cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, puzzle.flagt);
		cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, puzzle.flagu);
		cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, puzzle.flagv);
		cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, puzzle.flagw);
		cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, puzzle.flagx);
		cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, puzzle.flagy);
		cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, puzzle.flagz);
		cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, puzzle.flagA);
		cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, puzzle.flagB);
		cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, puzzle.flagC);
		cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, puzzle.flagD);
		cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, puzzle.flagE);
		cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, puzzle.flagF);
		cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, puzzle.flagG);
		cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, puzzle.flagH);
		cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, puzzle.flagI);
		cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, puzzle.flagJ);
		cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, puzzle.flagK);
		cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, puzzle.flagL);
		cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, puzzle.flagM);
		cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, puzzle.flagN);
		cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, puzzle.flagO);
		cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, puzzle.flagP);
		cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, puzzle.flagQ);
		cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, puzzle.flagR);
		cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, puzzle.flagS);
		cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, puzzle.flagT);
		cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, puzzle.flagU);
		cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, puzzle.flagV);
		cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, puzzle.flagW);
		cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, puzzle.flagX);
		cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, puzzle.flagY);
		cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, puzzle.flagZ);
		cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, puzzle.flagaa);
		cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, puzzle.flagab);
		cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, puzzle.flagac);
		cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, puzzle.flagad);
		cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, puzzle.flagae);
		cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, puzzle.flagaf);
		cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, puzzle.flagag);
		cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, puzzle.flagah);
		cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, puzzle.flagai);
		cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, puzzle.flagaj);
		cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, puzzle.flagak);
		cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, puzzle.flagal);
		cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, puzzle.flagam);
		cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, puzzle.flagan);
		cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, puzzle.flagao);
		cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, puzzle.flagap);
		cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, puzzle.flagaq);
		cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, puzzle.flagar);
		cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, puzzle.flagas);
		cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, puzzle.flagat);
		cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, puzzle.flagau);
		cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, puzzle.flagav);
		cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, puzzle.flagaw);
		cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, puzzle.flagax);
		cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, puzzle.flagay);
		cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, puzzle.flagaz);
		cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, puzzle.flagaA);
		cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, puzzle.flagaB);
		cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, puzzle.flagaC);
		cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, puzzle.flagaD);
		cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, puzzle.flagaE);
		cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, puzzle.flagaF);
		cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, puzzle.flagaG);
		cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, puzzle.flagaH);
		cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, puzzle.flagaI);
		cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, puzzle.flagaJ);
		cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, puzzle.flagaK);
		cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, puzzle.flagaL);
		cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, puzzle.flagaM);
		cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, puzzle.flagaN);
		cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, puzzle.flagaO);
		cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, puzzle.flagaP);
		cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, puzzle.flagaQ);
		cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, puzzle.flagaR);
		cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, puzzle.flagaS);
		cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, puzzle.flagaT);
		cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, puzzle.flagaU);
		cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, puzzle.flagaV);
		cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, puzzle.flagaW);

		// Once the grid is filled, mark lettered cells that have two lettered neighbours as revealed
		Handler handler = new Handler();
		// The Handler is bound to the constructing thread's Looper, and the runnable runs there at
		// least 500 ms later, after this constructor has returned. By then cellsByKey, filled
		// below, is complete and buildPlacements has already run when the pass reads the animate
		// flags.
		handler.postDelayed(new Runnable() {
			public void run() {
				// Declared outside the loop, but both are reassigned at the start of every pass,
				// so no value carries over from the previous cell.
				Integer leftNeighbour = 0, rightNeighbour = 0;

				// The range 1 to 100 and the row edge are tested. For i = 10 there is no right
				// neighbour, and for i = 11 no left neighbour.
				for (Integer i = 1; i <= 100; i++) {
					// With ten cells per row, i = 55 gives left 54, right 56, top 45 and bottom
					// 65; the tests below drop any that fall off the grid or wrap to another row.
					leftNeighbour = i - 1;
					rightNeighbour = i + 1;
					Integer topNeighbour = i - 10;
					Integer bottomNeighbour = i + 10;


					// Neighbours are added in the order left, right, up, down, and the pair tests
					// below index the list by that order.
					ArrayList<Integer> toCheck = new ArrayList<>();
					//Left
					if (leftNeighbour > 0 && leftNeighbour <= 100 && i % 10 != 1) {
						toCheck.add(leftNeighbour);
					}
					//Right
					if (rightNeighbour > 0 && rightNeighbour <= 100 && i % 10 != 0) {
						toCheck.add(rightNeighbour);
					}
					//Up
					if (topNeighbour > 0 && topNeighbour <= 100) {
						// Holds only for i > 10, so top-row cells get no upward neighbour.
						toCheck.add(topNeighbour);
					}
					//Down
					if (bottomNeighbour > 0 && bottomNeighbour <= 100) {
						// Holds only for i <= 90, so bottom-row cells get no downward neighbour.
						toCheck.add(bottomNeighbour);
					}


					// Every i has at least two in-range neighbours, so this test always passes.
					// Cells 1, 10, 91 and 100 have two, the other edge cells have three, and the
					// rest have four.
					if (toCheck.size() >= 2) {
						// The list holds at most four entries, so no default branch is needed.
						// Each branch reveals a cell only when the cell itself and some pair of
						// its neighbours have animate set.
						switch (toCheck.size()) {
							// Reached only for the corners, e.g. i = 1 with neighbours 2 and 11, and
							// i = 100 with neighbours 99 and 90.
							case 2:
								//Check if the first and second neighbours have letters
								if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(0))).animate) {
									if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(1))).animate) {
										if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
											// The pass only ever sets revealed to true, so a cell
											// already revealed stays revealed.
											cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
										}
									}
								}
								break;
							// For the top row the list is left, right, down, and for the bottom
							// row it is left, right, up; the side columns lack left or right. All
							// three pairs are tried: first with second, second with third, third
							// with first.
							case 3:
								//Check if the first and second neighbours have letters
								if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(0))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(1))).animate) {
									// Example: i = 5 gives [4, 6, 15]. When 4 and 6 are animate,
									// the else-if branches are skipped whatever cell 5 holds.
									// Nothing is lost by that, because every branch also requires
									// cell 5 itself to be animate.
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								//Check if the second and third neighbours have letters
								else if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(1))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(2))).animate) {
									// Example: i = 20 gives [19, 10, 30], so this pair is the
									// cells above and below.
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								//Check if the third and first neighbours have letters
								else if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(2))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(0))).animate) {
									// For a top-row cell this pairs the cell below with the left
									// neighbour.
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								break;
							// Entries next to each other in list order are paired: left with right,
							// right with up, up with down, and down with left; then left with up
							// and right with down.
							case 4:

								//Check if the first and second neighbours have letters
								if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(0))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(1))).animate) {
									// Example: i = 55 gives [54, 56, 45, 65], so this first pair
									// is the two cells on either side within the row.
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								//Check if the second and third neighbours have letters
								else if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(1))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(2))).animate) {
									// For i = 55 this pairs right (56) with up (45).
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								//Check if the third and fourth neighbours have letters
								else if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(2))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(3))).animate) {
									// For i = 55 this pairs up (45) with down (65), a straight
									// column through the cell.
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								//Check if the fourth and first neighbours have letters
								else if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(3))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(0))).animate) {
									// For i = 55 this pairs down (65) with left (54).
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								//Check if the first and third neighbours have letters
								else if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(0))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(2))).animate) {
									// For i = 55 this pairs left (54) with up (45).
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								//Check if the second and fourth neighbours have letters
								else if (cellsByKey.get("lettre_data_cross_" + (toCheck.get(1))).animate
										&& cellsByKey.get("lettre_data_cross_" + (toCheck.get(3))).animate) {
									// For i = 55 this pairs right (56) with down (65); with these
									// six tests every pair of the four neighbours is tried.
									if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
										cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
									}
								}
								break;
						}
					}
				}
			}
		}, 500);

		// Keys match the strings given to the cell constructors above, so "lettre_data_cross_" + N
		// always leads to cell N. saveInitialState, enableLetters, buildPlacements and the delayed
		// pass all read this map, so it must be complete before they run.
		cellsByKey.put("lettre_data_cross_1", cell1);
		cellsByKey.put("lettre_data_cross_2", cell2);
		cellsByKey.put("lettre_data_cross_3", cell3);
		cellsByKey.put("lettre_data_cross_4", cell4);
		cellsByKey.put("lettre_data_cross_5", cell5);
		cellsByKey.put("lettre_data_cross_6", cell6);
		cellsByKey.put("lettre_data_cross_7", cell7);
		cellsByKey.put("lettre_data_cross_8", cell8);
		cellsByKey.put("lettre_data_cross_9", cell9);
		cellsByKey.put("lettre_data_cross_10", cell10);
		cellsByKey.put("lettre_data_cross_11", cell11);
		cellsByKey.put("lettre_data_cross_12", cell12);
		cellsByKey.put("lettre_data_cross_13", cell13);
		cellsByKey.put("lettre_data_cross_14", cell14);
		cellsByKey.put("lettre_data_cross_15", cell15);
		cellsByKey.put("lettre_data_cross_16", cell16);
		cellsByKey.put("lettre_data_cross_17", cell17);
		cellsByKey.put("lettre_data_cross_18", cell18);
		cellsByKey.put("lettre_data_cross_19", cell19);
		cellsByKey.put("lettre_data_cross_20", cell20);
		cellsByKey.put("lettre_data_cross_21", cell21);
		cellsByKey.put("lettre_data_cross_22", cell22);
		cellsByKey.put("lettre_data_cross_23", cell23);
		cellsByKey.put("lettre_data_cross_24", cell24);
		cellsByKey.put("lettre_data_cross_25", cell25);
		cellsByKey.put("lettre_data_cross_26", cell26);
		cellsByKey.put("lettre_data_cross_27", cell27);
		cellsByKey.put("lettre_data_cross_28", cell28);
		cellsByKey.put("lettre_data_cross_29", cell29);
		cellsByKey.put("lettre_data_cross_30", cell30);
		cellsByKey.put("lettre_data_cross_31", cell31);
		cellsByKey.put("lettre_data_cross_32", cell32);
		cellsByKey.put("lettre_data_cross_33", cell33);
		cellsByKey.put("lettre_data_cross_34", cell34);
		cellsByKey.put("lettre_data_cross_35", cell35);
		cellsByKey.put("lettre_data_cross_36", cell36);
		cellsByKey.put("lettre_data_cross_37", cell37);
		cellsByKey.put("lettre_data_cross_38", cell38);
		cellsByKey.put("lettre_data_cross_39", cell39);
		cellsByKey.put("lettre_data_cross_40", cell40);
		cellsByKey.put("lettre_data_cross_41", cell41);
		cellsByKey.put("lettre_data_cross_42", cell42);
		cellsByKey.put("lettre_data_cross_43", cell43);
		cellsByKey.put("lettre_data_cross_44", cell44);
		cellsByKey.put("lettre_data_cross_45", cell45);
		cellsByKey.put("lettre_data_cross_46", cell46);
		cellsByKey.put("lettre_data_cross_47", cell47);
		cellsByKey.put("lettre_data_cross_48", cell48);
		cellsByKey.put("lettre_data_cross_49", cell49);
		cellsByKey.put("lettre_data_cross_50", cell50);
		cellsByKey.put("lettre_data_cross_51", cell51);
		cellsByKey.put("lettre_data_cross_52", cell52);
		cellsByKey.put("lettre_data_cross_53", cell53);
		cellsByKey.put("lettre_data_cross_54", cell54);
		cellsByKey.put("lettre_data_cross_55", cell55);
		cellsByKey.put("lettre_data_cross_56", cell56);
		cellsByKey.put("lettre_data_cross_57", cell57);
		cellsByKey.put("lettre_data_cross_58", cell58);
		cellsByKey.put("lettre_data_cross_59", cell59);
		cellsByKey.put("lettre_data_cross_60", cell60);
		cellsByKey.put("lettre_data_cross_61", cell61);
		cellsByKey.put("lettre_data_cross_62", cell62);
		cellsByKey.put("lettre_data_cross_63", cell63);
		cellsByKey.put("lettre_data_cross_64", cell64);
		cellsByKey.put("lettre_data_cross_65", cell65);
		cellsByKey.put("lettre_data_cross_66", cell66);
		cellsByKey.put("lettre_data_cross_67", cell67);
		cellsByKey.put("lettre_data_cross_68", cell68);
		cellsByKey.put("lettre_data_cross_69", cell69);
		cellsByKey.put("lettre_data_cross_70", cell70);
		cellsByKey.put("lettre_data_cross_71", cell71);
		cellsByKey.put("lettre_data_cross_72", cell72);
		cellsByKey.put("lettre_data_cross_73", cell73);
		cellsByKey.put("lettre_data_cross_74", cell74);
		cellsByKey.put("lettre_data_cross_75", cell75);
		cellsByKey.put("lettre_data_cross_76", cell76);
		cellsByKey.put("lettre_data_cross_77", cell77);
		cellsByKey.put("lettre_data_cross_78", cell78);
		cellsByKey.put("lettre_data_cross_79", cell79);
		cellsByKey.put("lettre_data_cross_80", cell80);
		cellsByKey.put("lettre_data_cross_81", cell81);
		cellsByKey.put("lettre_data_cross_82", cell82);
		cellsByKey.put("lettre_data_cross_83", cell83);
		cellsByKey.put("lettre_data_cross_84", cell84);
		cellsByKey.put("lettre_data_cross_85", cell85);
		cellsByKey.put("lettre_data_cross_86", cell86);
		cellsByKey.put("lettre_data_cross_87", cell87);
		cellsByKey.put("lettre_data_cross_88", cell88);
		cellsByKey.put("lettre_data_cross_89", cell89);
		cellsByKey.put("lettre_data_cross_90", cell90);
		cellsByKey.put("lettre_data_cross_91", cell91);
		cellsByKey.put("lettre_data_cross_92", cell92);
		cellsByKey.put("lettre_data_cross_93", cell93);
		cellsByKey.put("lettre_data_cross_94", cell94);
		cellsByKey.put("lettre_data_cross_95", cell95);
		cellsByKey.put("lettre_data_cross_96", cell96);
		cellsByKey.put("lettre_data_cross_97", cell97);
		cellsByKey.put("lettre_data_cross_98", cell98);
		cellsByKey.put("lettre_data_cross_99", cell99);
		cellsByKey.put("lettre_data_cross_100", cell100);


		// Needs the map filled, because it writes one row per key.
		saveInitialState();

		// Turns on all 100 buttons; onWordFound later turns them off.
		enableLetters();

		// Runs last because it needs the map, the question store and the cells' animate flags to
		// place words and compute finalAnswer.
		buildPlacements();
	}

	/**
	 * Defines the sixteen word placements. For each one it sizes and walks the word, picks a start
	 * cell and calls setupCell on it, then derives finalAnswer from the start cells.
	 */
	private void buildPlacements() {
		// Replaces any list puzzle already held, so repeated calls do not stack entries.
		puzzle.entries = new ArrayList<>();
		// Each Entry carries a start key, a direction and a ladder number. The numbers run one
		// apart, from 1421 - 258 = 1163 here to 1436 - 258 = 1178 on the last entry. The nine
		// horizontal entries come first, then the seven vertical ones.
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_10", puzzle.horizontalDirection, 1421-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_3", puzzle.horizontalDirection, 1422-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_29", puzzle.horizontalDirection, 1423-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_46", puzzle.horizontalDirection, 1424-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_60", puzzle.horizontalDirection, 1425-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_64", puzzle.horizontalDirection, 1426-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_79", puzzle.horizontalDirection, 1427-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_84", puzzle.horizontalDirection, 1428-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_100", puzzle.horizontalDirection, 1429-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_9", puzzle.verticalDirection, 1430-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_49", puzzle.verticalDirection, 1431-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_57", puzzle.verticalDirection, 1432-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_6", puzzle.verticalDirection, 1433-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_44", puzzle.verticalDirection, 1434-258));
		// Key lettre_data_cross_3 also starts the second horizontal entry, so one cell begins both
		// a horizontal and a vertical word.
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_3", puzzle.verticalDirection, 1435-258));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_41", puzzle.verticalDirection, 1436-258));

		// From here placements and puzzle.entries name the same list.
		placements = puzzle.entries;


		for (ConfigSetF.Entry placement : placements) {
			// name is the start key, value is the direction compared with "right" and "down", and
			// position is the ladder number passed on to getQuestionsByLadder.
			String key = placement.name;
			String direction =  placement.value;
			Integer word = placement.position;

			// The new list is replaced at once by the result of collectCells.
			ArrayList<CrossLetterCell> arrayListAns = new ArrayList<>();
			arrayListAns = collectCells(key, direction, word);

			// Picks one cell of the word; the word's other cells reach setupCell only through
			// arrayListAns.
			CrossLetterCell firstCell = findStartCell(arrayListAns);

			// The chosen cell receives the word's ladder number, a button resource from AppConfig
			// and the full list of the word's cells.
			firstCell.setupCell(word, AppConfig.getButtonLetterRes11(), arrayListAns);

			// One entry per placement, so sixteen in all, with repeats possible.
			placedCells.add(firstCell);

		}

		// Must run before updateFinalAnswer, which counts over allCells.
		addToAllCells(placedCells);

		// finalAnswer is fixed here for the life of this object; setWordOnGrid reads it later.
		updateFinalAnswer();
	}

	/**
	 * Seeds default rows only on a first run. When the letter data list is empty, one row is
	 * inserted per grid key; otherwise nothing is written.
	 */
	private void saveInitialState() {
		// The result of this call is unused; the test on the next line queries again.
		questionStore.database.getLettreData();
		if (questionStore.database.getLettreData().size() == 0) {
			// Keys come in map insertion order, so rows go in for lettre_data_cross_1 through
			// lettre_data_cross_100, 100 rows in all.
			Set<String> keys = cellsByKey.keySet();
			for (String key : keys) {
				// Every row gets the same values; only the key differs.
				letterStore.insertLettreData(key, "false", 0, 1, 1, 1);
			}
		}
	}

	/**
	 * Turns off all 100 letter buttons, the reverse of enableLetters; it changes no cell fields.
	 */
	@Override
	public void onWordFound(){
		for (int i = 1; i <= 100; i++) {
			// Every number from 1 to 100 has a map entry once the constructor has run, so get
			// returns a cell here.
			cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
		}
	}

	/**
	 * Called once by the constructor, after the map is filled.
	 */
	private void enableLetters(){
		for (int i = 1; i <= 100; i++) {
			cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
		}
	}

	/**
	 * Only forwards its arguments. Each one becomes an Intent extra, together with finalAnswer,
	 * and Level_Ladder_online is started for a result with the activity's questionRequestCode. The
	 * reply therefore comes back through that activity's onActivityResult, and no cell is touched
	 * here.
	 */
	@Override
	public void setWordOnGrid(Integer numberOfQuestion, ArrayList<Integer> positionOfLetter, ArrayList<String> commonLetters, Integer timeCheat,String principalButton,Integer facebook, Integer twitter, Integer unity) {
		// Explicit Intent to Level_Ladder_online, built on the activity that created this object.
		Intent laderIntent = new Intent((Carte_Cross_Question)this.context, Level_Ladder_online.class);
		laderIntent.putExtra("numero_of_question_from_catre_cross_online",numberOfQuestion);
		laderIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",positionOfLetter);
		laderIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher",commonLetters);
		// The value fixed by updateFinalAnswer during construction.
		laderIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswer);
		laderIntent.putExtra("time_cheat_carte_cross",timeCheat);
		laderIntent.putExtra("name_principal_button",principalButton);
		laderIntent.putExtra("facebook_carte_cross",facebook);
		laderIntent.putExtra("twitter_carte_cross",twitter);
		laderIntent.putExtra("unity_carte_cross",unity);

		((Carte_Cross_Question)this.context).startActivityForResult(laderIntent,((Carte_Cross_Question)this.context).questionRequestCode);
	}

	/**
	 * Appends rather than replaces, so duplicates in the input are kept, such as one cell chosen
	 * by two placements, and updateFinalAnswer counts them twice.
	 */
	private void addToAllCells(ArrayList<CrossLetterCell> cells) {
		for (CrossLetterCell crossCell : cells) {
			allCells.add(crossCell);
		}
	}

	/**
	 * Example: with 16 start cells of which 15 are complete, unsolvedCount becomes 1 and
	 * finalAnswer turns true; with 14 complete it becomes 2 and finalAnswer stays false.
	 */
	private void updateFinalAnswer() {
		for (CrossLetterCell crossCell : allCells) {
			if (!crossCell.complete) {
				// Adds to the running field rather than a local count, so a second call would
				// count on top of the first.
				unsolvedCount++;
			}
		}
		// Zero or one incomplete start cell both count as final.
		if (unsolvedCount <= 1) {
			finalAnswer = true;
		}
	}

	/**
	 * Looks up the questions for one ladder number and returns the answer length of the first. It
	 * also leaves questions, currentQuestion and wordLength set from that lookup.
	 */
	private Integer loadWordLength(Integer word){
		questions = new ArrayList<>();
		// The list built on the line above is discarded here.
		questions = questionStore.getQuestionsByLadder(word);
		// An empty result makes get(0) throw IndexOutOfBoundsException.
		currentQuestion = questions.get(0);
		// String.length counts UTF-16 code units, and that count is the number of cells the word
		// spans.
		wordLength = currentQuestion.answer.length();

		return wordLength;
	}

	/**
	 * Start from the cell with the given key and collect all the cells of that word, depending on direction and wordLength
	 */
	private ArrayList<CrossLetterCell> collectCells(String key, String direction, Integer word) {
		// Builds the list in walking order, starting with the matched start cell.
		ArrayList<CrossLetterCell> cells = new ArrayList<>();
		// Stays 0 when no cell's answer equals the key, and the walks below then start from 0.
		Integer startPoint = 0;

		// Matches the key against each cell's answer field, not against the map key.
		for (Integer i = 1; i <= 100; i++) {
			if (key.equals(cellsByKey.get("lettre_data_cross_"+i).answer)){
				startPoint = i;
				// Stops at the lowest-numbered match.
				break;
			}
		}

		// For "right" the walk goes to lower numbers, and for "down" it steps by 10; both walks
		// include the start cell.
		if (direction.equals(right)) {
			// loadWordLength is re-evaluated in the condition on every pass, querying the store
			// each time. Example: startPoint 10 and length 4 give 10, 9, 8, 7, since the loop runs
			// while i >= 10 + 1 - 4 = 7.
			for (Integer i = startPoint; i >= startPoint + 1 - loadWordLength(word); i--) {
				cells.add(cellsByKey.get("lettre_data_cross_"+i));
			}
		} else if (direction.equals(down)) {
			// Example: startPoint 9 and length 3 give 9, 19, 29, since the loop runs while i <= 9
			// + 2 * 10 = 29; the length is again re-read on every pass.
			for (Integer i = startPoint; i <= startPoint + (loadWordLength(word) - 1) * 10; i += 10) {
				cells.add(cellsByKey.get("lettre_data_cross_"+i));
			}
		}
		// Empty when the direction is neither "right" nor "down".
		return cells;
	}

	/**
	 * Chooses which cell of a word gets setupCell, judging each cell by how many of its grid
	 * neighbours, inside the word or not, have animate set. First choice is the cell nearest the
	 * front of arrayListAns with exactly one such neighbour. Next is the one nearest the front
	 * whose two such neighbours sit on opposite sides. Failing both, the front cell itself is
	 * returned.
	 */
	private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> arrayListAns) {

		// A copy is reversed so that the caller's list, which setupCell receives, keeps its
		// walking order.
		ArrayList<CrossLetterCell> reverseArrayListAns = new ArrayList<>();

		for (CrossLetterCell crossCell : arrayListAns) {

			reverseArrayListAns.add(crossCell);
		}

		// Reassigned for every matched cell in both passes below.
		Integer leftNeighbour = 0, rightNeighbour = 0, topNeighbour = 0, bottomNeighbour = 0;

		// Because this order is scanned and the last match is kept, the cell nearest the front of
		// arrayListAns wins.
		Collections.reverse(reverseArrayListAns);

		// null means no cell has qualified yet; the return line falls back in that case.
		CrossLetterCell rtnCell = null;

		// Take the last cell, in reversed order, that touches exactly one lettered cell
		nextCell:
		for (CrossLetterCell crossCell : reverseArrayListAns) {

			// Finds the cell's number by comparing keys. The neighbour bounds work as in the
			// reveal pass, with no wrap from the end of one row to the start of the next.
			for (Integer i = 1; i <= 100; i++) {

				// The scan over i does not stop at a match, so a repeated answer value is checked
				// at every place it occurs.
				if (cellsByKey.get("lettre_data_cross_"+i).answer.equals(crossCell.answer)) {

					// Same row and column bounds as the reveal pass, but only neighbours whose
					// animate flag is set are kept.
					leftNeighbour = i - 1;
					rightNeighbour = i + 1;
					topNeighbour = i - 10;
					bottomNeighbour = i + 10;


					ArrayList<Integer> toCheck = new ArrayList<>();
					//Left
					if (leftNeighbour > 0 && leftNeighbour <= 100 && i % 10 != 1) {
						if (cellsByKey.get("lettre_data_cross_"+(leftNeighbour)).animate) {
							toCheck.add(leftNeighbour);

						}

					}
					//Right
					if (rightNeighbour > 0 && rightNeighbour <= 100 && i % 10 != 0) {
						if (cellsByKey.get("lettre_data_cross_"+(rightNeighbour)).animate) {
							toCheck.add(rightNeighbour);

						}

					}
					//Up
					if (topNeighbour > 0 && topNeighbour <= 100) {
						if (cellsByKey.get("lettre_data_cross_"+(topNeighbour)).animate) {
							toCheck.add(topNeighbour);

						}

					}
					//Down
					if (bottomNeighbour > 0 && bottomNeighbour <= 100) {
						if (cellsByKey.get("lettre_data_cross_"+(bottomNeighbour)).animate) {
							toCheck.add(bottomNeighbour);

						}

					}

					// Only a count of one selects the cell; counts of two to four leave rtnCell as
					// it is.
					if (toCheck.size() > 0) {
						switch (toCheck.size()) {
							case 1:
								rtnCell = crossCell;
								// Later cells in this order overwrite rtnCell. Example: the word
								// [10, 9, 8] with only those three animate is reversed to [8, 9,
								// 10]. Cell 8 has one neighbour (9) and is taken, cell 9 has two,
								// and cell 10 has one (9) and replaces it. Cell 10 is returned.
								continue nextCell;
						}

					}

				}

			}

		}

		// Otherwise take the last cell whose two lettered neighbours lie on opposite sides
		if(rtnCell == null) {
			// Reached only when no cell has exactly one animate neighbour, so the case 1 label
			// below never meets a one-element list, on which get(1) would throw.
			nextCandidate:
			for (CrossLetterCell crossCell : reverseArrayListAns) {

				for (Integer i = 1; i <= 100; i++) {
					if (cellsByKey.get("lettre_data_cross_"+i).answer.equals(crossCell.answer)) {

						leftNeighbour = i - 1;
						rightNeighbour = i + 1;
						topNeighbour = i - 10;
						bottomNeighbour = i + 10;


						// Rebuilt per matched cell with the same animate filter as the first pass.
						ArrayList<Integer> toCheck = new ArrayList<>();
						//Left
						if (leftNeighbour > 0 && leftNeighbour <= 100 && i % 10 != 1) {
							if (cellsByKey.get("lettre_data_cross_"+leftNeighbour).animate) {
								toCheck.add(leftNeighbour);

							}

						}
						//Right
						if (rightNeighbour > 0 && rightNeighbour <= 100 && i % 10 != 0) {
							if (cellsByKey.get("lettre_data_cross_"+rightNeighbour).animate) {
								toCheck.add(rightNeighbour);

							}

						}
						//Up
						if (topNeighbour > 0 && topNeighbour <= 100) {
							if (cellsByKey.get("lettre_data_cross_"+topNeighbour).animate) {
								toCheck.add(topNeighbour);

							}

						}
						//Down
						if (bottomNeighbour > 0 && bottomNeighbour <= 100) {
							if (cellsByKey.get("lettre_data_cross_"+bottomNeighbour).animate) {
								toCheck.add(bottomNeighbour);

							}

						}

						if (toCheck.size() > 0) {

							// Case 1 falls through into the test written for case 2.
							switch (toCheck.size()) {
								case 1:
								case 2:
									// Insertion order left, right, up, down makes a left-right
									// pair differ by -2 and an up-down pair by -20. Example: i =
									// 45 with 44 and 46 animate gives -2 and qualifies; with 44
									// and 35 it gives 9 and does not.
									if ((toCheck.get(0) - toCheck.get(1) == 2)
											|| (toCheck.get(0) - toCheck.get(1) == -2)
											|| (toCheck.get(0) - toCheck.get(1) == 20)
											|| (toCheck.get(0) - toCheck.get(1) == -20)) {

										rtnCell = crossCell;
										// As in the first pass, a later match overwrites rtnCell,
										// so the cell nearest the front of arrayListAns wins.
										continue nextCandidate;
									}
									// Cells with three or four animate neighbours never qualify.
									break;
							}

						}

					}

				}

			}
		}

			// With no qualifying cell, the last entry of the reversed list is returned: the first
			// cell of arrayListAns, where the walk started. An empty list makes this get throw
			// IndexOutOfBoundsException.
			return (rtnCell != null) ? rtnCell :reverseArrayListAns.get(reverseArrayListAns.size() - 1);

	}

}
