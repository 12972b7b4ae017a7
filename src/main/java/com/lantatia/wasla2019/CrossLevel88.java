/*
 * Builds and runs one fixed 10×10 crossword board on a Carte_Cross_Question_Vs activity. The
 * constructor wraps a hundred buttons in LetterCell2 cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". It then seeds the store with default rows when the store is empty,
 * enables the buttons and lays out sixteen answers. Each answer's cells are found by walking from
 * its start key, either toward lower indices or downward in steps of ten, for the length of its
 * stored word, and one cell per answer is picked by counting its animate neighbours. The
 * CrossLevel methods then act on cellsByKey: showQuestion opens a Level_Ladder_online_Vs activity,
 * and the mark and bonus methods forward to the cell named by SelectionState or by the caller.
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
 * Cells are numbered 1 to 100 in rows of ten, so row r holds 10r-9 to 10r. Left and right
 * neighbours differ by 1 and up and down neighbours differ by 10. Every neighbour test in this
 * class relies on that layout.
 */
public final class CrossLevel88 implements CrossLevel {
	/**
	 * One button per grid index, looked up by id in the constructor and then owned by the cell
	 * with the same number.
	 */
	private Button
		letterButton1,
		letterButton2,
		letterButton3,
		letterButton4,
		letterButton5,
		letterButton6,
		letterButton7,
		letterButton8,
		letterButton9,
		letterButton10,
		letterButton11,
		letterButton12,
		letterButton13,
		letterButton14,
		letterButton15,
		letterButton16,
		letterButton17,
		letterButton18,
		letterButton19,
		letterButton20,
		letterButton21,
		letterButton22,
		letterButton23,
		letterButton24,
		letterButton25,
		letterButton26,
		letterButton27,
		letterButton28,
		letterButton29,
		letterButton30,
		letterButton31,
		letterButton32,
		letterButton33,
		letterButton34,
		letterButton35,
		letterButton36,
		letterButton37,
		letterButton38,
		letterButton39,
		letterButton40,
		letterButton41,
		letterButton42,
		letterButton43,
		letterButton44,
		letterButton45,
		letterButton46,
		letterButton47,
		letterButton48,
		letterButton49,
		letterButton50,
		letterButton51,
		letterButton52,
		letterButton53,
		letterButton54,
		letterButton55,
		letterButton56,
		letterButton57,
		letterButton58,
		letterButton59,
		letterButton60,
		letterButton61,
		letterButton62,
		letterButton63,
		letterButton64,
		letterButton65,
		letterButton66,
		letterButton67,
		letterButton68,
		letterButton69,
		letterButton70,
		letterButton71,
		letterButton72,
		letterButton73,
		letterButton74,
		letterButton75,
		letterButton76,
		letterButton77,
		letterButton78,
		letterButton79,
		letterButton80,
		letterButton81,
		letterButton82,
		letterButton83,
		letterButton84,
		letterButton85,
		letterButton86,
		letterButton87,
		letterButton88,
		letterButton89,
		letterButton90,
		letterButton91,
		letterButton92,
		letterButton93,
		letterButton94,
		letterButton95,
		letterButton96,
		letterButton97,
		letterButton98,
		letterButton99,
		letterButton100;
	/**
	 * Every use casts this to Carte_Cross_Question_Vs, so the constructor must be given an
	 * instance of that activity.
	 */
	Context context;

	/**
	 * Each cell is built with its own key, the button with the same number and the flag with the
	 * same number from gridData, so the number in a field name, a key and a flag always line up.
	 */
	private LetterCell2
		cell1,
		cell2,
		cell3,
		cell4,
		cell5,
		cell6,
		cell7,
		cell8,
		cell9,
		cell10,
		cell11,
		cell12,
		cell13,
		cell14,
		cell15,
		cell16,
		cell17,
		cell18,
		cell19,
		cell20,
		cell21,
		cell22,
		cell23,
		cell24,
		cell25,
		cell26,
		cell27,
		cell28,
		cell29,
		cell30,
		cell31,
		cell32,
		cell33,
		cell34,
		cell35,
		cell36,
		cell37,
		cell38,
		cell39,
		cell40,
		cell41,
		cell42,
		cell43,
		cell44,
		cell45,
		cell46,
		cell47,
		cell48,
		cell49,
		cell50,
		cell51,
		cell52,
		cell53,
		cell54,
		cell55,
		cell56,
		cell57,
		cell58,
		cell59,
		cell60,
		cell61,
		cell62,
		cell63,
		cell64,
		cell65,
		cell66,
		cell67,
		cell68,
		cell69,
		cell70,
		cell71,
		cell72,
		cell73,
		cell74,
		cell75,
		cell76,
		cell77,
		cell78,
		cell79,
		cell80,
		cell81,
		cell82,
		cell83,
		cell84,
		cell85,
		cell86,
		cell87,
		cell88,
		cell89,
		cell90,
		cell91,
		cell92,
		cell93,
		cell94,
		cell95,
		cell96,
		cell97,
		cell98,
		cell99,
		cell100;

/**
 * Supplies the per-cell flags at construction and later holds the answer entries that initAnswers
 * builds.
 */
public ToggleSetG3 gridData;

	/**
	 * Used only by initStoredCells to insert the default row for each key.
	 */
	CrossDatabase
		lettreStore;

