/*
 * Runs one 10 by 10 letter grid on an online match screen. The constructor binds 100 buttons to
 * LetterCell2 objects and stores them in cellMap under "lettre_data_cross_1" to
 * "lettre_data_cross_100". It then seeds storage, enables the buttons and builds the grid's four
 * entries. Cells are numbered row by row, so N % 10 == 1 is the left column, N % 10 == 0 the right
 * column, and N - 10 and N + 10 are the cells above and below. Entry setup runs collectCells,
 * computeWordLength and pickStartCell, then counts unsolved start cells to set finished; the
 * CrossLevel callbacks later forward events to the cell named by SelectionState.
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

// carte cross online initialisation and events
// all the logic necessary for the functionnement of cross cards while
// playing online
public final class CrossLevel76 implements CrossLevel {

	//public variable
	public OptionSetG2 letterData; //letter data of the grid
	/**
	 * Replaced in initEntries by the very list held in letterData.entries, so both names refer to
	 * one list after construction and this initial empty list is dropped.
	 */
	public ArrayList<OptionSetG2.Entry> entries = new ArrayList<OptionSetG2.Entry>();
	/**
	 * Keyed by cell name; LinkedHashMap keeps the insertion order 1 to 100, which is the order
	 * saveDefaults writes rows in. Every lookup by a built name assumes all 100 keys are present,
	 * since get returns null for a missing key and the following field access then throws
	 * NullPointerException.
	 */
	public Map<String, LetterCell2> cellMap = new LinkedHashMap<String, LetterCell2>();
	/**
	 * Answer length from the most recent computeWordLength call; each call overwrites it, so after
	 * initEntries it holds the value from the final lookup made.
	 */
	public Integer wordLength;

	//private variables
	//class attributes
	String rightDirection = "right";
	/**
	 * Both strings are compared with equals against each entry's direction in collectCells; a
	 * direction equal to neither produces an empty cell list for that entry.
	 */
	String downDirection = "down";

	/**
	 * Start cell of each entry, in the order the entries were added; addVisible copies these into
	 * visibleCells.
	 */
	ArrayList<LetterCell2> entryCells = new ArrayList<>(); //entry lettre button collection
	/**
	 * word and wordList are rewritten by every computeWordLength call and hold only the latest
	 * lookup.
	 */
	Question word;
	ArrayList<Question> wordList;

	/**
	 * Cast to Carte_Cross_Question_Vs wherever it is used, so any other Context type fails with
	 * ClassCastException.
	 */
	Context context; // has to be a Carte_Cross_Question_Vs

	/**
	 * store is only written, to seed default cell rows; wordStore is read for the stored letter
	 * list and for the questions behind each entry id.
	 */
	CrossDatabase store;
	ProfileRepository wordStore;

	/**
	 * Filled from btn_lettre_1 to btn_lettre_100 in the constructor; each button is handed to one
	 * LetterCell2 and is reached afterwards through cellMap rather than these fields.
	 */
	private Button				// lettre buttons for the entries
			btnLettre1,
			btnLettre2,
			btnLettre3,
			btnLettre4,
			btnLettre5,
			btnLettre6,
			btnLettre7,
			btnLettre8,
			btnLettre9,
			btnLettre10,
			btnLettre11,
			btnLettre12,
			btnLettre13,
			btnLettre14,
			btnLettre15,
			btnLettre16,
			btnLettre17,
			btnLettre18,
			btnLettre19,
			btnLettre20,
			btnLettre21,
			btnLettre22,
			btnLettre23,
			btnLettre24,
			btnLettre25,
			btnLettre26,
			btnLettre27,
			btnLettre28,
			btnLettre29,
			btnLettre30,
			btnLettre31,
			btnLettre32,
			btnLettre33,
			btnLettre34,
			btnLettre35,
			btnLettre36,
			btnLettre37,
			btnLettre38,
			btnLettre39,
			btnLettre40,
			btnLettre41,
			btnLettre42,
			btnLettre43,
			btnLettre44,
			btnLettre45,
			btnLettre46,
			btnLettre47,
			btnLettre48,
			btnLettre49,
			btnLettre50,
			btnLettre51,
			btnLettre52,
			btnLettre53,
			btnLettre54,
			btnLettre55,
			btnLettre56,
			btnLettre57,
			btnLettre58,
			btnLettre59,
			btnLettre60,
			btnLettre61,
			btnLettre62,
			btnLettre63,
			btnLettre64,
			btnLettre65,
			btnLettre66,
			btnLettre67,
			btnLettre68,
			btnLettre69,
			btnLettre70,
			btnLettre71,
			btnLettre72,
			btnLettre73,
			btnLettre74,
			btnLettre75,
			btnLettre76,
			btnLettre77,
			btnLettre78,
			btnLettre79,
			btnLettre80,
			btnLettre81,
			btnLettre82,
			btnLettre83,
			btnLettre84,
			btnLettre85,
			btnLettre86,
			btnLettre87,
			btnLettre88,
			btnLettre89,
			btnLettre90,
			btnLettre91,
			btnLettre92,
			btnLettre93,
			btnLettre94,
			btnLettre95,
			btnLettre96,
			btnLettre97,
			btnLettre98,
			btnLettre99,
			btnLettre100;

	// lettre object for use with the logic functions
	private LetterCell2
			lettre1, lettre2, lettre3, lettre4, lettre5,
			lettre6, lettre7, lettre8, lettre9, lettre10,
			lettre11, lettre12, lettre13, lettre14, lettre15,
			lettre16, lettre17, lettre18, lettre19, lettre20,
			lettre21, lettre22, lettre23, lettre24, lettre25,
			lettre26, lettre27, lettre28, lettre29, lettre30,
			lettre31, lettre32, lettre33, lettre34, lettre35,
			lettre36, lettre37, lettre38, lettre39, lettre40,
			lettre41, lettre42, lettre43, lettre44, lettre45,
			lettre46, lettre47, lettre48, lettre49, lettre50,
			lettre51, lettre52, lettre53, lettre54, lettre55,
			lettre56, lettre57, lettre58, lettre59, lettre60,
			lettre61, lettre62, lettre63, lettre64, lettre65,
			lettre66, lettre67, lettre68, lettre69, lettre70,
			lettre71, lettre72, lettre73, lettre74, lettre75,
			lettre76, lettre77, lettre78, lettre79, lettre80,
			lettre81, lettre82, lettre83, lettre84, lettre85,
			lettre86, lettre87, lettre88, lettre89, lettre90,
			lettre91, lettre92, lettre93, lettre94, lettre95,
			lettre96, lettre97, lettre98, lettre99, lettre100;

	// variable containing the information about if the answers is completed
	Boolean finished = false;

	// number of unsolved entries
	Integer unsolvedCount = 0;

	// visible letters button
	ArrayList<LetterCell2> visibleCells = new ArrayList<>();

	// constructor
	public CrossLevel76(Context context) {
		// The cast runs before any field is set, so a Context that is not this activity type
		// throws here and no part of the grid is built.
		Carte_Cross_Question_Vs vs = (Carte_Cross_Question_Vs) context;
		// only run under the original package name, crash otherwise
		if(vs.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
			((String) null).getBytes();
			return;
		}
		// import context
		this.context = context;

		// import storage
		this.store = new CrossDatabase(vs);
		// Both stores are created before the cells exist; saveDefaults later reads wordStore and
		// writes store, but only once cellMap has been filled.
		this.wordStore = new ProfileRepository(vs);

		// initialise the letter data
		this.letterData = new OptionSetG2();

		// Buttons must be looked up before the cells are built, because each LetterCell2 receives
		// its button at construction.
		btnLettre1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
		btnLettre2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
		btnLettre3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
		btnLettre4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
		btnLettre5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
		btnLettre6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
		btnLettre7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
		btnLettre8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
		btnLettre9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
		btnLettre10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
		btnLettre11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
		btnLettre12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
		btnLettre13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
		btnLettre14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
		btnLettre15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
		btnLettre16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
		btnLettre17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
		btnLettre18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
		btnLettre19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
		btnLettre20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
		btnLettre21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
		btnLettre22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
		btnLettre23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
		btnLettre24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
		btnLettre25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
		btnLettre26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
		btnLettre27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
		btnLettre28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
		btnLettre29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
		btnLettre30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
		btnLettre31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
		btnLettre32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
		btnLettre33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
		btnLettre34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
		btnLettre35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
		btnLettre36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
		btnLettre37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
		btnLettre38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
		btnLettre39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
		btnLettre40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
		btnLettre41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
		btnLettre42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
		btnLettre43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
		btnLettre44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
		btnLettre45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
		btnLettre46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
		btnLettre47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
		btnLettre48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
		btnLettre49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
		btnLettre50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
		btnLettre51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
		btnLettre52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
		btnLettre53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
		btnLettre54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
		btnLettre55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
		btnLettre56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
		btnLettre57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
		btnLettre58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
		btnLettre59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
		btnLettre60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
		btnLettre61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
		btnLettre62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
		btnLettre63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
		btnLettre64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
		btnLettre65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
		btnLettre66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
		btnLettre67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
		btnLettre68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
		btnLettre69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
		btnLettre70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
		btnLettre71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
		btnLettre72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
		btnLettre73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
		btnLettre74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
		btnLettre75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
		btnLettre76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
		btnLettre77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
		btnLettre78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
		btnLettre79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
		btnLettre80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
		btnLettre81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
		btnLettre82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
		btnLettre83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
		btnLettre84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
		btnLettre85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
		btnLettre86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
		btnLettre87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
		btnLettre88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
		btnLettre89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
		btnLettre90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
		btnLettre91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
		btnLettre92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
		btnLettre93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
		btnLettre94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
		btnLettre95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
		btnLettre96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
		btnLettre97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
		btnLettre98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
		btnLettre99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
		btnLettre100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

		// initialise the lettre object
		lettre1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", btnLettre1, letterData.flagB);
		// Cell N receives the name "lettre_data_cross_N", the button with the same number and one
		// field of the freshly created letterData; the same N is used for its cellMap key below,
		// which keeps name, button and key in step.
		lettre2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", btnLettre2, letterData.flagC);
		lettre3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", btnLettre3, letterData.flagD);
		lettre4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", btnLettre4, letterData.flagE);
		lettre5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", btnLettre5, letterData.flagF);
		lettre6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", btnLettre6, letterData.flagG);
		lettre7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", btnLettre7, letterData.flagH);
		lettre8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", btnLettre8, letterData.flagI);
		lettre9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", btnLettre9, letterData.flagJ);
		lettre10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", btnLettre10, letterData.flagK);
		lettre11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", btnLettre11, letterData.flagL);
		lettre12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", btnLettre12, letterData.flagM);
		lettre13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", btnLettre13, letterData.flagN);
		lettre14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", btnLettre14, letterData.flagO);
		lettre15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", btnLettre15, letterData.flagP);
		lettre16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", btnLettre16, letterData.flagQ);
		lettre17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", btnLettre17, letterData.flagR);
		lettre18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", btnLettre18, letterData.flagS);
		lettre19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", btnLettre19, letterData.flagT);
		lettre20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", btnLettre20, letterData.flagU);
		lettre21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", btnLettre21, letterData.flagV);
		lettre22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", btnLettre22, letterData.flagW);
		lettre23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", btnLettre23, letterData.flagX);
		lettre24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", btnLettre24, letterData.flagY);
		lettre25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", btnLettre25, letterData.flagZ);
		lettre26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", btnLettre26, letterData.flagA);
		lettre27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", btnLettre27, letterData.flagBu);
		lettre28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", btnLettre28, letterData.flagCu);
		lettre29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", btnLettre29, letterData.flagDu);
		lettre30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", btnLettre30, letterData.flagEu);
		lettre31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", btnLettre31, letterData.flagFu);
		lettre32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", btnLettre32, letterData.flagGu);
		lettre33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", btnLettre33, letterData.flagHu);
		lettre34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", btnLettre34, letterData.flagIu);
		lettre35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", btnLettre35, letterData.flagJu);
		lettre36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", btnLettre36, letterData.flagKu);
		lettre37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", btnLettre37, letterData.flagLu);
		lettre38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", btnLettre38, letterData.flagMu);
		lettre39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", btnLettre39, letterData.flagNu);
		lettre40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", btnLettre40, letterData.flagOu);
		lettre41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", btnLettre41, letterData.flagPu);
		lettre42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", btnLettre42, letterData.flagQu);
		lettre43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", btnLettre43, letterData.flagRu);
		lettre44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", btnLettre44, letterData.flagSu);
		lettre45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", btnLettre45, letterData.flagTu);
		lettre46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", btnLettre46, letterData.flagUu);
		lettre47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", btnLettre47, letterData.flagVu);
		lettre48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", btnLettre48, letterData.flagWu);
		lettre49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", btnLettre49, letterData.flagXu);
		lettre50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", btnLettre50, letterData.flagYu);
		lettre51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", btnLettre51, letterData.flagZu);
		lettre52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", btnLettre52, letterData.flagAa);
		lettre53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", btnLettre53, letterData.flagAb);
		lettre54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", btnLettre54, letterData.flagAc);
		lettre55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", btnLettre55, letterData.flagAd);
		lettre56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", btnLettre56, letterData.flagAe);
		lettre57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", btnLettre57, letterData.flagAf);
		lettre58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", btnLettre58, letterData.flagAg);
		lettre59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", btnLettre59, letterData.flagAh);
		lettre60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", btnLettre60, letterData.flagAi);
		lettre61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", btnLettre61, letterData.flagAj);
		lettre62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", btnLettre62, letterData.flagAk);
		lettre63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", btnLettre63, letterData.flagAl);
		lettre64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", btnLettre64, letterData.flagAm);
		lettre65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", btnLettre65, letterData.flagAn);
		lettre66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", btnLettre66, letterData.flagAo);
		lettre67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", btnLettre67, letterData.flagAp);
		lettre68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", btnLettre68, letterData.flagAq);
		lettre69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", btnLettre69, letterData.flagAr);
		lettre70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", btnLettre70, letterData.flagAs);
		lettre71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", btnLettre71, letterData.flagAt);
		lettre72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", btnLettre72, letterData.flagAu);
		lettre73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", btnLettre73, letterData.flagAv);
		lettre74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", btnLettre74, letterData.flagAw);
		lettre75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", btnLettre75, letterData.flagAx);
		lettre76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", btnLettre76, letterData.flagAy);
		lettre77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", btnLettre77, letterData.flagAz);
		lettre78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", btnLettre78, letterData.flagAA);
		lettre79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", btnLettre79, letterData.flagAB);
		lettre80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", btnLettre80, letterData.flagAC);
		lettre81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", btnLettre81, letterData.flagAD);
		lettre82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", btnLettre82, letterData.flagAE);
		lettre83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", btnLettre83, letterData.flagAF);
		lettre84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", btnLettre84, letterData.flagAG);
		lettre85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", btnLettre85, letterData.flagAH);
		lettre86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", btnLettre86, letterData.flagAI);
		lettre87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", btnLettre87, letterData.flagAJ);
		lettre88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", btnLettre88, letterData.flagAK);
		lettre89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", btnLettre89, letterData.flagAL);
		lettre90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", btnLettre90, letterData.flagAM);
		lettre91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", btnLettre91, letterData.flagAN);
		lettre92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", btnLettre92, letterData.flagAO);
		lettre93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", btnLettre93, letterData.flagAP);
		lettre94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", btnLettre94, letterData.flagAQ);
		lettre95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", btnLettre95, letterData.flagAR);
		lettre96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", btnLettre96, letterData.flagAS);
		lettre97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", btnLettre97, letterData.flagAT);
		lettre98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", btnLettre98, letterData.flagAU);
		lettre99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", btnLettre99, letterData.flagAV);
		lettre100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", btnLettre100, letterData.flagAW);

		// after a delay, flag the used cells that have two used neighbours
		new Handler().postDelayed(new Runnable() {
			// Handler() binds to the current thread's looper, so this runs there after 500 ms,
			// once the constructor has returned; cellMap is therefore full even though the puts
			// come after this call, and initEntries has already run.
			@Override
			public void run() {
			// Each of the 100 cells is visited once; neighbours collects only indices inside the
			// grid, always in the order previous, next, above, below.
			for(Integer i = 1 ; i <= 100 ; i++){
				// neighbour positions of the letter
				Integer previous = i - 1;
				// Plain Integer arithmetic; values outside 1..100 such as -9 or 110 are filtered
				// by the range checks below before any lookup.
				Integer next = i + 1;
				Integer above = i - 10;
				Integer below = i + 10;
				// collect cell list
				// empty by default
				ArrayList<Integer> neighbours = new ArrayList<>();
				// i % 10 != 1 drops the left neighbour of left-column cells, so cell 11 does not
				// count cell 10 from the row above; the previous > 0 test alone would not exclude
				// it.
				if(previous > 0 && previous <= 100 && i % 10 != 1){
					neighbours.add(previous);
				}
				// i % 10 != 0 drops the right neighbour of right-column cells, so cell 20 does not
				// count cell 21 at the start of the next row.
				if(next > 0 && next <= 100 && i % 10 != 0){
					neighbours.add(next);
				}
				// Vertical neighbours are limited only by the 1..100 range: cell 5 has no cell
				// above (5 - 10 = -5) and cell 95 none below (105).
				if(above > 0 && above <= 100){
					neighbours.add(above);
				}
				if(below > 0 && below <= 100){
					neighbours.add(below);
				}
				// Corners have two in-grid neighbours, other edge cells three and interior cells
				// four; for example cell 1 gets {2, 11}, cell 11 gets {12, 1, 21} and cell 15 gets
				// {14, 16, 5, 25}. The size check is always true, since every cell has at least
				// two.
				if(neighbours.size() >= 2){
				// A used cell is marked as a junction when some checked pair of its neighbours is
				// used as well. With three neighbours every pair is checked. With four, the
				// checked pairs are (i-1, i+1), (i+1, i-10), (i-10, i+10), (i+10, i-1), then
				// (i-1, i-10) and (i+1, i+10). junction is only ever set to true in this pass,
				// never cleared.
				switch(neighbours.size()){
					// Across all three cases the branches test every pair of neighbours, so an
					// animated cell ends up with hinted set exactly when at least two of its
					// in-grid neighbours are animated. For cell 1 both 2 and 11 must be animated;
					// the flag written is hinted.
					case 2 :
						if(cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
					break;
					// Three neighbours give three pairs, (0,1), (1,2) and (2,0), and the else-if
					// chain covers each; for cell 11 that is (12,1), (1,21) and (21,12).
					case 3 :
						if(cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
					break;
					case 4 :
						if(cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate || cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate){
							if(cellMap.get("lettre_data_cross_" + i).animate){
								cellMap.get("lettre_data_cross_" + i).hinted = true;
							}
						}
					break;
				}
				}
			}
			}
		},500);
		// initialise the map
		cellMap.put("lettre_data_cross_1", lettre1);
		// The map is filled after the delayed pass is posted but before saveDefaults,
		// enableButtons and initEntries, all of which look cells up by name and would hit null
		// without these entries.
		cellMap.put("lettre_data_cross_2", lettre2);
		cellMap.put("lettre_data_cross_3", lettre3);
		cellMap.put("lettre_data_cross_4", lettre4);
		cellMap.put("lettre_data_cross_5", lettre5);
		cellMap.put("lettre_data_cross_6", lettre6);
		cellMap.put("lettre_data_cross_7", lettre7);
		cellMap.put("lettre_data_cross_8", lettre8);
		cellMap.put("lettre_data_cross_9", lettre9);
		cellMap.put("lettre_data_cross_10", lettre10);
		cellMap.put("lettre_data_cross_11", lettre11);
		cellMap.put("lettre_data_cross_12", lettre12);
		cellMap.put("lettre_data_cross_13", lettre13);
		cellMap.put("lettre_data_cross_14", lettre14);
		cellMap.put("lettre_data_cross_15", lettre15);
		cellMap.put("lettre_data_cross_16", lettre16);
		cellMap.put("lettre_data_cross_17", lettre17);
		cellMap.put("lettre_data_cross_18", lettre18);
		cellMap.put("lettre_data_cross_19", lettre19);
		cellMap.put("lettre_data_cross_20", lettre20);
		cellMap.put("lettre_data_cross_21", lettre21);
		cellMap.put("lettre_data_cross_22", lettre22);
		cellMap.put("lettre_data_cross_23", lettre23);
		cellMap.put("lettre_data_cross_24", lettre24);
		cellMap.put("lettre_data_cross_25", lettre25);
		cellMap.put("lettre_data_cross_26", lettre26);
		cellMap.put("lettre_data_cross_27", lettre27);
		cellMap.put("lettre_data_cross_28", lettre28);
		cellMap.put("lettre_data_cross_29", lettre29);
		cellMap.put("lettre_data_cross_30", lettre30);
		cellMap.put("lettre_data_cross_31", lettre31);
		cellMap.put("lettre_data_cross_32", lettre32);
		cellMap.put("lettre_data_cross_33", lettre33);
		cellMap.put("lettre_data_cross_34", lettre34);
		cellMap.put("lettre_data_cross_35", lettre35);
		cellMap.put("lettre_data_cross_36", lettre36);
		cellMap.put("lettre_data_cross_37", lettre37);
		cellMap.put("lettre_data_cross_38", lettre38);
		cellMap.put("lettre_data_cross_39", lettre39);
		cellMap.put("lettre_data_cross_40", lettre40);
		cellMap.put("lettre_data_cross_41", lettre41);
		cellMap.put("lettre_data_cross_42", lettre42);
		cellMap.put("lettre_data_cross_43", lettre43);
		cellMap.put("lettre_data_cross_44", lettre44);
		cellMap.put("lettre_data_cross_45", lettre45);
		cellMap.put("lettre_data_cross_46", lettre46);
		cellMap.put("lettre_data_cross_47", lettre47);
		cellMap.put("lettre_data_cross_48", lettre48);
		cellMap.put("lettre_data_cross_49", lettre49);
		cellMap.put("lettre_data_cross_50", lettre50);
		cellMap.put("lettre_data_cross_51", lettre51);
		cellMap.put("lettre_data_cross_52", lettre52);
		cellMap.put("lettre_data_cross_53", lettre53);
		cellMap.put("lettre_data_cross_54", lettre54);
		cellMap.put("lettre_data_cross_55", lettre55);
		cellMap.put("lettre_data_cross_56", lettre56);
		cellMap.put("lettre_data_cross_57", lettre57);
		cellMap.put("lettre_data_cross_58", lettre58);
		cellMap.put("lettre_data_cross_59", lettre59);
		cellMap.put("lettre_data_cross_60", lettre60);
		cellMap.put("lettre_data_cross_61", lettre61);
		cellMap.put("lettre_data_cross_62", lettre62);
		cellMap.put("lettre_data_cross_63", lettre63);
		cellMap.put("lettre_data_cross_64", lettre64);
		cellMap.put("lettre_data_cross_65", lettre65);
		cellMap.put("lettre_data_cross_66", lettre66);
		cellMap.put("lettre_data_cross_67", lettre67);
		cellMap.put("lettre_data_cross_68", lettre68);
		cellMap.put("lettre_data_cross_69", lettre69);
		cellMap.put("lettre_data_cross_70", lettre70);
		cellMap.put("lettre_data_cross_71", lettre71);
		cellMap.put("lettre_data_cross_72", lettre72);
		cellMap.put("lettre_data_cross_73", lettre73);
		cellMap.put("lettre_data_cross_74", lettre74);
		cellMap.put("lettre_data_cross_75", lettre75);
		cellMap.put("lettre_data_cross_76", lettre76);
		cellMap.put("lettre_data_cross_77", lettre77);
		cellMap.put("lettre_data_cross_78", lettre78);
		cellMap.put("lettre_data_cross_79", lettre79);
		cellMap.put("lettre_data_cross_80", lettre80);
		cellMap.put("lettre_data_cross_81", lettre81);
		cellMap.put("lettre_data_cross_82", lettre82);
		cellMap.put("lettre_data_cross_83", lettre83);
		cellMap.put("lettre_data_cross_84", lettre84);
		cellMap.put("lettre_data_cross_85", lettre85);
		cellMap.put("lettre_data_cross_86", lettre86);
		cellMap.put("lettre_data_cross_87", lettre87);
		cellMap.put("lettre_data_cross_88", lettre88);
		cellMap.put("lettre_data_cross_89", lettre89);
		cellMap.put("lettre_data_cross_90", lettre90);
		cellMap.put("lettre_data_cross_91", lettre91);
		cellMap.put("lettre_data_cross_92", lettre92);
		cellMap.put("lettre_data_cross_93", lettre93);
		cellMap.put("lettre_data_cross_94", lettre94);
		cellMap.put("lettre_data_cross_95", lettre95);
		cellMap.put("lettre_data_cross_96", lettre96);
		cellMap.put("lettre_data_cross_97", lettre97);
		cellMap.put("lettre_data_cross_98", lettre98);
		cellMap.put("lettre_data_cross_99", lettre99);
		cellMap.put("lettre_data_cross_100", lettre100);

		// do save if nothing is saved
		saveDefaults();

		// lettres buttons are clickable
		enableButtons();

		// init entries
		initEntries();
	}

	/**
	 * Builds each entry's cell list and start cell, registers the start cells with GameSettings,
	 * then derives finished. It must run after cellMap is full, because collectCells and
	 * pickStartCell scan all 100 keys.
	 */
	private void initEntries(){
		// the entries of this grid: start cell, direction and word id
		letterData.entries = new ArrayList<>();
		// Each entry carries a start cell name, a direction constant and a word id later passed to
		// wordStore.getQuestionsByLadder; collectCells only produces cells when the direction
		// constant equals "right" or "down".
		letterData.entries.add(letterData.new Entry("lettre_data_cross_38", letterData.horizontalDirection, 1081));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_58", letterData.horizontalDirection, 1082));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_27", letterData.verticalDirection, 1083));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_35", letterData.verticalDirection, 1084));

		// get entries details
		entries = letterData.entries;

		// initialisation of entry letters
		for (OptionSetG2.Entry entry : entries) {
			// get entry details
			String name = entry.label;
			String direction = entry.value;
			Integer entryId = entry.index;
			// initialise entry
			ArrayList<LetterCell2> entryCellList = new ArrayList<LetterCell2>();
			// construct entry
			entryCellList = collectCells(name, direction, entryId);
			// retrieve entry first letter
			LetterCell2 entryCell = pickStartCell(entryCellList);
			// set the entry
			entryCell.setupGrid(entryId, GameSettings.getLetterButtonPlain11Vs(), entryCellList);
			// add entry
			entryCells.add(entryCell);

			// add visible cell
			if(!GameSettings.getDataLoaded()) {
				// Start cells are queued only while getDataLoaded is false; setDataLoaded(true)
				// after the loop means that once the flag is set, this branch is skipped.
				GameSettings.addPendingEntry(entryCell);
			}
			// update number of cells activated
			if(GameSettings.getCountingEnabled()){
				// One increment per entry, so the four entries here raise the question count by 4
				// when counting is enabled.
				GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
			}
		}
		// finish visible cell init
		GameSettings.setDataLoaded(true);

		// add visible cell
		addVisible(entryCells);

		// count unsolved entries and check whether the grid is finished
		countUnsolved();
	}
	// *************************** Override *******************************
	@Override
	public final void update() {
		// disable all lettre button
		for(Integer i = 1 ; i <= 100 ; i++){
			// Turns all 100 buttons off, the reverse of enableButtons; only the buttons change,
			// the LetterCell2 objects are not called.
			cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
		}
	}

	// *************************** Internal Method *******************************
	// enableButtons
	private void enableButtons(){
		// reenable
		for(Integer i = 1 ; i <= 100 ; i++){
			// Called once from the constructor after cellMap is filled; update later turns the
			// same 100 buttons off.
			cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
		}
	}

	/**
	 * Seeds one storage row per cell only when the stored letter list is empty, so a construction
	 * with rows already present writes nothing. It must follow the cellMap puts, because with an
	 * empty map the loop would insert no rows.
	 */
	private void saveDefaults() {
		wordStore.database.getLettres();
		// store default values for every cell when nothing is stored yet
		if (wordStore.database.getLettres().size() == 0) {
			for (String key : cellMap.keySet()) {
				// Every key gets the same defaults, "false", 0, 1, 1, 1, written in cellMap's
				// insertion order from cell 1 to cell 100.
				store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
			}
		}
	}

	/**
	 * Packs the question number, common letter positions and letters, the finished flag and the
	 * remaining arguments into extras for Level_Ladder_online_Vs. regularExit is cleared before
	 * the turn check, so it stays false even when getMyTurn returns false and no activity starts
	 * or closes.
	 */
	@Override
	public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
		// transfert player to the question screen
		((Carte_Cross_Question_Vs)context).regularExit = false;
		// create an intent for the question
		Intent nextround = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
		// save question number
		nextround.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
		//save the word position
		nextround.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
		//save the word name
		nextround.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
		// save the status
		nextround.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
		// save the time
		nextround.putExtra("time_cheat_carte_cross", timeCheat);
		// save pressed button name
		nextround.putExtra("name_principal_button", principalButton);
		// facebook category integer
		nextround.putExtra("facebook_carte_cross", facebook);
		// twitter category integer
		nextround.putExtra("twitter_carte_cross", twitter);
		// unity category integer
		nextround.putExtra("unity_carte_cross", unity);
		// go to next play
		if(GameSettings.getMyTurn()) {
			((Carte_Cross_Question_Vs) context).startActivity(nextround);
			((Carte_Cross_Question_Vs) context).closeActivity();
		}
	}

	/**
	 * Appends without clearing, so each call adds the whole list again; it is called once, right
	 * after the entry loop has filled entryCells.
	 */
	private void addVisible(ArrayList<LetterCell2> inList){
		// add visible cells
		for (LetterCell2 entryCell : inList) {
			visibleCells.add(entryCell);
		}
	}

	/**
	 * Counts into the field rather than a local, so the count starts at 0 only because this runs
	 * once per instance. With four start cells, finished becomes true when at least three are
	 * complete: one incomplete cell gives unsolvedCount 1, which passes the <= 1 test, while two
	 * give 2, which does not.
	 */
	private void countUnsolved(){
		// calculate unsolved entries
		for (LetterCell2 entryCell : visibleCells) {
			if (!entryCell.complete) {
				unsolvedCount++;
			}
		}
		// if one remaining entry or less then game is finished
		if (unsolvedCount <= 1) {
			finished = true;
		}
	}

	/**
	 * Fetches the questions stored for a word id and returns the answer length of the first one.
	 * An empty result makes get(0) throw IndexOutOfBoundsException, so each entry id needs at
	 * least one stored question; each call also overwrites word, wordList and wordLength.
	 */
	private Integer computeWordLength(Integer id){
		// get entries details
		wordList = new ArrayList<>();
		// get word details from the word store
		wordList = wordStore.getQuestionsByLadder(id);
		word = wordList.get(0);
		// check word length
		wordLength = word.answer.length();
		return wordLength;
	}

	/**
	 * Finds the grid index whose cell letter equals startName, then walks as many cells as the
	 * answer has letters, in the given direction.
	 */
	private ArrayList<LetterCell2> collectCells(String startName, String direction, Integer wordID){
		// tableau entry collector when word get found
		ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();
		// 0 is not a cell index; it stays 0 when no cell matches, and the walks then look up keys
		// such as "lettre_data_cross_0", for which get returns null.
		Integer startIndex = 0;

		// find the position of the initial letter
		for(Integer i = 1 ; i <= 100 ; i++){
			// Compares against each cell's letter field, not the map key; the first match wins and
			// the search stops there.
			if(startName.equals(cellMap.get("lettre_data_cross_" + i).letter)){
				startIndex = i;
				break;
			}
		}

		// place other letters from initial letter
		if(direction.equals(rightDirection)) {
			// start with initial letter and place the other letters
			for (Integer i = startIndex; i >= startIndex + 1 - computeWordLength(wordID); i--) {
				// computeWordLength is re-evaluated on every loop test, querying wordStore each
				// time. The walk goes to decreasing indices: start 38 with a 4-letter answer gives
				// i = 38, 37, 36, 35, since the bound is 38 + 1 - 4 = 35.
				wordCells.add(cellMap.get("lettre_data_cross_" + i));
			}
		}
		else if(direction.equals(downDirection)){
			// start with initial letter and place the other letters
			for (Integer i = startIndex; i <= startIndex + 10 * (computeWordLength(wordID) - 1); i = i + 10) {
				// Steps by 10 to the cell below: start 27 with a 3-letter answer gives 27, 37, 47,
				// stopping at 27 + 10 * (3 - 1) = 47.
				wordCells.add(cellMap.get("lettre_data_cross_" + i));
			}
		}

		// The start cell comes first, followed by the cells in walk order; the list is empty when
		// the direction matches neither string.
		return wordCells;
	}

	/**
	 * Chooses which cell of an entry receives setupGrid: first a cell with exactly one animated
	 * neighbour, then one whose two animated neighbours straddle it on a line, else the first cell
	 * of the list. The list must be non-empty, since the fallback reads index size - 1.
	 */
	private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells){
		// the entry first letter found
		LetterCell2 entryCell =  null;
		// list of cells
		ArrayList<LetterCell2> reversedCells = new ArrayList<LetterCell2>();
		// turn the given cell collection
		// to a new array list of cell
		for (LetterCell2 candidate : cells) {
			// Copies before reversing so the caller's list keeps its order for setupGrid.
			reversedCells.add(candidate);
		}
		// reverse it because we start from
		// back to front
		Collections.reverse(reversedCells);
		// first pass: keep the last cell of the reversed list
		// that has exactly one used neighbour
		oneNeighbour:
		for (LetterCell2 candidate : reversedCells) {
			// Locates the candidate's grid index by comparing letter values, then counts only
			// neighbours whose cell is animated, with the same edge rules as the delayed pass.
			for (Integer i = 1; i <= 100; i++) {
				if(cellMap.get("lettre_data_cross_" + i).letter.equals(candidate.letter)) {
					// neighbour positions of the letter
					Integer previous = i - 1;
					Integer next = i + 1;
					Integer above = i - 10;
					Integer below = i + 10;
					// collect cell list
					// empty by default
					ArrayList<Integer> neighbours = new ArrayList<>();
					if (previous > 0 && previous <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_" + previous).animate) {
						neighbours.add(previous);
					}
					if (next > 0 && next <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_" + next).animate) {
						neighbours.add(next);
					}
					if (above > 0 && above <= 100 && cellMap.get("lettre_data_cross_" + above).animate) {
						neighbours.add(above);
					}
					if (below > 0 && below <= 100 && cellMap.get("lettre_data_cross_" + below).animate) {
						neighbours.add(below);
					}
					// Only a count of exactly one selects here; two, three or four neighbours
					// leave the switch and the scan moves on to the next index.
					if (neighbours.size() > 0) {
						switch(neighbours.size()){
							case 1 :
								// letter with only one direction
								entryCell = candidate;
								// Moving on to the next candidate lets later matches overwrite
								// entryCell, so the result is the last match in reversed order,
								// that is the earliest in the given list. For cells 38, 37, 36, 35
								// where both 38 and 35 have one neighbour, 38 is kept.
								continue oneNeighbour;
						}
					}
				}
			}
		}
		// second pass: keep the last cell of the reversed list
		// whose two used neighbours lie on one line
		if(entryCell == null){
			// Same scan as the first pass, but accepting a candidate only when its animated
			// neighbours lie in one line through it.
			inLine:
			for (LetterCell2 candidate : reversedCells) {
				for (Integer i = 1; i <= 100; i++) {
					if(cellMap.get("lettre_data_cross_" + i).letter.equals(candidate.letter)) {
						// neighbour positions of the letter
						Integer previous = i - 1;
						Integer next = i + 1;
						Integer above = i - 10;
						Integer below = i + 10;
						// collect cell list
						// empty by default
						ArrayList<Integer> neighbours = new ArrayList<>();
						if (previous > 0 && previous <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_" + previous).animate) {
							neighbours.add(previous);
						}
						if (next > 0 && next <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_" + next).animate) {
							neighbours.add(next);
						}
						if (above > 0 && above <= 100 && cellMap.get("lettre_data_cross_" + above).animate) {
							neighbours.add(above);
						}
						if (below > 0 && below <= 100 && cellMap.get("lettre_data_cross_" + below).animate) {
							neighbours.add(below);
						}
						if (neighbours.size() > 0) {
							switch(neighbours.size()){
								// Case 1 cannot be reached here: this pass runs only when no
								// candidate had exactly one animated neighbour in the first pass,
								// and nothing in between changes animate, so get(1) below always
								// has a second element.
								case 1 :
								case 2 :
									// what we want is two linear spot available
									if(neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20){
										// A difference of 2 or -2 means the left and right cells,
										// 20 or -20 the cells above and below, so the candidate
										// sits between them on one line. For cell 45, neighbours
										// 44 and 46 give -2 and match; 44 and 35 give 9 and do
										// not.
										entryCell = candidate;
										continue inLine;
									}
								// Two neighbours at a corner, such as left and above, break out of
								// the switch and the scan goes on with later indices; three or
								// four neighbours never match in this pass.
								break;
							}
						}
					}
				}
			}
		}
		// otherwise fall back to the last cell of the reversed list
		if(entryCell == null){
			// The last of the reversed list is the first of the given list, which is the cell
			// found from the entry's start name when a direction matched.
			entryCell = reversedCells.get(reversedCells.size() - 1);
		}
		return entryCell;
	}

	/**
	 * Reveals letters in the selected cell only when word flash is enabled. The key must be a
	 * cellMap name: null and the literal "lettre_data_cross_i" are skipped, but any other unknown
	 * key makes get return null and the call throw NullPointerException.
	 */
	@Override
	public final void showBonus() {
		// forward to the selected cell when allowed
		if(GameSettings.getWordFlashEnabled()) {
			if(SelectionState.getDataKey() != null) {
				if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
					// Reads the key a second time from SelectionState, so it must not change
					// between the checks above and this lookup.
					cellMap.get(SelectionState.getDataKey()).revealLetters();
				}
			}
		}
	}

	/**
	 * Solves every letter of the selected cell, with the same key checks as showBonus but no
	 * settings check.
	 */
	@Override
	public final void markFound() {
		// forward to the selected cell
		if(SelectionState.getDataKey() != null) {
			if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
				cellMap.get(SelectionState.getDataKey()).solveAll();
			}
		}
	}

	/**
	 * Refreshes the selected cell's colours; the key checks match markFound, with no settings
	 * check.
	 */
	@Override
	public final void markMissed() {
		// forward to the selected cell
		if(SelectionState.getDataKey() != null) {
			if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
				cellMap.get(SelectionState.getDataKey()).refreshColors();
			}
		}
	}

	/**
	 * Takes the cell name as an argument instead of reading SelectionState, and also skips an
	 * empty string before calling solveAllWithHint.
	 */
	@Override
	public final void markSolved(String cellName) {
		if(cellName != null) {
			if (!cellName.equals("lettre_data_cross_i")) {
				if(!cellName.equals("")) {
					// Any other name must be a cellMap key, since an unknown name makes get return
					// null and this call throw NullPointerException.
					cellMap.get(cellName).solveAllWithHint();
				}
			}
		}
	}
}
