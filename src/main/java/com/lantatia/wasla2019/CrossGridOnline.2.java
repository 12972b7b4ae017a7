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
public final class CrossGridOnline implements CrossGridListener {

	//public variable
	public LetterData letterData; //letter data of the grid
	/**
	 * After initEntries this refers to the same list as letterData.entries.
	 */
	public ArrayList<LetterData.Entry> entries = new ArrayList<LetterData.Entry>();
	public Map<String, CrossCell> cellMap = new LinkedHashMap<String, CrossCell>();
	/**
	 * This holds the length of the last word looked up by computeWordLength.
	 */
	public Integer wordLength;

	//private variables
	//class attributes
	String rightDirection = "right";
	String downDirection = "down";

	/**
	 * This holds one chosen cell per entry, in entry order. Through addVisible these cells also
	 * become the visible cells counted by countUnsolved.
	 */
	ArrayList<CrossCell> entryCells = new ArrayList<>(); //entry lettre button collection
	Word word;
	ArrayList<Word> wordList;

	Context context; // has to be a Carte_Cross_Question_Vs

	CellStore store;
	WordStore wordStore;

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
	private CrossCell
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
	ArrayList<CrossCell> visibleCells = new ArrayList<>();

	// constructor
	public CrossGridOnline(Context context) {
		// Any other context type throws ClassCastException here. Every later cast of context
		// depends on this one succeeding.
		Carte_Cross_Question_Vs vs = (Carte_Cross_Question_Vs) context;
		// only run under the original package name, crash otherwise
		if(vs.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
			((String) null).getBytes();
			return;
		}
		// import context
		this.context = context;

		// import storage
		this.store = new CellStore(vs);
		this.wordStore = new WordStore(vs);

		// initialise the letter data
		this.letterData = new LetterData();

		// findViewById searches the activity's current content view. That layout must already be
		// set and contain btn_lettre_1 to btn_lettre_100, or the missing buttons come back null.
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
		lettre1 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", btnLettre1, letterData.cellData1);
		// Each cell's name string is also its key in cellMap. Lookups elsewhere build keys as
		// "lettre_data_cross_" plus the grid position, so the number in a name must equal that
		// cell's position.
		lettre2 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", btnLettre2, letterData.cellData2);
		lettre3 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", btnLettre3, letterData.cellData3);
		lettre4 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", btnLettre4, letterData.cellData4);
		lettre5 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", btnLettre5, letterData.cellData5);
		lettre6 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", btnLettre6, letterData.cellData6);
		lettre7 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", btnLettre7, letterData.cellData7);
		lettre8 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", btnLettre8, letterData.cellData8);
		lettre9 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", btnLettre9, letterData.cellData9);
		lettre10 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", btnLettre10, letterData.cellData10);
		lettre11 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", btnLettre11, letterData.cellData11);
		lettre12 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", btnLettre12, letterData.cellData12);
		lettre13 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", btnLettre13, letterData.cellData13);
		lettre14 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", btnLettre14, letterData.cellData14);
		lettre15 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", btnLettre15, letterData.cellData15);
		lettre16 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", btnLettre16, letterData.cellData16);
		lettre17 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", btnLettre17, letterData.cellData17);
		lettre18 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", btnLettre18, letterData.cellData18);
		lettre19 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", btnLettre19, letterData.cellData19);
		lettre20 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", btnLettre20, letterData.cellData20);
		lettre21 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", btnLettre21, letterData.cellData21);
		lettre22 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", btnLettre22, letterData.cellData22);
		lettre23 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", btnLettre23, letterData.cellData23);
		lettre24 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", btnLettre24, letterData.cellData24);
		lettre25 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", btnLettre25, letterData.cellData25);
		lettre26 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", btnLettre26, letterData.cellData26);
		lettre27 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", btnLettre27, letterData.cellData27);
		lettre28 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", btnLettre28, letterData.cellData28);
		lettre29 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", btnLettre29, letterData.cellData29);
		lettre30 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", btnLettre30, letterData.cellData30);
		lettre31 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", btnLettre31, letterData.cellData31);
		lettre32 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", btnLettre32, letterData.cellData32);
		lettre33 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", btnLettre33, letterData.cellData33);
		lettre34 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", btnLettre34, letterData.cellData34);
		lettre35 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", btnLettre35, letterData.cellData35);
		lettre36 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", btnLettre36, letterData.cellData36);
		lettre37 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", btnLettre37, letterData.cellData37);
		lettre38 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", btnLettre38, letterData.cellData38);
		lettre39 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", btnLettre39, letterData.cellData39);
		lettre40 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", btnLettre40, letterData.cellData40);
		lettre41 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", btnLettre41, letterData.cellData41);
		lettre42 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", btnLettre42, letterData.cellData42);
		lettre43 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", btnLettre43, letterData.cellData43);
		lettre44 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", btnLettre44, letterData.cellData44);
		lettre45 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", btnLettre45, letterData.cellData45);
		lettre46 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", btnLettre46, letterData.cellData46);
		lettre47 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", btnLettre47, letterData.cellData47);
		lettre48 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", btnLettre48, letterData.cellData48);
		lettre49 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", btnLettre49, letterData.cellData49);
		lettre50 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", btnLettre50, letterData.cellData50);
		lettre51 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", btnLettre51, letterData.cellData51);
		lettre52 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", btnLettre52, letterData.cellData52);
		lettre53 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", btnLettre53, letterData.cellData53);
		lettre54 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", btnLettre54, letterData.cellData54);
		lettre55 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", btnLettre55, letterData.cellData55);
		lettre56 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", btnLettre56, letterData.cellData56);
		lettre57 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", btnLettre57, letterData.cellData57);
		lettre58 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", btnLettre58, letterData.cellData58);
		lettre59 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", btnLettre59, letterData.cellData59);
		lettre60 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", btnLettre60, letterData.cellData60);
		lettre61 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", btnLettre61, letterData.cellData61);
		lettre62 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", btnLettre62, letterData.cellData62);
		lettre63 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", btnLettre63, letterData.cellData63);
		lettre64 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", btnLettre64, letterData.cellData64);
		lettre65 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", btnLettre65, letterData.cellData65);
		lettre66 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", btnLettre66, letterData.cellData66);
		lettre67 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", btnLettre67, letterData.cellData67);
		lettre68 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", btnLettre68, letterData.cellData68);
		lettre69 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", btnLettre69, letterData.cellData69);
		lettre70 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", btnLettre70, letterData.cellData70);
		lettre71 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", btnLettre71, letterData.cellData71);
		lettre72 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", btnLettre72, letterData.cellData72);
		lettre73 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", btnLettre73, letterData.cellData73);
		lettre74 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", btnLettre74, letterData.cellData74);
		lettre75 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", btnLettre75, letterData.cellData75);
		lettre76 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", btnLettre76, letterData.cellData76);
		lettre77 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", btnLettre77, letterData.cellData77);
		lettre78 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", btnLettre78, letterData.cellData78);
		lettre79 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", btnLettre79, letterData.cellData79);
		lettre80 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", btnLettre80, letterData.cellData80);
		lettre81 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", btnLettre81, letterData.cellData81);
		lettre82 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", btnLettre82, letterData.cellData82);
		lettre83 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", btnLettre83, letterData.cellData83);
		lettre84 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", btnLettre84, letterData.cellData84);
		lettre85 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", btnLettre85, letterData.cellData85);
		lettre86 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", btnLettre86, letterData.cellData86);
		lettre87 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", btnLettre87, letterData.cellData87);
		lettre88 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", btnLettre88, letterData.cellData88);
		lettre89 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", btnLettre89, letterData.cellData89);
		lettre90 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", btnLettre90, letterData.cellData90);
		lettre91 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", btnLettre91, letterData.cellData91);
		lettre92 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", btnLettre92, letterData.cellData92);
		lettre93 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", btnLettre93, letterData.cellData93);
		lettre94 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", btnLettre94, letterData.cellData94);
		lettre95 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", btnLettre95, letterData.cellData95);
		lettre96 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", btnLettre96, letterData.cellData96);
		lettre97 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", btnLettre97, letterData.cellData97);
		lettre98 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", btnLettre98, letterData.cellData98);
		lettre99 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", btnLettre99, letterData.cellData99);
		lettre100 = new CrossCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", btnLettre100, letterData.cellData100);

		// after a delay, flag the used cells that have two used neighbours
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			// The 500 ms delay means this pass runs after the constructor has put all 100 cells
			// into cellMap. The neighbour lookups below fetch cells by key and would get null for
			// any key not yet added.
			for(Integer i = 1 ; i <= 100 ; i++){
				// neighbour positions of the letter
				Integer rightBottom = i - 1;
				// Cells are numbered 1 to 100 with ten per row, so i±1 is the cell beside and i±10
				// the cell above or below. For i = 15 the list becomes [14, 16, 5, 25]. For i =
				// 100 only [99, 90] pass the range checks. Neighbours are always added in the
				// order i-1, i+1, i-10, i+10, and the cases below rely on that order.
				Integer rightTop = i + 1;
				Integer downTop = i - 10;
				Integer downBottom = i + 10;
				// collect cell list
				// empty by default
				ArrayList<Integer> collectCell = new ArrayList<>();
				if(rightBottom > 0 && rightBottom <= 100){
					collectCell.add(rightBottom);
				}
				if(rightTop > 0 && rightTop <= 100){
					collectCell.add(rightTop);
				}
				if(downTop > 0 && downTop <= 100){
					collectCell.add(downTop);
				}
				if(downBottom > 0 && downBottom <= 100){
					collectCell.add(downBottom);
				}
				// Every i from 1 to 100 has at least two in-range neighbours (corner 1 gives 2 and
				// 11), so this guard never skips a cell.
				if(collectCell.size() >= 2){
				// A used cell is marked as a junction when some checked pair of its neighbours is
				// used as well. With three neighbours every pair is checked. With four, the
				// checked pairs are (i-1, i+1), (i+1, i-10), (i-10, i+10) and (i+10, i-1), so a
				// cell whose only used neighbours are i-1 and i-10, or i+1 and i+10, is not marked
				// here. junction is only ever set to true in this pass, never cleared.
				switch(collectCell.size()){
					case 2 :
						if(cellMap.get("lettre_data_cross_" + collectCell.get(0)).used && cellMap.get("lettre_data_cross_" + collectCell.get(1)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
							}
						}
					break;
					case 3 :
						if(cellMap.get("lettre_data_cross_" + collectCell.get(0)).used && cellMap.get("lettre_data_cross_" + collectCell.get(1)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + collectCell.get(1)).used && cellMap.get("lettre_data_cross_" + collectCell.get(2)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + collectCell.get(2)).used && cellMap.get("lettre_data_cross_" + collectCell.get(0)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
							}
						}
					break;
					case 4 :
						if(cellMap.get("lettre_data_cross_" + collectCell.get(0)).used && cellMap.get("lettre_data_cross_" + collectCell.get(1)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + collectCell.get(1)).used && cellMap.get("lettre_data_cross_" + collectCell.get(2)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + collectCell.get(2)).used && cellMap.get("lettre_data_cross_" + collectCell.get(3)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
							}
						}
						else if(cellMap.get("lettre_data_cross_" + collectCell.get(3)).used && cellMap.get("lettre_data_cross_" + collectCell.get(0)).used){
							if(cellMap.get("lettre_data_cross_" + i).used){
								cellMap.get("lettre_data_cross_" + i).junction = true;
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
	 * Precondition: cellMap holds all 100 cells, and the word store knows every word id listed
	 * here, because collectCells reads each word's length.
	 */
	private void initEntries(){
		// the entries of this grid: start cell, direction and word id
		letterData.entries = new ArrayList<>();
		// Each entry gives its start cell, its direction and the word id whose length fixes how
		// many cells it covers.
		letterData.entries.add(letterData.new Entry("lettre_data_cross_38", letterData.directionRight, 1081));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_58", letterData.directionRight, 1082));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_27", letterData.directionDown, 1083));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_35", letterData.directionDown, 1084));

		// get entries details
		entries = letterData.entries;

		// initialisation of entry letters
		for (LetterData.Entry entry : entries) {
			// get entry details
			String name = entry.cellName;
			String entryRadio = entry.direction;
			Integer entryId = entry.wordId;
			// initialise entry
			ArrayList<CrossCell> entryCellList = new ArrayList<CrossCell>();
			// construct entry
			entryCellList = collectCells(name, entryRadio, entryId);
			// retrieve entry first letter
			CrossCell entryCell = pickStartCell(entryCellList);
			// set the entry
			entryCell.setupEntry(entryId, GameState.getEntryState(), entryCellList);
			// add entry
			entryCells.add(entryCell);

			// add visible cell
			if(!GameState.isCellsInitialized()) {
				// Cells are added to GameState only until it is marked initialised. The flag is
				// set after this loop, so a grid built later in the same process adds nothing.
				GameState.addCell(entryCell);
			}
			// update number of cells activated
			if(GameState.isCountingCells()){
				// While counting is on, each entry adds one, so this grid adds four.
				GameState.setCellCount(GameState.getCellCount() + 1);
			}
		}
		// finish visible cell init
		GameState.setCellsInitialized(true);

		// add visible cell
		addVisible(entryCells);

		// count unsolved entries and check whether the grid is finished
		countUnsolved();
	}
	// *************************** Override *******************************
	@Override
	public final void disableCells() {
		// disable all lettre button
		for(Integer i = 1 ; i <= 100 ; i++){
			// Every key from 1 to 100 must be in cellMap, or the lookup returns null and this
			// throws NullPointerException.
			cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
		}
	}

	// *************************** Internal Method *******************************
	// enableButtons
	private void enableButtons(){
		// reenable
		for(Integer i = 1 ; i <= 100 ; i++){
			// This runs from the constructor right after cellMap is filled. It needs every key
			// from 1 to 100, as disableCells does.
			cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
		}
	}

	/**
	 * This relies on cellMap being full. Being a LinkedHashMap, it yields its keys in insertion
	 * order, 1 to 100. The emptiness test reads the word store's database, while the defaults go
	 * into the cell store, so cell defaults are written only when the word store holds nothing.
	 */
	private void saveDefaults() {
		wordStore.database.getAll();
		// store default values for every cell when nothing is stored yet
		if (wordStore.database.getAll().size() == 0) {
			for (String keys : cellMap.keySet()) {
				store.insertCell(keys, "false", 0, 1, 1, 1);
			}
		}
	}

	/**
	 * screenActive is cleared before the GameState check, so it stays false even when no question
	 * screen is started. Every extra carries a caller argument unchanged, except the finished flag
	 * set by countUnsolved.
	 */
	@Override
	public final void openQuestion(Integer gameMode, ArrayList<Integer> letterIndex, ArrayList<String> letter, Integer time, String nButton, Integer f, Integer t, Integer u) {
		// transfert player to the question screen
		((Carte_Cross_Question_Vs)context).screenActive = false;
		// create an intent for the question
		Intent nextround = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
		// save question number
		nextround.putExtra("numero_of_question_from_catre_cross_online", gameMode);
		//save the word position
		nextround.putIntegerArrayListExtra("position_of_lettre_commun_afficher", letterIndex);
		//save the word name
		nextround.putStringArrayListExtra("name_of_lettre_reponse_afficher", letter);
		// save the status
		nextround.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
		// save the time
		nextround.putExtra("time_cheat_carte_cross", time);
		// save pressed button name
		nextround.putExtra("name_principal_button", nButton);
		// facebook category integer
		nextround.putExtra("facebook_carte_cross", f);
		// twitter category integer
		nextround.putExtra("twitter_carte_cross", t);
		// unity category integer
		nextround.putExtra("unity_carte_cross", u);
		// go to next play
		if(GameState.canOpenQuestion()) {
			((Carte_Cross_Question_Vs) context).startActivity(nextround);
			((Carte_Cross_Question_Vs) context).onQuestionOpened();
		}
	}

	private void addVisible(ArrayList<CrossCell> inList){
		// add visible cells
		for (CrossCell entryCell : inList) {
			visibleCells.add(entryCell);
		}
	}

	/**
	 * unsolvedCount starts at 0 and is never reset, so this must run only once per instance; a
	 * second call would count every unsolved entry again. finished becomes true when at most one
	 * visible entry is unsolved. For example, four entries with three solved give a count of 1.
	 * openQuestion passes this flag on to the question screen.
	 */
	private void countUnsolved(){
		// calculate unsolved entries
		for (CrossCell entryCell : visibleCells) {
			if (!entryCell.solved) {
				unsolvedCount++;
			}
		}
		// if one remaining entry or less then game is finished
		if (unsolvedCount <= 1) {
			finished = true;
		}
	}

	/**
	 * Only the first word returned for the id is used, and an empty result throws
	 * IndexOutOfBoundsException. Each call overwrites wordList, word and wordLength, so those
	 * fields always hold the last word looked up.
	 */
	private Integer computeWordLength(Integer id){
		// get entries details
		wordList = new ArrayList<>();
		// get word details from the word store
		wordList = wordStore.getWords(id);
		word = wordList.get(0);
		// check word length
		wordLength = word.text.length();
		return wordLength;
	}

	/**
	 * This returns an entry's cells from the start cell outward. If no cell carries the name n,
	 * the start position stays 0.
	 */
	private ArrayList<CrossCell> collectCells(String n, String d, Integer wordID){
		// tableau entry collector when word get found
		ArrayList<CrossCell> collectCell = new ArrayList<CrossCell>();
		Integer collectCellID = 0;

		// find the position of the initial letter
		for(Integer i = 1 ; i <= 100 ; i++){
			if(n.equals(cellMap.get("lettre_data_cross_" + i).name)){
				collectCellID = i;
				break;
			}
		}

		// place other letters from initial letter
		if(d.equals(rightDirection)) {
			// start with initial letter and place the other letters
			for (Integer i = collectCellID; i >= collectCellID + 1 - computeWordLength(wordID); i--) {
				collectCell.add(cellMap.get("lettre_data_cross_" + i));
			}
		}
		else if(d.equals(downDirection)){
			// start with initial letter and place the other letters
			for (Integer i = collectCellID; i <= collectCellID + 10 * (computeWordLength(wordID) - 1); i = i + 10) {
				collectCell.add(cellMap.get("lettre_data_cross_" + i));
			}
		}

		return collectCell;
	}

	/**
	 * This chooses which of an entry's cells acts as the entry's cell. It works on a reversed
	 * copy, so the caller's list keeps its order. It reads the neighbours' used flags as they
	 * stand when called, which during construction is before the delayed junction pass.
	 */
	private CrossCell pickStartCell(ArrayList<CrossCell> cells){
		// the entry first letter found
		CrossCell entryCell =  null;
		// list of cells
		ArrayList<CrossCell> collectCell = new ArrayList<CrossCell>();
		// turn the given cell collection
		// to a new array list of cell
		for (CrossCell entryCells : cells) {
			collectCell.add(entryCells);
		}
		// reverse it because we start from
		// back to front
		Collections.reverse(collectCell);
		// first pass: keep the last cell of the reversed list
		// that has exactly one used neighbour
		oneNeighbour:
		for (CrossCell entryCells : collectCell) {
			// A cell's grid position is found by matching its name against all 100 keys.
			for (Integer i = 1; i <= 100; i++) {
				if(cellMap.get("lettre_data_cross_" + i).name.equals(entryCells.name)) {
					// neighbour positions of the letter
					Integer rb = i - 1;
					Integer rt = i + 1;
					Integer dt = i - 10;
					Integer db = i + 10;
					// collect cell list
					// empty by default
					ArrayList<Integer> cC = new ArrayList<>();
					if (rb > 0 && rb <= 100 && cellMap.get("lettre_data_cross_" + rb).used) {
						cC.add(rb);
					}
					if (rt > 0 && rt <= 100 && cellMap.get("lettre_data_cross_" + rt).used) {
						cC.add(rt);
					}
					if (dt > 0 && dt <= 100 && cellMap.get("lettre_data_cross_" + dt).used) {
						cC.add(dt);
					}
					if (db > 0 && db <= 100 && cellMap.get("lettre_data_cross_" + db).used) {
						cC.add(db);
					}
					if (cC.size() > 0) {
						switch(cC.size()){
							case 1 :
								// letter with only one direction
								entryCell = entryCells;
								// The labelled continue moves on to the next cell, so a later
								// match overwrites an earlier one. The winner is the qualifying
								// cell nearest the end of the reversed list, which is the one
								// nearest the entry's start cell.
								continue oneNeighbour;
						}
					}
				}
			}
		}
		// second pass: keep the last cell of the reversed list
		// whose two used neighbours lie on one line
		if(entryCell == null){
			// This pass runs only when no cell had exactly one used neighbour, because the first
			// pass would otherwise have taken that cell. So case 1 below is never reached here.
			inLine:
			for (CrossCell entryCells : collectCell) {
				for (Integer i = 1; i <= 100; i++) {
					if(cellMap.get("lettre_data_cross_" + i).name.equals(entryCells.name)) {
						// neighbour positions of the letter
						Integer rb = i - 1;
						Integer rt = i + 1;
						Integer dt = i - 10;
						Integer db = i + 10;
						// collect cell list
						// empty by default
						ArrayList<Integer> cC = new ArrayList<>();
						if (rb > 0 && rb <= 100 && cellMap.get("lettre_data_cross_" + rb).used) {
							cC.add(rb);
						}
						if (rt > 0 && rt <= 100 && cellMap.get("lettre_data_cross_" + rt).used) {
							cC.add(rt);
						}
						if (dt > 0 && dt <= 100 && cellMap.get("lettre_data_cross_" + dt).used) {
							cC.add(dt);
						}
						if (db > 0 && db <= 100 && cellMap.get("lettre_data_cross_" + db).used) {
							cC.add(db);
						}
						if (cC.size() > 0) {
							switch(cC.size()){
								case 1 :
								case 2 :
									// what we want is two linear spot available
									if(cC.get(0) - cC.get(1) == 2 || cC.get(0) - cC.get(1) == -2 || cC.get(0) - cC.get(1) == 20 || cC.get(0) - cC.get(1) == -20){
										entryCell = entryCells;
										continue inLine;
									}
								break;
							}
						}
					}
				}
			}
		}
		// otherwise fall back to the last cell of the reversed list
		if(entryCell == null){
			// The fallback is the last cell of the reversed list, which is the first of the
			// original list, the entry's named start cell. An empty list throws
			// IndexOutOfBoundsException here.
			entryCell = collectCell.get(collectCell.size() - 1);
		}
		return entryCell;
	}

	/**
	 * This acts only while GameState allows actions. A null selection is skipped, and so is the
	 * name "lettre_data_cross_i", which is not a key of cellMap.
	 */
	@Override
	public final void updateSelectedCell() {
		// forward to the selected cell when allowed
		if(GameState.isActionAllowed()) {
			if(Selection.getCellName() != null) {
				if (!Selection.getCellName().equals("lettre_data_cross_i")) {
					cellMap.get(Selection.getCellName()).update();
				}
			}
		}
	}

	/**
	 * Unlike updateSelectedCell, this runs whatever GameState allows. The same null and
	 * "lettre_data_cross_i" names are skipped.
	 */
	@Override
	public final void restoreSelectedCell() {
		// forward to the selected cell
		if(Selection.getCellName() != null) {
			if(!Selection.getCellName().equals("lettre_data_cross_i")) {
				cellMap.get(Selection.getCellName()).restore();
			}
		}
	}

	@Override
	public final void releaseSelectedCell() {
		// forward to the selected cell
		if(Selection.getCellName() != null) {
			if(!Selection.getCellName().equals("lettre_data_cross_i")) {
				cellMap.get(Selection.getCellName()).release();
			}
		}
	}

	/**
	 * A null name, "lettre_data_cross_i" and an empty name are skipped. Any other name must be a
	 * key of cellMap.
	 */
	@Override
	public final void refreshCell(String t) {
		if(t != null) {
			if (!t.equals("lettre_data_cross_i")) {
				if(!t.equals("")) {
					cellMap.get(t).refresh();
				}
			}
		}
	}
}