	/**
	 * Read both for the stored rows and for the words behind each answer id.
	 */
	ProfileRepository
		dataStore;
	/**
	 * Overwritten by every call to wordLength, so after initAnswers these hold the question from
	 * the most recent lookup, not from any particular answer.
	 */
	Question
		currentWord;
	ArrayList<Question>
		words;
	/**
	 * Same name as the wordLength method, which Java allows. The method stores its result here as
	 * well as returning it.
	 */
	public Integer
		wordLength;
	/**
	 * getCellsForAnswer compares each entry's direction text with these two strings. An entry
	 * whose text matches neither gets an empty cell list.
	 */
	String
		rightDirection = "right",
		downDirection = "down";

	/**
	 * After initAnswers this is the same list object as gridData.items, not a copy.
	 */
	public ArrayList<ToggleSetG3.ToggleSetGEntry>
		answers = new ArrayList<>();

	/**
	 * answerCells gets one chosen cell per answer, so the same cell appears twice if two answers
	 * choose it. placedCells is filled from answerCells and is what checkFinalAnswer counts.
	 */
	ArrayList<LetterCell2>
		answerCells = new ArrayList<>(),
		placedCells = new ArrayList<>();

	/**
	 * Keys run "lettre_data_cross_1" to "lettre_data_cross_100". LinkedHashMap keeps insertion
	 * order, so keySet in initStoredCells visits them from 1 to 100. A key outside that range,
	 * such as "lettre_data_cross_0", returns null from get.
	 */
	public Map<String, LetterCell2>
		cellsByKey = new LinkedHashMap<>();

	/**
	 * Set to true only by checkFinalAnswer and sent with the intent in showQuestion.
	 */
	Boolean
		finalAnswer = false;
	/**
	 * Accumulates in checkFinalAnswer and is never reset. That method runs once per instance, from
	 * the constructor.
	 */
	Integer
		remainingCount = 0;

/**
 * The order of steps matters: gridData must exist before the cells take its flags, and cellsByKey
 * must be filled before initStoredCells, enableLetterButtons and initAnswers, all of which look
 * cells up by key.
 */
public CrossLevel88(final Context context) {
	Carte_Cross_Question_Vs
		app = (Carte_Cross_Question_Vs)context;
	//only initialize when running under the expected package name

	if (app.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
		((String)null).getBytes();
		return;
	}
	this.context = context;

	// Both stores are opened on the activity itself.
	lettreStore = new CrossDatabase(app);
	dataStore = new ProfileRepository(app);

	// Must be created before the cells below, because each cell takes one of its flag fields.
	gridData = new ToggleSetG3();

	// The activity's layout must contain all hundred ids. findViewById returns null for a missing
	// view, and enableLetterButtons would then throw on that cell's button.
	letterButton1 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
	letterButton2 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
	letterButton3 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
	letterButton4 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
	letterButton5 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
	letterButton6 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
	letterButton7 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
	letterButton8 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
	letterButton9 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
	letterButton10 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
	letterButton11 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
	letterButton12 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
	letterButton13 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
	letterButton14 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
	letterButton15 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
	letterButton16 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
	letterButton17 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
	letterButton18 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
	letterButton19 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
	letterButton20 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
	letterButton21 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
	letterButton22 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
	letterButton23 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
	letterButton24 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
	letterButton25 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
	letterButton26 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
	letterButton27 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
	letterButton28 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
	letterButton29 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
	letterButton30 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
	letterButton31 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
	letterButton32 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
	letterButton33 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
	letterButton34 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
	letterButton35 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
	letterButton36 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
	letterButton37 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
	letterButton38 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
	letterButton39 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
	letterButton40 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
	letterButton41 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
	letterButton42 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
	letterButton43 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
	letterButton44 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
	letterButton45 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
	letterButton46 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
	letterButton47 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
	letterButton48 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
	letterButton49 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
	letterButton50 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
	letterButton51 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
	letterButton52 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
	letterButton53 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
	letterButton54 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
	letterButton55 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
	letterButton56 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
	letterButton57 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
	letterButton58 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
	letterButton59 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
	letterButton60 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
	letterButton61 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
	letterButton62 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
	letterButton63 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
	letterButton64 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
	letterButton65 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
	letterButton66 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
	letterButton67 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
	letterButton68 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
	letterButton69 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
	letterButton70 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
	letterButton71 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
	letterButton72 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
	letterButton73 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
	letterButton74 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
	letterButton75 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
	letterButton76 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
	letterButton77 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
	letterButton78 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
	letterButton79 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
	letterButton80 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
	letterButton81 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
	letterButton82 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
	letterButton83 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
	letterButton84 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
	letterButton85 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
	letterButton86 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
	letterButton87 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
	letterButton88 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
	letterButton89 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
	letterButton90 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
	letterButton91 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
	letterButton92 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
	letterButton93 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
	letterButton94 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
	letterButton95 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
	letterButton96 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
	letterButton97 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
	letterButton98 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
	letterButton99 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
	letterButton100 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);

