/*
 * Builds and runs a 10x10 letter grid: 100 buttons become LetterCell2 objects stored under the
 * keys "lettre_data_cross_1" to "lettre_data_cross_100", and every later step reaches a cell
 * through those keys. The constructor fills that map, inserts one stored row per key when none
 * exist, enables the buttons, then lays out 14 preset words. For each word it collects cells from
 * a start key, a direction and an answer length looked up by question number, then picks one start
 * cell to set up. A delayed pass flags active cells that have two active neighbours, and the
 * interface methods act on the cell whose key SelectionState reports.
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

public final class CrossLevel26 implements CrossLevel {
	/**
	 * Used only by initStoredData, which inserts one row per cell key when the profile store holds
	 * no letters yet.
	 */
	CrossDatabase store;
	/**
	 * Serves two roles: its database field is asked for existing letters in initStoredData, and
	 * getQuestionsByLadder supplies the answer whose length sets each word's span in collectCells.
	 */
	ProfileRepository database;
	/**
	 * Button N comes from the view id btn_lettre_N and is handed only to cell N, so the number in
	 * a button's name, its view id and its cell key all agree.
	 */
	private Button btnLettre1, btnLettre2, btnLettre3, btnLettre4, btnLettre5, btnLettre6, btnLettre7, btnLettre8, btnLettre9, btnLettre10,
			btnLettre11, btnLettre12, btnLettre13, btnLettre14, btnLettre15, btnLettre16, btnLettre17, btnLettre18, btnLettre19, btnLettre20,
			btnLettre21, btnLettre22, btnLettre23, btnLettre24, btnLettre25, btnLettre26, btnLettre27, btnLettre28, btnLettre29, btnLettre30,
			btnLettre31, btnLettre32, btnLettre33, btnLettre34, btnLettre35, btnLettre36, btnLettre37, btnLettre38, btnLettre39, btnLettre40,
			btnLettre41, btnLettre42, btnLettre43, btnLettre44, btnLettre45, btnLettre46, btnLettre47, btnLettre48, btnLettre49, btnLettre50,
			btnLettre51, btnLettre52, btnLettre53, btnLettre54, btnLettre55, btnLettre56, btnLettre57, btnLettre58, btnLettre59, btnLettre60,
			btnLettre61, btnLettre62, btnLettre63, btnLettre64, btnLettre65, btnLettre66, btnLettre67, btnLettre68, btnLettre69, btnLettre70,
			btnLettre71, btnLettre72, btnLettre73, btnLettre74, btnLettre75, btnLettre76, btnLettre77, btnLettre78, btnLettre79, btnLettre80,
			btnLettre81, btnLettre82, btnLettre83, btnLettre84, btnLettre85, btnLettre86, btnLettre87, btnLettre88, btnLettre89, btnLettre90, 
			btnLettre91, btnLettre92, btnLettre93, btnLettre94, btnLettre95, btnLettre96, btnLettre97, btnLettre98, btnLettre99, btnLettre100;
	/**
	 * Every use casts this to Carte_Cross_Question_Vs, so any other Context type makes the first
	 * cast throw ClassCastException.
	 */
	Context context;
	/**
	 * Supplies flag1 to flag100 when the cells are built, and holds the entries list that
	 * setupPresets builds. So it must exist before any cell is created.
	 */
	public OptionSetF puzzle;
	/**
	 * Cell N is built from button N and puzzle.flagN under the key "lettre_data_cross_N". After
	 * construction the code reaches these cells only through cellsByKey, never through these
	 * fields by name.
	 */
	private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10,
			cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20,
			cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30,
			cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40,
			cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50,
			cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60,
			cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70,
			cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80,
			cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90,
			cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;
	/**
	 * Overwritten on every wordLength call, so between calls it holds only the first question of
	 * the most recent lookup.
	 */
	Question currentQuestion;
	/**
	 * Replaced on every wordLength call by the list that getQuestionsByLadder returns for the
	 * question number asked.
	 */
	ArrayList<Question> questionList;
	/**
	 * Holds the answer length from the most recent wordLength call. In collectCells that is the
	 * word currently being collected.
	 */
	public Integer wordLength;
	/**
	 * collectCells compares each entry's value against these two strings. An entry whose value
	 * equals neither one gets an empty cell list.
	 */
	String directionRight = "right", directionDown = "down";
	/**
	 * After setupPresets this refers to the very list object stored in puzzle.entries, not a copy
	 * of it.
	 */
	public ArrayList<OptionSetF.Entry> presetEntries = new ArrayList<>();
	/**
	 * Receives one start cell per preset entry, in entry order. If two entries pick the same cell,
	 * that cell appears twice.
	 */
	ArrayList<LetterCell2> placedCells = new ArrayList<>();
	/**
	 * Holds keys "lettre_data_cross_1" to "lettre_data_cross_100", inserted in that order, and the
	 * LinkedHashMap iterates in the same order. A lookup with any other key returns null, and the
	 * field access that follows throws NullPointerException.
	 */
	public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
	/**
	 * A copy of placedCells made at the end of setupPresets, and the only list updateCompletion
	 * examines.
	 */
	ArrayList<LetterCell2> allCells = new ArrayList<>();
	/**
	 * Set true by updateCompletion when at most one placed cell is incomplete, then sent to the
	 * next screen by showQuestion.
	 */
	Boolean isFinalAnswer = false;
	/**
	 * Changed only inside updateCompletion, by increments, and that method runs once per instance.
	 * So after construction it equals the number of incomplete placed cells.
	 */
	Integer unfinishedCount = 0;

	/**
	 * The order of steps matters here. The buttons and the puzzle must exist before the cells that
	 * take them, and the map must be full before initStoredData iterates its keys. The presets
	 * must come last because collecting and picking cells reads cells out of the map.
	 */
	public CrossLevel26(Context context) {
		// Crash on purpose when running under a different package name
		if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
			String securiser = null;
			securiser.getBytes();
		} else {
			// Stored first because all the view lookups and cell constructors below go through
			// this.context.
			this.context = context;
			// Both stores are opened on the activity itself before any cell or stored row is
			// needed.
			store = new CrossDatabase(((Carte_Cross_Question_Vs) context));
			database = new ProfileRepository(((Carte_Cross_Question_Vs) context));
			// Created before any cell, because each LetterCell2 constructor takes one of its flag
			// fields.
			puzzle = new OptionSetF();
			// findViewById returns null when the layout lacks an id. That null would then be
			// handed to the matching cell.
			btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
			btnLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
			btnLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
			btnLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
			btnLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
			btnLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
			btnLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
			btnLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
			btnLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
			btnLettre10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
			btnLettre11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
			btnLettre12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
			btnLettre13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
			btnLettre14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
			btnLettre15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
			btnLettre16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
			btnLettre17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
			btnLettre18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
			btnLettre19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
			btnLettre20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
			btnLettre21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
			btnLettre22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
			btnLettre23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
			btnLettre24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
			btnLettre25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
			btnLettre26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
			btnLettre27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
			btnLettre28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
			btnLettre29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
			btnLettre30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
			btnLettre31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
			btnLettre32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
			btnLettre33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
			btnLettre34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
			btnLettre35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
			btnLettre36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
			btnLettre37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
			btnLettre38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
			btnLettre39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
			btnLettre40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
			btnLettre41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
			btnLettre42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
			btnLettre43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
			btnLettre44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
			btnLettre45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
			btnLettre46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
			btnLettre47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
			btnLettre48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
			btnLettre49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
			btnLettre50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
			btnLettre51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
			btnLettre52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
			btnLettre53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
			btnLettre54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
			btnLettre55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
			btnLettre56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
			btnLettre57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
			btnLettre58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
			btnLettre59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
			btnLettre60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
			btnLettre61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
			btnLettre62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
			btnLettre63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
			btnLettre64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
			btnLettre65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
			btnLettre66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
			btnLettre67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
			btnLettre68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
			btnLettre69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
			btnLettre70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
			btnLettre71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
			btnLettre72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
			btnLettre73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
			btnLettre74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
			btnLettre75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
			btnLettre76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
			btnLettre77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
			btnLettre78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
			btnLettre79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
			btnLettre80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
			btnLettre81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
			btnLettre82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
			btnLettre83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
			btnLettre84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
			btnLettre85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
			btnLettre86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
			btnLettre87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
			btnLettre88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
			btnLettre89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
			btnLettre90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
			btnLettre91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
			btnLettre92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
			btnLettre93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
			btnLettre94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
			btnLettre95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
			btnLettre96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
			btnLettre97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
			btnLettre98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
			btnLettre99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
			btnLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
			// The key string given here is the same one the map is filled with further down and
			// the one every lookup builds. Changing one without the others breaks those lookups.
			cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", btnLettre1, puzzle.flag1);
			cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", btnLettre2, puzzle.flag2);
			cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", btnLettre3, puzzle.flag3);
			cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", btnLettre4, puzzle.flag4);
			cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", btnLettre5, puzzle.flag5);
			cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", btnLettre6, puzzle.flag6);
			cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", btnLettre7, puzzle.flag7);
			cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", btnLettre8, puzzle.flag8);
			cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", btnLettre9, puzzle.flag9);
			cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", btnLettre10, puzzle.flag10);
			cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", btnLettre11, puzzle.flag11);
			cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", btnLettre12, puzzle.flag12);
			cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", btnLettre13, puzzle.flag13);
			cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", btnLettre14, puzzle.flag14);
			cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", btnLettre15, puzzle.flag15);
			cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", btnLettre16, puzzle.flag16);
			cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", btnLettre17, puzzle.flag17);
			cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", btnLettre18, puzzle.flag18);
			cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", btnLettre19, puzzle.flag19);
			cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", btnLettre20, puzzle.flag20);
			cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", btnLettre21, puzzle.flag21);
			cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", btnLettre22, puzzle.flag22);
			cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", btnLettre23, puzzle.flag23);
			cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", btnLettre24, puzzle.flag24);
			cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", btnLettre25, puzzle.flag25);
			cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", btnLettre26, puzzle.flag26);
			cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", btnLettre27, puzzle.flag27);
			cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", btnLettre28, puzzle.flag28);
			cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", btnLettre29, puzzle.flag29);
			cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", btnLettre30, puzzle.flag30);
			cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", btnLettre31, puzzle.flag31);
			cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", btnLettre32, puzzle.flag32);
			cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", btnLettre33, puzzle.flag33);
			cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", btnLettre34, puzzle.flag34);
			cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", btnLettre35, puzzle.flag35);
			cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", btnLettre36, puzzle.flag36);
			cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", btnLettre37, puzzle.flag37);
			cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", btnLettre38, puzzle.flag38);
			cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", btnLettre39, puzzle.flag39);
			cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", btnLettre40, puzzle.flag40);
			cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", btnLettre41, puzzle.flag41);
			cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", btnLettre42, puzzle.flag42);
			cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", btnLettre43, puzzle.flag43);
			cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", btnLettre44, puzzle.flag44);
			cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", btnLettre45, puzzle.flag45);
			cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", btnLettre46, puzzle.flag46);
			cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", btnLettre47, puzzle.flag47);
			cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", btnLettre48, puzzle.flag48);
			cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", btnLettre49, puzzle.flag49);
			cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", btnLettre50, puzzle.flag50);
			cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", btnLettre51, puzzle.flag51);
			cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", btnLettre52, puzzle.flag52);
			cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", btnLettre53, puzzle.flag53);
			cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", btnLettre54, puzzle.flag54);
			cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", btnLettre55, puzzle.flag55);
			cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", btnLettre56, puzzle.flag56);
			cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", btnLettre57, puzzle.flag57);
			cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", btnLettre58, puzzle.flag58);
			cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", btnLettre59, puzzle.flag59);
			cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", btnLettre60, puzzle.flag60);
			cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", btnLettre61, puzzle.flag61);
			cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", btnLettre62, puzzle.flag62);
			cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", btnLettre63, puzzle.flag63);
			cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", btnLettre64, puzzle.flag64);
			cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", btnLettre65, puzzle.flag65);
			cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", btnLettre66, puzzle.flag66);
			cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", btnLettre67, puzzle.flag67);
			cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", btnLettre68, puzzle.flag68);
			cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", btnLettre69, puzzle.flag69);
			cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", btnLettre70, puzzle.flag70);
			cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", btnLettre71, puzzle.flag71);
			cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", btnLettre72, puzzle.flag72);
			cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", btnLettre73, puzzle.flag73);
			cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", btnLettre74, puzzle.flag74);
			cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", btnLettre75, puzzle.flag75);
			cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", btnLettre76, puzzle.flag76);
			cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", btnLettre77, puzzle.flag77);
			cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", btnLettre78, puzzle.flag78);
			cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", btnLettre79, puzzle.flag79);
			cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", btnLettre80, puzzle.flag80);
			cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", btnLettre81, puzzle.flag81);
			cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", btnLettre82, puzzle.flag82);
			cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", btnLettre83, puzzle.flag83);
			cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", btnLettre84, puzzle.flag84);
			cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", btnLettre85, puzzle.flag85);
			cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", btnLettre86, puzzle.flag86);
			cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", btnLettre87, puzzle.flag87);
			cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", btnLettre88, puzzle.flag88);
			cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", btnLettre89, puzzle.flag89);
			cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", btnLettre90, puzzle.flag90);
			cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", btnLettre91, puzzle.flag91);
			cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", btnLettre92, puzzle.flag92);
			cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", btnLettre93, puzzle.flag93);
			cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", btnLettre94, puzzle.flag94);
			cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", btnLettre95, puzzle.flag95);
			cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", btnLettre96, puzzle.flag96);
			cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", btnLettre97, puzzle.flag97);
			cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", btnLettre98, puzzle.flag98);
			cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", btnLettre99, puzzle.flag99);
			cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", btnLettre100, puzzle.flag100);
			/*--------marquer les cellules actives qui ont une paire de voisins actifs comme intersection--------*/
			Handler handler = new Handler();
			// Runs 500 ms later on the Looper of the thread that creates the handler. On that same
			// thread the constructor returns, with all 100 map entries in place, before the
			// runnable can start. Run inline at this point, its map lookups would return null.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Marks an active cell as an intersection when a checked pair of its
					// neighbours are both active. Neighbours are listed in the order left, right,
					// up, down, and only indices inside 1..100 are kept, left and right only on the
					// row of the cell.
					for (int position = 1; position <= 100; position++) {
						// Positions run row by row, ten per row. For example, position 15 gives
						// left 14, right 16, up 5 and down 25.
						Integer positionLeft = position - 1, positionRight = position + 1, positionUp = position - 10, positionDown = position + 10;
						ArrayList<Integer> listPositionBord = new ArrayList<>();
						// A position with remainder 1 starts a row. For 11 the value 10 lies at
						// the end of the row above, so it is not taken as a left neighbour.
						if (positionLeft > 0 && positionLeft <= 100 && position % 10 != 1) {
							listPositionBord.add(positionLeft);
						}
						// A position with remainder 0 ends a row. For 20 the value 21 starts the
						// next row, so it is skipped.
						if (positionRight > 0 && positionRight <= 100 && position % 10 != 0) {
							listPositionBord.add(positionRight);
						}
						// Positions 1 to 10 give 0 or less here, so the top row has no upper
						// neighbour.
						if (positionUp > 0 && positionUp <= 100) {
							listPositionBord.add(positionUp);
						}
						// Positions 91 to 100 give more than 100, so the bottom row has no lower
						// neighbour.
						if (positionDown > 0 && positionDown <= 100) {
							listPositionBord.add(positionDown);
						}
						// Each cell gets two to four neighbours. Corner 1 gets [2, 11], edge 5
						// gets [4, 6, 15], and inner 15 gets [14, 16, 5, 25].
						if (listPositionBord.size() >= 2) {
							// With two neighbours one pair is tested, with three all three pairs,
							// and with four all six pairs. So the overall rule is that an active
							// cell with at least two active neighbours, in any positions, gets
							// hinted set.
							switch (listPositionBord.size()) {
								case 2:
									if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(0)).animate
											&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(1)).animate) {
										if (cellsByKey.get("lettre_data_cross_" + position).animate) {
											// This only sets hinted to true. The pass never clears
											// it, so a flag that was already set stays set.
											cellsByKey.get("lettre_data_cross_" + position).hinted = true;
										}
									}
									break;
								// For an edge cell such as 5 with [4, 6, 15], the pairs tested are
								// (4,6), (6,15) and (15,4). The first pair found active stops the
								// search.
								case 3:
									if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(0)).animate
											&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(1)).animate) {
										if (cellsByKey.get("lettre_data_cross_" + position).animate) {
											cellsByKey.get("lettre_data_cross_" + position).hinted = true;
										}
									} else {
										// This is reached only when the first pair failed, so at
										// least one of those two neighbours is inactive.
										if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(1)).animate
												&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(2)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + position).animate) {
												cellsByKey.get("lettre_data_cross_" + position).hinted = true;
											}
										} else {
											if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(2)).animate
													&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(0)).animate) {
												if (cellsByKey.get("lettre_data_cross_" + position).animate) {
													cellsByKey.get("lettre_data_cross_" + position).hinted = true;
												}
											}
										}
									}
									break;
								case 4:
									// With four neighbours, consecutive pairs are checked first:
									// (left,right), (right,up), (up,down), (down,left), then
									// (left,up) and (right,down).
									if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(0)).animate
											&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(1)).animate) {
										// The centre cell must be active itself. An inactive cell
										// between two active neighbours is left unchanged.
										if (cellsByKey.get("lettre_data_cross_" + position).animate) {
											cellsByKey.get("lettre_data_cross_" + position).hinted = true;
										}
									} else {
										if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(1)).animate
												&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(2)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + position).animate) {
												cellsByKey.get("lettre_data_cross_" + position).hinted = true;
											}
										} else {
											if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(2)).animate
													&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(3)).animate) {
												if (cellsByKey.get("lettre_data_cross_" + position).animate) {
													cellsByKey.get("lettre_data_cross_" + position).hinted = true;
												}
											} else {
												if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(3)).animate
														&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(0)).animate) {
													if (cellsByKey.get("lettre_data_cross_" + position).animate) {
														cellsByKey.get("lettre_data_cross_" + position).hinted = true;
													}
												} else {
													// The last two pairs are the ones the four adjacent
													// pairs miss: left with up, and right with down.
													if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(0)).animate
															&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(2)).animate) {
														if (cellsByKey.get("lettre_data_cross_" + position).animate) {
															cellsByKey.get("lettre_data_cross_" + position).hinted = true;
														}
													} else {
														if (cellsByKey.get("lettre_data_cross_" + listPositionBord.get(1)).animate
																&& cellsByKey.get("lettre_data_cross_" + listPositionBord.get(3)).animate) {
															if (cellsByKey.get("lettre_data_cross_" + position).animate) {
																cellsByKey.get("lettre_data_cross_" + position).hinted = true;
															}
														}
													}
												}
											}
										}
									}
									break;
							}
						}
					}
				}
			}, 500);
			/*--------initialiser la lettre dans la matrice--------------*/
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
			// Must follow the map filling, because it iterates cellsByKey's keys. On an empty map
			// it would insert no rows.
			initStoredData();
			// Turns on all 100 buttons; update() later turns them all off.
			enableCells();
			// Runs after the map and the cells exist, because collecting and picking cells reads
			// each cell's letter and animate fields.
			setupPresets();
		}
	}

	/**
	 * Lays out the preset words. It builds 14 entries, turns each into a run of cells, picks a
	 * start cell, and sets that cell up with the run. Afterwards it records the placed cells and
	 * computes whether at most one of them is still incomplete.
	 */
	private void setupPresets() {
		// Replaces any earlier list, so calling this method again would not add to old entries.
		puzzle.entries = new ArrayList<>();
		// Six horizontal entries with question numbers 321 to 326. Each number is passed on to
		// getQuestionsByLadder to find the answer length.
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_8", puzzle.horizontalDirection, 321));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_25", puzzle.horizontalDirection, 322));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_40", puzzle.horizontalDirection, 323));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_59", puzzle.horizontalDirection, 324));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_77", puzzle.horizontalDirection, 325));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_98", puzzle.horizontalDirection, 326));

		// Eight vertical entries with question numbers 327 to 334, in the order they are
		// processed.
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_19", puzzle.verticalDirection, 327));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_7", puzzle.verticalDirection, 328));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_56", puzzle.verticalDirection, 329));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_5", puzzle.verticalDirection, 330));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_24", puzzle.verticalDirection, 331));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_3", puzzle.verticalDirection, 332));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_62", puzzle.verticalDirection, 333));
		puzzle.entries.add(puzzle.new Entry("lettre_data_cross_1", puzzle.verticalDirection, 334));
		// This is an alias, not a copy: later changes to puzzle.entries show up here too.
		presetEntries = puzzle.entries;

		// Entries are handled in list order. Cells picked earlier are already in placedCells
		// before later entries are processed.
		for (OptionSetF.Entry entry : presetEntries) {
			// The name field is matched against each cell's letter field in collectCells to find
			// the start position.
			String cellResponse = entry.name;
			// The value field selects the direction, and only "right" and "down" collect any
			// cells.
			String response = entry.value;
			// The index field is both the question number for the length lookup and the number
			// given to setupGrid.
			Integer questionNumber = entry.index;
			ArrayList<LetterCell2> adjacentCells = new ArrayList<>();
			/*--------premier etape: collect all necessary cells-------------------*/
			adjacentCells = collectCells(cellResponse, response, questionNumber);
			/*---------deuxieme etape: pick the good cell---------------*/
			LetterCell2 goodCell = pickStartCell(adjacentCells);
			/*--------troisieme etape: stockage la reponse final----------------------*/
			goodCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), adjacentCells);
			// One cell is recorded for each entry, whatever it is. A cell chosen by two entries is
			// added twice.
			placedCells.add(goodCell);
			// Pending entries are queued only while the loaded flag is false. That flag is set
			// only after this loop, so either all 14 cells of this run are queued or none are.
			if (!GameSettings.getDataLoaded()) {
				GameSettings.addPendingEntry(goodCell);
			}
			// When counting is enabled the question count grows by one per entry, so by 14 per
			// call.
			if(GameSettings.getCountingEnabled()){
				GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
			}
		}
		// Set after the loop so that queuing in the loop is decided by the flag's value on entry.
		GameSettings.setDataLoaded(true);
		// Copies the placed cells into allCells, the list that updateCompletion reads.
		addCells(placedCells);
		// Must follow addCells. On an empty allCells the count stays 0, which is at most 1, and
		// the answer would be marked final.
		updateCompletion();
	}

	/**
	 * Inserts one stored row per cell key, 100 rows in key order 1 to 100, but only when
	 * getLettres returns an empty collection. If any rows already exist, nothing is inserted or
	 * topped up.
	 */
	private void initStoredData() {
		database.database.getLettres();
		if (database.database.getLettres().size() == 0) {
			for (String key : cellsByKey.keySet()) {
				// Every key gets the same starting values: "false", 0, 1, 1 and 1.
				store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
			}
		}
	}

	@Override
	public final void update() {
		for (int i = 1; i <= 100; i++) {
			cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
		}
	}

	/**
	 * The counterpart of update(): it enables every button, and the constructor calls it before
	 * the presets are laid out.
	 */
	private void enableCells() {
		for (int i = 1; i <= 100; i++) {
			cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
		}
	}

	/**
	 * Marks the activity as not exiting normally and packs the given values, plus isFinalAnswer,
	 * into an intent for Level_Ladder_online_Vs. It starts that screen and closes the current one
	 * only when it is this player's turn. Otherwise nothing is started, but regularExit stays
	 * false.
	 */
	@Override
	public final void showQuestion(Integer numero_of_question_from_catre_cross_online, ArrayList<Integer> position_of_lettre_commun_afficher,
						ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat, String name_principal_button,
						Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
		((Carte_Cross_Question_Vs) context).regularExit = false;
		// The intent targets Level_Ladder_online_Vs and is built from the activity cast of the
		// stored context.
		Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
		intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross_online);
		intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
		intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
		// This value was fixed during construction by updateCompletion and is not recomputed here.
		intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
		intent.putExtra("time_cheat_carte_cross", time_cheat);
		intent.putExtra("name_principal_button", name_principal_button);
		intent.putExtra("facebook_carte_cross", facebook_carte_cross);
		intent.putExtra("twitter_carte_cross", twitter_carte_cross);
		intent.putExtra("unity_carte_cross", unity_carte_cross);
		// Both the start and the close happen only on the player's turn, and the start comes
		// first.
		if(GameSettings.getMyTurn()){
			((Carte_Cross_Question_Vs) context).startActivity(intent);
			((Carte_Cross_Question_Vs) context).closeActivity();
		}
	}

	/**
	 * Appends each cell in order and keeps any duplicates. Nothing here clears the list first.
	 */
	private void addCells(ArrayList<LetterCell2> cells) {
		for (LetterCell2 cell : cells) {
			allCells.add(cell);
		}
	}

	/**
	 * Counts the placed cells whose complete field is false. For example, 14 placed cells with 13
	 * complete give a count of 1, which marks the answer final, while 2 incomplete give 2 and
	 * leave it false. A cell placed twice is counted twice.
	 */
	private void updateCompletion() {
		for (LetterCell2 cell : allCells) {
			if (cell.complete == false) {
				unfinishedCount++;
			}
		}
		if (unfinishedCount <= 1) {
			isFinalAnswer = true;
		}
	}

	/**
	 * Looks up the questions for the given number, takes the first one and returns the length of
	 * its answer. It also leaves the list, the question and the length in the shared fields. An
	 * empty result list makes get(0) throw IndexOutOfBoundsException.
	 */
	private Integer wordLength(Integer numberQuestionOfResponseCollect) {
		questionList = new ArrayList<>();
		questionList = database.getQuestionsByLadder(numberQuestionOfResponseCollect);
		currentQuestion = questionList.get(0);
		wordLength = currentQuestion.answer.length();
		return wordLength;
	}

	/**
	 * Returns the cells of one word, starting with the cell whose letter equals cellResponse.
	 * "right" walks to lower indices and "down" walks in steps of 10, for as many cells as the
	 * answer has letters.
	 */
	private ArrayList<LetterCell2> collectCells(String cellResponse, String response, Integer questionNumber) {
		ArrayList<LetterCell2> adjacentCells = new ArrayList<>();
		Integer cellNumber = 0, numberOfLetterInWord = questionNumber;
		// The first cell whose letter equals cellResponse wins. If none matches, cellNumber stays
		// 0 and the key "lettre_data_cross_0" yields a null cell.
		for (int i = 1; i <= 100; i++) {
			if (cellResponse.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
				cellNumber = i;
				break;
			}
		}
		// The start cell and the cells to its left are taken. For key 8 with a 3-letter answer
		// that is 8, 7, 6. Row edges are not checked, so the answer must fit between the start and
		// the row's first cell.
		if (response.equals(directionRight)) {
			// The bound calls wordLength on every loop test, so a 3-letter answer causes four
			// database lookups.
			for (int i = cellNumber; i >= cellNumber + 1 - wordLength(numberOfLetterInWord); i--) {
				adjacentCells.add(cellsByKey.get("lettre_data_cross_" + i));
			}
		} else {
			// For key 19 with a 4-letter answer this gives 19, 29, 39, 49. Any index past 100 has
			// no map entry and adds null.
			if (response.equals(directionDown)) {
				for (int i = cellNumber; i <= cellNumber + ((wordLength(numberOfLetterInWord) - 1) * 10); i = i + 10) {
					adjacentCells.add(cellsByKey.get("lettre_data_cross_" + i));
				}
			}
		}
		// The start cell is first in the list, and setupGrid later receives the list in this
		// order.
		return adjacentCells;
	}

	/**
	 * Chooses the cell to set up for one word. It first looks for a cell with exactly one active
	 * neighbour, then for one whose two active neighbours face each other, and otherwise falls
	 * back to the word's start cell. The list must not be empty, since the fallback reads its last
	 * element.
	 */
	private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
		// Works on a reversed copy so the caller's list keeps its order. For [8, 7, 6] the tested
		// order becomes [6, 7, 8].
		ArrayList<LetterCell2> testedCells = new ArrayList<>();
		for (LetterCell2 c : cells) {
			testedCells.add(c);
		}
		Collections.reverse(testedCells);
		LetterCell2 goodCell = null;
		/*---------************	Phase 1: recherche de la derniere cellule qui n'a qu'un seul voisin actif *************---------------------------*/
		menu:
		for (LetterCell2 c : testedCells) {
			// Every grid position whose letter equals the tested cell's letter is examined, not
			// just one, and the loop moves to the next tested cell as soon as one qualifies.
			for (int position = 1; position <= 100; position++) {
				if (cellsByKey.get("lettre_data_cross_" + position).letter.equals(c.letter)) {
					// Uses the same row-aware geometry as the hinting pass. Here, though, only
					// neighbours whose animate field is true are kept.
					Integer positionLeft = position - 1, positionRight = position + 1, positionUp = position - 10, positionDown = position + 10;
					ArrayList<Integer> listPositionBord = new ArrayList<>();
					if (positionLeft > 0 && positionLeft <= 100 && position % 10 != 1) {
						if (cellsByKey.get("lettre_data_cross_" + positionLeft).animate) {
							listPositionBord.add(positionLeft);
						}
					}
					if (positionRight > 0 && positionRight <= 100 && position % 10 != 0) {
						if (cellsByKey.get("lettre_data_cross_" + positionRight).animate) {
							listPositionBord.add(positionRight);
						}
					}
					if (positionUp > 0 && positionUp <= 100) {
						if (cellsByKey.get("lettre_data_cross_" + positionUp).animate) {
							listPositionBord.add(positionUp);
						}
					}
					if (positionDown > 0 && positionDown <= 100) {
						if (cellsByKey.get("lettre_data_cross_" + positionDown).animate) {
							listPositionBord.add(positionDown);
						}
					}
					/*--------possibilite de test pour trouver la cell dans la postion de depart------*/
					if (listPositionBord.size() > 0) {
						// With exactly one active neighbour the cell is taken, but later cells can
						// overwrite it. So the winner is the last match in reversed order, which
						// is the one nearest the start of the word. For [6, 7, 8], if 6 and 8 both
						// qualify, 8 is chosen.
						switch (listPositionBord.size()) {
							case 1:
								goodCell = c;
								continue menu;
						}
					}
				}
			}
		}
		/*---------************	Phase 2: recherche d'une cellule dont les deux voisins actifs sont opposes *************---------------------------*/
		if (goodCell == null) {
			menu2:
			for (LetterCell2 c : testedCells) {
				for (int position = 1; position <= 100; position++) {
					if (cellsByKey.get("lettre_data_cross_" + position).letter.equals(c.letter)) {
						Integer positionLeft = position - 1, positionRight = position + 1, positionUp = position - 10, positionDown = position + 10;
						ArrayList<Integer> listPositionBord = new ArrayList<>();
						if (positionLeft > 0 && positionLeft <= 100 && position % 10 != 1) {
							if (cellsByKey.get("lettre_data_cross_" + positionLeft).animate) {
								listPositionBord.add(positionLeft);
							}
						}
						if (positionRight > 0 && positionRight <= 100 && position % 10 != 0) {
							if (cellsByKey.get("lettre_data_cross_" + positionRight).animate) {
								listPositionBord.add(positionRight);
							}
						}
						if (positionUp > 0 && positionUp <= 100) {
							if (cellsByKey.get("lettre_data_cross_" + positionUp).animate) {
								listPositionBord.add(positionUp);
							}
						}
						if (positionDown > 0 && positionDown <= 100) {
							if (cellsByKey.get("lettre_data_cross_" + positionDown).animate) {
								listPositionBord.add(positionDown);
							}
						}
						/*-----possibilite de test pour trouver la valuer--------*/
						if (listPositionBord.size() > 0) {
							// Case 1 falls into case 2 but cannot occur here, because phase 1
							// would already have picked any such cell. Three or four active
							// neighbours are never chosen.
							switch (listPositionBord.size()) {
								case 1:
								case 2:
									// Since the list is built in order left, right, up, down, a
									// difference of ±2 means left and right, and ±20 means up and
									// down. For position 15, [14, 16] gives -2 and is accepted,
									// while left with up, [14, 5], gives 9 and is not.
									if (listPositionBord.get(0) - listPositionBord.get(1) == 2 || listPositionBord.get(0) - listPositionBord.get(1) == -2
											|| listPositionBord.get(0) - listPositionBord.get(1) == 20 || listPositionBord.get(0) - listPositionBord.get(1) == -20) {
										goodCell = c;
										continue menu2;
									}
							}
						}
					}
				}
			}
		}
		// The last element of the reversed copy is the first cell collected, which is the start
		// cell found in collectCells.
		if (goodCell == null) {
			goodCell = testedCells.get(testedCells.size() - 1);
		}
		return goodCell;
	}

	/**
	 * Reveals the letters of the selected cell, but only when word flashing is enabled and the key
	 * is neither null nor the literal "lettre_data_cross_i". Any other key outside the map gives a
	 * null cell and throws.
	 */
	@Override
	public final void showBonus() {
		if (GameSettings.getWordFlashEnabled()) {
			if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
				cellsByKey.get(SelectionState.getDataKey()).revealLetters();
			}
		}
	}

	@Override
	public final void markFound() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
			cellsByKey.get(SelectionState.getDataKey()).solveAll();
		}
	}

	@Override
	public final void markMissed() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
			cellsByKey.get(SelectionState.getDataKey()).refreshColors();
		}
	}

	@Override
	public final void markSolved(String lettreKey) {
		if (lettreKey != null && !lettreKey.equals("lettre_data_cross_i") && !lettreKey.equals("")) {
			cellsByKey.get(lettreKey).solveAllWithHint();
		}
	}
}