	// The key string passed here is the one later matched against each cell's letter field in
	// getCellsForAnswer and findCellToFill.
	cell1 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_1", letterButton1, gridData.flag1);
	cell2 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_2", letterButton2, gridData.flag2);
	cell3 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_3", letterButton3, gridData.flag3);
	cell4 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_4", letterButton4, gridData.flag4);
	cell5 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_5", letterButton5, gridData.flag5);
	cell6 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_6", letterButton6, gridData.flag6);
	cell7 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_7", letterButton7, gridData.flag7);
	cell8 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_8", letterButton8, gridData.flag8);
	cell9 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_9", letterButton9, gridData.flag9);
	cell10 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_10", letterButton10, gridData.flag10);
	cell11 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_11", letterButton11, gridData.flag11);
	cell12 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_12", letterButton12, gridData.flag12);
	cell13 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_13", letterButton13, gridData.flag13);
	cell14 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_14", letterButton14, gridData.flag14);
	cell15 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_15", letterButton15, gridData.flag15);
	cell16 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_16", letterButton16, gridData.flag16);
	cell17 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_17", letterButton17, gridData.flag17);
	cell18 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_18", letterButton18, gridData.flag18);
	cell19 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_19", letterButton19, gridData.flag19);
	cell20 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_20", letterButton20, gridData.flag20);
	cell21 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_21", letterButton21, gridData.flag21);
	cell22 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_22", letterButton22, gridData.flag22);
	cell23 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_23", letterButton23, gridData.flag23);
	cell24 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_24", letterButton24, gridData.flag24);
	cell25 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_25", letterButton25, gridData.flag25);
	cell26 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_26", letterButton26, gridData.flag26);
	cell27 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_27", letterButton27, gridData.flag27);
	cell28 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_28", letterButton28, gridData.flag28);
	cell29 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_29", letterButton29, gridData.flag29);
	cell30 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_30", letterButton30, gridData.flag30);
	cell31 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_31", letterButton31, gridData.flag31);
	cell32 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_32", letterButton32, gridData.flag32);
	cell33 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_33", letterButton33, gridData.flag33);
	cell34 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_34", letterButton34, gridData.flag34);
	cell35 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_35", letterButton35, gridData.flag35);
	cell36 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_36", letterButton36, gridData.flag36);
	cell37 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_37", letterButton37, gridData.flag37);
	cell38 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_38", letterButton38, gridData.flag38);
	cell39 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_39", letterButton39, gridData.flag39);
	cell40 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_40", letterButton40, gridData.flag40);
	cell41 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_41", letterButton41, gridData.flag41);
	cell42 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_42", letterButton42, gridData.flag42);
	cell43 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_43", letterButton43, gridData.flag43);
	cell44 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_44", letterButton44, gridData.flag44);
	cell45 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_45", letterButton45, gridData.flag45);
	cell46 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_46", letterButton46, gridData.flag46);
	cell47 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_47", letterButton47, gridData.flag47);
	cell48 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_48", letterButton48, gridData.flag48);
	cell49 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_49", letterButton49, gridData.flag49);
	cell50 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_50", letterButton50, gridData.flag50);
	cell51 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_51", letterButton51, gridData.flag51);
	cell52 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_52", letterButton52, gridData.flag52);
	cell53 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_53", letterButton53, gridData.flag53);
	cell54 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_54", letterButton54, gridData.flag54);
	cell55 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_55", letterButton55, gridData.flag55);
	cell56 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_56", letterButton56, gridData.flag56);
	cell57 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_57", letterButton57, gridData.flag57);
	cell58 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_58", letterButton58, gridData.flag58);
	cell59 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_59", letterButton59, gridData.flag59);
	cell60 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_60", letterButton60, gridData.flag60);
	cell61 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_61", letterButton61, gridData.flag61);
	cell62 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_62", letterButton62, gridData.flag62);
	cell63 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_63", letterButton63, gridData.flag63);
	cell64 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_64", letterButton64, gridData.flag64);
	cell65 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_65", letterButton65, gridData.flag65);
	cell66 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_66", letterButton66, gridData.flag66);
	cell67 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_67", letterButton67, gridData.flag67);
	cell68 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_68", letterButton68, gridData.flag68);
	cell69 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_69", letterButton69, gridData.flag69);
	cell70 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_70", letterButton70, gridData.flag70);
	cell71 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_71", letterButton71, gridData.flag71);
	cell72 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_72", letterButton72, gridData.flag72);
	cell73 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_73", letterButton73, gridData.flag73);
	cell74 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_74", letterButton74, gridData.flag74);
	cell75 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_75", letterButton75, gridData.flag75);
	cell76 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_76", letterButton76, gridData.flag76);
	cell77 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_77", letterButton77, gridData.flag77);
	cell78 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_78", letterButton78, gridData.flag78);
	cell79 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_79", letterButton79, gridData.flag79);
	cell80 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_80", letterButton80, gridData.flag80);
	cell81 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_81", letterButton81, gridData.flag81);
	cell82 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_82", letterButton82, gridData.flag82);
	cell83 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_83", letterButton83, gridData.flag83);
	cell84 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_84", letterButton84, gridData.flag84);
	cell85 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_85", letterButton85, gridData.flag85);
	cell86 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_86", letterButton86, gridData.flag86);
	cell87 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_87", letterButton87, gridData.flag87);
	cell88 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_88", letterButton88, gridData.flag88);
	cell89 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_89", letterButton89, gridData.flag89);
	cell90 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_90", letterButton90, gridData.flag90);
	cell91 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_91", letterButton91, gridData.flag91);
	cell92 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_92", letterButton92, gridData.flag92);
	cell93 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_93", letterButton93, gridData.flag93);
	cell94 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_94", letterButton94, gridData.flag94);
	cell95 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_95", letterButton95, gridData.flag95);
	cell96 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_96", letterButton96, gridData.flag96);
	cell97 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_97", letterButton97, gridData.flag97);
	cell98 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_98", letterButton98, gridData.flag98);
	cell99 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_99", letterButton99, gridData.flag99);
	cell100 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_100", letterButton100, gridData.flag100);

	// The task is posted before cellsByKey is filled. A Handler made with no arguments uses the
	// current thread's Looper, so the task cannot run until the constructor has returned, and
	// every key lookup finds its cell. Its net rule is that cell n gets hinted = true when n and
	// at least two of its in-grid neighbours have animate set. This class never sets hinted back
	// to false.
	new Handler().postDelayed(new Runnable() {
		@Override
		public void run() {
			// Visits every index from 1 to 100 once, and the neighbour list is rebuilt for each
			// index.
			Integer
						n = 1;

			while (n <= 100) {
				Integer
					pre = n - 1,
					next = n + 1,
					up = n - 10,
					down = n + 10;

				// The list is built in the order pre, next, up, down, keeping only indices in
				// 1..100, and pre and next only in the row of n. Example: n=45 gives [44, 46, 35,
				// 55]. n=5 gives [4, 6, 15].
				ArrayList<Integer> neighb = new ArrayList<Integer>();

				// n % 10 != 1 drops pre for the first column. For n = 11, pre 10 is the last cell
				// of the row above, so it is skipped.
				if (pre > 0 && pre <= 100 && n % 10 != 1)
					neighb.add(pre);
				// n % 10 != 0 drops next for the last column. For n = 20, next 21 is the first
				// cell of the row below, so it is skipped.
				if (next > 0 && next <= 100 && n % 10 != 0)
					neighb.add(next);
				// Up and down only need the range check, because stepping by 10 never leaves the
				// column.
				if (up > 0 && up <= 100)
					neighb.add(up);
				if (down > 0 && down <= 100)
					neighb.add(down);

				// On this grid every index has two, three or four neighbours, so the switch is
				// reached for each n, and the list size alone selects which pairs are compared.
				if (neighb.size() >= 2)
					switch (neighb.size()) {
						// Only cells 1 ([2, 11]), 10 ([9, 20]), 91 ([92, 81]) and 100 ([99, 90])
						// have two neighbours.
						case 2:
							// Needs both neighbours and n itself to be animate. For n = 1 that
							// means cells 2, 11 and 1.
							if (cellsByKey.get("lettre_data_cross_" + neighb.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(1)).animate && cellsByKey.get("lettre_data_cross_" + n).animate)
								cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							break;

						// Indices 2..9 give [pre, next, down], 92..99 give [pre, next, up], and
						// the other edge cells [next, up, down] or [pre, up, down]. The pairs
						// checked are (0,1), (1,2) and (2,0).
						case 3:
							// Together the three branches test all three pairs, so n is hinted
							// when any two of its three neighbours and n are animate. For n = 5
							// with list [4, 6, 15]: if 4 is not animate but 6, 15 and 5 are, the
							// first pair fails and the second branch sets hinted. If the first
							// pair passes while n is not animate, no later branch runs, which
							// gives the same result because every branch also needs n.
							if (cellsByKey.get("lettre_data_cross_" + neighb.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(1)).animate) {
								if (cellsByKey.get("lettre_data_cross_" + n).animate)
									cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							} else if (cellsByKey.get("lettre_data_cross_" + neighb.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(2)).animate) {
								if (cellsByKey.get("lettre_data_cross_" + n).animate)
									cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							} else if (cellsByKey.get("lettre_data_cross_" + neighb.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(0)).animate && cellsByKey.get("lettre_data_cross_" + n).animate)
								cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							break;

						// The pairs checked are pre/next, next/up, up/down, down/pre, pre/up and
						// next/down. For n=45 these are 44/46, 46/35, 35/55, 55/44, 44/35 and
						// 46/55.
						case 4:
							// The six pairs cover every pair of the four neighbours, so n is
							// hinted when any two of them and n itself are animate.
							if (cellsByKey.get("lettre_data_cross_" + neighb.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(1)).animate) {
								if (cellsByKey.get("lettre_data_cross_" + n).animate)
									cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							} else if (cellsByKey.get("lettre_data_cross_" + neighb.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(2)).animate) {
								if (cellsByKey.get("lettre_data_cross_" + n).animate)
									cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							} else if (cellsByKey.get("lettre_data_cross_" + neighb.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(3)).animate) {
								if (cellsByKey.get("lettre_data_cross_" + n).animate)
									cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							} else if (cellsByKey.get("lettre_data_cross_" + neighb.get(3)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(0)).animate && cellsByKey.get("lettre_data_cross_" + n).animate)
								cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							else if ((cellsByKey.get("lettre_data_cross_" + neighb.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(2)).animate || cellsByKey.get("lettre_data_cross_" + neighb.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighb.get(3)).animate) && cellsByKey.get("lettre_data_cross_" + n).animate)
								cellsByKey.get("lettre_data_cross_" + n).hinted = true;
							break;
					}
				// Incremented last, so each index from 1 to 100 is checked exactly once per run.
				n++;
			}
		}
	}, 500);

	/** put all cells in a hashmap */
	cellsByKey.put("lettre_data_cross_1", cell1);cellsByKey.put("lettre_data_cross_2", cell2);cellsByKey.put("lettre_data_cross_3", cell3);cellsByKey.put("lettre_data_cross_4", cell4);cellsByKey.put("lettre_data_cross_5", cell5);cellsByKey.put("lettre_data_cross_6", cell6);cellsByKey.put("lettre_data_cross_7", cell7);cellsByKey.put("lettre_data_cross_8", cell8);cellsByKey.put("lettre_data_cross_9", cell9);cellsByKey.put("lettre_data_cross_10", cell10);
	cellsByKey.put("lettre_data_cross_11", cell11);cellsByKey.put("lettre_data_cross_12", cell12);cellsByKey.put("lettre_data_cross_13", cell13);cellsByKey.put("lettre_data_cross_14", cell14);cellsByKey.put("lettre_data_cross_15", cell15);cellsByKey.put("lettre_data_cross_16", cell16);cellsByKey.put("lettre_data_cross_17", cell17);cellsByKey.put("lettre_data_cross_18", cell18);cellsByKey.put("lettre_data_cross_19", cell19);cellsByKey.put("lettre_data_cross_20", cell20);
	cellsByKey.put("lettre_data_cross_21", cell21);cellsByKey.put("lettre_data_cross_22", cell22);cellsByKey.put("lettre_data_cross_23", cell23);cellsByKey.put("lettre_data_cross_24", cell24);cellsByKey.put("lettre_data_cross_25", cell25);cellsByKey.put("lettre_data_cross_26", cell26);cellsByKey.put("lettre_data_cross_27", cell27);cellsByKey.put("lettre_data_cross_28", cell28);cellsByKey.put("lettre_data_cross_29", cell29);cellsByKey.put("lettre_data_cross_30", cell30);
	cellsByKey.put("lettre_data_cross_31", cell31);cellsByKey.put("lettre_data_cross_32", cell32);cellsByKey.put("lettre_data_cross_33", cell33);cellsByKey.put("lettre_data_cross_34", cell34);cellsByKey.put("lettre_data_cross_35", cell35);cellsByKey.put("lettre_data_cross_36", cell36);cellsByKey.put("lettre_data_cross_37", cell37);cellsByKey.put("lettre_data_cross_38", cell38);cellsByKey.put("lettre_data_cross_39", cell39);cellsByKey.put("lettre_data_cross_40", cell40);
	cellsByKey.put("lettre_data_cross_41", cell41);cellsByKey.put("lettre_data_cross_42", cell42);cellsByKey.put("lettre_data_cross_43", cell43);cellsByKey.put("lettre_data_cross_44", cell44);cellsByKey.put("lettre_data_cross_45", cell45);cellsByKey.put("lettre_data_cross_46", cell46);cellsByKey.put("lettre_data_cross_47", cell47);cellsByKey.put("lettre_data_cross_48", cell48);cellsByKey.put("lettre_data_cross_49", cell49);cellsByKey.put("lettre_data_cross_50", cell50);
	cellsByKey.put("lettre_data_cross_51", cell51);cellsByKey.put("lettre_data_cross_52", cell52);cellsByKey.put("lettre_data_cross_53", cell53);cellsByKey.put("lettre_data_cross_54", cell54);cellsByKey.put("lettre_data_cross_55", cell55);cellsByKey.put("lettre_data_cross_56", cell56);cellsByKey.put("lettre_data_cross_57", cell57);cellsByKey.put("lettre_data_cross_58", cell58);cellsByKey.put("lettre_data_cross_59", cell59);cellsByKey.put("lettre_data_cross_60", cell60);
	cellsByKey.put("lettre_data_cross_61", cell61);cellsByKey.put("lettre_data_cross_62", cell62);cellsByKey.put("lettre_data_cross_63", cell63);cellsByKey.put("lettre_data_cross_64", cell64);cellsByKey.put("lettre_data_cross_65", cell65);cellsByKey.put("lettre_data_cross_66", cell66);cellsByKey.put("lettre_data_cross_67", cell67);cellsByKey.put("lettre_data_cross_68", cell68);cellsByKey.put("lettre_data_cross_69", cell69);cellsByKey.put("lettre_data_cross_70", cell70);
	cellsByKey.put("lettre_data_cross_71", cell71);cellsByKey.put("lettre_data_cross_72", cell72);cellsByKey.put("lettre_data_cross_73", cell73);cellsByKey.put("lettre_data_cross_74", cell74);cellsByKey.put("lettre_data_cross_75", cell75);cellsByKey.put("lettre_data_cross_76", cell76);cellsByKey.put("lettre_data_cross_77", cell77);cellsByKey.put("lettre_data_cross_78", cell78);cellsByKey.put("lettre_data_cross_79", cell79);cellsByKey.put("lettre_data_cross_80", cell80);
	cellsByKey.put("lettre_data_cross_81", cell81);cellsByKey.put("lettre_data_cross_82", cell82);cellsByKey.put("lettre_data_cross_83", cell83);cellsByKey.put("lettre_data_cross_84", cell84);cellsByKey.put("lettre_data_cross_85", cell85);cellsByKey.put("lettre_data_cross_86", cell86);cellsByKey.put("lettre_data_cross_87", cell87);cellsByKey.put("lettre_data_cross_88", cell88);cellsByKey.put("lettre_data_cross_89", cell89);cellsByKey.put("lettre_data_cross_90", cell90);
	// After these puts the map holds exactly the hundred cells in order 1 to 100. Lookups made
	// earlier, other than in the delayed task, would find nothing.
	cellsByKey.put("lettre_data_cross_91", cell91);cellsByKey.put("lettre_data_cross_92", cell92);cellsByKey.put("lettre_data_cross_93", cell93);cellsByKey.put("lettre_data_cross_94", cell94);cellsByKey.put("lettre_data_cross_95", cell95);cellsByKey.put("lettre_data_cross_96", cell96);cellsByKey.put("lettre_data_cross_97", cell97);cellsByKey.put("lettre_data_cross_98", cell98);cellsByKey.put("lettre_data_cross_99", cell99);cellsByKey.put("lettre_data_cross_100", cell100);

	// Runs after the map is filled, because it iterates the map's keys to insert one row per cell.
	initStoredCells();
	// Enables all hundred buttons. update() is the only method here that disables them again.
	enableLetterButtons();
	// Runs last because choosing a cell per answer reads animate and letter on neighbouring cells
	// through cellsByKey.
	initAnswers();
	}

	/**
	 * For each of the sixteen entries this gets the answer's cells, picks one with findCellToFill,
	 * calls setupGrid on it with the word id, a GameSettings value and the whole cell list, and
	 * records the picked cell. It then copies the picked cells into placedCells and decides
	 * finalAnswer. getCellsForAnswer and findCellToFill both depend on cellsByKey being complete.
	 */
	private void initAnswers() {
		/** start cell, direction and word id of every answer in the grid */
		gridData.items = new ArrayList<>();
		// Sixteen entries: seven in horizontalDirection and nine in verticalDirection, with word
		// ids 1251 to 1266 in order. Cell 10 starts one answer in each direction.
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_10", gridData.horizontalDirection, 1251));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_15", gridData.horizontalDirection, 1252));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_40", gridData.horizontalDirection, 1253));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_58", gridData.horizontalDirection, 1254));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_80", gridData.horizontalDirection, 1255));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_84", gridData.horizontalDirection, 1256));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_100", gridData.horizontalDirection, 1257));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_10", gridData.verticalDirection, 1258));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_70", gridData.verticalDirection, 1259));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_38", gridData.verticalDirection, 1260));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_78", gridData.verticalDirection, 1261));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_7", gridData.verticalDirection, 1262));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_57", gridData.verticalDirection, 1263));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_5", gridData.verticalDirection, 1264));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_13", gridData.verticalDirection, 1265));
		gridData.items.add(gridData.new ToggleSetGEntry("lettre_data_cross_61", gridData.verticalDirection, 1266));
		// answers and gridData.items now refer to the same list, so a change through either one is
		// seen by the other.
		answers = gridData.items;
		for (ToggleSetG3.ToggleSetGEntry ans : answers) {
			String startCellKey = ans.name;
			String direction = ans.text;
			Integer answerId = ans.code;
			ArrayList<LetterCell2> cells = new ArrayList<>();
			// The freshly created list on the line before is discarded here. The result is the
			// list getCellsForAnswer built.
			cells = getCellsForAnswer(startCellKey, direction, answerId);
			// findCellToFill throws on an empty list, so an entry whose direction or start key
			// yields no cells stops the constructor here.
			LetterCell2 firstFilledCell = findCellToFill(cells);
			firstFilledCell.setupGrid(answerId, GameSettings.getLetterButtonPlain11Vs(), cells);
			// One entry per answer, so this list ends with sixteen cells, some possibly the same
			// object.
			answerCells.add(firstFilledCell);

			// Pending entries are queued only while GameSettings reports the data as not loaded.
			// Because it is set to loaded after the loop, a later construction that sees the flag
			// set queues nothing.
			if (!GameSettings.getDataLoaded())
				GameSettings.addPendingEntry(firstFilledCell);

			// Adds one per answer, so one construction raises the count by 16 when counting is
			// enabled.
			if (GameSettings.getCountingEnabled())
				GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
		}

		// Set only after all sixteen answers are processed. Within this loop every answer sees the
		// same value of the flag.
		GameSettings.setDataLoaded(true);

		/** add placed cell in array */
		addPlacedCells(answerCells);

		/** check final answer mode */
		checkFinalAnswer();
	}

	/**
	 * Seeds the store only when getLettres returns an empty list. It then inserts one row per key
	 * with the values "false", 0, 1, 1, 1, so a first run writes 100 rows. A store that already
	 * holds any rows, even fewer than 100, is left as it is.
	 */
	private void initStoredCells() {
		/** if no data exists yet in the store, init every cell to false */
		dataStore.database.getLettres();
		// The call on the line before discards its result. Only this second call decides whether
		// to insert.
		if (dataStore.database.getLettres().size() == 0)
			for (String key : cellsByKey.keySet())
				lettreStore.insertLettreDataCross(key, "false", 0, 1, 1, 1);
	}

	/**
	 * Disables every button by looking each cell up by key. All 100 keys must be present in
	 * cellsByKey, or get returns null and the call throws.
	 */
	@Override
	public final void update() {
		for (Integer i = 1; i <= 100; i++)
			cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
	}

	/**
	 * The counterpart of update(), called once from the constructor so the board starts with all
	 * buttons usable.
	 */
	private void enableLetterButtons() {
		for (Integer i = 1; i <= 100; i++)
			cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
	}

	/** open the question screen for the selected word */
	@Override
	public final void showQuestion(final Integer questionNumber, final ArrayList<Integer> commonPositions, final ArrayList<String> commonLetters, final Integer timeCheat, final String principalButton, final Integer facebook, final Integer twitter, final Integer unity) {
		((Carte_Cross_Question_Vs)this.context).regularExit = false;

		// The extras carry the question number, the positions and letters already known,
		// finalAnswer and the remaining caller values under fixed keys that the receiving activity
		// reads.
		Intent intent = new Intent((Carte_Cross_Question_Vs)this.context, Level_Ladder_online_Vs.class);
		intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
		intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
		intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
		intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
		intent.putExtra("time_cheat_carte_cross", timeCheat);
		intent.putExtra("name_principal_button", principalButton);
		intent.putExtra("facebook_carte_cross", facebook);
		intent.putExtra("twitter_carte_cross", twitter);
		intent.putExtra("unity_carte_cross", unity);

		// The activity is started and this one closed only on the player's turn. regularExit has
		// already been set to false in either case.
		if (GameSettings.getMyTurn()) {
			((Carte_Cross_Question_Vs)this.context).startActivity(intent);
			((Carte_Cross_Question_Vs)this.context).closeActivity();
		}
	}

	/**
	 * Copies the given cells in order. Duplicates in answerCells are copied as duplicates.
	 */
	private void addPlacedCells(final ArrayList<LetterCell2> cells) {
		for (LetterCell2 cell : cells)
			placedCells.add(cell);
	}
	/**
	 * Counts each placed cell whose complete is false, duplicates included, and sets finalAnswer
	 * when at most one is left. Example: sixteen placed cells with fifteen complete gives
	 * remainingCount 1, so finalAnswer becomes true. With two incomplete it stays false.
	 */
	private void checkFinalAnswer() {
		// count the cells that are not solved yet
		for (LetterCell2 cell : placedCells)
			if (!cell.complete)
				remainingCount++;

		// Because remainingCount is never reset, this comparison holds only for the single call
		// the constructor makes.
		if (remainingCount <= 1) {
			finalAnswer = true;
		}
	}

	/**
	 * Queries the questions for the id, takes the first one and returns the length of its answer
	 * string in chars. An id with no question makes get(0) throw. Each call also overwrites words,
	 * currentWord and the wordLength field.
	 */
	private Integer wordLength(final Integer wordID) {
		words = new ArrayList<>();
		words = dataStore.getQuestionsByLadder(wordID);
		currentWord = words.get(0);
		wordLength = currentWord.answer.length();
		return wordLength;
	}

	/**
	 * Locates the start index by matching each cell's letter field against the start key, then
	 * walks the cells the word covers. If no cell matches, the start index stays 0.
	 */
	private ArrayList<LetterCell2>
		getCellsForAnswer(final String startCellKey, final String direction, final Integer wordId) {
		ArrayList<LetterCell2>
			cells = new ArrayList<>();

		Integer
			startIndex = 0;

		// The scan stops at the first match, from index 1 upward, so with duplicate letters the
		// lowest index wins.
		for (Integer i = 1; i <= 100; i++) {
			if (startCellKey.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
				startIndex = i;
				break;
			}
		}

		// "right" walks toward lower indices. For start 10 and a word of length 4 the walk gives
		// cells 10, 9, 8, 7. No row check is made, so the word length must keep the walk within
		// the start's row.
		if (direction.equals(rightDirection)) {
			// wordLength(wordId) sits in the loop condition and is evaluated on every pass, so a
			// word of length 4 runs the query five times.
			for (Integer m = startIndex; m >= (startIndex + 1 - wordLength(wordId)); m--) {
				cells.add(cellsByKey.get("lettre_data_cross_" + m));
			}
		} else if (direction.equals(downDirection)) {
			// "down" steps by 10. For start 13 and length 3 the walk gives 13, 23, 33. The start
			// plus 10 × (length - 1) must stay at or below 100, or a key beyond the map is looked
			// up and get returns null.
			for (Integer m = startIndex; m <= (startIndex + (10 * (wordLength(wordId) - 1))); m = m + 10) {
				cells.add(cellsByKey.get("lettre_data_cross_" + m));
			}
		}

		// Cells come back in walk order, starting with the start cell.
		return cells;
	}

	/**
	 * Picks the cell for an answer in three passes over the cells in reverse walk order. The first
	 * pass looks for a cell with exactly one animate neighbour. The second looks for a cell whose
	 * two animate neighbours lie on opposite sides of it in a line. The last fallback is the start
	 * cell. Unlike the delayed task, only animate neighbours are counted here.
	 */
	private LetterCell2 findCellToFill(final ArrayList<LetterCell2> cells) {
		/** copy the cells in reverse order */
		ArrayList<LetterCell2> cellsFromZtoA = new ArrayList<>();

		for (LetterCell2 cell : cells) {
			cellsFromZtoA.add(cell);
		}

		// For the walk [10, 9, 8, 7] the passes visit 7, 8, 9, 10.
		Collections.reverse(cellsFromZtoA);

		LetterCell2 chosen = null;

		// The label lets a match skip the rest of the index scan for the current cell and go
		// straight to the next cell.
		done_running:

		for (LetterCell2 cell : cellsFromZtoA) {
			Integer m = 1;

			while (m <= 100) {
				// The whole grid is scanned for cells whose letter equals this cell's letter. When
				// letters are unique per cell, the only match is the cell itself.
				if (cellsByKey.get("lettre_data_cross_" + m).letter.equals(cell.letter)) {
					Integer
						pre = m - 1,
						next = m + 1,
						up = m - 10,
						down = m + 10;

					ArrayList<Integer> neighb = new ArrayList<Integer>();

					// The nested ifs first keep the index on the grid and in the same row, and
					// only then read animate. Reading animate first could hit a missing key.
					if (pre > 0 && pre <= 100 && m % 10 != 1)
					if (cellsByKey.get("lettre_data_cross_" + pre).animate)
						neighb.add(pre);

					if (next > 0 && next <= 100 && m % 10 != 0)
					if (cellsByKey.get("lettre_data_cross_" + next).animate)
						neighb.add(next);

					if (up > 0 && up <= 100)
					if (cellsByKey.get("lettre_data_cross_" + up).animate)
						neighb.add(up);

					if (down > 0 && down <= 100)
					if (cellsByKey.get("lettre_data_cross_" + down).animate)
						neighb.add(down);

					// Only a count of exactly one selects the cell. Zero, two, three or four
					// animate neighbours let the scan continue.
					if (neighb.size() > 0)
						switch (neighb.size()) {
							case 1:
								chosen = cell;
								// continue, not break: later cells in the reversed list can
								// replace chosen. The result is therefore the last qualifying cell
								// visited, which is the one nearest the start of the walk.
								// Example: for the reversed list [7, 8, 9, 10], if both 8 and 9
								// qualify, 9 is returned.
								continue done_running;
						}
				}
				m++;
			}
		}

		// Runs only when no cell had exactly one animate neighbour. Nothing in the first pass
		// changes animate, so the second pass sees the same counts.
		if (chosen == null) {
			done_running:
			for (LetterCell2 cell : cellsFromZtoA) {
				Integer m = 1;

				while (m <= 100) {
					if (cellsByKey.get("lettre_data_cross_" + m).letter.equals(cell.letter)) {
						Integer
							pre = m - 1,
							next = m + 1,
							up = m - 10,
							down = m + 10;

						ArrayList<Integer> neighb = new ArrayList<Integer>();

						if (pre > 0 && pre <= 100 && m % 10 != 1)
							if (cellsByKey.get("lettre_data_cross_" + pre).animate)
								neighb.add(pre);

						if (next > 0 && next <= 100 && m % 10 != 0)
							if (cellsByKey.get("lettre_data_cross_" + next).animate)
								neighb.add(next);

						if (up > 0 && up <= 100)
							if (cellsByKey.get("lettre_data_cross_" + up).animate)
								neighb.add(up);

						if (down > 0 && down <= 100)
							if (cellsByKey.get("lettre_data_cross_" + down).animate)
								neighb.add(down);

						if (neighb.size() > 0)
							switch (neighb.size()) {
								// The count-1 case falls through to a check that reads
								// neighb.get(1). It cannot be reached with one element, because
								// any such cell would already have been chosen in the first pass.
								case 1:
								case 2:
									// Neighbours are listed in the order pre, next, up, down, so a
									// difference of 2 means pre and next, and 20 means up and
									// down. For m = 45 with 44 and 46 animate, 44 - 46 = -2, so
									// the cell is chosen. With 44 and 35 the difference is 9, so
									// it is not.
									if ((neighb.get(0) - neighb.get(1)) == 2 || (neighb.get(0) - neighb.get(1)) == -2 || (neighb.get(0) - neighb.get(1)) == 20 || (neighb.get(0) - neighb.get(1)) == -20) {
										chosen = cell;
										continue done_running;
									}
							}
					}
					m++;
				}
			}

		}

		/** fall back to the last cell of the reversed list */
		if (chosen == null)
			chosen = cellsFromZtoA.get(cellsFromZtoA.size() - 1);

		// Returns a cell from the list that was passed in, so setupGrid always receives one of the
		// answer's own cells.
		return chosen;
	}

	/**
	 * "lettre_data_cross_i" is not a key in cellsByKey, so get would return null for it. The check
	 * skips that value and null alike, and reveal also needs GameSettings to have word flash
	 * enabled.
	 */
	@Override
	public final void showBonus() {
		if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
			cellsByKey.get(SelectionState.getDataKey()).revealLetters();
	}

	/**
	 * Same key guard as showBonus, without the word-flash condition. It marks the selected cell
	 * through solveAll.
	 */
	@Override
	public final void markFound() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
			cellsByKey.get(SelectionState.getDataKey()).solveAll();
	}

	/**
	 * Same key guard. refreshColors is called on the selected cell.
	 */
	@Override
	public final void markMissed() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
			cellsByKey.get(SelectionState.getDataKey()).refreshColors();
	}

	/**
	 * Also rejects the empty string, which like "lettre_data_cross_i" is not a key in cellsByKey.
	 * Any other name must be one of the hundred keys, or get returns null and the call throws.
	 */
	@Override
	public final void markSolved(final String cellName) {
		if (cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals(""))
			cellsByKey.get(cellName).solveAllWithHint();
	}
}
